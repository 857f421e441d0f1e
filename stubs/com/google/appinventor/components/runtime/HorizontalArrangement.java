// Stand-in for App Inventor's HorizontalArrangement: a row of components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Is the LinearLayout itself; App Inventor's wraps one.
 */
public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer
{
  public HorizontalArrangement(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
  }

  public Form $form() {
    return (Form) getContext();
  }

  public void $add(View view) {
    addView(view);
  }
}
