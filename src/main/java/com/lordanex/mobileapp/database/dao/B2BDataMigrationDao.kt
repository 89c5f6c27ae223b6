/*
 * Raw-SQL DAO for statements that callers build themselves. Two variants suspend and one blocks,
 * and each returns one nullable Int or String.
 */
package com.lordanex.mobileapp.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

@Dao
interface B2BDataMigrationDao {
    @RawQuery
    suspend fun executeRawSync(rawQuery: SimpleSQLiteQuery): Int?

    @RawQuery
    suspend fun executeRawSyncWithStringResult(rawQuery: SimpleSQLiteQuery): String?

    @RawQuery
    fun executeRawWithStringResult(rawQuery: SimpleSQLiteQuery): String?
}
