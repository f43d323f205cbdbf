/*
 * Runs one lottery screen. onCreate binds six ball views, a sound, a game-choice spinner and a
 * token label, then starts the ads SDK and a consent request. Each play press spends one token
 * from the "tokenCount" preferences, starts ten ball animators over the six views and lowers a
 * press counter. onStart reloads both counts from those same preferences, which the QuiniRevancha
 * screen also writes, and launches a review prompt once the press counter is below zero. The
 * reward button shows a held rewarded ad or requests one, and the share button sends the app's
 * store link through a chooser.
 */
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

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.et;

import base.LotoBaseActivity;

import f4.f_2;

import helpers.AppHelpers;

import app.ads.listeners.LotoTraditionalHandler;
import app.ads.listeners.AdLoadCallback;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import k4.t0_2;

import p5.e_2;

public final class LotoTraditionalActivity extends LotoBaseActivity {

    public MediaPlayer mediaPlayer;
    public Button rewardButton;
    public TextView ball01;
    public TextView ball02;
    public TextView ball03;
    public TextView ball04;
    public TextView ball05;
    public TextView ball06;
    /**
     * Index of the spinner row chosen when the screen opens; it must be a valid position in the
     * lotto_choices array.
     */
    public final int initialSpinnerPosition = 6;
    /**
     * Tokens left. With 10 stored, presses one to ten each spend a token and the eleventh finds 0,
     * so it only shows the toast.
     */
    public int tokens;
    /**
     * Presses left before the review prompt. From the default of 11 it reaches 0 on the eleventh
     * press and -1 on the twelfth, and the prompt starts at the next onStart.
     */
    public int adReviewCount;
    public et rewardedAd;
    public TextView tokenText;
    /**
     * Shared floor for both counters: a play needs more tokens than this, and the prompt needs the
     * press count below it.
     */
    public final static int DEFAULT_ZERO = 0;
    /**
     * Holds what f_2.l returns, so the object stays reachable after onCreate ends.
     */
    public t0_2 consentInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, which search this layout and would find
        // nothing without it.
        setContentView(R.layout.activity_loto_traditional);

        // lock the window to be always portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rewardButton = findViewById(R.id.rewardButton);

        mediaPlayer = MediaPlayer.create(this, R.raw.success_sound);

        ball01 = findViewById(R.id.Ball01);
        ball02 = findViewById(R.id.Ball02);
        ball03 = findViewById(R.id.Ball03);
        ball04 = findViewById(R.id.Ball04);
        ball05 = findViewById(R.id.Ball05);
        ball06 = findViewById(R.id.Ball06);

        // Runs on every creation of this screen, before the consent request below.
        MobileAds.initialize(this);

        e_2 paramsBuilder = new e_2();
        paramsBuilder.a = false;
        e_2 params = new e_2(paramsBuilder);

        // instantiate the consent manager and request the consent info update
        consentInformation = f_2.l(this);
        // Two separate handler instances are passed, both bound to this activity.
        consentInformation.b(this, params,
                new LotoTraditionalHandler(this),
                new LotoTraditionalHandler(this));

