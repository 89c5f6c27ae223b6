/*
 * Specialises a shared cash-transaction screen for paying cash to, or receiving cash from, a
 * customer or vendor by overriding its superclass's hooks. It supplies the two direction labels
 * and maps a stored transaction type back onto the radio buttons. As the direction changes it
 * relabels and shows the party choices, and it reports the chosen party as a numeric user type.
 * The populate, listener and reset overrides call the superclass version first, so the shared
 * setup runs before these screen-specific changes.
 */
package com.lordanex.mobileapp.fragments

import android.os.Bundle
import android.view.View
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.databinding.FragmentPayReceiveCashBinding
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayReceiveCashFragment : Hilt_PayReceiveCashFragment() {
    companion object {
        const val TAG = "PayReceiveCashFragment"
        fun newInstance(customTransaction: DbTransaction?) = PayReceiveCashFragment().apply {
            arguments = Bundle().apply {
                // The transaction is stored under the "transaction" key even when it is null.
                putSerializable("transaction", customTransaction)
            }
        }
    }

    override fun getPayCashRadioText(): String {
        return getString(R.string.pay_cash)
    }

    override fun getGetCashRadioText(): String {
        return getString(R.string.get_cash)
    }

    override fun populateCustomTransaction() {
        super.populateCustomTransaction()
        // Each of the four cash types checks one direction radio and one party radio. Any other
        // type, or no stored transaction, leaves the radios as the superclass set them.
        if (viewModel.inventoryTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_VENDOR.type) {
            binding.radioVendor.isChecked = true
            binding.radioPayCash.isChecked = true
        }
        if (viewModel.inventoryTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_VENDOR.type) {
            binding.radioVendor.isChecked = true
            binding.radioGetCash.isChecked = true
        }
        if (viewModel.inventoryTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_PAID_TO_CUSTOMER.type) {
            binding.radioPayCash.isChecked = true
            binding.radioCustomer.isChecked = true
        }
        if (viewModel.inventoryTransaction?.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_CASH_GET_FROM_CUSTOMER.type) {
            binding.radioGetCash.isChecked = true
            binding.radioCustomer.isChecked = true
        }
        // Once the transaction has a slug that StringUtils.isEmptyId does not treat as empty, all
        // four radios are disabled, so the direction and party of that transaction can't be
        // changed here.
        if (!StringUtils.isEmptyId(viewModel.inventoryTransaction?.slug)) {
            binding.radioCustomer.isEnabled = false
            binding.radioVendor.isEnabled = false
            binding.radioGetCash.isEnabled = false
            binding.radioPayCash.isEnabled = false
        }
    }

    override fun setListenersOnRadio() {
        super.setListenersOnRadio()
        // Every direction change first shows or hides the party group according to the customers
        // setting, then relabels it. Any id other than the two cash radios hides both the party
        // group and the customer holder, whatever the setting.
        binding.rgCashToFrom.setOnCheckedChangeListener { group, checkedId ->
            if (viewModel.transactionTypeSettings.isCustomersEnabled) {
                binding.rgVendorCustomer.visibility = View.VISIBLE
            } else {
                binding.rgVendorCustomer.visibility = View.GONE
            }
            when (checkedId) {
                binding.radioPayCash.id -> {
                    binding.radioCustomer.text = getString(R.string.to_customer)
                    binding.radioVendor.text = getString(R.string.to_vendor)
                }
                binding.radioGetCash.id -> {
                    binding.radioCustomer.text = getString(R.string.from_customer)
                    binding.radioVendor.text = getString(R.string.from_vendor)
                }
                else -> {
                    binding.rgVendorCustomer.visibility = View.GONE
                    binding.lytCustomerHolder.visibility = View.GONE
                }
            }
        }
        // Picking either party reveals the customer holder. Only the direction listener's else
        // branch hides it again.
        binding.rgVendorCustomer.setOnCheckedChangeListener { group, checkedId ->
            binding.lytCustomerHolder.visibility = View.VISIBLE
        }
    }

    // 2 = customer, 1 = vendor; defaults to customer
    override fun getUserType(): Int {
        return if (binding.radioCustomer.isChecked) {
            2
        } else if (binding.radioVendor.isChecked) {
            1
        } else 2;
    }

    override fun resetAll() {
        super.resetAll()
        // After the superclass reset, the paid amount goes back to "0" rather than to empty text.
        binding.etPaidNow.setText("0")
        binding.etDescription.setText("")
    }
}
