/*
 * Abstract BaseActivity subclass with no members of its own, which Hilt_AdminActivity extends in
 * place of BaseActivity.
 */
package com.lordanex.mobileapp.admin

import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class BaseModuleActivity<VM : BaseModuleViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>()
