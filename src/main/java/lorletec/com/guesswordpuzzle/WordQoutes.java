/*
 * Runs one level of a quote-completion word game: the level's quote with a blank goes in
 * questionView, the answer's letters are laid on a path of touching cells in a 16-button grid, the
 * remaining cells get random letters, and the player drags a finger across the cells to spell the
 * word. onCreate binds the views, reads the saved level number into GameSettings.count, and calls
 * showQuestion, which builds the quote and answer lists and hands the answer to setupLevel.
 * onTouch collects the letters crossed during a drag and, on ACTION_UP, checks them against
 * answers at GameSettings.count; a match runs celebrateWin, whose final slot animation calls
 * restartLevel. restartLevel saves count+1 and starts a fresh WordQoutes before finishing this
 * one, sometimes after an interstitial ad, so each level lives in its own activity instance.
 * Hints, skipping and the share dialog all spend or earn GameSettings.hints, which saveHints
 * writes to preferences and shows on hintButton.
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
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The same instance is the touch listener for rootLayout and all 16 grid buttons. Android sends
 * every event of a gesture to the view that got ACTION_DOWN, so onTouch ignores that view and
 * finds the button under the finger from raw screen coordinates; that is what lets one drag pass
 * over several buttons.
 */
public class WordQoutes extends Activity implements OnTouchListener{
	/**
	 * Font from assets/fonts/avenir.ttf, set in onCreate and applied to the question, the typed
	 * answer, the grid letters and each revealed slot letter.
	 */
	Typeface tf;
	/**
	 * rootLayout is the tree findViewAt searches and also receives touches itself;
	 * screenshotLayout is the view captureLayout draws into the shared image.
	 */
	LinearLayout rootLayout,screenshotLayout;
	/**
	 * Shows questions.get(count), the quote with its blank.
	 */
	TextView questionView;
	/**
	 * Shows the letters spelled so far in the current drag; onTouch empties it on ACTION_UP.
	 */
	TextView answerView;
	/**
	 * Parent of the answer slot buttons; createLetterSlots adds one weighted child per answer
	 * letter.
	 */
	LinearLayout letterFill;
	/**
	 * Button R.id.button1, which opens the share dialog through ShareButtonListener.
	 */
	Button shareButton; 
	/**
	 * Shows the hint count as "Hints[n]"; showHint makes it unclickable once the last letter is
	 * revealed, and the next level's activity gets a new button.
	 */
	Button hintButton;

	Context context; //to enable access from inner and anonymous classes below
	/**
	 * Created in loadInterstitial during onCreate; onBackPressed and restartLevel only show it
	 * when isLoaded() reports a finished load.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Filled by showQuestion; entry i is the quote for level i and pairs with entry i of answers.
	 */
	ArrayList<String> questions = new ArrayList<String>(); //hold the questions for the game
	/**
	 * Looked up with GameSettings.count both by setupLevel (through showQuestion) and by
	 * isCorrect, so both see the same word.
	 */
	ArrayList<String> answers = new ArrayList<String>(); // hold the answers for the question array
	/**
	 * Upper-case answer characters with spaces dropped, in answer order; showHint reads entry
	 * revealIndex and celebrateWin reads every entry. setupLevel appends without clearing, so it
	 * relies on running once per activity instance.
	 */
	ArrayList<String> letters = new ArrayList<String>(); //holds the correct letters for placement by hint
	/**
	 * One button per letter, in answer order, so entry i of slotButtons displays entry i of
	 * letters.
	 */
	ArrayList<Button> slotButtons = new ArrayList<Button>(); //buttons to display answer letters
	
	/**
	 * Labels of grid buttons crossed in the current drag, in the order they were crossed; cleared
	 * on ACTION_UP.
	 */
	ArrayList<String> typedLetters = new ArrayList<String>();
	int placeCount=0;
	/**
	 * Set from levelAnswer.length(), which counts every character, while letters and the slots
	 * count only non-space ones; for answers without spaces the two match. It marks the final
	 * hint, the final reveal in celebrateWin, the completeness test and the expected free-cell
	 * count after placement.
	 */
	int answerLength = 0; //how many letters in answer
	/**
	 * Index into both letters and slotButtons; showHint reads it and then adds one, so it also
	 * equals the number of hints spent on this level.
	 */
	int revealIndex = 0; //keep track of which letter has been revealed (by hint)
	int spareCounter=1;
	
	 /**
	  * The 16 CustomButtons from box1..box16 in that order, so grid slot s is
	  * gridButtons.get(s-1). setupLevel writes each one's text, label and numeric tag.
	  */
	 ArrayList<CustomButton> gridButtons;
	
	 /**
	  * Tags of buttons already taken in the current drag; a finger lingering on a button produces
	  * many move events, and this list keeps that button's letter from being added more than once.
	  */
	 ArrayList<Integer> selectedIndices = new ArrayList<Integer>();
	
	 //returns the leaf view whose visible area contains the given screen point
	 private View findViewAt(View viewgroup, int x, int y){
		    if(viewgroup instanceof ViewGroup){
		        for(int i=0;i<((ViewGroup)viewgroup).getChildCount();i++){
		            View v=((ViewGroup)viewgroup).getChildAt(i);
		            View target=findViewAt(v,x,y);
		            if(target!=null) {
		            	Log.e("", target.getTag().toString());
		                return target;
		            }
		        }
		        return null;
		    }else{
		        // getGlobalVisibleRect gives the visible part in screen coordinates, the same
		        // space as getRawX and getRawY in onTouch, so no offset conversion is needed.
		        Rect rect=new Rect();
		        viewgroup.getGlobalVisibleRect(rect);
		        if(rect.contains(x, y)){
		            return viewgroup;
		        }
		    }
		    return null;
		}
	 
	 @Override
	 public boolean onTouch(View v, MotionEvent event) {
		 	try {
			 
		 Log.i(" ", "View under finger: "+findViewAt(rootLayout, (int) event.getRawX(), (int) event.getRawY()).getTag().toString());
		 CustomButton item = (CustomButton)findViewAt(rootLayout, (int) event.getRawX(), (int) event.getRawY());
		   // Tags come from setupLevel: answer letters carry 1..n in answer order and filler
		   // letters n+1..16, so each grid button has a distinct tag.
		   int buttonIndex = Integer.parseInt(item.getTag().toString());
		   
		   // The range excludes 0, the tag onCreate gives rootLayout.
		   if(buttonIndex>0 && buttonIndex<=16)
		   {
			   ((GradientDrawable)item.getBackground()).setColor(Color.parseColor("#6BB9F0"));
			   
			   item.setTextColor(Color.WHITE);
			   
			   //add to indices
			   if(!selectedIndices.contains(buttonIndex))
			   {
				   selectedIndices.add(buttonIndex);  
				   // Uses the label field rather than the displayed text; setupLevel sets both to
				   // the same upper-case letter.
				   typedLetters.add(item.label); 
				   
				   //update the answerView label
				   StringBuilder sb = new StringBuilder();
				   
				   for(String s : typedLetters)
				   {
				      sb.append(s);
				   }
				   
				   // answerView starts white in onCreate and turns black once a letter is typed.
				   answerView.setTextColor(Color.BLACK);
				   answerView.setText(sb);
			   }
		   }
		 	}
		 	catch (Exception e) {
		 		e.printStackTrace();
			}
        
        //check final one
        final int action2 = event.getAction();
		        
		        // Masking drops the pointer-index bits so ACTION_UP matches however the action
		        // value was packed.
		        switch (action2 & MotionEvent.ACTION_MASK) {
		        
		            case MotionEvent.ACTION_UP: {
		            	
		            	Log.e("","Finger removed");
		            	
		            	answerView.setText("");
		            	
		            	// Every highlighted button was also added to selectedIndices, so an empty
		            	// list means nothing was highlighted and there is nothing to check or
		            	// reset.
		            	if(!selectedIndices.isEmpty())
		                {
		            	
		            		Log.e("", " "+selectedIndices.toString());
		                	
		                	//check the level
		                	if(isCorrect(typedLetters) &&isAnswerComplete(typedLetters))
		                	{
		                		celebrateWin();
		                	}

		                	//reset the colors of all grid buttons
		                	for(int i=0;i<gridButtons.size();i++)
					        {
					        	Button clearButton = gridButtons.get(i);
					        	GradientDrawable gd = (GradientDrawable)clearButton.getBackground();
					        	gd.setColor(Color.parseColor("#ffffff"));
					        	clearButton.setTextColor(Color.BLACK);
					        }
		                }
		            	
		            	//when finger removed, clear these
		            	selectedIndices.clear();
		            	typedLetters.clear();
		            }
		        }
		        
        	return true;
    	}
	 
	 /**
	  * Inclusive on both ends: for min 0 and max 15, nextInt(16) gives 0..15 and adding 0 keeps
	  * that range. A new Random is built on each call.
	  */
	 public static int randomInRange(int min, int max) {
		    Random rand = new Random();

		    return rand.nextInt((max - min) + 1) + min;
		}
	 
