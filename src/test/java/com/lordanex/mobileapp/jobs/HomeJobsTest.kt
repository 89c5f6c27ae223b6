package com.lordanex.mobileapp.jobs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import androidx.work.WorkManager
import com.google.firebase.firestore.FirebaseFirestore
import com.lordanex.mobileapp.activity.ReportsActivity
import com.lordanex.mobileapp.activity.SettingsActivity
import com.lordanex.mobileapp.activity.TransactionsSecurityActivity
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.firestore.FireStoreDatabaseHandler
import com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker
import org.robolectric.shadows.ShadowBiometricPrompt
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.activity.AddNewTransactionActivityRv1
import com.lordanex.mobileapp.activity.CustomersActivity
import com.lordanex.mobileapp.activity.ProductListingActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.ShopkeeperDatabase
import com.lordanex.mobileapp.database.datasource.ProductsDataSourceImp
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardFragment
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel
import com.lordanex.mobileapp.home_v4.ui.dashboard.IntervalEnum
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.home_v4.ui.more.MoreFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Home and its tabs, dashboard, alerts, settings and security, help pages, feedback, self-update and background work,
 * run from the app's start on a signed-in owner's shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db: ShopkeeperDatabase get() = DatabaseEntryPoint.get(app).database
    private val prefs get() = UserPreferenceHelper(app)

    @Before
    fun freshProcess() {
        // WorkManager lives for the whole JVM: bind it to this test's app.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // Firebase Sessions binds its lifecycle service, which a device would run; Robolectric hands it a null binder
        // and the failed send ends the JVM through Crashlytics' handler. Give it a live messenger instead.
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val binder = Messenger(Handler(Looper.getMainLooper())).binder
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, binder)
        shadowOf(app).boundServiceConnections.forEach { it.onServiceConnected(sessions, binder) }
        // A crash on a background thread fails the test instead of ending the JVM (Crashlytics' handler exits).
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT in $t"); e.printStackTrace(); crashes += e }
    }

    private val crashes = mutableListOf<Throwable>()

    @After
    fun noBackgroundCrash() = assertTrue("background crash: $crashes", crashes.isEmpty())

    // ---- home ----

    @Test
    fun homeOpensOnTheMenuWhoseGridListsTheAllowedOptionsAndOpensThem() {
        val home = openShop()
        assertEquals(R.id.navigation_menu, home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId)
        val grid = composeTexts(home)
        for (option in listOf(R.string.opt_new_record, R.string.opt_sales_to_customer, R.string.opt_purchase_from_vendor,
            R.string.transactions, R.string.customers, R.string.reports, R.string.settings))
            assertTrue(str(option), str(option) in grid)
        assertTrue(grid.indexOf(str(R.string.opt_sales_to_customer)) < grid.indexOf("Other"))

        clickNode(home, str(R.string.customers))
        assertEquals(CustomersActivity::class.java.name, started()!!.component?.className)
        clickNode(home, str(R.string.opt_sales_to_customer))
        val sale = started()!!
        assertEquals(AddNewTransactionActivityRv1::class.java.name, sale.component?.className)

        // the mistake: a member without the transactions permission taps Transactions
        prefs.setUserDataToPreference(prefs.userFromPreference!!.apply { roleId = UserRoleEnum.USER_ROLE_NORMAL.value.toString() })
        clickNode(home, str(R.string.transactions))
        assertEquals(str(R.string.you_dont_have_permission_for_this_action), ShadowToast.getTextOfLatestToast())
        assertNull(started())

        tab(home, R.id.navigation_dashboard)
        assertTrue(fragments(home).any { it is DashboardFragment })
        tab(home, R.id.navigation_more)
        assertTrue(fragments(home).any { it is MoreFragment })
    }

    @Test
    fun addNewSheetOffersTheTransactionsTheSettingsAllowAndOpensThePickedOne() {
        val home = openShop { isCashInOutEnabled = false }
        homeViewModel(home).handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_ADD_NEW, null)
        settle()
        val sheet = ShadowDialog.getLatestDialog()
        val options = texts(sheet.window!!.decorView)
        // without cash in/out the stock entries stand for sale and purchase
        assertEquals(listOf(R.string.opt_new_record, R.string.opt_stock_out, R.string.opt_stock_in).map { str(it) }, options.take(3))
        assertFalse(str(R.string.opt_sales_to_customer) in options)
        clickText(sheet, str(R.string.opt_stock_in))
        val picked = started()!!
        assertEquals(AddNewTransactionActivityRv1::class.java.name, picked.component?.className)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type, picked.getIntExtra("openFor", -1))
        assertFalse(sheet.isShowing)

        // a member without transaction permissions is offered only a record
        prefs.setUserDataToPreference(prefs.userFromPreference!!.apply { roleId = UserRoleEnum.USER_ROLE_NORMAL.value.toString() })
        homeViewModel(home).handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_ADD_NEW, null)
        settle()
        assertEquals(listOf(str(R.string.opt_new_record)), texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun backPressSchedulesTheLocalBackupAndOffersADriveBackupThroughGoogleSignIn() {
        val home = openShop()
        home.onBackPressed()
        settle()
        val work = WorkManager.getInstance(app)
        assertEquals(1, work.getWorkInfosForUniqueWork("backupDbWorker").get().size)
        assertEquals(0L, prefs.lastDefaultDbBackupPassedHours)
        // no Drive backup today: asked first, not closed
        assertFalse(home.isFinishing)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(str(R.string.you_did_not_backup_your_data_in_last_24_hours) in texts(ask.window!!.decorView))
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle()
        // Drive is not allowed yet: Google sign-in first
        val drive = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(str(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive) in texts(drive.window!!.decorView))
        drive.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle()
        val signIn = shadowOf(home).nextStartedActivityForResult
        assertEquals(100, signIn.requestCode)
        assertTrue(signIn.intent.component!!.className.endsWith("SignInHubActivity"))
        // (Google's sign-in hub is not here.) Back again, and no Drive backup this time: the screen closes
        home.onBackPressed(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); settle()
        assertTrue(home.isFinishing)
        assertEquals(1, work.getWorkInfosForUniqueWork("backupDbWorker").get().size)
        assertTrue(work.getWorkInfosForUniqueWork(BackupToGoogleDriveWorker::class.java.name).get().isEmpty())
    }

    @Test
    fun outOfStockProductsAreListedUnderTheAlertBellAndOpenTheProductList() {
        val home = openShop()
        tab(home, R.id.navigation_dashboard)
        // nothing is short yet: the bell explains itself
        clickNode(home, str(R.string.alert))
        val none = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(str(R.string.app_alerts_show_here_like_out_of_stock_products) in texts(none.window!!.decorView))
        none.dismiss()

        product("Tea", 50.0, 30.0, category("Grocery")) { productQuantities = ProductQuantities().apply { currentQuantity = 2.0; minimumQuantity = 5.0 } }
        tab(home, R.id.navigation_menu)
        tab(home, R.id.navigation_dashboard)
        clickNode(home, str(R.string.alert))
        val sheet = ShadowDialog.getLatestDialog()
        val store = io { db.getWareHouseDao().getWareHouseByType(0, business()) }.first()
        val alert = str(R.string.your_n_products_are_out_of_stock, 1, store.title!!)
        assertTrue(texts(sheet.window!!.decorView).toString(), alert in texts(sheet.window!!.decorView))
        clickText(sheet, alert)
        val list = started()!!
        assertEquals(ProductListingActivity::class.java.name, list.component?.className)
        assertEquals(ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY, list.getSerializableExtra(ProductListingActivity.PRODUCT_FILTER))
        assertFalse(sheet.isShowing)
    }

    // ---- settings and security ----

    @Test
    fun moreTabSettingsAreKeptInPreferencesAndInTheCloud() {
        val home = openShop()
        tab(home, R.id.navigation_more)
        for (id in listOf(R.id.switchDashboardScreen, R.id.switchAutoBackup, R.id.switchBackupNotification, R.id.switchAskPasswordOnActivity))
            home.findViewById<View>(id).performClick()
        // the currency picker
        home.findViewById<View>(R.id.lytCurrencyUnit).performClick(); settle()
        val picker = ShadowDialog.getLatestDialog()
        val list = views(picker.window!!.decorView).filterIsInstance<ListView>().single()
        val euro = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().contains("EUR") }
        list.performItemClick(null, euro, 0); settle()
        assertEquals("Euro ( € )", home.findViewById<TextView>(R.id.tvSelectedCurrencyUnit).text.toString())
        // the fingerprint switch asks for the fingerprint first
        home.findViewById<View>(R.id.switchFingerPrintOnAppStart).performClick()
        waitFor("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); settle()
        // language: Remote Config does not allow it here
        home.findViewById<View>(R.id.lytSelectLanguage).performClick()
        assertEquals(str(R.string.this_option_will_be_enabled_later), ShadowToast.getTextOfLatestToast())

        tab(home, R.id.navigation_menu) // leaving the tab saves
        val kept = prefs.getUserSettings(business())!!
        assertFalse(kept.isShowDashboard)
        assertTrue(kept.isAutoBackup && kept.isShowBackupNotification && kept.isAskPasswordOnNewActivity && kept.isAuthenticateUserOnAppStart)
        assertTrue(kept.currencyUnitStr!!.contains("EUR"))
        waitFor("settings in Firestore") {
            (cloud()?.get(FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_SETTINGS) as? Map<*, *>)?.get("isAutoBackup") == true
        }
        val cloudSettings = cloud()!![FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_SETTINGS] as Map<*, *>
        assertEquals(false, cloudSettings["isShowDashboard"])
        assertTrue(cloudSettings["currencyUnitStr"].toString().contains("EUR"))
    }



    @Test
    fun dashboardShowsTheSavedFiguresWhenFirstShownAndFollowsThePickedIntervals() {
        val home = openShop()
        val sugar = product("Sugar", 100.0, 80.0, category("Grocery"))
        val ali = party("Ali", UserTypeEnum.USER_TYPE_CUSTOMER)
        clock -= TimeUnit.DAYS.toMillis(2)
        save(party("Vince", UserTypeEnum.USER_TYPE_VENDOR), TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, 500.0, sugar to 10.0 at 80.0)
        clock += TimeUnit.DAYS.toMillis(2)
        save(ali, TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, 250.0, fresh(sugar) to 3.0 at 100.0)

        tab(home, R.id.navigation_dashboard)
        waitFor("dashboard figures") { str(R.string.total_profit) in composeTexts() }
        val shown = composeTexts()
        fun value(title: String) = shown[shown.indexOf(title) + 1]
        assertEquals("-250", value(str(R.string.total_balance)))
        assertEquals("50", value(str(R.string.balance_receivable_from, str(R.string.customers))))
        assertEquals("300", value(str(R.string.balance_payable_to, str(R.string.vendors))))
        assertEquals("300", value(str(R.string.total_revenue)))
        assertEquals("60", value(str(R.string.total_profit)))
        assertEquals("7.0", value(str(R.string.quantity_in_hand)))
        assertEquals("1.0", value(str(R.string.total_customers)))
        // the graphs were loaded with the tab: the profit graph holds the sale's profit
        val state = ViewModelProvider(home)[DashboardUIViewModel::class.java].homeUiState
        assertEquals(listOf(listOf(60.0)), state.profitLoseGraph.value.data!!.dataPoints)

        // daily points over the last 7 days: the purchase day and the sale day (only the unpaid parts are charted)
        // (the interval menu is a popup that polls its position every frame, which Robolectric's clock never ends:
        // the pick goes to the callback its items call)
        state.salePurchaseGraph.value.data!!.onDropDownOptionSelected(IntervalEnum.LAST_7_DAYS)
        waitFor("daily graph") { state.salePurchaseGraph.value.data?.dataPoints == listOf(listOf(0.0, 50.0), listOf(300.0, 0.0)) }
        assertEquals(str(R.string.last_seven_days), composeTexts().let { it[it.indexOf(str(R.string.sale_purchase)) + 1] })
        assertFalse(str(R.string.no_data_found) in composeTexts().let { it.subList(it.indexOf(str(R.string.sale_purchase)), it.indexOf(str(R.string.profit_lost))) })
        // last month had no sale: the sales card follows the picked interval
        state.salesOverview.value.data!!.onOptionSelected(IntervalEnum.LAST_MONTH)
        waitFor("last month's sales") { composeTexts().let { it[it.indexOf(str(R.string.total_revenue)) + 1] } == "0" }
        val kept = prefs.getDashboardConfig(business())
        assertEquals(IntervalEnum.LAST_7_DAYS, kept.salePurchaseGraph.intervalEnum)
        assertEquals(IntervalEnum.LAST_MONTH, kept.salesOverview.intervalEnum)
    }

    // ---- reaching a signed-in shop ----

    /** An owner (admin of the business) signed in with an active business, started from the launcher. */
    private fun openShop(settings: TransactionSettings.() -> Unit = {}): FragmentActivity {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("home@corner.shop", "secret12")
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "home@corner.shop"; phoneNo = "+12015550123"; status = 1
            roleId = UserRoleEnum.USER_ROLE_ADMIN.value.toString()
        })
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        prefs.saveTransactionSettings(TransactionSettings().apply(settings), shop.slug)
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        return (StartRunner.run().last() as FragmentActivity).also { started() }
    }

    private fun business() = prefs.getActiveBusinessSlug()!!

    private fun helper() = BasicEntityInfoHelper(business(), prefs.getActiveUserSlug())

    private fun category(title: String): Category = io {
        val category = Category().apply { this.title = title; typeId = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type }
        category.id = db.getCategoryDao().addNewCategory(category).toInt()
        helper().setBusinessInfo(category, category.id.toString())
        db.getCategoryDao().update(category)
        category
    }

    private fun product(title: String, price: Double, cost: Double, category: Category, init: Product.() -> Unit = {}): Product = io {
        val product = Product().apply {
            this.title = title; retailPrice = price; purchasePrice = cost; categorySlug = category.slug
            typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value; init()
        }
        ProductsDataSourceImp(DatabaseEntryPoint.get(app)).saveProductsInDatabase(arrayListOf(product), warehouse(), business(), prefs.getActiveUserSlug())
        db.getProductDao().findProductBySlugSuspend(product.slug)!!
    }

    private fun cloud(): Map<String, Any>? =
        FirebaseFirestore.getInstance().collection("UserData").document(FirebaseAuth.getInstance().uid!!).get().result.data

    private fun fresh(product: Product): Product = io { db.getProductDao().findProductBySlugSuspend(product.slug)!! }

    private fun warehouse(): String = io { db.getWareHouseDao().getWareHouseByType(0, business()) }.first().slug!!

    private fun party(name: String, role: UserTypeEnum): Party = io {
        val party = Party().apply { this.name = name; roleId = role.type }
        party.id = db.getPersonsDao().addNew(party).toInt()
        helper().setBusinessInfo(party, party.id.toString())
        db.getPersonsDao().update(party, TransactionSettings())
        party
    }

    private infix fun Pair<Product, Double>.at(price: Double) = TransactionDetail().apply {
        product = first; productSlug = first.slug; quantity = second; this.price = price
    }

    private var clock = System.currentTimeMillis() - 60_000

    /** Saved through the app's own transaction processor, as the new-transaction screen saves it. */
    private fun save(party: Party, type: TransactionTypeEnum, paid: Double, vararg lines: TransactionDetail) = io {
        val cash = db.getPaymentMethodDao().getAllPaymentMethods(business()).first()
        val transaction = DbTransaction().apply {
            transactionType = type.type; customer = party; timestamp = (clock++).toString(); paymentMethodTo = cash.slug
            wareHouseSlugFrom = warehouse(); transactionDetails = arrayListOf(*lines)
        }
        TransactionProcessorImp(app, helper(), DatabaseEntryPoint.get(app))
            .saveTransaction(transaction, TransactionPaymentInfo().apply { paidNow = paid }, TransactionSettings())
    }

    // ---- screens ----

    private fun homeViewModel(home: FragmentActivity, fragment: Class<out Fragment> = HomeFragment::class.java): HomeViewModel =
        ViewModelProvider(fragments(home).first { fragment.isInstance(it) })[HomeViewModel::class.java]

    private fun tab(home: FragmentActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = id
        settle()
    }

    private fun fragments(home: FragmentActivity): List<Fragment> = all(home.supportFragmentManager.fragments)

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The next activity started from anywhere in the app, or null. */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(root: View): List<String> = views(root)
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    private fun clickText(dialog: Dialog, text: String) {
        views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
            .let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent is RecyclerView }.performClick() }
        settle()
    }

    // ---- compose: read and tap through the semantics tree, as accessibility services do ----

    /** Every window's root view (dialogs and popups have their own). */
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** Robolectric draws nothing, and compose lays out changed content when it draws: lay it out first. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = windowRoots().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
        .filter { (it as View).isAttachedToWindow }.onEach { it.measureAndLayoutForTest() }
        .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    @Suppress("UNUSED_PARAMETER")
    private fun composeTexts(activity: Activity? = null): List<String> = nodes().mapNotNull { it.text() }

    private fun clickNode(@Suppress("UNUSED_PARAMETER") activity: Activity?, text: String) =
        clickNode(activity, nodes().firstOrNull { it.text() == text } ?: error("no \"$text\" in ${composeTexts()}"))

    private fun clickNode(@Suppress("UNUSED_PARAMETER") activity: Activity?, node: SemanticsNode) {
        node.onClick()
        settle()
    }

    /** Ticks or unticks the box beside [text]. */
    private fun toggle(text: String) {
        val label = nodes().first { it.text() == text }
        walk(label.parent!!).first { SemanticsProperties.ToggleableState in it.config }.onClick()
        settle()
    }

    private fun SemanticsNode.onClick() {
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun str(id: Int, vararg args: Any): String = app.getString(id, *args)

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(5) }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
    }
}
