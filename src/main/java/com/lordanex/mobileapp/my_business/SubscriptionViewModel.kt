/*
 * Fetches the user's credit balance and the purchasable credit bundles from
 * InAppPurchaseRepository in viewModelScope coroutines and hands the results to the UI through
 * LiveData. Each call creates its own LiveData, so observers must subscribe to the returned
 * object, and repeated calls start separate requests.
 */
package com.lordanex.mobileapp.my_business

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.subscription.CreditsBundle
import com.lordanex.mobileapp.subscription.CreditsBundleDto
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(
    application: Application,
    private val inAppPurchaseRepository: InAppPurchaseRepository
) : BaseModuleViewModel(application) {

    val creditsBundle: ArrayList<CreditsBundle> = ArrayList()

    fun getAvailableCredits(): LiveData<Double> {
        val mutableCredits = MutableLiveData<Double>()
        viewModelScope.launch {
            try {
                val user = userPreferenceHelper.getUserFromPreference()
                val email = user?.email
                // Without a stored user or email the coroutine ends early, so the returned
                // LiveData never emits.
                if (email == null) {
                    return@launch
                }
                val response = inAppPurchaseRepository.getAvailableCredits(email)
                // A non-success response posts nothing; only a thrown exception yields the
                // fallback of 0.0.
                if (response.isSuccess) {
                    mutableCredits.postValue(response.data)
                }
            } catch (ex: Exception) {
                MyLogger.logException(ex)
                mutableCredits.postValue(0.0)
            }
        }
        return mutableCredits
    }

    fun loadAvailableBundle(): LiveData<NetworkResponse<List<CreditsBundle>>> {
        val bundles = MutableLiveData<NetworkResponse<List<CreditsBundle>>>()
        viewModelScope.launch {
            try {
                // Loading is posted before the request; if the result is posted before the main
                // thread runs, LiveData delivers only the latest value.
                bundles.postValue(NetworkResponse.buildLoading())
                val response = inAppPurchaseRepository.getAvailableBundles()
                if (response.isSuccess) {
                    // Null entries are dropped, and a missing DTO or bundle list reaches build as
                    // null.
                    val bundleDto = response.data as CreditsBundleDto?
                    bundles.postValue(NetworkResponse.build(bundleDto?.bundles?.filterNotNull()))
                }
            } catch (ex: Exception) {
                MyLogger.logException(ex)
                bundles.postValue(NetworkResponse.build(ex))
            }
        }
        return bundles
    }
}
