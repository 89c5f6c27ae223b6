/*
 * Backs the sign-in screen with email sign-in, Google sign-in, the Google SDK launch and restoring
 * user configuration from the cloud. Each request method makes a new MutableLiveData, returns it
 * at once and fills it later from a repository or a coroutine, so callers must observe the object
 * they get back. Email login goes through FirebaseAuthRepository after an internet check. On the
 * Google path, loginWithGoogle starts the SDK flow. A signed-in account then goes to
 * attemptGoogleLoginServerRequest, which turns it into an OAuth token and a Firebase login.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository
import com.lordanex.mobileapp.repository.UserDataRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.GoogleSDKManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    application: Application,
    private val googleSDKManager: GoogleSDKManager,
    val dbManager: DatabaseManager
) :
    BaseModuleViewModel(application) {
    var parentName: String? = null
    /**
     * Built here from the application rather than injected; email and Google login share this one
     * instance.
     */
    internal val firebaseAuthRepository = FirebaseAuthRepository(application)
    private val userDataRepository = UserDataRepository()

    /**
     * The sign-in event is logged before the connection check, so offline attempts are counted
     * too. When offline, an error response is posted and the repository is never called. Otherwise
     * the repository gets this same LiveData and posts the outcome into it itself.
     */
    fun attemptSignIn(userToLogin: User): LiveData<NetworkResponse<User>> {
        val data = MutableLiveData<NetworkResponse<User>>()
        logActionEvent(FirebaseEventsEnum.ACTION_SIGN_IN)
        if (!isConnectedToInternet()) {
            data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_INTERNET_CONNECTION))
            return data
        }
        firebaseAuthRepository.login(userToLogin, data)
        return data
    }

    fun attemptGoogleLoginServerRequest(googleSignInAccount: GoogleSignInAccount): LiveData<NetworkResponse<User>> {
        val data = MutableLiveData<NetworkResponse<User>>()

        // This runs on the IO dispatcher because GoogleAuthUtil.getToken blocks. Values are posted
        // rather than set because they are written off the main thread. Observers first see a
        // loading response, then an error or the login result.
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(NetworkResponse.buildLoading())

            // Copies the profile fields from the Google account into a new User, with status 1, to
            // send along with the token.
            val user = User()
            user.email = googleSignInAccount.email
            user.name = googleSignInAccount.displayName
            user.pic = googleSignInAccount.photoUrl.toString()
            user.status = 1
            val account = googleSignInAccount.account
            if (account != null) {
                // Get an OAuth token for the account
                val idToken: String = try {
                    GoogleAuthUtil.getToken(getApplication<Application>(), account, "oauth2:profile")
                } catch (e: Exception) {
                    // A network error or a consent the user still has to give ends in an error response.
                    data.postValue(NetworkResponse.build(e))
                    return@launch
                }
                // loginWithGoogle returns its response directly, so it is called in sequence
                // inside the coroutine and its result is posted as is.
                val loginResponse =
                    firebaseAuthRepository.loginWithGoogle(idToken, user)
                data.postValue(loginResponse)
            }

        }

        return data
    }

    fun loginWithGoogle(activity: Activity) {
        googleSDKManager.loginWithGoogle(activity)
    }

    fun restoreUserConfigFromServer(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // The repository reports back through this callback, which posts true into the returned
        // LiveData.
        userDataRepository.restoreAllConfigFromCloud(getApplication<Application>(), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                data.postValue(true)
            }
        })
        return data
    }
}
