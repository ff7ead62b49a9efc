// Stand-in for the 2D drawing of the simulation library, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** A drawable at x,y of size sizeX by sizeY in world units; its public fields are its properties. */
public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public double lineWidth = 1;

  /** Draws this element with toPixels taking its world coordinates to pixels. */
  protected abstract void draw(Graphics2D g, AffineTransform toPixels);

  void paint(Graphics2D g, AffineTransform toPixels) {
    if (!visible) return;
    g.setStroke(new BasicStroke((float) lineWidth));
    draw(g, toPixels);
  }

  static Point2D pixel(AffineTransform toPixels, double x, double y) {
    return toPixels.transform(new Point2D.Double(x, y), null);
  }
}
