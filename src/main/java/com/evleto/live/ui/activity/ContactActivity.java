package com.evleto.live.ui.activity;

import android.os.Bundle;

import com.evleto.live.ui.fragment.ContactFragment;
import com.ixvera.mengguo.R;

public class ContactActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.contact);

        // Only on first create, so recreation does not stack a second ContactFragment on the one
        // the FragmentManager restores.
        if (null == savedInstanceState) {
            addFragment(new ContactFragment());
        }
    }
}
