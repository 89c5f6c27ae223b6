/*
 * Draws a row of four dashboard shortcut buttons in Compose and turns each tap into a fixed
 * MenuTypeEnum value sent to the caller's onClick. DashboardActions chooses the layout from
 * expanded and builds each button through ActionButton. The resource-id ActionButton looks up its
 * label and passes it to the String version. A third ActionButton takes a State<Boolean> and spins
 * its icon while that state is true. The two previews wrap MutableStateFlow values with
 * collectAsState to get the State arguments.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.compose.NormalTextComponent
import com.lordanex.mobileapp.enums.MenuTypeEnum
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every button's tap forwards a fixed menu type, so callers tell the buttons apart only by the
 * MenuTypeEnum value they receive.
 */
@Composable
fun DashboardActions(
    modifierRoot: Modifier,
    expanded: Boolean,
    onClick: (menuType: MenuTypeEnum) -> Unit,
    syncArrowAnimationState: State<Boolean>?,
    syncStatusTextState: State<String>?,
) {
    Row(
        modifier = modifierRoot.padding(
            top = 10.dp,
            end = 10.dp,
            bottom = 10.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the email and alert icons get this white tint; WhatsApp and YouTube pass null, so
        // their drawables keep their own colours.
        val tintedFilter = ColorFilter.tint(
            colorResource(R.color.colorWhite)
        )
        // Collapsed, each button gets weight 1f, so the four share the row width equally (each
        // gets a quarter). Expanded, buttons keep their natural width, at least 80dp from
        // ActionButton, and pack to the start.
        val modifier = if (!expanded) Modifier.weight(1f) else Modifier
        // Passing onLongClick as {} or null has the same effect, because ActionButton always hands
        // combinedClickable a wrapper that calls it with ?.invoke.
        ActionButton(
            modifier = modifier,
            expanded = expanded,
            R.drawable.ic_whats_app, R.string.support,
            null,
            onClick = { onClick(MenuTypeEnum.MENU_TYPE_SUPPORT_WHATSAPP) },
            onLongClick = {}
        )

        ActionButton(
            modifier = modifier,
            expanded = expanded,
            R.drawable.ic_youtube, R.string.tutorial,
            null,
            onClick = { onClick(MenuTypeEnum.MENU_TYPE_YOUTUBE) },
            onLongClick = {}
        )

        ActionButton(
            modifier = modifier,
            expanded = expanded,
            R.drawable.ic_email, R.string.support,
            tintedFilter,
            onClick = { onClick(MenuTypeEnum.MENU_TYPE_SUPPORT_EMAIL) },
            onLongClick = null
        )

        ActionButton(
            modifier = modifier,
            expanded = expanded,
            R.drawable.ic_alert_bell, R.string.alert,
            tintedFilter,
            onClick = { onClick(MenuTypeEnum.MENU_TYPE_DASHBOARD_ALERT) },
            onLongClick = null
        )
    }
}

/**
 * Sends MENU_TYPE_SYNC to the given callback and does nothing else.
 */
private fun dashboardSyncClick(onClick: (menuType: MenuTypeEnum) -> Unit) {
    onClick(MenuTypeEnum.MENU_TYPE_SYNC)
}

/**
 * Sends MENU_TYPE_SYNC_BEGNING to the given callback and does nothing else.
 */
private fun dashboardSyncBeginningClick(onClick: (menuType: MenuTypeEnum) -> Unit) {
    onClick(MenuTypeEnum.MENU_TYPE_SYNC_BEGNING)
}

/**
 * Resolves the label with stringResource, so it must run inside composition, then hands everything
 * to the String overload unchanged.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    expanded: Boolean,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    filter: ColorFilter?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
) {
    ActionButton(
        modifier,
        expanded,
        icon,
        stringResource(id = text),
        filter,
        onClick,
        onLongClick
    )

}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionButton(
    modifier: Modifier,
    expanded: Boolean,
    @DrawableRes icon: Int,
    text: String,
    filter: ColorFilter?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier
            .widthIn(min = if (expanded) 80.dp else 0.dp)
            .combinedClickable(
                onLongClick = { onLongClick?.invoke() },
                onClick = { onClick() }
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            painterResource(icon), "Dashboard button",
            Modifier.size(30.dp), colorFilter = filter
        )
        Spacer(Modifier.height(10.dp))
        NormalTextComponent(text, textColor = R.color.colorWhite, fontSize = 8.sp, maxLines = 1)
    }
}


/**
 * Has the same layout and click handling as the String overload, but can rotate the icon while
 * state is true.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionButton(
    modifier: Modifier,
    expanded: Boolean,
    @DrawableRes icon: Int,
    text: String,
    filter: ColorFilter?,
    state: State<Boolean>?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier
            .widthIn(min = if (expanded) 80.dp else 0.dp)
            .combinedClickable(
                onLongClick = { onLongClick?.invoke() },
                onClick = { onClick() }
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        // A null state or a false value gives the static icon. Reading state.value here makes the
        // button recompose and switch branches whenever the value changes.
        if (state != null && state.value) {
            // Keep the icon spinning while the state is true
            val infiniteTransition = rememberInfiniteTransition(label = "")
            // Moves linearly from 0 to 360 over 2000 ms and then restarts, so the icon makes one
            // full turn every 2 seconds; for example, at 500 ms the angle is 90.
            val angle by infiniteTransition.animateFloat(
                initialValue = 0F,
                targetValue = 360F,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        2000, easing = LinearEasing
                    )
                ),
                label = ""
            )

            val painter = painterResource(icon)
            // The rotation is applied in graphicsLayer, so only the drawing turns and the icon
            // still takes up 30dp in the layout.
            Image(
                painter,
                "Dashboard button",
                Modifier
                    .size(30.dp)
                    .graphicsLayer { rotationZ = angle },
                colorFilter = filter
            )
        } else {
            Image(
                painterResource(icon), "Dashboard button",
                Modifier.size(30.dp), colorFilter = filter
            )
        }

        Spacer(Modifier.height(10.dp))
        NormalTextComponent(text, textColor = R.color.colorWhite, fontSize = 8.sp, maxLines = 1)
    }
}

/**
 * Shows the collapsed layout, where the four buttons share the full width equally; the flows
 * become State through collectAsState.
 */
@Preview
@Composable
fun DashBoardActionsPreview() {
    val syncArrowAnimationState = MutableStateFlow(true)
    val syncStatusTextState = MutableStateFlow("Syncronize")
    Surface(Modifier.background(colorResource(R.color.colorPrimary))) {
        DashboardActions(
            Modifier.fillMaxWidth(), false,
            onClick = {},
            syncArrowAnimationState.collectAsState(),
            syncStatusTextState.collectAsState()
        )
    }
}

/**
 * Shows the expanded layout, where buttons keep their natural width of at least 80dp and line up
 * from the start.
 */
@Preview
@Composable
fun DashBoardActionsPreviewExpanded() {
    val syncArrowAnimationState = MutableStateFlow(true)
    val syncStatusTextState = MutableStateFlow("Syncronize")
    Surface(Modifier.background(colorResource(R.color.colorPrimary))) {
        DashboardActions(
            Modifier.fillMaxWidth(), true,
            onClick = {},
            syncArrowAnimationState.collectAsState(),
            syncStatusTextState.collectAsState()
        )
    }
}
