/*
 * Sets the main layout as content first, then builds a theme page on this activity and shows it.
 */
package app.theme.gallery

import android.app.Activity
import android.os.Bundle
import com.kaoso.goldengate.bridge.launchertheme.R

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ThemePage(this).show()
    }
}
