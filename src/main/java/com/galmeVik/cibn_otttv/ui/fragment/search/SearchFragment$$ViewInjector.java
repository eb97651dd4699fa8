/*
 * Binds eight views of the search layout to a SearchFragment's fields and later clears them.
 * inject resolves each id against the source through the ButterKnife Finder and casts the view to
 * the field's declared type. reset sets the same eight fields back to null, so the fragment holds
 * no stale views once its view is gone.
 */
package com.galmeVik.cibn_otttv.ui.fragment.search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmeVik.cibn_otttv.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SearchFragment$$ViewInjector<T extends SearchFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws rather than returning null when the id is absent, and the quoted
     * field name is used in that error message. castView then checks the view against the field's
     * type, so a layout whose view type differs from the field fails here instead of at first use.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cibn_search_list, "field 'cibn_search_list'");
        target.cibn_search_list = finder.castView(view, R.id.cibn_search_list, "field 'cibn_search_list'");
        view = finder.findRequiredView(source, R.id.cibn_cancel, "field 'cibn_cancel'");
        target.cibn_cancel = finder.castView(view, R.id.cibn_cancel, "field 'cibn_cancel'");
        view = finder.findRequiredView(source, R.id.cibn_search_et, "field 'cibn_search_et'");
        target.cibn_search_et = finder.castView(view, R.id.cibn_search_et, "field 'cibn_search_et'");
        view = finder.findRequiredView(source, R.id.cibn_rank_gv, "field 'cibn_rank_gv'");
        target.cibn_rank_gv = finder.castView(view, R.id.cibn_rank_gv, "field 'cibn_rank_gv'");
        view = finder.findRequiredView(source, R.id.cibn_home_list, "field 'cibn_home_list'");
        target.cibn_home_list = finder.castView(view, R.id.cibn_home_list, "field 'cibn_home_list'");
        view = finder.findRequiredView(source, R.id.cibn_product_ll, "field 'cibn_product_ll'");
        target.cibn_product_ll = finder.castView(view, R.id.cibn_product_ll, "field 'cibn_product_ll'");
        view = finder.findRequiredView(source, R.id.cibn_search_ll, "field 'cibn_search_ll'");
        target.cibn_search_ll = finder.castView(view, R.id.cibn_search_ll, "field 'cibn_search_ll'");
        view = finder.findRequiredView(source, R.id.cibn_clear_history, "field 'cibn_clear_history'");
        target.cibn_clear_history = finder.castView(view, R.id.cibn_clear_history, "field 'cibn_clear_history'");
    }

    /**
     * Clears exactly the fields that inject set, so each field assigned in inject needs a matching
     * line here.
     */
    @Override public void reset(T target) {
        target.cibn_search_list = null;
        target.cibn_cancel = null;
        target.cibn_search_et = null;
        target.cibn_rank_gv = null;
        target.cibn_home_list = null;
        target.cibn_product_ll = null;
        target.cibn_search_ll = null;
        target.cibn_clear_history = null;
    }
}
