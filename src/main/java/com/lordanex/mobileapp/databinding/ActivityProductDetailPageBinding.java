/*
 * Declares the binding for the product detail layout: three exposed views and one bindable
 * SaleableProduct. setProductInfo is abstract, so a concrete subclass must store the product and
 * refresh the views. getProductInfo returns whatever that subclass last stored. The static inflate
 * and bind overloads create or attach a binding for activity_product_detail_page, using
 * DataBindingUtil's default component unless one is passed in.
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

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.SaleableProduct;

public abstract class ActivityProductDetailPageBinding extends ViewDataBinding {

    /**
     * Protected so that the concrete subclass can assign it in setProductInfo and read it while
     * binding views.
     */
    @Bindable
    protected SaleableProduct mProductInfo;
    /**
     * Implementations store the product and schedule a rebind. Null is allowed.
     */
    public abstract void setProductInfo(@Nullable com.lordanex.mobileapp.model.SaleableProduct ProductInfo);

    public com.lordanex.mobileapp.model.SaleableProduct getProductInfo() {
            // Returns null until setProductInfo has been called.
            return mProductInfo;
    }


    @NonNull
    public final android.widget.Button btnOrderNow;
    @NonNull
    public final android.widget.ImageView pic;
    @NonNull
    public final android.widget.ScrollView tvDesc;
    protected ActivityProductDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , android.widget.Button btnOrderNow
                    , android.widget.ImageView pic
                    , android.widget.ScrollView tvDesc
                    ) {
        // The three views are captured once here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
                this.btnOrderNow = btnOrderNow;
                this.pic = pic;
                this.tvDesc = tvDesc;
    }


    @NonNull
    public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call and not cached here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the result to this binding type.
        return ((ActivityProductDetailPageBinding) ViewDataBinding.<ActivityProductDetailPageBinding> inflateInternal(
            inflater,
            R.layout.activity_product_detail_page,
            root,
            attachToRoot,
            bindingComponent
        ));
    }

    @NonNull
    public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form, except that there is no parent and the layout is never
        // attached.
        return ((ActivityProductDetailPageBinding) ViewDataBinding.<ActivityProductDetailPageBinding> inflateInternal(
            inflater,
            R.layout.activity_product_detail_page,
            null,
            false,
            bindingComponent
        ));
    }

    @NonNull
    public static ActivityProductDetailPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductDetailPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds for views inflated from activity_product_detail_page.
        return (ActivityProductDetailPageBinding)bind(bindingComponent, view, R.layout.activity_product_detail_page);
    }
}
