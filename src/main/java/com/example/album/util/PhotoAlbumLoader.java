/*
 * Builds photo albums from the external images MediaStore, newest first by date taken. Each row
 * joins the album for its bucket, created the first time that bucket appears and using the file's
 * folder, and also joins a combined album with id -1 that comes first in the result. The combined
 * album's path comes from an album marked as camera, or else from the public DCIM/Camera folder,
 * which is created if missing. A null cursor gives an empty list.
 */
package com.example.album.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;

import com.example.album.R;
import com.example.album.entity.PhotoAlbum;
import com.example.album.entity.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoAlbumLoader {
    public static List<PhotoAlbum> loadPhotoAlbums(Context context) {
        List<PhotoAlbum> albumList = new ArrayList<>();

        String[] cols = {Media._ID, Media.DATA, Media.DATE_TAKEN,
                Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME};
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(Media.EXTERNAL_CONTENT_URI, cols, null, null,
                Media.DATE_TAKEN + " desc");
        //已有相册的集合
        Map<String, PhotoAlbum> gropMap = new HashMap<>();
        //“全部图片”相册
        PhotoAlbum imageAll = new PhotoAlbum(-1,
                context.getString(R.string.all_photos));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String path = cursor.getString(1);
                String date = cursor.getString(2);
                String bucketId = cursor.getString(3);
                String bucketName = cursor.getString(4);
                // Rows without a file path are skipped.
                if (TextUtils.isEmpty(path)) continue;

                PhotoAlbum dirVO;
                // Albums are keyed by bucket id, so all files in one bucket share one album.
                if (gropMap.containsKey(bucketId)) {
                    dirVO = gropMap.get(bucketId);
                } else {
                    //取文件夹路径
                    int lastIndex = path.lastIndexOf("/");
                    // A path without a slash has no folder, so the row is dropped.
                    if (lastIndex == -1) continue;
                    String dirPath = path.substring(0, lastIndex);
                    // Bucket ids and row ids must be numeric strings; parseInt throws otherwise.
                    dirVO = new PhotoAlbum(Integer.parseInt(bucketId),
                            bucketName, dirPath);

                    if (dirVO.isCamera()) {
                        imageAll.setPath(dirPath);
                    }
                    gropMap.put(bucketId, dirVO);
                }
                // The same PhotoItem is added both to its folder album and to the combined album.
                PhotoItem image = new PhotoItem(Integer.parseInt(id), path, date);
                dirVO.addPhoto(image);
                imageAll.addPhoto(image);
            }
            cursor.close();
            //默认图片路径
            if (TextUtils.isEmpty(imageAll.getPath())) {
                File cameraPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
                if (cameraPath.exists() || cameraPath.mkdirs()) {
                    imageAll.setPath(cameraPath.getPath());
                }
            }
            albumList.add(imageAll);
            // Folder albums follow in HashMap order, which is not sorted by name or date.
            for (String groupKey : gropMap.keySet()) {
                albumList.add(gropMap.get(groupKey));
            }
        }

        return albumList;
    }
}
