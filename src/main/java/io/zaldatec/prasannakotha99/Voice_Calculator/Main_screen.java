/*
 * Builds a calculator screen from three name-and-selector tables and routes its events to handler
 * methods. $define parses GLOBALS, HANDLERS and COMPONENTS into ModuleMethods on a
 * Main_screen$frame and registers them through the add-to-* methods. It then evaluates the
 * globals, creates each component inside its container and runs that component's first property
 * thunk. Last, it runs the after-creation queue. Each event raised later reaches dispatchEvent,
 * which finds the handler bound under "component$event" and calls it with no argument or with the
 * event's first argument. Keys append to the Display label, and = hands its text to Web_Viewer1,
 * whose AfterJSEvaluated event writes the result back.
 */
package io.zaldatec.prasannakotha99.Voice_Calculator;

import static android.graphics.Color.*;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.*;

// The calculator's screen; Main_screen$frame runs its runtime, lambdas and handlers by selector.
public class Main_screen extends Form
{
  // Name and the selector of the lambda that gives its value.
  private static final String GLOBALS = "pi 17, about 18, exitQuestion 19, yes 20, no 21";
  // Handler and its selector; a name alone is that component's Click.
  private static final String HANDLERS = "Main_screen$BackPressed 22, Main_screen$Initialize 23, "
      + "b_mul 46, b_by 49, b0 52, b_dot 55, b3 58, b2 61, b1 64, b4 67, b5 70, b6 73, b_minus 76, "
      + "b_plus 79, Equalto 82, b_mod 85, b9 88, b8 91, b7 94, b_braOpen 97, b_braclose 100, "
      + "b_cls 105, backspace 108, b_pi 111, speaker 116, Web_Viewer1$AfterJSEvaluated 119, "
      + "Speech_Recognizer1$AfterGettingText 120, Notifier1$AfterChoosing 121, "
      + "Side_Menu_Layout1$OnMenuItemClick 124, AdMob_Interstitial1$AdLoaded 129";
  // Components in creation order, each with the selector of its first property lambda (0: none);
  // the lambda after that one runs once all are made. A button goes in the arrangement made
  // last, any other component on the screen.
  private static final String COMPONENTS = "Display 24, Label1 26, HorizontalArrangement1 28, "
      + "b_braOpen 95, b_braclose 98, b_mod 83, HorizontalArrangement2 30, b7 92, b8 89, b9 86, "
      + "HorizontalArrangement3 32, b4 65, b5 68, b6 71, HorizontalArrangement4 34, b1 62, b2 59, "
      + "b3 56, HorizontalArrangement5 36, b0 50, b_dot 53, HorizontalArrangement6 38, b_plus 77, "
      + "b_minus 74, HorizontalArrangement7 40, b_mul 44, b_by 47, HorizontalArrangement8 42, "
      + "Equalto 80, HorizontalArrangement9 101, b_cls 103, backspace 106, b_pi 109, "
      + "HorizontalArrangement10 112, speaker 114, Web_Viewer1 117, Speech_Recognizer1 0, "
      + "Side_Menu_Layout1 122, Notifier1 125, AdMob_Interstitial1 127";

  /**
   * Set at the start of $define; the static lambdas reach every component through it, so they act
   * on the screen defined last.
   */
  static Main_screen form;
  public Label Display, Label1;
  public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2,
      HorizontalArrangement3, HorizontalArrangement4, HorizontalArrangement5,
      HorizontalArrangement6, HorizontalArrangement7, HorizontalArrangement8,
      HorizontalArrangement9, HorizontalArrangement10;
  public Button b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, b_dot, b_pi, b_plus, b_minus, b_mul, b_by,
      b_mod, b_braOpen, b_braclose, Equalto, b_cls, backspace, speaker;
  public WebViewer Web_Viewer1;
  public SpeechRecognizer Speech_Recognizer1;
  public SideMenuLayout Side_Menu_Layout1;
  public Notifier Notifier1;
  public AdmobInterstitial AdMob_Interstitial1;

