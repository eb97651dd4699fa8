/*
 * Component joining SearchModule to AppComponent under @ActivityScope; it hands out a
 * SearchPresenter and injects SearchFragment, with no Bus exposed to callers here.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.SearchModule;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    SearchPresenter getPresenter();
    void inject(SearchFragment fragment);
}
