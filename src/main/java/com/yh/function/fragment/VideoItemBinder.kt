/*
 * Fills one video list item from a VideoEntity and makes the whole item clickable. An instance
 * serves as a four-argument bind function, called with the item's binding, its data, its position
 * and the selected position. Views are looked up by id on the root instead of through typed
 * binding fields, so one binder fits layouts that hold only some of these views.
 */
package com.yh.function.fragment

import android.view.View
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

class VideoItemBinder(
    private val videoConfig: VideoConfig,
    private val owner: LifecycleOwner
) : Function4<ViewBinding, VideoEntity, Int, Int, Unit> {
    override fun invoke(
        adapterBinding: ViewBinding,
        itemData: VideoEntity,
        position: Int,
        selectPosition: Int
    ) {
        val rootView: View = adapterBinding.root
        // Each lookup uses a safe call, so a layout lacking that id is skipped; both image ids get
        // the same cover.
        rootView.findViewById<ShapeableImageView>(R.id.siv_image)?.let { glide(it, itemData.cover) }
        rootView.findViewById<CircleImageView>(R.id.civ_image)?.let { glide(it, itemData.cover) }
        rootView.findViewById<TextView>(R.id.tv_title)?.text = itemData.title
        rootView.findViewById<TextView>(R.id.tv_author)?.text = itemData.author
        rootView.findViewById<TextView>(R.id.tv_message)?.text = itemData.intro
        rootView.findViewById<TextView>(R.id.tv_time)?.text = itemData.timestamp
        rootView.findViewById<TextView>(R.id.tv_num)?.text = itemData.vid.getRandomNumber().toString()
        rootView.findViewById<TextView>(R.id.tv_num2)?.text = itemData.number
        rootView.findViewById<TextView>(R.id.tv_read)?.text =
            "昨日${itemData.vid.getRandomNumber()}人观看"
        // The listener is replaced on every bind, so a recycled item never keeps the click target
        // of its previous data.
        rootView.setOnClickListener(VideoClickListener1(videoConfig, itemData, owner))
    }

}
