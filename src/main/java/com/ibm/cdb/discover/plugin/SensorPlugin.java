package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ClassPathHacker;
import com.ibm.cdb.platform.plugin.Plugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A sensor installed as a directory of the plug-in home, described by the
 * plugin.xml of that directory. Its directory and the jars in it (and in its
 * lib directory) are added to the class path by {@link #fixClassPath()}.
 */
public class SensorPlugin extends Sensor implements Plugin {

	private static final Logger LOG = LogFactory.getLogger(SensorPlugin.class);

	private static final Pattern TEMPLATE_CLASS_PATTERN =
		Pattern.compile("\\s*<templateClassName>(.*)</templateClassName>.*");

	private final String dirName_;

	private String agentClassName_ = null;

	private String templateClassName_ = null;

	private boolean classPathFixed_ = false;

	/**
	 * @param dirName the plug-in's directory, under the plug-in home
	 * @throws IOException if its plugin.xml cannot be read
	 */
	public SensorPlugin(String dirName) throws IOException {
		dirName_ = dirName;
		BufferedReader in = new BufferedReader(new FileReader(getConfigFile()));
		try {
			String line;
			while ((line = in.readLine()) != null) {
				Matcher m = TEMPLATE_CLASS_PATTERN.matcher(line);
				if (m.matches()) {
					templateClassName_ = m.group(1).trim();
					break;
				}
			}
		} finally {
			in.close();
		}
	}

	public String getDirName() {
		return dirName_;
	}

	private File getDir() {
		return new File(SensorPluginPlatform.getPluginHome(), dirName_);
	}

	public File getConfigFile() {
		return new File(getDir(), "plugin.xml");
	}

	public String getAgentClassName() {
		return agentClassName_;
	}

	public void setAgentClassName(String agentClassName) {
		agentClassName_ = agentClassName;
	}

	/**
	 * @return the class whose static getTemplates() gives the plug-in's
	 *         templates, or null if it has none
	 */
	public String getTemplateClassName() {
		return templateClassName_;
	}

	/**
	 * @return the resource name of the plug-in's report definitions
	 */
	public String getReportXml() {
		return dirName_ + "/" + SensorPluginPlatform.REPORT_XML;
	}

	/**
	 * Adds the plug-in's directory and jars to the class path, once.
	 */
	public synchronized void fixClassPath() {
		if (classPathFixed_)
			return;
		try {
			File dir = getDir();
			ClassPathHacker.addFile(dir.getAbsolutePath());
			addJars(dir);
			addJars(new File(dir, "lib"));
			classPathFixed_ = true;
		} catch (IOException e) {
			LOG.error("Failed to fix class path for sensor plugin " + getName(), e);
		}
	}

	private static void addJars(File dir) throws IOException {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.getName().endsWith(".jar"))
				ClassPathHacker.addFile(f.getAbsolutePath());
		}
	}
}
