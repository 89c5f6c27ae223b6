/*
 * Lists client credit log entries using two row layouts, one for credits coming in and one for
 * credits going out. getItemViewType picks the type from each entry's transactionType, and
 * onCreateViewHolder inflates the matching binding into its own holder subclass. onBindViewHolder
 * then checks the holder's class to reach the right binding. Both holders extend one open base
 * class, so the adapter is typed once.
 */
package com.lordanex.mobileapp.admin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemCreditsInBinding
import com.lordanex.mobileapp.databinding.ItemCreditsOutBinding
import com.lordanex.mobileapp.my_business.ClientCreditsLog

class CreditsLogAdapter(
    val context: Context,
    private val subscriptionsHistory: List<ClientCreditsLog.CreditLog>
) :
    RecyclerView.Adapter<CreditsLogAdapter.CreditLogViewHolder>() {

    open class CreditLogViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class CreditsInViewHolder(val itemBinding: ItemCreditsInBinding) :
        CreditLogViewHolder(itemBinding.root)

    class CreditsOutViewHolder(val itemBinding: ItemCreditsOutBinding) :
        CreditLogViewHolder(itemBinding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Only the exact, case-sensitive string "credits_in" selects the in layout; any other
         * value falls through to the out layout.
         */
        return if (subscriptionsHistory[position].transactionType.equals("credits_in")) {
            VIEW_TYPE_CREDITS_IN
        } else {
            VIEW_TYPE_CREDITS_OUT
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CreditLogViewHolder {
        // Any view type other than VIEW_TYPE_CREDITS_IN builds an out holder, which matches the
        // fallback in getItemViewType.
        if (viewType == VIEW_TYPE_CREDITS_IN) {
            val creditsInLayoutBinding = DataBindingUtil.inflate<ItemCreditsInBinding>(
                LayoutInflater.from(context),
                R.layout.item_credits_in,
                viewGroup,
                false
            )
            return CreditsInViewHolder(creditsInLayoutBinding)
        } else {
            val creditsOutLayoutBinding = DataBindingUtil.inflate<ItemCreditsOutBinding>(
                LayoutInflater.from(context),
                R.layout.item_credits_out,
                viewGroup,
                false
            )
            return CreditsOutViewHolder(creditsOutLayoutBinding)
        }
    }

    override fun getItemCount(): Int {
        return subscriptionsHistory.count()
    }

    override fun onBindViewHolder(holder: CreditLogViewHolder, position: Int) {
        // Both branches assign the same entry; the type checks only pick which generated binding
        // class receives it.
        if (holder is CreditsInViewHolder) {
            holder.itemBinding.creditLog = subscriptionsHistory[position]
        } else if (holder is CreditsOutViewHolder) {
            holder.itemBinding.creditLog = subscriptionsHistory[position]
        }
    }

    /**
     * getItemViewType and onCreateViewHolder compare against these values, so they only need to
     * differ from each other.
     */
    companion object {
        const val VIEW_TYPE_CREDITS_IN = 2
        const val VIEW_TYPE_CREDITS_OUT = 3
    }
}
