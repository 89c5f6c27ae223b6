/*
 * Inserts, updates and deletes a Party in coroutines on viewModelScope. Each method returns a new
 * LiveData that receives the outcome once the repository call finishes. After each write it
 * reports a database activity to DbActivityListener, with a different code for each operation.
 * None of the methods read or set the party field.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PersonViewModel @Inject constructor(
    application: Application,
    val personRepository: PersonRepository
) : BaseModuleViewModel(application) {

    var party: Party? = null

    /**
     * For a null party nothing is inserted and the LiveData never gets a value.
     */
    public fun addNewParty(party: Party?): LiveData<String> {

        val data = MutableLiveData<String>()
        viewModelScope.launch {
            party?.let {
                data.postValue(personRepository.insert(it))
                DbActivityListener.newDbActivity(getApplication<Application>(), 6)
            }
        }
        return data
    }

    public fun updateParty(party: Party?): LiveData<String> {

        val data = MutableLiveData<String>()
        // For a null party no coroutine starts, so the returned LiveData never gets a value.
        party?.let {
            viewModelScope.launch {
                // setUpdatedStatus and the activity report both run before update, and only
                // update's result is posted.
                personRepository.setUpdatedStatus(it)
                DbActivityListener.newDbActivity(getApplication<Application>(), 5)
                val result = personRepository.update(it)
                data.postValue(result)
            }

        }

        return data
    }

    public fun deleteParty(party: Party?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            party?.let {
                personRepository.delete(it,defaultDeletionType)
                DbActivityListener.newDbActivity(getApplication<Application>(), 4)

            }
            // This is posted whenever the coroutine runs, including for a null party when nothing
            // was deleted.
            data.postValue(true)
        }
        return data
    }

}