        // spinner menu creation with custom list
        Spinner optionMenu = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.lotto_choices,
                R.layout.spinner_list);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_list);
        optionMenu.setAdapter(spinnerAdapter);
        // The start row is set here, before onStart attaches the selection listener.
        optionMenu.setSelection(initialSpinnerPosition);

        // get SharedPreferences and set the tokens
        SharedPreferences sharedPreference = getSharedPreferences("tokenCount", 0);

        // 10 tokens by default
        final int DEFAULT_VALUE = 10;
        // Read again on every onStart, so a count another screen stored is the one this screen
        // changes.
        tokens = sharedPreference.getInt("INT_KEY", DEFAULT_VALUE);
        adReviewCount = sharedPreference.getInt("AD_REVIEW_KEY", 11);

        tokenText = findViewById(R.id.token_text);
        // token_string is a format resource that takes the count as its one argument. The same
        // call is repeated in onStart and after each spend, so the label follows the field.
        tokenText.setText(String.format(this.getString(R.string.token_string), tokens));

    }

    public void playButtonPressed(@NonNull View view) {

        // The test is strictly greater, so at 0 the press gives no sound or animation. It still
        // reaches the countdown at the end of the method.
        if (this.tokens > DEFAULT_ZERO) {
            mediaPlayer.start(); // sound

            final int OPTION_VALUE = 0;

            // Ten animators share the same six views and are started one after another, each given
            // one number from the rising series 50, 100, 150, 200, 300, 400, 500, 800, 1100, 1600.
            BallLoto3 ball_animator_01 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 50);
            ball_animator_01.textChange();
            BallLoto3 ball_animator_02 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 100);
            ball_animator_02.textChange();
            BallLoto3 ball_animator_03 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 150);
            ball_animator_03.textChange();
            BallLoto3 ball_animator_04 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 200);
            ball_animator_04.textChange();
            BallLoto3 ball_animator_05 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 300);
            ball_animator_05.textChange();
            BallLoto3 ball_animator_06 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 400);
            ball_animator_06.textChange();
            BallLoto3 ball_animator_07 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 500);
            ball_animator_07.textChange();
            BallLoto3 ball_animator_08 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 800);
            ball_animator_08.textChange();
            BallLoto3 ball_animator_09 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 1100);
            ball_animator_09.textChange();
            BallLoto3 ball_animator_10 = new BallLoto3(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 1600);
            ball_animator_10.textChange();

            // decrease 1 token for each normal toss
            SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences("tokenCount", 0).edit();
            // The field is lowered first, so the label and the stored value both show the new
            // count. apply updates the in-memory preferences at once, so the other screen's
            // onStart reads it.
            tokens--;
            tokenText.setText(String.format(this.getString(R.string.token_string), tokens));
            sharedPreferencesEditor.putInt("INT_KEY", tokens);
            sharedPreferencesEditor.apply();
        } else {
            Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
        }

        // count down the presses until the prompt launched in onStart
        SharedPreferences.Editor adReviewSharedPreferencesEditor = getSharedPreferences("tokenCount", 0).edit();
        // Runs on every press, including those refused for lack of tokens. The result is only
        // acted on at the next onStart.
        adReviewCount--;
        adReviewSharedPreferencesEditor.putInt("AD_REVIEW_KEY", adReviewCount);
        adReviewSharedPreferencesEditor.apply();

    }



    public void rewardButtonPressed(@NonNull View view) {

        // With no ad held, a press only requests one; showing it takes a later press, once
        // rewardedAd is set.
        if (rewardedAd != null) {
            this.rewardedAd.b(this, new LotoTraditionalHandler(this));
        } else {
            loadRewardedAd();
        }
    }

    public void loadRewardedAd() {
        w2.e_2 adRequest = new w2.e_2();
        et.a(this, "ca-app-pub-0000000000000000/0000000000",
                new w2.f_2(adRequest), new AdLoadCallback(this, 4));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Another screen may have spent or earned tokens while this one was stopped.
        SharedPreferences stored = getSharedPreferences("tokenCount", 0);
        // A missing key falls back to the current field value, not to the onCreate defaults.
        // onCreate has already run, so tokenText is set by this point.
        tokens = stored.getInt("INT_KEY", tokens);
        adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
        tokenText.setText(String.format(getString(R.string.token_string), tokens));

        // the press countdown has run out
        if (adReviewCount < DEFAULT_ZERO) {
            // Checked only after the reload, so presses on either screen that push the shared
            // count below zero trigger the prompt on this screen's next start.
            InAppReview requestonsentform = new InAppReview(this);
            requestonsentform.inAppReview();
        }

        Spinner optionMenu = findViewById(R.id.spinner);
        // Each start attaches a new listener, which replaces the one from the previous start.
        optionMenu.setOnItemSelectedListener(new GamePickerListener(6, this));

    }

    // Frees the sound player made in onCreate; each new instance makes its own.
    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    public void shareAppLink(@NonNull View view) throws IOException {
        // Create and send a sharing text
        Intent sendIntent = new Intent();
        String text;

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        String subject = this.getString(R.string.app_name);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        String openTextMessage = this.getString(R.string.share_message);
        text = "\n" + openTextMessage + "\n\n";

        String openTextApplink = "https://play.google.com/store/apps/details?id=";
        text += openTextApplink + this.getPackageName();

        // The text is "\n" + message + "\n\n" + link. trimIndent drops the blank first line and
        // strips common indentation, so the receiver gets the message, a blank line, then the
        // store link ending in this package name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(text));

        // This package list goes to AppHelpers.createChooserIntent together with the send intent
        // and the chooser text; the intent it returns is the one started.
        List<String> manualExcludedApps = CollectionsKt.arrayListOf(
                new String[]{"com.whatsapp",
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
        PackageManager mPackageManager = this.getPackageManager();
        String shareAppText = this.getString(R.string.share_app_button_string);
        Intent shareIntent = AppHelpers.createChooserIntent(mPackageManager, sendIntent, shareAppText,
                manualExcludedApps);
        // Only the chooser intent built by AppHelpers is started; sendIntent itself is never
        // started directly.
        startActivity(shareIntent);

    }

    /**
     * The six getters return the views found in onCreate. playButtonPressed passes them to every
     * animator, always in the order 01 to 06.
     */
    public TextView getBall06() {
        return ball06;
    }

    public TextView getBall05() {
        return ball05;
    }

    public TextView getBall04() {
        return ball04;
    }

    public TextView getBall03() {
        return ball03;
    }

    public TextView getBall02() {
        return ball02;
    }

    public TextView getBall01() {
        return ball01;
    }
}
