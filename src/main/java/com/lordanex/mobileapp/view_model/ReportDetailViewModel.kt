/*
 * Report detail view model that adds nothing beyond BaseModuleViewModel and its injected
 * Application.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class ReportDetailViewModel@Inject constructor(application: Application) : BaseModuleViewModel(application){

}
