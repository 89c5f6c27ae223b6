/*
 * Declares the abstract binding for the item_entity_media layout. It exposes a delete ImageView
 * and a main photo ImageView, and holds two bindable values: an EntityMedia and a Boolean for edit
 * and delete. Its static methods inflate the layout or bind an existing view with the default
 * binding component. The concrete subclass implements both setters.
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
import com.lordanex.mobileapp.database.entities.EntityMedia;

public abstract class ItemEntityMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final ImageView ivMainPhoto;
  @Bindable
  protected EntityMedia mEntityMedia;
  @Bindable
  protected Boolean mAllowEditDelete;

  protected ItemEntityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivMainPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivMainPhoto = ivMainPhoto;
  }

  public abstract void setEntityMedia(@Nullable EntityMedia entityMedia);

  @Nullable
  public EntityMedia getEntityMedia() {
    return mEntityMedia;
  }

  public abstract void setAllowEditDelete(@Nullable Boolean allowEditDelete);

  @Nullable
  public Boolean getAllowEditDelete() {
    return mAllowEditDelete;
  }

  @NonNull
  public static ItemEntityMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view joins root. Otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemEntityMediaBinding>inflateInternal(inflater, R.layout.item_entity_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemEntityMediaBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an item_entity_media layout.
    return (ItemEntityMediaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_entity_media);
  }
}
