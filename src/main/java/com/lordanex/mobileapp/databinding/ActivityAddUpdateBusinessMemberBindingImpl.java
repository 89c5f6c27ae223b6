/*
 * Connects the form views of one layout to a User held in mMemberInfo. The constructor maps the
 * inflated views into an 11-slot array, hands them to the superclass and calls invalidateAll to
 * schedule the first bind. setMemberInfo, or setVariable with id 41, stores the user, sets bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings later copies and clears mDirtyFlags under
 * the object's lock, then pushes email, password and role index into the views. No listener here
 * writes view edits back to the user.
 */
package com.lordanex.mobileapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityAddUpdateBusinessMemberBindingImpl extends ActivityAddUpdateBusinessMemberBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, and slots 1 to 3 (the
        // two text fields and the spinner) are not listed because mapBindings locates them through
        // their view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioUserType, 4);
        sViewsWithIds.put(R.id.radioNew, 5);
        sViewsWithIds.put(R.id.radioExisting, 6);
        sViewsWithIds.put(R.id.lytPermissionsContainer, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.fabSave, 9);
        sViewsWithIds.put(R.id.progLoading, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    // State tracker
    private long mDirtyFlags = -1L;

    /**
     * The 11 passed to mapBindings is the slot count, one more than the highest index 10 used in
     * the casts below.
     */
    public ActivityAddUpdateBusinessMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateBusinessMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters; each cast takes the
        // slot its view was mapped to, e.g. fabSave from slot 9 as listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[3]
            );
        // Tags on views found by tag, and on the root frame, are cleared after mapping; setRootTag
        // then attaches this binding to the root.
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.spinnerUserRole.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds -1 (every bit set); invalidateAll narrows it to 0x2
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with 0x1 from setMemberInfo, the mask
                // 0x3 in executeBindings reacts to either one.
                mDirtyFlags = 0x2L;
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
        // 41 is the only id this class handles; any other id returns false, and passing a non-User
        // object for 41 fails the cast with ClassCastException.
        if (41 == variableId) {
            setMemberInfo((com.lordanex.mobileapp.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable com.lordanex.mobileapp.model.User MemberInfo) {
        // Example: after the constructor's 0x2, this call makes the flags 0x2 | 0x1 = 0x3 until
        // the next executeBindings clears them.
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a setMemberInfo arriving while views are
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberInfoEmail = null;
        int memberInfoRoleIndex = 0;
        java.lang.String memberInfoSlug = null;
        com.lordanex.mobileapp.model.User memberInfo = mMemberInfo;
        java.lang.String memberInfoPassword = null;
        boolean memberInfoSlugJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user every value keeps its default: both fields get null text, the
                // spinner moves to position 0, and the null slug leaves both fields enabled.
                if (memberInfo != null) {
                    // read MemberInfo.email
                    memberInfoEmail = memberInfo.getEmail();
                    // read MemberInfo.slug
                    memberInfoSlug = memberInfo.getSlug();
                    // read MemberInfo.password
                    memberInfoPassword = memberInfo.getPassword();
                    // read MemberInfo.roleIndex
                    memberInfoRoleIndex = memberInfo.getRoleIndex();
                }

                // email and password stay editable only while the member has no slug
                memberInfoSlugJavaLangObjectNull = (memberInfoSlug) == (null);
        }
        // The same 0x3 mask guards the writes, so a full invalidate alone, even with no user set,
        // still resets every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etEmail.setEnabled(memberInfoSlugJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, memberInfoEmail);
            this.etPassword.setEnabled(memberInfoSlugJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, memberInfoPassword);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerUserRole, memberInfoRoleIndex);
        }
    }
}
