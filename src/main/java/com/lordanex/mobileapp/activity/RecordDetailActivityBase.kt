/*
 * Adds nothing to BaseActivity; it only passes the view-model and binding type parameters on.
 */
package com.lordanex.mobileapp.activity

import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class RecordDetailActivityBase<VM : BaseModuleViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>()
