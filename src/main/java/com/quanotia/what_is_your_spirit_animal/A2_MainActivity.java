/*
 * Main menu screen: onCreate slides the title and three buttons into place, starts the AppLovin
 * SDK and builds the exit dialog once, and the three View-taking methods then act on it. goPlay
 * opens the selection screen. writeReview asks Google Play for an in-app review and falls back to
 * the store page if the request fails. exit shows the confirmation dialog prepared in onCreate.
 */
package com.quanotia.what_is_your_spirit_animal;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public class A2_MainActivity extends AppCompatActivity {

    private TextView mTitleNameApp;
    private Button mStartbtn, mRateUsbtn, mExitbtn;
    /**
     * Kept as a field so exit() can build a dialog from it on every call; it must be set in
     * onCreate before exit() runs.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Both are set only inside writeReview; mReviewInfo holds the result of the latest successful
     * request and is handed straight to launchReviewFlow.
     */
    ReviewManager mReviewManager;
    ReviewInfo mReviewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2_main);

        getSupportActionBar().hide();
        //Creating Objects of each Item
        mTitleNameApp = findViewById(R.id.nametxt);
        mStartbtn = findViewById(R.id.startbtn);
        mRateUsbtn = findViewById(R.id.rateusbtn);
        mExitbtn = findViewById(R.id.exitbtn);

        // Setting TranslationX,Y of each item then
        //Animation Methods
        mTitleNameApp.setTranslationY(-300);
        // The buttons start 1000 px to the right and move back by -1000 to rest at 0; their
        // durations of 1000, 1200 and 1400 ms make them arrive one after another. The title starts
        // 300 px up and comes down by 300.
        mStartbtn.setTranslationX(1000);
        mRateUsbtn.setTranslationX(1000);
        mExitbtn.setTranslationX(1000);

        mTitleNameApp.animate().translationYBy(300).setDuration(1000).start();
        mStartbtn.animate().translationXBy(-1000).setDuration(1000).start();
        mRateUsbtn.animate().translationXBy(-1000).setDuration(1200).start();
        mExitbtn.animate().translationXBy(-1000).setDuration(1400).start();

        // The mediation provider is set before initializeSdk is called; the listener is empty, so
        // nothing on this screen waits for the SDK to finish.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" ); //Initialize AppLovin Ads SDK
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration){
            }

        });

        //Exit Alert Dialog that appears if user hit Exit button
        mBuilder = new AlertDialog.Builder(A2_MainActivity.this)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes closes only this activity; the empty No listener just lets the
                        // dialog close.
                        finish();// Closes this activity
                    }
                })
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit?")
                .setIcon(R.drawable.app_icon_a3_exit);
    }

    public void goPlay(View view) {
        startActivity(new Intent(A2_MainActivity.this, A3_Selection.class));
    }


    /**
     * A new ReviewManager is made on each call, and the request runs asynchronously, so the result
     * arrives in onComplete and not in this method.
     */
    public void writeReview(View view) {
        mReviewManager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> request = mReviewManager.requestReviewFlow();

        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // On success the review flow is launched with an empty success listener, so
                // nothing follows when it ends. On failure the Play Store page is opened instead,
                // with the URL ending in ?id= followed by getPackageName().
                if (task.isSuccessful()){
                    mReviewInfo = task.getResult();
                    Task<Void> flow = mReviewManager.launchReviewFlow(A2_MainActivity.this, mReviewInfo);
                    flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                        }
                    });

                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
            }
        });
    }

    public void exit(View view) {
        // A new dialog is created from the same builder each time, so repeated presses each show a
        // fresh one.
        mBuilder.create().show();
    }
}
