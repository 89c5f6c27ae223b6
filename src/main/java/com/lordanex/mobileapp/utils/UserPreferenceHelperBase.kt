/*
 * Keeps the signed-in user, per-business settings and sync bookkeeping in the app's default
 * SharedPreferences, mostly as Gson JSON strings read through getStringFromPref and written
 * through saveStringToPref. Per-business entries use keys built by joining a base constant with a
 * business slug, and sync entries add the user slug, so each business and user pair has its own
 * values. Several readers fall back to data inside the cached User and copy it into their own key
 * on first read. Times are saved as millisecond strings and turned into elapsed minutes, hours or
 * labels on read. Subclasses supply the active user slug.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.GroupByEnum
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.LastActivity
import com.lordanex.mobileapp.model.ReportAttributeOptionsProvider
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessSubscription
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.templates.MessageTemplates
import java.util.concurrent.TimeUnit

abstract class UserPreferenceHelperBase(val context: Context) {
    /**
     * Keys without private are reachable from other classes, so other code can read or write the
     * same entries directly.
     */
    companion object {
        private const val PREF_USER_DATA = "pref_user_data"

        private const val PREF_APP_ACCESS_CONFIG = "appAccessConfig"
        private const val PREF_SETTINGS = "prefSettings1111"
        private const val PREF_TRANSACTION_SETTINGS = "transactionTypeSettings"
        /**
         * Used as a prefix: the business slug is appended to form the real key.
         */
        const val PREF_RECEIPT_CONFIG = "receipt_config1"
        private const val PREF_LAST_ACTIVITY = "lastActivity"
        /**
         * Serves two roles: it is the key under which the current sync-key prefix is stored, and
         * it is the fallback prefix itself.
         */
        private const val PREF_LAST_SYNC_KEY = "last_sync_time"
        private const val PREF_LAST_SYNC_TIME_LOCAL = "last_sync_time_local"
        private const val PREF_LAST_DEFAULT_BACKUP_TIME = "last_default_backup_time"

        private const val PREF_KEY_EXPORT_TRANSACTION_ATTRIBUTE_SETTINGS =
            "exportAttributesSettingsS"

        const val PREF_KEY_RELOAD_DASHBOARD_DATA = "reloadDashboard"
        const val PREF_KEY_CALIBRATE_DATA = "calibrate_data"

        const val PREF_KEY_KEY_CONSUMED_PRODUCTS = "consumed_products"
        const val PREF_KEY_ACTIVE_BUSINESS = "active_business"
        const val PREF_KEY_ACTIVE_SUBSCRIPTION = "active_subscription"
        const val PREF_KEY_LAST_SHOWN_TRIAL_WARNING = "last_shown_warning_1"
        const val PREF_KEY_MESSAGE_TEMPLATES = "message_templates1"
        const val PREF_KEY_PERSON_GROUP_BY = "personGroupBy"
        const val PREF_KEY_SUBSCRIPTIONS = "prefSubscriptions"
        private const val PREF_KEY_PRODUCT_EXPAND_STATE = "productExpanded"
        private const val USER_SELECTED_WAREHOUSE = "userSelectedWarehouseA"
        private const val PREF_KEY_PERSON_EXPAND_STATE = "expandState"
        private const val PREF_KEY_USER_SELECTED_BASE_UNIT = "baseUnit"
        private const val PREF_KEY_LAST_BACKUP_TIME = "last_backup_time_1"
        private const val PREF_KEY_DASHBOARD_CONFIG = "dashboard_config1"
    }


    val userFromPreference: User? @JvmName("userFromPreference") get() = getUserFromPreference()
    val appAccessConfig: TransactionSecurity? @JvmName("appAccessConfig") get() = getAppAccessConfig()
    val lastDefaultDbBackupPassedHours: Long @JvmName("lastDefaultDbBackupPassedHours") get() = getLastDefaultDbBackupPassedHours()
    val lastShownTrialWarningTimeMilli: Long @JvmName("lastShownTrialWarningTimeMilli") get() = getLastShownTrialWarningTimeMilli()
    val messageTemplates: List<MessageTemplates>? @JvmName("messageTemplates") get() = getMessageTemplates()
    val hoursPassedInLastBackup: Int @JvmName("hoursPassedInLastBackup") get() = getHoursPassedInLastBackup()
    val activeBusiness: Business? @JvmName("activeBusiness") get() = getActiveBusiness()
    val activeBusinessSlug: String? @JvmName("activeBusinessSlug") get() = getActiveBusinessSlug()
    val activeUserSlug: String? @JvmName("activeUserSlug") get() = getActiveUserSlug()

    /**
     * Parses the stored JSON again on every call, so changes made to the returned User are not
     * kept until they are passed to setUserDataToPreference.
     */
    fun getUserFromPreference(): User? {
        val userInfo = getStringFromPref(context, PREF_USER_DATA)
        if (!TextUtils.isEmpty(userInfo)) {
            return Gson().fromJson(userInfo, User::class.java)
        }
        return null
    }

    /**
     * A null user writes an empty string rather than removing the key, and getUserFromPreference
     * reads that back as null.
     */
    fun setUserDataToPreference(user: User?) {
        if (user == null) {
            saveStringToPref(context, PREF_USER_DATA, "")
            return
        }
        val gson1 = Gson()
        val userString = gson1.toJson(user)
        saveStringToPref(context, PREF_USER_DATA, userString)
    }

    /**
     * On first read this copies transactionSecurity1 from the cached User into its own key, so
     * later reads skip the User. It returns null when no user is cached. A null
     * transactionSecurity1 is stored as the JSON text null, which Gson parses back to null.
     */
    fun getAppAccessConfig(): TransactionSecurity? {
        val data = getStringFromPref(context, PREF_APP_ACCESS_CONFIG)
        return if (TextUtils.isEmpty(data)) {
            val userFromPreference = getUserFromPreference() ?: return null
            val transactionSecurity = userFromPreference.transactionSecurity1
            val gson1 = Gson()
            val userString = gson1.toJson(transactionSecurity)
            saveStringToPref(context, PREF_APP_ACCESS_CONFIG, userString)
            transactionSecurity
        } else Gson().fromJson(data, TransactionSecurity::class.java)
    }

    /**
     * Null input is ignored, so the previously stored config stays in place.
     */
    fun saveAppAccessConfig(transactionSecurity: TransactionSecurity?) {
        if (transactionSecurity == null) {
            return
        }
        val gson1 = Gson()
        val userString = gson1.toJson(transactionSecurity)
        saveStringToPref(context, PREF_APP_ACCESS_CONFIG, userString)
    }

    /**
     * The key is PREF_SETTINGS followed by the slug, and a null slug is written into the template
     * as the text null. When a business has no entry yet, it is seeded from the user's settings1
     * and saved, so each business starts from the same user-level settings.
     */
    fun getUserSettings(activeBusinessSlug: String?): Settings? {
        val data = getStringFromPref(context, "$PREF_SETTINGS$activeBusinessSlug")
        return if (TextUtils.isEmpty(data)) {
            val userFromPreference = getUserFromPreference() ?: return null
            val configSetting = userFromPreference.settings1 ?: return null
            val gson1 = Gson()
            val userString = gson1.toJson(configSetting)
            saveStringToPref(context, "$PREF_SETTINGS$activeBusinessSlug", userString)
            configSetting
        } else Gson().fromJson(data, Settings::class.java)
    }

    /**
     * Null settings are ignored and do not clear the stored entry.
     */
    fun saveUserSettings(settings: Settings?, businessSlug: String?) {
        if (settings == null) {
            return
        }
        val gson1 = Gson()
        val userString = gson1.toJson(settings)
        saveStringToPref(context, "$PREF_SETTINGS$businessSlug", userString)
    }

    /**
     * Looks up values in three steps: the per-business key, then the key without a slug, then the
     * built-in default. Nothing found in a fallback is written back.
     */
    fun getTransactionTypeSettings(businessSlug: String?): TransactionSettings {
        var data = getStringFromPref(context, "$PREF_TRANSACTION_SETTINGS$businessSlug")
        if (TextUtils.isEmpty(data)) {
            // get old records
            data = getStringFromPref(context, PREF_TRANSACTION_SETTINGS)
        }
        return if (TextUtils.isEmpty(data)) {
            TransactionSettings.getTransactionSettingsDefault()
        } else Gson().fromJson(data, TransactionSettings::class.java)!!
    }

    /**
     * Always writes to the per-business key, never to the one without a slug that
     * getTransactionTypeSettings falls back to.
     */
    fun saveTransactionSettings(
        transactionSettings: TransactionSettings?,
        businessSlug: String?
    ) {
        if (transactionSettings == null) {
            return
        }
        val gson = Gson()
        val json = gson.toJson(transactionSettings)
        saveStringToPref(context, "$PREF_TRANSACTION_SETTINGS$businessSlug", json)
    }

    /**
     * Returns null when the entry is unset. clearAllLocalData empties this key.
     */
    fun getLastActivity(): LastActivity? {
        val data = getStringFromPref(context, PREF_LAST_ACTIVITY)
        return if (TextUtils.isEmpty(data)) {
            null
        } else Gson().fromJson(data, LastActivity::class.java)
    }


    /**
     * A missing entry yields a new ReceiptConfigGeneral built from the context, and that default
     * is not saved.
     */
    fun getReceiptConfig(businessSlug: String?): ReceiptConfigGeneral {
        val data = getStringFromPref(context, "$PREF_RECEIPT_CONFIG$businessSlug")
        return if (!TextUtils.isEmpty(data)) {
            Gson().fromJson(data, ReceiptConfigGeneral::class.java)!!
        } else ReceiptConfigGeneral(context)
    }

    /**
     * Null stores an empty string, so the next getReceiptConfig returns the default object again.
     */
    fun setReceiptConfig(receiptConfig: ReceiptConfigGeneral?, businessSlug: String?) {
        if (receiptConfig == null) {
            saveStringToPref(context, "$PREF_RECEIPT_CONFIG$businessSlug", "")
            return
        }
        val gson1 = Gson()
        val userString = gson1.toJson(receiptConfig)
        saveStringToPref(context, "$PREF_RECEIPT_CONFIG$businessSlug", userString)
    }

    /**
     * Every JSON reader goes through this method. It gives an empty string for a null context or a
     * missing key. It gives null when getString throws, for example when the key holds a value of
     * another type. Callers test with TextUtils.isEmpty, which treats both results as absent.
     */
    fun getStringFromPref(context: Context?, key: String): String? {
        if (context == null) {
            return ""
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        return try {
            sharedPref.getString(key, "")
        } catch (e: Exception) {
            // wrong data type may be saved before.
            null
        }
    }

    /**
     * Returns 0 both for a null context and for an unset key, so callers cannot tell a stored 0
     * from no value.
     */
    fun getIntFromPref(context: Context?, key: String): Int {
        if (context == null) {
            return 0
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPref.getInt(key, 0)
    }

    fun getLongFromPref(context: Context?, key: String): Long {
        if (context == null) {
            return 0
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPref.getLong(key, 0)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    fun saveLongInPref(context: Context?, key: String, value: Long) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPref.edit().putLong(key, value).apply()
    }

    /**
     * defaultState is used only when the key has never been written.
     */
    protected fun getBooleanFromPref(
        context: Context?,
        key: String,
        defaultState: Boolean
    ): Boolean {
        if (context == null) {
            return false
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPref.getBoolean(key, defaultState)
    }

    /**
     * Values are trimmed before they are stored. Empty strings are how this class clears entries,
     * and readers treat them as absent.
     */
    fun saveStringToPref(context: Context?, key: String, value: String) {
        if (context == null) {
            return
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPref.edit().putString(key, value.trim()).apply()
    }

    protected fun saveBooleanToPref(context: Context?, key: String, value: Boolean) {
        if (context == null) {
            return
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPref.edit().putBoolean(key, value).apply()
    }

    fun saveIntToPref(context: Context?, key: String, value: Int) {
        if (context == null) {
            return
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPref.edit().putInt(key, value).apply()
    }

    /**
     * Empties only these four keys. Per-business settings, receipt and dashboard config,
     * subscriptions per slug and sync times stay. The method is open so subclasses can add more.
     */
    open fun clearAllLocalData() {
        saveStringToPref(context, PREF_KEY_SUBSCRIPTIONS, "")
        saveStringToPref(context, PREF_APP_ACCESS_CONFIG, "")
        saveStringToPref(context, PREF_LAST_ACTIVITY, "")
        saveStringToPref(context, PREF_USER_DATA, "")
    }

    /**
     * Stored as a decimal string rather than a long, so readers parse it with NumberParser.
     */
    fun setLastBackupTime(currentTimeMillis: Long) {
        saveStringToPref(context, PREF_KEY_LAST_BACKUP_TIME, currentTimeMillis.toString())
    }

    /**
     * Elapsed milliseconds are truncated to whole minutes. For example, a difference of 150000 ms
     * gives 2.
     */
    fun getMinutesPassedInLastBackup(): Int {
        val timeString = getStringFromPref(context, PREF_KEY_LAST_BACKUP_TIME)
        val diff = System.currentTimeMillis() -
                NumberParser.toLong(timeString)

        return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Truncates to whole hours, so 2 h 59 min returns 2, and converts the result to Int.
     */
    fun getHoursPassedInLastBackup(): Int {
        val timeString = getStringFromPref(context, PREF_KEY_LAST_BACKUP_TIME)

        val diff = System.currentTimeMillis() -
                NumberParser.toLong(timeString)

        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }


    /**
     * Wrapping the list in a class lets Gson learn the element type from the field's generic
     * declaration. A bare ArrayList read by Class would not carry that element type.
     */
    private class AttributesContainer(
        val reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>?
    )

    /**
     * Same format as saveReportAttributes, but with a fixed key. A null list leaves the old value
     * untouched.
     */
    fun saveExportTransactionAttributesSettings(attributesToDisplay: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>?) {
        if (attributesToDisplay == null) {
            return
        }
        val attributesContainer = AttributesContainer(attributesToDisplay)
        val gson = Gson()
        val userString = gson.toJson(attributesContainer)
        saveStringToPref(context, PREF_KEY_EXPORT_TRANSACTION_ATTRIBUTE_SETTINGS, userString)
    }

    /**
     * Lets callers store several attribute lists under keys they choose. Use getReportAttributes
     * with the same key to read one back.
     */
    fun saveReportAttributes(
        context: Context,
        key: String,
        attributesToDisplay: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>?
    ) {
        if (attributesToDisplay == null) {
            return
        }
        val attributesContainer = AttributesContainer(attributesToDisplay)
        val gson = Gson()
        val userString = gson.toJson(attributesContainer)
        saveStringToPref(context, key, userString)
    }

    /**
     * Returns null for a missing entry and also for a stored container whose list is null.
     */
    fun getExportTransactionAttributesSettings(context: Context): ArrayList<ReportAttributeOptionsProvider.ReportAttribute>? {
        val data =
            getStringFromPref(context, PREF_KEY_EXPORT_TRANSACTION_ATTRIBUTE_SETTINGS)
        return if (TextUtils.isEmpty(data)) {
            null
        } else {
            val attributesContainer: AttributesContainer? =
                Gson().fromJson(data, AttributesContainer::class.java)
            attributesContainer?.reportAttributes
        }
    }

    fun getReportAttributes(
        context: Context,
        key: String
    ): ArrayList<ReportAttributeOptionsProvider.ReportAttribute>? {
        val data =
            getStringFromPref(context, key)
        return if (TextUtils.isEmpty(data)) {
            null
        } else {
            val attributesContainer: AttributesContainer? =
                Gson().fromJson(data, AttributesContainer::class.java)
            attributesContainer?.reportAttributes
        }
    }


    /**
     * Returns the warehouse slug saved by saveUserSelectedWareHouse. It is empty or null when
     * unset, following getStringFromPref.
     */
    fun getUserSelectedWareHouseId(context: Context?): String? {
        return getStringFromPref(context, USER_SELECTED_WAREHOUSE)
    }

    /**
     * Saves only when the slug exists, so a null warehouse or slug keeps the previous selection.
     */
    fun saveUserSelectedWareHouse(wareHouse: WareHouse?) {
        if (wareHouse?.slug != null) {
            saveStringToPref(context, USER_SELECTED_WAREHOUSE, wareHouse.slug!!)
        }
    }

    /**
     * Defaults to expanded when the state was never saved.
     */
    fun getPersonExpandState(context: Context?): Boolean {
        return getBooleanFromPref(context, PREF_KEY_PERSON_EXPAND_STATE, true)
    }

    fun setPersonExpandState(expandedState: Boolean) {
        saveBooleanToPref(context, PREF_KEY_PERSON_EXPAND_STATE, expandedState)
    }

    /**
     * The stored int is compared with each constant's type. Any value with no match falls back to
     * GROUP_BY_CATEGORY, and that includes the 0 returned for an unset key unless some constant
     * has type 0.
     */
    fun getPersonGroupByEnum(context: Context?): GroupByEnum {
        val id = getIntFromPref(context, PREF_KEY_PERSON_GROUP_BY)
        GroupByEnum.values().forEach {
            if (it.type == id) {
                return it
            }
        }
        return GroupByEnum.GROUP_BY_CATEGORY
    }

    fun setPersonGroupByEnum(groupByEnum: GroupByEnum) {
        saveIntToPref(context, PREF_KEY_PERSON_GROUP_BY, groupByEnum.type)
    }

    fun getProductExpandedState(context: Context): Boolean {
        return getBooleanFromPref(context, PREF_KEY_PRODUCT_EXPAND_STATE, true)
    }

    fun setProductExpandedState(expandedState: Boolean) {
        saveBooleanToPref(context, PREF_KEY_PRODUCT_EXPAND_STATE, expandedState)
    }

    /**
     * Returns null when no unit has been saved.
     */
    fun getUserSelectedBaseUnit(context: Context): QuantityUnit? {

        val data = getStringFromPref(context, PREF_KEY_USER_SELECTED_BASE_UNIT)
        return if (TextUtils.isEmpty(data)) {
            null
        } else {
            val quantityUnit: QuantityUnit? =
                Gson().fromJson(data, QuantityUnit::class.java)
            quantityUnit
        }
    }

    fun saveUserSelectedBaseUnit(context: Context, quantityUnit: QuantityUnit) {
        val gson = Gson()
        val userString = gson.toJson(quantityUnit)
        saveStringToPref(context, PREF_KEY_USER_SELECTED_BASE_UNIT, userString)
    }

    /**
     * Inserts the stored or initial sync time into the last_sync_time string resource.
     */
    fun getLastSyncTimeAsLabel(
        context: Context, businessSlug: String?,
        userSlug: String?
    ): String {
        return String.format(
            context.getString(R.string.last_sync_time),
            getLastSyncTime(businessSlug, userSlug)
        )
    }

    /**
     * The stored value is a prefix for every server sync-time key. The fallback applies only when
     * getStringFromPref returns null; an unset key yields an empty prefix.
     */
    private fun getLastSyncPrefKey(): String {
        return getStringFromPref(context, PREF_LAST_SYNC_KEY) ?: PREF_LAST_SYNC_KEY
    }

    /**
     * Appends the current millis to make a new prefix. Entries under the old prefix are no longer
     * read, so getLastSyncTime returns the initial time until updateLastSyncTimeUTC runs again.
     */
    fun resetLastSyncPrefKey() {
        saveStringToPref(
            context, PREF_LAST_SYNC_KEY,
            PREF_LAST_SYNC_KEY + System.currentTimeMillis()
        )
    }

    /**
     * The key is the prefix plus the business slug plus the user slug. With prefix P, business b1
     * and user u1 it becomes Pb1u1. Kotlin's nullable String plus writes a null slug as the text
     * null.
     */
    fun getLastSyncTime(businessSlug: String?, userSlug: String?): String? {
        val activeBsPref = businessSlug + userSlug
        val syncTime = getStringFromPref(context, getLastSyncPrefKey() + activeBsPref)
        // Both empty and whitespace-only values fall back to DateTimeUtils.getInitialDataTime().
        return if (syncTime.isNullOrEmpty() || TextUtils.isEmpty(syncTime.trim())) {
            DateTimeUtils.getInitialDataTime()
        } else syncTime
    }

    /**
     * Reads the local-clock millis that updateLastSyncTimeUTC saved under a fixed base key.
     * resetLastSyncPrefKey does not rotate this key. Returns 0 only when the read gives null.
     */
    private fun getLastLocalSyncTimeInLong(businessSlug: String?, userSlug: String?): Long {
        val activeBsPref = businessSlug + userSlug
        val syncTime =
            getStringFromPref(context, PREF_LAST_SYNC_TIME_LOCAL + activeBsPref) ?: return 0
        return NumberParser.toLong(syncTime)
    }

    /**
     * Truncates to seconds. For example, 90500 ms since the last sync gives 90.
     */
    fun getLastSyncPassedDurationInSeconds(businessSlug: String?, userSlug: String?): Long {
        val diffTime = System.currentTimeMillis() -
                getLastLocalSyncTimeInLong(businessSlug, userSlug)
        return TimeUnit.MILLISECONDS.toSeconds(diffTime)
    }

    /**
     * Chooses the largest nonzero unit. For example, 3700000 ms is 0 days and 1 hour, so it
     * returns hours_ago formatted with 1. Each resource is used as a format string with one
     * number.
     */
    fun getLastSyncAgoString(
        context: Context, businessSlug: String?,
        userSlug: String?
    ): String {
        val lastSyncedAt =
            getLastLocalSyncTimeInLong(businessSlug, userSlug)
        // With no positive timestamp stored, the user sees not_synced instead of an elapsed time.
        if (lastSyncedAt <= 0) {
            return context.getString(R.string.not_synced)
        }
        val difference = System.currentTimeMillis() - lastSyncedAt
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        if (days > 0)
            return context.getString(R.string.days_ago).format(days)


        val hours = TimeUnit.MILLISECONDS.toHours(difference)
        if (hours > 0)
            return context.getString(R.string.hours_ago).format(hours)


        val min = TimeUnit.MILLISECONDS.toMinutes(difference)
        if (min > 0)
            return context.getString(R.string.minutes_ago).format(min)


        val sec = TimeUnit.MILLISECONDS.toSeconds(difference)
        return context.getString(R.string.seconds_ago).format(sec)

    }


    /**
     * Writes two values. One is the server time, parsed with the given pattern, passed through
     * DateTimeUtils.convertToSyncDateTime and stored under the rotating prefix key. The other is
     * the local millis, which getLastSyncAgoString uses. A null time empties only the server entry
     * and keeps the local timestamp.
     */
    fun updateLastSyncTimeUTC(
        lastSyncTime: String?, businessSlug: String?,
        userSlug: String?
    ) {
        val activeBsPref = businessSlug + userSlug
        if (lastSyncTime == null) {
            saveStringToPref(context, getLastSyncPrefKey() + activeBsPref, "")
            return
        }
        val syncDate = DateTimeUtils.convertStringTODate(
            lastSyncTime,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        val utcToMyTimeZoneConvertedDate = DateTimeUtils.convertToSyncDateTime(syncDate)
        saveStringToPref(
            context,
            getLastSyncPrefKey() + activeBsPref,
            utcToMyTimeZoneConvertedDate
        )
        saveStringToPref(
            context,
            PREF_LAST_SYNC_TIME_LOCAL + activeBsPref,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * Same idea as getHoursPassedInLastBackup, but it uses its own key and returns the truncated
     * hours as a Long.
     */
    fun getLastDefaultDbBackupPassedHours(): Long {
        val timeString = getStringFromPref(context, PREF_LAST_DEFAULT_BACKUP_TIME)
        val diff = System.currentTimeMillis() -
                NumberParser.toLong(timeString)

        return TimeUnit.MILLISECONDS.toHours(diff)
    }

    fun updateLastDefaultDbBackupPassedHours() {
        saveStringToPref(context, PREF_LAST_DEFAULT_BACKUP_TIME, System.currentTimeMillis().toString())
    }

    /**
     * Here the slug comes before the constant in the key, the reverse of the other per-business
     * keys. Missing or unparsable data gives a default DashboardConfig.
     */
    fun getDashboardConfig(businessSlug: String?): DashboardConfig {

        val data = getStringFromPref(
            context,
            "${businessSlug}$PREF_KEY_DASHBOARD_CONFIG"
        )
        return if (!data.isNullOrEmpty()) {
            Gson().fromJson(data, DashboardConfig::class.java) ?: DashboardConfig()
        } else DashboardConfig()
    }

    /**
     * Always overwrites the entry. Call getDashboardConfig with the same slug to read it back.
     */
    fun saveDashboardConfig(businessSlug: String?, dashboardConfig: DashboardConfig) {
        saveStringToPref(
            context, "${businessSlug}$PREF_KEY_DASHBOARD_CONFIG",
            Gson().toJson(dashboardConfig)
        )
    }

    /**
     * Reading the flag does not reset it, so it stays set until reloadDashboard(false) is called.
     */
    fun reloadDashboard(reload: Boolean) {
        saveBooleanToPref(context, PREF_KEY_RELOAD_DASHBOARD_DATA, reload)
    }

    fun getReloadDashboardData(): Boolean {
        return getBooleanFromPref(context, PREF_KEY_RELOAD_DASHBOARD_DATA, false)
    }

    /**
     * Returns 0 when no warning time has ever been saved.
     */
    fun getLastShownTrialWarningTimeMilli(): Long {
        return getLongFromPref(context, PREF_KEY_LAST_SHOWN_TRIAL_WARNING)

    }

    fun saveLastShownTrialWarningTimeMilli(timeInMilli: Long) {
        return saveLongInPref(context, PREF_KEY_LAST_SHOWN_TRIAL_WARNING, timeInMilli)
    }

    /**
     * Returns null when nothing is stored or when parsing fails, because the exception is
     * swallowed. The TypeToken keeps the List element type that Gson needs.
     */
    fun getMessageTemplates(): List<MessageTemplates>? {
        val str = getStringFromPref(context, PREF_KEY_MESSAGE_TEMPLATES)
        if (str.isNullOrEmpty() || str.isEmpty()) return null
        try {
            val arrayListType = object : TypeToken<List<MessageTemplates>>() {

            }.type
            return Gson().fromJson(str, arrayListType)
        } catch (e: Exception) {
        }
        return null
    }

    fun saveMessageTemplates(templateMessages: List<MessageTemplates>) {
        if (templateMessages.isNotEmpty()) {
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
            val jsonString = gson.toJson(templateMessages)
            saveStringToPref(context, PREF_KEY_MESSAGE_TEMPLATES, jsonString)
        }
    }

    /**
     * Replaces the stored template whose title matches and saves the whole list again. The cast
     * relies on Gson building an ArrayList for a List type. If nothing is stored or no title
     * matches, nothing is saved and no template is added.
     */
    fun saveMessageTemplates(templateMessages: MessageTemplates) {
        (getMessageTemplates() as ArrayList<MessageTemplates>?)?.let { msgList ->
            if (msgList.isNotEmpty()) {
                val index = msgList.indexOfFirst { it.title == templateMessages.title }
                if (index >= 0) {
                    msgList[index] = templateMessages
                    saveMessageTemplates(msgList)
                }
            }
        }
    }

    /**
     * Updates the cached user's active slug. It copies permissions and roleId from the member
     * whose slug equals the user's, then stores the business JSON and saves the user. With no
     * cached user, null is passed on and the stored user data is emptied.
     */
    fun setActiveBusinessSlug(selectedBusiness: Business?) {
        val user = getUserFromPreference()
        user?.activeBusinessSlug = selectedBusiness?.slug
        selectedBusiness?.members?.forEach {
            if (it.slug == user?.slug) {
                user?.setPermissions(it.permissionsList)
                user?.roleId = it.roleId
            }
        }
        if (selectedBusiness != null) {
            val bsString = Gson().toJson(selectedBusiness)
            saveStringToPref(context, PREF_KEY_ACTIVE_BUSINESS, bsString)
        } else saveStringToPref(context, PREF_KEY_ACTIVE_BUSINESS, "")
        setUserDataToPreference(user)
    }

    /**
     * The key is PREF_KEY_ACTIVE_SUBSCRIPTION followed by the slug. A missing entry gives null.
     */
    fun getMyBusinessSubscription(businessSlug: String?): BusinessSubscription? {
        val data = getStringFromPref(context, PREF_KEY_ACTIVE_SUBSCRIPTION + businessSlug)
        return if (TextUtils.isEmpty(data)) {
            null
        } else Gson().fromJson(data, BusinessSubscription::class.java)
    }

    /**
     * A null subscription empties that business's entry.
     */
    fun saveMyBusinessSubscription(
        businessSlug: String?,
        businessSubscription: BusinessSubscription?
    ) {
        if (businessSubscription == null) {
            saveStringToPref(context, PREF_KEY_ACTIVE_SUBSCRIPTION + businessSlug, "")
            return
        }
        val gson1 = Gson()
        val userString = gson1.toJson(businessSubscription)
        saveStringToPref(context, PREF_KEY_ACTIVE_SUBSCRIPTION + businessSlug, userString)
    }

    /**
     * Returns the stored business only when the cached user has an active slug. The slug inside
     * the stored business JSON is not compared with it.
     */
    fun getActiveBusiness(): Business? {
        if (TextUtils.isEmpty(getActiveBusinessSlug())) {
            return null
        }

        val data = getStringFromPref(context, PREF_KEY_ACTIVE_BUSINESS)
        return if (TextUtils.isEmpty(data)) {
            null
        } else Gson().fromJson(data, Business::class.java)
    }

    /**
     * Returns null when no user is cached, and getActiveBusiness treats that as no active
     * business.
     */
    fun getActiveBusinessSlug(): String? {
        val user = this.getUserFromPreference()
        return if (user != null) {
            user.activeBusinessSlug
        } else {
            null
        }
    }

    /**
     * Defaults to false when the flag has never been set.
     */
    fun isCalibrateWithServer(): Boolean {
        return getBooleanFromPref(context, PREF_KEY_CALIBRATE_DATA, false)
    }

    fun setCalibrateWithServer(value: Boolean) {
        saveBooleanToPref(context, PREF_KEY_CALIBRATE_DATA, value)
    }

    /**
     * Subclasses provide this value, and the activeUserSlug property reads it.
     */
    abstract fun getActiveUserSlug():String?

}
