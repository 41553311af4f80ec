/*
 * Compares two BigIPVirtualService model objects, each wrapped in a compare object, and records
 * every attribute difference as a nested entry in an ObjectCompareResults. compareObject checks
 * refMap for a pair already compared and loads all attributes on both sides. It then lets the
 * superclass compare the inherited attributes and runs one compareAttribute_ method per attribute,
 * each adding to the same results object. similarObject decides whether two services match on
 * virtualPort and virtualPortType, and equals and hashCode use only the wrapped object's guid.
 * hasNotNullAttr serves the lastHopPool comparison when the two pools have different model types,
 * and the wrapped object must be set before any of these methods is called.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.vip.VirtualServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A compare class to compare if two BigIPVirtualService Model objects are
 * similar and if they are same if all attributes have same values
 *
 */
public class BigIPVirtualServiceCompare extends VirtualServiceCompare
{
	/**
	 * One logger is shared by all instances and carries the debug and trace output of every
	 * comparison step.
	 */
	private static Logger logger = LogFactory.getLogger(BigIPVirtualServiceCompare.class);

	/**
	 * Every method reads this through getOriginalObject() and casts it to BigIPVirtualService, so
	 * it must be set before comparing. While it is null, most methods throw inside their try
	 * blocks and log the error or return a fallback.
	 */
	private BigIPVirtualService originalObject = null;

	/**
	 * Constructor method.
	 */
	public BigIPVirtualServiceCompare(BigIPVirtualService originalObject) 
	{
		// There is no null check here; a null argument leaves the compare object unusable until
		// setOriginalObject is called.
		this.originalObject = originalObject;
	}

	/**
	 * Constructor method
	 */
	public BigIPVirtualServiceCompare() 
	{
	}

	/**
	 * Set model object
	 */
	public void setOriginalObject(ModelObject obj) 
	{
		// The cast throws ClassCastException for any other model type; a null argument passes the
		// cast and is stored.
		originalObject = (BigIPVirtualService) obj;
	}

	/**
	 * Returns the object.
	 * @return com.seldelor.platform.model.ModelObject
	 */
	public ModelObject getOriginalObject() 
	{
		return originalObject;
	}

