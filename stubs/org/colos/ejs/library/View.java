// Stand-in for the simulation library's View, written from this project's calls.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void initialize();
  void update();
  ControlElement getElement(String name);
  java.awt.Component getComponent(String name);
}
