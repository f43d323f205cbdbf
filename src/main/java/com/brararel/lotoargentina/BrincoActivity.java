/*
 * A six-ball draw screen that limits draws with a token balance kept in the private "tokenCount"
 * preferences file. onCreate finds the views, builds the game spinner and reads the balance and a
 * review counter. onStart reads them again, may launch InAppReview and attaches the spinner
 * listener. Each press of play with tokens left plays a sound, runs ten BallBrinco shufflers over
 * the ball views and saves the lower balance. The reward button shows the ad held in rewardedAd,
 * or requests one through AdLoadCallback when the field is null.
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

import app.ads.listeners.AdLoadCallback;
import app.ads.listeners.FlowListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.et;

import base.LotoBaseActivity;

import f4.f_2;

import helpers.AppHelpers;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import k4.t0_2;

import p5.e_2;

public final class BrincoActivity extends LotoBaseActivity {
    public t0_2 consentInformation;
    public MediaPlayer mediaPlayer;
    /**
     * Not assigned anywhere in this class; rewardButtonPressed shows it when something else has
     * set it, and otherwise starts a new request.
     */
    public et rewardedAd;
    public Button rewardButton;
    /**
     * Plays left, mirrored to the INT_KEY entry of the "tokenCount" file; starts at 10 on first
     * run.
     */
    public int tokenCount;
    /**
     * Lowered on every press of play, with or without tokens, from 11 on first run; onStart starts
     * InAppReview once it drops below zero.
     */
    public int adReviewCount;
    public TextView tokenText;
    public TextView Ball01, Ball02, Ball03, Ball04, Ball05, Ball06;
    /**
     * Spinner position selected when the screen opens; Loto5Activity uses 5 instead.
     */
    public final int spinnerDefault = 4;
    /**
     * Index that loadRewardedAd hands to AdLoadCallback; Loto5Activity passes 1 there.
     */
    public static final int initialIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brinco);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rewardButton = findViewById(R.id.rewardButton);

        // One player per activity instance, restarted by each play press and freed in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.success_sound);

        Ball01 = findViewById(R.id.Ball01);

        Ball02 = findViewById(R.id.Ball02);

        Ball03 = findViewById(R.id.Ball03);

        Ball04 = findViewById(R.id.Ball04);

        Ball05 = findViewById(R.id.Ball05);
        Ball06 = findViewById(R.id.Ball06);
        MobileAds.initialize(this);

        // Consent request parameters built from a builder with its flag cleared
        e_2 builder = new e_2();
        builder.a = false;
        e_2 params = new e_2(builder);


        consentInformation = f_2.l(this);

        // Each of the two listener slots gets its own FlowListener, built around this activity.
        consentInformation.b(this, params,
                new FlowListener(BrincoActivity.this),
                new FlowListener(BrincoActivity.this));


        Spinner spinner = findViewById(R.id.spinner);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.lotto_choices, R.layout.spinner_list);

        adapter.setDropDownViewResource(R.layout.spinner_list);

        spinner.setAdapter(adapter);

        // Item 4 of lotto_choices is selected before any listener is attached; GamePickerListener
        // is only added in onStart.
        spinner.setSelection(spinnerDefault);


        // Mode 0 is MODE_PRIVATE. Loto5Activity reads and writes the same file and keys, so both
        // screens share one balance and one review counter.
        SharedPreferences preferences = BrincoActivity.this.getSharedPreferences("tokenCount", 0);
        tokenCount = preferences.getInt("INT_KEY", 10);
        adReviewCount = preferences.getInt("AD_REVIEW_KEY", 11);

        tokenText = findViewById(R.id.token_text);
        String yourString = getString(R.string.token_string);
        // token_string must hold one format specifier that takes an int, or String.format throws
        // here.
        tokenText.setText(String.format(yourString, tokenCount));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Another screen may have spent or earned tokens while this one was stopped.
        SharedPreferences stored = getSharedPreferences("tokenCount", 0);
        tokenCount = stored.getInt("INT_KEY", tokenCount);
        adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
        tokenText.setText(String.format(getString(R.string.token_string), tokenCount));
        // Worked case: from the first-run value of 11, the twelfth press of play stores -1, so the
        // review starts on the next onStart. Nothing in this class raises the counter again, so it
        // stays below zero.
        if (adReviewCount < 0) {

            new InAppReview(this).inAppReview();
        }
        Spinner spinner = findViewById(R.id.spinner);
        // The listener is set again on every start, with argument 2; Loto5Activity passes 3.
        spinner.setOnItemSelectedListener(new GamePickerListener(2, this));

    }

    // Frees the sound player made in onCreate; each new instance makes its own.
    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    public void playButtonPressed(View view) {

        // Only a positive balance runs a draw, so this method never stores a negative count. From
        // 10, ten presses reach 0 and the eleventh shows the toast.
        if (tokenCount > 0) {
            mediaPlayer.start();
            // Ten shufflers act on the same six views, with int arguments rising from 50 to 1600.
            // They are built and called one after another, in that order.
            BallBrinco shuffler1 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 50);
            shuffler1.textChange();
            BallBrinco shuffler2 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 100);
            shuffler2.textChange();
            BallBrinco shuffler3 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 150);
            shuffler3.textChange();
            BallBrinco shuffler4 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 200);
            shuffler4.textChange();
            BallBrinco shuffler5 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 300);
            shuffler5.textChange();
            BallBrinco shuffler6 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 400);
            shuffler6.textChange();
            BallBrinco shuffler7 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 500);
            shuffler7.textChange();
            BallBrinco shuffler8 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 800);
            shuffler8.textChange();
            BallBrinco shuffler9 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 1100);
            shuffler9.textChange();
            BallBrinco shuffler10 = new BallBrinco(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, 1600);
            shuffler10.textChange();
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // next onStart of either screen sees the new balance.
            SharedPreferences.Editor editor = BrincoActivity.this.getSharedPreferences("tokenCount", 0).edit();
            tokenCount--;
            String yourString = getString(R.string.token_string);
            tokenText.setText(String.format(yourString, tokenCount));
            editor.putInt("INT_KEY", tokenCount);
            editor.apply();
        } else {
            Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
        }
        // Runs on both branches, so a press with no tokens still moves the review counter toward
        // the onStart check.
        SharedPreferences.Editor editor = BrincoActivity.this.getSharedPreferences("tokenCount", 0).edit();
        adReviewCount--;

        editor.putInt("AD_REVIEW_KEY", adReviewCount);
        editor.apply();

    }


    /**
     * Sends the app name as subject, and the share message followed by a blank line and a store
     * link built from this package's name.
     */
    public void shareAppLink(View view) throws IOException {

        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        myIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // trimIndent drops the blank first line made by the leading "\n", so the text begins with
        // the message.
        myIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n" + getString(R.string.share_message) + "\n\n" + shareBody));
        // Package names passed to AppHelpers.createChooserIntent together with the send intent and
        // the chooser title.
        ArrayList blacklist = CollectionsKt.arrayListOf(new String[]{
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
                "com.google.android.gm"
        });

        startActivity(AppHelpers.createChooserIntent(getPackageManager(), myIntent, getString(R.string.share_app_button_string), blacklist));
    }

    public void rewardButtonPressed(View view) {
        // With no ad in the field, this press shows nothing here and only starts a request.
        if (rewardedAd != null) {
            rewardedAd.b(this, new FlowListener(this));
        } else {
            loadRewardedAd();
        }
    }

    public void loadRewardedAd() {
        w2.e_2 adRequest = new w2.e_2();

        // The request is a fresh w2.e_2 wrapped in w2.f_2; its result goes to an AdLoadCallback
        // holding this activity and initialIndex.
        et.a(this, "ca-app-pub-0000000000000000/0000000000", new w2.f_2(adRequest), new AdLoadCallback(BrincoActivity.this, initialIndex));
    }

    /**
     * Each getter returns the view found in onCreate, and null before onCreate has run.
     */
    public TextView getBall01() {
        return Ball01;
    }

    public TextView getBall02() {
        return Ball02;
    }

    public TextView getBall03() {
        return Ball03;
    }

    public TextView getBall04() {
        return Ball04;
    }

    public TextView getBall05() {
        return Ball05;
    }

    public TextView getBall06() {
        return Ball06;
    }
}
