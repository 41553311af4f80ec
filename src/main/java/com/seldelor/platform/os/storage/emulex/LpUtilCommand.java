package com.seldelor.platform.os.storage.emulex;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the fibre channel volumes an Emulex adapter maps, with the lputil tool ("lputil fcpmap
 * &lt;board&gt;"). The tool's path can be set per host; it is looked for on the path otherwise.
 */
public class LpUtilCommand {

	private static final Logger LOG = LogFactory.getLogger(LpUtilCommand.class);

	private final Os os_;

	public LpUtilCommand(Os os) {
		os_ = os;
	}

	/**
	 * @param controllerID the SCSI controller number of the adapter, used in the volume names
	 * @param lpfcID the lpfc instance (board) number of the adapter
	 */
	public FCVolume[] execute(int controllerID, int lpfcID) throws OsException {
		String lputil = ScopedProps.getLpUtil(os_.getUname(), os_.getSession().getHost());
		if (lputil == null || lputil.trim().length() == 0) {
			lputil = "lputil";
		}
		String raw;
		try {
			raw = os_.executeCommand(lputil.trim() + " fcpmap " + lpfcID);
		} catch (OsException e) {
			LOG.debug("lputil failed for board " + lpfcID + ": " + e);
			return new FCVolume[0];
		}
		ComputerSystem parent = os_.getComputerSystem();
		List<FCVolume> volumes = new ArrayList<FCVolume>();
		for (Object o : new LpUtilFCPMapParselet(parent, controllerID).parse(raw)) {
			volumes.add((FCVolume) o);
		}
		return volumes.toArray(new FCVolume[volumes.size()]);
	}
}
