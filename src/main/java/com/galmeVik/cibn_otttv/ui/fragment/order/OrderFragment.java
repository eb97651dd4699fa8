/*
 * Hosts the order screen: a ViewPager of four tabs, each one an OrderListFragment that learns its
 * tab index from the "position" argument. A tab strip is bound to the pager, and a back image
 * calls onBackPressed. onResume and onPause bracket analytics page timing under the class name.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.pojo.Order;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class OrderFragment extends CibnBaseFragment {
    @InjectView(R.id.order_tabs_pager)
    protected ViewPager order_tabs_pager;
    @InjectView(R.id.order_tabs_indicator)
    protected PagerSlidingTabStrip order_tabs_indicator;
    @Inject
    OrderPresenter presenter;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    private OrderSlidePagerAdapter orderadater;
    private class OrderSlidePagerAdapter extends FragmentStatePagerAdapter{
        /**
         * Tab order matters, because OrderListFragment maps index 0 to all orders and 1, 2 and 3
         * to the create, payment and receive statuses; reordering these titles must keep that
         * mapping.
         */
        private int[] tabTitlesRes = new int[]{R.string.cibn_order_all, R.string.cibn_order_pay,
                R.string.cibn_order_getgoods,R.string.cibn_order_comment};
        public OrderSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return tabTitlesRes.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new list fragment on each call; for example, position 2 gives the bundle
            // position=2, which that fragment maps to the payment status.
            Fragment f = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            f.setArguments(bundle);
            return f;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
            // rebuilds all pages rather than keeping them.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getString(tabTitlesRes[position]);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    @Override
    protected void setupComponent(final AppComponent appComponent) {

    }
    private void initLayout() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        orderadater  = new OrderSlidePagerAdapter(getChildFragmentManager());
        order_tabs_pager.setAdapter(orderadater);
        order_tabs_indicator.setViewPager(order_tabs_pager);
        order_tabs_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                orderadater.getItemPosition(i);
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    public void showUI(Order orderList) {
        // Shows only the order's toString as a message; the real list rendering happens in
        // OrderListFragment.showUI.
        showMsg(orderList.toString());
    }
    public void callPhone(String phonenum) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // any failure, such as no activity to handle it, is only printed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(phonenum));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so that analytics records how long this page is
        // visible.
        MobclickAgent.onPageEnd(getClass().getName());
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
