/*
 * Holds one grid cell's views and sizes its thumbnail when the holder is created, so that three
 * thumbnails fit in each row.
 */
package app.theme.gallery

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kaoso.goldengate.bridge.launchertheme.R

class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val spacing = (4 * Resources.getSystem().displayMetrics.density).toInt()
    val nameView: TextView = itemView.findViewById(R.id.tv_name)
    val thumbView: ImageView = itemView.findViewById(R.id.iv_thumb)
    init {
        // Three thumbnails per row
        val width = ((itemView.context.resources.displayMetrics.widthPixels - spacing * 6) * 0.33f)
        thumbView.layoutParams.width = width.toInt()
        // Example: a screen 1080 px wide at density 3 gives spacing 12 and width (1080 - 72) *
        // 0.33 = 332.64, so the thumbnail is 332 by 590 px.
        thumbView.layoutParams.height = (width * 1.775f).toInt()
    }
}
