/*
 * Shows a grid of four service entries, each an icon with a label. Tapping one opens GouwuFragment
 * with the tapped position as its "num" argument. initData fills the list before initLayout hands
 * it to the adapter.
 */
package com.galmeVik.cibn_otttv.ui.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.MyServiceAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.pojo.Servicetp;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyServiceFragment extends CibnBaseFragment{

    @InjectView(R.id.cibn_service_gv)
    protected GridView cibn_service_gv;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;

    /**
     * Created once per fragment instance and refilled on each onViewCreated.
     */
    private List<Servicetp> mlist =new ArrayList<>();
    /**
     * imageid and gvname are parallel arrays, so index i pairs an icon with a label. Their order
     * must match the "0" to "3" cases in GouwuFragment, because the grid position is what gets
     * sent.
     */
    int [] imageid = new int[]{R.drawable.cibn_service_zhinan,R.drawable.cibn_service_peisong,R.drawable.cibn_service_dianhua,R.drawable.cibn_service_wenti};
    String[] gvname ={"购物指南","配送方式","售后服务","常见问题"};

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_myservice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initLayout();
    }
    private void initData(){
        // Clearing first stops a second onViewCreated on the same instance from adding four more
        // entries.
        mlist.clear();
        // The fixed count of 4 matches the length of both arrays. Adding an entry means changing
        // all three.
        for(int i=0;i<4;i++){
            Servicetp servicetp = new Servicetp();
            servicetp.image=imageid[i];
            servicetp.name=gvname[i];
            mlist.add(servicetp);
        }
    }
    private void initLayout() {
        cibn_service_gv.setAdapter(new MyServiceAdapter(getActivity(),mlist));
        cibn_service_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //进入页面
                Bundle bundle = new Bundle();
                // Example: tapping the third cell gives position 2, which is sent as "2" and
                // selects the third topic in GouwuFragment.
                bundle.putString("num", String.valueOf(position));
                getCibnActivity().gotoSecondFragment(GouwuFragment.class,bundle);

            }
        });
        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上一页
                onBackPressed();

            }
        });
    }
}
