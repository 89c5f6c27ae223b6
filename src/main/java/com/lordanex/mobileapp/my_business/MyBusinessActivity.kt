/*
 * Lists the businesses linked to the logged-in user and lets the user choose the active one. It
 * runs either as a management screen or, when launched with the selection extra, as a picker that
 * returns RESULT_OK after one tap. The current list lives in viewModel.userBusinesses; every
 * refresh path (initial load, add, update, member changes, delete, leave) overwrites it and then
 * re-renders through the parameterless showBusinessData. Row taps arrive in onClick with the
 * Business in the view tag, and in management mode the options bottom sheet reports back through
 * the BusinessOptionSelectListener methods. Destructive actions show a warning dialog first and
 * call the view model only after confirmation.
 */
package com.lordanex.mobileapp.my_business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.activity.BusinessMembersActivity
import com.lordanex.mobileapp.adapter.MyBusinessRecyclerViewAdapter
import com.lordanex.mobileapp.databinding.ActivityMyBusinessBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.interfaces.BusinessOptionSelectListener
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyBusinessActivity: Hilt_MyBusinessActivity<MyBusinessViewModel, ActivityMyBusinessBinding>(),
    BusinessOptionSelectListener,
    View.OnClickListener {

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, MyBusinessActivity::class.java)
            // With a non-Activity Context nothing is started, because only an Activity can start
            // for a result; the result comes back under request code 123, which onActivityResult
            // does not handle.
            if (context is Activity) context.startActivityForResult(intent, 123)
        }
        fun openForBusinessSelection(context: Activity, requestCode: Int) {
            val intent = Intent(context, MyBusinessActivity::class.java)
            // This extra switches the screen to selection mode, so a row tap sets the active
            // business and finishes instead of opening the options sheet.
            intent.putExtra(EXTRA_KEY_OPENING_FOR, EXTRA_VALUE_OPENING_FOR_SELECTION)
            context.startActivityForResult(intent, requestCode)
        }
        fun openForBusinessSelection(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, MyBusinessActivity::class.java)
            intent.putExtra(EXTRA_KEY_OPENING_FOR, EXTRA_VALUE_OPENING_FOR_SELECTION)
            fragment.startActivityForResult(intent, requestCode)
        }
        /**
         * These codes let onActivityResult tell which child screen produced a result.
         */
        const val REQUEST_CODE_ADD_BUSINESS = 10
        const val REQUEST_CODE_MANAGEG_MEMBERS = 11
        const val REQUEST_CODE_UPDATE_BUSINESS = 12
        const val EXTRA_KEY_OPENING_FOR = "openingFor"
        const val EXTRA_VALUE_OPENING_FOR_SELECTION = "openForSingleSelection"
    }

    override fun getViewModelClass() = MyBusinessViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getLayoutRes() = R.layout.activity_my_business

    override fun getTitleStr() = getString(R.string.my_business)

    /**
     * Assigned in onCreate before the list loads, and empty when the extra is absent, which means
     * management mode; reading it before onCreate throws because it is lateinit.
     */
    lateinit var openingFor: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.fabAddNew.setOnClickListener {
            AddOrUpdateBusinessActivity.open(this, REQUEST_CODE_ADD_BUSINESS)
        }
        binding.btnCreateNew.setOnClickListener {
            AddOrUpdateBusinessActivity.open(this, REQUEST_CODE_ADD_BUSINESS)
        }
        openingFor = intent.getStringExtra(EXTRA_KEY_OPENING_FOR) ?:""
        showLoading()
        loadUserBusinesses()
    }


    // get list of business linked to that user
    private fun loadUserBusinesses() {
        showLoading()
        // Each emission hides the loader and re-renders; a null or empty list shows the empty
        // layout instead of the recycler view.
        viewModel.getUserBusinesses().observe(this){
            hideLoading()
            if (it.isNullOrEmpty()){
                showNoDataView()
            } else {
                // The cast requires the emitted list to be a java.util.ArrayList, since the list
                // is later mutated in place by index.
                showBusinessData(it as java.util.ArrayList<Business>)
            }
        }
    }

    // show business data for selection
    private fun showBusinessData(businesses: java.util.ArrayList<Business>?) {
        val activeBusinessSlug = viewModel.activeBusinessSlug
        var activeBusiness: Business? = null
        // Finds the entry whose slug matches the stored active slug; if several match, the last
        // one wins.
        businesses?.forEach {
            if (it.slug.equals(activeBusinessSlug)) {
                activeBusiness = it
            }
        }
        // Stored before rendering because the parameterless showBusinessData reads only the view
        // model copy.
        viewModel.userBusinesses = businesses
        // In selection mode, the business already marked active is passed to setActiveBusiness
        // again using the freshly loaded object; in management mode nothing is changed.
        if (activeBusiness!= null && openingFor.equals(EXTRA_VALUE_OPENING_FOR_SELECTION, false)) {
            setBusinessAsActive(activeBusiness)
        }
        showBusinessData()
    }

    private fun setResultAndFinish() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Builds a new layout manager and adapter on every call, passing the active slug and this
     * activity as listener, so any change to the list or the active slug shows up only after this
     * runs.
     */
    private fun showBusinessData() {
        if (!viewModel.userBusinesses.isNullOrEmpty()) {
            binding.lytNoBusiness.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = viewModel.userBusinesses?.let { MyBusinessRecyclerViewAdapter(it, this, viewModel.activeBusinessSlug) }
        } else {
            showNoDataView()
        }
    }

    private fun showNoDataView() {
        binding.recyclerView.visibility = View.GONE
        binding.lytNoBusiness.visibility  = View.VISIBLE
    }

    /**
     * Each of the three request codes is handled only on RESULT_OK; cancelled results and other
     * codes leave the list as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD_BUSINESS && resultCode == RESULT_OK) {
            // The non-null cast throws if the result Intent or its "businessListResponse" extra is
            // missing.
            val response = data?.getSerializableExtra("businessListResponse") as SyncResponse<Business>
            response.data?.list?.let { list ->
                if(list.isNotEmpty() && list.size == 1) viewModel.setActiveBusiness(list[0])
                showBusinessData(list as java.util.ArrayList<Business>)
            }
        } else if (requestCode == REQUEST_CODE_UPDATE_BUSINESS && resultCode == RESULT_OK) {
            val response = data?.getSerializableExtra("businessListResponse") as SyncResponse<Business>
            response.data?.list?.let { list ->
                if(list.isNotEmpty() && list.size == 1) viewModel.setActiveBusiness(list[0])
                showBusinessData(list as java.util.ArrayList<Business>)
            }
        } else if (requestCode == REQUEST_CODE_MANAGEG_MEMBERS && resultCode == RESULT_OK) {
            val business = data?.getSerializableExtra("businessInfo") as Business
            // Replaces the first entry whose slug matches the returned business so that its member
            // data is current; if none matches, the list is unchanged but still re-rendered.
            for (i in 0 until (viewModel.userBusinesses?.size ?: 0)) {
                if (viewModel.userBusinesses?.get(i)?.slug == business.slug) {
                    viewModel.userBusinesses?.set(i, business)
                    break
                }
            }
            viewModel.userBusinesses?.let { showBusinessData(it) }
        }
    }

    /**
     * Re-rendering rebuilds the adapter with the new active slug, so the highlighted row moves.
     */
    override fun onSetActive(business: Business) {
        viewModel.setActiveBusiness(business)
        showBusinessData()
    }

    override fun manageMembers(business: Business) {
        BusinessMembersActivity.open(this, business, REQUEST_CODE_MANAGEG_MEMBERS)
    }

    override fun updateInfo(business: Business) {
        AddOrUpdateBusinessActivity.open(this, business, REQUEST_CODE_UPDATE_BUSINESS)
    }

    override fun removeBusiness(businessInfo: Business) {
        CommonMethods.showWarningDialog(this, getString(R.string.remove_business), getString(R.string.are_you_sure_you_want_to_delete_this_business), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    showLoading()
                    // Failure is reported only when the state is STATE_FAILURE and a message
                    // exists; any other response replaces the list with its data, and null data
                    // gives an empty list and the no-data view.
                    viewModel.deleteBusiness(businessInfo).observe(this@MyBusinessActivity) {
                        hideLoading()
                        if (!TextUtils.isEmpty(it?.message) && it?.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                            CommonMethods.showMessage(this@MyBusinessActivity, it?.message)
                        } else {
                            viewModel.userBusinesses = it?.data as java.util.ArrayList<Business>? ?: ArrayList()
                            showBusinessData()
                        }
                    }
                }
            }
        })
    }

    override fun onLeaveBusiness(businessInfo: Business) {
        CommonMethods.showWarningDialog(
            this,
            getString(R.string.leave_business),
            getString(R.string.are_you_sure_you_want_to_lave_this_business),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        showLoading()
                        viewModel.leaveBusiness(businessInfo).observe(this@MyBusinessActivity) {
                            hideLoading()
                            // Unlike delete, success here is judged by the status string "200". A
                            // non-200 response with an empty message still falls into the else
                            // branch, and its list, or an empty one, replaces the current list.
                            if (!TextUtils.isEmpty(it?.message) && !it?.status.equals("200")) {
                                CommonMethods.showMessage(this@MyBusinessActivity, it?.message)
                            } else {
                                viewModel.userBusinesses = (it?.data?.list ?: ArrayList()) as java.util.ArrayList<Business>
                                showBusinessData()
                            }
                        }
                    }
                }
            })
    }

    override fun onResetAllData(businessInfo: Business) {
        CommonMethods.showWarningDialog(this, getString(R.string.delete_all), getString(R.string.are_you_sure_you_want_to_delete_all_data), object:
            GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    // No loader is shown for this call. A confirmation appears only when the
                    // emission is true, while false or null is ignored, and the business list is
                    // not reloaded.
                    viewModel.deleteAllData(businessInfo.slug).observe(this@MyBusinessActivity) {
                        if(it == true) {
                            CommonMethods.showMessage(this@MyBusinessActivity, getString(R.string.all_data_removed_successfully))
                        }
                    }
                }
            }
        })
    }

    override fun openBusinessSubscription(businessInfo: Business) {
        MyBusinessSubscriptionActivity.open(this, businessInfo);
    }

    /**
     * Views whose tag is not a Business, including a null view, are ignored.
     */
    override fun onClick(view: View?) {
        val tag = view?.tag
        if (tag is Business) {
            if (openingFor.equals(EXTRA_VALUE_OPENING_FOR_SELECTION, false)) {
                // Sets the tapped business as active before finishing; the RESULT_OK result
                // carries no Intent data.
                setBusinessAsActive(tag)
                setResultAndFinish()
            } else {
                showBusinessOptionsBottomSheet(tag)
            }
        }
    }

    /**
     * A null business is ignored, which covers the case where no slug matched in showBusinessData.
     */
    private fun setBusinessAsActive(selectedBusiness: Business?) {
        if(selectedBusiness != null) {
            viewModel.setActiveBusiness(selectedBusiness)
        }
    }

    // a business without members is treated as administered by the logged-in user
    private fun showBusinessOptionsBottomSheet(business: Business) {
        // Without a logged-in user, no sheet is shown.
        val user = viewModel.getLoggedInUser() ?: return
        var isAdmin = true
        // When members exist, admin rights require a member with the user's slug whose roleId
        // string equals the admin role value converted to text; any other role, or no matching
        // slug, gives false.
        if (!business.members.isNullOrEmpty()) {
            isAdmin = false
            business.members?.forEach {
                if (it.slug.equals(user.slug) && it.roleId.equals(UserRoleEnum.USER_ROLE_ADMIN.value.toString())) {
                    isAdmin = true
                }
            }
        }
        // This activity is passed as the listener, so the choices made in the sheet arrive in the
        // override methods above.
        BottomSheetHandler.showBusinessOptionsBottomSheet(this, business, this,  isAdmin)
    }
}
