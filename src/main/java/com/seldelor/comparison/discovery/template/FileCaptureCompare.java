/*
 * Compares two FileCapture model objects attribute by attribute and reports where they differ. A
 * comparer wraps one FileCapture as its original object, which is the left side; another
 * comparer's object is the right side. compareObject loads both objects' attributes and records
 * the pair in a TwoDimensionalMap, so a pair seen earlier returns an empty result. It then runs
 * one compareAttribute_ method per attribute, and each adds a nested PrimitiveCompareResults under
 * the attribute name only when the values differ or only one side has a value. similarObject is a
 * narrower match on pathName and pathPrefix, hasNotNullAttr reports whether the wrapped object
 * carries any attribute value, and equals and hashCode rest on the wrapped object's guid.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparer bound to one FileCapture. compareObject, similarObject, hasNotNullAttr and the
 * compareAttribute_ methods all read the object back through getOriginalObject and cast it to
 * FileCapture, so it must be set before they run.
 */
public class FileCaptureCompare extends ICompare
{

/*
 * Attributes:
 *   maxSize
 *   pathName
 *   pathPrefix
 *   recurseDirectory
 *   statOnly
 *   XA
 *   XD
 *   addressScope
 *   adminState
 *   bidiFlag
 *   bidiFormat
 *   cmdbSource
 *   createdBy
 *   description
 *   hierarchyDomain
 *   hierarchyType
 *   label
 *   lastModifiedBy
 *   lastModifiedTime
 *   lastStoredTime
 *   locationTag
 *   sourceToken
 */
private static Logger logger = LogFactory.getLogger(FileCaptureCompare.class);

 /**
  * Left-hand object of every comparison. It is set by the one-argument constructor or by
  * setOriginalObject, and stays null after the no-argument constructor until the setter runs.
  */
 private FileCapture originalObject = null;

 /**
  * Binds the comparer to a FileCapture directly; the parameter type means no cast is needed here.
  */
 public FileCaptureCompare(FileCapture originalObject)
 {
   this.originalObject = originalObject;
      
	
 }

 
  /**
   * No-argument form for callers that attach the object later through setOriginalObject. Until
   * then getOriginalObject returns null, and equals, hashCode and toString fall into their catch
   * branches.
   */
  public FileCaptureCompare()
  {
    super();
  
  }
 
  
  /**
   * Takes any ModelObject to match the ICompare signature but casts to FileCapture. Another model
   * type therefore throws ClassCastException at this point rather than later, in the middle of a
   * comparison.
   */
  public void setOriginalObject(ModelObject mo)
  {
  	originalObject = (FileCapture)mo;
  }
    
