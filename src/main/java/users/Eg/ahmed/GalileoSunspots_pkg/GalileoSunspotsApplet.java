/*
 * Applet entry point. A static block turns off optional OSP tools before any instance exists. init
 * registers the resource search paths and builds the model, captured into the parent frame when
 * there is one. It then starts the Moodle connection hook. _reset, _initialize and stop forward to
 * the model.
 */
package users.Eg.ahmed.GalileoSunspots_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class GalileoSunspotsApplet extends LauncherApplet {
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public GalileoSunspotsApplet() { super(); }
	
    /**
     * Initializes the applet
     */
	public void init() {
		super.init();

		// Add default search path for resources
		ResourceLoader.addAppletSearchPath("/"+GalileoSunspots._getModelDirectory());
		// The search paths are registered before the model is built, so the view's images can be
		// found under the codebase as well as the plain model directory.
		ResourceLoader.addSearchPath(getCodeBase()+GalileoSunspots._getModelDirectory());
		ResourceLoader.addSearchPath(GalileoSunspots._getModelDirectory());

		if (getParentFrame()!=null) {
			_model = new GalileoSunspots("sunFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new GalileoSunspots(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

    public void _reset() {
				_model._reset();
    }

    public void _initialize() {
				_model._initialize();
    }

    /** 
     * Called when the applet stops
     */
	public void stop() {
			_model._onExit();
	}

}
