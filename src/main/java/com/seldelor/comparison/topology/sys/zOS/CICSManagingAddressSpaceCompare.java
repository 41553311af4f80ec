/*
 * Compares two CICSManagingAddressSpace model objects, each wrapped in a compare object, and
 * records their differences as nested results. compareObject first lets the parent class compare
 * the inherited attributes, then adds this type's own four attributes: one related management
 * software system, two arrays of CICSPlex objects, and a plain name. similarObject decides whether
 * two wrapped objects stand for the same address space, and array comparisons use that same kind
 * of check to pair up elements. hasNotNullAttr reports whether any of the four own attributes is
 * set; comparators call it on each other when the two sides have different model types. The
 * wrapped object lives in one field, which must be set through the constructor or
 * setOriginalObject before any comparison method runs.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSManagingAddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.CICSPlex;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends CICSRegionCompare, so the inherited attributes are handled by super.compareObject and
 * this class adds only the attributes declared on CICSManagingAddressSpace.
 */
public class CICSManagingAddressSpaceCompare extends CICSRegionCompare
{
	/**
	 * Shared by every instance; the debug and trace calls here log each attribute value that is
	 * read, so high log levels produce a lot of output.
	 */
	private static Logger logger = LogFactory.getLogger(CICSManagingAddressSpaceCompare.class);
	/**
	 * The model object this comparator wraps; it stays null until the constructor or
	 * setOriginalObject sets it, and every attribute read in this class goes through
	 * getOriginalObject.
	 */
	private CICSManagingAddressSpace originalObject = null;

	public CICSManagingAddressSpaceCompare(CICSManagingAddressSpace originalObj)
	{
		originalObject = originalObj;
	}

	/**
	 * Leaves the wrapped object null; comparators built reflectively with newInstance, as this
	 * file does for other types, must then get their object from setOriginalObject.
	 */
	public CICSManagingAddressSpaceCompare() 
	{
	}

	public void setOriginalObject (ModelObject mo)
	{
		// The cast throws ClassCastException when mo is some other model type, so callers must
		// pass a CICSManagingAddressSpace or null.
		originalObject = (CICSManagingAddressSpace) mo;
	}

