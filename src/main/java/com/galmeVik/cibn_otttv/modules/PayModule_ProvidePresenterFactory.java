/*
 * Adapts PayModule.providePresenter into a Factory of PayPresenter. The constructor, or the static
 * create, stores the module with providers for the PayFragment and the GetPayDataInteractor. Each
 * get() resolves both providers, the fragment first, passes the results to providePresenter, and
 * throws a NullPointerException instead of returning null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.pay.GetPayDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModule_ProvidePresenterFactory implements Factory<PayPresenter> {
  private final PayModule module;
  private final Provider<PayFragment> fragmentProvider;
  private final Provider<GetPayDataInteractor> homeRecommendProvider;

  public PayModule_ProvidePresenterFactory(PayModule module, Provider<PayFragment> fragmentProvider, Provider<GetPayDataInteractor> homeRecommendProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public PayPresenter get() {
    // providePresenter constructs a new CibnPayPresenterImpl and nothing here caches it, so two
    // get() calls give two different presenters. Each one holds whatever interactor the second
    // provider supplies at that moment.
    PayPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayPresenter> create(PayModule module, Provider<PayFragment> fragmentProvider, Provider<GetPayDataInteractor> homeRecommendProvider) {
    return new PayModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
