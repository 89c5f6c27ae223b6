/*
 * Menu entry that fits the BottomSheetKeyValue interface, so a bottom sheet can show its title.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.interfaces.BottomSheetKeyValue

class OptionMenu @JvmOverloads constructor(
    val optionTitle:String,
    val menuTypeEnum: MenuTypeEnum,
    val menuIcon:Int? = 0
) : BottomSheetKeyValue {
    override fun getTitle(context: Context): String = optionTitle

    /**
     * The id comes from the menu type, so entries sharing a MenuTypeEnum share an id.
     */
    override val id: Int get() = menuTypeEnum.type
}
