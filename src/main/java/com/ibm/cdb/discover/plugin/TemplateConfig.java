package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.model.discovery.template.Template;

/**
 * A template with the sensor plug-in that brings it, or none for a template
 * of the server itself.
 */
public class TemplateConfig {

	private final Template template_;

	private final boolean plugin_;

	private final SensorPlugin sensor_;

	public TemplateConfig(Template template, boolean plugin, SensorPlugin sensor) {
		template_ = template;
		plugin_ = plugin;
		sensor_ = sensor;
	}

	public Template getTemplate() {
		return template_;
	}

	/**
	 * @return true if a sensor plug-in brings the template
	 */
	public boolean isPlugin() {
		return plugin_;
	}

	public SensorPlugin getSensor() {
		return sensor_;
	}

	public String getTemplateName() {
		try {
			return template_.getName();
		} catch (Exception e) {
			return null;
		}
	}

	public String getTemplateType() {
		try {
			return template_.getType();
		} catch (Exception e) {
			return null;
		}
	}
}
