// Stand-in for the simulation library's Model, written from this project's calls.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;
  protected static TranslatorUtil __translatorUtil;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();
  public abstract int _getPreferredStepsPerDisplay();

  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _step() { _getSimulation().step(); }
  public void _onExit() { _getSimulation().onExit(); }
  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
}
