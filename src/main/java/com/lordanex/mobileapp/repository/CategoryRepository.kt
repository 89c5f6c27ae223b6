/*
 * Gives access to categories, scoping reads and inserts to the active business and user from
 * preferences before forwarding to the injected CategoryDataSource. Most methods pass straight
 * through. The methods that depend on a slug or a required argument return an empty list or null
 * instead of calling the data source when that value is missing.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import android.content.Context
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.datasource_interface.CategoryDataSource
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import javax.inject.Inject

class CategoryRepository @Inject constructor(
    context: Application,
    private val categoryDataSource: CategoryDataSource
) : BaseRepository(context) {
    /**
     * Returns an empty list without querying when no business is active or when categoryTypeEnum
     * is null. The null check sits inside the call, so it runs only after a business slug is
     * found.
     */
    suspend fun getAllCategories(query: String?, categoryTypeEnum: CategoryTypeEnum?): List<Category>? {
        getActiveBusinessSlug()?.let {
            return categoryDataSource.getAllCategories(query, categoryTypeEnum ?: return arrayListOf(), it)
        }
        return arrayListOf()
    }

    /**
     * Needs a category plus both the active business and user slugs. If any of them is missing, it
     * returns null and inserts nothing.
     */
    suspend fun insert(category: Category?): String? {
        category ?: return null
        val businessSlug = getActiveBusinessSlug()
        val userSlug = getActiveUserSlug()
        return if (businessSlug != null && userSlug != null)
            categoryDataSource.insert(category, businessSlug, userSlug)
        else null
    }

    suspend fun update(category: Category?): String? {
        return categoryDataSource.update(category ?: return null)
    }
    suspend fun update(category: List<Category>?) {
        return categoryDataSource.update(category ?: return)
    }
    
    /**
     * Returns true once the data source call finishes, whatever that call did; an exception thrown
     * by it propagates instead.
     */
    suspend fun delete(category: Category?): Boolean {
        categoryDataSource.delete(category)

        return true
    }

    /**
     * Never returns null: when the data source finds nothing, the result is
     * CategoryDataSource.otherCategory.
     */
    suspend fun findById(categoryId: String?): Category {
        return categoryDataSource.findById(categoryId) ?: CategoryDataSource.otherCategory
    }

    /**
     * Returns null, not an empty list, when no business is active.
     */
    suspend fun getAllCategoriesToBeSync(): List<Category>? {
        return getActiveBusinessSlug()?.let { categoryDataSource.getAllCategoriesToBeSync(it) }
    }

    suspend fun addOrUpdate(categories: List<Category>?): Boolean {
        return categoryDataSource.addOrUpdate(categories)
    }

    suspend fun updateAll(categories: List<Category>?) {
        categoryDataSource.updateAll(categories)
    }

    /**
     * A null count from the data source becomes 0.
     */
    suspend fun getTotalProductCategories(businessSlug: String?): Int {
        return categoryDataSource.getTotalProductCategories(businessSlug) ?: 0
    }

    companion object {
        fun getAll(context: Context) : Category {
            return CategoryDataSource.getAll(context)
        }
    }
}
