/*
 * Concrete binding for activity_home_revision4 that maps views into a six-slot array and hands
 * them to the parent constructor. The root LinearLayout sits at slot 0, and a CardView at slot 1
 * has no id and is kept in a private field. The only data-driven step shows or hides that card
 * from the boolean resource is_syncing_enabled. The constructor calls invalidateAll, which sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then reads the resource and sets
 * VISIBLE or GONE.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityHomeRevision4BindingImpl extends ActivityHomeRevision4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are the indices the private constructor reads. Slots 0 and 1 have no id
        // entry in this table.
        sViewsWithIds.put(R.id.tvSyncProgress, 2);
        sViewsWithIds.put(R.id.ivSynchronize, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.bottom_nav_view, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public ActivityHomeRevision4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the card, and the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeRevision4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as the container field, so container is the whole layout's
        // root view.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the root and on the slot-1 card are cleared after mapBindings has found them.
        this.container.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this call, visibility would rest on the all-ones initial flags and whenever a
        // rebind happens to run.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation during binding sets
        // fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSyncingEnabledMboundView1 = false;
        // Bit 0x1 is the only trigger. When it is set, the boolean resource alone decides the
        // card's visibility.
        if ((dirtyFlags & 0x1L) != 0) {

                // read @bool/is_syncing_enabled
                isSyncingEnabledMboundView1 = this.mboundView1.getResources().getBoolean(R.bool.is_syncing_enabled);
            if((dirtyFlags & 0x1L) != 0) {
                if(isSyncingEnabledMboundView1) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }


                // read @bool/is_syncing_enabled ? true : false
                isSyncingEnabledMboundView1 = (this.mboundView1.getResources().getBoolean(R.bool.is_syncing_enabled)) ? true : false;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // GONE removes the card from layout rather than leaving blank space. For example, with
            // is_syncing_enabled false the card takes no room, and with it true the card is
            // VISIBLE.
            this.mboundView1.setVisibility(isSyncingEnabledMboundView1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): @bool/is_syncing_enabled
        flag 2 (0x4L): @bool/is_syncing_enabled ? true : false
    flag mapping end*/
}
