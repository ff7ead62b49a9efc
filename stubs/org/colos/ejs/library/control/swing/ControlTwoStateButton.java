// Stand-in for the simulation library's ControlTwoStateButton, written from this project's calls.
package org.colos.ejs.library.control.swing;

/**
 * A button with two states; its boolean "variable" is true in the On state. A click runs actionOn
 * in the On state, else actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private String textOn = "", textOff = "", imageOn, imageOff;

  @Override
  protected void clicked() { input(!on, constant(on ? "actionOn" : "actionOff")); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        if (on == bool(value)) return;
        on = bool(value);
        break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      case "imageOn": imageOn = value.toString(); break;
      case "imageOff": imageOff = value.toString(); break;
      default: super.apply(property, value); return;
    }
    button.setText(on ? textOn : textOff);
    button.setIcon(icon(on ? imageOn : imageOff));
  }
}
