/*
 * Runs one level of a five-letter word puzzle on a 3x3 grid of letter boxes: setupLevel lays the
 * current word along a random path of adjacent boxes and fills the rest with random letters, and
 * the player drags a finger across boxes to spell it. onTouch maps each raw touch point to the box
 * under it through findViewAt, collects box labels in touch order, and on finger-up checks them
 * with isCorrect and isFull before animateWin. Hints reveal the answer letters one at a time in
 * five slots, and the level index GameSettings.count and the hint total persist in
 * SharedPreferences. Moving on goes through nextLevel, which saves the score and restarts this
 * activity, sometimes after an interstitial ad, so each level runs in a fresh instance whose lists
 * start empty.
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

/**
 * Registered as the touch listener of the board layout and of each of the nine boxes, so every
 * event of a drag reaches onTouch whichever view received ACTION_DOWN.
 */
public class ThreeByThree extends Activity implements View.OnTouchListener{

	/**
	 * Answer list rebuilt by loadLevel; GameSettings.count indexes it, and isCorrect compares
	 * against the entry at that index ignoring case.
	 */
	ArrayList<String> words = new ArrayList<String>();
	/**
	 * Upper-case letters of the current word in order, filled by setupLevel; useHint and
	 * animateWin show letters.get(i) in answer slot i.
	 */
	ArrayList<String> letters = new ArrayList<String>();
	/**
	 * The five answer slots in the order onCreate adds them; slot i shows the i-th letter of the
	 * word.
	 */
	ArrayList<Button> letterButtons = new ArrayList<Button>();
	/**
	 * Labels of boxes touched during the current gesture, in touch order; ACTION_UP compares their
	 * concatenation with the word and then clears it.
	 */
	ArrayList<String> typedLetters = new ArrayList<String>();
	LinearLayout boardLayout;
	LinearLayout screenshotLayout;
	/**
	 * Next answer slot useHint fills; starts at 0 and goes up by one per hint.
	 */
	int hintIndex = 0;
	int unusedIndex = 1;
	Button hintButton;
	Button freeHintsButton;
	TextView answerText;
	Typeface typeface;
	Context activityContext;
	private AdView adView;
	private InterstitialAd interstitialAd;

	/**
	 * The nine grid boxes, box N at position N-1 as added in onCreate; setupLevel and the
	 * neighbour tables depend on this row-by-row numbering.
	 */
	ArrayList<CustomButton> boxes = new ArrayList<CustomButton>();


	/**
	 * Tags of boxes already touched in the current gesture, so sliding back over a box does not
	 * add its letter a second time.
	 */
	ArrayList<Integer> selectedBoxes = new ArrayList<Integer>();

		
		
