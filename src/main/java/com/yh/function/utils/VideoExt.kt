/*
 * Binds the list returned by getRandomList(num) on a VideoConfig's dataList to a RecyclerView
 * through bindAdapter, then fills each item's views by id from its VideoEntity. The caller's block
 * configures the VideoConfig before any binding happens, so its dataList, layoutManager and
 * onClickListener are fixed for the adapter's lifetime. A click goes to the configured listener
 * or, without one, opens the video through JumpVideoActivityUtils according to the owner's type.
 */
package com.yh.function.utils

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allen.library.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomList
import com.evraria.module_video.entity.getRandomNumber
import com.evraria.module_video.utils.JumpVideoActivityUtils

/**
 * 将数据绑定到recyclerView
 * 注意：
 * 如果需要通过LayoutManager控制布局(GridLayoutManager, LinearLayoutManager),需要在config中传入LayoutManager,否则会默认使用LinearLayoutManager
 * */
inline fun <reified VB: ViewBinding> RecyclerView.bindVideoAdapter(owner: LifecycleOwner, num: Int = 4,
                                                      crossinline  block: VideoConfig.() -> Unit = {}): BaseRvAdapter<VB, VideoEntity> {
    // The block runs here, before the list is drawn, so any dataList or layoutManager it sets is
    // seen below.
    val config = VideoConfig().also(block)
    val dataList = config.dataList.getRandomList(num)
    return this.bindAdapter(dataList) bindViewAdapter@ {
        // Assigned only when the config supplies one; otherwise the adapter keeps its own default.
        config.layoutManager?.let { layoutManager = it }

        // Every lookup uses ?. so a layout missing an id just skips that field, letting one binder
        // serve several item layouts.
        onBindView { adapterBinding, itemData: VideoEntity, _, _ ->
            adapterBinding.root.findViewById<ShapeableImageView>(R.id.siv_image)?.glide(itemData.cover)
            adapterBinding.root.findViewById<CircleImageView>(R.id.civ_image)?.glide(itemData.cover)
            adapterBinding.root.findViewById<TextView>(R.id.tv_title)?.text = itemData.title
            adapterBinding.root.findViewById<TextView>(R.id.tv_author)?.text = itemData.author
            adapterBinding.root.findViewById<TextView>(R.id.tv_message)?.text = itemData.intro
            adapterBinding.root.findViewById<TextView>(R.id.tv_time)?.text = itemData.timestamp
            adapterBinding.root.findViewById<TextView>(R.id.tv_num)?.text = getRandomNumber(itemData.vid).toString()
            adapterBinding.root.findViewById<TextView>(R.id.tv_num2)?.text = itemData.number
            adapterBinding.root.findViewById<TextView>(R.id.tv_read)?.text = "昨日${getRandomNumber(itemData.vid)}人观看"



            adapterBinding.root.setOnClickListener {
                // invoke returns Unit, never null, so the run branch is taken only when no
                // listener is set.
                config.onClickListener?.invoke(itemData) ?: run {
                    // Any owner other than a Fragment or FragmentActivity fails at click time, not
                    // at bind time.
                    when(owner) {
                        is Fragment -> JumpVideoActivityUtils.jumpBiliVideo(owner, vid =  itemData.vid )
                        is FragmentActivity -> JumpVideoActivityUtils.jumpBiliVideo(owner, vid = itemData.vid)
                        else -> throw IllegalStateException("Unsupported LifeCycleOwner")
                    }
                }
            }
        }

    }
}
