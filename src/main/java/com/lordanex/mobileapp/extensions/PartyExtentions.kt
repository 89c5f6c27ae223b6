/*
 * Classifies a party by its roleId: vendors include the default vendor, customers include the
 * walk-in customer, and investors match one role.
 */
package com.lordanex.mobileapp.extensions

import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.UserTypeEnum.*

class PartyExtentions

fun Party.isVendor(): Boolean = roleId == USER_TYPE_VENDOR.type || roleId == DEFAULT_VENDOR.type
fun Party.isCustomer(): Boolean = roleId == USER_TYPE_CUSTOMER.type || roleId == WALK_IN_CUSTOMER.type
fun Party.isInvestor(): Boolean = roleId == USER_TYPE_INVESTOR.type
