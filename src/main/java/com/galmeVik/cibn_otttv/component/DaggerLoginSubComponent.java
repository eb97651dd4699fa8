/*
 * Supplies the login activity's single dependency, the bus, from an AppComponent; the Builder also
 * requires a LoginSubModule. initialize wraps the AppComponent's getBus in a provider and builds a
 * members injector from it. inject uses that injector on an activity, and getBus reads the same
 * provider.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.modules.LoginSubModule;
import com.galmeVik.cibn_otttv.ui.login.LoginActivity;
import com.galmeVik.cibn_otttv.ui.login.LoginActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginSubComponent implements LoginSubComponent {
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<Bus> getBusProvider;
  private DaggerLoginSubComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() calls getBus on the builder's AppComponent again and throws NullPointerException
    // if it returns null, so the activity never receives a null bus.
    this.getBusProvider =
        new Factory<Bus>() {
          @Override
          public Bus get() {
            Bus provided = builder.appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The no-op injector makes the supertype step do nothing, leaving the bus as the only member
    // set.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), getBusProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private LoginSubModule loginSubModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields are checked, and a missing loginSubModule fails first, so a builder with neither
     * set reports that one.
     */
    public LoginSubComponent build() {
      if (loginSubModule == null) {
        throw new IllegalStateException("loginSubModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLoginSubComponent(this);
    }

    public Builder loginSubModule(LoginSubModule loginSubModule) {
      if (loginSubModule == null) {
        throw new NullPointerException("loginSubModule");
      }
      this.loginSubModule = loginSubModule;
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
