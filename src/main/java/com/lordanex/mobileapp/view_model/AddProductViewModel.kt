/*
 * Holds the product being added or edited, its chosen type and a selected warehouse, and passes
 * the work to the product and quantity repositories inside viewModelScope coroutines. Each action
 * returns a new LiveData that gets one posted result when its coroutine ends, so callers observe
 * the returned object rather than a shared field. selectedProduct and the warehouse are lateinit,
 * so both must be assigned before the quantity lookup, update or insert runs.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.repository.ProductQuantitiesRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddProductViewModel @Inject constructor(
    application: Application,
    val productsRepository: ProductsRepository,
    val productQuantitiesRepository: ProductQuantitiesRepository

) : BaseModuleViewModel(application) {
    lateinit var selectedProduct: Product
    var selectedProductTypeEnum: ProductTypeEnum? = null
        private set
    private lateinit var wareHouse: WareHouse

    fun setSelectedWarehouse(selectedWareHouse: WareHouse) {
        wareHouse = selectedWareHouse
    }

    fun getSelectedWarehouse(): WareHouse {
        return wareHouse
    }

    fun updateSelectedProductQuantities(): LiveData<ProductQuantities> {
        val liveData = MutableLiveData<ProductQuantities>()
        // If either slug counts as an empty id under StringUtils.isEmptyId, no coroutine starts
        // and the returned LiveData never receives a value.
        if (!StringUtils.isEmptyId(wareHouse.slug) && !StringUtils.isEmptyId(selectedProduct.slug))
            viewModelScope.launch {
                val productQuantities: ProductQuantities? =
                    productQuantitiesRepository.getProductQuantities(
                        wareHouse.slug,
                        selectedProduct.slug
                    )
                // The posted value is nullable, so observers get null when the repository finds no
                // quantities for this warehouse and product pair.
                liveData.postValue(productQuantities)
            }
        return liveData
    }


    fun saveUserSelectedBaseUnit(quantityUnit: QuantityUnit) {
        userPreferenceHelper.saveUserSelectedBaseUnit(getApplication(), quantityUnit)
    }

    fun updateProduct(): LiveData<String> {
        val liveData = MutableLiveData<String>()

        viewModelScope.launch {
            // The status is set on the product before update runs, so the saved record carries it;
            // the string that update returns is then posted.
            productsRepository.setUpdatedStatus(selectedProduct)
            liveData.postValue(productsRepository.update(selectedProduct))
        }

        return liveData
    }

    fun addNewProduct(): LiveData<String> {
        val liveData = MutableLiveData<String>()
        // The product is captured when the call is made, so reassigning selectedProduct before the
        // coroutine runs does not change which product is inserted.
        val product = selectedProduct
        viewModelScope.launch {
                // An opening stock with no positive price of its own falls back to the general
                // purchase price; for example, a converted opening quantity of 5.0, an opening
                // price of 0 and a purchasePrice of 12 store 12 as openingQuantityPurchasePrice.
                if(product!!.getConvertedOpeningQuantity()>0.0 && product!!.openingQuantityPurchasePrice<=0){
                    product!!.openingQuantityPurchasePrice=product!!.purchasePrice
                }
            liveData.postValue(productsRepository.insert(product))
        }

        return liveData
    }

    fun setSelectedProductType(productTypeEnum: ProductTypeEnum?) {
        selectedProductTypeEnum = productTypeEnum
    }
    /**
     * These properties route through the explicit getter and setter methods, and JvmName gives
     * Java callers selectedWarehouse() and selectedProductType() for both reading and writing.
     */
    var selectedWarehouse: WareHouse @JvmName("selectedWarehouse") get() = getSelectedWarehouse() @JvmName("selectedWarehouse") set(value) = setSelectedWarehouse(value)
    var selectedProductType: ProductTypeEnum? @JvmName("selectedProductType") get() = selectedProductTypeEnum @JvmName("selectedProductType") set(value) = setSelectedProductType(value)


}
