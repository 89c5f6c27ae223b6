/*
 * Gives the UI warehouse listing, insert, update and delete by running each repository call in
 * viewModelScope and passing the result back through a new LiveData made for that call. It also
 * holds the warehouse being edited and a menu-visibility flag that callers set and read.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.repository.WareHouseRepository
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class WareHouseViewModel @Inject constructor(application: Application,private val wareHouseRepository: WareHouseRepository):
    BaseModuleViewModel(application) {

    var listValues: ArrayList<WareHouse>? = null
    var wareHouse: WareHouse? = null
    private var showOptionMenu: Boolean = true


    fun getAllWarehouse(queryString: String?): LiveData<List<WareHouse>> {
        val data: MutableLiveData<List<WareHouse>> = MutableLiveData()
            // The LiveData is returned before the query ends, and observers get the list only once
            // postValue runs.
            viewModelScope.launch {
                val allWareHouse = wareHouseRepository.getAllWareHouse(queryString)
                data.postValue(allWareHouse)
            }
        return data
    }

    fun setIsShowOptionMenu(showOptionMenu: Boolean?) {
        // A null argument restores the default of true.
        this.showOptionMenu = showOptionMenu ?: true
    }
    fun getIsShowOptionMenu(): Boolean {
        return this.showOptionMenu
    }

    fun deleteWarehouse(selectedWareHouse: WareHouse?): LiveData<Boolean> {
        val data: MutableLiveData<Boolean> = MutableLiveData()
        viewModelScope.launch {
            // With a null warehouse nothing is posted, so observers of the returned LiveData never
            // fire.
            if (selectedWareHouse != null) {
                wareHouseRepository.deleteWarehouse(selectedWareHouse)
                DbActivityListener.newDbActivity(
                    getApplication(),
                    9
                )
                data.postValue(true)
            }
        }
        return data

    }

    fun update(wareHouse: WareHouse?): LiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData()
        viewModelScope.launch {
            if (wareHouse != null) {
                // The status is set before the update so that the stored row carries it.
                wareHouseRepository.setUpdatedStatus(wareHouse)
                val update = wareHouseRepository.update(wareHouse)
                data.postValue(update)
            }
        }
        return data
    }

    fun insert(wareHouse: WareHouse?): LiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData()
        viewModelScope.launch {
            if (wareHouse != null) {
                val insert = wareHouseRepository.insert(wareHouse)
                data.postValue(insert)
            }
        }
        return data
    }

    /**
     * Toggles a trailing space on the held description, so "Main" becomes "Main " and then "Main"
     * again; a null description becomes " ", and a null wareHouse leaves everything unchanged.
     */
    fun addRemoveDummyInfoForUpdate() {
        if (wareHouse?.description != null) {
            if (wareHouse?.description?.endsWith(" ") == true) {
                // trim also strips leading spaces, so " A " ends as "A".
                wareHouse?.description = wareHouse?.description?.trim()
            } else {
                wareHouse?.description = wareHouse?.description + " "
            }
        } else {
            wareHouse?.description = " "
        }
    }
}
