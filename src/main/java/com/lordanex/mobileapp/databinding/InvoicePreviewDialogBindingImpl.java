/*
 * Binds the invoice preview dialog layout, rooted in a LinearLayout. All of its views are found by
 * id: eight ImageViews, a HorizontalScrollView, a RadioGroup, six RadioButtons and a WebView. The
 * layout has no variables, so the binding keeps only a dirty flag, set when constructed and
 * cleared by the next executeBindings.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class InvoicePreviewDialogBindingImpl extends InvoicePreviewDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seventeen ids take slots 1 to 17 in alphabetical order of id name, with slot 0 for
        // the root, so mapBindings allocates 18. Each slot number here must match the index cast
        // in the constructor, and adding an id shifts nothing automatically.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabEmail, 1);
        sViewsWithIds.put(R.id.fabPrint, 2);
        sViewsWithIds.put(R.id.fabSave, 3);
        sViewsWithIds.put(R.id.fabSettings, 4);
        sViewsWithIds.put(R.id.fabShare, 5);
        sViewsWithIds.put(R.id.fabSms, 6);
        sViewsWithIds.put(R.id.fabWhatsApp, 7);
        sViewsWithIds.put(R.id.invoiceTypes, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.radioInvoiceThermal45mm, 10);
        sViewsWithIds.put(R.id.radioInvoiceThermal55mm, 11);
        sViewsWithIds.put(R.id.radioInvoiceType, 12);
        sViewsWithIds.put(R.id.radioInvoiceType112mm, 13);
        sViewsWithIds.put(R.id.radioInvoiceType80mm, 14);
        sViewsWithIds.put(R.id.radioInvoiceTypeA4, 15);
        sViewsWithIds.put(R.id.radioInvoiceTypeSms, 16);
        sViewsWithIds.put(R.id.webviewInvoice, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InvoicePreviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InvoicePreviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the base constructor's parameter order matches slot order 1 to 17, so the twelfth
        // argument, slot 12, is the RadioGroup, and slots 8 and 17 are the scroll view and
        // WebView. A cast that meets the wrong view type fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.webkit.WebView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The dialog layout declares no variables, so the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
