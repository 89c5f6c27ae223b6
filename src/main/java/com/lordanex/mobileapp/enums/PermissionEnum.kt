/*
 * Names every permission as a string key, grouped by area in this order: transactions, customers,
 * vendors, investors, balance info, products, categories, warehouses, payment methods and reports,
 * then settings and security. Most areas begin with a bare area key, followed by keys for single
 * actions within that area.
 */
package com.lordanex.mobileapp.enums

/**
 * Each constant holds its key in value. The key does not always match the constant name, so
 * anything that compares permissions has to use value.
 */
enum class PermissionEnum(val value: String) {
    /**
     * This is the area key for transactions. The entries after it cover single transaction
     * actions.
     */
    PERMISSION_ALL_TRANSACTION("transactions"),
    PERMISSION_TRANSACTION_ADD_SALE("add_sale_transaction"),
    PERMISSION_TRANSACTION_ADD_PURCHASE("add_purchase_transaction"),
    PERMISSION_TRANSACTION_DATE("change_transaction_date"),
    PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN("add_customer_return"),
    PERMISSION_TRANSACTION_ADD_VENDOR_RETURN("add_vendor_return"),
    PERMISSION_TRANSACTION_DEPOSIT_WITHDRAW_INVESTMENT("deposit_withdraw_investment"),
    PERMISSION_TRANSACTION_PAY_GET_CASH("pay_get_cash"),
    PERMISSION_TRANSACTION_CASH_TRANSFER("cash_transfer"),
    PERMISSION_TRANSACTION_JOURNAL_LEDGER("journal_ledger"),
    PERMISSION_TRANSACTION_EXTRA_INCOME("add_extra_income"),
    /**
     * The key is add_expense, without the word extra that appears in the constant name.
     */
    PERMISSION_TRANSACTION_EXTRA_EXPENSE("add_expense"),
    PERMISSION_TRANSACTION_STOCK_ADJUSTMENT("stock_adjustment"),
    PERMISSION_TRANSACTION_MENUFACTURE("manufacture"),
    PERMISSION_TRANSACTION_EDIT("edit_transaction"),
    PERMISSION_TRANSACTION_DELETE("delete_transaction"),
    PERMISSION_TRANSACTION_EXPORT_TRANSACTIONS("export_transaction"),
    /**
     * Viewing all and viewing pending transactions close the transaction group. The second uses a
     * different name prefix from the rest.
     */
    PERMISSION_TRANSACTION_VIEW_ALL("view_all_transactions"),
    PERMISSION_TYPE_PENDING_TRANSACTIONS("view_pending_transactions"),
    /**
     * This is the area key for customers. Vendors and investors below follow the same shape of
     * actions.
     */
    PERMISSION_CUSTOMER("customers"),
    PERMISSION_CUSTOMER_ADD_NEW("add_customer"),
    PERMISSION_CUSTOMER_EDIT("edit_customer"),
    PERMISSION_CUSTOMER_DELETE("delete_customer"),
    PERMISSION_CUSTOMER_BALANCE_HISTORY("customer_balance_history"),
    PERMISSION_CUSTOMER_TRANSACTIONS("customer_transactions"),
    PERMISSION_CUSTOMER_BALANCE("customer_balance"),
    PERMISSION_VENDOR("vendors"),
    PERMISSION_VENDOR_ADD_NEW("add_vendor"),
    PERMISSION_VENDOR_EDIT("edit_vendor"),
    PERMISSION_VENDOR_DELETE("delete_vendor"),
    PERMISSION_VENDOR_BALANCE_HISTORY("vendor_balance_history"),
    PERMISSION_VENDOR_TRANSACTIONS("vendor_transactions"),
    PERMISSION_VENDOR_BALANCE("vendor_balance"),
    PERMISSION_INVESTOR("investor"),
    PERMISSION_INVESTOR_ADD_NEW("add_investor"),
    PERMISSION_INVESTOR_EDIT("edit_investor"),
    PERMISSION_INVESTOR_DELETE("delete_investor"),
    PERMISSION_INVESTOR_BALANCE_HISTORY("investor_balance_history"),
    /**
     * This key is singular, unlike customer_transactions and vendor_transactions.
     */
    PERMISSION_INVESTOR_TRANSACTIONS("investor_transaction"),
    PERMISSION_INVESTOR_BALANCE("investor_balance"),
    /**
     * Balance info is a single key and belongs to no party group.
     */
    PERMISSION_VIEW_BALANCE_INFO("view_balance_info"),
    PERMISSION_PRODUCTS("products"),
    PERMISSION_PRODUCTS_EDIT("edit_products"),
    PERMISSION_PRODUCTS_ADD_NEW("add_products"),
    PERMISSION_PRODUCTS_DELETE("delete_products"),
    PERMISSION_CATEGORY("category"),
    PERMISSION_CATEGORY_ADD_NEW("add_new_category"),
    PERMISSION_CATEGORY_EDIT("edit_category"),
    PERMISSION_CATEGORY_DELETE("delete_category"),
    PERMISSION_WAREHOUSE("warehouse"),
    PERMISSION_WAREHOUSE_ADD_NEW("add_new_warehouse"),
    PERMISSION_WAREHOUSE_EDIT("edit_warehouse"),
    PERMISSION_WAREHOUSE_DELETE("delete_warehouse"),
    PERMISSION_PAYMENT_METHOD("payment_method"),
    PERMISSION_PAYMENT_METHOD_ADD_NEW("add_payment_method"),
    PERMISSION_PAYMENT_METHOD_EDIT("edit_payment_method"),
    PERMISSION_PAYMENT_METHOD_TRANSFER("transfer_payment_method"),
    PERMISSION_PAYMENT_METHOD_DELETE("delete_payment_method"),
    /**
     * This is the area key for reports. Each entry after it covers one report.
     */
    PERMISSION_REPORTS("reports"),
    PERMISSION_REPORTS_SALE("sale_reports"),
    PERMISSION_REPORTS_PURCHASE_REPORT("purchase_reports"),
    PERMISSION_REPORTS_EXPENSE("expense_reports"),
    /**
     * The key is income_reports, without the word extra.
     */
    PERMISSION_REPORTS_EXTRA_INCOME("income_reports"),
    PERMISSION_REPORTS_TOP_PRODUCTS("top_products_reports"),
    PERMISSION_REPORTS_TOP_CUSTOMERS("top_customer_reports"),
    PERMISSION_REPORTS_STOCK_REPORT("stock_reports"),
    PERMISSION_REPORTS_PRODUCT_REPORT("products_reports"),
    PERMISSION_REPORTS_CUSTOMER_REPORT("customer_reports"),
    PERMISSION_REPORTS_VENDOR_REPORT("vendor_reports"),
    /**
     * There are two profit and loss keys. As their value strings show, this one is for averages
     * and the one at PROFIT_LOSE_BY_PURCHASE_COST is for purchase cost.
     */
    PERMISSION_REPORTS_PROFIT_LOSE_REPORT("profit_lose_on_avg_reports"),
    PERMISSION_REPORTS_CASH_IN_HAND("cash_in_hand_reports"),
    PERMISSION_REPORTS_BALANCE_REPORT("balance_reports"),
    PERMISSION_REPORTS_PROFIT_LOSE_BY_PURCHASE_COST("profit_lose_on_purchase_reports"),
    PERMISSION_REPORTS_BALANCE_SHEET("balance_sheet_reports"),
    PERMISSION_REPORTS_INVESTOR_REPORT("investor_reports"),
    PERMISSION_REPORTS_WAREHOUSE_REPORT("warehouse_reports"),
    /**
     * The settings and security keys end the list. VIEW_SETTINGS has no PERMISSION_ prefix.
     */
    PERMISSION_DATABASE_SETTINGS("database_settings"),
    PERMISSION_ENABBLE_SECURITY("enable_security"),
    VIEW_SETTINGS("view_settings"),
}
