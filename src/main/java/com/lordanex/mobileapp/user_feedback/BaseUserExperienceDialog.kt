/*
 * Shared dialog base that applies the UserFeedbackDialog style; the context passed in must be
 * non-null.
 */
package com.lordanex.mobileapp.user_feedback

import android.app.Dialog
import android.content.Context

import com.lordanex.mobileapp.R

open class BaseUserExperienceDialog internal constructor(context: Context?) :
    Dialog(context!!, R.style.UserFeedbackDialog)
