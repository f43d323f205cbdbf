/*
 * Runs the portrait screen for a six-ball draw. onCreate binds six ball views, starts ads, sends
 * the consent request, fills the game spinner and reads a token balance from the "tokenCount"
 * preferences. onStart reloads that balance and the review countdown, may ask for an in-app
 * review, and attaches the spinner listener. Each paid play press runs ten BallQuini passes and
 * spends one token, while every press, paid or not, lowers the review countdown; other buttons
 * show or load a rewarded ad and share a store link.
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

import base.LotoBaseActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.et;

import p5.e_2;

import f4.f_2;

import java.io.IOException;
import java.util.ArrayList;

import helpers.AppHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import k4.t0_2;

import app.ads.listeners.QuiniTraditionalHandler;

import app.ads.listeners.AdLoadCallback;

public final class QuiniTraditionalActivity extends LotoBaseActivity {

  /**
   * Spinner index selected in onCreate, before any selection listener exists; the listener is only
   * attached in onStart.
   */
  public static final int defaultSpinnerPosition = 0;

  public TextView ball01;
  public TextView ball02;
  public TextView ball03;
  public TextView ball04;
  public TextView ball05;
  public TextView ball06;

  public Button rewardButton;
  public t0_2 consentInformation;

  public TextView tokenText;
  /**
   * In-memory copy of INT_KEY, 10 on a fresh install, written back after every paid play.
   */
  public int tokenCount;
  /**
   * Copy of AD_REVIEW_KEY, starting at 11; it falls by one on each play press, and a value below
   * zero makes onStart ask for a review.
   */
  public int adReviewCount;

  /**
   * Null until assigned; rewardButtonPressed shows it only when it is set.
   */
  public et rewardedAd;

  public MediaPlayer mediaPlayer;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quini_traditional);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    rewardButton = findViewById(R.id.rewardButton);
    mediaPlayer = MediaPlayer.create(this, R.raw.success_sound);
    Spinner spinner;
    ArrayAdapter<CharSequence> adapter;

    ball01 = findViewById(R.id.Ball01);
    ball02 = findViewById(R.id.Ball02);
    ball03 = findViewById(R.id.Ball03);
    ball04 = findViewById(R.id.Ball04);
    ball05 = findViewById(R.id.Ball05);
    ball06 = findViewById(R.id.Ball06);

    // The ad SDK is started before the consent request and before this screen loads any rewarded
    // ad.
    MobileAds.initialize(this);

    // The configured e_2 goes through the copy constructor, and only that second object reaches
    // the consent call.
    final e_2 settings = new e_2();
    settings.a = false;
    final e_2 params = new e_2(settings);

    consentInformation = f_2.l(this);
    // The same handler type is passed twice, one fresh instance for each callback argument of b.
    consentInformation.b(this, params, new QuiniTraditionalHandler(this), new QuiniTraditionalHandler(this));

    spinner = findViewById(R.id.spinner);
    adapter = ArrayAdapter.createFromResource(
        this,
        R.array.lotto_choices,
        R.layout.spinner_list
    );
    adapter.setDropDownViewResource(R.layout.spinner_list);
    spinner.setAdapter(adapter);
    spinner.setSelection(defaultSpinnerPosition);

    final SharedPreferences token = getSharedPreferences("tokenCount", 0);
    // Defaults apply only when a key was never written: 10 tokens and a review countdown of 11.
    tokenCount = token.getInt("INT_KEY", 10);
    adReviewCount = token.getInt("AD_REVIEW_KEY", 11);

    tokenText = findViewById(R.id.token_text);
    // Shows the remaining tokens in the token_string format
    tokenText.setText(String.format(getString(R.string.token_string), tokenCount));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Another screen may have spent or earned tokens while this one was stopped.
    SharedPreferences stored = getSharedPreferences("tokenCount", 0);
    // The current fields serve as defaults, so a missing key keeps the values read in onCreate.
    tokenCount = stored.getInt("INT_KEY", tokenCount);
    adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
    tokenText.setText(String.format(getString(R.string.token_string), tokenCount));
    // Example: from the default 11, twelve play presses bring the countdown to -1, so the next
    // onStart starts the review flow.
    if (adReviewCount < 0) {
      final InAppReview manager = new InAppReview(this);
      manager.inAppReview();
    }

    final Spinner mSpinner = findViewById(R.id.spinner);
    // Re-attached on every start, replacing any earlier listener; 10 is passed as given.
    mSpinner.setOnItemSelectedListener(new GamePickerListener(10, this));
  }

  // Frees the sound player made in onCreate; each new instance makes its own.
  @Override
  public void onDestroy() {
    mediaPlayer.release();
    super.onDestroy();
  }

  public void playButtonPressed(final View view) {
    // This guard keeps tokenCount from going below zero here; with the default 10 tokens, the
    // eleventh press shows the toast instead.
    if (tokenCount > 0) {
      mediaPlayer.start();
      // Ten BallQuini objects get the same six views and rising long values from 50 to 1600, and
      // each calls textChange at once.
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          50L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          100L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          150L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          200L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          300L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          400L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          500L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          800L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          1100L).textChange();
      new BallQuini(
          getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(),
          1600L).textChange();


      final SharedPreferences.Editor token = getSharedPreferences("tokenCount", 0).edit();

      // The pre-decrement makes both the shown and the stored balance the value after this play,
      // so 10 becomes 9.
      tokenText.setText(String.format(getString(R.string.token_string), --tokenCount));

      token.putInt("INT_KEY", tokenCount);
      token.apply();
    } else {
      Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
    }

    // Runs on every press, refused ones included, so the countdown drops even with no tokens; it
    // needs its own editor because the token editor exists only in the paid branch.
    final SharedPreferences.Editor reviewed = getSharedPreferences("tokenCount", 0).edit();
    reviewed.putInt("AD_REVIEW_KEY", --adReviewCount);
    reviewed.apply();
  }

  public void rewardButtonPressed(final View view) {
    if (rewardedAd != null) {
      rewardedAd.b(this, new QuiniTraditionalHandler(this));
    } else {
      // With no ad held, this press only requests one and shows nothing.
      loadRewardedAd();
    }
  }

  public void loadRewardedAd() {
    // Default options are wrapped in w2.f_2 to form the request; AdLoadCallback receives this
    // screen and the value 8.
    final w2.e_2 options = new w2.e_2();
    et.a(this,
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        new w2.f_2(options),
        new AdLoadCallback(this, 8)
    );
  }

  public void shareAppLink(final View view) throws IOException {
    final Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

    // The text starts with a newline that trimIndent below removes as a blank first line; the
    // store address ends with this app's own package name.
    final String text = "\n"
        + getString(R.string.share_message)
        + "\n\n"
        + "https://play.google.com/store/apps/details?id=" + getPackageName();

    sendIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(text));


    // These package names go to AppHelpers.createChooserIntent along with the send intent and the
    // chooser title.
    final ArrayList packageName = CollectionsKt.arrayListOf(new String[]{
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

    final PackageManager pm = getPackageManager();
    startActivity(AppHelpers.createChooserIntent(pm, sendIntent, getString(R.string.share_app_button_string), packageName));
  }

  /**
   * The getters return the views bound in onCreate, and playButtonPressed passes them to each
   * BallQuini.
   */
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
