// Stand-in for App Inventor's SpeechRecognizer: asks Android's recognition activity for text.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import java.util.List;

public class SpeechRecognizer implements Component
{
  private final Form form;

  public SpeechRecognizer(ComponentContainer container) {
    form = container.$form();
  }

  // Raises AfterGettingText with the best match once the recognizer answers.
  public void GetText() {
    form.resultListener = (resultCode, data) -> {
      List<String> results = resultCode != Activity.RESULT_OK ? null
          : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      if (results != null && !results.isEmpty()) {
        form.raise(this, "AfterGettingText", results.get(0));
      }
    };
    form.startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), 1);
  }
}
