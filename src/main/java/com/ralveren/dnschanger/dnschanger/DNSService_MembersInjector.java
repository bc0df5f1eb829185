/*
 * Fills the rxBus, context and gson fields of DNSService from providers. injectMembers rejects a
 * null target and then sets all three fields. Each static helper sets one field from a provider
 * the caller passes in.
 */
package com.ralveren.dnschanger.dnschanger;

import android.content.Context;

import com.google.gson.Gson;
import com.ralveren.dnschanger.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DNSService_MembersInjector implements MembersInjector<DNSService> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DNSService_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // Assertions run only when enabled, so with them off a null provider surfaces as a
    // NullPointerException at injection time.
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DNSService> create(
      Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new DNSService_MembersInjector(rxBusProvider, contextProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DNSService instance) {
    // A null target fails with an explicit message before any provider is queried, so no
    // dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must be visible within this package. Each provider's
    // get() decides whether a shared or a new object is assigned.
    instance.rxBus = rxBusProvider.get();
    instance.context = contextProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * The static helpers do no null check on the instance. Java evaluates the provider call before
   * the null field write fails, so a dependency may be created before the NullPointerException.
   */
  public static void injectRxBus(DNSService instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectContext(DNSService instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectGson(DNSService instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
