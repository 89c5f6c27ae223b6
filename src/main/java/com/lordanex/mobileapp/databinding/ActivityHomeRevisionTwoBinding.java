/*
 * Typed handle for the activity_home_revision_two layout. It exposes the layout's id-bearing views
 * as final fields and holds six bindable inputs: formatter, balance figures, transaction settings,
 * currency, alert list and remote config helper. Their setters are left abstract so
 * ActivityHomeRevisionTwoBindingImpl can mark what changed and redraw. Callers get an instance
 * from inflate or bind, which hand the layout resource to ViewDataBinding, and then call the
 * setters. The getters only return the value last stored.
 */
package com.lordanex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.model.CurrencyInfo;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock;
import com.lordanex.mobileapp.utils.BalanceTextFormatter;
import com.lordanex.mobileapp.utils.RemoteConfigHelper;

import java.util.ArrayList;

public abstract class ActivityHomeRevisionTwoBinding extends ViewDataBinding {
  /**
   * The six m-prefixed fields hold the last values given to the setters and start as null. They
   * are protected so the implementing subclass can write them before it schedules a rebind.
   */
  @Bindable
  protected BalanceTextFormatter mBalanceTextFormatter;

  @Bindable
  protected BalanceInfoCustomerVendorStock mBalanceInfo;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  /**
   * Kept as a raw ArrayList; the bindings read only its size, so the element type is never looked
   * at.
   */
  @Bindable
  protected ArrayList mAppAlerts;

  @Bindable
  protected RemoteConfigHelper mRemoteConfigHelper;

  /**
   * Views from the layout, fixed at construction; the subclass takes each from the mapped bindings
   * array by slot index and passes them in this constructor's parameter order.
   */
  public final LinearLayout alertContainer;

  public final LinearLayout balanceContainerOne;

  public final ImageView ivSynchronize;

  public final LinearLayout llSyncronize;

  public final LinearLayout lytFeedbackEmail;

  public final LinearLayout lytNewSale;

  public final LinearLayout lytOtherTransaction;

  public final LinearLayout lytPurchaseOrder;

  public final LinearLayout lytQuotation;

  public final LinearLayout lytSaleOrder;

  public final LinearLayout lytTutorial;

  public final LinearLayout lytWhatsApp;

  public final RecyclerView recyclerMenu;

  public final TextView tvActiveBusiness;

  public final TextView tvError;

  public final TextView tvFreeVersion;

  public final TextView tvSynchronize;

  /**
   * Stores the views it is given in declaration order. _localFieldCount tells the base class how
   * many observable fields to track, and the implementation passes zero.
   */
  protected ActivityHomeRevisionTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alertContainer, LinearLayout balanceContainerOne,
      ImageView ivSynchronize, LinearLayout llSyncronize, LinearLayout lytFeedbackEmail,
      LinearLayout lytNewSale, LinearLayout lytOtherTransaction, LinearLayout lytPurchaseOrder,
      LinearLayout lytQuotation, LinearLayout lytSaleOrder, LinearLayout lytTutorial,
      LinearLayout lytWhatsApp, RecyclerView recyclerMenu, TextView tvActiveBusiness,
      TextView tvError, TextView tvFreeVersion, TextView tvSynchronize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContainer = alertContainer;
    this.balanceContainerOne = balanceContainerOne;
    this.ivSynchronize = ivSynchronize;
    this.llSyncronize = llSyncronize;
    this.lytFeedbackEmail = lytFeedbackEmail;
    this.lytNewSale = lytNewSale;
    this.lytOtherTransaction = lytOtherTransaction;
    this.lytPurchaseOrder = lytPurchaseOrder;
    this.lytQuotation = lytQuotation;
    this.lytSaleOrder = lytSaleOrder;
    this.lytTutorial = lytTutorial;
    this.lytWhatsApp = lytWhatsApp;
    this.recyclerMenu = recyclerMenu;
    this.tvActiveBusiness = tvActiveBusiness;
    this.tvError = tvError;
    this.tvFreeVersion = tvFreeVersion;
    this.tvSynchronize = tvSynchronize;
  }

  /**
   * Each setter is abstract because the subclass must also set a dirty bit and request a rebind
   * after storing the value; the paired getter never triggers any work.
   */
  public abstract void setBalanceTextFormatter(BalanceTextFormatter balanceTextFormatter);

  public BalanceTextFormatter getBalanceTextFormatter() {
    return mBalanceTextFormatter;
  }

  public abstract void setBalanceInfo(BalanceInfoCustomerVendorStock balanceInfo);

  public BalanceInfoCustomerVendorStock getBalanceInfo() {
    return mBalanceInfo;
  }

  public abstract void setTransactionSettings(TransactionSettings transactionSettings);

  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setCurrencyInfo(CurrencyInfo currencyInfo);

  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  public abstract void setAppAlerts(ArrayList appAlerts);

  public ArrayList getAppAlerts() {
    return mAppAlerts;
  }

  public abstract void setRemoteConfigHelper(RemoteConfigHelper remoteConfigHelper);

  public RemoteConfigHelper getRemoteConfigHelper() {
    return mRemoteConfigHelper;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  public static ActivityHomeRevisionTwoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the root-taking inflate funnels into it, just as the
   * root-less inflate funnels into the overload below.
   */
  @Deprecated
  public static ActivityHomeRevisionTwoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHomeRevisionTwoBinding>inflateInternal(inflater, R.layout.activity_home_revision_two, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no layout parameters
   * from a container.
   */
  public static ActivityHomeRevisionTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeRevisionTwoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHomeRevisionTwoBinding>inflateInternal(inflater, R.layout.activity_home_revision_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityHomeRevisionTwoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeRevisionTwoBinding bind(View view, Object component) {
    // Passes this layout's id so the base class builds the binding type for
    // activity_home_revision_two.
    return (ActivityHomeRevisionTwoBinding)bind(component, view, R.layout.activity_home_revision_two);
  }
}
