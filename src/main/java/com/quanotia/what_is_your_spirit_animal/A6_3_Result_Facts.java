/*
 * Ends a reading of facts. It shows the fact_name extra as the title, and its read-again button
 * starts A5_3_Play_Facts. That start passes fact_tag on under the "fact" key, which is where the
 * facts screen reads its prefix.
 */
package com.quanotia.what_is_your_spirit_animal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after the last fact. Its button opens the same facts again, from the first.
 */
public class A6_3_Result_Facts extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a6_3_result_facts);
        getSupportActionBar().hide();

        // Final so the click listener can read it. fact_tag is read when the button is tapped, not
        // when the screen is made.
        final Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.result_fact_name_txt)).setText(extras.getString("fact_name"));
        findViewById(R.id.read_again_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(A6_3_Result_Facts.this, A5_3_Play_Facts.class);
                intent.putExtra("fact", extras.getString("fact_tag"));
                // This screen does not finish itself, so it stays on the back stack under the new
                // facts screen.
                startActivity(intent);
            }
        });
    }
}
