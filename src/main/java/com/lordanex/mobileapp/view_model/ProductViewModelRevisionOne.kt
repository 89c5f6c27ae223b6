/*
 * Holds the state behind a category-paged product picker and exposes repository calls as LiveData.
 * Each loader creates a new MutableLiveData, launches the repository call in viewModelScope and
 * posts the result. Callers therefore see a value only after the coroutine finishes, and every
 * call returns its own stream. The chosen warehouse, product type, filter and transaction type are
 * kept in plain fields, which searches read when their coroutine runs. setCategories rebuilds the
 * page fragments and titles together, so the two lists stay index-aligned.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.fragments.ProductPageFragment
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository
import com.lordanex.mobileapp.repository.CategoryRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.WareHouseRepository
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductViewModelRevisionOne @Inject constructor(
    application: Application,
    private val categoryRepository: CategoryRepository,
    private val productsRepository: ProductsRepository,
    private val wareHouseRepository: WareHouseRepository,
    private val deletedRecordsRepository: DeletedRecordsRepository
) : BaseModuleViewModel(application) {

    private var productTypeEnum: ProductTypeEnum? = null
    var selectedWareHouse: WareHouse? = null
    private var showingForTrType: Int = 0
    private var allowWarehouseChange = true
    /**
     * Insertion-ordered selection; hasSelectedProductsInCart sums cart quantities across all its
     * values.
     */
    val selectedProducts = LinkedHashMap<String, Product>()
    private var categories = ArrayList<Category>()
    private val fragmentList = ArrayList<ProductPageFragment>()
    val pageTitles = ArrayList<String>()
    internal var isSingleSelection: Boolean = true
    val quantityUnits = ArrayList<QuantityUnit>()
    var selectedProductFilter: ProductFiltersEnum = ProductFiltersEnum.FILTER_ALL_PRODUCTS
    /**
     * Returns the backing list itself as a read-only view, so it reflects every later
     * setCategories rebuild.
     */
    val fragments: List<ProductPageFragment>
        get() = fragmentList

    fun loadCategories(): LiveData<List<Category?>?> {
        val data = MutableLiveData<List<Category?>?>()
        viewModelScope.launch {
            data.postValue(
                categoryRepository.getAllCategories("", CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS)
            )
        }
        return data
    }

    fun getAllProducts(): LiveData<List<Product?>?> {
        val data = MutableLiveData<List<Product?>?>()
        viewModelScope.launch {
            // selectedWareHouse is passed as is and may be null when no warehouse has been chosen.
            data.postValue(
                productsRepository.getAllProducts(
                    selectedWareHouse
                )
            )
        }
        return data
    }

    fun searchProducts(
        query: String?,
        pageNo: Int,
        pageSize: Int,
        category: Category
    ): LiveData<List<Product?>?> {
        val data = MutableLiveData<List<Product?>?>()
        viewModelScope.launch {
            // The warehouse is passed by slug, or null if none is selected; the repository takes
            // pageSize before pageNo, the reverse of this method's parameters.
            data.postValue(productsRepository.searchProducts(query,
                selectedProductFilter,
                selectedWareHouse?.slug,
                pageSize,
                pageNo,
                category,
                productTypeEnum))
        }
        return data
    }

    fun saveProductsInDatabase(importedProducts: ArrayList<Product>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Reads the user's stored warehouse id, and the repository falls back to its default;
            // if neither yields a warehouse, a null slug is passed on.
            val defaultWarehouseId = userPreferenceHelper.getUserSelectedWareHouseId(getApplication<Application>())
            val defaultWarehouse = wareHouseRepository.findByIdOrReturnDefault(defaultWarehouseId)
            data.postValue(
                productsRepository.saveProductsInDatabase(importedProducts, defaultWarehouse?.slug)
            )
        }
        return data
    }

    fun setAllowWarehouseChange(allowWarehouseChange: Boolean) {
        this.allowWarehouseChange = allowWarehouseChange
    }

    fun isAllowedWarehouseChange(): Boolean {
        return allowWarehouseChange
    }

    // Prepends the "all" category, then builds one page and title per category
    fun setCategories(categories: ArrayList<Category>?) {
        // The list must be non-null, because the next line asserts it. The "all" entry is inserted
        // into the caller's own list, so ["A","B"] becomes [all, "A", "B"] and yields three pages.
        categories?.add(0, CategoryRepository.getAll(getApplication<Application>()))
        this.categories = categories!!
        // Clearing both lists before refilling keeps repeated calls from appending duplicate
        // pages.
        fragmentList.clear()
        pageTitles.clear()
        for (category in categories) {
            fragmentList.add(ProductPageFragment.newInstance(category))
            // A null title becomes an empty string so every page still has a title at the same
            // index.
            pageTitles.add(category.title ?: "")
        }
    }

    fun addToDeletedRecords(selectedProduct: Product) {
        viewModelScope.launch {
            // Products without a slug are not recorded; those with one are logged as a soft
            // product deletion.
            selectedProduct.slug?.let { slug ->
                deletedRecordsRepository.addNewRecord(
                    slug,
                    EntityTypeEnum.ENTITY_TYPE_PRODUCT,
                    DeletionTypeEnum.DELETE_TYPE_SOFT
                )
            }
        }
    }

    fun removeProduct(selectedProduct: Product): LiveData<String?>  {
        val data = MutableLiveData<String?>()
        viewModelScope.launch {
            // Removal is persisted through update rather than a delete call, and the repository's
            // string result is posted.
            data.postValue(productsRepository.update(selectedProduct))
        }
        return data
    }

    fun setSelectedProductType(productTypeEnum: ProductTypeEnum?) {
        this.productTypeEnum = productTypeEnum
    }

    fun getSelectedProductTypeEnum(): ProductTypeEnum? {
        return productTypeEnum
    }

    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        // Clearing first makes each call a replacement; a null argument leaves the list empty.
        this.quantityUnits.clear()
        if (quantityUnits != null) {
            this.quantityUnits.addAll(quantityUnits)
        }
    }

    fun hasSelectedProductsInCart(): Boolean {
        var selectedQuantity = 0
        // For example, quantities 2 and 0 sum to 2 and give true; an empty map sums to 0 and gives
        // false.
        for ((_, product) in selectedProducts) {
            selectedQuantity += product.selectedQuantityInCart
        }
        return selectedQuantity > 0
    }

    fun setShowingForTrType(showingForTrType: Int) {
        this.showingForTrType = showingForTrType
    }

    fun isShowingForPurchaseTransaction():Boolean{
        // True only for the three vendor-side purchase types; the initial value 0 matches none of
        // them unless one of their codes is 0.
        return (showingForTrType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type
                || showingForTrType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type
                || showingForTrType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)
    }

    fun findQuantityBySlug(unitSlug: String): QuantityUnit? {
        // Returns the first unit whose slug equals unitSlug, or null when there is no match.
        return quantityUnits.firstOrNull { q-> q.slug.equals(unitSlug)  }
    }
}
