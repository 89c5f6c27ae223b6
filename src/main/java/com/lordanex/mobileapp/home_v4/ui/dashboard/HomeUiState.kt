/*
 * Holds the dashboard's observable state as one MutableStateFlow per section, so each section can
 * be updated and collected on its own. Seven sections carry DashboardSectionDataModel and the two
 * graphs carry GraphSectionDataModel, each starting in the loading response from buildLoading,
 * while the last-ago text starts null and the sync animation flag starts false.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard

import com.lordanex.mobileapp.response_model.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each instance built with defaults gets fresh flows, but copy() is shallow, so a copy shares the
 * original's flow objects, and equals compares those flow references rather than their current
 * values.
 */
data class HomeUiState(
    val lastAgoTextState: MutableStateFlow<String?> = MutableStateFlow(null),
    val syncAnimationRunning: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val balanceOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val paymentOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val salesOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val purchaseOverview: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val inventorySummery: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val partiesSummery: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val productsSummery: MutableStateFlow<NetworkResponse<DashboardSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val profitLoseGraph: MutableStateFlow<NetworkResponse<GraphSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
    val salePurchaseGraph: MutableStateFlow<NetworkResponse<GraphSectionDataModel>> = MutableStateFlow(
        NetworkResponse.buildLoading()
    ),
)
