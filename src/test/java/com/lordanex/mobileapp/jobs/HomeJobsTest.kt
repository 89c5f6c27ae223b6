/*
 * Drives the app in Robolectric from its launcher into a signed-in owner's shop, then exercises
 * the home tabs, dashboard, alerts, settings and security, help pages, feedback, update checks and
 * background workers. Each test first calls openShop, which builds the user, business, transaction
 * settings and sample data, then runs StartRunner and takes the last activity as home. Tests act
 * through tab, clickNode and toggle, which read and tap the Compose semantics tree of every app
 * window. They check outcomes through started(), which removes one queued activity intent per
 * call, and through dialogs, toasts, preferences and Firestore. settle() must follow each action
 * so the main looper runs and finished screens close before the next check.
 */
package com.lordanex.mobileapp.jobs

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.WebView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lordanex.mobileapp.activity.ProductDetailPageActivity
import com.lordanex.mobileapp.activity.QuantityUnitsActivity
import com.lordanex.mobileapp.activity.ReceiptSettingsActivityStatic
import com.lordanex.mobileapp.activity.TransactionTypeSelectionActivity
import com.lordanex.mobileapp.activity.UpdateProfileActivity
import com.lordanex.mobileapp.activity.YoutubePlayerActivity
import com.lordanex.mobileapp.activity.AddNewHelpActivity
import android.widget.Button
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.interfaces.UserDataFoundListener
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.my_business.CreditsActivity
import com.lordanex.mobileapp.my_business.MyBusinessActivity
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.receiver.NetworkChangeBroadcastReceiver
import com.lordanex.mobileapp.repository.FeedbackRepository
import com.lordanex.mobileapp.templates.TemplatesActivity
import com.lordanex.mobileapp.update.UpdateDialog
import com.lordanex.mobileapp.user_feedback.FeedbackRatingEnum
import com.lordanex.mobileapp.user_feedback.UserFeedbackRatingInputDialog
import com.lordanex.mobileapp.user_feedback.UserFeedbackTextInputDialog
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.worker.work_managers.WorkerManager
import com.lordanex.mobileapp.worker.workers.CurrencyInfoUpdateWorker
import com.lordanex.mobileapp.worker.workers.UserAllConfigUpdateWorker
import com.lordanex.mobileapp.worker.workers.UserProfileUpdateWorker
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
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.all
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.business
import com.lordanex.mobileapp.category
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.endFinishedScreens
import com.lordanex.mobileapp.helper
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.online
import com.lordanex.mobileapp.onClick
import com.lordanex.mobileapp.party
import com.lordanex.mobileapp.prefs
import com.lordanex.mobileapp.screen
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.text
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.walk
import com.lordanex.mobileapp.waitFor
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.activity.AddNewTransactionActivityRv1
import com.lordanex.mobileapp.activity.CustomersActivity
import com.lordanex.mobileapp.activity.ProductListingActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.datasource.ProductsDataSourceImp
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.db_scripts.SampleDataScript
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
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    /**
     * Runs before every test, so each test starts from whatever state TestSupport.freshProcess
     * sets up before openShop builds a new shop on top of it.
     */
    @Before
    fun freshProcess() = TestSupport.freshProcess()

    /**
     * Runs after every test. Under JUnit, an exception thrown here fails the test even when all of
     * its own assertions passed.
     */
    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    // ---- home ----

    @Test
    fun homeOpensOnTheMenuWhoseGridListsTheAllowedOptionsAndOpensThem() {
        // openShop returns the last activity StartRunner reached, which every test here treats as
        // the home screen.
        val home = openShop()
        // Home must open with the bottom navigation on the menu item, not on the dashboard or More
        // tab.
        assertEquals(R.id.navigation_menu, home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId)
        // The flat list of every Compose node text in tree order, so an option's position in the
        // list follows its place in the grid.
        val grid = composeTexts()
        for (option in listOf(R.string.opt_new_record, R.string.opt_sales_to_customer, R.string.opt_purchase_from_vendor,
            R.string.transactions, R.string.customers, R.string.reports, R.string.settings))
            // The option's own text is the failure message, so a failing run names the missing
            // option.
            assertTrue(str(option), str(option) in grid)
        // If "Other" is missing, indexOf returns -1 and the check fails, because the sales
        // option's index is at least 0.
        assertTrue(grid.indexOf(str(R.string.opt_sales_to_customer)) < grid.indexOf("Other"))

        // Each started() call removes one queued intent. A check made here therefore sees only the
        // start caused by this tap.
        clickNode(str(R.string.customers))
        assertEquals(CustomersActivity::class.java.name, started()!!.component?.className)
        clickNode(str(R.string.opt_sales_to_customer))
        val sale = started()!!
        assertEquals(AddNewTransactionActivityRv1::class.java.name, sale.component?.className)

        // the mistake: a member without the transactions permission taps Transactions
        prefs.setUserDataToPreference(prefs.userFromPreference!!.apply { roleId = UserRoleEnum.USER_ROLE_NORMAL.value.toString() })
        // Only the stored role changed, with no restart. The toast below shows that the permission
        // check reads the role at tap time.
        clickNode(str(R.string.transactions))
        assertEquals(str(R.string.you_dont_have_permission_for_this_action), ShadowToast.getTextOfLatestToast())
        // No intent was queued by the refused tap, because the earlier ones were already removed
        // by started().
        assertNull(started())

        // Setting selectedItemId runs the navigation listener just as a tap would. tab then
        // settles so the new fragment is attached.
        tab(home, R.id.navigation_dashboard)
        assertTrue(fragments(home).any { it is DashboardFragment })
        tab(home, R.id.navigation_more)
        assertTrue(fragments(home).any { it is MoreFragment })
    }

    @Test
    fun addNewSheetOffersTheTransactionsTheSettingsAllowAndOpensThePickedOne() {
        // The lambda is applied to the TransactionSettings that openShop saves for the new shop,
        // so this shop starts with cash in/out disabled.
        val home = openShop { isCashInOutEnabled = false }
        // Calls the home view model's menu handler directly, bypassing the grid, to open the
        // add-new sheet.
        homeViewModel(home).handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_ADD_NEW, null)
        settle()
        // The bottom sheet is the most recent dialog Robolectric saw.
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet's texts in view-tree order, so take(3) below is the first three rows.
        val options = texts(sheet.window!!.decorView)
        // without cash in/out the stock entries stand for sale and purchase
        assertEquals(listOf(R.string.opt_new_record, R.string.opt_stock_out, R.string.opt_stock_in).map { str(it) }, options.take(3))
        assertFalse(str(R.string.opt_sales_to_customer) in options)
        // Picking stock-in must start the new-transaction screen set up for a purchase, as the
        // next two checks show.
        clickText(sheet, str(R.string.opt_stock_in))
        val picked = started()!!
        assertEquals(AddNewTransactionActivityRv1::class.java.name, picked.component?.className)
        // The transaction type is carried in the "openFor" int extra. The -1 default makes a
        // missing extra fail rather than match.
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type, picked.getIntExtra("openFor", -1))
        // The sheet closes itself once an option is picked.
        assertFalse(sheet.isShowing)

        // a member without transaction permissions is offered only a record
        prefs.setUserDataToPreference(prefs.userFromPreference!!.apply { roleId = UserRoleEnum.USER_ROLE_NORMAL.value.toString() })
        // The role change is again read at call time, so the same handler now builds a smaller
        // sheet.
        homeViewModel(home).handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_ADD_NEW, null)
        settle()
        // The whole sheet holds exactly one text, the record option.
        assertEquals(listOf(str(R.string.opt_new_record)), texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun backPressSchedulesTheLocalBackupAndAsksForADriveBackupFirst() {
        // A fresh shop with no Drive backup yet, so the back press below triggers the backup
        // prompt.
        val home = openShop()
        // Back on home does not close at once. It first enqueues the local database backup, then
        // asks about Drive.
        home.onBackPressed()
        settle()
        val work = WorkManager.getInstance(app)
        // Exactly one work entry exists under the unique name "backupDbWorker".
        assertEquals(1, work.getWorkInfosForUniqueWork("backupDbWorker").get().size)
        // The hours-since-default-backup preference reads 0 right after the back press.
        assertEquals(0L, prefs.lastDefaultDbBackupPassedHours)
        // no Drive backup today: asked first, not closed
        assertFalse(home.isFinishing)
        // The prompt is an AppCompat AlertDialog, so its buttons can be fetched by role.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(str(R.string.you_did_not_backup_your_data_in_last_24_hours) in texts(ask.window!!.decorView))
        // Accepting leads to the Drive permission dialog rather than straight to a backup.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle()
        // Drive is not allowed yet: Google sign-in first
        val drive = ShadowDialog.getLatestDialog() as AlertDialog
        // The second dialog explains that Drive file access must be allowed.
        assertTrue(str(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive) in texts(drive.window!!.decorView))
        // Accepting it starts Google sign-in for a result.
        drive.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle()
        // Read from the for-result queue, which started() does not touch.
        val signIn = shadowOf(home).nextStartedActivityForResult
        // The sign-in result comes back under request code 100.
        assertEquals(100, signIn.requestCode)
        // Matched by class-name suffix, since the sign-in activity belongs to Google's library and
        // not the app.
        assertTrue(signIn.intent.component!!.className.endsWith("SignInHubActivity"))
        // (Google's sign-in hub is not here.) Back again, and no Drive backup this time: the screen closes
        home.onBackPressed(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); settle()
        // Declining the Drive prompt on the second back press lets home finish.
        assertTrue(home.isFinishing)
        // The second back press leaves the count at one under the same unique name.
        assertEquals(1, work.getWorkInfosForUniqueWork("backupDbWorker").get().size)
        // Declining means no Drive backup work is ever enqueued under that worker's class name.
        assertTrue(work.getWorkInfosForUniqueWork(BackupToGoogleDriveWorker::class.java.name).get().isEmpty())
    }

    @Test
    fun outOfStockProductsAreListedUnderTheAlertBellAndOpenTheProductList() {
        // A fresh shop with no product below its minimum.
        val home = openShop()
        tab(home, R.id.navigation_dashboard)
        // nothing is short yet: the bell explains itself
        clickNode(str(R.string.alert))
        // The empty-state dialog is an AlertDialog, and it is dismissed before the next step.
        val none = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(str(R.string.app_alerts_show_here_like_out_of_stock_products) in texts(none.window!!.decorView))
        none.dismiss()

        // Current quantity 2 is below minimum 5, so Tea counts as short. The count of 1 below
        // depends on this.
        product("Tea", 50.0, 30.0, category("Grocery")) { productQuantities = ProductQuantities().apply { currentQuantity = 2.0; minimumQuantity = 5.0 } }
        // Leaving and re-entering the dashboard tab makes it pick up the product added after it
        // was first shown.
        tab(home, R.id.navigation_menu)
        tab(home, R.id.navigation_dashboard)
        // The bell now opens a sheet listing the alert.
        clickNode(str(R.string.alert))
        val sheet = ShadowDialog.getLatestDialog()
        // The alert names the store, so the test reads the first type-0 warehouse of the active
        // business to build the expected text.
        val store = io { db.getWareHouseDao().getWareHouseByType(0, business()) }.first()
        // The alert text formatted with a count of 1 and that store's title.
        val alert = str(R.string.your_n_products_are_out_of_stock, 1, store.title!!)
        // On failure, the message prints every text in the sheet.
        assertTrue(texts(sheet.window!!.decorView).toString(), alert in texts(sheet.window!!.decorView))
        // Tapping the alert row must open the product list and close the sheet.
        clickText(sheet, alert)
        val list = started()!!
        assertEquals(ProductListingActivity::class.java.name, list.component?.className)
        // The list opens filtered to products under their minimum quantity, passed as a
        // serializable extra.
        assertEquals(ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY, list.getSerializableExtra(ProductListingActivity.PRODUCT_FILTER))
        assertFalse(sheet.isShowing)
    }

    // ---- settings and security ----

    @Test
    fun moreTabSettingsAreKeptInPreferencesAndInTheCloud() {
        // Settings are changed on the More tab and checked both in preferences and in Firestore.
        val home = openShop()
        tab(home, R.id.navigation_more)
        // Each click flips a switch from its default. The checks below expect the dashboard off
        // and the other three on, so the defaults are on, off, off, off.
        for (id in listOf(R.id.switchDashboardScreen, R.id.switchAutoBackup, R.id.switchBackupNotification, R.id.switchAskPasswordOnActivity))
            home.findViewById<View>(id).performClick()
        // the currency picker
        home.findViewById<View>(R.id.lytCurrencyUnit).performClick(); settle()
        val picker = ShadowDialog.getLatestDialog()
        // single() fails if the dialog holds no ListView or more than one.
        val list = views(picker.window!!.decorView).filterIsInstance<ListView>().single()
        // The first adapter position whose item's toString contains "EUR".
        val euro = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().contains("EUR") }
        // performItemClick runs the list's item listener with a null view, the found position and
        // id 0.
        list.performItemClick(null, euro, 0); settle()
        // The row label shows the picked currency's name and symbol.
        assertEquals("Euro ( € )", home.findViewById<TextView>(R.id.tvSelectedCurrencyUnit).text.toString())
        // the fingerprint switch asks for the fingerprint first
        home.findViewById<View>(R.id.switchFingerPrintOnAppStart).performClick()
        // The fingerprint switch first shows a biometric prompt, so the test polls until
        // Robolectric registers one.
        waitFor("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A successful scan leaves the switch on. The later isAuthenticateUserOnAppStart check
        // depends on it.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); settle()
        // language: Remote Config does not allow it here
        home.findViewById<View>(R.id.lytSelectLanguage).performClick()
        // With the language flag absent from Remote Config, the row answers with a toast and no
        // dialog.
        assertEquals(str(R.string.this_option_will_be_enabled_later), ShadowToast.getTextOfLatestToast())

        // Leaving the More tab is what writes its switches to preferences and the cloud.
        tab(home, R.id.navigation_menu) // leaving the tab saves
        // Settings are stored per business, keyed by the active business slug.
        val kept = prefs.getUserSettings(business())!!
        assertFalse(kept.isShowDashboard)
        assertTrue(kept.isAutoBackup && kept.isShowBackupNotification && kept.isAskPasswordOnNewActivity && kept.isAuthenticateUserOnAppStart)
        assertTrue(kept.currencyUnitStr!!.contains("EUR"))
        // The cloud write is asynchronous, so the test polls until the user-settings map in the
        // user's document shows isAutoBackup true.
        waitFor("settings in Firestore") {
            (cloud()?.get(FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_SETTINGS) as? Map<*, *>)?.get("isAutoBackup") == true
        }
        // Once the write has landed, the rest of the map is read from the same document.
        val cloudSettings = cloud()!![FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_SETTINGS] as Map<*, *>
        // The dashboard switch, now off, reached the cloud as well.
        assertEquals(false, cloudSettings["isShowDashboard"])
        assertTrue(cloudSettings["currencyUnitStr"].toString().contains("EUR"))

        // once Remote Config allows it: the picked language is kept and home starts again under it
        remoteConfig("is_language_change_allowed" to true)
        // Re-entering the tab lets the row read the updated Remote Config flag.
        tab(home, R.id.navigation_more)
        home.findViewById<View>(R.id.lytSelectLanguage).performClick(); settle()
        // Picks list position 1, which the checks below tie to the code "ur".
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single().performItemClick(null, 1, 1); settle()
        // A language change restarts home rather than refreshing it in place.
        val restart = started()!!
        assertEquals(home.javaClass.name, restart.component?.className)
        // The AND keeps only the clear-task bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The picked code is saved per business before the restart.
        assertEquals("ur", prefs.getUserSettings(business())!!.selectedLanguageCode)
        // The new language also reaches the cloud copy of the user settings.
        waitFor("language in Firestore") {
            (cloud()?.get(FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_SETTINGS) as? Map<*, *>)?.get("selectedLanguageCode") == "ur"
        }
    }

    @Test
    fun appPasswordGuardsTheChosenActionsAndAWrongOneIsRefused() {
        // Sets an app password, then checks which actions it guards.
        val home = openShop()
        tab(home, R.id.navigation_more)
        // This row opens the transaction-security screen.
        home.findViewById<View>(R.id.lytAskPasswordOnActivity).performClick()
        // start launches the queued intent as a real activity and settles it.
        val security = start(started()!!) as TransactionsSecurityActivity
        val save = security.findViewById<View>(R.id.btnSaveSettings)
        // Saving with an empty password is refused with a toast, and the screen stays open.
        save.performClick()
        assertEquals(str(R.string.please_enter_valid_password), ShadowToast.getTextOfLatestToast())
        assertFalse(security.isFinishing)
        // the switches follow the layout's order: the tenth guards the settings
        val switches = views(security.window.decorView).filterIsInstance<CompoundButton>()
        switches[9].performClick()
        // A password of "4321". The prompt later accepts only this.
        security.findViewById<EditText>(R.id.etTransactionPassword).setText("4321")
        save.performClick()
        // A valid save shows a confirmation toast and closes the screen.
        assertEquals(str(R.string.security_settings_updated_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(security.isFinishing)
        // The password and guarded actions land in the app-access config in preferences.
        assertEquals("4321", prefs.appAccessConfig!!.password)
        assertTrue(prefs.appAccessConfig!!.isOpenSettings)
        // Stats viewing is left unguarded because only the settings switch was ticked.
        assertFalse(prefs.appAccessConfig!!.isViewStats)

        // Turns on asking for the password before guarded actions. Without it, the settings tile
        // below would open directly.
        home.findViewById<View>(R.id.switchAskPasswordOnActivity).performClick()
        tab(home, R.id.navigation_menu)
        // Settings is guarded, so the tile opens a password prompt instead of a screen.
        clickNode(str(R.string.settings))
        val prompt = ShadowDialog.getLatestDialog()
        // A wrong password is refused with a toast. The prompt stays open and nothing starts.
        prompt.findViewById<EditText>(R.id.etPassword).setText("1234")
        prompt.findViewById<View>(R.id.btnOk).performClick(); settle()
        assertEquals(str(R.string.invalid_password), ShadowToast.getTextOfLatestToast())
        assertTrue(prompt.isShowing)
        assertNull(started())
        // The password saved above now opens settings.
        prompt.findViewById<EditText>(R.id.etPassword).setText("4321")
        prompt.findViewById<View>(R.id.btnOk).performClick(); settle()
        // the settings screen holds the More rows, and keeps what is changed there when left
        val settings = start(started()!!) as SettingsActivity
        // Flips the dashboard switch from its default on to off.
        settings.findViewById<View>(R.id.switchDashboardScreen).performClick()
        // Leaving the screen is what saves the change.
        settings.onBackPressed(); settle()
        assertFalse(prefs.getUserSettings(business())!!.isShowDashboard)
        // reports are not guarded: they open at once
        clickNode(str(R.string.reports))
        // No prompt came first, since the very next queued intent is the reports screen.
        assertEquals(ReportsActivity::class.java.name, started()!!.component?.className)
    }

    @Test
    fun dashboardSettingsHideTheUntickedSectionsOnTheDashboard() {
        // Unticked dashboard sections must disappear from the dashboard.
        val home = openShop()
        tab(home, R.id.navigation_more)
        // This row opens the dashboard-settings screen.
        home.findViewById<View>(R.id.lytDashboardSetting).performClick()
        // The screen is identified by its title, not its class.
        val settings = start(started()!!)
        assertEquals(str(R.string.dashboard_settings), settings.title)
        // toggle taps the checkbox beside the section label, here unticking parties.
        toggle(str(R.string.parties_summery))
        toggle(str(R.string.sale_purchase_graph))
        // The save control has no text and no toggle state, so it is taken as the last clickable
        // node that is neither labelled nor a checkbox.
        nodes().last { SemanticsActions.OnClick in it.config && it.text() == null && SemanticsProperties.ToggleableState !in it.config }.onClick()
        settle()
        // Saving closes the screen.
        assertTrue(settings.isFinishing)
        // The dashboard config is stored per business. Only the two unticked sections are hidden.
        val kept = prefs.getDashboardConfig(business())
        assertFalse(kept.partiesSummery.showSection)
        assertFalse(kept.salePurchaseGraph.showSection)
        assertTrue(kept.productSummery.showSection)

        // The dashboard builds its sections from the saved config when shown.
        tab(home, R.id.navigation_dashboard)
        // Polls until the products section is present and parties is gone, since the dashboard
        // loads asynchronously.
        waitFor("dashboard without parties") { composeTexts().let { str(R.string.products_summery) in it && str(R.string.parties_summery) !in it } }
        assertFalse(str(R.string.sale_purchase) in composeTexts())
        // The profit section was not unticked, so it stays.
        assertTrue(str(R.string.profit_lost) in composeTexts())
    }

    @Test
    fun dashboardShowsTheSavedFiguresWhenFirstShownAndFollowsThePickedIntervals() {
        // Builds one purchase and one sale, then reads the figures and graphs they produce.
        val home = openShop()
        // Retail 100 and cost 80, so each unit sold earns 20.
        val sugar = product("Sugar", 100.0, 80.0, category("Grocery"))
        // The sale's customer.
        val ali = party("Ali", role = UserTypeEnum.USER_TYPE_CUSTOMER)
        // Moves the test clock back two days, so the purchase lands on a different day from the
        // sale.
        clock -= TimeUnit.DAYS.toMillis(2)
        // 10 units at 80 is 800, with 500 paid, so 300 remains payable to the vendor.
        save(party("Vince", role = UserTypeEnum.USER_TYPE_VENDOR), TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, 500.0, sugar to 10.0 at 80.0)
        // Restores the clock, so the sale below is stamped on the current day.
        clock += TimeUnit.DAYS.toMillis(2)
        // 3 units at 100 is 300, with 250 received, so 50 remains receivable. fresh() rereads
        // Sugar as the purchase left it.
        save(ali, TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, 250.0, fresh(sugar) to 3.0 at 100.0)

        // Opening the tab loads the figures and graphs.
        tab(home, R.id.navigation_dashboard)
        // Polls until the profit figure is shown, marking that loading is done.
        waitFor("dashboard figures") { str(R.string.total_profit) in composeTexts() }
        val shown = composeTexts()
        // Each figure is the text node that directly follows its title.
        fun value(title: String) = shown[shown.indexOf(title) + 1]
        // 250 received minus 500 paid gives -250.
        assertEquals("-250", value(str(R.string.total_balance)))
        assertEquals("50", value(str(R.string.balance_receivable_from, str(R.string.customers))))
        assertEquals("300", value(str(R.string.balance_payable_to, str(R.string.vendors))))
        // Revenue is the sale total, 3 × 100.
        assertEquals("300", value(str(R.string.total_revenue)))
        assertEquals("250", value(str(R.string.total_received_amount)))
        // Profit is 3 × (100 − 80) = 60.
        assertEquals("60", value(str(R.string.total_profit)))
        // 10 bought minus 3 sold leaves 7.
        assertEquals("7.0", value(str(R.string.quantity_in_hand)))
        assertEquals("1.0", value(str(R.string.total_customers)))
        // the graphs were loaded with the tab: the profit graph holds the sale's profit
        val state = ViewModelProvider(home)[DashboardUIViewModel::class.java].homeUiState
        // The profit graph holds one series with one point: the sale's 60.
        assertEquals(listOf(listOf(60.0)), state.profitLoseGraph.value.data!!.dataPoints)

        // daily points over the last 7 days: the purchase day and the sale day (only the unpaid parts are charted)
        // (the interval menu is a popup that polls its position every frame, which Robolectric's clock never ends:
        // the pick goes to the callback its items call)
        state.salePurchaseGraph.value.data!!.onDropDownOptionSelected(IntervalEnum.LAST_7_DAYS)
        // Two series over the two days. Sales read 0 then 50 (unpaid part of the sale), and
        // purchases read 300 (unpaid part of the purchase) then 0.
        waitFor("daily graph") { state.salePurchaseGraph.value.data?.dataPoints == listOf(listOf(0.0, 50.0), listOf(300.0, 0.0)) }
        // The card's interval label is the text right after its title.
        assertEquals(str(R.string.last_seven_days), composeTexts().let { it[it.indexOf(str(R.string.sale_purchase)) + 1] })
        // Between the sale-purchase and profit titles, no "no data" text may appear.
        assertFalse(str(R.string.no_data_found) in composeTexts().let { it.subList(it.indexOf(str(R.string.sale_purchase)), it.indexOf(str(R.string.profit_lost))) })
        // last month had no sale: the sales card follows the picked interval
        state.salesOverview.value.data!!.onOptionSelected(IntervalEnum.LAST_MONTH)
        // With no sales last month, revenue reads 0.
        waitFor("last month's sales") { composeTexts().let { it[it.indexOf(str(R.string.total_revenue)) + 1] } == "0" }
        // a pick on the balance card leaves the payment card on its own interval
        state.balanceOverview.value.data!!.onOptionSelected(IntervalEnum.LAST_15_DAYS)
        settle()
        // Each card's interval is saved separately in the dashboard config.
        val kept = prefs.getDashboardConfig(business())
        assertEquals(IntervalEnum.LAST_7_DAYS, kept.salePurchaseGraph.intervalEnum)
        assertEquals(IntervalEnum.LAST_MONTH, kept.salesOverview.intervalEnum)
        // The payment card keeps THIS_MONTH, so it was not changed by the balance card's pick.
        assertEquals(IntervalEnum.THIS_MONTH, kept.paymentOverview.intervalEnum)
    }

    // ---- contact, help and the More rows ----

    @Test
    fun supportButtonsAndHelpPagesOpenTheirTargets() {
        // Checks that support and help controls build the right intents from Remote Config values.
        val home = openShop()
        // Sets the chat number, video channel and support address that the dashboard buttons read.
        remoteConfig("show_whats_app_help" to "12015550100", "youtube_channel_url" to "https://www.youtube.com/@lordanex",
            "support_email" to "help@lordanex.example")
        // The greeting sent with both the chat link and the mail, formatted with the app name.
        val hello = str(R.string.hi_i_am_using_app, str(R.string.app_name))
        tab(home, R.id.navigation_dashboard)
        // The first Support node opens the chat link.
        clickNode(str(R.string.support))
        val whatsApp = started()!!
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        // The chat link combines the configured number with the greeting. Uri.encode
        // percent-encodes the greeting's spaces and punctuation.
        assertEquals("https://api.whatsapp.com/send?phone=12015550100&text=" + Uri.encode(hello), whatsApp.dataString)
        // The tutorial node opens the configured channel URL.
        clickNode(str(R.string.tutorial))
        assertEquals("https://www.youtube.com/@lordanex", started()!!.dataString)
        // A second node with the same Support text sends mail, so it is picked by index 1.
        nodes().filter { it.text() == str(R.string.support) }[1].onClick()
        val mail = started()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The configured address goes in EXTRA_EMAIL as a one-element array.
        assertEquals(listOf("help@lordanex.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(hello, mail.getStringExtra(Intent.EXTRA_TEXT))

        // the web pages behind the More rows
        tab(home, R.id.navigation_more)
        // The privacy row opens a WebView screen loading the URL from string resources.
        home.findViewById<View>(R.id.lytPrivacyPolicy).performClick()
        val policy = start(started()!!)
        assertEquals(str(R.string.privacy_policy_url), shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The upcoming-features row loads a spreadsheet page, checked by its prefix only.
        home.findViewById<View>(R.id.layoutUpcomming).performClick()
        val upcoming = start(started()!!)
        assertTrue(shadowOf(upcoming.findViewById<WebView>(R.id.webview)).lastLoadedUrl.startsWith("https://docs.google.com/spreadsheets/"))
        // That screen names itself from a string resource.
        assertEquals(str(R.string.upcomming_features), upcoming.title)

        // the printer's order page: nothing to open until Remote Config names the shop
        ProductDetailPageActivity.open(home)
        val printer = start(started()!!)
        // With no order URL in Remote Config, Order Now starts nothing.
        printer.findViewById<View>(R.id.btnOrderNow).performClick()
        // Nothing is queued, because started() already removed the page's own intent.
        assertNull(started())
        // Once a URL is set, the same button opens it, with no need to reopen the page.
        remoteConfig("international_order_url" to "https://shop.example/printer")
        printer.findViewById<View>(R.id.btnOrderNow).performClick()
        // The URL is read when the button is tapped.
        assertEquals("https://shop.example/printer", started()!!.dataString)
        // the help-video screen names itself
        assertEquals(str(R.string.title_help), start(Intent(app, YoutubePlayerActivity::class.java)).title)
    }

    @Test
    fun addedHelpOpensItsVideoPageUnderItsTitleAndAnEmptyTitleIsRefused() {
        // The screen needs a signed-in shop, so openShop runs even though home is not used.
        openShop()
        val add = start(Intent(app, AddNewHelpActivity::class.java)) // no screen opens it; its manifest entry does
        // The title field that both the error and the saved help read from.
        val title = add.findViewById<EditText>(R.id.etTitle)
        // The screen's only Button is save. single() fails if the layout gains another.
        val save = views(add.window.decorView).filterIsInstance<Button>().single()
        save.performClick()
        // An empty title is refused through the field's error, not a toast.
        assertEquals(str(R.string.please_enter_title), title.error.toString())
        // The refused save queues no screen.
        assertNull(started())
        // The title that must reappear as the video page's title.
        title.setText("Adding a sale")
        save.performClick()
        // A valid save closes this screen and opens the video page.
        assertTrue(add.isFinishing)
        val video = start(started()!!)
        // The queued intent must open the help-video screen.
        assertTrue(video is YoutubePlayerActivity)
        // The video page is titled with the text entered.
        assertEquals("Adding a sale", video.title)
    }

    @Test
    fun moreRowsOpenTheirScreensAndShareTheDatabaseThroughTheFileProvider() {
        // Each More row must open its screen, and sharing must expose the database through the
        // app's FileProvider.
        val home = openShop()
        tab(home, R.id.navigation_more)
        // Row id paired with the activity class its click must start.
        val rows = listOf(
            R.id.lytProfileUpdate to UpdateProfileActivity::class.java, R.id.tvSelectedBusiness to MyBusinessActivity::class.java,
            R.id.lytSubscriptions to MyBusinessSubscriptionActivity::class.java, R.id.lytCreditsWallet to CreditsActivity::class.java,
            R.id.lytTransactionTypeSelection to TransactionTypeSelectionActivity::class.java,
            R.id.lytQuantityUnitSettings to QuantityUnitsActivity::class.java, R.id.lytReceiptSettings to ReceiptSettingsActivityStatic::class.java,
            R.id.lytTemplatesSetting to TemplatesActivity::class.java
        )
        // Each click queues one intent, which started() removes. The screen is then opened,
        // checked and finished before the next row.
        for ((row, screen) in rows) {
            home.findViewById<View>(row).performClick()
            val intent = started()!!
            assertEquals(screen.name, intent.component?.className)
            val opened = start(intent)
            // The class's simple name is the failure message. A screen that finishes while opening
            // fails here.
            assertFalse(screen.simpleName, opened.isFinishing)
            // Finishing and settling closes the screen, so it does not stay on top for the next
            // row.
            opened.finish(); settle()
        }
        assertFalse(home.findViewById<View>(R.id.lytAdminPortal).isShown) // is_admin_portal_available is off

        // Sharing exports the database, which happens asynchronously.
        home.findViewById<View>(R.id.lytShareData).performClick()
        var chooser: Intent? = null
        // Polls until a chooser intent is queued, keeping it in the local variable.
        waitFor("the database shared") { chooser = started(); chooser != null }
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val file = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file's authority is the package name plus ".fileProvider".
        assertEquals("${app.packageName}.fileProvider", file.authority)
        // the provider serves the exported copy (its name and size; reading a stream needs java.io opened to Robolectric)
        app.contentResolver.query(file, null, null, null, null)!!.use {
            // The provider returns one row describing the file.
            assertTrue(it.moveToFirst())
            // The exported copy has a .db name.
            assertTrue(it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)).endsWith(".db"))
            // Its size equals the user database file on disk, so the whole file was shared.
            assertEquals(app.getDatabasePath(CommonMethods.getUserDatabaseName()).length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    // ---- feedback, update, background ----

    @Test
    fun feedbackIsAskedAfterManySalesAndSentToTheCloud() {
        // each saved sale counts (AddNewTransactionViewModelRv1 calls this); past twenty the home screen asks
        repeat(21) { FeedbackRepository(app).updateFeedbackOnNewTransaction(app) }
        // Home shows the rating dialog on opening, once more than twenty sales were counted.
        openShop()
        // The dialog may appear after openShop returns, so the test polls for it.
        waitFor("rating") { (ShadowDialog.getLatestDialog() as? UserFeedbackRatingInputDialog)?.isShowing == true }
        // A bad rating leads to the comment dialog rather than a store review.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_rating_bad).performClick(); settle()
        // The comment dialog replaces the rating dialog as the latest dialog.
        val comment = ShadowDialog.getLatestDialog() as UserFeedbackTextInputDialog
        val submit = comment.findViewById<View>(R.id.btn_submit_feedback)
        submit.performClick(); settle()
        assertTrue(comment.isShowing) // an empty comment is not sent
        // A non-empty comment, which submit accepts.
        comment.findViewById<EditText>(R.id.et_feedback_text).setText("Please add a dark theme")
        submit.performClick(); settle()
        // A sent comment closes the dialog.
        assertFalse(comment.isShowing)
        // Feedback is stored in the UserFeedback collection under the user's auth uid.
        val sent = FirebaseFirestore.getInstance().collection("UserFeedback").document(FirebaseAuth.getInstance().uid!!)
        // Polls because the Firestore write is asynchronous.
        waitFor("feedback in Firestore") { sent.get().result.data?.get("feedbackComment") == "Please add a dark theme" }
        // The rating saved is the bad rating's value.
        assertEquals(FeedbackRatingEnum.FEEDBACK_RATING_BAD.value, sent.get().result.data!!["feedbackRating"])
        // Once sent, the local status records that feedback was taken.
        waitFor("feedback marked taken") { FeedbackRepository(app).getFeedbackStatus(app).isAlreadyFeedbackTaken }
        // After the feedback, the local status no longer reports a critical action pending.
        assertFalse(FeedbackRepository(app).getFeedbackStatus(app).isCriticalActionPerformed())
    }

    @Test
    fun updateCheckRunsFromHomeAndFromMoreAndReportsNoUpdate() {
        // The update check runs on opening home and again from the More row.
        val home = openShop()
        // The update checker's preferences file. Mode 0 is Context.MODE_PRIVATE.
        val updates = app.getSharedPreferences("app_update_prefs", 0)
        // A timestamp above 0 shows that home's check ran.
        waitFor("home's update check") { updates.getLong("last_update_check", 0) > 0 }
        // No update is offered, so no UpdateDialog appears.
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
        tab(home, R.id.navigation_more)
        // The manual check also reports its result.
        home.findViewById<View>(R.id.lytCheckForUpdates).performClick()
        // A manual check with nothing newer says so in a toast.
        waitFor("no update") { ShadowToast.getTextOfLatestToast() == str(R.string.app_is_up_to_date) }
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
    }

    @Test
    fun workersWriteWhatTheyCarryToTheCloudAndHomeListensForTheNetwork() {
        // Checks that each worker writes what it carries to the user's cloud document.
        openShop()
        // the resumed home listens for connectivity changes (BaseActivity)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is NetworkChangeBroadcastReceiver })
        // A password and a stats-guard flag for the config worker to carry.
        prefs.saveAppAccessConfig(TransactionSecurity().apply { password = "9999"; isViewStats = true })
        // Transaction settings saved for the active business, checked in the cloud below.
        prefs.saveTransactionSettings(TransactionSettings().apply { isServicesEnabled = true }, business())
        // as login (all configs), and a profile update (profile, currency) start them
        for (worker in listOf(UserAllConfigUpdateWorker::class.java, UserProfileUpdateWorker::class.java, CurrencyInfoUpdateWorker::class.java))
            // Starts each worker through the app's own WorkerManager.
            WorkerManager.startWorker(app, worker)
        // Polls until both the access password and the currency info appear in the user's
        // document.
        waitFor("configs in Firestore") {
            // Called on every poll before the document is read.
            online()
            // A missing document, missing config or different password all make the condition
            // false, so polling continues.
            cloud()?.let { (it[FireStoreDatabaseHandler.FIRESTORE_COLLECTION_APP_ACCESS_CONFIG] as? Map<*, *>)?.get("password") == "9999" &&
                it[FireStoreDatabaseHandler.FIRESTORE_COLLECTION_CURRENCY_INFO] != null } == true
        }
        // The document once both writes have landed.
        val cloud = cloud()!!
        // The transaction settings reached the cloud with isServicesEnabled set.
        assertEquals(true, (cloud[FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_TRANSACTION_CONFIG] as Map<*, *>)["isServicesEnabled"])
        // User settings and receipt config are only checked to be present as maps.
        assertTrue(cloud[FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_SETTINGS] is Map<*, *>)
        assertTrue(cloud[FireStoreDatabaseHandler.FIRESTORE_COLLECTION_RECEIPT_CONFIG] is Map<*, *>)
        // Filled by the listener below.
        var profile: User? = null
        waitFor("profile in the realtime database") {
            // The profile lookup answers through a callback, so each poll starts a new lookup and
            // checks the last answer.
            DbManager.getUserDataByFirebaseId(FirebaseAuth.getInstance().uid!!, object : UserDataFoundListener {
                override fun onUserDataFound(user: User?) { profile = user }
            })
            // "Owner" is the name openShop gave the user.
            profile?.name == "Owner"
        }
    }

    // ---- reaching a signed-in shop ----

    /** An owner (admin of the business) signed in with an active business, started from the launcher. */
    private fun openShop(settings: TransactionSettings.() -> Unit = {}): FragmentActivity {
        // Creates the Firebase user the app signs in with. The returned task is not waited on
        // here.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("home@corner.shop", "secret12")
        // Builds the user's preferences from this profile before any business exists.
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "home@corner.shop"; phoneNo = "+12015550123"; status = 1
        })
        // Registers one business. single() fails if registration returns none or more than one.
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        // Makes the new business active, so business() and the per-business settings refer to it.
        prefs.setActiveBusinessSlug(shop)
        // Applies the caller's lambda to default TransactionSettings and saves them for this
        // business.
        prefs.saveTransactionSettings(TransactionSettings().apply(settings), shop.slug)
        // Adds sample data to the shop unless it is already there.
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        // The last activity StartRunner reached is home. started() then removes one queued start,
        // so it does not reach the test's first check.
        return (StartRunner.run().last() as FragmentActivity).also { started() }
    }

    /**
     * Saves a product in the active business's warehouse, then returns it as stored.
     */
    private fun product(title: String, price: Double, cost: Double, category: Category, init: Product.() -> Unit = {}): Product = io {
        val product = Product().apply {
            this.title = title; retailPrice = price; purchasePrice = cost; categorySlug = category.slug
            // Every product made here is a fine product. init() runs last, so it can override any
            // field set above.
            typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value; init()
        }
        // Saved through the app's product data source, so stock records are made as the app makes
        // them.
        ProductsDataSourceImp(DatabaseEntryPoint.get(app)).saveProductsInDatabase(arrayListOf(product), warehouse(), business(), prefs.getActiveUserSlug())
        // Reread by slug, so the caller gets the row the database holds.
        db.getProductDao().findProductBySlugSuspend(product.slug)!!
    }

    /** Values as the Remote Config server would hand them over (the stand-in's defaults). */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        // Every call includes the backup-interval default. Because mapOf keeps the last value for
        // a key, a caller passing that key overrides 24.
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("default_backup_interval_hours" to 24L, *values))
        // Waits for the defaults task to complete, so the next check sees the values.
        waitFor("remote config") { task.isComplete }
    }

    /**
     * The user's cloud document in UserData, keyed by auth uid. Returns null when the document
     * holds no data.
     */
    private fun cloud(): Map<String, Any>? =
        FirebaseFirestore.getInstance().collection("UserData").document(FirebaseAuth.getInstance().uid!!).get().result.data

    /**
     * Rereads a product so later lines carry the stock and fields changed by earlier transactions.
     */
    private fun fresh(product: Product): Product = io { db.getProductDao().findProductBySlugSuspend(product.slug)!! }

    /**
     * The slug of the first type-0 warehouse of the active business, the store every transaction
     * here uses.
     */
    private fun warehouse(): String = io { db.getWareHouseDao().getWareHouseByType(0, business()) }.first().slug!!

    /**
     * `sugar to 10.0 at 80.0` reads as (sugar to 10.0) at 80.0, since infix calls group left to
     * right. The result is a line with product, quantity and price.
     */
    private infix fun Pair<Product, Double>.at(price: Double) = TransactionDetail().apply {
        product = first; productSlug = first.slug; quantity = second; this.price = price
    }

    /**
     * JUnit makes a new instance per test, so each test starts from a minute ago. save() adds 1 ms
     * per transaction, so timestamps never repeat.
     */
    private var clock = System.currentTimeMillis() - 60_000

    /** Saved through the app's own transaction processor, as the new-transaction screen saves it. */
    private fun save(party: Party, type: TransactionTypeEnum, paid: Double, vararg lines: TransactionDetail) = io {
        // Every saved transaction uses the business's first payment method.
        val cash = db.getPaymentMethodDao().getAllPaymentMethods(business()).first()
        val transaction = DbTransaction().apply {
            // Post-increment stamps the current clock value and then advances it, so two saves
            // made without moving the clock differ by 1 ms.
            transactionType = type.type; customer = party; timestamp = (clock++).toString(); paymentMethodTo = cash.slug
            // Stock moves in and out of the same warehouse that product() stocks.
            wareHouseSlugFrom = warehouse(); transactionDetails = arrayListOf(*lines)
        }
        // Saved through the app's transaction processor, which applies the payment of `paid`.
        // Default TransactionSettings are passed, not the shop's.
        TransactionProcessorImp(app, helper(), DatabaseEntryPoint.get(app))
            .saveTransaction(transaction, TransactionPaymentInfo().apply { paidNow = paid }, TransactionSettings())
    }

    // ---- screens ----

    private fun homeViewModel(home: FragmentActivity, fragment: Class<out Fragment> = HomeFragment::class.java): HomeViewModel =
        ViewModelProvider(fragments(home).first { fragment.isInstance(it) })[HomeViewModel::class.java]

    /**
     * Switches home's bottom tab the way a tap would.
     */
    private fun tab(home: FragmentActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = id
        // Settling lets the fragment transaction run before the test reads the new tab.
        settle()
    }

    /**
     * The home activity's fragments, passed through the all helper.
     */
    private fun fragments(home: FragmentActivity): List<Fragment> = all(home.supportFragmentManager.fragments)

    /** The next activity started from anywhere in the app, or null. */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Opens the intent as a real activity, then settles it so it is created and drawn before the
     * checks.
     */
    private fun start(intent: Intent): Activity = screen<Activity>(intent).also { settle() }

    // ---- compose: read and tap through the semantics tree, as accessibility services do ----

    /** The root view of each of this app's windows (dialogs and popups have their own; earlier tests' stay listed). */
    private fun windowRoots(): List<View> {
        // Reads the framework's global list of window root views by reflection. This includes
        // dialogs and popups, which the activity's own window does not hold.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // The field is a raw List<View>, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
            .filter { it.context.applicationContext === app }
    }

    /** Robolectric draws nothing, and compose lays out changed content when it draws: lay it out first. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = windowRoots().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
        .filter { (it as View).isAttachedToWindow }.onEach { it.measureAndLayoutForTest() }
        .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Texts of every node in every attached window, in tree order. Nodes without text are skipped.
     */
    private fun composeTexts(): List<String> = nodes().mapNotNull { it.text() }

    /**
     * Taps the first node whose text matches exactly. If none matches, the failure lists every
     * text present.
     */
    private fun clickNode(text: String) =
        clickNode(nodes().firstOrNull { it.text() == text } ?: error("no \"$text\" in ${composeTexts()}"))

    /**
     * Runs the node's click action, then settles so any dialog or start it causes has happened.
     */
    private fun clickNode(node: SemanticsNode) {
        node.onClick()
        settle()
    }

    /** Ticks or unticks the box beside [text]. */
    private fun toggle(text: String) {
        // The first node carrying the label text.
        val label = nodes().first { it.text() == text }
        // Searches the label's parent subtree for the first toggleable node, the checkbox beside
        // the label.
        walk(label.parent!!).first { SemanticsProperties.ToggleableState in it.config }.onClick()
        settle()
    }

    /** Runs the main looper a while; screens that finished are then closed, as the system closes them. */
    private fun settle() {
        // Ten rounds of 50 ms on the main looper make 500 ms of looper time. Each 5 ms real sleep
        // gives background threads time to post their results.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(5) }
        // Closes any screen that finished while the looper ran.
        endFinishedScreens()
    }
}
