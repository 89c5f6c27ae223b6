/*
 * Owns one lazily built Room database for the current user and lets callers close it so its file
 * can be copied or replaced. The next getDatabase call then builds a fresh instance.
 */
package com.lordanex.mobileapp.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MyLogger
import java.util.concurrent.Executors

class DatabaseManager(private val context: Context) {

    @Volatile
    private var dbInstance: ShopkeeperDatabase? = null

    private val queryLogExecutor = Executors.newSingleThreadExecutor()

    val database: ShopkeeperDatabase @JvmName("database") get() = getDatabase()

    fun getDatabase(): ShopkeeperDatabase {
        MyLogger.d("Database", "get Database. Existing database available: ${dbInstance != null}")
        // Double-checked locking: the volatile read skips the lock once the database is built. The
        // second check inside synchronized stops two threads from building two instances.
        return dbInstance ?: synchronized(this) {
            dbInstance ?: buildDatabase().also { dbInstance = it }
        }
    }

    private fun buildDatabase(): ShopkeeperDatabase {
        MyLogger.d("Database", "Building new database")
        return Room.databaseBuilder(
            context.applicationContext,
            ShopkeeperDatabase::class.java,
            CommonMethods.getUserDatabaseName()
        )
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .addMigrations(*DbMigrations.getAllMigration())
            .setQueryCallback(
                RoomDatabase.QueryCallback { sqlQuery, bindArgs ->
                    QueryLogger.logQuery(context.applicationContext, sqlQuery, bindArgs)
                },
                queryLogExecutor
            )
            .build()
    }

    fun closeDatabase() {
        MyLogger.d("Database", "close database")
        dbInstance?.close()
        dbInstance = null
    }
}
