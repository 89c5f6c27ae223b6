/*
 * Runs the app's cash screens end to end under Robolectric, starting each test from the launcher
 * with a signed-up user and an active business that holds sample data. A test opens a screen
 * through the home menu router, then clicks views, types into fields, picks dates and goes through
 * list pickers, and finally reads the saved rows back through the DAOs. The private helpers at the
 * bottom turn the intents Robolectric records into running activities, pass results back to the
 * screen that asked for them, and idle the main looper so posted work can finish. The calls must
 * come in order: launched or pick before returnTo, and a screen only after openShop.
 */
package com.lordanex.mobileapp.jobs

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.all
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.business
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.party
import com.lordanex.mobileapp.rowViews
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.activity.AddExtraIncomeExpenseActivity
import com.lordanex.mobileapp.activity.AddNewJournalVoucherActivity
import com.lordanex.mobileapp.activity.AddNewRecordActivity
import com.lordanex.mobileapp.activity.BalanceDetailActivity
import com.lordanex.mobileapp.activity.CustomersActivity
import com.lordanex.mobileapp.activity.DepositOrWithdrawInvestmentActivity
import com.lordanex.mobileapp.activity.IncomeAndExpanseTypesActivity
import com.lordanex.mobileapp.activity.InvestorsActivity
import com.lordanex.mobileapp.activity.JournalVoucherDetailActivity
import com.lordanex.mobileapp.activity.PayGetCashActivity
import com.lordanex.mobileapp.activity.PaymentMethodsActivity
import com.lordanex.mobileapp.activity.PaymentTransferActivity
import com.lordanex.mobileapp.activity.RecordDetailActivity
import com.lordanex.mobileapp.activity.VendorsActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.dialog.JournalLedgerAccountBottomSheet
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.TransactionStateEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.extensions.getSelectedCurrency
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.GregorianCalendar

