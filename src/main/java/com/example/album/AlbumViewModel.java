/*
 * Holds the photo picker state: the loaded albums, the album on screen and the selected photos,
 * each exposed through LiveData. Albums load once, on an io thread started from the constructor,
 * and arrive on the main thread, where applyAlbums fills the list and refreshes the shown album.
 * The shown album is a single PhotoAlbum object whose contents are overwritten with copyFrom, so
 * within this class observers are always posted that same instance. Selection changes go through
 * toggleItem and addPhoto, which update both the item flags and the shared selected list.
 */
package com.example.album;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.album.entity.PhotoAlbum;
import com.example.album.entity.PhotoItem;
import com.example.album.util.PhotoAlbumLoader;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class AlbumViewModel extends ScopeViewModel {

    private final MutableLiveData<PhotoAlbum> currentAlbumData;
    private final MutableLiveData<ArrayList<PhotoItem>> selectedItemsData;
    /**
     * Id of the album to show, -1 until it is set. While no loaded album has this id, the shown
     * album stays the empty one created in the constructor.
     */
    private int currentAlbumId = -1;
    private final ArrayList<PhotoAlbum> albums = new ArrayList<>();

    public AlbumViewModel(Application application) {
        super(application);

        currentAlbumData = new MutableLiveData<>();
        currentAlbumData.setValue(new PhotoAlbum());

        selectedItemsData = new MutableLiveData<>();
        selectedItemsData.setValue(new ArrayList<>());

        AlbumViewModel vm = this;
        // RxLife ties the subscription to this view model's scope and delivers on the main thread,
        // so onAlbumsLoaded and onLoadError both run there.
        io.reactivex.rxjava3.core.Observable.fromCallable((Callable<List>) () -> vm.loadAlbums())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .to(com.rxjava.rxlife.RxLife.toMain(this))
                .subscribe(list -> vm.onAlbumsLoaded(list),e -> vm.onLoadError(e));
    }

    private List loadAlbums() {
        return PhotoAlbumLoader.loadPhotoAlbums(getApplication());
    }

    private void onAlbumsLoaded(List list) {
        if (list.isEmpty()) {
            UiUtils.showToast(getApplication(), getApplication().getString(R.string.no_album_info));
        }
        applyAlbums(list);
    }

    private void onLoadError(Throwable e) {
        UiUtils.showToast(getApplication(),"相册加载失败，失败原因: \n" + e);
        // An empty list still goes through applyAlbums, so the current album is posted and
        // observers receive a value.
        applyAlbums(Collections.emptyList());
    }

    public void selectAlbum(PhotoAlbum album) {
        PhotoAlbum currentAlbum = getCurrentAlbum();
        currentAlbum.copyFrom(album);
        currentAlbumId = album.getId();
        currentAlbumData.postValue(currentAlbum);
    }

    /**
     * Incoming albums are appended to albums. The first one whose id equals currentAlbumId is
     * copied into the shown album, selected flags are restored, and the result is posted.
     */
    private void applyAlbums(List<PhotoAlbum> albums) {
        PhotoAlbum currentAlbum = getCurrentAlbum();
        this.albums.addAll(albums);
        int temp = currentAlbumId;
        for (PhotoAlbum album : albums) {
            if (album.getId() == temp) {
                currentAlbum.copyFrom(album);
                break;
            }
        }
        markSelectedItems(currentAlbum);
        currentAlbumData.postValue(currentAlbum);
    }

    private void markSelectedItems(PhotoAlbum album) {
        ArrayList<PhotoItem> items = album.getItems();
        ArrayList<PhotoItem> selectedItems =  getSelectedItems();
        // With nothing selected there is nothing to restore. Matching uses contains, so it depends
        // on PhotoItem equality.
        if (selectedItems.size() == 0) return;
        for (PhotoItem item : items) {
            if (selectedItems.contains(item)) {
                item.setSelected(true);
            }
        }
    }

    /**
     * Puts a newly taken photo, already selected, at the top of the default album and of one more
     * album. That is the first camera album when the default album is shown, otherwise the album
     * with the shown album's id. The loop continues past the default album but stops after the
     * second insert, so albums after that one are never visited.
     */
    public void addPhoto(String path) {
        PhotoItem item = new PhotoItem(path);
        item.setSelected(true);
        getSelectedItems().add(item);
        PhotoAlbum currentAlbum = getCurrentAlbum();
        ArrayList<PhotoAlbum> albums = this.albums;
        if (albums.isEmpty()) return;
        for (PhotoAlbum album : albums) {
            if (album.isDefaultAlbum()) {
                album.addItem(0, item);
                continue;
            } else if (currentAlbum.isDefaultAlbum()) {
                if (!album.isCameraAlbum()) continue;
                album.addItem(0, item);
            } else {
                if (album.getId() != currentAlbum.getId()) continue;
                album.addItem(0, item);
            }
            break;
        }
        // The entry for the shown album in albums was just changed, so it is copied back into the
        // shown album.
        for (PhotoAlbum album : albums) {
            if (album.getId() == currentAlbum.getId()) {
                currentAlbum.copyFrom(album);
                break;
            }
        }
        currentAlbumData.postValue(currentAlbum);
        selectedItemsData.postValue(getSelectedItems());
    }

    public void toggleItemAt(int position) {
        PhotoItem item = getItemAt(position);
        toggleItem(item);
    }

    public void toggleItem(PhotoItem item) {
        ArrayList<PhotoItem> selectedItems = getSelectedItems();
        // The flag is flipped first, then the list is synced from the new state: a deselected item
        // is removed and a selected item is appended.
        item.setSelected(!item.isSelected());
        boolean selected = item.isSelected();
        if (selectedItems.contains(item) && !selected) {
            selectedItems.remove(item);
        } else if (selected) {
            selectedItems.add(item);
        }
        getSelectedItemsData().postValue(selectedItems);
    }

    public PhotoAlbum getCurrentAlbum() {
        return currentAlbumData.getValue();
    }

    public MutableLiveData<PhotoAlbum> getCurrentAlbumData() {
        return currentAlbumData;
    }

    public ArrayList<PhotoItem> getSelectedItems() {
        return selectedItemsData.getValue();
    }

    public MutableLiveData<ArrayList<PhotoItem>> getSelectedItemsData() {
        return selectedItemsData;
    }

    public void setCurrentAlbumId(int currentAlbumId) {
        this.currentAlbumId = currentAlbumId;
    }

    public int getCurrentAlbumId() {
        return currentAlbumId;
    }

    public ArrayList<PhotoAlbum> getAlbums() {
        return albums;
    }

    public ArrayList<PhotoItem> getCurrentAlbumItems() {
        return getCurrentAlbum().getItems();
    }

    public PhotoItem getItemAt(int position) {
        return getCurrentAlbumItems().get(position);
    }

    public String getCurrentAlbumTitle() {
        return getCurrentAlbum().getName();
    }
}
