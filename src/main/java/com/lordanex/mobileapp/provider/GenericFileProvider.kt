/*
 * Empty FileProvider subclass; all behavior comes from androidx FileProvider unchanged.
 */
package com.lordanex.mobileapp.provider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
