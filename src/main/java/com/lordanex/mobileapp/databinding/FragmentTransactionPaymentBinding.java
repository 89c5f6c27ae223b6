/*
 * Binds the payment layout of the add-transaction flow to code. The layout is inflated or bound
 * through the static factory methods, which hand back an instance of a subclass. That subclass
 * keeps every view with an ID as a final field and holds two bindable inputs: a NumberFormatter
 * and an AddNewTransactionViewModelRv1. Callers set both inputs through the abstract setters,
 * which schedule a rebind. They read the same values back through the getters.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.utils.NumberFormatter;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1;

/**
 * Base type for the payment screen binding. It only stores views and variables; the logic that
 * copies values into the views lives in the subclass that implements the abstract setters.
 */
public abstract class FragmentTransactionPaymentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the inflated tree and never
     * reassigned, so code holding this binding may keep these references for the life of the
     * layout.
     */
    @NonNull
    public final TextInputEditText etAdditionalCharges;
    @NonNull
    public final TextInputEditText etAdditionalChargesDesc;
    @NonNull
    public final TextInputEditText etDiscount;
    @NonNull
    public final TextInputEditText etPaidNow;
    @NonNull
    public final TextInputEditText etTax;
    @NonNull
    public final FloatingActionButton fabSaveTransaction;
    @NonNull
    public final TextInputLayout inputAdditionalCharges;
    @NonNull
    public final TextInputLayout inputAdditionalChargesDesc;
    @NonNull
    public final TextInputLayout inputLayoutDiscount;
    @NonNull
    public final TextInputLayout inputLayoutPaidNow;
    @NonNull
    public final TextInputLayout inputLayoutTax;
    @NonNull
    public final LinearLayout lytRootPayment;
    @NonNull
    public final FrameLayout mediaFragmentHolder;
    @NonNull
    public final TextInputLayout nameTextinputEt;
    @NonNull
    public final ProgressBar progLoading;
    @NonNull
    public final RadioButton radioDiscountFlat;
    @NonNull
    public final RadioButton radioDiscountPercent;
    @NonNull
    public final RadioGroup radioDiscountType;
    @NonNull
    public final RadioButton radioTaxFlat;
    @NonNull
    public final RadioButton radioTaxPercent;
    @NonNull
    public final RadioGroup radioTaxType;
    @NonNull
    public final RecyclerView recyclerPaymentMethods;
    @NonNull
    public final TextInputEditText tvCurrentBill;
    @NonNull
    public final TextView tvNewBelance;
    @NonNull
    public final TextInputEditText tvPreviousDue;
    /**
     * Last formatter passed to setNumberFormatter; null until the first call. The subclass reads
     * it when it turns numbers into field text.
     */
    @Bindable
    protected NumberFormatter mNumberFormatter;
    /**
     * Last view model passed to setViewModel; null until set. Every value shown on the screen, and
     * every two-way text edit, goes through this reference.
     */
    @Bindable
    protected AddNewTransactionViewModelRv1 mViewModel;

    /**
     * The view arguments arrive in a fixed order that the subclass takes from its mapped view
     * array; swapping two arguments of the same type would bind the wrong view without any compile
     * error.
     */
    protected FragmentTransactionPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etAdditionalCharges, TextInputEditText etAdditionalChargesDesc,
            TextInputEditText etDiscount, TextInputEditText etPaidNow, TextInputEditText etTax,
            FloatingActionButton fabSaveTransaction, TextInputLayout inputAdditionalCharges,
            TextInputLayout inputAdditionalChargesDesc, TextInputLayout inputLayoutDiscount,
            TextInputLayout inputLayoutPaidNow, TextInputLayout inputLayoutTax, LinearLayout lytRootPayment,
            FrameLayout mediaFragmentHolder, TextInputLayout nameTextinputEt, ProgressBar progLoading,
            RadioButton radioDiscountFlat, RadioButton radioDiscountPercent, RadioGroup radioDiscountType,
            RadioButton radioTaxFlat, RadioButton radioTaxPercent, RadioGroup radioTaxType,
            RecyclerView recyclerPaymentMethods, TextInputEditText tvCurrentBill, TextView tvNewBelance,
            TextInputEditText tvPreviousDue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAdditionalCharges = etAdditionalCharges;
        this.etAdditionalChargesDesc = etAdditionalChargesDesc;
        this.etDiscount = etDiscount;
        this.etPaidNow = etPaidNow;
        this.etTax = etTax;
        this.fabSaveTransaction = fabSaveTransaction;
        this.inputAdditionalCharges = inputAdditionalCharges;
        this.inputAdditionalChargesDesc = inputAdditionalChargesDesc;
        this.inputLayoutDiscount = inputLayoutDiscount;
        this.inputLayoutPaidNow = inputLayoutPaidNow;
        this.inputLayoutTax = inputLayoutTax;
        this.lytRootPayment = lytRootPayment;
        this.mediaFragmentHolder = mediaFragmentHolder;
        this.nameTextinputEt = nameTextinputEt;
        this.progLoading = progLoading;
        this.radioDiscountFlat = radioDiscountFlat;
        this.radioDiscountPercent = radioDiscountPercent;
        this.radioDiscountType = radioDiscountType;
        this.radioTaxFlat = radioTaxFlat;
        this.radioTaxPercent = radioTaxPercent;
        this.radioTaxType = radioTaxType;
        this.recyclerPaymentMethods = recyclerPaymentMethods;
        this.tvCurrentBill = tvCurrentBill;
        this.tvNewBelance = tvNewBelance;
        this.tvPreviousDue = tvPreviousDue;
    }

    /**
     * Implementations must store the value in mNumberFormatter and schedule a rebind; storing it
     * alone would leave the screen showing stale numbers.
     */
    public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

    /**
     * Returns the stored field only; it does not trigger or wait for a rebind.
     */
    @Nullable
    public NumberFormatter getNumberFormatter() {
        return mNumberFormatter;
    }

    /**
     * Implementations must store the value in mViewModel and schedule a rebind so that visibility,
     * hints, text and radio checks follow the new model.
     */
    public abstract void setViewModel(@Nullable AddNewTransactionViewModelRv1 viewModel);

    @Nullable
    public AddNewTransactionViewModelRv1 getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with the default binding component, so the result
     * matches a binding made through DataBindingUtil without a custom component.
     */
    @NonNull
    public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the payment layout resource and builds the binding around it; root is the parent
     * used for layout parameters and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionPaymentBinding>inflateInternal(inflater, R.layout.fragment_transaction_payment, root, attachToRoot, component);
    }

    /**
     * Uses the default component and inflates with no parent, so the returned root view is
     * detached and must be added by the caller.
     */
    @NonNull
    public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the layout is inflated without a parent and nothing is
     * attached.
     */
    @NonNull
    @Deprecated
    public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionPaymentBinding>inflateInternal(inflater, R.layout.fragment_transaction_payment, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default component; the view must come from the
     * payment layout.
     */
    public static FragmentTransactionPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view against the payment layout resource and casts the result
     * to this type.
     */
    @Deprecated
    public static FragmentTransactionPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentTransactionPaymentBinding)bind(component, view, R.layout.fragment_transaction_payment);
    }
}
