package com.zenreria.pickmedialib;

/** What to pick: the media type, how many at most, and the request code the result carries back. */
public class PickerMediaParams {
    String mimeType = "image/*";
    int maxCount = 1;
    int requestCode;

    public PickerMediaParams image() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParams video() {
        mimeType = "video/*";
        return this;
    }

    public PickerMediaParams audio() {
        mimeType = "audio/*";
        return this;
    }

    public PickerMediaParams maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PickerMediaParams requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
