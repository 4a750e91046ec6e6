package com.ixtarex.world.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.VersionedLiveDataImpl

/**
 * ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Created lazily on first access, so a view model that never reports errors allocates no
     * holder.
     */
    val errorState: StateHolder by lazy { StateHolder() }

    abstract fun onError(throwable: Throwable)

    /**
     * Inner class, so each holder belongs to its own view model instance.
     */
    inner class StateHolder {
        val cachedData: VersionedLiveDataImpl<PageException> by lazy { VersionedLiveDataImpl() }
        private val mutable: MutableLiveData<Any> by lazy { MutableLiveData() }

    }

}
