/*
 * Runs the start screen: it shows a banner ad, preloads an interstitial ad, styles and animates
 * the buttons, and wires the play, more-games and tutorial buttons to their listeners. Play opens
 * GamesList, more-games opens a store developer page, and tutorial opens a dialog, which waits for
 * the interstitial to close when one is loaded. The interstitialAd field is shared state:
 * loadInterstitialAd replaces it in onCreate and after each ad closes, so later taps see a fresh
 * ad. When started with extras, onCreate can also open this app's store page or a URL passed in
 * the intent.
 */
package lorletec.com.guesswordpuzzle;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FirstScreenActivtiy extends Activity
{

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }
  public void onBackPressed()
  {
    finish();
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.startscreen);
    // The banner view comes from the layout, so setContentView must run before this lookup.
    com.google.android.gms.ads.AdView localAdView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
    AdRequest localAdRequest = new AdRequest.Builder().build();
    localAdView.loadAd(localAdRequest);
    // Loading starts early so an ad may be ready by the time the tutorial button is tapped.
    loadInterstitialAd();
    this.titleImage = ((ImageView)findViewById(R.id.title));
    this.typeface = Typeface.createFromAsset(getAssets(), "fonts/metroscript.ttf");
    // Kept so the tutorial listeners can build their Dialog on this activity.
    this.context = this;
    // The field ends up holding the avenir font, and that font is applied to all three buttons
    // below.
    this.typeface = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
    Button playButton = (Button)findViewById(R.id.play);
    playButton.setOnClickListener(new StartGameListener());
    playButton.setTypeface(this.typeface);
    Button moreGamesButton = (Button)findViewById(R.id.moregames);
    moreGamesButton.setTypeface(this.typeface);
    moreGamesButton.setTextSize(18.0F);
    moreGamesButton.setOnClickListener(new OpenDeveloperListener());
    Button tutorialButton = (Button)findViewById(R.id.button1);

    tutorialButton.setOnClickListener(new TutorialClickListener());
    tutorialButton.setTypeface(this.typeface);
    tutorialButton.setTextSize(18.0F);
    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate).setAnimationListener(new NoOpAnimationListener());
    // Grows from zero to full size about the view's center over 1000 ms; the same instance is set
    // on the play button and the title, so both scale in together.
    ScaleAnimation scale=new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scale.setDuration(1000);
    playButton.setAnimation(scale);
    titleImage.setAnimation(scale);

    // Extras let a launching intent send the user straight on: an activityToBeOpened of RateUs
    // opens this app's store page, and ClickBanner opens the URL held in rediectto.
    if(getIntent().getExtras()!=null)
    {
      String tempStr=  getIntent().getExtras().getString("activityToBeOpened",null);
      if(tempStr!=null)
      {
        if(tempStr.equals("RateUs"))
        {
          // The store link is built from the running package name, so it follows the package this
          // app is installed under.
          String url = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
          Intent i = new Intent(Intent.ACTION_VIEW);
          i.setData(Uri.parse(url));
          startActivity(i);
        }
        if(tempStr.equals("ClickBanner"))
        {
          tempStr=getIntent().getExtras().getString("rediectto",null);
          if(tempStr!=null)
          {
            Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(tempStr));
            localIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the explicit component and selector leaves the intent to be resolved only
            // by its action, data and browsable category.
            localIntent.setComponent(null);
            localIntent.setSelector(null);
            try
            {
              // If no installed app can view the URL, the exception is caught and the start screen
              // stays as it is.
              startActivity(localIntent);
            }
            catch (ActivityNotFoundException localActivityNotFoundException)
            {
            }
          }

        }
      }
    }

  }

  private void openDeveloperPage()
  {
    try
    {
      // As with the banner redirect, if no app handles the link, nothing opens and no error is
      // shown.
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE%20STUDIO&hl=en")));

    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
    }
    
  }
  public void onDestroy()
  {
    super.onDestroy();
  }

  public void onPause()
  {
    super.onPause();
  }

  protected void onResume()
  {
    super.onResume();
    // The flag is cleared after one log line, so this branch runs once until musicEnabled is set
    // true again.
    if (GameSettings.musicEnabled){
      Log.e("", "Run ADMOB create");
      GameSettings.musicEnabled = false;
    }
  }

  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
  }

  InterstitialAd interstitialAd;
  /**
   * Builds a new InterstitialAd on each call, replacing the field, with its unit id taken from the
   * full string resource; a shown interstitial cannot be shown again, so this runs again after
   * each close.
   */
  public void loadInterstitialAd() {
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getString(R.string.full));
    AdRequest request = new AdRequest.Builder().build();
    interstitialAd.loadAd(request);
  }

  Context context;
  Typeface typeface;
  ImageView titleImage;

  class NoOpAnimationListener implements Animation.AnimationListener
  {
    public void onAnimationEnd(Animation paramAnimation)
    {
    }

    public void onAnimationRepeat(Animation paramAnimation)
    {
    }

    public void onAnimationStart(Animation paramAnimation)
    {
    }
  }

  class  TutorialClickListener implements View.OnClickListener
  {
    public void onClick(View paramView)
    {
      // If interstitialAd.isLoaded() is true, the tutorial opens from the onAdClosed() callback
      // after interstitialAd.show(). Otherwise it opens at once. Both branches build the same
      // dialog.
      if(interstitialAd.isLoaded())
      {
        // The listener is set just before show(), so closing this ad triggers the reload and then
        // the tutorial dialog.
        interstitialAd.setAdListener(new AdListener(){
          @Override
          public void onAdClosed() {
            super.onAdClosed();
            // Reloading first gives the next tap a fresh ad, since this one has already been
            // shown.
            loadInterstitialAd();
            final Dialog dialog=new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.tutorial);
            final Button button=(Button)dialog.findViewById(R.id.button1);
            dialog.setCancelable(false);
            ImageView tutorialImage=(ImageView)dialog.findViewById(R.id.imageView1);
            // The later call wins, so the dialog ends up cancelable and the back key can close it
            // as well as its button.
            dialog.setCancelable(true);
            // A transparent window background leaves only the tutorial layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            button.setOnClickListener(new Button.OnClickListener() {
              @Override
              public void onClick(View view) {
                dialog.dismiss();
              }
            });

            dialog.show();
          }
        });
        interstitialAd.show();
      }
      else {
        final Dialog dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tutorial);
        final Button button=(Button)dialog.findViewById(R.id.button1);
        dialog.setCancelable(false);
        ImageView tutorialImage=(ImageView)dialog.findViewById(R.id.imageView1);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        button.setOnClickListener(new Button.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.dismiss();
          }
        });

        dialog.show();
      }

    }

  }

  class OpenDeveloperListener implements  View.OnClickListener
  {
    public void onClick(View paramView)
    {
      openDeveloperPage();
    }
  }


  class StartGameListener
    implements View.OnClickListener
  {
    StartGameListener()
    {
    }

    public void onClick(View paramView)
    {
      Intent localIntent = new Intent(FirstScreenActivtiy.this.getApplicationContext(), GamesList.class);
      FirstScreenActivtiy.this.startActivity(localIntent);
    }
  }
}
