/*
 * Builds PaymentMethodViewModel for Dagger from providers of the application, the deleted-records
 * repository from the network package, and the payment-method repository. The instance form
 * resolves all three providers on each get() and passes the values to newInstance, which calls the
 * constructor directly. The static create wires a factory from providers, and the static
 * newInstance builds the view model from ready values without any provider.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository;
import com.lordanex.mobileapp.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Kept as a provider, so this repository is obtained only when a view model is built, not when
   * the factory is created.
   */
  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public PaymentMethodViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // All three providers are called once per get(), in constructor order, and nothing is cached
    // here, so every call returns a distinct view model.
    return newInstance(applicationProvider.get(), deletedRecordsRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    // A new factory per call; the providers are not touched until get().
    return new PaymentMethodViewModel_Factory(applicationProvider, deletedRecordsRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static PaymentMethodViewModel newInstance(Application application,
      DeletedRecordsRepository deletedRecordsRepository,
      PaymentMethodRepository paymentMethodRepository) {
    // Parameter order here mirrors the constructor: application, deleted-records repository,
    // payment-method repository.
    return new PaymentMethodViewModel(application, deletedRecordsRepository, paymentMethodRepository);
  }
}
