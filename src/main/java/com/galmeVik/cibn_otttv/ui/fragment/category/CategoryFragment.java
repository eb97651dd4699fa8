/*
 * Shows a two-level category browser, with top-level categories in a list and second-level ones in
 * a grid. After the view is created, it builds empty data holders and adapters and then asks the
 * injected presenter to load the top level. The presenter calls back NotifyData, which fills the
 * list and at once requests the second level for the first entry; that result comes back through
 * NotifyData2 to the grid. Tapping a list row loads that row's second level, and tapping a grid
 * cell opens PicTextShopFragment for that cell.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.CategoryListAdapter;
import com.galmeVik.cibn_otttv.adapter.CategorySecondAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerCategoryFragmentComponent;
import com.galmeVik.cibn_otttv.modules.HomeCategoryModule;
import com.galmeVik.cibn_otttv.pojo.HomeCategory;
import com.galmeVik.cibn_otttv.ui.common.BaseView;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class CategoryFragment extends CibnBaseFragment implements BaseView{

    private CategoryListAdapter categoryListAdapter;
    private CategorySecondAdapter categorySecondAdapter;
    @InjectView(R.id.cibn_category_list)
    protected ListView cibn_category_list;
    @InjectView(R.id.cibn_category_gridview)
    protected GridView cibn_category_gridview;

    /**
     * Both start as empty objects so the adapters have something to hold before any data arrives;
     * NotifyData and NotifyData2 later replace them wholesale.
     */
    private HomeCategory  homeCategory, homeSecondCategory;

    /**
     * Set by setupComponent through the Dagger component built with this fragment as the module's
     * view.
     */
    @Inject
    CategoryPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData has to run before initLayout, because the adapters are built around these
        // holder objects.
        initData();
        initLayout();
        // Starts the top-level fetch once per view creation; the fragment's own onResume only
        // reports to analytics.
        presenter.onResume();
    }

    private void initData() {
        homeCategory = new HomeCategory();
        homeSecondCategory = new HomeCategory();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerCategoryFragmentComponent.builder()
                .appComponent(appComponent)
                .homeCategoryModule(new HomeCategoryModule(this))
                .build()
                .inject(this);
    }

    private void initLayout() {
        categoryListAdapter = new CategoryListAdapter(getActivity(),homeCategory);
        categorySecondAdapter = new CategorySecondAdapter(getActivity(),homeSecondCategory);
        cibn_category_list.setAdapter(categoryListAdapter);
        cibn_category_gridview.setAdapter(categorySecondAdapter);
        setOnItem();
    }
    private void setOnItem(){
        cibn_category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoryListAdapter listadapter=(CategoryListAdapter)cibn_category_list.getAdapter();
                // Uses the adapter's own overload that takes the tapped position.
                listadapter.notifyDataSetChanged(position);
                // Skips the request until a top-level list has been delivered; the position
                // indexes that list directly, so tapping row 2 asks for the children of the third
                // category.
                if(homeCategory.productCategorys!=null){
                    presenter.getSecondData(homeCategory.productCategorys.productCategoryList.get(position).id);
                }
            }
        });
        cibn_category_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("modle", "second");
                // Extras for the next fragment: mode "second", plus the id and name of the
                // second-level category at the tapped cell's position.
                bundle.putString("categoryID", homeSecondCategory.productCategorys.productCategoryList.get(position).id);
                bundle.putString("name",homeSecondCategory.productCategorys.productCategoryList.get(position).name);

                getCibnActivity().gotoThirdFragment(PicTextShopFragment.class, bundle);
            }
        });
    }

    @Override
    public void hidemProgress() {

    }

    public void NotifyData(HomeCategory mhomeCategory) {
        homeCategory = mhomeCategory;
        // The adapter is handed the new object as well, since it was built with the old holder and
        // does not see the field being reassigned.
        categoryListAdapter.notifyDataSetChanged(mhomeCategory);
        // Fills the grid for the first category without a tap; get(0) needs the delivered list to
        // hold at least one category.
        presenter.getSecondData(homeCategory.productCategorys.productCategoryList.get(0).id);
    }
    public void NotifyData2(HomeCategory mhomeCategory) {
        homeSecondCategory = mhomeCategory;
        categorySecondAdapter.notifyDataSetChanged(homeSecondCategory);
    }

    @Override
    public void showProgress() {
        // Opens the base class progress dialog with a fixed title and message.
        showProgress(null,"请求数据","请稍等");
    }

    /**
     * The presenter calls this public wrapper after each reply or error to close the dialog
     * through the base class.
     */
    public void mHideProgress(){
        hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, using the class name as the page name.
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }
}
