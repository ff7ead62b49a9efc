/*
 * Drives GalileoSunspots the ways a web page, an embedding caller and a command line would, then
 * checks what the model, its view and the static table of HTML pages hold afterwards. openApplet
 * sets up the applet through an AppletStub that reads parameters from a map, and it captures
 * System.out while init and start run so tests can search the printed text. Each test leaves its
 * model in the model field, so that close can pause it, dispose every window and clear the two
 * system properties that screenAndCodebaseProperties sets.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.Eg.ahmed.GalileoSunspots_pkg.Fixture.edt;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.tools.ResourceLoader;

/** The applet in a page's frame, the embedded pane, the start options and the model's page calls. */
@SuppressWarnings("removal")
class AppletAndOptionsTest {
  /**
   * Set by openApplet or Fixture.start; it stays null in modelPaneRunsInACallersFrame, and then
   * Fixture.close skips the pause but still disposes all windows.
   */
  GalileoSunspots model;
  GalileoSunspotsApplet applet;
  /**
   * All text written to System.out while the applet was being set up; tests look in it for the
   * Moodle lines.
   */
  String printed;

  @AfterEach
  void close() throws Exception {
    // Also called partway through appletTakesTheLocaleAndMoodleParameters, so the second applet
    // starts with no windows left over from the first.
    Fixture.close(model);
    // The properties are JVM-wide, so they are cleared here; otherwise a later test's start would
    // still read them.
    System.clearProperty("screen");
    System.clearProperty("jnlp.codebase");
  }

