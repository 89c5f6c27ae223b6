package com.lordanex.mobileapp.model

import java.io.Serializable

/**
 * One labelled value of a report header or footer.
 */
class KeyValue(val key: String, val value: String) : Serializable
