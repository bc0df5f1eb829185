/*
 * Sets the presenter and gson fields of MainActivity from providers. injectMembers sets both at
 * once, and the static helpers set one field at a time.
 */
package com.ralveren.dnschanger.dnschanger;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DNSPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public MainActivity_MembersInjector(
      Provider<DNSPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DNSPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new MainActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null target before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before Gson. With the uncached presenter provider from
    // DaggerDNSComponent, each call creates a new presenter and replaces any earlier one on the
    // same activity.
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * The static helpers skip the null check, so the provider is queried even for a null instance,
   * which then fails at the field write.
   */
  public static void injectPresenter(MainActivity instance, Provider<DNSPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectGson(MainActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
