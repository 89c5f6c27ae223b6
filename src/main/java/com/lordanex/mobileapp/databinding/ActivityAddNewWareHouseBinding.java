/*
 * Declares the view handles and the bindable WareHouse variable for the
 * activity_add_new_ware_house layout, plus static inflate and bind entry points for that layout.
 * setWareHouse is left abstract for a subclass to implement, and getWareHouse reads back the
 * protected mWareHouse field. The six public view fields are set once in the constructor from
 * views the caller has already located.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.WareHouse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddNewWareHouseBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDelete;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final TextInputEditText etMapCoordinates;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ProgressBar progLoading;

  @Bindable
  protected WareHouse mWareHouse;

  /**
   * Stores the six views it receives and passes _localFieldCount on to the superclass; none are
   * checked for null here.
   */
  protected ActivityAddNewWareHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnDelete, FloatingActionButton btnSave,
      TextInputEditText etMapCoordinates, FrameLayout flUpdatePhoto, CircleImageView ivPhoto,
      ProgressBar progLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etMapCoordinates = etMapCoordinates;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
    this.progLoading = progLoading;
  }

  /**
   * An implementation has to write the value into mWareHouse for getWareHouse to return it.
   */
  public abstract void setWareHouse(@Nullable WareHouse wareHouse);

  @Nullable
  public WareHouse getWareHouse() {
    return mWareHouse;
  }

  @NonNull
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; all inflate paths end either here or in the no-parent
   * variant below, both with the activity_add_new_ware_house layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewWareHouseBinding>inflateInternal(inflater, R.layout.activity_add_new_ware_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewWareHouseBinding>inflateInternal(inflater, R.layout.activity_add_new_ware_house, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddNewWareHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewWareHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddNewWareHouseBinding)bind(component, view, R.layout.activity_add_new_ware_house);
  }
}
