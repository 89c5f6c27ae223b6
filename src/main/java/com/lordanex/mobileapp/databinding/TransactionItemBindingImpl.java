/*
 * Fills one transaction row's views from a transaction, the party on it, the transaction settings,
 * a type helper, a number formatter and a context. Each setter stores its object, sets that
 * input's bit in mDirtyFlags under the object lock and requests a rebind. executeBindings takes
 * and clears those bits, recomputes only the texts and VISIBLE/GONE states that depend on the
 * inputs whose bits are set, then writes only those views. The flag mapping comment at the end of
 * the class gives the bit for each input. Bit 0x80 is part of every mask tested in
 * executeBindings, so invalidateAll causes every view to be written again.
 */
package com.lordanex.mobileapp.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.database.entities.DbTransaction;
import com.lordanex.mobileapp.database.entities.Party;
import com.lordanex.mobileapp.database.entities.WareHouse;
import com.lordanex.mobileapp.enums.EntityStatsEnum;
import com.lordanex.mobileapp.enums.TransactionTypeEnum;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.model.User;
import com.lordanex.mobileapp.utils.CommonMethods;
import com.lordanex.mobileapp.utils.NumberFormatter;
import com.lordanex.mobileapp.utils.TransactionTypeHelper;

/**
 * Keeps one final reference per view it writes directly. The list, the options image and the
 * address, bill, phone, date and discount texts are instead handed to the parent class through the
 * super call.
 */
public class TransactionItemBindingImpl extends TransactionItemBinding  {

    /**
     * There are no included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the options view's id to slot 36 of the bindings array, which is where the
        // constructor later reads the ImageView from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvTransactionType;
    @NonNull
    private final android.widget.TextView tvDescription;
    /**
     * Visibility depends on both the settings and the transaction type, so it is refreshed when
     * either changes.
     */
    @NonNull
    private final android.view.View billSeparator;
    /**
     * Shown only when multiple warehouses are enabled and the transaction has a source warehouse.
     */
    @NonNull
    private final android.widget.LinearLayout layoutWarehouse;
    @NonNull
    private final android.widget.TextView tvWarehouseFrom;
    /**
     * Gone whenever the transaction has no destination warehouse.
     */
    @NonNull
    private final android.widget.LinearLayout layoutWarehouseTo;
    @NonNull
    private final android.widget.TextView tvWarehouseTo;
    @NonNull
    private final android.widget.LinearLayout layoutBill;
    @NonNull
    private final android.widget.LinearLayout layoutAdditionalCharges;
    @NonNull
    private final android.widget.TextView tvTransactionId;
    @NonNull
    private final android.widget.TextView tvAdditionalChargesPrefix;
    @NonNull
    private final android.widget.TextView tvAdditionalCharges;
    @NonNull
    private final android.widget.LinearLayout layoutFlatTax;
    @NonNull
    private final android.widget.TextView tvFlatTax;
    @NonNull
    private final android.widget.LinearLayout layoutDiscount;
    @NonNull
    private final android.widget.LinearLayout layoutAmount;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.LinearLayout layoutTotalPayable;
    @NonNull
    private final android.widget.TextView tvTotalPayable;
    @NonNull
    private final android.widget.LinearLayout layoutPaidAmount;
    @NonNull
    private final android.widget.TextView tvPaidAmount;
    @NonNull
    private final android.view.View operatorSeparator;
    @NonNull
    private final android.widget.LinearLayout layoutOperator;
    @NonNull
    private final android.widget.TextView tvOperatorName;
    /**
     * Visible only when the transaction status equals the deleted status value.
     */
    @NonNull
    private final android.view.View deletedIndicator;
    @NonNull
    private final android.widget.LinearLayout layoutCustomer;
    @NonNull
    private final android.widget.TextView tvCustomerName;
    /**
     * Gone only for a cash-type transaction with an empty description, and visible in every other
     * case.
     */
    @NonNull
    private final android.view.View cashSeparator;
    /**
     * Visible only for journal-type transactions.
     */
    @NonNull
    private final android.widget.TextView tvTypeLabel;

