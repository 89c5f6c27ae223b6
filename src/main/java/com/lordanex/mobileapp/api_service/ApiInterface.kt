/*
 * Retrofit endpoint that fetches a user's subscription by email through a suspending GET to
 * getSubscription.
 */
package com.lordanex.mobileapp.api_service

import com.lordanex.mobileapp.inapp_purchase.CustomSubscription

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface  ApiInterface {

    @GET("getSubscription")
    suspend fun getUserSubscription(@Query ("email") email:String): Response<CustomSubscription>

}
