// Stand-in for the 2D drawing of the simulation library, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** A text centred at x,y, as tall as sizeY. */
public class ElementText extends Element {
  public String text = "";

  @Override
  protected void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D centre = pixel(toPixels, x, y);
    float height = (float) Math.abs(sizeY * Math.hypot(toPixels.getShearX(), toPixels.getScaleY()));
    g.setFont(g.getFont().deriveFont(Font.BOLD, height));
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) (centre.getX() - metrics.stringWidth(text) / 2.0),
        (float) (centre.getY() + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
