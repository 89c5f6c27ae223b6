/*
 * Shows a loading placeholder for a dashboard section: a full-width box, 200 dp tall, with a
 * spinning indicator in the app's primary colour in its centre.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lordanex.mobileapp.R

@Composable
fun DashboardSectionLoader() {
    // The box's TopStart alignment only sets the default for its children; the spinner overrides
    // it with its own Center align.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .then(Modifier.fillMaxWidth())
            .then(Modifier.height(200.dp))

    ) {
        // Wrap-content sizing keeps the indicator at its own intrinsic size rather than stretching
        // it to the box.
        CircularProgressIndicator(modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .align(Alignment.Center),
            color = colorResource(id = R.color.colorPrimary),
            strokeWidth = 3.dp)
    }
}
