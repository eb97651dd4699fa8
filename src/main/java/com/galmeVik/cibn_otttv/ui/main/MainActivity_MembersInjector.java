/*
 * Fills the injected fields of a MainActivity. The base-class injector runs first. Then the bus
 * field and the presenter field are set in that order, each from its own provider. create is a
 * static factory that keeps the three collaborators for every later injection.
 */
package com.galmeVik.cibn_otttv.ui.main;

import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<Bus> busProvider, Provider<MainPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; with them off, a null argument is stored
    // as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each field comes from a fresh provider call per injection, so any sharing of the bus or
    // presenter is decided by the providers.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<Bus> busProvider, Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, busProvider, presenterProvider);
  }
}
