/*
 * Lists the members of one business and lets the user add a member, change a member's permission
 * or remove one. The business arrives in the intent and is held in viewModel.businessInfo as the
 * current copy. Server responses and child-screen results replace that copy, and setMembersInfo
 * then rebuilds the list from it. Row taps open an options sheet, whose choices come back through
 * the BusinessMemberOptionSelectListener methods. On back, the current copy is returned to the
 * caller.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityBusinessMembersBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.interfaces.BusinessMemberOptionSelectListener
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberActivity
import com.lordanex.mobileapp.my_business.BusinessMembersRecyclerViewAdapter
import com.lordanex.mobileapp.my_business.BusinessMembersViewModel
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessMembersActivity :
    Hilt_BusinessMembersActivity<BusinessMembersViewModel, ActivityBusinessMembersBinding>(),
    View.OnClickListener, BusinessMemberOptionSelectListener {


    companion object {
        private const val EXTRA_BUSINESS_INFO = "businessInfo"
        /**
         * These two codes tell onActivityResult which child screen returned, so each must differ
         * from the other.
         */
        private const val REQUEST_CODE_ADD_NEW_MEMBER = 45
        private const val REQUEST_CODE_UPDATE_MEMBER_PERMISSION = 44
        fun open(
            activity: Activity,
            businessInfo: Business,
            requestCode: Int
        ) {
            val intent = Intent(activity, BusinessMembersActivity::class.java)
            intent.putExtra(EXTRA_BUSINESS_INFO, businessInfo)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is missing, and then the list gets no adapter.
        viewModel.businessInfo = intent.getSerializableExtra(EXTRA_BUSINESS_INFO) as Business?
        binding.fabAddNew.setOnClickListener(this)
        setMembersInfo()
    }


    override fun getTitleStr(): String {
        return getString(R.string.business_members)
    }


    private fun setMembersInfo() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on every refresh instead of updating the old one; a missing
        // business or member list leaves the adapter null and the list empty.
        binding.recyclerView.adapter = viewModel.businessInfo?.members?.let { members ->
            BusinessMembersRecyclerViewAdapter(
                members,
                this
            )
        }

    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.fabAddNew) {
            viewModel.businessInfo?.let {
                AddUpdateBusinessMemberActivity.open(
                    this@BusinessMembersActivity,
                    it, REQUEST_CODE_ADD_NEW_MEMBER
                )
            }
        } else {
            // Any view other than the add button is treated as a list row whose tag holds the
            // member, so rows must set a User tag.
            val member = view?.tag as User?
            if (member != null) {
                showBusinessOptionsBottomSheet(member)
            }
        }
    }

    private fun showBusinessOptionsBottomSheet(member: User) {
        val logedInUser = viewModel.getLoggedInUser()

        // A user can't open the options for themselves; the message is shown and the sheet is
        // skipped.
        if (member.slug.equals(logedInUser?.slug)) {
            CommonMethods.showMessage(this, getString(R.string.you_can_update_yourself))
            return
        }

        // Admin options are offered only when the logged-in user is an admin of this business
        var isBusinessAdminLoggedIn = false
        viewModel.businessInfo?.let { it ->
            it.members?.let {
                it.forEach { user ->
                    if (user.slug.equals(logedInUser?.slug)) {
                        // roleId is held as text here, so the admin enum value is converted with
                        // toString before comparing, and it must match exactly.
                        if (user.roleId.equals(UserRoleEnum.USER_ROLE_ADMIN.value.toString())) {
                            isBusinessAdminLoggedIn = true
                        }
                    }
                }
            }
        }

        BottomSheetHandler.showBusinessMembersOptionsBottomSheet(
            this,
            member,
            this,
            isBusinessAdminLoggedIn
        )

    }

    override fun updatePermission(member: User) {
        viewModel.businessInfo?.let {
            AddUpdateBusinessMemberActivity.open(
                this@BusinessMembersActivity,
                member,
                it,
                REQUEST_CODE_UPDATE_MEMBER_PERMISSION
            )
        }
    }

    override fun removeFromBusiness(member: User) {
        showLoading()
        viewModel.removeFromBusiness(member).observe(this) {
            hideLoading()
            // Status is compared as the string "200"; a null response takes the error branch.
            if (it?.status.equals("200")) {
                // The response may hold several businesses, and only the one with the current slug
                // replaces businessInfo; if none matches, the old copy stays but the list is still
                // rebuilt.
                it?.data?.list?.forEach { businessDto ->
                    if (businessDto.slug.equals(viewModel.businessInfo?.slug)) {
                        viewModel.businessInfo = businessDto

                    }
                }
                setMembersInfo()
            } else {
                CommonMethods.showMessage(this@BusinessMembersActivity, it?.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_UPDATE_MEMBER_PERMISSION) {
                // A RESULT_OK reply with this request code must carry a SyncResponse under
                // "businessResponse"; if the intent or extra is missing, the non-null cast throws.
                val businessDtoResponse =
                    data?.getSerializableExtra("businessResponse") as SyncResponse<Business>
                // `let` runs even when the list is null; the inner `?.forEach` then makes it a
                // no-op.
                businessDtoResponse.data?.list.let { businessDtoList ->
                    businessDtoList?.forEach { businessDto ->
                        if (businessDto.slug.equals(viewModel.businessInfo?.slug)) {
                            viewModel.businessInfo = businessDto

                        }
                    }

                }
                setMembersInfo()
            } else if (requestCode == REQUEST_CODE_ADD_NEW_MEMBER) {
                // The add screen's result data isn't read here; the members are fetched again
                // instead.
                reloadMembers()
            }
        }
    }


    private fun reloadMembers() {
        showLoading()
        viewModel.getBusinessMembers().observe(this@BusinessMembersActivity) {
            hideLoading()
            // A null or empty reply keeps the existing members, but the list is rebuilt either
            // way.
            if (!it.isNullOrEmpty()) {
                viewModel.businessInfo?.let { itBusinessDto ->
                    itBusinessDto.members = it
                }
            }
            setMembersInfo()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Hands the possibly changed business back so the caller can refresh its copy. The result
        // is set before finishing, as finishing sends it.
        intent.putExtra("businessInfo", viewModel.businessInfo)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_business_members
    }

    override fun getViewModelClass(): Class<BusinessMembersViewModel> {
        return BusinessMembersViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

}
