/*
 * Shows the app's parties (customers, vendors or investors) as a ViewPager of per-category pages,
 * with tools to add, search, filter, import and export them. The role list in the view model comes
 * from the factory arguments or the radio group, and drives which parties load and what the add
 * screen creates. fetchAndShowPersons is the single reload path: once categories load, it rebuilds
 * the pager adapter from the view model's fragments and pageTitles. Filter changes, sheet imports,
 * role switches and successful add or update results all lead back to it. onViewCreated needs the
 * arguments that one of the newInstance factories sets.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.RadioGroup

import androidx.viewpager.widget.ViewPager

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddNewCustomerActivity
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.adapter.PersonPagerAdapter
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.FragmentPersonsRevisionOneBinding
import com.lordanex.mobileapp.dialog.GeneralOptionsBottomSheet
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.PartiesFilterEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.interfaces.BottomSheetKeyValue
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnBottomSheetOptionSelected
import com.lordanex.mobileapp.interfaces.TransactionExportedCallback
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.PersonImportExportUtils
import com.lordanex.mobileapp.utils.XlsHelper
import com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne

import java.io.File

/**
 * The fragment is its own click, page-change and radio-group listener, so each callback below
 * reads from and writes to the shared view model.
 */
class PersonsFragmentRevisionOne :
    BaseSearchableFragment<PersonViewModelRevisionOne, FragmentPersonsRevisionOneBinding>(),
    View.OnClickListener,
    ViewPager.OnPageChangeListener,
    RadioGroup.OnCheckedChangeListener {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_persons_revision_one
    }

    override fun getViewModelClass(): Class<PersonViewModelRevisionOne> {
        return PersonViewModelRevisionOne::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transactionTypeSettings = viewModel.transactionTypeSettings
        // The force-unwrap throws if the fragment was created without one of the companion
        // factories, since only they put this list into the arguments.
        viewModel.userRoleToFind = arguments?.getIntegerArrayList(USER_ROLE_IDS_TO_SHOW)!!
        binding.selectedPartyType = viewModel.getSelectedUserRole()
        binding.userTypeChangeListener = this
        // getBoolean gives false when the key is absent, but the !! still throws when there are no
        // arguments at all.
        viewModel.showOptions = arguments?.getBoolean(SHOW_OPTIONS_MENU)!!
        binding.btnAddNew.setOnClickListener(this)
        binding.lytFilterCustomers.setOnClickListener(this)
        // First load; later loads come from filter, role, import and result callbacks.
        fetchAndShowPersons()
    }

    override fun addNewRecord() {
        // Only the first role id decides the event and the type sent to the add screen. For the
        // customer list [customer, walk-in], the new record is a customer.
        if (viewModel.userRoleToFind[0] == UserTypeEnum.USER_TYPE_CUSTOMER.type) {
            viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_CUSTOMER)
        } else if (viewModel.userRoleToFind[0] == UserTypeEnum.USER_TYPE_INVESTOR.type) {
            viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_INVESTOR)
        } else {
            viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_VENDOR)
        }
        // Request code 102 returns to onActivityResult, which reloads the list when the result is
        // RESULT_OK.
        startActivityForResult(
            Intent(
                context,
                AddNewCustomerActivity::class.java
            ).apply {
                this.putExtra("user_type", viewModel.userRoleToFind[0])
            },
            REQUEST_CODE_ADD_NEW_RECORD
        )
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // The query goes only to the page now shown. The cast assumes every entry in
        // viewModel.fragments is a PersonsPagerFragment.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        (viewModel.fragments[binding.viewpager.currentItem] as PersonsPagerFragment).onQueryTextSubmit(
            query.orEmpty()
        )
        // Returning true marks the query as handled here.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        (viewModel.fragments[binding.viewpager.currentItem] as PersonsPagerFragment).onQueryTextChange(
            newText.orEmpty()
        )
        return true
    }

    override fun importExportFromSheet() {
        // The chosen entry comes back through onItemSelected(OptionMenu), which acts on these two
        // menu types.
        showImportExportOptions(
            arrayListOf(
                OptionMenu(
                    getString(R.string.import_customers),
                    MenuTypeEnum.MENU_TYPE_IMPORT_CUSTOMERS
                ),
                OptionMenu(
                    getString(R.string.export_customers),
                    MenuTypeEnum.MENU_TYPE_EXPORT_CUSTOMERS
                )
            )
        )
    }

    override fun onClick(v: View?) {
        // Both add buttons lead to the same path. The !! throws if a null view is passed.
        when (v!!.id) {
            R.id.btnAddNew, R.id.btnAddNewCustomer -> {
                addNewRecord()
            }
            R.id.lytFilterCustomers -> {
                selectCustomerFilter()
            }
        }
    }

    private fun selectCustomerFilter() {
        val list = arrayListOf<BottomSheetKeyValue>()
        // Every PartiesFilterEnum value becomes an option, so list positions match the enum
        // declaration order.
        for (filter in PartiesFilterEnum.values()) {
            list.add(filter)
        }
        context?.let {
            GeneralOptionsBottomSheet(it,
                getString(R.string.show_parties),
                list,
                0,
                object :
                    OnBottomSheetOptionSelected() {
                    override fun onItemSelected(position: Int) {
                        // Positions outside the list are ignored, which leaves the filter and the
                        // list unchanged.
                        if (position >= 0 && position < list.size) {
                            // Stores the filter, updates its label, then reloads so the pages
                            // reflect the new filter.
                            viewModel.selectedPartiesFilter = list[position] as PartiesFilterEnum
                            setSelectedPartyFilter()
                            fetchAndShowPersons()
                        }
                    }
                }).show()
        }
    }

    internal fun setSelectedPartyFilter() {
        // While the fragment is detached, activity is null and the label is set to null text.
        binding.tvSelectedPartiesFilter.text =
            activity?.let { viewModel.selectedPartiesFilter.getTitle(it) }
    }

    private fun importFromContact() {
        // Picking with the phone content type yields a URI to a phone row, whose NUMBER and
        // DISPLAY_NAME columns onActivityResult reads.
        val contactIntent = Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
        startActivityForResult(contactIntent, REQUEST_CODE_IMPORT_FROM_CONTACT)
    }

    override fun importRecordsFromSheet(xlsSheet: File) {
        context?.let {
            // The sheet is parsed into parties first. Nothing is saved until the user confirms in
            // the dialog.
            val personsToAdd =
                PersonImportExportUtils.importFromSheet(it, XlsHelper.readXlsSheet(xlsSheet))
            // A sheet with zero usable rows only shows a message.
            if (personsToAdd.size > 0) {
                CommonMethods.showMessageDialog(
                    it,
                    String.format(
                        getString(R.string.n_persons_found_in_sheet_do_you_want_to_save_them_in_db),
                        personsToAdd.size
                    ),
                    getString(R.string.yes),
                    getString(R.string.no), object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                // The list reloads after the save's LiveData emits. The observer
                                // is bound to the view lifecycle, so it stops once the view is
                                // destroyed.
                                viewModel.savePersonsInDatabase(personsToAdd)
                                    .observe(viewLifecycleOwner,
                                        {
                                            fetchAndShowPersons()
                                        })
                            }
                        }
                    })
            } else {
                CommonMethods.showMessage(
                    it,
                    getString(R.string.unable_to_load_persons_from_sheet)
                )
            }
        }
    }

    internal fun fetchAndShowPersons() {
        // viewLifecycleOwner is unavailable when there is no view, so reloads asked for before the
        // view exists or after it is gone do nothing.
        if (view != null) {
            // Each emission builds a fresh adapter, so a changed category list or role replaces
            // every page.
            viewModel.loadAllCategoriesOrAreas().observe(viewLifecycleOwner, { list ->
                viewModel.setCategories(list as ArrayList<Category>)
                val adapter = PersonPagerAdapter(
                    childFragmentManager,
                    viewModel.fragments as MutableList<PersonsPagerFragment>,
                    viewModel.pageTitles
                )
                binding.viewpager.adapter = adapter
                binding.viewpagertab.setViewPager(binding.viewpager)
                // Removing before adding keeps repeated reloads from registering this listener
                // more than once.
                binding.viewpager.removeOnPageChangeListener(this)
                binding.viewpager.addOnPageChangeListener(this)
            })
        }
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {
        when (optionMenu?.menuTypeEnum) {
            MenuTypeEnum.MENU_TYPE_EXPORT_CUSTOMERS -> {
                context?.let { context ->
                    viewModel.getAllPersons()?.observe(viewLifecycleOwner, {
                        // An empty result shows a message instead of writing an empty file.
                        if (it.isEmpty()) {
                            CommonMethods.showMessage(
                                this@PersonsFragmentRevisionOne.context,
                                getString(R.string.no_customers_to_export)
                            )
                        } else {
                            PersonImportExportUtils.exportAsync(
                                context,
                                it as ArrayList<Party>,
                                object :
                                    TransactionExportedCallback {
                                    // The exported file is handed to the share helper once the
                                    // asynchronous export finishes.
                                    override fun onTransactionsExported(file: File?) {
                                        CommonMethods.shareFile(activity, file)
                                    }
                                })
                        }
                    })
                }
            }
            MenuTypeEnum.MENU_TYPE_IMPORT_CUSTOMERS -> {
                pickXlsSheet()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A contact pick is handled first. Add and update results are only reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_IMPORT_FROM_CONTACT) {
            // The code assumes a RESULT_OK pick always carries an Intent; data being null would
            // throw here.
            val uri: Uri? = data!!.data
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )
            val cursor = uri?.let {
                requireContext().contentResolver.query(it, projection, null, null, null)
            }
            // Only the first row of the picked URI is read. An empty cursor skips creating the
            // party.
            if (cursor != null && cursor.moveToFirst()) {
                val numberIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val nameIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val number = cursor.getString(numberIndex)
                val name = cursor.getString(nameIndex)
                // The contact becomes an unsaved Party with the list's first role, opened
                // prefilled in the add screen. Its result comes back under code 102 and triggers a
                // reload.
                val personFromContact = Party().apply {
                    this.name = name
                    this.phone = number
                    this.roleId = viewModel.userRoleToFind[0]
                }

                AddNewCustomerActivity.open(
                    this,
                    personFromContact,
                    REQUEST_CODE_ADD_NEW_RECORD
                )
            }
            // The cursor is closed whether or not it had a row.
            cursor?.close()
        } else if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_ADD_NEW_RECORD || requestCode == REQUEST_CODE_UPDATE_CUSTOMER)) {
            fetchAndShowPersons()
        }
    }

    override fun importFromContacts() {
        importFromContact()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Search text is forwarded only to the current page, so the search view is closed when the
        // page changes.
        closeSearchView()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun getMenuRes(): Int {
        return R.menu.persons_option_menu
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The id is read from the group, not from checkedId. A null group falls through to the
        // else branch.
        val checkId = group?.checkedRadioButtonId
        val list = arrayListOf<Int>()
        val title = when (checkId) {
            R.id.rbCustomer -> {
                // apply returns the title string, while its block swaps in the role list as a side
                // effect.
                getString(R.string.customer).apply {
                    list.add(UserTypeEnum.USER_TYPE_CUSTOMER.type)
                    // Customers include walk-in customers, vendors include the default vendor, and
                    // investors have a single role, matching the factories below.
                    list.add(UserTypeEnum.WALK_IN_CUSTOMER.type)
                    viewModel.userRoleToFind = list
                }
            }
            R.id.rbVendor -> {
                getString(R.string.vendor).apply {
                    list.add(UserTypeEnum.USER_TYPE_VENDOR.type)
                    list.add(UserTypeEnum.DEFAULT_VENDOR.type)
                    viewModel.userRoleToFind = list
                }
            }
            R.id.rbInvestor -> {
                getString(R.string.investor).apply {
                    list.add(UserTypeEnum.USER_TYPE_INVESTOR.type)
                    viewModel.userRoleToFind = list
                }
            }
            else -> {
                // An unknown id leaves the role list and title unchanged, but the list still
                // reloads.
                null
            }
        }
        if (title != null) {
            updateToolbarTitle(title)
        }
        // The list reloads even when no title was set.
        fetchAndShowPersons()
    }

    private fun updateToolbarTitle(title: String) {
        // Any failure, including a null or non-BaseActivity host, is caught so a role switch still
        // reloads.
        try {
            (activity as BaseActivity<*, *>).setTitle(title)
        } catch (e: Exception) {
            // Host activity may be missing or not a BaseActivity; title stays unchanged
        }
    }

    companion object {
        /**
         * The three request codes differ so onActivityResult can tell contact picks, additions and
         * updates apart.
         */
        const val REQUEST_CODE_UPDATE_CUSTOMER = 100
        private const val REQUEST_CODE_IMPORT_FROM_CONTACT = 101
        private const val REQUEST_CODE_ADD_NEW_RECORD = 102
        /**
         * These keys are written by the factories and read back in onViewCreated.
         */
        const val SHOW_OPTIONS_MENU: String = "options_menu"
        const val USER_ROLE_IDS_TO_SHOW: String = "userRoleIdsToShow"
        const val TAG = "PersonsFragmentRevisionOne"

        @JvmStatic
        fun newInstanceCustomerFragment(showOptions: Boolean): PersonsFragmentRevisionOne {
            // Each factory stores the role ids for one party kind plus the options flag. The first
            // id in each list is the role used for new records.
            val fragment = PersonsFragmentRevisionOne()
            val args = Bundle().apply {
                putIntegerArrayList(
                    USER_ROLE_IDS_TO_SHOW,
                    UserTypeEnum.makeList(
                        UserTypeEnum.USER_TYPE_CUSTOMER,
                        UserTypeEnum.WALK_IN_CUSTOMER
                    )
                )
                putBoolean(SHOW_OPTIONS_MENU, showOptions)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstanceVendorFragment(showOptions: Boolean): PersonsFragmentRevisionOne {
            val fragment = PersonsFragmentRevisionOne()
            val args = Bundle().apply {
                putIntegerArrayList(
                    USER_ROLE_IDS_TO_SHOW,
                    UserTypeEnum.makeList(
                        UserTypeEnum.USER_TYPE_VENDOR,
                        UserTypeEnum.DEFAULT_VENDOR
                    )
                )
                putBoolean(SHOW_OPTIONS_MENU, showOptions)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstanceInvestorFragment(showOptions: Boolean): PersonsFragmentRevisionOne {
            val fragment = PersonsFragmentRevisionOne()
            val args = Bundle().apply {
                putIntegerArrayList(
                    USER_ROLE_IDS_TO_SHOW, UserTypeEnum.makeList(
                        UserTypeEnum.USER_TYPE_INVESTOR
                    )
                )
                putBoolean(SHOW_OPTIONS_MENU, showOptions)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu. getMenuRes supplies the persons
        // menu for it.
        setHasOptionsMenu(true)
    }
}
