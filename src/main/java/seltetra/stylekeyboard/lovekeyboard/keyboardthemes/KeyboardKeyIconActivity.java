/*
 * Shows a grid of 69 key icon images. onCreate builds a fixed, ordered list of mipmap resource ids
 * and gives it, with the application context, to a KeyBgAdapter set on the grid_key_bg GridView.
 * The back arrow calls onBackPressed, which finishes the activity, the same as the system back
 * button.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.KeyBgAdapter;

public class KeyboardKeyIconActivity extends AppCompatActivity {

    /**
     * Holds drawable resource ids, not bitmaps. The position of an id in the list is the grid cell
     * it fills.
     */
    public ArrayList<Integer> iconIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_key_iconctivity);


        iconIds = new ArrayList<>();
        iconIds.clear();
        // k01 to k09 come first, then k1 to k60. So grid positions 0 to 8 hold the zero-padded
        // set, position 9 holds k1, and position 68 holds k60, for 69 entries in all.
        iconIds.add(R.mipmap.k01);
        iconIds.add(R.mipmap.k02);
        iconIds.add(R.mipmap.k03);
        iconIds.add(R.mipmap.k04);
        iconIds.add(R.mipmap.k05);
        iconIds.add(R.mipmap.k06);
        iconIds.add(R.mipmap.k07);
        iconIds.add(R.mipmap.k08);
        iconIds.add(R.mipmap.k09);
        iconIds.add(R.mipmap.k1);
        iconIds.add(R.mipmap.k2);
        iconIds.add(R.mipmap.k3);
        iconIds.add(R.mipmap.k4);
        iconIds.add(R.mipmap.k5);
        iconIds.add(R.mipmap.k6);
        iconIds.add(R.mipmap.k7);
        iconIds.add(R.mipmap.k8);
        iconIds.add(R.mipmap.k9);
        iconIds.add(R.mipmap.k10);
        iconIds.add(R.mipmap.k11);
        iconIds.add(R.mipmap.k12);
        iconIds.add(R.mipmap.k13);
        iconIds.add(R.mipmap.k14);
        iconIds.add(R.mipmap.k15);
        iconIds.add(R.mipmap.k16);
        iconIds.add(R.mipmap.k17);
        iconIds.add(R.mipmap.k18);
        iconIds.add(R.mipmap.k19);
        iconIds.add(R.mipmap.k20);
        iconIds.add(R.mipmap.k21);
        iconIds.add(R.mipmap.k22);
        iconIds.add(R.mipmap.k23);
        iconIds.add(R.mipmap.k24);
        iconIds.add(R.mipmap.k25);
        iconIds.add(R.mipmap.k26);
        iconIds.add(R.mipmap.k27);
        iconIds.add(R.mipmap.k28);
        iconIds.add(R.mipmap.k29);
        iconIds.add(R.mipmap.k30);
        iconIds.add(R.mipmap.k31);
        iconIds.add(R.mipmap.k32);
        iconIds.add(R.mipmap.k33);
        iconIds.add(R.mipmap.k34);
        iconIds.add(R.mipmap.k35);
        iconIds.add(R.mipmap.k36);
        iconIds.add(R.mipmap.k37);
        iconIds.add(R.mipmap.k38);
        iconIds.add(R.mipmap.k39);
        iconIds.add(R.mipmap.k40);
        iconIds.add(R.mipmap.k41);
        iconIds.add(R.mipmap.k42);
        iconIds.add(R.mipmap.k43);
        iconIds.add(R.mipmap.k44);
        iconIds.add(R.mipmap.k45);
        iconIds.add(R.mipmap.k46);
        iconIds.add(R.mipmap.k47);
        iconIds.add(R.mipmap.k48);
        iconIds.add(R.mipmap.k49);
        iconIds.add(R.mipmap.k50);
        iconIds.add(R.mipmap.k51);
        iconIds.add(R.mipmap.k52);
        iconIds.add(R.mipmap.k53);
        iconIds.add(R.mipmap.k54);
        iconIds.add(R.mipmap.k55);
        iconIds.add(R.mipmap.k56);
        iconIds.add(R.mipmap.k57);
        iconIds.add(R.mipmap.k58);
        iconIds.add(R.mipmap.k59);
        iconIds.add(R.mipmap.k60);

        // The toolbar arrow calls onBackPressed, so any change to how the screen closes only needs
        // to be made in one place.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((GridView) findViewById(R.id.grid_key_bg)).setAdapter(new KeyBgAdapter(getApplicationContext(), iconIds));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
