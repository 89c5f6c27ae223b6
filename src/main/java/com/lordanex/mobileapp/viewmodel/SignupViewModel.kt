/*
 * Collects the signup form's User and an optional local image URL, then registers both through
 * FirebaseAuthRepository.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository
import com.lordanex.mobileapp.response_model.NetworkResponse

class SignupViewModel(application: Application) :
    BaseModuleViewModel(application) {

    private val firebaseAuthRepository = FirebaseAuthRepository(application)
    var userInfo: User = User()
    var localImageUrl: String? = null

    /**
     * Each call makes a new LiveData that the repository receives to deliver the outcome, so
     * observers must attach to the instance returned here.
     */
    fun attemptRegister(): LiveData<NetworkResponse<Any>> {
        val userRegistrationData = MutableLiveData<NetworkResponse<Any>>()
        firebaseAuthRepository.register(userInfo, localImageUrl, userRegistrationData)
        return userRegistrationData
    }

}
