/*
 * Holds the profile being edited plus an optional locally picked image URI, and passes both to
 * FirebaseAuthRepository to update the profile. Each update call returns a fresh LiveData for its
 * result. It also reads the e-mail of the last signed-in Google account and writes a User to local
 * preferences.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository
import com.lordanex.mobileapp.response_model.NetworkResponse

class ProfileViewModel(application: Application) :
    BaseModuleViewModel(application) {

    private val firebaseAuthRepository = FirebaseAuthRepository(application)

    /**
     * Must be assigned before updateProfile runs, because that method reads it, and reading a
     * lateinit property before it is set throws.
     */
    lateinit var userData: User
    private var localImageUri: String? = null

    fun getLocalImageUri(): String? {
        return localImageUri
    }

    fun setLocalImageUri(localImageUri: String?) {
        this.localImageUri = localImageUri
    }

    fun updateProfile(): LiveData<NetworkResponse<Any>> {
        val userProfileUpdate = MutableLiveData<NetworkResponse<Any>>()
        firebaseAuthRepository.updateProfile(userData, localImageUri, userProfileUpdate)
        return userProfileUpdate
    }

    fun getGoogleAuthenticatedAccount(): String? {
        val acct = GoogleSignIn.getLastSignedInAccount(getApplication())
        if (acct != null) {
            return acct.email
        }
        return null
    }

    fun updateProfileInLocalStorage(user: User) {
        userPreferenceHelper.setUserDataToPreference(user)
    }
}
