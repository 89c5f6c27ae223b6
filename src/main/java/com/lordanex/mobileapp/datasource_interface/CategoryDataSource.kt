/*
 * Declares the suspending storage contract for Category records scoped by business slug. It also
 * offers two factory helpers that build placeholder categories without touching storage, and every
 * other member needs a coroutine to call.
 */
package com.lordanex.mobileapp.datasource_interface

import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.enums.CategoryTypeEnum

interface CategoryDataSource {
    /**
     * insert needs both business and user slugs and returns a nullable String, while the single
     * update takes only the entity.
     */
    suspend fun insert(category: Category, businessSlug : String, activeUserSlug : String): String?
    suspend fun update(category: Category): String?
    suspend fun addOrUpdate(category: List<Category>?) : Boolean
    /**
     * This list overload of update returns nothing, unlike the single-item update, which returns
     * String?.
     */
    suspend fun update(category: List<Category>)
    suspend fun delete(category: Category?) : Boolean
    suspend fun findById(categoryId: String?) : Category?
    suspend fun clearAllData()
    suspend fun clearAllBusinessData(businessSlug: String)
    suspend fun getAllCategories(query: String?, categoryTypeEnum: CategoryTypeEnum, businessSlug: String?): List<Category>
    suspend fun getAllCategoriesToBeSync(businessSlug: String): List<Category>?
    suspend fun updateAll(list: List<Category>?)
    suspend fun getTotalProductCategories(businessSlug : String?): Int?

    companion object {
        // The custom getter builds a fresh Category with slug "0" on each read, so changes to one
        // returned instance never reach the next read.
        val otherCategory: Category
            get() {
                val category = Category()
                category.slug = "0"
                category.title = "Other"
                return category
            }
        // Unlike otherCategory, this needs a Context because the title comes from a string
        // resource; its slug "-1" keeps it apart from the "0" placeholder.
        fun getAll(context: Context): Category {
            val category = Category()
            category.slug = "-1"
            category.title = context.getString(R.string.lbl_all)
            return category
        }
    }
}
