// Stand-in for the side menu component: a list of items, each raising OnMenuItemClick.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;
import android.widget.TextView;

public class SideMenuLayout extends LinearLayout implements Component
{
  public SideMenuLayout(ComponentContainer container) {
    super(container.$form());
    setOrientation(VERTICAL);
    container.$add(this);
  }

  // The items, comma separated.
  public void MenuItems(String items) {
    removeAllViews();
    for (String item : items.split(",")) {
      TextView view = new TextView(getContext());
      view.setText(item);
      view.setOnClickListener(v -> ((Form) getContext()).raise(this, "OnMenuItemClick", item));
      addView(view);
    }
  }
}