  /** Does a page's part, as examples/AppletPage.java does. */
  void openApplet(Map<String, String> parameters) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // The print stream flushes automatically into the buffer, and the finally block restores the
    // real System.out even when edt rethrows a failure.
    System.setOut(new PrintStream(buffer, true));
    try {
      edt(() -> {
        applet = new GalileoSunspotsApplet();
        // The location the applet class was loaded from, a directory or a jar, serves as both the
        // document base and the code base.
        URL base = GalileoSunspotsApplet.class.getProtectionDomain().getCodeSource().getLocation();
        applet.setStub(new AppletStub() {
          public boolean isActive() { return true; }
          public URL getDocumentBase() { return base; }
          public URL getCodeBase() { return base; }
          // An unset name gives null from Map.get, the same answer a page without that parameter
          // gives.
          public String getParameter(String name) { return parameters.get(name); }
          public AppletContext getAppletContext() { return null; }
          public void appletResize(int width, int height) { }
        });
        JFrame page = new JFrame("page");
        page.add(applet);
        page.setSize(542, 466);
        applet.init();
        applet.start();
        page.setVisible(true);
      });
    } finally {
      System.setOut(out);
    }
    printed = buffer.toString();
    // The cast expects init to have stored the GalileoSunspots instance in the applet's public
    // _model field.
    model = (GalileoSunspots) applet._model;
  }

  /**
   * Depth-first search in getComponents order: a matching container is added before its children,
   * and its children are searched as well.
   */
  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) found.add(type.cast(c));
      if (c instanceof Container) found.addAll(find((Container) c, type));
    }
    return found;
  }

  @Test
  void appletRunsInsideThePageFrameAndAnswersItsScriptUntilStop() throws Exception {
    openApplet(Map.of());
    // The step button lying inside the applet shows that the simulation window's content was moved
    // into the page.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.stepButton, applet));
    // Only the page frame may be visible; the simulation's own window has to stay hidden.
    assertEquals(1, Arrays.stream(Window.getWindows()).filter(Window::isVisible).count());
    assertFalse(printed.contains("Moodle server"));
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
    double[] phi0 = model.phi0.clone();
    edt(() -> {
      model._view.stepButton.doClick();
      model._view.randomBox.doClick();
    });
    // One step adds dt, here 0.05.
    assertEquals(0.05, model.t, 1e-12);
    edt(() -> applet._initialize());
    assertEquals(0, model.t);
    // _initialize sets time back to 0 and draws new spot start angles, but the random-spots option
    // that was just turned off stays off.
    assertFalse(Arrays.equals(phi0, model.phi0) || model.showRandom);
    edt(() -> {
      model._view.playPauseButton.doClick();
      applet.stop();
    });
    assertFalse(model._simulation.isPlaying());
    // Stopping the applet while it plays is expected to pause the simulation and release the
    // position array x.
    assertNull(model.x);
  }

  @Test
  void appletTakesTheLocaleAndMoodleParameters() throws Exception {
    openApplet(Map.of("locale", "es", "MoodleURL", "http://localhost/moodle"));
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    // The program is expected to echo the parameter, and making a MoodleConnection prints the "no
    // Moodle server" line.
    assertTrue(printed.contains("MoodleURL = http://localhost/moodle") && printed.contains("no Moodle server"));
    close();
    openApplet(Map.of("locale", "nowhere"));
    // An unknown locale name falls back to the default locale item.
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
  }

  @Test
  void modelPaneRunsInACallersFrame() throws Exception {
    // A one-element array lets the lambda pass the pane back out of the event thread.
    JComponent[] pane = new JComponent[1];
    edt(() -> {
      JFrame frame = new JFrame("caller");
      pane[0] = GalileoSunspots.getModelPane(null, frame);
      frame.add(pane[0]);
      frame.setSize(542, 466);
      frame.setVisible(true);
    });
    // The pane is expected to be a JRootPane that carries the simulation's menu bar.
    assertNotNull(((JRootPane) pane[0]).getJMenuBar());
    assertEquals(1, Arrays.stream(Window.getWindows()).filter(Window::isVisible).count());
    List<AbstractButton> buttons = find(pane[0], AbstractButton.class);
    JTextField time = find(pane[0], JTextField.class).get(0);
    // One click on the second button found is expected to make the time field read 0.1.
    edt(() -> buttons.get(1).doClick());
    assertEquals("0.1", time.getText());
  }

  @Test
  void startValuesReachModelAndView() throws Exception {
    // "-w not-a-number" fails to parse and is passed over, so w keeps 0.25. "-_decorateWindows"
    // comes last without a value, so the loop never reaches it.
    model = Fixture.start("-lat", "45", "-obldeg", "20", "-w", "not-a-number", "-_decorateWindows");
    // Latitude 45° becomes theta = π/2 − π/4 = π/4 for the user spot (index 4). An obliquity of
    // 20° gives −20π/180 = −π/9.
    assertEquals(Math.PI / 4, model.theta[4], 1e-12);
    assertEquals(-Math.PI / 9, model.obliquity, 1e-12);
    assertEquals(0.25, model.w);
    assertEquals(20, model._view.obliquitySlider.getDoubleValue(), 0.1);
    assertEquals("45", model._view.latValue.getText());
  }

  @Test
  void lookAndFeelAndItsDecoration() throws Exception {
    try {
      // The lower-case name "nimbus" is still expected to select Nimbus.
      model = Fixture.start("-_lookAndFeel", "nimbus");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      Fixture.close(model);
      model = Fixture.start("-_lookAndFeel", "Metal");
      // With Metal and default decoration, the frame gets look-and-feel window decoration of style
      // FRAME.
      assertEquals(JRootPane.FRAME, ((JFrame) model._view.sunFrame).getRootPane().getWindowDecorationStyle());
      Fixture.close(model);
      model = Fixture.start("-_lookAndFeel", "Metal", "-_doNotDecorateWindows");
      assertFalse(((JFrame) model._view.sunFrame).isUndecorated());
    } finally {
      // The look and feel and the default-decoration flag are global to Swing, so they are put
      // back here for the tests that follow.
      JFrame.setDefaultLookAndFeelDecorated(false);
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }

  @Test
  void screenAndCodebaseProperties() throws Exception {
    Path base = Files.createTempDirectory("codebase");
    // The file exists only in the temporary directory, so finding it proves that jnlp.codebase was
    // added to the resource search path.
    Files.writeString(base.resolve("extra.txt"), "x");
    System.setProperty("screen", "7");
    System.setProperty("jnlp.codebase", base.toUri().toString());
    model = Fixture.start();
    // With screen set to 7 the frame is expected at the same place as in ControlsTest, (354, 30).
    assertEquals(new Point(354, 30), ((JFrame) model._view.sunFrame).getLocation());
    assertNotNull(ResourceLoader.getResource("extra.txt"));
    Fixture.close(model);
    System.clearProperty("screen");
    // A codebase that is not a URL must not stop the window from opening.
    System.setProperty("jnlp.codebase", "not a url");
    model = Fixture.start();
    assertTrue(((JFrame) model._view.sunFrame).isShowing());
  }

  @Test
  void pagesTurnedOffSkipTheirPartUntilAResetTurnsThemOn() throws Exception {
    model = Fixture.start();
    GalileoSunspotsView view = model._view;
    // With the "sunspotsRel" page off, a step still advances t but x is left unchanged, and typing
    // latitude 60 leaves theta[4] at its start value π/2.
    model._setPageEnabled("sunspotsRel", false);
    double[] x = model.x.clone();
    edt(() -> {
      view.stepButton.doClick();
      ControlsTest.type(view.latValue, "60");
    });
    assertEquals(0.05, model.t, 1e-12);
    assertTrue(Arrays.equals(x, model.x));
    assertEquals(Math.PI / 2, model.theta[4], 1e-12);
    model._setPageEnabled("sunspotsEvol", false);
    model._setPageEnabled("sunspotsInit", false);
    // Enabling a page name that does not exist is expected to do nothing and to throw nothing.
    model._setPageEnabled("noSuchPage", true);
    double[] phi0 = model.phi0.clone();
    edt(() -> {
      view.stepButton.doClick();
      model._initialize();
    });
    // With "sunspotsEvol" off a step no longer advances t. With "sunspotsInit" off, _initialize
    // neither zeroes t nor draws new phi0.
    assertEquals(0.05, model.t, 1e-12);
    assertTrue(Arrays.equals(phi0, model.phi0));
    edt(() -> {
      view.resetButton.doClick();
      view.stepButton.doClick();
    });
    // Reset turns the pages back on: t goes back to 0 and one step gives 0.05, and the latitude
    // typed earlier now takes effect, π/2 − π/3 = π/6.
    assertEquals(0.05, model.t, 1e-12);
    assertEquals(Math.PI / 6, model.theta[4], 1e-12);
    double[] reset = model.phi0.clone();
    edt(() -> model._initialize());
    assertEquals(0, model.t);
    assertFalse(Arrays.equals(reset, model.phi0));
  }

  @Test
  void htmlPagesAreFoundByLocale() throws Exception {
    // The page table is static, so these entries stay in place for other tests in the same JVM.
    GalileoSunspots._addHtmlPageInfo("intro", "_default_", "intro.html", "Intro");
    GalileoSunspots._addHtmlPageInfo("intro", "es", "intro_es.html", "Intro (es)");
    GalileoSunspots._addHtmlPageInfo("other", "no-such-locale", "other.html", "Other");
    LocaleItem es = LocaleItem.getLocaleItem("es");
    assertEquals(es, GalileoSunspots._getHtmlPageClassInfo("intro", es).getLocaleItem());
    // No "fr" entry exists for "intro", so the lookup falls back to the default-locale entry.
    assertTrue(GalileoSunspots._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(GalileoSunspots._getHtmlPageClassInfo("never", es));
    // "other" was registered only under an unknown locale, so a lookup in the default locale finds
    // nothing.
    assertNull(GalileoSunspots._getHtmlPageClassInfo("other", LocaleItem.getLocaleItem("_default_")));
    model = Fixture.start();
    assertEquals(es, model._getHtmlPageInfo("intro", es).getLocaleItem());
  }
}
