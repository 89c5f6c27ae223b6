/*
 * Dagger module that supplies app-wide singletons: preference storage, the active business's
 * transaction settings, and a Retrofit stack for cloud-function calls. The calls run in a chain:
 * the String base URL and the named OkHttpClient feed the named Retrofit, which then creates the
 * in-app purchase API. Bindings are keyed by type plus @Named, so the () -> String and String
 * base-URL providers do not clash.
 */
package com.lordanex.mobileapp.utils.di

import android.app.Application
import android.content.Context
import com.lordanex.mobileapp.EnvironmentVariables
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.my_business.InAppPurchaseApiInterface
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class UtilsDiProvider {

    @Singleton
    @Provides
    fun provideUserPreference(
        @ApplicationContext applicationContext: Context
    ) = UserPreferenceHelper(applicationContext)

    @Singleton
    @Provides
    fun provideTransactionTypeSetting(
        userPreferenceHelper: UserPreferenceHelper
    ): TransactionSettings = userPreferenceHelper.getTransactionTypeSettings(userPreferenceHelper.activeBusinessSlug)

    /**
     * Retrofit requires this base URL to end in '/', otherwise baseUrl throws
     * IllegalArgumentException at build time.
     */
    @Singleton
    @Provides
    @Named("CloudFunctionRetrofit")
    fun provideCloudFunctionRetrofit(
        @Named("CloudFunctionClient") okHttpClient: OkHttpClient,
        @Named("CloudFunctionBaseUrl") BASE_URL: String
    ): Retrofit {

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()
    }

    /**
     * Unscoped, so each injection gets a fresh lambda that reads the URL on invocation rather than
     * at injection.
     */
    @Provides
    @Named("CloudFunctionBaseUrl")
    fun provideBaseUrl(
        environmentVariables: EnvironmentVariables
    ): () -> String = { environmentVariables.getBaseUrlCloudFunction() }

    @Singleton
    @Provides
    @Named("CloudFunctionClient")
    fun provideOkHttpClient(appContext: Application): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
        val okHttpClient = builder.build()
        return okHttpClient
    }


    /**
     * Retrofit builds a proxy implementing the interface's annotated methods; it is cached as a
     * singleton.
     */
    @Singleton
    @Provides
    fun provideInAppPurchaseService(
        @Named("CloudFunctionRetrofit") retrofit: Retrofit
    ): InAppPurchaseApiInterface = retrofit.create(InAppPurchaseApiInterface::class.java)

    /**
     * Unscoped, but the singleton Retrofit captures only the first value it receives.
     */
    @Singleton
    @Provides
    @Named("CloudFunctionBaseUrl")
    fun provideBaseUrlCloudFunction(environmentVariables: EnvironmentVariables): String {
        return environmentVariables.getBaseUrlCloudFunction()
    }
}
