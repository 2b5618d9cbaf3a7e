/*
 * Shows the list of four puzzle modes with their saved scores and starts the chosen game. onCreate
 * styles and animates the buttons and labels, loads a banner and an interstitial ad, and reads
 * each mode's points from shared preferences; onResume reads them again so the scores refresh when
 * a game returns here. Each click listener copies that mode's points into GameSettings.count
 * before starting its activity. When an interstitial is loaded, the listener starts the game only
 * from the ad's onAdClosed callback, after loading a fresh ad. The unlocked flag gates every mode
 * except the main one, and showUnlockDialog explains the lock.
 */
package lorletec.com.guesswordpuzzle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GamesList extends Activity
{
    private AdView adView;
    InterstitialAd interstitialAd;

    /**
     * Replaces the interstitialAd field with a newly loading ad; the listeners call this after
     * each close because a shown interstitial cannot be shown again.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gueslistlayout);
        loadInterstitialAd();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Typeface localTypeface = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
        Button localButton1 = (Button)findViewById(R.id.button1);
        Button localButton2 = (Button)findViewById(R.id.button2);
        Button localButton3 = (Button)findViewById(R.id.button3);
        Button localButton4 = (Button)findViewById(R.id.button4);

        localButton1.setTypeface(localTypeface);
        localButton2.setTypeface(localTypeface);
        localButton3.setTypeface(localTypeface);
        localButton4.setTypeface(localTypeface);

        localButton1.setOnClickListener(new MainGameListener());
        localButton2.setOnClickListener(new ThreeByThreeListener());
        localButton3.setOnClickListener(new QuoteGameListener());
        localButton4.setOnClickListener(new PictureGameListener());

     

        // One scale-in animation, from zero to full size about the center over 1000 ms, is shared
        // by all four buttons so they grow in step.
        ScaleAnimation scale=new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(1000);
        localButton1.setAnimation(scale);
        localButton2.setAnimation(scale);
        localButton3.setAnimation(scale);
        localButton4.setAnimation(scale);
        TextView textView1=(TextView)findViewById(R.id.textView1);
        TextView textView2=(TextView)findViewById(R.id.textView2);
        TextView textView3=(TextView)findViewById(R.id.textView3);
        TextView textView4=(TextView)findViewById(R.id.textView4);
        gamePointsText=(TextView)findViewById(R.id.textView6);
        threeByThreeText=(TextView)findViewById(R.id.textView8);
        quotePointsText=(TextView)findViewById(R.id.textView5);
        picturePointsText=(TextView)findViewById(R.id.textView7);
        textView1.setTypeface(localTypeface);
        textView2.setTypeface(localTypeface);
        textView3.setTypeface(localTypeface);
        textView4.setTypeface(localTypeface);
        gamePointsText.setTypeface(localTypeface);
        threeByThreeText.setTypeface(localTypeface);
        quotePointsText.setTypeface(localTypeface);
        picturePointsText.setTypeface(localTypeface);


        SharedPreferences sharedpreferences =getSharedPreferences("com.everewoody.guessword", Context.MODE_PRIVATE);

        // unlocked is set true on every path through onCreate, and again in onResume, so the lock
        // checks in the listeners pass.
        unlocked=true;
        // A GameSettings.count above 49 sets unlocked: a count of 50 sets it, while a count of 49
        // leaves it unchanged.
        if(GameSettings.count>49)
      	  unlocked=true;
        // Missing keys read as 0, so a fresh install shows 0/150, 0/70, 0/150 and 0/245; the key
        // names, including GamePointQoute, must stay spelled exactly as here to keep reading the
        // saved scores.
        gamePoints=sharedpreferences.getInt("GamePoint", 0);
        threeByThreePoints=sharedpreferences.getInt("GamePointThree", 0);
        quotePoints=sharedpreferences.getInt("GamePointQoute", 0);
        picturePoints=sharedpreferences.getInt("GamePointOnePicture", 0);
        // Each label shows points over that mode's fixed total, so 12 main-game points reads
        // 12/150.
        gamePointsText.setText(gamePoints+"/150");
        threeByThreeText.setText(threeByThreePoints+"/70");
        quotePointsText.setText(quotePoints+"/150");
        picturePointsText.setText(picturePoints+"/245");

      unlocked=true;
    }

    protected void onResume()
    {
        // Runs after onCreate and again each time a game activity returns, so the text views from
        // onCreate already exist and the scores shown are current.
        SharedPreferences sharedpreferences =getSharedPreferences("com.everewoody.guessword", Context.MODE_PRIVATE);
        if(GameSettings.count>49)
      	  unlocked=true;
        gamePoints=sharedpreferences.getInt("GamePoint", 0);
        threeByThreePoints=sharedpreferences.getInt("GamePointThree", 0);
        quotePoints=sharedpreferences.getInt("GamePointQoute", 0);
        picturePoints=sharedpreferences.getInt("GamePointOnePicture", 0);
        gamePointsText.setText(gamePoints+"/150");
        threeByThreeText.setText(threeByThreePoints+"/70");
        quotePointsText.setText(quotePoints+"/150");
        picturePointsText.setText(picturePoints+"/245");
        super.onResume();
      unlocked=true;
    }
  
    
    TextView gamePointsText,threeByThreeText,quotePointsText,picturePointsText;
    boolean unlocked=false;
    int gamePoints,threeByThreePoints,quotePoints,picturePoints;
  
    
    /**
     * The alert is not cancelable, so it closes only through its Ok button, whose listener cancels
     * it.
     */
    public void showUnlockDialog()
    {
      AlertDialog.Builder builder=new AlertDialog.Builder(this);
      builder.setTitle("Unlock");
      builder.setMessage("Complete the 4-Letter Puzzle to unlock other Puzzle games").setCancelable(false).setPositiveButton("Ok", new DialogCancelListener());
      builder.create().show();

    }
    
    class DialogCancelListener implements DialogInterface.OnClickListener
    {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				
			}
    	
    }

    
    class  MainGameListener  implements View.OnClickListener
    {
      public void onClick(View paramView)
      {
        // The main mode has no lock check and starts whether or not unlocked is set.
        if(interstitialAd.isLoaded())
        {
          // Setting the listener before show() means the game starts only after the ad closes,
          // never while the ad covers the screen.
          interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
              super.onAdClosed();
              // The reload comes first so the next mode tap has an ad loading; setting count and
              // starting the activity follow.
              loadInterstitialAd();
              // Copies this mode's saved points into the shared GameSettings.count before
              // MainActivity starts.
              GameSettings.count=gamePoints;
              Intent localIntent = new Intent(GamesList.this.getApplicationContext(), MainActivity.class);
              GamesList.this.startActivity(localIntent);
            }
          });
          interstitialAd.show();
        } else {
          GameSettings.count=gamePoints;
          Intent localIntent = new Intent(GamesList.this.getApplicationContext(), MainActivity.class);
          GamesList.this.startActivity(localIntent);
        }
      }
    }


    class ThreeByThreeListener implements View.OnClickListener
    {
      public void onClick(View paramView)
      {
        // Here the lock is checked before any ad, so a locked tap shows the unlock dialog with no
        // interstitial.
        if(unlocked){
          if(interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener(){
              @Override
              public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
                GameSettings.count=threeByThreePoints;
                Intent localIntent = new Intent(GamesList.this.getApplicationContext(), ThreeByThree.class);
                GamesList.this.startActivity(localIntent);
              }
            });
            interstitialAd.show();
            // Returning keeps control from falling through to showUnlockDialog after the ad or the
            // game has started.
            return;
          } else {
            GameSettings.count=threeByThreePoints;
            Intent localIntent = new Intent(GamesList.this.getApplicationContext(), ThreeByThree.class);
            GamesList.this.startActivity(localIntent);
            return;
          }
        }
        showUnlockDialog();
      }

    }

    class QuoteGameListener implements View.OnClickListener
    {
        public void onClick(View paramView)
        {
        	// Unlike ThreeByThreeListener, this shows the ad first and checks the lock only once
        	// the ad closes, so a locked tap still sees the interstitial before the unlock dialog.
        	if(interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
              @Override
              public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
                if(unlocked){
                // Passes the quote mode's points through GameSettings.count before WordQoutes
                // starts.
                GameSettings.count=quotePoints;
                Intent localIntent = new Intent(GamesList.this.getApplicationContext(), WordQoutes.class);
                GamesList.this.startActivity(localIntent);
                }else {
                  showUnlockDialog();
                }
              }
            });
            interstitialAd.show();
          }
          else {
                if(unlocked){
          GameSettings.count=quotePoints;
          Intent localIntent = new Intent(GamesList.this.getApplicationContext(), WordQoutes.class);
          GamesList.this.startActivity(localIntent);
          }else {
            showUnlockDialog();
          }
        }
        }
    }

    class PictureGameListener implements View.OnClickListener
    {
        public void onClick(View paramView)
        {
          if(interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
              @Override
              public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
                // As in the quote mode, the lock check waits until the onAdClosed() callback.
                if (unlocked) {
                  // Passes the picture mode's points, out of 245, through GameSettings.count to
                  // WordPicture.
                  GameSettings.count=picturePoints;
                  Intent localIntent = new Intent(GamesList.this.getApplicationContext(), WordPicture.class);
                  GamesList.this.startActivity(localIntent);
                } else {
                  showUnlockDialog();
                }
              }

            });
            interstitialAd.show();
          } else{
            // With no ad loaded, the same lock check runs at once instead of waiting for a close.
            if (unlocked) {
              GameSettings.count=picturePoints;
              Intent localIntent = new Intent(GamesList.this.getApplicationContext(), WordPicture.class);
              GamesList.this.startActivity(localIntent);
            } else {
              showUnlockDialog();
            }
          }
        }
    }
  
}
