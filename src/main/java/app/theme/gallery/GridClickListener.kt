/*
 * Opens the clicked grid item's link with a view intent, started from the page's activity.
 */
package app.theme.gallery

import android.content.Intent
import android.net.Uri
import android.view.View

class GridClickListener(private val page: ThemePage, private val item: GridItem) : View.OnClickListener {
    override fun onClick(v: View) = page.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
}
