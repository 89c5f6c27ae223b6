/*
 * Shows the templates screen's party section only when a Party is set, and writes that party's
 * name into a text view inside it. setParty and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under a lock, then updates the holder's visibility
 * and the name text whenever either bit was set.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityTemplatesBindingImpl extends ActivityTemplatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id. Slots 0 to 2 are the root, the party holder and the
        // name text, which the constructor reads directly.
        sViewsWithIds.put(R.id.recyclerTemplates, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // something that will inform us that a variable's value has changed
    private long mDirtyFlags = -1L;

    public ActivityTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, covering every index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Resets the tags on the party holder, root and name text, the views this class writes to
        // or owns.
        this.lytPartyHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. Because executeBindings masks with 0x3, this bit alone
                // causes the party visibility and name to be recomputed.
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
        // 49 is the id setParty passes to notifyPropertyChanged. Any other id returns false.
        if (49 == variableId) {
            setParty((com.lordanex.mobileapp.database.entities.Party) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParty(@Nullable com.lordanex.mobileapp.database.entities.Party Party) {
        this.mParty = Party;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
        int partyIsNullGoneVISIBLE = 0;
        com.lordanex.mobileapp.database.entities.Party Party = mParty;
        java.lang.String partyName = null;
        boolean partyIsNull = false;

        // Either a new party (bit 0x1) or a full refresh (bit 0x2) recomputes both values.
        if ((dirtyFlags & 0x3L) != 0) {

                // read party == null
                partyIsNull = (Party) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(partyIsNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (party == null) ? View.GONE : View.VISIBLE
                partyIsNullGoneVISIBLE = ((partyIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null party, partyName stays null and that null is written to the text
                    // view.
                    if (Party != null) {
                        // read party.name
                        partyName = Party.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are written in one pass, so the holder is never shown with an
            // outdated name.
            this.lytPartyHolder.setVisibility(partyIsNullGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, partyName);
        }
    }
}
