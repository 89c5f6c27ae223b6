package com.lordanex.mobileapp.templates

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Template is Serializable so that it can
 * be passed between different activity and fragments
 */
data class MessageTemplates(
    @Expose
    val title:String,
    var composed:String?,
    @Expose
    var template:String) : Serializable {
}
