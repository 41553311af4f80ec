package com.seldelor.platform.os.storage.emulex;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser for parsing FCP maps from the output of the lputil and hbacmd tools.
 */
public class LpUtilFCPMapParselet implements Parselet {

	/**
	 * Logger instance for this class
	 */
	private static final Logger LOG = LogFactory.getLogger(LpUtilFCPMapParselet.class);

	/**
	 * Regex for matching FCP elements in lputil's stdout.
	 */
	private static final String REGEX = "Portname: (\\S+) Nodename: (\\S+) Fcid (\\S+) FcpLun (\\S+)\\s*Bus (\\S+) Tgt (\\S+) Lun (\\S+) DeviceName (\\S+)";


	// The system the volumes are relative to.
	private ComputerSystem parent_;

	// The SCSI controller ID of the adapter associated with the volumes.
	private int controllerID_;


	/**
	 * Package-private, so instances come only from code in this package. The controller ID becomes
	 * both the SCSI bus and the "c" part of each volume name.
	 */
	LpUtilFCPMapParselet(ComputerSystem parent, int controllerID) {
		parent_ = parent;
		controllerID_ = controllerID;
	}


	/**
	 * Analyze the raw data
	 *
	 * @param raw
	 *            the raw data to be parsed out
	 *
	 * @return
	 *            the list of parsed objects
	 */
	public Collection parse(String raw) {

		// Compile regex.
		Pattern pattern = Pattern.compile(REGEX, Pattern.DOTALL);

		// Search in text.
		Matcher matcher = pattern.matcher(raw);

		// Build a list of FCVolume objects from found matches.
		ArrayList volumes = new ArrayList();

		// Each match yields one volume. Output with no matching entries gives an empty list, never
		// null. The Fcid and DeviceName groups are matched but not stored.
		while ( matcher.find() ) {

			LOG.debug("Found match: " + matcher.group(0));

			// Store properties in an FCVolume object.
			FCVolume vol = ModelFactory.newInstance(FCVolume.class);

			// Portname
			vol.setPortWWN(matcher.group(1));

			// Nodename
			vol.setNodeWWN(matcher.group(2));

			// FcpLun
			vol.setFCPLun(extractInt(matcher.group(4)));

			// Bus
			vol.setSCSIBus(Long.valueOf(controllerID_));

			// Tgt
			long target = extractLong(matcher.group(6));
			// A target or LUN that fails to parse is stored as -1 and also shows up in the name,
			// e.g. "c2t-1d0".
			vol.setSCSITarget(target);

			// Lun
			long lun = extractLong(matcher.group(7));
			vol.setSCSILun(lun);

			// Name
			vol.setName("c" + controllerID_ + "t" + target + "d" + lun);

			// The type and parent are the same for every volume this parser returns.
			vol.setType("Fibre Channel Volume");

			vol.setParent(parent_);

			volumes.add(vol);
		}

		return volumes;

	}

	
	/**
	 * Try to extract an integer from the specified text that could come in
	 * hexidecimal format.
	 */
	private int extractInt(String text) {
		// Only a lowercase "0x" prefix is read as hex, e.g. "0x1A" gives 26. "0X1A" falls to
		// decimal parsing, fails and gives -1.
		try {
			if ( text.startsWith("0x") )
				return Integer.parseInt(text.substring(2).toUpperCase(), 16);
			else
				return Integer.parseInt(text);
		}
		catch (Exception e) {
			LOG.debug("Value is not parseable to an integer: " + text, e);
			// -1 marks an unparseable value, so callers cannot tell it apart from a literal -1 in
			// the output.
			return -1;
		}
	}


	/**
	 * Try to extract a long from the specified text that could come in
	 * hexidecimal format.
	 */
	private long extractLong(String text) {
		try {
			if ( text.startsWith("0x") )
				return Long.parseLong(text.substring(2).toUpperCase(), 16);
			else
				return Long.parseLong(text);
		}
		catch (Exception e) {
			LOG.debug("Value is not parseable to an long: " + text, e);
			// Same -1 convention as extractInt, but with long range, so hex values above
			// Integer.MAX_VALUE still parse.
			return -1;
		}
	}

}
