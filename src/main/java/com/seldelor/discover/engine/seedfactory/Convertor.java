package com.seldelor.discover.engine.seedfactory;

/**
 * Optional part of a sensor plug-in that turns the plug-in's results into
 * seeds for further sensors. The plug-in platform loads the class named in
 * plugin.xml and keeps one instance per plug-in.
 */
public interface Convertor {
}
