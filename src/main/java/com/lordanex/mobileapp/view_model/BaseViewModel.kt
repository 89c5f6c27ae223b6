/*
 * Shared base for the app's view models, holding one UserPreferenceHelper and one
 * FirebaseEventsRepository, both built from the Application, so subclasses reach preferences and
 * analytics through it. The logging methods forward straight to the repository. The four
 * transaction-logging methods each map their own argument order onto the private
 * logTransactionEvent, which adds the logged-in user's firebase id read from preferences.
 * Transaction type settings are read from preferences for the active business slug on first use,
 * then kept in the instance until the setter replaces them.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.AndroidViewModel

import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.extensions.getSelectedCurrency
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.utils.UserPreferenceHelper

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Renaming the getter's JVM name keeps the generated getter from clashing with the explicit
     * getUserPreferenceHelper() below, which has the same JVM signature.
     */
    @get:JvmName("userPreferenceHelper")
    val userPreferenceHelper = UserPreferenceHelper(application)

    fun getUserPreferenceHelper(): UserPreferenceHelper = userPreferenceHelper


    /**
     * Built once per view model, so every logging call of this instance goes through the same
     * repository object.
     */
    private val mFirebaseEventsRepo: FirebaseEventsRepository =
        FirebaseEventsRepository(application)


    fun logScreenEvent(screenEvent: FirebaseEventsEnum) {
        mFirebaseEventsRepo.logScreenEvent(screenEvent)

    }

    fun getLoggedInUser(): User? {
        return userPreferenceHelper.getUserFromPreference()
    }

    fun logScreenEvent(screenEvent: FirebaseEventsEnum, dataObject: Any?) {
        mFirebaseEventsRepo.logScreenEvent(screenEvent, dataObject)

    }

    fun logActionEvent(actionEvent: FirebaseEventsEnum) {
        mFirebaseEventsRepo.logActionEvent(actionEvent = actionEvent)

    }

    fun logActionEvent(actionEvent: FirebaseEventsEnum, o: Any?) {
        mFirebaseEventsRepo.logActionEvent(actionEvent = actionEvent, o)

    }

    /**
     * Cache for getTransactionTypeSettings; null means not yet loaded.
     */
    private var transactionSettings: TransactionSettings? = null
    /**
     * The first call loads the settings for the active business slug from preferences and caches
     * them. Later calls return the cached object until setTransactionTypeSettings swaps it. The
     * helper must return non-null here, because the result is unwrapped with !!.
     */
    fun getTransactionTypeSettings(): TransactionSettings {
        if (transactionSettings == null)
            transactionSettings =
                userPreferenceHelper.getTransactionTypeSettings(userPreferenceHelper.getActiveBusinessSlug())
        return transactionSettings!!
    }

    /**
     * Property view of the same cached settings; its JvmName avoids a clash with the
     * getTransactionTypeSettings() function.
     */
    val transactionTypeSettings: TransactionSettings
        @JvmName("transactionTypeSettings") get() = getTransactionTypeSettings()

    /**
     * Replaces the cache without writing to preferences, so only this view model instance sees the
     * new settings.
     */
    fun setTransactionTypeSettings(transactionSettings: TransactionSettings) {
        this.transactionSettings = transactionSettings
    }

    /**
     * The result comes from the app-wide Settings singleton's selected currency, and businessSlug
     * is not read here. Subclasses may override this because it is open.
     */
    open fun getCurrencyInfo(businessSlug: String?): CurrencyInfo? {
        val settings = Settings.getInstance(getApplication())
        val currencyInfo: CurrencyInfo
        currencyInfo =
            settings.getSelectedCurrency(getApplication())

        return currencyInfo
    }

    fun saveUserSelectedWareHouse(wareHouse: WareHouse?) {
        userPreferenceHelper.saveUserSelectedWareHouse(wareHouse)
    }

    fun isConnectedToInternet(): Boolean {
        val connectivityManager = getApplication<Application>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns true only when an active network exists and reports itself connected; no active
        // network gives false.
        return (connectivityManager.activeNetworkInfo != null
                && connectivityManager.activeNetworkInfo!!.isConnected)
    }

    /**
     * Stores null as the user data in preferences.
     */
    fun clearUserData() {
        userPreferenceHelper.setUserDataToPreference(null)
    }

    fun logUnAuthenticatedEvent(apiUrl: String?, statusCode: String) {
        mFirebaseEventsRepo.logUnAuthenticatedEvent(apiUrl, statusCode)
    }

    fun logSaveTransactionEvent(
        isUpdate: Boolean, transactionTypeFrom: String?,
        transactionTypeTo: String?, transactionStateFrom: String?,
        transactionStateTo: String?, status: Boolean
    ) {
        // logTransactionEvent takes states before types, while this method takes types first, so
        // the arguments are reordered here. For example, isUpdate=true sends action "update".
        logTransactionEvent(
            if (isUpdate) "update" else "new_add",
            transactionStateFrom, transactionStateTo,
            transactionTypeFrom, transactionTypeTo, status
        )
    }

    fun logUpdateTransactionTypeEvent(
        fromTransactionType: String,
        toTransactionType: String?, state: String?, status: Boolean
    ) {
        // Only the type changes, so the same state is passed as both from and to.
        logTransactionEvent(
            "update_type", state,
            state, fromTransactionType, toTransactionType, status
        )
    }

    fun logRestoreTransactionEvent(
        transactionType: String?,
        state: String?, status: Boolean
    ) {
        // A restore changes neither state nor type, so each is passed unchanged on both sides.
        logTransactionEvent(
            "restore", state, state,
            transactionType, transactionType, status
        )
    }

    fun logUpdateTransactionStateEvent(
        transactionTypeStr: String?, fromState: String,
        toState: String?, status: Boolean
    ) {
        // Only the state changes, so the transaction type is repeated for both from and to.
        logTransactionEvent(
            "update_state", fromState, toState, transactionTypeStr,
            transactionTypeStr, status
        )
    }

    private fun logTransactionEvent(
        actionPerformed: String?,
        stateFrom: String?,
        stateTo: String?,
        transactionTypeFrom: String?,
        transactionTypeTo: String?,
        status: Boolean
    ) {
        // The logged-in user's firebaseId is appended, or null when no user is stored in
        // preferences.
        mFirebaseEventsRepo.logTransactionEvent(
            actionPerformed,
            stateFrom,
            stateTo,
            transactionTypeFrom,
            transactionTypeTo,
            status,
            getLoggedInUser()?.firebaseId
        )
    }


}
