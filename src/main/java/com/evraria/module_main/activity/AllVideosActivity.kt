/*
 * Shows a two-column grid of video cards. initView calls initVideos, which builds a VideoConfig
 * with a grid layout manager, takes 16 items from its data list and wires a BindViewAdapterConfig
 * whose onBindView callback fills each card. The anonymous BaseRvAdapter inflates
 * ItemVideoElement4Binding rows and hands every bind to that callback. Tapping a card uses the
 * config's own click listener if it has one, otherwise it opens the video through
 * JumpVideoActivityUtils. An observer on the adapter's obDataList switches between the grid and a
 * linear layout.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.allen.library.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityAllVideosBinding
import com.evraria.module_video.R
import com.evraria.module_video.databinding.ItemVideoElement4Binding
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomList
import com.evraria.module_video.entity.getRandomNumber
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

class AllVideosActivity : BaseViewModelActivity<ActivityAllVideosBinding, BaseViewModel>() {

    override fun createViewBinding(): ActivityAllVideosBinding = ActivityAllVideosBinding.inflate(layoutInflater)

    override fun createViewModel() = BaseViewModel()

    override fun initView() {
        getInt(KEY_TYPE, 0)
        initVideos()
    }


    private fun initVideos() {
        val recyclerView = binding.rvList1
        val config = VideoConfig().apply {
            // Two spans per row; this manager is copied into the adapter config below and restored
            // by the obDataList observer.
            this.layoutManager = GridLayoutManager(this@AllVideosActivity, 2)
        }
        // getRandomList(16) on the config's data list supplies the items handed to refreshData at
        // the end of this method.
        val list = config.dataList.getRandomList(16)
        val recyclerViewAdapterConfig = BindViewAdapterConfig<ViewBinding, VideoEntity>().apply {
            // Only a non-null manager is copied; otherwise the adapter config's layoutManager
            // stays as it was.
            config.layoutManager?.let {
                this.layoutManager = it
            }
        }
        // Typed as LifecycleOwner so the click handler can branch on its runtime type and the
        // observer below can be bound to it.
        val owner: LifecycleOwner = this
        // Each find uses a safe call, so a view id missing from the item layout is skipped rather
        // than failing the bind.
        recyclerViewAdapterConfig.onBindView { binding, itemData, position, selectPosition ->
            binding.root.findViewById<ShapeableImageView>(R.id.siv_image)?.glide(itemData.cover)

            binding.root.findViewById<CircleImageView>(R.id.civ_image)?.glide(itemData.cover)

            binding.root.findViewById<TextView>(R.id.tv_title)?.text = itemData.title
            binding.root.findViewById<TextView>(R.id.tv_author)?.text = itemData.author
            binding.root.findViewById<TextView>(R.id.tv_message)?.text = itemData.intro
            binding.root.findViewById<TextView>(R.id.tv_time)?.text = itemData.timestamp

            binding.root.findViewById<TextView>(R.id.tv_num)?.text = itemData.vid.getRandomNumber().toString()
            binding.root.findViewById<TextView>(R.id.tv_num2)?.text = itemData.number

            binding.root.findViewById<TextView>(R.id.tv_read)?.text =
                "昨日${itemData.vid.getRandomNumber()}人观看"

            // Set on every bind, so a recycled row's old listener is replaced with one for its
            // current item.
            binding.root.setOnClickListener {
                // A listener supplied on the config takes priority over the default navigation.
                if (config.onClickListener != null) {
                    config.onClickListener?.invoke(itemData)
                } else {
                    // The branch picks the jumpBiliVideo overload that matches the owner's type;
                    // an owner that is neither a Fragment nor a FragmentActivity throws
                    // IllegalStateException when the card is tapped.
                    when (owner) {
                        is Fragment -> JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
                        is FragmentActivity -> JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
                        else -> throw  IllegalStateException("Unsupported LifeCycleOwner")
                    }
                }
            }
        }
        val adapter = object : BaseRvAdapter<ViewBinding, VideoEntity>() {
            override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding {
                val inflater = LayoutInflater.from(context)
                // item binding is created through its generated static inflate method
                val method = ItemVideoElement4Binding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                // The receiver is null because inflate is static; passing false leaves the row
                // unattached so the RecyclerView can attach it itself.
                return method.invoke(null, inflater, parent, false) as ItemVideoElement4Binding
            }

            override fun bindView(binding: ViewBinding, entity: VideoEntity, position: Int) {
                // Forwards to the onBindView lambda registered above, passing the adapter's
                // sSelectPosition as the selected position.
                recyclerViewAdapterConfig.bindView.invoke(binding, entity, position, sSelectPosition)
            }
        }
        recyclerView.adapter = adapter
        adapter.refreshData(list)
        // A false value swaps in a fresh LinearLayoutManager. Any other value restores the
        // config's grid, and falls back to linear if that manager is null.
        adapter.obDataList.observe(owner) {
            recyclerView.layoutManager = when (it) {
                false -> LinearLayoutManager(recyclerView.context)

                else -> recyclerViewAdapterConfig.layoutManager ?: LinearLayoutManager(recyclerView.context)

            }
        }
    }

    companion object {
        private const val KEY_TYPE = "TYPE"

        /**
         * The type goes into the intent under KEY_TYPE; with a null context nothing is started and
         * the call returns null.
         */
        @JvmStatic
        fun start(context: Context?, type: Int) = context?.startActivity(
            Intent(context, AllVideosActivity::class.java)
                .putExtra(KEY_TYPE, type)
        )
    }
}
