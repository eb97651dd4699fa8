package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.GetUpdataInvoiceDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes UpdataPresenter instances for the invoice screen by taking an UpdataInvoiceFragment and an
 * invoice interactor from their providers and passing them to the module's providePresenter. Both
 * providers are asked again on every get(). create() is the static constructor that takes the same
 * three inputs.
 */
public final class UpdataInvoiceModule_ProvidePresenterFactory implements Factory<UpdataPresenter> {
  private final UpdataInvoiceModule module;
  private final Provider<UpdataInvoiceFragment> fragmentProvider;
  private final Provider<GetUpdataInvoiceDataInteractor> homeRecommendProvider;

  public UpdataInvoiceModule_ProvidePresenterFactory(
      UpdataInvoiceModule module,
      Provider<UpdataInvoiceFragment> fragmentProvider,
      Provider<GetUpdataInvoiceDataInteractor> homeRecommendProvider) {  
    // These checks only take effect with assertions enabled; a null otherwise reaches get() and
    // fails there.
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public UpdataPresenter get() {  
    // The fragment is fetched before the interactor, following Java's left-to-right argument
    // evaluation.
    UpdataPresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    // Enforces that providePresenter never yields null, failing right away with a descriptive
    // message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdataPresenter> create(
      UpdataInvoiceModule module,
      Provider<UpdataInvoiceFragment> fragmentProvider,
      Provider<GetUpdataInvoiceDataInteractor> homeRecommendProvider) {  
    return new UpdataInvoiceModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
