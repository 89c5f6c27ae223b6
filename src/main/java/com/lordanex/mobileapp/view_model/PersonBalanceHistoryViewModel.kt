/*
 * Builds a party's transaction history with a running balance, and loads one transaction's full
 * details. loadPartyTransaction fetches the party's transactions in the background and hands them
 * back through LiveData. makeBalanceDetailList walks such a list in order, records each
 * transaction with its starting and ending balance in the caller's list, and returns the final
 * balance. getTransactionWithDetails takes one of those entries and fills in its transaction's
 * detail lines and customer, giving the customer the entry's ending balance.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.model.BalanceDetail
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.TransactionDetailRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PersonBalanceHistoryViewModel @Inject constructor(
    application: Application,
    private val transactionsRepository: TransactionsRepository,
    private val transactionDetailRepository: TransactionDetailRepository,
    private val personRepository: PersonRepository
) : BaseModuleViewModel(application) {

    /**
     * Each call returns a new LiveData that holds nothing until the coroutine posts the repository
     * result; postValue lets the value be set from a background thread.
     */
    fun loadPartyTransaction(partySlug: String): MutableLiveData<List<DbTransaction>> {
        val data = MutableLiveData<List<DbTransaction>>()
        viewModelScope.launch {
            val list = transactionsRepository.allCustomerTransactions(partySlug)
            data.postValue(list)
        }
        return data
    }


    /**
     * The caller supplies the opening balance and an output list, which gets one entry per matched
     * transaction. Passing the returned balance back in as endingBalanceInitial continues the
     * running total over a further batch. A null list returns the initial balance unchanged, and a
     * transaction whose type matches no branch adds no entry and leaves the balance alone.
     */
    fun makeBalanceDetailList(
        endingBalanceInitial: Double,
        dbTransactions: List<DbTransaction>?, balanceDetailList: ArrayList<BalanceDetail>
    ): Double {
        var endingBalance: Double = endingBalanceInitial
        dbTransactions?.forEach {
            // running balance before this transaction is applied
            val startingBalance = endingBalance
            val balanceDetail: BalanceDetail
            when (it.transactionType) {
                TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                    // With a bill of 500, 200 paid and a discount of 50, the bracket is -500 + 200
                    // + 50 = -250, so the balance rises by 250, the part of the bill neither paid
                    // nor discounted.
                    endingBalance -= (((-it.totalBill) + it.totalPaid) + it.flatDiscount)
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
                TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type -> {
                    // The exact inverse of the sale step above. With a bill of 400 and nothing
                    // paid, the balance falls by 400.
                    endingBalance += ((-it.totalBill) + it.totalPaid) + it.flatDiscount
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
                TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type -> {
                    // Cash paid out to the party raises the balance by the amount paid, while cash
                    // received in the next branch lowers it by the same kind of amount.
                    endingBalance += it.totalPaid
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
                TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type -> {
                    endingBalance -= it.totalPaid
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
                TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type -> {
                    // A purchase uses the sale expression with the opposite sign: with a bill of
                    // 500, 200 paid and a discount of 50, the balance falls by 250.
                    endingBalance += ((-it.totalBill) + it.totalPaid) + it.flatDiscount
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
                TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                    // This branch undoes a purchase, so the same figures raise the balance by 250.
                    endingBalance -= ((-it.totalBill) + it.totalPaid) + it.flatDiscount
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
                TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type -> {
                    // Vendor cash moves the balance in the same direction as customer cash: paying
                    // out raises it and receiving lowers it.
                    endingBalance += it.totalPaid
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
                TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type -> {
                    endingBalance -= it.totalPaid
                    balanceDetail =
                        BalanceDetail(
                            it,
                            endingBalance,
                            startingBalance
                        )
                    balanceDetailList.add(balanceDetail)

                }
            }

        }
        return endingBalance
    }

    /**
     * Changes the transaction held by the given entry in place and then posts that same object.
     */
    fun getTransactionWithDetails(balanceDetail: BalanceDetail): LiveData<DbTransaction> {
        val data = MutableLiveData<DbTransaction>()
        viewModelScope.launch {
            // Detail lines are looked up by the transaction slug together with its source
            // warehouse slug.
            val transactionDetails =
                transactionDetailRepository.getTransactionDetail(
                    balanceDetail.transaction?.slug,
                    balanceDetail.transaction?.wareHouseSlugFrom
                )
            balanceDetail.transaction?.transactionDetails = transactionDetails as ArrayList
            val customers =
                personRepository.findPersonById(balanceDetail.transaction?.customerSlug)
            // Only the first party returned for the customer slug is used.
            balanceDetail.transaction?.customer = customers!![0] as Party
            // This runs after the customer is attached, so the balance goes on that party and
            // shows the balance just after this transaction rather than the current one.
            balanceDetail.transaction?.customer?.balance = balanceDetail.endingBalance
            data.postValue(balanceDetail.transaction)
        }
        return data
    }

}
