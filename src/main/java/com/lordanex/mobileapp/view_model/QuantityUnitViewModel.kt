/*
 * Keeps the parent quantity units and the child units of one chosen parent, loading both from
 * QuantityUnitRepository in viewModelScope coroutines and publishing them with postValue. A parent
 * is chosen by its position in the parent list, so reloadParentUnits must have delivered before
 * reloadUnitsByParentId or getSelectedParentUnit can find anything. Each write returns a new
 * LiveData that receives one result when the repository call finishes, and none of them reloads
 * the lists.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.repository.QuantityUnitRepository
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class QuantityUnitViewModel@Inject constructor(application: Application, val quantityUnitRepository: QuantityUnitRepository): BaseModuleViewModel(application) {
    val parentUnitTypes = MutableLiveData<ArrayList<QuantityUnit>>()
    val childUnitsOfSelectedParent = MutableLiveData<ArrayList<QuantityUnit>>()

    // Get Units --->
    fun reloadParentUnits() {
        viewModelScope.launch {
            // A null result from the repository is posted as null, which replaces the old list
            // instead of keeping it.
            parentUnitTypes.postValue(quantityUnitRepository.getParentUnits()?.let { ArrayList(it) })
        }
    }

    fun reloadUnitsByParentId(parentUnitPosition: Int) {
        // Does nothing while the parent list is not loaded; the selected parent's slug is what the
        // repository gets as the parent id.
        getSelectedParentUnit(parentUnitPosition)?.let { quantityUnit ->
            viewModelScope.launch {
                // A null result leaves the current child list in place.
                quantityUnitRepository.getAllUnitsByParentId(quantityUnit.slug)?.let {
                    childUnitsOfSelectedParent.postValue(ArrayList(it))
                }
            }
        }
    }

    fun addOrUpdateParentUnit(quantityUnit: QuantityUnit): LiveData<String> {
        val addedLiveData = MutableLiveData<String>()
        viewModelScope.launch {
            addedLiveData.postValue(quantityUnitRepository.addOrUpdateParentUnit(quantityUnit))
        }
        // Returned at once while still empty; observers get the repository's string later through
        // postValue.
        return addedLiveData
    }
    // <--- Get Units

    fun getSelectedParentUnit(selectedItemPosition: Int): QuantityUnit? {
        // The position must lie inside the loaded list, since get throws otherwise; null comes
        // back only when no list is loaded.
        return parentUnitTypes.value?.get(selectedItemPosition)
    }

    /**
     * Falls back to the first child when no slug matches, e.g. slug null with children [a, b]
     * gives a; null only when the child list is empty or not loaded.
     */
    fun getQuantityUnitByIdOfCurrentParent(childUnitSlug: String?): QuantityUnit? {
        // Check in list
        childUnitsOfSelectedParent.value?.forEach {
            if (it.slug == childUnitSlug)
                return it
        }
        // return first index.
        if ((childUnitsOfSelectedParent.value?.size ?: 0) > 0) {
            return childUnitsOfSelectedParent.value?.get(0)
        }
        return null
    }

    fun updateQuantityUnit(item: QuantityUnit): LiveData<Boolean> {
        val updatedLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Called before the item is written by updateQuantityUnit, in the same coroutine.
            quantityUnitRepository.setUpdatedStatus(item)
            quantityUnitRepository.updateQuantityUnit(item)
            // Posts true once both calls return; this method never posts false.
            updatedLiveData.postValue(true)
        }
        return updatedLiveData
    }

    fun addNewQuantityUnit(quantityUnit: QuantityUnit): LiveData<Boolean> {
        val addedLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            quantityUnitRepository.addNewQuantityUnit(quantityUnit)
            // Recorded only after the insert call has returned.
            DbActivityListener.newDbActivity(
                getApplication(),
                15
            )
            addedLiveData.postValue(true)
        }
        return addedLiveData
    }

    fun deleteQuantityUnit(item: QuantityUnit): LiveData<Boolean> {
        val deletedLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            deletedLiveData.postValue(quantityUnitRepository.deleteQuantityUnit(item))
        }
        return deletedLiveData
    }
}
