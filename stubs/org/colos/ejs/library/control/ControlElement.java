// Stand-in for the simulation library's ControlElement, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JComponent;

/**
 * A view element. A property value is bound (a name in the variable table), computed
 * (%target.method()%) or a constant; update() sets the bound and computed ones again.
 */
public abstract class ControlElement {
  EjsControl control;
  String name;
  private final Map<String, String> bound = new HashMap<>();
  private final Map<String, String> computed = new HashMap<>();
  private final Map<String, String> constants = new HashMap<>();
  private boolean setting;

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    computed.remove(property);
    constants.remove(property);
    if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) computed.put(property, value.substring(1, value.length() - 1));
    else if (control.values.containsKey(value)) bound.put(property, value);
    else {
      constants.put(property, value);
      set(property, value);
    }
    return this;
  }

  void update() {
    bound.forEach((property, variable) -> set(property, control.values.get(variable)));
    computed.forEach((property, call) -> set(property, control.invoke(call)));
  }

  private void set(String property, Object value) {
    setting = true;
    try {
      apply(property, value);
    } finally {
      setting = false;
    }
  }

  /** Gives a property its value: a String constant, or an object from the table or a computation. */
  protected void apply(String property, Object value) {
    if (!(getObject() instanceof JComponent)) return;
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "tooltip": component.setToolTipText(value.toString()); break;
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "size":
        double[] size = doubles(value);
        component.setPreferredSize(new Dimension((int) size[0], (int) size[1]));
        break;
      default:
    }
  }

  /** Takes a child element whose "parent" property names this one. */
  protected void addChild(ControlElement child) { }

  /** The base part of the view's reset. */
  protected void onReset() { }

  protected String constant(String property) { return constants.get(property); }

  /** The child's "position" (center, north, south, east, west) as a BorderLayout constraint. */
  protected static String position(ControlElement child) {
    String position = child.constants.get("position");
    return position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
  }

  /** User typing, not a value being set: blocks the variable so updates leave the element alone. */
  protected boolean typing() {
    if (setting) return false;
    if (bound.containsKey("variable")) control.blockVariable(bound.get("variable"));
    return true;
  }

  /** Runs an action string unless updates of the simulation are off. */
  protected void run(String action) { control.action(action); }

  /** True for the window that the view was asked to hand to a parent frame. */
  protected boolean isWindowToCapture() { return name.equals(control.windowToCapture) && control.parentFrame != null; }

  protected Object simulation() { return control.simulation; }

  protected static GraphicsConfiguration screen() { return EjsControl.screen; }

  /** User input: the variable's new value and its listener, then the element's actions. */
  protected void input(Object value, String action) {
    if (setting) return;
    String variable = bound.get("variable");
    if (variable != null) control.input(variable, value);
    run(action);
    run(constants.get("_ejs_SecondAction_"));
  }

  /** Sets the public field named by the property, if the target has one; false if not. */
  protected static boolean setField(Object target, String property, Object value) {
    try {
      Field field = target.getClass().getField(property);
      Class<?> type = field.getType();
      if (Modifier.isStatic(field.getModifiers())) return false;
      field.set(target, type == double.class ? dbl(value) : type == boolean.class ? bool(value)
          : type == Color.class ? color(value) : value.toString());
      return true;
    } catch (NoSuchFieldException e) {
      return false;
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  protected static double dbl(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static double[] doubles(Object value) {
    String[] parts = value.toString().split(",");
    double[] result = new double[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Double.parseDouble(parts[i].trim());
    return result;
  }

  /** "r,g,b", or the name of a java.awt.Color constant in any case ("orange", "LIGHTGRAY"). */
  protected static Color color(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      double[] rgb = doubles(text);
      return new Color((int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("Unknown colour: " + text);
  }
}
