// Stand-in for the simulation library's Simulation, written from this project's calls.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;
import javax.swing.Timer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  static String pathToLibrary;
  protected VideoUtil videoUtil;
  protected MoodleConnection eMersion;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private int fps = 20, stepsPerDisplay = 1;
  private Timer timer;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public boolean isUnderEjs() { return underEjs; }
  public void setCodebase(URL codebase) { if (codebase != null) ResourceLoader.addSearchPath(codebase.toString()); }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  public void play() {
    if (isPlaying()) return;
    timer = new Timer(1000 / fps, e -> {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      model._updateModel();
      view.update();
    });
    timer.start();
    view.update();
  }

  public void pause() {
    if (!isPlaying()) return;
    timer.stop();
    view.update();
  }

  public void step() {
    pause();
    model._stepModel();
    model._updateModel();
    view.update();
  }

  public boolean isPlaying() { return timer != null && timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }

  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    if (isPlaying()) return;
    model._updateModel();
    view.update();
  }

  /** Each "-name value" naming a number or boolean variable of the view sets it; the rest is passed over. */
  public void processArguments(String[] args) {
    if (args == null) return;
    EjsControl control = (EjsControl) view;
    for (int i = 0; i + 1 < args.length; i++) {
      if (!args[i].startsWith("-")) continue;
      String name = args[i].substring(1);
      EjsControl.Value value = control.getValue(name);
      Object old = value == null ? null : value.getObject();
      try {
        if (old instanceof Integer) control.setValue(name, Integer.parseInt(args[i + 1]));
        else if (old instanceof Double) control.setValue(name, Double.parseDouble(args[i + 1]));
        else if (old instanceof Boolean) control.setValue(name, Boolean.parseBoolean(args[i + 1]));
        else continue;
      } catch (NumberFormatException e) { continue; }
      view.read(name);
      updateAfterModelAction();
      i++;
    }
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean ignored) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { view.update(); }

  public List<String> getWindowsList() { return List.of(); }
  public String getMainWindow() { return null; }

  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      ControlElement element = view.getElement(name);
      if (element != null && element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }

  /** The model's applet, or null when it runs as a program. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
