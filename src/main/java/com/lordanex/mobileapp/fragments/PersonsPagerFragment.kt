/*
 * Shows one category's parties in a paged grid, with search, pull-to-refresh, add, edit and
 * delete. The category comes in through the fragment arguments. Its parties list is the one list
 * object given to both the adapter and the pagination helper, and it is cleared before the first
 * fetch. fetchAndShowPersons asks the view model for one page of matches and passes it to the
 * pagination helper, keeping only one observer alive at a time. Results from the add and edit
 * screens come back through onActivityResult, which either reloads the list or patches a single
 * row.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddNewCustomerActivity
import com.lordanex.mobileapp.adapter.PersonsRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.FragmentPersonsPagerBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.PartyCallbackListener
import com.lordanex.mobileapp.interfaces.VendorConsumerSelectListener
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.PaginationHelper
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne

/**
 * Serves as the adapter's tap listener, the search box listener and the pull-to-refresh listener.
 */
class PersonsPagerFragment: BaseFragment<PersonViewModelRevisionOne, FragmentPersonsPagerBinding>(),
    VendorConsumerSelectListener, SearchView.OnQueryTextListener, RecyclerRefreshLayout.OnRefreshListener{

    /**
     * Stays null when the host activity does not implement VendorConsumerSelectListener; taps then
     * open the party operations sheet instead.
     */
    private var onCustomerSelected: VendorConsumerSelectListener? = null
    /**
     * Assigned in onCreate and first read in onViewCreated, so that order of lifecycle calls is
     * required.
     */
    private lateinit var selectedCategory: Category
    private var personsAdapter: PersonsRecyclerViewAdapter? = null
    private var paginationHelper: PaginationHelper? = null
    /**
     * Holds the LiveData from the last search so its observer can be removed before a new query is
     * observed.
     */
    private var searchResults: LiveData<*>? = null

    companion object {
        private const val EXTRA_SELECTED_CATEGORY = "categoryId"
        private const val REQUEST_CODE_ADD_NEW_RECORD = 1111
        private const val REQUEST_CODE_UPDATE_CUSTOMER = 1112

        /**
         * The category must travel as a Serializable under EXTRA_SELECTED_CATEGORY, because
         * onCreate casts it back without a null check.
         */
        fun newInstance(category: Category) = PersonsPagerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SELECTED_CATEGORY, category)
            }
        }
    }


    override fun getLayoutRes() = R.layout.fragment_persons_pager

    override fun getViewModelClass() = PersonViewModelRevisionOne::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment made without newInstance has no such argument, and this cast to a non-null
        // Category then throws.
        setSelectedCategory(arguments?.getSerializable(EXTRA_SELECTED_CATEGORY) as Category)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.btnAddNewCustomer.setOnClickListener { addNewRecord() }
        // Takes the column count from an integer resource and falls back to one column when there
        // is no context.
        binding.list.layoutManager =
            GridLayoutManager(context, context?.resources?.getInteger(R.integer.number_of_columns_parties)?: 1)

        // Both the helper and the adapter get the same parties list, so pages the helper adds are
        // what the adapter draws.
        paginationHelper = object : PaginationHelper(binding.list, selectedCategory.parties) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Loads the next page with the parent's current query so paging continues the
                // active search; if the parent is not a BaseSearchableFragment, the query is
                // empty.
                fetchAndShowPersons((parentFragment as? BaseSearchableFragment<*, *>)?.getQueryString().orEmpty())
            }
        }

        personsAdapter = PersonsRecyclerViewAdapter(
            selectedCategory.parties,
            this,
            viewModel.transactionTypeSettings,
            viewModel.getCurrencyInfo(viewModel.activeBusinessSlug),
            viewModel.hasViewBalancePermission()
        )
        binding.list.adapter = personsAdapter

        // The category object outlives the view, so the list is emptied here to start fresh each
        // time the view is created.
        selectedCategory.parties?.clear()
        fetchAndShowPersons("")

    }

    private fun addNewRecord() {
        // Only the first entry of userRoleToFind picks the analytics event, and any role other
        // than customer or investor is logged as a vendor.
        if(viewModel.userRoleToFind[0] == UserTypeEnum.USER_TYPE_CUSTOMER.type){
            viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_CUSTOMER)
        }else if(viewModel.userRoleToFind[0] == UserTypeEnum.USER_TYPE_INVESTOR.type) {
            viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_INVESTOR)
        }else viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_VENDOR)
        val intent = Intent(context, AddNewCustomerActivity::class.java)
        // Passes the same role to the add screen so it knows which kind of party to create.
        intent.putExtra("user_type", viewModel.userRoleToFind[0])
        startActivityForResult(intent, REQUEST_CODE_ADD_NEW_RECORD)
    }

    private fun setSelectedCategory(category: Category) {
        // Makes sure the adapter and the pagination helper never receive a null list.
        if (category.parties == null) {
            category.parties = ArrayList()
        }
        selectedCategory = category
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is swallowed and leaves onCustomerSelected null.
        try {
            onCustomerSelected = activity as VendorConsumerSelectListener
        } catch (e: Exception) {
        }
    }


    internal fun fetchAndShowPersons(queryString: String) {
        // Without this, results from an earlier query could keep arriving after the user changes
        // the search.
        searchResults?.removeObservers(viewLifecycleOwner)
        viewModel.searchUser(
                queryString,
                selectedCategory,
                paginationHelper?.pageSize?: 0,
                paginationHelper?.pageNo?: -1)
                .also { searchResults = it }
                .observe(viewLifecycleOwner, {
                    // Stops the refresh spinner that onRefresh started.
                    binding.refreshLayout.isRefreshing = false
                    // Shows the empty view only when this page has no results and nothing is
                    // loaded yet. If 20 parties are already shown and the next page comes back
                    // empty, the list stays visible and the empty page goes to the helper.
                    if(it.isNullOrEmpty() && selectedCategory.parties?.isEmpty() == true){
                        populateNoCustomerView()
                    }else{
                        hideNoCustomerView()
                        paginationHelper?.onNewPageLoaded(it as ArrayList<Party>)
                    }
                })
    }

    private fun resetSearchedResults() {
        paginationHelper?.resetState()
    }


    private fun deletePersonAndRecord(selectedCustomer: Party) {
        // Any non-zero balance blocks deletion; the info dialog's callback does nothing.
        if(selectedCustomer.balance != 0.0) {
            CommonMethods.showInfoDialog(
                requireContext(),
                getString(R.string.cant_delete),
                getString(R.string.this_party_has_non_zero_balance_by_deleting_this_will_disturb_balance_sheet),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) { }
                }
            )
            return
        }
        CommonMethods.showWarningDialog(
            context,
            getString(R.string.are_you_sure_you_want_to_delete_this),
            object : GeneralCallbackListener {
                // The delete runs only when the user confirms the warning dialog.
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                            viewModel.deleteParty(selectedCustomer).observe(
                                viewLifecycleOwner,
                                {
                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_CUSTOMER_RECORD_DELETED)
                                DbActivityListener.newDbActivity(context, 4)
                                    CommonMethods.showMessage(
                                        context,
                                        getString(R.string.msg_customer_deleted_successfully)
                                    )
                                    // Finds the row by equality with the deleted party; a party
                                    // already missing from the list removes nothing and triggers
                                    // no notify call.
                                    val index = selectedCategory.parties?.indexOf(selectedCustomer)?: -1
                                    if (index >= 0) {
                                        if (index < (selectedCategory.parties?.size ?: 0)) {
                                            selectedCategory.parties?.removeAt(index)
                                            personsAdapter?.notifyItemRemoved(index)
                                        }
                                    }
                            })
                    }
                }
            }
        )
    }


    override fun onCustomerSelected(customer: Party) {

        // A host activity that listens for selections takes priority over the local edit and
        // delete sheet.
        if (onCustomerSelected != null) {
            onCustomerSelected?.onCustomerSelected(customer)
        } else {
            showAllowedPartyOperations(customer)
        }
    }


    fun updateCustomer(customer: Party) {//for updating customer
        customer.let {
            viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PERSON)

            // The edited party comes back to onActivityResult under REQUEST_CODE_UPDATE_CUSTOMER.
            AddNewCustomerActivity.open(
                this,
                customer,
                REQUEST_CODE_UPDATE_CUSTOMER
            )
        }

    }



    private fun showAllowedPartyOperations(selectedCustomer: Party) {
        BottomSheetHandler.showPartyOperationOptions(
            activity,
            viewModel,
            selectedCustomer,
            object : PartyCallbackListener {
                override fun onEdit(party: Party) {
                    updateCustomer(party)
                }

                override fun onDelete(party: Party) {
                    deletePersonAndRecord(party)
                }
            }
        )
    }


    private fun hideNoCustomerView() {
        binding.list.visibility = View.VISIBLE
        binding.lytNoCustomers.visibility = View.GONE
    }
    private fun populateNoCustomerView() {
        binding.list.visibility = View.GONE
        binding.lytNoCustomers.visibility = View.VISIBLE

        // Roles outside these three keep the button and message texts they already had.
        when (viewModel.userRoleToFind[0]) {
            UserTypeEnum.USER_TYPE_VENDOR.type -> {
                binding.btnAddNewCustomer.text = getString(R.string.add_new_vender)
                binding.tvAddNewPerson.text = getString(R.string.no_vendor_found_please_add_new)
            }
            UserTypeEnum.USER_TYPE_CUSTOMER.type -> {
                binding.btnAddNewCustomer.text = getString(R.string.add_new_customer)
                binding.tvAddNewPerson.text =
                    getString(R.string.no_customers_found_please_add_some_customers)
            }
            UserTypeEnum.USER_TYPE_INVESTOR.type -> {
                binding.btnAddNewCustomer.text = getString(R.string.add_new_investor)
                binding.tvAddNewPerson.text = getString(R.string.no_investor_found_please_add_new)
            }
        }
    }

    /**
     * Returns null when the category has no title.
     */
    fun getTitle(): String? {
        return selectedCategory.title
    }

    /**
     * Paging is reset so a submitted query starts from the first page.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        paginationHelper?.resetState()
        fetchAndShowPersons(query)
        return true
    }

    /**
     * Every text change resets paging and starts a new fetch, and the previous observer is dropped
     * in fetchAndShowPersons.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        paginationHelper?.resetState()
        fetchAndShowPersons(newText)
        return true
    }

    /**
     * A refresh drops any search and reloads the unfiltered list from the first page.
     */
    override fun onRefresh() {
        resetSearchedResults()
        fetchAndShowPersons("")

    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful add, the whole list is reloaded from the first page rather than
        // inserting one row.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_NEW_RECORD) {
            paginationHelper?.resetState()
            fetchAndShowPersons("")
        }else if(requestCode == REQUEST_CODE_UPDATE_CUSTOMER && resultCode == Activity.RESULT_OK){//for updating customers
            // Expects the edit screen to return the saved Party under "updated_person"; a missing
            // extra makes this cast throw.
            val updatedCustomer = data?.getSerializableExtra("updated_person") as Party
            // The lookup depends on Party equality matching the returned copy; if nothing matches,
            // the list is left unchanged.
            val index = selectedCategory.parties?.indexOf(updatedCustomer) ?: -1
            if (index >= 0) {
                // When the category slug is an empty id, no tab filtering is done, so the party is
                // simply replaced.
                if (!StringUtils.isEmptyId(selectedCategory.slug)) {
                    // the party no longer belongs to this tab, so drop it from the list
                    if (updatedCustomer.categorySlug != selectedCategory.slug && updatedCustomer.areaSlug != selectedCategory.slug) {
                        selectedCategory.parties?.removeAt(index)
                        personsAdapter?.notifyItemRemoved(index)
                        return
                    }
                }
                // Replaces the row in place so the adapter redraws only that one item.
                selectedCategory.parties?.set(index, updatedCustomer)
                personsAdapter?.notifyItemChanged(index)
            }
        }

    }

}
