/*
 * Adapts MessageModule.providePresenter into a Factory of MessagePresenter. The constructor, or
 * the static create, stores the module together with providers for the MessageFragment and the
 * GetMessagerDataInteractor. Each get() resolves both providers, the fragment first, passes the
 * results to providePresenter, and throws a NullPointerException instead of returning null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.messager.GetMessagerDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessageFragment;
import com.galmeVik.cibn_otttv.ui.fragment.messager.MessagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvidePresenterFactory implements Factory<MessagePresenter> {
  private final MessageModule module;
  private final Provider<MessageFragment> fragmentProvider;
  private final Provider<GetMessagerDataInteractor> homeRecommendProvider;

  public MessageModule_ProvidePresenterFactory(MessageModule module, Provider<MessageFragment> fragmentProvider, Provider<GetMessagerDataInteractor> homeRecommendProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert homeRecommendProvider != null;
    this.homeRecommendProvider = homeRecommendProvider;
  }

  @Override
  public MessagePresenter get() {
    // providePresenter constructs a new CibnMessagePresenterImpl and nothing here caches it, so
    // two get() calls give two different presenters. Each one holds whatever interactor the second
    // provider supplies at that moment.
    MessagePresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessagePresenter> create(MessageModule module, Provider<MessageFragment> fragmentProvider, Provider<GetMessagerDataInteractor> homeRecommendProvider) {
    return new MessageModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
  }
}
