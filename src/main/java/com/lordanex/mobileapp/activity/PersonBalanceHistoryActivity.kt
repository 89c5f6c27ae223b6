/*
 * Shows a party's transaction history as a list of running-balance rows, and opens a transaction's
 * detail screen when a row is picked. The party arrives as a Serializable extra set by open.
 * onCreate reads that extra, fetches the transaction settings, then observes the party's
 * transactions and rebuilds the list on every emission. A row tap comes back through
 * onBalanceHistorySelected, which looks up the full transaction and hands it to
 * TransactionDetailActivity.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.BalanceDetailAdapter
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ActivityPersonBalanceHistoryBinding
import com.lordanex.mobileapp.interfaces.OnBalanceHistorySelected
import com.lordanex.mobileapp.model.BalanceDetail
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonBalanceHistoryActivity :
    Hilt_PersonBalanceHistoryActivity<PersonBalanceHistoryViewModel, ActivityPersonBalanceHistoryBinding>(),
    OnBalanceHistorySelected {

    override fun getLayoutRes(): Int {
        return R.layout.activity_person_balance_history
    }

    override fun getViewModelClass(): Class<PersonBalanceHistoryViewModel> {
        return PersonBalanceHistoryViewModel::class.java
    }

    companion object {
        private const val SELECTED_PERSON = "selected_person"

        /**
         * Puts the whole Party into the intent under SELECTED_PERSON, so Party must stay
         * Serializable for the getSerializable cast in onCreate to find it.
         */
        fun open(context: Context, party: Party) {
            val intent = Intent(context, PersonBalanceHistoryActivity::class.java)
            intent.putExtra(SELECTED_PERSON, party)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before the observer is registered, so showBalanceDetails can read it.
     */
    private lateinit var transactionSettings: TransactionSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the screen closes at once and nothing below runs.
        val person = intent?.extras?.getSerializable(SELECTED_PERSON) as Party? ?: run{
            finish()
            return
        }
        val balanceDetailList = arrayListOf<BalanceDetail>()
        transactionSettings = viewModel.getTransactionTypeSettings()
        // Starts at the party's stored balance; each emission replaces it with what
        // makeBalanceDetailList returns, and the same balanceDetailList object is passed every
        // time.
        var balance = person.balance
        // slug is asserted non-null, so a party without one throws here.
        viewModel.loadPartyTransaction(person.slug!!).observe(this) { list ->
            val listReversed = list?.sortedBy { it.timestamp }?.reversed()
            // Sorting by timestamp and then reversing gives newest first: timestamps 5, 1, 3
            // become 1, 3, 5 and then 5, 3, 1.
            balance = viewModel.makeBalanceDetailList(balance, listReversed, balanceDetailList)
            showBalanceDetails(balanceDetailList)
        }
    }

    /**
     * Builds a new adapter and layout manager on each call, with this activity as the
     * row-selection listener.
     */
    private fun showBalanceDetails(balanceDetailList: ArrayList<BalanceDetail>) {
        val adapter = BalanceDetailAdapter(balanceDetailList, this, transactionSettings)
        binding.recyclerBalanceHistory.layoutManager = LinearLayoutManager(this)
        binding.recyclerBalanceHistory.adapter = adapter
    }

    override fun getTitleStr(): String {
        return getString(R.string.balance_history)
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun onBalanceHistorySelected(balanceDetail: BalanceDetail?) {
        balanceDetail?.also { balanceInfo ->
            // go to transaction detail screen
            goToTransactionDetailActivity(balanceInfo)
        }
    }

    private fun goToTransactionDetailActivity(balanceDetail: BalanceDetail) {
        // Rows with no transaction open nothing.
        if (balanceDetail.transaction == null) return

        viewModel.getTransactionWithDetails(balanceDetail).observe(this, Observer {
            it?.also {
                TransactionDetailActivity.open(this, it)
            }
        })
    }
}
