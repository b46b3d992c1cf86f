/*
 * Robolectric tests for video lists. They cover bindVideoAdapter on a RecyclerView,
 * VideoElement4Adapter driven by a VideoElement4Binder, and createBannerAdapter. Each test binds
 * data, lays the list out, reads item texts and taps an item. It then reads the activity's started
 * intents to see whether a bilibili video URL was opened, or whether a click listener took the
 * entity instead. The qualifier fixes the screen at 360 by 640 dp, so layout gives every test the
 * same items.
 */
package com.yh.function

import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_main.activity.layOut
import com.evraria.module_main.activity.text
import com.evraria.module_video.R
import com.evraria.module_video.databinding.ItemVideoElement4Binding
import com.evraria.module_video.databinding.ItemVideoElement5Binding
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.allVideoList
import com.evraria.module_video.entity.getRandomNumber
import com.yh.function.fragment.VideoElement4Adapter
import com.yh.function.fragment.VideoElement4Binder
import com.yh.function.utils.VideoConfig
import com.yh.function.utils.bindVideoAdapter
import com.yh.function.utils.createBannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VideoListTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val video = allVideoList[3]

    /**
     * Each call puts a new RecyclerView in as the activity's content, so layOut lays it out inside
     * the window.
     */
    private fun list() = RecyclerView(activity).also { activity.setContentView(it) }
    /**
     * Robolectric removes each started intent once it is read, so null means nothing was opened
     * since the last read.
     */
    private fun opened() = shadowOf(activity).nextStartedActivity?.data

    @Test
    fun bindVideoAdapterFillsItemAndTapOpensVideo() {
        val rv = list()
        // With only dataList set, the list shows that one video and gets a LinearLayoutManager.
        rv.bindVideoAdapter<ItemVideoElement4Binding>(activity) { dataList = listOf(video) }
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals(LinearLayoutManager::class.java, rv.layoutManager!!.javaClass)
        rv.layOut()
        val item = rv.getChildAt(0)
        assertEquals(video.title, item.text(R.id.tv_title))
        assertEquals(video.author, item.text(R.id.tv_author))
        // The number and the "watched yesterday" text both come from getRandomNumber of the vid,
        // so they agree.
        assertEquals(getRandomNumber(video.vid).toString(), item.text(R.id.tv_num))
        assertEquals("昨日${getRandomNumber(video.vid)}人观看", item.text(R.id.tv_read))
        // With no onClickListener set, a tap opens the video's bilibili page by its vid.
        item.performClick()
        assertEquals(Uri.parse("https://www.bilibili.com/video/${video.vid}"), opened())
    }

    @Test
    fun onClickListenerReplacesJumpAndLayoutManagerIsKept() {
        val rv = list()
        var clicked: VideoEntity? = null
        val grid = GridLayoutManager(activity, 2)
        // With a 3 and no dataList, the list lays out three items.
        rv.bindVideoAdapter<ItemVideoElement5Binding>(activity, 3) {
            layoutManager = grid
            // A listener set here takes the tapped entity, and nothing is opened.
            onClickListener = { clicked = it }
        }
        // A layout manager given in the config is kept, not replaced by a linear one.
        assertSame(grid, rv.layoutManager)
        rv.layOut()
        assertEquals(3, rv.childCount)
        // Uses a middle item to check that the entity passed on a tap is the one that item shows.
        val item = rv.getChildAt(1)
        item.performClick()
        assertEquals(clicked!!.title, item.text(R.id.tv_title))
        assertEquals(clicked!!.intro, item.text(R.id.tv_message))
        assertNull(opened())
    }

    /**
     * A Fragment owner opens the video through its host activity. An owner that is neither a
     * fragment nor an activity still binds, but its tap throws.
     */
    @Test
    fun fragmentOwnerOpensVideoAndOtherOwnerThrowsOnTap() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        val rv = list()
        rv.bindVideoAdapter<ItemVideoElement4Binding>(fragment) { dataList = listOf(video) }
        rv.layOut()
        rv.getChildAt(0).performClick()
        assertEquals(Uri.parse("https://www.bilibili.com/video/${video.vid}"), opened())

        // Binding the same RecyclerView again swaps in a new adapter, here with a bare
        // LifecycleOwner.
        rv.bindVideoAdapter<ItemVideoElement4Binding>(LifecycleOwner { activity.lifecycle }) { dataList = listOf(video) }
        rv.layOut()
        assertThrows(IllegalStateException::class.java) { rv.getChildAt(0).performClick() }
    }

    /**
     * Sets the config's listener after binding, and the next tap uses it, so the binder reads the
     * config when the tap happens.
     */
    @Test
    fun cardAdapterWithBinderFillsItemAndClicks() {
        val config = VideoConfig()
        val adapter = VideoElement4Adapter(BindViewAdapterConfig<ItemVideoElement4Binding, VideoEntity>().apply {
            bindView = VideoElement4Binder(config, activity)
        })
        val rv = list()
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapter
        adapter.refreshData(listOf(video))
        rv.layOut()
        val item = rv.getChildAt(0)
        assertEquals(video.title, item.text(R.id.tv_title))
        assertEquals("昨日${getRandomNumber(video.vid)}人观看", item.text(R.id.tv_read))
        item.performClick()
        assertEquals(Uri.parse("https://www.bilibili.com/video/${video.vid}"), opened())
        var clicked: VideoEntity? = null
        config.onClickListener = { clicked = it }
        item.performClick()
        assertSame(video, clicked)
        // The first tap's intent was already read, so null shows the second tap opened nothing.
        assertNull(opened())
    }

    /**
     * The banner holds five videos, and getRealData maps every adapter position to one of them.
     * Across all positions, all five appear and each tap opens its own video.
     */
    @Test
    fun bannerHoldsFiveVideosAndTapOpensEach() {
        val adapter = createBannerAdapter(activity)
        assertEquals(5, adapter.realCount)
        val parent = FrameLayout(activity)
        val shown = (0 until adapter.itemCount).map { pos ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, pos)
            holder.itemView.performClick()
            assertEquals(Uri.parse("https://www.bilibili.com/video/${adapter.getRealData(pos).vid}"), opened())
            adapter.getRealData(pos)
        }
        assertEquals(5, shown.toSet().size)

        // With a null context, a tap starts nothing; the check goes through the application, since
        // no activity is given.
        val silent = createBannerAdapter(null)
        val holder = silent.onCreateViewHolder(parent, 0)
        silent.onBindViewHolder(holder, 1)
        holder.itemView.performClick()
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
