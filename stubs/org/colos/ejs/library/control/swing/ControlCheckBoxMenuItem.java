// Stand-in for the simulation library's ControlCheckBoxMenuItem, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

import org.colos.ejs.library.control.ControlElement;

/** A check item whose "variable" is a boolean; toggling it is user input. */
public class ControlCheckBoxMenuItem extends ControlElement {
  private final JCheckBoxMenuItem item = new JCheckBoxMenuItem();

  public ControlCheckBoxMenuItem() {
    item.addActionListener(e -> input(item.isSelected(), constant("action")));
  }

  @Override
  public Object getObject() { return item; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) item.setSelected(bool(value));
    else if (property.equals("text")) item.setText(value.toString());
    else super.apply(property, value);
  }
}
