package com.zenreria.pickmedialib;

/** One picked item; its path is the content URI the picker answered with. */
public class MediaModel {
    private final String path;

    MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
