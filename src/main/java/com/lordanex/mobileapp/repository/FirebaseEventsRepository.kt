/*
 * Sends analytics events to Firebase Analytics, one Bundle per event, through a single
 * FirebaseAnalytics instance stored in the companion object and so shared by every instance of the
 * repository. The first construction with a non-null Context creates that instance, and later
 * constructions reuse it. Most log methods use the enum's value both as the event name and as the
 * "value" parameter. Some overloads also attach an arbitrary object serialized to JSON with Gson,
 * and logTransactionEvent sends its own set of typed parameters.
 */
package com.lordanex.mobileapp.repository

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.model.HelpModel

/**
 * The context is only read the first time the shared analytics instance is created, so it can be
 * null once that instance exists.
 */
class FirebaseEventsRepository(context: Context?) {

    companion object {

        /**
         * Parameter keys used by logTransactionEvent, plus further string constants that callers
         * can share.
         */
        const val PARM_ACTION_SUCCESS = "success"
        const val PARM_USER_ID = "user_id"
        const val PARM_STATE_FROM = "state_from"
        const val PARM_STATE_TO = "state_to"
        const val PARM_TYPE_FROM = "type_from"
        const val PARM_TYPE_TO = "type_to"

        const val PARM_ACTION_UPDATE_STATE = "update_state"
        const val PARM_ACTION_UPDATE_TYPE = "update_type"
        const val PARM_ACTION_UPDATE = "update"
        const val PARM_ACTION_NEW_ADD = "new_add"
        const val PARM_ACTION_RESTORE = "restore"
        const val ACTION_PERFORMED = "action_performed"


        /**
         * Kept in the companion object, so a single instance serves every
         * FirebaseEventsRepository; the null checks in the log methods read this shared field.
         */
        private var mFirebaseAnalytics: FirebaseAnalytics? = null

    }


    init {
        // The instance is created only once. If it is still null here, context must be non-null,
        // or the !! throws a NullPointerException.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!);
        }
    }

    fun logScreenEvent(screenEvent: FirebaseEventsEnum) {
        if (mFirebaseAnalytics != null) {
            val params = Bundle()
            params.putString("value",screenEvent.value)
            mFirebaseAnalytics!!.logEvent(screenEvent.value, params);
        }
    }

    /**
     * For example, a dataObject of listOf(1, 2) is logged with "extra" set to "[1,2]". Gson
     * serializes a null dataObject as the text "null", so "extra" is still set.
     */
    fun logScreenEvent(screenEvent: FirebaseEventsEnum, dataObject: Any?) {
        if (mFirebaseAnalytics != null) {
            val params = Bundle()
            params.putString("value",screenEvent.value)
            val json: String = Gson().toJson(dataObject)
            params.putString("extra", json)
            mFirebaseAnalytics!!.logEvent(screenEvent.value, params);
        }
    }

    fun logActionEvent(actionEvent: FirebaseEventsEnum) {
        if (mFirebaseAnalytics != null) {
            val params = Bundle()
            params.putString("value",actionEvent.value)
            mFirebaseAnalytics!!.logEvent(actionEvent.value, params);
        }
    }

    /**
     * Same as the screen overload: "extra" holds the Gson JSON of dataObject, which is the text
     * "null" when dataObject is null.
     */
    fun logActionEvent(actionEvent: FirebaseEventsEnum, dataObject: Any?) {
        if (mFirebaseAnalytics != null) {
            val params = Bundle()
            params.putString("value",actionEvent.value)
            val json: String = Gson().toJson(dataObject)
            params.putString("extra", json)
            mFirebaseAnalytics!!.logEvent(actionEvent.value, params);
        }
    }

    fun logOpenHelpEvent() {
        if (mFirebaseAnalytics != null) {
            val screenEvent = FirebaseEventsEnum.ACTION_OPEN_HELP
            val params = Bundle()
            params.putString("value",screenEvent.value)
            mFirebaseAnalytics!!.logEvent(screenEvent.value, params);
        }
    }

    fun onHelpVideoSelected(helpModel: HelpModel) {
        if (mFirebaseAnalytics != null) {
            val screenEvent = FirebaseEventsEnum.ACTION_HELP_SELECTED
            val params = Bundle()
            params.putString("value",screenEvent.value)
            mFirebaseAnalytics!!.logEvent(screenEvent.value, params);
        }
    }

    fun logTransactionsExportEvent() {
        if (mFirebaseAnalytics != null) {
            val screenEvent = FirebaseEventsEnum.ACTION_TRANSACTIONS_EXPORTED
            val params = Bundle()
            params.putString("value",screenEvent.value)
            mFirebaseAnalytics!!.logEvent(screenEvent.value, params);
        }
    }

    fun logShareExportedTransactionEvent() {
        if (mFirebaseAnalytics != null) {
            val screenEvent = FirebaseEventsEnum.ACTION_SHARE_EXPORTED_TRANSACTIONS
            val params = Bundle()
            params.putString("value",screenEvent.value)
            mFirebaseAnalytics!!.logEvent(screenEvent.value, params);
        }
    }

    fun logExportTransactionEvent() {
        if (mFirebaseAnalytics != null) {
            val screenEvent = FirebaseEventsEnum.ACTION_EXPORT_TRANSACTIONS
            val params = Bundle()
            params.putString("value",screenEvent.value)
            mFirebaseAnalytics!!.logEvent(screenEvent.value, params);
        }
    }

    fun logSignupEvent() {
        if (mFirebaseAnalytics != null) {
            // Uses the library's predefined sign-up event name instead of an enum value, and
            // repeats it as the "value" parameter.
            val screenEvent = FirebaseAnalytics.Event.SIGN_UP
            val params = Bundle()
            params.putString("value",screenEvent)
            mFirebaseAnalytics!!.logEvent(screenEvent, params);
        }
    }

    /**
     * The event name and both parameter keys come from FirebaseEventsEnum values; a null apiUrl or
     * statusCode is put into the Bundle as a null string.
     */
    fun logUnAuthenticatedEvent(apiUrl: String?, statusCode: String?) {
        val params = Bundle()
        params.putString(FirebaseEventsEnum.PARM_API_URL.value, apiUrl)
        params.putString(FirebaseEventsEnum.PARM_STATUS_CODE.value, statusCode)
        mFirebaseAnalytics!!.logEvent(FirebaseEventsEnum.EVENT_UN_AUTHENTICATED.value, params);
    }

    fun logTransactionEvent(
        actionPerformed: String?,
        stateFrom: String?,
        stateTo: String?,
        transactionTypeFrom: String?,
        transactionTypeTo: String?,
        status: Boolean,
        userId: String?
    ) {
        // The Bundle is filled before the null check, so the only thing skipped when analytics is
        // missing is the logEvent call.
        val params = Bundle()
        params.putString(ACTION_PERFORMED, actionPerformed)
        params.putString(PARM_STATE_FROM, stateFrom)
        params.putString(PARM_STATE_TO, stateTo)
        params.putString(PARM_TYPE_FROM, transactionTypeFrom)
        params.putString(PARM_TYPE_TO, transactionTypeTo)
        // The only boolean parameter, recording whether the action succeeded; all other values are
        // strings and may be null.
        params.putBoolean(PARM_ACTION_SUCCESS, status)
        params.putString(PARM_USER_ID, userId)
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics!!.logEvent(FirebaseEventsEnum.ACTION_EVENT_TRANSACTION_SAVED.value, params);
        }
    }

}
