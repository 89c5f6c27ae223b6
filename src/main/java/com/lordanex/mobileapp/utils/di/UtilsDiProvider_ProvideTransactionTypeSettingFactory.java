/*
 * Produces TransactionSettings from a UserPreferenceHelper through
 * UtilsDiProvider.provideTransactionTypeSetting. get() resolves a helper on each call and passes
 * it, with the stored module, to the static method, so the settings are built from whatever helper
 * the provider returns at that moment.
 */
package com.lordanex.mobileapp.utils.di;

import com.lordanex.mobileapp.model.TransactionSettings;
import com.lordanex.mobileapp.utils.UserPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsDiProvider_ProvideTransactionTypeSettingFactory implements Factory<TransactionSettings> {
  private final UtilsDiProvider module;

  private final Provider<UserPreferenceHelper> userPreferenceHelperProvider;

  public UtilsDiProvider_ProvideTransactionTypeSettingFactory(UtilsDiProvider module,
      Provider<UserPreferenceHelper> userPreferenceHelperProvider) {
    this.module = module;
    this.userPreferenceHelperProvider = userPreferenceHelperProvider;
  }

  @Override
  public TransactionSettings get() {
    // No result is cached, so repeated get() calls ask the module again each time.
    return provideTransactionTypeSetting(module, userPreferenceHelperProvider.get());
  }

  public static UtilsDiProvider_ProvideTransactionTypeSettingFactory create(UtilsDiProvider module,
      Provider<UserPreferenceHelper> userPreferenceHelperProvider) {
    return new UtilsDiProvider_ProvideTransactionTypeSettingFactory(module, userPreferenceHelperProvider);
  }

  public static TransactionSettings provideTransactionTypeSetting(UtilsDiProvider instance,
      UserPreferenceHelper userPreferenceHelper) {
    // Throws if the module yields null settings.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionTypeSetting(userPreferenceHelper));
  }
}
