/*
 * Base screen that pairs a subclass-chosen view model with a data-binding layout, creates both in
 * onCreate and applies the saved language to the context's resources. From onResume to onPause it
 * keeps four receivers registered (sync, API status, backup and network) and removes them again,
 * so their events reach the screen only while it is in the foreground. Sync events go to whatever
 * listener setSyncBroadcastListener stored, and network changes go to the overridable
 * onNetworkStateChanged. An unauthorized API status leads to a dialog that opens login. The
 * notification and Bluetooth helpers store one shared callback, which onRequestPermissionsResult
 * later answers.
 */
package com.lordanex.mobileapp.activity

import android.Manifest
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.dialog.AppAlerts
import com.lordanex.mobileapp.dialog.SubscriptionDialog
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.receiver.ApiStatusBroadcastReceiver
import com.lordanex.mobileapp.receiver.BackupAndRestoreBroadCastReceiver
import com.lordanex.mobileapp.receiver.NetworkChangeBroadcastReceiver
import com.lordanex.mobileapp.receiver.SyncBroadcastReceiver
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.InAppUpdateManager
import com.lordanex.mobileapp.utils.Utils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import java.util.Locale

/**
 * Subclasses supply the view model class, layout, title and an optional local database view model
 * class. Bounding VM by BaseModuleViewModel is what lets the unauthorized handler call
 * logUnAuthenticatedEvent and clearUserData.
 */
