/*
 * Compares two GenericService model objects, each wrapped in a GenericServiceCompare, for
 * identity, similarity and attribute differences. equals and hashCode use the wrapped object's
 * guid. similarObject walks a fixed sequence of rules built from name, primarySAP, host,
 * managedSystemName, openId, portNumber, ipAddress and connectsTo, handing nested values to other
 * compare classes. compareObject lets ServiceCompare compare first, then adds any genericType
 * difference to the same results. Every method reads the wrapped service through
 * getOriginalObject, so the constructor or setOriginalObject must supply it before use.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class GenericServiceCompare  extends ServiceCompare
{
	
	private static Logger logger = LogFactory.getLogger(GenericServiceCompare.class);

	/**
	 * This is the wrapped service that every comparison reads. With the no-argument constructor it
	 * stays null until setOriginalObject is called.
	 */
	private GenericService originalObject = null;

	public GenericServiceCompare(GenericService originalObject)
	{
		this.originalObject = originalObject;
	}

	public GenericServiceCompare()
	{
	}

	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for any ModelObject that is not a GenericService. A
		// null argument passes the cast and leaves the wrapper empty.
		this.originalObject = (GenericService)mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}


	/**
	 * Two wrappers are equal when their wrapped objects have equal guids. Any failure, such as o
	 * being null or not an ICompare, a missing original object, or a null guid on this side, lands
	 * in the catch and gives false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * This hashes the same guid that equals compares, so wrappers of objects with the same guid
	 * hash alike. Without an original object or guid, it falls back to the superclass hashCode.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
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
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}

	// Tries each naming rule in turn; the objects are similar as soon as one rule matches.
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar. Other failures are handled per check below, so they
		// only fail the check in which they occur.
		if(obj == null)
		{
			return false;
		}
		try
		{
			// The debug call has its own try, so a missing original or guid only logs an error and
			// the rule checks still run.
			logger.debug("similarObject called for : "
				+ getOriginalObject().getGuid()
				+ " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// notSimilar holds the state of the current rule. Each rule starts it at false, each check
		// inside a rule runs only while it is still false, and a rule that ends with it false
		// makes the method return true.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		// Rule 1 compares names. A side whose hasName is false, or whose name is null, stays null,
		// and a null side fails just like unequal names. For example, web and web match, while web
		// and an absent name do not.
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasName())
				{
					left = ((GenericService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasName())
				{
					right = ((GenericService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				// Any exception inside a check is logged and counted as a failed check, so the
				// method moves on instead of throwing. This includes a ClassCastException from the
				// casts when obj wraps something other than a GenericService.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Rule 2 needs both sides to have a primary service access point. It wraps both in
		// ServiceAccessPointCompare and lets that class's similarObject decide.
		logger.debug("attribute name: primarySAP");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasPrimarySAP())
				{
					left = ((GenericService)getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasPrimarySAP())
				{
					right = ((GenericService)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					if(!new ServiceAccessPointCompare(((GenericService)getOriginalObject()).getPrimarySAP()).similarObject(
						new ServiceAccessPointCompare(((GenericService)obj.getOriginalObject()).getPrimarySAP()))
					)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Rule 3 requires both the name and the host to match. The host check below runs only if
		// this name check left notSimilar false.
		logger.debug("attribute name: name");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasName())
				{
					left = ((GenericService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasName())
				{
					right = ((GenericService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: host");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasHost())
				{
					left = ((GenericService)getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasHost())
				{
					right = ((GenericService)obj.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					// Hosts are judged by ComputerSystemCompare.similarObject, so its own rules
					// decide whether two hosts count as the same.
					if(!new ComputerSystemCompare(((GenericService)getOriginalObject()).getHost()).similarObject(
						new ComputerSystemCompare(((GenericService)obj.getOriginalObject()).getHost()))
					)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Rule 4 needs managedSystemName present on both sides and equal.
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasManagedSystemName())
				{
					left = ((GenericService)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((GenericService)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Rule 5 needs openId present on both sides and equal.
		logger.debug("attribute name: openId");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasOpenId())
				{
					left = ((GenericService)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasOpenId())
				{
					right = ((GenericService)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Rule 6 spans this portNumber check and the ipAddress check below, and passes only if
		// both pass. For example, ports 80 and 80 with similar addresses match. Ports 80 and 8080
		// fail the rule without the addresses being compared.
		logger.debug("attribute name: portNumber");
		if(!notSimilar)
		{
			try
			{
				boolean left = ((GenericService)getOriginalObject()).hasPortNumber();
				boolean right = ((GenericService)obj.getOriginalObject()).hasPortNumber();
				if(left && right)
				{
					if(((GenericService)getOriginalObject()).getPortNumber() != ((GenericService)obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left=" + ((GenericService)getOriginalObject()).getPortNumber() + "; " + "right=" + ((GenericService)obj.getOriginalObject()).getPortNumber());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: ipAddress");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasIpAddress())
				{
					left = ((GenericService)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasIpAddress())
				{
					right = ((GenericService)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					// Addresses are compared through IpAddressCompare.similarObject, not through
					// equals.
					if(!new IpAddressCompare(((GenericService)getOriginalObject()).getIpAddress()).similarObject(
						new IpAddressCompare(((GenericService)obj.getOriginalObject()).getIpAddress()))
					)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Rule 7 spans connectsTo, portNumber and ipAddress. The connected servers must be similar
		// under SSoftwareServerCompare, and the port and address checks that follow must also
		// pass.
		logger.debug("attribute name: connectsTo");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasConnectsTo())
				{
					left = ((GenericService)getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasConnectsTo())
				{
					right = ((GenericService)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					if(!new SSoftwareServerCompare(((GenericService)getOriginalObject()).getConnectsTo()).similarObject(
						new SSoftwareServerCompare(((GenericService)obj.getOriginalObject()).getConnectsTo()))
					)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Like the earlier port check, this one passes only when both sides have a port number
		// set. It then compares the two getPortNumber values. If either side lacks a port, the check
		// fails.
		logger.debug("attribute name: portNumber");
		if(!notSimilar)
		{
			try
			{
				boolean left = ((GenericService)getOriginalObject()).hasPortNumber();
				boolean right = ((GenericService)obj.getOriginalObject()).hasPortNumber();
				if(left && right)
				{
					if(((GenericService)getOriginalObject()).getPortNumber() != ((GenericService)obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left=" + ((GenericService)getOriginalObject()).getPortNumber() + "; " + "right=" + ((GenericService)obj.getOriginalObject()).getPortNumber());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// This is the last check of rule 7. Once any earlier check in the rule has failed, it is
		// skipped and notSimilar stays true.
		logger.debug("attribute name: ipAddress");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((GenericService)getOriginalObject()).hasIpAddress())
				{
					left = ((GenericService)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if(((GenericService)obj.getOriginalObject()).hasIpAddress())
				{
					right = ((GenericService)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if(left != null && right != null)
				{
					if(!new IpAddressCompare(((GenericService)getOriginalObject()).getIpAddress()).similarObject(
						new IpAddressCompare(((GenericService)obj.getOriginalObject()).getIpAddress()))
					)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}

		// The test just above did not return, so notSimilar is true here and the result is false:
		// no rule matched.
		return !notSimilar;
	}

	/**
	 * Adds a nested genericType entry to results only when the two sides differ. One side missing
	 * gives (null, right) or (left, null), and two unequal values give (left, right); two missing
	 * or two equal values add nothing. For example, left A with right absent records (A, null). A
	 * failure, such as obj wrapping something other than a GenericService, is only logged and adds
	 * nothing.
	 */
	void compareAttribute_genericType(GenericServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((GenericService)getOriginalObject()).hasGenericType())
			{
				left = ((GenericService)getOriginalObject()).getGenericType();
				logger.debug("left=" + left);
			}
			if(((GenericService)obj.getOriginalObject()).hasGenericType())
			{
				right = ((GenericService)obj.getOriginalObject()).getGenericType();
				logger.debug("right=" + right);
			}
			if(!(left == null && right == null))
			{
				if(left == null)
				{
					results.addNestedResults("genericType", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("genericType", new PrimitiveCompareResults(left, null));
				}
				else if(!left.equals(right))
				{
logger.debug("com.seldelor.comparison.topology.sys.GenericServiceCompare - Diff = genericType");
					results.addNestedResults("genericType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison starts with an empty TwoDimensionalMap, which the
		// four-argument overload consults to tell whether a pair was already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Merges the inherited ServiceCompare results with the genericType comparison and returns the
	 * single ObjectCompareResults that both steps fill.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " +
				leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + 
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// A non-null refMap entry for this pair means the pair was compared already. In that case
		// a new ObjectCompareResults for the two originals is returned instead of comparing again,
		// and this happens before any attributes are read.
		if(refMap.get(this, o) != null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values of both getAllAttributes calls are discarded. The calls run on both
		// originals before the superclass comparison starts.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass compares the attributes it handles and creates the results object that
		// the genericType entry is later added to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		GenericServiceCompare obj;
		try
		{
			// If o is not a GenericServiceCompare, the cast fails and only the superclass results
			// are returned, with no genericType entry.
			obj = (GenericServiceCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		compareAttribute_genericType(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true only when the wrapped service has a genericType and that value is not null. A
	 * missing or null genericType, or any exception, gives false, and no other attribute is
	 * consulted.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (GenericService)getOriginalObject());
		try
		{
			if(!((GenericService)getOriginalObject()).hasGenericType())
			{
				return foundNotNullAttr;
			}
			else
			{
				logger.trace("genericType=" + ((GenericService)getOriginalObject()).getGenericType());
			}
			if(((GenericService)getOriginalObject()).getGenericType() == null)
			{
				return foundNotNullAttr;
			}
			foundNotNullAttr = true;
			logger.trace("genericType is not null");
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
