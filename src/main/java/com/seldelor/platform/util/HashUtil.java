/*
 * Gives out one shared, lazily created instance whose method hashes a string with MD5 and
 * Base64-encodes the digest, yielding null when MD5 or UTF-8 is unavailable.
 */
package com.seldelor.platform.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
	private static HashUtil instance_;
	private HashUtil()
	{
		
	}

	// returns the Base64 encoded MD5 digest of the access code
	public synchronized String encrypt(String accesscode )
    {		                
         MessageDigest md = null;
         try
         {
             md = MessageDigest.getInstance( "MD5" );
             // UTF-8 keeps the digest independent of the platform charset; a null access code
             // throws NullPointerException here.
             md.update( accesscode.getBytes( "UTF-8" ) );
             byte[] raw = md.digest();
             String hash = Base64Encoder.encode(raw);
             return hash;
         }
         catch( NoSuchAlgorithmException e )
         {
             return null;
         }
         catch( UnsupportedEncodingException e )
         {
             return null;
         }
    }

    public static synchronized HashUtil getInstance()
    {
        // Synchronized check keeps concurrent first callers from creating two instances.
        if( instance_ == null )
        {
            instance_ = new HashUtil();
        }

        return instance_;
    }
}
