/*
 * Keeps one text field and a MessageTemplates object in sync in both directions.
 * setMessageTemplate stores the object, sets bit 0x1 and requests a rebind; executeBindings copies
 * the template text into the field whenever bit 0x1 or 0x2 is set. On a full-invalidate pass it
 * also installs a text watcher that calls etTemplateTextChanged, which writes each edit back
 * through setTemplate. The dirty flags are shared between setters and executeBindings and are only
 * read or written under the object's lock.
 */
package com.lordanex.mobileapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityAddUpdateTemplateBindingImpl extends ActivityAddUpdateTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvGuideline and fabSave are found by id in slots 2 and 3; etTemplate in slot 1 is
        // located through its tag and slot 0 is the root, giving the 4 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvGuideline, 2);
        sViewsWithIds.put(R.id.fabSave, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etTemplate;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTemplateTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etTemplate, reading the current text as a String and storing
        // it in the bound template.
        @Override
        public void onChange() {
            // Inverse of messageTemplate.template
            //         is messageTemplate.setTemplate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemplate);
            // messageTemplate
            com.lordanex.mobileapp.templates.MessageTemplates messageTemplate = mMessageTemplate;
            // messageTemplate != null
            boolean messageTemplateJavaLangObjectNull = false;
            // messageTemplate.setTemplate((java.lang.String) callbackArg_0)
            boolean messageTemplateTemplateJavaLangObjectNull = false;

            // With no template bound the edit is dropped, so text typed before setMessageTemplate
            // reaches no model object.
            messageTemplateJavaLangObjectNull = (messageTemplate) != (null);
            if (messageTemplateJavaLangObjectNull) {

                messageTemplateTemplateJavaLangObjectNull = true;
            }
            if (messageTemplateTemplateJavaLangObjectNull) {

                messageTemplate.setTemplate(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // State tracker
    private long mDirtyFlags = -1L;

    public ActivityAddUpdateTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the slot count covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root frame and etTemplate are cast here rather than in the superclass call because
        // the abstract class has no fields for them; their tags are cleared once mapping is done.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.etTemplate = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.etTemplate.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, the bit executeBindings needs before it installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 44 is the only id this class handles; other ids return false.
        if (44 == variableId) {
            setMessageTemplate((com.lordanex.mobileapp.templates.MessageTemplates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTemplate(@Nullable com.lordanex.mobileapp.templates.MessageTemplates MessageTemplate) {
        // Example: setting a template after construction but before the first pass leaves the
        // flags at 0x2 | 0x1 = 0x3, so one executeBindings both writes the text and installs the
        // watcher.
        this.mMessageTemplate = MessageTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter that runs during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordanex.mobileapp.templates.MessageTemplates messageTemplate = mMessageTemplate;
        java.lang.String messageTemplateTemplate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null template leaves the text null, which clears the field.
                if (messageTemplate != null) {
                    // read messageTemplate.template
                    messageTemplateTemplate = messageTemplate.getTemplate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemplate, messageTemplateTemplate);
        }
        // Only the full-invalidate bit installs the watcher, so setMessageTemplate alone (bit 0x1)
        // does not install it again; null for the three one-way callbacks leaves only the inverse
        // listener attached.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemplate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTemplateTextChanged);
        }
    }
}
