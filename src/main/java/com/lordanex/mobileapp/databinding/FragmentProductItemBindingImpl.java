/*
 * Fills one product card from a Product, its CurrencyInfo, TransactionSettings and a Context. Each
 * setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then recomputes only the values whose inputs
 * changed. Title, description, SKU, image, cart state and type labels follow the product. Price
 * and stock row visibility follows both the product type and the settings flags. Price texts
 * follow every input except StringUtils. invalidateAll runs at the end of construction, so the
 * first pass fills every view.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Product;
import com.lordanex.mobileapp.enums.ProductTypeEnum;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.DataBindingAdapter;
import com.lordanex.mobileapp.utils.DateTimeUtils;
import com.lordanex.mobileapp.utils.RoundRectCornerImageView;
import com.lordanex.mobileapp.utils.StringUtils;

public class FragmentProductItemBindingImpl extends FragmentProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 24 and 25 of the bindings array to the two buttons found by id; mapBindings
     * fills the remaining slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMinus, 24);
        sViewsWithIds.put(R.id.btnPlus, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * The unnamed views form label rows and their values: 10/11 is average purchase price, 12/13
     * purchase price, 14/15 converted quantity, 16/17 expiry date, 18/19 manufacturer, 21/22 cart
     * quantity, and 8/9 wholesale price. Row 5 holds label 6 and retail price 7.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Collects the 26 views of the inflated layout into an array indexed by slot, then hands that
     * array to the private constructor.
     */
    public FragmentProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Named views go to the superclass fields, which use slots 24, 25, 0, 23, 1, 2, 20, 3 and
        // 4. The unnamed views are kept locally below.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[24]
            , (MaterialButton) bindings[25]
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[23]
            , (RoundRectCornerImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Each captured view drops the tag that mapBindings used to locate it.
        this.cardView.setTag(null);
        this.ivCross.setTag(null);
        this.ivProduct.setTag(null);
        this.ivProductOptions.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvProductsku.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so a full bind is scheduled even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. Bit 0x20 is contained in each input mask tested
     * in executeBindings (0x21, 0x28, 0x29, 0x39, 0x3b), so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. Ids 55, 19, 73, 78 and 17 are accepted, and any other id
     * returns false. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setProduct((Product) variable);
        }
        else if (19 == variableId) {
            setCurrencyInfo((CurrencyInfo) variable);
        }
        else if (73 == variableId) {
            setStringUtils((StringUtils) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((TransactionSettings) variable);
        }
        else if (17 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the product. notifyPropertyChanged informs listeners on this binding, and
     * requestRebind schedules executeBindings.
     */
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the currency. In executeBindings it only reaches the four price texts, through
     * mask 0x3b.
     */
    public void setCurrencyInfo(@Nullable CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, so changing it alone
     * never refreshes the views.
     */
    public void setStringUtils(@Nullable StringUtils StringUtils) {
        this.mStringUtils = StringUtils;
    }
    /**
     * Bit 0x8 drives the retail, price and stock row visibility, the price texts and the converted
     * quantity.
     */
    public void setTransactionSettings(@Nullable TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x10 marks the context, which is passed into the price and quantity text builders.
     */
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so there are no observed fields whose
     * changes need handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one bind pass. Each compute block and each apply block is guarded by a mask of the
     * dirty bits it depends on, so views whose inputs did not change are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass, instead of having its change erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        Product product = mProduct;
        CurrencyInfo currencyInfo = mCurrencyInfo;
        TransactionSettings transactionSettings = mTransactionSettings;
        Context context = mContext;
        String productThumbnail = null;
        String productManufacturer = null;
        String productUpdatedAt = null;
        String productExpiryDate = null;
        String productTitleTrimmedTitle = null;
        String productDescription = null;
        String productSkuText = null;
        String productExpiryDateReadable = null;
        String productSelectedQuantityInCartText = null;
        int productOptionsVisibility = 0;
        int cartVisibility = 0;
        int productTypeId = 0;
        int retailPriceRowVisibility = 0;
        Spanned productRetailPriceText = null;
        Spanned productWholeSalePriceText = null;
        Spanned productPurchasePrice = null;
        Spanned productAvgPurchasePriceText = null;
        Spanned productConvertedQuantityStr = null;

        // 0x3b covers product, currencyInfo, transactionSettings, context and full invalidation;
        // only the StringUtils bit 0x4 is left out.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                String productSlug = null;
                int productSelectedQuantityInCart = 0;
                // With a null product every product value stays null or 0. Quantity 0 then hides
                // the cart controls and shows the options icon.
                if (product != null) {
                    productThumbnail = product.getThumbnail();
                    productSlug = product.getSlug();
                    productManufacturer = product.getManufacturer();
                    productUpdatedAt = product.getUpdatedAt();
                    productExpiryDate = product.getExpiryDate();
                    productSelectedQuantityInCart = product.getSelectedQuantityInCart();
                    productTitleTrimmedTitle = product.trimmedTitle();
                    productDescription = product.getDescription();
                }
                productSkuText = String.format(tvProductsku.getResources().getString(R.string.sku_id), productSlug);
                productExpiryDateReadable = DateTimeUtils.toReadableDate(productExpiryDate);
                // Example: a selected quantity of 3 gives productInCart true and the text "3".
                // ivCross and mboundView21 become VISIBLE, and ivProductOptions becomes GONE. A
                // quantity of 0 gives "0" and the reverse visibilities.
                boolean productInCart = productSelectedQuantityInCart > 0;
                productSelectedQuantityInCartText = String.valueOf(productSelectedQuantityInCart);
                // Bits above 0x20 are per-pass markers of which branch was taken. Later checks
                // read some of them, such as 0x800000 and 0x20000000, to decide whether a value is
                // needed.
                dirtyFlags |= productInCart ? 0x800200000L : 0x400100000L;
                // the options icon gives way to the cart controls once the product is in the cart
                productOptionsVisibility = productInCart ? View.GONE : View.VISIBLE;
                cartVisibility = productInCart ? View.VISIBLE : View.GONE;
            }
            // productTypeId stays 0 for a null product. Mask 0x29 contains 0x21, so the id is
            // loaded whenever the type checks at the 0x21 and 0x29 blocks below run.
            if (((dirtyFlags & 0x29L) != 0) && (product != null)) {
                productTypeId = product.getTypeId();
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // read transactionSettings != null ? transactionSettings.showRetailPrice : false
                boolean transactionSettingsShowRetailPrice = ((transactionSettings) != (null)) ? transactionSettings.showRetailPrice : false;
                // Retail row visibility depends only on this setting, not on the product type.
                dirtyFlags |= transactionSettingsShowRetailPrice ? 0x80000L : 0x40000L;
                retailPriceRowVisibility = transactionSettingsShowRetailPrice ? View.VISIBLE : View.GONE;
            }
            // The four price texts are rebuilt whenever any 0x3b input changed. Context, settings
            // and currency are passed through even when null. With a null product, all four views
            // receive null.
            if (product != null) {
                productWholeSalePriceText = product.getWholeSalePriceText(context, transactionSettings, currencyInfo);
                productPurchasePrice = product.getPurchasePrice(context, transactionSettings, currencyInfo);
                productAvgPurchasePriceText = product.getAvgPurchasePriceText(context, transactionSettings, currencyInfo);
                productRetailPriceText = product.getRetailPriceText(context, transactionSettings, currencyInfo);
            }
            // The converted quantity takes no currencyInfo, which is why its mask 0x39 omits bit
            // 0x2.
            if (((dirtyFlags & 0x39L) != 0) && (product != null)) {
                productConvertedQuantityStr = product.getConvertedQuantityStr(context, transactionSettings);
            }
        }

        String mboundView6Text = null;
        boolean productIsFineProduct = false;
        if ((dirtyFlags & 0x21L) != 0) {
            // Fine products get the retail label in mboundView6, and every other type gets the
            // charges label.
            productIsFineProduct = productTypeId == ProductTypeEnum.TYPE_FINE_PRODUCT.getValue();
            // The fine-product marker sets 0x20000000 and 0x200000000, which lines the
            // manufacturer and expiry checks below test.
            dirtyFlags |= productIsFineProduct ? 0x220000000L : 0x110000000L;
            if (productIsFineProduct) {
                mboundView6Text = mboundView6.getResources().getString(R.string.lbl_retail);
            }
            else {
                mboundView6Text = mboundView6.getResources().getString(R.string.charges);
            }
        }
        boolean productIsNotService = false;
        if ((dirtyFlags & 0x29L) != 0) {
            productIsNotService = productTypeId != ProductTypeEnum.TYPE_SERVICES.getValue();
            // The non-service marker 0x2000802800 holds 0x800, 0x2000, 0x800000 and 0x2000000000,
            // the bits that gate reading the four settings flags below. For a service none of them
            // is set, so all four stay false.
            dirtyFlags |= productIsNotService ? 0x2000802800L : 0x1000401400L;
        }

        boolean transactionSettingsShowWholeSalePrice = false;
        // Each settings flag is read only when its marker bit is set and settings are non-null;
        // otherwise it stays false and its row is hidden.
        if (((dirtyFlags & 0x800000L) != 0) && (transactionSettings != null)) {
            transactionSettingsShowWholeSalePrice = transactionSettings.showWholeSalePrice;
        }
        boolean transactionSettingsShowAvgPurchasePrice = false;
        if (((dirtyFlags & 0x800L) != 0) && (transactionSettings != null)) {
            transactionSettingsShowAvgPurchasePrice = transactionSettings.showAvgPurchasePrice;
        }
        // True only for a fine product (marker 0x20000000) that has a non-null manufacturer; the
        // expiry check two lines down works the same way.
        boolean productHasManufacturer = ((dirtyFlags & 0x20000000L) != 0) && (productManufacturer != null);
        boolean transactionSettingsShowPurchasePrice = false;
        if (((dirtyFlags & 0x2000L) != 0) && (transactionSettings != null)) {
            transactionSettingsShowPurchasePrice = transactionSettings.showPurchasePrice;
        }
        boolean productHasExpiryDate = ((dirtyFlags & 0x200000000L) != 0) && (productExpiryDate != null);
        boolean transactionSettingsStockEnabled = false;
        if (((dirtyFlags & 0x2000000000L) != 0) && (transactionSettings != null)) {
            transactionSettingsStockEnabled = transactionSettings.isStockEnabled();
        }

        int avgPurchasePriceRowVisibility = 0;
        int purchasePriceRowVisibility = 0;
        int wholeSalePriceRowVisibility = 0;
        int stockRowVisibility = 0;
        if ((dirtyFlags & 0x29L) != 0) {
            // services show no price or stock rows
            if (!productIsNotService) {
                transactionSettingsShowAvgPurchasePrice = false;
                transactionSettingsShowPurchasePrice = false;
                transactionSettingsShowWholeSalePrice = false;
                transactionSettingsStockEnabled = false;
            }
            dirtyFlags |= transactionSettingsShowAvgPurchasePrice ? 0x80000000L : 0x40000000L;
            dirtyFlags |= transactionSettingsShowPurchasePrice ? 0x200L : 0x100L;
            dirtyFlags |= transactionSettingsShowWholeSalePrice ? 0x20000L : 0x10000L;
            dirtyFlags |= transactionSettingsStockEnabled ? 0x80L : 0x40L;
            // Example: a non-service product with showPurchasePrice true and stock disabled gets a
            // VISIBLE purchase row and a GONE stock row. A service gets GONE for all four rows.
            avgPurchasePriceRowVisibility = transactionSettingsShowAvgPurchasePrice ? View.VISIBLE : View.GONE;
            purchasePriceRowVisibility = transactionSettingsShowPurchasePrice ? View.VISIBLE : View.GONE;
            wholeSalePriceRowVisibility = transactionSettingsShowWholeSalePrice ? View.VISIBLE : View.GONE;
            stockRowVisibility = transactionSettingsStockEnabled ? View.VISIBLE : View.GONE;
        }

        int expiryRowVisibility = 0;
        int manufacturerRowVisibility = 0;
        if ((dirtyFlags & 0x21L) != 0) {
            // expiry date and manufacturer are only shown for fine products
            if (!productIsFineProduct) {
                productHasManufacturer = false;
                productHasExpiryDate = false;
            }
            // These marker bits are not read again in this method.
            dirtyFlags |= productHasManufacturer ? 0x2000000L : 0x1000000L;
            dirtyFlags |= productHasExpiryDate ? 0x8000000L : 0x4000000L;
            // Example: a fine product with a null expiry date and a non-null manufacturer hides
            // the expiry row and shows the manufacturer row.
            expiryRowVisibility = productHasExpiryDate ? View.VISIBLE : View.GONE;
            manufacturerRowVisibility = productHasManufacturer ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x21L) != 0) {
            // Each apply block uses the same mask as its compute block. ivCross and mboundView21
            // share cartVisibility. The image call receives both the thumbnail and updatedAt.
            this.ivCross.setVisibility(cartVisibility);
            DataBindingAdapter.loadImage(this.ivProduct, productThumbnail, productUpdatedAt);
            this.ivProductOptions.setVisibility(productOptionsVisibility);
            this.mboundView16.setVisibility(expiryRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, productExpiryDateReadable);
            this.mboundView18.setVisibility(manufacturerRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, productManufacturer);
            this.mboundView21.setVisibility(cartVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, productSelectedQuantityInCartText);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            TextViewBindingAdapter.setText(this.tvProductDescription, productDescription);
            TextViewBindingAdapter.setText(this.tvProductTitle, productTitleTrimmedTitle);
            TextViewBindingAdapter.setText(this.tvProductsku, productSkuText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Average purchase, purchase, stock and wholesale rows, all decided by product type
            // together with the settings.
            this.mboundView10.setVisibility(avgPurchasePriceRowVisibility);
            this.mboundView12.setVisibility(purchasePriceRowVisibility);
            this.mboundView14.setVisibility(stockRowVisibility);
            this.mboundView8.setVisibility(wholeSalePriceRowVisibility);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // Price texts, refreshed whenever any of the 0x3b inputs changed, including to null
            // when there is no product.
            TextViewBindingAdapter.setText(this.mboundView11, productAvgPurchasePriceText);
            TextViewBindingAdapter.setText(this.mboundView13, productPurchasePrice);
            TextViewBindingAdapter.setText(this.mboundView7, productRetailPriceText);
            TextViewBindingAdapter.setText(this.mboundView9, productWholeSalePriceText);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The converted quantity refreshes for product, settings, context or full
            // invalidation.
            TextViewBindingAdapter.setText(this.mboundView15, productConvertedQuantityStr);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The retail row follows only transactionSettings.showRetailPrice.
            this.mboundView5.setVisibility(retailPriceRowVisibility);
        }
    }
}
