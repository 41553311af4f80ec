/*
 * Checks XML documents read from URLs against one of two XSD schemas in the etc directory under
 * Props.getHome(), one for sensor plugins and one for fixed sensors. Each schema has its own
 * lazily built Validator and its own cached initialization exception. The first check builds the
 * validator; if that fails, the stored exception is rethrown on every later call, so the schema is
 * never retried while the class stays loaded. Validation and read errors yield false rather than
 * an exception.
 */
package com.ibm.cdb.osgi.platform.sensor.plugins;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatformException;
import com.ibm.cdb.osgi.platform.sensor.messages.SensorPluginPlatformLocalizedMessages;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

public class SchemaValidator {

	// Raw Validators
	private static Validator sensorPluginValidator = null;
	/**
	 * Set once when initialization fails and never cleared.
	 */
	private static SensorPluginPlatformException sensorPluginValidatorInitializationException = null;

	private static Validator fixedSensorValidator = null;
	private static SensorPluginPlatformException fixedSensorValidatorInitializationException = null;

	private static final Logger LOG = LogFactory.getLogger(SchemaValidator.class);
	private static final String SENSOR_PLUGIN_SCHEMA_FILE = "SensorPluginSchema.xsd";
	private static final String FIXED_SENSOR_SCHEMA_FILE = "FixedSensorSchema.xsd";

	/**
	 * Runs only inside the synchronized isValidSensorPlugin, which guards its unsynchronized reads
	 * and writes of the static fields.
	 */
	private static void initSensorPluginValidator() throws SensorPluginPlatformException {
		// A stored failure is rethrown before anything else, so after one failed attempt the
		// schema file is not looked for again.
		if (sensorPluginValidatorInitializationException != null) {
			throw sensorPluginValidatorInitializationException;
		}

		if (sensorPluginValidator == null) {
			LOG.debug("Initializing SchemaValidator for SensorPlugin");

			// For a home of <home>, this resolves to <home>/etc/SensorPluginSchema.xsd using the
			// platform's separator.
			String schemaFilePath = Props.getHome() + File.separator + "etc"
					+ File.separator + SENSOR_PLUGIN_SCHEMA_FILE;
			File schemaFile = new File(schemaFilePath);
			if (!schemaFile.exists()) {
				// The schema file does not exist
				LOG.error(SensorPluginPlatformLocalizedMessages.getString(
						"SchemaValidator.E.0"));
				sensorPluginValidatorInitializationException = new SensorPluginPlatformException();
				throw sensorPluginValidatorInitializationException;
			}
			try {
				SchemaFactory schemaFactory = SchemaFactory
						.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				Schema schema = schemaFactory.newSchema(schemaFile);
				// The field is assigned before setProperty, so the validator is kept even if the
				// property is rejected.
				sensorPluginValidator = schema.newValidator();
				// Do not resolve external DTDs of validated documents
				try {
					// An empty ACCESS_EXTERNAL_DTD value allows no protocols, so an external DTD
					// is not fetched. If the validator does not support the property, the error is
					// only logged and validation goes on without it.
					sensorPluginValidator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
				} catch (SAXException e) {
					LOG.debug(e);
				}
			} catch (SAXException saxe) {
				// Unable to create the XML validator
				LOG.error(SensorPluginPlatformLocalizedMessages.getString(
						"SchemaValidator.E.1"));
				LOG.debug(saxe);
				sensorPluginValidatorInitializationException = new SensorPluginPlatformException();
				throw sensorPluginValidatorInitializationException;
			}
		}
	}

	/**
	 * Initialization runs before the null check, so a missing schema throws even for a null input.
	 */
	static synchronized boolean isValidSensorPlugin(URL input)
			throws SensorPluginPlatformException {
		initSensorPluginValidator();
		LOG.debug("Validating: " + input);

		// If input is null, return false
		if (input == null) {
			return false;
		}

		Source src = null;
		InputStream stream = null;
		try {
			stream = input.openStream();
			src = new StreamSource(stream);
			// Invalid or malformed XML raises SAXException, and an unreadable URL raises
			// IOException. Both become false, so callers cannot tell them apart.
			sensorPluginValidator.validate(src);
		} catch (SAXException saxe) {
			LOG.debug("Not valid configuration", saxe);
			return false;
		} catch (IOException ioe) {
			LOG.debug("IOE: ", ioe);
			return false;
		} finally {
			// Runs on every path, including the early false returns; a close failure is only
			// logged and leaves the result unchanged.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					LOG.debug(e);
				}
			}
		}

		return true;
	}

	/**
	 * Same steps as initSensorPluginValidator, but with separate fields, so a failure of one
	 * schema does not block the other.
	 */
	private static void initFixedSensorValidator() throws SensorPluginPlatformException {
		if (fixedSensorValidatorInitializationException != null) {
			throw fixedSensorValidatorInitializationException;
		}

		if (fixedSensorValidator == null) {
			LOG.debug("Initializing SchemaValidator for FixedSensor");

			String schemaFilePath = Props.getHome() + File.separator + "etc"
					+ File.separator + FIXED_SENSOR_SCHEMA_FILE;
			File schemaFile = new File(schemaFilePath);
			if (!schemaFile.exists()) {
				// The schema file does not exist
				LOG.error(SensorPluginPlatformLocalizedMessages.getString(
						"SchemaValidator.E.0"));
				fixedSensorValidatorInitializationException = new SensorPluginPlatformException();
				throw fixedSensorValidatorInitializationException;
			}
			try {
				SchemaFactory schemaFactory = SchemaFactory
						.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				Schema schema = schemaFactory.newSchema(schemaFile);
				fixedSensorValidator = schema.newValidator();
				// Do not resolve external DTDs of validated documents
				try {
					fixedSensorValidator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
				} catch (SAXException e) {
					LOG.debug(e);
				}
			} catch (SAXException saxe) {
				// Unable to create the XML validator
				LOG.error(SensorPluginPlatformLocalizedMessages.getString(
						"SchemaValidator.E.1"));
				LOG.debug(saxe);
				fixedSensorValidatorInitializationException = new SensorPluginPlatformException();
				throw fixedSensorValidatorInitializationException;
			}
		}
	}

	static synchronized boolean isValidFixedSensor(URL input)
			throws SensorPluginPlatformException {
		initFixedSensorValidator();
		LOG.debug("Validating: " + input);

		// If input is null, return false
		if (input == null) {
			return false;
		}

		Source src = null;
		InputStream stream = null;
		try {
			stream = input.openStream();
			src = new StreamSource(stream);
			fixedSensorValidator.validate(src);
		} catch (SAXException saxe) {
			LOG.debug("Not valid configuration", saxe);
			return false;
		} catch (IOException ioe) {
			LOG.debug("IOE: ", ioe);
			return false;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					LOG.debug(e);
				}
			}
		}

		return true;
	}

}
