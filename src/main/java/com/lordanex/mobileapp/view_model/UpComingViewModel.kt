/*
 * Injectable view model that adds no members beyond those of BaseModuleViewModel.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class UpComingViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application) {
}
