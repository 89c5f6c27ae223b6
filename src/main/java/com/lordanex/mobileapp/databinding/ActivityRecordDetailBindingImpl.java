/*
 * Fills the record detail screen from two bindable inputs, a RecordDetailViewModel and a
 * DbTransaction, and recomputes only the views whose input changed. The constructors map the
 * inflated tree into fourteen slots and clear the mapped views' tags. setViewModel and
 * setTransaction store their value, set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits under the lock before reading the inputs. Transaction views are
 * refreshed on bit 0x2 or the invalidate bit 0x4, and the reminder field and record-type text on
 * bit 0x1 or 0x4.
 */
package com.lordanex.mobileapp.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.database.entities.Party;
import com.lordanex.mobileapp.enums.TransactionTypeEnum;
import com.lordanex.mobileapp.utils.DataBindingAdapter;
import com.lordanex.mobileapp.utils.DateTimeUtils;
import com.lordanex.mobileapp.utils.RoundRectCornerImageView;
import com.lordanex.mobileapp.view_model.RecordDetailViewModel;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment holder is located by id, into slot 13. The root and the other twelve
        // views fill slots 0 to 12.
        sViewsWithIds.put(R.id.flFragmentHolder, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    public ActivityRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 is the ScrollView root, 7 is the reminder TextInputLayout kept
        // in a private field, 13 is the fragment holder, and the rest go to the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[13]
            , (RoundRectCornerImageView) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears each mapped view's tag once it is held in a field. flFragmentHolder is not
        // cleared because it was found by id.
        this.flCustomer.setTag(null);
        this.ivCustomer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recordType.setTag(null);
        this.taskState.setTag(null);
        this.tiDateTime.setTag(null);
        this.tiDescription.setTag(null);
        this.tiPromiseAmount.setTag(null);
        this.tiRemindDateTime.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x4
        // so the first rebind refreshes both groups of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit shared by both masks, 0x6 and 0x5, so an invalidation refreshes
                // every bound view.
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
        // Routes the two known variable ids to their typed setters and returns false for any other
        // id. A value of the wrong type under a known id fails the cast with ClassCastException.
        if (84 == variableId) {
            setViewModel((com.lordanex.mobileapp.view_model.RecordDetailViewModel) variable);
        }
        else if (75 == variableId) {
            setTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lordanex.mobileapp.view_model.RecordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only 0x1 refreshes just the view-model group. With flags 0x1, 0x1 & 0x5 is
            // 0x1 but 0x1 & 0x6 is 0, so the customer and transaction views are left as they were.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified right away, while the view update waits for the requested rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x2 refreshes only the transaction group. The reminder field follows the view
            // model's own transaction, not this one, so setting a transaction does not change the
            // reminder field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter that runs during the rebind
        // then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordDetailViewModel viewModel = mViewModel;
        DbTransaction transaction = mTransaction;
        java.lang.String viewModelGetRecordType = null;
        int cashReminderType = 0;
        int viewModelTransactionTransactionType = 0;
        DbTransaction viewModelTransaction = null;
        boolean isCashReminder = false;
        int reminderFieldVisibility = 0;
        Party transactionCustomer = null;
        long transactionRemindAtMilliseconds = 0;
        java.lang.String transactionTimestamp = null;
        double transactionTotalPaid = 0.0;
        java.lang.String transactionStateText = null;
        java.lang.String transactionDescription = null;
        java.lang.String transactionCustomerPhone = null;
        java.lang.String transactionCustomerAddress = null;
        java.lang.String transactionCustomerName = null;
        java.lang.String transactionCustomerThumbnail = null;
        boolean transactionCustomerNotNull = false;
        boolean transactionCustomerPhoneEmpty = false;
        boolean transactionCustomerAddressEmpty = false;
        java.lang.String readableRemindDateTime = null;
        java.lang.String readableTimestamp = null;
        java.lang.String totalPaidText = null;
        int loadingPicture = 0;
        int customerVisibility = 0;
        int phoneVisibility = 0;
        int addressVisibility = 0;

        // Transaction group: runs for a new transaction (0x2) or an invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                loadingPicture = R.drawable.img_loading_pics;

                // With a null transaction every read below is skipped. Strings stay null, the
                // reminder time stays 0 and the amount stays 0.0, so the amount field shows 0.0.
                if (transaction != null) {
                    // read transaction.customer
                    transactionCustomer = transaction.getCustomer();
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.remindAtMilliseconds
                    transactionRemindAtMilliseconds = transaction.getRemindAtMilliseconds();
                    // read transaction.timestamp
                    transactionTimestamp = transaction.getTimestamp();
                    // read transaction.totalPaid
                    transactionTotalPaid = transaction.getTotalPaid();
                    // read transaction.getStateText(getRoot().getContext())
                    transactionStateText = transaction.getStateText(getRoot().getContext());
                }

                // With no customer, name, phone, address and thumbnail all stay null. That hides
                // the customer card and, through the emptiness checks below, the phone and address
                // lines.
                if (transactionCustomer != null) {
                    // read transaction.customer.phone
                    transactionCustomerPhone = transactionCustomer.getPhone();
                    // read transaction.customer.address
                    transactionCustomerAddress = transactionCustomer.getAddress();
                    // read transaction.customer.name
                    transactionCustomerName = transactionCustomer.getName();
                    // read transaction.customer.thumbnail
                    transactionCustomerThumbnail = transactionCustomer.getThumbnail();
                }

                // read (transaction.customer != null)
                transactionCustomerNotNull = transactionCustomer != null;
                // read DateTimeUtils.toReadableDateAndTime(transaction.remindAtMilliseconds)
                readableRemindDateTime = DateTimeUtils.toReadableDateAndTime(transactionRemindAtMilliseconds);
                // read DateTimeUtils.toReadableDateAndTime(transaction.timestamp)
                readableTimestamp = DateTimeUtils.toReadableDateAndTime(transactionTimestamp);
                // read String.valueOf(transaction.totalPaid)
                totalPaidText = java.lang.String.valueOf(transactionTotalPaid);
            // These bits record which branch of each conditional was taken. The view writes below
            // test only the 0x6 and 0x5 masks.
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= transactionCustomerNotNull ? 0x400L : 0x200L;
            }
                // read TextUtils.isEmpty(transaction.customer.phone)
                transactionCustomerPhoneEmpty = TextUtils.isEmpty(transactionCustomerPhone);
                // read TextUtils.isEmpty(transaction.customer.address)
                transactionCustomerAddressEmpty = TextUtils.isEmpty(transactionCustomerAddress);
                // read (transaction.customer != null) ? View.VISIBLE : View.GONE
                customerVisibility = transactionCustomerNotNull ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and an empty string alike, so a missing customer and a
            // blank phone both give GONE.
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= transactionCustomerPhoneEmpty ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= transactionCustomerAddressEmpty ? 0x10L : 0x8L;
            }
                // read TextUtils.isEmpty(transaction.customer.phone) ? View.GONE : View.VISIBLE
                phoneVisibility = transactionCustomerPhoneEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(transaction.customer.address) ? View.GONE : View.VISIBLE
                addressVisibility = transactionCustomerAddressEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The cash reminder type value is read from the enum on each pass and compared
                // with the type of the view model's transaction.
                cashReminderType = TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType();

                // Without a view model, the record-type text stays null and the compared type
                // stays 0.
                if (viewModel != null) {
                    // read viewModel.transaction
                    viewModelTransaction = viewModel.getTransaction();
                    // read viewModel.getRecordType(getRoot().getContext())
                    viewModelGetRecordType = viewModel.getRecordType(getRoot().getContext());
                }

                // read viewModel.transaction.transactionType
                if (viewModelTransaction != null) {
                    // If the view model's transaction is null the type stays 0, and the reminder
                    // field then shows only when the cash reminder type value is also 0.
                    viewModelTransactionTransactionType = viewModelTransaction.getTransactionType();
                }
                // read viewModel.transaction.transactionType == TRANSACTION_TYPE_CASH_REMINDER
                isCashReminder = viewModelTransactionTransactionType == cashReminderType;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isCashReminder ? 0x100L : 0x80L;
            }
                // read viewModel.transaction.transactionType == TRANSACTION_TYPE_CASH_REMINDER ? View.VISIBLE : View.GONE
                reminderFieldVisibility = isCashReminder ? View.VISIBLE : View.GONE;
        }
        // Views are written only when their group was recomputed, so an untouched group keeps what
        // the previous pass wrote.
        if ((dirtyFlags & 0x6L) != 0) {
            this.flCustomer.setVisibility(customerVisibility);
            // The thumbnail is null when there is no customer. The loading drawable is passed in
            // both drawable positions.
            DataBindingAdapter.loadImage(this.ivCustomer, transactionCustomerThumbnail, loadingPicture, loadingPicture, 0, null);
            TextViewBindingAdapter.setText(this.taskState, transactionStateText);
            TextViewBindingAdapter.setText(this.tiDateTime, readableTimestamp);
            TextViewBindingAdapter.setText(this.tiDescription, transactionDescription);
            TextViewBindingAdapter.setText(this.tiPromiseAmount, totalPaidText);
            TextViewBindingAdapter.setText(this.tiRemindDateTime, readableRemindDateTime);
            TextViewBindingAdapter.setText(this.tvAddress, transactionCustomerAddress);
            // An address that is null or empty hides the line; any other text shows it.
            this.tvAddress.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.tvCustomerName, transactionCustomerName);
            TextViewBindingAdapter.setText(this.tvCustomerPhone, transactionCustomerPhone);
            this.tvCustomerPhone.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Shows the reminder input for cash reminders and sets it to GONE otherwise, so it
            // takes no space in the layout.
            this.mboundView7.setVisibility(reminderFieldVisibility);
            TextViewBindingAdapter.setText(this.recordType, viewModelGetRecordType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(transaction.customer.address) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(transaction.customer.address) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(transaction.customer.phone) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(transaction.customer.phone) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.transaction.transactionType == TRANSACTION_TYPE_CASH_REMINDER ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.transaction.transactionType == TRANSACTION_TYPE_CASH_REMINDER ? View.VISIBLE : View.GONE
        flag 9 (0x200L): transaction.customer != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): transaction.customer != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
