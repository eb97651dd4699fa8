/*
 * Adapts SettingModule.providegetSettingDataInteractor to the Provider interface: get() obtains a
 * HomeService, and the module wraps it in a new GetSettingDataInteractorImpl.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.setting.GetSettingDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the setting interactor from a HomeService taken from its provider on every get() call.
 */
public final class SettingModule_ProvidegetSettingDataInteractorFactory implements Factory<GetSettingDataInteractor> {
  private final SettingModule module;
  private final Provider<HomeService> homeServiceProvider;

  public SettingModule_ProvidegetSettingDataInteractorFactory(
      SettingModule module, Provider<HomeService> homeServiceProvider) {  
    // These asserts run only with assertions enabled; without them, a null argument is stored and
    // get() throws instead.
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetSettingDataInteractor get() {  
    // The module calls new, so each get() returns a distinct interactor, even when the HomeService
    // provider returns one shared instance.
    GetSettingDataInteractor provided = module.providegetSettingDataInteractor(homeServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, taking the same two arguments.
   */
  public static Factory<GetSettingDataInteractor> create(
      SettingModule module, Provider<HomeService> homeServiceProvider) {  
    return new SettingModule_ProvidegetSettingDataInteractorFactory(module, homeServiceProvider);
  }
}
