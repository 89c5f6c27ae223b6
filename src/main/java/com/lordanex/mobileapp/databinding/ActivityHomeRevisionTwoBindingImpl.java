/*
 * Keeps the home screen's views in step with six bound inputs. It records which inputs changed in
 * a bit mask and recomputes only the affected view properties when the binding runs. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind: 0x1 remote config, 0x2
 * formatter, 0x4 alerts, 0x8 currency, 0x10 transaction settings, 0x20 balance info, and 0x40 for
 * everything. executeBindings then takes and clears the mask, and each view group runs only under
 * a mask of the inputs it reads. The constructor calls invalidateAll, so the first pass always
 * sets every view, including the sync row, whose visibility comes from a boolean resource.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityHomeRevisionTwoBindingImpl extends ActivityHomeRevisionTwoBinding {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the bindings
     * array and covers slots 9 to 21. Slots 0 to 8 are the views that expressions write to, and
     * they are found through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFreeVersion, 9);
        sViewsWithIds.put(R.id.lytFeedbackEmail, 10);
        sViewsWithIds.put(R.id.alertContainer, 11);
        sViewsWithIds.put(R.id.ivSynchronize, 12);
        sViewsWithIds.put(R.id.tvSynchronize, 13);
        sViewsWithIds.put(R.id.tvError, 14);
        sViewsWithIds.put(R.id.tvActiveBusiness, 15);
        sViewsWithIds.put(R.id.lytNewSale, 16);
        sViewsWithIds.put(R.id.lytPurchaseOrder, 17);
        sViewsWithIds.put(R.id.lytSaleOrder, 18);
        sViewsWithIds.put(R.id.lytQuotation, 19);
        sViewsWithIds.put(R.id.lytOtherTransaction, 20);
        sViewsWithIds.put(R.id.recyclerMenu, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views the base class does not expose: slot 2 gets the customer balance text, slot 3 the
     * cash-in-hand text and products visibility, slot 4 the vendor balance text, and slot 7 the
     * alert count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Public entry point: mapBindings fills a 22-slot array from root using the id table, then the
     * private constructor unpacks it.
     */
    public ActivityHomeRevisionTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's index must match the slot given by sViewsWithIds or by layout tag; for
     * example slot 11 is alertContainer because R.id.alertContainer was put at 11. Passing 0 local
     * fields means no observable fields are watched.
     */
    private ActivityHomeRevisionTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Resets the tags on the views that were found by tag, since their lookup is finished.
        this.balanceContainerOne.setTag(null);
        this.llSyncronize.setTag(null);
        this.lytTutorial.setTag(null);
        this.lytWhatsApp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll must come after every
        // field is assigned because the pass it schedules reads them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 rather than ORing into it. Every guard in executeBindings
     * includes 0x40, so the next pass recomputes every view whatever was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones initial value before the constructor's
     * invalidateAll. It turns false once executeBindings zeroes the mask and stays false until a
     * setter or invalidateAll runs.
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
     * Generic setter for callers that hold only a variable id; each id matches the one its typed
     * setter passes to notifyPropertyChanged. A value of the wrong type fails at the cast with
     * ClassCastException, and an unknown id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setRemoteConfigHelper((com.lordanex.mobileapp.utils.RemoteConfigHelper) variable);
        }
        else if (13 == variableId) {
            setBalanceTextFormatter((com.lordanex.mobileapp.utils.BalanceTextFormatter) variable);
        }
        else if (5 == variableId) {
            setAppAlerts((java.util.ArrayList) variable);
        }
        else if (19 == variableId) {
            setCurrencyInfo((com.lordanex.mobileapp.model.CurrencyInfo) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (11 == variableId) {
            setBalanceInfo((com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * listeners with its id, then request a rebind. Setting the bit before requestRebind ensures
     * the scheduled pass sees it. Null is accepted; a null helper leaves both flags false, so the
     * tutorial and WhatsApp rows become GONE.
     */
    @Override
    public void setRemoteConfigHelper(@Nullable com.lordanex.mobileapp.utils.RemoteConfigHelper RemoteConfigHelper) {
        this.mRemoteConfigHelper = RemoteConfigHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setBalanceTextFormatter(@Nullable com.lordanex.mobileapp.utils.BalanceTextFormatter BalanceTextFormatter) {
        this.mBalanceTextFormatter = BalanceTextFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Only the list reference is stored. Changing the list's contents later sets no bit, so the
     * count badge refreshes only when this setter is called again.
     */
    @Override
    public void setAppAlerts(@Nullable java.util.ArrayList AppAlerts) {
        this.mAppAlerts = AppAlerts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCurrencyInfo(@Nullable com.lordanex.mobileapp.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the cash in/out container (0x70), the cash-in-hand text view's visibility
     * (0x50) and the cash-in-hand text itself (0x7a).
     */
    @Override
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches three guards: the two balance texts (0x6a), the cash-in-hand text (0x7a)
     * and the cash in/out container (0x70).
     */
    @Override
    public void setBalanceInfo(@Nullable com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock BalanceInfo) {
        this.mBalanceInfo = BalanceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Copies and clears the mask inside the lock, so a setter that runs during the pass marks work
     * for the next pass instead of being wiped. The rest of the method works on that local copy
     * and reads each input field once into a local.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default of false, 0 or null, so a skipped block or a
        // null input leaves that default. A value is written to its view only under the same guard
        // that computed it.
        com.lordanex.mobileapp.utils.RemoteConfigHelper remoteConfigHelper = mRemoteConfigHelper;
        int boxedremoteConfigHelperShowIntroVideosRemoteConfigHelperViewGONEViewVISIBLE = 0;
        int boxedremoteConfigHelperShowWhatsAppRemoteConfigHelperViewGONEViewVISIBLE = 0;
        com.lordanex.mobileapp.utils.BalanceTextFormatter balanceTextFormatter = mBalanceTextFormatter;
        java.util.ArrayList appAlerts = mAppAlerts;
        com.lordanex.mobileapp.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        int appAlertsSize = 0;
        boolean remoteConfigHelperShowIntroVideos = false;
        java.lang.String appAlertsSizeString = null;
        boolean remoteConfigHelperShowWhatsApp = false;
        com.lordanex.mobileapp.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock balanceInfo = mBalanceInfo;
        boolean transactionSettingsIsCashInOutEnabled = false;
        int transactionSettingsProductsEnabledViewVISIBLEViewGONE = 0;
        android.text.Spanned balanceVendorinfoVendorsBalanceBalanceTextFormatterVendorBalanceGetRootGetContextBalanceInfoVendorsBalanceCurrencyInfo = null;
        android.text.Spanned balanceVendorinfoCustomerBalanceBalanceTextFormatterCustomerBalanceGetRootGetContextBalanceInfoCustomerBalanceCurrencyInfo = null;
        double balanceInfoTotalCashInHand = 0;
        android.text.Spanned balanceTextFormatterCashInHandTextGetRootGetContextBalanceInfoTotalCashInHandCurrencyInfoTransactionSettings = null;
        boolean balanceContainerOneViewVISIBLEBalanceInfoNonNull = false;
        int balanceContainerOneViewVISIBLEViewGONE = 0;
        double balanceInfoVendorsBalance = 0;
        double balanceInfoCustomerBalance = 0;
        int appAlertsSizeGt0ViewVISIBLEViewGONE = 0;
        int llSyncronizeResourcesGetBooleanRIsServerAvailableViewVISIBLEViewGONE = 0;

        // Remote config flags are recomputed when bit 0x1 or the full-invalidate bit is set; with
        // a null helper both stay false.
        if ((dirtyFlags & 0x41L) != 0) {



                if (remoteConfigHelper != null) {
                    // read remoteConfigHelper.isShowIntroVideos()
                    remoteConfigHelperShowIntroVideos = remoteConfigHelper.isShowIntroVideos();
                    // read remoteConfigHelper.isShowWhatsApp()
                    remoteConfigHelperShowWhatsApp = remoteConfigHelper.isShowWhatsApp();
                }
            // The branch taken is also recorded in a high bit of the local mask, for example
            // 0x4000 when intro videos are shown. These bits are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x41L) != 0) {
                if(remoteConfigHelperShowIntroVideos) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(remoteConfigHelperShowWhatsApp) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read remoteConfigHelper.isShowIntroVideos() ? View.VISIBLE : View.GONE
                boxedremoteConfigHelperShowIntroVideosRemoteConfigHelperViewGONEViewVISIBLE = ((remoteConfigHelperShowIntroVideos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read remoteConfigHelper.isShowWhatsApp() ? View.VISIBLE : View.GONE
                boxedremoteConfigHelperShowWhatsAppRemoteConfigHelperViewGONEViewVISIBLE = ((remoteConfigHelperShowWhatsApp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7a covers formatter, currency, settings, balance info and full invalidate, which is
        // everything the cash-in-hand text depends on. The nested checks narrow this down to the
        // inputs each inner value reads.
        if ((dirtyFlags & 0x7aL) != 0) {

            // Cash in/out state is read when settings or balance info changes (0x70). The result
            // is kept as bit 0x10000 when enabled or 0x8000 when not, and the container decision
            // below reads it.
            if ((dirtyFlags & 0x70L) != 0) {

                if (transactionSettings != null) {
                    // read transactionSettings.isCashInOutEnabled()
                    transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(transactionSettingsIsCashInOutEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The products flag depends only on settings (0x50) and decides whether the
            // cash-in-hand text view is shown.
            if ((dirtyFlags & 0x50L) != 0) {

                boolean transactionSettingsIsProductsEnabled = false;
                if (transactionSettings != null) {
                    // read transactionSettings.isProductsEnabled()
                    transactionSettingsIsProductsEnabled = transactionSettings.isProductsEnabled();
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(transactionSettingsIsProductsEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read transactionSettings.isProductsEnabled() ? View.VISIBLE : View.GONE
                transactionSettingsProductsEnabledViewVISIBLEViewGONE = (transactionSettingsIsProductsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Vendor and customer balance texts. With null balance info the formatter still runs
            // with amounts of 0.0. With a null formatter both texts stay null, and null is written
            // to both views.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (balanceInfo != null) {
                    // read balanceInfo.getVendorsBalance()
                    balanceInfoVendorsBalance = balanceInfo.getVendorsBalance();
                    // read balanceInfo.getCustomerBalance()
                    balanceInfoCustomerBalance = balanceInfo.getCustomerBalance();
                }
                if (balanceTextFormatter != null) {
                    // read balanceTextFormatter.getVendorBalance(getRoot().getContext(), balanceInfo.getVendorsBalance(), currencyInfo)
                    balanceVendorinfoVendorsBalanceBalanceTextFormatterVendorBalanceGetRootGetContextBalanceInfoVendorsBalanceCurrencyInfo = balanceTextFormatter.getVendorBalance(getRoot().getContext(), balanceInfoVendorsBalance, currencyInfo);
                    // read balanceTextFormatter.getCustomerBalance(getRoot().getContext(), balanceInfo.getCustomerBalance(), currencyInfo)
                    balanceVendorinfoCustomerBalanceBalanceTextFormatterCustomerBalanceGetRootGetContextBalanceInfoCustomerBalanceCurrencyInfo = balanceTextFormatter.getCustomerBalance(getRoot().getContext(), balanceInfoCustomerBalance, currencyInfo);
                }
            }
            // Cash in hand is recomputed on any bit in 0x7a, including a change to currency alone;
            // a null balance info passes 0.0 to the formatter.
            if (balanceInfo != null) {
                // read balanceInfo.getTotalCashInHand()
                balanceInfoTotalCashInHand = balanceInfo.getTotalCashInHand();
            }
            if (balanceTextFormatter != null) {
                // read balanceTextFormatter.getCashInHandText(getRoot().getContext(), balanceInfo.getTotalCashInHand(), currencyInfo, transactionSettings)
                balanceTextFormatterCashInHandTextGetRootGetContextBalanceInfoTotalCashInHandCurrencyInfoTransactionSettings = balanceTextFormatter.getCashInHandText(getRoot().getContext(), balanceInfoTotalCashInHand, currencyInfo, transactionSettings);
            }
        }
        // Alert badge: a null or empty list gives size 0, text "0" and GONE; a list of 3 gives
        // text "3" and VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {


                if (appAlerts != null) {
                    // read appAlerts.size()
                    appAlertsSize = appAlerts.size();
                }

                // read appAlerts.size() > 0
                boolean appAlertsSizeGt0 = (appAlertsSize) > (0);
                // read String.valueOf(appAlerts.size())
                appAlertsSizeString = java.lang.String.valueOf(appAlertsSize);

            if((dirtyFlags & 0x44L) != 0) {
                if(appAlertsSizeGt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read appAlerts.size() > 0 ? View.VISIBLE : View.GONE
                appAlertsSizeGt0ViewVISIBLEViewGONE = (appAlertsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The isServerAvailable resource does not depend on any bound input, so the sync row is
        // evaluated only when the full-invalidate bit is set.
        if ((dirtyFlags & 0x40L) != 0) {

                // read llSyncronize.getResources().getBoolean(R.bool.isServerAvailable)
                boolean llSyncronizeResourcesGetBooleanRIsServerAvailable = llSyncronize.getResources().getBoolean(R.bool.isServerAvailable);
            if((dirtyFlags & 0x40L) != 0) {
                if(llSyncronizeResourcesGetBooleanRIsServerAvailable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read llSyncronize.getResources().getBoolean(R.bool.isServerAvailable) ? View.VISIBLE : View.GONE
                llSyncronizeResourcesGetBooleanRIsServerAvailableViewVISIBLEViewGONE = (llSyncronizeResourcesGetBooleanRIsServerAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // the cash in/out container is shown only when cash in/out is enabled and balance info is set
        balanceContainerOneViewVISIBLEBalanceInfoNonNull = ((dirtyFlags & 0x10000L) != 0) && (balanceInfo != null);
        // If cash in/out is disabled, the container is forced GONE whatever the line above gave.
        // For example, enabled settings with non-null balance info give VISIBLE, while the same
        // settings with null balance info give GONE.
        if ((dirtyFlags & 0x70L) != 0) {

                if (!transactionSettingsIsCashInOutEnabled) {
                    balanceContainerOneViewVISIBLEBalanceInfoNonNull = false;
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(balanceContainerOneViewVISIBLEBalanceInfoNonNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                balanceContainerOneViewVISIBLEViewGONE = (balanceContainerOneViewVISIBLEBalanceInfoNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // View writes follow, each under the same mask used to compute its value, so a view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0x70L) != 0) {

            this.balanceContainerOne.setVisibility(balanceContainerOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.llSyncronize.setVisibility(llSyncronizeResourcesGetBooleanRIsServerAvailableViewVISIBLEViewGONE);
        }
        // Both rows share the remote config guard, so changing the helper updates the tutorial and
        // WhatsApp rows together.
        if ((dirtyFlags & 0x41L) != 0) {

            this.lytTutorial.setVisibility(boxedremoteConfigHelperShowIntroVideosRemoteConfigHelperViewGONEViewVISIBLE);
            this.lytWhatsApp.setVisibility(boxedremoteConfigHelperShowWhatsAppRemoteConfigHelperViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, balanceVendorinfoCustomerBalanceBalanceTextFormatterCustomerBalanceGetRootGetContextBalanceInfoCustomerBalanceCurrencyInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, balanceVendorinfoVendorsBalanceBalanceTextFormatterVendorBalanceGetRootGetContextBalanceInfoVendorsBalanceCurrencyInfo);
        }
        // mboundView3 gets its text from the 0x7a block and its visibility from the 0x50 block, so
        // a settings change updates both.
        if ((dirtyFlags & 0x7aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, balanceTextFormatterCashInHandTextGetRootGetContextBalanceInfoTotalCashInHandCurrencyInfoTransactionSettings);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView3.setVisibility(transactionSettingsProductsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, appAlertsSizeString);
            this.mboundView7.setVisibility(appAlertsSizeGt0ViewVISIBLEViewGONE);
        }
    }

    /**
     * Always false because no local fields were registered; updates arrive only through the
     * setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