	public ModelObject getOriginalObject ()
	{
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have equal GUIDs, whatever the
	 * comparator classes are. Any exception counts as not equal: o that is not an ICompare, a null
	 * o, a null wrapped object on either side or a null GUID all return false.
	 */
	public boolean equals (Object o)
	{
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
 			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the wrapped object's GUID so it matches equals; when the object or GUID is missing,
	 * the exception sends it to the parent's hashCode instead.
	 */
	public int hashCode()
	{
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the comparator class name plus the GUID; the debug lines that print leftGuid and
	 * rightGuid rely on this text.
	 */
	public String toString()
	{
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();	
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two objects describe the same address space by trying groups of identifying
	 * attributes in turn. The first group that fully matches returns true. Within a group, every
	 * attribute must be present on both sides and be equal or similar. An attribute that is absent
	 * on either side fails its group. After a failed group, notSimilar is reset to false so the
	 * next group starts fresh. An exception inside a check counts as a mismatch.
	 * If no group matches, the result is false. For example, if both sides have the same
	 * netID and applID but different jobNames, the second group returns true before jobName is
	 * ever read.
	 */
	public boolean similarObject (ICompare obj)
	{

 		// A null argument returns false before anything is logged or cast.
 		if (obj == null)
		{
           		return false;
		}

		// This log line sits in its own try because getGuid or a null wrapped object can throw; a
		// failure here is only logged and the checks below still run.
		try {
		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) { logger.error(e.toString(), e); } 


		// Stays false while the current group is still matching; any failed check sets it to true,
		// and it is reset to false at each group boundary.
		boolean notSimilar = false;
		logger.debug("attribute name: containingMSS");
		// First group: containingMSS and managingAddressSpaceName must both match.
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasContainingMSS())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getContainingMSS();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasContainingMSS())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getContainingMSS();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				// The containing system is judged by
				// ManagementSoftwareSystemCompare.similarObject, so its own matching rules apply
				// rather than plain equality or GUID identity.
				if (new ManagementSoftwareSystemCompare(((CICSManagingAddressSpace)getOriginalObject()).getContainingMSS()).similarObject(new ManagementSoftwareSystemCompare(((CICSManagingAddressSpace)obj.getOriginalObject()).getContainingMSS())) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: managingAddressSpaceName");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasManagingAddressSpaceName())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getManagingAddressSpaceName();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasManagingAddressSpaceName())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getManagingAddressSpaceName();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				// Plain equals on the values, so here and in the other plain-value checks an exact
				// value match is needed.
				if (left.equals(right) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		// End of the first group: a full match returns true at once, otherwise the flag is cleared
		// so the next group is judged on its own.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Second group: netID and applID.
		logger.debug("attribute name: netID");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasNetID())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getNetID();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasNetID())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getNetID();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (left.equals(right) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: applID");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasApplID())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getApplID();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasApplID())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getApplID();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (left.equals(right) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		// End of the second group.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Third group: jobName alone.
		logger.debug("attribute name: jobName");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasJobName())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getJobName();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasJobName())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getJobName();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (left.equals(right) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		// End of the third group.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Fourth group: primarySAP, compared by BindAddressCompare.similarObject, together with
		// keyName.
		logger.debug("attribute name: primarySAP");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasPrimarySAP())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getPrimarySAP();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasPrimarySAP())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getPrimarySAP();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (new BindAddressCompare(((CICSManagingAddressSpace)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((CICSManagingAddressSpace)obj.getOriginalObject()).getPrimarySAP())) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: keyName");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasKeyName())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getKeyName();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasKeyName())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getKeyName();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (left.equals(right) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		// End of the fourth group.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Fifth group: managedSystemName alone.
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasManagedSystemName())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasManagedSystemName())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (left.equals(right) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		// End of the fifth group.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Sixth group: openId alone.
		logger.debug("attribute name: openId");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasOpenId())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getOpenId();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasOpenId())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getOpenId();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (left.equals(right) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		// End of the sixth group.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Seventh group: ipAddress, judged by IpAddressCompare.similarObject, together with
		// portNumber.
		logger.debug("attribute name: ipAddress");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasIpAddress())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getIpAddress();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasIpAddress())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (new IpAddressCompare(((CICSManagingAddressSpace)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((CICSManagingAddressSpace)obj.getOriginalObject()).getIpAddress())) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: portNumber");
		if (notSimilar == false)
		{
		try {
			// For portNumber, presence comes only from the has flags; the values are never
			// null-checked and are compared with != instead of equals.
			boolean left = ((CICSManagingAddressSpace)getOriginalObject()).hasPortNumber();
			boolean right = ((CICSManagingAddressSpace)obj.getOriginalObject()).hasPortNumber();
			if (left && right)
			{
				if (((CICSManagingAddressSpace)getOriginalObject()).getPortNumber() != ((CICSManagingAddressSpace)obj.getOriginalObject()).getPortNumber())
				{
					notSimilar = true;
				}
				else
				{
					logger.debug("left=" + ((CICSManagingAddressSpace)getOriginalObject()).getPortNumber() + "; right=" + ((CICSManagingAddressSpace)obj.getOriginalObject()).getPortNumber());
				}
			} 
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		// End of the seventh group.
		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Eighth group: portNumber, connectsTo and ipAddress must all match for the final true.
		// For example, the same port and IP but unlike connected servers fails here.
		logger.debug("attribute name: portNumber");
		if (notSimilar == false)
		{
		try {
			boolean left = ((CICSManagingAddressSpace)getOriginalObject()).hasPortNumber();
			boolean right = ((CICSManagingAddressSpace)obj.getOriginalObject()).hasPortNumber();
			if ( left && right)
			{
				if (((CICSManagingAddressSpace)getOriginalObject()).getPortNumber() != ((CICSManagingAddressSpace)obj.getOriginalObject()).getPortNumber())
				{
					notSimilar = true;
				}
				else
				{
					logger.debug("left=" + ((CICSManagingAddressSpace)getOriginalObject()).getPortNumber() + "; right=" + ((CICSManagingAddressSpace)obj.getOriginalObject()).getPortNumber());
				}
			} 
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: connectsTo");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasConnectsTo())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getConnectsTo();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasConnectsTo())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getConnectsTo();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				// The connected server is judged by SSoftwareServerCompare.similarObject.
				if (new SSoftwareServerCompare(((CICSManagingAddressSpace)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((CICSManagingAddressSpace)obj.getOriginalObject()).getConnectsTo())) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: ipAddress");
		if (notSimilar == false)
		{
		try {
			Object left = null;
			Object right = null;
			if (((CICSManagingAddressSpace)getOriginalObject()).hasIpAddress())
			{
				left = ((CICSManagingAddressSpace)getOriginalObject()).getIpAddress();
				logger.debug("left=" + left);
			}

			if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasIpAddress())
			{
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right);
			}

			if (left != null && right != null)
			{
				if (new IpAddressCompare(((CICSManagingAddressSpace)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((CICSManagingAddressSpace)obj.getOriginalObject()).getIpAddress())) == false)
				{
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false)
			return true;
		else
			notSimilar = false;
	
		// Reached only when every group has failed.
		return false;
	}

     /**
      * Records a difference in the single containingMSS reference. When only one side has a value,
      * it is recorded as a one-sided ObjectCompareResults. For example, left absent and right
      * present gives (null, right). When both are set and are not the same object, a comparator
      * chosen for the two actual types compares them in depth. Its non-empty result is recorded;
      * an empty one is checked further in case only the model type differs. Any exception is
      * logged and swallowed, so a failure leaves results with whatever was added before it.
      */
     void compareAttribute_containingMSS(CICSManagingAddressSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
	         ICompare compareLeft = null;
        	 ICompare compareRight = null;

                 try {
			 Object left = null;
			 Object right = null;
			 if (((CICSManagingAddressSpace)getOriginalObject()).hasContainingMSS())
			 {
				left = ((CICSManagingAddressSpace)getOriginalObject()).getContainingMSS();
				logger.debug("left=" + left);
			 }

			 if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasContainingMSS())
			 {
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getContainingMSS();
				logger.debug("right=" + right);
			 }
			 if (left == null && right != null)
			 {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = containingMSS");
					results.addNestedResults("containingMSS", new ObjectCompareResults(null, right));
			 }
			 else if (left != null && right == null)
			 {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = containingMSS");
					results.addNestedResults("containingMSS", new ObjectCompareResults(left, null));
			 }
			 else if (left != null || right != null) { 
				// When CompareUtil counts the two as the same object, nothing is recorded and no
				// deeper comparison runs.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) != true)
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) right);
					// The third argument is the declared model type of the attribute. The returned
					// map carries a case code as key and the comparator class to use as value.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
					Set keys = compareClassInfo.keySet();
    					Iterator iter = keys.iterator();
					// Only the first key of the map is read, so the map is taken to hold one case
					// code.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in the same comparator class so compareObject
					// compares them at one type level, and the shared refMap is passed down so
					// pairs already in it return early.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute containingMSS");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference is recorded as is; the type-difference checks below
					// run only when that comparison found nothing.
					if (!r.isEmpty())
					{
						results.addNestedResults("containingMSS", r);
					}
					else
					{
						boolean diff = false;  

						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case code tells how the two actual types relate: 1 same type, 2 left
						// is a supertype of right, 3 right is a supertype of left, 4 siblings, 5 a
						// null side, 6 an unsupported relation. Only cases 2 to 4 can record a
						// type difference.
						switch (compareCase.intValue())
						{
							// Same type and no attribute difference, so nothing is recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The shared comparator worked at left's type level and could not see
							// right's extra attributes, so the comparator for right's actual type
							// checks whether right sets any of them.
							case 2:
		
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (!diff) 
								{
									// Walks up right's interface chain toward left's type and
									// checks each level in between for set attributes. For
									// example, with right of type C extending B extending A
									// (left's type): C's interfaces give B, which is not A but is
									// assignable to A, so B's comparator is checked. With no diff,
									// the next pass reads B's interfaces, finds A, logs the
									// warning and stops without recording anything.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching left's own type means no level in between
											// set anything: the values match even though the types
											// differ, and this is only logged.
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
										 	// sClass is moved to this interface before the
										 	// assignability test, so the next pass of the while
										 	// loop reads its interfaces.
										 	sClass = supers[i];
										 	if (!rootCls.isAssignableFrom(sClass))
										 	{ 
												// The walk gives up only when the last interface at
												// this level is not a subtype of the root type.
												if (i == supers.length-1)
												{
										 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											 }
											 else
											 {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}		

											// The first level with a set attribute adds an "Object
											// Class Type" entry holding both actual type names to
											// the otherwise empty result, records that result
											// under containingMSS, and ends the walk.
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingMSS", r);
												ctd = false;
												break;
											}
										  }
									 }
								 }
								 else
								 {
									// Right's own type level already sets an attribute, so the
									// type difference is recorded without walking.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("containingMSS", r);
								 }
								 break;
							// Mirror of case 2: left is the subtype, so left's extra attributes
							// are checked, first at its actual type and then up its interface
							// chain toward right's type.
							case 3:
		
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (!diff) 
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
										 	sClass = supers[i];
										 	if (!rootCls.isAssignableFrom(sClass))
										 	{ 
												if (i == supers.length-1)
												{
										 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											 }
											 else
											 {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}		

											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingMSS", r);
												ctd = false;
												break;
											}
										  }
									 }
								 }
								 else
								 {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("containingMSS", r);
								 }
								 break;
							// Siblings: neither side's comparator covers the other's extra
							// attributes, so left's own-level attributes are checked first and
							// then right's; either one being set records the type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("containingMSS", r);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("containingMSS", r);
									}
									else
									{
										// Neither sibling sets an own-level attribute, so the type
										// difference is only logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							// Cases 5 and 6 only log a warning; no result is recorded for them.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
					 	}
					}
				}
			}
		} 
		catch (Exception e) { logger.error(e.toString(), e); } 
	}


     /**
      * Pairs up the two controllingcicsplex arrays and records added, removed and changed elements
      * in one ArrayCompareResults. It scans left elements from the end and, for each, scans the
      * remaining right elements from the end for a match. Identical objects are dropped silently,
      * similar objects are compared in depth, and each matched pair leaves both lists. For
      * example, left [P1, P2] and right [Q2, Q3], with Q2 similar to P2: P2 misses Q3 and pairs
      * with Q2. P1 then finds only Q3, does not match, and is recorded as left-only. Q3 is
      * recorded as right-only at the end.
      */
     void compareAttribute_controllingcicsplex(CICSManagingAddressSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
	 long starttime = System.currentTimeMillis();
  	 // Collects every element-level result; it is attached to results only if it ends up
  	 // non-empty.
  	 ArrayCompareResults arrayCmp= new ArrayCompareResults();
	 Object[] leftArray = null;
         Object[] rightArray = null;
	 // The arrays are fetched in their own try, so a failure here leaves that side null and the
	 // comparison treats it as absent.
	 try {
		 if (((CICSManagingAddressSpace)getOriginalObject()).hasControllingcicsplex())
		 {
			leftArray = ((CICSManagingAddressSpace)getOriginalObject()).getControllingcicsplex();
		 }

		 if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasControllingcicsplex())
		 {
			rightArray = ((CICSManagingAddressSpace)obj.getOriginalObject()).getControllingcicsplex();
		 }
	 } catch (Exception e) { logger.error(e.toString(), e); } 
	 ICompare compareLeft = null;
         ICompare compareRight = null;
	 boolean compare = false;
	 try {
		// A null array and an empty array are handled alike; when both sides are empty, nothing is
		// recorded.
		if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) 
		{
			// Only the right side has elements, so each one is recorded as right-only without any
			// matching.
			if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) 
			{
		                for (int ri=0; ri<rightArray.length; ri++)
				{
					compareRight = new CICSPlexCompare((CICSPlex)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = controllingcicsplex, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) 
			{
		                for (int li=0; li<leftArray.length; li++)
				{
					compareLeft = new CICSPlexCompare((CICSPlex)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = controllingcicsplex, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				// Both arrays are non-empty here.
				logger.debug("controllingcicsplex(com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Lists are used so matched elements can be removed as the scan goes on and the
				// leftovers read at the end.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Going from the last index down keeps the lower indexes valid after
				// leftList.remove drops the current element.
				for (int li=(leftList.size()-1); li>=0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// Each left element starts its scan at the end of whatever is left of the
					// right list.
					int ri=rightList.size()-1;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) left);
					while (ri>=0)
					{
						Object right = rightList.get(ri);

						compare = false;
						// An identical object is removed from both lists without adding any
						// result, so it counts as unchanged.
						if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == true)
						{
							leftList.remove(left);
            						rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(controllingcicsplex" + "same object NOT found.");
						}
			
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) right);
						// Chooses the comparator for this pair of actual types against the
						// declared element type CICSPlex, as in the single-reference comparison.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSPlex");
						Set keys = compareClassInfo.keySet();
    						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
		
							logger.debug("(controllingcicsplex" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
						// The chosen comparator's similarObject decides whether these two elements
						// are the same CICSPlex; only a similar pair gets a deep comparison.
						compare = compareLeft.similarObject(compareRight);
	
						if (compare == true)
						{
							logger.debug("****** calling compareObject for attribute controllingcicsplex");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty deep result is recorded as a matched-pair difference;
							// otherwise the same case-code checks used for single references
							// decide whether a type-only difference is recorded.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								boolean diff = false;  
		
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
				
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (!diff) 
										{
											// Same interface-chain walk as in the single-reference
											// comparison, checking right's levels between its
											// actual type and left's type.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
										 			sClass = supers[i];
										 			if (!rootCls.isAssignableFrom(sClass))
										 			{ 
														if (i == supers.length-1)
														{
										 					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													 }
													 else
													 {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}	
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										 }
										 else
										 {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										 }
										 break;
									case 3:
				
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (!diff) 
										{
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
										 			sClass = supers[i];
										 			if (!rootCls.isAssignableFrom(sClass))
										 			{ 
														if (i == supers.length-1)
														{
										 					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													 }
													 else
													 {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}	
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										 }
										 else
										 {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										 }
										 break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
							 	}
							}
							// Every similar pair leaves both lists whether or not a difference was
							// recorded, so each right element pairs with at most one left element.
							logger.debug("(controllingcicsplexsimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
						} // end if similar Object
						// Moves to the next right element only after a miss; a hit leaves the loop
						// through break.
						ri--;
					} // end while
					// No identical or similar right element was found, so this left element is
					// recorded as left-only.
					if (matchFound == false)
					{
						compareLeft = new CICSPlexCompare((CICSPlex)left);
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = controllingcicsplex, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(controllingcicsplex) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is still in the right list matched no left element and is recorded as
				// right-only.
				for (int ri=rightList.size()-1;ri>=0;ri--)
				{
						compareRight = new CICSPlexCompare((CICSPlex)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = controllingcicsplex, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} // end else
		}  // end if
	} catch (Exception e) { logger.error(e.toString(), e); } 
	// An exception in the matching is logged only, so any element results gathered before it are
	// still attached here.
	if (!arrayCmp.isEmpty()) 
		results.addNestedResults("controllingcicsplex", arrayCmp); 
	// Times the whole array comparison for the debug log.
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for controllingcicsplex(com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare) exec time: " + (endtime-starttime));
}

     /**
      * Compares the plain managingAddressSpaceName value. A value on one side only is recorded
      * with null for the other side; for example, left set and right absent gives (left, null).
      * Both set and unequal gives (left, right), and both absent or equal records nothing.
      */
     void compareAttribute_managingAddressSpaceName(CICSManagingAddressSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
                 try {
			 Object left = null;
			 Object right = null;
			 if (((CICSManagingAddressSpace)getOriginalObject()).hasManagingAddressSpaceName())
			 {
				left = ((CICSManagingAddressSpace)getOriginalObject()).getManagingAddressSpaceName();
				logger.debug("left=" + left);
			 }

			 if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasManagingAddressSpaceName())
			 {
				right = ((CICSManagingAddressSpace)obj.getOriginalObject()).getManagingAddressSpaceName();
				logger.debug("right=" + right);
			 }
			 if (left != null || right != null)
			 { 
	     	                 if (left == null)
			 		results.addNestedResults("managingAddressSpaceName", new PrimitiveCompareResults(null, right));
	     	                 else if (right == null)
			 		results.addNestedResults("managingAddressSpaceName", new PrimitiveCompareResults(left, null));
	     	                 else if (left.equals(right) == false)
			 		{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = managingAddressSpaceName");
			 		results.addNestedResults("managingAddressSpaceName", new PrimitiveCompareResults(left, right));
					}
			 }
		} 
		catch (Exception e) { logger.error(e.toString(), e); } 
	}

     /**
      * Same pairing algorithm as controllingcicsplex, applied to the managingcicsplex arrays; its
      * results go under "managingcicsplex" and CICSPlexCompare wraps one-sided elements.
      */
     void compareAttribute_managingcicsplex(CICSManagingAddressSpaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
	 long starttime = System.currentTimeMillis();
  	 ArrayCompareResults arrayCmp= new ArrayCompareResults();
	 Object[] leftArray = null;
         Object[] rightArray = null;
	 try {
		 if (((CICSManagingAddressSpace)getOriginalObject()).hasManagingcicsplex())
		 {
			leftArray = ((CICSManagingAddressSpace)getOriginalObject()).getManagingcicsplex();
		 }

		 if (((CICSManagingAddressSpace)obj.getOriginalObject()).hasManagingcicsplex())
		 {
			rightArray = ((CICSManagingAddressSpace)obj.getOriginalObject()).getManagingcicsplex();
		 }
	 } catch (Exception e) { logger.error(e.toString(), e); } 
	 ICompare compareLeft = null;
         ICompare compareRight = null;
	 boolean compare = false;
	 try {
		if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) 
		{
			// Only the right array has elements, so each is recorded as right-only.
			if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) 
			{
		                for (int ri=0; ri<rightArray.length; ri++)
				{
					compareRight = new CICSPlexCompare((CICSPlex)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = managingcicsplex, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) 
			{
		                for (int li=0; li<leftArray.length; li++)
				{
					compareLeft = new CICSPlexCompare((CICSPlex)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = managingcicsplex, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				logger.debug("managingcicsplex(com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Scans left from the end so removing the current element does not shift the
				// indexes still to be visited.
				for (int li=(leftList.size()-1); li>=0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					int ri=rightList.size()-1;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) left);
					while (ri>=0)
					{
						Object right = rightList.get(ri);

						compare = false;
						// Identical objects leave both lists with no result.
						if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == true)
						{
							leftList.remove(left);
            						rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(managingcicsplex" + "same object NOT found.");
						}
			
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSPlex");
						Set keys = compareClassInfo.keySet();
    						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
		
							logger.debug("(managingcicsplex" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
						// Similarity, not identity, decides pairing; a similar pair gets a deep
						// comparison next.
						compare = compareLeft.similarObject(compareRight);
	
						if (compare == true)
						{
							logger.debug("****** calling compareObject for attribute managingcicsplex");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								boolean diff = false;  
		
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
				
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (!diff) 
										{
											// Walks right's interface chain toward left's type,
											// stopping at the first level that sets an attribute
											// or at left's type itself.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
										 			sClass = supers[i];
										 			if (!rootCls.isAssignableFrom(sClass))
										 			{ 
														if (i == supers.length-1)
														{
										 					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													 }
													 else
													 {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}	
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										 }
										 else
										 {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										 }
										 break;
									case 3:
				
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (!diff) 
										{
											// Mirror walk over left's interface chain toward
											// right's type.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
										 			sClass = supers[i];
										 			if (!rootCls.isAssignableFrom(sClass))
										 			{ 
														if (i == supers.length-1)
														{
										 					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													 }
													 else
													 {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}	
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										 }
										 else
										 {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										 }
										 break;
									// Sibling types: left's then right's own-level attributes
									// decide whether the type difference is recorded.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
							 	}
							}
							// Both elements of the similar pair leave their lists, so neither is
							// reported as one-sided later.
							logger.debug("(managingcicsplexsimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
						} // end if similar Object
						ri--;
					} // end while
					// An unmatched left element is recorded as left-only.
					if (matchFound == false)
					{
						compareLeft = new CICSPlexCompare((CICSPlex)left);
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = managingcicsplex, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(managingcicsplex) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Leftover right elements are recorded as right-only.
				for (int ri=rightList.size()-1;ri>=0;ri--)
				{
						compareRight = new CICSPlexCompare((CICSPlex)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSManagingAddressSpaceCompare - Diff = managingcicsplex, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} // end else
		}  // end if
	} catch (Exception e) { logger.error(e.toString(), e); } 
	// The array result is attached only when something was recorded.
	if (!arrayCmp.isEmpty()) 
		results.addNestedResults("managingcicsplex", arrayCmp); 
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for managingcicsplex(com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare) exec time: " + (endtime-starttime));
}

	/**
	 * Starts a comparison with a new, empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares the wrapped objects in full: inherited attributes through the parent, then this
	 * type's four own attributes, each adding its differences into the same results object.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Both sides' model interfaces are resolved here, outside any try, and feed only the debug
		// message below.
		String leftActualClassName = ((Class) InterfaceIntrospector.getModelObjectInterface((ModelObject) thisOriginalObject)).getName();
		String rightActualClassName = ((Class) InterfaceIntrospector.getModelObjectInterface((ModelObject) thatOriginalObject)).getName();
		try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) { logger.error(e.toString(), e); } 

		// When refMap already holds this pair, the method returns a results object built from just
		// the two wrapped objects and compares no attributes.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both sides before the parent or any attribute comparison
		// reads them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The parent's compareObject builds the results object that the attribute comparisons
		// below add to.
		ObjectCompareResults results = super.compareObject ((ICompare) o, includeDynamic, includeDeep, refMap);
		CICSManagingAddressSpaceCompare obj = null;
		try {
			// When o is not a CICSManagingAddressSpaceCompare, only the parent's results are
			// returned; for example, a plain region comparator on the other side yields no
			// comparison of this type's attributes.
			obj = (CICSManagingAddressSpaceCompare) o;
		} 
		catch (Exception ex) {
			return results;
		}

		// The four attribute comparisons run in this order and each adds its own named entry, so a
		// failure in one does not stop the others.
		compareAttribute_containingMSS(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_controllingcicsplex(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_managingAddressSpaceName(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_managingcicsplex(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}	

	/**
	 * Returns true at the first of this type's own attributes that is set: a non-null
	 * containingMSS or name, or a non-empty CICSPlex array. Inherited attributes are not checked,
	 * which fits the type-difference checks in this file, where it is asked about one type level.
	 * An exception is logged and leads to false unless an earlier check has already returned.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + (CICSManagingAddressSpace)getOriginalObject());

		try 
		{ 
		// Both the has flag and a non-null value are needed; a flag with a null value counts as
		// unset.
		if (((CICSManagingAddressSpace)getOriginalObject()).hasContainingMSS())
		{
			logger.trace("containingMSS=" + ((CICSManagingAddressSpace)getOriginalObject()).getContainingMSS());
			if (((CICSManagingAddressSpace)getOriginalObject()).getContainingMSS() != null)
			{
				foundNotNullAttr = true;
				logger.trace("containingMSS is not null");
				return foundNotNullAttr;
			}
		}

		if (((CICSManagingAddressSpace)getOriginalObject()).hasControllingcicsplex())
		{
			logger.trace("controllingcicsplex=" + ((CICSManagingAddressSpace)getOriginalObject()).getControllingcicsplex());
			logger.trace("controllingcicsplex array length=" + (((CICSManagingAddressSpace)getOriginalObject()).getControllingcicsplex() == null ? null : ((CICSManagingAddressSpace)getOriginalObject()).getControllingcicsplex().length));
			// An empty array counts as unset, the same as in the array comparisons.
			if (((CICSManagingAddressSpace)getOriginalObject()).getControllingcicsplex() != null && ((CICSManagingAddressSpace)getOriginalObject()).getControllingcicsplex().length != 0)
			{
				foundNotNullAttr = true;
				logger.trace("controllingcicsplex is not null");
				return foundNotNullAttr;
			}
		}

		if (((CICSManagingAddressSpace)getOriginalObject()).hasManagingAddressSpaceName())
		{
			logger.trace("managingAddressSpaceName=" + ((CICSManagingAddressSpace)getOriginalObject()).getManagingAddressSpaceName());
			if (((CICSManagingAddressSpace)getOriginalObject()).getManagingAddressSpaceName() != null)
			{
				foundNotNullAttr = true;
				logger.trace("managingAddressSpaceName is not null");
				return foundNotNullAttr;
			}
		}

		if (((CICSManagingAddressSpace)getOriginalObject()).hasManagingcicsplex())
		{
			logger.trace("managingcicsplex=" + ((CICSManagingAddressSpace)getOriginalObject()).getManagingcicsplex());
			logger.trace("managingcicsplex array length=" + (((CICSManagingAddressSpace)getOriginalObject()).getManagingcicsplex() == null ? null : ((CICSManagingAddressSpace)getOriginalObject()).getManagingcicsplex().length));
			if (((CICSManagingAddressSpace)getOriginalObject()).getManagingcicsplex() != null && ((CICSManagingAddressSpace)getOriginalObject()).getManagingcicsplex().length != 0)
			{
				foundNotNullAttr = true;
				logger.trace("managingcicsplex is not null");
				return foundNotNullAttr;
			}
		}
		} catch (Exception e) { logger.error(e.toString(), e); } 

		// Reached when none of the four own attributes is set, or when an exception cut the checks
		// short.
		return foundNotNullAttr;
	}
}
