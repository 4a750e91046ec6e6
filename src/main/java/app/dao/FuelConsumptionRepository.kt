/*
 * Same shape as the AfoulOf repository: suspending getAll and non-suspending deleteByType.
 */
package app.dao

import com.ixtarex.world.model.FuelConsumption

interface FuelConsumptionRepository :
    BaseRepository<FuelConsumption> {
    suspend fun getAll(): List<FuelConsumption>

    fun deleteByType(type: String)

}
