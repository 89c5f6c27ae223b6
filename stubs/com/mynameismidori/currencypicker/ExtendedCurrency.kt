// Stand-in for CurrencyPicker's ExtendedCurrency (com.mynameismidori.currencypicker), not the real
// library, which is not served: the currencies of the ISO countries, from java.util.Currency, each
// with its English name and the shortest symbol English writes it with in those countries.
package com.mynameismidori.currencypicker

import java.util.Currency
import java.util.Locale

class ExtendedCurrency private constructor(val code: String, val name: String, val symbol: String) {

    override fun toString() = "$name ($code) $symbol"

    companion object {
        @JvmField
        val CURRENCIES: Array<ExtendedCurrency> = Locale.getISOCountries()
            .mapNotNull { country -> runCatching { Currency.getInstance(Locale("", country)) }.getOrNull()?.let { it to it.getSymbol(Locale("en", country)) } }
            .groupBy({ it.first }, { it.second })
            .map { (currency, symbols) -> ExtendedCurrency(currency.currencyCode, currency.getDisplayName(Locale.ENGLISH), symbols.minBy { it.length }) }
            .sortedBy { it.name }
            .toTypedArray()

        @JvmStatic
        fun findCurrencyByCurrencyCode(code: String): ExtendedCurrency? = CURRENCIES.firstOrNull { it.code.equals(code, true) }
    }
}
