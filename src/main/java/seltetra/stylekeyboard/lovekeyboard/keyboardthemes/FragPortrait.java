/*
 * Builds a live preview of a keyboard and lets the user change its key image, label color,
 * background color, background picture and dark overlay opacity, saving each choice in the
 * "photo_keyboard" SharedPreferences. onCreateView calls load_oncreate_method, which opens the
 * preferences, fills the key image list, binds views and row adapters, wires the listeners and
 * then calls refreshKeyboard to redraw the preview from the stored values. Each dialog writes its
 * preference, commits it, calls SimpleIME.refresh_keyboar and then refreshKeyboard, so the preview
 * always re-reads the preferences rather than keeping its own copy. A picked picture travels
 * through the static fields SelteTraActivity.crop_uri and after_crop, from pick_image through
 * onActivityResult with request code 1, then CropImageActivity with request code 2.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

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
import android.text.TextUtils;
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

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.KeyBgDialogAdapt;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.KeyboardAdapter;

public class FragPortrait extends Fragment {

    /**
     * One grid per preview key row; each gets its adapter in intPreviewKeyboard, and
     * refreshKeyboard asks those adapters to redraw.
     */
    public GridView numGrid, qwertyGrid, asdfGrid, zxcGrid;

    /**
     * Adapters over the label lists below; they must exist before refreshKeyboard runs, because it
     * calls notifyDataSetChanged on all four.
     */
    public KeyboardAdapter qwertyAdapter, numAdapter, asdfAdapter, zxcAdapter;
    /**
     * Label lists are cleared and refilled on every intPreviewKeyboard call, so inflating the view
     * again does not duplicate keys.
     */
    public ArrayList<String> asdfKeys = new ArrayList<>();
    public ArrayList<String> numKeys = new ArrayList<>();
    public ArrayList<String> qwertyKeys = new ArrayList<>();
    public ArrayList<String> zxcKeys = new ArrayList<>();

    /**
     * Seven preview keys whose image comes from the stored "key_bg" resource id, or
     * R.drawable.key_b1 when that value is 0.
     */
    public ImageView keyImage1, keyImage2, keyImage3, keyImage4, keyImage5, keyImage6, keyImage7;
    /**
     * Preview labels tinted with the stored "text_color", or white when that value is 0.
     */
    public TextView keyText1, keyText2, keyText3;

    /**
     * Shared editor used by every listener; each write is followed by commit, so values are on
     * disk before refreshKeyboard reads them back.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * Resource ids offered by the key image dialog; the grid position picked there selects which
     * id is saved as "key_bg".
     */
    public ArrayList<Integer> keyBgIds;
    public LinearLayout changeBgLayout, changeBgColorLayout, changeIconLayout;
    public LinearLayout fontColorLayout;
    /**
     * darkBgImage is the overlay whose alpha follows "dark_bg_transparancy"; keyboardBgImage and
     * customizeBgImage both show the chosen background.
     */
    public ImageView keyColorPreview, fontColorPreview, keyboardBgImage,customizeBgImage,darkBgImage;
    /**
     * Seek bar progress is saved as "dark_bg_transparancy" and divided by 100 to give the overlay
     * alpha.
     */
    public IndicatorSeekBar opacitySeekBar;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; all
     * setup happens in onCreateView instead.
     */
    public FragPortrait() {

    }


    /**
     * Builds 69 ids, k01 to k09 followed by k1 to k60; list order is the order shown in the key
     * image dialog. The saved value is the id itself rather than its index, and refreshKeyboard
     * passes it straight to setImageResource.
     */
    public void addKeyBackground() {
        keyBgIds = new ArrayList<>();
        keyBgIds.clear();
        keyBgIds.add(R.mipmap.k01);
        keyBgIds.add(R.mipmap.k02);
        keyBgIds.add(R.mipmap.k03);
        keyBgIds.add(R.mipmap.k04);
        keyBgIds.add(R.mipmap.k05);
        keyBgIds.add(R.mipmap.k06);
        keyBgIds.add(R.mipmap.k07);
        keyBgIds.add(R.mipmap.k08);
        keyBgIds.add(R.mipmap.k09);
        keyBgIds.add(R.mipmap.k1);
        keyBgIds.add(R.mipmap.k2);
        keyBgIds.add(R.mipmap.k3);
        keyBgIds.add(R.mipmap.k4);
        keyBgIds.add(R.mipmap.k5);
        keyBgIds.add(R.mipmap.k6);
        keyBgIds.add(R.mipmap.k7);
        keyBgIds.add(R.mipmap.k8);
        keyBgIds.add(R.mipmap.k9);
        keyBgIds.add(R.mipmap.k10);
        keyBgIds.add(R.mipmap.k11);
        keyBgIds.add(R.mipmap.k12);
        keyBgIds.add(R.mipmap.k13);
        keyBgIds.add(R.mipmap.k14);
        keyBgIds.add(R.mipmap.k15);
        keyBgIds.add(R.mipmap.k16);
        keyBgIds.add(R.mipmap.k17);
        keyBgIds.add(R.mipmap.k18);
        keyBgIds.add(R.mipmap.k19);
        keyBgIds.add(R.mipmap.k20);
        keyBgIds.add(R.mipmap.k21);
        keyBgIds.add(R.mipmap.k22);
        keyBgIds.add(R.mipmap.k23);
        keyBgIds.add(R.mipmap.k24);
        keyBgIds.add(R.mipmap.k25);
        keyBgIds.add(R.mipmap.k26);
        keyBgIds.add(R.mipmap.k27);
        keyBgIds.add(R.mipmap.k28);
        keyBgIds.add(R.mipmap.k29);
        keyBgIds.add(R.mipmap.k30);
        keyBgIds.add(R.mipmap.k31);
        keyBgIds.add(R.mipmap.k32);
        keyBgIds.add(R.mipmap.k33);
        keyBgIds.add(R.mipmap.k34);
        keyBgIds.add(R.mipmap.k35);
        keyBgIds.add(R.mipmap.k36);
        keyBgIds.add(R.mipmap.k37);
        keyBgIds.add(R.mipmap.k38);
        keyBgIds.add(R.mipmap.k39);
        keyBgIds.add(R.mipmap.k40);
        keyBgIds.add(R.mipmap.k41);
        keyBgIds.add(R.mipmap.k42);
        keyBgIds.add(R.mipmap.k43);
        keyBgIds.add(R.mipmap.k44);
        keyBgIds.add(R.mipmap.k45);
        keyBgIds.add(R.mipmap.k46);
        keyBgIds.add(R.mipmap.k47);
        keyBgIds.add(R.mipmap.k48);
        keyBgIds.add(R.mipmap.k49);
        keyBgIds.add(R.mipmap.k50);
        keyBgIds.add(R.mipmap.k51);
        keyBgIds.add(R.mipmap.k52);
        keyBgIds.add(R.mipmap.k53);
        keyBgIds.add(R.mipmap.k54);
        keyBgIds.add(R.mipmap.k55);
        keyBgIds.add(R.mipmap.k56);
        keyBgIds.add(R.mipmap.k57);
        keyBgIds.add(R.mipmap.k58);
        keyBgIds.add(R.mipmap.k59);
        keyBgIds.add(R.mipmap.k60);
    }

    /**
     * Requires prefs to be set already, which load_oncreate_method does before calling this.
     */
    public void intPreviewKeyboard(View view) {
        this.numGrid = view.findViewById(R.id.grid_num);
        this.qwertyGrid = view.findViewById(R.id.grid_qwer);
        this.asdfGrid = view.findViewById(R.id.grid_asdf);
        this.zxcGrid = view.findViewById(R.id.grid_zxc);
        this.keyImage1 = view.findViewById(R.id.iv_k1);
        this.keyImage2 = view.findViewById(R.id.iv_k2);
        this.keyImage3 = view.findViewById(R.id.iv_k3);
        this.keyImage4 = view.findViewById(R.id.iv_k4);
        this.keyImage5 = view.findViewById(R.id.iv_k5);
        this.keyImage6 = view.findViewById(R.id.iv_k6);
        this.keyImage7 = view.findViewById(R.id.iv_k7);
        this.keyText1 = view.findViewById(R.id.tv_k1);
        this.keyText2 = view.findViewById(R.id.tv_k2);
        this.keyText3 = view.findViewById(R.id.tv_k3);
        changeBgLayout = view.findViewById(R.id.llChnageBg);
        changeBgColorLayout = view.findViewById(R.id.llChnageBgColor);
        changeIconLayout = view.findViewById(R.id.llChangeIcon);
        keyColorPreview = view.findViewById(R.id.keycolorshown);

        fontColorLayout = view.findViewById(R.id.llFontColor);
        fontColorPreview = view.findViewById(R.id.fntcolor);


        // A stored 0 means no color was chosen and is shown as white, so a picked color whose int
        // value is 0 is also shown as white.
        if (prefs.getInt("bg_color", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("bg_color", 0));
        }

        if (prefs.getInt("text_color", 0) == 0) {
            fontColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            fontColorPreview.setBackgroundColor(prefs.getInt("text_color", 0));
        }
        this.keyboardBgImage = view.findViewById(R.id.iv_kbd_bg);
        this.customizeBgImage = view.findViewById(R.id.customizebg);
        this.darkBgImage = view.findViewById(R.id.iv_kbd_dark_bg);


        // Rows hold 10, 10, 9 and 7 labels, matching a number row and three letter rows.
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

        // Each adapter gets the hosting activity as its context and the list it will display.
        numAdapter = new KeyboardAdapter(getActivity(), numKeys);
        numGrid.setAdapter(numAdapter);

        qwertyAdapter = new KeyboardAdapter(getActivity(), qwertyKeys);
        qwertyGrid.setAdapter(qwertyAdapter);


        asdfAdapter = new KeyboardAdapter(getActivity(), asdfKeys);
        asdfGrid.setAdapter(asdfAdapter);


        zxcAdapter = new KeyboardAdapter(getActivity(), zxcKeys);
        zxcGrid.setAdapter(zxcAdapter);

    }

    /**
     * Depends on darkBgImage and the layout fields bound in intPreviewKeyboard, so it must run
     * after that method.
     */
    public void intResources(View view) {

        this.opacitySeekBar = view.findViewById(R.id.sbopocity);

        // The overlay defaults to 50, giving alpha 0.5 before the user has moved the seek bar.
        darkBgImage.setAlpha(prefs.getInt("dark_bg_transparancy", 50) / 100.0f);


        // The seek bar starts at the stored value, so it matches the overlay alpha set just above.
        this.opacitySeekBar.setProgress(this.prefs.getInt("dark_bg_transparancy", 50));


        changeBgColorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                show_bg_color_dialog();
            }
        });

        changeIconLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                show_key_icon_dialog();
            }
        });
        fontColorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                show_key_color_dialog();
            }
        });
        changeBgLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // On API 23+ the write permission is requested first unless already granted once
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    showDialog();
                } else if (prefs.getBoolean("first_time_permission", false)) {
                    showDialog();
                } else {
                    // In this branch no dialog is shown; SelteTraActivity.set_write_permission is
                    // called instead.
                    SelteTraActivity.set_write_permission();
                }
            }
        });
        // Every change during a drag is applied and committed at once; for example, progress 30
        // stores 30 and sets the overlay alpha to 0.3.
        opacitySeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            public void onSeeking(SeekParams seekParams) {
                darkBgImage.setAlpha(seekParams.progress / 100.0f);
                prefsEditor.putInt("dark_bg_transparancy", seekParams.progress);
                prefsEditor.commit();
            }

            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });

    }

    /**
     * Order matters: prefs must exist before the view setup reads them, and the adapters created
     * in intPreviewKeyboard must exist before refreshKeyboard notifies them.
     */
    public void load_oncreate_method(View view) {
        // Private mode keeps this preference file to the app; the same file name must be used
        // wherever these keys are read.
        this.prefs = getActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        addKeyBackground();
        intPreviewKeyboard(view);
        intResources(view);
        // Applies the stored key image, colors, background and overlay to the views that were just
        // bound.
        refreshKeyboard();
        System.out.println("oncreate view call");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("value====" + requestCode);
        // Request code 1 comes from pick_image and 2 from the crop activity. Only
        // Activity.RESULT_OK counts, so a cancelled pick or crop changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A successful result with no Intent leaves crop_uri untouched and starts no crop.
            if (data == null) {
                return;
            }
            // The picked URI is handed to the crop screen through a static field rather than
            // through Intent extras.
            SelteTraActivity.crop_uri = data.getData();
            System.out.println("uriii====" + SelteTraActivity.crop_uri);
            // Started from the fragment, so the result comes back to this method with request code
            // 2.
            startActivityForResult(new Intent(getActivity(), CropImageActivity.class), 2);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            System.out.println("croup image===" + SelteTraActivity.after_crop.toString());
            // The preview shows the originally picked crop_uri, while the preference stores the
            // string form of after_crop.
            keyboardBgImage.setImageURI(SelteTraActivity.crop_uri);

            customizeBgImage.setImageURI(SelteTraActivity.crop_uri);
            this.prefsEditor.putString("bg_uri", SelteTraActivity.after_crop.toString());
            // Zeroing theme_bg and bg_color makes set_bg_image skip its theme and color branches
            // and load the stored path.
            this.prefsEditor.putInt("theme_bg", 0);
            this.prefsEditor.putInt("bg_color", 0);
            this.prefsEditor.commit();
            refreshKeyboard();
            // Both static fields are cleared once the result is saved, so a later pick starts from
            // empty values.
            SelteTraActivity.after_crop = null;
            SelteTraActivity.crop_uri = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fragment_portrait, container, false);
        load_oncreate_method(rootView);
        return rootView;
    }

    /**
     * Asks for any image content with request code 1, which onActivityResult answers by launching
     * the crop step.
     */
    public void pick_image() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }


    /**
     * Re-reads every preference on each call, so it can follow any preference write without other
     * state changes.
     */
    public void refreshKeyboard() {
        if (prefs.getInt("text_color", 0) == 0) {
            keyText1.setTextColor(Color.WHITE);
            keyText2.setTextColor(Color.WHITE);
            keyText3.setTextColor(Color.WHITE);
        } else {
            keyText1.setTextColor(prefs.getInt("text_color", 0));
            keyText2.setTextColor(prefs.getInt("text_color", 0));
            keyText3.setTextColor(prefs.getInt("text_color", 0));
        }
        // Clears background resources first so that only the image resource set below shows on
        // each key.
        this.keyImage1.setBackgroundResource(0);
        this.keyImage2.setBackgroundResource(0);
        this.keyImage3.setBackgroundResource(0);
        this.keyImage4.setBackgroundResource(0);
        this.keyImage5.setBackgroundResource(0);
        this.keyImage6.setBackgroundResource(0);
        this.keyImage7.setBackgroundResource(0);
        if (this.prefs.getInt("key_bg", 0) == 0) {
            this.keyImage1.setImageResource(R.drawable.key_b1);
            this.keyImage2.setImageResource(R.drawable.key_b1);
            this.keyImage3.setImageResource(R.drawable.key_b1);
            this.keyImage4.setImageResource(R.drawable.key_b1);
            this.keyImage5.setImageResource(R.drawable.key_b1);
            this.keyImage6.setImageResource(R.drawable.key_b1);
            this.keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            this.keyImage1.setImageResource(this.prefs.getInt("key_bg", 0));
            this.keyImage2.setImageResource(this.prefs.getInt("key_bg", 0));
            this.keyImage3.setImageResource(this.prefs.getInt("key_bg", 0));
            this.keyImage4.setImageResource(this.prefs.getInt("key_bg", 0));
            this.keyImage5.setImageResource(this.prefs.getInt("key_bg", 0));
            this.keyImage6.setImageResource(this.prefs.getInt("key_bg", 0));
            this.keyImage7.setImageResource(this.prefs.getInt("key_bg", 0));
        }
        // Missing values fall back to "", 0 and 0, which send set_bg_image to its default
        // background branch.
        set_bg_image(this.prefs.getString("bg_uri", ""), this.prefs.getInt("theme_bg", 0),this.prefs.getInt("bg_color", 0));
        set_drak_image();
        // The row adapters redraw their cells; whatever they read while drawing comes from their
        // own code.
        numAdapter.notifyDataSetChanged();
        qwertyAdapter.notifyDataSetChanged();
        asdfAdapter.notifyDataSetChanged();
        zxcAdapter.notifyDataSetChanged();
    }

    // Priority: theme image, then plain color, then stored image path, then the default background
    public void set_bg_image(String bg_uri, int theme_id, int color) {

        // Resetting both views first keeps an earlier image or color from showing through
        // whichever branch runs.
        System.out.println("path===" + bg_uri);
        System.out.println("path===1" + theme_id);
        System.out.println("path===2" + color);
        this.keyboardBgImage.setImageResource(0);
        this.keyboardBgImage.setBackgroundResource(0);

        this.customizeBgImage.setImageResource(0);
        this.customizeBgImage.setBackgroundResource(0);

        // With a theme id above 0, the stored path is loaded into both views with the theme
        // drawable as the placeholder while Glide loads.
        if (theme_id > 0) {
            System.out.println("from gallery");
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(theme_id).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgImage);
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(theme_id).diskCacheStrategy(DiskCacheStrategy.ALL).into(customizeBgImage);

            keyboardBgImage.invalidate();
        } else if (color != 0) {
            keyboardBgImage.setBackgroundColor(color);
        } else if (!TextUtils.isEmpty(bg_uri)) {
            System.out.println("from store");
            this.keyboardBgImage.setImageResource(0);
            this.keyboardBgImage.setBackgroundResource(0);

            this.keyboardBgImage.invalidate();
            Glide.with(getActivity()).load(bg_uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.keyboardBgImage);

            Glide.with(getActivity()).load(bg_uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(customizeBgImage);
        } else {
            // With no theme, color or path stored, the preview falls back to a fixed mipmap
            // background.
            keyboardBgImage.setBackgroundResource(R.mipmap.blackpink_image1);
        }
    }

    /**
     * Uses the same formula as the seek bar: stored percentage divided by 100, with 50 giving
     * alpha 0.5.
     */
    public void set_drak_image() {
        this.darkBgImage.setAlpha(this.prefs.getInt("dark_bg_transparancy", 50) / 100.0f);

    }

    /**
     * Offers two sources in one dialog: the gallery option calls pick_image, and the theme option
     * opens ChangeTheme; each then dismisses the dialog.
     */
    public void showDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_image, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        // setView is applied to the created dialog before show, so the inflated layout is its
        // content.
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setView(dialogView);
        LinearLayout llGallery = dialogView.findViewById(R.id.llGallery);
        LinearLayout llTheme = dialogView.findViewById(R.id.llTheme);
        llGallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pick_image();
                dialog.dismiss();
            }
        });
        llTheme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ChangeTheme.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Color picker for the keyboard background, starting at white on a flower wheel with density
     * 12.
     */
    public void show_bg_color_dialog() {

        ColorPickerDialogBuilder
                .with(getActivity(), R.style.AlertDialogTheme)
                .setTitle("Choose Background color")
                .initialColor(ContextCompat.getColor(getActivity(), R.color.white))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        // Saving a color clears theme_bg and bg_uri, so the color branch in
                        // set_bg_image wins on the next refresh.
                        prefsEditor.putInt("bg_color", selectedColor);
                        prefsEditor.putInt("theme_bg", 0);
                        prefsEditor.putString("bg_uri", "");
                        keyColorPreview.setBackgroundColor(selectedColor);
                        prefsEditor.commit();
                        // The input method is refreshed before the local preview, so both read the
                        // committed values.
                        SimpleIME.refresh_keyboar();
                        refreshKeyboard();
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Picker whose result is stored as "text_color", which tints the preview labels and
     * fontColorPreview.
     */
    public void show_key_color_dialog() {

        ColorPickerDialogBuilder
                .with(getActivity(), R.style.AlertDialogTheme)
                .setTitle("Choose Key's color")
                .initialColor(ContextCompat.getColor(getActivity(), R.color.white))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        // Only text_color changes; background and key image preferences are left
                        // as they are.
                        prefsEditor.putInt("text_color", selectedColor);
                        prefsEditor.commit();
                        SimpleIME.refresh_keyboar();
                        refreshKeyboard();
                        fontColorPreview.setBackgroundColor(selectedColor);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Shows keyBgIds in a grid; tapping one saves that id as "key_bg" at once, so the save and
     * cancel buttons below only close the dialog.
     */
    public void show_key_icon_dialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");

        final GridView gridView = dialog.findViewById(R.id.grid_key_bg);

        KeyBgDialogAdapt keyBgDialogAdapt = new KeyBgDialogAdapt(getActivity(), keyBgIds);
        gridView.setAdapter(keyBgDialogAdapt);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                dialog.dismiss();
                // The position indexes keyBgIds directly, so the grid must list the ids in the
                // same order as the list.
                prefsEditor.putInt("key_bg", keyBgIds.get(position));
                prefsEditor.commit();
                Toast.makeText(getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
                SimpleIME.refresh_keyboar();
                refreshKeyboard();

            }
        });


        // Nothing is written here; the choice was already committed when a grid item was tapped.
        LinearLayout llsave = dialog.findViewById(R.id.ll_save);
        llsave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        // Closing by this button does not undo a choice already saved from the grid.
        LinearLayout llDisCard = dialog.findViewById(R.id.ll_cancle);
        llDisCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();

    }


}
