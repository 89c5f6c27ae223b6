/*
 * Declares the Room queries for RECIPEINGREDIENTS, where each row ties an ingredient_slug to a
 * recipe_slug under a business_slug. Single rows are inserted or updated with REPLACE, while
 * addAll inserts a list with ABORT. Ingredients are read per recipe, or per business when their
 * sync_status differs from the synced value. Deletes target one recipe and ingredient pair, one
 * business, or the whole table.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.enums.SyncStatusEnum

@Dao
interface RecipeIngredientsDao {
    /**
     * A clashing row is replaced, and the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNew(recipeIngredients: RecipeIngredients): Long

    /**
     * Behaves the same as addNew, with REPLACE and the row id returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewSync(recipeIngredients: RecipeIngredients): Long

    /**
     * Matches by primary key. REPLACE lets a unique-key clash remove the other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(recipeIngredients: RecipeIngredients)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSync(recipeIngredients: RecipeIngredients)

    /**
     * Deletes only the pair that matches both slugs. A null ingredientSlug matches no rows.
     */
    @Query("DELETE FROM RECIPEINGREDIENTS WHERE recipe_slug = :recipeSlug AND ingredient_slug = :ingredientSlug")
    suspend fun removeIngredient(recipeSlug: String, ingredientSlug: String?)

    /**
     * Returns null when no ingredient row has the slug.
     */
    @Query("SELECT id FROM RECIPEINGREDIENTS WHERE slug = :slug")
    suspend fun getIngredientIdBySlug(slug: String?): Int?

    @Query("SELECT * FROM RECIPEINGREDIENTS WHERE recipe_slug = :entitySlug")
    suspend fun getAllIngredients(entitySlug: String?): List<RecipeIngredients>

    /**
     * Returns the business's rows whose sync_status is anything other than the synced value.
     */
    @Query("SELECT * FROM RECIPEINGREDIENTS WHERE business_slug = :businessSlug AND sync_status != :syncStatus")
    suspend fun getAllIngredientsToBeSync(
        businessSlug: String?,
        syncStatus: Int = SyncStatusEnum.SYNC_STATUS_SYNCED.value
    ): List<RecipeIngredients>

    /**
     * Removes the given business's ingredient rows only.
     */
    @Query("DELETE FROM RECIPEINGREDIENTS where business_slug = :activeBusinessSlug")
    suspend fun clearAll(activeBusinessSlug: String?)

    @Query("DELETE FROM RECIPEINGREDIENTS")
    suspend fun clearAll()

    /**
     * ABORT makes any conflicting row throw. Room runs a list insert in one transaction, so rows
     * already added from this call are rolled back.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addAll(ingredients: List<RecipeIngredients>)
}
