/*
 * Runs one level of the picture mode. onCreate shows the picture and deals the level's word over
 * four letter buttons, onTouch collects the buttons one gesture passes over, and a matching word
 * on lift-off goes through nextLevel, which saves progress and restarts this screen at the next
 * index. The static GameSettings.count is the only level state, and words and pictures are both
 * read at that index, so the two arrays must stay the same length.
 */
package lorletec.com.guesswordpuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Picture puzzle: a picture and its word, spelled by one swipe over the four letter buttons as in
 * MainActivity. GamesList carries the level in through GameSettings.count; a win saves the next
 * one as "GamePointOnePicture", which the menu shows.
 */
public class WordPicture extends Activity implements View.OnTouchListener
{
	/**
	 * Each word must have exactly four letters, because onCreate takes one letter per button with
	 * substring(i, i + 1): a shorter word throws and a longer one can never be spelled.
	 */
	String[] words = {"BLUE", "PINK", "GOLD", "LIME", "TEAL"};
	int[] pictures = {R.drawable.picture_blue, R.drawable.picture_pink, R.drawable.picture_gold, R.drawable.picture_lime, R.drawable.picture_teal};
	LinearLayout rootLayout;
	TextView answerText;
	ArrayList<CustomButton> letterButtons = new ArrayList<CustomButton>();
	ArrayList<Integer> selectedIndices = new ArrayList<Integer>();
	ArrayList<String> selectedLetters = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wordpicture);
		// This check comes before any array read. After the fifth win count is 5 and words[5]
		// would throw, so the screen shows the toast and closes instead; the return is needed
		// because finish does not stop the rest of onCreate.
		if(GameSettings.count>=words.length)
		{
			Toast.makeText(this, "You have completed all Questions! Try another Puzzle, We will add more Question Soon", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		((ImageView) findViewById(R.id.picture)).setImageResource(pictures[GameSettings.count]);
		answerText = (TextView) findViewById(R.id.textView1);
		rootLayout = (LinearLayout) findViewById(R.id.root);
		rootLayout.setOnTouchListener(this);
		letterButtons.add((CustomButton) findViewById(R.id.imageView1));
		letterButtons.add((CustomButton) findViewById(R.id.imageView2));
		letterButtons.add((CustomButton) findViewById(R.id.imageView3));
		letterButtons.add((CustomButton) findViewById(R.id.imageView4));
		// As in MainActivity, the shuffle scrambles which button shows which letter.
		Collections.shuffle(letterButtons);
		String word = words[GameSettings.count];
		for(int i=0;i<letterButtons.size();i++)
		{
			CustomButton b = letterButtons.get(i);
			b.setOnTouchListener(this);
			// Button i of the shuffled list gets letter i of the word and tag i + 1, so the tag is
			// the letter's place in the word; onTouch uses the tag to take each button only once
			// per gesture.
			b.label = word.substring(i, i + 1);
			b.setText(b.label);
			b.setTag(i + 1);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		// Every event of the gesture looks up the button under the finger, as MainActivity does.
		View under = MainActivity.findViewAt(rootLayout, (int) event.getRawX(), (int) event.getRawY());
		if(under instanceof CustomButton && !selectedIndices.contains(under.getTag()))
		{
			selectedIndices.add((Integer) under.getTag());
			selectedLetters.add(((CustomButton) under).label);
			answerText.setText(TextUtils.join("", selectedLetters));
		}
		// ACTION_MASK drops the pointer index bits, so only the last finger leaving ends the
		// gesture; then the collected letters are compared: swiping tags 1, 2, 3, 4 of BLUE joins
		// to BLUE and wins, while 2, 1, 3, 4 gives LBUE and only resets.
		if((event.getAction() & MotionEvent.ACTION_MASK)==MotionEvent.ACTION_UP)
		{
			if(TextUtils.join("", selectedLetters).equals(words[GameSettings.count]))
				nextLevel();
			answerText.setText("");
			selectedIndices.clear();
			selectedLetters.clear();
		}
		// Returning true keeps the rest of the gesture coming to this listener after ACTION_DOWN.
		return true;
	}

	/**
	 * Saves the next level and opens it; past the last word the new screen shows the toast.
	 */
	public void nextLevel()
	{
		// commit writes the level before returning; the restarted screen itself reads the
		// incremented static count, not the file.
		GameSettings.count++;
		getSharedPreferences("com.everewoody.guessword", MODE_PRIVATE).edit().putInt("GamePointOnePicture", GameSettings.count).commit();
		// finish removes the solved level from the back stack, so Back from the new level does not
		// return to it.
		startActivity(new Intent(getApplicationContext(), WordPicture.class));
		finish();
	}
}
