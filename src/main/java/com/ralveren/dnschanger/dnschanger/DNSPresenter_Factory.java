/*
 * Creates DNSPresenter instances from three providers: the view, the event bus and the context.
 * Each get() builds a new presenter and pulls the current value from every provider. Any sharing
 * of those values comes from how the component wraps the providers, not from this factory.
 */
package com.ralveren.dnschanger.dnschanger;

import android.content.Context;

import com.ralveren.dnschanger.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DNSPresenter_Factory implements Factory<DNSPresenter> {
  private final Provider<IDNSView> viewProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  public DNSPresenter_Factory(
      Provider<IDNSView> viewProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider) {
    // These checks are assert statements, which run only when assertions are enabled; otherwise a
    // null provider fails at the first get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DNSPresenter get() {
    // Providers are read in view, bus, context order to match the constructor, and nothing is
    // kept, so two calls yield two separate presenters.
    return new DNSPresenter(viewProvider.get(), rxBusProvider.get(), contextProvider.get());
  }

  public static Factory<DNSPresenter> create(
      Provider<IDNSView> viewProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider) {
    return new DNSPresenter_Factory(viewProvider, rxBusProvider, contextProvider);
  }

  /** Proxies {@link DNSPresenter#DNSPresenter(IDNSView, RxBus, Context)}. */
  public static DNSPresenter newDNSPresenter(IDNSView view, RxBus rxBus, Context context) {
    return new DNSPresenter(view, rxBus, context);
  }
}
