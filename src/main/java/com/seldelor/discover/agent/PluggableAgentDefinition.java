package com.seldelor.discover.agent;

import com.seldelor.discover.result.Result;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.osgi.sensor.configuration.Configurable;
import com.ibm.cdb.osgi.sensor.configuration.ConfigurationFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Names a sensor plug-in (by OSGi id) with the sensor configuration it runs
 * with in one discovery run. It is sent to the anchor serialized, and there
 * it creates the agent and (de)serializes seeds and results with the
 * plug-in's class loader.
 */
public class PluggableAgentDefinition implements Serializable {

	private static final long serialVersionUID = -2415566226011003437L;

	private final String osgiId_;

	private final Long runId_;

	private final String name_;

	private byte[] serializedSensorConfiguration_;

	private transient SensorConfiguration sensorConfiguration_;

	private transient Object configuration_;

	/**
	 * @throws SensorPluginException if no plug-in is registered for the id
	 * @throws IllegalArgumentException if the id or configuration is null
	 */
	public PluggableAgentDefinition(String osgiId, SensorConfiguration config, Long runId)
			throws SensorPluginException {
		if (osgiId == null || config == null)
			throw new IllegalArgumentException();
		SensorPlugin plugin = AgentFactory.getSensorPluginForOSGiId(osgiId);
		if (plugin == null)
			throw new SensorPluginException();
		osgiId_ = osgiId;
		runId_ = runId;
		name_ = plugin.getSensorName();
		sensorConfiguration_ = config;
	}

	public String getName() {
		return name_;
	}

	public String getOsgiId() {
		return osgiId_;
	}

	public SensorPlugin getSensorPlugin() {
		return AgentFactory.getSensorPluginForOSGiId(osgiId_);
	}

	/**
	 * Creates the agent of the plug-in and hands it its configuration.
	 */
	public Agent newInstance() throws SensorPluginException {
		SensorPlugin plugin = getSensorPlugin();
		if (plugin == null)
			throw new SensorPluginException();
		Agent agent = plugin.getSensor();
		if (agent instanceof Configurable) {
			((Configurable) agent).setConfiguration(getConfigurationObject());
		}
		return agent;
	}

	/**
	 * The configuration object made from the sensor configuration by the
	 * plug-in's configuration bean, or null if it defines none.
	 */
	public Object getConfigurationObject() {
		if (configuration_ == null) {
			SensorConfiguration config = getSensorConfiguration();
			if (config != null)
				configuration_ = ConfigurationFactory.createConfiguration(config);
		}
		return configuration_;
	}

	private SensorConfiguration getSensorConfiguration() {
		if (sensorConfiguration_ == null && serializedSensorConfiguration_ != null) {
			try {
				sensorConfiguration_ = (SensorConfiguration) fromBytes(serializedSensorConfiguration_);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read sensor configuration of " + osgiId_, e);
			}
		}
		return sensorConfiguration_;
	}

	/**
	 * @return the sensor configuration serialized, to be sent to an anchor
	 */
	public byte[] getSerializedSensorConfiguration() throws IOException {
		if (serializedSensorConfiguration_ == null && sensorConfiguration_ != null)
			serializedSensorConfiguration_ = toBytes(sensorConfiguration_);
		return serializedSensorConfiguration_;
	}

	public void setSerializedSensorConfiguration(byte[] config) {
		serializedSensorConfiguration_ = config;
		sensorConfiguration_ = null;
		configuration_ = null;
	}

	public byte[] serializeSeed(Seed seed) throws IOException, ClassNotFoundException {
		return getSensorPlugin().serialize(seed);
	}

	public Seed deserializeSeed(byte[] data) throws IOException, ClassNotFoundException {
		return (Seed) getSensorPlugin().deserialize(data);
	}

	public byte[] serializeResult(Result result) throws IOException, ClassNotFoundException {
		if (result == null)
			return null;
		return getSensorPlugin().serialize(result);
	}

	public Result deserializeResult(byte[] data) throws IOException, ClassNotFoundException {
		if (data == null)
			return null;
		return (Result) getSensorPlugin().deserialize(data);
	}

	private static byte[] toBytes(Object o) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(o);
		out.close();
		return bytes.toByteArray();
	}

	private static Object fromBytes(byte[] data) throws IOException, ClassNotFoundException {
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
		try {
			return in.readObject();
		} finally {
			in.close();
		}
	}

	public String toString() {
		return "PluggableAgentDefinition[" + osgiId_ + "][" + runId_ + "]";
	}
}
