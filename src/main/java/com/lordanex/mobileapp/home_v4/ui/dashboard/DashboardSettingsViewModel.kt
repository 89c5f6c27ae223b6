package com.lordanex.mobileapp.home_v4.ui.dashboard

import android.app.Application
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class DashboardSettingsViewModel @Inject constructor(
    application: Application
) : BaseModuleViewModel(application) {


    /**
     * Config is keyed by activeBusinessSlug, so each business reads its own settings.
     */
    fun getDashboardConfig(): DashboardConfig {
        return userPreferenceHelper.getDashboardConfig(activeBusinessSlug)
    }

    /**
     * Writes under the same slug key that getDashboardConfig reads, and asks the dashboard to
     * reload with it.
     */
    fun saveDashboardConfig(dashboardConfig: DashboardConfig) {
        userPreferenceHelper.saveDashboardConfig(activeBusinessSlug, dashboardConfig)
        userPreferenceHelper.reloadDashboard(true)
    }
}
