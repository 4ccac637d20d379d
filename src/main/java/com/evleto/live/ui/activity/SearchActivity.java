/*
 * Hosts a user search screen with an input bar on top and a SearchUserFragment below that runs
 * every search. Queries reach the fragment from the Enter key, the search button or an
 * ACTION_SEARCH intent, and setKeyword lets outside code fill the input. On creation it also
 * fetches a page of hot live rooms and gives the fragment up to six of them, picked at random.
 */
package com.evleto.live.ui.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ui.activity.MobileActivity;
import com.evleto.live.binding.InputBarBinding;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.Hot;
import com.evleto.live.model.User;
import com.evleto.live.ui.fragment.SearchUserFragment;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.WindowUtils;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SearchActivity extends MobileActivity implements View.OnClickListener {

    private InputBarBinding binding;
    private SearchUserFragment searchUserFragment;
    /**
     * Last random pick of hot anchors given to the fragment; null until the hot-live request
     * succeeds with a non-empty list.
     */
    private List<Anchor> anchors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setDarkStatusBarIcons(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.search_activity);
        binding.setClickListener(this);
        binding.inputEdit.setOnKeyListener((v, keyCode, event) -> handleEnterKey(v, keyCode, event));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        // Looks the fragment up by its class-name tag first, so a recreated activity reuses the
        // one the fragment manager restored instead of stacking a second copy.
        searchUserFragment = (SearchUserFragment) fm.findFragmentByTag(SearchUserFragment.class.getSimpleName());
        if (searchUserFragment == null) {
            searchUserFragment = new SearchUserFragment();
            tran.add(R.id.content, searchUserFragment, SearchUserFragment.class.getSimpleName());
            Bundle b = new Bundle();
            // The fragment gets type "0" as a string argument, and only when it is newly created
            // here.
            b.putString("type", "0");
            searchUserFragment.setArguments(b);
            tran.commit();
        }
        tran.show(searchUserFragment);
        requestHotAnchors();
        // The launching intent is checked too, so a search intent that starts the activity runs
        // its query at once; later ones arrive through onNewIntent.
        handleIntent(getIntent());
        binding.inputEdit.requestFocus();
        // Focus comes first so the delayed keyboard opens on the input field.
        KeyboardUtil.showSoftInput(binding.inputEdit, 100);
    }

    private boolean handleEnterKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so one Enter press searches once rather than on both down and
        // up; returning true consumes it, and other keys fall through to the field.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            searchUserFragment.search(binding.inputEdit.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchUserFragment.search(query);
        }
    }

    public void requestHotAnchors() {
        // Requests page 1 of hot live rooms for the current user. The result is handled on the
        // main thread and is tied to this activity's lifecycle; any error is ignored, leaving the
        // fragment's anchors as they were.
        RxHttp.get("/Room/GetHotLive_v2")
                .add("type", 1)
                .add("useridx", User.get().getIdx())
                .add("page", 1)
                .add("isNewapp", 1)
                .asResponse(Hot.class)
                .to(RxLife.toMain(this))
                .subscribe(hot -> {onHotLoaded(hot);}, throwable -> {});
    }

    private void onHotLoaded(Hot hot) {
        ArrayList<Anchor> hots = hot.getList();
        // An empty or missing list leaves the previous pick in place.
        if (CommonUtils.isNotEmpty(hots)) {
            anchors = pickRandomAnchors(6, hots);
            searchUserFragment.updateAnchors(anchors);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                binding.inputEdit.setText("");
                binding.inputEdit.requestFocus();
                break;
            case R.id.tv_search:
                searchUserFragment.search(binding.inputEdit.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void setKeyword(String keyword) {
        binding.inputEdit.setText(keyword);
        // Puts the cursor after the last character so typing continues the keyword.
        binding.inputEdit.setSelection(keyword.length());
    }

    /**
     * Returns the passed list itself when it holds no more than pick_size items. Otherwise it
     * draws pick_size distinct items by removing each pick from that list, which shrinks the
     * caller's list: with 10 items and pick_size 6, indices are drawn from 10, 9, 8, 7, 6 and 5
     * items, and 4 items stay behind.
     */
    private List<Anchor> pickRandomAnchors(int pick_size, List<Anchor> anchors) {
        if (pick_size >= anchors.size()) {
            return anchors;
        }

        Random random = new Random();
        List<Anchor> targets = new ArrayList<>();
        while (pick_size-- > 0) {
            int index = random.nextInt(anchors.size());
            Anchor anchor = anchors.get(index);
            targets.add(anchor);
            anchors.remove(index);
        }
        return targets;
    }
}
