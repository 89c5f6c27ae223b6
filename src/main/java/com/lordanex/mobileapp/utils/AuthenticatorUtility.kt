/*
 * Shows the platform biometric prompt and reports its outcome as a status through LiveData.
 * authenticateUser creates a fresh LiveData and stores it in a shared field. It then hands the
 * prompt a cancellation signal and a callback, and both post to whichever LiveData is stored when
 * they fire. A second call before the first prompt finishes therefore sends the earlier prompt's
 * results to the newer LiveData.
 */
package com.lordanex.mobileapp.utils

import android.app.Activity
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lordanex.mobileapp.R

object AuthenticatorUtility {
    private var cancellationSignal: CancellationSignal? = null
    private var mutableLiveData: MutableLiveData<AuthenticationStatus>? = null

    enum class AuthenticationStatus(val value: Int) {
        AUTHENTICATION_CANCELED(1),
        AUTHENTICATION_SUCCESS(2),
        AUTHENTICATION_FAILED(3),
        AUTHENTICATION_NOT_SUPPORTED(4)
    }

    fun authenticateUser(activity: Activity): LiveData<AuthenticationStatus> {
        val liveData = MutableLiveData<AuthenticationStatus>()
        mutableLiveData = liveData
        // Setting allowed authenticators on the platform builder needs API 30 (R), so older
        // devices get NOT_SUPPORTED and see no prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val biometricPrompt =
                BiometricPrompt.Builder(activity)
                    .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
                    .setTitle(activity.getString(R.string.verify_your_identity))
                    .setDescription(activity.getString(R.string.use_your_fingerprint_to_verify_your_identity))
                    .build()
            biometricPrompt.authenticate(
                getCancellationSignal(), activity.mainExecutor,
                getAuthenticationCallback()
            )
        } else {
            // postValue delivers later on the main thread, and LiveData keeps the latest value, so
            // an observer attached to the returned object still receives it.
            mutableLiveData?.postValue(AuthenticationStatus.AUTHENTICATION_NOT_SUPPORTED)
        }
        return liveData
    }

    /**
     * Replaces the stored signal on each call, and its listener reports CANCELED once the signal
     * is cancelled.
     */
    private fun getCancellationSignal(): CancellationSignal {
        cancellationSignal = CancellationSignal()
        cancellationSignal!!.setOnCancelListener {
            mutableLiveData?.postValue(AuthenticationStatus.AUTHENTICATION_CANCELED)
        }
        return cancellationSignal as CancellationSignal
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getAuthenticationCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            /**
             * Any error, including the user dismissing the prompt, is reported as FAILED. A single
             * rejected attempt is not overridden here, so it posts nothing.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                super.onAuthenticationError(errorCode, errString)
                mutableLiveData?.postValue(AuthenticationStatus.AUTHENTICATION_FAILED)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                super.onAuthenticationSucceeded(result)
                mutableLiveData?.postValue(AuthenticationStatus.AUTHENTICATION_SUCCESS)
            }
        }
    }
}
