/*
 * Edits the ingredient list of one recipe, identified by the slug passed in the arguments. The
 * recycler adapter is built over the view model's selectedIngredients list and is told to redraw
 * after each change. Existing ingredients are fetched only while that list is empty. Products
 * picked in SelectProductActivity come back through an activity result launcher and are added with
 * addNewProductsToCart. Removed ingredients are recorded by slug in removedIngredients. Quantity
 * units come from the activity-scoped LocalDbViewModel, and saveRecipeIngredients lets the host
 * start the save and observe its result.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.SelectProductActivity
import com.lordanex.mobileapp.adapter.TransactionProductsRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.FragmentRecipeIngradientsBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.interfaces.ProductsAdapterCallbackListener
import com.lordanex.mobileapp.interfaces.ShowUnitOptionsListener
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel
import kotlin.jvm.JvmStatic

class RecipeIngredientsFragment : BaseFragment<RecipeIngredientsViewModel, FragmentRecipeIngradientsBinding>(),
    OnMenuItemSelected, ProductsAdapterCallbackListener , ShowUnitOptionsListener {

    /**
     * Stays null until initSelectedProductsList runs in onViewCreated, so the callbacks' safe
     * calls skip redrawing before then.
     */
    var ingredientsAdapter: TransactionProductsRecyclerViewAdapter? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_recipe_ingradients
    }

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity.
     */
    var localDbViewModel: LocalDbViewModel? = null
    override fun getViewModelClass(): Class<RecipeIngredientsViewModel> {
        return RecipeIngredientsViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment was created without a slug argument.
        viewModel.selectedRecipeSlug = arguments?.getString(RECIPE_SLUG)
        localDbViewModel = ViewModelProvider(requireActivity()).get(LocalDbViewModel::class.java)

        // Units are observed before the adapter is built, so they can reach the view model as soon
        // as they emit.
        initAllQuantityUnits()

        binding.btnAddNew.setOnClickListener {
            selectProducts()
        }
        initSelectedProductsList()
        // onIngredientsLoaded appends rather than replaces. Loading only while the list is empty
        // keeps a recreated view from duplicating ingredients or dropping in-memory edits.
        if (viewModel.selectedIngredients.isEmpty())
            loadRecipeIngredients()
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {
        // A null menu, or any type other than services or products, does nothing.
        when (optionMenu?.menuTypeEnum) {
            MenuTypeEnum.MENU_TYPE_SERVICES -> selectServices()
            MenuTypeEnum.MENU_TYPE_PRODUCTS -> selectProducts()
            else -> {}
        }
    }

    /**
     * The result is handled by productSelectionLauncher, which feeds onNewProductSelected.
     */
    private fun selectProducts() {
        productSelectionLauncher.launch(
            SelectProductActivity.openForProductSelection(
                requireActivity(),
                ProductTypeEnum.TYPE_FINE_PRODUCT
            )
        )
    }

    private fun selectServices() {
        productSelectionLauncher.launch(
            SelectProductActivity.openForProductSelection(
                requireActivity(),
                ProductTypeEnum.TYPE_SERVICES
            )
        )
    }

    /**
     * A null list is ignored. Otherwise the whole list is redrawn, since the positions of the
     * added rows aren't known here.
     */
    private fun onNewProductSelected(products: ArrayList<Product>?) {
        if (products != null) {
            viewModel.addNewProductsToCart(products)
            ingredientsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onItemRemoved(transactionDetail: TransactionDetail?) {
        // Only the product slug is recorded, for later use by the view model. A detail with no
        // product or no slug is not tracked.
        if (transactionDetail?.product?.slug != null){
            viewModel.removedIngredients.add(transactionDetail.product?.slug!!)
        }
    }

    override fun onBillChanged() {

    }

    private fun loadRecipeIngredients() {
        // A loading state shows progress. Success hides it and appends the data. Any other state
        // only hides progress, leaving the list unchanged.
        viewModel.loadRecipeIngredients().observe(viewLifecycleOwner) {
            if (it.state == NetworkResponse.StateEnum.STATE_LOADING)
                showProgress()
            else if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                hideProgress()
                onIngredientsLoaded(it.data)
            } else
                hideProgress()
        }
    }

    /**
     * A null payload leaves the list untouched.
     */
    private fun onIngredientsLoaded(data: List<TransactionDetail>?) {
        if (data != null){
            viewModel.selectedIngredients.addAll(data)
            ingredientsAdapter?.notifyDataSetChanged()
        }

    }

    private fun initSelectedProductsList() {
        // The fragment acts as both the adapter's product callback and its unit-options listener.
        ingredientsAdapter =
            TransactionProductsRecyclerViewAdapter(
                viewModel.selectedIngredients,
                this,
                viewModel.transactionTypeSettings,
                this,
                false
            )
        binding.recyclerViewIngredients.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewIngredients.adapter = ingredientsAdapter

    }

    private fun initAllQuantityUnits() {
        // Each emission of units from the local database is passed to the view model, for as long
        // as the view lifecycle is active.
        localDbViewModel?.getAllQuantityUnits()?.observe(viewLifecycleOwner, {
            viewModel.setQuantityUnits(it)
        })
    }

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created. A cancelled or failed selection is ignored.
     */
    private val productSelectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The chosen products arrive as a ProductsSerializable under the
                // "extra_selected_product" extra.
                onNewProductSelected((data?.getSerializableExtra("extra_selected_product") as ProductsSerializable).products)
            }
        }

    private fun addNewProductsOptionsBottomSheet() {
        val options = ArrayList<OptionMenu>()
        options.add(
            OptionMenu(
                getString(R.string.products),
                MenuTypeEnum.MENU_TYPE_PRODUCTS
            )
        )
        BottomSheetHandler.showOptionsBottomSheet(
            requireContext(),
            getString(R.string.please_select_an_option),
            options, -1, this
        )

    }

    companion object {
        /**
         * Argument key shared by newInstance and onViewCreated.
         */
        const val RECIPE_SLUG = "recipeSlug"
        @JvmStatic
        fun newInstance(recipeSlug: String?) =
            RecipeIngredientsFragment().apply {
                arguments = Bundle().apply {
                    putString(RECIPE_SLUG, recipeSlug)
                }
            }
    }

    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
    }


    /**
     * Takes the slug from the caller rather than the one read from the arguments, and returns the
     * view model's LiveData for the host to observe.
     */
    fun saveRecipeIngredients(recipeSlug: String): LiveData<NetworkResponse<String>> {
        return viewModel.saveRecipeIngredients(recipeSlug)
    }
}
