/*
 * Builds a get-content request for one media type and turns the answer into a result of content
 * URIs. createIntent stores the params that parseResult reads for the cap and the request code, so
 * both must run on the same instance, in that order; before any createIntent the defaults hold
 * (maxCount 1, request code 0).
 */
package com.zenreria.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system's picker for the params' media type, several at once when maxCount is above one,
 * and answers with at most maxCount picks under the params' request code.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParams, PickerMediaResult> {
    private PickerMediaParams params = new PickerMediaParams();

    @Override
    public Intent createIntent(Context context, PickerMediaParams input) {
        // Kept for parseResult, which receives no params of its own.
        params = input;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input.mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxCount > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                // The cap applies only to a multi-item answer: with maxCount 3 and five items, the
                // first three are kept.
                for (int i = 0; i < clip.getItemCount() && picked.size() < params.maxCount; i++) {
                    picked.add(new MediaModel(clip.getItemAt(i).getUri().toString()));
                }
            } else if (intent.getData() != null) {
                picked.add(new MediaModel(intent.getData().toString()));
            }
        }
        // Success only means at least one pick, so a cancel and an empty answer look alike.
        return new PickerMediaResult(!picked.isEmpty(), params.requestCode, picked);
    }
}
