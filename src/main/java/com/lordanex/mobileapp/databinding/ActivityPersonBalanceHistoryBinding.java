/*
 * Holds the RecyclerView of the balance-history layout and offers static ways to get a binding for
 * that layout. Each overload without a component passes the default data-binding component to a
 * component-taking overload. That overload either inflates the layout through inflateInternal or,
 * in the bind case, attaches to an existing view.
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

/**
 * Exposes a single view and declares no bindable variables.
 */
public abstract class ActivityPersonBalanceHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerBalanceHistory;

    protected ActivityPersonBalanceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , androidx.recyclerview.widget.RecyclerView recyclerBalanceHistory
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // Every binding built for this layout shares this RecyclerView reference, which is
                // fixed at construction.
                this.recyclerBalanceHistory = recyclerBalanceHistory;
    }


    @NonNull
    public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return ((ActivityPersonBalanceHistoryBinding) ViewDataBinding.<ActivityPersonBalanceHistoryBinding> inflateInternal(
            inflater,
            R.layout.activity_person_balance_history,
            root,
            attachToRoot,
            bindingComponent
        ));
    }

    @NonNull
    public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return ((ActivityPersonBalanceHistoryBinding) ViewDataBinding.<ActivityPersonBalanceHistoryBinding> inflateInternal(
            inflater,
            R.layout.activity_person_balance_history,
            null,
            false,
            bindingComponent
        ));
    }

    @NonNull
    public static ActivityPersonBalanceHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonBalanceHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_person_balance_history, so that the
        // base bind returns this type.
        return (ActivityPersonBalanceHistoryBinding)bind(bindingComponent, view, R.layout.activity_person_balance_history);
    }
}
