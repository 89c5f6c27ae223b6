/*
 * Declares the binding for a warehouse row that exposes five ImageViews and holds two variables, a
 * WareHouse and a Boolean for the option buttons. The subclass supplies the views through the
 * constructor and implements both setters, and the getters return the stored fields. Instances
 * come from inflate or bind.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.WareHouse;

public abstract class WareHouseListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fbDelete;
  @NonNull
  public final ImageView fbEdit;
  @NonNull
  public final ImageView fbMapPin;
  @NonNull
  public final ImageView fbProducts;
  @NonNull
  public final ImageView ivWareHouse;
  @Bindable
  protected WareHouse mWareHouse;
  /**
   * Boxed, so it can be null; the subclass treats null as false and hides fbEdit, fbProducts and
   * fbDelete.
   */
  @Bindable
  protected Boolean mShowOptionButton;

  /**
   * The parameter order differs from the slot order in the subclass's bindings array, so there
   * each argument is cast from its own index rather than in sequence.
   */
  protected WareHouseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fbDelete,
      ImageView fbEdit,
      ImageView fbMapPin,
      ImageView fbProducts,
      ImageView ivWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbDelete = fbDelete;
    this.fbEdit = fbEdit;
    this.fbMapPin = fbMapPin;
    this.fbProducts = fbProducts;
    this.ivWareHouse = ivWareHouse;
  }

  public abstract void setWareHouse(@Nullable WareHouse wareHouse);

  @Nullable
  public WareHouse getWareHouse() {
    return mWareHouse;
  }

  /**
   * Accepts null, which the subclass shows the same way as false.
   */
  public abstract void setShowOptionButton(@Nullable Boolean showOptionButton);

  @Nullable
  public Boolean getShowOptionButton() {
    return mShowOptionButton;
  }

  @NonNull
  public static WareHouseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component to pick the concrete subclass for ware_house_list_item.
    return ViewDataBinding.<WareHouseListItemBinding>inflateInternal(inflater, R.layout.ware_house_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WareHouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WareHouseListItemBinding bind(@NonNull View view) {
    return (WareHouseListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ware_house_list_item);
  }
}
