package com.yh.function.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.yh.function.utils.FragmentConfig

class MyFragment<B : ViewBinding, M : BaseViewModel>(
    private val clazzB: Class<B>,
    private val clazzM: Class<M>,
    private val config: FragmentConfig<B, M>
) : BaseViewModelFragment<B,M>() {

    /** The fragment manager's form after process restore, when the classes and the config are gone. */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(ViewBinding::class.java as Class<B>, BaseViewModel::class.java as Class<M>, FragmentConfig())

    init {
        // Kept across rotation, so the config's lambdas stay with the fragment.
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy restored without its config can't be bound: it leaves, and the host adds its own.
        if (clazzB == ViewBinding::class.java) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * The view model class must have a public no-arg constructor, or getConstructor throws
     * NoSuchMethodException.
     */
    override fun createViewModel(): M = clazzM.getConstructor().newInstance()

    // Calls the generated static inflate(LayoutInflater) of the binding class
    @Suppress("UNCHECKED_CAST")
    override fun createViewBinding(): B =
        clazzB.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as B

    override fun initView(view: View) {
        // A null initView leaves the view untouched; requireContext and requireActivity throw if
        // the fragment is not attached.
        config.initView?.invoke(binding, this,requireContext(), requireActivity())
    }
}
