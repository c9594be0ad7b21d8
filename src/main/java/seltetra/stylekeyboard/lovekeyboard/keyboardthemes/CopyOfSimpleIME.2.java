package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;

// Caps keyboard layout resource tables for the center, right and left layout variants.
@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, AccelerometerListener {

    int[] centerLayouts = {seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_gap_default_querty,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_default_querty1,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_default_querty2,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_arabic_default_querty7,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_bulgarian_default_querty4,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_catalan_default_querty12,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_croatian_default_querty17,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_czech_default_querty41,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_danish_default_querty13,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_dutch_default_querty23,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_dutch1_default_querty43,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_french_default_querty16,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_finnish_default_querty29,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_georgian_default_querty10,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_german_default_querty14,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_greek_default_querty3,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hebrew_default_querty9,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hindi_default_querty8,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hun_default_querty21,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_indonesian_default_querty18,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_italian_default_querty19,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_japanese_default_querty39,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_korean_default_querty11,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_korean1_default_querty45,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_lithu_default_querty20,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_malay_default_querty22,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_norwe_default_querty24,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_persian_default_querty34,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_polish_default_querty25,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_portug_default_querty26,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_roman_default_querty27,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_russian_default_querty5,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_serbian_default_querty33,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_spanish_default_querty15,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_slovak_default_querty28,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_swedish_default_querty30,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_tagalog_default_querty31,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_thai_default_querty35,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_turkish_default_querty37,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_turkishfkey_default_querty42,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_ukrai_default_querty32,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_urdu_default_querty6,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_viet_default_querty40,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai1_default_querty36,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai2_default_querty38,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai3_default_querty44
    };


    /**
     * This is the right-hand variant of centerLayouts. Index 0 is caps_eng_right_default_querty
     * instead of the gap layout, and indexes 1 to 45 repeat centerLayouts entry for entry, so the
     * two tables differ in that single slot. Keep the length at 46 and the order identical to the
     * other two tables. For example, index 1 here is caps_eng_default_querty1 and index 44 is
     * caps_chai2_default_querty38, and centerLayouts and leftLayouts2 hold the same resources at
     * those positions. A language added only here would exist by index in this variant alone.
     */
    int[] rightLayouts2 = {seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_right_default_querty,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_default_querty1,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_default_querty2,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_arabic_default_querty7,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_bulgarian_default_querty4,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_catalan_default_querty12,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_croatian_default_querty17,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_czech_default_querty41,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_danish_default_querty13,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_dutch_default_querty23,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_dutch1_default_querty43,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_french_default_querty16,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_finnish_default_querty29,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_georgian_default_querty10,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_german_default_querty14,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_greek_default_querty3,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hebrew_default_querty9,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hindi_default_querty8,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hun_default_querty21,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_indonesian_default_querty18,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_italian_default_querty19,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_japanese_default_querty39,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_korean_default_querty11,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_korean1_default_querty45,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_lithu_default_querty20,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_malay_default_querty22,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_norwe_default_querty24,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_persian_default_querty34,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_polish_default_querty25,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_portug_default_querty26,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_roman_default_querty27,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_russian_default_querty5,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_serbian_default_querty33,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_spanish_default_querty15,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_slovak_default_querty28,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_swedish_default_querty30,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_tagalog_default_querty31,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_thai_default_querty35,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_turkish_default_querty37,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_turkishfkey_default_querty42,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_ukrai_default_querty32,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_urdu_default_querty6,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_viet_default_querty40,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai1_default_querty36,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai2_default_querty38,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai3_default_querty44
    };


    /**
     * This is the left-hand variant, built the same way as rightLayouts2. Only index 0 changes, to
     * caps_eng_left_default_querty, and indexes 1 to 45 match the other two tables exactly.
     * Because the English slot is the only one with a per-variant resource, every other slot loads
     * the same resource regardless of variant. Giving another language a side-specific layout
     * means replacing its entry in this table and in rightLayouts2 at the same index, for example
     * index 31 for caps_russian_default_querty5, without changing the order of anything around it.
     */
    int[] leftLayouts2 = {seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_left_default_querty,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_default_querty1,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_default_querty2,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_arabic_default_querty7,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_bulgarian_default_querty4,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_catalan_default_querty12,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_croatian_default_querty17,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_czech_default_querty41,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_danish_default_querty13,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_dutch_default_querty23,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_dutch1_default_querty43,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_french_default_querty16,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_finnish_default_querty29,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_georgian_default_querty10,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_german_default_querty14,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_greek_default_querty3,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hebrew_default_querty9,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hindi_default_querty8,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_hun_default_querty21,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_indonesian_default_querty18,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_italian_default_querty19,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_japanese_default_querty39,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_korean_default_querty11,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_korean1_default_querty45,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_lithu_default_querty20,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_malay_default_querty22,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_norwe_default_querty24,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_persian_default_querty34,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_polish_default_querty25,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_portug_default_querty26,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_roman_default_querty27,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_russian_default_querty5,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_serbian_default_querty33,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_spanish_default_querty15,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_slovak_default_querty28,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_swedish_default_querty30,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_tagalog_default_querty31,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_thai_default_querty35,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_turkish_default_querty37,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_turkishfkey_default_querty42,

            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_ukrai_default_querty32,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_urdu_default_querty6,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_viet_default_querty40,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai1_default_querty36,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai2_default_querty38,
            seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_chai3_default_querty44
    };

}
