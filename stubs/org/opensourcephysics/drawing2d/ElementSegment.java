// Stand-in for the 2D drawing of the simulation library, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/** A segment from x,y to x+sizeX,y+sizeY; elementposition "CENTERED" centres it on x,y. */
public class ElementSegment extends Element {
  public String elementposition = "";

  @Override
  protected void draw(Graphics2D g, AffineTransform toPixels) {
    double x0 = x, y0 = y;
    if (elementposition.equals("CENTERED")) {
      x0 -= sizeX / 2;
      y0 -= sizeY / 2;
    }
    Point2D start = pixel(toPixels, x0, y0), end = pixel(toPixels, x0 + sizeX, y0 + sizeY);
    g.setColor(lineColor);
    g.draw(new Line2D.Double(start, end));
    drawEnd(g, start, end);
  }

  void drawEnd(Graphics2D g, Point2D start, Point2D end) { }
}
