/*
 * Drives a fresh screen through Robolectric and checks the display, dialogs, toasts and finishing
 * state that clicks, spoken results and the back key lead to. The press and speak helpers return
 * the display text after their steps, so each assertion reads what the screen shows.
 */
package io.zaldatec.prasannakotha99.Voice_Calculator;

import static android.app.Activity.*;
import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Each job from the start of the screen, through its clicks and Main_screen$frame.
@RunWith(RobolectricTestRunner.class)
public class Main_screenTest
{
  /**
   * JUnit makes a new instance per test, so each test gets its own activity, already through
   * onCreate, $define and Initialize.
   */
  private final Main_screen s = Robolectric.buildActivity(Main_screen.class).setup().get();

  // The README's start: prints each component's name and text.
  @Test
  public void start() {
    s.names.forEach((component, name) -> System.out.println(name
        + (component instanceof TextView ? ": " + ((TextView) component).getText() : "")));
    // The 40 components of COMPONENTS plus the form, which Form.onCreate names first.
    assertEquals(41, s.names.size());
  }

  private String press(Button... buttons) {
    for (Button button : buttons) {
      button.performClick();
    }
    return s.Display.getText().toString();
  }

  @Test
  public void keypadWritesClearsAndBackspaces() {
    // Backspace on an empty display changes nothing.
    assertEquals("", press(s.backspace));
    // 12+3, then π's digits 3.141592653589793, then the last digit removed.
    assertEquals("12+33.14159265358979", press(s.b1, s.b2, s.b_plus, s.b3, s.b_pi, s.backspace));
    assertEquals("", press(s.b_cls));
    assertEquals("(0.456-78/9*%)", press(s.b_braOpen, s.b0, s.b_dot, s.b4, s.b5, s.b6, s.b_minus,
        s.b7, s.b8, s.b_by, s.b9, s.b_mul, s.b_mod, s.b_braclose));
  }

  @Test
  public void equalsEvaluatesTheDisplay() {
    // An empty display is not evaluated and stays empty.
    assertEquals("", press(s.Equalto));
    // Precedence holds: 12+3*2 gives 18, not 30.
    assertEquals("18", press(s.b1, s.b2, s.b_plus, s.b3, s.b_mul, s.b2, s.Equalto));
    assertEquals("3.5", press(s.b_cls, s.b7, s.b_by, s.b2, s.Equalto));
    assertEquals("1", press(s.b_cls, s.b_braOpen, s.b1, s.b_plus, s.b2, s.b_braclose, s.b_mod,
        s.b2, s.Equalto));
    assertEquals(String.valueOf(Math.PI), press(s.b_cls, s.b_pi, s.Equalto));
    // A lone + fails to evaluate, and null is written to the display.
    assertEquals("null", press(s.b_cls, s.b_plus, s.Equalto));
  }

  private String speak(int resultCode, String text) {
    s.speaker.performClick();
    Intent asked = shadowOf(s).getNextStartedActivityForResult().intent;
    // A null text sends no result data.
    shadowOf(s).receiveResult(asked, resultCode, text == null ? null : new Intent()
        .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(text))));
    return s.Display.getText().toString();
  }

  @Test
  public void spokenExpressionIsEvaluated() {
    assertEquals("42", speak(RESULT_OK, "12 + 30"));
    assertEquals("42", speak(RESULT_OK, "6 x 7"));
    // A cancelled result raises nothing, so the 42 from the previous call stays.
    assertEquals("42", speak(RESULT_CANCELED, null));
  }

  private void choose(int button) {
    s.onBackPressed();
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    // Dialog button listeners run through a posted message, so the main looper must be idled
    // before checking.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void backKeyAsksBeforeLeaving() {
    choose(BUTTON_NEGATIVE);
    assertFalse(s.isFinishing());
    choose(BUTTON_POSITIVE);
    assertTrue(s.isFinishing());
  }

  @Test
  public void sideMenuShowsAboutAndExits() {
    // Child 0 is About, the first menu item.
    s.Side_Menu_Layout1.getChildAt(0).performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Voice Calculator"));
    assertFalse(s.isFinishing());
    s.Side_Menu_Layout1.getChildAt(1).performClick();
    assertTrue(s.isFinishing());
  }

  @Test
  public void interstitialIsLoadedAndShown() {
    // Both flags are set during setup: Initialize loads the ad, and AdLoaded shows it.
    assertTrue(s.AdMob_Interstitial1.loaded && s.AdMob_Interstitial1.shown);
  }
}
