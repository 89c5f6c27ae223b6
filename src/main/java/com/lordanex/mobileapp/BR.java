/*
 * Maps each bindable name used by the app's layouts to a fixed int id, the form Android data
 * binding uses to name a bound variable or a changed property. The ids run densely from 0 to 85
 * with no gaps or repeats, and after the reserved 0 they follow the names in alphabetical order.
 * Callers pass these ints instead of strings, for example to a binding's setVariable or to
 * notifyPropertyChanged. The class holds only static final int fields and declares no methods.
 */
package com.lordanex.mobileapp;

/**
 * A data binding holder file.
 */
public class BR {
  /**
   * Reserved id 0 does not name any one property; in data binding it signals that every bound
   * property should be refreshed at once, as notifyChange does.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one in alphabetical order of the names. Callers look ids up
   * by equality only, so the order carries no meaning at run time.
   */
  public static final int activeBusinessSlug = 1;

  public static final int activeBusinessSubscription = 2;

  public static final int allowEditDelete = 3;

  public static final int appAlert = 4;

  public static final int appAlerts = 5;

  public static final int appliedFilters = 6;

  public static final int availableCredits = 7;

  public static final int backupMetadata = 8;

  public static final int backupTitle = 9;

  public static final int balanceDetail = 10;

  public static final int balanceInfo = 11;

  public static final int balanceSheetDetail = 12;

  public static final int balanceTextFormatter = 13;

  public static final int business = 14;

  public static final int businessInfo = 15;

  public static final int category = 16;

  public static final int context = 17;

  public static final int creditLog = 18;

  public static final int currencyInfo = 19;

  public static final int customTransaction = 20;

  public static final int customer = 21;

  public static final int dateTimeUtils = 22;

  public static final int dbTransaction = 23;

  public static final int debitCreditValue = 24;

  public static final int disabledClickListener = 25;

  public static final int entityMedia = 26;

  public static final int expenseType = 27;

  public static final int forgotPassword = 28;

  public static final int hasBalanceViewPermission = 29;

  public static final int hasPartyBalanceViewPermission = 30;

  public static final int helpModel = 31;

  public static final int hideActionButtons = 32;

  public static final int inAppProductInfo = 33;

  public static final int ingredient = 34;

  public static final int isAdmin = 35;

  public static final int isGoogleAccountAuthenticated = 36;

  public static final int isPaymentEnabled = 37;

  public static final int journalAccount = 38;

  public static final int keyValueModel = 39;

  public static final int lastSyncTime = 40;

  public static final int memberInfo = 41;

  public static final int membersInBusiness = 42;

  public static final int menuItem = 43;

  public static final int messageTemplate = 44;

  public static final int model = 45;

  public static final int numberFormatter = 46;

  public static final int onCheckChangeListener = 47;

  public static final int optionMenu = 48;

  public static final int party = 49;

  public static final int paymentFrom = 50;

  public static final int paymentMethod = 51;

  public static final int paymentTo = 52;

  public static final int permission = 53;

  public static final int person = 54;

  public static final int product = 55;

  public static final int productInfo = 56;

  public static final int productTypeChangeListener = 57;

  public static final int productTypeEnum = 58;

  public static final int profit = 59;

  public static final int providerOrConsumer = 60;

  public static final int quantityStr = 61;

  public static final int quantityUnit = 62;

  public static final int receiptConfig = 63;

  public static final int remoteConfigHelper = 64;

  public static final int reportAttribute = 65;

  public static final int selectedPartyType = 66;

  public static final int selectedTransaction = 67;

  public static final int selectedWareHouse = 68;

  public static final int settings = 69;

  public static final int showBackgroud = 70;

  public static final int showOptionButton = 71;

  public static final int showPriceInfo = 72;

  public static final int stringUtils = 73;

  public static final int title = 74;

  public static final int transaction = 75;

  public static final int transactionDetail = 76;

  public static final int transactionSecurity = 77;

  public static final int transactionSettings = 78;

  public static final int transactionType = 79;

  public static final int transactionTypeHelper = 80;

  public static final int transactionTypeSettings = 81;

  public static final int userProfile = 82;

  public static final int userTypeChangeListener = 83;

  public static final int viewModel = 84;

  /**
   * Highest id. Counting _all there are 86 ids, so a table indexed by id needs 86 slots, from 0 to
   * 85.
   */
  public static final int wareHouse = 85;
}
