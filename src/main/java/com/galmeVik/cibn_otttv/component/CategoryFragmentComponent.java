/*
 * Declares the activity-scoped graph for the category screen on top of AppComponent. Unlike its
 * sibling components, it exposes no bus.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.ActivityScope;
import com.galmeVik.cibn_otttv.modules.HomeCategoryModule;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryPresenter;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = HomeCategoryModule.class
)
public interface CategoryFragmentComponent {
    /**
     * Sets the fragment's presenter field; it must run before the fragment uses it.
     */
    void inject(CategoryFragment fragment);

    CategoryPresenter getPresenter();
}
