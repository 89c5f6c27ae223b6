/*
 * Declares what the record-detail screen reads through one object: twelve view references fixed at
 * construction and two bindable variables. The variables are a RecordDetailViewModel and a
 * DbTransaction. Subclasses implement both setters. The getters return the stored values, which
 * stay null until a setter runs. Instances come from inflate, which builds the
 * activity_record_detail layout, or from bind, which wraps a view already inflated from it.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.utils.RoundRectCornerImageView;
import com.lordanex.mobileapp.view_model.RecordDetailViewModel;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flCustomer;
  @NonNull
  public final FrameLayout flFragmentHolder;
  /**
   * This is an app-defined image view type, so the subclass's cast must match the widget declared
   * in the layout.
   */
  @NonNull
  public final RoundRectCornerImageView ivCustomer;
  @NonNull
  public final TextInputEditText recordType;
  @NonNull
  public final TextInputEditText taskState;
  @NonNull
  public final TextInputEditText tiDateTime;
  @NonNull
  public final TextInputEditText tiDescription;
  @NonNull
  public final TextInputEditText tiPromiseAmount;
  @NonNull
  public final TextInputEditText tiRemindDateTime;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvCustomerName;
  @NonNull
  public final TextView tvCustomerPhone;
  /**
   * Both bindable fields start null. They are written through the subclass setters and read by the
   * getters below.
   */
  @Bindable
  protected RecordDetailViewModel mViewModel;
  @Bindable
  protected DbTransaction mTransaction;

  /**
   * Each argument is copied into a final field, so the view references never change after
   * construction. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flCustomer,
      FrameLayout flFragmentHolder,
      RoundRectCornerImageView ivCustomer,
      TextInputEditText recordType,
      TextInputEditText taskState,
      TextInputEditText tiDateTime,
      TextInputEditText tiDescription,
      TextInputEditText tiPromiseAmount,
      TextInputEditText tiRemindDateTime,
      TextView tvAddress,
      TextView tvCustomerName,
      TextView tvCustomerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCustomer = flCustomer;
    this.flFragmentHolder = flFragmentHolder;
    this.ivCustomer = ivCustomer;
    this.recordType = recordType;
    this.taskState = taskState;
    this.tiDateTime = tiDateTime;
    this.tiDescription = tiDescription;
    this.tiPromiseAmount = tiPromiseAmount;
    this.tiRemindDateTime = tiRemindDateTime;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
  }

  /**
   * The subclass implements this setter; getViewModel returns whatever it leaves in mViewModel.
   */
  public abstract void setViewModel(@Nullable RecordDetailViewModel viewModel);

  @Nullable
  public RecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this setter; getTransaction returns whatever it leaves in
   * mTransaction.
   */
  public abstract void setTransaction(@Nullable DbTransaction transaction);

  @Nullable
  public DbTransaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_record_detail with the default binding component. When attachToRoot is
    // true, the new view is added to root.
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree is returned unattached. The root element's layout_ attributes
    // are not turned into layout params yet.
    return inflate(inflater, null, false);
  }

  public static ActivityRecordDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_record_detail layout for the cast to hold.
    return (ActivityRecordDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_record_detail);
  }
}
