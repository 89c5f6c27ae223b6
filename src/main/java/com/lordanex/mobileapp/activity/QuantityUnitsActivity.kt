/*
 * Lets the user choose a unit type in a spinner, shows that type's sub-units, and sends a chosen
 * sub-unit back to the calling activity. onCreate reads the intent extras and starts observing
 * parentUnitTypes and childUnitsOfSelectedParent. It then asks the view model to reload parent
 * types, after first looking up the base unit's parent when an id was passed in. Picking a spinner
 * row calls reloadUnitsByParentId with that position, which drives the sub-unit list. Add, edit
 * and delete actions open dialogs from CommonMethods and then reload the affected list once the
 * view model's LiveData reports success.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.QuantityTypeAdapter
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.databinding.ActivityQuentityBinding
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnQuantityUnitSelected
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.QuantityUnitViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class QuantityUnitsActivity : Hilt_QuantityUnitsActivity<QuantityUnitViewModel, ActivityQuentityBinding>(),
    AdapterView.OnItemSelectedListener, OnQuantityUnitSelected {
    private lateinit var adapter: QuantityTypeAdapter
    /**
     * Slug of the parent type to preselect in the spinner; "0" is the default, and a type is only
     * looked up when StringUtils.isEmptyId rejects the current value.
     */
    private var currentSelectedParentUnitId:String = "0"
    /**
     * Nullable because it is read through intent?; it is only compared with == true, so null hides
     * the parent container just as false does.
     */
    private var allowParentUnitUpdate : Boolean? = true
    override fun getLayoutRes(): Int {
        return R.layout.activity_quentity
    }

    override fun getViewModelClass(): Class<QuantityUnitViewModel> {
        return QuantityUnitViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }
    override fun getTitleStr(): String {
        return getString(R.string.title_quantity_units)
    }
    companion object {
       const val EXTRA_KEY_BASE_UNIT_ID = "selectedBaseUnitId"
       const val EXTRA_KEY_ALLOW_PARENT_UPDATE = "allowParentUpdate"
       const val SELECTED_QUANTITY_UNIT = "selectedQuantityUnit"
        /**
         * The caller receives the chosen unit under SELECTED_QUANTITY_UNIT in its onActivityResult
         * for the given requestCode.
         */
        fun open(activity:Activity,requestCode:Int,baseUnitId:String?, allowParentUpdate:Boolean){
            val intent = Intent(activity,QuantityUnitsActivity::class.java)
            intent.putExtra(EXTRA_KEY_BASE_UNIT_ID,baseUnitId)
            intent.putExtra(EXTRA_KEY_ALLOW_PARENT_UPDATE,allowParentUpdate)
            activity.startActivityForResult(intent,requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(this,getLayoutRes())
            viewModel = ViewModelProviders.of(this)[getViewModelClass()]
            val selectedBaseUnitId = intent?.getStringExtra(EXTRA_KEY_BASE_UNIT_ID)
            allowParentUnitUpdate = intent?.getBooleanExtra(EXTRA_KEY_ALLOW_PARENT_UPDATE,true)
            binding.btnAddNewQuantity.setOnClickListener {
                    addNewQuantity()
            }
            binding.btnAddNew.setOnClickListener {
                addNewQuantity()
            }
            observeParentUnitTypes()
            observeSubUnits()
            // With a base unit id, the parent types are reloaded only after the unit's parentSlug
            // is stored, so the spinner observer can preselect that parent. The lookup observer
            // reloads again on each later emission.
            if (!TextUtils.isEmpty(selectedBaseUnitId)){
                localDbViewModel?.getUnitById(selectedBaseUnitId)?.observe(this, Observer {
                    currentSelectedParentUnitId = it?.parentSlug?:"0"
                    viewModel.reloadParentUnits()
                })
            }else{
                viewModel.reloadParentUnits()
            }
        }
    private fun observeSubUnits() {
        viewModel.childUnitsOfSelectedParent.observe(this, Observer {
            // The parent type area is visible only when the caller passed allowParentUnitUpdate as
            // true.
            binding.parentUnitContainer.visibility = if(allowParentUnitUpdate == true) View.VISIBLE else View.GONE
            val selectedParentUnit = viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
            // Sub-unit controls appear only when the spinner position resolves to a type with a
            // real slug; otherwise the list, its container and the add button are hidden.
            if(selectedParentUnit!=null && !StringUtils.isEmptyId(selectedParentUnit.slug)){
                binding.tvUnits.text = "${viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)?.title ?:""} ${getString(R.string.units)}"
                binding.layoutSubUnitContainer.visibility = View.VISIBLE
                binding.btnAddNewQuantity.visibility = View.VISIBLE
                if(it!=null && it.isNotEmpty()){
                    binding.layoutNoUnitsFound.visibility = View.GONE
                    binding.recyclerQuantity.visibility = View.VISIBLE
                    // A fresh adapter is built on each emission. The adapter field is also used by
                    // onEditQuantity, which is reached from this adapter's rows.
                    adapter = QuantityTypeAdapter(it,this)
                    binding.recyclerQuantity.layoutManager = LinearLayoutManager(this)
                    binding.recyclerQuantity.adapter = adapter
                }else{
                    binding.layoutNoUnitsFound.visibility = View.VISIBLE
                    binding.recyclerQuantity.visibility = View.GONE
                }
            }else{
                binding.btnAddNewQuantity.visibility = View.GONE
                binding.recyclerQuantity.visibility = View.GONE
                binding.layoutSubUnitContainer.visibility = View.GONE
            }
            // The "add new" label follows the add button's visibility computed in the branches
            // above.
            findViewById<View>(R.id.tvAddNewQuantityWord).visibility = binding.btnAddNewQuantity.visibility
        })
    }

    private fun observeParentUnitTypes() {
        viewModel.parentUnitTypes.observe(this, Observer { it: MutableList<QuantityUnit>? ->
            // First entry is a "please select" prompt, last entry opens the "add new unit type" dialog
            val add = QuantityUnit()
            val addNewType = QuantityUnit()
            add.title = getString(R.string.please_select_unit_type)
            addNewType.title = getString(R.string.add_new_unit_type)
            // The prompt and add-new entries are inserted into the observed list itself.
            // onItemSelected therefore sees them when it checks parentUnitTypes.value, with the
            // prompt at index 0 and add-new as the last entry.
            it?.add(0,add)
            it?.add(addNewType)
            val selectedParentUnit = if(!StringUtils.isEmptyId(currentSelectedParentUnitId)){
                it?.findLast { a-> a.slug == currentSelectedParentUnitId }
            }else{
                null
            }
            it?.let{
                val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, it)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerMeasuringTypes.adapter = adapter
                // indexOf returns -1 when no type matched or selectedParentUnit is null, so the
                // spinner falls back to position 0, the prompt.
                val selection = it.indexOf(selectedParentUnit)
                binding.spinnerMeasuringTypes.setSelection(if(selection>=0)selection else 0)
                binding.spinnerMeasuringTypes.onItemSelectedListener = this
            }
        })
    }
    private fun addNewQuantity() {
            val quantityUnit = QuantityUnit()
            // New units can only be added under a selected type with a real slug, which is stored
            // as the new unit's parentSlug.
            val unit = viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
                    if(unit!=null && !StringUtils.isEmptyId(unit.slug)){
                        quantityUnit.parentSlug = unit.slug
                        // The dialog fills in quantityUnit and gets the type's base conversion
                        // unit for reference. Only a positive callback saves the unit, and only a
                        // true save result reloads the current type's sub-units.
                        CommonMethods.showQuantityDetail(
                                this, viewModel.getQuantityUnitByIdOfCurrentParent(unit.baseConversionUnitSlug),quantityUnit, object:
                                GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                if(successListener){
                                    viewModel.addNewQuantityUnit(quantityUnit).observe(this@QuantityUnitsActivity, Observer {
                                        if(it){
                                            viewModel.reloadUnitsByParentId(binding.spinnerMeasuringTypes.selectedItemPosition)
                                        }
                                    })
                                }
                            }
                        })
                    }
    }

    /**
     * Called from the adapter when a sub-unit row is picked; the unit is returned as a
     * Serializable extra with RESULT_OK and the screen closes.
     */
    override fun onItemSelected(item: QuantityUnit?) {
        val returnIntent = Intent()
        returnIntent.putExtra(SELECTED_QUANTITY_UNIT, item as Serializable)
        setResult(RESULT_OK,returnIntent)
        finish()
    }

    /**
     * After a successful delete, the sub-units of the currently selected type are reloaded and a
     * database activity is reported.
     */
    override fun onDelteQuantityUnit(item: QuantityUnit?) {
        item?.apply {
                    viewModel.deleteQuantityUnit(item).observe(this@QuantityUnitsActivity, Observer {
                        if(it){
                            viewModel.reloadUnitsByParentId(binding.spinnerMeasuringTypes.selectedItemPosition)
                            DbActivityListener.newDbActivity(this@QuantityUnitsActivity, 15)
                        }
                    })
        }
    }

    /**
     * Editing changes item in place through the dialog. After a successful update,
     * notifyDataSetChanged is enough because the adapter holds the same object, so no reload is
     * done.
     */
    override fun onEditQuantity(item: QuantityUnit?) {
        item?.apply {
            val unit = viewModel.getSelectedParentUnit(binding.spinnerMeasuringTypes.selectedItemPosition)
                    if(unit!=null && !StringUtils.isEmptyId(unit.slug)){
                        CommonMethods.showQuantityDetail(
                                this@QuantityUnitsActivity, viewModel.getQuantityUnitByIdOfCurrentParent(unit.baseConversionUnitSlug),item, object:
                                GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                if(successListener){
                                    viewModel.updateQuantityUnit(item).observe(this@QuantityUnitsActivity, Observer {
                                        if(it){
                                            adapter.notifyDataSetChanged()
                                            DbActivityListener.newDbActivity(this@QuantityUnitsActivity, 15)
                                        }
                                    })
                                }
                            }
                        })
                    }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
       // Position 0 is the "please select" prompt and triggers nothing.
       if(position == 0) {
           return
       }
        // The last spinner row is the add-new entry. For example, with a prompt, three types and
        // add-new, the size is 5, so position 4 gives 5 == 4+1 and opens the new-type dialog,
        // while positions 1 to 3 load sub-units.
        val isAddNewField = viewModel.parentUnitTypes.value?.size?.equals((position+1))
        if(isAddNewField == true){
            addNewParentUnit()
        }else{
            viewModel.reloadUnitsByParentId(position)
        }
    }

    /**
     * Creates a new parent type through a dialog. The id returned by addOrUpdateParentUnit becomes
     * currentSelectedParentUnitId, so the reload that follows preselects the new type in the
     * spinner.
     */
    private fun addNewParentUnit() {
        val unit = QuantityUnit()
        CommonMethods.showParentQuantityUnitDetail(
                this, unit, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if(successListener){
                    viewModel.addOrUpdateParentUnit(unit).observe(this@QuantityUnitsActivity, Observer {
                        currentSelectedParentUnitId = it!!
                        viewModel.reloadParentUnits();
                        CommonMethods.showMessage(this@QuantityUnitsActivity,getString(R.string.new_unit_type_added_successfully))
                        DbActivityListener.newDbActivity(this@QuantityUnitsActivity, 15)
                    })
                }
            }
        })
    }

    /**
     * Opens the new-type dialog when the spinner reports a selected position equal to the size of
     * parentUnitTypes.value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        val selectedItemPosition = parent?.selectedItemPosition
        if(selectedItemPosition == viewModel.parentUnitTypes.value?.size){
            addNewParentUnit()
        }
    }
}
