/*
 * Shows a search text field in a window pinned to the top at full width, with the soft keyboard
 * kept visible, and sets Utils.isSearchOpen to true while it runs. Pausing, destruction, the back
 * key and the done button all clear the flag. Losing window focus finishes the activity, and
 * SearchAct holds the running instance for other code.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class SearchActivity extends Activity 
{
	
	EditText searchField;
	/**
	 * Set in onCreate and cleared only in onBackPressed.
	 */
	public static Activity SearchAct;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// ALWAYS_VISIBLE asks for the soft keyboard each time this window takes focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		
		Constants.setSystemBarLight(this);
		
		final Window window = getWindow();
		
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		
		layoutParams.gravity = Gravity.TOP;
		
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		
		Utils.isSearchOpen = true;
		
		SearchAct = this;
		
		searchField = findViewById(R.id.editText1);
		
		Button doneBtn = findViewById(R.id.DoneBtn);
		
		doneBtn.setOnClickListener(new DoneClickListener());		
	}
	
	@Override
	protected void onDestroy()
	{
		Utils.isSearchOpen = false;
		
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		Utils.isSearchOpen = false;
		
		SearchActivity.SearchAct = null;
        
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        
        inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
              
        this.finish(); 
		
		// moveTaskToBack(true) moves the whole task behind other tasks, even when this is not its
		// root activity.
		this.moveTaskToBack(true);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	    super.onWindowFocusChanged(hasFocus);
	        Log.d("FINISH", "FOCUS = "+hasFocus);    
	        if(hasFocus==false)
	        {
	        	finish();
	        }
	}
	
	@SuppressLint("NewApi") 
	@Override
	protected void onPause() 
	{
		Utils.isSearchOpen = false;
		
		super.onPause();
	}
	
	class DoneClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			Utils.isSearchOpen = false;
						
			finish();
			
			final InputMethodManager imeManager = (InputMethodManager) getSystemService(
	                INPUT_METHOD_SERVICE);
	        // With SHOW_FORCED, toggleSoftInput flips the keyboard's visibility after this
	        // activity has been asked to finish.
	        imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		}		
	}
}
