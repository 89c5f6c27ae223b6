/*
 * Declares suspending business operations: registering, updating, deleting and listing businesses;
 * reading and writing configuration; permissions, members and invites; and leaving a business or
 * removing a member. The business mutations and the listing call return a NetworkResponse of
 * businesses, while the remaining calls expose the raw Retrofit Response with a nullable
 * SyncResponse body.
 */
package com.lordanex.mobileapp.my_business

import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.BusinessMemberInvite
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import retrofit2.Response

interface IBusinessDataSource {
    suspend fun registerNewBusiness(business: Business): NetworkResponse<List<Business>>
    suspend fun updateBusiness(business: Business): NetworkResponse<List<Business>>
    suspend fun deleteBusiness(businessSlug: String): NetworkResponse<List<Business>>

    suspend fun getUserBusinesses(): NetworkResponse<List<Business>>

    /**
     * Callers must check both the HTTP status and a null body before using the SyncResponse.
     */
    suspend fun getAllUserConfig(): Response<SyncResponse<ConfigInfo>?>

    suspend fun getAllPermissions(): Response<SyncResponse<Permission>?>

    suspend fun getBusinessMembers(businessSlug: String): Response<SyncResponse<User>?>
    suspend fun getConfig(configType: String): Response<SyncResponse<String>?>
    /**
     * Config values go out as a ConfigUpdateRequest, whose type key serializes as config_type.
     */
    suspend fun updateConfig(configInfo: ConfigUpdateRequest): Response<SyncResponse<String>?>

    suspend fun sendBusinessInvite(businessMemberInvite: BusinessMemberInvite): Response<SyncResponse<Business>?>

    suspend fun getMemberInfo(): Response<SyncResponse<User>?>

    suspend fun leaveBusiness(businessSlug: String): Response<SyncResponse<Business>?>
    suspend fun removeFromBusiness(userBusiness: UserBusiness): Response<SyncResponse<Business>?>
}
