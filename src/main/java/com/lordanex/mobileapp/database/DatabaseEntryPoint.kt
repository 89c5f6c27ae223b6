package com.lordanex.mobileapp.database

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Hands the injected singleton DatabaseManager to code that Hilt does not construct, so it shares
 * the one Room instance instead of building its own.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DatabaseEntryPoint {
    fun databaseManager(): DatabaseManager

    companion object {
        fun get(context: Context): DatabaseManager =
            EntryPointAccessors.fromApplication(context, DatabaseEntryPoint::class.java).databaseManager()
    }
}
