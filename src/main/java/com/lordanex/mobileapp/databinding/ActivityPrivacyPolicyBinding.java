/*
 * Wraps the privacy-policy layout, which exposes one WebView and no bindable variables. Several
 * inflate and bind overloads turn an inflater or an existing view into this binding. The overloads
 * without a component pass DataBindingUtil's default component to the component-taking versions.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    /**
     * This is the only view the binding exposes, fixed at construction.
     */
    @NonNull
    public final android.webkit.WebView webView;
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , android.webkit.WebView webView
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.webView = webView;
    }


    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so that callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_privacy_policy under root. The layout is added to root only when
        // attachToRoot is true.
        return ((ActivityPrivacyPolicyBinding) ViewDataBinding.<ActivityPrivacyPolicyBinding> inflateInternal(
            inflater,
            R.layout.activity_privacy_policy,
            root,
            attachToRoot,
            bindingComponent
        ));
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller is responsible for placing
        // the root view.
        return ((ActivityPrivacyPolicyBinding) ViewDataBinding.<ActivityPrivacyPolicyBinding> inflateInternal(
            inflater,
            R.layout.activity_privacy_policy,
            null,
            false,
            bindingComponent
        ));
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view. This only works if the view comes from
        // activity_privacy_policy.
        return (ActivityPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.activity_privacy_policy);
    }
}
