// Stand-in for the simulation library's ControlButton, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.net.URL;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button that runs its "action"; an "image" that cannot be found leaves the text alone. */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> clicked());
  }

  @Override
  public Object getObject() { return button; }

  protected void clicked() { input(null, constant("action")); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("image")) button.setIcon(icon(value.toString()));
    else super.apply(property, value);
  }

  protected static ImageIcon icon(String path) {
    URL url = ResourceLoader.getResource(path);
    return url == null ? null : new ImageIcon(url);
  }
}
