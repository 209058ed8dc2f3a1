/*
 * Holds one screenshot cell and computes a corner radius of 8 dp in pixels. When setSize is true,
 * it fixes the image height from a dimension resource and derives the width from that height.
 */
package app.theme.gallery

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kaoso.goldengate.bridge.launchertheme.R

class ScreenViewHolder(itemView: View, setSize: Boolean) : RecyclerView.ViewHolder(itemView) {
    val cornerRadius = (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    val screenView: ImageView = itemView.findViewById(R.id.iv_screen)
    init {
        if (setSize) {
            // Width follows the screenshot's aspect ratio
            val height = itemView.context.resources.getDimensionPixelSize(R.dimen.screen_height)
            // Example: a height of 600 px gives a width of 295 px.
            screenView.layoutParams.width = (height/2.0277f).toInt()
            screenView.layoutParams.height = height
        }
    }
}
