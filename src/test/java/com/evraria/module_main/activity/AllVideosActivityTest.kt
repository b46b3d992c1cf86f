/*
 * Checks the all-videos screen opened through AllVideosActivity.start with type 3. It covers a
 * two-column grid of 16 videos whose texts match allVideoList, a tap that opens the video page,
 * and the switch between grid and linear layout as the data empties and refills.
 */
package com.evraria.module_main.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_video.R
import com.evraria.module_video.entity.allVideoList
import com.evraria.module_video.entity.getRandomNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

fun RecyclerView.layOut(h: Int = 10000) {
    // Width 360 matches the test qualifier, and the 10000 default height is tall enough for all 16
    // items to become children.
    measure(MeasureSpec.makeMeasureSpec(360, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    layout(0, 0, 360, h)
}

/**
 * The !! fails at once if the view has no TextView with that id.
 */
fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AllVideosActivityTest {
    private fun launch(): AllVideosActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Going through start checks the intent it builds, and that same intent then creates the
        // activity.
        AllVideosActivity.start(host, 3)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AllVideosActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("TYPE", 0))
        return Robolectric.buildActivity(AllVideosActivity::class.java, intent).setup().get()
    }

    @Test
    fun shows16VideosInTwoColumnsAndTapOpensOne() {
        val activity = launch()
        val rv = activity.binding.rvList1
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        rv.layOut()
        assertEquals(16, rv.childCount)
        // Titles map each shown item back to its video. A title shared by two videos would keep
        // only the last one.
        val byTitle = allVideoList.associateBy { it.title }
        val items = (0 until 16).map { rv.getChildAt(it) }
        val videos = items.map { byTitle.getValue(it.text(R.id.tv_title)) }
        assertEquals(16, videos.toSet().size)
        items.zip(videos).forEach { (item, v) ->
            assertEquals(v.author, item.text(R.id.tv_author))
            // Expected counts are recomputed from vid, so getRandomNumber must give the same value
            // for the same vid.
            assertEquals(v.vid.getRandomNumber().toString(), item.text(R.id.tv_num))
            assertEquals("昨日${v.vid.getRandomNumber()}人观看", item.text(R.id.tv_read))
        }
        items[5].performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // Item 5's page address is the base URL followed by that video's vid.
        assertEquals(Uri.parse("https://www.bilibili.com/video/${videos[5].vid}"), open.data)
    }

    @Test
    fun emptyListSwitchesToLinearAndDataRestoresGrid() {
        val rv = launch().binding.rvList1
        val grid = rv.layoutManager
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as com.evraria.lib_base.model.BaseRvAdapter<*, Any>
        adapter.refreshData(emptyList())
        // A different, non-grid manager stands in while the list is empty. Refilling brings back
        // the original grid instance.
        assertNotSame(grid, rv.layoutManager)
        assertEquals(false, rv.layoutManager is GridLayoutManager)
        adapter.refreshData(allVideoList.take(2))
        assertSame(grid, rv.layoutManager)
    }
}
