/*
 * Appends a space and the localized "message.MemoryGenerator.gb" text to the value's text, so 12
 * becomes "12 " plus that text; null gives "" and blank text is returned unchanged.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

public class GBytesGenerator extends TextGenerator{
	
	/** The SVUID. */
	private static final long serialVersionUID = 1L;

	@Override
	public String toString()
	{
		String str = "";
		if ( value != null)
		{
			str	= String.valueOf(value);
			if ( !str.trim().isEmpty() ) {
				str += ' ';
				str += ProxyApiLocalizedMessages.getUIString ("message.MemoryGenerator.gb");		
			}
		}

		return str;
	}
}
