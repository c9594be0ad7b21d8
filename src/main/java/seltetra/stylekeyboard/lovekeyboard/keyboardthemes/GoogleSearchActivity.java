/*
 * Reads the typed text and opens a web search for it through DrawerActivity.openLink, leaving the
 * results to whichever app handles the link.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityGoogleSearchBinding;

/**
 * Opened from the keyboard's search button: searches the web for the typed text.
 */
public class GoogleSearchActivity extends AppCompatActivity {

    public ActivityGoogleSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoogleSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.editTextInput.getText().toString().trim();
                // Text is trimmed first, so blank or whitespace-only input does nothing.
                if (!text.isEmpty()) {
                    // Uri.encode escapes the query, so "cats & dogs" becomes "cats%20%26%20dogs"
                    // and the & cannot split the query.
                    DrawerActivity.openLink(GoogleSearchActivity.this, "https://www.google.com/search?q=" + Uri.encode(text));
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
