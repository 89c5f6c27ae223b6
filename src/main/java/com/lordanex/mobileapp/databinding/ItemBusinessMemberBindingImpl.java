/*
 * Binds one member row: a User given through setMemberInfo or setVariable fills a circular picture
 * plus the name, role, email, phone, address and permissions texts inside a FrameLayout root. The
 * constructor takes each view from the mapped bindings array, then calls invalidateAll to schedule
 * the first full bind. Setters and executeBindings share mDirtyFlags under a lock on this. Bit 0x1
 * means memberInfo changed and bit 0x2 means rebind everything. executeBindings reads the User
 * once, works out each text and visibility, and applies them all in one pass.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class ItemBusinessMemberBindingImpl extends ItemBusinessMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The options icon has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 8. Slots 0 to 7 hold the root and the seven bound views.
        sViewsWithIds.put(R.id.ivOptions, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView7 are the picture, name, role, email, phone, address and
     * permissions views, in the order executeBindings writes to them.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and fills a 9-slot array (indices 0 to 8), which the private
     * constructor unpacks by slot number.
     */
    public ItemBusinessMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBusinessMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor gets 0 local observable fields, which is why onFieldChange never
        // has anything to handle, and the id-mapped options ImageView from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            );
        // Each bound view is cast from its slot and then has its tag cleared. The slot numbers
        // must stay in step with the array size and the id map above, or a cast fails.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view back to this binding. Until invalidateAll runs, mDirtyFlags still
        // holds its initial -1, so hasPendingBindings already reports true.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Bit 0x2 alone is enough,
                // because every update block in executeBindings tests mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, from a setter or from invalidateAll, until the next
            // executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted, the same id setMemberInfo passes to
        // notifyPropertyChanged. A non-User object makes the cast throw ClassCastException. Any
        // other id returns false and changes nothing.
        if (41 == variableId) {
            setMemberInfo((com.lordanex.mobileapp.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable com.lordanex.mobileapp.model.User memberInfo) {
        // A null User is allowed; the next bind then empties every text and hides the optional
        // rows.
        this.mMemberInfo = memberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field-change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the dirty bits and clears them under the lock. A setter that runs during
        // this pass then sets fresh bits for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.model.User memberInfo = mMemberInfo;
        java.lang.String memberInfoEmail = null;
        java.lang.String memberInfoPic = null;
        java.lang.String memberInfoRoleText = null;
        int memberInfoEmailEmptyMemberInfoEmailViewGONEMemberInfoEmailViewVISIBLE = 0;
        java.lang.String memberInfoPhoneNo = null;
        int memberInfoPhoneNoEmptyMemberInfoPhoneNoViewGONEMemberInfoPhoneNoViewVISIBLE = 0;
        boolean memberInfoEmailEmpty = false;
        boolean memberInfoPhoneNoEmpty = false;
        java.lang.String memberInfoPermissions = null;
        int addressViewGONEAddressViewVISIBLE = 0;
        java.lang.String memberInfoNonNullName = null;
        java.lang.String memberInfoAddress = null;
        boolean memberInfoAddressEmpty = false;
        boolean memberInfoPermissionsEmpty = false;
        int permissionsViewGONEPermissionsViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (memberInfo != null) {
                    // read MemberInfo.getEmail()
                    memberInfoEmail = memberInfo.getEmail();
                    // read MemberInfo.getPic()
                    memberInfoPic = memberInfo.getPic();
                    // read MemberInfo.getRoleText(getRoot().getContext())
                    memberInfoRoleText = memberInfo.getRoleText(getRoot().getContext());
                    // read MemberInfo.getPhoneNo()
                    memberInfoPhoneNo = memberInfo.getPhoneNo();
                    // read MemberInfo.getNonNullName(getRoot().getContext())
                    memberInfoNonNullName = memberInfo.getNonNullName(getRoot().getContext());
                    // read MemberInfo.getAddress()
                    memberInfoAddress = memberInfo.getAddress();
                    // read MemberInfo.getPermissions(getRoot().getContext())
                    memberInfoPermissions = memberInfo.getPermissions(getRoot().getContext());
                }


                // read TextUtils.isEmpty(MemberInfo.getEmail())
                memberInfoEmailEmpty = android.text.TextUtils.isEmpty(memberInfoEmail);
                // read TextUtils.isEmpty(MemberInfo.getPhoneNo())
                memberInfoPhoneNoEmpty = android.text.TextUtils.isEmpty(memberInfoPhoneNo);
                // read TextUtils.isEmpty(MemberInfo.getAddress())
                memberInfoAddressEmpty = android.text.TextUtils.isEmpty(memberInfoAddress);
                // read TextUtils.isEmpty(MemberInfo.getPermissions(getRoot().getContext()))
                memberInfoPermissionsEmpty = android.text.TextUtils.isEmpty(memberInfoPermissions);
            if((dirtyFlags & 0x3L) != 0) {
                if(memberInfoEmailEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(memberInfoPhoneNoEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(memberInfoAddressEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(memberInfoPermissionsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(MemberInfo.getEmail()) ? View.GONE : View.VISIBLE
                memberInfoEmailEmptyMemberInfoEmailViewGONEMemberInfoEmailViewVISIBLE = ((memberInfoEmailEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(MemberInfo.getPhoneNo()) ? View.GONE : View.VISIBLE
                memberInfoPhoneNoEmptyMemberInfoPhoneNoViewGONEMemberInfoPhoneNoViewVISIBLE = ((memberInfoPhoneNoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(MemberInfo.getAddress()) ? View.GONE : View.VISIBLE
                addressViewGONEAddressViewVISIBLE = ((memberInfoAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(MemberInfo.getPermissions(getRoot().getContext())) ? View.GONE : View.VISIBLE
                permissionsViewGONEPermissionsViewVISIBLE = ((memberInfoPermissionsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0x3 mask, so every bound view is rewritten together. That includes the
        // picture, which goes through DataBindingAdapter.loadImage with zeros and null for its
        // extra arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.mboundView1, memberInfoPic, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberInfoNonNullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberInfoRoleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberInfoEmail);
            this.mboundView4.setVisibility(memberInfoEmailEmptyMemberInfoEmailViewGONEMemberInfoEmailViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberInfoPhoneNo);
            this.mboundView5.setVisibility(memberInfoPhoneNoEmptyMemberInfoPhoneNoViewGONEMemberInfoPhoneNoViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, memberInfoAddress);
            this.mboundView6.setVisibility(addressViewGONEAddressViewVISIBLE);
            this.mboundView7.setVisibility(permissionsViewGONEPermissionsViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, memberInfoPermissions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
