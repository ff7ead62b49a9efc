// Stand-in for the simulation library's 2D elements, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() { super(new ElementArrow()); }
}
