/*
 * Fills one forgot-password request card. The constructor maps ten view slots, passes the buttons,
 * the profile image and the text views to the base class, clears the text views' tags and marks
 * everything dirty. setForgotPassword stores the request, sets bit 0x1 and requests a rebind,
 * while setContext only stores its value. executeBindings then takes and clears the dirty bits
 * under the lock. It reads the entered phone, request time and user from the request, then the
 * user's name, phone and email, and writes all five strings to their TextViews.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.ForgotPasswordRequest;

public class ItemForgotPasswordBindingImpl extends ItemForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the profile image and the three buttons are found by id, in slots 6 to 9; slots 0
        // to 5 hold the root card and the five text views that the bindings write to.
        sViewsWithIds.put(R.id.ivUserProfile, 6);
        sViewsWithIds.put(R.id.btnValidRequest, 7);
        sViewsWithIds.put(R.id.btnInvalid, 8);
        sViewsWithIds.put(R.id.btnDeleteRequest, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching indices 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order: 9 for delete, 8 for invalid, 7 for valid, 6 for
        // the profile image, then 1 to 5 for name, customer phone, email, entered phone and
        // request time.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that receive text have their tags cleared; the id-mapped buttons and
        // image are not touched here.
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEnteredPhone.setTag(null);
        this.tvRequestTime.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so that the first pass writes all five fields, even when no
        // request has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the force-everything bit, and the 0x5 mask in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 28 routes to setForgotPassword and id 17 to setContext. A value of the wrong type
        // throws at the cast, and unknown ids return false.
        if (28 == variableId) {
            setForgotPassword((com.lordanex.mobileapp.model.ForgotPasswordRequest) variable);
        }
        else if (17 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPassword(@Nullable ForgotPasswordRequest ForgotPassword) {
        this.mForgotPassword = ForgotPassword;
        synchronized(this) {
            // Example: after construction the flags are 0x4; this makes them 0x5, which passes the
            // 0x5 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        // Sets no dirty bit and requests no rebind, so a new Context alone changes nothing on
        // screen; the 0x5 mask in executeBindings ignores bit 0x2 in any case.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so a setter that runs during this pass
            // queues the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.ForgotPasswordRequest forgotPassword = mForgotPassword;
        com.lordanex.mobileapp.model.User userCustomer = null;
        java.lang.String phoneNo = null;
        java.lang.String userName = null;
        java.lang.String email = null;
        java.lang.String enteredPhone = null;
        java.lang.String requestTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no request, userCustomer stays null, so all five strings stay null and null
                // is written to every text view.
                if (forgotPassword != null) {
                    // read forgotPassword.enteredPhone
                    enteredPhone = forgotPassword.getEnteredPhone();
                    // read forgotPassword.requestTime
                    requestTime = forgotPassword.getRequestTime();
                    // read forgotPassword.user
                    userCustomer = forgotPassword.getUser();
                }


                // The user is checked separately, so a request without a user still shows its
                // entered phone and time while name, phone and email are set to null.
                if (userCustomer != null) {
                    // read user.phoneNo
                    phoneNo = userCustomer.getPhoneNo();
                    // read user.name
                    userName = userCustomer.getName();
                    // read user.email
                    email = userCustomer.getEmail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, phoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnteredPhone, enteredPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestTime, requestTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPassword
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
