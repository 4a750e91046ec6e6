/*
 * Inserts one item through the repository held in the handler's scope, printing and swallowing any
 * exception, including a failed cast.
 */
package viewmodel

import app.dao.EnvironmentalAdaptationRepository
import com.ixtarex.world.model.EnvironmentalAdaptation

class UpdateOneMsgAction(
    private val request: ErrorHandler,
    private val dispatchers: EnvironmentalAdaptation
):suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val err = request.scope.value as EnvironmentalAdaptationRepository
            err.insert2(dispatchers)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
