/*
 * Robolectric tests for the text path. write() goes from the launcher to settext and then to
 * Activity21, asserting that the typed text travels as the "SetText" extra. Each test then acts on
 * Activity21 by view id. Backgrounds are compared by drawable ConstantState, the shared image by
 * its file header, and navigation by the intents and CLEAR_TOP flags that Screens inspects.
 */
package com.quarevio.lenovo.p1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class WriteTest {

    /** From the launcher to settext, where {@code text} is typed and submitted. */
    private static Activity21 write(String text) throws Exception {
        Activity main = Screens.launch();
        main.findViewById(R.id.write).performClick();
        Activity editor = Screens.next(main);
        ((EditText) editor.findViewById(R.id.toptext)).setText(text);
        editor.findViewById(R.id.button).performClick();
        // Peeked so that Screens.next then starts this same intent with its extra intact.
        assertEquals(text, shadowOf(editor).peekNextStartedActivity().getStringExtra("SetText"));
        return (Activity21) Screens.next(editor);
    }

    private static void assertBackground(Activity21 screen, int drawable) {
        // Two loads of one drawable resource share a ConstantState, so sameness here means the
        // background came from that resource, without any pixel comparison.
        assertSame(screen.getDrawable(drawable).getConstantState(),
                screen.findViewById(R.id.Textview123).getBackground().getConstantState());
    }

    /** Jobs 8 and 9: the typed text is shown after a space, on background l1. */
    @Test
    public void submitShowsTextOnFirstBackground() throws Exception {
        Activity21 screen = write("Hello");
        assertEquals(" Hello", ((TextView) screen.findViewById(R.id.Textview123)).getText().toString());
        assertBackground(screen, R.drawable.l1);
    }

    /** Job 8: empty input sends an empty string, not null. */
    @Test
    public void emptyInputSendsEmptyText() throws Exception {
        Activity21 screen = write("");
        // With empty input the label holds only the leading space, which shows the extra arrived
        // as an empty string.
        assertEquals(" ", ((TextView) screen.findViewById(R.id.Textview123)).getText().toString());
    }

    /** Job 10: card 5 sets l20, out of the cards' order. */
    @Test
    public void cardSetsItsBackground() throws Exception {
        Activity21 screen = write("Hi");
        screen.findViewById(R.id.C5).performClick();
        assertBackground(screen, R.drawable.l20);
    }

    /** Jobs 11 and 13: with no interstitial loaded, share writes Share/abc.png and offers it. */
    @Test
    public void shareWritesPngAndOffersIt() throws Exception {
        Activity21 screen = write("Share me");
        screen.findViewById(R.id.p3).performClick();

        // The path is resolved under Robolectric's external storage directory, the same root the
        // share is expected to write into.
        File png = new File(Environment.getExternalStorageDirectory(), "Share/abc.png");
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(png)) {
            assertEquals(4, in.read(head));
        }
        // Only the first four bytes of the PNG signature are checked, which proves a PNG was
        // encoded without inspecting its pixels.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(((ImageView) screen.findViewById(R.id.imageview12)).getDrawable());
    }

    /** Job 12: edit and back lead to settext, settext's back button and key to MainActivity. */
    @Test
    public void textScreensLeadBackHome() throws Exception {
        Activity21 screen = write("Hi");
        screen.findViewById(R.id.button5).performClick();
        // The edit button must reach settext without CLEAR_TOP, while back, checked next, must set
        // it.
        Screens.started(screen, settext.class, false);
        screen.onBackPressed();
        settext editor = (settext) Screens.started(screen, settext.class, true);
        editor.findViewById(R.id.button5).performClick();
        Screens.started(editor, MainActivity.class, false);
        editor.onBackPressed();
        // settext follows the same pattern: its button goes to MainActivity plainly, and its back
        // key goes there with CLEAR_TOP.
        Screens.started(editor, MainActivity.class, true);
    }
}
