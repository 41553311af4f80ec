/*
 * Compares two MQSPXListener model objects, each wrapped in a compare object that holds it as its
 * original object. similarObject decides whether two listeners stand for the same thing: their
 * queue managers must be similar and their names equal. compareObject first takes the differences
 * found by MQListenerCompare, then adds entries for keepAlive, socket and spxProtocolEndpoint to
 * the same ObjectCompareResults. The endpoint is compared by a compare class looked up and built
 * by reflection, followed by a class-type check. equals, hashCode and toString all key on the
 * wrapped object's guid, so the original object must be set through the constructor or
 * setOriginalObject before any of these run.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Compare class for MQSPXListener
 */
public  class MQSPXListenerCompare extends MQListenerCompare
{
	// logger
	private static Logger logger = LogFactory.getLogger(MQSPXListenerCompare.class);

	/**
	 * MQSPXListener object instance
	 */
	private MQSPXListener originalObject = null;

	/**
	 * MQSPXListener object constructor
	 */
	public MQSPXListenerCompare(MQSPXListener originalObject)
	{
		super();
		this.originalObject = originalObject;
	}

	/**
	 * MQSPXListener object constructor
	 */
	public MQSPXListenerCompare()
	{
		super();
	}

	/**
	 * Sets MQSPXListener Object
	 */
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for any model object that is not an MQSPXListener; a
		// null argument passes the cast and is stored.
		this.originalObject = (MQSPXListener) mo;
	}

	/**
	 * Gets MQSPXListener Object
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

   /**
    * Two compare objects are equal when their wrapped objects have equal guids. Any failure
    * returns false instead of throwing: o not being an ICompare, a missing original on either
    * side, or a null guid.
    */
   public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
			
		} catch (Exception e) {
			return false;
		}

	}	
   
	/**
	 * Kept consistent with equals by hashing the same guid; when there is no original object or
	 * guid, it falls back to the superclass hash.
	 */
	public int hashCode() {

		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Prints the class name and the guid, which is how the debug lines in compareObject identify
	 * each side.
	 */
	public String toString() {

		try {
			return this.getClass().getName() + " of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
   
	/**
	 * Checks if the object is similar to this compare object
	 * @param obj 
	 * @return boolean true if similar, false otherwise
	 */
	public boolean similarObject(ICompare obj)
	{
		// notSimilar works as a latch: each attribute block below runs only while it is still
		// false, so the first failing check skips all later ones.
		boolean notSimilar = false;
		Object left = null;
		Object right = null;
		if(obj == null)
			return false;
		// Logging is wrapped because either side may lack an original object; a failure here is
		// only logged and does not change the outcome.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + ((ICompare)obj).getOriginalObject().getGuid());
		} catch (Exception ex) {
		logger.error(ex.toString(),ex);
		}

		logger.debug("attribute name: queueManager");
		// Queue manager rule: both sides must have one, and MQQueueManagerCompare.similarObject
		// must accept the pair. If either side lacks one, including both, the pair is not similar.
		if (!notSimilar)
		{
			try {
				left = null;
				right = null;
				if (((MQSPXListener) getOriginalObject()).hasQueueManager())
				{
					left = ((MQSPXListener)getOriginalObject()).getQueueManager();
					logger.debug("left="+left);
				}
				if (((MQSPXListener)((ICompare)obj).getOriginalObject()).hasQueueManager())
				{
					right = ((MQSPXListener)((ICompare)obj).getOriginalObject()).getQueueManager();
					logger.debug("right="+right);
				}
				if (left == null || right == null) // not similar unless both have a value
					notSimilar = true;
				else
				{
					// Fresh MQQueueManagerCompare wrappers are built around each listener's queue
					// manager, so the queue manager's own similarity rules decide this step.
					if (!new MQQueueManagerCompare(((MQSPXListener)getOriginalObject()).getQueueManager()).similarObject(new MQQueueManagerCompare(((MQSPXListener)((ICompare)obj).getOriginalObject()).getQueueManager())))
						notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(),ex);
				// Any exception here, such as the other side's original not being an
				// MQSPXListener, counts as not similar rather than escaping the method.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: name");
		// Reached only when the queue managers matched. Names are compared with equals, so with
		// similar queue managers, "A" and "A" give true while "A" and "B" give false; a name
		// missing on either side gives false.
		if (!notSimilar)
		{
			try {
				left = null;
				right = null;
				if (((MQSPXListener) getOriginalObject()).hasName())
				{
					left = ((MQSPXListener)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((MQSPXListener)((ICompare)obj).getOriginalObject()).hasName())
				{
					right = ((MQSPXListener)((ICompare)obj).getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if (left == null || right == null) // not similar unless both have a value
					notSimilar = true;
				else
				{
					if (!left.equals(right))
						notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(),ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// True only when both the queue manager check and the name check passed.
		if (!notSimilar)
			return true;
		return false;
	}

   /**
    * Compare attribute keepAlive
    * @param obj 
    * @param results 
    * @param includeDynamic 
    * @param includeDeep 
    * @param refMap 
    */
   void compareAttribute_keepAlive(MQSPXListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   // The has-flags pick the case. Both absent adds nothing. One present adds a "keepAlive"
	   // entry with null for the absent side. Both present adds an entry only when the values
	   // differ under !=. For example, if only the left has keepAlive, the entry is (leftValue,
	   // null).
	   try {
			boolean left = false;
			boolean right = false;
			left = ((MQSPXListener)getOriginalObject()).hasKeepAlive();
			right = ((MQSPXListener)obj.getOriginalObject()).hasKeepAlive();
			if(left == false && right == false)
				return;
			if (left == false && right == true)
			{
				results.addNestedResults("keepAlive", new PrimitiveCompareResults(null,
						((MQSPXListener)obj.getOriginalObject()).getKeepAlive()));
				return;
			}
			if (left == true && right == false)
			{
				results.addNestedResults("keepAlive", new PrimitiveCompareResults(((MQSPXListener)getOriginalObject()).getKeepAlive(),
						null));
				return;
			}
			if (((MQSPXListener)getOriginalObject()).getKeepAlive() != ((MQSPXListener)obj.getOriginalObject()).getKeepAlive())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSPXListenerCompare" + " - "+"Diff = keepAlive");
				results.addNestedResults("keepAlive", new PrimitiveCompareResults(((MQSPXListener)getOriginalObject()).getKeepAlive(),
						((MQSPXListener)obj.getOriginalObject()).getKeepAlive()));
			}
	   } catch (Exception ex) {
		   // Exceptions are logged and swallowed, so results simply gets no keepAlive entry.
		   logger.error(ex.toString(),ex);
	   }
   }

   /**
    * Compare attribute socket
    * @param obj 
    * @param results 
    * @param includeDynamic 
    * @param includeDeep 
    * @param refMap 
    */
   void compareAttribute_socket(MQSPXListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   // Follows the same four cases as keepAlive, keyed "socket".
	   try {
			boolean left = false;
			boolean right = false;
			left = ((MQSPXListener)getOriginalObject()).hasSocket();
			right = ((MQSPXListener)obj.getOriginalObject()).hasSocket();
			if(left == false && right == false)
				return;
			if (left == false && right == true)
			{
				results.addNestedResults("socket", new PrimitiveCompareResults(null,
						((MQSPXListener)obj.getOriginalObject()).getSocket()));
				return;
			}
			if (left == true && right == false)
			{
				results.addNestedResults("socket", new PrimitiveCompareResults(((MQSPXListener)getOriginalObject()).getSocket(),
						null));
				return;
			}
			if (((MQSPXListener)getOriginalObject()).getSocket() != ((MQSPXListener)obj.getOriginalObject()).getSocket())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSPXListenerCompare" + " - "+"Diff = socket");
				results.addNestedResults("socket", new PrimitiveCompareResults(((MQSPXListener)getOriginalObject()).getSocket(),
						((MQSPXListener)obj.getOriginalObject()).getSocket()));
			}
	   } catch (Exception ex) {
		   // As with keepAlive, a failure leaves results without a socket entry.
		   logger.error(ex.toString(),ex);
	   }
   }

   /**
    * Compare attribute spxProtocolEndpoint
    * @param obj 
    * @param results 
    * @param includeDynamic 
    * @param includeDeep 
    * @param refMap 
    */
   void compareAttribute_spxProtocolEndpoint(MQSPXListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   // Compares the endpoint as a nested model object instead of a primitive, so a nested result
	   // can carry the endpoint's own differences.
	   try {
			Object left = null;
			Object right = null;
			if (((MQSPXListener) getOriginalObject()).hasSpxProtocolEndpoint())
			{
				left = ((MQSPXListener)getOriginalObject()).getSpxProtocolEndpoint();
				logger.debug("left="+left);
			}
			if (((MQSPXListener)obj.getOriginalObject()).hasSpxProtocolEndpoint())
			{
				right = ((MQSPXListener)obj.getOriginalObject()).getSpxProtocolEndpoint();
				logger.debug("right="+right);
			}
			// When only one side has an endpoint, the entry is an ObjectCompareResults with null
			// on the missing side.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSPXListenerCompare" + " - "+"Diff = spxProtocolEndpoint");
				results.addNestedResults("spxProtocolEndpoint", new ObjectCompareResults(null, (ModelObject)right));
			}
			else if (left != null && right == null) // not similar since one of them has value but not the other
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSPXListenerCompare" + " - "+"Diff = spxProtocolEndpoint");
				results.addNestedResults("spxProtocolEndpoint", new ObjectCompareResults((ModelObject)left, null));
			}
			else if ((left != null) || (right != null))
			{
				// This branch is reached only when both endpoints are present, because both-null
				// fails the condition above. Pairs that CompareUtil.isSameObject reports as the
				// same are skipped entirely.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
				// The actual model interfaces are resolved so that a subtype of
				// SPXProtocolEndpoint is compared by its own compare class, not the base one.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.SPXProtocolEndpoint");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first map entry is read: its key is the case code used by the switch
				// below, and its value is the compare class name.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// The compare class needs a public no-argument constructor. Reflection failures
				// reach the outer catch, are logged, and leave the endpoint unreported.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject(((ModelObject)left));
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject(((ModelObject)right));
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute spxProtocolEndpoint");
				// Recurses with the same flags and refMap, so the endpoint's compare class applies
				// its own attribute rules.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A value difference is reported as is, and the class-type check in the else
				// branch is skipped.
				if (!r.isEmpty())
					results.addNestedResults("spxProtocolEndpoint", r);
				else  // no value differences; check whether the class types differ
				{
					boolean diff = false;
					String leftCompareClassName = null; 
					String rightCompareClassName = null; 
					//left is a super type of right: report a class type difference if right's subclass attributes are set
					//right is a super type of left: report a class type difference if left's subclass attributes are set
					//sibling types: report a class type difference if either side's subclass attributes are set
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The right side is re-wrapped in the compare class for its own actual
						// interface. If hasNotNullAttr finds any of that class's attributes set,
						// the types are reported as different.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject(((ModelObject)right));
						diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
						if (diff)
						{
							// The "Object Class Type" entry records both interface names inside r,
							// and r is then attached under spxProtocolEndpoint.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("spxProtocolEndpoint", r);
						}
						else
						{
							// Walks up the right side's interface hierarchy toward the left side's
							// interface, checking each intermediate type's compare class for set
							// attributes.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd)
							{
								// Worked path with right C extends B extends A, and left A. The
								// supers of C are [B]; B is not A but is assignable to A, so B's
								// compare class is checked. If it has set attributes, a type
								// difference is recorded and the walk stops. Otherwise the next
								// pass looks at the supers of B, finds A equal to the root, logs a
								// warning and stops.
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++)
								{
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Superinterfaces outside the root's hierarchy are skipped. If
									// the last one is also outside, the walk ends with a warning.
									if (!rootCls.isAssignableFrom(sClass))
									{
										if (i == supers.length - 1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;	
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject(((ModelObject)right));
									diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("spxProtocolEndpoint", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Mirrors case 2 with the sides swapped: the left side's own compare
						// class, then its intermediate types up to the right side's interface, are
						// checked for set attributes.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject(((ModelObject)left));
						diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("spxProtocolEndpoint", r);
						}
						else
						{
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd)
							{
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++)
								{
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))
									{
										if (i == supers.length - 1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;	
									}
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject(((ModelObject)left));
									diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("spxProtocolEndpoint", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					case 5:
						// Both endpoints are non-null by this point, so this case is only logged.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// For sibling types, the left side's own compare class is checked first
						// and then the right side's. The first one with set attributes records the
						// type difference; if neither has any, only a warning is logged.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject(((ModelObject)left));
						diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("spxProtocolEndpoint", r);
						}
						else
						{
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject(((ModelObject)right));
							diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("spxProtocolEndpoint", r);
							}
							else
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						}
						break;
					case 6:
						// An unsupported type relation is only logged, and no entry is added.
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");						
						break;
					}
				}
				}
			}
		} catch (Exception ex) {
			// Any exception in the endpoint comparison, including from reflection, is logged and
			// swallowed.
			logger.error(ex.toString(),ex);
		}
   }

   
	/**
	 * Compares with that ICompare object
	 * @param o 
	 * @param includeDynamic 
	 * @param includeDeep 
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with an empty TwoDimensionalMap, so no pair counts as already compared at the top
		// level.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Compares with that ICompare object
	 * @param o 
	 * @param includeDynamic boolean true if dynamic attributes considered for comparison
	 * @param includeDeep boolean true if depth of comparison is deep
	 * @param refMap TwoDimensionalMap is used to avoid duplicate comparison of the same objects
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();	
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()+
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);
		}

		// check if these two objects have been compared already
		if (refMap.get(this, o) != null)
		{
			// Reached when refMap already holds an entry for this pair. This class only reads
			// refMap and passes it to super.compareObject and the nested endpoint compare; it
			// never writes to it.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// No cast here; o of any ICompare type gets the same empty result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// populate attributes that are not still loaded
		thisOriginalObject.getAllAttributes();
		// Both sides are loaded before the superclass compare and before the has-flags below are
		// read.
		thatOriginalObject.getAllAttributes();
		// compare attributes and associations in the super class
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MQSPXListenerCompare obj;
		try {
			// If o is not an MQSPXListenerCompare, only the superclass differences are returned,
			// and the three listener attributes are not compared.
			obj = (MQSPXListenerCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// compare attributes
		compareAttribute_keepAlive(obj, results, includeDynamic, includeDeep, refMap);
		// Each attribute method appends to the same results the superclass filled, in the order
		// keepAlive, socket, endpoint.
		compareAttribute_socket(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_spxProtocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * check if the object has non-null attributes to indicate
	 * the object class type
	 * @return boolean 
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Checks only the three attributes declared for this type, not the superclass ones, and
		// returns on the first one set. This is the same test compareAttribute_spxProtocolEndpoint
		// applies to endpoint compare objects to decide whether a type difference matters.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MQSPXListener)getOriginalObject());
		try {
			if (((MQSPXListener)getOriginalObject()).hasKeepAlive())
			{
				logger.trace("keepAlive="+((MQSPXListener)getOriginalObject()).getKeepAlive());
				foundNotNullAttr = true;
				logger.trace("keepAlive is not null");
				return foundNotNullAttr;
			}
			if (((MQSPXListener)getOriginalObject()).hasSocket())
			{
				logger.trace("socket="+((MQSPXListener)getOriginalObject()).getSocket());
				foundNotNullAttr = true;
				logger.trace("socket is not null");
				return foundNotNullAttr;
			}
			if (((MQSPXListener)getOriginalObject()).hasSpxProtocolEndpoint())
			{
				logger.trace("spxProtocolEndpoint="+((MQSPXListener)getOriginalObject()).getSpxProtocolEndpoint());
				// The endpoint must both be flagged and return a non-null value, whereas keepAlive
				// and socket need only their has-flag.
				if (((MQSPXListener)getOriginalObject()).getSpxProtocolEndpoint() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("spxProtocolEndpoint is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception ex) {
			// On an exception the method logs it and returns false, because any earlier hit would
			// already have returned.
			logger.error(ex.toString(),ex);
		}
		return foundNotNullAttr;
	}

}
