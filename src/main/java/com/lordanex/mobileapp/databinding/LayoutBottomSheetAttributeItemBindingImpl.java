/*
 * Keeps one CheckBox in two-way sync with a ReportAttribute. The bind pass copies the attribute's
 * checked state and its Context-based title onto the box, and a listener copies the box's state
 * back into the attribute when it changes. setReportAttribute and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears them under the lock. The
 * listener is attached only on passes that carry bit 0x2, which the constructor's invalidateAll
 * provides for the first pass.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomSheetAttributeItemBindingImpl extends LayoutBottomSheetAttributeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckBox checkBox;

    private long mDirtyFlags = -1L;
    public LayoutBottomSheetAttributeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the CheckBox is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetAttributeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, since the base class declares none.
        super(bindingComponent, root, 0
            );
        this.checkBox = (android.widget.CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides refreshing the box, 0x2 is the only bit that attaches the check
                // listener.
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
        // Only id 65 is accepted, which is the id that setReportAttribute reports; other ids
        // return false.
        if (65 == variableId) {
            setReportAttribute((com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportAttribute(@Nullable com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute ReportAttribute) {
        // A new attribute sets only 0x1, so the attached listener stays; the listener reads
        // mReportAttribute when it fires and therefore follows the new object.
        this.mReportAttribute = ReportAttribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reportAttributeCheckedAttrAndroidCheckedBoolean = false;
        java.lang.String androidLordanexMobileappModelReportAttributeOptionsProviderReportAttributeGetTitleJavaLangString = null;
        com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute reportAttribute = mReportAttribute;

        // With a null attribute the box ends up unchecked and its text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reportAttribute != null) {
                    // read reportAttribute.isChecked()
                    reportAttributeCheckedAttrAndroidCheckedBoolean = reportAttribute.isChecked();
                    // read reportAttribute::getTitle
                    androidLordanexMobileappModelReportAttributeOptionsProviderReportAttributeGetTitleJavaLangString = reportAttribute.getTitle(getRoot().getContext());
                }
        }
        // The checked state is set before the text; on later passes, a state change here fires the
        // attached listener, which writes the same value back.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, reportAttributeCheckedAttrAndroidCheckedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, androidLordanexMobileappModelReportAttributeOptionsProviderReportAttributeGetTitleJavaLangString);
        }
        // Runs after the values are set, so on the first pass the initial setChecked cannot call
        // back into the attribute; the plain OnCheckedChangeListener slot is left null.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on user or code changes to the box and works with whichever attribute was set
        // last.
        @Override
        public void onChange() {
            // Inverse of property: android.widget.CheckBox.checked
            boolean checkBoxAndroidCheckedInDataProvider = false;
            com.lordanex.mobileapp.model.ReportAttributeOptionsProvider.ReportAttribute reportAttributeLocal = mReportAttribute;
            // The box's state is read before the null check, but it is stored only when an
            // attribute is set; otherwise it is dropped.
            checkBoxAndroidCheckedInDataProvider = checkBox.isChecked();
            // reportAttribute null check
            if (reportAttributeLocal != null) {
                // reportAttribute.setChecked(boolean)
                reportAttributeLocal.setChecked(checkBoxAndroidCheckedInDataProvider);
            }
        }
    };
}
