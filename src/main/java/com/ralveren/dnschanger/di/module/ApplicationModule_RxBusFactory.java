/*
 * Turns ApplicationModule.rxBus into a factory. The module method builds a new bus on every call,
 * so a single shared bus depends on the singleton scoping applied around this factory.
 */
package com.ralveren.dnschanger.di.module;

import com.ralveren.dnschanger.utils.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_RxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public ApplicationModule_RxBusFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.rxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBus> create(ApplicationModule module) {
    return new ApplicationModule_RxBusFactory(module);
  }
}
