/*
 * Backs a manufacture screen in which a recipe product is chosen, its ingredients are loaded and
 * priced, and the result is saved as one manufacture transaction. Choosing a recipe builds
 * selectedRecipie and starts a job that rebuilds ingredientsList from the recipe's stored
 * ingredients. originalQuantityMap keeps each ingredient's amount per single recipe, so changing
 * the recipe count can rescale the list. initNewTransaction or initEditCase must run first,
 * because most other methods do nothing while customTransaction is null. saveTransaction comes
 * last: it sets the recipe's unit price from the total cost and passes everything to the
 * transaction processor.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.database.DatabaseManager
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.extensions.findQuantityUnitBySlug
import com.lordanex.mobileapp.receipt.InvoiceInfoContainer
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.QuantityUnitRepository
import com.lordanex.mobileapp.repository.RecipeIngredientsRepository
import com.lordanex.mobileapp.repository.TransactionsRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ManufactureActivityViewModel @Inject constructor(
    application: Application,
    private val productsRepository: ProductsRepository,
    private val recipeIngredientsRepository: RecipeIngredientsRepository,
    private val quantityUnitRepository: QuantityUnitRepository,
    private val partiesRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val transactionsRepository: TransactionsRepository,
    private val databaseManager: DatabaseManager
) : BaseModuleViewModel(application) {

    /**
     * This is the one LiveData that every ingredient load, edit load, rescale and addition posts
     * to, so observers always see the current ingredientsList.
     */
    private val ingredientsLiveData: MutableLiveData<ArrayList<TransactionDetail>> = MutableLiveData()
    val onWareHouseChanged: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This is added once to the ingredient total in getTotalCost and copied onto the transaction
     * when it is saved.
     */
    var additionalCharges: Double = 0.0
    val quantityUnits = arrayListOf<QuantityUnit>()
    /**
     * This stays null until initNewTransaction or initEditCase sets it, and until then the safe
     * calls in this class skip their work.
     */
    var customTransaction: DbTransaction? = null
    private var selectedRecipie: TransactionDetail? = null


    /**
     * This is shared by the loading job, the rescaling, the additions and the cost total, and each
     * of them reads or changes it in place.
     */
    private var ingredientsList = arrayListOf<TransactionDetail>()
    /**
     * This is kept so that a new load can cancel one that is still running.
     */
    private var ingredientsJob: Job? = null



    /**
     * This is built from the active business and user slugs provided by the base view model.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug)
    private val transactionProcessor = TransactionProcessorImp(application, basicEntityInfoHelper, databaseManager)

    /* used in cases when recepie selection changed,
       so we need to keep original quantities,
     */
    private val originalQuantityMap = hashMapOf<String, Double>()

    /**
     * The warehouse slug and the object are both written to the transaction, and the choice is
     * also saved as the user's selection. Passing null clears both fields.
     */
    fun setSelectedWareHouse(selectedWareHouse: WareHouse?) {
        customTransaction?.wareHouseSlugFrom = selectedWareHouse?.slug
        customTransaction?.selectedWareHouseFrom = selectedWareHouse
        saveUserSelectedWareHouse(selectedWareHouse)
    }


    /**
     * The old job is cancelled and the list cleared before the new load starts, so the ingredients
     * of a recipe chosen earlier are not mixed into the new list. The same LiveData is returned on
     * every call, and it is filled later, when the job posts to it.
     */
    fun getRecipeIngredients(): LiveData<ArrayList<TransactionDetail>> {
        ingredientsJob?.cancel()
        ingredientsList.clear()
        ingredientsJob = viewModelScope.launch {
            val recipe = selectedRecipie?.product
            // If no recipe is selected, or it has no slug, an empty list is posted so the screen
            // clears.
            if (recipe?.slug == null) {
                ingredientsLiveData.postValue(ingredientsList)
                return@launch
            }
            val ingredients =
                recipeIngredientsRepository.getAllRecipeIngredients(recipe.slug.toString())

            // The per-recipe quantities are recorded before products are looked up, so every
            // ingredient in the recipe gets an entry, including those whose product is not found.
            keepOriginalQuantity(ingredients)

            if (ingredients == null) {
                ingredientsLiveData.postValue(ingredientsList)
                return@launch
            }
            // Ingredients whose product slug gives no product are skipped without a message.
            for (ing in ingredients) {
                val product = productsRepository.findProductBySlugSuspend(ing.ingredientSlug)
                product?.let {
                    addIngredient(it, ing.quantityUnitSlug, ing.quantity)
                }
            }
            ingredientsLiveData.postValue(ingredientsList)
        }
        return ingredientsLiveData
    }

    /**
     * The detail uses the purchase price type and the stored unit, and a null quantity becomes
     * 0.0.
     */
    private suspend fun addIngredient(
        product: Product,
        quantityUnitSlug: String?,
        quantity: Double?
    ) {

        val td = TransactionDetail(
            product,
            PriceTypeEnum.PRICE_TYPE_PURCHASE,
            quantityUnitRepository.getUnitBySlug(quantityUnitSlug),
            null
        )

        td.quantity = quantity ?: 0.0
        // If a newer load has cancelled this job while the unit was being fetched, this call
        // throws instead of adding a stale ingredient to the list.
        currentCoroutineContext().ensureActive()
        ingredientsList.add(td)
    }


    /**
     * This records each recipe ingredient's stored quantity by slug, using 1.0 when the quantity
     * is null. Ingredients without a slug are skipped.
     */
    private fun keepOriginalQuantity(ingredients: List<RecipeIngredients>?) {
        ingredients?.forEach { recipeIngredients ->
            recipeIngredients.ingredientSlug?.let { slug ->
                originalQuantityMap[slug] = (recipeIngredients.quantity ?: 1.0)
            }
        }
    }

    /**
     * In the edit case the saved quantities cover the whole batch, so each is divided by the
     * recipe quantity to get the amount for one recipe. For example, 3.0 divided by a recipe
     * quantity of 2.0 gives 1.5, rounded to two decimals under the transaction type settings.
     */
    private fun keepOriginalQuantity(ingredients: ArrayList<TransactionDetail>) {
        ingredients.forEach { transactionDetail ->
            transactionDetail.product?.slug?.let { slug ->
                originalQuantityMap[slug] =
                    NumberFormatter.roundTo2Decimal(
                        transactionDetail.quantity / (selectedRecipie?.quantity ?: 1.0),
                        transactionTypeSettings
                    )
            }
        }
    }

    fun getTransactionCartItems(): ArrayList<TransactionDetail>? =
        customTransaction?.transactionDetails

    fun clearCartItems() {
        customTransaction?.transactionDetails?.clear()
    }

    /**
     * The list is replaced rather than merged, and a null argument leaves it empty. The recipe's
     * default unit is looked up in this list.
     */
    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        this.quantityUnits.clear()
        quantityUnits?.let { this.quantityUnits.addAll(it) }
    }

    /**
     * Each call makes a new LiveData and starts a new load.
     */
    fun getAllRecipies(): LiveData<List<Product>> {
        val products = MutableLiveData<List<Product>>()
        viewModelScope.launch {
            val list = productsRepository.getAllRecipies()
            products.postValue(list)
        }
        return products
    }


    /**
     * The chosen recipe is wrapped as a purchase-priced detail with quantity 1.0 and the recipe's
     * default unit from quantityUnits. Choosing null clears it. In both cases the ingredients are
     * reloaded.
     */
    fun setSelectedRecepie(recepie: Product?) {
        recepie?.let {
            selectedRecipie =
                TransactionDetail(
                    it,
                    PriceTypeEnum.PRICE_TYPE_PURCHASE,
                    quantityUnits.findQuantityUnitBySlug(it.defaultUnitSlug),
                    null
                ).apply {
                    quantity = 1.0
                }
        } ?: run {
            selectedRecipie = null
        }
        getRecipeIngredients()
    }


    fun getSelectedRecipe(): TransactionDetail? {
        return selectedRecipie
    }



    /**
     * The manufacturer customer and the default payment method are set by two separate coroutines,
     * so they may still be unset when this method returns.
     */
    fun initNewTransaction() {
        customTransaction = DbTransaction().apply {
            priceTypeId = PriceTypeEnum.PRICE_TYPE_PURCHASE.type
        }
        with(customTransaction!!) {

            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type
            transactionDetails = arrayListOf()
        }

        viewModelScope.launch {
            customTransaction?.customer = partiesRepository.findManufacturer()
        }

        viewModelScope.launch {
            customTransaction?.paymentMethodFromAccount =
                paymentMethodRepository.getDefaultPaymentMethod()
            customTransaction?.paymentMethodFrom =
                customTransaction?.paymentMethodFromAccount?.slug

        }
    }

    /**
     * The returned LiveData posts true when loading ends, even when the transaction has no slug,
     * so the caller can go on either way.
     */
    fun initEditCase(selectedTransaction: DbTransaction): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        customTransaction = selectedTransaction
        viewModelScope.launch {

            val transactionSlug = customTransaction?.slug
            if (transactionSlug == null) {
                liveData.postValue(true)
                return@launch
            }

            // the purchase child holds the recipe, the sale child holds the ingredients
            val childTransactions = transactionsRepository.getChildTransactionsOf(transactionSlug)


            val mfcTransaction =
                childTransactions?.firstOrNull { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type }
            val mspTransaction =
                childTransactions?.firstOrNull { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type }

            // Only the first detail of the purchase child is used as the recipe, and it is null if
            // that child or its details are missing.
            selectedRecipie =
                mfcTransaction?.transactionDetails?.firstOrNull()
            //Setting ingredient list
            ingredientsList = mspTransaction?.transactionDetails ?: arrayListOf()
            // This turns the saved batch quantities back into per-recipe amounts, so a later
            // rescale starts from the right base.
            keepOriginalQuantity(ingredientsList)
            ingredientsLiveData.postValue(ingredientsList)
            additionalCharges = customTransaction?.additionalCharges ?: 0.0
            liveData.postValue(true)
        }
        return liveData
    }

    /**
     * The total is the sum of quantity times price over all ingredients, plus the additional
     * charges. For example, 2×5 + 1×10 with charges of 4 gives 24.0.
     */
    fun getTotalCost(): Double {
        var totalAmount = 0.0
        ingredientsList.forEach { ingredient ->
            ingredient.let {
                totalAmount += (it.quantity * it.price)
            }
        }
        return totalAmount + additionalCharges

    }

    fun isShowDescriptionOfAdditionalCharges(): Boolean {
        return transactionTypeSettings.isTakeDescriptionWithAdditionalCharges
    }

    fun isShowAdditionalChargesView(): Boolean {
        return transactionTypeSettings.isHaveAdditionalCharges
    }

    fun getTransactionDateTime(): String? {
        return DateTimeUtils.toReadableDateAndTime(customTransaction?.timestamp)
    }

    fun getWarehouseFromTransaction(): WareHouse? {
        return customTransaction?.selectedWareHouseFrom
    }

    /**
     * The time in milliseconds is stored as its decimal string.
     */
    fun setTransactionDataTime(selectedTimeInLong: Long) {
        customTransaction?.timestamp = selectedTimeInLong.toString()
    }

    /**
     * Nothing is posted if either the transaction or the recipe is unset, so an observer then
     * receives no value.
     */
    fun saveTransaction(): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val liveData = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        viewModelScope.launch {

            customTransaction?.let { transaction ->
                selectedRecipie?.let { recipe ->
                    recipe.let {
                        // The unit cost is the total cost divided by the recipe quantity. For
                        // example, a total of 24.0 for a recipe quantity of 2.0 gives a price of
                        // 12.0.
                        it.price = NumberFormatter.roundTo2Decimal(
                            getTotalCost() / (selectedRecipie?.quantity ?: 1.0),
                            transactionTypeSettings
                        )
                    }
                    // The charges stay on the manufacture itself; the product's unit cost above
                    // already carries them.
                    transaction.additionalCharges = additionalCharges

                    liveData.postValue(
                        transactionProcessor.saveManufactureTransaction(
                            transaction,
                            recipe,
                            ingredientsList,
                            additionalCharges,
                            transactionTypeSettings
                        )

                    )
                }

            }
        }

        return liveData
    }

    /**
     * Each ingredient becomes its per-recipe amount times the count, using 1.0 when no amount is
     * recorded. For example, 0.5 with a count of 3 gives 1.5.
     */
    fun updateQuantityOfIngredients(recepieCount: Int) {
        ingredientsList.forEach { transactionDetail ->
            transactionDetail.quantity =
                (originalQuantityMap[transactionDetail.productSlug] ?: 1.0) * recepieCount
        }
        ingredientsLiveData.postValue(ingredientsList)
    }

    /**
     * Products the user adds are appended with their cart quantity. That quantity is also recorded
     * as their per-recipe amount, so a later rescale multiplies it by the recipe count.
     */
    fun onNewIngredientSelected(products: ArrayList<Product>) {
        viewModelScope.launch {

            products.forEach { product ->
                addIngredient(product, product.defaultUnitSlug, product.selectedQuantityInCart.toDouble())
                product.slug?.let {
                    originalQuantityMap[it] = product.selectedQuantityInCart.toDouble()
                }
            }
            ingredientsLiveData.postValue(ingredientsList)
        }


    }

    /**
     * These JVM-named getters give Java callers property-style access. Reading allRecipies or
     * recipeIngredients starts a new load each time.
     */
    val selectedRecipe: TransactionDetail? @JvmName("selectedRecipe") get() = getSelectedRecipe()
    val totalCost: Double @JvmName("totalCost") get() = getTotalCost()
    val allRecipies: LiveData<List<Product>> @JvmName("allRecipies") get() = getAllRecipies()
    val recipeIngredients: LiveData<ArrayList<TransactionDetail>> @JvmName("recipeIngredients") get() = getRecipeIngredients()
    val transactionCartItems: ArrayList<TransactionDetail>? @JvmName("transactionCartItems") get() = getTransactionCartItems()
}
