package com.lordanex.mobileapp.utils

import android.content.Context
import com.lordanex.mobileapp.receipt.ReceiptHelper
import com.lordanex.mobileapp.receipt.ReceiptHelperRevision1
import com.lordanex.mobileapp.receipt.ReceiptHelperRevision2

object AppConfig {

    /**
     * The active business's receipt settings pick the helper: the new invoice (Revision2) unless
     * they turn it off. Without a context the default settings apply.
     */
    fun getReceiptHelper(context: Context?): ReceiptHelper {
        val sp = context?.let { UserPreferenceHelper(it) }
        return if (sp == null || sp.getReceiptConfig(sp.activeBusinessSlug).newIncoice) ReceiptHelperRevision2
        else ReceiptHelperRevision1
    }
}
