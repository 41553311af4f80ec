package com.seldelor.proxy.api.presentation.detail.generator;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * Shows a network interface speed, given in bits per second, in the largest unit it reaches
 * (bps, Kbps, Mbps or Gbps). A value that is not a number is shown as it is.
 */
public class NetworkSpeedGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	public NetworkSpeedGenerator() {
		super();
	}

	@Override
	public String toString() {
		String str = super.toString();
		if (str.trim().length() == 0) {
			return str;
		}
		long bps;
		try {
			bps = Long.parseLong(str.trim());
		}
		catch (NumberFormatException e) {
			return str;
		}
		if (bps >= 1000000000L) {
			return StorageGBytesGenerator.round(bps / 1000000000.0, 2) + " " + ProxyApiLocalizedMessages.getUIString("message.NetworkSpeedGenerator.gbps");
		}
		else if (bps >= 1000000L) {
			return StorageGBytesGenerator.round(bps / 1000000.0, 2) + " " + ProxyApiLocalizedMessages.getUIString("message.NetworkSpeedGenerator.mbps");
		}
		else if (bps >= 1000L) {
			return StorageGBytesGenerator.round(bps / 1000.0, 2) + " " + ProxyApiLocalizedMessages.getUIString("message.NetworkSpeedGenerator.kbps");
		}
		return bps + " " + ProxyApiLocalizedMessages.getUIString("message.NetworkSpeedGenerator.bps");
	}
}
