/*
 * Recycler adapter for rows of the element-1 item layout: it inflates each row itself and passes
 * all binding to the callback held in the supplied config.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement1Binding

class Element1Adapter(private val adapterConfig: BindViewAdapterConfig<ViewBinding, Any?>) : BaseRvAdapter<ViewBinding, Any?>() {

    override fun getViewBinding(
        viewType: Int, from: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by
        // reflection; passing false means the RecyclerView, not inflate, attaches the row.
        return ItemVideoElement1Binding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement1Binding
    }

    override fun bindView(binding: ViewBinding, entity: Any?, position: Int) {
        // The fourth argument is the base adapter's sSelectPosition, in the order the VideoBinder
        // invoke methods take.
        adapterConfig.bindView.invoke(binding,entity,position,sSelectPosition)
    }
}
