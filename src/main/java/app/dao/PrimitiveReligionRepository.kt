/*
 * Adds a synchronous, nullable lookup of one PrimitiveReligion by Int id.
 */
package app.dao

import com.ixtarex.world.model.PrimitiveReligion

interface PrimitiveReligionRepository : BaseRepository<PrimitiveReligion> {

    fun getById(s: Int): PrimitiveReligion?

}
