/*
 * A tap in the ai_screen strip scrolls the preview list to that position and shows the preview; a
 * tap from any other adapter hides it.
 */
package app.theme.gallery

import android.view.View
import com.kaoso.goldengate.bridge.launchertheme.R

class ScreenClickListener(private val adapter: ThemePage.ScreenAdapter, private val page: ThemePage, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val inStrip = adapter.layoutId == R.layout.ai_screen
        if (inStrip) page.layout2Recycler.scrollToPosition(position)
        page.layout2.visibility = if (inStrip) View.VISIBLE else View.GONE
    }
}
