/*
 * Backs the business screens by turning repository and database calls into LiveData for the UI.
 * Each public method makes a new LiveData object, launches a coroutine in viewModelScope, and
 * posts the result once the call finishes, so callers must observe the returned object. Picking an
 * active business saves its slug in preferences and then seeds sample data for that business and
 * the active user. deleteAllData seeds again in the same way when the wiped business is the active
 * one.
 */
package com.lordanex.mobileapp.my_business

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.db_scripts.DataBaseScripts
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyBusinessViewModel @Inject constructor(
    application: Application,
    private val businessRepository: BusinessRepository,
    private val databaseManager: DatabaseManager
) : BaseModuleViewModel(application) {

    var userBusinesses: ArrayList<Business>? = null

    // Distinct JVM name so it does not clash with the userBusinesses property getter
    @JvmName("getUserBusinesses_2")
    fun getUserBusinesses(): LiveData<List<Business>> {
        val userBusinesses = MutableLiveData<List<Business>>()
        viewModelScope.launch {
            val networkResponse = businessRepository.getUserBusinesses()
            // Only the data part of the response is posted, so observers get the list itself,
            // which may be null, without any status.
            userBusinesses.postValue(networkResponse.data)
        }
        return userBusinesses
    }

    fun leaveBusiness(business: Business): MutableLiveData<SyncResponse<Business>> {
        val leavedBusiness = MutableLiveData<SyncResponse<Business>>()
        viewModelScope.launch {
            val syncResponse = businessRepository.leaveBusiness(business)
            // As with the list, only the data of the repository result reaches observers.
            leavedBusiness.postValue(syncResponse.data)
        }
        return leavedBusiness
    }

    fun deleteBusiness(business: Business): MutableLiveData<NetworkResponse<List<Business>>> {
        val deletedBusinesses = MutableLiveData<NetworkResponse<List<Business>>>()
        viewModelScope.launch {
            val networkResponse = businessRepository.deleteBusiness(business)
            // Unlike the methods above, the whole NetworkResponse is posted, so observers can also
            // inspect its status.
            deletedBusinesses.postValue(networkResponse)
        }
        return deletedBusinesses
    }


    fun setActiveBusiness(business: Business) {
        // The slug is stored before the coroutine starts, so the sample-data step below runs after
        // the preference is set.
        getUserPreferenceHelper().setActiveBusinessSlug(business)
        viewModelScope.launch {
            val activeBusiness = getActiveBusinessSlug()
            val activeUser = getActiveUserSlug()
            // Both slugs are required; if either is null, no sample data is added.
            if (activeBusiness != null && activeUser != null) {
                val sampleDataScript = SampleDataScript(activeBusiness, activeUser)
                sampleDataScript.addSampleDataIfNotFound(databaseManager)
            }
        }
    }

    fun deleteAllData(businessSlug: String?): LiveData<Boolean> {
        val deleted = MutableLiveData<Boolean>()
        // Runs on the IO dispatcher because deleting from the database and seeding it block the
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            DataBaseScripts.deleteAllData(businessSlug, getApplication())
            // The active business gets its sample data back, as when it was first picked.
            if (businessSlug != null && businessSlug == getActiveBusinessSlug())
                getActiveUserSlug()?.let { SampleDataScript(businessSlug, it).addSampleDataIfNotFound(databaseManager) }
            // Posts false when the slug was null and true otherwise, and only after deletion and
            // any seeding have finished.
            deleted.postValue(businessSlug != null)
        }
        return deleted
    }


}