  /**
   * Names bound to objects: the form under Main_screen, each component under its field name and
   * each handler under component$event; containers and handlers are both found here by name.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Each global's value, computed once in $define from its thunk.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Keys of the form component$event; dispatchEvent ignores any event missing from this set.
   */
  private final Set<String> events = new HashSet<>();
  /**
   * Rows of container name, component type, field name and first property thunk (or null), in
   * COMPONENTS order.
   */
  private final List<Object[]> components = new ArrayList<>();
  /**
   * Rows of global symbol and the zero-argument thunk that gives its value.
   */
  private final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Thunks run after every component exists: the title lambda first, then each component's second
   * property thunk in COMPONENTS order.
   */
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  @Override
  public void $define() {
    // Must happen before any lambda runs, since the static lambdas dereference form.
    form = this;
    Main_screen$frame frame = new Main_screen$frame();
    frame.$main = this;
    // Registration goes through the frame by selector, like every lambda and handler below; the
    // last constructor argument is the argument count each one is later applied with.
    ModuleMethod addToFormEnvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 2);
    ModuleMethod addToEvents = new ModuleMethod(frame, 7, "add-to-events", 2);
    ModuleMethod addToComponents = new ModuleMethod(frame, 8, "add-to-components", 4);
    ModuleMethod addToGlobalVars = new ModuleMethod(frame, 9, "add-to-global-vars", 2);
    ModuleMethod addToFormDoAfterCreation =
        new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 1);
    try {
      // Binds the screen's own name so that components whose container is Main_screen resolve to
      // this form when they are created.
      addToFormEnvironment.apply2(Symbol.valueOf("Main_screen"), this);
      // Queued before any component's thunk, so the title is set first among the after-creation
      // steps.
      addToFormDoAfterCreation.apply1(new ModuleMethod(frame, 15, "lambda2", 0));
      // For example "pi 17" binds the symbol pi to a zero-argument thunk with selector 17; the
      // value itself is computed later, before any component is made.
      for (String global : GLOBALS.split(", ")) {
        String[] g = global.split(" ");
        addToGlobalVars.apply2(Symbol.valueOf(g[0]),
            new ModuleMethod(frame, Integer.parseInt(g[1]), g[0], 0));
      }
      for (String handler : HANDLERS.split(", ")) {
        // A bare name means a Click handler: "b_mul 46" becomes "b_mul$Click 46" and splits into
        // b_mul, Click and 46, while "Notifier1$AfterChoosing 121" splits into Notifier1,
        // AfterChoosing and 121.
        String[] h = (handler.contains("$") ? handler : handler.replace(" ", "$Click "))
            .split("[ $]");
        int selector = Integer.parseInt(h[2]);
        // A handler that the frame takes no zero-argument call for takes one argument.
        ModuleMethod probe = new ModuleMethod(frame, selector, null, 0);
        // A negative match code means the frame rejects a zero-argument call for this selector;
        // numArgs then becomes 1, and dispatchEvent uses it to pass the event's first argument.
        int numArgs = frame.match0(probe, new CallContext()) < 0 ? 1 : 0;
        // The same component$event string is both the events key and the environment symbol, which
        // is how dispatchEvent later finds this ModuleMethod.
        addToEvents.apply2(h[0], h[1]);
        addToFormEnvironment.apply2(Symbol.valueOf(h[0] + "$" + h[1]),
            new ModuleMethod(frame, selector, h[0] + "$" + h[1], numArgs));
      }
      // Name of the last arrangement seen; buttons join it, so each button must follow an
      // arrangement in COMPONENTS.
      String row = null;
      for (String component : COMPONENTS.split(", ")) {
        String[] c = component.split(" ");
        // The field's declared type decides which class is built, so each listed name needs a
        // public field of the component's type.
        Class<?> type = getClass().getField(c[0]).getType();
        int selector = Integer.parseInt(c[1]);
        // For example b7 follows HorizontalArrangement2 and goes in it, while Web_Viewer1, not
        // being a Button, goes on the screen.
        addToComponents.apply4(type == Button.class ? row : "Main_screen", type, c[0],
            selector == 0 ? null : new ModuleMethod(frame, selector, c[0], 0));
        if (selector > 0) {
          // Selector plus one is the component's second property thunk, run only once all
          // components exist; an entry of 0, such as Speech_Recognizer1, gets neither thunk.
          addToFormDoAfterCreation.apply1(new ModuleMethod(frame, selector + 1, c[0], 0));
        }
        row = type == HorizontalArrangement.class ? c[0] : row;
      }
      // Globals are evaluated before any component is made, so every component field is still null
      // here and a global's thunk must not use one.
      for (Object[] global : globalVars) {
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
      }
      for (Object[] c : components) {
        // The constructor taking a ComponentContainer gets the container found by name, which must
        // already exist: the form, bound at the start, or an arrangement listed earlier.
        Object component = ((Class<?>) c[1]).getConstructor(ComponentContainer.class)
            .newInstance(lookupInFormEnvironment(Symbol.valueOf((String) c[0])));
        // Field, names entry and environment binding are all set before the thunk runs, because
        // the static lambdas reach the component through its field and events are dispatched under
        // the name kept in names.
        getClass().getField((String) c[2]).set(this, component);
        names.put((Component) component, (String) c[2]);
        addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
        // Runs at once, while components later in the list do not exist yet.
        if (c[3] != null) {
          ((ModuleMethod) c[3]).apply0();
        }
      }
      // Runs in queue order once every component is made, so these thunks may use any component.
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).apply0();
      }
    } catch (Throwable e) {
      // A failure stops the rest of $define; components not yet made stay null.
      processException(e);
    }
  }

  public void androidLogForm(Object message) {
    Log.i("Main_screen", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  /**
   * Keys are joined with $ exactly as in dispatchEvent and lookupHandler, so all three must keep
   * the same format.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events.add(componentName + "$" + eventName);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName,
      Object initThunk) {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    globalVars.add(new Object[] { var, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message) {
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  /**
   * Logs the exception, then toasts its message; a null message is shown as "null" by
   * String.valueOf.
   */
  public void processException(Object exception) {
    androidLogForm(exception);
    sendError(((Throwable) exception).getMessage());
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // An event with no registered handler is ignored and reported as unhandled by returning false.
    if (!events.contains(componentName + "$" + eventName)) {
      return false;
    }
    ModuleMethod handler = (ModuleMethod) lookupHandler(componentName, eventName);
    try {
      // numArgs was fixed in $define by the zero-argument probe; a one-argument handler gets only
      // args[0], so args must hold at least one value.
      if (handler.numArgs == 0) {
        handler.apply0();
      } else {
        handler.apply1(args[0]);
      }
    } catch (Throwable e) {
      // A failing handler is reported by a toast, and the event still counts as handled.
      processException(e);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Gives null for a name not in GLOBALS; the cast requires every global value to be a String.
   */
  private String global(String name) {
    return (String) globalVarEnvironment.get(Symbol.valueOf(name));
  }

  /**
   * Adds text at the end of the display and returns Values.empty as the handler's result, like the
   * other helpers.
   */
  private Object append(String text) {
    Display.append(text);
    return Values.empty;
  }

  private static Object text(TextView view, String text) {
    view.setText(text);
    return Values.empty;
  }

  private static Object color(View view, int color) {
    view.setBackgroundColor(color);
    return Values.empty;
  }

  private static Object center(LinearLayout row) {
    row.setGravity(Gravity.CENTER);
    return Values.empty;
  }

  // The form's title and the global variables.
  static Object lambda2() { form.setTitle("Voice Calculator"); return Values.empty; }
  /**
   * Gives "3.141592653589793", the text of Math.PI.
   */
  static Object lambda3() { return String.valueOf(Math.PI); }
  static Object lambda4() { return "Voice Calculator: key or speak a sum, then press =."; }
  static Object lambda6() { return "Do you want to exit?"; }
  static Object lambda5() { return "Yes"; }
  static Object lambda7() { return "No"; }

  // Component properties, two lambdas a component.
  static Object lambda8() { form.Display.setTextSize(40); return Values.empty; }
  static Object lambda9() { return color(form.Display, WHITE); }
  static Object lambda10() { return text(form.Label1, "Tap Speak and say an expression"); }
  static Object lambda11() { return color(form.Label1, WHITE); }
  static Object lambda12() { return center(form.HorizontalArrangement1); }
  static Object lambda13() { return color(form.HorizontalArrangement1, WHITE); }
  static Object lambda14() { return center(form.HorizontalArrangement2); }
  static Object lambda15() { return color(form.HorizontalArrangement2, WHITE); }
  static Object lambda16() { return center(form.HorizontalArrangement3); }
  static Object lambda17() { return color(form.HorizontalArrangement3, WHITE); }
  static Object lambda18() { return center(form.HorizontalArrangement4); }
  static Object lambda19() { return color(form.HorizontalArrangement4, WHITE); }
  static Object lambda20() { return center(form.HorizontalArrangement5); }
  static Object lambda21() { return color(form.HorizontalArrangement5, WHITE); }
  static Object lambda22() { return center(form.HorizontalArrangement6); }
  static Object lambda23() { return color(form.HorizontalArrangement6, WHITE); }
  static Object lambda24() { return center(form.HorizontalArrangement7); }
  static Object lambda25() { return color(form.HorizontalArrangement7, WHITE); }
  static Object lambda26() { return center(form.HorizontalArrangement8); }
  static Object lambda27() { return color(form.HorizontalArrangement8, WHITE); }
  /**
   * The × and ÷ keys show these signs but append * and /, as b_mul$Click and b_by$Click do.
   */
  static Object lambda28() { return text(form.b_mul, "×"); }
  static Object lambda29() { return color(form.b_mul, YELLOW); }
  static Object lambda30() { return text(form.b_by, "÷"); }
  static Object lambda31() { return color(form.b_by, YELLOW); }
  static Object lambda32() { return text(form.b0, "0"); }
  static Object lambda33() { return color(form.b0, LTGRAY); }
  static Object lambda34() { return text(form.b_dot, "."); }
  static Object lambda35() { return color(form.b_dot, LTGRAY); }
  static Object lambda36() { return text(form.b3, "3"); }
  static Object lambda37() { return color(form.b3, LTGRAY); }
  static Object lambda38() { return text(form.b2, "2"); }
  static Object lambda39() { return color(form.b2, LTGRAY); }
  static Object lambda40() { return text(form.b1, "1"); }
  static Object lambda41() { return color(form.b1, LTGRAY); }
  static Object lambda42() { return text(form.b4, "4"); }
  static Object lambda43() { return color(form.b4, LTGRAY); }
  static Object lambda44() { return text(form.b5, "5"); }
  static Object lambda45() { return color(form.b5, LTGRAY); }
  static Object lambda46() { return text(form.b6, "6"); }
  static Object lambda47() { return color(form.b6, LTGRAY); }
  static Object lambda48() { return text(form.b_minus, "-"); }
  static Object lambda49() { return color(form.b_minus, YELLOW); }
  static Object lambda50() { return text(form.b_plus, "+"); }
  static Object lambda51() { return color(form.b_plus, YELLOW); }
  static Object lambda52() { return text(form.Equalto, "="); }
  static Object lambda53() { return color(form.Equalto, GREEN); }
  static Object lambda54() { return text(form.b_mod, "%"); }
  static Object lambda55() { return color(form.b_mod, YELLOW); }
  static Object lambda56() { return text(form.b9, "9"); }
  static Object lambda57() { return color(form.b9, LTGRAY); }
  static Object lambda58() { return text(form.b8, "8"); }
  static Object lambda59() { return color(form.b8, LTGRAY); }
  static Object lambda60() { return text(form.b7, "7"); }
  static Object lambda61() { return color(form.b7, LTGRAY); }
  static Object lambda62() { return text(form.b_braOpen, "("); }
  static Object lambda63() { return color(form.b_braOpen, YELLOW); }
  static Object lambda64() { return text(form.b_braclose, ")"); }
  static Object lambda65() { return color(form.b_braclose, YELLOW); }
  static Object lambda66() { return center(form.HorizontalArrangement9); }
  static Object lambda67() { return color(form.HorizontalArrangement9, WHITE); }
  static Object lambda68() { return text(form.b_cls, "C"); }
  static Object lambda69() { return color(form.b_cls, RED); }
  static Object lambda70() { return text(form.backspace, "⌫"); }
  static Object lambda71() { return color(form.backspace, RED); }
  static Object lambda72() { return text(form.b_pi, "π"); }
  static Object lambda73() { return color(form.b_pi, YELLOW); }
  static Object lambda74() { return center(form.HorizontalArrangement10); }
  static Object lambda75() { return color(form.HorizontalArrangement10, WHITE); }
  static Object lambda76() { return text(form.speaker, "Speak"); }
  static Object lambda77() { return color(form.speaker, CYAN); }
  /**
   * Hidden with GONE, so it takes no layout space; the screen uses it only to evaluate
   * expressions.
   */
  static Object lambda78() { form.Web_Viewer1.loadUrl("about:blank"); return Values.empty; }
  static Object lambda79() { form.Web_Viewer1.setVisibility(View.GONE); return Values.empty; }
  /**
   * Item order matters: the first item is About, and OnMenuItemClick treats any item other than
   * Exit as About.
   */
  static Object lambda80() { form.Side_Menu_Layout1.MenuItems("About,Exit"); return Values.empty; }
  static Object lambda81() { return color(form.Side_Menu_Layout1, LTGRAY); }
  static Object lambda82() { form.Notifier1.NotifierLength(Toast.LENGTH_LONG); return Values.empty; }
  static Object lambda83() { form.Notifier1.BackgroundColor(WHITE); return Values.empty; }
  static Object lambda84() { form.AdMob_Interstitial1.AdUnitID("interstitial"); return Values.empty; }
  static Object lambda85() { form.AdMob_Interstitial1.TestMode(true); return Values.empty; }

  /**
   * Loading the ad leads to AdLoaded, whose handler shows it.
   */
  public Object Main_screen$Initialize() {
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLoaded() {
    AdMob_Interstitial1.ShowInterstitialAd();
    return Values.empty;
  }

  public Object Main_screen$BackPressed() {
    // The button texts come from the same globals that AfterChoosing compares against, so a
    // changed yes text still matches.
    Notifier1.ShowChooseDialog(global("exitQuestion"), getTitle().toString(),
        global("yes"), global("no"), false);
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice) {
    // Any choice other than the yes text, including the no text, leaves the screen open.
    if (choice.equals(global("yes"))) {
      finish();
    }
    return Values.empty;
  }

  public Object Side_Menu_Layout1$OnMenuItemClick(Object item) {
    if (item.equals("Exit")) {
      finish();
    } else {
      Notifier1.ShowAlert(global("about"));
    }
    return Values.empty;
  }

  // The keypad writes the operators that evaluation takes as they stand.
  public Object b0$Click() { return append("0"); }
  public Object b1$Click() { return append("1"); }
  public Object b2$Click() { return append("2"); }
  public Object b3$Click() { return append("3"); }
  public Object b4$Click() { return append("4"); }
  public Object b5$Click() { return append("5"); }
  public Object b6$Click() { return append("6"); }
  public Object b7$Click() { return append("7"); }
  public Object b8$Click() { return append("8"); }
  public Object b9$Click() { return append("9"); }
  public Object b_dot$Click() { return append("."); }
  /**
   * Appends the digits of the pi global, not the π sign, so evaluation sees a number; an empty
   * display becomes 3.141592653589793.
   */
  public Object b_pi$Click() { return append(global("pi")); }
  public Object b_plus$Click() { return append("+"); }
  public Object b_minus$Click() { return append("-"); }
  public Object b_mul$Click() { return append("*"); }
  public Object b_by$Click() { return append("/"); }
  public Object b_mod$Click() { return append("%"); }
  public Object b_braOpen$Click() { return append("("); }
  public Object b_braclose$Click() { return append(")"); }

  /**
   * After a clear, Equalto does nothing until a key is pressed.
   */
  public Object b_cls$Click() {
    return text(Display, "");
  }

  public Object backspace$Click() {
    CharSequence text = Display.getText();
    // The guard keeps subSequence from getting an end of -1 on an empty display, which would
    // throw; for example 12+ becomes 12.
    if (text.length() > 0) {
      Display.setText(text.subSequence(0, text.length() - 1));
    }
    return Values.empty;
  }

  public Object Equalto$Click() {
    String expression = Display.getText().toString();
    // An empty display sends nothing, so no AfterJSEvaluated arrives and the display stays empty.
    if (!expression.isEmpty()) {
      // The result does not come back here; it arrives later through Web_Viewer1$AfterJSEvaluated.
      Web_Viewer1.EvaluateJavaScript(expression);
    }
    return Values.empty;
  }

  public Object Web_Viewer1$AfterJSEvaluated(Object result) {
    // The whole display becomes the result text and later keys continue from it; for example 7/2
    // then = leaves 3.5.
    return text(Display, (String) result);
  }

  public Object speaker$Click() {
    // The text arrives later in Speech_Recognizer1$AfterGettingText; nothing here changes the
    // display.
    Speech_Recognizer1.GetText();
    return Values.empty;
  }

  // Spoken times and divide signs become the operators that evaluation takes.
  public Object Speech_Recognizer1$AfterGettingText(Object text) {
    // Every lowercase x is replaced, so "6 x 7" becomes "6 * 7"; the spoken text replaces the
    // display rather than adding to it.
    Display.setText(((String) text).replace("×", "*").replace("x", "*").replace("÷", "/"));
    // Evaluates at once, so a spoken sum needs no = press; empty text is not evaluated.
    return Equalto$Click();
  }
}
