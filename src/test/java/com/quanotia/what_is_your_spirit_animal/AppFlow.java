/*
 * Drives the app under Robolectric the way the system would. launch resolves the launcher's
 * intent, next takes the intent that a screen started last, and start builds and sets up the named
 * activity with that intent, so each screen gets the extras it would get on a device.
 * checkListAndTapFirst builds a list screen, checks its rows, clicks the first row and follows
 * where it leads. idle advances the main looper's clock so that timed steps run.
 */
package com.quanotia.what_is_your_spirit_animal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts screens the way the system does: from the launcher's intent, or from the intent that a
 * screen started last; and the checks shared by the three list screens.
 */
final class AppFlow {

    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity next(Activity from) {
        // getNextStartedActivity takes intents off the shadow's queue one at a time, so each call
        // returns the next one. When nothing is left it gives null, and start then fails with a
        // NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so only explicit intents can be
            // followed. An implicit one, such as ACTION_VIEW, has no component.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, in the same order as a
            // real launch.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Checks a list screen's rows, taps the first, and returns the screen that it opens. */
    static Activity checkListAndTapFirst(Class<? extends Activity> list, String kind, int rows,
                                         String firstName, String lastName) {
        Activity screen = Robolectric.buildActivity(list).setup().get();
        ListView listView = screen.findViewById(R.id.listC);
        assertEquals(rows, listView.getAdapter().getCount());
        for (int i = 0; i < rows; i++) {
            // Passing null as the recycled row makes the adapter inflate a fresh row for every
            // check.
            View row = listView.getAdapter().getView(i, null, listView);
            assertEquals(kind + " " + (i + 1), ((TextView) row.findViewById(R.id.item_number_txt)).getText());
            // Tags follow the pattern A<n>_<kind>, so the third row of kind "Quiz" must carry
            // "A3_Quiz".
            assertEquals("A" + (i + 1) + "_" + kind, row.getTag());
            if (i == 0 || i == rows - 1) {
                assertEquals(i == 0 ? firstName : lastName,
                        ((TextView) row.findViewById(R.id.item_name_txt)).getText().toString());
            }
        }
        // The row's onClick attribute calls the list screen's handler, and next then follows the
        // intent that the handler started.
        listView.getAdapter().getView(0, null, listView).performClick();
        return next(screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due in that
        // time. A value of 0 runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
