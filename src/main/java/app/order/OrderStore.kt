package app.order

import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.util_code.AppContextHolder

/**
 * The recharge order left pending in the local database; load() takes it up again at start.
 */
object OrderStore {
    @JvmStatic
    var orderId: String? = null

    suspend fun load() {
        // Takes the last row getAll returns. With no rows, orderId becomes null.
        orderId = RecoilForce.getInstance(AppContextHolder.context).getFuelConsumptionDao().getAll().lastOrNull()?.orderId
    }
}
