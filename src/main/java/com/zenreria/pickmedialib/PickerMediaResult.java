/*
 * Carries a pick's outcome back with the request code it was started under, so one receiver can
 * tell several pick requests apart.
 */
package com.zenreria.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    private final boolean success;
    private final int requestCode;
    private final List<MediaModel> resultData;

    PickerMediaResult(boolean success, int requestCode, List<MediaModel> resultData) {
        this.success = success;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    /** False when the pick was cancelled or nothing was picked. */
    public boolean isSuccess() {
        return success;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * The same list the contract built, not a copy.
     */
    public List<MediaModel> getResultData() {
        return resultData;
    }
}
