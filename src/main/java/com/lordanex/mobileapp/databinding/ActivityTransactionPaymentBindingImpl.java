/*
 * Connects the payment screen's views to two variables, a TransactionPaymentViewModel and a
 * NumberFormatter. It also copies edits in three free-text inputs back into the view model's
 * transaction. setNumberFormatter, setViewModel and invalidateAll each set a bit in mDirtyFlags
 * while holding the lock on this object, then ask for a rebind. executeBindings later takes and
 * clears those bits and uses them to decide which views to refresh. Money amounts pass through the
 * formatter, while visibility, hints, radio checks and customer details come from the view model
 * and its selected person.
 */
package com.lordanex.mobileapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.enums.FlatOrPercentEnum;
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel;

/**
 * Holds the bound views that the parent type does not expose, plus the inverse listeners and the
 * dirty bits that decide what each rebind refreshes.
 */
public class ActivityTransactionPaymentBindingImpl extends ActivityTransactionPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression take slots 29 to 37 of the 38-slot
        // bindings array, after the bound views in slots 0 to 28. The constructor still hands
        // several of them to the parent, such as the save button from slot 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputAdditionalCharges, 29);
        sViewsWithIds.put(R.id.radioDiscountType, 30);
        sViewsWithIds.put(R.id.inputLayoutTax, 31);
        sViewsWithIds.put(R.id.radioTaxType, 32);
        sViewsWithIds.put(R.id.etPaidNow, 33);
        sViewsWithIds.put(R.id.recyclerPaymentMethods, 34);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 35);
        sViewsWithIds.put(R.id.tvNewBelance, 36);
        sViewsWithIds.put(R.id.fabSaveTransaction, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These bound views have no id, so they are reachable only through their slot in the bindings
     * array. mboundView24 and mboundView26 are the remarks and shipping address inputs that feed
     * the inverse listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView23;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView25;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private InverseBindingListener etAdditionalChargesDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.additionalChargesDesc
            //         is viewModel.transaction.setAdditionalChargesDesc((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAdditionalChargesDesc);
            // localize variables for thread safety
            // viewModel
            TransactionPaymentViewModel viewModel = mViewModel;
            // viewModel.transaction
            DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transaction != null
            boolean viewModelTransactionJavaLangObjectNull = false;



            // Reads mViewModel when the callback runs, so an edit goes to whichever view model is
            // current. When the view model or its transaction is null, the typed text is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {




                    // executeBindings reads the same property back into this input whenever the
                    // view model is rebound, so the text round-trips through the transaction.
                    viewModelTransaction.setAdditionalChargesDesc(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same null checks as the additional-charges listener, for the input whose hint is
     * set to R.string.remarks.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.description
            //         is viewModel.transaction.setDescription((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            // viewModel
            TransactionPaymentViewModel viewModel = mViewModel;
            // viewModel.transaction
            DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transaction != null
            boolean viewModelTransactionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {




                    viewModelTransaction.setDescription(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the shipping address input into the transaction, under the same null checks as the
     * other two listeners.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.shippingAddress
            //         is viewModel.transaction.setShippingAddress((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView26);
            // localize variables for thread safety
            // viewModel
            TransactionPaymentViewModel viewModel = mViewModel;
            // viewModel.transaction
            DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transaction != null
            boolean viewModelTransactionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {




                    viewModelTransaction.setShippingAddress(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work, read and written only inside synchronized(this). The value -1L has every bit
     * set, so hasPendingBindings reports true even before the constructor's invalidateAll replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransactionPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 38 views of the inflated layout in one pass, using sViewsWithIds for the
        // id-only views, and passes the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange returning
        // false: nothing inside the view model is watched. The remaining arguments take views from
        // fixed slots of the bindings array for the parent's public fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // mapBindings located these views by tags placed in the layout; each tag is reset to null
        // once the view is held in a field.
        this.etAdditionalCharges.setTag(null);
        this.etAdditionalChargesDesc.setTag(null);
        this.etDiscount.setTag(null);
        this.etTax.setTag(null);
        this.inputAdditionalChargesDesc.setTag(null);
        this.inputLayoutDiscount.setTag(null);
        this.inputLayoutPaidNow.setTag(null);
        this.ivCustomer.setTag(null);
        this.lytRootPayment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTextinputEt.setTag(null);
        this.progLoading.setTag(null);
        this.radioDiscountFlat.setTag(null);
        this.radioDiscountPercent.setTag(null);
        this.radioTaxFlat.setTag(null);
        this.radioTaxPercent.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCurrentBill.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvPreviousDue.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers and the fixed
        // hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. The value 0x4 passes
                // the 0x7, 0x6 and 0x4 tests in executeBindings, so a full invalidation refreshes
                // every view and re-attaches the watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including the bits left by the
            // initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two variable ids handled here: 46 for the number formatter and 84 for
        // the view model. Any other id changes nothing and returns false.
        if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.lordanex.mobileapp.view_model.TransactionPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // Only the 0x7 test in executeBindings admits 0x1 alone. So a new formatter refreshes
            // just the five formatted amounts, and leaves visibility, hints and customer details
            // as they were.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that variable 46 changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lordanex.mobileapp.view_model.TransactionPaymentViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x7 and 0x6 tests, so a new view model refreshes the amounts and
            // every view driven by the view model. It does not reinstall the watchers and hints,
            // which need 0x4. Since nothing inside the view model is observed, later changes to
            // its state show only after another setViewModel call or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter that runs after this
        // point sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and the rest of the pass uses that value
        // throughout.
        com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter = mNumberFormatter;
        com.lordanex.mobileapp.view_model.TransactionPaymentViewModel viewModel = mViewModel;
        // Each result starts as null, false or 0 and keeps that value when its source object is
        // null; those defaults are what reach the views.
        java.lang.String NumberFormatterHandleBigDecimalViewModelCustomerPreviousBalance = null;
        java.lang.String NumberFormatterHandleBigDecimalViewModelTotalProductsCost = null;
        java.lang.String NumberFormatterHandleBigDecimalViewModelTransactionConvertedDiscount = null;
        java.lang.String NumberFormatterHandleBigDecimalViewModelTransactionConvertedTax = null;
        java.lang.String NumberFormatterHandleBigDecimalViewModelTransactionAdditionalCharges = null;
        int viewModelDefaultDiscountType = 0;
        int viewModelDefaultTaxType = 0;
        int viewModelIsShowDescriptionOfAdditionalChargesViewVisibleViewGONE = 0;
        java.lang.String viewModelIsReturningProductPaidNowHint = null;
        java.lang.String viewModelIsReturningProductDiscountHint = null;
        int viewModelIsShowAdditionalChargesViewViewVisibleViewGONE = 0;
        java.lang.String viewModelSelectedPersonName = null;
        boolean viewModelSelectedPersonAddressJavaLangObjectNull = false;
        int viewModelSelectedPersonPhoneEmptyViewGONEViewVISIBLE = 0;
        int viewModelTransactionTypeSettingsCashInOutEnabledViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSelectedPersonPhone = null;
        int viewModelSelectedPersonAddressEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGetEndBalanceText = null;
        int viewModelTransactionTypeSettingsCashInOutEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedPersonThumbnail = null;
        java.lang.String viewModelTransactionAdditionalChargesDesc = null;
        java.lang.String viewModelTransactionShippingAddress = null;
        java.lang.String viewModelTransactionDescription = null;
        int viewModelIsShowTaxViewViewVisibleViewGONE = 0;
        java.lang.String viewModelSelectedPersonAddress = null;
        int viewModelTransactionTypeSettingsCustomersEnabledViewVISIBLEViewGONE = 0;

        // Entered for any of the three bits. It reads the view model's settings, balances and
        // transaction once, because the amount fields below depend on all of them.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lordanex.mobileapp.model.TransactionSettings viewModelTransactionTypeSettings = null;
            double viewModelCustomerPreviousBalance = 0.0;
            double viewModelTotalProductsCost = 0.0;
            DbTransaction viewModelTransaction = null;

                if (viewModel != null) {
                    // read viewModel.transactionTypeSettings
                    viewModelTransactionTypeSettings = viewModel.getTransactionTypeSettings();
                    // read viewModel.customerPreviousBalance
                    viewModelCustomerPreviousBalance = viewModel.getCustomerPreviousBalance();
                    // read viewModel.totalProductsCost
                    viewModelTotalProductsCost = viewModel.getTotalProductsCost();
                    // read viewModel.transaction
                    viewModelTransaction = viewModel.getTransaction();
                }

                // Settings-driven visibility is recomputed only when the view model changed or a
                // full rebind was requested. With null settings both switches read false, so
                // lytRootPayment becomes GONE, progLoading becomes VISIBLE and the customer views
                // become GONE.
                if ((dirtyFlags & 0x6L) != 0) {
                    boolean viewModelTransactionTypeSettingsCashInOutEnabled = false;
                    boolean viewModelTransactionTypeSettingsCustomersEnabled = false;
                    if(viewModelTransactionTypeSettings != null) {
                        // read viewModel.transactionTypeSettings.cashInOutEnabled
                        viewModelTransactionTypeSettingsCashInOutEnabled = viewModelTransactionTypeSettings.isCashInOutEnabled();
                        // read viewModel.transactionTypeSettings.customersEnabled
                        viewModelTransactionTypeSettingsCustomersEnabled = viewModelTransactionTypeSettings.isCustomersEnabled();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelTransactionTypeSettingsCashInOutEnabled) {
                            dirtyFlags |= 0x40040L;
                    }
                    else {
                            dirtyFlags |= 0x20020L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelTransactionTypeSettingsCustomersEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // A null transaction leaves the remarks, shipping address and charges
                    // description as null, and those nulls are then written into their inputs.
                    if (viewModelTransaction != null) {
                        // read viewModel.transaction.additionalChargesDesc
                        viewModelTransactionAdditionalChargesDesc = viewModelTransaction.getAdditionalChargesDesc();
                        // read viewModel.transaction.shippingAddress
                        viewModelTransactionShippingAddress = viewModelTransaction.getShippingAddress();
                        // read viewModel.transaction.description
                        viewModelTransactionDescription = viewModelTransaction.getDescription();
                    }

                    // read viewModel.transactionTypeSettings.cashInOutEnabled ? View.VISIBLE : View.GONE
                    viewModelTransactionTypeSettingsCashInOutEnabledViewVISIBLEViewGONE = (viewModelTransactionTypeSettingsCashInOutEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
                    // read viewModel.transactionTypeSettings.cashInOutEnabled ? View.GONE : View.VISIBLE
                    viewModelTransactionTypeSettingsCashInOutEnabledViewGONEViewVISIBLE = (viewModelTransactionTypeSettingsCashInOutEnabled ? android.view.View.GONE : android.view.View.VISIBLE);
                    // read viewModel.transactionTypeSettings.customersEnabled ? View.VISIBLE : View.GONE
                    viewModelTransactionTypeSettingsCustomersEnabledViewVISIBLEViewGONE = (viewModelTransactionTypeSettingsCustomersEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
                }

                // Both balances are formatted with the current settings. With no formatter the
                // strings stay null, and tvCurrentBill and tvPreviousDue receive null. With no
                // view model the formatter still runs, on 0.0 and null settings.
                if (NumberFormatter != null) {
                    // read numberFormatter.handleBigDecimal(viewModel.customerPreviousBalance, viewModel.transactionTypeSettings)
                    NumberFormatterHandleBigDecimalViewModelCustomerPreviousBalance = NumberFormatter.handleBigDecimal(viewModelCustomerPreviousBalance, viewModelTransactionTypeSettings);
                    // read numberFormatter.handleBigDecimal(viewModel.totalProductsCost, viewModel.transactionTypeSettings)
                    NumberFormatterHandleBigDecimalViewModelTotalProductsCost = NumberFormatter.handleBigDecimal(viewModelTotalProductsCost, viewModelTransactionTypeSettings);
                }

                double viewModelTransactionConvertedDiscountInSelectedType = 0.0;
                double viewModelTransactionConvertedTaxInSelectedType = 0.0;
                double viewModelTransactionAdditionalCharges = 0.0;
                // Discount and tax are read already converted to the selected flat or percent
                // type; the tax conversion also receives the settings. The additional charges
                // amount is read as stored, and all three are then formatted like the balances.
                if (viewModelTransaction != null) {
                    // read viewModel.transaction.getConvertedDiscountInSelectedType()
                    viewModelTransactionConvertedDiscountInSelectedType = viewModelTransaction.getConvertedDiscountInSelectedType();
                    // read viewModel.transaction.getConvertedTaxInSelectedType(viewModel.transactionTypeSettings)
                    viewModelTransactionConvertedTaxInSelectedType = viewModelTransaction.getConvertedTaxInSelectedType(viewModelTransactionTypeSettings);
                    // read viewModel.transaction.additionalCharges
                    viewModelTransactionAdditionalCharges = viewModelTransaction.getAdditionalCharges();
                }

                if (NumberFormatter != null) {
                    NumberFormatterHandleBigDecimalViewModelTransactionConvertedDiscount = NumberFormatter.handleBigDecimal(viewModelTransactionConvertedDiscountInSelectedType, viewModelTransactionTypeSettings);
                    NumberFormatterHandleBigDecimalViewModelTransactionConvertedTax = NumberFormatter.handleBigDecimal(viewModelTransactionConvertedTaxInSelectedType, viewModelTransactionTypeSettings);
                    NumberFormatterHandleBigDecimalViewModelTransactionAdditionalCharges = NumberFormatter.handleBigDecimal(viewModelTransactionAdditionalCharges, viewModelTransactionTypeSettings);
                }

            // The second view-model-only part reads the display switches and the selected party.
            // The end-balance text is built with the root view's Context.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelIsShowDescriptionOfAdditionalCharges = false;
                com.lordanex.mobileapp.database.entities.Party viewModelSelectedPerson = null;
                boolean viewModelIsReturningProduct = false;
                boolean viewModelIsShowAdditionalChargesView = false;
                boolean viewModelIsShowTaxView = false;

                // With a null view model every switch stays false. That gives the paid_now and
                // claim hints and hides the additional charges row, its description input and the
                // tax row.
                if (viewModel != null) {
                    // read viewModel.defaultDiscountType()
                    viewModelDefaultDiscountType = viewModel.getDefaultDiscountType();
                    // read viewModel.defaultTaxType
                    viewModelDefaultTaxType = viewModel.getDefaultTaxType();
                    // read viewModel.getEndBalanceText()
                    viewModelGetEndBalanceText = viewModel.getEndBalanceText(getRoot().getContext());
                    // read viewModel.isShowDescriptionOfAdditionalCharges()
                    viewModelIsShowDescriptionOfAdditionalCharges = viewModel.isShowDescriptionOfAdditionalCharges();
                    // read viewModel.selectedPerson
                    viewModelSelectedPerson = viewModel.getSelectedPerson();
                    // read viewModel.isReturningProduct()
                    viewModelIsReturningProduct = viewModel.isReturningProduct();
                    // read viewModel.isShowAdditionalChargesView()
                    viewModelIsShowAdditionalChargesView = viewModel.isShowAdditionalChargesView();
                    // read viewModel.isShowTaxView()
                    viewModelIsShowTaxView = viewModel.isShowTaxView();
                }

                if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsShowDescriptionOfAdditionalCharges) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                }
                if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsReturningProduct) {
                        dirtyFlags |= 0x1010L;
                }
                else {
                        dirtyFlags |= 0x808L;
                }
                }
                if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsShowAdditionalChargesView) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                }
                if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsShowTaxView) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                }

                // read viewModel.isShowDescriptionOfAdditionalCharges()? View.VISIBLE : View.GONE
                viewModelIsShowDescriptionOfAdditionalChargesViewVisibleViewGONE = (viewModelIsShowDescriptionOfAdditionalCharges ? android.view.View.VISIBLE : android.view.View.GONE);
                // read viewModel.isReturningProduct()? @string/returned_cash : @string/paid_now
                viewModelIsReturningProductPaidNowHint = (viewModelIsReturningProduct ? inputLayoutPaidNow.getResources().getString(R.string.returned_cash) : inputLayoutPaidNow.getResources().getString(R.string.paid_now));
                // read viewModel.isReturningProduct()? @string/deduction : @string/claim
                viewModelIsReturningProductDiscountHint = (viewModelIsReturningProduct ? inputLayoutDiscount.getResources().getString(R.string.deduction) : inputLayoutDiscount.getResources().getString(R.string.claim));
                // read viewModel.isShowAdditionalChargesView()? View.VISIBLE : View.GONE
                viewModelIsShowAdditionalChargesViewViewVisibleViewGONE = (viewModelIsShowAdditionalChargesView ? android.view.View.VISIBLE : android.view.View.GONE);
                // read viewModel.isShowTaxView()? View.VISIBLE : View.GONE
                viewModelIsShowTaxViewViewVisibleViewGONE = (viewModelIsShowTaxView ? android.view.View.VISIBLE : android.view.View.GONE);

                // Without a selected person, the name, phone, address and thumbnail all stay null.
                if (viewModelSelectedPerson != null) {
                    // read viewModel.selectedPerson.address
                    viewModelSelectedPersonAddress = viewModelSelectedPerson.getAddress();
                    // read viewModel.selectedPerson.thumbnail
                    viewModelSelectedPersonThumbnail = viewModelSelectedPerson.getThumbnail();
                    // read viewModel.selectedPerson.phone
                    viewModelSelectedPersonPhone = viewModelSelectedPerson.getPhone();
                    // read viewModel.selectedPerson.name
                    viewModelSelectedPersonName = viewModelSelectedPerson.getName();
                }

                // read viewModel.selectedPerson.address != null
                viewModelSelectedPersonAddressJavaLangObjectNull = (viewModelSelectedPersonAddress) != (null);
                // read TextUtils.isEmpty(viewModel.selectedPerson.address)
                boolean viewModelSelectedPersonAddressEmpty = TextUtils.isEmpty(viewModelSelectedPersonAddress);
                // read TextUtils.isEmpty(viewModel.selectedPerson.phone)
                boolean viewModelSelectedPersonPhoneEmpty = TextUtils.isEmpty(viewModelSelectedPersonPhone);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSelectedPersonAddressJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSelectedPersonAddressEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.selectedPerson.phone)? View.GONE : View.VISIBLE
                viewModelSelectedPersonPhoneEmptyViewGONEViewVISIBLE = (viewModelSelectedPersonPhoneEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
                // read TextUtils.isEmpty(viewModel.selectedPerson.address)? View.GONE : View.VISIBLE
                viewModelSelectedPersonAddressEmptyViewGONEViewVISIBLE = (viewModelSelectedPersonAddressEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSelectedPersonPhoneEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }

        boolean viewModelDefaultDiscountTypeFlat = false;
        boolean viewModelDefaultDiscountTypePercent = false;
        boolean viewModelDefaultTaxTypeFlat = false;
        boolean viewModelDefaultTaxTypePercent = false;
        // Radio states come from comparing the default discount and tax types with the
        // FlatOrPercentEnum codes. A type equal to neither code leaves both buttons of that pair
        // unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
            // read FlatOrPercentEnum.TYPE_FLAT
            int flatOrPercentEnumTypeFlat = FlatOrPercentEnum.TYPE_FLAT.getType();
            // read FlatOrPercentEnum.TYPE_PERCENT
            int flatOrPercentEnumTypePercent = FlatOrPercentEnum.TYPE_PERCENT.getType();
            // read viewModel.defaultDiscountType() == FlatOrPercentEnum.TYPE_PERCENT.getType()
            viewModelDefaultDiscountTypePercent = (viewModelDefaultDiscountType) == (flatOrPercentEnumTypePercent);
            // read viewModel.defaultTaxType == FlatOrPercentEnum.TYPE_FLAT.getType()
            viewModelDefaultTaxTypeFlat = (viewModelDefaultTaxType) == (flatOrPercentEnumTypeFlat);
            // read viewModel.defaultDiscountType() == FlatOrPercentEnum.TYPE_FLAT.getType()
            viewModelDefaultDiscountTypeFlat = (viewModelDefaultDiscountType) == (flatOrPercentEnumTypeFlat);
            // read viewModel.defaultTaxType == FlatOrPercentEnum.TYPE_PERCENT.getType()
            viewModelDefaultTaxTypePercent = (viewModelDefaultTaxType) == (flatOrPercentEnumTypePercent);

            // Only a null address, which includes having no selected person, is replaced by
            // R.string.not_found. An empty string is kept as is. The visibility of tvAddress was
            // already computed from the address before this replacement.
            if (!viewModelSelectedPersonAddressJavaLangObjectNull) {
                // read @string/not_found
                viewModelSelectedPersonAddress = tvAddress.getResources().getString(R.string.not_found);
            }
        }

        // Runs for all three bits, because the amounts depend on both the formatter and the view
        // model.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalCharges, NumberFormatterHandleBigDecimalViewModelTransactionAdditionalCharges);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscount, NumberFormatterHandleBigDecimalViewModelTransactionConvertedDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTax, NumberFormatterHandleBigDecimalViewModelTransactionConvertedTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBill, NumberFormatterHandleBigDecimalViewModelTotalProductsCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousDue, NumberFormatterHandleBigDecimalViewModelCustomerPreviousBalance);
        }
        // Everything in this block depends only on the view model, so a formatter-only change
        // (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            // The three edited inputs are refilled from the transaction here, and setText of this
            // adapter skips text that is unchanged. As a result, writing back the value an inverse
            // listener just stored leaves the input as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalChargesDesc, viewModelTransactionAdditionalChargesDesc);
            this.inputAdditionalChargesDesc.setVisibility(viewModelIsShowDescriptionOfAdditionalChargesViewVisibleViewGONE);
        // For a return, isReturningProduct changes the discount hint to R.string.deduction and the
        // paid-now hint to R.string.returned_cash. Otherwise the hints are claim and paid_now.
        this.inputLayoutDiscount.setHint(viewModelIsReturningProductDiscountHint);
        this.inputLayoutPaidNow.setHint(viewModelIsReturningProductPaidNowHint);
        // Passes the selected person's thumbnail, which is null when there is none, to the app's
        // loadImage adapter with fixed zero and null arguments.
        com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivCustomer, viewModelSelectedPersonThumbnail, 0, 0, 0, null);
            // lytRootPayment and progLoading take opposite visibilities of cashInOutEnabled, so
            // exactly one of them is shown.
            this.lytRootPayment.setVisibility(viewModelTransactionTypeSettingsCashInOutEnabledViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelIsShowAdditionalChargesViewViewVisibleViewGONE);
            this.mboundView18.setVisibility(viewModelIsShowTaxViewViewVisibleViewGONE);
            // mboundView2 and nameTextinputEt share the customersEnabled visibility, so the
            // customer block and the name input appear and disappear together.
            this.mboundView2.setVisibility(viewModelTransactionTypeSettingsCustomersEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelTransactionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelTransactionShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelGetEndBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedPersonName);
            this.nameTextinputEt.setVisibility(viewModelTransactionTypeSettingsCustomersEnabledViewVISIBLEViewGONE);
            this.progLoading.setVisibility(viewModelTransactionTypeSettingsCashInOutEnabledViewGONEViewVISIBLE);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDiscountFlat, viewModelDefaultDiscountTypeFlat);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDiscountPercent, viewModelDefaultDiscountTypePercent);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTaxFlat, viewModelDefaultTaxTypeFlat);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTaxPercent, viewModelDefaultTaxTypePercent);
            // tvAddress and tvCustomerPhone are GONE whenever their value, as read from the
            // person, is null or empty under TextUtils.isEmpty.
            this.tvAddress.setVisibility(viewModelSelectedPersonAddressEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSelectedPersonAddress);
            this.tvCustomerPhone.setVisibility(viewModelSelectedPersonPhoneEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, viewModelSelectedPersonPhone);
        }
        // Only invalidateAll (or the initial -1L) sets 0x4, so the watchers are installed on a
        // full invalidation rather than on every view model change. Each watcher has no before, on
        // or after callbacks and only forwards changes to its inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAdditionalChargesDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
        , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
        , etAdditionalChargesDescandroidTextAttrChanged);
        // The remarks and shipping address hints are fixed resources, so they are set together
        // with the watchers rather than on each rebind.
        this.mboundView23.setHint(mboundView23.getResources().getString(R.string.remarks));
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
        , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
        , mboundView24androidTextAttrChanged);
        this.mboundView25.setHint(mboundView25.getResources().getString(R.string.shipping_address));
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
        , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
        , mboundView26androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): numberFormatter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