  /**
   * Returns the wrapped object typed as ModelObject; every attribute read below casts it back to
   * FileCapture.
   */
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }
  
  /**
   * Two comparers are equal when their original objects share a guid, whatever the comparer class.
   * For example, this comparer and any other ICompare wrapping an object with the same guid G are
   * equal.
   */
  public boolean equals(Object o)
  {
     try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      // Any failure ends in the catch and yields false rather than an exception. That covers o not
      // being an ICompare, a null o, a null original object on either side, or a null guid on this
      // side.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }
  
  /**
   * Hashes the guid so that comparers equal under equals share a hash code. When the original
   * object or its guid is missing, the catch falls back to the superclass hash.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }
  
  /**
   * Produces text such as the class name followed by " of guid:G", which compareObject uses in its
   * debug message about repeated pairs. If reading the guid throws, the superclass text is
   * returned instead.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }
  
  /**
   * True only when both sides have pathName and pathPrefix set and each pair is equal under
   * equals. Example: both sides "/var/log" with prefix "/" gives true; if the other side has no
   * pathPrefix, the result is false. A null obj gives false at once.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null)
    {
      return false;
    }
    
    // The guids are read only for the debug line. A failure here, such as a null original object,
    // is logged and does not change the outcome; the checks below still run.
    try
    {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    // Flips to true on the first failed check. Each later block is guarded by it, so the first
    // mismatch decides the result and the remaining attributes are not read.
    boolean notSimilar = false;
    // compare attributes.
  
  	logger.debug("attribute name: pathName");
    if (!notSimilar)
    {
	    try
	    {
	    	// Each side stays null unless its has-flag is set, so an unset pathName and one set to
	    	// null look the same to the test below.
	    	Object left = null;
	      Object right = null;
	
	      if (((FileCapture) this.getOriginalObject()).hasPathName()) 
	      { 
      		left = ((FileCapture) this.getOriginalObject()).getPathName();
    			logger.debug("left=" + left);
    		}
	      if (((FileCapture) obj.getOriginalObject()).hasPathName())
	      {
    			right = ((FileCapture) obj.getOriginalObject()).getPathName();
    			logger.debug("right=" + right);
    		}
	      // A value missing on either side counts as not similar. Two objects that both lack
	      // pathName are therefore treated as different, not as matching.
	      if ((left != null) && (right != null))
	      {
	      	if (!(left.equals(right)))
	      	{
	      		notSimilar = true;
	      	}
	      	
	    	}
	      else
	    	{
	    		notSimilar = true;
	    	}
	    } 
	    catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
	    logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: pathPrefix");
    // Runs only if pathName matched, and applies the same rules to pathPrefix. Example: equal
    // names but prefixes "/a" and "/b" set notSimilar here.
    if (!notSimilar)
    {
	    try
	    {
	    	Object left = null;
	      Object right = null;
	
	      if (((FileCapture) this.getOriginalObject()).hasPathPrefix()) 
	      { 
      		left = ((FileCapture) this.getOriginalObject()).getPathPrefix();
    			logger.debug("left=" + left);
    		}
	      if (((FileCapture) obj.getOriginalObject()).hasPathPrefix())
	      {
    			right = ((FileCapture) obj.getOriginalObject()).getPathPrefix();
    			logger.debug("right=" + right);
    		}
	      // As with pathName, a prefix absent on either side, or absent on both, makes the pair
	      // not similar.
	      if ((left != null) && (right != null))
	      {
	      	if (!(left.equals(right)))
	      	{
	      		notSimilar = true;
	      	}
	      	
	    	}
	      else
	    	{
	    		notSimilar = true;
	    	}
	    } 
	    catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
	    logger.debug("notSimilar=" + notSimilar);
    }
 
    // Reaching this with notSimilar false means both checked attributes were present and equal on
    // both sides.
    if (!notSimilar)	// all attributes examined and found to have equal values.  Safe to return similar.
    {
    	return true;
    }
    else
    {
    	return false;
    }  
    
  }
   
   // It is assumed this.getOriginalObject() is of correct type.
  void compareAttribute_maxSize(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  // maxSize is an int, so presence comes from hasMaxSize rather than a null test. Example:
	  // left 100 and right unset records (100, null); both 100 records nothing; 100 against 200
	  // records (100, 200).
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasMaxSize();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasMaxSize();
  		
	  	// When neither side has maxSize, nothing is recorded, so an attribute absent on both sides
	  	// never shows up as a difference.
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		// Only the right side is set. The int is boxed with Integer.valueOf so the result
	    		// can hold null for the missing left value.
	    		results.addNestedResults("maxSize", new PrimitiveCompareResults(null, Integer.valueOf(((FileCapture)obj.getOriginalObject()).getMaxSize())));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("maxSize", new PrimitiveCompareResults(Integer.valueOf(((FileCapture)this.getOriginalObject()).getMaxSize()), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		// Both sides are set, and the primitive int values are compared with !=, so no
	    		// boxing is needed for the test itself.
	    		if(((FileCapture)this.getOriginalObject()).getMaxSize() != ((FileCapture)obj.getOriginalObject()).getMaxSize())
	    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = maxSize");
	    			results.addNestedResults("maxSize", new PrimitiveCompareResults(Integer.valueOf(((FileCapture)this.getOriginalObject()).getMaxSize()), Integer.valueOf(((FileCapture)obj.getOriginalObject()).getMaxSize())));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		// A failure is logged and swallowed. Any entry already added stays in results, and
  		// compareObject still goes on to the next attribute because each method has its own try.
  		logger.error(e.toString(), e);
    }
	}
  /**
   * Object-valued attribute. A value is taken only when its has-flag is true, so an unset pathName
   * and a set null both become null. Outcomes: both null records nothing; one null records an
   * entry with null on that side; both present records an entry only if equals fails.
   */
  void compareAttribute_pathName(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasPathName()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getPathName();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasPathName())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getPathName();
    		logger.debug("right=" + right);
    	}
	    
	  	// Skipping this block when both are null keeps equal absence from being reported as a
	  	// change.
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("pathName", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("pathName", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = pathName");
    			// Example: "/etc/hosts" against "/etc/hostname" records (left, right) under
    			// "pathName".
    			results.addNestedResults("pathName", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Same rules as pathName, applied to pathPrefix. Example: a prefix set only on the right records
   * (null, right).
   */
  void compareAttribute_pathPrefix(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasPathPrefix()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getPathPrefix();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasPathPrefix())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getPathPrefix();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("pathPrefix", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("pathPrefix", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = pathPrefix");
    			results.addNestedResults("pathPrefix", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * recurseDirectory is a primitive boolean, so presence comes from the has-flag and values are
   * boxed with Boolean.valueOf for the result. Example: true against false records (true, false);
   * true against unset records (true, null).
   */
  void compareAttribute_recurseDirectory(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasRecurseDirectory();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasRecurseDirectory();
  		
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		results.addNestedResults("recurseDirectory", new PrimitiveCompareResults(null, Boolean.valueOf(((FileCapture)obj.getOriginalObject()).getRecurseDirectory())));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("recurseDirectory", new PrimitiveCompareResults(Boolean.valueOf(((FileCapture)this.getOriginalObject()).getRecurseDirectory()), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		// Both sides are set, and the primitive booleans are compared with !=.
	    		if(((FileCapture)this.getOriginalObject()).getRecurseDirectory() != ((FileCapture)obj.getOriginalObject()).getRecurseDirectory())
	    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = recurseDirectory");
	    			results.addNestedResults("recurseDirectory", new PrimitiveCompareResults(Boolean.valueOf(((FileCapture)this.getOriginalObject()).getRecurseDirectory()), Boolean.valueOf(((FileCapture)obj.getOriginalObject()).getRecurseDirectory())));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		logger.error(e.toString(), e);
    }
	}
  /**
   * Same presence rules as recurseDirectory, applied to statOnly.
   */
  void compareAttribute_statOnly(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasStatOnly();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasStatOnly();
  		
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		results.addNestedResults("statOnly", new PrimitiveCompareResults(null, Boolean.valueOf(((FileCapture)obj.getOriginalObject()).getStatOnly())));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("statOnly", new PrimitiveCompareResults(Boolean.valueOf(((FileCapture)this.getOriginalObject()).getStatOnly()), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		if(((FileCapture)this.getOriginalObject()).getStatOnly() != ((FileCapture)obj.getOriginalObject()).getStatOnly())
	    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = statOnly");
	    			results.addNestedResults("statOnly", new PrimitiveCompareResults(Boolean.valueOf(((FileCapture)this.getOriginalObject()).getStatOnly()), Boolean.valueOf(((FileCapture)obj.getOriginalObject()).getStatOnly())));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		logger.error(e.toString(), e);
    }
	}
  /**
   * Presence comes from the has-flags. Values are handed to PrimitiveCompareResults exactly as
   * getXA returns them, with no boxing step.
   */
  void compareAttribute_XA(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasXA();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasXA();
  		
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		results.addNestedResults("XA", new PrimitiveCompareResults(null, ((FileCapture)obj.getOriginalObject()).getXA()));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("XA", new PrimitiveCompareResults(((FileCapture)this.getOriginalObject()).getXA(), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		// Compared by the stored text of whatever getXA returns.
	    		if(!String.valueOf(((FileCapture)this.getOriginalObject()).getXA()).equals(String.valueOf(((FileCapture)obj.getOriginalObject()).getXA())))
	    		{
    		    // The test above compares String.valueOf of each side, so two distinct objects
    		    // with the same text produce no entry; only a difference in text reaches this
    		    // line.
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = XA");
	    			results.addNestedResults("XA", new PrimitiveCompareResults(((FileCapture)this.getOriginalObject()).getXA(), ((FileCapture)obj.getOriginalObject()).getXA()));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		logger.error(e.toString(), e);
    }
	}
  /**
   * Same rules as XA: presence from hasXD, and both-set values compared by their String.valueOf
   * text.
   */
  void compareAttribute_XD(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasXD();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasXD();
  		
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		results.addNestedResults("XD", new PrimitiveCompareResults(null, ((FileCapture)obj.getOriginalObject()).getXD()));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("XD", new PrimitiveCompareResults(((FileCapture)this.getOriginalObject()).getXD(), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		// Same stored-text comparison as XA, applied to getXD.
	    		if(!String.valueOf(((FileCapture)this.getOriginalObject()).getXD()).equals(String.valueOf(((FileCapture)obj.getOriginalObject()).getXD())))
	    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = XD");
	    			results.addNestedResults("XD", new PrimitiveCompareResults(((FileCapture)this.getOriginalObject()).getXD(), ((FileCapture)obj.getOriginalObject()).getXD()));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		logger.error(e.toString(), e);
    }
	}
  /**
   * Same object-attribute rules as pathName, applied to addressScope.
   */
  void compareAttribute_addressScope(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasAddressScope()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getAddressScope();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasAddressScope())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getAddressScope();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = addressScope");
    			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * adminState is an int handled like maxSize: presence from the has-flag, and values boxed with
   * Integer.valueOf. Example: 1 against 2 records (1, 2).
   */
  void compareAttribute_adminState(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasAdminState();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasAdminState();
  		
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((FileCapture)obj.getOriginalObject()).getAdminState())));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((FileCapture)this.getOriginalObject()).getAdminState()), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		if(((FileCapture)this.getOriginalObject()).getAdminState() != ((FileCapture)obj.getOriginalObject()).getAdminState())
	    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = adminState");
	    			results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((FileCapture)this.getOriginalObject()).getAdminState()), Integer.valueOf(((FileCapture)obj.getOriginalObject()).getAdminState())));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		logger.error(e.toString(), e);
    }
	}
  /**
   * bidiFlag is an int compared exactly as adminState is.
   */
  void compareAttribute_bidiFlag(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasBidiFlag();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasBidiFlag();
  		
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((FileCapture)obj.getOriginalObject()).getBidiFlag())));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((FileCapture)this.getOriginalObject()).getBidiFlag()), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		if(((FileCapture)this.getOriginalObject()).getBidiFlag() != ((FileCapture)obj.getOriginalObject()).getBidiFlag())
	    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = bidiFlag");
	    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((FileCapture)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((FileCapture)obj.getOriginalObject()).getBidiFlag())));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		logger.error(e.toString(), e);
    }
	}
  /**
   * Same object-attribute rules as pathName, applied to bidiFormat.
   */
  void compareAttribute_bidiFormat(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasBidiFormat()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getBidiFormat();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasBidiFormat())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getBidiFormat();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = bidiFormat");
    			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Same object-attribute rules as pathName, applied to cmdbSource.
   */
  void compareAttribute_cmdbSource(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasCmdbSource()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getCmdbSource();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasCmdbSource())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getCmdbSource();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = cmdbSource");
    			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Unlike the other object attributes, no has-flag is consulted; the getter is read on both sides
   * and any non-null value counts as present.
   */
  void compareAttribute_createdBy(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    left = ((FileCapture)this.getOriginalObject()).getCreatedBy();
	    
    	logger.debug("left=" + left);
    	
	    right = ((FileCapture) obj.getOriginalObject()).getCreatedBy();
	    
    	logger.debug("right=" + right);
    	
	  	// Example: a null left and "admin" on the right records (null, "admin").
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = createdBy");
    			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Same object-attribute rules as pathName, applied to description.
   */
  void compareAttribute_description(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasDescription()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getDescription();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasDescription())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getDescription();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = description");
    			results.addNestedResults("description", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Same object-attribute rules as pathName, applied to hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasHierarchyDomain()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getHierarchyDomain();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasHierarchyDomain())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getHierarchyDomain();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = hierarchyDomain");
    			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Same object-attribute rules as pathName, applied to hierarchyType.
   */
  void compareAttribute_hierarchyType(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasHierarchyType()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getHierarchyType();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasHierarchyType())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getHierarchyType();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = hierarchyType");
    			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Same object-attribute rules as pathName, applied to label.
   */
  void compareAttribute_label(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasLabel()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getLabel();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasLabel())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getLabel();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = label");
    			results.addNestedResults("label", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Read directly through the getter without a has-flag, as in createdBy.
   */
  void compareAttribute_lastModifiedBy(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    left = ((FileCapture)this.getOriginalObject()).getLastModifiedBy();
	    
    	logger.debug("left=" + left);
    	
	    right = ((FileCapture) obj.getOriginalObject()).getLastModifiedBy();
	    
    	logger.debug("right=" + right);
    	
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = lastModifiedBy");
    			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Keeps the shared signature so compareObject can call it in line with the rest. Because it adds
   * nothing, two captures that differ only in this attribute produce no entry for it.
   */
  void compareAttribute_lastModifiedTime(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  // Do nothing. Last modified time is not compared.
	}
  /**
   * lastStoredTime is a long with has-flag presence and Long.valueOf boxing; differences are
   * reported. Example: 1000 against 2000 records (1000, 2000).
   */
  void compareAttribute_lastStoredTime(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {	  	
	  	boolean left 	= ((FileCapture)this.getOriginalObject()).hasLastStoredTime();
	  	boolean right = ((FileCapture)obj.getOriginalObject()).hasLastStoredTime();
  		
	  	if(left || right)
	    {
	     
	    	if(!left && right)
	    	{
	    		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((FileCapture)obj.getOriginalObject()).getLastStoredTime())));
	    	}
	    	else if(left && !right)
	    	{
	    		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((FileCapture)this.getOriginalObject()).getLastStoredTime()), null));
	
	    	}
	    	else	// both values are set
	    	{
	    		if(((FileCapture)this.getOriginalObject()).getLastStoredTime() != ((FileCapture)obj.getOriginalObject()).getLastStoredTime())
	    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = lastStoredTime");
	    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((FileCapture)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((FileCapture)obj.getOriginalObject()).getLastStoredTime())));
	    		}
	    	}
	    }
	  }
	  catch (Exception e)
    {
  		logger.error(e.toString(), e);
    }
	}
  /**
   * Same object-attribute rules as pathName, applied to locationTag.
   */
  void compareAttribute_locationTag(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasLocationTag()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getLocationTag();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasLocationTag())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getLocationTag();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = locationTag");
    			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}
  /**
   * Same object-attribute rules as pathName, applied to sourceToken.
   */
  void compareAttribute_sourceToken(FileCaptureCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	  try
	  {
	  	Object left = null;
	    Object right = null;
	
	    if (((FileCapture) this.getOriginalObject()).hasSourceToken()) 
	    { 
      	left = ((FileCapture) this.getOriginalObject()).getSourceToken();
    		logger.debug("left=" + left);
    	}
	    if (((FileCapture) obj.getOriginalObject()).hasSourceToken())
	    {
    		right = ((FileCapture) obj.getOriginalObject()).getSourceToken();
    		logger.debug("right=" + right);
    	}
	    
	  	if ((left != null) || (right != null))
    	{
      	if (left == null)
    		{
    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
    		}
    		else if (right == null)
    		{
    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
    		}
    		else if (!(left.equals(right)))
    		{
    		    logger.debug("com.seldelor.comparison.discovery.template.FileCaptureCompare - Diff = sourceToken");
    			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
    		}  		
    	}
    }
	  catch (Exception e)
	  {
	  	logger.error(e.toString(), e);
	  }
	}

  /**
   * Starts a fresh TwoDimensionalMap, so repeated-pair detection covers only this call and any
   * nested comparisons that receive the same map.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
	  final TwoDimensionalMap refMap = new TwoDimensionalMap();
  
	  return compareObject(o, includeDynamic, includeDeep, refMap);
  }
  
  /**
   * The map is shared across nested comparisons so that a pair is compared once per map. The
   * result's nested entries hold only attributes that differ, so an empty result means no
   * difference was found or the pair was skipped.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  ModelObject thisOriginalObject = this.getOriginalObject();
  	ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are resolved only for the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  	try
    {
    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  	    
    // A pair already in the map gets a fresh, empty ObjectCompareResults rather than the stored
    // one. This stops repeated or looping work when nested comparisons reach the same pair again.
    if(refMap.get(this, o) != null)
    {
    	logger.debug("this " + this + " and o " + o + " have been compared already");
    	
    	return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
    	
    }
    
    // load all attributes of both objects
    thisOriginalObject.getAllAttributes();
    
  	// Both objects load their attributes before any has-flag or getter is read by the
  	// compareAttribute_ methods.
  	thatOriginalObject.getAllAttributes();
    
  	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
	   
  	// The pair is registered before any attribute is compared, so a re-entry for the same pair
  	// during this comparison sees it and returns early.
  	refMap.put(this,(ICompare)o,results);
	           
    FileCaptureCompare obj; 
    
    try
    {
    	 // If o is not a FileCaptureCompare, the cast throws and the catch returns results with no
    	 // nested entries; the pair stays registered in refMap.
    	 obj = (FileCaptureCompare) o;
    }
    catch (Exception ex)
    {
    	// incompatible types: return the empty result
    	return results;
    }
         
  	// Each attribute method catches its own exceptions, so one failing attribute does not prevent
  	// the ones after it from being compared.
  	compareAttribute_maxSize(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_pathName(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_pathPrefix(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_recurseDirectory(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_statOnly(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
  	compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
  
            
    return results;  
  }
  
/**
 * True as soon as any attribute holds a value, checked in the same attribute order as
 * compareObject. Example: an object with only label set passes every earlier check and returns
 * true at label.
 */
