// Stand-in for the simulation library's 2D elements, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** An element of a drawing panel; its properties are the public fields of the drawable. */
public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) { setField(element, property, value); }
}
