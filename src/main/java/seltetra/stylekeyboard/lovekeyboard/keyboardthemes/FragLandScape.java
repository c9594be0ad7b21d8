/*
 * Lets the user customise a second keyboard look and preview it: the key image, the key text
 * color, a background color or image, and the opacity of a dark overlay. Each choice is written at
 * once to the "photo_keyboard" shared preferences under keys ending in 2. The running keyboard is
 * then told to reload through SimpleIME.refresh_keyboar(), and refreshKeyboard() redraws the local
 * preview from those same preferences. onCreateView runs load_oncreate_method, which has to open
 * the preferences before the view-binding methods run, because each of them reads prefs. A gallery
 * image reaches the preview through two activity results, a pick and then a crop, with the uri
 * passed between them in static fields of SelteTraActivity.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.DemoKeyboardAdapt2;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.KeyBgDialogAdapt;

/**
 * Beyond view references and the preference handles, the only state that outlives a view is the
 * four key label lists, so intPreviewKeyboard clears them before filling them again.
 */
@SuppressLint({"WrongConstant"})
public class FragLandScape extends Fragment {

    // keyColorPreview shows the stored background color (bg_color2) and fontColorPreview shows the
    // stored key text color (text_color2); both fall back to white when the stored value is 0.
    public ImageView keyColorPreview, fontColorPreview;

    // customBgImage and keyboardBgImage both receive a background image, but only keyboardBgImage
    // gets a solid background color; darkBgImage is the overlay whose alpha follows the opacity
    // bar, and keyImage1 to keyImage7 are the preview keys that take the chosen key image.
    public ImageView customBgImage, keyboardBgImage,darkBgImage, keyImage1, keyImage2, keyImage3, keyImage4, keyImage5, keyImage6, keyImage7;
    // Labels for the four preview rows: the digits, then the top, middle and bottom letter rows,
    // each list feeding one DemoKeyboardAdapt2.
    public ArrayList<String> asdfKeys,numKeys, qwertyKeys, zxcKeys;
    public LinearLayout bgLayout , bgColorLayout, keyIconLayout, fontColorLayout;


    public TextView keyText1,keyText2,keyText3;

    // Editor from prefs; every write in this class is followed by commit(), so the value is
    // written before the keyboard is told to refresh.
    public SharedPreferences.Editor editor;
    public IndicatorSeekBar opacitySeekBar;
    // Drawable ids offered in the key image dialog; the tapped grid position is used as an index
    // into this list, so the dialog adapter has to show the items in this same order.
    public ArrayList<Integer> keyBackgrounds;
    public GridView numGrid, qwertyGrid, asdfGrid, zxcGrid;

    // Kept as fields so refreshKeyboard can call notifyDataSetChanged on each of them; they are
    // null until intPreviewKeyboard runs.
    public DemoKeyboardAdapt2 numAdapter, qwertyAdapter, asdfAdapter, zxcAdapter;

    // Set in load_oncreate_method; every method that reads a setting assumes it is non-null.
    public SharedPreferences prefs;

    // Only the key label lists are created here; views, preferences and adapters are bound later
    // in load_oncreate_method.
    public FragLandScape() {
        asdfKeys = new ArrayList<>();
        numKeys = new ArrayList<>();
        qwertyKeys = new ArrayList<>();
        zxcKeys = new ArrayList<>();
    }

