/*
 * Reads app settings from Firebase Remote Config. init configures the singleton, installs defaults
 * from the remote_config_defaults XML resource and starts a fetch-and-activate. Every getter then
 * reads the currently active value straight from FirebaseRemoteConfig.getInstance() on each call,
 * so nothing is cached here. Until activation finishes, getters see the XML defaults or values
 * activated earlier. Numeric getters that must stay positive replace a zero or negative value with
 * a constant fallback; zero is also what Remote Config returns for an absent key. The other
 * getters pass the raw value through.
 */
package com.lordanex.mobileapp.utils

import android.text.TextUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lordanex.mobileapp.R

object RemoteConfigHelper {

    /**
     * These keys are Remote Config parameter names and must match the server template and the
     * defaults XML exactly.
     */
    private const val SHOW_INTRO_VIDEOS = "show_intro_videos"
    private const val SHOW_WHATS_APP_HELP = "show_whats_app_help"
    private const val IS_SHOW_SALEABLE_PRODUCTS="is_show_saleable_products"
    private const val NATIONAL_ORDER_URL="national_order_url"
    private const val INTERNATIONAL_ORDER_URL="international_order_url"
    private const val INTERVAL_IN_SYNC="interval_in_sync"
    /**
     * Fallback used by getIntervalSecondsInSync when the remote value is not positive.
     */
    const val INTERVAL_SECONDS_IN_SYNC=120
    private const val INTERVAL_IN_BACKUP="interval_in_backup"
    const val INTERVAL_MINUTES_IN_BACKUP=5

    private const val KEY_VIDEO_AD_REWARD="video_ad_reward"
    private const val KEY_ERROR_AD_LOAD_REWARD="error_ad_load_reward"
    private const val KEY_INTERSITIAL_AD_REWARD="intersitial_ad_reward"
    private const val INTERVAL_HOURS_IN_VIDEO_AD="interval_hours_in_video_ad"
    private const val BLOCK_TRANSACTIONS_IF_NO_SUBSCRIPTION="block_transaction_if_no_subscription"
    private const val IN_APP_UPDATE_PRIORITY="in_app_updated_priority"
    private const val INITIAL_PER_MONTH_CREDITS_FOR_SUBSCRIPTION="initial_per_month_credits_for_subscription"
    private const val INITIAL_PER_MONTH_CREDITS_FOR_MEMBER="initial_per_month_credits_for_member"
    private const val SUPPORT_EMAIL="support_email"
    private const val COMPLAINTS_EMAIL="complaints_email"
    private const val YOUTUBE_URL="youtube_channel_url"
    private const val LANGUAGE_CHANGE_ALLOWED="is_language_change_allowed"
    private const val DEFAULT_BACKUP_INTERVAL_HOURS="default_backup_interval_hours"
    private const val MANUAL_SUBSCRIPTIONS="manual_subscriptions"

    const val VIDEO_AD_REWARD = 10
    const val INTERSITIAL_AD_REWARD = 5
    const val ERROR_AD_LOAD_REWARD = 3

