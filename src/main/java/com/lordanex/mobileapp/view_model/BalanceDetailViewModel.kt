/*
 * Declares an injectable view model for balance details that adds nothing to BaseModuleViewModel.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class BalanceDetailViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application) {
}
