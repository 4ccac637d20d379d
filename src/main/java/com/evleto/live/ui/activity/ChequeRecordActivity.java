package com.evleto.live.ui.activity;

import android.os.Bundle;

import com.evleto.live.ui.fragment.ChequeRecordFragment;

public class ChequeRecordActivity extends FragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("果子记录");

        // Added only on first create. After recreation, the fragment restored by the
        // FragmentManager is used instead.
        if (null == savedInstanceState) {
            addFragment(ChequeRecordFragment.newInstance());
        }
    }

}
