/*
 * Builds the dashboard tab as a Compose view. It combines an activity-scoped DashboardUIViewModel,
 * whose StateFlows the UI collects, with a fragment-scoped HomeViewModel, through which the reload
 * flag is read and set and which receives menu actions and alerts. onCreateView loads data once on
 * first creation and picks the compact or expanded layout from the window width. onResume reloads
 * when the flag is set and re-subscribes to the app alerts.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.home_v4.ui.dashboard.ui.DashBoardCard
import com.lordanex.mobileapp.home_v4.ui.dashboard.ui.DashboardActions
import com.lordanex.mobileapp.home_v4.ui.dashboard.ui.DashboardCompact
import com.lordanex.mobileapp.home_v4.ui.dashboard.ui.DashboardExpanded
import com.lordanex.mobileapp.home_v4.ui.dashboard.ui.GraphSection
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dashboard tab: action buttons, the overview and summary cards and the two graphs. Its sections
 * load when the tab is first shown and again whenever a database change asked for a reload; the
 * app alerts (out of stock, pending sync) are rebuilt on every resume for the alert button.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    private lateinit var dashboardUIViewModel: DashboardUIViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Kept so the next onResume can detach the previous resume's observer; it stays null until the
     * first resume.
     */
    private var appAlerts: LiveData<*>? = null

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Shared with the home activity, which reloads it after a sync or a business change.
        dashboardUIViewModel =
            ViewModelProvider(requireActivity())[DashboardUIViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // This runs only on a fresh creation; after recreation the activity-scoped model still
        // holds its data. The flag is cleared first so the onResume that follows does not load a
        // second time.
        if (savedInstanceState == null) {
            homeViewModel.setReloadDashboardData(false)
            dashboardUIViewModel.loadDashboardData(requireContext())
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // Each section is a separate flow inside state, and each is collected on its own
                // below.
                val state = dashboardUIViewModel.homeUiState
                val settings = dashboardUIViewModel.transactionTypeSettings
                // Recomputed when the window size changes. Medium and Expanded widths both count
                // as expanded; only Compact gets DashboardCompact.
                val expanded = calculateWindowSizeClass(requireActivity()).widthSizeClass !=
                        WindowWidthSizeClass.Compact
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // The menu callback passes the activity and the callback's value to
                    // homeViewModel, with its last argument left null.
                    DashboardActions(
                        Modifier.fillMaxWidth().background(colorResource(R.color.colorPrimary)),
                        expanded,
                        { homeViewModel.handleMenuSelection(requireActivity(), it, null) },
                        state.syncAnimationRunning.collectAsState(),
                        null
                    )
                    // Both layouts take the same seven section states plus the transaction type
                    // settings.
                    if (expanded) DashboardExpanded(
                        state.balanceOverview.collectAsState(),
                        state.paymentOverview.collectAsState(),
                        state.salesOverview.collectAsState(),
                        state.purchaseOverview.collectAsState(),
                        state.inventorySummery.collectAsState(),
                        state.partiesSummery.collectAsState(),
                        state.productsSummery.collectAsState(),
                        settings
                    ) else DashboardCompact(
                        state.balanceOverview.collectAsState(),
                        state.paymentOverview.collectAsState(),
                        state.salesOverview.collectAsState(),
                        state.purchaseOverview.collectAsState(),
                        state.inventorySummery.collectAsState(),
                        state.partiesSummery.collectAsState(),
                        state.productsSummery.collectAsState(),
                        settings
                    )
                    // The two graphs sit below either layout, each in its own card with bottom
                    // spacing.
                    DashBoardCard(Modifier.padding(bottom = 20.dp)) {
                        GraphSection(Modifier.padding(10.dp), state.salePurchaseGraph.collectAsState())
                    }
                    DashBoardCard(Modifier.padding(bottom = 20.dp)) {
                        GraphSection(Modifier.padding(10.dp), state.profitLoseGraph.collectAsState())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A saved transaction or other database change marks the dashboard stale.
        if (homeViewModel.reloadDashboardData()) {
            // The flag is cleared before loading, so a later resume with no new changes skips the
            // reload.
            homeViewModel.setReloadDashboardData(false)
            dashboardUIViewModel.loadDashboardData(requireContext())
        }
        // Without this, each resume would leave the earlier observer attached and add another, so
        // older observers would keep pushing alerts into homeViewModel.
        appAlerts?.removeObservers(viewLifecycleOwner)
        // LocalDbViewModel is fragment-scoped, so the same instance serves every resume. The
        // returned LiveData is stored before observing so the next resume can remove its observer.
        ViewModelProvider(this)[LocalDbViewModel::class.java].reloadAppAlerts(requireContext())
            .also { appAlerts = it }
            .observe(viewLifecycleOwner) { homeViewModel.setAppAlerts(it) }
    }
}
