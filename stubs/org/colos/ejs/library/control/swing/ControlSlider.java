// Stand-in for the simulation library's ControlSlider, written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider over [minimum, maximum] bound to a double "variable"; moving it is user input. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> input(slider.getDoubleValue(), constant("action")));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value": slider.setDoubleValue(dbl(value)); break;
      case "minimum": slider.setRange(dbl(value), slider.getDoubleMaximum()); break;
      case "maximum": slider.setRange(slider.getDoubleMinimum(), dbl(value)); break;
      default: super.apply(property, value);
    }
  }
}
