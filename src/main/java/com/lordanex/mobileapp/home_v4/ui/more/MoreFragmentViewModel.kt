/*
 * Keeps the More screen's Settings instance and a dirty flag that the fragment reads and clears in
 * onPause, and wraps helpers for authentication, the remote-config language check and the
 * transaction security screen. Each update method raises settingsChanged before writing its field,
 * so a change made through it is saved on the next pause. Logout is exposed as LiveData that
 * receives one value after the Google sign-out call returns in a coroutine.
 */
package com.lordanex.mobileapp.home_v4.ui.more

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.activity.TransactionsSecurityActivity
import com.lordanex.mobileapp.extensions.setCurrencyUnit
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AuthenticatorUtility
import com.lordanex.mobileapp.utils.GoogleSDKManager
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

open class MoreFragmentViewModel @Inject constructor(
    application: Application,
    val googleSDKManager: GoogleSDKManager
) : BaseModuleViewModel(application) {
    /**
     * The private setter keeps the reference fixed, so the fragment's binding and this model work
     * on the same instance and callers change only its fields.
     */
    var settings: Settings = Settings.getInstance(application)
        private set
    /**
     * Set by the update methods here and by the fragment's own handlers; the fragment clears it
     * before it calls updateSettings.
     */
    var settingsChanged = false
    fun openTransactionSecurityActivity(fragment: Fragment) {
        TransactionsSecurityActivity.open(fragment, REQUEST_CODE_SET_TRANSACTION_PERMISSIONS)
    }

    fun updateAskPasswordOnActivityState(checked: Boolean) {
        settingsChanged = true
        settings.isAskPasswordOnNewActivity = checked
    }

    fun updateSyncNotificationState(checked: Boolean) {
        settingsChanged = true
        settings.isShowSyncNotification = checked
    }

    fun setCurrencyUnit(currencyInfo: CurrencyInfo) {
        settingsChanged = true
        settings.setCurrencyUnit(currencyInfo)
    }

    /**
     * May return null; the fragment then adds no observer.
     */
    fun authenticateUser(activity: Activity): LiveData<AuthenticatorUtility.AuthenticationStatus>? {
        return AuthenticatorUtility.authenticateUser(activity)
    }

    fun updateDashboardState(checked: Boolean) {
        settingsChanged = true
        settings.isShowDashboard = checked
    }

    fun updateAutoBackupState(checked: Boolean) {
        settingsChanged = true
        settings.isAutoBackup = checked
    }

    fun isLanguageChangeAllowed(): Boolean {
        return RemoteConfigHelper.isLanguageChangeAllowed()
    }

    fun logOutUser(): LiveData<NetworkResponse<Boolean>> {
        return logout()
    }

    /**
     * Returns at once with no value; true is posted from the view model scope after
     * logoutGoogleUser returns, and that job is cancelled if the view model is cleared first.
     */
    private fun logout(): LiveData<NetworkResponse<Boolean>> {
        val poster = MutableLiveData<NetworkResponse<Boolean>>()
        viewModelScope.launch {
            googleSDKManager.logoutGoogleUser(getApplication())
            poster.postValue(NetworkResponse.build(true))
        }
        return poster
    }
}