/** Cash in and out, transfers, payment methods, balances, journal vouchers, expenses and records, run from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CashJobsTest {

    /**
     * Vega Traders starts at a balance of 100 as a vendor. Receiving 250 in Cash from a customer
     * made on the spot and paying Vega 40 from Bank should leave Kamal at 250, Vega at 60, Cash at
     * 250 and Bank at -40.
     */
    @Test
    fun cashIsReceivedFromANewPartyAndPaidToAPickedVendorMovingBalances() {
        val home = openShop()
        party("Vega Traders", 100.0, UserTypeEnum.USER_TYPE_VENDOR)
        val screen = menu(home, MenuTypeEnum.MENU_TYPE_PAY_GET_CASH)
        assertTrue(screen is PayGetCashActivity)
        // The two radio choices together decide the saved type: getting cash from a customer gives
        // TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER, asserted below.
        click(screen, R.id.radioGetCash); click(screen, R.id.radioCustomer)
        // a party typed that is not there yet is made on the spot
        newParty(screen, "Kamal")
        // the mistake: no amount
        click(screen, R.id.btnSaveCash)
        // The toast is read at once, because the missing amount is caught before anything is
        // saved.
        assertEquals(str(R.string.please_enter_valid_amount), ShadowToast.getTextOfLatestToast())

        // Month 0 is January, and pickDate always sets the time to 10:30, so the header shows
        // 15/Jan/24 10:30 and the stored timestamp equals GregorianCalendar(2024, 0, 15, 10, 30)
        // in the default time zone.
        pickDate(screen, R.id.changeData, 2024, 0, 15)
        assertTrue("15/Jan/24 10:30" in texts(screen))
        fill(screen, R.id.etPaidNow to "250", R.id.etDescription to "old dues")
        // The payment method is chosen by its visible title, not by a view id.
        clickText(screen, "Cash")
        // The attached image is checked further down as the single media row stored under the
        // transaction's slug.
        pickPhoto(screen)
        click(screen, R.id.btnSaveCash)
        // waitFor keeps idling the main looper until the success toast text matches, and fails
        // after 15 seconds.
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.cash_received_successfully) }
        // single() fails if zero rows or more than one row exist, so this also proves the rejected
        // save with no amount wrote nothing.
        val got = transactions().single()
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type, got.transactionType)
        assertEquals("old dues", got.description)
        assertEquals(GregorianCalendar(2024, 0, 15, 10, 30).timeInMillis.toString(), got.timestamp)
        // The new party starts at 0, so receiving 250 leaves it at 250. Cash also ends at 250,
        // which means its earlier value was 0.
        assertEquals(250.0, partyNamed("Kamal").balance, 0.0)
        assertEquals(250.0, method("Cash").amount, 0.0)
        waitFor { io { db.entityMediaDao.getMediaOfEntity(got.slug) }.size == 1 }
        // the receipt is offered: its page, once loaded, is filled with this payment
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webviewInvoice)
        // Robolectric's WebView does not run page loads, so the test fires onPageFinished itself
        // to make the dialog fill the receipt.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        // The last loaded URL is a call of the form setInvoiceDetail('<json>','…'). Cutting after
        // the opening quote and before the last "','" leaves just the JSON argument.
        val receipt = JSONObject(shadowOf(web).lastLoadedUrl.substringAfter("setInvoiceDetail('").substringBeforeLast("','"))
        assertEquals(str(R.string.cash_received_receipt), receipt.getString("invoiceTitle"))
        // Each entry is ((section, field), expected). The code reads
        // receipt[section][field]["value"] and compares that string with the expected one.
        listOf("beneficiaryInfo" to "name" to "Kamal", "invoiceDetail" to "paidNow" to "250", "invoiceDetail" to "paymentMethod" to "Cash")
            .forEach { (at, value) -> assertEquals(value, receipt.getJSONObject(at.first).getJSONObject(at.second).getString("value")) }
        ShadowDialog.getLatestDialog().dismiss()

        // pay a vendor picked from the list, from the bank
        click(screen, R.id.ivRemovePartySelection)
        click(screen, R.id.radioPayCash); click(screen, R.id.radioVendor)
        // pick opens the party list for a result, taps Vega Traders and hands the choice back to
        // this screen.
        click(screen, R.id.btnSelectCustomer); pick(screen, "Vega Traders")
        fill(screen, R.id.etPaidNow to "40")
        clickText(screen, "Bank")
        click(screen, R.id.btnSaveCash)
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.cash_paid_successfully) }
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type, transactions().last().transactionType)
        // 100 - 40 = 60 for Vega. Bank goes from 0 to -40, while Cash stays at 250, which shows
        // only the chosen method moved.
        assertEquals(60.0, partyNamed("Vega Traders").balance, 0.0)
        assertEquals(-40.0, method("Bank").amount, 0.0)
        assertEquals(250.0, method("Cash").amount, 0.0)
    }

    /**
     * An investor made on the spot deposits 1000 in Cash, then withdraws 300 from the same form,
     * leaving both the investor's balance and Cash at 700.
     */
    @Test
    fun anInvestorDepositsAndWithdrawsInvestment() {
        val home = openShop()
        val screen = menu(home, MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT)
        assertTrue(screen is DepositOrWithdrawInvestmentActivity)
        // the mistake: neither deposit nor withdraw chosen
        click(screen, R.id.btnSaveCash)
        assertEquals(str(R.string.please_select_cash_get_or_pay), ShadowToast.getTextOfLatestToast())

        // The radio is found by its label text, not by an id.
        clickText(screen, str(R.string.deposit_investment))
        // Choosing deposit turns the party button's prompt into the investor prompt.
        assertEquals(str(R.string.select_investor), screen.findViewById<TextView>(R.id.btnSelectCustomer).text.toString())
        // A party created from this screen is stored with the investor role, which is checked
        // below.
        newParty(screen, "Imran")
        fill(screen, R.id.etPaidNow to "1000")
        clickText(screen, "Cash")
        click(screen, R.id.btnSaveCash)
        // A deposit reports the same success toast as receiving cash.
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.cash_received_successfully) }
        assertEquals(UserTypeEnum.USER_TYPE_INVESTOR.type, partyNamed("Imran").roleId)
        assertEquals(1000.0, partyNamed("Imran").balance, 0.0)
        assertEquals(1000.0, method("Cash").amount, 0.0)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        // The party and the Cash method are not picked again for the withdrawal, so the form keeps
        // what the deposit used.
        clickText(screen, str(R.string.withdraw_investment))
        fill(screen, R.id.etPaidNow to "300")
        click(screen, R.id.btnSaveCash)
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.cash_paid_successfully) }
        assertEquals(listOf(TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type, TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type),
            transactions().map { it.transactionType })
        // 1000 - 300 = 700, both for Imran and for Cash.
        assertEquals(700.0, partyNamed("Imran").balance, 0.0)
        assertEquals(700.0, method("Cash").amount, 0.0)
    }

    @Test
    fun moneyIsTransferredBetweenTwoAccounts() {
        val home = openShop()
        val screen = menu(home, MenuTypeEnum.MENU_TYPE_CASH_TRANSFER)
        assertTrue(screen is PaymentTransferActivity)
        // This local helper opens a picker button and asserts that the list it launched is
        // PaymentMethodsActivity before the pick returns.
        fun pickAccount(button: Int, title: String) = click(screen, button).also { assertTrue(pick(screen, title) is PaymentMethodsActivity) }
        pickAccount(R.id.btnSelectPaymentMethodFrom, "Cash")
        pickAccount(R.id.btnSelectPaymentMethodTo, "Cash")
        fill(screen, R.id.etAmount to "100", R.id.etDescription to "to the bank")
        // the mistake: the same account on both sides
        click(screen, R.id.fabSave)
        assertEquals(str(R.string.sender_and_receiver_cant_be_same), ShadowToast.getTextOfLatestToast())
        // The rejected transfer must leave no row behind.
        assertTrue(transactions().isEmpty())

        // The receiver is re-picked through its surrounding layout rather than through the To
        // button.
        pickAccount(R.id.layoutTo, "Bank")
        // On screen the sender comes before the receiver, so the filtered titles read Cash, then
        // Bank.
        assertEquals(listOf("Cash", "Bank"), texts(screen).filter { it == "Cash" || it == "Bank" })
        // dated three days back
        val (y, m, d) = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, -3) }
            .let { listOf(it.get(GregorianCalendar.YEAR), it.get(GregorianCalendar.MONTH), it.get(GregorianCalendar.DAY_OF_MONTH)) }
        pickDate(screen, R.id.changeData, y, m, d)
        fill(screen, R.id.etAmount to "100")
        click(screen, R.id.fabSave)
        // A successful transfer finishes the screen, so its finishing state marks that the save is
        // done.
        waitFor { screen.isFinishing }
        assertEquals(str(R.string.msg_transaction_saved_successfully), ShadowToast.getTextOfLatestToast())
        val saved = transactions().single()
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_CASH_TRANSFER.type, saved.transactionType)
        assertEquals("to the bank", saved.description)
        // The date is three days back and the time is 10:30, because pickDate fixes the time.
        assertEquals(GregorianCalendar(y, m, d, 10, 30).timeInMillis.toString(), saved.timestamp)
        // The transfer of 100 moves Cash from 0 to -100 and Bank from 0 to 100.
        assertEquals(-100.0, method("Cash").amount, 0.0)
        assertEquals(100.0, method("Bank").amount, 0.0)

        // a transfer with no date picked is dated now
        val again = menu(home, MenuTypeEnum.MENU_TYPE_CASH_TRANSFER)
        // This second transfer sends 30 from Bank to Cash and never opens the date picker.
        click(again, R.id.btnSelectPaymentMethodFrom); pick(again, "Bank")
        click(again, R.id.btnSelectPaymentMethodTo); pick(again, "Cash")
        fill(again, R.id.etAmount to "30")
        click(again, R.id.fabSave)
        waitFor { again.isFinishing }
        // The timestamp is stored as a string of milliseconds, so it is parsed to a Long and must
        // fall within the last 60 seconds.
        assertTrue(System.currentTimeMillis() - transactions().last().timestamp!!.toLong() < 60_000)
    }

    /**
     * The payment method list is reached from the balance screen. A method is added with an
     * opening amount of 75, renamed while its balance stays at 75, then deleted, which leaves only
     * the seeded Cash and Bank.
     */
    @Test
    fun paymentMethodsAreListedAddedEditedAndDeleted() {
        val home = openShop()
        val balance = menu(home, MenuTypeEnum.MENU_TYPE_BALANCE)
        waitFor { "Bank" in texts(balance) }
        clickText(balance, "Bank")
        settle()
        // Tapping Bank on the balance screen starts the list for a result. launched turns that
        // start into a running activity.
        val (list, _) = launched(balance)
        assertTrue(list is PaymentMethodsActivity)
        // Each seeded method shows both its title and its description.
        waitFor { texts(list).containsAll(listOf("Cash", "Hard Cash", "Bank", "Local Bank Account")) }

        click(list, R.id.fabAddNew)
        // The request intent is kept so that returnTo can hand the add screen's result back to the
        // list.
        val (add, addRequest) = launched(list)
        // the mistake: no title
        click(add, R.id.fabSave)
        assertEquals(str(R.string.please_enter_title), ShadowToast.getTextOfLatestToast())
        fill(add, R.id.etPaymentTitle to "Wallet", R.id.etOpeningAmount to "75", R.id.etDescription to "Pocket money")
        click(add, R.id.fabSave)
        waitFor { add.isFinishing }
        // Passing the result back lets the list show the new row.
        returnTo(list, addRequest, add)
        // The opening amount of 75 appears as text in the row.
        waitFor { texts(list).containsAll(listOf("Wallet", "Pocket money", "75")) }
        // A new method's opening amount also becomes its current amount.
        assertEquals(75.0, method("Wallet").openingAmount, 0.0)
        assertEquals(75.0, method("Wallet").amount, 0.0)

        // This finds the recycler row whose texts include the title. first() throws if no such row
        // exists.
        fun rowOf(title: String) = rowViews(list.findViewById(R.id.recyclerPaymentMethods)).first { title in texts(it) }
        rowOf("Wallet").findViewById<View>(R.id.ivEditPayment).performClick()
        val (edit, editRequest) = launched(list)
        assertEquals("Wallet", edit.findViewById<TextView>(R.id.etPaymentTitle).text.toString())
        // When editing, the opening amount can no longer be changed.
        assertTrue(!edit.findViewById<View>(R.id.etOpeningAmount).isEnabled)
        // Tapping the current balance opens a dialog that shows msg_edit_current_balance. The test
        // only reads it and dismisses it.
        click(edit, R.id.etPaymentAmount)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(str(R.string.msg_edit_current_balance)))
        ShadowDialog.getLatestDialog().dismiss()
        fill(edit, R.id.etPaymentTitle to "Jar")
        click(edit, R.id.fabSave)
        waitFor { edit.isFinishing }
        returnTo(list, editRequest, edit)
        waitFor { "Jar" in texts(list) && "Wallet" !in texts(list) }
        // Renaming keeps the balance at 75.
        assertEquals(75.0, method("Jar").amount, 0.0)

        rowOf("Jar").findViewById<View>(R.id.ivDelete).performClick(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "Jar" !in texts(list) }
        // Only the two seeded methods remain, in the order the DAO returns them.
        assertEquals(listOf("Cash", "Bank"), io { db.paymentMethodDao.getAllPaymentMethods(business()) }.map { it.title })
    }

    /**
     * An expense of 500 from Cash under the Rent type and an extra income of 120 into Bank under
     * the Commission type are saved. Each row is linked to its type's slug.
     */
    @Test
    fun anExpenseAndAnExtraIncomeAreSavedAgainstTheirTypes() {
        val home = openShop()
        val expense = menu(home, MenuTypeEnum.MENU_TYPE_ADD_EXPENSE)
        assertTrue(expense is AddExtraIncomeExpenseActivity)
        // Amount and description are filled first, so that the missing type is the only error
        // left.
        fill(expense, R.id.etPaidNow to "500", R.id.etDescription to "June rent")
        // the mistake: no expense type
        click(expense, R.id.btnSaveExpense)
        assertEquals(str(R.string.please_select_account), ShadowToast.getTextOfLatestToast())
        // Picking from the type list writes the chosen title into etExpenseType.
        click(expense, R.id.btnSelectAccount); pick(expense, "Rent")
        assertEquals("Rent", expense.findViewById<TextView>(R.id.etExpenseType).text.toString())
        clickText(expense, "Cash")
        click(expense, R.id.btnSaveExpense)
        waitFor { expense.isFinishing }
        assertEquals(str(R.string.msg_transaction_saved_successfully), ShadowToast.getTextOfLatestToast())

        val income = menu(home, MenuTypeEnum.MENU_TYPE_ADD_EXTRA_INCOME)
        // The same form serves extra income, and only its title changes.
        assertEquals(str(R.string.title_add_extra_income), income.title.toString())
        click(income, R.id.btnSelectAccount); pick(income, "Commission")
        fill(income, R.id.etPaidNow to "120")
        clickText(income, "Bank")
        click(income, R.id.btnSaveExpense)
        waitFor { income.isFinishing }

        // Destructuring takes the first two rows in id order, so the expense comes first.
        val (rent, commission) = transactions()
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type, rent.transactionType)
        // Expense and income types are stored as persons, and a transaction points to its type
        // through customerSlug.
        assertEquals(partyNamed("Rent").slug, rent.customerSlug)
        assertEquals("June rent", rent.description)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME.type, commission.transactionType)
        assertEquals(partyNamed("Commission").slug, commission.customerSlug)
        // From 0, Cash loses 500 and Bank gains 120.
        assertEquals(-500.0, method("Cash").amount, 0.0)
        assertEquals(120.0, method("Bank").amount, 0.0)
    }

    /**
     * In the expense type picker a type is added (a cancelled attempt adds nothing), renamed and
     * deleted. The check is made both on screen and in the person rows.
     */
    @Test
    fun expenseTypesAreAddedRenamedAndDeleted() {
        val home = openShop()
        val expense = menu(home, MenuTypeEnum.MENU_TYPE_ADD_EXPENSE)
        click(expense, R.id.btnSelectAccount)
        // The type button starts the type list for a result.
        val (types, _) = launched(expense)
        assertTrue(types is IncomeAndExpanseTypesActivity)
        assertEquals(str(R.string.expense_types), types.title.toString())
        waitFor { texts(types).containsAll(listOf("Fuel", "Rent", "Food")) }
        // Commission, used as an income type in the test above, is not listed among expense types.
        assertTrue("Commission" !in texts(types))

        // This helper checks the dialog title, types a name unless null is given, then presses the
        // given button. Adding and renaming share the same dialog.
        fun typeDialog(name: String?, button: Int) {
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(str(R.string.title_expense_type), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
            name?.let { dialog.findViewById<EditText>(R.id.etExpenseType).setText(it) }
            dialog.findViewById<View>(button).performClick(); settle()
        }
        // the mistake: a new type begun, then cancelled, adds nothing
        click(types, R.id.btnAddNewExpenseType)
        typeDialog("Stationery", R.id.btnCancel)
        click(types, R.id.btnAddNewExpenseType)
        typeDialog("Stationery", R.id.btnOk)
        waitFor { "Stationery" in texts(types) }
        // A new type is stored as a person with the EXPENSE role.
        assertEquals(UserTypeEnum.EXPENSE.type, partyNamed("Stationery").roleId)

        fun rowOf(name: String) = rowViews(types.findViewById(R.id.recyclerExpenseTypes)).first { name in texts(it) }
        // The edit icon opens the same dialog, already tied to this row.
        rowOf("Stationery").findViewById<View>(R.id.ivEditExpense).performClick(); settle()
        typeDialog("Printing", R.id.btnOk)
        waitFor { "Printing" in texts(types) && "Stationery" !in texts(types) }
        // The slug is kept before deleting, because a lookup by name can no longer find the row
        // afterwards.
        val printing = partyNamed("Printing")
        rowOf("Printing").findViewById<View>(R.id.ivDeleteExpense).performClick()
        waitFor { "Printing" !in texts(types) }
        // Only EXPENSE-role persons are searched, by slug, since the name has changed.
        assertTrue(io { db.personsDao.getAll(listOf(UserTypeEnum.EXPENSE.type), business()) }.none { it.slug == printing.slug })
    }

    /**
     * A voucher debiting Rent 300 against Kamal 200 is refused. With both at 300 it saves one
     * journal row and two child lines. A later voucher of 0.1 + 0.2 against 0.3 is accepted as
     * balanced.
     */
    @Test
    fun aJournalVoucherIsSavedOnlyWhenBalancedAndItsDetailShowsTheLines() {
        val home = openShop()
        // Kamal starts at -500, so a 300 receipt from him brings him to -200.
        party("Kamal", -500.0, UserTypeEnum.USER_TYPE_CUSTOMER)
        val voucher = menu(home, MenuTypeEnum.MENU_TYPE_JOURNAL_LEDGER)
        assertTrue(voucher is AddNewJournalVoucherActivity)
        // Each line opens the account-kind bottom sheet, taps a kind, which must close the sheet,
        // then picks the account from the list that kind opens.
        fun addLine(accountType: Int, name: String) {
            click(voucher, R.id.btnSelectAccount)
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet is JournalLedgerAccountBottomSheet)
            clickText(sheet, str(accountType))
            assertTrue(!sheet.isShowing)
            pick(voucher, name)
        }
        addLine(R.string.expense_account, "Rent")
        addLine(R.string.customer, "Kamal")
        // The rows appear in the order the lines were added.
        val (rent, kamal) = rowViews(voucher.findViewById(R.id.recyclerSelectedAccounts))
        assertTrue("Rent" in texts(rent) && "Kamal" in texts(kamal))
        rent.findViewById<EditText>(R.id.etAmount).setText("300")
        kamal.findViewById<EditText>(R.id.etAmount).setText("200")
        // Marking Kamal's line as get cash puts it on the credit side and makes it a cash receipt
        // from a customer.
        kamal.findViewById<View>(R.id.radioGetCash).performClick()
        // Cash is the payment method for the voucher's cash lines.
        clickText(voucher, "Cash")
        // the mistake: debit 300 against credit 200
        click(voucher, R.id.fabSave)
        assertEquals(str(R.string.debit_and_credit_value_must_be_equal), ShadowToast.getTextOfLatestToast())
        assertTrue(transactions().isEmpty())

        kamal.findViewById<EditText>(R.id.etAmount).setText("300")
        click(voucher, R.id.fabSave)
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.msg_transaction_saved_successfully) }
        // After a successful save the form is cleared, and the no-account message shows again.
        waitFor { voucher.findViewById<View>(R.id.tvNoAccountSelected).isShown }
        val journal = transactions().single { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type }
        // Child lines point to the journal row through parentSlug. In id order the expense line
        // comes before the cash receipt.
        val lines = transactions().filter { it.parentSlug == journal.slug }
        assertEquals(listOf(TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type, TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type),
            lines.map { it.transactionType })
        assertEquals(-200.0, partyNamed("Kamal").balance, 0.0)
        // Cash gains 300 from Kamal and pays 300 for Rent, so it nets to 0.
        assertEquals(0.0, method("Cash").amount, 0.0)

        // The detail screen is opened from the transaction list row labelled with the journal type
        // name.
        val detail = detailFromTransactions(home, str(R.string.journal))
        assertTrue(detail is JournalVoucherDetailActivity)
        waitFor { texts(detail).containsAll(listOf("Rent", "Kamal")) }
        // Filtering keeps screen order: the Rent line with its amount, then the Kamal line with
        // its get-cash label and amount.
        assertEquals(listOf("Rent", "300.0", "Kamal", str(R.string.get_cash), "300.0"), texts(detail).filter { it in listOf("Rent", "Kamal", "300.0", str(R.string.get_cash)) })

        // equal in decimal though the doubles differ: debit 0.1 + 0.2 (0.30000000000000004) against credit 0.3
        addLine(R.string.expense_account, "Rent")
        addLine(R.string.expense_account, "Fuel")
        addLine(R.string.customer, "Kamal")
        val rows = rowViews(voucher.findViewById(R.id.recyclerSelectedAccounts))
        // zip pairs the three rows with 0.1, 0.2 and 0.3 in order, so Rent gets 0.1, Fuel 0.2 and
        // Kamal 0.3.
        rows.zip(listOf("0.1", "0.2", "0.3")).forEach { (row, amount) -> row.findViewById<EditText>(R.id.etAmount).setText(amount) }
        // Only Kamal's line is on the credit side, so the debit total is 0.1 + 0.2.
        rows[2].findViewById<View>(R.id.radioGetCash).performClick()
        // Clearing the toast makes the next waitFor see only the toast from this save, whether it
        // reports success or an error.
        ShadowToast.reset()
        click(voucher, R.id.fabSave)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(str(R.string.msg_transaction_saved_successfully), ShadowToast.getTextOfLatestToast())
        // The first journal and this one give two journal rows.
        assertEquals(2, transactions().count { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.type })
    }

    /**
     * Seeded balances are summed on the balance screen. Each summary line and button starts the
     * expected activity, and a member with the normal role is refused a transfer.
     */
    @Test
    fun theBalanceOverviewAddsUpWhatWasSavedAndLinksOn() {
        val home = openShop()
        // The two customer balances, -120 and -30, add up to 150 shown as money to get. Vendor 80
        // and investor 500 are shown as their own totals.
        party("Alice", -120.0, UserTypeEnum.USER_TYPE_CUSTOMER)
        party("Bob", -30.0, UserTypeEnum.USER_TYPE_CUSTOMER)
        party("Vega Traders", 80.0, UserTypeEnum.USER_TYPE_VENDOR)
        party("Imran", 500.0, UserTypeEnum.USER_TYPE_INVESTOR)
        // Cash is set straight in the database, so the screen must show 350 without any
        // transaction.
        io { db.paymentMethodDao.update(method("Cash").apply { amount = 350.0 }) }
        val balance = menu(home, MenuTypeEnum.MENU_TYPE_BALANCE)
        assertTrue(balance is BalanceDetailActivity)
        waitFor { "Bank" in texts(balance) }
        val amounts = texts(balance)
        // The expected texts use the currency symbol from the selected settings.
        val currency = Settings.getInstance(app).getSelectedCurrency(app).symbol
        assertEquals(str(R.string.you_will_get_from_customer, currency, 150.0), text(balance, R.id.tvCustomersBalance))
        assertEquals(str(R.string.you_will_to_vendor, currency, 80.0), text(balance, R.id.tvVendorsBalance))
        assertEquals(str(R.string.total_investments_formated, currency, 500.0), text(balance, R.id.tvInvestments))
        // The sublist runs from Cash to two entries past Bank: each title followed by its amount,
        // formatted without decimals.
        assertEquals(listOf("Cash", "$currency 350", "Bank", "$currency 0"), amounts.subList(amounts.indexOf("Cash"), amounts.indexOf("Bank") + 2))

        // Each call taps a view and consumes one started-activity intent, returning the class name
        // of its target.
        fun opens(view: Int) = click(balance, view).let { shadowOf(balance).nextStartedActivity.component?.className }
        assertEquals(CustomersActivity::class.java.name, opens(R.id.tvCustomersBalance))
        assertEquals(VendorsActivity::class.java.name, opens(R.id.tvVendorsBalance))
        assertEquals(InvestorsActivity::class.java.name, opens(R.id.tvInvestments))
        assertEquals(PaymentTransferActivity::class.java.name, opens(R.id.fabTransfer))
        click(balance, R.id.fabAddNew)
        shadowOf(balance).nextStartedActivity.let {
            assertEquals(PaymentMethodsActivity::class.java.name, it.component?.className)
            // The add button opens the method list with INIT_ADD_NEW_FLOW set to true.
            assertTrue(it.getBooleanExtra(PaymentMethodsActivity.INIT_ADD_NEW_FLOW, false))
        }
        // This empties the queue of activities started for a result, so no earlier start is left
        // before the permission check.
        while (shadowOf(balance).nextStartedActivityForResult != null) Unit

        // the mistake: a member without the transfer permission taps transfer
        UserPreferenceHelper(app).apply { setUserDataToPreference(userFromPreference!!.apply { roleId = UserRoleEnum.USER_ROLE_NORMAL.value.toString() }) }
        click(balance, R.id.fabTransfer)
        assertEquals(str(R.string.you_dont_have_permission_for_this_action), ShadowToast.getTextOfLatestToast())
        // The refused tap starts no activity.
        assertEquals(null, shadowOf(balance).nextStartedActivity)
    }

    /**
     * A cash reminder needs a type and a party. Once saved with Kamal's balance as the promised
     * amount, it schedules one exact wake-up alarm, and firing that alarm posts a notification.
     */
    @Test
    fun aCashReminderIsSavedAsARecordAndItsExactAlarmShowsTheReminder() {
        val home = openShop()
        party("Kamal", -250.0, UserTypeEnum.USER_TYPE_CUSTOMER)
        val screen = menu(home, MenuTypeEnum.MENU_TYPE_NEW_NOTE)
        assertTrue(screen is AddNewRecordActivity)
        // the mistakes: no record type, then a cash reminder with no party
        click(screen, R.id.fabSave)
        // A missing record type is shown as the error of the TextInputLayout, not as a toast.
        assertEquals(str(R.string.please_select_record_type), screen.findViewById<TextInputLayout>(R.id.layoutRecordType).error)
        val reminderType = str(TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.title)
        // The type is chosen by its displayed title from the drop-down.
        choose(screen.findViewById(R.id.recordType), reminderType)
        click(screen, R.id.fabSave)
        assertEquals(str(R.string.please_select_party), ShadowToast.getTextOfLatestToast())

        click(screen, R.id.btnSelectParty); pick(screen, "Kamal")
        assertEquals("Kamal", text(screen, R.id.tvCustomerName))
        // Picking Kamal fills the promised amount with his balance of -250.
        assertEquals("-250", text(screen, R.id.etPromisedAmount))
        // Next year keeps the reminder time in the future. Month index 2 is March, and pickDate
        // sets 10:30.
        val year = GregorianCalendar().get(GregorianCalendar.YEAR) + 1
        pickDate(screen, R.id.tiRemindDateTime, year, 2, 1)
        fill(screen, R.id.tiDescription to "Collect the dues")
        // Exact alarms and the notification permission are allowed before saving, so the reminder
        // can be scheduled and later shown.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        click(screen, R.id.fabSave)
        waitFor { screen.isFinishing }
        assertEquals(str(R.string.msg_transaction_saved_successfully), ShadowToast.getTextOfLatestToast())

        val record = transactions().single()
        val remindAt = GregorianCalendar(year, 2, 1, 10, 30).timeInMillis
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.type, record.transactionType)
        assertEquals(partyNamed("Kamal").slug, record.customerSlug)
        assertEquals(remindAt, record.remindAtMilliseconds)
        // The promised -250 is stored as totalPaid, while Kamal's balance stays at -250, so the
        // record does not move money.
        assertEquals(-250.0, record.totalPaid, 0.0)
        assertEquals(-250.0, partyNamed("Kamal").balance, 0.0)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() proves exactly one alarm exists. It must be an RTC_WAKEUP alarm at the reminder
        // time with an exact window.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(remindAt, alarm.triggerAtMs)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        // Firing delivers the alarm's intent, and settle lets the notification be posted.
        alarms.fireAlarm(alarm); settle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification title embeds the record type's name, and its text is the description.
        assertEquals(str(R.string.msg_record_reminder, reminderType), shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Collect the dues", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The reminder's row in the transaction list is found by the party name it shows.
        val detail = detailFromTransactions(home, "Kamal")
        assertTrue(detail is RecordDetailActivity)
        assertTrue(texts(detail).containsAll(listOf(reminderType, "Kamal", "Collect the dues")))
    }

    /**
     * A task saved with the in-progress state has no party, a null customerSlug and no alarm.
     */
    @Test
    fun aTaskIsSavedWithItsStateAndNoPartyOrAlarm() {
        val home = openShop()
        val screen = menu(home, MenuTypeEnum.MENU_TYPE_NEW_NOTE)
        val task = str(TransactionTypeEnum.TRANSACTION_TYPE_TASK.title)
        choose(screen.findViewById(R.id.recordType), task)
        // The state drop-down is filled with the titles of TransactionStateEnum values.
        choose(screen.findViewById(R.id.taskState), str(TransactionStateEnum.IN_PROGRESS.titleRes))
        fill(screen, R.id.tiDescription to "Count the stock")
        click(screen, R.id.fabSave)
        waitFor { screen.isFinishing }
        val saved = transactions().single()
        // One list compares type, state, party and description together.
        assertEquals(listOf(TransactionTypeEnum.TRANSACTION_TYPE_TASK.type, TransactionStateEnum.IN_PROGRESS.value, null, "Count the stock"),
            listOf(saved.transactionType, saved.stateId, saved.customerSlug, saved.description))
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())

        val detail = detailFromTransactions(home, task)
        assertTrue(detail is RecordDetailActivity)
        assertTrue(texts(detail).containsAll(listOf(task, str(TransactionStateEnum.IN_PROGRESS.titleRes), "Count the stock")))
    }

    // ---- reaching a signed-in shop ----

    /** A signed-up user whose business is active (as the business picker leaves it), started from the launcher. */
    private fun openShop(settings: TransactionSettings.() -> Unit = {}): FragmentActivity {
        // This prints uncaught exceptions from any thread, so failures on worker threads show up
        // in the test output.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.out.println("UNCAUGHT in $t"); e.printStackTrace(System.out) }
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cash@corner.shop", "secret12")
        val prefs = UserPreferenceHelper(app)
        prefs.makeNewPreferencesFromUser(User().apply { name = "Owner"; email = "cash@corner.shop"; status = 1 })
        // data!!.single() expects the register call to return exactly one business, the one just
        // created.
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        // Transaction settings start from defaults, then the caller's lambda changes them, and
        // they are saved under this business.
        prefs.saveTransactionSettings(TransactionSettings().apply(settings), shop.slug)
        // Sample data is added for this business and the active user. It must exist before the
        // launcher starts.
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        // The last activity of the start chain is taken as the home screen.
        return StartRunner.run().last() as FragmentActivity
    }

    /**
     * Ordering by id lets the tests rely on save order when they use single, last or
     * destructuring.
     */
    private fun transactions() = io { db.transactionDao.allCustomTransactionsNotPaged(SimpleSQLiteQuery("SELECT * FROM InventoryTransaction ORDER BY id")) }

    /**
     * Every role type is queried, so a party is found whatever its role. single fails if the name
     * is missing or used twice.
     */
    private fun partyNamed(name: String) = io { db.personsDao.getAll(UserTypeEnum.values().map { it.type }, business()) }.single { it.name == name }

    /**
     * single fails if no method has that title or if more than one does.
     */
    private fun method(title: String) = io { db.paymentMethodDao.getAllPaymentMethods(business()) }.single { it.title == title }

    /** Picks a home menu entry through the home screen's own router. */
    private fun menu(home: FragmentActivity, type: MenuTypeEnum): Activity {
        // The HomeFragment's own view model routes the menu entry, so the screen gets the extras a
        // real tap would give.
        val homeFragment = all(home.supportFragmentManager.fragments).first { it is HomeFragment }
        ViewModelProvider(homeFragment)[HomeViewModel::class.java].handleMenuSelection(home, type, null)
        // The intent the router started is turned into a running activity.
        return start(shadowOf(home).nextStartedActivity)
    }

    /** Opens the transactions list from the home menu and the row showing [text]. */
    private fun detailFromTransactions(home: FragmentActivity, text: String): Activity {
        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        // The list fills only after looper work, so the row is awaited before it is tapped.
        waitFor { text in texts(list) }
        clickText(list, text)
        return start(shadowOf(list).nextStartedActivity)
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() creates, starts, resumes and shows the activity. Window focus is also given, and
        // settle runs the work that resuming posts.
        return Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get().also { settle() }
    }

    /** Opens a drop-down field's list and takes the entry shown as [item]. */
    private fun choose(field: AutoCompleteTextView, item: String) {
        field.requestFocus(); field.showDropDown(); settle()
        // The index comes from matching each adapter item's toString with the label. first()
        // throws if no item matches.
        field.listSelection = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == item }
        // performCompletion takes the entry at listSelection, and the assertion below checks it
        // reached the field.
        field.performCompletion(); settle()
        assertEquals(item, field.text.toString())
    }

    /** Takes [name] from the list screen [screen] started for a result (a party, account or type), and returns that list. */
    private fun pick(screen: Activity, name: String): Activity {
        // The list's request intent is needed to return the tapped entry to screen.
        val (list, request) = launched(screen)
        waitFor { name in texts(list) }
        clickText(list, name)
        returnTo(screen, request, list)
        return list
    }

    /** Types a party name that is not there yet and takes the dropdown's "create new" entry. */
    private fun newParty(screen: Activity, name: String) {
        val field = screen.findViewById<AutoCompleteTextView>(R.id.partyAutoCompleteTextView)
        // The field's adapter is set after the screen opens, so it is awaited before typing.
        waitFor { field.adapter != null }
        field.requestFocus(); field.setText(name); settle()
        // The drop-down is opened by hand when typing did not open it.
        if (!field.isPopupShowing) field.showDropDown()
        settle()
        // An unknown name gives create new as the first entry, which the next lines take.
        assertEquals(str(R.string.create_new), field.adapter.getItem(0).toString())
        field.listSelection = 0
        field.performCompletion()
        // The amount field showing marks that the party was made and the form is ready.
        waitFor { screen.findViewById<View>(R.id.etPaidNow).isShown }
        assertTrue(name in texts(screen))
    }

    /** The activity [from] started for a result, running, with the intent it was started by. */
    private fun launched(from: Activity): Pair<Activity, Intent> {
        // Settling first lets a start that was posted to the looper reach the queue.
        settle()
        val started = shadowOf(from).nextStartedActivityForResult ?: error("nothing was started")
        // The rest of the queue is emptied, so the next call sees only starts made after this one.
        while (shadowOf(from).nextStartedActivityForResult != null) Unit
        return start(started.intent) to started.intent
    }

    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        // A result can only be passed back once the child has finished.
        assertTrue(child.isFinishing)
        // The parent receives the child's result code and intent as if the child had just closed.
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    private fun pickDate(screen: Activity, field: Int, year: Int, month: Int, day: Int) {
        click(screen, field)
        val dialog = ShadowDialog.getLatestDialog()
        // Any date can be set. The time is always 10:30, which the tests use to build their
        // expected timestamps.
        dialog.findViewById<DatePicker>(R.id.date_picker).updateDate(year, month, day)
        dialog.findViewById<TimePicker>(R.id.time_picker).apply { hour = 10; minute = 30 }
        // date_time_set confirms both pickers at once.
        dialog.findViewById<View>(R.id.date_time_set).performClick()
        settle()
    }

    private fun pickPhoto(screen: Activity) {
        click(screen, R.id.btnAddNew)
        clickText(ShadowDialog.getLatestDialog(), str(R.string.pick_from_gallary))
        // Choosing the gallery must start a GET_CONTENT request for a result.
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val png = File(app.cacheDir, "slip.png")
        // A 40 by 30 PNG is written to the cache folder, and its file Uri is returned as the
        // chosen image.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        settle()
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).let {
        // Failing here when the view is hidden stops a test from tapping something a user could
        // not reach.
        assertTrue(it.isShown)
        it.performClick(); settle()
    }

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    private fun clickText(screen: Activity, text: String) = clickText(screen.window.decorView, text)

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * This runs 20 rounds of main-looper idling with 5 ms pauses, giving work posted from other
     * threads about 100 ms to arrive.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    /**
     * This polls cond, idling the looper every 20 ms, and throws "timed out" if cond is still
     * false after 15 seconds.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }
}
