/*
 * Runs one multiple-choice quiz, chosen by the "quiz" extra, one question at a time, and sends the
 * score to the results screen. onCreate loads six parallel resources named from that extra and
 * parks every view hidden and offset. AnimateIn slides the views in, and when button four's
 * animation ends, FillViews writes the question and choices and enables the buttons. A choice
 * click goes to Choose, which scores it and shows a dialog whose button either advances through
 * AnimateOut, which leads back into AnimateIn, or opens the results. Around the middle and last
 * questions AnimateOut loads an interstitial, and closing it or failing to display it resumes the
 * flow in AfterAd.
 */
package com.quanotia.what_is_your_spirit_animal;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Random;

public class A5_2_Play_Quizzes extends AppCompatActivity implements MaxAdListener {
    private TextView D_quiz_name_txt, D_question_number_txt, D_question_txt;
    private Button D_choice_one_btn, D_choice_two_btn, D_choice_three_btn, D_choice_four_btn;
    /**
     * mQuiz is the key from the intent extra, and every resource name below is built by appending
     * a suffix to it.
     */
    private String mQuiz, mQuizNameSt;
    /**
     * Parallel arrays: entry i of each belongs to question i+1, so the four answer arrays need at
     * least as many entries as mQuestions.
     */
    private String[] mQuestions, mCorrectChoices, mWrongChoices1, mWrongChoices2, mWrongChoices3;
    /**
     * mWhichQuestionTheUserInInt is 1-based, running from 1 to mQuizHowManyQuestionsInt, and every
     * array read subtracts one; mUserPoints counts correct picks.
     */
    private int mQuizHowManyQuestionsInt, mUserPoints, mWhichQuestionTheUserInInt;
    /**
     * Kept as a field so AfterAd can close the answer dialog once an ad has been dismissed.
     */
    private Dialog mDialog;
    private MaxInterstitialAd interstitialAd;
    /**
     * Set by AnimateOut for the question being entered, and read when that question's dialog
     * button is pressed.
     */
    boolean mShowAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a5_2_play_quizzes);
        getSupportActionBar().hide();

        D_quiz_name_txt = findViewById(R.id.D_quiz_name_txt);
        D_question_number_txt = findViewById(R.id.D_question_number_txt);
        D_question_txt = findViewById(R.id.D_question_txt);
        D_choice_one_btn = findViewById(R.id.D_choice_one_btn);
        D_choice_two_btn = findViewById(R.id.D_choice_two_btn);
        D_choice_three_btn = findViewById(R.id.D_choice_three_btn);
        D_choice_four_btn = findViewById(R.id.D_choice_four_btn);

        // getExtras() must be non-null and hold "quiz"; a name with no matching resource makes
        // getIdentifier return 0, and the lookup then throws.
        mQuiz = getIntent().getExtras().getString("quiz");
        mQuizNameSt = getResources().getString(getResources()
                .getIdentifier(mQuiz + "_name", "string", getPackageName()));
        mQuestions = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_questions", "array", getPackageName()));
        mCorrectChoices = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_correct_answers", "array", getPackageName()));
        mWrongChoices1 = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_Wrong_1_answers", "array", getPackageName()));
        mWrongChoices2 = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_Wrong_2_answers", "array", getPackageName()));
        mWrongChoices3 = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_Wrong_3_answers", "array", getPackageName()));
        // The question count comes from mQuestions alone; the answer arrays are not checked
        // against it.
        mQuizHowManyQuestionsInt = mQuestions.length;

        // Starts at question 1, but that question's text and choices are filled later by
        // AnimateIn, not here.
        mWhichQuestionTheUserInInt = 1;
        mUserPoints = 0;
        D_quiz_name_txt.setText(mQuizNameSt);
        D_question_number_txt.setText(mWhichQuestionTheUserInInt + "/" + mQuizHowManyQuestionsInt);

        // The buttons stay disabled until AnimateIn has filled in the first question, so a click
        // cannot land on an empty choice.
        D_choice_one_btn.setEnabled(false);
        D_choice_two_btn.setEnabled(false);
        D_choice_three_btn.setEnabled(false);
        D_choice_four_btn.setEnabled(false);

        // These start values are what AnimateIn animates from: hidden, and shifted sideways.
        D_quiz_name_txt.setAlpha(0);
        D_quiz_name_txt.setTranslationX(-200);
        D_question_number_txt.setAlpha(0);
        D_question_number_txt.setTranslationX(200);
        D_question_txt.setAlpha(0);
        D_choice_one_btn.setAlpha(0);
        D_choice_one_btn.setTranslationX(350);
        D_choice_two_btn.setAlpha(0);
        D_choice_two_btn.setTranslationX(350);
        D_choice_three_btn.setAlpha(0);
        D_choice_three_btn.setTranslationX(350);
        D_choice_four_btn.setAlpha(0);
        D_choice_four_btn.setTranslationX(350);

        // All four listeners pass the button's visible text, so Choose judges an answer by string
        // equality, not by which button was tapped.
        D_choice_one_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Choose(((TextView) v).getText().toString());
            }
        });
        D_choice_two_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Choose(((TextView) v).getText().toString());
            }
        });
        D_choice_three_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Choose(((TextView) v).getText().toString());
            }
        });
        D_choice_four_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Choose(((TextView) v).getText().toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground. AnimateIn clears the texts and refills them,
        // so the current question's choices are shuffled again.
        AnimateIn();
    }

    /**
     * Writes question mWhichQuestionTheUserInInt and places its answers in one of three layouts
     * picked at random; it is called only from the end of AnimateIn.
     */
    public void FillViews() {
        D_question_number_txt.setText(mWhichQuestionTheUserInInt + "/" + mQuizHowManyQuestionsInt);
        D_question_txt.setText(mQuestions[mWhichQuestionTheUserInInt - 1]);
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, which puts the correct answer on button one, three or four
        // respectively, with the three wrong answers filling the rest.
        int mWhereIsCorrectAnswer = random.nextInt(3);
        switch (mWhereIsCorrectAnswer) {
            case 0:
                D_choice_one_btn.setText(mCorrectChoices[mWhichQuestionTheUserInInt - 1]);
                D_choice_two_btn.setText(mWrongChoices1[mWhichQuestionTheUserInInt - 1]);
                D_choice_three_btn.setText(mWrongChoices2[mWhichQuestionTheUserInInt - 1]);
                D_choice_four_btn.setText(mWrongChoices3[mWhichQuestionTheUserInInt - 1]);
                break;
            case 1:
                D_choice_one_btn.setText(mWrongChoices1[mWhichQuestionTheUserInInt - 1]);
                D_choice_two_btn.setText(mWrongChoices2[mWhichQuestionTheUserInInt - 1]);
                D_choice_three_btn.setText(mCorrectChoices[mWhichQuestionTheUserInInt - 1]);
                D_choice_four_btn.setText(mWrongChoices3[mWhichQuestionTheUserInInt - 1]);
                break;
            case 2:
                D_choice_two_btn.setText(mWrongChoices1[mWhichQuestionTheUserInInt - 1]);
                D_choice_three_btn.setText(mWrongChoices3[mWhichQuestionTheUserInInt - 1]);
                D_choice_four_btn.setText(mCorrectChoices[mWhichQuestionTheUserInInt - 1]);
                D_choice_one_btn.setText(mWrongChoices2[mWhichQuestionTheUserInInt - 1]);
                break;
        }
        // A button whose text is empty is hidden, which allows questions with fewer choices. Every
        // button is checked, as each layout puts a wrong answer on button one or two.
        if (D_choice_one_btn.getText().toString().equals("")) {
            D_choice_one_btn.setVisibility(View.GONE);
        } else D_choice_one_btn.setVisibility(View.VISIBLE);
        if (D_choice_two_btn.getText().toString().equals("")) {
            D_choice_two_btn.setVisibility(View.GONE);
        } else D_choice_two_btn.setVisibility(View.VISIBLE);
        if (D_choice_three_btn.getText().toString().equals("")) {
            D_choice_three_btn.setVisibility(View.GONE);
        } else D_choice_three_btn.setVisibility(View.VISIBLE);
        if (D_choice_four_btn.getText().toString().equals("")) {
            D_choice_four_btn.setVisibility(View.GONE);
        } else D_choice_four_btn.setVisibility(View.VISIBLE);
    }

    /**
     * Scores the chosen text against the current question's correct answer and shows a result
     * dialog; setCancelable(false) blocks back and outside taps, so the dialog's button is the
     * only way forward.
     */
    public void Choose(String choseInputStr) {
        mDialog = new Dialog(A5_2_Play_Quizzes.this);
        mDialog.setContentView(R.layout.activity_a5_2_play_quizzes_dialog);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        mDialog.setCancelable(false);

        TextView D_dialog_correct_wrong_txt = mDialog.findViewById(R.id.D_dialog_correct_wrong_txt);
        ImageView D_dialog_img = mDialog.findViewById(R.id.D_dialog_img);
        TextView D_dialog_description_txt = mDialog.findViewById(R.id.D_dialog_description_txt);
        Button D_dialog_btn = mDialog.findViewById(R.id.D_dialog_btn);

        // Converts the 1-based question number to an array index, e.g. question 3 reads entry 2.
        int realQuestionNumber = mWhichQuestionTheUserInInt - 1;
        if (choseInputStr.equals(mCorrectChoices[realQuestionNumber])) {
            D_dialog_correct_wrong_txt.setText("Correct");
            D_dialog_img.setBackgroundResource(R.drawable.app_icon_correct);
            D_dialog_description_txt.setText(mCorrectChoices[realQuestionNumber]);
            mUserPoints = mUserPoints + 1;
        } else {
            D_dialog_correct_wrong_txt.setText("Wrong");
            D_dialog_img.setBackgroundResource(R.drawable.app_icon_wrong);
            D_dialog_description_txt.setText("The correct answer is: " + mCorrectChoices[realQuestionNumber]);
        }

        D_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the last question the quiz advances, either directly or after an ad; on
                // the last one, e.g. 10 of 10, the results screen opens with the score and
                // question count.
                if (mWhichQuestionTheUserInInt < mQuizHowManyQuestionsInt) {
                    // interstitialAd is created only when AnimateOut arms an ad. mShowAds must be
                    // tested first so a null ad object is never read.
                    if (mShowAds && interstitialAd.isReady()) {
                        // Only the ad is shown here: the question number and dialog stay as they
                        // are until onAdHidden or onAdDisplayFailed calls AfterAd.
                        interstitialAd.showAd();
                    } else {
                        // Incrementing before AnimateOut matters, because AnimateOut tests the new
                        // number to decide on an ad and FillViews reads it once the slide-in ends.
                        mWhichQuestionTheUserInInt = mWhichQuestionTheUserInInt + 1;
                        mDialog.cancel();
                        AnimateOut();
                    }
                } else {
                    Intent intent = new Intent(A5_2_Play_Quizzes.this, A6_2_Result_Quizzes.class);
                    intent.putExtra("user_points", mUserPoints);
                    intent.putExtra("how_many_questions", mQuizHowManyQuestionsInt);
                    intent.putExtra("quiz_name", mQuizNameSt);
                    mDialog.cancel();
                    startActivity(intent);
                    // finish() takes this quiz off the back stack, so pressing back on the results
                    // screen does not return to an answered question.
                    finish();
                }
            }
        });

        mDialog.show();
    }

    /**
     * Clears all texts so nothing from the previous question shows while the views fade in, then
     * animates every view to full opacity and zero offset over one second.
     */
    public void AnimateIn() {
        D_question_number_txt.setText("");
        D_question_txt.setText("");
        D_choice_one_btn.setText("");
        D_choice_two_btn.setText("");
        D_choice_three_btn.setText("");
        D_choice_four_btn.setText("");
        D_quiz_name_txt.animate().alpha(1).translationX(0).setDuration(1000).start();
        D_question_number_txt.animate().alpha(1).translationX(0).setDuration(1000).start();
        D_question_txt.animate().alpha(1).setDuration(1000).start();
        D_choice_one_btn.animate().alpha(1).translationX(0).setDuration(1000).start();
        D_choice_two_btn.animate().alpha(1).translationX(0).setDuration(1000).start();
        D_choice_three_btn.animate().alpha(1).translationX(0).setDuration(1000).start();
        // Only button four carries a listener, and its end is taken as the signal that all seven
        // one-second animations, started together, are done. A ViewPropertyAnimator keeps its
        // listener for later animations, so AnimateIn and AnimateOut each replace the other's.
        D_choice_four_btn.animate().alpha(1).translationX(0).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                FillViews();
                // Enabling comes after FillViews, so a tap always reads a filled choice.
                D_choice_one_btn.setEnabled(true);
                D_choice_two_btn.setEnabled(true);
                D_choice_three_btn.setEnabled(true);
                D_choice_four_btn.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Disables the buttons, fades and slides every view out over one second, then chains into
     * AnimateIn from button four's listener; callers must first set mWhichQuestionTheUserInInt to
     * the question being entered.
     */
    public void AnimateOut() {
        // An ad is armed on entering the middle question, found by integer division, or the last
        // one: with 10 questions that is question 5 or 10, with 7 it is 3 or 7. Any other question
        // clears mShowAds.
        if (mWhichQuestionTheUserInInt == mQuizHowManyQuestionsInt / 2 || mWhichQuestionTheUserInInt == mQuizHowManyQuestionsInt) {
            mShowAds = true;
            Toast.makeText(this, "You might see an ad", Toast.LENGTH_SHORT).show();
            // The previous ad object is destroyed before a new one replaces the field, so only one
            // is held at a time.
            if (interstitialAd != null) interstitialAd.destroy();
            interstitialAd = new MaxInterstitialAd(getString(R.string.ad_interstitial), this);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        } else mShowAds = false;
        // Disabled here and re-enabled only at the end of AnimateIn, so no answer can be picked
        // while the views are moving or empty.
        D_choice_one_btn.setEnabled(false);
        D_choice_two_btn.setEnabled(false);
        D_choice_three_btn.setEnabled(false);
        D_choice_four_btn.setEnabled(false);
        D_quiz_name_txt.animate().alpha(0).translationX(-200).setDuration(1000).start();
        D_question_number_txt.animate().alpha(0).translationX(200).setDuration(1000).start();
        D_question_txt.animate().alpha(0).setDuration(1000).start();
        D_choice_one_btn.animate().alpha(0).translationX(350).setDuration(1000).start();
        // Buttons two and four leave to the left. AnimateIn brings them back from wherever they
        // stopped.
        D_choice_two_btn.animate().alpha(0).translationX(-350).setDuration(1000).start();
        D_choice_three_btn.animate().alpha(0).translationX(350).setDuration(1000).start();
        D_choice_four_btn.animate().alpha(0).translationX(-350).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AnimateIn();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Releases the last ad object created by AnimateOut, if any.
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }

    /**
     * A failed load leaves isReady() false, so the dialog button takes the path without an ad.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Closing the ad resumes the step that the dialog button deferred.
        AfterAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // A display failure resumes the same way, so the quiz cannot stall behind an ad that never
        // appears.
        AfterAd();
    }

    /**
     * Finishes the move deferred while the ad was up: with 10 questions and the ad on question 5,
     * 5 < 9 holds and the quiz moves to question 6; otherwise the results screen opens.
     */
    public void AfterAd() {
        if (mWhichQuestionTheUserInInt < mQuizHowManyQuestionsInt - 1) {
            mWhichQuestionTheUserInInt = mWhichQuestionTheUserInInt + 1;
            mDialog.cancel();
            AnimateOut();
        } else {
            Intent intent = new Intent(A5_2_Play_Quizzes.this, A6_2_Result_Quizzes.class);
            intent.putExtra("user_points", mUserPoints);
            intent.putExtra("how_many_questions", mQuizHowManyQuestionsInt);
            intent.putExtra("quiz_name", mQuizNameSt);
            mDialog.cancel();
            startActivity(intent);
            finish();
        }
    }
}
