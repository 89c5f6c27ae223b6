/*
 * Edits the ingredient list of one recipe, kept as TransactionDetail rows in selectedIngredients.
 * Picked products are merged into that list, scaling each count by the product's default unit
 * conversion factor, and stored ingredients are loaded by matching their slugs to local products.
 * Saving deletes the slugs queued in removedIngredients, then persists the selected list. Unit
 * lookups use the list given to setQuantityUnits, and loading and removal need selectedRecipeSlug,
 * so both should be set first.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.extensions.findQuantityUnitBySlug
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.RecipeIngredientsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecipeIngredientsViewModel @Inject constructor(
    application: Application,
    private val recipeIngredientsRepository: RecipeIngredientsRepository,
    private val productsRepository: ProductsRepository
) : BaseModuleViewModel(application) {

    /**
     * While null, loadRecipeIngredients returns LiveData that never emits, and removeIngredient
     * does nothing.
     */
    var selectedRecipeSlug: String? = null
    /**
     * Ingredient slugs queued for deletion on the next save; the list is not cleared after saving.
     */
    val removedIngredients = ArrayList<String>()
    private val quantityUnits = ArrayList<QuantityUnit>()
    val selectedIngredients = ArrayList<TransactionDetail>()

    fun saveRecipeIngredients(recipeSlug: String): LiveData<NetworkResponse<String>> {
        val data = MutableLiveData<NetworkResponse<String>>()
        // Removals run one after another in the same coroutine before the save, so deletions reach
        // the repository first.
        viewModelScope.launch(){
            removedIngredients.forEach {
                removeIngredient(it)
            }
            data.postValue(recipeIngredientsRepository.saveIngredients(recipeSlug, selectedIngredients))
        }
        return data
    }

    /**
     * Passing null just empties the cached units.
     */
    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        this.quantityUnits.clear()
        quantityUnits?.let {
            this.quantityUnits.addAll(
                it
            )
        }
    }

    fun addNewProductsToCart(product: ArrayList<Product>?) {
        // Product id maps to the count picked in the cart, collected before any merging.
        val selectedProductWithQuantityHashMap = HashMap<Any?, Any?>()
        product?.let {
            for (p in it) {
                selectedProductWithQuantityHashMap[p.id] = p.selectedQuantityInCart
            }
        }
        product?.run {
            this.forEach {
                setMaxQuantityOnProduct(it)
                // A product already in the list has its count added to the existing rows;
                // otherwise a new row is made. For example, with a default unit conversion factor
                // of 12 and 2 picked, the new row's quantity is 24.0. A missing unit or factor
                // counts as 1.0.
                if (!increaseIfAlreadyExist(it, selectedProductWithQuantityHashMap[it.id])) {
                    val qu = quantityUnits.findQuantityUnitBySlug(it.defaultUnitSlug)
                    val newDetail = TransactionDetail(it, getPriceType(), qu, selectedRecipeSlug)
                    newDetail.quantity =
                        (qu?.conversionFactor?.toDouble() ?: 1.0) * (selectedProductWithQuantityHashMap[it.id] as Int).toDouble()
                    selectedIngredients.add(newDetail)
                }
            }
        }

    }

    private fun setMaxQuantityOnProduct(product: Product) {
        product.maxAvailable = -1.0
    }

    private fun getPriceType(): PriceTypeEnum {
        // Every ingredient row is priced as retail.
        return PriceTypeEnum.PRICE_TYPE_RETAIL
    }

    // Adds the quantity (1 when unknown) to every selected ingredient of the same product
    private fun increaseIfAlreadyExist(product: Product?, quantity: Any?): Boolean {
        // Matching is by product slug, so a null product also matches rows whose product slug is
        // null.
        var found = false
        selectedIngredients.apply {
            this.forEach {
                if (it.product?.slug == product?.slug) {
                    found = true
                    // The count, scaled by the default unit's conversion factor, is added to every
                    // matching entry.
                    val factor = product?.let { p -> quantityUnits.findQuantityUnitBySlug(p.defaultUnitSlug) }
                        ?.conversionFactor?.toDouble() ?: 1.0
                    // For example, a factor of 12 with 3 picked adds 36.0, and a null quantity
                    // with factor 12 adds 12.0.
                    it.quantity += factor * (quantity as Int? ?: 1)
                }
            }
        }
        return found
    }

    /**
     * Posts a loading state first, then the built list. The list stays empty if the repository
     * returns null.
     */
    fun loadRecipeIngredients(): LiveData<NetworkResponse<List<TransactionDetail>>> {
        val liveData = MutableLiveData<NetworkResponse<List<TransactionDetail>>>()
        selectedRecipeSlug?.let {
            viewModelScope.launch {
                liveData.postValue(NetworkResponse.buildLoading())
                val transactionDetails = ArrayList<TransactionDetail>()
                val rawIngredients = recipeIngredientsRepository.getAllRecipeIngredients(it)

                rawIngredients?.forEach { ingredient ->
                    val p = productsRepository.findProductBySlugSuspend(ingredient.ingredientSlug!!)
                    // Ingredients whose product isn't found locally are skipped, so the result can
                    // be shorter than the stored list.
                    if (p != null) {
                        // The stored quantity is used unscaled, and a missing quantity becomes
                        // 0.0.
                        val td = TransactionDetail(
                            p,
                            ingredient.quantity ?: .0,
                            PriceTypeEnum.PRICE_TYPE_RETAIL,
                            quantityUnits.findQuantityUnitBySlug(ingredient.quantityUnitSlug),
                            recipeSlug = selectedRecipeSlug
                        )
                        transactionDetails.add(td)
                    }
                }
                liveData.postValue(NetworkResponse.build(transactionDetails))
            }

        }
        return liveData
    }

    /**
     * Does nothing unless both the recipe slug and the ingredient slug are set.
     */
    suspend fun removeIngredient(ingredientSlug: String?) {
        selectedRecipeSlug?.also { recipeSlug ->
            ingredientSlug?.also { productSlug ->
                recipeIngredientsRepository.removeIngredient(recipeSlug, productSlug)
            }
        }
    }
}
