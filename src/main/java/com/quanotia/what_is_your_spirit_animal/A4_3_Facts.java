package com.quanotia.what_is_your_spirit_animal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the facts, matching the three titles against A1_Fact_name to A3_Fact_name. The title at
 * index i becomes row "Fact i+1".
 */
public class A4_3_Facts extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_a4_list);
        getSupportActionBar().hide();
        // Must not exceed the three titles in mNameList. The inner bound 3 must equal the number
        // of A<n>_Fact_name resources, since a missing one makes getString throw.
        int numberOfTables = 3; // Number of Tables in each Category

        String[] mNameList = //String Resource
                {
                        "How to Tell if a Guy Likes You?",
                        "Fun fact about every Country in the World",
                        "Interesting Facts About Girls Love, Feeling and Humor"
                };


        String mTablename;

        ListView ListViewContainer = findViewById(R.id.listC);
        ArrayList<X1_Test> mList = new ArrayList<>();

        // This statement to send the item number on the list and its name
        // Loop to send items to List View
        for (int i = 0; i < numberOfTables; i++) {

            String mCurrentItem = mNameList[i]; // This is the name of that item
            mTablename = ""; // Initialize mTablename with empty string

            // Inner loop over the fact name resources
            for (int j = 0; j < 3; j++) {
                mTablename = getResources().getString(   // Converting the String resource to lowercase
                        //getResources() to retrieve a resource and getIdentifier to get a resource by its name and type
                        getResources().getIdentifier(
                                "A" + (j + 1) + "_Fact_name", "string", getPackageName() // J+1 because we start with A1 not A0
                        )).toLowerCase();
                // Throws on an empty resource string. The match below ignores case, so only the
                // shown text is affected.
                mTablename = mTablename.substring(0, 1).toUpperCase() + mTablename.substring(1);// Capitalize the 1st character in the string

                //IF the current item in the main array is equal to the name
                //of the resource then that resource belongs to this fact
                if (mCurrentItem.equalsIgnoreCase(mTablename)) {
                    // Add the fact's number, name and resource prefix to the List to show it on the ListView
                    mList.add(new X3_Fact("Fact " + (i + 1), mTablename, "A" + (j + 1) + "_Fact"));
                }
            }
        }
        // Now, fill ListView according to the adapter we made
        ListViewContainer.setAdapter(new X_ListAdapter(
                this, R.layout.activity_a4_list_adapter, mList
        ));
    }

    /**
     * Passes the clicked row's tag as the "fact" extra to A5_3_Play_Facts. A null tag makes
     * toString() throw.
     */
    public void Start(View view) {
        // Open the selected fact
        Intent intent = new Intent(this, A5_3_Play_Facts.class);
        intent.putExtra("fact", view.getTag().toString());
        startActivity(intent);
    }
}
