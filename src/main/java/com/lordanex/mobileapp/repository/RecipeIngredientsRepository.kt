/*
 * Passes recipe ingredient operations to RecipeIngredientsDataSource, adding the active business
 * and user slugs only for saveIngredients and the sync query. The other calls go through with
 * their arguments as given.
 */
package com.lordanex.mobileapp.repository

import android.app.Application
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource
import com.lordanex.mobileapp.datasource_interface.RecipeIngredientsDataSource
import com.lordanex.mobileapp.response_model.NetworkResponse
import javax.inject.Inject

class RecipeIngredientsRepository @Inject constructor(
    context: Application,
    private val recipeIngredientsDataSource: RecipeIngredientsDataSource,
    private val deletedRecordsDataSource: DeletedRecordsDataSource
) : BaseRepository(context) {

    suspend fun saveIngredients(
        recipeSlug: String,
        transactionDetails: java.util.ArrayList<TransactionDetail>
    ): NetworkResponse<String> {
        val businessSlug = getActiveBusinessSlug()
        val currentUserSlug = getActiveUserSlug()

        // Unlike the null or false fallbacks elsewhere, a missing slug here produces a local error
        // NetworkResponse, and the data source is not called.
        return if (businessSlug != null && currentUserSlug != null) {
            recipeIngredientsDataSource.saveIngredients(
                recipeSlug,
                transactionDetails,
                businessSlug,
                currentUserSlug
            )
        } else {
            // The same message is returned whichever of the two slugs is null.
            NetworkResponse.buildErrorMsgLocal("Invalid business code")
        }
    }

    /**
     * Looked up by entitySlug alone, with no business scoping.
     */
    suspend fun getAllRecipeIngredients(entitySlug: String?) =
        recipeIngredientsDataSource.getAllRecipeIngredients(entitySlug)


    /**
     * No slug guard; null recipe or ingredient slugs are passed through as given.
     */
    suspend fun removeIngredient(recipeSlug: String?, ingredientSlug: String?) {
        recipeIngredientsDataSource.removeIngredient(recipeSlug, ingredientSlug)
    }

    /**
     * Null when no business is active; otherwise the data source's list for that business.
     */
    suspend fun getAllRecipeIngredientsToBeSync(): List<RecipeIngredients>? {
        return getActiveBusinessSlug()?.let {
            recipeIngredientsDataSource.getAllRecipeIngredientsToBeSync(it)
        }
    }

    /**
     * Sync upsert of received ingredients, stored as given.
     */
    suspend fun addOrUpdate(syncedRecipes: List<RecipeIngredients>) {
        recipeIngredientsDataSource.addOrUpdate(syncedRecipes)
    }
}
