/*
 * Declares the views with ids and the bindable Business variable for the add-or-update business
 * layout, plus static factories that produce this binding type. Each inflate overload passes
 * R.layout.activity_add_or_update_business to inflateInternal. Each bind overload casts the result
 * of the parent bind for that layout. The overloads without a component argument supply
 * DataBindingUtil's default component. A subclass must implement setBusiness, which is expected to
 * fill mBusiness; getBusiness only reads that field back.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordanex.mobileapp.R;
import com.hbb20.CountryCodePicker;
import com.lordanex.mobileapp.model.Business;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddOrUpdateBusinessBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnUpdateBusiness;
    @NonNull
    public final CountryCodePicker ccpGetFullNumber;
    @NonNull
    public final EditText editTextGetCarrierNumber;
    @NonNull
    public final CircleImageView ivUpdateLogo;
    @NonNull
    public final LinearLayout layoutPhoneContainer;
    @NonNull
    public final ProgressBar progLoading;
    /**
     * Backing field read by getBusiness; it stays null until a subclass stores a Business into it.
     */
    @Bindable
    protected Business mBusiness;

    /**
     * Receives views already located by a subclass, plus the count of observed local fields, which
     * goes on to the parent.
     */
    protected ActivityAddOrUpdateBusinessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FloatingActionButton btnUpdateBusiness,
        CountryCodePicker ccpGetFullNumber, EditText editTextGetCarrierNumber,
        CircleImageView ivUpdateLogo, LinearLayout layoutPhoneContainer, ProgressBar progLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateBusiness = btnUpdateBusiness;
        this.ccpGetFullNumber = ccpGetFullNumber;
        this.editTextGetCarrierNumber = editTextGetCarrierNumber;
        this.ivUpdateLogo = ivUpdateLogo;
        this.layoutPhoneContainer = layoutPhoneContainer;
        this.progLoading = progLoading;
    }

    public abstract void setBusiness(@Nullable Business business);

    @Nullable
    public Business getBusiness() {
        return mBusiness;
    }

    @NonNull
    public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflateInternal unchanged, so with attachToRoot true the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityAddOrUpdateBusinessBinding)inflateInternal(inflater, R.layout.activity_add_or_update_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return (ActivityAddOrUpdateBusinessBinding)inflateInternal(inflater, R.layout.activity_add_or_update_business, null, false, bindingComponent);
    }

    public static ActivityAddOrUpdateBusinessBinding bind(@NonNull View view) {
        // For a view that is already inflated; it uses the default component, like the inflate
        // overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddOrUpdateBusinessBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityAddOrUpdateBusinessBinding)bind(bindingComponent, view, R.layout.activity_add_or_update_business);
    }
}
