package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.updataddress.GetUpdataAddressDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes UpdataPresenter instances for Dagger by taking a fragment and an interactor from their
 * providers and handing both to the module's providePresenter. Nothing is resolved at
 * construction; the providers are asked again on each get(). create() is the static entry point
 * that builds the factory from the same three inputs.
 */
public final class UpdataAddressModule_ProvidePresenterFactory implements Factory<UpdataPresenter> {
  private final UpdataAddressModule module;
  private final Provider<UpdataAddressFragment> fragmentProvider;
  private final Provider<GetUpdataAddressDataInteractor> homeRecommendProvider;

  public UpdataAddressModule_ProvidePresenterFactory(
      UpdataAddressModule module,
      Provider<UpdataAddressFragment> fragmentProvider,
      Provider<GetUpdataAddressDataInteractor> homeRecommendProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is stored
    // and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public UpdataPresenter get() {  
    // Java evaluates arguments left to right, so the fragment provider is asked before the
    // interactor provider.
    UpdataPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    // Keeps the non-null contract of providePresenter: a null result fails here rather than later
    // in the class that receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdataPresenter> create(
      UpdataAddressModule module,
      Provider<UpdataAddressFragment> fragmentProvider,
      Provider<GetUpdataAddressDataInteractor> homeRecommendProvider) {  
    return new UpdataAddressModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
