/*
 * Shows one of four help topics as an expandable list of headings, each opening to its text. The
 * string argument "num" ("0" to "3") picks the topic. onViewCreated runs initData before
 * initLayout because the adapter is built from the map and heading array that initData fills. Each
 * topic comes from two string resources, one of headings and one of contents, both split on "##"
 * and paired by position.
 */
package com.galmeVik.cibn_otttv.ui.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.GouwuExAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GouwuFragment extends CibnBaseFragment {

    @InjectView(R.id.cibn_exlv)
    protected ExpandableListView cibn_exlv;
    @InjectView(R.id.cibn_title)
    protected TextView cibn_title;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    /**
     * Headings in their resource order. The HashMap in map does not keep order, so this array is
     * what carries it.
     */
    private String[] titlecom;
    List<String> parent = null;
    Map<String,List<String>> map = null;
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_gouwu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initLayout();
    }
    private void initData(){
        if(getArguments()!=null){
            String gowutext = getString(R.string.cibn_gouwuzhinan);
            String gowucontent = getString(R.string.cibn_gouwuzhinan_content);
            String peisongtext = getString(R.string.cibn_peisongfangshi);
            String peisongcontent = getString(R.string.cibn_peisongfangshi_content);
            String souhoutext = getString(R.string.cibn_souhoufuwu);
            String souhoucontent = getString(R.string.cibn_souhoufuwu_content);
            String changjiantext = getString(R.string.cibn_changjianwenti);
            String changjiancontent = getString(R.string.cibn_changjianwenti_content);
            // If the arguments are missing, or "num" is absent or not one of "0" to "3", nothing
            // is added and the title is left unchanged. map and titlecom then stay null when the
            // adapter is built.
            if("0".equals(getArguments().getString("num"))){
                addData(gowutext,gowucontent);
                cibn_title.setText("购物指南");

            }else if("1".equals(getArguments().getString("num"))){
                addData(peisongtext,peisongcontent);
                cibn_title.setText("配送方式");

            }else if("2".equals(getArguments().getString("num"))){
                addData(souhoutext,souhoucontent);
                cibn_title.setText("售后服务");

            }else if("3".equals(getArguments().getString("num"))){
                addData(changjiantext,changjiancontent);
                cibn_title.setText("常见问题");

            }
        }

    }

    private void addData(String text, String content) {
        // Example: text "A##B" with content "x##y" gives titlecom [A, B] and map {A: [x], B: [y]}.
        String []titlename=text.split("##");
        titlecom =titlename;
        String []titlecontent=content.split("##");
        map = new HashMap<String,List<String>>();
        // The loop runs once per heading and reads the content piece at the same index, so content
        // needs at least as many "##" pieces as text. Extra content pieces are ignored. A repeated
        // heading keeps only its last content in map, but it still appears twice in titlecom.
        for (int i=0;i<titlename.length;i++){
            // Each heading gets its own one-element child list. After the loop the parent field is
            // left holding the last one.
            parent = new ArrayList<String>();
            parent.add(titlecontent[i]);
            map.put(titlename[i], parent);
        }

    }

    private void initLayout() {
        cibn_exlv.setAdapter(new GouwuExAdapter(getActivity(),map,titlecom));
        // The back image returns to the previous page through the base fragment's onBackPressed.
        xzj_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上一页
                onBackPressed();

            }
        });
    }
}
