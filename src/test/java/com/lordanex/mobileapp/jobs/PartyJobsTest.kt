/*
 * Runs end-to-end Robolectric tests that drive the customer, vendor, investor, category,
 * contact-import, sheet and message-template screens as a person would, then read back both the
 * screen and the stored data. Each test first resets the process and signs in with one registered
 * business, whose slug is kept for queries and settings. It then seeds parties, categories or
 * transactions directly and enters the app through the home menu. Private helpers act like a user:
 * clicking rows and dialog options, typing into fields, scrolling and pulling to refresh. They
 * also pass started intents and results between activities by hand, and poll the main looper until
 * background database work shows up on screen.
 */
package com.lordanex.mobileapp.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.all
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.category
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.helper
import com.lordanex.mobileapp.party
import com.lordanex.mobileapp.rowViews
import com.lordanex.mobileapp.settle
import com.lordanex.mobileapp.start
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.activity.AddNewCategoryActivity
import com.lordanex.mobileapp.activity.AddNewCustomerActivity
import com.lordanex.mobileapp.activity.AddNewTransactionActivity
import com.lordanex.mobileapp.activity.AddNewTransactionActivityRv1
import com.lordanex.mobileapp.activity.CategoryActivity
import com.lordanex.mobileapp.activity.CustomerTransactionsDetailActivity
import com.lordanex.mobileapp.activity.CustomersActivity
import com.lordanex.mobileapp.activity.DepositOrWithdrawInvestmentActivity
import com.lordanex.mobileapp.activity.InvestorsActivity
import com.lordanex.mobileapp.activity.PayGetCashActivity
import com.lordanex.mobileapp.activity.PersonBalanceHistoryActivity
import com.lordanex.mobileapp.activity.SelectCustomersActivity
import com.lordanex.mobileapp.activity.VendorsActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.fragments.PersonsFragmentRevisionOne
import com.lordanex.mobileapp.fragments.PersonsPagerFragment
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.templates.AddUpdateTemplateActivity
import com.lordanex.mobileapp.templates.TemplatesActivity
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.utils.XlsHelper
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Customers, vendors and investors, their categories and areas, and message templates, driven from the home menu
 * as a person would, read back on screen and from the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PartyJobsTest {
    /**
     * Slug of the business registered in setup; settings and customer queries are scoped by it, so
     * it must be set before any test body runs.
     */
    private lateinit var bs: String

    /**
     * The process is reset before signing in, so every test starts with one fresh user and exactly
     * one business and no data left over from an earlier test.
     */
    @Before
    fun freshProcess() {
        TestSupport.freshProcess()
        signInWithBusiness()
    }

    /**
     * Runs after each test to assert that nothing failed on a background thread while the test
     * only watched the main thread.
     */
    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    /**
     * Creates the account first, because the stored profile reads the uid right after it. It then
     * registers one business and makes it active, so later screens load data for that business
     * slug.
     */
    private fun signInWithBusiness() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("omar@shop.example", "secret1")
        val prefs = UserPreferenceHelper(app)
        prefs.setUserDataToPreference(User().apply {
            name = "Omar"; email = "omar@shop.example"; phoneNo = "03001112223"; businessName = "Corner Shop"
            slug = "omar"; firebaseId = FirebaseAuth.getInstance().uid
        })
        // The registration result is expected to hold exactly one business; single() throws if it
        // holds none or several, which stops the test before bs is left unset.
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        bs = shop.slug!!
        prefs.setActiveBusinessSlug(shop)
    }

    /**
     * Seeds one customer in the North area, one payable, one settled and one vendor, so the list
     * must hold only customers, split into an All tab and a North tab.
     */
    @Test
    fun customersAreListedPerAreaSearchedFilteredByBalanceAndRefreshed() {
        val north = category("North", CategoryTypeEnum.CATEGORY_TYPE_AREA)
        party("Alice", -50.0) { areaSlug = north.slug }
        party("Bob", 20.0)
        party("Carol", 0.0)
        party("Victor", 0.0, UserTypeEnum.USER_TYPE_VENDOR)
        // fromHome returns whatever activity the menu starts, so the type is checked before any
        // customer-list views are looked up.
        val screen = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        assertTrue(screen is CustomersActivity)
        eventually(listOf("Alice", "Bob", "Carol")) { names(screen) }
        assertEquals(listOf(str(R.string.lbl_all), "North"), tabTitles(screen))
        // The label is built with empty arguments and trimmed, giving its fixed prefix. Alice's
        // balance of -50 must render as the amount to get, and Bob's +20 as the amount to pay.
        assertTrue(row(screen, "Alice").any { it.startsWith(str(R.string.you_will_get_d, "", "").trim()) && it.contains("50") })
        assertTrue(row(screen, "Bob").any { it.startsWith(str(R.string.you_will_pay_d, "", "").trim()) && it.contains("20") })

        // Page 1 is the North tab, so only Alice shows there. The pager is then reset to the All
        // tab, where the search and filter steps below expect all three customers.
        screen.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        eventually(listOf("Alice")) { names(screen) }
        screen.findViewById<ViewPager>(R.id.viewpager).currentItem = 0

        // Expanding the search view must not drop rows by itself, so the full list is awaited
        // before typing.
        val search = searchView(screen)
        eventually(listOf("Alice", "Bob", "Carol")) { names(screen) }
        // Matching ignores case: "bo" finds Bob and leaves out Alice and Carol.
        search.setQuery("bo", false)
        eventually(listOf("Bob")) { names(screen) }
        search.setQuery("", false)
        eventually(listOf("Alice", "Bob", "Carol")) { names(screen) }

        // Choosing the receivable filter keeps only negative balances, so Alice at -50 stays while
        // Bob at +20 and Carol at 0 drop out; the chosen filter label is also shown above the
        // list.
        screen.findViewById<View>(R.id.lytFilterCustomers).performClick()
        settle()
        clickText(latestDialog(), str(R.string.filter_balance_receivable))
        eventually(listOf("Alice")) { names(screen) }
        assertEquals(str(R.string.filter_balance_receivable), screen.findViewById<TextView>(R.id.tvSelectedPartiesFilter).text.toString())

        // Anna is stored after the list has loaded, so she can only appear through the
        // pull-to-refresh. The receivable filter must survive the refresh, which is why Bob is
        // still left out.
        party("Anna", -5.0)
        pullToRefresh(page(screen).requireView().findViewById(R.id.refresh_layout))
        eventually(listOf("Alice", "Anna")) { names(screen) }
    }

    /**
     * Thirteen customers are seeded, eleven of them named "Zara 01" to "Zara 11", so that the
     * unfiltered list and the search results both need scrolling to be fully read.
     */
    @Test
    fun aSearchWithMoreThanOnePageOfMatchesLoadsOnlyMatchesOnTheNextPage() {
        party("Adam", 0.0); party("Bella", 0.0)
        val zaras = (1..11).map { "Zara %02d".format(it) }.onEach { party(it, 0.0) }
        val screen = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        eventually(listOf("Adam", "Bella") + zaras) { scrolledNames(screen) }
        val search = searchView(screen)
        // Waits until all 13 rows have been reached by scrolling, so the search starts only after
        // the unfiltered paging has finished.
        eventually(13) { scrolledNames(screen).size }
        search.setQuery("zara", false)
        // Every one of the eleven Zara rows must come back, and no other row, when the list is
        // scrolled through to its end.
        eventually(zaras) { scrolledNames(screen) }
    }

    @Test
    fun addingACustomerWithAllDetailsListsItWithItsBalance() {
        // Seeds one customer category and one area; the pickers opened below must offer them by
        // title.
        category("Wholesale", CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY)
        category("North", CategoryTypeEnum.CATEGORY_TYPE_AREA)
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        list.findViewById<View>(R.id.btnAddNew).performClick()
        val add = next()
        assertTrue(add is AddNewCustomerActivity)

        // Saving without a name must show the toast and keep the screen open. This is checked
        // before any field is filled in.
        add.findViewById<View>(R.id.btnSave).performClick()
        settle()
        assertEquals(str(R.string.please_enter_customer_name), ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)

        type(add, R.id.etCustomerName, "Erin")
        type(add, R.id.etPhoneNo, "03214567890")
        typeHint(add, R.string.email, "erin@mail.example")
        type(add, R.id.etAddress, "12 Mall Road")
        // Category, area and map coordinates each open a child screen. roundTrip runs the work on
        // that screen, asserts that it finished and hands its result back to this screen.
        add.findViewById<View>(R.id.etCategory).performClick()
        roundTrip(add) { clickRow(it, "Wholesale") }
        add.findViewById<View>(R.id.etUserArea).performClick()
        roundTrip(add) { clickRow(it, "North") }
        add.findViewById<View>(R.id.etMapCoordinates).performClick()
        // The coordinates screen is expected to hold latitude in its first EditText and longitude
        // in its second; after OK the field shows them joined as "31.5,74.3".
        roundTrip(add) { picker ->
            val fields = all<EditText>(picker.window.decorView)
            fields[0].setText("31.5"); fields[1].setText("74.3")
            clickText(picker.window.decorView, app.getString(android.R.string.ok))
        }
        assertEquals("31.5,74.3", add.findViewById<TextView>(R.id.etMapCoordinates).text.toString())
        pickPhoto(add)
        // An amount of 150 marked receivable is stored as -150, both as opening balance and as
        // current balance. This is the same sign that shows Alice's -50 as an amount to get.
        type(add, R.id.etBalance, "150")
        add.findViewById<RadioButton>(R.id.radioReceivable).isChecked = true
        add.findViewById<View>(R.id.btnSave).performClick()
        // Saving is asynchronous, so the test waits for the screen to finish before it passes the
        // result back to the list.
        eventually(true) { add.isFinishing }
        backTo(list, add)

        eventually(listOf("Erin")) { names(list) }
        assertTrue(row(list, "Erin").containsAll(listOf("Wholesale", "North", "erin@mail.example", "03214567890", "12 Mall Road")))
        val saved = customers().single()
        assertEquals(-150.0, saved.openingBalance, 0.0)
        assertEquals(-150.0, saved.balance, 0.0)
        assertEquals("31.5,74.3", saved.latLong)
        // The saved category and area slugs must resolve back to the titles picked on screen.
        assertEquals("Wholesale", runBlocking { db.categoryDao.getCategoryBySlug(saved.categorySlug) }?.title)
        assertEquals("North", runBlocking { db.categoryDao.getCategoryBySlug(saved.areaSlug) }?.title)
        // The picked 40x30 PNG must have been copied to a non-empty thumbnail file.
        assertTrue(File(saved.thumbnail!!).length() > 0)
    }

    @Test
    fun editingAndDeletingFromTheActionSheetAskFirstAndKeepPartiesWithABalance() {
        // Frank has a zero balance and is placed in North; Gina owes 30. Only the party with no
        // balance can be deleted.
        val north = category("North", CategoryTypeEnum.CATEGORY_TYPE_AREA)
        party("Frank", 0.0) { phone = "03000000001"; areaSlug = north.slug }
        party("Gina", -30.0)
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        eventually(listOf("Frank", "Gina")) { names(list) }
        // The edit is started from the North tab, to check afterwards that the list returns to
        // that tab with only Frank shown.
        list.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        eventually(listOf("Frank")) { names(list) }

        clickRow(list, "Frank"); clickText(latestDialog(), str(R.string.opt_edit))
        val edit = next()
        assertEquals("Frank", edit.findViewById<TextView>(R.id.etCustomerName).text.toString())
        // When editing, the current balance field is disabled, so only details such as the phone
        // number can change.
        assertFalse(edit.findViewById<View>(R.id.etCurrentBalance).isEnabled)
        type(edit, R.id.etPhoneNo, "03009998887")
        edit.findViewById<View>(R.id.btnSave).performClick()
        eventually(true) { edit.isFinishing }
        backTo(list, edit)
        // Both conditions are checked in one poll, because the row text refreshes after the name
        // list does.
        eventually(true) { names(list) == listOf("Frank") && row(list, "Frank").contains("03009998887") }
        assertEquals("03009998887", customers().first { it.name == "Frank" }.phone)
        list.findViewById<ViewPager>(R.id.viewpager).currentItem = 0

        // Gina's -30 balance blocks deletion: a cant_delete notice is shown instead of a
        // confirmation, and its positive button only closes it.
        clickRow(list, "Gina"); clickText(latestDialog(), str(R.string.opt_delete))
        assertTrue(texts(latestDialog().window!!.decorView).contains(str(R.string.cant_delete)))
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Frank's zero balance leads to a confirmation. Confirming removes him from the list and
        // from storage, with a success toast.
        clickRow(list, "Frank"); clickText(latestDialog(), str(R.string.opt_delete))
        val ask = latestDialog() as AlertDialog
        assertEquals(str(R.string.are_you_sure_you_want_to_delete_this), ask.findViewById<TextView>(android.R.id.message)?.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        eventually(listOf("Gina")) { names(list) }
        assertEquals(str(R.string.msg_customer_deleted_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Gina"), customers().map { it.name })
    }

    @Test
    fun addingAPartyAsksForThePasswordWhenTheOwnerSetOne() {
        // Turns on the password prompt for new entries in the business settings and sets password
        // 2468, covering the add-customer action.
        Settings.getInstance(app).apply { isAskPasswordOnNewActivity = true }.saveSettings(app, bs)
        UserPreferenceHelper(app).saveAppAccessConfig(TransactionSecurity().apply { password = "2468"; isAddNewCustomer = true })
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        list.findViewById<View>(R.id.btnAddNew).performClick()
        // The add screen starts first, and the password prompt then opens over it.
        val add = next()
        val prompt = latestDialog()
        // A wrong password shows a toast and keeps the prompt open; the right one closes it and
        // leaves the add screen running.
        prompt.findViewById<EditText>(R.id.etPassword).setText("1111")
        prompt.findViewById<View>(R.id.btnOk).performClick()
        assertEquals(str(R.string.invalid_password), ShadowToast.getTextOfLatestToast())
        assertTrue(prompt.isShowing)
        prompt.findViewById<EditText>(R.id.etPassword).setText("2468")
        prompt.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(prompt.isShowing)
        assertFalse(add.isFinishing)

        // A second add screen is opened to check that cancelling the prompt finishes that screen
        // with RESULT_CANCELED.
        list.findViewById<View>(R.id.btnAddNew).performClick()
        val second = next()
        latestDialog().findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(second.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).resultCode)
    }

    @Test
    fun thePartyActionSheetStartsEachActionForThatParty() {
        // Hana has a phone, an email and coordinates, so every contact option can be built for
        // her. Ian's three-digit phone is expected to hide call, SMS and WhatsApp.
        val hana = party("Hana", -40.0) { phone = "03001234567"; email = "hana@mail.example"; latLong = "31.5,74.3" }
        party("Ian", 0.0) { phone = "123" }
        party("Ivan", 10.0, UserTypeEnum.USER_TYPE_VENDOR)
        party("Jamal", 500.0, UserTypeEnum.USER_TYPE_INVESTOR)
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        eventually(listOf("Hana", "Ian")) { names(list) }

        // Opens the action sheet of the named row, picks one option and returns the intent it
        // starts. The default screen and row can be overridden for the vendor and investor lists.
        fun pick(option: Int, on: Activity = list, name: String = "Hana"): Intent {
            clickRow(on, name); clickText(latestDialog(), str(option))
            return eventuallyStarted()
        }
        // Selling opens the transaction screen for the selling type and passes the whole party, so
        // the slug is compared rather than the object.
        pick(R.string.opt_sales_to_customer).let {
            assertEquals(AddNewTransactionActivityRv1::class.java.name, it.component?.className)
            assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type, it.getIntExtra("openFor", -1))
            assertEquals(hana.slug, (it.getSerializableExtra(AddNewTransactionActivity.SELECTED_PERSON) as Party).slug)
        }
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type, pick(R.string.opt_return_from_customer).getIntExtra("openFor", -1))
        assertEquals(PayGetCashActivity::class.java.name, pick(R.string.opt_pay_or_get_cash).component?.className)
        pick(R.string.balance_history).let { assertEquals(PersonBalanceHistoryActivity::class.java.name, it.component?.className) }
        pick(R.string.person_option_transactions).let {
            assertEquals(CustomerTransactionsDetailActivity::class.java.name, it.component?.className)
            assertEquals(hana.slug, it.getStringExtra("extra_selected_customer"))
        }
        pick(R.string.opt_call).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:03001234567", it.dataString) }
        // Registers an activity for SENDTO with Hana's number, so that a handler exists before the
        // SMS option is picked.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:03001234567")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "sms.app"; name = "Sms" } })
        pick(R.string.opt_sms).let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("smsto:03001234567", it.dataString) }
        // Email is sent to the bare mailto: URI, with the address carried in EXTRA_EMAIL as a
        // one-element array.
        pick(R.string.opt_email).let { assertEquals("mailto:", it.dataString); assertEquals("hana@mail.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single()) }
        // The checks on the WhatsApp and location intents use prefixes, so any extra query text
        // added after the number or coordinates does not matter.
        pick(R.string.opt_whats_app).let { assertTrue(it.dataString!!.startsWith("https://api.whatsapp.com/send?phone=03001234567")) }
        pick(R.string.opt_location).let { assertTrue(it.dataString!!.startsWith("geo:31.5,74.3")) }
        pick(R.string.opt_payment_reminder).let {
            assertEquals(TemplatesActivity::class.java.name, it.component?.className)
            assertEquals(hana.slug, (it.getSerializableExtra(TemplatesActivity.EXTRA_SELECTED_PARTY) as Party).slug)
        }

        // Ian's sheet is read and then dismissed without a choice, so no activity is started and
        // the intent queue stays empty.
        clickRow(list, "Ian")
        val ianOptions = texts(latestDialog().window!!.decorView)
        assertFalse(ianOptions.contains(str(R.string.opt_call)) || ianOptions.contains(str(R.string.opt_sms)) || ianOptions.contains(str(R.string.opt_whats_app)))
        latestDialog().dismiss()

        // Vendors get their own list, reached from the home menu, where buying replaces selling.
        val vendors = fromHome(MenuTypeEnum.MENU_TYPE_VENDORS)
        assertTrue(vendors is VendorsActivity)
        eventually(listOf("Ivan")) { names(vendors) }
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
            pick(R.string.opt_purchase_from_vendor, vendors, "Ivan").getIntExtra("openFor", -1))

        // Investors are reached through the balance screen's investments entry rather than through
        // the home menu.
        val balance = fromHome(MenuTypeEnum.MENU_TYPE_BALANCE)
        balance.findViewById<View>(R.id.tvInvestments).performClick()
        val investors = next()
        assertTrue(investors is InvestorsActivity)
        eventually(listOf("Jamal")) { names(investors) }
        assertEquals(DepositOrWithdrawInvestmentActivity::class.java.name,
            pick(R.string.opt_deposit_or_withdraw_investment, investors, "Jamal").component?.className)
    }

    @Test
    fun balanceHistoryAndStatementFollowTheSavedTransactions() {
        // Worked example from -100: receiving 30 gives -70, paying out 10 gives -80, and a return
        // of 40 less a 5 discount adds 35, giving -45.
        val kamal = party("Kamal", -100.0)
        // Each save goes through the transaction processor, so the stored balance changes exactly
        // as it would from the entry screens.
        save(kamal, TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER, paid = 30.0)
        save(kamal, TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER, paid = 10.0)
        save(kamal, TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN, bill = 40.0, discount = 5.0)
        assertEquals(-45.0, customers().single().balance, 0.001)

        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        eventually(listOf("Kamal")) { names(list) }
        clickRow(list, "Kamal"); clickText(latestDialog(), str(R.string.balance_history))
        val history = next()
        val recycler = history.findViewById<RecyclerView>(R.id.recyclerBalanceHistory)
        eventually(3) { rows(recycler).size }
        // newest first: each row shows the balance before and after its transaction
        assertEquals(listOf(listOf("-80", "-45"), listOf("-70", "-80"), listOf("-100", "-70")),
            rows(recycler).map { it.takeLast(2) })

        // The statement screen is opened from the same list row and must show one row for each of
        // the three saved transactions.
        clickRow(list, "Kamal"); clickText(latestDialog(), str(R.string.person_option_transactions))
        val statement = next()
        assertTrue(statement is CustomerTransactionsDetailActivity)
        eventually(3) { statementRows(statement).size }
    }

    @Test
    fun aPickedPhoneContactPrefillsANewCustomer() {
        // Registers the fake provider under the contacts authority, so that the data URI returned
        // by the picker resolves to its single row.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        menu(list).performIdentifierAction(R.id.action_import_from_contacts, 0)
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A cancelled pick must start nothing; the queue is checked right after settling.
        shadowOf(list).receiveResult(pick, Activity.RESULT_CANCELED, null)
        settle()
        assertNull(shadowOf(app).nextStartedActivity)

        menu(list).performIdentifierAction(R.id.action_import_from_contacts, 0)
        // The trailing "7" only completes the URI. The fake provider ignores the URI and always
        // answers with Nadia Ali's row.
        shadowOf(list).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7")))
        settle()
        val add = next()
        assertTrue(add is AddNewCustomerActivity)
        assertEquals("Nadia Ali", add.findViewById<TextView>(R.id.etCustomerName).text.toString())
        assertEquals("03331234567", add.findViewById<TextView>(R.id.etPhoneNo).text.toString())
        // The prefilled form saves as it is, and the new customer must then appear in storage.
        add.findViewById<View>(R.id.btnSave).performClick()
        eventually(listOf("Nadia Ali")) { customers().map { it.name } }
    }

    @Test
    fun exportedCustomersSheetImportsBackAsNewRows() {
        party("Lena", -12.5) { phone = "03005550001" }
        party("Musa", 7.0) { phone = "03005550002" }
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        eventually(listOf("Lena", "Musa")) { names(list) }

        // Export is reached through the sheet menu. It starts a chooser whose inner intent carries
        // the file URI as EXTRA_STREAM.
        menu(list).performIdentifierAction(R.id.action_import_from_sheet, 0)
        clickText(latestDialog(), str(R.string.export_customers))
        val share = eventuallyStarted()
        val uri = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is found under the files directory, in a folder named by the signed-in uid,
        // using the URI's last path segment. Row 0 of the sheet holds the headers, so the name
        // column is located by its title.
        val file = File(app.filesDir, FirebaseAuth.getInstance().uid + File.separator + uri.lastPathSegment)
        val sheet = XlsHelper.readXlsSheet(file)
        assertEquals(listOf("Lena", "Musa"), sheet.drop(1).map { it[sheet[0].indexOf(str(R.string.name))] })

        // A three-byte file that cannot be read as a sheet must end in the failure toast, with no
        // confirmation shown.
        val empty = File(app.cacheDir, "empty.xls").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        importSheet(list, empty)
        assertEquals(str(R.string.unable_to_load_persons_from_sheet), ShadowToast.getTextOfLatestToast())

        // Importing the export asks to save the 2 rows found. Confirming adds them as new
        // customers, so each name and balance now appears twice.
        importSheet(list, file)
        val ask = latestDialog() as AlertDialog
        assertEquals(str(R.string.n_persons_found_in_sheet_do_you_want_to_save_them_in_db, 2), ask.findViewById<TextView>(android.R.id.message)?.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        eventually(listOf("Lena", "Lena", "Musa", "Musa")) { names(list) }
        assertEquals(listOf(-12.5, -12.5, 7.0, 7.0), customers().sortedBy { it.name }.map { it.balance })
    }

    @Test
    fun customerCategoriesAreAddedWithAPhotoSearchedEditedDeletedAndPicked() {
        // A product category is seeded next to the customer category, so the picker must list only
        // the customer one.
        category("Retail", CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY)
        category("Drinks", CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS)
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        list.findViewById<View>(R.id.btnAddNew).performClick()
        val add = next()
        add.findViewById<View>(R.id.etCategory).performClick()
        val cats = next()
        assertTrue(cats is CategoryActivity)
        eventually(listOf("Retail")) { categoryNames(cats) }

        cats.findViewById<View>(R.id.btnAddNew).performClick()
        val newCat = next()
        assertTrue(newCat is AddNewCategoryActivity)
        // Saving without a title must show a toast before the title and photo are filled in.
        newCat.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(str(R.string.please_enter_category_title), ShadowToast.getTextOfLatestToast())
        typeHint(newCat, R.string.title, "Wholesale")
        pickPhoto(newCat)
        newCat.findViewById<View>(R.id.btnSave).performClick()
        eventually(true) { newCat.isFinishing }
        backTo(cats, newCat)
        eventually(listOf("Retail", "Wholesale")) { categoryNames(cats) }
        // Reads the new category back by its title, to check its type id and its thumbnail file.
        val wholesale = runBlocking { db.categoryDao.allCategories(androidx.sqlite.db.SimpleSQLiteQuery("select * from Category where title = 'Wholesale'")) }.single()
        assertEquals(CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY.type, wholesale.typeId)
        assertTrue(File(wholesale.thumbnail!!).length() > 0)

        val search = searchView(cats)
        eventually(listOf("Retail", "Wholesale")) { categoryNames(cats) }
        search.setQuery("who", false)
        eventually(listOf("Wholesale")) { categoryNames(cats) }
        search.setQuery("", false)
        eventually(listOf("Retail", "Wholesale")) { categoryNames(cats) }

        categoryOptions(cats, "Wholesale"); clickText(latestDialog(), str(R.string.opt_edit))
        val editCat = next()
        typeHint(editCat, R.string.title, "Bulk buyers")
        editCat.findViewById<View>(R.id.btnSave).performClick()
        eventually(true) { editCat.isFinishing }
        backTo(cats, editCat)
        // The list comes back sorted, so the renamed "Bulk buyers" now comes before "Retail".
        eventually(listOf("Bulk buyers", "Retail")) { categoryNames(cats) }

        categoryOptions(cats, "Bulk buyers"); clickText(latestDialog(), str(R.string.opt_delete))
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        eventually(listOf("Retail")) { categoryNames(cats) }
        assertNull(runBlocking { db.categoryDao.getCategoryBySlug(wholesale.slug) })

        // Clicking a row in picker mode finishes the screen at once, and the chosen title is
        // handed back to the add screen.
        clickRow(cats, "Retail")
        assertTrue(cats.isFinishing)
        backTo(add, cats)
        assertEquals("Retail", add.findViewById<TextView>(R.id.etCategory).text.toString())
    }

    @Test
    fun aPickedPartyComesBackToTheScreenThatAskedForIt() {
        // Lina opens the templates, but the preview lets another party be picked; Victor, a
        // vendor, must not be offered.
        val lina = party("Lina", -250.0) { phone = "03007776665" }
        party("Bob", 20.0)
        party("Victor", 0.0, UserTypeEnum.USER_TYPE_VENDOR)
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        eventually(listOf("Bob", "Lina")) { names(list) }
        clickRow(list, "Lina"); clickText(latestDialog(), str(R.string.opt_payment_reminder))
        val templates = next()
        // Previewing a template first opens the party picker, and the preview itself is shown only
        // after the picker returns.
        templateRow(templates, str(R.string.lbl_outstanding_balance)).findViewById<View>(R.id.fabPreview).performClick()
        val picker = next()
        assertTrue(picker is SelectCustomersActivity)
        eventually(listOf("Bob", "Lina")) { names(picker) }
        clickRow(picker, "Bob")
        assertTrue(picker.isFinishing)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra(SelectCustomersActivity.EXTRA_SELECTED_PERSON) as Party
        assertEquals("Bob", picked.name)
        backTo(templates, picker)
        val preview = latestDialog() as AlertDialog
        // The preview fills the template with the picked party's name and balance (Bob, 20) and
        // with the owner's name, business and phone stored in signInWithBusiness.
        assertEquals(str(R.string.msg_outstanding_balance, "Bob", "20", "Omar", "Corner Shop", "03001112223"),
            preview.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertTrue(lina.slug != picked.slug)
    }

    @Test
    fun anEditedTemplateIsFilledFromThePartyAndSentByWhatsAppSmsAndEmail() {
        // The name holds "&" and "#", so the WhatsApp URI must encode them for getQueryParameter
        // to return the message unchanged.
        party("Rana & Sons #1", -250.0) { phone = "03007776665"; email = "lina@mail.example" }
        party("Omid", -5.0) { phone = "03007776666" }
        val list = fromHome(MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        eventually(listOf("Omid", "Rana & Sons #1")) { names(list) }
        clickRow(list, "Rana & Sons #1"); clickText(latestDialog(), str(R.string.opt_payment_reminder))
        val templates = next()
        assertTrue(texts(templates.window.decorView).containsAll(listOf(str(R.string.lbl_cash_reminder), str(R.string.lbl_outstanding_balance))))

        templateRow(templates, str(R.string.lbl_outstanding_balance)).findViewById<View>(R.id.fabEdit).performClick()
        val edit = next()
        assertTrue(edit is AddUpdateTemplateActivity)
        // The new text uses three placeholders. Once sent, they become the name, the -250 balance
        // and the business title, as in the expected message below.
        typeHint(edit, R.string.message_tamplates, "Hi [CUSTOMER_NAME], please clear [CURRENT_BALANCE] at [BUSINESS_NAME].")
        edit.findViewById<View>(R.id.fabSave).performClick()
        assertTrue(edit.isFinishing)
        backTo(templates, edit)
        val row = templateRow(templates, str(R.string.lbl_outstanding_balance))
        // The row must show the template title first and the edited text second.
        assertEquals(listOf(str(R.string.lbl_outstanding_balance), "Hi [CUSTOMER_NAME], please clear [CURRENT_BALANCE] at [BUSINESS_NAME]."), texts(row).take(2))
        val sent = "Hi Rana & Sons #1, please clear -250 at Corner Shop."

        row.findViewById<View>(R.id.fabWhatsApp).performClick()
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("03007776665" to sent, Uri.parse(it.dataString).run { getQueryParameter("phone") to getQueryParameter("text") })
        }
        // An SMS handler is registered before the SMS button is pressed, as in the action-sheet
        // test, so an activity exists to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:03007776665")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "sms.app"; name = "Sms" } })
        row.findViewById<View>(R.id.fabSms).performClick()
        shadowOf(app).nextStartedActivity.let {
            assertEquals("smsto:03007776665", it.dataString)
            assertEquals(sent, it.getStringExtra("sms_body"))
        }
        row.findViewById<View>(R.id.fabEmail).performClick()
        // Email is sent through a chooser, so the address and text are read from the wrapped
        // intent.
        shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals("lina@mail.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
            assertEquals(sent, it.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        }

        // Omid has no email, so the email button must show a toast and start no activity.
        clickRow(list, "Omid"); clickText(latestDialog(), str(R.string.opt_payment_reminder))
        val noEmail = next()
        templateRow(noEmail, str(R.string.lbl_outstanding_balance)).findViewById<View>(R.id.fabEmail).performClick()
        assertEquals(str(R.string.msg_invalid_email_address), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- the app's start, its menu and its screens

    private fun fromHome(menu: MenuTypeEnum): Activity {
        // Starts the app and keeps only its home activity. The loop then drains every intent
        // started during start-up, so that next() sees only the intent caused by the menu
        // selection.
        val home = StartRunner.run().filterIsInstance<HomeActivityRevision4>().first()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val homeFragment = all(home.supportFragmentManager.fragments).first { it is HomeFragment }
        // The menu is triggered through the home fragment's view model, as a tap on that menu
        // entry would do.
        ViewModelProvider(homeFragment)[HomeViewModel::class.java].handleMenuSelection(home, menu, null)
        return next()
    }

    /**
     * Waits for the next started intent and launches the activity it names.
     */
    private fun next(): Activity = start(eventuallyStarted())

    /**
     * Intents started asynchronously may take some time to reach the queue, so the queue is polled
     * until one appears or the time limit is reached.
     */
    private fun eventuallyStarted(): Intent {
        var intent: Intent? = null
        eventually(true) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Hands the result of [child], which [parent] started for a result, back to [parent]. */
    private fun backTo(parent: Activity, child: Activity) {
        // Passes the child's own intent, which is the one the parent started, so that
        // receiveResult can match it to the parent's pending request.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /**
     * Only for children that finish themselves. The assertion fails if the work left the child
     * open.
     */
    private fun roundTrip(parent: Activity, work: (Activity) -> Unit) {
        val child = next()
        work(child)
        settle()
        assertTrue(child.isFinishing)
        backTo(parent, child)
    }

    private fun pickPhoto(screen: Activity) {
        // The camera permission is granted up front. The photo dialog's negative button is then
        // expected to open the gallery, which the assertion checks as ACTION_GET_CONTENT.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.flUpdatePhoto).performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val gallery = eventuallyStarted()
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        val png = File(app.cacheDir, "photo.png")
        // Writes a real 40x30 PNG, so that the screen can copy it into a non-empty thumbnail file.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        settle()
    }

    /**
     * Goes through the menu, the import option and a confirmation. It then answers the file picker
     * with the given sheet as if the user had chosen it.
     */
    private fun importSheet(list: Activity, sheet: File) {
        menu(list).performIdentifierAction(R.id.action_import_from_sheet, 0)
        clickText(latestDialog(), str(R.string.import_customers))
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(list).receiveResult(eventuallyStarted(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(sheet)))
        settle()
    }

    /**
     * The first action menu view in the window is taken as the toolbar menu holding search and
     * import.
     */
    private fun menu(screen: Activity) = all<ActionMenuView>(screen.window.decorView).first().menu

    private fun searchView(screen: Activity): SearchView {
        val item = menu(screen).findItem(R.id.action_search)
        // The item is expanded only when collapsed, so repeated calls return the same search view.
        if (!item.isActionViewExpanded) item.expandActionView()
        settle()
        return item.actionView as SearchView
    }

    /**
     * Finds the persons fragment by tag and takes the pager fragment at the ViewPager's current
     * index from its view model's list.
     */
    private fun page(screen: Activity): PersonsPagerFragment {
        val persons = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("PersonsFragmentRevisionOne") as PersonsFragmentRevisionOne
        return persons.viewModel.fragments[screen.findViewById<ViewPager>(R.id.viewpager).currentItem]
    }

    private fun tabTitles(screen: Activity) = screen.findViewById<ViewPager>(R.id.viewpager).adapter!!.let { a ->
        (0 until a.count).map { a.getPageTitle(it).toString() }
    }

    /**
     * Returns an empty list while the page or its view is not ready yet, so that eventually keeps
     * polling instead of throwing.
     */
    private fun names(screen: Activity): List<String> {
        val view = runCatching { page(screen).view }.getOrNull() ?: return emptyList()
        return rows(view.findViewById(R.id.list)).map { it.first() }
    }

    /** The names down the whole list, scrolling it as a person does. */
    private fun scrolledNames(screen: Activity): List<String> {
        // Each position is scrolled to and the looper is idled for 20 ms so that its holder gets
        // bound. Positions still unbound are dropped, so the result can be shorter than the item
        // count.
        val list = page(screen).view?.findViewById<RecyclerView>(R.id.list) ?: return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it).first() }
        }
    }

    private fun row(screen: Activity, name: String) =
        rows(page(screen).requireView().findViewById(R.id.list)).first { it.first() == name }

    /**
     * On screens with a pager, only the current page's list is searched. On other screens every
     * RecyclerView is searched, and the first row whose first text equals the name is clicked.
     */
    private fun clickRow(screen: Activity, name: String) {
        val lists = if (screen.findViewById<View>(R.id.viewpager) == null) all<RecyclerView>(screen.window.decorView)
        else listOf(page(screen).requireView().findViewById<RecyclerView>(R.id.list))
        val list = lists.first { r -> rowViews(r).any { texts(it).firstOrNull() == name } }
        rowViews(list).first { texts(it).firstOrNull() == name }.performClick()
        settle()
    }

    private fun categoryNames(screen: Activity) =
        rows(screen.findViewById(R.id.list)).map { it.first() }

    private fun categoryOptions(screen: Activity, title: String) {
        rowViews(screen.findViewById(R.id.list)).first { texts(it).first() == title }.findViewById<View>(R.id.ivOptions).performClick()
        settle()
    }

    private fun templateRow(screen: Activity, title: String): View =
        rowViews(screen.findViewById(R.id.recyclerTemplates)).first { texts(it).first() == title }

    private fun statementRows(screen: Activity) = rows(screen.findViewById(R.id.list))

    /**
     * Rows with no text are dropped, so that first() in the callers never runs on an empty list.
     */
    private fun rows(list: RecyclerView?) = list?.let { rowViews(it).map(::texts).filter { t -> t.isNotEmpty() } } ?: emptyList()

    /**
     * Settles the looper after getting the dialog, so that its views are laid out before they are
     * read or clicked.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog().also { settle() }

    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /**
     * Finds the field by the text of its hint, for fields reached by hint rather than by id.
     */
    private fun typeHint(screen: Activity, hint: Int, text: String) =
        all<EditText>(screen.window.decorView).first { it.hint?.toString() == str(hint) }.setText(text)

    /**
     * Sends one touch stream at x=50 with a single timestamp: down at y=10, two moves and an up at
     * y=300. This is a 290-pixel downward drag.
     */
    private fun pullToRefresh(view: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
            .forEach { (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0)) }
        settle()
    }

    /** Runs the main looper, letting Room's threads work, until [actual] gives [expected] (at most 10 s). */
    private fun <T> eventually(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 10_000
        var last = actual()
        while (last != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            last = actual()
        }
        assertEquals(expected, last)
    }

    // ---- data made for the tests, stored as the app's data sources store it

    private fun customers(): List<Party> = runBlocking {
        // Reads back the customers of the active business only, so vendors and investors seeded in
        // the same test never show up in these assertions.
        db.personsDao.getAll(UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER), bs, EntityStatsEnum.DELETED.status)
    }

    /**
     * Increases with each save, so every transaction gets a distinct and rising timestamp, which
     * keeps the balance history in save order.
     */
    private var clock = 1_700_000_000_000L

    private fun save(party: Party, type: TransactionTypeEnum, paid: Double = 0.0, bill: Double = 0.0, discount: Double = 0.0) = runBlocking {
        val transaction = DbTransaction().apply {
            transactionType = type.type; customer = party; timestamp = (clock++).toString()
            // A detail line is added only when a bill is given: product p-1, price equal to the
            // bill, quantity 1. Cash-only entries carry no lines.
            if (bill > 0) transactionDetails = arrayListOf(TransactionDetail().apply { productSlug = "p-1"; price = bill; quantity = 1.0 })
        }
        val payment = TransactionPaymentInfo().apply { paidNow = paid; flatDiscount = discount }
        // Saves through the same processor the app uses, which updates the party's stored balance
        // along with the transaction.
        TransactionProcessorImp(app, helper(), DatabaseEntryPoint.get(app)).saveTransaction(transaction, payment, TransactionSettings())
    }

    /** The phone's contacts as the contact picker's result row exposes them. */
    class Contacts : ContentProvider() {
        /**
         * query ignores its URI, projection and selection and always returns one row with the
         * number and display name. The write methods change nothing.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply { addRow(arrayOf("03331234567", "Nadia Ali")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
