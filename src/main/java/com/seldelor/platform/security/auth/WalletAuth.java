/*
 * Holds a certificate as Base64 text plus a file name, and on request writes the decoded bytes
 * into a new numbered directory under the home's etc/certificates, caching that directory. The
 * location is transient, so a deserialized copy writes again to a fresh directory on first
 * request.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;
import com.seldelor.platform.util.Base64Encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class WalletAuth implements Serializable, Cloneable  
{
	private static final long serialVersionUID = 8657009835063143159L;
	/**
	 * Seeded once at class load; each directory takes the next value, e.g. seed 1000 gives "1000",
	 * then "1001".
	 */
	private static long current_ = System.currentTimeMillis();
	protected static final Logger log_ = LogFactory.getLogger( WalletAuth.class );
	
	private String cert_;
	private transient String location_;
	private String fileName_;
		
	public WalletAuth()
	{					
	}
	
	public WalletAuth(byte[] cert , String fileName)
	{
		if (cert == null)
		{
			this.cert_ = null;
		}
		else
		{
			this.cert_ = Base64Encoder.encode(cert);
		}
		this.fileName_ = fileName;
	}
	 
	 public String getCertificateAsString()
	 {
		 return cert_;
	 }
	 
	 public void setCertificateAsString(String cert)
	 {
		 this.cert_ = cert;
	 }

	 /**
	  * Writes the certificate into a new unique directory under the
	  * collation home and returns that directory.
	  * @return the directory path ending with "/", or null if the certificate
	  * could not be written
	  */
	 public String getWalletCertificateLocation()
	 {
		 // Once written, the same directory is returned, even if the certificate text was later
		 // changed.
		 if (location_!= null)
		 {
			 return location_;
		 }
		 if (cert_!=null)
		 {
			 String certlocation = null;
			 String collHome = System.getProperty( "com.seldelor.home" );
			 // A missing home property or blank file name returns null before any directory is
			 // made.
			 if ((collHome == null)|| (cert_==null) || (fileName_ == null) || (fileName_.trim().equals("")))
			 {
				 return null;
			 }
			 // The counter advances even when a later step fails.
			 String uniqDir = getUniqueDirName();
			 File path = new File (collHome+"/etc/certificates/"+uniqDir);
			 if (!path.exists())
			 {
				 if(!path.mkdirs())
				 {
					 log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.3"));
					 return null; 
				 }
				 
			 }
			 // Names that resolve outside the new directory, such as ones climbing out with "..",
			 // are refused.
			 if (!isWithinDirectory(path, new File(path, fileName_)))
			 {
				 log_.debug("Certificate file name does not resolve to a file within " + path);
				 return null;
			 }
			 try 
			 {
				 certlocation = collHome+"/etc/certificates/"+uniqDir + "/";
				 FileOutputStream fs = new FileOutputStream(certlocation+fileName_);
				 // FileOutputStream replaces any existing file of that name.
				 fs.write(Base64Encoder.decode(cert_));	
				 fs.close();
			 }
			 catch (Exception e)
			 {
				 log_.debug("Error writing to file" , e);
				 return null;
			 }
			 // Cached only after a successful write, so a failed call retries in a new directory.
			 location_ = certlocation;
			 return certlocation;
		 }
		 return null;
	 }
	 private static synchronized String getUniqueDirName() {
         // Synchronized so concurrent callers never receive the same value.
         return new Long(current_++).toString();
	 }

	 private static boolean isWithinDirectory(File dir, File file) {
		 try {
			 // The trailing separator keeps a sibling like "10001" from counting as inside "1000".
			 String dirPath = dir.getCanonicalPath() + File.separator;
			 return file.getCanonicalPath().startsWith(dirPath);
		 } catch (IOException e) {
			 // Paths that cannot be canonicalized are treated as outside.
			 return false;
		 }
	 }
	 
}
