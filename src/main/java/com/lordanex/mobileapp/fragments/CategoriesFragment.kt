/*
 * Shows categories in a grid, optionally narrowed to a category type taken from the fragment
 * arguments. The list reloads from CategoryViewModel on startup, on each search change or submit,
 * and whenever an add or edit screen returns. Each reload stops observing the previous LiveData
 * before observing the new one, so only the latest query fills the list. Adapter callbacks arrive
 * through CategoryActionsListener: a bottom sheet routes to edit, which reopens the add screen
 * with the category, or to delete, which asks for confirmation and then drops the row from the
 * view model's shared list.
 */
package com.lordanex.mobileapp.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddNewCategoryActivity
import com.lordanex.mobileapp.adapter.CategoryRecyclerAdapter
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.databinding.FragmentCategoryBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.interfaces.CategoryActionsListener
import com.lordanex.mobileapp.interfaces.CategorySelectedListener
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.CategoryViewModel
import java.io.File

class CategoriesFragment : BaseSearchableFragment<CategoryViewModel, FragmentCategoryBinding>(),
    CategoryActionsListener {

    companion object {
        /**
         * The same code is used for both add and edit launches, and onActivityResult reloads
         * without checking it.
         */
        private const val REQUEST_CODE_ADD_NEW_CATEGORY: Int = 100
        const val EXTRA_CATEGORY_TYPE = "categoryType"

        @JvmStatic
        fun newInstance(categoryTypeEnum: CategoryTypeEnum?): CategoriesFragment {
            return CategoriesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_CATEGORY_TYPE, categoryTypeEnum)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_category
    }

    private var onCategorySelectedListener: CategorySelectedListener? = null
    private var recyclerViewAdapter: CategoryRecyclerAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var noDataView: View? = null
    /**
     * Keeps the last observed LiveData so the next fetch can detach it.
     */
    private var categoriesLiveData: LiveData<*>? = null

    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment take part in the options menu; getMenuRes supplies the search-only
        // menu.
        setHasOptionsMenu(true)
    }

    override fun getMenuRes(): Int {
        return R.menu.menu_search_only
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.list) as RecyclerView?
        noDataView = view.findViewById(R.id.lytNoData)
        recyclerView?.apply {
            val mLayoutManager = GridLayoutManager(
                this.context,
                context?.resources?.getInteger(R.integer.number_of_columns_category) ?: 1
            )
            layoutManager = mLayoutManager
        }
        // The safe call means a layout without btnAddNew still works; both buttons start the same
        // add flow.
        view.findViewById<View>(R.id.btnAddNew)?.setOnClickListener {
            addNewRecord()
        }

        view.findViewById<View>(R.id.btnAddNewCategory).setOnClickListener {
            addNewRecord()
        }

        // Reads the value stored by newInstance.
        val categoryType: CategoryTypeEnum? =
            arguments?.getSerializable(EXTRA_CATEGORY_TYPE) as CategoryTypeEnum?
        categoryType?.apply {
            viewModel.setSelectedCategoryType(this)
        }


        // The first load uses whatever query string the base class currently holds.
        fetchAndShowCategories()
    }

    override fun addNewRecord() {
        viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_CATEGORY)
        AddNewCategoryActivity.open(this, viewModel.getSelectedCategoryType(),null,
            REQUEST_CODE_ADD_NEW_CATEGORY)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        fetchAndShowCategories()
        return true
    }

    private fun fetchAndShowCategories() {
        // Without this, results for an older query could still arrive and overwrite the list for
        // the newer one.
        categoriesLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getAllCategories(getQueryString())
        categoriesLiveData = liveData
        liveData.observe(viewLifecycleOwner, Observer {
            // A null or empty result only shows the no-data view and leaves the current adapter
            // attached.
            if (it == null || it.isEmpty()) {
                showNoDataView(true)
            } else {
                showNoDataView(false)
                setCategoryOnList(it as MutableList<Category>)
            }
        })
    }

    private fun showNoDataView(show: Boolean) {
        noDataView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        fetchAndShowCategories()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host activity does not implement CategorySelectedListener the cast throws,
            // the exception is swallowed, and the listener stays null, so selections go nowhere.
            onCategorySelectedListener = activity as CategorySelectedListener
        } catch (ignored: Exception) {
        }
    }

    private fun setCategoryOnList(list: List<Category>) {
        // Storing the list in the view model lets onDeleteCategory remove rows by index from the
        // exact list the adapter shows; a new adapter is built for every result.
        viewModel.listValues = list as java.util.ArrayList<Category>?
        recyclerViewAdapter = CategoryRecyclerAdapter(
            viewModel.listValues,
            this
        )
        recyclerView?.adapter = recyclerViewAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after any result, including a cancelled add or edit.
        fetchAndShowCategories()
    }

    override fun importExportFromSheet() {

    }

    override fun importRecordsFromSheet(xlsSheet: File) {

    }

    override fun onItemSelected(optionMenu: OptionMenu?) {
    }

    override fun onCategorySelected(category: Category) {
        onCategorySelectedListener?.onCategorySelected(category)
    }

    override fun onEditCategory(category: Category?) {
        AddNewCategoryActivity.open(this, viewModel.getSelectedCategoryType(),category,
            REQUEST_CODE_ADD_NEW_CATEGORY)
    }


    override fun onDeleteCategory(category: Category?) {
        CommonMethods.showWarningDialog(
            context,
            getString(R.string.delete),
            getString(R.string.are_you_sure_you_want_to_delete_this)
        ) {
            if (it) {

                // The index is taken before the delete starts, so the matching row can be removed
                // once deleteCategory emits. For example, deleting the third item removes index 2
                // and notifies the adapter for position 2 only.
                val categoryIndex = viewModel.listValues?.indexOf(category)
                val deleteCategory = viewModel.deleteCategory(category)
                deleteCategory.observe(viewLifecycleOwner, Observer {
                    categoryIndex?.let { index ->
                        viewModel.listValues?.removeAt(index)
                        recyclerViewAdapter?.notifyItemRemoved(index)
                    }
                })
            }
        }
    }

    override fun showCategoryOptions(item: Category?) {
        val list = ArrayList<OptionMenu>()

        list.add(OptionMenu(getString(R.string.opt_edit), MenuTypeEnum.MENU_TYPE_EDIT))
        list.add(OptionMenu(getString(R.string.opt_delete), MenuTypeEnum.MENU_TYPE_DELETE))

        context?.let { context ->
            BottomSheetHandler.showOptionsBottomSheet(
                context,
                getString(R.string.please_select_an_option),
                list,
                -1
            ) {
                // Passing -1 marks no option as preselected; a null choice or any other menu type
                // does nothing.
                if (it?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_DELETE) {
                    this.onDeleteCategory(item)
                } else if (it?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_EDIT) {
                    this.onEditCategory(item)
                }
            }
        }
    }

}
