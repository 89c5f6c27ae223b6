/*
 * Runs Google sign-in and access revocation through a GoogleSignInClient built on demand. Every
 * entry point first checks that the Google API client key from EnvironmentVariables is non-empty,
 * and otherwise shows an error message and stops. buildGoogleClinet then stores a new client in
 * mGoogleSignInClient. The login methods use that client to sign out any cached account and launch
 * the sign-in intent, so the caller's onActivityResult must handle the chosen request code.
 */
package com.lordanex.mobileapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.lordanex.mobileapp.EnvironmentVariables
import com.lordanex.mobileapp.R
import javax.inject.Inject

class GoogleSDKManager @Inject constructor(val environmentVariables: EnvironmentVariables) {

    /**
     * Replaced on each login or logout call, and stays null until buildGoogleClinet passes its key
     * check.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null

    companion object {
        /**
         * Default request code; the fragment overload always uses it, so result handling there
         * must match 110.
         */
        const val RC_SIGN_IN = 110
    }

    /**
     * The result arrives in the activity's onActivityResult under requestCode.
     */
    fun loginWithGoogle(activity: Activity, requestCode: Int = RC_SIGN_IN) {
        if (TextUtils.isEmpty(environmentVariables.getGoogleApiClientKey())) {
            CommonMethods.showMessage(activity, activity.getString(R.string.some_error_occor))
            return
        }
        buildGoogleClinet(activity)
        // Sign out a previously signed-in account so the account picker is shown again
        val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            mGoogleSignInClient!!.signOut()
        }
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        activity.startActivityForResult(signInIntent, requestCode)
    }

    fun loginWithGoogle(activity: Activity) {
        loginWithGoogle(activity, RC_SIGN_IN)
    }

    /**
     * Same flow as the activity version, but the result is delivered to the fragment's
     * onActivityResult under RC_SIGN_IN.
     */
    fun loginWithGoogle(fragment: Fragment) {
        if (TextUtils.isEmpty(environmentVariables.getGoogleApiClientKey())) {
            val context = fragment.requireContext()
            CommonMethods.showMessage(context, context.getString(R.string.some_error_occor))
            return
        }
        buildGoogleClinet(fragment.context)
        val account: GoogleSignInAccount? =
            GoogleSignIn.getLastSignedInAccount(fragment.requireContext())
        if (account != null) {
            mGoogleSignInClient!!.signOut()
        }
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        fragment.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Requests email, profile and ID on top of the default sign-in options; with an empty key it
     * returns without touching mGoogleSignInClient.
     */
    private fun buildGoogleClinet(context: Context?) {
        if (TextUtils.isEmpty(environmentVariables.getGoogleApiClientKey())) {
            CommonMethods.showMessage(context!!, context.getString(R.string.some_error_occor))
            return
        }
        val googleSignInOptions: GoogleSignInOptions.Builder =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()

        // Drive scopes are only requested when Google Drive backup is enabled for this build
        if (context!!.resources.getBoolean(R.bool.is_google_drive_backup_enabled)) {
            googleSignInOptions.requestScopes(Scope(Scopes.DRIVE_APPFOLDER))
                .requestScopes(Scope(Scopes.DRIVE_FILE))
        }
        mGoogleSignInClient =
            GoogleSignIn.getClient(context, googleSignInOptions.build())
    }

    /**
     * Revokes the app's granted access rather than only signing out; the completion result is
     * ignored and any thrown exception is only printed.
     */
    fun logoutGoogleUser(context: Context?) {
        try {
            buildGoogleClinet(context)
            mGoogleSignInClient?.revokeAccess()
                ?.addOnCompleteListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
