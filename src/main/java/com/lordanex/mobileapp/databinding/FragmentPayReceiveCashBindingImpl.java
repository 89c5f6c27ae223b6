/*
 * Pushes five variables into the pay-or-receive cash views and into an included customer binding.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings copies and clears those bits, recomputes only
 * the derived values whose bits are set, writes them, and finally runs the included binding's own
 * pending work. The included customer binding is kept in step for invalidation, pending checks,
 * lifecycle owner and change notification.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class FragmentPayReceiveCashBindingImpl extends FragmentPayReceiveCashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots. Slot 3, a FrameLayout, hosts the fragment_customer include, and that
        // include's binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_customer"},
            new int[] {6},
            new int[] {com.lordanex.mobileapp.R.layout.fragment_customer});
        // Views reachable only by id occupy slots 7 to 22; slots 0 to 5 are found through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changeData, 7);
        sViewsWithIds.put(R.id.rgCashToFrom, 8);
        sViewsWithIds.put(R.id.radioPayCash, 9);
        sViewsWithIds.put(R.id.radioGetCash, 10);
        sViewsWithIds.put(R.id.rgVendorCustomer, 11);
        sViewsWithIds.put(R.id.radioVendor, 12);
        sViewsWithIds.put(R.id.radioCustomer, 13);
        sViewsWithIds.put(R.id.lytCustomerHolder, 14);
        sViewsWithIds.put(R.id.partyAutoCompleteTextView, 15);
        sViewsWithIds.put(R.id.btnSelectCustomer, 16);
        sViewsWithIds.put(R.id.ivRemovePartySelection, 17);
        sViewsWithIds.put(R.id.etPaidNow, 18);
        sViewsWithIds.put(R.id.etDescription, 19);
        sViewsWithIds.put(R.id.recyclerPaymentMethods, 20);
        sViewsWithIds.put(R.id.fragmentMediaHolder, 21);
        sViewsWithIds.put(R.id.btnSaveCash, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;

    /**
     * Bits: 0x1 included customer binding changed, 0x2 custom transaction, 0x4 balance permission,
     * 0x8 customer, 0x10 currency info, 0x20 transaction settings, 0x40 full rebind. Starting at
     * all ones keeps hasPendingBindings true until invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentPayReceiveCashBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPayReceiveCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, index 0, which is flCustomer. Slot 1 becomes
        // tvTransationDate, so that view is both tagged in the layout and exposed publicly.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.lordanex.mobileapp.databinding.FragmentCustomerBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included binding as local field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.flCustomer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The tags are used only to locate bound views during mapping, so they are cleared once
        // the references are held.
        this.tvTransationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every update block in executeBindings tests a mask
                // that includes it.
                mDirtyFlags = 0x40L;
        }
        // The included binding must be invalidated too, because this object only forwards values
        // into it and does not fill the customer layout itself.
        flCustomer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included binding counts as pending here, even when all of this
        // object's bits are clear.
        if (flCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one variable: 20 transaction, 30 permission, 21 customer, 19 currency
        // info, 78 transaction settings. Unknown ids return false.
        if (20 == variableId) {
            setCustomTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else if (30 == variableId) {
            setHasPartyBalanceViewPermission((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setCustomer((com.lordanex.mobileapp.database.entities.Party) variable);
        }
        else if (19 == variableId) {
            setCurrencyInfo((com.lordanex.mobileapp.model.CurrencyInfo) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction CustomTransaction) {
        this.mCustomTransaction = CustomTransaction;
        synchronized(this) {
            // Each setter has its own bit and ORs it in, so several setters called before the next
            // rebind are combined into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHasPartyBalanceViewPermission(@Nullable Boolean HasPartyBalanceViewPermission) {
        this.mHasPartyBalanceViewPermission = HasPartyBalanceViewPermission;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.lordanex.mobileapp.database.entities.Party Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCurrencyInfo(@Nullable com.lordanex.mobileapp.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        flCustomer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlCustomer((com.lordanex.mobileapp.databinding.FragmentCustomerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlCustomer(FragmentCustomerBinding FlCustomer, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so setters running during the pass set bits for
        // the next one rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.database.entities.DbTransaction customTransaction = mCustomTransaction;
        java.lang.Boolean hasPartyBalanceViewPermission = mHasPartyBalanceViewPermission;
        com.lordanex.mobileapp.database.entities.Party customer = mCustomer;
        com.lordanex.mobileapp.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.String customTransactionTimestamp = null;
        boolean customerNull = false;
        int customerNullViewGONEViewVISIBLE = 0;
        boolean customerNull1 = false;
        int customerNull1ViewGONEViewVISIBLE = 0;
        int customerNullViewVISIBLEViewGONE = 0;

        // Mask 0x42 means the transaction changed or a full rebind was requested. A null
        // transaction leaves the timestamp null, and that null is still passed to
        // DateTimeUtils.toReadableDateAndTime.
        if ((dirtyFlags & 0x42L) != 0) {
                if (customTransaction != null) {
                    // read customTransaction.timestamp
                    customTransactionTimestamp = customTransaction.getTimestamp();
                }

                // read DateTimeUtils.toReadableDateAndTime(customTransaction.timestamp)
                customTransactionTimestamp = com.lordanex.mobileapp.utils.DateTimeUtils.toReadableDateAndTime(customTransactionTimestamp);
        }
        // Mask 0x48 means the customer changed or a full rebind was requested. The branch bits
        // ORed in below record which case was taken; the visibility values themselves come from
        // the three ternaries that follow.
        if ((dirtyFlags & 0x48L) != 0) {
                // read customer != null
                customerNull = (customer) != (null);
                // read customer == null
                customerNull1 = (customer) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(customerNull) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(customerNull1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read customer != null ? View.GONE : View.VISIBLE
                customerNullViewGONEViewVISIBLE = ((customerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read customer == null ? View.GONE : View.VISIBLE
                customerNull1ViewGONEViewVISIBLE = ((customerNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read customer != null ? View.VISIBLE : View.GONE
                customerNullViewVISIBLEViewGONE = ((customerNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x60 means the transaction settings changed or a full rebind was requested.
        if ((dirtyFlags & 0x60L) != 0) {
            this.flCustomer.setTransactionSettings(transactionSettings);
        }
        // Mask 0x44 means the permission changed or a full rebind was requested. The Boolean is
        // forwarded even when it is null.
        if ((dirtyFlags & 0x44L) != 0) {
            this.flCustomer.setHasBalanceViewPermission(hasPartyBalanceViewPermission);
        }
        // With a customer set: mboundView2 is GONE, mboundView3 (holding the customer include) is
        // VISIBLE, and both text input layouts are VISIBLE. With a null customer it flips:
        // mboundView2 is VISIBLE, mboundView3 is GONE, and both input layouts are GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            this.flCustomer.setCustomer(customer);
            this.mboundView2.setVisibility(customerNullViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(customerNullViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(customerNull1ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(customerNull1ViewGONEViewVISIBLE);
        }
        // A constant, so it is written only on a full rebind and never on ordinary variable
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.flCustomer.setHideActionButtons(true);
        }
        // Mask 0x50 means the currency info changed or a full rebind was requested.
        if ((dirtyFlags & 0x50L) != 0) {
            this.flCustomer.setCurrencyInfo(currencyInfo);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransationDate, customTransactionTimestamp);
        }
        // Runs the included binding's pending work now, after all its variables were set above, so
        // the customer layout is updated in this same pass.
        executeBindingsOn(flCustomer);
    }

}
