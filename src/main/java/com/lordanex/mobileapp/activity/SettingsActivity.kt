/*
 * Shows MoreFragment as a settings screen and saves its settings through MoreFragmentViewModel
 * when the user leaves. Saving happens only when an active business slug exists; otherwise a
 * message is shown. The two launchers differ only in whether a result is requested.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivitySettingsBinding
import com.lordanex.mobileapp.home_v4.ui.more.MoreFragment
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<MoreFragmentViewModel, ActivitySettingsBinding>() {

    companion object {
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }

        fun open(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, SettingsActivity::class.java),
                requestCode
            )
        }
    }

    override fun getLayoutRes() = R.layout.activity_settings
    override fun getViewModelClass() = MoreFragmentViewModel::class.java
    /**
     * Returns null, so no local database view model is requested for this screen.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is not added to the back stack, so the back key reaches onBackPressed below
        // rather than popping it.
        supportFragmentManager.beginTransaction().replace(
            R.id.flFragmentHolder,
            MoreFragment.newInstance(), "SettingsFragment"
        ).commit()
    }

    override fun getTitleStr(): String = getString(R.string.settings)

    override fun onBackPressed() {
        // An empty or null slug skips updateSettings and shows a message instead.
        // super.onBackPressed runs in both branches, so the screen closes even when nothing is
        // saved.
        if (TextUtils.isEmpty(viewModel.activeBusinessSlug))
            CommonMethods.showMessage(
                this,
                getString(R.string.cant_save_no_active_business_found)
            )
        else viewModel.updateSettings()
        super.onBackPressed()
    }
}
