package com.calmezo.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The version is 2. A version 1 file, which no migration describes, is recreated empty; any later
 * schema change needs both a version bump and a migration.
 */
@Database(entities = [AddedCallerModel::class], version = 2, exportSchema = false)
abstract class AddedCallerDatabase : RoomDatabase() {
    abstract fun addedCallerDao(): AddedCallerDao

    companion object {
        @Volatile
        private var INSTANCE: AddedCallerDatabase? = null

        fun getInstance(context: Context): AddedCallerDatabase {
            // Double-checked locking: the volatile fast path skips the lock, and the second check
            // inside stops two threads building separate databases.
            return INSTANCE ?: synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = buildDatabase(context)
                    INSTANCE = instance
                }
                instance
            }
        }

        private fun buildDatabase(context: Context): AddedCallerDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AddedCallerDatabase::class.java,
                "added_caller_database"
            ).fallbackToDestructiveMigrationFrom(1).build()
        }
    }
}
