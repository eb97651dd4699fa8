/*
 * Screen that shows the live TV-shopping channels in a grid. setupComponent injects the presenter;
 * onViewCreated gives the grid its adapter and then calls presenter.onResume, which starts the
 * request. Because of this, the list loads once per created view rather than on each fragment
 * resume. The presenter returns the result through NotifyData and ends the progress through
 * mHideProgress.
 */
package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.BraleTorAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerTvShoppingFragmentComponent;
import com.galmeVik.cibn_otttv.modules.HomeTvShoppingModule;
import com.galmeVik.cibn_otttv.pojo.TVShopping;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.common.Presenter;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 电视购物: a grid of live channels; a click on a cell (handled by BraleTorAdapter) opens the
 * channel page.
 */
public class BraleTorShoppingFragment extends CibnBaseFragment {

    @InjectView(R.id.cibn_tv_shopping_gv)
    protected GridView cibn_tv_shopping_gv;

    private BraleTorAdapter braleTorAdapter;

    /**
     * Must be injected before onViewCreated, which calls it.
     */
    @Inject
    Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_tv_shopping, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
        // initLayout runs first because the reply goes to NotifyData, which needs the
        // braleTorAdapter that initLayout creates.
        presenter.onResume();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerTvShoppingFragmentComponent.builder()
                .appComponent(appComponent)
                .homeTvShoppingModule(new HomeTvShoppingModule(this))
                .build()
                .inject(this);
    }

    /**
     * The adapter starts with an empty placeholder, so getCount works before the first load
     * arrives; its click handler casts the context to MainActivity, so it gets the activity.
     */
    private void initLayout() {
        braleTorAdapter = new BraleTorAdapter(getActivity(), new TVShopping());
        cibn_tv_shopping_gv.setAdapter(braleTorAdapter);
    }

    public void NotifyData(TVShopping tvShopping) {
        // Valid only after initLayout; before that braleTorAdapter is null and this call throws.
        braleTorAdapter.NitifyData(tvShopping);
    }

    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics key the page by class name, matching onPageStart in onResume.
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }
}
