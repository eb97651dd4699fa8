/*
 * Activity-scoped Dagger component for SubjectFragment, drawing on SubjectModule and AppComponent,
 * exposing a SubjectPresenter and the Bus and filling the fragment's injected members.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.SubjectModule;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectPresenter;
import com.squareup.otto.Bus;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubjectModule.class)
public interface SubjectComponent {
    SubjectPresenter getPresenter();
    Bus getBus();
    void inject(SubjectFragment fragment);

}
