/*
 * Builds unsaved DbTransaction records for ledger flows: a journal header, cash movements between
 * a party and a payment method, and the sale-then-purchase pair used for manufacturing. Child
 * records point to their parent through parentSlug and take its description, and where shown its
 * timestamp, so they group and sort with it. Party role and cash direction pick the transaction
 * type through a private lookup. The manufacture builders offset the parent timestamp by 1 and 2
 * so the ingredient sale sorts before the produced-item purchase, and both copy the parent's
 * customer, warehouse and payment-method fields.
 */
package com.lordanex.mobileapp.utils

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.PayGetCashEnum.GET_CASH
import com.lordanex.mobileapp.enums.PayGetCashEnum.PAY_CASH
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR
import com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER
import com.lordanex.mobileapp.enums.UserTypeEnum.DEFAULT_VENDOR
import com.lordanex.mobileapp.enums.UserTypeEnum.EXPENSE
import com.lordanex.mobileapp.enums.UserTypeEnum.EXTRA_INCOME
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_CUSTOMER
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_INVESTOR
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_VENDOR
import com.lordanex.mobileapp.enums.UserTypeEnum.WALK_IN_CUSTOMER
import java.util.Date

object TransactionFactory {

    /**
     * The timestamp is the current epoch time in milliseconds, stored as text.
     */
    fun createJournalLedgerTransaction(): DbTransaction {
        val dbTransaction = DbTransaction()
        dbTransaction.transactionType = TRANSACTION_TYPE_JOURNAL.type
        dbTransaction.timestamp = Date().time.toString()
        return dbTransaction
    }

    /**
     * Builds a cash-transfer child whose direction decides which payment-method slug is set.
     */
    fun createPaymentTransferTransaction(
        parentTransactionSlug: String,
        party: Party?,
        amount: Double,
        amountType: Int,
        paymentMethod: PaymentMethod,
        parentTransaction: DbTransaction?
    ): DbTransaction {
        val transactionFromParty = DbTransaction()
        transactionFromParty.parentSlug = parentTransactionSlug
        transactionFromParty.transactionType = TRANSACTION_TYPE_CASH_TRANSFER.type
        transactionFromParty.totalPaid = amount
        // The parent's timestamp wins when present so the transfer sorts with its parent;
        // otherwise the current time is used.
        var timeStamp = Date().time.toString()
        parentTransaction?.timestamp?.let {
            timeStamp = it
        }
        transactionFromParty.timestamp = timeStamp
        // GET_CASH fills the source method and PAY_CASH the target; any other amountType leaves
        // both unset.
        if (amountType == GET_CASH.value) {
            transactionFromParty.paymentMethodFrom = paymentMethod.slug
        } else if (amountType == PAY_CASH.value) {
            transactionFromParty.paymentMethodTo = paymentMethod.slug
        }
        transactionFromParty.description = parentTransaction?.description
        return transactionFromParty
    }


    /**
     * Builds a party cash record whose type comes from the party role and whether cash is paid
     * out; the timestamp comes from the argument rather than the parent.
     */
    fun createDbTransactionFromParty(
        parentTransactionSlug: String,
        party: Party,
        amount: Double,
        amountType: Int,
        paymentMethod: PaymentMethod?,
        parentTransaction: DbTransaction?,
        timestamp: String?
    ): DbTransaction {
        val transactionFromParty = DbTransaction()
        transactionFromParty.parentSlug = parentTransactionSlug
        val transactionType = getTransactionTypeFromParty(
            party, amountType == PAY_CASH.value
        )
        transactionFromParty.transactionType = transactionType
        // For expense and extra-income types the sign carries the direction: paying 50 stores 50,
        // receiving 50 stores -50. All other types store the amount unchanged.
        if (transactionType == TRANSACTION_TYPE_EXTRA_INCOME.type || transactionType == TRANSACTION_TYPE_EXPENSE.type) {
            transactionFromParty.totalPaid = if (amountType == PAY_CASH.value) {
                amount
            } else {
                amount * -1
            }
        } else {
            transactionFromParty.totalPaid = amount
        }
        transactionFromParty.customerSlug = party.slug
        transactionFromParty.timestamp = timestamp
        transactionFromParty.description = parentTransaction?.description
        // Both the account object and its slug are stored on the target side whatever the
        // direction; a null method leaves both null.
        transactionFromParty.paymentMethodToAccount = paymentMethod
        transactionFromParty.paymentMethodTo = paymentMethod?.slug
        return transactionFromParty
    }

