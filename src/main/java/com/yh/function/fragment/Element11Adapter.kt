/*
 * Recycler adapter for rows of the element-11 item layout: it inflates each row itself and passes
 * all binding to the callback held in the supplied config.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement11Binding

class Element11Adapter(private val adapterConfig: BindViewAdapterConfig<ViewBinding, Any?>) : BaseRvAdapter<ViewBinding, Any?>() {

    override fun getViewBinding(
        viewType: Int, from: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        // Looks up the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by
        // reflection; false leaves the row unattached so the RecyclerView can attach it.
        return ItemVideoElement11Binding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement11Binding
    }

    override fun bindView(binding: ViewBinding, entity: Any?, position: Int) {
        // Forwards the base adapter's sSelectPosition as a fourth argument, in the same order as
        // the VideoBinder invoke parameters.
        adapterConfig.bindView.invoke(binding,entity,position,sSelectPosition)
    }
}
