/*
 * Defines Room access to added_called_table: suspend writes, a LiveData of all rows that emits
 * again whenever the table changes, and a one-shot query that filters on an exact gender string.
 */
package com.calmezo.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AddedCallerDao {

    /**
     * With REPLACE, inserting a row whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(customizeCallerModel: AddedCallerModel)

    @Delete
    suspend fun delete(customizeCallerModel: AddedCallerModel)

    @Update
    suspend fun update(customizeCallerModel: AddedCallerModel)

    @Query("SELECT * FROM added_called_table")
    fun getAllCallers(): LiveData<List<AddedCallerModel>>

    @Query("SELECT * FROM added_called_table WHERE (callerGender = :callerGender)")
    suspend fun getCallersByGender(callerGender: String): List<AddedCallerModel>

}
