/*
 * Keeps recipe ingredients in the local database through the recipeIngredientsDao of
 * DatabaseManager: it builds ingredient rows from transaction details, saves them, reads, removes
 * and clears them, and merges rows from a sync. Every DAO call goes through safe calls, so if the
 * database or the DAO is null, writes do nothing and reads return null.
 */
package com.lordanex.mobileapp.database.datasource

import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.datasource_interface.RecipeIngredientsDataSource
import com.lordanex.mobileapp.response_model.NetworkResponse

class RecipeIngredientsDataSourceImp constructor(private val databaseManager: DatabaseManager) :
    BaseLocalDbDataSource(), RecipeIngredientsDataSource {

    /**
     * Each row is inserted first so its generated id exists before it goes to setBusinessInfo as a
     * string. The follow-up update then stores what that step set. The response is always built
     * from an empty string.
     */
    override suspend fun saveIngredients(
        recipeSlug: String,
        transactionDetails: ArrayList<TransactionDetail>,
        businessSlug: String?,
        userSlug: String?
    ): NetworkResponse<String> {
        val ingredients = makeIngredientsFromTransactionDetail(recipeSlug, transactionDetails)
        ingredients.forEach {
            val recipeId = databaseManager.database?.recipeIngredientsDao?.addNew(it)
            // A null id from a skipped insert becomes 0 here.
            it.id = recipeId?.toInt() ?: 0
            setBusinessInfo(it, recipeId.toString(), false, businessSlug, userSlug)
            databaseManager.database?.recipeIngredientsDao?.update(it)
        }
        return NetworkResponse.build("")
    }

    /**
     * Makes one ingredient per transaction detail, in input order, with the quantity taken from
     * convertedQuantity. A null productSlug or quantityUnitSlug throws through !!.
     */
    private fun makeIngredientsFromTransactionDetail(
        recipeSlug: String, transactionDetails: ArrayList<TransactionDetail>
    ): List<RecipeIngredients> {
        val ingredients = mutableListOf<RecipeIngredients>()
        transactionDetails.forEach {
            ingredients.add(
                RecipeIngredients(
                    recipeSlug = recipeSlug,
                    ingredientSlug = it.productSlug!!,
                    quantity = it.convertedQuantity,
                    quantityUnitSlug = it.quantityUnitSlug!!
                )
            )
        }
        return ingredients
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        databaseManager.database?.recipeIngredientsDao?.clearAll(businessSlug)
    }

    /**
     * Calls the DAO's clearAll with no business slug, unlike clearAllBusinessData.
     */
    override suspend fun clearAllData() {
        databaseManager.database?.recipeIngredientsDao?.clearAll()
    }

    /**
     * entitySlug, even when null, goes straight to the DAO query.
     */
    override suspend fun getAllRecipeIngredients(entitySlug: String?): List<RecipeIngredients>? {
        return databaseManager.database?.recipeIngredientsDao?.getAllIngredients(
            entitySlug
        )
    }

    override suspend fun removeIngredient(recipeSlug: String?, ingredientSlug: String?) {
        // A null recipeSlug returns before the DAO is reached, while a null ingredientSlug is
        // passed on.
        databaseManager.database?.recipeIngredientsDao?.removeIngredient(recipeSlug ?: return, ingredientSlug)
    }

    override suspend fun getAllRecipeIngredientsToBeSync(businessSlug: String): List<RecipeIngredients>? {
        return databaseManager.database?.recipeIngredientsDao?.getAllIngredientsToBeSync(
            businessSlug
        )
    }

    /**
     * A null list does nothing. When the id lookup returns null or 0, the row counts as new and
     * goes through addNewSync.
     */
    override suspend fun addOrUpdate(syncedRecipies: List<RecipeIngredients>?) {
        val dao = databaseManager.database?.recipeIngredientsDao
        syncedRecipies?.forEach {
            // An ingredient already stored locally keeps its local id and is updated in place
            val exist = (dao?.getIngredientIdBySlug(it.slug) ?: 0) > 0
            if (exist) {
                it.id = dao?.getIngredientIdBySlug(it.slug)!!
                dao?.updateSync(it)
            } else
                dao?.addNewSync(it)
        }
    }
}
