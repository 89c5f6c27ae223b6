/*
 * Builds the app's bottom-sheet option menus and turns the option a user picks into a listener
 * callback or a newly started screen. Each public method gets its OptionMenu list from
 * MenuItemsProvider.INSTANCE, wraps it in a titled OptionsBottomSheet or a GridOptionsSheet, and
 * reacts to a pick through a `when` on menuTypeEnum inside an OnMenuItemSelected callback. The
 * business and member sheets pass the picked action back to listeners the caller supplies. The
 * transaction grid starts activities itself, and for most of those options it first logs an
 * analytics event through the optional view model. The object holds no state, so every call builds
 * and shows a new sheet.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddExtraIncomeExpenseActivity
import com.lordanex.mobileapp.activity.AddNewJournalVoucherActivity
import com.lordanex.mobileapp.activity.AddNewRecordActivity
import com.lordanex.mobileapp.activity.AddNewTransactionActivity
import com.lordanex.mobileapp.activity.CustomerTransactionsDetailActivity
import com.lordanex.mobileapp.activity.DepositOrWithdrawInvestmentActivity
import com.lordanex.mobileapp.activity.ManufactureActivity
import com.lordanex.mobileapp.activity.PayGetCashActivity
import com.lordanex.mobileapp.activity.PaymentTransferActivity
import com.lordanex.mobileapp.activity.PersonBalanceHistoryActivity
import com.lordanex.mobileapp.activity.StockAdjustmentActivity
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.interfaces.BusinessMemberOptionSelectListener
import com.lordanex.mobileapp.interfaces.BusinessOptionSelectListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.interfaces.PartyCallbackListener
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.sms.SmsManager
import com.lordanex.mobileapp.templates.TemplatesActivity
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MenuItemsProvider
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.Utils
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

/**
 * A Kotlin object, so callers use these methods without creating an instance, and nothing is kept
 * between calls.
 */
object BottomSheetHandler {

    /**
     * Shows the actions for a single business member. isAdminLoggedIn goes to the provider, which
     * decides which options are listed. memberInfo may be null when the sheet is shown, but it
     * must be non-null by the time either handled option is picked, because `!!` throws on null.
     */
    fun showBusinessMembersOptionsBottomSheet(
        context: Context,
        memberInfo: User?,
        businessOptionCallbackListener: BusinessMemberOptionSelectListener,
        isAdminLoggedIn: Boolean
    ) {
        // If MenuItemsProvider.INSTANCE is null, the list is null. Unlike showOptionsBottomSheet,
        // a null or empty list goes straight to the sheet here, and no permission message is
        // shown.
        var optionsList: ArrayList<OptionMenu>? =
            MenuItemsProvider.INSTANCE?.getBusinessMemberOptions(isAdminLoggedIn)
        // The 0 fills the parameter that showOptionsBottomSheet passes as selectedIndex, so the
        // sheet opens with the first position as its selected index.
        val optionsBottomSheet = OptionsBottomSheet(
            context,
            context.getString(R.string.add_new_record),
            optionsList,
            0,
            object : OnMenuItemSelected {

                override fun onItemSelected(optionMenu: OptionMenu?) {
                    // The safe call turns a null optionMenu into null, which matches no branch and
                    // falls through to the empty else. Every other menu type is ignored in the
                    // same way.
                    when (optionMenu?.menuTypeEnum) {
                        MenuTypeEnum.MENU_TYPE_UPDATE_PERMISSIONS -> {
                            businessOptionCallbackListener.updatePermission(memberInfo!!)
                        }
                        MenuTypeEnum.MENU_TYPE_REMOVE_FROM_BUSINESS -> {
                            businessOptionCallbackListener.removeFromBusiness(memberInfo!!)
                        }
                        else -> {}
                    }

                }

            }
        )
        optionsBottomSheet.show()


    }

