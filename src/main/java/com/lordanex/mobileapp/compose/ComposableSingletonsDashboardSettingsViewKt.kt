/*
 * Keeps two composable lambdas as shared single instances: a Done icon labelled "Save settings"
 * and a DashboardSettingsView drawn with a default DashboardConfig and a callback that does
 * nothing.
 */
package com.lordanex.mobileapp.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardConfig

internal object ComposableSingletonsDashboardSettingsViewKt {
  internal var lambda438769452: @Composable () -> Unit = @Composable {
      Icon(
          imageVector = Icons.Filled.Done,
          contentDescription = "Save settings"
      )
  }


  internal var lambda2000595337: @Composable () -> Unit = @Composable {
    DashboardSettingsView(DashboardConfig(), {})
  }


}