public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    
    this.getOriginalObject();

    // Logs the wrapped object at trace level before the attribute checks begin.
    logger.trace("hasNotNullAttr() - this original object: " + (FileCapture)this.getOriginalObject());
    
    try
    {
	     // For primitive-typed attributes (maxSize, recurseDirectory, statOnly, adminState,
	     // bidiFlag, lastStoredTime), the has-flag alone means a value exists, since the getter
	     // cannot return null.
	     if (((FileCapture)this.getOriginalObject()).hasMaxSize()) 
		   { 
	       logger.trace("maxSize=" + ((FileCapture)this.getOriginalObject()).getMaxSize());
	       
	         foundNotNullAttr = true;
	         
		     logger.trace("maxSize is not null");
		    
		     return foundNotNullAttr;
		
	
	     }
	     // For object-typed attributes, both the has-flag and a non-null getter value are needed;
	     // a flag set over a null value falls through to the next check.
	     if (((FileCapture)this.getOriginalObject()).hasPathName()) 
		   { 
	       logger.trace("pathName=" + ((FileCapture)this.getOriginalObject()).getPathName());
	      
	       if(((FileCapture)this.getOriginalObject()).getPathName() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("pathName is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasPathPrefix()) 
		   { 
	       logger.trace("pathPrefix=" + ((FileCapture)this.getOriginalObject()).getPathPrefix());
	      
	       if(((FileCapture)this.getOriginalObject()).getPathPrefix() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("pathPrefix is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasRecurseDirectory()) 
		   { 
	       logger.trace("recurseDirectory=" + ((FileCapture)this.getOriginalObject()).getRecurseDirectory());
	       
	         foundNotNullAttr = true;
	         
		     logger.trace("recurseDirectory is not null");
		    
		     return foundNotNullAttr;
		
	
	     }
	     if (((FileCapture)this.getOriginalObject()).hasStatOnly()) 
		   { 
	       logger.trace("statOnly=" + ((FileCapture)this.getOriginalObject()).getStatOnly());
	       
	         foundNotNullAttr = true;
	         
		     logger.trace("statOnly is not null");
		    
		     return foundNotNullAttr;
		
	
	     }
	     if (((FileCapture)this.getOriginalObject()).hasXA()) 
		   { 
	       logger.trace("XA=" + ((FileCapture)this.getOriginalObject()).getXA());
	      
	       if(((FileCapture)this.getOriginalObject()).getXA() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("XA is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasXD()) 
		   { 
	       logger.trace("XD=" + ((FileCapture)this.getOriginalObject()).getXD());
	      
	       if(((FileCapture)this.getOriginalObject()).getXD() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("XD is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasAddressScope()) 
		   { 
	       logger.trace("addressScope=" + ((FileCapture)this.getOriginalObject()).getAddressScope());
	      
	       if(((FileCapture)this.getOriginalObject()).getAddressScope() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("addressScope is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasAdminState()) 
		   { 
	       logger.trace("adminState=" + ((FileCapture)this.getOriginalObject()).getAdminState());
	       
	         foundNotNullAttr = true;
	         
		     logger.trace("adminState is not null");
		    
		     return foundNotNullAttr;
		
	
	     }
	     if (((FileCapture)this.getOriginalObject()).hasBidiFlag()) 
		   { 
	       logger.trace("bidiFlag=" + ((FileCapture)this.getOriginalObject()).getBidiFlag());
	       
	         foundNotNullAttr = true;
	         
		     logger.trace("bidiFlag is not null");
		    
		     return foundNotNullAttr;
		
	
	     }
	     if (((FileCapture)this.getOriginalObject()).hasBidiFormat()) 
		   { 
	       logger.trace("bidiFormat=" + ((FileCapture)this.getOriginalObject()).getBidiFormat());
	      
	       if(((FileCapture)this.getOriginalObject()).getBidiFormat() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("bidiFormat is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasCmdbSource()) 
		   { 
	       logger.trace("cmdbSource=" + ((FileCapture)this.getOriginalObject()).getCmdbSource());
	      
	       if(((FileCapture)this.getOriginalObject()).getCmdbSource() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("cmdbSource is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	  
	     // createdBy has no has-flag check, matching compareAttribute_createdBy; only a non-null
	     // getter value counts.
	     logger.trace("createdBy=" + ((FileCapture)this.getOriginalObject()).getCreatedBy());
	       
	     if(((FileCapture)this.getOriginalObject()).getCreatedBy() != null)
	     {
	       foundNotNullAttr = true;
	         
		   logger.trace("createdBy is not null");
	
		   return foundNotNullAttr;
	     }
	   
	     if (((FileCapture)this.getOriginalObject()).hasDescription()) 
		   { 
	       logger.trace("description=" + ((FileCapture)this.getOriginalObject()).getDescription());
	      
	       if(((FileCapture)this.getOriginalObject()).getDescription() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("description is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasHierarchyDomain()) 
		   { 
	       logger.trace("hierarchyDomain=" + ((FileCapture)this.getOriginalObject()).getHierarchyDomain());
	      
	       if(((FileCapture)this.getOriginalObject()).getHierarchyDomain() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("hierarchyDomain is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasHierarchyType()) 
		   { 
	       logger.trace("hierarchyType=" + ((FileCapture)this.getOriginalObject()).getHierarchyType());
	      
	       if(((FileCapture)this.getOriginalObject()).getHierarchyType() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("hierarchyType is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasLabel()) 
		   { 
	       logger.trace("label=" + ((FileCapture)this.getOriginalObject()).getLabel());
	      
	       if(((FileCapture)this.getOriginalObject()).getLabel() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("label is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	  
	     // lastModifiedBy is tested the same way as createdBy, with no has-flag.
	     logger.trace("lastModifiedBy=" + ((FileCapture)this.getOriginalObject()).getLastModifiedBy());
	       
	     if(((FileCapture)this.getOriginalObject()).getLastModifiedBy() != null)
	     {
	       foundNotNullAttr = true;
	         
		   logger.trace("lastModifiedBy is not null");
	
		   return foundNotNullAttr;
	     }
	  
	     // lastModifiedTime is skipped between lastModifiedBy and this check, so a value in it
	     // alone never makes the result true.
	     if (((FileCapture)this.getOriginalObject()).hasLastStoredTime()) 
		   { 
	       logger.trace("lastStoredTime=" + ((FileCapture)this.getOriginalObject()).getLastStoredTime());
	       
	         foundNotNullAttr = true;
	         
		     logger.trace("lastStoredTime is not null");
		    
		     return foundNotNullAttr;
		
	
	     }
	     if (((FileCapture)this.getOriginalObject()).hasLocationTag()) 
		   { 
	       logger.trace("locationTag=" + ((FileCapture)this.getOriginalObject()).getLocationTag());
	      
	       if(((FileCapture)this.getOriginalObject()).getLocationTag() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("locationTag is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
	     if (((FileCapture)this.getOriginalObject()).hasSourceToken()) 
		   { 
	       logger.trace("sourceToken=" + ((FileCapture)this.getOriginalObject()).getSourceToken());
	      
	       if(((FileCapture)this.getOriginalObject()).getSourceToken() != null)
	       {
	         foundNotNullAttr = true;
	         
		     logger.trace("sourceToken is not null");
	
		     return foundNotNullAttr;
	       }
		
	     }
  
    } 
    catch (Exception e) 
    { 
       // A failure is logged, and control falls through to the return below.
       logger.error(e.toString(), e); 
    }
    
    // Returns false when no checked attribute holds a value.
    return foundNotNullAttr;
  }
   
}
