/*
 * Checks the quizzes flow: the five-row list, playing A1_Quiz with one wrong answer to a score of
 * 3/4, a question with only two choices, and the result screen on its own. answer looks up the
 * current question's correct answer, clicks a button that matches it or one that does not, and
 * returns the feedback dialog that opens. The idles let A5_2_Play_Quizzes run its timed steps.
 */
package com.quanotia.what_is_your_spirit_animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {
    private static final int[] CHOICES = {R.id.D_choice_one_btn, R.id.D_choice_two_btn,
            R.id.D_choice_three_btn, R.id.D_choice_four_btn};

    /** Taps the correct choice, or a wrong one, and returns the dialog that it opens. */
    static Dialog answer(Activity quiz, boolean correct) {
        // The number before the slash, for example 2 in "2/4", minus one, indexes
        // A1_Quiz_correct_answers. This helper therefore fits only A1_Quiz.
        String answer = quiz.getResources().getStringArray(R.array.A1_Quiz_correct_answers)[
                Integer.parseInt(AppFlow.text(quiz, R.id.D_question_number_txt).split("/")[0]) - 1];
        for (int id : CHOICES) {
            Button choice = quiz.findViewById(id);
            // Comparing the match result with correct picks the first matching button when correct
            // is true, and the first non-matching button otherwise.
            if (choice.getText().toString().equals(answer) == correct) {
                choice.performClick();
                return ShadowDialog.getLatestDialog();
            }
        }
        // Reached only when no button fits, for example when no button's text equals the answer.
        throw new AssertionError("no such choice");
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsAllQuizzesAndOpensTheTappedOne() {
        Activity quiz = AppFlow.checkListAndTapFirst(A4_2_Quizzes.class, "Quiz", 5,
                "Zodiac quiz questions and answers", "Travel quiz questions and answers");
        assertEquals("A1_Quiz", quiz.getIntent().getStringExtra("quiz"));
        assertEquals(A5_2_Play_Quizzes.class, quiz.getClass());
    }

    @Test
    public void playingScoresEachAnswerShowsTheAdAtTheHalfAndEndsOnTheResult() {
        Activity quiz = Robolectric.buildActivity(A5_2_Play_Quizzes.class,
                new Intent().putExtra("quiz", "A1_Quiz")).setup().get();
        // One second of looper time passes the screen's start-up step, and the buttons are enabled
        // after it.
        AppFlow.idle(1000);
        assertTrue(quiz.findViewById(R.id.D_choice_one_btn).isEnabled());
        assertEquals("1/4", AppFlow.text(quiz, R.id.D_question_number_txt));
        assertEquals("Which sign is the Ram?", AppFlow.text(quiz, R.id.D_question_txt));

        Dialog dialog = answer(quiz, true);
        assertEquals("Correct", text(dialog, R.id.D_dialog_correct_wrong_txt));
        dialog.findViewById(R.id.D_dialog_btn).performClick();
        // The ad notice follows the first answer, and the next question appears only after 2000 ms
        // of idling.
        assertEquals("You might see an ad", ShadowToast.getTextOfLatestToast());
        AppFlow.idle(2000);
        assertEquals("2/4", AppFlow.text(quiz, R.id.D_question_number_txt));

        dialog = answer(quiz, false);
        assertEquals("Wrong", text(dialog, R.id.D_dialog_correct_wrong_txt));
        // A wrong answer's dialog names the correct answer, taken from the same array.
        assertEquals("The correct answer is: Pisces", text(dialog, R.id.D_dialog_description_txt));
        dialog.findViewById(R.id.D_dialog_btn).performClick();
        AppFlow.idle(2000);
        assertEquals("3/4", AppFlow.text(quiz, R.id.D_question_number_txt));

        answer(quiz, true).findViewById(R.id.D_dialog_btn).performClick();
        AppFlow.idle(2000);
        // The fourth answer's button finishes the quiz without any idling and starts the result
        // screen with 3 of 4 points.
        answer(quiz, true).findViewById(R.id.D_dialog_btn).performClick();
        assertTrue(quiz.isFinishing());
        Activity result = AppFlow.next(quiz);
        assertEquals("3/4", AppFlow.text(result, R.id.result_score_txt));
    }

    @Test
    public void aQuestionWithTwoAnswersShowsOnlyThoseTwoChoices() {
        A5_2_Play_Quizzes quiz = Robolectric.buildActivity(A5_2_Play_Quizzes.class,
                new Intent().putExtra("quiz", "A5_Quiz")).setup().get();
        AppFlow.idle(1000);
        // The layout is random, so refill often enough to meet each one.
        for (int i = 0; i < 30; i++) {
            // FillViews is public, and calling it lays out the current question again, which here
            // is still A5_Quiz's first question.
            quiz.FillViews();
            int shown = 0;
            for (int id : CHOICES) {
                Button choice = quiz.findViewById(id);
                if (choice.getVisibility() == View.VISIBLE) {
                    // Only visible buttons are checked for text. Hidden ones are not checked.
                    assertNotEquals("", choice.getText().toString());
                    shown++;
                }
            }
            assertEquals(2, shown);
        }
    }

    @Test
    public void resultShowsNameAndScore() {
        // Started directly with the three extras, so the score text is exactly the two ints joined
        // by a slash.
        Activity result = Robolectric.buildActivity(A6_2_Result_Quizzes.class, new Intent()
                .putExtra("user_points", 2).putExtra("how_many_questions", 5)
                .putExtra("quiz_name", "Travel Quiz Questions And Answers")).setup().get();
        assertEquals("Travel Quiz Questions And Answers", AppFlow.text(result, R.id.result_quiz_name_txt));
        assertEquals("2/5", AppFlow.text(result, R.id.result_score_txt));
    }
}
