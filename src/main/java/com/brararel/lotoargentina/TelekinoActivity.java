/*
 * Runs a fifteen-ball draw screen that spends one stored token per play and keeps a separate
 * countdown that triggers an in-app review prompt. Both counts live in the private preferences
 * file "tokenCount" under INT_KEY and AD_REVIEW_KEY: onCreate reads them with first-run defaults,
 * onStart reloads them, and playButtonPressed writes them back after each press. onCreate also
 * builds the views, the sound player, the ad and consent setup and the game spinner, while onStart
 * attaches the spinner listener. The reward button either shows the ad held in rewardedAd or asks
 * loadRewardedAd for one, and shareAppLink sends a store link through a chooser.
 */
package com.brararel.lotoargentina;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.et;

import listeners.ActivityCallback;
import app.ads.listeners.AdLoadCallback;
import listeners.BallAnimator;

import base.LotoBaseActivity;

import f4.f_2;

import helpers.AppHelpers;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import k4.t0_2;

import w2.e_2;


public final class TelekinoActivity extends LotoBaseActivity {

    public t0_2 consentInformation;
    public et rewardedAd;
    public MediaPlayer mediaPlayer;
    public TextView tokenText;
    /**
     * Plays left, mirrored in INT_KEY; playButtonPressed only spends a token while this is above
     * zero.
     */
    public int tokenCount;
    /**
     * Index into the lotto_choices array, selected in onCreate before onStart attaches the
     * selection listener.
     */
    public final int defaultSpinnerPosition = 10;
    public Button rewardButton;
    /**
     * Review countdown, mirrored in AD_REVIEW_KEY and lowered on every play press; once it drops
     * below ZERO, onStart asks for a review.
     */
    public int adReviewCount;
    public final static int ZERO = 0;

    public TextView Ball01;
    public TextView Ball02;
    public TextView Ball03;
    public TextView Ball04;
    public TextView Ball05;
    public TextView Ball06;
    public TextView Ball07;
    public TextView Ball08;
    public TextView Ball09;
    public TextView Ball10;
    public TextView Ball11;
    public TextView Ball12;
    public TextView Ball13;
    public TextView Ball14;
    public TextView Ball15;

    public final TextView getBall01() { return Ball01; }

    public final TextView getBall02() { return Ball02; }

    public final TextView getBall03() { return Ball03; }

    public final TextView getBall04() { return Ball04; }

    public final TextView getBall05() { return Ball05; }

    public final TextView getBall06() { return Ball06; }

    public final TextView getBall07() { return Ball07; }

    public final TextView getBall08() { return Ball08; }

    public final TextView getBall09() { return Ball09; }

    public final TextView getBall10() { return Ball10; }

    public final TextView getBall11() { return Ball11; }

    public final TextView getBall12() { return Ball12; }

    public final TextView getBall13() { return Ball13; }

    public final TextView getBall14() { return Ball14; }

    public final TextView getBall15() { return Ball15; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telekino);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rewardButton = findViewById(R.id.rewardButton);

        // One player is reused for every play press and released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.success_sound);

        Ball01 = findViewById(R.id.Ball01);
        Ball02 = findViewById(R.id.Ball02);
        Ball03 = findViewById(R.id.Ball03);
        Ball04 = findViewById(R.id.Ball04);
        Ball05 = findViewById(R.id.Ball05);
        Ball06 = findViewById(R.id.Ball06);
        Ball07 = findViewById(R.id.Ball07);
        Ball08 = findViewById(R.id.Ball08);
        Ball09 = findViewById(R.id.Ball09);
        Ball10 = findViewById(R.id.Ball10);
        Ball11 = findViewById(R.id.Ball11);
        Ball12 = findViewById(R.id.Ball12);
        Ball13 = findViewById(R.id.Ball13);
        Ball14 = findViewById(R.id.Ball14);
        Ball15 = findViewById(R.id.Ball15);

        // Initialization happens before any call to loadRewardedAd can run from the reward button.
        MobileAds.initialize(this);

        // Consent request parameters, built with the flag cleared
        p5.e_2 paramsBuilder = new p5.e_2();
        paramsBuilder.a = false;
        p5.e_2 params = new p5.e_2(paramsBuilder);

        t0_2 consentInformation = f_2.l(this);

        // Keeps the consent object in the field as well as in the local used for the request
        // below.
        this.consentInformation = consentInformation;

        consentInformation.b(
                this,
                params,
                new ActivityCallback(this),
                new ActivityCallback(this));