	/**
	 * Compares the guid of this object's original object with the guid of the
	 * passed in object's original object.
	 * @param   o   The object to compare to.
	 * @return  boolean, True if the guids match.
	 */
	public boolean equals(Object o) 
	{
		try 
		{
			// Any failure in this block gives false: o not an ICompare, a null original object on
			// either side, or a null guid. A null o passes the cast but fails on
			// getOriginalObject(). The class of the other compare object is not checked, so any
			// ICompare wrapping an object with the same guid is equal.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} 
		catch (Exception e) 
		{
			return false;
		}
	}
	
	/**
	 * Returns the hash code for this compare object. This is returned
	 * as the hash code of the guid of the wrapped original object.
	 * @return int
	 */
	public int hashCode() 
	{
		// Matches equals: objects with equal guids give equal hash codes. When the original object
		// or its guid is null, the identity-based hash from Object is used instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Returns a string representation of this object.
	 * @return java.lang.String
	 */
	public String toString() 
	{
		try 
		{
			// For example, this gives the full class name followed by " of guid:" and the guid
			// value; it falls back to Object's form when no original object is set.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} 
		catch (Exception e) 
		{
			return super.toString();
		}
	}

	/**
	 * Returns true only when both services have virtualPort and virtualPortType set and each pair
	 * of values is equal. Any exception, such as obj wrapping a model object of another type, is
	 * logged and treated as not similar. A null obj returns false at once.
	 */
	public boolean similarObject(ICompare obj)
	{
		if ( obj == null )
		{
			return false;
		}

		try
		{
			// A failure while building this debug message is logged only and does not stop the
			// check.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
		// Once this flag is set, each later attribute block is skipped, so the first mismatch
		// decides the result.
		boolean notSimilar = false;
		boolean left, right;
		
		logger.debug("attribute name: virtualPort");	
		// For example, ports 80 and 80 leave the flag false and the check moves on to
		// virtualPortType. Ports 80 and 443 set it, and virtualPortType is never read.
		if (!notSimilar) {		
			try 
			{
				left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualPort();
				right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualPort();
				if (left && right) 
				{
					// The getter results are compared with != rather than equals.
					if (((BigIPVirtualService) this.getOriginalObject()).getVirtualPort()!= ((BigIPVirtualService) obj.getOriginalObject()).getVirtualPort()) 
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left="+((BigIPVirtualService) this.getOriginalObject()).getVirtualPort()+"; right="+((BigIPVirtualService) obj.getOriginalObject()).getVirtualPort());
					}
				} 
				else 
				{
					// A port missing on either side, including on both sides, counts as not
					// similar.
					notSimilar = true;
				}
			} 
			catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: virtualPortType");	
		// Reached only when virtualPort matched on both sides.
		if (!notSimilar) {		
			try 
			{
				left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualPortType();
				right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualPortType();
				if (left && right) 
				{
					if (((BigIPVirtualService) this.getOriginalObject()).getVirtualPortType()!= ((BigIPVirtualService) obj.getOriginalObject()).getVirtualPortType()) 
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left="+((BigIPVirtualService) this.getOriginalObject()).getVirtualPortType()+"; right="+((BigIPVirtualService) obj.getOriginalObject()).getVirtualPortType());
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
			logger.debug("notSimilar="+notSimilar);
		}

		// The negated flag is true only when every attribute block ran without a mismatch or an
		// exception.
		return ( ! notSimilar );
	}

	/**
	 * Shows the pattern used for every flag-like attribute. If neither side has the value, nothing
	 * is recorded. If only one side has it, an entry with null on the missing side is recorded. If
	 * both have it, the pair is recorded only when the values differ. The includeDynamic,
	 * includeDeep and refMap parameters are not used here. Exceptions are logged and leave results
	 * unchanged.
	 */
	void compareAttribute_forwardingEnabled(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasForwardingEnabled();
			boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasForwardingEnabled();
			// For example, left present and right absent records
			// PrimitiveCompareResults(leftValue, null) under "forwardingEnabled".
			if ( (left || right) == true ) 
			{
				if ( ( ! left ) && right == true) 
				{
					results.addNestedResults(
							"forwardingEnabled",
							new PrimitiveCompareResults(null, ((BigIPVirtualService) obj.getOriginalObject()).getForwardingEnabled()));
				}
				else if ( left && ( ! right) == true ) 
				{
					results.addNestedResults(
							"forwardingEnabled",
							new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getForwardingEnabled(), null));
				}
				else if (( ((BigIPVirtualService) this.getOriginalObject()).getForwardingEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getForwardingEnabled() ) == true )
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "forwardingEnabled");
					results.addNestedResults(
							"forwardingEnabled",
							new PrimitiveCompareResults(
									((BigIPVirtualService) this.getOriginalObject()).getForwardingEnabled(),
									((BigIPVirtualService) obj.getOriginalObject()).getForwardingEnabled()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares an attribute that refers to another model object. A side counts as empty when
	 * hasLastHopPool is false or the getter returns null. One-sided presence records an
	 * ObjectCompareResults with null on the empty side. When both are present and
	 * CompareUtil.isSameObject reports them as not the same, the pools are compared in depth
	 * through a compare class looked up by name. Exceptions anywhere are logged and stop this
	 * attribute only.
	 */
	void compareAttribute_lastHopPool(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
		//attribute to be compared:lastHopPool, with Java Class Type:com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup.

			Object left = null, right = null;
			// The cast to BigIPRealServerGroup keeps the declared type of the attribute; left
			// stays null when the attribute is absent.
			if (((BigIPVirtualService) this.getOriginalObject()).hasLastHopPool()){
				left =(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup) ((BigIPVirtualService) this.getOriginalObject()).getLastHopPool();
				logger.debug("left=" + left);
			}		
			if (((BigIPVirtualService) obj.getOriginalObject()).hasLastHopPool()){
				right =(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup) ((BigIPVirtualService) obj.getOriginalObject()).getLastHopPool();
				logger.debug("right=" + right);
			}		
			// From here on, the three branches are exclusive: only-right, only-left, then both.
			if (left == null && right != null) 
			{
				logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "lastHopPool");
				results.addNestedResults("lastHopPool",new ObjectCompareResults(null, (com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)right));
			}
			else if (left != null && right == null) 
			{
				logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "lastHopPool");
				results.addNestedResults("lastHopPool",new ObjectCompareResults((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup) left, null));
			}
			else if ((left != null || right != null) && ( ! CompareUtil.isSameObject(
					(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup) left, 
					(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)right) ))
			{
				// These are the actual model interfaces of each pool, which may be subtypes of the
				// declared BigIPRealServerGroup and may differ between the two sides.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Only the first key of the returned map is used. The key is a case code handled
				// by the switch below, numbered 1 to 6, and its value is the compare class name
				// used for both sides.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName+ "; case="+compareCase);
				// Both sides get the same compare class, so their attributes are compared at a
				// common type. newInstance needs a public no-argument constructor in that class.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)left);	
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)right);	
				logger.debug("leftGuid=" + compareLeft.toString()+ "; rightGuid="+compareRight.toString());

				logger.debug("****** calling compareObject for attribute lastHopPool");
				// Passing refMap on lets the nested comparison skip pairs it has already compared
				// during this top-level call.
				ObjectCompareResults r = compareLeft.compareObject(
							compareRight, 
							includeDynamic, 
							includeDeep, 
							refMap);
				// A non-empty nested result means the pools differ at the common type, and no
				// class-type check is needed.
				if (!r.isEmpty())
				{
					results.addNestedResults("lastHopPool",r);
				}
				else
				{
					// Same attribute values: check whether the differing class types add non-null attributes
					String leftCompareClassName=null, rightCompareClassName=null;
					Class sClass;
					boolean diff=false;
					// Runs only when the common-type comparison found no difference. It checks
					// whether the more specific type on one side holds attributes the common
					// compare class could not see. compareCase is unboxed, and a code outside 1 to
					// 6 does nothing.
					switch (compareCase) {
					case 1: //COMPARE_SAME_CLASS_TYPE							
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
					// Case 2: right is the more specific type. If right's own compare class finds
					// any non-null attribute, the class names are added to r as "Object Class
					// Type" and r is recorded.
					case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)right);	
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("lastHopPool",r);
							}
							else {
								// Otherwise, walk up right's interface hierarchy toward left's
								// type, testing the compare class of each interface in between.
								// Example: right C extends B extends Root, left Root. B is tested
								// first; if B finds nothing, the next pass reaches Root and stops
								// with a warning.
								sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// This re-resolves the same class by name; all later matches on
								// the hierarchy compare class names.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									int i;
									for (i=0; i<supers.length; i++) {
										logger.trace("supers[" +i+"] name: "+supers[i].getName());
										// Reaching left's type directly means no type in between
										// showed extra non-null attributes, so the walk ends with
										// a warning and nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										else {
											// sClass moves to this interface, so the next pass of
											// the while loop continues from the last interface
											// examined.
											sClass = supers[i];
											// An interface that is not under left's type is
											// skipped. If it is also the last interface in the
											// list, the walk ends.
											if (! rootCls.isAssignableFrom(sClass)) {
												if (i==supers.length-1){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
										}
										// This interface lies between right's type and left's
										// type, so its own compare class is run over right to look
										// for extra non-null attributes.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)right);	
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("lastHopPool",r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
					// Case 3 mirrors case 2 with the sides swapped: left is the more specific
					// type, and the walk goes up left's interfaces toward right's type.
					case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE							
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)left);	
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("lastHopPool",r);
							}
							else {
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									int i;
									for (i=0; i<supers.length; i++) {
										logger.trace("supers[" +i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										else {
											sClass = supers[i];
											if (! rootCls.isAssignableFrom(sClass)) {
												if (i==supers.length-1){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
										}
										// The type being tested lies between left's actual type
										// and right's type, so its compare class is run over left.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									
										compareLeft.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)left);	
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("lastHopPool",r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
					// Case 4: the two types are siblings. Left's own compare class is checked
					// first, then right's, and a non-null attribute on either side records the
					// class-type difference.
					case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)left);	
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("lastHopPool",r);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup)right);	
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("lastHopPool",r);
								}
								else {
									// Both sibling types showed no extra attributes, so the equal
									// values with different types are only logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
					// Case 5 is the both-null case, which the null branches above already handle,
					// so it is only logged.
					case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
					// Case 6 covers class relationships with no defined handling; they are logged
					// and nothing is added to results.
					case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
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
	 * Same present/absent/differ pattern as forwardingEnabled, recorded under "mayUseProxy".
	 */
	void compareAttribute_mayUseProxy(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasMayUseProxy();
			boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasMayUseProxy();
			if ( (left || right) == true ) 
			{
				if ( ( ! left ) && right == true) 
				{
					results.addNestedResults(
							"mayUseProxy",
							new PrimitiveCompareResults(null, ((BigIPVirtualService) obj.getOriginalObject()).getMayUseProxy()));
				}
				else if ( left && ( ! right) == true ) 
				{
					results.addNestedResults(
							"mayUseProxy",
							new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getMayUseProxy(), null));
				}
				else if (( ((BigIPVirtualService) this.getOriginalObject()).getMayUseProxy() != ((BigIPVirtualService) obj.getOriginalObject()).getMayUseProxy() ) == true )
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "mayUseProxy");
					results.addNestedResults(
							"mayUseProxy",
							new PrimitiveCompareResults(
									((BigIPVirtualService) this.getOriginalObject()).getMayUseProxy(),
									((BigIPVirtualService) obj.getOriginalObject()).getMayUseProxy()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a String attribute by content with equals, so "web" and "web" record nothing even
	 * when they are different instances. A getter returning null counts the same as an absent
	 * attribute.
	 */
	void compareAttribute_poolName(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
		//attribute to be compared:poolName, with Java Class Type:java.lang.String.

			Object left = null, right = null;
			if (((BigIPVirtualService) this.getOriginalObject()).hasPoolName()){
				left =(java.lang.String) ((BigIPVirtualService) this.getOriginalObject()).getPoolName();
				logger.debug("left=" + left);
			}		
			if (((BigIPVirtualService) obj.getOriginalObject()).hasPoolName()){
				right =(java.lang.String) ((BigIPVirtualService) obj.getOriginalObject()).getPoolName();
				logger.debug("right=" + right);
			}		
			// Two absent values record nothing; otherwise exactly one of the three branches below
			// can add an entry.
			if (left != null || right != null) {
				if (left == null) 
				{
					results.addNestedResults("poolName",new PrimitiveCompareResults(null, (java.lang.String)right));
				}
				else if (right == null) 
				{
					results.addNestedResults("poolName",new PrimitiveCompareResults((java.lang.String) left, null));
				}
				else if ( ! left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "poolName");
					results.addNestedResults("poolName",new PrimitiveCompareResults((String)left, (String)right));
				}
			}		
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same rules as poolName, recorded under "rule".
	 */
	void compareAttribute_rule(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
		//attribute to be compared:rule, with Java Class Type:java.lang.String.

			Object left = null, right = null;
			if (((BigIPVirtualService) this.getOriginalObject()).hasRule()){
				left =(java.lang.String) ((BigIPVirtualService) this.getOriginalObject()).getRule();
				logger.debug("left=" + left);
			}		
			if (((BigIPVirtualService) obj.getOriginalObject()).hasRule()){
				right =(java.lang.String) ((BigIPVirtualService) obj.getOriginalObject()).getRule();
				logger.debug("right=" + right);
			}		
			if (left != null || right != null) {
				if (left == null) 
				{
					results.addNestedResults("rule",new PrimitiveCompareResults(null, (java.lang.String)right));
				}
				else if (right == null) 
				{
					results.addNestedResults("rule",new PrimitiveCompareResults((java.lang.String) left, null));
				}
				else if ( ! left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "rule");
					results.addNestedResults("rule",new PrimitiveCompareResults((String)left, (String)right));
				}
			}		
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same present/absent/differ pattern as forwardingEnabled, recorded under
	 * "virtualServiceARPEnabled".
	 */
	void compareAttribute_virtualServiceARPEnabled(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceARPEnabled();
			boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceARPEnabled();
			if ( (left || right) == true ) 
			{
				if ( ( ! left ) && right == true) 
				{
					results.addNestedResults(
							"virtualServiceARPEnabled",
							new PrimitiveCompareResults(null, ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceARPEnabled()));
				}
				else if ( left && ( ! right) == true ) 
				{
					results.addNestedResults(
							"virtualServiceARPEnabled",
							new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceARPEnabled(), null));
				}
				else if (( ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceARPEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceARPEnabled() ) == true )
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "virtualServiceARPEnabled");
					results.addNestedResults(
							"virtualServiceARPEnabled",
							new PrimitiveCompareResults(
									((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceARPEnabled(),
									((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceARPEnabled()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same present/absent/differ pattern, recorded under "virtualServiceMaxConn". For example, 100
	 * on the left and 200 on the right records (100, 200).
	 */
	void compareAttribute_virtualServiceMaxConn(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceMaxConn();
			boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceMaxConn();
			if ( (left || right) == true ) 
			{
				if ( ( ! left ) && right == true) 
				{
					results.addNestedResults(
							"virtualServiceMaxConn",
							new PrimitiveCompareResults(null, ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceMaxConn()));
				}
				else if ( left && ( ! right) == true ) 
				{
					results.addNestedResults(
							"virtualServiceMaxConn",
							new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceMaxConn(), null));
				}
				else if (( ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceMaxConn() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceMaxConn() ) == true )
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "virtualServiceMaxConn");
					results.addNestedResults(
							"virtualServiceMaxConn",
							new PrimitiveCompareResults(
									((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceMaxConn(),
									((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceMaxConn()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same present/absent/differ pattern, recorded under "virtualServiceTransalateAddressEnabled".
	 */
	void compareAttribute_virtualServiceTransalateAddressEnabled(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceTransalateAddressEnabled();
			boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceTransalateAddressEnabled();
			if ( (left || right) == true ) 
			{
				if ( ( ! left ) && right == true) 
				{
					results.addNestedResults(
							"virtualServiceTransalateAddressEnabled",
							new PrimitiveCompareResults(null, ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalateAddressEnabled()));
				}
				else if ( left && ( ! right) == true ) 
				{
					results.addNestedResults(
							"virtualServiceTransalateAddressEnabled",
							new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalateAddressEnabled(), null));
				}
				else if (( ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalateAddressEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalateAddressEnabled() ) == true )
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "virtualServiceTransalateAddressEnabled");
					results.addNestedResults(
							"virtualServiceTransalateAddressEnabled",
							new PrimitiveCompareResults(
									((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalateAddressEnabled(),
									((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalateAddressEnabled()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same present/absent/differ pattern, recorded under "virtualServiceTransalatePortEnabled".
	 */
	void compareAttribute_virtualServiceTransalatePortEnabled(
			BigIPVirtualServiceCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceTransalatePortEnabled();
			boolean right = ((BigIPVirtualService) obj.getOriginalObject()).hasVirtualServiceTransalatePortEnabled();
			if ( (left || right) == true ) 
			{
				if ( ( ! left ) && right == true) 
				{
					results.addNestedResults(
							"virtualServiceTransalatePortEnabled",
							new PrimitiveCompareResults(null, ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalatePortEnabled()));
				}
				else if ( left && ( ! right) == true ) 
				{
					results.addNestedResults(
							"virtualServiceTransalatePortEnabled",
							new PrimitiveCompareResults(((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalatePortEnabled(), null));
				}
				else if (( ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalatePortEnabled() != ((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalatePortEnabled() ) == true )
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPVirtualServiceCompare - Diff = " + "virtualServiceTransalatePortEnabled");
					results.addNestedResults(
							"virtualServiceTransalatePortEnabled",
							new PrimitiveCompareResults(
									((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalatePortEnabled(),
									((BigIPVirtualService) obj.getOriginalObject()).getVirtualServiceTransalatePortEnabled()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call starts with a new empty refMap, so repeat-pair tracking covers one
		// comparison tree only.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	/**
	 * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		// This code is outside any try block. A null o or a null original object on either side
		// throws to the caller here or in the introspection below.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 

		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 		
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
		
		/*
		 * This pair has already been compared: return without comparing again
		 */
		if (refMap.get(this, o) != null)
		{			
			// This method only reads refMap. A pair found there returns a results object built
			// from the two originals, without the attribute comparisons this method would add.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		/*
		 * Load all attributes of both objects before comparing
		 */
		thisOriginalObject.getAllAttributes();
		// Both objects load all their attributes before any has* or get* call, so the attribute
		// methods below see complete values.
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited virtual service attributes and returns the results
		// object that every compareAttribute_ call below adds to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		BigIPVirtualServiceCompare obj = null;
		try 
		{
			// If o is a different compare class, only the inherited results are returned and the
			// attribute checks below are skipped.
			obj = (BigIPVirtualServiceCompare) o;
		} 
		catch (Exception ex)
		{
			return results;
		}

		// The call order sets the order in which nested entries are added. Each method catches its
		// own exceptions, so a failure on one attribute does not stop the others.
		compareAttribute_forwardingEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastHopPool(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_mayUseProxy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_poolName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_rule(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualServiceARPEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualServiceMaxConn(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualServiceTransalateAddressEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualServiceTransalatePortEnabled(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}		
	
	/*
	 * Check if attributes are not null
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
	{
		// Returns true at the first attribute found. Flag-like attributes count when their has*
		// method is true; pool, poolName and rule also need a non-null getter value. The
		// parameters and inherited attributes are not consulted. An exception is logged and
		// returns false unless an attribute was already found.
		boolean foundNotNullAttr = false;
		
		// This standalone call has no effect on the result.
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (BigIPVirtualService) this.getOriginalObject());
		try 
		{
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasForwardingEnabled() )
			{
				logger.trace("forwardingEnabled=" + ((BigIPVirtualService) this.getOriginalObject()).getForwardingEnabled());
				foundNotNullAttr = true;
				logger.trace("forwardingEnabled is not null");
				return foundNotNullAttr;
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasLastHopPool() )
			{
				logger.trace("lastHopPool=" + ((BigIPVirtualService) this.getOriginalObject()).getLastHopPool());
				if (((BigIPVirtualService) this.getOriginalObject()).getLastHopPool()!= null )
				{
					foundNotNullAttr = true;
					logger.trace("lastHopPool is not null");
					return foundNotNullAttr;
				} 
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasMayUseProxy() )
			{
				logger.trace("mayUseProxy=" + ((BigIPVirtualService) this.getOriginalObject()).getMayUseProxy());
				foundNotNullAttr = true;
				logger.trace("mayUseProxy is not null");
				return foundNotNullAttr;
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasPoolName() )
			{
				logger.trace("poolName=" + ((BigIPVirtualService) this.getOriginalObject()).getPoolName());
				if (((BigIPVirtualService) this.getOriginalObject()).getPoolName() != null )
				{
					foundNotNullAttr = true;
					logger.trace("poolName is not null");
					return foundNotNullAttr;
				} 
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasRule() )
			{
				logger.trace("rule=" + ((BigIPVirtualService) this.getOriginalObject()).getRule());
				if (((BigIPVirtualService) this.getOriginalObject()).getRule() != null )
				{
					foundNotNullAttr = true;
					logger.trace("rule is not null");
					return foundNotNullAttr;
				} 
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceARPEnabled() )
			{
				logger.trace("virtualServiceARPEnabled=" + ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceARPEnabled());
				foundNotNullAttr = true;
				logger.trace("virtualServiceARPEnabled is not null");
				return foundNotNullAttr;
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceMaxConn() )
			{
				logger.trace("virtualServiceMaxConn=" + ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceMaxConn());
				foundNotNullAttr = true;
				logger.trace("virtualServiceMaxConn is not null");
				return foundNotNullAttr;
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceTransalateAddressEnabled() )
			{
				logger.trace("virtualServiceTransalateAddressEnabled=" + ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalateAddressEnabled());
				foundNotNullAttr = true;
				logger.trace("virtualServiceTransalateAddressEnabled is not null");
				return foundNotNullAttr;
			} 
			if ( ((BigIPVirtualService) this.getOriginalObject()).hasVirtualServiceTransalatePortEnabled() )
			{
				logger.trace("virtualServiceTransalatePortEnabled=" + ((BigIPVirtualService) this.getOriginalObject()).getVirtualServiceTransalatePortEnabled());
				foundNotNullAttr = true;
				logger.trace("virtualServiceTransalatePortEnabled is not null");
				return foundNotNullAttr;
			} 
		} 
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
		
		// Reached only when no attribute was found or an exception interrupted the checks.
		return foundNotNullAttr;

	}
}
