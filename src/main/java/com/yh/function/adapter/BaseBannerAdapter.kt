/*
 * Adapts banner items onto view bindings. Subclasses supply a binding for each view type and fill
 * it for each item. This class wraps the binding in a BindingHolder and forwards each bind with
 * the item and its position.
 */
package com.yh.function.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter.BindingHolder
import com.youth.banner.adapter.BannerAdapter

abstract class BaseBannerAdapter<T, VB : ViewBinding>(dataList: List<T>) :
    BannerAdapter<T, BindingHolder<VB>>(dataList) {

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB
    abstract fun bindView(binding: VB, itemData: T, position: Int)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(getViewBinding(viewType, LayoutInflater.from(parent.context), parent))

    /**
     * size is dropped; bindView receives only the binding, the item and the position.
     */
    override fun onBindView(holder: BindingHolder<VB>, data: T, position: Int, size: Int) {
        bindView(holder.binding, data, position)
    }
}
