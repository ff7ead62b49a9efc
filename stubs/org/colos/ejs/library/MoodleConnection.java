// Plain stand-in for the Moodle server connection, which cannot be had here.
package org.colos.ejs.library;

public class MoodleConnection {
  final LauncherApplet applet;
  final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
    System.out.println("MoodleConnection: no Moodle server is there; nothing is sent");
  }
}
