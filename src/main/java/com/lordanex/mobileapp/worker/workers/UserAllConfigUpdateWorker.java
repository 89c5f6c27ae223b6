/*
 * Syncs the current user's configuration and profile in one run. doWork uses the active business
 * slug to fetch the business-scoped user settings, transaction type settings and receipt config.
 * It adds the app access config, which takes no slug, and sends all four to
 * FireStoreDatabaseHandler.updateAllUserConfig. It then sends the stored user profile through
 * DbManager.updateUser and reports success.
 */
package com.lordanex.mobileapp.worker.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lordanex.mobileapp.fcm_db.DbManager;
import com.lordanex.mobileapp.firestore.FireStoreDatabaseHandler;
import com.lordanex.mobileapp.utils.UserPreferenceHelper;

public class UserAllConfigUpdateWorker extends Worker {

    private final Context context;

    public UserAllConfigUpdateWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public Result doWork() {
        UserPreferenceHelper userPreferenceHelper = new UserPreferenceHelper(context);
        // Reading the slug once keeps all three business-scoped lookups on the same business.
        String activeBusinessSlug = userPreferenceHelper.getActiveBusinessSlug();
        FireStoreDatabaseHandler.INSTANCE.updateAllUserConfig(
                userPreferenceHelper.getUserSettings(activeBusinessSlug),
                userPreferenceHelper.getAppAccessConfig(),
                userPreferenceHelper.getTransactionTypeSettings(activeBusinessSlug),
                userPreferenceHelper.getReceiptConfig(activeBusinessSlug),
                null);
        DbManager.Companion.updateUser(userPreferenceHelper.getUserFromPreference(), null);
        return Result.success();
    }
}
