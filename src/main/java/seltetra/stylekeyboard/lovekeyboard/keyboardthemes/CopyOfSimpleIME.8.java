/*
 * An input method service that swaps the key view for a menu panel and shows it back, moving
 * shared views between visible and gone states. buildMenuBar hides the key, emoji, extra and
 * candidate views, then fills clipboardPanel with three rows. The top row launches the theme,
 * settings and font screens and has a language button. A thin divider follows. The bottom row
 * holds an editor-keyboard button, an optional voice button, a layout-template toggle and, when
 * online, banner icons. showKeyboardView brings the container back, builds the keyboard, maps key
 * icons and binds the template list. Views such as keyboardView, emojiPanel, clipboardPanel and
 * candidateBar must be assigned before either method runs.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.EmojiAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.TemplateAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner.AppStatusBanner;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

/**
 * The service also serves as its own keyboard action and accelerometer listener. Its fields hold
 * the panels it shows and hides, plus mode flags that the click handlers flip.
 */
@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService implements OnKeyboardActionListener, AccelerometerListener {
    /**
     * Static, so the value is shared across service instances; the search click handler sets it
     * back to true.
     */
    static boolean keyboardEnabled = true;
    /**
     * Static container that the search click hides and showKeyboardView makes visible again.
     */
    static FrameLayout containerLayout;
    LinearLayout candidateLayout;
    RelativeLayout emojiPanel;
    /**
     * True while the menu built by buildMenuBar is showing; every menu button and the search click
     * clear it before acting.
     */
    boolean editorActive;
    private RelativeLayout emojiContainer;
    View keyboardTabView;
    boolean langMode = false;
    /**
     * Toggled by the layout button: true while the template popup replaces the keyboard.
     */
    boolean layoutMode = false;
    View inputView;
    GridView emojiGrid = null;
    ListView historyListView;
    ListView templateListView;
    TemplateAdapter templateAdapter;
    private VoiceRecognitionTrigger voiceTrigger;
    LinearLayout extraPanel;
    private MyKeyboardView keyboardView;
    ImageView bannerIcon1;
    ImageView bannerIcon2;
    ImageView bannerIcon3;
    /**
     * Set to true once showKeyboardView has displayed the keyboard.
     */
    boolean keyboardShown;
    /**
     * Replaced by the editor keyboard when the edit button is pressed, and read by each
     * icon-mapping loop before it is handed to keyboardView.
     */
    private MyKeyBoard currentKeyboard;
    boolean keyboardReady;
    private RelativeLayout clipboardPanel;
    /**
     * These four drawables are put on keys by the icon-mapping loops, chosen by each key's first
     * code.
     */
    Drawable shiftIcon;
    Drawable enterIcon;
    Drawable spaceIcon;
    Drawable deleteIcon;

    boolean selectionMode = false;
    ImageLoader imageLoader;

    // Emoji
    EmojiAdapter emojiAdapter = null;

    // For the voice button
    boolean showVoiceButton = false;
    /**
     * Passed as the height argument when the editor keyboard is built.
     */
    int keyboardHeight = 0;

    // Suggestions
    ArrayList<String> suggestions = null;
    /**
     * Passed to Utils.setSuggestionAdapter together with the list width when the suggestion bar is
     * reset.
     */
    int suggestionOffset = 0;
    LinearLayout candidateBar;
    HorizontalListView suggestionList;
    LinearLayout suggestionLayout;
    /**
     * Turned on when layout mode is entered and off when it is left.
     */
    boolean isPredictionOn = false;

    /**
     * Closes the keyboard container and opens the search screen, unless Utils.isSearchOpen says
     * that screen is already open.
     */
    class SearchClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

            keyboardEnabled = true;
            containerLayout.setVisibility(View.GONE);
            editorActive = false;

            if (!Utils.isSearchOpen) {
                Intent inte = new Intent(getApplicationContext(),
                        SearchActivity.class);
                // A service is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                inte.putExtra("fontflg", true);
                startActivity(inte);
            }
        }
    }

    /**
     * Replaces the key view with the menu panel. The panel takes keyboardView's current height, so
     * it has height 0 if the key view has not been laid out yet.
     */
    private void buildMenuBar() {
        keyboardView.setVisibility(View.GONE);
        if (emojiPanel.getVisibility() == View.VISIBLE) {
            emojiPanel.setVisibility(View.GONE);
        }
        // Clears the emoji content every time, not only when the panel was visible.
        emojiPanel.removeAllViews();
        if (extraPanel.getVisibility() == View.VISIBLE) {
            extraPanel.setVisibility(View.GONE);
        }
        emojiContainer.removeView(emojiGrid);
        candidateLayout.setVisibility(View.GONE);
        clipboardPanel.setVisibility(View.VISIBLE);
        clipboardPanel.removeAllViews();

        // One params object sizes both the menu panel and the extra panel to the full width and
        // the key view's height.
        RelativeLayout.LayoutParams rParamsMain = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, keyboardView.getHeight());
        clipboardPanel.setLayoutParams(rParamsMain);
        extraPanel.setLayoutParams(rParamsMain);
        clipboardPanel.setBackgroundResource(R.drawable.popup_bg);
        clipboardPanel.setGravity(Gravity.CENTER);

        // A vertical column with weightSum 2: the two button rows take weight 1 each, and the
        // 1-pixel divider has none. With a height of 400, the divider takes 1 and each row gets
        // (400 − 1) / 2 = 199.5.
        LinearLayout mainLinear1 = new LinearLayout(getApplicationContext());
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mainLinear1.setGravity(Gravity.CENTER);
        mainLinear1.setWeightSum(2);
        mainLinear1.setOrientation(LinearLayout.VERTICAL);

        mainLinear1.setLayoutParams(params1);

        // The top row has weightSum 4, and each of its four panels has weight 1, so each gets a
        // quarter of the width.
        LinearLayout mainLinear = new LinearLayout(getApplicationContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                0);
        mainLinear.setGravity(Gravity.CENTER);
        mainLinear.setWeightSum(4);
        mainLinear.setOrientation(LinearLayout.HORIZONTAL);
        params.weight = 1;
        mainLinear.setLayoutParams(params);

        RelativeLayout themePanel = new RelativeLayout(
                getApplicationContext());
        LayoutParams themeParams = new LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        themePanel.setGravity(Gravity.CENTER);
        themeParams.weight = 1;
        themePanel.setLayoutParams(themeParams);
        Button themeButton = new Button(getApplicationContext());

        themeButton.setBackgroundResource(R.drawable.themebtnxmlpress);
        themeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Clears the menu flag, then launches the theme screen in a new task with the
                // "flgbool" extra.
                editorActive = false;
                Intent inte = new Intent(getApplicationContext(),
                        ThemeActivity.class);
                inte.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                inte.putExtra("flgbool", true);
                startActivity(inte);

                // Empties the menu panel once the activity is started; the panel itself keeps its
                // visibility.
                clipboardPanel.removeAllViews();

            }
        });
        themePanel.addView(themeButton);
        RelativeLayout settingsPanel = new RelativeLayout(getApplicationContext());
        LayoutParams settingsParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        settingsPanel.setGravity(Gravity.CENTER);
        settingsParams.weight = 1;
        settingsPanel.setLayoutParams(settingsParams);
        Button settingsButton = new Button(getApplicationContext());
        settingsButton.setBackgroundResource(R.drawable.settindpressxml);
        settingsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Same pattern as the theme button, but opens the keypad settings screen with the
                // "backflg" extra.
                editorActive = false;
                Intent inte = new Intent(getApplicationContext(),
                        KeypadSettingActivity.class);
                inte.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                inte.putExtra("backflg", true);
                startActivity(inte);

                clipboardPanel.removeAllViews();

            }
        });
        settingsPanel.addView(settingsButton);

        RelativeLayout fontbtnPanel = new RelativeLayout(getApplicationContext());
        LayoutParams fontParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        fontbtnPanel.setGravity(Gravity.CENTER);
        fontParams.weight = 1;
        fontbtnPanel.setLayoutParams(fontParams);
        Button Font_btn = new Button(getApplicationContext());
        Font_btn.setBackgroundResource(R.drawable.fontpressxml);
        Font_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens the font screen; unlike the theme and settings buttons, this handler
                // leaves the menu content in place.
                editorActive = false;
                Intent inte = new Intent(getApplicationContext(),
                        FontActivity.class);
                inte.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                inte.putExtra("fontflg", true);
                startActivity(inte);
            }
        });
        fontbtnPanel.addView(Font_btn);

        RelativeLayout langPanel = new RelativeLayout(getApplicationContext());
        LayoutParams langParams = new LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        langPanel.setGravity(Gravity.CENTER);
        langParams.weight = 1;
        langPanel.setLayoutParams(langParams);
        Button mLangBar = new Button(getApplicationContext());
        mLangBar.setBackgroundResource(R.drawable.langpressxml);
        mLangBar.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The language button only clears the menu flag and hands off to resetInputView.
                editorActive = false;
                resetInputView();
            }
        });
        langPanel.addView(mLangBar);
        mainLinear.addView(themePanel);
        mainLinear.addView(settingsPanel);
        mainLinear.addView(fontbtnPanel);
        mainLinear.addView(langPanel);

        /*********************** 2 horozental linearlayout*****************/

        LinearLayout mainLinear2 = new LinearLayout(getApplicationContext());
        // Height of 1 pixel and no weight: this row is the colored divider between the two button
        // rows.
        LayoutParams params2 = new LayoutParams(
                LayoutParams.MATCH_PARENT, 1);
        mainLinear2.setWeightSum(3);
        mainLinear2.setGravity(Gravity.CENTER);
        mainLinear2.setOrientation(LinearLayout.HORIZONTAL);
        mainLinear2.setBackgroundColor(Color.parseColor("#AA9C97"));
        mainLinear2.setLayoutParams(params2);

        LinearLayout mainLinear3 = new LinearLayout(getApplicationContext());
        LayoutParams params3 = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        // The bottom row has weightSum 4 and left gravity, so each slot takes a quarter width and
        // any missing slots leave space on the right. Online, the row always holds four slots.
        // Example: voice on and Utils.CurrentLang 0 gives edit, voice, layout and banner 1.
        // Offline, only edit, voice and layout can appear, which is one to three slots.
        mainLinear3.setWeightSum(4);
        mainLinear3.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        mainLinear3.setOrientation(LinearLayout.HORIZONTAL);
        params3.weight = 1;
        mainLinear3.setLayoutParams(params3);

        RelativeLayout editbtnPanel = new RelativeLayout(getApplicationContext());
        LayoutParams editbtnParams = new LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        editbtnPanel.setGravity(Gravity.CENTER);
        editbtnParams.weight = 1;
        editbtnPanel.setLayoutParams(editbtnParams);
        Button editButton = new Button(getApplicationContext());
        editButton.setBackgroundResource(R.drawable.editpressxml);

        editButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                editorActive = false;
                // The suggestion bar is reset only when it is hidden. It gets a fresh empty list
                // and adapter, and suggestionLayout is hidden so only the bar shows.
                if (candidateBar.getVisibility() == View.GONE) {
                    suggestionLayout.setVisibility(View.GONE);
                    suggestions = null;
                    suggestions = new ArrayList<String>();
                    suggestionList
                            .setAdapter(Utils.setSuggestionAdapter(
                                    getApplicationContext(), suggestions,
                                    suggestionOffset, suggestionList.getWidth()));
                    candidateBar.setVisibility(View.VISIBLE);
                }
                if (extraPanel.getVisibility() == View.VISIBLE) {
                    extraPanel.setVisibility(View.GONE);
                }
                emojiContainer.removeView(emojiGrid);
                emojiContainer.removeView(keyboardTabView);
                emojiContainer.removeView(historyListView);
                candidateLayout.setVisibility(View.GONE);
                clipboardPanel.setVisibility(View.GONE);
                emojiPanel.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                // Builds the editor layout from R.xml.editor at keyboardHeight. The old keyboard
                // is dropped and replaced.
                currentKeyboard = new MyKeyBoard(
                        getApplicationContext(),
                        R.xml.editor,
                        keyboardHeight, 1);

                // Only the key's first code is checked. The two custom negative codes reuse the
                // shift and delete icons, and 32, the space character, gets the space icon.
                // Example: a key whose codes start with Keyboard.KEYCODE_DELETE (−5) gets
                // deleteIcon.
                for (Key key : currentKeyboard.getKeys()) {
                    switch (key.codes[0]) {
                        case Keyboard.KEYCODE_SHIFT:
                            key.icon = shiftIcon;
                            break;
                        case -978903:
                            key.icon = shiftIcon;
                            break;
                        case Keyboard.KEYCODE_DELETE:
                            key.icon = deleteIcon;
                            break;
                        case Keyboard.KEYCODE_DONE:
                            key.icon = enterIcon;
                            break;
                        case -2264:
                            key.icon = deleteIcon;
                            break;

                        case 32:
                            key.icon = spaceIcon;
                            break;

                        default:
                            break;
                    }
                }

                keyboardView.setKeyboard(currentKeyboard);
                // Records that the editor keyboard is loaded. The layout button checks this flag
                // to decide whether to rebuild the normal keyboard when it leaves layout mode.
                Utils.editorisOpen = true;
            }
        });
        editbtnPanel.addView(editButton);
        mainLinear3.addView(editbtnPanel);

        RelativeLayout voicebtnPanel = new RelativeLayout(getApplicationContext());
        LayoutParams voicebtnParams = new LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        voicebtnPanel.setGravity(Gravity.CENTER);
        voicebtnParams.weight = 1;
        voicebtnPanel.setLayoutParams(voicebtnParams);
        Button voiceButton = new Button(getApplicationContext());
        voiceButton.setBackgroundResource(R.drawable.voicepressxml);
        voiceButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Any failure to start recognition is shown as a long toast: "Error" directly
                // followed by the exception message.
                try {
                    String locale = getLocaleTag();
                    voiceTrigger.startVoiceRecognition(locale);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),
                            "Error" + e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }
            }
        });
        voicebtnPanel.addView(voiceButton);

        // When shown, the voice button takes the second banner's slot in the bottom row.
        if (showVoiceButton) {
            mainLinear3.addView(voicebtnPanel);
        }


        RelativeLayout layoutPanel = new RelativeLayout(getApplicationContext());
        LayoutParams layoutParams = new LayoutParams(0,
                LayoutParams.MATCH_PARENT);
        layoutPanel.setGravity(Gravity.CENTER);
        layoutParams.weight = 1;
        layoutPanel.setLayoutParams(layoutParams);
        Button mLayoutButton = new Button(getApplicationContext());
        mLayoutButton.setBackgroundResource(R.drawable.layoutpressxml);
        mLayoutButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Acts as a toggle. In layout mode, a press restores the key view. Otherwise, a
                // press hides all panels and opens the template popup.
                if (layoutMode) {
                    layoutMode = false;
                    isPredictionOn = false;
                    if (extraPanel.getVisibility() == View.VISIBLE) {
                        extraPanel.setVisibility(View.GONE);
                    }
                    emojiContainer.removeView(emojiGrid);
                    emojiContainer.removeView(keyboardTabView);
                    emojiContainer.removeView(historyListView);
                    candidateLayout.setVisibility(View.GONE);
                    clipboardPanel.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.VISIBLE);
                    emojiPanel.setVisibility(View.GONE);
                    // The fade-in is attached to the key view before its keyboard may be swapped,
                    // so either keyboard appears with the animation.
                    Animation flipAnimation = AnimationUtils.loadAnimation(
                            getApplicationContext(),
                            R.anim.fadein);

                    keyboardView.setAnimation(flipAnimation);

                    // The keyboard is rebuilt and its icons remapped only if the editor layout was
                    // loaded. Otherwise the keyboard already on the view is kept.
                    if (Utils.editorisOpen) {
                        buildKeyboard();
                        for (Key key : currentKeyboard.getKeys()) {
                            switch (key.codes[0]) {
                                case Keyboard.KEYCODE_SHIFT:
                                    key.icon = shiftIcon;
                                    break;
                                case -978903:
                                    key.icon = shiftIcon;
                                    break;
                                case Keyboard.KEYCODE_DELETE:
                                    key.icon = deleteIcon;
                                    break;
                                case Keyboard.KEYCODE_DONE:
                                    key.icon = enterIcon;
                                    break;
                                case -2264:
                                    key.icon = deleteIcon;
                                    break;

                                case 32:
                                    key.icon = spaceIcon;
                                    break;

                                default:
                                    break;
                            }
                        }
                        keyboardView.setKeyboard(currentKeyboard);
                    }
                } else {
                    // Entering layout mode turns prediction on and sets Utils.wordExist before the
                    // template popup is shown.
                    layoutMode = true;
                    isPredictionOn = true;
                    Utils.wordExist = true;
                    keyboardView.setVisibility(View.GONE);
                    if (extraPanel.getVisibility() == View.VISIBLE) {
                        extraPanel.setVisibility(View.GONE);
                    }
                    emojiContainer.removeView(emojiGrid);
                    emojiContainer.removeView(keyboardTabView);
                    emojiContainer.removeView(historyListView);
                    candidateLayout.setVisibility(View.GONE);
                    clipboardPanel.setVisibility(View.GONE);
                    emojiPanel.setVisibility(View.GONE);
                    emojiPanel.removeAllViews();
                    showTemplatePopup();
                }
            }
        });
        layoutPanel.addView(mLayoutButton);
        // The layout-template button is added only when Utils.CurrentLang is 0.
        if (Utils.CurrentLang == 0) {
            mainLinear3.addView(layoutPanel);
        }
        // Banner slots are built only when AppStatusBanner reports the device online. If anything
        // in this block throws, the rest is skipped silently, and slots added before the throw
        // stay in the row.
        if (AppStatusBanner.getInstance(getApplicationContext()).isOnline(
                getApplicationContext())) {
            try {
                Animation zoomAnim = AnimationUtils.loadAnimation(
                        getApplicationContext(),
                        R.anim.jellyanim);
                try {
                    // Image loading is set up and the banner icon task started. Failures here are
                    // swallowed, so the icon slots are still added.
                    initImageLoader(getApplicationContext());
                    new GetImagebennerIcon().execute();
                } catch (Exception e) {
                }
                /**************** Banner Panel***************/
                RelativeLayout bannerIconPanel1 = new RelativeLayout(getApplicationContext());
                LayoutParams bannerIconParams = new LayoutParams(0,
                        LayoutParams.MATCH_PARENT);
                bannerIconPanel1.setGravity(Gravity.CENTER);
                bannerIconParams.weight = 1;
                bannerIconPanel1.setLayoutParams(bannerIconParams);
                // A single 25 × 25 pixel params object is shared by all three banner images.
                RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
                        25, 25);
                bannerIcon1 = new ImageView(getApplicationContext());
                bannerIcon1.setLayoutParams(params5);
                bannerIcon1.setScaleType(ScaleType.FIT_XY);
                initImageLoader(getApplicationContext());
                bannerIconPanel1.addView(bannerIcon1);
                mainLinear3.addView(bannerIconPanel1);

                RelativeLayout bannerIconPanel2 = new RelativeLayout(getApplicationContext());
                LayoutParams bannerIconParams2 = new LayoutParams(0,
                        LayoutParams.MATCH_PARENT);
                bannerIconPanel2.setGravity(Gravity.CENTER);
                bannerIconParams2.weight = 1;
                bannerIconPanel2.setLayoutParams(bannerIconParams);
                bannerIcon2 = new ImageView(getApplicationContext());
                bannerIcon2.setLayoutParams(params5);
                bannerIcon2.setScaleType(ScaleType.FIT_XY);
                bannerIconPanel2.addView(bannerIcon2);
                // The second banner is left out with the voice button. The third is added only when
                // Utils.CurrentLang is not 0, so the number of slots in the row changes with mode
                // and language.
                if (!showVoiceButton) {
                    mainLinear3.addView(bannerIconPanel2);
                }

                RelativeLayout bannerIconPanel3 = new RelativeLayout(getApplicationContext());
                LayoutParams bannerIconParams3 = new LayoutParams(0,
                        LayoutParams.MATCH_PARENT);
                bannerIconPanel3.setGravity(Gravity.CENTER);
                bannerIconParams3.weight = 1;
                bannerIconPanel3.setLayoutParams(bannerIconParams3);
                bannerIcon3 = new ImageView(getApplicationContext());
                bannerIcon3.setLayoutParams(params5);
                bannerIcon3.setScaleType(ScaleType.FIT_XY);
                bannerIconPanel3.addView(bannerIcon3);
                if (Utils.CurrentLang != 0) {
                    mainLinear3.addView(bannerIconPanel3);
                }
            } catch (Exception e) {
            }
        }

        // The menu panel fades in when it is filled.
        Animation flipAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(),
                R.anim.fadein);

        clipboardPanel.setAnimation(flipAnimation);
        // Rows are added in order: top buttons, divider, bottom buttons. This order fixes their
        // vertical positions.
        mainLinear1.addView(mainLinear);
        mainLinear1.addView(mainLinear2);
        mainLinear1.addView(mainLinear3);

        clipboardPanel.addView(mainLinear1);

        // Set last, so the flag is true only after the menu has been fully assembled.
        editorActive = true;
    }

    /**
     * Configures the shared ImageLoader and stores it in imageLoader. Worker threads run at
     * NORM_PRIORITY − 2, which is 5 − 2 = 3. Only one size of each image is kept in memory, disc
     * cache files are named by MD5, and LIFO order makes the newest requests load first.
     */
    public void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // Initialize ImageLoader with configuration.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    /**
     * Show Keyboard view Panel
     */
    private void showKeyboardView() {
        // Shows the container, then builds the keyboard. The icon loop reads currentKeyboard right
        // after, so buildKeyboard must leave it set.
        containerLayout.setVisibility(View.VISIBLE);
        keyboardShown = true;
        buildKeyboard();

        // Setting Resources for switching between Keypad
        for (Key key : currentKeyboard.getKeys()) {
            // This is the same code-to-icon mapping as in the edit and layout handlers, so a
            // change to one should be copied to the other two.
            switch (key.codes[0]) {
                case Keyboard.KEYCODE_SHIFT:
                    key.icon = shiftIcon;
                    break;
                case -978903:
                    key.icon = shiftIcon;
                    break;
                case Keyboard.KEYCODE_DELETE:
                    key.icon = deleteIcon;
                    break;
                case Keyboard.KEYCODE_DONE:
                    key.icon = enterIcon;
                    break;
                case -2264:
                    key.icon = deleteIcon;
                    break;

                case 32:
                    key.icon = spaceIcon;
                    break;

                default:
                    break;
            }
        }
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.setVisibility(View.VISIBLE);
        // Binds the template list inside inputView to Utils.TemplatsArray, with text filtering on,
        // each time the keyboard is shown. inputView must already be inflated at this point.
        this.templateListView = (ListView) this.inputView
                .findViewById(R.id.list_view);
        this.templateAdapter = new TemplateAdapter(getApplicationContext(),
                Utils.TemplatsArray);
        templateListView.setAdapter(templateAdapter);
        templateListView.setTextFilterEnabled(true);
    }
}
