/*
 * Discovery agent that takes a computer system and a template name from its seed, reads that
 * template's command file under the home directory, and runs each SCRIPT directive against the
 * result, the system, the seed and its address, plus the configuration when one is set. Unknown
 * lines and failing scripts become warnings on the result instead of stopping discovery. setSeed
 * must come before discover, which builds a fresh result.
 */
package com.ibm.cdb.discover.sensor.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.common.MultiVersionLibRunner;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.discover.util.hierarchyType.HierarchyTypeCalculator;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.result.net.CustomMib2ComputerSystemResult;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed;
import com.ibm.cdb.discover.seed.net.internal.InternalCustomMib2ComputerSystemSeed;
import com.ibm.cdb.osgi.sensor.configuration.Configurable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomMib2ComputerSystemAgent extends AbstractAgent implements
		Configurable {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" +
			"5724-N55\n" +
			"(C)Copyright Acme Inc. 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n";

	private static final Logger LOG = LogFactory.getLogger(CustomMib2ComputerSystemAgent.class);
	/**
	 * Matches any line that starts with SCRIPT and has a colon later, e.g. SCRIPT:x; the groups
	 * are never read, and the whole line goes to the runner.
	 */
	private static final Pattern RE_SCRIPT_LINE = Pattern.compile("^SCRIPT(.*):(.*)$");
	private static final Pattern RE_WHITESPACES_LINE = Pattern.compile("^\\s*$");
	/**
	 * Splits on LF or CRLF; since getFileContent rebuilds the text with bare LF endings, this
	 * splits on LF alone.
	 */
	private static final String ENDL = "\\r*\\n";

	private CustomMib2ComputerSystemSeed seed;
	/**
	 * Replaced by a new object on each discover call, so anything set through setResult is
	 * dropped.
	 */
	private CustomMib2ComputerSystemResult result;
	private Object configuration = null;
	private String DeviceVersion;

	/**
	 * Throws IllegalArgumentException when the seed has no system or template name; otherwise the
	 * system returned by the seed is updated and stored on the new result.
	 */
	@Override
	public void discover() {
		final ComputerSystem cs = seed.getComputerSystem();
		String templateName = seed.getTemplateName();
		if (cs != null && templateName != null) {
			result = new CustomMib2ComputerSystemResult();
			result.setTemplateName(templateName);
			String dir = null;

			/*
			 * For an {@link InternalCustomMib2ComputerSystemSeed} the
			 * template is taken from the internal-sensors folder.
			 */
			if(seed instanceof InternalCustomMib2ComputerSystemSeed)
				dir = "internal-sensors";
			else
				dir = "templates";
			// A missing model attribute is only logged, and the commands still run.
			try{
				if(!cs.getModel().equals(null))
					setNetscalerVersion(cs.getModel());
			}catch(AttributeNotSetException ex){
				LOG.debug("Could not get device version");
				ex.printStackTrace();
			}
			// Scripts run before the hierarchy type is set, and that type then comes from the
			// template name alone.
			processCommands(cs, templateName,dir);
			cs.setHierarchyType(HierarchyTypeCalculator
					.fromTemplateName(templateName));
			result.setComputerSystem(cs);
		} else {
			LOG.debug("Invalid parameters: cs=[" + cs + "] templateName=["
					+ templateName + "]");
			throw new IllegalArgumentException();
		}
	}

	private void processCommands(final ComputerSystem cs,
			final String templateName, final String dir) {
		LOG.debug("Running processCommands for template: " + templateName);
		// A relative path, so getFileContent resolves it under the home directory; e.g. template
		// foo with a plain seed gives home/etc/templates/commands/foo.
		String cmdFile = "etc/" + dir + "/commands/" + templateName;

		// check if file exists, if not return
		String cmdFileContent = null;
		// A read error or a missing file ends command processing quietly, leaving a result that
		// carries only the template name.
		try {
			cmdFileContent = getFileContent(cmdFile);
		} catch (IOException e) {
			LOG.debug("Unable to read file: " + cmdFile, e);
			return;
		}
		if (cmdFileContent == null) {
			LOG.debug("No cmd file for template:" + templateName);
			return;
		}

		// parse command file for directives
		String[] cmdLines = cmdFileContent.split(ENDL);
		for (String cmdLine : cmdLines) {
			Matcher m = RE_WHITESPACES_LINE.matcher(cmdLine);
			// Only lines with # in the first column count as comments; an indented # line falls
			// through to the warning branch.
			if (cmdLine.startsWith("#") || m.matches())
			{
				// skip comment and blank lines
			} else {
				m = RE_SCRIPT_LINE.matcher(cmdLine);
				if (m.matches()) {
					// special processing for script directive
					try {
						LOG.debug("Script Directive : " + cmdLine);
						// Target names and values pair up by their position in the two arrays; the
						// branches differ only by the configuration pair.
						if (configuration != null) {
							new MultiVersionLibRunner()
									.initialize(cmdLine)
									.runWithProperLibs(
											"targets",
											MultiVersionLibRunner
													.createTargets(
															new String[] {
																	"result",
																	"system",
																	"IpAddressSeed",
																	"address",
																	"configuration" },
															new Object[] {
																	result,
																	cs,
																	seed,
																	seed.getIpAddress(),
																	configuration }));
						} else {
							new MultiVersionLibRunner()
									.initialize(cmdLine)
									.runWithProperLibs(
											"targets",
											MultiVersionLibRunner
													.createTargets(
															new String[] {
																	"result",
																	"system",
																	"IpAddressSeed",
																	"address" },
															new Object[] {
																	result,
																	cs,
																	seed,
																	seed.getIpAddress() }));
						}
					} catch (Exception e) {
						// Any script failure is logged and added as a warning, and the loop goes
						// on to the next line.
						final Object [] params = {cmdLine};
						String msg = InterMessageUtils
								.getFormattedString(
										"CustomMib2ComputerSystemAgent.W.1",
										params);
						LOG
								.error(DiscoverAgentLocalizedMessages
										.getFormattedString(
												"CustomMib2ComputerSystemAgent.W.1",
												params));
						LOG.debug(e);
						result.warning(msg);
					}
				} else {
					final Object [] params = {cmdLine};
					String msg = InterMessageUtils
							.getFormattedString(
									"CustomMib2ComputerSystemAgent.W.2",
									params);
					LOG
							.error(DiscoverAgentLocalizedMessages
									.getFormattedString(
											"CustomMib2ComputerSystemAgent.W.1",
											params));
					result.warning(msg);
				}
			}
		}
	}

	/**
	 * Returns null instead of throwing when the file is absent; otherwise each line ends in one
	 * LF, so lines a and b give a, LF, b, LF.
	 */
	private String getFileContent(final String fileName) throws IOException {
		// read file content
		File file = new File(fileName);
		if (!file.isAbsolute()) {
			LOG.debug("Adding " + Props.getHome() + " before: " + fileName);
			file = new File(Props.getHome() + File.separator + fileName);
		}
		if (!file.exists()) {
			LOG.debug("File: [" + file.getAbsolutePath() + "] does not exist.");
			return null;
		}

		BufferedReader r = null;
		StringBuilder sb = new StringBuilder();
		try {
			r = new BufferedReader(new FileReader(file));
			String line = null;
			while ((line = r.readLine()) != null) {
				sb.append(line);
				sb.append('\n');
			}
		} catch (FileNotFoundException e) {
			// ignore, should not happened, was checked before
		} catch (IOException e) {
			throw e;
		} finally {
			// A close failure is ignored, so it cannot hide the content read or an earlier read
			// error.
			if (r != null) {
				try {
					r.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
		return sb.toString();
	}

	@Override
	public Result getResult() {
		return result;
	}

	@Override
	public void setResult(final Result r) {
		result = (CustomMib2ComputerSystemResult) r;
	}

	@Override
	public void setSeed(final Seed s) {
		seed = (CustomMib2ComputerSystemSeed) s;
	}

	/**
	 * It is read on each SCRIPT line, so it reaches the scripts only if it is set before discover
	 * runs.
	 */
	public void setConfiguration(final Object configuration) {
		this.configuration = configuration;
	}

	public String getNetscalerVersion() {
		return DeviceVersion;
	}

	public void setNetscalerVersion(final String version) {
		DeviceVersion = version;
	}
}
