/*
 * Pushes the currency from the active business's user settings to Firestore, logs any exception
 * and reports success in every case.
 */
package com.lordanex.mobileapp.worker.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lordanex.mobileapp.extensions.getSelectedCurrency
import com.lordanex.mobileapp.firestore.FireStoreDatabaseHandler
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.UserPreferenceHelper

class CurrencyInfoUpdateWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams){

    /**
     * Its activeBusinessSlug selects which business's settings are read.
     */
    private val userPreferenceHelper = UserPreferenceHelper(context)

    override fun doWork(): Result {
        try {
            val userSettings = UserPreferenceHelper(context).getUserSettings(userPreferenceHelper.activeBusinessSlug)
            // A null settings object passes a null currency through the safe call instead of
            // throwing.
            FireStoreDatabaseHandler.updateCurrencyInfo(userSettings?.getSelectedCurrency(context), null)

        }catch (e:Exception){
            e.printStackTrace()
            MyLogger.logException(e)
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
