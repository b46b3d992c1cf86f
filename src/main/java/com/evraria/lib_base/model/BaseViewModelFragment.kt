/*
 * Fragment base that builds a fresh binding each time its view is created but creates the model
 * only once. The model's coroutines therefore outlive a view being recreated, and they are
 * cancelled only when the fragment itself is destroyed. initView runs once the view exists.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.cancel

abstract class BaseViewModelFragment<B : ViewBinding, M : BaseViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var model: M

    abstract fun createViewBinding(): B
    abstract fun createViewModel(): M
    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        if (!this::model.isInitialized) model = createViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::model.isInitialized) model.cancel()
    }
}
