// Stand-in for the simulation library's ControlMenuBar, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

/** A menu bar; it becomes the menu bar of the frame that is its parent. */
public class ControlMenuBar extends ControlElement {
  private final JMenuBar menuBar = new JMenuBar();

  @Override
  public Object getObject() { return menuBar; }

  @Override
  protected void addChild(ControlElement child) { menuBar.add((JMenu) child.getObject()); }
}
