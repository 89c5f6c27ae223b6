/*
 * Declares the ten views with ids of the add-or-update business member layout: email and password
 * inputs, save button, permissions container, loading bar, two radio buttons and their group, a
 * list and a role spinner. It also declares a bindable User variable named memberInfo. A subclass
 * passes the located views into the constructor and must implement setMemberInfo. Static inflate
 * and bind overloads create or attach the binding for
 * R.layout.activity_add_update_business_member, supplying DataBindingUtil's default component when
 * none is given.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.User;

public abstract class ActivityAddUpdateBusinessMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final FloatingActionButton fabSave;
    @NonNull
    public final LinearLayout lytPermissionsContainer;
    @NonNull
    public final ProgressBar progLoading;
    @NonNull
    public final RadioButton radioExisting;
    @NonNull
    public final RadioButton radioNew;
    @NonNull
    public final RadioGroup radioUserType;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Spinner spinnerUserRole;
    /**
     * Backing field read by getMemberInfo; it stays null until a subclass stores a User into it.
     */
    @Bindable
    protected User mMemberInfo;

    /**
     * Every view argument is stored as-is in a public final field; the observed field count goes
     * only to the parent.
     */
    protected ActivityAddUpdateBusinessMemberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText etEmail, TextInputEditText etPassword,
        FloatingActionButton fabSave, LinearLayout lytPermissionsContainer, ProgressBar progLoading,
        RadioButton radioExisting, RadioButton radioNew, RadioGroup radioUserType,
        RecyclerView recyclerView, Spinner spinnerUserRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.fabSave = fabSave;
        this.lytPermissionsContainer = lytPermissionsContainer;
        this.progLoading = progLoading;
        this.radioExisting = radioExisting;
        this.radioNew = radioNew;
        this.radioUserType = radioUserType;
        this.recyclerView = recyclerView;
        this.spinnerUserRole = spinnerUserRole;
    }

    /**
     * The only way this class defines to supply the User; implementations are expected to fill
     * mMemberInfo.
     */
    public abstract void setMemberInfo(@Nullable User memberInfo);

    @Nullable
    public User getMemberInfo() {
        return mMemberInfo;
    }

    @NonNull
    public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go through unchanged, so with attachToRoot true the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityAddUpdateBusinessMemberBinding)inflateInternal(inflater, R.layout.activity_add_update_business_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the returned root unattached.
        return (ActivityAddUpdateBusinessMemberBinding)inflateInternal(inflater, R.layout.activity_add_update_business_member, null, false, bindingComponent);
    }

    public static ActivityAddUpdateBusinessMemberBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component, as the other overloads
        // without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddUpdateBusinessMemberBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result of the parent bind for this layout is cast to this binding type.
        return (ActivityAddUpdateBusinessMemberBinding)bind(bindingComponent, view, R.layout.activity_add_update_business_member);
    }
}
