/*
 * Adds nothing to the forgot-password binding. The constructor passes the component and root
 * straight up, so view mapping and the binding cycle are unchanged.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityForgotPasswordBindingW840dpImpl extends ActivityForgotPasswordBindingImpl {
    public ActivityForgotPasswordBindingW840dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
