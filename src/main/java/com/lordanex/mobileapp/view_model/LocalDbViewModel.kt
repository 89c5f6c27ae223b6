/*
 * A view model that loads data from local repositories on viewModelScope and hands each result to
 * the UI through LiveData. Each loader creates a new MutableLiveData, starts a coroutine and posts
 * the result later, so callers must observe the instance they get back, and every call starts a
 * new query. getPaymentMethodOptions stores the list it loads, which getCheckedPaymentMethod then
 * reads. reloadAppAlerts merges out-of-stock product alerts with a total from
 * getTotalRecordsToBeSync. The warehouse and base unit choices are read from UserPreferenceHelper.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.model.AppAlert
import com.lordanex.mobileapp.model.KeyValue
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.repository.CategoryRepository
import com.lordanex.mobileapp.repository.EntityMediaRepository
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.QuantityUnitRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.repository.WareHouseRepository
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.UserPreferenceHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

class LocalDbViewModel @Inject constructor(
        application: Application,
        internal val wareHouseRepository: WareHouseRepository,
        internal val quantityUnitRepository: QuantityUnitRepository,
        internal val entityMediaRepository: EntityMediaRepository,
        private val paymentMethodRepository: PaymentMethodRepository,
        private val categoryRepository: CategoryRepository,
        private val productsRepository: ProductsRepository,
        private val personRepository: PersonRepository,
        private val transactionsRepository: TransactionsRepository) : AndroidViewModel(application) {


    /**
     * Holds the list from the last finished getPaymentMethodOptions coroutine and stays null until
     * one has run.
     */
    private var paymentMethods: List<PaymentMethod>? = null


    /**
     * Built from the application passed in, so it does not hold an Activity context.
     */
    val userPreferenceHelper: UserPreferenceHelper = UserPreferenceHelper(application)


    /**
     * Picks the slug to check in this order: preferredPayment if not empty, else the last selected
     * method from Settings, else the first method's slug. For example, with preferredPayment null
     * and a last selection of "cash", every method whose slug is "cash" gets isChecked set. The
     * loop only sets flags and never clears them.
     */
    fun getPaymentMethodOptions(preferredPayment: String?): MutableLiveData<List<PaymentMethod>> {

        val data = MutableLiveData<List<PaymentMethod>>()
        viewModelScope.launch {
            val paymentMethods=paymentMethodRepository.getAllPaymentMethods()
            var payment = preferredPayment
            // TextUtils.isEmpty treats null and "" the same, so both fall through to the stored
            // setting.
            if (TextUtils.isEmpty(payment)) {
                payment = Settings.getInstance(getApplication()).lastSelectedPaymentMethod
            }

            if (TextUtils.isEmpty(payment) && !paymentMethods.isNullOrEmpty()) {
                //no preferred or last selected payment method, so check first one in list
                payment = paymentMethods.get(0).slug
            }

            if (paymentMethods != null) {
                for (pm in paymentMethods) {
                    if (pm.slug == payment) {
                        pm.isChecked = true
                    }
                }
            }

         // The qualified this is needed because the local val of the same name shadows the field.
         this@LocalDbViewModel.paymentMethods=paymentMethods
            data.postValue(paymentMethods)
        }
        return data
    }
    /**
     * Returns the first checked method in the stored list. It returns null if the list has not
     * loaded yet or if nothing in it is checked.
     */
    fun getCheckedPaymentMethod(): PaymentMethod? {

        if (paymentMethods != null) {
            for (pm in paymentMethods!!) {
                if (pm.isChecked) {
                    return pm
                }
            }
        }
        return null
    }
    /**
     * The id is passed to the repository's slug lookup, and the result, possibly null, is posted.
     */
    fun getUnitById(unitId: String?): MutableLiveData<QuantityUnit?> {
        val data = MutableLiveData<QuantityUnit?>()
        viewModelScope.launch {
            data.postValue( quantityUnitRepository.getUnitBySlug(unitId))
        }
        return data
    }
    fun getAllQuantityUnits(): LiveData<List<QuantityUnit>?> {
        val allUnit = MutableLiveData<List<QuantityUnit>?>()
        viewModelScope.launch {
            val unit=quantityUnitRepository.getAllChildUnits( )
            allUnit.postValue(unit)
        }
        return allUnit
    }


    /**
     * Only a null slug falls back to the stored preference; an empty string is passed to the
     * repository as it is.
     */
    fun initSelectedWareHouse(preferredWarehouseSlug: String?): LiveData<WareHouse?> {
        val data = MutableLiveData<WareHouse?>()
        viewModelScope.launch {
            var wareHouseId = preferredWarehouseSlug
            if (wareHouseId == null) {
                wareHouseId = getWareHouseFromPreference()
            }
            val wareHouse = wareHouseRepository.findByIdOrReturnDefault(wareHouseId)
            data.postValue(wareHouse)
        }
        return data
    }


    /**
     * Overwrites the entity's slug with entitySlug before queuing the thumbnail. A null entity
     * does nothing.
     */
    fun addMediaToUpload(entity: BaseEntity?, entitySlug: String?) {
        viewModelScope.launch {
            entity?.let {
                it.slug = entitySlug
                entityMediaRepository.addThumbnail(it)
            }
        }
    }


    fun deleteMediaInfo(party: BaseEntity?) {
        viewModelScope.launch { entityMediaRepository.deleteThumbnail(party) }
    }


    /**
     * Passes "0" as the preferred slug. Because "0" is not empty, the last-selected and first-item
     * fallbacks are skipped, and only a method whose slug is "0" gets checked.
     */
    fun getPaymentMethodOptions(): LiveData<List<PaymentMethod>> {
        return getPaymentMethodOptions("0")
    }



    /**
     * The helper reads the stored value through the application context.
     */
    internal fun getWareHouseFromPreference(): String? {
        return userPreferenceHelper.getUserSelectedWareHouseId(getApplication())
    }


    fun getUserSelectedBaseUnit(): MutableLiveData<QuantityUnit?> {

        val data = MutableLiveData<QuantityUnit?>()
        viewModelScope.launch {
            val baseUnitId = userPreferenceHelper.getUserSelectedBaseUnit(getApplication())
            data.postValue(quantityUnitRepository.getDefaultBaseUnit(baseUnitId))
        }
        return data
    }



    /**
     * Adds one label and count pair per entity type that has pending records, in this order:
     * categories, payment methods, units, warehouses, products, persons, transactions. Types with
     * null or empty lists are left out, so the result is empty when nothing is pending.
     */
    suspend fun getTotalRecordsToBeSync(context: Context): List<KeyValue> {
        val records = mutableListOf<KeyValue>()

        val categories = categoryRepository.getAllCategoriesToBeSync()
        if (!categories.isNullOrEmpty()) {
            records.add(KeyValue( context.getString(R.string.categories),categories.size.toString()))
        }

        val paymentMethods = paymentMethodRepository.getPaymentMethodsToBeSync()
        if (!paymentMethods.isNullOrEmpty()) {
            records.add(
                KeyValue(
                    context.getString(R.string.payment_method),
                    paymentMethods.size.toString()
                )
            )
        }

        val quantityUnits = quantityUnitRepository.getQuantityUnitsToBeSync()
        if (!quantityUnits.isNullOrEmpty()) {
            records.add(KeyValue(context.getString(R.string.quantity_unit),quantityUnits.size.toString()))
        }

        val wareHouse = wareHouseRepository.getWareHouseToBeSync()
        if (!wareHouse.isNullOrEmpty()) {
            records.add(KeyValue(context.getString(R.string.warehouse),wareHouse.size.toString()))
        }

        val products = productsRepository.getAllProductWithQuantitiesToBeSync()
        if (!products.isNullOrEmpty()) {
            records.add(KeyValue(context.getString(R.string.product),products.size.toString()))
        }

        val parties = personRepository.getPersonsToBeSync()
        if (!parties.isNullOrEmpty()) {
            records.add(KeyValue(context.getString(R.string.persons),parties.size.toString()))
        }

        val transactions = transactionsRepository.getTransactionToBeSync()
        if (!transactions.isNullOrEmpty()) {
            records.add(KeyValue(context.getString(R.string.transactions),transactions.size.toString()))
        }

        return records
    }


    /**
     * Out-of-stock alerts come first. If syncing is enabled, one summary alert for pending records
     * follows.
     */
    fun reloadAppAlerts(context: Context): MutableLiveData<ArrayList<AppAlert>?> {
        val data = MutableLiveData<ArrayList<AppAlert>?>()
        viewModelScope.launch {

            val appAlerts = ArrayList<AppAlert>()
            val outOfStockProducts = productsRepository.getOutOfStockProductsCount()
            if (outOfStockProducts != null) {
                for (product in outOfStockProducts) {
                    // Each product gets its warehouse looked up and attached before it is wrapped
                    // in an alert.
                    val warehouse = wareHouseRepository.findWareHouseBySlugSync(product.wareHouseSlug)
                    product.warehouse = warehouse
                    appAlerts.add(AppAlert(product))
                }
            }

            // When the is_syncing_enabled resource is false, only the stock alerts are posted and
            // the sync count is skipped.
            if (!context.resources.getBoolean(R.bool.is_syncing_enabled)) {
                data.postValue(appAlerts)
                return@launch
            }


            val recordsToBeSync: List<KeyValue> = getTotalRecordsToBeSync(context)
            // Adds up the counts, which are parsed back from their string form. For example, 3
            // categories and 2 transactions give 5.
            var toBeSyncRecords = 0
            for (keyVal in recordsToBeSync) {
                toBeSyncRecords += NumberParser.toInt(keyVal.value)
            }

            if (toBeSyncRecords > 0) {
                // The message format string is read through the products repository's context, not
                // the context argument.
                val resources = productsRepository.context
                val message = String.format(
                    resources.getString(R.string.app_alert_total_records_to_be_sync),
                    toBeSyncRecords
                )
                appAlerts.add(AppAlert(message))
            }

            data.postValue(appAlerts)
        }

        return data

    }

    /**
     * These properties are exposed to Java under plain names. Each read calls the matching
     * function, so it starts a new query and returns a new LiveData.
     */
    val allQuantityUnits: LiveData<List<QuantityUnit>?> @JvmName("allQuantityUnits") get() = getAllQuantityUnits()
    val userSelectedBaseUnit: MutableLiveData<QuantityUnit?> @JvmName("userSelectedBaseUnit") get() = getUserSelectedBaseUnit()
    val paymentMethodOptions: LiveData<List<PaymentMethod>> @JvmName("paymentMethodOptions") get() = getPaymentMethodOptions()
}
