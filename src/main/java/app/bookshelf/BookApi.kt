/*
 * Holds the list and detail LiveData; each Copy property points to the same object as its source.
 */
package app.bookshelf

import app.base2.BaseViewModel
import com.ixtarex.world.model.AloofFrom
import androidx.lifecycle.MutableLiveData

class BookApi : BaseViewModel() {
    val listData = MutableLiveData<Any>()
    val listDataCopy = listData
    val detailData = MutableLiveData<AloofFrom.Column>()
    val detailDataCopy = detailData

}
