/*
 * Builds ManufactureActivityViewModel for Dagger from the Application, six repositories and a
 * DatabaseManager. The constructor or create() stores one provider per dependency. get() resolves
 * them all and passes the results to newInstance(), which calls the ViewModel constructor
 * directly. Callers holding the objects can use newInstance() alone.
 */
package com.lordanex.mobileapp.view_model;

import android.app.Application;

import com.lordanex.mobileapp.database.DatabaseManager;
import com.lordanex.mobileapp.repository.PaymentMethodRepository;
import com.lordanex.mobileapp.repository.PersonRepository;
import com.lordanex.mobileapp.repository.ProductsRepository;
import com.lordanex.mobileapp.repository.QuantityUnitRepository;
import com.lordanex.mobileapp.repository.RecipeIngredientsRepository;
import com.lordanex.mobileapp.repository.TransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManufactureActivityViewModel_Factory implements Factory<ManufactureActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider;

  private final Provider<QuantityUnitRepository> quantityUnitRepositoryProvider;

  // Supplies the PersonRepository that the ViewModel constructor receives in its parties position.
  private final Provider<PersonRepository> partiesRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  // Resolved last, after all repositories, matching its position as the final constructor
  // argument.
  private final Provider<DatabaseManager> databaseManagerProvider;

  public ManufactureActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<PersonRepository> partiesRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    // Only stores the providers and calls none of them, so constructing the factory creates no
    // repository or database object.
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.recipeIngredientsRepositoryProvider = recipeIngredientsRepositoryProvider;
    this.quantityUnitRepositoryProvider = quantityUnitRepositoryProvider;
    this.partiesRepositoryProvider = partiesRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public ManufactureActivityViewModel get() {
    // Resolves the providers in constructor order, from the application through products, recipe
    // ingredients, quantity unit, parties, payment method and transactions repositories to the
    // DatabaseManager. Every call fetches fresh values and builds a new
    // ManufactureActivityViewModel, so any object shared between two calls is shared only because
    // its provider is scoped that way.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get(), recipeIngredientsRepositoryProvider.get(), quantityUnitRepositoryProvider.get(), partiesRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), transactionsRepositoryProvider.get(), databaseManagerProvider.get());
  }

  // Static entry point equal to the constructor; it caches nothing, so two calls give two
  // independent factories over the same providers.
  public static ManufactureActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<PersonRepository> partiesRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new ManufactureActivityViewModel_Factory(applicationProvider, productsRepositoryProvider, recipeIngredientsRepositoryProvider, quantityUnitRepositoryProvider, partiesRepositoryProvider, paymentMethodRepositoryProvider, transactionsRepositoryProvider, databaseManagerProvider);
  }

  // Bypasses the providers and builds the ViewModel from objects already in hand. All eight
  // parameters have distinct types, so two arguments placed in swapped positions fail to compile
  // instead of silently crossing dependencies.
  public static ManufactureActivityViewModel newInstance(Application application,
      ProductsRepository productsRepository,
      RecipeIngredientsRepository recipeIngredientsRepository,
      QuantityUnitRepository quantityUnitRepository, PersonRepository partiesRepository,
      PaymentMethodRepository paymentMethodRepository,
      TransactionsRepository transactionsRepository, DatabaseManager databaseManager) {
    return new ManufactureActivityViewModel(application, productsRepository, recipeIngredientsRepository, quantityUnitRepository, partiesRepository, paymentMethodRepository, transactionsRepository, databaseManager);
  }
}
