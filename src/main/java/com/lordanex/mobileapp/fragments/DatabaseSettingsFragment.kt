/*
 * Runs a settings screen for database upkeep: resetting data, syncing with the server, importing a
 * picked database file, and backing up to or restoring from a cloud service and Google Drive.
 * Click handlers and confirmation dialogs pass the work to DatabaseSettingsViewModel, and its
 * LiveData results are observed with the view lifecycle to update the progress bar, backup lists
 * and messages. Google Drive actions first check for Drive permission and otherwise offer a Google
 * sign-in, whose activity result sets the bound authentication flag and reloads the Drive backups.
 * While the fragment is resumed, a local broadcast receiver forwards backup progress to
 * populateBackupInfo, which blocks a second cloud backup while one is running.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.services.drive.model.File
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.adapter.CloudBackupAdapter
import com.lordanex.mobileapp.adapter.GDriveBackupAdapter
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.databinding.FragmentDatabaseBinding
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.interfaces.BackupUpdatesListener
import com.lordanex.mobileapp.interfaces.DbBackupSelectedListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.GenericCallbackListener
import com.lordanex.mobileapp.model.BackupDbMataData
import com.lordanex.mobileapp.model.BackupMetadaList
import com.lordanex.mobileapp.receiver.BackupAndRestoreBroadCastReceiver
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.getDbFileFromUri
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel
import java.util.Calendar

/**
 * Request code that pickDatabaseFile passes to startActivityForResult; onActivityResult matches it
 * to import the chosen file.
 */
const val REQUEST_CODE_PICK_DB_FILE = 10

const val REQUEST_CODE_SUBSCRIBE = 11

/**
 * Serves as the click listener for the plain layout rows, as the BackupUpdatesListener handed to
 * the broadcast receiver, and as the DbBackupSelectedListener handed to CloudBackupAdapter.
 */
