/*
 * Lets a signed-in user change their password. The button handler checks the three fields in order
 * and stops at the first problem with a message. If all pass, updatePasswordNew logs an analytics
 * action, gets the stored user and sends their email with the current and new passwords to
 * updatePassword. When data comes back, the user sees a success message and the screen finishes;
 * if no user is stored, the user is logged out instead.
 */
package com.lordanex.mobileapp.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityUpdatePasswordBinding
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.UpdatePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdatePasswordActivity :
    Hilt_UpdatePasswordActivity<UpdatePasswordViewModel, ActivityUpdatePasswordBinding>() {

    @Inject
    lateinit var firebaseEventsRepository: FirebaseEventsRepository
    override fun getTitleStr(): String {
        return getString(R.string.change_password)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding and viewModel are assigned here, before the click listener below reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password)
        viewModel = ViewModelProviders.of(this).get(UpdatePasswordViewModel::class.java)
        // TextUtils.isEmpty only checks for zero length, so a value of only spaces passes these
        // checks.
        binding.btnPasswordUpdate.setOnClickListener {
            if (TextUtils.isEmpty(binding.etCurrentPassword.text.toString())) {
                CommonMethods.showMessage(
                    this@UpdatePasswordActivity,
                    getString(R.string.please_enter_current_password)
                )
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etNewPassword.text.toString())) {
                CommonMethods.showMessage(
                    this@UpdatePasswordActivity,
                    getString(R.string.please_enter_new_password)
                )
                return@setOnClickListener
            }
            // Exact string comparison: new "abc" with confirm "abd" shows the mismatch message,
            // and no request is sent.
            if (binding.etNewPassword.text.toString() != binding.etConfirmNewPassword.text.toString()) {
                CommonMethods.showMessage(
                    this@UpdatePasswordActivity,
                    getString(R.string.password_and_confirm_password_mismatch)
                )
                return@setOnClickListener
            }
            updatePasswordNew()
        }
    }

    private fun updatePasswordNew() {
        // The action event is logged before the stored-user check, so it is recorded even when the
        // user is then logged out.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PASSWORD)
        val user = viewModel.userPreferenceHelper.userFromPreference
        // Without a stored user there is no email to send, so the session ends instead of making a
        // request.
        if (user == null) {
            CommonMethods.logOutUser(this@UpdatePasswordActivity)
            return
        }
        val email = user.email
        viewModel.updatePassword(email,
            binding.etCurrentPassword.text.toString(),
            binding.etNewPassword.text.toString()).observe(
            this@UpdatePasswordActivity,
            NetworkCallStateObserver(this, object :
                NetworkCallStateObserver.OnDataReceivedListener<Boolean> {
                // The Boolean is not checked; any delivery to this listener shows the success
                // message and closes the screen.
                override fun onDataReceived(data: Boolean) {
                    CommonMethods.showMessage(
                        this@UpdatePasswordActivity,
                        getString(R.string.password_changed_successfully)
                    )
                    returnResult()
                }
            })
        )
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_update_password

    override fun getViewModelClass(): Class<UpdatePasswordViewModel> =
        UpdatePasswordViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    /**
     * Finishes without calling setResult, so a caller that started this screen for a result gets
     * the default RESULT_CANCELED.
     */
    private fun returnResult() {
        finish()
    }
}
