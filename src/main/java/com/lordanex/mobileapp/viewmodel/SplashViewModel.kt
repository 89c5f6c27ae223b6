/*
 * Decides at startup whether a Firebase user is signed in. Once a user is known, it seeds local
 * preferences and starts a worker that refreshes all configuration.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseUser
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.network.FirebaseAuthHandler
import com.lordanex.mobileapp.view_model.SplashViewModelBase
import com.lordanex.mobileapp.worker.work_managers.WorkerManager
import com.lordanex.mobileapp.worker.workers.UserAllConfigUpdateWorker

class SplashViewModel(application: Application) :
    SplashViewModelBase(application) {

    /**
     * The answer arrives through a callback, so the returned LiveData stays empty until
     * FirebaseAuthHandler calls onAuthSuccess. A null user is posted as false and any other user
     * as true.
     */
    fun isUserLoggedIn(): LiveData<Boolean> {
        val userLoggedIn = MutableLiveData<Boolean>()
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebaseUser: FirebaseUser?) {
                if (firebaseUser == null) {
                    userLoggedIn.postValue(false)
                } else {
                    userLoggedIn.postValue(true)
                }
            }
        })
        return userLoggedIn
    }

    override fun createNecessaryData(user: User) {
        // Users with no settings1 are skipped entirely, so no preferences are created and no
        // worker starts.
        if (user.settings1 == null) return

        userPreferenceHelper.makeNewPreferencesFromUser(user)
        WorkerManager.startWorker(getApplication(), UserAllConfigUpdateWorker::class.java)

    }
}
