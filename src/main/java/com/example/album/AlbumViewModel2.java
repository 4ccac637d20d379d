/*
 * Holds the state of a video picker screen: the loaded album list, the album being shown and the
 * selected videos, the last two exposed as LiveData for the UI to observe. The constructor starts
 * loading video albums on the IO scheduler and delivers the result to onAlbumsLoaded on the main
 * thread, bound to this model's lifecycle. The shown album is one VideoAlbum instance whose
 * contents are overwritten with copyFrom, so observers keep receiving the same object. Selection
 * lives in two places at once, each Video's selected flag and the selected list, and
 * toggleVideoSelection updates both together.
 */
package com.example.album;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.album.util.VideoAlbumLoader;
import com.example.album.entity.Video;
import com.example.album.entity.VideoAlbum;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AlbumViewModel2 extends ScopeViewModel {
    /**
     * Id of the album to show once loading ends; onAlbumsLoaded copies the loaded album with this
     * id into the current album, and -1 is the starting value.
     */
    private int currentAlbumId = -1;
    private ArrayList<VideoAlbum> albums = new ArrayList<>();
    //当前的相册
    private MutableLiveData<VideoAlbum> albumLiveData = new MutableLiveData<>();
    //选中的视频列表
    private MutableLiveData<ArrayList<Video>> selectedVideosLiveData;

    public AlbumViewModel2(Application application) {
        super(application);
        //设置默认值
        albumLiveData.setValue(new VideoAlbum());
        selectedVideosLiveData = new MutableLiveData<>();
        selectedVideosLiveData.setValue(new ArrayList<>());//第一次，默认空的值
        // 在后台加载视频相册
        io.reactivex.rxjava3.core.Observable.fromCallable((Callable<List>) this::loadAlbums).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .to(com.rxjava.rxlife.RxLife.toMain(this))
                .subscribe(this::onAlbumsLoaded, e -> Log.e("AlbumViewModel2", "Failed to load video albums", e));
    }


    private List loadAlbums() {
        return VideoAlbumLoader.loadVideoAlbums(getApplication());
    }

    public void selectAlbum(VideoAlbum album) {
        VideoAlbum album1 = getCurrentAlbum();
        //更新当前相册
        album1.copyFrom(album);
        currentAlbumId = album.getId();
        albumLiveData.postValue(album1);
    }

    private void onAlbumsLoaded(List<VideoAlbum> data) {
        // With no albums, a toast is shown and nothing is posted, so the placeholder stays current
        // and the albums list stays empty.
        if (data.isEmpty()) {
            UiUtils.showToast(getApplication(), getApplication().getString(R.string.no_video_info));
            return;
        }
        VideoAlbum album = getCurrentAlbum();
        albums.addAll(data);
        //查找当前选中相册的详细数据
        for (VideoAlbum album1 : data) {
            // If no loaded album has currentAlbumId, the current album keeps its previous
            // contents.
            if (album1.getId() == currentAlbumId) {
                album.copyFrom(album1);
                break;
            }
        }
        //标记选中项
        markSelectedVideos(album);
        albumLiveData.postValue(album);

    }


    private void markSelectedVideos(VideoAlbum album) {
        ArrayList<Video> data = album.getVideos();
        ArrayList<Video> selected = getSelectedVideos();
        // Matching uses List.contains, so it depends on how Video defines equals.
        if (selected.size() == 0) return;//没选中项
        for (Video item : data) {
            if (selected.contains(item)) {
                item.setSelected(true);
            }
        }
    }

    public void toggleVideoSelection(int position) {
        Video item = getVideo(position);
        ArrayList<Video> selectedPhotos = getSelectedVideos();
        // Flips the video's flag first, then syncs the list: turning it off removes the video if
        // it is in the list, turning it on appends it. Example: an unselected video at position 3
        // becomes selected and is added.
        item.setSelected(!item.isSelected());
        boolean selected = item.isSelected();
        if (selectedPhotos.contains(item) && !selected) {
            selectedPhotos.remove(item);
        } else if (selected) {
            selectedPhotos.add(item);
        }
        // Posts the same list instance, so observers are notified even though the reference did
        // not change.
        getSelectedVideosLiveData().postValue(selectedPhotos);
    }

    public VideoAlbum getCurrentAlbum() {
        return albumLiveData.getValue();
    }

    public MutableLiveData<VideoAlbum> getAlbumLiveData() {
        return albumLiveData;
    }

    public ArrayList<Video> getSelectedVideos() {
        return selectedVideosLiveData.getValue();
    }

    public MutableLiveData<ArrayList<Video>> getSelectedVideosLiveData() {
        return selectedVideosLiveData;
    }

    public void setCurrentAlbumId(int currentAlbumId) {
        this.currentAlbumId = currentAlbumId;
    }

    public int getCurrentAlbumId() {
        return currentAlbumId;
    }

    public ArrayList<VideoAlbum> getAlbums() {
        return albums;
    }

    public ArrayList<Video> getCurrentVideos() {
        return getCurrentAlbum().getVideos();
    }

    public Video getVideo(int position) {
        // The position indexes the current album's videos; an out-of-range position throws
        // IndexOutOfBoundsException.
        return getCurrentVideos().get(position);
    }
}
