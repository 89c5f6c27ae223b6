/*
 * Shows the account lines of one journal transaction, with an attachments panel below them. open()
 * serializes the DbTransaction into the intent. onCreate hands it to the view model and observes
 * initSelectedAccounts(): the loading state shows the spinner, and success hides it and fills the
 * list. The media fragment is pushed into its own holder with the same transaction.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.JournalVoucherDetailAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.databinding.ActivityJournalVoucherDetailBinding
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.model.JournalAccount
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.view_model.JournalVoucherDetailViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class JournalVoucherDetailActivity :
    Hilt_JournalVoucherDetailActivity<JournalVoucherDetailViewModel, ActivityJournalVoucherDetailBinding>() {
    override fun getLayoutRes(): Int =
        R.layout.activity_journal_voucher_detail
    override fun getViewModelClass(): Class<JournalVoucherDetailViewModel> =
        JournalVoucherDetailViewModel::class.java
    override fun getTitleStr(): String =
        getString(R.string.journal_detail)
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        LocalDbViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val selectedTransaction =
            intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction?
        viewModel.selectedTransaction = selectedTransaction
        viewModel.initSelectedAccounts().observe(this, {
            // Only the loading and success states change the screen; any other state leaves it as
            // it is.
            when (it.state) {
                NetworkResponse.StateEnum.STATE_LOADING -> {
                    showLoading()
                }
                NetworkResponse.StateEnum.STATE_SUCCESS -> {
                    hideLoading()
                    showDetails(it.data)
                }
                else -> {}
            }
        })

        // The media fragment gets the same transaction. Its attachments are editable because
        // allowEditDelete is true.
        pushFragment(
            EntityMediaFragment.newInstance(
                selectedTransaction,
                allowEditDelete = true,
                title = getString(R.string.attachments),
                null
            ), R.id.fragmentMediaHolder
        )

    }

    /**
     * Null data leaves the list empty. The adapter takes an ArrayList, so the list is cast and
     * must really be one.
     */
    private fun showDetails(data: List<JournalAccount>?) {
        if (data != null) {
            val journalVoucherDetailAdapter = JournalVoucherDetailAdapter(this, data as ArrayList<JournalAccount>)
            binding.recyclerJournalVoucherDetail.layoutManager =
                LinearLayoutManager(this)
            binding.recyclerJournalVoucherDetail.adapter = journalVoucherDetailAdapter
        }

    }

    companion object {
        const val EXTRA_TRANSACTION = "extra_transaction"

        fun open(context: Context, dbTransaction: DbTransaction) {
            val intent = Intent(context, JournalVoucherDetailActivity::class.java)
            // The cast picks the Serializable overload of putExtra, matching getSerializableExtra
            // on the receiving side.
            intent.putExtra(EXTRA_TRANSACTION, dbTransaction as Serializable)
            context.startActivity(intent)
        }
    }
}
