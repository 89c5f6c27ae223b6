/*
 * Adds no members; subclasses get BaseActivity's view model and data binding type parameters
 * through it.
 */
package com.lordanex.mobileapp.my_business

import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class BaseVBActivity<VM : BaseModuleViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>()
