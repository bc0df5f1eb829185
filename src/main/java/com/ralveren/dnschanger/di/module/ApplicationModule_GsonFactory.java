/*
 * Turns ApplicationModule.gson into a factory: each get calls the module method again, and a null
 * result raises a NullPointerException with the message below.
 */
package com.ralveren.dnschanger.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_GsonFactory(ApplicationModule module) {
    // The assert runs only when assertions are enabled, so without them a null module surfaces at
    // the first get instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApplicationModule module) {
    return new ApplicationModule_GsonFactory(module);
  }
}
