/*
 * Receives the action picked for a Business. All seven methods take the affected Business, so
 * implementers need no separate selection state.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.Business

interface BusinessOptionSelectListener {
    fun onSetActive(business: Business)
    fun updateInfo(business: Business)
    fun removeBusiness(business: Business)
    fun manageMembers(business: Business)
    fun onResetAllData(businessInfo: Business)
    fun onLeaveBusiness(businessInfo: Business)
    fun openBusinessSubscription(businessInfo: Business)
}
