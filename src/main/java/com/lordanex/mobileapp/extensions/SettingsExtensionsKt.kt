/*
 * Builder-style setters change a Settings object in memory and return it for chaining, and
 * saveSettings then persists it per business through UserPreferenceHelper. The currency is kept as
 * a JSON string and read back with Gson.
 */
package com.lordanex.mobileapp.extensions

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.utils.Defaults
import com.lordanex.mobileapp.utils.UserPreferenceHelper

fun Settings.saveSettings(context: Context?, businessSlug: String?) {
    // A null context makes this a no-op, so nothing is saved.
    context ?: return
    val userPreferenceHelper = UserPreferenceHelper(context)
    userPreferenceHelper.saveUserSettings(this, businessSlug)
}

/**
 * This function is to set the lang of the app.
 * */
fun Settings.setLanguage(selectedLanguageCode: String): Settings {
    this.selectedLanguageCode = selectedLanguageCode
    return this
}

fun Settings.setLastSelectedPaymentMethod(lastSelectedPaymentMethod: String?): Settings {
    this.lastSelectedPaymentMethod = lastSelectedPaymentMethod
    return this
}

/**
 * Stores [currencyInfo] as JSON in the settings.
 * */
fun Settings.setCurrencyUnit(currencyInfo: CurrencyInfo): Settings {
    this.currencyUnitStr = Gson().toJson(currencyInfo)
    return this
}

fun Settings.getHomeScreenClass(loggedInUserRole: Int): Class<*> {
    // The role argument is not read, so every caller gets the same activity.
    return HomeActivityRevision4::class.java
}

fun Settings.getSelectedCurrency(context: Context): CurrencyInfo {
    // A null or empty string falls back to the default currency; otherwise the JSON written by
    // setCurrencyUnit is parsed.
    return if (TextUtils.isEmpty(currencyUnitStr)) {
        Defaults.getDefaultCurrentUnit(context)
    } else Gson().fromJson(currencyUnitStr, CurrencyInfo::class.java)
}
