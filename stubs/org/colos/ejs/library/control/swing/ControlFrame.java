// Stand-in for the simulation library's ControlFrame, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A window. One held back by "waitForReset" shows at the first reset; a captured one (the window
 * to capture, or one whose root pane was placed elsewhere) never shows itself.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(screen());
  private boolean visible, waitForReset, exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { close(); }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.getContentPane().setLayout(ControlPanel.layout(frame.getContentPane(), value.toString())); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "exit": exit = bool(value); break;
      case "waitForReset": waitForReset = bool(value); break;
      case "visible": visible = bool(value); show(); break;
      case "location":
        double[] xy = doubles(value);
        Rectangle bounds = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(bounds.x + (int) xy[0], bounds.y + (int) xy[1]);
        break;
      case "size":
        double[] size = doubles(value);
        frame.setSize((int) size[0], (int) size[1]);
        break;
      default:
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof JMenuBar) frame.setJMenuBar((JMenuBar) child.getObject());
    else frame.getContentPane().add((JComponent) child.getObject(), position(child));
  }

  @Override
  protected void onReset() {
    waitForReset = false;
    show();
  }

  private boolean captured() { return isWindowToCapture() || frame.getRootPane().getParent() != frame; }

  private void show() {
    if (!waitForReset && !captured()) frame.setVisible(visible);
  }

  /** Runs onExit, then ends the program when exit is true, unless captured, under EJS or a launcher. */
  private void close() {
    run(constant("onExit"));
    frame.setVisible(false);
    boolean underEjs = simulation() instanceof Simulation && ((Simulation) simulation()).isUnderEjs();
    if (exit && !captured() && !underEjs && !OSPRuntime.isLauncherMode()) System.exit(0);
  }
}