		// Returns the leaf view whose visible area contains the given screen point
		private View findViewAt(View viewRoot, int rawX, int rawY) {
		    // Depth-first search: children are visited in index order and the first leaf that
		    // contains the point wins, so only leaf views are returned, never a ViewGroup.
		    if (viewRoot instanceof ViewGroup) {
		        ViewGroup viewGroup = (ViewGroup)viewRoot;
	
		        for (int i = 0; i < viewGroup.getChildCount(); i++) {
		            View child = findViewAt(viewGroup.getChildAt(i), rawX, rawY);
	
		            if (child != null) {
		            	Log.e("", child.getTag().toString());
		                return child;
		            }
		        }
	
		        return null;
		    } else {
		        // Get the visible rectangle of the view
		        Rect rect = new Rect();
		        // Only the visible part of the view counts, so a clipped box matches only where it
		        // is actually shown.
		        viewRoot.getGlobalVisibleRect(rect);
		 
		         // Check if it's in the area of the "viewRoot"
		        if (rect.contains(rawX, rawY)) {
		            return viewRoot;
		        }
	
		        // Point not found in this view
		        return null;
		    }
		}

	
	/**
	 * Returns true for every event to keep receiving the rest of the gesture; a view that declines
	 * ACTION_DOWN gets no MOVE or UP events afterwards.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
        // Raw screen coordinates are used because events keep going to the view that got
        // ACTION_DOWN, whose local coordinates would not locate the box now under the finger.
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        
        // Any exception here, such as no box under the finger or a tag that is not a number, is
        // caught and printed so the action switch below still runs.
        try {
            Log.i(" ", "View under finger: " + findViewAt(boardLayout, X, Y).getTag().toString() );

      		CustomButton t = (CustomButton) findViewAt(boardLayout, X, Y);

            int cTag = Integer.parseInt(t.getTag().toString());
    		
            // Only tags 1 to 9 count; the board's own tag 0 is skipped. A box in range is
            // recoloured on every event that lands on it, even when already selected.
            if(cTag > 0 && cTag <= 9){
                GradientDrawable shape = (GradientDrawable) t.getBackground();
        		shape.setColor(Color.parseColor("#6BB9F0")); //0xff6BB9F0
        		t.setTextColor(Color.WHITE);
        		
        		// For example, dragging over boxes tagged 3, 1, 3 adds the labels of 3 and 1 only,
        		// and the text view shows those two letters joined.
        		if(!selectedBoxes.contains(cTag)){
            		selectedBoxes.add(cTag);
            		typedLetters.add(t.label);
            		
            		
            		StringBuilder formatted = new StringBuilder();
            		
            		for(String l : typedLetters){
            			formatted.append(l);
            		}
            		
            		
            		answerText.setTextColor(Color.BLACK);
            		answerText.setText(formatted);
            		
        			
                }
                
            } 
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        
        

        // Only ACTION_UP does work here; DOWN and MOVE rely on the highlighting above, which runs
        // for every event.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
		     case MotionEvent.ACTION_DOWN:
		     {
		         break;
		     }
		         case MotionEvent.ACTION_UP:
		         {
		        	 Log.e("", "Finger removed");
		        	 
		        	 // Finger-up always clears the shown answer and the selection state below,
		        	 // whether or not the word matched.
		        	 answerText.setText("");
		        	 
		        	 if(!selectedBoxes.isEmpty()){
		        		 
		        		 Log.e("", " " + selectedBoxes.toString());
		        		 
		        		 // A win needs the touched labels to spell the word in order and number
		        		 // exactly five; otherwise the attempt simply resets.
		        		 if(isCorrect(typedLetters)){		        			 
		        			 if(isFull(typedLetters)){
		        				 animateWin();//win
		        			 }
		        			
		        		 }
		        		 
		        		 // All nine boxes return to the white background with black text, also
		        		 // after a win while animateWin's animations run.
		        		 for(int y = 0; y < boxes.size(); y++){
         					Button switching = boxes.get(y);
         					
             				GradientDrawable shape2 = (GradientDrawable) switching.getBackground();
         	                shape2.setColor(Color.parseColor("#ffffff"));
         	                switching.setTextColor(Color.BLACK);
         				}
		        		 
		        	 }
		        	 
		        	 selectedBoxes.clear();
		        	 // Clearing both lists ends the gesture, so the next touch starts a new
		        	 // attempt.
		        	 typedLetters.clear();
		        	 
		        	 break;
		         }
		         
		         case MotionEvent.ACTION_MOVE:
		         {
		         break;
		         }
		}
        
        return true;
	}




	/**
	 * Joins the labels and compares with the current word, both lower-cased, so touched T, R, U,
	 * C, K matches the entry "TRUcK". An empty list gives an empty string, which no word equals.
	 */
	public boolean isCorrect(ArrayList<String> letterArray){
		
		StringBuilder c = new StringBuilder();
		
		for(String l : letterArray){
			c.append(l);
		}
		
		// GameSettings.count must be a valid index into words; loadLevel finishes the activity
		// when it equals words.size().
		String answer = words.get(GameSettings.count).toLowerCase();
		
		if(c.toString().toLowerCase().equals(answer)){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Every entry in words has five letters, so this accepts only a full-length answer.
	 */
	public boolean isFull(ArrayList<String> letterArray){
		if(letterArray.size() == 5){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Tells whether any king-move neighbour of a box (sideways, up, down or diagonal on the 3x3
	 * grid numbered 1 to 9 by rows) is in indexes. Box 5 touches all eight others, corners touch
	 * three, edges five; values outside 1 to 9 return false.
	 */
	public boolean hasNeighborIn(ArrayList<Integer> indexes, int curerntDigit){
		
		switch(curerntDigit){
		case 1:
			if(indexes.contains(2) || indexes.contains(4) || indexes.contains(5)){
				return true;
			}
			break;
		case 2:
			if(indexes.contains(1) || indexes.contains(4) || indexes.contains(5) || indexes.contains(6) || indexes.contains(3)){
				return true;
			}
			break;
		case 3:
			if(indexes.contains(2) || indexes.contains(6) || indexes.contains(5)){
				return true;
			}
			break;
		case 4:
			if(indexes.contains(2) || indexes.contains(1) || indexes.contains(5) || indexes.contains(7) || indexes.contains(8) ){
				return true;
			}
			break;
		case 5:
			if(indexes.contains(1) || indexes.contains(2) || indexes.contains(3) || indexes.contains(4) || indexes.contains(6) || indexes.contains(7) || indexes.contains(8) || indexes.contains(9)){
				return true;
			}
			break;
		case 6:
			if(indexes.contains(2) || indexes.contains(8) || indexes.contains(5) || indexes.contains(9) || indexes.contains(3)){
				return true;
			}
			break;
		case 7:
			if(indexes.contains(4) || indexes.contains(5) || indexes.contains(8)){
				return true;
			}
			break;
		case 8:
			if(indexes.contains(7) || indexes.contains(9) || indexes.contains(4) || indexes.contains(5) || indexes.contains(6)){
				return true;
			}
			break;
		case 9:
			if(indexes.contains(8) || indexes.contains(6) || indexes.contains(5)){
				return true;
			}
			break;
			
		}

		return false;
	}


	/**
	 * Builds a modal dialog offering a level skip, a promoted store link, a screenshot share and
	 * cancel. The AppHint preference picks the promotion: 0 and 1 each get a link and a handler
	 * that moves the preference to the next value, so each promotion pays its 15 hints once; any
	 * other value leaves the app button without a handler.
	 */
	public void showRewardDialog()
	{
		final Dialog dialog = new Dialog(activityContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sharedailog);
		
		Button skipLevel = (Button)dialog.findViewById(R.id.skipLevel);
		skipLevel.setOnClickListener(new SkipLevelListener(dialog));
		
		Button appButton = (Button)dialog.findViewById(R.id.button5);
		Button shareButton = (Button)dialog.findViewById(R.id.button4);
		Button cancelButton = (Button)dialog.findViewById(R.id.button3);
		
		// Not cancelable, so only the dialog's own buttons close it.
		dialog.setCancelable(false);
		
		// A transparent window background lets only the layout's own background show.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		final int pos = activityContext.getSharedPreferences("com.example.app", MODE_PRIVATE).getInt("AppHint", 0);
        
		if(pos == 0){
			appButton.setBackgroundResource(R.drawable.drawingapp);
		    GameSettings.promoLink = "market://details?id=com.example.chainreactionpro";
			
			View.OnClickListener a = new View.OnClickListener(){

				public void onClick(View arg0) {
					// Hints are granted only if startActivity returns; when no app handles the
					// store link, ActivityNotFoundException skips the reward and the preference
					// stays unchanged, so the offer remains available.
					try {	        			
                    	ThreeByThree.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameSettings.promoLink)));
                    	GameSettings.hints += 15;
                    	saveHints();
                    	// commit writes synchronously, so the next dialog opened reads the
                    	// advanced value.
                    	activityContext.getSharedPreferences("com.example.app", MODE_PRIVATE).edit().putInt("AppHint", 1).commit();
 	        		} catch (ActivityNotFoundException anfe) {
 	        			Toast.makeText(activityContext, " unable to find market app", Toast.LENGTH_LONG).show();
 	        		}
					
					dialog.dismiss();
					
				}};
			appButton.setOnClickListener(a);
		}else if(pos == 1){
			appButton.setBackgroundResource(R.drawable.colorcharacter);
		    GameSettings.promoLink = "market://details?id=com.example.birthdayphotoframes";
		    
		    View.OnClickListener b = new View.OnClickListener(){

				@SuppressLint("WrongConstant") @Override
				public void onClick(View arg0) {
					try {	        			
                    	ThreeByThree.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameSettings.promoLink)));
                    	GameSettings.hints += 15;
                    	saveHints();
                    	activityContext.getSharedPreferences("com.example.app", MODE_PRIVATE).edit().putInt("AppHint", 2).commit();
 	        		} catch (ActivityNotFoundException anfe) {
 	        			Toast.makeText(activityContext, " unable to find market app", Toast.LENGTH_LONG).show();
 	        		}
					
					dialog.dismiss();
					
				}};
			appButton.setOnClickListener(b);
		}
		
		
		
		cancelButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		
		// Captures screenshotLayout, writes it to the app cache and opens a share chooser with
		// that image and a message.
		shareButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				
				String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
			    Log.w("my", "filepath:-"+savePath);

				// Capture the screen
				
				Bitmap bmp = captureBitmap(arg0); 
				
				// saveScreenshot must finish before shareImage, which builds its content URI from
				// the same cache file.
				saveScreenshot(bmp, "GuessWordPuzzle.png");
				
				File fileWithinMyDir = new File(savePath,"GuessWordPuzzle.png");
				
				shareImage(
					fileWithinMyDir, 
					"Share Challenge on", 
					"Guess Word Puzzle", 
					"Help me Find the Word in Word Meaning Puzzle: Word Puzzle Game. \n Download the App: \n https://play.google.com/store/apps/details?id=com.example.guesswordpuzzle");
				
				
				dialog.dismiss();
				
			}});
		
		dialog.show();
		
	}

	/**
	 * Spends one hint to reveal the next letter in its slot with a scale-up animation and saves
	 * the new total. Letters come strictly in word order: with hintIndex 2 the third letter goes
	 * into the third slot.
	 */
	public void useHint(){
		if(GameSettings.hints > 0){
			GameSettings.hints--;
			
			saveHints();
			
			final Button lHint = letterButtons.get(hintIndex);

			ScaleAnimation scaleUp = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
			scaleUp.setDuration(1000);

			// Revealing the fifth letter completes the word: the hint button stops taking clicks
			// and the level advances when this animation ends.
			if(hintIndex == 4){
	            hintButton.setClickable(false);
	            scaleUp.setAnimationListener(new WinAnimationListener());
			}
			
			lHint.setAnimation(scaleUp);		
			
			lHint.setText(letters.get(hintIndex).toString());
			// Raised after the slot and the letter are read, so both use the same index.
			hintIndex++;
			
			// The background is expected to be a GradientDrawable; if the cast fails, only the
			// colour change is skipped and the letter is still shown.
			try {
				GradientDrawable shape = (GradientDrawable) lHint.getBackground();
				shape.setColor(Color.parseColor("#6BB9F0")); //0xff6BB9F0
			} catch (Exception e) {
				e.printStackTrace();
			}

			

			
			lHint.setTextColor(Color.WHITE);
			lHint.setTypeface(typeface);
			lHint.setTextSize(18);

		}else{
			// With no hints left, an alert points to the free hints button and nothing is spent.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
	        alert.setTitle("Your Hint");
	        alert.setMessage("No Hints..Get Free Hints by clicking on the 'Free Hints' Button").setCancelable(false)
			.setPositiveButton("Ok",new HintOkListener());
	        AlertDialog mydialog = alert.create(); 
	        mydialog.show();
		}
	}
	
	/**
	 * Only closes the no-hints alert.
	 */
	class HintOkListener implements DialogInterface.OnClickListener {
		
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
	
	/**
	 * Keeps the reward dialog so a successful skip can dismiss it before nextLevel replaces the
	 * activity.
	 */
	class SkipLevelListener implements View.OnClickListener {
		final Dialog dialog;
		SkipLevelListener(Dialog dialog) {
			this.dialog = dialog;
		}
		
		public void onClick(View v) {
			// Skipping costs 6 hints, so hints must be at least 6. nextLevel then counts the
			// skipped word as passed through saveScore.
			if (GameSettings.hints > 5) {
				GameSettings.hints -= 6;
				saveHints();
				dialog.dismiss();
				nextLevel();
			}else{
				// Too few hints: nothing is spent and the reward dialog stays open behind this
				// alert.
				AlertDialog.Builder alert = new AlertDialog.Builder(activityContext);
		        alert.setTitle("Skip Level");
		        alert.setMessage("You need atleast 6 Hints to use the 'Skip the Level'..Get Free Hints by clicking on the 'Free Hints' Button").setCancelable(false)
				.setPositiveButton("Ok",new SkipOkListener());
		        AlertDialog mydialog = alert.create(); 
		        mydialog.show();
			}
		}
		
		class SkipOkListener implements DialogInterface.OnClickListener {
			
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}
	}
	
	/**
	 * Must run before nextLevel or onBackPressed, which both query interstitialAd; onCreate calls
	 * it as its last step.
	 */
	public void loadInterstitial() {
		this.interstitialAd = new InterstitialAd(this.activityContext);
		this.interstitialAd.setAdUnitId(getString(R.string.full));
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * saveScore runs first so the new ThreeByThree reads the advanced level index in onCreate.
	 * adCountdown is lowered by one on every call.
	 */
	public void nextLevel(){
		saveScore();
		Log.d("=================>>> ", "===========>>> SHOW ADS BIG :: " + GameSettings.adCountdown);
		GameSettings.adCountdown -= 1;
		Log.d("=================>>> ", "===========>>> this.interstitial.isLoaded() :: " + this.interstitialAd.isLoaded());
		// Restarts at once unless adCountdown has reached 0 and interstitialAd.isLoaded() is true.
		// In that case the restart happens in onAdClosed() below.
		if ((GameSettings.adCountdown > 0) || (!this.interstitialAd.isLoaded())) {
			// Starting a new ThreeByThree and finishing this one resets every instance field; the
			// new instance reads the saved count in onCreate.
			startActivity(new Intent(getApplicationContext(), ThreeByThree.class));
			finish();
		} else {
			// The listener is set before show so that closing the ad starts the next level and
			// finishes this instance.
			this.interstitialAd.setAdListener(new AdListener() {
				public void onAdClosed() {
					super.onAdClosed();
					ThreeByThree.this.startActivity(new Intent(ThreeByThree.this.getApplicationContext(), ThreeByThree.class));
					finish();
				}
			});
			// nextInt(2) gives 0 or 1, so the next ad comes after 3 or 4 more level changes or
			// back presses.
			GameSettings.adCountdown = new Random().nextInt(2) + 3;
			GameSettings.soundEnabled = false;
			this.interstitialAd.show();
		}
	}

	/**
	 * Plays the won animation on every box and reveals all five letters at once; only the fifth
	 * slot carries LevelAnimationListener, so nextLevel runs once, when that one-second animation
	 * ends.
	 */
	public void animateWin(){
		
		for(int f = 0; f < boxes.size(); f++){
			Button animate = boxes.get(f);
			animate.clearAnimation();
			animate.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won));
		}
		
		for(int i = 0; i < letterButtons.size(); i++){
			final Button lHint = letterButtons.get(i);

			ScaleAnimation scaleUp = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
			scaleUp.setDuration(1000);

			if(i == 4){
	            scaleUp.setAnimationListener(new LevelAnimationListener());
			}

			lHint.setAnimation(scaleUp);		
			
			lHint.setText(letters.get(i).toString());
			try {
				GradientDrawable shape = (GradientDrawable) lHint.getBackground();
				shape.setColor(Color.parseColor("#6BB9F0")); //0xff6BB9F0
			} catch (Exception e) {
				e.printStackTrace();
			}

			
			lHint.setTextColor(Color.WHITE);
			lHint.setTypeface(typeface);
			lHint.setTextSize(18);

		}
		
	}
	
	/**
	 * Attached only to the final hint's animation in useHint, so the level changes once the whole
	 * word has been revealed by hints.
	 */
	class WinAnimationListener implements Animation.AnimationListener {
        
		public void onAnimationStart(Animation anim) {
            
        }

        public void onAnimationRepeat(Animation anim) {

        }

        public void onAnimationEnd(Animation anim) {            
        	nextLevel();
        }

    };
	
    /**
     * Attached by animateWin to the fifth slot only; its end is the single point where a touched
     * win advances the level.
     */
    class LevelAnimationListener implements Animation.AnimationListener {
        
		public void onAnimationStart(Animation anim) {
            
        }

        public void onAnimationRepeat(Animation anim) {

        }

        public void onAnimationEnd(Animation anim) {            
        	nextLevel();
        }
    };
    
    /**
     * Writes the bitmap as PNG at full quality into an images folder in the app cache, creating
     * the folder when needed; an IOException is only printed.
     */
    public void saveScreenshot(Bitmap icon, String name) {
        try
        {
            File cachePath = new File(getCacheDir(), "images");
            cachePath.mkdirs(); // don't forget to make the directory
            FileOutputStream stream = new FileOutputStream(cachePath + "/Screenshot.png"); // overwrites this image every time
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The image comes from screenshotLayout through its drawing cache, which is switched on just
     * for the copy and off again afterwards.
     */
    public Bitmap captureBitmap(View view){
    	screenshotLayout.setDrawingCacheEnabled(true);
    	Bitmap bitmap = Bitmap.createBitmap(screenshotLayout.getDrawingCache());
    	screenshotLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Shares the cached screenshot through FileProvider, whose authority string must match the
     * provider declared for this app; the read-URI grant lets the receiving app open the content
     * URI, and the MIME type comes from the provider.
     */
    @SuppressLint("WrongConstant") private void shareImage(File file, final String subText, final String documentTitle, final String message){
        Uri uri = FileProvider.getUriForFile(this, "lorletec.com.guesswordpuzzle.fileprovider", new File(new File(getCacheDir(), "images"), "Screenshot.png"));        

        if (uri != null){
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = getContentResolver().getType(uri);
            i.setDataAndType(uri, type);
            // Title and message go into both subject and text so apps that read either field show
            // them.
            i.putExtra(Intent.EXTRA_SUBJECT, documentTitle + "\n" + message);
            i.putExtra(Intent.EXTRA_TEXT,documentTitle + "\n" + message);
            i.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(i, "Choose an app"));
        }
    }
    
    /**
     * Rebuilds the fixed list of 70 five-letter words and sets up the word at index count. When
     * count equals the list size every word has been played, so the activity shows a toast and
     * finishes instead.
     */
    public void loadLevel(int count){
    	words.clear();

    	words.add("Movie");
    	words.add("Dream");
    	words.add("Brave");
    	words.add("Brawl");
    	words.add("Chair");
    	words.add("Panic");
    	words.add("Pizza");
    	words.add("HAIRS");
    	words.add("Salad");
    	words.add("Satin");
    	words.add("agent");
    	words.add("Tough");
    	words.add("Polls");
    	words.add("NINJA");
    	words.add("JUICE");
    	words.add("FIRST");
    	words.add("FOUND");
    	words.add("CROSS");
    	words.add("DIARY");
    	words.add("Laser");
    	words.add("Paint");
    	words.add("Snake");
    	words.add("Teeth");
    	words.add("VALUE");
    	words.add("WOMAN");
    	words.add("YACHT");
    	words.add("SLAVE");
    	words.add("PROUD");
    	words.add("CHILD");
    	words.add("AUDIO");
    	words.add("BLOCK");
    	words.add("GUESS");
    	words.add("MUSIC");
    	words.add("STARE");
    	words.add("TRUcK");
    	words.add("SHARP");
    	words.add("RIVER");
    	words.add("QUOTE");
    	words.add("arrow");
    	words.add("beast");
    	words.add("camel");
    	words.add("enemy");
    	words.add("Bride");
    	words.add("TIGER");
    	words.add("BLEND");

    	words.add("abyss");
    	words.add("dense");
    	words.add("grind");
    	words.add("prima");
    	words.add("rural");
    	words.add("admit");
    	words.add("await");
    	words.add("force");
    	words.add("jelly");
    	words.add("login");
    	words.add("metal");
    	words.add("owner");
    	words.add("GROUP");
    	words.add("HOUND");
    	words.add("KNACK");
    	words.add("ENJOY");
    	words.add("LUCKY");
    	words.add("PARSE");
    	words.add("quack");
    	words.add("saver");
    	words.add("tamed");
    	words.add("wrote");
    	words.add("palms");
    	words.add("oasis");
    	words.add("mixup");
    	
    	if(count == words.size()){
    		Toast.makeText(this, "You have completed all Questions! Try another Puzzle, We will add more Question Soon", Toast.LENGTH_LONG).show();
    		finish();
    	}else{

    		
    		setupLevel(count);
    	}
    }
    
    /**
     * Inclusive at both ends: randomInt(0, 8) calls nextInt(9) and returns 0 to 8.
     */
    public static int randomInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }


    /**
     * Same king-move adjacency as hasNeighborIn, returned as a fresh list that setupLevel can
     * shuffle; a number outside 1 to 9 gives an empty list.
     */
    public ArrayList<Integer> getNeighbors(int curerntDigit){
    	
    	ArrayList<Integer> neighbors = new ArrayList<Integer>();
    	neighbors.clear();
    	
    	switch(curerntDigit){
    	case 1:
    		neighbors.add(2);
    		neighbors.add(4);
    		neighbors.add(5);
    		break;
    	case 2:
    		neighbors.add(1);
    		neighbors.add(4);
    		neighbors.add(5);
    		neighbors.add(6);
    		neighbors.add(3);
    		break;
    	case 3:
    		neighbors.add(5);
    		neighbors.add(6);
    		neighbors.add(2);
    		break;
    	case 4:
    		neighbors.add(1);
    		neighbors.add(2);
    		neighbors.add(5);
    		neighbors.add(7);
    		neighbors.add(8);
    		break;
    	case 5:
    		neighbors.add(1);
    		neighbors.add(2);
    		neighbors.add(3);
    		neighbors.add(4);
    		neighbors.add(6);
    		neighbors.add(7);
    		neighbors.add(8);
    		neighbors.add(9);
    		break;
    	case 6:
    		neighbors.add(8);
    		neighbors.add(2);
    		neighbors.add(5);
    		neighbors.add(9);
    		neighbors.add(3);
    		break;
    	case 7:
    		neighbors.add(4);
    		neighbors.add(8);
    		neighbors.add(5);
    		break;
    	case 8:
    		neighbors.add(7);
    		neighbors.add(9);
    		neighbors.add(4);
    		neighbors.add(5);
    		neighbors.add(6);
    		break;
    	case 9:
    		neighbors.add(8);
    		neighbors.add(6);
    		neighbors.add(5);
    		break;   		
    	}
    	
    	return neighbors;
    }
    
	/**
	 * Places the word along a random chain of adjacent boxes, one letter per box, then fills the
	 * boxes left over with random letters. Word boxes get tags from 1 in letter order and filler
	 * boxes tags from 6, so a fully placed word uses tags 1 to 9.
	 */
	public void setupLevel(int levelNumber){
		
		String theWord = words.get(levelNumber);
		
		ArrayList<String> wordArray = new ArrayList<String>();
		wordArray.clear();
		int size = theWord.length();
		char[] charArray = new char[size];
		// Each letter is upper-cased and added to both letters, for hints and the win reveal, and
		// wordArray, for placement; spaces are skipped.
		for(int i = 0; i < size; i++) {
		    char character = theWord.charAt(i);
		    charArray[i] = theWord.charAt(i);
		    if(character != ' '){ //exclude white spaces 
		        String upperCaseString = Character.toString(Character.toUpperCase(character));
		        letters.add(upperCaseString);
		        wordArray.add(upperCaseString);
		    }
		}
		
		String randomList = "abcdefghigklmnopqrstuvwxyz";
		
		ArrayList<Integer> freeBoxes = new ArrayList<Integer>();
		freeBoxes.add(1);
        freeBoxes.add(2);
        freeBoxes.add(3);
        freeBoxes.add(4);
        freeBoxes.add(5);
        freeBoxes.add(6);
        freeBoxes.add(7);
        freeBoxes.add(8);
        freeBoxes.add(9);
        
        Collections.shuffle(freeBoxes);

		// freeBoxes holds the box numbers still free. The start is any of the nine, from
		// randomInt(0, 8).
		int boxNumber = freeBoxes.get(randomInt(0, freeBoxes.size() - 1));

		int y = 5;
		Log.e("", "First Time " + boxNumber);
		int previousBox = 0;
		
		// Walk from box to neighbouring free box, placing one letter of the word per step
		for(int q = 0; q < wordArray.size(); q++){
			
			// When no neighbour qualified on the previous pass, boxNumber was left unchanged, so
			// previousBox equals boxNumber here and the walk stops. Letters after that point are not
			// placed on the board.
			if(previousBox == boxNumber){
				break;
			}
			
			ArrayList<Integer> alreadyChosen = new ArrayList<Integer>();
			alreadyChosen.clear();
			
			ArrayList<Integer> neighbors = getNeighbors(boxNumber);

			Log.e("", "In Loop Time " + boxNumber);
			
			int filledBox = boxNumber;
			
			// The nine cases differ only in the box they fill, boxes.get(boxNumber - 1). The board
			// is numbered 1..9 row by row, which the neighbour tables rely on.
			switch(boxNumber){
			case 1:
				
				// Shuffling makes the first qualifying neighbour, and so the shape of the path,
				// random.
				Collections.shuffle(neighbors);		
				
				CustomButton box = boxes.get(0);
				box.setText(wordArray.get(q).toString());
				box.label = wordArray.get(q).toString();
				
				int index = freeBoxes.indexOf(boxNumber);
				
				// remove(int) is given the position from indexOf, not the box number, so the box
				// itself leaves freeBoxes rather than whatever sits at position boxNumber.
				freeBoxes.remove(index);
				
				Log.e("", "Index to Delete " + index + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				// Tag q + 1 marks this box as holding the word's (q+1)-th letter.
				box.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					// A step goes only to a free box that still has a free neighbour itself. From
					// box 5, neighbour 1 qualifies if 1 is free and 2 or 4 is free, since 5 has
					// just been removed.
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				

				
				break;
			case 2:
				
				Collections.shuffle(neighbors);
				
				CustomButton box2 = boxes.get(1);
				box2.setText(wordArray.get(q).toString());
				box2.label = wordArray.get(q).toString();
				
				int index2 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index2);
				
				Log.e("", "Index to Delete " + index2 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box2.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				
				
				break;
			case 3:
				
				Collections.shuffle(neighbors);
				
				CustomButton box3 = boxes.get(2);
				box3.setText(wordArray.get(q).toString());
				box3.label = wordArray.get(q).toString();
				
				int index3 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index3);
				
				Log.e("", "Index to Delete " + index3 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box3.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				
				break;
			case 4:

				Collections.shuffle(neighbors);	
				
				CustomButton box4 = boxes.get(3);
				box4.setText(wordArray.get(q).toString());
				box4.label = wordArray.get(q).toString();
				
				int index4 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index4);
				
				Log.e("", "Index to Delete " + index4 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box4.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						Log.e("", "getting the next one " + currentInt + " " + isFree );
						break;
					}
				}
				
				
				break;
			case 5:

				Collections.shuffle(neighbors);
				
				CustomButton box5 = boxes.get(4);
				box5.setText(wordArray.get(q).toString());
				box5.label = wordArray.get(q).toString();
				
				int index5 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index5);
				
				Log.e("", "Index to Delete " + index5 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box5.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				
				
				break;
			case 6:
				Collections.shuffle(neighbors);
				
				CustomButton box6 = boxes.get(5);
				box6.setText(wordArray.get(q).toString());
				box6.label = wordArray.get(q).toString();
				
				int index6 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index6);
				
				Log.e("", "Index to Delete " + index6 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box6.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				
				
				break;
			case 7:
				
				Collections.shuffle(neighbors);
				
				CustomButton box7 = boxes.get(6);
				box7.setText(wordArray.get(q).toString());
				box7.label = wordArray.get(q).toString();
				
				int index7 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index7);
				
				Log.e("", "Index to Delete " + index7 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box7.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				
				
				break;
			case 8:
				Collections.shuffle(neighbors);
				
				CustomButton box8 = boxes.get(7);
				box8.setText(wordArray.get(q).toString());
				box8.label = wordArray.get(q).toString();
				
				int index8 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index8);
				
				Log.e("", "Index to Delete " + index8 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box8.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				
				
				break;
			case 9:
				Collections.shuffle(neighbors);
				
				CustomButton box9 = boxes.get(8);
				box9.setText(wordArray.get(q).toString());
				box9.label = wordArray.get(q).toString();
				
				int index9 = freeBoxes.indexOf(boxNumber);
				
				freeBoxes.remove(index9);
				
				Log.e("", "Index to Delete " + index9 + "of " + boxNumber + "Array is" + freeBoxes.toString() );
				
				box9.setTag(q + 1);
				
				for(int i = 0; i < neighbors.size(); i++){
					
					int currentInt = neighbors.get(i).intValue();
					
					boolean isFree = freeBoxes.contains(currentInt);
					
					boolean hasFreeNeighbour = hasNeighborIn(freeBoxes, currentInt);
					
					Log.e("", "getting the next one " + currentInt + " " + isFree );
					
					if(isFree && hasFreeNeighbour){
						boxNumber = currentInt;
						Log.e("", "setting new one" + boxNumber);
						break;
					}
				}
				
				
				break;
			}				

			// previousBox keeps the box filled on this pass so the next pass can tell whether
			// boxNumber moved on.
			previousBox = filledBox;

		}

		// Fill the remaining boxes with random letters
		for(Integer currentInt : freeBoxes){
			
			// y starts at 5 and is raised before use, so with the full word placed the four filler
			// tags are 6, 7, 8 and 9.
			y++;

			// nextInt(26) picks one of the 26 characters of randomList; the result is upper-cased
			// before display.
			String upperCaseString = Character.toString(randomList.charAt(new Random().nextInt(26)));
			
			CustomButton box = boxes.get(currentInt - 1);
			box.setTag(y);
			box.setText(upperCaseString.toUpperCase());
			box.label = upperCaseString.toUpperCase().toString();
			
			
		}
		
	}
	
	/**
	 * Persists GameSettings.hints and refreshes the hint button label, so every change to the
	 * count that goes through here keeps storage and label in step.
	 */
	public void saveHints(){
    	SharedPreferences sp = this.getSharedPreferences("com.example.guessword", MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        
        spe.putInt("Hints", GameSettings.hints);
        
        spe.commit();
        
        hintButton.setText("Hints[" + String.valueOf(GameSettings.hints) + "]");
	}
	
    /**
     * A first run gets 15 hints, the default when the key is absent. Needs hintButton, which
     * onCreate looks up before calling this.
     */
    public void loadHints(){
        GameSettings.hints = getSharedPreferences("com.example.guessword", MODE_PRIVATE).getInt("Hints", 15); // Data Loaded
        
        hintButton.setText("Hints[" + String.valueOf(GameSettings.hints) + "]");
        
    }
       
    /**
     * Moves to the next word index and persists it synchronously; nextLevel calls this before
     * starting the new activity, whose onCreate reads the value back.
     */
    public void saveScore() {
        
    	GameSettings.count++;
    	
    	SharedPreferences sp = this.getSharedPreferences("com.everewoody.guessword", MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        
        spe.putInt("GamePointThree", GameSettings.count);
        
        spe.commit();
    }
	
    /**
     * The free hints button opens showRewardDialog when clicked.
     */
    public void setupFreeHintsButton(){
    	freeHintsButton = (Button) findViewById(R.id.button1);
        
        freeHintsButton.setOnClickListener(new FreeHintsListener());
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below.
		setContentView(R.layout.threexthree);
		activityContext  = this;
		this.adView = ((AdView) findViewById(R.id.adView));
		AdRequest adRequest = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest);
		
        this.boardLayout = (LinearLayout)findViewById(R.id.root);
        this.screenshotLayout = (LinearLayout)findViewById(R.id.rootr);
        
        // The board also gets the listener, so a touch that lands on it rather than on a box still
        // reaches onTouch; its tag 0 is outside the range onTouch accepts.
        this.boardLayout.setOnTouchListener(this);
        this.boardLayout.setTag(0);
        
        hintIndex = 0;
    	hintButton = (Button) findViewById(R.id.Hint);
    	
    	letters.clear();
    	
        CustomButton button1 = (CustomButton) findViewById(R.id.box1);
        button1.setOnTouchListener(this);

        CustomButton button2 = (CustomButton) findViewById(R.id.box2);
        button2.setOnTouchListener(this);

        CustomButton button3 = (CustomButton) findViewById(R.id.box3);
        button3.setOnTouchListener(this);

        CustomButton button4 = (CustomButton) findViewById(R.id.box4);
        button4.setOnTouchListener(this);

        CustomButton button5 = (CustomButton) findViewById(R.id.box5);
        button5.setOnTouchListener(this);

        CustomButton button6 = (CustomButton) findViewById(R.id.box6);
        button6.setOnTouchListener(this);

        CustomButton button7 = (CustomButton) findViewById(R.id.box7);
        button7.setOnTouchListener(this);        

        CustomButton button8 = (CustomButton) findViewById(R.id.box8);
        button8.setOnTouchListener(this);
        

        CustomButton button9 = (CustomButton) findViewById(R.id.box9);
        button9.setOnTouchListener(this);
        
        typeface = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
        
        answerText = (TextView) findViewById(R.id.textView1);
		answerText.setText("");
		answerText.setTextColor(Color.WHITE);
		answerText.setTypeface(typeface);

        
        
        // Added in grid order so boxes.get(n - 1) is box n, as setupLevel assumes.
        boxes.add(button1);
        boxes.add(button2);
        boxes.add(button3);
        boxes.add(button4);
        boxes.add(button5);
        boxes.add(button6);
        boxes.add(button7);
        boxes.add(button8);
        boxes.add(button9);
        
        letterButtons.clear();
    	
        Button button10 = (Button) findViewById(R.id.button5);
        Button button11 = (Button) findViewById(R.id.button2);
        Button button12 = (Button) findViewById(R.id.button4);
        Button button13 = (Button) findViewById(R.id.button3);
        Button button14 = (Button) findViewById(R.id.button6);

        // Slot order is the order added here, not the order of the view ids; slot 0 shows the
        // first letter.
        letterButtons.add(button10);
        letterButtons.add(button11);
        letterButtons.add(button12);
        letterButtons.add(button13);
        letterButtons.add(button14);
        
        hintButton.setOnClickListener(new HintClickListener());
        
        // Read before loadLevel, which uses it to pick the word.
        GameSettings.count = getSharedPreferences("com.everewoody.guessword", MODE_PRIVATE).getInt("GamePointThree", 0);
    	
        this.setupFreeHintsButton();
		
    	// Boxes scale up from nothing over one second when the level opens.
    	for(int i = 0; i < boxes.size(); i++){
    		Button lHint = boxes.get(i);
    		lHint.setTypeface(typeface);
    		lHint.setTextSize(30);
    		
    		ScaleAnimation scaleUp = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
    		scaleUp.setDuration(1000);
    		lHint.setAnimation(scaleUp);
    	}
    	
    	// Answer slots start grey and blank until a hint or a win fills them.
    	for(int i = 0; i < letterButtons.size(); i++){
    		final Button lHint = letterButtons.get(i);
    		
			try {
				GradientDrawable shape = (GradientDrawable)lHint.getBackground();
				shape.setColor(Color.parseColor("#9b9b9a"));
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
		
		// loadLevel may finish the activity when every word is done; the calls after it still run.
		this.loadLevel(GameSettings.count);
    	
    	this.loadHints();
        
        // Loaded last; the ad object must exist before nextLevel or a back press reads isLoaded.
        this.loadInterstitial();
	}
    
    class HintClickListener implements View.OnClickListener {
		
		public void onClick(View v) {
			useHint();
		}
	}
    
    class FreeHintsListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			showRewardDialog();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	protected void onResume() {
		super.onResume();

	}

	public void onDestroy() {
		super.onDestroy();

	}

	public void onPause() {
		super.onPause();
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onBackPressed() {
		// Back presses count down the same adCountdown counter as nextLevel and reset it to 3 or 4
		// under the same condition.
		GameSettings.adCountdown -= 1;
		if ((GameSettings.adCountdown <= 0) && (this.interstitialAd.isLoaded())) {
			GameSettings.adCountdown = new Random().nextInt(2) + 3;
			GameSettings.soundEnabled = false;
			this.interstitialAd.show();
		}
		// Back always leaves the activity, whether or not an ad was shown just before.
		super.onBackPressed();
	}
}
