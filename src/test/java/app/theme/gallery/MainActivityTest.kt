/*
 * Runs the activity under Robolectric and checks the theme grid, the screenshot strip and the
 * preview, waiting for Coil to load images before reading any row.
 */
package app.theme.gallery

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.kaoso.goldengate.bridge.launchertheme.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh activity and a
     * hidden preview.
     */
    private val activity = setupActivity(MainActivity::class.java)
    private val layout2: View = activity.findViewById(R.id.layout2)

    /**
     * Idles the main looper up to 500 times, 20 ms apart (about 10 s), until every attached row's
     * image holds a bitmap, then returns those rows; with no children the check passes at once and
     * gives an empty list.
     */
    private fun loadedRows(id: Int, imageId: Int): List<View> {
        val recycler: RecyclerView = activity.findViewById(id)
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            val rows = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            if (rows.all { it.findViewById<ImageView>(imageId).drawable is BitmapDrawable }) return rows
            Thread.sleep(20)
        }
        error("Coil set no bitmap")
    }

    @Test
    fun gridShowsThemesThreeToARowAndOpensTheClickedLink() {
        val rows = loadedRows(R.id.rv_grid, R.id.iv_thumb)
        assertEquals(listOf("Red", "Yellow", "Purple", "Cyan"), rows.map { it.findViewById<TextView>(R.id.tv_name).text })
        // The offset from the first row's top divided by row height gives the row index, so with
        // three per row the fourth item, Cyan, lands on row 1.
        assertEquals(listOf(0, 0, 0, 1), rows.map { (it.top - rows[0].top) / it.height })
        rows.forEach { assertEquals(97 to 173, it.findViewById<View>(R.id.iv_thumb).layoutParams.run { width to height }) }
        // Row 1 is Yellow, so the started intent must carry its link.
        rows[1].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/yellow", intent.action to intent.dataString)
    }

    @Test
    fun stripShowsThreeScreenshots() {
        assertEquals(List(3) { 59 to 120 }, loadedRows(R.id.rv_screens, R.id.iv_screen).map { it.layoutParams.run { width to height } })
    }

    @Test
    fun previewOpensAtTheClickedScreenshotAndClosesOnClick() {
        assertEquals(View.GONE, layout2.visibility)
        loadedRows(R.id.rv_screens, R.id.iv_screen)[1].performClick()
        assertEquals(View.VISIBLE, layout2.visibility)
        val shown = loadedRows(R.id.rv_layout2, R.id.iv_screen)[0]
        // The preview opens at position 1, the screenshot clicked in the strip.
        assertEquals(1, (shown.parent as RecyclerView).getChildAdapterPosition(shown))
        shown.performClick()
        assertEquals(View.GONE, layout2.visibility)
    }
}
