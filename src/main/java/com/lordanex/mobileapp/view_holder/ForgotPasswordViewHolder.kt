/*
 * Shows a forgot-password request in a data-bound row, with the requesting user's profile picture.
 * Three action buttons share one listener and each carries the request as its tag.
 */
package com.lordanex.mobileapp.view_holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.databinding.ItemForgotPasswordBinding
import com.lordanex.mobileapp.model.ForgotPasswordRequest
import com.lordanex.mobileapp.utils.PhotoLoadingUtils

class ForgotPasswordViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding = DataBindingUtil.bind<ItemForgotPasswordBinding>(itemView)
    var forgotPasswordRequest: ForgotPasswordRequest? = null
    fun bindTo(item: ForgotPasswordRequest?, mOnClickListener: View.OnClickListener?) {
        binding?.forgotPassword = item
        forgotPasswordRequest = item
        // The binding gets the context, presumably for resource lookups in the layout expressions.
        binding?.context = itemView.context
        PhotoLoadingUtils.loadImage(
            itemView.context,
            binding?.ivUserProfile,
            item?.user?.pic,
            null
        )
        // All three buttons carry the same tag, so the shared listener must tell them apart by the
        // clicked view itself.
        binding?.apply {
            btnInvalid.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }
            btnValidRequest.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }
            btnDeleteRequest.apply {
                tag = item
                setOnClickListener(mOnClickListener)
            }
        }

    }

}
