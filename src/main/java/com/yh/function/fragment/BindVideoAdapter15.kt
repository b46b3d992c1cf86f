/*
 * Fills whichever item layout an adapter inflated with one VideoEntity by looking up each known
 * view id and setting those that exist. It then sets a click listener that opens the video. The
 * four-argument shape matches what the adapters' bindView forwards.
 */
package com.yh.function.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.allen.library.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomNumber
import com.yh.function.utils.VideoConfig
import android.widget.TextView

internal class BindVideoAdapter15(
    private val videoConfig: VideoConfig,
    private val owner: LifecycleOwner
) : (ViewBinding, VideoEntity, Int, Int) -> Unit {
    override fun invoke(adapterBinding: ViewBinding, itemData: VideoEntity, position: Int, sSelectPosition: Int) {
        // Every lookup uses a safe call, so a layout that lacks a view such as civ_image skips
        // that field instead of throwing.
        adapterBinding.root.run {
            findViewById<ShapeableImageView>(R.id.siv_image)?.also { glide(it, itemData.cover) }
            findViewById<CircleImageView>(R.id.civ_image)?.also { glide(it, itemData.cover) }
            findViewById<TextView>(R.id.tv_title)?.text = itemData.title
            findViewById<TextView>(R.id.tv_author)?.text = itemData.author
            findViewById<TextView>(R.id.tv_message)?.text = itemData.intro
            findViewById<TextView>(R.id.tv_time)?.text = itemData.timestamp
            // tv_num shows getRandomNumber() of vid, and tv_read wraps a second, separate call in
            // a "watched yesterday" label.
            findViewById<TextView>(R.id.tv_num)?.text = (itemData.vid.getRandomNumber()).toString()
            findViewById<TextView>(R.id.tv_num2)?.text = itemData.number
            findViewById<TextView>(R.id.tv_read)?.text ="昨日${itemData.vid.getRandomNumber()}人观看"
            // A new listener is made on each bind and captures this item, so a recycled row opens
            // the item it was last bound to.
            setOnClickListener(BindVideoAdapter15ClickListener(videoConfig, itemData, owner))
        }
    }
}
