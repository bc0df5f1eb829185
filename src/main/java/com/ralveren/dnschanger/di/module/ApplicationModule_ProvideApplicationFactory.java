/*
 * Turns ApplicationModule.provideApplication into a factory, calling the module on every get. A
 * null result throws a NullPointerException, so it never reaches anything that depends on the
 * application.
 */
package com.ralveren.dnschanger.di.module;

import com.ralveren.dnschanger.DNSChangerApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<DNSChangerApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DNSChangerApp get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DNSChangerApp> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
