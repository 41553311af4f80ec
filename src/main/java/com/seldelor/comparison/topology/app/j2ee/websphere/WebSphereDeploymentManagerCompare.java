/*
 * Decides whether two WebSphere deployment manager model objects count as the same or a similar
 * object, and collects their differences for the comparison framework. Each instance wraps one
 * deployment manager, and `equals`, `hashCode` and `toString` all key off that object's guid.
 * `similarObject` runs a fixed sequence of attribute groups and answers true as soon as one group
 * matches on both sides. It hands nested attributes such as node, bind address, IP address and
 * connected server to their own comparer classes. `compareObject` returns early for pairs already
 * in the reference map and otherwise leaves the attribute-by-attribute work to
 * `WebSphereServerCompare`.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereDeploymentManagerCompare extends com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare    {

    /**
     * One logger shared by every instance; most checks log their operands at debug level, so
     * turning debug on shows which attribute decided a comparison.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereDeploymentManagerCompare.class);
	/**
	 * The wrapped object. It stays null after the no-argument constructor until
	 * `setOriginalObject` is called; while it is null, `equals` returns false, `hashCode` and
	 * `toString` fall back to the superclass, and `similarObject` returns false.
	 */
	private WebSphereDeploymentManager originalObject; 
	{
		// Runs before each constructor body, so the value passed to the one-argument constructor
		// is what remains.
		this.originalObject = null;
	}
	// Constructor
	public WebSphereDeploymentManagerCompare(WebSphereDeploymentManager originalObject)
	{
		super();
		this.originalObject = originalObject;
	}
	/**
	 * Used when the framework creates the comparer first and supplies the object later through
	 * `setOriginalObject`.
	 */
	public WebSphereDeploymentManagerCompare()
	{
		super();
	}
	
	/**
	 * The cast throws ClassCastException when given a model object that is not a
	 * WebSphereDeploymentManager, so only deployment managers can be wrapped.
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (WebSphereDeploymentManager)mo;
	}
	@Override
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

    @Override
    /*
     * This only equates the two objects if they are the same objects, not just a similar object
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        // Accepts any ICompare, not just this class, and matches on the guids of the two wrapped
        // objects. A non-ICompare argument, a null argument, a null wrapped object or a null guid
        // all raise exceptions here, and each of those cases yields false.
        try
        {
        	ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }

    }


    @Override
    public int hashCode()
    {
        // Hashes the same guid that `equals` compares, so two comparers over objects with the same
        // guid land in the same hash bucket; with no wrapped object it uses the superclass hash
        // instead.
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    @Override
    public String toString()
    {
        // Produces "<class name> of guid:<guid>"; if the wrapped object is null the
        // NullPointerException is caught and the superclass text is used.
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

   /**
    * Checks a series of attribute groups in order. Within a group, the first failing attribute
    * sets `notSimilar` and skips the rest, and a group with no failure makes the method return
    * true. Example: A has name "dm1" and addressSpace "as", and B has name "dm2" and addressSpace
    * "as". The first group fails on name and node is never checked, the second group matches on
    * addressSpace, and the result is true.
    */
   @Override
   public boolean similarObject(ICompare obj)
   {
		boolean notSimilar;

		// A null argument is never similar, and this check runs before any of the casts below.
		if (obj == null)
		{
			return false;
		} else
		{
		    // Only logs; if either wrapped object or guid is missing the error is logged and the
		    // attribute checks still run, where the same problem makes each check fail.
		    try
	        {
	            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	        }
	        catch (Exception e)
	        {
	            logger.error(e.toString(), e);
	            
	        }

			//
			// Name: java.lang.String
			//
	 
			notSimilar = false;

	        // First group: name must be equal and node must be similar. The node check runs only
	        // if the names matched.
	        logger.debug("attribute name: name");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					// Both sides are cast to WebSphereDeploymentManager. If `obj` wraps a
					// different type the ClassCastException is caught below and counts as a
					// mismatch, so such a pair never passes any group.
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasName())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasName())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
		
					// An attribute missing on either side, including on both sides, counts as a
					// mismatch rather than a match.
					if (left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            // Any exception from a getter or cast is logged and treated as a mismatch, so
		            // a failure ends the current group and never ends the method.
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

	        logger.debug("attribute name: node");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasNode())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getNode();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasNode())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getNode();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						// The node is compared through its own comparer's similarity rule, not
						// through equals; the getters are called again here rather than reusing
						// left and right.
						WebSphereNodeCompare leftHandWrapper = new WebSphereNodeCompare(((WebSphereDeploymentManager) getOriginalObject()).getNode());
						WebSphereNodeCompare rightHandWrapper = new WebSphereNodeCompare(((WebSphereDeploymentManager) obj.getOriginalObject()).getNode());
						 
						if (!leftHandWrapper.similarObject(rightHandWrapper))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}
			
			// The first group matched on both attributes, so the pair is similar.
			if (!notSimilar)
			{
				return true;
			}
	
			// Each new group starts with a clean flag so an earlier group's mismatch does not
			// block it.
			notSimilar = false;

	        // Second group: equal address space alone is enough.
	        logger.debug("attribute name: addressSpace");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasAddressSpace())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getAddressSpace();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasAddressSpace())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getAddressSpace();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

			if (!notSimilar)
			{
				return true;
			}
	
			notSimilar = false;

	        // Third group: name alone. A pair whose names matched but whose nodes did not in the
	        // first group still returns true here.
	        logger.debug("attribute name: name");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasName())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasName())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

			if (!notSimilar)
			{
				return true;
			}
	
			notSimilar = false;

	        // Fourth group: the primary bind address must be similar under BindAddressCompare, and
	        // then the key names must be equal.
	        logger.debug("attribute name: primarySAP");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasPrimarySAP())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getPrimarySAP();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasPrimarySAP())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getPrimarySAP();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						BindAddressCompare leftHandWrapper = new BindAddressCompare(((WebSphereDeploymentManager) getOriginalObject()).getPrimarySAP());
						BindAddressCompare rightHandWrapper = new BindAddressCompare(((WebSphereDeploymentManager) obj.getOriginalObject()).getPrimarySAP());
						 
						if (!leftHandWrapper.similarObject(rightHandWrapper))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

	        // Reached with `notSimilar` still false only when the primary bind addresses matched;
	        // otherwise the key name is skipped.
	        logger.debug("attribute name: keyName");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasKeyName())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getKeyName();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasKeyName())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getKeyName();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

			if (!notSimilar)
			{
				return true;
			}
	
			notSimilar = false;

	        // Fifth group: equal managed system name alone is enough.
	        logger.debug("attribute name: managedSystemName");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasManagedSystemName())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasManagedSystemName())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

			if (!notSimilar)
			{
				return true;
			}
	
			notSimilar = false;

	        // Sixth group: equal openId alone is enough.
	        logger.debug("attribute name: openId");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasOpenId())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getOpenId();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasOpenId())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getOpenId();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

			if (!notSimilar)
			{
				return true;
			}
	
			notSimilar = false;

	        // Seventh group: IP addresses must be similar under IpAddressCompare, and then both
	        // sides must have port numbers with the same value.
	        logger.debug("attribute name: ipAddress");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasIpAddress())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasIpAddress())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						IpAddressCompare leftHandWrapper = new IpAddressCompare(((WebSphereDeploymentManager) getOriginalObject()).getIpAddress());
						IpAddressCompare rightHandWrapper = new IpAddressCompare(((WebSphereDeploymentManager) obj.getOriginalObject()).getIpAddress());
						 
						if (!leftHandWrapper.similarObject(rightHandWrapper))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

	        logger.debug("attribute name: portNumber");
			if (!notSimilar)
			{	
				try
				{
					// Presence is tracked as flags here because the port values are read straight
					// from the getters and compared with `!=` rather than held as objects.
					boolean left = false;
					boolean right = false;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasPortNumber())
					{
						left = true;
					}
		
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasPortNumber())
					{
						right = true;
					}
		
					if (left && right)
					{
						if (((WebSphereDeploymentManager) this.getOriginalObject()).getPortNumber() != ((WebSphereDeploymentManager) obj.getOriginalObject()).getPortNumber())
						{
							notSimilar = true;
						} else
						{
							logger.debug("left=" + ((WebSphereDeploymentManager) this.getOriginalObject()).getPortNumber()+ "; right="+((WebSphereDeploymentManager) obj.getOriginalObject()).getPortNumber());
							    
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

			if (!notSimilar)
			{
				return true;
			}
	
			notSimilar = false;

	        // Eighth group: it goes on only when neither side has a port number. The getter values
	        // are still compared, and then the IP address and the connected server must also
	        // match.
	        logger.debug("attribute name: portNumber");
			if (!notSimilar)
			{	
				try
				{
					boolean left = false;
					boolean right = false;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasPortNumber())
					{
						left = true;
					}
		
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasPortNumber())
					{
						right = true;
					}
		
					// If either side has a port number the whole group fails here, so the IP and
					// connected-server checks that follow are skipped.
					if (!left && !right)
					{
						if (((WebSphereDeploymentManager) this.getOriginalObject()).getPortNumber() != ((WebSphereDeploymentManager) obj.getOriginalObject()).getPortNumber())
						{
							notSimilar = true;
						} else
						{
							logger.debug("left=" + ((WebSphereDeploymentManager) this.getOriginalObject()).getPortNumber()+ "; right="+((WebSphereDeploymentManager) obj.getOriginalObject()).getPortNumber());
							    
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

	        logger.debug("attribute name: ipAddress");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasIpAddress())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasIpAddress())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						IpAddressCompare leftHandWrapper = new IpAddressCompare(((WebSphereDeploymentManager) getOriginalObject()).getIpAddress());
						IpAddressCompare rightHandWrapper = new IpAddressCompare(((WebSphereDeploymentManager) obj.getOriginalObject()).getIpAddress());
						 
						if (!leftHandWrapper.similarObject(rightHandWrapper))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}

	        // The connected server is compared with SSoftwareServerCompare's similarity rule, and
	        // both sides must have one.
	        logger.debug("attribute name: connectsTo");
			if (!notSimilar)
			{	
				try
				{
					Object left = null;
					Object right = null;
					if (((WebSphereDeploymentManager) this.getOriginalObject()).hasConnectsTo())
					{
						left = ((WebSphereDeploymentManager) this.getOriginalObject()).getConnectsTo();
						logger.debug("left=" + left);
					}
					if (((WebSphereDeploymentManager) obj.getOriginalObject()).hasConnectsTo())
					{
						right = ((WebSphereDeploymentManager) obj.getOriginalObject()).getConnectsTo();
						logger.debug("right=" + right);
					}
		
					if (left != null && right != null)
					{
						SSoftwareServerCompare leftHandWrapper = new SSoftwareServerCompare(((WebSphereDeploymentManager) getOriginalObject()).getConnectsTo());
						SSoftwareServerCompare rightHandWrapper = new SSoftwareServerCompare(((WebSphereDeploymentManager) obj.getOriginalObject()).getConnectsTo());
						 
						if (!leftHandWrapper.similarObject(rightHandWrapper))
						{
							notSimilar = true;
						} 
					} else
					{
						notSimilar = true;
					}
				} catch (Exception e)
				{
		            logger.error(e.toString(), e);
		            notSimilar = true;
					
				}
	        logger.debug("notSimilar="+notSimilar);
			}
			
				// All three checks of the last group passed.
				if (!notSimilar)
				{
					return true;
				}
	
			

				}
				// Reached when no group matched, which includes the case where `obj` wraps a
				// non-deployment-manager object.
				return false;
	}
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	// A fresh map per top-level call means no pairs are treated as already compared at the
    	// start.
    	TwoDimensionalMap refMap = new TwoDimensionalMap();
    	return(compareObject(o, includeDynamic, includeDeep, refMap));
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// `o` is used before any try block, so a null argument throws NullPointerException out of
    	// this method.
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ((ModelObject)thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + ((ModelObject) thatOriginalObject).getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // If this pair is already in the map, an empty result for the two objects is returned
        // instead of comparing again. In this path o is not cast, so it may be a comparer of any
        // class.
        if (refMap.get(this, o) != null)
        {
        	// Returning an empty result for a repeated pair stops the comparison from running
        	// again on a pair it has already reached.
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // The superclass produces the whole result, including attribute differences;
        // `includeDynamic`, `includeDeep` and the shared `refMap` are passed through unchanged.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
       
        try
        {
        	WebSphereDeploymentManagerCompare obj = (WebSphereDeploymentManagerCompare) o;

        }
        catch (Exception ex)
        {
        	// the super class results are returned either way
        }
		// The result is the superclass result, unchanged by anything in this class.
		return (results);

    }

    /*
     * (non-Javadoc)
     * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr;
        Object thisOriginalObject = getOriginalObject();

        // The cast cannot fail because the field is typed as WebSphereDeploymentManager; the log
        // line only shows which object was asked.
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereDeploymentManager) getOriginalObject());

        // no attributes are inspected, so none is ever reported as set
        foundNotNullAttr = false;
        return (foundNotNullAttr);
    }
    
    
}
