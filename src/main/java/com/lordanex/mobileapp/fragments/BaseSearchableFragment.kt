/*
 * Extends BaseFragment with a toolbar search view, an add-new action and spreadsheet import.
 * Subclasses supply the menu resource, the add, import and export actions, and the query
 * callbacks. onCreateOptionsMenu inflates the menu and connects the SearchView to the activity's
 * searchable configuration. The query listener is attached in onPrepareOptionsMenu and again after
 * most item selections. The import path runs pickXlsSheet, which shows a warning dialog and then a
 * document chooser. The chosen Uri is converted to a File in onActivityResult and handed to
 * importRecordsFromSheet.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.getXlsFileFromUri
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import java.io.File

abstract class BaseSearchableFragment<VM : BaseModuleViewModel, DB : ViewDataBinding> :
    BaseFragment<VM, DB>(), SearchView.OnQueryTextListener, OnMenuItemSelected {
    companion object {
        /**
         * Differs from BalanceDetailFragment's code 10, so the two result paths do not collide.
         */
        const val REQUEST_CODE_PICK_XLS_FILE = 100
    }
    /**
     * This is set only when the inflated menu contains action_search. Otherwise it stays null and
     * closeSearchView and getQueryString do nothing.
     */
    private var searchView: SearchView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuRes(), menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            // This is an unchecked cast, so it throws if the search item has no action view or the
            // view is not an appcompat SearchView.
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            // getSearchableInfo returns null when the activity declares no searchable metadata.
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        searchView?.setOnQueryTextListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_new -> {
                // Add-new returns false straight away and skips the super call and the listener
                // re-attach. The import items fall through to both.
                addNewRecord();
                return false
            }
            R.id.action_import_from_sheet->{
                importExportFromSheet()
            }
            R.id.action_import_from_contacts->{
               importFromContacts()
            }
        }
        searchView?.setOnQueryTextListener(this)
        return super.onOptionsItemSelected(item)
    }

    open fun importFromContacts() {

    }

    protected fun closeSearchView() {
        // The search view is collapsed only when it holds text. An expanded view with an empty
        // query is left open.
        if (searchView != null &&
            !TextUtils.isEmpty(searchView!!.query)
        ) {
            searchView?.setQuery("", false)
            searchView!!.isIconified = true
        }
    }

    fun getQueryString(): String? {
        // This gives an empty string when the search view exists but is empty, and null only when
        // there is no search view.
        return if (searchView != null) searchView?.query.toString() else null
    }
    protected fun pickXlsSheet() {
        context?.let {
            CommonMethods.showWarningDialog(
                it,
                getString(R.string.import_warning),
                getString(R.string.import_message),
                object :GeneralCallbackListener{
                    override fun onOperationResponse(successListener: Boolean) {
                        // A false callback means the user declined the warning, so no chooser is
                        // shown.
                        if(!successListener)
                            return;
                        val mimeTypes = arrayOf(
                            "application/vnd.ms-excel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        )
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        startActivityForResult(
                            Intent.createChooser(intent, "ChooseFile"),REQUEST_CODE_PICK_XLS_FILE)
                    }

                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or with a non-OK result code, are ignored here.
        if (requestCode == REQUEST_CODE_PICK_XLS_FILE && resultCode == Activity.RESULT_OK) {
            data?.let {
                val uri = it.data
                if (uri == null) {
                    CommonMethods.showMessage(context, getString(R.string.invalid_file_format))
                    // The labelled return leaves onActivityResult entirely, not just the let
                    // block.
                    return@onActivityResult
                }
                val xlsSheet = context?.let { it1->
                    it1.getXlsFileFromUri(uri) }
                // A null conversion result or a file that does not exist is dropped without any
                // message, unlike the missing-Uri case above.
                if (xlsSheet !=null && xlsSheet.exists()) {
                    importRecordsFromSheet(xlsSheet)
                }

            }
        }
    }

    abstract fun getMenuRes():Int
    protected abstract fun addNewRecord()

    abstract fun importRecordsFromSheet(xlsSheet: File)

    protected abstract fun importExportFromSheet()

    protected fun showImportExportOptions(menuOptions: ArrayList<OptionMenu>) {
        context?.let {
            // This fragment receives the chosen option through its OnMenuItemSelected
            // implementation.
            BottomSheetHandler.showOptionsBottomSheet(
                it,
                getString(R.string.import_export),
                menuOptions,
                -1,
                this
            )
        }
    }

}
