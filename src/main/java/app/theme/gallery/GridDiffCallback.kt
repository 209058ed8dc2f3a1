/*
 * Lets a list adapter match grid items by link, then redraw a row only when a field changed.
 */
package app.theme.gallery

import androidx.recyclerview.widget.DiffUtil

class GridDiffCallback : DiffUtil.ItemCallback<GridItem>() {
    override fun areItemsTheSame(oldItem: GridItem, newItem: GridItem) = oldItem.link == newItem.link

    override fun areContentsTheSame(oldItem: GridItem, newItem: GridItem) = oldItem == newItem
}