        Spinner spinner = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.lotto_choices, R.layout.spinner_list);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_list);
        spinner.setAdapter(spinnerAdapter);
        // Only sets the default choice; the listener that reacts to choices is attached later, in
        // onStart.
        spinner.setSelection(defaultSpinnerPosition);

        SharedPreferences prefs = getSharedPreferences("tokenCount", MODE_PRIVATE);
        // First run starts with 10 tokens and a countdown of 11, so the twelfth play press brings
        // it to -1 and the next onStart prompts for a review.
        this.tokenCount = prefs.getInt("INT_KEY", 10);
        adReviewCount = prefs.getInt("AD_REVIEW_KEY", 11);
        tokenText = findViewById(R.id.token_text);
        String tokenString = getResources().getString(R.string.token_string);
        // Formats the token count into the token text view
        tokenText.setText(String.format(tokenString, tokenCount));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Another screen may have spent or earned tokens while this one was stopped.
        SharedPreferences stored = getSharedPreferences("tokenCount", MODE_PRIVATE);
        tokenCount = stored.getInt("INT_KEY", tokenCount);
        // Using the current fields as defaults means a missing key leaves the in-memory value
        // unchanged.
        adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
        tokenText.setText(String.format(getString(R.string.token_string), tokenCount));
        // Runs on every start while the countdown stays negative, since nothing in this class
        // raises it again.
        if (adReviewCount < ZERO)
            (new InAppReview(this)).inAppReview();

        Spinner spinner = findViewById(R.id.spinner);
        // The listener is attached again on each start, receiving 12 and this activity.
        spinner.setOnItemSelectedListener(new GamePickerListener(12, this));
    }

    // Frees the sound player made in onCreate; each new instance makes its own.
    @Override
    public final void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Called from rewardButtonPressed when rewardedAd is null; the AdLoadCallback is given this
     * activity and 10.
     */
    public final void loadRewardedAd() {
        e_2 adRequest = new e_2();

        et.a(this,
                "ca-app-pub-0000000000000000/0000000000",
                new w2.f_2(adRequest),
                new AdLoadCallback(this, 10));
    }

    public final void playButtonPressed(View view) {
        // With no tokens the animation and token write are skipped and a toast is shown instead,
        // but the review countdown below still drops.
        if (tokenCount > 0) {
            mediaPlayer.start();

            // Ten animators share the same fifteen views and differ only in the final long
            // argument, which rises from 50L to 1600L.
            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 50L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 100L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 150L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 200L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 300L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 400L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 500L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 800L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 1100L).start();

            new BallAnimator(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10,
                    Ball11, Ball12, Ball13, Ball14, Ball15, 1600L).start();

            // The editor is opened before the decrement, but the value is only put after it, so
            // the stored count is the new one, e.g. 10 becomes 9.
            SharedPreferences.Editor editor = getSharedPreferences("tokenCount", MODE_PRIVATE).edit();

            tokenCount--;

            tokenText.setText(String.format(getString(R.string.token_string), tokenCount));

            editor.putInt("INT_KEY", tokenCount);
            // apply commits to memory at once and writes to disk in the background, so onStart on
            // another screen sees the new value.
            editor.apply();
        }
        else
            Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();

        // This block sits outside the token check, so every press lowers the countdown, whether or
        // not a token was spent.
        SharedPreferences.Editor editor = getSharedPreferences("tokenCount", MODE_PRIVATE).edit();

        adReviewCount--;

        editor.putInt("AD_REVIEW_KEY", adReviewCount);
        editor.apply();
    }

    public final void rewardButtonPressed(View v) {
        // Reading the field once means the null check and the call below use the same reference.
        et localRewardedAd = rewardedAd;

        if (localRewardedAd != null)
            localRewardedAd.b(
                    this,
                    new ActivityCallback(this));
        else loadRewardedAd();
    }

    public final void shareAppLink(View v) throws IOException {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        String shareLabel = getString(R.string.app_name);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareLabel);

        // The share text is a newline, the message, a blank line, then the store link ending in
        // this package name, for example id=com.brararel.lotoargentina.
        String shareText = "\n" + getString(R.string.share_message) + "\n\n";
        // trimIndent drops the blank first line, so the text starts with the message, then an
        // empty line, then the link ending in getPackageName().
        sendIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(shareText + "https://play.google.com/store/apps/details?id="
                + getPackageName()));

        // These package names and the chooser title are passed to AppHelpers.createChooserIntent
        // together with the send intent.
        ArrayList packages = CollectionsKt.arrayListOf(new String[]{
                "com.whatsapp",
                "com.instagram.android",
                "com.twitter.android",
                "com.facebook.orca",
                "com.twitter.android.lite",
                "com.snapchat.android",
                "com.facebook.lite",
                "com.facebook.katana",
                "com.facebook.mlite",
                "com.viber.voip",
                "com.tumblr",
                "com.skype.raider",
                "jp.naver.line.android",
                "org.telegram.messenger",
                "com.google.android.gm"});

        Intent playStoreShareIntent = AppHelpers.createChooserIntent(getPackageManager(), sendIntent,
                getString(R.string.share_app_button_string), packages);

        // The intent returned by the helper is started as is, with no check that any activity can
        // handle it.
        startActivity(playStoreShareIntent);
    }
}
