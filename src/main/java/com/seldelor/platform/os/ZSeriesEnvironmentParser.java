/*
 * Parses text describing a zSeries machine, optionally an LPAR on it and a chain of VM guests,
 * into nested ComputerSystem objects in which each object's host is the one before it. The text is
 * split into blank-line-separated blocks: host blocks are read until the first LPAR block parses,
 * then VM blocks after it are read backwards. doParse returns the innermost object found, or null
 * when the first host block does not parse.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.util.ModelFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZSeriesEnvironmentParser {

	private static final Logger LOG = LogFactory.getLogger(ZSeriesEnvironmentParser.class);

	/**
	 * Manufacturer is matched lazily so trailing blanks are dropped; the last line may end without
	 * a newline.
	 */
	private static final String RE_ZSERIES =
			"Manufacturer:[ \\t]+(.*?)[ \\t]*\\r?\\n" +
			"Type:[ \\t]+([0-9A-Za-z ]+)[ \\t]*\\r?\\n" +
			"Model:[ \\t]+([0-9A-Za-z ]+)[ \\t]*\\r?\\n" +
			"Sequence Code:[ \\t]+([0-9A-Za-z ]+)[ \\t]*\\r?\\n?";
	
	/**
	 * Allows exactly one arbitrary line between the LPAR Number and LPAR Name lines, and both
	 * lines need a trailing newline.
	 */
	private static final String RE_LPAR = 
			"LPAR Number:[ ,\\t]+([0-9]+)[ ,\\t]*\\r?\\n" +
			"(?:.*)\\r?\\n" +
			"LPAR Name:[ ,\\t]+(.*)[ ,\\t]*\\r?\\n";
	
	private static final String RE_VM = 
			"VM([0-9]+) Name:[ ,\\t]+(.*?)[ ,\\t]*\\r?\\n";

	private String rawOutput;
	

	ZSeriesEnvironmentParser(String rawOutput) {
		this.rawOutput = rawOutput;
	}
	
	public ZSeriesComputerSystem doParse() {
		// Blocks of the raw output are separated by blank lines
		String[] rawSystems = rawOutput.split("\r?\n\r?\n");
		ZSeriesComputerSystem zSystem = null;
		boolean isLparFound = false;
		// Index of the LPAR block; VM blocks are read only after it.
		int reIterationIndex = rawSystems.length;
		
		for (int i = 0; i < rawSystems.length; i++) {
			String rawSystem = rawSystems[i];
			// An LPAR block that comes before any host block makes getLPAR return null, and the
			// loop goes on.
			if (rawSystem.startsWith("LPAR")) {
				ZSeriesComputerSystem zLPAR = getLPAR(rawSystem, zSystem);
				if (zLPAR != null) {
					zSystem = zLPAR;
					isLparFound = true;
					reIterationIndex = i;
					break;
				}
			} else { 
				// Only the first non-LPAR block is parsed, and later ones return the existing host
				// unchanged; if that first block fails to match, the whole parse yields null.
				zSystem = getZSeries(rawSystem, zSystem);
				if (zSystem == null) {
					return null;
				}
			}
		}
		
		if (isLparFound) {
			// Walks backwards, so the last VM block is hosted on the LPAR and each earlier one on
			// the guest after it, making the first VM block after the LPAR the result. A VM block
			// that does not match yields null, and every further getVM then returns null too.
			for (int i = rawSystems.length - 1; i > reIterationIndex; i--) {
				String rawSystem = rawSystems[i];
				if (rawSystem.startsWith("VM")) {
					zSystem = getVM(rawSystem, zSystem);
				}
			}
		}

		return zSystem;
	}
	
	private ZVMGuest getVM(final String raw, final ZSeriesComputerSystem host) {
		LOG.debug("Obtained raw info about zVM: " + raw);

		if (host == null) {
			LOG.debug("Failed to get zVM - no host set");
			return null;
		}

		Pattern pattern = Pattern.compile(RE_VM, Pattern.MULTILINE);

		Matcher matcher = pattern.matcher(raw);

		if (matcher.find()) {
			ZVMGuest zVM = ModelFactory.newInstance(ZVMGuest.class);
			zVM.setType("ComputerSystem");
			zVM.setName(matcher.group(2));
			zVM.setVirtual(true);
			zVM.setHostSystem(host);
			// Example: "VM01 Name: GUEST1" gives the VMID "01_GUEST1".
			zVM.setVMID(matcher.group(1) + "_" + matcher.group(2));

			return zVM;
		}

		LOG.debug("Failed to get any zVM info");
		return null;
	}
	
	private ZSeriesComputerSystem getLPAR(final String raw, final ZSeriesComputerSystem host) {
		LOG.debug("Obtained raw info about zLPAR: " + raw);

		if (host == null) {
			LOG.debug("Failed to get zLPAR - no host set");
			return null;
		}

		Pattern pattern = Pattern.compile(RE_LPAR, Pattern.MULTILINE);

		Matcher matcher = pattern.matcher(raw);

		if (matcher.find()) {
			LPAR zLPAR = ModelFactory.newInstance(LPAR.class);
			zLPAR.setType("ComputerSystem");
			
			// Group 2 is greedy and can include trailing blanks, hence the trim.
			String lparName = matcher.group(2).trim();
			if (lparName != null && !lparName.equals("")) {
				zLPAR.setName(lparName);
				zLPAR.setLPARName(lparName);
			} else {
				LOG.debug("Failed to set zLPARName! : '" + lparName + "'");
			}
			
			String id = matcher.group(1);
			if (id != null && !id.equals("")) {
				zLPAR.setLPARID(id);
				zLPAR.setVMID(id);
			} else {
				LOG.debug("Failed to set VMID! : '" + id + "'");
			}
			
			zLPAR.setVirtual(true);
			zLPAR.setHostSystem(host);
			
			if (!zLPAR.hasVMID() && !zLPAR.hasLPARName()) {
				LOG.debug("Failed to get zLPAR - no VMID nor LPARName set");
				return null;
			}
			
			return zLPAR;
		}

		LOG.debug("Failed to get any zLPAR info");
		return null;
	}

	private ZSeriesComputerSystem getZSeries(final String raw, final ZSeriesComputerSystem host) {
		if (host != null) {
			return host;
		}
		
		LOG.debug("Obtained raw info about zSeries host: " + raw);

		Pattern pattern = Pattern.compile(RE_ZSERIES, Pattern.MULTILINE);

		Matcher matcher = pattern.matcher(raw);

		if (matcher.find()) {
			ZSeriesComputerSystem zHost = ModelFactory.newInstance(ZSeriesComputerSystem.class);
			zHost.setType("ComputerSystem");
			zHost.setManufacturer(matcher.group(1));
			zHost.setModel(matcher.group(2));
			// Drops the first word of the Model line, so "701 H43" becomes "H43", while a single
			// word such as "701" stays unchanged.
			zHost.setModelID(matcher.group(3).trim().replaceFirst("[^ \\t]+ +", ""));
			zHost.setSerialNumber(matcher.group(4));
			
			return zHost;
		}

		LOG.debug("Failed to get any zSeries host info");
		return null;
	}
}
