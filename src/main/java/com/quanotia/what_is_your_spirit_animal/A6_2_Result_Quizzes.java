/*
 * Shows a finished quiz's outcome, read wholly from the launching intent: quiz_name as the title,
 * and user_points over how_many_questions as the score, so 3 and 4 give "3/4".
 */
package com.quanotia.what_is_your_spirit_animal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the quiz's name and the score that A5_2_Play_Quizzes hands over, as points out of
 * questions.
 */
public class A6_2_Result_Quizzes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a6_2_result_quizzes);
        getSupportActionBar().hide();

        // Bundle.getInt gives 0 for a missing key, so a missing count shows as 0 instead of
        // failing.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.result_quiz_name_txt)).setText(extras.getString("quiz_name"));
        ((TextView) findViewById(R.id.result_score_txt)).setText(
                extras.getInt("user_points") + "/" + extras.getInt("how_many_questions"));
    }
}
