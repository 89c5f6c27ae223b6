/*
 * Declares the app's dependency-injection component tree for Dagger and Hilt. SingletonC is the
 * root @Component, and every other nested abstract class is a subcomponent whose Builder its
 * parent supplies. The link from parent to child is always the same pair: the parent installs a
 * small builder module that names the child in its subcomponents attribute, and the parent
 * implements the Hilt entry point that hands that builder out. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, then to ActivityC and ViewModelC, then to FragmentC and ViewC,
 * and last to ViewWithFragmentC. A child sees every binding of its ancestors but none of its
 * siblings' or descendants'. A screen or ViewModel can be injected only if it is listed here,
 * through its injector interface or its key and binds modules.
 */
package com.lordanex.mobileapp;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.lordanex.mobileapp.activity.AddExtraIncomeExpenseActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewCategoryActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewCustomerActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewHelpActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewJournalVoucherActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewPaymentMethodActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewProductActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewRecordActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewTransactionActivityRv1_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewTransactionActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.AddNewWareHouseActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.BalanceDetailActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.BusinessMembersActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.CategoryActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.CustomerTransactionsDetailActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.CustomersActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.DashboardSettingsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.DbImportExportActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.DepositOrWithdrawInvestmentActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ForgotPasswordActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.IncomeAndExpanseTypesActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.InvestorsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.JournalVoucherDetailActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.LoginActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ManufactureActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ManufactureDetailActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PayGetCashActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PaymentMethodsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PaymentTransferActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PdfReceiptCreatorActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PdfReportCreateActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PdfViewerActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PersonBalanceHistoryActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.PrivacyPolicyActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ProductDetailPageActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ProductListingActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.QuantityUnitsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ReceiptSettingsActivityStatic_GeneratedInjector;
import com.lordanex.mobileapp.activity.RecordDetailActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ReportDetailActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.ReportsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.SelectCustomersActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.SelectProductActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.SettingsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.SignupActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.SplashActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.StockAdjustmentActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.TransactionDetailActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.TransactionPaymentActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.TransactionTypeSelectionActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.TransactionsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.UpcomingFeaturesActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.UpdatePasswordActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.UpdateProfileActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.VendorsActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.WareHouseActivity_GeneratedInjector;
import com.lordanex.mobileapp.activity.YoutubePlayerActivity_GeneratedInjector;
import com.lordanex.mobileapp.admin.AdminActivity_GeneratedInjector;
import com.lordanex.mobileapp.admin.AdminViewModel_HiltModules;
import com.lordanex.mobileapp.checkout.CheckoutActivityViewModel_HiltModules;
import com.lordanex.mobileapp.checkout.CheckoutActivity_GeneratedInjector;
import com.lordanex.mobileapp.database.DatabaseBackupWorker_HiltModule;
import com.lordanex.mobileapp.database.di.DaoProvider;
import com.lordanex.mobileapp.database.di.DatasourceProvider;
import com.lordanex.mobileapp.db_import.DatabaseImportActivity_GeneratedInjector;
import com.lordanex.mobileapp.db_import.DatabaseImportViewModel_HiltModules;
import com.lordanex.mobileapp.di.AppModule;
import com.lordanex.mobileapp.fragments.AddNewTransactionFragment_GeneratedInjector;
import com.lordanex.mobileapp.fragments.BalanceDetailFragment_GeneratedInjector;
import com.lordanex.mobileapp.fragments.DepositOrWithdrawInvestmentFragment_GeneratedInjector;
import com.lordanex.mobileapp.fragments.PayReceiveCashFragment_GeneratedInjector;
import com.lordanex.mobileapp.fragments.TransactionFragment_GeneratedInjector;
import com.lordanex.mobileapp.fragments.TransactionPaymentFragment_GeneratedInjector;
import com.lordanex.mobileapp.fragments.WareHouseFragment_GeneratedInjector;
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4ViewModel_HiltModules;
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4_GeneratedInjector;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.lordanex.mobileapp.home_v4.ui.dashboard.DashboardUIViewModel_HiltModules;
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment_GeneratedInjector;
import com.lordanex.mobileapp.home_v4.ui.more.MoreFragmentViewModel_HiltModules;
import com.lordanex.mobileapp.home_v4.ui.more.MoreFragment_GeneratedInjector;
import com.lordanex.mobileapp.module.ApplicationModule;
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessActivity_GeneratedInjector;
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberActivity_GeneratedInjector;
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.BusinessMembersViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.CreditsActivity_GeneratedInjector;
import com.lordanex.mobileapp.my_business.DiProvider;
import com.lordanex.mobileapp.my_business.MyBusinessActivity_GeneratedInjector;
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity_GeneratedInjector;
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.MyBusinessViewModel_HiltModules;
import com.lordanex.mobileapp.my_business.SubscriptionViewModel_HiltModules;
import com.lordanex.mobileapp.templates.AddUpdateTemplateViewModel_HiltModules;
import com.lordanex.mobileapp.templates.TemplatesActivity_GeneratedInjector;
import com.lordanex.mobileapp.templates.TemplatesViewModel_HiltModules;
import com.lordanex.mobileapp.utils.di.UtilsDiProvider;
import com.lordanex.mobileapp.view_model.AddNewJournalVoucherViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1_HiltModules;
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.AddProductViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.BalanceDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.BalanceViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.CategoryViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.DepositWithdrawInvestmentViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.EntityMediaViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ExtraIncomeExpenseViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.IncomeAndExpenseTypeViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.JournalVoucherDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.LocalDbViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ManufactureActivityViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ManufactureDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PayGetCashViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PaymentMethodViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PaymentTransferViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PersonBalanceHistoryViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PersonViewModelRevisionOne_HiltModules;
import com.lordanex.mobileapp.view_model.PersonViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.PrivacyPolicyActivityViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ProductDetailPageViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ProductViewModelRevisionOne_HiltModules;
import com.lordanex.mobileapp.view_model.ProductsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.QuantityUnitViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.RecipeIngredientsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.RecordDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.ReportDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.StockAdjustmentViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionDetailViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionPaymentViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionSettingsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.TransactionsViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.UpComingViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.WareHouseViewModel_HiltModules;
import com.lordanex.mobileapp.view_model.YoutubePlayerViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.HomeViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.LoginViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.ReceiptConfigViewModel_HiltModules;
import com.lordanex.mobileapp.viewmodel.ReportsActivityViewModel_HiltModules;
import com.lordanex.mobileapp.worker.workers.BackupToGoogleDriveWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types. It holds no state and no logic, and
 * Dagger works from the annotations on the nested declarations. The private constructor below
 * keeps anyone from creating an instance.
 */
