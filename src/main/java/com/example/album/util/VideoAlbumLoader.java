/*
 * Builds video albums from the external video MediaStore, newest first by date taken. Each usable
 * row becomes a Video that is added both to the album for its bucket, created from the file's
 * folder the first time that bucket appears, and to a combined album with id -1. Albums are
 * returned, the combined one first, only when at least one video was accepted; otherwise the list
 * is empty. The combined album's path comes from a camera album or falls back to the public
 * DCIM/Camera folder.
 */
package com.example.album.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.example.album.R;
import com.example.album.entity.Video;
import com.example.album.entity.VideoAlbum;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VideoAlbumLoader {
    public static ArrayList<VideoAlbum> loadVideoAlbums(Context context) {
        ArrayList<VideoAlbum> albumList = new ArrayList<>();

        String[] cols = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                MediaStore.Video.Media.DATE_TAKEN + " desc");
        //已有相册的集合
        Map<String, VideoAlbum> gropMap = new HashMap<>();
        //“全部视频”相册
        VideoAlbum videoAll = new VideoAlbum(-1,
                context.getString(R.string.all_videos));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String path = cursor.getString(1);
                String date = cursor.getString(2);
                String duration = cursor.getString(3);
                String bucketId = cursor.getString(4);
                String bucketName = cursor.getString(5);
                // A row missing any of the six columns is dropped whole, before any bucket album
                // is created for it.
                if (id == null || path == null || date == null || duration == null
                        || bucketId == null || bucketName == null) {
                    continue;
                }

                VideoAlbum dirVO;
                // The bucket id is the key, so all videos of one bucket land in one album.
                if (gropMap.containsKey(bucketId)) {
                    dirVO = gropMap.get(bucketId);
                } else {
                    //取文件夹路径
                    int lastIndex = path.lastIndexOf("/");
                    // The folder is everything before the last slash, e.g. /a/DCIM/Camera/v.mp4
                    // gives /a/DCIM/Camera.
                    String dirPath = path.substring(0, lastIndex);
                    dirVO = new VideoAlbum(Integer.valueOf(bucketId),
                            bucketName, dirPath);

                    // If several buckets report camera, the last one created sets the combined
                    // album's path.
                    if (dirVO.isCamera()) {
                        videoAll.setPath(dirPath);
                    }
                    gropMap.put(bucketId, dirVO);

                }
                Video video = new Video();
                try {
                    // The id and the duration must parse as integers; a row that fails is logged
                    // and skipped, but its bucket album may already exist with no videos.
                    video.setId(Integer.valueOf(id));
                    video.setPath(path);
                    // The file path also serves as the thumbnail path that VideoAdapter loads.
                    video.setThumbPath(path);
                    video.setDate(date);
                    video.setDuration(Integer.valueOf(duration));
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                dirVO.addVideo(video);
                videoAll.addVideo(video);
            }
            cursor.close();
            // With no accepted video, nothing is returned, not even folder albums created from
            // rows that later failed to parse.
            if (videoAll.getVideos().size() > 0) {
                //默认路径
                if (TextUtils.isEmpty(videoAll.getPath())) {
                    File cameraPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
                    if (cameraPath.exists() || cameraPath.mkdirs()) {
                        videoAll.setPath(cameraPath.getPath());
                    }
                }
                albumList.add(videoAll);
                // Folder albums follow in HashMap iteration order, which is not sorted.
                for (String groupKey : gropMap.keySet()) {
                    albumList.add(gropMap.get(groupKey));
                }
            }
        }

        return albumList;
    }
}
