/*
 * Implements category storage on top of the category DAO reached through DatabaseManager. Listing
 * builds a raw SQL string from a type filter, an optional title or description search and the
 * shared business filter, then runs it as a parameterized query. Inserts take the generated row
 * id, use it to derive business info and then write the row again, while bulk sync upserts by
 * slug. When the database or DAO is null, reads return null or an empty list and writes are
 * skipped.
 */
package com.lordanex.mobileapp.database.datasource

import android.text.TextUtils

import androidx.sqlite.db.SimpleSQLiteQuery

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.datasource_interface.CategoryDataSource
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.StringUtils

class CategoriesDataSourceImp(
    private val databaseManager: DatabaseManager,
) : BaseLocalDbDataSource(), CategoryDataSource {
    override suspend fun getAllCategories(
        query: String?,
        categoryTypeEnum: CategoryTypeEnum,
        businessSlug: String?
    ): List<Category> {
        val mQuery = StringUtils.removeEscapeChar(query)
        var data = "select * from 'Category' "
        var whereClause = " where type_id=${categoryTypeEnum.type}"
        val args = ArrayList<Any>()
        val typeWhereClause = " and (title like ?  or description like ?)"
        // A blank term after escape removal adds no text filter; otherwise the same %term% pattern
        // is bound to both placeholders, so a term of ab matches titles or descriptions containing
        // ab.
        if (!TextUtils.isEmpty(mQuery)) {
            whereClause += typeWhereClause
            args.add("%$mQuery%")
            args.add("%$mQuery%")
        }
        data += whereClause
        // The business fragment starts with and, so it must follow the where clause built above.
        data += getBusinessFilterQuery(businessSlug)
        data += " ORDER BY title ASC"
        val categories = databaseManager.database?.categoryDao?.allCategories(
            SimpleSQLiteQuery(
                data,
                args.toArray()
            )
        )
        // A missing database or DAO yields an empty list rather than null.
        return categories ?: ArrayList()
    }

    override suspend fun delete(category: Category?): Boolean {
        if (category == null) {
            return false
        }
        databaseManager.database?.categoryDao?.delete(category)
        return true
    }

    override suspend fun update(category: Category): String? {
        databaseManager.database?.categoryDao?.update(category)
        return category.slug
    }

    override suspend fun update(category: List<Category>) {
        databaseManager.database?.categoryDao?.updateAll(category)
    }

    override suspend fun insert(
        category: Category,
        businessSlug: String,
        userSlug: String
    ): String? {
        if (category.businessSlug == null) {
            category.businessSlug = businessSlug
        }
        // The row id from the insert becomes the category id and, as text, the slug argument given
        // to setBusinessInfo; the second update stores those values, so for row id 42 the slug
        // argument is 42.
        val rowId = NumberParser.toInt(databaseManager.database?.categoryDao?.addNewCategory(category))
        category.id = rowId
        setBusinessInfo(category, rowId.toString(), false, businessSlug, userSlug)
        databaseManager.database?.categoryDao?.update(category)
        return category.slug
    }

    override suspend fun findById(categoryId: String?): Category? {
        return databaseManager.database?.categoryDao?.getCategoryBySlug(categoryId)
    }

    override suspend fun updateAll(list: List<Category>?) {
        list?.let {
            databaseManager.database?.categoryDao?.updateAll(list)
        }
    }

    override suspend fun clearAllData() {
        databaseManager.database?.categoryDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        databaseManager.database?.categoryDao?.clearAll(businessSlug)
    }

    override suspend fun getAllCategoriesToBeSync(businessSlug: String): List<Category>? {
        return databaseManager.database?.categoryDao?.getCategoriesToBeSync(businessSlug)
    }

    override suspend fun addOrUpdate(category: List<Category>?): Boolean {
        if (category == null) return true
        val dao = databaseManager.database.categoryDao
        for (i in category.indices) {
            val slug: String? = category[i].slug
            var id: Int? = dao?.getCategoryIdBySlug(slug)
            // A missing or non-positive id means the slug is not stored yet, so the category is
            // inserted; otherwise it takes the stored id, for example 7, and that row is updated.
            if (id == null || id <= 0) {
                dao?.addNewCategory(category[i])
            } else {
                category[i].id = dao.getCategoryIdBySlug(slug)!!
                dao.update(category[i])
            }
        }
        return true
    }

    override suspend fun getTotalProductCategories(businessSlug: String?): Int? {
        // Counts only product-type categories for the given business.
        return databaseManager.database?.categoryDao?.getCountOfCategories(businessSlug, CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type)
    }
}
