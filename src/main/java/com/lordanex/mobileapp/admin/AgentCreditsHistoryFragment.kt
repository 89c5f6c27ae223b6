/*
 * Lets the user look up an agent's credit history by email and lists it. A click on the search
 * button checks the field, and searchCustomer then shows a progress indicator, observes the view
 * model's result for that email and hides the indicator on any response. On success the payload
 * goes to showCreditsLogs, which installs a new adapter, while a no-internet state or any other
 * failure shows a message instead.
 */
package com.lordanex.mobileapp.admin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.FragmentAgentCreditsHistoryBinding
import com.lordanex.mobileapp.fragments.BaseFragment
import com.lordanex.mobileapp.my_business.AgentCreditsHistory
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods

class AgentCreditsHistoryFragment :
    BaseFragment<AdminViewModel, FragmentAgentCreditsHistoryBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_agent_credits_history
    }

    override fun getViewModelClass(): Class<AdminViewModel> {
        return AdminViewModel::class.java
    }

    companion object {
        fun newInstance(): Fragment {
            return AgentCreditsHistoryFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty field only sets the input layout's error; any text, even spaces alone, clears
        // the error and starts a search because the check is isEmpty rather than isBlank.
        binding.btnSearchClient.setOnClickListener {
            if (binding.agentEmail.text.toString().isEmpty()) {
                binding.tilAgentEmail.error = getString(R.string.please_enter_email)
            } else {
                binding.tilAgentEmail.error = null
                searchCustomer(binding.agentEmail.text.toString())
            }
        }
    }

    private fun searchCustomer(clientEmail: String) {
        showProgress()
        // Each search adds a new observer bound to viewLifecycleOwner, so LiveData drops it when
        // the fragment's view is destroyed.
        viewModel.getAgentCreditsLogs(clientEmail)
            .observe(viewLifecycleOwner, { response ->
                hideProgress()
                when (response.state) {
                    NetworkResponse.StateEnum.STATE_SUCCESS -> {
                        // A success with null data changes nothing, so the previous list stays on
                        // screen.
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
                        // Every other state lands here and shows response.message as it was
                        // received.
                        CommonMethods.showMessage(requireContext(), response.message)
                    }
                }
            })
    }

    private fun showCreditsLogs(creditsLog: AgentCreditsHistory) {
        if (creditsLog.result.isNullOrEmpty()) {
            binding.recyclerCustomerSubscriptions.adapter = null
        }
        creditsLog.result?.let {
            // A null or empty result clears the recycler, so rows from an earlier search are
            // removed.
            if (it.isNotEmpty()) {
                binding.recyclerCustomerSubscriptions.apply {
                    // Each non-empty result gets a fresh layout manager and adapter rather than an
                    // update to the old adapter.
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = AgentCreditsHistoryAdapter(requireContext(), it)
                }
            }
        }
    }
}
