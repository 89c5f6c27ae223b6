/*
 * Wraps the repository's credit calls as LiveData for the admin screens. Each method creates a new
 * MutableLiveData, starts one coroutine in viewModelScope and posts a single NetworkResponse, so a
 * caller must observe the instance returned by each call. Any exception is turned into a
 * no-internet response. Only the top-up method chains two calls: an eligibility check first, then
 * the top-up itself.
 */
package com.lordanex.mobileapp.admin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.my_business.AgentCreditsHistory
import com.lordanex.mobileapp.my_business.ClientCreditsLog
import com.lordanex.mobileapp.my_business.InAppPurchaseRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdminViewModel
@Inject
constructor(application: Application, private val inAppPurchaseRepository: InAppPurchaseRepository) :
    BaseModuleViewModel(application) {

    // Tops up only after the agent's eligibility check succeeds
    fun topUpCreditsManually(requestModel: InAppPurchaseRepository.CreditsTopUpRequest): LiveData<NetworkResponse<String>> =
        MutableLiveData<NetworkResponse<String>>().apply {
            viewModelScope.launch {
                try {
                    val response=inAppPurchaseRepository.isIllegibleToAdUpCredits(requestModel.agentEmail)
                    // An error from the eligibility check is posted unchanged, and topUpCredits is
                    // never called in that case.
                    if (response.isError){
                        this@apply.postValue(response)
                        return@launch
                    }
                    this@apply.postValue(inAppPurchaseRepository.topUpCredits(requestModel))
                }catch (e:Exception){
                    MyLogger.logException(e)
                    // This also covers a failure in topUpCredits after a successful check. Only
                    // this method logs the exception; the other methods just post the no-internet
                    // response.
                    postValue(NetworkResponse.buildNoInternet())
                }
            }
        }

    fun getAvailableCredits(clientEmail:String): LiveData<NetworkResponse<Double>> =
        MutableLiveData<NetworkResponse<Double>>().apply {
            viewModelScope.launch {
                try {
                    this@apply.postValue(inAppPurchaseRepository.getAvailableCredits(clientEmail))
                }catch (e:Exception){
                    postValue(NetworkResponse.buildNoInternet())
                }
            }
        }

    fun getClientCreditsLogs(clientEmail:String): LiveData<NetworkResponse<ClientCreditsLog>> =
        MutableLiveData<NetworkResponse<ClientCreditsLog>>().apply {
            viewModelScope.launch {
                try {
                    this@apply.postValue(inAppPurchaseRepository.getClientCreditsLogs(clientEmail))
                }catch (e:Exception){
                    postValue(NetworkResponse.buildNoInternet())
                }
            }
        }

    // The clientEmail argument is passed unchanged to getAgentCreditLog.
    fun getAgentCreditsLogs(clientEmail:String): LiveData<NetworkResponse<AgentCreditsHistory>> =
        MutableLiveData<NetworkResponse<AgentCreditsHistory>>().apply {
            viewModelScope.launch {
                try {
                    this@apply.postValue(inAppPurchaseRepository.getAgentCreditLog(clientEmail))
                }catch (e:Exception){
                    postValue(NetworkResponse.buildNoInternet())
                }
            }
        }
}
