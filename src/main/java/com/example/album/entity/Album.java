package com.example.album.entity;

/**
 * A folder of media on the device. Id -1 is the album of all items; the camera folder is the one
 * whose path ends in "/Camera".
 */
public abstract class Album {
    protected int id;
    protected String name;
    protected String path;

    protected Album() {
    }

    protected Album(int id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDefaultAlbum() {
        return id == -1;
    }

    public boolean isCamera() {
        return path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith("/camera");
    }

    public abstract int getCount();

    /**
     * The first item's picture, "" for an empty album.
     */
    public abstract String getCoverPath();
}
