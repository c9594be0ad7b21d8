/*
 * Holds the state of an Android input method service: static values that other classes in the
 * package can reach without an instance, theme drawables and preference handles, the views of
 * several panels, and flags for caps, shift, symbols, emoji and prediction. The keyboard layouts
 * are kept as parallel tables of 46 XML resource ids per variant, and the same language position
 * indexes every table. An index chosen once therefore picks the matching layout in each of them.
 * The nested VoiceImeListener passes voice-input enabled changes from VoiceRecognitionTrigger on
 * to this service's updateVoiceStatus. The trailing digits in a layout resource name do not give
 * its position; for example, the Greek entry with the suffix 3 sits at index 15.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Map;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.EmojiAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.TemplateAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

/**
 * As an InputMethodService subclass, it is created and started by the system when it is the active
 * input method. The instance field initializers below run once for each service object, while the
 * static fields outlive any single object and are shared by all of them. Implementing
 * KeyboardView.OnKeyboardActionListener means the class has to supply the key callbacks a
 * KeyboardView reports to its listener: onPress, onRelease, onKey, onText and the four swipe
 * handlers.
 */
@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, AccelerometerListener {

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to the enclosing
     * service and can call its members. It can only be created from a service instance, never from
     * a static context.
     */
    class VoiceImeListener implements VoiceRecognitionTrigger.Listener {

        /**
         * This is the one callback the listener overrides. It does nothing except forward to
         * updateVoiceStatus on the outer service, so any reaction to voice input being enabled or
         * disabled belongs in that method.
         */
        @Override
        public void onVoiceImeEnabledStatusChange() {
            // The qualified CopyOfSimpleIME.this names the enclosing instance explicitly. An
            // unqualified call resolves the same way today, because the listener declares no
            // method of that name. The qualification keeps the target fixed if such a method is
            // ever added here.
            CopyOfSimpleIME.this.updateVoiceStatus();
        }
    }

    /**
     * This container is static, so every instance of the service shares one value, and it stays
     * reachable through the class after an instance is destroyed. Whichever instance assigns it
     * last replaces the value for all. It starts null.
     */
    static FrameLayout containerLayout;
    /**
     * This package-private static flag starts true. Other classes in the same package can change
     * it through CopyOfSimpleIME.keyboardEnabled without holding a service reference, and every
     * instance sees the new value.
     */
    static boolean keyboardEnabled = true;
    /**
     * This list is static and stays null until some code assigns one, so readers must check for
     * null before iterating. All instances share the same list object, so a change made through
     * one reference shows through every other.
     */
    static ArrayList<String> templateList;
    /**
     * This static flag is shared across instances. It has no initializer, so it starts false.
     */
    static boolean isTemplateSaved;
    /**
     * This static text starts as the empty string rather than null, so length() or concatenation
     * works on it before anything else is assigned.
     */
    static String templateText = "";
    /**
     * This public static reference uses the framework base type, so any code in the app can reach
     * a service object through it without knowing this subclass. It is null until assigned, and it
     * holds only the most recently assigned instance.
     */
    public static InputMethodService ims;
    /**
     * This drawable and the others declared here start null and can be used only after something
     * assigns them. A Drawable carries mutable state such as bounds and alpha. If one Drawable
     * object is set on several views, a change made through any of those views affects all of
     * them.
     */
    Drawable backgroundDrawable;
    /**
     * Changes made through a SharedPreferences.Editor stay in the editor and reach the stored
     * preferences only after commit() or apply(). apply() writes to disk asynchronously. commit()
     * blocks and returns whether the write succeeded.
     */
    SharedPreferences.Editor prefsEditor;
    Drawable keyDrawable;
    /**
     * This layout and the other view fields start null. A View belongs to the window it was
     * inflated for, so a reference kept here is meaningful only while that view hierarchy is still
     * in use.
     */
    LinearLayout suggestionLayout;
    LinearLayout emojiTabLayout;
    HorizontalListView horizontalListView;
    /**
     * This is Universal Image Loader's ImageLoader. Its display and load calls throw
     * IllegalStateException unless ImageLoader.getInstance().init(...) has first been called with
     * a configuration, so this field must point to an initialized loader before it is used.
     */
    ImageLoader imageLoader;
    /**
     * This boolean and the three after it have no initializer and start false. capsLocked is a
     * separate field from caps, shiftPressed and shiftLocked, so setting one of them does not
     * change the others.
     */
    boolean capsLocked;
    boolean keyboardShown;
    boolean soundEnabled;
    boolean previewEnabled;
    LinearLayout templateLayout;
    /**
     * This field is private, so only code inside this class, including its inner classes, can read
     * or replace the current keyboard.
     */
    private MyKeyBoard currentKeyboard;
    /**
     * This field is private like currentKeyboard. The view and the keyboard are held in separate
     * fields, so assigning one does not change the other.
     */
    private MyKeyboardView keyboardView;
    private AudioManager audioManager;
    private boolean vibrateOnKey;
    /**
     * Keyboard.Key does not override equals or hashCode, so this map matches keys by object
     * identity. A lookup finds an entry only for the exact Key object that was stored. Keys from a
     * newly loaded Keyboard will not match entries recorded for an earlier one.
     */
    private Map<Keyboard.Key, View> keyViewMap;
    private VibratorCompatWrapper vibrator;
    /**
     * This field starts null. The VoiceImeListener declared above implements the listener type
     * that VoiceRecognitionTrigger defines.
     */
    private VoiceRecognitionTrigger voiceTrigger;
    /**
     * These four RelativeLayout fields are private and start null, so only this class and its
     * inner classes can assign them.
     */
    private RelativeLayout clipboardPanel;
    private RelativeLayout bottomPanel;
    private RelativeLayout emojiContainer;
    private RelativeLayout searchPanel;
    /**
     * A ListView draws its rows from the adapter set on it. The shared itemClickListener declared
     * below has the type that setOnItemClickListener accepts.
     */
    ListView templateListView;
    ListView emojiListView;
    LinearLayout emojiCategoryLayout;
    /**
     * This field starts null. A SharedPreferences object reads stored values, and writes go
     * through the separate prefsEditor field. The two are independent fields, so assigning one
     * does not create or refresh the other.
     */
    SharedPreferences prefs;
    Drawable keyPressedDrawable;
    Drawable specialKeyDrawable;
    Drawable previewDrawable;
    /**
     * This string has no initializer, so it starts null rather than empty, unlike templateText and
     * composingText. Code that compares it must guard against null or call equals on the other
     * operand.
     */
    String selectedTheme;
    TemplateAdapter templateAdapter;
    /**
     * This selects a position in capsThreeKeyLayouts, capsOnThreeKeyLayouts and capsOnLayouts.
     * Each array has 46 entries, so the valid range is 0 to 45. Anything outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    int languageIndex;
    View emojiView;
    View templateView;
    ListView historyListView;
    RelativeLayout mainLayout;
    ImageView emojiTabIcon;
    ImageView templateTabIcon;
    ImageView keyboardTabIcon;
    /**
     * Each service instance builds one ViewClickListener in a field initializer, which runs before
     * the constructor body. The listener therefore exists before any view does. When the same
     * object is set on several views, onClick has to tell them apart by the View argument it
     * receives.
     */
    View.OnClickListener clickListener = new ViewClickListener();
    /**
     * This follows the same pattern for list rows. onItemClick receives the AdapterView, the row
     * view, the row position and the row id, so one shared listener can serve several lists by
     * checking which AdapterView it was given.
     */
    AdapterView.OnItemClickListener itemClickListener = new ListItemClickListener();
    /**
     * The explicit false matches the default a boolean field would have anyway.
     */
    boolean emojiShown = false;
    /**
     * The explicit null matches the default a reference field would have anyway. The adapter must
     * be assigned before anything dereferences it.
     */
    EmojiAdapter emojiAdapter = null;
    /**
     * This list is created eagerly and starts empty, so code can add to it or loop over it without
     * a null check. It has no fixed size, and the same list object lasts as long as the service
     * instance.
     */
    ArrayList<ImageButton> emojiTabButtons = new ArrayList<>();
    /**
     * This starts false. It is tracked separately from emojiShown, so both flags can be true at
     * once unless code that sets one also clears the other.
     */
    boolean symbolsShown = false;
    /**
     * This field is private and starts false. Only code inside this class and its inner classes
     * can change it.
     */
    private boolean autoCapitalize = false;

    // Per-language layouts, indexed by the selected language
    int[] capsThreeKeyLayouts = new int[]{
            R.xml.caps_eng_default_querty3key0,
            R.xml.caps_eng_default_querty3key1,
            R.xml.caps_eng_default_querty3key2,
            R.xml.caps_arabic_default_querty3key7,
            R.xml.caps_bulgarian_default_querty3key4,
            R.xml.caps_catalan_default_querty3key12,
            R.xml.caps_croatian_default_querty3key17,
            R.xml.caps_czech_default_querty3key41,
            R.xml.caps_danish_default_querty3key13,
            R.xml.caps_dutch_default_querty3key23,
            R.xml.caps_dutch1_default_querty3key43,
            R.xml.caps_french_default_querty3key16,
            R.xml.caps_finnish_default_querty3key29,
            R.xml.caps_georgian_default_querty3key10,
            R.xml.caps_german_default_querty3key14,
            R.xml.caps_greek_default_querty3key3,
            R.xml.caps_hebrew_default_querty3key9,
            R.xml.caps_hindi_default_querty3key8,
            R.xml.caps_hun_default_querty3key21,
            R.xml.caps_indonesian_default_querty3key18,
            R.xml.caps_italian_default_querty3key19,
            R.xml.caps_japanese_default_querty3key39,
            R.xml.caps_korean_default_querty3key11,
            R.xml.caps_korean1_default_querty3key45,
            R.xml.caps_lithu_default_querty3key20,
            R.xml.caps_malay_default_querty3key22,
            R.xml.caps_norwe_default_querty3key24,
            R.xml.caps_persian_default_querty3key34,
            R.xml.caps_polish_default_querty3key25,
            R.xml.caps_portug_default_querty3key26,
            R.xml.caps_roman_default_querty3key27,
            R.xml.caps_russian_default_querty3key5,
            R.xml.caps_serbian_default_querty3key33,
            R.xml.caps_spanish_default_querty3key15,
            R.xml.caps_slovak_default_querty3key28,
            R.xml.caps_swedish_default_querty3key30,
            R.xml.caps_tagalog_default_querty3key31,
            R.xml.caps_thai_default_querty3key35,
            R.xml.caps_turkish_default_querty3key37,
            R.xml.caps_turkishfkey_default_querty3key42,
            R.xml.caps_ukrai_default_querty3key32,
            R.xml.caps_urdu_default_querty3key6,
            R.xml.caps_viet_default_querty3key40,
            R.xml.caps_chai1_default_querty3key36,
            R.xml.caps_chai2_default_querty3key38,
            R.xml.caps_chai3_default_querty3key44,
    };

    /**
     * This must stay the same length as capsThreeKeyLayouts and capsOnLayouts. The same position is
     * looked up in all three arrays.
     */
    int[] capsOnThreeKeyLayouts = new int[]{
            R.xml.capson_eng_default_querty3key0,
            R.xml.capson_eng_default_querty3key1,
            R.xml.capson_eng_default_querty3key2,
            R.xml.capson_arabic_default_querty3key7,
            R.xml.capson_bulgarian_default_querty3key4,
            R.xml.capson_catalan_default_querty3key12,
            R.xml.capson_croatian_default_querty3key17,
            R.xml.capson_czech_default_querty3key41,
            R.xml.capson_danish_default_querty3key13,
            R.xml.capson_dutch_default_querty3key23,
            R.xml.capson_dutch1_default_querty3key43,
            R.xml.capson_french_default_querty3key16,
            R.xml.capson_finnish_default_querty3key29,
            R.xml.capson_georgian_default_querty3key10,
            R.xml.capson_german_default_querty3key14,
            R.xml.capson_greek_default_querty3key3,
            R.xml.capson_hebrew_default_querty3key9,
            R.xml.capson_hindi_default_querty3key8,
            R.xml.capson_hun_default_querty3key21,
            R.xml.capson_indonesian_default_querty3key18,
            R.xml.capson_italian_default_querty3key19,
            R.xml.capson_japanese_default_querty3key39,
            R.xml.capson_korean_default_querty3key11,
            R.xml.capson_korean1_default_querty3key45,
            R.xml.capson_lithu_default_querty3key20,
            R.xml.capson_malay_default_querty3key22,
            R.xml.capson_norwe_default_querty3key24,
            R.xml.capson_persian_default_querty3key34,
            R.xml.capson_polish_default_querty3key25,
            R.xml.capson_portug_default_querty3key26,
            R.xml.capson_roman_default_querty3key27,
            R.xml.capson_russian_default_querty3key5,
            R.xml.capson_serbian_default_querty3key33,
            R.xml.capson_spanish_default_querty3key15,
            R.xml.capson_slovak_default_querty3key28,
            R.xml.capson_swedish_default_querty3key30,
            R.xml.capson_tagalog_default_querty3key31,
            R.xml.capson_thai_default_querty3key35,
            R.xml.capson_turkish_default_querty3key37,
            R.xml.capson_turkishfkey_default_querty3key42,
            R.xml.capson_ukrai_default_querty3key32,
            R.xml.capson_urdu_default_querty3key6,
            R.xml.capson_viet_default_querty3key40,
            R.xml.capson_chai1_default_querty3key36,
            R.xml.capson_chai2_default_querty3key38,
            R.xml.capson_chai3_default_querty3key44,

    };

    /**
     * These are the layouts without the 3key suffix, in the same order as the two arrays above.
     */
    int[] capsOnLayouts = new int[]{
            R.xml.capson_eng_default_querty0,
            R.xml.capson_eng_default_querty1,
            R.xml.capson_eng_default_querty2,
            R.xml.capson_arabic_default_querty7,
            R.xml.capson_bulgarian_default_querty4,
            R.xml.capson_catalan_default_querty12,
            R.xml.capson_croatian_default_querty17,
            R.xml.capson_czech_default_querty41,
            R.xml.capson_danish_default_querty13,
            R.xml.capson_dutch_default_querty23,
            R.xml.capson_dutch1_default_querty43,
            R.xml.capson_french_default_querty16,
            R.xml.capson_finnish_default_querty29,
            R.xml.capson_georgian_default_querty10,
            R.xml.capson_german_default_querty14,
            R.xml.capson_greek_default_querty3,
            R.xml.capson_hebrew_default_querty9,
            R.xml.capson_hindi_default_querty8,
            R.xml.capson_hun_default_querty21,
            R.xml.capson_indonesian_default_querty18,
            R.xml.capson_italian_default_querty19,
            R.xml.capson_japanese_default_querty39,
            R.xml.capson_korean_default_querty11,
            R.xml.capson_korean1_default_querty45,
            R.xml.capson_lithu_default_querty20,
            R.xml.capson_malay_default_querty22,
            R.xml.capson_norwe_default_querty24,
            R.xml.capson_persian_default_querty34,
            R.xml.capson_polish_default_querty25,
            R.xml.capson_portug_default_querty26,
            R.xml.capson_roman_default_querty27,
            R.xml.capson_russian_default_querty5,
            R.xml.capson_serbian_default_querty33,
            R.xml.capson_spanish_default_querty15,
            R.xml.capson_slovak_default_querty28,
            R.xml.capson_swedish_default_querty30,
            R.xml.capson_tagalog_default_querty31,
            R.xml.capson_thai_default_querty35,
            R.xml.capson_turkish_default_querty37,
            R.xml.capson_turkishfkey_default_querty42,
            R.xml.capson_ukrai_default_querty32,
            R.xml.capson_urdu_default_querty6,
            R.xml.capson_viet_default_querty40,
            R.xml.capson_chai1_default_querty36,
            R.xml.capson_chai2_default_querty38,
            R.xml.capson_chai3_default_querty44,
    };

    // Caps keyboard layout resource tables for the center, right and left layout variants.
    int[] capsGapLayouts = {seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_gap_default_querty,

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
     * This is the right-hand variant of capsGapLayouts. Index 0 is caps_eng_right_default_querty
     * instead of the gap layout, and indexes 1 to 45 repeat capsGapLayouts entry for entry, so the
     * two tables differ in that single slot. Keep the length at 46 and the order identical to the
     * other two tables. For example, index 1 here is caps_eng_default_querty1 and index 44 is
     * caps_chai2_default_querty38, and capsGapLayouts and capsLeftLayouts hold the same resources at
     * those positions. A language added only here would exist by index in this variant alone.
     */
    int[] capsRightLayouts = {seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_right_default_querty,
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
     * This is the left-hand variant, built the same way as capsRightLayouts. Only index 0 changes, to
     * caps_eng_left_default_querty, and indexes 1 to 45 match the other two tables exactly.
     * Because the English slot is the only one with a per-variant resource, every other slot loads
     * the same resource regardless of variant. Giving another language a side-specific layout
     * means replacing its entry in this table and in capsRightLayouts at the same index, for example
     * index 31 for caps_russian_default_querty5, without changing the order of anything around it.
     */
    int[] capsLeftLayouts = {seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R.xml.caps_eng_left_default_querty,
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
	// Caps-on layouts per language; the first entry is the English layout with a gap
	int[] capsOnGapLayouts ={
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
	 int[] capsOnRightLayouts ={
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
	 int[] capsOnLeftLayouts ={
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
         * This starts false. It is a separate field from caps, capsLocked and shiftLocked, so
         * pressing and locking shift are tracked apart, and each one has to be reset on its own.
         */
        boolean shiftPressed=false;

    /**
     * Lint's NewApi check is off for the whole class, so a call above the minimum SDK anywhere in it
     * is not flagged. The three layout tables agree from index 1 on and differ only in the English
     * layout at index 0, so a new language must go at the same position in all three.
     */
	// Keyboard layouts per language, with the gap variant of the English layout first
	int[] gapLayouts={R.xml.eng_gap_default_querty,R.xml.eng_default_querty1,R.xml.eng_default_querty2,R.xml.arabic_default_querty7,R.xml.bulgarian_default_querty4,R.xml.catalan_default_querty12,R.xml.croatian_default_querty17,R.xml.czech_default_querty41,R.xml.danish_default_querty13,R.xml.dutch_default_querty23,R.xml.dutch1_default_querty43,R.xml.french_default_querty16,R.xml.finnish_default_querty29,R.xml.georgian_default_querty10,R.xml.german_default_querty14,R.xml.greek_default_querty3,R.xml.hebrew_default_querty9,R.xml.hindi_default_querty8,R.xml.hun_default_querty21,R.xml.indonesian_default_querty18,R.xml.italian_default_querty19,R.xml.japanese_default_querty39,R.xml.korean_default_querty11,R.xml.korean1_default_querty45,R.xml.lithu_default_querty20,R.xml.malay_default_querty22,R.xml.norwe_default_querty24,R.xml.persian_default_querty34,R.xml.polish_default_querty25,R.xml.portug_default_querty26,R.xml.roman_default_querty27,R.xml.russian_default_querty5,R.xml.serbian_default_querty33,R.xml.spanish_default_querty15,R.xml.slovak_default_querty28,R.xml.swedish_default_querty30,R.xml.tagalog_default_querty31,R.xml.thai_default_querty35,R.xml.turkish_default_querty37,R.xml.turkishfkey_default_querty42,R.xml.ukrai_default_querty32,R.xml.urdu_default_querty6,R.xml.viet_default_querty40,R.xml.chai1_default_querty36,R.xml.chai2_default_querty38,R.xml.chai3_default_querty44};

	// Same layouts, with the right-handed English layout first
	int[] rightLayouts={R.xml.eng_right_default_querty,R.xml.eng_default_querty1,R.xml.eng_default_querty2,R.xml.arabic_default_querty7,R.xml.bulgarian_default_querty4,R.xml.catalan_default_querty12,R.xml.croatian_default_querty17,R.xml.czech_default_querty41,R.xml.danish_default_querty13,R.xml.dutch_default_querty23,R.xml.dutch1_default_querty43,R.xml.french_default_querty16,R.xml.finnish_default_querty29,R.xml.georgian_default_querty10,R.xml.german_default_querty14,R.xml.greek_default_querty3,R.xml.hebrew_default_querty9,R.xml.hindi_default_querty8,R.xml.hun_default_querty21,R.xml.indonesian_default_querty18,R.xml.italian_default_querty19,R.xml.japanese_default_querty39,R.xml.korean_default_querty11,R.xml.korean1_default_querty45,R.xml.lithu_default_querty20,R.xml.malay_default_querty22,R.xml.norwe_default_querty24,R.xml.persian_default_querty34,R.xml.polish_default_querty25,R.xml.portug_default_querty26,R.xml.roman_default_querty27,R.xml.russian_default_querty5,R.xml.serbian_default_querty33,R.xml.spanish_default_querty15,R.xml.slovak_default_querty28,R.xml.swedish_default_querty30,R.xml.tagalog_default_querty31,R.xml.thai_default_querty35,R.xml.turkish_default_querty37,R.xml.turkishfkey_default_querty42,R.xml.ukrai_default_querty32,R.xml.urdu_default_querty6,R.xml.viet_default_querty40,R.xml.chai1_default_querty36,R.xml.chai2_default_querty38,R.xml.chai3_default_querty44};

	// Same layouts, with the left-handed English layout first
	int[] leftLayouts={R.xml.eng_left_default_querty,R.xml.eng_default_querty1,R.xml.eng_default_querty2,R.xml.arabic_default_querty7,R.xml.bulgarian_default_querty4,R.xml.catalan_default_querty12,R.xml.croatian_default_querty17,R.xml.czech_default_querty41,R.xml.danish_default_querty13,R.xml.dutch_default_querty23,R.xml.dutch1_default_querty43,R.xml.french_default_querty16,R.xml.finnish_default_querty29,R.xml.georgian_default_querty10,R.xml.german_default_querty14,R.xml.greek_default_querty3,R.xml.hebrew_default_querty9,R.xml.hindi_default_querty8,R.xml.hun_default_querty21,R.xml.indonesian_default_querty18,R.xml.italian_default_querty19,R.xml.japanese_default_querty39,R.xml.korean_default_querty11,R.xml.korean1_default_querty45,R.xml.lithu_default_querty20,R.xml.malay_default_querty22,R.xml.norwe_default_querty24,R.xml.persian_default_querty34,R.xml.polish_default_querty25,R.xml.portug_default_querty26,R.xml.roman_default_querty27,R.xml.russian_default_querty5,R.xml.serbian_default_querty33,R.xml.spanish_default_querty15,R.xml.slovak_default_querty28,R.xml.swedish_default_querty30,R.xml.tagalog_default_querty31,R.xml.thai_default_querty35,R.xml.turkish_default_querty37,R.xml.turkishfkey_default_querty42,R.xml.ukrai_default_querty32,R.xml.urdu_default_querty6,R.xml.viet_default_querty40,R.xml.chai1_default_querty36,R.xml.chai2_default_querty38,R.xml.chai3_default_querty44};

	/**
	 * This list holds boxed Integer values and starts empty. On an ArrayList<Integer>, remove(5)
	 * removes the element at index 5, not the value 5. Removing by value needs
	 * remove(Integer.valueOf(5)), and an out-of-range index throws IndexOutOfBoundsException.
	 */
	ArrayList<Integer> keyHistory=new ArrayList<>();
    /**
     * Starts at -1, which selects the view's keyboard-tap haptic instead of a timed vibration.
     */
    private long vibrationDuration = -1L;
    /**
     * This starts false. Like shiftPressed and capsLocked, it is its own field and is not derived
     * from the others.
     */
    boolean caps = false;
	    /**
	     * Paired by position with unpressedThemeIcons, five entries each; adding a theme means
	     * adding to both arrays at the same index.
	     */
	    private int pressedThemeIcons[]={R.drawable.emoji_presedtheme0,R.drawable.flower_presed0,R.drawable.bell_presed0,R.drawable.car_presed0,R.drawable.sign_presed0};

		/**
		 * This starts null, while keyHistory and emojiTabButtons start as empty lists. Code that
		 * reads it must treat "no list yet" (null) separately from "a list with no entries"
		 * (empty).
		 */
		ArrayList<String> suggestions = null;
		/**
		 * This int offset starts at 0. If it is used as an index into suggestions, it is valid
		 * only from 0 to suggestions.size() - 1, and only after suggestions is non-null.
		 */
		int suggestionOffset=0;

		/**
		 * This array has five entries, indexes 0 to 4, and any other index throws
		 * ArrayIndexOutOfBoundsException. Its index lines up with pressedThemeIcons: for example,
		 * index 2 pairs bell_unpresed0 here with bell_presed0 there.
		 */
		private int unpressedThemeIcons[]={R.drawable.emoji_unpresedtheme0,R.drawable.flower_unpresed0,R.drawable.bell_unpresed0,R.drawable.car_unpresed0,R.drawable.sign_unpresed0};	
		
		/**
		 * This starts false. It is a separate field from the suggestions list, so a non-null
		 * suggestions list does not by itself mean this flag is true.
		 */
		boolean isPredictionOn=false;
		
	    /**
	     * This starts as the empty string, so length() and concatenation work before anything else
	     * is assigned.
	     */
	    String composingText = "";
	   /**
	    * This is a separate field from composingText, so neither one updates the other. For
	    * example, setting composingText to "ab" leaves hasComposingWord false unless it is
	    * assigned true as well, and clearing the text to "" does not reset the flag.
	    */
	   boolean hasComposingWord=false;

	   /**
	    * This array has seven entries, indexes 0 to 6. Only index 1 names a different drawable,
	    * btn_shift_off1, and the other six share btn_shift_off, so any index other than 1 gives
	    * the same icon. For example, index 3 yields btn_shift_off.
	    */
	   private int[] shiftOffIcons={R.drawable.btn_shift_off,R.drawable.btn_shift_off1,R.drawable.btn_shift_off,R.drawable.btn_shift_off,R.drawable.btn_shift_off,R.drawable.btn_shift_off,R.drawable.btn_shift_off};
		/**
		 * This array parallels shiftOffIcons: seven entries, with index 1 being btn_shift_on1 and
		 * the rest btn_shift_on. Both arrays must stay the same length so that an index valid in
		 * one is valid in the other. For example, index 1 gives btn_shift_off1 there and
		 * btn_shift_on1 here.
		 */
		private int[] shiftOnIcons={R.drawable.btn_shift_on,R.drawable.btn_shift_on1,R.drawable.btn_shift_on,R.drawable.btn_shift_on,R.drawable.btn_shift_on,R.drawable.btn_shift_on,R.drawable.btn_shift_on};
		
		/**
		 * This int starts at 0, the same value an int field would get without an initializer.
		 */
		int nKeyboardMode = 0;
		/**
		 * This starts false. It is tracked apart from shiftPressed, so a locked shift and a
		 * momentary shift press are two separate flags.
		 */
		boolean shiftLocked = false;
	/**
	 * This starts at 0, as does languageIndex, which has no initializer. If it is used with the
	 * 46-entry layout tables, 0 is their first slot and the valid range is 0 to 45.
	 */
	int currentLayoutIndex = 0;
}
