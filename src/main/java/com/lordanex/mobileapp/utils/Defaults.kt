/*
 * Picks a starting currency for the device from the country reported by the mobile network,
 * falling back to US dollars.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.telephony.TelephonyManager

import com.lordanex.mobileapp.model.CurrencyInfo
import com.mynameismidori.currencypicker.ExtendedCurrency

import java.util.Currency
import java.util.Locale

object Defaults {

    fun getDefaultCurrentUnit(context: Context): CurrencyInfo {
        try {
            val tManager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            val dCode = tManager.getNetworkCountryIso()
            // An empty or unrecognised country code makes Currency.getInstance throw, and the
            // catch below turns that into the fallback.
            val locale: Locale = Locale("", dCode)
            val currency: ExtendedCurrency? = ExtendedCurrency.findCurrencyByCurrencyCode(
                Currency.getInstance(locale).currencyCode.toString())
            if (currency != null) {
                return CurrencyInfo(currency.name, currency.code, currency.symbol)
            }
        } catch (ex: Exception) {
            MyLogger.logException(ex)
        }
        // Reached when the lookup throws or the currency picker library has no entry for the code.
        return CurrencyInfo("USA", "USD", "$")
    }
}
