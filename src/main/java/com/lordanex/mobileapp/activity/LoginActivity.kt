/*
 * Runs the sign-in screen. It takes an email and password or a Google account, sends them through
 * LoginViewModel, and on success saves the user to preferences before running optional post-login
 * steps. Those steps come from an ActionAfterLogin intent extra: restore config from the server,
 * import the last exported local database, and, if that import fails and Drive backup is enabled,
 * offer a Google Drive restore. Results arrive through LiveData observers tied to this activity
 * and through onActivityResult for the Google sign-in and Drive authorization flows. A non-null
 * PARENT_NAME makes the screen return RESULT_OK to its caller; otherwise it closes the database
 * and restarts the main activity.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.databinding.ActivityLoginBinding
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.utils.Utils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel
import com.lordanex.mobileapp.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginViewModel, ActivityLoginBinding>(),View.OnClickListener {

    /**
     * Assigned in onCreate before any listener can fire. It is used only for the Drive permission
     * check, Drive authentication and backup restore.
     */
    lateinit var databaseSettingsViewModel:DatabaseSettingsViewModel

    override fun getTitleStr(): String {
        return getString(R.string.login)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the launcher put no PARENT_NAME extra, as openFromUnAuthorized does,
        // and that null is what later sends returnResult down the restart-main-activity path.
        viewModel.parentName=intent.getStringExtra(PARENT_NAME)
        databaseSettingsViewModel = ViewModelProvider(this).get(DatabaseSettingsViewModel::class.java)
        binding.btnLogin.setOnClickListener(this)
        binding.btnSignup.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener {
            forgotPassword()
        }
        // Only the checkbox changes the login button's visibility here; its state before the first
        // toggle comes from the layout.
        binding.chkTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnLogin.visibility=if (isChecked)View.VISIBLE else View.GONE
        }
        binding.lytTermsAndCondition.setOnClickListener{
            showTermsAndConditions()
        }
        binding.btnLoginWithGoogle.setOnClickListener {
            loginWithGoogle()
        }

        // A stored user only pre-fills the email field (see autoLogin); the password must still be
        // typed and no request is sent.
        val loggedInUser = viewModel.getUserPreferenceHelper().getUserFromPreference()
        if (loggedInUser != null) {
            autoLogin(loggedInUser);
        }

    }

    private fun loginWithGoogle() {
        // The Google account chosen here comes back through onActivityResult, which passes it on
        // to loginWithGoogleServerRequest.
        if (viewModel.isConnectedToInternet()){
            viewModel.loginWithGoogle(this)
        }else{
            CommonMethods.showMessage(this,getString(R.string.msg_no_internet_connection_found))
        }
    }

    private fun autoLogin(loggedInUser: User) {
        binding.etLoginEmail.setText(loggedInUser.email)
    }

    private fun goToSignupScreen() {
        startActivity(Intent(this,SignupActivity::class.java))
    }

    /**
     * Adapts the callback-listener API of DbImportExportUtils to a Kotlin lambda, forwarding its
     * success flag unchanged.
     */
    private fun importDataBase(onCompletion:(Boolean)->Unit) {
        DbImportExportUtils.importLastExportedDb(viewModel.dbManager, this, object :
            GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                onCompletion(successListener)

            }
        })
    }
    /**
     * On Yes with Drive permission, the restore starts at once. Without permission, Drive
     * authentication is launched under REQUEST_CODE_GOOGLE_DRIVE_AUTH, and onActivityResult
     * resumes the restore once it returns RESULT_OK. On No, the main activity is restarted and
     * this screen closes.
     */
    private fun askForCloudBackupRestore() {
        CommonMethods.showMessageDialog(
            this,
            getString(R.string.do_you_want_to_restore_backup_from_google_drive),
            getString(R.string.yes),
            getString(R.string.no),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener){
                        if (databaseSettingsViewModel.isGoogleDrivePermissionAvailable()){
                            fetchAndRestoreLatestBackup()
                        }else{
                            databaseSettingsViewModel.authenticateWithGoogleDrive(this@LoginActivity,
                                REQUEST_CODE_GOOGLE_DRIVE_AUTH
                            )
                        }
                    }else{
                        CommonMethods.restartMainActivity(this@LoginActivity)
                        finish()
                    }
                }
            })
    }

    /**
     * On success the activity just finishes without hiding the loader, since the screen goes away.
     * A missing backup shows a message and restarts the main activity. Any other failure shows the
     * server message and leaves the user on this screen.
     */
    private fun fetchAndRestoreLatestBackup() {
        databaseSettingsViewModel.restoreLatestGoogleDriveBackup().observe(this, { response ->
            when(response.state){
                NetworkResponse.StateEnum.STATE_LOADING->{
                    showLoading()
                }
                NetworkResponse.StateEnum.STATE_SUCCESS->{
                        finish()
                }
                NetworkResponse.StateEnum.STATE_FAILURE->{
                    hideLoading()
                    if(response.error ==NetworkResponse.ErrorEnum.ERROR_FILE_NOT_FOUND){
                        CommonMethods.showMessage(this, getString(R.string.no_backup_found_on_cloud))
                        CommonMethods.restartMainActivity(this)
                    }
                    else {
                        CommonMethods.showMessage(this, response.message)
                    }
                }

                else -> {}
            }

        })
    }

    /**
     * Fields are checked in order, so only the first empty one is reported. TextUtils.isEmpty
     * treats whitespace-only text as non-empty, so such input passes.
     */
    private fun validInput():Boolean{
        if(TextUtils.isEmpty(binding.etLoginEmail.text.toString())){
            CommonMethods.showMessage(this,getString(R.string.please_enter_email))
            return false
        }
        if(TextUtils.isEmpty(binding.etLoginPassword.text.toString())){
            CommonMethods.showMessage(this,getString(R.string.please_enter_password))
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnLogin->{
                attemptSignIn()
            }
            R.id.btnSignup->{
                goToSignupScreen()
            }
        }
    }

    /**
     * Connectivity is checked before validation, so offline users see the no-internet message even
     * with empty fields.
     */
    private fun attemptSignIn(){
        if (viewModel.isConnectedToInternet()){
            if (validInput()){
                Utils.hideKeyboard(this)
                val user = User()
                user.email = binding.etLoginEmail.text.toString()
                user.password = binding.etLoginPassword.text.toString()
                // A fresh observer is attached on each tap. The success callback hands the
                // returned User to onLoginSuccess, the same path the Google login uses.
                viewModel.attemptSignIn(user).observe(this, NetworkCallStateObserver(this,object :
                    NetworkCallStateObserver.OnDataReceivedListener<User>{
                    override fun onDataReceived(loginResponse: User) {
                        loginResponse?.let {
                            onLoginSuccess(it)
                        }
                    }
                }))
            }
        }else{
            CommonMethods.showMessage(this,getString(R.string.msg_no_internet_connection_found))
        }
    }

    /**
     * Example: login() passes all three flags true, so configs are restored, then the local DB
     * import runs. If the import fails and is_google_drive_backup_enabled is true, the cloud
     * restore is offered; otherwise returnResult runs. openFromUnAuthorized passes all false, and
     * a missing extra gives null; both reach returnResult straight away.
     */
    private fun onLoginSuccess(user: User) {
        viewModel.getUserPreferenceHelper().setUserDataToPreference(user)
        val actionsAfterLogin = getActionsAfterLogin()
        if (actionsAfterLogin!=null && actionsAfterLogin.restoreConfigs){
            restoreUserConfigFromServer {
                if (actionsAfterLogin.importDatabase){
                    importDataBase { importDatabaseSuccess ->
                        if (importDatabaseSuccess){
                            returnResult()
                        }else if(
                            resources.getBoolean(R.bool.is_google_drive_backup_enabled) &&
                            actionsAfterLogin.importDbFromCloud) {
                            askForCloudBackupRestore()
                        }else{
                            returnResult()
                        }
                    }
                }
            }

        }else{
            returnResult()
        }

    }

    /**
     * Serializable so it can travel as the EXTRA_ACTIONS_AFTER_LOGIN intent extra and be read back
     * by getActionsAfterLogin.
     */
    data class ActionAfterLogin(
        val importDatabase:Boolean,
        val importDbFromCloud:Boolean,
        val restoreConfigs:Boolean)
        :Serializable
    /**
     * With a parent, the caller gets RESULT_OK and regains control. Without one, the database is
     * closed before the main activity is restarted.
     */
    private fun returnResult() {
        if (viewModel.parentName!=null){
            setResult(RESULT_OK)
            finish()
        }else{
            viewModel.dbManager.closeDatabase()
            finish()
            CommonMethods.restartMainActivity(this)
        }
    }

    /**
     * The nullable cast yields null when the extra is absent, which onLoginSuccess treats as "no
     * post-login actions".
     */
    private fun getActionsAfterLogin():ActionAfterLogin?{
        return intent.getSerializableExtra(
            EXTRA_ACTIONS_AFTER_LOGIN) as ActionAfterLogin?
    }

    /**
     * The loader shown here is not hidden by this method; it stays up through the following import
     * or restore steps. The callback fires on each LiveData emission.
     */
    private fun restoreUserConfigFromServer(onCompletion:(Boolean)->Unit){
        showLoading()
        viewModel.restoreUserConfigFromServer().observe(this,{
            onCompletion(it!!)
        })
    }

    private fun showTermsAndConditions() {
        CommonMethods.showTermsAndConditionsDialog(this)
    }

    private fun forgotPassword() {
        startActivity(Intent(this,ForgotPasswordActivity::class.java))
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    companion object {

        /**
         * Distinguishes the Drive authorization result from the Google sign-in result (110) in
         * onActivityResult.
         */
        const val REQUEST_CODE_GOOGLE_DRIVE_AUTH=100

        const val PARENT_NAME = "parentName"
        const val EXTRA_ACTIONS_AFTER_LOGIN="actionAfterLogin"
        /**
         * NEW_TASK with CLEAR_TASK wipes the existing back stack so the user cannot navigate back
         * into authenticated screens. No PARENT_NAME is set, so a successful login restarts the
         * main activity.
         */
        fun openFromUnAuthorized(activity: Activity){
            val intent=Intent(activity,LoginActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(EXTRA_ACTIONS_AFTER_LOGIN,
            ActionAfterLogin(importDatabase = false, importDbFromCloud = false, restoreConfigs = false))
            activity.startActivity(intent)
        }
        /**
         * The result is delivered to the fragment under the given request code. PARENT_NAME makes
         * returnResult answer with RESULT_OK, and all post-login actions are off.
         */
        fun authenticateForDeleteAccount(
            fragment: Fragment,
            requestCodeLoginForAccountDelete: Int,
            parentName: String
        ) {
            val intent = Intent(fragment.context, LoginActivity::class.java)
            intent.putExtra(PARENT_NAME, parentName)
            intent.putExtra(EXTRA_ACTIONS_AFTER_LOGIN,
                ActionAfterLogin(importDatabase = false, importDbFromCloud = false, restoreConfigs = false))
            fragment.startActivityForResult(intent, requestCodeLoginForAccountDelete)
        }
        /**
         * Same result delivery as authenticateForDeleteAccount, but with every post-login action
         * enabled, so login triggers config restore, DB import and possibly a Drive restore.
         */
        fun login(
            activity: Activity,
            requestCodeLoginForAccountDelete: Int,
            parentName: String
        ) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(PARENT_NAME, parentName)
            intent.putExtra(EXTRA_ACTIONS_AFTER_LOGIN,
                ActionAfterLogin(importDatabase = true, importDbFromCloud = true,restoreConfigs = true))
            activity.startActivityForResult(intent, requestCodeLoginForAccountDelete)
        }
    }

    /**
     * Any non-OK result, including a cancelled Google sign-in or a denied Drive authorization,
     * only logs and leaves the user on the login screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 110 is the request code of the Google sign-in flow
        if (resultCode==RESULT_OK && requestCode==110){
            MyLogger.d("Google login success")
            // The task is already complete when read from the result intent, so isSuccessful can
            // be checked synchronously.
            val task=GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful){
                loginWithGoogleServerRequest(task.result)
            }else{
                CommonMethods.showMessage(this,getString(R.string.some_error_occor))
            }
        }else if (resultCode==RESULT_OK && requestCode==REQUEST_CODE_GOOGLE_DRIVE_AUTH){
            MyLogger.d("Google login success")
            fetchAndRestoreLatestBackup()
        }else{
            MyLogger.d("Google login failed")
        }
    }

    /**
     * A null account is ignored with no message. A non-null one goes to the server, and the
     * returned User follows the same onLoginSuccess path as email login.
     */
    private fun loginWithGoogleServerRequest(result: GoogleSignInAccount?) {
        if (result != null) {
            viewModel.attemptGoogleLoginServerRequest(result).observe(this, NetworkCallStateObserver(this,object :
                NetworkCallStateObserver.OnDataReceivedListener<User>{
                override fun onDataReceived(loginResponse: User) {
                    loginResponse?.let {
                        onLoginSuccess(it)
                    }
                }
            }))
        }
    }

}
