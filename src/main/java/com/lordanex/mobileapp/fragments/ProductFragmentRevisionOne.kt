/*
 * Shows the product catalogue as a tabbed pager, one page fragment per category, where the user
 * picks products and quantities for a cart. onCreate copies the launch arguments into
 * ProductViewModelRevisionOne and fills in a default warehouse. onViewCreated wires the controls
 * and starts a chain: quantity units load first, then categories, then a ProductPagerAdapter is
 * built over the view model's fragments and titles. Page fragments report selections back through
 * ProductSelectListener, and this fragment relays them to its host activity. Warehouse picks, new
 * products, filter or type changes and spreadsheet imports all end by rebuilding the pager through
 * loadAllCategoriesAndProducts.
 */
package com.lordanex.mobileapp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddNewProductActivity
import com.lordanex.mobileapp.activity.WareHouseActivity
import com.lordanex.mobileapp.adapter.ProductPagerAdapter
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.FragmentProductListRevisionOneBinding
import com.lordanex.mobileapp.dialog.GeneralOptionsBottomSheet
import com.lordanex.mobileapp.enums.FirebaseEventsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.interfaces.BottomSheetKeyValue
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnBottomSheetOptionSelected
import com.lordanex.mobileapp.interfaces.ProductSelectListener
import com.lordanex.mobileapp.interfaces.TransactionExportedCallback
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.ProductsImportExportUtils
import com.lordanex.mobileapp.utils.XlsHelper
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne
import java.io.File

/**
 * Implements ProductSelectListener itself, so the pager pages call this fragment and it passes
 * their selections on to the host activity's listener.
 */
