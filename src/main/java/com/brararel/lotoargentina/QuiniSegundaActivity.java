/*
 * Runs a screen that, while tokens remain, answers each play press by playing a sound and passing
 * the six ball text views to ten BallQuini objects. The token count and a review counter live in
 * the private preferences file "tokenCount" under "INT_KEY" and "AD_REVIEW_KEY". onCreate reads
 * them with defaults of 10 and 11, onStart reads them again, and each press writes them back.
 * onCreate must run first, since it binds the views and the sound player that the other methods
 * use. The reward button shows a held rewarded ad or requests one, and the share button offers a
 * store link through a chooser.
 */
package com.brararel.lotoargentina;

import checks.NullChecks;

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

import helpers.AppHelpers;

import java.io.IOException;
import java.util.ArrayList;

import f4.f_2;

import k4.t0_2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import p5.e_2;

import app.ads.listeners.AdLoadCallback;
import app.ads.listeners.QuiniSegundaHandler;

public final class QuiniSegundaActivity
    extends
    LotoBaseActivity {
  /**
   * Index of the lotto_choices entry shown when the screen opens; position 3 is the fourth entry.
   */
  public final int initialSpinnerPosition = 3;

  /**
   * Ad held for the reward button: rewardButtonPressed shows it when non-null and otherwise calls
   * loadRewardedAd.
   */
  public et rewardedAd;

  /**
   * Tokens left, mirrored under "INT_KEY"; a press draws only while this is above zero, and each
   * draw lowers it by one.
   */
  public int remainingTokens;
  /**
   * Mirrored under "AD_REVIEW_KEY"; it falls by one on every play press, with or without tokens,
   * and a value below zero makes onStart show the review prompt.
   */
  public int adReviewCount;

  public MediaPlayer mediaPlayer;
  public TextView tokenText;

  public Button rewardButton;

  public TextView ball01;
  public TextView ball02;
  public TextView ball03;
  public TextView ball04;
  public TextView ball05;
  public TextView ball06;

  public t0_2 consentInformation;

  /**
   * The zero threshold for tokens and the review counter.
   */
  public static final int DEFAULT_INDEX = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quini_segunda);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    // Initialize view variables
    View findViewById = findViewById(R.id.rewardButton);
    NullChecks.checkExpressionNotNull(findViewById, "findViewById(R.id.rewardButton)");
    rewardButton = (Button) findViewById;

    // Retrieves a sound resource found in the raw folder
    MediaPlayer create = MediaPlayer.create(this, R.raw.success_sound);
    NullChecks.checkExpressionNotNull(create, "create(this, R.raw.success_sound)");
    mediaPlayer = create;

    // Add every ball
    View findViewById2 = findViewById(R.id.Ball01);
    NullChecks.checkExpressionNotNull(findViewById2, "findViewById(R.id.Ball01)");
    ball01 = (TextView) findViewById2;
    View findViewById3 = findViewById(R.id.Ball02);
    NullChecks.checkExpressionNotNull(findViewById3, "findViewById(R.id.Ball02)");
    ball02 = (TextView) findViewById3;
    View findViewById4 = findViewById(R.id.Ball03);
    NullChecks.checkExpressionNotNull(findViewById4, "findViewById(R.id.Ball03)");
    ball03 = (TextView) findViewById4;
    View findViewById5 = findViewById(R.id.Ball04);
    NullChecks.checkExpressionNotNull(findViewById5, "findViewById(R.id.Ball04)");
    ball04 = (TextView) findViewById5;
    View findViewById6 = findViewById(R.id.Ball05);
    NullChecks.checkExpressionNotNull(findViewById6, "findViewById(R.id.Ball05)");
    ball05 = (TextView) findViewById6;
    View findViewById7 = findViewById(R.id.Ball06);
    NullChecks.checkExpressionNotNull(findViewById7, "findViewById(R.id.Ball06)");
    ball06 = (TextView) findViewById7;

    // Initialize the Mobile Ads SDK.
    MobileAds.initialize(this);

    // Request an update of the user's consent information
    e_2 configBuilder = new e_2();
    configBuilder.a = false;
    e_2 build = new e_2(
        configBuilder);

    t0_2 info = f_2.l(this);
    NullChecks.checkExpressionNotNull(info, "getConsentInformation(this)");
    consentInformation = info;
    info.b(this, build, new QuiniSegundaHandler(this),
        new QuiniSegundaHandler(this));

    // Spinner Stuff
    View findViewById8 = findViewById(R.id.spinner);
    NullChecks.checkExpressionNotNull(findViewById8, "findViewById(R.id.spinner)");
    Spinner spinner = (Spinner) findViewById8;

    ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(
        this, R.array.lotto_choices, R.layout.spinner_list);
    createFromResource.setDropDownViewResource(R.layout.spinner_list);
    spinner.setAdapter(createFromResource);
    // The selection is made before any listener exists; GamePickerListener is attached only in
    // onStart.
    spinner.setSelection(initialSpinnerPosition);

    // Token handler
    // Reading from SharedPreferences
    SharedPreferences sharedPreferences = getSharedPreferences("tokenCount",
        0);
    // With no stored values, a first launch has 10 tokens and a counter of 11, so after 12 presses
    // the counter is 11 - 12 = -1 and the next onStart shows the prompt.
    remainingTokens = sharedPreferences.getInt("INT_KEY", 10);
    adReviewCount = sharedPreferences.getInt("AD_REVIEW_KEY", 11);
    View findViewById9 = findViewById(R.id.token_text);
    NullChecks.checkExpressionNotNull(findViewById9, "findViewById(R.id.token_text)");
    TextView textView = (TextView) findViewById9;
    tokenText = textView;

    String string = getString(R.string.token_string);
    NullChecks.checkExpressionNotNull(string, "getString(R.string.token_string)");
    // R.string.token_string takes a single value, the token count.
    textView.setText(String.format(string, remainingTokens));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Another screen may have spent or earned tokens while this one was stopped.
    SharedPreferences stored = getSharedPreferences("tokenCount", 0);
    // The current fields serve as defaults, so a missing key keeps the value from onCreate instead
    // of falling back to 10 or 11.
    remainingTokens = stored.getInt("INT_KEY", remainingTokens);
    adReviewCount = stored.getInt("AD_REVIEW_KEY", adReviewCount);
    tokenText.setText(String.format(getString(R.string.token_string), remainingTokens));
    // Once the counter drops below zero, show the review prompt
    if (adReviewCount < DEFAULT_INDEX) {
      // The prompt is built on every start while the counter stays negative, since nothing in this
      // class raises it again.
      InAppReview reviewPrompt = new InAppReview(this);
      reviewPrompt.inAppReview();
    }
    // Spinner on Selected Item Listener
    View findViewById = findViewById(R.id.spinner);
    // A fresh GamePickerListener, built with 8 and this screen, is attached on each start.
    NullChecks.checkExpressionNotNull(findViewById, "findViewById(R.id.spinner)");
    ((Spinner) findViewById).setOnItemSelectedListener(
        new GamePickerListener(8, this));
  }

  // Frees the sound player made in onCreate; each new instance makes its own.
  @Override
  public final void onDestroy() {
    mediaPlayer.release();
    super.onDestroy();
  }

  /**
   * With tokens above zero, a press plays the sound, runs the ten BallQuini steps, lowers the
   * count and saves "INT_KEY"; with none, it only shows a long toast. Either way adReviewCount
   * then drops by one and is saved, so from defaults the first press leaves 9 tokens and a counter
   * of 10.
   */
  public final void playButtonPressed(View view) {
    NullChecks.checkParameterNotNull(view, "view");

    // Check if there are any remaining tokens
    if (remainingTokens > DEFAULT_INDEX) {
      // Plays sound
      MediaPlayer mediaPlayer2 = mediaPlayer;
      if (mediaPlayer2 == null) {
        NullChecks.throwUninitialized("mediaPlayer");
        throw null;
      }
      mediaPlayer2.start();

      // Ten BallQuini objects each get the same six views and one of the rising values 50, 100,
      // 150, 200, 300, 400, 500, 800, 1100 and 1600; textChange runs on each in that order.
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 50).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 100).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 150).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 200).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 300).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 400).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 500).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 800).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 1100).textChange();
      new BallQuini(getBall01(), getBall02(), getBall03(),
          getBall04(), getBall05(), getBall06(), 1600).textChange();

      // SharedPreferences (local storage) from activity
      SharedPreferences sharedPreference = getSharedPreferences(
          "tokenCount", 0);
      SharedPreferences.Editor editor = sharedPreference.edit();

      // Update token count
      remainingTokens--;
      TextView textView = tokenText;
      if (textView == null) {
        NullChecks.throwUninitialized("tokenText");
        throw null;
      }

      String string = getString(R.string.token_string);
      NullChecks.checkExpressionNotNull(string, "getString(R.string.token_string)");
      textView.setText(String.format(string, remainingTokens));

      // Store useful data to SharedPreferences
      editor.putInt("INT_KEY", remainingTokens);
      // apply updates the in-memory preferences at once and writes to disk in the background, so a
      // later getInt on "tokenCount" returns the new count.
      editor.apply();
    } else {
      // Reached at zero tokens or fewer; 1 is Toast.LENGTH_LONG, and neither the sound nor the
      // draws run.
      Toast.makeText(this, R.string.toast_string, 1).show();
    }
    SharedPreferences sharedPreferences = getSharedPreferences("tokenCount",
        0);
    SharedPreferences.Editor edit = sharedPreferences.edit();
    // This runs after both branches, so presses with no tokens left still bring the review prompt
    // nearer.
    adReviewCount = adReviewCount - 1;
    edit.putInt("AD_REVIEW_KEY", adReviewCount);
    edit.apply();

  }

  /**
   * The outcome of the request goes to the AdLoadCallback built with this screen and 6; this
   * method itself neither returns nor stores an ad.
   */
  public final void loadRewardedAd() {
    w2.e_2 createAdRequestBuilder = new w2.e_2();
    et.a(this, "ca-app-pub-0000000000000000/0000000000",
        new w2.f_2(createAdRequestBuilder),
        new AdLoadCallback(this, 6));
  }

  public final void rewardButtonPressed(View view) {
    NullChecks.checkParameterNotNull(view, "view");

    // Show the ad if it's ready.
    et rewardedAd2 = rewardedAd;
    // With no ad held, a press only starts a load, so the user must press again once rewardedAd is
    // non-null to see an ad.
    if (rewardedAd2 != null) {
      rewardedAd2.b(this, new QuiniSegundaHandler(this));
    } else {
      // Load the ad.
      loadRewardedAd();
    }
  }

  /**
   * Builds a plain-text send intent with the app name as subject and the share message plus a
   * store link as body, then starts a chooser for it.
   */
  public final void shareAppLink(View view) throws IOException {
    NullChecks.checkParameterNotNull(view, "view");

    Intent intent = new Intent("android.intent.action.SEND");
    intent.setType("text/plain");
    intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));

    String string = getString(R.string.share_message);
    StringBuilder sb = new StringBuilder();
    sb.append("\n");
    sb.append(string);
    sb.append("\n\n");

    String packageName = getPackageName();
    sb.append("https://play.google.com/store/apps/details?id=" + packageName);
    String shareText = sb.toString();

    // trimIndent drops the leading blank line: a message "Hi" in package "a.b" gives "Hi", an
    // empty line, then the link ending in "id=a.b".
    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(shareText));

    // Fifteen package names, handed with the intent and title to createChooserIntent.
    ArrayList appList = CollectionsKt.arrayListOf(
        new String[]{"com.whatsapp", "com.instagram.android", "com.twitter.android",
            "com.facebook.orca", "com.twitter.android.lite", "com.snapchat.android",
            "com.facebook.lite", "com.facebook.katana", "com.facebook.mlite",
            "com.viber.voip", "com.tumblr", "com.skype.raider",
            "jp.naver.line.android", "org.telegram.messenger", "com.google.android.gm"});

    PackageManager packageManager = getPackageManager();
    String chooserTitle = getString(R.string.share_app_button_string);

    // The helper gets the package manager, the send intent, the chooser title and the package
    // list; whatever intent it returns is started directly.
    Intent chooser = AppHelpers.createChooserIntent(packageManager, intent, chooserTitle, appList);
    startActivity(chooser);
  }

  /**
   * Returns ball01 and never null: an unset field ends in an exception. getBall02 to getBall06
   * follow the same pattern for their own fields.
   */
  public final TextView getBall01() {
    TextView textView = ball01;
    if (textView != null) {
      return textView;
    }
    NullChecks.throwUninitialized("Ball01");
    // Runs only if throwUninitialized returns; it raises a NullPointerException, so no path falls
    // off the end of the method.
    throw null;
  }

  public final TextView getBall02() {
    TextView textView = ball02;
    if (textView != null) {
      return textView;
    }
    NullChecks.throwUninitialized("Ball02");
    throw null;
  }

  public final TextView getBall03() {
    TextView textView = ball03;
    if (textView != null) {
      return textView;
    }
    NullChecks.throwUninitialized("Ball03");
    throw null;
  }

  public final TextView getBall04() {
    TextView textView = ball04;
    if (textView != null) {
      return textView;
    }
    NullChecks.throwUninitialized("Ball04");
    throw null;
  }

  public final TextView getBall05() {
    TextView textView = ball05;
    if (textView != null) {
      return textView;
    }
    NullChecks.throwUninitialized("Ball05");
    throw null;
  }

  public final TextView getBall06() {
    TextView textView = ball06;
    if (textView != null) {
      return textView;
    }
    NullChecks.throwUninitialized("Ball06");
    throw null;
  }
}
