/*
 * Saves a business and reports progress through a LiveData of NetworkResponse. When a logo file
 * has just been picked, it is uploaded first. updateBusinessInfo decides whether to upload;
 * saveBusinessInfo then registers or updates depending on the slug.
 */
package com.lordanex.mobileapp.my_business

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.EntityMediaHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddOrUpdateBusinessViewModel @Inject constructor(
    application : Application,
    internal val businessRepository: BusinessRepository,
    private val entityMediaHelper: EntityMediaHelper
) : BaseModuleViewModel(application) {
    var businessInfo: Business?=null
    private var mediaFilesRepository: ICloudFilesRepository? = CloudFilesRepository(entityMediaHelper)
    var selectedLocalImageUri: String? = null
    var uploadedImagePath: String? = null

    /**
     * Posts loading and clears updatedAt. It calls updateBusiness when a slug exists and
     * registerBusiness otherwise, then posts the repository's response to the caller's liveData.
     */
    private fun saveBusinessInfo(liveData: MutableLiveData<NetworkResponse<List<Business>>>) {
        viewModelScope.launch {
            liveData.postValue(NetworkResponse.buildLoading())
            val business = businessInfo ?: return@launch
            business.updatedAt=null
            val data: NetworkResponse<List<Business>> =
                if (business.slug!=null) businessRepository.updateBusiness(business)
                else businessRepository.registerBusiness(business)
            liveData.postValue(data)
        }
    }

    /**
     * The LiveData is returned at once and filled later. A picked file is uploaded on the IO
     * dispatcher. Only a true result swaps logo for the download URL; false or null keeps the logo
     * the activity set.
     */
    fun updateBusinessInfo(): MutableLiveData<NetworkResponse<List<Business>>> {
        val liveData = MutableLiveData<NetworkResponse<List<Business>>>()
        if (selectedLocalImageUri==null){
            saveBusinessInfo(liveData)
            return liveData
        }
        val business = businessInfo ?: return liveData
        liveData.postValue(NetworkResponse.buildLoading())
        viewModelScope.launch {
            val cloudLogoImagePath = withContext(Dispatchers.IO) { mediaFilesRepository?.uploadImage(business, selectedLocalImageUri!!) }
            if (cloudLogoImagePath==true)
                business.logo = entityMediaHelper.getDownloadUrl(business)
            appendOrRemoveDummyChangeToUpdateDateTime(business)
            saveBusinessInfo(liveData)
        }
        return liveData
    }

    /**
     * Toggles one trailing space on the address, e.g. "Main St" becomes "Main St " and then back
     * again, and null becomes " ". Trim also strips leading spaces. This way each save that goes
     * through an upload also changes the address.
     */
    private fun appendOrRemoveDummyChangeToUpdateDateTime(businessInfo: Business) {
        if (businessInfo.address?.endsWith(" ") == true) {
            businessInfo.address = businessInfo.address?.trim()
        } else {
            businessInfo.address = (businessInfo.address ?: "") + " "
        }
    }
}