    /**
     * Should run once at startup before any getter; the settings, defaults and fetch calls are
     * started in sequence, but none of their tasks is awaited here.
     */
    fun init() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
            }
    }

    /**
     * False until a value is activated or set in the defaults, since Remote Config's boolean
     * default is false.
     */
    fun isShowIntroVideos(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(SHOW_INTRO_VIDEOS)
    }

    /**
     * One key serves as both flag and value: any non-empty string turns the help on, and
     * getWhatsAppNo returns that same string.
     */
    fun isShowWhatsApp(): Boolean {
        return !TextUtils.isEmpty(FirebaseRemoteConfig.getInstance().getString(SHOW_WHATS_APP_HELP))
    }

    fun getWhatsAppNo(): String {
        return FirebaseRemoteConfig.getInstance().getString(SHOW_WHATS_APP_HELP)
    }

    fun isShowSaleableProducts(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(IS_SHOW_SALEABLE_PRODUCTS)
    }

    fun getInternationalOrderUrl(): String {
        return FirebaseRemoteConfig.getInstance().getString(INTERNATIONAL_ORDER_URL)
    }

    fun getNationalOrderUrl(): String {
        return FirebaseRemoteConfig.getInstance().getString(NATIONAL_ORDER_URL)
    }


    /**
     * Example: a remote value of 300 returns 300, while 0 or a missing key returns 120. The Long
     * is narrowed with toInt.
     */
    fun getIntervalSecondsInSync(): Int {
        val interval=FirebaseRemoteConfig.getInstance().getLong(INTERVAL_IN_SYNC)
        return if(interval>0) interval.toInt() else INTERVAL_SECONDS_IN_SYNC
    }

    @JvmStatic
    fun getIntervalMinutesInBackup(): Int {
        val interval=FirebaseRemoteConfig.getInstance().getLong(INTERVAL_IN_BACKUP)
        return if(interval>0) interval.toInt() else INTERVAL_MINUTES_IN_BACKUP
    }

    /**
     * Same positive-or-fallback rule as the intervals, so 0 or a missing key gives
     * VIDEO_AD_REWARD, 10.
     */
    fun getVideoAdTransactionReward(): Int {
        return (FirebaseRemoteConfig.getInstance().getLong(KEY_VIDEO_AD_REWARD)).let {
            if(it>0) it.toInt() else VIDEO_AD_REWARD
        }
    }

    fun getErrorAdLoadingReward(): Int {
        return (FirebaseRemoteConfig.getInstance().getLong(KEY_ERROR_AD_LOAD_REWARD)).let {
            if(it>0) it.toInt() else ERROR_AD_LOAD_REWARD
        }
    }

    fun getIntersitialAdTransactionRewared(): Int {
        return (FirebaseRemoteConfig.getInstance().getLong(KEY_INTERSITIAL_AD_REWARD)).let {
            if(it>0 )it.toInt() else INTERSITIAL_AD_REWARD
        }
    }

    fun isBlockTransactionsOnTrialVersion():Boolean{
        return FirebaseRemoteConfig.getInstance().getBoolean(BLOCK_TRANSACTIONS_IF_NO_SUBSCRIPTION)
    }

    /**
     * Returned raw with no fallback, so an absent key yields 0; getInitialCharges and
     * getDefaultBackupIntervalHours behave the same way.
     */
    fun getUpdatePriority(): Long{
        return FirebaseRemoteConfig.getInstance().getLong(IN_APP_UPDATE_PRIORITY)
    }

    fun getInitialCharges(): Long{
        return FirebaseRemoteConfig.getInstance().getLong(INITIAL_PER_MONTH_CREDITS_FOR_SUBSCRIPTION)
    }

    /**
     * Unlike getInitialCharges, a non-positive value is replaced with 1, so callers always get at
     * least 1.
     */
    fun getMemberCharges(): Long{
        val charges=FirebaseRemoteConfig.getInstance().getLong(INITIAL_PER_MONTH_CREDITS_FOR_MEMBER)
        return if(charges>0L){
            charges
        } else{
            1L
        }

    }

    fun getSupportEmail(): String{
        return FirebaseRemoteConfig.getInstance().getString(SUPPORT_EMAIL)
    }
    fun getComplaintsEmail(): String{
        return FirebaseRemoteConfig.getInstance().getString(COMPLAINTS_EMAIL)
    }

    fun getYoutubeChannelUrl(): String?{
        return FirebaseRemoteConfig.getInstance().getString(YOUTUBE_URL)
    }

    fun isLanguageChangeAllowed(): Boolean{
        return FirebaseRemoteConfig.getInstance().getBoolean(LANGUAGE_CHANGE_ALLOWED)
    }

    fun getDefaultBackupIntervalHours(): Int{
        return FirebaseRemoteConfig.getInstance().getLong(DEFAULT_BACKUP_INTERVAL_HOURS).toInt()
    }

}
