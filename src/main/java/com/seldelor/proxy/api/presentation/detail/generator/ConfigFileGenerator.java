package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.proxy.api.presentation.detail.DetailListener;

/**
 * Shows the name of a configuration file as a link; its listener (display type 9) opens the
 * content of the file.
 */
public class ConfigFileGenerator extends IGenerator {

	private static final long serialVersionUID = 1L;

	/** Topology version the file is read from */
	protected long version = 0L;

	public ConfigFileGenerator() {
		super();
	}

	/**
	 * @param version topology version the file is read from
	 */
	public ConfigFileGenerator(long version) {
		super();
		this.version = version;
	}

	public long getVersion() {
		return version;
	}

	public DetailListener getListener() {
		return listener;
	}

	@Override
	public String toString() {
		String text = (value == null) ? "" : TextGenerator.getComponent(String.valueOf(value));
		if (text.length() == 0) {
			return text;
		}
		return "<html><font color='blue'><u>" + text + "</u></font></html>";
	}
}
