/*
 * Creates a new business on the server and moves locally imported rows that have a null or dummy
 * business slug onto it. createNewBusinessAndLinkData starts a coroutine in viewModelScope and
 * returns a LiveData at once. The coroutine first registers a business, then relinks the rows, and
 * finally posts either the business or an error. The DatabaseManager is exposed, so the activity
 * and the migration repository work on the same database.
 */
package com.lordanex.mobileapp.db_import

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.my_business.BusinessRepository
import com.lordanex.mobileapp.repository.B2BDataMigrationRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class DatabaseImportViewModel @Inject constructor(
    private val businessRepository: BusinessRepository,
    val databaseManager: DatabaseManager,
    application: Application
): BaseModuleViewModel(application) {
    /**
     * The repository is built over the same DatabaseManager, so it edits the database that has
     * just been imported.
     */
    private val b2BDataMigrationRepository = B2BDataMigrationRepository(
        databaseManager
    )

    fun createNewBusinessAndLinkData(): LiveData<NetworkResponse<Business>> {
        val liveData = MutableLiveData<NetworkResponse<Business>>()
        viewModelScope.launch {
            val business = createNewBusiness()
            if(business == null) {
                liveData.postValue(NetworkResponse.buildErrorMsgLocal(getApplication<Application>().getString(R.string.unable_to_create_new_business)))
                return@launch
            }
            linkDataToBusiness(business)
            // Success is posted even when linkDataToBusiness returns early because of a missing
            // slug.
            liveData.postValue(NetworkResponse.build(business))
        }
        return liveData
    }

    private suspend fun createNewBusiness(): Business? {
        val user = userPreferenceHelper.getUserFromPreference()
        val business = Business()
        // The current time in milliseconds makes the title unique, which lets the registration
        // response be searched for this exact business.
        business.title = "SalesBook-Data:${System.currentTimeMillis()}"
        business.email = user?.email
        business.phone = user?.phoneNo
        val response =  businessRepository.registerBusiness(business)
        if(response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
           // The response holds a list, and the business is the entry with the same title and a
           // non-null slug. If no entry matches, the result is null and an error is posted.
           return  response.data?.find { it.title.equals(business.title) && it.slug != null }
        }
        return null
    }

    private suspend fun linkDataToBusiness(business: Business) {
        // Without an active user slug or a business slug, no rows are changed.
        val activeUserSlug = userPreferenceHelper.getActiveUserSlug() ?: return
        val businessSlug = business.slug ?: return
        b2BDataMigrationRepository.changeBusinessSlugForNullOrDummy(businessSlug, activeUserSlug)
    }

    fun setActiveBusiness(business: Business?) {
        if(business == null) return
        userPreferenceHelper.setActiveBusinessSlug(business)
    }

    fun setCalibrateData() {
        userPreferenceHelper.setCalibrateWithServer(true)
    }

}
