/*
 * Robolectric check that starts the launcher activity and prints its name, label and visible view
 * tree to standard output; it asserts nothing.
 */
package com.zenreria.zdzq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The README's start command: the manifest's launcher activity and what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first launcher activity in this package; get(0) throws when the manifest declares
        // none.
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // setup() drives create, start, resume and visible, and the given intent is what
        // getIntent() returns.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        // Runs posted main-thread work, such as MainActivity's committed fragment transactions, so
        // the printout includes it.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + name + " (" + app.getString(app.getApplicationInfo().labelRes) + ")");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id carries View.NO_ID, -1, which fails this check.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Buttons are TextViews too, so their captions print.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
