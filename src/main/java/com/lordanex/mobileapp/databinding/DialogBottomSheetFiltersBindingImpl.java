/*
 * Binds a filter bottom sheet's views to two models: TransactionSettings decides which groups of
 * views are shown, and AppliedFilters supplies checked states, text field contents and the
 * date-type radio buttons. Calling either model's setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and pushes only the
 * affected values into the views. Each of the 28 checkbox fields has an InverseBindingListener
 * that copies the user's toggle back into the AppliedFilters object bound at that moment, so one
 * AppliedFilters instance is both read and written. The listeners are attached only on a full
 * rebind, which the constructor starts through invalidateAll.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.AppliedFilters;

/**
 * Holds the views this class binds itself: the layouts and the checkboxes. The buttons, chkAll,
 * close icon, title, edit texts and radio buttons are handed to the superclass in the
 * constructor's super call, and the edit texts and radios are still written by executeBindings
 * here.
 */
public class DialogBottomSheetFiltersBindingImpl extends DialogBottomSheetFiltersBinding  {

    /**
     * Set to null in the static block, so mapBindings is told the layout has no included
     * sub-layouts whose bindings must be created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 47 to 51 of the
        // bindings array. The constructor reads slots 0 to 46 for the expression-bound views, and
        // the array size of 52 passed to mapBindings covers exactly indices 0 to 51.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setTitle, 47);
        sViewsWithIds.put(R.id.ivClose, 48);
        sViewsWithIds.put(R.id.chkAll, 49);
        sViewsWithIds.put(R.id.btnResetFilters, 50);
        sViewsWithIds.put(R.id.btnConfirmFilter, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The three cash sections share one visibility value, derived from
     * TransactionSettings.isCashInOutEnabled, so they always show or hide together.
     */
    @NonNull
    private final android.widget.LinearLayout layoutCashSection1;
    @NonNull
    private final android.widget.LinearLayout layoutCashSection2;
    @NonNull
    private final android.widget.LinearLayout layoutCashSection3;
    /**
     * layoutCustomerTypes, layoutCustomers and tvCustomersTitle all take the visibility derived
     * from isCustomersEnabled, so hiding customers hides the title along with both layouts.
     */
    @NonNull
    private final android.widget.LinearLayout layoutCustomerTypes;
    @NonNull
    private final android.widget.LinearLayout layoutCustomers;
    /**
     * The three product sections share the visibility derived from isProductsEnabled.
     */
    @NonNull
    private final android.widget.LinearLayout layoutProductsSection1;
    @NonNull
    private final android.widget.LinearLayout layoutProductsSection2;
    @NonNull
    private final android.widget.LinearLayout layoutProductsSection3;
    @NonNull
    private final android.widget.TextView tvCustomersTitle;
    /**
     * Each checkbox field from here down is set one way from an AppliedFilters flag in
     * executeBindings, and its listener writes the user's change back to the matching
     * AppliedFilters setter.
     */
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbCashGetFromCustomer;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbCashGetFromVendor;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbCashPaidToCustomer;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbCashPaidToVendor;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbCashReminder;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbCashTransfer;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbClientNotes;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbExpenses;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbExtraIncome;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbInvestmentDeposit;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbInvestmentWithdraw;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbJournalLedger;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbManufacture;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbMeeting;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbPurchase;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbPurchaseOrder;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbQuotation;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbReturnFromCustomer;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbReturnToVendor;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbSale;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbSaleOrder;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbSelfNotes;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbShowActiveTransactions;
    /**
     * Two-way link for the active-transactions checkbox: executeBindings reads
     * getShowActiveTransactions into the box, and this listener writes the box back through
     * setShowActiveTransactions when the user toggles it.
     */
    private InverseBindingListener cbShowActiveTransactionsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // onChange runs from the checkbox's change callback, so isChecked already returns the
            // new state.
            boolean callbackArg_0 = cbShowActiveTransactions.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            // Reading mAppliedFilters once into a local means the null test and the setter call
            // act on the same object, even if setAppliedFilters replaces the field while this
            // runs.
            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            // With no AppliedFilters bound, the toggle is not recorded anywhere. The checkbox
            // keeps its new state until a later pass sets it from whatever model is then bound, or
            // unchecks it if none is.
            if (appliedFiltersJavaLangObjectNull) {
                // No rebind is requested after the write, so the checkbox stays as the user left
                // it instead of being read back from the model straight away.
                appliedFilters.setShowActiveTransactions(callbackArg_0);
            }
        }
    };
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbShowDeletedTransactions;
    /**
     * Same two-way pattern for the deleted-transactions checkbox, pairing
     * getShowDeletedTransactions on the read side with setShowDeletedTransactions here.
     */
    private InverseBindingListener cbShowDeletedTransactionsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbShowDeletedTransactions.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setShowDeletedTransactions(callbackArg_0);
            }
        }
    };
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbStockDownAdjustment;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbStockTransfer;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbStockUpAdjustment;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox cbTask;
    // Inverse Binding Event Handlers
    private InverseBindingListener saleOrderAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the sale-order checkbox to setTransactionTypeSaleOrder. The read side in
            // executeBindings uses getTransactionTypeSaleOrder, so renaming one accessor without
            // the other breaks the loop.
            boolean callbackArg_0 = cbSaleOrder.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeSaleOrder(callbackArg_0);
            }
        }
    };
    /**
     * Writes the purchase-order checkbox through setTransactionTypePurchaseOrder, which is the
     * counterpart of getTransactionTypePurchaseOrder in executeBindings.
     */
    private InverseBindingListener purchaseOrderAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbPurchaseOrder.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypePurchaseOrder(callbackArg_0);
            }
        }
    };
    /**
     * Sale checkbox to setTransactionTypeSale. The value it writes is read back only when
     * AppliedFilters is re-set or everything is invalidated, because this binding observes no
     * fields of the model.
     */
    private InverseBindingListener saleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbSale.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeSale(callbackArg_0);
            }
        }
    };
    /**
     * Purchase checkbox to setTransactionTypePurchase. When a bind pass changes this box's state,
     * this listener also fires and stores that same value, so the model is left unchanged.
     */
    private InverseBindingListener purchaseAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbPurchase.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypePurchase(callbackArg_0);
            }
        }
    };
    /**
     * Return-from-customer checkbox to setTransactionTypeReturnFromCustomer. The null guard below
     * drops the change when no filters object is bound.
     */
    private InverseBindingListener returnFromCustomerAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbReturnFromCustomer.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeReturnFromCustomer(callbackArg_0);
            }
        }
    };
    /**
     * Return-to-vendor checkbox to setTransactionTypeReturnToVendor, paired with
     * getTransactionTypeReturnToVendor on the read side.
     */
    private InverseBindingListener returnToVendorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbReturnToVendor.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeReturnToVendor(callbackArg_0);
            }
        }
    };
    /**
     * Cash-received-from-customer checkbox to setTransactionTypeCashGetFromCustomer. The checkbox
     * can be hidden with the cash sections, but this listener stays attached and works whenever
     * the box is toggled.
     */
    private InverseBindingListener cashGetFromCustomerAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbCashGetFromCustomer.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeCashGetFromCustomer(callbackArg_0);
            }
        }
    };
    /**
     * Cash-paid-to-customer checkbox to setTransactionTypeCashPaidToCustomer, paired with
     * getTransactionTypeCashPaidToCustomer in executeBindings.
     */
    private InverseBindingListener cashPaidToCustomerAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbCashPaidToCustomer.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeCashPaidToCustomer(callbackArg_0);
            }
        }
    };
    /**
     * Cash-received-from-vendor checkbox to setTransactionTypeCashGetFromVendor, paired with
     * getTransactionTypeCashGetFromVendor.
     */
    private InverseBindingListener cashGetFromVendorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbCashGetFromVendor.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeCashGetFromVendor(callbackArg_0);
            }
        }
    };
    /**
     * Cash-paid-to-vendor checkbox to setTransactionTypeCashPaidToVendor, paired with
     * getTransactionTypeCashPaidToVendor.
     */
    private InverseBindingListener cashPaidToVendorAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbCashPaidToVendor.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeCashPaidToVendor(callbackArg_0);
            }
        }
    };
    /**
     * Expenses checkbox to setTransactionTypeExpenses. The read side uses the is-style accessor
     * isTransactionTypeExpenses, unlike most flags here, so a rename must touch both forms.
     */
    private InverseBindingListener expensesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbExpenses.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeExpenses(callbackArg_0);
            }
        }
    };
    /**
     * Extra-income checkbox to setTransactionTypeExtraIncome, read back through
     * isTransactionTypeExtraIncome rather than a get-style accessor.
     */
    private InverseBindingListener extraIncomeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbExtraIncome.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeExtraIncome(callbackArg_0);
            }
        }
    };
    /**
     * Investment-deposit checkbox to setTransactionTypeInvestmentDeposit, read back through
     * isTransactionTypeInvestmentDeposit.
     */
    private InverseBindingListener investmentDepositAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbInvestmentDeposit.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeInvestmentDeposit(callbackArg_0);
            }
        }
    };
    /**
     * Investment-withdraw checkbox to setTransactionTypeInvestmentWithdraw, read back through
     * isTransactionTypeInvestmentWithdraw.
     */
    private InverseBindingListener investmentWithdrawAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbInvestmentWithdraw.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeInvestmentWithdraw(callbackArg_0);
            }
        }
    };
    /**
     * Stock-up-adjustment checkbox to setTransactionTypeStockUpAdjustment, paired with
     * getTransactionTypeStockUpAdjustment.
     */
    private InverseBindingListener stockUpAdjustmentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbStockUpAdjustment.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeStockUpAdjustment(callbackArg_0);
            }
        }
    };
    /**
     * Stock-down-adjustment checkbox to setTransactionTypeStockDownAdjustment, paired with
     * getTransactionTypeStockDownAdjustment.
     */
    private InverseBindingListener stockDownAdjustmentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbStockDownAdjustment.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeStockDownAdjustment(callbackArg_0);
            }
        }
    };
    /**
     * Stock-transfer checkbox to setTransactionTypeStockTransfer, paired with
     * getTransactionTypeStockTransfer.
     */
    private InverseBindingListener stockTransferAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbStockTransfer.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeStockTransfer(callbackArg_0);
            }
        }
    };
    /**
     * Quotation checkbox to setTransactionTypeQuotation, paired with getTransactionTypeQuotation.
     */
    private InverseBindingListener quotationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbQuotation.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeQuotation(callbackArg_0);
            }
        }
    };
    /**
     * Cash-transfer checkbox to setTransactionTypeCashTransfer. Its read side is
     * isTransactionTypeCashTransfer.
     */
    private InverseBindingListener cashTransferAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbCashTransfer.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeCashTransfer(callbackArg_0);
            }
        }
    };
    /**
     * Journal-ledger checkbox to setTransactionTypeJournalLedger, paired with
     * getTransactionTypeJournalLedger.
     */
    private InverseBindingListener journalLedgerAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbJournalLedger.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeJournalLedger(callbackArg_0);
            }
        }
    };
    /**
     * Manufacture checkbox to setTransactionTypeManufacture, paired with
     * getTransactionTypeManufacture.
     */
    private InverseBindingListener manufactureAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbManufacture.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeManufacture(callbackArg_0);
            }
        }
    };
    /**
     * Meeting checkbox to setTransactionTypeMeeting, paired with getTransactionTypeMeeting.
     */
    private InverseBindingListener meetingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbMeeting.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeMeeting(callbackArg_0);
            }
        }
    };
    /**
     * Task checkbox to setTransactionTypeTask, paired with getTransactionTypeTask.
     */
    private InverseBindingListener taskAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbTask.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeTask(callbackArg_0);
            }
        }
    };
    /**
     * Client-notes checkbox to setTransactionTypeClientNotes, paired with
     * getTransactionTypeClientNotes.
     */
    private InverseBindingListener clientNotesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbClientNotes.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeClientNotes(callbackArg_0);
            }
        }
    };
    /**
     * Self-notes checkbox to setTransactionTypeSelfNotes, paired with getTransactionTypeSelfNotes.
     */
    private InverseBindingListener selfNotesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbSelfNotes.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeSelfNotes(callbackArg_0);
            }
        }
    };
    /**
     * Cash-reminder checkbox to setTransactionTypeCashReminder. This is the last of the 28
     * listeners, and each one is registered in the 0x8 block of executeBindings.
     */
    private InverseBindingListener cashReminderAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbCashReminder.isChecked();
            // localize variables for thread safety
            // appliedFilters != null
            boolean appliedFiltersJavaLangObjectNull = false;
            // appliedFilters
            AppliedFilters appliedFilters = mAppliedFilters;

            appliedFiltersJavaLangObjectNull = (appliedFilters) != (null);
            if (appliedFiltersJavaLangObjectNull) {
                appliedFilters.setTransactionTypeCashReminder(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 marks a new TransactionSettings, 0x2 a new AppliedFilters and 0x8 a full rebind. The
     * initial all-ones value is replaced by exactly 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 52-slot array. It finds
     * expression-bound views by their tags and the five id-only views through sViewsWithIds, and
     * the private constructor then casts each slot to its field.
     */
    public DialogBottomSheetFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle. The remaining casts must follow the superclass constructor's
        // parameter order exactly, because swapping two of them would give views to the wrong base
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[50]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[47]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, once the view
        // is stored in its field.
        this.cbCashGetFromCustomer = (com.google.android.material.checkbox.MaterialCheckBox) bindings[25];
        this.cbCashGetFromCustomer.setTag(null);
        this.cbCashGetFromVendor = (com.google.android.material.checkbox.MaterialCheckBox) bindings[28];
        this.cbCashGetFromVendor.setTag(null);
        this.cbCashPaidToCustomer = (com.google.android.material.checkbox.MaterialCheckBox) bindings[26];
        this.cbCashPaidToCustomer.setTag(null);
        this.cbCashPaidToVendor = (com.google.android.material.checkbox.MaterialCheckBox) bindings[29];
        this.cbCashPaidToVendor.setTag(null);
        this.cbCashReminder = (com.google.android.material.checkbox.MaterialCheckBox) bindings[46];
        this.cbCashReminder.setTag(null);
        this.cbCashTransfer = (com.google.android.material.checkbox.MaterialCheckBox) bindings[39];
        this.cbCashTransfer.setTag(null);
        this.cbClientNotes = (com.google.android.material.checkbox.MaterialCheckBox) bindings[44];
        this.cbClientNotes.setTag(null);
        this.cbExpenses = (com.google.android.material.checkbox.MaterialCheckBox) bindings[31];
        this.cbExpenses.setTag(null);
        this.cbExtraIncome = (com.google.android.material.checkbox.MaterialCheckBox) bindings[32];
        this.cbExtraIncome.setTag(null);
        this.cbInvestmentDeposit = (com.google.android.material.checkbox.MaterialCheckBox) bindings[33];
        this.cbInvestmentDeposit.setTag(null);
        this.cbInvestmentWithdraw = (com.google.android.material.checkbox.MaterialCheckBox) bindings[34];
        this.cbInvestmentWithdraw.setTag(null);
        this.cbJournalLedger = (com.google.android.material.checkbox.MaterialCheckBox) bindings[40];
        this.cbJournalLedger.setTag(null);
        this.cbManufacture = (com.google.android.material.checkbox.MaterialCheckBox) bindings[41];
        this.cbManufacture.setTag(null);
        this.cbMeeting = (com.google.android.material.checkbox.MaterialCheckBox) bindings[42];
        this.cbMeeting.setTag(null);
        this.cbPurchase = (com.google.android.material.checkbox.MaterialCheckBox) bindings[20];
        this.cbPurchase.setTag(null);
        this.cbPurchaseOrder = (com.google.android.material.checkbox.MaterialCheckBox) bindings[17];
        this.cbPurchaseOrder.setTag(null);
        this.cbQuotation = (com.google.android.material.checkbox.MaterialCheckBox) bindings[38];
        this.cbQuotation.setTag(null);
        this.cbReturnFromCustomer = (com.google.android.material.checkbox.MaterialCheckBox) bindings[22];
        this.cbReturnFromCustomer.setTag(null);
        this.cbReturnToVendor = (com.google.android.material.checkbox.MaterialCheckBox) bindings[23];
        this.cbReturnToVendor.setTag(null);
        this.cbSale = (com.google.android.material.checkbox.MaterialCheckBox) bindings[19];
        this.cbSale.setTag(null);
        this.cbSaleOrder = (com.google.android.material.checkbox.MaterialCheckBox) bindings[16];
        this.cbSaleOrder.setTag(null);
        this.cbSelfNotes = (com.google.android.material.checkbox.MaterialCheckBox) bindings[45];
        this.cbSelfNotes.setTag(null);
        this.cbShowActiveTransactions = (com.google.android.material.checkbox.MaterialCheckBox) bindings[13];
        this.cbShowActiveTransactions.setTag(null);
        this.cbShowDeletedTransactions = (com.google.android.material.checkbox.MaterialCheckBox) bindings[14];
        this.cbShowDeletedTransactions.setTag(null);
        this.cbStockDownAdjustment = (com.google.android.material.checkbox.MaterialCheckBox) bindings[36];
        this.cbStockDownAdjustment.setTag(null);
        this.cbStockTransfer = (com.google.android.material.checkbox.MaterialCheckBox) bindings[37];
        this.cbStockTransfer.setTag(null);
        this.cbStockUpAdjustment = (com.google.android.material.checkbox.MaterialCheckBox) bindings[35];
        this.cbStockUpAdjustment.setTag(null);
        this.cbTask = (com.google.android.material.checkbox.MaterialCheckBox) bindings[43];
        this.cbTask.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The edit texts and radio buttons were stored by the superclass, so only their tags are
        // cleared here.
        this.etFilterDateFrom.setTag(null);
        this.etFilterDateTo.setTag(null);
        this.etSelectCustomer.setTag(null);
        this.etSelectPartyArea.setTag(null);
        this.etSelectPartyCategory.setTag(null);
        this.etSelectVendor.setTag(null);
        this.etTransactionId.setTag(null);
        this.layoutCashSection1 = (android.widget.LinearLayout) bindings[24];
        this.layoutCashSection1.setTag(null);
        this.layoutCashSection2 = (android.widget.LinearLayout) bindings[27];
        this.layoutCashSection2.setTag(null);
        this.layoutCashSection3 = (android.widget.LinearLayout) bindings[30];
        this.layoutCashSection3.setTag(null);
        this.layoutCustomerTypes = (android.widget.LinearLayout) bindings[10];
        this.layoutCustomerTypes.setTag(null);
        this.layoutCustomers = (android.widget.LinearLayout) bindings[7];
        this.layoutCustomers.setTag(null);
        this.layoutProductsSection1 = (android.widget.LinearLayout) bindings[15];
        this.layoutProductsSection1.setTag(null);
        this.layoutProductsSection2 = (android.widget.LinearLayout) bindings[18];
        this.layoutProductsSection2.setTag(null);
        this.layoutProductsSection3 = (android.widget.LinearLayout) bindings[21];
        this.layoutProductsSection3.setTag(null);
        this.radioEntryDate.setTag(null);
        this.radioTransactionDate.setTag(null);
        this.tvCustomersTitle = (android.widget.TextView) bindings[6];
        this.tvCustomersTitle.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view and attaches all listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in 0x8. Every block in executeBindings tests a mask
                // that includes 0x8 (0x9, 0xa or 0x8 alone), so this single bit refreshes
                // visibility, checked states, texts and listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x8 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged: 78 for
        // TransactionSettings and 6 for AppliedFilters. Id 17 routes to setContext.
        if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (6 == variableId) {
            setAppliedFilters((com.lordanex.mobileapp.model.AppliedFilters) variable);
        }
        else if (17 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable was not taken. A
            // known id with an object of the wrong type fails at the cast in its branch with a
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x1 together with 0x8 forms the 0x9 mask that gates all the visibility work in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells anything watching this binding's properties that the object
        // was swapped. requestRebind then schedules a pass, so setter calls made before that pass
        // runs are combined into it.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setAppliedFilters(@Nullable com.lordanex.mobileapp.model.AppliedFilters AppliedFilters) {
        this.mAppliedFilters = AppliedFilters;
        synchronized(this) {
            // Bit 0x2 together with 0x8 forms the 0xa mask that gates all checked-state and text
            // updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mContext, so changing the context alone refreshes no view.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, nothing calls into this. Changes made inside a bound
        // TransactionSettings or AppliedFilters through its own setters do not refresh the views.
        // Only calling setTransactionSettings, setAppliedFilters or invalidateAll again does, and
        // the inverse listeners depend on their writes not starting a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit and schedules another pass instead of having its
        // change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so a concurrent setter cannot swap objects between
        // the reads below.
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.lordanex.mobileapp.model.AppliedFilters appliedFilters = mAppliedFilters;
        // These defaults stand when a model is null. A null TransactionSettings hides every
        // section, and a null AppliedFilters unchecks every checkbox and both radios and blanks
        // the customer, vendor, category, area and transaction-id fields. The two date fields get
        // the formatted result of 0L.
        boolean transactionSettingsProductsEnabled = false;
        boolean transactionSettingsCashInOutEnabled = false;
        boolean transactionSettingsCustomersEnabled = false;
        int transactionSettingsProductsEnabledViewVISIBLEViewGONE = 0;
        int transactionSettingsCashInOutEnabledViewVISIBLEViewGONE = 0;
        int transactionSettingsCustomersEnabledViewVISIBLEViewGONE = 0;
        java.util.ArrayList<java.lang.String> appliedFiltersTransactionIdsToFilter = null;
        int appliedFiltersTransactionIdsToFilterSize = 0;
        com.lordanex.mobileapp.database.entities.Party appliedFiltersSelectedCustomer = null;
        com.lordanex.mobileapp.database.entities.Party appliedFiltersSelectedVendor = null;
        com.lordanex.mobileapp.database.entities.Category appliedFiltersPartyCategory = null;
        com.lordanex.mobileapp.database.entities.Category appliedFiltersPartyArea = null;
        com.lordanex.mobileapp.model.AppliedFilters.DateTypeFilterEnum appliedFiltersDateTypeFilterEnum = null;
        long appliedFiltersDateFromMilliSeconds = 0L;
        long appliedFiltersDateToMilliSeconds = 0L;
        boolean appliedFiltersShowActiveTransactions = false;
        boolean appliedFiltersShowDeletedTransactions = false;
        boolean appliedFiltersTransactionTypeSaleOrder = false;
        boolean appliedFiltersTransactionTypePurchaseOrder = false;
        boolean appliedFiltersTransactionTypeSale = false;
        boolean appliedFiltersTransactionTypePurchase = false;
        boolean appliedFiltersTransactionTypeReturnFromCustomer = false;
        boolean appliedFiltersTransactionTypeReturnToVendor = false;
        boolean appliedFiltersTransactionTypeCashGetFromCustomer = false;
        boolean appliedFiltersTransactionTypeCashPaidToCustomer = false;
        boolean appliedFiltersTransactionTypeCashGetFromVendor = false;
        boolean appliedFiltersTransactionTypeCashPaidToVendor = false;
        boolean appliedFiltersTransactionTypeExpenses = false;
        boolean appliedFiltersTransactionTypeExtraIncome = false;
        boolean appliedFiltersTransactionTypeInvestmentDeposit = false;
        boolean appliedFiltersTransactionTypeInvestmentWithdraw = false;
        boolean appliedFiltersTransactionTypeStockUpAdjustment = false;
        boolean appliedFiltersTransactionTypeStockDownAdjustment = false;
        boolean appliedFiltersTransactionTypeStockTransfer = false;
        boolean appliedFiltersTransactionTypeQuotation = false;
        boolean appliedFiltersTransactionTypeCashTransfer = false;
        boolean appliedFiltersTransactionTypeJournalLedger = false;
        boolean appliedFiltersTransactionTypeManufacture = false;
        boolean appliedFiltersTransactionTypeMeeting = false;
        boolean appliedFiltersTransactionTypeTask = false;
        boolean appliedFiltersTransactionTypeClientNotes = false;
        boolean appliedFiltersTransactionTypeSelfNotes = false;
        boolean appliedFiltersTransactionTypeCashReminder = false;
        boolean appliedFiltersDateTypeFilterEnumHashTransactionDate = false;
        boolean appliedFiltersDateTypeFilterEnumHashEntry = false;
        java.lang.String appliedFiltersToReadableDateDateFromMilliSeconds = null;
        java.lang.String appliedFiltersToReadableDateDateToMilliSeconds = null;
        java.lang.String appliedFiltersSelectedCustomerName = null;
        java.lang.String appliedFiltersSelectedVendorName = null;
        java.lang.String appliedFiltersPartyCategoryTitle = null;
        java.lang.String appliedFiltersPartyAreaTitle = null;
        java.lang.String appliedFiltersTransactionIdsToFilterGet = null;

        // Runs when TransactionSettings was replaced (0x1) or a full rebind was requested (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (transactionSettings != null) {
                    // read transactionSettings.productsEnabled
                    transactionSettingsProductsEnabled = transactionSettings.isProductsEnabled();
                    // read transactionSettings.cashInOutEnabled
                    transactionSettingsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    // read transactionSettings.customersEnabled
                    transactionSettingsCustomersEnabled = transactionSettings.isCustomersEnabled();
                }
                // These branches record the outcome in extra bits of the local dirtyFlags copy
                // only. The visibility values just below are computed directly from the three
                // booleans.
                if((dirtyFlags & 0x9L) != 0) {
                    if(transactionSettingsProductsEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(transactionSettingsCashInOutEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(transactionSettingsCustomersEnabled) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read transactionSettings.productsEnabled ? View.VISIBLE : View.GONE
                transactionSettingsProductsEnabledViewVISIBLEViewGONE = ((transactionSettingsProductsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.cashInOutEnabled ? View.VISIBLE : View.GONE
                transactionSettingsCashInOutEnabledViewVISIBLEViewGONE = ((transactionSettingsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.customersEnabled ? View.VISIBLE : View.GONE
                transactionSettingsCustomersEnabledViewVISIBLEViewGONE = ((transactionSettingsCustomersEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when AppliedFilters was replaced (0x2) or on a full rebind (0x8). It gathers every
        // value first, and the writes happen in the matching block further down.
        if ((dirtyFlags & 0xaL) != 0) {

                // All AppliedFilters accessors are read in this one block. If appliedFilters is
                // null, every local keeps the default set above.
                if (appliedFilters != null) {
                    // read appliedFilters.selectedCustomer
                    appliedFiltersSelectedCustomer = appliedFilters.getSelectedCustomer();
                    // read appliedFilters.transactionTypePurchaseOrder
                    appliedFiltersTransactionTypePurchaseOrder = appliedFilters.getTransactionTypePurchaseOrder();
                    // read appliedFilters.isTransactionTypeInvestmentDeposit()
                    appliedFiltersTransactionTypeInvestmentDeposit = appliedFilters.isTransactionTypeInvestmentDeposit();
                    // read appliedFilters.selectedVendor
                    appliedFiltersSelectedVendor = appliedFilters.getSelectedVendor();
                    // read appliedFilters.dateTypeFilterEnum
                    appliedFiltersDateTypeFilterEnum = appliedFilters.getDateTypeFilterEnum();
                    // read appliedFilters.isTransactionTypeExpenses()
                    appliedFiltersTransactionTypeExpenses = appliedFilters.isTransactionTypeExpenses();
                    // read appliedFilters.transactionTypeManufacture
                    appliedFiltersTransactionTypeManufacture = appliedFilters.getTransactionTypeManufacture();
                    // read appliedFilters.transactionTypeTask
                    appliedFiltersTransactionTypeTask = appliedFilters.getTransactionTypeTask();
                    // read appliedFilters.transactionTypeCashGetFromVendor
                    appliedFiltersTransactionTypeCashGetFromVendor = appliedFilters.getTransactionTypeCashGetFromVendor();
                    // read appliedFilters.dateFromMilliSeconds
                    appliedFiltersDateFromMilliSeconds = appliedFilters.getDateFromMilliSeconds();
                    // read appliedFilters.transactionTypeCashPaidToVendor
                    appliedFiltersTransactionTypeCashPaidToVendor = appliedFilters.getTransactionTypeCashPaidToVendor();
                    // read appliedFilters.transactionTypeJournalLedger
                    appliedFiltersTransactionTypeJournalLedger = appliedFilters.getTransactionTypeJournalLedger();
                    // read appliedFilters.transactionIdsToFilter
                    appliedFiltersTransactionIdsToFilter = appliedFilters.getTransactionIdsToFilter();
                    // read appliedFilters.transactionTypeSaleOrder
                    appliedFiltersTransactionTypeSaleOrder = appliedFilters.getTransactionTypeSaleOrder();
                    // read appliedFilters.transactionTypePurchase
                    appliedFiltersTransactionTypePurchase = appliedFilters.getTransactionTypePurchase();
                    // read appliedFilters.isTransactionTypeCashTransfer()
                    appliedFiltersTransactionTypeCashTransfer = appliedFilters.isTransactionTypeCashTransfer();
                    // read appliedFilters.transactionTypeStockTransfer
                    appliedFiltersTransactionTypeStockTransfer = appliedFilters.getTransactionTypeStockTransfer();
                    // read appliedFilters.partyCategory
                    appliedFiltersPartyCategory = appliedFilters.getPartyCategory();
                    // read appliedFilters.transactionTypeCashGetFromCustomer
                    appliedFiltersTransactionTypeCashGetFromCustomer = appliedFilters.getTransactionTypeCashGetFromCustomer();
                    // read appliedFilters.isTransactionTypeInvestmentWithdraw()
                    appliedFiltersTransactionTypeInvestmentWithdraw = appliedFilters.isTransactionTypeInvestmentWithdraw();
                    // read appliedFilters.transactionTypeQuotation
                    appliedFiltersTransactionTypeQuotation = appliedFilters.getTransactionTypeQuotation();
                    // read appliedFilters.showDeletedTransactions
                    appliedFiltersShowDeletedTransactions = appliedFilters.getShowDeletedTransactions();
                    // read appliedFilters.partyArea
                    appliedFiltersPartyArea = appliedFilters.getPartyArea();
                    // read appliedFilters.transactionTypeSelfNotes
                    appliedFiltersTransactionTypeSelfNotes = appliedFilters.getTransactionTypeSelfNotes();
                    // read appliedFilters.transactionTypeReturnFromCustomer
                    appliedFiltersTransactionTypeReturnFromCustomer = appliedFilters.getTransactionTypeReturnFromCustomer();
                    // read appliedFilters.transactionTypeStockDownAdjustment
                    appliedFiltersTransactionTypeStockDownAdjustment = appliedFilters.getTransactionTypeStockDownAdjustment();
                    // read appliedFilters.transactionTypeMeeting
                    appliedFiltersTransactionTypeMeeting = appliedFilters.getTransactionTypeMeeting();
                    // read appliedFilters.transactionTypeSale
                    appliedFiltersTransactionTypeSale = appliedFilters.getTransactionTypeSale();
                    // read appliedFilters.showActiveTransactions
                    appliedFiltersShowActiveTransactions = appliedFilters.getShowActiveTransactions();
                    // read appliedFilters.isTransactionTypeExtraIncome()
                    appliedFiltersTransactionTypeExtraIncome = appliedFilters.isTransactionTypeExtraIncome();
                    // read appliedFilters.transactionTypeCashPaidToCustomer
                    appliedFiltersTransactionTypeCashPaidToCustomer = appliedFilters.getTransactionTypeCashPaidToCustomer();
                    // read appliedFilters.transactionTypeReturnToVendor
                    appliedFiltersTransactionTypeReturnToVendor = appliedFilters.getTransactionTypeReturnToVendor();
                    // read appliedFilters.transactionTypeClientNotes
                    appliedFiltersTransactionTypeClientNotes = appliedFilters.getTransactionTypeClientNotes();
                    // read appliedFilters.transactionTypeCashReminder
                    appliedFiltersTransactionTypeCashReminder = appliedFilters.getTransactionTypeCashReminder();
                    // read appliedFilters.transactionTypeStockUpAdjustment
                    appliedFiltersTransactionTypeStockUpAdjustment = appliedFilters.getTransactionTypeStockUpAdjustment();
                    // read appliedFilters.dateToMilliSeconds
                    appliedFiltersDateToMilliSeconds = appliedFilters.getDateToMilliSeconds();
                }
            // The radio states compare the enum by identity. TRANSACTION_DATE checks only
            // radioTransactionDate, TRANSACTION_ENTRY checks only radioEntryDate, and any other
            // value, including null, leaves both unchecked.
            appliedFiltersDateTypeFilterEnumHashTransactionDate = (appliedFiltersDateTypeFilterEnum) == (com.lordanex.mobileapp.model.AppliedFilters.DateTypeFilterEnum.TRANSACTION_DATE);
            appliedFiltersDateTypeFilterEnumHashEntry = (appliedFiltersDateTypeFilterEnum) == (com.lordanex.mobileapp.model.AppliedFilters.DateTypeFilterEnum.TRANSACTION_ENTRY);
            // Both dates go through DateTimeUtils.toReadableDate, which receives 0L when no
            // AppliedFilters is bound.
            appliedFiltersToReadableDateDateFromMilliSeconds = com.lordanex.mobileapp.utils.DateTimeUtils.toReadableDate(appliedFiltersDateFromMilliSeconds);
            appliedFiltersToReadableDateDateToMilliSeconds = com.lordanex.mobileapp.utils.DateTimeUtils.toReadableDate(appliedFiltersDateToMilliSeconds);

                // read appliedFilters.selectedCustomer != null ? appliedFilters.selectedCustomer.name : null
                appliedFiltersSelectedCustomerName = ((appliedFiltersSelectedCustomer) != (null) ? (appliedFiltersSelectedCustomer.getName()) : (null));
                // read appliedFilters.selectedVendor != null ? appliedFilters.selectedVendor.name : null
                appliedFiltersSelectedVendorName = ((appliedFiltersSelectedVendor) != (null) ? (appliedFiltersSelectedVendor.getName()) : (null));
                // read appliedFilters.partyCategory != null ? appliedFilters.partyCategory.title : null
                appliedFiltersPartyCategoryTitle = ((appliedFiltersPartyCategory) != (null) ? (appliedFiltersPartyCategory.getTitle()) : (null));
                // read appliedFilters.partyArea != null ? appliedFilters.partyArea.title : null
                appliedFiltersPartyAreaTitle = ((appliedFiltersPartyArea) != (null) ? (appliedFiltersPartyArea.getTitle()) : (null));

                // A null list leaves the size at 0, which the next step treats like an empty list.
                // Example: for a list of three ids, etTransactionId shows String.valueOf of the
                // first one only, while a null or empty list gives null text.
                if(appliedFiltersTransactionIdsToFilter != null) {
                    // read appliedFilters.transactionIdsToFilter.size()
                    appliedFiltersTransactionIdsToFilterSize = appliedFiltersTransactionIdsToFilter.size();
                }
                // read appliedFilters.transactionIdsToFilter.size() > 0 ? String.valueOf(appliedFilters.transactionIdsToFilter.get(0)) : null
                appliedFiltersTransactionIdsToFilterGet = ((appliedFiltersTransactionIdsToFilterSize) > (0) ? (java.lang.String.valueOf(appliedFiltersTransactionIdsToFilter.get(0))) : (null));
        }

        // CompoundButtonBindingAdapter.setChecked changes a box only when its state differs. When
        // it does, the box's change callback fires and, once listeners are attached, the matching
        // inverse listener writes that same value back to AppliedFilters.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCashGetFromCustomer, appliedFiltersTransactionTypeCashGetFromCustomer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCashGetFromVendor, appliedFiltersTransactionTypeCashGetFromVendor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCashPaidToCustomer, appliedFiltersTransactionTypeCashPaidToCustomer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCashPaidToVendor, appliedFiltersTransactionTypeCashPaidToVendor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCashReminder, appliedFiltersTransactionTypeCashReminder);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCashTransfer, appliedFiltersTransactionTypeCashTransfer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbClientNotes, appliedFiltersTransactionTypeClientNotes);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbExpenses, appliedFiltersTransactionTypeExpenses);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbExtraIncome, appliedFiltersTransactionTypeExtraIncome);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbInvestmentDeposit, appliedFiltersTransactionTypeInvestmentDeposit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbInvestmentWithdraw, appliedFiltersTransactionTypeInvestmentWithdraw);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbJournalLedger, appliedFiltersTransactionTypeJournalLedger);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbManufacture, appliedFiltersTransactionTypeManufacture);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMeeting, appliedFiltersTransactionTypeMeeting);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPurchase, appliedFiltersTransactionTypePurchase);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPurchaseOrder, appliedFiltersTransactionTypePurchaseOrder);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbQuotation, appliedFiltersTransactionTypeQuotation);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReturnFromCustomer, appliedFiltersTransactionTypeReturnFromCustomer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReturnToVendor, appliedFiltersTransactionTypeReturnToVendor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSale, appliedFiltersTransactionTypeSale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSaleOrder, appliedFiltersTransactionTypeSaleOrder);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelfNotes, appliedFiltersTransactionTypeSelfNotes);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowActiveTransactions, appliedFiltersShowActiveTransactions);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowDeletedTransactions, appliedFiltersShowDeletedTransactions);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStockDownAdjustment, appliedFiltersTransactionTypeStockDownAdjustment);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStockTransfer, appliedFiltersTransactionTypeStockTransfer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStockUpAdjustment, appliedFiltersTransactionTypeStockUpAdjustment);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTask, appliedFiltersTransactionTypeTask);
            // TextViewBindingAdapter.setText skips the update when the text already matches, so a
            // field whose value did not change keeps its cursor and selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFilterDateFrom, appliedFiltersToReadableDateDateFromMilliSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFilterDateTo, appliedFiltersToReadableDateDateToMilliSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectCustomer, appliedFiltersSelectedCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectPartyArea, appliedFiltersPartyAreaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectPartyCategory, appliedFiltersPartyCategoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectVendor, appliedFiltersSelectedVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransactionId, appliedFiltersTransactionIdsToFilterGet);
            // The radio buttons are bound one way only. No listener is attached to them in this
            // class, so choosing a date type in the UI does not write to AppliedFilters from here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioEntryDate, appliedFiltersDateTypeFilterEnumHashEntry);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTransactionDate, appliedFiltersDateTypeFilterEnumHashTransactionDate);
        }
        // Listeners are attached only when 0x8 is set, that is after invalidateAll. They stay
        // attached across model swaps because each one reads mAppliedFilters when it fires. On the
        // first pass this block runs after the setChecked calls above, so the initial states are
        // not echoed back into the model.
        if ((dirtyFlags & 0x8L) != 0) {
            // setListeners installs the button's single OnCheckedChangeListener with only the
            // inverse listener behind it (the plain-listener argument is null). Any listener set
            // on these checkboxes elsewhere before this pass is therefore replaced. chkAll is not
            // in this list.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCashGetFromCustomer, null, cashGetFromCustomerAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCashGetFromVendor, null, cashGetFromVendorAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCashPaidToCustomer, null, cashPaidToCustomerAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCashPaidToVendor, null, cashPaidToVendorAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCashReminder, null, cashReminderAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCashTransfer, null, cashTransferAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbClientNotes, null, clientNotesAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbExpenses, null, expensesAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbExtraIncome, null, extraIncomeAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbInvestmentDeposit, null, investmentDepositAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbInvestmentWithdraw, null, investmentWithdrawAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbJournalLedger, null, journalLedgerAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbManufacture, null, manufactureAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMeeting, null, meetingAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPurchase, null, purchaseAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPurchaseOrder, null, purchaseOrderAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbQuotation, null, quotationAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbReturnFromCustomer, null, returnFromCustomerAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbReturnToVendor, null, returnToVendorAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSale, null, saleAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSaleOrder, null, saleOrderAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelfNotes, null, selfNotesAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowActiveTransactions, null, cbShowActiveTransactionsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowDeletedTransactions, null, cbShowDeletedTransactionsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStockDownAdjustment, null, stockDownAdjustmentAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStockTransfer, null, stockTransferAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStockUpAdjustment, null, stockUpAdjustmentAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTask, null, taskAttrChanged);
        }
        // Visibility is applied only for the 0x9 mask. Example: a TransactionSettings with
        // products enabled and cash and customers disabled shows the three product sections and
        // sets the three cash sections, both customer layouts and tvCustomersTitle to GONE. A null
        // TransactionSettings sets all nine views to GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutCashSection1.setVisibility(transactionSettingsCashInOutEnabledViewVISIBLEViewGONE);
            this.layoutCashSection2.setVisibility(transactionSettingsCashInOutEnabledViewVISIBLEViewGONE);
            this.layoutCashSection3.setVisibility(transactionSettingsCashInOutEnabledViewVISIBLEViewGONE);
            this.layoutCustomerTypes.setVisibility(transactionSettingsCustomersEnabledViewVISIBLEViewGONE);
            this.layoutCustomers.setVisibility(transactionSettingsCustomersEnabledViewVISIBLEViewGONE);
            this.layoutProductsSection1.setVisibility(transactionSettingsProductsEnabledViewVISIBLEViewGONE);
            this.layoutProductsSection2.setVisibility(transactionSettingsProductsEnabledViewVISIBLEViewGONE);
            this.layoutProductsSection3.setVisibility(transactionSettingsProductsEnabledViewVISIBLEViewGONE);
            this.tvCustomersTitle.setVisibility(transactionSettingsCustomersEnabledViewVISIBLEViewGONE);
        }
    }
}
