// Stand-in for the 2D drawing of the simulation library, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * The picture imageFile, found through ResourceLoader, centred at x,y: at its own pixel size with
 * trueSize, else sizeX by sizeY.
 */
public class ElementImage extends Element {
  public String imageFile;
  public boolean trueSize;
  private String loadedFile;
  private BufferedImage image;

  @Override
  protected void draw(Graphics2D g, AffineTransform toPixels) {
    if (imageFile != null && !imageFile.equals(loadedFile)) {
      loadedFile = imageFile;
      URL url = ResourceLoader.getResource(imageFile);
      try {
        image = url == null ? null : ImageIO.read(url);
      } catch (IOException e) {
        image = null;
      }
    }
    if (image == null) return;
    if (trueSize) {
      Point2D centre = pixel(toPixels, x, y);
      g.drawImage(image, (int) (centre.getX() - image.getWidth() / 2.0), (int) (centre.getY() - image.getHeight() / 2.0), null);
    } else {
      Rectangle2D box = toPixels.createTransformedShape(new Rectangle2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY)).getBounds2D();
      g.drawImage(image, (int) box.getX(), (int) box.getY(), (int) box.getWidth(), (int) box.getHeight(), null);
    }
  }
}
