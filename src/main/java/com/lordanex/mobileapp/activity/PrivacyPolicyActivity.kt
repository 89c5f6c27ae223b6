/*
 * Displays the privacy policy by loading the page whose address is kept in the privacy_policy_url
 * string resource into the layout's WebView, with the privacy_policy string as the title.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityPrivacyPolicyBinding
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity :
    Hilt_PrivacyPolicyActivity<PrivacyPolicyActivityViewModel, ActivityPrivacyPolicyBinding>() {

    companion object {

        /**
         * Takes a nullable context and does nothing when it is null, so callers holding a possibly
         * null context need no check of their own.
         */
        fun open(context: Context?) {
            if (context == null) return
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.loadUrl(resources.getString(R.string.privacy_policy_url))
    }

    /**
     * Returns null, so this screen asks for no LocalDbViewModel.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_privacy_policy
    }

    override fun getViewModelClass(): Class<PrivacyPolicyActivityViewModel> {
        return PrivacyPolicyActivityViewModel::class.java
    }

    override fun getTitleStr(): String {
        return getString(R.string.privacy_policy)
    }
}
