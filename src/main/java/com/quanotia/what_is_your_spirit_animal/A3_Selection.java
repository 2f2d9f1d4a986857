/*
 * Menu screen with three buttons, each opening its own list screen of tests, quizzes or facts. The
 * listeners are attached in onCreate after the buttons are found, and no extras are passed to the
 * screens they start.
 */
package com.quanotia.what_is_your_spirit_animal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class A3_Selection extends AppCompatActivity {
    private Button mTestBtn, mQuizBtn, mFactBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a3_selection);

        getSupportActionBar().hide();

        mTestBtn= findViewById(R.id.testbtn);
        mQuizBtn= findViewById(R.id.quizbtn);
        mFactBtn= findViewById( R.id.factbtn);



        // Each click starts an activity without finishing this one, so Back returns here.
        mTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(A3_Selection.this, A4_1_Tests.class));

            }
        });
        mQuizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(A3_Selection.this, A4_2_Quizzes.class));
            }
        });


        mFactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(A3_Selection.this, A4_3_Facts.class));
            }
        });
    }
}
