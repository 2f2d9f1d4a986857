/*
 * Checks the facts flow: the facts list, paging with next and back, the end screen and its
 * read-again button, and copying and sharing the shown fact. read starts A5_3_Play_Facts directly
 * with a fact prefix. checkShown compares the position text and the fact text against the A2_Fact
 * array, and the expected "/4" assumes that array has four entries.
 */
package com.quanotia.what_is_your_spirit_animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FactsTest {

    static Activity read(String fact) {
        // buildActivity names the class itself, so the intent needs only the extra and no
        // component.
        return Robolectric.buildActivity(A5_3_Play_Facts.class, new Intent().putExtra("fact", fact)).setup().get();
    }

    static void checkShown(Activity facts, int index) {
        assertEquals((index + 1) + "/4", AppFlow.text(facts, R.id.fact_user_in_txt));
        // Always indexes A2_Fact, so it fits only screens started with "A2_Fact".
        assertEquals(facts.getResources().getStringArray(R.array.A2_Fact)[index], AppFlow.text(facts, R.id.fact_txt));
    }

    @Test
    public void listShowsAllFactsAndOpensTheTappedOne() {
        Activity facts = AppFlow.checkListAndTapFirst(A4_3_Facts.class, "Fact", 3,
                "How to tell if a guy likes you?", "Interesting facts about girls love, feeling and humor");
        assertEquals("A1_Fact", facts.getIntent().getStringExtra("fact"));
        assertEquals(A5_3_Play_Facts.class, facts.getClass());
    }

    @Test
    public void nextAndBackStepThroughTheFactsPastTheAdToTheEndScreen() {
        Activity facts = read("A2_Fact");
        assertEquals("Fun fact about every Country in the World", AppFlow.text(facts, R.id.facts_title_txt));
        checkShown(facts, 0);
        facts.findViewById(R.id.next_btn).performClick();
        // The first next shows the ad notice, and the page still changes within the same click,
        // with no idling.
        assertEquals("You might see an ad", ShadowToast.getTextOfLatestToast());
        checkShown(facts, 1);
        // Back steps down one fact. The next two clicks then move from index 0 to 2.
        facts.findViewById(R.id.back_btn).performClick();
        checkShown(facts, 0);
        facts.findViewById(R.id.next_btn).performClick();
        facts.findViewById(R.id.next_btn).performClick();
        checkShown(facts, 2);
        facts.findViewById(R.id.next_btn).performClick();
        checkShown(facts, 3);
        // A next on the last fact, index 3, finishes the screen and starts the end screen instead
        // of stepping on.
        facts.findViewById(R.id.next_btn).performClick();
        assertTrue(facts.isFinishing());
        Intent end = shadowOf(facts).getNextStartedActivity();
        assertEquals(A6_3_Result_Facts.class.getName(), end.getComponent().getClassName());
        // The prefix comes back as fact_tag, which the end screen's read-again button passes on
        // under "fact".
        assertEquals("A2_Fact", end.getStringExtra("fact_tag"));
    }

    @Test
    public void backOnTheFirstFactClosesTheScreen() {
        Activity facts = read("A1_Fact");
        // At index 0 there is no earlier fact, so back closes the screen.
        facts.findViewById(R.id.back_btn).performClick();
        assertTrue(facts.isFinishing());
    }

    @Test
    public void copyPutsTheShownFactOnTheClipboard() {
        Activity facts = read("A2_Fact");
        // Stepping to the second fact first shows that copy takes the fact now on screen, not the
        // first one.
        facts.findViewById(R.id.next_btn).performClick();
        facts.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) facts.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AppFlow.text(facts, R.id.fact_txt), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheShownFactWithTheStoreLink() {
        Activity facts = read("A2_Fact");
        facts.findViewById(R.id.share_btn).performClick();
        Intent share = shadowOf(facts).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the fact, a newline, a space and the store link built from the
        // package name.
        assertEquals(AppFlow.text(facts, R.id.fact_txt) + "\n https://play.google.com/store/apps/details?id="
                + facts.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void endScreenShowsTheNameAndReadsTheFactsAgain() {
        Activity facts = read("A2_Fact");
        // Four clicks of next go past the last of the four facts, which opens the end screen.
        for (int i = 0; i < 4; i++) facts.findViewById(R.id.next_btn).performClick();
        Activity end = AppFlow.next(facts);
        assertEquals("Fun fact about every Country in the World", AppFlow.text(end, R.id.result_fact_name_txt));
        end.findViewById(R.id.read_again_btn).performClick();
        // Read-again starts the same set over, at its first fact.
        checkShown(AppFlow.next(end), 0);
    }
}
