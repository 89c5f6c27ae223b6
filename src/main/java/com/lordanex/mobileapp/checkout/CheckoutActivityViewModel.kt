/*
 * Checkout view model with no members of its own beyond BaseModuleViewModel, created by injection.
 */
package com.lordanex.mobileapp.checkout

import android.app.Application
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class CheckoutActivityViewModel @Inject constructor(
    application: Application
    ) : BaseModuleViewModel(application)
