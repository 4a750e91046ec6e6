package app.bookshelf

import app.extensions.rxLaunch
import app.extensions.toResponseSuspend
import com.ixtarex.world.model.AloofFrom
import rxhttp.wrapper.param.RxHttp

/**
 * Posts the home data first, then loads each column in list order. An empty column list loads
 * nothing further.
 */
fun MereTrifle.discoverColumn2() {
    rxLaunch<Unit> {
        onRequest = {
            val homePageCode = 200
            val data = RxHttp.get("d0eaec4bad71bba8ea2bb91982e7c7ff6e4f581c1f4454150036de64e504b8a983a425043fd772ab6ee11ed9cdfcb3db")
                .add("homePageCode", homePageCode)
                .toResponseSuspend<AloofFrom> {
                    it
                }
            homeData.postValue(data)
            // Each column then loads its own content.
            for (column in data.columnList) {
                loadColumn(column.id)
            }
        }
    }
}
