/*
 * Builds reminder text by filling a localized format with the transaction type's title, using the
 * app name when the transaction or its type is not found.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.TransactionTypeEnum

object TransactionMessageGenerator {
    /**
     * A stored description replaces the generated text.
     */
    fun generateReminderDescription(context: Context, transaction: DbTransaction?): String {
        val typeName = context.getString(
            TransactionTypeEnum.findById(transaction?.transactionType)?.title ?: R.string.app_name
        )
        val format = context.getString(R.string.msg_record_reminder)
        return transaction?.description ?: String.format(
            format, typeName
        )
    }

    /**
     * Unlike the description, the heading always uses the generated text.
     */
    fun generateReminderHeading(context: Context, transaction: DbTransaction?): String {
        val typeName =
            context.getString(
                TransactionTypeEnum.findById(transaction?.transactionType)?.title ?: R.string.app_name
            )
        val format = context.getString(R.string.msg_record_reminder)
        return String.format(
            format,
            typeName
        )
    }
}
