/*
 * Shows Constants.catname as the title and loads the image at Constants.DetailLink with Glide.
 * Download writes that link into photo_keyboard as bg_uri, puts 0 in theme_bg and bg_color, and
 * asks SimpleIME to redraw.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityDetailScreenBinding;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;

/**
 * Shows the wallpaper chosen in the store (Constants.DetailLink); download sets it as the
 * keyboard background.
 */
public class DetailScreenActivity extends AppCompatActivity {

    public ActivityDetailScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(Constants.catname);
        // The loading layout is hidden at once; until the image arrives, Glide shows the
        // placeholder colour.
        binding.layloading.setVisibility(View.GONE);
        Glide.with(this).load(Constants.DetailLink).placeholder(R.color.gray200).into(binding.mainimg);
        binding.btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = getSharedPreferences("photo_keyboard", MODE_PRIVATE).edit();
                editor.putString("bg_uri", Constants.DetailLink);
                editor.putInt("theme_bg", 0);
                editor.putInt("bg_color", 0);
                // commit writes synchronously, so the refresh on the next line already sees the
                // new values.
                editor.commit();
                SimpleIME.refresh_keyboar();
                Toast.makeText(DetailScreenActivity.this, "Background Set Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
