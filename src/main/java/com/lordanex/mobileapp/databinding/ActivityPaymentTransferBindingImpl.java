/*
 * Binds a payment-transfer screen to five variables: a transaction, a source and a destination
 * payment method, a number formatter and transaction settings. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under a lock and updates only the views that depend on the variables that changed. The
 * description field is bound both ways: a listener copies edits in the description field back into
 * the current transaction. All writes to mDirtyFlags happen inside synchronized(this).
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class ActivityPaymentTransferBindingImpl extends ActivityPaymentTransferBinding {

    /**
     * No layouts are included, so mapBindings receives null for included-layout data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives array slots 14 to 19 to the views found by resource id. Slots 0 to 13 are the
        // views the constructor reads straight from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changeData, 14);
        sViewsWithIds.put(R.id.paymentMethodFromAutoCompleteView, 15);
        sViewsWithIds.put(R.id.btnSelectPaymentMethodFrom, 16);
        sViewsWithIds.put(R.id.paymentMethodToAutoCompleteView, 17);
        sViewsWithIds.put(R.id.btnSelectPaymentMethodTo, 18);
        sViewsWithIds.put(R.id.fabSave, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These private views are filled only by executeBindings and are never exposed to callers.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etDescription's text changes, once the listener is registered in
        // executeBindings. It writes the new text into the current transaction without setting a
        // dirty bit, so the edit does not trigger another bind pass.
        @Override
        public void onChange() {
            // Inverse of customTransaction.description
            //         is customTransaction.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // customTransaction != null
            boolean customTransactionJavaLangObjectNull = false;
            // customTransaction
            com.lordanex.mobileapp.database.entities.DbTransaction customTransaction = mCustomTransaction;


            // The field is copied into a local first, so a concurrent setCustomTransaction cannot
            // make it null between the check and the write.
            customTransactionJavaLangObjectNull = (customTransaction) != (null);
            if (customTransactionJavaLangObjectNull) {




                // When no transaction is set, the typed text is not stored anywhere.
                customTransaction.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set, and the constructor then replaces that with 0x20. Bits 0x1, 0x2,
     * 0x4, 0x8 and 0x10 mark customTransaction, paymentFrom, numberFormatter, paymentTo and
     * transactionSettings, and 0x20 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the inflated tree. The private constructor below
        // then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked. That is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that were used to locate these views means a later bind on the same
        // tree does not find stale markers.
        this.etAmount.setTag(null);
        this.etDescription.setTag(null);
        this.layoutFromAccount.setTag(null);
        this.layoutTo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTransationDate.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Ensures the first bind pass writes every view, because bit 0x20 is included in every
        // mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 already covers every variable bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings has run, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and any other id returns false so the
        // caller knows the value was not taken. Passing an object of the wrong type throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setCustomTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else if (50 == variableId) {
            setPaymentFrom((com.lordanex.mobileapp.database.entities.PaymentMethod) variable);
        }
        else if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (52 == variableId) {
            setPaymentTo((com.lordanex.mobileapp.database.entities.PaymentMethod) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction CustomTransaction) {
        this.mCustomTransaction = CustomTransaction;
        synchronized(this) {
            // The new value is visible to executeBindings once this bit is set. The assignment
            // above happens outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The bits set by several setters called in a row accumulate, so one pass can apply all of
        // them.
        super.requestRebind();
    }
    public void setPaymentFrom(@Nullable com.lordanex.mobileapp.database.entities.PaymentMethod PaymentFrom) {
        this.mPaymentFrom = PaymentFrom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setPaymentTo(@Nullable com.lordanex.mobileapp.database.entities.PaymentMethod PaymentTo) {
        this.mPaymentTo = PaymentTo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them atomically. A setter called while
            // views are being written therefore sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // customTransaction
        com.lordanex.mobileapp.database.entities.DbTransaction customTransaction = mCustomTransaction;
        // paymentFrom.getAmount()
        double paymentFromGetAmount = 0.0;
        // paymentFrom.getDescription()
        java.lang.String paymentFromGetDescription = null;
        // paymentFrom
        com.lordanex.mobileapp.database.entities.PaymentMethod paymentFrom = mPaymentFrom;
        // paymentFrom != null
        boolean paymentFromJavaLangObjectNull = false;
        // paymentFrom.getTitle()
        java.lang.String paymentFromGetTitle = null;
        // customTransaction.timestamp
        java.lang.String customTransactionTimestamp = null;
        // String.valueOf(paymentFrom.amount)
        java.lang.String paymentFromAmountJavaLangStringValueOf = null;
        // customTransaction.totalPaid
        double customTransactionTotalPaid = 0.0;
        // paymentTo != null
        boolean paymentToJavaLangObjectNull = false;
        // paymentTo.title
        java.lang.String paymentToTitle = null;
        // customTransaction.description
        java.lang.String description = null;
        // layoutTo visibility
        int toViewVisibility = 0;
        // numberFormatter.handleBigDecimal(customTransaction.getTotalPaid(), transactionSettings)
        java.lang.String numberFormatterHandleBigDecimalCustomTransactionGetTotalPaidTransactionSettings = null;
        // numberFormatter
        com.lordanex.mobileapp.utils.NumberFormatter numberFormatter = mNumberFormatter;
        // paymentfromDetailVisibility
        int paymentfromDetailVisibility = 0;
        // transactionSettings
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        // customTransaction != null
        boolean customTransactionJavaLangObjectNull = false;
        // paymentTo.description
        java.lang.String paymentToDescription = null;
        // String.valueOf(paymentTo.amount)
        java.lang.String paymentToAmountJavaLangStringValueOf = null;
        // DateTimeUtils.toReadableDateAndTime(customTransaction.getTimestamp())
        java.lang.String customTransactionGetTimestampDateTimeUtilsToReadableDateAndTime = null;
        // layoutFromAccount visibility
        int fromViewVisibility = 0;
        // paymenttoDetailVisibility
        int paymenttoDetailVisibility = 0;
        // paymentTo.amount
        double paymentToAmount = 0.0;
        // paymentTo
        com.lordanex.mobileapp.database.entities.PaymentMethod paymentTo = mPaymentTo;

        // Mask 0x21 is customTransaction or a full rebind. The date and description depend only on
        // the transaction.
        if ((dirtyFlags & 0x21L) != 0) {

                // When the transaction is null, the timestamp stays null and is still passed to
                // toReadableDateAndTime, and the description text becomes null.
                if (customTransaction != null) {
                    // read customTransaction.timestamp
                    customTransactionTimestamp = customTransaction.getTimestamp();
                    // read customTransaction.description
                    description = customTransaction.getDescription();
                }


                // read DateTimeUtils.toReadableDateAndTime(customTransaction.getTimestamp())
                customTransactionGetTimestampDateTimeUtilsToReadableDateAndTime = com.lordanex.mobileapp.utils.DateTimeUtils.toReadableDateAndTime(customTransactionTimestamp);
        }
        // Mask 0x35 is customTransaction, numberFormatter, transactionSettings or a full rebind,
        // because the amount text uses all three variables.
        if ((dirtyFlags & 0x35L) != 0) {

                // read customTransaction != null
                customTransactionJavaLangObjectNull = (customTransaction) != (null);
            if (customTransactionJavaLangObjectNull) {


                // read customTransaction.totalPaid
                customTransactionTotalPaid = customTransaction.getTotalPaid();
            }

                // With no formatter set, etAmount receives null text. A null transaction still
                // reaches the formatter, with a total of 0.0.
                if (numberFormatter != null) {
                    // read numberFormatter.handleBigDecimal(customTransaction.getTotalPaid(), transactionSettings)
                    numberFormatterHandleBigDecimalCustomTransactionGetTotalPaidTransactionSettings = numberFormatter.handleBigDecimal(customTransactionTotalPaid, transactionSettings);
                }
        }
        // Mask 0x22 is paymentFrom or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

                // read paymentFrom != null
                paymentFromJavaLangObjectNull = (paymentFrom) != (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(paymentFromJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // A null paymentFrom leaves its amount at 0.0, so the amount view shows "0.0"
                // while the title and description are null.
                if (paymentFromJavaLangObjectNull) {


                    // read paymentFrom.getAmount()
                    paymentFromGetAmount = paymentFrom.getAmount();
                    // read paymentFrom.getDescription()
                    paymentFromGetDescription = paymentFrom.getDescription();
                    // read paymentFrom.getTitle()
                    paymentFromGetTitle = paymentFrom.getTitle();
                }


                // read String.valueOf(paymentFrom.amount)
                paymentFromAmountJavaLangStringValueOf = java.lang.String.valueOf(paymentFromGetAmount);
        }
        // Mask 0x28 is paymentTo or a full rebind. Example: calling only setPaymentTo(null) sets
        // bit 0x8, so only the paymentTo views change: layoutTo becomes GONE, mboundView7 becomes
        // VISIBLE, mboundView10 shows "0.0", and the title and description are cleared.
        if ((dirtyFlags & 0x28L) != 0) {

                // read paymentTo != null
                paymentToJavaLangObjectNull = (paymentTo) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(paymentToJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read paymentTo != null ? View.GONE : View.VISIBLE
                paymenttoDetailVisibility = ((paymentToJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The getters are read only when paymentTo is non-null, so each getter is called
                // at most once per pass.
                if (paymentToJavaLangObjectNull) {


                    // read paymentTo.amount
                    paymentToAmount = paymentTo.getAmount();
                    // read paymentTo.description
                    paymentToDescription = paymentTo.getDescription();
                    // read paymentTo.title
                    paymentToTitle = paymentTo.getTitle();
                }


                // read String.valueOf(paymentTo.amount)
                paymentToAmountJavaLangStringValueOf = java.lang.String.valueOf(paymentToAmount);
            if((dirtyFlags & 0x28L) != 0) {
                if(paymentToJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // layoutTo and mboundView7 use opposite visibilities, so exactly one of them is visible.
        if ((dirtyFlags & 0x28L) != 0) {

                // read paymentTo != null ? View.VISIBLE : View.GONE
                toViewVisibility = ((paymentToJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Like the paymentTo pair: layoutFromAccount is shown when a source method is set, and
        // mboundView2 is shown when none is set.
        if ((dirtyFlags & 0x22L) != 0) {

                // read paymentFrom != null ? View.VISIBLE : View.GONE
                fromViewVisibility = ((paymentFromJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read paymentFrom != null ? View.GONE : View.VISIBLE
                paymentfromDetailVisibility = ((paymentFromJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x35L) != 0) {

            // This overwrites whatever the user typed in etAmount whenever the transaction,
            // formatter or settings change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, numberFormatterHandleBigDecimalCustomTransactionGetTotalPaidTransactionSettings);
        }
        // Setting the description text fires the inverse listener, which writes the same value
        // back into the transaction.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, customTransactionGetTimestampDateTimeUtilsToReadableDateAndTime);
        }
        // Only a full rebind matches 0x20, so the text listener is attached once, on the first
        // pass, and not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
        // The text views 4, 5 and 6 show the source method's title, amount and description.
        if ((dirtyFlags & 0x22L) != 0) {

            this.layoutFromAccount.setVisibility(fromViewVisibility);
            this.mboundView2.setVisibility(paymentfromDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentFromGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentFromAmountJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paymentFromGetDescription);
        }
        // The text views 9, 10 and 11 show the destination method's title, amount and description.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutTo.setVisibility(toViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, paymentToAmountJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, paymentToDescription);
            this.mboundView7.setVisibility(paymenttoDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paymentToTitle);
        }
    }
}
