package app.callbacks

import app.base2.BaseViewModel
import app.livedata.LiveDataHolder
import app.livedata.ReadLiveDataHolder
import com.ixtarex.world.model.H5Info

class H5ViewModel : BaseViewModel() {

    val loadingState = ReadLiveDataHolder<Boolean>()
    val h5Info = LiveDataHolder<H5Info>()
    val resultEvent = LiveDataHolder<Unit>()
}
