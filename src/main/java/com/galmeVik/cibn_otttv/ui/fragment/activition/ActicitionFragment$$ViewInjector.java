/*
 * Binds the fragment's list view to its field: inject looks the view up by id in the given source
 * and casts it into the target, and reset clears the field.
 */
package com.galmeVik.cibn_otttv.ui.fragment.activition;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;

public class ActicitionFragment$$ViewInjector<T extends ActicitionFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so inject never leaves the field null.
        view = finder.findRequiredView(source, R.id.cibn_activity_lv, "field 'cibn_activity_lv'");
        target.cibn_activity_lv = finder.castView(view, R.id.cibn_activity_lv, "field 'cibn_activity_lv'");
    }

    @Override public void reset(T target) {
        target.cibn_activity_lv = null;
    }
}
