/*
 * Hosts the main screen, with bottom navigation over the dashboard, menu and more tabs, and drives
 * manual sync, subscription warnings, business selection and a backup prompt on exit. onCreate
 * wires navigation and opens the business picker if no business is active. It also starts
 * collecting the subscription status and connects the sync button. Once a sync starts,
 * SyncBroadcastReceiver callbacks update the sync button and label. onActivityResult handles two
 * request codes: the business-picker result (123), which reloads the screen for the chosen
 * business, and the Google sign-in result (100), which resumes the backup flow. Back presses can
 * pause on a backup dialog before the activity finishes.
 */
package com.lordanex.mobileapp.home_v4.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lordanex.mobileapp.MyApplication
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.database.DatabaseBackupWorker
import com.lordanex.mobileapp.databinding.ActivityHomeRevision4Binding
import com.lordanex.mobileapp.dialog.TrialWarningDialog
import com.lordanex.mobileapp.extensions.getHomeScreenClass
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.my_business.MyBusinessActivity
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.network.FirebaseAuthHandler
import com.lordanex.mobileapp.receiver.SyncBroadcastReceiver
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Listens for sync progress and registers itself as the sync listener only after a sync has
 * actually been started from this screen.
 */
@AndroidEntryPoint
class HomeActivityRevision4 : Hilt_HomeActivityRevision4<HomeActivityRevision4ViewModel, ActivityHomeRevision4Binding>(),
    SyncBroadcastReceiver.SyncBroadcastListener {

    companion object {
        /**
         * Request code for the business picker, matched in onActivityResult. The code 100 used
         * there belongs to Google sign-in instead.
         */
        const val REQUEST_CODE_SELECT_BUSINESS = 123

        /**
         * Starts whichever home class Settings maps to the user's role in the active business.
         * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of that class
         * in the task.
         */
        fun openWithClearStack(activity: Activity) {
            val intent =
                Intent(
                    activity,
                    Settings.getInstance(activity).getHomeScreenClass(
                        UserPreferenceHelper(activity).getUserRoleInActiveBusiness()
                    )
                );
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<HomeActivityRevision4ViewModel> {
        return HomeActivityRevision4ViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_home_revision4
    }

    override fun getTitleStr(): String {
        return ""
    }

    /**
     * Set first in onCreate. onSyncStopped and onActivityResult reload dashboard data through it,
     * so they depend on onCreate having run.
     */
    private lateinit var dashboardViewModel: DashboardUIViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scoped to this activity keeps one instance across configuration
        // changes, shared with anything that requests it from the activity.
        dashboardViewModel = ViewModelProvider(this).get(DashboardUIViewModel::class.java)
        getViewModel().checkForActiveSubscription()
        setupFragments()
        // Without an active business the picker opens for a result, handled in onActivityResult
        // under REQUEST_CODE_SELECT_BUSINESS.
        if (getViewModel().getActiveBusiness() == null) {
            MyBusinessActivity.openForBusinessSelection(this, REQUEST_CODE_SELECT_BUSINESS)
        }
        checkSubscriptionStatus()
        // Views are looked up by id and held as nullable, and every later use goes through safe
        // calls.
        tvSyncProgress = findViewById(R.id.tvSyncProgress)
        tvSyncProgress?.text = getViewModel().getLastSyncAgoString()
        ivSynchronize = findViewById(R.id.ivSynchronize)
        ivSynchronize?.setOnClickListener {
            synchronize()
        }
        checkForAppUpdates() // Check for updates after UI is set up
    }


    /**
     * Checks run in order and the first failing one shows its message. Example: online but with an
     * empty business slug shows no_active_business_found and nothing syncs. The whole method does
     * nothing when the is_syncing_enabled resource is false.
     */
    private fun synchronize() {
        if (resources.getBoolean(R.bool.is_syncing_enabled)) {
            tvSyncProgress?.text = getViewModel().getLastSyncAgoString()
            if (!getViewModel().isConnectedToInternet()) {
                CommonMethods.showMessage(
                    this,
                    getString(R.string.msg_no_internet_connection_found)
                )
            } else if (TextUtils.isEmpty(getViewModel().getActiveBusinessSlug())) {
                CommonMethods.showMessage(
                    this,
                    getString(R.string.no_active_business_found)
                )
            } else if (getViewModel().isSyncIntervalPassed()) {
                verifyPermissionAndStartSync()
            } else {
                // The interval seconds from remote config are inserted into the message as text.
                CommonMethods.showMessage(
                    this,
                    String.format(
                        getString(R.string.cant_sync_due_to_interval_constrainst),
                        RemoteConfigHelper.getIntervalSecondsInSync().toString()
                    )
                )
            }
        }
    }

    /**
     * Repeats the slug and interval checks, then observes the permission LiveData with this
     * activity as owner. A sync starts only when it emits true.
     */
    private fun verifyPermissionAndStartSync() {
        if (!TextUtils.isEmpty(getViewModel().getActiveBusinessSlug())) {
            tvSyncProgress?.text = getViewModel().getLastSyncAgoString()
            if (getViewModel().isSyncIntervalPassed()) {
                getViewModel().checkActiveBusinessPermissions().observe(this) {
                    if (it && getViewModel().getActiveBusinessSlug() != null) {
                        getViewModel().startSynchronizing()
                        // Registered after starting so that onSyncStarted, onProgressUpdate and
                        // onSyncStopped are delivered here.
                        setSyncBroadcastListener(this)
                    }
                }
            }
        }
    }

    var ivSynchronize: ImageView? = null
    var tvSyncProgress: TextView? = null
    /**
     * Hiding the sync button while a sync runs keeps a second sync from being triggered from this
     * screen.
     */
    override fun onSyncStarted() {
        MyLogger.d("On Sync started.")
        ivSynchronize?.visibility = View.GONE
        tvSyncProgress?.text = getString(R.string.syncing)
    }

    override fun onProgressUpdate(progressCalculated: Int) {
        ivSynchronize?.visibility = View.GONE
        MyLogger.d("On Progress update.." + progressCalculated)
        // Values outside 0..100, such as -1 or 150, fall back to the plain syncing text. A value
        // like 42 fills the percent format string.
        if (progressCalculated < 0 || progressCalculated > 100) {
            tvSyncProgress?.text = getString(R.string.syncing)
        } else {
            tvSyncProgress?.text = String.format(getString(R.string.syncing_percent), progressCalculated)
        }
    }

    override fun onSyncStopped() {
        MyLogger.d("On Sync stoped.")
        // Calls the base handler first, then restores the button and reloads the dashboard so it
        // shows the freshly synced data.
        super.onSyncStopped()
        ivSynchronize?.visibility = View.VISIBLE
        dashboardViewModel.loadDashboardData(this)
        tvSyncProgress?.text = getViewModel().getLastSyncAgoString()
    }

    /**
     * repeatOnLifecycle starts collection each time the activity reaches STARTED and cancels it on
     * stop. collectLatest drops an unfinished handler when a newer value arrives.
     */
    private fun checkSubscriptionStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().subscriptionStatusFlow.collectLatest { showSubscriptionWarning ->
                    if (showSubscriptionWarning == false) {
                        showSubscriptionWarningDialog()
                    }
                }
            }
        }
    }

    fun showSubscriptionWarningDialog() {
        // Throttled to once per 24 hours: 25 hours since the last showing shows the dialog, while
        // 24 or fewer does not. The timestamp is saved before showing, so repeated emissions
        // within the window don't stack dialogs.
        if (getViewModel().lastShownTrialWarningHoursAgo() > 24) {
            getViewModel().updateLastShowTrialWarning()
            TrialWarningDialog(
                this
            ) {
                // The dialog's action opens the subscription screen for the active business.
                MyBusinessSubscriptionActivity.open(this, getViewModel().getActiveBusiness())
            }.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_BUSINESS) {
            // The result is accepted if the picker returned OK, or if an active business exists
            // anyway. Otherwise the activity finishes, so home does not stay open without a
            // business.
            if (resultCode == RESULT_OK || getViewModel().getActiveBusiness() != null) {
                dashboardViewModel.loadDashboardData(this)
                // The Menu grid is built anew for the role and permissions held in the picked business
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.let { menus ->
                    menus.fragments.filterIsInstance<HomeFragment>().forEach {
                        // Detaching and reattaching tears down and recreates the fragment's view.
                        // commitNow makes the detach complete before the attach runs.
                        menus.beginTransaction().detach(it).commitNow()
                        menus.beginTransaction().attach(it).commitNow()
                    }
                }
                // With a new business in place, the subscription is checked again, a sync is
                // attempted and subscription collection is restarted.
                getViewModel().checkForActiveSubscription()
                synchronize()
                checkSubscriptionStatus()
            } else {
                finish()
            }
        } else {
            // 100 is the code startBackup passes to loginWithGoogle. After a successful sign-in
            // the backup is attempted again.
            if (resultCode == RESULT_OK && requestCode == 100) {
                startBackup()
            }
        }

    }

    private fun setupFragments() {
        // The cast throws if the layout has no NavHostFragment under nav_host_fragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The three tabs are top-level destinations, so the action bar shows no Up arrow on them.
        // There is no drawer, and the fallback Up listener returns false.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_dashboard,
                R.id.navigation_menu,
                R.id.navigation_more
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()


        setupActionBarWithNavController(navController, appBarConfiguration)
        bottomNavigationView.setupWithNavController(navController)
        // Selecting the item navigates, so the Menu tab is open on first display.
        bottomNavigationView.selectedItemId = R.id.navigation_menu
    }

    override fun onBackPressed() {
        // The backup worker is scheduled on every back press, before any checks.
        DatabaseBackupWorker.scheduleOnlyDatabaseBackupWorker(this)
        if (getViewModel().isNeedToShowBackupWarning()) {
            // Example: with the warning enabled, 10 hours since the last backup leaves normally,
            // while 30 hours opens the backup dialog.
            if (getViewModel().userPreferenceHelper.hoursPassedInLastBackup < 24) {
                super.onBackPressed()
            } else {
                CommonMethods.showMessageDialog(
                    this,
                    getString(R.string.you_did_not_backup_your_data_in_last_24_hours),
                    getString(R.string.backup_now), getString(R.string.cancel), object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            // Confirming goes to startBackup, which finishes after queuing the
                            // worker or asks for Drive access. Cancelling finishes without a
                            // backup.
                            if (successListener == true) {
                                startBackup()
                            } else {
                                finish()
                            }
                        }

                    })
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * With Drive permission, queues the cloud backup worker and closes the activity. Otherwise it
     * asks the user to sign in with request code 100, and onActivityResult re-enters here after a
     * successful sign-in.
     */
    fun startBackup() {
        if (getViewModel().isGoogleDrivePermissionAvailable()) {
            getViewModel().startBackupToCloudWorker()
            finish()
        } else {
            CommonMethods.showMessageDialog(this,
                getString(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive),
                getString(R.string.ok),
                getString(R.string.cancel),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener == true)
                            // Declining the dialog leaves the activity open with no backup.
                            getViewModel().loginWithGoogle(this@HomeActivityRevision4, 100)
                    }
                })
        }
    }

    /**
     * The feedback prompt of BaseHomeActivity is sent for the signed-in Firebase user.
     */
    override fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        // The sign-in check and its reply to the callback are delegated to FirebaseAuthHandler.
        FirebaseAuthHandler.isUserLoggedIn(callbackListenerFirebaseUser)
    }

    /**
     * Check for app updates; failures are logged instead of crashing
     */
    private fun checkForAppUpdates() {
        try {
            // Get the AppUpdateHelper instance from the Application class
            val myApplication = application as MyApplication
            // If the application object is not MyApplication, the cast throws and is caught by the
            // handler below along with any error from the update check.
            myApplication.appUpdateHelper.checkForUpdatesPeriodically(this)
        } catch (e: Exception) {
            // Safety mechanism - don't crash if update check fails
            android.util.Log.e("Debug_", "Error checking for updates", e)
        }
    }

}
