/*
 * Room DAO for the business table. Insert and update skip a row that breaks a constraint, and then
 * addNew returns -1. Deletion goes by primary key or by slug. A null slug makes `slug IN (NULL)`,
 * which deletes nothing.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lordanex.mobileapp.database.entities.Business

@Dao
interface BusinessDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun  addNew(business: Business): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(business: Business)

    @Query("DELETE from business WHERE slug IN (:businessSlug)")
    suspend fun deleteBySlug(businessSlug: String?)

    @Delete
    suspend fun delete(business: Business)

    @Query("SELECT * from business")
    suspend fun getAllBusiness(): List<Business>

}
