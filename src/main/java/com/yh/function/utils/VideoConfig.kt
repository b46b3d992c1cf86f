/*
 * Settings for a video list. Items default to allVideoList, while layoutManager and
 * onClickListener stay null unless set.
 */
package com.yh.function.utils

import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.allVideoList

class VideoConfig {
    var dataList: List<VideoEntity> = allVideoList
    var layoutManager: RecyclerView.LayoutManager? = null
    var onClickListener: ((VideoEntity) -> Unit)? = null
}
