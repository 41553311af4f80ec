/*
 * Carries SNMP errors as the platform's multilingual exception: a plain message, or a key resolved
 * against the given message class, optionally with format parameters.
 */
package com.seldelor.platform.snmp;

import com.seldelor.platform.util.MultilingualException;

/**
 * Base snmp exception class.
 *
 */
public class SnmpException extends MultilingualException
{
    public SnmpException(String message)
    {
      super(message);
    }

    public SnmpException(Class localizedMessageClass, String key)
    {
      super(localizedMessageClass, key);
    }

	public SnmpException (Class localizedMessageClass, String key, Object[] parms) {
		super (localizedMessageClass, key, parms);
	}
}
