/*
 * Adapts DNSModule.idnsView() to a Factory and checks on each get() that the module returns a
 * non-null view.
 */
package com.ralveren.dnschanger.dnschanger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DNSModule_IdnsViewFactory implements Factory<IDNSView> {
  private final DNSModule module;

  public DNSModule_IdnsViewFactory(DNSModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IDNSView get() {
    // A module constructed with a null view throws NullPointerException here, before the view can
    // reach a presenter.
    return Preconditions.checkNotNull(
        module.idnsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDNSView> create(DNSModule module) {
    return new DNSModule_IdnsViewFactory(module);
  }

  /** Proxies {@link DNSModule#idnsView()}. */
  public static IDNSView proxyIdnsView(DNSModule instance) {
    // Unlike get(), this path skips the null check and returns whatever the module holds.
    return instance.idnsView();
  }
}
