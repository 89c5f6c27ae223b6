/*
 * Backs the home screen with checks that decide whether transactions are allowed, whether trial
 * warnings and backup prompts appear, and whether a sync should start. Subscription state goes out
 * through a StateFlow that starts as null, may be set from the cached subscription, and is then
 * replaced by the server's answer. The membership check returns a new LiveData on each call, which
 * gets its result once the request ends. Timestamps, cached subscriptions and the active business
 * and user come from userPreferenceHelper and the base class.
 */
package com.lordanex.mobileapp.home_v4.ui

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.my_business.BusinessRepository
import com.lordanex.mobileapp.my_business.InAppPurchaseRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.GoogleSDKManager
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import com.lordanex.mobileapp.worker.SyncWorkerHandler
import com.lordanex.mobileapp.worker.work_managers.WorkerManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeActivityRevision4ViewModel @Inject constructor(
    application: Application,
    private val inAppPurchaseRepository: InAppPurchaseRepository,
    private val googleSDKManager: GoogleSDKManager,
    val businessRepository: BusinessRepository
) : BaseModuleViewModel(application) {
    /**
     * Null means no decision yet, which is not the same as false.
     */
    private val _subscriptionStatusFlow = MutableStateFlow<Boolean?>(null)
    val subscriptionStatusFlow: StateFlow<Boolean?> = _subscriptionStatusFlow.asStateFlow()

    fun checkForActiveSubscription() {
        // When remote config does not block transactions on the trial version, the user counts as
        // subscribed and neither the cache nor the server is consulted.
        if (!RemoteConfigHelper.isBlockTransactionsOnTrialVersion()) {
            _subscriptionStatusFlow.value = true
            return
        }
        val saveSubscription = userPreferenceHelper.getMyBusinessSubscription(activeBusinessSlug)
        // A valid cached subscription sets true at once so the screen need not wait. A missing or
        // invalid cache leaves the value unchanged until the server replies.
        if ((saveSubscription?.isValidSubscription(activeBusiness) == true)) {
            _subscriptionStatusFlow.value = true
        }
        // fetch the latest subscription from the server
        viewModelScope.launch {
            try {
                // With no active business slug the coroutine stops and the flow keeps its current
                // value.
                val businessSlug = activeBusinessSlug ?: return@launch
                val response = inAppPurchaseRepository.getActiveBusinessSubscription(businessSlug)
                if (response.isSuccess) {
                    // The server copy is cached first so the next call's quick check starts from
                    // it.
                    userPreferenceHelper.saveMyBusinessSubscription(
                        activeBusinessSlug,
                        response.data
                    )

                    // This can turn an earlier cached true into false. Failed responses and
                    // exceptions leave the value as it was.
                    _subscriptionStatusFlow.value =
                        (response.data?.isValidSubscription(activeBusiness) == true)
                }
            } catch (e: Exception) {
                MyLogger.logException(e)
            }
        }
    }


    /**
     * Hours are truncated, so a warning shown 90 minutes ago gives 1.
     */
    fun lastShownTrialWarningHoursAgo(): Long {
        val lastShownTime = userPreferenceHelper.lastShownTrialWarningTimeMilli
        val diff = System.currentTimeMillis() - lastShownTime
        return TimeUnit.MILLISECONDS.toHours(diff)
    }

    fun updateLastShowTrialWarning() {
        userPreferenceHelper.saveLastShownTrialWarningTimeMilli(System.currentTimeMillis())
    }

    fun isNeedToShowBackupWarning(): Boolean {
        return getApplication<Application>().resources.getBoolean(R.bool.is_google_drive_backup_enabled)
    }

    fun startBackupToCloudWorker() {
        WorkerManager.startGoogleDriveBackupWorker(getApplication<Application>())
    }

    fun loginWithGoogle(activity: Activity, requestCode: Int) {
        googleSDKManager.loginWithGoogle(activity, requestCode)
    }

    fun getLastSyncAgoString(): String? {
        return userPreferenceHelper.getLastSyncAgoString(getApplication<Application>(), activeBusinessSlug,activeUserSlug)
    }

    /**
     * The comparison is >=, so a sync exactly one interval old counts as due.
     */
    fun isSyncIntervalPassed(): Boolean {
        return userPreferenceHelper.getLastSyncPassedDurationInSeconds(
            activeBusinessSlug,
            activeUserSlug
        ) >= RemoteConfigHelper.getIntervalSecondsInSync()
    }

    /**
     * Each call creates a new LiveData, so callers must observe the returned instance.
     */
    fun checkActiveBusinessPermissions(): LiveData<Boolean> {
        val updateLiveData = MutableLiveData<Boolean>()
        // TextUtils.isEmpty is true for null as well as "", so either case gives false without a
        // network call.
        if (TextUtils.isEmpty(activeBusinessSlug)) {
            updateLiveData.postValue(false)
            return updateLiveData
        }
        viewModelScope.launch {
            try {
                val response = businessRepository.getMemberInfo()
                if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    // no membership info means the user no longer belongs to the selected business
                    if (response.data?.data?.list.isNullOrEmpty()) {
                        userPreferenceHelper.resetUserSelectedBusiness()
                        updateLiveData.postValue(false)
                    } else {
                        // The first membership entry becomes the stored permission and role.
                        userPreferenceHelper.updateMemberPermissionAndRole(response.data?.data?.list!!.get(0))
                        updateLiveData.postValue(true)
                    }
                } else {
                    updateLiveData.postValue(false)
                }
            } catch (e: Exception) {
                // Exceptions give the same false as a failed response, so observers cannot tell
                // errors from lost access.
                updateLiveData.postValue(false)
            }
        }
        return updateLiveData
    }

    /**
     * With a 300-second interval and only 120 seconds since the last sync, this logs and returns
     * false without scheduling work.
     */
    fun startSynchronizing(): Boolean {
        return if (isSyncIntervalPassed()) {
            SyncWorkerHandler.startPeriodicRequest(getApplication<Application>(), true, true)
            true
        } else {
            MyLogger.d("Sync canceled due to minimum time limit .of ${RemoteConfigHelper.getIntervalSecondsInSync()} seconds")
            false
        }
    }

}
