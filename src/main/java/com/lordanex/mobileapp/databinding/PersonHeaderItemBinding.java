/*
 * Declares the binding for a person_header_item row, which holds a Category and exposes a
 * RecyclerView named personsList. Instances come from inflate or bind. setCategory is left to a
 * subclass, and getCategory returns the mCategory field.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.Category;

public abstract class PersonHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView personsList;
  @Bindable
  protected Category mCategory;

  protected PersonHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView personsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personsList = personsList;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static PersonHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the root only supplies layout parameters,
    // as with LayoutInflater.inflate.
    return ViewDataBinding.<PersonHeaderItemBinding>inflateInternal(inflater, R.layout.person_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PersonHeaderItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from person_header_item.
    return (PersonHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.person_header_item);
  }
}
