/*
 * Runs the sign-up form: it reads the name, email, phone number, password and business name, plus
 * an optional profile photo. On the sign-up tap it first checks connectivity and then checks the
 * fields in a fixed order. If both pass, it observes the view model's register call. A returned
 * User is saved to preferences and the transaction-type screen is opened for a result. When that
 * screen returns, with any result code, the home screen opens on a cleared stack and this activity
 * finishes. The photo path runs through a permission check, the permission callback and
 * onFileSaved, which stores and shows the picked image.
 */
package com.lordanex.mobileapp.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivitySignupBinding
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.hbb20.CountryCodePicker
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.utils.PhotoLoadingUtils
import com.lordanex.mobileapp.utils.Utils
import com.lordanex.mobileapp.utils.isValidEmail
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.SignupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity<SignupViewModel, ActivitySignupBinding>(),View.OnClickListener {

    /**
     * Copied into the user's pic field every time readUserInput builds the user.
     */
    private var uploadedImagePath: String? = null
    /**
     * Assigned in onCreate and read by validInput and readUserInput, so those may only run after
     * onCreate has finished.
     */
    private lateinit var ccpGetNumber: CountryCodePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnSignupSignup.setOnClickListener(this)
        binding.ivSignupProfile.setOnClickListener(this)
        // The sign-up button's visibility follows the terms checkbox: checked shows it, unchecked
        // sets it to GONE.
        binding.chkTermsSignup.setOnCheckedChangeListener{compoundButton, isChecked ->
            binding.btnSignupSignup.visibility = if(isChecked) View.VISIBLE else View.GONE
        }
        ccpGetNumber = findViewById<View>(R.id.ccp_getFullNumber) as CountryCodePicker
        val editText_carrierNumber = findViewById<View>(R.id.editText_getCarrierNumber) as EditText
        // Links the picker to the number field so the picker joins its selected country code with
        // the typed digits; getFullNumber and isValidFullNumber depend on this link.
        ccpGetNumber!!.registerCarrierNumberEditText(editText_carrierNumber)


        // As the typed number becomes valid or invalid, the container switches between the normal
        // and the error outline.
        ccpGetNumber!!.setPhoneNumberValidityChangeListener { isValidNumber ->
            if (isValidNumber) {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)

            } else {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            }
        }

        // This listener also sets the container background, so whichever event fires last decides
        // the outline: losing focus resets it to the plain outline even when the number is
        // invalid.
        binding.editTextGetCarrierNumber.setOnFocusChangeListener { v, isFocused ->
            if (!isFocused) {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_focused)
            }
        }

        // The binding field is nullable, so the click listener is attached only when the inflated
        // layout contains this view.
        binding.lytTermsAndCondition?.let {
            it.setOnClickListener {
                showTermsAndConditions()
            }
        }
    }

    /**
     * Saves the registered user before leaving; onActivityResult handles the return from the
     * transaction-type screen.
     */
    private fun goToHome(user: User?) {
        viewModel.userPreferenceHelper.setUserDataToPreference(user)
        TransactionTypeSelectionActivity.open(this, REQUEST_CODE_TRANSACTION_TYPE)
    }

    private fun updateProfilePic() {
        // A null result from allPermissionsGranted() goes straight to the photo options; any other
        // value triggers the permission request, whose answer comes back through
        // onRequestPermissionsResult.
        if (allPermissionsGranted() == null) {
            showPhotoOptions()
        } else {
            askForStorageAndCameraPermission()
        }
    }

    /**
     * Checks name, email, phone and password in that order and stops at the first failure, showing
     * one message. readUserInput writes the current form into viewModel.userInfo whether or not
     * validation passes.
     */
    private fun validInput(): Boolean {
        val user = readUserInput()
        if (TextUtils.isEmpty(user!!.name)) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_enter_your_name)
            )
            return false
        } else if (!user.email.isValidEmail()) {
            CommonMethods.showMessage(
                this, getString(
                    R.string.please_enter_your_email
                )
            )
            return false
        } else if (!ccpGetNumber.isValidFullNumber()) {
            // Forces the error outline here, because the focus listener may have reset it to the
            // plain outline.
            binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline_error)
            CommonMethods.showMessage(
                this,
                getString(R.string.error_please_enter_valid_phone_no)
            )
            return false
        } else if (TextUtils.isEmpty(user.password)
            || user.password!!.length < 6
        ) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_enter_your_password)
            )
            return false
        }
        return true
    }

    companion object {
        const val REQUEST_CODE_TRANSACTION_TYPE = 120
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the photo-permission request is handled. A grant result of 0 means granted, and any
        // nonzero entry clears the flag. An empty grantResults array leaves the flag at 1, so
        // updateProfilePic runs again and re-checks the permissions itself.
        if (requestCode == MediaPickerBaseActivity.REQUEST_CODE_PHOTO_PERMISSIONS) {
            var allGranted = 1
            for (result in grantResults) {
                if (result != 0) {
                    allGranted = 0
                }
            }
            if (allGranted != 0) {
                updateProfilePic()
            }
        }
    }

    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        // A null path still overwrites localImageUrl, while the preview is reloaded only for a
        // non-null path.
        viewModel.localImageUrl = filePath
        if (filePath != null) {
            PhotoLoadingUtils.loadImage(this, binding.ivSignupProfile, filePath, null)
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id;
        when(viewId){
            R.id.btnSignupSignup -> {
                attemptRegister()
            }
            R.id.ivSignupProfile -> {
                updateProfilePic()
            }
        }
    }

    private fun attemptRegister() {
        // Connectivity is checked before validation, so offline users see only the no-connection
        // message even if the fields are also wrong.
        if (viewModel.isConnectedToInternet()) {
            if (validInput()) {
                Utils.hideKeyboard(this)
                // NetworkCallStateObserver receives the call's states; only a User payload moves
                // on to goToHome, and other payloads are ignored here.
                viewModel.attemptRegister()
                    .observe(this, NetworkCallStateObserver(this, object :
                        NetworkCallStateObserver.OnDataReceivedListener<Any> {
                        override fun onDataReceived(data: Any) {
                            if (data is User) {
                                goToHome(data)
                            }
                        }
                    }))
            }
        } else {
            CommonMethods.showMessage(
                this,
                getString(R.string.msg_no_internet_connection_found)
            )
        }
    }

    /**
     * Fills and returns viewModel.userInfo itself rather than a new object, sets status to 1 and
     * takes the phone number as the picker's full number including the country code.
     */
    private fun readUserInput(): User? {
        val userInfo = viewModel.userInfo
        userInfo.email = binding.etEmail.getText().toString()
        userInfo.name = binding.etName.getText().toString()
        userInfo.password = binding.etPassword.getText().toString()
        userInfo.pic = uploadedImagePath
        userInfo.phoneNo = ccpGetNumber!!.getFullNumber()
        userInfo.status = 1
        userInfo.businessName = binding.etBusinessName.getText().toString()
        return userInfo
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_signup
    }

    override fun getViewModelClass(): Class<SignupViewModel> {
        return SignupViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.signup)
    }

    fun showTermsAndConditions(){
        CommonMethods.showTermsAndConditionsDialog(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the transaction-type screen leads home; the cleared stack plus
        // finish() keep sign-up out of the back stack.
        if (requestCode == REQUEST_CODE_TRANSACTION_TYPE) {
            HomeActivityRevision4.openWithClearStack(this)
            finish()
        }
    }
}
