package com.example.album.entity;

import java.util.ArrayList;

public class VideoAlbum extends Album {
    private ArrayList<Video> videos = new ArrayList<>();

    public VideoAlbum() {
    }

    public VideoAlbum(int id, String name) {
        super(id, name, null);
    }

    public VideoAlbum(int id, String name, String path) {
        super(id, name, path);
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void addVideo(Video video) {
        videos.add(video);
    }

    /**
     * Takes over the other album's fields; the video list takes a copy of its list in place, so
     * adapters holding this album's list see the new contents.
     */
    public void copyFrom(VideoAlbum other) {
        id = other.id;
        name = other.name;
        path = other.path;
        ArrayList<Video> copy = new ArrayList<>(other.videos);
        videos.clear();
        videos.addAll(copy);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public String getCoverPath() {
        return videos.isEmpty() ? "" : videos.get(0).getThumbPath();
    }
}
