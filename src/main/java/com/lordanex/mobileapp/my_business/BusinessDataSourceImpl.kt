package com.lordanex.mobileapp.my_business

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.lordanex.mobileapp.core.SlugGenerator
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.PermissionEnum.*
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.fcm_db.FirebaseInstanceProvider
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.BusinessMemberInvite
import com.lordanex.mobileapp.model.FirebaseUser
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import kotlinx.coroutines.tasks.await
import retrofit2.Response

/**
 * Works on the local database, with each business's members kept in the Firestore document
 * BusinessMembers/<business slug>. Each add, update or delete returns the full refreshed business
 * list, not just the changed row.
 */
class BusinessDataSourceImpl(private val databaseManager: DatabaseManager) : IBusinessDataSource {
    override suspend fun getUserBusinesses(): NetworkResponse<List<Business>> {
        // Reads every business row on each call; no filtering by user happens here.
        val businessDbEntities = databaseManager.database.businessDao.getAllBusiness()
        val owner = UserPreferenceHelper(FirebaseApp.getInstance().applicationContext).userFromPreference
        val businesses = businessDbEntities.orEmpty().filterNotNull().map {
            // A business nobody was invited to has its owner, the logged-in user, as its one (admin) member.
            it.toBusiness().apply { members = slug?.let { slug -> getMembers(slug) }?.ifEmpty { owner?.let { listOf(asAdmin(it)) } } }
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
        val preferences = UserPreferenceHelper(FirebaseApp.getInstance().applicationContext)
        val user = preferences.userFromPreference ?: return success(emptyList())
        // A business without members is administered by the logged-in user alone.
        val members = preferences.activeBusinessSlug?.let { getMembers(it) }.orEmpty().ifEmpty { listOf(asAdmin(user)) }
        return success(members.filter { it.slug == user.slug })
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
        return success(getMembers(businessSlug))
    }

    /**
     * Groups follow PermissionEnum's order: a group key collects the entries after it, and a key
     * that stands alone is its own only entry.
     */
    override suspend fun getAllPermissions(): Response<SyncResponse<Permission>?> {
        val groups = ArrayList<Map<String, Any>>()
        PermissionEnum.values().forEach {
            val permission = mapOf("slug" to it.value, "title" to it.value.replace('_', ' ').replaceFirstChar { c -> c.uppercase() })
            @Suppress("UNCHECKED_CAST")
            when (it) {
                in PERMISSION_GROUPS -> groups.add(permission + ("permissions" to ArrayList<Any>()))
                in SINGLE_PERMISSIONS -> groups.add(permission + ("permissions" to listOf(permission)))
                else -> (groups.last()["permissions"] as ArrayList<Any>).add(permission)
            }
        }
        return success(Gson().fromJson(Gson().toJson(groups), Array<Permission>::class.java).toList())
    }

    /**
     * Adds the member, or updates the role and permissions of the member with that email. The first
     * member added makes the logged-in owner an admin member too.
     */
    override suspend fun sendBusinessInvite(businessMemberInvite: BusinessMemberInvite): Response<SyncResponse<Business>?> {
        val businessSlug = businessMemberInvite.businessSlug
        val members = getMembers(businessSlug).toMutableList()
        if (members.isEmpty()) UserPreferenceHelper(FirebaseApp.getInstance().applicationContext).userFromPreference?.let { members.add(asAdmin(it)) }
        val email = businessMemberInvite.user.email
        val member = members.firstOrNull { it.email.equals(email, true) } ?: User().also {
            it.email = email
            it.slug = SlugGenerator.convertToBase26(System.currentTimeMillis())
            if (businessMemberInvite.createNew) createAccount(it, businessMemberInvite.user.password)
            members.add(it)
        }
        member.roleId = businessMemberInvite.roleId.toString()
        member.setPermissions(businessMemberInvite.permissions)
        saveMembers(businessSlug, members)
        return success(getUserBusinesses().data.orEmpty())
    }

    /**
     * The business has no other holder on this device, so leaving drops it and its members here.
     */
    override suspend fun leaveBusiness(businessSlug: String): Response<SyncResponse<Business>?> {
        saveMembers(businessSlug, emptyList())
        return success(deleteBusiness(businessSlug).data.orEmpty())
    }

    override suspend fun removeFromBusiness(userBusiness: UserBusiness): Response<SyncResponse<Business>?> {
        saveMembers(userBusiness.businessSlug, getMembers(userBusiness.businessSlug).filter { it.slug != userBusiness.userSlug })
        return success(getUserBusinesses().data.orEmpty())
    }

    private fun membersDocument(businessSlug: String) =
        FirebaseFirestore.getInstance().collection("BusinessMembers").document(businessSlug)

    private suspend fun getMembers(businessSlug: String): List<User> =
        (membersDocument(businessSlug).get().await().data?.get("members") as List<*>?).orEmpty().map { User.fromRaw(it!!) }

    // Stored as plain JSON values, so the role and permissions that User keeps out of Firestore stay.
    private suspend fun saveMembers(businessSlug: String, members: List<User>) {
        membersDocument(businessSlug).set(mapOf("members" to Gson().fromJson(Gson().toJson(members), List::class.java))).await()
    }

    /**
     * As the business server does: the account is made on a second FirebaseApp, so the owner stays
     * signed in, with an enabled profile for the member's login.
     */
    private suspend fun createAccount(member: User, password: String) {
        val context = FirebaseApp.getInstance().applicationContext
        val app = FirebaseApp.getApps(context).firstOrNull { it.name == "members" }
            ?: FirebaseApp.initializeApp(context, FirebaseApp.getInstance().options, "members")
        val auth = FirebaseAuth.getInstance(app)
        val uid = auth.createUserWithEmailAndPassword(member.email!!, password).await().user!!.uid
        auth.signOut()
        FirebaseInstanceProvider.getFirebaseUsers().child(uid)
            .setValue(FirebaseUser().apply { email = member.email; slug = member.slug; status = 1 }).await()
    }

    private fun asAdmin(user: User) =
        User.makeCopyForLb4Server(user).apply { roleId = UserRoleEnum.USER_ROLE_ADMIN.value.toString() }

    private fun <T> success(list: List<T>): Response<SyncResponse<T>?> =
        Response.success(SyncResponse(SyncResponse.Data(list.size.toString(), list), "200", null, null))

    private companion object {
        val PERMISSION_GROUPS = setOf(
            PERMISSION_ALL_TRANSACTION, PERMISSION_CUSTOMER, PERMISSION_VENDOR, PERMISSION_INVESTOR, PERMISSION_PRODUCTS,
            PERMISSION_CATEGORY, PERMISSION_WAREHOUSE, PERMISSION_PAYMENT_METHOD, PERMISSION_REPORTS
        )
        val SINGLE_PERMISSIONS = setOf(PERMISSION_VIEW_BALANCE_INFO, PERMISSION_DATABASE_SETTINGS, PERMISSION_ENABBLE_SECURITY, VIEW_SETTINGS)
    }

}
