package com.seldelor.proxy.api.presentation.detail.generator;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * Shows a processor speed, given in MHz, in MHz or, from 1000 MHz on, in GHz with two decimals.
 * A value that is not a number is shown as it is.
 */
public class SpeedGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	public SpeedGenerator() {
		super();
	}

	@Override
	public String toString() {
		String str = super.toString();
		if (str.trim().length() == 0) {
			return str;
		}
		long mhz;
		try {
			mhz = Long.parseLong(str.trim());
		}
		catch (NumberFormatException e) {
			return str;
		}
		if (mhz >= 1000) {
			return StorageGBytesGenerator.round(mhz / 1000.0, 2) + " " + ProxyApiLocalizedMessages.getUIString("message.SpeedGenerator.ghz");
		}
		return mhz + " " + ProxyApiLocalizedMessages.getUIString("message.SpeedGenerator.mhz");
	}
}
