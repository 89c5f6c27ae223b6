/*
 * Holds the receipt settings: which sections to show, the business contact details, the receipt
 * generation option and the invoice type. Constructing it with a Context fills in defaults. It
 * reads the active business and the stored user from UserPreferenceHelper and switches most show
 * flags on. showBusinessAddress, showBusinessPhone and showLogoOnReceipt stay false. fromRaw
 * instead rebuilds an instance from any object by a Gson JSON round trip.
 */
package com.lordanex.mobileapp.receipt

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase
import java.io.Serializable

class ReceiptConfigGeneral(context: Context) : Serializable {

    var logoLocalUrl: String? = null
    var logoUrl: String? = null
    var regardsMessage: String? = null
    var showBusinessAddress = false
    var showBusinessPhone = false

    var showLogoOnReceipt = false

    /**
     * Gson serializes private fields as well, so these loaded models go into the JSON that fromRaw
     * produces and reads back.
     */
    private var business: Business? = null
    private var user: User? = null
    
    var invoiceTerms: String = ""

    /**
     * Stores the Int value of a ReceiptGenerateOptionEnum entry, not the enum itself.
     */
    var generateReceiptType = 0

    /**
     * With this annotation Gson reads and writes the JSON key "receiptEnabled" instead of
     * "isReceiptEnabled".
     */
    @SerializedName("receiptEnabled")
    var isReceiptEnabled = false
    var showOrderNo = false
    var showTransactionDate = false
    var showTransactionType = false
    var showPaymentMethod = false
    var showAdditionalCharges = false
    var showTax = false
    var showDiscount = false
    var showInvoiceTerms = false
    var showPreviousBalance = false
    var showCurrentBalance = false
    var showPayableAmount = false
    var newIncoice = false
    var showTotalItems = false
    var showBusinessName = false
    var showBusinessEmail = false
    var showRegardsMessage = false
    var showCustomerName = false
    var showCustomerPhone = false
    var showCustomerAddress = false

    var businessName: String? = null
    var businessPhone: String? = null
    var businessAddress: String = ""
    var businessEmail: String? = null

    var thermalInvoiceTypeEnum: InvoiceTypeEnum = InvoiceTypeEnum.PDF_A4

    /**
     * Runs only when the class is constructed directly with a Context. It overwrites every field
     * set here, so these values, not the property initializers, are the real defaults.
     */
    init {
        val userPreferenceHelper = UserPreferenceHelper(context)
        business = userPreferenceHelper.activeBusiness
        user = userPreferenceHelper.userFromPreference
        invoiceTerms = context.getString(R.string.due_on_receipt) ?: ""
        generateReceiptType =
            ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value
        isReceiptEnabled = true
        showOrderNo = true
        showTransactionDate = true
        showTransactionType = true
        showPaymentMethod = true
        showAdditionalCharges = true
        showTax = true
        showDiscount = true
        showInvoiceTerms = true
        showPreviousBalance = true
        showCurrentBalance = true
        showPayableAmount = true
        newIncoice = true
        showTotalItems = true
        showBusinessName = true
        showBusinessEmail = true
        showRegardsMessage = true
        showCustomerName = true
        showCustomerPhone = true
        showCustomerAddress = true
        // Business details fall back to the user's own details when the business has none
        businessName = business?.title ?: user?.businessName
        businessPhone = business?.phone ?: user?.phoneNo
        // The address is left empty and is not copied from the business or the user, unlike the
        // name, phone and email above.
        businessAddress = ""
        businessEmail = business?.email ?: user?.email
        thermalInvoiceTypeEnum = InvoiceTypeEnum.PDF_A4
    }

    companion object {
        /**
         * A fresh Gson has no instance creator for this class, which has no no-arg constructor.
         * Gson therefore allocates the object without running the constructor or init. Fields
         * missing from the JSON keep JVM defaults (null, false, 0), not the defaults set in init.
         */
        fun fromRaw(rawObject: Any?): ReceiptConfigGeneral? {
            val gSonResponse = Gson().toJson(rawObject)
            return if (TextUtils.isEmpty(gSonResponse)) {
                null
            } else Gson().fromJson(gSonResponse, ReceiptConfigGeneral::class.java)
        }
    }
}
