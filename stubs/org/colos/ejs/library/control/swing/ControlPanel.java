// Stand-in for the simulation library's ControlPanel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(panel, value.toString()));
    else if (property.equals("borderType") && value.equals("LOWERED_ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else super.apply(property, value);
  }

  @Override
  protected void addChild(ControlElement child) { panel.add((JComponent) child.getObject(), position(child)); }

  /** "border", "HBOX" or "VBOX". */
  static LayoutManager layout(Container container, String name) {
    if (name.equalsIgnoreCase("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (name.equalsIgnoreCase("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    // Any other name, flow or grid included, gives a BorderLayout in this stub, unlike the
    // library, which builds those layouts.
    return new BorderLayout();
  }
}
