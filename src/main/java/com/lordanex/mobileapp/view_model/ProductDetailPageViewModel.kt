/*
 * Injectable view model with an empty body; it only hands the Application to BaseModuleViewModel.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

class ProductDetailPageViewModel@Inject constructor
    (
    application: Application
) : BaseModuleViewModel(application) {

}
