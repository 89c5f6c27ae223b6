/*
 * Adds nothing to BaseModuleViewModel beyond an injectable constructor taking the Application.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

class DepositWithdrawInvestmentViewModel @Inject
constructor(application: Application) : BaseModuleViewModel(application) { }
