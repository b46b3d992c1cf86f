/*
 * Fills one video row from a VideoEntity and wires its click handling. As a Function4 it can be
 * called with the row binding, the item, its position and the selected position. Lookups go by id
 * on the row root, so a layout without some of these views still binds the rest.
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

class VideoBinder3(private val videoConfig: VideoConfig, private val lifecycleOwner: LifecycleOwner) : Function4<ViewBinding, VideoEntity, Int, Int, Unit> {

    override fun invoke(adapterBinding: ViewBinding, itemData: VideoEntity, position: Int, sSelectPosition: Int) {
        val itemView = adapterBinding.root
        // Absent views are skipped by the safe call. The cover goes to the shaped image and to the
        // round one.
        itemView.findViewById<ShapeableImageView>(R.id.siv_image)?.glide(itemData.cover)
        itemView.findViewById<CircleImageView>(R.id.civ_image)?.glide(itemData.cover)
        itemView.findViewById<TextView>(R.id.tv_title)?.text = itemData.title
        itemView.findViewById<TextView>(R.id.tv_author)?.text = itemData.author
        itemView.findViewById<TextView>(R.id.tv_message)?.text = itemData.intro
        itemView.findViewById<TextView>(R.id.tv_time)?.text = itemData.timestamp
        // tv_num and tv_read each get a separate getRandomNumber call on vid.
        itemView.findViewById<TextView>(R.id.tv_num)?.text = itemData.vid.getRandomNumber().toString()
        itemView.findViewById<TextView>(R.id.tv_num2)?.text = itemData.number
        itemView.findViewById<TextView>(R.id.tv_read)?.text = "昨日" + itemData.vid.getRandomNumber() + "人观看"
        // The listener is replaced on every bind because rows are reused, so a click is tied to
        // the item the row now shows.
        itemView.setOnClickListener(VideoClickListener3(videoConfig,itemData,lifecycleOwner))
    }
}
