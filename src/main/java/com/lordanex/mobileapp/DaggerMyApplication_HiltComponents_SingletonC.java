/*
 * Builds and holds the object graph that supplies the app's activities, fragments, view models and
 * background workers, using Dagger and Hilt runtime classes. The static Builder produces one
 * SingletonCImpl, which keeps the five modules and caches the database manager, data sources, HTTP
 * client, Retrofit, preferences and settings in DoubleCheck or SingleCheck wrappers. Child
 * components are nested by lifetime: the singleton builds retained and service components, a
 * retained component builds activity and view model components, and an activity builds fragment
 * and view components, each child keeping references to its parents. View models are created on
 * demand through an id switch, and the repositories they receive are built anew on every call over
 * shared data sources. Most activity and fragment inject methods have empty bodies;
 * UpdatePasswordActivity and MyApplication are the only targets that receive members here.
 */
package com.lordanex.mobileapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.lordanex.mobileapp.activity.AddExtraIncomeExpenseActivity;
import com.lordanex.mobileapp.activity.AddNewCategoryActivity;
import com.lordanex.mobileapp.activity.AddNewCustomerActivity;
import com.lordanex.mobileapp.activity.AddNewHelpActivity;
import com.lordanex.mobileapp.activity.AddNewJournalVoucherActivity;
import com.lordanex.mobileapp.activity.AddNewPaymentMethodActivity;
import com.lordanex.mobileapp.activity.AddNewProductActivity;
import com.lordanex.mobileapp.activity.AddNewRecordActivity;
import com.lordanex.mobileapp.activity.AddNewTransactionActivity;
import com.lordanex.mobileapp.activity.AddNewTransactionActivityRv1;
import com.lordanex.mobileapp.activity.AddNewWareHouseActivity;
import com.lordanex.mobileapp.activity.BalanceDetailActivity;
import com.lordanex.mobileapp.activity.BusinessMembersActivity;
import com.lordanex.mobileapp.activity.CategoryActivity;
import com.lordanex.mobileapp.activity.CustomerTransactionsDetailActivity;
import com.lordanex.mobileapp.activity.CustomersActivity;
import com.lordanex.mobileapp.activity.DashboardSettingsActivity;
import com.lordanex.mobileapp.activity.DbImportExportActivity;
import com.lordanex.mobileapp.activity.DepositOrWithdrawInvestmentActivity;
import com.lordanex.mobileapp.activity.ForgotPasswordActivity;
import com.lordanex.mobileapp.activity.IncomeAndExpanseTypesActivity;
import com.lordanex.mobileapp.activity.InvestorsActivity;
import com.lordanex.mobileapp.activity.JournalVoucherDetailActivity;
import com.lordanex.mobileapp.activity.LoginActivity;
import com.lordanex.mobileapp.activity.ManufactureActivity;
import com.lordanex.mobileapp.activity.ManufactureDetailActivity;
import com.lordanex.mobileapp.activity.PayGetCashActivity;
import com.lordanex.mobileapp.activity.PaymentMethodsActivity;
import com.lordanex.mobileapp.activity.PaymentTransferActivity;
import com.lordanex.mobileapp.activity.PdfReceiptCreatorActivity;
import com.lordanex.mobileapp.activity.PdfReportCreateActivity;
import com.lordanex.mobileapp.activity.PdfViewerActivity;
import com.lordanex.mobileapp.activity.PersonBalanceHistoryActivity;
import com.lordanex.mobileapp.activity.PrivacyPolicyActivity;
import com.lordanex.mobileapp.activity.ProductDetailPageActivity;
import com.lordanex.mobileapp.activity.ProductListingActivity;
import com.lordanex.mobileapp.activity.QuantityUnitsActivity;
import com.lordanex.mobileapp.activity.ReceiptSettingsActivityStatic;
import com.lordanex.mobileapp.activity.RecordDetailActivity;
import com.lordanex.mobileapp.activity.ReportDetailActivity;
import com.lordanex.mobileapp.activity.ReportsActivity;
import com.lordanex.mobileapp.activity.SelectCustomersActivity;
import com.lordanex.mobileapp.activity.SelectProductActivity;
import com.lordanex.mobileapp.activity.SettingsActivity;
import com.lordanex.mobileapp.activity.SignupActivity;
import com.lordanex.mobileapp.activity.SplashActivity;
import com.lordanex.mobileapp.activity.StockAdjustmentActivity;
import com.lordanex.mobileapp.activity.TransactionDetailActivity;
import com.lordanex.mobileapp.activity.TransactionPaymentActivity;
import com.lordanex.mobileapp.activity.TransactionTypeSelectionActivity;
import com.lordanex.mobileapp.activity.TransactionsActivity;
import com.lordanex.mobileapp.activity.UpcomingFeaturesActivity;
import com.lordanex.mobileapp.activity.UpdatePasswordActivity;
import com.lordanex.mobileapp.activity.UpdatePasswordActivity_MembersInjector;
import com.lordanex.mobileapp.activity.UpdateProfileActivity;
import com.lordanex.mobileapp.activity.VendorsActivity;
import com.lordanex.mobileapp.activity.WareHouseActivity;
import com.lordanex.mobileapp.activity.YoutubePlayerActivity;
import com.lordanex.mobileapp.admin.AdminActivity;
import com.lordanex.mobileapp.admin.AdminViewModel;
import com.lordanex.mobileapp.admin.AdminViewModel_HiltModules;
import com.lordanex.mobileapp.admin.AdminViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.admin.AdminViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.checkout.CheckoutActivity;
import com.lordanex.mobileapp.checkout.CheckoutActivityViewModel;
import com.lordanex.mobileapp.checkout.CheckoutActivityViewModel_HiltModules;
import com.lordanex.mobileapp.checkout.CheckoutActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.checkout.CheckoutActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.database.DatabaseBackupWorker;
import com.lordanex.mobileapp.database.DatabaseBackupWorker_AssistedFactory;
import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.database.datasource.PersonDataSource;
import com.lordanex.mobileapp.database.di.DatasourceProvider;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideCategoryDataSourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideDatabaseFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideDeletedRecordsDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvidePaymentMethodDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvidePersonDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideProductDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideProductQuantitiesDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideQuantityUnitDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideTransactionDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideTransactionDetailDatasourceFactory;
import com.lordanex.mobileapp.database.di.DatasourceProvider_ProvideWareHouseDatasourceFactory;
import com.lordanex.mobileapp.datasource_interface.CategoryDataSource;
import com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource;
import com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource;
import com.lordanex.mobileapp.datasource_interface.ProductQuantitiesDataSource;
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource;
import com.lordanex.mobileapp.datasource_interface.QuantityUnitDataSource;
import com.lordanex.mobileapp.datasource_interface.RecipeIngredientsDataSource;
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource;
import com.lordanex.mobileapp.datasource_interface.TransactionDetailDataSource;
import com.lordanex.mobileapp.datasource_interface.WareHouseDataSource;
import com.lordanex.mobileapp.db_import.DatabaseImportActivity;
import com.lordanex.mobileapp.db_import.DatabaseImportViewModel;
import com.lordanex.mobileapp.db_import.DatabaseImportViewModel_HiltModules;
import com.lordanex.mobileapp.db_import.DatabaseImportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.db_import.DatabaseImportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.di.AppModule;
import com.lordanex.mobileapp.di.AppModule_ProvideEnvironmentVariablesFactory;
import com.lordanex.mobileapp.fragments.AddNewTransactionFragment;
import com.lordanex.mobileapp.fragments.BalanceDetailFragment;
import com.lordanex.mobileapp.fragments.DepositOrWithdrawInvestmentFragment;
import com.lordanex.mobileapp.fragments.PayReceiveCashFragment;
import com.lordanex.mobileapp.fragments.TransactionFragment;
import com.lordanex.mobileapp.fragments.TransactionPaymentFragment;
import com.lordanex.mobileapp.fragments.WareHouseFragment;
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4;
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4ViewModel;
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4ViewModel_HiltModules;
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardFragment;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardRepository;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel_HiltModules;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment;
import com.lordanex.mobileapp.home_v4.ui.more.MoreFragment;
import com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel;
import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.module.ApplicationModule;
import com.lordanex.mobileapp.module.ApplicationModule_ProvideFirebaseAuthRepositoryFactory;
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessActivity;
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessViewModel;
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberActivity;
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberViewModel;
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.my_business.BusinessMembersViewModel;
import com.lordanex.mobileapp.my_business.BusinessMembersViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.BusinessMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.my_business.BusinessMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.my_business.BusinessRepository;
import com.lordanex.mobileapp.my_business.CreditsActivity;
import com.lordanex.mobileapp.my_business.DiProvider_ProvideBusinessDataSourceFactory;
import com.lordanex.mobileapp.my_business.IBusinessDataSource;
import com.lordanex.mobileapp.my_business.InAppPurchaseApiInterface;
import com.lordanex.mobileapp.my_business.InAppPurchaseRepository;
import com.lordanex.mobileapp.my_business.MyBusinessActivity;
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity;
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionViewModel;
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.my_business.MyBusinessViewModel;
import com.lordanex.mobileapp.my_business.MyBusinessViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.MyBusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.my_business.MyBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.my_business.SubscriptionViewModel;
import com.lordanex.mobileapp.my_business.SubscriptionViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.my_business.SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository;
import com.lordanex.mobileapp.network.repository.FireStoreRepository;
import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository;
import com.lordanex.mobileapp.network.repository.GoogleDriveRepository;
import com.lordanex.mobileapp.repository.CategoryRepository;
import com.lordanex.mobileapp.repository.EntityMediaRepository;
import com.lordanex.mobileapp.repository.FirebaseEventsRepository;
import com.lordanex.mobileapp.repository.GeneralRepository;
import com.lordanex.mobileapp.repository.PaymentMethodRepository;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductQuantitiesRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.QuantityUnitRepository;
import com.lordanex.mobileapp.repository.RecipeIngredientsRepository;
import com.lordanex.mobileapp.repository.TransactionDetailRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;
import com.lordanex.mobileapp.repository.WareHouseRepository;
import com.lordanex.mobileapp.templates.AddUpdateTemplateViewModel;
import com.lordanex.mobileapp.templates.AddUpdateTemplateViewModel_HiltModules;
import com.lordanex.mobileapp.templates.AddUpdateTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.templates.AddUpdateTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.templates.TemplatesActivity;
import com.lordanex.mobileapp.templates.TemplatesViewModel;
import com.lordanex.mobileapp.templates.TemplatesViewModel_HiltModules;
import com.lordanex.mobileapp.templates.TemplatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.templates.TemplatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.utils.EntityMediaHelper;
import com.lordanex.mobileapp.utils.GoogleSDKManager;
import com.lordanex.mobileapp.utils.UserPreferenceHelper;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider_ProvideBaseUrlCloudFunctionFactory;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider_ProvideCloudFunctionRetrofitFactory;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider_ProvideInAppPurchaseServiceFactory;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider_ProvideOkHttpClientFactory;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider_ProvideTransactionTypeSettingFactory;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider_ProvideUserPreferenceFactory;
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel;
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel;
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModel;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1_HiltModules;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddProductViewModel;
import com.lordanex.mobileapp.view_model.AddProductViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.AddProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.AddProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.BalanceDetailViewModel;
import com.lordanex.mobileapp.view_model.BalanceDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.BalanceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.BalanceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.BalanceViewModel;
import com.lordanex.mobileapp.view_model.BalanceViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.BalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.BalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.CategoryViewModel;
import com.lordanex.mobileapp.view_model.CategoryViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.CategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.CategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel;
import com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.EntityMediaViewModel;
import com.lordanex.mobileapp.view_model.EntityMediaViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.EntityMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.EntityMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel;
import com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.IncomeAndExpenseTypeViewModel;
import com.lordanex.mobileapp.view_model.IncomeAndExpenseTypeViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.IncomeAndExpenseTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.JournalVoucherDetailViewModel;
import com.lordanex.mobileapp.view_model.JournalVoucherDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.JournalVoucherDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.JournalVoucherDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.LocalDbViewModel;
import com.lordanex.mobileapp.view_model.LocalDbViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.LocalDbViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.LocalDbViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.ManufactureActivityViewModel;
import com.lordanex.mobileapp.view_model.ManufactureActivityViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ManufactureActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.ManufactureActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.ManufactureDetailViewModel;
import com.lordanex.mobileapp.view_model.ManufactureDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ManufactureDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.ManufactureDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.PayGetCashViewModel;
import com.lordanex.mobileapp.view_model.PayGetCashViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PayGetCashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.PayGetCashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.PaymentMethodViewModel;
import com.lordanex.mobileapp.view_model.PaymentMethodViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.PaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.PaymentTransferViewModel;
import com.lordanex.mobileapp.view_model.PaymentTransferViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PaymentTransferViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.PaymentTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel;
import com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.PersonViewModel;
import com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne;
import com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne_HiltModules;
import com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.PersonViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel;
import com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.ProductDetailPageViewModel;
import com.lordanex.mobileapp.view_model.ProductDetailPageViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ProductDetailPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.ProductDetailPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne;
import com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne_HiltModules;
import com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.ProductsViewModel;
import com.lordanex.mobileapp.view_model.ProductsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.ProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.QuantityUnitViewModel;
import com.lordanex.mobileapp.view_model.QuantityUnitViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.QuantityUnitViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.QuantityUnitViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel;
import com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.RecordDetailViewModel;
import com.lordanex.mobileapp.view_model.RecordDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.RecordDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.RecordDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.ReportDetailViewModel;
import com.lordanex.mobileapp.view_model.ReportDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ReportDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.ReportDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.StockAdjustmentViewModel;
import com.lordanex.mobileapp.view_model.StockAdjustmentViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.StockAdjustmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.StockAdjustmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionDetailViewModel;
import com.lordanex.mobileapp.view_model.TransactionDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel;
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionSettingsViewModel;
import com.lordanex.mobileapp.view_model.TransactionSettingsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionsViewModel;
import com.lordanex.mobileapp.view_model.TransactionsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.TransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.UpComingViewModel;
import com.lordanex.mobileapp.view_model.UpComingViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.UpComingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.UpComingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.WareHouseViewModel;
import com.lordanex.mobileapp.view_model.WareHouseViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.WareHouseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.WareHouseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.view_model.YoutubePlayerViewModel;
import com.lordanex.mobileapp.view_model.YoutubePlayerViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.YoutubePlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.view_model.YoutubePlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel;
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.HomeViewModel;
import com.lordanex.mobileapp.viewmodel.HomeViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.LoginViewModel;
import com.lordanex.mobileapp.viewmodel.LoginViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.ReceiptConfigViewModel;
import com.lordanex.mobileapp.viewmodel.ReceiptConfigViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.ReceiptConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.ReceiptConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.ReportsActivityViewModel;
import com.lordanex.mobileapp.viewmodel.ReportsActivityViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.ReportsActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lordanex.mobileapp.viewmodel.ReportsActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker;
import com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the graph: its private constructor blocks instances, and its only public member is
 * builder(). Every component implementation is a private nested class, so outside code reaches
 * them only through the MyApplication_HiltComponents types they extend.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Builders share nothing, so building two of them gives two
   * independent singleton graphs, each with its own cached DatabaseManager and data sources.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five module instances before build(). Each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException at once, and returns this for
   * chaining. Setting a module twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Optional; build() supplies new AppModule() when it is left null. In this graph it is read
     * only when EnvironmentVariables is first requested (singleton id 1).
     */
    private AppModule appModule;

    /**
     * The one module with no default. Every Application and Context in the graph comes from it
     * through the ApplicationContextModule provide factories, so nothing else can be built without
     * it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional and defaulted in build(). It is consulted only when FirebaseAuthRepository is first
     * requested (singleton id 22), for instance by the view model in case 29.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional and defaulted in build(). The database provider (singleton id 2) and the data
     * source providers with ids 4, 5, 6, 9, 11 and 16 to 21 all call through it; id 10 uses a
     * static factory instead.
     */
    private DatasourceProvider datasourceProvider;

    /**
     * Optional and defaulted in build(). It feeds the preference helper, transaction settings, the
     * OkHttp client, the cloud function base URL, Retrofit and the in-app purchase service
     * (singleton ids 7, 8, 12, 13, 14 and 15).
     */
    private UtilsDiProvider utilsDiProvider;

    private Builder() {
    }

    /**
     * Overrides the default AppModule. Because the object is stored rather than copied, any state
     * it holds is what the EnvironmentVariables provider sees later.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Must be called before build(). A null argument fails here with NullPointerException, whereas
     * omitting the call fails later in build() with IllegalStateException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Replaces the ApplicationModule that build() would otherwise create; only the
     * FirebaseAuthRepository binding reads it.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Replaces the default DatasourceProvider; all database and data source bindings except the
     * business data source read it.
     */
    public Builder datasourceProvider(DatasourceProvider datasourceProvider) {
      this.datasourceProvider = Preconditions.checkNotNull(datasourceProvider);
      return this;
    }

    /**
     * Replaces the default UtilsDiProvider used by the preference, settings and networking
     * bindings.
     */
    public Builder utilsDiProvider(UtilsDiProvider utilsDiProvider) {
      this.utilsDiProvider = Preconditions.checkNotNull(utilsDiProvider);
      return this;
    }

    /**
     * Fills any missing optional module with a default instance and fails fast on the missing
     * context module. Example: builder().applicationContextModule(m).build() yields a graph with
     * new AppModule, ApplicationModule, DatasourceProvider and UtilsDiProvider objects, while
     * builder().build() throws IllegalStateException from the checkBuilderRequirement step after
     * appModule has been defaulted but before the remaining modules are.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The context module has no default because it wraps the running application's Context,
      // which only the caller can supply.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (datasourceProvider == null) {
        this.datasourceProvider = new DatasourceProvider();
      }
      if (utilsDiProvider == null) {
        this.utilsDiProvider = new UtilsDiProvider();
      }
      // The modules are passed in the order SingletonCImpl's constructor declares them. Each is
      // stored there once and reused by every provider, so the graph never reads the builder
      // again.
      return new SingletonCImpl(appModule, applicationContextModule, applicationModule, datasourceProvider, utilsDiProvider);
    }
  }

  /**
   * Builds one ActivityRetainedCImpl whenever the singleton is asked for a retained component. It
   * keeps the singleton so the new component can reach the application-wide providers.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the holder for build(); the null check makes a missing holder fail here rather than
     * inside the component.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder() was never called, so a retained
      // component cannot be created without a holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(). It carries both ancestors so the
   * resulting ActivityCImpl can read singleton providers and create view model components under
   * the same retained component.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Records the activity for build(); passing null throws NullPointerException immediately.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // An Activity must have been supplied; otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(). It holds all three ancestors so the
   * fragment component can hand the activity's view model factory to its fragment.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // A Fragment must have been supplied; otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Created by FragmentCImpl for views attached under a fragment. The component it builds keeps
   * its four ancestors but has no bindings of its own.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // The view is required here even though the built component declares no members that read
      // it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl for views attached directly to an activity; it differs from
   * ViewWithFragmentCBuilder only in having no fragment ancestor.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Supplies a new ViewModelCImpl whenever the Hilt view model factory creates a view model. Both
   * a SavedStateHandle and a ViewModelLifecycle are required, and build() checks them in that
   * order, so a builder missing both reports the SavedStateHandle first.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle for build(); null is rejected here with NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build creates a fresh ViewModelCImpl with its own 58 SwitchingProvider objects. Only
      // the singleton and retained parents are shared with earlier view model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder(). Services hang directly off the singleton,
   * with no retained or activity parent in between.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // A Service must have been supplied; otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * View component under a fragment. It keeps references to all four ancestors so it sits at the
   * bottom of the chain, but it declares no bindings or inject methods.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component. It builds no view models itself: getHiltInternalFactoryFactory() returns
   * the activity's factory, so a fragment's Hilt view models come from a ViewModelCImpl whose
   * parent is the host activity's retained component.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference so that viewWithFragmentComponentBuilder() can pass this component as the
     * fragment ancestor of child views.
     */
    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call returns a new factory object from the activity. The parents inside it are the
      // same, so fragments of one activity use the same retained component and the same key map as
      // the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Child view components receive this fragment together with its activity and retained
      // parents, so they always sit under a specific fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: calling it leaves the fragment unchanged. The override exists because FragmentC
     * declares an inject method for each fragment entry point, and the same holds for every other
     * fragment inject method below.
     */
    @Override
    public void injectAddNewTransactionFragment(AddNewTransactionFragment addNewTransactionFragment) {
    }

    @Override
    public void injectBalanceDetailFragment(BalanceDetailFragment balanceDetailFragment) {
    }

    /**
     * Also empty; the dashboard fragment's Hilt view model is reached through the factory from
     * getHiltInternalFactoryFactory(), where DashboardUIViewModel is case 14.
     */
    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
    }

    @Override
    public void injectDepositOrWithdrawInvestmentFragment(
        DepositOrWithdrawInvestmentFragment depositOrWithdrawInvestmentFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    /**
     * Empty as well. Two different classes named MoreFragmentViewModel are registered in the view
     * model maps under distinct class-name keys, so the one this fragment requests decides which
     * provider runs.
     */
    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectPayReceiveCashFragment(PayReceiveCashFragment payReceiveCashFragment) {
    }

    @Override
    public void injectTransactionFragment(TransactionFragment transactionFragment) {
    }

    @Override
    public void injectTransactionPaymentFragment(
        TransactionPaymentFragment transactionPaymentFragment) {
    }

    @Override
    public void injectWareHouseFragment(WareHouseFragment wareHouseFragment) {
    }
  }

  /**
   * Activity-level view component with no bindings; it only records its ancestors.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It exposes the key set of Hilt view models and hands out
   * ViewModelCBuilders tied to its retained parent, so every view model created for this activity
   * and its fragments shares one ActivityRetainedCImpl. It also builds the fragment and view child
   * components.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to child builders so fragments and views can call back into this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key map with a new ViewModelCBuilder. Example: a request for LoginViewModel
      // matches its key, a ViewModelCImpl is built from the builder, and its map entry runs
      // SwitchingProvider id 25.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The key set tells Hilt's view model factory which classes are created by this graph; a
     * requested class absent from it falls through to the default non-Hilt factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class names held as strings; LazyClassKeyMap resolves a lookup by Class through
      // its name, so the 58 classes need not be loaded to build the map. The fully qualified
      // MoreFragmentViewModel entry is the home_v4.ui.more class, while the short name resolves
      // through the imports to the viewmodel package, so both classes are separate keys. The set
      // must agree entry for entry with ViewModelCImpl.getHiltViewModelMap(), or a recognised
      // class would have no provider.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(58)
          .put(AddNewJournalVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddNewJournalVoucherViewModel_HiltModules.KeyModule.provide())
          .put(AddNewRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddNewRecordViewModel_HiltModules.KeyModule.provide())
          .put(AddNewTransactionViewModelRv1_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddNewTransactionViewModelRv1_HiltModules.KeyModule.provide())
          .put(AddNewTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddNewTransactionViewModel_HiltModules.KeyModule.provide())
          .put(AddOrUpdateBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddOrUpdateBusinessViewModel_HiltModules.KeyModule.provide())
          .put(AddProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddProductViewModel_HiltModules.KeyModule.provide())
          .put(AddUpdateBusinessMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddUpdateBusinessMemberViewModel_HiltModules.KeyModule.provide())
          .put(AddUpdateTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddUpdateTemplateViewModel_HiltModules.KeyModule.provide())
          .put(AdminViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdminViewModel_HiltModules.KeyModule.provide())
          .put(BalanceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceDetailViewModel_HiltModules.KeyModule.provide())
          .put(BalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceViewModel_HiltModules.KeyModule.provide())
          .put(BusinessMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BusinessMembersViewModel_HiltModules.KeyModule.provide())
          .put(CategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategoryViewModel_HiltModules.KeyModule.provide())
          .put(CheckoutActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckoutActivityViewModel_HiltModules.KeyModule.provide())
          .put(DashboardUIViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardUIViewModel_HiltModules.KeyModule.provide())
          .put(DatabaseImportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DatabaseImportViewModel_HiltModules.KeyModule.provide())
          .put(DatabaseSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DatabaseSettingsViewModel_HiltModules.KeyModule.provide())
          .put(DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DepositWithdrawInvestmentViewModel_HiltModules.KeyModule.provide())
          .put(EntityMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EntityMediaViewModel_HiltModules.KeyModule.provide())
          .put(ExtraIncomeExpenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtraIncomeExpenseViewModel_HiltModules.KeyModule.provide())
          .put(HomeActivityRevision4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeActivityRevision4ViewModel_HiltModules.KeyModule.provide())
          .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide())
          .put(IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IncomeAndExpenseTypeViewModel_HiltModules.KeyModule.provide())
          .put(JournalVoucherDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, JournalVoucherDetailViewModel_HiltModules.KeyModule.provide())
          .put(LocalDbViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocalDbViewModel_HiltModules.KeyModule.provide())
          .put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide())
          .put(ManufactureActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManufactureActivityViewModel_HiltModules.KeyModule.provide())
          .put(ManufactureDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManufactureDetailViewModel_HiltModules.KeyModule.provide())
          .put(com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel_HiltModules.KeyModule.provide())
          .put(MoreFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoreFragmentViewModel_HiltModules.KeyModule.provide())
          .put(MyBusinessSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyBusinessSubscriptionViewModel_HiltModules.KeyModule.provide())
          .put(MyBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyBusinessViewModel_HiltModules.KeyModule.provide())
          .put(PayGetCashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PayGetCashViewModel_HiltModules.KeyModule.provide())
          .put(PaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentMethodViewModel_HiltModules.KeyModule.provide())
          .put(PaymentTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentTransferViewModel_HiltModules.KeyModule.provide())
          .put(PersonBalanceHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonBalanceHistoryViewModel_HiltModules.KeyModule.provide())
          .put(PersonViewModelRevisionOne_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonViewModelRevisionOne_HiltModules.KeyModule.provide())
          .put(PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonViewModel_HiltModules.KeyModule.provide())
          .put(PrivacyPolicyActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PrivacyPolicyActivityViewModel_HiltModules.KeyModule.provide())
          .put(ProductDetailPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductDetailPageViewModel_HiltModules.KeyModule.provide())
          .put(ProductViewModelRevisionOne_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductViewModelRevisionOne_HiltModules.KeyModule.provide())
          .put(ProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductsViewModel_HiltModules.KeyModule.provide())
          .put(QuantityUnitViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuantityUnitViewModel_HiltModules.KeyModule.provide())
          .put(ReceiptConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReceiptConfigViewModel_HiltModules.KeyModule.provide())
          .put(RecipeIngredientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecipeIngredientsViewModel_HiltModules.KeyModule.provide())
          .put(RecordDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecordDetailViewModel_HiltModules.KeyModule.provide())
          .put(ReportDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportDetailViewModel_HiltModules.KeyModule.provide())
          .put(ReportsActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportsActivityViewModel_HiltModules.KeyModule.provide())
          .put(StockAdjustmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StockAdjustmentViewModel_HiltModules.KeyModule.provide())
          .put(SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionViewModel_HiltModules.KeyModule.provide())
          .put(TemplatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TemplatesViewModel_HiltModules.KeyModule.provide())
          .put(TransactionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionDetailViewModel_HiltModules.KeyModule.provide())
          .put(TransactionPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionPaymentViewModel_HiltModules.KeyModule.provide())
          .put(TransactionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionSettingsViewModel_HiltModules.KeyModule.provide())
          .put(TransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionsViewModel_HiltModules.KeyModule.provide())
          .put(UpComingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpComingViewModel_HiltModules.KeyModule.provide())
          .put(WareHouseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WareHouseViewModel_HiltModules.KeyModule.provide())
          .put(YoutubePlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, YoutubePlayerViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call; whatever is built from it gets fresh view model providers
      // that share nothing with earlier ones except the parents.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from here get this activity and its retained parent as ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from here are attached to this activity without a fragment ancestor.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body, like most activity inject methods below: calling it leaves the activity
     * unchanged. The overrides exist because ActivityC declares one inject method per activity
     * entry point.
     */
    @Override
    public void injectAddExtraIncomeExpenseActivity(
        AddExtraIncomeExpenseActivity addExtraIncomeExpenseActivity) {
    }

    @Override
    public void injectAddNewCategoryActivity(AddNewCategoryActivity addNewCategoryActivity) {
    }

    @Override
    public void injectAddNewCustomerActivity(AddNewCustomerActivity addNewCustomerActivity) {
    }

    @Override
    public void injectAddNewHelpActivity(AddNewHelpActivity addNewHelpActivity) {
    }

    @Override
    public void injectAddNewJournalVoucherActivity(
        AddNewJournalVoucherActivity addNewJournalVoucherActivity) {
    }

    @Override
    public void injectAddNewPaymentMethodActivity(
        AddNewPaymentMethodActivity addNewPaymentMethodActivity) {
    }

    @Override
    public void injectAddNewProductActivity(AddNewProductActivity addNewProductActivity) {
    }

    @Override
    public void injectAddNewRecordActivity(AddNewRecordActivity addNewRecordActivity) {
    }

    @Override
    public void injectAddNewTransactionActivity(AddNewTransactionActivity addNewTransactionActivity) {
    }

    @Override
    public void injectAddNewTransactionActivityRv1(
        AddNewTransactionActivityRv1 addNewTransactionActivityRv1) {
    }

    @Override
    public void injectAddNewWareHouseActivity(AddNewWareHouseActivity addNewWareHouseActivity) {
    }

    /**
     * Empty; this activity's business view model is case 4 in the view model switch, reached
     * through the factory rather than through this method.
     */
    @Override
    public void injectAddOrUpdateBusinessActivity(
        AddOrUpdateBusinessActivity addOrUpdateBusinessActivity) {
    }

    @Override
    public void injectAddUpdateBusinessMemberActivity(
        AddUpdateBusinessMemberActivity addUpdateBusinessMemberActivity) {
    }

    @Override
    public void injectAdminActivity(AdminActivity adminActivity) {
    }

    @Override
    public void injectBalanceDetailActivity(BalanceDetailActivity balanceDetailActivity) {
    }

    @Override
    public void injectBusinessMembersActivity(BusinessMembersActivity businessMembersActivity) {
    }

    @Override
    public void injectCategoryActivity(CategoryActivity categoryActivity) {
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
    }

    @Override
    public void injectCreditsActivity(CreditsActivity creditsActivity) {
    }

    @Override
    public void injectCustomerTransactionsDetailActivity(
        CustomerTransactionsDetailActivity customerTransactionsDetailActivity) {
    }

    @Override
    public void injectCustomersActivity(CustomersActivity customersActivity) {
    }

    @Override
    public void injectDashboardSettingsActivity(
        DashboardSettingsActivity dashboardSettingsActivity) {
    }

    @Override
    public void injectDatabaseImportActivity(DatabaseImportActivity databaseImportActivity) {
    }

    @Override
    public void injectDbImportExportActivity(DbImportExportActivity dbImportExportActivity) {
    }

    @Override
    public void injectDepositOrWithdrawInvestmentActivity(
        DepositOrWithdrawInvestmentActivity depositOrWithdrawInvestmentActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    /**
     * Empty; HomeActivityRevision4ViewModel (case 20) is where this screen's in-app purchase,
     * GoogleSDKManager and business repository objects come from.
     */
    @Override
    public void injectHomeActivityRevision4(HomeActivityRevision4 homeActivityRevision4) {
    }

    @Override
    public void injectIncomeAndExpanseTypesActivity(
        IncomeAndExpanseTypesActivity incomeAndExpanseTypesActivity) {
    }

    @Override
    public void injectInvestorsActivity(InvestorsActivity investorsActivity) {
    }

    @Override
    public void injectJournalVoucherDetailActivity(
        JournalVoucherDetailActivity journalVoucherDetailActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectManufactureActivity(ManufactureActivity manufactureActivity) {
    }

    @Override
    public void injectManufactureDetailActivity(ManufactureDetailActivity manufactureDetailActivity) {
    }

    @Override
    public void injectMyBusinessActivity(MyBusinessActivity myBusinessActivity) {
    }

    @Override
    public void injectMyBusinessSubscriptionActivity(
        MyBusinessSubscriptionActivity myBusinessSubscriptionActivity) {
    }

    @Override
    public void injectPayGetCashActivity(PayGetCashActivity payGetCashActivity) {
    }

    @Override
    public void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity) {
    }

    @Override
    public void injectPaymentTransferActivity(PaymentTransferActivity paymentTransferActivity) {
    }

    @Override
    public void injectPdfReceiptCreatorActivity(
        PdfReceiptCreatorActivity pdfReceiptCreatorActivity) {
    }

    @Override
    public void injectPdfReportCreateActivity(PdfReportCreateActivity pdfReportCreateActivity) {
    }

    @Override
    public void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity) {
    }

    @Override
    public void injectPersonBalanceHistoryActivity(
        PersonBalanceHistoryActivity personBalanceHistoryActivity) {
    }

    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
    }

    @Override
    public void injectProductDetailPageActivity(ProductDetailPageActivity productDetailPageActivity) {
    }

    @Override
    public void injectProductListingActivity(ProductListingActivity productListingActivity) {
    }

    @Override
    public void injectQuantityUnitsActivity(QuantityUnitsActivity quantityUnitsActivity) {
    }

    @Override
    public void injectReceiptSettingsActivityStatic(
        ReceiptSettingsActivityStatic receiptSettingsActivityStatic) {
    }

    @Override
    public void injectRecordDetailActivity(RecordDetailActivity recordDetailActivity) {
    }

    @Override
    public void injectReportDetailActivity(ReportDetailActivity reportDetailActivity) {
    }

    @Override
    public void injectReportsActivity(ReportsActivity reportsActivity) {
    }

    @Override
    public void injectSelectCustomersActivity(SelectCustomersActivity selectCustomersActivity) {
    }

    @Override
    public void injectSelectProductActivity(SelectProductActivity selectProductActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectSignupActivity(SignupActivity signupActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectStockAdjustmentActivity(StockAdjustmentActivity stockAdjustmentActivity) {
    }

    @Override
    public void injectTemplatesActivity(TemplatesActivity templatesActivity) {
    }

    @Override
    public void injectTransactionDetailActivity(TransactionDetailActivity transactionDetailActivity) {
    }

    @Override
    public void injectTransactionPaymentActivity(
        TransactionPaymentActivity transactionPaymentActivity) {
    }

    @Override
    public void injectTransactionTypeSelectionActivity(
        TransactionTypeSelectionActivity transactionTypeSelectionActivity) {
    }

    @Override
    public void injectTransactionsActivity(TransactionsActivity transactionsActivity) {
    }

    @Override
    public void injectUpcomingFeaturesActivity(
        UpcomingFeaturesActivity upcomingFeaturesActivity) {
    }

    /**
     * The one activity injection in this component that sets anything. It forwards to the private
     * helper, which also returns the instance.
     */
    @Override
    public void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity) {
      injectUpdatePasswordActivity2(updatePasswordActivity);
    }

    private UpdatePasswordActivity injectUpdatePasswordActivity2(UpdatePasswordActivity instance) {
      // A new FirebaseEventsRepository is made on each injection, using the application Context
      // from provideContext rather than the activity. It is not cached, so two
      // UpdatePasswordActivity instances receive two separate repositories.
      UpdatePasswordActivity_MembersInjector.injectFirebaseEventsRepository(instance, new FirebaseEventsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      return instance;
    }

    @Override
    public void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity) {
    }

    @Override
    public void injectVendorsActivity(VendorsActivity vendorsActivity) {
    }

    @Override
    public void injectWareHouseActivity(WareHouseActivity wareHouseActivity) {
    }

    @Override
    public void injectYoutubePlayerActivity(YoutubePlayerActivity youtubePlayerActivity) {
    }
  }

  /**
   * One instance per view model creation. It owns 58 unscoped providers, one per Hilt view model
   * class, and repository factory methods; nothing here is cached, so each provider call builds a
   * new view model and each repository call builds a new repository over the singleton-cached data
   * sources.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is a SwitchingProvider whose id selects its case in
     * SwitchingProvider.get(). The fields are assigned by the three initialize methods and read by
     * getHiltViewModelMap().
     */
    Provider<AddNewJournalVoucherViewModel> addNewJournalVoucherViewModelProvider;

    Provider<AddNewRecordViewModel> addNewRecordViewModelProvider;

    Provider<AddNewTransactionViewModelRv1> addNewTransactionViewModelRv1Provider;

    Provider<AddNewTransactionViewModel> addNewTransactionViewModelProvider;

    Provider<AddOrUpdateBusinessViewModel> addOrUpdateBusinessViewModelProvider;

    Provider<AddProductViewModel> addProductViewModelProvider;

    Provider<AddUpdateBusinessMemberViewModel> addUpdateBusinessMemberViewModelProvider;

    Provider<AddUpdateTemplateViewModel> addUpdateTemplateViewModelProvider;

    Provider<AdminViewModel> adminViewModelProvider;

    Provider<BalanceDetailViewModel> balanceDetailViewModelProvider;

    Provider<BalanceViewModel> balanceViewModelProvider;

    Provider<BusinessMembersViewModel> businessMembersViewModelProvider;

    Provider<CategoryViewModel> categoryViewModelProvider;

    Provider<CheckoutActivityViewModel> checkoutActivityViewModelProvider;

    Provider<DashboardUIViewModel> dashboardUIViewModelProvider;

    Provider<DatabaseImportViewModel> databaseImportViewModelProvider;

    Provider<DatabaseSettingsViewModel> databaseSettingsViewModelProvider;

    Provider<DepositWithdrawInvestmentViewModel> depositWithdrawInvestmentViewModelProvider;

    Provider<EntityMediaViewModel> entityMediaViewModelProvider;

    Provider<ExtraIncomeExpenseViewModel> extraIncomeExpenseViewModelProvider;

    Provider<HomeActivityRevision4ViewModel> homeActivityRevision4ViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<IncomeAndExpenseTypeViewModel> incomeAndExpenseTypeViewModelProvider;

    Provider<JournalVoucherDetailViewModel> journalVoucherDetailViewModelProvider;

    Provider<LocalDbViewModel> localDbViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<ManufactureActivityViewModel> manufactureActivityViewModelProvider;

    Provider<ManufactureDetailViewModel> manufactureDetailViewModelProvider;

    /**
     * Holds the home_v4.ui.more class, which the import resolves the short name to; its id is 28.
     */
    Provider<MoreFragmentViewModel> moreFragmentViewModelProvider;

    /**
     * The 2 suffix separates two classes that share the simple name MoreFragmentViewModel. This
     * field holds com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel. The field above holds the
     * one from com.lordanex.mobileapp.home_v4.ui.more.
     */
    Provider<com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel> moreFragmentViewModelProvider2;

    /**
     * Ids resume at 30 in initialize2, starting with this field.
     */
    Provider<MyBusinessSubscriptionViewModel> myBusinessSubscriptionViewModelProvider;

    Provider<MyBusinessViewModel> myBusinessViewModelProvider;

    Provider<PayGetCashViewModel> payGetCashViewModelProvider;

    Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    Provider<PaymentTransferViewModel> paymentTransferViewModelProvider;

    Provider<PersonBalanceHistoryViewModel> personBalanceHistoryViewModelProvider;

    Provider<PersonViewModelRevisionOne> personViewModelRevisionOneProvider;

    Provider<PersonViewModel> personViewModelProvider;

    Provider<PrivacyPolicyActivityViewModel> privacyPolicyActivityViewModelProvider;

    Provider<ProductDetailPageViewModel> productDetailPageViewModelProvider;

    Provider<ProductViewModelRevisionOne> productViewModelRevisionOneProvider;

    Provider<ProductsViewModel> productsViewModelProvider;

    Provider<QuantityUnitViewModel> quantityUnitViewModelProvider;

    Provider<ReceiptConfigViewModel> receiptConfigViewModelProvider;

    Provider<RecipeIngredientsViewModel> recipeIngredientsViewModelProvider;

    Provider<RecordDetailViewModel> recordDetailViewModelProvider;

    Provider<ReportDetailViewModel> reportDetailViewModelProvider;

    Provider<ReportsActivityViewModel> reportsActivityViewModelProvider;

    Provider<StockAdjustmentViewModel> stockAdjustmentViewModelProvider;

    Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    Provider<TemplatesViewModel> templatesViewModelProvider;

    Provider<TransactionDetailViewModel> transactionDetailViewModelProvider;

    Provider<TransactionPaymentViewModel> transactionPaymentViewModelProvider;

    Provider<TransactionSettingsViewModel> transactionSettingsViewModelProvider;

    Provider<TransactionsViewModel> transactionsViewModelProvider;

    Provider<UpComingViewModel> upComingViewModelProvider;

    Provider<WareHouseViewModel> wareHouseViewModelProvider;

    Provider<YoutubePlayerViewModel> youtubePlayerViewModelProvider;

    /**
     * The three initialize methods only split the assignments into chunks, and all must run before
     * getHiltViewModelMap(). A skipped chunk would leave null fields, and ImmutableMap.Builder.put
     * rejects null values with NullPointerException.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new repository per call from the Application and the shared TransactionDataSource.
     * Callers such as cases 0 and 2 each get their own repository, but the data source beneath is
     * the same DoubleCheck-cached object.
     */
    TransactionsRepository transactionsRepository() {
      return new TransactionsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideTransactionDatasourceProvider.get());
    }

    /**
     * New per call over the shared PersonDataSource. The first time any caller reaches it,
     * singleton case 5 also forces the database, deleted-records data source, transaction data
     * source and transaction settings.
     */
    PersonRepository personRepository() {
      return new PersonRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePersonDatasourceProvider.get());
    }

    /**
     * New per call over the shared ProductsDataSource; used by more view model cases than any
     * other repository except the person repository.
     */
    ProductsRepository productsRepository() {
      return new ProductsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideProductDatasourceProvider.get());
    }

    /**
     * The business data source comes from a static factory that takes only the database, unlike
     * the others, which also receive the DatasourceProvider module (singleton case 10).
     */
    BusinessRepository businessRepository() {
      return new BusinessRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBusinessDataSourceProvider.get());
    }

    /**
     * Receives the DatabaseManager directly as well as its data source, so it holds two routes to
     * the same database object.
     */
    ProductQuantitiesRepository productQuantitiesRepository() {
      return new ProductQuantitiesRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideProductQuantitiesDatasourceProvider.get(), singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Takes no Application, only the API interface. The first use anywhere triggers the Retrofit
     * chain in singleton cases 12, 13, 14, 15 and 1.
     */
    InAppPurchaseRepository inAppPurchaseRepository() {
      return new InAppPurchaseRepository(singletonCImpl.provideInAppPurchaseServiceProvider.get());
    }

    /**
     * New per call over the shared PaymentMethodDataSource; cases 10, 21, 24, 26, 33, 34 and 47
     * each receive their own.
     */
    PaymentMethodRepository paymentMethodRepository() {
      return new PaymentMethodRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePaymentMethodDatasourceProvider.get());
    }

    /**
     * New per call over the shared CategoryDataSource; dashboardRepository() also calls it.
     */
    CategoryRepository categoryRepository() {
      return new CategoryRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCategoryDataSourceProvider.get());
    }

    /**
     * Unlike its siblings it receives only the Application and no data source from this graph, so
     * building it forces no singleton provider.
     */
    DeletedRecordsRepository deletedRecordsRepository() {
      return new DeletedRecordsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Mixes shared data sources with a freshly built PersonRepository and CategoryRepository, so a
     * DashboardUIViewModel (case 14) owns repository objects distinct from those of any other view
     * model.
     */
    DashboardRepository dashboardRepository() {
      return new DashboardRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideTransactionDatasourceProvider.get(), singletonCImpl.providePaymentMethodDatasourceProvider.get(), singletonCImpl.provideProductDatasourceProvider.get(), personRepository(), categoryRepository());
    }

    /**
     * New per call, backed by the singleton EnvironmentVariables. Cases 16, 20, 21, 25, 28 and 29
     * each construct their own manager.
     */
    GoogleSDKManager googleSDKManager() {
      return new GoogleSDKManager(singletonCImpl.provideEnvironmentVariablesProvider.get());
    }

    /**
     * Gets the warehouse and deleted-records data sources plus the database manager; used by cases
     * 21, 24, 40, 48 and 56.
     */
    WareHouseRepository wareHouseRepository() {
      return new WareHouseRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideWareHouseDatasourceProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get(), singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Pairs the quantity-unit data source with the deleted-records data source; used by cases 24,
     * 26 and 42.
     */
    QuantityUnitRepository quantityUnitRepository() {
      return new QuantityUnitRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideQuantityUnitDatasourceProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get());
    }

    /**
     * Pairs the recipe-ingredients data source with the deleted-records data source; used by cases
     * 26 and 44.
     */
    RecipeIngredientsRepository recipeIngredientsRepository() {
      return new RecipeIngredientsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRecipeIngredientsDatasourceProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get());
    }

    /**
     * Pairs the transaction-detail data source with the products data source; used by cases 27, 35
     * and 51.
     */
    TransactionDetailRepository transactionDetailRepository() {
      return new TransactionDetailRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideTransactionDetailDatasourceProvider.get(), singletonCImpl.provideProductDatasourceProvider.get());
    }

    /**
     * Assigns ids 0 to 29. An id has meaning only through the matching case in
     * SwitchingProvider.get(), so a field and its case must carry the same number.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The provider captures viewModelCImpl, so its repository calls run against this same
      // component when get() runs.
      this.addNewJournalVoucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addNewRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addNewTransactionViewModelRv1Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addNewTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addOrUpdateBusinessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.addUpdateBusinessMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.addUpdateTemplateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.adminViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.balanceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.balanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.businessMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.checkoutActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dashboardUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.databaseImportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.databaseSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.depositWithdrawInvestmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.entityMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.extraIncomeExpenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.homeActivityRevision4ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.incomeAndExpenseTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.journalVoucherDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.localDbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.manufactureActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.manufactureDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.moreFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      // Id 29 is the case that builds the viewmodel-package MoreFragmentViewModel with
      // FirebaseAuthRepository and GoogleDriveRepository.
      this.moreFragmentViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    /**
     * Continues the sequence at 30. Ids must stay unique across all three methods, because every
     * provider shares one switch.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.myBusinessSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.myBusinessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.payGetCashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.paymentTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.personBalanceHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.personViewModelRevisionOneProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.personViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.privacyPolicyActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.productDetailPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.productViewModelRevisionOneProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.quantityUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.receiptConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.recipeIngredientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.recordDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.reportDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.reportsActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.stockAdjustmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Ends at id 57, the last case before the default that throws AssertionError; 58 ids in total
     * match the expected map sizes.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.templatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.transactionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.transactionPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.transactionSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.transactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.upComingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.wareHouseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.youtubePlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
    }

    /**
     * Maps each class-name key to its provider; Hilt's factory looks up the requested class here
     * and calls get() once per creation. The providers are unscoped, so keeping the resulting
     * instance is left to the ViewModelStore that asked for it, and a second ViewModelCImpl would
     * build a second view model.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts let providers of specific view model types fit the
      // Provider<ViewModel> value type. The home_v4 MoreFragmentViewModel key maps to
      // moreFragmentViewModelProvider (id 28) and the viewmodel-package key maps to
      // moreFragmentViewModelProvider2 (id 29).
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(58)
          .put(AddNewJournalVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addNewJournalVoucherViewModelProvider))
          .put(AddNewRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addNewRecordViewModelProvider))
          .put(AddNewTransactionViewModelRv1_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addNewTransactionViewModelRv1Provider))
          .put(AddNewTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addNewTransactionViewModelProvider))
          .put(AddOrUpdateBusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addOrUpdateBusinessViewModelProvider))
          .put(AddProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addProductViewModelProvider))
          .put(AddUpdateBusinessMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addUpdateBusinessMemberViewModelProvider))
          .put(AddUpdateTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addUpdateTemplateViewModelProvider))
          .put(AdminViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) adminViewModelProvider))
          .put(BalanceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceDetailViewModelProvider))
          .put(BalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceViewModelProvider))
          .put(BusinessMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) businessMembersViewModelProvider))
          .put(CategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) categoryViewModelProvider))
          .put(CheckoutActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) checkoutActivityViewModelProvider))
          .put(DashboardUIViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardUIViewModelProvider))
          .put(DatabaseImportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) databaseImportViewModelProvider))
          .put(DatabaseSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) databaseSettingsViewModelProvider))
          .put(DepositWithdrawInvestmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) depositWithdrawInvestmentViewModelProvider))
          .put(EntityMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) entityMediaViewModelProvider))
          .put(ExtraIncomeExpenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) extraIncomeExpenseViewModelProvider))
          .put(HomeActivityRevision4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeActivityRevision4ViewModelProvider))
          .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider))
          .put(IncomeAndExpenseTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) incomeAndExpenseTypeViewModelProvider))
          .put(JournalVoucherDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) journalVoucherDetailViewModelProvider))
          .put(LocalDbViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) localDbViewModelProvider))
          .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider))
          .put(ManufactureActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manufactureActivityViewModelProvider))
          .put(ManufactureDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manufactureDetailViewModelProvider))
          .put(com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moreFragmentViewModelProvider))
          .put(MoreFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moreFragmentViewModelProvider2))
          .put(MyBusinessSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myBusinessSubscriptionViewModelProvider))
          .put(MyBusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myBusinessViewModelProvider))
          .put(PayGetCashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) payGetCashViewModelProvider))
          .put(PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) paymentMethodViewModelProvider))
          .put(PaymentTransferViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) paymentTransferViewModelProvider))
          .put(PersonBalanceHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personBalanceHistoryViewModelProvider))
          .put(PersonViewModelRevisionOne_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personViewModelRevisionOneProvider))
          .put(PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personViewModelProvider))
          .put(PrivacyPolicyActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) privacyPolicyActivityViewModelProvider))
          .put(ProductDetailPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productDetailPageViewModelProvider))
          .put(ProductViewModelRevisionOne_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productViewModelRevisionOneProvider))
          .put(ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productsViewModelProvider))
          .put(QuantityUnitViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) quantityUnitViewModelProvider))
          .put(ReceiptConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) receiptConfigViewModelProvider))
          .put(RecipeIngredientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recipeIngredientsViewModelProvider))
          .put(RecordDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recordDetailViewModelProvider))
          .put(ReportDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportDetailViewModelProvider))
          .put(ReportsActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportsActivityViewModelProvider))
          .put(StockAdjustmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) stockAdjustmentViewModelProvider))
          .put(SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) subscriptionViewModelProvider))
          .put(TemplatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) templatesViewModelProvider))
          .put(TransactionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transactionDetailViewModelProvider))
          .put(TransactionPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transactionPaymentViewModelProvider))
          .put(TransactionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transactionSettingsViewModelProvider))
          .put(TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transactionsViewModelProvider))
          .put(UpComingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) upComingViewModelProvider))
          .put(WareHouseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) wareHouseViewModelProvider))
          .put(YoutubePlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) youtubePlayerViewModelProvider))
          .build());
    }

    /**
     * Empty, so no view model in this graph is registered for assisted creation with
     * caller-supplied arguments; every one comes from the provider map above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 58 view model bindings, with id choosing the constructor call. It holds
     * its parents so each case can reach singleton providers and the repository methods on
     * viewModelCImpl.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; values 0 to 57 have cases, and any other value makes get() throw.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each get() runs the chosen case in full, so every call builds a new view model and new
        // repositories; only the singleton .get() calls return shared objects. Example: id 10
        // builds BalanceViewModel with three new repositories (person, products, payment method)
        // over three shared data sources.
        switch (id) {
          case 0: // com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel 
          // Java evaluates the arguments left to right, so transactionsRepository() resolves the
          // transaction data source (singleton case 4) first; when personRepository() then builds
          // PersonDataSource (case 5), that case receives the already cached transaction data
          // source.
          return (T) new AddNewJournalVoucherViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.personRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 1: // com.lordanex.mobileapp.view_model.AddNewRecordViewModel 
          // Gets only the person repository and the database; no transaction repository is built,
          // though the person data source itself depends on the transaction data source.
          return (T) new AddNewRecordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 2: // com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1 
          // The Rv1 variant additionally receives a transactions repository and the
          // DatabaseManager, which the plain AddNewTransactionViewModel in case 3 does not.
          return (T) new AddNewTransactionViewModelRv1(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.transactionsRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 3: // com.lordanex.mobileapp.view_model.AddNewTransactionViewModel 
          // Only person and products repositories; building it never touches the DatabaseManager
          // provider directly, though both data sources beneath resolve it.
          return (T) new AddNewTransactionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository());

          case 4: // com.lordanex.mobileapp.my_business.AddOrUpdateBusinessViewModel 
          // entityMediaHelper() is built new from the singleton EnvironmentVariables, and the
          // business repository is new over the shared business data source.
          return (T) new AddOrUpdateBusinessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.businessRepository(), singletonCImpl.entityMediaHelper());

          case 5: // com.lordanex.mobileapp.view_model.AddProductViewModel 
          // productQuantitiesRepository() pulls both the product-quantities data source and the
          // DatabaseManager, so this case resolves two data sources.
          return (T) new AddProductViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository(), viewModelCImpl.productQuantitiesRepository());

          case 6: // com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberViewModel 
          // Same business repository setup as case 4 but without the media helper.
          return (T) new AddUpdateBusinessMemberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.businessRepository());

          case 7: // com.lordanex.mobileapp.templates.AddUpdateTemplateViewModel 
          // Application-only constructors like this one (also cases 9, 13, 17, 38, 39, 43, 45, 46,
          // 50, 53, 55 and 57) resolve no singleton provider, so they can be created without the
          // DatabaseManager provider ever running.
          return (T) new AddUpdateTemplateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.lordanex.mobileapp.admin.AdminViewModel 
          // On the first request in the process, inAppPurchaseRepository() resolves singleton case
          // 12, which needs Retrofit (13), whose inputs are the OkHttpClient (14) and the base URL
          // (15), the latter reading EnvironmentVariables (1). Later requests reuse all five
          // cached objects.
          return (T) new AdminViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.inAppPurchaseRepository());

          case 9: // com.lordanex.mobileapp.view_model.BalanceDetailViewModel 
          return (T) new BalanceDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.lordanex.mobileapp.view_model.BalanceViewModel 
          // Three fresh repositories; its person, products and payment method data sources are the
          // same singletons other screens use.
          return (T) new BalanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.paymentMethodRepository());

          case 11: // com.lordanex.mobileapp.my_business.BusinessMembersViewModel 
          // Same business repository setup as case 6, with the Application as the only other
          // argument.
          return (T) new BusinessMembersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.businessRepository());

          case 12: // com.lordanex.mobileapp.view_model.CategoryViewModel 
          // deletedRecordsRepository() here gets only the Application, not the
          // DeletedRecordsDataSource singleton, while the category repository is new over the
          // shared category data source.
          return (T) new CategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.categoryRepository(), viewModelCImpl.deletedRecordsRepository());

          case 13: // com.lordanex.mobileapp.checkout.CheckoutActivityViewModel 
          return (T) new CheckoutActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel 
          // dashboardRepository() builds person and category repositories internally, so this one
          // view model creation constructs three repositories.
          return (T) new DashboardUIViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.dashboardRepository());

          case 15: // com.lordanex.mobileapp.db_import.DatabaseImportViewModel 
          // Argument order differs from most cases: repository and database come before the
          // Application, matching this constructor's parameter order.
          return (T) new DatabaseImportViewModel(viewModelCImpl.businessRepository(), singletonCImpl.provideDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel 
          // googleDriveRepository() lives on the singleton component but is not cached; each call
          // constructs a new repository with its own EntityMediaHelper.
          return (T) new DatabaseSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.googleSDKManager(), singletonCImpl.googleDriveRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 17: // com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel 
          return (T) new DepositWithdrawInvestmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.lordanex.mobileapp.view_model.EntityMediaViewModel 
          // Receives a new EntityMediaHelper and the deleted-records repository that takes only
          // the Application.
          return (T) new EntityMediaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.deletedRecordsRepository(), singletonCImpl.entityMediaHelper(), singletonCImpl.provideDatabaseProvider.get());

          case 19: // com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel 
          // Person repository plus the shared DatabaseManager, the same pairing as case 1.
          return (T) new ExtraIncomeExpenseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 20: // com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4ViewModel 
          // Combines the in-app purchase chain, a new GoogleSDKManager and a business repository;
          // a first request here can resolve the Retrofit chain and the database in one call.
          return (T) new HomeActivityRevision4ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.inAppPurchaseRepository(), viewModelCImpl.googleSDKManager(), viewModelCImpl.businessRepository());

          case 21: // com.lordanex.mobileapp.viewmodel.HomeViewModel 
          // Builds five fresh helper objects (four repositories and a GoogleSDKManager) for a
          // single view model.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository(), viewModelCImpl.wareHouseRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.personRepository(), viewModelCImpl.googleSDKManager());

          case 22: // com.lordanex.mobileapp.view_model.IncomeAndExpenseTypeViewModel 
          // Only the person repository; the shared PersonDataSource is resolved through it.
          return (T) new IncomeAndExpenseTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository());

          case 23: // com.lordanex.mobileapp.view_model.JournalVoucherDetailViewModel 
          // Only the transactions repository, over the shared TransactionDataSource.
          return (T) new JournalVoucherDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository());

          case 24: // com.lordanex.mobileapp.view_model.LocalDbViewModel 
          // The widest constructor: eight repositories, each new, including EntityMediaRepository
          // from the singleton component, which makes yet another EntityMediaHelper. All of them
          // share one DatabaseManager.
          return (T) new LocalDbViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.wareHouseRepository(), viewModelCImpl.quantityUnitRepository(), singletonCImpl.entityMediaRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.categoryRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.personRepository(), viewModelCImpl.transactionsRepository());

          case 25: // com.lordanex.mobileapp.viewmodel.LoginViewModel 
          // A new GoogleSDKManager plus the shared DatabaseManager; no repository is built for
          // this view model.
          return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.googleSDKManager(), singletonCImpl.provideDatabaseProvider.get());

          case 26: // com.lordanex.mobileapp.view_model.ManufactureActivityViewModel 
          // Six new repositories (products, recipe ingredients, quantity unit, person, payment
          // method, transactions) and the shared DatabaseManager.
          return (T) new ManufactureActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository(), viewModelCImpl.recipeIngredientsRepository(), viewModelCImpl.quantityUnitRepository(), viewModelCImpl.personRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.transactionsRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 27: // com.lordanex.mobileapp.view_model.ManufactureDetailViewModel 
          // Transactions, transaction-detail and products repositories; the transaction-detail
          // repository also holds the products data source, so two objects reach the same
          // singleton.
          return (T) new ManufactureDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.transactionDetailRepository(), viewModelCImpl.productsRepository());

          case 28: // com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel 
          // The home_v4.ui.more class needs only the Application and a GoogleSDKManager; compare
          // case 29, a different class with the same simple name.
          return (T) new MoreFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.googleSDKManager());

          case 29: // com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel 
          // Fully qualified because the short name means the home_v4 class here. Its first request
          // resolves the FirebaseAuthRepository singleton (case 22), built from the
          // ApplicationModule and the Application, and the Application comes last in this
          // constructor.
          return (T) new com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel(singletonCImpl.provideFirebaseAuthRepositoryProvider.get(), singletonCImpl.googleDriveRepository(), singletonCImpl.provideDatabaseProvider.get(), viewModelCImpl.googleSDKManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 30: // com.lordanex.mobileapp.my_business.MyBusinessSubscriptionViewModel 
          // Same inputs as case 8 and case 49: the Application and an in-app purchase repository
          // over the cached API interface.
          return (T) new MyBusinessSubscriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.inAppPurchaseRepository());

          case 31: // com.lordanex.mobileapp.my_business.MyBusinessViewModel 
          // Business repository plus the shared DatabaseManager.
          return (T) new MyBusinessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.businessRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 32: // com.lordanex.mobileapp.view_model.PayGetCashViewModel 
          // The person repository precedes the Application here, matching this constructor's
          // parameter order.
          return (T) new PayGetCashViewModel(viewModelCImpl.personRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDatabaseProvider.get());

          case 33: // com.lordanex.mobileapp.view_model.PaymentMethodViewModel 
          // Deleted-records repository first, then the payment method repository; both are new per
          // creation.
          return (T) new PaymentMethodViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.deletedRecordsRepository(), viewModelCImpl.paymentMethodRepository());

          case 34: // com.lordanex.mobileapp.view_model.PaymentTransferViewModel 
          // Payment method repository plus the shared DatabaseManager.
          return (T) new PaymentTransferViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.paymentMethodRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 35: // com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel 
          // Three new repositories; the transaction-detail one also holds the shared products data
          // source.
          return (T) new PersonBalanceHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.transactionDetailRepository(), viewModelCImpl.personRepository());

          case 36: // com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne 
          // Person and category repositories, both new, over their shared data sources.
          return (T) new PersonViewModelRevisionOne(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.categoryRepository());

          case 37: // com.lordanex.mobileapp.view_model.PersonViewModel 
          // Only the person repository, the same input as case 22.
          return (T) new PersonViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository());

          case 38: // com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel 
          return (T) new PrivacyPolicyActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 39: // com.lordanex.mobileapp.view_model.ProductDetailPageViewModel 
          return (T) new ProductDetailPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 40: // com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne 
          // Four new repositories (category, products, warehouse, deleted records); the warehouse
          // repository also resolves the DatabaseManager.
          return (T) new ProductViewModelRevisionOne(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.categoryRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.wareHouseRepository(), viewModelCImpl.deletedRecordsRepository());

          case 41: // com.lordanex.mobileapp.view_model.ProductsViewModel 
          // Only the products repository over the shared ProductsDataSource.
          return (T) new ProductsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository());

          case 42: // com.lordanex.mobileapp.view_model.QuantityUnitViewModel 
          // Only the quantity-unit repository, which also resolves the deleted-records data
          // source.
          return (T) new QuantityUnitViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.quantityUnitRepository());

          case 43: // com.lordanex.mobileapp.viewmodel.ReceiptConfigViewModel 
          return (T) new ReceiptConfigViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 44: // com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel 
          // Recipe-ingredients and products repositories, both new.
          return (T) new RecipeIngredientsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.recipeIngredientsRepository(), viewModelCImpl.productsRepository());

          case 45: // com.lordanex.mobileapp.view_model.RecordDetailViewModel 
          return (T) new RecordDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 46: // com.lordanex.mobileapp.view_model.ReportDetailViewModel 
          return (T) new ReportDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 47: // com.lordanex.mobileapp.viewmodel.ReportsActivityViewModel 
          // Four new repositories over the person, products, payment method and transaction data
          // sources.
          return (T) new ReportsActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.transactionsRepository());

          case 48: // com.lordanex.mobileapp.view_model.StockAdjustmentViewModel 
          // Warehouse, products and person repositories plus the shared DatabaseManager.
          return (T) new StockAdjustmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.wareHouseRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.personRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 49: // com.lordanex.mobileapp.my_business.SubscriptionViewModel 
          // Same inputs as case 30: the Application and an in-app purchase repository.
          return (T) new SubscriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.inAppPurchaseRepository());

          case 50: // com.lordanex.mobileapp.templates.TemplatesViewModel 
          return (T) new TemplatesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 51: // com.lordanex.mobileapp.view_model.TransactionDetailViewModel 
          // Same three repositories as case 27, in the same order, though the view model class
          // differs.
          return (T) new TransactionDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.transactionDetailRepository(), viewModelCImpl.productsRepository());

          case 52: // com.lordanex.mobileapp.view_model.TransactionPaymentViewModel 
          // Transactions repository plus the shared DatabaseManager.
          return (T) new TransactionPaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 53: // com.lordanex.mobileapp.view_model.TransactionSettingsViewModel 
          return (T) new TransactionSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 54: // com.lordanex.mobileapp.view_model.TransactionsViewModel 
          // Four inputs beyond the Application: transactions, deleted-records (Application only)
          // and person repositories, then the DatabaseManager.
          return (T) new TransactionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.deletedRecordsRepository(), viewModelCImpl.personRepository(), singletonCImpl.provideDatabaseProvider.get());

          case 55: // com.lordanex.mobileapp.view_model.UpComingViewModel 
          return (T) new UpComingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 56: // com.lordanex.mobileapp.view_model.WareHouseViewModel 
          // Only the warehouse repository, which carries the warehouse and deleted-records data
          // sources and the DatabaseManager.
          return (T) new WareHouseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.wareHouseRepository());

          case 57: // com.lordanex.mobileapp.view_model.YoutubePlayerViewModel 
          return (T) new YoutubePlayerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Reached only for an id with no case. Adding a view model needs a new case here, a
          // provider field, an initialize line and entries in both key maps.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that Hilt keeps across activity recreation. Its only binding is the
   * ActivityRetainedLifecycle, cached once per instance, and it is the parent passed to every
   * ActivityCBuilder and ViewModelCBuilder made under it.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a per-component singleton: the first get() creates it
      // under a lock, and later calls from any thread return the same object, so every caller of
      // getActivityRetainedLifecycle() sees one lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built under this component shares its lifecycle object and its view model
      // parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the view model provider, with a single case, so id 0 is the only
     * valid value.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object comes from Hilt's own lifecycle module factory rather than from
          // an app module.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings or inject methods; it only keeps the singleton.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Application-wide component. It keeps the five modules for the providers to read and caches
   * long-lived objects in DoubleCheck or SingleCheck wrappers around one SwitchingProvider class,
   * while helpers such as entityMediaHelper() and googleDriveRepository() build new objects per
   * call. It also creates retained and service child components and injects MyApplication with a
   * worker factory.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final DatasourceProvider datasourceProvider;

    private final UtilsDiProvider utilsDiProvider;

    private final ApplicationModule applicationModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Id 1. Read by entityMediaHelper(), by every GoogleSDKManager built in ViewModelCImpl, and by
     * the base URL provider (id 15).
     */
    Provider<EnvironmentVariables> provideEnvironmentVariablesProvider;

    /**
     * Id 2, built from the DatasourceProvider module and the application Context. Every data
     * source provider calls get() on it, so the first data access anywhere creates the
     * DatabaseManager and all later ones share it.
     */
    Provider<DatabaseManager> provideDatabaseProvider;

    /**
     * Id 0. SingleCheck caches without locking, so concurrent first calls may each build a
     * factory; the factory captures only singletonCImpl.
     */
    Provider<BackupToGoogleDriveWorker_AssistedFactory> backupToGoogleDriveWorker_AssistedFactoryProvider;

    /**
     * Id 3, cached with SingleCheck like the other worker factory.
     */
    Provider<DatabaseBackupWorker_AssistedFactory> databaseBackupWorker_AssistedFactoryProvider;

    /**
     * Id 4. Read by transactionsRepository(), dashboardRepository() and the person data source (id
     * 5).
     */
    Provider<TransactionDataSource> provideTransactionDatasourceProvider;

    /**
     * Id 6. Read by the person data source and the warehouse, quantity-unit and recipe-ingredients
     * repositories.
     */
    Provider<DeletedRecordsDataSource> provideDeletedRecordsDatasourceProvider;

    /**
     * Id 8, built from the application Context. In this graph its only reader is the transaction
     * settings provider (id 7).
     */
    Provider<UserPreferenceHelper> provideUserPreferenceProvider;

    /**
     * Id 7. The settings object is produced once from the preference helper, and the same object
     * is returned to every later caller.
     */
    Provider<TransactionSettings> provideTransactionTypeSettingProvider;

    /**
     * Id 5, the binding with the most inputs: database, deleted-records data source, transaction
     * data source and transaction settings.
     */
    Provider<PersonDataSource> providePersonDatasourceProvider;

    /**
     * Id 9. Shared by the products repository, the transaction-detail repository and the dashboard
     * repository.
     */
    Provider<ProductsDataSource> provideProductDatasourceProvider;

    /**
     * Id 10. Built through a static factory that takes only the DatabaseManager.
     */
    Provider<IBusinessDataSource> provideBusinessDataSourceProvider;

    /**
     * Id 11. Read only by productQuantitiesRepository().
     */
    Provider<ProductQuantitiesDataSource> provideProductQuantitiesDatasourceProvider;

    /**
     * Id 14, built from the Application; Retrofit (id 13) is its only reader here.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Id 15. The cloud function base URL, derived from EnvironmentVariables; the String type alone
     * identifies this binding.
     */
    Provider<String> provideBaseUrlCloudFunctionProvider;

    /**
     * Id 13. Combines the cached OkHttpClient and base URL; the in-app purchase service (id 12) is
     * its only reader.
     */
    Provider<Retrofit> provideCloudFunctionRetrofitProvider;

    /**
     * Id 12. Created from Retrofit; InAppPurchaseRepository is its only consumer in this graph.
     */
    Provider<InAppPurchaseApiInterface> provideInAppPurchaseServiceProvider;

    /**
     * Id 16. Shared by the payment method repository and the dashboard repository.
     */
    Provider<PaymentMethodDataSource> providePaymentMethodDatasourceProvider;

    /**
     * Id 17. Read by categoryRepository(), which dashboardRepository() also calls.
     */
    Provider<CategoryDataSource> provideCategoryDataSourceProvider;

    /**
     * Id 18. Read only by wareHouseRepository().
     */
    Provider<WareHouseDataSource> provideWareHouseDatasourceProvider;

    /**
     * Id 19. Read only by quantityUnitRepository().
     */
    Provider<QuantityUnitDataSource> provideQuantityUnitDatasourceProvider;

    /**
     * Id 20. Read only by recipeIngredientsRepository().
     */
    Provider<RecipeIngredientsDataSource> provideRecipeIngredientsDatasourceProvider;

    /**
     * Id 21. Read only by transactionDetailRepository().
     */
    Provider<TransactionDetailDataSource> provideTransactionDetailDatasourceProvider;

    /**
     * Id 22. Built from the ApplicationModule and the Application; only view model case 29
     * requests it.
     */
    Provider<FirebaseAuthRepository> provideFirebaseAuthRepositoryProvider;

    /**
     * Stores the modules before initialize(). The providers read singletonCImpl's module fields
     * only when get() runs, so the fields must be set by then.
     */
    SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, DatasourceProvider datasourceProviderParam,
        UtilsDiProvider utilsDiProviderParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.datasourceProvider = datasourceProviderParam;
      this.utilsDiProvider = utilsDiProviderParam;
      this.applicationModule = applicationModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, applicationModuleParam, datasourceProviderParam, utilsDiProviderParam);

    }

    /**
     * Uncached: every call makes a new helper from the shared EnvironmentVariables.
     * entityMediaRepository() and googleDriveRepository() each call it, so one
     * BackupToGoogleDriveWorker creation yields two helpers.
     */
    EntityMediaHelper entityMediaHelper() {
      return new EntityMediaHelper(provideEnvironmentVariablesProvider.get());
    }

    /**
     * New per call, combining the Application, a new EntityMediaHelper and the shared
     * DatabaseManager.
     */
    EntityMediaRepository entityMediaRepository() {
      return new EntityMediaRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), entityMediaHelper(), provideDatabaseProvider.get());
    }

    /**
     * New per call; unlike entityMediaRepository() it gets no database, only the Application and a
     * new helper.
     */
    GoogleDriveRepository googleDriveRepository() {
      return new GoogleDriveRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), entityMediaHelper());
    }

    /**
     * New per call over the shared DatabaseManager; both worker factories use it.
     */
    GeneralRepository generalRepository() {
      return new GeneralRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys are the fully qualified worker class names written as string literals, and
      // HiltWorkerFactory matches the requested worker class name against them. Moving or renaming
      // either worker class without changing its string leaves that worker without a factory here.
      // The raw casts let the typed providers fit the map's value type.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker", ((Provider) backupToGoogleDriveWorker_AssistedFactoryProvider), "com.lordanex.mobileapp.database.DatabaseBackupWorker", ((Provider) databaseBackupWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new map and a new HiltWorkerFactory on every call; the assisted factories inside
     * are the SingleCheck-cached instances, so two calls share them.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Assignment order differs from id order (id 7 is assigned after id 8, and id 13 after 14 and
     * 15), which does not matter because no get() runs here. Example: the first
     * InAppPurchaseApiInterface request runs case 12, which calls Retrofit (13), which asks for
     * the OkHttpClient (14) and base URL (15), which reads EnvironmentVariables (1).
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final DatasourceProvider datasourceProviderParam,
        final UtilsDiProvider utilsDiProviderParam) {
      // DoubleCheck caches almost every binding, creating it once under a lock on the first get()
      // and returning that same object afterwards.
      this.provideEnvironmentVariablesProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentVariables>(singletonCImpl, 1));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseManager>(singletonCImpl, 2));
      // The two worker factories use SingleCheck rather than DoubleCheck, so their first creation
      // takes no lock.
      this.backupToGoogleDriveWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BackupToGoogleDriveWorker_AssistedFactory>(singletonCImpl, 0));
      this.databaseBackupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DatabaseBackupWorker_AssistedFactory>(singletonCImpl, 3));
      this.provideTransactionDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionDataSource>(singletonCImpl, 4));
      this.provideDeletedRecordsDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<DeletedRecordsDataSource>(singletonCImpl, 6));
      this.provideUserPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferenceHelper>(singletonCImpl, 8));
      this.provideTransactionTypeSettingProvider = DoubleCheck.provider(new SwitchingProvider<TransactionSettings>(singletonCImpl, 7));
      this.providePersonDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<PersonDataSource>(singletonCImpl, 5));
      this.provideProductDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<ProductsDataSource>(singletonCImpl, 9));
      this.provideBusinessDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IBusinessDataSource>(singletonCImpl, 10));
      this.provideProductQuantitiesDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<ProductQuantitiesDataSource>(singletonCImpl, 11));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      this.provideBaseUrlCloudFunctionProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 15));
      this.provideCloudFunctionRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.provideInAppPurchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<InAppPurchaseApiInterface>(singletonCImpl, 12));
      this.providePaymentMethodDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodDataSource>(singletonCImpl, 16));
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDataSource>(singletonCImpl, 17));
      this.provideWareHouseDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<WareHouseDataSource>(singletonCImpl, 18));
      this.provideQuantityUnitDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<QuantityUnitDataSource>(singletonCImpl, 19));
      this.provideRecipeIngredientsDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<RecipeIngredientsDataSource>(singletonCImpl, 20));
      this.provideTransactionDetailDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionDetailDataSource>(singletonCImpl, 21));
      this.provideFirebaseAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuthRepository>(singletonCImpl, 22));
    }

    /**
     * Empty set: no value is bound for this Hilt option, so Hilt uses its default behaviour for
     * it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained component built from here shares this singleton's caches.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get only the singleton as parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Exposes the cached DatabaseManager to code outside the graph; it is the same object every
     * data source received.
     */
    @Override
    public DatabaseManager databaseManager() {
      return provideDatabaseProvider.get();
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
      // The only singleton-level injection; it sets just the worker factory on the application.
      injectMyApplication2(myApplication);
    }

    private MyApplication injectMyApplication2(MyApplication instance) {
      // Sets MyApplication's worker factory field with a new HiltWorkerFactory built from the two
      // worker entries.
      MyApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * One switch serves 23 singleton bindings (ids 0 to 22); the wrappers assigned in initialize()
     * decide caching, while this class only builds an object when asked.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each case builds its object from scratch; when a case reads another binding it goes
        // through that binding's cached provider, so dependencies are shared.
        switch (id) {
          case 0: // com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker_AssistedFactory 
          // Returns an anonymous factory whose create() builds a new worker with new
          // EntityMediaRepository, GoogleDriveRepository and GeneralRepository objects plus the
          // shared DatabaseManager. The Context and WorkerParameters arrive per work request from
          // WorkManager, so they are create() arguments instead of graph bindings.
          return (T) new BackupToGoogleDriveWorker_AssistedFactory() {
            @Override
            public BackupToGoogleDriveWorker create(Context context, WorkerParameters params) {
              return new BackupToGoogleDriveWorker(context, params, singletonCImpl.entityMediaRepository(), singletonCImpl.googleDriveRepository(), singletonCImpl.generalRepository(), singletonCImpl.provideDatabaseProvider.get());
            }
          };

          case 1: // com.lordanex.mobileapp.EnvironmentVariables 
          // Delegates to the AppModule instance kept by the singleton.
          return (T) AppModule_ProvideEnvironmentVariablesFactory.provideEnvironmentVariables(singletonCImpl.appModule);

          case 2: // com.lordanex.mobileapp.database.DatabaseManager 
          // Uses the Context binding from provideContext, whereas most other cases use
          // provideApplication; both come from the same ApplicationContextModule.
          return (T) DatasourceProvider_ProvideDatabaseFactory.provideDatabase(singletonCImpl.datasourceProvider, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.lordanex.mobileapp.database.DatabaseBackupWorker_AssistedFactory 
          // Each create() returns a new backup worker; its FireStoreRepository is made with new,
          // outside the graph, and its GeneralRepository is also new.
          return (T) new DatabaseBackupWorker_AssistedFactory() {
            @Override
            public DatabaseBackupWorker create(Context context, WorkerParameters params) {
              return new DatabaseBackupWorker(context, params, singletonCImpl.provideDatabaseProvider.get(), new FireStoreRepository(), singletonCImpl.generalRepository());
            }
          };

          case 4: // com.lordanex.mobileapp.datasource_interface.TransactionDataSource 
          // Needs only the cached DatabaseManager; the person data source reads it through its own
          // provider.
          return (T) DatasourceProvider_ProvideTransactionDatasourceFactory.provideTransactionDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 5: // com.lordanex.mobileapp.database.datasource.PersonDataSource 
          // On the first call the arguments resolve in order: database (2), deleted-records data
          // source (6), transaction data source (4), then transaction settings (7), which itself
          // needs the preference helper (8).
          return (T) DatasourceProvider_ProvidePersonDatasourceFactory.providePersonDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get(), singletonCImpl.provideTransactionDatasourceProvider.get(), singletonCImpl.provideTransactionTypeSettingProvider.get());

          case 6: // com.lordanex.mobileapp.datasource_interface.DeletedRecordsDataSource 
          // Needs only the cached DatabaseManager; read by the person data source and three
          // repositories.
          return (T) DatasourceProvider_ProvideDeletedRecordsDatasourceFactory.provideDeletedRecordsDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 7: // com.lordanex.mobileapp.model.TransactionSettings 
          // Reads the preference helper through its cached provider, so settings and helper are
          // created together on first use.
          return (T) UtilsDiProvider_ProvideTransactionTypeSettingFactory.provideTransactionTypeSetting(singletonCImpl.utilsDiProvider, singletonCImpl.provideUserPreferenceProvider.get());

          case 8: // com.lordanex.mobileapp.utils.UserPreferenceHelper 
          // Built from the Context binding and the UtilsDiProvider module.
          return (T) UtilsDiProvider_ProvideUserPreferenceFactory.provideUserPreference(singletonCImpl.utilsDiProvider, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.lordanex.mobileapp.datasource_interface.ProductsDataSource 
          // Needs only the cached DatabaseManager.
          return (T) DatasourceProvider_ProvideProductDatasourceFactory.provideProductDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 10: // com.lordanex.mobileapp.my_business.IBusinessDataSource 
          // Static factory with no module instance, unlike the DatasourceProvider cases.
          return (T) DiProvider_ProvideBusinessDataSourceFactory.provideBusinessDataSource(singletonCImpl.provideDatabaseProvider.get());

          case 11: // com.lordanex.mobileapp.datasource_interface.ProductQuantitiesDataSource 
          // Needs only the cached DatabaseManager.
          return (T) DatasourceProvider_ProvideProductQuantitiesDatasourceFactory.provideProductQuantitiesDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 12: // com.lordanex.mobileapp.my_business.InAppPurchaseApiInterface 
          // Creates the service interface from the cached Retrofit; all in-app purchase
          // repositories share the result.
          return (T) UtilsDiProvider_ProvideInAppPurchaseServiceFactory.provideInAppPurchaseService(singletonCImpl.utilsDiProvider, singletonCImpl.provideCloudFunctionRetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          // Retrofit is built once from the cached client and base URL, so every service made from
          // it shares one connection setup.
          return (T) UtilsDiProvider_ProvideCloudFunctionRetrofitFactory.provideCloudFunctionRetrofit(singletonCImpl.utilsDiProvider, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideBaseUrlCloudFunctionProvider.get());

          case 14: // okhttp3.OkHttpClient 
          // The OkHttp client takes the Application; it is built once and reused by Retrofit.
          return (T) UtilsDiProvider_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.utilsDiProvider, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // java.lang.String 
          // Derived from EnvironmentVariables once, then cached as a String binding.
          return (T) UtilsDiProvider_ProvideBaseUrlCloudFunctionFactory.provideBaseUrlCloudFunction(singletonCImpl.utilsDiProvider, singletonCImpl.provideEnvironmentVariablesProvider.get());

          case 16: // com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource 
          // Each of this case and cases 17 to 21 has the same shape: the DatasourceProvider module
          // plus the cached DatabaseManager.
          return (T) DatasourceProvider_ProvidePaymentMethodDatasourceFactory.providePaymentMethodDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 17: // com.lordanex.mobileapp.datasource_interface.CategoryDataSource 
          return (T) DatasourceProvider_ProvideCategoryDataSourceFactory.provideCategoryDataSource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 18: // com.lordanex.mobileapp.datasource_interface.WareHouseDataSource 
          return (T) DatasourceProvider_ProvideWareHouseDatasourceFactory.provideWareHouseDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 19: // com.lordanex.mobileapp.datasource_interface.QuantityUnitDataSource 
          return (T) DatasourceProvider_ProvideQuantityUnitDatasourceFactory.provideQuantityUnitDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 20: // com.lordanex.mobileapp.datasource_interface.RecipeIngredientsDataSource 
          return (T) DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory.provideRecipeIngredientsDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 21: // com.lordanex.mobileapp.datasource_interface.TransactionDetailDataSource 
          return (T) DatasourceProvider_ProvideTransactionDetailDatasourceFactory.provideTransactionDetailDatasource(singletonCImpl.datasourceProvider, singletonCImpl.provideDatabaseProvider.get());

          case 22: // com.lordanex.mobileapp.network.repository.FirebaseAuthRepository 
          // Built from the ApplicationModule and the Application, then cached for case 29.
          return (T) ApplicationModule_ProvideFirebaseAuthRepositoryFactory.provideFirebaseAuthRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Reached only for an id outside 0 to 22, that is a provider built with a number that
          // has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
