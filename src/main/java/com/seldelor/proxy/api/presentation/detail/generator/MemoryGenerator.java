package com.seldelor.proxy.api.presentation.detail.generator;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * Shows a size in bytes in the largest unit it reaches (bytes, KB, MB or GB), with two decimals
 * above bytes. A value that is not a number is shown as it is.
 */
public class MemoryGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	private static final double KB = 1024.0;
	private static final double MB = KB * 1024.0;
	private static final double GB = MB * 1024.0;

	public MemoryGenerator() {
		super();
	}

	@Override
	public String toString() {
		String str = super.toString();
		if (str.trim().length() == 0) {
			return str;
		}
		long bytes;
		try {
			bytes = Long.parseLong(str.trim());
		}
		catch (NumberFormatException e) {
			return str;
		}
		if (bytes >= GB) {
			return format(bytes / GB) + ' ' + ProxyApiLocalizedMessages.getUIString("message.MemoryGenerator.gb");
		}
		else if (bytes >= MB) {
			return format(bytes / MB) + ' ' + ProxyApiLocalizedMessages.getUIString("message.MemoryGenerator.mb");
		}
		else if (bytes >= KB) {
			return format(bytes / KB) + ' ' + ProxyApiLocalizedMessages.getUIString("message.KBytesGenerator.kbytes");
		}
		return bytes + " " + ProxyApiLocalizedMessages.getUIString("message.MemoryGenerator.bytes");
	}

	private static String format(double value) {
		return String.valueOf(StorageGBytesGenerator.round(value, 2));
	}
}