    // Shows a dialog with a grid of keyBackgrounds. Tapping an item saves its drawable id as
    // key_bg2 and closes the dialog. ll_save and ll_cancle only dismiss it, so a choice is kept
    // only by tapping a grid item.
    public void show_key_icon_dialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");
        GridView gridView = dialog.findViewById(R.id.grid_key_bg);
        gridView.setAdapter(new KeyBgDialogAdapt(getActivity(), keyBackgrounds));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // Stores the resource id itself, not the position; refreshKeyboard passes it
                // straight to setImageResource, and 0 is reserved there for the default key_b1
                // image.
                editor.putInt("key_bg2", keyBackgrounds.get(position));
                editor.commit();
                Toast.makeText(getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
                // Both the service keyboard and this preview reload only after the commit above,
                // so each reads the new value.
                SimpleIME.refresh_keyboar();
                refreshKeyboard();
            }
        });
        dialog.findViewById(R.id.ll_save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*
       Dialog to pick the background from the gallery or from the themes
    */
    public void showDialog() {
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_image, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setView(dialogView);
        LinearLayout llGallery = dialogView.findViewById(R.id.llGallery);
        LinearLayout llTheme = dialogView.findViewById(R.id.llTheme);
        // Gallery starts the pick-then-crop flow handled in onActivityResult; Theme opens
        // ChangeTheme with plain startActivity, so no result comes back to this fragment from it.
        llGallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pick_image();
                dialog.dismiss();
            }
        });
        llTheme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ChangeTheme.class));
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    // Picks the keyboard background color. The dialog gets only a cancel button, so the color is
    // saved from the selection listener itself.
    public void show_bg_color_dialog() {

        final ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(getActivity(), R.style.AlertDialogTheme).setTitle("Choose Background color").initialColor(ContextCompat.getColor(getActivity(), R.color.white)).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
            public void onColorSelected(final int selectedColor) {
                // Setting theme_bg2 to 0 and bg_uri2 to empty makes set_bg_image take its color
                // branch. For example, a picked 0xFF2196F3 gives theme 0 and a nonzero color, so
                // the keyboard image gets that solid color. A selected int of exactly 0 would
                // instead read as no color and fall through to the default image.
                editor.putInt("bg_color2", selectedColor);
                editor.putInt("theme_bg2", 0);
                editor.putString("bg_uri2", "");
                // keyColorPreview is the swatch for bg_color2, matching how intPreviewKeyboard
                // fills it.
                keyColorPreview.setBackgroundColor(selectedColor);
                editor.commit();
                SimpleIME.refresh_keyboar();
                refreshKeyboard();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.build().show();


    }

    /*
       Dialog for text color
    */
    public void show_key_color_dialog() {
        // Picks the key text color, stored as text_color2; as with the background picker, the
        // value is saved from the selection listener and the only button is cancel.
        ColorPickerDialogBuilder.with(getActivity(), R.style.AlertDialogTheme).setTitle("Choose Key's color").initialColor(ContextCompat.getColor(getActivity(), R.color.white)).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
            public void onColorSelected(int selectedColor) {
                editor.putInt("text_color2", selectedColor);
                editor.commit();
                SimpleIME.refresh_keyboar();
                refreshKeyboard();

                // refreshKeyboard never touches fontColorPreview, so without this line the swatch
                // would keep the old color until the view is rebuilt.
                fontColorPreview.setBackgroundColor(selectedColor);
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).build().show();
    }

    // Binds the preview views, paints the two color swatches from prefs and fills the four key
    // rows. It must run after prefs is set and before intResources, which uses darkBgImage and the
    // layouts found here. It must also run before refreshKeyboard, which needs the adapters.
    public void intPreviewKeyboard(View view) {
        numGrid = view.findViewById(R.id.grid_num);
        qwertyGrid = view.findViewById(R.id.grid_qwer);
        asdfGrid = view.findViewById(R.id.grid_asdf);
        zxcGrid = view.findViewById(R.id.grid_zxc);

        keyImage1 = view.findViewById(R.id.iv_k1);
        keyImage2 = view.findViewById(R.id.iv_k2);
        keyImage3 = view.findViewById(R.id.iv_k3);
        keyImage4 = view.findViewById(R.id.iv_k4);
        keyImage5 = view.findViewById(R.id.iv_k5);
        keyImage6 = view.findViewById(R.id.iv_k6);
        keyImage7 = view.findViewById(R.id.iv_k7);

        keyText1 = view.findViewById(R.id.tv_k1);
        keyText2 = view.findViewById(R.id.tv_k2);
        keyText3 = view.findViewById(R.id.tv_k3);

        bgLayout = view.findViewById(R.id.llChnageBg);
        bgColorLayout = view.findViewById(R.id.llChnageBgColor);
        keyIconLayout = view.findViewById(R.id.llChangeIcon);

        keyColorPreview = view.findViewById(R.id.keycolorshown);

          fontColorLayout = view.findViewById(R.id.llFontColor);

        fontColorPreview = view.findViewById(R.id.fntcolor);

        keyColorPreview = view.findViewById(R.id.keycolorshown);
        fontColorPreview = view.findViewById(R.id.fntcolor);

        // 0 is the unset value for both colors, so a missing key shows white rather than
        // transparent black.
        if (prefs.getInt("bg_color2", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("bg_color2", 0));
        }
        if (prefs.getInt("text_color2", 0) == 0) {
            fontColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            fontColorPreview.setBackgroundColor(prefs.getInt("text_color2", 0));
        }


        keyboardBgImage = view.findViewById(R.id.iv_kbd_bg);
        customBgImage = view.findViewById(R.id.customizebg);
        darkBgImage = view.findViewById(R.id.iv_kbd_dark_bg);


        // Clearing first keeps the rows from doubling when the view is created again for the same
        // fragment instance, because the lists are made only in the constructor.
        numKeys.clear();
        numKeys.add("1");
        numKeys.add("2");
        numKeys.add("3");
        numKeys.add("4");
        numKeys.add("5");
        numKeys.add("6");
        numKeys.add("7");
        numKeys.add("8");
        numKeys.add("9");
        numKeys.add("0");

        qwertyKeys.clear();
        qwertyKeys.add("q");
        qwertyKeys.add("w");
        qwertyKeys.add("e");
        qwertyKeys.add("r");
        qwertyKeys.add("t");
        qwertyKeys.add("y");
        qwertyKeys.add("u");
        qwertyKeys.add("i");
        qwertyKeys.add("o");
        qwertyKeys.add("p");

        asdfKeys.clear();
        asdfKeys.add("a");
        asdfKeys.add("s");
        asdfKeys.add("d");
        asdfKeys.add("f");
        asdfKeys.add("g");
        asdfKeys.add("h");
        asdfKeys.add("j");
        asdfKeys.add("k");
        asdfKeys.add("l");

        zxcKeys.clear();
        zxcKeys.add("z");
        zxcKeys.add("x");
        zxcKeys.add("c");
        zxcKeys.add("v");
        zxcKeys.add("b");
        zxcKeys.add("n");
        zxcKeys.add("m");

        // Each row gets its own adapter, kept in a field so refreshKeyboard can notify it.
        numAdapter = new DemoKeyboardAdapt2(getActivity(), numKeys);
        numGrid.setAdapter(numAdapter);

        qwertyAdapter = new DemoKeyboardAdapt2(getActivity(), qwertyKeys);
        qwertyGrid.setAdapter(qwertyAdapter);

        asdfAdapter = new DemoKeyboardAdapt2(getActivity(), asdfKeys);
        asdfGrid.setAdapter(asdfAdapter);

        zxcAdapter = new DemoKeyboardAdapt2(getActivity(), zxcKeys);
        zxcGrid.setAdapter(zxcAdapter);


    }

    // Wires the controls to their dialogs and restores the overlay opacity; it relies on
    // intPreviewKeyboard having bound darkBgImage and the layouts.
    public void intResources(View view) {




        opacitySeekBar = view.findViewById(R.id.sbopocity);

        // Stored as a 0 to 100 percentage with 50 as the default, so an unset value gives alpha
        // 0.5 and a stored 80 gives 0.8; the seek bar starts at the same number.
        darkBgImage.setAlpha(prefs.getInt("dark_bg_transparancy2", 50) / 100.0f);
        opacitySeekBar.setProgress(prefs.getInt("dark_bg_transparancy2", 50));


        bgColorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                show_bg_color_dialog();
            }
        });

        keyIconLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                show_key_icon_dialog();
            }
        });

        fontColorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                show_key_color_dialog();
            }
        });

        bgLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Below Android M the dialog opens at once. From M on it opens only when
                // first_time_permission is true; otherwise SelteTraActivity.set_write_permission()
                // is called and no dialog is shown on this tap.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    showDialog();
                } else if (prefs.getBoolean("first_time_permission", false)) {
                    showDialog();
                } else {
                    SelteTraActivity.set_write_permission();
                }
            }
        });


        opacitySeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            // Applies and commits on every progress change while dragging, not only when the touch
            // ends; for example, dragging to 30 sets alpha 0.3 and stores 30.
            public void onSeeking(SeekParams seekParams) {
                FragLandScape.this.darkBgImage.setAlpha(seekParams.progress / 100.0f);
                FragLandScape.this.editor.putInt("dark_bg_transparancy2", seekParams.progress);
                FragLandScape.this.editor.commit();
            }
        });
    }


    // Order is required: prefs and editor come first because every later step reads or writes
    // them, then keyBackgrounds, view binding and listeners, and finally refreshKeyboard once the
    // adapters exist.
    public void load_oncreate_method(View view) {
        prefs = getActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = prefs.edit();
        addKeyBackground();

        intPreviewKeyboard(view);
        intResources(view);
        refreshKeyboard();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_fragment_portrait, container, false);
        load_oncreate_method(rootView);
        return rootView;

    }

    // Request 1 is the gallery pick from pick_image and request 2 is the crop.
    // The picked uri goes through a static field because the crop activity is started with no
    // extras.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick with data stores the chosen uri and starts the crop under request 2;
        // with no data the method returns without cropping.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                SelteTraActivity.crop_uri = data.getData();
                startActivityForResult(new Intent(getActivity(), CropImageActivity.class), 2);
            } else {
                return;
            }
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The preview shows crop_uri while the stored setting is after_crop; after_crop must
            // be non-null here because toString is called on it.
            this.keyboardBgImage.setImageURI(SelteTraActivity.crop_uri);
            this.customBgImage.setImageURI(SelteTraActivity.crop_uri);
            this.editor.putString("bg_uri2", SelteTraActivity.after_crop.toString());
            // Zeroing theme_bg2 and bg_color2 makes set_bg_image take its uri branch for the saved
            // image.
            this.editor.putInt("theme_bg2", 0);
            this.editor.putInt("bg_color2", 0);
            this.editor.commit();
            // Both statics are cleared so a later request 2 result cannot pick up this image
            // again.
            SelteTraActivity.after_crop = null;
            SelteTraActivity.crop_uri = null;
            refreshKeyboard();
        }
    }

    // Opens any app that can return an image; the result arrives in onActivityResult as request 1.
    public void pick_image() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

   /*
    Refresh keyboard's preview
   */

    public void refreshKeyboard() {
        // The three sample key labels take the text color, or white when text_color2 is 0.
        if (prefs.getInt("text_color2", 0) == 0) {
            keyText1.setTextColor(Color.WHITE);
            keyText2.setTextColor(Color.WHITE);
            keyText3.setTextColor(Color.WHITE);

        } else {
            keyText1.setTextColor(prefs.getInt("text_color2", 0));
            keyText2.setTextColor(prefs.getInt("text_color2", 0));
            keyText3.setTextColor(prefs.getInt("text_color2", 0));

        }
        // Backgrounds are cleared so only the image resource draws each key.
        keyImage1.setBackgroundResource(0);
        keyImage2.setBackgroundResource(0);
        keyImage3.setBackgroundResource(0);
        keyImage4.setBackgroundResource(0);
        keyImage5.setBackgroundResource(0);
        keyImage6.setBackgroundResource(0);
        keyImage7.setBackgroundResource(0);
        // key_bg2 holds a drawable id from keyBackgrounds; 0 means none was chosen and maps to
        // key_b1.
        if (prefs.getInt("key_bg2", 0) == 0) {
            keyImage1.setImageResource(R.drawable.key_b1);
            keyImage2.setImageResource(R.drawable.key_b1);
            keyImage3.setImageResource(R.drawable.key_b1);
            keyImage4.setImageResource(R.drawable.key_b1);
            keyImage5.setImageResource(R.drawable.key_b1);
            keyImage6.setImageResource(R.drawable.key_b1);
            keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            keyImage1.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage2.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage3.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage4.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage5.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage6.setImageResource(prefs.getInt("key_bg2", 0));
            keyImage7.setImageResource(prefs.getInt("key_bg2", 0));
        }
        // The background is chosen from the three stored values in set_bg_image's fixed order of
        // precedence.
        set_bg_image(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
        set_drak_image();
        // Each grid is redrawn so its key views are rebuilt after the settings change.
        numAdapter.notifyDataSetChanged();
        qwertyAdapter.notifyDataSetChanged();
        asdfAdapter.notifyDataSetChanged();
        zxcAdapter.notifyDataSetChanged();

    }

    // Picks one background source by precedence: a theme id above 0, then a nonzero color, then a
    // non-empty uri, then the default image. For example, theme 0, color 0 and a saved uri load
    // that uri, while theme 0 with a nonzero color ignores any saved uri.
    public void set_bg_image(String bg_uri, int theme_id, int color) {
        // Both images are cleared first so a previous image or color cannot show under the new
        // source.
        keyboardBgImage.setImageResource(0);
        keyboardBgImage.setBackgroundResource(0);
        customBgImage.setImageResource(0);
        customBgImage.setBackgroundResource(0);
        if (theme_id > 0) {
            // With a theme, bg_uri is loaded into both views and theme_id serves as the
            // placeholder drawable while it loads.
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(theme_id).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgImage);
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(theme_id).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgImage);
            keyboardBgImage.invalidate();
        } else if (color != 0) {
            // A color reaches only keyboardBgImage; customBgImage stays cleared.
            keyboardBgImage.setBackgroundColor(color);
        } else if (!bg_uri.equals("")) {
            keyboardBgImage.setImageResource(0);
            keyboardBgImage.setBackgroundResource(0);
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(R.mipmap.blackpink_image1).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgImage);
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(R.mipmap.blackpink_image1).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgImage);
            keyboardBgImage.invalidate();
        } else {

                // Default background, used when no theme, color or uri is stored.
                keyboardBgImage.setBackgroundResource(R.mipmap.blackpink_image1);

        }
    }


    // Uses the same 0 to 100 to alpha mapping as intResources, so the default of 50 gives 0.5.
    public void set_drak_image() {


        darkBgImage.setAlpha(prefs.getInt("dark_bg_transparancy2", 50) / 100.0f);
    }

    // Builds the list shown in the key image dialog: 69 drawable ids, k01 to k09 followed by k1 to
    // k60, in that order, so grid position 9 maps to k1.
    public void addKeyBackground() {
        keyBackgrounds = new ArrayList<>();
        keyBackgrounds.clear();


        this.keyBackgrounds.add(R.mipmap.k01);


        this.keyBackgrounds.add(R.mipmap.k02);


        this.keyBackgrounds.add(R.mipmap.k03);


        this.keyBackgrounds.add(R.mipmap.k04);


        this.keyBackgrounds.add(R.mipmap.k05);


        this.keyBackgrounds.add(R.mipmap.k06);


        this.keyBackgrounds.add(R.mipmap.k07);


        this.keyBackgrounds.add(R.mipmap.k08);


        this.keyBackgrounds.add(R.mipmap.k09);


        this.keyBackgrounds.add(R.mipmap.k1);


        this.keyBackgrounds.add(R.mipmap.k2);


        this.keyBackgrounds.add(R.mipmap.k3);


        this.keyBackgrounds.add(R.mipmap.k4);


        this.keyBackgrounds.add(R.mipmap.k5);


        this.keyBackgrounds.add(R.mipmap.k6);


        this.keyBackgrounds.add(R.mipmap.k7);


        this.keyBackgrounds.add(R.mipmap.k8);


        this.keyBackgrounds.add(R.mipmap.k9);


        this.keyBackgrounds.add(R.mipmap.k10);


        this.keyBackgrounds.add(R.mipmap.k11);


        this.keyBackgrounds.add(R.mipmap.k12);


        this.keyBackgrounds.add(R.mipmap.k13);


        this.keyBackgrounds.add(R.mipmap.k14);


        this.keyBackgrounds.add(R.mipmap.k15);


        this.keyBackgrounds.add(R.mipmap.k16);


        this.keyBackgrounds.add(R.mipmap.k17);


        this.keyBackgrounds.add(R.mipmap.k18);


        this.keyBackgrounds.add(R.mipmap.k19);


        this.keyBackgrounds.add(R.mipmap.k20);


        this.keyBackgrounds.add(R.mipmap.k21);


        this.keyBackgrounds.add(R.mipmap.k22);


        this.keyBackgrounds.add(R.mipmap.k23);


        this.keyBackgrounds.add(R.mipmap.k24);


        this.keyBackgrounds.add(R.mipmap.k25);


        this.keyBackgrounds.add(R.mipmap.k26);


        this.keyBackgrounds.add(R.mipmap.k27);


        this.keyBackgrounds.add(R.mipmap.k28);


        this.keyBackgrounds.add(R.mipmap.k29);


        this.keyBackgrounds.add(R.mipmap.k30);


        this.keyBackgrounds.add(R.mipmap.k31);


        this.keyBackgrounds.add(R.mipmap.k32);


        this.keyBackgrounds.add(R.mipmap.k33);


        this.keyBackgrounds.add(R.mipmap.k34);


        this.keyBackgrounds.add(R.mipmap.k35);


        this.keyBackgrounds.add(R.mipmap.k36);


        this.keyBackgrounds.add(R.mipmap.k37);


        this.keyBackgrounds.add(R.mipmap.k38);


        this.keyBackgrounds.add(R.mipmap.k39);


        this.keyBackgrounds.add(R.mipmap.k40);
        this.keyBackgrounds.add(R.mipmap.k41);
        this.keyBackgrounds.add(R.mipmap.k42);


        this.keyBackgrounds.add(R.mipmap.k43);


        this.keyBackgrounds.add(R.mipmap.k44);


        this.keyBackgrounds.add(R.mipmap.k45);

        this.keyBackgrounds.add(R.mipmap.k46);


        this.keyBackgrounds.add(R.mipmap.k47);


        this.keyBackgrounds.add(R.mipmap.k48);


        this.keyBackgrounds.add(R.mipmap.k49);


        this.keyBackgrounds.add(R.mipmap.k50);


        this.keyBackgrounds.add(R.mipmap.k51);


        this.keyBackgrounds.add(R.mipmap.k52);


        this.keyBackgrounds.add(R.mipmap.k53);


        this.keyBackgrounds.add(R.mipmap.k54);


        this.keyBackgrounds.add(R.mipmap.k55);


        this.keyBackgrounds.add(R.mipmap.k56);


        this.keyBackgrounds.add(R.mipmap.k57);


        this.keyBackgrounds.add(R.mipmap.k58);


        this.keyBackgrounds.add(R.mipmap.k59);


        this.keyBackgrounds.add(R.mipmap.k60);


    }

}
