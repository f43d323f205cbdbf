package com.brararel.lotoargentina;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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

import base.LotoBaseActivity;

import f4.f_2;

import helpers.AppHelpers;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import k4.t0_2;

import p5.e_2;

import app.ads.listeners.AdLoadCallback;
import app.ads.listeners.LotoSaleHandler;


/**
 * Screen for one lottery draw. It shares the "tokenCount" preferences file and its keys with
 * LotoDesquiteActivity, so both screens draw from the same tokens and review counter.
 */
public final class LotoSaleActivity extends LotoBaseActivity {

    /**
     * Zero-based index into lotto_choices: 8 selects the ninth entry, so that array must hold at
     * least nine items.
     */
    public final int defaultSpinnerPosition = 8;

    // Rewards Ad variables
    public et rewardedAd;

    // GDPR variables
    public t0_2 consentInformation;

    // Coin operated machine variables
    public int tokenCount, adReviewCount;
    public TextView tokenText;

    // Sound variables
    public MediaPlayer mediaPlayer;

    public TextView ball01;
    public TextView ball02;
    public TextView ball03;
    public TextView ball04;
    public TextView ball05;
    public TextView ball06;

    /**Button view*/
    public Button rewardButton;

    public static final int defaultValue =0;

    /**
     * Lifecycle methods
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loto_sale);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rewardButton = findViewById(R.id.rewardButton);

        // Configure sound
        mediaPlayer = MediaPlayer.create(this, R.raw.success_sound);
        ball01 = findViewById(R.id.Ball01);
        ball02 = findViewById(R.id.Ball02);
        ball03 = findViewById(R.id.Ball03);
        ball04 = findViewById(R.id.Ball04);
        ball05 = findViewById(R.id.Ball05);
        ball06 = findViewById(R.id.Ball06);

        //Start loading ad
        MobileAds.initialize(this);

        // Set tag for under age of consent.
        e_2 builder = new e_2();
        builder.a = false;
        e_2 params = new e_2(builder);

        // Initiate a consent information request.
        consentInformation = f_2.l(this);
        // One handler class serves as both callbacks of the consent update request.
        consentInformation.b(
                this,
                params,
                new LotoSaleHandler(this),
                new LotoSaleHandler(this));

        // Launch spinner
        Spinner spinner = findViewById(R.id.spinner);
        // Create an ArrayAdapter using the string array and a spinner layout.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.lotto_choices, R.layout.spinner_list);

        // Specify the layout to use when the list of choices appears.
        adapter.setDropDownViewResource(R.layout.spinner_list);
        spinner.setAdapter(adapter);
        // Only valid after setAdapter; before that the spinner has no entries to select.
        spinner.setSelection(defaultSpinnerPosition);

        // Load previous session's data
        SharedPreferences prefs = getSharedPreferences("tokenCount", MODE_PRIVATE);
        // These defaults hold only until a value is stored. That means ten plays before the toast,
        // and a review counter that reaches -1 on the twelfth press (11 minus 12).
        tokenCount = prefs.getInt("INT_KEY", 10);
        adReviewCount = prefs.getInt("AD_REVIEW_KEY", 11);
        tokenText = findViewById(R.id.token_text);
        // token_string needs exactly one integer format specifier. It is formatted in the default
        // locale.
        tokenText.setText(String.format(getString(R.string.token_string), tokenCount));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Another screen may have spent or earned tokens while this one was stopped.
        SharedPreferences stored = getSharedPreferences("tokenCount", MODE_PRIVATE);
        tokenCount = stored.getInt("INT_KEY", tokenCount);
        adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
        tokenText.setText(String.format(getString(R.string.token_string), tokenCount));

        // AD REVIEW CODE
        if (adReviewCount < 0) {
            // Evaluated on each onStart. Because the counter never increases, a negative value
            // makes the prompt appear every time the screen restarts.
            InAppReview adReviewPrompt = new InAppReview(this);
            adReviewPrompt.inAppReview();
        }

        Spinner spinner = findViewById(R.id.spinner);
        // Reassigned on every onStart; the new listener replaces the old one instead of stacking.
        spinner.setOnItemSelectedListener(new GamePickerListener(5, this));
    }

    // Frees the sound player made in onCreate; each new instance makes its own.
    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    /** Generates random Loto matrix when play button tapped*/
    public void playButtonPressed(View view) {
        // This is the only place tokenCount drops, and only while positive, so this method cannot
        // push it below zero.
        if (tokenCount > 0) {
            mediaPlayer.start();

            // Ten animations target the same six ball views and differ only in the seventh
            // argument.
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 50L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 100L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 150L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 200L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 300L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 400L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 500L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 800L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 1100L).textChange();
            new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 1600L).textChange();

            // Update token count and save value to database
            SharedPreferences prefs = getSharedPreferences("tokenCount", MODE_PRIVATE);
            // The field was refreshed from this file on start, so the count another screen stored
            // is the one spent here.
            SharedPreferences.Editor editor = prefs.edit();
            tokenCount -= 1;
            tokenText.setText(String.format(getString(R.string.token_string), tokenCount));
            editor.putInt("INT_KEY", tokenCount);
            // apply() commits to disk in the background, while the in-memory preferences already
            // hold the new value.
            editor.apply();
        } else {

            Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
        }

        // Update ad review count and save value to database
        SharedPreferences prefs = getSharedPreferences("tokenCount", MODE_PRIVATE);
        // Executed on every press, even with no tokens, so the review counter tracks taps rather
        // than plays.
        SharedPreferences.Editor editor = prefs.edit();
        adReviewCount -= 1;
        editor.putInt("AD_REVIEW_KEY", adReviewCount);
        editor.apply();
    }

    /** Show rewarded Ad when button pressed, or load it if not loaded yet */
    public void rewardButtonPressed(View view) {
        // With no ad yet, this press only starts a load. A later tap shows the ad once the field
        // is set.
        if (rewardedAd != null) {
            rewardedAd.b(this, new LotoSaleHandler(this));
        } else {
            loadRewardedAd();
        }
    }

    /**Sharing with other players methods*/
    public void shareAppLink(View view) throws IOException {

        // Sharing a link through Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The store link is derived from getPackageName(), so it tracks the installed application
        // id.
        String appHyperlink = "\n" +
                getString(R.string.share_message) +
                "\n\n" +
                "https://play.google.com/store/apps/details?id=" +
                getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(appHyperlink));

        // Create a list of apps that should be excluded from the list
        ArrayList<String> forbiddenApps = CollectionsKt.arrayListOf(new String[]{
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

        // Create a chooser intent
        PackageManager packageManager = getPackageManager();
        String chooserTittle = getString(R.string.share_app_button_string);
        // forbiddenApps holds the package names the chooser builder excludes from the share
        // targets.
        Intent chooserIntent = AppHelpers.createChooserIntent(packageManager, intent, chooserTittle, forbiddenApps);

        // Start chooser!
        startActivity(chooserIntent);
    }
    
/**Reward Ad parts*/
    public void loadRewardedAd() {

        w2.f_2 adRequest = new w2.f_2(new w2.e_2());
        String REWARDED_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        et.a(this, REWARDED_AD_UNIT_ID, adRequest, new AdLoadCallback(this, 3));
    }

    public TextView getBall01() {
        return ball01;
    }

    public TextView getBall02() {
        return ball02;
    }

    public TextView getBall03() {
        return ball03;
    }

    public TextView getBall04() {
        return ball04;
    }

    public TextView getBall05() {
        return ball05;
    }

    public TextView getBall06() {
        return ball06;
    }
}
