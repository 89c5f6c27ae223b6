/*
 * Shows one category's products in a paged grid, fetching pages from the view model when the user
 * scrolls, searches, pulls to refresh or returns from adding a product. After each page loads, the
 * selected (cart) products get that page's latest quantities and average purchase prices. The
 * category comes in as a serialized argument, and its products list is the same object handed to
 * both the pagination helper and the adapter, so every edit to it is followed by an adapter
 * notification. Selection events are passed on to an outer listener, while edits and additions go
 * through AddNewProductActivity and come back through onActivityResult by request code.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddNewProductActivity
import com.lordanex.mobileapp.activity.ProductListingActivity
import com.lordanex.mobileapp.adapter.MyProductRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.databinding.FragmentPagerProductBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductSelectionEnum
import com.lordanex.mobileapp.extensions.getQuantityUnitsMap
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.interfaces.ProductSelectListener
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.MenuItemsProvider
import com.lordanex.mobileapp.utils.ProductPaginationHelper
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne

class ProductPageFragment :
    BaseFragment<ProductViewModelRevisionOne, FragmentPagerProductBinding>(),
    SearchView.OnQueryTextListener, RecyclerRefreshLayout.OnRefreshListener,
    ProductSelectListener {


    /**
     * Set in onCreate from the fragment arguments; its products list is the backing data for the
     * grid.
     */
    private lateinit var selectedCategory: Category
    private var productsAdapter: MyProductRecyclerViewAdapter? = null
    private var productSelectListener: ProductSelectListener? = null
    private var paginationHelper: ProductPaginationHelper? = null
    /**
     * Remembered so that scrolling to load more requests the next page with the same search text.
     */
    private var currentQuery: String? = ""

    override fun getViewModelClass(): Class<ProductViewModelRevisionOne> {
        return ProductViewModelRevisionOne::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_pager_product
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the argument that newInstance stores; the non-null cast fails if it is absent.
        selectedCategory = arguments?.getSerializable(SELECTED_CATEGORY) as Category
        // Guarantees a non-null list, so onViewCreated always builds an adapter.
        if (selectedCategory.products == null)
            selectedCategory.products = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productTypeEnum = viewModel.getSelectedProductTypeEnum()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.btnAddNewProduct.setOnClickListener { addNewProduct() }
        // Empties the list on every view creation, so a recreated view reloads from the first page
        // instead of keeping rows from an earlier view.
        selectedCategory.products?.clear()
        binding.list.layoutManager =
            GridLayoutManager(
                context,
                context?.resources?.getInteger(R.integer.number_of_columns_products) ?: 3
            )
        paginationHelper =
            object : ProductPaginationHelper(
                binding.list,
                selectedCategory.products
            ) {
                // Ignores the page arguments; loadProducts reads the page number and size from the
                // helper itself.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadProducts(currentQuery)
                }
            }
        productsAdapter = selectedCategory.products?.let {
            MyProductRecyclerViewAdapter(
                it,
                this@ProductPageFragment,
                getProductSelectionTypeEnum(),
                viewModel.selectedProducts as HashMap<String, Product>,
                viewModel.transactionTypeSettings,
                viewModel.getCurrencyInfo(viewModel.getActiveBusinessSlug()),
                quantityUnits = viewModel.quantityUnits.getQuantityUnitsMap()
            )
        }
        binding.list.adapter = productsAdapter
        loadProducts("")
    }


    fun loadProducts(queryString: String?) {
        // Needs a view because both binding and viewLifecycleOwner are used below.
        if (view == null) return
        currentQuery = queryString
        // Passes -1 for page and size when no helper exists. Each call adds a new observer tied to
        // the view lifecycle.
        viewModel.searchProducts(queryString, paginationHelper?.pageNo ?: -1, paginationHelper?.pageSize ?: -1, selectedCategory)
            .observe(viewLifecycleOwner) { products ->
            // stop refreshing
            binding.refreshLayout.isRefreshing = false
            // The empty state appears only when this page is empty and nothing is loaded yet. For
            // example, with 20 rows shown and an empty page 2, the grid stays visible.
            if ((products == null || products.isEmpty()) && selectedCategory.products?.isEmpty() == true) {
                showNoItemFound()
            } else {
                hideNoItemsFound()
                // The helper receives the page before the cart is updated from it.
                paginationHelper?.onNewPageLoaded(products as ArrayList<Product>)
                updateNewQuantitesInCart(products as ArrayList<Product>)
            }
        }

    }

    /**
     * Only selected products whose id appears in the new page are overwritten; the rest keep their
     * old price and quantities.
     */
    private fun updateNewQuantitesInCart(newLoadedProducts: ArrayList<Product>) {
        for (p in viewModel.selectedProducts.values) {
            findNewAvgPurchasePrice(newLoadedProducts, p.id)?.let {
                p.averagePurchasePrice = it
            }
            findNewQuantityFrom(newLoadedProducts, p.id)?.let {
                p.productQuantities = it
            }
        }
    }

    /**
     * Linear scan that returns the first id match, or null so the caller keeps the existing value.
     */
    private fun findNewAvgPurchasePrice(
        newLoadedProducts: ArrayList<Product>,
        productId: Int
    ): Double? {
        for (it in newLoadedProducts) {
            if (it.id == productId) {
                return it.averagePurchasePrice
            }
        }
        return null
    }

    /**
     * Same lookup as findNewAvgPurchasePrice, but it also accepts a null list and returns null for
     * it.
     */
    private fun findNewQuantityFrom(
        newLoadedProducts: ArrayList<Product>?,
        productId: Int
    ): ProductQuantities? {
        newLoadedProducts?.let {
            for (it in newLoadedProducts) {
                if (it.id == productId) {
                    return it.productQuantities
                }
            }
        }
        return null
    }

    /**
     * Does nothing when no warehouse is selected. The result comes back in onActivityResult with
     * REQUEST_CODE_ADD_FIRST_PRODUCT.
     */
    private fun addNewProduct() {
        viewModel.selectedWareHouse?.let {
            AddNewProductActivity.open(
                this,
                product = null,
                wareHouse = it,
                productTypeEnum = viewModel.getSelectedProductTypeEnum(),
                requestCode = REQUEST_CODE_ADD_FIRST_PRODUCT
            )
        }
    }

    /**
     * Passing null stops selection events from being forwarded.
     */
    fun setProductListener(productSelectListener: ProductSelectListener?) {
        this.productSelectListener = productSelectListener
    }

    private fun hideNoItemsFound() {
        binding.lytNoProducts.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    private fun showNoItemFound() {
        binding.lytNoProducts.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    /**
     * Resets paging so the new query starts again from the first page.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        paginationHelper?.resetState()
        loadProducts(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Logs a search event for every text change, not only on submit.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PRODUCT)
        paginationHelper?.resetState()
        loadProducts(newText)
        return true
    }

    /**
     * A refresh also clears the search, because loadProducts stores "" as currentQuery.
     */
    override fun onRefresh() {
        paginationHelper?.resetState()
        loadProducts("")
    }


    companion object {

        private const val SELECTED_CATEGORY = "selectedCategory"
        private const val REQUEST_CODE_UPDATE_PRODUCT = 12
        const val REQUEST_CODE_ADD_FIRST_PRODUCT = 1114

        @JvmStatic
        fun newInstance(selectedCategory: Category): ProductPageFragment {
            return ProductPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SELECTED_CATEGORY, selectedCategory)
                }
            }
        }
    }

    /**
     * Passes the event through to the outer listener, if one is set.
     */
    override fun onProductSelected(product: ArrayList<Product>) {
        productSelectListener?.onProductSelected(product)
    }

    override fun onSelectionChanged(selectedProducts: HashMap<String, Product>) {
        productSelectListener?.onSelectionChanged(selectedProducts)
    }

    override fun onViewProductDetail(selectedProduct: Product) {
        updateProduct(selectedProduct)
    }

    /**
     * Handles only the edit and delete menu types; any other choice, or a null one, does nothing.
     */
    override fun showProductOptions(selectedProduct: Product) {
        context?.let {
            BottomSheetHandler.showOptionsBottomSheet(
                it,
                null,
                MenuItemsProvider.getInstance(it).productOptions,
                -1,
                object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        when (optionMenu?.menuTypeEnum) {
                            MenuTypeEnum.MENU_TYPE_EDIT -> {
                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_UPDATE_PRODUCT)
                                updateProduct(selectedProduct)
                            }
                            MenuTypeEnum.MENU_TYPE_DELETE -> {
                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_DELETE_PRODUCT)
                                hideProduct(selectedProduct)
                            }
                            else -> {}
                        }
                    }
                }
            )
        }
    }

    /**
     * An updated product is located with indexOf, which depends on Product equality. If it was not
     * in the list, nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_UPDATE_PRODUCT && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("updatedProduct") as Product?)?.let { updatedProduct ->
                val currentIndex = selectedCategory.products?.indexOf(updatedProduct) ?: -1
                if (currentIndex >= 0) {
                    // A product whose category slug no longer matches this category's checked slug
                    // is removed. For example, a product moved from "drinks" to "snacks"
                    // disappears from the drinks page; otherwise its row is replaced in place.
                    if (!StringUtils.isEmptyId(selectedCategory.slug) &&
                        updatedProduct.categorySlug != selectedCategory.slug
                    ) {
                        selectedCategory.products?.removeAt(currentIndex)
                        productsAdapter?.notifyItemRemoved(currentIndex)
                    } else {
                        selectedCategory.products?.set(currentIndex, updatedProduct)
                        productsAdapter?.notifyItemChanged(currentIndex)
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_FIRST_PRODUCT) {
            // After a new product is added, paging restarts and the first page is reloaded with no
            // query.
            paginationHelper?.resetState()
            loadProducts("")
        }
    }


    /**
     * Deletes only after the user confirms the warning. The product is recorded as deleted and its
     * status is set to DELETED before the view model removes it.
     */
    private fun hideProduct(selectedProduct: Product) {
        CommonMethods.showWarningDialog(
            context,
            getString(R.string.by_deleting_this_product_only),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        viewModel.addToDeletedRecords(selectedProduct)
                        selectedProduct.statusId = EntityStatsEnum.DELETED.status
                        val app = activity?.application
                        // Without an application, the status change stays on the object but no
                        // removal runs.
                        if (app != null) {
                            viewModel.removeProduct(
                                selectedProduct = selectedProduct
                            ).observe(
                                viewLifecycleOwner
                            ) {
                                // The list is updated only after the removal LiveData emits, so
                                // the row stays visible until then.
                                viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_PRODUCT_DELETED)
                                DbActivityListener.newDbActivity(context, 2)
                                CommonMethods.showMessage(context, getString(R.string.msg_product_deleted_successfully))
                                val index = selectedCategory.products?.indexOf(selectedProduct) ?: -1
                                // Bounds check so a product that is no longer in the list causes
                                // no removal.
                                if (index >= 0 && index < (selectedCategory.products?.size ?: 0)) {
                                    selectedCategory.products?.removeAt(index)
                                    productsAdapter?.notifyItemRemoved(index)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * The edit result returns through onActivityResult with REQUEST_CODE_UPDATE_PRODUCT. Nothing
     * happens when no warehouse is selected.
     */
    private fun updateProduct(product: Product) {
        viewModel.selectedWareHouse?.let {
            AddNewProductActivity.open(
                this,
                product = product,
                wareHouse = it,
                productTypeEnum = viewModel.getSelectedProductTypeEnum(),
                requestCode = REQUEST_CODE_UPDATE_PRODUCT
            )
        }
    }

    /**
     * The host activity is checked first: a ProductListingActivity host always gets view-only
     * mode, whatever isSingleSelection says.
     */
    private fun getProductSelectionTypeEnum(): ProductSelectionEnum {
        return when {
            activity is ProductListingActivity -> {
                ProductSelectionEnum.SELECTION_TYPE_VIEW
            }
            viewModel.isSingleSelection -> ProductSelectionEnum.SELECTION_TYPE_SINGLE
            else -> ProductSelectionEnum.SELECTION_TYPE_MULTIPLE
        }
    }

}
