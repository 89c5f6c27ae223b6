/*
 * Lists the grouping modes, each with an integer type code from 1 to 3.
 */
package com.lordanex.mobileapp.enums

enum class GroupByEnum(val type: Int) {
    GROUP_BY_CATEGORY(1),
    GROUP_BY_AREA(2),
    GROUP_BY_NONE(3),
}