class DatabaseSettingsFragment
    :
        BaseFragment<DatabaseSettingsViewModel, FragmentDatabaseBinding>(),
        View.OnClickListener,
        BackupUpdatesListener,
        DbBackupSelectedListener {
    // Set while progress broadcasts report a value of zero or more, and cleared on a negative
    // value; backupToCloud refuses to start another backup while it is true.
    private var serviceIsAlreadyRunning = false
    // Created on the first onResume and reused after that; it is registered in onResume and
    // unregistered in onPause, so progress only arrives while the fragment is in the foreground.
    private var broadcastReceiver: BackupAndRestoreBroadCastReceiver? = null
    override fun getViewModelClass(): Class<DatabaseSettingsViewModel> {
        return DatabaseSettingsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_database
    }

    companion object {
        fun newInstance() = DatabaseSettingsFragment()
        const val TAG = "DatabaseSettingsFragment"
    }

    // The last sync label stays null when there is no context. The two Drive rows use their own
    // lambdas wrapped in activity?.apply, so taps do nothing once the fragment is detached from
    // its activity.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isAdmin = viewModel.isAdminUser()
        binding.isGoogleAccountAuthenticated =
            viewModel.isGoogleDrivePermissionAvailable()
        binding.lastSyncTime = context?.let {
            viewModel.userPreferenceHelper.getLastSyncTimeAsLabel(
                it,
                viewModel.activeBusinessSlug,
                viewModel.activeUserSlug
            )
        }
        binding.lytSyncDatabase.setOnClickListener(this)
        binding.lytResetAllData.setOnClickListener(this)
        binding.lytImportDatabase.setOnClickListener(this)
        binding.lytBackupToCloud.setOnClickListener(this)
        binding.lytCreateLocalBackup.setOnClickListener(this)
        binding.lytBackupToGoogleDrive.setOnClickListener {
            activity?.apply {
                backupToGoogleDrive()
            }
        }
        binding.lytRestoreGoogleDriveBackup.setOnClickListener {
            activity?.apply {
                restoreFromGoogleDrive()
            }
        }
        // Both helpers observe with viewLifecycleOwner, so they must run here after the view
        // exists; their observers go away when the view is destroyed.
        setObserverOnCloudAndGoogleBackup()
        updateMetadataInfo()
    }

    private fun setObserverOnCloudAndGoogleBackup() {
        // Each success builds a new layout manager and GDriveBackupAdapter for the returned files,
        // and tapping a row restores that Drive file after confirmation. Any state other than
        // loading or success only hides the progress bar.
        viewModel.getAllBackupFiles().observe(viewLifecycleOwner) {
            when (it.state) {
                NetworkResponse.StateEnum.STATE_LOADING -> {
                    binding.progRestore.visibility = View.VISIBLE
                }
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    binding.progRestore.visibility = View.GONE
                    binding.gCloudBackups.visibility = View.VISIBLE
                    val backupFiles = it.data?.files
                    val callBackListener = object : GenericCallbackListener<File?> {
                        override fun onResponse(item: File?) {
                            item?.apply {
                                restoreFromGoogleDrive(this)
                            }
                        }
                    }
                    val adapter = GDriveBackupAdapter(backupFiles, callBackListener)
                    binding.gCloudBackups.layoutManager = LinearLayoutManager(context)
                    binding.gCloudBackups.adapter = adapter
                }
                else -> {
                    binding.progRestore.visibility = View.GONE
                }
            }
        }
    }

    // Deletes the active business's data once the user confirms.
    private fun resetAllData() {
        CommonMethods.showWarningDialog(context, getString(R.string.delete_all),
            getString(R.string.are_you_sure_you_want_to_delete_all_data), object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    // Declining the dialog leaves the data untouched. After confirmation, every
                    // emission from the returned LiveData shows the removal message.
                    if (successListener) viewModel.resetAllData().observe(viewLifecycleOwner) {
                        CommonMethods.showMessage(context, getString(R.string.all_data_removed_successfully))
                    }
                }
            })
    }

    // Does nothing for a null file. After confirmation, success delivers a local path string whose
    // file is imported into dbManager, failure shows the response message, and loading shows the
    // progress bar.
    private fun restoreFromGoogleDrive(dbFileNameToRestore: File?) {
        dbFileNameToRestore?.apply {
            CommonMethods.showWarningDialog(
                context,
                getString(R.string.backup_restore),
                getString(R.string.by_restoring_backup_your_current_data_will_be_replaced),
                getString(R.string.restore), object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener)
                            // this@apply is the Drive File received by the method, not the
                            // listener object.
                            viewModel.restoreGoogleDriveBackupFile(this@apply)
                                .observe(viewLifecycleOwner) {
                                    when (it.state) {
                                        NetworkResponse.StateEnum.STATE_SUCCESS -> {
                                            val dbFilePath = it.data as String?
                                            dbFilePath?.apply {
                                                binding.progRestore.visibility = View.GONE
                                                DbImportExportUtils.importDBWithFile(
                                                    viewModel.dbManager, context, java.io.File(dbFilePath)
                                                )
                                            }
                                        }
                                        NetworkResponse.StateEnum.STATE_FAILURE -> {
                                            binding.progRestore.visibility = View.GONE
                                            CommonMethods.showMessage(context, it.message)
                                        }
                                        NetworkResponse.StateEnum.STATE_LOADING -> {
                                            binding.progRestore.visibility = View.VISIBLE
                                        }
                                        else -> {}
                                    }
                                }
                    }
                })
        }
    }

    // With Drive permission, asks for confirmation to restore the latest backup that the view
    // model knows of. Without it, shows the permission dialog and starts no restore.
    private fun restoreFromGoogleDrive() {
        if (viewModel.isGoogleDrivePermissionAvailable()) {
            restoreFromGoogleDrive(viewModel.getLatestBackupFile())
        } else {
            showGoogleDrivePermissionsDialog()
        }


    }

    // Choosing OK starts viewModel.loginWithGoogle with the host activity. Cancel, or a missing
    // context or activity, does nothing.
    private fun showGoogleDrivePermissionsDialog() {
        context?.apply {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.you_need_to_allow_salesbook_to_store_files_on_your_google_drive),
                getString(R.string.ok),
                getString(R.string.cancel),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener)
                            activity?.apply {
                                viewModel.loginWithGoogle(this)
                            }
                    }
                })
        }
    }

    // With Drive permission, the upload is handed to startBackupWorker. Without it, the permission
    // dialog is shown instead.
    private fun backupToGoogleDrive() {
        if (viewModel.isGoogleDrivePermissionAvailable()) {
            viewModel.startBackupWorker()
        } else {
            showGoogleDrivePermissionsDialog()
        }


    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    // Asks the view model to reload the Drive backups, then observes the backup metadata. Runs
    // from onViewCreated and again when populateBackupInfo sees a backup end.
    private fun updateMetadataInfo() {
        viewModel.reLoadGoogleDriveAvailableBackup()
        viewModel.getAvailableBackupInfo().observe(viewLifecycleOwner) {
            showMetadataInfo(it)
        }
    }


    // A null list hides the cloud backup list. Otherwise the latest backup's content description
    // is logged and the entries are shown in reversed order, so the last stored entry comes first;
    // tapping one calls onBackupSelected.
    private fun showMetadataInfo(metadataList: BackupMetadaList?) {
        metadataList?.let {
            binding.cloudBackupList.visibility = View.VISIBLE
            viewModel.logActionEvent(
                FirebaseEventsEnum.ACTION_EVENT_SHOW_METADATA_INFO,
                it.latestBackupInfo?.backupContentDesc
            )
            binding.cloudBackupList.layoutManager = LinearLayoutManager(context)
            binding.cloudBackupList.adapter =
                CloudBackupAdapter(metadataList.dbBackups?.reversed(), this)
        } ?: run {
            //No backups available
            binding.cloudBackupList.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        upRegisterReceiver()
    }

    // Progress of zero or more, for example 0 or 57, means a backup is running: the info row is
    // shown and new cloud backups are refused. A negative value, for example -1, ends it: the row
    // is hidden and the metadata is reloaded so the new backup appears.
    private fun populateBackupInfo(prog: Int) {
        if (prog >= 0) {
            serviceIsAlreadyRunning = true
            binding.lytBackupInfo.visibility = View.VISIBLE
        } else {
            serviceIsAlreadyRunning = false
            binding.lytBackupInfo.visibility = View.GONE
            updateMetadataInfo()
        }
    }

    // The listener is attached again on every call because upRegisterReceiver clears it in
    // onPause. With no context, registration is skipped, and the filter action must match the
    // action the sender broadcasts.
    private fun registerReceiver() {
        if (broadcastReceiver == null)
            broadcastReceiver =
                BackupAndRestoreBroadCastReceiver()
        broadcastReceiver?.setUpdatesListener(this)
        val intent = IntentFilter("broadcast_database_update")
        context?.apply {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(broadcastReceiver!!, intent)
        }


    }

    // Clearing the listener removes the receiver's reference to this fragment, so a broadcast that
    // is still in flight no longer updates a paused fragment.
    private fun upRegisterReceiver() {
        if (broadcastReceiver != null)
            context?.apply {
                LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(broadcastReceiver!!)
            }
        broadcastReceiver?.setUpdatesListener(null)
    }

    // Called by CloudBackupAdapter with the tapped entry; a null item passes a null file name on
    // to restoreBackup.
    override fun onBackupSelected(item: BackupDbMataData?) {
        restoreBackup(item?.dbFileName)
    }

    // For the file picker, a result without a Uri shows an invalid-format message and stops.
    // Otherwise the Uri is resolved to a file through getDbFileFromUri, and the file is imported
    // only if it exists. Cancelled results and other request codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_PICK_DB_FILE && resultCode == RESULT_OK) {
            data?.let {
                val dbFile = it.data ?: run {
                    CommonMethods.showMessage(context, getString(R.string.invalid_file_format))
                    return
                }
                val dbFilePath: java.io.File? = context?.getDbFileFromUri(dbFile)
                if (dbFilePath != null && dbFilePath.exists()) DbImportExportUtils.importDBWithFile(
                    viewModel.dbManager,
                    context,
                    dbFilePath
                )
            }
        } else if (resultCode == RESULT_OK && requestCode == 110) {
            // Result of the Google sign-in flow
            onGoogleAuthSuccess(data)

        }
    }

    // Marks Drive as authenticated in the binding and reloads the Drive backups, so the restore
    // list can fill without reopening the screen.
    fun onGoogleAuthSuccess(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        task.result
        binding.isGoogleAccountAuthenticated = true
        binding.notifyPropertyChanged(1)
        viewModel.reLoadGoogleDriveAvailableBackup()
    }

    // The type argument is ignored, so every update goes to populateBackupInfo.
    override fun onProgressUpdate(type: String, progress: Int) {
        populateBackupInfo(progress)
    }

    override fun onPermissionDenied() {
        context?.let {
            CommonMethods.showMessageDialog(
                it,
                getString(R.string.in_sufficient_permission_for_backup_to_google_drive)
            )
        }
    }

    // The Drive rows have their own lambdas, so only the five rows registered with this listener
    // reach here, and a null view matches no branch.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lytResetAllData -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_RESET_ALL_DATABASE)
                resetAllData()
            }
            R.id.lytSyncDatabase -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_IMPORT_LOCAL_DATABASE)
                syncDataWithServer()
            }
            R.id.lytImportDatabase -> {
                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_IMPORT_LOCAL_DATABASE)
                pickDatabaseFile()
            }
            R.id.lytCreateLocalBackup -> {
                createLocalBackup()
            }
            R.id.lytBackupToCloud -> {
                backupToCloud()
            }
        }
    }

    // The checks run in order: with no internet connection while hosted by a BaseActivity, a
    // dialog is shown; with no context, it returns silently; while a backup is running, a wait
    // message is shown. Only after all three pass is the event logged and the backup service
    // started.
    private fun backupToCloud() {

        viewModel.getLoggedInUser()
        if (activity is BaseActivity<*, *>) {
            if (!(activity as BaseActivity<*, *>).isConnectedToInternet()) {
                CommonMethods.showMessageDialog(
                    activity as BaseActivity<*, *>,
                    getString(R.string.msg_no_internet_connection_found)
                )
                return
            }
        }
        context ?: run { return }
        if (serviceIsAlreadyRunning) {
            CommonMethods.showMessage(context, getString(R.string.some_thing_already_in_progress_please_wait))

            return
        }

        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_BACKUP_DATABASE_TO_CLOUD)
        viewModel.startBackupService()
    }

    // Only shows an ineligibility message; no backup file is created.
    private fun createLocalBackup() {
        CommonMethods.showMessage(context, getString(R.string.you_are_not_eligible_for_this_feature))

    }

    private fun isWithin24Hours(): Boolean {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        if (year != 2023)
            return false
        val month = c.get(Calendar.MONTH)// Note: zero based!
        if (month != 4)
            return false

        val day = c.get(Calendar.DAY_OF_MONTH)
        return day <= 31
    }

    private fun syncDataWithServer() {
        viewModel.startSynchronizing()
    }

    // Opens the system document picker for any MIME type, so the file is only checked after
    // selection in onActivityResult. If no activity handles the intent, the exception is caught
    // and a message is shown.
    private fun pickDatabaseFile() {
        try {
            val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            startActivityForResult(intent, REQUEST_CODE_PICK_DB_FILE)
        } catch (ex: Exception) {
            CommonMethods.showMessage(context, getString(R.string.no_activity_found_to_handle_this_action))
        }
    }


    // Does nothing without a context; otherwise passes the file name, which may be null, and the
    // context to startRestoreService.
    private fun restoreBackup(dbFileNameToRestore: String?) {
        context?.apply {
            viewModel.startRestoreService(dbFileNameToRestore, this)
        }
    }
}
