/*
 * Abstract MediaPickerBaseActivity subtype that adds no members and passes both type parameters
 * through unchanged.
 */
package com.lordanex.mobileapp.activity

import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class CatsoftActivity<VM : BaseModuleViewModel, DB : ViewDataBinding> : MediaPickerBaseActivity<VM, DB>()
