/*
 * Pages through a list of facts, chosen by the "fact" extra, one at a time, with copy and share
 * actions for the shown text. mFactUserIn is a 0-based index that the back and next buttons move
 * and ShowFact interprets. Within range ShowFact displays that fact, at -1 it closes the screen,
 * and past the end it opens the facts results screen. ShowFact also loads an interstitial when the
 * index reaches the middle or last fact; the next press then shows it, and its close or display
 * failure advances through AfterAd.
 */
package com.quanotia.what_is_your_spirit_animal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class A5_3_Play_Facts extends AppCompatActivity implements MaxAdListener {
    TextView mFactsTitleTxt, mFactTxt, mFactUserInTxt;
    Button mNextBtn, mCopyBtn, mShareBtn, mBackBtn;
    /**
     * mFactUserIn is the 0-based index of the shown fact; it can become -1 or mHowManyFacts for
     * one ShowFact call, which then leaves the screen.
     */
    int mHowManyFacts, mFactUserIn = 0;
    String mFact, mFactNameSt;
    private String[] mFacts;
    private MaxInterstitialAd interstitialAd;
    boolean mShowAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a5_3_play_facts);
        getSupportActionBar().hide();

        mFactsTitleTxt = findViewById(R.id.facts_title_txt);
        mFactUserInTxt = findViewById(R.id.fact_user_in_txt);
        mFactTxt = findViewById(R.id.fact_txt);
        mFactTxt.setMovementMethod(new ScrollingMovementMethod());

        mBackBtn = findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the first fact this gives -1, which ShowFact treats as a request to close.
                mFactUserIn = mFactUserIn - 1;
                ShowFact();
            }
        });

        mNextBtn = findViewById(R.id.next_btn);
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mShowAds is checked first because it is true only after ShowFact has created
                // interstitialAd.
                if (mShowAds && interstitialAd.isReady())
                    interstitialAd.showAd();
                else {
                    // Without an ad the index moves on directly; with one, AfterAd moves it once
                    // the ad is gone.
                    mFactUserIn = mFactUserIn + 1;
                    ShowFact();
                }
            }
        });

        mCopyBtn = findViewById(R.id.copy_btn);
        mCopyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(
                        "fact", mFactTxt.getText().toString()));
                Toast.makeText(A5_3_Play_Facts.this, "Copied", Toast.LENGTH_SHORT).show();
            }
        });

        mShareBtn = findViewById(R.id.share_btn);
        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the fact followed by the app's store page, built from this
                // package name.
                intent.putExtra(Intent.EXTRA_TEXT, mFactTxt.getText().toString() + "\n https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        mFact = getIntent().getExtras().getString("fact");
        mFactNameSt = getResources().getString(getResources().getIdentifier(mFact + "_name", "string", getPackageName()));
        // The facts array uses the bare key, while the title uses the key plus "_name"; both
        // resources must exist.
        mFacts = getResources().getStringArray(getResources().getIdentifier(mFact, "array", getPackageName()));
        mHowManyFacts = mFacts.length;
        mFactUserInTxt.setText("1/" + mHowManyFacts);
        mFactsTitleTxt.setText(mFactNameSt);

        ShowFact();
    }

    public void ShowFact() {
        // With 9 facts, ads are armed at index 4 and 8, and with 10 facts at index 4 and 9. Arming
        // happens on every visit, including when back returns to such an index.
        if (mFactUserIn == (mHowManyFacts - 1) / 2 || mFactUserIn == mHowManyFacts - 1) {
            mShowAds = true;
            Toast.makeText(this, "You might see an ad", Toast.LENGTH_SHORT).show();
            if (interstitialAd != null) interstitialAd.destroy();
            interstitialAd = new MaxInterstitialAd(getString(R.string.ad_interstitial), this);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        } else mShowAds = false;
        // Indexes 0 to mHowManyFacts-1 show a fact and update the 1-based counter, e.g. index 0 of
        // 9 shows 1/9.
        if (mFactUserIn < mHowManyFacts && mFactUserIn > -1) {
            mFactUserInTxt.setText((mFactUserIn + 1) + "/" + mHowManyFacts);
            mFactTxt.setText(mFacts[mFactUserIn]);
        } else if (mFactUserIn == -1) {
            finish();
        } else {
            // Reached when next moves past the last fact.
            Intent intent = new Intent(A5_3_Play_Facts.this, A6_3_Result_Facts.class);
            intent.putExtra("fact_name", mFactNameSt);
            intent.putExtra("fact_tag", mFact);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        AfterAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        AfterAd();
    }

    /**
     * Advances one fact after the ad; ShowFact then shows it or, from the last fact, opens the
     * results.
     */
    public void AfterAd() {
        if (mFactUserIn < mHowManyFacts) {
            mFactUserIn = mFactUserIn + 1;
            ShowFact();
        } else {
            Intent intent = new Intent(A5_3_Play_Facts.this, A6_3_Result_Facts.class);
            intent.putExtra("fact_name", mFactNameSt);
            intent.putExtra("fact_tag", mFact);
            startActivity(intent);
            finish();
        }
    }
}
