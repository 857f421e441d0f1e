// Stand-in for App Inventor's Notifier: a choose dialog and a short alert.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

public class Notifier implements Component
{
  private final Form form;
  private int length = Toast.LENGTH_SHORT;
  private ColorDrawable background;

  public Notifier(ComponentContainer container) {
    form = container.$form();
  }

  public void NotifierLength(int length) {
    this.length = length;
  }

  public void BackgroundColor(int argb) {
    background = new ColorDrawable(argb);
  }

  public void ShowAlert(String message) {
    Toast.makeText(form, message, length).show();
  }

  // Each button raises AfterChoosing with its own text.
  public void ShowChooseDialog(String message, String title, String button1Text,
      String button2Text, boolean cancelable) {
    // A true cancelable here only lets the dialog be dismissed; App Inventor's Notifier adds a
    // Cancel button instead.
    new AlertDialog.Builder(form).setTitle(title).setMessage(message)
        .setPositiveButton(button1Text, (d, w) -> form.raise(this, "AfterChoosing", button1Text))
        .setNegativeButton(button2Text, (d, w) -> form.raise(this, "AfterChoosing", button2Text))
        .setCancelable(cancelable).show().getWindow().setBackgroundDrawable(background);
  }
}
