// Stand-in for the simulation library's ControlMenu, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenu extends ControlElement {
  private final JMenu menu = new JMenu();

  @Override
  public Object getObject() { return menu; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) menu.setText(value.toString());
    else super.apply(property, value);
  }

  @Override
  protected void addChild(ControlElement child) { menu.add((JMenuItem) child.getObject()); }
}
