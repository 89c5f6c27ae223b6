/*
 * Holds the transaction shown on a record detail screen. It turns the transaction's stored type
 * into a localized name by scanning TransactionTypeEnum for the entry with the same type.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class RecordDetailViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application) {

    var transaction: DbTransaction? = null

    /**
     * The first matching entry wins. The result is null when no transaction is set or no entry
     * matches.
     */
    fun getRecordType(context: Context): String? {
        var tte: TransactionTypeEnum? = null
        for (type in TransactionTypeEnum.values()) {
            if (transaction != null && type.type == transaction!!.transactionType) {
                tte = type
                break
            }
        }

        return tte?.getName(context)
    }
}
