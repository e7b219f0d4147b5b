/*
 * Starts the app: keeps itself as a global context, sets up the database and networking, seeds the
 * sound table from a bundled JSON array when the table is empty, then calls
 * OaidReporter.collectOaid().
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.zenreria.zdzq.entity.ZxModel;
import com.zenreria.zdzq.util.NetworkInit;
import com.zenreria.zdzq.util.OaidReporter;

import org.litepal.LitePal;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() returns null until this line has run.
        context = this;
        // Must come before the count below, which queries the database.
        LitePal.initialize(this);
        NetworkInit.init(this);
        // The sounds ship in assets/sounds.json and are stored on the first start.
        if (LitePal.count(ZxModel.class) == 0) {
            try (Reader reader = new InputStreamReader(getAssets().open("sounds.json"), StandardCharsets.UTF_8)) {
                for (ZxModel model : new Gson().fromJson(reader, ZxModel[].class)) {
                    model.save();
                }
            } catch (IOException e) {
                // A missing or unreadable asset stops start-up rather than leaving the table
                // empty.
                throw new IllegalStateException(e);
            }
        }
        OaidReporter.collectOaid();
    }
}
