/*
 * Binds the add-product form's views to five variables (a product type, a Product, a number
 * formatter, transaction settings and a selected warehouse), filling text, hints, icons and
 * section visibility from them. Four edited text fields are written back into the Product. Each
 * setter stores its variable, sets one bit in mDirtyFlags (0x1 type, 0x2 product, 0x4 formatter,
 * 0x8 settings, 0x10 warehouse) and asks for a rebind, while invalidateAll sets 0x20, which every
 * view-updating mask includes. executeBindings later takes and clears those bits, recomputes only
 * values whose inputs changed, and pushes them to the views. Inverse text listeners, attached on
 * the first full pass, copy user edits into whichever Product is current when the edit happens.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.utils.DataBindingAdapter;
import com.lordanex.mobileapp.utils.DataBindingAdapters;
import com.lordanex.mobileapp.utils.DateTimeUtils;

/**
 * Extends ActivityAddNewProductBinding, which declares the public view fields and the variable
 * fields; this subclass fills those from a mapped view array and drives them through a dirty
 * bitmask.
 */
public class ActivityAddNewProductBindingW840dpImpl extends ActivityAddNewProductBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create and hasPendingBindings only needs to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs layout ids with slots 35 to 40 of the bindings array, so views that have an id but no
     * binding expression are still located and handed to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flUpdatePhoto, 35);
        sViewsWithIds.put(R.id.etBaseUnit, 36);
        sViewsWithIds.put(R.id.layoutEtAvgPrice, 37);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 38);
        sViewsWithIds.put(R.id.recipeIngradientsFragmentHolder, 39);
        sViewsWithIds.put(R.id.progLoading, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * TextInputLayout and LinearLayout wrappers kept private here because only executeBindings
     * touches them, to switch their visibility or, for mboundView9, its hint.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;

    public ActivityAddNewProductBindingW840dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 41 slots (indexes 0 to 40);
        // the private constructor then casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewProductBindingW840dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observable local fields, so this binding watches
        // none of its variables for property changes; the casts depend on each slot holding the
        // view type its layout position promises.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.FrameLayout) bindings[39]
            );
        // Each bound view had a tag that mapBindings used to find it; clearing it here leaves the
        // view's tag free for other code.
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
        // Slot 0 is the layout's root FrameLayout; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched back from that
        // view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x20 and schedules the first pass, which sets every view at least once.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, dropping any pending single-variable bits; that is enough
     * because every top-level mask in executeBindings includes 0x20, so the next pass recomputes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls made
        // together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, means executeBindings
            // has not yet run for the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter, for example id 55 to setProduct; an
     * unknown id leaves everything unchanged and returns false so the caller can tell this layout
     * has no such variable. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setProductTypeEnum((com.lordanex.mobileapp.enums.ProductTypeEnum) variable);
        }
        else if (55 == variableId) {
            setProduct((com.lordanex.mobileapp.database.entities.Product) variable);
        }
        else if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (68 == variableId) {
            setSelectedWareHouse((com.lordanex.mobileapp.database.entities.WareHouse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow one pattern: store the field, OR in this variable's dirty bit under
     * the lock, announce the change by its id, and request a rebind, so the views update on the
     * next pass and not inside the setter.
     */
    @Override
    public void setProductTypeEnum(@Nullable com.lordanex.mobileapp.enums.ProductTypeEnum ProductTypeEnum) {
        this.mProductTypeEnum = ProductTypeEnum;
        synchronized(this) {
            // Bit 0x1 feeds masks 0x21 and 0x29, so a new type changes the hint, the services and
            // recipe sections and the products-enabled sections.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.lordanex.mobileapp.database.entities.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 feeds masks 0x22 and 0x2e: the text fields, photo, category and expiry, plus
            // every formatted number.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // Bit 0x4 only feeds mask 0x2e, so a new formatter re-formats the ten numeric fields
            // and leaves the string fields alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x8 feeds masks 0x28, 0x29 and 0x2e, because settings control the discount and
            // tax sections, the products-enabled sections and number formatting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setSelectedWareHouse(@Nullable com.lordanex.mobileapp.database.entities.WareHouse SelectedWareHouse) {
        this.mSelectedWareHouse = SelectedWareHouse;
        synchronized(this) {
            // Bit 0x10 feeds only mask 0x30, which rewrites the warehouse field alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Returning false matches the zero observable-field count passed to the super constructor:
     * this binding registers no property listeners, so only the setters or invalidateAll lead to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step; a setter that runs while the views
        // are being updated sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lordanex.mobileapp.enums.ProductTypeEnum productTypeEnum = mProductTypeEnum;
        com.lordanex.mobileapp.database.entities.Product product = mProduct;
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.lordanex.mobileapp.database.entities.WareHouse selectedWareHouse = mSelectedWareHouse;
        // Every derived value starts at null, 0, 0.0 or false, so a view whose block below is
        // skipped for a null variable receives these defaults, for example empty text or a 0
        // visibility code.
        boolean productTypeEnumTypeServices = false;
        int productTypeEnumTypeServicesViewGONEViewVISIBLE = 0;
        java.lang.String servicesViewRetailPriceHint = null;
        java.lang.String productThumbnail = null;
        java.lang.String productUpdatedAt = null;
        java.lang.String productDescription = null;
        com.lordanex.mobileapp.database.entities.Category productProductCategory = null;
        java.lang.String productProductCategoryTitle = null;
        java.lang.String productTitle = null;
        java.lang.String productManufacturer = null;
        java.lang.String productDigitalId = null;
        java.lang.String productExpiryDate = null;
        java.lang.String productExpiryDateReadable = null;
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
        boolean transactionSettingsEnableDiscountPercentOnProduct = false;
        boolean transactionSettingsEnableTaxPercentOnProduct = false;
        int transactionSettingsEnableDiscountPercentOnProductViewVISIBLEViewGONE = 0;
        int transactionSettingsEnableTaxPercentOnProductViewVISIBLEViewGONE = 0;
        java.lang.String formattedRetailPrice = null;
        java.lang.String formattedAveragePurchasePrice = null;
        java.lang.String formattedPurchasePrice = null;
        java.lang.String formattedConvertedOpeningQuantity = null;
        java.lang.String formattedWholeSalePrice = null;
        java.lang.String formattedDiscountPercentage = null;
        java.lang.String formattedConvertedMinimumQuantity = null;
        java.lang.String formattedTaxPercentage = null;
        java.lang.String formattedConvertedCurrentQuantity = null;
        java.lang.String formattedOpeningQuantityPurchasePrice = null;
        boolean transactionSettingsProductsEnabled = false;
        java.lang.String selectedWareHouseTitle = null;
        boolean productTypeEnumNotTypeRecipe = false;
        boolean productTypeEnumTypeRecipe = false;
        boolean productTypeEnumNotTypeServices = false;
        boolean productsEnabledNotRecipe = false;
        int productsEnabledNotServicesViewVISIBLEViewGONE = 0;
        int recipeOrServicesViewGONEViewVISIBLE = 0;
        int productsEnabledNotRecipeNotServicesViewVISIBLEViewGONE = 0;

        // Runs when the type changes or on a full pass. Besides the hint and visibility, it ORs
        // branch bits into the local copy: 0x80a0000 for services, 0x4050000 otherwise. Later
        // steps read those bits to decide which comparisons still need computing.
        if ((dirtyFlags & 0x21L) != 0) {
            // read productTypeEnum == TYPE_SERVICES
            productTypeEnumTypeServices = productTypeEnum == com.lordanex.mobileapp.enums.ProductTypeEnum.TYPE_SERVICES;
            if((dirtyFlags & 0x21L) != 0) {
                if(productTypeEnumTypeServices) {
                        dirtyFlags |= 0x80a0000L;
                }
                else {
                        dirtyFlags |= 0x4050000L;
                }
            }
            // read productTypeEnum == TYPE_SERVICES ? R.string.charges : R.string.retail_price
            servicesViewRetailPriceHint = this.mboundView9.getResources().getString((productTypeEnumTypeServices) ? (R.string.charges) : (R.string.retail_price));
            // read productTypeEnum == TYPE_SERVICES ? View.GONE : View.VISIBLE
            productTypeEnumTypeServicesViewGONEViewVISIBLE = ((productTypeEnumTypeServices) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x2e fires for product, formatter or settings changes, because each formatted
        // number depends on all three; the raw values are therefore re-read even when only the
        // formatter or settings changed.
        if ((dirtyFlags & 0x2eL) != 0) {
            // The string fields and category depend on the product alone, so they are read only
            // for bit 0x2 or a full pass.
            if ((dirtyFlags & 0x22L) != 0) {
                // With a null product every string stays null, and toReadableDate is still called,
                // with a null expiry date.
                if (product != null) {
                    productThumbnail = product.getThumbnail();
                    productUpdatedAt = product.getUpdatedAt();
                    productDescription = product.getDescription();
                    productProductCategory = product.getProductCategory();
                    productTitle = product.getTitle();
                    productManufacturer = product.getManufacturer();
                    productDigitalId = product.getDigitalId();
                    productExpiryDate = product.getExpiryDate();
                }
                // read DateTimeUtils.toReadableDate(product.expiryDate)
                productExpiryDateReadable = DateTimeUtils.toReadableDate(productExpiryDate);
                // The category title is read only when a category is set; otherwise the category
                // field receives null text.
                if (productProductCategory != null) {
                    // read product.productCategory.title
                    productProductCategoryTitle = productProductCategory.getTitle();
                }
            }
            // A null product leaves every numeric value at 0.0, so the formatter still runs and
            // the fields show its formatting of zero.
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

        // Covers settings (0x8) and type (0x1) as well as the 0x2e inputs, since the
        // settings-derived flags below combine with the type.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                // A null settings object leaves both flags false, so the discount and tax sections
                // are hidden.
                if (transactionSettings != null) {
                    transactionSettingsEnableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    transactionSettingsEnableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(transactionSettingsEnableDiscountPercentOnProduct) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(transactionSettingsEnableTaxPercentOnProduct) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read transactionSettings.enableDiscountPercentOnProduct ? View.VISIBLE : View.GONE
                transactionSettingsEnableDiscountPercentOnProductViewVISIBLEViewGONE = ((transactionSettingsEnableDiscountPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.enableTaxPercentOnProduct ? View.VISIBLE : View.GONE
                transactionSettingsEnableTaxPercentOnProductViewVISIBLEViewGONE = ((transactionSettingsEnableTaxPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Formatting needs a formatter; if it is null all ten formatted strings stay null and
            // the numeric fields below are set to null text. Prices and percentages go through
            // handleBigDecimal and the three converted quantities through
            // handleBigDecimalQuantityStr, each given the current settings, which may be null.
            if ((dirtyFlags & 0x2eL) != 0 && numberFormatter != null) {
                formattedRetailPrice = numberFormatter.handleBigDecimal(productRetailPrice, transactionSettings);
                formattedAveragePurchasePrice = numberFormatter.handleBigDecimal(productAveragePurchasePrice, transactionSettings);
                formattedPurchasePrice = numberFormatter.handleBigDecimal(productPurchasePrice, transactionSettings);
                formattedConvertedOpeningQuantity = numberFormatter.handleBigDecimalQuantityStr(productConvertedOpeningQuantity, transactionSettings);
                formattedWholeSalePrice = numberFormatter.handleBigDecimal(productWholeSalePrice, transactionSettings);
                formattedDiscountPercentage = numberFormatter.handleBigDecimal(productDiscountPercentage, transactionSettings);
                formattedConvertedMinimumQuantity = numberFormatter.handleBigDecimalQuantityStr(productConvertedMinimumQuantity, transactionSettings);
                formattedTaxPercentage = numberFormatter.handleBigDecimal(productTaxPercentage, transactionSettings);
                formattedConvertedCurrentQuantity = numberFormatter.handleBigDecimalQuantityStr(productConvertedCurrentQuantity, transactionSettings);
                formattedOpeningQuantityPurchasePrice = numberFormatter.handleBigDecimal(productOpeningQuantityPurchasePrice, transactionSettings);
            }
            // isProductsEnabled is re-read when the type changes too, because the later visibility
            // rules combine it with the type; a null settings object counts as disabled.
            if ((dirtyFlags & 0x29L) != 0) {
                if (transactionSettings != null) {
                    transactionSettingsProductsEnabled = transactionSettings.isProductsEnabled();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    // Enabled sets 0x8200, whose bits 0x8000 and 0x200 then ask the next block for
                    // the not-services and not-recipe comparisons; disabled sets 0x4100 and skips
                    // them, because the results would be ignored.
                    if(transactionSettingsProductsEnabled) {
                            dirtyFlags |= 0x8200L;
                    }
                    else {
                            dirtyFlags |= 0x4100L;
                    }
                }
            }
        }

        // The warehouse title is read only for a warehouse change or a full pass, and only when a
        // warehouse is set; otherwise the field is given null text.
        if ((dirtyFlags & 0x30L) != 0 && selectedWareHouse != null) {
            // read selectedWareHouse.title
            selectedWareHouseTitle = selectedWareHouse.getTitle();
        }

        // Computes only the type comparisons the branch bits asked for, so a comparison whose
        // result would be discarded is skipped.
        if ((dirtyFlags & 0x48200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // read productTypeEnum != TYPE_RECIPE
                productTypeEnumNotTypeRecipe = productTypeEnum != com.lordanex.mobileapp.enums.ProductTypeEnum.TYPE_RECIPE;
            }
            // Bit 0x40000 is set only when the type is not services, because for services the
            // recipe test below short-circuits to true and this value is never needed.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read productTypeEnum == TYPE_RECIPE
                productTypeEnumTypeRecipe = productTypeEnum == com.lordanex.mobileapp.enums.ProductTypeEnum.TYPE_RECIPE;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read productTypeEnum != TYPE_SERVICES
                productTypeEnumNotTypeServices = productTypeEnum != com.lordanex.mobileapp.enums.ProductTypeEnum.TYPE_SERVICES;
            }
        }

        // Example: products enabled with TYPE_RECIPE gives productsEnabledNotRecipe false; with
        // products disabled both values are false whatever the type, which is why the comparisons
        // were skipped in that case.
        if ((dirtyFlags & 0x29L) != 0) {
            // read transactionSettings.productsEnabled ? productTypeEnum != TYPE_RECIPE : false
            productsEnabledNotRecipe = ((transactionSettingsProductsEnabled) ? (productTypeEnumNotTypeRecipe) : (false));
            // read transactionSettings.productsEnabled ? productTypeEnum != TYPE_SERVICES : false
            boolean productsEnabledNotServices = ((transactionSettingsProductsEnabled) ? (productTypeEnumNotTypeServices) : (false));
            if((dirtyFlags & 0x29L) != 0) {
                if(productsEnabledNotRecipe) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(productsEnabledNotServices) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Controls mboundView4: shown only when products are enabled and the type is not
            // services, so a null type with products enabled shows it.
            productsEnabledNotServicesViewVISIBLEViewGONE = ((productsEnabledNotServices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // True for services or recipe, and this hides the two sections mboundView19 and
        // mboundView26.
        if ((dirtyFlags & 0x21L) != 0) {
            // read productTypeEnum == TYPE_SERVICES ? true : productTypeEnum == TYPE_RECIPE
            boolean recipeOrServices = ((productTypeEnumTypeServices) ? (true) : (productTypeEnumTypeRecipe));
            if((dirtyFlags & 0x21L) != 0) {
                if(recipeOrServices) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            recipeOrServicesViewGONEViewVISIBLE = ((recipeOrServices) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x800 is set only when productsEnabledNotRecipe is true, the one case where the next
        // step reads the not-services result, so it is ensured here.
        if ((dirtyFlags & 0x800L) != 0) {
            // read productTypeEnum != TYPE_SERVICES
            productTypeEnumNotTypeServices = productTypeEnum != com.lordanex.mobileapp.enums.ProductTypeEnum.TYPE_SERVICES;
        }

        if ((dirtyFlags & 0x29L) != 0) {
            // Combines all three conditions. Example: products enabled and TYPE_SERVICES gives
            // true, then false, so false; with any type other than recipe or services, null
            // included, it is true and mboundView13 and mboundView6 are shown.
            boolean productsEnabledNotRecipeNotServices = ((productsEnabledNotRecipe) ? (productTypeEnumNotTypeServices) : (false));
            if((dirtyFlags & 0x29L) != 0) {
                if(productsEnabledNotRecipeNotServices) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            productsEnabledNotRecipeNotServicesViewVISIBLEViewGONE = ((productsEnabledNotRecipeNotServices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Icons, dropdown arrows and text watchers depend on no variable, so they are set only
            // on a full pass (bit 0x20) and not redone for each variable change.
            DataBindingAdapters.setImageDrawable(this.btnSave, AppCompatResources.getDrawable(this.btnSave.getContext(), R.drawable.ic_save));
            // Attaches the after-change listener that writes edits back into the Product; the
            // before and on-change callbacks are null. Because it is attached only on a full pass,
            // it stays in place across later product changes.
            TextViewBindingAdapter.setTextWatcher(this.etBarCode, null, null, null, etBarCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.etCurrentQuantityUnit, AppCompatResources.getDrawable(this.etCurrentQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, null, etDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etManufacturer, null, null, null, etManufacturerandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.etMinQuantityUnit, AppCompatResources.getDrawable(this.etMinQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setDrawableEnd(this.etOpeningQuantityUnit, AppCompatResources.getDrawable(this.etOpeningQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setTextWatcher(this.etProductTitle, null, null, null, etProductTitleandroidTextAttrChanged);
            DataBindingAdapters.setImageDrawable(this.ivScanner, AppCompatResources.getDrawable(this.ivScanner.getContext(), R.drawable.ic_scanner));
            DataBindingAdapters.setImageDrawable(this.mboundView2, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_edit));
        }
        // Runs for product, formatter or settings changes. These ten numeric fields have no
        // inverse listener in this class, so each such pass replaces their text with the freshly
        // formatted values from the Product.
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.etAvgPrice, formattedAveragePurchasePrice);
            TextViewBindingAdapter.setText(this.etDiscountPercent, formattedDiscountPercentage);
            TextViewBindingAdapter.setText(this.etMinQuantity, formattedConvertedMinimumQuantity);
            TextViewBindingAdapter.setText(this.etOpeningQuanityPrice, formattedOpeningQuantityPurchasePrice);
            TextViewBindingAdapter.setText(this.etOpeningQuantity, formattedConvertedOpeningQuantity);
            TextViewBindingAdapter.setText(this.etProductPrice, formattedRetailPrice);
            TextViewBindingAdapter.setText(this.etPurchasePrice, formattedPurchasePrice);
            TextViewBindingAdapter.setText(this.etQuentity, formattedConvertedCurrentQuantity);
            TextViewBindingAdapter.setText(this.etTaxPercent, formattedTaxPercentage);
            TextViewBindingAdapter.setText(this.etWholeSalePrice, formattedWholeSalePrice);
        }
        // Only for a product change or a full pass; setText leaves a field alone when its text
        // already matches, so writing back a just-typed value does not disturb the field being
        // edited.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.etBarCode, productDigitalId);
            TextViewBindingAdapter.setText(this.etCategory, productProductCategoryTitle);
            TextViewBindingAdapter.setText(this.etDescription, productDescription);
            TextViewBindingAdapter.setText(this.etExpiry, productExpiryDateReadable);
            TextViewBindingAdapter.setText(this.etManufacturer, productManufacturer);
            TextViewBindingAdapter.setText(this.etProductTitle, productTitle);
            // The thumbnail and update time are passed together, so the same thumbnail string with
            // a new updatedAt is still handed to loadImage.
            DataBindingAdapter.loadImage(this.ivPhoto, productThumbnail, productUpdatedAt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.etWareHouse, selectedWareHouseTitle);
        }
        // Visibility and hint depend only on the type (bit 0x1) or a full pass.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView11.setVisibility(productTypeEnumTypeServicesViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(recipeOrServicesViewGONEViewVISIBLE);
            this.mboundView26.setVisibility(recipeOrServicesViewGONEViewVISIBLE);
            this.mboundView30.setVisibility(productTypeEnumTypeServicesViewGONEViewVISIBLE);
            this.mboundView9.setHint(servicesViewRetailPriceHint);
        }
        // These three sections depend on both settings and type, so either change re-applies them.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView13.setVisibility(productsEnabledNotRecipeNotServicesViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(productsEnabledNotServicesViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(productsEnabledNotRecipeNotServicesViewVISIBLEViewGONE);
        }
        // The discount and tax sections follow only the two settings flags.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView15.setVisibility(transactionSettingsEnableDiscountPercentOnProductViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(transactionSettingsEnableTaxPercentOnProductViewVISIBLEViewGONE);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etBarCodeandroidTextAttrChanged = new InverseBindingListener() {

        // Called after each text change in the barcode field; it reads the text and stores it as
        // the digital id of the Product held in mProduct now, so a later setProduct needs no new
        // listener.
        @Override
        public void onChange() {
            // Inverse of product.digitalId()
            //         is product.setDigitalId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBarCode);
            // localize variables for thread safety
            // product
            com.lordanex.mobileapp.database.entities.Product product = mProduct;
            // product != null
            boolean productJavaLangObjectNull = false;



            // If no product is bound, the typed text is not stored anywhere and stays only in the
            // view.
            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                product.setDigitalId(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back as the barcode listener, copying the description field's text into the
     * current Product's description when a Product is bound.
     */
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of product.description()
            //         is product.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // product != null
            boolean productJavaLangObjectNull = false;
            // product
            com.lordanex.mobileapp.database.entities.Product product = mProduct;



            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                product.setDescription(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the manufacturer field's text into the current Product after each edit; with no
     * Product bound the edit is not stored.
     */
    private InverseBindingListener etManufacturerandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of product.manufacturer()
            //         is product.setManufacturer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etManufacturer);
            // localize variables for thread safety
            // product
            com.lordanex.mobileapp.database.entities.Product product = mProduct;
            // product != null
            boolean productJavaLangObjectNull = false;



            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                product.setManufacturer(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the title field's text into the current Product after each edit; it does not request
     * a rebind, so the other views are not refreshed by typing here.
     */
    private InverseBindingListener etProductTitleandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of product.title()
            //         is product.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etProductTitle);
            // localize variables for thread safety
            // product != null
            boolean productJavaLangObjectNull = false;
            // product
            com.lordanex.mobileapp.database.entities.Product product = mProduct;



            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                product.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
