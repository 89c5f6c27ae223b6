/*
 * Binds the add-new-product form to five variables (a Product, its ProductTypeEnum, a
 * NumberFormatter, TransactionSettings and a selected WareHouse), filling text fields, a hint,
 * icons and section visibility from them. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose inputs changed, for example mask 0x22 for the product's plain
 * text. Four text fields (barcode, description, manufacturer, title) write user edits back into
 * the current Product through inverse listeners attached during the first full pass. The
 * constructor's call to invalidateAll triggers that first pass.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Category;
import com.lordanex.mobileapp.database.entities.Product;
import com.lordanex.mobileapp.database.entities.WareHouse;
import com.lordanex.mobileapp.enums.ProductTypeEnum;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.DataBindingAdapter;
import com.lordanex.mobileapp.utils.DataBindingAdapters;
import com.lordanex.mobileapp.utils.DateTimeUtils;
import com.lordanex.mobileapp.utils.NumberFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Concrete binding for the form. The bound views and variable fields come from the superclass,
 * while views that only this class touches are kept in the mboundView fields, each named by its
 * slot in the bindings array.
 */
public class ActivityAddNewProductBindingImpl extends ActivityAddNewProductBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to fixed slots 39 to 44 of the bindings
     * array (e.g. the photo frame at 39, the progress bar at 44), so the constructor can hand them
     * to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flUpdatePhoto, 39);
        sViewsWithIds.put(R.id.layoutEtAvgPrice, 40);
        sViewsWithIds.put(R.id.etBaseUnit, 41);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 42);
        sViewsWithIds.put(R.id.recipeIngradientsFragmentHolder, 43);
        sViewsWithIds.put(R.id.progLoading, 44);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Views without ids that still carry bindings are found by their slot index. For example,
     * mboundView10 is slot 10 and receives the price hint, and mboundView12 is slot 12 and is
     * hidden for services.
     */
    @NonNull
    private final TextInputLayout mboundView10;
    @NonNull
    private final TextInputLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextInputLayout mboundView15;
    @NonNull
    private final TextInputLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * The edit icon shown over the photo, set once during the full rebind.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final LinearLayout mboundView31;
    @NonNull
    private final LinearLayout mboundView34;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextInputLayout mboundView6;
    @NonNull
    private final View mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Copies the barcode field's text into product.digitalId after each edit. mProduct is read
     * once so that the null check and the setter use the same object. With no product set, the
     * edit is dropped.
     */
    private InverseBindingListener etBarCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.digitalId
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBarCode);
            // localize variables for thread safety
            Product product = mProduct;
            if (product != null) {
                product.setDigitalId(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the description field. A null product means the typed text is kept only in
     * the view.
     */
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            Product product = mProduct;
            if (product != null) {
                product.setDescription(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the manufacturer field, writing through setManufacturer.
     */
    private InverseBindingListener etManufacturerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.manufacturer
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etManufacturer);
            // localize variables for thread safety
            Product product = mProduct;
            if (product != null) {
                product.setManufacturer(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the title field. In this binding only these four listeners push edits back,
     * so the price and quantity fields are display-only here.
     */
    private InverseBindingListener etProductTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of product.title
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etProductTitle);
            // localize variables for thread safety
            Product product = mProduct;
            if (product != null) {
                product.setTitle(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 45-slot array (indices 0 to 44, the highest
     * being the progress bar), using sViewsWithIds to place the id-only views.
     */
    public ActivityAddNewProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The casts are positional, so each slot must line up with the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[38]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[35]
            , (TextInputEditText) bindings[41]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[27]
            , (TextInputEditText) bindings[37]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[33]
            , (TextInputEditText) bindings[32]
            , (TextInputEditText) bindings[29]
            , (TextInputEditText) bindings[30]
            , (TextInputEditText) bindings[23]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[13]
            , (FrameLayout) bindings[39]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[36]
            , (TextInputLayout) bindings[40]
            , (FrameLayout) bindings[42]
            , (ProgressBar) bindings[44]
            , (FrameLayout) bindings[43]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views no longer carry
        // layout binding markers.
        this.btnSave.setTag(null);
        this.etAvgPrice.setTag(null);
        this.etBarCode.setTag(null);
        this.etCategory.setTag(null);
        this.etCurrentQuantityUnit.setTag(null);
        this.etDescription.setTag(null);
        this.etDiscountPercent.setTag(null);
        this.etExpiry.setTag(null);
        this.etManufacturer.setTag(null);
        this.etMinQuantity.setTag(null);
        this.etMinQuantityUnit.setTag(null);
        this.etOpeningQuanityPrice.setTag(null);
        this.etOpeningQuantity.setTag(null);
        this.etOpeningQuantityUnit.setTag(null);
        this.etProductPrice.setTag(null);
        this.etProductTitle.setTag(null);
        this.etPurchasePrice.setTag(null);
        this.etQuentity.setTag(null);
        this.etTaxPercent.setTag(null);
        this.etWareHouse.setTag(null);
        this.etWholeSalePrice.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivScanner.setTag(null);
        // Slot 0 is the root FrameLayout itself.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root to this binding. invalidateAll then schedules the full pass that sets the
        // icons and attaches the four text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, which also overwrites the field's initial -1. Bit
        // 0x20 is the full-rebind bit, and each input mask in executeBindings (0x20, 0x21, 0x22,
        // 0x28, 0x29, 0x2e, 0x2f, 0x30) contains it, so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. Any set bit, including the full-rebind bit,
        // counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 58 sets the type, 55 the product, 46 the formatter, 78 the
     * settings and 68 the warehouse. Any other id returns false so the caller knows it was not
     * handled. A value of the wrong class throws ClassCastException from the cast, while null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setProductTypeEnum((ProductTypeEnum) variable);
        }
        else if (55 == variableId) {
            setProduct((Product) variable);
        }
        else if (46 == variableId) {
            setNumberFormatter((NumberFormatter) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((TransactionSettings) variable);
        }
        else if (68 == variableId) {
            setSelectedWareHouse((WareHouse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its own bit under the lock (type
     * 0x1, product 0x2, formatter 0x4, settings 0x8, warehouse 0x10), notify observers with the id
     * used in setVariable, then request a rebind. Several setter calls before the next pass merge
     * into one executeBindings, because the bits accumulate.
     */
    @Override
    public void setProductTypeEnum(@Nullable ProductTypeEnum ProductTypeEnum) {
        this.mProductTypeEnum = ProductTypeEnum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the plain text fields and photo. Together with the formatter and settings, it
     * also drives the ten numeric fields.
     */
    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only affects the ten formatted numeric fields.
     */
    @Override
    public void setNumberFormatter(@Nullable NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds the discount and tax inputs, product and stock visibility, and the number
     * formatting.
     */
    @Override
    public void setTransactionSettings(@Nullable TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only drives the warehouse field's text.
     */
    @Override
    public void setSelectedWareHouse(@Nullable WareHouse SelectedWareHouse) {
        this.mSelectedWareHouse = SelectedWareHouse;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, then works only from the local copy. A
        // setter called during this pass sets bits in mDirtyFlags for the next pass instead of
        // being lost. The higher bits ORed into the local copy below are branch markers for later
        // steps and are never written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProductTypeEnum productTypeEnum = mProductTypeEnum;
        Product product = mProduct;
        NumberFormatter numberFormatter = mNumberFormatter;
        TransactionSettings transactionSettings = mTransactionSettings;
        WareHouse selectedWareHouse = mSelectedWareHouse;

        // productTypeEnum == ProductTypeEnum.TYPE_SERVICES
        boolean productTypeEnumTypeServices;
        // productTypeEnum == ProductTypeEnum.TYPE_SERVICES ? R.string.charges : R.string.retail_price
        String productTypeEnumTypeServicesChargesRetailPrice;
        // productTypeEnum != ProductTypeEnum.TYPE_SERVICES
        boolean productTypeEnumTypeServices2;
        // productTypeEnum == ProductTypeEnum.TYPE_SERVICES ? View.GONE : View.VISIBLE
        int productTypeEnumTypeServicesGoneVisible;
        // 0x29 is the full-rebind bit, settings (0x8) and type (0x1). Type-derived values are also
        // needed when only settings change, because stock and product visibility combine both.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // A null type compares unequal to TYPE_SERVICES, so throughout this method null is
                // treated like a type that is neither a service nor a recipe.
                productTypeEnumTypeServices = productTypeEnum == ProductTypeEnum.TYPE_SERVICES;
                // Marker bits. Of these, only 0x1000 (set in the non-service branch) is read
                // later, to gate the recipe test below.
                if (productTypeEnumTypeServices) {
                    dirtyFlags |= 0x8082000L;
                }
                else {
                    dirtyFlags |= 0x4041000L;
                }
                // Chooses the hint on mboundView10 from its own resources: R.string.charges for
                // services, otherwise R.string.retail_price.
                productTypeEnumTypeServicesChargesRetailPrice = productTypeEnumTypeServices
                        ? mboundView10.getResources().getString(R.string.charges)
                        : mboundView10.getResources().getString(R.string.retail_price);
                productTypeEnumTypeServicesGoneVisible = productTypeEnumTypeServices ? View.GONE : View.VISIBLE;
            }
            else {
                productTypeEnumTypeServices = false;
                productTypeEnumTypeServicesChargesRetailPrice = null;
                productTypeEnumTypeServicesGoneVisible = 0;
            }
            // Computed for any 0x29 change, unlike the 0x21 values above, because the stock
            // decision needs it when only settings changed. Its marker 0x20000 lets the recipe
            // test run.
            productTypeEnumTypeServices2 = productTypeEnum != ProductTypeEnum.TYPE_SERVICES;
            if (productTypeEnumTypeServices2) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        else {
            productTypeEnumTypeServices = false;
            productTypeEnumTypeServicesChargesRetailPrice = null;
            productTypeEnumTypeServicesGoneVisible = 0;
            productTypeEnumTypeServices2 = false;
        }

        // Defaults for a null product: strings stay null and numbers stay 0.0, so a formatter
        // still produces formatted zeros for every numeric field.
        String productThumbnail = null;
        String productUpdatedAt = null;
        String productDescription = null;
        String productCategoryTitle = null;
        String productTitle = null;
        String productManufacturer = null;
        String productDigitalId = null;
        // readable form of product.expiryDate
        String productExpiryDateReadable = null;
        double productWholeSalePrice = 0.0;
        double productConvertedOpeningQuantity = 0.0;
        double productPurchasePrice = 0.0;
        double productAveragePurchasePrice = 0.0;
        double productDiscountPercentage = 0.0;
        double productConvertedMinimumQuantity = 0.0;
        double productRetailPrice = 0.0;
        double productOpeningQuantityPurchasePrice = 0.0;
        double productTaxPercentage = 0.0;
        double productConvertedCurrentQuantity = 0.0;
        // 0x2e is full rebind, settings, formatter or product. The numeric text depends on all
        // three variables, so the numbers are re-read when any of them changes, while the plain
        // strings below only need 0x22.
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                Category productCategory = null;
                String productExpiryDate = null;
                if (product != null) {
                    productThumbnail = product.getThumbnail();
                    productUpdatedAt = product.getUpdatedAt();
                    productDescription = product.getDescription();
                    // The category can be null, in which case etCategory is cleared because
                    // productCategoryTitle stays null.
                    productCategory = product.getProductCategory();
                    productTitle = product.getTitle();
                    productManufacturer = product.getManufacturer();
                    productDigitalId = product.getDigitalId();
                    productExpiryDate = product.getExpiryDate();
                }
                // Called even when product is null, with a null expiry date.
                productExpiryDateReadable = DateTimeUtils.toReadableDate(productExpiryDate);
                if (productCategory != null) {
                    productCategoryTitle = productCategory.getTitle();
                }
            }
            if (product != null) {
                productWholeSalePrice = product.getWholeSalePrice();
                productConvertedOpeningQuantity = product.getConvertedOpeningQuantity();
                productPurchasePrice = product.getPurchasePrice();
                productAveragePurchasePrice = product.getAveragePurchasePrice();
                productDiscountPercentage = product.getDiscountPercentage();
                productConvertedMinimumQuantity = product.getConvertedMinimumQuantity();
                productRetailPrice = product.getRetailPrice();
                productOpeningQuantityPurchasePrice = product.getOpeningQuantityPurchasePrice();
                productTaxPercentage = product.getTaxPercentage();
                productConvertedCurrentQuantity = product.getConvertedCurrentQuantity();
            }
        }

        String numberFormatterProductProductRetailPriceTransactionSettings = null;
        String numberFormatterProductProductAveragePurchasePriceTransactionSettings = null;
        String numberFormatterProductProductPurchasePriceTransactionSettings = null;
        String numberFormatterProductProductConvertedOpeningQuantityTransactionSettings = null;
        String numberFormatterProductProductWholeSalePriceTransactionSettings = null;
        String numberFormatterProductProductDiscountPercentageTransactionSettings = null;
        String numberFormatterProductProductConvertedMinimumQuantityTransactionSettings = null;
        String numberFormatterProductProductTaxPercentageTransactionSettings = null;
        String numberFormatterProductProductConvertedCurrentQuantityTransactionSettings = null;
        String numberFormatterProductProductOpeningQuantityPurchasePriceTransactionSettings = null;
        // enableProduct
        boolean enableProduct = false;
        // enableDiscountPercentOnProduct ? View.VISIBLE : View.GONE
        int enableDiscountPercentOnProductVisibleVisibleGone = 0;
        // enableTaxPercentOnProduct ? View.VISIBLE : View.GONE
        int enableTaxPercentOnProductVisibleVisibleGone = 0;
        // 0x2f adds the type bit 0x1 to 0x2e, because enableProduct below feeds type-dependent
        // visibility.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                boolean transactionSettingsEnableDiscountPercentOnProduct = false;
                boolean transactionSettingsEnableTaxPercentOnProduct = false;
                // Null settings leave both flags false, so the discount and tax inputs are hidden.
                // The marker bits set next are not read later.
                if (transactionSettings != null) {
                    transactionSettingsEnableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    transactionSettingsEnableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                }
                if (transactionSettingsEnableDiscountPercentOnProduct) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                if (transactionSettingsEnableTaxPercentOnProduct) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                enableDiscountPercentOnProductVisibleVisibleGone = transactionSettingsEnableDiscountPercentOnProduct ? View.VISIBLE : View.GONE;
                enableTaxPercentOnProductVisibleVisibleGone = transactionSettingsEnableTaxPercentOnProduct ? View.VISIBLE : View.GONE;
            }
            // A null formatter leaves all ten strings null, so those fields are cleared when
            // applied. For example, a retail price of 12.5 becomes handleBigDecimal(12.5,
            // settings), while the three quantities go through handleBigDecimalQuantityStr
            // instead.
            if ((dirtyFlags & 0x2eL) != 0 && numberFormatter != null) {
                numberFormatterProductProductRetailPriceTransactionSettings = numberFormatter.handleBigDecimal(productRetailPrice, transactionSettings);
                numberFormatterProductProductAveragePurchasePriceTransactionSettings = numberFormatter.handleBigDecimal(productAveragePurchasePrice, transactionSettings);
                numberFormatterProductProductPurchasePriceTransactionSettings = numberFormatter.handleBigDecimal(productPurchasePrice, transactionSettings);
                numberFormatterProductProductConvertedOpeningQuantityTransactionSettings = numberFormatter.handleBigDecimalQuantityStr(productConvertedOpeningQuantity, transactionSettings);
                numberFormatterProductProductWholeSalePriceTransactionSettings = numberFormatter.handleBigDecimal(productWholeSalePrice, transactionSettings);
                numberFormatterProductProductDiscountPercentageTransactionSettings = numberFormatter.handleBigDecimal(productDiscountPercentage, transactionSettings);
                numberFormatterProductProductConvertedMinimumQuantityTransactionSettings = numberFormatter.handleBigDecimalQuantityStr(productConvertedMinimumQuantity, transactionSettings);
                numberFormatterProductProductTaxPercentageTransactionSettings = numberFormatter.handleBigDecimal(productTaxPercentage, transactionSettings);
                numberFormatterProductProductConvertedCurrentQuantityTransactionSettings = numberFormatter.handleBigDecimalQuantityStr(productConvertedCurrentQuantity, transactionSettings);
                numberFormatterProductProductOpeningQuantityPurchasePriceTransactionSettings = numberFormatter.handleBigDecimal(productOpeningQuantityPurchasePrice, transactionSettings);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // Null settings means products count as disabled. The 0x200 marker set when
                // enabled lets the recipe test below run even for a service type.
                if (transactionSettings != null) {
                    enableProduct = transactionSettings.isProductsEnabled();
                }
                if (enableProduct) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // selectedWareHouse != null ? selectedWareHouse.title : null
        String selectedWareHouseTitle = ((dirtyFlags & 0x30L) != 0 && selectedWareHouse != null) ? selectedWareHouse.getTitle() : null;

        // productTypeEnum != ProductTypeEnum.TYPE_RECIPE
        boolean productTypeEnumTypeRecipe2 = (dirtyFlags & 0x20200L) != 0 && productTypeEnum != ProductTypeEnum.TYPE_RECIPE;
        // productTypeEnum == ProductTypeEnum.TYPE_RECIPE
        boolean productTypeEnumTypeRecipe = (dirtyFlags & 0x1000L) != 0 && productTypeEnum == ProductTypeEnum.TYPE_RECIPE;

        // enableProduct && not a recipe ? View.VISIBLE : View.GONE
        int enableProductVisibilityVisibleVisibilityGone;
        // not a service and not a recipe
        boolean notServicesNotRecipe;
        // Example: a type that is neither services nor recipe, with products enabled, makes
        // showProductDetails true, so mboundView6 and mboundView9 become VISIBLE.
        // notServicesNotRecipe is also true, and its marker 0x200000 allows the stock flag to be
        // read. For TYPE_RECIPE both are false, so those views are GONE.
        if ((dirtyFlags & 0x29L) != 0) {
            boolean showProductDetails = enableProduct && productTypeEnumTypeRecipe2;
            notServicesNotRecipe = productTypeEnumTypeServices2 && productTypeEnumTypeRecipe2;
            if (showProductDetails) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            if (notServicesNotRecipe) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
            enableProductVisibilityVisibleVisibilityGone = showProductDetails ? View.VISIBLE : View.GONE;
        }
        else {
            enableProductVisibilityVisibleVisibilityGone = 0;
            notServicesNotRecipe = false;
        }

        // services or recipe ? View.GONE : View.VISIBLE
        int servicesOrRecipeGoneVisible;
        // Services or recipe hide mboundView22, 28 and 31. Changing the type to TYPE_RECIPE gives
        // services false and recipe true, so these views become GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean servicesOrRecipe = productTypeEnumTypeServices || productTypeEnumTypeRecipe;
            if (servicesOrRecipe) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            servicesOrRecipeGoneVisible = servicesOrRecipe ? View.GONE : View.VISIBLE;
        }
        else {
            servicesOrRecipeGoneVisible = 0;
        }

        // enableStock
        boolean enableStock = false;
        // isStockEnabled is read only when marker 0x200000 was set in this pass, meaning the type
        // was found to be neither a service nor a recipe.
        if ((dirtyFlags & 0x200000L) != 0 && transactionSettings != null) {
            enableStock = transactionSettings.isStockEnabled();
        }
        // enableStock ? View.VISIBLE : View.GONE
        int enableStockVisibleVisibleGone;
        if ((dirtyFlags & 0x29L) != 0) {
            // Forces stock hidden for services and recipes whatever the settings say. For example,
            // TYPE_RECIPE with stock enabled still leaves mboundView19 and mboundView25 GONE.
            if (!notServicesNotRecipe) {
                enableStock = false;
            }
            if (enableStock) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            enableStockVisibleVisibleGone = enableStock ? View.VISIBLE : View.GONE;
        }
        else {
            enableStockVisibleVisibleGone = 0;
        }

        // Runs only on a full rebind: it sets the save, scanner and edit icons, the dropdown
        // arrows on the three unit fields, and the four inverse text watchers. Without the
        // constructor's invalidateAll, edits in those four fields would never reach product.
        if ((dirtyFlags & 0x20L) != 0) {
            DataBindingAdapters.setImageDrawable(this.btnSave, AppCompatResources.getDrawable(this.btnSave.getContext(), R.drawable.ic_save));
            TextViewBindingAdapter.setTextWatcher(this.etBarCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBarCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.etCurrentQuantityUnit, AppCompatResources.getDrawable(this.etCurrentQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setTextWatcher(this.etDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etManufacturer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etManufacturerandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.etMinQuantityUnit, AppCompatResources.getDrawable(this.etMinQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setDrawableEnd(this.etOpeningQuantityUnit, AppCompatResources.getDrawable(this.etOpeningQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setTextWatcher(this.etProductTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etProductTitleandroidTextAttrChanged);
            DataBindingAdapters.setImageDrawable(this.ivScanner, AppCompatResources.getDrawable(this.ivScanner.getContext(), R.drawable.ic_scanner));
            DataBindingAdapters.setImageDrawable(this.mboundView2, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_edit));
        }
        // Applies the formatted numbers. etQuentity gets the converted current quantity, and
        // etOpeningQuanityPrice gets the opening-quantity purchase price.
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.etAvgPrice, numberFormatterProductProductAveragePurchasePriceTransactionSettings);
            TextViewBindingAdapter.setText(this.etDiscountPercent, numberFormatterProductProductDiscountPercentageTransactionSettings);
            TextViewBindingAdapter.setText(this.etMinQuantity, numberFormatterProductProductConvertedMinimumQuantityTransactionSettings);
            TextViewBindingAdapter.setText(this.etOpeningQuanityPrice, numberFormatterProductProductOpeningQuantityPurchasePriceTransactionSettings);
            TextViewBindingAdapter.setText(this.etOpeningQuantity, numberFormatterProductProductConvertedOpeningQuantityTransactionSettings);
            TextViewBindingAdapter.setText(this.etProductPrice, numberFormatterProductProductRetailPriceTransactionSettings);
            TextViewBindingAdapter.setText(this.etPurchasePrice, numberFormatterProductProductPurchasePriceTransactionSettings);
            TextViewBindingAdapter.setText(this.etQuentity, numberFormatterProductProductConvertedCurrentQuantityTransactionSettings);
            TextViewBindingAdapter.setText(this.etTaxPercent, numberFormatterProductProductTaxPercentageTransactionSettings);
            TextViewBindingAdapter.setText(this.etWholeSalePrice, numberFormatterProductProductWholeSalePriceTransactionSettings);
        }
        // Applies the product's plain strings and loads the photo from the thumbnail together with
        // updatedAt through DataBindingAdapter.loadImage.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.etBarCode, productDigitalId);
            TextViewBindingAdapter.setText(this.etCategory, productCategoryTitle);
            TextViewBindingAdapter.setText(this.etDescription, productDescription);
            TextViewBindingAdapter.setText(this.etExpiry, productExpiryDateReadable);
            TextViewBindingAdapter.setText(this.etManufacturer, productManufacturer);
            TextViewBindingAdapter.setText(this.etProductTitle, productTitle);
            DataBindingAdapter.loadImage(this.ivPhoto, productThumbnail, productUpdatedAt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.etWareHouse, selectedWareHouseTitle);
        }
        // Type-driven only. For services, mboundView12, 14, 34 and 5 are GONE and the hint
        // switches to R.string.charges. For recipes, only the services-or-recipe sections are
        // hidden.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView10.setHint(productTypeEnumTypeServicesChargesRetailPrice);
            this.mboundView12.setVisibility(productTypeEnumTypeServicesGoneVisible);
            this.mboundView14.setVisibility(productTypeEnumTypeServicesGoneVisible);
            this.mboundView22.setVisibility(servicesOrRecipeGoneVisible);
            this.mboundView28.setVisibility(servicesOrRecipeGoneVisible);
            this.mboundView31.setVisibility(servicesOrRecipeGoneVisible);
            this.mboundView34.setVisibility(productTypeEnumTypeServicesGoneVisible);
            this.mboundView5.setVisibility(productTypeEnumTypeServicesGoneVisible);
        }
        // Settings-driven only: the discount and tax inputs follow their two settings flags.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView15.setVisibility(enableDiscountPercentOnProductVisibleVisibleGone);
            this.mboundView17.setVisibility(enableTaxPercentOnProductVisibleVisibleGone);
        }
        // Type and settings combined: the stock sections follow enableStock, and mboundView6 and
        // mboundView9 follow the product-enabled, non-recipe result.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView19.setVisibility(enableStockVisibleVisibleGone);
            this.mboundView25.setVisibility(enableStockVisibleVisibleGone);
            this.mboundView6.setVisibility(enableProductVisibilityVisibleVisibilityGone);
            this.mboundView9.setVisibility(enableProductVisibilityVisibleVisibilityGone);
        }
    }
}
