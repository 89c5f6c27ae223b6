/*
 * Pushes the active business's transaction type settings from local preferences to Firestore.
 * doWork resolves the active business slug and reads those settings for it. It passes them to
 * FireStoreDatabaseHandler.updateTransactionConfig with a null second argument.
 */
package com.lordanex.mobileapp.worker.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lordanex.mobileapp.firestore.FireStoreDatabaseHandler;
import com.lordanex.mobileapp.utils.UserPreferenceHelper;

public class TransactionConfigUpdateWorker extends Worker {

    private final Context context;
    private final UserPreferenceHelper userPreferenceHelper;

    public TransactionConfigUpdateWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        userPreferenceHelper = new UserPreferenceHelper(context);
    }

    @Override
    public Result doWork() {
        FireStoreDatabaseHandler.INSTANCE.updateTransactionConfig(new UserPreferenceHelper(context).getTransactionTypeSettings(userPreferenceHelper.getActiveBusinessSlug()),null);
        // Success is returned as soon as updateTransactionConfig returns, with no check of its
        // outcome.
        return Result.success();
    }
}
