package com.lordanex.mobileapp.hbb20

import android.content.Context
import android.util.AttributeSet

/**
 * The app's picker type; all of its behaviour comes from com.hbb20:ccp.
 */
class CountryCodePicker @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    com.hbb20.CountryCodePicker(context, attrs)
