/*
 * Serializes an object with Java serialization into memory, hashes the bytes with MD5 and returns
 * the digest as Base64 text. Any failure, such as a non-serializable object, is logged at debug
 * level and yields null.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;

public class ChecksumCalculator{
	
	private static final Logger LOG = LogFactory.getLogger( ChecksumCalculator.class ); 
	
	 public static String getMD5Checksum(Object obj) {
	   // create a byte array from the object
	   // feed the byte array into the MD5 digest
	   // obtain checksum
		try{
		   ByteArrayOutputStream bo = new ByteArrayOutputStream();
		   ObjectOutputStream oo = new ObjectOutputStream(new BufferedOutputStream(bo));
		   oo.writeObject(obj);
		   // Flushing pushes the buffered stream's bytes into bo; without it, toByteArray could
		   // miss them.
		   oo.flush();
		   byte[] resultBytes = bo.toByteArray();
		   LOG.debug("getMessageDigest() : Got Bytes " + resultBytes.length);
		   MessageDigest md = MessageDigest.getInstance("MD5");
		   byte[] digest = md.digest(resultBytes);
		   // Base64 the checksum
		   return Base64Encoder.encode(digest);
		}catch (Exception ex){
			LOG.debug("Problem with generating digest", ex);
			return null;
		}
	 }
	
}
