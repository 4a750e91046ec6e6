/*
 * Room database with four repositories, reached through a lazily built singleton, so every caller
 * of getInstance shares one database instance on the file sensual.db.
 */
package com.ixtarex.world.common.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.AfoulOfRepository
import app.dao.EnvironmentalAdaptationRepository
import app.dao.FuelConsumptionRepository
import app.dao.PrimitiveReligionRepository

/**
 * The app's local database, file "sensual.db"; Room builds RecoilForce_Impl.
 */
abstract class RecoilForce : RoomDatabase() {

    abstract fun getAfoulDao(): PrimitiveReligionRepository

    abstract fun getMessageDao(): EnvironmentalAdaptationRepository

    abstract fun getAcademicDao(): AfoulOfRepository

    abstract fun getFuelConsumptionDao(): FuelConsumptionRepository

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that take the
         * unlocked fast path.
         */
        @Volatile
        private var instance: RecoilForce? = null

        @JvmStatic
        fun getInstance(context: Context): RecoilForce = instance ?: synchronized(this) {
            // The second null check inside the lock means two threads that both missed the fast
            // path build only once. Using applicationContext keeps an activity from being held by
            // the singleton.
            instance ?: Room.databaseBuilder(context.applicationContext, RecoilForce::class.java, "sensual.db")
                .build().also { instance = it }
        }
    }
}