    /**
     * putCash true means cash goes out to the party. Expense and extra-income roles ignore
     * direction.
     */
    private fun getTransactionTypeFromParty(
        selectedParty: Party, putCash: Boolean
    ): Int {
        val partyType = selectedParty.roleId

        return when (partyType) {
            USER_TYPE_CUSTOMER.type, WALK_IN_CUSTOMER.type -> {
                if (putCash) {
                    TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type
                } else {
                    TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type
                }
            }

            USER_TYPE_VENDOR.type, DEFAULT_VENDOR.type -> {
                if (putCash) {
                    TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type
                } else {
                    TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type
                }
            }

            // For an investor, paying out is a withdrawal and receiving is a deposit.
            USER_TYPE_INVESTOR.type -> {
                if (putCash) {
                    TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type
                } else {
                    TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
                }
            }

            EXPENSE.type -> {
                TRANSACTION_TYPE_EXPENSE.type
            }

            EXTRA_INCOME.type -> {
                TRANSACTION_TYPE_EXTRA_INCOME.type
            }
            else -> {
                TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type
            }
        }
    }

    /**
     * Manufacture: a sale of the ingredients, followed by a purchase of the produced item.
     */
    fun createSaleTransactionForManufacture(
        parentTransaction: DbTransaction,
        ingredientsList: ArrayList<TransactionDetail>, additionalCharges: Double
    ): DbTransaction {
        // The parent timestamp is parsed as a number so it can be offset; plus one places the sale
        // right after the parent.
        val parentTimeStamp = NumberParser.toLong(parentTransaction.timestamp)
        val manufactureSaleTransaction = DbTransaction()
        manufactureSaleTransaction.timestamp = (parentTimeStamp + 1).toString()
        manufactureSaleTransaction.parentSlug = parentTransaction.slug
        manufactureSaleTransaction.transactionType = TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
        manufactureSaleTransaction.customer = parentTransaction.customer
        // The ingredient list becomes this sale's line items.
        manufactureSaleTransaction.transactionDetails = ingredientsList
        manufactureSaleTransaction.selectedWareHouseFrom = parentTransaction.selectedWareHouseFrom
        manufactureSaleTransaction.paymentMethodFrom = parentTransaction.paymentMethodFrom
        manufactureSaleTransaction.paymentMethodFromAccount =
            parentTransaction.paymentMethodFromAccount
        // Reads the warehouse just copied from the parent, so it equals the parent's warehouse
        // slug.
        manufactureSaleTransaction.wareHouseSlugFrom =
            manufactureSaleTransaction.selectedWareHouseFrom?.slug
        return manufactureSaleTransaction
    }

    fun createPurchaseTransactionForManufacture(
        parentTransaction: DbTransaction,
        selectedRecepie: TransactionDetail,
        additionalCharges: Double
    ): DbTransaction {
        val parentTimeStamp = NumberParser.toLong(parentTransaction.timestamp)
        val manufacturePurchaseTransaction = DbTransaction()
        // Plus two places the purchase after the matching sale at plus one.
        manufacturePurchaseTransaction.timestamp = (parentTimeStamp + 2).toString()
        manufacturePurchaseTransaction.transactionType =
            TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
        manufacturePurchaseTransaction.customer = parentTransaction.customer
        // The produced recipe item is the single line item of the purchase.
        manufacturePurchaseTransaction.transactionDetails = arrayListOf(selectedRecepie)
        // The purchase reuses the parent's source warehouse and payment fields, the same ones the
        // sale uses.
        manufacturePurchaseTransaction.selectedWareHouseFrom =
            parentTransaction.selectedWareHouseFrom
        manufacturePurchaseTransaction.paymentMethodFrom = parentTransaction.paymentMethodFrom
        manufacturePurchaseTransaction.paymentMethodFromAccount =
            parentTransaction.paymentMethodFromAccount
        manufacturePurchaseTransaction.wareHouseSlugFrom =
            parentTransaction.selectedWareHouseFrom?.slug
        manufacturePurchaseTransaction.parentSlug = parentTransaction.slug
        return manufacturePurchaseTransaction
    }
}
