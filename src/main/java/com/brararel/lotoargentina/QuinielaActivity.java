/*
 * Drives the portrait screen for an eight-ball draw, with the same flow as
 * QuiniTraditionalActivity. onCreate binds eight ball views, starts ads, sends the consent
 * request, opens the game spinner at index 9 and reads the shared token balance. onStart refreshes
 * the balance and review countdown from preferences, may launch an in-app review and hooks up the
 * spinner listener. A paid play runs ten BallQuiniela passes and spends one token, every play
 * press lowers the review countdown, and further buttons show or load a rewarded ad and share a
 * store link.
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

import app.ads.listeners.QuinielaHandler;

import app.ads.listeners.AdLoadCallback;

public final class QuinielaActivity extends LotoBaseActivity {

  /**
   * A static constant of 0; onCreate selects with the instance field defaultSpinnerPosition rather
   * than this one.
   */
  public static final int defaultSpinnerPosition2 = 0;

  public TextView ball01;
  public TextView ball02;
  public TextView ball03;
  public TextView ball04;
  public TextView ball05;
  public TextView ball06;
  public TextView ball07;
  public TextView ball08;

  public Button rewardButton;
  public t0_2 consentInformation;
  public TextView tokenText;
  /**
   * Stored under INT_KEY in the same "tokenCount" preferences the six-ball screen uses, so tokens
   * spent on either screen reduce one shared balance.
   */
  public int tokenCount;
  /**
   * Mirrors AD_REVIEW_KEY; below zero, onStart launches InAppReview.
   */
  public int adReviewCount;
  /**
   * Null until assigned; only a non-null value is shown by rewardButtonPressed.
   */
  public et rewardedAd;

  public MediaPlayer mediaPlayer;
  /**
   * Index used by setSelection in onCreate, so this screen opens on entry 9 of lotto_choices.
   */
  public final int defaultSpinnerPosition = 9;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quiniela);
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
    ball07 = findViewById(R.id.Ball07);
    ball08 = findViewById(R.id.Ball08);

    MobileAds.initialize(this);

    // Field a of the first e_2 is set to false, and that object is passed to a second e_2, which
    // the consent call receives.
    final e_2 settings = new e_2();
    settings.a = false;
    final e_2 requestConfiguration = new e_2(settings);

    consentInformation = f_2.l(this);
    // Each callback argument gets its own QuinielaHandler bound to this activity.
    consentInformation.b(
        this, requestConfiguration,
        new QuinielaHandler(this),
        new QuinielaHandler(this)
    );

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
    // Same keys and defaults as the six-ball screen: 10 tokens and a countdown of 11, used only
    // when nothing has been saved yet.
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
    // Re-read because the other game screen writes the same keys; the field values only fill in
    // for keys that are missing.
    tokenCount = stored.getInt("INT_KEY", tokenCount);
    adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
    tokenText.setText(String.format(getString(R.string.token_string), tokenCount));

    // Example: starting at 11 and falling one per press, the countdown reaches -1 after twelve
    // presses, and the next onStart takes this branch.
    if (adReviewCount < 0) {
      final InAppReview manager = new InAppReview(this);
      manager.inAppReview();
    }

    Spinner mSpinner;
    mSpinner = findViewById(R.id.spinner);
    // Passes 11 where the six-ball screen passes 10; setting it in onStart re-attaches it on each
    // return to this screen.
    mSpinner.setOnItemSelectedListener(new GamePickerListener(11, this));
  }

  // Frees the sound player made in onCreate; each new instance makes its own.
  @Override
  public void onDestroy() {
    mediaPlayer.release();
    super.onDestroy();
  }


  public void playButtonPressed(final View view) {


    // Plays only with at least one token left; at 0 the toast is shown and no balls change.
    if (tokenCount > 0) {
      mediaPlayer.start();
      // Ten BallQuiniela passes over all eight views, each given a larger long value from 50 up to
      // 1600 and started right away with textChange.
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          50L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          100L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          150L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          200L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          300L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          400L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          500L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          800L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          1100L
      ).textChange();
      new BallQuiniela(
          getBall01(), getBall02(), getBall03(), getBall04(),
          getBall05(), getBall06(), getBall07(), getBall08(),
          1600L
      ).textChange();

      final SharedPreferences.Editor token = getSharedPreferences("tokenCount", 0)
          .edit();

      // The token is spent before display and save, so a balance of 1 shows and stores 0, and the
      // next press is refused.
      tokenText.setText(String.format(getString(R.string.token_string), --tokenCount));

      token.putInt("INT_KEY", tokenCount);
      token.apply();
    } else {
      Toast.makeText(this, R.string.toast_string, Toast.LENGTH_LONG).show();
    }

    // Outside the if, so refused presses count too; it uses a second editor on the same
    // preferences file because the first exists only in the paid branch.
    final SharedPreferences.Editor reviewed = getSharedPreferences("tokenCount", 0)
        .edit();
    reviewed.putInt("AD_REVIEW_KEY", --adReviewCount);
    reviewed.apply();

  }

  public void rewardButtonPressed(final View view) {
    if (rewardedAd != null) {
      // A fresh handler is made for each show call.
      rewardedAd.b(this, new QuinielaHandler(this));
    } else {
      // When no ad is held, the press only starts a load and nothing is shown.
      loadRewardedAd();
    }
  }

  public void loadRewardedAd() {
    // Default w2 options are wrapped in a w2.f_2 request; the callback is built with this screen
    // and the value 9.
    final w2.e_2 options = new w2.e_2();

    et.a(this,
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        new w2.f_2(options),
        new AdLoadCallback(this, 9)
    );

  }

  public void shareAppLink(final View view) throws IOException {
    final Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

    // trimIndent drops the blank first line made by the leading newline, leaving the share
    // message, a blank line and the store address built from this app's package name.
    final String text = "\n"
        + getString(R.string.share_message)
        + "\n\n"
        + "https://play.google.com/store/apps/details?id=" + getPackageName();

    sendIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(text));


    // Passed with the send intent and the chooser title to AppHelpers.createChooserIntent, which
    // builds the intent that startActivity opens.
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
   * These getters hand playButtonPressed the eight views found in onCreate, in ball order.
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

  public TextView getBall07() {
    return ball07;
  }

  public TextView getBall08() {
    return ball08;
  }

}
