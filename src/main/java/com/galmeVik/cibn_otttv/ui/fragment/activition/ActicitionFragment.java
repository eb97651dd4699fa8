/*
 * Shows a list inside a fragment: the layout is inflated without attaching it to the container,
 * and once the view exists the list gets a new ActivitionAdapter built on the hosting activity.
 */
package com.galmeVik.cibn_otttv.ui.fragment.activition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.ActivitionAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

public class ActicitionFragment extends CibnBaseFragment {

    @InjectView(R.id.cibn_activity_lv)
    protected ListView cibn_activity_lv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return inflater.inflate(R.layout.cibn_fragment_activition, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLayout dereferences cibn_activity_lv, so the field must already be bound here or
        // setAdapter throws NullPointerException.
        initLayout();
    }

    /**
     * Nothing is injected into this fragment, so the component goes unused.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    private void initLayout() {
        cibn_activity_lv.setAdapter(new ActivitionAdapter(getActivity()));
    }

}
