/*
 * An Android input method service that gives key-press feedback (sound, key preview, vibration),
 * reads the word before the cursor to drive a suggestion strip, swaps emoji category grids in a
 * container, and saves typed templates to shared preferences. Control enters through framework
 * callbacks such as onPress, onRelease and onKeyUp, and through click listeners attached in
 * initViews. Those paths share static flags (keyboardEnabled, isTemplateSaved, templateText,
 * templateFrame) and many Utils flags that other code also reads and writes. initViews looks up
 * most views through the inputView field, so that field must be assigned before it runs, and the
 * listeners it attaches depend on those lookups.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.EmojiAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.TemplateAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

/**
 * The service is both the keyboard view's action listener and an accelerometer listener, so key
 * callbacks and sensor callbacks land on the same object and share its fields.
 */
@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener, AccelerometerListener {

    /**
     * Static, so it is shared by all instances: the template button sets it false and the search
     * and save-template actions set it true; onKeyFeedback only forwards key presses to the view
     * while it is true.
     */
    static boolean keyboardEnabled = true;
    /**
     * Replaced with a fresh empty list each time the template button is clicked.
     */
    static ArrayList<String> templateList;
    /**
     * Static view reference, hidden both when search opens and when a template is saved.
     */
    static FrameLayout templateFrame;
    /**
     * True right after a template is saved; cleared when the IME is closed or the template button
     * is pressed.
     */
    static boolean isTemplateSaved;
    boolean isHidden;
    private MyKeyBoard currentKeyboard;
    private MyKeyboardView keyboardView;
    private AudioManager audioManager;
    private VibratorCompatWrapper vibrator;
    private RelativeLayout customMenuLayout, emojiContainer;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Drawable deleteIcon, enterIcon, spaceIcon, shiftIcon;
    HorizontalListView suggestionList;
    ListView languageListView;
    ListView historyListView;
    ListView templateListView;
    LinearLayout menuLayout, historyPanel;
    LinearLayout suggestionLayout;
    LinearLayout candidateBar;
    TemplateAdapter templateAdapter;
    int candidateHeight;
    View inputView;
    View keyboardTabView;
    RelativeLayout emojiPanel;
    View.OnClickListener clickListener = new DefaultClickListener();
    private RelativeLayout searchPanel;
    AdapterView.OnItemClickListener itemClickListener = new ItemClickListener();
    boolean isToggled = false;
    EmojiAdapter emojiAdapter = null;
    /**
     * Text that the add-template button stores; one leading space is stripped before saving, and
     * the field is reset to empty afterwards.
     */
    static String templateText = "";
    /**
     * Holds the five emoji category tabs in the order people, flower, bell, car, symbol; each
     * tab's tag must be a numeric string, because updateEmojiTabs parses it.
     */
    ArrayList<ImageButton> imageButtons = new ArrayList<ImageButton>();
    GridView emojiGrid = null;
    ArrayList<String> emojiList = new ArrayList<String>();
    /**
     * Negative values make vibrate() use the view's haptic feedback instead of the vibrator; -1
     * keeps that path as the default.
     */
    private long vibrationDuration = -1;
    boolean editorActive;
    ArrayList<String> suggestions = null;
    /**
     * Passed unchanged to Utils.setSuggestionAdapter whenever the suggestion strip is rebuilt.
     */
    int suggestionOffset = 0;
    boolean isPredictionOn = false;
    /**
     * Cleared on every key up and when the IME is closed.
     */
    String composingText = "";
    /**
     * Filled by extractCurrentWord, which collects characters from the cursor backwards and then
     * reverses them.
     */
    String currentWord = "";

    /**
     * Assigns custom icons by each key's first code; two codes share the shift icon, two share the
     * delete icon, and keys with any other first code keep the icon they already have.
     */
    private void updateKeyIcons() {
        List<Keyboard.Key> keys = currentKeyboard.getKeys();
        for (Keyboard.Key key : keys) {
            switch (key.codes[0]) {
            case Keyboard.KEYCODE_SHIFT:
            case -978903:
                key.icon = shiftIcon;
                break;
            case Keyboard.KEYCODE_DELETE:
            case -2264:
                key.icon = deleteIcon;
                break;
            case Keyboard.KEYCODE_DONE:
                key.icon = enterIcon;
                break;
            case ' ':
                key.icon = spaceIcon;
                break;
            }
        }
    }

    // Collects the word before the cursor and starts a suggestion lookup for it.
    private void extractCurrentWord(int currentChar, InputConnection ic) {

        currentWord = "";
        // Reads everything before the cursor, so the scan below can walk back to the start of the
        // text if no separator is found.
        CharSequence seq = ic.getTextBeforeCursor(Integer.MAX_VALUE, 0);
        int length = seq.toString().length();
        // Becomes 1 once a word character has been collected, so a separator reached after that
        // ends the scan without hiding the suggestion layout again.
        int isSuggestionHide = 0;
        if (length >= 1) {
            do {
                // Stops the scan when it reaches the start of the text without meeting a
                // separator.
                if (length == 0)
                    break;
                // Space, newline, comma and period end a word. If the character right before the
                // cursor is one of them, the flag is still 0, so the suggestion layout is cleared
                // and hidden and the candidate bar is shown again.
                if (seq.toString().charAt(length - 1) == ' '
                        || seq.toString().charAt(length - 1) == '\n'
                        || seq.toString().charAt(length - 1) == ','
                        || seq.toString().charAt(length - 1) == '.') {
                    Utils.wordExist = true;
                    if (Utils.SuggestionView && isSuggestionHide == 0) {

                        suggestionLayout.setVisibility(View.GONE);
                        suggestions = null;
                        suggestions = new ArrayList<String>();
                        suggestionList
                                .setAdapter(Utils.setSuggestionAdapter(
                                        getApplicationContext(), suggestions,
                                        suggestionOffset,
                                        suggestionList.getWidth()));
                        candidateBar.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Characters are appended right to left. For "hi there" the loop collects
                // 'e','r','e','h','t' and stops at the space, giving "ereht".
                currentWord += seq.toString().charAt(length - 1);

                if (Utils.SuggestionView) {
                    suggestionLayout.setVisibility(View.VISIBLE);
                    candidateBar.setVisibility(View.GONE);
                    isSuggestionHide = 1;
                }
                length--;

            } while (true);
            // Reversing restores reading order ("ereht" becomes "there"); the lookup also runs
            // when the word is empty because a separator sat directly before the cursor.
            currentWord = new StringBuilder(currentWord).reverse().toString();
            new SuggestionTask().execute();
        }
    }

    /**
     * Turns off the view's own preview in both branches and instead passes the code to pressEvent
     * only when preview is wanted and the keyboard is enabled; sound is chosen only when sound is
     * on.
     */
    private void onKeyFeedback(int primaryCode) {
        int sound = AudioManager.FX_KEYPRESS_STANDARD;

        if (Utils.isPreviewEnabled && keyboardEnabled) {
            keyboardView.setPreviewEnabled(false);
            keyboardView.pressEvent(primaryCode);
        } else {
            keyboardView.setPreviewEnabled(false);
        }

        if (Utils.isSoundOn) {

            // Delete, space and done get their own system effects; every other code, including
            // shift, plays the standard keypress sound.
            switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                sound = AudioManager.FX_KEYPRESS_DELETE;
                break;
            case ' ':
                sound = AudioManager.FX_KEYPRESS_SPACEBAR;
                break;
            case Keyboard.KEYCODE_DONE:
                sound = AudioManager.FX_KEYPRESS_RETURN;
                break;
            default:
                sound = AudioManager.FX_KEYPRESS_STANDARD;
                break;
            }
            // A volume of exactly 0.0 skips playback entirely instead of playing a silent effect.
            if (Utils.mFxVolume != 0.0) {
                audioManager.playSoundEffect(sound, Utils.mFxVolume);

            }

        }
    }

    /**
     * A released back key is forwarded to the open search activity so it can handle back itself.
     * Every key up, not only back, also stops accelerometer listening and clears composingText
     * before the default handling runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (SearchActivity.SearchAct != null) {
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                    && (event.getAction() != KeyEvent.ACTION_DOWN || event
                            .getRepeatCount() != 0))
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (Utils.isSearchOpen) {
                        SearchActivity.SearchAct.onBackPressed();
                    }
                }
        }
        if (AccelerometerManager.isListening()) {
            AccelerometerManager.stopListening();
        }
        composingText = "";
        return super.onKeyUp(keyCode, event);

    }

    public void vibrate() {
        // A negative vibrationDuration selects the view's keyboard-tap haptic, which ignores the
        // global haptic setting. Otherwise the vibrator runs for vibrationDuration.
        if (vibrationDuration < 0) {
            if (keyboardView != null)
                keyboardView
                        .performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        } else if (vibrator != null) {
            vibrator.vibrate(vibrationDuration);
        }
    }

    @Override
    public void onFinishInput() {

        Log.d("main", "finish input");
        super.onFinishInput();
    }

    @Override
    public void onPress(int currentCharCode) {
        // Records the code before feedback runs, so later code can read the last pressed key.
        Utils.lastCharCode = currentCharCode;

        // onKeyFeedback is skipped when neither sound nor preview is on; vibration is decided
        // separately.
        if (Utils.isSoundOn || Utils.isPreviewEnabled) {
            onKeyFeedback(currentCharCode);
        }

        if (Utils.isVibrateOn) {
            vibrate();
        }
    }

    @Override
    public void onRelease(int currentCharCode) {
        // The dismiss is posted on the calling thread's looper 22 ms later, so the key preview
        // stays visible briefly after release instead of vanishing at once.
        Utils.isSwipe = false;
        new Handler().postDelayed(new PreviewDismissTask(), 22);
    }

    /**
     * Runs only while caps is on. For an English character it resets the keyboard and clears the
     * shift state directly; otherwise it sends a shift key through onKey, whose key-code array is
     * twelve shift codes.
     */
    class CapsResetTask implements Runnable {

        @Override
        public void run() {
            if (Utils.isCapsOn) {


                if (Utils.isEnglishCharacter()) {
                    resetKeyboard();
                    autoCapitalize2 = false;
                    Utils.tmpdeletefalg = false;
                    keyboardView.setShifted(false);
                    keyboardView.invalidate();
                } else {
                    onKey(Keyboard.KEYCODE_SHIFT, new int[] {
                            Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT,
                            Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT,
                            Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT,
                            Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT,
                            Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT,
                            Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT });

                }

            }

        }

    }

    /**
     * Posted by onRelease to close the preview popup and redraw the keyboard.
     */
    class PreviewDismissTask implements Runnable {
        @Override
        public void run() {
            keyboardView.dismissPreviewPopUp();
            keyboardView.invalidate();
        }
    }

    /**
     * Passes the voice input's enabled-state change on to updateVoiceImeStatus.
     */
    class VoiceImeStatusListener implements VoiceRecognitionTrigger.Listener {

        @Override
        public void onVoiceImeEnabledStatusChange() {
            updateVoiceImeStatus();
        }
    }

    /**
     * Hides the IME window and then clears state that would otherwise carry into the next session:
     * the saved-template flag, an open search activity, accelerometer listening and composingText.
     */
    class CloseImeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            requestHideSelf(0);
            isTemplateSaved = false;
            keyboardView.closing();
            if (null != SearchActivity.SearchAct) {
                SearchActivity.SearchAct.finish();
            }
            if (AccelerometerManager.isListening()) {
                AccelerometerManager.stopListening();
            }
            composingText = "";
        }
    }

    /**
     * Re-enables the keyboard and hides the template frame. SearchActivity is launched only if
     * search is not already open, and it needs FLAG_ACTIVITY_NEW_TASK because it is started from a
     * service context, not an activity.
     */
    class SearchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            keyboardEnabled = true;
            templateFrame.setVisibility(View.GONE);
            editorActive = false;
            if (!Utils.isSearchOpen) {
                Intent openSearch = new Intent(getApplicationContext(),
                        SearchActivity.class);
                openSearch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openSearch.putExtra("fontflg", true);
                startActivity(openSearch);
            }
        }
    }

    /**
     * Button handler that switches the keyboard to its first layout.
     */
    class Layout1ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            SetKeyBoardLayout1();
        }

    }

    /**
     * Button handler that switches the keyboard to its second layout.
     */
    class Layout2ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            SetKeyBoardLayout2();
        }

    }

    public void clickeventfg(int i) {
        // Commits the emoji at index i and places the cursor after it; an index outside the array
        // throws.
        getCurrentInputConnection().commitText(EmojiUtils.bellEmoji[i], 1);
    }

    public void clickevent(int i) {
        // Commits the people emoji at index i and places the cursor after it.
        getCurrentInputConnection().commitText(EmojiUtils.peopleEmoji[i], 1);
    }

    public void clickeventfl(int i) {
        // Commits the flower emoji at index i and places the cursor after it.
        getCurrentInputConnection().commitText(
                EmojiUtils.flowerEmoji[i], 1);
    }

    /**
     * Builds 189 item names ("p1" to "p189") and swaps in a new 8-column grid whose height is the
     * keyboard height minus candidateHeight; the adapter gets category index 0.
     */
    private void showPeopleEmojis() {
        emojiList = null;
        emojiList = new ArrayList<String>();

        for (int count = 1; count <= 189; count++) {
            emojiList.add("p" + count);
        }
        emojiContainer.removeView(emojiGrid);
        emojiGrid = null;

        emojiGrid = new GridView(this);
        emojiGrid.setNumColumns(8);
        emojiGrid.setGravity(Gravity.CENTER);
        emojiGrid.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, keyboardView
                        .getHeight() - candidateHeight));
        emojiAdapter = new EmojiAdapter(getApplicationContext(), emojiList,
                EmojiUtils.peopleEmoji, 0);
        emojiGrid.setAdapter(emojiAdapter);
        emojiContainer.addView(emojiGrid);

    }

    /**
     * Same as the people grid but with 116 "f" items and category index 1; this grid does not set
     * centered gravity.
     */
    private void showFlowerEmojis() {
        emojiList = null;
        emojiList = new ArrayList<String>();
        emojiContainer.removeView(emojiGrid);

        for (int count = 1; count <= 116; count++) {
            emojiList.add("f" + count);
        }

        emojiGrid = null;
        emojiGrid = new GridView(this);
        emojiGrid.setNumColumns(8);
        emojiGrid.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, keyboardView
                        .getHeight() - candidateHeight));
        emojiAdapter = new EmojiAdapter(getApplicationContext(), emojiList,
                EmojiUtils.flowerEmoji, 1);
        emojiGrid.setAdapter(emojiAdapter);
        emojiContainer.addView(emojiGrid);

    }

    /**
     * Bell category: 229 "b" items, category index 2.
     */
    private void showBellEmojis() {
        emojiList = null;
        emojiList = new ArrayList<String>();
        emojiContainer.removeView(emojiGrid);

        for (int count = 1; count <= 229; count++) {
            emojiList.add("b" + count);
        }

        emojiGrid = null;
        emojiGrid = new GridView(this);
        emojiGrid.setNumColumns(8);
        emojiGrid.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, keyboardView
                        .getHeight() - candidateHeight));
        emojiAdapter = new EmojiAdapter(getApplicationContext(), emojiList,
                EmojiUtils.bellEmoji, 2);
        emojiGrid.setAdapter(emojiAdapter);
        emojiContainer.addView(emojiGrid);

    }

    /**
     * Car category: 98 "c" items, category index 3.
     */
    private void showCarEmojis() {
        emojiList = null;
        emojiList = new ArrayList<String>();
        emojiContainer.removeView(emojiGrid);

        for (int count = 1; count <= 98; count++) {
            emojiList.add("c" + count);
        }

        emojiGrid = null;
        emojiGrid = new GridView(this);
        emojiGrid.setNumColumns(8);
        emojiGrid.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, keyboardView
                        .getHeight() - candidateHeight));
        emojiAdapter = new EmojiAdapter(getApplicationContext(), emojiList,
                EmojiUtils.carEmoji, 3);
        emojiGrid.setAdapter(emojiAdapter);
        emojiContainer.addView(emojiGrid);

    }

    /**
     * Symbol category: 206 "s" items, category index 4.
     */
    private void showSymbolEmojis() {
        emojiList = null;
        emojiList = new ArrayList<String>();
        emojiContainer.removeView(emojiGrid);

        for (int count = 1; count <= 206; count++) {
            emojiList.add("s" + count);
        }

        emojiGrid = null;
        emojiGrid = new GridView(this);
        emojiGrid.setNumColumns(8);
        emojiGrid.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, keyboardView
                        .getHeight() - candidateHeight));
        emojiAdapter = new EmojiAdapter(getApplicationContext(), emojiList,
                EmojiUtils.symbolEmoji, 4);
        emojiGrid.setAdapter(emojiAdapter);
        emojiContainer.addView(emojiGrid);
    }

    // Deletes one character before the cursor, or both halves of a surrogate pair.
    private void deleteCharBeforeCursor() {

        try {
            // charAt(0) throws when there is no text before the cursor; the catch below logs that
            // and nothing is deleted.
            final String text = String
                    .valueOf(getCurrentInputConnection().getTextBeforeCursor(
                            1, 0).charAt(0));
            char strChar = text.charAt(0);
            // Letters, control characters, digits and high surrogates are only logged and fall
            // through to the single-character delete.
            if (Character.isLetter(strChar)) {
                Log.d("main", "isLetter");

            } else if (Character.isISOControl(strChar)) {
                Log.d("main", "isIsoCHar");
            } else if (Character.isDigit(strChar)) {
                Log.d("main", "isDigit");

            } else if (Character.isHighSurrogate(strChar)) {
                Log.d("main", "isHigh Surrigate");
            } else if (Character.isDefined(strChar)) {
                Log.d("main", "isDefined");
                final String text1 = String
                        .valueOf(getCurrentInputConnection()
                                .getTextBeforeCursor(2, 0).charAt(0));
                char strChar1 = text1.charAt(0);
                if (Character.isHighSurrogate(strChar1)) {
                    Log.d("main", "isEmojiHigh");
                    // Removing both code units keeps half of a surrogate pair from being left in
                    // the editor.
                    getCurrentInputConnection().deleteSurroundingText(2, 0);
                    return;
                }

            }
            getCurrentInputConnection().deleteSurroundingText(1, 0);

        } catch (Exception e) {

            Log.d("main", "Exception deleting no char " + e);
        }
    }

    /**
     * Uses each tab's tag as its index: the tab whose tag equals clickedImageId gets its pressed
     * background, and every other tab gets its own unpressed background. Clicking 2 gives the tab
     * tagged "2" pressedThemeIcons[2].
     */
    private void updateEmojiTabs(int clickedImageId, int themeIndex) {
        for (ImageButton btn : imageButtons) {
            int currentImageid = Integer.parseInt((String) btn.getTag());
            if (currentImageid == clickedImageId) {
                btn.setBackgroundResource(pressedThemeIcons[clickedImageId]);
            } else {
                btn.setBackgroundResource(unpressedThemeIcons[currentImageid]);
            }
        }
    }

    /**
     * Emoji tabs are looked up in the mInputView argument, while every other view comes from the
     * inputView field; setupSuggestionViews runs first.
     */
    private void initViews(View mInputView) {
        setupSuggestionViews();
        templateFrame = (FrameLayout) inputView
                .findViewById(R.id.fl_template);
        searchPanel = (RelativeLayout) inputView
                .findViewById(R.id.templateLayout);
        customMenuLayout = (RelativeLayout) inputView
                .findViewById(R.id.customMenulay);
        emojiPanel = (RelativeLayout) inputView
                .findViewById(R.id.customText_option_pad);

        ((Button) inputView.findViewById(R.id.closeImeButton))
                .setOnClickListener(new CloseImeClickListener());
        ((Button) inputView.findViewById(R.id.setKeyboardLay1Btn))
                .setOnClickListener(new Layout1ClickListener());
        ((Button) inputView.findViewById(R.id.setKeyboardLay2Btn))
                .setOnClickListener(new Layout2ClickListener());
        ((Button) inputView.findViewById(R.id.btnTheme))
                .setOnClickListener(clickListener);

        imageButtons = null;
        imageButtons = new ArrayList<ImageButton>();
        imageButtons.add((ImageButton) mInputView
                .findViewById(R.id.emojis_tab_1_people));
        imageButtons.add((ImageButton) mInputView
                .findViewById(R.id.emojis_tab_1_flower));
        imageButtons.add((ImageButton) mInputView
                .findViewById(R.id.emojis_tab_1_bell));
        imageButtons.add((ImageButton) mInputView
                .findViewById(R.id.emojis_tab_1_car));
        imageButtons.add((ImageButton) mInputView
                .findViewById(R.id.emojis_tab_1_symbol));
        // vibrate() and onKeyFeedback rely on the vibrator and audio manager set here.
        vibrator = VibratorCompatWrapper
                .getInstance(CopyOfSimpleIME.this);
        audioManager = (AudioManager) this
                .getSystemService(Context.AUDIO_SERVICE);

        candidateBar = (LinearLayout) inputView
                .findViewById(R.id.mainMenuLay);
        ((Button) inputView.findViewById(R.id.btn_Search))
                .setOnClickListener(new SearchClickListener());
        ((Button) inputView.findViewById(R.id.addTemplate))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // A hidden candidate bar means the suggestion strip is showing, so the
                        // strip is emptied and the bar is restored first.
                        if (candidateBar.getVisibility() == View.GONE) {
                            suggestionLayout.setVisibility(View.GONE);
                            suggestions = null;
                            suggestions = new ArrayList<String>();

                            suggestionList.setAdapter(Utils
                                    .setSuggestionAdapter(
                                            getApplicationContext(),
                                            suggestions, suggestionOffset,
                                            suggestionList.getWidth()));
                            candidateBar.setVisibility(View.VISIBLE);
                        }
                        // Removes only one leading space: "  hi" becomes " hi".
                        if(templateText.startsWith(" ")){
                            templateText = templateText.substring(1,templateText.length());
                        }
                        prefsEditor = prefs.edit();
                        // A new HashSet is filled from the whole template list and stored under
                        // "templates", so duplicate templates are stored once and the stored order
                        // is not kept.
                        Set<String> templates = new HashSet<String>();
                        Utils.TemplatsArray.add(templateText);
                        templateText = "";
                        isTemplateSaved = true;
                        keyboardEnabled = true;
                        searchPanel.setVisibility(View.GONE);
                        templateFrame.setVisibility(View.GONE);
                        templateListView.setVisibility(View.VISIBLE);
                        templates.addAll(Utils.TemplatsArray);
                        prefsEditor.putStringSet("templates", templates);
                        // commit() writes synchronously, so the set is on disk before the list
                        // adapter is rebuilt.
                        prefsEditor.commit();
                        templateAdapter = new TemplateAdapter(
                                getApplicationContext(), Utils.TemplatsArray);
                        templateListView.setAdapter(templateAdapter);
                        templateListView.setTextFilterEnabled(true);
                        (getCurrentInputConnection()).commitText(" ", 1);
                        Toast.makeText(getApplicationContext(), "Successfully Template Added",Toast.LENGTH_LONG).show();

                    }
                });

        ((Button) inputView.findViewById(R.id.btn_template))
                .setOnClickListener(new View.OnClickListener() {
                    // Puts the keyboard into template mode: key presses, prediction and the editor
                    // flag are turned off. It hides the history panel, removes the emoji grid, tab
                    // view and history list from the container, hides both menus and then shows
                    // the keyboard view.
                    @Override
                    public void onClick(View v) {
                        templateList = null;
                        templateList = new ArrayList<String>();
                        keyboardEnabled = false;
                        isPredictionOn = false;
                        editorActive = false;
                        isTemplateSaved = false;
                        if (historyPanel.getVisibility() == View.VISIBLE) {
                            historyPanel.setVisibility(View.GONE);
                        }

                        emojiContainer.removeView(emojiGrid);
                        emojiContainer.removeView(keyboardTabView);
                        emojiContainer.removeView(historyListView);
                        menuLayout.setVisibility(View.GONE);
                        customMenuLayout.setVisibility(View.GONE);
                        showKeyboardView();

                    }
                });
    }

    /**
     * Commits the car emoji at index i and places the cursor after it.
     */
    public void clickeventcar(int i) {
        getCurrentInputConnection().commitText(EmojiUtils.carEmoji[i], 1);
    }

    /**
     * Commits the symbol emoji at index i and places the cursor after it.
     */
    public void clickeventsymbol(int i) {
        getCurrentInputConnection().commitText(EmojiUtils.symbolEmoji[i], 1);
    }
}
