/*
 * Repository for AcademicCommunity with only BaseRepository's insert and bulk delete.
 */
package app.dao

import com.ixtarex.world.model.AcademicCommunity

interface AcademicCommunityRepository :
    BaseRepository<AcademicCommunity>
