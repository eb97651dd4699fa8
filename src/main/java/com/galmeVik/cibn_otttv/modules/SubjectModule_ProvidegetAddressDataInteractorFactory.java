/*
 * Adapts SubjectModule.providegetAddressDataInteractor to the Provider interface: get() pulls a
 * HomeService, and the module wraps it in a GetSubjectDataInteractorImpl.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.subject.GetSubjectDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, builds a new topic interactor on each get(), over the HomeService current for that call.
 */
public final class SubjectModule_ProvidegetAddressDataInteractorFactory implements Factory<GetSubjectDataInteractor> {
  private final SubjectModule module;
  private final Provider<HomeService> homeServiceProvider;

  public SubjectModule_ProvidegetAddressDataInteractorFactory(SubjectModule module, Provider<HomeService> homeServiceProvider) {
    // These asserts are checked only with assertions enabled; otherwise a null module or provider
    // shows up as a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public GetSubjectDataInteractor get() {
    // The module calls new, so every get() returns a separate interactor, even over a shared
    // HomeService.
    GetSubjectDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
    // Turns a null result into an immediate exception rather than a null injected into the
    // presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetSubjectDataInteractor> create(SubjectModule module, Provider<HomeService> homeServiceProvider) {
    return new SubjectModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
  }
}
