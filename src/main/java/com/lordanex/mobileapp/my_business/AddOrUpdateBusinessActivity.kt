/*
 * Screen for adding a new business or editing one passed in. It binds a Business to the layout,
 * takes a logo and a phone number with country code, checks email and phone, then asks
 * AddOrUpdateBusinessViewModel to save. The view model holds the shared state: businessInfo, the
 * last saved logo in uploadedImagePath, and any newly picked file in selectedLocalImageUri. The
 * result comes back through LiveData and closes the screen with RESULT_OK.
 */
package com.lordanex.mobileapp.my_business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.MediaPickerBaseActivity
import com.lordanex.mobileapp.databinding.ActivityAddOrUpdateBusinessBinding
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.utils.isValidEmail
import com.lordanex.mobileapp.view_model.LocalDbViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOrUpdateBusinessActivity : Hilt_AddOrUpdateBusinessActivity<AddOrUpdateBusinessViewModel, ActivityAddOrUpdateBusinessBinding>(), View.OnClickListener {

    public override fun getLayoutRes(): Int =
        R.layout.activity_add_or_update_business
    public override fun getViewModelClass(): Class<AddOrUpdateBusinessViewModel> =
        AddOrUpdateBusinessViewModel::class.java
    public override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null
    /**
     * A null slug, or a null businessInfo, selects the add title; a business that has a slug gets
     * the update title.
     */
    public override fun getTitleStr(): String
        {
            return if (viewModel.businessInfo?.slug==null)  getString(R.string.add_new_business)
            else getString(R.string.update_business)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnUpdateBusiness.setOnClickListener(this)
        binding.ivUpdateLogo.setOnClickListener(this)
        // The extra exists only when the screen is opened through the open overload that takes a
        // Business. Otherwise an empty Business is created, so later steps always have one to
        // fill.
        viewModel.businessInfo = intent.getSerializableExtra(EXTRA_KEY_BUSINESS_INFO) as Business?
        if (viewModel.businessInfo==null)   viewModel.businessInfo= Business()
        // The saved logo stays unless a newly picked one is uploaded.
        viewModel.uploadedImagePath = viewModel.businessInfo?.logo
        binding.business= viewModel.businessInfo

        binding.ccpGetFullNumber.registerCarrierNumberEditText(binding.editTextGetCarrierNumber)
        val activity = this
        binding.ccpGetFullNumber.setPhoneNumberValidityChangeListener { isValid: Boolean ->
            if (isValid) {
                activity.binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else {
                activity.binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            }
        }
        // A focus change sets the plain or focused outline. This replaces any error outline set by
        // the validity listener or by updateBusinessInfo.
        binding.editTextGetCarrierNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                activity.binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else {
                activity.binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_focused)
            }
        }
        // set full number if available
        viewModel.businessInfo?.phone?.apply { binding.ccpGetFullNumber.fullNumber = this }

    }

    /**
     * A null path still clears selectedLocalImageUri, so the next save skips the upload. A real
     * path is written into logo only to preview it. updateBusinessInfo puts uploadedImagePath back
     * into logo before saving.
     */
    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        viewModel.selectedLocalImageUri=filePath
        if (filePath == null) return
        viewModel.businessInfo?.logo=filePath
        binding.invalidateAll()
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.btnUpdateBusiness -> updateBusinessInfo()
            R.id.ivUpdateLogo -> updateProfilePic()
        }
    }

    /**
     * Form state is copied into businessInfo before validation. The picker supplies the full phone
     * number, the logo goes back to the last saved path, and members is set to null. The view
     * model replaces the logo only if a new file uploads.
     */
    private fun updateBusinessInfo() {
        viewModel.businessInfo?.phone=binding.ccpGetFullNumber.fullNumber
        viewModel.businessInfo?.logo = viewModel.uploadedImagePath
        viewModel.businessInfo?.members = null
        // Email is checked before phone. Each failure shows one message and returns before any
        // request is made.
        if (!validateInformation()) return
        if (!binding.ccpGetFullNumber.isValidFullNumber) {
            binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            CommonMethods.showMessage(this, getString(R.string.error_please_enter_valid_phone_no))
            return
        }

        // An empty list shows nothing and leaves the screen open. A non-empty list confirms the
        // save and is handed back.
        val inflateObserver = NetworkCallStateObserver(this, object : NetworkCallStateObserver.OnDataReceivedListener<List<Business>> {
            override fun onDataReceived(data: List<Business>) {
                if (!data.isNullOrEmpty()){
                    CommonMethods.showMessage(this@AddOrUpdateBusinessActivity, getString(R.string.business_info_updated_successfully))
                    returnResult(data)
                }
            }
        })

        viewModel.updateBusinessInfo().observe(this, inflateObserver)
    }

    private fun validateInformation(): Boolean {
        if (!viewModel.businessInfo?.email.isValidEmail()) {
            CommonMethods.showMessage(this, getString(R.string.invalid_email))
            return false
        }
        return true
    }

    /**
     * The SyncResponse count is the list size as a string, e.g. two businesses give "2"; the other
     * three fields are empty.
     */
    private fun returnResult(businessResponse: List<Business>) {
        val profileInfoResult = Intent()
        profileInfoResult.putExtra(BUSINESS_LIST_RESPONSE, SyncResponse(SyncResponse.Data(businessResponse.size.toString(), businessResponse), "", "", ""))
        setResult(Activity.RESULT_OK, profileInfoResult)
        finish()
    }

    /**
     * Photo options open only when no permission is missing; otherwise the permission request is
     * made instead.
     */
    private fun updateProfilePic() {
        // null means every required permission is already granted
        if (allPermissionsGranted() == null){
            showPhotoOptions()
        }else{
            askForStorageAndCameraPermission()
        }
    }

    companion object{
        /**
         * With no extra, onCreate starts from an empty Business, so the screen opens in add mode.
         */
        fun open(context: Activity, requestCode: Int) {
            val intent = Intent(context, AddOrUpdateBusinessActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
        /**
         * The slug of the given business later selects update over register.
         */
        fun open(context: Activity, business: Business, requestCode: Int) {
            val intent = Intent(context, AddOrUpdateBusinessActivity::class.java)
            intent.putExtra(EXTRA_KEY_BUSINESS_INFO, business)
            context.startActivityForResult(intent, requestCode)
        }
        const val EXTRA_KEY_BUSINESS_INFO = "businessInfo"
        const val BUSINESS_LIST_RESPONSE = "businessListResponse"
    }
}
