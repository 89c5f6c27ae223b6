/*
 * Shows a client's available credits and credit history after a search by email. A click on the
 * search button checks the field, and searchCustomer starts two independent requests through the
 * view model, each observed on the view lifecycle. The balance is assigned to a binding variable.
 * The log map is turned into a list by showCreditsLogs, which stamps each entry with its key,
 * reverses the order and then either installs a CreditsLogAdapter or shows a no-data message
 * through showNoDataFound.
 */
package com.lordanex.mobileapp.admin

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.FragmentCustomerProfileBinding
import com.lordanex.mobileapp.fragments.BaseFragment
import com.lordanex.mobileapp.my_business.ClientCreditsLog
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods

class CustomerProfileFragment :
    BaseFragment<AdminViewModel, FragmentCustomerProfileBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): CustomerProfileFragment {
            return CustomerProfileFragment()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_customer_profile
    }

    override fun getViewModelClass(): Class<AdminViewModel> {
        return AdminViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSearchClient.setOnClickListener {
            if (binding.etClientEmail.text.toString().isEmpty()) {
                binding.tilClientEmail.error = getString(R.string.please_enter_email)
            } else {
                binding.tilClientEmail.error = null
                searchCustomer(binding.etClientEmail.text.toString())
            }
        }

    }

    private fun searchCustomer(clientEmail: String) {
        // Both observers call hideProgress, so the first response to arrive calls it while the
        // other request may still be running.
        showProgress()
        viewModel.getAvailableCredits(clientEmail)
            .observe(viewLifecycleOwner) { response ->
                hideProgress()
                when (response.state) {
                    NetworkResponse.StateEnum.STATE_SUCCESS -> {
                        // A success with null data leaves the previously shown balance in place.
                        response.data?.let { binding.availableCredits = response.data }
                    }

                    NetworkResponse.StateEnum.STATE_NO_INTERNET -> {
                        CommonMethods.showMessage(
                            requireContext(),
                            getString(R.string.msg_no_internet_connection_found)
                        )
                    }
                    else -> {
                        CommonMethods.showMessage(requireContext(), response.message)
                    }
                }
            }

        // Each request reports its own errors, so one failed search can show two messages.
        viewModel.getClientCreditsLogs(clientEmail)
            .observe(viewLifecycleOwner) { response ->
                hideProgress()
                when (response.state) {
                    NetworkResponse.StateEnum.STATE_SUCCESS -> {
                        response.data?.let {
                            showCreditsLogs(it)
                        }
                    }

                    NetworkResponse.StateEnum.STATE_NO_INTERNET -> {
                        CommonMethods.showMessage(
                            requireContext(),
                            getString(R.string.msg_no_internet_connection_found)
                        )
                    }
                    else -> {
                        CommonMethods.showMessage(requireContext(), response.message)
                    }
                }
            }
    }

    private fun showCreditsLogs(subscriptionInfo: ClientCreditsLog) {
        val subscriptionList = arrayListOf<ClientCreditsLog.CreditLog>()
        // The result is a map keyed by purchase date; each key is written into its entry's
        // purchaseDate before the entry is collected, in the map's key order.
        subscriptionInfo.result?.let {
            it.keys.map { key ->
                it[key]?.let { subscription ->
                    subscription.purchaseDate = key
                    subscriptionList.add(subscription)
                }
            }
        }
        // Reversing flips that iteration order: keys met as A, B, C are listed as C, B, A.
        subscriptionList.reverse()

        // A null result and an empty map both end here, so the error text replaces the list.
        if (subscriptionList.isEmpty()) {
            showNoDataFound(true)
        } else {
            showNoDataFound(false)
            binding.recyclerCustomerSubscriptions.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // CreditsLogAdapter then picks the in or out row for each entry from its
                // transactionType.
                adapter = CreditsLogAdapter(requireContext(), subscriptionList)
            }
        }
    }

    /**
     * Sets the error text and the recycler to opposite visibility, so after any call exactly one
     * of the two is shown.
     */
    private fun showNoDataFound(show: Boolean) {
        if (show) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.setText(R.string.no_data_found)
            binding.recyclerCustomerSubscriptions.visibility = View.GONE
        } else {
            binding.tvError.visibility = View.GONE
            binding.recyclerCustomerSubscriptions.visibility = View.VISIBLE
        }

    }
}
