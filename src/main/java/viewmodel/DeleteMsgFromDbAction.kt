/*
 * Runs as a suspend block that passes the given ids and the handler's page index to the repository
 * held in the handler's scope, then updates the handler's list from the returned count.
 */
package viewmodel

import app.dao.EnvironmentalAdaptationRepository
import com.ixtarex.world.model.EnvironmentalAdaptation

class DeleteMsgFromDbAction(
    private val dive: ErrorHandler,
    private val mDeleteIds: ArrayList<Int>,
    private val requests: ArrayList<EnvironmentalAdaptation>
):suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val err = dive.scope.value as EnvironmentalAdaptationRepository
            val count = err.getByIds(mDeleteIds,dive.pageIndex)
            // A count above zero removes the given items from the list, while zero or less redraws
            // it unchanged.
            if(count > 0){
                dive.repository?.removeItems(requests)
            }else{
                dive.repository?.refreshAdapter()
            }
        }catch (e : Exception){
            dive.repository?.refreshAdapter()
            e.printStackTrace()
        }

    }
}
