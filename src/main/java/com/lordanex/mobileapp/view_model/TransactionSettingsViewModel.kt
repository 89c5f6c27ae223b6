/*
 * Adds no members to BaseModuleViewModel and only makes it constructor-injectable with the
 * Application.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class TransactionSettingsViewModel @Inject constructor(application: Application): BaseModuleViewModel(application) {
}
