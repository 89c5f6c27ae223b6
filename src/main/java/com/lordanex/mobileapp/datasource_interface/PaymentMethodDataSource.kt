/*
 * Declares the suspending contract for PaymentMethod storage per business, covering listing,
 * amount totals returned as plain Double, single and bulk upserts, and removal tagged with a
 * DeletionTypeEnum.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.DeletionTypeEnum

interface PaymentMethodDataSource {
    suspend fun getAllPaymentMethods(businessSlug: String): List<PaymentMethod>
    suspend fun getPaymentMethodsToBeSync(businessSlug: String): List<PaymentMethod>?
    suspend fun getCashInHandSync(paymentMethodId: String?): PaymentMethod?
    suspend fun getOpeningAmount(businessSlug: String): Double
    suspend fun getTotalCashInHandSync(businessSlug: String): Double
    suspend fun addOrUpdate(mPaymentMethod: PaymentMethod, businessSlug: String, userSlug : String): Boolean
    suspend fun removeMethod(paymentMethod: PaymentMethod, deletionTypeEnum: DeletionTypeEnum): Boolean
    /**
     * Unlike the single-item overload, this takes no business or user slug, accepts a null list
     * and still reports a Boolean.
     */
    suspend fun addOrUpdate(paymentMethods: List<PaymentMethod>?): Boolean
    suspend fun getPaymentMethodSlugs(businessSlug: String ): List<String>
}
