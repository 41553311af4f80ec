package com.seldelor.discover.result.app;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the custom application server sensor: the server built from a
 * template, its configuration files and static content modules, and the
 * directory its application descriptors are read from.
 */
public class CustomAppServerResult extends AbstractResult {

	private static final long serialVersionUID = -4326931538815962114L;

	private SSoftwareServer server_ = null;

	private List<AppConfig> configs_ = new ArrayList<AppConfig>();

	private List<StaticContentModule> modules_ = new ArrayList<StaticContentModule>();

	private String appDescriptorDirectory_ = null;

	public SSoftwareServer getServer() {
		return server_;
	}

	public void setServer(SSoftwareServer server) {
		server_ = server;
	}

	public void addConfig(AppConfig config) {
		configs_.add(config);
	}

	public List<AppConfig> getConfigs() {
		return configs_;
	}

	public void addModule(StaticContentModule module) {
		modules_.add(module);
	}

	public List<StaticContentModule> getModules() {
		return modules_;
	}

	public String getAppDescriptorDirectory() {
		return appDescriptorDirectory_;
	}

	public void setAppDescriptorDirectory(String dir) {
		appDescriptorDirectory_ = dir;
	}
}
