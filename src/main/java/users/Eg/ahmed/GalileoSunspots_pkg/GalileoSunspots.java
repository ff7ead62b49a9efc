/*
 * Animates sunspots on a rotating Sun: each spot sits on a unit sphere and is projected onto the
 * disk, and spots turn more slowly the farther they are from the equator. The framework drives the
 * model in four phases. _resetModel sets defaults and allocates the arrays, and _initializeModel
 * places the spots at random. Then _stepModel advances time and _updateModel rebuilds every spot
 * from that time, repeatedly. The per-spot arrays are the state these phases share, and the view
 * reads them through the _method_for_ accessors. Static helpers supply resources, the model
 * directory and per-locale HTML pages, and _common_initialization prepares look and feel, search
 * paths and the library path.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;

public class GalileoSunspots extends Model {
	// Associated classes
	public GalileoSunspotsSimulation _simulation = null;
	public GalileoSunspotsView _view = null;
	public GalileoSunspots _model = this;


	/** HTML pages */
    static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	/**
	 * Registers a page under pageKey and creates that key's set on first use. An entry whose
	 * locale name LocaleItem cannot resolve is dropped, but the empty set is still created.
	 */
	static public void _addHtmlPageInfo(String pageKey,String localeItemName,String shortFileName,String title) {
	    Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(pageKey);
	    if (pagesSet==null) {
	        pagesSet = new HashSet<HtmlPageInfo>();
	        __htmlPagesMap.put(pageKey, pagesSet);
	    }
	    LocaleItem localeItem = LocaleItem.getLocaleItem(localeItemName);
	    if (localeItem!=null) pagesSet.add(new HtmlPageInfo(localeItem,shortFileName,title));
	}
	/**
	 * Returns the entry whose locale equals localeItem as soon as it is met. Otherwise it returns
	 * the entry marked as the default locale. It returns null if the key was never registered or
	 * neither kind of entry exists.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String pageKey,LocaleItem localeItem) {
	    Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(pageKey);
	    if (pagesSet == null) return null;
		HtmlPageInfo defaultInfo = null;
		for (HtmlPageInfo info : pagesSet) {
			if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if (info.getLocaleItem().equals(localeItem)) return info;
		}
	    return defaultInfo;
	}
	
  public HtmlPageInfo _getHtmlPageInfo(String pageKey,LocaleItem localeItem) {
    return _getHtmlPageClassInfo(pageKey,localeItem);
  }


	/** Returns the EJS model main file */
	public static String _getEjsModel() {
		return "/users/Eg/jdoe/GalileoSunspots.ejs"; 
	}

	/** Returns the model initial directory */
	public static String _getModelDirectory() { return "users/Eg/jdoe/"; }

	public static Dimension _getEjsAppletDimension() { return new Dimension(542,466); }
    
    /**
     * Returns the set of resources required by the model
     * @return Set of string
     */
    public static Set<String> _getEjsResources() {
         // A new set is built on each call, so a caller can change the result without affecting
         // later calls.
         Set<String> result = new HashSet<String>();
                  result.add("/_data/_data3/play.gif");
                  result.add("/_data/sky.jpg");
                  result.add("/_data/_data3/step.gif");
                  result.add("/_data/_data3/reset.gif");
                  result.add("/_data/_data3/pause.gif");
		  return result;
    }
    
	/** Initializes common static values for the Launcher, Main program and Individual application */
	public static boolean _common_initialization(String[] args) {
		// Flags are scanned left to right. "-_lookAndFeel" consumes the following argument as its
		// value. Of the two decoration flags, the later one wins, and decoration defaults to true.
		String lookAndFeelStr = null;
		boolean decorated = true;
		if (args!=null) {
			for (int i=0;i<args.length;i++) {
				if (args[i].equals("-_lookAndFeel")) lookAndFeelStr = args[++i]; // The look & feel string 
				else if (args[i].equals("-_decorateWindows")) decorated = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorated = false;
			}
		}
		// The look and feel changes only when one was requested; a decoration flag on its own has
		// no effect.
		if (lookAndFeelStr!=null) OSPRuntime.setLookAndFeel(decorated,lookAndFeelStr);

		// Add default search path for resources
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(GalileoSunspots._getModelDirectory());
		boolean runningFromEJS = false;
	
		// If reading the property throws, for example a SecurityException in a restricted
		// environment, the run counts as not under the authoring environment.
		try { // See if a property called osp_ejs has been set
			if (System.getProperty("osp_ejs")!=null) {runningFromEJS=true; org.colos.ejs.library.Simulation.setPathToLibrary("D:/Jdoe Backup/backup/EJS_4.3.5/bin/config/"); }
		} catch (Exception exc) { runningFromEJS=false; }	
		
		// A missing or non-numeric screen property makes parseInt throw. The exception is
		// swallowed, so the default screen stays unchanged.
		try { // Now try to get the default screen information
			int scrn = Integer.parseInt(System.getProperty("screen"));
			EjsControl.setDefaultScreen(scrn);
		} catch (Exception exc) { }
		
		if (!runningFromEJS) org.colos.ejs.library.Simulation.setPathToLibrary("D:/Jdoe Backup/backup/EJS_4.3.5/bin/config/");

		return true;
	}

	/**  Main method 
	* @param args String[]
	*/
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new GalileoSunspots(args);
	}
	/**
	* Returns a GalileoSunspots as a javax.swing.JComponent
	* @param args A String[], actually, it can be null
	* @return javax.swing.JComponent
	*/
	public static javax.swing.JComponent getModelPane(String[] args,javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		// Captures the "sunFrame" window into the given frame, then returns that element's
		// component so the caller can embed it.
		GalileoSunspots model = new GalileoSunspots("sunFrame",frame,null,null,args,true);
		View view = model._getView();
		return (javax.swing.JComponent) view.getComponent("sunFrame");
	}
	/**
	* Constructs the model (simulation and view).
	*/
	public GalileoSunspots() { this(null,null,null,null,null,false); }
	/**
	* Constructs the model (simulation and view).
	* @param args A String[], actually, it can be null
	*/
	public GalileoSunspots(String[] args) { this(null,null,null,null,args,true); }
	
	/**
	 * Starts the Frame with a parent frame, etc
	 * @param _windowToCapture String
	 * @param _parent Frame
	 * @param _base URL
	 * @param _applet LauncherApplet
	 * @param args String[]
	 */
	public GalileoSunspots(String _windowToCapture,Frame _parent,URL _base,LauncherApplet _applet,String[] args,boolean autoplay) {
		// Arguments and applet are stored before the simulation is created, because the simulation
		// constructor consults the model's applet.
		__theArguments = args;
		__theApplet = _applet;
		// Make sure the decimals are always separated by period
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		if (numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat decimalFormat = (java.text.DecimalFormat) numberFormat;
			java.text.DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			decimalFormat.setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor itself assigns _simulation and _view on this model and calls
		// reset().
		_simulation = new GalileoSunspotsSimulation(this,_windowToCapture,_parent,_base,autoplay);
		_view = (GalileoSunspotsView) _simulation.getView();
		// Start-up arguments are processed only after the view exists.
		_simulation.processArguments(args); // atStartUp arguments
	}
	/** Returns the class path for the EJS main file 
	 @return String */
	public String _getClassEjsModel() {return _getEjsModel();}
	/** Returns the set of resources required by the model 
	 @return Set<String> */
	public Set<String> _getClassEjsResources() {return _getEjsResources();}
	/** Returns the model initial directory 
	 @return String  */
	public String _getClassModelDirectory() {return _getModelDirectory();}
	/**
	 * Returns the main window associated with this model
	 * @return View
	 */
	public View _getView() { return _view; }
	/**
	 * Returns the Simulation associated with this model
	 * @return Simulation
	 */
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }
	/**
	 * These flags gate the initialization, evolution and constraint pages. _setPageEnabled changes
	 * them and _resetModel sets all three back to true.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	/** 
	* Sets the reset model state 
	*/
	public void _resetModel() {
		try {
		
	_isEnabled_initialization1 = true;
	_isEnabled_evolution1 = true;
	_isEnabled_constraints1 = true;
	w = 0.25;
	t = 0;
	dt = 0.05;
	// nspots is set before the arrays below, which all take their length from it. _constraints1
	// and the spot5 accessors use index 4 directly, so nspots must stay at least 5.
	nspots = 5;
	x = new double[nspots];
	y = new double[nspots];
	z = new double[nspots];
	phi0 = new double[nspots];
	theta = new double[nspots];
	phi = new double[nspots];
	vis = new boolean[nspots];
	rxapp = new double[nspots];
	rx = new double[nspots];
	ry = new double[nspots];
	// A fixed angle in radians that turns the sun drawing; see
	// _method_for_sunGroup_transformation.
	obl = 0.1265363707695889;
	// Base spot radius. Each spot's rx and ry are drawn from [size, 2·size).
	size = 0.03;
	tilt = new double[nspots];
	obliquity = 0;
	showUD = true;
	showEquator = true;
	showRandom = true;
	showEcliptic = true;
	showDirections = true;
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */;
	}

	/**
	* Initializes the Solvers
	*/
	public void _initializeSolvers() {
	}
	/** 
	* Initializes the model values 
	*/
	public void _initializeModel() {
// __shouldBreak is cleared first, so a stop request raised inside the initialization page ends the
// method before the solvers are initialized.
try { __shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
if (__shouldBreak) return;
	_initializeSolvers();
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */;
	}

	/**
	* Initializes the Solvers
	*/
	public void _automaticResetSolvers() {
	}
	/**
	 * Resets the Solvers
	 */
	public void _resetSolvers() {
	}
	/** 
	* Steps the model 
	*/
	public void _stepModel() {
// Only time moves here; the positions follow in _updateModel.
try { __shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
if (__shouldBreak) return;
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */;
	}

	/** 
	* Updates the model 
	*/
	public void _updateModel() {
try { __shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
if (__shouldBreak) return;
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */;
	}

	/**
	 * Drops the per-spot arrays. _constraints1 and the accessors then throw NullPointerException
	 * until _resetModel allocates the arrays again.
	 */
	public void _freeMemory() {
			x = null;
			y = null;
			z = null;
			phi0 = null;
			theta = null;
			phi = null;
			vis = null;
			rxapp = null;
			rx = null;
			ry = null;
			tilt = null;
		System.gc();
	}

	/**
	 * Angular rate of a spot on the equator, in radians per unit of t. _constraints1 subtracts a
	 * latitude term from it.
	 */
	public double w = 0.25;
	public double t = 0;  // Time (in Earth days)
	public double dt = 0.05;
	public int nspots = 5;
	public double[] x;
	public double[] y;
	public double[] z;
	/**
	 * Random starting longitude of each spot. phi is derived from it and t, so it must stay fixed
	 * after initialization.
	 */
	public double[] phi0;
	/**
	 * Polar angle measured from the +z axis: π/2 is the equator and 0 is the top of the disk.
	 */
	public double[] theta;
	public double[] phi;
	public boolean[] vis;
	/**
	 * Horizontal radius after foreshortening, rx·sin(phi). It shrinks to 0 as a spot reaches the
	 * limb.
	 */
	public double[] rxapp;
	public double[] rx;
	public double[] ry;
	public double obl = 0.1265363707695889;
	public double size = 0.03;
	public double[] tilt;
	public double obliquity = 0;
	/**
	 * Degree inputs read by _constraints1 and _initialization1: obldeg sets the tilt of the
	 * equator line and lat sets the latitude of the fifth spot.
	 */
	public double obldeg;
	public double lat;
	public boolean showUD = true;
	public boolean showEquator = true;
	public boolean showRandom = true;
	public boolean showEcliptic = true;
	public boolean showDirections = true;
	static {
		__translatorUtil = new TranslatorUtil();
	}

	/** 
	* Enables or disables the page with the given name 
	*/
  public void _setPageEnabled(String _pageName,boolean _isEnabled) { 
		// Each recognised name sets its own flag. Any other name only prints a warning and changes
		// nothing.
		boolean __notFoundPageName = true;
  if ("sunspotsInit".equals(_pageName)) { 
			__notFoundPageName=false;
			_isEnabled_initialization1 = _isEnabled;
  		} 
  if ("sunspotsEvol".equals(_pageName)) { 
			__notFoundPageName=false;
			_isEnabled_evolution1 = _isEnabled;
  		} 
  if ("sunspotsRel".equals(_pageName)) { 
			__notFoundPageName=false;
			_isEnabled_constraints1 = _isEnabled;
  		}
		if (__notFoundPageName) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	/** 
	* Executes the specified actions in the Initialization Group 
	*/
  public void _initialization1() { try {
			{
	
	int i;
	for (i=0; i<nspots; i++) {
		// The first four spots get a random polar angle in [3π/8, 5π/8), which is within π/8 of
		// the equator. Any later index takes its angle from lat; for example, lat = 30 gives theta
		// = π/3 and z = 0.5.
		if (i<4) {
			theta[i] = 3*Math.PI/8+Math.PI/4*Math.random();
		}
	 else {
			theta[i] = Math.PI*(90-lat)/180;
		}
		// Longitude is random in [0, 2π). phi starts equal to it, so t = 0 reproduces these
		// positions.
		phi0[i] = 2*Math.PI*Math.random();
		phi[i] = phi0[i];
		// Converts spherical to Cartesian coordinates on the unit sphere. y points toward the
		// viewer, while the accessors pass x as the horizontal and z as the vertical position.
		x[i] = Math.sin(theta[i])*Math.cos(phi[i]);
		y[i] = Math.sin(theta[i])*Math.sin(phi[i]);
		z[i] = Math.cos(theta[i]);
		// With the default size, both radii fall between 0.03 and 0.06.
		rx[i] = size+size*Math.random();
		ry[i] = size+size*Math.random();
		rxapp[i] = rx[i]*Math.sin(phi[i]);
	}
	t = 0;
			}
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */;
	}

	/** 
	* Executes the specified actions in the Evolution Group 
	*/
  public void _evolution1() {
		// Only the clock moves. _constraints1 rebuilds every position from t, so error does not
		// accumulate over steps.
		t = t+dt;
	}

	/** 
	* Executes the specified actions in the Updates Group 
	*/
  public void _constraints1() {
		// obldeg is negated and converted to radians; for example, obldeg = 7 gives about −0.122.
		obliquity = -Math.PI*obldeg/180;
		// The fifth spot's polar angle is refreshed from lat on every update, so a change in lat
		// moves that spot without a reset.
		theta[4] = Math.PI*(90-lat)/180;
		int i;
		for (i=0; i<nspots; i++) {
			// The rate is w minus 0.14 times the angular distance from the equator divided by π.
			// At the equator the rate is 0.25. At theta = 3π/8 it is 0.25 − 0.14/8 = 0.2325, so
			// spots away from the equator lag behind. phi falls as t grows.
			phi[i] = phi0[i]-(w-0.14*Math.abs(Math.PI/2-theta[i])/Math.PI)*t;
			x[i] = Math.sin(theta[i])*Math.cos(phi[i]);
			y[i] = Math.sin(theta[i])*Math.sin(phi[i]);
			z[i] = Math.cos(theta[i]);
			// For theta in [0, π], sin(phi) has the sign of y. Visible spots therefore have a
			// width of at least 0, narrowing to 0 where phi is 0 or π.
			rxapp[i] = rx[i]*Math.sin(phi[i]);
			// For example, at phi = π/2, cos(phi) is 0, atan2 returns π/2 and the tilt is 0.
			tilt[i] = Math.PI/2-Math.atan2(Math.sin(theta[i]), Math.cos(theta[i])*Math.cos(phi[i]));
			// Only the near hemisphere is drawn; a spot exactly on the limb (y = 0) counts as
			// visible.
			if (y[i]>=0) 
				vis[i] = true;
			else 
				vis[i] = false;
		}
	}

  /**
   * The sun group turns by the constant −obl, whereas the equator line follows obliquity.
   */
  public double _method_for_sunGroup_transformation() { return -obl; }

  /**
   * Accessors for the view: spotN reads index N−1 and draws at (x, z), and y only decides
   * visibility.
   */
  public double _method_for_spot5Group_x() { return x[4]; }

  public double _method_for_spot5Group_y() { return z[4]; }

  public double _method_for_spot5Group_transformation() { return tilt[4]; }

  public double _method_for_spot5_sizeX() { return rxapp[4]; }

  public double _method_for_spot5_sizeY() { return ry[4]; }

  public boolean _method_for_spot5_visible() { return vis[4]; }

  public double _method_for_spot1Group_x() { return x[0]; }

  public double _method_for_spot1Group_y() { return z[0]; }

  public double _method_for_spot1Group_transformation() { return tilt[0]; }

  public double _method_for_spot1_sizeX() { return rxapp[0]; }

  public double _method_for_spot1_sizeY() { return ry[0]; }

  public boolean _method_for_spot1_visible() { return vis[0]; }

  public double _method_for_spot2Group_x() { return x[1]; }

  public double _method_for_spot2Group_y() { return z[1]; }

  public double _method_for_spot2Group_transformation() { return tilt[1]; }

  public double _method_for_spot2_sizeX() { return rxapp[1]; }

  public double _method_for_spot2_sizeY() { return ry[1]; }

  public boolean _method_for_spot2_visible() { return vis[1]; }

  public double _method_for_spot3Group_x() { return x[2]; }

  public double _method_for_spot3Group_y() { return z[2]; }

  public double _method_for_spot3Group_transformation() { return tilt[2]; }

  public double _method_for_spot3_sizeX() { return rxapp[2]; }

  public double _method_for_spot3_sizeY() { return ry[2]; }

  public boolean _method_for_spot3_visible() { return vis[2]; }

  public double _method_for_spot4Group_x() { return x[3]; }

  public double _method_for_spot4Group_y() { return z[3]; }

  public double _method_for_spot4Group_transformation() { return tilt[3]; }

  public double _method_for_spot4_sizeX() { return rxapp[3]; }

  public double _method_for_spot4_sizeY() { return ry[3]; }

  public boolean _method_for_spot4_visible() { return vis[3]; }

  /**
   * The equator is a segment of length 2, the disk diameter, at angle obliquity. For example,
   * obliquity 0 gives sizeX 2 and sizeY 0.
   */
  public double _method_for_sunEquator_sizeX() { return 2.0*Math.cos(obliquity); }

  public double _method_for_sunEquator_sizeY() { return 2.0*Math.sin(obliquity); }

  /**
   * Each button handler forwards to the framework's play, pause, step or reset and wraps checked
   * exceptions in RuntimeException.
   */
  public void _method_for_playPauseButton_actionOn() { try {
				_play();
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */; }

  public void _method_for_playPauseButton_actionOff() { try {
				_pause();
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */; }

  public void _method_for_stepButton_action() { try {
				_step();
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */; }

  public void _method_for_resetButton_action() { try {
				_reset();
		} catch (Exception _exc_) { if (_exc_ instanceof java.lang.RuntimeException) throw ((java.lang.RuntimeException) _exc_); else throw new java.lang.RuntimeException(_exc_); } /** @j2sIgnore */; }

}
