/*
 * Builds the sunspot window for an EJS simulation and keeps its controls and drawing elements in
 * step with the public fields of a GalileoSunspots model. The constructor links model and view,
 * builds every element on the Swing event thread, refreshes it, and then registers one listener
 * per shared variable. After that, read(String) copies a single view value into the model, and
 * propagateValues pushes model values back out. A per-variable flag decides whether a value is
 * pushed: blockVariable clears it, and read(String) or reset sets it again. reset also restores
 * each element's constant properties before handing off to the superclass.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import java.net.URL;

import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * This class contains the view of the simulation
 */
class GalileoSunspotsView extends org.colos.ejs.library.control.EjsControl
                       implements org.colos.ejs.library.View { 


  /**
   * Owning simulation, kept so propagateValues can report its play and pause state to the view on
   * every push.
   */
  private GalileoSunspotsSimulation _simulation = null;
  /**
   * Model whose public fields read(String) writes and propagateValues reads; the constructor also
   * stores this view in the model's _view field so model code can reach it.
   */
  private GalileoSunspots _model = null;

  /**
   * The public fields below hold the objects returned by createControl and stay null until it has
   * run. Their indentation mirrors the "parent" property each element is given there, so
   * sunspotMenuBar and sunFacePanel sit inside sunFrame, and so on.
   */
  public java.awt.Component sunFrame;
    public javax.swing.JMenuBar sunspotMenuBar;
      public javax.swing.JMenu displayOptionsMenu;
        public javax.swing.JCheckBoxMenuItem equatorBox;
        public javax.swing.JCheckBoxMenuItem eclipticBox;
        public javax.swing.JCheckBoxMenuItem directionsBox;
        public javax.swing.JCheckBoxMenuItem randomBox;
        public javax.swing.JCheckBoxMenuItem userDefBox;
    /**
     * Drawing panel holding the sky image, the labels, the arrows, the ecliptic and equator
     * segments, and the sun group with its spots.
     */
    public org.opensourcephysics.drawing2d.DrawingPanel2D sunFacePanel;
      public org.opensourcephysics.drawing2d.ElementImage image;
      public org.opensourcephysics.drawing2d.ElementText ecliptic_lab;
      public org.opensourcephysics.drawing2d.ElementText east;
      public org.opensourcephysics.drawing2d.ElementText west;
      public org.opensourcephysics.drawing2d.ElementArrow earrow;
      public org.opensourcephysics.drawing2d.ElementArrow warrow;
      public org.opensourcephysics.drawing2d.ElementSegment ecliptic;
      /**
       * Group whose model-computed transformation moves the disk and all five spot groups
       * together; sunEquator and ecliptic are children of sunFacePanel, so this transformation
       * does not affect them.
       */
      public org.opensourcephysics.drawing2d.Group sunGroup;
        public org.opensourcephysics.drawing2d.ElementShape sunDisk;
        public org.opensourcephysics.drawing2d.Group spot5Group;
          public org.opensourcephysics.drawing2d.ElementShape spot5;
        /**
         * Holds spot1Group to spot4Group, so its showRandom-bound visibility shows or hides all
         * four black spots at once while the blue spot5 stays independent.
         */
        public org.opensourcephysics.drawing2d.Group randomSpots;
          public org.opensourcephysics.drawing2d.Group spot1Group;
            public org.opensourcephysics.drawing2d.ElementShape spot1;
          public org.opensourcephysics.drawing2d.Group spot2Group;
            public org.opensourcephysics.drawing2d.ElementShape spot2;
          public org.opensourcephysics.drawing2d.Group spot3Group;
            public org.opensourcephysics.drawing2d.ElementShape spot3;
          public org.opensourcephysics.drawing2d.Group spot4Group;
            public org.opensourcephysics.drawing2d.ElementShape spot4;
      public org.opensourcephysics.drawing2d.ElementSegment sunEquator;
  /**
   * Bottom strip of sunFrame: leftPanel holds the buttons and the time field, and slidersPanel
   * holds the obliquity and latitude rows.
   */
  public javax.swing.JPanel controlPanel;
    public javax.swing.JPanel leftPanel;
      public javax.swing.JPanel buttonsPanel;
        public javax.swing.JButton playPauseButton;
        public javax.swing.JButton stepButton;
        public javax.swing.JButton resetButton;
      public javax.swing.JPanel timePanel;
        public javax.swing.JLabel timeLabel;
        public javax.swing.JTextField timeValue;
    public javax.swing.JPanel slidersPanel;
      public javax.swing.JPanel obliquityPanel;
        public javax.swing.JLabel obliquityLabel;
        public org.colos.ejs.library.control.swing.JSliderDouble obliquitySlider;
        public javax.swing.JTextField obliquityValue;
      public javax.swing.JPanel latitudePanel;
        public javax.swing.JLabel latLabel;
        public org.colos.ejs.library.control.swing.JSliderDouble latSlider;
        public javax.swing.JTextField latValue;

  /**
   * One flag for each shared variable, all starting true. When a flag is false, propagateValues
   * skips that variable, so a value the user is editing is not overwritten by the model.
   * blockVariable sets a flag false; read(String) sets it true after copying the view value into
   * the model, and reset sets every flag true.
   */
  private boolean __w_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __nspots_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __phi0_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __vis_canBeChanged__ = true;
  private boolean __rxapp_canBeChanged__ = true;
  private boolean __rx_canBeChanged__ = true;
  private boolean __ry_canBeChanged__ = true;
  private boolean __obl_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __tilt_canBeChanged__ = true;
  private boolean __obliquity_canBeChanged__ = true;
  private boolean __obldeg_canBeChanged__ = true;
  private boolean __lat_canBeChanged__ = true;
  private boolean __showUD_canBeChanged__ = true;
  private boolean __showEquator_canBeChanged__ = true;
  private boolean __showRandom_canBeChanged__ = true;
  private boolean __showEcliptic_canBeChanged__ = true;
  private boolean __showDirections_canBeChanged__ = true;

  /**
   * Order matters here: the model is linked and reset, the view initialized, controls created on
   * the event thread, menu entries added, and the view refreshed, all before any listener is
   * attached.
   */
  public GalileoSunspotsView(GalileoSunspotsSimulation _simulation,String _name,java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // getModel() must return a GalileoSunspots; any other model type makes this cast throw
    // ClassCastException and construction fails.
    _model = (GalileoSunspots) _simulation.getModel();
    // Assigned before _resetModel and initialize run, so model code executed during them can
    // already reach this view through _view.
    _model._view = this;
    // Registers the simulation and the model under the names "_simulation" and "_model", which the
    // action strings in createControl, such as "_model._onExit()", use to refer to them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel();
    initialize();
            // Simulation updates stay off from here through control creation and both update
            // calls, and are switched back on only after the second update.
            setUpdateSimulation(false);
    
    try {
            // If jnlp.codebase is unset, getProperty returns null and new URL(null) throws
            // MalformedURLException; that exception, or one from a malformed value, is swallowed
            // and the user codebase stays as it was.
            setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception ignored) { }
    // This first update runs before createControl, so no controls exist yet to receive the values.
    update();
            // createControl builds Swing components, so it must run on the event dispatch thread.
            // Off that thread, invokeAndWait blocks until creation finishes, so
            // addElementsMenuEntries sees the elements. If creation fails, the stack trace is
            // printed and construction carries on, and some component fields may stay null.
            if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
          else try {
            javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
          } catch(java.lang.reflect.InvocationTargetException exc) {exc.printStackTrace();
          } catch(InterruptedException exc) { exc.printStackTrace(); }
    // Runs after createControl has returned, or after invokeAndWait has returned, so the elements
    // it refers to are already registered.
    addElementsMenuEntries();

    // Second refresh, made once the controls exist, so they display the model's values before
    // simulation updates are re-enabled.
    update();
        setUpdateSimulation(true);
    
    // Each listener ties a view variable name to an apply call using the same name. These 25 names
    // are the same as the cases in read(String), propagateValues and blockVariable; a variable
    // added to one place needs matching entries in the others.
    addListener("w","apply(\"w\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("nspots","apply(\"nspots\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("z","apply(\"z\")");
    addListener("phi0","apply(\"phi0\")");
    addListener("theta","apply(\"theta\")");
    addListener("phi","apply(\"phi\")");
    addListener("vis","apply(\"vis\")");
    addListener("rxapp","apply(\"rxapp\")");
    addListener("rx","apply(\"rx\")");
    addListener("ry","apply(\"ry\")");
    addListener("obl","apply(\"obl\")");
    addListener("size","apply(\"size\")");
    addListener("tilt","apply(\"tilt\")");
    addListener("obliquity","apply(\"obliquity\")");
    addListener("obldeg","apply(\"obldeg\")");
    addListener("lat","apply(\"lat\")");
    addListener("showUD","apply(\"showUD\")");
    addListener("showEquator","apply(\"showEquator\")");
    addListener("showRandom","apply(\"showRandom\")");
    addListener("showEcliptic","apply(\"showEcliptic\")");
    addListener("showDirections","apply(\"showDirections\")");

  }

  public void read() {
  }

  /**
   * Compares _variable against each shared name in turn; the names are distinct, so at most one
   * branch runs, and an unknown name or null changes nothing. Scalars are fetched with getDouble,
   * getInt or getBoolean, and each branch sets its flag back to true so later pushes resume.
   */
  public void read( String _variable ) {
    // Read only given variable
    if(  "w".equals(_variable) ) {
      // Writes straight into the model field; a branch does no range checks, so any bound on a
      // value is left to the control that produced it.
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if(  "t".equals(_variable) ) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if(  "dt".equals(_variable) ) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if(  "nspots".equals(_variable) ) {
      // nspots is read as an int, while the other scalar variables are read as doubles or
      // booleans.
      _model.nspots = getInt("nspots");
      __nspots_canBeChanged__ = true;
    }
    if(  "x".equals(_variable) ) {
      // Array branches copy element by element into the model's existing array rather than
      // replacing it, so every holder of the model array sees the new values. Casting getObject()
      // to double[] throws ClassCastException if the view holds another type.
      double[] _array = (double[]) getValue("x").getObject();
      int _size = _array.length;
      // The copy count is the smaller of the two lengths. With a view array of 7 and a model array
      // of 5, only indices 0 to 4 are copied and the last two view values are dropped. With a view
      // array of 3, model indices 3 and 4 keep their old values.
      if( _size > _model.x.length ) _size = _model.x.length;
      for( int i = 0; i<_size; i++ ) _model.x[i] = _array[i];
      __x_canBeChanged__ = true;
    }
    if(  "y".equals(_variable) ) {
      double[] _array = (double[]) getValue("y").getObject();
      int _size = _array.length;
      if( _size > _model.y.length ) _size = _model.y.length;
      for( int i = 0; i<_size; i++ ) _model.y[i] = _array[i];
      __y_canBeChanged__ = true;
    }
    if(  "z".equals(_variable) ) {
      double[] _array = (double[]) getValue("z").getObject();
      int _size = _array.length;
      if( _size > _model.z.length ) _size = _model.z.length;
      for( int i = 0; i<_size; i++ ) _model.z[i] = _array[i];
      __z_canBeChanged__ = true;
    }
    if(  "phi0".equals(_variable) ) {
      double[] _array = (double[]) getValue("phi0").getObject();
      int _size = _array.length;
      if( _size > _model.phi0.length ) _size = _model.phi0.length;
      for( int i = 0; i<_size; i++ ) _model.phi0[i] = _array[i];
      __phi0_canBeChanged__ = true;
    }
    if(  "theta".equals(_variable) ) {
      double[] _array = (double[]) getValue("theta").getObject();
      int _size = _array.length;
      if( _size > _model.theta.length ) _size = _model.theta.length;
      for( int i = 0; i<_size; i++ ) _model.theta[i] = _array[i];
      __theta_canBeChanged__ = true;
    }
    if(  "phi".equals(_variable) ) {
      double[] _array = (double[]) getValue("phi").getObject();
      int _size = _array.length;
      if( _size > _model.phi.length ) _size = _model.phi.length;
      for( int i = 0; i<_size; i++ ) _model.phi[i] = _array[i];
      __phi_canBeChanged__ = true;
    }
    if(  "vis".equals(_variable) ) {
      // Same bounded copy as the double arrays, but the view value must be a boolean[]; any other
      // type makes the cast fail.
      boolean[] _array = (boolean[]) getValue("vis").getObject();
      int _size = _array.length;
      if( _size > _model.vis.length ) _size = _model.vis.length;
      for( int i = 0; i<_size; i++ ) _model.vis[i] = _array[i];
      __vis_canBeChanged__ = true;
    }
    if(  "rxapp".equals(_variable) ) {
      double[] _array = (double[]) getValue("rxapp").getObject();
      int _size = _array.length;
      if( _size > _model.rxapp.length ) _size = _model.rxapp.length;
      for( int i = 0; i<_size; i++ ) _model.rxapp[i] = _array[i];
      __rxapp_canBeChanged__ = true;
    }
    if(  "rx".equals(_variable) ) {
      double[] _array = (double[]) getValue("rx").getObject();
      int _size = _array.length;
      if( _size > _model.rx.length ) _size = _model.rx.length;
      for( int i = 0; i<_size; i++ ) _model.rx[i] = _array[i];
      __rx_canBeChanged__ = true;
    }
    if(  "ry".equals(_variable) ) {
      double[] _array = (double[]) getValue("ry").getObject();
      int _size = _array.length;
      if( _size > _model.ry.length ) _size = _model.ry.length;
      for( int i = 0; i<_size; i++ ) _model.ry[i] = _array[i];
      __ry_canBeChanged__ = true;
    }
    if(  "obl".equals(_variable) ) {
      _model.obl = getDouble("obl");
      __obl_canBeChanged__ = true;
    }
    if(  "size".equals(_variable) ) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if(  "tilt".equals(_variable) ) {
      // tilt follows the same bounded element copy as the other double arrays, so a length
      // mismatch with the model array never throws here.
      double[] _array = (double[]) getValue("tilt").getObject();
      int _size = _array.length;
      if( _size > _model.tilt.length ) _size = _model.tilt.length;
      for( int i = 0; i<_size; i++ ) _model.tilt[i] = _array[i];
      __tilt_canBeChanged__ = true;
    }
    if(  "obliquity".equals(_variable) ) {
      _model.obliquity = getDouble("obliquity");
      __obliquity_canBeChanged__ = true;
    }
    if(  "obldeg".equals(_variable) ) {
      _model.obldeg = getDouble("obldeg");
      __obldeg_canBeChanged__ = true;
    }
    if(  "lat".equals(_variable) ) {
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if(  "showUD".equals(_variable) ) {
      // showUD drives the visibility of spot5Group, and it also enables latSlider and latValue, so
      // changing it updates all three at once.
      _model.showUD = getBoolean("showUD");
      __showUD_canBeChanged__ = true;
    }
    if(  "showEquator".equals(_variable) ) {
      // showEquator shows sunEquator and also enables obliquitySlider and obliquityValue, tying
      // the obliquity controls to the equator line being visible.
      _model.showEquator = getBoolean("showEquator");
      __showEquator_canBeChanged__ = true;
    }
    if(  "showRandom".equals(_variable) ) {
      _model.showRandom = getBoolean("showRandom");
      __showRandom_canBeChanged__ = true;
    }
    if(  "showEcliptic".equals(_variable) ) {
      _model.showEcliptic = getBoolean("showEcliptic");
      __showEcliptic_canBeChanged__ = true;
    }
    if(  "showDirections".equals(_variable) ) {
      _model.showDirections = getBoolean("showDirections");
      __showDirections_canBeChanged__ = true;
    }
  }

  /** Propagate values to the View */
  public void propagateValues( ) {
    // Simulation State
    setValue("_isPlaying", _simulation.isPlaying() );
    // _isPlaying and _isPaused are sent on every call with no blocking flag, because they come
    // from the simulation rather than the model; playPauseButton is bound to _isPaused.
    setValue("_isPaused", _simulation.isPaused() );
    // Model variable values
    if ( __w_canBeChanged__ ) setValue("w", _model.w );
    // Each model value is sent only while its flag is true; a blocked variable keeps whatever
    // value the view currently holds until read or reset clears the block.
    if ( __t_canBeChanged__ ) setValue("t", _model.t );
    if ( __dt_canBeChanged__ ) setValue("dt", _model.dt );
    if ( __nspots_canBeChanged__ ) setValue("nspots", _model.nspots );
    // The model's own array objects are passed to setValue, not copies made here.
    if ( __x_canBeChanged__ ) setValue("x", _model.x );
    if ( __y_canBeChanged__ ) setValue("y", _model.y );
    if ( __z_canBeChanged__ ) setValue("z", _model.z );
    if ( __phi0_canBeChanged__ ) setValue("phi0", _model.phi0 );
    if ( __theta_canBeChanged__ ) setValue("theta", _model.theta );
    if ( __phi_canBeChanged__ ) setValue("phi", _model.phi );
    if ( __vis_canBeChanged__ ) setValue("vis", _model.vis );
    if ( __rxapp_canBeChanged__ ) setValue("rxapp", _model.rxapp );
    if ( __rx_canBeChanged__ ) setValue("rx", _model.rx );
    if ( __ry_canBeChanged__ ) setValue("ry", _model.ry );
    // obl and obliquity are pushed as separate variables; only obldeg is bound to a control (the
    // obliquity slider and field), so any link between these three values is computed outside this
    // class.
    if ( __obl_canBeChanged__ ) setValue("obl", _model.obl );
    if ( __size_canBeChanged__ ) setValue("size", _model.size );
    if ( __tilt_canBeChanged__ ) setValue("tilt", _model.tilt );
    if ( __obliquity_canBeChanged__ ) setValue("obliquity", _model.obliquity );
    if ( __obldeg_canBeChanged__ ) setValue("obldeg", _model.obldeg );
    if ( __lat_canBeChanged__ ) setValue("lat", _model.lat );
    if ( __showUD_canBeChanged__ ) setValue("showUD", _model.showUD );
    if ( __showEquator_canBeChanged__ ) setValue("showEquator", _model.showEquator );
    if ( __showRandom_canBeChanged__ ) setValue("showRandom", _model.showRandom );
    if ( __showEcliptic_canBeChanged__ ) setValue("showEcliptic", _model.showEcliptic );
    if ( __showDirections_canBeChanged__ ) setValue("showDirections", _model.showDirections );
  }

  /**
   * Clears only the matching flag; an unknown name changes nothing. A blocked variable stays
   * blocked until read(String) receives that name or reset runs.
   */
  public void blockVariable(String _variable) {
    if( "w".equals(_variable) )
      __w_canBeChanged__ = false;
    if( "t".equals(_variable) )
      __t_canBeChanged__ = false;
    if( "dt".equals(_variable) )
      __dt_canBeChanged__ = false;
    if( "nspots".equals(_variable) )
      __nspots_canBeChanged__ = false;
    if( "x".equals(_variable) )
      __x_canBeChanged__ = false;
    if( "y".equals(_variable) )
      __y_canBeChanged__ = false;
    if( "z".equals(_variable) )
      __z_canBeChanged__ = false;
    if( "phi0".equals(_variable) )
      __phi0_canBeChanged__ = false;
    if( "theta".equals(_variable) )
      __theta_canBeChanged__ = false;
    if( "phi".equals(_variable) )
      __phi_canBeChanged__ = false;
    if( "vis".equals(_variable) )
      __vis_canBeChanged__ = false;
    if( "rxapp".equals(_variable) )
      __rxapp_canBeChanged__ = false;
    if( "rx".equals(_variable) )
      __rx_canBeChanged__ = false;
    if( "ry".equals(_variable) )
      __ry_canBeChanged__ = false;
    if( "obl".equals(_variable) )
      __obl_canBeChanged__ = false;
    if( "size".equals(_variable) )
      __size_canBeChanged__ = false;
    if( "tilt".equals(_variable) )
      __tilt_canBeChanged__ = false;
    if( "obliquity".equals(_variable) )
      __obliquity_canBeChanged__ = false;
    if( "obldeg".equals(_variable) )
      __obldeg_canBeChanged__ = false;
    if( "lat".equals(_variable) )
      __lat_canBeChanged__ = false;
    if( "showUD".equals(_variable) )
      __showUD_canBeChanged__ = false;
    if( "showEquator".equals(_variable) )
      __showEquator_canBeChanged__ = false;
    if( "showRandom".equals(_variable) )
      __showRandom_canBeChanged__ = false;
    if( "showEcliptic".equals(_variable) )
      __showEcliptic_canBeChanged__ = false;
    if( "showDirections".equals(_variable) )
      __showDirections_canBeChanged__ = false;
  }

  /**
   * Each element is registered under a name, tied to its parent by the "parent" property, and cast
   * from getObject() into its public field. Parents are always added before their children here.
   * Every element is given updateAfterModelAction() as its second action. Values wrapped in % name
   * model methods, and bare variable names such as showEcliptic bind a property to that model
   * variable.
   */
  private void createControl() {
    // Registers an invisible 100x100 frame under the name "_TOP_SECRET_", with waitForReset set,
    // before any visible element; no field keeps a reference to it.
    addElement( new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main window with border layout; closing it exits, and the exit is routed through
    // _model._onExit().
    sunFrame = (java.awt.Component) addElement(new ControlFrame(),"sunFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "Sunspots").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "354,30").setProperty("size", "542,420").getObject();
    sunspotMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(),"sunspotMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFrame").setProperty("background", "200,220,208").setProperty("foreground", "192,128,0").getObject();
      displayOptionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(),"displayOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunspotMenuBar").setProperty("text", "Display Options").getObject();
        // Each checkbox item is bound through "variable" to one model boolean, so ticking it
        // writes that boolean and, through read(String), the model field whose value sets the
        // matching element's visibility.
        equatorBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"equatorBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "showEquator").setProperty("text", "Show Equator Line").getObject();
        eclipticBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"eclipticBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "showEcliptic").setProperty("text", "Show Ecliptic Line").getObject();
        directionsBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"directionsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "showDirections").setProperty("text", "Show Directions").getObject();
        randomBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"randomBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "showRandom").setProperty("text", "Show Randomly Generated Sunspots").getObject();
        userDefBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"userDefBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "showUD").setProperty("text", "Show User-Defined Sunspot").getObject();
    // Fixed axis range: x runs from -1.25 to 1.25 and y from -1.4 to 1.1, with square scaling. The
    // sun disk spans -1 to 1 on both axes, which leaves 0.25 either side, 0.1 above and 0.4 below;
    // the direction labels and arrows sit in that lower band at y = -0.4.
    sunFacePanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"sunFacePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "sunFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.25").setProperty("maximumX", "1.25").setProperty("minimumY", "-1.4").setProperty("maximumY", "1.1").setProperty("square", "true").setProperty("background", "105,128,255").getObject();
      // Sky background image at the origin, drawn at its true size and loaded from _data/sky.jpg;
      // it is added first among the panel's children.
      image = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(),"image").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "0").setProperty("y", "0").setProperty("trueSize", "true").setProperty("imageFile", "_data/sky.jpg").getObject();
      ecliptic_lab = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"ecliptic_lab").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "-1.4").setProperty("y", "0.2").setProperty("sizeX", "0.4").setProperty("sizeY", "0.2").setProperty("visible", "showEcliptic").setProperty("text", "Ecliptic").setProperty("lineColor", "192,255,0").setProperty("fillColor", "192,255,0").getObject();
      // East is on the negative-x side and West on the positive-x side; both are visible only
      // while showDirections is true.
      east = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"east").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "-1.3").setProperty("y", "-0.4").setProperty("sizeX", "0.3").setProperty("sizeY", "0.15").setProperty("visible", "showDirections").setProperty("text", "East").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
      west = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"west").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "1.3").setProperty("y", "-0.4").setProperty("sizeX", "0.3").setProperty("sizeY", "0.15").setProperty("visible", "showDirections").setProperty("text", "West").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
      // Arrow starting at x = -1.5 with sizeX -0.2, so it points toward -1.7 on the East side;
      // warrow mirrors it, pointing from 1.5 to 1.7.
      earrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"earrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "-1.5").setProperty("y", "-0.4").setProperty("sizeX", "-0.2").setProperty("sizeY", "0").setProperty("visible", "showDirections").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
      warrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"warrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "1.5").setProperty("y", "-0.4").setProperty("sizeX", "0.2").setProperty("sizeY", "0").setProperty("visible", "showDirections").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
      // Starts at x = -2 and is 4 wide, so it spans -2 to 2 at y = 0, which is wider than the
      // panel's -1.25 to 1.25 range and crosses the whole view.
      ecliptic = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"ecliptic").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "-2").setProperty("y", "0").setProperty("sizeX", "4").setProperty("sizeY", "0").setProperty("visible", "showEcliptic").setProperty("lineColor", "192,255,0").setProperty("lineWidth", "3").getObject();
      // Transformation is taken from a model method, so the disk and every spot nested below are
      // transformed as one unit.
      sunGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"sunGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("transformation", "%_model._method_for_sunGroup_transformation()%").getObject();
        // sizeX and sizeY of 2 at the origin give a disk of radius 1, the unit circle that the
        // panel range is built around.
        sunDisk = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"sunDisk").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunGroup").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("lineColor", "orange").setProperty("fillColor", "orange").getObject();
        // The group's position and transformation come from model methods, while its visibility
        // follows showUD; spot5 below adds its own visibility on top of that.
        spot5Group = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"spot5Group").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunGroup").setProperty("x", "%_model._method_for_spot5Group_x()%").setProperty("y", "%_model._method_for_spot5Group_y()%").setProperty("transformation", "%_model._method_for_spot5Group_transformation()%").setProperty("visible", "showUD").getObject();
          // Drawn at the group's origin, so its place comes only from spot5Group. Its size and its
          // own visibility also come from model methods, which lets the model hide the spot even
          // while showUD is true.
          spot5 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"spot5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "spot5Group").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_spot5_sizeX()%").setProperty("sizeY", "%_model._method_for_spot5_sizeY()%").setProperty("visible", "%_model._method_for_spot5_visible()%").setProperty("lineColor", "blue").setProperty("fillColor", "blue").getObject();
        // Parent of the four black spots; because it is bound to showRandom, all four share one
        // on/off switch.
        randomSpots = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"randomSpots").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunGroup").setProperty("visible", "showRandom").getObject();
          // spot1Group to spot4Group each follow the spot5Group pattern, with position and
          // transformation from their own model methods, but they have no visibility property of
          // their own, so only randomSpots and each shape's own visible setting control them.
          spot1Group = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"spot1Group").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "randomSpots").setProperty("x", "%_model._method_for_spot1Group_x()%").setProperty("y", "%_model._method_for_spot1Group_y()%").setProperty("transformation", "%_model._method_for_spot1Group_transformation()%").getObject();
            spot1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"spot1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "spot1Group").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_spot1_sizeX()%").setProperty("sizeY", "%_model._method_for_spot1_sizeY()%").setProperty("visible", "%_model._method_for_spot1_visible()%").setProperty("lineColor", "black").setProperty("fillColor", "black").getObject();
          spot2Group = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"spot2Group").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "randomSpots").setProperty("x", "%_model._method_for_spot2Group_x()%").setProperty("y", "%_model._method_for_spot2Group_y()%").setProperty("transformation", "%_model._method_for_spot2Group_transformation()%").getObject();
            spot2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"spot2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "spot2Group").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_spot2_sizeX()%").setProperty("sizeY", "%_model._method_for_spot2_sizeY()%").setProperty("visible", "%_model._method_for_spot2_visible()%").setProperty("lineColor", "black").setProperty("fillColor", "black").getObject();
          spot3Group = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"spot3Group").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "randomSpots").setProperty("x", "%_model._method_for_spot3Group_x()%").setProperty("y", "%_model._method_for_spot3Group_y()%").setProperty("transformation", "%_model._method_for_spot3Group_transformation()%").getObject();
            spot3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"spot3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "spot3Group").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_spot3_sizeX()%").setProperty("sizeY", "%_model._method_for_spot3_sizeY()%").setProperty("visible", "%_model._method_for_spot3_visible()%").setProperty("lineColor", "black").setProperty("fillColor", "black").getObject();
          spot4Group = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"spot4Group").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "randomSpots").setProperty("x", "%_model._method_for_spot4Group_x()%").setProperty("y", "%_model._method_for_spot4Group_y()%").setProperty("transformation", "%_model._method_for_spot4Group_transformation()%").getObject();
            spot4 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"spot4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "spot4Group").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_spot4_sizeX()%").setProperty("sizeY", "%_model._method_for_spot4_sizeY()%").setProperty("visible", "%_model._method_for_spot4_visible()%").setProperty("lineColor", "black").setProperty("fillColor", "black").getObject();
      // CENTERED places the segment's midpoint at the origin, so its model-computed sizeX and
      // sizeY stretch it symmetrically in both directions. As a panel child, it is outside
      // sunGroup's transformation.
      sunEquator = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"sunEquator").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "sunFacePanel").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_sunEquator_sizeX()%").setProperty("sizeY", "%_model._method_for_sunEquator_sizeY()%").setProperty("visible", "showEquator").setProperty("elementposition", "CENTERED").setProperty("lineColor", "BLUE").getObject();
    // South region of sunFrame, below the drawing panel, which holds the center.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "sunFrame").setProperty("layout", "border").getObject();
      leftPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"leftPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlPanel").setProperty("layout", "VBOX").setProperty("borderType", "LOWERED_ETCHED").getObject();
        buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "leftPanel").setProperty("layout", "HBOX").getObject();
          // Two-state button bound to _isPaused, which propagateValues refreshes on every push;
          // each state has its own label, icon and model action method.
          playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "buttonsPanel").setProperty("variable", "_isPaused").setProperty("size", "90,35").setProperty("tooltip", "Start/stop the simulation.").setProperty("textOn", "Play").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").setProperty("textOff", "Pause").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
          stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "buttonsPanel").setProperty("text", "Step").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action", "_model._method_for_stepButton_action()").setProperty("size", "90,35").setProperty("tooltip", "Advance by one time step.").getObject();
          // Calls the model's reset action method; its tooltip says new sunspots are generated.
          resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "buttonsPanel").setProperty("text", "Reset").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action", "_model._method_for_resetButton_action()").setProperty("size", "90,35").setProperty("tooltip", "Reset and generate new sunspots.").getObject();
        timePanel = (javax.swing.JPanel) addElement(new ControlPanel(),"timePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent", "leftPanel").setProperty("layout", "HBOX").setProperty("background", "200,220,208").setProperty("foreground", "192,0,0").getObject();
          timeLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"timeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "timePanel").setProperty("text", " Time: ").setProperty("tooltip", "Time (in Earth days).").getObject();
          // Editable text field bound to variable t and shown with one decimal place; editing it
          // writes t into the model through read(String).
          timeValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"timeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "timePanel").setProperty("variable", "t").setProperty("format", "0.0").setProperty("columns", "5").setProperty("tooltip", "Time (in Earth days).").getObject();
      slidersPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"slidersPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "controlPanel").setProperty("layout", "VBOX").getObject();
        obliquityPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"obliquityPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "slidersPanel").setProperty("layout", "border").setProperty("background", "LIGHTGRAY").setProperty("foreground", "128,0,255").getObject();
          obliquityLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"obliquityLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "obliquityPanel").setProperty("text", " Obliquity: ").setProperty("tooltip", "Angle between equator line and ecliptic (in degrees).").getObject();
          // Slider from 0 to 90 bound to obldeg; it is enabled only while showEquator is true.
          obliquitySlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"obliquitySlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "obliquityPanel").setProperty("variable", "obldeg").setProperty("value", "0").setProperty("minimum", "0.0").setProperty("maximum", "90").setProperty("enabled", "showEquator").setProperty("tooltip", "Angle between equator line and ecliptic (in degrees).").getObject();
          // Shares obldeg with the slider, so moving either one updates the other on the next
          // push; it is editable only while showEquator is true.
          obliquityValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"obliquityValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "obliquityPanel").setProperty("variable", "obldeg").setProperty("editable", "showEquator").setProperty("columns", "5").setProperty("tooltip", "Angle between equator line and ecliptic (in degrees).").getObject();
        latitudePanel = (javax.swing.JPanel) addElement(new ControlPanel(),"latitudePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "slidersPanel").setProperty("layout", "border").setProperty("background", "LIGHTGRAY").setProperty("foreground", "128,0,255").getObject();
          latLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"latLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "latitudePanel").setProperty("text", "   Latitude: ").setProperty("tooltip", "Latitude of user-defined sunspot (in degrees).").getObject();
          // Slider from -90 to 90 bound to lat, enabled only while showUD is true; latValue below
          // shares lat and follows the same showUD condition for editing.
          latSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"latSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "latitudePanel").setProperty("variable", "lat").setProperty("value", "0").setProperty("minimum", "-90").setProperty("maximum", "90").setProperty("enabled", "showUD").setProperty("tooltip", "Latitude of user-defined sunspot (in degrees).").getObject();
          latValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"latValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "latitudePanel").setProperty("variable", "lat").setProperty("editable", "showUD").setProperty("columns", "5").setProperty("tooltip", "Latitude of user-defined sunspot (in degrees).").getObject();
  }

  /** reset the view to its initial state */
  public void reset() {
    // Re-applies only the constant properties set in createControl. Properties bound to variables
    // or to model methods, such as visible, variable, transformation and spot sizes, are not set
    // here, and elements with no constant properties are merely looked up.
    getElement("sunFrame").setProperty("title", "Sunspots").setProperty("visible", "true");//$NON-NLS-1$
    // The menu bar's colours are restored here even though sunFrame's other constant settings,
    // such as size and location, are not reset.
    getElement("sunspotMenuBar").setProperty("background", "200,220,208").setProperty("foreground", "192,128,0");
    getElement("displayOptionsMenu").setProperty("text", "Display Options");//$NON-NLS-1$
    getElement("equatorBox").setProperty("text", "Show Equator Line");//$NON-NLS-1$
    getElement("eclipticBox").setProperty("text", "Show Ecliptic Line");//$NON-NLS-1$
    getElement("directionsBox").setProperty("text", "Show Directions");//$NON-NLS-1$
    getElement("randomBox").setProperty("text", "Show Randomly Generated Sunspots");//$NON-NLS-1$
    getElement("userDefBox").setProperty("text", "Show User-Defined Sunspot");//$NON-NLS-1$
    getElement("sunFacePanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.25").setProperty("maximumX", "1.25").setProperty("minimumY", "-1.4").setProperty("maximumY", "1.1").setProperty("square", "true").setProperty("background", "105,128,255");
    getElement("image").setProperty("x", "0").setProperty("y", "0").setProperty("trueSize", "true").setProperty("imageFile", "_data/sky.jpg");
    getElement("ecliptic_lab").setProperty("x", "-1.4").setProperty("y", "0.2").setProperty("sizeX", "0.4").setProperty("sizeY", "0.2").setProperty("text", "Ecliptic").setProperty("lineColor", "192,255,0").setProperty("fillColor", "192,255,0");
    getElement("east").setProperty("x", "-1.3").setProperty("y", "-0.4").setProperty("sizeX", "0.3").setProperty("sizeY", "0.15").setProperty("text", "East").setProperty("lineColor", "white").setProperty("fillColor", "white");
    getElement("west").setProperty("x", "1.3").setProperty("y", "-0.4").setProperty("sizeX", "0.3").setProperty("sizeY", "0.15").setProperty("text", "West").setProperty("lineColor", "white").setProperty("fillColor", "white");
    getElement("earrow").setProperty("x", "-1.5").setProperty("y", "-0.4").setProperty("sizeX", "-0.2").setProperty("sizeY", "0").setProperty("lineColor", "white").setProperty("fillColor", "white");
    getElement("warrow").setProperty("x", "1.5").setProperty("y", "-0.4").setProperty("sizeX", "0.2").setProperty("sizeY", "0").setProperty("lineColor", "white").setProperty("fillColor", "white");
    getElement("ecliptic").setProperty("x", "-2").setProperty("y", "0").setProperty("sizeX", "4").setProperty("sizeY", "0").setProperty("lineColor", "192,255,0").setProperty("lineWidth", "3");
    // Looked up without any property being set: sunGroup's only property is its model-computed
    // transformation, so there is no constant to restore.
    getElement("sunGroup");
    getElement("sunDisk").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("lineColor", "orange").setProperty("fillColor", "orange");
    getElement("spot5Group");
    // Only position and colours are restored; spot5's size and visibility come from model methods
    // and are refreshed by the normal update path.
    getElement("spot5").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "blue").setProperty("fillColor", "blue");
    getElement("randomSpots");
    getElement("spot1Group");
    getElement("spot1").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "black").setProperty("fillColor", "black");
    getElement("spot2Group");
    getElement("spot2").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "black").setProperty("fillColor", "black");
    getElement("spot3Group");
    getElement("spot3").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "black").setProperty("fillColor", "black");
    getElement("spot4Group");
    getElement("spot4").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "black").setProperty("fillColor", "black");
    // The equator's sizes come from the model, so only its origin, centering and colour are reset.
    getElement("sunEquator").setProperty("x", "0").setProperty("y", "0").setProperty("elementposition", "CENTERED").setProperty("lineColor", "BLUE");
    getElement("controlPanel");
    getElement("leftPanel").setProperty("borderType", "LOWERED_ETCHED");
    getElement("buttonsPanel");
    // Restores labels, icons, size and tooltip, but not the variable or action bindings, which
    // stay as createControl set them.
    getElement("playPauseButton").setProperty("size", "90,35").setProperty("tooltip", "Start/stop the simulation.").setProperty("textOn", "Play").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("textOff", "Pause").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").setProperty("text", "Step").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("size", "90,35").setProperty("tooltip", "Advance by one time step.");
    getElement("resetButton").setProperty("text", "Reset").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size", "90,35").setProperty("tooltip", "Reset and generate new sunspots.");
    getElement("timePanel").setProperty("background", "200,220,208").setProperty("foreground", "192,0,0");
    getElement("timeLabel").setProperty("text", " Time: ").setProperty("tooltip", "Time (in Earth days).");//$NON-NLS-1$
    // Restores the one-decimal format and width; the value shown comes from t on the next push.
    getElement("timeValue").setProperty("format", "0.0").setProperty("columns", "5").setProperty("tooltip", "Time (in Earth days).");//$NON-NLS-1$
    getElement("slidersPanel");
    getElement("obliquityPanel").setProperty("background", "LIGHTGRAY").setProperty("foreground", "128,0,255");
    getElement("obliquityLabel").setProperty("text", " Obliquity: ").setProperty("tooltip", "Angle between equator line and ecliptic (in degrees).");//$NON-NLS-1$
    // Puts the slider's value back to 0 along with its 0 to 90 range; the bound obldeg variable
    // then supplies the real position when values are pushed.
    getElement("obliquitySlider").setProperty("value", "0").setProperty("minimum", "0.0").setProperty("maximum", "90").setProperty("tooltip", "Angle between equator line and ecliptic (in degrees).");//$NON-NLS-1$
    getElement("obliquityValue").setProperty("columns", "5").setProperty("tooltip", "Angle between equator line and ecliptic (in degrees).");//$NON-NLS-1$
    getElement("latitudePanel").setProperty("background", "LIGHTGRAY").setProperty("foreground", "128,0,255");
    getElement("latLabel").setProperty("text", "   Latitude: ").setProperty("tooltip", "Latitude of user-defined sunspot (in degrees).");//$NON-NLS-1$
    // Same restoration for the latitude slider: value 0 and range -90 to 90.
    getElement("latSlider").setProperty("value", "0").setProperty("minimum", "-90").setProperty("maximum", "90").setProperty("tooltip", "Latitude of user-defined sunspot (in degrees).");//$NON-NLS-1$
    getElement("latValue").setProperty("columns", "5").setProperty("tooltip", "Latitude of user-defined sunspot (in degrees).");//$NON-NLS-1$
    // After a reset no variable stays blocked, so the next propagateValues pushes every model
    // value to the view.
    __w_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __nspots_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __phi0_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __vis_canBeChanged__ = true;
    __rxapp_canBeChanged__ = true;
    __rx_canBeChanged__ = true;
    __ry_canBeChanged__ = true;
    __obl_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __tilt_canBeChanged__ = true;
    __obliquity_canBeChanged__ = true;
    __obldeg_canBeChanged__ = true;
    __lat_canBeChanged__ = true;
    __showUD_canBeChanged__ = true;
    __showEquator_canBeChanged__ = true;
    __showRandom_canBeChanged__ = true;
    __showEcliptic_canBeChanged__ = true;
    __showDirections_canBeChanged__ = true;
    // Called last, once the element properties and all 25 flags above have been restored.
    super.reset();
  }
}
