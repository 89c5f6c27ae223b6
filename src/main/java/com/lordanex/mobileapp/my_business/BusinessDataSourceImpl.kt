package com.lordanex.mobileapp.my_business

import com.lordanex.mobileapp.core.SlugGenerator
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.BusinessMemberInvite
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import retrofit2.Response

/**
 * Works only on the local database. Each add, update or delete returns the full refreshed business
 * list, not just the changed row.
 */
class BusinessDataSourceImpl(private val databaseManager: DatabaseManager) : IBusinessDataSource {
    override suspend fun getUserBusinesses(): NetworkResponse<List<Business>> {
        // Reads every business row on each call; no filtering by user happens here.
        val businessDbEntities = databaseManager.database.businessDao.getAllBusiness()
        val businesses = businessDbEntities.map {
            it.toBusiness()
        }
        return NetworkResponse.build(businesses)
    }

    override suspend fun registerNewBusiness(
        business: Business
    ): NetworkResponse<List<Business>> {
        val databaseEntity = business.toDbEntity()
        val id = databaseManager.database.businessDao.addNew(databaseEntity)
        // The generated row id doubles as the source of the business slug
        databaseEntity.id = id?.toInt() ?: 0
        databaseEntity.slug = SlugGenerator.convertToBase26(id ?: 0L)
        // A second write is needed because the id and slug exist only after the insert; without it
        // the stored row keeps neither.
        databaseManager.database.businessDao.update(databaseEntity)
        return getUserBusinesses()
    }

    override suspend fun updateBusiness(
        business: Business
    ): NetworkResponse<List<Business>> {
        databaseManager.database.businessDao.update(business.toDbEntity())
        return getUserBusinesses()
    }

    override suspend fun deleteBusiness(
        businessSlug: String
    ): NetworkResponse<List<Business>> {
        // Rows are matched by slug, not id, so an unknown slug deletes nothing and the unchanged
        // list comes back.
        databaseManager.database.businessDao.deleteBySlug(businessSlug)
        return getUserBusinesses()
    }

    override suspend fun getMemberInfo(): Response<SyncResponse<User>?> {
        TODO("Not yet implemented")
    }

    override suspend fun getConfig(configType: String): Response<SyncResponse<String>?> {
        TODO("Not yet implemented")
    }

    override suspend fun updateConfig(configInfo: ConfigUpdateRequest): Response<SyncResponse<String>?> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllUserConfig(): Response<SyncResponse<ConfigInfo>?> {
        TODO("Not yet implemented")
    }

    override suspend fun getBusinessMembers(businessSlug: String): Response<SyncResponse<User>?> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllPermissions(): Response<SyncResponse<Permission>?> {
        TODO("Not yet implemented")
    }

    override suspend fun sendBusinessInvite(businessMemberInvite: BusinessMemberInvite): Response<SyncResponse<Business>?> {
        TODO("Not yet implemented")
    }

    override suspend fun leaveBusiness(businessSlug: String): Response<SyncResponse<Business>?> {
        TODO("Not yet implemented")
    }

    override suspend fun removeFromBusiness(userBusiness: UserBusiness): Response<SyncResponse<Business>?> {
        TODO("Not yet implemented")
    }

}
