/*
 * Reads and writes payment methods in the local database through the payment method DAO, which is
 * fetched from DatabaseManager afresh on every call. When the database or DAO is null, reads fall
 * back to an empty list, 0.0 or null, and writes are skipped. Both addOrUpdate overloads look up
 * an existing row by slug to choose between insert and update. Every write method returns true
 * whether or not the database was reached.
 */
package com.lordanex.mobileapp.database.datasource

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.utils.NumberParser

class PaymentMethodDataSourceImp(
    private val databaseManager: DatabaseManager
) : BaseLocalDbDataSource(), PaymentMethodDataSource {
    override suspend fun getAllPaymentMethods(businessSlug: String): List<PaymentMethod> {
        val returnValue =
            databaseManager.getDatabase()?.getPaymentMethodDao()?.getAllPaymentMethods(businessSlug)
        return returnValue ?: arrayListOf()
    }

    override suspend fun getTotalCashInHandSync(businessSlug: String): Double {
        return databaseManager.getDatabase()?.getPaymentMethodDao()
            ?.getTotalCashInHand(businessSlug) ?: 0.0
    }

    override suspend fun getPaymentMethodSlugs(businessSlug: String): List<String> {
        val returnValue = databaseManager.getDatabase()?.getPaymentMethodDao()
            ?.getAllPaymentMethodSlugs(businessSlug)
        return returnValue ?: arrayListOf()
    }

    override suspend fun getOpeningAmount(businessSlug: String): Double {
        return databaseManager.getDatabase()?.getPaymentMethodDao()
            ?.getOpeningAmount(businessSlug) ?: 0.0
    }

    override suspend fun addOrUpdate(paymentMethods: List<PaymentMethod>?): Boolean {
        paymentMethods?.forEach {
            // A null database or a stored id of zero or below counts as no existing row, so the
            // method is inserted; an id of 7 leads to the update branch instead.
            if ((databaseManager.getDatabase()?.getPaymentMethodDao()?.findIdBySlug(it.slug)
                    ?: 0) <= 0
            ) {
                databaseManager.getDatabase()?.getPaymentMethodDao()?.insert(it)
            } else {
                // Reuse the stored row id so the update targets the existing record
                databaseManager.getDatabase()?.getPaymentMethodDao()?.findIdBySlug(it.slug)
                    ?.let { id -> it.id = id }
                databaseManager.getDatabase()?.getPaymentMethodDao()?.update(it)
            }
        }
        return true
    }

    override suspend fun addOrUpdate(
        mPaymentMethod: PaymentMethod,
        businessSlug: String,
        userSlug: String
    ): Boolean {
        // The slug lookup decides the path: if a row exists, the given object is updated as
        // passed, without setBusinessInfo.
        val pM =
            databaseManager.getDatabase()?.getPaymentMethodDao()?.getPaymentMethod(mPaymentMethod.slug)
        pM?.let {
            databaseManager.getDatabase()?.getPaymentMethodDao()?.update(mPaymentMethod)
            return true
        }

        // A new row is inserted first because its id is only known afterwards; NumberParser
        // converts the returned row id, which is then set on the object and given to
        // setBusinessInfo, and the second update stores those fields.
        val id: Int = NumberParser.toInt(
            databaseManager.getDatabase()?.getPaymentMethodDao()?.insert(mPaymentMethod)
        )
        mPaymentMethod.id = id
        setBusinessInfo(mPaymentMethod, id.toString(), false, businessSlug, userSlug)
        databaseManager.getDatabase()?.getPaymentMethodDao()?.update(mPaymentMethod)

        return true
    }

    override suspend fun removeMethod(
        paymentMethod: PaymentMethod,
        deletionTypeEnum: DeletionTypeEnum
    ): Boolean {
        // Hard deletion hands the whole entity to removeHard, while soft deletion works by slug
        // only, so a method with a null slug is left unchanged.
        if (deletionTypeEnum == DeletionTypeEnum.DELETE_TYPE_HARD) {
            databaseManager.getDatabase()?.getPaymentMethodDao()?.removeHard(paymentMethod)
        } else {
            paymentMethod.slug?.let {
                databaseManager.getDatabase()?.getPaymentMethodDao()?.removeSoft(it)
            }
        }
        return true
    }

    override suspend fun getCashInHandSync(paymentMethodId: String?): PaymentMethod? {
        return databaseManager.getDatabase()?.getPaymentMethodDao()?.getPaymentMethod(paymentMethodId)
    }

    override suspend fun getPaymentMethodsToBeSync(businessSlug: String): List<PaymentMethod>? {
        return databaseManager.getDatabase()?.getPaymentMethodDao()
            ?.getPaymentMethodToBeSync(businessSlug)
    }

}
