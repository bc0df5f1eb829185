/*
 * Builds the per-screen object graph for MainActivity from a DNSModule and an already built
 * ApplicationComponent. The view binding is cached in DoubleCheck, so view() and every presenter
 * share one IDNSView. The bus, context and Gson come through anonymous factories that call back
 * into the application component on each get() and reject null results, so their sharing follows
 * that component's singletons. The presenter provider is not cached.
 */
package com.ralveren.dnschanger.dnschanger;

import android.content.Context;

import com.google.gson.Gson;
import com.ralveren.dnschanger.di.component.ApplicationComponent;
import com.ralveren.dnschanger.utils.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDNSComponent implements DNSComponent {
  private Provider<IDNSView> idnsViewProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<Context> appContextProvider;

  private Provider<DNSPresenter> dNSPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerDNSComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the current field values. The presenter provider must therefore
   * come after the view, bus and context providers, and the MainActivity injector after the
   * presenter and Gson providers.
   */
  private void initialize(final Builder builder) {

    this.idnsViewProvider = DoubleCheck.provider(DNSModule_IdnsViewFactory.create(builder.dNSModule));

    this.rxBusProvider =
        new Factory<RxBus>() {
          // Copies the component reference into the factory when it is created, so later get()
          // calls do not read the builder.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxBus get() {
            return Preconditions.checkNotNull(applicationComponent.rxBus(),
        "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appContextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(applicationComponent.appContext(),
        "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is left without DoubleCheck, so each get(), for example one per
    // inject(MainActivity), builds a new presenter around the shared cached view.
    this.dNSPresenterProvider =
        DNSPresenter_Factory.create(idnsViewProvider, rxBusProvider, appContextProvider);

    this.gsonProvider =
        new Factory<Gson>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(applicationComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(dNSPresenterProvider, gsonProvider);
  }

  @Override
  public IDNSView view() {
    return idnsViewProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private DNSModule dNSModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required; because of the check order, a builder missing both reports
     * DNSModule first.
     */
    public DNSComponent build() {
      if (dNSModule == null) {
        throw new IllegalStateException(DNSModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDNSComponent(this);
    }

    public Builder dNSModule(DNSModule dNSModule) {
      this.dNSModule = Preconditions.checkNotNull(dNSModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
