/*
 * Shows the view model's video albums as a list in a dialog pinned to the bottom of the screen.
 * onCreateView builds a vertical RecyclerView with dividers and marks the row whose id equals the
 * current album id. onStart sizes the dialog window. A row click reaches onItemClick, which
 * updates the shared view model.
 */
package com.example.album;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.album.decoration.DividerItemDecoration;
import com.example.album.entity.VideoAlbum;

import java.util.ArrayList;

/**
 * The video albums of the host's AlbumViewModel2, the current one checked. Choosing one makes it
 * the current album and closes the list.
 */
public class VideoAlbumListDF extends DialogFragment implements OnItemClickListener<VideoAlbum> {
    private AlbumViewModel2 viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to the activity, so this dialog shares the same instance as the
        // screen that opened it.
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumViewModel2.class);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(inflater.getContext(), LinearLayoutManager.VERTICAL));

        ArrayList<VideoAlbum> albums = viewModel.getAlbums();
        AlbumAdapter2 adapter = new AlbumAdapter2(inflater.getContext(), albums);
        // Matches by id rather than by object; if several albums share the current id the last one
        // stays selected, and if none matches, setSelectedIndex is never called.
        for (int i = 0; i < albums.size(); i++) {
            if (albums.get(i).getId() == viewModel.getCurrentAlbumId()) {
                adapter.setSelectedIndex(i);
            }
        }
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart, when the dialog exists; full width, wrapped height and BOTTOM
        // gravity turn it into a sheet along the bottom edge.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onItemClick(ViewGroup root, View itemView, VideoAlbum album, int position) {
        // The view model is updated before dismiss, so it already holds the new album when the
        // dialog closes.
        viewModel.selectAlbum(album);
        dismiss();
    }
}
