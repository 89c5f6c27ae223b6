/*
 * Shows forgot-password requests in item_forgot_password rows and turns button taps on a row into
 * listener calls. One click listener is built once at construction and handed to every holder
 * through bindTo. It reads the request from the clicked view's tag and chooses the action by the
 * view's id.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemForgotPasswordBinding
import com.lordanex.mobileapp.interfaces.ForgotPAsswordRequestSelectedListener
import com.lordanex.mobileapp.model.ForgotPasswordRequest
import com.lordanex.mobileapp.view_holder.ForgotPasswordViewHolder

class ForgotPasswordRequestsAdapter(
    private val mValues: List<ForgotPasswordRequest>,
    private val productSelectListener: ForgotPAsswordRequestSelectedListener?
) : RecyclerView.Adapter<ForgotPasswordViewHolder>() {

    private val mOnClickListener: View.OnClickListener

    init {

        // The cast requires each clicked button to carry its ForgotPasswordRequest as its tag.
        mOnClickListener = View.OnClickListener { v ->
            val request = v.tag as ForgotPasswordRequest
            // The invalid, valid and delete buttons map to onInvalidRequest, onValidRequest and
            // deleteRequest. Any other id does nothing, and a null listener makes every tap a
            // no-op.
            when {
                v.id == R.id.btnInvalid -> {
                    productSelectListener?.onInvalidRequest(request)
                }
                v.id == R.id.btnValidRequest -> {
                    productSelectListener?.onValidRequest(request)
                }
                v.id == R.id.btnDeleteRequest -> {
                    productSelectListener?.deleteRequest(request)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForgotPasswordViewHolder {
        return ForgotPasswordViewHolder(
            DataBindingUtil.inflate<ItemForgotPasswordBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_forgot_password,
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ForgotPasswordViewHolder, position: Int) {
        holder.bindTo(mValues[position], mOnClickListener)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }
}
