/*
 * Shows the keyboard's settings screen and writes each change both to static fields in Utils,
 * which the keyboard reads, and to default SharedPreferences so the values persist. onCreate first
 * measures the display to get base keyboard heights, then binds the views and restores their state
 * from Utils. Only after that does it attach listeners, so restoring writes nothing back. Toggles
 * save on each change and the volume bar on release. The two height bars map five notches to pixel
 * heights around the base, and the color swatches open a picker whose result is stored per theme.
 * A popup menu offers sharing and rating the app.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import yuku.ambilwarna.AmbilWarnaDialog;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class KeypadSettingActivity extends Activity {

    ImageView backButton;
    /**
     * Popup menu labels, whose order matches the positions handled by the item click switch in
     * openPopupMenu.
     */
    String[] menuItems = {
            "Tell Your Friend", "Rate Us"
    };
    ImageView settingsButton;
    CheckBox capsCheckBox, previewCheckBox, vibrateCheckBox, soundCheckBox, suggestionCheckBox;
    SeekBar volumeSeekBar;
    SeekBar heightSeekBar;
    SeekBar landHeightSeekBar;
    View textColorView;
    View previewColorView;
    /**
     * Color handed to the picker when it opens and replaced by the color chosen in onOk, which
     * saveColor then reads.
     */
    int pickedColor = Color.YELLOW;
    /**
     * Pixel heights that the height bar notches offset from, set in onCreate from the display
     * size.
     */
    int portraitBaseHeight = 0;
    int landBaseHeight = 0;
    /**
     * Read from the "backflg" extra, and tells onBackPressed whether to start MainActivity on the
     * way out.
     */
    boolean cameFromMain = false;
    int screenWidth = 0;
    int screenHeight = 0;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keypad_setting);
        //light system bar
        Constants.setSystemBarLight(this);
        //starting the admob banner
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The portrait base is a third of the display height and the landscape base is half its
        // width, so a 1080 x 1920 display gives 640 and 540 pixels.
        portraitBaseHeight = (metrics.heightPixels) / 3;
        landBaseHeight = (metrics.widthPixels) / 2;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        //shared preferences
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        cameFromMain = getIntent().getExtras().getBoolean("backflg");

        //restore all toggles
        restoreToggles();

        //setting Height seekbar
        setupHeightSeekBars();

        //handling facebook follow button
        ImageView facebookbutton = findViewById(R.id.FaceBookFollowerButton);
        facebookbutton.setOnClickListener(new FacebookClickListener());


        //handling all check box
        suggestionCheckBox.setOnCheckedChangeListener(new SuggestionCheckListener());
        // Listeners are attached only after restoreToggles has bound these views and set their
        // checked state, so the setChecked calls made while restoring do not trigger a save.
        soundCheckBox.setOnCheckedChangeListener(new SoundCheckListener());
        vibrateCheckBox.setOnCheckedChangeListener(new VibrateCheckListener());
        previewCheckBox.setOnCheckedChangeListener(new PreviewCheckListener());
        capsCheckBox.setOnCheckedChangeListener(new CapsCheckListener());
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener());
        //handling back button
        backButton.setOnClickListener(new BackClickListener());
        //handling settings menu button
        settingsButton.setOnClickListener(new PopupMenuClickListener());

        heightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The height is recalculated and saved only when the user releases the thumb, not
                // while dragging. Notches 0 to 4 map to the base minus 20 dp, the base itself, and
                // the base plus 60, 110 and 160 dp, with each offset converted by Utils.pxFromDp.
                // For example, with a 640 px base and pxFromDp giving 120 for 60 dp, notch 2
                // stores 760.
                int progress = heightSeekBar.getProgress();
                switch (progress) {
                    case 0:
                        Utils.DynamicKeyboardHeight = portraitBaseHeight - Utils.pxFromDp(getApplicationContext(), 20);
                        break;

                    case 1:
                        Utils.DynamicKeyboardHeight = portraitBaseHeight;
                        break;

                    case 2:
                        Utils.DynamicKeyboardHeight = portraitBaseHeight + Utils.pxFromDp(getApplicationContext(), 60);
                        break;

                    case 3:
                        Utils.DynamicKeyboardHeight = portraitBaseHeight + Utils.pxFromDp(getApplicationContext(), 110);
                        break;
                    case 4:
                        Utils.DynamicKeyboardHeight = portraitBaseHeight + Utils.pxFromDp(getApplicationContext(), 160);
                        break;

                    default:
                        Utils.DynamicKeyboardHeight = portraitBaseHeight;
                }
                // The notch is kept as well, so that setupHeightSeekBars can put the bar back at
                // the same position next time.
                Utils.progressDefault = progress;
                editor.putInt("keyboardHeight", Utils.DynamicKeyboardHeight);
                editor.putInt("progressDefault", progress);
                // commit writes to storage synchronously before returning, on the UI thread.
                editor.commit();
            }
        });

        landHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Landscape notches 0 to 4 give the base minus 20 dp, the base minus 10 dp, the
                // base itself, the base plus 20 dp and the base plus 40 dp, stored under their own
                // keys so the portrait height is left untouched.
                int progress = landHeightSeekBar.getProgress();
                switch (progress) {
                    case 0:
                        Utils.DpToPx(getApplicationContext(), 20);
                        Utils.DynamicKeyboardHeightLandScape = landBaseHeight - Utils.pxFromDp(getApplicationContext(), 20);
                        break;

                    case 1:
                        Utils.DynamicKeyboardHeightLandScape = landBaseHeight - Utils.pxFromDp(getApplicationContext(), 10);
                        break;

                    case 2:
                        Utils.DynamicKeyboardHeightLandScape = landBaseHeight;
                        break;

                    case 3:
                        Utils.DynamicKeyboardHeightLandScape = landBaseHeight + Utils.pxFromDp(getApplicationContext(), 20);
                        break;

                    case 4:
                        Utils.DynamicKeyboardHeightLandScape = landBaseHeight + Utils.pxFromDp(getApplicationContext(), 40);
                        break;

                    default:
                        Utils.DynamicKeyboardHeightLandScape = landBaseHeight;

                }
                Utils.progressDefaultLand = progress;
                editor.putInt("keyboardHeightLand", Utils.DynamicKeyboardHeightLandScape);
                editor.putInt("progressDefaultLand", progress);
                editor.commit();
            }
        });
    }

    @SuppressLint("NewApi")
    public void openPopupMenu(final Context context, ImageView imageView) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup, null);

        ListView listView = popupView.findViewById(R.id.listView1);
        listView.setAdapter(new ArrayAdapter<String>(this.getApplicationContext(),
                R.layout.menu_list_items, R.id.textdata, menuItems));

        // The last argument makes the popup focusable, so its list receives the touches while it
        // is shown.
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PauseDialogAnimation);
        int x, y;
        x = -220;
        y = -80;
        // Offsets are in pixels from the anchor's bottom-left corner, 220 to the left and 80 up,
        // so the menu opens over and to the left of the settings button.
        popupWindow.showAsDropDown(imageView, x, y);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                switch (position) {
                    case 0:
                        // A failure to start the share chooser is ignored, and the popup still
                        // closes.
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + " \n\n");
                            startActivity(Intent.createChooser(intent, "Choose one"));
                        } catch (Exception ex) {
                        }
                        popupWindow.dismiss();
                        break;
                    case 1:
                        try {
                            // Tries the store app's market link first, and if no activity handles
                            // it, falls back to the web page for the same package.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }


    /**
     * Binds the buttons, check boxes and volume bar to their fields and sets each one from the
     * matching Utils flag, and onCreate relies on these fields being set before it adds listeners.
     * The volume bar runs from 0 to 100, the same scale VolumeSeekListener divides by 100.
     */
    private void restoreToggles() {
        backButton = findViewById(R.id.BackButton);
        settingsButton = findViewById(R.id.btnkeyboardSetting);
        capsCheckBox = findViewById(R.id.checkBox1);
        previewCheckBox = findViewById(R.id.checkBox2);
        vibrateCheckBox = findViewById(R.id.checkBox3);
        soundCheckBox = findViewById(R.id.checkBox4);
        suggestionCheckBox = findViewById(R.id.checkBox5);
        volumeSeekBar = findViewById(R.id.seekBar1);

        if (Utils.SuggestionView) {
            suggestionCheckBox.setChecked(true);
        } else {
            suggestionCheckBox.setChecked(false);
        }

        if (Utils.isSoundOn) {
            soundCheckBox.setChecked(true);
        } else {
            soundCheckBox.setChecked(false);
        }

        if (Utils.isVibrateOn) {
            vibrateCheckBox.setChecked(true);
        } else {
            vibrateCheckBox.setChecked(false);
        }

        if (Utils.isPreviewEnabled) {
            previewCheckBox.setChecked(true);
        } else {
            previewCheckBox.setChecked(false);
        }

        if (Utils.isCapsOn) {
            capsCheckBox.setChecked(true);
        } else {
            capsCheckBox.setChecked(false);
        }
        volumeSeekBar.setMax(100);
        volumeSeekBar.setProgress(Utils.progress);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from MainActivity, MainActivity is started again before the
        // default back handling finishes this activity.
        if (cameFromMain) {
            Intent newIntent = new Intent(getApplicationContext(), MainActivity.class);
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(newIntent);
        }
        super.onBackPressed();
    }

    /**
     * Gives both height bars five notches (0 to 4) and picks their starting notch, then paints the
     * two color swatches from the current theme and wires their buttons to the picker.
     */
    private void setupHeightSeekBars() {
        heightSeekBar = findViewById(R.id.seekBarHeight);
        heightSeekBar.setMax(4);
        int defaultOffset = Utils.DpToPx(getApplicationContext(), 20);
        // A value of -1 in Utils.DynamicKeyboardHeight means no height has been chosen yet, so the
        // height is set to the base plus 20 dp and the bar is shown at notch 1.
        if (Utils.DynamicKeyboardHeight == -1) {
            Utils.DynamicKeyboardHeight = portraitBaseHeight + 1 * Utils.DpToPx(getApplicationContext(), 20);
            heightSeekBar.setProgress(1);
        } else {
            heightSeekBar.setProgress(Utils.progressDefault);
        }
        landHeightSeekBar = findViewById(R.id.seekBarLandHeight);
        landHeightSeekBar.setMax(4);
        defaultOffset = 1 * Utils.DpToPx(getApplicationContext(), 20);
        // The saved landscape notch is used only when a height exists and differs from the base
        // plus 20 dp. Otherwise the height is reset to the base plus 20 dp and the bar shows notch
        // 2.
        if (Utils.DynamicKeyboardHeightLandScape != -1 && Utils.DynamicKeyboardHeightLandScape != landBaseHeight + defaultOffset) {
            landHeightSeekBar.setProgress(Utils.progressDefaultLand);
        } else {
            Utils.DynamicKeyboardHeightLandScape = landBaseHeight + 1 * Utils.DpToPx(getApplicationContext(), 20);
            landHeightSeekBar.setProgress(2);
        }

        textColorView = findViewById(R.id.textColorview);
        previewColorView = findViewById(R.id.previewColorview);
        textColorView.setBackgroundResource(R.drawable.roundrect);
        GradientDrawable textGradientBackground = (GradientDrawable) textColorView.getBackground();
        // The swatches show the edited colors in the tmp arrays, indexed by Utils.selectedThemeNo,
        // and parseColor needs each entry in a form such as "#rrggbb".
        textGradientBackground.setColor(Color.parseColor(Utils.tmpthemeTextColor[Utils.selectedThemeNo]));
        previewColorView.setBackgroundResource(R.drawable.roundrect);
        GradientDrawable previewGradientBackground = (GradientDrawable) previewColorView.getBackground();
        previewGradientBackground.setColor(Color.parseColor(Utils.tmppreviewTextColor[Utils.selectedThemeNo]));

        ImageView textColorButton = findViewById(R.id.textColorBtn);
        textColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the theme's color from Utils.themeTextColor, while the
                // chosen color is saved into Utils.tmpthemeTextColor. The preview button below
                // follows the same pattern with the preview arrays.
                pickedColor = Color.parseColor(Utils.themeTextColor[Utils.selectedThemeNo]);
                showColorPicker(false, true);
            }
        });

        ImageView previewColorButton = findViewById(R.id.ChngePreviewColorBtn);
        previewColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickedColor = Color.parseColor(Utils.previewTextColor[Utils.selectedThemeNo]);
                showColorPicker(false, false);
            }
        });
    }

    /**
     * isTextColor true edits the text color and false edits the preview color.
     */
    void showColorPicker(boolean supportsAlpha, final boolean isTextColor) {
        // Both callers pass supportsAlpha as false, so the dialog offers no alpha control.
        final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, pickedColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // nothing to do on cancel
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {

                        // This runs only when the user confirms. Cancelling leaves pickedColor and
                        // the stored colors unchanged.
                        Toast.makeText(getApplicationContext(), "Color Successfully Set", Toast.LENGTH_LONG).show();
                        pickedColor = color;
                        saveColor(isTextColor);
                    }
                });

        dialog.show();
    }

    /**
     * Stores pickedColor as "#rrggbb" in the current theme's slot, saves the whole array as one
     * comma-joined string, and repaints the matching swatch.
     */
    void saveColor(boolean isTextColor) {
        if (isTextColor) {
            // The %08x format gives eight hex digits with alpha first, and only the last six are
            // kept, which drops alpha. For example, 0xFF3366CC becomes "ff3366cc" and then
            // "#3366cc". Negative ints still format as eight digits, so the substring is always in
            // range.
            String contentString = String.format("Current color: %08x", pickedColor);
            String colorStr = "#" + contentString.substring(contentString.length() - 6, contentString.length());
            Utils.tmpthemeTextColor[Utils.selectedThemeNo] = colorStr;
            StringBuilder stringBuilder = new StringBuilder();
            // Every entry is followed by a comma, including the last, so two themes give a string
            // such as "#ffffff,#3366cc,".
            for (String s : Utils.tmpthemeTextColor) {
                stringBuilder.append(s);
                stringBuilder.append(",");
            }
            editor.putString("textcolor", stringBuilder.toString());
            editor.commit();
            GradientDrawable textGradientBackground = (GradientDrawable) textColorView.getBackground();
            textGradientBackground.setColor(Color.parseColor(Utils.tmpthemeTextColor[Utils.selectedThemeNo]));
        } else {
            String contentString = String.format("Current color: %08x", pickedColor);
            String colorStr = "#" + contentString.substring(contentString.length() - 6, contentString.length());
            Utils.tmppreviewTextColor[Utils.selectedThemeNo] = colorStr;
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : Utils.tmppreviewTextColor) {
                stringBuilder.append(s);
                stringBuilder.append(",");
            }
            // Uses the same comma-joined format as the text colors, under the "previewtextcolor"
            // key.
            editor.putString("previewtextcolor", stringBuilder.toString());
            editor.commit();
            GradientDrawable previewGradientBackground = (GradientDrawable) previewColorView.getBackground();
            previewGradientBackground.setColor(Color.parseColor(Utils.tmppreviewTextColor[Utils.selectedThemeNo]));


        }


    }

    class BackClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }

    }

    class PopupMenuClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Anchors the popup to the settings button.
            openPopupMenu(getApplicationContext(), settingsButton);
        }

    }

    class CapsCheckListener implements OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each toggle listener commits the new value at once and updates the Utils flag that
            // restoreToggles reads. The next four listeners follow the same pattern with their own
            // keys.
            editor.putBoolean("capsEnable", isChecked);
            editor.commit();
            Utils.isCapsOn = isChecked;
        }

    }

    class PreviewCheckListener implements OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            editor.putBoolean("prevEnable", isChecked);
            editor.commit();
            Utils.isPreviewEnabled = isChecked;
        }

    }

    class VibrateCheckListener implements OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            editor.putBoolean("vibEnable", isChecked);
            editor.commit();
            Utils.isVibrateOn = isChecked;
        }

    }

    class SoundCheckListener implements OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            editor.putBoolean("soundEnable", isChecked);
            editor.commit();
            Utils.isSoundOn = isChecked;
        }

    }

    class SuggestionCheckListener implements OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            editor.putBoolean("suggestionEnable", isChecked);
            editor.commit();
            Utils.SuggestionView = isChecked;
        }

    }

    class VolumeSeekListener implements OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Saved on release only. The 0 to 100 progress becomes a 0.0 to 1.0 volume, so 75
            // gives 0.75, and both the raw progress and the float level are stored.
            Utils.progress = volumeSeekBar.getProgress();
            Utils.mFxVolume = Utils.progress / 100f;
            editor.putInt("progress", Utils.progress);
            editor.putFloat("soundLevel", Utils.progress / 100f);
            editor.commit();
        }
    }

    class FacebookClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens the page in whatever app handles a VIEW intent for this link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/pages/sample-page")));

        }
    }

}
