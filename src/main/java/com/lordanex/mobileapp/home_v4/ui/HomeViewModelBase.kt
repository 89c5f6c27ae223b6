/*
 * Shared home-screen view-model logic. It builds dashboard balance totals from the product, person
 * and payment-method repositories and routes menu choices to the matching screens. It also keeps
 * an in-memory list of app alerts. Menu choices go through handleMenuSelection. For
 * permission-guarded entries it asks PermissionHelper first, and only the callback logs the event
 * and opens the screen when access is granted. Alerts are stored by setAppAlerts and read later by
 * showAlerts, so the list shown is whatever was set last. Subclasses supply business,
 * subscription, security and sync behaviour through abstract and open hooks, several of which
 * default to no-ops or fixed values.
 */
package com.lordanex.mobileapp.home_v4.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddExtraIncomeExpenseActivity
import com.lordanex.mobileapp.activity.AddNewJournalVoucherActivity
import com.lordanex.mobileapp.activity.AddNewRecordActivity
import com.lordanex.mobileapp.activity.AddNewTransactionActivity
import com.lordanex.mobileapp.activity.BalanceDetailActivity
import com.lordanex.mobileapp.activity.CustomersActivity
import com.lordanex.mobileapp.activity.DbImportExportActivity
import com.lordanex.mobileapp.activity.DepositOrWithdrawInvestmentActivity
import com.lordanex.mobileapp.activity.ManufactureActivity
import com.lordanex.mobileapp.activity.PayGetCashActivity
import com.lordanex.mobileapp.activity.PaymentTransferActivity
import com.lordanex.mobileapp.activity.ProductListingActivity
import com.lordanex.mobileapp.activity.ReportsActivity
import com.lordanex.mobileapp.activity.SettingsActivity
import com.lordanex.mobileapp.activity.StockAdjustmentActivity
import com.lordanex.mobileapp.activity.TransactionsActivity
import com.lordanex.mobileapp.activity.VendorsActivity
import com.lordanex.mobileapp.activity.WareHouseActivity
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.dialog.AppAlertsListBottomSheet
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.AppAlert
import com.lordanex.mobileapp.model.StockWorth
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.WareHouseRepository
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.GoogleSDKManager
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.Utils
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import kotlinx.coroutines.launch

/**
 * Abstract base for home-screen view models. The product, person and payment-method repositories
 * are used only by loadBalanceInfo, and googleSDKManager only by loginWithGoogle.
 * wareHouseRepository is protected so subclasses can reach it; this class itself never reads it.
 */
