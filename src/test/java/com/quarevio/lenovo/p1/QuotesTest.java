/*
 * Robolectric tests that drive the quote path end to end. Each test walks from the launcher
 * through the category list into Main2Activity, presses buttons by id, and checks the shown
 * TextView, the clipboard, the toast or the intents fired. Screens starts every next activity from
 * the intent the previous one actually sent, so the extras and flags under test are the real ones.
 */
package com.quarevio.lenovo.p1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /** From the launcher to Activity2, then a tap on category {@code n} (1-based). */
    private static Main2Activity category(int n) throws Exception {
        Activity main = Screens.launch();
        main.findViewById(R.id.quotes).performClick();
        Activity2 categories = (Activity2) Screens.next(main);
        ListView list =
                (ListView) ((ViewGroup) categories.findViewById(android.R.id.content)).getChildAt(0);
        // Pins the categories array to 20 entries with known first and last labels, so a reordered
        // resource fails here before any case number is trusted.
        assertEquals(20, list.getCount());
        assertEquals("Good Morning", list.getItemAtPosition(0));
        assertEquals("Happy New Year", list.getItemAtPosition(19));
        // List positions are 0-based while n is 1-based: for n = 14 the click lands on position
        // 13, and Activity2 must send "14".
        list.performItemClick(null, n - 1, n - 1);
        // Uses peek rather than get so the intent stays queued for Screens.next below to consume
        // and start.
        Intent sent = shadowOf(categories).peekNextStartedActivity();
        assertEquals(String.valueOf(n), sent.getStringExtra("a"));
        return (Main2Activity) Screens.next(categories);
    }

    private static String[] array(Activity activity, int id) {
        return activity.getResources().getStringArray(id);
    }

    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text)).getText().toString();
    }

    /** Jobs 2 and 3: case 14 is titled Love and reads the out-of-order array eightth. */
    @Test
    public void categoryChoosesTitleAndArray() throws Exception {
        Main2Activity quotes = category(14);
        assertEquals("Love", quotes.getSupportActionBar().getTitle());
        // Expects a fresh Main2Activity to show index 0 of its array before any step is taken.
        assertEquals(array(quotes, R.array.eightth)[0], shown(quotes));
    }

    /** Job 4: next and previous walk the sentences and stop at both ends. */
    @Test
    public void stepsAreClampedAtBothEnds() throws Exception {
        Main2Activity quotes = category(1);
        String[] sentences = array(quotes, R.array.first);
        // Pressing previous at index 0 must leave the text at index 0, which checks the lower
        // clamp.
        quotes.findViewById(R.id.p1).performClick();
        assertEquals(sentences[0], shown(quotes));
        quotes.findViewById(R.id.p4).performClick();
        assertEquals(sentences[1], shown(quotes));
        // Starting from index 1, length + 1 forward presses would overshoot the last index by
        // three, so the last sentence shows only if the upper bound clamps.
        for (int i = 0; i < sentences.length + 1; i++) {
            quotes.findViewById(R.id.p4).performClick();
        }
        assertEquals(sentences[sentences.length - 1], shown(quotes));
        quotes.findViewById(R.id.p1).performClick();
        // One step back from the clamped end must land on length - 2, which shows the index stayed
        // on the last sentence instead of running past it.
        assertEquals(sentences[sentences.length - 2], shown(quotes));
    }

    /** Job 5: copy puts the shown sentence on the clipboard and says so. */
    @Test
    public void copyPutsShownSentenceOnClipboard() throws Exception {
        Main2Activity quotes = category(2);
        // Steps to index 1 first so the copied text differs from the sentence shown on entry.
        quotes.findViewById(R.id.p4).performClick();
        quotes.findViewById(R.id.p2).performClick();
        ClipboardManager clipboard =
                (ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(array(quotes, R.array.second)[1],
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("TEXT COPIED", ShadowToast.getTextOfLatestToast());
    }

    /** Jobs 6 and 13: with no rewarded ad loaded, share opens the chooser with the sentence. */
    @Test
    public void shareOpensChooserWithShownSentence() throws Exception {
        Main2Activity quotes = category(3);
        quotes.findViewById(R.id.p4).performClick();
        quotes.findViewById(R.id.p3).performClick();
        Intent chooser = shadowOf(quotes).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(array(quotes, R.array.third)[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Job 7: the home button and the back key both return to Activity2, clearing the top. */
    @Test
    public void homeAndBackReturnToCategories() throws Exception {
        Main2Activity quotes = category(20);
        quotes.findViewById(R.id.button4).performClick();
        quotes.onBackPressed();
        // Two intents are queued, home first and then back. Each call checks and consumes one of
        // them in that order, and both must target Activity2 with CLEAR_TOP set.
        Screens.started(quotes, Activity2.class, true);
        Screens.started(quotes, Activity2.class, true);
    }
}
