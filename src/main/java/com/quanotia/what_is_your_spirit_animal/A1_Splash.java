package com.quanotia.what_is_your_spirit_animal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry screen: fades its text in, then opens A2_MainActivity.
 */
public class A1_Splash extends AppCompatActivity {

    private TextView mSplashtxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a1_splash);

        getSupportActionBar().hide();

        //Creating Objects of each Item

        mSplashtxt = findViewById(R.id.splashtxt);

        // Setting alpha of the item
        mSplashtxt.setAlpha(0);

        //Animation Methods
        mSplashtxt.animate().alpha(1).setDuration(1500).start();


        // Condition To differentiate Android 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the system shows its own splash screen, so the main screen is opened
            // at once, without the timed delay.
            startActivity(new Intent(A1_Splash.this, A2_MainActivity.class));
            finish(); //kill current activity

            //Case of Android 12 & later
        } else {
            //Case of Android version < 12
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Open A2_MainActivity
                    startActivity(new Intent(A1_Splash.this, A2_MainActivity.class));
                    // Runs 2000 ms after onCreate, once the 1500 ms fade has ended. finish() takes
                    // the splash off the back stack, so Back from the main screen does not return
                    // here.
                    finish(); //kill current activity
                }
            }, 2000);
        }
    }
}
