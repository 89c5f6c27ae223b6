/*
 * Shows a searchable list of warehouses and routes item actions to the add/edit, delete, map,
 * product and stock adjustment flows. The list is loaded from the view model's getAllWarehouse
 * LiveData with the current query string. It loads when the view is created, on every query change
 * or submit, and after any activity result, and each emission builds a new adapter. Add, edit and
 * delete first check a permission and otherwise show a message. The "showOptions" argument set by
 * newInstance decides whether the adapter shows per-item option menus.
 */
package com.lordanex.mobileapp.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddNewWareHouseActivity
import com.lordanex.mobileapp.activity.StockAdjustmentActivity
import com.lordanex.mobileapp.adapter.WareHouseRecyclerAdapter
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.FragmentWareHouseBinding
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.WareHouseSelectedListener
import com.lordanex.mobileapp.interfaces.WarehouseCallbackListener
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.Utils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.WareHouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class WareHouseFragment :
    Hilt_WareHouseFragment<WareHouseViewModel, FragmentWareHouseBinding>(),
    WarehouseCallbackListener {
    /**
     * Passed to AddNewWareHouseActivity for both add and edit, but onActivityResult never compares
     * it and reloads for any request.
     */
    private val REQUEST_CODE_UPDATE_WARE_HOUSE = 100
    private var recyclerView: RecyclerView? = null
    /**
     * Stays null when the host activity does not implement WareHouseSelectedListener, and then
     * selecting a warehouse or showing its products does nothing.
     */
    private var onWareHouseSelectedListener: WareHouseSelectedListener? = null
    private var recyclerViewAdapter: WareHouseRecyclerAdapter? = null
    /**
     * Scoped to this fragment in onCreate and used only to remove a warehouse's media info after a
     * delete.
     */
    private var localDbViewModel: LocalDbViewModel? = null

    override fun getViewModelClass(): Class<WareHouseViewModel> {
        return WareHouseViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localDbViewModel =
            ViewModelProvider(this).get(LocalDbViewModel::class.java)
        // Without arguments the safe call yields null, and that null is passed on to the view
        // model unchanged.
        viewModel.setIsShowOptionMenu(arguments?.getBoolean("showOptions"))
        setHasOptionsMenu(true)
    }

    override fun importExportFromSheet() {}

    override fun importRecordsFromSheet(xlsSheet: File) {
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ware_house

    override fun getMenuRes(): Int = R.menu.menu_search_only

    /**
     * Does nothing while the fragment has no context; otherwise it logs the screen event and opens
     * the add screen with no warehouse.
     */
    override fun addNewRecord() {
        context?.let {
            if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_WAREHOUSE_ADD_NEW, it)) {
                viewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_NEW_WAREHOUSE)
                AddNewWareHouseActivity.open(this, null, REQUEST_CODE_UPDATE_WARE_HOUSE)
            } else
                CommonMethods.showMessage(it, getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    /**
     * Returning true marks the submit as handled, so the search view does not act on it further.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        fetchAndShowWareHouse()
        return true
    }

    private fun fetchAndShowWareHouse() {
        viewModel
            .getAllWarehouse(getQueryString())
            .observe(viewLifecycleOwner) {
                setWareHouseOnList(it as MutableList<WareHouse>)
            }
    }

    /**
     * Each keystroke logs the search action and reloads the list with the current query.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PERSON)
        fetchAndShowWareHouse()
        return true
    }

    private fun stockTransfer() {
        context?.let {
            StockAdjustmentActivity.open(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws when the activity does not implement the interface or is null, and
            // the exception is only logged.
            onWareHouseSelectedListener = activity as WareHouseSelectedListener
        } catch (e: Exception) {
            MyLogger.d(e)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.list)
        recyclerView?.let {
            recyclerView?.layoutManager = LinearLayoutManager(it.context)
        }

        // This button must exist in the layout, whereas the safe call on btnAddNew below skips its
        // listener when that view is absent.
        view.findViewById<View>(R.id.btnStockTransfer).setOnClickListener {
            stockTransfer()
        }
        view.findViewById<View>(R.id.btnAddNew)?.apply {
            setOnClickListener {
                addNewRecord()
            }
        }
        fetchAndShowWareHouse()
    }

    private fun setWareHouseOnList(it: MutableList<WareHouse>) {
        // The view model keeps the same list instance the adapter displays, so the in-place
        // removeAt during delete and notifyItemRemoved stay in step.
        viewModel.listValues = it as ArrayList<WareHouse>
        recyclerViewAdapter = WareHouseRecyclerAdapter(
            viewModel.listValues,
            this,
            viewModel.getIsShowOptionMenu()
        )
        recyclerView?.adapter = recyclerViewAdapter
    }

    /**
     * Reloads on any result, including a cancelled add or edit, so the list reflects whatever the
     * started screen saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fetchAndShowWareHouse()
    }

    override fun onWareHouseSelected(selectedWareHouse: WareHouse) {
        onWareHouseSelectedListener?.onWareHouseSelected(selectedWareHouse)
    }

    override fun onEditWareHouse(selectedWareHouse: WareHouse) {
        context?.let {
            if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_WAREHOUSE_EDIT, it)) {
                AddNewWareHouseActivity.open(
                    this,
                    selectedWareHouse,
                    REQUEST_CODE_UPDATE_WARE_HOUSE
                )
            } else
                CommonMethods.showMessage(it, getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    override fun onViewMapLocation(selectedWareHouse: WareHouse) {
        // The map opens only when both the coordinates and the title are non-null; otherwise the
        // tap is ignored.
        selectedWareHouse.mapCoordinates?.let {
            context?.apply {
                selectedWareHouse.title?.let { mapTitle ->
                    Utils.showOnMap(this, it, mapTitle)
                }
            }

        }
    }

    /**
     * Handled the same way as a plain selection and handed to the host activity.
     */
    override fun onShowProducts(selectedWareHouse: WareHouse) {
        onWareHouseSelectedListener?.onWareHouseSelected(selectedWareHouse)
    }

    override fun onDeleteWarehouse(selectedWareHouse: WareHouse) {
        context?.let {
            if (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_WAREHOUSE_DELETE, it)) {
                // The dialog reports true only on confirmation, and only then is the warehouse
                // deleted.
                CommonMethods.showDeleteWarehouseDialog(context,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                viewModel.deleteWarehouse(selectedWareHouse)
                                    .observe(viewLifecycleOwner) {
                                        // Runs when the delete LiveData emits, and the emitted
                                        // value itself is ignored.
                                        localDbViewModel?.deleteMediaInfo(selectedWareHouse)

                                        // indexOf matches by WareHouse equality and gives -1 when
                                        // the item is missing or the list is null. For a
                                        // three-item list where the deleted warehouse is at index
                                        // 1, removeAt(1) and notifyItemRemoved(1) leave two rows,
                                        // and the last one shifts up.
                                        val index =
                                            viewModel.listValues?.indexOf(selectedWareHouse) ?: -1
                                        if (index >= 0 && viewModel.listValues?.size!! > index) {
                                            viewModel.listValues?.removeAt(index)
                                            recyclerViewAdapter?.notifyItemRemoved(index)
                                        }
                                    }
                            }
                        }
                    })
            } else
                CommonMethods.showMessage(it, getString(R.string.you_dont_have_permission_for_this_action))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(showWarehouseOption: Boolean): WareHouseFragment {
            return WareHouseFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showOptions", showWarehouseOption)
                }
            }
        }
    }
}
