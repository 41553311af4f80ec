package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ApacheSSLSettings model objects attribute by attribute and records the differences
 * in an ObjectCompareResults; refMap holds pairs already compared so that reference cycles end.
 */
public class ApacheSSLSettingsCompare
extends com.seldelor.comparison.ICompare
{

	private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);

	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
    	// Both original objects are read once here; the rest of the method works on these
    	// references and on o's comparator.
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();

    	String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ) ).getName();
    	String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ) ).getName();
    	// Only the debug message is guarded; a failure while building it is logged and the
    	// comparison goes on.
    	try {
    		logger.debug("****** compareObject called for this object "+leftActualClassName + " of guid " + thisOriginalObject.getGuid()+ "  and that object " + rightActualClassName + " of guid "+thatOriginalObject.getGuid() );
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}


		// pair already compared: return empty results instead of comparing again
			if (refMap.get(this, o)!=null){
				logger.debug("this "+this+" and o "+o+" have been compared already");
				// The returned results carry only the two original objects and no attribute
				// differences, so a repeated pair adds nothing new to the caller's output.
				return new ObjectCompareResults(getOriginalObject(), ((ApacheSSLSettingsCompare)o).getOriginalObject() );

			}
	
	    	ModelObject myObj = thisOriginalObject;
	    	ModelObject obj = thatOriginalObject;
	    	// just want to make sure all the attributes of the original object has been updated before comparison
			myObj.getAllAttributes();
			obj.getAllAttributes();
	
			// One results object is shared by every compareAttribute call below; each call adds to
			// it, so they all report into the same result.
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((ApacheSSLSettingsCompare)o).getOriginalObject() );
			// The pair is recorded before any attribute is compared, so a nested comparison that
			// reaches the same pair again stops at the check above instead of recursing without
			// end.
			refMap.put(this, o, results);
			ApacheSSLSettingsCompare obj1;
			try {
				obj1 = (ApacheSSLSettingsCompare)o;
			} catch (Exception ex) {
				// When o is not an ApacheSSLSettingsCompare, the caller gets the results already
				// stored in refMap, with no attribute compared.
				return results;
			}
	
			// includeDynamic, includeDeep and refMap are passed on to every attribute comparison,
			// so nested objects reached through references use the same map and the same settings.
			compareAttribute_logFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_logLevel(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_protocols(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_verifyClient(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_verifyClientDepth(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_acceptCaCertificateFiles(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_caCertificateFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_certificateFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_cipherSuite(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_privateKeyFile(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_revokeCaCertificateFiles(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sessionCacheTimeout(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sslEnabled(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sslPort(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_orgEntity(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcChangeRegistrationTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcRegistrationTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_serviceInstances(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XA(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XD(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_addressScope(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_adminState(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFlag(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFormat(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_cmdbSource(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_createdBy(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_description(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyDomain(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyType(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_label(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedBy(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastStoredTime(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_locationTag(obj1, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sourceToken(obj1, results, includeDynamic, includeDeep, refMap);
			return results;
	}


	/**
	 * Returns true as soon as the first attribute with a value is found, checking them in a fixed
	 * order; returns false when none is set or when an exception stops the scan.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic,	boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		// The value returned by this call is not used; each check below calls the getter again.
		this.getOriginalObject();
		// Each trace message casts the original object to ApacheSSLSettings, so the method expects
		// the original object to be that type.
		logger.trace("hasNotNullAttr() - this original object: "+(ApacheSSLSettings)this.getOriginalObject());
	    try {


	    	// String and object attributes need both the has flag and a non-null value before they
	    	// count as set.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLogFile() )
	    	{
	    		logger.trace("logFile="+((ApacheSSLSettings)this.getOriginalObject()).getLogFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLogFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("logFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLogLevel() )
	    	{
	    		logger.trace("logLevel="+((ApacheSSLSettings)this.getOriginalObject()).getLogLevel());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLogLevel() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("logLevel is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasProtocols() )
	    	{
	    		logger.trace("protocols="+((ApacheSSLSettings)this.getOriginalObject()).getProtocols());
	    		logger.trace("protocols array length="+((ApacheSSLSettings)this.getOriginalObject()).getProtocols().length);
	    		
	    	  // Array attributes count as set only when the array is non-null and has at least one
	    	  // element; an empty array counts as unset.
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getProtocols() != null && ((ApacheSSLSettings)this.getOriginalObject()).getProtocols().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("protocols is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasVerifyClient() )
	    	{
	    		logger.trace("verifyClient="+((ApacheSSLSettings)this.getOriginalObject()).getVerifyClient());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getVerifyClient() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("verifyClient is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	// For this attribute, and the others below that skip the null test, the has flag alone
	    	// is enough to count the attribute as set.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasVerifyClientDepth() )
	    	{
	    		logger.trace("verifyClientDepth="+((ApacheSSLSettings)this.getOriginalObject()).getVerifyClientDepth());
	    		  foundNotNullAttr = true;
	    		  logger.trace("verifyClientDepth is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasAcceptCaCertificateFiles() )
	    	{
	    		logger.trace("acceptCaCertificateFiles="+((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles());
	    		logger.trace("acceptCaCertificateFiles array length="+((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles().length);
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles() != null && ((ApacheSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("acceptCaCertificateFiles is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCaCertificateFile() )
	    	{
	    		logger.trace("caCertificateFile="+((ApacheSSLSettings)this.getOriginalObject()).getCaCertificateFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCaCertificateFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("caCertificateFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCertificateFile() )
	    	{
	    		logger.trace("certificateFile="+((ApacheSSLSettings)this.getOriginalObject()).getCertificateFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCertificateFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("certificateFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCipherSuite() )
	    	{
	    		logger.trace("cipherSuite="+((ApacheSSLSettings)this.getOriginalObject()).getCipherSuite());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCipherSuite() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("cipherSuite is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasPrivateKeyFile() )
	    	{
	    		logger.trace("privateKeyFile="+((ApacheSSLSettings)this.getOriginalObject()).getPrivateKeyFile());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getPrivateKeyFile() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("privateKeyFile is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasRevokeCaCertificateFiles() )
	    	{
	    		logger.trace("revokeCaCertificateFiles="+((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles());
	    		logger.trace("revokeCaCertificateFiles array length="+((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles().length);
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles() != null && ((ApacheSSLSettings)this.getOriginalObject()).getRevokeCaCertificateFiles().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("revokeCaCertificateFiles is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	// The has flag alone decides here; the value is only logged.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSessionCacheTimeout() )
	    	{
	    		logger.trace("sessionCacheTimeout="+((ApacheSSLSettings)this.getOriginalObject()).getSessionCacheTimeout());
	    		  foundNotNullAttr = true;
	    		  logger.trace("sessionCacheTimeout is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	// The has flag alone decides here as well.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSslEnabled() )
	    	{
	    		logger.trace("sslEnabled="+((ApacheSSLSettings)this.getOriginalObject()).getSslEnabled());
	    		  foundNotNullAttr = true;
	    		  logger.trace("sslEnabled is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	// The has flag alone decides here as well.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSslPort() )
	    	{
	    		logger.trace("sslPort="+((ApacheSSLSettings)this.getOriginalObject()).getSslPort());
	    		  foundNotNullAttr = true;
	    		  logger.trace("sslPort is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasOrgEntity() )
	    	{
	    		logger.trace("orgEntity="+((ApacheSSLSettings)this.getOriginalObject()).getOrgEntity());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getOrgEntity() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("orgEntity is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	// The has flags alone decide here and for the registration time that follows.
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasOslcChangeRegistrationTime() )
	    	{
	    		logger.trace("oslcChangeRegistrationTime="+((ApacheSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime());
	    		  foundNotNullAttr = true;
	    		  logger.trace("oslcChangeRegistrationTime is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasOslcRegistrationTime() )
	    	{
	    		logger.trace("oslcRegistrationTime="+((ApacheSSLSettings)this.getOriginalObject()).getOslcRegistrationTime());
	    		  foundNotNullAttr = true;
	    		  logger.trace("oslcRegistrationTime is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasServiceInstances() )
	    	{
	    		logger.trace("serviceInstances="+((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances());
	    		logger.trace("serviceInstances array length="+((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances().length);
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances() != null && ((ApacheSSLSettings)this.getOriginalObject()).getServiceInstances().length != 0){
	    		  foundNotNullAttr = true;
	    		  logger.trace("serviceInstances is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasXA() )
	    	{
	    		logger.trace("XA="+((ApacheSSLSettings)this.getOriginalObject()).getXA());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getXA() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("XA is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasXD() )
	    	{
	    		logger.trace("XD="+((ApacheSSLSettings)this.getOriginalObject()).getXD());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getXD() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("XD is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasAddressScope() )
	    	{
	    		logger.trace("addressScope="+((ApacheSSLSettings)this.getOriginalObject()).getAddressScope());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getAddressScope() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("addressScope is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasAdminState() )
	    	{
	    		// The has flag alone decides here as well.
	    		logger.trace("adminState="+((ApacheSSLSettings)this.getOriginalObject()).getAdminState());
	    		  foundNotNullAttr = true;
	    		  logger.trace("adminState is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasBidiFlag() )
	    	{
	    		// The has flag alone decides here as well.
	    		logger.trace("bidiFlag="+((ApacheSSLSettings)this.getOriginalObject()).getBidiFlag());
	    		  foundNotNullAttr = true;
	    		  logger.trace("bidiFlag is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasBidiFormat() )
	    	{
	    		logger.trace("bidiFormat="+((ApacheSSLSettings)this.getOriginalObject()).getBidiFormat());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getBidiFormat() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("bidiFormat is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasCmdbSource() )
	    	{
	    		logger.trace("cmdbSource="+((ApacheSSLSettings)this.getOriginalObject()).getCmdbSource());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCmdbSource() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("cmdbSource is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	
	    		// createdBy is read without a has test first; any non-null value makes the method
	    		// return true.
	    		logger.trace("createdBy="+((ApacheSSLSettings)this.getOriginalObject()).getCreatedBy());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getCreatedBy() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("createdBy is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasDescription() )
	    	{
	    		logger.trace("description="+((ApacheSSLSettings)this.getOriginalObject()).getDescription());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getDescription() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("description is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasHierarchyDomain() )
	    	{
	    		logger.trace("hierarchyDomain="+((ApacheSSLSettings)this.getOriginalObject()).getHierarchyDomain());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getHierarchyDomain() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("hierarchyDomain is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasHierarchyType() )
	    	{
	    		logger.trace("hierarchyType="+((ApacheSSLSettings)this.getOriginalObject()).getHierarchyType());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getHierarchyType() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("hierarchyType is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLabel() )
	    	{
	    		logger.trace("label="+((ApacheSSLSettings)this.getOriginalObject()).getLabel());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLabel() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("label is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	
	    		// lastModifiedBy is read without a has test first; any non-null value makes the
	    		// method return true.
	    		logger.trace("lastModifiedBy="+((ApacheSSLSettings)this.getOriginalObject()).getLastModifiedBy());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLastModifiedBy() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("lastModifiedBy is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLastStoredTime() )
	    	{
	    		// The has flag alone decides here as well.
	    		logger.trace("lastStoredTime="+((ApacheSSLSettings)this.getOriginalObject()).getLastStoredTime());
	    		  foundNotNullAttr = true;
	    		  logger.trace("lastStoredTime is not null");
	    		  return foundNotNullAttr;
	    		
	    	  
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasLocationTag() )
	    	{
	    		logger.trace("locationTag="+((ApacheSSLSettings)this.getOriginalObject()).getLocationTag());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getLocationTag() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("locationTag is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}
	    	if ( ((ApacheSSLSettings)this.getOriginalObject()).hasSourceToken() )
	    	{
	    		logger.trace("sourceToken="+((ApacheSSLSettings)this.getOriginalObject()).getSourceToken());
	    		
	    	  if(((ApacheSSLSettings)this.getOriginalObject()).getSourceToken() != null){
	    		  foundNotNullAttr = true;
	    		  logger.trace("sourceToken is not null");
	    		  return foundNotNullAttr;
	    		
	    	  }
	    	}

	    } catch (Exception e) {
	    		logger.error(e.toString(), e);
	    }
		// This point is reached only when no attribute was found set, so the value returned is
		// always false.
		return foundNotNullAttr;
	}


}
