/*
 * Holds a user's profile for Gson (JSON) and Firebase mapping. Fields marked with Firestore
 * @Exclude are left out of Firestore reads and writes. The helper methods turn the raw fields into
 * display text using Android string resources. The role is stored as a numeric string in roleId
 * and is converted to and from a 0/1 index for UI selection. The companion builds a User from any
 * object through a Gson round trip, or builds a reduced copy that holds only profile fields.
 */
package com.lordanex.mobileapp.model

import android.content.Context
import android.text.TextUtils
import com.google.firebase.firestore.Exclude
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.hbb20.CountryCodePicker
import com.lordanex.mobileapp.utils.NumberParser
import java.io.Serializable

class User : Serializable {
    var id: String? = null
    var pic: String? = null
    var name: String? = null
    var email: String? = null
    var address: String? = null
    var password: String? = null

    /**
     * Gson reads and writes this property under the JSON key "phone", not "phoneNo".
     */
    @SerializedName("phone")
    var phoneNo: String? = null
    var slug: String? = null
    var firebaseId: String? = null
    var status: Int? = null
    var businessName: String? = null
    var adminRoleId: Int? = null
    var activeBusinessSlug: String? = null

    @Exclude
    var isSelected: Boolean? = null

    @Exclude
    var inviteStatus: String? = null

    @Exclude
    var roleId: String? = null

    /**
     * The setter is private, so callers change the list only through setPermissions. Gson maps it
     * from the key "permissions".
     */
    @Exclude
    @SerializedName("permissions")
    var permissionsList: List<String>? = null
        private set

    @Exclude
    var authInfo: AuthInfo? = null
    override fun toString(): String {
        return name ?: ""
    }

    class AuthInfo : Serializable {
        var accessToken: String? = null
        var refreshToken: String? = null
    }


    /**
     * settings1 is excluded from both Realtime Database and Firestore mapping.
     * transactionSecurity1 is excluded only from the Realtime Database.
     */
    @com.google.firebase.database.Exclude
    @Exclude
    var settings1: Settings? = null

    @com.google.firebase.database.Exclude
    var transactionSecurity1: TransactionSecurity? = null
    /**
     * Returns this so the call can be chained onto a User being built.
     */
    fun setSettings(settings: Settings?): User {
        settings1 = settings
        return this
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the !! below only runs on a non-empty
     * name.
     */
    fun getNonNullName(context: Context): String {
        if (TextUtils.isEmpty(name)) {
            return context.getString(R.string.annonymous)
        }
        return name!!
    }

    /**
     * Any exception while resolving the number is printed, and the empty string is returned.
     */
    fun getCountryName(context: Context?): String {
        var name = ""
        try {
            val ccp = CountryCodePicker(context)
            ccp.setFullNumber(phoneNo)
            name = ccp.selectedCountryName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return name
    }

    /**
     * Admins get an empty string. Other roles get the formatted permission count, which is 0 when
     * the list is null.
     */
    fun getPermissions(context: Context): String {
        if (NumberParser.toInt(roleId) == UserRoleEnum.USER_ROLE_ADMIN.value)
            return ""
        return String.format(
            context.getString(R.string.no_of_permissions_provided),
            permissionsList?.size?:0
        )
    }
    fun setPermissions(permissionsList: List<String>?) {
        this.permissionsList = permissionsList
    }

    /**
     * Admin maps to index 1, and every other role value maps to 0. setRoleIdFromIndex reverses
     * this.
     */
    fun getRoleIndex(): Int {
        if (NumberParser.toInt(roleId) == UserRoleEnum.USER_ROLE_ADMIN.value)
            return 1
        return 0
    }
    fun setRoleIdFromIndex(roleIndex: Int) {
        roleId = if (roleIndex == 0)
            "${UserRoleEnum.USER_ROLE_NORMAL.value}"
        else
            "${UserRoleEnum.USER_ROLE_ADMIN.value}"
    }

    /**
     * Scans every UserRoleEnum value for a match, and returns "" when none matches.
     */
    fun getRoleText(context: Context): String {
        val roleEnumId = NumberParser.toInt(roleId)
        for (it in UserRoleEnum.values()) {
            if (it.value == roleEnumId) {
                return context.getString(it.titleRes)
            }
        }
        return ""
    }

    companion object {
        /**
         * Serializes the value to JSON and parses it back, so a map or other object with matching
         * keys becomes a User.
         */
        fun fromRaw(value: Any): User {
            val json = Gson()
            val gson = json.toJson(value)
            return json.fromJson(gson, User::class.java)
        }

        /**
         * Copies only seven profile fields. The id, password, status, role and auth fields stay
         * null in the copy.
         */
        fun makeCopyForLb4Server(userData: User): User {
            val user = User()
            user.email = userData.email
            user.name = userData.name
            user.slug = userData.slug
            user.pic = userData.pic
            user.address = userData.address
            user.phoneNo = userData.phoneNo
            user.firebaseId = userData.firebaseId
            return user
        }
    }
}
