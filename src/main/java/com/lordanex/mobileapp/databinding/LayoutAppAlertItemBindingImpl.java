/*
 * Shows an AppAlert's title as HTML-styled text in the single TextView of the alert item.
 * setAppAlert and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, asks the alert for its title with the root view's Context, parses it
 * with Html.fromHtml and sets the result on titleView. Changes inside the alert are not observed,
 * so a new title shows only after setAppAlert or invalidateAll.
 */
package com.lordanex.mobileapp.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAppAlertItemBindingImpl extends LayoutAppAlertItemBinding {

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
  private final TextView titleView;

  /**
   * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutAppAlertItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root FrameLayout, which goes to the base class as optBottomSheet, and 1
    // is the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutAppAlertItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
    );
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.optBottomSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means a full refresh and replaces any pending bits, since it covers the only bound
      // view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 4 is handled, which matches the id that setAppAlert reports; other ids return false.
    if (4 == variableId) {
      setAppAlert((com.lordanex.mobileapp.model.AppAlert) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppAlert(@Nullable com.lordanex.mobileapp.model.AppAlert AppAlert) {
    // Bit 0x1 records the new alert, and notifyPropertyChanged(4) informs listeners of the
    // bindable field in the base class.
    this.mAppAlert = AppAlert;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared atomically, so a setAppAlert during this pass schedules
    // another one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lordanex.mobileapp.model.AppAlert appAlert = mAppAlert;
    java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxAppAlertTitleHtmlFromHtml = null;
    java.lang.String javaLangStringTitle = null;

    // Either bit triggers a full recompute; with a null alert, the title passed on stays null.
    if ((dirtyFlags & 0x3L) != 0) {


      if (appAlert != null) {
        // read appAlert.getTitle(context)
        javaLangStringTitle = appAlert.getTitle(getRoot().getContext());
      }

      // read Html.fromHtml(appAlert.title)
      androidxDatabindingViewDataBindingSafeUnboxAppAlertTitleHtmlFromHtml = Html.fromHtml(javaLangStringTitle);
    }
    // Same mask as above, so the text written is always the one just computed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxAppAlertTitleHtmlFromHtml);
    }
  }
}
