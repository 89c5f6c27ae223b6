/*
 * Drives each database job from a signed-in shop that openShop reaches through the launcher. The
 * tests click the screens' views, pump the main looper with settle or waitFor, and then check DAO
 * rows, WorkManager's unique work, files under stored(), toasts, dialog messages and
 * notifications. runWork waits for newly enqueued work and keeps calling online() until that work
 * has finished; ids() records the work already listed, so a later run only looks at what came
 * after. Before routing through the home menu, pending activity intents are drained, so
 * nextStartedActivity returns the activity just started. Each test begins from freshProcess with
 * Firebase signed out.
 */
package com.lordanex.mobileapp.jobs

import android.accounts.Account
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.business
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.online
import com.lordanex.mobileapp.start
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.activity.AddNewCategoryActivity
import com.lordanex.mobileapp.activity.DbImportExportActivity
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.constents.ConstantsBase
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.db_import.DatabaseImportActivity
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.service.BackupServiceRevisionOne
import com.lordanex.mobileapp.service.CloudBackupRestoreService
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.utils.getUserDataDirectory
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The database jobs, run from the app's start: the database screen behind its password, file import, Google Drive
 * backup (as far as Google's token), cloud backup and restore, the silent snapshot on home's back press, reset all
 * data, and opening a shared .db file. The storage and database stand-ins keep what the app uploads under filesDir.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseJobsTest {

    @Before
    fun freshProcess() {
        TestSupport.freshProcess()
        // Signing out here means openShop's new account becomes the current user, not one left
        // from another test.
        FirebaseAuth.getInstance().signOut()
        zbn.zbc(app).zbd() // signed out of Google: no earlier test's account is kept
    }

    @Test
    fun databaseScreenOpensFromTheHomeMenuOnlyWithTheRightPassword() {
        val home = openShop()
        // Turns on the password prompt for new screens and saves that setting for the active
        // business.
        Settings.getInstance(app).apply { isAskPasswordOnNewActivity = true }.saveSettings(app, business())
        // The password guards the database settings, since isDatabaseSettings is set along with
        // it.
        UserPreferenceHelper(app).saveAppAccessConfig(TransactionSecurity().apply { password = "4321"; isDatabaseSettings = true })
        // Clears the intents started while home opened, so the check after a wrong password only
        // sees what the prompt started.
        drain(home)
        homeViewModel(home).handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_DATABASE, null); settle()
        val prompt = ShadowDialog.getLatestDialog()
        // A wrong password must show the invalid-password toast and start no activity; the same
        // dialog is then reused for the right one.
        prompt.findViewById<EditText>(R.id.etPassword).setText("0000")
        prompt.findViewById<View>(R.id.btnOk).performClick(); settle()
        assertEquals(app.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
        prompt.findViewById<EditText>(R.id.etPassword).setText("4321")
        prompt.findViewById<View>(R.id.btnOk).performClick(); settle()
        // start builds the started activity from the intent the prompt fired.
        val screen = start<Activity>(shadowOf(home).nextStartedActivity)
        assertTrue(screen is DbImportExportActivity)
        assertTrue(texts(screen).containsAll(listOf(R.string.backup_to_cloud, R.string.backup_to_google_drive,
            R.string.import_database, R.string.delete_all).map { app.getString(it) }))
    }

    @Test
    fun importingAnExportedFileBringsItsRowsBackAndAFileThatIsNoDatabaseIsRefused() {
        val home = openShop()
        addProducts("Tea", "Sugar")
        // exported off the main thread, as the backup workers export
        val exported = File(io { DbImportExportUtils.exportDatabaseWithoutClosing(DatabaseEntryPoint.get(app), app) }!!)
        assertTrue(exported.name.endsWith("-db.db")) // the name the login's import of the last export looks for
        // Salt goes into the live database after the export, so the file holds only Tea and Sugar.
        addProducts("Salt")
        val screen = databaseScreen(home)

        // the mistake: a text file picked as a database
        val notes = File(app.cacheDir, "notes.db").apply { writeText("not a database") }
        pickFile(screen, notes)
        assertEquals(app.getString(R.string.invalid_file_format), ShadowToast.getTextOfLatestToast())
        // The refused file must leave the live rows untouched, Salt included.
        assertEquals(setOf("Tea", "Sugar", "Salt"), productTitles())

        pickFile(screen, exported)
        assertEquals(app.getString(R.string.db_imported_successfully), ShadowToast.getTextOfLatestToast())
        // The import replaces the live rows with the file's rows, so Salt is gone.
        assertEquals(setOf("Tea", "Sugar"), productTitles())
        // drain collects every intent the screen started, and one of them must open home again.
        assertTrue(drain(screen).any { it.component?.className == HomeActivityRevision4::class.java.name })
    }

    @Test
    fun driveBackupStartsFromHomeAndTheDatabaseScreenAndStopsAtGooglesToken() {
        val home = openShop()
        addProducts("Tea")
        Settings.getInstance(app).apply { isShowBackupNotification = true }.saveSettings(app, business())
        val screen = databaseScreen(home)

        // the mistake: no Google account yet, so the screen asks for one and starts nothing
        screen.findViewById<View>(R.id.lytBackupToGoogleDrive).performClick(); settle()
        assertEquals(app.getString(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive), message(ShadowDialog.getLatestDialog()))
        // Clicking without an account must enqueue no Drive work at all.
        assertTrue(driveWork().isEmpty())

        // Google's sign-in is not here: the account it would keep stands in for it
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.fromAccount(Account("owner@corner.shop", "com.google")))
        screen.findViewById<View>(R.id.lytBackupToGoogleDrive).performClick(); settle()
        // The export succeeds, but the upload cannot get a token, so the work itself ends FAILED.
        assertEquals(WorkInfo.State.FAILED, runWork(::driveWork))
        // the database was exported for upload; Drive's client then found no token and said so through the broadcast
        assertTrue(app.getUserDataDirectory()!!.list()!!.any { it.endsWith("-db.db") })
        assertEquals(app.getString(R.string.in_sufficient_permission_for_backup_to_google_drive), message(ShadowDialog.getLatestDialog()))
        assertEquals(app.getString(R.string.backup_failed), notificationTexts().last())
        // A failed backup leaves the last-backup time old, so 24 hours or more still count as
        // passed.
        assertTrue(UserPreferenceHelper(app).hoursPassedInLastBackup >= 24)

        // a change saved on a screen schedules it again: a category edited and saved
        val grocery = Category().apply { title = "Grocery"; slug = "c-1"; businessSlug = business() }
        // The id comes from the insert's returned row id, so the edit screen saves over the
        // existing row.
        grocery.id = io { db.categoryDao.addNewCategory(grocery) }.toInt()
        // Records the work already listed, so runWork only waits for work enqueued by the save.
        val before = ids(driveWork())
        AddNewCategoryActivity.open(screen, grocery, 0)
        start<Activity>(shadowOf(screen).nextStartedActivity).findViewById<View>(R.id.btnSave).performClick(); settle()
        assertEquals(WorkInfo.State.FAILED, runWork(::driveWork, before))

        // home's back press: nothing was backed up, so "backup now" is asked, and again a day later
        home.onBackPressed(); settle()
        assertEquals(app.getString(R.string.you_did_not_backup_your_data_in_last_24_hours), message(ShadowDialog.getLatestDialog()))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); settle()
        assertTrue(home.isFinishing)
        // Both backup times are set 25 hours back, so the 24-hour prompt shows again on the next
        // back press.
        aDayPasses()
        // Starts again from the launcher; the last activity started must be home.
        val later = StartRunner.run().last() as HomeActivityRevision4
        val earlier = ids(driveWork())
        later.onBackPressed(); settle()
        assertEquals(app.getString(R.string.you_did_not_backup_your_data_in_last_24_hours), message(ShadowDialog.getLatestDialog()))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        assertTrue(later.isFinishing)
        assertEquals(WorkInfo.State.FAILED, runWork(::driveWork, earlier))
    }

    @Test
    fun homesBackPressUploadsASnapshotOncePerIntervalAndOnlyWithData() {
        val home = openShop()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The snapshot path includes the current user's uid, so it only exists for this test's
        // user.
        val snapshot = stored("Database/$uid/backup.db")

        // the mistake: nothing but sample data yet, so nothing is uploaded
        home.onBackPressed(); settle()
        // With only sample data, the snapshot work runs and ends FAILED, and no file is uploaded.
        assertEquals(WorkInfo.State.FAILED, runWork(::snapshotWork))
        assertFalse(snapshot.exists())

        addProducts("Tea", "Sugar")
        home.onBackPressed(); settle()
        // The FAILED entry is still listed; inside the interval the second back press adds no new
        // one, so the count stays 1.
        assertEquals(1, snapshotWork().size) // within the interval: not scheduled again

        aDayPasses()
        // After the day has passed, a new entry is expected; earlier keeps the old one out of
        // runWork.
        val earlier = ids(snapshotWork())
        home.onBackPressed(); settle()
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(::snapshotWork, earlier))
        // The file may only appear after the work reports success, so this waits for it.
        waitFor { snapshot.exists() }
        SQLiteDatabase.openDatabase(snapshot.path, null, SQLiteDatabase.OPEN_READONLY).use {
            // Only rows of the active business are counted: the two products added above.
            it.rawQuery("SELECT title FROM Product WHERE business_slug = ?", arrayOf(business())).use { c ->
                assertEquals(2, c.count)
            }
        }
    }

    @Test
    fun cloudBackupIsListedAndRestoringItBringsTheRowsAndPhotosBack() {
        val home = openShop()
        addProducts("Tea", "Sugar")
        // The photo lives in the user data directory, the place the backup is expected to copy
        // files from.
        val photo = File(app.getUserDataDirectory(), "tea.jpg").apply { writeText("photo") }
        // Tea is written again under the same slug "p-Tea", now with a thumbnail pointing at the
        // photo.
        io { db.productDao.addNewProduct(Product().apply { title = "Tea"; slug = "p-Tea"; businessSlug = business(); thumbnail = photo.path }) }
        val screen = databaseScreen(home)

        // the mistake: no connection, so no backup starts
        while (shadowOf(app).nextStartedService != null) Unit // Firebase's own session service, started with the app
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        screen.findViewById<View>(R.id.lytBackupToCloud).performClick(); settle()
        assertEquals(app.getString(R.string.msg_no_internet_connection_found), message(ShadowDialog.getLatestDialog()))
        // Without a connection, no backup service may start.
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

        screen.findViewById<View>(R.id.lytBackupToCloud).performClick(); settle()
        // runService first asserts that the next started service is BackupServiceRevisionOne, then
        // creates and starts it.
        runService(BackupServiceRevisionOne::class.java)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The metadata file is the last thing waited for, so the backup files are checked only
        // once it exists.
        waitFor { stored("Live/BackupMetadata/$uid/backupMetadata.json").exists() }
        val backups = stored("Live/DbBackup/$uid").listFiles()!!
        // Exactly one database file and the photo make up the backup.
        assertEquals(1, backups.count { it.name.endsWith("-db.db") })
        assertTrue(backups.any { it.name == "tea.jpg" })
        val list = screen.findViewById<RecyclerView>(R.id.cloudBackupList)
        // Waits until the list is shown and has one adapter item and one laid-out child row.
        waitFor { list.isShown && list.adapter?.itemCount == 1 && list.childCount == 1 }
        // the row's figures stand apart from their words
        for (id in listOf(R.id.tvTotalTransactions, R.id.tvTotalCustomers, R.id.tvTotalProducts, R.id.tvBalance)) {
            val figure = list.findViewById<TextView>(id)
            // The word is taken as the sibling just before the figure in the same parent.
            val word = (figure.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(figure) - 1) as TextView }
            // The gap runs from the end of the word's text to the start of the figure's text. For
            // example, figure.left 120 with 0 left padding, word.right 110 with 2 right padding
            // gives 12 px; at density 2 it must be at least 8.
            val gap = figure.left + figure.totalPaddingLeft - word.right + word.totalPaddingRight
            assertTrue("${word.text}|${figure.text}: $gap px", gap >= 4 * app.resources.displayMetrics.density)
        }

        // Salt and the missing photo are changes after the backup, so the restore is expected to
        // undo both.
        addProducts("Salt")
        photo.delete()
        // Lays out the list so the view holder at position 0 exists to be clicked.
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); settle()
        // Builds the restore service from the intent the row click started; get() returns the
        // service instance.
        val restore = Robolectric.buildService(CloudBackupRestoreService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // the service stays started until the restore has ended, then stops itself
        waitFor { shadowOf(restore).isStoppedBySelf.also { if (it) check(productTitles() == setOf("Tea", "Sugar")) { "stopped before the restore ended" } } }
        assertEquals("photo", photo.readText())
        assertEquals(app.getString(R.string.db_imported_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetAllDataEmptiesOnlyTheActiveBusinessOnceConfirmed() {
        val home = openShop()
        addProducts("Tea", "Sugar")
        // A product in another business must survive the reset.
        io { db.productDao.addNewProduct(Product().apply { title = "Rice"; slug = "other-1"; businessSlug = "OTHER" }) }
        val screen = databaseScreen(home)

        // the mistake: "no" in the confirmation keeps everything
        screen.findViewById<View>(R.id.lytResetAllData).performClick(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); settle()
        assertEquals(setOf("Tea", "Sugar"), productTitles())

        screen.findViewById<View>(R.id.lytResetAllData).performClick(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.all_data_removed_successfully) }
        assertTrue(productTitles().isEmpty())
        // The active business's warehouses are removed along with its products.
        assertEquals(0, io { db.wareHouseDao.getTotalRecordCount(business()) })
        assertEquals(1, io { db.productDao.getProductsCount("OTHER") })
    }

    @Test
    fun aSharedDbFileGoesIntoANewBusinessAndAFileThatIsNoDatabaseIsRefused() {
        openShop()
        val shop = business()
        // the shared file: a database whose rows belong to no business yet (the dummy one)
        io { db.productDao.addNewProduct(Product().apply { title = "Flour"; slug = "s-1"; businessSlug = ConstantsBase.DUMMY_BUSINESS_SLUG }) }
        val shared = File(app.cacheDir, "shared.db")
        // The export is copied to a fixed name, so the shared file stays as it is whatever the
        // export file does later.
        File(io { DbImportExportUtils.exportDatabaseWithoutClosing(DatabaseEntryPoint.get(app), app) }!!).copyTo(shared)
        // Tea is added after the copy, so the shared file does not contain it.
        io { db.productDao.addNewProduct(Product().apply { title = "Tea"; slug = "t-1"; businessSlug = shop }) }

        // the mistake: a file that is no database
        val notes = File(app.cacheDir, "notes.db").apply { writeText("not a database") }
        val refused = openShared(notes)
        waitFor { refused.isFinishing }
        assertEquals(app.getString(R.string.invalid_file_format), ShadowToast.getTextOfLatestToast())
        // A refused file leaves the active business and its rows as they were.
        assertEquals(setOf("Tea"), productTitles())

        val screen = openShared(shared)
        waitFor { screen.isFinishing }
        assertEquals(app.getString(R.string.data_link_completed), ShadowToast.getTextOfLatestToast())
        // After a successful import, a new business is active; its title prefix identifies it.
        val business = UserPreferenceHelper(app).getActiveBusiness()!!
        assertTrue(business.title!!.startsWith("SalesBook-Data:"))
        assertEquals(setOf("Flour"), productTitles())
        // No rows are left under the dummy business slug after the import.
        assertEquals(0, io { db.productDao.getProductsCount(ConstantsBase.DUMMY_BUSINESS_SLUG) })
    }

    // ---- reaching a signed-in shop ----

    /** A signed-up user whose business is active (as the business picker leaves it), started from the launcher. */
    private fun openShop(): HomeActivityRevision4 {
        // Each call signs up a new user; nanoTime keeps the email unique across tests.
        val auth = FirebaseAuth.getInstance()
        val email = "owner${System.nanoTime()}@corner.shop"
        auth.createUserWithEmailAndPassword(email, "secret12")
        val prefs = UserPreferenceHelper(app)
        // The preferences are built from a user carrying the Firebase uid of the account just
        // created.
        prefs.makeNewPreferencesFromUser(User().apply { name = "Owner"; this.email = email; status = 1; firebaseId = auth.uid })
        // Registering must yield exactly one business, which becomes the active one.
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        // Sample data is added for the shop and user, as for a new shop; the tests treat it as "no
        // data yet".
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        return StartRunner.run().last() as HomeActivityRevision4
    }

    /** An object kept by the storage stand-in (under the files of the app Firebase was started with). */
    private fun stored(path: String) = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage/$path")

    /**
     * Slugs are "p-" plus the title, so adding the same title twice uses the same slug.
     */
    private fun addProducts(vararg titles: String) = titles.forEach { t ->
        io { db.productDao.addNewProduct(Product().apply { title = t; slug = "p-$t"; businessSlug = business() }) }
    }

    /**
     * A set: repeated titles count once and null titles are dropped.
     */
    private fun productTitles(): Set<String> = io { db.productDao.allProductsWithoutProviderSync(business()) }.mapNotNull { it.title }.toSet()

    private fun homeViewModel(home: FragmentActivity): HomeViewModel {
        // Looks into each top-level fragment and one level of its child fragments for the
        // HomeFragment.
        val homeFragment = home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is HomeFragment }
        return ViewModelProvider(homeFragment)[HomeViewModel::class.java]
    }

    /** The database screen, through the home menu's router (no password set). */
    private fun databaseScreen(home: FragmentActivity): DbImportExportActivity {
        // Drains first, so the intent read below is the one the menu selection started.
        drain(home)
        homeViewModel(home).handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_DATABASE, null)
        return start(shadowOf(home).nextStartedActivity)
    }

    /** "Import database": the picker the screen starts answers with [file]. */
    private fun pickFile(screen: DbImportExportActivity, file: File) {
        screen.findViewById<View>(R.id.lytImportDatabase).performClick(); settle()
        // The screen must have started a document picker; its result is sent back with the file's
        // Uri.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /** Shares [file] into the app as another app would: the system picks the activity by its intent filter. */
    private fun openShared(file: File): DatabaseImportActivity {
        // An implicit share intent; resolveActivity picks the activity declared for it.
        val intent = Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        // setClassName makes the intent explicit, so start can build that activity.
        val screen = start<DatabaseImportActivity>(intent.setClassName(target.packageName, target.name))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        return screen
    }

    /**
     * Pulls intents until none are left; the list holds every intent started since the last drain.
     */
    private fun drain(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    private fun <T : Service> runService(cls: Class<T>) {
        val intent = shadowOf(app).nextStartedService
        assertEquals(cls.name, intent.component?.className)
        // Creates the service and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(cls, intent).create().startCommand(0, 1)
        settle()
    }

    private fun driveWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(BackupToGoogleDriveWorker::class.java.name).get()

    private fun snapshotWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backupDbWorker").get()

    /** Lets the network constraint be met, as the system reports a validated network, and waits for new work to end. */
    private fun runWork(infos: () -> List<WorkInfo>, seen: Set<UUID> = emptySet()): WorkInfo.State {
        // new() keeps only the entries whose ids are not in seen.
        fun new() = infos().filter { it.id !in seen }
        waitFor { new().isNotEmpty() }
        // WorkManager registers its network callback on its own thread: report to it until the work has ended
        waitFor { online(); new().all { it.state.isFinished } }
        // Exactly one new entry is expected; single() fails otherwise.
        return new().single().state
    }

    private fun ids(infos: List<WorkInfo>) = infos.map { it.id }.toSet()

    /** Makes the last backups a day old, as if the app had not been used since. */
    private fun aDayPasses() = UserPreferenceHelper(app).run {
        // 25 hours back is more than the 24-hour check used by the back-press prompt.
        val then = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)
        saveStringToPref(app, "last_default_backup_time", then.toString())
        setLastBackupTime(then)
    }

    private fun notificationTexts(): List<String> = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.mapNotNull { it.extras.getCharSequence("android.text")?.toString() }

    private fun message(dialog: Dialog): String? = views(dialog.window!!.decorView)
        .filter { it is TextView && it.id == android.R.id.message }.map { (it as TextView).text.toString() }.firstOrNull()

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Twenty rounds of running the main looper with 5 ms sleeps give background threads time to
     * post back to it.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    private fun waitFor(cond: () -> Boolean) {
        // A 20-second deadline; past it, check throws with "timed out".
        val end = System.nanoTime() + 20_000_000_000
        while (!cond()) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }
}
