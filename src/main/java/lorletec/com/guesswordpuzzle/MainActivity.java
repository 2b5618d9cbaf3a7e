/*
 * Runs one level of a four-letter word game and then relaunches itself for the next level.
 * onCreate wires four touchable letter buttons and four answer slots, reads the saved level index
 * and hint count from preferences, and loads the current word's letters onto the letter buttons in
 * shuffled order. One touch listener finds the letter button under the finger and builds a spelled
 * word while the finger is down. On lift, a correct four-letter spelling plays the win animation.
 * Hints reveal answer slots one by one, and both the last reveal and the win animation end in
 * startNextLevel, which saves the next level index, may show an interstitial ad, and restarts the
 * activity. A share dialog offers skipping a level for six hints, promoted-app links that grant
 * hints, and sharing a screenshot of the board.
 */
package lorletec.com.guesswordpuzzle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MainActivity extends Activity implements View.OnTouchListener
{
	/**
	 * Created and loaded in onCreate through loadInterstitial; startNextLevel and onBackPressed
	 * show it only when isLoaded reports true.
	 */
	InterstitialAd interstitialAd;
    private AdView bannerAdView;

	/**
	 * Gets the shared touch listener and is the root that findViewAt searches for the view under
	 * the finger.
	 */
	LinearLayout rootLayout;
	/**
	 * Rebuilt by loadLevel on each launch; the current word is always the entry at
	 * GameSettings.count, both when loading and when checking an answer.
	 */
	ArrayList<String> questions = new ArrayList<String>();
	/**
	 * Upper-cased non-space letters of the current word in word order; hints and animateWin read
	 * entry i for answer slot i.
	 */
	ArrayList<String> letters = new ArrayList<String>();
	Button hintButton;
	/**
	 * The four answer slots in display order; slot i shows letters.get(i) when revealed.
	 */
	ArrayList<Button> answerButtons = new ArrayList<Button>();
	TextView answerText;
	Typeface typeface;
	Context context;
	/**
	 * Labels of the letter buttons touched during the current gesture, in touch order; emptied on
	 * every finger lift.
	 */
	ArrayList<String> selectedLetters = new ArrayList<String>();
	/**
	 * Number of slots already revealed by hints on this level, which is also the index of the next
	 * slot a hint fills.
	 */
	int revealedCount = 0;
	int unusedCounter = 1;
	/**
	 * The four touchable letter buttons; loadQuestion shuffles this list so the word's letters
	 * land on random on-screen buttons.
	 */
	ArrayList<CustomButton> letterButtons = new ArrayList<CustomButton>();
	/**
	 * Tags (1 to 4) of the letter buttons already touched in this gesture, used to stop one button
	 * from adding its letter twice.
	 */
	ArrayList<Integer> selectedIndices = new ArrayList<Integer>();
    // share things
    LinearLayout screenshotLayout;
    Button shareButton;

    // Returns the leaf view whose visible area contains the given screen point
    static View findViewAt(View viewGroup, int x, int y){
        // Searches depth-first in child order and returns the first leaf whose on-screen rectangle
        // holds the point, so where children overlap the earlier one wins; a ViewGroup itself is
        // never returned, and a point over empty layout space gives null.
        if (viewGroup instanceof ViewGroup){
            ViewGroup vg = (ViewGroup)viewGroup;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                View v = findViewAt(child, x, y);
                if (v != null){
                    Log.e("",v.getTag().toString());
                    return v;
                }
            }
            return null;
        }
        else{
            // getGlobalVisibleRect gives screen coordinates, which is why onTouch passes raw event
            // coordinates rather than view-relative ones.
            Rect rect = new Rect();
            viewGroup.getGlobalVisibleRect(rect);
            if (rect.contains(x, y)) {
                return viewGroup;
            } else{
                return null;
            }
        }
    }
    /**
     * Shares the fixed cache file images/Screenshot.png that saveScreenshot writes, so
     * saveScreenshot must run first; the chooser lets the user pick the receiving app.
     */
    @SuppressLint("WrongConstant")
	private void shareScreenshot(File imageFile,  String subText, String documentTitle, String message) {
        File file = new File(getCacheDir(),"images");
        // The authority must match the FileProvider declared for the app, and the file's folder
        // must be covered by that provider's paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "lorletec.com.guesswordpuzzle.fileprovider", new File(file, "Screenshot.png"));
        if(uri != null)
        {
            Intent localIntent0 = new Intent();
            localIntent0.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI without the file being
            // made publicly readable.
            localIntent0.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the provider, which derives it from the .png extension.
            localIntent0.setDataAndType(uri, this.getContentResolver().getType(uri));
            localIntent0.putExtra(Intent.EXTRA_SUBJECT, documentTitle + "\n"+message);
            localIntent0.putExtra(Intent.EXTRA_TEXT, documentTitle + "\n"+message);
            localIntent0.putExtra(Intent.EXTRA_STREAM, uri);
            this.startActivity(Intent.createChooser(localIntent0, "Choose an app"));
        }
	}
    /**
     * The "AppHint" preference moves 0 to 1 to 2, and each promoted-app click grants 15 hints
     * once. At 2 the app button gets no listener. GameSettings.promoLink holds the store link
     * that the listener opens.
     */
    public void showShareDialog()
    {
        // Built on the activity held in context, so every listener below can dismiss this dialog
        // and call back into this activity.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sharedailog);

        Button skipButton = (Button) dialog.findViewById(R.id.skipLevel);
        skipButton.setOnClickListener(new SkipLevelClickListener(dialog));

        // These lookups run on the dialog's own layout, so the ids here refer to views in that
        // layout, not to the main screen's buttons with the same ids.
        Button appButton = (Button) dialog.findViewById(R.id.button5);
        Button shareButton = (Button) dialog.findViewById(R.id.button4);
        Button cancelButton = (Button) dialog.findViewById(R.id.button3);
        // Back cannot close the dialog; only the cancel button or one of the actions dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The promotion stage lives in its own preferences file, apart from the files holding
        // hints and the level index.
        SharedPreferences p = context.getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
        int v = p.getInt("AppHint", 0);
        if(v == 0)
        {
            appButton.setBackgroundResource(R.drawable.drawingapp);
            GameSettings.promoLink = "https://play.google.com/store/apps/details?id=com.example.birthdayphotoframes";
            appButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    try{
                        // startActivity runs first: if no app can open the link it throws, so the
                        // hint grant and stage advance are skipped and the same offer appears next
                        // time.
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(GameSettings.promoLink)));
                        GameSettings.hints+=15;
                        saveHints();
                        SharedPreferences p = context.getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
                        // commit writes synchronously, so the new stage is on disk before the
                        // dialog closes.
                        p.edit().putInt("AppHint", 1).commit();
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                    // Runs whether the link opened or not, so the dialog closes in both cases.
                    dialog.dismiss();
                }
            });
        }
        else if(v == 1)
        {
            // Stage 1 shows the second promotion; its click moves the stage to 2, after which
            // neither branch runs and the button keeps its layout background with no listener.
            appButton.setBackgroundResource(R.drawable.colorcharacter);
            GameSettings.promoLink = "https://play.google.com/store/apps/details?id=com.example.chainreactionpro";
            appButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(GameSettings.promoLink)));
                        GameSettings.hints+=15;
                        saveHints();
                        SharedPreferences p = context.getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
                        p.edit().putInt("AppHint", 2).commit();
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
            });
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filepath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Screenshots";
                Log.w("my","filepath:-"+filepath);
                // The capture is of screenshotLayout, not the tapped view; saveScreenshot then
                // writes it to the cache path that shareScreenshot resolves, so the shared image
                // is this capture.
                Bitmap bmp = captureBoard(v);
                saveScreenshot(bmp, "GuessWordPuzzle.png");
                File file = new File(filepath, "GuessWordPuzzle.png");
                shareScreenshot(file, "Share Challenge on", "Guess Word Puzzle","Help me Find the Word in Word Meaning Puzzle: Word Puzzle Game. \n Download the App: \n https://play.google.com/store/apps/details?id=com.example.guesswordpuzzle");
                dialog.dismiss();
            }
        });

        dialog.show();
    }
	/**
	 * Each hint costs one from GameSettings.hints and reveals the next answer button in word order.
	 * The reveal that sets revealedCount to 4 disables the hint button and moves to the next level
	 * once its animation ends. Disabling the button keeps revealedCount from reaching 4 here.
	 */
	public void showHint()
	{
		if(GameSettings.hints>0)
		{
			GameSettings.hints--;
			saveHints();
			Button currentView = answerButtons.get(revealedCount);
			// Scales from zero to full size around the slot's centre over one second, so the
			// revealed letter grows in place.
			ScaleAnimation anim = new ScaleAnimation(0.0f, 1f, 0.0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			anim.setDuration(1000);
            // Only the last slot's animation carries the listener, so startNextLevel runs once,
            // after the final reveal has finished.
            if(revealedCount==3)
            {
                hintButton.setClickable(false);
                anim.setAnimationListener(new HintAnimationListener());
            }
			// setAnimation starts the animation on the view's next draw, so the text and colour
			// set below appear as part of it.
			currentView.setAnimation(anim);
			currentView.setText(letters.get(revealedCount).toString());
			revealedCount++;
			try
			{
				// Assumes the slot background is a GradientDrawable; any other drawable or a
				// failed colour parse is caught and printed, and the text styling below is still
				// applied.
				GradientDrawable gDrawable = ((GradientDrawable) currentView.getBackground());
				gDrawable.setColor(Color.parseColor("#6BB9F0"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			currentView.setTextColor(Color.WHITE);
			currentView.setTypeface(typeface);
			currentView.setTextSize(18);  
		}
		else
		{
			// With no hints left the count stays at zero and a dialog points to the free-hints
			// button.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Your Hint");
			builder.setMessage("No Hints..Get Free Hints by clicking on the 'Free Hints' Button")
				.setCancelable(false)
				.setPositiveButton("Ok",  new HintDialogOkListener());
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	/**
	 * addGamePoint runs first so the relaunched activity reads the next question index in
	 * onCreate. GameSettings.adCountdown counts down level changes and back presses together.
	 */
	public void startNextLevel()
	{
		addGamePoint();
		Log.d("=================>>> ", "===========>>> SHOW ADS BIG :: "+GameSettings.adCountdown);
		Log.d("=================>>> ", "===========>>> this.interstitial.isLoaded() :: " + this.interstitialAd.isLoaded() );
		// Counts down on every call; the ad shows only when the count is at or below zero and an
		// ad has loaded, otherwise it keeps falling below zero until one is ready. Example: 1
		// becomes 0 and, if loaded, the ad shows.
		GameSettings.adCountdown--;
		if (GameSettings.adCountdown <= 0 && this.interstitialAd.isLoaded())
		{
			// While the ad shows, the relaunch waits for onAdClosed, so the next level opens only
			// after the user closes the ad.
			this.interstitialAd.setAdListener(new AdListener()
			{
				@Override
				public void onAdClosed()
				{
					super.onAdClosed();
					MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), MainActivity.class));
					MainActivity.this.finish();
				}

			});
			Random rm = new Random();
			// nextInt(2) gives 0 or 1, so the next ad comes after 3 or 4 more level changes or
			// back presses.
			GameSettings.adCountdown = rm.nextInt(2) + 3;
			GameSettings.soundEnabled = false;
			this.interstitialAd.show();
		}
		else
		{
			// Restarting the activity and finishing this one rebuilds every field from
			// preferences, so revealedCount, letters and the selection lists start fresh.
			MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), MainActivity.class));
			MainActivity.this.finish();

		}
		
	}
	/**
	 * Plays the won animation on every letter button and reveals all four slots the way a hint
	 * would; only slot 3 gets the listener that calls startNextLevel, so the level advances once,
	 * after the one-second reveal. Needs letters to hold at least four entries.
	 */
	public void animateWin()
	{
		for(int i=0;i<letterButtons.size();i++)
		{
			Button b = letterButtons.get(i);
			// Drops any pending animation so the won animation replaces it rather than waiting
			// behind it.
			b.clearAnimation();
			// Each button loads its own Animation instance, so no two buttons share animation
			// state.
			Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
			b.setAnimation(anim);
		}
		for(int i=0;i<answerButtons.size();i++)
		{
			Button currentView = answerButtons.get(i);
			ScaleAnimation anim = new ScaleAnimation(0.0f, 1f, 0.0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			anim.setDuration(1000);
			if(i==3)
				anim.setAnimationListener(new WinAnimationListener());
			currentView.setAnimation(anim);
			currentView.setText(letters.get(i).toString());
			try
			{
				GradientDrawable gDrawable = ((GradientDrawable) currentView.getBackground());
				gDrawable.setColor(Color.parseColor("#6BB9F0"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			currentView.setTextColor(Color.WHITE);
			currentView.setTypeface(typeface);
			currentView.setTextSize(18);  
		}
	}

	/**
	 * Appends the word's upper-cased letters to letters in word order, shuffles letterButtons,
	 * then writes letter j onto button j and tags it j + 1. Example: "Love" gives L, O, V, E; if
	 * the shuffle yields [l4, l1, l3, l2], l4 shows L with tag 1 and l2 shows E with tag 4, which
	 * onTouch reads as positions.
	 */
	public void loadQuestion(int questionIndex)
	{
		String question = questions.get(questionIndex);
		ArrayList<String> temp = new ArrayList<String>();
		temp.clear();
		int charCount = question.length();
		char[] data = new char[charCount];
		for (int i = 0; i < charCount; i++)
		{
			char character = question.charAt(i);
			data[i] = question.charAt(i);
			// Spaces are left out of both lists, so only letters are counted and shown.
			if (character != ' ')
			{
				String addString = Character.toString(Character.toUpperCase(character));
				letters.add(addString);
				temp.add(addString);
			}
		}
		
		// Shuffling reorders the list, not the views on screen; the shuffled order then decides
		// which physical button shows which letter.
		Collections.shuffle(letterButtons);
		for (int j = 0; j < temp.size(); j++)
		{
			// Expects at most four non-space letters, one per letter button; letterButtons holds
			// exactly four.
			CustomButton b = letterButtons.get(j);
			b.setText(temp.get(j).toString());
			// onTouch appends label, not the displayed text, so the spelled answer is built from
			// these upper-cased labels.
			b.label = (temp.get(j).toString().toUpperCase());
			b.setTag(j + 1);
		}
	}
	/**
	 * Advances the level index and saves it under "GamePoint", which onCreate reads after the
	 * relaunch; startNextLevel calls this before restarting for that reason.
	 */
	public void addGamePoint()
	{
		GameSettings.count++;
		SharedPreferences sp = getSharedPreferences("com.everewoody.guessword", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("GamePoint", GameSettings.count).commit();
	}
	public void loadHints()
	{
		// A missing key gives 15, so a first run starts with 15 hints.
		SharedPreferences sp =  getSharedPreferences("com.example.guessword",MODE_PRIVATE);
		GameSettings.hints = sp.getInt("Hints",15);
		hintButton.setText("Hints["+GameSettings.hints+"]");
	}
    public Bitmap captureBoard(View v)
    {
        // The bitmap is copied from the drawing cache while the cache is on, and the cache is then
        // turned off again.
        screenshotLayout.setDrawingCacheEnabled(true);
        Bitmap bm = Bitmap.createBitmap(screenshotLayout.getDrawingCache());
        screenshotLayout.setDrawingCacheEnabled(false);
        return bm;
    }
	/**
	 * Rebuilds the fixed list of 155 words (indices 0 to 154) on every call, then loads the word
	 * at questionNumber. Answers are compared ignoring case, so the mixed-case entries behave
	 * alike.
	 */
	@SuppressLint("WrongConstant")
	public void loadLevel(int questionNumber)
	{
		questions.clear();
		questions.add("Love");
        questions.add("Hate");
        questions.add("Cars");
        questions.add("Game");
        questions.add("Room");
        questions.add("Aces");
        questions.add("Four");
        questions.add("Land");
        questions.add("Hope");
        questions.add("Halo");
        questions.add("Goal");
        questions.add("Bond");
        questions.add("Bird");
        questions.add("Soon");
        questions.add("Walk");
        questions.add("Land");
        questions.add("Star");
        questions.add("Team");
        questions.add("Plan");
        questions.add("Club");
        questions.add("Acid");
        questions.add("Navy");
        questions.add("Bulk");
        questions.add("Earn");
        questions.add("Idea");
        questions.add("Rate");
        questions.add("DATA");
        questions.add("Euro");
        questions.add("Tile");
        questions.add("Lite");
        questions.add("Tied");
        questions.add("Edit");
        questions.add("Tale");
        questions.add("Neat");
        questions.add("Rain");
        questions.add("Noir");
        questions.add("Iron");
        questions.add("Rate");
        questions.add("Riot");
        questions.add("Dine");
        questions.add("Ally");
        questions.add("Aura");
        questions.add("Beep");
        questions.add("Blip");
        questions.add("Glow");
        questions.add("ALAS");
        questions.add("JAIL");
        questions.add("Glit");
        questions.add("VIRL");
        questions.add("LYNX");
        questions.add("Roll");
        questions.add("Aero");
        questions.add("PEAK");
        questions.add("RAGE");
        questions.add("SIZE");
        questions.add("UGLY");
        questions.add("VIEW");
        questions.add("YEAH");
        questions.add("KICK");
        questions.add("COSY");
        questions.add("BING");
        questions.add("JOBS");
        questions.add("HUNT");
        questions.add("HAWK");
        questions.add("MONK");
        questions.add("QUIP");
        questions.add("SPAM");
        questions.add("TREK");
        questions.add("WISE");
        questions.add("LOGO");
        questions.add("WAVY");
        questions.add("CULT");
        questions.add("KIDS");
        questions.add("HOOD");
        questions.add("DUSK");
        questions.add("CHAW");
        questions.add("DISC");
        questions.add("FILM");
        questions.add("GLUE");
        questions.add("JADE");
        questions.add("LAGS");
        questions.add("MELT");
        questions.add("PAIR");
        questions.add("SALT");
        questions.add("TOOL");
        questions.add("Wire");
        questions.add("News");
        questions.add("dose");
        questions.add("SLIT");
        questions.add("LICE");
        questions.add("Blub");
        questions.add("lies");
        questions.add("SWAN");
        questions.add("WOLF");
        questions.add("Bids");
        questions.add("peak");
        questions.add("rail");
        questions.add("spat");
        questions.add("text");
        questions.add("volt");
        questions.add("yarn");
        questions.add("airy");
        questions.add("razz");
        questions.add("DYES");
        questions.add("zoon");
        questions.add("HACK");
        questions.add("RASH");
        questions.add("TONE");
        questions.add("WEEP");
        questions.add("HURL");
        questions.add("CENT");
        questions.add("BAGS");
        questions.add("CASK");
        questions.add("EGOS");
        questions.add("FELT");
        questions.add("NONE");
        questions.add("OWED");
        questions.add("TURD");
        questions.add("poco");
        questions.add("MOLD");
        questions.add("SHEW");
        questions.add("RUSE");
        questions.add("FRAP");
        questions.add("GRIT");
        questions.add("RACY");
        questions.add("DAMP");
        questions.add("HARK");
        questions.add("KEYS");
        questions.add("NOOK");
        questions.add("OUZO");
        questions.add("PERM");
        questions.add("POOF");
        questions.add("ROUP");
        questions.add("SIFT");
        questions.add("GOOD");
        questions.add("HEIR");
        questions.add("GLED");
        questions.add("SWUM");
        questions.add("TING");
        questions.add("WEEN");
        questions.add("STUB");
        questions.add("RUMS");
        questions.add("TACO");
        questions.add("WADS");
        questions.add("TALC");
        questions.add("USED");
        questions.add("THAT");
        questions.add("MANY");
        questions.add("ETCH");
        questions.add("JOCK");
        questions.add("LIEF");
        questions.add("AMMO");
        questions.add("SEME");
        questions.add("WONT");
        questions.add("ZOIC");

		// An index of 155 or more means every word is done: a toast is shown and the activity
		// finishes instead of loading a word.
		if(questionNumber>=questions.size())
		{
			Toast.makeText(this, "You have completed all Questions! Try another Puzzle, We will add more Question Soon", Toast.LENGTH_LONG).show();
			finish();
		}
		else
			loadQuestion(questionNumber);
	}
	/**
	 * True only when four distinct letter buttons were touched; duplicates never reach the list
	 * because onTouch checks contains first.
	 */
	public boolean isFourSelected(ArrayList<Integer> indices)
	{
		boolean all = false;
		if(indices.size()==4)
			all = true;
		else all = false;
		return all;
	}
	/**
	 * Joins the labels in touch order and compares with the current word ignoring case, so order
	 * matters: touching O, L, V, E fails for "Love" while L, O, V, E passes.
	 */
	public boolean isAnswerCorrect(ArrayList<String> selectedLetters)
	{
		boolean correct = false;
		StringBuilder builder = new StringBuilder();
		for(String single: selectedLetters)
		{
			builder.append(single);
		}
		if(builder.toString().toLowerCase().equals(questions.get(GameSettings.count).toLowerCase()))
			correct = true;
		else 
			correct = false;
		return correct;
	}
	public void loadInterstitial() 
	{
		// A new ad object each time; loading is asynchronous, so isLoaded stays false until the
		// request completes, and both callers check it before showing.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.full));
		AdRequest adRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(adRequest);
	}


	/**
	 * Callers change GameSettings.hints first; this saves the value synchronously with commit and
	 * refreshes the button label to match.
	 */
	public void saveHints()
	{
		SharedPreferences sp =  getSharedPreferences("com.example.guessword",MODE_PRIVATE);
		sp.edit().putInt("Hints", GameSettings.hints).commit();
		hintButton.setText("Hints["+GameSettings.hints+"]");
	}
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
	}
	@Override
	public void onBackPressed()
	{
		// count down to the next interstitial
		GameSettings.adCountdown--;
		
		// if the countdown is <= 0 and the interstitial is loaded, show ad
		// and reset the countdown to a random amount
		if (GameSettings.adCountdown <= 0 && this.interstitialAd.isLoaded())
		{
			Random rm = new Random();
			GameSettings.adCountdown = rm.nextInt(2) + 3;
			GameSettings.soundEnabled = false;
			this.interstitialAd.show();
		}

		
		// call super and finish the activity
		super.onBackPressed();	
	}	
	/**
	 * Order matters here: views are found and listeners attached first, the saved level index is
	 * read before loadLevel, and loadHints runs after hintButton is found because it writes the
	 * button's label.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        rootLayout = (LinearLayout) findViewById(R.id.root);
        screenshotLayout = (LinearLayout) findViewById(R.id.rootr);
		
		loadInterstitial();
        bannerAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        
        // Root and letter buttons share this listener; because onTouch returns true, the view that
        // got the down event keeps receiving the gesture, and the view under the finger is found
        // by screen position.
        rootLayout.setOnTouchListener(this);
        rootLayout.setTag(0);
        selectedLetters.clear();
		context = this;
		hintButton = (Button)findViewById(R.id.Hint);
		letters.clear();
		answerText = (TextView) findViewById(R.id.textView1);
		CustomButton l1 = (CustomButton) findViewById(R.id.imageView1);
		l1.setOnTouchListener(this);
		CustomButton l2 = (CustomButton)findViewById(R.id.imageView2);
		l2.setOnTouchListener(this);
		CustomButton l3 = (CustomButton)findViewById(R.id.imageView3);
		l3.setOnTouchListener(this);
		CustomButton l4= (CustomButton)findViewById(R.id.imageView4);
		l4.setOnTouchListener(this);
		typeface = Typeface.createFromAsset(getAssets(),"fonts/avenir.ttf");
		revealedCount = 0;
		// The starting order (l2, l3, l4, l1) does not decide which letter a button shows, because
		// loadQuestion shuffles this list.
		letterButtons.add(l2);
		letterButtons.add(l3);
		letterButtons.add(l4);
		letterButtons.add(l1);
		answerButtons.clear();
		answerText.setText("");
		answerText.setTextColor(Color.BLACK);
		answerText.setTypeface(typeface);
		Button answerb1 = (Button)findViewById(R.id.button4);
		Button answerb2 = (Button)findViewById(R.id.button2);
		Button answerb3 = (Button)findViewById(R.id.button3);
		Button answerb4 = (Button)findViewById(R.id.button5);
		// List order fixes the mapping to the word: answerb1 shows the first letter and answerb4
		// the last.
		answerButtons.add(answerb1);
		answerButtons.add(answerb2);
		answerButtons.add(answerb3);
		answerButtons.add(answerb4);
		hintButton.setOnClickListener(new HintClickListener());
		setupShareButton();
		// Reads the same preferences file and key that addGamePoint writes.
		SharedPreferences sp =  getSharedPreferences("com.everewoody.guessword",MODE_PRIVATE);
		GameSettings.count = sp.getInt("GamePoint",0);
		
		// Also greys slot i of answerButtons using the letter-button index; both lists hold four
		// entries, so every slot is covered.
		for(int i=0;i<letterButtons.size();i++)
		{
			Button butt = letterButtons.get(i);
			butt.setTypeface(typeface);
			butt.setTextSize(30);
			ScaleAnimation anim = new ScaleAnimation(0.0f, 1f, 0.0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			anim.setDuration(1000);
			butt.setAnimation(anim);
			try
			{
				GradientDrawable gDrawable = ((GradientDrawable) answerButtons.get(i).getBackground());
				gDrawable.setColor(Color.parseColor("#9b9b9a"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		loadLevel(GameSettings.count);
		loadHints();
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	@Override
	public void onPause()
	{
		super.onPause();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
	/**
	 * Each event first finds the leaf under the raw screen point; if it is a letter button tagged
	 * 1 to 4 it is highlighted and, on the first pass, its label is added and the running word
	 * shown. Any failure here, such as no view, a view of another type or a non-numeric tag, is
	 * caught and only printed. On lift the word is checked and the selection cleared. Returning
	 * true keeps the gesture coming.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		try
		{
            Log.i(" ","View under finger: "+findViewAt(rootLayout,(int) event.getRawX(),(int) event.getRawY()).getTag().toString());
            CustomButton b = (CustomButton)findViewAt(rootLayout,(int) event.getRawX(),(int) event.getRawY());
            // Tags come from loadQuestion, so a letter button's position is 1 to 4 and other tag
            // values are skipped.
            int position = Integer.parseInt(b.getTag().toString());
			if(position>0 && position<=4)
			{
				GradientDrawable gDrawable = ((GradientDrawable) b.getBackground());
				gDrawable.setColor(Color.parseColor("#6BB9F0"));
				b.setTextColor(Color.WHITE);
				// Dragging back over a button already touched adds nothing, so each button
				// contributes at most one letter per gesture.
				if(!selectedIndices.contains(position))
				{
					selectedIndices.add(position);
					selectedLetters.add(b.label);
					StringBuilder builder = new StringBuilder();
					for(String singleLetter: selectedLetters)
					{
						builder.append(singleLetter);
					}
					answerText.setText(builder);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		final int action = event.getAction();
		// Masking strips the pointer-index bits, so multi-touch variants of these actions still
		// match.
		switch (action & MotionEvent.ACTION_MASK)
		{
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			Log.e("","Finger removed");
			// The running word is cleared on every lift, right or wrong.
			answerText.setText("");
			if(!selectedIndices.isEmpty())
			{
				Log.e(""," "+selectedIndices.toString());
				// A correct four-letter spelling starts the win animation; the highlight reset
				// below still runs in that case.
				if((isAnswerCorrect(selectedLetters))&&(isFourSelected(selectedIndices)))
					animateWin();
				for(int i=0;i<letterButtons.size();i++)
				{
					Button b = letterButtons.get(i);
					GradientDrawable gDrawable = ((GradientDrawable) b.getBackground());
					gDrawable.setColor(Color.parseColor("#ffffff"));
					b.setTextColor(Color.BLACK);
				}
			}
			// Cleared even when nothing was selected, so the next gesture starts empty.
			selectedIndices.clear();
			selectedLetters.clear();
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			break;
		case MotionEvent.ACTION_POINTER_UP:
			break;
		}
		return true;
	}
    public void setupShareButton()
    {
        shareButton = (Button)findViewById(R.id.button1);
        shareButton.setOnClickListener(new ShareButtonListener());
    }
    /**
     * Always writes to images/Screenshot.png in the cache directory, creating the folder on first
     * use and overwriting the last capture; PNG is lossless, so the quality value of 100 has no
     * effect. An IOException is only printed.
     */
    public void saveScreenshot(Bitmap bm, String filename) {

        try {
            File file = new File(getCacheDir(),"images");
            file.mkdirs();
            FileOutputStream out = new FileOutputStream(file+"/Screenshot.png");
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the user skip the current level at a cost of six hints, using the share dialog it was
     * created for.
     */
    class SkipLevelClickListener implements View.OnClickListener
    {
        final Dialog dialog;
        SkipLevelClickListener(Dialog dialog)
        {
            this.dialog = dialog;
        }
        @Override
        public void onClick(View v)
        {
            // More than 5 means at least 6. Example: 10 hints become 4, then the dialog closes and
            // the next level starts; 5 hints show the refusal instead.
            if(GameSettings.hints>5)
            {
                GameSettings.hints = GameSettings.hints - 6;
                saveHints();
                dialog.dismiss();
                startNextLevel();
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Skip Level");
                builder.setMessage("You need atleast 6 Hints to use the 'Skip the Level'..Get Free Hints by clicking on the 'Free Hints' Button")
                        .setCancelable(false)
                        .setPositiveButton("Ok",  new SkipDialogOkListener());
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
        /**
         * Closes only the refusal dialog; the share dialog beneath stays open.
         */
        class SkipDialogOkListener implements  DialogInterface.OnClickListener
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        }
    }
    class ShareButtonListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            showShareDialog();
        }
    }
	/**
	 * Attached only to the fourth hint reveal, so the level advances once that slot has finished
	 * growing.
	 */
	class HintAnimationListener implements Animation.AnimationListener
	{
		@Override
		public void onAnimationEnd(Animation animation)
		{
			startNextLevel();
		}
		@Override
		public void onAnimationRepeat(Animation animation)
		{
		}
		@Override
		public void onAnimationStart(Animation animation)
		{
		}
	}
	/**
	 * Attached to slot 3 in animateWin, so the level advances once all four slots have been
	 * revealed.
	 */
	class WinAnimationListener implements Animation.AnimationListener
	{
		@Override
		public void onAnimationEnd(Animation animation)
		{
			startNextLevel();	
		}
		@Override
		public void onAnimationRepeat(Animation animation)
		{
		}
		@Override
		public void onAnimationStart(Animation animation)
		{
		}
	}
	class HintDialogOkListener implements  DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			// Closes the no-hints dialog without changing the hint count.
			dialog.cancel();
		}
	}
	class HintClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			showHint();
		}
	}
}
