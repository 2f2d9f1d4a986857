/*
 * Builds the list of quizzes. Each title in mNameList is compared, ignoring case, with every
 * resource from A1_Quiz_name to A5_Quiz_name, and each match becomes an entry that carries its
 * resource prefix. Start then sends a view's tag to A5_2_Play_Quizzes as the "quiz" extra.
 */
package com.quanotia.what_is_your_spirit_animal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class A4_2_Quizzes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a4_list);
        getSupportActionBar().hide();
        // Must not exceed mNameList's length, or mNameList[i] throws.
        int numberOfTables = 5; // Number of Tables in each Category

        String[] mNameList = // String Resource
                {
                "Zodiac Quiz Questions and Answers",
                "Countries of The World Quiz Questions And Answers",
                "Religion Quiz Questions And Answers",
                "Famous Sporting Trophies Quiz Questions And Answers",
                "Travel Quiz Questions And Answers",
        };


        String mQuizName;
        // Gathers one line per match, in the form ,"<lowercased name>"    //A1, and is used only
        // by the Log call below.
        String MLinkTestsQuizzesInApp="";

        ListView ListViewContainer = findViewById(R.id.listC);
        ArrayList<X1_Test> mList = new ArrayList<>();
        for (int i = 0; i < numberOfTables; i++) {

            String mCurrentItem = mNameList[i];
            mQuizName = "";
            for (int j = 0; j < 5; j++) {
                // Each of A1_Quiz_name to A5_Quiz_name must exist, because getString throws when
                // getIdentifier finds nothing and returns 0.
                mQuizName = getResources().getString(
                        getResources().getIdentifier("A" + (j + 1) + "_Quiz_name", "string", getPackageName())).toLowerCase(); // Converting the String in the String Arrays to lowercase
                // An empty resource string makes substring(0, 1) throw.
                mQuizName = mQuizName.substring(0, 1).toUpperCase() + mQuizName.substring(1);// Capitalize the 1st character
                if (mCurrentItem.equalsIgnoreCase(mQuizName)) {
                    //I mean "Quiz" can fit "quiz" because they are same
                    MLinkTestsQuizzesInApp += ",\"" + getResources().getString(
                            getResources().getIdentifier("A" + (j + 1) + "_Quiz_name", "string", getPackageName())).toLowerCase() + "\"    //A" + (j + 1) + "\n"; // Converting the String in the String Arrays to lowercase
                    // The number comes from the title's position and the prefix from the
                    // resource's. For example, if title 0 matches resource 3, the entry is "Quiz
                    // 1" with "A3_Quiz". A title with no match adds nothing, and one that matches
                    // two resources adds two entries.
                    mList.add(new X2_Quiz("Quiz " + (i + 1), mQuizName, "A" + (j + 1) + "_Quiz"));
                }
            }
        }
        Log.i("Quizzes: ", MLinkTestsQuizzesInApp);
        ListViewContainer.setAdapter(new X_ListAdapter(
                this, R.layout.activity_a4_list_adapter, mList
        ));

    }

    public void Start(View view) {
        Intent intent= new Intent(this, A5_2_Play_Quizzes.class);
        // The view's tag must be set, since toString() is called on it.
        intent.putExtra("quiz", view.getTag().toString());
        startActivity(intent);
    }
}
