/*
 * Runs one personality test on a single screen. onCreate finds the test's name and results through
 * the prefix in the "test" extra and loads the question and choice arrays that all tests share. It
 * then wires each of the four buttons to Choose with that button's index, and FillViews shows
 * question 1. Each tap adds one to that choice's tally. It then either moves
 * mWhichQuestionTheUserInInt on and refills the views, or writes the winning result into the
 * question text and hides the buttons.
 */
package com.quanotia.what_is_your_spirit_animal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One personality test per launch. The questions and their four choices are shared by all tests;
 * choice k counts for entry k of the "test" extra's <test>_results array, and the entry chosen
 * most often (the first on a tie) is shown after the last question.
 */
public class A5_1_Play_Tests extends AppCompatActivity {
    private TextView D_question_number_txt, D_question_txt;
    private Button[] mChoiceBtns;
    private String[] mQuestions, mResults;
    private final String[][] mChoices = new String[4][];
    /**
     * Tally per choice index, 0 to 3. Nothing resets it, so one screen plays its test only once.
     */
    private final int[] mChoiceCounts = new int[4];
    /**
     * Counts from 1 up to mQuestions.length. FillViews subtracts one from it to index the question
     * and choice arrays.
     */
    private int mWhichQuestionTheUserInInt = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a5_2_play_quizzes);
        getSupportActionBar().hide();

        D_question_number_txt = findViewById(R.id.D_question_number_txt);
        D_question_txt = findViewById(R.id.D_question_txt);
        mChoiceBtns = new Button[]{findViewById(R.id.D_choice_one_btn), findViewById(R.id.D_choice_two_btn),
                findViewById(R.id.D_choice_three_btn), findViewById(R.id.D_choice_four_btn)};

        // The screen must be started with extras, because getExtras() is null without them. A
        // prefix such as "A1_Test" builds the resource names A1_Test_name and A1_Test_results. For
        // an unknown prefix getIdentifier returns 0, and looking up id 0 throws.
        String mTest = getIntent().getExtras().getString("test");
        ((TextView) findViewById(R.id.D_quiz_name_txt)).setText(getResources().getString(getResources()
                .getIdentifier(mTest + "_name", "string", getPackageName())));
        // Needs at least four entries, since the winning index can be as high as 3.
        mResults = getResources().getStringArray(getResources()
                .getIdentifier(mTest + "_results", "array", getPackageName()));
        mQuestions = getResources().getStringArray(R.array.Test_questions);
        // Each Test_choices_k array needs one entry per question, at least as many as
        // Test_questions, because FillViews reads the entry at the same index.
        int[] choiceArrays = {R.array.Test_choices_1, R.array.Test_choices_2, R.array.Test_choices_3, R.array.Test_choices_4};
        for (int k = 0; k < 4; k++) {
            mChoices[k] = getResources().getStringArray(choiceArrays[k]);
            // The anonymous listener can capture only an effectively final value, and k changes on
            // each pass, so it is copied here.
            final int choice = k;
            mChoiceBtns[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Choose(choice);
                }
            });
        }
        FillViews();
    }

    public void FillViews() {
        D_question_number_txt.setText(mWhichQuestionTheUserInInt + "/" + mQuestions.length);
        D_question_txt.setText(mQuestions[mWhichQuestionTheUserInInt - 1]);
        for (int k = 0; k < 4; k++) {
            mChoiceBtns[k].setText(mChoices[k][mWhichQuestionTheUserInInt - 1]);
        }
    }

    /**
     * Counts the tapped choice, then shows the next question, or after the last one the result.
     */
    public void Choose(int choice) {
        mChoiceCounts[choice]++;
        if (mWhichQuestionTheUserInInt < mQuestions.length) {
            mWhichQuestionTheUserInInt = mWhichQuestionTheUserInInt + 1;
            FillViews();
        } else {
            int mResult = 0;
            // Only a strictly larger count takes the lead. Worked example: counts {2, 0, 2, 0}
            // keep index 0, while {1, 3, 0, 0} move it to 1.
            for (int k = 1; k < 4; k++) {
                if (mChoiceCounts[k] > mChoiceCounts[mResult]) mResult = k;
            }
            // The result replaces the question text. The number text keeps showing the last
            // position, for example "4/4".
            D_question_txt.setText(mResults[mResult]);
            for (Button button : mChoiceBtns) button.setVisibility(View.GONE);
        }
    }
}
