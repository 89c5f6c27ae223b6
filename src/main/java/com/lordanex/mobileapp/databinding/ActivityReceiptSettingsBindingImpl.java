/*
 * Keeps the receipt-settings screen and one ReceiptConfigGeneral in step in both directions.
 * executeBindings copies the config's six text values, its logo path and twenty-three on/off flags
 * into text inputs, a logo image and compound buttons. A set of InverseBindingListener fields
 * copies each user edit back into the matching config setter. setReceiptConfig or setVariable
 * hands the config in and sets bit 0x1 of mDirtyFlags; invalidateAll, called once at the end of
 * construction, sets bit 0x2, the only bit that also attaches the listeners. mDirtyFlags is the
 * state shared between the setters and executeBindings, and every read or write of it happens
 * under the instance lock.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

/**
 * Fills the view fields declared by ActivityReceiptSettingsBinding from one inflated layout and
 * runs the two-way sync for the receiptConfig variable; mReceiptConfig is the only bound variable
 * and may be null.
 */
public class ActivityReceiptSettingsBindingImpl extends ActivityReceiptSettingsBinding  {

    /**
     * Null because the layout maps no included sub-layouts, so mapBindings has no nested bindings
     * to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that take part in no
     * binding expression and so are found by id rather than by a layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 31 to 37 sit after slots 0 to 30, which the root and the tagged views fill, so the
        // two sets never collide in the 38-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads; changing one without
        // the other hands the base class the wrong view or a null.
        sViewsWithIds.put(R.id.receiptOptions, 31);
        sViewsWithIds.put(R.id.etReceiptOptions, 32);
        sViewsWithIds.put(R.id.defaultPrinter, 33);
        sViewsWithIds.put(R.id.etDefaultPrinter, 34);
        sViewsWithIds.put(R.id.dummyView, 35);
        // Slot 36 reaches the base class as its FloatingActionButton argument; nothing in this
        // class attaches a click handler to it.
        sViewsWithIds.put(R.id.fabSaveRecipeConfig, 36);
        // Slot 37 is passed on as the ProgressBar; its visibility is never set here.
        sViewsWithIds.put(R.id.progLoading, 37);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAddress's text changes, but only after executeBindings has installed it
        // through setTextWatcher in the 0x2 pass. It reads the current text as a String and, if a
        // config is bound, stores it as the business address.
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getBusinessAddress()
            //         is receiptConfig.setBusinessAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // mReceiptConfig is copied into a local first so the null test and the setter call use
            // the same object even if setReceiptConfig swaps the field in between; with no config
            // the typed text is kept only in the view and is lost when a config is later bound and
            // pushed in.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                // Only the model is updated; nothing here requests a rebind, so other views are
                // not refreshed by this write.
                receiptConfig.setBusinessAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for etBusinessEmail: reads its text and stores it with setBusinessEmail, the
     * counterpart of the getBusinessEmail value that executeBindings pushes into the same view.
     */
    private androidx.databinding.InverseBindingListener etBusinessEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getBusinessEmail()
            //         is receiptConfig.setBusinessEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessEmail);
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // When no config is bound the edit is dropped rather than buffered, so anything typed
            // before setReceiptConfig is not carried into the config.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setBusinessEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for etBusinessName, pairing with getBusinessName in executeBindings; the text
     * is read through TextViewBindingAdapter.getTextString, so the value stored is the String form
     * of the view's text.
     */
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getBusinessName()
            //         is receiptConfig.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // Same single-read null guard as the other listeners; a null config leaves the name
            // unchanged in the model.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setBusinessName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for the etIncoiceTerms input, written into setInvoiceTerms; the view name and
     * the property name differ in spelling, so renaming either must keep this pairing and the
     * setText call in executeBindings in line.
     */
    private androidx.databinding.InverseBindingListener etIncoiceTermsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getInvoiceTerms()
            //         is receiptConfig.setInvoiceTerms((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIncoiceTerms);
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // A missing config turns this into a no-op.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setInvoiceTerms(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for etPhoneNo, stored through setBusinessPhone, the property that
     * executeBindings reads into the same view with getBusinessPhone.
     */
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getBusinessPhone()
            //         is receiptConfig.setBusinessPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // The local copy makes the check and the write refer to one config object.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setBusinessPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for etRegards, stored through setRegardsMessage; it pairs with
     * getRegardsMessage on the forward side.
     */
    private androidx.databinding.InverseBindingListener etRegardsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getRegardsMessage()
            //         is receiptConfig.setRegardsMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegards);
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // Edits made while no config is bound are discarded.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setRegardsMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs when the showCurrentBalance button's checked state changes, once setListeners has
     * installed it; isChecked yields a primitive boolean, so there is no null value to convert
     * before setShowCurrentBalance.
     */
    private androidx.databinding.InverseBindingListener showCurrentBalanceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowCurrentBalance()
            //         is receiptConfig.setShowCurrentBalance((boolean) callbackArg_0)
            boolean callbackArg_0 = showCurrentBalance.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // The null check is on the config only; the checked value itself is always defined.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowCurrentBalance(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchAddress into setShowBusinessAddress; this switch governs the business
     * address flag, not the customer address, which switchCustomerAddress handles.
     */
    private androidx.databinding.InverseBindingListener switchAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowBusinessAddress()
            //         is receiptConfig.setShowBusinessAddress((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAddress.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // No bound config means the toggle changes only the view.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowBusinessAddress(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchBusinessEmail into setShowBusinessEmail, the mirror of
     * getShowBusinessEmail in executeBindings.
     */
    private androidx.databinding.InverseBindingListener switchBusinessEmailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowBusinessEmail()
            //         is receiptConfig.setShowBusinessEmail((boolean) callbackArg_0)
            boolean callbackArg_0 = switchBusinessEmail.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Guarded the same way as every other listener, with one read of mReceiptConfig.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowBusinessEmail(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchBusinessName into setShowBusinessName.
     */
    private androidx.databinding.InverseBindingListener switchBusinessNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowBusinessName()
            //         is receiptConfig.setShowBusinessName((boolean) callbackArg_0)
            boolean callbackArg_0 = switchBusinessName.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // A toggle with no bound config is not stored anywhere.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowBusinessName(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchCustomerAddress into setShowCustomerAddress.
     */
    private androidx.databinding.InverseBindingListener switchCustomerAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowCustomerAddress()
            //         is receiptConfig.setShowCustomerAddress((boolean) callbackArg_0)
            boolean callbackArg_0 = switchCustomerAddress.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Same single-read null guard.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowCustomerAddress(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchCustomerName into setShowCustomerName.
     */
    private androidx.databinding.InverseBindingListener switchCustomerNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowCustomerName()
            //         is receiptConfig.setShowCustomerName((boolean) callbackArg_0)
            boolean callbackArg_0 = switchCustomerName.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Skips the write when no config is bound.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowCustomerName(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchCustomerPhone into setShowCustomerPhone; the business phone flag is
     * separate and belongs to switchPhone.
     */
    private androidx.databinding.InverseBindingListener switchCustomerPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowCustomerPhone()
            //         is receiptConfig.setShowCustomerPhone((boolean) callbackArg_0)
            boolean callbackArg_0 = switchCustomerPhone.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // No config, no write.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowCustomerPhone(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchDate into setShowTransactionDate, the flag the forward side reads
     * with getShowTransactionDate.
     */
    private androidx.databinding.InverseBindingListener switchDateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowTransactionDate()
            //         is receiptConfig.setShowTransactionDate((boolean) callbackArg_0)
            boolean callbackArg_0 = switchDate.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // The write only happens against the config captured at the start of this call.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowTransactionDate(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchGenerateReceipt into setReceiptEnabled; this is the one flag whose
     * getter is isReceiptEnabled rather than a get-prefixed method, so both names must be kept in
     * step when either changes.
     */
    private androidx.databinding.InverseBindingListener switchGenerateReceiptandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.isReceiptEnabled()
            //         is receiptConfig.setReceiptEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = switchGenerateReceipt.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // Dropped when no config is bound.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setReceiptEnabled(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchInvoiceTerms into setShowInvoiceTerms; the terms text itself travels
     * through the etIncoiceTerms listener.
     */
    private androidx.databinding.InverseBindingListener switchInvoiceTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowInvoiceTerms()
            //         is receiptConfig.setShowInvoiceTerms((boolean) callbackArg_0)
            boolean callbackArg_0 = switchInvoiceTerms.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // Same null guard as the rest.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowInvoiceTerms(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchLogo into setShowLogoOnReceipt; the logo image view has no listener,
     * so the logo path is only ever pushed to the view, never read back.
     */
    private androidx.databinding.InverseBindingListener switchLogoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowLogoOnReceipt()
            //         is receiptConfig.setShowLogoOnReceipt((boolean) callbackArg_0)
            boolean callbackArg_0 = switchLogo.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // A null config leaves the flag untouched.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowLogoOnReceipt(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchNewInvoice into setNewIncoice, matching getNewIncoice on the forward
     * side; the property name is spelled that way on both accessors.
     */
    private androidx.databinding.InverseBindingListener switchNewInvoiceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getNewIncoice()
            //         is receiptConfig.setNewIncoice((boolean) callbackArg_0)
            boolean callbackArg_0 = switchNewInvoice.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // The toggle is not stored without a config.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setNewIncoice(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchOrderNo into setShowOrderNo.
     */
    private androidx.databinding.InverseBindingListener switchOrderNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowOrderNo()
            //         is receiptConfig.setShowOrderNo((boolean) callbackArg_0)
            boolean callbackArg_0 = switchOrderNo.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Guarded against a missing config.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowOrderNo(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchPaymentMethod into setShowPaymentMethod.
     */
    private androidx.databinding.InverseBindingListener switchPaymentMethodandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowPaymentMethod()
            //         is receiptConfig.setShowPaymentMethod((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPaymentMethod.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // No config, no write.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowPaymentMethod(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchPhone into setShowBusinessPhone; note the view name omits the word
     * business.
     */
    private androidx.databinding.InverseBindingListener switchPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowBusinessPhone()
            //         is receiptConfig.setShowBusinessPhone((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPhone.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Same single-read null guard.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowBusinessPhone(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchRegards into setShowRegardsMessage; the message text is handled by
     * the etRegards listener.
     */
    private androidx.databinding.InverseBindingListener switchRegardsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowRegardsMessage()
            //         is receiptConfig.setShowRegardsMessage((boolean) callbackArg_0)
            boolean callbackArg_0 = switchRegards.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Skips the write when no config is bound.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowRegardsMessage(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchShowAdditionalCharges into setShowAdditionalCharges.
     */
    private androidx.databinding.InverseBindingListener switchShowAdditionalChargesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowAdditionalCharges()
            //         is receiptConfig.setShowAdditionalCharges((boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowAdditionalCharges.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // Dropped when no config is bound.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowAdditionalCharges(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchShowDiscount into setShowDiscount.
     */
    private androidx.databinding.InverseBindingListener switchShowDiscountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowDiscount()
            //         is receiptConfig.setShowDiscount((boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowDiscount.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Guarded like the others.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowDiscount(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchShowPayableAmount into setShowPayableAmount.
     */
    private androidx.databinding.InverseBindingListener switchShowPayableAmountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowPayableAmount()
            //         is receiptConfig.setShowPayableAmount((boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowPayableAmount.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // No config, no write.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowPayableAmount(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchShowPreviousBalance into setShowPreviousBalance; the current balance
     * flag is held by the showCurrentBalance listener.
     */
    private androidx.databinding.InverseBindingListener switchShowPreviousBalanceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowPreviousBalance()
            //         is receiptConfig.setShowPreviousBalance((boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowPreviousBalance.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // A null config leaves the model as it was.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowPreviousBalance(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchShowTax into setShowTax.
     */
    private androidx.databinding.InverseBindingListener switchShowTaxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowTax()
            //         is receiptConfig.setShowTax((boolean) callbackArg_0)
            boolean callbackArg_0 = switchShowTax.isChecked();
            // localize variables for thread safety
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;



            // Same single-read null guard.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowTax(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchTotalItems into setShowTotalItems.
     */
    private androidx.databinding.InverseBindingListener switchTotalItemsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowTotalItems()
            //         is receiptConfig.setShowTotalItems((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTotalItems.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // Skips the write without a config.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowTotalItems(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for switchTransactionType into setShowTransactionType; together with the
     * listeners above it, every text input and every compound button bound in executeBindings has
     * a write-back path.
     */
    private androidx.databinding.InverseBindingListener switchTransactionTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.getShowTransactionType()
            //         is receiptConfig.setShowTransactionType((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTransactionType.isChecked();
            // localize variables for thread safety
            // receiptConfig != null
            boolean receiptConfigJavaLangObjectNull = false;
            // receiptConfig
            com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;



            // A toggle made before a config is bound is not kept.
            receiptConfigJavaLangObjectNull = (receiptConfig) != (null);
            if (receiptConfigJavaLangObjectNull) {




                receiptConfig.setShowTransactionType(((boolean) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 38-slot array: slot 0 is the root, slots 1
     * to 30 come from the layout's binding tags, and slots 31 to 37 come from the ids in
     * sViewsWithIds; 38 must stay one more than the highest slot used.
     */
    public ActivityReceiptSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Delegates so that the array is built once and then unpacked into typed fields by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the base class's view fields by slot and keeps the root
     * here.
     */
    private ActivityReceiptSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has anything to react to; the casts throw ClassCastException if the
        // layout puts a different view type at one of these slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.view.View) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            );
        // Clearing the tags that mapBindings used to find the views leaves getTag() returning null
        // on each bound view.
        this.etAddress.setTag(null);
        this.etBusinessEmail.setTag(null);
        this.etBusinessName.setTag(null);
        this.etIncoiceTerms.setTag(null);
        this.etPhoneNo.setTag(null);
        this.etRegards.setTag(null);
        // The logo image is only ever fed from the config; it has no reverse listener.
        this.ivLogo.setTag(null);
        // The root FrameLayout has no field in the base class, so it is held here and its tag is
        // cleared like the other bound views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showCurrentBalance.setTag(null);
        this.switchAddress.setTag(null);
        this.switchBusinessEmail.setTag(null);
        this.switchBusinessName.setTag(null);
        this.switchCustomerAddress.setTag(null);
        this.switchCustomerName.setTag(null);
        this.switchCustomerPhone.setTag(null);
        this.switchDate.setTag(null);
        this.switchGenerateReceipt.setTag(null);
        this.switchInvoiceTerms.setTag(null);
        this.switchLogo.setTag(null);
        this.switchNewInvoice.setTag(null);
        this.switchOrderNo.setTag(null);
        this.switchPaymentMethod.setTag(null);
        this.switchPhone.setTag(null);
        this.switchRegards.setTag(null);
        this.switchShowAdditionalCharges.setTag(null);
        this.switchShowDiscount.setTag(null);
        this.switchShowPayableAmount.setTag(null);
        this.switchShowPreviousBalance.setTag(null);
        this.switchShowTax.setTag(null);
        this.switchTotalItems.setTag(null);
        this.switchTransactionType.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules executeBindings, which
        // dereferences all of them; it sets bit 0x2 so the first pass also installs the listeners.
        invalidateAll();
    }

    /**
     * Forces a full pass: bit 0x2 makes executeBindings both push every value and reattach every
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is overwritten; nothing is lost,
                // because the value block tests the 0x3 mask and 0x2 alone already satisfies it.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the scheduled pass reads mDirtyFlags under the lock.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed: any set bit, 0x1 or 0x2, means executeBindings has not
     * yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set just before this call is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id; 63 is the only id handled here, and it routes to
     * setReceiptConfig.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            // The cast rejects any object that is not a ReceiptConfigGeneral with
            // ClassCastException; null passes the cast and is accepted.
            setReceiptConfig((com.lordanex.mobileapp.receipt.ReceiptConfigGeneral) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and queues a pass that pushes all its values; passing null is allowed and
     * the next pass then empties the text inputs and unchecks every button.
     */
    @Override
    public void setReceiptConfig(com.lordanex.mobileapp.receipt.ReceiptConfigGeneral ReceiptConfig) {
        // The field is written before the flag, so by the time executeBindings sees bit 0x1 it
        // reads the new config.
        this.mReceiptConfig = ReceiptConfig;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so an early setReceiptConfig does not
            // cancel the listener installation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding under id 63.
        notifyPropertyChanged(63);
        // Example: with a config whose switchTax flag source getShowTax returns true and
        // mDirtyFlags at 0x1, the pass sees 0x1 & 0x3 = 1 and checks switchShowTax, but 0x1 & 0x2
        // = 0, so listeners stay as installed earlier.
        super.requestRebind();
    }

    /**
     * Always false because no fields are observed; changes made through the config's setters by
     * other code do not reach the views until setReceiptConfig or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the pending dirty bits to the views: first the values from the config under mask
     * 0x3, then the listeners under mask 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during this pass sets a fresh
        // bit and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // receiptConfig.getBusinessEmail()
        java.lang.String receiptConfigBusinessEmail = null;
        // receiptConfig.getLogoLocalUrl()
        java.lang.String receiptConfigLogoLocalUrl = null;
        // receiptConfig.getNewIncoice()
        boolean receiptConfigNewIncoice = false;
        // receiptConfig.getShowRegardsMessage()
        boolean receiptConfigShowRegardsMessage = false;
        // receiptConfig.getShowOrderNo()
        boolean receiptConfigShowOrderNo = false;
        // receiptConfig.getShowInvoiceTerms()
        boolean receiptConfigShowInvoiceTerms = false;
        // receiptConfig.getShowPayableAmount()
        boolean receiptConfigShowPayableAmount = false;
        // receiptConfig.getShowPaymentMethod()
        boolean receiptConfigShowPaymentMethod = false;
        // receiptConfig.getRegardsMessage()
        java.lang.String receiptConfigRegardsMessage1 = null;
        // receiptConfig.getBusinessAddress()
        java.lang.String receiptConfigBusinessAddress1 = null;
        // receiptConfig.getBusinessName()
        java.lang.String receiptConfigBusinessName1 = null;
        // receiptConfig.isReceiptEnabled()
        boolean receiptConfigReceiptEnabled = false;
        // receiptConfig.getInvoiceTerms()
        java.lang.String receiptConfigInvoiceTerms1 = null;
        // receiptConfig.getShowTax()
        boolean receiptConfigShowTax = false;
        // receiptConfig.getShowPreviousBalance()
        boolean receiptConfigShowPreviousBalance = false;
        // receiptConfig.getShowDiscount()
        boolean receiptConfigShowDiscount = false;
        // receiptConfig.getShowTransactionDate()
        boolean receiptConfigShowTransactionDate = false;
        // receiptConfig.getShowBusinessEmail()
        boolean receiptConfigShowBusinessEmail = false;
        // receiptConfig.getShowTransactionType()
        boolean receiptConfigShowTransactionType = false;
        // receiptConfig
        com.lordanex.mobileapp.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
        // receiptConfig.getShowTotalItems()
        boolean receiptConfigShowTotalItems = false;
        // receiptConfig.getShowBusinessAddress()
        boolean receiptConfigShowBusinessAddress = false;
        // receiptConfig.getBusinessPhone()
        java.lang.String receiptConfigBusinessPhone1 = null;
        // receiptConfig.getShowAdditionalCharges()
        boolean receiptConfigShowAdditionalCharges1 = false;
        // receiptConfig.getShowBusinessName()
        boolean receiptConfigShowBusinessName = false;
        // receiptConfig.getShowCurrentBalance()
        boolean receiptConfigShowCurrentBalance1 = false;
        // receiptConfig.getShowBusinessPhone()
        boolean receiptConfigShowBusinessPhone1 = false;
        // receiptConfig.getShowCustomerAddress()
        boolean receiptConfigShowCustomerAddress1 = false;
        // receiptConfig.getShowCustomerName()
        boolean receiptConfigShowCustomerName1 = false;
        // receiptConfig.getShowCustomerPhone()
        boolean receiptConfigShowCustomerPhone1 = false;
        // receiptConfig.getShowLogoOnReceipt()
        boolean receiptConfigShowLogoOnReceipt = false;

        // build statement bindings

        if ((dirtyFlags & 0x3L) != 0) {
            // The getters below run only when the config is non-null; otherwise every local keeps
            // its declared default of null or false.
            if ((dirtyFlags & 0x3L) != 0) {
                    // All values are read in one batch before any view is touched, so the views
                    // receive a consistent set from one config object.
                    if (receiptConfig != null) {
                        // read receiptConfig.getBusinessAddress()
                        receiptConfigBusinessAddress1 = receiptConfig.getBusinessAddress();
                        // read receiptConfig.getBusinessEmail()
                        receiptConfigBusinessEmail = receiptConfig.getBusinessEmail();
                        // read receiptConfig.getBusinessName()
                        receiptConfigBusinessName1 = receiptConfig.getBusinessName();
                        // read receiptConfig.getInvoiceTerms()
                        receiptConfigInvoiceTerms1 = receiptConfig.getInvoiceTerms();
                        // read receiptConfig.getBusinessPhone()
                        receiptConfigBusinessPhone1 = receiptConfig.getBusinessPhone();
                        // read receiptConfig.getRegardsMessage()
                        receiptConfigRegardsMessage1 = receiptConfig.getRegardsMessage();
                        // read receiptConfig.getLogoLocalUrl()
                        receiptConfigLogoLocalUrl = receiptConfig.getLogoLocalUrl();
                        // read receiptConfig.getShowCurrentBalance()
                        receiptConfigShowCurrentBalance1 = receiptConfig.getShowCurrentBalance();
                        // read receiptConfig.getShowBusinessAddress()
                        receiptConfigShowBusinessAddress = receiptConfig.getShowBusinessAddress();
                        // read receiptConfig.getShowBusinessEmail()
                        receiptConfigShowBusinessEmail = receiptConfig.getShowBusinessEmail();
                        // read receiptConfig.getShowBusinessName()
                        receiptConfigShowBusinessName = receiptConfig.getShowBusinessName();
                        // read receiptConfig.getShowCustomerAddress()
                        receiptConfigShowCustomerAddress1 = receiptConfig.getShowCustomerAddress();
                        // read receiptConfig.getShowCustomerName()
                        receiptConfigShowCustomerName1 = receiptConfig.getShowCustomerName();
                        // read receiptConfig.getShowCustomerPhone()
                        receiptConfigShowCustomerPhone1 = receiptConfig.getShowCustomerPhone();
                        // read receiptConfig.getShowTransactionDate()
                        receiptConfigShowTransactionDate = receiptConfig.getShowTransactionDate();
                        // read receiptConfig.isReceiptEnabled()
                        receiptConfigReceiptEnabled = receiptConfig.isReceiptEnabled();
                        // read receiptConfig.getShowInvoiceTerms()
                        receiptConfigShowInvoiceTerms = receiptConfig.getShowInvoiceTerms();
                        // read receiptConfig.getShowLogoOnReceipt()
                        receiptConfigShowLogoOnReceipt = receiptConfig.getShowLogoOnReceipt();
                        // read receiptConfig.getNewIncoice()
                        receiptConfigNewIncoice = receiptConfig.getNewIncoice();
                        // read receiptConfig.getShowOrderNo()
                        receiptConfigShowOrderNo = receiptConfig.getShowOrderNo();
                        // read receiptConfig.getShowPaymentMethod()
                        receiptConfigShowPaymentMethod = receiptConfig.getShowPaymentMethod();
                        // read receiptConfig.getShowBusinessPhone()
                        receiptConfigShowBusinessPhone1 = receiptConfig.getShowBusinessPhone();
                        // read receiptConfig.getShowRegardsMessage()
                        receiptConfigShowRegardsMessage = receiptConfig.getShowRegardsMessage();
                        // read receiptConfig.getShowAdditionalCharges()
                        receiptConfigShowAdditionalCharges1 = receiptConfig.getShowAdditionalCharges();
                        // read receiptConfig.getShowDiscount()
                        receiptConfigShowDiscount = receiptConfig.getShowDiscount();
                        // read receiptConfig.getShowPayableAmount()
                        receiptConfigShowPayableAmount = receiptConfig.getShowPayableAmount();
                        // read receiptConfig.getShowPreviousBalance()
                        receiptConfigShowPreviousBalance = receiptConfig.getShowPreviousBalance();
                        // read receiptConfig.getShowTax()
                        receiptConfigShowTax = receiptConfig.getShowTax();
                        // read receiptConfig.getShowTotalItems()
                        receiptConfigShowTotalItems = receiptConfig.getShowTotalItems();
                        // read receiptConfig.getShowTransactionType()
                        receiptConfigShowTransactionType = receiptConfig.getShowTransactionType();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // Values are pushed before the 0x2 block attaches listeners, so on the first pass
                // filling the inputs cannot trigger the reverse path and write the same text back
                // into the config.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, receiptConfigBusinessAddress1);
                // A null email, as from a null config, leaves the input empty.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessEmail, receiptConfigBusinessEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, receiptConfigBusinessName1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIncoiceTerms, receiptConfigInvoiceTerms1);
                // etPhoneNo shows the business phone, not a customer phone; the customer phone
                // exists here only as a show flag.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, receiptConfigBusinessPhone1);
                // After this line every text input holds the config's value, or is empty when the
                // config is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegards, receiptConfigRegardsMessage1);
                // The logo path is handed to the project's loadImage adapter with three zeros and
                // a null; what those arguments control is decided by that adapter, not here.
                com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivLogo, receiptConfigLogoLocalUrl, 0, 0, 0, null);
            // Buttons are set from primitive booleans, so a null config yields an unchecked button
            // rather than an error.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showCurrentBalance, receiptConfigShowCurrentBalance1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAddress, receiptConfigShowBusinessAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBusinessEmail, receiptConfigShowBusinessEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBusinessName, receiptConfigShowBusinessName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCustomerAddress, receiptConfigShowCustomerAddress1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCustomerName, receiptConfigShowCustomerName1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCustomerPhone, receiptConfigShowCustomerPhone1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDate, receiptConfigShowTransactionDate);
            // switchGenerateReceipt is the only button fed by an is-prefixed getter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchGenerateReceipt, receiptConfigReceiptEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchInvoiceTerms, receiptConfigShowInvoiceTerms);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLogo, receiptConfigShowLogoOnReceipt);
            // switchNewInvoice mirrors getNewIncoice.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewInvoice, receiptConfigNewIncoice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderNo, receiptConfigShowOrderNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPaymentMethod, receiptConfigShowPaymentMethod);
            // switchPhone carries the business phone flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, receiptConfigShowBusinessPhone1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRegards, receiptConfigShowRegardsMessage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowAdditionalCharges, receiptConfigShowAdditionalCharges1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowDiscount, receiptConfigShowDiscount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowPayableAmount, receiptConfigShowPayableAmount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowPreviousBalance, receiptConfigShowPreviousBalance);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowTax, receiptConfigShowTax);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTotalItems, receiptConfigShowTotalItems);
            // On later passes the listeners are already attached, so setting values here may call
            // them; they then write the same value back into the config that it was just read
            // from.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTransactionType, receiptConfigShowTransactionType);
        }
        // Only true after invalidateAll, which in practice is the constructor's pass; for example
        // the first pass sees mDirtyFlags 0x2, so 0x2 & 0x3 = 2 pushes values and 0x2 & 0x2 = 2
        // attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change callback is supplied; the three nulls mean no extra before- or
            // on-change hooks, and the listener fires on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessEmail, null, null, null, etBusinessEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, null, null, null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIncoiceTerms, null, null, null, etIncoiceTermsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, null, null, null, etPhoneNoandroidTextAttrChanged);
            // After these six calls every text input writes back to the config on change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegards, null, null, null, etRegardsandroidTextAttrChanged);
        // The null means no extra OnCheckedChangeListener; any later setOnCheckedChangeListener
        // call on this button replaces the one installed here and cuts its write-back to the
        // config.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showCurrentBalance, null, showCurrentBalanceandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAddress, null, switchAddressandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBusinessEmail, null, switchBusinessEmailandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBusinessName, null, switchBusinessNameandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCustomerAddress, null, switchCustomerAddressandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCustomerName, null, switchCustomerNameandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCustomerPhone, null, switchCustomerPhoneandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDate, null, switchDateandroidCheckedAttrChanged);
        // Keeps the receipt-enabled switch writing back through setReceiptEnabled.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchGenerateReceipt, null, switchGenerateReceiptandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchInvoiceTerms, null, switchInvoiceTermsandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLogo, null, switchLogoandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNewInvoice, null, switchNewInvoiceandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderNo, null, switchOrderNoandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPaymentMethod, null, switchPaymentMethodandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPhone, null, switchPhoneandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRegards, null, switchRegardsandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowAdditionalCharges, null, switchShowAdditionalChargesandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowDiscount, null, switchShowDiscountandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowPayableAmount, null, switchShowPayableAmountandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowPreviousBalance, null, switchShowPreviousBalanceandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowTax, null, switchShowTaxandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTotalItems, null, switchTotalItemsandroidCheckedAttrChanged);
        // Last of the listeners; after this pass every bound input and button writes its user
        // changes into whichever config is bound at the moment of the change.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTransactionType, null, switchTransactionTypeandroidCheckedAttrChanged);
        }
    }
}
