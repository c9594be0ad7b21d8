package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;

/**
 * Input method service that also acts as the key listener for its own KeyboardView and as an
 * AccelerometerListener. NewApi lint warnings are suppressed for the whole class, so calls above
 * the minimum SDK are not flagged here. The three caps-on arrays below are parallel: each holds 46
 * layouts (indexes 0 to 45), and they differ only at index 0, where the English layout is the gap,
 * right or left variant. Indexes 1 and 2 are further English layouts, and from index 3 onward
 * every array names the same language at the same index, so an index picked from one array selects
 * the same language in the others. A language added or moved in one array must be added or moved
 * at the same position in all three. Otherwise an index that is valid in one array would load a
 * different language, or run past the end, in another.
 */
@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService
implements KeyboardView.OnKeyboardActionListener , AccelerometerListener{

	// Caps-on layouts per language; the first entry is the English layout with a gap
	int[] defaultLayouts2 ={
			   R.xml.capson_eng_gap_default_querty,R.xml.capson_eng_default_querty1,R.xml.capson_eng_default_querty2,
               R.xml.capson_arabic_default_querty7,R.xml.capson_bulgarian_default_querty4,R.xml.capson_catalan_default_querty12,
               R.xml.capson_croatian_default_querty17,R.xml.capson_czech_default_querty41,R.xml.capson_danish_default_querty13,
               R.xml.capson_dutch_default_querty23,R.xml.capson_dutch1_default_querty43,R.xml.capson_french_default_querty16,
               R.xml.capson_finnish_default_querty29,R.xml.capson_georgian_default_querty10,R.xml.capson_german_default_querty14,
               
               R.xml.capson_greek_default_querty3,R.xml.capson_hebrew_default_querty9,R.xml.capson_hindi_default_querty8,
               R.xml.capson_hun_default_querty21,R.xml.capson_indonesian_default_querty18,R.xml.capson_italian_default_querty19,
               R.xml.capson_japanese_default_querty39,R.xml.capson_korean_default_querty11,R.xml.capson_korean1_default_querty45,
               R.xml.capson_lithu_default_querty20,R.xml.capson_malay_default_querty22,R.xml.capson_norwe_default_querty24,
               R.xml.capson_persian_default_querty34,R.xml.capson_polish_default_querty25,R.xml.capson_portug_default_querty26,
               R.xml.capson_roman_default_querty27,R.xml.capson_russian_default_querty5,R.xml.capson_serbian_default_querty33,
               R.xml.capson_spanish_default_querty15,R.xml.capson_slovak_default_querty28,R.xml.capson_swedish_default_querty30,
               R.xml.capson_tagalog_default_querty31,R.xml.capson_thai_default_querty35,R.xml.capson_turkish_default_querty37,
               R.xml.capson_turkishfkey_default_querty42,R.xml.capson_ukrai_default_querty32,R.xml.capson_urdu_default_querty6,
               R.xml.capson_viet_default_querty40,R.xml.capson_chai1_default_querty36,R.xml.capson_chai2_default_querty38,
               R.xml.capson_chai3_default_querty44};
	
	
	
	 // Caps-on layouts per language; the first entry is the right-handed English layout
	 int[] rightLayouts3 ={
			   R.xml.capson_eng_right_default_querty,R.xml.capson_eng_default_querty1,R.xml.capson_eng_default_querty2,
               R.xml.capson_arabic_default_querty7,R.xml.capson_bulgarian_default_querty4,R.xml.capson_catalan_default_querty12,
               R.xml.capson_croatian_default_querty17,R.xml.capson_czech_default_querty41,R.xml.capson_danish_default_querty13,
               R.xml.capson_dutch_default_querty23,R.xml.capson_dutch1_default_querty43,R.xml.capson_french_default_querty16,
               R.xml.capson_finnish_default_querty29,R.xml.capson_georgian_default_querty10,R.xml.capson_german_default_querty14,
               
               R.xml.capson_greek_default_querty3,R.xml.capson_hebrew_default_querty9,R.xml.capson_hindi_default_querty8,
               R.xml.capson_hun_default_querty21,R.xml.capson_indonesian_default_querty18,R.xml.capson_italian_default_querty19,
               R.xml.capson_japanese_default_querty39,R.xml.capson_korean_default_querty11,R.xml.capson_korean1_default_querty45,
               R.xml.capson_lithu_default_querty20,R.xml.capson_malay_default_querty22,R.xml.capson_norwe_default_querty24,
               R.xml.capson_persian_default_querty34,R.xml.capson_polish_default_querty25,R.xml.capson_portug_default_querty26,
               R.xml.capson_roman_default_querty27,R.xml.capson_russian_default_querty5,R.xml.capson_serbian_default_querty33,
               R.xml.capson_spanish_default_querty15,R.xml.capson_slovak_default_querty28,R.xml.capson_swedish_default_querty30,
               R.xml.capson_tagalog_default_querty31,R.xml.capson_thai_default_querty35,R.xml.capson_turkish_default_querty37,
               R.xml.capson_turkishfkey_default_querty42,R.xml.capson_ukrai_default_querty32,R.xml.capson_urdu_default_querty6,
               R.xml.capson_viet_default_querty40,R.xml.capson_chai1_default_querty36,R.xml.capson_chai2_default_querty38,
               R.xml.capson_chai3_default_querty44};
	 


	 // Caps-on layouts per language; the first entry is the left-handed English layout
	 int[] leftLayouts3 ={
			   R.xml.capson_eng_left_default_querty,R.xml.capson_eng_default_querty1,R.xml.capson_eng_default_querty2,
               R.xml.capson_arabic_default_querty7,R.xml.capson_bulgarian_default_querty4,R.xml.capson_catalan_default_querty12,
               R.xml.capson_croatian_default_querty17,R.xml.capson_czech_default_querty41,R.xml.capson_danish_default_querty13,
               R.xml.capson_dutch_default_querty23,R.xml.capson_dutch1_default_querty43,R.xml.capson_french_default_querty16,
               R.xml.capson_finnish_default_querty29,R.xml.capson_georgian_default_querty10,R.xml.capson_german_default_querty14,
               
               R.xml.capson_greek_default_querty3,R.xml.capson_hebrew_default_querty9,R.xml.capson_hindi_default_querty8,
               R.xml.capson_hun_default_querty21,R.xml.capson_indonesian_default_querty18,R.xml.capson_italian_default_querty19,
               R.xml.capson_japanese_default_querty39,R.xml.capson_korean_default_querty11,R.xml.capson_korean1_default_querty45,
               R.xml.capson_lithu_default_querty20,R.xml.capson_malay_default_querty22,R.xml.capson_norwe_default_querty24,
               R.xml.capson_persian_default_querty34,R.xml.capson_polish_default_querty25,R.xml.capson_portug_default_querty26,
               R.xml.capson_roman_default_querty27,R.xml.capson_russian_default_querty5,R.xml.capson_serbian_default_querty33,
               R.xml.capson_spanish_default_querty15,R.xml.capson_slovak_default_querty28,R.xml.capson_swedish_default_querty30,
               R.xml.capson_tagalog_default_querty31,R.xml.capson_thai_default_querty35,R.xml.capson_turkish_default_querty37,
               R.xml.capson_turkishfkey_default_querty42,R.xml.capson_ukrai_default_querty32,R.xml.capson_urdu_default_querty6,
               R.xml.capson_viet_default_querty40,R.xml.capson_chai1_default_querty36,R.xml.capson_chai2_default_querty38,
               R.xml.capson_chai3_default_querty44};


        /**
         * Starts false, so a newly created service begins with shift not pressed.
         */
        boolean shiftPressed=false;
	
}
