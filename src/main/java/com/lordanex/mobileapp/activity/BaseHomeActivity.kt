/*
 * Asks the user for feedback when the screen resumes and stores whether it was given. onResume
 * reads the saved status from feedbackRepository and shows the prompt when a critical action was
 * performed and no feedback is recorded yet, or when no status is stored at all. When the prompt
 * finishes, the subclass supplies the Firebase user through getLoggedInFirebaseUser, and
 * sendUserFeedback posts the answer. Once the server responds, the stored status is updated again.
 * The repository is the only state shared between these steps, and each step re-reads it from
 * there.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.firebase.auth.FirebaseUser
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.repository.FeedbackRepository
import com.lordanex.mobileapp.repository.FirebaseEventsRepository
import com.lordanex.mobileapp.user_feedback.OnFeedbackCompletedListener
import com.lordanex.mobileapp.user_feedback.UserFeedbackHelper
import com.lordanex.mobileapp.user_feedback.UserFeedbackModel
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class BaseHomeActivity<VM : BaseModuleViewModel, DB : ViewDataBinding> :
    BaseActivity<VM, DB>() {

    // The application is attached only after construction, so this is made on first use.
    val feedbackRepository: FeedbackRepository by lazy { FeedbackRepository(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        val feedbackStatus = feedbackRepository.getFeedbackStatus(this)

        // Ask for feedback only after a critical action and while none has been given yet
        if (feedbackStatus!= null){
            if (!feedbackStatus.isCriticalActionPerformed() || feedbackStatus.isAlreadyFeedbackTaken) {
                return
            }
        }

        // The reset is saved before the prompt opens, so it stays in place even if the user never
        // completes the feedback; with a null status nothing is reset and null is passed to
        // saveFeedbackStats.
        feedbackStatus?.resetTransactionCount()

        feedbackRepository.saveFeedbackStats(this, feedbackStatus)
        UserFeedbackHelper().takeFeedbackFromUser(
            this,
            FirebaseEventsRepository(this),
            object : OnFeedbackCompletedListener {
                override fun submitFeedbackToServer(
                    userFeedbackModel: UserFeedbackModel?,
                    isFeedbackCompleted: Boolean
                ) {
                    // The user is looked up only after the prompt ends, and the send happens
                    // inside the callback, so nothing is posted until the subclass reports a user.
                    getLoggedInFirebaseUser(object : CallbackListenerFirebaseUser {
                        override fun onAuthSuccess(firebaseUser: FirebaseUser?) {

                            sendUserFeedback(
                                this@BaseHomeActivity,
                                this@BaseHomeActivity,
                                userFeedbackModel,
                                firebaseUser,
                                UserPreferenceHelper(this@BaseHomeActivity).getUserFromPreference(),
                                isFeedbackCompleted
                            )

                        }
                    })

                }
            })
    }

    /**
     * Does nothing unless both the feedback model and the Firebase user are non-null; when they
     * are, lifecycleOwner must be non-null, because the `!!` throws otherwise.
     */
    open fun sendUserFeedback(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        userFeedbackModel: UserFeedbackModel?,
        firebaseUser: FirebaseUser?,
        userProfile: User?,
        isFeedbackCompleted: Boolean
    ) {
        if (userFeedbackModel != null && firebaseUser != null) {
            userFeedbackModel.setProfileData(context, userProfile)
            feedbackRepository.sendUserFeedback(firebaseUser.uid, userFeedbackModel)
                .observe(lifecycleOwner!!,
                    Observer {
                        // The status is read again rather than reusing the one from onResume, so
                        // the transaction reset saved there is kept when the flag is written.
                        val feedbackStatus = feedbackRepository.getFeedbackStatus(this@BaseHomeActivity)

                        // A false isFeedbackCompleted stores "not taken", so the next onResume can
                        // prompt again once a critical action is performed.
                        feedbackStatus?.isAlreadyFeedbackTaken = isFeedbackCompleted

                        feedbackRepository.saveFeedbackStats(this@BaseHomeActivity, feedbackStatus)

                    }
                )
        }
    }

    /**
     * Subclasses report the logged-in user through this callback; only onAuthSuccess is handled
     * here, so the send happens only on that path.
     */
    abstract fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser)


}
