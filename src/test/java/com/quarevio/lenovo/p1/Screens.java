package com.quarevio.lenovo.p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens the way the app does: the launcher's intent, then each intent a screen sends. */
final class Screens {
    private Screens() {
    }

    static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        return start(launch);
    }

    /** Starts the activity that {@code from} started last, with the intent it sent. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertNotNull(sent);
        return start(sent);
    }

    /** Checks the type and CLEAR_TOP flag of what {@code from} started last, then starts it. */
    static Activity started(Activity from, Class<?> type, boolean clearTop)
            throws ClassNotFoundException {
        Intent sent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), sent.getComponent().getClassName());
        assertEquals(clearTop, (sent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return next(from);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
