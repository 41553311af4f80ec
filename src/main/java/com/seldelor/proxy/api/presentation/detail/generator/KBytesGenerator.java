/*
 * Appends the localized "message.KBytesGenerator.kbytes" text directly, with no space added, to
 * non-blank value text, so 512 becomes "512" plus that text; null gives "" and blank text stays as
 * is.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

public class KBytesGenerator extends TextGenerator{
	
	/** The SVUID. */
	private static final long serialVersionUID = 2L;

	public KBytesGenerator()
	{
		super();
	}
	
	@Override
	public String toString()
	{
		String str = "";
		if ( value != null)
		{
			str = String.valueOf(value);		
			if ( !str.trim().isEmpty() ) {
				str += ProxyApiLocalizedMessages.getUIString ("message.KBytesGenerator.kbytes");
			}
		}
		return str;
	}	
}
