/*
 * Implements ChannelComponent by chaining Provider objects. The channel module supplies the
 * fragment, and the parent AppComponent supplies the service and the bus. The service feeds the
 * channel-data interactor, and the fragment and interactor build the presenter. The Builder must
 * hold both the module and the parent before build(). initialize() assigns each provider before
 * passing it on, and none caches, so every get() returns to the module factories or the parent.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.ChannelModule;
import com.galmeVik.cibn_otttv.modules.ChannelModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.ChannelModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.ChannelModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.channel.GetChannelDataInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerChannelComponent implements ChannelComponent {
  private Provider<ChannelFragment> providecibnMyAddressFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetChannelDataInteractor> providegetAddressDataInteractorProvider;

  private Provider<ChannelPresenter> providePresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<ChannelFragment> channelFragmentMembersInjector;

  private DaggerChannelComponent(Builder builder) {
    // Runs only with assertions enabled; build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providecibnMyAddressFragmentProvider =
        ChannelModule_ProvidecibnMyAddressFragmentFactory.create(builder.channelModule);

    // The parent is read from builder.appComponent at each get(), so the builder stays alive with
    // the component and later edits to it are seen. A null service throws here.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The factory captures getServiceProvider's value now, so that field must be set above this
    // line.
    this.providegetAddressDataInteractorProvider =
        ChannelModule_ProvidegetAddressDataInteractorFactory.create(
            builder.channelModule, getServiceProvider);

    // Requires the fragment and interactor providers, hence its place after them.
    this.providePresenterProvider =
        ChannelModule_ProvidePresenterFactory.create(
            builder.channelModule,
            providecibnMyAddressFragmentProvider,
            providegetAddressDataInteractorProvider);

    this.getBusProvider =
        new Factory<Bus>() {
          @Override
          public Bus get() {
            Bus provided = builder.appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // noOp() covers the supertype, so only the fragment's presenter and bus fields are set.
    this.channelFragmentMembersInjector =
        ChannelFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(ChannelFragment fragment) {
    channelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public ChannelPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private ChannelModule channelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either input is unset, so no half-wired component is
     * created.
     */
    public ChannelComponent build() {
      if (channelModule == null) {
        throw new IllegalStateException("channelModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChannelComponent(this);
    }

    /**
     * Null is rejected immediately; a repeat call replaces the module for subsequent builds.
     */
    public Builder channelModule(ChannelModule channelModule) {
      if (channelModule == null) {
        throw new NullPointerException("channelModule");
      }
      this.channelModule = channelModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
