package startup

import loader.EngineLoader

/**
 * A startup step of the engine [loader].
 */
class LoaderTask(val loader: EngineLoader)
