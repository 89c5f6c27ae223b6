/*
 * Binds a message template to its row, writing the template's title and body into two TextViews
 * and handing the five icon views up to the base class. Views are found through mapBindings, where
 * sViewsWithIds adds the icons by resource id at slots 3 to 7. Setting the template raises bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * writes both texts whenever either bit is set.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordanex.mobileapp.BR;
import com.lordanex.mobileapp.R;

public class ItemMessageTemplateBindingImpl extends ItemMessageTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each icon's resource id to its slot in the bindings array. Slots 0 to 2 hold the
        // root layout and the two TextViews; slots 3 to 7 hold the icons found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabEdit, 3);
        sViewsWithIds.put(R.id.fabPreview, 4);
        sViewsWithIds.put(R.id.fabEmail, 5);
        sViewsWithIds.put(R.id.fabSms, 6);
        sViewsWithIds.put(R.id.fabWhatsApp, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Email is slot 5 and
        // preview is slot 4, so they appear swapped here; reordering these arguments would wire
        // the wrong icon to each public field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tags of the three views kept here once they are held in fields. setRootTag
        // then ties this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes both texts even before any template is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1. 0x2 alone still passes the 0x3 mask, so
                // nothing is skipped.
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
        if (BR.messageTemplate == variableId) {
            setMessageTemplate((com.lordanex.mobileapp.templates.MessageTemplates) variable);
        }
        else {
            // Any id other than messageTemplate returns false, and the template is not changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTemplate(@Nullable com.lordanex.mobileapp.templates.MessageTemplates MessageTemplate) {
        this.mMessageTemplate = MessageTemplate;
        synchronized(this) {
            // Bit 0x1 marks the template change; the texts are written only when executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageTemplate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter called mid-bind
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.templates.MessageTemplates messageTemplate = mMessageTemplate;
        java.lang.String messageTemplateTitle = null;
        java.lang.String messageTemplateTemplate = null;
        // Example: invalidateAll leaves 0x2 and a setter adds 0x1, and the 0x3 mask catches either
        // one. The icon views are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null template passes null to both TextViews.
            if (messageTemplate != null) {
                messageTemplateTitle = messageTemplate.getTitle();
                messageTemplateTemplate = messageTemplate.getTemplate();
            }
            TextViewBindingAdapter.setText(this.mboundView1, messageTemplateTitle);
            TextViewBindingAdapter.setText(this.mboundView2, messageTemplateTemplate);
        }
    }
}
