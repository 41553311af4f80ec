package com.seldelor.discover.agent.sys.hmc;

/**
 * Formats what the HMC sensor stores of a Virtual I/O Server for display.
 */
public class HmcHelper {

	private HmcHelper() {
	}

	/**
	 * The LUN of a virtual target device as the VIOS shows it: logical unit
	 * addressing in the first byte, e.g. 1 gives 0x8100000000000000.
	 */
	public static String convertLunId(int lun) {
		return String.format("0x%016x", (0x80L | lun) << 56);
	}

	/**
	 * The LUN of a physical disk as its lun_id attribute shows it, e.g. 1
	 * gives 0x1000000000000.
	 */
	public static String convertHdiskLun(int lun) {
		return "0x" + Long.toHexString(((long) lun) << 48);
	}
}
