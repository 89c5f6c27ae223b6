/*
 * Exposes a business's member list and member removal to the UI as LiveData, keyed by the slug of
 * businessInfo, which callers must set before calling either method. Each call returns a new
 * LiveData at once and fills it later from a viewModelScope coroutine that awaits the repository
 * and posts the response data.
 */
package com.lordanex.mobileapp.my_business

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BusinessMembersViewModel @Inject constructor(application: Application,
                                                          private val businessRepository: BusinessRepository) :
    BaseModuleViewModel(application) {


    var businessInfo: Business? = null
    fun removeFromBusiness(member: User): MutableLiveData<SyncResponse<Business>> {
        val data = MutableLiveData<SyncResponse<Business>>()
        // Without a slug, nothing ever posts to the returned LiveData, so observers get no
        // callback rather than an error.
        if (businessInfo?.slug == null) return data

        viewModelScope.launch {
            val response = businessRepository.removeFromBusiness(
                UserBusiness(
                    userSlug = member.slug,
                    businessSlug = businessInfo?.slug!!
                )
            )
            data.postValue(response.data)
        }
        return data
    }

    fun getBusinessMembers(): LiveData<List<User>> {
        val data = MutableLiveData<List<User>>()
        // No slug means no request, and the LiveData is returned with no value.
        businessInfo?.slug?.let {
            viewModelScope.launch {
                val response = businessRepository.getMembersOfBusiness(it)
                data.postValue(response.data)
            }
        }
        return data
    }
}
