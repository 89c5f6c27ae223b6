/*
 * Binds one customer record to a card layout. Each setter stores its input, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, clears them and
 * writes only the affected values into the views. The customer's text, image and visibility are
 * rewritten when bit 0x2 (customer) or 0x20 (full invalidation) is pending. The balance text
 * depends on all four inputs, so it is rewritten when any bit from 0x2 to 0x20 is pending. Every
 * view reference comes from the index array that mapBindings builds in the public constructor.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by resource id, so mapBindings
        // finds all eleven views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Indices 1 and 4 have no field here because those views (ivUpdateProfile and tvBelance) go to
     * the superclass constructor and are stored there.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 gives an array with indices 0 to 10. The private constructor casts each
        // index to a fixed view type, so a type mismatch at any index throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lordanex.mobileapp.utils.RoundRectCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view has its tag cleared, so the binding marker that mapBindings used to
        // find it is no longer left on the view.
        this.ivUpdateProfile.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBelance.setTag(null);
        // invalidateAll runs only after every view field is assigned, so the first executeBindings
        // pass never reads an unset reference.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This plain assignment replaces any pending bits. That loses nothing, because 0x20
            // falls inside both the 0x22 and 0x3e masks, so the next pass rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that
            // mDirtyFlags holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same one its setter passes to notifyPropertyChanged (21 for the customer,
        // 19 for currency, 78 for settings, 29 for permission). An unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setHideActionButtons((Boolean) variable);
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
        else if (29 == variableId) {
            setHasBalanceViewPermission((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideActionButtons(@Nullable Boolean HideActionButtons) {
        // This value is only stored: no dirty bit, no notification and no rebind. executeBindings
        // never reads it, so setting it alone changes no view.
        this.mHideActionButtons = HideActionButtons;
    }
    @Override
    public void setCustomer(@Nullable com.lordanex.mobileapp.database.entities.Party Customer) {
        // Bit 0x2 is in both masks, so a new customer rewrites the customer views (mask 0x22) and
        // the balance text (mask 0x3e).
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCurrencyInfo(@Nullable com.lordanex.mobileapp.model.CurrencyInfo CurrencyInfo) {
        // Bit 0x4 is only in mask 0x3e, so a currency change rewrites tvBelance alone and leaves
        // the other customer views untouched.
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        // Bit 0x8 behaves like the currency bit: only the balance text is recomputed.
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHasBalanceViewPermission(@Nullable Boolean HasBalanceViewPermission) {
        // Bit 0x10 likewise triggers only the balance text. A null value here is later unboxed to
        // false.
        this.mHasBalanceViewPermission = HasBalanceViewPermission;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and gets another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read into locals once, so the whole pass works from one consistent set of
        // values.
        com.lordanex.mobileapp.database.entities.Party customer = mCustomer;
        com.lordanex.mobileapp.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        Boolean hasBalanceViewPermission = mHasBalanceViewPermission;
        int customerPhoneNullEmptyStringVISIBLEGONE = 0;
        java.lang.String customerUserCategoryNullTitle = null;
        int customerAddressNullEmptyStringVISIBLEGONE = 0;
        java.lang.String customerDescription = null;
        java.lang.String customerThumbnail = null;
        java.lang.String customerAddress = null;
        int customerDescriptionNullEmptyStringVISIBLEINVISIBLE = 0;
        java.lang.String customerUserAreaNullTitle = null;
        java.lang.String customerSlug = null;
        com.lordanex.mobileapp.database.entities.Category customerUserAreaNullUserArea = null;
        int customerUserCategoryNullBooleanFalseBooleanTrueVISIBLEGONE = 0;
        java.lang.String customerEmail = null;
        int customerUserAreaNullUserAreaBooleanFalseBooleanTrueVISIBLEGONE = 0;
        int customerEmailNullEmptyStringVISIBLEGONE = 0;
        java.lang.String customerPhone = null;
        com.lordanex.mobileapp.database.entities.Category customerUserCategory = null;
        java.lang.String customerName = null;
        java.lang.String customerUpdatedAt = null;
        CharSequence customerBalanceTextCustomersContextCurrencyInfoHasBalanceViewPermissionTransactionSettings = null;
        java.lang.String stringFormatTvSkuIdCustomerSlug = null;
        boolean hasBalanceViewPermissionSafeUnbox = false;
        boolean customerPhoneIsEmpty = false;
        boolean customerUserCategoryNullBooleanFalseBooleanTrue = false;
        boolean customerAddressIsEmpty = false;
        boolean customerDescriptionIsEmpty = false;
        boolean customerEmailIsEmpty = false;
        boolean customerUserAreaNullUserAreaBooleanFalseBooleanTrue = false;

        // Mask 0x3e is 0x2|0x4|0x8|0x10|0x20. For example, if only setTransactionSettings ran
        // (0x8), this block is entered, the customer block at 0x22 is skipped, and just the
        // balance text is rebuilt.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {

                // With a null customer every string stays null. TextUtils.isEmpty(null) is true,
                // so phone, email and address become GONE, description becomes INVISIBLE, and the
                // null category and area make those views GONE too.
                if (customer != null) {
                    // read mCustomer.phone
                    customerPhone = customer.getPhone();
                    // read mCustomer.userCategory
                    customerUserCategory = customer.getUserCategory();
                    // read mCustomer.address
                    customerAddress = customer.getAddress();
                    // read mCustomer.thumbnail
                    customerThumbnail = customer.getThumbnail();
                    // read mCustomer.description
                    customerDescription = customer.getDescription();
                    // read mCustomer.email
                    customerEmail = customer.getEmail();
                    // read mCustomer.slug
                    customerSlug = customer.getSlug();
                    // read mCustomer.name
                    customerName = customer.getName();
                    // read mCustomer.userArea
                    customerUserAreaNullUserArea = customer.getUserArea();
                    // read mCustomer.updatedAt
                    customerUpdatedAt = customer.getUpdatedAt();
                }


                // read TextUtils.isEmpty(mCustomer.phone)
                customerPhoneIsEmpty = android.text.TextUtils.isEmpty(customerPhone);
                // read (mCustomer.userCategory) == (null)
                customerUserCategoryNullBooleanFalseBooleanTrue = ((customerUserCategory) == (null));
                // read TextUtils.isEmpty(mCustomer.address)
                customerAddressIsEmpty = android.text.TextUtils.isEmpty(customerAddress);
                // read TextUtils.isEmpty(mCustomer.description)
                customerDescriptionIsEmpty = android.text.TextUtils.isEmpty(customerDescription);
                // read TextUtils.isEmpty(mCustomer.email)
                customerEmailIsEmpty = android.text.TextUtils.isEmpty(customerEmail);
                // read String.format(@string/sku_id, mCustomer.slug)
                stringFormatTvSkuIdCustomerSlug = java.lang.String.format(mboundView3.getResources().getString(R.string.sku_id), customerSlug);
                // read (mCustomer.userArea) == (null)
                customerUserAreaNullUserAreaBooleanFalseBooleanTrue = ((customerUserAreaNullUserArea) == (null));
            // Each condition's outcome is recorded as an extra bit (0x40 to 0x20000) on the local
            // copy only. mDirtyFlags is not touched, so these bits never carry into a later pass.
            if((dirtyFlags & 0x22L) != 0) {
                if(customerPhoneIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerUserCategoryNullBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerAddressIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerDescriptionIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerEmailIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerUserAreaNullUserAreaBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // A title is read only when the category exists; otherwise it stays null, and that
                // view is set to GONE.
                if (customerUserCategory != null) {
                    // read mCustomer.userCategory.title
                    customerUserCategoryNullTitle = customerUserCategory.getTitle();
                }
                if (customerUserAreaNullUserArea != null) {
                    // read mCustomer.userArea.title
                    customerUserAreaNullTitle = customerUserAreaNullUserArea.getTitle();
                }

                if(customerPhoneIsEmpty) {
                        // (TextUtils.isEmpty(mCustomer.phone)) ? View.GONE : View.VISIBLE
                    customerPhoneNullEmptyStringVISIBLEGONE = android.view.View.GONE;
                }
                else {
                        // (TextUtils.isEmpty(mCustomer.phone)) ? View.GONE : View.VISIBLE
                    customerPhoneNullEmptyStringVISIBLEGONE = android.view.View.VISIBLE;
                }
                if(customerUserCategoryNullBooleanFalseBooleanTrue) {
                        // (mCustomer.userCategory) == (null) ? View.GONE : View.VISIBLE
                    customerUserCategoryNullBooleanFalseBooleanTrueVISIBLEGONE = android.view.View.GONE;
                }
                else {
                        // (mCustomer.userCategory) == (null) ? View.GONE : View.VISIBLE
                    customerUserCategoryNullBooleanFalseBooleanTrueVISIBLEGONE = android.view.View.VISIBLE;
                }
                if(customerAddressIsEmpty) {
                        // (TextUtils.isEmpty(mCustomer.address)) ? View.GONE : View.VISIBLE
                    customerAddressNullEmptyStringVISIBLEGONE = android.view.View.GONE;
                }
                else {
                        // (TextUtils.isEmpty(mCustomer.address)) ? View.GONE : View.VISIBLE
                    customerAddressNullEmptyStringVISIBLEGONE = android.view.View.VISIBLE;
                }
                // Description is the one field that uses INVISIBLE instead of GONE, so an empty
                // description keeps its space in the card while the other empty fields collapse.
                if(customerDescriptionIsEmpty) {
                        // (TextUtils.isEmpty(mCustomer.description)) ? View.INVISIBLE : View.VISIBLE
                    customerDescriptionNullEmptyStringVISIBLEINVISIBLE = android.view.View.INVISIBLE;
                }
                else {
                        // (TextUtils.isEmpty(mCustomer.description)) ? View.INVISIBLE : View.VISIBLE
                    customerDescriptionNullEmptyStringVISIBLEINVISIBLE = android.view.View.VISIBLE;
                }
                if(customerEmailIsEmpty) {
                        // (TextUtils.isEmpty(mCustomer.email)) ? View.GONE : View.VISIBLE
                    customerEmailNullEmptyStringVISIBLEGONE = android.view.View.GONE;
                }
                else {
                        // (TextUtils.isEmpty(mCustomer.email)) ? View.GONE : View.VISIBLE
                    customerEmailNullEmptyStringVISIBLEGONE = android.view.View.VISIBLE;
                }
                if(customerUserAreaNullUserAreaBooleanFalseBooleanTrue) {
                        // (mCustomer.userArea) == (null) ? View.GONE : View.VISIBLE
                    customerUserAreaNullUserAreaBooleanFalseBooleanTrueVISIBLEGONE = android.view.View.GONE;
                }
                else {
                        // (mCustomer.userArea) == (null) ? View.GONE : View.VISIBLE
                    customerUserAreaNullUserAreaBooleanFalseBooleanTrueVISIBLEGONE = android.view.View.VISIBLE;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mHasBalanceViewPermission)
                hasBalanceViewPermissionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasBalanceViewPermission);

                // The balance text is built whenever the outer mask matched, no matter which input
                // changed. It stays null when there is no customer, which clears tvBelance.
                if(customer != null) {
                    // read mCustomer.getBalanceTextCustomers(getRoot().getContext(),mCurrencyInfo,androidx.databinding.ViewDataBinding.safeUnbox(mHasBalanceViewPermission),mTransactionSettings)
                    customerBalanceTextCustomersContextCurrencyInfoHasBalanceViewPermissionTransactionSettings = customer.getBalanceTextCustomers(getRoot().getContext(), currencyInfo, hasBalanceViewPermissionSafeUnbox, transactionSettings);
                }
        }
        // Only a customer change or a full invalidation reaches these writes. A change to
        // currency, settings or permission alone leaves these views as they were.
        if ((dirtyFlags & 0x22L) != 0) {

            // Both the thumbnail and updatedAt are passed to loadImage, and both are null when
            // there is no customer.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivUpdateProfile, customerThumbnail, customerUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, customerDescription);
            this.mboundView10.setVisibility(customerDescriptionNullEmptyStringVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerName);
            // The slug is substituted into the R.string.sku_id text, using mboundView3's resources
            // to resolve the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatTvSkuIdCustomerSlug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerUserAreaNullTitle);
            this.mboundView5.setVisibility(customerUserAreaNullUserAreaBooleanFalseBooleanTrueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerUserCategoryNullTitle);
            this.mboundView6.setVisibility(customerUserCategoryNullBooleanFalseBooleanTrueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customerEmail);
            this.mboundView7.setVisibility(customerEmailNullEmptyStringVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customerPhone);
            this.mboundView8.setVisibility(customerPhoneNullEmptyStringVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, customerAddress);
            this.mboundView9.setVisibility(customerAddressNullEmptyStringVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // The CharSequence comes from getBalanceTextCustomers, which receives the root
            // context, currency info, the unboxed permission and the transaction settings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBelance, customerBalanceTextCustomersContextCurrencyInfoHasBalanceViewPermissionTransactionSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
