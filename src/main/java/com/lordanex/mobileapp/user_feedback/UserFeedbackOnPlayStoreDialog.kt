/*
 * Dialog that asks a user who picked Love to rate the app on the store. Its controls map to two
 * listener calls: the rate button goes to rateOnStoreNow, while the later button and the close
 * icon both go to rateUsMaybeLater.
 */
package com.lordanex.mobileapp.user_feedback

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.DialogFeedbackPlaystoreBinding

class UserFeedbackOnPlayStoreDialog internal constructor(
    context: Context?,
    rateOnStoreListener: OnFeedbackActionListener?
) :
    BaseUserExperienceDialog(context), View.OnClickListener {
    private var binding: DialogFeedbackPlaystoreBinding? = null
    private val rateOnStoreListener: OnFeedbackActionListener?
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_feedback_playstore,
            null,
            false
        )
        setContentView(binding!!.getRoot())
        // A transparent window background leaves only the layout's own drawing visible.
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding!!.ivClose.setOnClickListener(this)
        binding!!.btnRateOnStore.setOnClickListener(this)
        binding!!.btnMayBeLater.setOnClickListener(this)
    }

    /**
     * Every click dismisses the dialog afterwards, including clicks on ids that match no branch. A
     * null listener just skips the callback.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_rate_on_store) {
            if (rateOnStoreListener != null) {
                rateOnStoreListener.rateOnStoreNow()
            }
        } else if (id == R.id.btn_may_be_later || id == R.id.iv_close) {
            if (rateOnStoreListener != null) {
                rateOnStoreListener.rateUsMaybeLater()
            }
        }
        dismiss()
    }

    init {
        this.rateOnStoreListener = rateOnStoreListener
        // Set in init because the no-title feature has to be requested before setContentView runs
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
