/*
 * Hosts TransactionFragment in flFragmentHolder, either for all transactions or for a given list
 * of transaction ids. getIntent and open put the id list into the intent, and onCreate reads it
 * back to choose which fragment factory to call.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityTransactionsBinding
import com.lordanex.mobileapp.fragments.TransactionFragment
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.TransactionSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList

@AndroidEntryPoint
class TransactionsActivity : Hilt_TransactionsActivity<TransactionSettingsViewModel, ActivityTransactionsBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.transactions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, a null list and an empty list all give the same result: an unfiltered
        // fragment. For example, open(context, arrayListOf()) leads to newInstance() with no
        // arguments.
        var transactionIdsList: ArrayList<String>? = null
        if (intent != null && intent.hasExtra(TRANSACTION_IDS)) {
            transactionIdsList = intent?.getStringArrayListExtra(TRANSACTION_IDS)
        }
        if (transactionIdsList.isNullOrEmpty()) {
            // The fragment is given the tag "TransactionFragment", so it can be found by tag in
            // the fragment manager.
            supportFragmentManager.beginTransaction().replace(
                R.id.flFragmentHolder,
                TransactionFragment.newInstance(),
                "TransactionFragment"
            ).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.flFragmentHolder,
                TransactionFragment.newInstance(transactionIdsList),
                "TransactionFragment"
            ).commit()
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_transactions
    override fun getViewModelClass(): Class<TransactionSettingsViewModel> =
        TransactionSettingsViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    companion object {
        private const val COMPLETED_TRANSACTIONS = "completedTransactions"
        private const val PENDING_TRANSACTIONS = "pendingTransactions"
        private const val TRANSACTION_IDS = "transactionIds"

        fun getIntent(
            context: Context,
            transactionIdsList: ArrayList<String>?
        ): Intent {
            val intent = Intent(context, TransactionsActivity::class.java)
            // The cast picks the Serializable overload of putExtra, which also accepts null. A
            // null list still creates the extra, but onCreate then reads null and shows the
            // unfiltered fragment.
            intent.putExtra(TRANSACTION_IDS, transactionIdsList as Serializable?)
            return intent
        }

        fun open(
            context: Context,
            transactionIdsList: ArrayList<String>?
        ) {
            // Starts the screen normally, without asking for a result.
            context.startActivity(
                getIntent(
                    context,
                    transactionIdsList
                )
            )
        }
    }
}
