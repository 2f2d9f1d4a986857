/*
 * Checks the personality tests. It covers the 63-row list, stepping through A1_Test's four
 * questions to its result, another test's result, and the tie rule. play starts A5_1_Play_Tests
 * with a test prefix, and tap clicks choices numbered from 1.
 */
package com.quanotia.what_is_your_spirit_animal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalityTestsTest {

    static Activity play(String test) {
        return Robolectric.buildActivity(A5_1_Play_Tests.class, new Intent().putExtra("test", test)).setup().get();
    }

    static void tap(Activity screen, int... choices) {
        int[] buttons = {R.id.D_choice_one_btn, R.id.D_choice_two_btn, R.id.D_choice_three_btn, R.id.D_choice_four_btn};
        // Choices are numbered from 1, so 1 clicks D_choice_one_btn. A 0 or a 5 throws
        // ArrayIndexOutOfBoundsException.
        for (int choice : choices) screen.findViewById(buttons[choice - 1]).performClick();
    }

    @Test
    public void listShowsAllTestsAndOpensTheTappedOne() {
        Activity test = AppFlow.checkListAndTapFirst(A4_1_Tests.class, "Test", 63,
                "What is your spirit animal?", "What fashion style suits your personality?");
        assertEquals("A1_Test", test.getIntent().getStringExtra("test"));
        assertEquals(A5_1_Play_Tests.class, test.getClass());
    }

    @Test
    public void questionsComeOneByOneThenTheMostTappedResultShows() {
        Activity test = play("A1_Test");
        assertEquals("what is your spirit animal?", AppFlow.text(test, R.id.D_quiz_name_txt));
        assertEquals("1/4", AppFlow.text(test, R.id.D_question_number_txt));
        assertEquals("How do your friends describe you?", AppFlow.text(test, R.id.D_question_txt));
        assertEquals("Brave", AppFlow.text(test, R.id.D_choice_one_btn));
        tap(test, 2);
        assertEquals("2/4", AppFlow.text(test, R.id.D_question_number_txt));
        assertEquals("Read a book", AppFlow.text(test, R.id.D_choice_two_btn));
        // Together with the first tap, choices 2, 1, 2, 2 give counts {1, 3, 0, 0}, so entry 1 of
        // A1_Test_results is shown.
        tap(test, 1, 2, 2);
        assertEquals("Owl", AppFlow.text(test, R.id.D_question_txt));
        assertEquals(View.GONE, test.findViewById(R.id.D_choice_four_btn).getVisibility());

        Activity other = play("A2_Test");
        tap(other, 4, 4, 1, 4);
        // Choices 4, 4, 1, 4 give counts {1, 0, 0, 3}, so entry 3 of A2_Test_results wins.
        assertEquals("Forest dragon", AppFlow.text(other, R.id.D_question_txt));
    }

    @Test
    public void aTieGoesToTheFirstChoice() {
        Activity test = play("A1_Test");
        // Choices 3, 3, 1, 1 tie choices 1 and 3 at two each, so entry 0 is shown.
        tap(test, 3, 3, 1, 1);
        assertEquals("Wolf", AppFlow.text(test, R.id.D_question_txt));
    }
}
