/*
 * Wires MainActivity's graph. The view comes from MainModule, while the interactor and the bus are
 * pulled from the parent AppComponent through anonymous factories that reject null. The presenter
 * is built from the view and the interactor. A members injector then puts the bus and the
 * presenter into the activity.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.interactors.FindItemsInteractor;
import com.galmeVik.cibn_otttv.modules.MainModule;
import com.galmeVik.cibn_otttv.modules.MainModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.MainModule_ProvideViewFactory;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.main.MainActivity_MembersInjector;
import com.galmeVik.cibn_otttv.ui.main.MainPresenter;
import com.galmeVik.cibn_otttv.ui.main.MainView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component for MainActivity; the bus and FindItemsInteractor come from AppComponent, the view and
 * presenter from MainModule.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * No provider here is scoped, so each get() goes back to the module or to the app component.
   */
  private Provider<MainView> provideViewProvider;
  private Provider<FindItemsInteractor> getFindItemsInteractorProvider;
  private Provider<MainPresenter> providePresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    this.provideViewProvider = MainModule_ProvideViewFactory.create(builder.mainModule);

    // appComponent is read when get() runs, not at build, so the parent component must still be
    // usable whenever a presenter is made.
    this.getFindItemsInteractorProvider = new Factory<FindItemsInteractor>() {
      @Override
      public FindItemsInteractor get() {
        FindItemsInteractor provided = builder.appComponent.getFindItemsInteractor();
        // Turns a null from the app component into an immediate NullPointerException instead of a
        // later failure inside the presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Unscoped: each get() calls the module again, passing the current view and a new interactor
    // request.
    this.providePresenterProvider =
        MainModule_ProvidePresenterFactory.create(
            builder.mainModule, provideViewProvider, getFindItemsInteractorProvider);

    // Delegates to the app component's scoped bus, so this screen shares the app-wide instance.
    this.getBusProvider = new Factory<Bus>() {
      @Override
      public Bus get() {
        Bus provided = builder.appComponent.getBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Argument order must match MainActivity_MembersInjector.create: supertype injector, then the
    // Bus provider, then the presenter provider.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBusProvider, providePresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Fills the activity's bus and presenter fields; the activity must call this before using
    // either field.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public MainPresenter getMainPresenter() {
    // Goes through the unscoped provider, so it is a separate request from the one inject made.
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    // Same app-wide bus the injector set.
    return getBusProvider.get();
  }

  public static final class Builder {
    private MainModule mainModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both mainModule and appComponent must be set before building, otherwise
     * IllegalStateException.
     */
    public MainComponent build() {
      // Both dependencies are checked here, and the setters reject null earlier.
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }

    /**
     * Keeps the parent component; its accessors are called lazily from the factories above.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
