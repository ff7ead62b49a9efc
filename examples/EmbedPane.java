// Puts the simulation, as the one JComponent that GalileoSunspots.getModelPane hands over, into a
// frame of its own.
// Run: java -cp target/classes examples/EmbedPane.java [start options]

import javax.swing.JFrame;

import users.Eg.ahmed.GalileoSunspots_pkg.GalileoSunspots;

public class EmbedPane {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Sunspots, embedded");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(GalileoSunspots.getModelPane(args, frame));
    frame.setSize(GalileoSunspots._getEjsAppletDimension());
    frame.setVisible(true);
  }
}
