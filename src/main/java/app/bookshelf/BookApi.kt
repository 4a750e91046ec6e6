package app.bookshelf

import app.base2.BaseViewModel
import com.ixtarex.world.model.AloofFrom
import observable.ObservableFactory

class BookApi : BaseViewModel() {
    val listData = ObservableFactory.create<Any>()
    /**
     * This is the same object as listData, not a copy.
     */
    val listDataCopy = listData
    val detailData = ObservableFactory.create<AloofFrom.Column>()
    val detailDataCopy = detailData

}
