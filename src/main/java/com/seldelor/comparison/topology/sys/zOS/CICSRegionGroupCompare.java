package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegionGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
* Java class CICSRegionGroupCompare extends CICSPlexCompare to control comparison for
* attributes specific to CICSRegionGroup class.
*
* @see CICSRegionGroup
*/
public class CICSRegionGroupCompare extends CICSPlexCompare {

    // get the logger
    private static Logger logger = LogFactory.getLogger(CICSRegionGroupCompare.class);
   	// Declare the model object of type CICSRegionGroup
	private CICSRegionGroup originalObject = null;
	
	public CICSRegionGroupCompare(CICSRegionGroup originalObject)
   	{
   	   	this.originalObject = originalObject;
   	}
   	
   	//
    // Declared for ICompare
	public CICSRegionGroupCompare()
   	{
   	}
   	    
    //
    // Overide from ICompare
    @Override
    public void setOriginalObject(ModelObject mo)
    {
    	// The cast throws ClassCastException when the model object is not a CICSRegionGroup, so
    	// this comparer can never hold any other model type.
    	originalObject = (CICSRegionGroup) mo;
    }
    
    //
    // Overide from ICompare
    @Override
    public ModelObject getOriginalObject()
    {
      	return this.originalObject;
    }

   	//
    // Overide from ICompare. Uses the guid from the Original objects to determine Identity
    @Override
    public boolean equals(Object o)
    {
    	// Any failure counts as "not equal" rather than propagating: a non-ICompare argument, a
    	// null original object on either side, or a null guid.
    	try {
    		ICompare thatObj = (ICompare)o;
    		ModelObject thisOrig =  this.getOriginalObject();
    		ModelObject thatOrig =  thatObj.getOriginalObject();
        
    		// Identity is by guid alone, so two comparers of different classes wrapping objects
    		// with the same guid are equal.
    		return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	}
    	catch (Exception e) {
    		return false;
    	}
    }
    
    //
    // Overide from ICompare. Uses the hashcode of the Guid to get the hashcode
    @Override
    public int hashCode()
    {
    	// This must agree with equals, which matches on guid, so the hash is taken from the guid
    	// too.
    	try{
    		ModelObject thisOrig =  this.getOriginalObject();        
    		return thisOrig.getGuid().hashCode();
    	}
    	catch (Exception e) {
    		// This falls back to identity hashing when there is no original object or guid. Such
    		// an instance is never equal to anything under equals, which keeps the two methods
    		// consistent.
    		return super.hashCode();
    	}
    }
    
