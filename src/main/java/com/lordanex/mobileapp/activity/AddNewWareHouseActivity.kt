/*
 * Lets the user create a warehouse, or edit and delete one passed in as a serializable extra, and
 * closes itself when done. onCreate picks the mode from the extra, binds the WareHouse held by the
 * view model to the layout and checks the add or edit permission. Clicks lead to photo selection,
 * location picking, saving or deleting. A picked photo path is kept by onFileSaved and copied into
 * the thumbnail only on save, while picked coordinates arrive through onActivityResult. Saving and
 * deleting wait on results observed from the view model before they record media changes and
 * finish.
 */
package com.lordanex.mobileapp.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.ExternalModuleContractor
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityAddNewWareHouseBinding
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.WareHouseTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.LatLong
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.MediaUtils
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.PhotoLoadingUtils
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.WareHouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AddNewWareHouseActivity : Hilt_AddNewWareHouseActivity<WareHouseViewModel, ActivityAddNewWareHouseBinding>(), View.OnClickListener {

    /**
     * True when a warehouse came in the intent. It selects update instead of insert, the edit
     * permission and the update title.
     */
    private var isUpdating = false
    private lateinit var ivPhotoWarehouse: ImageView
    /**
     * File path reported by onFileSaved. It stays null until a photo is saved, and while null,
     * saving leaves the thumbnail unchanged.
     */
    private var selectedImageUri: String? = null

    companion object{
        private const val REQUEST_CODE_PICK_LOCATION = 1
        const val WAREHOUSE_INFO = "warehouse"

        /**
         * Starts the screen from a fragment so the result goes back to that fragment with
         * requestCode. A null warehouse opens the screen in add mode.
         */
        fun open(fragment: Fragment, selectedWareHouse:WareHouse?,requestCode:Int){
            val intent = Intent(fragment.context,AddNewWareHouseActivity::class.java)

            selectedWareHouse?.let {
                intent.putExtra(WAREHOUSE_INFO, it as Serializable)
            }

            fragment.startActivityForResult(intent,requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ivPhotoWarehouse = findViewById(R.id.ivPhoto)

        // An extra under WAREHOUSE_INFO switches to edit mode. Its value is cast to WareHouse,
        // which throws if another type was stored under that key.
        if (intent.extras != null && intent.extras!!.containsKey(WAREHOUSE_INFO)) {
            viewModel.wareHouse = intent.extras!![WAREHOUSE_INFO] as WareHouse
            isUpdating = true

        } else {
            // Add mode starts from an empty WareHouse, so the binding and later field writes
            // always have an object to work on.
            viewModel.wareHouse = WareHouse()
        }

        binding.wareHouse = viewModel.wareHouse
        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.etMapCoordinates.setOnClickListener(this)

        val pe = if (isUpdating) PermissionEnum.PERMISSION_WAREHOUSE_EDIT
        else PermissionEnum.PERMISSION_WAREHOUSE_ADD_NEW

        // The permission depends on the mode. A refusal closes the screen with RESULT_CANCELED so
        // the caller sees no change, and a grant does nothing further.
        PermissionHelper.checkForPermission(this,
            pe,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if(!successListener){
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.flUpdatePhoto -> {
                // null means every required permission is already granted
                if (allPermissionsGranted() == null) {
                    showPhotoOptions()

                } else {
                    askForStorageAndCameraPermission()
                }
            }
            R.id.btnSave -> {
                readInput()
            }

            R.id.btnDelete -> {
                deleteWareHouse()
            }

            R.id.etMapCoordinates ->{
                pickMapCoordinates()
            }

        }
    }

    private fun pickMapCoordinates() {
        StringUtils.toLatLong(viewModel.wareHouse?.mapCoordinates)
        ExternalModuleContractor.launchLocationPicker(this,REQUEST_CODE_PICK_LOCATION)

    }

    private fun deleteWareHouse() {
        CommonMethods.showWarningDialog(this,
            getString(R.string.are_you_sure_you_want_to_delete_this),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // Media info is removed, the message shown and the screen closed only once
                        // the deletion result is observed, not when the user confirms.
                        viewModel.deleteWarehouse(viewModel.wareHouse)
                            .observe(this@AddNewWareHouseActivity){
                                localDbViewModel?.deleteMediaInfo(viewModel.wareHouse)
                                CommonMethods.showMessage(this@AddNewWareHouseActivity,getString(
                                    R.string.msg_ware_house_deleted_successfully
                                ))

                                finish()
                            }
                    }
                }
            })
    }

    private fun readInput() {

        // The image is copied and the thumbnail set before validation runs, so this happens even
        // when validation then rejects the input.
        if (!selectedImageUri.isNullOrEmpty()) {
            viewModel.wareHouse?.thumbnail = MediaUtils.saveImageToSdCard(this,selectedImageUri)
        }
        if (validInput(viewModel.wareHouse)) {

            if (isUpdating) {
                viewModel.addRemoveDummyInfoForUpdate()
                viewModel.update(viewModel.wareHouse).observe(this){
                    // The value emitted by update is passed with the warehouse so its media can be
                    // queued for upload.
                    localDbViewModel?.addMediaToUpload(viewModel.wareHouse,it)
                    // db activity code reported for a warehouse update
                    DbActivityListener.newDbActivity(this,10)

                    finish()
                }
            } else {
                // New warehouses are always stored with the normal type. Updates keep whatever
                // type the warehouse already had.
                viewModel.wareHouse?.typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type
                viewModel.insert(viewModel.wareHouse).observe(this){
                    localDbViewModel?.addMediaToUpload(viewModel.wareHouse,it)
                    // db activity code reported for a new warehouse
                    DbActivityListener.newDbActivity(this,6)
                    finish()
                }
            }
        }
    }

    //region Private Utility Methods
    @SuppressLint("ResourceType")
    private fun validInput(user: WareHouse?): Boolean {
        // Only the title is required. TextUtils.isEmpty counts both null and an empty string as
        // missing, and a null warehouse also gives a null title here.
        if (TextUtils.isEmpty(user?.title)) {
            CommonMethods.showMessage(
                this@AddNewWareHouseActivity,
                getString(R.string.please_enter_customer_name)
            )
            return false
        }

        return true
    }

    //endregion

    //region Over Ride Methods
    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        // Shows the saved file in the photo view at once. The path is only written into the
        // warehouse when Save is pressed.
        PhotoLoadingUtils.loadImage(this@AddNewWareHouseActivity,ivPhotoWarehouse,filePath,System.currentTimeMillis().toString())

        selectedImageUri = filePath
    }

    override fun getTitleStr(): String {
        return if (isUpdating) getString(R.string.update_warehouse) else getString(R.string.add_new_warehouse)
    }

    override fun getLayoutRes(): Int {

        return R.layout.activity_add_new_ware_house
    }

    override fun getViewModelClass(): Class<WareHouseViewModel> {

        return WareHouseViewModel::class.java
    }
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {

        return LocalDbViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful, non-null result for REQUEST_CODE_PICK_LOCATION is handled here, and
        // every other result goes to the superclass. The picker returns latitude and longitude as
        // strings under lat and lon. They are parsed with NumberParser, stored as the LatLong
        // string form and shown in the coordinates field.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_LOCATION && data != null) {
            val lat = data.getStringExtra("lat")
            val lng = data.getStringExtra("lon")

            viewModel.wareHouse?.mapCoordinates = LatLong(NumberParser.toDouble(lat),NumberParser.toDouble(lng)).toString()
            binding.etMapCoordinates.setText(viewModel.wareHouse?.mapCoordinates)

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    //endregion
}
