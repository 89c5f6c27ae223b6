/*
 * Implements FragmentPersonsRevisionOneBinding by locating ten views in the inflated layout and
 * tracking which of three bindable variables changed in a bit mask. executeBindings then pushes
 * only the affected values onto the views. Each setter stores its value, sets its bit under the
 * object's lock and requests a rebind. executeBindings snapshots and clears the mask, then tests
 * it against combined masks that also include the invalidate-all bit 0x8. The views depend only on
 * plain variables, so no observable fields are registered.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class FragmentPersonsRevisionOneBindingImpl extends FragmentPersonsRevisionOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views that have ids but no binding expressions are mapped
        // to array slots 5 to 9. Slots 0 to 4 hold the root, rgPartyType and the three radio
        // buttons, which mapBindings finds by their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytFilterCustomers, 5);
        sViewsWithIds.put(R.id.tvSelectedPartiesFilter, 6);
        sViewsWithIds.put(R.id.viewpagertab, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.btnAddNew, 9);
    }
    /**
     * Root FrameLayout at slot 0. It has no id, so this field is the only reference to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPersonsRevisionOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, rgPartyType, three radio buttons and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonsRevisionOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[7]
            );
        // These are the tagged views from slots 0 to 4. Their tags were needed only for mapping,
        // so they are cleared here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCustomer.setTag(null);
        this.rbInvestor.setTag(null);
        this.rbVendor.setTag(null);
        this.rgPartyType.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it. invalidateAll then forces the first pass to write every bound value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every check in executeBindings (0x9, 0xc, 0xa)
                // includes that bit, so all three groups of views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings resets
            // the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout does not declare the
        // variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 66: selectedPartyType
        if (66 == variableId) {
            setSelectedPartyType((com.lordanex.mobileapp.enums.UserTypeEnum) variable);
        }
        // 83: userTypeChangeListener
        else if (83 == variableId) {
            setUserTypeChangeListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        // 81: transactionTypeSettings
        else if (81 == variableId) {
            setTransactionTypeSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPartyType(@Nullable com.lordanex.mobileapp.enums.UserTypeEnum SelectedPartyType) {
        // Example: setting USER_TYPE_INVESTOR sets bit 0x1. In the next pass 0x1 & 0x9 is nonzero,
        // so rbInvestor is checked and the other two are unchecked. Since 0x1 & 0xc is zero,
        // rgPartyType visibility is left as it was.
        this.mSelectedPartyType = SelectedPartyType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers added with addOnPropertyChangedCallback receive 66 as the changed property id.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setUserTypeChangeListener(@Nullable android.widget.RadioGroup.OnCheckedChangeListener UserTypeChangeListener) {
        this.mUserTypeChangeListener = UserTypeChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTransactionTypeSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionTypeSettings) {
        this.mTransactionTypeSettings = TransactionTypeSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are tracked; the constructor passed a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.enums.UserTypeEnum selectedPartyType = mSelectedPartyType;
        android.widget.RadioGroup.OnCheckedChangeListener userTypeChangeListener = mUserTypeChangeListener;
        com.lordanex.mobileapp.model.TransactionSettings transactionTypeSettings = mTransactionTypeSettings;
        boolean rbCustomerPartyType = false;
        boolean rbInvestorPartyType = false;
        boolean rbVendorPartyType = false;
        boolean allowPurchaseFromCustomerTransactionTypeSetting = false;
        int transactionTypeSettingsAllowPurchaseFromCustomerViewVISIBLEViewGONE = 0;

        // 0x9 covers a changed party type or a full invalidation. Each button's state is a plain
        // identity comparison with one constant.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean valueTxselectedPartyTypeUSER_TYPE_VENDORselectedPartyType = selectedPartyType == com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_VENDOR;
                boolean valueTxselectedPartyTypeUSER_TYPE_CUSTOMERselectedPartyType = selectedPartyType == com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_CUSTOMER;
                boolean valueTxselectedPartyTypeUSER_TYPE_INVESTORSelectedPartyTypeINT2 = selectedPartyType == com.lordanex.mobileapp.enums.UserTypeEnum.USER_TYPE_INVESTOR;
            rbCustomerPartyType = valueTxselectedPartyTypeUSER_TYPE_CUSTOMERselectedPartyType;
            rbInvestorPartyType = valueTxselectedPartyTypeUSER_TYPE_INVESTORSelectedPartyTypeINT2;
            rbVendorPartyType = valueTxselectedPartyTypeUSER_TYPE_VENDORselectedPartyType;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With null settings the flag stays false, so the visibility below becomes GONE.
                if (transactionTypeSettings != null) {
                    // read com.lordanex.mobileapp.model.TransactionSettings.allowPurchaseFromCustomer
                    allowPurchaseFromCustomerTransactionTypeSetting = transactionTypeSettings.allowPurchaseFromCustomer;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(allowPurchaseFromCustomerTransactionTypeSetting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read com.lordanex.mobileapp.model.TransactionSettings.allowPurchaseFromCustomer ? View.VISIBLE : View.GONE
                transactionTypeSettingsAllowPurchaseFromCustomerViewVISIBLEViewGONE = ((allowPurchaseFromCustomerTransactionTypeSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Exactly one button ends up checked when the type equals one of the three compared
        // constants, and none otherwise.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCustomer, rbCustomerPartyType);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbInvestor, rbInvestorPartyType);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbVendor, rbVendorPartyType);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE rather than INVISIBLE, so the hidden group takes up no space in the layout.
            this.rgPartyType.setVisibility(transactionTypeSettingsAllowPurchaseFromCustomerViewVISIBLEViewGONE);
        }
        // 0xa means the listener changed or everything was invalidated. The null third argument
        // supplies no inverse listener, so a user's selection is not written back into any
        // variable.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgPartyType, userTypeChangeListener, null);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPartyType
        flag 1 (0x2L): userTypeChangeListener
        flag 2 (0x4L): transactionTypeSettings
        flag 3 (0x8L): null
    flag mapping end*/
}
