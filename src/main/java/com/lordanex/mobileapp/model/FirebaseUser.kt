/*
 * Holds one user record as the Realtime Database users node stores it, and converts it to and from
 * the app's User model. fromRaw turns a snapshot value into this class. toUser and fromUser copy
 * the same nine fields across, so a field added to one side has to be added in all three places.
 */
package com.lordanex.mobileapp.model

import com.google.gson.Gson

/**
 * A user as stored in the legacy Realtime Database users node.
 */
class FirebaseUser {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var pic: String? = null
    var address: String? = null
    var slug: String? = null
    var status: Int? = null
    var businessName: String? = null

    companion object {
        /**
         * Reads a Realtime Database snapshot value (a map) through Gson.
         */
        fun fromRaw(rawObject: Any): FirebaseUser {
            val gson = Gson()
            // The value is written to JSON and read back, so map keys that match no field are
            // dropped and fields with no key stay null.
            return gson.fromJson(gson.toJson(rawObject), FirebaseUser::class.java)
        }

        fun toUser(firebaseUser: FirebaseUser): User = User().also {
            it.id = firebaseUser.id
            it.name = firebaseUser.name
            it.email = firebaseUser.email
            it.phoneNo = firebaseUser.phone
            it.pic = firebaseUser.pic
            it.address = firebaseUser.address
            it.slug = firebaseUser.slug
            it.status = firebaseUser.status
            it.businessName = firebaseUser.businessName
        }

        fun fromUser(user: User): FirebaseUser = FirebaseUser().also {
            it.id = user.id
            it.name = user.name
            it.email = user.email
            it.phone = user.phoneNo
            it.pic = user.pic
            it.address = user.address
            it.slug = user.slug
            it.status = user.status
            it.businessName = user.businessName
        }
    }
}
