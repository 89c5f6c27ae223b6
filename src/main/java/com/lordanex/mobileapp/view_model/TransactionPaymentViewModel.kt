/*
 * Backs the payment step of saving a transaction, new or edited. It holds the transaction being
 * built in customTransaction and, when editing, the stored original in oldTransaction. Balance,
 * cost and due figures are recomputed from these on every read and are never cached.
 * saveTransaction runs on viewModelScope, stops early when canAdNewTransaction is false, and
 * otherwise passes the transaction and payment info to the processor, then updates feedback,
 * activity and default settings before posting the processor's response.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.calculateProductCost
import com.lordanex.mobileapp.extensions.calculateTotalDue
import com.lordanex.mobileapp.extensions.getBalanceToAdUpForParty
import com.lordanex.mobileapp.model.AppliedFilters
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.repository.FeedbackRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.TransactionPreferenceHelper
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionPaymentViewModel @Inject constructor (application: Application, internal val transactionsRepository: TransactionsRepository, private val databaseManager: DatabaseManager) : BaseModuleViewModel(application) {
    var oldTransaction: DbTransaction? = null
    /**
     * Must be assigned before any member that reads it is used, because lateinit throws if it is
     * read first.
     */
    lateinit var customTransaction: DbTransaction
    val transaction: DbTransaction
        get() = customTransaction
    /**
     * Built once at construction from the active business and user slugs, and shared with the
     * transaction processor below.
     */
    private val basicEntityInfoHelper: BasicEntityInfoHelper =
        BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug)
    private val transactionProcessor: TransactionProcessorImp = TransactionProcessorImp(application, basicEntityInfoHelper, databaseManager)
    private val transactionPreferenceHelper = TransactionPreferenceHelper(
        application,
        userPreferenceHelper,
        transactionTypeSettings,
        databaseManager
    )

    fun setOldDbTransaction(dbTransaction: DbTransaction) {
        oldTransaction = dbTransaction
    }

    /**
     * Returns the LiveData at once and fills it later from a coroutine with the transactions
     * matching the slug filter, passing -1 for both numeric arguments.
     */
    fun loadOldTransactionForEditCase(oldTransactionSlug: String): LiveData<List<DbTransaction>> {
        val dbTransactionLiveData: MutableLiveData<List<DbTransaction>> =
            MutableLiveData<List<DbTransaction>>()
        viewModelScope.launch {
            val transaction: List<DbTransaction>?
            val appliedFilters = AppliedFilters.fromTrSlug(oldTransactionSlug)
            transaction = transactionsRepository.getAllTransactionWithDetail(appliedFilters, -1, -1)
            dbTransactionLiveData.postValue(transaction)
        }
        return dbTransactionLiveData
    }

    /**
     * Party balance is hidden only for sale orders, quotations and purchase orders, and every
     * other transaction type shows it.
     */
    fun isShowPartyBalance(): Boolean {
        return !(
            customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type
            || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type
            || customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type
        )
    }

    /**
     * When the balance is shown, enabling customers picks the total balance label and otherwise
     * the change label is used; the three order and quotation types always get total payable.
     */
    fun getEndBalanceText(context: Context): String {
        return when {
            isShowPartyBalance() -> {
                if (transactionTypeSettings.isCustomersEnabled)
                    context.getString(R.string.total_balance)
                else
                    context.getString(R.string.change)
            }
            else -> context.getString(R.string.total_payable)
        }
    }

    // Party balance without the effect of the transaction being edited
    val customerPreviousBalance: Double
        get() {
            // Example: a stored customer balance of 150.0 and an old transaction contributing 50.0
            // give 100.0. With no old transaction the full 150.0 is returned, and a missing
            // customer counts as 0.0.
            val oldTransactionAdjustBalance =  when {
                (oldTransaction != null) -> oldTransaction!!.getBalanceToAdUpForParty()
                else -> 0.0
            }
            val balanceWithoutNewTransactionAdjustment = (customTransaction.customer?.balance ?: 0.0) - oldTransactionAdjustBalance
            return balanceWithoutNewTransactionAdjustment
        }

    val totalProductsCost: Double
        get() {
            val price = customTransaction.calculateProductCost()
            return price
        }

    val selectedPerson: Party?
        get() {
            return customTransaction.customer
        }

    val isReturningProduct: Boolean
        get() = TransactionTypeHelper.isReturningProducts(customTransaction.transactionType)

    /**
     * Writes previousBalance and currentTotal into the caller's info object as side effects. The
     * order matters because the due calculation then reads previousBalance back from that same
     * object.
     */
    fun calculateTotalDue(transactionPaymentInfo: TransactionPaymentInfo): BigDecimal {
        transactionPaymentInfo.previousBalance = customerPreviousBalance
        transactionPaymentInfo.currentTotal = customTransaction.calculateProductCost()
        val totalDue =
            (customTransaction.calculateTotalDue(transactionPaymentInfo.chargeAbleAmount,
                transactionPaymentInfo.previousBalance))
        return totalDue
    }

    /**
     * Each call posts one value: either the no-subscription error, in which case nothing is saved,
     * or the processor's response.
     */
    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): MutableLiveData<NetworkResponse<InvoiceInfoContainer>> {
        val responseLiveData: MutableLiveData<NetworkResponse<InvoiceInfoContainer>> =
            MutableLiveData()
        viewModelScope.launch {
            if (!canAdNewTransaction()){
                responseLiveData.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            val requestSuccessful = transactionProcessor.saveTransaction(
                customTransaction,
                transactionPaymentInfo,
                transactionTypeSettings
            )
            // These follow-up steps run whatever the processor returned, because requestSuccessful
            // is only posted and never checked.
            FeedbackRepository(getApplication()).updateFeedbackOnNewTransaction(getApplication())
            DbActivityListener.newDbActivity(getApplication(), 1)
            transactionPreferenceHelper.updateDefaultSettings(customTransaction)
            responseLiveData.postValue(requestSuccessful)
        }
        return responseLiveData
    }

    fun isShowAdditionalChargesView(): Boolean {
        return transactionTypeSettings.isHaveAdditionalCharges
    }

    fun isShowDescriptionOfAdditionalCharges(): Boolean {
        return transactionTypeSettings.isTakeDescriptionWithAdditionalCharges
    }

    /**
     * A discount type id of zero or below means none is set, so the settings default is used. For
     * example, 0 falls back to the default and 2 is kept.
     */
    val defaultDiscountType: Int
        get() {
            return if (customTransaction.discountTypeId <= 0) {
                transactionTypeSettings.defaultDiscountType
            } else {
                customTransaction.discountTypeId
            }
        }

    fun isShowTaxView(): Boolean {
        return transactionTypeSettings.isHaveTax
    }

    /**
     * Uses the same fallback as the discount type: tax type ids of zero or below take the settings
     * default.
     */
    val defaultTaxType: Int
        get() {
            return if (customTransaction.taxTypeId <= 0) {
                transactionTypeSettings.defaultTaxType
            } else {
                customTransaction.taxTypeId
            }
        }

    /**
     * Read fresh from user preferences for the active business each time it is accessed.
     */
    val receiptConfig : ReceiptConfigGeneral
        get(){
            return userPreferenceHelper.getReceiptConfig(activeBusinessSlug)
        }

    /**
     * Property form of isShowPartyBalance(). The JvmName avoids a clash with the function's JVM
     * signature, which has the same name.
     */
    val isShowPartyBalance: Boolean @JvmName("isShowPartyBalanceValue") get() = isShowPartyBalance()
}
