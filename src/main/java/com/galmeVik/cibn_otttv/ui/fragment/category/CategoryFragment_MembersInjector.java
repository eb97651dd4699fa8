/*
 * Injects a CategoryFragment's fields: the base-class injector runs on the instance first, then
 * the presenter field is written with a CategoryPresenter from the provider.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * Handles the fields declared on CibnBaseFragment; this class sets only presenter.
   */
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<CategoryPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Fails fast on null, so neither the supertype injector nor the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Writes the field directly, so presenter must be visible to this package rather than private.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CategoryFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<CategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
