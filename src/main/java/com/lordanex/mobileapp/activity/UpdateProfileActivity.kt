/*
 * Lets the signed-in user edit their profile, mainly the phone number, and open photo-picking and
 * password-change flows. onCreate loads the stored user into the view model and binds it, wires
 * the country-code picker to the carrier-number field, and seeds both from saved data. A tap on
 * update checks connectivity, then validateInput copies the entered number into userData and
 * rejects invalid numbers, and only after that is the view model's update observed. A User result
 * is written to local storage, confirmed to the user and closes the screen.
 */
package com.lordanex.mobileapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityUpdateProfileBinding
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity<ProfileViewModel, ActivityUpdateProfileBinding>(),
    OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnUpdateProfile.setOnClickListener(this)
        binding.ivUpdateProfile.setOnClickListener(this)
        binding.btnChangePawword.setOnClickListener(this)
        // With no user in preferences, onCreate stops here, so nothing is bound and the phone
        // listeners are never set, though the three click listeners above stay active.
        viewModel.userData = viewModel.userPreferenceHelper.userFromPreference ?: return
        binding.userProfile = viewModel.userData
        // The carrier field is registered with the picker so that fullNumber and isValidFullNumber
        // read the typed digits.
        binding.ccpGetFullNumber.registerCarrierNumberEditText(binding.editTextGetCarrierNumber)
        // The border shows the error outline whenever the picker reports the number as invalid,
        // and the normal outline once it is valid again.
        binding.ccpGetFullNumber.setPhoneNumberValidityChangeListener {
            if (it) {
                binding.layoutPhoneContainer.setBackgroundResource(R.drawable.round_corner_outline)
            } else {
                binding.layoutPhoneContainer
                    .setBackgroundResource(R.drawable.round_corner_outline_error)
            }
        }
        // Focus changes also reset the border, so leaving the field clears an error outline even
        // if the number is still invalid.
        binding.editTextGetCarrierNumber.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.layoutPhoneContainer
                        .setBackgroundResource(R.drawable.round_corner_outline)
                } else {
                    binding.layoutPhoneContainer
                        .setBackgroundResource(R.drawable.round_corner_outline_focused)
                }
            }
        // This runs after registration, so the saved number fills both the picker and the carrier
        // field.
        binding.ccpGetFullNumber.setFullNumber(viewModel.userData.phoneNo)
        binding.etGoogleDriveAccount.setText(viewModel.getGoogleAuthenticatedAccount())
    }

    override fun getTitleStr(): String {
        return getString(R.string.update_profile)
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_update_profile
    override fun getViewModelClass(): Class<ProfileViewModel> =
        ProfileViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnUpdateProfile -> updateProfile()
            R.id.ivUpdateProfile -> updateProfilePic()
            R.id.btnChangePawword -> changePassword()
        }
    }

    private fun changePassword() {
        startActivity(Intent(this@UpdateProfileActivity, UpdatePasswordActivity::class.java))
    }

    private fun updateProfile() {
        // With no connection only the no-internet message is shown and no validation runs.
        if (viewModel.isConnectedToInternet()) {
            if (!validateInput()) {
                return
            }
            // Only a User payload triggers the local save, the success message and finish(); any
            // other data type is ignored and the screen stays open.
            val dataObserver: NetworkCallStateObserver<Any> = NetworkCallStateObserver(
                this@UpdateProfileActivity, object : NetworkCallStateObserver.OnDataReceivedListener<Any> {
            override fun onDataReceived(data: Any) {
                if (data is User) {
                    viewModel.updateProfileInLocalStorage(data)
                    CommonMethods.showMessage(
                        this@UpdateProfileActivity,
                        getString(R.string.your_profile_updated_successfully)
                    )
                    finish()
                }
            } })

            // This observer is tied to the activity's lifecycle.
            viewModel.updateProfile().observe(this@UpdateProfileActivity, dataObserver)
            return
        }
        CommonMethods.showMessage(
            this@UpdateProfileActivity,
            getString(R.string.msg_no_internet_connection_found)
        )
    }

    private fun validateInput(): Boolean {
        /**
         * Validate mobile number
         */
        viewModel.userData.phoneNo = binding.ccpGetFullNumber.fullNumber
        if (!binding.ccpGetFullNumber.isValidFullNumber) {
            binding.layoutPhoneContainer
                .setBackgroundResource(R.drawable.round_corner_outline_error)
            CommonMethods.showMessage(
                this,
                getString(R.string.error_please_enter_valid_phone_no)
            )
            return false
        }
        return true
    }

    private fun updateProfilePic() {
        // A null result from allPermissionsGranted is taken to mean nothing is missing, so the
        // photo options open directly.
        if (allPermissionsGranted() == null) {
            showPhotoOptions()
        } else {
            askForStorageAndCameraPermission()
        }
    }

    /**
     * The local image URI is passed on even when null; only a real path replaces pic, and
     * invalidateAll redraws the bound userProfile with the new picture.
     */
    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        viewModel.setLocalImageUri(filePath)
        if (filePath != null) {
            viewModel.userData.pic = filePath
            binding.invalidateAll()
        }
    }
}
