/*
 * Creates DashboardRepository objects for Dagger from six providers: the application, three data
 * sources, a person repository and a category repository. The constructor or create stores the
 * providers, and get reads each of them once per call before handing the values to newInstance,
 * which calls the repository constructor. The factory keeps no repository of its own, so each get
 * builds a new one unless the caller wraps this factory in a caching provider. The constructor
 * parameter order must match DashboardRepository's constructor, because newInstance passes the
 * values positionally.
 */
package com.lordanex.mobileapp.home_v4.ui.dashboard;

import android.app.Application;

import com.lordanex.mobileapp.datasource_interface.PaymentMethodDataSource;
import com.lordanex.mobileapp.datasource_interface.ProductsDataSource;
import com.lordanex.mobileapp.datasource_interface.TransactionDataSource;
import com.lordanex.mobileapp.repository.CategoryRepository;
import com.lordanex.mobileapp.repository.PersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<TransactionDataSource> transactionDataSourceProvider;

  private final Provider<PaymentMethodDataSource> paymentMethodDataSourceProvider;

  private final Provider<ProductsDataSource> productsDataSourceProvider;

  /**
   * Holds the PersonRepository provider; its value becomes the repository's fifth constructor
   * argument, the one named partiesDataSource.
   */
  private final Provider<PersonRepository> partiesDataSourceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public DashboardRepository_Factory(Provider<Application> contextProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<PaymentMethodDataSource> paymentMethodDataSourceProvider,
      Provider<ProductsDataSource> productsDataSourceProvider,
      Provider<PersonRepository> partiesDataSourceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.transactionDataSourceProvider = transactionDataSourceProvider;
    this.paymentMethodDataSourceProvider = paymentMethodDataSourceProvider;
    this.productsDataSourceProvider = productsDataSourceProvider;
    this.partiesDataSourceProvider = partiesDataSourceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public DashboardRepository get() {
    // Each call reads all six providers, so a provider that creates new objects gives each
    // repository its own set of data sources.
    return newInstance(contextProvider.get(), transactionDataSourceProvider.get(), paymentMethodDataSourceProvider.get(), productsDataSourceProvider.get(), partiesDataSourceProvider.get(), categoryRepositoryProvider.get());
  }

  public static DashboardRepository_Factory create(Provider<Application> contextProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<PaymentMethodDataSource> paymentMethodDataSourceProvider,
      Provider<ProductsDataSource> productsDataSourceProvider,
      Provider<PersonRepository> partiesDataSourceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new DashboardRepository_Factory(contextProvider, transactionDataSourceProvider, paymentMethodDataSourceProvider, productsDataSourceProvider, partiesDataSourceProvider, categoryRepositoryProvider);
  }

  /**
   * Static so code that already holds all six dependencies can build a repository directly,
   * skipping the providers.
   */
  public static DashboardRepository newInstance(Application context,
      TransactionDataSource transactionDataSource,
      PaymentMethodDataSource paymentMethodDataSource, ProductsDataSource productsDataSource,
      PersonRepository partiesDataSource, CategoryRepository categoryRepository) {
    return new DashboardRepository(context, transactionDataSource, paymentMethodDataSource, productsDataSource, partiesDataSource, categoryRepository);
  }
}
