/*
 * Base for activities that capture a photo from the camera or the gallery. A subclass calls
 * askForStorageAndCameraPermission; when the request is granted, showPhotoOptions offers a dialog,
 * and the chosen button starts the capture through MediaUtils. onActivityResult passes the
 * returned data back to the same helper together with scaleDownImageToSize. The helper is created
 * lazily and kept in photoUtil, and the activity passes itself to it as the MediaIntentCallback.
 */
package com.lordanex.mobileapp.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.interfaces.MediaIntentCallback
import com.lordanex.mobileapp.utils.MediaUtils
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class  MediaPickerBaseActivity<VM : BaseModuleViewModel, DM : ViewDataBinding> : BaseActivity<VM, DM>(), MediaIntentCallback {
    private var photoUtil: MediaUtils? = null
    /**
     * Passed as the scale-down size to both the camera and the gallery result handlers.
     */
    private val scaleDownImageToSize: Float = 800F

    /**
     * Android calls this overload only for activities that use a persistable mode, and here it
     * only forwards to super.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }


    /**
     * Only CAMERA is requested, and the result arrives in onRequestPermissionsResult under
     * REQUEST_CODE_PHOTO_PERMISSIONS.
     */
    protected fun askForStorageAndCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA
            ),
            REQUEST_CODE_PHOTO_PERMISSIONS
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the photo permission request opens the options, and only when results are
        // present and none is a denial.
        if (requestCode == REQUEST_CODE_PHOTO_PERMISSIONS && grantResults.isNotEmpty() &&
            !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            showPhotoOptions()
        }
    }

    /**
     * Returns the name of the missing permission, or null when CAMERA is already granted; CAMERA
     * is the only permission checked.
     */
    protected fun allPermissionsGranted(): String? {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return Manifest.permission.CAMERA
        }
        return null
    }

    protected fun showPhotoOptions() {
        // The helper is built once and reused, so the dialog and the later results go through the
        // same instance.
        if (photoUtil == null)
            photoUtil = MediaUtils(this, this)
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle(getString(R.string.pick_photo_from))
        builder.setMessage(getString(R.string.please_select_an_option))?.setCancelable(true)?.setPositiveButton(
            getString(R.string.camera)
        ) { dialog, which -> photoUtil!!.cameraImage(); dialog.cancel() }
            ?.setNegativeButton(
                getString(R.string.gallary)
            ) { dialog, which -> photoUtil!!.selectImageFromGallery(); dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: camera capture result
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // A recreated activity starts with photoUtil null, so the helper is rebuilt here
            // before it handles the result.
            if (photoUtil == null)
                photoUtil = MediaUtils(this, this)
            photoUtil!!.handleCameraIntent(data, scaleDownImageToSize)
            return
        }
        // 300: gallery pick result
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            if (photoUtil == null)
                photoUtil = MediaUtils(this, this)
            photoUtil!!.handleGalleryIntent(data, scaleDownImageToSize)
            return
        }
    }

    companion object {
        /**
         * Because it sits in the companion, this value is shared by every subclass and can be read
         * by them.
         */
        @JvmStatic
        protected var REQUEST_CODE_PHOTO_PERMISSIONS = 10
    }
}
