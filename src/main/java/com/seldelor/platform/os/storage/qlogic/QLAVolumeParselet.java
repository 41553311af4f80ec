package com.seldelor.platform.os.storage.qlogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser for parsing FC volumes from the output of the qla2* Linux driver.
 */
public class QLAVolumeParselet implements Parselet {

	/**
	 * Logger instance for this class
	 */
	private static final Logger LOG = LogFactory.getLogger(QLAVolumeParselet.class);

	/**
	 * Regex pattern for matching target ids and wwpns.
	 */
	private static final String TARGET_REGEX = "scsi-qla[0-9]+-target-([0-9]+)=(\\S+);";

	/**
	 * Regex pattern for matching lun ids
	 */
	private static final String LUN_REGEX = "\\( +([0-9]+): +([0-9]+)\\): +Total";


	// The system the volumes are relative to.
	private ComputerSystem parent_;

	// The SCSI controller ID of the adapter associated with the volumes.
	private int controllerID_;


	QLAVolumeParselet(ComputerSystem parent, int controllerID) {
		parent_ = parent;
		controllerID_ = controllerID;
	}


	/**
	 * Analyze the raw data to extract FC Volumes
	 *
	 * @param raw
	 *            the raw data to be parsed out
	 *
	 * @return
	 *            the list of parsed objects
	 */
	public Collection parse(String raw) {

		// Map to store the <targetID, wwpn> pairs.
		HashMap targetWwnMap = new HashMap();

		// List to store the FCVolume objects.
		ArrayList volumes = new ArrayList();

		// First extract targetID, wwpn pairs from output.
		Pattern pat = Pattern.compile(TARGET_REGEX, Pattern.DOTALL);
		Matcher match = pat.matcher(raw);
		while ( match.find() ) {
			LOG.debug("Target pattern match: " + match.group(0));

			// A repeated target ID keeps the last WWPN seen for it.
			long target = Long.parseLong(match.group(1));
			String wwn = match.group(2);

			targetWwnMap.put(Long.valueOf(target), wwn);
		}


		// Then extract defined luns
		// Note that the regex expression looks for lun values next to the text "Total".
		Pattern lunpat = Pattern.compile(LUN_REGEX, Pattern.DOTALL);
		Matcher lunmatch = lunpat.matcher(raw);

		// Target and LUN lines are matched independently over the whole text. A LUN is paired with
		// its WWPN only through the target ID, so this pass must run after the map is filled.
		while ( lunmatch.find() ) {
			LOG.debug("LUN pattern match: " + lunmatch.group(0));

			long id = Long.parseLong(lunmatch.group(1));

			String wwn = (String) targetWwnMap.get(Long.valueOf(id));
			// LUNs whose target has no WWPN line are skipped, so they produce no volume.
			if ( wwn == null ) {
				LOG.debug("wwn not found for target: " + id);
				continue;
			}

			FCVolume lunvol = ModelFactory.newInstance(FCVolume.class);

			// Group 1 of the LUN pattern is the target ID, not the LUN. The LUN is group 2.
			lunvol.setSCSITarget( id );

			// No overflow guard: a LUN beyond int range throws NumberFormatException out of parse.
			int lun = Integer.parseInt(lunmatch.group(2));
			lunvol.setFCPLun( lun );

			lunvol.setNodeWWN(wwn);

			lunvol.setParent(parent_);

			// The name has the form scsi<controller>:c0t<target>l<lun>.
			String name = "scsi" + controllerID_ + ":c0t" + id + "l" + lun;
			lunvol.setName(name);

			volumes.add( lunvol );
		}

		return volumes;

	}

}
