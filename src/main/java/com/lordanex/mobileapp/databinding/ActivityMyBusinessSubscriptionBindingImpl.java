/*
 * Binds four inputs to the views of the business subscription screen: a member count, a click
 * listener, available credits and the active business subscription. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the
 * flags and clears them under the object's lock, and recomputes and writes only the views whose
 * input bits are set. Bit 0x10 is the full-refresh bit that invalidateAll sets, and every input
 * mask tested in executeBindings includes it. A null subscription shows zero counts and a
 * not-subscribed message.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.my_business.BusinessSubscription;
import com.lordanex.mobileapp.utils.DateTimeUtils;

public class ActivityMyBusinessSubscriptionBindingImpl extends ActivityMyBusinessSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get indices 12 to 18 in the bindings
        // array, after slots 0 to 11 that hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytFields, 12);
        sViewsWithIds.put(R.id.etBusinessName, 13);
        sViewsWithIds.put(R.id.etDuration, 14);
        sViewsWithIds.put(R.id.btnBuyCredits, 15);
        sViewsWithIds.put(R.id.tvTotalCreditsRequired, 16);
        sViewsWithIds.put(R.id.btnRenewSubscription, 17);
        sViewsWithIds.put(R.id.progLoading, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvAvailableCredits;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout tilMembersInBusiness;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyBusinessSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the total number of slots: indices 0 to 11 for bound views plus indices 12 to
        // 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyBusinessSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its parameter order, not in index order; for example,
        // btnBuyCredits comes first but sits at slot 15. A local field count of 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // The lookup tags are cleared once the bound views have been found, so view tags are left
        // free for other code.
        this.etMembersInBusiness.setTag(null);
        this.etNoOfMembers.setTag(null);
        this.lastRenewDate.setTag(null);
        this.lytAllowedMembers.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvailableCredits = (android.widget.TextView) bindings[11];
        this.tvAvailableCredits.setTag(null);
        this.tilMembersInBusiness = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.tilMembersInBusiness.setTag(null);
        this.noOfCustomers.setTag(null);
        this.noOfMbs.setTag(null);
        this.noOfProducts.setTag(null);
        this.noOfTransactions.setTag(null);
        this.remainingDaysInExpiry.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than ORing it is enough, because every view-writing block
                // tests a mask that contains 0x10, except 0x40, which executeBindings derives
                // itself.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a flag set concurrently is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type makes the cast throw.
        if (42 == variableId) {
            setMembersInBusiness((Integer) variable);
        }
        else if (25 == variableId) {
            setDisabledClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setAvailableCredits((Double) variable);
        }
        else if (2 == variableId) {
            setActiveBusinessSubscription((com.lordanex.mobileapp.my_business.BusinessSubscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembersInBusiness(@Nullable Integer MembersInBusiness) {
        // Flag bits: 0x1 is the member count, 0x2 the click listener, 0x4 the credits and 0x8 the
        // subscription. Several setter calls before the next pass add up into one rebind.
        this.mMembersInBusiness = MembersInBusiness;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDisabledClickListener(@Nullable android.view.View.OnClickListener DisabledClickListener) {
        this.mDisabledClickListener = DisabledClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAvailableCredits(@Nullable Double AvailableCredits) {
        this.mAvailableCredits = AvailableCredits;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActiveBusinessSubscription(@Nullable BusinessSubscription ActiveBusinessSubscription) {
        this.mActiveBusinessSubscription = ActiveBusinessSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one locked step means a setter that runs
        // during this pass sets its bit for the next pass, and the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer membersInBusiness = mMembersInBusiness;
        android.view.View.OnClickListener disabledClickListener = mDisabledClickListener;
        java.lang.Double availableCredits = mAvailableCredits;
        BusinessSubscription activeBusinessSubscription = mActiveBusinessSubscription;
        java.lang.String membersInBusinessJavaLangString = null;
        java.lang.String availableCreditsJavaLangDoubleToString = null;
        boolean hasActiveBusinessSubscription = false;
        java.lang.String allowedTransactionsString = null;
        java.lang.String allowedPartiesString = null;
        java.lang.String allowedProductsString = null;
        java.lang.String allowedMembersString = null;
        java.lang.String lastRenewDateString = null;
        java.lang.String remainingDaysInExpiryJavaLangString = null;
        boolean tilMembersInBusinessVisible = false;
        boolean lytAllowedMembersVisible = false;

        // 0x11 is the member bit or a full refresh. safeUnbox turns a null count into 0, so the
        // field then shows "0".
        if ((dirtyFlags & 0x11L) != 0) {
            // read String.valueOf(membersInBusiness)
            membersInBusinessJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(membersInBusiness));
        }
        // Visibility depends only on a resource boolean, not on any variable, so it is read only
        // on a full refresh. Bits 0x80 to 0x400 record the chosen branch on the local copy only.
        if ((dirtyFlags & 0x10L) != 0) {
            // read has_members_in_business for both member views
            tilMembersInBusinessVisible = tilMembersInBusiness.getResources().getBoolean(R.bool.has_members_in_business);
            lytAllowedMembersVisible = lytAllowedMembers.getResources().getBoolean(R.bool.has_members_in_business);
            if (tilMembersInBusinessVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (lytAllowedMembersVisible) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // A null credit value unboxes to 0.0, so the text shows "0.0".
        if ((dirtyFlags & 0x14L) != 0) {
            // read String.valueOf(availableCredits)
            availableCreditsJavaLangDoubleToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(availableCredits));
        }

        // Runs when the subscription changed or on a full refresh. With a null subscription, every
        // count stays 0 and is shown as "0", the renew date is formatted from timestamp 0, and bit
        // 0x20 is set.
        if ((dirtyFlags & 0x18L) != 0) {
            int allowedTransactions = 0;
            int allowedParties = 0;
            int allowedProducts = 0;
            int allowedMembers = 0;
            long lastRenewTimestampMilli = 0;

            if (activeBusinessSubscription != null) {
                allowedTransactions = activeBusinessSubscription.getAllowedTransactions();
                allowedParties = activeBusinessSubscription.getAllowedParties();
                allowedProducts = activeBusinessSubscription.getAllowedProducts();
                lastRenewTimestampMilli = activeBusinessSubscription.getLastRenewTimestampMilli();
                allowedMembers = activeBusinessSubscription.getAllowedMembers();
            }
            // read activeBusinessSubscription != null
            hasActiveBusinessSubscription = (activeBusinessSubscription) != (null);
            // Bit 0x40 marks the subscribed branch, so the expiry message is computed in the next
            // block only when a subscription exists.
            if(hasActiveBusinessSubscription) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            allowedTransactionsString = java.lang.String.valueOf(allowedTransactions);
            allowedPartiesString = java.lang.String.valueOf(allowedParties);
            allowedProductsString = java.lang.String.valueOf(allowedProducts);
            lastRenewDateString = DateTimeUtils.toReadableDate(Long.valueOf(lastRenewTimestampMilli));
            allowedMembersString = java.lang.String.valueOf(allowedMembers);
        }
        // The expiry text comes from the subscription itself, using the root view's context.
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(activeBusinessSubscription != null ? activeBusinessSubscription.getRemainingDaysInExpiryMsg(getRoot().getContext()) : null)
                remainingDaysInExpiryJavaLangString = java.lang.String.valueOf((activeBusinessSubscription != null) ? (activeBusinessSubscription.getRemainingDaysInExpiryMsg(getRoot().getContext())) : (null));
        }
        // When there is no subscription, the not_subscribed resource string replaces the expiry
        // text. Outside the 0x18 case the value is cleared, but it is written to a view only under
        // 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!hasActiveBusinessSubscription) {
                remainingDaysInExpiryJavaLangString = remainingDaysInExpiry.getResources().getString(R.string.not_subscribed);
            }
        }
        else {
            remainingDaysInExpiryJavaLangString = null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.etMembersInBusiness, membersInBusinessJavaLangString);
        }
        // All subscription-derived texts are written together, so a change of subscription never
        // leaves fields from the old one.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.etNoOfMembers, allowedMembersString);
            TextViewBindingAdapter.setText(this.lastRenewDate, lastRenewDateString);
            TextViewBindingAdapter.setText(this.noOfCustomers, allowedPartiesString);
            TextViewBindingAdapter.setText(this.noOfProducts, allowedProductsString);
            TextViewBindingAdapter.setText(this.noOfTransactions, allowedTransactionsString);
            TextViewBindingAdapter.setText(this.remainingDaysInExpiry, remainingDaysInExpiryJavaLangString);
        }
        // GONE rather than INVISIBLE, so hidden member views take up no layout space.
        if ((dirtyFlags & 0x10L) != 0) {
            this.lytAllowedMembers.setVisibility(lytAllowedMembersVisible ? View.VISIBLE : View.GONE);
            this.tilMembersInBusiness.setVisibility(tilMembersInBusinessVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvAvailableCredits, availableCreditsJavaLangDoubleToString);
        }
        // One listener is shared by the four count views and is re-applied on a listener change or
        // a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            this.noOfCustomers.setOnClickListener(disabledClickListener);
            this.noOfMbs.setOnClickListener(disabledClickListener);
            this.noOfProducts.setOnClickListener(disabledClickListener);
            this.noOfTransactions.setOnClickListener(disabledClickListener);
        }
    }
}
