/*
 * Paints the drawing panel into an off-screen image and checks the pixel colours at the points
 * where the model's coordinates should put the disk, spots, lines and labels. shows maps a world
 * point to a pixel using a scale and offset that are taken to match the panel's. It then looks for
 * a near colour in a 5×5 square around that pixel. spotsInFront sets the spots' start angles and
 * refreshes the model and view before painting, which puts the spots on the visible half.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import javax.swing.JCheckBoxMenuItem;

import org.junit.jupiter.api.Test;

/** What the drawing panel paints, at the places where the model's values put things. */
class SunFaceTest extends Fixture {
  static final Color ORANGE = Color.ORANGE, ECLIPTIC = new Color(192, 255, 0), SKY = new Color(10, 10, 40);
  BufferedImage image;

  /** Puts every spot on the front half, at phi = phi0, and paints. */
  void spotsInFront(double phi0) throws Exception {
    edt(() -> {
      // Spots are spaced 0.3 rad apart, starting at phi0.
      for (int i = 0; i < 5; i++) model.phi0[i] = phi0 + 0.3 * i;
      // This recomputes positions only while the simulation is paused, which is how Fixture leaves
      // it.
      model._simulation.updateAfterModelAction();
    });
    paint();
  }

  void paint() throws Exception {
    edt(() -> {
      image = new BufferedImage(view.sunFacePanel.getWidth(), view.sunFacePanel.getHeight(), BufferedImage.TYPE_INT_RGB);
      view.sunFacePanel.paint(image.createGraphics());
    });
  }

  /** True when a pixel within 2 of the world point x,y has about that colour. */
  boolean shows(Color color, double x, double y) {
    double scale = Math.min(image.getWidth(), image.getHeight()) / 2.5;
    // scale = min(width, height)/2.5, and y is shifted up by 0.15. For a 500×400 image, scale =
    // 160, so world (0, 0) maps to pixel (250, 200 − 0.15·160) = (250, 176).
    int px = (int) Math.round(image.getWidth() / 2.0 + x * scale), py = (int) Math.round(image.getHeight() / 2.0 - (y + 0.15) * scale);
    // The square is clipped to the image, so points near an edge still check only real pixels.
    for (int i = Math.max(0, px - 2); i <= Math.min(image.getWidth() - 1, px + 2); i++) {
      for (int j = Math.max(0, py - 2); j <= Math.min(image.getHeight() - 1, py + 2); j++) {
        Color c = new Color(image.getRGB(i, j));
        // A summed difference below 40 across the three channels counts as the same colour.
        if (Math.abs(c.getRed() - color.getRed()) + Math.abs(c.getGreen() - color.getGreen()) + Math.abs(c.getBlue() - color.getBlue()) < 40) return true;
      }
    }
    return false;
  }

  /** The spot's place on the panel: its x and z, turned with the sun by -obl. */
  boolean spotShows(int i, Color color) {
    double a = -model.obl;
    // Rotates (x, z) by a = −obl: (x cos a − z sin a, x sin a + z cos a).
    return shows(color, model.x[i] * Math.cos(a) - model.z[i] * Math.sin(a), model.x[i] * Math.sin(a) + model.z[i] * Math.cos(a));
  }

  @Test
  void sunFaceShowsDiskSpotsLinesAndLabels() throws Exception {
    spotsInFront(1.0);
    assertTrue(shows(SKY, -1.2, 1.0));
    // The disk is orange out to a radius of about 1: it shows at 0.96 but not at 1.04 or 1.05.
    assertTrue(shows(ORANGE, 0, -0.6) && shows(ORANGE, 0.96, -0.1) && shows(ORANGE, 0, 0.96));
    assertFalse(shows(ORANGE, 1.05, -0.1) || shows(ORANGE, 0, 1.04));
    for (int i = 0; i < 4; i++) assertTrue(spotShows(i, Color.BLACK), "spot " + i);
    // Spots 0 to 3 are the random spots, drawn black; spot 4 is the user's spot, drawn blue.
    assertTrue(spotShows(4, Color.BLUE));
    assertTrue(shows(Color.BLUE, 0.5, 0) && shows(Color.BLUE, -0.9, 0));
    assertTrue(shows(ECLIPTIC, -1.2, 0) && shows(ECLIPTIC, 1.2, 0) && shows(ECLIPTIC, -1.4, 0.2));
    assertTrue(shows(Color.WHITE, -1.65, -0.4) && shows(Color.WHITE, 1.65, -0.4));
    assertTrue(shows(Color.WHITE, -1.3, -0.4) || shows(Color.WHITE, -1.25, -0.42));
  }

  @Test
  void spotsMoveAcrossTheDiskAndVanishPastTheLimb() throws Exception {
    spotsInFront(0.6);
    double x = model.x[0];
    edt(() -> ControlsTest.type(view.timeValue, "1"));
    paint();
    // After one day, spot 0 has moved right by more than 0.05.
    assertTrue(model.x[0] > x + 0.05);
    assertTrue(spotShows(0, Color.BLACK));
    edt(() -> ControlsTest.type(view.timeValue, "5"));
    paint();
    assertFalse(model.vis[0]);
    // By t = 5 spot 0 has passed behind the limb: vis[0] is false and its place shows the plain
    // orange disk.
    assertTrue(spotShows(0, ORANGE));
  }

  @Test
  void equatorTurnsByTheObliquity() throws Exception {
    edt(() -> view.obliquitySlider.setDoubleValue(30));
    paint();
    double a = model.obliquity;
    assertTrue(shows(Color.BLUE, 0.7 * Math.cos(a), 0.7 * Math.sin(a)));
    // The equator is drawn along the obliquity angle, so it no longer lies on the horizontal line.
    assertFalse(shows(Color.BLUE, 0.7, 0));
  }

  @Test
  void displayOptionsSetTheirVariablesAndHideTheirParts() throws Exception {
    spotsInFront(1.0);
    for (JCheckBoxMenuItem item : new JCheckBoxMenuItem[] {view.equatorBox, view.eclipticBox, view.directionsBox, view.randomBox, view.userDefBox}) {
      // Every option starts selected, so each click turns its option off.
      edt(item::doClick);
    }
    paint();
    assertFalse(model.showEquator || model.showEcliptic || model.showDirections || model.showRandom || model.showUD);
    assertTrue(shows(ORANGE, 0.5, 0) && shows(ORANGE, -0.9, 0));
    assertFalse(shows(ECLIPTIC, -1.2, 0) || shows(ECLIPTIC, -1.4, 0.2));
    assertFalse(shows(Color.WHITE, -1.65, -0.4) || shows(Color.WHITE, 1.65, -0.4));
    for (int i = 0; i < 5; i++) assertTrue(spotShows(i, ORANGE));
    edt(view.randomBox::doClick);
    paint();
    assertTrue(spotShows(0, Color.BLACK) && model.showRandom);
    // Turning the random spots back on shows spot 0 again, while the user's spot stays hidden.
    assertFalse(spotShows(4, Color.BLUE));
  }
}
