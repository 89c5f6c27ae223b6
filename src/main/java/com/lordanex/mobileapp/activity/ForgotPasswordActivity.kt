/*
 * Asks for an email and submits a forgot-password request for it through ForgotPasswordViewModel.
 * Each tap of btnRequestPassword checks the field, wraps the email in a User, and observes the
 * returned call with a NetworkCallStateObserver tied to this activity. That observer shows the
 * server message, or a default text, in a dialog.
 */
package com.lordanex.mobileapp.activity

import android.os.Bundle
import android.text.TextUtils
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityForgotPasswordBinding
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity :
    Hilt_ForgotPasswordActivity<ForgotPasswordViewModel, ActivityForgotPasswordBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnRequestPassword.setOnClickListener {
            // Only emptiness is checked: a string of spaces passes and is sent as is.
            if (TextUtils.isEmpty(binding.etForgotEmail.text.toString())) {
                binding.tiForgotEmail.error =
                    getString(R.string.error_please_enter_valid_email_address)
                return@setOnClickListener
            } else
                binding.tiForgotEmail.error = null
            val user = User()
            user.email = binding.etForgotEmail.text.toString()
            // A fresh observer is built on every tap, so repeated taps each attach their own
            // observer.
            val networkCallStateObserver = NetworkCallStateObserver(this, object :
                NetworkCallStateObserver.OnDataReceivedListener<SyncResponse<Any>> {
                override fun onDataReceived(data: SyncResponse<Any>) {
                    CommonMethods.showMessageDialog(
                        this@ForgotPasswordActivity,
                        data?.message ?: getString(R.string.password_reset_link_sent_to_your_email)
                    )
                }

            })
            user.email?.let {
                viewModel.sendForgotPasswordRequest(it)
                    .observe(this, networkCallStateObserver)
            }
        }
    }

    override fun getTitleStr(): String {
        return getString(R.string.title_forgot_password)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_forgot_password
    }

    override fun getViewModelClass(): Class<ForgotPasswordViewModel> {
        return ForgotPasswordViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }
}
