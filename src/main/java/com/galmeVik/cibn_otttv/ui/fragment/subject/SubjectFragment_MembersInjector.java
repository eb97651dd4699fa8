/*
 * Fills SubjectFragment's injected fields. The CibnBaseFragment injector runs first for the
 * inherited members, and then presenter and bus are set from their providers. create builds the
 * injector from those three collaborators.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectFragment_MembersInjector implements MembersInjector<SubjectFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<SubjectPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public SubjectFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<SubjectPresenter> presenterProvider, Provider<Bus> busProvider) {  
    // These asserts take effect only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(SubjectFragment instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<SubjectFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<SubjectPresenter> presenterProvider, Provider<Bus> busProvider) {  
    return new SubjectFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
