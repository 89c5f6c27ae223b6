/*
 * Adds, lists by role, deletes and updates Party records through PersonRepository. Each method
 * returns a new LiveData, and a coroutine in viewModelScope fills it once with the repository
 * result by postValue. Callers must observe the returned LiveData to get that result. Nothing is
 * shared between calls, so every call starts its own query.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class IncomeAndExpenseTypeViewModel@Inject constructor(application: Application, val typesRepository: PersonRepository) : BaseModuleViewModel(application) {

    fun addNewType(expense: Party): LiveData<String> {
        var data = MutableLiveData<String>()
        viewModelScope.launch {
            val insertMessage = typesRepository.insert(expense)
            data.postValue(insertMessage)
        }
        return data
    }

    fun getAllExpenseTypes(type:Int): MutableLiveData<List<Party>> {
        var data = MutableLiveData<List<Party>>()
        viewModelScope.launch {
            // The one role id is wrapped in a list for getAllByRoleId, so type 3 queries
            // arrayListOf(3).
            data.postValue(typesRepository.getAllByRoleId(arrayListOf(type)))
        }
        return data
    }

    fun deleteExpenseType(item: Party, defaultDeletionType: DeletionTypeEnum): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val deletion = typesRepository.delete(item,defaultDeletionType)
            data.postValue(deletion)
        }

        return data
    }

    fun updateExpenseType(item: Party): LiveData<String> {
        var data = MutableLiveData<String>()
        viewModelScope.launch {
            // Runs before update in the same coroutine, so whatever setUpdatedStatus changes on
            // item is already in place when update runs.
            typesRepository.setUpdatedStatus(item)
            val updatedMessage = typesRepository.update(item)
            data.postValue(updatedMessage)

        }
        return data
    }
}
