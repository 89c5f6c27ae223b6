/*
 * Keeps the expense or extra-income form in step with a DbTransaction. setCustomTransaction stores
 * the record, sets a dirty bit and asks for a rebind. executeBindings later copies description,
 * customer name, amount paid, readable timestamp, and type-dependent hints into the views. Text
 * typed into the description field flows back to the record through an inverse listener.
 * mDirtyFlags is shared between the setter and the binding pass, and every access to it is guarded
 * by synchronized(this).
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.enums.TransactionTypeEnum;
import com.lordanex.mobileapp.utils.DateTimeUtils;

public class ActivityAddExpenseExtraIncomeBindingImpl extends ActivityAddExpenseExtraIncomeBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 11 of the bindings array; slots 0 to 6 hold the views the
        // layout tags for binding, and mapBindings uses both sources to fill all 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytSelectDate, 7);
        sViewsWithIds.put(R.id.btnSelectAccount, 8);
        sViewsWithIds.put(R.id.recyclerPaymentMethods, 9);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 10);
        sViewsWithIds.put(R.id.btnSaveExpense, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The TextInputLayout in slot 3 is held only here, because the abstract class exposes no field
     * for it; its hint and visibility follow the bound transaction.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Called after the text in etDescription changes, once executeBindings has attached the
        // watcher. It copies that text into the description of whichever transaction is bound at
        // that moment. With no transaction bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mCustomTransaction.description
            //         is mCustomTransaction.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // mCustomTransaction != null
            boolean mCustomTransactionJavaLangObjectNull = false;
            // mCustomTransaction
            com.lordanex.mobileapp.database.entities.DbTransaction mCustomTransaction = ActivityAddExpenseExtraIncomeBindingImpl.this.mCustomTransaction;



            mCustomTransactionJavaLangObjectNull = (mCustomTransaction) != (null);
            if (mCustomTransactionJavaLangObjectNull) {




                // Description is the only field written back; etPaidNow, etExpenseType and the
                // date have no listener, so edits to them never reach the record through this
                // binding.
                mCustomTransaction.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // 0x1L: customTransaction changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 12-slot array, indexed by tag number
     * or by the sViewsWithIds mapping.
     */
    public ActivityAddExpenseExtraIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must follow the parent constructor's order. By tag, slot 1 is the date text, 2
     * the party field, 4 the expense type, 5 the amount paid and 6 the description.
     */
    private ActivityAddExpenseExtraIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the binding tags from views now held in fields.
        this.etDescription.setTag(null);
        this.etExpenseType.setTag(null);
        this.etPaidNow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.partyAutoCompleteTextView.setTag(null);
        this.tvTransationDate.setTag(null);
        // Marks the root so the binding can later be retrieved from that view.
        setRootTag(root);
        // Sets 0x2 so the first pass fills every view and attaches the description watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Because 0x2 lies inside the 0x3 mask that refreshes
                // all views, a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is recognized, the same id later passed to notifyPropertyChanged. Any other
        // id returns false, so the caller can tell the variable does not belong to this layout. A
        // value of the wrong type fails the cast with ClassCastException.
        if (20 == variableId) {
            setCustomTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction CustomTransaction) {
        this.mCustomTransaction = CustomTransaction;
        synchronized(this) {
            // The field is assigned outside the lock. Only the flag update is guarded.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 20. requestRebind only schedules
        // executeBindings, so several setter calls before the next frame collapse into one pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change made inside the DbTransaction does not
        // refresh the views. The caller must call setCustomTransaction again or call
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customTransactionDescription = null;
        java.lang.String customTransactionTimestamp = null;
        java.lang.String stringValueOfCustomTransactionTotalPaid = null;
        com.lordanex.mobileapp.database.entities.Party customTransactionCustomer = null;
        java.lang.String customTransactionCustomerName = null;
        boolean customTransactionCustomerJavaLangObjectNull = false;
        com.lordanex.mobileapp.database.entities.DbTransaction customTransaction = mCustomTransaction;
        int customTransactionVisibilityInt = 0;
        boolean customTransactionCustomerTransactionTypeExpense = false;
        double customTransactionTotalPaid = 0.0;
        int customTransactionCustomerTransactionType = 0;
        java.lang.String stringLblExtraIncomeTypeMboundView3AndroidStringLblExpenseTypeMboundView3AndroidStringLblExtraIncomeTyp = null;
        java.lang.String stringHintSearchExtraIncomePartyAutoCompleteTextViewAndroidStringHintSearchExpenseTypePartyAutoCompleteTextView = null;
        java.lang.String customTransactionTimestampDateUtilsCustomTransactionTimestampToReadableDateAndTime = null;

        // With a null transaction the locals keep their defaults. Description and customer stay
        // null, totalPaid stays 0.0, so etPaidNow shows "0.0", and the type stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                int transactionTypeConstantTransactionTypeExpense = TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.getType();

                if (customTransaction != null) {
                    // read customTransaction.timestamp
                    customTransactionTimestamp = customTransaction.getTimestamp();
                    // read customTransaction.description
                    customTransactionDescription = customTransaction.getDescription();
                    // read customTransaction.customer
                    customTransactionCustomer = customTransaction.getCustomer();
                    // read customTransaction.transactionType
                    customTransactionCustomerTransactionType = customTransaction.getTransactionType();
                    // read customTransaction.totalPaid
                    customTransactionTotalPaid = customTransaction.getTotalPaid();
                }


            // The timestamp passed here is null when no transaction is bound.
            customTransactionTimestampDateUtilsCustomTransactionTimestampToReadableDateAndTime = DateTimeUtils.toReadableDateAndTime(customTransactionTimestamp);
            // read customTransaction.customer != null
            customTransactionCustomerJavaLangObjectNull = (customTransactionCustomer) != (null);
            // read customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type
            customTransactionCustomerTransactionTypeExpense = (customTransactionCustomerTransactionType) == (transactionTypeConstantTransactionTypeExpense);
            // read String.valueOf(customTransaction.totalPaid)
            stringValueOfCustomTransactionTotalPaid = String.valueOf(customTransactionTotalPaid);
            // These bits exist only in the local copy; none of the following checks reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(customTransactionCustomerJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customTransactionCustomerTransactionTypeExpense) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }


            if (customTransactionCustomerJavaLangObjectNull) {
                // read customTransaction.customer.name
                customTransactionCustomerName = customTransactionCustomer.getName();
            }
            // read customTransaction.customer != null ? View.VISIBLE : View.GONE
            customTransactionVisibilityInt = ((customTransactionCustomerJavaLangObjectNull) ? (android.view.View.VISIBLE): (android.view.View.GONE));
            // read customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type ? @string/hint_search_expense_type : @string/hint_search_extra_income
                stringHintSearchExtraIncomePartyAutoCompleteTextViewAndroidStringHintSearchExpenseTypePartyAutoCompleteTextView = ((customTransactionCustomerTransactionTypeExpense) ? (partyAutoCompleteTextView.getResources().getString(R.string.hint_search_expense_type)) : (partyAutoCompleteTextView.getResources().getString(R.string.hint_search_extra_income)));
            // read customTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type ? @string/lbl_expense_type : @string/lbl_extra_income_type
            stringLblExtraIncomeTypeMboundView3AndroidStringLblExpenseTypeMboundView3AndroidStringLblExtraIncomeTyp = ((customTransactionCustomerTransactionTypeExpense) ? (mboundView3.getResources().getString(R.string.lbl_expense_type)) : (mboundView3.getResources().getString(R.string.lbl_extra_income_type)));
        }
        // Either dirty bit refreshes all bound views in one go, with no per-field check.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, customTransactionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpenseType, customTransactionCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaidNow, stringValueOfCustomTransactionTotalPaid);
            this.mboundView3.setVisibility(customTransactionVisibilityInt);
            this.mboundView3.setHint(stringLblExtraIncomeTypeMboundView3AndroidStringLblExpenseTypeMboundView3AndroidStringLblExtraIncomeTyp);
            this.partyAutoCompleteTextView.setHint(stringHintSearchExtraIncomePartyAutoCompleteTextViewAndroidStringHintSearchExpenseTypePartyAutoCompleteTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, customTransactionTimestampDateUtilsCustomTransactionTimestampToReadableDateAndTime);
        }
        // The watcher is attached only on a full rebind, so plain setter calls do not add it
        // again. In the first pass it is attached after setText, so the initial fill does not
        // reach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
    }
}
