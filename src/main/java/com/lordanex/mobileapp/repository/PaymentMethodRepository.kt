/*
 * Wraps PaymentMethodDataSource so that most reads and single-item saves are scoped to the active
 * business slug from BaseRepository. When that slug is null, list lookups return null, amount
 * lookups return 0.0 and the single-item save returns false, all without calling the data source.
 * The bulk save, removeMethod and getCashInHandSync take no business slug and go straight to the
 * data source.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import javax.inject.Inject

class PaymentMethodRepository @Inject constructor(
    context: Application,
    private val paymentMethodDataSource: PaymentMethodDataSource,
) : BaseRepository(context) {

    suspend fun getAllPaymentMethods(): List<PaymentMethod>? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            paymentMethodDataSource.getAllPaymentMethods(activeBs)
        } else {
            null
        }
    }

    /**
     * With no active business this yields 0.0 instead of null, so the result is always a plain
     * Double.
     */
    suspend fun getTotalCashInHandSync():Double{
        val activeBs = getActiveBusinessSlug()
        return if(activeBs!=null){
            paymentMethodDataSource.getTotalCashInHandSync(activeBs)
        }else{
            0.0
        }
    }

    suspend fun getPaymentMethodSlugs(): List<String>? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            paymentMethodDataSource.getPaymentMethodSlugs(activeBs)
        } else {
            null
        }
    }

    suspend fun getOpeningAmount(): Double {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            paymentMethodDataSource.getOpeningAmount(activeBs)
        } else {
            0.0
        }
    }

    /**
     * Unlike the single-item overload, this bulk save is not gated on the active business or user
     * slug.
     */
    suspend fun addOrUpdate(paymentMethods: List<PaymentMethod>) {
        paymentMethodDataSource.addOrUpdate(paymentMethods)
    }

    /**
     * Both the business slug and the user slug must be present; if either is null nothing is
     * written and false is returned.
     */
    suspend fun addOrUpdate(mPaymentMethod: PaymentMethod): Boolean {
        val activeBs = getActiveBusinessSlug()
        val activeU = getActiveUserSlug()
        return if (activeBs != null && activeU != null) {
            paymentMethodDataSource.addOrUpdate(mPaymentMethod,activeBs,activeU)
        } else {
            false
        }
    }

    suspend fun removeMethod(
        paymentMethod: PaymentMethod, deletionTypeEnum: DeletionTypeEnum
    ): Boolean {
        return paymentMethodDataSource.removeMethod(paymentMethod, deletionTypeEnum)
    }

    /**
     * The id is forwarded as given, even when null, with no active-business check.
     */
    suspend fun getCashInHandSync(paymentMethodId:String?):PaymentMethod?{
        return paymentMethodDataSource.getCashInHandSync(paymentMethodId)
    }

    suspend fun getPaymentMethodsToBeSync(): List<PaymentMethod>? {
        val activeBs = getActiveBusinessSlug()
        return if (activeBs != null) {
            paymentMethodDataSource.getPaymentMethodsToBeSync(activeBs)
        } else {
            null
        }
    }

    /**
     * The default is just the first entry the data source returns for the active business. The
     * result is null when there is no active business, when the list is null, or when it is empty.
     */
    suspend fun getDefaultPaymentMethod(): PaymentMethod? {
        val activeBs = getActiveBusinessSlug() ?: return null
        val paymentMethod = paymentMethodDataSource.getAllPaymentMethods(activeBs)
        return paymentMethod?.firstOrNull()
    }
}
