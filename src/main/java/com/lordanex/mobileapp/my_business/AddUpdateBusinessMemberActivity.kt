/*
 * Screen for adding a member to a business or editing one, collecting email, password, role and
 * permission choices and sending them as an invite. onCreate reads the Business and optional User
 * from the launching intent into the view model, sets up the form, and starts loadPermissions.
 * That call fetches the permission groups and pre-checks those already in the member's list. On
 * save, saveMember validates the form, gathers the checked permission slugs and posts a
 * BusinessMemberInvite. returnResult then passes the server response back to the caller. The view
 * model's businessInfo, memberInfo and allPermissions carry state between these steps.
 */
package com.lordanex.mobileapp.my_business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityAddUpdateBusinessMemberBinding
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.BusinessMemberInvite
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.SyncResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddUpdateBusinessMemberActivity :
    Hilt_AddUpdateBusinessMemberActivity<AddUpdateBusinessMemberViewModel, ActivityAddUpdateBusinessMemberBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Intent extra keys shared by the open helpers, onCreate and returnResult, so callers can
         * read the result under EXTRA_BUSINESS_RESPONSE.
         */
        const val EXTRA_BUSINESS_INFO = "businessInfo"
        const val EXTRA_MEMBER_INFO = "memberInfo"
        const val EXTRA_BUSINESS_RESPONSE = "businessResponse"

        /**
         * Add mode: no member extra is set, so onCreate creates an empty User whose slug is null.
         */
        fun open(activity: Activity, businessInfo: Business, requestCode: Int) {
            val intent = Intent(activity, AddUpdateBusinessMemberActivity::class.java)
            intent.putExtra(EXTRA_BUSINESS_INFO, businessInfo)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Edit mode: the passed User usually carries a slug, which locks the user-type radios and
         * changes the title.
         */
        fun open(
            activity: Activity,
            memberInfo: User,
            businessInfo: Business,
            requestCode: Int
        ) {
            val intent = Intent(activity, AddUpdateBusinessMemberActivity::class.java)
            intent.putExtra(EXTRA_MEMBER_INFO, memberInfo)
            intent.putExtra(EXTRA_BUSINESS_INFO, businessInfo)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null here; the null business case is handled just below.
        viewModel.businessInfo = intent.getSerializableExtra(EXTRA_BUSINESS_INFO) as Business?
        viewModel.memberInfo = intent.getSerializableExtra(EXTRA_MEMBER_INFO) as User?

        if (viewModel.businessInfo == null) {
            // finish only schedules the activity to close, so the rest of onCreate still runs in
            // this call.
            CommonMethods.showMessage(this, getString(R.string.no_business_info_found))
            finish()
        }

        if (viewModel.memberInfo == null) {
            viewModel.memberInfo = User()
        }

        viewModel.memberInfo?.also {
            // A member with a slug is treated as an existing account. Disabling the radios keeps
            // that choice fixed, and saveMember skips the type and password checks whenever slug
            // is set.
            if (it.slug != null) {
                binding.radioExisting.isChecked = true
                binding.radioUserType.isEnabled = false
                binding.radioExisting.isEnabled = false
                binding.radioNew.isEnabled = false
            }
        }

        binding.memberInfo = viewModel.memberInfo
        binding.fabSave.setOnClickListener(this)

        // The password field is visible only for the "new" option, matching saveMember, which
        // requires a password only in that case.
        binding.radioUserType.setOnCheckedChangeListener { _, id ->
            if (id == R.id.radioNew) {
                binding.etPassword.visibility = View.VISIBLE
            } else {
                binding.etPassword.visibility = View.GONE
            }
        }

        loadPermissions()

        binding.spinnerUserRole.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Permissions are not shown for the role at position 1
                if (position == 1)
                    binding.lytPermissionsContainer.visibility = View.GONE
                else
                    binding.lytPermissionsContainer.visibility = View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Results arrive asynchronously through NetworkCallStateObserver; only received data reaches
     * setAllPermissions.
     */
    private fun loadPermissions() {
        viewModel.loadAllPermissions().observe(
            this,
            NetworkCallStateObserver(
                baseActivity = this, onDataReceivedListener = object :
                    NetworkCallStateObserver.OnDataReceivedListener<SyncResponse<Permission>> {
                    override fun onDataReceived(data: SyncResponse<Permission>) {
                        data?.data?.list?.also {
                            setAllPermissions(it)
                        }
                    }
                }
            )
        )
    }

    /**
     * Stores the groups and marks each sub-permission checked when its slug is in the member's
     * list. For example, with member list ["a","b"], slug "b" becomes checked and "c" unchecked.
     * When that list is null or empty, the flags are left as received.
     */
    private fun setAllPermissions(it: List<Permission>) {
        val memberPermissionsSlug = viewModel.memberInfo?.permissionsList

        viewModel.allPermissions = it

        if (!memberPermissionsSlug.isNullOrEmpty()) {
            viewModel.allPermissions?.forEach { element ->
                element.permissions?.forEach { permission ->
                    permission.checked = memberPermissionsSlug.contains(permission.slug)
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets the same list stored in allPermissions, which saveMember later reads
        // checked flags from.
        binding.recyclerView.adapter = PermissionsRecyclerViewAdapter(it)
    }

    override fun getLayoutRes() = R.layout.activity_add_update_business_member

    override fun getViewModelClass() = AddUpdateBusinessMemberViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getTitleStr(): String {
        // Title depends on edit vs add mode, judged by whether the member has a slug.
        return if (viewModel.memberInfo?.slug != null) getString(R.string.update_member)
        else getString(R.string.add_new_member)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fabSave -> saveMember()
        }
    }

    private fun saveMember() {
        // Copies the form into memberInfo before validating, so the checks below read the typed
        // values.
        viewModel.memberInfo?.setRoleIdFromIndex(binding.spinnerUserRole.selectedItemPosition)
        viewModel.memberInfo?.email = binding.etEmail.text.toString()
        viewModel.memberInfo?.password = binding.etPassword.text.toString()

        // checkedRadioButtonId is -1 when no radio is checked, so this catches a new member with
        // no create/invite choice.
        if (viewModel.memberInfo?.slug == null && binding.radioUserType.checkedRadioButtonId <= 0) {
            CommonMethods.showMessage(
                mContext = this,
                getString(R.string.please_select_create_new_or_invite_eisting)
            )
            return
        }

        if (TextUtils.isEmpty(viewModel.memberInfo?.email)) {
            CommonMethods.showMessage(
                mContext = this,
                getString(R.string.please_enter_email)
            )
            return
        }

        // A password is required only when creating a new account for a member without a slug.
        if (viewModel.memberInfo?.slug == null && binding.radioNew.isChecked) {
            if (TextUtils.isEmpty(viewModel.memberInfo?.password)) {
                CommonMethods.showMessage(
                    mContext = this,
                    getString(R.string.please_enter_new_password)
                )
                return
            }
        }

        // Case-insensitive match against the logged-in user's email.
        if (viewModel.memberInfo?.email.equals(viewModel.getLoggedInUser()?.email, ignoreCase = true)) {
            CommonMethods.showMessage(
                mContext = this,
                getString(R.string.you_have_added_your_own_email)
            )
            return
        }

        // Flattens the checked sub-permission slugs of every group into one list for the invite.
        // It stays empty if permissions have not loaded yet.
        val allPermissionsSlug = mutableListOf<String>()
        viewModel.allPermissions?.forEach {
            allPermissionsSlug.addAll(it.getCheckedSubPermissionsSlug())
        }


        // email comes from toString, so it is not null here. If the business has no slug, nothing
        // is sent and no message is shown.
        if (viewModel.businessInfo?.slug != null && (viewModel.memberInfo?.email != null)) {
            viewModel.sendInvite(
                BusinessMemberInvite(
                    businessSlug = viewModel.businessInfo?.slug!!,
                    user = BusinessMemberInvite.InvitedMember.fromUser(viewModel.memberInfo!!),
                    roleId = NumberParser.toInt(viewModel.memberInfo?.roleId),
                    permissions = allPermissionsSlug,
                    createNew = binding.radioNew.isChecked
                )
            ).observe(this, NetworkCallStateObserver(
                baseActivity = this,
                onDataReceivedListener = object :
                    NetworkCallStateObserver.OnDataReceivedListener<SyncResponse<Business>> {
                    override fun onDataReceived(data: SyncResponse<Business>) {
                        CommonMethods.showMessage(this@AddUpdateBusinessMemberActivity, getString(R.string.saved_successfully))
                        // Runs only on successful data, after which the activity closes with
                        // RESULT_OK.
                        returnResult(data)
                    }
                }
            ))

        }
    }

    /**
     * Puts the response, which may be null, under EXTRA_BUSINESS_RESPONSE and finishes, returning
     * it to the caller of open.
     */
    private fun returnResult(businessResponse: SyncResponse<Business>?) {
        val intent = Intent()
        intent.putExtra(EXTRA_BUSINESS_RESPONSE, businessResponse)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
