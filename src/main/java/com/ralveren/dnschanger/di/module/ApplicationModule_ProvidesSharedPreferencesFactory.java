/*
 * Produces the default SharedPreferences in two steps. It first asks applicationProvider for the
 * application and then passes that to ApplicationModule.providesSharedPreferences, so this factory
 * depends on another provider in the graph as well as on the module. A null result is turned into
 * a NullPointerException with the message below.
 */
package com.ralveren.dnschanger.di.module;

import android.content.SharedPreferences;

import com.ralveren.dnschanger.DNSChangerApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<DNSChangerApp> applicationProvider;

  public ApplicationModule_ProvidesSharedPreferencesFactory(
      ApplicationModule module, Provider<DNSChangerApp> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application is fetched on every get, before the module call.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      ApplicationModule module, Provider<DNSChangerApp> applicationProvider) {
    return new ApplicationModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }
}
