/*
 * Runs the Quini Revancha screen. It shares the "tokenCount" preferences with
 * LotoTraditionalActivity, so tokens and the review countdown are spent and read across both
 * screens. onCreate wires six ball views, a sound, a game spinner and the token label, then starts
 * the ads SDK and a consent request. A play press costs one token, runs ten BallQuini animators
 * and lowers the press counter. onStart reloads both counts and opens the review prompt once the
 * counter is negative. The reward button shows or loads a rewarded ad, and the share button sends
 * the store link through a chooser.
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

import app.ads.listeners.QuiniRevanchaHandler;
import app.ads.listeners.AdLoadCallback;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import k4.t0_2;

import p5.e_2;

public final class QuiniRevanchaActivity extends LotoBaseActivity {

    public MediaPlayer mediaPlayer;
    public Button rewardButton;
    public TextView ball01;
    public TextView ball02;
    public TextView ball03;
    public TextView ball04;
    public TextView ball05;
    public TextView ball06;
    /**
     * Spinner row preselected on this screen; it differs from the other screen's, and must index
     * an entry of lotto_choices.
     */
    public final int initialSpinnerPosition = 1;
    /**
     * Stored token balance. Each successful play lowers it by one, and a press at 0 or less only
     * shows the toast.
     */
    public int tokens;
    /**
     * Countdown shared through AD_REVIEW_KEY. With the default 11, the twelfth press stores -1,
     * and onStart then launches the review prompt.
     */
    public int adReviewCount;
    public et rewardedAd;
    public TextView tokenText;
    /**
     * A play needs tokens above this value, and the review prompt needs the countdown under it.
     */
    public final static int DEFAULT_ZERO = 0;
    public t0_2 consentInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Sets the layout before the findViewById calls, which look up ids in this layout.
        setContentView(R.layout.activity_quini_revancha);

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

        // Ads SDK start-up, repeated on each creation and issued before the consent request.
        MobileAds.initialize(this);

        e_2 paramsBuilder = new e_2();
        paramsBuilder.a = false;
        e_2 params = new e_2(paramsBuilder);

        // instantiate the consent manager and request the consent info update
        consentInformation = f_2.l(this);
        // Each argument after params is its own handler instance, both holding this activity.
        consentInformation.b(this, params,
                new QuiniRevanchaHandler(this),
                new QuiniRevanchaHandler(this));

        // spinner menu creation with custom list
        Spinner optionMenu = findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.lotto_choices,
                R.layout.spinner_list);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_list);
        optionMenu.setAdapter(spinnerAdapter);
        // Applied before onStart sets the selection listener.
        optionMenu.setSelection(initialSpinnerPosition);

        // get SharedPreferences and set the tokens
        SharedPreferences sharedPreference = getSharedPreferences("tokenCount", 0);

        // 10 tokens by default
        final int DEFAULT_VALUE = 10;
        // Loaded again on every onStart, so tokens spent on the other screen show up here when it
        // comes back.
        tokens = sharedPreference.getInt("INT_KEY", DEFAULT_VALUE);
        adReviewCount = sharedPreference.getInt("AD_REVIEW_KEY", 11);

        tokenText = findViewById(R.id.token_text);
        // Formats token_string with the count. The same formatting is redone after each spend and
        // in onStart.
        tokenText.setText(String.format(this.getString(R.string.token_string), tokens));

    }

    public void playButtonPressed(@NonNull View view) {

        // Only a positive balance plays. At 0, the toast shows and the press counter below still
        // drops.
        if (this.tokens > DEFAULT_ZERO) {
            mediaPlayer.start(); // sound

            final int OPTION_VALUE = 1;

            // Ten BallQuini objects run over the same six views, built and started in turn with
            // the values 50, 100, 150, 200, 300, 400, 500, 800, 1100 and 1600.
            BallQuini ball_animator_01 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 50);
            ball_animator_01.textChange();
            BallQuini ball_animator_02 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 100);
            ball_animator_02.textChange();
            BallQuini ball_animator_03 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 150);
            ball_animator_03.textChange();
            BallQuini ball_animator_04 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 200);
            ball_animator_04.textChange();
            BallQuini ball_animator_05 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 300);
            ball_animator_05.textChange();
            BallQuini ball_animator_06 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 400);
            ball_animator_06.textChange();
            BallQuini ball_animator_07 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 500);
            ball_animator_07.textChange();
            BallQuini ball_animator_08 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 800);
            ball_animator_08.textChange();
            BallQuini ball_animator_09 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 1100);
            ball_animator_09.textChange();
            BallQuini ball_animator_10 = new BallQuini(getBall01(), getBall02(), getBall03(), getBall04(), getBall05(), getBall06(), 1600);
            ball_animator_10.textChange();

            // decrease 1 token for each normal toss
            SharedPreferences.Editor sharedPreferencesEditor = getSharedPreferences("tokenCount", 0).edit();
            // The field, the label and the stored value are all set from the same lowered count.
            // apply makes the change visible to the other screen's reads at once and writes the
            // file later.
            tokens--;
            tokenText.setText(String.format(this.getString(R.string.token_string), tokens));
            sharedPreferencesEditor.putInt("INT_KEY", tokens);
            sharedPreferencesEditor.apply();
        } else {
            Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
        }

        // count down the presses until the prompt launched in onStart
        SharedPreferences.Editor adReviewSharedPreferencesEditor = getSharedPreferences("tokenCount", 0).edit();
        // Every press lowers this count, paid or refused; only onStart compares it with zero.
        adReviewCount--;
        adReviewSharedPreferencesEditor.putInt("AD_REVIEW_KEY", adReviewCount);
        adReviewSharedPreferencesEditor.apply();

    }



    public void rewardButtonPressed(@NonNull View view) {

        // A null field means no ad is ready, so the press just requests one; a further press is
        // needed to show it.
        if (rewardedAd != null) {
            this.rewardedAd.b(this, new QuiniRevanchaHandler(this));
        } else {
            loadRewardedAd();
        }
    }

    public void loadRewardedAd() {
        w2.e_2 adRequest = new w2.e_2();
        et.a(this, "ca-app-pub-0000000000000000/0000000000",
                new w2.f_2(adRequest), new AdLoadCallback(this, 5));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Another screen may have spent or earned tokens while this one was stopped.
        SharedPreferences stored = getSharedPreferences("tokenCount", 0);
        // If a key is absent, the current field values are kept. Any change the other screen
        // stored while this one was stopped is picked up here.
        tokens = stored.getInt("INT_KEY", tokens);
        adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
        tokenText.setText(String.format(getString(R.string.token_string), tokens));

        // the press countdown has run out
        if (adReviewCount < DEFAULT_ZERO) {
            // Reached on any start after the shared countdown has gone below zero, whichever
            // screen's presses lowered it.
            InAppReview requestonsentform = new InAppReview(this);
            requestonsentform.inAppReview();
        }

        Spinner optionMenu = findViewById(R.id.spinner);
        // A new listener goes in on each start, replacing the previous start's.
        optionMenu.setOnItemSelectedListener(new GamePickerListener(7, this));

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

        // trimIndent removes the blank first line made by the leading "\n" and strips common
        // indentation. What remains is the message, an empty line, and the link with the package
        // name appended.
        sendIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(text));

        // Handed to AppHelpers.createChooserIntent with the send intent and chooser text; only the
        // returned intent is started.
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
        // Starts the chooser intent returned by AppHelpers rather than sendIntent.
        startActivity(shareIntent);

    }

    /**
     * These getters return the views bound in onCreate, and each animator in playButtonPressed
     * receives them in order 01 to 06.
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
