// Stand-in for the 2D drawing of the simulation library, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/** Draws its children moved to x,y and turned counter-clockwise by transformation (radians). */
public class Group extends Element {
  public double transformation;
  private final List<Element> children = new ArrayList<>();

  public void addElement(Element child) { children.add(child); }

  @Override
  protected void draw(Graphics2D g, AffineTransform toPixels) {
    AffineTransform inner = new AffineTransform(toPixels);
    inner.translate(x, y);
    inner.rotate(transformation);
    for (Element child : children) child.paint(g, inner);
  }
}
