/*
 * Receives Firebase Cloud Messaging token refreshes and only hands them to the base class.
 */
package com.lordanex.mobileapp.service

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
