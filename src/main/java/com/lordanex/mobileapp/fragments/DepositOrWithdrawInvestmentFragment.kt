/*
 * Adapts its pay/receive-cash superclass into an investment deposit and withdrawal screen. It
 * relabels the two radio buttons and pre-checks one from the loaded transaction's type. A reset
 * leaves the paid amount at "0", and any radio change shows the investor picker. Each override
 * calls super first, so this class only adds to or overrides what the superclass sets up.
 */
package com.lordanex.mobileapp.fragments

import android.os.Bundle
import android.view.View
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.databinding.FragmentPayReceiveCashBinding
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class DepositOrWithdrawInvestmentFragment : Hilt_DepositOrWithdrawInvestmentFragment() {

    /**
     * After the superclass fills the form, this picks the radio from the transaction type: a
     * withdraw checks the pay radio and a deposit checks the get radio. A null transaction or any
     * other type leaves the superclass's choice unchanged.
     */
    override fun populateCustomTransaction() {
        super.populateCustomTransaction()
        if (viewModel.inventoryTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW.type) {
            binding.radioPayCash.isChecked = true
        }
        if (viewModel.inventoryTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT.type) {
            binding.radioGetCash.isChecked = true
        }
    }

    override fun getPayCashRadioText(): String = getString(R.string.withdraw_investment)

    override fun getGetCashRadioText(): String = getString(R.string.deposit_investment)

    override fun getUserType() = 3

    /**
     * The superclass reset runs first, so the paid-now field ends as "0" whatever that reset wrote
     * into it.
     */
    override fun resetAll() {
        super.resetAll()
        binding.etPaidNow.setText("0")
    }

    override fun setListenersOnRadio() {
        super.setListenersOnRadio()
        // A RadioGroup holds a single change listener, so this replaces any listener the
        // superclass set on this group. Either choice shows the customer holder and relabels its
        // button for investors.
        binding.rgCashToFrom.setOnCheckedChangeListener { _, _ ->
            binding.lytCustomerHolder.visibility = View.VISIBLE
            binding.btnSelectCustomer.text = getString(R.string.select_investor)
        }
    }

    companion object {
        const val TAG = "DepositOrWithdrawInvestmentFragment"

        fun newInstance(
            customTransaction: DbTransaction?
        ): DepositOrWithdrawInvestmentFragment {
            val fragment = DepositOrWithdrawInvestmentFragment()
            val args = Bundle()
            // The nullable cast lets a null transaction through, so the "transaction" entry is
            // then null.
            args.putSerializable("transaction", customTransaction as Serializable?)
            fragment.arguments = args
            return fragment
        }
    }

}
