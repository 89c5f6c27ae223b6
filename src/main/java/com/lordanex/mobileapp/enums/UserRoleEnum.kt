package com.lordanex.mobileapp.enums

import androidx.annotation.StringRes
import com.lordanex.mobileapp.R

/**
 * UserRoleEnum
 * Roles are assigned to users
 */
enum class UserRoleEnum(val value: Int, @StringRes val titleRes: Int) {
    /**
     * Admin has value 2 but ordinal 0, so compare value and never the ordinal.
     */
    USER_ROLE_ADMIN(2, R.string.admin),
    USER_ROLE_NORMAL(1, R.string.normal_user);

}
