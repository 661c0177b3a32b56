/*
 * Checks that the package's launch intent resolves to MainActivity and that each of its two
 * buttons starts the expected screen. Each screen is reached by starting the intent the button
 * actually sent.
 */
package com.quarevio.lenovo.p1;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Job 1: the launcher opens MainActivity, whose buttons reach the categories and the editor. */
    @Test
    public void launcherOpensMainActivityAndReachesBothScreens() throws Exception {
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);

        main.findViewById(R.id.quotes).performClick();
        Activity categories = Screens.next(main);
        assertTrue(categories instanceof Activity2);

        main.findViewById(R.id.write).performClick();
        Activity editor = Screens.next(main);
        assertTrue(editor instanceof settext);
        // isShown holds only once the editor is set up and visible, and Screens provides that
        // through setup().
        assertTrue(editor.findViewById(R.id.toptext).isShown());
    }
}
