/*
 * Delivers a found User, which may be null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.User

interface UserDataFoundListener {
    fun onUserDataFound(user: User?)
}
