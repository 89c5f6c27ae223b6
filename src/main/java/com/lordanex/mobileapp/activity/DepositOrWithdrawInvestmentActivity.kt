/*
 * Opens the deposit or withdraw investment screen and feeds it a DbTransaction built from intent
 * extras. The companion's open variants either start it empty, preset a party under
 * SELECTED_PERSON, or pass an existing transaction under TRANSACTION and start it for a result
 * from a fragment. onCreate picks the passed transaction or a new one, copies any party into its
 * customer, and hands it to DepositOrWithdrawInvestmentFragment on first creation only.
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
import com.lordanex.mobileapp.fragments.DepositOrWithdrawInvestmentFragment
import com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositOrWithdrawInvestmentActivity :
    Hilt_DepositOrWithdrawInvestmentActivity<DepositWithdrawInvestmentViewModel, ActivityPayGetCashBinding>() {

    companion object {
        /**
         * Extra keys written by the open variants and read back in onCreate.
         */
        const val SELECTED_PERSON = "selectedPerson"
        const val TRANSACTION = "transaction"

        @JvmStatic
        fun open(context: Context){
            val intent = Intent(context, DepositOrWithdrawInvestmentActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * A null party still stores the key, so onCreate takes the customer branch and sets
         * customer to null.
         */
        @JvmStatic
        fun open(context: Context, selectedParty: Party?){
            val intent = Intent(context, DepositOrWithdrawInvestmentActivity::class.java)
            intent.putExtra(SELECTED_PERSON,selectedParty)
            context.startActivity(intent)
        }

        /**
         * startActivityForResult is called on the fragment, so the result is delivered to that
         * fragment along with requestCode.
         */
        fun open(fragment : Fragment, customTransaction: DbTransaction, requestCode : Int){
            val intent = Intent(fragment.context, DepositOrWithdrawInvestmentActivity::class.java)
            intent.putExtra(TRANSACTION,customTransaction)
            fragment.startActivityForResult(intent,requestCode)
        }
    }

    override fun getTitleStr(): String {
        return getString(R.string.deposit_or_withdraw_investment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_get_cash)


        var createTransaction : DbTransaction? = null
        if(intent.extras !=null && intent.extras!!.containsKey(TRANSACTION)){
            createTransaction = intent.getSerializableExtra(TRANSACTION) as DbTransaction?
        } else{
            createTransaction = DbTransaction()
        }
        // Runs after the transaction is chosen, so a passed party overrides any customer; for
        // example open(context, party) yields a new DbTransaction whose customer is party.
        if(intent.extras !=null && intent.extras!!.containsKey(SELECTED_PERSON)){
            createTransaction?.customer = intent.extras!!.getSerializable(SELECTED_PERSON) as Party?
        }
        // On recreation the restored fragment is kept, and the transaction built above goes
        // unused.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                DepositOrWithdrawInvestmentFragment.newInstance(
                    customTransaction = createTransaction
                ),
                "DepositOrWithdrawInvestmentFragment"
            )
            .commit()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_pay_get_cash
    }

    override fun getViewModelClass(): Class<DepositWithdrawInvestmentViewModel> {
        return DepositWithdrawInvestmentViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }


}
