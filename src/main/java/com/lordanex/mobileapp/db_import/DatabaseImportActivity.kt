/*
 * Imports a database file that was shared with or opened in the app, and then either restarts the
 * app or ties the imported data to a new business. readViewIntent reads the file Uri from the
 * intent and checks that a user is logged in. It then asks the user to confirm with a warning
 * dialog. On confirmation, importDatabase copies the content into the cache directory and passes
 * the copy to DbImportExportUtils.importDbSync off the main thread. A true result counts as
 * success: with a dummy business active the main activity restarts, and otherwise the view model
 * creates a business and relinks the imported rows before the screen closes.
 */
package com.lordanex.mobileapp.db_import

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.LoginActivity
import com.lordanex.mobileapp.constents.ConstantsBase
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.databinding.ActivityDatabaseImportBinding
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AsyncTasks
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class DatabaseImportActivity : Hilt_DatabaseImportActivity<DatabaseImportViewModel, ActivityDatabaseImportBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_database_import)
        readViewIntent()
    }

    override fun getTitleStr(): String {
        return getString(R.string.import_database)

    }

    private fun readViewIntent() {
        try {
            // The share extra takes priority and the intent's data string is the fallback. Any
            // exception thrown while resolving the Uri lands in the catch below, which reports
            // file not found and closes the screen.
            val importFile: Uri = intent.extras?.get(Intent.EXTRA_STREAM) as Uri? ?: Uri.parse(intent.dataString)
            if (importFile == null) {
                CommonMethods.showMessage(this, getString(R.string.file_not_found))
                finish()
                return;
            }
            val userPreference = UserPreferenceHelper(this)
            // Importing is refused without a stored user, because linking the data later needs the
            // active user's slug.
            if(userPreference.getUserFromPreference() == null) {
                CommonMethods.showMessage(this, getString(R.string.you_must_be_logged_in_before_importing_database))
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
                return
            }
            var warningMsg = getString(R.string.warning_import_database)
            // A business slug other than the dummy one means a real business is active, so the
            // stronger business-specific warning is shown.
            if (!(viewModel.getActiveBusinessSlug().equals(ConstantsBase.DUMMY_BUSINESS_SLUG))) {
                warningMsg =
                    String.format(getString(R.string.warning_import_database_business))
            }
            CommonMethods.showWarningDialog(
                this,
                getString(R.string.warning), warningMsg, object : GeneralCallbackListener {
                    // Confirming starts the import, and any other answer just closes the screen
                    // without touching the database.
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            importDatabase(importFile)
                        } else  finish()
                    }
                }
            )
        } catch (e: Exception) {
            CommonMethods.showMessage(this, getString(R.string.file_not_found))
            finish()
        }
    }

    private fun importDatabase(importFile: Uri?) {
        object : AsyncTasks<Any?>() {
            override fun onPreExecute() {
                showLoading()
            }

            override fun doInBackground(): Any? {
                try {
                    // Both streams are closed by use. The value of importDbSync becomes
                    // doInBackground's result. A null stream from the resolver fails at the !! and
                    // is caught below.
                    return this@DatabaseImportActivity.contentResolver.openInputStream(importFile!!).use { inputStream ->
                        val file = File(cacheDir, "dbFile.db")
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(4 * 1024)
                            var contentLength: Int
                            while (inputStream!!.read(buffer).also { contentLength = it } != -1) {
                                output.write(buffer, 0, contentLength)
                            }
                            // The copy is flushed so that every byte is written to the file before
                            // importDbSync opens it.
                            output.flush()
                            DbImportExportUtils.importDbSync(
                                viewModel.databaseManager,
                                this@DatabaseImportActivity,
                                file
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only logged; onPostExecute then gets null and reports the file as invalid.
                    MyLogger.d(e)
                }
                return null
            }

            override fun onPostExecute(result: Any?) {
                // Not a database file (false) or not readable (null): nothing was imported.
                if (result != true) {
                    CommonMethods.showMessage(this@DatabaseImportActivity, getString(R.string.invalid_file_format))
                    return finish()
                }
                // When a real business is active, the app does not restart. Instead the last-sync
                // preference is reset and the imported rows are moved to a newly created business.
                if (!(viewModel.getActiveBusinessSlug().equals(ConstantsBase.DUMMY_BUSINESS_SLUG))) {
                    viewModel.userPreferenceHelper.resetLastSyncPrefKey()
                    linkDataToCurrentBusinessAndFinish()
                    return
                }
                Toast.makeText(
                    this@DatabaseImportActivity,
                    getString(R.string.db_imported_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                // The main activity is restarted only when the dummy business is active.
                CommonMethods.restartMainActivity(this@DatabaseImportActivity)
            }
        }.execute()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_database_import
    }

    override fun getViewModelClass(): Class<DatabaseImportViewModel> {
        return DatabaseImportViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {return null;}

    /**
     * Creates a business for the imported data and makes it active, and closes the screen only
     * when that succeeds.
     */
    private fun linkDataToCurrentBusinessAndFinish() {
        showLoading()
        // Open the imported database before linking its data
        viewModel.databaseManager.database.openHelper.readableDatabase
        // The activity is the lifecycle owner, so the result is delivered only while the screen is
        // alive, once the view model posts it.
        viewModel.createNewBusinessAndLinkData()
            .observe(this, { response ->
                hideLoading()
                // On error the loader is hidden, the message is shown and the screen stays open.
                if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    CommonMethods.showMessage(this, getString(R.string.data_link_completed))
                    // The new business becomes active, and the calibrate flag is set so that the
                    // app calibrates with the server next.
                    viewModel.setActiveBusiness(response.data)
                    viewModel.setCalibrateData()
                    finish()
                } else {
                    CommonMethods.showMessage(this, response.message)
                }
            })
    }
}
