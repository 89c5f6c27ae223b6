/*
 * Adds nothing to the login binding. Its constructor forwards the component and root, so views map
 * and bind exactly as they do there.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityLoginBindingW840dpImpl extends ActivityLoginBindingImpl {
    public ActivityLoginBindingW840dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
