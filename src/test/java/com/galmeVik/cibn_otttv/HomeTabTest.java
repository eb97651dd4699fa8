package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void homeTabLoadsTheServersHomeData() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView firstTile = (TextView) main.findViewById(R.id.cibn_header_one_name);
        ShopTestSupport.waitUntil(() -> firstTile.getText().length() > 0);

        assertEquals("智能电饭煲", firstTile.getText().toString());
        assertEquals("￥399.00", ((TextView) main.findViewById(R.id.cibn_header_one_price)).getText().toString());
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) main.findViewById(R.id.cibn_home_list)).getRefreshableView();
        assertTrue(list.getAdapter().getCount() > 1);
    }
}
