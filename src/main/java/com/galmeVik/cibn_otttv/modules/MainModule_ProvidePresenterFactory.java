/*
 * Adapts MainModule.providePresenter to a Dagger Factory: get() asks both providers for a value,
 * hands them to the module in view-then-interactor order, and throws if the module returns null.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.interactors.FindItemsInteractor;
import com.galmeVik.cibn_otttv.ui.main.MainPresenter;
import com.galmeVik.cibn_otttv.ui.main.MainView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainPresenter on each get(), reading the view and interactor providers at call time.
 */
public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;
  private final Provider<MainView> mainViewProvider;
  private final Provider<FindItemsInteractor> findItemsInteractorProvider;

  public MainModule_ProvidePresenterFactory(MainModule module, Provider<MainView> mainViewProvider,
      Provider<FindItemsInteractor> findItemsInteractorProvider) {
    // These asserts only run with assertions enabled; with them off, a null provider is found only
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert mainViewProvider != null;
    this.mainViewProvider = mainViewProvider;
    assert findItemsInteractorProvider != null;
    this.findItemsInteractorProvider = findItemsInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    // If either provider throws, the module is never called; a null from the view provider reaches
    // the module unchecked.
    MainPresenter provided = module.providePresenter(mainViewProvider.get(), findItemsInteractorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainPresenter> create(MainModule module, Provider<MainView> mainViewProvider,
      Provider<FindItemsInteractor> findItemsInteractorProvider) {
    return new MainModule_ProvidePresenterFactory(module, mainViewProvider, findItemsInteractorProvider);
  }
}
