/*
 * Routes the app at launch. It first initialises the menu items and remote config, then logs a
 * sample subscription record. If the settings demand it, it authenticates the user and closes the
 * app on failure. A 100 ms timer then picks the next screen: with no stored user, or with a stored
 * user the view model reports as logged out, it opens the login screen for a result. A logged-in
 * user gets their data prepared and goes to the home screen chosen by their role in the active
 * business. onActivityResult sends a successful login home and finishes on anything else.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.annotations.SerializedName
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivitySplashBinding
import com.lordanex.mobileapp.extensions.getHomeScreenClass
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.utils.AuthenticatorUtility
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MenuItemsProvider
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity:
    Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>(){

    override fun getTitleStr(): String {return ""}

    override fun getLayoutRes(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // viewModel is fetched here from ViewModelProviders, scoped to this activity, before any
        // code below reads it.
        viewModel = (
            ViewModelProviders.of(this).get(
                SplashViewModel::class.java
            )
        )
        // Both initialisations run before authentication and the timer, so they are done before
        // any later screen opens.
        MenuItemsProvider.init(this)
        RemoteConfigHelper.init()
        printSubscription()
        if (Settings.getInstance(this@SplashActivity).isAuthenticateUserOnAppStart) {
            val data =
                viewModel.authenticateUser(this@SplashActivity)
            // Only AUTHENTICATION_SUCCESS starts the timer; every other status shows a message and
            // closes the splash screen.
            data?.observe(this, androidx.lifecycle.Observer { authenticationStatus ->
                if (authenticationStatus === AuthenticatorUtility.AuthenticationStatus.AUTHENTICATION_SUCCESS) {
                    startCountDownTimer()
                } else {
                    CommonMethods.showMessage(
                        this@SplashActivity,
                        getString(R.string.authentication_failed)
                    )
                    finish()
                }
            })
        } else {
            startCountDownTimer()
        }
        tempLoginFacebookLogin()
    }



    private fun goToLoginScreen() {
        // Passes the companion's class name to the login screen; the result returns with
        // REQUEST_CODE_LOGIN to onActivityResult.
        LoginActivity.login(
            this,
            REQUEST_CODE_LOGIN,
            Companion.javaClass.name
        )
    }

    private fun goToHomeScreen() {
        // The home activity class comes from Settings, keyed by the stored user's role in the
        // active business.
        startActivity(
            Intent(
                this, Settings.getInstance(
                    this
                ).getHomeScreenClass(
                    UserPreferenceHelper(
                        this
                    ).userRoleInActiveBusiness
                )
            )
        )
        // Finishing keeps the splash screen out of the back stack.
        finish()
    }

    private fun startCountDownTimer() {
        // Total time and interval are both 100 ms, so all routing happens in onFinish and onTick
        // does nothing.
        object : CountDownTimer(100, 100) {
            override fun onFinish() {
                val userFromPreference =
                    viewModel.getUserFromPreference()
                if (userFromPreference == null) {
                    goToLoginScreen()
                } else {
                    viewModel.isUserLoggedIn().observe(
                        this@SplashActivity,
                        androidx.lifecycle.Observer { isLoggedIn ->
                            if (isLoggedIn) {
                                // Data is prepared for the logged-in user before the home screen
                                // starts.
                                viewModel.createNecessaryData(userFromPreference)
                                goToHomeScreen()
                            } else {
                                goToLoginScreen()
                            }
                        })
                }
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login goes home; a cancelled login or any other request code closes
        // the splash screen.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            goToHomeScreen()
        } else {
            finish()
        }
    }

    /**
     * Logs a fixed ManualSubscription through MyLogger.d and does not affect navigation.
     */
    fun printSubscription() {
        MyLogger.d(
            ManualSubscription(
                clientEmail = "user@mail.example",
                agentEmail = "user@mail.example",
                amountReceived = "1000",
                currencyUnit = "PKR",
                subscriptionDate =
                "2023:03:03",
                subscriptionDays = "30",
                remarks = "testing remarks"
            )
        )
    }

    private fun tempLoginFacebookLogin() {
    }

    /**
     * The SerializedName annotations map each field to a snake_case JSON key for Gson; every
     * field, including the amount and the day count, is a String.
     */
    data class ManualSubscription(
        @SerializedName("client_email")
        val clientEmail: String,
        @SerializedName("agent_email")
        val agentEmail: String,
        @SerializedName("amount_received")
        val amountReceived: String,
        @SerializedName("currency_unit")
        val currencyUnit: String,
        @SerializedName("subscription_date")
        val subscriptionDate: String,
        @SerializedName("subscription_days")
        val subscriptionDays: String,
        @SerializedName("remarks")
        val remarks: String
    )

    companion object{
        /**
         * Request code matched in onActivityResult to recognise the login screen's result.
         */
        const val REQUEST_CODE_LOGIN = 322
    }
}
