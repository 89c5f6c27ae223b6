/*
 * Provides the screen for adding a new product, service or recipe, or for editing one passed in
 * through the launching intent, inside a chosen warehouse. onCreate loads the intent extras into
 * the view model and binds the product to the layout. It also wires each field to its picker or
 * edit rule and hosts the media fragment, plus the ingredients fragment for recipes. Picker
 * results come back through onActivityResult and are written onto viewModel.selectedProduct, the
 * one object every method here reads and mutates. On save, readProductInput copies the form into
 * that product, converting quantities into the base unit, and saveOrUpdateProduct validates it,
 * persists it and chains the ingredient and media saves before finishing with a result.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.lordanex.mobileapp.BarCodeScanable
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityAddNewProductBinding
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.fragments.RecipeIngredientsFragment
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnBaseUnitSelected
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.CommonMethods.showMessage
import com.lordanex.mobileapp.utils.CommonMethods.showWarningDialog
import com.lordanex.mobileapp.utils.ConversionUtils.convertFromBaseUnitTo
import com.lordanex.mobileapp.utils.ConversionUtils.convertToBaseUnit
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.DbActivityListener.newDbActivity
import com.lordanex.mobileapp.utils.MediaUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberFormatter.handleBigDecimalQuantityStr
import com.lordanex.mobileapp.utils.NumberParser.toDouble
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.PhotoLoadingUtils.loadImage
import com.lordanex.mobileapp.view_model.AddProductViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AddNewProductActivity : Hilt_AddNewProductActivity<AddProductViewModel, ActivityAddNewProductBinding>(),
    View.OnClickListener, OnBaseUnitSelected, BarCodeScanable {
    /**
     * Set once in onCreate from whether the intent carries PUT_EXTRA_PRODUCT. It decides the
     * permission checked, the title, which field feeds the average purchase price, where current
     * quantity comes from, and whether save adds or updates.
     */
    private var isUpdatingProduct = false
    /**
     * Looked up by id in onCreate; onFileSaved loads each newly picked image into it.
     */
    private var ivPhotoR: ImageView? = null
    private var mediaFragment: EntityMediaFragment? = null
    /**
     * Created only for recipes. For other types it stays null, so saveIngredients returns null and
     * the save chain goes straight to the media step.
     */
    private var recipeIngredientsFragment: RecipeIngredientsFragment? = null
    /**
     * Path reported by onFileSaved. While it is empty, readProductInput leaves the product's
     * existing thumbnail as it is.
     */
    private var imageUri = ""

    override fun getLayoutRes(): Int =
        R.layout.activity_add_new_product
    override fun getViewModelClass(): Class<AddProductViewModel> =
        AddProductViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> =
        LocalDbViewModel::class.java
    /**
     * Initialized as a property, so the launcher is registered while the activity is constructed,
     * before onCreate runs.
     */
    override var barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForResult(this)

    /**
     * Only a successful scan writes into the barcode field; any other outcome keeps the text
     * already there.
     */
    override fun barcodeResult(success: Boolean, barcode: String?) {
        if (success) {
            binding.etBarCode.setText(barcode)
        }
    }

    /**
     * Order matters here: the warehouse and product must be in the view model before they are
     * bound and before the media fragment is built, because that fragment receives
     * selectedProduct.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setTransactionSettings(viewModel.transactionTypeSettings)
        binding.setNumberFormatter(NumberFormatter)
        ivPhotoR = findViewById(R.id.ivPhoto)
        // Both open() overloads always put this extra, so the cast expects a warehouse to be
        // present.
        viewModel.selectedWarehouse = intent.getSerializableExtra(SELECTED_WAREHOUSE) as WareHouse

        viewModel.selectedProductType = intent.getSerializableExtra(PRODUCT_TYPE_ENUM) as ProductTypeEnum?
        binding.selectedWareHouse = viewModel.selectedWarehouse
        if (intent.hasExtra(PUT_EXTRA_PRODUCT)) {
            viewModel.selectedProduct = intent.getSerializableExtra(PUT_EXTRA_PRODUCT) as Product
            this.isUpdatingProduct = true
            // Loads this product's quantities for the selected warehouse asynchronously, then
            // rebinds the form when they arrive.
            updateProductQuantitiesOnSelectedProduct()
        } else {
            this.isUpdatingProduct = false
            // Add mode starts from an empty Product that the form fills in on save.
            viewModel.selectedProduct = Product()
        }
        if (isUpdatingProduct){
            // The average-price field is only shown in edit mode, and only for a fine product when
            // products are enabled in the transaction settings; in add mode its visibility stays
            // at the layout default.
            binding.layoutEtAvgPrice.visibility = if(viewModel.transactionTypeSettings.isProductsEnabled && viewModel.selectedProduct.typeId == ProductTypeEnum.TYPE_FINE_PRODUCT.value) View.VISIBLE else View.GONE
            // Fills the unit and quantity fields from stored slugs via asynchronous lookups, so
            // the values appear after this line returns.
            setPreviousData(viewModel.selectedProduct)
        }
        binding.product = viewModel.selectedProduct
        binding.etCurrentQuantityUnit.setOnClickListener { view: View? -> selectCurrentQuantityUnit() }
        binding.etOpeningQuantityUnit.setOnClickListener { view: View? -> selectOpeningQuantityUunit() }
        binding.etCategory.setOnClickListener { view: View? -> selectProductCategory() }
        binding.etQuentity.setOnClickListener {editCurrentQuantity()}
        binding.etAvgPrice.setOnClickListener { editAvgPurchasePrice() }
        binding.etOpeningQuantity.setOnClickListener { editOpeningQuantity() }
        binding.etOpeningQuanityPrice.setOnClickListener { editOpeningQuantityPrice() }
        binding.etMinQuantityUnit.setOnClickListener { selectMinimumQuantityUnit() }
        binding.etWareHouse.setOnClickListener { v: View? -> selectedWareHouse() }
        binding.etExpiry.setOnClickListener{selectExpiry()}
        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.productTypeEnum = viewModel.selectedProductTypeEnum
        binding.ivScanner.setOnClickListener { scanBarcode(this) }
        // The base-unit picker is opened with the current base slug and a true flag; the other
        // unit pickers pass false.
        binding.etBaseUnit.setOnClickListener { v: View? ->
            QuantityUnitsActivity.open(this, REQUEST_CODE_BASE_QUANTITY_UNIT, viewModel.selectedProduct.baseUnitSlug, true)
        }

        //Check for app permissions (products)
        val permission = if(isUpdatingProduct) PermissionEnum.PERMISSION_PRODUCTS_EDIT else PermissionEnum.PERMISSION_PRODUCTS_ADD_NEW
        // Edit mode needs the edit permission and add mode the add permission. On denial the
        // screen shows a message, returns RESULT_CANCELED and closes.
        PermissionHelper.checkForPermission(this, permission, false, object : GeneralCallbackListener{
            override fun onOperationResponse(successListener: Boolean) {
                if(!successListener){
                    CommonMethods.showMessage(this@AddNewProductActivity, getString(R.string.you_dont_have_permission_for_this_action))
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        })

        // Only for new products: the base unit the user last picked is observed and applied, which
        // also fills the current, minimum and opening unit fields.
        if (!isUpdatingProduct) localDbViewModel?.userSelectedBaseUnit?.observe(this) { baseUnit: QuantityUnit? ->
            onBaseUnitSelected(baseUnit)
        }

        /**
         * Product and recipes images/files fragment
         */
        mediaFragment = EntityMediaFragment.newInstance(
            viewModel.selectedProduct as BaseEntity, true,
            getString(R.string.additional_media), null
        )
        // The media fragment is always created, so saveMediaInfo has a target during the save
        // chain.
        mediaFragment?.let { pushFragment(it,R.id.mediaFragmentHolder) }
        if(viewModel.selectedProductTypeEnum == ProductTypeEnum.TYPE_RECIPE){
            recipeIngredientsFragment = RecipeIngredientsFragment.newInstance(
                viewModel.selectedProduct.slug
            )
            recipeIngredientsFragment?.let { pushFragment(it,R.id.recipeIngradientsFragmentHolder) }
        }
    }

    /**
     * The picker starts at the date already shown in the field, parsed as "dd MMM yy". It falls
     * back to the current time when the field is empty or the text can't be parsed.
     */
    private fun selectExpiry() {
        val dbDate = binding.etExpiry.text.toString()
        var time = System.currentTimeMillis()
        if(!TextUtils.isEmpty(dbDate)){
            val date = DateTimeUtils.convertStringTODate(dbDate, "dd MMM yy")
            time = date?.time ?: System.currentTimeMillis()
        }

        DateTimeUtils.pickDateAndTime(this, time, object : OnDateTimeSetListener {
            override fun onDateSelected(selectedTimeInLong: Long) {
                // The product stores epoch milliseconds as a string; the field shows the readable
                // form.
                viewModel.selectedProduct.expiryDate = selectedTimeInLong.toString()
                binding.etExpiry.setText(DateTimeUtils.toReadableDate(viewModel.selectedProduct.expiryDate))
            }
        })
    }

    /**
     * Only the photo frame and save button are routed here; every other field has its own lambda
     * set in onCreate.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            // A null result from allPermissionsGranted is treated as everything granted, so the
            // photo options open; anything else triggers the permission request first.
            R.id.flUpdatePhoto -> if (allPermissionsGranted() == null) {
                showPhotoOptions()
            } else {
                askForStorageAndCameraPermission()
            }
            R.id.btnSave -> readProductInput()
        }
    }

    /**
     * Copies form text onto selectedProduct. Blank numeric fields are skipped, so in edit mode
     * clearing a price keeps the stored value instead of zeroing it.
     */
    private fun readProductInput() {
        // A missing product type is saved as a fine product.
        viewModel.selectedProduct.typeId = if (viewModel.selectedProductTypeEnum != null) viewModel.selectedProductTypeEnum!!.value else ProductTypeEnum.TYPE_FINE_PRODUCT.value
        viewModel.selectedProduct.description = binding.etDescription.text.toString()
        viewModel.selectedProduct.title = binding.etProductTitle.text.toString()
        viewModel.selectedProduct.digitalId = binding.etBarCode.text.toString()
        if (!TextUtils.isEmpty(binding.etProductPrice.text.toString())) {
            viewModel.selectedProduct.retailPrice = toDouble(binding.etProductPrice.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etPurchasePrice.text.toString())) {
            viewModel.selectedProduct.purchasePrice = toDouble(binding.etPurchasePrice.text.toString())
        }
        // Average purchase price comes from the opening-quantity price when adding, and from the
        // average-price field when editing; exactly one of these two branches can run.
        if (!isUpdatingProduct && !TextUtils.isEmpty(binding.etOpeningQuanityPrice.text.toString())) {
            viewModel.selectedProduct.averagePurchasePrice = toDouble(binding.etOpeningQuanityPrice.text.toString())
        }
        if (isUpdatingProduct && !TextUtils.isEmpty(binding.etAvgPrice.text.toString())) {
            viewModel.selectedProduct.averagePurchasePrice = toDouble(binding.etAvgPrice.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etWholeSalePrice.text.toString())) {
            viewModel.selectedProduct.wholeSalePrice = toDouble(binding.etWholeSalePrice.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etDiscountPercent.text.toString())) {
            viewModel.selectedProduct.discountPercentage = toDouble(binding.etDiscountPercent.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etTaxPercent.text.toString())) {
            viewModel.selectedProduct.taxPercentage = toDouble(binding.etTaxPercent.text.toString())
        }
        // A new photo is copied via MediaUtils, and its returned path becomes the thumbnail.
        if (!TextUtils.isEmpty(imageUri)) {
            viewModel.selectedProduct.thumbnail = MediaUtils.saveImageToSdCard(this, imageUri)
        }
        if (!TextUtils.isEmpty(binding.etOpeningQuanityPrice.text.toString())) {
            viewModel.selectedProduct.openingQuantityPurchasePrice = toDouble(binding.etOpeningQuanityPrice.text.toString())
        }
        if (viewModel.selectedProduct.baseUnit != null) {
            viewModel.selectedProduct.baseUnitSlug = viewModel.selectedProduct.baseUnit?.slug!!
        }
        if (viewModel.selectedProduct.minimumQuantityUnit != null) {
            viewModel.selectedProduct.minimumQuantityUnitSlug = viewModel.selectedProduct.minimumQuantityUnit!!.slug!!
        }
        if (viewModel.selectedProduct.currentQuantityUnit != null) {
            viewModel.selectedProduct.defaultUnitSlug = viewModel.selectedProduct.currentQuantityUnit!!.slug
        }
        // With no opening unit chosen, the slug is stored as "0".
        viewModel.selectedProduct.openingQuantityUnitSlug = viewModel.selectedProduct.openingQuantityUnit?.slug ?: "0"

        // Reuses the quantities already loaded for the product, or starts fresh for a new one, and
        // always ties them to the currently selected warehouse.
        val productQuantities = viewModel.selectedProduct.productQuantities ?: ProductQuantities()
        productQuantities.wareHouseSlug = viewModel.selectedWarehouse.slug

        // Quantities are stored in the base unit. In edit mode current quantity comes from the
        // quantity field in its chosen unit. In add mode it is taken from the opening quantity, so
        // a new product starts with current equal to opening: entering 5 stores
        // convertToBaseUnit(openingUnit, 5) in both.
        if (!TextUtils.isEmpty(binding.etQuentity.text.toString()) && isUpdatingProduct) {
            productQuantities.currentQuantity = convertToBaseUnit(viewModel.selectedProduct.currentQuantityUnit,toDouble(binding.etQuentity.text.toString()))
        } else if (!TextUtils.isEmpty(binding.etOpeningQuantity.text.toString()) && !isUpdatingProduct) {
            productQuantities.currentQuantity = convertToBaseUnit(viewModel.selectedProduct.openingQuantityUnit,toDouble(binding.etOpeningQuantity.text.toString()))
        }

        // Opening and minimum quantities are written in both modes, each converted from its own
        // selected unit.
        if (!TextUtils.isEmpty(binding.etOpeningQuantity.text.toString())) {
            productQuantities.openingQuantity = convertToBaseUnit(viewModel.selectedProduct.openingQuantityUnit,toDouble(binding.etOpeningQuantity.text.toString()))
        }
        if (!TextUtils.isEmpty(binding.etMinQuantity.text.toString())) {
            productQuantities.minimumQuantity = convertToBaseUnit(viewModel.selectedProduct.minimumQuantityUnit,toDouble(binding.etMinQuantity.text.toString()))
        }
        viewModel.selectedProduct.productQuantities = productQuantities

        //Services have no purchase cost; the other prices follow the retail price
        if (viewModel.selectedProductTypeEnum == ProductTypeEnum.TYPE_SERVICES) {
            viewModel.selectedProduct.purchasePrice = 0.0
            viewModel.selectedProduct.averagePurchasePrice = 0.0
            viewModel.selectedProduct.wholeSalePrice = toDouble(binding.etProductPrice.text.toString())
            viewModel.selectedProduct.retailPrice = toDouble(binding.etProductPrice.text.toString())
            viewModel.selectedProduct.openingQuantityPurchasePrice = toDouble(binding.etProductPrice.text.toString())
        }
        saveOrUpdateProduct()
    }

    /**
     * Validation failure returns without saving; validInput has already shown the message. On
     * success, the add or update LiveData yields the saved slug. That slug is written back and the
     * media is queued for upload. Then the recipe ingredients are saved if any, then the media
     * info, and only after that does the success handler close the screen.
     */
    private fun saveOrUpdateProduct() {
        if (validInput(viewModel.selectedProduct)) {
            if (isUpdatingProduct) {
                viewModel.updateProduct().observe(this) {s ->
                    viewModel.selectedProduct.slug = s
                    localDbViewModel?.addMediaToUpload(viewModel.selectedProduct as BaseEntity, s)
                    // observe returns Unit when saveIngredients gives a LiveData, so the elvis
                    // branch only runs when it returns null. That happens for non-recipes or a
                    // null slug, and the chain then goes straight to saving media info.
                    saveIngredients(s)?.observe(this){
                        saveMediaInfo()?.observe(this){
                            onUpdateProductSuccess()
                        }
                    }?:saveMediaInfo()?.observe(this){
                        onUpdateProductSuccess()
                    }
                }
            } else {
                viewModel.addNewProduct().observe(this) {s ->
                    viewModel.selectedProduct.slug = s
                    localDbViewModel?.addMediaToUpload(viewModel.selectedProduct as BaseEntity, s)
                    saveIngredients(s)?.observe(this){
                        saveMediaInfo()?.observe(this){
                            onProductSaveSuccess()
                        }
                    }?:saveMediaInfo()?.observe(this){
                        onProductSaveSuccess()
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no slug or no ingredients fragment, which signals the caller to
     * skip this step.
     */
    private fun saveIngredients(entitySlug: String?): LiveData<NetworkResponse<String>>? {
        if(entitySlug != null) return recipeIngredientsFragment?.saveRecipeIngredients(entitySlug)
        return null
    }

    /**
     * Only TYPE_FINE_PRODUCT gets the product wording; every other type value gets the service
     * wording. The caller sees RESULT_OK with no data.
     */
    private fun onProductSaveSuccess() {
        newDbActivity(this, 3)
        showMessage(this, getString(if( viewModel.selectedProductTypeEnum == ProductTypeEnum.TYPE_FINE_PRODUCT) R.string.msg_new_product_added_successfully else R.string.msg_new_service_added_successfully))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Unlike the add path, the updated product is returned to the caller under UPDATED_PRODUCT so
     * it can refresh its copy.
     */
    private fun onUpdateProductSuccess() {
        newDbActivity(this, 2)
        showMessage(this, getString( if( viewModel.selectedProductTypeEnum == ProductTypeEnum.TYPE_FINE_PRODUCT) R.string.msg_new_product_updated_successfully else R.string.msg_new_service_updated_successfully))
        val returnIntent = Intent()
        returnIntent.putExtra(UPDATED_PRODUCT, viewModel.selectedProduct as Serializable)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Returns null only when no media fragment exists, and the save chain then has no step to call
     * the success handler.
     */
    private fun saveMediaInfo(): LiveData<NetworkResponse<Boolean>>? {
        return if(mediaFragment!=null){
            mediaFragment!!.saveMediaInfo(viewModel.selectedProduct as BaseEntity)

         }else{
             null
         }
    }

    /**
     * The title is checked first, so even a service fails without one. After that, services pass
     * without a base unit and every other type needs baseUnitSlug, which onBaseUnitSelected sets.
     */
    private fun validInput(product: Product): Boolean {
        if (TextUtils.isEmpty(product.title)) {
            showMessage(this, getString(R.string.please_enter_product_title))
            return false
        } else if ((viewModel.selectedProductTypeEnum != null && viewModel.selectedProductTypeEnum!!.value == ProductTypeEnum.TYPE_SERVICES.value) || !TextUtils.isEmpty(product.baseUnitSlug)) {
            return true
        } else {
            showMessage(this, getString(R.string.please_select_base_unit_first))
            return false
        }
    }

    /**
     * Edit mode has distinct titles only for services and recipes; any other type falls through to
     * the add titles below.
     */
    override fun getTitleStr(): String {
        if (isUpdatingProduct) {
            if (viewModel.selectedProductTypeEnum === ProductTypeEnum.TYPE_SERVICES) {
                return getString(R.string.update_service)
            }else if (viewModel.selectedProductTypeEnum === ProductTypeEnum.TYPE_RECIPE) {
                return getString(R.string.update_recipe)
            }
        }
        return if (viewModel.selectedProductTypeEnum === ProductTypeEnum.TYPE_SERVICES) {
            getString(R.string.add_new_service)
        }else if (viewModel.selectedProductTypeEnum === ProductTypeEnum.TYPE_RECIPE) {
            getString(R.string.title_add_new_recipe)
        } else {
            getString(R.string.title_add_new_product)
        }
    }

    private fun selectProductCategory() {
        CategoryActivity.open(this, CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS, REQUEST_CODE_SELECT_CATEGORY)
    }

    /**
     * If the field is already focusable it is left alone. Otherwise tapping only shows a warning,
     * and nothing here makes current quantity editable.
     */
    private fun editCurrentQuantity() {
        if (binding.etQuentity.isFocusable) {
            return
        }
        showWarningDialog(this, getString(R.string.warning), getString(R.string.you_should_not_update_quantity_directly), getString(R.string.ok), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {}
        })
    }

    /**
     * After confirmation the field is unlocked only when the isServerAvailable resource is false;
     * otherwise it stays read-only.
     */
    private fun editAvgPurchasePrice() {
        if (binding.etAvgPrice.isFocusable) {
            return
        }
        showWarningDialog(this, getString(R.string.warning), getString(R.string.avg_purchase_price_is_automatic_any_change_in_avg_purchase_price_will_disturb_your_profit_loss_and_balance_sheet), getString(R.string.ok), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if (successListener) {
                    if (!resources.getBoolean(R.bool.isServerAvailable)) {
                        binding.etAvgPrice.isFocusableInTouchMode = true
                        binding.etAvgPrice.isFocusable = true
                        binding.etAvgPrice.requestFocus()
                    }
                }
            }
        })
    }

    /**
     * New products can enter opening quantity freely. In edit mode a tap on the locked field only
     * shows a balance-sheet warning and never unlocks it.
     */
    private fun editOpeningQuantity() {
        if (!isUpdatingProduct) {
            binding.etOpeningQuantity.isFocusableInTouchMode = true
            binding.etOpeningQuantity.isFocusable = true
            binding.etOpeningQuantity.requestFocus()
            return
        }
        if (binding.etOpeningQuantity.isFocusable) {
            return
        }
        showWarningDialog(this, getString(R.string.warning), getString(R.string.it_will_not_effect_your_current_quantity_but_it_will_directly_impact_in_balance_sheet), getString(R.string.ok), object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {}
        })
    }

    /**
     * Same rule as editOpeningQuantity, applied to the opening-quantity price.
     */
    private fun editOpeningQuantityPrice() {
        if (!isUpdatingProduct) {
            binding.etOpeningQuanityPrice.isFocusableInTouchMode = true
            binding.etOpeningQuanityPrice.isFocusable = true
            binding.etOpeningQuanityPrice.requestFocus()
            return
        }
        if (binding.etOpeningQuanityPrice.isFocusable) {
            return
        }
        showWarningDialog(this, getString(R.string.warning), getString(R.string.it_will_not_effect_your_current_quantity_but_it_will_directly_impact_in_balance_sheet), getString(R.string.ok), object : GeneralCallbackListener{
            override fun onOperationResponse(successListener: Boolean) {}
        })
    }

    /**
     * Each of the three unit pickers needs a base unit first, and passes the base slug so units
     * can be offered relative to it.
     */
    private fun selectOpeningQuantityUunit() {
        if (TextUtils.isEmpty(viewModel.selectedProduct.baseUnitSlug)) {
            showMessage(this, getString(R.string.please_select_base_unit_first))
            return
        }
        QuantityUnitsActivity.open(this, REQUEST_CODE_OPENING_QUANTITY_UNIT, viewModel.selectedProduct.baseUnitSlug, false)
    }

    private fun selectCurrentQuantityUnit() {
        if (TextUtils.isEmpty(viewModel.selectedProduct.baseUnitSlug)) {
            showMessage(this, getString(R.string.please_select_base_unit_first))
            return
        }
        QuantityUnitsActivity.open(this, REQUEST_CODE_CURRENT_QUANTITY_UNIT, viewModel.selectedProduct.baseUnitSlug, false)
    }

    private fun selectMinimumQuantityUnit() {
        if (TextUtils.isEmpty(viewModel.selectedProduct.baseUnitSlug)) {
            showMessage(this, getString(R.string.please_select_base_unit_first))
            return
        }
        QuantityUnitsActivity.open(this, REQUEST_CODE_MIN_QUANTITY_UNIT, viewModel.selectedProduct.baseUnitSlug, false)
    }

    private fun selectedWareHouse() {
        WareHouseActivity.open(this, REQUEST_CODE_SELECT_WAREHOUSE, false)
    }

    /**
     * Only records the path and shows a preview; the file is copied into storage later in
     * readProductInput.
     */
    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        imageUri = filePath!!
        loadImage(this, ivPhotoR, filePath, null)
    }

    /**
     * Each request code maps to one picker, and every branch acts only on RESULT_OK, so a
     * cancelled picker changes nothing. Results are read under the keys "selectedQuantityUnit",
     * "extraWarehouse" and "extraCategory".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_BASE_QUANTITY_UNIT && resultCode == Activity.RESULT_OK) {
            val selectedQuantityUnit = (if (data == null) null else data.getSerializableExtra("selectedQuantityUnit")) as QuantityUnit
            onBaseUnitSelected(selectedQuantityUnit)
        } else if (requestCode == REQUEST_CODE_CURRENT_QUANTITY_UNIT && resultCode == Activity.RESULT_OK) {
            val selectedQuantityUnit = (if (data == null) null else data.getSerializableExtra("selectedQuantityUnit")) as QuantityUnit
            binding.etCurrentQuantityUnit.setText(selectedQuantityUnit.title)
            viewModel.selectedProduct.currentQuantityUnit = selectedQuantityUnit
        } else if (requestCode == REQUEST_CODE_MIN_QUANTITY_UNIT && resultCode == Activity.RESULT_OK) {
            val selectedQuantityUnit = (if (data == null) null else data.getSerializableExtra("selectedQuantityUnit")) as QuantityUnit
            binding.etMinQuantityUnit.setText(selectedQuantityUnit.title)
            viewModel.selectedProduct.minimumQuantityUnit = selectedQuantityUnit
        } else if (requestCode == REQUEST_CODE_OPENING_QUANTITY_UNIT && resultCode == Activity.RESULT_OK) {
            val selectedQuantityUnit = (if (data == null) null else data.getSerializableExtra("selectedQuantityUnit")) as QuantityUnit
            binding.etOpeningQuantityUnit.setText(selectedQuantityUnit.title)
            viewModel.selectedProduct.openingQuantityUnit = selectedQuantityUnit
        } else if (requestCode == REQUEST_CODE_SELECT_WAREHOUSE && resultCode == Activity.RESULT_OK) {
            // Changing the warehouse reloads that warehouse's quantities onto the product, so the
            // quantities shown and saved follow the new warehouse.
            viewModel.selectedWarehouse = (if(data==null) null else data.getSerializableExtra(
                "extraWarehouse")) as WareHouse
            binding.selectedWareHouse = viewModel.selectedWarehouse
            updateProductQuantitiesOnSelectedProduct()
        } else if (requestCode == REQUEST_CODE_SELECT_CATEGORY && resultCode == Activity.RESULT_OK) {
            viewModel.selectedProduct.productCategory = (if(data==null) null else data.getSerializableExtra("extraCategory")) as Category
            // Clearing the category leaves the slug as "0", matching the convention used for the
            // opening unit.
            viewModel.selectedProduct.categorySlug = viewModel.selectedProduct.productCategory?.slug ?: "0"
            binding.etCategory.setText(if(viewModel.selectedProduct.productCategory == null) null else viewModel.selectedProduct.productCategory!!.title)
        }
    }

    /**
     * Null is ignored. Otherwise the base unit also becomes the current, minimum and opening unit,
     * replacing any earlier choice for those three, and is saved as the user's preferred base unit
     * for the next new product.
     */
    override fun onBaseUnitSelected(quantityUnit: QuantityUnit?) {
        if (quantityUnit == null) {
            return
        }
        binding.etBaseUnit.setText(quantityUnit.title)
        viewModel.selectedProduct.baseUnitSlug = quantityUnit.slug!!
        viewModel.selectedProduct.baseUnit = quantityUnit
        viewModel.selectedProduct.currentQuantityUnit = quantityUnit
        viewModel.selectedProduct.minimumQuantityUnit = quantityUnit
        viewModel.selectedProduct.openingQuantityUnit = quantityUnit
        binding.etCurrentQuantityUnit.setText(quantityUnit.title)
        binding.etMinQuantityUnit.setText(quantityUnit.title)
        binding.etOpeningQuantityUnit.setText(quantityUnit.title)
        viewModel.saveUserSelectedBaseUnit(quantityUnit)
    }


    /**
     * Does nothing if the view model returns no LiveData. invalidateAll forces every binding
     * expression to re-read the updated product.
     */
    private fun updateProductQuantitiesOnSelectedProduct() {
         viewModel.updateSelectedProductQuantities()?.observe(this){ productQuantities ->
             viewModel.selectedProduct.productQuantities = productQuantities
             binding.product = viewModel.selectedProduct
             binding.invalidateAll()
        }
    }

    /**
     * Runs four independent lookups whose results can arrive in any order. Each stores its unit on
     * the product and converts the stored base-unit quantity into that unit for display, showing 0
     * when no quantity is loaded. readProductInput converts back with the same units, so an
     * unchanged field saves the same base value.
     */
    private fun setPreviousData(selectedProduct: Product?) {
        selectedProduct?.let {
            localDbViewModel?.getUnitById(it.baseUnitSlug)?.observe(this) { quantityUnit ->
                it.baseUnit = quantityUnit
                binding.etBaseUnit.setText(it.baseUnit?.title)
            }
            localDbViewModel?.getUnitById(it.defaultUnitSlug)?.observe(this) { quantityUnit ->
                it.currentQuantityUnit = quantityUnit
                binding.etCurrentQuantityUnit.setText(it.currentQuantityUnit?.title)
                binding.etQuentity.setText(
                    handleBigDecimalQuantityStr(convertFromBaseUnitTo(quantityUnit, it.productQuantities?.currentQuantity ?:0.0), viewModel.transactionTypeSettings)
                )
            }
            localDbViewModel?.getUnitById(it.minimumQuantityUnitSlug)?.observe(this) { quantityUnit ->
                it.minimumQuantityUnit = quantityUnit
                binding.etMinQuantityUnit.setText(it.minimumQuantityUnit?.title)
                binding.etMinQuantity.setText(
                    handleBigDecimalQuantityStr(convertFromBaseUnitTo(quantityUnit, it.productQuantities?.minimumQuantity ?:0.0), viewModel.transactionTypeSettings)
                )
            }

            localDbViewModel?.getUnitById(it.openingQuantityUnitSlug)?.observe(this) { quantityUnit ->
                it.openingQuantityUnit = quantityUnit
                binding.etOpeningQuantityUnit.setText(it.openingQuantityUnit?.title)
                binding.etOpeningQuantity.setText(
                    handleBigDecimalQuantityStr(convertFromBaseUnitTo(quantityUnit, it.productQuantities?.openingQuantity ?:0.0), viewModel.transactionTypeSettings)
                )
            }

        }
    }

    /**
     * The request codes must stay distinct, since onActivityResult tells picker results apart by
     * them alone.
     */
    companion object {
        const val REQUEST_CODE_BASE_QUANTITY_UNIT = 11
        const val REQUEST_CODE_CURRENT_QUANTITY_UNIT = 12
        const val REQUEST_CODE_MIN_QUANTITY_UNIT = 13
        const val REQUEST_CODE_OPENING_QUANTITY_UNIT = 14
        const val REQUEST_CODE_SELECT_WAREHOUSE = 15
        const val REQUEST_CODE_SELECT_CATEGORY = 16
        /**
         * Keys shared by open() and onCreate; both sides must use the same constant.
         */
        private const val PRODUCT_TYPE_ENUM = "productTypeEnum"
        private const val SELECTED_WAREHOUSE = "selectedWarehouse"
        const val UPDATED_PRODUCT = "updatedProduct"
        val PUT_EXTRA_PRODUCT = "extra_product"

        /**
         * A null product opens the screen in add mode. The result is delivered to the fragment
         * because it starts the activity.
         */
        fun open(fragment: Fragment, product: Product?, wareHouse: WareHouse, productTypeEnum: ProductTypeEnum?, requestCode: Int) {
            val intent = Intent(fragment.context, AddNewProductActivity::class.java)
            if (product != null) {
                intent.putExtra(PUT_EXTRA_PRODUCT, product)
            }
            intent.putExtra(SELECTED_WAREHOUSE, wareHouse)
            intent.putExtra(PRODUCT_TYPE_ENUM, productTypeEnum)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the fragment overload, but the result returns to the given activity.
         */
        fun open(activity: Activity, product: Product?, wareHouse: WareHouse?, productTypeEnum: ProductTypeEnum?, requestCode: Int) {
            val intent = Intent(activity, AddNewProductActivity::class.java)
            if (product != null) {
                intent.putExtra(PUT_EXTRA_PRODUCT, product)
            }
            intent.putExtra(SELECTED_WAREHOUSE, wareHouse as Serializable)
            intent.putExtra(PRODUCT_TYPE_ENUM, productTypeEnum)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
