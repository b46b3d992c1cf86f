/*
 * Runs the DAO's queryClassify for a type inside a coroutine started by launch and publishes the
 * returned rows through svgPaintList for observers.
 */
package com.evraria.model

import androidx.lifecycle.MutableLiveData
import com.evraria.entity.SvgPaintEntity
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.room.SvgPaintDataBase
import kotlinx.coroutines.launch

class SvgPaintViewModel : BaseViewModel() {
    private val dao = SvgPaintDataBase.getDataBase().dao()

    /**基础涂色*/
    val svgPaintList = MutableLiveData<List<SvgPaintEntity>>()
    fun queryClassify(type: String) = launch {
        val list = dao.queryClassify(type)
        // postValue lets this run from whichever thread the coroutine is on.
        svgPaintList.postValue(list)
    }
}
