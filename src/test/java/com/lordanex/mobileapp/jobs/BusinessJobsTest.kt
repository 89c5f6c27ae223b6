/*
 * Robolectric tests that drive the app's own screens, from launch, through businesses, their
 * members and permissions, the subscription screen, the credits wallet, checkout, the agent portal
 * and the trial limit. Each test reaches a signed-in home screen, either through signIn and
 * StartRunner.run or through openShop, which registers a business directly. It then moves between
 * screens by clicking views and taking the next activity the shadow recorded. Results reach the
 * parent through launched and returnTo, which must be called in that order around the child's
 * finish. Outcomes are read from toasts, dialogs, on-screen texts, the local database and the
 * Firestore document BusinessMembers/<business slug>.
 */
package com.lordanex.mobileapp.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.all
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.business
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.homeAddOptions
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.party
import com.lordanex.mobileapp.prefs
import com.lordanex.mobileapp.settle
import com.lordanex.mobileapp.start
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.waitFor
import com.lordanex.mobileapp.activity.BusinessMembersActivity
import com.lordanex.mobileapp.activity.LoginActivity
import com.lordanex.mobileapp.admin.AdminActivity
import com.lordanex.mobileapp.checkout.CheckoutActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.dialog.SubscriptionDialog
import com.lordanex.mobileapp.dialog.TrialWarningDialog
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.hbb20.CountryCodePicker
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.my_business.BusinessSubscription
import com.lordanex.mobileapp.my_business.CreditsActivity
import com.lordanex.mobileapp.my_business.MyBusinessActivity
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.subscription.CreditsBundle
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Businesses (pick, switch, add, update with logo, remove, leave, reset), their members and permissions, the
 * subscription, credits and the agent portal, run from the app's start against the local billing server (unpaid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BusinessJobsTest {

    /**
     * Runs before every test and hands the setup to TestSupport.freshProcess with onlyAppCrashes
     * set.
     */
    @Before
    fun freshProcess() = TestSupport.freshProcess(onlyAppCrashes = true)

    /**
     * Runs after every test and hands the closing check to TestSupport.noBackgroundCrash.
     */
    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    // ---- businesses ----

    @Test
    fun homeWithoutABusinessAsksForOneAndTheFirstIsActiveWithSampleDataThenSwitchingMovesTheLists() {
        // Only the account and the profile are set up here. No business exists, so the app's start
        // ends on the business picker and not on a usable home.
        signIn()
        // The screens come back in the order they were started. The home is found by type, and the
        // picker is taken as the last one.
        val screens = StartRunner.run()
        val home = screens.first { it is HomeActivityRevision4 } as FragmentActivity
        val pick = screens.last() as MyBusinessActivity
        waitFor("no business yet") { pick.findViewById<View>(R.id.lytNoBusiness).isShown }
        click(pick, R.id.btnCreateNew)
        // addBusiness also checks that a malformed email is refused before the real one is saved.
        val corner = addBusiness(pick, "Corner Shop", "corner@shop.example")
        // the only business becomes active and gets its sample data
        assertEquals(corner.slug, prefs.getActiveBusinessSlug())
        // Sample data is written after the business is kept, so the test waits for the walk-in
        // customer before it reads the other tables.
        waitFor("sample data") { io { db.personsDao.getPersonByRoleType(UserTypeEnum.WALK_IN_CUSTOMER.type, corner.slug) } != null }
        io {
            assertTrue(db.wareHouseDao.getTotalRecordCount(corner.slug)!! > 0)
            // The sample payment methods are exactly Cash and Bank, in that order.
            assertEquals(listOf("Cash", "Bank"), db.paymentMethodDao.getAllPaymentMethods(corner.slug!!).map { it.title })
            assertTrue(db.quantityUnitDao.allParentUnits(corner.slug).isNotEmpty())
            assertTrue(db.personsDao.allExpenseType(corner.slug).isNotEmpty())
        }
        assertEquals("Corner Shop", prefs.activeBusiness!!.title)
        assertEquals("12015550123", prefs.activeBusiness!!.phone) // the picker gives the number without its plus
        // Picking the row finishes the picker. returnTo then hands its result to the home that
        // asked for it, and the home must still be running afterwards.
        clickText(pick.window.decorView, "Corner Shop")
        returnTo(home, pick.intent, pick)
        assertFalse(home.isFinishing)
        // The whole option list is the assertion message, so a failure shows what the grid offered
        // instead.
        assertTrue(homeAddOptions(home).toString(), str(R.string.opt_sales_to_customer) in homeAddOptions(home)) // its owner's grid

        // a customer of the corner shop; then a second business is added and picked from the More tab
        party("Ali")
        // Opened through the home view model's menu router rather than a tap, so the test does not
        // depend on where the entry sits in the grid.
        val cornerCustomers = menu(home, MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        waitFor("Ali listed") { "Ali" in texts(cornerCustomers.window.decorView) }
        // The customers screen is closed and the app settled so that the next recorded start
        // belongs to the business list.
        cornerCustomers.finish(); settle()
        val list = openBusinesses(home)
        click(list, R.id.fabAddNew)
        val market = addBusiness(list, "Market Stall", "stall@shop.example")
        assertEquals(corner.slug, prefs.getActiveBusinessSlug()) // two now: none is switched on its own
        // With two businesses, only this explicit Set active choice changes the active slug.
        option(list, "Market Stall", R.string.set_active)
        assertEquals(market.slug, prefs.getActiveBusinessSlug())
        // The newly active business gets its own sample data, keyed by its own slug.
        waitFor("market's sample data") { io { db.personsDao.getPersonByRoleType(UserTypeEnum.WALK_IN_CUSTOMER.type, market.slug) } != null }
        list.finish(); settle()
        // The home moves to the menu tab before the More tab, so the label is read as the More tab
        // shows it after the switch.
        tab(home, R.id.navigation_menu)
        tab(home, R.id.navigation_more)
        assertEquals("Market Stall", home.findViewById<TextView>(R.id.tvSelectedBusiness).text.toString())
        tab(home, R.id.navigation_menu)
        assertTrue(homeAddOptions(home).toString(), str(R.string.opt_sales_to_customer) in homeAddOptions(home))
        party("Bea")
        val marketCustomers = menu(home, MenuTypeEnum.MENU_TYPE_CUSTOMERS)
        waitFor("Bea listed") { "Bea" in texts(marketCustomers.window.decorView) }
        // Ali was saved under the corner shop's slug, so the market's customer list must not show
        // that name.
        assertFalse("Ali" in texts(marketCustomers.window.decorView))
    }

    @Test
    fun businessIsUpdatedWithItsLogoKeptInCloudStorageAndABadPhoneIsRefused() {
        val home = openShop()
        val list = openBusinesses(home)
        option(list, "Corner Shop", R.string.update_info)
        // The request intent is kept so that returnTo can deliver the edit screen's result to the
        // list later.
        val (edit, request) = launched(list)
        assertEquals(str(R.string.update_business), edit.title)
        // the mistake: a phone number too short
        edit.findViewById<EditText>(R.id.editText_getCarrierNumber).setText("12")
        click(edit, R.id.btnUpdateBusiness)
        assertEquals(str(R.string.error_please_enter_valid_phone_no), ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)

        field(edit, R.string.title).setText("Corner Shop Two")
        edit.findViewById<EditText>(R.id.editText_getCarrierNumber).setText("2015550199")
        // the logo from the gallery
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(edit, R.id.ivUpdateLogo)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); settle()
        // The gallery request is captured so that a picked image can be returned to exactly this
        // request.
        val gallery = shadowOf(edit).nextStartedActivityForResult
        val png = File(app.cacheDir, "logo.png")
        // A 40 by 30 bitmap is written as a PNG in the cache folder and returned as a file Uri, as
        // if picked from the gallery.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        settle()
        click(edit, R.id.btnUpdateBusiness)
        // Saving uploads the logo and then finishes the screen, so the test waits for the finish
        // before returning to the list.
        waitFor("saved") { edit.isFinishing }
        returnTo(list, request, edit)
        val kept = businesses().single()
        assertEquals("Corner Shop Two", kept.title)
        assertEquals("12015550199", kept.phone)
        // The storage path is built from the title with spaces turned into underscores, followed
        // by the stored phone: "Corner Shop Two" and "12015550199" give
        // "business/Corner_Shop_Two12015550199".
        assertEquals("business/Corner_Shop_Two12015550199", kept.logo)
        val copy = File(app.cacheDir, "logo-back.png")
        // The logo is fetched back from Firebase Storage by that path. A successful decode proves
        // that a readable image was uploaded there.
        val download = FirebaseStorage.getInstance().reference.child(kept.logo!!).getFile(copy)
        waitFor("logo downloaded") { download.isComplete }
        assertNotNull(BitmapFactory.decodeFile(copy.path)) // the picked picture, as the app scaled it
        assertTrue("Corner Shop Two" in texts(list.window.decorView))
    }

    @Test
    fun removingTheBusinessEmptiesTheList() {
        val home = openShop()
        val list = openBusinesses(home)
        // Remove is chosen in the row's sheet, and confirm presses the positive button of the
        // alert that follows.
        option(list, "Corner Shop", R.string.remove_business)
        confirm()
        // With no business left, the list shows its empty-state layout.
        waitFor("emptied") { list.findViewById<View>(R.id.lytNoBusiness).isShown }
        assertTrue(businesses().isEmpty())
    }

    @Test
    fun resetAllDataLeavesOnlyTheSampleDataOfTheBusiness() {
        val home = openShop()
        // Ali is a party added before the reset, so the reset must remove it.
        party("Ali")
        val list = openBusinesses(home)
        option(list, "Corner Shop", R.string.delete_all)
        confirm()
        waitFor("reset") { ShadowToast.getTextOfLatestToast() == str(R.string.all_data_removed_successfully) }
        // Parties of every user type are read for the active business, so Ali is searched for
        // across all of them.
        val parties = io { db.personsDao.getAll(UserTypeEnum.values().map { it.type }, business()) }
        assertFalse(parties.any { it.name == "Ali" })
        // The reset leaves the business's sample walk-in customer in place.
        assertNotNull(io { db.personsDao.getPersonByRoleType(UserTypeEnum.WALK_IN_CUSTOMER.type, business()) })
    }

    @Test
    fun aMemberLeavesTheBusinessAndItIsGoneFromTheirList() {
        val home = openShop()
        // the signed-in user is a plain member of this business: no admin options, but leave
        saveMembers(User().apply { slug = "ownerSlug"; email = "boss@corner.shop"; roleId = UserRoleEnum.USER_ROLE_ADMIN.value.toString() },
            User().apply { slug = prefs.userFromPreference!!.slug; email = "owner@corner.shop"; roleId = UserRoleEnum.USER_ROLE_NORMAL.value.toString() })
        val list = openBusinesses(home)
        clickText(list.window.decorView, "Corner Shop")
        // The texts of the row's sheet are collected before any option is picked.
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertFalse(str(R.string.remove_business) in sheet)
        clickText(ShadowDialog.getLatestDialog(), str(R.string.leave_business))
        confirm()
        waitFor("left") { list.findViewById<View>(R.id.lytNoBusiness).isShown }
        assertTrue(businesses().isEmpty())
        // After leaving, the stored member list of the business is empty, not just without the
        // user's own entry.
        assertTrue(storedMembers().isEmpty())
    }

    // ---- members ----

    @Test
    fun membersAreInvitedWithPermissionsUpdatedAndRemovedAndTheOwnEmailIsRefused() {
        val members = openMembers(openShop())
        click(members, R.id.fabAddNew)
        val (add, addRequest) = launched(members)
        assertEquals(str(R.string.add_new_member), add.title)
        // The permission groups load after the screen opens, so the test waits for the first row
        // before using the form.
        waitFor("permissions") { add.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // The existing-account choice asks only for an email, which is checked against the
        // signed-in owner's.
        click(add, R.id.radioExisting)
        // the mistake: the owner's own email
        add.findViewById<EditText>(R.id.etEmail).setText("owner@corner.shop")
        click(add, R.id.fabSave)
        assertEquals(str(R.string.you_have_added_your_own_email), ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)

        add.findViewById<EditText>(R.id.etEmail).setText("sam@corner.shop")
        // a normal member (the role list offers both roles) with two permissions of the first group
        val roles = add.findViewById<Spinner>(R.id.spinnerUserRole)
        // The role list offers exactly the normal role and then the admin role.
        assertEquals(listOf(str(R.string.normal_user), str(R.string.admin)), (0 until roles.count).map { roles.getItemAtPosition(it).toString() })
        // The role is found by its label rather than by a fixed position.
        roles.setSelection((0 until roles.count).first { roles.getItemAtPosition(it) == str(R.string.normal_user) }); settle()
        val picked = listOf("Add sale transaction", "Add purchase transaction")
        // Tapping the first group's row expands it, so its permission labels become clickable
        // text.
        add.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick(); settle() // the group opens
        picked.forEach { clickText(add.window.decorView, it) }
        click(add, R.id.fabSave)
        waitFor("invited") { add.isFinishing }
        returnTo(members, addRequest, add)
        waitFor("member listed") { "sam@corner.shop" in texts(members.window.decorView) }
        val sam = storedMembers().single { it["email"] == "sam@corner.shop" }
        assertEquals(UserRoleEnum.USER_ROLE_NORMAL.value.toString(), sam["roleId"])
        // Permissions are stored as keys, in the order they were picked.
        assertEquals(listOf("add_sale_transaction", "add_purchase_transaction"), sam["permissions"])
        // The owner appears in the stored list as an admin beside the new member.
        assertEquals(UserRoleEnum.USER_ROLE_ADMIN.value.toString(), storedMembers().single { it["email"] == "owner@corner.shop" }["roleId"])

        // reopened: the role and the two permissions show; then the first group is taken away again
        option(members, "sam@corner.shop", R.string.update)
        val (update, updateRequest) = launched(members)
        assertEquals(str(R.string.update_member), update.title)
        waitFor("permissions") { update.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // Reopening shows the member's saved role as the selected spinner item.
        assertEquals(str(R.string.normal_user), update.findViewById<Spinner>(R.id.spinnerUserRole).selectedItem)
        update.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick(); settle()
        // Only shown and checked chips count, and they must be the same two labels, in the same
        // order, as picked.
        assertEquals(picked, all<Chip>(update.window.decorView).filter { it.isShown && it.isChecked }.map { it.text.toString() })
        // The group switch is first turned on if it is off and then clicked once more. Either way
        // it ends off, which clears every permission of the group.
        update.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<CompoundButton>(R.id.switchAllPermissions).apply {
            if (!isChecked) performClick()
            performClick()
        }
        click(update, R.id.fabSave)
        waitFor("updated") { update.isFinishing }
        returnTo(members, updateRequest, update)
        // Both a missing list and an empty list are accepted as no permissions.
        assertTrue((storedMembers().single { it["email"] == "sam@corner.shop" }["permissions"] as List<*>?).isNullOrEmpty())

        // removed
        option(members, "sam@corner.shop", R.string.remove_from_business)
        waitFor("removed") { "sam@corner.shop" !in texts(members.window.decorView) }
        // Only the owner is left in the stored members.
        assertEquals(listOf("owner@corner.shop"), storedMembers().map { it["email"] })
    }

    @Test
    fun aMemberCreatedWithAPasswordSignsInWithItWhileTheOwnerStaysSignedInAndIsOfferedWhatTheRoleAllows() {
        val home = openShop()
        // The owner's add options are kept to compare with what the admin member is offered later.
        val owners = homeAddOptions(home)
        val members = openMembers(home)
        // Nina is a normal member with three permissions of the first group. Omar is an admin with
        // none picked.
        addMember(members, "nina@corner.shop", "nina123", str(R.string.normal_user), "Add sale transaction", "Add purchase transaction", "Stock adjustment")
        addMember(members, "omar@corner.shop", "omar123", str(R.string.admin))
        // Creating member accounts with passwords does not switch the signed-in user away from the
        // owner.
        assertEquals("owner@corner.shop", FirebaseAuth.getInstance().currentUser?.email)
        members.finish(); settle()

        // the owner signs out; each member signs in on the login screen and picks the business: the grid follows the role
        val nina = signInAndPick(home, "nina@corner.shop", "nina123")
        assertEquals("nina@corner.shop", prefs.userFromPreference?.email)
        // A normal member with these three permissions gets only the matching entries, in this
        // order.
        assertEquals(listOf(R.string.opt_new_record, R.string.opt_sales_to_customer, R.string.sale_order, R.string.quotation,
            R.string.opt_purchase_from_vendor, R.string.purchase_order, R.string.opt_stock_adjustment).map { str(it) }, homeAddOptions(nina)) // no Manufacture
        // The admin member signs in from Nina's home and gets the same grid as the owner.
        assertEquals(owners, homeAddOptions(signInAndPick(nina, "omar@corner.shop", "omar123")))
    }

    // ---- subscription, credits, agent portal ----

    @Test
    fun subscriptionShowsNoneAndZeroCreditsPricesTheChoiceAndRenewalIsRefused() {
        openShop()
        // the server knows no subscription: home warns of the trial and offers to subscribe
        waitFor("trial warning") { (ShadowDialog.getLatestDialog() as? TrialWarningDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubscribe).performClick(); settle()
        val screen = start<Activity>(shadowOf(app).nextStartedActivity)
        assertTrue(screen is MyBusinessSubscriptionActivity)
        waitFor("subscription") { text(screen, R.id.btnRenewSubscription) == str(R.string.subscribe_now) }
        // The screen shows a 0.0 figure while the server reports no subscription.
        assertEquals("0.0", texts(screen.window.decorView).let { t -> t.firstOrNull { it == "0.0" } })
        // each figure is named on screen
        assertTrue(texts(screen.window.decorView).containsAll(listOf(R.string.transactions, R.string.products, R.string.customers,
            R.string.storage_mb, R.string.remaining_days, R.string.your_credits).map { str(it) }))
        assertEquals("Corner Shop", text(screen, R.id.etBusinessName))
        // The member count is 1 because only the owner belongs to the business.
        assertEquals("1", text(screen, R.id.etMembersInBusiness)) // the owner alone
        // three members for six months
        screen.findViewById<EditText>(R.id.etNoOfMembers).setText("3")
        // The duration is picked by its label from the drop-down, using choose.
        choose(screen.findViewById(R.id.etDuration), str(BusinessSubscription.DurationEnum.DURATION_SIX_MONTH.titleResId))
        // The required credits are (initial charge + members × member charge) × months. With an
        // initial charge of 10 and a member charge of 5, three members for six months need (10 +
        // 15) × 6 = 150.
        val cost = (RemoteConfigHelper.getInitialCharges() + 3 * RemoteConfigHelper.getMemberCharges()) * 6
        assertTrue(text(screen, R.id.tvTotalCreditsRequired), text(screen, R.id.tvTotalCreditsRequired).endsWith("= $cost ${str(R.string.credits)}"))
        // the mistake: fewer members allowed than the business has
        screen.findViewById<EditText>(R.id.etNoOfMembers).setText("0")
        click(screen, R.id.btnRenewSubscription)
        assertTrue(str(R.string.your_active_subscription_has_less_allowed_members_than_your_bussiness_actual_members) in
                texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The dialog is dismissed so the next attempt starts from the screen.
        ShadowDialog.getLatestDialog().dismiss()
        screen.findViewById<EditText>(R.id.etNoOfMembers).setText("3")
        click(screen, R.id.btnRenewSubscription)
        // With the right member count the request reaches the refusal, a dialog whose text ends
        // with the account's 0 credits.
        waitFor("refused") { ShadowDialog.getLatestDialog()?.isShowing == true && texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.endsWith("has 0 credits.") } }
    }

    @Test
    fun creditsShowZeroAndNoBundlesAndCheckoutOffersManualPaymentOnWhatsApp() {
        val home = openShop()
        tab(home, R.id.navigation_more)
        home.findViewById<View>(R.id.lytCreditsWallet).performClick()
        val credits = start<Activity>(shadowOf(app).nextStartedActivity)
        assertTrue(credits is CreditsActivity)
        waitFor("credits") { text(credits, R.id.tvAvailableCredits) == "0" }
        // The bundle list is read only after its loading view is hidden. It is then empty.
        waitFor("bundles") { !credits.findViewById<View>(R.id.proBundleLoading).isShown }
        assertEquals(0, credits.findViewById<RecyclerView>(R.id.recyclerSubscriptions).adapter!!.itemCount)
        // With no bundles listed, checkout is opened directly with a 500-credit bundle, as the
        // credits screen would for a result.
        CheckoutActivity.open(credits, CreditsBundle(500, "USD", 1, 5, "Starter"), CreditsActivity.REQUEST_CODE_CHECKOUT)
        val (checkout, _) = launched(credits)
        // The manual-payment text is formatted with the bundle's credit count.
        assertEquals(str(R.string.hi_i_want_to_pay_manually, 500), text(checkout, R.id.descText))
        click(checkout, R.id.btnManualPayment)
        val whatsApp = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        // Manual payment starts a view intent whose text query parameter is that same message.
        assertEquals(str(R.string.hi_i_want_to_pay_manually, 500), whatsApp.data!!.getQueryParameter("text"))
    }

    @Test
    fun agentPortalRefusesTopUpAndFindsNoCreditsOrHistory() {
        val home = openShop()
        AdminActivity.open(home)
        val admin = start<FragmentActivity>(shadowOf(app).nextStartedActivity)
        // the mistake: nothing filled in
        click(admin, R.id.fabSAve)
        // An empty form is refused with an error on the amount field before anything is sent.
        assertEquals(str(R.string.please_enter_valid_amount), admin.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilAmountReceived).error)
        admin.findViewById<EditText>(R.id.etClientEmail).setText("client@mail.example")
        admin.findViewById<EditText>(R.id.etSubscriptionDays).setText("30")
        admin.findViewById<EditText>(R.id.etCurrencyUnit).setText("USD")
        admin.findViewById<EditText>(R.id.etAmountReceived).setText("20")
        click(admin, R.id.fabSAve)
        // A complete form is refused by the server for the signed-in owner, named by email in the
        // toast.
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "owner@corner.shop is not eligible to add up credits." }

        // Switching the portal's bottom tab shows another fragment. Hidden fragments keep views
        // with the same ids, hence visible.
        admin.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_profile; settle()
        visible<EditText>(admin, R.id.etClientEmail).setText("client@mail.example")
        visibleClick(admin, R.id.btnSearchClient)
        waitFor("client") { visible<View>(admin, R.id.tvError).isShown }
        // Searching a client with no records shows the no-data message.
        assertEquals(str(R.string.no_data_found), visible<TextView>(admin, R.id.tvError).text.toString())

        admin.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_history; settle()
        visible<EditText>(admin, R.id.agentEmail).setText("owner@corner.shop")
        visibleClick(admin, R.id.btnSearchClient)
        settle()
        // An adapter that is not set counts as no history rows.
        assertEquals(0, visible<RecyclerView>(admin, R.id.recyclerCustomerSubscriptions).adapter?.itemCount ?: 0)
    }

    @Test
    fun pastTheTrialLimitAGuardedSaveIsRefusedWithTheSubscriptionDialog() {
        val home = openShop()
        // The remote setting that blocks saves during the trial must be on, or the rest of this
        // test would not apply.
        assertTrue(RemoteConfigHelper.isBlockTransactionsOnTrialVersion())
        // within the limit: an investment is saved
        deposit(home, "Imran", "100")
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == str(R.string.cash_received_successfully) }
        // the trial keeps 50 records: the store now holds the fiftieth
        io { db.openHelper.writableDatabase.execSQL("UPDATE InventoryTransaction SET id = 50") }
        val screen = deposit(home, "Imran 2", "100")
        waitFor("subscription dialog") { ShadowDialog.getLatestDialog() is SubscriptionDialog }
        // The refused save leaves the latest id at 50 and the table with its one row, so nothing
        // new was written.
        assertEquals(50, io { db.transactionDao.getLastId() })
        assertEquals(1, io { db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM InventoryTransaction").use { it.moveToFirst(); it.getInt(0) } })
        // The deposit screen stays open behind the subscription dialog.
        assertFalse(screen.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubscribe).performClick(); settle()
        // The dialog's Subscribe button starts the subscription screen.
        assertEquals(MyBusinessSubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    // ---- reaching a signed-in shop ----

    private fun signIn() {
        // The account is created and then signed in. The local profile is then written separately,
        // so screens reading preferences see the same user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner@corner.shop", "secret12")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("owner@corner.shop", "secret12") // the stand-ins outlive a test
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "owner@corner.shop"; phoneNo = "+12015550123"; status = 1
        })
    }

    /** An owner signed in with an active business, started from the launcher. */
    private fun openShop(): FragmentActivity {
        signIn()
        // The business is registered straight through the data source instead of the add screen,
        // and the single kept business is used as the active one.
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop"; phone = "+12015550123"; email = "corner@shop.example" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        saveMembers() // none yet (an earlier test's members of the same slug are kept by the stand-in)
        // Default transaction settings are saved for this slug before the app starts.
        prefs.saveTransactionSettings(TransactionSettings(), shop.slug)
        // Sample data is added only if none exists for this business and active user.
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        // The recorded starts are cleared so that later helpers read only the activities the test
        // itself triggers.
        return (StartRunner.run().last() as FragmentActivity).also { shadowOf(app).clearNextStartedActivities() }
    }

    /** The business list as the More tab opens it. */
    private fun openBusinesses(home: FragmentActivity): Activity {
        // The selected-business label on the More tab opens the business list for a result.
        tab(home, R.id.navigation_more)
        home.findViewById<View>(R.id.tvSelectedBusiness).performClick()
        val (list, _) = launched(home)
        assertTrue(list is MyBusinessActivity)
        // The list loads its rows after opening, so the caller gets it only once a row exists.
        waitFor("businesses") { list.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        return list
    }

    /** The members of the active business, as Manage members in its sheet opens them. */
    private fun openMembers(home: FragmentActivity): Activity {
        val list = openBusinesses(home)
        // Manage members is an option of the business row's sheet and opens the members screen for
        // a result.
        option(list, "Corner Shop", R.string.manage_members)
        val (members, _) = launched(list)
        assertTrue(members is BusinessMembersActivity)
        return members
    }

    /** Adds a member with a new account, [role] and [permissions] of the first group, as Add new on the members screen does. */
    private fun addMember(members: Activity, email: String, password: String, role: String, vararg permissions: String) {
        click(members, R.id.fabAddNew)
        val (add, addRequest) = launched(members)
        waitFor("permissions") { add.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // The new-account choice takes an email and a password, so the member can sign in with
        // them later.
        click(add, R.id.radioNew)
        add.findViewById<EditText>(R.id.etEmail).setText(email)
        add.findViewById<EditText>(R.id.etPassword).setText(password)
        val roles = add.findViewById<Spinner>(R.id.spinnerUserRole)
        roles.setSelection((0 until roles.count).first { roles.getItemAtPosition(it) == role }); settle()
        // The first group is expanded only when there are permissions to pick. The admin case
        // picks none.
        if (permissions.isNotEmpty()) { add.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick(); settle() } // the group opens
        permissions.forEach { clickText(add.window.decorView, it) }
        click(add, R.id.fabSave)
        waitFor("created") { add.isFinishing }
        returnTo(members, addRequest, add)
        // The list refreshes after the result arrives, so the helper waits until the new email is
        // shown.
        waitFor("member listed") { email in texts(members.window.decorView) }
    }

    /** Signs out from [home]'s More tab, signs in as [email] on the login screen, and picks Corner Shop on the home it opens. */
    private fun signInAndPick(home: FragmentActivity, email: String, password: String): FragmentActivity {
        tab(home, R.id.navigation_more)
        // Signing out may start more than one activity. Recorded starts are taken in turn until
        // the login screen's intent is found.
        home.findViewById<View>(R.id.lytLogout).performClick()
        var loginIntent: Intent? = null
        waitFor("login screen") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LoginActivity::class.java.name }?.also { loginIntent = it } != null }
        // The Firebase user is already cleared when the login screen appears.
        assertNull(FirebaseAuth.getInstance().currentUser)
        val login = start<LoginActivity>(loginIntent!!)
        login.findViewById<EditText>(R.id.etLoginEmail).setText(email)
        login.findViewById<EditText>(R.id.etLoginPassword).setText(password)
        // The terms box must be checked, or the login is not attempted.
        login.findViewById<CompoundButton>(R.id.chkTerms).performClick()
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitFor("signed in") { login.isFinishing }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        // The activity started by the finished login opens the business picker for a result, which
        // is then answered by picking Corner Shop.
        val next = start<FragmentActivity>(shadowOf(login).nextStartedActivity)
        val (pick, request) = launched(next)
        waitFor("Corner Shop listed") { "Corner Shop" in texts(pick.window.decorView) }
        clickText(pick.window.decorView, "Corner Shop")
        returnTo(next, request, pick)
        return next
    }

    /** Fills the add-business screen [list] opened and saves it; returns the business it kept. */
    private fun addBusiness(list: Activity, title: String, email: String): Business {
        val (add, request) = launched(list)
        assertEquals(str(R.string.add_new_business), add.title)
        field(add, R.string.title).setText(title)
        // the mistake: a bad email
        field(add, R.string.email).setText("not-an-email")
        // Country code 1 with carrier number 2015550123 is stored as "12015550123", without a
        // plus.
        add.findViewById<CountryCodePicker>(R.id.ccp_getFullNumber).setCountryForPhoneCode(1) // picked in the country list
        add.findViewById<EditText>(R.id.editText_getCarrierNumber).setText("2015550123")
        click(add, R.id.btnUpdateBusiness)
        // The first save with a malformed email is refused with a toast, and the screen stays open
        // for the retry.
        assertEquals(str(R.string.invalid_email), ShadowToast.getTextOfLatestToast())
        field(add, R.string.email).setText(email)
        click(add, R.id.btnUpdateBusiness)
        waitFor("business saved") { add.isFinishing }
        returnTo(list, request, add)
        waitFor("listed") { title in texts(list.window.decorView) }
        // The business is looked up by title among all of the user's businesses, so a duplicate
        // title would fail single.
        return businesses().single { it.title == title }
    }

    /** An investment deposited from the home menu by a new investor. */
    private fun deposit(home: FragmentActivity, investor: String, amount: String): Activity {
        val screen = menu(home, MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT)
        clickText(screen.window.decorView, str(R.string.deposit_investment))
        val field = screen.findViewById<AutoCompleteTextView>(R.id.partyAutoCompleteTextView)
        // Suggestions come from an adapter set after the screen opens. The name is typed only once
        // the adapter exists.
        waitFor("parties") { field.adapter != null }
        field.requestFocus(); field.setText(investor); settle()
        // The drop-down is forced open if typing did not open it, and its first row is completed
        // into the field.
        if (!field.isPopupShowing) field.showDropDown()
        settle()
        field.listSelection = 0
        field.performCompletion()
        // The amount field shows only after a party is chosen.
        waitFor("amount field") { screen.findViewById<View>(R.id.etPaidNow).isShown }
        screen.findViewById<EditText>(R.id.etPaidNow).setText(amount)
        // Cash is picked as the payment method by its label, then the save button is pressed.
        clickText(screen.window.decorView, "Cash")
        click(screen, R.id.btnSaveCash)
        return screen
    }

    /** Picks a home menu entry through the home screen's own router. */
    private fun menu(home: FragmentActivity, type: MenuTypeEnum): Activity {
        // The home view model is scoped to the HomeFragment, so the selection runs through the
        // same router the grid uses.
        ViewModelProvider(fragments(home).first { it is HomeFragment })[HomeViewModel::class.java].handleMenuSelection(home, type, null)
        return start(shadowOf(home).nextStartedActivity)
    }

    /**
     * Reads all of the user's businesses from the local database; data!! throws if the result
     * holds none.
     */
    private fun businesses() = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).getUserBusinesses() }.data!!

    /** Picks [option] in the sheet that the list row showing [title] opens. */
    private fun option(list: Activity, title: String, option: Int) {
        // Tapping the row opens a sheet, and the option is then picked in the latest dialog by its
        // label.
        clickText(list.window.decorView, title)
        clickText(ShadowDialog.getLatestDialog(), str(option))
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /**
     * Members are kept in the BusinessMembers collection under a document named by business().
     */
    private fun membersDoc() = FirebaseFirestore.getInstance().collection("BusinessMembers").document(business()).get().result.data

    @Suppress("UNCHECKED_CAST")
    private fun storedMembers(): List<Map<String, Any?>> = (membersDoc()?.get("members") as List<Map<String, Any?>>?).orEmpty()

    private fun saveMembers(vararg members: User) {
        // Each member is written with only slug, email and role id, and set replaces the whole
        // document. With no members the stored list is empty.
        val saved = FirebaseFirestore.getInstance().collection("BusinessMembers").document(business())
            .set(mapOf("members" to members.map { mapOf("slug" to it.slug, "email" to it.email, "roleId" to it.roleId) }))
        // The write is awaited so that screens opened next read the new members.
        waitFor("members saved") { saved.isComplete }
    }

    // ---- screens ----

    private fun tab(home: FragmentActivity, id: Int) {
        // Selecting the bottom navigation item runs its listener, as a tap would, and settle lets
        // the tab's content appear.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = id
        settle()
    }

    private fun fragments(home: FragmentActivity): List<Fragment> = all(home.supportFragmentManager.fragments)

    /** The activity [from] started for a result, running, with the intent it was started by. */
    private fun launched(from: Activity): Pair<Activity, Intent> {
        // Settling first lets a pending click record its start. The recorded start is consumed, so
        // each call reads a new one.
        settle()
        val started = shadowOf(from).nextStartedActivityForResult ?: error("nothing was started")
        return start<Activity>(started.intent) to started.intent
    }

    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        // The child must have finished. Its result code and data are then handed to the parent for
        // the request it came from.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /** The shown view with [id] (the admin tabs keep hidden fragments with the same ids). */
    private fun <T : View> visible(activity: Activity, id: Int): T =
        views(activity.window.decorView).first { it.id == id && it.isShown } as T

    private fun visibleClick(activity: Activity, id: Int) { visible<View>(activity, id).performClick(); settle() }

    private fun field(activity: Activity, hint: Int): EditText =
        views(activity.window.decorView).filterIsInstance<EditText>().first { it.hint?.toString() == str(hint) }

    private fun choose(field: AutoCompleteTextView, item: String) {
        field.requestFocus(); field.showDropDown(); settle()
        // The row is found by its label, then completed into the field, and the field must then
        // show that label.
        field.listSelection = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == item }
        field.performCompletion(); settle()
        assertEquals(item, field.text.toString())
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).let {
        // A hidden view fails the test instead of being clicked unseen.
        assertTrue(it.isShown)
        it.performClick(); settle()
    }
}
