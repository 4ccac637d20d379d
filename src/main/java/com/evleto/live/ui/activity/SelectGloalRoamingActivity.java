/*
 * Shows a country list with dialling codes, read from a string array, in a RecyclerView with an
 * index bar and section headers, and returns the code the user taps to the caller. The adapter,
 * the item decoration and the index bar all share one roams list. loadCities therefore refills
 * that list in place and then notifies all three.
 */
package com.evleto.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.TitleBarConfig;
import com.evleto.live.model.GloalRoam;
import com.evleto.live.ui.adapter.RoamAdapter;
import com.evleto.live.ui.view.ContactIndexAdapter;
import com.ixvera.mengguo.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class SelectGloalRoamingActivity extends BaseActivity {

    private IndexBar indexBar;
    private TextView sideBarHint;

    private RoamAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Shared backing list; it is never replaced, only cleared and refilled.
     */
    private List<GloalRoam> roams = new ArrayList<>();
    private ContactIndexAdapter itemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.fragment_select_gloal_roam);
        indexBar = findViewById(R.id.indexBar);
        sideBarHint = findViewById(R.id.tvSideBarHint);

        recyclerView = (RecyclerView) this.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RoamAdapter(roams);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((group, view, GloalRoam, position) -> onRoamClick(group, view, GloalRoam, position));
        itemDecoration = new ContactIndexAdapter(this, roams);
        recyclerView.addItemDecoration(itemDecoration);

        // The index bar scrolls the same layout manager as the list and shows the pressed letter
        // in the hint view.
        indexBar.setmPressedShowTextView(sideBarHint).setNeedRealIndex(false).setmLayoutManager(layoutManager);
        loadCities();
    }

    @Override
    public TitleBarConfig getTitleBarConfig() {
        return new TitleBarConfig(R.string.gloal_roam);
    }

    private void onRoamClick(ViewGroup group, View view, GloalRoam roam, int position) {
        selectRoam(roam);
    }

    private void loadCities() {
        roams.clear();
        List<GloalRoam> datas = new ArrayList<>();
        String[] roamsArray = getResources().getStringArray(R.array.cities_data);
        for (String roamStringTemp : roamsArray) {
            // Each entry is split at its last '+': the text before it is the name and the rest,
            // '+' included, is the code, so "Abc+12" gives "Abc" and "+12". An entry with no '+'
            // makes substring throw.
            String gloalName = roamStringTemp.substring(0, roamStringTemp.lastIndexOf("+"));
            String gloalNum = roamStringTemp.substring(roamStringTemp.lastIndexOf("+"), roamStringTemp.length());
            GloalRoam roam = new GloalRoam(gloalName, gloalNum);
            datas.add(roam);
        }

        //"↑" head data
        for (int i = 0; i < 7; i++) {
            // The first seven parsed entries are copied as pinned type-1 items under the "↑" tag
            // ahead of the full list, so those seven appear twice; the array needs at least seven
            // entries or get throws.
            GloalRoam gloalRoam = datas.get(i);
            GloalRoam gloalRoamNew = (GloalRoam) new GloalRoam(gloalRoam.getGloalName(), gloalRoam.getGloalNum())
                    .setItemType(1).setTop(true).setBaseIndexTag("↑");
            roams.add(gloalRoamNew);
        }

        roams.addAll(datas);
        adapter.notifyDataSetChanged();
        indexBar.setmSourceDatas(roams)//The list data must be set
                .invalidate();
        itemDecoration.setDatas(roams);
    }

    public void selectRoam(GloalRoam roam) {
        Intent intent = new Intent();
        intent.putExtra("data", roam.getGloalNum());
        // The caller receives result code 100 with the chosen code under "data".
        setResult(100, intent);
        finish();
    }
}
