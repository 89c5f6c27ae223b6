/*
 * When the confirm callback reports success, makes the activity's opening-balance field editable
 * and focused, the same steps as showOpeningBalanceWarning in AddNewCustomerActivity.
 */
package com.lordanex.mobileapp.activity

import com.lordanex.mobileapp.interfaces.GeneralCallbackListener

class ShowOpeningBalanceWarningListener(
    private val activity: AddNewCustomerActivity
) : GeneralCallbackListener {

    override fun onOperationResponse(successListener: Boolean) {
        if (successListener) {
            activity.binding.etBalance.isFocusableInTouchMode = true
            activity.binding.etBalance.isFocusable = true
            activity.binding.etBalance.requestFocus()
        }
    }
}