	 @SuppressLint("WrongConstant")
	private void shareScreenshot(File imagePath,String title,String subject,String body) {
			Intent intent;
			File newFile = new File(new File(getCacheDir(), "images"), "Screenshot.png");
		    // The authority string must match the FileProvider declared for the app, and the cache
		    // "images" folder must be among its configured paths, or getUriForFile throws
		    // IllegalArgumentException.
		    Uri contentUri = FileProvider.getUriForFile(this, "lorletec.com.guesswordpuzzle.fileprovider", newFile);
		    if (contentUri != null) {
		        intent = new Intent();
		        intent.setAction(Intent.ACTION_SEND);
		        // Without this grant the receiving app cannot open the content URI.
		        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		        // The type comes from the content resolver, which for a FileProvider URI is
		        // derived from the file extension, so ".png" yields "image/png".
		        intent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
		        // Subject and body go into both extras, so apps that read only one of them still
		        // get the text.
		        intent.putExtra(Intent.EXTRA_SUBJECT, subject+"\n"+body);
		        intent.putExtra(Intent.EXTRA_TEXT, subject+"\n"+body);
		        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
		        // createChooser makes the system show the app picker titled "Choose an app" each
		        // time instead of going to a default handler.
		        startActivity(Intent.createChooser(intent, "Choose an app"));
		    }
    }
	 
	 //true if any grid neighbour of the given slot is still free
	 public boolean hasFreeNeighbour(ArrayList<Integer> availslots, int slot) {
		 
		 switch(slot){
		 
		 // Corner cells 1, 4, 13 and 16 have three neighbours, edge cells have five, and the inner
		 // cells 6, 7, 10 and 11 have eight.
		 case 1:
			 //check 2,6,5
			 if(availslots.contains(2)||availslots.contains(6)||availslots.contains(5))
				 return true;
			 else return false;
			 
		 case 2:
			 //check 1,7,5,6,3
			 if(availslots.contains(1)||availslots.contains(7)||availslots.contains(5)||availslots.contains(6)||availslots.contains(3))
				 return true;
			 else return false;
		 
		 case 3:
			 //check2,6,7,8,4
			 if(availslots.contains(2)||availslots.contains(6)||availslots.contains(7)||availslots.contains(8)||availslots.contains(4))
				 return true;
			 else return false;
		 
		 case 4:
			 //check 3,7,8
			 if(availslots.contains(3)||availslots.contains(7)||availslots.contains(8))
				 return true;
			 else return false;
		 
		 case 5:
			 //check 1,2,6,9,10
			 if(availslots.contains(1)||availslots.contains(2)||availslots.contains(6)||availslots.contains(9)||availslots.contains(10))
				 return true;
			 else return false;
		 
		 case 6:
			 //check 1,2,3,5,7,9,10,11
			 if(availslots.contains(1)||availslots.contains(2)||availslots.contains(3)||availslots.contains(5)||availslots.contains(7)||availslots.contains(9)||availslots.contains(11)||availslots.contains(10))
				 return true;
			 else return false;
		 
		 case 7:
			 //check 2,3,4,6,10,11,8,12
			 if(availslots.contains(2)||availslots.contains(3)||availslots.contains(4)||availslots.contains(6)||availslots.contains(11)||availslots.contains(10)||availslots.contains(12)||availslots.contains(8))
				 return true;
			 else return false;
			 
		 case 8:
			 //check 3,4,7,11,12
			 if(availslots.contains(3)||availslots.contains(4)||availslots.contains(7)||availslots.contains(11)||availslots.contains(12))
				 return true;
			 else return false;
			 
		 case 9:
			 //check 5,6,10,14,13
			 if(availslots.contains(5)||availslots.contains(6)||availslots.contains(10)||availslots.contains(14)||availslots.contains(13))
				 return true;
			 else return false;
			 
		 case 10:
			 //check 5,6,7,9,11,13,14,15
			 if(availslots.contains(5)||availslots.contains(6)||availslots.contains(7)||availslots.contains(9)||availslots.contains(11)||availslots.contains(13)||availslots.contains(14)||availslots.contains(15))
				 return true;
			 else return false;
		 
		 case 11:
			 //check 6,7,8,10,12,14,15,16
			 if(availslots.contains(6)||availslots.contains(7)||availslots.contains(8)||availslots.contains(10)||availslots.contains(12)||availslots.contains(14)||availslots.contains(15)||availslots.contains(16))
				 return true;
			 else return false;
		 
		 case 12:
			 //check 7,8,11,15,16
			 if(availslots.contains(7)||availslots.contains(8)||availslots.contains(11)||availslots.contains(15)||availslots.contains(16))
				 return true;
			 else return false;
		 
		 case 13:
			 //check 9,10,14
			 if(availslots.contains(9)||availslots.contains(10)||availslots.contains(14))
				 return true;
			 else return false;
		 
		 case 14:
			 //check 10,13,15,11,9
			 if(availslots.contains(13)||availslots.contains(9)||availslots.contains(11)||availslots.contains(10)||availslots.contains(15))
				 return true;
			 else return false;
		 
		 case 15:
			 //check 10,11,12,14,16
			 if(availslots.contains(11)||availslots.contains(14)||availslots.contains(10)||availslots.contains(12)||availslots.contains(16))
				 return true;
			 else return false;
		 
		 case 16:
			 //check 11,15,12
			 if(availslots.contains(11)||availslots.contains(12)||availslots.contains(15))
				 return true;
			 else return false;
		 
		 default:
			 return false;
			 
		 }
	}

	/**
	 * Builds a title-less dialog with four buttons: skip level, a promoted app, share and cancel.
	 * setCancelable(false) means back presses and outside taps do not close it, so one of its
	 * buttons must. The promo button's image and link depend on the "AppHint" value in the
	 * "com.example.app" preferences: 0 and 1 each show a different app, give 15 hints and move the
	 * value on by one; at 2 or any other value the button gets no click listener.
	 */
	public void showShareDialog() {
		
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sharedailog);

		Button skipButton = (Button) dialog.findViewById(R.id.skipLevel);
		skipButton.setOnClickListener(new SkipLevelListener(dialog));

		final Button appButton = (Button) dialog
				.findViewById(R.id.button5);
		final Button shareButton = (Button) dialog
				.findViewById(R.id.button4);

		Button cancelButton = (Button) dialog.findViewById(R.id.button3);

		dialog.setCancelable(false);

