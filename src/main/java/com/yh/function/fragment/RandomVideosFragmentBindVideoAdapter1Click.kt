/*
 * Handles a tap on a bound video row. A configured callback takes the item first; otherwise the
 * owner's type decides how the video for itemData.vid is opened.
 */
package com.yh.function.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

class RandomVideosFragmentBindVideoAdapter1Click(val videoConfig: VideoConfig, val itemData: VideoEntity,
                                                          val owner: LifecycleOwner
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The when branch runs whenever the left side is null, which includes an unset
        // onClickListener. An owner that is neither a Fragment nor a FragmentActivity throws
        // IllegalStateException.
        videoConfig.onClickListener?.invoke(itemData) ?: when (owner) {
            is Fragment -> {
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }
            is FragmentActivity -> {
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }
            else -> throw IllegalStateException("Unsupported LifeCycleOwner")
        }
    }
}
