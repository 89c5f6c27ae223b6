/*
 * Adds fixed flags to ConstantsBase: sync and operator display off, trial transaction limit 50.
 */
package com.lordanex.mobileapp;

import com.lordanex.mobileapp.constents.ConstantsBase;

public class AppConstants extends ConstantsBase{
    public final static boolean IS_SYNC_AVAILABLE = false;
    public static final boolean SHOW_OPERATOR_IN_TRANSACTIONS = false;
    public final static int TRIAL_TRANSACTION_LIMIT = 50;
}
