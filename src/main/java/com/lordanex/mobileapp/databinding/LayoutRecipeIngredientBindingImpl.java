/*
 * Fills the recipe ingredient row from its bound values. The row shows the product's thumbnail,
 * title, quantity and unit title, its average purchase price, and a total computed as quantity
 * times that price. Both prices are formatted by the number formatter using the transaction
 * settings. Setters store a value, set a bit in mDirtyFlags, notify listeners and request a
 * rebind. executeBindings later takes and clears those bits under a lock and refreshes only the
 * views whose inputs changed. setVariable gives generic by-id access to the same setters.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRecipeIngredientBindingImpl extends LayoutRecipeIngredientBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect. All
     * seven slots come from the views tagged for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * As executeBindings sets them, mboundView3 shows the quantity, mboundView5 the formatted
     * average purchase price and mboundView6 the formatted total price.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutRecipeIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of seven slots, one per bound view, which the
        // private constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRecipeIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 2 become ivThumbnail, tvQuentity and tvTitle in the superclass. The local
        // field count is 0 because no observable fields are watched, as onFieldChange shows.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that located these views during mapping are cleared now that the views are held
        // in fields.
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvQuentity.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which belongs to no variable. Both masks in executeBindings
                // (0x11 and 0x1d) contain it, so every guarded block runs. Plain assignment is
                // enough because a full pass covers any bits set earlier.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use to change them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A matching id casts variable to that setter's type, so a value of the wrong type throws
        // ClassCastException. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (34 == variableId) {
            setIngredient((com.lordanex.mobileapp.database.entities.RecipeIngredients) variable);
        }
        else if (61 == variableId) {
            setQuantityStr((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets flag 0 under the lock, notifies listeners of id 34 and requests a
     * rebind. Bits from several setter calls made before the rebind runs add up and are handled in
     * one pass.
     */
    public void setIngredient(@Nullable com.lordanex.mobileapp.database.entities.RecipeIngredients Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setQuantityStr(@Nullable java.lang.String QuantityStr) {
        this.mQuantityStr = QuantityStr;
    }
    /**
     * Sets flag 2. That flag only affects the two price texts, since the formatter is used for
     * nothing else.
     */
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Sets flag 3. Like the formatter, the settings feed only the two formatted prices.
     */
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one set of values.
        com.lordanex.mobileapp.database.entities.RecipeIngredients ingredient = mIngredient;
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.String ingredientQuantityUnitTitle = null;
        java.lang.Double ingredientQuantity = null;
        java.lang.String ingredientIngredientTitle = null;
        java.lang.String numberFormatterHandleBigDecimalIngredientIngredientAvgPurchasePriceTransactionSettingsString = null;
        java.lang.String ingredientQuantityString = null;
        java.lang.String numberFormatterHandleBigDecimalTotalPriceTransactionSettingsString = null;
        java.lang.String ingredientIngredientThumbnailUrl = null;
        com.lordanex.mobileapp.database.entities.QuantityUnit ingredientQuantityUnit = null;
        com.lordanex.mobileapp.database.entities.Product ingredientIngredient = null;
        double ingredientQuantityUnboxed = 0;
        double ingredientIngredientAvgPurchasePrice = 0;
        double totalPrice = 0;

        // 0x1d is flags 0, 2, 3 and 4 (ingredient, formatter, settings, full refresh), which
        // covers every input of the price texts. Flag 1, the quantity string, is not in it, so
        // that variable never changes a view.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x11 is flag 0 plus flag 4. Only a new ingredient or a full refresh can change the
            // unit title.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (ingredient != null) {
                        // read ingredient.quantityUnit
                        ingredientQuantityUnit = ingredient.getQuantityUnit();
                    }

                    if (ingredientQuantityUnit != null) {
                        // read ingredient.quantityUnit.title
                        ingredientQuantityUnitTitle = ingredientQuantityUnit.getTitle();
                    }
            }
                // Quantity and product are read whenever any price input changed, because the
                // total depends on both, even when only the formatter or the settings are new.
                if (ingredient != null) {
                    // read ingredient.quantity
                    ingredientQuantity = ingredient.getQuantity();
                    // read ingredient.ingredient
                    ingredientIngredient = ingredient.getIngredient();
                }

                // read safeUnbox(ingredient.quantity)
                ingredientQuantityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ingredientQuantity);
                // A null quantity was already unboxed to 0, and a missing product leaves the price
                // at 0. With either one missing, the total becomes 0 instead of failing.
                if (ingredientIngredient != null) {
                    // read ingredient.ingredient.avgPurchasePrice
                    ingredientIngredientAvgPurchasePrice = ingredientIngredient.getAvgPurchasePrice();
                }
            // String.valueOf on the unboxed double gives, for example, "2.5", or "0.0" when the
            // quantity is missing.
            if ((dirtyFlags & 0x11L) != 0) {
                // read String.valueOf(safeUnbox(ingredient.quantity))
                ingredientQuantityString = java.lang.String.valueOf(ingredientQuantityUnboxed);
            }
                // quantity times average purchase price
                totalPrice = ingredientQuantityUnboxed * ingredientIngredientAvgPurchasePrice;

                // Worked example: a quantity of 2.5 and an average price of 4.0 give a total of
                // 10.0, and both numbers then go through handleBigDecimal with the settings.
                // Without a formatter, both price strings stay null and the two price views get
                // null text.
                if (numberFormatter != null) {
                    // read numberFormatter.handleBigDecimal(ingredient.ingredient.avgPurchasePrice, transactionSettings)
                    numberFormatterHandleBigDecimalIngredientIngredientAvgPurchasePriceTransactionSettingsString = numberFormatter.handleBigDecimal(ingredientIngredientAvgPurchasePrice, transactionSettings);
                    // read numberFormatter.handleBigDecimal(totalPrice, transactionSettings)
                    numberFormatterHandleBigDecimalTotalPriceTransactionSettingsString = numberFormatter.handleBigDecimal(totalPrice, transactionSettings);
                }
            // Title and thumbnail depend only on the ingredient, so they are read only for flag 0
            // or a full refresh.
            if ((dirtyFlags & 0x11L) != 0) {
                if (ingredientIngredient != null) {
                    // read ingredient.ingredient.title
                    ingredientIngredientTitle = ingredientIngredient.getTitle();
                    // read ingredient.ingredient.thumbnailUrl
                    ingredientIngredientThumbnailUrl = ingredientIngredient.getThumbnailUrl();
                }
            }
        }
        // These four views change only with the ingredient or on a full refresh. A null ingredient
        // gives them null text and a null image URL.
        if ((dirtyFlags & 0x11L) != 0) {
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivThumbnail, ingredientIngredientThumbnailUrl, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ingredientQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuentity, ingredientQuantityUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ingredientIngredientTitle);
        }
        // The two price views refresh when any of flags 0, 2, 3 or 4 is set. This matches the mask
        // that computed their strings.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberFormatterHandleBigDecimalIngredientIngredientAvgPurchasePriceTransactionSettingsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numberFormatterHandleBigDecimalTotalPriceTransactionSettingsString);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before the first pass. The comment below maps each bit to its variable.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): quantityStr
        flag 2 (0x4L): numberFormatter
        flag 3 (0x8L): transactionSettings
        flag 4 (0x10L): null
    flag mapping end*/
}
