package com.p97.ui.stations

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShellRig
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Map tab as a user opens it: the station screen the tab embeds (res/layout/fragment_map.xml), its list of the
 * stand-in server's stations over Dallas, and a tap on a row. Play services are not on this machine, so the map
 * never calls back: [open] reports the camera stop the map's idle callback would report, and the list does the rest.
 */
object MapTabRig {
    /** Taps the Map tab of the shown tab shell and returns its station screen once the list shows the stations. */
    fun open(activity: MainActivity): StationsFragment {
        assertTrue("tab bar", ShellRig.waitFor { activity.findViewById<View>(R.id.mapFragment) != null })
        ShellRig.click(activity, R.id.mapFragment)
        val stations = stations(activity)
        stations.viewModel.onCameraPositionChanged(CameraPosition(LatLng(32.78, -96.80), 12f, 0f, 0f),
            LatLngBounds(LatLng(32.6, -97.0), LatLng(33.0, -96.6)))
        assertTrue("stations listed", ShellRig.waitFor { list(stations).currentList.isNotEmpty() })
        return stations
    }

    /** The station screen the shown Map tab embeds, once its view is made. */
    fun stations(activity: MainActivity): StationsFragment {
        assertTrue("Map tab", ShellRig.waitFor { ShellRig.currentTab(activity) == R.id.mapFragment && activity.findViewById<ViewGroup>(R.id.stationsFragment)?.childCount == 1 })
        return FragmentManager.findFragment(activity.findViewById<ViewGroup>(R.id.stationsFragment).getChildAt(0))
    }

    fun list(stations: StationsFragment) = stations.viewBinding.storesList.adapter as StationsListAdapter

    /**
     * Taps the row of the station [storeId] where a finger lands on it, over the pay buttons; a row below the list's
     * shown part is first brought up by dragging the list sheet up, as a user does.
     */
    fun tapRow(stations: StationsFragment, storeId: String) {
        val position = list(stations).currentList.indexOfFirst { it.storeId == storeId }
        val recycler: RecyclerView = stations.viewBinding.storesList
        fun row() = recycler.findViewHolderForAdapterPosition(position)?.itemView
        val shown = Rect()
        fun centre(): List<Int> {
            val row = row() ?: return listOf(-1, -1)
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            return listOf(at[0] + row.width / 2, at[1] + row.height / 2)
        }
        fun seen() = recycler.getGlobalVisibleRect(shown) && centre().let { shown.contains(it[0], it[1]) }
        // while the list loads, its sheet drops out of sight: the user waits for the progress card to go
        assertTrue("row of $storeId", ShellRig.waitFor { row() != null && !stations.viewBinding.progress.isShown })
        // a slow machine may move the sheet again before the finger lands: the user looks again (no touch is sent then)
        for (look in 1..3) {
            for (attempt in 1..4) {
                // the user looks once the sheet has come to rest
                for (i in 1..20) {
                    val before = centre()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                    if (centre() == before) break
                }
                if (seen()) break
                if (!recycler.getGlobalVisibleRect(shown)) { ShellRig.waitFor(5) { recycler.getGlobalVisibleRect(shown) }; continue }
                // a finger on the list's shown part, moved up the screen
                val root = recycler.rootView
                val start = SystemClock.uptimeMillis()
                val x = shown.exactCenterX()
                val y = shown.exactCenterY()
                for (i in 0..10) {
                    val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                    root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, y - i * y / 12, 0))
                }
            }
            if (look == 3) ShellRig.click(row()!!)
            else if (runCatching { ShellRig.click(row()!!) }.onFailure { if (it !is IllegalStateException) throw it }.isSuccess) break
        }
        ShellRig.waitFor(1) { false }
    }
}
