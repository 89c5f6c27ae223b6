/*
 * Adapts ApplicationModule.provideFirebaseAuthRepository to Dagger's Factory interface. get takes
 * the Application from its provider and calls the module method on the held module instance
 * through the static helper, so the null check runs on that path.
 */
package com.lordanex.mobileapp.module;

import android.app.Application;

import com.lordanex.mobileapp.network.repository.FirebaseAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideFirebaseAuthRepositoryFactory implements Factory<FirebaseAuthRepository> {
  private final ApplicationModule module;

  private final Provider<Application> appContextProvider;

  public ApplicationModule_ProvideFirebaseAuthRepositoryFactory(ApplicationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAuthRepository get() {
    // The Application is fetched on each call and the module method runs each time, so any reuse
    // of the repository depends on the module method itself.
    return provideFirebaseAuthRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAuthRepositoryFactory create(
      ApplicationModule module, Provider<Application> appContextProvider) {
    return new ApplicationModule_ProvideFirebaseAuthRepositoryFactory(module, appContextProvider);
  }

  public static FirebaseAuthRepository provideFirebaseAuthRepository(ApplicationModule instance,
      Application appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches a
    // consumer of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthRepository(appContext));
  }
}
