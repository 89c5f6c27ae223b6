/*
 * Declares the suspending contract for RecipeIngredients rows tied to a recipe slug, read per
 * entity slug and saved from TransactionDetail items.
 */
package com.lordanex.mobileapp.datasource_interface

import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.response_model.NetworkResponse

interface RecipeIngredientsDataSource {
    suspend fun getAllRecipeIngredients(entitySlug : String?) : List<RecipeIngredients>?
    suspend fun removeIngredient(recipeSlug : String?, ingredientSlug : String? )
    /**
     * Wraps its outcome in a NetworkResponse<String> rather than a Boolean or a bare slug, so
     * callers read the result from that wrapper.
     */
    suspend fun saveIngredients(
        recipeSlug: String,
        transactionDetails: ArrayList<TransactionDetail>,
        businessSlug: String?,
        userSlug: String?
    ): NetworkResponse<String>
    suspend fun clearAllData()
    suspend fun clearAllBusinessData(businessSlug: String)
    suspend fun getAllRecipeIngredientsToBeSync(businessSlug: String): List<RecipeIngredients>?
    suspend fun addOrUpdate(syncedRecipies : List<RecipeIngredients>?)
}
