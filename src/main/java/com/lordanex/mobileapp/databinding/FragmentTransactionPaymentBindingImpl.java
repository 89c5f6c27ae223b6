/*
 * Connects the payment layout to a NumberFormatter and an AddNewTransactionViewModelRv1. It copies
 * their values into text, hints, visibility and radio checks. It writes three text fields back
 * into the view model's transaction. Each setter records its input as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the view groups the bits cover. Bit 0x1 marks the formatter, 0x2 the view model
 * and 0x4 a full refresh; only a full refresh attaches the text watchers that drive the inverse
 * listeners.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.enums.FlatOrPercentEnum;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.NumberFormatter;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1;

/**
 * Holds extra private references to views that have no ID in the base type but still receive bound
 * values.
 */
@SuppressWarnings("unchecked")
public class FragmentTransactionPaymentBindingImpl extends FragmentTransactionPaymentBinding {

    /**
     * No included layouts, so mapBindings has nothing to inflate inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 22 to 32 of the bindings array; views in those slots get no bound
     * expressions and are found only by their ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 to 21 hold the views that carry bound expressions; these private fields are the ones
     * the base type does not expose.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout taxContainer;
    @NonNull
    private final TextInputLayout descriptionLayout;
    @NonNull
    private final TextInputEditText descriptionInput;
    @NonNull
    private final TextInputLayout shippingAddressLayout;
    @NonNull
    private final TextInputEditText shippingAddressInput;
    @NonNull
    private final TextView endBalanceView;
    @NonNull
    private final LinearLayout additionalChargesContainer;
    /**
     * Two-way path for the additional-charges description. Every text change on
     * etAdditionalChargesDesc is copied into the transaction. If the view model or its transaction
     * is null at that moment, the edit is silently dropped.
     */
    private InverseBindingListener additionalChargesDescListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.additionalChargesDesc
            //         is viewModel.transaction.setAdditionalChargesDesc((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAdditionalChargesDesc);
            // viewModel.transaction != null
            boolean viewModelTransactionJavaLangObjectNull = false;
            // viewModel
            com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1 viewModel = mViewModel;
            // viewModel.transaction
            com.lordanex.mobileapp.database.entities.DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The view model is read from the field at callback time, so swapping it through
            // setViewModel redirects later edits to the new transaction.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {

                    viewModelTransaction.setAdditionalChargesDesc(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the remarks field: text from descriptionInput goes to setDescription on the
     * current transaction, or nowhere when either link is null.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.description
            //         is viewModel.transaction.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionInput);
            // viewModel
            com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1 viewModel = mViewModel;
            // viewModel.transaction != null
            boolean viewModelTransactionJavaLangObjectNull = false;
            // viewModel.transaction
            com.lordanex.mobileapp.database.entities.DbTransaction viewModelTransaction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {

                    viewModelTransaction.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies text typed in shippingAddressInput into the transaction's shipping address, again
     * only when both the view model and its transaction exist.
     */
    private InverseBindingListener shippingAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transaction.shippingAddress
            //         is viewModel.transaction.setShippingAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingAddressInput);
            // viewModel
            com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1 viewModel = mViewModel;
            // viewModel.transaction
            com.lordanex.mobileapp.database.entities.DbTransaction viewModelTransaction = null;
            // viewModel.transaction != null
            boolean viewModelTransactionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTransaction = viewModel.getTransaction();

                viewModelTransactionJavaLangObjectNull = (viewModelTransaction) != (null);
                if (viewModelTransactionJavaLangObjectNull) {

                    viewModelTransaction.setShippingAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits of inputs that changed since the last executeBindings. Starting at -1 makes
     * hasPendingBindings report true even before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Runs once per class load; the array below is shared by every instance.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPreviousDue, 22);
        sViewsWithIds.put(R.id.tvCurrentBill, 23);
        sViewsWithIds.put(R.id.inputAdditionalCharges, 24);
        sViewsWithIds.put(R.id.radioDiscountType, 25);
        sViewsWithIds.put(R.id.inputLayoutTax, 26);
        sViewsWithIds.put(R.id.radioTaxType, 27);
        sViewsWithIds.put(R.id.etPaidNow, 28);
        sViewsWithIds.put(R.id.recyclerPaymentMethods, 29);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 30);
        sViewsWithIds.put(R.id.tvNewBelance, 31);
        sViewsWithIds.put(R.id.fabSaveTransaction, 32);
    }

