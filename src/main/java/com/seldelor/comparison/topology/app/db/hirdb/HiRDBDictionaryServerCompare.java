/*
 * Wraps one HiRDBDictionaryServer model object so the comparison framework can match and diff it
 * against another wrapper. Identity (equals, hashCode, toString) rests on the wrapped object's
 * guid. similarObject checks attribute groups in a fixed order and returns true at the first group
 * that matches. compareObject guards against comparing the same pair twice through a
 * TwoDimensionalMap and hands the attribute diff to the superclass. Every method reads the single
 * originalObject field, so it must be set through a constructor or setOriginalObject before
 * comparing.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBDictionaryServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class represents the comparison object wrapper for HiRDBDictionaryServer model object. 
 * It implements methods like equals(), hashCode(), toString(), similarObject() & compareObject().
 */
public class HiRDBDictionaryServerCompare extends HiRDBProcessingServerCompare 
{
	/**
	 * One logger shared by all instances; the debug calls in similarObject log every attribute
	 * value they read.
	 */
	private static Logger logger = LogFactory.getLogger(HiRDBDictionaryServerCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; equals then
	 * returns false and hashCode and toString use the superclass versions.
	 */
	private HiRDBDictionaryServer originalObject=null;
	
	/**
	 * Constructor.
	 * 
	 * @param original the wrapped model object
	 */
    public HiRDBDictionaryServerCompare(HiRDBDictionaryServer original) 
	{
		// Only this class's field is set; a null argument is stored as is.
		this.originalObject=original;
		
	}
	
	
	/**
	 * sets the original object.
	 * 
	 * @param o
	 */
	public void setOriginalObject(ModelObject o)
    {
    	// The cast throws ClassCastException for any ModelObject that is not a
    	// HiRDBDictionaryServer, leaving the old value in place; null is accepted.
    	originalObject=(HiRDBDictionaryServer)o;
    	
    }
	
	/**
	 * gets the original object
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before similarObject or
	 * compareObject.
	 */
	public HiRDBDictionaryServerCompare(){}
	
	/**
	 * HiRDBDictionaryServer equals method implementation.
	 */
	public boolean equals(Object o)
    {
        try
        {
            // A null or non-ICompare argument makes this cast or the call below fail, and the
            // catch turns that into false.
            ICompare thatObj=(ICompare)o;
            ModelObject thisOrig=getOriginalObject();
            ModelObject thatOrig=thatObj.getOriginalObject();
            // Only guids are compared, so wrappers of different compare classes are equal when
            // their model objects share a guid; a null guid on this side throws and yields false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            // Also reached when either side has no original object.
            return false;
        }
    }
	
    /**
     * HiRDBDictionaryServer hashCode method implementation.
     */
    public int hashCode()
    {
        try
        {
            
            ModelObject thisOrig=getOriginalObject();
            // Hashes the same guid equals compares, so equal wrappers get equal hash codes.
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            // Used when the original object or its guid is null, the same cases in which equals
            // returns false.
            return super.hashCode();
        }
    }
    
    
    /**
     * HiRDBDictionaryServer toString method implementation.
     */
    public String toString() 
	{
		try
		{
			// A null guid prints as "null"; only a null original object throws and falls back.
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
	
	 /**
     * HiRDBDictionaryServer similarObject method impl.
     */
    public boolean similarObject(ICompare obj)
    {
    	// A null argument is never similar; any other argument whose original is not a
    	// HiRDBDictionaryServer makes every cast below throw, so each group fails and the method
    	// returns false.
    	if(obj==null) return false;
    	try
    	{
    		// The log is wrapped so that a null original object or guid does not stop the
    		// comparison.
    		logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    	}
    	catch(Exception e){logger.error(e.toString(), e);}
    	// True once any attribute in the current group fails; reset to false before each new
    	// group.
    	boolean notSimilar=false;
    	
    	// Attribute groups are checked in turn; the first group whose attributes all match makes the objects similar.
		logger.debug("attribute name: "+"name");
        if(!notSimilar)
		{
			try
			{
				Object left=null; Object right=null;
                // A value is read only when the has-flag is set, so an absent attribute stays null
                // and counts as a mismatch.
                if(((HiRDBDictionaryServer)getOriginalObject()).hasName()){left=((HiRDBDictionaryServer)getOriginalObject()).getName();logger.debug("left="+left);}
                if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasName()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getName();logger.debug("right="+right);}
				// Both sides must hold the attribute; one missing side, or both, means not
				// similar.
				if(left!=null && right!=null)
	            {
	            	
					if(!left.equals(right))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		// Example: names "a" and "a" return true here; "a" and "b", or a name on one side only,
		// move on to managedSystemName.
		if(!notSimilar) return true;
		
		// Clears the failure from the previous group so the next group is judged on its own.
		notSimilar=false;
		
		logger.debug("attribute name: "+"managedSystemName");
        if(!notSimilar)
		{
			try
			{
				Object left=null; Object right=null;
                if(((HiRDBDictionaryServer)getOriginalObject()).hasManagedSystemName()){left=((HiRDBDictionaryServer)getOriginalObject()).getManagedSystemName();logger.debug("left="+left);}
                if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasManagedSystemName()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getManagedSystemName();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	
					if(!left.equals(right))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		// Example: names "a" and "b" but managedSystemName "m" on both sides return true here.
		if(!notSimilar) return true;
		
		notSimilar=false;
		
		logger.debug("attribute name: "+"primarySAP");
        if(!notSimilar)
		{
			try
			{
				Object left=null; Object right=null;
                if(((HiRDBDictionaryServer)getOriginalObject()).hasPrimarySAP()){left=((HiRDBDictionaryServer)getOriginalObject()).getPrimarySAP();logger.debug("left="+left);}
                if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasPrimarySAP()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getPrimarySAP();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	// Bind addresses are nested model objects, so each is wrapped and matched
	            	// through its own similarObject rather than equals.
	            	BindAddressCompare leftObj=null; BindAddressCompare rightObj=null;
					leftObj=new BindAddressCompare(((HiRDBDictionaryServer)getOriginalObject()).getPrimarySAP());
                    rightObj=new BindAddressCompare(((HiRDBDictionaryServer)obj.getOriginalObject()).getPrimarySAP());
					if(!leftObj.similarObject(rightObj))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		
		
			logger.debug("attribute name: "+"keyName");

             // notSimilar is not reset after primarySAP, so keyName is checked only when the bind
             // addresses matched; both must match for this group.
             if(!notSimilar)
			{
			try
			{
				Object left=null; Object right=null;
                               if(((HiRDBDictionaryServer)getOriginalObject()).hasKeyName()){left=((HiRDBDictionaryServer)getOriginalObject()).getKeyName();logger.debug("left="+left);}
                               if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasKeyName()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getKeyName();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	
					if(!left.equals(right))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
			}
			
			
    	// Returns true when primarySAP and keyName both matched.
    	if(!notSimilar) return true;
		
		notSimilar=false;
		
		// Runs the same managedSystemName test as before on the same objects.
		logger.debug("attribute name: "+"managedSystemName");
        if(!notSimilar)
		{
			try
			{
				Object left=null; Object right=null;
                if(((HiRDBDictionaryServer)getOriginalObject()).hasManagedSystemName()){left=((HiRDBDictionaryServer)getOriginalObject()).getManagedSystemName();logger.debug("left="+left);}
                if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasManagedSystemName()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getManagedSystemName();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	
					if(!left.equals(right))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar) return true;
		
		notSimilar=false;
		
		logger.debug("attribute name: "+"openId");
        if(!notSimilar)
		{
			try
			{
				Object left=null; Object right=null;
                if(((HiRDBDictionaryServer)getOriginalObject()).hasOpenId()){left=((HiRDBDictionaryServer)getOriginalObject()).getOpenId();logger.debug("left="+left);}
                if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasOpenId()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getOpenId();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	
					if(!left.equals(right))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar) return true;
		
		notSimilar=false;
		
		logger.debug("attribute name: "+"portNumber");
        if(!notSimilar)
		{
			try
			{
				// The port number is compared only when both has-flags are set; a missing port on
				// either side fails the group.
				boolean left=((HiRDBDictionaryServer)getOriginalObject()).hasPortNumber(); boolean right=((HiRDBDictionaryServer)obj.getOriginalObject()).hasPortNumber();
				if(left && right)
				{
					// Ports are compared with != as plain values, not with equals.
					if(((HiRDBDictionaryServer)getOriginalObject()).getPortNumber()!=((HiRDBDictionaryServer)obj.getOriginalObject()).getPortNumber())notSimilar=true;
					else logger.debug("left="+((HiRDBDictionaryServer)getOriginalObject()).getPortNumber()+"; right="+((HiRDBDictionaryServer)obj.getOriginalObject()).getPortNumber());
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		
		
		// Continues the portNumber group without a reset, so ipAddress is checked only when the
		// ports matched.
		logger.debug("attribute name: "+"ipAddress");

             if(!notSimilar)
			{
			try
			{
				Object left=null; Object right=null;
                               if(((HiRDBDictionaryServer)getOriginalObject()).hasIpAddress()){left=((HiRDBDictionaryServer)getOriginalObject()).getIpAddress();logger.debug("left="+left);}
                               if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasIpAddress()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getIpAddress();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	IpAddressCompare leftObj=null; IpAddressCompare rightObj=null;
					leftObj=new IpAddressCompare(((HiRDBDictionaryServer)getOriginalObject()).getIpAddress());
                    rightObj=new IpAddressCompare(((HiRDBDictionaryServer)obj.getOriginalObject()).getIpAddress());
					if(!leftObj.similarObject(rightObj))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
			}
			
			
    	// Returns true when portNumber and ipAddress both matched.
    	if(!notSimilar) return true;
		
		notSimilar=false;
		
		// Starts the last group: connectsTo, ipAddress and portNumber must all match, each checked
		// only while notSimilar is still false.
		logger.debug("attribute name: "+"connectsTo");
        if(!notSimilar)
		{
			try
			{
				Object left=null; Object right=null;
                if(((HiRDBDictionaryServer)getOriginalObject()).hasConnectsTo()){left=((HiRDBDictionaryServer)getOriginalObject()).getConnectsTo();logger.debug("left="+left);}
                if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasConnectsTo()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getConnectsTo();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	SSoftwareServerCompare leftObj=null; SSoftwareServerCompare rightObj=null;
					// The connected server is compared through SSoftwareServerCompare's similarity
					// test.
					leftObj=new SSoftwareServerCompare(((HiRDBDictionaryServer)getOriginalObject()).getConnectsTo());
                    rightObj=new SSoftwareServerCompare(((HiRDBDictionaryServer)obj.getOriginalObject()).getConnectsTo());
					if(!leftObj.similarObject(rightObj))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
		
		
		// Reached only when connectsTo matched, because notSimilar was not reset.
		logger.debug("attribute name: "+"ipAddress");

             if(!notSimilar)
			{
			try
			{
				Object left=null; Object right=null;
                               if(((HiRDBDictionaryServer)getOriginalObject()).hasIpAddress()){left=((HiRDBDictionaryServer)getOriginalObject()).getIpAddress();logger.debug("left="+left);}
                               if(((HiRDBDictionaryServer)obj.getOriginalObject()).hasIpAddress()){right=((HiRDBDictionaryServer)obj.getOriginalObject()).getIpAddress();logger.debug("right="+right);}
				if(left!=null && right!=null)
	            {
	            	IpAddressCompare leftObj=null; IpAddressCompare rightObj=null;
					leftObj=new IpAddressCompare(((HiRDBDictionaryServer)getOriginalObject()).getIpAddress());
                    rightObj=new IpAddressCompare(((HiRDBDictionaryServer)obj.getOriginalObject()).getIpAddress());
					if(!leftObj.similarObject(rightObj))notSimilar=true;
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
			}
			
			
		// Final check of the last group; it runs only when connectsTo and ipAddress both matched.
		logger.debug("attribute name: "+"portNumber");
        if(!notSimilar)
		{
			try
			{
				boolean left=((HiRDBDictionaryServer)getOriginalObject()).hasPortNumber(); boolean right=((HiRDBDictionaryServer)obj.getOriginalObject()).hasPortNumber();
				if(left && right)
				{
					if(((HiRDBDictionaryServer)getOriginalObject()).getPortNumber()!=((HiRDBDictionaryServer)obj.getOriginalObject()).getPortNumber())notSimilar=true;
					else logger.debug("left="+((HiRDBDictionaryServer)getOriginalObject()).getPortNumber()+"; right="+((HiRDBDictionaryServer)obj.getOriginalObject()).getPortNumber());
				}
				else notSimilar=true;
			}
			catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}
    	if(!notSimilar) return true;
		
		
		// Reached only when every group failed.
		return false;
    	
    }
    
	
    /**
     * HiRDBDictionaryServer compareObject method impl.
     */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
    {
    	// Starts a new traversal with an empty pair map, so no pair counts as already compared.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * HiRDBDictionaryServer compareObject method impl.
     */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
    	
        ModelObject thisOriginalObject=getOriginalObject();
        ModelObject thatOriginalObject=o.getOriginalObject();
        
    	// These lookups run outside the try, so a null original on either side is not caught here.
    	String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());

        }
        catch(Exception e){logger.error(e.toString(), e);}

        // A non-null entry for this pair means the two were compared earlier in this traversal;
        // the method then returns results built from just the two originals and skips the
        // superclass comparison.
        if(refMap.get(this, o)!=null)
        {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        }
        
        // Called outside any try, so a null original object on either side throws here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The attribute diff for this type comes wholly from the superclass, which receives the
        // same flags and pair map.
        ObjectCompareResults results=super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        
		try
        {
        	HiRDBDictionaryServerCompare obj=(HiRDBDictionaryServerCompare)o;
			
        }
		catch(Exception e)
		{
			
		
		}

		// The results are returned as the superclass built them.
		return results;
        
        
        
    }
    
	public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep)
    {
    	boolean foundNotNullAttr=false;
    	
    	getOriginalObject();

		// The cast matches any object stored through the constructor or setOriginalObject, and the
		// string is built even when trace logging is off.
		logger.trace("hasNotNullAttr() - this original object: "+(HiRDBDictionaryServer)getOriginalObject());
		
		return foundNotNullAttr;
		
    }


}
