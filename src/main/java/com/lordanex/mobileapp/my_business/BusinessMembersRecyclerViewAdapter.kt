/*
 * Shows a list of members in a RecyclerView: onCreateViewHolder inflates item_business_member
 * through data binding, and onBindViewHolder passes the user at each position, with the shared
 * listener, to the holder's bindTo. The list is read by index only, and the adapter sends no
 * change notifications itself.
 */
package com.lordanex.mobileapp.my_business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemBusinessMemberBinding
import com.lordanex.mobileapp.model.User

/**
 * [RecyclerView.Adapter] that displays a list of business members ([User] items).
 * Each item view carries its [User] as tag and forwards clicks to the given listener.
 */
class BusinessMembersRecyclerViewAdapter(
    private val mValues: List<User>,
    private val onBusinessMemberSelectListener: View.OnClickListener
) : RecyclerView.Adapter<BusinessMembersRecyclerViewAdapter.BusinessMemberViewHolder>() {

    class BusinessMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable, so bindTo skips the binding step when no binding is attached to the view.
         */
        val binding: ItemBusinessMemberBinding? = DataBindingUtil.bind(itemView)
        var memberInfo: User? = null

        fun bindTo(item: User, mOnClickListener: View.OnClickListener) {
            binding?.memberInfo = item

            memberInfo = item
            // Set again on each bind, so a recycled view's tag and memberInfo name the item now
            // shown, which the shared listener reads.
            itemView.tag = item
            itemView.setOnClickListener(mOnClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessMemberViewHolder {
        val binding = DataBindingUtil.inflate<ItemBusinessMemberBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_business_member, parent, false
        )
        return BusinessMemberViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BusinessMemberViewHolder, position: Int) {
        val item = mValues[position]
        holder.bindTo(item, onBusinessMemberSelectListener)
    }

    override fun getItemCount(): Int = mValues.size

}
