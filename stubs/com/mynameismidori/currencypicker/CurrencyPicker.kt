// Stand-in for CurrencyPicker's CurrencyPicker (com.mynameismidori.currencypicker), not the real
// library, which is not served: a framework dialog listing ExtendedCurrency.CURRENCIES with a
// search field; a tap tells the listener the currency's name, code and symbol (no flag: 0).
@file:Suppress("DEPRECATION")

package com.mynameismidori.currencypicker

import android.app.DialogFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

/**
 * A tap reports the currency with flag resource 0. The public library's picker shows each
 * currency's flag and passes that flag's drawable id to the listener.
 */
class CurrencyPicker : DialogFragment() {

    fun interface CurrencyPickerListener {
        fun onSelectCurrency(name: String, code: String, symbol: String, flagDrawableResID: Int)
    }

    private var listener: CurrencyPickerListener? = null

    fun setListener(listener: CurrencyPickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setTitle(arguments?.getString(TITLE))
        val adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, ExtendedCurrency.CURRENCIES.toMutableList())
        val search = EditText(activity).apply { setHint(android.R.string.search_go) }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = adapter.filter.filter(s)
        })
        val list = ListView(activity).apply { this.adapter = adapter }
        list.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { listener?.onSelectCurrency(it.name, it.code, it.symbol, 0) }
        }
        return LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        }
    }

    companion object {
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(dialogTitle: String) = CurrencyPicker().apply { arguments = Bundle().apply { putString(TITLE, dialogTitle) } }
    }
}
