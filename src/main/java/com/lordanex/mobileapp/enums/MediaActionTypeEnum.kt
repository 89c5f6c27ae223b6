/*
 * Maps each media action to its lowercase string value.
 */
package com.lordanex.mobileapp.enums

enum class MediaActionTypeEnum(val action: String) {
    ACTION_DELETE("delete"),
    ACTION_ADD("add"),
    DONE("done"),
}
