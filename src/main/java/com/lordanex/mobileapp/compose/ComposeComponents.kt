/*
 * Text composables that share the app font and turn a color resource into the text style,
 * differing only in weight, alignment and how many lines they take.
 */
package com.lordanex.mobileapp.compose

import androidx.annotation.ColorRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * text is the text itself, not a resource id. textColor is resolved to a color on each
 * composition.
 */
@Composable
fun NormalTextComponent(text:String, modifier: Modifier = Modifier, @ColorRes textColor:Int, fontSize: TextUnit, maxLines :Int = Int.MAX_VALUE) {
    // Lines past maxLines are cut off, and the default Int.MAX_VALUE leaves the text unbounded.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        style = TextStyle(
            color = colorResource(textColor),
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = Typography.FONT
        )
    )
}

/**
 * Bold heading text, centered by default.
 */
@Composable
fun Heading1TextComponent(text: String, modifier: Modifier = Modifier, @ColorRes textColor:Int, fontSize: TextUnit, maxLines: Int = 1, textAlign: TextAlign = TextAlign.Center) {
    // Setting minLines to maxLines fixes the height, so with the default of 1 the heading takes
    // exactly one line whether its text is empty or long.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        minLines = maxLines,
        textAlign = textAlign,
        style = TextStyle(
            color = colorResource(textColor),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = Typography.FONT
        )
    )
}
