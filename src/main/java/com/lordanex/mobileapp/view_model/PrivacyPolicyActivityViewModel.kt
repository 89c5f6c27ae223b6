/*
 * Injectable view model that only passes the Application to BaseModuleViewModel and adds no state.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

class PrivacyPolicyActivityViewModel @Inject constructor(
    application: Application
) : BaseModuleViewModel(application)
