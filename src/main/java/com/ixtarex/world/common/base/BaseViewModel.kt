/*
 * Abstract base for view models that lazily creates two holders of versioned live data, one
 * carrying PageException values and one carrying RadiationBiology values; each subclass must
 * implement onError.
 */
package com.ixtarex.world.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.VersionedLiveDataImpl
import com.ixtarex.world.model.RadiationBiology

/**
 * ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {

    val errorState: StateHolder by lazy { StateHolder() }

    /** The loading state of the running request, posted by rxHttpRequest. */
    val stateHolder: LoadingHolder by lazy { LoadingHolder() }

    abstract fun onError(throwable: Throwable)

    class LoadingHolder {
        val cachedData: VersionedLiveDataImpl<RadiationBiology> by lazy { VersionedLiveDataImpl() }
    }

    /**
     * StateHolder is an inner class, so each instance keeps a reference to the view model that
     * created it.
     */
    inner class StateHolder {
        val cachedData: VersionedLiveDataImpl<PageException> by lazy { VersionedLiveDataImpl() }
        private val mutable: MutableLiveData<Any> by lazy { MutableLiveData() }

    }

}
