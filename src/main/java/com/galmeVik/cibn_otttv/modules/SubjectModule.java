/*
 * Supplies the subject bindings from one SubjectFragment: the fragment, a
 * GetSubjectDataInteractorImpl built over an injected HomeService, and a CibnSubjectPresenterImpl
 * that pairs the two. Control runs from HomeService to the interactor, then from the fragment plus
 * the interactor to the presenter. Each call to the last two methods builds a new object.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.subject.CibnSubjectPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.subject.GetSubjectDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.subject.GetSubjectDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectPresenter;

import dagger.Provides;

/**
 * Dagger module bound to a single SubjectFragment instance. A new module is needed for each
 * fragment.
 */
@dagger.Module
public class SubjectModule {
    /**
     * Assigned once in the constructor and returned unchanged; a null is caught only by the
     * fragment factory's get().
     */
    private SubjectFragment fragment;

    public SubjectModule(SubjectFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    SubjectFragment providecibnMyAddressFragment() {
        return fragment;
    }

    @Provides
    public GetSubjectDataInteractor providegetAddressDataInteractor(HomeService homeService) {
        return new GetSubjectDataInteractorImpl(homeService);
    }

    @Provides
    public SubjectPresenter providePresenter(SubjectFragment fragment, GetSubjectDataInteractor homeRecommend) {
        return new CibnSubjectPresenterImpl(fragment, homeRecommend);
    }

}
