/*
 * Adds or edits one party record (customer, vendor or investor), with viewModel.party as the
 * single object every method reads and changes. onCreate takes the Party from the intent extras,
 * treats it as an update when its id is positive, fills the form, locks the current-balance
 * controls when editing, and then checks the add or edit permission for the party's role. Taps on
 * the location, area and category fields start pickers, and their results come back through
 * onActivityResult, which writes into the party. Save parses the signed opening balance,
 * validates, and calls addNewParty or updateParty; when that result arrives it queues media upload
 * and finishes with RESULT_OK.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.ExternalModuleContractor
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ActivityAddNewCustomerBinding
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MediaUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.PhotoLoadingUtils
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PersonViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.math.abs

@AndroidEntryPoint
class AddNewCustomerActivity :
    Hilt_AddNewCustomerActivity<PersonViewModel, ActivityAddNewCustomerBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Intent extra key for the Party being edited; open() writes it and onCreate reads it.
         */
        const val PUT_EXTRA_PERSON = "extra_customer"
        /**
         * Optional int extra carrying the role id for the party; onCreate copies it into roleId,
         * with -1 as the getIntExtra fallback.
         */
        const val USER_TYPE = "user_type"
        const val UPDATE_CUSTOMER = "updateCustomer"
        /**
         * Result extra key that returns the edited Party to the caller after a successful update.
         */
        const val UPDATED_PERSON = "updated_person"
        /**
         * Both pickers open CategoryActivity, so only these distinct codes, 100 and 101, tell
         * onActivityResult whether the returned Category is an area or a customer category.
         */
        const val REQUEST_CODE_PICK_AREA = 100
        const val REQUEST_CODE_PICK_CATEGORY = 101
        private const val REQUEST_CODE_PICK_LOCATION = 1

        /**
         * Starts this screen from a fragment with an existing party; the result goes to that
         * fragment's onActivityResult under the given requestCode.
         */
        fun open (fragment: Fragment, customer : Party, requestCode: Int) {

            val intent = Intent(fragment.context, AddNewCustomerActivity::class.java)
            intent.putExtra("openFor", UPDATE_CUSTOMER)
            intent.putExtra(PUT_EXTRA_PERSON, customer as Serializable)
            fragment.startActivityForResult(intent, requestCode)

        }
    }

    /**
     * True only when the incoming party has a positive id; it switches save to updateParty, locks
     * the current-balance controls, and changes both the title and the permission that is checked.
     */
    private var isUpdating: Boolean = false
    /**
     * Path set by onFileSaved; when it is non-empty, readInput copies the image and stores the
     * returned value as the thumbnail.
     */
    private var selectedImageUri: String? = null
    private var ivPhotoCustomer: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ivPhotoCustomer = findViewById(R.id.ivPhoto)

        //get customer bundle for update
        intent?.extras?.let {
            // Without this extra a blank Party is used, so isUpdating stays false and the screen
            // adds a new record; if the intent has no extras at all, this block and
            // setPreviousData are skipped.
            if (intent.extras!!.containsKey(PUT_EXTRA_PERSON)) {
                viewModel.party = intent.extras?.get(PUT_EXTRA_PERSON) as Party
                // The elvis binds before the comparison, so a null or zero id counts as new; for
                // example, id 15 gives isUpdating true.
                isUpdating = viewModel.party?.id?:0 > 0
            }else viewModel.party = Party()
            if (intent.extras!!.containsKey(USER_TYPE)){
                viewModel.party?.roleId = intent.getIntExtra(USER_TYPE, -1)
            }
            setPreviousData()
        }

        //For update layout will be little change
        if (isUpdating) {
            // When editing, the current balance is shown but cannot be changed; only new parties
            // get a balance, and readInput copies it from the opening balance.
            binding.radioCurrentCredit.isEnabled = false
            binding.radioCurrentDebit.isEnabled = false
            binding.radioCurrentBalance.isEnabled = false
            binding.etCurrentBalance.isEnabled = false
            binding.layoutCurrentBalContainer.visibility = View.VISIBLE
        }
        // Investors are shown no opening-balance section at all.
        if (viewModel.party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type) {
            binding.layoutOpeningBalance.visibility = View.GONE
        }
        //clickListeners
        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.etBalance.setOnClickListener(this)
        binding.etMapCoordinates.setOnClickListener(this)
        binding.etUserArea.setOnClickListener(this)
        binding.etCategory.setOnClickListener(this)

        // Chooses the permission from the mode (edit or add) and the role; any role other than
        // vendor or investor, a null role included, is checked as a customer.
        val permission = if (isUpdating) {
            when (viewModel.party?.roleId) {
                UserTypeEnum.USER_TYPE_VENDOR.type -> PermissionEnum.PERMISSION_VENDOR_EDIT
                UserTypeEnum.USER_TYPE_INVESTOR.type -> PermissionEnum.PERMISSION_INVESTOR_EDIT
                else -> PermissionEnum.PERMISSION_CUSTOMER_EDIT
            }
        } else {
            when (viewModel.party?.roleId) {
                UserTypeEnum.USER_TYPE_VENDOR.type -> PermissionEnum.PERMISSION_VENDOR_ADD_NEW
                UserTypeEnum.USER_TYPE_INVESTOR.type -> PermissionEnum.PERMISSION_INVESTOR_ADD_NEW
                else -> PermissionEnum.PERMISSION_CUSTOMER_ADD_NEW
            }
        }
        // The form is already built when this runs; on denial the user sees a message and the
        // activity finishes with RESULT_CANCELED, while on success nothing further happens.
        PermissionHelper.checkForPermission(
            this,
            permission,
            false,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (!successListener) {
                        CommonMethods.showMessage(
                            this@AddNewCustomerActivity,
                            getString(R.string.you_dont_have_permission_for_this_action)
                        )
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            })
    }

    /**
     * Binds the party to the layout and shows both balances as magnitudes, with the sign carried
     * by the radio buttons: an opening balance of -250.0 shows 250 with Receivable checked, and
     * +250.0 shows Payable.
     */
    private fun setPreviousData() {
        binding.person = viewModel.party
        binding.etBalance.setText(
            NumberFormatter.handleBigDecimal(
                abs(viewModel.party?.openingBalance ?: 0.0),
                viewModel.transactionTypeSettings
            )
        )
        // Zero or null counts as not positive, so it selects Receivable here and Credit for the
        // current balance below.
        if ((viewModel.party?.openingBalance ?: 0.0) > 0.0)
            binding.radioPayable.isChecked = true
        else
            binding.radioReceivable.isChecked = true

        binding.etCurrentBalance.setText(
            NumberFormatter.handleBigDecimal(
                abs(viewModel.party?.balance ?: 0.0),
                viewModel.transactionTypeSettings
            )
        )
        if ((viewModel.party?.balance ?: 0.0) > 0.0)
            binding.radioCurrentDebit.isChecked = true
        else
            binding.radioCurrentCredit.isChecked = true

    }

    /**
     * Sends each tap to its handler; the photo tap offers photo options only when
     * allPermissionsGranted returns null, and otherwise asks for storage and camera permission
     * first.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.flUpdatePhoto -> {
                    if (allPermissionsGranted() == null)
                        showPhotoOptions()
                    else
                        askForStorageAndCameraPermission()
                }

                R.id.btnSave -> readInput()
                R.id.btnDelete -> deleteCustomer()
                R.id.etMapCoordinates -> pickMapCoordinates()
                R.id.etBalance -> showOpeningBalanceWarning()
                R.id.etUserArea -> pickUserArea()
                R.id.etCategory -> pickUserCategory()
            }
        }
    }

    /**
     * Open category activity for customer category selection.
     * @see onActivityResult
     * */
    private fun pickUserCategory() {

        CategoryActivity.open(this@AddNewCustomerActivity,
            CategoryTypeEnum.CATEGORY_CUSTOMER_CATEGORY, REQUEST_CODE_PICK_CATEGORY)
    }

    /**
     * Open area management activity for area selection.
     * on activity result perform action.
     */
    private fun pickUserArea() {
        CategoryActivity.open(this@AddNewCustomerActivity,
            CategoryTypeEnum.CATEGORY_TYPE_AREA, REQUEST_CODE_PICK_AREA)
    }

    /**
     * Makes the opening-balance field editable and focused on tap, but only for new parties; when
     * updating, the tap does nothing.
     */
    private fun showOpeningBalanceWarning() {
        if (isUpdating) return
        binding.etBalance.isFocusableInTouchMode = true
        binding.etBalance.isFocusable = true
        binding.etBalance.requestFocus()
    }

    /**
     * Get latitude and longitude and open location picker activity
     * @see onActivityResult
     */
    private fun pickMapCoordinates() {
        val lat = viewModel.party?.latitude
        val lon = viewModel.party?.longitude
        // The picker's answer returns to onActivityResult under REQUEST_CODE_PICK_LOCATION as the
        // string extras lat and lon.
        ExternalModuleContractor.launchLocationPicker(this, REQUEST_CODE_PICK_LOCATION)
    }

    /**
     * Delete customer only when there's no due balance.
     * if true then delete else show error dialog.
     */
    private fun deleteCustomer() {
        // Any balance other than exactly 0.0, a null balance included, blocks deletion and only
        // shows an info dialog that needs no response.
        if (viewModel.party?.balance != 0.0) {
            CommonMethods.showInfoDialog(this@AddNewCustomerActivity,
                getString(R.string.cant_delete),
                getString(R.string.this_party_has_non_zero_balance_by_deleting_this_will_disturb_balance_sheet),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        //Do nothing...
                    }
                })
            return
        }

        CommonMethods.showWarningDialog(this@AddNewCustomerActivity,
            getString(R.string.are_you_sure_you_want_to_delete_this),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // Media info is removed before the party itself; once deletion reports
                        // back, the observer confirms and finishes without setting a result.
                        localDbViewModel?.deleteMediaInfo(
                            viewModel.party as BaseEntity?
                        )
                        (viewModel as PersonViewModel).deleteParty(viewModel.party)
                            .observe(this@AddNewCustomerActivity) {
                                CommonMethods.showMessage(
                                    this@AddNewCustomerActivity,
                                    getString(R.string.msg_customer_deleted_successfully)
                                )
                                finish()
                            }
                    }
                }
            })
    }

    /**
     * set opening balance and photo,
     * validate input
     * and add new or update existing party
     */
    private fun readInput() {
        // The field holds only a magnitude, and Receivable negates it, so entering 250 with
        // Receivable checked stores -250.0, matching the sign rule that setPreviousData reads
        // back.
        viewModel.party?.openingBalance =
            NumberParser.toDouble(binding.etBalance.text.toString())
        if (binding.radioReceivable.isChecked) {
            viewModel.party?.openingBalance = viewModel.party?.openingBalance!! * -1
        }
        // Only a new party has its current balance seeded from the opening balance; an existing
        // balance is kept as loaded.
        if (!isUpdating) {
            viewModel.party?.balance =
                viewModel.party?.openingBalance ?: 0.0
        }

        // The image is copied before validation, so the copy happens even when validation then
        // fails.
        if (!TextUtils.isEmpty(selectedImageUri))
            viewModel.party?.thumbnail =
                MediaUtils.saveImageToSdCard(this@AddNewCustomerActivity, selectedImageUri)

        if (validInput(viewModel.party)) {
            if (isUpdating) {
                (viewModel as PersonViewModel).updateParty(viewModel.party)
                    .observe(this@AddNewCustomerActivity) {
                        // The value emitted by updateParty goes, with the party, to queue its
                        // media for upload; only after that is the edited party returned under
                        // UPDATED_PERSON.
                        localDbViewModel?.addMediaToUpload(
                            viewModel.party as BaseEntity?, it
                        )
                        val intent = Intent()
                        intent.putExtra(UPDATED_PERSON, viewModel.party as Serializable)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
            } else
                (viewModel as PersonViewModel).addNewParty(viewModel.party)
                    .observe(this@AddNewCustomerActivity) {
                        localDbViewModel?.addMediaToUpload(
                            viewModel.party as BaseEntity?, it
                        )
                        // New parties return RESULT_OK with no data attached.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
        }
    }

    /**
     * Rejects a null party, a positive (Payable) opening balance with no radio checked in
     * radioGroupPayable, or an empty name; the last two show a message.
     */
    private fun validInput(user: Party?): Boolean {
        if (user == null)
            return false
        else if (user.openingBalance > 0.0 && binding.radioGroupPayable.checkedRadioButtonId <= 0) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_select_balance_is_payable_or_receivable)
            )
            return false
        } else if (TextUtils.isEmpty(user.name)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_customer_name))
            return false
        }
        return true
    }

    override fun getViewModelClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java!!
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_customer
    }

    /**
     * Receives the saved photo path, shows it as a preview in ivPhoto, and keeps the path so that
     * readInput can store it on save.
     */
    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        PhotoLoadingUtils.loadImage(
            this@AddNewCustomerActivity,
            ivPhotoCustomer,
            filePath,
            viewModel.party?.updatedAt
        )
        this@AddNewCustomerActivity.selectedImageUri = filePath
    }

    /**
     * The title depends on mode and role: when adding, any role other than customer or investor,
     * walk-in included, gets the vendor title; when updating, walk-in customers share the customer
     * title.
     */
    override fun getTitleStr(): String {
        return when (isUpdating) {
            false -> {
                when (viewModel.party?.roleId) {
                    UserTypeEnum.USER_TYPE_CUSTOMER.type -> getString(R.string.title_add_new_customer)
                    UserTypeEnum.USER_TYPE_INVESTOR.type -> getString(R.string.title_add_new_investor)
                    else -> getString(R.string.add_new_vender)
                }
            }
            true -> {
                return when (viewModel.party?.roleId) {
                    UserTypeEnum.USER_TYPE_CUSTOMER.type, UserTypeEnum.WALK_IN_CUSTOMER.type ->
                        getString(R.string.title_update_customer)
                    UserTypeEnum.USER_TYPE_INVESTOR.type -> getString(R.string.title_update_investor)
                    else -> getString(R.string.title_update_vender)
                }
            }
        }
    }


    /**
     * on activity result
     * set latitude and longitude of party
     * or set the picked area or category of party
     *
     * @param requestCode to store request code from intent.
     * @param resultCode to determine whether operation failed or succeeds.
     * @param data to receive information.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Location results are handled only when data is present; a missing lat or lon becomes "0"
        // before it is stored and shown as latLong.
        if (resultCode == Activity.RESULT_OK
            && requestCode == REQUEST_CODE_PICK_LOCATION
            && data != null
        ) {
            val lat = data.getStringExtra("lat") ?: "0"
            val lon = data.getStringExtra("lon") ?: "0"
            viewModel.party?.setLatLong(lat, lon)
            binding.etMapCoordinates.setText(viewModel.party?.latLong)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_AREA) {
            // Areas and categories both arrive as a Category under extraCategory; the object and
            // its slug are saved on the party, and its title fills the field.
            val area = data?.getSerializableExtra("extraCategory") as Category
            viewModel.party?.userArea = area
            viewModel.party?.areaSlug = area.slug
            binding.etUserArea.setText(area.title)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_CATEGORY) {
            val category = data?.getSerializableExtra("extraCategory") as Category
            viewModel.party?.userCategory = category
            viewModel.party?.categorySlug = category.slug
            binding.etCategory.setText(category.title)
        } else {
            // Cancelled picks and every other request code are passed on to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
