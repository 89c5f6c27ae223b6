/*
 * Drives sign-up, login, Google sign-in, password and profile screens by tapping their real views
 * under Robolectric. Each step waits on the main looper until the shadow records the next started
 * activity, then builds that activity from the recorded intent with start. Robolectric does not
 * return activity results, so the tests pass them back by hand with receiveResult. Accounts are
 * made through FirebaseAuthRepository, and profiles and configs are read back from the realtime
 * database and Firestore. Every test begins in a fresh process state with nobody signed in and
 * ends by checking that the app's own background code did not crash.
 */
package com.lordanex.mobileapp.jobs

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.firestore.FirebaseFirestore
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.all
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.online
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.homeAddOptions
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessActivity
import com.lordanex.mobileapp.my_business.MyBusinessActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lordanex.mobileapp.prefs
import com.lordanex.mobileapp.start
import com.lordanex.mobileapp.waitFor
import com.lordanex.mobileapp.activity.ForgotPasswordActivity
import com.lordanex.mobileapp.activity.LoginActivity
import com.lordanex.mobileapp.activity.SettingsActivity
import com.lordanex.mobileapp.activity.SignupActivity
import com.lordanex.mobileapp.activity.SplashActivity
import com.lordanex.mobileapp.activity.TransactionTypeSelectionActivity
import com.lordanex.mobileapp.activity.UpdatePasswordActivity
import com.lordanex.mobileapp.activity.UpdateProfileActivity
import com.lordanex.mobileapp.constents.ConstantsBase
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.encryption.EasyAES
import com.lordanex.mobileapp.enums.AuthErrorEnum
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.fcm_db.DbManager
import com.lordanex.mobileapp.interfaces.DbExportedCallbackListener
import com.lordanex.mobileapp.fcm_db.FirebaseInstanceProvider
import com.lordanex.mobileapp.firestore.FireStoreDatabaseHandler
import com.hbb20.CountryCodePicker
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4
import com.lordanex.mobileapp.interfaces.UserDataFoundListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.GoogleSDKManager
import com.lordanex.mobileapp.utils.MenuItemsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Start, sign-up, feature choice, login, Google sign-in, password reset, profile, password change, logout and account
 * deletion, run from the app's own screens on the auth, realtime database and Firestore stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A getter, so every use asks FirebaseAuth for its instance anew and no instance is held in a
     * field of the test.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun freshProcess() {
        // only the app's own background crashes fail a test here
        TestSupport.freshProcess(onlyAppCrashes = true)
        auth.signOut() // the Firebase stand-ins keep whoever the last test left signed in
    }

    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    // ---- start ----

    @Test
    fun splashOpensHomeForASignedInUser() {
        // Registers a Firebase account and stores the matching user in preferences, so the splash
        // finds both.
        signedInUser()
        val splash = launch()
        awaitScreen(splash, HomeActivityRevision4::class.java.name)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashAsksForBiometricsFirstWhenAuthenticateOnStartIsSet() {
        signedInUser()
        // The setting is saved under the active business slug, where the splash reads it.
        Settings.getInstance(app).apply { isAuthenticateUserOnAppStart = true }.saveSettings(app, prefs.activeBusinessSlug)

        val splash = launch()
        waitFor("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Peeking does not remove the record, so it shows that nothing has started before the
        // prompt is answered.
        assertNull(shadowOf(splash).peekNextStartedActivityForResult())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitScreen(splash, HomeActivityRevision4::class.java.name)

        // a failed check closes the app without opening anything
        val again = launch()
        waitFor("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts")
        // The failure is handled asynchronously, so the test polls instead of asserting right
        // away.
        waitFor("splash to close") { again.isFinishing }
        assertEquals(app.getString(R.string.authentication_failed), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(again).peekNextStartedActivityForResult())
    }

    // ---- sign up and features ----

    @Test
    fun signUpCreatesTheAccountKeepsTheUserAndOpensFeatureChoice() {
        val email = newEmail()
        // Gives the sign-up screen together with its recorded start-for-result of the feature
        // choice, which the later tests answer.
        val (_, choice) = signUp(email)
        assertEquals(TransactionTypeSelectionActivity::class.java.name, choice.intent.component?.className)
        assertEquals(SignupActivity.REQUEST_CODE_TRANSACTION_TYPE, choice.requestCode)
        val firebaseUser = auth.currentUser!!
        assertEquals(email, firebaseUser.email)
        // Reads the realtime database record for the new uid; the double bang fails the test if no
        // record was written.
        val kept = profile(firebaseUser.uid)!!
        assertEquals("Asha", kept.name)
        // The expected digits are the US country code from the picker followed by the carrier
        // number, with no plus sign.
        assertEquals("12015550123", kept.phoneNo)
        assertEquals("Asha Store", kept.businessName)
        assertEquals(email, prefs.userFromPreference?.email)
    }

    @Test
    fun signUpRefusesUntickedTermsABadEmailAndAShortPassword() {
        val signup = openSignup()
        // The email has no @ sign. The sign-up button stays hidden until the terms box is ticked.
        signup.fillSignup("Asha", "asha.example.com", "secret1")
        val button = signup.findViewById<View>(R.id.btnSignupSignup)
        assertFalse(button.isShown)

        signup.findViewById<CheckBox>(R.id.chkTermsSignup).performClick()
        button.performClick()
        // The email is checked before the password, so its message is the first to appear.
        assertEquals(app.getString(R.string.please_enter_your_email), ShadowToast.getTextOfLatestToast())

        signup.findViewById<EditText>(R.id.etEmail).setText(newEmail())
        signup.findViewById<EditText>(R.id.etPassword).setText("abc12")
        button.performClick()
        idle()
        // A five-character password is refused here, while the seven-character one used elsewhere
        // is accepted.
        assertEquals(app.getString(R.string.please_enter_your_password), ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)
        assertNull(shadowOf(signup).peekNextStartedActivityForResult())
    }

    @Test
    fun chosenFeaturesAreSavedSentToFirestoreAndDriveTheHomeMenu() {
        val (signup, choice) = signUp(newEmail())
        val screen = start<TransactionTypeSelectionActivity>(choice.intent)
        val save = screen.findViewById<View>(R.id.fabSaveSettings)

        // neither cash in/out nor products: refused
        screen.findViewById<View>(R.id.switchIntroCashInOut).performClick()
        screen.findViewById<View>(R.id.switchIntroMangeProducts).performClick()
        save.performClick()
        idle()
        assertEquals(app.getString(R.string.please_enable_any_option), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // Products is turned back on, and the services switch is found by its text.
        screen.findViewById<View>(R.id.switchIntroMangeProducts).performClick()
        screen.view<CompoundButton> { it.text.toString() == app.getString(R.string.services) }.performClick()
        save.performClick()
        idle()
        assertEquals(app.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
        // The screen sets RESULT_OK before finishing, and signup later acts on that result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = prefs.getTransactionTypeSettings(prefs.activeBusinessSlug)
        assertTrue(saved.isServicesEnabled)
        assertFalse(saved.isCashInOutEnabled)
        val uid = auth.currentUser!!.uid
        waitFor("TransactionConfig in Firestore") {
            // online is called on every poll, so listeners registered after an earlier call are
            // also told the device is online.
            online()
            (cloudConfig(uid)?.get(FireStoreDatabaseHandler.FIRESTORE_COLLECTION_USER_TRANSACTION_CONFIG) as? Map<*, *>)
                ?.get("isServicesEnabled") == true
        }

        // The menu is rebuilt from the saved settings; the services entry is there only if the
        // choice was kept.
        MenuItemsProvider.init(app) // as the next start does
        assertTrue(MenuItemsProvider.getInstance(app).homeScreenMenuItems.any { it.optionTitle == app.getString(R.string.services) })

        // Hands the feature screen's result to signup, which then opens home.
        shadowOf(signup).receiveResult(choice.intent, Activity.RESULT_OK, null)
        awaitScreen(signup, HomeActivityRevision4::class.java.name)
    }

    @Test
    fun aNewOwnerIsOfferedSalesOnHomeAfterSignUpAndAfterLoggingInAgain() {
        val email = newEmail()
        val (signup, choice) = signUp(email)
        // Saving with the switches left as they are is accepted.
        start<TransactionTypeSelectionActivity>(choice.intent).findViewById<View>(R.id.fabSaveSettings).performClick()
        idle()
        shadowOf(signup).receiveResult(choice.intent, Activity.RESULT_OK, null)
        val home = start<HomeActivityRevision4>(awaitScreen(signup, HomeActivityRevision4::class.java.name).intent)
        pickBusiness(home, "Khan Traders", create = true)
        // The assertion message is the list actually offered, so a failure shows what home listed.
        assertTrue(homeAddOptions(home).toString(), str(R.string.opt_sales_to_customer) in homeAddOptions(home))

        // logged out from More and in again: the business is picked again
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_more
        idle()
        home.findViewById<View>(R.id.lytLogout).performClick()
        val login = start<LoginActivity>(awaitScreen(home, LoginActivity::class.java.name).intent)
        login.signIn(email, "secret1")
        waitFor("signed in") { login.isFinishing }
        val again = start<HomeActivityRevision4>(awaitScreen(login, HomeActivityRevision4::class.java.name).intent)
        pickBusiness(again, "Khan Traders")
        assertTrue(homeAddOptions(again).toString(), str(R.string.opt_sales_to_customer) in homeAddOptions(again))
    }

    // ---- login ----

    @Test
    fun loginRestoresCloudConfigsAndTheLastLocalExport() {
        val email = newEmail()
        val uid = register(email, "secret1")
        // These writes happen while the new account is still signed in, so login can read them
        // back later.
        FireStoreDatabaseHandler.updateTransactionConfig(TransactionSettings().apply { isServicesEnabled = true }, null)
        FireStoreDatabaseHandler.updateCurrencyInfo(CurrencyInfo("Euro Member Countries", "EUR", "€"), null)
        // the earlier session left an export of its database in the user's folder
        prefs.setUserDataToPreference(User().apply { this.email = email; firebaseId = uid })
        val db = DatabaseEntryPoint.get(app)
        // One payment method in business B1, which tills reads back after the restore.
        runBlocking { db.database.paymentMethodDao.insert(PaymentMethod().apply { title = "Till"; slug = "till1"; businessSlug = "B1" }) }
        var exported: String? = null
        DbImportExportUtils.exportDatabase(db, app, object : DbExportedCallbackListener {
            override fun dbExportedSuccessfully(dbPath: String?) { exported = dbPath }
        })
        // The callback has already run by the time exportDatabase returns, otherwise this
        // assertion fails.
        assertNotNull(exported)
        // a fresh install: signed out, nothing stored, empty database
        auth.signOut()
        prefs.clearAllLocalData()
        // The database is closed before its file is deleted, so the next DatabaseEntryPoint use
        // opens a new, empty one; tills confirms that.
        db.closeDatabase()
        app.deleteDatabase(CommonMethods.getUserDatabaseName())
        assertTrue(tills().isEmpty())

        val (splash, loginIntent) = launchToLogin()
        val login = start<LoginActivity>(loginIntent)
        login.signIn(email, "secret1")
        waitFor("login to finish") { login.isFinishing }
        awaitScreen(login, HomeActivityRevision4::class.java.name) // restarted after the import

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(uid, auth.currentUser?.uid)
        assertEquals(email, prefs.userFromPreference?.email)
        // Restored configs are found under the dummy business slug, since no business has been
        // picked after the fresh install.
        assertTrue(prefs.getTransactionTypeSettings(ConstantsBase.DUMMY_BUSINESS_SLUG).isServicesEnabled)
        assertTrue(prefs.getUserSettings(ConstantsBase.DUMMY_BUSINESS_SLUG)!!.currencyUnitStr!!.contains("EUR"))
        assertEquals(listOf("Till"), tills())

        // The splash gets the login result by hand and then opens home.
        shadowOf(splash).receiveResult(loginIntent, Activity.RESULT_OK, null)
        awaitScreen(splash, HomeActivityRevision4::class.java.name)
    }

    @Test
    fun loginWithAWrongPasswordShowsTheMappedError() {
        val email = newEmail()
        register(email, "secret1")
        auth.signOut()
        val login = start<LoginActivity>(launchToLogin().second)

        assertFalse(login.findViewById<View>(R.id.btnLogin).isShown) // terms not ticked yet
        // signIn ticks the terms box, which shows the login button before it is pressed.
        login.signIn(email, "wrong12")
        idle()
        // The auth error is turned into the message AuthErrorEnum holds for a wrong password.
        assertEquals(AuthErrorEnum.ERROR_WRONG_PASSWORD.message, ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(auth.currentUser)
        // A failed login leaves nothing signed in and nothing stored.
        assertNull(prefs.userFromPreference)
    }

    @Test
    fun legacyRecordKeyedByEncryptedEmailBecomesAFirebaseAccountOnLogin() {
        val email = newEmail()
        // The old-style record is keyed by the EasyAES-encrypted email and has no Firebase account
        // behind it, so login must find it by that key and create the account.
        FirebaseInstanceProvider.getUsersPath().child(EasyAES.encryptString(email))
            .setValue(User().apply { this.email = email; password = "oldpass1"; name = "Old Timer"; status = 1 })

        val login = start<LoginActivity>(launchToLogin().second)
        login.signIn(email, "oldpass1")
        // no local export: the app offers a Drive restore, which is declined
        waitFor("Drive restore question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // android.R.id.button2 is the dialog's negative button, which declines the restore.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button2).performClick()
        waitFor("login to finish") { login.isFinishing }

        val firebaseUser = auth.currentUser!!
        assertEquals(email, firebaseUser.email)
        // Login made a real email account, not an anonymous one.
        assertFalse(firebaseUser.isAnonymous)
        assertEquals("Old Timer", profile(firebaseUser.uid)?.name)
        assertEquals("Old Timer", prefs.userFromPreference?.name)
        awaitScreen(login, HomeActivityRevision4::class.java.name)
    }

    @Test
    fun googleSignInStartsGooglesIntentAndCreatesTheProfileOnFirstUse() {
        val login = start<LoginActivity>(launchToLogin().second)
        login.findViewById<View>(R.id.btnLoginWithGoogle).performClick()
        val signIn = awaitScreen(login, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity")
        // The app starts Google's sign-in hub for a result with GoogleSDKManager.RC_SIGN_IN.
        assertEquals(GoogleSDKManager.RC_SIGN_IN, signIn.requestCode)
        // the picked account comes back, but no token can be had for it here (no Play services): the screen says so
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(newEmail(), "com.google"))))
        waitFor("token failure message") { ShadowToast.getTextOfLatestToast() == str(R.string.some_error_occor) }
        assertFalse(login.findViewById<View>(R.id.progLoading).isShown)
        assertFalse(login.isFinishing)

        // Google's side is not here: its sign-in hub would keep the picked account on the device (zbn is its store)
        val email = newEmail()
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.fromAccount(Account(email, "com.google")))
        // Calls the repository directly with a fixed token string, skipping the hub.
        val first = googleLogin(User().apply { this.email = email; name = "Gita"; status = 1 })
        assertTrue(first.message, first.isSuccess)
        val uid = auth.currentUser!!.uid
        assertEquals(email, auth.currentUser!!.email)
        assertEquals("Gita", profile(uid)?.name)

        auth.signOut()
        // A second Google login with another name gives back the stored name and the same uid, so
        // the first profile is neither overwritten nor duplicated.
        val again = googleLogin(User().apply { this.email = email; name = "Someone else"; status = 1 })
        assertEquals("Gita", again.data?.name)
        assertEquals(uid, auth.currentUser!!.uid)
    }

    @Test
    fun forgotPasswordAcceptsAKnownEmailAndRefusesAnUnknownOne() {
        val email = newEmail()
        register(email, "secret1")
        auth.signOut()
        val login = start<LoginActivity>(launchToLogin().second)
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val forgot = start<ForgotPasswordActivity>(awaitScreen(login, ForgotPasswordActivity::class.java.name).intent)
        val field = forgot.findViewById<EditText>(R.id.etForgotEmail)
        val request = forgot.findViewById<View>(R.id.btnRequestPassword)

        field.setText(email)
        request.performClick()
        idle()
        assertEquals(
            app.getString(R.string.msg_your_request_has_been_submitted_you_will_get_your_passowrd_on_registered_email_shortely),
            ShadowToast.getTextOfLatestToast()
        )

        // A fresh address that was never registered.
        field.setText(newEmail())
        request.performClick()
        idle()
        assertEquals(app.getString(R.string.msg_no_registered_user_against_this_email), ShadowToast.getTextOfLatestToast())
    }

    // ---- account (More tab) ----

    @Test
    fun profileUpdateIsSavedAndKeptInTheCloud() {
        val uid = signedInUser()
        val more = openSettings()
        more.findViewById<View>(R.id.lytProfileUpdate).performClick()
        val screen = start<UpdateProfileActivity>(awaitScreen(more, UpdateProfileActivity::class.java.name).intent)
        val carrier = screen.findViewById<EditText>(R.id.editText_getCarrierNumber)

        carrier.setText("12")
        // A two-digit number is refused at once, without idling, and the screen stays open.
        screen.findViewById<View>(R.id.btnUpdateProfile).performClick()
        assertEquals(app.getString(R.string.error_please_enter_valid_phone_no), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.view<EditText> { it.hint?.toString() == app.getString(R.string.name) }.setText("Asha Rani")
        carrier.setText("2015550199")
        screen.findViewById<View>(R.id.btnUpdateProfile).performClick()
        idle()
        assertEquals(app.getString(R.string.your_profile_updated_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        assertEquals("Asha Rani", prefs.userFromPreference?.name)
        // The saved phone number is the picker's country code followed by the carrier digits.
        assertEquals("12015550199", prefs.userFromPreference?.phoneNo)
        waitFor("profile in the realtime database") { online(); profile(uid)?.name == "Asha Rani" }
    }

    @Test
    fun passwordChangeNeedsTheOldPassword() {
        val email = newEmail()
        signedInUser(email, "secret1")
        val more = openSettings()
        more.findViewById<View>(R.id.lytProfileUpdate).performClick()
        val profile = start<UpdateProfileActivity>(awaitScreen(more, UpdateProfileActivity::class.java.name).intent)
        profile.findViewById<View>(R.id.btnChangePawword).performClick()
        val screen = start<UpdatePasswordActivity>(awaitScreen(profile, UpdatePasswordActivity::class.java.name).intent)

        screen.changePassword("nope123", "fresh12")
        // Any message other than success is accepted as a refusal.
        assertTrue(ShadowToast.getTextOfLatestToast() != app.getString(R.string.password_changed_successfully))
        assertFalse(screen.isFinishing)
        // The sign-in task is read right away, so these checks need it to be complete when it is
        // returned.
        assertTrue(auth.signInWithEmailAndPassword(email, "fresh12").exception is FirebaseAuthException)

        screen.changePassword("secret1", "fresh12")
        assertEquals(app.getString(R.string.password_changed_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        assertTrue(auth.signInWithEmailAndPassword(email, "fresh12").isSuccessful)
        // After the change, the old password no longer works.
        assertFalse(auth.signInWithEmailAndPassword(email, "secret1").isSuccessful)
    }

    @Test
    fun logoutSignsOutAndReturnsToLogin() {
        signedInUser()
        val more = openSettings()
        more.findViewById<View>(R.id.lytLogout).performClick()
        awaitScreen(more, LoginActivity::class.java.name)
        assertNull(auth.currentUser)
        assertNull(prefs.userFromPreference)
    }

    @Test
    fun deleteAccountSignsInAgainThenRemovesTheAccount() {
        val email = newEmail()
        signedInUser(email, "secret1")
        val more = openSettings()
        more.findViewById<View>(R.id.lytDeleteAccount).performClick()
        // Confirming in the dialog makes the screen ask for a fresh login before anything is
        // deleted.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteAccount).performClick()

        val reLogin = awaitScreen(more, LoginActivity::class.java.name)
        val login = start<LoginActivity>(reLogin.intent)
        // The login screen arrives with the email already filled in, so signIn is given null and
        // leaves that field alone.
        assertEquals(email, login.findViewById<EditText>(R.id.etLoginEmail).text.toString())
        login.signIn(null, "secret1")
        waitFor("re-login to finish") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // Once settings has the login result it deletes the account and goes back to login.
        shadowOf(more).receiveResult(reLogin.intent, Activity.RESULT_OK, null)
        awaitScreen(more, LoginActivity::class.java.name)
        assertNull(auth.currentUser)
        val error = auth.signInWithEmailAndPassword(email, "secret1").exception as FirebaseAuthException
        // The deleted account can no longer sign in; auth reports the user as not found.
        assertEquals("ERROR_USER_NOT_FOUND", error.errorCode)
    }

    // ---- helpers ----

    private fun newEmail() = "user${System.nanoTime()}@mail.example"

    /** An account made by the app's own sign-up repository; the user stays signed in. Returns the uid. */
    private fun register(email: String, password: String, name: String = "Asha"): String {
        // The repository posts its states to this LiveData. waitFor polls it until success and
        // fails with a timeout after 15 s if success never comes.
        val result = MutableLiveData<NetworkResponse<Any>>()
        FirebaseAuthRepository(app).register(
            User().apply { this.email = email; this.password = password; this.name = name; phoneNo = "+12015550123"; status = 1 },
            null, result
        )
        waitFor("sign-up") { result.value?.state == NetworkResponse.StateEnum.STATE_SUCCESS }
        return auth.currentUser!!.uid
    }

    /** Signed in and kept in preferences, as sign-up leaves the user. */
    private fun signedInUser(email: String = newEmail(), password: String = "secret1"): String {
        // Preferences receive the same user the sign-up flow would keep, including the Firebase
        // uid.
        val uid = register(email, password)
        prefs.setUserDataToPreference(User().apply {
            this.email = email; name = "Asha"; phoneNo = "+12015550123"; firebaseId = uid; status = 1
        })
        return uid
    }

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Built directly instead of through screen, so TestSupport never records this splash and
        // endFinishedScreens never destroys it.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** Starts the app with no stored user; returns the splash and the login intent it starts for a result. */
    private fun launchToLogin(): Pair<SplashActivity, Intent> {
        val splash = launch()
        return splash to awaitScreen(splash, LoginActivity::class.java.name).intent
    }

    private fun openSignup(): SignupActivity {
        val login = start<LoginActivity>(launchToLogin().second)
        login.findViewById<View>(R.id.btnSignup).performClick()
        // The type argument of start comes from the return type, SignupActivity.
        return start(awaitScreen(login, SignupActivity::class.java.name).intent)
    }

    private fun signUp(email: String): Pair<SignupActivity, ShadowActivity.IntentForResult> {
        val signup = openSignup()
        signup.fillSignup("Asha", email, "secret1")
        signup.findViewById<CheckBox>(R.id.chkTermsSignup).performClick()
        signup.findViewById<View>(R.id.btnSignupSignup).performClick()
        return signup to awaitScreen(signup, TransactionTypeSelectionActivity::class.java.name)
    }

    private fun SignupActivity.fillSignup(name: String, email: String, password: String) {
        findViewById<EditText>(R.id.etName).setText(name)
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<EditText>(R.id.etBusinessName).setText("Asha Store")
        // The country is set before the carrier number, so the full number takes the US code.
        findViewById<CountryCodePicker>(R.id.ccp_getFullNumber).setCountryForNameCode("US")
        findViewById<EditText>(R.id.editText_getCarrierNumber).setText("2015550123")
    }

    /** Home asks for a business: [title] is picked in the list it opens, made there first when [create]. */
    private fun pickBusiness(home: Activity, title: String, create: Boolean = false) {
        // Home starts the business list for a result. When a business is created, the add screen's
        // result is passed to the list, which then shows the new title.
        val request = awaitScreen(home, MyBusinessActivity::class.java.name)
        val list = start<MyBusinessActivity>(request.intent)
        if (create) {
            list.findViewById<View>(R.id.btnCreateNew).performClick()
            val adding = awaitScreen(list, AddOrUpdateBusinessActivity::class.java.name)
            val add = start<AddOrUpdateBusinessActivity>(adding.intent)
            add.view<EditText> { it.hint == str(R.string.title) }.setText(title)
            add.view<EditText> { it.hint == str(R.string.email) }.setText("khan@traders.example")
            add.findViewById<CountryCodePicker>(R.id.ccp_getFullNumber).setCountryForNameCode("US")
            add.findViewById<EditText>(R.id.editText_getCarrierNumber).setText("2015550123")
            add.findViewById<View>(R.id.btnUpdateBusiness).performClick()
            waitFor("business saved") { add.isFinishing }
            // Passes both the result code and the data intent from the add screen to the list.
            shadowOf(list).receiveResult(adding.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        }
        waitFor(title) { title in texts(list.window.decorView) }
        clickText(list.window.decorView, title)
        // Tapping a row finishes the list, and its result code alone is passed back to home.
        assertTrue(list.isFinishing)
        shadowOf(home).receiveResult(request.intent, shadowOf(list).resultCode, null)
        idle()
    }

    private fun LoginActivity.signIn(email: String?, password: String) {
        // A null email keeps whatever the field already holds.
        email?.let { findViewById<EditText>(R.id.etLoginEmail).setText(it) }
        findViewById<EditText>(R.id.etLoginPassword).setText(password)
        // performClick toggles the box, so calling signIn twice on one screen would untick the
        // terms.
        findViewById<CheckBox>(R.id.chkTerms).performClick()
        findViewById<View>(R.id.btnLogin).performClick()
    }

    private fun UpdatePasswordActivity.changePassword(old: String, new: String) {
        findViewById<EditText>(R.id.etCurrentPassword).setText(old)
        findViewById<EditText>(R.id.etNewPassword).setText(new)
        findViewById<EditText>(R.id.etConfirmNewPassword).setText(new)
        findViewById<View>(R.id.btnPasswordUpdate).performClick()
        idle()
    }

    /** The settings screen that hosts the More tab. */
    private fun openSettings(): SettingsActivity =
        start<SettingsActivity>(Intent(app, SettingsActivity::class.java)).also { idle() }

    private fun googleLogin(user: User): NetworkResponse<User> {
        var response: NetworkResponse<User>? = null
        // Unconfined starts the coroutine on this thread and resumes it on whichever thread
        // resumes it. waitFor keeps the main looper running until the response is set.
        CoroutineScope(Dispatchers.Unconfined).launch { response = FirebaseAuthRepository(app).loginWithGoogle("token", user) }
        waitFor("Google login") { response != null }
        return response!!
    }

    private fun profile(uid: String): User? {
        var found: User? = null
        var done = false
        // found can rightly be null when no profile exists, so done records that the callback ran.
        DbManager.getUserDataByFirebaseId(uid, object : UserDataFoundListener {
            override fun onUserDataFound(user: User?) {
                found = user; done = true
            }
        })
        waitFor("profile read") { done }
        return found
    }

    private fun cloudConfig(uid: String): Map<String, Any>? =
        FirebaseFirestore.getInstance().collection("UserData").document(uid).get().result.data

    private fun tills(): List<String> =
        runBlocking { DatabaseEntryPoint.get(app).database.paymentMethodDao.getAllPaymentMethods("B1") }.map { it.title }

    /** Waits until an activity of [className] is started (for a result or not) and takes it off the record. */
    private fun awaitScreen(from: Activity, className: String): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        waitFor(className) {
            // Each recorded start that does not match is pulled off and dropped. For example, if
            // the splash recorded a start of A and then of login, one poll drops A and returns the
            // login record.
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == className }
            found != null
        }
        return found!!
    }

    private inline fun <reified T : View> Activity.view(crossinline match: (T) -> Boolean): T =
        all<T>(window.decorView).firstOrNull { match(it) } ?: error("no such ${T::class.java.simpleName}")

    /**
     * Runs every main-looper task due now without moving the clock, unlike waitFor, which advances
     * it 50 ms per turn.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
