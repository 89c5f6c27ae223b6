/*
 * Pushes a TransactionSecurity model into a settings screen of ten switches and a password field,
 * and copies user edits back into the model. Setting the model or calling invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits,
 * reads every model property and writes them to the views. The 0x2 bit, set at construction, also
 * installs the inverse listeners, which run when a switch or the text changes and call the
 * matching model setter. Views and model are linked only through this one shared variable; nothing
 * observes the model object itself.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.TransactionSecurity;

public class ActivityTransactionsSecurityBindingImpl extends ActivityTransactionsSecurityBinding {

    /**
     * No included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 12 and 13 reach the superclass constructor as the save button and the progress
        // bar.
        sViewsWithIds.put(R.id.btnSaveSettings, 12);
        sViewsWithIds.put(R.id.progLoading, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Switches 1 to 10 come from slots 1 to 10, each tied to one boolean of the model as paired in
     * executeBindings.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView1;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView10;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView2;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView5;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView6;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView7;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView8;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView9;

    /**
     * Public entry for an inflated root; mapBindings walks the tree once and fills the slot array
     * that the private constructor consumes.
     */
    public ActivityTransactionsSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root frame, 1 to 10 the switches, 11 the password field, 12 and
        // 13 the views with ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionsSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable field is registered; the cast order here fixes
        // which slot feeds which public field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            );
        // Each bound view's tag is cleared once it has been captured from its slot.
        this.etTransactionPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first pass both fills
        // the views and installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the 0x3 mask in executeBindings includes it, so a full
                // invalidation refreshes values as well as listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or invalidation not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the generated id of the transactionSecurity variable
        if (77 == variableId) {
            // A value of the wrong type for this id fails the cast with a ClassCastException.
            setTransactionSecurity((com.lordanex.mobileapp.model.TransactionSecurity) variable);
        }
        else {
            // Any other id is left untouched and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionSecurity(@Nullable TransactionSecurity TransactionSecurity) {
        // The field is written before the lock; bit 0x1 marks values only, so the next pass skips
        // reinstalling listeners.
        this.mTransactionSecurity = TransactionSecurity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for id 77, then schedules executeBindings; the views
        // do not change until that pass runs.
        notifyPropertyChanged(77);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so edits made on the
        // TransactionSecurity object directly reach the views only after setTransactionSecurity or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits that are kept for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so a concurrent setter cannot swap it partway
        // through the reads.
        com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;
        // Defaults stand for a null model: every switch ends unchecked and the password field gets
        // null text.
        boolean transactionSecurityViewStats = false;
        java.lang.String transactionSecurityPassword = null;
        boolean transactionSecurityDatabaseSettings = false;
        boolean transactionSecurityOpenSettings = false;
        boolean transactionSecurityAddNewCustomer = false;
        boolean transactionSecurityAddNewProduct = false;
        boolean transactionSecurityViewTransaction = false;
        boolean transactionSecurityBalanceInfo = false;
        boolean transactionSecurityDeleteTransaction = false;
        boolean transactionSecurityEditTransaction = false;
        boolean transactionSecurityAddNewTransaction = false;

        // Example: after setTransactionSecurity the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // values are read and pushed here while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                    // All eleven getters are called only when a model is present.
                    if (transactionSecurity != null) {
                        // read transactionSecurity.viewStats
                        transactionSecurityViewStats = transactionSecurity.isViewStats();
                        // read transactionSecurity.password
                        transactionSecurityPassword = transactionSecurity.getPassword();
                        // read transactionSecurity.databaseSettings
                        transactionSecurityDatabaseSettings = transactionSecurity.isDatabaseSettings();
                        // read transactionSecurity.openSettings
                        transactionSecurityOpenSettings = transactionSecurity.isOpenSettings();
                        // read transactionSecurity.addNewCustomer
                        transactionSecurityAddNewCustomer = transactionSecurity.isAddNewCustomer();
                        // read transactionSecurity.addNewProduct
                        transactionSecurityAddNewProduct = transactionSecurity.isAddNewProduct();
                        // read transactionSecurity.viewTransaction
                        transactionSecurityViewTransaction = transactionSecurity.isViewTransaction();
                        // read transactionSecurity.balanceInfo
                        transactionSecurityBalanceInfo = transactionSecurity.isBalanceInfo();
                        // read transactionSecurity.deleteTransaction
                        transactionSecurityDeleteTransaction = transactionSecurity.isDeleteTransaction();
                        // read transactionSecurity.editTransaction
                        transactionSecurityEditTransaction = transactionSecurity.isEditTransaction();
                        // read transactionSecurity.addNewTransaction
                        transactionSecurityAddNewTransaction = transactionSecurity.isAddNewTransaction();
                    }
        }
        // Every bound view is written on each pass that has either bit set, whether or not its own
        // property changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Switch slots pair with model properties as follows: 1 addNewTransaction, 2
            // viewTransaction, 3 editTransaction, 4 deleteTransaction, 5 addNewCustomer, 6
            // addNewProduct, 7 viewStats, 8 databaseSettings, 9 balanceInfo, 10 openSettings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransactionPassword, transactionSecurityPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, transactionSecurityAddNewTransaction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, transactionSecurityOpenSettings);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, transactionSecurityViewTransaction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, transactionSecurityEditTransaction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, transactionSecurityDeleteTransaction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, transactionSecurityAddNewCustomer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, transactionSecurityAddNewProduct);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, transactionSecurityViewStats);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, transactionSecurityDatabaseSettings);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, transactionSecurityBalanceInfo);
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // performs, so they are set once per instance unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three text callback slots stay null and only the inverse listener is given.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransactionPassword, null, null, null, etTransactionPasswordandroidTextAttrChanged);
            // For each switch the checked-change listener slot is null and only the inverse
            // listener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mboundView9androidCheckedAttrChanged);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener etTransactionPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.password
            //         is transactionSecurity.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransactionPassword);
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            // With no model set, the typed text is dropped and stays only in the view.
            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies switch 1's checked state into addNewTransaction; each switch listener below follows
     * the same pattern with its own property and does nothing while the model is null.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.addNewTransaction
            //         is transactionSecurity.setAddNewTransaction((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                // Writing into the model does not by itself mark this binding dirty, since the
                // model is not observed.
                transactionSecurity.setAddNewTransaction(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Switch 10 is tied to openSettings, matching its setChecked pairing in executeBindings.
     */
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.openSettings
            //         is transactionSecurity.setOpenSettings((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setOpenSettings(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 2's checked state into viewTransaction when a model is set.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.viewTransaction
            //         is transactionSecurity.setViewTransaction((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setViewTransaction(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 3's checked state into editTransaction when a model is set.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.editTransaction
            //         is transactionSecurity.setEditTransaction((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setEditTransaction(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 4's checked state into deleteTransaction when a model is set.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.deleteTransaction
            //         is transactionSecurity.setDeleteTransaction((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setDeleteTransaction(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 5's checked state into addNewCustomer when a model is set.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.addNewCustomer
            //         is transactionSecurity.setAddNewCustomer((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setAddNewCustomer(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 6's checked state into addNewProduct when a model is set.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.addNewProduct
            //         is transactionSecurity.setAddNewProduct((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setAddNewProduct(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 7's checked state into viewStats when a model is set.
     */
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.viewStats
            //         is transactionSecurity.setViewStats((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setViewStats(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 8's checked state into databaseSettings when a model is set.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.databaseSettings
            //         is transactionSecurity.setDatabaseSettings((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setDatabaseSettings(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Writes switch 9's checked state into balanceInfo when a model is set.
     */
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionSecurity.balanceInfo
            //         is transactionSecurity.setBalanceInfo((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // transactionSecurity != null
            boolean transactionSecurityJavaLangObjectNull = false;
            // transactionSecurity
            com.lordanex.mobileapp.model.TransactionSecurity transactionSecurity = mTransactionSecurity;



            transactionSecurityJavaLangObjectNull = (transactionSecurity) != (null);
            if (transactionSecurityJavaLangObjectNull) {




                transactionSecurity.setBalanceInfo(((boolean) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
