/*
 * Lists the supported languages, each with its code and its name written in that language.
 */
package com.lordanex.mobileapp.enums

enum class LanguageEnum(val languageCode: String, val languageName: String) {
    ENGLISH("en", "English"),
    URDU("ur", "اردو")
}