abstract class BaseActivity<VM : BaseModuleViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * A single slot shared by all request helpers, so a new request overwrites any earlier
     * listener that has not yet been answered.
     */
    private var permissionCallbackListener: GeneralCallbackListener? = null
    lateinit var viewModel: VM
    /**
     * The JvmName is needed because the lateinit property already generates a JVM method named
     * getViewModel, and the two would otherwise clash.
     */
    @JvmName("viewModelOf") fun getViewModel(): VM = viewModel
    /**
     * Stays null when getLocalDbViewModelClass returns null.
     */
    var localDbViewModel: LocalDbViewModel? = null
    @JvmName("localDbViewModelOf") fun getLocalDbViewModel() = localDbViewModel
    lateinit var binding: DB

    companion object {
        const val KEY_API_URL = "api_url"
        const val KEY_STATUS_CODE_RECEIVED = "status_code"
        /**
         * This is a var rather than a const, and registerApiStatusCodeListener reads its current
         * value each time it registers.
         */
        var API_STATUS_CODE_EVENT: String = "ApiStatusCodeEvent"
        /**
         * These codes are matched in onRequestPermissionsResult, except for the camera code 101,
         * whose results reach no listener.
         */
        const val REQUEST_CODE_STORAGE_PERMISSIONS = 123
        const val REQUEST_CODE_CAMERA_PERMISSION = 101
        const val REQUEST_CODE_POST_NOTIFICATION = 102
        const val REQUEST_CODE_SMS_PERMISSION = 124
        const val REQUEST_CODE_BLUETOOTH_PERMISSION = 125
    }

    /**
     * Return null to skip creating localDbViewModel.
     */
    abstract fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?

    abstract fun getLayoutRes(): Int
    abstract fun getViewModelClass(): Class<VM>
    /**
     * No-op by default. It is called only through the network receiver, which is registered
     * between onResume and onPause.
     */
    protected open fun onNetworkStateChanged(networkConnected: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity's ViewModelStore, so the instance survives configuration
        // changes. It must be set before the unauthorized handler touches viewModel.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        getLocalDbViewModelClass()?.let { localDbViewModel = ViewModelProvider(this).get(it) }
        try {
            // If data binding throws, the plain layout is still shown, but binding stays
            // uninitialized and any later read throws UninitializedPropertyAccessException.
            binding = DataBindingUtil.setContentView(this, getLayoutRes())
        } catch (e: Exception) {
            setContentView(getLayoutRes())
            e.printStackTrace()
        }

        // Runs after the layout is set, so it affects resources resolved from this point on, not
        // views already inflated.
        setCurrentLocaleInContext(this)
    }

    open fun setCurrentLocaleInContext(context: Context?) {
        if (context != null) {
            // Leaves resources untouched when no Settings instance exists. Otherwise a code such
            // as "fr" becomes Locale("fr") and is written into the shared Resources configuration.
            if (Settings.getInstance(context) == null) return
            val locale = Locale(Settings.getInstance(context).selectedLanguageCode)
            context.resources.configuration.setLocale(locale)
            context.resources.updateConfiguration(
                context.resources.configuration,
                context.resources.displayMetrics
            )
        }
    }

    /**
     * Exact alarms need no user grant below API 31 (S), so the method returns true there. On 31
     * and above it returns false if AlarmManager is unavailable.
     */
    fun isExactAlarmPermissionGranted(): Boolean {
        val alarmManager =
            getSystemService(Context.ALARM_SERVICE) as? AlarmManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager?.canScheduleExactAlarms() ?: false
        } else {
            return true
        }
    }

    fun isCameraPermissionGranted() =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED


    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older versions
     * report true.
     */
    fun isNotificationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionState = ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS)
            return permissionState == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * Below API 33 the listener is answered true at once without a prompt. On 33 and above the
     * answer arrives later through onRequestPermissionsResult under code 102.
     */
    fun askForNotificationPermission(callbackListener: GeneralCallbackListener?) {
        permissionCallbackListener = callbackListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(POST_NOTIFICATIONS),
                REQUEST_CODE_POST_NOTIFICATION
            )
        } else {
            callbackListener?.onOperationResponse(true)
        }
    }

    /**
     * No listener is stored, and code 101 falls through onRequestPermissionsResult, so the caller
     * is not told the outcome.
     */
    fun askForCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CODE_CAMERA_PERMISSION
        )
    }

    /**
     * Opens this package's exact-alarm settings page, and nothing reports back. The grant is
     * visible only by calling isExactAlarmPermissionGranted afterwards. Below API 31 nothing
     * happens.
     */
    fun askForExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * A new receiver is built on each resume, because the unregister step nulls it. Each callback
     * reads syncListener when the event fires, so a listener set after registration still receives
     * events.
     */
    private fun registerSyncBroadcastReceiver() {
        if (syncBroadCastReceiver == null) {
            syncBroadCastReceiver =
                SyncBroadcastReceiver(object : SyncBroadcastReceiver.SyncBroadcastListener {
                    override fun onSyncStarted() {
                        syncListener?.onSyncStarted()
                    }

                    override fun onSyncStopped() {
                        syncListener?.onSyncStopped()
                    }

                    override fun onProgressUpdate(progressCalculated: Int) {
                        syncListener?.onProgressUpdate(progressCalculated)
                    }

                    override fun onSyncSuccess() {
                        syncListener?.onSyncSuccess()
                    }

                    override fun onSyncFailed() {
                        syncListener?.onSyncFailed()
                    }
                })
        }

        syncBroadCastReceiver?.also {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                it,
                IntentFilter("syncing")
            )
        }
    }

    private fun unRegisterSyncBroadcastReceiver() {
        syncBroadCastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                it
            )
        }
        // Nulled so that the next registerSyncBroadcastReceiver builds a fresh receiver.
        syncBroadCastReceiver = null
    }

    /**
     * Looked up lazily on the first showLoading. If the layout has no R.id.progLoading, it stays
     * null and both loading calls do nothing.
     */
    private var progressBar: ProgressBar? = null
    open fun showLoading() {
        if (null == progressBar) {
            progressBar = findViewById(R.id.progLoading)
        }
        progressBar?.visibility = View.VISIBLE

    }

    /**
     * Has no effect until showLoading has run at least once, since the bar is found only there.
     */
    open fun hideLoading() {
        progressBar?.visibility = View.GONE

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage, SMS, Bluetooth and notifications share one listener, so the latest request's listener gets the
        // result. It reports true only when every entry is granted; an empty array leaves the flag
        // true.
        when (requestCode) {
            REQUEST_CODE_STORAGE_PERMISSIONS, REQUEST_CODE_SMS_PERMISSION, REQUEST_CODE_BLUETOOTH_PERMISSION, REQUEST_CODE_POST_NOTIFICATION -> {
                var permissionGranted = true
                grantResults.forEach {
                    if (it != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false
                    }
                }
                if (permissionGranted) {
                    permissionCallbackListener?.onOperationResponse(true)
                } else {
                    permissionCallbackListener?.onOperationResponse(false)
                }
            }
        }
    }

    /**
     * activeNetworkInfo is null when no network is active, so this returns true only for an active
     * network that reports itself connected.
     */
    fun isConnectedToInternet(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
            return true
        }
        return false
    }

    /**
     * Answers true immediately, with no system check or prompt.
     */
    fun askForSmsPermission(generalCallbackListener: GeneralCallbackListener) {
        generalCallbackListener.onOperationResponse(true)
    }

    /**
     * Uses AndroidViewModelFactory so that view models needing an Application can be built. It
     * shares the same viewModelStore as the provider in onCreate.
     */
    fun getViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(
            this.viewModelStore,
            AndroidViewModelFactory.getInstance(this.application)
        )
    }

    /**
     * Below API 31 both statuses count as granted, so the list is empty and the listener gets true
     * synchronously. For example, on API 31 with CONNECT granted and SCAN denied, only
     * BLUETOOTH_SCAN is requested under code 125.
     */
    fun checkBluetoothPermission(permissionCallbackListener: GeneralCallbackListener?) {
        this.permissionCallbackListener = permissionCallbackListener
        val bluetoothPermissionStatus =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            else PackageManager.PERMISSION_GRANTED

        val bluetoothScanStatus =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ActivityCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_SCAN
            ) else PackageManager.PERMISSION_GRANTED

        val permissionsToAsk = ArrayList<String>()
        if (bluetoothPermissionStatus != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsToAsk.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (bluetoothScanStatus != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsToAsk.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        // No prompt is shown when everything is already granted. Otherwise the listener is
        // answered later in onRequestPermissionsResult.
        if (permissionsToAsk.isEmpty()) {
            permissionCallbackListener?.onOperationResponse(true)
        } else {
            ActivityCompat.requestPermissions(
                this,
                permissionsToAsk.toTypedArray(),
                REQUEST_CODE_BLUETOOTH_PERMISSION
            )
        }
    }


    /**
     * The title is refreshed from the subclass on every resume, then the four receivers are
     * registered. Each one is undone in onPause.
     */
    override fun onResume() {
        super.onResume()
        title = getTitleStr()
        registerSyncBroadcastReceiver()
        registerApiStatusCodeListener()
        registerBackupBroadcastReceiver()
        registerNetworkStateBroadcastReceiver()
    }

    /**
     * Hides the keyboard and unregisters all four receivers, so no sync, status, backup or network
     * event is handled while paused.
     */
    override fun onPause() {
        super.onPause()
        Utils.hideKeyboard(this)
        unRegisterApiStatusCodeListener()
        unRegisterSyncBroadcastReceiver()
        unRegisterBackupBroadcastReceiver()
        unRegisterNetworkStateBroadcastReceiver()
    }

    abstract fun getTitleStr(): String

    private var syncBroadCastReceiver: SyncBroadcastReceiver? = null
    private var networkStateBroadcastReceiver: NetworkChangeBroadcastReceiver? = null

    /**
     * Uses the context's registerReceiver rather than LocalBroadcastManager, because
     * CONNECTIVITY_ACTION and WIFI_STATE_CHANGED_ACTION are system broadcasts.
     */
    private fun registerNetworkStateBroadcastReceiver() {

        if (networkStateBroadcastReceiver == null) {
            networkStateBroadcastReceiver =
                NetworkChangeBroadcastReceiver(object :
                    NetworkChangeBroadcastReceiver.NetworkStateListener {
                    override fun onNetworkStateChanged(networkConnected: Boolean) {
                        this@BaseActivity.onNetworkStateChanged(networkConnected)
                    }

                })
        }

        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(
            WifiManager.WIFI_STATE_CHANGED_ACTION
        )

        registerReceiver(networkStateBroadcastReceiver, filter)

    }

    /**
     * The receiver is not nulled here, so the same instance is registered again on the next
     * resume.
     */
    private fun unRegisterNetworkStateBroadcastReceiver() {
        networkStateBroadcastReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * The receiver property is initialized during construction, so it already exists by onResume.
     * It reads viewModel only when an event arrives.
     */
    private fun registerApiStatusCodeListener() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            apiStatusCodeBroadCastReceiver,
            IntentFilter().apply {
                addAction(
                    API_STATUS_CODE_EVENT
                )
            }
        )
    }


    private fun unRegisterApiStatusCodeListener() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            apiStatusCodeBroadCastReceiver
        )
    }

    /**
     * A single instance for the activity's lifetime, registered and unregistered on each resume
     * and pause.
     */
    private var backupBroadcastReceiver = BackupAndRestoreBroadCastReceiver()

    private fun registerBackupBroadcastReceiver() {
        // Only local broadcasts with the action "broadcast_database_update" are received.
        val myFilter = IntentFilter("broadcast_database_update")
        LocalBroadcastManager.getInstance(this).registerReceiver(
            backupBroadcastReceiver, myFilter
        )
    }

    private fun unRegisterBackupBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            backupBroadcastReceiver
        )
    }

    /**
     * Steps run in order: log the event, clear user data, then show the
     * dialog.
     */
    private val apiStatusCodeBroadCastReceiver: BroadcastReceiver =
        ApiStatusBroadcastReceiver(object : ApiStatusBroadcastReceiver.UnAuthorizedListener {
            override fun onUnAuthorizedError(apiUrl: String?, statusCode: String) {
                viewModel.logUnAuthenticatedEvent(apiUrl, statusCode)
                viewModel.clearUserData()
                showUnAuthorizedDialog()
            }
        })


    /**
     * While this is null, sync events are received but dropped.
     */
    private var syncListener: SyncBroadcastReceiver.SyncBroadcastListener? = null
    fun setSyncBroadcastListener(syncBroadcastListener: SyncBroadcastReceiver.SyncBroadcastListener?) {

        syncListener = syncBroadcastListener
    }

    /**
     * Login opens for any dialog response, whatever Boolean the callback carries.
     */
    private fun showUnAuthorizedDialog() {

        AppAlerts.showUnauthorizedDialog(this,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    LoginActivity.openFromUnAuthorized(this@BaseActivity)
                }
            })
    }

    /**
     * replace removes any fragment already in the container. commit is asynchronous and throws
     * IllegalStateException if the state has already been saved.
     */
    fun pushFragment(fragment: Fragment, resId: Int) {
        supportFragmentManager.beginTransaction()
            .replace(resId, fragment, fragment.tag)
            .commit()
    }

    /**
     * Returns true only for ERROR_NO_SUBSCRIPTION, after showing a dialog whose action opens the
     * subscription screen. A null response or any other error returns false, leaving handling to
     * the caller.
     */
    fun handleGeneralError(response: NetworkResponse<*>?): Boolean {

        return when (response?.error) {
            NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION -> {
                SubscriptionDialog(this, { MyBusinessSubscriptionActivity.open(this, null) }).show()
                true
            }
            else -> false
        }

    }

    /**
     * Cancelling the immediate in-app update closes this activity. Other request codes and results
     * pass through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == InAppUpdateManager.IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                finish()
            }
        }
    }
}
