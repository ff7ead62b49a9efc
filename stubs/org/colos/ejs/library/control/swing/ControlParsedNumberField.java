// Stand-in for the simulation library's ControlParsedNumberField, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A field for a double "variable". Typing blocks the variable so updates leave the text alone;
 * Enter on a number is user input; Enter on anything else changes nothing and marks the field.
 */
public class ControlParsedNumberField extends ControlElement {
  private static final Color BAD = Color.PINK;
  private final JTextField field = new JTextField();
  private final Color normal = field.getBackground();
  private DecimalFormat format = pattern("0.###");
  private boolean editing;

  public ControlParsedNumberField() {
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { typed(); }
      public void removeUpdate(DocumentEvent e) { typed(); }
      public void changedUpdate(DocumentEvent e) { }
    });
    field.addActionListener(e -> enter());
  }

  @Override
  public Object getObject() { return field; }

  private static DecimalFormat pattern(String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
  }

  private void typed() {
    if (!editing) editing = typing();
  }

  private void enter() {
    double value;
    try {
      value = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException e) {
      value = Double.NaN;
    }
    if (!Double.isFinite(value)) {
      field.setBackground(BAD);
      return;
    }
    editing = false;
    field.setBackground(normal);
    input(value, constant("action"));
  }

  /** A reset of the view ends an edit, so the next update shows the model's value again. */
  @Override
  protected void onReset() {
    editing = false;
    field.setBackground(normal);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": if (!editing) field.setText(format.format(dbl(value))); break;
      case "format": format = pattern(value.toString()); break;
      case "columns": field.setColumns((int) dbl(value)); break;
      case "editable": field.setEditable(bool(value)); break;
      default: super.apply(property, value);
    }
  }
}