    /**
     * mapBindings walks the inflated root and fills an array with 37 slots, one per view this
     * binding touches, before the private constructor reads the slots.
     */
    public TransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable fields, so no property inside the bound
        // objects is watched. The cast views become the parent's fields, with slot 10 as the
        // product list and slot 36 as the options image.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tag each view carried so that mapBindings could place it in the array,
        // leaving the view tags free for other use.
        this.listProductsDetail.setTag(null);
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTransactionType = (android.widget.TextView) bindings[1];
        this.tvTransactionType.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[11];
        this.tvDescription.setTag(null);
        this.billSeparator = (android.view.View) bindings[12];
        this.billSeparator.setTag(null);
        this.layoutWarehouse = (android.widget.LinearLayout) bindings[13];
        this.layoutWarehouse.setTag(null);
        this.tvWarehouseFrom = (android.widget.TextView) bindings[14];
        this.tvWarehouseFrom.setTag(null);
        this.layoutWarehouseTo = (android.widget.LinearLayout) bindings[15];
        this.layoutWarehouseTo.setTag(null);
        this.tvWarehouseTo = (android.widget.TextView) bindings[16];
        this.tvWarehouseTo.setTag(null);
        this.layoutBill = (android.widget.LinearLayout) bindings[17];
        this.layoutBill.setTag(null);
        this.layoutAdditionalCharges = (android.widget.LinearLayout) bindings[19];
        this.layoutAdditionalCharges.setTag(null);
        this.tvTransactionId = (android.widget.TextView) bindings[2];
        this.tvTransactionId.setTag(null);
        this.tvAdditionalChargesPrefix = (android.widget.TextView) bindings[20];
        this.tvAdditionalChargesPrefix.setTag(null);
        this.tvAdditionalCharges = (android.widget.TextView) bindings[21];
        this.tvAdditionalCharges.setTag(null);
        this.layoutFlatTax = (android.widget.LinearLayout) bindings[22];
        this.layoutFlatTax.setTag(null);
        this.tvFlatTax = (android.widget.TextView) bindings[23];
        this.tvFlatTax.setTag(null);
        this.layoutDiscount = (android.widget.LinearLayout) bindings[24];
        this.layoutDiscount.setTag(null);
        this.layoutAmount = (android.widget.LinearLayout) bindings[26];
        this.layoutAmount.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[27];
        this.tvAmount.setTag(null);
        this.layoutTotalPayable = (android.widget.LinearLayout) bindings[28];
        this.layoutTotalPayable.setTag(null);
        this.tvTotalPayable = (android.widget.TextView) bindings[29];
        this.tvTotalPayable.setTag(null);
        this.layoutPaidAmount = (android.widget.LinearLayout) bindings[30];
        this.layoutPaidAmount.setTag(null);
        this.tvPaidAmount = (android.widget.TextView) bindings[31];
        this.tvPaidAmount.setTag(null);
        this.operatorSeparator = (android.view.View) bindings[32];
        this.operatorSeparator.setTag(null);
        this.layoutOperator = (android.widget.LinearLayout) bindings[33];
        this.layoutOperator.setTag(null);
        this.tvOperatorName = (android.widget.TextView) bindings[34];
        this.tvOperatorName.setTag(null);
        this.deletedIndicator = (android.view.View) bindings[35];
        this.deletedIndicator.setTag(null);
        this.layoutCustomer = (android.widget.LinearLayout) bindings[4];
        this.layoutCustomer.setTag(null);
        this.tvCustomerName = (android.widget.TextView) bindings[5];
        this.tvCustomerName.setTag(null);
        this.cashSeparator = (android.view.View) bindings[8];
        this.cashSeparator.setTag(null);
        this.tvTypeLabel = (android.widget.TextView) bindings[9];
        this.tvTypeLabel.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBill.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDiscount.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind, so every view gets its initial value even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending input bits with the single
                // full-refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setDateTimeUtils((com.lordanex.mobileapp.utils.DateTimeUtils) variable);
        }
        else if (46 == variableId) {
            setNumberFormatter((com.lordanex.mobileapp.utils.NumberFormatter) variable);
        }
        else if (78 == variableId) {
            setTransactionSettings((com.lordanex.mobileapp.model.TransactionSettings) variable);
        }
        else if (80 == variableId) {
            setTransactionTypeHelper((com.lordanex.mobileapp.utils.TransactionTypeHelper) variable);
        }
        else if (75 == variableId) {
            setTransaction((com.lordanex.mobileapp.database.entities.DbTransaction) variable);
        }
        else if (60 == variableId) {
            setProviderOrConsumer((com.lordanex.mobileapp.database.entities.Party) variable);
        }
        else if (17 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            // Unknown ids are ignored, and the caller learns this only from the false result.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateTimeUtils(@Nullable com.lordanex.mobileapp.utils.DateTimeUtils DateTimeUtils) {
        this.mDateTimeUtils = DateTimeUtils;
    }
    /**
     * Each setter follows the same order: store the field, set the input's bit under the lock,
     * notify the same id that setVariable maps to it, then request a rebind. The field is written
     * before the bit, so a rebind that sees the bit also sees the new value.
     */
    public void setNumberFormatter(@Nullable com.lordanex.mobileapp.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x4. The settings feed warehouse, product-list and customer visibility, number
     * formatting and the bill separator.
     */
    public void setTransactionSettings(@Nullable com.lordanex.mobileapp.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setTransactionTypeHelper(@Nullable com.lordanex.mobileapp.utils.TransactionTypeHelper TransactionTypeHelper) {
        this.mTransactionTypeHelper = TransactionTypeHelper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of almost every mask below, since nearly every view depends on the
     * transaction.
     */
    public void setTransaction(@Nullable com.lordanex.mobileapp.database.entities.DbTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the party name, address and phone, and the customer section together with
     * the settings.
     */
    public void setProviderOrConsumer(@Nullable com.lordanex.mobileapp.database.entities.Party ProviderOrConsumer) {
        this.mProviderOrConsumer = ProviderOrConsumer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x40 affects only the type text and the additional-charges prefix, which are resolved
     * through the context.
     */
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered. Changing a property inside a
        // bound object does not refresh the row until its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A setter running during this bind then marks a
        // fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole bind works on one consistent set of inputs.
        NumberFormatter numberFormatter = mNumberFormatter;
        TransactionSettings transactionSettings = mTransactionSettings;
        TransactionTypeHelper transactionTypeHelper = mTransactionTypeHelper;
        DbTransaction transaction = mTransaction;
        Party providerOrConsumer = mProviderOrConsumer;
        Context context = mContext;
        // The visibility ints start at 0, which is View.VISIBLE. Any section whose mask does not
        // match keeps this default but is also never written, because the write phase checks the
        // same mask.
        int deletedStatus = 0;
        int journalType = 0;
        boolean isMultipleWarehouseDisabled = false;
        int listProductsDetailVisibility = 0;
        boolean isCustomersEnabled = false;
        WareHouse transactionSelectedWareHouseFrom = null;
        String transactionDescription = null;
        boolean transactionDescriptionEmpty = false;
        String transactionIdText = null;
        String transactionDateTimeText = null;
        String transactionSelectedWareHouseFromTitle = null;
        String transactionSelectedWareHouseToTitle = null;
        String operatorName = null;
        int descriptionVisibility = 0;
        int deletedVisibility = 0;
        int warehouseToVisibility = 0;
        int operatorVisibility = 0;
        String flatDiscountText = null;
        String additionalChargesText = null;
        String totalPayableText = null;
        String flatTaxText = null;
        String totalBillText = null;
        String totalPaidText = null;
        int additionalChargesVisibility = 0;
        int flatTaxVisibility = 0;
        int totalPayableVisibility = 0;
        int discountVisibility = 0;
        int billVisibility = 0;
        int paidAmountVisibility = 0;
        int amountVisibility = 0;
        int billSeparatorVisibility = 0;
        int journalVisibility = 0;
        String partyAddress = null;
        String partyNameText = null;
        String partyPhoneText = null;
        int addressVisibility = 0;
        int phoneVisibility = 0;
        String transactionTypeStr = null;
        String additionalChargesPrefixStr = null;

        // Mask 0x90 means transaction or full refresh. The deleted status and journal type are
        // read only here, and every later use of them is under the same mask.
        if ((dirtyFlags & 0x90L) != 0) {
                transactionStatusDeletedPlaceholder:
                {
                    deletedStatus = EntityStatsEnum.DELETED.getStatus();
                    journalType = TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL.getType();
                }
        }
        // Mask 0xbe covers every input except the context, and gates the settings-derived flags
        // below.
        if ((dirtyFlags & 0xbeL) != 0) {
            // Mask 0x94 means settings, transaction or full refresh. Null settings count as
            // multiple warehouses disabled.
            if ((dirtyFlags & 0x94L) != 0) {
                boolean isMultipleWarehouseEnabled = false;
                if (transactionSettings != null) {
                    isMultipleWarehouseEnabled = transactionSettings.isMultipleWarehouseEnabled;
                }
                isMultipleWarehouseDisabled = !isMultipleWarehouseEnabled;
                // Bit 0x40000000 is set only here and only when multiple warehouses are enabled.
                // It is what later allows the source-warehouse check to run.
                if(isMultipleWarehouseEnabled) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Mask 0x84 means settings or full refresh. With no settings the list is hidden. For
            // example, products disabled gives 8 (GONE), and enabled gives 0 (VISIBLE).
            if ((dirtyFlags & 0x84L) != 0) {
                boolean isProductsEnabled = false;
                if (transactionSettings != null) {
                    isProductsEnabled = transactionSettings.isProductsEnabled();
                }
                if(isProductsEnabled) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
                listProductsDetailVisibility = ((isProductsEnabled) ? (0) : (8));
            }
            // Mask 0xa4 means settings, party or full refresh. isCustomersEnabled stays false for
            // null settings, and bit 0x20000000 records the enabled case for the customer check
            // further down.
            if ((dirtyFlags & 0xa4L) != 0) {
                if (transactionSettings != null) {
                    isCustomersEnabled = transactionSettings.isCustomersEnabled();
                }
                if(isCustomersEnabled) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Mask 0xde covers every input except the party, and gates the transaction-derived values.
        if ((dirtyFlags & 0xdeL) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                WareHouse transactionSelectedWareHouseTo = null;
                User transactionOperator = null;
                String transactionTimestamp = null;
                int transactionStatus = 0;
                String transactionIdStr = null;
                // With a null transaction every value read here stays null or 0, so the status
                // matches deleted only if the deleted status is itself 0.
                if (transaction != null) {
                    transactionSelectedWareHouseFrom = transaction.getSelectedWareHouseFrom();
                    transactionDescription = transaction.getDescription();
                    transactionStatus = transaction.getStatus();
                    transactionIdStr = transaction.getTransactionIdStr();
                    transactionSelectedWareHouseTo = transaction.getSelectedWareHouseTo();
                    transactionOperator = transaction.getOperator();
                    transactionTimestamp = transaction.getTimestamp();
                }
                if (transactionSelectedWareHouseFrom != null) {
                    transactionSelectedWareHouseFromTitle = transactionSelectedWareHouseFrom.getTitle();
                }
                // Null and "" both count as empty, which hides the description and makes
                // isCashType eligible to be read.
                transactionDescriptionEmpty = TextUtils.isEmpty(transactionDescription);
                boolean isDeleted = transactionStatus == deletedStatus;
                // String.valueOf on a null id yields the four-letter text "null" rather than a
                // null reference.
                transactionIdText = String.valueOf(transactionIdStr);
                boolean transactionSelectedWareHouseToNull = transactionSelectedWareHouseTo == null;
                boolean transactionOperatorNonNull = transactionOperator != null;
                // The timestamp is passed as-is, even when it is null, for conversion to the shown
                // date text.
                transactionDateTimeText = CommonMethods.convertInReadableFormat(transactionTimestamp);
                // an empty description also marks isCashType() to be read (bit 0x800)
                if(transactionDescriptionEmpty) {
                        // Besides recording the branch, an empty description sets bit 0x800, the
                        // only path by which isCashType is later read.
                        dirtyFlags |= 0x20000000800L;
                }
                else {
                        dirtyFlags |= 0x10000000400L;
                }
                if(isDeleted) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
                if(transactionSelectedWareHouseToNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if(transactionOperatorNonNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if (transactionSelectedWareHouseTo != null) {
                    transactionSelectedWareHouseToTitle = transactionSelectedWareHouseTo.getTitle();
                }
                if (transactionOperator != null) {
                    operatorName = transactionOperator.getName();
                }
                // Worked case: description "", no destination warehouse, an operator present and a
                // non-deleted status gives description 8, warehouseTo 8, operator 0 and deleted 8.
                descriptionVisibility = ((transactionDescriptionEmpty) ? (8) : (0));
                deletedVisibility = ((isDeleted) ? (0) : (8));
                warehouseToVisibility = ((transactionSelectedWareHouseToNull) ? (8) : (0));
                operatorVisibility = ((transactionOperatorNonNull) ? (0) : (8));
            }
            // Mask 0x96 means formatter, settings, transaction or full refresh. Amounts default to
            // 0 when there is no transaction.
            if ((dirtyFlags & 0x96L) != 0) {
                double flatDiscountDouble = 0;
                double additionalChargesDouble = 0;
                double totalPayableDouble = 0;
                double flatTaxDouble = 0;
                double totalBillRounded2DecimalDouble = 0;
                double paidDouble = 0;
                if (transaction != null) {
                    flatDiscountDouble = transaction.getFlatDiscount();
                    additionalChargesDouble = transaction.getAdditionalCharges();
                    totalPayableDouble = transaction.calculatePayable();
                    flatTaxDouble = transaction.getFlatTax();
                    // The bill total takes the settings, unlike the other amounts, which come
                    // straight from the transaction.
                    totalBillRounded2DecimalDouble = transaction.getTotalBillRounded2Decimal(transactionSettings);
                    paidDouble = transaction.getTotalPaid();
                }
                // Without a formatter all amount texts stay null, even when the transaction has
                // values.
                if (numberFormatter != null) {
                    flatDiscountText = numberFormatter.handleBigDecimal(flatDiscountDouble, transactionSettings);
                    additionalChargesText = numberFormatter.handleBigDecimal(additionalChargesDouble, transactionSettings);
                    totalPayableText = numberFormatter.handleBigDecimal(totalPayableDouble, transactionSettings);
                    flatTaxText = numberFormatter.handleBigDecimal(flatTaxDouble, transactionSettings);
                    totalBillText = numberFormatter.handleBigDecimal(totalBillRounded2DecimalDouble, transactionSettings);
                    totalPaidText = numberFormatter.handleBigDecimal(paidDouble, transactionSettings);
                }
                // The visibility of charges and tax depends only on the amounts, so it is
                // recomputed only when the transaction or a full refresh is pending, not for a
                // formatter or settings change alone.
                if ((dirtyFlags & 0x90L) != 0) {
                    // Only strictly positive values show their row. For example, additional
                    // charges of 0.0 or -3 give GONE, and 12.5 gives VISIBLE. Flat tax follows the
                    // same rule.
                    boolean hasAdditionalCharges = additionalChargesDouble > 0;
                    boolean hasFlatTax = flatTaxDouble > 0;
                    if(hasAdditionalCharges) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                    additionalChargesVisibility = ((hasAdditionalCharges) ? (0) : (8));
                    flatTaxVisibility = ((hasFlatTax) ? (0) : (8));
                    if(hasFlatTax) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Mask 0x9c means settings, helper, transaction or full refresh. A missing transaction
            // makes the type 0.
            if ((dirtyFlags & 0x9cL) != 0) {
                int transactionType = 0;
                if (transaction != null) {
                    transactionType = transaction.getTransactionType();
                }
                // These five rows depend only on the helper and the type, not on the settings, so
                // they use the narrower mask 0x98.
                if ((dirtyFlags & 0x98L) != 0) {
                    boolean isShowTotalPayable = false;
                    boolean isShowDiscountInTransactionList = false;
                    boolean isShowBillInTransactionList = false;
                    boolean isShowPaidAmountInTransactionList = false;
                    boolean isShowAmountInTransactionsList = false;
                    // With no helper, every row in this group is hidden, because each flag stays
                    // false.
                    if (transactionTypeHelper != null) {
                        isShowTotalPayable = transactionTypeHelper.isShowTotalPayable(transactionType);
                        isShowDiscountInTransactionList = transactionTypeHelper.isShowDiscountInTransactionList(transactionType);
                        isShowBillInTransactionList = transactionTypeHelper.isShowBillInTransactionList(transactionType);
                        isShowPaidAmountInTransactionList = transactionTypeHelper.isShowPaidAmountInTransactionList(transactionType);
                        isShowAmountInTransactionsList = transactionTypeHelper.isShowAmountInTransactionsList(transactionType);
                    }
                    if(isShowTotalPayable) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                    if(isShowDiscountInTransactionList) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                    if(isShowBillInTransactionList) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                    if(isShowPaidAmountInTransactionList) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    if(isShowAmountInTransactionsList) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    totalPayableVisibility = ((isShowTotalPayable) ? (0) : (8));
                    discountVisibility = ((isShowDiscountInTransactionList) ? (0) : (8));
                    billVisibility = ((isShowBillInTransactionList) ? (0) : (8));
                    paidAmountVisibility = ((isShowPaidAmountInTransactionList) ? (0) : (8));
                    amountVisibility = ((isShowAmountInTransactionsList) ? (0) : (8));
                }
                // The separator decision also takes the settings, which is why it sits outside the
                // 0x98 block and reruns on a settings change.
                boolean isShowBillLineSeparatorInTransactionList = false;
                if (transactionTypeHelper != null) {
                    isShowBillLineSeparatorInTransactionList = transactionTypeHelper.isShowBillLineSeparatorInTransactionList(transactionSettings, transactionType);
                }
                if(isShowBillLineSeparatorInTransactionList) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
                billSeparatorVisibility = ((isShowBillLineSeparatorInTransactionList) ? (0) : (8));
                if ((dirtyFlags & 0x90L) != 0) {
                    // This is compared against the journal type read under the same 0x90 mask
                    // above, so both values come from the same pass.
                    boolean isJournal = transactionType == journalType;
                    if(isJournal) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                    journalVisibility = ((isJournal) ? (0) : (8));
                }
            }
        }
        // Mask 0xa0 means party or full refresh. With no party, all three party strings start as
        // null.
        if ((dirtyFlags & 0xa0L) != 0) {
            String partyPhone = null;
            String partyName = null;
            if (providerOrConsumer != null) {
                partyAddress = providerOrConsumer.getAddress();
                partyPhone = providerOrConsumer.getPhone();
                partyName = providerOrConsumer.getName();
            }
            boolean partyAddressNull = partyAddress == null;
            // A null phone or name becomes the text "null", while the matching null check still
            // hides the phone row. The name view has no visibility rule of its own.
            partyPhoneText = String.valueOf(partyPhone);
            boolean partyPhoneNull = partyPhone == null;
            partyNameText = String.valueOf(partyName);
            if(partyAddressNull) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            if(partyPhoneNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // For example, an address of null gives 8 and "" gives 0, because only null hides it.
            addressVisibility = ((partyAddressNull) ? (8) : (0));
            phoneVisibility = ((partyPhoneNull) ? (8) : (0));
        }
        // Mask 0xd0 means transaction, context or full refresh. The two strings stay null when
        // there is no transaction.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (transaction != null) {
                transactionTypeStr = transaction.getTransactionTypeStr(context);
                additionalChargesPrefixStr = transaction.getAdditionalChargesPrefixStr(context);
            }
        }
        // only evaluated when multiple warehouses are enabled
        boolean warehouseFromMissing = (dirtyFlags & 0x40000000L) != 0
                && (transaction != null ? transaction.getSelectedWareHouseFrom() : transactionSelectedWareHouseFrom) == null;
        // only evaluated when customers are enabled
        boolean providerPresent = (dirtyFlags & 0x20000000L) != 0 && providerOrConsumer != null;
        // isCashType is read only when bit 0x800 was set, which means an empty description in this
        // pass.
        boolean isCashType = false;
        if ((dirtyFlags & 0x800L) != 0 && transaction != null) {
            isCashType = transaction.isCashType();
        }
        int cashSeparatorVisibility = 0;
        if ((dirtyFlags & 0x90L) != 0) {
            // A non-empty description forces isCashType false, so the cash separator hides only
            // when both conditions hold. For example, description "" on a cash transaction gives
            // 8, and description "Rent" gives 0.
            if (!transactionDescriptionEmpty) {
                isCashType = false;
            }
            if(isCashType) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            cashSeparatorVisibility = ((isCashType) ? (8) : (0));
        }
        int customerVisibility = 0;
        if ((dirtyFlags & 0xa4L) != 0) {
            // The party counts as present only when customers are enabled and a party is set. For
            // example, customers disabled with a party gives 8, and enabled with a party gives 0.
            if (!isCustomersEnabled) {
                providerPresent = false;
            }
            if(providerPresent) {
                    dirtyFlags |= 0x2000000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000000L;
            }
            customerVisibility = ((providerPresent) ? (0) : (8));
        }
        int warehouseVisibility = 0;
        if ((dirtyFlags & 0x94L) != 0) {
            // The warehouse layout is hidden by default, which covers disabled or null settings.
            // When multiple warehouses are enabled, it is hidden only if the transaction is null
            // or has no source warehouse.
            boolean hideWarehouse = true;
            if (!isMultipleWarehouseDisabled) {
                hideWarehouse = warehouseFromMissing;
            }
            if(hideWarehouse) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            warehouseVisibility = ((hideWarehouse) ? (8) : (0));
        }
        // Write phase: each view is touched only when the mask for its inputs matches, so an
        // unrelated change leaves it alone.
        if ((dirtyFlags & 0x84L) != 0) {
            this.listProductsDetail.setVisibility(listProductsDetailVisibility);
        }
        // The type text and the prefix share mask 0xd0 because both are resolved with the context.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionType, transactionTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalChargesPrefix, additionalChargesPrefixStr);
        }
        // All of these values come from the transaction-only pass computed under the same mask, so
        // none of them is written with a stale default.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, transactionDescription);
            this.tvDescription.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarehouseFrom, transactionSelectedWareHouseFromTitle);
            this.layoutWarehouseTo.setVisibility(warehouseToVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarehouseTo, transactionSelectedWareHouseToTitle);
            this.layoutAdditionalCharges.setVisibility(additionalChargesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionId, transactionIdText);
            this.layoutFlatTax.setVisibility(flatTaxVisibility);
            this.operatorSeparator.setVisibility(operatorVisibility);
            this.layoutOperator.setVisibility(operatorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperatorName, operatorName);
            this.deletedIndicator.setVisibility(deletedVisibility);
            this.cashSeparator.setVisibility(cashSeparatorVisibility);
            this.tvTypeLabel.setVisibility(journalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, transactionDateTimeText);
        }
        // The bill separator uses mask 0x9c, the same mask that computed it, so it also refreshes
        // on a settings or helper change.
        if ((dirtyFlags & 0x9cL) != 0) {
            this.billSeparator.setVisibility(billSeparatorVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.layoutWarehouse.setVisibility(warehouseVisibility);
        }
        // These five rows come from the helper-only decision and share mask 0x98.
        if ((dirtyFlags & 0x98L) != 0) {
            this.layoutBill.setVisibility(billVisibility);
            this.layoutDiscount.setVisibility(discountVisibility);
            this.layoutAmount.setVisibility(amountVisibility);
            this.layoutTotalPayable.setVisibility(totalPayableVisibility);
            this.layoutPaidAmount.setVisibility(paidAmountVisibility);
        }
        // The amount texts are written whenever the formatter, settings or transaction changes,
        // since each can alter the formatted result.
        if ((dirtyFlags & 0x96L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalCharges, additionalChargesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlatTax, flatTaxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, totalPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPayable, totalPayableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidAmount, totalPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBill, totalBillText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, flatDiscountText);
        }
        // The customer section reruns on a settings or party change, matching the mask that
        // computed customerVisibility.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.layoutCustomer.setVisibility(customerVisibility);
        }
        // The name, address and phone are written together, with the address and phone rows hidden
        // when their value is null.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, partyNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, partyAddress);
            this.tvAddress.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, partyPhoneText);
            this.tvCustomerPhone.setVisibility(phoneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): numberFormatter
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): transactionTypeHelper
        flag 4 (0x10L): transaction
        flag 5 (0x20L): providerOrConsumer
        flag 6 (0x40L): context
        flag 7 (0x80L): null
      flag mapping end*/
}
