/*
 * Shows a fixed list of agent credit log entries in a RecyclerView, with one data-bound row per
 * entry. onCreateViewHolder inflates the item layout into a holder that keeps its binding, and
 * onBindViewHolder hands the entry at each position to that binding, which fills the row's views.
 */
package com.lordanex.mobileapp.admin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemAgentCreditHistoryBinding
import com.lordanex.mobileapp.my_business.AgentCreditsHistory

class AgentCreditsHistoryAdapter(
    val context: Context,
    private val subscriptionsHistory: List<AgentCreditsHistory.CreditLog>
) :
    RecyclerView.Adapter<AgentCreditsHistoryAdapter.CreditLogViewHolder>() {

    class CreditLogViewHolder(val binding: ItemAgentCreditHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself, while passing
     * the parent still lets the row's layout params be resolved.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CreditLogViewHolder {
        val headingLayoutBinding = DataBindingUtil.inflate<ItemAgentCreditHistoryBinding>(
            LayoutInflater.from(context),
            R.layout.item_agent_credit_history,
            viewGroup,
            false
        )
        return CreditLogViewHolder(headingLayoutBinding)
    }

    override fun getItemCount(): Int {
        return subscriptionsHistory.count()
    }

    override fun onBindViewHolder(holder: CreditLogViewHolder, position: Int) {
        // The whole entry is reassigned on every bind, so a recycled holder takes the new
        // position's entry in place of the old one.
        holder.binding.creditLog = subscriptionsHistory[position]
    }
}
