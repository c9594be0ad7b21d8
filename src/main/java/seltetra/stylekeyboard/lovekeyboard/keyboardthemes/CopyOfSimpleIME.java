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
 * Lint's NewApi check is silenced for the whole class, so it adds no runtime guard. Any call above
 * the minimum SDK needs its own version check, or it fails on older devices.
 */
@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, AccelerometerListener {

    /**
     * This is a non-static inner class, so each listener holds a reference to the service instance
     * that created it. It lives as long as the trigger keeps the listener.
     */
    class VoiceImeListener implements VoiceRecognitionTrigger.Listener {

        @Override
        public void onVoiceImeEnabledStatusChange() {
            // The qualified this routes the change to the enclosing service, not to the listener
            // itself.
            CopyOfSimpleIME.this.updateVoiceStatus();
        }
    }

    /**
     * Static fields are shared by every instance of this service and outlive any one instance. A
     * new instance sees whatever the previous one left in them.
     */
    static FrameLayout containerLayout;
    static boolean keyboardEnabled = true;
    static ArrayList<String> templateList;
    static boolean isTemplateSaved;
    static String templateText = "";
    /**
     * This is public and static, so other classes can reach the service through it. It holds
     * whatever instance was last stored here.
     */
    public static InputMethodService ims;
    Drawable backgroundDrawable;
    SharedPreferences.Editor prefsEditor;
    Drawable keyDrawable;
    LinearLayout suggestionLayout;
    LinearLayout emojiTabLayout;
    HorizontalListView horizontalListView;
    ImageLoader imageLoader;
    boolean capsLocked;
    boolean keyboardShown;
    boolean soundEnabled;
    boolean previewEnabled;
    LinearLayout templateLayout;
    private MyKeyBoard currentKeyboard;
    private MyKeyboardView keyboardView;
    private AudioManager audioManager;
    private boolean vibrateOnKey;
    /**
     * The map is keyed by Key objects. Keyboard.Key does not override equals, so lookups match by
     * identity. Keys from a newly built keyboard will not find entries made for an older one.
     */
    private Map<Keyboard.Key, View> keyViewMap;
    private VibratorCompatWrapper vibrator;
    private VoiceRecognitionTrigger voiceTrigger;
    private RelativeLayout clipboardPanel;
    private RelativeLayout bottomPanel;
    private RelativeLayout emojiContainer;
    private RelativeLayout searchPanel;
    ListView templateListView;
    ListView emojiListView;
    LinearLayout emojiCategoryLayout;
    SharedPreferences prefs;
    Drawable keyPressedDrawable;
    Drawable specialKeyDrawable;
    Drawable previewDrawable;
    String selectedTheme;
    TemplateAdapter templateAdapter;
    /**
     * This selects a position in capsOffLayouts, capsOnLayouts and qwertyLayouts. Each array has
     * 46 entries, so the valid range is 0 to 45. Anything outside it throws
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
     * Both listeners are built once per service instance, during field initialisation. Every view
     * they are attached to shares them.
     */
    View.OnClickListener clickListener = new ViewClickListener();
    AdapterView.OnItemClickListener itemClickListener = new ListItemClickListener();
    boolean emojiShown = false;
    EmojiAdapter emojiAdapter = null;
    ArrayList<ImageButton> emojiTabButtons = new ArrayList<>();
    boolean symbolsShown = false;
    private boolean autoCapitalize = false;

    // Per-language layouts, indexed by the selected language
    int[] capsOffLayouts = new int[]{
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
     * This must stay the same length as capsOffLayouts and qwertyLayouts. The same position is
     * looked up in all three arrays.
     */
    int[] capsOnLayouts = new int[]{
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
    int[] qwertyLayouts = new int[]{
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

}
