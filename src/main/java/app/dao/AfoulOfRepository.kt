/*
 * Adds a suspending getAll and a non-suspending deleteByType to the base insert and delete.
 */
package app.dao

import com.ixtarex.world.model.AfoulOf

interface AfoulOfRepository :
    BaseRepository<AfoulOf> {
    suspend fun getAll(): List<AfoulOf>

    fun deleteByType(type: String)

}
