/*
 * Builds the lists of OptionMenu entries that back the app's menus: the home screen, the
 * new-transaction chooser, party and product context menus, and the business and member menus.
 * Each list is rebuilt on every call. What goes into it depends on the TransactionSettings
 * captured when the instance was made, on build resource booleans and on live PermissionHelper
 * checks against the held context, and the order of the add calls is the order shown. One shared
 * instance comes from the companion's getInstance, which reads the user and active-business
 * settings from UserPreferenceHelper the first time it runs.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.content.Intent

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.PayGetCashActivity
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.model.TransactionSettings

/**
 * The constructor is private, so instances come only from the companion's init, which always
 * passes the application context. The settings are a snapshot taken at that moment and are not
 * re-read later.
 */
class MenuItemsProvider private constructor(
 val context: Context,
 val transactionSettings: TransactionSettings, val grantedPermissions: List<String>
) {
 /**
  * Recomputed on each access, so a changed permission shows up on the next read, but a changed
  * setting does not. Transactions, Reports and Settings are always present, in that order, around
  * the optional items. Example: with only customers and products enabled, no server, no Drive
  * backup and no balance permission, the result is Transactions, Customers, Products, Reports,
  * Settings.
  */
 val homeScreenMenuItems: ArrayList<OptionMenu>
  get() {
   val menuItems = ArrayList<OptionMenu>()
   menuItems.add(
    OptionMenu(
     context.getString(R.string.transactions), MenuTypeEnum.MENU_TYPE_TRANSACTIONS,
     R.drawable.ic_transactions
    )
   )
   if (transactionSettings.isCustomersEnabled) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.customers), MenuTypeEnum.MENU_TYPE_CUSTOMERS,
      R.drawable.ic_menu_customers
     )
    )
   }
   if (transactionSettings.isMultipleVendorEnabled) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.vendors), MenuTypeEnum.MENU_TYPE_VENDORS,
      R.drawable.ic_provider
     )
    )
   }
   if (transactionSettings.isProductsEnabled) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.products), MenuTypeEnum.MENU_TYPE_PRODUCTS,
      R.drawable.ic_product
     )
    )
   }
   if (transactionSettings.isServicesEnabled) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.services), MenuTypeEnum.MENU_TYPE_SERVICES,
      R.drawable.ic_services
     )
    )
   }
   if (transactionSettings.isRecipeProducts) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.menufacture), MenuTypeEnum.MENU_TYPE_RECIPES,
      R.drawable.ic_recipe_products
     )
    )
   }
   if (transactionSettings.isMultipleWarehouseEnabled) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.warehouse), MenuTypeEnum.MENU_TYPE_WARE_HOUSE,
      R.drawable.ic_warehouse
     )
    )
   }
   // These are resource booleans fixed in the build's resources, so they are the same for every
   // user and business, unlike the settings checks above.
   if (context.resources.getBoolean(R.bool.isServerAvailable)) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.my_business), MenuTypeEnum.MENU_TYPE_MY_BUSINESS,
      R.drawable.ic_my_business
     )
    )
   }
   menuItems.add(
    OptionMenu(
     context.getString(R.string.reports), MenuTypeEnum.MENU_TYPE_REPORTS,
     R.drawable.ic_reports
    )
   )
   if (context.resources.getBoolean(R.bool.is_google_drive_backup_enabled)) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.database), MenuTypeEnum.MENU_TYPE_DATABASE,
      R.drawable.ic_database
     )
    )
   }
   // Balance depends on a permission check rather than a business setting, so it can differ
   // between users of the same business.
   if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_VIEW_BALANCE_INFO, context)) {
    menuItems.add(
     OptionMenu(
      context.getString(R.string.balance), MenuTypeEnum.MENU_TYPE_BALANCE,
      R.drawable.ic_belance
     )
    )
   }
   menuItems.add(
    OptionMenu(
     context.getString(R.string.settings), MenuTypeEnum.MENU_TYPE_SETTINGS,
     R.drawable.ic_settings
    )
   )
   return menuItems
  }

 /**
  * The result is null only when products are disabled, cash in/out is enabled and pay/get-cash is
  * granted. In that case PayGetCashActivity has already been started, and callers must treat null
  * as meaning navigation has happened. In every other case the list begins with the new-record
  * entry.
  */
 fun getAddNewTransactionOptions(): ArrayList<OptionMenu>? {
  val menuItems = ArrayList<OptionMenu>()
  menuItems.add(
   OptionMenu(
    context.getString(R.string.opt_new_record), MenuTypeEnum.MENU_TYPE_NEW_NOTE,
    R.drawable.ic_new_note
   )
  )
  // With products enabled, the cash in/out setting picks between the full sale, purchase and cash
  // set and the stock-only set in the else branch. Both use the same sale, purchase and return
  // permissions.
  if (transactionSettings.isProductsEnabled) {
   if (transactionSettings.isCashInOutEnabled) {
    // The sale permission adds three entries at once (sale, sale order and quotation), and all
    // three share the sale icon.
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_SALE,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_sales_to_customer),
       MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER, R.drawable.ic_tr_sale
      )
     )
     menuItems.add(
      OptionMenu(
       context.getString(R.string.sale_order),
       MenuTypeEnum.MENU_TYPE_SALE_ORDER, R.drawable.ic_tr_sale
      )
     )
     menuItems.add(
      OptionMenu(
       context.getString(R.string.quotation),
       MenuTypeEnum.MENU_TYPE_QUOTATION, R.drawable.ic_tr_sale
      )
     )
    }
    // The purchase permission likewise adds both a direct purchase and a purchase order.
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_PURCHASE,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_purchase_from_vendor),
       MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR, R.drawable.ic_tr_purchase
      )
     )
     menuItems.add(
      OptionMenu(
       context.getString(R.string.purchase_order),
       MenuTypeEnum.MENU_TYPE_PURCHASE_ORDER, R.drawable.ic_tr_purchase
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_return_from_customer),
       MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER, R.drawable.ic_tr_sale
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_VENDOR_RETURN,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_return_to_vendor),
       MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR, R.drawable.ic_tr_purchase
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH, context
     )
    ) {
     // Pay/get-cash needs both the permission and the customers setting. With customers disabled
     // it is left out even when the permission is granted.
     if (transactionSettings.isCustomersEnabled) {
      if (menuItems.size > 0) {
       menuItems.add(
        OptionMenu(
         context.getString(R.string.opt_pay_or_get_cash),
         MenuTypeEnum.MENU_TYPE_PAY_GET_CASH, R.drawable.ic_tr_payget_cash
        )
       )
      } else {
       PayGetCashActivity.Companion.open(context)
      }
     }
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_CASH_TRANSFER, context
     )
    ) {
     if (menuItems.size > 0) {
      menuItems.add(
       OptionMenu(
        context.getString(R.string.opt_cash_transfer),
        MenuTypeEnum.MENU_TYPE_CASH_TRANSFER, R.drawable.ic_tr_bank_transfer
       )
      )
     } else {
      PayGetCashActivity.Companion.open(context)
     }
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_JOURNAL_LEDGER, context
     )
    ) {
     if (menuItems.size > 0) {
      menuItems.add(
       OptionMenu(
        context.getString(R.string.opt_journal_ledger),
        MenuTypeEnum.MENU_TYPE_JOURNAL_LEDGER, R.drawable.ic_tr_journal_voucher
       )
      )
     } else {
      PayGetCashActivity.Companion.open(context)
     }
    }
    // Expense and extra income are gated only by their permissions inside this branch, with no
    // customers or vendors setting involved.
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_EXTRA_EXPENSE, context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_add_expense),
       MenuTypeEnum.MENU_TYPE_ADD_EXPENSE, R.drawable.ic_dashboard_expenses
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_EXTRA_INCOME, context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_add_extra_income),
       MenuTypeEnum.MENU_TYPE_ADD_EXTRA_INCOME, R.drawable.ic_dashboard_income
      )
     )
    }
   } else {
    // The stock-only variant reuses the sale and purchase permissions for stock out and stock in,
    // and the return permissions for the stock return entries.
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_SALE,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_stock_out),
       MenuTypeEnum.MENU_TYPE_STOCK_OUT, R.drawable.ic_tr_slider
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_PURCHASE,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_stock_in),
       MenuTypeEnum.MENU_TYPE_STOCK_IN, R.drawable.ic_tr_purchase
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_stock_return_from_customer),
       MenuTypeEnum.MENU_TYPE_STOCK_RETURN_FROM_CUSTOMER, R.drawable.ic_tr_sale
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_VENDOR_RETURN,
      context
     )
    ) {
     menuItems.add(
      OptionMenu(
       context.getString(R.string.opt_stock_return_to_vendor),
       MenuTypeEnum.MENU_TYPE_STOCK_RETURN_TO_VENDOR, R.drawable.ic_tr_purchase
      )
     )
    }
   }
  } else {
   // Without products, only the cash path is considered. If cash in/out is also off, nothing is
   // added here and the method goes straight to the shared entries below.
   if (transactionSettings.isCashInOutEnabled) {
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH, context
     )
    ) {
     // Without products only cash entries apply, so the cash screen opens directly and no menu is shown
     val intent = Intent(context, PayGetCashActivity::class.java)
     // The held context is the application context, not an Activity. Starting an activity from a
     // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
     context.startActivity(intent)
     return null
    } else {
     // Without the permission the user sees a message, but the method does not return. It still
     // returns a list holding the new-record entry plus any shared entries granted below.
     CommonMethods.showMessage(
      context,
      context.getString(R.string.you_dont_have_permission_for_this_action)
     )
    }
   }
  }
  // These last three entries depend only on permissions, whatever the products and cash in/out
  // settings are, so they are added on every non-null path.
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_TRANSACTION_DEPOSIT_WITHDRAW_INVESTMENT, context
   )
  ) {
   menuItems.add(
    OptionMenu(
     context.getString(R.string.opt_deposit_or_withdraw_investment),
     MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT, R.drawable.ic_tr_investment
    )
   )
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_TRANSACTION_STOCK_ADJUSTMENT, context
   )
  ) {
   menuItems.add(
    OptionMenu(
     context.getString(R.string.opt_stock_adjustment),
     MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT, R.drawable.ic_tr_slider
    )
   )
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_TRANSACTION_MENUFACTURE, context
   )
  ) {
   menuItems.add(
    OptionMenu(
     context.getString(R.string.menufacture),
     MenuTypeEnum.MENU_TYPE_MANUFACTURE, R.drawable.ic_dashboard_manufacturer
    )
   )
  }
  return menuItems
 }

 /**
  * Role-specific transaction entries come first. Then come the generic ones (edit, delete,
  * transactions, balance history, contact actions, reminder), which are checked against the
  * customer permissions for every role. A roleId outside the listed cases gets only the generic
  * entries. The entries carry no icon.
  */
 fun getMenuOptionsList(person: Party): ArrayList<OptionMenu> {
  val optionList = ArrayList<OptionMenu>()
  when (person.roleId) {
   // Customers and walk-in customers share one branch: sale, customer return and pay/get cash,
   // each behind its own permission.
   UserTypeEnum.USER_TYPE_CUSTOMER.type, UserTypeEnum.WALK_IN_CUSTOMER.type, -> {
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_SALE,
      context
     )
    ) {
     optionList.add(
      OptionMenu(
       context.getString(R.string.opt_sales_to_customer),
       MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN,
      context
     )
    ) {
     optionList.add(
      OptionMenu(
       context.getString(R.string.opt_return_from_customer),
       MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH, context
     )
    ) {
     optionList.add(
      OptionMenu(
       context.getString(R.string.opt_pay_or_get_cash),
       MenuTypeEnum.MENU_TYPE_PAY_GET_CASH
      )
     )
    }
   }
   // Vendors and the default vendor share the purchase, vendor return and pay/get-cash entries.
   UserTypeEnum.USER_TYPE_VENDOR.type, UserTypeEnum.DEFAULT_VENDOR.type, -> {
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_PURCHASE,
      context
     )
    ) {
     optionList.add(
      OptionMenu(
       context.getString(R.string.opt_purchase_from_vendor),
       MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_ADD_VENDOR_RETURN,
      context
     )
    ) {
     optionList.add(
      OptionMenu(
       context.getString(R.string.opt_return_to_vendor),
       MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR
      )
     )
    }
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH, context
     )
    ) {
     optionList.add(
      OptionMenu(
       context.getString(R.string.opt_pay_or_get_cash),
       MenuTypeEnum.MENU_TYPE_PAY_GET_CASH
      )
     )
    }
   }
   // Investors get only the deposit/withdraw entry from the role-specific part.
   UserTypeEnum.USER_TYPE_INVESTOR.type -> {
    if (PermissionHelper.isPermissionGranted(
      PermissionEnum.PERMISSION_TRANSACTION_DEPOSIT_WITHDRAW_INVESTMENT,
      context
     )
    ) {
     optionList.add(
      OptionMenu(
       context.getString(R.string.opt_deposit_or_withdraw_investment),
       MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT
      )
     )
    }
   }
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_EDIT, context
   )
  ) {
   optionList.add(OptionMenu(context.getString(R.string.opt_edit), MenuTypeEnum.MENU_TYPE_EDIT))
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_DELETE,
    context
   )
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.opt_delete),
     MenuTypeEnum.MENU_TYPE_DELETE
    )
   )
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_TRANSACTIONS,
    context
   )
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.person_option_transactions),
     MenuTypeEnum.MENU_TYPE_TRANSACTIONS
    )
   )
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_BALANCE_HISTORY, context
   )
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.balance_history),
     MenuTypeEnum.MENU_TYPE_BALANCE_HISTORY
    )
   )
  }
  // A null phone counts as length 0. The threshold needs at least 6 characters, so "12345" gives
  // no call, SMS or WhatsApp entries, while "123456" gives all three. The same phone test is
  // repeated for each of these entries.
  if ((person.phone?.length ?: 0) > 5) {
   optionList.add(OptionMenu(context.getString(R.string.opt_call), MenuTypeEnum.MENU_TYPE_CALL))
  }
  if ((person.phone?.length ?: 0) > 5) {
   optionList.add(OptionMenu(context.getString(R.string.opt_sms), MenuTypeEnum.MENU_TYPE_SMS))
  }
  // Email uses the same length threshold, so an address of 5 characters or fewer is treated as
  // absent.
  if ((person.email?.length ?: 0) > 5) {
   optionList.add(OptionMenu(context.getString(R.string.opt_email), MenuTypeEnum.MENU_TYPE_EMAIL))
  }
  if ((person.phone?.length ?: 0) > 5) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.opt_whats_app),
     MenuTypeEnum.MENU_TYPE_WHATSAPP
    )
   )
  }
  // The location entry appears only if latLong is longer than 5 characters; null counts as 0.
  if ((person.latLong?.length ?: 0) > 5) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.opt_location),
     MenuTypeEnum.MENU_TYPE_LOCATION
    )
   )
  }
  // The payment reminder is gated by the customer balance permission for every role, including
  // vendors and investors.
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_BALANCE, context
   )
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.opt_payment_reminder),
     MenuTypeEnum.MENU_TYPE_OUTSTANDING_BALANCE_REMINDER
    )
   )
  }
  return optionList
 }

 /**
  * Each entry needs a permission that matches the party's role group. Because && binds tighter
  * than ||, each permission is paired with its own role test. Example: a vendor viewed by a user
  * who has VENDOR_EDIT but not CUSTOMER_EDIT still gets Edit. For a null party, every roleId
  * comparison is false, so the result is an empty list.
  */
 fun getPartyOptions(party: Party?): ArrayList<OptionMenu> {
  val optionList = ArrayList<OptionMenu>()
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_EDIT,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)
  ||
   PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_VENDOR_EDIT,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type || party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)
  ||
   PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_INVESTOR_EDIT,
    context
   ) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.person_option_edit),
     MenuTypeEnum.MENU_TYPE_EDIT
    )
   )
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_DELETE,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)
  ||
   PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_VENDOR_DELETE,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type || party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)
  || PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_INVESTOR_DELETE, context) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.person_option_delete),
     MenuTypeEnum.MENU_TYPE_DELETE
    )
   )
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_TRANSACTIONS,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)
  ||
   PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_VENDOR_TRANSACTIONS,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type || party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)
  || PermissionHelper.isPermissionGranted(
     PermissionEnum.PERMISSION_INVESTOR_TRANSACTIONS,
     context
    ) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.person_option_transactions),
     MenuTypeEnum.MENU_TYPE_TRANSACTIONS
    )
   )
  }
  // Balance history follows the same pattern, with a separate history permission for customers,
  // vendors and investors.
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_CUSTOMER_BALANCE_HISTORY,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)
   ||
   PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_VENDOR_BALANCE_HISTORY,
    context
   ) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type || party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)
   || PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_INVESTOR_BALANCE_HISTORY,
    context
   ) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.balance_history),
     MenuTypeEnum.MENU_TYPE_BALANCE_HISTORY
    )
   )
  }
  return optionList
 }

 /**
  * Both flags are nullable, and only true counts, so null behaves like false. A null
  * showAdminOptions takes the member path with the leave-business entry. Example: an admin with
  * members and the trial block off gets update info, manage members, remove, delete all, set
  * active.
  */
 fun getBusinessOptions(showAdminOptions: Boolean?, hasMembers: Boolean?): ArrayList<OptionMenu> {
  val optionList = ArrayList<OptionMenu>()
  if (showAdminOptions == true) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.update_info),
     MenuTypeEnum.MENU_TYPE_UPDATE_INFO
    )
   )
   // Manage members is offered only to admins, and only when the business has members.
   if (hasMembers == true) {
    optionList.add(
     OptionMenu(
      context.getString(R.string.manage_members),
      MenuTypeEnum.MENU_TYPE_MANAGE_MEMBERS
     )
    )
   }
   optionList.add(
    OptionMenu(
     context.getString(R.string.remove_business),
     MenuTypeEnum.MENU_TYPE_REMOVE
    )
   )
   optionList.add(OptionMenu(context.getString(R.string.delete_all), MenuTypeEnum.MENU_TYPE_RESET_ALL_DATA))
   // Whether the subscription entry shows depends on a remote config value, so it can change
   // without a new build.
   if (RemoteConfigHelper.isBlockTransactionsOnTrialVersion()) {
    optionList.add(
     OptionMenu(
      context.getString(R.string.business_subscription),
      MenuTypeEnum.MENU_TYPE_BUSINESS_SUBSCRIPTION
     )
    )
   }
  } else optionList.add(OptionMenu(context.getString(R.string.leave_business), MenuTypeEnum.MENU_TYPE_LEAVE_BUSINESS))
  // Set active is appended on both the admin and the member path, so it is always the last entry.
  optionList.add(
   OptionMenu(
    context.getString(R.string.set_active),
    MenuTypeEnum.MENU_TYPE_SET_ACTIVATED
   )
  )
  return optionList
 }

 /**
  * A non-admin gets an empty list, so callers should expect that the menu may have nothing to
  * show.
  */
 fun getBusinessMemberOptions(isAdminLoggedIn: Boolean): ArrayList<OptionMenu> {
  val optionList = ArrayList<OptionMenu>()
  if (isAdminLoggedIn) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.update),
     MenuTypeEnum.MENU_TYPE_UPDATE_PERMISSIONS
    )
   )
   optionList.add(
    OptionMenu(
     context.getString(R.string.remove_from_business),
     MenuTypeEnum.MENU_TYPE_REMOVE_FROM_BUSINESS
    )
   )
  }
  return optionList
 }

 /**
  * Without JvmName, this getter would compile to getProductOptions() and clash on the JVM with the
  * function below. The rename makes Java callers use productOptions() for the property.
  */
 val productOptions: ArrayList<OptionMenu> @JvmName("productOptions") get() = getProductOptions()

 /**
  * Edit and delete each need their own product permission. With neither granted, the list is
  * empty.
  */
 fun getProductOptions(): ArrayList<OptionMenu> {
  val optionList = ArrayList<OptionMenu>()
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_PRODUCTS_EDIT,
    context
   )
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.product_option_edit),
     MenuTypeEnum.MENU_TYPE_EDIT
    )
   )
  }
  if (PermissionHelper.isPermissionGranted(
    PermissionEnum.PERMISSION_PRODUCTS_DELETE,
    context
   )
  ) {
   optionList.add(
    OptionMenu(
     context.getString(R.string.product_option_delete),
     MenuTypeEnum.MENU_TYPE_DELETE
    )
   )
  }
  return optionList
 }

 companion object {
  /**
   * Null until init runs. It is public and mutable, so any caller can replace the shared instance.
   */
  var INSTANCE: MenuItemsProvider? = null
  /**
   * Each call builds a new instance that replaces the previous one. This is the way to pick up
   * changed settings or a new user. A missing stored user gives an empty permission list. The
   * application context is kept so that the shared instance does not hold an Activity.
   */
  fun init(context: Context) {
   val userPreferenceHelper = UserPreferenceHelper(context)
   val user = userPreferenceHelper.getUserFromPreference()
   // The transaction settings are read for the currently active business slug, so switching
   // businesses needs another init to take effect here.
   val transactionSettings =
    UserPreferenceHelper(context).getTransactionTypeSettings(userPreferenceHelper.activeBusinessSlug)
   INSTANCE =
    MenuItemsProvider(context.applicationContext, transactionSettings, user?.permissionsList ?: ArrayList())
  }

  fun getInstance(context: Context): MenuItemsProvider {
   // init runs only when no instance exists yet. After the first call, the context passed in is
   // ignored and the existing snapshot is returned.
   return if (INSTANCE != null) INSTANCE!! else {
    init(context)
    INSTANCE!!
   }
  }
 }
}
