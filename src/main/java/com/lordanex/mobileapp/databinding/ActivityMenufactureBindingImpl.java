/*
 * Binds the manufacture screen's layout to a view model, a number formatter and transaction
 * settings, pushes their values into views, and writes edits of the additional-charges description
 * back into the view model's custom transaction. Each setter stores its variable, sets a dirty bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, reads only the sources whose bits are set, and writes only the views that depend on them.
 * The included product item binding is handled as a child: invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to it.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class ActivityMenufactureBindingImpl extends ActivityMenufactureBinding  {

    /**
     * The layout maps to 22 binding slots; slot 1 (the LinearLayout held in mboundView1) includes
     * the product_item layout, and that binding is placed at slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"product_item"},
            new int[] {9},
            new int[] {R.layout.product_item});
        // Maps view ids to slots 10 through 21 of the bindings array, so these views are located
        // by id and not by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipeAutoCompleteView, 10);
        sViewsWithIds.put(R.id.btnSelectRecipe, 11);
        sViewsWithIds.put(R.id.flChangeDate, 12);
        sViewsWithIds.put(R.id.tvChangeDate, 13);
        sViewsWithIds.put(R.id.ingredientsContainer, 14);
        sViewsWithIds.put(R.id.tvLblIngredients, 15);
        sViewsWithIds.put(R.id.btnAddNewIngredient, 16);
        sViewsWithIds.put(R.id.recyclerIngredients, 17);
        sViewsWithIds.put(R.id.inputAdditionalCharges, 18);
        sViewsWithIds.put(R.id.fragmentMediaHolder, 19);
        sViewsWithIds.put(R.id.tvTotalCost, 20);
        sViewsWithIds.put(R.id.fabSave, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 (slot 1) hosts the included product item; mboundView5 (slot 5) has its
     * visibility set from isShowAdditionalChargesView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAdditionalChargesDescTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description field's text changes. The text is stored only when both the
        // view model and its custom transaction are non-null; otherwise the edit is dropped and
        // nothing is reported.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCustomTransaction().additionalChargesDesc
            //         is viewModel.getCustomTransaction().setAdditionalChargesDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAdditionalChargesDesc);
            // localize variables for thread safety
            // viewModel
            com.lordanex.mobileapp.view_model.ManufactureActivityViewModel viewModel = mViewModel;
            // viewModel.getCustomTransaction()
            com.lordanex.mobileapp.database.entities.DbTransaction viewModelCustomTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCustomTransaction() != null
            boolean viewModelCustomTransactionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomTransaction = viewModel.getCustomTransaction();

                viewModelCustomTransactionJavaLangObjectNull = (viewModelCustomTransaction) != (null);
                if (viewModelCustomTransactionJavaLangObjectNull) {




                    viewModelCustomTransaction.setAdditionalChargesDesc(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public ActivityMenufactureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 22-element array, using sIncludes and
        // sViewsWithIds to decide each view's slot; the private constructor below then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMenufactureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observed child, productContainer, which reports
        // under local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lordanex.mobileapp.databinding.ProductItemBinding) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for binding, now that they are held in fields.
        this.etAdditionalCharges.setTag(null);
        this.etAdditionalChargesDesc.setTag(null);
        this.inputAdditionalChargesDesc.setTag(null);
        this.lytSelectWarehouse.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the product item as a child binding, so its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.productContainer);
        this.tvSelectedWarehouse.setTag(null);
        this.tvTransationDate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values before it is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 product item changed, 0x2 numberFormatter, 0x4
                // transactionTypeSettings, 0x8 viewModel, 0x10 full refresh. Every mask tested in
                // executeBindings (0x1a, 0x18, 0x14, 0x10) contains 0x10, so this value rewrites
                // every bound view. The assignment replaces earlier bits instead of adding to
                // them.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it rebinds together with this layout.
        productContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or the included product item has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 46, 81 and 84 select numberFormatter, transactionTypeSettings and viewModel, as
        // the setters below show. An unknown id returns false and changes nothing. An object of
        // the wrong type fails the cast with a ClassCastException.
        if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (81 == variableId) {
            setTransactionTypeSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.lordanex.mobileapp.view_model.ManufactureActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // 0x2 falls only inside mask 0x1a, so a new formatter redraws the additional charges
            // text and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTransactionTypeSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionTypeSettings) {
        this.mTransactionTypeSettings = TransactionTypeSettings;
        synchronized(this) {
            // 0x4 falls inside mask 0x14, so new settings change only the warehouse selector's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lordanex.mobileapp.view_model.ManufactureActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x1a and 0x18, which cover every view fed by the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so its observers follow the
        // same lifecycle as this screen.
        productContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is productContainer. Other ids return false, so they trigger no
                // rebind.
                return onChangeProductContainer((com.lordanex.mobileapp.databinding.ProductItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductContainer(com.lordanex.mobileapp.databinding.ProductItemBinding ProductContainer, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the product item as changed. Returning true tells the base class to
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // binding therefore sets new bits for the next pass, and those bits are not erased by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound variable is read into a local once, so one pass works with one consistent set
        // of values.
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        com.lordanex.mobileapp.model.TransactionSettings transactionTypeSettings = mTransactionTypeSettings;
        java.lang.String viewModelAdditionalChargesFormattedValue = null;
        java.lang.String viewModelCustomTransactionAdditionalChargesDesc = null;
        com.lordanex.mobileapp.view_model.ManufactureActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelWarehouseFromTransactionTitle = null;
        int viewModelShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE = 0;
        boolean transactionTypeSettingsIsMultipleWarehouseEnabled = false;
        int viewModelShowAdditionalChargesViewVISIBLEViewGONE = 0;
        boolean viewModelShowAdditionalChargesView = false;
        com.lordanex.mobileapp.database.entities.WareHouse viewModelWarehouseFromTransaction = null;
        java.lang.String viewModelTransactionDateTime = null;
        com.lordanex.mobileapp.model.TransactionSettings viewModelTransactionTypeSettings = null;
        int transactionTypeSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelShowDescriptionOfAdditionalCharges = false;
        com.lordanex.mobileapp.database.entities.DbTransaction viewModelCustomTransaction = null;
        double viewModelAdditionalCharges = 0;

        // 0x1a is formatter, view model or full refresh: the inputs of the formatted charges text.
        // Formatting uses the view model's own transaction settings, not the
        // transactionTypeSettings variable.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.transactionTypeSettings
                    viewModelTransactionTypeSettings = viewModel.getTransactionTypeSettings();
                    // read viewModel.getCustomTransaction()
                    viewModelCustomTransaction = viewModel.getCustomTransaction();
                }


                // This narrower mask skips re-reading the description when only the formatter
                // changed (0x2 alone), because the description does not depend on the formatter.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModelCustomTransaction != null) {
                            // read viewModel.getCustomTransaction().additionalChargesDesc
                            viewModelCustomTransactionAdditionalChargesDesc = viewModelCustomTransaction.getAdditionalChargesDesc();
                        }
                }


                if (viewModelCustomTransaction != null) {
                    // read viewModel.getCustomTransaction().additionalCharges
                    viewModelAdditionalCharges = viewModelCustomTransaction.getAdditionalCharges();
                }


                // If the formatter is null, the text stays null and the field is cleared. If the
                // transaction is null, the charges stay at 0, so for example a null view model
                // with a formatter present formats 0 with null settings.
                if (numberFormatter != null) {
                    // read numberFormatter.handleBigDecimal(viewModel.getCustomTransaction().additionalCharges, viewModel.transactionTypeSettings)
                    viewModelAdditionalChargesFormattedValue = numberFormatter.handleBigDecimal(viewModelAdditionalCharges, viewModelTransactionTypeSettings);
                }



                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowAdditionalChargesView()
                            viewModelShowAdditionalChargesView = viewModel.isShowAdditionalChargesView();
                            // read viewModel.isShowDescriptionOfAdditionalCharges()
                            viewModelShowDescriptionOfAdditionalCharges = viewModel.isShowDescriptionOfAdditionalCharges();
                            // read viewModel.getWarehouseFromTransaction()
                            viewModelWarehouseFromTransaction = viewModel.getWarehouseFromTransaction();
                            // read viewModel.getTransactionDateTime()
                            viewModelTransactionDateTime = viewModel.getTransactionDateTime();
                        }
                        // The branch taken is recorded as bit 0x40 or 0x20 in the local copy of
                        // the flags only; mDirtyFlags does not receive these bits.
                        if((dirtyFlags & 0x18L) != 0) {
                            if(viewModelShowAdditionalChargesView) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewModel.isShowAdditionalChargesView() ? View.VISIBLE : View.GONE
                        viewModelShowAdditionalChargesViewVISIBLEViewGONE = ((viewModelShowAdditionalChargesView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // Same pattern for the description toggle: 0x100 when it is shown, 0x80
                        // when it is hidden, set in the local copy only.
                        if((dirtyFlags & 0x18L) != 0) {
                            if(viewModelShowDescriptionOfAdditionalCharges) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.isShowDescriptionOfAdditionalCharges() ? View.VISIBLE : View.GONE
                        viewModelShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE = ((viewModelShowDescriptionOfAdditionalCharges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // A null warehouse leaves the title null, so the selected-warehouse text
                        // is cleared.
                        if (viewModelWarehouseFromTransaction != null) {
                            // read viewModel.getWarehouseFromTransaction().getTitle()
                            viewModelWarehouseFromTransactionTitle = viewModelWarehouseFromTransaction.getTitle();
                        }
                }
        }

        // Warehouse visibility comes from the transactionTypeSettings variable, not from the view
        // model. Null settings count as false, so the selector is GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                if (transactionTypeSettings != null) {
                    // read TransactionTypeSettings.isMultipleWarehouseEnabled
                    transactionTypeSettingsIsMultipleWarehouseEnabled = transactionTypeSettings.isMultipleWarehouseEnabled;
                }
                // Records the chosen branch as 0x400 or 0x200 in the local copy, as with the bits
                // above.
                if((dirtyFlags & 0x14L) != 0) {
                    if(transactionTypeSettingsIsMultipleWarehouseEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read TransactionTypeSettings.isMultipleWarehouseEnabled ? View.VISIBLE : View.GONE
                transactionTypeSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE = ((transactionTypeSettingsIsMultipleWarehouseEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write uses the same mask as the block that computed its value, so a view is written
        // only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalCharges, viewModelAdditionalChargesFormattedValue);
        }
        // Writes the description, both visibilities, the warehouse title and the date, all
        // computed under mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalChargesDesc, viewModelCustomTransactionAdditionalChargesDesc);
            this.inputAdditionalChargesDesc.setVisibility(viewModelShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowAdditionalChargesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedWarehouse, viewModelWarehouseFromTransactionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, viewModelTransactionDateTime);
        }
        // The text watcher is attached only on a full refresh (the first bind or invalidateAll),
        // not again on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdditionalChargesDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAdditionalChargesDescTextChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.lytSelectWarehouse.setVisibility(transactionTypeSettingsIsMultipleWarehouseEnabledViewVISIBLEViewGONE);
        }
        // The included product item always executes its own pending bindings after this layout's
        // views are written.
        executeBindingsOn(productContainer);
    }
}
