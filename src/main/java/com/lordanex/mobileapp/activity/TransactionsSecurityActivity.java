/*
 * Screen for editing transaction-security settings. It loads the stored access config through the
 * view model's preference helper and binds it to the layout. The save button reads the password
 * from that same object. A save needs a non-empty password; it then persists through the view
 * model, reports RESULT_OK and closes. Back press reports RESULT_CANCELED instead, so callers
 * using the request-code overload can tell the two outcomes apart.
 */
package com.lordanex.mobileapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordanex.mobileapp.R;
import com.lordanex.mobileapp.databinding.ActivityTransactionsSecurityBinding;
import com.lordanex.mobileapp.model.TransactionSecurity;
import com.lordanex.mobileapp.utils.CommonMethods;
import com.lordanex.mobileapp.view_model.LocalDbViewModel;
import com.lordanex.mobileapp.view_model.TransactionSecurityViewModell;

public class TransactionsSecurityActivity extends BaseActivity<TransactionSecurityViewModell, ActivityTransactionsSecurityBinding> {

    private TransactionSecurity transactionSecurity;

    public static void open(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, TransactionsSecurityActivity.class));
    }
    /**
     * Starts the screen for a result; the fragment later gets RESULT_OK after a save or
     * RESULT_CANCELED on back.
     */
    public static void open(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), TransactionsSecurityActivity.class),
                requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transactionSecurity = viewModel.getUserPreferenceHelper().getAppAccessConfig();
        // A missing stored config is replaced by a blank object, so the binding and
        // saveTransactionSecurity never see null.
        if (transactionSecurity==null){
            transactionSecurity = new TransactionSecurity();
        }
        binding.setTransactionSecurity(transactionSecurity);

        binding.btnSaveSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveTransactionSecurity();
            }
        });

    }

    @Override
    public String getTitleStr() {
        return getString(R.string.transaction_monitoring_activity);
    }

    public void saveTransactionSecurity() {
        // A null or empty password stops the save; nothing is persisted and the screen stays open.
        if (TextUtils.isEmpty(transactionSecurity.getPassword())){
            CommonMethods.showMessage(TransactionsSecurityActivity.this, getString(R.string.please_enter_valid_password));
            return;
        }
        viewModel.saveTransactionSecurity(transactionSecurity);
        CommonMethods.showMessage(TransactionsSecurityActivity.this, getString(R.string.security_settings_updated_successfully));
        // The result is set before finish so that a fragment that opened this screen receives
        // RESULT_OK in onActivityResult.
        TransactionsSecurityActivity.this.setResult(RESULT_OK);
        TransactionsSecurityActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_transactions_security;

    }

    @Override
    public Class getViewModelClass() {
        return TransactionSecurityViewModell.class;
    }

    @Override
    public Class<LocalDbViewModel> getLocalDbViewModelClass() {
        return null;
    }
}