public final class MyApplication_HiltComponents {
    private MyApplication_HiltComponents() {
    }

    /**
     * The leaf of the tree. FragmentC's ViewWithFragmentCBuilderModule makes it a child of
     * FragmentC, so a view tied to a fragment can reach singleton, retained, activity and fragment
     * bindings. It installs no modules and implements no injector interface, so it adds no
     * bindings and injects nothing by itself. A view class injected through it would need its
     * injector interface listed on this declaration, the way the fragments are listed on
     * FragmentC.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        /**
         * Extending ViewWithFragmentComponentBuilder lets ViewWithFragmentCBuilderModule bind this
         * builder under that Hilt type. The builder entry point on FragmentC reaches this
         * component through that binding.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * The per-fragment component, a child of ActivityC through ActivityC's FragmentCBuilderModule.
     * A fragment therefore gets activity, retained and singleton bindings, but nothing bound only
     * in ViewModelC. Installing ViewWithFragmentCBuilderModule here is what makes
     * ViewWithFragmentC its child. Implementing ViewWithFragmentComponentBuilderEntryPoint exposes
     * that child's builder. If either half of that pair is dropped, the entry point has no binding
     * and Dagger fails the build. Each fragment injector in the implements list adds an inject
     * method for one fragment class. A fragment missing from that list cannot be injected through
     * this component.
     */
    @Subcomponent(
            modules = {
                    ViewWithFragmentCBuilderModule.class
            }
    )
    public abstract static class FragmentC implements AddNewTransactionFragment_GeneratedInjector,
            BalanceDetailFragment_GeneratedInjector,
            DepositOrWithdrawInvestmentFragment_GeneratedInjector,
            PayReceiveCashFragment_GeneratedInjector,
            TransactionFragment_GeneratedInjector,
            TransactionPaymentFragment_GeneratedInjector,
            WareHouseFragment_GeneratedInjector,
            DashboardFragment_GeneratedInjector,
            HomeFragment_GeneratedInjector,
            MoreFragment_GeneratedInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // FragmentCBuilderModule binds this builder as FragmentComponentBuilder. ActivityC's
        // FragmentComponentBuilderEntryPoint returns it, so a new FragmentC is always created from
        // a live ActivityC.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * The component for views that are not tied to a fragment. It is a child of ActivityC through
     * ViewCBuilderModule. It sees activity-level and higher bindings but no fragment bindings,
     * which only ViewWithFragmentC inherits. Like ViewWithFragmentC, it installs no modules and
     * lists no injectors, so it contributes nothing beyond what its ancestors bind.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * ViewCBuilderModule binds this builder as ViewComponentBuilder. ActivityC exposes it
         * through ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Holds the ViewModel bindings. Its parent is ActivityRetainedC, through
     * ViewModelCBuilderModule, not ActivityC. A ViewModel's constructor can therefore only ask for
     * retained or singleton bindings; anything bound only in ActivityC, FragmentC or the view
     * components is out of reach. Each ViewModel listed by its BindsModule here has its KeyModule
     * listed on ActivityRetainedC. When adding or removing a ViewModel, change both lists
     * together. The two MoreFragmentViewModel modules come from different packages and share a
     * simple name. The one from the viewmodel package is therefore written with its full name,
     * since only one of them can be imported.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    AddNewJournalVoucherViewModel_HiltModules.BindsModule.class,
                    AddNewRecordViewModel_HiltModules.BindsModule.class,
                    AddNewTransactionViewModelRv1_HiltModules.BindsModule.class,
                    AddNewTransactionViewModel_HiltModules.BindsModule.class,
                    AddOrUpdateBusinessViewModel_HiltModules.BindsModule.class,
                    AddProductViewModel_HiltModules.BindsModule.class,
                    AddUpdateBusinessMemberViewModel_HiltModules.BindsModule.class,
                    AddUpdateTemplateViewModel_HiltModules.BindsModule.class,
                    AdminViewModel_HiltModules.BindsModule.class,
                    BalanceDetailViewModel_HiltModules.BindsModule.class,
                    BalanceViewModel_HiltModules.BindsModule.class,
                    BusinessMembersViewModel_HiltModules.BindsModule.class,
                    CategoryViewModel_HiltModules.BindsModule.class,
                    CheckoutActivityViewModel_HiltModules.BindsModule.class,
                    DashboardUIViewModel_HiltModules.BindsModule.class,
                    DatabaseImportViewModel_HiltModules.BindsModule.class,
                    DatabaseSettingsViewModel_HiltModules.BindsModule.class,
                    DepositWithdrawInvestmentViewModel_HiltModules.BindsModule.class,
                    EntityMediaViewModel_HiltModules.BindsModule.class,
                    ExtraIncomeExpenseViewModel_HiltModules.BindsModule.class,
                    HomeActivityRevision4ViewModel_HiltModules.BindsModule.class,
                    HomeViewModel_HiltModules.BindsModule.class,
                    IncomeAndExpenseTypeViewModel_HiltModules.BindsModule.class,
                    JournalVoucherDetailViewModel_HiltModules.BindsModule.class,
                    LocalDbViewModel_HiltModules.BindsModule.class,
                    LoginViewModel_HiltModules.BindsModule.class,
                    ManufactureActivityViewModel_HiltModules.BindsModule.class,
                    ManufactureDetailViewModel_HiltModules.BindsModule.class,
                    MoreFragmentViewModel_HiltModules.BindsModule.class,
                    com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel_HiltModules.BindsModule.class,
                    MyBusinessSubscriptionViewModel_HiltModules.BindsModule.class,
                    MyBusinessViewModel_HiltModules.BindsModule.class,
                    PayGetCashViewModel_HiltModules.BindsModule.class,
                    PaymentMethodViewModel_HiltModules.BindsModule.class,
                    PaymentTransferViewModel_HiltModules.BindsModule.class,
                    PersonBalanceHistoryViewModel_HiltModules.BindsModule.class,
                    PersonViewModelRevisionOne_HiltModules.BindsModule.class,
                    PersonViewModel_HiltModules.BindsModule.class,
                    PrivacyPolicyActivityViewModel_HiltModules.BindsModule.class,
                    ProductDetailPageViewModel_HiltModules.BindsModule.class,
                    ProductViewModelRevisionOne_HiltModules.BindsModule.class,
                    ProductsViewModel_HiltModules.BindsModule.class,
                    QuantityUnitViewModel_HiltModules.BindsModule.class,
                    ReceiptConfigViewModel_HiltModules.BindsModule.class,
                    RecipeIngredientsViewModel_HiltModules.BindsModule.class,
                    RecordDetailViewModel_HiltModules.BindsModule.class,
                    ReportDetailViewModel_HiltModules.BindsModule.class,
                    ReportsActivityViewModel_HiltModules.BindsModule.class,
                    StockAdjustmentViewModel_HiltModules.BindsModule.class,
                    SubscriptionViewModel_HiltModules.BindsModule.class,
                    TemplatesViewModel_HiltModules.BindsModule.class,
                    TransactionDetailViewModel_HiltModules.BindsModule.class,
                    TransactionPaymentViewModel_HiltModules.BindsModule.class,
                    TransactionSettingsViewModel_HiltModules.BindsModule.class,
                    TransactionsViewModel_HiltModules.BindsModule.class,
                    UpComingViewModel_HiltModules.BindsModule.class,
                    WareHouseViewModel_HiltModules.BindsModule.class,
                    YoutubePlayerViewModel_HiltModules.BindsModule.class
            }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // ViewModelCBuilderModule binds this builder as ViewModelComponentBuilder inside
        // ActivityRetainedC. That makes it injectable in ActivityRetainedC and in every component
        // beneath it, including ActivityC, where the ViewModel factory entry points are declared.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * The per-activity component, a child of ActivityRetainedC through ActivityCBuilderModule. It
     * pairs FragmentCBuilderModule with FragmentComponentBuilderEntryPoint and ViewCBuilderModule
     * with ViewComponentBuilderEntryPoint. Those pairs are what make FragmentC and ViewC its
     * children and let Hilt fetch their builders from an activity. The injector list covers
     * activities from the activity, admin, checkout, db_import, home_v4, my_business and templates
     * packages. Each injector adds one inject method. DefaultViewModelFactories.ActivityEntryPoint
     * and the ActivityCreatorEntryPoint wrapper let ViewModels be created for an activity. They
     * can rely on ViewModelC's builder because ActivityC inherits that binding from its parent.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class
            }
    )
    public abstract static class ActivityC implements AddExtraIncomeExpenseActivity_GeneratedInjector,
            AddNewCategoryActivity_GeneratedInjector,
            AddNewCustomerActivity_GeneratedInjector,
            AddNewHelpActivity_GeneratedInjector,
            AddNewJournalVoucherActivity_GeneratedInjector,
            AddNewPaymentMethodActivity_GeneratedInjector,
            AddNewProductActivity_GeneratedInjector,
            AddNewRecordActivity_GeneratedInjector,
            AddNewTransactionActivityRv1_GeneratedInjector,
            AddNewTransactionActivity_GeneratedInjector,
            AddNewWareHouseActivity_GeneratedInjector,
            BalanceDetailActivity_GeneratedInjector,
            BusinessMembersActivity_GeneratedInjector,
            CategoryActivity_GeneratedInjector,
            CustomerTransactionsDetailActivity_GeneratedInjector,
            CustomersActivity_GeneratedInjector,
            DashboardSettingsActivity_GeneratedInjector,
            DbImportExportActivity_GeneratedInjector,
            DepositOrWithdrawInvestmentActivity_GeneratedInjector,
            ForgotPasswordActivity_GeneratedInjector,
            IncomeAndExpanseTypesActivity_GeneratedInjector,
            InvestorsActivity_GeneratedInjector,
            JournalVoucherDetailActivity_GeneratedInjector,
            LoginActivity_GeneratedInjector,
            ManufactureActivity_GeneratedInjector,
            ManufactureDetailActivity_GeneratedInjector,
            PayGetCashActivity_GeneratedInjector,
            PaymentMethodsActivity_GeneratedInjector,
            PaymentTransferActivity_GeneratedInjector,
            PdfReceiptCreatorActivity_GeneratedInjector,
            PdfReportCreateActivity_GeneratedInjector,
            PdfViewerActivity_GeneratedInjector,
            PersonBalanceHistoryActivity_GeneratedInjector,
            PrivacyPolicyActivity_GeneratedInjector,
            ProductDetailPageActivity_GeneratedInjector,
            ProductListingActivity_GeneratedInjector,
            QuantityUnitsActivity_GeneratedInjector,
            ReceiptSettingsActivityStatic_GeneratedInjector,
            RecordDetailActivity_GeneratedInjector,
            ReportDetailActivity_GeneratedInjector,
            ReportsActivity_GeneratedInjector,
            SelectCustomersActivity_GeneratedInjector,
            SelectProductActivity_GeneratedInjector,
            SettingsActivity_GeneratedInjector,
            SignupActivity_GeneratedInjector,
            SplashActivity_GeneratedInjector,
            StockAdjustmentActivity_GeneratedInjector,
            TransactionDetailActivity_GeneratedInjector,
            TransactionPaymentActivity_GeneratedInjector,
            TransactionTypeSelectionActivity_GeneratedInjector,
            TransactionsActivity_GeneratedInjector,
            UpcomingFeaturesActivity_GeneratedInjector,
            UpdatePasswordActivity_GeneratedInjector,
            UpdateProfileActivity_GeneratedInjector,
            VendorsActivity_GeneratedInjector,
            WareHouseActivity_GeneratedInjector,
            YoutubePlayerActivity_GeneratedInjector,
            AdminActivity_GeneratedInjector,
            CheckoutActivity_GeneratedInjector,
            DatabaseImportActivity_GeneratedInjector,
            HomeActivityRevision4_GeneratedInjector,
            AddOrUpdateBusinessActivity_GeneratedInjector,
            AddUpdateBusinessMemberActivity_GeneratedInjector,
            CreditsActivity_GeneratedInjector,
            MyBusinessActivity_GeneratedInjector,
            MyBusinessSubscriptionActivity_GeneratedInjector,
            TemplatesActivity_GeneratedInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // ActivityCBuilderModule binds this builder as ActivityComponentBuilder inside
        // ActivityRetainedC. ActivityRetainedC's ActivityComponentBuilderEntryPoint returns it, so
        // every ActivityC is created under a retained component.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * The retained-activity component, a child of SingletonC through SingletonC's
     * ActivityRetainedCBuilderModule. Hilt's retained scope outlives a single activity instance
     * across configuration changes. Installing both ActivityCBuilderModule and
     * ViewModelCBuilderModule here makes ActivityC and ViewModelC siblings under it. That is why
     * ViewModels cannot see activity bindings. The KeyModule entries mirror, one for one, the
     * BindsModule entries on ViewModelC, so keep the two lists in step. The two HiltWrapper
     * modules add the lifecycle and saved-state support that Hilt's retained and ViewModel
     * machinery reads from this component.
     */
    @Subcomponent(
            modules = {
                    AddNewJournalVoucherViewModel_HiltModules.KeyModule.class,
                    AddNewRecordViewModel_HiltModules.KeyModule.class,
                    AddNewTransactionViewModelRv1_HiltModules.KeyModule.class,
                    AddNewTransactionViewModel_HiltModules.KeyModule.class,
                    AddOrUpdateBusinessViewModel_HiltModules.KeyModule.class,
                    AddProductViewModel_HiltModules.KeyModule.class,
                    AddUpdateBusinessMemberViewModel_HiltModules.KeyModule.class,
                    AddUpdateTemplateViewModel_HiltModules.KeyModule.class,
                    AdminViewModel_HiltModules.KeyModule.class,
                    BalanceDetailViewModel_HiltModules.KeyModule.class,
                    BalanceViewModel_HiltModules.KeyModule.class,
                    BusinessMembersViewModel_HiltModules.KeyModule.class,
                    CategoryViewModel_HiltModules.KeyModule.class,
                    CheckoutActivityViewModel_HiltModules.KeyModule.class,
                    DashboardUIViewModel_HiltModules.KeyModule.class,
                    DatabaseImportViewModel_HiltModules.KeyModule.class,
                    DatabaseSettingsViewModel_HiltModules.KeyModule.class,
                    DepositWithdrawInvestmentViewModel_HiltModules.KeyModule.class,
                    EntityMediaViewModel_HiltModules.KeyModule.class,
                    ExtraIncomeExpenseViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    HiltWrapper_SavedStateHandleModule.class,
                    HomeActivityRevision4ViewModel_HiltModules.KeyModule.class,
                    HomeViewModel_HiltModules.KeyModule.class,
                    IncomeAndExpenseTypeViewModel_HiltModules.KeyModule.class,
                    JournalVoucherDetailViewModel_HiltModules.KeyModule.class,
                    LocalDbViewModel_HiltModules.KeyModule.class,
                    LoginViewModel_HiltModules.KeyModule.class,
                    ManufactureActivityViewModel_HiltModules.KeyModule.class,
                    ManufactureDetailViewModel_HiltModules.KeyModule.class,
                    MoreFragmentViewModel_HiltModules.KeyModule.class,
                    com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel_HiltModules.KeyModule.class,
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    MyBusinessSubscriptionViewModel_HiltModules.KeyModule.class,
                    MyBusinessViewModel_HiltModules.KeyModule.class,
                    PayGetCashViewModel_HiltModules.KeyModule.class,
                    PaymentMethodViewModel_HiltModules.KeyModule.class,
                    PaymentTransferViewModel_HiltModules.KeyModule.class,
                    PersonBalanceHistoryViewModel_HiltModules.KeyModule.class,
                    PersonViewModelRevisionOne_HiltModules.KeyModule.class,
                    PersonViewModel_HiltModules.KeyModule.class,
                    PrivacyPolicyActivityViewModel_HiltModules.KeyModule.class,
                    ProductDetailPageViewModel_HiltModules.KeyModule.class,
                    ProductViewModelRevisionOne_HiltModules.KeyModule.class,
                    ProductsViewModel_HiltModules.KeyModule.class,
                    QuantityUnitViewModel_HiltModules.KeyModule.class,
                    ReceiptConfigViewModel_HiltModules.KeyModule.class,
                    RecipeIngredientsViewModel_HiltModules.KeyModule.class,
                    RecordDetailViewModel_HiltModules.KeyModule.class,
                    ReportDetailViewModel_HiltModules.KeyModule.class,
                    ReportsActivityViewModel_HiltModules.KeyModule.class,
                    StockAdjustmentViewModel_HiltModules.KeyModule.class,
                    SubscriptionViewModel_HiltModules.KeyModule.class,
                    TemplatesViewModel_HiltModules.KeyModule.class,
                    TransactionDetailViewModel_HiltModules.KeyModule.class,
                    TransactionPaymentViewModel_HiltModules.KeyModule.class,
                    TransactionSettingsViewModel_HiltModules.KeyModule.class,
                    TransactionsViewModel_HiltModules.KeyModule.class,
                    UpComingViewModel_HiltModules.KeyModule.class,
                    WareHouseViewModel_HiltModules.KeyModule.class,
                    YoutubePlayerViewModel_HiltModules.KeyModule.class
            }
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // SingletonC installs ActivityRetainedCBuilderModule, which binds this builder as
        // ActivityRetainedComponentBuilder. SingletonC's
        // ActivityRetainedComponentBuilderEntryPoint exposes it, so the app-wide component is the
        // only source of new retained components.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * The per-service component, a child of SingletonC through ServiceCBuilderModule. It installs
     * no modules and implements no service injector. A service therefore gets only singleton
     * bindings, and no service class gains an inject method here. A service that needs injection
     * would need its injector interface added to this declaration.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * ServiceCBuilderModule binds this builder as ServiceComponentBuilder. SingletonC exposes
         * it through ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(
            modules = {
                    AppModule.class,
                    ApplicationContextModule.class,
                    ApplicationModule.class,
                    BackupToGoogleDriveWorker_HiltModule.class,
                    DaoProvider.class,
                    DatabaseBackupWorker_HiltModule.class,
                    DatasourceProvider.class,
                    DiProvider.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    HiltWrapper_WorkerFactoryModule.class,
                    MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
                    MyApplication_HiltComponents.ServiceCBuilderModule.class,
                    UtilsDiProvider.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements MyApplication_GeneratedInjector,
            com.lordanex.mobileapp.database.DatabaseEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Declares ViewWithFragmentC as a subcomponent of whichever component installs this module;
     * only FragmentC installs it. Dagger reads the subcomponents attribute to attach the child and
     * to make its Builder injectable in the parent.
     */
    @dagger.Module(
            subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
    )
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(
                MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
    }

    /**
     * Declares FragmentC as a child of the component that installs this module. Only ActivityC
     * installs it, which fixes a fragment's parent as its activity.
     */
    @dagger.Module(
            subcomponents = MyApplication_HiltComponents.FragmentC.class
    )
    interface FragmentCBuilderModule {
        /**
         * Aliases FragmentC's Builder to FragmentComponentBuilder. That is the type returned by
         * the FragmentComponentBuilderEntryPoint that ActivityC implements. Without this binding,
         * that entry point would have nothing to return.
         */
        @Binds
        FragmentComponentBuilder bind(
                MyApplication_HiltComponents.FragmentC.Builder builder);
    }

    /**
     * Declares ViewC as a child of its installer, which is only ActivityC. Plain views therefore
     * sit beside fragments rather than under them.
     */
    @dagger.Module(
            subcomponents = MyApplication_HiltComponents.ViewC.class
    )
    interface ViewCBuilderModule {
        /**
         * Aliases ViewC's Builder to ViewComponentBuilder, the type that ActivityC's
         * ViewComponentBuilderEntryPoint provides.
         */
        @Binds
        ViewComponentBuilder bind(
                MyApplication_HiltComponents.ViewC.Builder builder);
    }

    /**
     * Declares ViewModelC as a child of its installer, which is only ActivityRetainedC. Moving
     * this module to ActivityC would change which bindings every ViewModel can reach.
     */
    @dagger.Module(
            subcomponents = MyApplication_HiltComponents.ViewModelC.class
    )
    interface ViewModelCBuilderModule {
        /**
         * Aliases ViewModelC's Builder to ViewModelComponentBuilder. ActivityRetainedC and all of
         * its descendants can then inject a builder and create a fresh ViewModelC when a ViewModel
         * is needed.
         */
        @Binds
        ViewModelComponentBuilder bind(
                MyApplication_HiltComponents.ViewModelC.Builder builder);
    }

    /**
     * Declares ActivityC as a child of its installer, which is only ActivityRetainedC. Each
     * activity component is therefore nested under a retained component.
     */
    @dagger.Module(
            subcomponents = MyApplication_HiltComponents.ActivityC.class
    )
    interface ActivityCBuilderModule {
        /**
         * Aliases ActivityC's Builder to ActivityComponentBuilder, the type that
         * ActivityRetainedC's ActivityComponentBuilderEntryPoint returns.
         */
        @Binds
        ActivityComponentBuilder bind(
                MyApplication_HiltComponents.ActivityC.Builder builder);
    }

    /**
     * Declares ActivityRetainedC as a child of its installer, which is only SingletonC, the one
     * place new retained components come from.
     */
    @dagger.Module(
            subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
    )
    interface ActivityRetainedCBuilderModule {
        /**
         * Aliases ActivityRetainedC's Builder to ActivityRetainedComponentBuilder. SingletonC
         * exposes this through its ActivityRetainedComponentBuilderEntryPoint, which is how a
         * retained component is created from the application-level graph.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(
                MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
    }

    /**
     * Declares ServiceC as a child of its installer, which is only SingletonC. Services therefore
     * sit directly under the app component and never see activity-level bindings.
     */
    @dagger.Module(
            subcomponents = MyApplication_HiltComponents.ServiceC.class
    )
    interface ServiceCBuilderModule {
        /**
         * Aliases ServiceC's Builder to ServiceComponentBuilder, the type that SingletonC's
         * ServiceComponentBuilderEntryPoint returns when a service's component is created.
         */
        @Binds
        ServiceComponentBuilder bind(
                MyApplication_HiltComponents.ServiceC.Builder builder);
    }
}
