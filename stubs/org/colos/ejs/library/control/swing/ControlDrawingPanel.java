// Stand-in for the simulation library's ControlDrawingPanel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A DrawingPanel2D; its ranges and square are its properties. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if (!setField(panel, property, value)) super.apply(property, value);
  }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }
}
