/*
 * A five-ball draw screen that charges one token per draw, using the same "tokenCount" preferences
 * file and keys as BrincoActivity. Creation finds five ball views, selects spinner item 5 and
 * loads the balance and review counter. Each start reloads both, may open InAppReview and hooks
 * GamePickerListener with argument 3. Play runs ten BallLoto5 shufflers and saves the reduced
 * balance. The reward button uses ConsentFlowListener and requests ads with index 1.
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
import app.ads.listeners.ConsentFlowListener;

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

public final class Loto5Activity extends LotoBaseActivity {
    public t0_2 consentInformation;

    public MediaPlayer mediaPlayer;
    /**
     * Stays null unless set from outside this class; rewardButtonPressed branches on it.
     */
    public et rewardedAd;
    public Button rewardButton;
    /**
     * Balance shared with BrincoActivity through INT_KEY; 10 when nothing is stored yet.
     */
    public int tokenCount;
    /**
     * Review countdown under AD_REVIEW_KEY; 11 when nothing is stored yet. It drops once per play
     * press and is checked in onStart.
     */
    public int adReviewCount;
    public TextView tokenText;
    public TextView Ball01, Ball02, Ball03, Ball04, Ball05;
    /**
     * Differs from BrincoActivity's 4, so each screen opens with its own spinner entry selected.
     */
    public final int spinnerDefault = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loto5);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rewardButton = findViewById(R.id.rewardButton);

        // Created once per instance and released in onDestroy; every play press restarts the same
        // player.
        mediaPlayer = MediaPlayer.create(this, R.raw.success_sound);

        Ball01 = findViewById(R.id.Ball01);

        Ball02 = findViewById(R.id.Ball02);

        Ball03 = findViewById(R.id.Ball03);

        Ball04 = findViewById(R.id.Ball04);

        Ball05 = findViewById(R.id.Ball05);

        MobileAds.initialize(this);

        // Consent request parameters built from a builder with its flag cleared
        e_2 builder = new e_2();
        builder.a = false;
        e_2 params = new e_2(builder);


        consentInformation = f_2.l(this);

        // Two separate ConsentFlowListener objects, both wrapping this activity, fill the two
        // listener slots.
        consentInformation.b(this, params,
                new ConsentFlowListener(Loto5Activity.this),
                new ConsentFlowListener(Loto5Activity.this));


        Spinner spinner = findViewById(R.id.spinner);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.lotto_choices, R.layout.spinner_list);

        adapter.setDropDownViewResource(R.layout.spinner_list);

        spinner.setAdapter(adapter);

        // The selection is made before onStart attaches GamePickerListener.
        spinner.setSelection(spinnerDefault);


        // The same private file that BrincoActivity uses, so a token spent on one screen is gone
        // on the other.
        SharedPreferences preferences = Loto5Activity.this.getSharedPreferences("tokenCount", 0);
        tokenCount = preferences.getInt("INT_KEY", 10);
        adReviewCount = preferences.getInt("AD_REVIEW_KEY", 11);

        tokenText = findViewById(R.id.token_text);
        String yourString = getString(R.string.token_string);
        // The token_string resource needs exactly one int-compatible specifier for this format
        // call.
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
        // For example, after twelve play presses from a fresh start (11 down to -1), every later
        // start opens the review.
        if (adReviewCount < 0) {
            new InAppReview(this).inAppReview();
        }
        Spinner spinner = findViewById(R.id.spinner);
        // The argument 3 differs from BrincoActivity's 2; the listener is replaced on each start.
        spinner.setOnItemSelectedListener(new GamePickerListener(3, this));

    }

    // Frees the sound player made in onCreate; each new instance makes its own.
    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    public void playButtonPressed(View view) {

        // A zero balance shows the toast instead of drawing; the balance only falls while
        // positive, so it stops at 0.
        if (tokenCount > 0) {
            mediaPlayer.start();
            // The shuffler arguments go 50, 100, 150, 200, 300, 400, 500, 800, 1100, 1600, and all
            // ten shufflers share the five views.
            BallLoto5 shuffler1 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 50);
            shuffler1.textChange();
            BallLoto5 shuffler2 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 100);
            shuffler2.textChange();
            BallLoto5 shuffler3 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 150);
            shuffler3.textChange();
            BallLoto5 shuffler4 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 200);
            shuffler4.textChange();
            BallLoto5 shuffler5 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 300);
            shuffler5.textChange();
            BallLoto5 shuffler6 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 400);
            shuffler6.textChange();
            BallLoto5 shuffler7 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 500);
            shuffler7.textChange();
            BallLoto5 shuffler8 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 800);
            shuffler8.textChange();
            BallLoto5 shuffler9 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 1100);
            shuffler9.textChange();
            BallLoto5 shuffler10 = new BallLoto5(Ball01, Ball02, Ball03, Ball04, Ball05, 1600);
            shuffler10.textChange();
            // The balance is lowered, shown and saved together, so the label and the stored value
            // agree after each draw.
            SharedPreferences.Editor editor = Loto5Activity.this.getSharedPreferences("tokenCount", 0).edit();
            tokenCount--;
            String yourString = getString(R.string.token_string);
            tokenText.setText(String.format(yourString, tokenCount));
            editor.putInt("INT_KEY", tokenCount);
            editor.apply();
        } else {
            Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
        }
        // Outside the if, so the review counter drops even when the toast was shown.
        SharedPreferences.Editor editor = Loto5Activity.this.getSharedPreferences("tokenCount", 0).edit();
        adReviewCount--;

        editor.putInt("AD_REVIEW_KEY", adReviewCount);
        editor.apply();

    }


    /**
     * Shares a text/plain message made of the localized share text and a store link built from
     * getPackageName.
     */
    public void shareAppLink(View view) throws IOException {

        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        myIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The leading "\n" only makes a blank first line, which trimIndent removes.
        myIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n" + getString(R.string.share_message) + "\n\n" + shareBody));
        // This list, the send intent and the chooser title go to AppHelpers.createChooserIntent,
        // and the resulting intent is started.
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
        if (rewardedAd != null) {
            // Shows the held ad with a fresh ConsentFlowListener; when the field is null, a load
            // is requested instead.
            rewardedAd.b(this, new ConsentFlowListener(this));
        } else {
            loadRewardedAd();
        }
    }

    public void loadRewardedAd() {
        w2.e_2 adRequest = new w2.e_2();

        // The literal 1 takes the place of BrincoActivity's initialIndex.
        et.a(this, "ca-app-pub-0000000000000000/0000000000", new w2.f_2(adRequest), new AdLoadCallback(Loto5Activity.this, 1));
    }

    /**
     * Getters for the five views assigned in onCreate; there is no sixth ball on this screen.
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
}
