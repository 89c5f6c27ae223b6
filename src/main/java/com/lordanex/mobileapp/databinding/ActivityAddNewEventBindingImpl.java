/*
 * Fills the add-event screen from an AddNewRecordViewModel. It shows the selected party's name,
 * phone, address and thumbnail, and the transaction's total paid as text. It also sets the
 * visibility of the party sections and of one input layout. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, reads the view model once, derives strings and visibility codes, then applies them.
 * Nothing is written back from the views, and no observable fields are tracked, so changes inside
 * the view model appear only after another setViewModel or invalidateAll.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

public class ActivityAddNewEventBindingImpl extends ActivityAddNewEventBinding {

  /**
   * No included layouts are described, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 9 to 19 are assigned here by id; slots 0 to 8 are filled by mapBindings from the
    // layout itself.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layoutRecordType, 9);
    sViewsWithIds.put(R.id.recordType, 10);
    sViewsWithIds.put(R.id.partyAutoCompleteTextView, 11);
    sViewsWithIds.put(R.id.btnSelectParty, 12);
    sViewsWithIds.put(R.id.ivRemovePartySelection, 13);
    sViewsWithIds.put(R.id.tiDateTime, 14);
    sViewsWithIds.put(R.id.tiDescription, 15);
    sViewsWithIds.put(R.id.tiRemindDateTime, 16);
    sViewsWithIds.put(R.id.taskState, 17);
    sViewsWithIds.put(R.id.flFragmentHolder, 18);
    sViewsWithIds.put(R.id.fabSave, 19);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Container at slot 1, shown or hidden by viewModel.getPartySelectionVisibility().
   */
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  /**
   * Input layout at slot 7, visible only when the transaction type equals the cash-reminder type.
   */
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView7;

  public ActivityAddNewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the length of the bindings array: the highest slot used is 19 (fabSave).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityAddNewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, so onFieldChange has nothing to handle; the views are cast
    // from their slots in the base constructor's order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.AutoCompleteTextView) bindings[11]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag on each bound view once it has been collected into the array.
    this.etPromisedAmount.setTag(null);
    this.flCustomer.setTag(null);
    this.ivCustomer.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.tvAddress.setTag(null);
    this.tvCustomerName.setTag(null);
    this.tvCustomerPhone.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes the 0x5 test in executeBindings, so a full rebind needs no other bit.
        mDirtyFlags = 0x4L;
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
    // 84 is the id setViewModel reports through notifyPropertyChanged. 78 routes to
    // setTransactionSettings, and any other id returns false.
    if (84 == variableId) {
      setViewModel((com.lordanex.mobileapp.view_model.AddNewRecordViewModel) variable);
    }
    else if (78 == variableId) {
      setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lordanex.mobileapp.view_model.AddNewRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone passes the 0x5 test, so a new view model refreshes every bound view on the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
    // Stores the reference for getTransactionSettings only. Unlike setViewModel, it neither marks
    // a dirty bit nor requests a rebind.
    this.mTransactionSettings = TransactionSettings;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing inside the view model triggers a rebind by
    // itself.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen in one locked step, so a setViewModel arriving during this pass sets
      // a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lordanex.mobileapp.view_model.AddNewRecordViewModel viewModel = mViewModel;
    // When the view model is null, these defaults stay: both visibility ints are 0, which is
    // View.VISIBLE, and the strings stay null.
    int viewModelSelectedPersonViewVisibility = 0;
    com.lordanex.mobileapp.database.entities.DbTransaction viewModelTransaction = null;
    java.lang.String viewModelSelectedPersonName = null;
    boolean viewModelTransactionTypeIsCashReminder = false;
    java.lang.String viewModelSelectedPersonThumbnail = null;
    double viewModelTransactionTotalPaid = 0.0;
    java.lang.String viewModelSelectedPersonAddress = null;
    com.lordanex.mobileapp.database.entities.Party viewModelSelectedPerson = null;
    java.lang.String viewModelSelectedPersonPhone = null;
    int viewModelTransactionType = 0;
    java.lang.String viewModelTransactionTotalPaidJavaLangString = null;
    int viewModelPartySelectionVisibility = 0;
    int viewModelTransactionTypeIsCashReminderInt0Int8 = 0;
    int textUtilsIsEmptyViewModelSelectedPersonPhoneInt8Int0 = 0;
    int textUtilsIsEmptyViewModelSelectedPersonAddressInt8Int0 = 0;

    // Mask 0x5 means the view model changed or all was invalidated.
    if ((dirtyFlags & 0x5L) != 0) {
        // read TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType()
        int cashReminderType = com.lordanex.mobileapp.enums.TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType();

        // Getters are called only on a non-null view model; otherwise the transaction and person
        // below stay null too.
        if (viewModel != null) {
            // read viewModel.transaction
            viewModelTransaction = viewModel.getTransaction();
            // read viewModel.selectedPersonViewVisibility
            viewModelSelectedPersonViewVisibility = viewModel.getSelectedPersonViewVisibility();
            // read viewModel.selectedPerson
            viewModelSelectedPerson = viewModel.getSelectedPerson();
            // read viewModel.partySelectionVisibility
            viewModelPartySelectionVisibility = viewModel.getPartySelectionVisibility();
        }

        // Without a transaction, the type stays 0 and totalPaid stays 0.0.
        if (viewModelTransaction != null) {
            // read viewModel.transaction.transactionType
            viewModelTransactionType = viewModelTransaction.getTransactionType();
            // read viewModel.transaction.totalPaid
            viewModelTransactionTotalPaid = viewModelTransaction.getTotalPaid();
        }

        // Without a selected party, the name, phone, address and thumbnail all stay null.
        if (viewModelSelectedPerson != null) {
            // read viewModel.selectedPerson.thumbnail
            viewModelSelectedPersonThumbnail = viewModelSelectedPerson.getThumbnail();
            // read viewModel.selectedPerson.phone
            viewModelSelectedPersonPhone = viewModelSelectedPerson.getPhone();
            // read viewModel.selectedPerson.name
            viewModelSelectedPersonName = viewModelSelectedPerson.getName();
            // read viewModel.selectedPerson.address
            viewModelSelectedPersonAddress = viewModelSelectedPerson.getAddress();
        }

        // read (viewModel.transaction.transactionType) == (TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType())
        viewModelTransactionTypeIsCashReminder = (viewModelTransactionType) == (cashReminderType);
        // read String.valueOf(viewModel.transaction.totalPaid)
        viewModelTransactionTotalPaidJavaLangString = java.lang.String.valueOf(viewModelTransactionTotalPaid);
        // read TextUtils.isEmpty(viewModel.selectedPerson.phone)
        boolean textUtilsIsEmptyViewModelSelectedPersonPhone = android.text.TextUtils.isEmpty(viewModelSelectedPersonPhone);
        // read TextUtils.isEmpty(viewModel.selectedPerson.address)
        boolean textUtilsIsEmptyViewModelSelectedPersonAddress = android.text.TextUtils.isEmpty(viewModelSelectedPersonAddress);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTransactionTypeIsCashReminder) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyViewModelSelectedPersonPhone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyViewModelSelectedPersonAddress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (viewModel.transaction.transactionType) == (TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType()) ? 0 : 8
            viewModelTransactionTypeIsCashReminderInt0Int8 = (viewModelTransactionTypeIsCashReminder) ? (0) : (8);
            // read TextUtils.isEmpty(viewModel.selectedPerson.phone) ? 8 : 0
            textUtilsIsEmptyViewModelSelectedPersonPhoneInt8Int0 = ((textUtilsIsEmptyViewModelSelectedPersonPhone) ? (8) : (0));
            // read TextUtils.isEmpty(viewModel.selectedPerson.address) ? 8 : 0
            textUtilsIsEmptyViewModelSelectedPersonAddressInt8Int0 = ((textUtilsIsEmptyViewModelSelectedPersonAddress) ? (8) : (0));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // String.valueOf of the double: 250.0 shows as "250.0", no transaction shows "0.0", and
        // 12000000.0 shows as "1.2E7".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromisedAmount, viewModelTransactionTotalPaidJavaLangString);
        // The visibility int comes from the view model unchanged; no mapping is applied here.
        this.flCustomer.setVisibility(viewModelSelectedPersonViewVisibility);
        // The thumbnail is null when no party is selected; the other arguments are fixed.
        com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivCustomer, viewModelSelectedPersonThumbnail, 0, 0, 0, null);
        this.mboundView1.setVisibility(viewModelPartySelectionVisibility);
        // Uses 0 (View.VISIBLE) when the type equals TRANSACTION_TYPE_CASH_REMINDER.getType() and
        // 8 (View.GONE) otherwise. So with no transaction it is visible only if that type is 0.
        this.mboundView7.setVisibility(viewModelTransactionTypeIsCashReminderInt0Int8);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSelectedPersonAddress);
        // TextUtils.isEmpty treats null and "" alike. A party without an address therefore hides
        // the line (8), while the text set just above is null or empty.
        this.tvAddress.setVisibility(textUtilsIsEmptyViewModelSelectedPersonAddressInt8Int0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelSelectedPersonName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, viewModelSelectedPersonPhone);
        // Same rule for the phone: shown (0) only when the phone is non-empty.
        this.tvCustomerPhone.setVisibility(textUtilsIsEmptyViewModelSelectedPersonPhoneInt8Int0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): transactionSettings
      flag 2 (0x4L): null
    flag mapping end*/
}
