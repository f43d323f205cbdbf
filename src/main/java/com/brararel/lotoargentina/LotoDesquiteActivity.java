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
import app.ads.listeners.LotoDesquiteHandler;


/**
 * Screen for one lottery draw. Tokens and the review counter are kept in the "tokenCount"
 * preferences file under the same keys LotoSaleActivity uses, so plays on either screen spend from
 * one shared pool.
 */
public final class LotoDesquiteActivity extends LotoBaseActivity {

    /**
     * Zero-based index into lotto_choices: 7 selects the eighth entry, so that array must hold at
     * least eight items.
     */
    public final int defaultSpinnerPosition = 7;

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

    public Button rewardButton;
    public static final int defaultValue =0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loto_desquite);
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
        // The same handler class is passed for both callbacks of the consent update request.
        consentInformation.b(
                this,
                params,
                new LotoDesquiteHandler(this),
                new LotoDesquiteHandler(this));

        // Launch spinner
        Spinner spinner = findViewById(R.id.spinner);
        // Create an ArrayAdapter using the string array and a spinner layout.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.lotto_choices, R.layout.spinner_list);

        // Specify the layout to use when the list of choices appears.
        adapter.setDropDownViewResource(R.layout.spinner_list);
        spinner.setAdapter(adapter);
        // Must follow setAdapter; without an adapter there is no entry at this position to select.
        spinner.setSelection(defaultSpinnerPosition);

        // Load previous session's data
        SharedPreferences prefs = getSharedPreferences("tokenCount", MODE_PRIVATE);
        // The defaults apply only while nothing is stored yet. That gives ten plays before the
        // out-of-tokens toast, and a review counter that turns negative on the twelfth press (11
        // to -1).
        tokenCount = prefs.getInt("INT_KEY", 10);
        adReviewCount = prefs.getInt("AD_REVIEW_KEY", 11);
        tokenText = findViewById(R.id.token_text);
        // token_string must contain one integer format specifier. It is filled using the default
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
            InAppReview adReviewPrompt = new InAppReview(this);
            adReviewPrompt.inAppReview();
        }

        Spinner spinner = findViewById(R.id.spinner);
        // Set again on each onStart; setOnItemSelectedListener replaces the previous listener
        // rather than adding a second one.
        spinner.setOnItemSelectedListener(new GamePickerListener(4, this));
    }

    // Frees the sound player made in onCreate; each new instance makes its own.
    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    /** Generates random Loto matrix when play button tapped*/
    public void playButtonPressed(View view) {
        // tokenCount is decremented only inside this branch, so this method never takes it below
        // zero.
        if (tokenCount > 0) {
            mediaPlayer.start();

            // Ten animations run on the same six ball views and differ only in the seventh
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
            // The field's value is stored. onStart re-read it, so a count saved by another screen
            // is the one spent here.
            SharedPreferences.Editor editor = prefs.edit();
            tokenCount -= 1;
            tokenText.setText(String.format(getString(R.string.token_string), tokenCount));
            editor.putInt("INT_KEY", tokenCount);
            // apply() writes to disk asynchronously, but later reads of this preferences file in
            // the process already see the new value.
            editor.apply();
        } else {

            Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
        }

        // Update ad review count and save value to database
        SharedPreferences prefs = getSharedPreferences("tokenCount", MODE_PRIVATE);
        // Runs on every press, including when no token is left. The review counter therefore
        // counts taps, not completed plays.
        SharedPreferences.Editor editor = prefs.edit();
        adReviewCount -= 1;
        editor.putInt("AD_REVIEW_KEY", adReviewCount);
        editor.apply();

    }

    /** Show rewarded Ad when button pressed, or load it if not loaded yet */
    public void rewardButtonPressed(View view) {

        // A null ad means none has been obtained yet. This press only requests one, and the user
        // must tap again once it is set.
        if (rewardedAd != null) {
            rewardedAd.b(this, new LotoDesquiteHandler(this));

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
        // The store link is built from getPackageName(), so it follows whatever application id is
        // installed.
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
        // forbiddenApps lists package names that the chooser builder receives as the apps to leave
        // out of the share list.
        Intent chooserIntent = AppHelpers.createChooserIntent(packageManager, intent, chooserTittle, forbiddenApps);

        // Start chooser!
        startActivity(chooserIntent);
    }
    
    /**Reward Ad parts*/
    public void loadRewardedAd() {

        w2.f_2 adRequest = new w2.f_2(new w2.e_2());
        String REWARDED_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        et.a(this, REWARDED_AD_UNIT_ID, adRequest, new AdLoadCallback(this, 2));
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
