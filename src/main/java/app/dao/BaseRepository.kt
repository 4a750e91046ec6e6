/*
 * Generic contract: suspending insert of one item and suspending delete by an untyped id list.
 */
package app.dao

interface BaseRepository<T> {
    suspend fun insert(t: T)
    suspend fun deleteByIds(list: ArrayList<*>)
}
