/*
 * Shows an available update's version and changelog, and drives its download and install through
 * the UpdateManager it is given. Tapping the update button reveals the progress row and disables
 * both buttons. UpdateManager then reports progress, success or error through callbacks, and each
 * one is posted back to the UI thread through the activity. A successful download leads to
 * installation, or to the install-permission request when installs aren't allowed yet. An error
 * re-enables the buttons and offers a retry. A forced update hides the later button and makes the
 * dialog non-cancelable.
 */
package com.lordanex.mobileapp.update

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.update.model.UpdateInfo

class UpdateDialog(
    private val activity: FragmentActivity,
    private val updateInfo: UpdateInfo,
    private val updateManager: UpdateManager
) : Dialog(activity, R.style.userExperienceDialogCross) {

    /**
     * These view fields are lateinit and are assigned in initViews from onCreate, so any method
     * that touches them must run only after the dialog has been created.
     */
    private lateinit var tvVersionName: TextView
    private lateinit var tvChangelog: TextView
    private lateinit var llDownloadProgress: LinearLayout
    private lateinit var tvProgressPercentage: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var btnLater: Button
    private lateinit var btnUpdate: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update_available, null)
        setContentView(view)

        initViews(view)
        setupViews()
        setupClickListeners()

        // Makes the dialog window fill the screen width, while its height follows the inflated
        // content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Both flags are the inverse of isForced, so for a forced update neither the back press
        // nor a tap outside closes the dialog.
        setCancelable(!updateInfo.isForced)
        setCanceledOnTouchOutside(!updateInfo.isForced)
    }

    private fun initViews(view: View) {
        tvVersionName = view.findViewById(R.id.tv_version_name)
        tvChangelog = view.findViewById(R.id.tv_changelog)
        llDownloadProgress = view.findViewById(R.id.ll_download_progress)
        tvProgressPercentage = view.findViewById(R.id.tv_progress_percentage)
        progressBar = view.findViewById(R.id.progress_bar)
        btnLater = view.findViewById(R.id.btn_later)
        btnUpdate = view.findViewById(R.id.btn_update)
    }

    private fun setupViews() {
        tvVersionName.text = updateInfo.versionName
        tvChangelog.text = updateInfo.changelog

        if (updateInfo.isForced) {
            btnLater.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        btnLater.setOnClickListener {
            dismiss()
        }

        btnUpdate.setOnClickListener {
            startDownload()
        }
    }

    private fun startDownload() {
        llDownloadProgress.visibility = View.VISIBLE
        btnUpdate.isEnabled = false
        btnLater.isEnabled = false

        // Each callback is wrapped in runOnUiThread, so views are updated on the UI thread
        // whichever thread UpdateManager calls it from.
        updateManager.startDownload(
            updateInfo = updateInfo,
            onProgress = { percentage ->
                activity.runOnUiThread {
                    progressBar.progress = percentage
                    // For example, a percentage of 42 sets the bar's progress to 42 and shows the
                    // text "42%".
                    tvProgressPercentage.text = "$percentage%"
                }
            },
            onSuccess = { uri ->
                activity.runOnUiThread {
                    onDownloadComplete(uri)
                }
            },
            onError = { error ->
                activity.runOnUiThread {
                    onDownloadError(error)
                }
            }
        )
    }

    private fun onDownloadComplete(uri: Uri) {
        // Check if we can install APKs
        if (updateManager.canInstallApk()) {
            // The lambda runs only when installApk's own permission check refuses the install. The
            // dialog is dismissed right after the call in either case.
            updateManager.installApk(activity, uri) {
                // This will only be called if permission is still needed
                requestInstallPermission()
            }
            dismiss()
        } else {
            requestInstallPermission()
        }
    }

    private fun onDownloadError(error: String) {
        llDownloadProgress.visibility = View.GONE
        btnUpdate.isEnabled = true
        btnLater.isEnabled = true
        
        // Show error dialog
        showErrorDialog(error)
    }

    private fun requestInstallPermission() {
        updateManager.requestInstallPermission(activity) {
            // Rebuilds the file name that UpdateManager.startDownload gives the downloader, inside
            // the app_updates folder that cleanupDownloadedFiles clears. For example, versionName
            // "2.1" gives app_update_2.1.apk.
            val apkUri = Uri.parse("file://${context.getExternalFilesDir(null)}/app_updates/app_update_${updateInfo.versionName}.apk")
            // The permission callback is empty, so if installs are still refused at this point
            // nothing further happens.
            updateManager.installApk(activity, apkUri) {
            }
            dismiss()
        }
    }

    private fun showErrorDialog(error: String) {
        AlertDialog.Builder(context)
            .setTitle("Download Error")
            .setMessage(error)
            .setPositiveButton("Retry") { _, _ ->
                startDownload()
            }
            .setNegativeButton("Cancel") { _, _ ->
                if (!updateInfo.isForced) dismiss()
            }
            .show()
    }
}
