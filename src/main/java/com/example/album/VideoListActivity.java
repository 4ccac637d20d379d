/*
 * Screen for picking videos: a grid of the current video album, plus an album-name button that
 * opens the album list dialog. State lives in AlbumViewModel2; its album LiveData fills or
 * refreshes the grid, and its selection LiveData refreshes the confirm menu title. The starting
 * selection comes from saved state or from the launching intent. Confirming returns the selection
 * as the result under the same key. A progress dialog shows from creation until the first album
 * with a name arrives.
 */
package com.example.album;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.album.decoration.GridSpacingItemDecoration;
import com.example.album.entity.Video;
import com.example.album.entity.VideoAlbum;
import com.example.album.util.MediaScanner;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView albumNameView;
    private ProgressDialog progressDialog;
    private VideoAdapter albumAdapter;
    private MediaScanner taskManager;
    private AlbumViewModel2 viewModel;
    /**
     * Upper limit on selected videos, read from the intent in initSelection with 100 as the
     * default.
     */
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_activity);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        ViewCompat.setElevation(toolbar, 10f);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UiUtils.applyLightStatusBar(this);
        }

        taskManager = new MediaScanner(this);

        albumNameView = findViewById(R.id.tv_album);
        albumNameView.setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.photo_recycler_view);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 3, 3));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Change animations are turned off, so notifyItemChanged after a check tap rebinds the
        // cell without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);

        AlbumViewModel2 viewModel = new ViewModelProvider(this).get(AlbumViewModel2.class);
        viewModel.getAlbumLiveData()
                .observe(this, album -> showAlbum(recyclerView, album));
        viewModel.getSelectedVideosLiveData()
                .observe(this, this::onSelectedVideosChanged);
        // The field must be set before initSelection runs, because initSelection reads viewModel.
        this.viewModel = viewModel;

        initSelection(savedInstanceState);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_waiting));
        progressDialog.show();
    }

    private void showAlbum(RecyclerView recyclerView, VideoAlbum album) {
        // Albums without a name are ignored, so the progress dialog stays up until one with a name
        // arrives.
        if (album == null || album.getName() == null) return;

        albumNameView.setText(album.getName());

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The adapter is built once, with the first album's video list. Later albums only call
        // notifyDataSetChanged on that same adapter.
        if (albumAdapter == null) {
            VideoAdapter adapter = new VideoAdapter(this, album.getVideos());
            this.albumAdapter = adapter;
            adapter.setOnItemClickListener(this::onSelectClick);
            adapter.setItemClickListener(this::onVideoItemClick);
            recyclerView.setAdapter(adapter);
        } else {
            refreshList();
        }
    }

    private void onVideoItemClick(ViewGroup vg, View item, Video video, int position) {
        openVideoBrowser(position);
    }

    private void onSelectedVideosChanged(ArrayList<Video> selected) {
        if (selected == null) return;
        invalidateOptionsMenu();
    }

    private void openVideoBrowser(int position) {
        final AlbumViewModel2 vm = viewModel;
        // The browser receives the view model's current and selected lists together with maxCount.
        // On dismiss, the menu title and the grid are refreshed to show any change made in the
        // browser.
        VideoBrowseDF df = VideoBrowseDF.newInstance(vm.getCurrentVideos(), vm.getSelectedVideos(), position, maxCount, false);
        df.show(getSupportFragmentManager(), df.getClass().getName());
        df.setDismissListener(this::onVideoBrowserDismiss);
    }

    private void onVideoBrowserDismiss(DialogInterface dialog) {
        invalidateOptionsMenu();
        refreshList();
    }

    private void onSelectClick(View v) {
        int id = v.getId();
        if (id != R.id.iv_select) return;
        // The check view's tag holds its row position, set when the cell was bound.
        int position = (int) ((ImageView) v).getTag();
        final AlbumViewModel2 vm = viewModel;

        Video video = vm.getVideo(position);
        List<Video> selected = vm.getSelectedVideos();
        // Uses the same cap as the browser: with maxCount 9 and 9 selected, an unselected video is
        // refused, while deselecting still works.
        if (selected.size() >= maxCount && !video.isSelected()) {
            UiUtils.showToast(this, getString(R.string.max_select_video, maxCount));
            return;
        }
        vm.toggleVideoSelection(position);
        // Only the tapped cell is rebound.
        albumAdapter.notifyItemChanged(position);
    }

    private void initSelection(Bundle state) {
        Intent intent = getIntent();
        maxCount = intent.getIntExtra("maxCount", 100);
        AlbumViewModel2 vm = viewModel;

        if (state != null) {
            vm.setCurrentAlbumId(state.getInt("currentAlbumId"));
            ArrayList<Video> videos = state.getParcelableArrayList("selectVideoList");
            // After recreation the view model may still hold its selection. The saved list is
            // therefore added only when that selection is empty, which keeps entries from being
            // doubled.
            if (videos == null || !vm.getSelectedVideos().isEmpty()) return;
            vm.getSelectedVideos().addAll(videos);
            return;
        }

        // On first launch, the selection starts from the list the caller passed in.
        ArrayList<Video> videos = intent.getParcelableArrayListExtra("selectVideoList");
        if (videos != null) {
            vm.getSelectedVideos().addAll(videos);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AlbumViewModel2 vm = viewModel;
        // Saved so initSelection can restore the album and the selection when the activity is
        // recreated.
        outState.putInt("currentAlbumId", vm.getCurrentAlbumId());
        outState.putParcelableArrayList("selectVideoList", vm.getSelectedVideos());
    }

    private void refreshList() {
        RecyclerView.Adapter adapter = albumAdapter;
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.menu_id_confirm) {
            confirmSelection();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem confirmItem = menu.findItem(R.id.menu_id_confirm);
        // The title shows the selected count against the cap, for example 3 and 9. Each
        // invalidateOptionsMenu call runs this again.
        confirmItem.setTitle(getString(R.string.sure, viewModel.getSelectedVideos().size(), maxCount));
        return super.onPrepareOptionsMenu(menu);
    }

    private void confirmSelection() {
        Intent data = new Intent();
        // The result uses the key that initSelection reads, so a caller can pass the returned list
        // straight back in.
        data.putExtra("selectVideoList", viewModel.getSelectedVideos());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_album) {
            VideoAlbumListDF df = new VideoAlbumListDF();
            String tag = df.getClass().getSimpleName();
            df.show(getSupportFragmentManager(), tag);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The scanner is released on every stop, not only on destroy.
        taskManager.release();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
