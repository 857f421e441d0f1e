// Stand-in for App Inventor's WebViewer: an Android WebView whose scripts Rhino runs, since
// Robolectric's WebView runs none.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

public class WebViewer extends WebView implements Component
{
  public WebViewer(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
  }

  // Raises AfterJSEvaluated with the result as JSON, or "null" where a WebView gives no value.
  public void EvaluateJavaScript(String script) {
    String result;
    try (Context cx = Context.enter()) {
      Scriptable scope = cx.initStandardObjects();
      Object value = NativeJSON.stringify(cx, scope,
          cx.evaluateString(scope, script, "script", 1, null), null, null);
      result = value instanceof String ? (String) value : "null";
    } catch (RhinoException e) {
      result = "null";
    }
    ((Form) getContext()).raise(this, "AfterJSEvaluated", result);
  }
}
