// Stand-in for App Inventor's Button: an Android button whose click raises Click.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component
{
  public Button(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
    setOnClickListener(view -> container.$form().raise(this, "Click"));
  }
}
