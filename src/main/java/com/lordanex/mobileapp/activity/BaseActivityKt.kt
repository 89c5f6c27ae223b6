/*
 * Extends MediaPickerBaseActivity and keeps both type parameters, overriding onFileSaved with an
 * empty body so the saved path and media type are dropped.
 */
package com.lordanex.mobileapp.activity

import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

/**
 * Media-picker base whose subclasses may ignore picked files.
 */
abstract class BaseActivityKt<VM : BaseModuleViewModel, DB : ViewDataBinding> : MediaPickerBaseActivity<VM, DB>() {
    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {}
}
