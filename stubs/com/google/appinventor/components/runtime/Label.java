// Stand-in for App Inventor's Label: a TextView in its container.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component
{
  public Label(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
  }
}
