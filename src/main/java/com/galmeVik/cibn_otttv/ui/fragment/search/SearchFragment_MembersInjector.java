/*
 * Sets up a SearchFragment's injected fields: the CibnBaseFragment injector handles the base
 * class, then a SearchPresenter from the provider is stored in presenter.
 */
package com.galmeVik.cibn_otttv.ui.fragment.search;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  /**
   * Fetched once per injectMembers call; if the provider throws, the base-class fields are already
   * set but presenter is not.
   */
  private final Provider<SearchPresenter> presenterProvider;

  public SearchFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<SearchPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Assigned directly, so the presenter field must be reachable from this package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<SearchPresenter> presenterProvider) {
    return new SearchFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
