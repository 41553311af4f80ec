/*
 * Bundles a sensor configuration with three flags for the kinds of sensor its plug-in has. The
 * flags are set once in the constructor and read back through getters.
 */
package com.seldelor.discover.profile;

import com.seldelor.platform.model.discovery.agent.SensorConfiguration;

import java.io.Serializable;

/**
 * A sensor configuration with the kinds of sensor its plug-in has: regular,
 * script based, delta.
 */
public class SensorConfigurationWrapper implements Serializable {

	private static final long serialVersionUID = 1648862232401457316L;

	private final SensorConfiguration sensorConfiguration_;

	private final boolean regularSensor_;

	private final boolean scriptSensor_;

	private final boolean deltaSensor_;

	/**
	 * The flags are independent: nothing stops several of them, or none, from being true. The
	 * config is stored as given, including null.
	 */
	public SensorConfigurationWrapper(SensorConfiguration config, boolean regularSensor, boolean scriptSensor,
			boolean deltaSensor) {
		sensorConfiguration_ = config;
		regularSensor_ = regularSensor;
		scriptSensor_ = scriptSensor;
		deltaSensor_ = deltaSensor;
	}

	public SensorConfiguration getSensorConfiguration() {
		return sensorConfiguration_;
	}

	public boolean isRegularSensor() {
		return regularSensor_;
	}

	public boolean isScriptSensor() {
		return scriptSensor_;
	}

	public boolean isDeltaSensor() {
		return deltaSensor_;
	}
}
