/*
 * Sends the user profile saved in local preferences to DbManager.updateUser. It logs when the work
 * starts and logs the boolean passed to the callback when the update reports back.
 */
package com.lordanex.mobileapp.worker.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lordanex.mobileapp.fcm_db.DbManager;
import com.lordanex.mobileapp.utils.MyLogger;
import com.lordanex.mobileapp.utils.UserPreferenceHelper;

public class UserProfileUpdateWorker extends Worker {

    private final Context context;

    public UserProfileUpdateWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

    }

    @Override
    public Result doWork() {
        MyLogger.d("FireStore_", "DO WORK");
        DbManager.Companion.updateUser(new UserPreferenceHelper(context).getUserFromPreference(),
                isSuccess -> MyLogger.d("FireStore_", "Update success " + isSuccess));
        // The returned success does not depend on the value passed to the callback.
        return Result.success();
    }
}
