/*
 * Renders the inherited value as text followed by a localized megabytes unit. A null value gives
 * an empty string, and a blank value gets no unit.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * Generates text with a megabytes unit appended
 */
public class MBytesGenerator extends TextGenerator
{
	private static final long serialVersionUID = 2;
	public String toString()
	{
		String str = ""; //$NON-NLS-1$
		if (value != null)
		{
			str = String.valueOf(value);
			if (!str.trim().isEmpty())
			{
				str += ProxyApiLocalizedMessages.getUIString("message.MBytesGenerator.mbytes");
			}
		}
		return str;
	}
}
