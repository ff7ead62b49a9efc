// Stand-in for the simulation library's JSliderDouble, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A JSlider whose ticks map onto a double range. */
public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0, TICKS, 0); }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / TICKS; }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
  }

  void setRange(double minimum, double maximum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
  }

  double getDoubleMinimum() { return minimum; }

  double getDoubleMaximum() { return maximum; }
}
