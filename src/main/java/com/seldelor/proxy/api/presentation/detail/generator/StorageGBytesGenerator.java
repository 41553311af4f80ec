package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.common.Format;

/**
 * A panel for storage capacity
 */
public class StorageGBytesGenerator extends TextGenerator
{
	private static final long serialVersionUID = 1;
	private static Logger logger = LogFactory.getLogger(StorageGBytesGenerator.class.getSimpleName());

	public String toString()
	{
		String str = ""; //$NON-NLS-1$
		if (value != null)
		{
			str = String.valueOf(value);
			try
			{
				long actualvalue = Long.parseLong(str);
				String unit = ""; //$NON-NLS-1$
				// value is a count of 512-byte blocks
				actualvalue = actualvalue * 512;
				
				double val = actualvalue / (1024 * 1024 * 1024.0);
				unit = " GiB"; //$NON-NLS-1$
				// Rounds to two places before formatting, so Format.f gets an already rounded
				// value.
				val = round(val, 2);

				str = Format.f(val, 9, 2, (short) 2);
				str = str.trim() + unit;
			}
			catch (Exception ex)
			{
				logger.info(ex.toString());
				str = ""; //$NON-NLS-1$
			}
		}
		return str;
	}
	/**
	 * Round the value to a set number of decimal places
	 * @param value
	 * @param places
	 * @return the rounded value as a double
	 */
	
	public static double round(double value, int places)
	{
		if (places < 0)
			throw new IllegalArgumentException();

		// places 2 gives factor 100, so 1.234 becomes 123.4, rounds to 123, and returns 1.23.
		long factor = (long)Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double)tmp / factor;
	}
}
