/*
 * Marker subtype of MySAPJ2EEEngineInstance that declares no members of its own.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

public interface MySAPJavaCentralSystem extends MySAPJ2EEEngineInstance {
}
