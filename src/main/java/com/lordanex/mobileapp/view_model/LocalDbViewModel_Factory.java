/*
 * Builds LocalDbViewModel for Dagger from the Application and eight repositories. create() or the
 * constructor only stores one provider per dependency. get() then resolves every provider and
 * passes the results to newInstance(), which calls the LocalDbViewModel constructor directly.
 * Callers that already hold the objects can use newInstance() alone.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.repository.CategoryRepository;
import com.lordanex.mobileapp.repository.EntityMediaRepository;
import com.lordanex.mobileapp.repository.PaymentMethodRepository;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.QuantityUnitRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;
import com.lordanex.mobileapp.repository.WareHouseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDbViewModel_Factory implements Factory<LocalDbViewModel> {
  // Providers are kept rather than their values, so no repository is created or looked up until
  // get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<QuantityUnitRepository> quantityUnitRepositoryProvider;

  private final Provider<EntityMediaRepository> entityMediaRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  // Only stores the nine providers and calls none of them, so building the factory has no side
  // effects on the repositories.
  public LocalDbViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<EntityMediaRepository> entityMediaRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.quantityUnitRepositoryProvider = quantityUnitRepositoryProvider;
    this.entityMediaRepositoryProvider = entityMediaRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public LocalDbViewModel get() {
    // Resolves the providers in constructor order: the application first, then the warehouse,
    // quantity unit, entity media, payment method, category, products, person and transactions
    // repositories. Every call fetches fresh values and creates a new LocalDbViewModel, so any
    // sharing of repositories between two calls comes only from how each provider is scoped.
    return newInstance(applicationProvider.get(), wareHouseRepositoryProvider.get(), quantityUnitRepositoryProvider.get(), entityMediaRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), categoryRepositoryProvider.get(), productsRepositoryProvider.get(), personRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  // Static entry point equal to the constructor; it adds no caching, so two calls yield two
  // independent factories holding the same providers.
  public static LocalDbViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<EntityMediaRepository> entityMediaRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new LocalDbViewModel_Factory(applicationProvider, wareHouseRepositoryProvider, quantityUnitRepositoryProvider, entityMediaRepositoryProvider, paymentMethodRepositoryProvider, categoryRepositoryProvider, productsRepositoryProvider, personRepositoryProvider, transactionsRepositoryProvider);
  }

  // Bypasses the providers and builds the ViewModel from objects already in hand. Every parameter
  // has a distinct type, so passing two repositories in swapped positions fails to compile instead
  // of silently crossing dependencies.
  public static LocalDbViewModel newInstance(Application application,
      WareHouseRepository wareHouseRepository, QuantityUnitRepository quantityUnitRepository,
      EntityMediaRepository entityMediaRepository,
      PaymentMethodRepository paymentMethodRepository, CategoryRepository categoryRepository,
      ProductsRepository productsRepository, PersonRepository personRepository,
      TransactionsRepository transactionsRepository) {
    return new LocalDbViewModel(application, wareHouseRepository, quantityUnitRepository, entityMediaRepository, paymentMethodRepository, categoryRepository, productsRepository, personRepository, transactionsRepository);
  }
}
