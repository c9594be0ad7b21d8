/*
 * An input method service that builds a themed keyboard view, picks a key layout for each editor,
 * and starts or stops the accelerometer with the keyboard. onCreate registers a voice-typing
 * listener. onCreateInputView resets per-view state, reads the saved theme number, tints the
 * special-key icons, inflates that theme's layout and puts the icons on the special keys.
 * onStartInputView usually rebuilds that view, then swaps the keyboard and sets the suggestion and
 * voice flags from the editor's input type. The static fields and Utils statics carry state that
 * other classes share with this service.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService implements
		KeyboardView.OnKeyboardActionListener, AccelerometerListener {
	/**
	 * Static fields are shared by every instance and by other classes; onCreateInputView resets
	 * templateList, keyboardEnabled, isTemplateSaved and templateText each time it builds a view.
	 */
	static FrameLayout rootLayout;
	static boolean keyboardEnabled = true;
	static ArrayList<String> templateList;
	static boolean isTemplateSaved;
	static String templateText = "";
	/**
	 * Set in the constructor, so it refers to the most recently created service.
	 */
	public static InputMethodService ims;

	private boolean vibrateOnKey;
	private MyKeyboardView keyboardView;
	private MyKeyBoard currentKeyboard;
	LinearLayout headerLayout;
	LinearLayout containerLayout;
	private RelativeLayout bottomPanel, emojiContainer;
	View inputView;
	ImageView bannerIcon1;
	boolean emojiVisible, editorActive, selectionMode = false;
	private VoiceRecognitionTrigger voiceTrigger;
	private boolean autoCapitalize2 = false;
	boolean shiftPressed = false;
	boolean symbolsShown = false;
	boolean emailEnabled = false;
	/**
	 * Recreated empty in each onCreateInputView, so entries never outlive the view they were made
	 * for.
	 */
	private Map<Keyboard.Key, View> keyViewMap;
	boolean layoutMode = false;

	private boolean useEmailLayout = false;

	/**
	 * Posted as a Runnable; it closes the key preview popup and redraws the keyboard.
	 */
	class PreviewDismissRunnable implements Runnable {
		@Override
		public void run() {
			CopyOfSimpleIME.this.keyboardView.dismissPreviewPopUp();
			CopyOfSimpleIME.this.keyboardView.invalidate();
		}
	}

	/**
	 * Does nothing unless Utils.isCapsOn is set. For English characters it clears caps directly;
	 * otherwise it sends shift (code -1) through onKey, as a shift key press would.
	 */
	class CapsResetRunnable implements Runnable {
		@Override
		public void run() {
			if (!Utils.isCapsOn) {
				return;
			}
			if (Utils.isEnglishCharacter()) {
				CopyOfSimpleIME.this.resetCapsKeyboard();
				CopyOfSimpleIME.this.autoCapitalize2 = false;
				Utils.tmpdeletefalg = false;
				CopyOfSimpleIME.this.keyboardView.setShifted(false);
				CopyOfSimpleIME.this.keyboardView.invalidate();
				return;
			}
			// The codes array holds twelve -1 entries, so every slot reports shift.
			CopyOfSimpleIME.this.onKey(-1, new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1,
					-1, -1, -1 });
		}
	}

	/**
	 * Indexed by theme number, so it covers themes 0 to 6 like the switch in onCreateInputView;
	 * only theme 1 gets btn_space1. A theme_no of 7 or more throws ArrayIndexOutOfBoundsException
	 * here.
	 */
	private int[] spaceIcons = { R.drawable.btn_space,
			R.drawable.btn_space1, R.drawable.btn_space,
			R.drawable.btn_space, R.drawable.btn_space,
			R.drawable.btn_space, R.drawable.btn_space };

	Drawable deleteIcon, spaceIcon, enterIcon, shiftIcon, shiftOnIcon;
	boolean showVoiceButton = false;
	/**
	 * keyboardHeight is passed into each MyKeyBoard built in onStartInputView; suggestionOffset
	 * copies the theme number.
	 */
	int keyboardHeight = 0, suggestionOffset = 0;
	SharedPreferences prefs;
	boolean isPredictionOn = false;
	String composingText = "";
	public boolean tmpShowSuggestion = true;
	ArrayList<String> suggestions = new ArrayList<String>();
	String currentWord = "";
	ArrayList<String> wordList = new ArrayList<String>();
	boolean hasComposingWord = false;
	boolean shakeCommitFlag = false;

	public CopyOfSimpleIME() {
		super();
		ims = this;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		Log.i("InputServiceSimpleIME", "#onCreate");

		voiceTrigger = new VoiceRecognitionTrigger(CopyOfSimpleIME.this);
		// The listener re-runs checkVoiceTyping whenever the voice IME's enabled state changes.
		voiceTrigger.register(new VoiceImeListener());
	}

	class VoiceImeListener implements VoiceRecognitionTrigger.Listener {
		@Override
		public void onVoiceImeEnabledStatusChange() {
			checkVoiceTyping();
		}
	}

	/**
	 * Sets showVoiceButton from whether the voice recognizer is installed, and shows a toast when
	 * it is not. onStartInputView calls it before its input-type switch, so that switch can still
	 * turn the button off for number, phone, date, password and email fields.
	 */
	private void checkVoiceTyping() {
		if (voiceTrigger.isInstalled()) {
			showVoiceButton = true;
			voiceTrigger.isEnabled();
		} else {

			Toast.makeText(getApplicationContext(),
					"Please download google voice typing", Toast.LENGTH_LONG)
					.show();
			showVoiceButton = false;
		}
	}

	@Override
	public View onCreateInputView() {
		// Runs whenever the framework asks for a view and whenever onStartInputView rebuilds it,
		// so the flags below start fresh for each new view.
		templateList = null;
		templateList = new ArrayList<String>();
		keyboardEnabled = true;
		isTemplateSaved = false;
		useEmailLayout = false;
		emailEnabled = false;
		updateKeyboardHeight();
		editorActive = false;
		Utils.editorisOpen = false;
		layoutMode = false;
		shakeCommitFlag = false;
		hasComposingWord = false;
		composingText = "";
		Utils.wordExist = true;
		isPredictionOn = false;
		templateText = "";

		// Preferences are fetched once and reused on later view builds.
		if (prefs == null)
			prefs = PreferenceManager.getDefaultSharedPreferences(this);

		buildKeyboard();

		// The theme defaults to 0 when none is saved; the same number picks the icons, the tint,
		// the layout and the emoji tab set.
		final int themeNo = prefs.getInt("theme_no", 0);
		Utils.setStaticVariables(getApplicationContext());
		suggestionOffset = themeNo;
		Utils.selectedThemeNo = themeNo;

		shiftIcon = getResources().getDrawable(shiftOffIcons[themeNo]);
		shiftOnIcon = getResources().getDrawable(shiftOnIcons[themeNo]);
		spaceIcon = getResources().getDrawable(spaceIcons[themeNo]);
		enterIcon = getResources().getDrawable(enterIcons[themeNo]);
		deleteIcon = getResources().getDrawable(backIcons[themeNo]);
		// MULTIPLY scales each icon pixel by the theme colour: a white pixel becomes exactly the
		// theme colour, and transparent pixels stay transparent. Color.parseColor throws
		// IllegalArgumentException if the string is not a valid colour.
		shiftOnIcon
				.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Utils.tmpthemeTextColor[themeNo]), PorterDuff.Mode.MULTIPLY));
		shiftIcon
				.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Utils.tmpthemeTextColor[themeNo]), PorterDuff.Mode.MULTIPLY));
		spaceIcon
				.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Utils.tmpthemeTextColor[themeNo]), PorterDuff.Mode.MULTIPLY));
		enterIcon
				.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Utils.tmpthemeTextColor[themeNo]), PorterDuff.Mode.MULTIPLY));
		deleteIcon
				.setColorFilter(new PorterDuffColorFilter(Color.parseColor(Utils.tmpthemeTextColor[themeNo]), PorterDuff.Mode.MULTIPLY));

		keyViewMap = new HashMap<Keyboard.Key, View>();
		selectionMode = false;

		Utils.saveSelectedLanguages(this);

		symbolsShown = false;

		// Each theme inflates its own layout but looks up the same view ids. With no case matched,
		// inputView and the panels keep the previous view's values.
		switch (themeNo) {

		case 0:
			autoCapitalize2 = false;
			inputView = getLayoutInflater().inflate(
					R.layout.mykeyboard, null);
			headerLayout = (LinearLayout) inputView.findViewById(R.id.rl_headertext);
			bottomPanel = (RelativeLayout) inputView.findViewById(R.id.contents);
			emojiContainer = (RelativeLayout) inputView
					.findViewById(R.id.contents1);
			keyboardView = (MyKeyboardView) inputView.findViewById(R.id.keyboard);
			containerLayout = (LinearLayout) inputView.findViewById(R.id.keyboardly);
			initViews(inputView);
			bindEmojiTabs(0);

			break;
		case 1:
			autoCapitalize2 = false;
			inputView = getLayoutInflater().inflate(
					R.layout.mykeyboard1, null);
			headerLayout = (LinearLayout) inputView.findViewById(R.id.rl_headertext);
			bottomPanel = (RelativeLayout) inputView.findViewById(R.id.contents);
			emojiContainer = (RelativeLayout) inputView
					.findViewById(R.id.contents1);
			keyboardView = (MyKeyboardView) inputView.findViewById(R.id.keyboard);
			containerLayout = (LinearLayout) inputView.findViewById(R.id.keyboardly);
			initViews(inputView);
			bindEmojiTabs(1);
			break;
		case 2:
			autoCapitalize2 = false;
			inputView = getLayoutInflater().inflate(
					R.layout.mykeyboard2, null);
			headerLayout = (LinearLayout) inputView.findViewById(R.id.rl_headertext);
			bottomPanel = (RelativeLayout) inputView.findViewById(R.id.contents);
			emojiContainer = (RelativeLayout) inputView
					.findViewById(R.id.contents1);
			containerLayout = (LinearLayout) inputView.findViewById(R.id.keyboardly);
			keyboardView = (MyKeyboardView) inputView.findViewById(R.id.keyboard);
			initViews(inputView);
			bindEmojiTabs(2);
			break;
		case 3:
			autoCapitalize2 = false;
			inputView = getLayoutInflater().inflate(
					R.layout.mykeyboard3, null);
			headerLayout = (LinearLayout) inputView.findViewById(R.id.rl_headertext);
			bottomPanel = (RelativeLayout) inputView.findViewById(R.id.contents);
			emojiContainer = (RelativeLayout) inputView
					.findViewById(R.id.contents1);
			containerLayout = (LinearLayout) inputView.findViewById(R.id.keyboardly);
			keyboardView = (MyKeyboardView) inputView.findViewById(R.id.keyboard);
			initViews(inputView);
			bindEmojiTabs(3);
			break;
		case 4:
			autoCapitalize2 = false;
			inputView = getLayoutInflater().inflate(
					R.layout.mykeyboard4, null);
			headerLayout = (LinearLayout) inputView.findViewById(R.id.rl_headertext);
			bottomPanel = (RelativeLayout) inputView.findViewById(R.id.contents);
			emojiContainer = (RelativeLayout) inputView
					.findViewById(R.id.contents1);
			containerLayout = (LinearLayout) inputView.findViewById(R.id.keyboardly);
			keyboardView = (MyKeyboardView) inputView.findViewById(R.id.keyboard);
			initViews(inputView);
			bindEmojiTabs(4);
			break;
		case 5:
			autoCapitalize2 = false;

			inputView = getLayoutInflater().inflate(
					R.layout.mykeyboard5, null);
			headerLayout = (LinearLayout) inputView.findViewById(R.id.rl_headertext);
			bottomPanel = (RelativeLayout) inputView.findViewById(R.id.contents);
			emojiContainer = (RelativeLayout) inputView
					.findViewById(R.id.contents1);
			containerLayout = (LinearLayout) inputView.findViewById(R.id.keyboardly);
			keyboardView = (MyKeyboardView) inputView.findViewById(R.id.keyboard);
			initViews(inputView);
			bindEmojiTabs(5);
			break;
		case 6:
			autoCapitalize2 = false;
			inputView = getLayoutInflater().inflate(
					R.layout.mykeyboard6, null);
			headerLayout = (LinearLayout) inputView.findViewById(R.id.rl_headertext);
			bottomPanel = (RelativeLayout) inputView.findViewById(R.id.contents);
			emojiContainer = (RelativeLayout) inputView
					.findViewById(R.id.contents1);
			containerLayout = (LinearLayout) inputView.findViewById(R.id.keyboardly);
			keyboardView = (MyKeyboardView) inputView.findViewById(R.id.keyboard);

			initViews(inputView);
			bindEmojiTabs(6);

			break;
		}

		// A missing or unreadable image decodes to null, which leaves the layout's own background.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

			Bitmap b = BitmapFactory
					.decodeFile(getFilesDir().getAbsolutePath()
							+ "/keyboard_image.png");
			if (b != null)
				bottomPanel.setBackgroundDrawable(new BitmapDrawable(b));

		} else {
			Bitmap b = BitmapFactory.decodeFile(getFilesDir().getAbsolutePath()
					+ "/keyboard_image_land.png");
			if (b != null)
				bottomPanel.setBackgroundDrawable(new BitmapDrawable(b));
		}

		// -4, -5, 32 and -1 are the done, delete, space and shift key codes of Android's Keyboard;
		// -2264 and -978903 get the delete and shift icons as well.
		for (Keyboard.Key key : currentKeyboard.getKeys()) {

			switch (key.codes[0]) {
			case -4:
				key.icon = enterIcon;
				break;
			case -5:
				key.icon = deleteIcon;
				break;
			case 32:
				key.icon = spaceIcon;
				break;
			case -1:
				key.icon = shiftIcon;
				break;
			case -2264:
				key.icon = deleteIcon;
				break;
			case -978903:
				key.icon = shiftIcon;
				break;

			}

		}

		// An empty BitmapDrawable has no bitmap and draws nothing, so the keyboard view shows no
		// background of its own.
		keyboardView.setBackgroundDrawable(new BitmapDrawable());
		keyboardView.setKeyboard(currentKeyboard);
		keyboardView.setOnKeyboardActionListener(this);
		keyboardView.invalidate();

		Utils.commonView = inputView;
		return inputView;
	}

	@SuppressLint("NewApi")
	@Override
	public void onStartInputView(EditorInfo info, boolean restarting) {
		super.onStartInputView(info, restarting);

		if (voiceTrigger != null) {

			voiceTrigger.onStartInputView();

		}

		// Starts listening on each input start; onFinishInputView stops it.
		if (AccelerometerManager.isSupported(this)) {
			AccelerometerManager.startListening(this);
		}
		Log.d("main", "start inpitview");
		// When the emoji panel is showing, the current view is kept; otherwise the whole view is
		// rebuilt, which also resets the flags set in onCreateInputView.
		if (!emojiVisible) {
			setInputView(onCreateInputView());
			emojiVisible = false;
		}
		emailEnabled = false;
		useEmailLayout = false;

		checkVoiceTyping();

		// TYPE_MASK_CLASS keeps the low class bits; for example an email field with inputType 0x21
		// gives class 0x01 (text) and variation 0x20 (email address).
		switch (info.inputType & InputType.TYPE_MASK_CLASS) {

		case InputType.TYPE_CLASS_NUMBER:
			// Number and phone fields share this layout with last constructor argument 0; date and
			// time fields use 1.
			currentKeyboard = new MyKeyBoard(getApplicationContext(),
					R.xml.numpass_querty, keyboardHeight, 0);
			keyboardView.setKeyboard(currentKeyboard);
			tmpShowSuggestion = false;
			showVoiceButton = false;

			break;

		case InputType.TYPE_CLASS_PHONE:
			currentKeyboard = new MyKeyBoard(getApplicationContext(),
					R.xml.numpass_querty, keyboardHeight, 0);
			keyboardView.setKeyboard(currentKeyboard);
			useEmailLayout = false;
			tmpShowSuggestion = false;
			showVoiceButton = false;

			break;
		case InputType.TYPE_CLASS_DATETIME:
			currentKeyboard = new MyKeyBoard(getApplicationContext(),
					R.xml.numpass_querty, keyboardHeight, 1);
			keyboardView.setKeyboard(currentKeyboard);
			tmpShowSuggestion = false;
			useEmailLayout = false;
			showVoiceButton = false;

			break;
		case InputType.TYPE_CLASS_TEXT:

			final int variation = info.inputType
					& InputType.TYPE_MASK_VARIATION;

			// Password fields keep the keyboard from the view build and only turn off suggestions,
			// voice and the email layout.
			if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
					|| variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
				tmpShowSuggestion = false;
				showVoiceButton = false;
				useEmailLayout = false;
			} else if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
				tmpShowSuggestion = false;
				showVoiceButton = false;

				// The email layout is used only when Utils.CurrentLang is 0, chosen from
				// EmojiUtils.emaildefaultQueerty by Utils.flg_lang_change; other languages keep
				// the current keyboard.
				if (Utils.CurrentLang == 0) {
					useEmailLayout = true;
					emailEnabled = true;

					currentKeyboard = new MyKeyBoard(getApplicationContext(),
							EmojiUtils.emaildefaultQueerty[(Utils.flg_lang_change)],
							keyboardHeight, 1);
					keyboardView.setKeyboard(currentKeyboard);
				}
			} else if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
				tmpShowSuggestion = false;
				useEmailLayout = false;
			} else if (variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
				tmpShowSuggestion = false;
				useEmailLayout = false;
			}

			// These flag checks run after the variation checks, so they can turn off suggestions
			// for any text variation.
			if ((info.inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0) {
				tmpShowSuggestion = false;
				useEmailLayout = false;
			}

			if ((info.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
				tmpShowSuggestion = false;
				useEmailLayout = false;
				vibrateOnKey = isFullscreenMode();
			}

			// Voice input is hidden if either private IME option check finds its option in the
			// editor info.
			boolean disableVoiceInput = Utils
					.inPrivateImeOptions(
							getApplicationContext().getPackageName(),
							"noMicrophoneKey", info)
					|| Utils.inPrivateImeOptions(null,
							"nm",
							info);

			if (disableVoiceInput) {
				showVoiceButton = false;
			}

			break;
		}

		if (Utils.isEnglishCharacter())
			Utils.tmpdeletefalg = false;

		// The mask includes IME_FLAG_NO_ENTER_ACTION, so an editor with, say, IME_ACTION_DONE plus
		// that flag does not match the DONE case and falls to default. The default case also
		// covers IME_ACTION_NONE and IME_ACTION_UNSPECIFIED.
		switch (getCurrentInputEditorInfo().imeOptions
				& (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {

		case EditorInfo.IME_ACTION_GO:
		case EditorInfo.IME_ACTION_NEXT:
		case EditorInfo.IME_ACTION_SEND:
		case EditorInfo.IME_ACTION_SEARCH:
		case EditorInfo.IME_ACTION_DONE:
			break;

		default:
			// No text before the cursor: switch caps back off
			try {
				// charAt(0) throws on an empty result, and a null result or null connection throws
				// too; every such case lands in the catch block.
				CharSequence cc = getCurrentInputConnection()
						.getTextBeforeCursor(1, 0);
				cc.charAt(0);
			} catch (Exception e) {

				// Shift is sent only when caps is on and suggestions are on, so number, password
				// and email fields keep their caps state.
				if (Utils.isCapsOn && tmpShowSuggestion) {
					shiftPressed = false;
					autoCapitalize2 = false;
					onKey(-1, new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1,
							-1, -1, -1 });
				}
			}
			break;
		}
		// Runs last, after the switch above may have replaced currentKeyboard with a keyboard that
		// never went through the icon loop in onCreateInputView.
		updateKeyIcons();
	}

	// The sensor registered in onStartInputView is released when the keyboard hides.
	@Override
	public void onFinishInputView(boolean finishingInput) {
		super.onFinishInputView(finishingInput);
		if (AccelerometerManager.isListening()) {
			AccelerometerManager.stopListening();
		}
	}

	@Override
	public boolean onEvaluateInputViewShown() {
		// bottomPanel exists only after a view has been built; before that, this method just
		// defers to the superclass.
		if (inputView != null) {

			// The image is decoded again on each check, so a newly saved picture or an orientation
			// change shows the next time the keyboard is evaluated. Portrait and landscape read
			// separate files in the app's files directory.
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

				Bitmap b = BitmapFactory.decodeFile(getFilesDir()
						.getAbsolutePath() + "/keyboard_image.png");
				if (b != null)
					bottomPanel.setBackgroundDrawable(new BitmapDrawable(b));

			} else {
				Bitmap b = BitmapFactory.decodeFile(getFilesDir().getAbsolutePath()
						+ "/keyboard_image_land.png");
				if (b != null)
					bottomPanel.setBackgroundDrawable(new BitmapDrawable(b));
			}

		}

		return super.onEvaluateInputViewShown();
	}

}