	// Overide from ICompare. 
	@Override
	public String toString()
	{
		try {
			// The compareObject debug logging prints comparers through this method, so it shows
			// the class name and guid.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
    
    //
    // Overide from ICompare
    /**
     * Checks groups of identifying attributes of the model object CICSRegionGroup; the objects are
     * similar as soon as every attribute of one group matches on both sides.
     * 
     * @param obj ICompare other object to compare to 'this'
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
    	// A null argument is never similar. Every later step assumes obj and both original objects
    	// are CICSRegionGroup instances.
    	if( obj == null ) return false;
    	
    	 // The guids are fetched only for logging. A failure here is logged and the comparison
    	 // still goes on.
    	 try {
         	logger.debug("similarObject called for : "  +
         			this.getOriginalObject().getGuid()  + " and " +
         			obj.getOriginalObject().getGuid());
         	}
         catch (Exception ex) { 
         	logger.error(ex.toString(), ex);
         }
         
        // notSimilar becomes true as soon as one attribute of the current group fails. Later
        // checks in the same group are then skipped. A group with no failure makes the method
        // return true at once. The groups are: CICSPlex and regionGroupName; plexName and
        // primaryOwner; netID and applID; jobName; primarySAP and keyName; managedSystemName;
        // openId; portNumber and ipAddress; unset portNumber, connectsTo and ipAddress.
        boolean notSimilar = false;
    	// compare CICSPlex attribute
        logger.debug("attribute name: CICSPlex");
        if( ! notSimilar ) {
	        // An exception inside a check counts as a mismatch for its group.
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasCICSPlex() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getCICSPlex();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasCICSPlex() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getCICSPlex();
					logger.debug("right="+right);
				}
				
		        // An attribute missing on either side fails the check. Two absent values do not
		        // count as a match.
		        if (left != null && right != null) {
		        	// The nested CICSPlex values are matched with their own similarity rules, not
		        	// with equals.
		        	if( ! (new CICSPlexCompare(((CICSRegionGroup)this.getOriginalObject()).getCICSPlex()).similarObject(new CICSPlexCompare(((CICSRegionGroup)obj.getOriginalObject()).getCICSPlex()))) ) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
    	// compare regionGroupName attribute
        logger.debug("attribute name: regionGroupName");
        // This group is reached only if the CICSPlex check passed.
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasRegionGroupName() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getRegionGroupName();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasRegionGroupName() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getRegionGroupName();
					logger.debug("right="+right);
				}
				
		        // String-like identifiers are compared with plain equals, so they are
		        // case-sensitive and an exact match is required.
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare plexName attribute
        logger.debug("attribute name: plexName");
        // Each group after the first starts with the flag cleared, so one group's failure never
        // blocks a later group.
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasPlexName() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getPlexName();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasPlexName() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getPlexName();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
    	// compare primaryOwner attribute
        logger.debug("attribute name: primaryOwner");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasPrimaryOwner() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getPrimaryOwner();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasPrimaryOwner() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getPrimaryOwner();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
		        	// The owners are matched by OrganizationalEntityCompare similarity, not by
		        	// equality.
		        	if( ! (new OrganizationalEntityCompare(((CICSRegionGroup)this.getOriginalObject()).getPrimaryOwner()).similarObject(new OrganizationalEntityCompare(((CICSRegionGroup)obj.getOriginalObject()).getPrimaryOwner()))) ) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare netID attribute
        logger.debug("attribute name: netID");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasNetID() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getNetID();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasNetID() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getNetID();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
    	// compare applID attribute
        logger.debug("attribute name: applID");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasApplID() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getApplID();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasApplID() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getApplID();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare jobName attribute
        logger.debug("attribute name: jobName");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasJobName() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getJobName();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasJobName() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getJobName();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare primarySAP attribute
        logger.debug("attribute name: primarySAP");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasPrimarySAP() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasPrimarySAP() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
		        	// Bind addresses are matched by BindAddressCompare similarity.
		        	if( ! (new BindAddressCompare(((CICSRegionGroup)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((CICSRegionGroup)obj.getOriginalObject()).getPrimarySAP()))) ) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
    	// compare keyName attribute
        logger.debug("attribute name: keyName");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasKeyName() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getKeyName();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasKeyName() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getKeyName();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare managedSystemName attribute
        logger.debug("attribute name: managedSystemName");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasManagedSystemName() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasManagedSystemName() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare openId attribute
        logger.debug("attribute name: openId");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasOpenId() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasOpenId() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
			        	if( ! left.equals(right)) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare portNumber attribute
        logger.debug("attribute name: portNumber");
        // portNumber is a primitive, so presence comes from hasPortNumber instead of a null test.
        if( ! notSimilar ) {
	        try {
	        	boolean left = false, right = false;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasPortNumber() ) {
					left = true;
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasPortNumber() ) {
					right = true;
				}
				
		        if (left && right) {
		        	// The values are compared with !=. For example, 1435 and 1435 match, and 1435
		        	// and 0 fail.
		        	if ( ((CICSRegionGroup)this.getOriginalObject()).getPortNumber() != ((CICSRegionGroup)obj.getOriginalObject()).getPortNumber() ) {
		        		notSimilar = true;
		        	}
		        	else logger.debug("left=" + ((CICSRegionGroup)this.getOriginalObject()).getPortNumber() + "; right=" + ((CICSRegionGroup)obj.getOriginalObject()).getPortNumber());
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
    	// compare ipAddress attribute
        logger.debug("attribute name: ipAddress");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasIpAddress() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasIpAddress() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
		        	// This group matches when both sides have the same port number set and similar
		        	// IP addresses.
		        	if( ! (new IpAddressCompare(((CICSRegionGroup)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((CICSRegionGroup)obj.getOriginalObject()).getIpAddress()))) ) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	else
    		notSimilar = false;	// reset this flag
    	
    	// compare portNumber attribute
        logger.debug("attribute name: portNumber");
        // The last group only passes when neither side has a port number set. If exactly one or
        // both sides have one, it fails.
        if( ! notSimilar ) {
	        try {
	        	boolean left = false, right = false;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasPortNumber() ) {
					left = true;
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasPortNumber() ) {
					right = true;
				}
				
		        // When neither side sets a port number, the getters return defaults. Those
		        // defaults are compared, so they are expected to be equal.
		        if ( ! left && ! right ) {
		        	// neither side has a port number set, so the default values are compared
		        	if ( ((CICSRegionGroup)this.getOriginalObject()).getPortNumber() != ((CICSRegionGroup)obj.getOriginalObject()).getPortNumber() ) {
		        		notSimilar = true;
		        	}
		        	else logger.debug("left=" + ((CICSRegionGroup)this.getOriginalObject()).getPortNumber() + "; right=" + ((CICSRegionGroup)obj.getOriginalObject()).getPortNumber());
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
    	// compare connectsTo attribute
        logger.debug("attribute name: connectsTo");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasConnectsTo() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasConnectsTo() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
		        	// The connected servers are matched by SSoftwareServerCompare similarity.
		        	if( ! (new SSoftwareServerCompare(((CICSRegionGroup)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((CICSRegionGroup)obj.getOriginalObject()).getConnectsTo()))) ) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
    	// compare ipAddress attribute
        logger.debug("attribute name: ipAddress");
        if( ! notSimilar ) {
	        try {
	        	Object left = null, right = null;
	        	if (((CICSRegionGroup)this.getOriginalObject()).hasIpAddress() ) {
					left = ((CICSRegionGroup)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				
				if (((CICSRegionGroup)obj.getOriginalObject()).hasIpAddress() ) {
					right = ((CICSRegionGroup)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				
		        if (left != null && right != null) {
		        	if( ! (new IpAddressCompare(((CICSRegionGroup)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((CICSRegionGroup)obj.getOriginalObject()).getIpAddress()))) ) {
		        		notSimilar = true;
		        	}
		        }
		        else {
		        	notSimilar = true;
		        }
			}
	        catch (Exception ex) {
			   	logger.error(ex.toString(), ex);
			   	notSimilar = true;
			}
		    logger.debug("notSimilar="+notSimilar);
		}
        
        // if this group matched, returns true
    	if( ! notSimilar )
    		return true;
    	
    	// This is reached only when no group matched completely.
    	return false;
    }

    // Compares the CICSPlex attribute and adds any difference to results
    void compareAttribute_CICSPlex(CICSRegionGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// A difference is added to results under the key "CICSPlex". Nothing is added when both
    	// sides are absent, or when they are the same object with no attribute or class-type
    	// difference.
    	try {
    		Object left = null, right = null;
        	if (((CICSRegionGroup)this.getOriginalObject()).hasCICSPlex() ) {
				left = ((CICSRegionGroup)this.getOriginalObject()).getCICSPlex();
	         	logger.debug("left="+left);
			}
			
			if (((CICSRegionGroup)obj.getOriginalObject()).hasCICSPlex() ) {
				right = ((CICSRegionGroup)obj.getOriginalObject()).getCICSPlex();
	         	logger.debug("right="+right);
			}
			
			 // When only one side has a CICSPlex, the result records the present value against
			 // null and no deeper comparison runs.
			 if (left == null && right != null) {
                 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare - Diff = CICSPlex");
                 results.addNestedResults("CICSPlex", new ObjectCompareResults(null, right));
             }
             else if (left != null && right == null) {
                 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare - Diff = CICSPlex");
                 results.addNestedResults("CICSPlex", new ObjectCompareResults(left, null));
             }
             else if ( left != null || right != null) {
         		// The deep comparison is skipped when CompareUtil reports that both sides are the
         		// same object.
         		if( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
	        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                
	                // get the class mutual included for comparison
              	    Map<Integer, String> compareClassInfo = 
                 		CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSPlex");   
                       
              	    // The map is expected to hold one entry, keyed by the compare case. Only the
              	    // first key is read, and an empty map throws here, which the outer catch logs.
              	    Set keys = compareClassInfo.keySet();
              	    Iterator iter = keys.iterator();
              	    
              	    // get information from map
              	    Integer compareCase = (Integer)iter.next();
              	    String compareClassName = compareClassInfo.get(compareCase);
              	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              	    
              	    // perform attributes comparison as appropriate
	                 ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
	                 compareLeft.setOriginalObject((ModelObject)left);
	                 ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
	        	     compareRight.setOriginalObject((ModelObject)right);
	        	     logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	                 
	      	    	logger.debug("****** calling compareObject for attribute CICSPlex");
	        	    // refMap is passed down so pairs that were already compared are not compared
	        	    // again during deep or cyclic traversal.
	        	    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	        	    // Attribute differences are reported as they stand. The class-type checks
	        	    // below run only when the shared attributes are all equal.
	        	    if (!r.isEmpty()){
	        	    	results.addNestedResults("CICSPlex", r);
	        	    }
	        	    else {
	        	    	// no attribute differences; check the model class types
	              	    boolean diff = false;
	              	    String leftCompareClassName = null;
	              	    String rightCompareClassName = null;
	              	    
	        		    // Case values come from CompareUtil.getCompareClassInfo: 1 same type, 2
	        		    // left is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
	        		    // unsupported.
	        		    switch (compareCase) {
	        		    case 1:	// same class type
	        		    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	              		    break;
	              		    
	        		    // The shared attributes are equal but the right side is a subtype. A
	        		    // class-type difference is reported only if the subtype's own comparer
	        		    // finds a non-null attribute.
	        		    case 2:	// left is super class type
	        		    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        		    	// check the right class type attributes and their values
	               		 	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	               		 	compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
	                 		compareRight.setOriginalObject((ModelObject)right);
	                 		// With no non-null subtype attribute, the two objects are treated as
	                 		// equal even though their types differ.
	                 		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                 		// add difference to result
	                 		if (diff) {
		                 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			results.addNestedResults("CICSPlex", r);
		             		}
	                 		else {
	                 	    	/* 
	                 	    	Below is an array for the interface classes implemented by 'sClass'. 
	                 	    	We can access to the interface info by using the method 'getInterfaces()'. 
	                 	    	Then we keep concatenating the upper level hierarchical tree until the root level element.
	                 	    	*/
	          	    		    Class sClass = rightActualClass;
	          	    		    logger.trace("sClass name: " + sClass.getName());
	          	    		    Class rootCls = (Class.forName(leftActualClass.getName()));
	                 	    	
	                 	    	boolean ctd = true;
	              	    	    // This walks up the right side's interface hierarchy one level per
	              	    	    // pass. It checks each interface that is still assignable to the
	              	    	    // left type for non-null attributes, and stops at the first one
	              	    	    // that shows a difference.
	              	    	    while (ctd)
	    		                {
	                 		    	Class[] supers = sClass.getInterfaces();
	                 		    	
	                 		    	// This level of upper interface class
	                 		    	for (int i = 0; i < supers.length; i++) {
	                 		    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                 		    		if (supers[i].getName().equals(rootCls.getName())) {
	                 		    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                 		    			ctd = false;
                    		    			break;
	                 		    		}
	                 		    		// sClass moves to the interface just examined, so the next
	                 		    		// pass of the while loop looks at that interface's
	                 		    		// parents.
	                 		    		sClass = supers[i];
	                 		    		if (rootCls.isAssignableFrom(sClass)) {
	                 		    			// check each sub class attribute for not null value.
		              	    			  	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		              	    			  	compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
		                 		    		compareRight.setOriginalObject((ModelObject)right);
		                   		    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                 		    		}
	                 		    		else {
	                 		    			// if the sub level is not assignableFrom the root class then the hierarchical is different
	                 		    			if (i == supers.length - 1) {
	                 		    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                 		     				ctd = false;
	                 		    			}
	                 		    		}
	                 		    		// The class-type difference is recorded once, together
	                 		    		// with the empty attribute result, and then both loops
	                 		    		// end.
	                 		    		if (diff) {
	                 		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			    		results.addNestedResults("CICSPlex", r);
	                   		    			ctd = false;
                    		    			break;	// out of upper loop
	                 		    		}
	                 		    		
	                 		    	}	// end supers for loop
	                 		    }	// end while loop for comparing sub class types
	                 		}	// end not diff
	              		    break;
	              		    
	        		    // This mirrors case 2 with the sides swapped: the left side is the subtype
	        		    // and the right side is the supertype.
	        		    case 3:	// right is super class type
	        		    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        		    	// check the left class type attributes and their values
	        		    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                   		compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
	        	     		compareLeft.setOriginalObject((ModelObject)left);
	                   		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                   		// add difference to result
	                   		if (diff) {
		                   		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			results.addNestedResults("CICSPlex", r);
		               		}
	                   		else {
	                   		/* 
	                   		Below is an array for the interface classes implemented by 'sClass'. 
	                   		We can access to the interface info by using the method 'getInterfaces()'. 
	                   		Then we keep concatenating the upper level hierarchical tree until the root level element.
	                   		*/
	        	    		   Class sClass = leftActualClass;
	        	    		   logger.trace("sClass name: " + sClass.getName());
	        	    		   Class rootCls = (Class.forName(rightActualClass.getName()));
	              	    	
	        	    		   boolean ctd = true;
	        	    		   // This walks up the left side's interface hierarchy in the same way
	        	    		   // as case 2.
	        	    		   while (ctd)
	              		   {
	              		    	Class[] supers = sClass.getInterfaces();
	              		    	
	              		    	// This level of upper interface class
	              		    	for (int i = 0; i < supers.length; i++) {
	              		    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
	              		    		if (supers[i].getName().equals(rootCls.getName())) {
	              		    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	              		    			ctd = false;
	 		    			            break;
	              		    		}
	              		    		sClass = supers[i];
	              		    		if (rootCls.isAssignableFrom(sClass)) {
	              		    			// check each sub class attribute for not null value.
	              	    			  	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	              	    			  	compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
	                		    		compareLeft.setOriginalObject((ModelObject)left);
	                  		    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	              		    		}
	              		    		else {
	              		    			// if the sub level is not assignableFrom the root class then the hierarchical is different
	              		    			if (i == supers.length - 1) {
	              		    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	              		    				ctd = false;
	              		    			}
	              		    		}
	              		    		if (diff) {
	              		    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			    	results.addNestedResults("CICSPlex", r);
	              		    			ctd = false;
	 		    			            break;	// out of upper loop
	              		    		}	
	              		    	}	// end supers for loop
	              		   }	// end while loop for comparing sub class types
	                   		}	// not diff
	              		   break;
	              		    
	        		    // For siblings, the left side's own attributes are checked first. The
	        		    // right side is checked only if the left side has none that are non-null.
	        		    case 4:	// sibling class type
	        		    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	        		    	// check the left class type attributes and their values
	        		    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                   		compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
	        	     		compareLeft.setOriginalObject((ModelObject)left);
	                   		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                   		// add difference to result
	                   		if (diff) {
		                   		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			results.addNestedResults("CICSPlex", r);
		               		}
	                   		else {
	                   			// check the right class type attributes and their values
	              			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	              			    compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
	                 			compareRight.setOriginalObject((ModelObject)right);
	                 			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                 			// add difference to result
	                 			if (diff) {
		                 			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    				results.addNestedResults("CICSPlex", r);
		             			}
	                 			else {
		             				// Here both siblings have only null type-specific attributes,
		             				// so no difference is recorded.
		             				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                 			}
	                   		}
	              		    break;
	              		    
	        		    // A null case is not expected, because one-sided and both-null values were
	        		    // handled above.
	        		    case 5:	// null class type
	        		    	// we should not be here because the null case should have been handled previously.
	             			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	              		    break;
	              		    
	        		    case 6:	// not supported class type
	             			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	              		    break;
	              		    
	        		    default:
	              		    break;
	        		    }	// end switch
	        	    }	// end if result not empty
                 }	// end not same object
             }	// end left or right not null
    	}
        catch (Exception ex) {
        	// Any reflection or comparison failure is logged, and the results collected so far are
        	// kept.
        	logger.error(ex.toString(), ex);
        }
}

    // Compares the regionGroupName attribute and adds any difference to results
    void compareAttribute_regionGroupName(CICSRegionGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// regionGroupName is compared by equals. A value present on only one side is recorded
    	// against null.
    	try {
    		Object left = null, right = null;
        	if (((CICSRegionGroup)this.getOriginalObject()).hasRegionGroupName() ) {
				left = ((CICSRegionGroup)this.getOriginalObject()).getRegionGroupName();
	         	logger.debug("left="+left);
			}
			
			if (((CICSRegionGroup)obj.getOriginalObject()).hasRegionGroupName() ) {
				right = ((CICSRegionGroup)obj.getOriginalObject()).getRegionGroupName();
	         	logger.debug("right="+right);
			}
			
			// When both sides are absent, nothing is recorded.
			if (left != null || right != null) {
	     		if ( left == null ) {
	     			results.addNestedResults("regionGroupName",  new PrimitiveCompareResults(null, right));
	     		}
	     		else if ( right == null ) {
	     			results.addNestedResults("regionGroupName",  new PrimitiveCompareResults(left, null));
	     		}
	     		else if ( ! left.equals(right) ) {
	     			logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare - Diff = regionGroupName");
	     			results.addNestedResults("regionGroupName",  new PrimitiveCompareResults(left, right));
	     		}
	     	}
        }
        catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }
}


    /**
     * Overide from ICompare
     * 
     * @param ICompare o (Other Object to compare)
     * @param boolean includeDynamic (include comparison of dynamic attributes)
     * @param boolean includeDeep (compare deep)
     * @return ObjectCompareResults results (Collection of differences for attributes for instances 
     * ObjectCompareResults and PrimitiveCompareObjects).
     */
     @Override
     public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
     {
    	 // Each top-level call starts with an empty map of already-compared pairs.
    	 return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }
     
    //
    // Overide from ICompare
    /**
     * Use for comparing the values of all the attributes of the current CICSRegionGroup class 
     * model to supplied ICompare parameter.
     * 
     * @param ICompare o (Other Object to compare)
     * @param boolean includeDynamic (include comparison of dynamic attributes)
     * @param boolean includeDeep (compare deep)
     * @param TwoDimensionalMap refMap (map of pairs of Compare classes already compared)
     * @return ObjectCompareResults results (Collection of differences for attributes for instances 
     * ObjectCompareResults and PrimitiveCompareObjects).
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
		// These lines run outside the try block, so a null argument or a null original object
		// throws out of this method.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
  				thisOriginalObject.getGuid()  + "  and that object " + rightActualClassName + " of guid " +
	         	thatOriginalObject.getGuid());
 		}
		catch (Exception ex) { 
			logger.error(ex.toString(), ex);
		}
						
		// we don't need to do a similar object before comparison.
		
       	if (refMap.get(this, o) != null) {
       		logger.debug("this "+this+" and o "+o+ " have been compared already");
       		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       	}
       	         
        // Go thru each ModelObject class to compare attributes
       	// trigger any model object to be re-hydrate:
       	thisOriginalObject.getAllAttributes();
       	thatOriginalObject.getAllAttributes();
         	
        // The inherited attributes are compared first, and the attributes of this class are added
        // to the same results.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        CICSRegionGroupCompare obj;
        try {
        	// When the other comparer is not a CICSRegionGroupCompare, only the inherited
        	// differences are returned.
        	obj = (CICSRegionGroupCompare) o;
        }
		catch (Exception ex) {
			return results;
		}
        	
         compareAttribute_CICSPlex(obj, results, includeDynamic, includeDeep, refMap);
         compareAttribute_regionGroupName(obj, results, includeDynamic, includeDeep, refMap);
         return results;
   }
    
 //
// Overide from ICompare
 /**
  * Use for checking that not null for all the atrribute classes' value
  * @param boolean includeDynamic (include comparison of dynamic attributes)
  * @param boolean includeDeep (compare deep)
  * @return boolean 
  * <p>
  * 	True if at lease one attribute of classes that is not null
  * <p>
  * 	False if all attributes of classes are null
  */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  { 	
	  // This checks only the two attributes declared for CICSRegionGroup, not inherited ones, and
	  // returns on the first non-null value.
	  boolean foundNotNullAttr = false;
      
	  getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (CICSRegionGroup)getOriginalObject());
      try {      	
      	// An attribute counts only when it is both set and non-null.
      	if (((CICSRegionGroup)getOriginalObject()).hasCICSPlex() ) {
			logger.trace("CICSPlex=" + ((CICSRegionGroup)getOriginalObject()).getCICSPlex());
			if ( ((CICSRegionGroup)getOriginalObject()).getCICSPlex() != null ) {
				foundNotNullAttr = true;
				logger.trace("CICSPlex is not null");
		        return foundNotNullAttr;
			}
		}
		    	
      	if (((CICSRegionGroup)getOriginalObject()).hasRegionGroupName() ) {
			logger.trace("regionGroupName=" + ((CICSRegionGroup)getOriginalObject()).getRegionGroupName());
			if ( ((CICSRegionGroup)getOriginalObject()).getRegionGroupName() != null ) {
				foundNotNullAttr = true;
				logger.trace("regionGroupName is not null");
		        return foundNotNullAttr;
			}
		}
    	}
    	catch (Exception ex) { 
		// An exception is logged, and the method then reports false unless a non-null attribute
		// was already found.
		logger.error(ex.toString(), ex);
	}
     
      return foundNotNullAttr;
  }


}
