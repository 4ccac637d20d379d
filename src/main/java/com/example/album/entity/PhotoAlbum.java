package com.example.album.entity;

import java.util.ArrayList;

public class PhotoAlbum extends Album {
    private ArrayList<PhotoItem> items = new ArrayList<>();

    public PhotoAlbum() {
    }

    public PhotoAlbum(int id, String name) {
        super(id, name, null);
    }

    public PhotoAlbum(int id, String name, String path) {
        super(id, name, path);
    }

    public boolean isCameraAlbum() {
        return isCamera();
    }

    public ArrayList<PhotoItem> getItems() {
        return items;
    }

    public void addPhoto(PhotoItem item) {
        items.add(item);
    }

    public void addItem(int index, PhotoItem item) {
        items.add(index, item);
    }

    /**
     * Takes over the other album's fields; the photo list takes a copy of its list in place, so
     * adapters holding this album's list see the new contents.
     */
    public void copyFrom(PhotoAlbum other) {
        id = other.id;
        name = other.name;
        path = other.path;
        ArrayList<PhotoItem> copy = new ArrayList<>(other.items);
        items.clear();
        items.addAll(copy);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getCoverPath() {
        return items.isEmpty() ? "" : items.get(0).getPath();
    }
}
