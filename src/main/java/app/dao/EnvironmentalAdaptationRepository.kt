/*
 * Adds a second insert, a ranged query by type and equalId, lookups by id (one returning nothing,
 * one an Int), and an update over listed ids.
 */
package app.dao

import com.ixtarex.world.model.EnvironmentalAdaptation

interface EnvironmentalAdaptationRepository :
    BaseRepository<EnvironmentalAdaptation> {
    suspend fun insert2(builder: EnvironmentalAdaptation)
    suspend fun queryRange(from: Int, to: Int, type: Int, equalId: Long): List<EnvironmentalAdaptation>?
    suspend fun getById(equalId: Int)
    suspend fun getByIds(select: ArrayList<*>, type: Int): Int
    suspend fun updateByIds(select: ArrayList<*>, equalId: Long)
}
