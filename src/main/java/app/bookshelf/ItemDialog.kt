/*
 * ViewModel holding one LiveData list of CoreJournal.ItemsBean entries for observers.
 */
package app.bookshelf

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.CoreJournal

class ItemDialog: BaseViewModel() {
    val items = MutableLiveData<List<CoreJournal.ItemsBean>>()
}
