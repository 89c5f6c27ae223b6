/*
 * Supplies the reports screen base class with its four repositories, each passed unchanged to the
 * base constructor, and answers the base class's subscription check.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Application

import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.view_model.ReportsActivityViewModelBase

import javax.inject.Inject

class ReportsActivityViewModel @Inject constructor(
    application: Application,
    personRepository: PersonRepository,
    productsRepository: ProductsRepository,
    paymentMethodRepository: PaymentMethodRepository,
    transactionRepository: TransactionsRepository
) : ReportsActivityViewModelBase(
    application,
    personRepository, productsRepository, paymentMethodRepository, transactionRepository
) {
    /**
     * Answers true on every call without any lookup, so the base class always sees the
     * subscription as valid in this class.
     */
    override fun isReportsSubscriptionValid(): Boolean {
        return true
    }

}