		// A transparent window background lets the dialog layout's own shape show without the
		// default frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		SharedPreferences prefs = context.getSharedPreferences(
				"com.example.app", Context.MODE_PRIVATE);

		// AppHint defaults to 0 when never saved, so the first promo comes first.
		int appHint = prefs.getInt("AppHint", 0);

		if (appHint == 0) {
			appButton.setBackgroundResource(R.drawable.drawingapp);
			GameSettings.promoLink = "market://details?id=com.example.chainreactionpro";
			OnClickListener li=new OnClickListener() {

				@Override
				public void onClick(View v) {
					// If no app handles the market URI, startActivity throws
					// ActivityNotFoundException before the reward lines run, so hints and AppHint
					// stay unchanged and only the toast appears.
					try {
					    startActivity(new Intent(Intent.ACTION_VIEW, 
					                             Uri.parse(GameSettings.promoLink)));
					    // The URI was read from GameSettings.promoLink at click time, which
					    // holds whatever the last opened dialog stored there.
					    GameSettings.hints += 15;
						saveHints();
						
						SharedPreferences prefs = context
								.getSharedPreferences("com.example.app",
										Context.MODE_PRIVATE);

						// commit writes synchronously; storing 1 makes the next dialog show the
						// second promo instead of this one.
						prefs.edit().putInt("AppHint", 1).commit();
					} catch(ActivityNotFoundException anfe) {
					    Toast.makeText(context, 
					                   " unable to find market app", 
					                   Toast.LENGTH_LONG).show();
					}
					// Runs after both the success path and the toast path.
					dialog.dismiss();

				}
			};
			appButton.setOnClickListener(li);
		} else if (appHint == 1) {
			appButton.setBackgroundResource(R.drawable.colorcharacter);
			GameSettings.promoLink = "market://details?id=com.example.birthdayphotoframes";
			
			OnClickListener li2=new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Same flow as the first promo: the reward and the step to AppHint 2 happen
					// only if the market intent started. With 2 stored, later dialogs attach no
					// listener to appButton.
					try {
					    startActivity(new Intent(Intent.ACTION_VIEW, 
					                             Uri.parse(GameSettings.promoLink)));
					    GameSettings.hints += 15;
						saveHints();

						SharedPreferences prefs = context
								.getSharedPreferences("com.example.app",
										Context.MODE_PRIVATE);

						prefs.edit().putInt("AppHint", 2).commit();
					} catch(ActivityNotFoundException anfe) {
					    Toast.makeText(context, 
					                   " unable to find market app", 
					                   Toast.LENGTH_LONG).show();
					}
					dialog.dismiss();

				}
			};
			appButton.setOnClickListener(li2);
		}

		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Cancel only closes the dialog; no hints change.
				dialog.dismiss();
			}
		});

		shareButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				String targetPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/Screenshots";
				Log.w("my", "filepath:-" + targetPath);

				// captureLayout draws screenshotLayout, which sits in the activity window, so the
				// open dialog does not appear in the image.
				Bitmap screenshot = captureLayout(arg0);

				// saveScreenshot writes getCacheDir()/images/Screenshot.png, the file
				// shareScreenshot reads next, so this call must come first.
				saveScreenshot(screenshot, "GuessWordPuzzle.png");

				File filePath = new File(targetPath, "GuessWordPuzzle"
						+ ".png");

				String message = "Help me Find the Word in Word Meaning Puzzle: Word Puzzle Game. \n Download the App: \n https://play.google.com/store/apps/details?id=com.example.guesswordpuzzle";
				shareScreenshot(filePath, "Share Challenge on",
						"Guess Word Puzzle", message);

				// The dialog closes right after the chooser is launched.
				dialog.dismiss();
			}

		});

		dialog.show();
	}
	
	/**
	 * Spends one hint, counted in GameSettings.hints and saved at once, and reveals the next answer
	 * slot. On the last letter the hint button becomes unclickable and the level advances when the
	 * animation ends. This keeps further hints from indexing past the last slot.
	 */
	public void showHint()
	{
		//reveal the next in sequence and increment
		if(GameSettings.hints>0)
		{
			GameSettings.hints--;
			
			saveHints();
		
		// revealIndex is the next unrevealed slot; slots fill strictly left to right whatever the
		// player has dragged.
		Button active = slotButtons.get(revealIndex); 
        
        // Grows the slot from nothing to full size around its center over 1000 ms, the same entry
        // effect the grid gets in onCreate.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
		        
			  //last letter revealed: go on to the next level after the animation
			  if(revealIndex==answerLength-1)
			  {
				  hintButton.setClickable(false);

			      anim.setAnimationListener(new HintAnimationListener());
			  }

		        active.setAnimation(anim);
		        
				// letters and slotButtons share indexes, so slot i receives letter i.
				String letterForThisSlot = letters.get(revealIndex).toString();
				
				//set text 
				active.setText(letterForThisSlot);
				
				//increment
				revealIndex++;
				//switch background color
				try {
					// The slot's background came from R.drawable.emptyround in createLetterSlots;
					// if it is not a GradientDrawable the cast fails, the trace is printed and
					// only the color change is lost.
					GradientDrawable gd_answer = (GradientDrawable)active.getBackground();
					gd_answer.setColor(Color.parseColor("#6BB9F0"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				active.setTextColor(Color.WHITE);
				active.setTypeface(tf);
				// Size 18 here, against 30 on the grid buttons in onCreate.
				active.setTextSize(18);
			}
		else{
			// With zero hints nothing is spent; the alert's only button closes it through
			// NoHintsDialogListener.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Your Hint");
			builder.setMessage("No Hints..Get Free Hints by clicking on the 'Free Hints' Button")
			   .setCancelable(false)
			   .setPositiveButton("Ok", new NoHintsDialogListener());
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	
	/**
	 * Called once from onCreate, so the ad has time to load before the GameSettings.adCountdown
	 * countdown runs out.
	 */
	public void loadInterstitial() {
		interstitialAd = new InterstitialAd(context);
		// The ad unit id comes from the string resource named full.
		interstitialAd.setAdUnitId(this.getString(R.string.full));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading is asynchronous; isLoaded() stays false until it completes.
		interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Every back press counts down GameSettings.adCountdown, the same counter restartLevel uses.
	 * super.onBackPressed runs either way, so the activity closes whether or not the ad is shown.
	 */
	@Override
	public void onBackPressed() {
		GameSettings.adCountdown--;
		// An ad that has not loaded leaves the countdown at or below zero, so the next back press
		// or level change tries again.
		if(GameSettings.adCountdown <= 0 && interstitialAd.isLoaded())
		{
			// nextInt(2) returns 0 or 1, so the countdown restarts at 3 or 4.
			GameSettings.adCountdown = (new Random().nextInt(2) + 3);
			GameSettings.soundEnabled = false;
			interstitialAd.show();
		}
		super.onBackPressed();
	}
	
	/**
	 * Moves to the next level by saving count+1, starting a new WordQoutes and finishing this one.
	 * When the countdown shared with onBackPressed reaches zero and an ad has loaded, the
	 * interstitial is shown and the new level starts only from onAdClosed; otherwise it starts at
	 * once. Callers are the final hint animation, the win animation and the skip-level button.
	 */
	public void restartLevel() {
		//advance and save the level counter before going to the next one
		savePoints();
		
		GameSettings.adCountdown--;
		if(GameSettings.adCountdown <= 0 && interstitialAd.isLoaded())
		{
			// The listener must be set before show, so that closing the ad is what launches the
			// next level.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					// The new instance reads GameSettings.count from preferences in its onCreate,
					// which is why savePoints has to run before this.
					Intent intent = new Intent(getApplicationContext(),WordQoutes.class);
					startActivity(intent);
					finish();
				}
			});
			GameSettings.adCountdown = (new Random().nextInt(2) + 3);
			GameSettings.soundEnabled = false;
			interstitialAd.show();	
		}else
		{
		Intent intent = new Intent(getApplicationContext(),WordQoutes.class);
		startActivity(intent);
		finish();
		}
	}
	
	 /**
	  * Plays R.anim.won on every grid button and reveals every answer slot at once with the same
	  * scale effect showHint uses. Only the slot at index answerLength-1 gets
	  * AnswerAnimationListener, so restartLevel runs once, when that reveal ends. Slots already
	  * revealed by hints are written again with the same letter.
	  */
	 public void celebrateWin() {

		 //animate the grid buttons
		 for(int i=0; i<gridButtons.size(); i++)
		 {
			Button button = gridButtons.get(i);
			// Removes any animation still attached from onCreate so the win animation replaces it.
			button.clearAnimation();
			// Loaded per button so each view has its own Animation object, since one Animation
			// carries its own start time and state.
			Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
			button.setAnimation(anim);
		 }
		 
		 //reveal all answer letters
		 for(int i=0;i<slotButtons.size();i++)
		 {
        	Button active = slotButtons.get(i);
        	
        	ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        	anim.setDuration(1000);
	       
	        //go on to the next level once the last letter is shown
	        if(i==answerLength-1)
	        {
	        	// Attached to the last slot only; a listener on every slot would call restartLevel
	        	// once per letter.
	        	anim.setAnimationListener(new AnswerAnimationListener());
	        }
	        
	        active.setAnimation(anim);
	        
			String letterForThisSlot = letters.get(i).toString();
			//set text 
			active.setText(letterForThisSlot);
			//switch background color
			try {
				GradientDrawable gd_answer = (GradientDrawable)active.getBackground();
				gd_answer.setColor(Color.parseColor("#6BB9F0"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			active.setTextColor(Color.WHITE);
			active.setTypeface(tf);
			active.setTextSize(18);

		 }
	    
	 }
	 
	/**
	 * Builds the level for answers.get(levelNumber): it creates the answer slots, places the
	 * answer letters on a random walk through touching grid cells, and fills the leftover cells
	 * with random letters. Letter i's button gets tag i+1 and each filler the next tag up, so tags
	 * 1..16 are each used once when placement succeeds. If the walk gets stuck before placing
	 * every letter, the activity relaunches itself at the same level to try a new layout.
	 */
	public void setupLevel(int levelNumber) {
		
		// levelNumber is below answers.size() here, because showQuestion returns early otherwise.
		String levelAnswer = answers.get(levelNumber);
		
		Log.e("", levelAnswer);
		
		answerLength = levelAnswer.length();
		
		ArrayList<String> labelBucket = new ArrayList<String>();
		
		labelBucket.clear();
				
		// populate the labels
		int stringLength = levelAnswer.length();
		
		char[] answerArray = new char[stringLength];
		
		for (int i = 0; i < stringLength; i++) 
		{
			char c = levelAnswer.charAt(i);
			//add for correct answer
			answerArray[i] = levelAnswer.charAt(i);
			
			// Spaces get no slot and no grid cell.
			if(!(c==' '))
			{
			// Upper-cased so slots and grid buttons show capitals; isCorrect lower-cases both
			// sides, so case does not affect the check.
			String letter = Character.toString(Character.toUpperCase(c));
			// letters is appended to here, not reset; onCreate clears it, so setupLevel must run
			// once per activity instance.
			letters.add(letter);
			labelBucket.add(letter);
			}
		} 
		
		//create slots
		createLetterSlots(labelBucket);
		
		//grid slots 1-16 that are still free
		ArrayList<Integer> availslots = new ArrayList<Integer>();
		   
		availslots.add(1);
		availslots.add(2);
		availslots.add(3);
		availslots.add(4);
		availslots.add(5);
		availslots.add(6);
		availslots.add(7);
		availslots.add(8);
		availslots.add(9);
		availslots.add(10);
		availslots.add(11);
		availslots.add(12);
		availslots.add(13);
		availslots.add(14);
		availslots.add(15);
		availslots.add(16);
	
		//place the answer letters on a random walk through neighbouring grid slots,
		//starting from a random slot; stop when no free neighbour is left
		Collections.shuffle(availslots);
		int firstSlotIndex = randomInRange(0,availslots.size()-1);
		int slot=availslots.get(firstSlotIndex);
		
		Log.e("", "First Time "+slot);
		
		int previous=0;
		
		// Each pass puts letter i on "slot", takes that slot out of availslots, then moves "slot"
		// to a qualifying neighbour. If no neighbour qualifies, "slot" keeps its value.
		// The next pass then sees previous==slot and stops, and the remaining letters are not
		// placed.
		for(int i=0;i<labelBucket.size();i++)
		{
			
			// "slot" equals "previous" only when the last case found no qualifying neighbour, so
			// this is the stop test. "previous" starts at 0, which is never a slot number, so the
			// first pass always runs.
			if(previous==slot)
				break;
		
			ArrayList<Integer> neighbors = new ArrayList<Integer>();
			neighbors.clear();
			
			// getSlotNeighbours returns a new list on each call, so shuffling it below affects
			// only this pass.
			neighbors = getSlotNeighbours(slot);
			Log.e("", "In Loop Time "+slot);
			
			previous=slot;
			
			// The cases differ only in the grid index, which is always slot-1, because slot
			// numbers run 1..16 and list positions run 0..15. The tag set in each case is the
			// letter's order (i+1), not its grid position.
			switch(slot){
			 
			case 1:
				// Shuffling the neighbours makes the walk's direction random; the first one that
				// passes both tests below is taken.
				Collections.shuffle(neighbors);
					
					CustomButton buttonSlot = gridButtons.get(0);
					buttonSlot.setText(labelBucket.get(i).toString());
					buttonSlot.label = labelBucket.get(i).toString();
					// slot is still in availslots here: the first one was taken from the list,
					// later ones only after contains() was true, and a cell is removed only when
					// it gets a letter. indexOf therefore never returns -1, and remove(int) drops
					// that position.
					int indextoDelete = availslots.indexOf(slot);
					availslots.remove(indextoDelete);
					Log.e("", "Index to Delete "+indextoDelete+"of "+slot+"Array is"+availslots.toString());
					// Tag i+1 numbers the letters in answer order; onTouch reads it back to tell
					// buttons apart within a drag.
					buttonSlot.setTag(i+1);
						
					for(int j=0;j<neighbors.size();j++){
				 
						int neighbor=neighbors.get(j);
					 
						boolean string=availslots.contains(neighbor);
						boolean dd = hasFreeNeighbour(availslots, neighbor);
					 
						Log.e("", "getting the next one "+neighbor+" "+string);
					 
						// The lookahead applies to every step, including the one that picks the
						// last letter's cell. Example: from slot 6 with neighbours shuffled to
						// [11, 2, ...], 11 is free and 12 beside it is free, so slot becomes 11
						// and the next letter goes to gridButtons.get(10).
						if(string&&dd)
						{
							Log.e("", "setting new one"+neighbor);
							slot=neighbor;
							break;
						}					 
					}					
					break;
			// Same steps as case 1, on grid index 1.
			case 2:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot2 = gridButtons.get(1);
				buttonSlot2.setText(labelBucket.get(i).toString());
				buttonSlot2.label = labelBucket.get(i).toString();
				int indextoDelete2 = availslots.indexOf(slot);
				availslots.remove(indextoDelete2);
				Log.e("", "Index to Delete "+indextoDelete2+"of "+slot+"Array is"+availslots.toString());
				buttonSlot2.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 3:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot3 = gridButtons.get(2);
				buttonSlot3.setText(labelBucket.get(i).toString());
				buttonSlot3.label = labelBucket.get(i).toString();
				int indextoDelete3 = availslots.indexOf(slot);
				availslots.remove(indextoDelete3);
				Log.e("", "Index to Delete "+indextoDelete3+"of "+slot+"Array is"+availslots.toString());
				buttonSlot3.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 4:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot4 = gridButtons.get(3);
				buttonSlot4.setText(labelBucket.get(i).toString());
				buttonSlot4.label = labelBucket.get(i).toString();
				int indextoDelete4 = availslots.indexOf(slot);
				availslots.remove(indextoDelete4);
				Log.e("", "Index to Delete "+indextoDelete4+"of "+slot+"Array is"+availslots.toString());
				buttonSlot4.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						Log.e("", "getting the next one "+neighbor+" "+string);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 5:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot5 = gridButtons.get(4);
				buttonSlot5.setText(labelBucket.get(i).toString());
				buttonSlot5.label = labelBucket.get(i).toString();
				int indextoDelete5 = availslots.indexOf(slot);
				availslots.remove(indextoDelete5);
				Log.e("", "Index to Delete "+indextoDelete5+"of "+slot+"Array is"+availslots.toString());
				buttonSlot5.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 6:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot6 = gridButtons.get(5);
				buttonSlot6.setText(labelBucket.get(i).toString());
				buttonSlot6.label = labelBucket.get(i).toString();
				int indextoDelete6 = availslots.indexOf(slot);
				availslots.remove(indextoDelete6);
				Log.e("", "Index to Delete "+indextoDelete6+"of "+slot+"Array is"+availslots.toString());
				buttonSlot6.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 7:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot7 = gridButtons.get(6);
				buttonSlot7.setText(labelBucket.get(i).toString());
				buttonSlot7.label = labelBucket.get(i).toString();
				int indextoDelete7 = availslots.indexOf(slot);
				availslots.remove(indextoDelete7);
				Log.e("", "Index to Delete "+indextoDelete7+"of "+slot+"Array is"+availslots.toString());
				buttonSlot7.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 8:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot8 = gridButtons.get(7);
				buttonSlot8.setText(labelBucket.get(i).toString());
				buttonSlot8.label = labelBucket.get(i).toString();
				int indextoDelete8 = availslots.indexOf(slot);
				availslots.remove(indextoDelete8);
				Log.e("", "Index to Delete "+indextoDelete8+"of "+slot+"Array is"+availslots.toString());
				buttonSlot8.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 9:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot9 = gridButtons.get(8);
				buttonSlot9.setText(labelBucket.get(i).toString());
				buttonSlot9.label = labelBucket.get(i).toString();
				int indextoDelete9 = availslots.indexOf(slot);
				availslots.remove(indextoDelete9);
				Log.e("", "Index to Delete "+indextoDelete9+"of "+slot+"Array is"+availslots.toString());
				buttonSlot9.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 10:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot10 = gridButtons.get(9);
				buttonSlot10.setText(labelBucket.get(i).toString());
				buttonSlot10.label = labelBucket.get(i).toString();
				int indextoDelete10 = availslots.indexOf(slot);
				availslots.remove(indextoDelete10);
				Log.e("", "Index to Delete "+indextoDelete10+"of "+slot+"Array is"+availslots.toString());
				buttonSlot10.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 11:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot11 = gridButtons.get(10);
				buttonSlot11.setText(labelBucket.get(i).toString());
				buttonSlot11.label = labelBucket.get(i).toString();
				int indextoDelete11 = availslots.indexOf(slot);
				availslots.remove(indextoDelete11);
				Log.e("", "Index to Delete "+indextoDelete11+"of "+slot+"Array is"+availslots.toString());
				buttonSlot11.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 12:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot12 = gridButtons.get(11);
				buttonSlot12.setText(labelBucket.get(i).toString());
				buttonSlot12.label = labelBucket.get(i).toString();
				int indextoDelete12 = availslots.indexOf(slot);
				availslots.remove(indextoDelete12);
				Log.e("", "Index to Delete "+indextoDelete12+"of "+slot+"Array is"+availslots.toString());
				buttonSlot12.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}							
				break;
			
			case 13:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot13 = gridButtons.get(12);
				buttonSlot13.setText(labelBucket.get(i).toString());
				buttonSlot13.label = labelBucket.get(i).toString();
				int indextoDelete13 = availslots.indexOf(slot);
				availslots.remove(indextoDelete13);
				Log.e("", "Index to Delete "+indextoDelete13+"of "+slot+"Array is"+availslots.toString());
				buttonSlot13.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}						
				break;
			
			case 14:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot14 = gridButtons.get(13);
				buttonSlot14.setText(labelBucket.get(i).toString());
				buttonSlot14.label = labelBucket.get(i).toString();
				int indextoDelete14 = availslots.indexOf(slot);
				availslots.remove(indextoDelete14);
				Log.e("", "Index to Delete "+indextoDelete14+"of "+slot+"Array is"+availslots.toString());
				buttonSlot14.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}					
				
				break;
			
			case 15:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot15 = gridButtons.get(14);
				buttonSlot15.setText(labelBucket.get(i).toString());
				buttonSlot15.label = labelBucket.get(i).toString();
				int indextoDelete15 = availslots.indexOf(slot);
				availslots.remove(indextoDelete15);
				Log.e("", "Index to Delete "+indextoDelete15+"of "+slot+"Array is"+availslots.toString());
				buttonSlot15.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}					

				break;
			
			case 16:
				Collections.shuffle(neighbors);
				
				CustomButton buttonSlot16 = gridButtons.get(15);
				buttonSlot16.setText(labelBucket.get(i).toString());
				buttonSlot16.label = labelBucket.get(i).toString();
				int indextoDelete16 = availslots.indexOf(slot);
				availslots.remove(indextoDelete16);
				Log.e("", "Index to Delete "+indextoDelete16+"of "+slot+"Array is"+availslots.toString());
				buttonSlot16.setTag(i+1);
					
				for(int j=0;j<neighbors.size();j++){
				 
					int neighbor=neighbors.get(j);
				 
					boolean string=availslots.contains(neighbor);
					boolean dd = hasFreeNeighbour(availslots, neighbor);
				 
					Log.e("", "getting the next one "+neighbor+" "+string);
				 
					if(string&&dd)
					{
						Log.e("", "setting new one"+neighbor);
						slot=neighbor;
						break;
					}					 
				}					
				
				break;
			
			// Not reached: slot starts as a value from availslots and later only takes values from
			// getSlotNeighbours, all within 1..16.
			default:
				break;
			 
			}
					
		}
		
		// m starts at the number of letters to place and is the base for filler tags.
		int m=labelBucket.size();
		// Number of cells the fillers should take when every character of the answer was placed.
		int n=16-answerLength;
		int narray= availslots.size();
		
		Log.e("", " "+n+"= "+narray+" Narray lefT: "+availslots.size());
		
		//not all letters could be placed
		if(n!=narray)
		{	
			Toast.makeText(getApplicationContext(), "Please Wait", Toast.LENGTH_SHORT).show();
			
			//call the level again
			Intent intent = new Intent(getApplicationContext(),WordQoutes.class);
			startActivity(intent);
			// finish() does not end this method, so the filler loop below still runs on this
			// instance before it closes.
			finish();
		}
			
		//fill the remaining slots with random letters
		for(int r:availslots)
		{
			// m is raised before use, so with 7 placed letters the fillers get tags 8..16.
			m++;
			
			Random rnd = new Random();
			
			String szABC = "abcdefghijklmnopqrstuvwxyz";
			
			// nextInt(26) gives 0..25, one index per character of the 26-letter string; fillers
			// can repeat each other or the answer letters.
			int n1 = rnd.nextInt(26);
			String randomLetter=Character.toString(szABC.charAt(n1));

			CustomButton buttonSlot = gridButtons.get(r-1);
			
			buttonSlot.setTag(m);
			
			buttonSlot.setText(randomLetter.toUpperCase());
			buttonSlot.label = (randomLetter.toUpperCase().toString());

		}
	}	
	
	/**
	 * Raises GameSettings.count by one and writes it under "GamePointQoute" in the
	 * "com.everewoody.guessword" file, the same key and file onCreate reads, so a relaunched
	 * activity opens the next level. commit() writes synchronously before restartLevel starts it.
	 */
	public void savePoints() {
		GameSettings.count++;

		SharedPreferences prefs = getSharedPreferences("com.everewoody.guessword",
				Context.MODE_PRIVATE);

		prefs.edit().putInt("GamePointQoute", GameSettings.count).commit();

	}

	/**
	 * Reads "Hints" from the "com.example.guessword" file, the one saveHints writes, into
	 * GameSettings.hints; with no saved value the player starts with 15. hintButton must already
	 * be bound, which onCreate does first.
	 */
	public void loadHints() 
	{
	    SharedPreferences prefs = getSharedPreferences("com.example.guessword",
	    Context.MODE_PRIVATE);

       GameSettings.hints=prefs.getInt("Hints", 15); 
       
       hintButton.setText("Hints["+String.valueOf(GameSettings.hints)+"]");

	 }
	
	//grid slots next to the given one, used for the letter walk
	public ArrayList<Integer> getSlotNeighbours(int slot)
	{
		ArrayList<Integer> neighbors = new ArrayList<Integer>();
		neighbors.clear();
		
		switch (slot)
		{
		 case 1:
				neighbors.add(2);neighbors.add(6); neighbors.add(5);
				return neighbors;
		 case 2:
				neighbors.add(1);neighbors.add(5);neighbors.add(6);neighbors.add(7); neighbors.add(3);
				return neighbors;
		 case 3:
				neighbors.add(2);neighbors.add(6);neighbors.add(7);neighbors.add(8); neighbors.add(4);
				return neighbors;
		 case 4:
				neighbors.add(3); neighbors.add(7); neighbors.add(8);
				break;
		 case 5:
				neighbors.add(1);neighbors.add(2);neighbors.add(6); neighbors.add(9);neighbors.add(10);
				 return neighbors;
			 
		 case 6:
				neighbors.add(1);neighbors.add(2);neighbors.add(3); neighbors.add(5); neighbors.add(7); 
				neighbors.add(9);neighbors.add(10);neighbors.add(11);
				 return neighbors;
			 
		 case 7:
				neighbors.add(2);neighbors.add(3); neighbors.add(4); neighbors.add(6);  
				neighbors.add(10);neighbors.add(11);neighbors.add(12);
				neighbors.add(8);
				break;
		 case 8:
				neighbors.add(3); neighbors.add(4); neighbors.add(7); neighbors.add(11); neighbors.add(12);  
				 return neighbors;
			 
	     case 9:
	    	 neighbors.add(5); neighbors.add(6); neighbors.add(10); neighbors.add(14); neighbors.add(13);  
				 return neighbors;
			 
	       case 10:
	    	 neighbors.add(5); neighbors.add(6); neighbors.add(7); neighbors.add(9); neighbors.add(11);  neighbors.add(13);
			 neighbors.add(14); neighbors.add(15);
				 return neighbors;
			 
	       case 11:
		    	 neighbors.add(6); neighbors.add(7); neighbors.add(8); neighbors.add(10); neighbors.add(12);  neighbors.add(14);
				 neighbors.add(15); neighbors.add(16);
					 return neighbors;
		 
	       case 12:
		    	 neighbors.add(7); neighbors.add(8); neighbors.add(11); neighbors.add(15); neighbors.add(16);
				 return neighbors;
	       
	       case 13:
		    	 neighbors.add(9); neighbors.add(14); neighbors.add(10);
				 return neighbors;
		 
	       case 14:
		    	 neighbors.add(13); neighbors.add(9); neighbors.add(10); neighbors.add(11); neighbors.add(15);
				 return neighbors;
		 
	       case 15:
		    	 neighbors.add(10); neighbors.add(14); neighbors.add(12); neighbors.add(11); neighbors.add(16);
				 return neighbors;
	    
	       case 16:
		    	 neighbors.add(11); neighbors.add(12); neighbors.add(15);
				 return neighbors;
		 
		}
		return neighbors;
	}
	
	/**
	 * Draws screenshotLayout into a bitmap through its drawing cache. createBitmap copies the
	 * cached bitmap, because disabling the cache right after releases the view's own copy.
	 */
	public Bitmap captureLayout(View v) {
		screenshotLayout.setDrawingCacheEnabled(true);
		
		Bitmap bitmap = Bitmap.createBitmap(screenshotLayout.getDrawingCache());
		
		screenshotLayout.setDrawingCacheEnabled(false);
		
		return bitmap;
	}
	
	@SuppressLint("WrongConstant")
	public void showQuestion(int count)
	{

		// Clearing first keeps the lists from doubling if this runs again on the same instance.
		questions.clear();
		questions.add("You may say I'm a _______, but I'm not the only one. I hope someday you'll join us. And the world will live as one.- John Lennon");
		questions.add("Strive not to be a success, but rather to be of _____. -Albert Einstein");
		questions.add("Your time is limited, so don\u00edt waste it living someone else\u00eds ___.- Steve Jobs ");
		questions.add("The only person you are destined to become is the person you ____ to be. -Ralph Waldo Emerson ");
		questions.add("You become what you _______. -Oprah Winfrey ");
		questions.add("A person who never made a ______ never tried anything new. \u2013 Albert Einstein ");
		questions.add("Fall seven times and stand up _____. \u2013Japanese Proverb ");
		questions.add("Everything has ______, but not everyone can see. \u2013Confucius ");
		questions.add("Don't cry because it's over, ____ because it happened. - Dr. Seuss ");
		questions.add("Too many of us are not living our dreams because we are living our _____. \u2013Les Brown ");
		questions.add("A room without ____ is like a body without a soul. - Cicero ");
		questions.add("Be the ______ that you wish to see in the world.- Mahatma Gandhi ");
		questions.add("Always ______ your enemies; nothing annoys them so much.- Oscar Wilde ");
		questions.add(" I would rather die of passion than of _____. \u2013Vincent van Gogh");
		questions.add("Without _____, life would be a mistake. - Friedrich Nietzsche,  ");
		questions.add("Imperfection is beauty, madness is ______ and it's better to be absolutely ridiculous than absolutely boring. - Marilyn Monroe ");
		questions.add("It is better to remain ______ at the risk of being thought a fool, than to talk and remove all doubt of it.- Maurice Switzer");
		questions.add("Yesterday is ______, tomorrow is a mystery, today is a gift of God, which is why we call it the present.- Bil Keane ");
		questions.add("It is our ______, Harry, that show what we truly are, far more than our abilities.- J.K. Rowling,");
		questions.add("A day without _______ is like, you know, night.- Steve Martin");
		questions.add("Love all, trust a few, do wrong to ____. - William Shakespeare, ");
		questions.add("If you can't _______ it to a six year old, you don't understand it yourself. - Albert Einstein");
		questions.add("I have always imagined that Paradise will be a kind of ______.- Jorge Luis Borges");
		questions.add("It does not matter how _____ you go as long as you do not stop. \u2013Confucius");
		questions.add("Change your ______ and you change your world. \u2013Norman Vincent");
		questions.add("I am free of all _______. I hate everyone equally. - W.C. Fields ");
		questions.add("_____ continues to ruin my life.- Bill Watterson,");
		questions.add("Things change. And friends leave. Life doesn't stop for ________. ");
		questions.add("And, when you want something, all the ________ conspires in helping you to achieve it ");
		questions.add("________ warm you up from the inside. But they also tear you apart ");
		questions.add("I don't know the key to success, but the key to _______ is trying to please everyone ");
		questions.add("Peace begins with a ______. ");
		questions.add("The only true _______ is in knowing you know nothing ");
		questions.add("First they ignore you, then they ridicule you, then they fight you, and then you _____ ");
		questions.add("A goal is a dream with a ______. - Napoleon Hill ");
		questions.add("All _____ is but a stepping stone to fortune. - Henry David Thoreau ");
		questions.add("I find that the harder I work, the more _____ I seem to have.- Thomas Jefferson");
		questions.add("The only way to do great work is to ____ what you do. If you haven\u00edt found it yet, keep looking. Don\u00edt settle. - Steve Jobs ");
		questions.add("I think the prefection of Love is that its is not _____ - Taylor Swift");
		questions.add("And in her smile I see something more beautiful than the _______. -Beth Revis");
		questions.add("Better never to have met you in my _____ than to wake and reach for hands that are not there");
		questions.add("Success is not final, ______ is not fatal: it is the courage to continue that counts.  \u2015 Winston Churchill");
	    questions.add("Fear cuts deeper than _____. \u2015 George R.R. Martin");
	    questions.add("The biggest adventure you can ever take is to live the life of your dreams. \u2015 Oprah Winfrey");
	    questions.add("It is hard to fail, but it is worse never to have tried to ______. \u2015 Theodore Roosevelt");
	    questions.add("For every minute you are ____ you lose sixty seconds of happiness. \u2015 Ralph Waldo Emerson");
	    questions.add("Happiness is not something ready made. It comes from your own _____.\u2015 Dalai Lama XIV");
	    questions.add("Count your age by _____, not years. Count your life by smiles, not tears.\u2015 John Lennon");
	    questions.add("No _______ cures what happiness cannot.\u2015 Gabriel Garc\u00ed\u00ada M\u00e1rquez");
	    questions.add("It is not the strength of the body that counts, but the strength of the _____.\u2015 J.R.R. Tolkien");
	    questions.add("A coward is _____ of exhibiting love; it is the prerogative of the brave.\u2015 Mahatma Gandhi");
	    questions.add("If you ______ you can, you might. If you know you can, you will\u2015 Steve Maraboli");
	    questions.add("\u201cThe man who moves a _______ begins by carrying away small stones.\u2015 Confucius,");
	    questions.add("At the end of the day, let there be no excuses, no explanations, no ______.\u2015 Steve Maraboli");
	    questions.add("You are the average of the five _____ you spend the most time with");
	    questions.add("Don't wish it were ______. Wish you were better");
	    questions.add("The discontent and frustration that you feel is entirely your own _______");
	    questions.add("Act the way you'd like to be and soon you'll be the way you'd like to ___.\u2015 Bob Dylan");
	    questions.add("No one can make you feel inferior without your _____.\u2015 Eleanor Roosevelt");
	    questions.add("I have not ______. I've just found 10,000 ways that won't work.\u2015 Thomas Edison");
	    questions.add("My life is a perfect graveyard of buried ____.\u2015 L.M. Montgomery,");
	    questions.add("The greatest glory in living lies not in never falling, but in ______ every time we fall.\u2015 Nelson Mandela");
	    questions.add("Be _____ in small things because it is in them that your strength lies.\u2015 Mother Teresa");
	    questions.add("Peace begins with a _____.\u2015 Mother Teresa");
	    questions.add("Two wrongs don't make a right, but they make a good _____ \u2015 Thomas Stephen Szasz");
	    questions.add("We promise according to our hopes and perform according to our _____.");
	    questions.add("A book without words is like love without a kiss; it's ____.\u2015 Andrew Wolfe");
	    questions.add("______ is hardly an escape from reality. It's a way of understanding it.\u2015 Lloyd Alexander");
	    questions.add("None but ourselves can ____ our minds.\u2015 Bob Marley");
	    questions.add("The future belongs to those who believe in the _______ of their dreams.\u2015 Eleanor Roosevelt");
	    questions.add("Never let your sense of ______ prevent you from doing what is right.\u2015 Isaac Asimov");
	    questions.add("All the darkness in the world cannot extinguish the light of a single _____. \u2015 Francis of Assisi");
	    questions.add("Pain is temporary. ________ lasts forever.\u2015 Lance Armstrong");
	    questions.add("You never fail until you stop ______.\u2015 Albert Einstein");
	    questions.add("If you fuel your journey on the ______ of others, you are going to run out of gas.\u2015 Steve Maraboli");
	    questions.add("Make your work to be in keeping with your _____\u2015 Leonardo da Vinci");
	    questions.add("What is the point of being on this Earth if you are going to be like ______ else?\u2015 Arnold Schwarzenegger");
	    questions.add("Your feelings wouldn't get hurt if you were ______ with yourself\u2015 Ty Gray");
	    questions.add("Persistence is to the _______ of man as carbon is to steel.\u2015 Napoleon Hill");
	    questions.add("Better to be strong than pretty and _______.\u201d \u2015 Lilith Saintcrow");
	    questions.add("Reputation is what other people know about you. ______ is what you know about yourself.\u2015 Lois McMaster Bujold");
	    questions.add("Pursue your goal. ________ be damned.\u2015 Stacy Verdick Case");
	    questions.add("A true dreamer is one who knows how to _______ in the dark.- John Paul Warren");
	    questions.add("And in the end it is not the years in your life that count, it's the life in your ______.\u2015 Abraham Lincoln");
	    questions.add("A ship is safe in ______, but that's not what ships are for.\u2015 William G.T. Shedd");
	    questions.add("If you think you are too small to make a difference, try sleeping with a _________.\u2015 Dalai Lama XIV");
	    questions.add("If you want your prayers answered, get up off your knees and do ______ about them.\u2015 Wally Lamb,");
	    questions.add("When people don't ______ themselves, they die one piece at a time.\u2015 Laurie Halse Anderson");
	    questions.add("Wanting to be someone else is a _____ of the person you are.\u2015 Marilyn Monroe");
	    questions.add("I have never met a man so ______ that I couldn't learn something from him.\u2015 Galileo Galilei");
	    questions.add("Success is a _____, not a gift.\u2015 Steve Backley,");
	    questions.add("There are two kinds of leaders, cowboys and Shepherds. Cowboys drive and Shepherds _____.\u2015 John Paul Warren");
	    questions.add("\u201cAsk for what you want and be ______ to get it!\u201d \u2015 Maya Angelou");
	    questions.add("If we have no peace, it is because we have forgotten that we _____ to each other.\u2015 Mother Teresa");
	    questions.add("\u201cI don't think of all the misery, but of the beauty that still _____.\u2015 Anne Frank");
	    questions.add("Reach for the sky but keep your feet on the _______\u2015 Phil Limbert");
	    questions.add("Life is like riding a bicycle. To keep your ______, you must keep moving.\u2015 Albert Einstein");
	    questions.add("Things change. And friends leave. Life doesn't stop for _______.\u2015 Stephen Chbosky");
	    questions.add("But better to get hurt by the truth than ______ with a lie.\u2015 Khaled Hosseini");
	    questions.add("Shame and blame should have no place in our body, mind, or _____.\u2015 Asa Don Brown");
	    questions.add("Where there is love there is ____.\u2015 Mahatma Gandhi");
	    questions.add("Life can only be understood backwards; but it must be lived ______.\u2015 Soren Kierkegaard");
	    questions.add("The most wasted of all days is one without ______.\u2015 E.E. Cummings");
	    questions.add("A good ______ has no fixed plans and is not intent on arriving.\u2015 Lao Tzu");
	    questions.add("Luxury is not a necessity to me, but beautiful and good things are.\u2015 Anais Nin");
	    questions.add("Make your lives a masterpiece, you only get one canvas.\u2015 E.A. Bucchianeri");
	    questions.add("Our life is what our ______ make it.\u2015 Marcus Aurelius");
	    questions.add("You get what anybody gets - you get a ________.- Neil Gaiman");
	    questions.add("It is not the length of life, but the ______.\u2015 Ralph Waldo Emerson");
	    questions.add("I can choose either to be a _____ of the world or an adventurer in search of treasure. It's all a question of how I view my life.\u2015 Paulo Coelho");
	    questions.add("Life is not a _____ to solve. Stop, Enjoy the Journey - RVM\u201d ");
	    questions.add("_____ is the face that love wears when it meets imperfection.\u2015 Joseph R. Cooke");
	    questions.add("Don't find fault, find a ______; anybody can complain\u2015 Henry Ford");
	    questions.add("Don't Settle for Mediocrity. ______ for Excellence\u2015 Mac James");
	    questions.add("The difference between impossible and possible is a willing ______.\u2015 Lolly Daskal");
	    questions.add("Speak so polite with people that your ill wishers become your well ______.\u2015 Raaz Ojha");
	    questions.add("Life begins on the other side of _______.\u2015 Jean-Paul Sartre");
	    questions.add("Life's like a movie, write your own ______. Keep believing, keep pretending.\u2015 Jim Henson");
	    questions.add("The great idea is the one that is either saleable or is worthy of imitation.\u2015 Amit Kalantri");
	    questions.add("_______ is teaching our children to desire the right things.\u2015 Plato");
	    questions.add("You will never know what your _______ is unless you give life 100 percent effort every day.\u2015 Mike Rabe");
	    questions.add("People have only as much _____ as they have the intelligence to want and the courage to take.\u2015 Emma Goldman");
	    questions.add("So early in my life, I had learned that if you want something, you had better make some ______.\u2015 Malcolm X");
	    questions.add("\u201cDon't be afraid of enemies who attack you. Be afraid of the friends who _____ you.\u2015 Dale Carnegie");
	    questions.add("Those who do not move, do not notice their _____.\u2015 Rosa Luxemburg");
	    questions.add("Never throughout _______ has a man who lived a life of ease left a name worth remembering.\u2015 Theodore Roosevelt");
	    questions.add("We cannot choose our circumstances, but we can choose how we _____ them.\u2015 Markus Pappa");
	    questions.add("When you stop ________ to impress people, then you'll start making a good impression\u2015 Constance Chuks Friday");
	    questions.add("An eye for an eye will only make the whole world _____.\u2015 Mahatma Gandhi");
	    questions.add("First they ignore you, then they _______ you, then they fight you, and then you win.\u2015 Mahatma Gandhi");
	    questions.add("Whenever you are confronted with an opponent. ______ him with love.\u2015 Mahatma Gandhi");
	    questions.add("It is easier to fight for one's _________ than to live up to them.\u2015 Alfred Adler");
	    questions.add("If you listen closely, ______ can be deafening.\u2015 Truth Devour");
	    questions.add("No one here to count your ______, but everyone is good enough to point out your Mistakes.\u2015 Shashank Rayal");
	    questions.add("There are two _________ in life. One is to lose your heart's desire. The other is to gain it.\u2015 George Bernard Shaw,");
	    questions.add("Ultimately, it is the desire, not the _______, that we love.\u2015 Friedrich Nietzsche");
	    questions.add("True love is finding your ________ in your best friend\u2015 Faye Hall,");
	    questions.add("When your desires are strong enough, you will appear to possess superhuman powers to achieve.\u2015 Napoleon Hill");
	    questions.add("You only live once, but if you do it right, once is _____.\u2015 Mae West");
	    questions.add("Those who deny _______ to others deserve it not for themselves.\u2015 Abraham Lincoln");
	    questions.add("____ is the knack of making a point without making an enemy.\u2015 Isaac Newton");
	    questions.add("Rarely do great beauty and great ____ dwell together.- Francesco Petrarca");
	    questions.add("_____ explains the motions of the planets, but it cannot explain who sets the planets in motion \u2015 Isaac Newton");
	    questions.add("The best way out is always ______.\u2015 Robert Frost");
	    questions.add("Literature is a ______; fiction is a necessity.\u2015 G.K. Chesterton");
	    questions.add("_____ is better than fear. Fear is a journey, a terrible journey. But, sorrow is at least an arriving.\u2015 Alan Paton");
	    questions.add("Freeing yourself was one thing, claiming ownership of that freed self was another \u2015 Toni Morrison,");
	    questions.add("War is what happens when ________ fails.\u2015 Margaret Atwood");
	    questions.add("Winning isn't everything--but ______ to win is.\u2015 Vince Lombardi");
	    questions.add("________ causes some men to break; others to break records.\u2015 William Arthur Ward");
		
		answers.clear();
		answers.add("dreamer");
		answers.add("value");
		answers.add("life");
		answers.add("decide");
		answers.add("Believe");
		answers.add("mistake");
		answers.add("eight");
		answers.add("beauty");
		answers.add("smile");
		answers.add("fears");
		answers.add("books");
		answers.add("change");
		answers.add("forgive");
		answers.add("boredom");
		answers.add("music");
		answers.add("genius");
		answers.add("silent");
		answers.add("history");
		answers.add("choices");
		answers.add("sunshine");
		answers.add("none");
		answers.add("explain");
		answers.add("library");
		answers.add("slowly");
		answers.add("thoughts");
		answers.add("prejudice");
		answers.add("Reality");
		answers.add("anybody");
		answers.add("universe");
		answers.add("Memories");
		answers.add("failure");
		answers.add("smile");
		answers.add("wisdom");
		answers.add("win");
		answers.add("deadline");
		answers.add("misfortune");
		answers.add("Luck");
		answers.add("Love");
		answers.add("perfect");
		answers.add("Stars");
		answers.add("dream");
		answers.add("failure");
		answers.add("swords");
		answers.add("adventure");
		answers.add("succeed");
		answers.add("angry");
		answers.add("actions");
		answers.add("friends");
		answers.add("medicine");
		answers.add("spirit");
		answers.add("incapable");
		answers.add("believe");
		answers.add("mountain");
		answers.add("regrets");
		answers.add("people");
		answers.add("easier");
		answers.add("creation");
		answers.add("act");
		answers.add("consent");
		answers.add("failed");
		answers.add("hopes");
		answers.add("rising");
		answers.add("faithful");
		answers.add("smile");
		answers.add("excuse");
		answers.add("fears");
		answers.add("empty");
		answers.add("Fantasy");
		answers.add("free");
		answers.add("beauty");
		answers.add("morals");
		answers.add("candle");
		answers.add("Quitting");
		answers.add("trying");
		answers.add("opinions");
		answers.add("purpose");
		answers.add("everyone");
		answers.add("honest");
		answers.add("character");
		answers.add("useless");
		answers.add("Honor");
		answers.add("Opinions");
		answers.add("navigate");
		answers.add("years");
		answers.add("harbor");
		answers.add("mosquito");
		answers.add("something");
		answers.add("express");
		answers.add("waste");
		answers.add("ignorant");
		answers.add("decision");
		answers.add("lead");
		answers.add("prepared");
		answers.add("belong");
		answers.add("remains");
		answers.add("ground");
		answers.add("balance");
		answers.add("anybody");
		answers.add("comforted");
		answers.add("spirit");
		answers.add("life");
		answers.add("forwards");
		answers.add("laughter");
		answers.add("traveler");
		answers.add("Luxury");
		answers.add("canvas");
		answers.add("thoughts");
		answers.add("lifetime");
		answers.add("depth");
		answers.add("victim");
		answers.add("puzzle");
		answers.add("Grace");
		answers.add("remedy");
		answers.add("Strive");
		answers.add("heart");
		answers.add("wishers");
		answers.add("despair");
		answers.add("ending");
		answers.add("saleable");
		answers.add("Education");
		answers.add("potential");
		answers.add("liberty");
		answers.add("noise");
		answers.add("flatter");
		answers.add("chains");
		answers.add("history");
		answers.add("handle");
		answers.add("struggling");
		answers.add("blind");
		answers.add("ridicule");
		answers.add("Conquer");
		answers.add("principles");
		answers.add("silence");
		answers.add("Qualities");
		answers.add("tragedies");
		answers.add("desired");
		answers.add("soulmate");
		answers.add("achieve");
		answers.add("enough");
		answers.add("freedom");
		answers.add("Tact");
		answers.add("virtue");
		answers.add("Gravity");
		answers.add("through");
		answers.add("luxury");
		answers.add("Sorrow");
		answers.add("Freeing");
		answers.add("language");
		answers.add("wanting");
		answers.add("Adversity");
		
		
		// Example: with 150 answers, count 150 means every level has been played.
		if(count >= answers.size()) 
		{
			  Toast.makeText(this, "You have completed all Questions! Try another Puzzle, We will add more Question Soon", Toast.LENGTH_LONG).show();
			  finish();
			 return;
		}
		
		questionView.setText(questions.get(count));
		
		setupLevel(count);
	}
	
	/**
	 * True when the drag picked exactly answerLength buttons; together with isCorrect it forms the
	 * win test in onTouch.
	 */
	public boolean isAnswerComplete(ArrayList<String> answerLetters)
	{
		if(answerLetters.size()==answerLength)
		{
			return true;
		}
		
		
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wordqoutelayout);
		
		rootLayout=(LinearLayout) findViewById(R.id.root);
		screenshotLayout=(LinearLayout) findViewById(R.id.rootr);
		// Listening on rootLayout too means a drag that starts between buttons is still handled.
		rootLayout.setOnTouchListener(this);
		// Tag 0 is outside the 1..16 range onTouch accepts.
		rootLayout.setTag(0);
		
		revealIndex=0;
		hintButton= (Button) findViewById(R.id.Hint);
		
		// Keeps letters empty before setupLevel appends this level's letters.
		letters.clear();
		
		context = this;
		
		gridButtons = new ArrayList<CustomButton>();
		  
		 CustomButton button1=(CustomButton) findViewById(R.id.box1);
		 button1.setOnTouchListener(this);
		
		 questionView = (TextView) findViewById(R.id.textView2);
		 CustomButton button2=(CustomButton) findViewById(R.id.box2);
		 button2.setOnTouchListener(this);

		 CustomButton button3=(CustomButton) findViewById(R.id.box3);
		 button3.setOnTouchListener(this);

		 CustomButton button4=(CustomButton) findViewById(R.id.box4);
		 button4.setOnTouchListener(this);

		 letterFill = (LinearLayout) findViewById(R.id.letterfil);
		 
		 CustomButton button5=(CustomButton) findViewById(R.id.box5);
		 button5.setOnTouchListener(this);

		 CustomButton button6=(CustomButton) findViewById(R.id.box6);
		 button6.setOnTouchListener(this);

		 CustomButton button7=(CustomButton) findViewById(R.id.box7);
		 button7.setOnTouchListener(this);

		 CustomButton button8=(CustomButton) findViewById(R.id.box8);
		 button8.setOnTouchListener(this);

		 CustomButton button9=(CustomButton) findViewById(R.id.box9);
		 button9.setOnTouchListener(this);

		 CustomButton button10=(CustomButton) findViewById(R.id.box10);
		 button10.setOnTouchListener(this);

		 CustomButton button11=(CustomButton) findViewById(R.id.box11);
		 button11.setOnTouchListener(this);

		 CustomButton button12=(CustomButton) findViewById(R.id.box12);
		 button12.setOnTouchListener(this);

		 CustomButton button13=(CustomButton) findViewById(R.id.box13);
		 button13.setOnTouchListener(this);

		 CustomButton button14=(CustomButton) findViewById(R.id.box14);
		 button14.setOnTouchListener(this);

		 CustomButton button15=(CustomButton) findViewById(R.id.box15);
		 button15.setOnTouchListener(this);

		 CustomButton button16=(CustomButton) findViewById(R.id.box16);
		 button16.setOnTouchListener(this);
		 
		  tf = Typeface.createFromAsset(getAssets(),"fonts/avenir.ttf");
		  answerView = (TextView) findViewById(R.id.textView1);
		  answerView.setText("");
		  
		  //set fonts
		  questionView.setTypeface(tf);
		  
		  // Starts white; onTouch turns it black when the first letter of a drag appears.
		  answerView.setTextColor(Color.WHITE);
		  
		  answerView.setTypeface(tf);
		  
		  gridButtons.add(button1);
		  gridButtons.add(button2);
		  gridButtons.add(button3);
		  gridButtons.add(button4);
		  
		  gridButtons.add(button5);
		  gridButtons.add(button6);
		  gridButtons.add(button7);
		  gridButtons.add(button8);
		  
		  gridButtons.add(button9);
		  gridButtons.add(button10);
		  gridButtons.add(button11);
		  gridButtons.add(button12);
		  
		  gridButtons.add(button13);
		  gridButtons.add(button14);
		  gridButtons.add(button15);
		  gridButtons.add(button16);
		  
		  slotButtons.clear();
		  
		  hintButton.setOnClickListener(new HintButtonListener());
		  
		  setupShareButton();
		  
			SharedPreferences prefs = getSharedPreferences("com.everewoody.guessword",
					Context.MODE_PRIVATE);
			// The saved level number, 0 on first run; savePoints raises it after each win or skip.
			GameSettings.count=prefs.getInt("GamePointQoute", 0);
			
	        // Each grid button gets the font, size 30 and a 1000 ms grow-from-center entry
	        // animation; celebrateWin later clears these before its own.
	        for(int i = 0; i<gridButtons.size();i++) {	
	        	Button active = gridButtons.get(i);
	        	active.setTypeface(tf);
	        	active.setTextSize(30);
        
	        	ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
	        	anim.setDuration(1000);
	        	active.setAnimation(anim);

	        }
	        
	        // Must run after count is read and the grid exists.
	        showQuestion(GameSettings.count);
	        
	        loadHints();
			// Started last, after the level is on screen.
			loadInterstitial();
			}
	
	/**
	 * These lifecycle overrides only delegate to Activity.
	 */
	@Override
	public void onDestroy() {
	    super.onDestroy();
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
		}
	
	/**
	 * Joins the crossed labels and compares them, lower-cased, with
	 * answers.get(GameSettings.count) lower-cased. Example: answer "Believe" and labels B, E, L,
	 * I, E, V, E give "believe" on both sides, so the result is true. It reads the static count
	 * rather than a parameter, so it matches the level only because showQuestion used that same
	 * count.
	 */
	public boolean isCorrect(ArrayList<String> answerLetters)
	{
		
		StringBuilder sb = new StringBuilder();
		
		for(String s : answerLetters)
		{
			sb.append(s);
		}
		
		if(!sb.toString().toLowerCase().equals(answers.get(GameSettings.count).toLowerCase()))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Adds one grey, round slot per letter to letterFill and to slotButtons, in order. Sizes are
	 * converted from dp to pixels: on a screen with density 2.0 the 4 dp margin becomes 8 px and
	 * the 30 dp square 60 px. The weight sum equals the slot count and each slot has weight 1, so
	 * the slots share the row's spare width evenly.
	 */
	public void createLetterSlots(ArrayList<String> answerLetters)
	{
		int slotBuffer = (int) TypedValue.applyDimension(
			    TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()
			);

		letterFill.setWeightSum(answerLetters.size());
		
		for(int i=0;i<answerLetters.size();i++)
		{
			int buttonSize = (int) TypedValue.applyDimension(
				    TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()
				);
			LinearLayout.LayoutParams selfCreatedLayout =  new LinearLayout.LayoutParams(buttonSize, buttonSize);
             selfCreatedLayout.weight=1;
			selfCreatedLayout.setMargins(slotBuffer, 0, slotBuffer, 0);
			final Button slot = new Button(this);
						
			slot.setLayoutParams(selfCreatedLayout);

			slot.setBackgroundResource(R.drawable.emptyround);
			
			letterFill.addView(slot);
			
			//add to overall list
			slotButtons.add(slot);
			
			// The emptyround background is expected to be a GradientDrawable; if the cast fails,
			// the slot keeps the drawable's own color.
			try {
				GradientDrawable gd_answer = (GradientDrawable)slot.getBackground();
				gd_answer.setColor(Color.parseColor("#9b9b9a"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Saves GameSettings.hints under "Hints" and refreshes the label. The spend, skip and reward
	 * paths all call this, which keeps prefs and the label in step.
	 */
	public void saveHints() 
	{
	  SharedPreferences prefs = getSharedPreferences("com.example.guessword",
	  Context.MODE_PRIVATE);
	  
	  prefs.edit().putInt("Hints", GameSettings.hints).commit();
	  
	  hintButton.setText("Hints["+String.valueOf(GameSettings.hints)+"]");

	 }
	
	public void setupShareButton()
	{
		// R.id.button1 in the activity layout, not the dialog's button4.
		shareButton= (Button) findViewById(R.id.button1);
		shareButton.setOnClickListener(new ShareButtonListener());
	}
	
	/**
	 * Writes the bitmap as PNG to getCacheDir()/images/Screenshot.png, creating the folder if it
	 * is missing and overwriting any earlier screenshot. PNG is lossless, so the quality value 100
	 * has no effect. An IOException is printed and not reported to the caller.
	 */
	public void saveScreenshot(Bitmap bmp, String filename) {
	     try {
	    	    File md = new File(getCacheDir(), "images");
	    	    md.mkdirs();
	           FileOutputStream fo = new FileOutputStream(md + "/Screenshot.png");
	           bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
	           fo.close();
	    } catch (IOException e) {
	           e.printStackTrace();
	       }
	}
	
	 /**
	  * Skip button in the share dialog, costing 6 hints. Example: with 8 hints the count drops to
	  * 2, is saved, the dialog closes and restartLevel moves to the next level just as a win
	  * would. With 5 or fewer an alert explains the cost and nothing is spent. The dialog is kept
	  * so it can be dismissed before the relaunch.
	  */
	 class SkipLevelListener implements OnClickListener {
			final Dialog dialog;
			SkipLevelListener(Dialog dialog) {
				this.dialog = dialog;
			}

			@Override
			public void onClick(View arg0) {
				if(GameSettings.hints>5)
				{
					GameSettings.hints=GameSettings.hints-6;
					
					saveHints();
					
					dialog.dismiss();
					restartLevel();
				}
				else
				{
					 AlertDialog.Builder builder = new AlertDialog.Builder(context);
					 builder.setTitle("Skip Level");
			         builder.setMessage("You need atleast 6 Hints to use the 'Skip the Level'..Get Free Hints by clicking on the 'Free Hints' Button")
			         .setCancelable(false)
			         .setPositiveButton("Ok", new SkipLevelDialogListener());
			         AlertDialog alert = builder.create();
			         alert.show();

				}
			}
			
		    /**
		     * Closes only the alert; the share dialog underneath stays open.
		     */
		    class SkipLevelDialogListener implements DialogInterface.OnClickListener {

				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
			     	    dialog.cancel();
			    }

		       }

    }
	    
	   /**
	    * OK on the "No Hints" alert just closes it.
	    */
	   class NoHintsDialogListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
		     	    dialog.cancel();
		    }

	       }
	
	/**
	 * Opens a new share dialog on each click.
	 */
	class ShareButtonListener implements OnClickListener 
	{

		@Override
		public void onClick(View v) {
			showShareDialog();
		}
	  
  }
	
	/**
	 * Each click spends one hint through showHint.
	 */
	class HintButtonListener implements OnClickListener 
	{

		@Override
		public void onClick(View v) {
			showHint();
		}
	  
   }

	  /**
	   * Attached only to the final hint reveal; when that animation ends the level counts as done
	   * and restartLevel advances.
	   */
	  class HintAnimationListener implements Animation.AnimationListener {
	        @Override
	        public void onAnimationStart(Animation animation) {
	        }
	        @Override
	        public void onAnimationEnd(Animation animation) {
	        	restartLevel();
	        }

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
	    }

		  /**
		   * Attached to the last slot's reveal in celebrateWin; its end is what moves a won level
		   * on.
		   */
		  class AnswerAnimationListener implements Animation.AnimationListener {
		        @Override
		        public void onAnimationStart(Animation animation) {
		        }
		        @Override
		        public void onAnimationEnd(Animation animation) {
		        	restartLevel();
		        }

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
		    }


}
