package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;

import java.util.ArrayList;

/**
 * Lint's NewApi check is off for the whole class, so a call above the minimum SDK anywhere in it
 * is not flagged. The three layout tables agree from index 1 on and differ only in the English
 * layout at index 0, so a new language must go at the same position in all three.
 */
@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService 
implements KeyboardView.OnKeyboardActionListener,
AccelerometerListener{	

	// Keyboard layouts per language, with the gap variant of the English layout first
	int[] gapLayouts={R.xml.eng_gap_default_querty,R.xml.eng_default_querty1,R.xml.eng_default_querty2,R.xml.arabic_default_querty7,R.xml.bulgarian_default_querty4,R.xml.catalan_default_querty12,R.xml.croatian_default_querty17,R.xml.czech_default_querty41,R.xml.danish_default_querty13,R.xml.dutch_default_querty23,R.xml.dutch1_default_querty43,R.xml.french_default_querty16,R.xml.finnish_default_querty29,R.xml.georgian_default_querty10,R.xml.german_default_querty14,R.xml.greek_default_querty3,R.xml.hebrew_default_querty9,R.xml.hindi_default_querty8,R.xml.hun_default_querty21,R.xml.indonesian_default_querty18,R.xml.italian_default_querty19,R.xml.japanese_default_querty39,R.xml.korean_default_querty11,R.xml.korean1_default_querty45,R.xml.lithu_default_querty20,R.xml.malay_default_querty22,R.xml.norwe_default_querty24,R.xml.persian_default_querty34,R.xml.polish_default_querty25,R.xml.portug_default_querty26,R.xml.roman_default_querty27,R.xml.russian_default_querty5,R.xml.serbian_default_querty33,R.xml.spanish_default_querty15,R.xml.slovak_default_querty28,R.xml.swedish_default_querty30,R.xml.tagalog_default_querty31,R.xml.thai_default_querty35,R.xml.turkish_default_querty37,R.xml.turkishfkey_default_querty42,R.xml.ukrai_default_querty32,R.xml.urdu_default_querty6,R.xml.viet_default_querty40,R.xml.chai1_default_querty36,R.xml.chai2_default_querty38,R.xml.chai3_default_querty44};

	// Same layouts, with the right-handed English layout first
	int[] rightLayouts={R.xml.eng_right_default_querty,R.xml.eng_default_querty1,R.xml.eng_default_querty2,R.xml.arabic_default_querty7,R.xml.bulgarian_default_querty4,R.xml.catalan_default_querty12,R.xml.croatian_default_querty17,R.xml.czech_default_querty41,R.xml.danish_default_querty13,R.xml.dutch_default_querty23,R.xml.dutch1_default_querty43,R.xml.french_default_querty16,R.xml.finnish_default_querty29,R.xml.georgian_default_querty10,R.xml.german_default_querty14,R.xml.greek_default_querty3,R.xml.hebrew_default_querty9,R.xml.hindi_default_querty8,R.xml.hun_default_querty21,R.xml.indonesian_default_querty18,R.xml.italian_default_querty19,R.xml.japanese_default_querty39,R.xml.korean_default_querty11,R.xml.korean1_default_querty45,R.xml.lithu_default_querty20,R.xml.malay_default_querty22,R.xml.norwe_default_querty24,R.xml.persian_default_querty34,R.xml.polish_default_querty25,R.xml.portug_default_querty26,R.xml.roman_default_querty27,R.xml.russian_default_querty5,R.xml.serbian_default_querty33,R.xml.spanish_default_querty15,R.xml.slovak_default_querty28,R.xml.swedish_default_querty30,R.xml.tagalog_default_querty31,R.xml.thai_default_querty35,R.xml.turkish_default_querty37,R.xml.turkishfkey_default_querty42,R.xml.ukrai_default_querty32,R.xml.urdu_default_querty6,R.xml.viet_default_querty40,R.xml.chai1_default_querty36,R.xml.chai2_default_querty38,R.xml.chai3_default_querty44};

	// Same layouts, with the left-handed English layout first
	int[] leftLayouts={R.xml.eng_left_default_querty,R.xml.eng_default_querty1,R.xml.eng_default_querty2,R.xml.arabic_default_querty7,R.xml.bulgarian_default_querty4,R.xml.catalan_default_querty12,R.xml.croatian_default_querty17,R.xml.czech_default_querty41,R.xml.danish_default_querty13,R.xml.dutch_default_querty23,R.xml.dutch1_default_querty43,R.xml.french_default_querty16,R.xml.finnish_default_querty29,R.xml.georgian_default_querty10,R.xml.german_default_querty14,R.xml.greek_default_querty3,R.xml.hebrew_default_querty9,R.xml.hindi_default_querty8,R.xml.hun_default_querty21,R.xml.indonesian_default_querty18,R.xml.italian_default_querty19,R.xml.japanese_default_querty39,R.xml.korean_default_querty11,R.xml.korean1_default_querty45,R.xml.lithu_default_querty20,R.xml.malay_default_querty22,R.xml.norwe_default_querty24,R.xml.persian_default_querty34,R.xml.polish_default_querty25,R.xml.portug_default_querty26,R.xml.roman_default_querty27,R.xml.russian_default_querty5,R.xml.serbian_default_querty33,R.xml.spanish_default_querty15,R.xml.slovak_default_querty28,R.xml.swedish_default_querty30,R.xml.tagalog_default_querty31,R.xml.thai_default_querty35,R.xml.turkish_default_querty37,R.xml.turkishfkey_default_querty42,R.xml.ukrai_default_querty32,R.xml.urdu_default_querty6,R.xml.viet_default_querty40,R.xml.chai1_default_querty36,R.xml.chai2_default_querty38,R.xml.chai3_default_querty44};

	ArrayList<Integer> keyHistory=new ArrayList<>();
    /**
     * Starts at -1, which no real clock reading takes, so it stands apart from any recorded tap
     * time.
     */
    private long lastTapTime = -1L;
    boolean caps = false;
	    /**
	     * Paired by position with Unpressed_Theme_Item, five entries each; adding a theme means
	     * adding to both arrays at the same index.
	     */
	    private int Pressed_Theme_Item[]={R.drawable.emoji_presedtheme0,R.drawable.flower_presed0,R.drawable.bell_presed0,R.drawable.car_presed0,R.drawable.sign_presed0};

		/**
		 * Starts null rather than empty, so any read before it is set must check for null.
		 */
		ArrayList<String> suggestions = null;
		int suggestionOffset=0;

		private int Unpressed_Theme_Item[]={R.drawable.emoji_unpresedtheme0,R.drawable.flower_unpresed0,R.drawable.bell_unpresed0,R.drawable.car_unpresed0,R.drawable.sign_unpresed0};	
		
		boolean isPredictionOn=false;
		
	    String composingText = "";
	   boolean hasComposingWord=false;

	   /**
	    * Paired by position with shiftOnIcons, seven entries each; only index 1 has its own icon,
	    * and every other index repeats the base shift icon.
	    */
	   private int[] shiftOffIcons={R.drawable.btn_shift_off,R.drawable.btn_shift_off1,R.drawable.btn_shift_off,R.drawable.btn_shift_off,R.drawable.btn_shift_off,R.drawable.btn_shift_off,R.drawable.btn_shift_off};
		/**
		 * Must keep the same length and order as shiftOffIcons, so one index picks a matching on
		 * and off pair.
		 */
		private int[] shiftOnIcons={R.drawable.btn_shift_on,R.drawable.btn_shift_on1,R.drawable.btn_shift_on,R.drawable.btn_shift_on,R.drawable.btn_shift_on,R.drawable.btn_shift_on,R.drawable.btn_shift_on};
		
		int nKeyboardMode = 0;
		boolean isSoundEnabled = false;
	int currentLayoutIndex = 0;
}
