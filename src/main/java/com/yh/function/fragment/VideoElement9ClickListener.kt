/*
 * Handles a tap on a V9 video card. A handler from VideoConfig takes the item when set. Otherwise
 * the video opens by vid from the owning Fragment or FragmentActivity.
 */
package com.yh.function.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

class VideoElement9ClickListener(
    private val videoConfig: VideoConfig,
    private val itemData: VideoEntity,
    private val owner: LifecycleOwner,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The early return means a set handler suppresses the default jump.
        videoConfig.onClickListener?.let { onClick ->
            onClick(itemData)
            return
        }

        // The smart cast hands owner over as its concrete type in each branch.
        when (owner) {
            is Fragment -> {
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }

            is FragmentActivity -> {
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }

            else -> {
                // Owners of any other type throw on tap.
                throw IllegalStateException("Unsupported LifeCycleOwner")
            }
        }
    }
}
