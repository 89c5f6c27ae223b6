/*
 * Wraps every call to IBusinessDataSource so that callers get a NetworkResponse back instead of an
 * exception. Four methods pass the data source's own result through. The rest receive a Retrofit
 * Response: a successful body goes to NetworkResponse.build, and a failed one goes through
 * extractErrorMessage, which parses the error body with Gson. Any exception thrown inside a try,
 * including one from that parsing, becomes NetworkResponse.build(e). leaveBusiness and
 * deleteBusiness check the slug first and, when it is null, return a localized error without
 * calling the data source.
 */
package com.lordanex.mobileapp.my_business

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.BusinessMemberInvite
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.ErrorResponse
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import javax.inject.Inject
import retrofit2.Response

/**
 * The injected Application is used only to read the invalid-key error string.
 */
class BusinessRepository @Inject constructor(
    private val appContext: Application,
    private val myBusinessDataSource: IBusinessDataSource) {

    /**
     * These three are expression-bodied, so each return type is inferred from both branches and
     * depends on what the data source method declares.
     */
    suspend fun getUserBusinesses() = try { myBusinessDataSource.getUserBusinesses() } catch (e:Exception){ NetworkResponse.build(e) }
    suspend fun registerBusiness(businessInfo: Business) = try { myBusinessDataSource.registerNewBusiness(businessInfo) } catch (e:Exception){ NetworkResponse.build(e) }
    suspend fun updateBusiness(businessInfo: Business) = try { myBusinessDataSource.updateBusiness(businessInfo) } catch (e:Exception){ NetworkResponse.build(e) }

    suspend fun sendBusinessInvite(invite: BusinessMemberInvite): NetworkResponse<SyncResponse<Business>> {
        return try {
            val response = myBusinessDataSource.sendBusinessInvite(invite)
            // On success the body may still be null, and it is passed to build unchanged.
            if (response.isSuccessful) NetworkResponse.build(response.body())
            else NetworkResponse.build(extractErrorMessage(response))
        } catch (e:Exception){
            NetworkResponse.build(e)
        }
    }

    suspend fun leaveBusiness(business: Business): NetworkResponse<SyncResponse<Business>> {
        return try {
            // A null slug returns the local error string, and the !! below relies on this check.
            if(business.slug == null){
                NetworkResponse.buildErrorMsgLocal(appContext.getString(R.string.invalid_business_key))
            } else {
                val response = myBusinessDataSource.leaveBusiness(business.slug!!)
                if (response.isSuccessful) NetworkResponse.build(response.body())
                else NetworkResponse.build(extractErrorMessage(response))
            }
        } catch (e:Exception){
            NetworkResponse.build(e)
        }
    }

    suspend fun removeFromBusiness(userBusiness: UserBusiness): NetworkResponse<SyncResponse<Business>> {
        return try {
            val response = myBusinessDataSource.removeFromBusiness(userBusiness)
            if (response.isSuccessful) NetworkResponse.build(response.body())
            else NetworkResponse.build(extractErrorMessage(response))
        } catch (e:Exception){
            NetworkResponse.build(e)
        }
    }

    suspend fun deleteBusiness(business: Business): NetworkResponse<List<Business>> {
        return try {
            if(business.slug == null){
                NetworkResponse.buildErrorMsgLocal(appContext.getString(R.string.invalid_business_key))
            } else {
                // Unlike leaveBusiness, the data source's result is returned as is, with no
                // isSuccessful check here.
                myBusinessDataSource.deleteBusiness(business.slug!!)
            }
        } catch (e:Exception){
            NetworkResponse.build(e)
        }
    }

    suspend fun getAllPermissions(): NetworkResponse<SyncResponse<Permission>> {
        return try {
            val response = myBusinessDataSource.getAllPermissions()
            if (response.isSuccessful) NetworkResponse.build(response.body())
            else NetworkResponse.build(extractErrorMessage(response))
        } catch (e:Exception){
            NetworkResponse.build(e)
        }
    }

    suspend fun getMembersOfBusiness(businessSlug: String): NetworkResponse<List<User>> {
        return try {
            val response = myBusinessDataSource.getBusinessMembers(businessSlug)
            // Only the nested member list is kept, so a null body, data or list reaches build as
            // null.
            if (response.isSuccessful) NetworkResponse.build(response.body()?.data?.list)
            else NetworkResponse.build(extractErrorMessage(response))
        } catch (e:Exception){
            NetworkResponse.build(e)
        }
    }

    suspend fun getMemberInfo(): NetworkResponse<SyncResponse<User>> {
        return try {
            val response = myBusinessDataSource.getMemberInfo()
            if (response.isSuccessful) NetworkResponse.build(response.body())
            else NetworkResponse.build(extractErrorMessage(response))
        } catch (e:Exception){
            NetworkResponse.build(e)
        }
    }

    suspend fun getConfig(configType:String): NetworkResponse<SyncResponse<String>> {
        return try {
            val response = myBusinessDataSource.getConfig(configType)
            if (response.isSuccessful) NetworkResponse.build(response.body())
            else NetworkResponse.build(extractErrorMessage(response))
        } catch (e: Exception) {
            NetworkResponse.build(e)
        }
    }

    suspend fun saveConfig(configInfo:ConfigUpdateRequest): NetworkResponse<String> {
        return try {
            val response = myBusinessDataSource.updateConfig(configInfo)
            // Only the message field of a successful body is returned, and the rest is dropped.
            if (response.isSuccessful) NetworkResponse.build(response.body()?.message)
            else NetworkResponse.build(extractErrorMessage(response))
        } catch (e: Exception) {
            NetworkResponse.build(e)
        }
    }

    // Parses the error body of a failed response into an ErrorResponse.
    private fun extractErrorMessage(response: Response<*>): ErrorResponse {
        // A new Gson instance is built on each call, and nothing is cached between failures.
        val gson = Gson()
        val type = object : TypeToken<ErrorResponse?>() {}.type
        // A malformed error body makes fromJson throw inside the caller's try block, so that
        // caller returns NetworkResponse.build(e) rather than the parsed ErrorResponse.
        return gson.fromJson(response.errorBody()?.charStream(), type)
    }
}
