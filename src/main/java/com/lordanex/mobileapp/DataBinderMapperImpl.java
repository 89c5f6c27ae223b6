/*
 * Picks the binding class for this app's data-bound layouts from a layout resource id and the tag
 * on the inflated root view. getDataBinder turns the resource id into a small internal key through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that key, and then compares the root view's tag string to
 * choose between folder variants such as layout and layout-w840dp. getLayoutId goes the other way,
 * from a tag string to a resource id, through a separate map, and convertBrIdToString turns a
 * bindable-property id into its name. Unknown ids and tags give 0 or null rather than an error,
 * but a known id with a missing or unexpected tag throws. collectDependencies returns one more
 * mapper, from the data binding base-adapters library, for the caller to consult.
 */
package com.lordanex.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.databinding.ActivityAddExpenseExtraIncomeBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewCategoryBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewCategoryBindingW840dpImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewCustomerBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewCustomerBindingW840dpImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewEventBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewHelBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewJournalVoucherBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewPaymentMethodBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewProductBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewProductBindingW840dpImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewTransactionBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewTransactionRv1BindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddNewWareHouseBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddOrUpdateBusinessBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddUpdateBusinessMemberBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAddUpdateTemplateBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAdminBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityAppModeSelectionVBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityBelanceDetailBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityBusinessMembersBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityCategoryBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityCheckoutBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityCreditsBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityCustomerTransactionsDetailBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityCustomersBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityDashboardSettingsBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityDatabaseImportBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityDbImportExportBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityExpensesBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityFiltersBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityForgotPasswordBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityForgotPasswordBindingW840dpImpl;
import com.lordanex.mobileapp.databinding.ActivityHomeRevision3BindingImpl;
import com.lordanex.mobileapp.databinding.ActivityHomeRevision4BindingImpl;
import com.lordanex.mobileapp.databinding.ActivityHomeRevisionTwoBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityJournalVoucherDetailBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityLoginBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityLoginBindingW840dpImpl;
import com.lordanex.mobileapp.databinding.ActivityManufactureDetailBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityMenufactureBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityMyBusinessBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityMyBusinessSubscriptionBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityPayGetCashBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityPaymentMethodsBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityPaymentTransferBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityPersonBalanceHistoryBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityPrivacyPolicyBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityProductDetailPageBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityQuentityBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityReceiptSettingsBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityRecordDetailBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityReportDetailBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityRewardedAdBindingImpl;
import com.lordanex.mobileapp.databinding.ActivitySelectProductBindingImpl;
import com.lordanex.mobileapp.databinding.ActivitySettingsBindingImpl;
import com.lordanex.mobileapp.databinding.ActivitySignupBindingImpl;
import com.lordanex.mobileapp.databinding.ActivitySignupBindingW600dpImpl;
import com.lordanex.mobileapp.databinding.ActivitySignupBindingW840dpImpl;
import com.lordanex.mobileapp.databinding.ActivitySplashBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityStockAdjustmentBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityTemplatesBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityTransactionDetailBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityTransactionPaymentBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityTransactionsBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityTransactionsSecurityBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityUpcommingFeaturesBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityUpdatePasswordBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityUpdateProfileBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityVendorsBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityWalletBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityWareHouseBindingImpl;
import com.lordanex.mobileapp.databinding.ActivityYoutubePlayerBindingImpl;
import com.lordanex.mobileapp.databinding.BalanceHistoryItemBindingImpl;
import com.lordanex.mobileapp.databinding.BalanceSheetCellDetailDialogBindingImpl;
import com.lordanex.mobileapp.databinding.BalanceSheetCellDetailItemBindingImpl;
import com.lordanex.mobileapp.databinding.CategoryListItemBindingImpl;
import com.lordanex.mobileapp.databinding.DialogBottomSheetFiltersBindingImpl;
import com.lordanex.mobileapp.databinding.DialogBottomSheetGridBindingImpl;
import com.lordanex.mobileapp.databinding.DialogBottomSheetJournalLedgerAccountBindingImpl;
import com.lordanex.mobileapp.databinding.DialogBottomSheetListBindingImpl;
import com.lordanex.mobileapp.databinding.DialogBottomSheetRecipeDetailBindingImpl;
import com.lordanex.mobileapp.databinding.DialogBottomSheetReportAttributesBindingImpl;
import com.lordanex.mobileapp.databinding.DialogFeedbackCommentsBindingImpl;
import com.lordanex.mobileapp.databinding.DialogFeedbackCompletedBindingImpl;
import com.lordanex.mobileapp.databinding.DialogFeedbackInitiateBindingImpl;
import com.lordanex.mobileapp.databinding.DialogFeedbackPlaystoreBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentAddNewSubscriptionBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentAddNewTransactionBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentAddUpCreditsBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentAgentCreditsHistoryBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentBelanceDetailBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentCategoryBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentCustomerBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentCustomerProfileBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentDashboardBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentDatabaseBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentEntityMediaBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentHomeBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentMoreBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentPagerProductBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentPayReceiveCashBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentPersonsPagerBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentPersonsRevisionOneBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentProductItemBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentProductListRevisionOneBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentRecipeIngradientsBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentSubscriptionsHistoryBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentTransactionListBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentTransactionPaymentBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentTransactionProductItemBindingImpl;
import com.lordanex.mobileapp.databinding.FragmentTransactionProductItemBindingW840dpImpl;
import com.lordanex.mobileapp.databinding.FragmentWareHouseBindingImpl;
import com.lordanex.mobileapp.databinding.InvoicePreviewDialogBindingImpl;
import com.lordanex.mobileapp.databinding.ItemAdditionalFilterBindingImpl;
import com.lordanex.mobileapp.databinding.ItemAgentCreditHistoryBindingImpl;
import com.lordanex.mobileapp.databinding.ItemBusinessMemberBindingImpl;
import com.lordanex.mobileapp.databinding.ItemChipPermissionBindingImpl;
import com.lordanex.mobileapp.databinding.ItemCloudBackupBindingImpl;
import com.lordanex.mobileapp.databinding.ItemCreditsInBindingImpl;
import com.lordanex.mobileapp.databinding.ItemCreditsOutBindingImpl;
import com.lordanex.mobileapp.databinding.ItemDateFilterBindingImpl;
import com.lordanex.mobileapp.databinding.ItemEntityMediaBindingImpl;
import com.lordanex.mobileapp.databinding.ItemExpenseTypeBindingImpl;
import com.lordanex.mobileapp.databinding.ItemForgotPasswordBindingImpl;
import com.lordanex.mobileapp.databinding.ItemInAppProductBindingImpl;
import com.lordanex.mobileapp.databinding.ItemKeyValueBindingImpl;
import com.lordanex.mobileapp.databinding.ItemMessageTemplateBindingImpl;
import com.lordanex.mobileapp.databinding.ItemMyBusinessBindingImpl;
import com.lordanex.mobileapp.databinding.ItemPaymentInfoBindingImpl;
import com.lordanex.mobileapp.databinding.ItemPaymentMethodBindingImpl;
import com.lordanex.mobileapp.databinding.ItemPaymentMethodOptionBindingImpl;
import com.lordanex.mobileapp.databinding.ItemPermissionGroupBindingImpl;
import com.lordanex.mobileapp.databinding.ItemQuantityUnitBindingImpl;
import com.lordanex.mobileapp.databinding.ItemReportBodyBindingImpl;
import com.lordanex.mobileapp.databinding.ItemReportGroupingOptionBindingImpl;
import com.lordanex.mobileapp.databinding.ItemReportTypeBindingImpl;
import com.lordanex.mobileapp.databinding.ItemSortOptionBindingImpl;
import com.lordanex.mobileapp.databinding.ItemTextBindingImpl;
import com.lordanex.mobileapp.databinding.JournalLedgerAccountItemBindingImpl;
import com.lordanex.mobileapp.databinding.JournalLedgerSelectedAccountItemBindingImpl;
import com.lordanex.mobileapp.databinding.JournalVoucherDetailItemBindingImpl;
import com.lordanex.mobileapp.databinding.LayoutAppAlertItemBindingImpl;
import com.lordanex.mobileapp.databinding.LayoutBottomSheetAttributeItemBindingImpl;
import com.lordanex.mobileapp.databinding.LayoutBottomSheetGridItemBindingImpl;
import com.lordanex.mobileapp.databinding.LayoutBottomSheetItemBindingImpl;
import com.lordanex.mobileapp.databinding.LayoutRecipeIngredientBindingImpl;
import com.lordanex.mobileapp.databinding.ListItemHomeMenuBindingImpl;
import com.lordanex.mobileapp.databinding.PersonHeaderItemBindingImpl;
import com.lordanex.mobileapp.databinding.ProductDetailItemBindingImpl;
import com.lordanex.mobileapp.databinding.ProductItemBindingImpl;
import com.lordanex.mobileapp.databinding.RecipeDetailListItemBindingImpl;
import com.lordanex.mobileapp.databinding.SubscriptionWarningDialogBindingImpl;
import com.lordanex.mobileapp.databinding.TransactionDetailProductItemBindingImpl;
import com.lordanex.mobileapp.databinding.TransactionItemBindingImpl;
import com.lordanex.mobileapp.databinding.TrialWarningDialogBindingImpl;
import com.lordanex.mobileapp.databinding.WareHouseListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in three static tables filled by static initializers, so instances have no
 * fields and every instance behaves the same. The tables have to agree with each other. Each key
 * stored in INTERNAL_LAYOUT_ID_LOOKUP needs a case in getDataBinder. Each tag string tested in
 * those cases should also appear in InnerLayoutIdLookup. If a tag is added to one place and not
 * the other, getLayoutId can resolve a tag that getDataBinder rejects, or the reverse.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal keys start at 1, not 0, because SparseIntArray.get returns 0 for a missing resource
   * id and getDataBinder treats any key that is not above 0 as unknown. From there the keys rise
   * by one per layout, in alphabetical order of layout name, up to 149 with no gaps.
   */
  private static final int LAYOUT_ACTIVITYADDEXPENSEEXTRAINCOME = 1;

  /**
   * Key 2 stands for activity_add_new_category, which has both a default and a layout-w840dp
   * variant. Keys are per layout name, not per variant, so both variants share this key and only
   * the tag tells them apart.
   */
  private static final int LAYOUT_ACTIVITYADDNEWCATEGORY = 2;

  /**
   * Key 3, activity_add_new_customer, is a second layout with a default and a layout-w840dp
   * variant that share one key.
   */
  private static final int LAYOUT_ACTIVITYADDNEWCUSTOMER = 3;

  private static final int LAYOUT_ACTIVITYADDNEWEVENT = 4;

  private static final int LAYOUT_ACTIVITYADDNEWHEL = 5;

  private static final int LAYOUT_ACTIVITYADDNEWJOURNALVOUCHER = 6;

  private static final int LAYOUT_ACTIVITYADDNEWPAYMENTMETHOD = 7;

  /**
   * Key 8, activity_add_new_product, is another two-variant layout. Its case tests the
   * layout-w840dp tag before the default one, the opposite order from keys 2 and 3. The order
   * makes no difference because the two strings can never both equal the same tag.
   */
  private static final int LAYOUT_ACTIVITYADDNEWPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYADDNEWTRANSACTION = 9;

  /**
   * Key 10 is a separate layout from key 9 despite the shared prefix, so each has its own case and
   * its own accepted tag.
   */
  private static final int LAYOUT_ACTIVITYADDNEWTRANSACTIONRV1 = 10;

  private static final int LAYOUT_ACTIVITYADDNEWWAREHOUSE = 11;

  private static final int LAYOUT_ACTIVITYADDORUPDATEBUSINESS = 12;

  private static final int LAYOUT_ACTIVITYADDUPDATEBUSINESSMEMBER = 13;

  private static final int LAYOUT_ACTIVITYADDUPDATETEMPLATE = 14;

  private static final int LAYOUT_ACTIVITYADMIN = 15;

  private static final int LAYOUT_ACTIVITYAPPMODESELECTIONV = 16;

  private static final int LAYOUT_ACTIVITYBELANCEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYBUSINESSMEMBERS = 18;

  private static final int LAYOUT_ACTIVITYCATEGORY = 19;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 20;

  private static final int LAYOUT_ACTIVITYCREDITS = 21;

  private static final int LAYOUT_ACTIVITYCUSTOMERTRANSACTIONSDETAIL = 22;

  private static final int LAYOUT_ACTIVITYCUSTOMERS = 23;

  private static final int LAYOUT_ACTIVITYDASHBOARDSETTINGS = 24;

  private static final int LAYOUT_ACTIVITYDATABASEIMPORT = 25;

  private static final int LAYOUT_ACTIVITYDBIMPORTEXPORT = 26;

  private static final int LAYOUT_ACTIVITYEXPENSES = 27;

  private static final int LAYOUT_ACTIVITYFILTERS = 28;

  /**
   * Key 29, activity_forgot_password, accepts a default tag and a layout-w840dp tag, so two
   * binding classes hang off this one key.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYHOMEREVISION3 = 30;

  private static final int LAYOUT_ACTIVITYHOMEREVISION4 = 31;

  private static final int LAYOUT_ACTIVITYHOMEREVISIONTWO = 32;

  private static final int LAYOUT_ACTIVITYJOURNALVOUCHERDETAIL = 33;

  /**
   * Key 34, activity_login, has two accepted tags, and its case tests the w840dp tag first.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 34;

  private static final int LAYOUT_ACTIVITYMANUFACTUREDETAIL = 35;

  private static final int LAYOUT_ACTIVITYMENUFACTURE = 36;

  private static final int LAYOUT_ACTIVITYMYBUSINESS = 37;

  private static final int LAYOUT_ACTIVITYMYBUSINESSSUBSCRIPTION = 38;

  private static final int LAYOUT_ACTIVITYPAYGETCASH = 39;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 40;

  private static final int LAYOUT_ACTIVITYPAYMENTTRANSFER = 41;

  private static final int LAYOUT_ACTIVITYPERSONBALANCEHISTORY = 42;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILPAGE = 44;

  private static final int LAYOUT_ACTIVITYQUENTITY = 45;

  private static final int LAYOUT_ACTIVITYRECEIPTSETTINGS = 46;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 47;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 48;

  private static final int LAYOUT_ACTIVITYREWARDEDAD = 49;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 50;

  private static final int LAYOUT_ACTIVITYSETTINGS = 51;

  /**
   * Key 52, activity_signup, is the only layout here with three accepted tags: layout-w600dp,
   * layout and layout-w840dp. Each of them builds its own binding class.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 52;

  private static final int LAYOUT_ACTIVITYSPLASH = 53;

  private static final int LAYOUT_ACTIVITYSTOCKADJUSTMENT = 54;

  private static final int LAYOUT_ACTIVITYTEMPLATES = 55;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 56;

  private static final int LAYOUT_ACTIVITYTRANSACTIONPAYMENT = 57;

  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 58;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSSECURITY = 59;

  private static final int LAYOUT_ACTIVITYUPCOMMINGFEATURES = 60;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 61;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 62;

  private static final int LAYOUT_ACTIVITYVENDORS = 63;

  private static final int LAYOUT_ACTIVITYWALLET = 64;

  private static final int LAYOUT_ACTIVITYWAREHOUSE = 65;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 66;

  /**
   * Keys 1 to 66 are the 66 activity_ layouts. From key 67 on, the keys cover layouts whose names
   * do not start with activity_, still in alphabetical order.
   */
  private static final int LAYOUT_BALANCEHISTORYITEM = 67;

  private static final int LAYOUT_BALANCESHEETCELLDETAILDIALOG = 68;

  private static final int LAYOUT_BALANCESHEETCELLDETAILITEM = 69;

  private static final int LAYOUT_CATEGORYLISTITEM = 70;

  /**
   * Keys 71 to 80 are the ten dialog_ layouts: six bottom-sheet dialogs followed by four feedback
   * dialogs.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETFILTERS = 71;

  private static final int LAYOUT_DIALOGBOTTOMSHEETGRID = 72;

  private static final int LAYOUT_DIALOGBOTTOMSHEETJOURNALLEDGERACCOUNT = 73;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLIST = 74;

  private static final int LAYOUT_DIALOGBOTTOMSHEETRECIPEDETAIL = 75;

  private static final int LAYOUT_DIALOGBOTTOMSHEETREPORTATTRIBUTES = 76;

  private static final int LAYOUT_DIALOGFEEDBACKCOMMENTS = 77;

  private static final int LAYOUT_DIALOGFEEDBACKCOMPLETED = 78;

  private static final int LAYOUT_DIALOGFEEDBACKINITIATE = 79;

  private static final int LAYOUT_DIALOGFEEDBACKPLAYSTORE = 80;

  /**
   * Keys 81 to 105 are the 25 fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTADDNEWSUBSCRIPTION = 81;

  private static final int LAYOUT_FRAGMENTADDNEWTRANSACTION = 82;

  private static final int LAYOUT_FRAGMENTADDUPCREDITS = 83;

  private static final int LAYOUT_FRAGMENTAGENTCREDITSHISTORY = 84;

  private static final int LAYOUT_FRAGMENTBELANCEDETAIL = 85;

  private static final int LAYOUT_FRAGMENTCATEGORY = 86;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 87;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROFILE = 88;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 89;

  private static final int LAYOUT_FRAGMENTDATABASE = 90;

  private static final int LAYOUT_FRAGMENTENTITYMEDIA = 91;

  private static final int LAYOUT_FRAGMENTHOME = 92;

  private static final int LAYOUT_FRAGMENTMORE = 93;

  private static final int LAYOUT_FRAGMENTPAGERPRODUCT = 94;

  private static final int LAYOUT_FRAGMENTPAYRECEIVECASH = 95;

  private static final int LAYOUT_FRAGMENTPERSONSPAGER = 96;

  private static final int LAYOUT_FRAGMENTPERSONSREVISIONONE = 97;

  private static final int LAYOUT_FRAGMENTPRODUCTITEM = 98;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTREVISIONONE = 99;

  private static final int LAYOUT_FRAGMENTRECIPEINGRADIENTS = 100;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSHISTORY = 101;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 102;

  private static final int LAYOUT_FRAGMENTTRANSACTIONPAYMENT = 103;

  /**
   * Key 104, fragment_transaction_product_item, is the only layout outside the activity_ group
   * that has a layout-w840dp variant.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONPRODUCTITEM = 104;

  private static final int LAYOUT_FRAGMENTWAREHOUSE = 105;

  private static final int LAYOUT_INVOICEPREVIEWDIALOG = 106;

  /**
   * Keys 107 to 131 are the 25 item_ layouts. The remaining keys, 132 to 149, cover list-item,
   * dialog and header layouts with other prefixes.
   */
  private static final int LAYOUT_ITEMADDITIONALFILTER = 107;

  private static final int LAYOUT_ITEMAGENTCREDITHISTORY = 108;

  private static final int LAYOUT_ITEMBUSINESSMEMBER = 109;

  private static final int LAYOUT_ITEMCHIPPERMISSION = 110;

  private static final int LAYOUT_ITEMCLOUDBACKUP = 111;

  private static final int LAYOUT_ITEMCREDITSIN = 112;

  private static final int LAYOUT_ITEMCREDITSOUT = 113;

  private static final int LAYOUT_ITEMDATEFILTER = 114;

  private static final int LAYOUT_ITEMENTITYMEDIA = 115;

  private static final int LAYOUT_ITEMEXPENSETYPE = 116;

  private static final int LAYOUT_ITEMFORGOTPASSWORD = 117;

  private static final int LAYOUT_ITEMINAPPPRODUCT = 118;

  private static final int LAYOUT_ITEMKEYVALUE = 119;

  private static final int LAYOUT_ITEMMESSAGETEMPLATE = 120;

  private static final int LAYOUT_ITEMMYBUSINESS = 121;

  private static final int LAYOUT_ITEMPAYMENTINFO = 122;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 123;

  private static final int LAYOUT_ITEMPAYMENTMETHODOPTION = 124;

  private static final int LAYOUT_ITEMPERMISSIONGROUP = 125;

  private static final int LAYOUT_ITEMQUANTITYUNIT = 126;

  private static final int LAYOUT_ITEMREPORTBODY = 127;

  private static final int LAYOUT_ITEMREPORTGROUPINGOPTION = 128;

  private static final int LAYOUT_ITEMREPORTTYPE = 129;

  private static final int LAYOUT_ITEMSORTOPTION = 130;

  private static final int LAYOUT_ITEMTEXT = 131;

  private static final int LAYOUT_JOURNALLEDGERACCOUNTITEM = 132;

  private static final int LAYOUT_JOURNALLEDGERSELECTEDACCOUNTITEM = 133;

  private static final int LAYOUT_JOURNALVOUCHERDETAILITEM = 134;

  private static final int LAYOUT_LAYOUTAPPALERTITEM = 135;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETATTRIBUTEITEM = 136;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETGRIDITEM = 137;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETITEM = 138;

  private static final int LAYOUT_LAYOUTRECIPEINGREDIENT = 139;

  private static final int LAYOUT_LISTITEMHOMEMENU = 140;

  private static final int LAYOUT_PERSONHEADERITEM = 141;

  private static final int LAYOUT_PRODUCTDETAILITEM = 142;

  private static final int LAYOUT_PRODUCTITEM = 143;

  private static final int LAYOUT_RECIPEDETAILLISTITEM = 144;

  private static final int LAYOUT_SUBSCRIPTIONWARNINGDIALOG = 145;

  private static final int LAYOUT_TRANSACTIONDETAILPRODUCTITEM = 146;

  private static final int LAYOUT_TRANSACTIONITEM = 147;

  private static final int LAYOUT_TRIALWARNINGDIALOG = 148;

  /**
   * Key 149 is the highest. It equals both the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so a new layout would take key 150. SparseIntArray grows when full,
   * so the capacity only spares a resize; it does not cap the table.
   */
  private static final int LAYOUT_WAREHOUSELISTITEM = 149;

  /**
   * Converts each R.layout id into the dense key that the switch in getDataBinder uses. A
   * SparseIntArray stores primitive ints without boxing, and any resource id that was never put
   * here reads back as 0, the value getDataBinder treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // Runs once, when the class is first initialized, so the table is full before any
    // getDataBinder call can read it. Each put pairs one layout with its key. If the same resource
    // id were put twice, the later key would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_expense_extra_income, LAYOUT_ACTIVITYADDEXPENSEEXTRAINCOME);
    // This layout has two folder variants, but it gets a single entry here: the resource id names
    // the layout only, and the variant is settled later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_category, LAYOUT_ACTIVITYADDNEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_customer, LAYOUT_ACTIVITYADDNEWCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_event, LAYOUT_ACTIVITYADDNEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_hel, LAYOUT_ACTIVITYADDNEWHEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_journal_voucher, LAYOUT_ACTIVITYADDNEWJOURNALVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_payment_method, LAYOUT_ACTIVITYADDNEWPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_product, LAYOUT_ACTIVITYADDNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_transaction, LAYOUT_ACTIVITYADDNEWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_transaction_rv1, LAYOUT_ACTIVITYADDNEWTRANSACTIONRV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_ware_house, LAYOUT_ACTIVITYADDNEWWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_update_business, LAYOUT_ACTIVITYADDORUPDATEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_business_member, LAYOUT_ACTIVITYADDUPDATEBUSINESSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_template, LAYOUT_ACTIVITYADDUPDATETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_mode_selection_v, LAYOUT_ACTIVITYAPPMODESELECTIONV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belance_detail, LAYOUT_ACTIVITYBELANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_members, LAYOUT_ACTIVITYBUSINESSMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credits, LAYOUT_ACTIVITYCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_transactions_detail, LAYOUT_ACTIVITYCUSTOMERTRANSACTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customers, LAYOUT_ACTIVITYCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_settings, LAYOUT_ACTIVITYDASHBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_database_import, LAYOUT_ACTIVITYDATABASEIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_import_export, LAYOUT_ACTIVITYDBIMPORTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenses, LAYOUT_ACTIVITYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    // activity_home_revision3, activity_home_revision4 and activity_home_revision_two are three
    // distinct resource ids with keys 30, 31 and 32. Passing one layout's id with another layout's
    // view fails the tag test in that key's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_revision3, LAYOUT_ACTIVITYHOMEREVISION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_revision4, LAYOUT_ACTIVITYHOMEREVISION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_revision_two, LAYOUT_ACTIVITYHOMEREVISIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journal_voucher_detail, LAYOUT_ACTIVITYJOURNALVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manufacture_detail, LAYOUT_ACTIVITYMANUFACTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menufacture, LAYOUT_ACTIVITYMENUFACTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_business, LAYOUT_ACTIVITYMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_business_subscription, LAYOUT_ACTIVITYMYBUSINESSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_get_cash, LAYOUT_ACTIVITYPAYGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_transfer, LAYOUT_ACTIVITYPAYMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_balance_history, LAYOUT_ACTIVITYPERSONBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_page, LAYOUT_ACTIVITYPRODUCTDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quentity, LAYOUT_ACTIVITYQUENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_settings, LAYOUT_ACTIVITYRECEIPTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewarded_ad, LAYOUT_ACTIVITYREWARDEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_product, LAYOUT_ACTIVITYSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    // One entry for activity_signup even though three folder variants exist; all three are told
    // apart inside the case for key 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_adjustment, LAYOUT_ACTIVITYSTOCKADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates, LAYOUT_ACTIVITYTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_payment, LAYOUT_ACTIVITYTRANSACTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions_security, LAYOUT_ACTIVITYTRANSACTIONSSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upcomming_features, LAYOUT_ACTIVITYUPCOMMINGFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendors, LAYOUT_ACTIVITYVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ware_house, LAYOUT_ACTIVITYWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_history_item, LAYOUT_BALANCEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_sheet_cell_detail_dialog, LAYOUT_BALANCESHEETCELLDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_sheet_cell_detail_item, LAYOUT_BALANCESHEETCELLDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_filters, LAYOUT_DIALOGBOTTOMSHEETFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_grid, LAYOUT_DIALOGBOTTOMSHEETGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_journal_ledger_account, LAYOUT_DIALOGBOTTOMSHEETJOURNALLEDGERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_list, LAYOUT_DIALOGBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_recipe_detail, LAYOUT_DIALOGBOTTOMSHEETRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_report_attributes, LAYOUT_DIALOGBOTTOMSHEETREPORTATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_comments, LAYOUT_DIALOGFEEDBACKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_completed, LAYOUT_DIALOGFEEDBACKCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_initiate, LAYOUT_DIALOGFEEDBACKINITIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_playstore, LAYOUT_DIALOGFEEDBACKPLAYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_subscription, LAYOUT_FRAGMENTADDNEWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_transaction, LAYOUT_FRAGMENTADDNEWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_up_credits, LAYOUT_FRAGMENTADDUPCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_credits_history, LAYOUT_FRAGMENTAGENTCREDITSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_belance_detail, LAYOUT_FRAGMENTBELANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_profile, LAYOUT_FRAGMENTCUSTOMERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_database, LAYOUT_FRAGMENTDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entity_media, LAYOUT_FRAGMENTENTITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_product, LAYOUT_FRAGMENTPAGERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_receive_cash, LAYOUT_FRAGMENTPAYRECEIVECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persons_pager, LAYOUT_FRAGMENTPERSONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persons_revision_one, LAYOUT_FRAGMENTPERSONSREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_item, LAYOUT_FRAGMENTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_revision_one, LAYOUT_FRAGMENTPRODUCTLISTREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_ingradients, LAYOUT_FRAGMENTRECIPEINGRADIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_history, LAYOUT_FRAGMENTSUBSCRIPTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_payment, LAYOUT_FRAGMENTTRANSACTIONPAYMENT);
    // A single entry covers both the default and the layout-w840dp variant of this fragment
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_product_item, LAYOUT_FRAGMENTTRANSACTIONPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ware_house, LAYOUT_FRAGMENTWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_preview_dialog, LAYOUT_INVOICEPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_filter, LAYOUT_ITEMADDITIONALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent_credit_history, LAYOUT_ITEMAGENTCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_member, LAYOUT_ITEMBUSINESSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip_permission, LAYOUT_ITEMCHIPPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_backup, LAYOUT_ITEMCLOUDBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credits_in, LAYOUT_ITEMCREDITSIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credits_out, LAYOUT_ITEMCREDITSOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_filter, LAYOUT_ITEMDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entity_media, LAYOUT_ITEMENTITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_type, LAYOUT_ITEMEXPENSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forgot_password, LAYOUT_ITEMFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_app_product, LAYOUT_ITEMINAPPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value, LAYOUT_ITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_template, LAYOUT_ITEMMESSAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_business, LAYOUT_ITEMMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info, LAYOUT_ITEMPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_option, LAYOUT_ITEMPAYMENTMETHODOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_group, LAYOUT_ITEMPERMISSIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quantity_unit, LAYOUT_ITEMQUANTITYUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_body, LAYOUT_ITEMREPORTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_grouping_option, LAYOUT_ITEMREPORTGROUPINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_type, LAYOUT_ITEMREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_option, LAYOUT_ITEMSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_ledger_account_item, LAYOUT_JOURNALLEDGERACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_ledger_selected_account_item, LAYOUT_JOURNALLEDGERSELECTEDACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_voucher_detail_item, LAYOUT_JOURNALVOUCHERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_alert_item, LAYOUT_LAYOUTAPPALERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_attribute_item, LAYOUT_LAYOUTBOTTOMSHEETATTRIBUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_grid_item, LAYOUT_LAYOUTBOTTOMSHEETGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_item, LAYOUT_LAYOUTBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recipe_ingredient, LAYOUT_LAYOUTRECIPEINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_menu, LAYOUT_LISTITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_header_item, LAYOUT_PERSONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_item, LAYOUT_PRODUCTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_detail_list_item, LAYOUT_RECIPEDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_warning_dialog, LAYOUT_SUBSCRIPTIONWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_detail_product_item, LAYOUT_TRANSACTIONDETAILPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_warning_dialog, LAYOUT_TRIALWARNINGDIALOG);
    // The last put; after it the table holds 149 entries, matching the highest key and the
    // capacity passed to the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ware_house_list_item, LAYOUT_WAREHOUSELISTITEM);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_login maps
   * to key 34. A view tagged "layout-w840dp/activity_login_0" then yields
   * ActivityLoginBindingW840dpImpl, a view tagged "layout/activity_login_0" yields
   * ActivityLoginBindingImpl, and any other tag throws IllegalArgumentException naming
   * activity_login. An id that is not in the table returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id comes back as 0, which is how a layout with no binding in this table is
    // recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive keys reach the tag check. For unknown layouts the method skips straight to
    // returning null, so the view does not need a tag in that case.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. Each comparison below calls equals on the string literal,
      // not on the tag, so a non-String tag never matches and ends in the per-layout
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant. The method
      // therefore fails here, before the switch, with a generic RuntimeException instead of the
      // per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every key stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 149, has a case, and every case
      // either returns a binding or throws. The return null after the switch is therefore reached
      // only for resource ids the table does not contain.
      switch(localizedLayoutId) {
        // Key 1 has a single folder variant, so the tag must equal
        // "layout/activity_add_expense_extra_income_0" character for character. That same string
        // is the key getLayoutId maps back to this layout's resource id.
        case  LAYOUT_ACTIVITYADDEXPENSEEXTRAINCOME: {
          if ("layout/activity_add_expense_extra_income_0".equals(tag)) {
            return new ActivityAddExpenseExtraIncomeBindingImpl(component, view);
          }
          // Any other non-null tag lands here. The message names the layout and appends the
          // received tag by string concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_add_expense_extra_income is invalid. Received: " + tag);
        }
        // Key 2 accepts two tags. "layout/activity_add_new_category_0" builds the default binding
        // and "layout-w840dp/activity_add_new_category_0" builds the w840dp binding; the folder
        // prefix in the tag, not the resource id, decides which class is constructed.
        case  LAYOUT_ACTIVITYADDNEWCATEGORY: {
          if ("layout/activity_add_new_category_0".equals(tag)) {
            return new ActivityAddNewCategoryBindingImpl(component, view);
          }
          if ("layout-w840dp/activity_add_new_category_0".equals(tag)) {
            return new ActivityAddNewCategoryBindingW840dpImpl(component, view);
          }
          // Reached when the tag names neither folder. For example,
          // "layout-w600dp/activity_add_new_category_0" has no class here and is rejected.
          throw new IllegalArgumentException("The tag for activity_add_new_category is invalid. Received: " + tag);
        }
        // Key 3 follows the same two-variant pattern as key 2. The default tag is tested first,
        // but because equals needs an exact match, the order of the two tests has no effect on
        // which class is built.
        case  LAYOUT_ACTIVITYADDNEWCUSTOMER: {
          if ("layout/activity_add_new_customer_0".equals(tag)) {
            return new ActivityAddNewCustomerBindingImpl(component, view);
          }
          if ("layout-w840dp/activity_add_new_customer_0".equals(tag)) {
            return new ActivityAddNewCustomerBindingW840dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_customer is invalid. Received: " + tag);
        }
        // Key 4 accepts one tag only. A tag from a qualified folder, such as a w840dp variant of
        // this layout, would not match and would throw below even though the layout name is right.
        case  LAYOUT_ACTIVITYADDNEWEVENT: {
          if ("layout/activity_add_new_event_0".equals(tag)) {
            return new ActivityAddNewEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_event is invalid. Received: " + tag);
        }
        // Key 5. As in every case, the comparison is case-sensitive, so
        // "Layout/activity_add_new_hel_0" is rejected.
        case  LAYOUT_ACTIVITYADDNEWHEL: {
          if ("layout/activity_add_new_hel_0".equals(tag)) {
            return new ActivityAddNewHelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_hel is invalid. Received: " + tag);
        }
        // Key 6. A tag without the _0 suffix, such as "layout/activity_add_new_journal_voucher",
        // does not equal the expected string and falls through to the exception.
        case  LAYOUT_ACTIVITYADDNEWJOURNALVOUCHER: {
          if ("layout/activity_add_new_journal_voucher_0".equals(tag)) {
            return new ActivityAddNewJournalVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_journal_voucher is invalid. Received: " + tag);
        }
        // Key 7. The method returns as soon as a binding is constructed, so no later test or case
        // runs for this view.
        case  LAYOUT_ACTIVITYADDNEWPAYMENTMETHOD: {
          if ("layout/activity_add_new_payment_method_0".equals(tag)) {
            return new ActivityAddNewPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_payment_method is invalid. Received: " + tag);
        }
        // Key 8. Here the w840dp tag is tested before the default tag; a view tagged
        // "layout-w840dp/activity_add_new_product_0" yields the W840dp binding, and
        // "layout/activity_add_new_product_0" yields the default one.
        case  LAYOUT_ACTIVITYADDNEWPRODUCT: {
          if ("layout-w840dp/activity_add_new_product_0".equals(tag)) {
            return new ActivityAddNewProductBindingW840dpImpl(component, view);
          }
          if ("layout/activity_add_new_product_0".equals(tag)) {
            return new ActivityAddNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_product is invalid. Received: " + tag);
        }
        // Key 9 and key 10 are separate layouts. A view tagged
        // "layout/activity_add_new_transaction_rv1_0" but passed with key 9's resource id throws
        // here; it is not redirected to key 10.
        case  LAYOUT_ACTIVITYADDNEWTRANSACTION: {
          if ("layout/activity_add_new_transaction_0".equals(tag)) {
            return new ActivityAddNewTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWTRANSACTIONRV1: {
          if ("layout/activity_add_new_transaction_rv1_0".equals(tag)) {
            return new ActivityAddNewTransactionRv1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_transaction_rv1 is invalid. Received: " + tag);
        }
        // Key 11. The binding constructor receives the same component and view that were passed
        // in, so the DataBindingComponent chosen by the caller reaches every binding this switch
        // creates.
        case  LAYOUT_ACTIVITYADDNEWWAREHOUSE: {
          if ("layout/activity_add_new_ware_house_0".equals(tag)) {
            return new ActivityAddNewWareHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_ware_house is invalid. Received: " + tag);
        }
        // Key 12 expects exactly "layout/activity_add_or_update_business_0". Key 13, which
        // follows, belongs to a different layout whose name also starts with activity_add_.
        case  LAYOUT_ACTIVITYADDORUPDATEBUSINESS: {
          if ("layout/activity_add_or_update_business_0".equals(tag)) {
            return new ActivityAddOrUpdateBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_or_update_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDUPDATEBUSINESSMEMBER: {
          if ("layout/activity_add_update_business_member_0".equals(tag)) {
            return new ActivityAddUpdateBusinessMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_update_business_member is invalid. Received: " + tag);
        }
        // Key 14. The string in the thrown message is the bare layout name without folder or
        // suffix, while the accepted tag carries both.
        case  LAYOUT_ACTIVITYADDUPDATETEMPLATE: {
          if ("layout/activity_add_update_template_0".equals(tag)) {
            return new ActivityAddUpdateTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_update_template is invalid. Received: " + tag);
        }
        // Key 15 has one accepted tag. A correct resource id paired with the wrong view makes this
        // case throw instead of returning null, unlike an unknown resource id.
        case  LAYOUT_ACTIVITYADMIN: {
          if ("layout/activity_admin_0".equals(tag)) {
            return new ActivityAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPMODESELECTIONV: {
          if ("layout/activity_app_mode_selection_v_0".equals(tag)) {
            return new ActivityAppModeSelectionVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_mode_selection_v is invalid. Received: " + tag);
        }
        // Key 17. The tag must spell the layout name exactly as the resource is named, including
        // its existing spelling.
        case  LAYOUT_ACTIVITYBELANCEDETAIL: {
          if ("layout/activity_belance_detail_0".equals(tag)) {
            return new ActivityBelanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_belance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSMEMBERS: {
          if ("layout/activity_business_members_0".equals(tag)) {
            return new ActivityBusinessMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_members is invalid. Received: " + tag);
        }
        // Key 19 expects "layout/activity_category_0". The fragment layout with a similar name has
        // its own key, 86, and its own tag "layout/fragment_category_0", so the two cannot be
        // confused.
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITS: {
          if ("layout/activity_credits_0".equals(tag)) {
            return new ActivityCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credits is invalid. Received: " + tag);
        }
        // Key 22 expects "layout/activity_customer_transactions_detail_0". Key 23,
        // activity_customers, is a different layout and needs its own tag.
        case  LAYOUT_ACTIVITYCUSTOMERTRANSACTIONSDETAIL: {
          if ("layout/activity_customer_transactions_detail_0".equals(tag)) {
            return new ActivityCustomerTransactionsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_transactions_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERS: {
          if ("layout/activity_customers_0".equals(tag)) {
            return new ActivityCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDSETTINGS: {
          if ("layout/activity_dashboard_settings_0".equals(tag)) {
            return new ActivityDashboardSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_settings is invalid. Received: " + tag);
        }
        // Key 25 and key 26 are two layouts about importing data; each accepts only its own tag
        // string.
        case  LAYOUT_ACTIVITYDATABASEIMPORT: {
          if ("layout/activity_database_import_0".equals(tag)) {
            return new ActivityDatabaseImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBIMPORTEXPORT: {
          if ("layout/activity_db_import_export_0".equals(tag)) {
            return new ActivityDbImportExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_import_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSES: {
          if ("layout/activity_expenses_0".equals(tag)) {
            return new ActivityExpensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expenses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERS: {
          if ("layout/activity_filters_0".equals(tag)) {
            return new ActivityFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
        }
        // Key 29 tests the default tag first, then the w840dp tag. If both fail, for example
        // because the tag is an Integer, the exception below reports the Integer's value.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          if ("layout-w840dp/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingW840dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Keys 30, 31 and 32 are three distinct home layouts; each case accepts just the one tag
        // that carries its own layout name.
        case  LAYOUT_ACTIVITYHOMEREVISION3: {
          if ("layout/activity_home_revision3_0".equals(tag)) {
            return new ActivityHomeRevision3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_revision3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEREVISION4: {
          if ("layout/activity_home_revision4_0".equals(tag)) {
            return new ActivityHomeRevision4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_revision4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEREVISIONTWO: {
          if ("layout/activity_home_revision_two_0".equals(tag)) {
            return new ActivityHomeRevisionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_revision_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNALVOUCHERDETAIL: {
          if ("layout/activity_journal_voucher_detail_0".equals(tag)) {
            return new ActivityJournalVoucherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_voucher_detail is invalid. Received: " + tag);
        }
        // Key 34 tests "layout-w840dp/activity_login_0" before "layout/activity_login_0". Both
        // tags map back to R.layout.activity_login in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-w840dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingW840dpImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // Reached for any other tag, for example "layout-w600dp/activity_login_0", since no
          // w600dp variant of this layout has a class here.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUFACTUREDETAIL: {
          if ("layout/activity_manufacture_detail_0".equals(tag)) {
            return new ActivityManufactureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manufacture_detail is invalid. Received: " + tag);
        }
        // Key 36 expects "layout/activity_menufacture_0", matched exactly as written. Key 35 is a
        // separate detail layout.
        case  LAYOUT_ACTIVITYMENUFACTURE: {
          if ("layout/activity_menufacture_0".equals(tag)) {
            return new ActivityMenufactureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menufacture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBUSINESS: {
          if ("layout/activity_my_business_0".equals(tag)) {
            return new ActivityMyBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_business is invalid. Received: " + tag);
        }
        // Key 38 expects "layout/activity_my_business_subscription_0". Key 37,
        // activity_my_business, is a separate layout whose tag is a prefix of this one, but equals
        // never matches on a prefix.
        case  LAYOUT_ACTIVITYMYBUSINESSSUBSCRIPTION: {
          if ("layout/activity_my_business_subscription_0".equals(tag)) {
            return new ActivityMyBusinessSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_business_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYGETCASH: {
          if ("layout/activity_pay_get_cash_0".equals(tag)) {
            return new ActivityPayGetCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_get_cash is invalid. Received: " + tag);
        }
        // Key 40 and key 41 both concern payments, yet each accepts only the tag with its own
        // layout name.
        case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
          if ("layout/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTTRANSFER: {
          if ("layout/activity_payment_transfer_0".equals(tag)) {
            return new ActivityPaymentTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONBALANCEHISTORY: {
          if ("layout/activity_person_balance_history_0".equals(tag)) {
            return new ActivityPersonBalanceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_balance_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILPAGE: {
          if ("layout/activity_product_detail_page_0".equals(tag)) {
            return new ActivityProductDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail_page is invalid. Received: " + tag);
        }
        // Key 45. The tag must be "layout/activity_quentity_0" as spelled in the resource name; a
        // tag using another spelling throws.
        case  LAYOUT_ACTIVITYQUENTITY: {
          if ("layout/activity_quentity_0".equals(tag)) {
            return new ActivityQuentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quentity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTSETTINGS: {
          if ("layout/activity_receipt_settings_0".equals(tag)) {
            return new ActivityReceiptSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAIL: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new ActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
        }
        // Key 48 has one accepted tag. The case body is the same shape as every single-variant
        // case: one equality test, one constructor, one throw.
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDEDAD: {
          if ("layout/activity_rewarded_ad_0".equals(tag)) {
            return new ActivityRewardedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewarded_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPRODUCT: {
          if ("layout/activity_select_product_0".equals(tag)) {
            return new ActivitySelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Key 52 is the only case with three tests, tried in this order: layout-w600dp, layout,
        // then layout-w840dp. Exactly one at most can match a given tag, so the order only affects
        // how many comparisons run before a match.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout-w600dp/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingW600dpImpl(component, view);
          }
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          if ("layout-w840dp/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingW840dpImpl(component, view);
          }
          // Thrown when the tag names none of the three signup folders, for example a
          // layout-w720dp tag, which has no binding class here.
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Key 54 expects "layout/activity_stock_adjustment_0" and nothing else.
        case  LAYOUT_ACTIVITYSTOCKADJUSTMENT: {
          if ("layout/activity_stock_adjustment_0".equals(tag)) {
            return new ActivityStockAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATES: {
          if ("layout/activity_templates_0".equals(tag)) {
            return new ActivityTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
          if ("layout/activity_transaction_detail_0".equals(tag)) {
            return new ActivityTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
        }
        // Key 57 is the activity layout for transaction payment. Key 103, the fragment layout with
        // a similar name, is matched separately by its own tag.
        case  LAYOUT_ACTIVITYTRANSACTIONPAYMENT: {
          if ("layout/activity_transaction_payment_0".equals(tag)) {
            return new ActivityTransactionPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_payment is invalid. Received: " + tag);
        }
        // Key 58 expects "layout/activity_transactions_0". Key 59's tag shares this prefix, but
        // exact matching keeps the two apart.
        case  LAYOUT_ACTIVITYTRANSACTIONS: {
          if ("layout/activity_transactions_0".equals(tag)) {
            return new ActivityTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONSSECURITY: {
          if ("layout/activity_transactions_security_0".equals(tag)) {
            return new ActivityTransactionsSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transactions_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPCOMMINGFEATURES: {
          if ("layout/activity_upcomming_features_0".equals(tag)) {
            return new ActivityUpcommingFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upcomming_features is invalid. Received: " + tag);
        }
        // Key 61 and key 62 are two update screens; each accepts only its own tag.
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORS: {
          if ("layout/activity_vendors_0".equals(tag)) {
            return new ActivityVendorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Key 65 is the activity layout. Key 11 is the add layout and key 105 the fragment layout,
        // and each of the three accepts only its own tag.
        case  LAYOUT_ACTIVITYWAREHOUSE: {
          if ("layout/activity_ware_house_0".equals(tag)) {
            return new ActivityWareHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ware_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new ActivityYoutubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        // Key 67 is the first case for a layout outside the activity_ group; the rules are the
        // same: one exact tag, otherwise an exception.
        case  LAYOUT_BALANCEHISTORYITEM: {
          if ("layout/balance_history_item_0".equals(tag)) {
            return new BalanceHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_history_item is invalid. Received: " + tag);
        }
        // Key 68 expects the dialog layout's tag. Key 69, the item layout used inside it, is
        // matched separately.
        case  LAYOUT_BALANCESHEETCELLDETAILDIALOG: {
          if ("layout/balance_sheet_cell_detail_dialog_0".equals(tag)) {
            return new BalanceSheetCellDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_sheet_cell_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCESHEETCELLDETAILITEM: {
          if ("layout/balance_sheet_cell_detail_item_0".equals(tag)) {
            return new BalanceSheetCellDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_sheet_cell_detail_item is invalid. Received: " + tag);
        }
        // Key 70. Keys 19 and 86 belong to other layouts whose names also contain category and are
        // matched separately.
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        // Key 71 is the first of six bottom-sheet dialog layouts, keys 71 to 76, each with a
        // single accepted tag.
        case  LAYOUT_DIALOGBOTTOMSHEETFILTERS: {
          if ("layout/dialog_bottom_sheet_filters_0".equals(tag)) {
            return new DialogBottomSheetFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETGRID: {
          if ("layout/dialog_bottom_sheet_grid_0".equals(tag)) {
            return new DialogBottomSheetGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_grid is invalid. Received: " + tag);
        }
        // Key 73 expects "layout/dialog_bottom_sheet_journal_ledger_account_0". The list-item
        // layouts shown in this sheet have their own keys, 132 and 133.
        case  LAYOUT_DIALOGBOTTOMSHEETJOURNALLEDGERACCOUNT: {
          if ("layout/dialog_bottom_sheet_journal_ledger_account_0".equals(tag)) {
            return new DialogBottomSheetJournalLedgerAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_journal_ledger_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETLIST: {
          if ("layout/dialog_bottom_sheet_list_0".equals(tag)) {
            return new DialogBottomSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETRECIPEDETAIL: {
          if ("layout/dialog_bottom_sheet_recipe_detail_0".equals(tag)) {
            return new DialogBottomSheetRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_recipe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETREPORTATTRIBUTES: {
          if ("layout/dialog_bottom_sheet_report_attributes_0".equals(tag)) {
            return new DialogBottomSheetReportAttributesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_report_attributes is invalid. Received: " + tag);
        }
        // Key 77 is the first of four feedback dialog layouts, keys 77 to 80.
        case  LAYOUT_DIALOGFEEDBACKCOMMENTS: {
          if ("layout/dialog_feedback_comments_0".equals(tag)) {
            return new DialogFeedbackCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKCOMPLETED: {
          if ("layout/dialog_feedback_completed_0".equals(tag)) {
            return new DialogFeedbackCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKINITIATE: {
          if ("layout/dialog_feedback_initiate_0".equals(tag)) {
            return new DialogFeedbackInitiateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_initiate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKPLAYSTORE: {
          if ("layout/dialog_feedback_playstore_0".equals(tag)) {
            return new DialogFeedbackPlaystoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_playstore is invalid. Received: " + tag);
        }
        // Key 81 is the first of the 25 fragment_ layouts, keys 81 to 105.
        case  LAYOUT_FRAGMENTADDNEWSUBSCRIPTION: {
          if ("layout/fragment_add_new_subscription_0".equals(tag)) {
            return new FragmentAddNewSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWTRANSACTION: {
          if ("layout/fragment_add_new_transaction_0".equals(tag)) {
            return new FragmentAddNewTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDUPCREDITS: {
          if ("layout/fragment_add_up_credits_0".equals(tag)) {
            return new FragmentAddUpCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_up_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTCREDITSHISTORY: {
          if ("layout/fragment_agent_credits_history_0".equals(tag)) {
            return new FragmentAgentCreditsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_credits_history is invalid. Received: " + tag);
        }
        // Key 85 expects "layout/fragment_belance_detail_0". Key 17, the activity layout with the
        // same spelling, is a separate layout and key.
        case  LAYOUT_FRAGMENTBELANCEDETAIL: {
          if ("layout/fragment_belance_detail_0".equals(tag)) {
            return new FragmentBelanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_belance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERPROFILE: {
          if ("layout/fragment_customer_profile_0".equals(tag)) {
            return new FragmentCustomerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_profile is invalid. Received: " + tag);
        }
        // Key 89 has a single tag. A view tagged for a different fragment layout but passed with
        // this id throws here.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATABASE: {
          if ("layout/fragment_database_0".equals(tag)) {
            return new FragmentDatabaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_database is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTITYMEDIA: {
          if ("layout/fragment_entity_media_0".equals(tag)) {
            return new FragmentEntityMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entity_media is invalid. Received: " + tag);
        }
        // Key 92 expects "layout/fragment_home_0". Key 140, the home menu list item, is matched
        // separately.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERPRODUCT: {
          if ("layout/fragment_pager_product_0".equals(tag)) {
            return new FragmentPagerProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRECEIVECASH: {
          if ("layout/fragment_pay_receive_cash_0".equals(tag)) {
            return new FragmentPayReceiveCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_receive_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONSPAGER: {
          if ("layout/fragment_persons_pager_0".equals(tag)) {
            return new FragmentPersonsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_persons_pager is invalid. Received: " + tag);
        }
        // Key 97 expects the exact tag "layout/fragment_persons_revision_one_0". Key 96, the pager
        // layout, is separate.
        case  LAYOUT_FRAGMENTPERSONSREVISIONONE: {
          if ("layout/fragment_persons_revision_one_0".equals(tag)) {
            return new FragmentPersonsRevisionOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_persons_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTITEM: {
          if ("layout/fragment_product_item_0".equals(tag)) {
            return new FragmentProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_item is invalid. Received: " + tag);
        }
        // Key 99 expects "layout/fragment_product_list_revision_one_0". The single product item
        // layouts have keys 98 and 143.
        case  LAYOUT_FRAGMENTPRODUCTLISTREVISIONONE: {
          if ("layout/fragment_product_list_revision_one_0".equals(tag)) {
            return new FragmentProductListRevisionOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list_revision_one is invalid. Received: " + tag);
        }
        // Key 100 matches the tag exactly as spelled in the resource name
        // "fragment_recipe_ingradients"; it is separate from key 139, the ingredient layout.
        case  LAYOUT_FRAGMENTRECIPEINGRADIENTS: {
          if ("layout/fragment_recipe_ingradients_0".equals(tag)) {
            return new FragmentRecipeIngradientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_ingradients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONSHISTORY: {
          if ("layout/fragment_subscriptions_history_0".equals(tag)) {
            return new FragmentSubscriptionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions_history is invalid. Received: " + tag);
        }
        // Key 102 expects "layout/fragment_transaction_list_0". Each item row in such a list uses
        // its own layout and key, such as 147.
        case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
          if ("layout/fragment_transaction_list_0".equals(tag)) {
            return new FragmentTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONPAYMENT: {
          if ("layout/fragment_transaction_payment_0".equals(tag)) {
            return new FragmentTransactionPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_payment is invalid. Received: " + tag);
        }
        // Key 104 is the one non-activity case with two variants. The w840dp tag is tested first,
        // and a match on "layout-w840dp/fragment_transaction_product_item_0" returns
        // FragmentTransactionProductItemBindingW840dpImpl.
        case  LAYOUT_FRAGMENTTRANSACTIONPRODUCTITEM: {
          if ("layout-w840dp/fragment_transaction_product_item_0".equals(tag)) {
            return new FragmentTransactionProductItemBindingW840dpImpl(component, view);
          }
          if ("layout/fragment_transaction_product_item_0".equals(tag)) {
            return new FragmentTransactionProductItemBindingImpl(component, view);
          }
          // Reached when the tag names neither the default folder nor layout-w840dp.
          throw new IllegalArgumentException("The tag for fragment_transaction_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAREHOUSE: {
          if ("layout/fragment_ware_house_0".equals(tag)) {
            return new FragmentWareHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ware_house is invalid. Received: " + tag);
        }
        // Key 106 is the only layout whose name starts with invoice_; it expects
        // "layout/invoice_preview_dialog_0".
        case  LAYOUT_INVOICEPREVIEWDIALOG: {
          if ("layout/invoice_preview_dialog_0".equals(tag)) {
            return new InvoicePreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_preview_dialog is invalid. Received: " + tag);
        }
        // Key 107 is the first of the 25 item_ layouts, keys 107 to 131, each with one accepted
        // tag.
        case  LAYOUT_ITEMADDITIONALFILTER: {
          if ("layout/item_additional_filter_0".equals(tag)) {
            return new ItemAdditionalFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_additional_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENTCREDITHISTORY: {
          if ("layout/item_agent_credit_history_0".equals(tag)) {
            return new ItemAgentCreditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agent_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSMEMBER: {
          if ("layout/item_business_member_0".equals(tag)) {
            return new ItemBusinessMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHIPPERMISSION: {
          if ("layout/item_chip_permission_0".equals(tag)) {
            return new ItemChipPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chip_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDBACKUP: {
          if ("layout/item_cloud_backup_0".equals(tag)) {
            return new ItemCloudBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_backup is invalid. Received: " + tag);
        }
        // Keys 112 and 113 are two separate row layouts. A view inflated from one but passed with
        // the other's id throws, because the tag names the other layout.
        case  LAYOUT_ITEMCREDITSIN: {
          if ("layout/item_credits_in_0".equals(tag)) {
            return new ItemCreditsInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITSOUT: {
          if ("layout/item_credits_out_0".equals(tag)) {
            return new ItemCreditsOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEFILTER: {
          if ("layout/item_date_filter_0".equals(tag)) {
            return new ItemDateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTITYMEDIA: {
          if ("layout/item_entity_media_0".equals(tag)) {
            return new ItemEntityMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENSETYPE: {
          if ("layout/item_expense_type_0".equals(tag)) {
            return new ItemExpenseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expense_type is invalid. Received: " + tag);
        }
        // Key 117 expects "layout/item_forgot_password_0". It is a different layout from key 29;
        // the activity has w840dp variants while this item does not.
        case  LAYOUT_ITEMFORGOTPASSWORD: {
          if ("layout/item_forgot_password_0".equals(tag)) {
            return new ItemForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINAPPPRODUCT: {
          if ("layout/item_in_app_product_0".equals(tag)) {
            return new ItemInAppProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_app_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYVALUE: {
          if ("layout/item_key_value_0".equals(tag)) {
            return new ItemKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETEMPLATE: {
          if ("layout/item_message_template_0".equals(tag)) {
            return new ItemMessageTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBUSINESS: {
          if ("layout/item_my_business_0".equals(tag)) {
            return new ItemMyBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_business is invalid. Received: " + tag);
        }
        // Keys 122, 123 and 124 are three payment-related row layouts; each accepts only its own
        // tag.
        case  LAYOUT_ITEMPAYMENTINFO: {
          if ("layout/item_payment_info_0".equals(tag)) {
            return new ItemPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODOPTION: {
          if ("layout/item_payment_method_option_0".equals(tag)) {
            return new ItemPaymentMethodOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONGROUP: {
          if ("layout/item_permission_group_0".equals(tag)) {
            return new ItemPermissionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUANTITYUNIT: {
          if ("layout/item_quantity_unit_0".equals(tag)) {
            return new ItemQuantityUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quantity_unit is invalid. Received: " + tag);
        }
        // Keys 127 to 129 are report row layouts, each expecting the tag that carries its own
        // layout name.
        case  LAYOUT_ITEMREPORTBODY: {
          if ("layout/item_report_body_0".equals(tag)) {
            return new ItemReportBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTGROUPINGOPTION: {
          if ("layout/item_report_grouping_option_0".equals(tag)) {
            return new ItemReportGroupingOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_grouping_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTTYPE: {
          if ("layout/item_report_type_0".equals(tag)) {
            return new ItemReportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTOPTION: {
          if ("layout/item_sort_option_0".equals(tag)) {
            return new ItemSortOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
        }
        // Key 131, item_text, is the last of the item_ group; only "layout/item_text_0" builds its
        // binding.
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Keys 132 to 134 are the journal row layouts, each with a single accepted tag.
        case  LAYOUT_JOURNALLEDGERACCOUNTITEM: {
          if ("layout/journal_ledger_account_item_0".equals(tag)) {
            return new JournalLedgerAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journal_ledger_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNALLEDGERSELECTEDACCOUNTITEM: {
          if ("layout/journal_ledger_selected_account_item_0".equals(tag)) {
            return new JournalLedgerSelectedAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journal_ledger_selected_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNALVOUCHERDETAILITEM: {
          if ("layout/journal_voucher_detail_item_0".equals(tag)) {
            return new JournalVoucherDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journal_voucher_detail_item is invalid. Received: " + tag);
        }
        // Key 135 begins the layout_ group, keys 135 to 139. The tag repeats "layout" twice, once
        // as the folder and once in the name, as in "layout/layout_app_alert_item_0".
        case  LAYOUT_LAYOUTAPPALERTITEM: {
          if ("layout/layout_app_alert_item_0".equals(tag)) {
            return new LayoutAppAlertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_alert_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETATTRIBUTEITEM: {
          if ("layout/layout_bottom_sheet_attribute_item_0".equals(tag)) {
            return new LayoutBottomSheetAttributeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_attribute_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETGRIDITEM: {
          if ("layout/layout_bottom_sheet_grid_item_0".equals(tag)) {
            return new LayoutBottomSheetGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETITEM: {
          if ("layout/layout_bottom_sheet_item_0".equals(tag)) {
            return new LayoutBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECIPEINGREDIENT: {
          if ("layout/layout_recipe_ingredient_0".equals(tag)) {
            return new LayoutRecipeIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recipe_ingredient is invalid. Received: " + tag);
        }
        // Key 140 expects "layout/list_item_home_menu_0".
        case  LAYOUT_LISTITEMHOMEMENU: {
          if ("layout/list_item_home_menu_0".equals(tag)) {
            return new ListItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONHEADERITEM: {
          if ("layout/person_header_item_0".equals(tag)) {
            return new PersonHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILITEM: {
          if ("layout/product_detail_item_0".equals(tag)) {
            return new ProductDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_item is invalid. Received: " + tag);
        }
        // Key 143 expects "layout/product_item_0". Key 98's tag, "layout/fragment_product_item_0",
        // ends with the same text but is a different string and does not match here.
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEDETAILLISTITEM: {
          if ("layout/recipe_detail_list_item_0".equals(tag)) {
            return new RecipeDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_detail_list_item is invalid. Received: " + tag);
        }
        // Keys 145 and 148 are two warning dialogs, kept apart by their tags.
        case  LAYOUT_SUBSCRIPTIONWARNINGDIALOG: {
          if ("layout/subscription_warning_dialog_0".equals(tag)) {
            return new SubscriptionWarningDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_warning_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONDETAILPRODUCTITEM: {
          if ("layout/transaction_detail_product_item_0".equals(tag)) {
            return new TransactionDetailProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_detail_product_item is invalid. Received: " + tag);
        }
        // Key 147 expects "layout/transaction_item_0". Key 146, the detail product row, is
        // separate.
        case  LAYOUT_TRANSACTIONITEM: {
          if ("layout/transaction_item_0".equals(tag)) {
            return new TransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALWARNINGDIALOG: {
          if ("layout/trial_warning_dialog_0".equals(tag)) {
            return new TrialWarningDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trial_warning_dialog is invalid. Received: " + tag);
        }
        // Key 149 is the last case, matching the highest key stored in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_WAREHOUSELISTITEM: {
          if ("layout/ware_house_list_item_0".equals(tag)) {
            return new WareHouseListItemBindingImpl(component, view);
          }
          // Like every other case, this one ends in a throw, so control never falls out of a case
          // into the return below.
          throw new IllegalArgumentException("The tag for ware_house_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper has no binding for that id, which is different from the exceptions above, where
    // the id is known but the view is not.
    return null;
  }

  /**
   * Array form, for a binding whose root is several sibling views; it reads only the tag of
   * views[0]. A null or empty array returns null before any lookup. No layout in this table has a
   * case here, so once the tag check passes the result is null for every id. A known id whose
   * first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can neither hit a null array nor run past the end of an
    // empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unknown id gives 0 and skips to the return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the rest of the array is never read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view form: a known layout whose first view has no tag throws, even
      // though no case below would build a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every key control falls through to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids, for null or empty arrays, and for known ids whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Several tags can give one id:
   * "layout/activity_signup_0", "layout-w600dp/activity_signup_0" and
   * "layout-w840dp/activity_signup_0" all return R.layout.activity_signup. Null and unknown tags
   * return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps null out of the map lookup. The result, 0, is the same value an
    // unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the 157-entry map is
    // built only when a tag is first resolved, not when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is present. Otherwise the method returns 0, the same
    // no-layout value that INTERNAL_LAYOUT_ID_LOOKUP gives for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into the variable name used in layouts. For example, 84 gives
   * "viewModel" and 0 gives "_all". Any id outside 0 to 85 gives null, because SparseArray.get
   * returns null for a key that is not present.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that holder class, so the name table is
    // built on the first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh instance of the base-adapters
   * library's DataBinderMapperImpl. The fully qualified name is needed because that class has the
   * same simple name as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a static nested class it is initialized only when
   * convertBrIdToString first reads sKeys, so building this table is not part of initializing the
   * outer class.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 86 equals the number of entries put below, ids 0 through 85.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(86);

    static {
      // Id 0 maps to "_all". The remaining names follow in alphabetical order, one id per name,
      // with no gaps up to 85.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, so convertBrIdToString(1) returns
      // "activeBusinessSlug" with its capitalization unchanged.
      sKeys.put(1, "activeBusinessSlug");
      sKeys.put(2, "activeBusinessSubscription");
      sKeys.put(3, "allowEditDelete");
      sKeys.put(4, "appAlert");
      sKeys.put(5, "appAlerts");
      sKeys.put(6, "appliedFilters");
      sKeys.put(7, "availableCredits");
      sKeys.put(8, "backupMetadata");
      sKeys.put(9, "backupTitle");
      sKeys.put(10, "balanceDetail");
      sKeys.put(11, "balanceInfo");
      sKeys.put(12, "balanceSheetDetail");
      sKeys.put(13, "balanceTextFormatter");
      sKeys.put(14, "business");
      sKeys.put(15, "businessInfo");
      sKeys.put(16, "category");
      sKeys.put(17, "context");
      sKeys.put(18, "creditLog");
      sKeys.put(19, "currencyInfo");
      sKeys.put(20, "customTransaction");
      sKeys.put(21, "customer");
      sKeys.put(22, "dateTimeUtils");
      sKeys.put(23, "dbTransaction");
      sKeys.put(24, "debitCreditValue");
      sKeys.put(25, "disabledClickListener");
      sKeys.put(26, "entityMedia");
      sKeys.put(27, "expenseType");
      sKeys.put(28, "forgotPassword");
      // Ids 29 and 30 hold two distinct names that share a suffix. Each id maps to one name only;
      // no two ids share a name.
      sKeys.put(29, "hasBalanceViewPermission");
      sKeys.put(30, "hasPartyBalanceViewPermission");
      sKeys.put(31, "helpModel");
      sKeys.put(32, "hideActionButtons");
      sKeys.put(33, "inAppProductInfo");
      sKeys.put(34, "ingredient");
      sKeys.put(35, "isAdmin");
      sKeys.put(36, "isGoogleAccountAuthenticated");
      sKeys.put(37, "isPaymentEnabled");
      sKeys.put(38, "journalAccount");
      sKeys.put(39, "keyValueModel");
      sKeys.put(40, "lastSyncTime");
      sKeys.put(41, "memberInfo");
      sKeys.put(42, "membersInBusiness");
      sKeys.put(43, "menuItem");
      sKeys.put(44, "messageTemplate");
      sKeys.put(45, "model");
      sKeys.put(46, "numberFormatter");
      sKeys.put(47, "onCheckChangeListener");
      sKeys.put(48, "optionMenu");
      sKeys.put(49, "party");
      sKeys.put(50, "paymentFrom");
      sKeys.put(51, "paymentMethod");
      sKeys.put(52, "paymentTo");
      sKeys.put(53, "permission");
      sKeys.put(54, "person");
      sKeys.put(55, "product");
      sKeys.put(56, "productInfo");
      sKeys.put(57, "productTypeChangeListener");
      sKeys.put(58, "productTypeEnum");
      sKeys.put(59, "profit");
      sKeys.put(60, "providerOrConsumer");
      sKeys.put(61, "quantityStr");
      sKeys.put(62, "quantityUnit");
      // Id 63 gives "receiptConfig". Lookups are by number only; there is no reverse map from name
      // to id in this class.
      sKeys.put(63, "receiptConfig");
      sKeys.put(64, "remoteConfigHelper");
      sKeys.put(65, "reportAttribute");
      sKeys.put(66, "selectedPartyType");
      sKeys.put(67, "selectedTransaction");
      sKeys.put(68, "selectedWareHouse");
      sKeys.put(69, "settings");
      sKeys.put(70, "showBackgroud");
      sKeys.put(71, "showOptionButton");
      sKeys.put(72, "showPriceInfo");
      sKeys.put(73, "stringUtils");
      sKeys.put(74, "title");
      sKeys.put(75, "transaction");
      sKeys.put(76, "transactionDetail");
      sKeys.put(77, "transactionSecurity");
      sKeys.put(78, "transactionSettings");
      sKeys.put(79, "transactionType");
      sKeys.put(80, "transactionTypeHelper");
      sKeys.put(81, "transactionTypeSettings");
      sKeys.put(82, "userProfile");
      sKeys.put(83, "userTypeChangeListener");
      // Id 84 gives "viewModel", the second-highest id.
      sKeys.put(84, "viewModel");
      // Id 85, "wareHouse", is the highest id, so convertBrIdToString(86) or any larger id returns
      // null.
      sKeys.put(85, "wareHouse");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, built on the first getLayoutId call. It holds one entry
   * per tag string accepted in getDataBinder. That is why it has 157 entries for 149 layouts: six
   * layouts add one extra folder variant each and activity_signup adds two, giving 149 + 8 = 157.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 157 up to a 256-bucket table. With the default 0.75 load
     * factor, its resize threshold is 192, which is above 157, so filling the map causes no
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(157);

    static {
      // Keys are the exact tag strings, including the folder and the _0 suffix; values are the
      // R.layout ids. A tag that differs in any character misses and getLayoutId returns 0.
      sKeys.put("layout/activity_add_expense_extra_income_0", R.layout.activity_add_expense_extra_income);
      sKeys.put("layout/activity_add_new_category_0", R.layout.activity_add_new_category);
      // This is a second tag for the same layout. Both keys map to
      // R.layout.activity_add_new_category, so getLayoutId reports which layout a tag belongs to,
      // not which variant it is.
      sKeys.put("layout-w840dp/activity_add_new_category_0", R.layout.activity_add_new_category);
      sKeys.put("layout/activity_add_new_customer_0", R.layout.activity_add_new_customer);
      // Same pattern as activity_add_new_category: the w840dp tag and the default tag both resolve
      // to R.layout.activity_add_new_customer.
      sKeys.put("layout-w840dp/activity_add_new_customer_0", R.layout.activity_add_new_customer);
      sKeys.put("layout/activity_add_new_event_0", R.layout.activity_add_new_event);
      sKeys.put("layout/activity_add_new_hel_0", R.layout.activity_add_new_hel);
      sKeys.put("layout/activity_add_new_journal_voucher_0", R.layout.activity_add_new_journal_voucher);
      sKeys.put("layout/activity_add_new_payment_method_0", R.layout.activity_add_new_payment_method);
      // The w840dp tag for activity_add_new_product is put before the default one, mirroring the
      // order of tests in its case. Key order has no effect on HashMap lookups.
      sKeys.put("layout-w840dp/activity_add_new_product_0", R.layout.activity_add_new_product);
      sKeys.put("layout/activity_add_new_product_0", R.layout.activity_add_new_product);
      sKeys.put("layout/activity_add_new_transaction_0", R.layout.activity_add_new_transaction);
      sKeys.put("layout/activity_add_new_transaction_rv1_0", R.layout.activity_add_new_transaction_rv1);
      sKeys.put("layout/activity_add_new_ware_house_0", R.layout.activity_add_new_ware_house);
      sKeys.put("layout/activity_add_or_update_business_0", R.layout.activity_add_or_update_business);
      sKeys.put("layout/activity_add_update_business_member_0", R.layout.activity_add_update_business_member);
      sKeys.put("layout/activity_add_update_template_0", R.layout.activity_add_update_template);
      sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
      sKeys.put("layout/activity_app_mode_selection_v_0", R.layout.activity_app_mode_selection_v);
      sKeys.put("layout/activity_belance_detail_0", R.layout.activity_belance_detail);
      sKeys.put("layout/activity_business_members_0", R.layout.activity_business_members);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_credits_0", R.layout.activity_credits);
      sKeys.put("layout/activity_customer_transactions_detail_0", R.layout.activity_customer_transactions_detail);
      sKeys.put("layout/activity_customers_0", R.layout.activity_customers);
      sKeys.put("layout/activity_dashboard_settings_0", R.layout.activity_dashboard_settings);
      sKeys.put("layout/activity_database_import_0", R.layout.activity_database_import);
      sKeys.put("layout/activity_db_import_export_0", R.layout.activity_db_import_export);
      sKeys.put("layout/activity_expenses_0", R.layout.activity_expenses);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      // "layout-w840dp/activity_forgot_password_0" and "layout/activity_forgot_password_0" both
      // return R.layout.activity_forgot_password from getLayoutId.
      sKeys.put("layout-w840dp/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_revision3_0", R.layout.activity_home_revision3);
      sKeys.put("layout/activity_home_revision4_0", R.layout.activity_home_revision4);
      sKeys.put("layout/activity_home_revision_two_0", R.layout.activity_home_revision_two);
      sKeys.put("layout/activity_journal_voucher_detail_0", R.layout.activity_journal_voucher_detail);
      // Both login tags resolve to R.layout.activity_login; the W840dp binding class is chosen
      // only in getDataBinder, from the tag.
      sKeys.put("layout-w840dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manufacture_detail_0", R.layout.activity_manufacture_detail);
      sKeys.put("layout/activity_menufacture_0", R.layout.activity_menufacture);
      sKeys.put("layout/activity_my_business_0", R.layout.activity_my_business);
      sKeys.put("layout/activity_my_business_subscription_0", R.layout.activity_my_business_subscription);
      sKeys.put("layout/activity_pay_get_cash_0", R.layout.activity_pay_get_cash);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_payment_transfer_0", R.layout.activity_payment_transfer);
      sKeys.put("layout/activity_person_balance_history_0", R.layout.activity_person_balance_history);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_product_detail_page_0", R.layout.activity_product_detail_page);
      sKeys.put("layout/activity_quentity_0", R.layout.activity_quentity);
      sKeys.put("layout/activity_receipt_settings_0", R.layout.activity_receipt_settings);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_rewarded_ad_0", R.layout.activity_rewarded_ad);
      sKeys.put("layout/activity_select_product_0", R.layout.activity_select_product);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      // activity_signup contributes three keys here, one per folder variant, and all three return
      // R.layout.activity_signup.
      sKeys.put("layout-w600dp/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      // Third signup tag. A signup tag from any other width folder is absent, so getLayoutId
      // returns 0 for it.
      sKeys.put("layout-w840dp/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stock_adjustment_0", R.layout.activity_stock_adjustment);
      sKeys.put("layout/activity_templates_0", R.layout.activity_templates);
      sKeys.put("layout/activity_transaction_detail_0", R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_transaction_payment_0", R.layout.activity_transaction_payment);
      sKeys.put("layout/activity_transactions_0", R.layout.activity_transactions);
      sKeys.put("layout/activity_transactions_security_0", R.layout.activity_transactions_security);
      sKeys.put("layout/activity_upcomming_features_0", R.layout.activity_upcomming_features);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_vendors_0", R.layout.activity_vendors);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_ware_house_0", R.layout.activity_ware_house);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/balance_history_item_0", R.layout.balance_history_item);
      sKeys.put("layout/balance_sheet_cell_detail_dialog_0", R.layout.balance_sheet_cell_detail_dialog);
      sKeys.put("layout/balance_sheet_cell_detail_item_0", R.layout.balance_sheet_cell_detail_item);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/dialog_bottom_sheet_filters_0", R.layout.dialog_bottom_sheet_filters);
      sKeys.put("layout/dialog_bottom_sheet_grid_0", R.layout.dialog_bottom_sheet_grid);
      sKeys.put("layout/dialog_bottom_sheet_journal_ledger_account_0", R.layout.dialog_bottom_sheet_journal_ledger_account);
      sKeys.put("layout/dialog_bottom_sheet_list_0", R.layout.dialog_bottom_sheet_list);
      sKeys.put("layout/dialog_bottom_sheet_recipe_detail_0", R.layout.dialog_bottom_sheet_recipe_detail);
      sKeys.put("layout/dialog_bottom_sheet_report_attributes_0", R.layout.dialog_bottom_sheet_report_attributes);
      sKeys.put("layout/dialog_feedback_comments_0", R.layout.dialog_feedback_comments);
      sKeys.put("layout/dialog_feedback_completed_0", R.layout.dialog_feedback_completed);
      sKeys.put("layout/dialog_feedback_initiate_0", R.layout.dialog_feedback_initiate);
      sKeys.put("layout/dialog_feedback_playstore_0", R.layout.dialog_feedback_playstore);
      sKeys.put("layout/fragment_add_new_subscription_0", R.layout.fragment_add_new_subscription);
      sKeys.put("layout/fragment_add_new_transaction_0", R.layout.fragment_add_new_transaction);
      sKeys.put("layout/fragment_add_up_credits_0", R.layout.fragment_add_up_credits);
      sKeys.put("layout/fragment_agent_credits_history_0", R.layout.fragment_agent_credits_history);
      sKeys.put("layout/fragment_belance_detail_0", R.layout.fragment_belance_detail);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_profile_0", R.layout.fragment_customer_profile);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_database_0", R.layout.fragment_database);
      sKeys.put("layout/fragment_entity_media_0", R.layout.fragment_entity_media);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_pager_product_0", R.layout.fragment_pager_product);
      sKeys.put("layout/fragment_pay_receive_cash_0", R.layout.fragment_pay_receive_cash);
      sKeys.put("layout/fragment_persons_pager_0", R.layout.fragment_persons_pager);
      sKeys.put("layout/fragment_persons_revision_one_0", R.layout.fragment_persons_revision_one);
      sKeys.put("layout/fragment_product_item_0", R.layout.fragment_product_item);
      sKeys.put("layout/fragment_product_list_revision_one_0", R.layout.fragment_product_list_revision_one);
      sKeys.put("layout/fragment_recipe_ingradients_0", R.layout.fragment_recipe_ingradients);
      sKeys.put("layout/fragment_subscriptions_history_0", R.layout.fragment_subscriptions_history);
      sKeys.put("layout/fragment_transaction_list_0", R.layout.fragment_transaction_list);
      sKeys.put("layout/fragment_transaction_payment_0", R.layout.fragment_transaction_payment);
      // The only non-activity layout with two tags in this map; both resolve to
      // R.layout.fragment_transaction_product_item.
      sKeys.put("layout-w840dp/fragment_transaction_product_item_0", R.layout.fragment_transaction_product_item);
      sKeys.put("layout/fragment_transaction_product_item_0", R.layout.fragment_transaction_product_item);
      sKeys.put("layout/fragment_ware_house_0", R.layout.fragment_ware_house);
      sKeys.put("layout/invoice_preview_dialog_0", R.layout.invoice_preview_dialog);
      sKeys.put("layout/item_additional_filter_0", R.layout.item_additional_filter);
      sKeys.put("layout/item_agent_credit_history_0", R.layout.item_agent_credit_history);
      sKeys.put("layout/item_business_member_0", R.layout.item_business_member);
      sKeys.put("layout/item_chip_permission_0", R.layout.item_chip_permission);
      sKeys.put("layout/item_cloud_backup_0", R.layout.item_cloud_backup);
      sKeys.put("layout/item_credits_in_0", R.layout.item_credits_in);
      sKeys.put("layout/item_credits_out_0", R.layout.item_credits_out);
      sKeys.put("layout/item_date_filter_0", R.layout.item_date_filter);
      sKeys.put("layout/item_entity_media_0", R.layout.item_entity_media);
      sKeys.put("layout/item_expense_type_0", R.layout.item_expense_type);
      sKeys.put("layout/item_forgot_password_0", R.layout.item_forgot_password);
      sKeys.put("layout/item_in_app_product_0", R.layout.item_in_app_product);
      sKeys.put("layout/item_key_value_0", R.layout.item_key_value);
      sKeys.put("layout/item_message_template_0", R.layout.item_message_template);
      sKeys.put("layout/item_my_business_0", R.layout.item_my_business);
      sKeys.put("layout/item_payment_info_0", R.layout.item_payment_info);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_payment_method_option_0", R.layout.item_payment_method_option);
      sKeys.put("layout/item_permission_group_0", R.layout.item_permission_group);
      sKeys.put("layout/item_quantity_unit_0", R.layout.item_quantity_unit);
      sKeys.put("layout/item_report_body_0", R.layout.item_report_body);
      sKeys.put("layout/item_report_grouping_option_0", R.layout.item_report_grouping_option);
      sKeys.put("layout/item_report_type_0", R.layout.item_report_type);
      sKeys.put("layout/item_sort_option_0", R.layout.item_sort_option);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/journal_ledger_account_item_0", R.layout.journal_ledger_account_item);
      sKeys.put("layout/journal_ledger_selected_account_item_0", R.layout.journal_ledger_selected_account_item);
      sKeys.put("layout/journal_voucher_detail_item_0", R.layout.journal_voucher_detail_item);
      sKeys.put("layout/layout_app_alert_item_0", R.layout.layout_app_alert_item);
      sKeys.put("layout/layout_bottom_sheet_attribute_item_0", R.layout.layout_bottom_sheet_attribute_item);
      sKeys.put("layout/layout_bottom_sheet_grid_item_0", R.layout.layout_bottom_sheet_grid_item);
      sKeys.put("layout/layout_bottom_sheet_item_0", R.layout.layout_bottom_sheet_item);
      sKeys.put("layout/layout_recipe_ingredient_0", R.layout.layout_recipe_ingredient);
      sKeys.put("layout/list_item_home_menu_0", R.layout.list_item_home_menu);
      sKeys.put("layout/person_header_item_0", R.layout.person_header_item);
      sKeys.put("layout/product_detail_item_0", R.layout.product_detail_item);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/recipe_detail_list_item_0", R.layout.recipe_detail_list_item);
      sKeys.put("layout/subscription_warning_dialog_0", R.layout.subscription_warning_dialog);
      sKeys.put("layout/transaction_detail_product_item_0", R.layout.transaction_detail_product_item);
      sKeys.put("layout/transaction_item_0", R.layout.transaction_item);
      sKeys.put("layout/trial_warning_dialog_0", R.layout.trial_warning_dialog);
      // The last of the 157 entries. Every tag tested in getDataBinder has a matching key here,
      // and every key here is a tag that getDataBinder accepts.
      sKeys.put("layout/ware_house_list_item_0", R.layout.ware_house_list_item);
    }
  }
}
