/*
 * Adapter base that holds its own copy of the items, asks the subclass for a binding for each row,
 * and binds each item by position. refreshData replaces all items, redraws every row and publishes
 * whether the list now holds anything.
 */
package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRvAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {
    lateinit var context: Context
    /**
     * -1 means no row is selected. Callers set this and notify the adapter to move the selection.
     */
    var sSelectPosition = -1
    private val dataList = mutableListOf<T>()

    /** Whether the list holds items, after each refresh. */
    val obDataList = MutableLiveData<Boolean>()

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB
    abstract fun bindView(binding: VB, entity: T, position: Int)

    fun refreshData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
        obDataList.value = dataList.isNotEmpty()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        // context is available only after the first row has been created.
        context = parent.context
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindView(holder.binding, dataList[position], position)
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
