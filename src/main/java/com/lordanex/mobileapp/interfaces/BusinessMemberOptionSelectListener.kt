/*
 * Receives actions chosen for a business member: removal or a permission update.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.User

interface BusinessMemberOptionSelectListener {
    fun removeFromBusiness(member: User)
    fun updatePermission(member: User)
}
