/*
 * Base view model for the splash screen: it always reports multi-business mode as on, reads the
 * stored user from the preference helper, and hands authentication to AuthenticatorUtility as
 * LiveData.
 */
package com.lordanex.mobileapp.view_model

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData

import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.AuthenticatorUtility
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

open class SplashViewModelBase(application: Application) : BaseModuleViewModel(application) {
    fun isMultiBusiness():Boolean{
        return true
    }

    /**
     * Hook for subclasses to override; the base version does nothing.
     */
    open fun createNecessaryData(user: User) {

    }

    fun getUserFromPreference(): User? {
        return getUserPreferenceHelper().userFromPreference
    }

    fun authenticateUser(activity: Activity): LiveData<AuthenticatorUtility.AuthenticationStatus> {
        return AuthenticatorUtility.authenticateUser(activity)
    }

}
