/*
 * Draws a keyboard on top of the stock KeyboardView rendering and shows a shared popup preview
 * above pressed keys. It redraws key labels with theme colours and fonts and adds symbol hints.
 * onDraw caches the key list and records the bounds of ordinary keys in keyXs and keyYs.
 * onTouchEvent hit-tests touches against those bounds to build typedWord, which onLongPress reads.
 * Preview text, placement and the popup window live in static fields of Utils; the constructors
 * call setPopup to fill them, and pressEvent finds no keys until onDraw has run once.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

@SuppressLint({ "ViewConstructor", "DrawAllocation", "WrongViewCall" })
public class MyKeyboardView extends KeyboardView 
{
	// Paint for the small symbol hints drawn in key corners; its text size is fixed at 20 in init.
	Paint labelPaint = new Paint();
	
	// Paint for the main key labels; onDraw resets its text size for each key (40, 35, 25 or 55)
	// and may switch its typeface to bold.
	Paint textPaint = new Paint();
	
    // Size of the last key with a label that reached the default branch of onDraw.
    int currentKeyWidth = 0, currentKeyHeight = 0;
	
    Typeface typeface = null;
    
    // Hint texts for the first 26 drawn keys of a 33-key layout, in drawing order: the first drawn
    // key gets "1" and the eleventh gets "@".
    String [] symbolLabels = {"1","2","3","4","5","6","7","8","9","0","@","#","$","&","*","-","+","(",")","!","\"","\'",":",";","/","?"};
    
    // Both are set to the same list from getKeyboard().getKeys() on each onDraw and stay null
    // until the first draw; pressEvent and onTouchEvent read keys, and onLongPress reads allKeys.
    List<Key> allKeys = null;
    List<Key> keys = null;
    
    // y of the KEYCODE_DONE key as of the latest onDraw.
    int lastRowY;
	
	Context context;

	String[] hexColors = {
			"#FCFCFC",
			"#FFFFFFFF",
			"#DDDDDD",
			"#FFFFFFFF",
			"#FFFFFFFF",
			"#FFFFFFFF",
			"#FFFFFF",
			"#FFFFFF",
			"#FCFCFC",
	};

	// Preview layout per theme, indexed by Utils.selectedThemeNo in setPopup. There are 25
	// entries, the last ten reusing preview to preview9, so theme numbers 0 to 24 are valid here.
	int[] previewLayouts = {
			R.layout.preview,
			R.layout.preview1,
			R.layout.preview2,
			R.layout.preview3,
			R.layout.preview4,
			R.layout.preview5,
			R.layout.preview6,
			R.layout.preview7,
			R.layout.preview8,
			R.layout.preview9,
			R.layout.preview10,
			R.layout.preview11,
			R.layout.preview12,
			R.layout.preview13,
			R.layout.preview14,
			R.layout.preview,
			R.layout.preview1,
			R.layout.preview2,
			R.layout.preview3,
			R.layout.preview4,
			R.layout.preview5,
			R.layout.preview6,
			R.layout.preview7,
			R.layout.preview8,
			R.layout.preview9,
	};

	private int highlightColor = Color.BLUE;
	
    // Both constructors share one order: store context, set up the paints, allocate the hit
    // arrays, then build the popup. setPopup reads the context field, so it must come after the
    // assignment. keyXs and keyYs hold at most 126 recorded keys.
    public MyKeyboardView(Context context) {
		super(context, null);

		this.context = context;

		this.init();
		
    	 keyXs = new int[126];
		 keyYs = new int[126];
		 hitLabels = new String[1500];
	        setPopup();
	}

	public MyKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);        
		this.context = context;
		
		this.init();
		
		 keyXs = new int[126];
		 keyYs = new int[126];
		 hitLabels = new String[1500];
        setPopup();
    } 

	// Configures both paints from the current Utils font and theme. Font style 0 uses the built-in
	// bold face; any other style loads Utils.fontFromAsset at that index from the assets and keeps
	// it in typeface for the previews. init must run again for a font or theme change to reach the
	// paints.
	public void init(){
		
		if(Utils.CurrentFontStyle == 0)
		{
			labelPaint.setTypeface(Typeface.DEFAULT_BOLD);			
		}
		else
		{				
			typeface = Typeface.createFromAsset(getContext().getAssets(), Utils.fontFromAsset[Utils.CurrentFontStyle]);			
			labelPaint.setTypeface(typeface);			
		}
		
		labelPaint.setTextAlign(Paint.Align.CENTER);						
		labelPaint.setTextSize(20);
				
		this.setKeyboardTextColor(labelPaint);

		labelPaint.setStrokeWidth(1);		
		labelPaint.setStyle(Paint.Style.FILL);
		
		if(Utils.CurrentFontStyle == 0)
		{
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);			
		}
		else
		{
			// typeface was loaded earlier in this same call, because both branches test the same
			// condition.
			textPaint.setTypeface(typeface);
		}		

		textPaint.setTextAlign(Paint.Align.CENTER);		
		
		this.setKeyboardTextColor(textPaint);
		
		textPaint.setStrokeWidth(1);	
		textPaint.setStyle(Paint.Style.FILL);
	}
	
    // Lets KeyboardView draw the keys first, then paints labels over them. Keys without a label,
    // and keys whose code is -978903, shift or space (32), are left as drawn; delete is skipped
    // and done only records its row. For a key at x=0, y=100, sized 60x80, the label is centred at
    // (30, 155) and the hint is drawn at (45, 125).
    @Override
    public void onDraw(Canvas canvas) 
    {
        super.onDraw(canvas);
                
        keys=getKeyboard().getKeys();
        allKeys=getKeyboard().getKeys();       
        
        // hintIndex counts every key that reaches the default branch, whether or not a hint was
        // drawn; hitIndex counts only keys recorded for hit testing.
        int hintIndex = 0,hitIndex=0;
        
        for (Key key : keys)         	 
        {   
        	if(key.label != null && key.codes[0] != -978903 && key.codes[0] != Keyboard.KEYCODE_SHIFT && key.codes[0] != 32 )	
        	{
        		switch (key.codes[0]) 
        		{
					case Keyboard.KEYCODE_DELETE:
						continue;
						
					case Keyboard.KEYCODE_DONE:
						lastRowY = key.y;
						continue;

					default:

							currentKeyWidth=key.width;
							currentKeyHeight=key.height;

							// symbol hint in the top right corner of the key
							if(keys.size() == 33 && isPopupLanguage() && hintIndex < symbolLabels.length) 
							{	
								canvas.drawText(symbolLabels[hintIndex], key.x + key.width - 15, key.y + 25, labelPaint);
							}
							// Advances even when no hint is drawn, so each hint follows the key's
							// position in the list and not the number of hints shown.
							hintIndex++; 
							
	    					if(key.label != null)
	    					{
	    						// Lowercase languages use size 40 for "?123", 25 for "sym" and 55
	    						// for every other label.
	    						if(isLowerCaseLanguage())
	    						{
									if (key.label.toString().equals("?123")){

										textPaint.setTextSize(40);
									}

									else if (key.label.toString().equals("sym")){

										textPaint.setTextSize(25);
									}
									else{
										textPaint.setTextSize(55);
									}

									// When Utils.tmpdeletefalg is set and
									// Utils.isEnglishCharacter() is true, the label is lowercased
									// if Utils.editorisOpen is set and uppercased if it is not; in
									// every other case it is lowercased. So "A" stays uppercase
									// only when the flag is set, the check passes and editorisOpen
									// is false.
									final String text = Utils.tmpdeletefalg && Utils.isEnglishCharacter() ? Utils.editorisOpen ? key.label.toString().toLowerCase()
											: key.label.toString()
											.toUpperCase()
											: key.label.toString()
											.toLowerCase(); 
									canvas.drawText(text, key.x + key.width / 2, key.y + (key.height / 2) + 15, textPaint);
	    						}
	    						else
	    						{

	    							// Other languages use 35 instead of 40 for "?123".
	    							if(key.label.toString().equals("?123")) {
										textPaint.setTextSize(35);
								    }
								    else
								    {
								   if(key.label.toString().equals("sym")){

								   	textPaint.setTextSize(25);

								   }else{

									   textPaint.setTextSize(55);
								   }
								    }
									
								// Same case rule as above, except that the label is left as
								// written when the flag or the English check fails.
								final String text = Utils.tmpdeletefalg && Utils.isEnglishCharacter() ? Utils.editorisOpen ? key.label.toString().toLowerCase()
										: key.label.toString()
										.toUpperCase()
										: key.label.toString();
						    									
	    							// This changes the shared textPaint, so the bold face stays on
	    							// it for later keys and later draws until init runs again.
	    							textPaint.setTypeface(Typeface.DEFAULT_BOLD);
									canvas.drawText(text, key.x + key.width / 2, key.y + (key.height / 2) + 15, textPaint);
	    						}
	    					}

				            // remember the bounds of letter keys for hit testing in onTouchEvent
				            if(isNonSpecialKey(key))
				            {
				            	keyXs[hitIndex] = key.x;
				            	keyYs[hitIndex] = key.y;
				            	lastHitHeight = key.height;
				            	lastHitWidth = key.width;
				            	hitIndex++;
				            }
						break;
            }      
        	}
		}
	}

	// The same 25 language numbers appear in showKeyPreview and showCharPreview, which choose the
	// loaded typeface for them.
	private boolean isLowerCaseLanguage() {
		return Utils.CurrentLang == 0
				|| Utils.CurrentLang == 1
				|| Utils.CurrentLang == 2
				|| Utils.CurrentLang == 5
				|| Utils.CurrentLang == 6
				|| Utils.CurrentLang == 7
				|| Utils.CurrentLang == 8
				|| Utils.CurrentLang == 9
				|| Utils.CurrentLang == 10
				|| Utils.CurrentLang == 11
				|| Utils.CurrentLang == 12
				|| Utils.CurrentLang == 18
				|| Utils.CurrentLang == 19
				|| Utils.CurrentLang == 20
				|| Utils.CurrentLang == 24
				|| Utils.CurrentLang == 25
				|| Utils.CurrentLang == 26
				|| Utils.CurrentLang == 28
				|| Utils.CurrentLang == 29
				|| Utils.CurrentLang == 30
				|| Utils.CurrentLang == 33
				|| Utils.CurrentLang == 34
				|| Utils.CurrentLang == 35
				|| Utils.CurrentLang == 36
				|| Utils.CurrentLang == 42;
	}
	
	int spareCounter = 0, spareIndex = 0;
	
	float lastScale = 0;  
	
	// Size of the last key recorded in onDraw; onTouchEvent uses it for every hit box.
	int lastHitWidth = 0, lastHitHeight = 0;
	
	// Hides any preview and sets Utils.isMoving when typedWord has at least two characters. Unless
	// the key's code is one of those listed below, it then sends a key code to the listener. The
	// return value alternates through Utils.deleteFlg: a set flag is cleared and true is returned,
	// a clear flag is set and false is returned. Starting from a clear flag, two long presses in a
	// row return false and then true.
	@Override
	protected boolean onLongPress(Key key) 
	{	
		dismissPreviewPopUp();

		if(typedWord.length() < 2)
		{
			Utils.isMoving = false;
		}
		else
		{
			Utils.isMoving = true;
		}
	
			switch(key.codes[0])
			{
			case -978903:
			case -6003:
			case -6002:
			case -5242:
			case -2831:
			case -2830:
			case -2264:
			case Keyboard.KEYCODE_DELETE:
			case Keyboard.KEYCODE_DONE:
			case Keyboard.KEYCODE_SHIFT:
			case 32:
				break;

			default:
				// For a 33-key layout in a popup language, the key's first popup character is sent
				// instead of its own code. The catch falls back to the key's code when
				// popupCharacters is null or empty.
				if (allKeys.size() == 33 && isPopupLanguage())
				{
					try 
					{    				
						int shortcutKey = key.popupCharacters.charAt(0);// Popup char 
						
						dismissPreviewPopUp();
						
						if(Utils.isPreviewEnabled)
						{
							showCharPreview(key, (char)shortcutKey);
						}
					
						// The character value itself is sent as the key code: popup character '1'
						// sends 49.
						getOnKeyboardActionListener().onKey(shortcutKey, null);
					}
					catch(Exception e)
					{	
						getOnKeyboardActionListener().onKey(key.codes[0], null);
					}
				}
				else
				{
					getOnKeyboardActionListener().onKey(key.codes[0], null);
				}
				break;
			}		
	  
		if(Utils.deleteFlg) 
		{
			Utils.deleteFlg = false;
			return true;
		} 
		else {
			Utils.deleteFlg = true;
			return false;
		}
	}	

	// Languages whose 33-key layout gets corner hints in onDraw and popup-character long presses.
	// This set differs from isLowerCaseLanguage: 13 is in this one but not that one, and 8 is in
	// that one but not this one.
	private boolean isPopupLanguage()
	{
		return Utils.CurrentLang == 0
				|| Utils.CurrentLang == 1
				|| Utils.CurrentLang == 2
				|| Utils.CurrentLang == 5
				|| Utils.CurrentLang == 6
				|| Utils.CurrentLang == 7
				|| Utils.CurrentLang == 9
				|| Utils.CurrentLang == 13
				|| Utils.CurrentLang == 15
				|| Utils.CurrentLang == 18
				|| Utils.CurrentLang == 19
				|| Utils.CurrentLang == 20
				|| Utils.CurrentLang == 22
				|| Utils.CurrentLang == 24
				|| Utils.CurrentLang == 25
				|| Utils.CurrentLang == 28
				|| Utils.CurrentLang == 29
				|| Utils.CurrentLang == 30
				|| Utils.CurrentLang == 34
				|| Utils.CurrentLang == 36
				|| Utils.CurrentLang == 41
				|| Utils.CurrentLang == 42
				|| Utils.CurrentLang == 43
				|| Utils.CurrentLang == 45;
	}

	// Window location of this view plus offsetX and offsetY, filled together with screenY on the
	// first positionPreview call and reused after that; if the view moves, these keep their first
	// values.
	int [] popupLocation = null;
	int offsetX = 0, offsetY = 0, previewYOffset = 0;
	int screenY;
    int[] keyXs = null, keyYs = null;
	String[] hitLabels = null;
	
	// Labels collected by onTouchEvent as a touch crosses keys; no code in this class clears it.
	String typedWord = new String();

	// Gives the paint the theme text colour for Utils.selectedThemeNo, taking Utils.themeTextColor
	// when it matches Utils.tmpthemeTextColor ignoring case and the tmp value otherwise.
	// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	private void setKeyboardTextColor(Paint lblPaint)
	{		

		if(Utils.themeTextColor[Utils.selectedThemeNo].equalsIgnoreCase(Utils.tmpthemeTextColor[Utils.selectedThemeNo]))
		{
			lblPaint.setColor(Color.parseColor(Utils.themeTextColor[Utils.selectedThemeNo]));
		}
	    else
		{
			lblPaint.setColor(Color.parseColor(Utils.tmpthemeTextColor[Utils.selectedThemeNo]));
		}
	}

	// Makes the same choice as setKeyboardTextColor, using the preview colour arrays for the
	// preview text.
	private void setPreviewTextColor(TextView preview)
	{
		if(Utils.previewTextColor[Utils.selectedThemeNo].equalsIgnoreCase(Utils.tmppreviewTextColor[Utils.selectedThemeNo]))
		{
			preview.setTextColor(Color.parseColor(Utils.previewTextColor[Utils.selectedThemeNo]));
		}
		else
		{
			preview.setTextColor(Color.parseColor(Utils.tmppreviewTextColor[Utils.selectedThemeNo]));
		}		
	}
	
	// Fills the preview with the key's label, lowercased only when Utils.tmpdeletefalg is false
	// and Utils.isEnglishCharacter() is true. It then places the preview with 20 extra height and
	// 15 extra width in portrait, or 40 and 10 in landscape. typeface is still null when font
	// style 0 is in use.
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void showKeyPreview(Key newKey, int keycode)
	{
		if (!Utils.tmpdeletefalg && Utils.isEnglishCharacter())
		{
				Utils.tt.setText(newKey.label.toString().toLowerCase());
		}
		else{

			Utils.tt.setText(newKey.label.toString());
		}

		if(Utils.CurrentLang == 0
				|| Utils.CurrentLang == 1
				|| Utils.CurrentLang == 2
				|| Utils.CurrentLang == 5
				|| Utils.CurrentLang == 6
				|| Utils.CurrentLang == 7
				|| Utils.CurrentLang == 8
				|| Utils.CurrentLang == 9
				|| Utils.CurrentLang == 10
				|| Utils.CurrentLang == 11
				|| Utils.CurrentLang == 12
				|| Utils.CurrentLang == 18
				|| Utils.CurrentLang == 19
				|| Utils.CurrentLang == 20
				|| Utils.CurrentLang == 24
				|| Utils.CurrentLang == 25
				|| Utils.CurrentLang == 26
				|| Utils.CurrentLang == 28
				|| Utils.CurrentLang == 29
				|| Utils.CurrentLang == 30
				|| Utils.CurrentLang == 33
				|| Utils.CurrentLang == 34
				|| Utils.CurrentLang == 35
				|| Utils.CurrentLang == 36
				|| Utils.CurrentLang == 42)
		{
			Utils.tt.setTypeface(typeface);
		}
		else
		{
			Utils.tt.setTypeface(Typeface.DEFAULT_BOLD);
		}
	    
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			positionPreview(Utils.tt, newKey, 20, 15);
		}
		else
		{
			positionPreview(Utils.tt, newKey, 40, 10);
		}
	}
	
	// Centres the popup above the key, at least as wide as the key plus padding. Example: key
	// x=100, width 60, measured width 50, padding 0, extraWidth=15 gives width 75 and x=100-7=93. With
	// height 80 and extraHeight=20, y=key.y-100+previewYOffset.
	private void positionPreview(TextView preview, Key nkey, int extraHeight, int extraWidth)
	{
		if(nkey != null)
		{
			preview.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		    int popup_width = Math.max(preview.getMeasuredWidth(), nkey.width + preview.getPaddingLeft() + preview.getPaddingRight()) + extraWidth;
	        int popup_height = nkey.height  + extraHeight;
	        int x = nkey.x - ((popup_width - nkey.width) / 2);
	        int y = nkey.y - popup_height + previewYOffset;	        

	    	if(popupLocation == null)
			{
		    	popupLocation = new int[2];
	        	getLocationInWindow(popupLocation);
	        	popupLocation[0] += offsetX;
	        	popupLocation[1] += offsetY;
		        int[] location = new int[2];
		        getLocationOnScreen(location);
		        // screenY is this view's top on the screen; the overflow test below adds it to y.
		        screenY = location[1];
			}
	    	
	        x += popupLocation[0];
	        y += popupLocation[1];

	        // the preview would leave the screen at the top: show it beside the key instead
	        if(screenY + y < 0) 
	        {
	        	 // The preview moves 2.5 key widths toward the middle of the view and down by its
	        	 // own height, so its top lines up with the key's top. For a 60-wide key in the
	        	 // left half, it moves 150 to the right.
	        	 if(nkey.x + nkey.width <= getWidth()/2)
	        	 {
	        		  x += (int) (nkey.width * 2.5);
	             } 	        	
		         else 
			     {
			    	 x -= (int) (nkey.width * 2.5);
		         }
	        	 y += popup_height;
	        }

	        // A popup that is already visible is moved in place a further 5 left and 20 up; a new
	        // popup is shown 18 up. Either way its size is popup_width by popup_height.
	        if (Utils.popup.isShowing())
	        { 	       	            	
	        	 x = x - 5;
	        	 y =  y-20;
	        	 Utils.popup.update(x, y, popup_width, popup_height);
	         } 
	        else 
	        {
	            Utils.popup.setWidth(popup_width);
	            Utils.popup.setHeight(nkey.height + extraHeight);
	            y= y -18 ;
	            Utils.popup.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
	        }
		}
	}
	
	// Works like showKeyPreview but shows the given popup character, with more extra width: 25 in
	// portrait (10 more) and 15 in landscape (5 more).
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void showCharPreview(Key newKey, char shortcutKey)
	{
		Utils.tt.setText(shortcutKey+"");
		
		if(Utils.CurrentLang == 0
				|| Utils.CurrentLang == 1
				|| Utils.CurrentLang == 2
				|| Utils.CurrentLang == 5
				|| Utils.CurrentLang == 6
				|| Utils.CurrentLang == 7
				|| Utils.CurrentLang == 8
				|| Utils.CurrentLang == 9
				|| Utils.CurrentLang == 10
				|| Utils.CurrentLang == 11
				|| Utils.CurrentLang == 12
				|| Utils.CurrentLang == 18
				|| Utils.CurrentLang == 19
				|| Utils.CurrentLang == 20
				|| Utils.CurrentLang == 24
				|| Utils.CurrentLang == 25
				|| Utils.CurrentLang == 26
				|| Utils.CurrentLang == 28
				|| Utils.CurrentLang == 29
				|| Utils.CurrentLang == 30
				|| Utils.CurrentLang == 33
				|| Utils.CurrentLang == 34
				|| Utils.CurrentLang == 35
				|| Utils.CurrentLang == 36
				|| Utils.CurrentLang == 42)
		{
			Utils.tt.setTypeface(typeface);
		}
		else
		{
			Utils.tt.setTypeface(Typeface.DEFAULT_BOLD);
		}
	    
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			positionPreview(Utils.tt, newKey, 20, 25);
		}
		else
		{
			positionPreview(Utils.tt, newKey, 40, 15);
		}
	}
	
	// Shows the preview for keyCode unless the code is in the excluded list. Each key in keys
	// whose first code matches is shown in turn, so when codes repeat, the last match sets the
	// final position. Nothing happens until onDraw has set keys, and the catch drops any failure,
	// such as a matched key with no label.
	public void pressEvent(int keyCode)
	{
		if(keyCode != Keyboard.KEYCODE_SHIFT && 
			keyCode != Keyboard.KEYCODE_DELETE && 
			keyCode != -978903 && 
			keyCode != Keyboard.KEYCODE_DONE && 
			keyCode != 32 && 
			keyCode != -2830 && 
			keyCode != -5242 && 
			keyCode != -2831 && 
			keyCode != -6002 && 
			keyCode != -6003 && 
			keyCode != -1762 && 
			keyCode != -1763 && 
			keyCode != -1764 && 
			keyCode != -1765 && 
			keyCode != -97890 && 
			keyCode != -9789001 && 
			keyCode != -972550 && 
			keyCode != -978901 && 
			keyCode != -978902 && 
			keyCode != -9789020 && 
			keyCode != -99255 && 
			keyCode != -97255 && 
			keyCode != -2250 && 
			keyCode != -2251 && 
			keyCode != -2252 && 
			keyCode != -2264 && 
			keyCode != -2253 && 
			keyCode != -2254 && 
			keyCode != -2255 && 
			keyCode != -2256 && 
			keyCode != -2257 && 
			keyCode != -2258 && 
			keyCode != -2259 && 
			keyCode != -2260 && 
			keyCode != -2261 && 
			keyCode != -2262 && 
			keyCode != -2263 )
		{	
			if(keys != null)
			{
				try
				{
					for(Key nkey : keys)
					{
						if(nkey.codes[0] == keyCode)
						{
						  showKeyPreview(nkey,keyCode);
						}
					}
				} 
				catch(Exception e)
				{
					
				}
			}
		}	
	}
	
	// Before handling the event, appends the label of an ordinary key under the touch to
	// typedWord, unless the word already ends with that label: dragging over a, a, b gives "ab".
	// Each append to a non-empty word also dismisses the preview. Any exception in the scan, as
	// when keys is still null before the first draw, is dropped so the event still reaches
	// KeyboardView.
	@SuppressLint("NewApi") 
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) 
	{		
		int action = motionEvent.getAction();
		
		float rawX = motionEvent.getX();
		float rawY = motionEvent.getY();
		
		// Hit-tests against the bounds recorded in onDraw. hitIndex must advance exactly as it
		// did there.
		try 
		{	
			int hitIndex = 0;
			
			for(Key nKey : keys)
			{
					switch (nKey.codes[0]) 
					{
					case -978903:
					case -6003:
					case -6002:
					case -2831:
					case -2830:
					case Keyboard.KEYCODE_DELETE:
					case Keyboard.KEYCODE_DONE:
					case Keyboard.KEYCODE_SHIFT:
					case 32:
						continue;
					default:
						break;
					}
					
				   if(isNonSpecialKey(nKey))
				   {
					    if (rawX >= keyXs[hitIndex] && rawX <= keyXs[hitIndex] + lastHitWidth && rawY >= keyYs[hitIndex] && rawY <= keyYs[hitIndex] + lastHitHeight)
						{	
							if(typedWord.isEmpty())
							{
								typedWord += nKey.label;
							}
							else
							{	
								if(!typedWord.endsWith(nKey.label.toString()))
								{
									Log.d("word", "hitmeter");
									
									typedWord += nKey.label;
									
									dismissPreviewPopUp();
								}
							}
						}
					    
					    hitIndex++;
			       }		
			}
	    } 
	    catch (Exception e) 
	    {
	    }
		
		// Down and unlisted actions go straight to KeyboardView; up requests a redraw first, and
		// move requests an immediate redraw as well.
		switch (action) {
			case MotionEvent.ACTION_DOWN:

                return super.onTouchEvent(motionEvent);
			case MotionEvent.ACTION_UP:
				break;
			case MotionEvent.ACTION_MOVE:
                invalidate();
				break;
			default:
				return super.onTouchEvent(motionEvent);
		}
		
		postInvalidate();
		return super.onTouchEvent(motionEvent);
	}	
	
	// true for ordinary keys, false for the function and shortcut keys
	private boolean isNonSpecialKey(Key nKey)
	{
		boolean retValue = false;
		
		// Tests only codes[0]; a key's other codes do not affect the result.
		retValue = 		  nKey.codes[0] == -2830 ||
				          nKey.codes[0] == -2831 ||  
				          nKey.codes[0] == -5000 ||
				          nKey.codes[0] == -6002	  ||
				          nKey.codes[0] == -6003	  ||
				          nKey.codes[0] == -1762	  ||
				          nKey.codes[0] == -1763	  ||
				          nKey.codes[0] == -1764	  ||
				          nKey.codes[0] == -1765	  ||
				          nKey.codes[0] == 978907  ||
				          nKey.codes[0] == -97890  ||
				          nKey.codes[0] == -9789001 ||
				          nKey.codes[0] == -972550  ||
				          nKey.codes[0] == -978903  ||
				          nKey.codes[0] == -99255  ||
				          nKey.codes[0] == -97255  ||
				          nKey.codes[0] == -978901  || 
				          nKey.codes[0] == -978902 || 
				          nKey.codes[0] == -9789020;
				 
		return !retValue;
	}
	
	// Creates Utils.popup only when it is null, so every instance shares one window. Each call
	// inflates a fresh preview view for the current theme and sets it as the popup's content. The
	// popup has no background, ignores touches and animates with KeyPreviewAnimation. setPopup
	// must run again after a theme change for a new layout and colour to apply.
	@SuppressWarnings("deprecation")
	public void setPopup() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if(Utils.popup == null)
		{
		   Utils.popup = new PopupWindow(context);			
		}		
		
		Utils.tt = (TextView) inflater.inflate(previewLayouts[Utils.selectedThemeNo], null, false);
		
		setPreviewTextColor(Utils.tt);
		
			Utils.popup.setContentView(Utils.tt);
			Utils.popup.setBackgroundDrawable(null);		
			Utils.popup.setTouchable(false);	
			Utils.popup.setAnimationStyle(R.style.KeyPreviewAnimation);				
	}
	
	// The catch covers a popup that was never created; the keys are invalidated either way, so the
	// view redraws.
	public void dismissPreviewPopUp() 
	{
		try
		{
			if (Utils.popup.isShowing())
			{
				Utils.popup.dismiss();								
			}			
		}
		catch(Exception e)
		{
		}
		
		invalidateAllKeys();
	}
	
	// Multiplies by the display density and rounds: 3 dp at density 1.5 is 4.5, which rounds to 5.
	public int dpToPx(int dp){
		float density = context.getResources().getDisplayMetrics().density;
		return Math.round(dp * density);
	}	
}
