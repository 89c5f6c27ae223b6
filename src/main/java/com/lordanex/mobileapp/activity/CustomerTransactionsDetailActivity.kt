/*
 * Shows the transactions of one customer by placing a TransactionFragment in the holder. The
 * fragment is given the id read from the "extra_selected_customer" extra.
 */
package com.lordanex.mobileapp.activity

import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityCustomerTransactionsDetailBinding
import com.lordanex.mobileapp.fragments.TransactionFragment
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.TransactionDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerTransactionsDetailActivity :
    Hilt_CustomerTransactionsDetailActivity<TransactionDetailViewModel, ActivityCustomerTransactionsDetailBinding>() {

    override fun getTitleStr(): String {
        return getString(R.string.customer_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_transactions_detail)
        val returnIntent = intent
        // This is null when the extra is absent, and the value is passed to the fragment
        // unchanged.
        val selectedCustomerId =
            returnIntent.getStringExtra("extra_selected_customer")
        // This sets the window title to the transactions string, which is not the customer-detail
        // string that getTitleStr returns.
        setTitle(R.string.transactions)
        // replace puts a new fragment in the holder on every onCreate, including when the screen
        // is recreated.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                TransactionFragment.newInstance(selectedCustomerId),
                "TransactionFragment"
            ).commit()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_customer_transactions_detail
    }

    override fun getViewModelClass(): Class<TransactionDetailViewModel> {
        return TransactionDetailViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }
}
