/*
 * Holds per-business app preferences and loads them for the active business. getInstance reads
 * stored settings through UserPreferenceHelper, keyed by the active business slug. On a miss it
 * creates defaults, picks a currency and saves the result under that slug before returning it. The
 * currency is kept as a JSON string of CurrencyInfo in currencyUnitStr.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.lordanex.mobileapp.enums.LanguageEnum
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.utils.Defaults
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.mynameismidori.currencypicker.ExtendedCurrency
import java.util.Locale

data class Settings(
    var isAutoBackup: Boolean = false,
    var isAskPasswordOnNewActivity: Boolean = false,
    var selectedLanguageCode: String = LanguageEnum.ENGLISH.languageCode,
    var lastSelectedPaymentMethod: String? = null,
    var isShowSyncNotification: Boolean = false,
    var isShowDashboard: Boolean = true,
    var isAuthenticateUserOnAppStart: Boolean =false,
    var isShowBackupNotification : Boolean = false,
    var currencyUnitStr: String? = null
) {

    companion object {
        /**
         * The creation path runs only when nothing is stored for the slug. A stored Settings is
         * returned unchanged, even if its currencyUnitStr is null.
         */
        fun getInstance(context: Context) : Settings {
            val userPreferenceHelper = UserPreferenceHelper(context)
            val settings = userPreferenceHelper.getUserSettings(userPreferenceHelper.getActiveBusinessSlug())
            if (settings == null) {
                val newSetting = Settings()
                var currencyUnitJson: CurrencyInfo? = createCurrencyFromPhone(context)
                // A null here means no currency name contained the user's country name. When no
                // user is stored, createCurrencyFromPhone already returns the default itself.
                if (currencyUnitJson == null) currencyUnitJson =
                    Defaults.getDefaultCurrentUnit(context)
                val gson = Gson()
                newSetting.currencyUnitStr = gson.toJson(currencyUnitJson)
                newSetting.saveSettings(
                    context,
                    userPreferenceHelper.getActiveBusinessSlug()
                )
                return newSetting
            }
            return settings
        }

        /**
         * A null rawObject still gives null, because Gson writes it as the JSON literal null and
         * parses that back to null.
         */
        fun fromRaw(rawObject: Any?): Settings? {
            val gson = Gson()
            val jsonStr = gson.toJson(rawObject)
            if (TextUtils.isEmpty(jsonStr)) {
                return null
            }
            return gson.fromJson(jsonStr, Settings::class.java)
        }

        private fun createCurrencyFromPhone(context: Context): CurrencyInfo? {
            val userPreferenceHelper = UserPreferenceHelper(context)
            val currencies = ExtendedCurrency.CURRENCIES
            val user = userPreferenceHelper.getUserFromPreference()?:
                return Defaults.getDefaultCurrentUnit(
                    context
                )
            val countryName = user.getCountryName(context)

            // Returns the first currency whose lowercased name contains the lowercased country
            // name, so list order breaks ties. For example, a country "Japan" matches a name
            // containing "japan". An empty country name matches the first currency.
            for (currency in currencies) {
                val name: String = currency.name
                if (name.lowercase(Locale.getDefault())
                        .contains(countryName.lowercase(Locale.getDefault()))
                ) {
                    return CurrencyInfo(currency.name, currency.code, currency.symbol)
                }
            }
            return null
        }
    }
}
