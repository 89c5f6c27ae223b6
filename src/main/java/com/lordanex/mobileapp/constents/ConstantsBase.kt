/*
 * Shared constants: selection codes for provider, customer and investor, number formatting limits,
 * credit and debit prefixes, a cap on report rows, the backup metadata file name, and two mutable
 * slug values.
 */
package com.lordanex.mobileapp.constents

open class ConstantsBase {
    companion object {
        const val SELECT_PROVIDER = 1
        const val SELECT_CUSTOMER = 2
        const val SELECT_INVESTOR = 3

        const val TRANSACTION_TYPE = "openFor"

        const val DECIMAL_PLACES = 3
        const val MAX_DECIMAL_PLACES_IN_QUANTITY = 5

        const val CREDIT_SHORT_FORM = "Cr "
        const val DEBIT_SHORT_FORM = "Db "

        const val MAX_REPORT_RECORDS_LIMIT = 1000

        const val BACKUP_METADATA_FILE_NAME = "backupMetadata.json"

        const val USER_STATUS_ACTIVE = 1

        var DUMMY_BUSINESS_SLUG = "XX"
        var DUMMY_USER_SLUG = "YY"
    }
}