class ProductFragmentRevisionOne :
    BaseSearchableFragment<ProductViewModelRevisionOne, FragmentProductListRevisionOneBinding>(),
    View.OnClickListener, ProductSelectListener, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Set in onAttach only when the host activity implements ProductSelectListener; while it is
     * null, selections and the done action reach no one.
     */
    private var productSelectListener: ProductSelectListener? = null
    /**
     * Activity-scoped, so warehouse and quantity unit data are shared with other fragments of the
     * same activity.
     */
    private val localDbViewModel: LocalDbViewModel by activityViewModels()
    override fun getLayoutRes(): Int {
        return R.layout.fragment_product_list_revision_one
    }

    override fun getViewModelClass(): Class<ProductViewModelRevisionOne> {
        return ProductViewModelRevisionOne::class.java
    }

    companion object {
        const val TAG = "ProductFragmentRevisionOne"
        const val PRODUCTS_FILTER = "products_filter"
        const val SELECTED_WAREHOUSE = "selected_warehouse"
        const val PRODUCT_TYPE_ENUM = "product_type_enum"
        const val IS_SINGLE_SELECTION = "is_single_selection"
        const val ALLOW_WAREHOUSE_CHANGE = "allow_warehouse_change"
        const val SHOWING_FOR_TRANSACTION = "showing_for_transaction_type"
        /**
         * Request codes that onActivityResult uses to tell the warehouse picker result apart from
         * the add-product result.
         */
        private const val REQUEST_CODE_ADD_NEW_PRODUCT = 11
        private const val REQUEST_CODE_SELECT_WAREHOUSE = 13

        /**
         * Packs every launch option into the arguments bundle so they survive re-creation;
         * onCreate reads them back under the same keys.
         */
        @JvmStatic
        fun newInstance(
            isSingleSelection: Boolean,
            productFiltersEnum: ProductFiltersEnum,
            wareHouse: WareHouse?,
            allowWarehouseChange: Boolean,
            productType: ProductTypeEnum?,
            openingForTransactionType: Int
        ): ProductFragmentRevisionOne {
            val fragment = ProductFragmentRevisionOne()
            val args = Bundle()
            args.putSerializable(PRODUCTS_FILTER, productFiltersEnum)
            args.putSerializable(SELECTED_WAREHOUSE, wareHouse)
            args.putSerializable(PRODUCT_TYPE_ENUM, productType)
            args.putBoolean(IS_SINGLE_SELECTION, isSingleSelection)
            args.putBoolean(ALLOW_WAREHOUSE_CHANGE, allowWarehouseChange)
            args.putInt(SHOWING_FOR_TRANSACTION, openingForTransactionType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is applied only when its key is present, so a fragment built without
        // newInstance keeps the view model's own defaults.
        arguments?.let {
            if (it.containsKey(IS_SINGLE_SELECTION)) {
                viewModel.isSingleSelection =  it.getBoolean(IS_SINGLE_SELECTION, false)
            }
            if (it.containsKey(PRODUCTS_FILTER)) {
                viewModel.selectedProductFilter = it.getSerializable(PRODUCTS_FILTER) as ProductFiltersEnum
            }
            if (it.containsKey(SELECTED_WAREHOUSE)) {
                // newInstance always stores this key, even for a null warehouse, so a null can be
                // written here and the fallback below then takes over.
                viewModel.selectedWareHouse = it.getSerializable(SELECTED_WAREHOUSE) as WareHouse?
            }
            if (it.containsKey(PRODUCT_TYPE_ENUM)) {
                viewModel.setSelectedProductType(it.getSerializable(PRODUCT_TYPE_ENUM) as ProductTypeEnum?)
            }
            if (it.containsKey(ALLOW_WAREHOUSE_CHANGE)) {
                viewModel.setAllowWarehouseChange(it.getBoolean(ALLOW_WAREHOUSE_CHANGE, true))
            }
            if (it.containsKey(SHOWING_FOR_TRANSACTION)) {
                // The purchase-order type is only the fallback of getInt, used if the stored value
                // is not an int.
                viewModel.setShowingForTrType(it.getInt(SHOWING_FOR_TRANSACTION, TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type))
            }
        }
        // With no warehouse given, the activity view model supplies an initial one; the observer
        // only stores it in the view model and does not refresh the warehouse label itself.
        if (viewModel.selectedWareHouse == null) {
            localDbViewModel.initSelectedWareHouse(null)
                .observe(this@ProductFragmentRevisionOne) { wareHouse: WareHouse? -> viewModel.selectedWareHouse = wareHouse }
        }
        // Transaction settings win over the ALLOW_WAREHOUSE_CHANGE argument: with multiple
        // warehouses disabled, changing warehouse is always turned off.
        if (!viewModel.transactionTypeSettings.isMultipleWarehouseEnabled) {
            viewModel.setAllowWarehouseChange(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productTypeEnum = viewModel.getSelectedProductTypeEnum()
        binding.btnAddNew.setOnClickListener(this)
        binding.fabDone.setOnClickListener(this)
        binding.lytChangeProductFilter.setOnClickListener(this)
        binding.lytChangeWareHouse.setOnClickListener(this)
        binding.productTypeChangeListener = this
        // Recipes and services cannot be picked in a purchase flow, so their type buttons are
        // hidden there.
        binding.rbRecipe.visibility = if (viewModel.isShowingForPurchaseTransaction()) View.GONE  else View.VISIBLE
        binding.rbServices.visibility = if (viewModel.isShowingForPurchaseTransaction()) View.GONE  else View.VISIBLE
        binding.lytChangeWareHouse.visibility = if (viewModel.isAllowedWarehouseChange()) View.VISIBLE  else View.GONE

        // Fills the filter and warehouse labels, then starts the unit, category and pager load
        // chain.
        setSelectedProductFilter()
        loadQuantityUnitsAndProducts()
    }

    /**
     * Units are loaded before categories so that products can resolve their units; each new
     * emission of the units LiveData runs the category load again.
     */
    private fun loadQuantityUnitsAndProducts() {
        if (view == null || !isAdded) return
        localDbViewModel.getAllQuantityUnits().observe(viewLifecycleOwner) {quantityUnits ->
            viewModel.setQuantityUnits(quantityUnits)
            loadAllCategoriesAndProducts()
        }
    }

    /**
     * Public entry for the host to refresh stock figures; it reruns the whole unit and category
     * chain.
     */
    fun reloadProductQuantities() {
        loadQuantityUnitsAndProducts()
    }


    /**
     * Every category emission builds a new adapter over the view model's current fragments and
     * titles, and registers this fragment again as a page change listener.
     */
    internal fun loadAllCategoriesAndProducts() {
        if (view == null) return
        viewModel.loadCategories().observe(viewLifecycleOwner) { itCategories ->
            viewModel.setCategories(itCategories as ArrayList<Category>)
            val adapter = ProductPagerAdapter(
                childFragmentManager,
                viewModel.fragments,
                viewModel.pageTitles,
                this@ProductFragmentRevisionOne
            )
            binding.viewpager.adapter = adapter
            binding.viewpagertab.setViewPager(binding.viewpager)
            binding.viewpager.addOnPageChangeListener(this)
        }
    }

    internal fun setSelectedProductFilter() {
        // Without a context the label is set to null.
        binding.tvSelectedProductFilter.text =
            context?.let { viewModel.selectedProductFilter.getTitle(it) }
        updateSelectedWareHouseText()
    }

    private fun updateSelectedWareHouseText() {
        binding.tvSelectedWarehouse.text = viewModel.selectedWareHouse?.title
    }

    override fun getMenuRes(): Int {
        return R.menu.products_option_menu
    }

    override fun addNewRecord() {
        addNewProduct()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // The range check keeps the query from indexing into the fragment list before the pager is
        // filled or when it is empty.
        if (binding.viewpager.currentItem >= 0 && binding.viewpager.currentItem < viewModel.fragments.size)
            viewModel.fragments[binding.viewpager.currentItem].onQueryTextSubmit(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Logs an analytics event on every keystroke, not once per search.
        viewModel.logActionEvent(FirebaseEventsEnum.ACTION_EVENT_SEARCH_PRODUCT)
        if (binding.viewpager.currentItem >= 0 && binding.viewpager.currentItem < viewModel.fragments.size)
            viewModel.fragments[binding.viewpager.currentItem].onQueryTextChange(newText)
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddNew -> addNewProduct()
            R.id.btnAddNewProduct -> addNewProduct()
            R.id.fabDone -> onDoneSelected()
            R.id.lytChangeProductFilter -> showProductFilterOptions()
            R.id.lytChangeWareHouse -> selectWareHouse()
        }
    }

    private fun showProductFilterOptions() {
        // Options are offered in ProductFiltersEnum declaration order, so a position from the
        // sheet maps straight back to the enum value at that index.
        val options = java.util.ArrayList<BottomSheetKeyValue>()
        for (filter in ProductFiltersEnum.values()) {
            options.add(filter)
        }
        context?.let {
            GeneralOptionsBottomSheet(it,getString(R.string.show_products), options, 0, object : OnBottomSheetOptionSelected() {
                override fun onItemSelected(position: Int) {
                    if (position >= 0 && position < options.size) {
                        val selectedOption = options.get(position)
                        // A new filter changes which products the pages show, so the label is
                        // refreshed and the pager rebuilt.
                        viewModel.selectedProductFilter = selectedOption as ProductFiltersEnum
                        setSelectedProductFilter()
                        loadAllCategoriesAndProducts()
                    }
                }
            }).show()
        }
    }

    private fun selectWareHouse() {
        WareHouseActivity.open(this, REQUEST_CODE_SELECT_WAREHOUSE, false)
    }

    /**
     * Only products with a cart quantity above zero are passed on; if none qualify, an empty list
     * is still sent to the listener.
     */
    private fun onDoneSelected() {
        val selectedProducts = java.util.ArrayList<Product>()
        for (product in viewModel.selectedProducts.values) {
            if (product.selectedQuantityInCart > 0 ){
                selectedProducts.add(product)
            }
        }
        productSelectListener?.onProductSelected(selectedProducts)
    }

    private fun addNewProduct() {
        closeSearchView()
        // With no selected warehouse nothing opens, since a new product needs a warehouse.
        viewModel.selectedWareHouse?.let {
            AddNewProductActivity.open(this,null, it, viewModel.getSelectedProductTypeEnum(), REQUEST_CODE_ADD_NEW_PRODUCT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (requestCode == REQUEST_CODE_SELECT_WAREHOUSE && resultCode == Activity.RESULT_OK) -> {
                // The picked warehouse comes back under the "extraWarehouse" extra and replaces
                // the current one before the label and pages are refreshed.
                viewModel.selectedWareHouse = data?.getSerializableExtra("extraWarehouse") as WareHouse
                updateSelectedWareHouseText()
                loadAllCategoriesAndProducts()
            }
            (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_NEW_PRODUCT) -> loadAllCategoriesAndProducts()
        }
    }

    override fun onItemSelected(optionMenu: OptionMenu?) {
        // Export takes every product from the view model, skips the export when the list is null
        // or empty, and shares the file that the async export hands back.
        if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_EXPORT_PRODUCTS) {
            context?.let {
                viewModel.getAllProducts().observe(viewLifecycleOwner) { products ->
                    if (products == null || products.isEmpty()) return@observe
                    ProductsImportExportUtils.exportAsync(
                        it, products as java.util.ArrayList<Product>,
                        object : TransactionExportedCallback {
                            override fun onTransactionsExported(file: File?) {
                                CommonMethods.shareFile(activity, file)
                            }
                        }
                    )
                }
            }
        }

        else if (optionMenu?.menuTypeEnum == MenuTypeEnum.MENU_TYPE_IMPORT_PRODUCTS) {
            pickXlsSheet()
        }
    }

    /**
     * Offers import and export as two menu options; the choice comes back through onItemSelected.
     */
    override fun importExportFromSheet() {
        val options = arrayListOf<OptionMenu>()
        options.add(OptionMenu(getString(R.string.import_products), MenuTypeEnum.MENU_TYPE_IMPORT_PRODUCTS))
        options.add(OptionMenu(getString(R.string.export_products), MenuTypeEnum.MENU_TYPE_EXPORT_PRODUCTS))
        showImportExportOptions(options)
    }

    /**
     * Reads and parses the sheet on the calling thread, then asks for confirmation before anything
     * is saved; declining or finding no products leaves the database unchanged.
     */
    override fun importRecordsFromSheet(xlsSheet: File) {
        context?.let {
            val sheet = XlsHelper.readXlsSheet(xlsSheet)
            val products = ProductsImportExportUtils.importFromSheet(
                it, sheet
            )
            if (products.size > 0) {
                CommonMethods.showMessageDialog(
                    it,
                    String.format(
                        getString(R.string.n_products_found_in_sheet_do_you_want_to_save_them_in_db),
                        products.size
                    ),
                    getString(R.string.yes), getString(R.string.no),
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                // The user's chosen base unit is the fallback for imported
                                // products whose unit slugs match no known unit; the pages reload
                                // after the save completes.
                                localDbViewModel.getUserSelectedBaseUnit().observe(viewLifecycleOwner) { quantityUnit ->
                                    setQuantityUnitsWithProduct(products, quantityUnit)
                                    viewModel.saveProductsInDatabase(products)
                                        .observe(viewLifecycleOwner) { isSaved ->
                                            loadAllCategoriesAndProducts()
                                        }
                                }
                            }
                        }
                    })
            } else {
                CommonMethods.showMessage(it, getString(R.string.unable_to_load_products_from_sheet))
            }
        }
    }

    // Resolves each imported product's unit slugs, falling back to the given default unit
    private fun setQuantityUnitsWithProduct(products: java.util.ArrayList<Product>, defaultQuantityUnit: QuantityUnit?) {
        // A null or empty slug leaves that unit untouched; a slug that matches no loaded unit gets
        // the default unit, which may itself be null.
        products.forEach { product ->
            product.baseUnitSlug?.let {
                if (it.isNotEmpty()) {
                    product.baseUnit = viewModel.findQuantityBySlug(it) ?: defaultQuantityUnit
                }
            }
            product.minimumQuantityUnitSlug?.let {
                if (it.isNotEmpty()) {
                    product.minimumQuantityUnit = viewModel.findQuantityBySlug(it) ?: defaultQuantityUnit
                }
            }
            product.openingQuantityUnitSlug?.let {
                if (it.isNotEmpty()) {
                    product.openingQuantityUnit = viewModel.findQuantityBySlug(it) ?: defaultQuantityUnit
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Switching tabs closes the search view so a query typed on one page is not left showing on
     * another.
     */
    override fun onPageSelected(position: Int) {
        closeSearchView()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onAttach(context: Context) {
        // The listener is taken from the context before super.onAttach runs.
        if (context is ProductSelectListener) {
            this.productSelectListener = context
        }
        super.onAttach(context)
    }

    /**
     * Relays a page's selection to the host activity unchanged.
     */
    override fun onProductSelected(product: java.util.ArrayList<Product>) {
        productSelectListener?.onProductSelected(product)
    }

    override fun onViewProductDetail(selectedProduct: Product) {
    }

    override fun showProductOptions(item: Product) {
    }

    /**
     * Recomputes the done button from the selection map sent by the pages after each change.
     */
    override fun onSelectionChanged(selectedProducts: HashMap<String, Product>) {
        // An empty selection hides the done button in both selection modes.
        if (selectedProducts.size == 0) {
            binding.fabDone.visibility = View.GONE
            return
        }
        else if (viewModel.isSingleSelection == true) {
            return
        }
        binding.fabDone.visibility = View.VISIBLE
        var qtyInCart = 0
        // The button shows the total cart quantity over all selected products, e.g. quantities 2
        // and 3 give "5".
        selectedProducts.entries.forEach { qtyInCart += it.value.selectedQuantityInCart }
        binding.fabDone.text = qtyInCart.toString()
        binding.fabDone.extend()
    }

    fun hasSelectedProductsInCart(): Boolean {
        return viewModel.hasSelectedProductsInCart()
    }

    /**
     * Each product type button sets the type in the view model, and the pager is rebuilt to show
     * products of that type.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbProduct -> viewModel.setSelectedProductType(ProductTypeEnum.TYPE_FINE_PRODUCT)
            R.id.rbServices -> viewModel.setSelectedProductType(ProductTypeEnum.TYPE_SERVICES)
            R.id.rbRecipe -> viewModel.setSelectedProductType(ProductTypeEnum.TYPE_RECIPE)
        }
        loadAllCategoriesAndProducts()
    }
}
