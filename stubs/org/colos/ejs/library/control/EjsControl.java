// Stand-in for the simulation library's EjsControl, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/** The element registry, the variable table and the actions of a view. */
public class EjsControl {
  /** A method-call string: [target.]method() or [target.]method("argument"). */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  static GraphicsConfiguration screen;

  final Object simulation;
  final String windowToCapture;
  final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** A value of the variable table. */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  public EjsControl(Object simulation, String windowToCapture, Frame parentFrame) {
    this.simulation = simulation;
    this.windowToCapture = windowToCapture;
    this.parentFrame = parentFrame;
  }

  /** Windows open on that screen device; an index out of range is passed over. */
  public static void setDefaultScreen(int index) {
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (index >= 0 && index < devices.length) screen = devices[index].getDefaultConfiguration();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's Swing component; for a window, its root pane, which holds content and menu bar. */
  public java.awt.Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getRootPane() : (java.awt.Component) object;
  }

  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, double[] value) { values.put(name, value); }
  public void setValue(String name, boolean[] value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  public Value getValue(String name) { return values.containsKey(name) ? new Value(values.get(name)) : null; }

  public void addListener(String variable, String action) { listeners.put(variable, action); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  public void propagateValues() { }
  public void blockVariable(String variable) { }
  public void initialize() { }
  public void addElementsMenuEntries() { }

  /** The view's values, then every element's bound and computed properties, then a repaint. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
    }
  }

  /** Shows the windows held back until the first reset. */
  public void reset() {
    for (ControlElement element : elements.values()) element.onReset();
  }

  /** User input: the value goes into the table and the variable's listener runs. */
  void input(String variable, Object value) {
    values.put(variable, value);
    action(listeners.get(variable));
  }

  void action(String action) {
    if (updateSimulation) invoke(action);
  }

  Object invoke(String call) {
    if (call == null) return null;
    Matcher m = CALL.matcher(call.trim());
    if (!m.matches()) throw new IllegalArgumentException("Not a method call: " + call);
    Object target = m.group(1) == null ? simulation : targets.get(m.group(1));
    try {
      if (m.group(3) == null) return target.getClass().getMethod(m.group(2)).invoke(target);
      Method method = target.getClass().getMethod(m.group(2), String.class);
      return method.invoke(target, m.group(3));
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