    /**
     * Shows the actions for a single business. The option set depends on showAdminOptions, passed
     * on as-is even when null, and on the has_members_in_business boolean resource.
     */
    fun showBusinessOptionsBottomSheet(
        context: Context, businessInfo: Business?,
        businessOptionCallbackListener: BusinessOptionSelectListener, showAdminOptions: Boolean?
    ) {
        var optionsList: ArrayList<OptionMenu>? =
            MenuItemsProvider.INSTANCE?.getBusinessOptions(
                showAdminOptions,
                context.resources.getBoolean(R.bool.has_members_in_business)
            )
        // businessInfo?.title is the only format argument, so a null business still reaches
        // String.format, with null as that argument.
        val title =
            String.format(context.getString(R.string.select_option), businessInfo?.title)
        val optionsBottomSheet = OptionsBottomSheet(
            context,
            title,
            optionsList,
            0,
            object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    // Each of the seven handled types forwards the same businessInfo to its own
                    // listener method. businessInfo must be non-null once any of them is picked,
                    // because every branch uses `!!`.
                    when (optionMenu?.menuTypeEnum) {
                        MenuTypeEnum.MENU_TYPE_REMOVE -> {
                            businessOptionCallbackListener.removeBusiness(businessInfo!!)
                        }
                        MenuTypeEnum.MENU_TYPE_MANAGE_MEMBERS -> {
                            businessOptionCallbackListener.manageMembers(businessInfo!!)
                        }
                        MenuTypeEnum.MENU_TYPE_UPDATE_INFO -> {
                            businessOptionCallbackListener.updateInfo(businessInfo!!)
                        }
                        MenuTypeEnum.MENU_TYPE_SET_ACTIVATED -> {
                            businessOptionCallbackListener.onSetActive(businessInfo!!)
                        }
                        MenuTypeEnum.MENU_TYPE_LEAVE_BUSINESS -> {
                            businessOptionCallbackListener.onLeaveBusiness(businessInfo!!)
                        }
                        MenuTypeEnum.MENU_TYPE_RESET_ALL_DATA -> {
                            businessOptionCallbackListener.onResetAllData(businessInfo!!)
                        }
                        MenuTypeEnum.MENU_TYPE_BUSINESS_SUBSCRIPTION -> {
                            businessOptionCallbackListener.openBusinessSubscription(businessInfo!!)
                        }
                        else -> {

                        }
                    }

                }
            })

        optionsBottomSheet.show()


    }

    /**
     * The party-free overload: it returns early when there is no context. It shows the grid with
     * no party and no listener, so the edit, delete, contact and history branches below do
     * nothing, since each of them is guarded by selectedPerson?.let.
     */
    fun showPartyOperationOptions(context: Context?, baseViewModel: BaseModuleViewModel?) {
        if (context == null) return

        val addNewTransactionOptions =
            MenuItemsProvider.INSTANCE?.getAddNewTransactionOptions()
        // If the provider or its list is null, the method ends here without a message or a sheet.
        if (addNewTransactionOptions != null) {
            // An empty list means the user has no transaction options, so a no-permission message
            // is shown instead of an empty grid.
            if (addNewTransactionOptions.size == 0) {
                CommonMethods.showMessage(
                    context,
                    context.getString(R.string.you_dont_have_permission_for_this_action)
                )
                return
            }
            // The grid appears only from this callback, and only when it reports true. A false
            // response ends the flow with nothing further shown by this method.
            PermissionHelper.checkForPermission(
                context, PermissionEnum.PERMISSION_ALL_TRANSACTION, true,
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            showAddNewTransactionOptions(
                                context,
                                baseViewModel,
                                addNewTransactionOptions,
                                null,
                                null
                            )
                        }
                    }
                })

        }
    }

    /**
     * The party overload, which does no PermissionHelper check. The safe call on INSTANCE skips
     * the argument entirely when the provider is null, so `person!!` runs only when a provider
     * exists, and in that case person must be non-null.
     */
    fun showPartyOperationOptions(
        context: Context?, baseViewModel: BaseModuleViewModel?, person: Party?,
        partyCallbackListener: PartyCallbackListener?
    ) {
        val menuOptionsList: ArrayList<OptionMenu>? =
            MenuItemsProvider.INSTANCE?.getMenuOptionsList(person!!)
        // Only an empty list triggers the message. A null list skips this check and reaches the
        // grid as null.
        if (menuOptionsList != null && menuOptionsList.size == 0) {
            CommonMethods.showMessage(
                context,
                context?.getString(R.string.you_dont_have_permission_for_this_action)
            )
            return
        }
        showAddNewTransactionOptions(
            context,
            baseViewModel,
            menuOptionsList,
            person,
            partyCallbackListener
        )
    }

    /**
     * The grid builder shared by both overloads. selectedPerson and partyCallbackListener may both
     * be null. Transaction and payment branches pass the possibly-null party on to the activity,
     * while party-only branches guard on it with let and do nothing without it.
     */
    private fun showAddNewTransactionOptions(
        context: Context?, baseViewModel: BaseModuleViewModel?,
        optionsList: ArrayList<OptionMenu>?,
        selectedPerson: Party?,
        partyCallbackListener: PartyCallbackListener?
    ) {
        if (context == null) return
        val optionsBottomSheet = GridOptionsSheet(
            context, optionsList, 0,
            object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    when (optionMenu?.menuTypeEnum) {
                        // Each menu entry and its stock counterpart share one transaction type and
                        // one event. For example, MENU_TYPE_STOCK_IN and
                        // MENU_TYPE_NEW_PURCHASE_FROM_VENDOR both log
                        // ACTION_ACTION_PURCHASE_FROM_VENDOR and open
                        // TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.
                        MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER,
                        MenuTypeEnum.MENU_TYPE_STOCK_OUT -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_SALE_TO_CUSTOMER)
                            AddNewTransactionActivity.startNewTransaction(
                                context,
                                TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                                selectedPerson
                            )
                        }
                        MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR,
                        MenuTypeEnum.MENU_TYPE_STOCK_IN -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_PURCHASE_FROM_VENDOR)
                            AddNewTransactionActivity.startNewTransaction(
                                context,
                                TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                                selectedPerson
                            )
                        }
                        MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER,
                        MenuTypeEnum.MENU_TYPE_STOCK_RETURN_FROM_CUSTOMER -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_FROM_CUSTOMER)
                            AddNewTransactionActivity.startNewTransaction(
                                context,
                                TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type,
                                selectedPerson
                            )
                        }
                        MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR,
                        MenuTypeEnum.MENU_TYPE_STOCK_RETURN_TO_VENDOR -> {

                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_TO_VENDOR)
                            AddNewTransactionActivity.startNewTransaction(
                                context,
                                TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
                                selectedPerson
                            )
                        }
                        // Orders and quotations open their own transaction type, as home's grid does.
                        MenuTypeEnum.MENU_TYPE_SALE_ORDER -> AddNewTransactionActivity.startNewTransaction(
                            context, TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type, selectedPerson)
                        // Like the sale order branch, the quotation and purchase order branches
                        // call no logActionEvent, so no analytics event is recorded before the
                        // activity opens.
                        MenuTypeEnum.MENU_TYPE_QUOTATION -> AddNewTransactionActivity.startNewTransaction(
                            context, TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type, selectedPerson)
                        MenuTypeEnum.MENU_TYPE_PURCHASE_ORDER -> AddNewTransactionActivity.startNewTransaction(
                            context, TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type, selectedPerson)
                        // selectedPerson is passed on even when it is null, which it always is
                        // when the grid came from the party-free overload.
                        MenuTypeEnum.MENU_TYPE_PAY_GET_CASH -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_PAY_OR_GET)
                            PayGetCashActivity.open(context, selectedPerson)
                        }
                        // The transfer screen gets only the context, so the selected party is not
                        // passed along.
                        MenuTypeEnum.MENU_TYPE_CASH_TRANSFER -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_TRANSFER)
                            PaymentTransferActivity.open(context)
                        }
                        // Expenses and extra income open the same activity. The
                        // TransactionTypeEnum value passed in tells the two apart.
                        MenuTypeEnum.MENU_TYPE_ADD_EXPENSE -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXPENSE)
                            AddExtraIncomeExpenseActivity.open(
                                context,
                                TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE
                            )
                        }
                        MenuTypeEnum.MENU_TYPE_ADD_EXTRA_INCOME -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXTRA_INCOME)
                            AddExtraIncomeExpenseActivity.open(
                                context,
                                TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME
                            )
                        }
                        // As with pay/get cash, the possibly-null party is passed straight to the
                        // investment screen.
                        MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_DEPOSIT_OR_WITHDRAW_INVESTMENT)
                            DepositOrWithdrawInvestmentActivity.open(context, selectedPerson)
                        }
                        // The stock adjustment, manufacture and journal branches log SCREEN_EVENT_
                        // values, not the ACTION_ values used by the branches above.
                        MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_STOCK_ADJUSTMENT)
                            StockAdjustmentActivity.open(context)
                        }
                        MenuTypeEnum.MENU_TYPE_MANUFACTURE -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_MANUFACTURE)
                            ManufactureActivity.open(context, null)
                        }
                        MenuTypeEnum.MENU_TYPE_JOURNAL_LEDGER -> {
                            baseViewModel?.logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_GENERAL_LEDGER)
                            AddNewJournalVoucherActivity.open(context)
                        }
                        // Edit and delete hand the party back to the caller's listener. Nothing
                        // happens if either the party or the listener is null.
                        MenuTypeEnum.MENU_TYPE_EDIT -> {
                            selectedPerson?.let {
                                partyCallbackListener?.onEdit(it)
                            }
                        }
                        MenuTypeEnum.MENU_TYPE_DELETE -> {
                            selectedPerson?.let {
                                partyCallbackListener?.onDelete(it)
                            }
                        }
                        // Inside let, selectedPerson is smart-cast to non-null because it is a
                        // read-only parameter, so passing it directly is the same as passing `it`.
                        MenuTypeEnum.MENU_TYPE_BALANCE_HISTORY -> {
                            selectedPerson?.let {
                                PersonBalanceHistoryActivity.open(context, selectedPerson)
                            }
                        }
                        // The receiving activity must read the party's slug under exactly the
                        // extra key "extra_selected_customer", or it will not find the customer.
                        MenuTypeEnum.MENU_TYPE_TRANSACTIONS -> {
                            selectedPerson?.let {
                                val intent = Intent(
                                    context,
                                    CustomerTransactionsDetailActivity::class.java
                                )
                                intent.putExtra("extra_selected_customer", selectedPerson.slug)
                                context.startActivity(intent)
                            }
                        }
                        // Call, SMS and WhatsApp all need a phone number. A null phone, or no
                        // party at all, makes the branch do nothing. SMS is opened with an empty
                        // message text.
                        MenuTypeEnum.MENU_TYPE_CALL -> {
                            selectedPerson?.let { person ->
                                person.phone?.let { phone ->
                                    CommonMethods.makeCall(
                                        context,
                                        phone
                                    )
                                }
                            }
                        }
                        MenuTypeEnum.MENU_TYPE_SMS -> {
                            selectedPerson?.let { person ->
                                person.phone?.let { phone ->
                                    SmsManager.sendMessage(
                                        context,
                                        phone,
                                        ""
                                    )
                                }
                            }
                        }
                        // Only a non-null email starts the email helper, which is given an empty
                        // string as its third argument.
                        MenuTypeEnum.MENU_TYPE_EMAIL -> {
                            selectedPerson?.let { person ->
                                person.email?.let { email ->
                                    Utils.sendEmail(context, email, "")
                                }
                            }
                        }
                        // A location is shown only when latLong is set. A missing name is replaced
                        // with an empty string, so the map helper never gets null.
                        MenuTypeEnum.MENU_TYPE_LOCATION -> {
                            selectedPerson?.let { person ->
                                person.latLong?.let { latLong ->
                                    val name = person.name
                                    Utils.showOnMap(context, latLong, name ?: "")
                                }
                            }
                        }
                        MenuTypeEnum.MENU_TYPE_WHATSAPP -> {
                            selectedPerson?.let { person ->
                                person.phone?.let { phone ->
                                    CommonMethods.contactUsingWhatsApp(
                                        context,
                                        "",
                                        phone
                                    )
                                }
                            }
                        }
                        // The balance reminder opens the templates screen for the party, and needs
                        // a non-null party to do so.
                        MenuTypeEnum.MENU_TYPE_OUTSTANDING_BALANCE_REMINDER -> {
                            selectedPerson?.let { person ->
                                TemplatesActivity.open(context, person)
                            }
                        }
                        // AddNewRecordActivity is started even when there is no party. When a
                        // party is set, TemplatesActivity is started right after it as well.
                        MenuTypeEnum.MENU_TYPE_NEW_NOTE -> {
                            AddNewRecordActivity.open(context)
                            selectedPerson?.let { person ->
                                TemplatesActivity.open(context, person)
                            }
                        }
                        else -> {}
                    }

                }
            })
        // The listener is set before show(), so it runs for this showing. It looks up Material's
        // design_bottom_sheet container and sets STATE_EXPANDED, so the grid opens at full height
        // instead of its default peek height. Both casts throw ClassCastException if the dialog is
        // not a BottomSheetDialog or the container is not a FrameLayout.
        optionsBottomSheet.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet as FrameLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        optionsBottomSheet.show()
    }

    /**
     * A general entry point for callers that build their own list. A null or empty list shows the
     * no-permission message and no sheet. Otherwise selectedIndex and the callback are passed to
     * OptionsBottomSheet unchanged.
     */
    fun showOptionsBottomSheet(
        context: Context,
        title: String?,
        optionsList: ArrayList<OptionMenu>?,
        selectedIndex: Int,
        onMenuItemSelected: OnMenuItemSelected
    ) {

        if (optionsList.isNullOrEmpty()) {
            CommonMethods.showMessage(
                context,
                context.getString(R.string.you_dont_have_permission_for_this_action)
            )
        } else {
            val optionsBottomSheet = OptionsBottomSheet(
                context,
                title,
                optionsList,
                selectedIndex,
                onMenuItemSelected
            )
            // Uses the same expand-on-show step as the grid, so long option lists open fully
            // expanded instead of at their default peek height.
            optionsBottomSheet.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(bottomSheet as FrameLayout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            optionsBottomSheet.show()
        }
    }


}
