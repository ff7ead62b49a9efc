/*
 * Uses the window through its Swing controls on the event thread, while Fixture starts a fresh
 * model and view before each test and closes them after it. type sets a field's text and fires its
 * action, as pressing Enter would, which is how the program's fields take input. Tests check the
 * model's variables and the controls' text after each action, and they wait with sleeps where the
 * timer drives play mode.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The window's controls, used as a user does, through the program's own classes. */
class ControlsTest extends Fixture {

  static void type(JTextField field, String text) {
    field.setText(text);
    // setText alone fires no action event; postActionEvent sends one to the field's action
    // listeners, as Enter does.
    field.postActionEvent();
  }

  @Test
  void startOpensTheWindowWithItsControls() {
    JFrame frame = (JFrame) view.sunFrame;
    assertEquals("Sunspots", frame.getTitle());
    assertEquals(new Rectangle(354, 30, 542, 420), frame.getBounds());
    assertEquals("Display Options", frame.getJMenuBar().getMenu(0).getText());
    // The cast expects every menu entry to be a JCheckBoxMenuItem, and each entry must start
    // selected.
    for (Component item : view.displayOptionsMenu.getMenuComponents()) assertTrue(((JCheckBoxMenuItem) item).isSelected());
    assertEquals(5, view.displayOptionsMenu.getItemCount());
    assertEquals("Play Step Reset 0.0", view.playPauseButton.getText() + " " + view.stepButton.getText() + " "
        + view.resetButton.getText() + " " + view.timeValue.getText());
    assertTrue(view.sunFacePanel.isShowing() && view.obliquitySlider.isShowing() && view.latSlider.isShowing());
    // The "_TOP_SECRET_" element's object is a frame that must stay hidden.
    assertFalse(((JFrame) view.getElement("_TOP_SECRET_").getObject()).isVisible());
  }

  @Test
  void stepAddsOneTimeStepAndShowsIt() throws Exception {
    edt(() -> view.stepButton.doClick());
    edt(() -> view.stepButton.doClick());
    // Two clicks of dt 0.05 each make t = 0.1.
    assertEquals(0.1, model.t, 1e-12);
    assertEquals("0.1", view.timeValue.getText());
  }

  @Test
  void playRunsTheModelUntilPause() throws Exception {
    edt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.playPauseButton.getText());
    // Waits up to 100 × 50 ms = 5 s for the timer's first tick to move t.
    for (int i = 0; i < 100 && model.t == 0; i++) Thread.sleep(50);
    edt(() -> view.playPauseButton.doClick());
    assertFalse(model._simulation.isPlaying());
    assertEquals("Play", view.playPauseButton.getText());
    double steps = model.t / model.dt;
    assertTrue(steps >= 1);
    // Play adds whole steps of dt, so t/dt must be a whole number of at least 1.
    assertEquals(Math.rint(steps), steps, 1e-9);
    double t = model.t;
    Thread.sleep(200);
    // Once paused, t must not change during the next 200 ms.
    assertEquals(t, model.t);
  }

  @Test
  void resetRestartsTimeAndSpotsButKeepsTheAngles() throws Exception {
    double[] phi0 = model.phi0.clone();
    edt(() -> {
      view.latSlider.setDoubleValue(30);
      type(view.obliquityValue, "20");
      view.stepButton.doClick();
      // The random-spots option starts selected, so this click turns it off just before reset.
      view.randomBox.doClick();
      view.resetButton.doClick();
    });
    assertEquals(0, model.t);
    assertFalse(java.util.Arrays.equals(phi0, model.phi0));
    // Reset turns the random spots back on but keeps the latitude and obliquity that were set.
    assertTrue(model.showRandom && view.randomBox.isSelected());
    // The tolerance of 0.2 allows for the latitude slider's rounding.
    assertEquals(30, model.lat, 0.2);
    assertEquals(20, model.obldeg);
    assertEquals(20, view.obliquitySlider.getDoubleValue(), 0.1);
  }

  @Test
  void timeFieldSetsTheDayAndRefusesNonNumbers() throws Exception {
    edt(() -> type(view.timeValue, "10"));
    assertEquals(10, model.t);
    for (int i = 0; i < 5; i++) {
      double phi = model.phi0[i] - (model.w - 0.14 * Math.abs(Math.PI / 2 - model.theta[i]) / Math.PI) * 10;
      // Spot i sits at x = sin θ cos φ, with φ = φ0 − (w − 0.14·|π/2 − θ|/π)·t. For a spot on the
      // equator, θ = π/2 and w = 0.25, so after 10 days φ = φ0 − 2.5.
      assertEquals(Math.sin(model.theta[i]) * Math.cos(phi), model.x[i], 1e-12);
    }
    java.awt.Color normal = view.timeValue.getBackground();
    edt(() -> type(view.timeValue, "ten"));
    // A value that is not a number leaves t at 10 and changes the field's background colour; reset
    // puts back both the text "0.0" and the normal background.
    assertEquals(10, model.t);
    assertNotEquals(normal, view.timeValue.getBackground());
    edt(() -> view.resetButton.doClick());
    assertEquals("0.0", view.timeValue.getText());
    assertEquals(normal, view.timeValue.getBackground());
  }

  @Test
  void obliquityFollowsItsSliderAndFieldWhileTheEquatorShows() throws Exception {
    edt(() -> view.obliquitySlider.setDoubleValue(45));
    assertEquals(45, model.obldeg, 1e-9);
    // 45° from the slider gives obliquity −π/4; typing 90 gives −π/2, and the slider follows the
    // field.
    assertEquals(-Math.PI / 4, model.obliquity, 1e-9);
    edt(() -> type(view.obliquityValue, "90"));
    assertEquals(-Math.PI / 2, model.obliquity, 1e-9);
    assertEquals(90, view.obliquitySlider.getDoubleValue(), 1e-9);
    // The equator option starts selected, so this click hides the equator, which disables both
    // obliquity controls.
    edt(() -> view.equatorBox.doClick());
    assertFalse(view.obliquitySlider.isEnabled());
    assertFalse(view.obliquityValue.isEditable());
  }

  @Test
  void latitudeMovesTheUserSpotPausedOrPlaying() throws Exception {
    edt(() -> type(view.latValue, "-90"));
    // Latitude −90 gives theta = π/2 + π/2 = π, and the slider moves to match the field.
    assertEquals(Math.PI, model.theta[4], 1e-12);
    assertEquals(-90, view.latSlider.getDoubleValue(), 1e-9);
    edt(() -> view.playPauseButton.doClick());
    edt(() -> view.latSlider.setDoubleValue(45));
    Thread.sleep(200);
    edt(() -> view.playPauseButton.doClick());
    // A latitude set while playing still reaches theta[4]; 45° gives π/4.
    assertEquals(Math.PI / 4, model.theta[4], 1e-9);
    edt(() -> view.userDefBox.doClick());
    assertFalse(view.latSlider.isEnabled());
    assertFalse(view.latValue.isEditable());
  }

  @Test
  void closingRunsOnExit() throws Exception {
    // Makes the model run as it does under EJS, where closing the window is expected to stop play,
    // release x and hide the frame.
    System.setProperty("osp_ejs", "true");
    try {
      GalileoSunspots underEjs = start();
      JFrame frame = (JFrame) underEjs._view.sunFrame;
      edt(() -> {
        underEjs._view.playPauseButton.doClick();
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      });
      assertFalse(underEjs._simulation.isPlaying());
      assertNull(underEjs.x);
      assertFalse(frame.isVisible());
    } finally {
      System.clearProperty("osp_ejs");
    }
  }
}
