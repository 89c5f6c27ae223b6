/*
 * Shows the dashboard settings as a Compose view inside the activity's binding and writes them
 * back through DashboardSettingsViewModel. The config is read once in onCreate and handed to
 * DashboardSettingsView. The same object is passed to saveDashboardConfig when save is tapped, so
 * the screen needs no result handling of its own.
 */
package com.lordanex.mobileapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.DashboardSettingsView
import com.lordanex.mobileapp.databinding.ActivityDashboardSettingsBinding
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardSettingsViewModel
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardSettingsActivity : Hilt_DashboardSettingsActivity<DashboardSettingsViewModel, ActivityDashboardSettingsBinding>() {

    companion object {
        /**
         * Does nothing when activity is null, because the safe call skips startActivity.
         */
        fun open(activity: FragmentActivity?) {
            activity?.startActivity(Intent(activity, DashboardSettingsActivity::class.java))
        }
    }

    override fun getLayoutRes() = R.layout.activity_dashboard_settings
    override fun getViewModelClass(): Class<DashboardSettingsViewModel> =
        DashboardSettingsViewModel::class.java
    override fun getTitleStr() = getString(R.string.dashboard_settings)

    /**
     * Returns null, so no local database view model class is supplied for this screen.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once before setContent, so every recomposition and the save callback share this one
        // instance.
        val config = viewModel.getDashboardConfig()
        binding.composeView.setContent {
            // Saving shows a confirmation toast, which outlives this activity, and then finishes
            // the activity at once.
            DashboardSettingsView(
                dashboardConfig = config,
                onSaveClick = {
                    viewModel.saveDashboardConfig(config)
                    CommonMethods.showMessage(this, getString(R.string.settings_updated_successfully))
                    finish()
                }
            )
        }
    }
}
