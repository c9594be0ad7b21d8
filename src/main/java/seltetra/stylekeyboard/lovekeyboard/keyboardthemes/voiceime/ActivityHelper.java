/*
 * Runs one round of speech input as a screen of its own. onCreate builds a free-form recognizer
 * intent and launches it for a result, and onActivityResult lists the returned candidates in a
 * dialog. Every ending, whether a pick, a cancel or a missing result, goes through
 * finishWithResult, which passes the text or null to ResultHandler and finishes the screen. The
 * answered flag is saved across recreation so onCreate can decide from the saved state whether to
 * launch again. A SpeechRecognizer made in onCreate is started by the retry button and released in
 * onDestroy.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.ArrayList;

import unnamed.ResultHandler;

public class ActivityHelper extends Activity {

    /**
     * Created in onCreate, so finishWithResult must not run before onCreate.
     */
    private ResultHandler resultHandler;
    private Intent recognizerIntent;
    private SpeechRecognizer speechRecognizer;

    /**
     * Read by RetryListener, which starts the recognizer only while this is false.
     */
    public boolean mIslistening;
    /**
     * Becomes true once any result arrives and is carried through onSaveInstanceState.
     */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        resultHandler = new ResultHandler();

        // Create the speech recognizer and its intent
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(ActivityHelper.this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getApplication().getPackageName());

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // Ask for at most five results
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);

        // Use the spoken language from the saved state, if any
        if (savedState != null) {
            // A language is copied only when the bundle holds one; otherwise the intent leaves the
            // language to the recognizer's default.
            String language = savedState.getString(RecognizerIntent.EXTRA_LANGUAGE);
            if (language != null) {
                recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            }
        }

        // Request code 1 must match the check in onActivityResult. A screen recreated while its
        // request is pending still gets that result, so it does not ask again.
        if (savedState == null || savedState.getBoolean("answered"))
            startActivityForResult(recognizerIntent, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("answered", answered);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent intent) {
        // Set before the check, so a cancelled or failed recognition also counts as answered.
        answered = true;
        // The intent is null when the user backs out of the recognizer; that case, a different
        // request code, or a result without EXTRA_RESULTS all end with null.
        if (requestCode == 1 && intent != null && intent.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
            ArrayList<String> list = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // setItems needs an array; for example, a list of "hello" and "yellow" becomes two
            // dialog rows.
            String[] results = list.toArray(new String[list.size()]);
            createResultDialog(results).show();
        } else {
            finishWithResult(null);
        }
    }

    /**
     * Tapping a row returns its text, cancelling returns null, and the neutral button, labelled
     * cancel, runs RetryListener.
     */
    private Dialog createResultDialog(final String[] items) {
        AlertDialog.Builder builder;
        // The theme-taking Builder constructor exists only from Honeycomb, so older devices use
        // the default theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(ActivityHelper.this);
        } else {
            builder = new AlertDialog.Builder(ActivityHelper.this, android.R.style.Theme_Holo_Dialog_NoActionBar);
        }

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int item) {
                // item is the tapped row's index; the second row of "hello" and "yellow" returns
                // "yellow".
                finishWithResult(items[item]);
            }
        });
        builder.setCancelable(true);
        builder.setOnCancelListener(new CancelListener());
        builder.setNeutralButton(android.R.string.cancel, new RetryListener());
        return builder.create();
    }

    class RetryListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // Reports null and finishes first, then starts the recognizer with the same intent
            // when not already listening.
            finishWithResult(null);
            if (!mIslistening) {
                speechRecognizer.startListening(recognizerIntent);
            }
        }
    }

    class CancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialogInterface) {
            finishWithResult(null);
        }
    }

    /**
     * The handler runs before finish() so it still gets a live activity.
     */
    private void finishWithResult(String item) {
        resultHandler.handleResult(ActivityHelper.this, item);
        finish();
    }

    public class SpeechRecognitionListener implements RecognitionListener {

        protected SpeechRecognitionListener(){

        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int errorCode) {
            // Any error code restarts listening with the unchanged intent.
            speechRecognizer.startListening(recognizerIntent);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d("ActivityHelper","onReadyForSpeech");

        }

        @Override
        public void onResults(Bundle results) {
            results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

    }

    @Override
    protected void onDestroy() {
        // The recognizer is created in onCreate, and destroy() frees its connection to the
        // recognition service.
        if(speechRecognizer!=null)
            speechRecognizer.destroy();
        super.onDestroy();
    }
}
