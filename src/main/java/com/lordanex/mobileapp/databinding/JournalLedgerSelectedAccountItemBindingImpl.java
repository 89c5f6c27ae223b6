/*
 * Shows a JournalAccount's title and amount, checks a cash radio that matches its amountType, and
 * relabels or hides the radios for expense or income accounts. setJournalAccount sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the object
 * lock, derives every view value from the stored account, and writes the values when either bit is
 * set. Edits to etAmount flow the other way through etAmountamountAttrChanged, which
 * DataBindingAdapter attaches to the field and which writes the parsed amount into the current
 * account. Radio selections are not written back to the account by this class.
 */
package com.lordanex.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.enums.PayGetCashEnum;
import com.lordanex.mobileapp.model.JournalAccount;
import com.lordanex.mobileapp.utils.DataBindingAdapter;

public class JournalLedgerSelectedAccountItemBindingImpl extends JournalLedgerSelectedAccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression get fixed slots 5 and 6, after the five
        // tagged views at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupDebitCredit, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the TextView that shows the account title; slot 0 is the root LinearLayout, which
     * has no bound value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountamountAttrChanged = new InverseBindingListener() {
        // Called when DataBindingAdapter reports an edit; it reads mJournalAccount at call time,
        // so an edit goes to whichever account is bound now and is dropped while none is bound.
        @Override
        public void onChange() {
            // writes the edited amount back into journalAccount.amount
            double amount = DataBindingAdapter.getAmount(etAmount);
            JournalAccount journalAccount = mJournalAccount;
            if (journalAccount != null) {
                journalAccount.setAmount(amount);
            }
        }
    };

    private long mDirtyFlags = -1L;
    public JournalLedgerSelectedAccountItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 for the tagged views, plus 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JournalLedgerSelectedAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the amount field, slot 4 is the
        // get-cash radio and slot 3 is the pay-cash radio.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.etAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioGetCash.setTag(null);
        this.radioPayCash.setTag(null);
        setRootTag(root);
        // The first pass runs with a null account and also runs the 0x2 block, so the text
        // listener is installed from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // id of the "journalAccount" variable
        if (38 == variableId) {
            // Id 38 is the journalAccount variable; any other id returns false below.
            setJournalAccount((com.lordanex.mobileapp.model.JournalAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalAccount(@Nullable JournalAccount JournalAccount) {
        this.mJournalAccount = JournalAccount;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so a new
            // account set during a pass is still flagged for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them in one locked step, so a change that arrives after
            // this point causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String journalAccountIsExpenseOrIncomeAccountRadioPayCashResourcesGetStringRRadioPayCashResourcesGetStringRPayCas = null;
        // Defaults used when no account is bound: amount 0.0, null title, not an expense or income
        // account, and amountType 0.
        double journalAccountAmount = 0.0;
        int journalAccountIsExpenseOrIncomeAccountViewGONEViewVISIBLE = 0;
        int journalAccountAmountType = 0;
        int payCashEnumGetCashGetValue = 0;
        int payCashEnumPayCashGetValue = 0;
        java.lang.String journalAccountTitle = null;
        boolean journalAccountIsExpenseOrIncomeAccount = false;
        com.lordanex.mobileapp.model.JournalAccount journalAccount = mJournalAccount;
        boolean journalAccountIsExpenseOrIncomeAccountIsPayCashPayCas = false;
        boolean journalAccountIsExpenseOrIncomeAccountIsGetCashGetCash = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read PayGetCashEnum.GET_CASH.getValue()
                payCashEnumGetCashGetValue = PayGetCashEnum.GET_CASH.getValue();
                // read PayGetCashEnum.PAY_CASH.getValue()
                payCashEnumPayCashGetValue = PayGetCashEnum.PAY_CASH.getValue();

                // With a null account the defaults stand, so a radio ends up checked only if the
                // matching enum value is 0.
                if (journalAccount != null) {
                    // read journalAccount.amount
                    journalAccountAmount = journalAccount.getAmount();
                    // read journalAccount.title
                    journalAccountTitle = journalAccount.getTitle();
                    // read journalAccount.isExpenseOrIncomeAccount
                    journalAccountIsExpenseOrIncomeAccount = journalAccount.isExpenseOrIncomeAccount();
                    // read journalAccount.amountType
                    journalAccountAmountType = journalAccount.getAmountType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(journalAccountIsExpenseOrIncomeAccount) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // For an expense or income account the pay radio is labelled add_cash and the get
                // radio is hidden; otherwise it is labelled pay_cash and the get radio is visible.
                if (journalAccountIsExpenseOrIncomeAccount) {
                    // read journalAccount.isExpenseOrIncomeAccount ? RadioPayCash.getResources().getString(R.string.add_cash) : RadioPayCash.getResources().getString(R.string.pay_ca...
                    journalAccountIsExpenseOrIncomeAccountRadioPayCashResourcesGetStringRRadioPayCashResourcesGetStringRPayCas = radioPayCash.getResources().getString(R.string.add_cash);
                }
                else {
                    // read journalAccount.isExpenseOrIncomeAccount ? RadioPayCash.getResources().getString(R.string.add_cash) : RadioPayCash.getResources().getString(R.string.pay_ca...
                    journalAccountIsExpenseOrIncomeAccountRadioPayCashResourcesGetStringRRadioPayCashResourcesGetStringRPayCas = radioPayCash.getResources().getString(R.string.pay_cash);
                }
                if (journalAccountIsExpenseOrIncomeAccount) {
                    // read journalAccount.isExpenseOrIncomeAccount ? View.GONE : View.VISIBLE
                    journalAccountIsExpenseOrIncomeAccountViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    // read journalAccount.isExpenseOrIncomeAccount ? View.GONE : View.VISIBLE
                    journalAccountIsExpenseOrIncomeAccountViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                // read journalAccount.amountType == PayGetCashEnum.GET_CASH.getValue()
                journalAccountIsExpenseOrIncomeAccountIsGetCashGetCash = (journalAccountAmountType) == (payCashEnumGetCashGetValue);
                // read journalAccount.amountType == PayGetCashEnum.PAY_CASH.getValue()
                journalAccountIsExpenseOrIncomeAccountIsPayCashPayCas = (journalAccountAmountType) == (payCashEnumPayCashGetValue);
            // From the comparisons just made: amountType equal to GET_CASH's value checks
            // radioGetCash, equal to PAY_CASH's value checks radioPayCash, and a value matching
            // neither leaves both unchecked.
            if((dirtyFlags & 0x3L) != 0) {
                if(journalAccountIsExpenseOrIncomeAccountIsGetCashGetCash) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(journalAccountIsExpenseOrIncomeAccountIsPayCashPayCas) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass this runs before the 0x2 block below, so the starting amount is
            // written while this binding's text listener is not yet attached.
            com.lordanex.mobileapp.utils.DataBindingAdapter.setAmount(this.etAmount, journalAccountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, journalAccountTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioGetCash, journalAccountIsExpenseOrIncomeAccountIsGetCashGetCash);
            // Only radioGetCash has its visibility set here; radioPayCash keeps its visibility and
            // has its label changed instead.
            this.radioGetCash.setVisibility(journalAccountIsExpenseOrIncomeAccountViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPayCash, journalAccountIsExpenseOrIncomeAccountIsPayCashPayCas);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioPayCash, journalAccountIsExpenseOrIncomeAccountRadioPayCashResourcesGetStringRRadioPayCashResourcesGetStringRPayCas);
        }
        // The listener is reinstalled only on a full refresh (bit 0x2); after setJournalAccount
        // the installed listener is reused, and it reads mJournalAccount afresh on each edit.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lordanex.mobileapp.utils.DataBindingAdapter.setOnTextChangedListener(this.etAmount, etAmountamountAttrChanged);
        }
    }
}
