// Stand-in for the 2D drawing of the simulation library, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** A segment with a head at its end. */
public class ElementArrow extends ElementSegment {
  private static final double HEAD = 10;

  @Override
  void drawEnd(Graphics2D g, Point2D start, Point2D end) {
    double angle = Math.atan2(end.getY() - start.getY(), end.getX() - start.getX());
    Path2D head = new Path2D.Double();
    head.moveTo(end.getX(), end.getY());
    head.lineTo(end.getX() - HEAD * Math.cos(angle - 0.4), end.getY() - HEAD * Math.sin(angle - 0.4));
    head.lineTo(end.getX() - HEAD * Math.cos(angle + 0.4), end.getY() - HEAD * Math.sin(angle + 0.4));
    head.closePath();
    g.setColor(fillColor);
    g.fill(head);
  }
}
