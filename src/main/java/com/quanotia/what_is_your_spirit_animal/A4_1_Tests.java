package com.quanotia.what_is_your_spirit_animal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the tests. Each title in mNameList is matched against the string resources A1_Test_name to
 * A63_Test_name, and every match becomes one row.
 */
public class A4_1_Tests extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_a4_list);
        getSupportActionBar().hide();

        // Must not exceed the length of mNameList (63 entries), or mNameList[i] throws.
        int numberOfTablesInCategory = 63; // Number of Tables in each Category

        String[] mNameList = //String Resource
                {
                        "what is your spirit animal?",
                        "what type of dragon are you?",
                        "what is your superpower?",
                        "what are your strengths?",
                        "what are your weaknesses?",
                        "what type of guy are you?",
                        "what is your name anime?",
                        "which animal are you?",
                        "what are your hobbies?",
                        "what dog breed are you?",
                        "which hogwarts house are you in? 1",
                        "which hogwarts house are you in? 2",
                        "Which HARRY POTTER Character Are You?",
                        "what is my patronus?",
                        "what is my mental age?",
                        "are you an angel or demon?",
                        "are you an angel or a devil?",
                        "who is my guardian angel?",
                        "what type of spirit follows you around?",
                        "how dark is your soul?",
                        "who were you in your past life?",
                        "what is your sixth sense?",
                        "which football player are you?",
                        "what is your perfect nickname?",
                        "what should your nickname be?",
                        "who is your celebrity soul twin?",
                        "what my name means? 1",
                        "what is your true talent?",
                        "will you be rich or poor?",
                        "what career is right for me?",
                        "what is your soul element?",
                        "what color is my aura?",
                        "what kind of angel are you?",
                        "which luxury fashion brand matches who you are?",
                        "personality color test",
                        "what zodiac sign you are?",
                        "what is your zodiac personality?",
                        "what is your true zodiac eye color?",
                        "what kind of best friend are you?",
                        "which disney princess are you?",
                        "which princess are you?",
                        "which fairy tale describes your life?",
                        "what does your birth month say about you?",
                        "what is your love type?",
                        "love language test",
                        "will your friendship last forever?",
                        "does he like me?",
                        "what type of guy is right for you?",
                        "who will you marry?",
                        "who has a secret crush on you?",
                        "how long will your relationship last?",
                        "what type of couple are you?",
                        "what do guys first notice about you?",
                        "how long will you be single for?",
                        "how soon will you meet your soulmate?",
                        "who has you in their mind?",
                        "what type of girl are you?",
                        "what aesthetic am i?",
                        "how beautiful are you?",
                        "how shy are you?",
                        "how attractive am i?",
                        "how girly are you?",
                        "what fashion style suits your personality?",

                };


        String mTestName;

        ListView ListViewContainer = findViewById(R.id.listC);
        // A title with no matching resource adds no row but still uses up its number. A title
        // matching two resources adds two rows with the same number.
        ArrayList<X1_Test> mList = new ArrayList<>();

        // This statement to send the item number on the list and its name
        // Loop to send items to List View
        for (int i = 0; i < numberOfTablesInCategory; i++) {

            // Row order and the number in "Test n" come from the position in mNameList, not from
            // the resource. For example, if mNameList[0] matches A5_Test_name, the row is "Test 1"
            // with prefix "A5_Test".
            String mCurrentItem = mNameList[i]; // This is the name of that item
            mTestName = ""; // Initialize mTestName with empty string

            // Inner loop over the test name resources
            for (int j = 0; j < 63; j++) {
                // The inner bound 63 is separate from numberOfTablesInCategory. getIdentifier
                // returns 0 for a missing name and getString(0) throws, so every resource from
                // A1_Test_name to A63_Test_name must exist. This makes 63 × 63 = 3969 lookups on
                // each onCreate.
                mTestName = getResources().getString(   // Converting the String resource to lowercase
                        //getResources() to retrieve a resource and getIdentifier to get a resource by its name and type
                        getResources().getIdentifier(
                                "A" + (j + 1) + "_Test_name", "string", getPackageName() // J+1 because we start with A1 not A0
                        )).toLowerCase();
                // substring(0, 1) throws on an empty resource string. Only the shown text changes
                // here, since the match below ignores case.
                mTestName = mTestName.substring(0, 1).toUpperCase() + mTestName.substring(1);// Capitalize the 1st character in the string

                //IF the current item in the main array is equal to the name
                //of the resource then that resource belongs to this test
                // I mean "Test" can fit "test" because they are same
                if (mCurrentItem.equalsIgnoreCase(mTestName)) {
                    // Add the test's number, name and resource prefix to the List to show it on the ListView
                    mList.add(new X1_Test("Test " + (i + 1), mTestName, "A" + (j + 1) + "_Test"));
                }
            }
        }
        // Now, fill ListView according to the adapter we made
        ListViewContainer.setAdapter(new X_ListAdapter(
                this, R.layout.activity_a4_list_adapter, mList
        ));


    }

    /**
     * Row click handler: the clicked view's tag goes to A5_1_Play_Tests as the "test" extra. A
     * null tag makes toString() throw.
     */
    public void Start(View view) {
        // Open the selected test
        Intent intent = new Intent(this, A5_1_Play_Tests.class);
        intent.putExtra( "test",view.getTag().toString());
        startActivity(intent);
    }
}
