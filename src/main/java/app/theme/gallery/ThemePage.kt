/*
 * Drives the theme gallery screen of the given activity. Views are looked up lazily, so the
 * activity's layout must be set before show() runs or any view property is read. show() attaches
 * three adapters and fills the grid from the bundled grid.json asset, one item per JSON object.
 * Two ScreenAdapter instances show the same three bundled screenshots with different item layouts.
 * Clicks go to GridClickListener and ScreenClickListener, which also receive this page.
 */
package app.theme.gallery

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.kaoso.goldengate.bridge.launchertheme.R
import com.startapp.sdk.adsbase.StartAppSDK
import org.json.JSONArray

class ThemePage(val activity: Activity) {
    private val downloadsText: TextView by lazy { activity.findViewById(R.id.tv_downloads) }
    private val adsText: TextView by lazy { activity.findViewById(R.id.tv_ads) }
    private val applyThemeButton: Button by lazy { activity.findViewById(R.id.b_apply_theme) }
    val layout2: FrameLayout by lazy { activity.findViewById(R.id.layout2) }

    private val gridRecycler: RecyclerView by lazy { activity.findViewById(R.id.rv_grid) }
    private val screensRecycler: RecyclerView by lazy { activity.findViewById(R.id.rv_screens) }
    val layout2Recycler: RecyclerView by lazy { activity.findViewById(R.id.rv_layout2) }

    private val shareButton: ImageButton by lazy { activity.findViewById(R.id.ib_share) }
    private val optionButton: ImageButton by lazy { activity.findViewById(R.id.ib_option) }

    private val gridAdapter: GridAdapter by lazy { GridAdapter() }

    private val screenAdapter: ScreenAdapter by lazy { ScreenAdapter(R.layout.ai_screen) }
    /**
     * Only an adapter using ai_screen makes its holders resize their images, so this one keeps the
     * sizes set in ai_screen2.
     */
    private val screenAdapter2: ScreenAdapter by lazy { ScreenAdapter(R.layout.ai_screen2) }

    init {
        // Runs once for each ThemePage, at construction, before show() can be called.
        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true)
    }

    fun show() {
        gridRecycler.adapter = gridAdapter
        screensRecycler.adapter = screenAdapter
        layout2Recycler.adapter = screenAdapter2
        // The whole asset is read into memory on the calling thread. A missing title, url or link
        // key makes getString throw, and an empty array yields an empty list.
        val themes = JSONArray(activity.assets.open("grid.json").bufferedReader().use { it.readText() })
        gridAdapter.submitList((0 until themes.length()).map { themes.getJSONObject(it) }.map {
            GridItem(it.getString("title"), it.getString("url"), it.getString("link"))
        })
    }

    /**
     * Rows are diffed with GridDiffCallback, so submitting a new list updates only the items that
     * changed.
     */
    inner class GridAdapter : ListAdapter<GridItem, GridViewHolder>(GridDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            return GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_grid, parent, false))
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val item = getItem(position)
            val uri = item.url

            // Only the top corners are rounded
            holder.thumbView.load(uri) {
                // The radius equals holder.spacing, about 12 px at density 3.
                transformations(RoundedCornersTransformation(holder.spacing.toFloat(), holder.spacing.toFloat()))
            }
            holder.nameView.text = item.title

            // A new listener is set on each bind, so it carries the item that is now at this
            // position.
            holder.itemView.setOnClickListener(GridClickListener(this@ThemePage, item))
        }
    }

    inner class ScreenAdapter(val layoutId: Int = R.layout.ai_screen) : RecyclerView.Adapter<ScreenViewHolder>() {
        private val screenNames =  listOf("screen_1.webp", "screen_2.webp", "screen_3.webp")

        override fun getItemCount(): Int {
            return screenNames.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenViewHolder {
            return ScreenViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false), layoutId == R.layout.ai_screen)
        }

        override fun onBindViewHolder(holder: ScreenViewHolder, position: Int) {
            val uri = "file:///android_asset/screen/${screenNames[position]}"
            holder.screenView.load(uri) {
                transformations(RoundedCornersTransformation(holder.cornerRadius, holder.cornerRadius, holder.cornerRadius, holder.cornerRadius))
            }
            // The listener gets this adapter, the page and the position, so one listener class
            // serves both screen lists.
            holder.itemView.setOnClickListener(ScreenClickListener(this, this@ThemePage, position))
        }


    }
}
