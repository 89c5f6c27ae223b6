/*
 * Hosts one PayReceiveCashFragment, used to pay out or take in cash. The three open() overloads
 * decide what the fragment receives: an empty transaction, a new transaction with a preselected
 * Party as its customer, or an existing transaction started from a fragment for a result. onCreate
 * reads the extras in that priority order, with TRANSACTION checked before SELECTED_PERSON, and
 * builds the fragment only on first creation.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ActivityPayGetCashBinding
import com.lordanex.mobileapp.fragments.PayReceiveCashFragment
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PayGetCashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayGetCashActivity : Hilt_PayGetCashActivity<PayGetCashViewModel, ActivityPayGetCashBinding>() {

    override fun getTitleStr(): String = getString(R.string.pay_or_get_cash)
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    companion object {
        const val SELECTED_PERSON = "selectedPerson"
        const val TRANSACTION = "transaction"

        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, PayGetCashActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context, selectedParty: Party?) {
            context.startActivity(Intent(context, PayGetCashActivity::class.java).apply {
                putExtra(SELECTED_PERSON, selectedParty)
            })
        }

        @JvmStatic
        fun open(
            fragment: Fragment,
            customTransaction: DbTransaction,
            requestCode: Int
        ) {
            // The result goes back to the calling fragment's onActivityResult under the
            // requestCode given here.
            fragment.startActivityForResult(
                Intent(fragment.context, PayGetCashActivity::class.java).apply {
                    putExtra(
                        TRANSACTION,
                        customTransaction
                    )
                }, requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so skipping this
        // block avoids adding a second one.
        if (savedInstanceState == null) when {
            intent.extras?.containsKey(TRANSACTION) == true -> {
                // The nullable cast lets a null extra through, so the fragment then receives null
                // instead of a transaction.
                val transaction = intent.getSerializableExtra(TRANSACTION) as DbTransaction?
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flFragmentHolder,
                        PayReceiveCashFragment.newInstance(transaction),
                        "PayReceiveCashFragment")
                    .commit()
            }
            intent.extras?.containsKey(SELECTED_PERSON) == true -> {
                val transaction = DbTransaction()
                // For example, open(context, party) gives a new DbTransaction whose customer is
                // that party and whose other fields keep their defaults.
                transaction.customer = intent.getSerializableExtra(
                    SELECTED_PERSON
                ) as Party?
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flFragmentHolder,
                        PayReceiveCashFragment.newInstance(transaction),
                        "PayReceiveCashFragment")
                    .commit()
            }
            else -> {
                val transaction = DbTransaction()
                // replace() leaves a single PayReceiveCashFragment in the holder.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flFragmentHolder,
                        PayReceiveCashFragment.newInstance(transaction),
                        "PayReceiveCashFragment")
                    .commit()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_pay_get_cash
    override fun getViewModelClass(): Class<PayGetCashViewModel> = PayGetCashViewModel::class.java
}
