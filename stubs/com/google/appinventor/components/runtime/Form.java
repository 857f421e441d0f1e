// Stand-in for App Inventor's Form: the screen's Activity; raises its components' events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public abstract class Form extends Activity implements Component, ComponentContainer
{
  // Each component with the name the screen's handlers know it by, in creation order.
  public final Map<Component, String> names = new LinkedHashMap<>();
  // Takes the result code and data of the activity a component started.
  BiConsumer<Integer, Intent> resultListener;
  private LinearLayout root;

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName,
      String eventName, Object[] args);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    names.put(this, getClass().getSimpleName());
    $define();
    raise(this, "Initialize");
  }

  public void raise(Component component, String eventName, Object... args) {
    dispatchEvent(component, names.get(component), eventName, args);
  }

  @Override
  public void onBackPressed() {
    raise(this, "BackPressed");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultListener != null) {
      resultListener.accept(resultCode, data);
    }
  }

  public Form $form() {
    return this;
  }

  public void $add(View view) {
    root.addView(view);
  }
}
