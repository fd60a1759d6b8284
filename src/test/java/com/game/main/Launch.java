/*
 * Boots the app under Robolectric from the package manager's launch intent, so the activity
 * started is whichever one the manifest marks as the launcher. It then prints the view tree of the
 * content view and of each dialog shown so far, marking the ones already closed.
 */
package com.game.main;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. It starts the launcher activity of the manifest as a
 * launcher would and prints what the screen then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the resolved launch intent, and asSubclass throws
        // ClassCastException if it names a class that is not an Activity.
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        System.out.println("Started " + main.getName() + ". The screen holds:");
        print(activity.findViewById(android.R.id.content), "  ");
        // getShownDialogs also returns dialogs dismissed since, such as a splash closed at start,
        // hence the closed marker.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("Dialog" + (dialog.isShowing() ? "" : " (closed)") + ":");
            // The decor view is printed so the window frame around the dialog content shows too.
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // One line per view: simple class name, laid-out size in pixels and any TextView text in
        // quotes. Each deeper level is indented two more spaces.
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
