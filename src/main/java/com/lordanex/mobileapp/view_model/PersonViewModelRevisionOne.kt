/*
 * Loads parties and categories from the repositories and exposes them as LiveData, builds one
 * pager fragment and title per category, and checks whether the current role may see balances.
 * Each loader creates a new MutableLiveData, starts a coroutine in viewModelScope, posts the
 * repository result into it and returns the LiveData at once, so callers must observe it to get
 * the value. userRoleToFind must be assigned before getAllPersons, searchUser, getSelectedUserRole
 * or hasViewBalancePermission run, or the lateinit access throws. setCategories must run before
 * fragments or pageTitles are read.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.PartiesFilterEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum.Companion.makeList
import com.lordanex.mobileapp.enums.UserTypeEnum.DEFAULT_VENDOR
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_CUSTOMER
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_INVESTOR
import com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_VENDOR
import com.lordanex.mobileapp.enums.UserTypeEnum.WALK_IN_CUSTOMER
import com.lordanex.mobileapp.fragments.PersonsPagerFragment
import com.lordanex.mobileapp.repository.CategoryRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonViewModelRevisionOne @Inject constructor(
    application: Application,
    val personRepository: PersonRepository,
    val categoryRepository: CategoryRepository
) :
    BaseModuleViewModel(application) {
    var showOptions = false
    /**
     * Holds role type ids; both queries and the role/permission lookup read it.
     */
    lateinit var userRoleToFind: ArrayList<Int>
    var selectedPartiesFilter: PartiesFilterEnum = PartiesFilterEnum.FILTER_ALL_PARTIES
    private var categories = ArrayList<Category>()
    /**
     * Read once, when the object is built; it decides which kind of category
     * loadAllCategoriesOrAreas asks for.
     */
    val categoryTypeEnum: CategoryTypeEnum = transactionTypeSettings.personGroupingEnum
    private val pageFragments =
        ArrayList<PersonsPagerFragment>()
    val pageTitles = ArrayList<String>()

    /**
     * Returns the backing list itself, so a caller holding it sees later clears and additions from
     * setCategories.
     */
    val fragments: ArrayList<PersonsPagerFragment>
        get() = pageFragments

    fun loadAllCategoriesOrAreas(): LiveData<List<Category>> {

        val listAllCategories =
            MutableLiveData<List<Category>>()

        // The LiveData holds no value until the coroutine posts. Each call starts a separate query
        // with its own LiveData.
        viewModelScope.launch {
            listAllCategories.postValue(
                categoryRepository.getAllCategories(
                    null,
                    categoryTypeEnum
                )
            )
        }
        return listAllCategories

    }

    fun getAllPersons(): LiveData<List<Party>> {
        val listAllPersons =
            MutableLiveData<List<Party>>()

        viewModelScope.launch {
            listAllPersons.postValue(
                personRepository.getAll(userRoleToFind)
            )
        }
        return listAllPersons
    }
    fun searchUser(s: String?, category: Category, pageSize : Int, pageNo:Int): LiveData<List<Party>> {
        val listAllPersons =
            MutableLiveData<List<Party>>()

        viewModelScope.launch {
            // selectedPartiesFilter and userRoleToFind are read when the coroutine runs, so the
            // current values apply to this search.
            listAllPersons.postValue(
                personRepository.searchCustomers(
                    userRoleToFind,
                    s,
                    category,
                    selectedPartiesFilter,
                    pageSize,pageNo
                )
            )
        }
        return listAllPersons
    }

    /**
     * Changes the caller's list in place. For example, [A, B] becomes [All, A, B], giving three
     * titles and three fragments at matching indexes.
     */
    fun setCategories(categories: ArrayList<Category>) {
        // The "all" entry always comes first
        categories.add(0, CategoryRepository.getAll(getApplication()))
        this.categories = categories
        // Clearing first means a repeated call rebuilds both lists instead of appending to them.
        pageFragments.clear()
        pageTitles.clear()
        val bundle = Bundle()
        bundle.putIntegerArrayList(
            "userRoleIdsToShow",
            makeList(USER_TYPE_CUSTOMER, WALK_IN_CUSTOMER)
        )
        bundle.putBoolean("options_menu",showOptions)
        categories.forEach {
            // A null title becomes an empty tab title, which keeps titles and fragments the same
            // length.
            pageTitles.add(it.title ?: "")
            pageFragments.add(
                PersonsPagerFragment.newInstance(it)
            )
        }

    }


    fun savePersonsInDatabase(personsToAdd: ArrayList<Party>): LiveData<Boolean> {
        val savePersons = MutableLiveData<Boolean>()
        viewModelScope.launch {
            savePersons.postValue(
                personRepository.savePersonsInDatabase(
                    personsToAdd
                )
            )
        }
        return savePersons
    }

    fun getSelectedUserRole(): UserTypeEnum {
        // The loop returns on its first element, so only userRoleToFind[0] counts. For example,
        // [WALK_IN_CUSTOMER.type, USER_TYPE_VENDOR.type] gives USER_TYPE_CUSTOMER. Walk-in maps to
        // customer, default vendor maps to vendor, and an unknown id maps to customer.
        for (userRole in userRoleToFind) {
            return when (userRole) {
                USER_TYPE_CUSTOMER.type -> USER_TYPE_CUSTOMER
                WALK_IN_CUSTOMER.type -> USER_TYPE_CUSTOMER
                USER_TYPE_VENDOR.type -> USER_TYPE_VENDOR
                DEFAULT_VENDOR.type -> USER_TYPE_VENDOR
                USER_TYPE_INVESTOR.type -> USER_TYPE_INVESTOR
                else -> {
                    return USER_TYPE_CUSTOMER
                }
            }
        }
        // Reached only when userRoleToFind is empty.
        return USER_TYPE_CUSTOMER

    }

    fun hasViewBalancePermission(): Boolean {
        // Each role is checked against its own balance permission, so a vendor list needs
        // PERMISSION_VENDOR_BALANCE and not the customer one.
        return when (getSelectedUserRole()) {
            USER_TYPE_CUSTOMER -> PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CUSTOMER_BALANCE, getApplication()
            )
            USER_TYPE_VENDOR -> PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_VENDOR_BALANCE, getApplication()
            )
            USER_TYPE_INVESTOR -> PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_INVESTOR_BALANCE, getApplication()
            )
            else -> false
        }
    }

    fun deleteParty(selectedCustomer: Party): LiveData<Boolean> {
        val deleteParty= MutableLiveData<Boolean>()
        viewModelScope.launch {
            // The posted Boolean is whatever the repository returns for deleting with the base
            // class's defaultDeletionType.
            deleteParty.postValue( personRepository.delete(selectedCustomer,defaultDeletionType))
        }
        return deleteParty
    }

}
