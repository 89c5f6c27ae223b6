/*
 * Groups the bundled font resources into one Compose font family, so text picks a file by the
 * requested weight and style.
 */
package com.lordanex.mobileapp.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.lordanex.mobileapp.R

object Typography {
    /**
     * A Bold italic request selects bold_italic; for unlisted weights such as Medium, Compose's
     * font matching chooses the nearest listed one.
     */
    val FONT = FontFamily(
        Font(R.font.regular, FontWeight.Normal),
        Font(R.font.bold, FontWeight.Bold),
        Font(R.font.semibold, FontWeight.SemiBold),
        Font(R.font.italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.thin_italic, FontWeight.Thin, FontStyle.Italic),
        Font(R.font.light_italic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.light, FontWeight.Light),
        Font(R.font.thin, FontWeight.Thin)
    )
}
