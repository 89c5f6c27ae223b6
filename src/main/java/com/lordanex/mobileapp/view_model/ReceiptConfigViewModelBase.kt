/*
 * Shared base for receipt settings screens. It lazily reads and caches the active business's
 * receipt configuration from user preferences. It builds localized option lists for thermal paper
 * widths and for how a receipt is produced. Subclasses must supply saving, and may override the
 * logo upload, whose default does no upload and returns the given path wrapped in a response.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class ReceiptConfigViewModelBase(application: Application) : BaseModuleViewModel(application) {
    /**
     * The getter loads from preferences on first read and caches the result. If preferences return
     * null, every later read tries again. Callers outside this class can't replace the value.
     */
    var receiptConfig: ReceiptConfigGeneral? = null
        get() {
            if (field == null)
                field = userPreferenceHelper.getReceiptConfig(activeBusinessSlug)
            return field
        }
        private set

    abstract fun saveReceiptConfig(receiptConfig: ReceiptConfigGeneral): LiveData<NetworkResponse<String>>

    /**
     * The four widths are added in ascending order, so menus show them narrowest first.
     */
    fun getReceiptPrinterOptions(context: Context): ArrayList<OptionMenu> {
        val options = ArrayList<OptionMenu>()
        options.add(OptionMenu(context.getString(R.string.thermal_45mm), MenuTypeEnum.THERMAL_45MM))
        options.add(OptionMenu(context.getString(R.string.thermal_55mm), MenuTypeEnum.THERMAL_55MM))
        options.add(OptionMenu(context.getString(R.string.thermal_80mm), MenuTypeEnum.THERMAL_80MM))
        options.add(OptionMenu(context.getString(R.string.thermal_112mm), MenuTypeEnum.THERMAL_112MM))
        return options
    }

    /**
     * Each entry pairs a numeric code (NONE is 0) with its menu title.
     */
    enum class ReceiptGenerateOptionEnum(val value: Int, @StringRes val titleRes: Int) {
        RECEIPT_OPTION_PRINT(1, R.string.print_receipt),
        RECEIPT_OPTION_SMS(2, R.string.auto_sms_receipt),
        RECEIPT_OPTION_PDF(3, R.string.generate_pdf),
        RECEIPT_OPTION_ASK_EVERY_TIME(4, R.string.ask_for_receipt_after_new_transaction),
        RECEIPT_OPTION_NONE(0, R.string.receipt_not_required)
    }

    /**
     * Only print, SMS and PDF are offered here. Each title comes from the enum entry of the same
     * name, while the menu type comes from MenuTypeEnum.
     */
    fun getReceiptGeneratingOption(context: Context): ArrayList<OptionMenu> {
        val options = ArrayList<OptionMenu>()
        options.add(OptionMenu(context.getString(ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.titleRes), MenuTypeEnum.RECEIPT_OPTION_PRINT))
        options.add(OptionMenu(context.getString(ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.titleRes), MenuTypeEnum.RECEIPT_OPTION_SMS))
        options.add(OptionMenu(context.getString(ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.titleRes), MenuTypeEnum.RECEIPT_OPTION_PDF))
        return options
    }


    open fun uploadLogoToCloud(path: String): LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        // postValue delivers the value to observers on the main thread, so this can be called from
        // any thread.
        data.postValue(NetworkResponse.build(path))
        return data
    }
}
