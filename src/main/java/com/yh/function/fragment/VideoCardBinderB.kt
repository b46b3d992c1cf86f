/*
 * Fills a video card row from a VideoEntity and decides what tapping it does. An adapter can call
 * it once per bound row with the binding, item, position and selected position. invoke looks up
 * each known id on the row root and sets the cover image and texts where the view exists. It then
 * installs a listener that prefers videoConfig's callback and otherwise opens the video via the
 * Fragment or FragmentActivity owner.
 */
package com.yh.function.fragment

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.allen.library.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomNumber
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

/**
 * The owner's type is checked only inside the click handler, so an unsupported LifecycleOwner
 * fails at tap time, not at construction.
 */
class VideoCardBinderB(private val videoConfig: VideoConfig, private val owner: LifecycleOwner) : Function4<ViewBinding, VideoEntity, Int, Int, Unit> {

    override fun invoke(adapterBinding: ViewBinding, itemData: VideoEntity, position: Int, selectPosition: Int) {
        // Views are looked up as optional, so one binder serves layouts that include only some of
        // these ids.
        adapterBinding.root.run {
            findViewById<ShapeableImageView?>(R.id.siv_image)?.glide(itemData.cover)
            findViewById<CircleImageView?>(R.id.civ_image)?.glide(itemData.cover)
            findViewById<TextView?>(R.id.tv_title)?.text = itemData.title
            findViewById<TextView?>(R.id.tv_author)?.text = itemData.author
            findViewById<TextView?>(R.id.tv_message)?.text = itemData.intro
            findViewById<TextView?>(R.id.tv_time)?.text = itemData.timestamp
            findViewById<TextView?>(R.id.tv_num)?.text = itemData.vid.getRandomNumber().toString()
            findViewById<TextView?>(R.id.tv_num2)?.text = itemData.number
            findViewById<TextView?>(R.id.tv_read)?.text = "昨日${itemData.vid.getRandomNumber()}人观看"

            // The listener is set anew on each bind with the current itemData, so reused views
            // never keep a previous item's click.
            setOnClickListener {
                // A non-null callback replaces navigation entirely.
                if (videoConfig.onClickListener != null) {
                    videoConfig.onClickListener!!.invoke(itemData)
                } else {
                    when (owner) {
                        is Fragment -> {
                            JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
                        }

                        is FragmentActivity -> {
                            JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
                        }

                        else -> {
                            throw IllegalStateException("Unsupported LifeCycleOwner")
                        }
                    }
                }
            }
        }
    }
}
