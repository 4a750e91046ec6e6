package app.bookshelf

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.ConservativeGovernment

class BookshelfViewModel: BaseViewModel() {

    /**
     * Both start empty (null) until something sets them.
     */
    val governmentInfo = MutableLiveData<ConservativeGovernment>()
    val deleteResult = MutableLiveData<Boolean>()
    val editMode = MutableLiveData<Boolean>()


}
