/*
 * Holds two fixed composable header rows for lazy grid items. One shows the add-new-transaction
 * title and the other the other-options title. Each is a full-width, single-line, start-aligned
 * heading at 14sp in the primary text colour. As object fields, the same two lambda instances are
 * reused wherever they are referenced.
 */
package com.lordanex.mobileapp.home_v4.ui.home.compose_views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.Heading1TextComponent

internal object ComposableSingletonsAddNewOptionsViewKt {
    internal val `lambda$1809816537`: @Composable LazyGridItemScope.() -> Unit = {
        Heading1TextComponent(
            text = stringResource(R.string.add_new_transaction),
            modifier = Modifier.fillMaxWidth(),
            textColor = R.color.textColorPrimary,
            fontSize = 14.sp,
            maxLines = 1,
            textAlign = TextAlign.Start
        )
    }
    internal val `lambda$-1198519344`: @Composable LazyGridItemScope.() -> Unit = {
        Heading1TextComponent(
            text = stringResource(R.string.other_options),
            modifier = Modifier.fillMaxWidth(),
            textColor = R.color.textColorPrimary,
            fontSize = 14.sp,
            maxLines = 1,
            textAlign = TextAlign.Start
        )
    }
}
