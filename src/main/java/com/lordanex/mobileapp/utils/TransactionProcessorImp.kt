/*
 * Records business transactions in the local database and keeps the figures derived from them in
 * step: party balances, payment method amounts, product average purchase prices and per-warehouse
 * stock quantities. Every save funnels into saveTransactionSingle, which checks stock, reverses
 * the stored version through deleteTransaction, writes the transaction and its detail lines, then
 * runs the same update helpers that deletion runs. Each helper takes a flag that negates its
 * delta, so reversing only cancels a save when both see the same amounts, types and details.
 * Journal and manufacture saves also save child transactions linked by the parent's slug. The
 * database comes from a getter that may return null.
 */
package com.lordanex.mobileapp.utils

import android.content.Context

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.ShopkeeperDatabase
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.JournalAccountTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.calculateProductCost
import com.lordanex.mobileapp.extensions.getBalanceToAdUpForParty
import com.lordanex.mobileapp.model.JournalAccount
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.response_model.NetworkResponse

/**
 * Implements TransactionProcessor with no state of its own beyond the injected context, entity
 * info helper and database manager.
 */
class TransactionProcessorImp(
    val context: Context,
    private val basicEntityInfoHelper: BasicEntityInfoHelper,
    private val databaseManager: DatabaseManager
) : TransactionProcessor {

    /**
     * Read from databaseManager on every access rather than cached, so the update helpers test it
     * once at the top and still use safe calls afterwards.
     */
    private val database: ShopkeeperDatabase?
        get() = databaseManager.getDatabase()

    /**
     * For a journal the children are loaded from the database by the parent's slug; for a
     * manufacture the in-memory childTransactions list is used instead. Children are saved without
     * payment info and their responses are discarded, so a failing child does not stop the parent.
     * Only the parent's response is returned.
     */
    override suspend fun saveTransaction(
        inventoryTransaction: DbTransaction,
        transactionPaymentInfo: TransactionPaymentInfo?,
        transactionSettings: TransactionSettings
    ): NetworkResponse<InvoiceInfoContainer> {
        if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type) {
            inventoryTransaction.slug?.let {
                database?.getTransactionDao()?.getAllChildTransactions(it)?.let {
                    for (saleTransaction in it) {
                        saveTransactionSingle(saleTransaction, null, transactionSettings)
                    }
                }
            }
        }else if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type) {
            for (saleTransaction in inventoryTransaction.childTransactions ?: arrayListOf()) {
                saveTransactionSingle(saleTransaction, null, transactionSettings)
            }
        }
        // The parent is saved last, after all of its children.
        return saveTransactionSingle(
            inventoryTransaction,
            transactionPaymentInfo,
            transactionSettings
        )
    }

    /**
     * Steps run in a fixed order: validate, reverse the stored version, fill in totals, apply
     * balance and payment method deltas, insert the row, insert the detail lines, then apply
     * average price and stock deltas. Balances are read before and after the inserts so the
     * invoice can show both.
     */
    private suspend fun saveTransactionSingle(
        inventoryTransaction: DbTransaction,
        transactionPaymentInfo: TransactionPaymentInfo?,
        transactionSettings: TransactionSettings
    ): NetworkResponse<InvoiceInfoContainer> {
        // Stops with a localized error message before anything is written.
        if (database == null) return NetworkResponse.buildErrorMsgLocal(context.getString(R.string.transaction_not_saved_to_unknown_reason))

        // Validation runs while the old version is still applied, which is why validateData adds
        // the stored quantities back to the available stock itself.
        val validatedData = validateData(context, inventoryTransaction,transactionSettings)
        if (validatedData.state == NetworkResponse.StateEnum.STATE_FAILURE) {
            return NetworkResponse.buildErrorMsgLocal(validatedData.message!!)
        }

        // Reverse the effects of the previously saved version before saving it again
        inventoryTransaction.slug?.let {
            // A transaction marked deleted is not reversed again, so its old effects are not taken
            // out twice; it is simply saved back as active below.
            if (inventoryTransaction.status != EntityStatsEnum.DELETED.status) {
                // A hard delete reverses balances, payment methods, average prices and stock for
                // the stored version, then removes its row.
                deleteTransaction(it, false)
            }
        }
        if (inventoryTransaction.status == EntityStatsEnum.DELETED.status) {
            inventoryTransaction.status = EntityStatsEnum.ACTIVE.status
        }

        // Computed before the customer slug and paid amounts are set; it replaces totalBill for
        // every type except a cash reminder, whose totalBill is kept as given.
        val calculatedProductCost = inventoryTransaction.calculateProductCost()
        if (inventoryTransaction.customer != null) {
            // Copies the slug of the attached customer object into customerSlug; a customer whose
            // slug is null makes the !! throw.
            inventoryTransaction.customerSlug = inventoryTransaction.customer?.slug!!
        }

        // Read after the old version was reversed but before the new one is applied, so when an
        // edit is saved this is the balance without this transaction.
        val previousBalance =
            database?.getTransactionProcessorDao()?.getCurrentPartyBalance(inventoryTransaction.customerSlug)

        if (inventoryTransaction.transactionType != TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type) {
            inventoryTransaction.totalBill = calculatedProductCost
        }

        // Without payment info, as for child and ledger saves, the paid, discount, tax and charge
        // fields keep whatever the caller set.
        if (transactionPaymentInfo != null) {
            inventoryTransaction.totalPaid = transactionPaymentInfo.paidNow

            inventoryTransaction.flatDiscount = transactionPaymentInfo.flatDiscount
            inventoryTransaction.discountTypeId = transactionPaymentInfo.discountType

            inventoryTransaction.flatTax = transactionPaymentInfo.flatTax
            inventoryTransaction.taxTypeId = transactionPaymentInfo.taxValueType

            inventoryTransaction.additionalCharges = transactionPaymentInfo.additionalCharges
        }

        // Balance and payment method deltas use totalBill and totalPaid as just set, and are
        // applied before the row is inserted.
        updatePartyBalance(inventoryTransaction, false)
        updatePaymentMethod(inventoryTransaction, false)
        // The insert returns the row id, which setBusinessInfo receives as a string. The row is
        // then updated so that whatever setBusinessInfo set from the id is stored.
        val savedTransactionId = NumberParser.toInt(
            database?.getTransactionDao()?.addNewTransaction(inventoryTransaction)
        )
        basicEntityInfoHelper.setBusinessInfo(inventoryTransaction, savedTransactionId.toString())
        inventoryTransaction.id = savedTransactionId
        database?.getTransactionDao()?.updateTransaction(inventoryTransaction)

        // Read after setBusinessInfo, so the detail lines point at the slug as it stands after
        // that call.
        val transactionSlug = inventoryTransaction.slug
        val transactionDetails = inventoryTransaction.transactionDetails

        transactionDetails?.let {
            for (transactionDetail in it) {
                transactionDetail.transactionSlug = transactionSlug
                // Profit is worked out per line from the parent's transaction type before any line
                // is inserted.
                transactionDetail.updateSelfProfit(inventoryTransaction.transactionType)
            }

            // Each detail line gets the same insert, set-info, update sequence as the parent.
            for (transactionDetail in it) {
                val savedTransactionDetailId = NumberParser.toInt(
                    database
                        ?.getTransactionDetailDao()
                        ?.addNewTransactionDetailSync(transactionDetail)
                )
                transactionDetail.id = savedTransactionDetailId
                basicEntityInfoHelper.setBusinessInfo(
                    transactionDetail,
                    savedTransactionDetailId.toString()
                )
                database?.getTransactionDetailDao()?.updateSync(transactionDetail)
            }
        }

        // Read after the new balance delta, giving the balance including this transaction.
        val currentBalance =
            database?.getTransactionProcessorDao()?.getCurrentPartyBalance(inventoryTransaction.customerSlug)

        // Average price runs before quantities so it is computed against stock before this
        // transaction's change; deleteTransaction keeps the same order. Both use the in-memory
        // details, whose product objects decide which lines change stock.
        updateProductAvgPurchasePrice(inventoryTransaction, false)
        updateProductQuantities(inventoryTransaction, false)

        // With no customer object both balances are reported as 0.0, even if customerSlug was set
        // another way.
        return if (inventoryTransaction.customer != null) {
            packInvoiceInfo(inventoryTransaction, previousBalance, currentBalance)
        } else {
            packInvoiceInfo(inventoryTransaction, 0.0, 0.0)
        }
    }

    /**
     * Works from the stored transaction and stored detail lines rather than any object in memory,
     * so the reversal uses the amounts that were applied. Returns silently when the slug is
     * unknown or the database is null.
     */
    override suspend fun deleteTransaction(transactionSlug: String, soft: Boolean) {
        val transaction =
            database?.getTransactionDao()?.getTransactionBySlugSync(transactionSlug) ?: return
        transaction.transactionDetails =
            (database?.getTransactionDetailDao()?.getTransactionDetailForSlugSync(transactionSlug)) as ArrayList<TransactionDetail>?
        initProductsInTransactionDetail(transaction.transactionDetails)
        updatePartyBalance(transaction, true)
        updatePaymentMethod(transaction, true)
        updateProductAvgPurchasePrice(transaction, true)
        updateProductQuantities(transaction, true)

        // A soft delete keeps the row and its detail lines, leaving it to the DAO to mark them
        // deleted. A hard delete removes the row and then runs the detail cleanup call.
        if (soft) {
            database?.getTransactionDao()?.softDeleteTransactionBySlugSync(transactionSlug)
        } else {
            database?.getTransactionDao()?.hardDeleteTransactionBySlugSync(transactionSlug)
            database?.getTransactionDetailDao()?.deleteGarbageDetailsSync()
        }
    }

    /**
     * Looks up each line's product by slug, one query per line; a slug with no match leaves the
     * product null.
     */
    private suspend fun initProductsInTransactionDetail(transactionDetails: ArrayList<TransactionDetail>?) {
        if (transactionDetails == null) return
        for (transactionDetail in transactionDetails) {
            transactionDetail.product =
                database?.getProductDao()?.findProductBySlugSuspend(transactionDetail.productSlug)
        }
    }

    /**
     * Always builds a success response; a null balance becomes 0.0.
     */
    private fun packInvoiceInfo(
        dbTransaction: DbTransaction,
        previousBalance: Double?,
        currentBalance: Double?
    ): NetworkResponse<InvoiceInfoContainer> {
        return NetworkResponse.build(
            InvoiceInfoContainer(
                dbTransaction,
                previousBalance ?: 0.0,
                currentBalance ?: 0.0
            )
        )
    }

    /**
     * For each detail line it reads two aggregates for the product from the DAO, then passes them
     * to MathUtils.calculateAvgPurchasePrice with the line's quantity, price, the transaction type
     * and the deletion flag. The result is stored per product slug.
     */
    private suspend fun updateProductAvgPurchasePrice(
        inventoryTransaction: DbTransaction,
        isFromDeletion: Boolean
    ) {
        if (database == null) return
        // A transaction without a detail list changes no prices.
        for (transactionDetail in (inventoryTransaction.transactionDetails ?: return)) {
            val productOldAvgPurchasePrice =
                database?.getTransactionProcessorDao()?.getSumOfProductAvblQty(
                    transactionDetail.productSlug
                ) ?: 0.0
            val productOldSumOfQuantities =
                database?.getTransactionProcessorDao()?.getAvgPurchasePriceOfProduct(
                    transactionDetail.productSlug
                ) ?: 0.0

            val newAvgPurchasePrice = MathUtils.calculateAvgPurchasePrice(
                productOldAvgPurchasePrice,
                productOldSumOfQuantities,
                transactionDetail.quantity,
                transactionDetail.price,
                inventoryTransaction.transactionType,
                isFromDeletion
            )

            // makeValidNumberIfInvalid is applied so an invalid numeric result is not stored as it
            // is.
            database?.getTransactionProcessorDao()?.updateAvgPurchasePrice(
                StringUtils.makeValidNumberIfInvalid(newAvgPurchasePrice),
                transactionDetail.productSlug
            )
        }
    }

    /**
     * Turns each line into a signed stock change for the source warehouse. For example, a purchase
     * of 5 adds 5 and a sale of 3 removes 3; deleting that sale adds the 3 back. A stock transfer
     * of 4 removes 4 from the source and adds 4 to the destination.
     */
    private suspend fun updateProductQuantities(
        inventoryTransaction: DbTransaction,
        isFormDeletion: Boolean
    ) {
        if (database == null) return
        for (transactionDetail in (inventoryTransaction.transactionDetails ?: return)) {
            // Only fine products and recipes carry stock; services and lines whose product is null
            // are skipped.
            if (transactionDetail.product?.typeId != ProductTypeEnum.TYPE_FINE_PRODUCT.value && transactionDetail.product?.typeId != ProductTypeEnum.TYPE_RECIPE.value) continue
            val updateQuantity = when (inventoryTransaction.transactionType) {
                TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type,
                TransactionTypeEnum.TRANSACTION_TYPE_STOCK_INCREASE.type -> transactionDetail.quantity

                TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type,
                TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type,
                TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
                TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> -transactionDetail.quantity

                else -> 0.0
            }

            // Deletion flips the sign so the stored change is undone exactly.
            val finalQuantity = if (isFormDeletion) -updateQuantity else updateQuantity

            // Types outside both lists and zero quantities give 0.0 and touch no rows.
            if (finalQuantity == 0.0) continue

            // Makes sure a quantity row exists for the product in both warehouses before any
            // increment, because the update only changes an existing row.
            createEmptyProductQuantities(
                transactionDetail.productSlug,
                inventoryTransaction.wareHouseSlugFrom,
                inventoryTransaction.businessSlug
            )

            createEmptyProductQuantities(
                transactionDetail.productSlug,
                inventoryTransaction.wareHouseSlugTo,
                inventoryTransaction.businessSlug
            )

            database?.getTransactionProcessorDao()?.updateProductQuantity(
                transactionDetail.productSlug,
                inventoryTransaction.wareHouseSlugFrom,
                finalQuantity
            )

            // A stock transfer also moves the quantity into the destination warehouse
            if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type) {
                if (inventoryTransaction.wareHouseSlugTo != null) {
                    database?.getTransactionProcessorDao()?.updateProductQuantity(
                        transactionDetail.productSlug,
                        inventoryTransaction.wareHouseSlugTo,
                        -finalQuantity
                    )
                }
            }
        }
    }

    /**
     * Inserts a quantity row for the product and warehouse only when checkExistingWarehouseRecord
     * reports none, so calling it twice for the same pair creates one row.
     */
    private suspend fun createEmptyProductQuantities(
        productSlug: String?,
        wareHouseSlug: String?,
        businessSlug: String?
    ) {
        val existingDataFrom = database?.getTransactionProcessorDao()
            ?.checkExistingWarehouseRecord(productSlug, wareHouseSlug) ?: 0

        if (existingDataFrom > 0) return

        val productQuantities = ProductQuantities()
        productQuantities.productSlug = productSlug
        productQuantities.wareHouseSlug = wareHouseSlug
        productQuantities.businessSlug = businessSlug
        productQuantities.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value

        database?.getTransactionProcessorDao()?.createEmptyQuantities(productQuantities)
    }

    /**
     * Money-in types add totalPaid to paymentMethodTo and money-out types subtract it; other types
     * change nothing. A cash transfer of 100 adds 100 to paymentMethodTo and takes 100 from
     * paymentMethodFrom, and deleting it does the reverse.
     */
    private suspend fun updatePaymentMethod(
        inventoryTransaction: DbTransaction,
        isFormDeletion: Boolean
    ) {
        if (database == null) return
        var paidAmount = when (inventoryTransaction.transactionType) {
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type,
            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type
                -> {
                inventoryTransaction.totalPaid
            }

            TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type,
            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type
                -> {

                -inventoryTransaction.totalPaid
            }

            else -> 0.0
        }
        // Deletion flips the sign so the earlier change is undone.
        if (isFormDeletion) paidAmount = -paidAmount

        if (paidAmount != 0.0) {
            database?.getTransactionProcessorDao()?.updatePaymentMethodAmount(
                inventoryTransaction.paymentMethodTo,
                paidAmount
            )
        }

        if (inventoryTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type) {
            if (paidAmount != 0.0) {
                database?.getTransactionProcessorDao()?.updatePaymentMethodAmount(
                    inventoryTransaction.paymentMethodFrom,
                    -paidAmount
                )
            }
        }
    }

    /**
     * The signed amount comes from the getBalanceToAdUpForParty extension and is added to the
     * party at customerSlug; deletion negates it and a zero amount writes nothing.
     */
    private suspend fun updatePartyBalance(
        inventoryTransaction: DbTransaction,
        isFormDeletion: Boolean
    ) {
        if (database == null) return
        var balanceToAdUp = inventoryTransaction.getBalanceToAdUpForParty()
        if (isFormDeletion) balanceToAdUp = -balanceToAdUp
        if (balanceToAdUp != 0.0) {
            database?.getTransactionProcessorDao()?.updatePartyBalance(
                inventoryTransaction.customerSlug,
                balanceToAdUp
            )
        }
    }

    /**
     * Only sales, returns to vendor and stock transfers are checked, and only when stock is
     * enabled in the settings; a transaction without a detail list passes. Success is a response
     * carrying an empty string.
     */
    private suspend fun validateData(
        context: Context,
        transaction: DbTransaction?,
        transactionSettings: TransactionSettings
    ): NetworkResponse<String> {
        if (transaction?.transactionDetails == null) {
            return NetworkResponse.build("")
        }

        // A null saved type means the slug is not stored yet, so nothing is added back.
        val savedTransactionType =
            database?.getTransactionDao()?.getTransactionTypeFromSlug(transaction.slug)
        // What the saved version took out, per product; a deleted version has given it back already
        val savedQuantities = if (savedTransactionType == null || transaction.status == EntityStatsEnum.DELETED.status) null
            else database?.getTransactionDetailDao()?.getTransactionDetailForSlugSync(transaction.slug)
                ?.groupBy { it.productSlug }?.mapValues { (_, lines) -> lines.sumOf { it.quantity } }

        when (transaction.transactionType) {
            // Each line is compared against stock in the source warehouse; service products are
            // skipped.
            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
            TransactionTypeEnum.TRANSACTION_TYPE_STOCK_TRANSFER.type -> {
                transaction.transactionDetails?.forEach {
                    if (it.product?.typeId == ProductTypeEnum.TYPE_SERVICES.value) return@forEach

                    var availableQuantity =
                        database?.getTransactionProcessorDao()?.getAvailableQuantityOfProduct(
                            it.productSlug,
                            transaction.wareHouseSlugFrom
                        ) ?: 0.0

                    // Quantity already taken out by the saved version of this transaction is available again
                    savedTransactionType?.let { savedTypeId ->
                        when (savedTypeId) {
                            // Example: a stored sale took 3, the warehouse now holds 2, and the
                            // edit asks for 5; available becomes 2 + 3 = 5, so the check passes.
                            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type -> {
                                availableQuantity += savedQuantities?.get(it.productSlug) ?: 0.0
                            }

                            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type -> {
                                availableQuantity += savedQuantities?.get(it.productSlug) ?: 0.0
                            }
                        }
                    }

                    // The first line short of stock ends validation with a message naming the
                    // product and the source warehouse.
                    if (availableQuantity < it.quantity && transactionSettings.isStockEnabled) {
                        return NetworkResponse.buildErrorMsgLocal(
                            String.format(
                                context.getString(R.string.operation_failed_due_to_insufficient_stock_for_product_in_warehouse),
                                it.product?.title,
                                transaction.selectedWareHouseFrom?.title
                            )
                        )
                    }
                }
                return NetworkResponse.build("")
            }

            else -> return NetworkResponse.build("")
        }
    }

    /**
     * Hard-deletes the existing children first, which reverses their effects, then saves the
     * journal itself and one child per selected account. Children get the journal timestamp plus
     * 1, 2, 3 and so on, so they sort after the parent in account order; a timestamp of 1000 gives
     * 1001, 1002. Child results are ignored, and null is returned only when the journal itself
     * fails to save.
     */
    override suspend fun saveLedgerTransaction(
        journalTransaction: DbTransaction,
        selectedAccounts: ArrayList<JournalAccount>,
        transactionSettings: TransactionSettings
    ): DbTransaction? {
        if(journalTransaction.slug != null) {
            deleteChildTransactionsOf(journalTransaction.slug!!,false)
        }
        val savedTransaction =
            saveTransactionSingle(journalTransaction, null, transactionSettings)
        if (savedTransaction.state != NetworkResponse.StateEnum.STATE_SUCCESS) return null
        // Without a saved slug no child can be linked, so the saved journal is returned without
        // children.
        val savedJournalTransactionSlug = savedTransaction.data?.dbTransaction?.slug ?: return savedTransaction.data?.dbTransaction
        var i = 1
        for (account in selectedAccounts) {
            when (account.accountType) {
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_CUSTOMER,
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_VENDOR,
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXTRA_INCOME,
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_EXPENSE,
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_INVESTOR -> {
                    // Party accounts become a transaction built by the factory for that party,
                    // amount and amount type, paid through the journal's paymentMethodToAccount.
                    saveTransactionSingle(
                        TransactionFactory.createDbTransactionFromParty(
                            savedJournalTransactionSlug,
                            account.account as Party,
                            account.amount,
                            account.amountType,
                            journalTransaction.paymentMethodToAccount,
                            savedTransaction.data?.dbTransaction,
                            (NumberParser.toLong(journalTransaction.timestamp)+i).toString()
                        ), null, transactionSettings
                    )
                }

                // Payment method accounts become a payment transfer; its timestamp is set
                // afterwards the same way as for party accounts.
                JournalAccountTypeEnum.JOURNAL_ACCOUNT_PAYMENT_METHOD -> {
                    saveTransactionSingle(
                        TransactionFactory.createPaymentTransferTransaction(
                            savedJournalTransactionSlug,
                            null,
                            account.amount,
                            account.amountType,
                            (account.account as PaymentMethod),
                            savedTransaction.data?.dbTransaction
                        ).also { it.timestamp = (NumberParser.toLong(journalTransaction.timestamp)+i).toString() },
                        null,
                        transactionSettings
                    )
                }
            }
            // Increments for every account, so an account matched by neither branch still uses up
            // a timestamp offset.
            i++
        }
        return savedTransaction.data?.dbTransaction
    }

    /**
     * Each child goes through deleteTransaction, so its balances, payment methods and stock are
     * reversed before its row is removed.
     */
    override suspend fun deleteChildTransactionsOf(
        slug: String,
        softDelete: Boolean
    ) {
        database?.getTransactionDao()?.getAllChildTransactionSlug(slug)?.let {
            for (childSlug in it) {
                deleteTransaction(childSlug, softDelete)
            }
        }
    }

    /**
     * Replaces the existing children, saves the manufacture record, then saves a sale that takes
     * the ingredients out of stock and a purchase that puts the recipe product in. The sale is
     * validated against stock, so missing ingredients stop the flow before the recipe is added,
     * although the manufacture record stays saved. The purchase's result is ignored and the
     * manufacture response is returned.
     */
    override suspend fun saveManufactureTransaction(
        customTransaction: DbTransaction,
        selectedRecipie: TransactionDetail,
        ingredientsList: ArrayList<TransactionDetail>,
        additionalCharges: Double,
        transactionSettings: TransactionSettings
    ): NetworkResponse<InvoiceInfoContainer> {
        if(customTransaction.slug != null) {
            deleteChildTransactionsOf(customTransaction.slug!!,false)
        }
        val savedTransaction =
            saveTransactionSingle(customTransaction, null, transactionSettings)
        if (savedTransaction.state != NetworkResponse.StateEnum.STATE_SUCCESS) return savedTransaction
        val savedManufactureTransaction = savedTransaction.data?.dbTransaction ?: return savedTransaction

        val saleTransaction = TransactionFactory.createSaleTransactionForManufacture(
            savedManufactureTransaction,
            ingredientsList,
            additionalCharges
        )

        val savedSaleTransaction =
            saveTransactionSingle(saleTransaction, null, transactionSettings)

        // Returns the sale's error in place of the manufacture response.
        if (savedSaleTransaction.state == NetworkResponse.StateEnum.STATE_FAILURE) return savedSaleTransaction

        val purchaseTransaction = TransactionFactory.createPurchaseTransactionForManufacture(
            savedManufactureTransaction,
            selectedRecipie,
            additionalCharges
        )

        saveTransactionSingle(
            purchaseTransaction,
            null,
            transactionSettings
        )

        return savedTransaction
    }
}
