/*
 * Compares two JettyVirtualHosts model objects, building on the web virtual host comparison it
 * extends. The wrapped model object is set through the constructor or setOriginalObject, and
 * equals, hashCode and toString all key on its guid. similarObject decides whether two objects
 * describe the same host by trying attribute tiers in order. compareObject collects differences:
 * the superclass's attributes first, then deployedObjects, and a refMap lets it skip pairs already
 * compared. hasNotNullAttr reports whether deployedObjects holds a value.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JettyVirtualHostsCompare extends WebVirtualHostCompare
{


    private static Logger logger = 
        LogFactory.getLogger(JettyVirtualHostsCompare.class);
    
    /**
     * Holds the wrapped model object; setOriginalObject casts its argument, so passing any other
     * ModelObject type throws ClassCastException there.
     */
    private JettyVirtualHosts originalObject = null;
    
    public JettyVirtualHostsCompare(JettyVirtualHosts originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * Leaves originalObject null, so setOriginalObject must be called before any comparison; until
     * then the guid lookups below fail.
     */
    public JettyVirtualHostsCompare()
    {}
    
	public void setOriginalObject(ModelObject mo)
	{
	    this.originalObject = (JettyVirtualHosts) mo;
	}

	public ModelObject getOriginalObject()
	{
        return this.originalObject;
	}
	
	/**
	 * Two compare objects are equal when their originals have equal guids; a non-ICompare
	 * argument, a null original or a null guid ends in the catch and yields false rather than an
	 * exception.
	 */
	public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            return false;
        }
    }
    
    /**
     * Uses the guid's hash so that objects equal by guid hash alike; when no guid can be read it
     * falls back to the superclass's hashCode.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }
    
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + 
                this.getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

	/*
	 * Similar when serverName and primarySAP match, or else when
	 * managedSystemName matches, or else when openId matches.
	 */
	public boolean similarObject(ICompare obj)
	{
        // A null candidate is never similar, and it returns before any logging.
        if (obj == null) {
            return false;
        }
        // Failure to build the debug message is only logged and does not stop the comparison.
        try
        {
            logger.debug("similarObject called for : " +
                this.getOriginalObject().getGuid() + " and " + 
                obj.getOriginalObject().getGuid());
        } catch (Exception e1)
        {
            logger.error(e1.toString(), e1);
        }
        // Each tier starts from "similar" and flips notSimilar on a mismatch; an exception inside
        // a tier is logged and also flips it, so that tier fails.
        boolean notSimilar = false;
        // Always true here, since notSimilar was just set; the same pattern guards every tier.
        if (!notSimilar)
        {
        logger.debug("attribute name" + ": " + "serverName");
            {
		        try {
		            Object left = null;
		            Object right = null;
		            // A value missing on either side counts as a mismatch; for example, if neither
		            // object has a serverName, this tier fails and managedSystemName is tried
		            // next. If obj's original is not a JettyVirtualHosts, the cast throws, the
		            // catch flips notSimilar, and the tier fails.
		            if (((JettyVirtualHosts)this.getOriginalObject()).hasServerName())
		            {
			            left = ((JettyVirtualHosts) this.getOriginalObject()).getServerName();
			            logger.debug("left=" + left);
		            }
		            if (((JettyVirtualHosts)obj.getOriginalObject()).hasServerName())
		            {
					    right = ((JettyVirtualHosts)obj.getOriginalObject()).getServerName();
			            logger.debug("right=" + right);
		            }
		            if ((left != null) && (right != null))
		            {
			            if (! left.equals(right))
			            {
			                notSimilar = true;
			            }
		            }
		            else
		            {
		                notSimilar = true;
		            }
				} 
		        catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
            }
		}
        logger.debug("attribute name" + ": " + "primarySAP");
        // primarySAP is only examined when serverName already matched, so both must agree for the
        // first tier to pass.
        if (!notSimilar)
        {
            {
		        try {
		            Object left = null;
		            Object right = null;
		            if (((JettyVirtualHosts)this.getOriginalObject()).hasPrimarySAP())
		            {
			            left = ((JettyVirtualHosts) this.getOriginalObject()).getPrimarySAP();
			            logger.debug("left=" + left);
		            }
		            if (((JettyVirtualHosts)obj.getOriginalObject()).hasPrimarySAP())
		            {
					    right = ((JettyVirtualHosts)obj.getOriginalObject()).getPrimarySAP();
			            logger.debug("right=" + right);
		            }
		            if ((left != null) && (right != null))
		            {
    			        // Bind addresses are judged by BindAddressCompare.similarObject rather
    			        // than equals, so two addresses can count as matching without being equal
    			        // objects.
    			        boolean similar = new BindAddressCompare(
    			            ((JettyVirtualHosts) this.getOriginalObject()).getPrimarySAP()
    			            ).similarObject(new BindAddressCompare(
    			            ((JettyVirtualHosts) obj.getOriginalObject()).getPrimarySAP()
    			            ));
			            if (! similar)
			            {
			                notSimilar = true;
			            }
		            }
		            else
		            {
		                notSimilar = true;
		            }
				} 
		        catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
            }
		}
        // Passing the first tier ends the search; the later tiers are only fallbacks.
        if (!notSimilar)
        {
            return true;
        }
        // The flag is reset so the next tier is judged on its own. For example, a matching
        // serverName with a different primarySAP fails tier one, but equal managedSystemName
        // values still give true.
        notSimilar = false;
        if (!notSimilar)
        {
        logger.debug("attribute name" + ": " + "managedSystemName");
            {
		        try {
		            Object left = null;
		            Object right = null;
		            if (((JettyVirtualHosts)this.getOriginalObject()).hasManagedSystemName())
		            {
			            left = ((JettyVirtualHosts) this.getOriginalObject()).getManagedSystemName();
			            logger.debug("left=" + left);
		            }
		            if (((JettyVirtualHosts)obj.getOriginalObject()).hasManagedSystemName())
		            {
					    right = ((JettyVirtualHosts)obj.getOriginalObject()).getManagedSystemName();
			            logger.debug("right=" + right);
		            }
		            if ((left != null) && (right != null))
		            {
			            if (! left.equals(right))
			            {
			                notSimilar = true;
			            }
		            }
		            else
		            {
		                notSimilar = true;
		            }
				} 
		        catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
            }
		}
        if (!notSimilar)
        {
            return true;
        }
        // Reset again; openId is the last chance, reached only when both earlier tiers failed.
        notSimilar = false;
        if (!notSimilar)
        {
        logger.debug("attribute name" + ": " + "openId");
            {
		        try {
		            Object left = null;
		            Object right = null;
		            if (((JettyVirtualHosts)this.getOriginalObject()).hasOpenId())
		            {
			            left = ((JettyVirtualHosts) this.getOriginalObject()).getOpenId();
			            logger.debug("left=" + left);
		            }
		            if (((JettyVirtualHosts)obj.getOriginalObject()).hasOpenId())
		            {
					    right = ((JettyVirtualHosts)obj.getOriginalObject()).getOpenId();
			            logger.debug("right=" + right);
		            }
		            if ((left != null) && (right != null))
		            {
			            if (! left.equals(right))
			            {
			                notSimilar = true;
			            }
		            }
		            else
		            {
		                notSimilar = true;
		            }
				} 
		        catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
            }
		}
        if (!notSimilar)
        {
            return true;
        }
        return false;
	}
    
    /**
     * Adds a nested "deployedObjects" result only when the two sides differ. If only this side has
     * a value, say a list L, the result is PrimitiveCompareResults(L, null); if only obj has one,
     * the null sits on the left.
     */
    void compareAttribute_deployedObjects(
        JettyVirtualHostsCompare obj, 
        ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((JettyVirtualHosts)this.getOriginalObject()).hasDeployedObjects())
            {
	            left = ((JettyVirtualHosts) this.getOriginalObject()).getDeployedObjects();
	            logger.debug("left=" + left);
            }
            if (((JettyVirtualHosts)obj.getOriginalObject()).hasDeployedObjects())
            {
			    right = ((JettyVirtualHosts)obj.getOriginalObject()).getDeployedObjects();
	            logger.debug("right=" + right);
            }
            // When neither side has deployedObjects, nothing is recorded.
            if ((left != null) || (right != null))
            {
				if (left == null)
				{
				    String nestedFeature = "deployedObjects";
				    results.addNestedResults(nestedFeature,
					    new PrimitiveCompareResults(null, right)
				    );
				}
				else if ((right == null))
				{
				    String nestedFeature = "deployedObjects";
				    results.addNestedResults(nestedFeature,
					    new PrimitiveCompareResults(left, null)
				    );
				}
				else
				{
			    	// Two present values are compared with equals on whatever getDeployedObjects
			    	// returns; equal values add no result.
			    	if (! left.equals(right))
			    	{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyVirtualHostsCompare - Diff = deployedObjects");
				        String nestedFeature = "deployedObjects";
		                results.addNestedResults(nestedFeature,
		                        new PrimitiveCompareResults(left, right)
		                );
			    	}
                }
            }
		} 
        catch (Exception e)
		{
            // The exception is logged and swallowed, so compareObject still returns the results
            // gathered so far.
            logger.error(e.toString(), e);
		}
    }

	/**
	 * Starts with a fresh refMap, so no pair counts as already compared at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// o and both originals must be non-null: these lookups and the introspection below run
		// outside any try, so a null throws NullPointerException.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
        
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
		    thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
		    thatOriginalObject).getName();
		
        try
        {
            logger.debug("****** compareObject called for this object " +
                leftActualClassName + 
                " of guid " + thisOriginalObject.getGuid() + 
                "  and that object " + 
                rightActualClassName + 
                " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e1)
        {
            logger.error(e1.toString(), e1);
        }
        
        // An entry for this pair means it was already compared; a new ObjectCompareResults for the
        // two originals is returned without comparing any attributes.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + 
                this + " and o " + o + " have been compared already");
            // o is not cast, so a previously compared pair whose other side is a
            // different compare class gets this result too.
            return new ObjectCompareResults(this.getOriginalObject(), 
                o.getOriginalObject());
        }
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass compares the inherited virtual host attributes and supplies the results
		// object that deployedObjects is added to.
		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);

		JettyVirtualHostsCompare obj;
		// If o is another compare class, only the superclass's results are returned and
		// deployedObjects is not compared.
		try
		{
		    obj = (JettyVirtualHostsCompare) o;
		}
		catch (Exception ex)
		{
		    return results;
		}

        compareAttribute_deployedObjects(
            obj, 
            results, 
            includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Returns true only when deployedObjects is present and non-null; the two flags do not change
	 * what is checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
	    boolean foundNotNullAttr = false;
	    this.getOriginalObject();
        // The cast is evaluated to build the message even when trace is off, and it sits outside
        // the try, so an original of another type throws here.
        logger.trace("hasNotNullAttr() - this original object: " + (JettyVirtualHosts) this.getOriginalObject());
	    try
        {
	    
            if (((JettyVirtualHosts)this.getOriginalObject()).hasDeployedObjects())
            {
		        logger.trace("deployedObjects=" + ((JettyVirtualHosts) this.getOriginalObject()).getDeployedObjects());
                // Present but null ends the check at once with false.
                if (((JettyVirtualHosts) this.getOriginalObject()).getDeployedObjects() != null)
	            {
	                foundNotNullAttr = true;
	                logger.trace("deployedObjects is not null");
	            }
	            else
	            {
	                return foundNotNullAttr;
	            }
            }
            
        } catch (Exception e)
        {
            // Exceptions inside the try are logged and the method returns whatever the flag held,
            // which is false unless deployedObjects was found.
            logger.error(e.toString(), e);
        }
	    return foundNotNullAttr;
	}

}
