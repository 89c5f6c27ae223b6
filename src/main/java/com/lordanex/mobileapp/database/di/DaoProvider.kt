/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.lordanex.mobileapp.database.di

import dagger.Module

@Module
class DaoProvider() {
}
