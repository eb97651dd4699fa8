/*
 * Fills the injectable fields of a MyinfoFragment that was created outside the graph.
 * injectMembers first hands the instance to the CibnBaseFragment injector, then sets its presenter
 * field from the InfoPresenter provider.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyinfoFragment_MembersInjector implements MembersInjector<MyinfoFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  /**
   * Queried once per injectMembers call, so injecting the same fragment twice replaces its
   * presenter with whatever the provider returns next.
   */
  private final Provider<InfoPresenter> presenterProvider;

  public MyinfoFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<InfoPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyinfoFragment instance) {
    // A null target is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MyinfoFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<InfoPresenter> presenterProvider) {
    return new MyinfoFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
