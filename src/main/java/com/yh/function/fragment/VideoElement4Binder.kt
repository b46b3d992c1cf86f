/*
 * Fills a V4 video card from a VideoEntity and sets its click handling. An instance is a
 * four-argument function taking the binding, entity, position and select position that
 * VideoElement4Adapter forwards, so it can act as that adapter's bind callback. Each view is
 * looked up by id in the row's root and set only if found, so layouts that lack some of these
 * views still bind.
 */
package com.yh.function.fragment

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.allen.library.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomNumber
import com.yh.function.utils.VideoConfig

/**
 * 示例： V4视频卡片
 */
class VideoElement4Binder(
    private val videoConfig: VideoConfig,
    private val owner: LifecycleOwner
) : Function4<ViewBinding, VideoEntity, Int, Int, Unit> {
    override fun invoke(
        adapterBinding: ViewBinding,
        itemData: VideoEntity,
        position: Int,
        selectPosition: Int
    ) {
        val itemView = adapterBinding.root
        // The cover goes to both the shaped and the circular image when they are present.
        itemView.findViewById<ShapeableImageView?>(R.id.siv_image)?.apply {
            glide(this, itemData.cover)
        }
        itemView.findViewById<CircleImageView?>(R.id.civ_image)?.apply {
            glide(this, itemData.cover)
        }
        itemView.findViewById<TextView?>(R.id.tv_title)?.apply {
            setText(itemData.title)
        }
        itemView.findViewById<TextView?>(R.id.tv_author)?.apply {
            setText(itemData.author)
        }
        itemView.findViewById<TextView?>(R.id.tv_message)?.apply {
            setText(itemData.intro)
        }
        itemView.findViewById<TextView?>(R.id.tv_time)?.apply {
            setText(itemData.timestamp)
        }
        // tv_num and tv_read show getRandomNumber of the vid, not a field of the entity.
        itemView.findViewById<TextView?>(R.id.tv_num)?.apply {
            setText(getRandomNumber(itemData.vid).toString())
        }
        itemView.findViewById<TextView?>(R.id.tv_num2)?.apply {
            setText(itemData.number)
        }
        itemView.findViewById<TextView?>(R.id.tv_read)?.apply {
            setText("昨日${getRandomNumber(itemData.vid)}人观看")
        }
        // A new listener is set on every bind, so a recycled row always acts on its current item.
        itemView.setOnClickListener(
            VideoElement4ClickListener(
                videoConfig,
                itemData,
                owner
            )
        )
    }
}
