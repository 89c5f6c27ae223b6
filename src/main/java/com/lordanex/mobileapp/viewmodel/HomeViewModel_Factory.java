/*
 * Builds HomeViewModel instances from six providers: Application, ProductsRepository,
 * WareHouseRepository, PaymentMethodRepository, PersonRepository and GoogleSDKManager. The
 * constructor and create only store the providers. Each get pulls one value from every provider
 * and passes them, in the constructor's parameter order, to newInstance, which calls the
 * constructor.
 */
package com.lordanex.mobileapp.viewmodel;

import android.app.Application;

import com.lordanex.mobileapp.repository.PaymentMethodRepository;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.WareHouseRepository;
import com.lordanex.mobileapp.utils.GoogleSDKManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  // Only stores the providers; none of them is called until get.
  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new HomeViewModel results from every call. The providers are read in argument order, so a
    // provider that fails stops the build before the later providers are asked.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get(), wareHouseRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), personRepositoryProvider.get(), googleSDKManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
    return new HomeViewModel_Factory(applicationProvider, productsRepositoryProvider, wareHouseRepositoryProvider, paymentMethodRepositoryProvider, personRepositoryProvider, googleSDKManagerProvider);
  }

  // This is a static entry point, so callers that already hold all six dependencies can build the
  // view model directly. The arguments must follow the constructor's order, which the parameter
  // types enforce because all six differ.
  public static HomeViewModel newInstance(Application application,
      ProductsRepository productsRepository, WareHouseRepository wareHouseRepository,
      PaymentMethodRepository paymentMethodRepository, PersonRepository personRepository,
      GoogleSDKManager googleSDKManager) {
    return new HomeViewModel(application, productsRepository, wareHouseRepository, paymentMethodRepository, personRepository, googleSDKManager);
  }
}
