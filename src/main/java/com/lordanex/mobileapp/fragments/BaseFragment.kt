/*
 * Provides a base for data-bound fragments. Subclasses supply a layout resource and a view model
 * class. onCreate obtains the view model and onCreateView inflates the binding, so binding must
 * not be touched before onCreateView. An optional view with id progLoading is looked up in each
 * layout to back showProgress and hideProgress. handleGeneralError turns a no-subscription network
 * error into a dialog that leads to the subscription screen.
 */
package com.lordanex.mobileapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.dialog.SubscriptionDialog
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

abstract class BaseFragment<VM : BaseModuleViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var binding: DB
    lateinit var viewModel: VM
    /**
     * This is null when the subclass layout has no progLoading view, in which case showProgress
     * and hideProgress do nothing.
     */
    private var progLoading: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Scopes the view model to the activity rather than the fragment
         * */
        viewModel = if (isToUserActivityContext()) {
            ViewModelProvider(
                requireActivity()
            ).get(getViewModelClass())
        } else {
            ViewModelProvider(this).get(getViewModelClass())
        }
        MyLogger.d("on create..")
        // viewModel is assigned before super.onCreate, so it is already set for anything that runs
        // during or after the platform's onCreate.
        super.onCreate(savedInstanceState)

    }

    protected abstract fun getViewModelClass(): Class<VM>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<DB>(inflater, getLayoutRes(), container, false)
        progLoading = binding.root.findViewById(R.id.progLoading)
        return binding.root
    }

    open fun showProgress() {
        progLoading?.visibility = View.VISIBLE
    }

    open fun hideProgress() {
        progLoading?.visibility = View.GONE
    }

    /**
     * Uses add rather than replace, so calling this again with the same holder stacks fragments on
     * top of each other. commit schedules the transaction and does not run it immediately.
     */
    fun pushFragment(fragment: Fragment, fragmentHolder: Int) {
        val ft = childFragmentManager.beginTransaction()
        ft.add(fragmentHolder, fragment)
        ft.commit()
    }

    abstract fun getLayoutRes(): Int
    /**
     * Returns true when the error was the no-subscription case, telling the caller it has been
     * handled. A null response or any other error returns false.
     */
    protected fun handleGeneralError(networkResponse: NetworkResponse<*>?): Boolean {
        if(networkResponse?.error==NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION){
            // When the fragment is detached, activity is null and no dialog appears, but the
            // method still returns true.
            activity?.let {
                val subscriptionDialog = SubscriptionDialog(it) {
                    MyBusinessSubscriptionActivity.open(requireContext(), null)
                }
                subscriptionDialog.show()
            }
            return true
        }
        return false
    }

    private fun isToUserActivityContext(): Boolean {
        // Because this always returns true, the view model is shared with every fragment in the
        // same activity that requests the same class.
        return true
    }
}