abstract class HomeViewModelBase(
    application: Application,
    private val productsRepository: ProductsRepository,
    protected val wareHouseRepository: WareHouseRepository,
    private val personRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val googleSDKManager: GoogleSDKManager
) : BaseModuleViewModel(application) {
    companion object{
        /**
         * Passed as a request code only when the extra-income screen is opened in
         * handleMenuSelection; the expense branch opens its screen without any request code.
         */
        const val REQUEST_CODE_ADD_EXPENSE = 132
    }

    /**
     * Stays null until setAppAlerts is called. showAlerts treats null and an empty list the same
     * way, by showing an explanatory message instead of the alert sheet.
     */
    private var appAlerts: ArrayList<AppAlert>? = null
    /**
     * Reads the stored settings for the active business slug and applies them with the inherited
     * setter. It then returns the inherited transactionTypeSettings property, so the caller gets
     * whatever that setter stored rather than the raw preference value.
     */
    fun reloadTransactionSettings(): TransactionSettings {
        setTransactionTypeSettings(
            userPreferenceHelper.getTransactionTypeSettings(activeBusinessSlug))
        return transactionTypeSettings
    }

    fun getAppAlertsList(): ArrayList<AppAlert>? {
        return appAlerts
    }

    /**
     * Keeps the given list reference as-is, so later changes a caller makes to that list show up
     * in showAlerts.
     */
    fun setAppAlerts(appAlerts: ArrayList<AppAlert>?) {
        this.appAlerts = appAlerts
    }

    /**
     * Returns a new LiveData right away and fills it later from a coroutine, so observers first
     * see no value and then a single posted result. Each call creates a separate LiveData and
     * launches a separate query, so callers must observe the instance returned by the call they
     * made. The coroutine runs in viewModelScope; if the view model is cleared before the queries
     * finish, nothing is posted.
     */
    fun loadBalanceInfo(): MutableLiveData<BalanceInfoCustomerVendorStock> {
        val balanceLiveData = MutableLiveData<BalanceInfoCustomerVendorStock>()
        viewModelScope.launch {
            // May be null; the value is passed through unchanged into the result object.
            val stockWorth: StockWorth? = productsRepository.getTotalStockWorth()
            // Receivables are one total across both regular and walk-in customers, converted to
            // Double for the result model.
            val receivableBalance: Double = personRepository.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                )
            ).toDouble()
            // Payables cover regular vendors and the default vendor together. For example,
            // balances of 500 and 200 would give a payable of 700.0.
            val payableBalance: Double = personRepository.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_VENDOR,
                    UserTypeEnum.DEFAULT_VENDOR
                )
            ).toDouble()
            val cashInHandBalance: Double =
                paymentMethodRepository.getTotalCashInHandSync().toDouble()
            // postValue is used because it may be called from any thread; the last argument is
            // always the fixed value 0.0.
            balanceLiveData.postValue(
                BalanceInfoCustomerVendorStock(
                    receivableBalance,
                    payableBalance,
                    stockWorth,
                    cashInHandBalance,
                    0.0
                )
            )
        }
        return balanceLiveData
    }

    /**
     * Passes the activity and request code straight to googleSDKManager; no state in this view
     * model changes.
     */
    fun loginWithGoogle(activity: Activity, requestCode: Int) {
        googleSDKManager.loginWithGoogle(activity, requestCode)
    }

    /**
     * Central dispatcher for home and add-new menu entries. party is forwarded only by the
     * stock-out, purchase, return, pay/get cash and investment branches; every other branch
     * ignores it. Menu types not listed fall into the empty else branch and do nothing.
     */
    fun handleMenuSelection(activity: Activity, menuTypeEnum: MenuTypeEnum, party: Party?) {
        when (menuTypeEnum) {
            MenuTypeEnum.MENU_TYPE_SETTINGS -> {
                // Permission-guarded pattern: the event is logged and the screen opened inside the
                // callback. If permission is denied, neither the event nor the navigation happens.
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.VIEW_SETTINGS, true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(hasPermission: Boolean) {
                            if (hasPermission) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SETTINGS)
                                SettingsActivity.open(activity = activity)
                            }
                        }
                    })

            }
            MenuTypeEnum.MENU_TYPE_TRANSACTIONS -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_TRANSACTION_VIEW_ALL, true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(hasPermission: Boolean) {
                            if (hasPermission) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_TRANSACTIONS)
                                TransactionsActivity.open(activity, null)
                            }
                        }
                    })
            }

            // Checks its own permission, but after it is granted it logs the same transactions
            // event and opens the same TransactionsActivity, with null, as the plain transactions
            // entry.
            MenuTypeEnum.MENU_TYPE_PENDING_TRANSACTIONS -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_TYPE_PENDING_TRANSACTIONS, true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(hasPermission: Boolean) {
                            if (hasPermission) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_TRANSACTIONS)
                                TransactionsActivity.open(activity, null)
                            }
                        }
                    })
            }
            // No permission check here; the add-menu event is logged before the bottom sheet is
            // shown.
            MenuTypeEnum.MENU_TYPE_ADD_NEW -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_MENU)
                showAddNewBottomSheet(activity)
            }
            // Customers and vendors open directly through an explicit Intent, with no permission
            // check.
            MenuTypeEnum.MENU_TYPE_CUSTOMERS -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_CUSTOMERS)
                activity.startActivity(Intent(activity, CustomersActivity::class.java))
            }
            // Products, services and recipes share the all-products filter and differ only in the
            // product type passed to the listing screen.
            MenuTypeEnum.MENU_TYPE_PRODUCTS -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_PRODUCTS)
                ProductListingActivity.open(
                    activity,
                    ProductFiltersEnum.FILTER_ALL_PRODUCTS,
                    ProductTypeEnum.TYPE_FINE_PRODUCT
                )
            }
            MenuTypeEnum.MENU_TYPE_SERVICES -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SERVICES)
                ProductListingActivity.open(
                    activity,
                    ProductFiltersEnum.FILTER_ALL_PRODUCTS,
                    ProductTypeEnum.TYPE_SERVICES
                )
            }
            MenuTypeEnum.MENU_TYPE_RECIPES -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_RECIPES)
                ProductListingActivity.open(
                    activity,
                    ProductFiltersEnum.FILTER_ALL_PRODUCTS,
                    ProductTypeEnum.TYPE_RECIPE
                )
            }
            MenuTypeEnum.MENU_TYPE_VENDORS -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_VENDORS)
                activity.startActivity(Intent(activity, VendorsActivity::class.java))

            }
            // Balance detail is guarded by the payment-method permission, not by a separate
            // balance permission.
            MenuTypeEnum.MENU_TYPE_BALANCE -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_PAYMENT_METHOD, true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(hasPermission: Boolean) {
                            if (hasPermission) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_BALANCE_DETAIL)
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        BalanceDetailActivity::class.java
                                    )
                                )
                            }
                        }
                    })
            }
            MenuTypeEnum.MENU_TYPE_REPORTS -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_REPORTS, true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(hasPermission: Boolean) {
                            if (hasPermission) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_STATS)
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        ReportsActivity::class.java
                                    )
                                )
                            }
                        }
                    })
            }
            MenuTypeEnum.MENU_TYPE_DATABASE -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_DATABASE_SETTINGS, true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(hasPermission: Boolean) {
                            if (hasPermission) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_DATABASE_IMPORT_EXPORT)
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        DbImportExportActivity::class.java
                                    )
                                )
                            }
                        }
                    })
            }
            // Opens without logging any event, with request code 0 and the options shown.
            MenuTypeEnum.MENU_TYPE_WARE_HOUSE -> {
                WareHouseActivity.open(context = activity, requestCode = 0, showOptions = true)
            }
            MenuTypeEnum.MENU_TYPE_MY_BUSINESS -> {
                openMyBusiness(activity)
            }

            // The new-sale, purchase-order, sale-order and quotation entries log no action event
            // and always pass null as the party, so the transaction screen starts without a
            // preselected party.
            MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                    null
                )
            }
            MenuTypeEnum.MENU_TYPE_PURCHASE_ORDER -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type,
                    null
                )
            }
            MenuTypeEnum.MENU_TYPE_SALE_ORDER -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type,
                    null
                )
            }
            MenuTypeEnum.MENU_TYPE_QUOTATION -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type,
                    null
                )
            }
            // Uses the same sale transaction type as the new-sale entry but also logs an action
            // event and forwards the given party.
            MenuTypeEnum.MENU_TYPE_STOCK_OUT -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_SALE_TO_CUSTOMER)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                    party
                )
            }
            // Two menu types map to the same purchase flow, so either one logs the purchase event
            // and opens a purchase transaction with the party.
            MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR, MenuTypeEnum.MENU_TYPE_STOCK_IN -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_PURCHASE_FROM_VENDOR)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                    party
                )
            }
            // Both return-from-customer entries share the consumer-return transaction type and the
            // same logged event.
            MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER, MenuTypeEnum.MENU_TYPE_STOCK_RETURN_FROM_CUSTOMER -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_FROM_CUSTOMER)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type,
                    party
                )
            }
            MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR, MenuTypeEnum.MENU_TYPE_STOCK_RETURN_TO_VENDOR -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_TO_VENDOR)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
                    party
                )
            }
            // The party, which may be null, is forwarded so the cash screen can open with it.
            MenuTypeEnum.MENU_TYPE_PAY_GET_CASH -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_PAY_OR_GET)
                PayGetCashActivity.open(activity, party)
            }
            MenuTypeEnum.MENU_TYPE_CASH_TRANSFER -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_TRANSFER)
                PaymentTransferActivity.open(activity)
            }
            MenuTypeEnum.MENU_TYPE_ADD_EXPENSE -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXPENSE)
                AddExtraIncomeExpenseActivity.open(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE
                )
            }
            // The only branch here that passes REQUEST_CODE_ADD_EXPENSE when opening the
            // income/expense screen.
            MenuTypeEnum.MENU_TYPE_ADD_EXTRA_INCOME -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXTRA_INCOME)
                AddExtraIncomeExpenseActivity.open(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME
                ,REQUEST_CODE_ADD_EXPENSE)
            }

            MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT -> {
                logActionEvent(FirebaseEventsEnum.ACTION_DEPOSIT_OR_WITHDRAW_INVESTMENT)
                DepositOrWithdrawInvestmentActivity.open(activity, party)
            }
            // The stock adjustment, manufacture and journal entries log SCREEN_EVENT constants
            // through logActionEvent rather than logScreenEvent.
            MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT -> {
                logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_STOCK_ADJUSTMENT)
                StockAdjustmentActivity.open(activity)
            }
            MenuTypeEnum.MENU_TYPE_MANUFACTURE -> {
                logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_MANUFACTURE)
                ManufactureActivity.open(activity, null)
            }
            MenuTypeEnum.MENU_TYPE_JOURNAL_LEDGER -> {
                logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_GENERAL_LEDGER)
                AddNewJournalVoucherActivity.open(activity)
            }

            // Both support entries build the same app-name greeting before handing off to the
            // messaging helper.
            MenuTypeEnum.MENU_TYPE_SUPPORT_WHATSAPP -> {
                openWhatsApp(activity)
            }
            MenuTypeEnum.MENU_TYPE_SUPPORT_EMAIL -> {
                sendFeedbackEmail(activity)
            }
            MenuTypeEnum.MENU_TYPE_YOUTUBE -> {
                CommonMethods.openYoutubeChennal(activity)
            }
            // Shows the stored alerts, or an explanatory message when none are stored.
            MenuTypeEnum.MENU_TYPE_DASHBOARD_ALERT -> {
                showAlerts(activity)
            }
            MenuTypeEnum.MENU_TYPE_NEW_NOTE -> {
                AddNewRecordActivity.open(activity)
            }
            else -> {}
        }
    }

    /**
     * Subclasses decide how the business screen is opened; handleMenuSelection calls this for
     * MENU_TYPE_MY_BUSINESS.
     */
    abstract fun openMyBusiness(activity: Activity)

    /**
     * Passes this view model to the bottom sheet along with the activity.
     */
    private fun showAddNewBottomSheet(activity: Activity) {
        BottomSheetHandler.showPartyOperationOptions(activity, this)
    }

    /**
     * Builds a greeting by inserting the app name into a localized format string. If formatting
     * throws, the exception is swallowed and the feedback call still runs with an empty message
     * body.
     */
    fun sendFeedbackEmail(activity: Activity) {
        var msgBody = ""
        try {
            msgBody = String.format(
                activity.getString(R.string.hi_i_am_using_app),
                activity.getString(R.string.app_name)
            )
        } catch (e: Exception) {
        }
        Utils.feedback(activity, msgBody)
    }

    fun showAlerts(activity: Activity) {
        // Null and empty lists both fall to the message dialog; only a non-empty list opens the
        // alerts bottom sheet.
        if (appAlerts != null && appAlerts?.isNotEmpty()!!) {
            AppAlertsListBottomSheet(activity, appAlerts!!).show()
        } else {
            CommonMethods.showMessageDialog(
                activity,
                activity.getString(R.string.app_alerts_show_here_like_out_of_stock_products)
            )
        }
    }

    /**
     * Uses the same message construction and fallback as sendFeedbackEmail, then sends the message
     * through the WhatsApp helper instead of email.
     */
    fun openWhatsApp(activity: Activity) {
        var msgBody = ""
        try {
            msgBody = String.format(
                activity.getString(R.string.hi_i_am_using_app),
                activity.getString(R.string.app_name)
            )
        } catch (e: Exception) {
        }
        CommonMethods.contactUsingWhatsApp(activity, msgBody)
    }

    /**
     * The base version always returns true; subclasses may override it with a real subscription
     * check.
     */
    open fun hasAnySubscriptionPlan(): Boolean {
        return true
    }


    /**
     * The flag lives in user preferences, not in this object, so it persists across view-model
     * instances until setReloadDashboardData changes it.
     */
    fun reloadDashboardData(): Boolean {
        return userPreferenceHelper.getReloadDashboardData()
    }

    /**
     * Writes the flag through to preferences so that later calls to reloadDashboardData read the
     * new value.
     */
    fun setReloadDashboardData(boolean: Boolean) {
        userPreferenceHelper.reloadDashboard(boolean)
    }

    /**
     * The base version returns null, meaning there is no last-sync text; subclasses that sync can
     * override it.
     */
    open fun getLastSyncAgoString(): String? {
        return null
    }

    /**
     * Both screens are left to subclasses; this class never calls either method itself.
     */
    abstract fun openTransactionSecurityActivity(activity: Activity)
    abstract fun openSubscriptionActivity(activity: Activity)

    /**
     * No-op by default; subclasses with sync state override it to reset their stored last-sync
     * marker.
     */
    open fun resetLastSyncPrefKey() {

    }

    /**
     * The base version always returns false, so without an override the sync interval is never
     * treated as passed.
     */
    open fun isSyncIntervalPassed(): Boolean {
        return false
    }

    /**
     * No-op hook that lets subclasses attach lifecycle observers; the base class registers
     * nothing.
     */
    open fun addObserver(lifecycle: Lifecycle) {

    }
    /**
     * Every subclass must implement this; the Boolean result is defined by the subclass.
     */
    abstract fun startSynchronizing():Boolean
    /**
     * Empty default hooks for cloud backup, the subscription dialog and the signed-in user lookup.
     * With the base getLoggedInFirebaseUser, the callback is never invoked.
     */
    open fun startBackupToCloudWorker(){}
    open fun openSubscriptionDialog(activity: Activity){}
    open fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {}
}
