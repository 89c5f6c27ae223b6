/*
 * Builds PaymentTransferViewModel for Dagger from providers of the application, the payment-method
 * repository and the database manager. get() resolves each provider once per call and passes the
 * results to newInstance, which runs the constructor. The static create builds a factory from
 * providers, and the static newInstance builds the view model from plain values.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentTransferViewModel_Factory implements Factory<PaymentTransferViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * The database manager is resolved only inside get(), so the factory can exist before that
   * dependency is first needed.
   */
  private final Provider<DatabaseManager> databaseManagerProvider;

  public PaymentTransferViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public PaymentTransferViewModel get() {
    // Providers are called in constructor order, and there is no caching here, so each get()
    // yields a new view model.
    return newInstance(applicationProvider.get(), paymentMethodRepositoryProvider.get(), databaseManagerProvider.get());
  }

  public static PaymentTransferViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    // Stores the providers only; resolution happens later in get().
    return new PaymentTransferViewModel_Factory(applicationProvider, paymentMethodRepositoryProvider, databaseManagerProvider);
  }

  public static PaymentTransferViewModel newInstance(Application application,
      PaymentMethodRepository paymentMethodRepository, DatabaseManager databaseManager) {
    // Argument order must track the constructor: application, payment-method repository, database
    // manager.
    return new PaymentTransferViewModel(application, paymentMethodRepository, databaseManager);
  }
}
