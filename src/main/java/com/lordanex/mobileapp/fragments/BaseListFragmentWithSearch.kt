/*
 * Abstract list-screen base that inherits everything from BaseSearchableFragment and adds no
 * members.
 */
package com.lordanex.mobileapp.fragments

import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class BaseListFragmentWithSearch<VM : BaseModuleViewModel, DB : ViewDataBinding> : BaseSearchableFragment<VM, DB>()