    /**
     * mapBindings walks the root and fills an array of 33 slots, indexing views by tag or by the
     * ID table, before the private constructor unpacks it.
     */
    public FragmentTransactionPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, because no observable objects are tracked; changes only come in
     * through the two setters and invalidateAll.
     */
    private FragmentTransactionPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            );
        // Clearing tags after mapping removes the markers used to locate the views; setRootTag
        // then attaches this binding to the root.
        this.etAdditionalCharges.setTag(null);
        this.etAdditionalChargesDesc.setTag(null);
        this.etDiscount.setTag(null);
        this.etTax.setTag(null);
        this.inputAdditionalChargesDesc.setTag(null);
        this.inputLayoutDiscount.setTag(null);
        this.inputLayoutPaidNow.setTag(null);
        this.lytRootPayment.setTag(null);
        // Views that the base type does not expose are taken from their slots here; for example,
        // slot 11 becomes taxContainer and slot 20 becomes endBalanceView.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.taxContainer = (android.widget.LinearLayout) bindings[11];
        this.taxContainer.setTag(null);
        this.descriptionLayout = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.descriptionLayout.setTag(null);
        this.descriptionInput = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.descriptionInput.setTag(null);
        this.shippingAddressLayout = (com.google.android.material.textfield.TextInputLayout) bindings[18];
        this.shippingAddressLayout.setTag(null);
        this.shippingAddressInput = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.shippingAddressInput.setTag(null);
        this.endBalanceView = (android.widget.TextView) bindings[20];
        this.endBalanceView.setTag(null);
        this.additionalChargesContainer = (android.widget.LinearLayout) bindings[3];
        this.additionalChargesContainer.setTag(null);
        this.nameTextinputEt.setTag(null);
        this.progLoading.setTag(null);
        this.radioDiscountFlat.setTag(null);
        this.radioDiscountPercent.setTag(null);
        this.radioTaxFlat.setTag(null);
        this.radioTaxPercent.setTag(null);
        setRootTag(root);
        // Triggers the first full pass, which fills every view and registers the text watchers.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4, which executeBindings treats as covering all
     * groups, since 0x4 passes both the 0x7 and 0x6 tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any partial bits pending at this point are absorbed, since bit 0x4 already makes
                // the next pass refresh every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, meaning a scheduled executeBindings has not yet run since the
     * last setter or invalidateAll.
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
     * Generic entry used by callers that only know a variable ID: 46 routes to setNumberFormatter,
     * 84 to setViewModel, and any other ID returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so a pass running after the lock is released sees the
     * new formatter.
     */
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // With only bit 0x1 set, executeBindings rewrites just the three number fields;
            // visibility, hints and radio checks are left as they were.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding under the same ID that setVariable accepts for
        // the formatter.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which refreshes every group except the watcher registration tied to 0x4.
     */
    public void setViewModel(@Nullable com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind through this
     * path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rebuilds view state from the current formatter and view model, touching only the groups
     * whose bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while views are
        // updating marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NumberFormatter numberFormatter = mNumberFormatter;
        AddNewTransactionViewModelRv1 viewModel = mViewModel;
        TransactionSettings viewModelTransactionSettings = null;
        DbTransaction viewModelTransaction = null;
        boolean viewModelTransactionSettingsIsCashInOutEnabled = false;
        boolean viewModelTransactionSettingsIsCustomersEnabled = false;
        String viewModelTransactionAdditionalChargesDesc = null;
        String viewModelTransactionShippingAddress = null;
        String viewModelTransactionDescription = null;
        double viewModelTransactionGetConvertedDiscountInSelectedType = 0.0;
        double viewModelTransactionGetConvertedTaxInSelectedType = 0.0;
        double viewModelTransactionGetAdditionalCharges = 0.0;
        String numberFormatterHandleBigDecimalViewModelTransactionGetConvertedDiscountInSelectedType = null;
        String numberFormatterHandleBigDecimalViewModelTransactionGetConvertedTaxInSelectedType = null;
        String numberFormatterHandleBigDecimalViewModelTransactionGetAdditionalCharges = null;
        int viewModelDefaultDiscountType = 0;
        int viewModelDefaultTaxType = 0;
        String viewModelGetEndBalanceTextGetContext = null;
        boolean viewModelIsReturningProduct = false;
        boolean viewModelShowAdditionalChargesView = false;
        boolean viewModelShowDescriptionOfAdditionalCharges = false;
        boolean viewModelShowTaxView = false;
        String inputLayoutPaidNowHint = null;
        String inputLayoutDiscountHint = null;
        int viewModelTransactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = 0;
        int viewModelTransactionSettingsIsCashInOutEnabledViewGONEViewVISIBLE = 0;
        int viewModelTransactionSettingsIsCustomersEnabledViewVISIBLEViewGONE = 0;
        int viewModelShowAdditionalChargesViewViewVISIBLEViewGONE = 0;
        int viewModelShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE = 0;
        int viewModelShowTaxViewViewVISIBLEViewGONE = 0;
        boolean discountFlatChecked = false;
        boolean discountPercentChecked = false;
        boolean taxFlatChecked = false;
        boolean taxPercentChecked = false;

        // Any of the three bits leads here; the view model's settings and transaction are read
        // first because both the number texts and the visibility values depend on them.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transactionTypeSettings
                    viewModelTransactionSettings = viewModel.getTransactionTypeSettings();
                    // read viewModel.transaction
                    viewModelTransaction = viewModel.getTransaction();
                }

                // Reached only for a view-model change or a full refresh. A formatter-only change
                // skips the settings flags and the description, shipping-address and remarks
                // texts.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelTransactionSettings != null) {
                            // read viewModel.transactionTypeSettings.isCashInOutEnabled()
                            viewModelTransactionSettingsIsCashInOutEnabled = viewModelTransactionSettings.isCashInOutEnabled();
                            // read viewModel.transactionTypeSettings.isCustomersEnabled()
                            viewModelTransactionSettingsIsCustomersEnabled = viewModelTransactionSettings.isCustomersEnabled();
                        }
                    // These ORs mark which branch of the visibility choice was taken, on the local
                    // copy only; mDirtyFlags is not affected.
                    if (viewModelTransactionSettingsIsCashInOutEnabled) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    if (viewModelTransactionSettingsIsCustomersEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // Text for the three two-way fields is read here; if the transaction is null
                    // they stay null.
                    if (viewModelTransaction != null) {
                        // read viewModel.transaction.additionalChargesDesc
                        viewModelTransactionAdditionalChargesDesc = viewModelTransaction.getAdditionalChargesDesc();
                        // read viewModel.transaction.shippingAddress
                        viewModelTransactionShippingAddress = viewModelTransaction.getShippingAddress();
                        // read viewModel.transaction.description
                        viewModelTransactionDescription = viewModelTransaction.getDescription();
                    }

                    // read viewModel.transactionTypeSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
                    viewModelTransactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = ((viewModelTransactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.transactionTypeSettings.isCashInOutEnabled() ? View.GONE : View.VISIBLE
                    viewModelTransactionSettingsIsCashInOutEnabledViewGONEViewVISIBLE = ((viewModelTransactionSettingsIsCashInOutEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.transactionTypeSettings.isCustomersEnabled() ? View.VISIBLE : View.GONE
                    viewModelTransactionSettingsIsCustomersEnabledViewVISIBLEViewGONE = ((viewModelTransactionSettingsIsCustomersEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Raw amounts for the number fields; with no transaction they remain 0.0 but are
                // still passed to the formatter below.
                if (viewModelTransaction != null) {
                    // read viewModel.transaction.getConvertedDiscountInSelectedType()
                    viewModelTransactionGetConvertedDiscountInSelectedType = viewModelTransaction.getConvertedDiscountInSelectedType();
                    // read viewModel.transaction.getConvertedTaxInSelectedType(viewModel.transactionTypeSettings)
                    viewModelTransactionGetConvertedTaxInSelectedType = viewModelTransaction.getConvertedTaxInSelectedType(viewModelTransactionSettings);
                    // read viewModel.transaction.getAdditionalCharges()
                    viewModelTransactionGetAdditionalCharges = viewModelTransaction.getAdditionalCharges();
                }

                // With no formatter, the three strings stay null; etAdditionalCharges, etDiscount
                // and etTax are then set from null values.
                if (numberFormatter != null) {
                    // read numberFormatter.handleBigDecimal(viewModelTransactionGetConvertedDiscountInSelectedType, viewModelTransactionSettings)
                    numberFormatterHandleBigDecimalViewModelTransactionGetConvertedDiscountInSelectedType = numberFormatter.handleBigDecimal(viewModelTransactionGetConvertedDiscountInSelectedType, viewModelTransactionSettings);
                    // read numberFormatter.handleBigDecimal(viewModelTransactionGetConvertedTaxInSelectedType, viewModelTransactionSettings)
                    numberFormatterHandleBigDecimalViewModelTransactionGetConvertedTaxInSelectedType = numberFormatter.handleBigDecimal(viewModelTransactionGetConvertedTaxInSelectedType, viewModelTransactionSettings);
                    // read numberFormatter.handleBigDecimal(viewModelTransactionGetAdditionalCharges, viewModelTransactionSettings)
                    numberFormatterHandleBigDecimalViewModelTransactionGetAdditionalCharges = numberFormatter.handleBigDecimal(viewModelTransactionGetAdditionalCharges, viewModelTransactionSettings);
                }

                // View-model reads for defaults, end-balance text and visibility switches; a null
                // view model leaves every switch false, so the matching views are GONE and the
                // non-returning hints apply.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultDiscountType()
                        viewModelDefaultDiscountType = viewModel.defaultDiscountType();
                        // read viewModel.getDefaultTaxType()
                        viewModelDefaultTaxType = viewModel.getDefaultTaxType();
                        // read viewModel.getEndBalanceText(getRoot().getContext())
                        viewModelGetEndBalanceTextGetContext = viewModel.getEndBalanceText(getRoot().getContext());
                        // read viewModel.isReturningProduct()
                        viewModelIsReturningProduct = viewModel.isReturningProduct();
                        // read viewModel.isShowAdditionalChargesView()
                        viewModelShowAdditionalChargesView = viewModel.isShowAdditionalChargesView();
                        // read viewModel.isShowDescriptionOfAdditionalCharges()
                        viewModelShowDescriptionOfAdditionalCharges = viewModel.isShowDescriptionOfAdditionalCharges();
                        // read viewModel.isShowTaxView()
                        viewModelShowTaxView = viewModel.isShowTaxView();
                    }
                    // isReturningProduct selects both hints below: returned_cash versus paid_now
                    // for paid-now, and deduction versus claim for the discount field.
                    if (viewModelIsReturningProduct) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20000L;
                    }
                    if (viewModelShowAdditionalChargesView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    if (viewModelShowDescriptionOfAdditionalCharges) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    if (viewModelShowTaxView) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }

                    // read inputLayoutPaidNow.getResources().getString(viewModel.isReturningProduct() ? (R.string.returned_cash) : (R.string.paid_now))
                    inputLayoutPaidNowHint = inputLayoutPaidNow.getResources().getString(viewModelIsReturningProduct ? (R.string.returned_cash) : (R.string.paid_now));
                    // read inputLayoutDiscount.getResources().getString(viewModel.isReturningProduct() ? (R.string.deduction) : (R.string.claim))
                    inputLayoutDiscountHint = inputLayoutDiscount.getResources().getString(viewModelIsReturningProduct ? (R.string.deduction) : (R.string.claim));
                    // read viewModel.isShowAdditionalChargesView() ? View.VISIBLE : View.GONE
                    viewModelShowAdditionalChargesViewViewVISIBLEViewGONE = ((viewModelShowAdditionalChargesView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowDescriptionOfAdditionalCharges() ? View.VISIBLE : View.GONE
                    viewModelShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE = ((viewModelShowDescriptionOfAdditionalCharges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowTaxView() ? View.VISIBLE : View.GONE
                    viewModelShowTaxViewViewVISIBLEViewGONE = ((viewModelShowTaxView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Radio checks come from comparing the view model's default types against the flat and
        // percent enum values. If the view model is null, both defaults stay 0, so the checks
        // depend on whether 0 equals either enum value.
        if ((dirtyFlags & 0x6L) != 0) {
            int typeFlat = FlatOrPercentEnum.TYPE_FLAT.getType();
            int typePercent = FlatOrPercentEnum.TYPE_PERCENT.getType();
            // A default equal to neither value leaves both buttons of that group unchecked.
            discountPercentChecked = viewModelDefaultDiscountType == typePercent;
            taxFlatChecked = viewModelDefaultTaxType == typeFlat;
            taxPercentChecked = viewModelDefaultTaxType == typePercent;
            discountFlatChecked = viewModelDefaultDiscountType == typeFlat;
        }
        // Number texts are refreshed for a formatter change as well, since their strings depend on
        // both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips the write when the text is unchanged, which keeps the cursor in place
            // while the user edits.
            TextViewBindingAdapter.setText(this.etAdditionalCharges, numberFormatterHandleBigDecimalViewModelTransactionGetAdditionalCharges);
            TextViewBindingAdapter.setText(this.etDiscount, numberFormatterHandleBigDecimalViewModelTransactionGetConvertedDiscountInSelectedType);
            TextViewBindingAdapter.setText(this.etTax, numberFormatterHandleBigDecimalViewModelTransactionGetConvertedTaxInSelectedType);
        }
        // Everything here depends on the view model alone, so a formatter-only pass leaves it
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.etAdditionalChargesDesc, viewModelTransactionAdditionalChargesDesc);
            this.inputAdditionalChargesDesc.setVisibility(viewModelShowDescriptionOfAdditionalChargesViewVISIBLEViewGONE);
            this.inputLayoutDiscount.setHint(inputLayoutDiscountHint);
            this.inputLayoutPaidNow.setHint(inputLayoutPaidNowHint);
            // lytRootPayment and progLoading use opposite values: with cash in and out enabled the
            // form shows and the progress bar is GONE; otherwise, including when settings are
            // null, only the progress bar shows.
            this.lytRootPayment.setVisibility(viewModelTransactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE);
            this.taxContainer.setVisibility(viewModelShowTaxViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelTransactionDescription);
            TextViewBindingAdapter.setText(this.shippingAddressInput, viewModelTransactionShippingAddress);
            TextViewBindingAdapter.setText(this.endBalanceView, viewModelGetEndBalanceTextGetContext);
            this.additionalChargesContainer.setVisibility(viewModelShowAdditionalChargesViewViewVISIBLEViewGONE);
            // The name input shows only when the settings report customers enabled.
            this.nameTextinputEt.setVisibility(viewModelTransactionSettingsIsCustomersEnabledViewVISIBLEViewGONE);
            this.progLoading.setVisibility(viewModelTransactionSettingsIsCashInOutEnabledViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.radioDiscountFlat, discountFlatChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioDiscountPercent, discountPercentChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioTaxFlat, taxFlatChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioTaxPercent, taxPercentChecked);
        }
        // Only a full refresh reaches this block, so watchers are attached once at construction
        // and again after each invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaching the inverse listener as the after-text watcher makes every edit call its
            // onChange, which writes the text into the current transaction.
            TextViewBindingAdapter.setTextWatcher(this.etAdditionalChargesDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, additionalChargesDescListener);
            // The remarks and shipping-address hints come from fixed string resources, so they are
            // set only on a full refresh.
            this.descriptionLayout.setHint(this.descriptionLayout.getResources().getString(R.string.remarks));
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionListener);
            this.shippingAddressLayout.setHint(this.shippingAddressLayout.getResources().getString(R.string.shipping_address));
            TextViewBindingAdapter.setTextWatcher(this.shippingAddressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, shippingAddressListener);
        }
    }
}
