/*
 * Forwards every call directly to AddedCallerDao. allCallers is fetched once, when the repository
 * is constructed, as a LiveData that keeps updating as the table changes.
 */
package com.calmezo.room

import androidx.lifecycle.LiveData

class AddedCallerRepository(private val dao: AddedCallerDao) {

    val allCallers: LiveData<List<AddedCallerModel>> = dao.getAllCallers()

    suspend fun insert(callerModel: AddedCallerModel) {
        dao.insert(callerModel)
    }

    suspend fun delete(callerModel: AddedCallerModel) {
        dao.delete(callerModel)
    }

    suspend fun getCallersByGender(gender: String): List<AddedCallerModel> {
        return dao.getCallersByGender(gender)
    }

    suspend fun update(callerModel: AddedCallerModel) {
        dao.update(callerModel)
    }
}
