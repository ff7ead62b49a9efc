/*
 * Starts the model as main does before each test in a subclass, and closes it afterwards by
 * pausing it and disposing every window. edt runs a step on the Swing event thread, waits for it,
 * and rethrows any exception on the test thread.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import java.awt.Window;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the program as main does, around each test of a subclass; runs steps on the event thread. */
abstract class Fixture {
  interface Step { void run() throws Exception; }

  GalileoSunspots model;
  GalileoSunspotsView view;

  @BeforeEach
  void openWindow() throws Exception {
    model = start();
    view = model._view;
  }

  @AfterEach
  void closeWindow() throws Exception {
    close(model);
  }

  static GalileoSunspots start(String... args) throws Exception {
    GalileoSunspots._common_initialization(args);
    GalileoSunspots model = new GalileoSunspots(args);
    // An empty task returns only after the event-thread tasks queued during construction have run,
    // so the window is built when start returns.
    SwingUtilities.invokeAndWait(() -> { });
    return model;
  }

  static void edt(Step step) throws Exception {
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        step.run();
      } catch (Exception e) {
        failure[0] = e;
      }
    });
    // The exception is rethrown on the test thread, so the test fails where the step failed.
    if (failure[0] != null) throw failure[0];
  }

  static void close(GalileoSunspots model) throws Exception {
    edt(() -> {
      if (model != null) model._simulation.pause();
      // Disposes every window in the JVM, not only the model's, so no test leaves a window behind
      // for the next one.
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
