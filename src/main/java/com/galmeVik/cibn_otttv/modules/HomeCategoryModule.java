/*
 * Wires the category screen. The fragment given to the constructor is returned as the
 * CategoryFragment binding, a HomeService is wrapped in a GetCategoryInteractorImpl, and that
 * fragment plus interactor build a CibnCategoryPresenterImpl. The stored fragment is the module's
 * only state and is passed to every presenter it builds.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.category.CibnCategoryPresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.category.GetCategoryInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.category.GetCategoryInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeCategoryModule {
	private CategoryFragment categoryFragment;

	public HomeCategoryModule(CategoryFragment categoryFragment) {
		this.categoryFragment = categoryFragment;
	}

	@Provides
	CategoryFragment providecibncategoryFragment() {
		return categoryFragment;
	}

	@Provides
	public GetCategoryInteractor providegetCategoryInteractor(HomeService homeService) {
		return new GetCategoryInteractorImpl(homeService);
	}

	@Provides
	public CategoryPresenter providePresenter(CategoryFragment fragment, GetCategoryInteractor homeRecommend) {
		return new CibnCategoryPresenterImpl(fragment, homeRecommend);
	}


}
