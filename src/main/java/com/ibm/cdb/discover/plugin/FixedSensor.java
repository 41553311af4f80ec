package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.util.Props;

import java.io.File;

/**
 * A sensor built into the server, described by an XML file of
 * etc/discover-sensors; its name is the file name without ".xml".
 */
public class FixedSensor extends Sensor {

	private String xmlName_ = null;

	public void setXmlName(String xmlName) {
		xmlName_ = xmlName;
		if (xmlName != null)
			setName(xmlName.endsWith(".xml") ? xmlName.substring(0, xmlName.length() - ".xml".length()) : xmlName);
	}

	public File getConfigFile() {
		return new File(Props.getHome() + "/etc/discover-sensors/" + xmlName_);
	}
}
