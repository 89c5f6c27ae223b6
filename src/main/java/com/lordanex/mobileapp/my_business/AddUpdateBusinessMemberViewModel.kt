/*
 * Holds the member screen's state and runs its two repository calls. loadAllPermissions and
 * sendInvite each create a fresh LiveData, then launch a coroutine in viewModelScope that posts a
 * loading state followed by the repository result. The LiveData is returned at once for the
 * activity to observe. The three fields are filled and read by the activity.
 */
package com.lordanex.mobileapp.my_business

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.BusinessMemberInvite
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddUpdateBusinessMemberViewModel @Inject constructor(
    application: Application,
    private val businessRepository: BusinessRepository
) : BaseModuleViewModel(application) {

    var businessInfo: Business? = null
    var memberInfo: User? = null
    /**
     * Permission groups from the last load. Their checked flags feed the invite's permission list.
     */
    var allPermissions: List<Permission>? = null

    fun loadAllPermissions(): LiveData<NetworkResponse<SyncResponse<Permission>>> {
        val resultLiveData = MutableLiveData<NetworkResponse<SyncResponse<Permission>>>()
        viewModelScope.launch {
            // postValue keeps only the latest pending value, so an observer may see the result
            // without the loading state if both post before the main thread runs.
            resultLiveData.postValue(NetworkResponse.buildLoading())
            resultLiveData.postValue(
                businessRepository.getAllPermissions()
            )
        }
        return resultLiveData
    }

    /**
     * A new LiveData is made per call, so each save click sends its own request and gets its own
     * observer.
     */
    fun sendInvite(businessMemberInvite: BusinessMemberInvite): LiveData<NetworkResponse<SyncResponse<Business>>> {
        val resultLiveData = MutableLiveData<NetworkResponse<SyncResponse<Business>>>()
        viewModelScope.launch {
            resultLiveData.postValue(NetworkResponse.buildLoading())
            resultLiveData.postValue(businessRepository.sendBusinessInvite(businessMemberInvite))
        }
        return resultLiveData
    }
}
