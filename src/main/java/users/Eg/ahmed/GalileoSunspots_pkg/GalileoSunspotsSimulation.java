/*
 * Wires the model to its view and configures the run. The constructor records whether it runs
 * under the authoring environment and attaches the model and a new view. It captures the
 * "sunFrame" window into an applet when there is one, sets the frame rate and steps per display,
 * and resets. It then applies the locale, and setViewLocale supplies every locale-dependent label,
 * tooltip and image path. initEmersion opens a Moodle connection when the applet provides a
 * MoodleURL parameter.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class GalileoSunspotsSimulation extends org.colos.ejs.library.Simulation {
	public GalileoSunspotsSimulation(GalileoSunspots _model,String _windowToCapture,Frame _parent,URL _base,boolean autoplay) {
		super();
		videoUtil = new VideoUtil(); // default locations for video files (loads properties)
		// Determine whether this is EJS or an EJS application
		try {
			// Any value other than exactly "true" counts as not under the authoring environment. A
			// SecurityException from reading the property gives the same result.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_base);
		setModel(_model);
		// _simulation is assigned before the view is created, so the model already points to this
		// simulation while the view is being built.
		_model._simulation = this;
		_model._view = new GalileoSunspotsView(this,_windowToCapture,_parent);
		setView(_model._view);
		// Within an applet, the main window is captured into the applet rather than shown on its
		// own.
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model,"sunFrame");
		}
		// With one step per display from _getPreferredStepsPerDisplay and the default dt of 0.05,
		// t grows by 20 × 0.05 = 1 per second of play.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off and call reset; they differ only in the order of the
		// two calls.
		if (autoplay) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		
	
        // An applet "locale" parameter, when present, overrides the current locale. Otherwise the
        // current locale is applied again through the same call.
        if ((_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null))
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale"))  ,  false);
        else
        	setLocaleItem(getLocaleItem(),false); // To refresh the view
        
	}

	/**
	 * Returns the list of window names
	 * @return List<String>
	 */
	public List<String> getWindowsList() {
		// A new list is built on each call and holds the single window.
		List<String> windowsList = new ArrayList<String>();
		windowsList.add("sunFrame");
		return windowsList; 
	}
	/**
	 * Returns the name of the main window
	 * @return String
	 */
	public String getMainWindow() {
		return "sunFrame"; 
	}
    
	/**
	 * Sets the frame title and size, the menu and checkbox texts, the background image, the
	 * direction labels, and the button texts, icons and tooltips. Elements fetched without a
	 * setProperty call receive no locale text. The superclass method runs after all of these.
	 */
	protected void setViewLocale() {
		// Text that depends on the current locale.
		getView().getElement("sunFrame").setProperty("title","Sunspots").setProperty("size","542,420");
		getView().getElement("sunspotMenuBar");
		getView().getElement("displayOptionsMenu").setProperty("text","Display Options");
		getView().getElement("equatorBox").setProperty("text","Show Equator Line");
		getView().getElement("eclipticBox").setProperty("text","Show Ecliptic Line");
		getView().getElement("directionsBox").setProperty("text","Show Directions");
		getView().getElement("randomBox").setProperty("text","Show Randomly Generated Sunspots");
		getView().getElement("userDefBox").setProperty("text","Show User-Defined Sunspot");
		getView().getElement("sunFacePanel");
		getView().getElement("image").setProperty("imageFile","_data/sky.jpg");
		getView().getElement("ecliptic_lab").setProperty("text","Ecliptic");
		getView().getElement("east").setProperty("text","East");
		getView().getElement("west").setProperty("text","West");
		getView().getElement("earrow");
		getView().getElement("warrow");
		getView().getElement("ecliptic");
		getView().getElement("sunGroup");
		getView().getElement("sunDisk");
		getView().getElement("spot5Group");
		getView().getElement("spot5");
		getView().getElement("randomSpots");
		getView().getElement("spot1Group");
		getView().getElement("spot1");
		getView().getElement("spot2Group");
		getView().getElement("spot2");
		getView().getElement("spot3Group");
		getView().getElement("spot3");
		getView().getElement("spot4Group");
		getView().getElement("spot4");
		getView().getElement("sunEquator");
		getView().getElement("controlPanel");
		getView().getElement("leftPanel");
		getView().getElement("buttonsPanel");
		getView().getElement("playPauseButton").setProperty("size","90,35").setProperty("tooltip","Start/stop the simulation.").setProperty("textOn","Play").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("textOff","Pause").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton").setProperty("text","Step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("size","90,35").setProperty("tooltip","Advance by one time step.");
		getView().getElement("resetButton").setProperty("text","Reset").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","90,35").setProperty("tooltip","Reset and generate new sunspots.");
		getView().getElement("timePanel");
		getView().getElement("timeLabel").setProperty("text"," Time: ").setProperty("tooltip","Time (in Earth days).");
		getView().getElement("timeValue").setProperty("format","0.0").setProperty("tooltip","Time (in Earth days).");
		getView().getElement("slidersPanel");
		getView().getElement("obliquityPanel");
		getView().getElement("obliquityLabel").setProperty("text"," Obliquity: ").setProperty("tooltip","Angle between equator line and ecliptic (in degrees).");
		getView().getElement("obliquitySlider").setProperty("tooltip","Angle between equator line and ecliptic (in degrees).");
		getView().getElement("obliquityValue").setProperty("tooltip","Angle between equator line and ecliptic (in degrees).");
		getView().getElement("latitudePanel");
		getView().getElement("latLabel").setProperty("text","   Latitude: ").setProperty("tooltip","Latitude of user-defined sunspot (in degrees).");
		getView().getElement("latSlider").setProperty("tooltip","Latitude of user-defined sunspot (in degrees).");
		getView().getElement("latValue").setProperty("tooltip","Latitude of user-defined sunspot (in degrees).");
        super.setViewLocale();
    }

	// For MOODLE
  public org.colos.ejs.library.LauncherApplet initEmersion() {
	  // When the base method returns null, nothing is added and null is returned.
	  org.colos.ejs.library.LauncherApplet emersion = super.initEmersion();
	  if (emersion!=null) {
    	// The URL is printed even when it is null; a connection is created only when it is
    	// present.
    	String urlMoodle = emersion.getParameter("MoodleURL");
    	System.out.println("MoodleURL = "+urlMoodle);
    	if (urlMoodle!=null) eMersion = new MoodleConnection(emersion, this);  	
	  }
	  return emersion;
  }
}
