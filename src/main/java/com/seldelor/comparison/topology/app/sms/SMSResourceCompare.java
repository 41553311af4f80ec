/*
 * Finds the differences between two SMSResource model objects and builds a nested
 * ObjectCompareResults tree keyed by attribute name. compareObject registers the pair in a
 * TwoDimensionalMap, which is passed through every nested comparison. It then runs one
 * compareAttribute_ method per attribute, and each method adds an entry only when the two sides
 * differ. Scalar attributes are compared with equals, == or their string form. The two
 * single-reference attributes and the serviceInstances array go through compare classes that
 * CompareUtil picks. similarObject decides entity identity from name and SMSCollectionClient, and
 * hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SMSResource as the left side of a comparison, and the argument wrapper supplies the
 * right side. equals, hashCode and toString all use the wrapped object's guid. Two wrappers around
 * resources with the same guid therefore behave as equal keys in hash-based collections, whatever
 * their attribute values.
 */
public class SMSResourceCompare extends ICompare
{
	/**
	 * One static logger is shared by all instances. Attribute values on both sides are logged at
	 * debug level during comparisons, and at trace level inside hasNotNullAttr, so turning those
	 * levels on can produce a large amount of output for big resources.
	 */
	private static Logger logger = LogFactory.getLogger(SMSResourceCompare.class);

	// member var
	private SMSResource originalObject = null;
	
	// constructors
	public SMSResourceCompare(SMSResource obj)
	{
		// Keeps the passed resource as the left-hand object. Nothing here checks for null, and a
		// null resource only fails later, when a comparison method dereferences it.
		this.originalObject = obj;
	}
	/**
	 * A no-argument constructor is what Class.forName(...).newInstance() needs, and this class
	 * builds its nested compare objects that way. A wrapper made through this path holds nothing
	 * until setOriginalObject is called, so callers must set the object before any comparison.
	 */
	public SMSResourceCompare()
	{
		
	}
	

	@Override
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		// The cast throws ClassCastException when the model object is not an SMSResource. A null
		// argument passes the cast and is stored as is.
		this.originalObject = (SMSResource)mo;
	}
	@Override
	public ModelObject getOriginalObject()
	{
		// Returns the wrapped resource typed as ModelObject. The comparison methods below cast it
		// back to SMSResource on every access.
		return originalObject;
	}


	@Override
	public boolean equals(Object obj)
	{
		// Any failure returns false: obj is null or not an ICompare, either side holds no original
		// object, or this side's guid is null. Wrappers of different ICompare classes can still be
		// equal when their guids match.
		try {
			ICompare thatObj = (ICompare)obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject  thatOrig = thatObj.getOriginalObject();
			// Only the guid decides equality. Two wrappers whose resources share a guid are equal
			// even when every other attribute differs.
			return thisOrig.getGuid().equals(thatOrig.getGuid());

		}
		catch (Exception ex) {
			return false;
		}
	}


	@Override
	public int hashCode()
	{
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// The hash is derived from the guid, which keeps it consistent with equals for any
			// wrapper whose guid is readable.
			return thisOrig.getGuid().hashCode();

		}
		catch (Exception ex) {
			// With no original object or no guid, the identity hash from Object is used instead.
			return super.hashCode();
		}
	}
	
	@Override
	public String toString()
	{
		try {
			// Produces the class name followed by the guid, and this text appears in the
			// leftGuid/rightGuid debug messages of nested comparisons. When the guid cannot be
			// read, the default Object text is returned.
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception ex) {
			return super.toString();
		}
		
	}


	@Override
	public boolean similarObject(ICompare obj)
	{
		// A null argument is reported as not similar before anything is logged or read.
		if (obj == null) {
			return false;
		}
		
		try {
      // Logging sits in its own try block, so a missing original object or guid only logs an error
      // here. The similarity checks below still run.
      logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Each key-attribute block runs only while notSimilar is still false. The first mismatch
		// therefore skips every later check, and the order of the blocks matters only for what
		// gets logged.
		boolean notSimilar = false;
		// check key attr (name)
		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// A value is read only when its has flag is set, so an attribute without the flag
				// counts as null on that side.
				if (((SMSResource)getOriginalObject()).hasName()) {
					left = ((SMSResource)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((SMSResource)obj.getOriginalObject()).hasName()) {
					right = ((SMSResource)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Similarity needs both names present and equal under equals. If either side lacks
				// a name, notSimilar is set, even when both lack it. For example, left "a" with no
				// name on the right, or no name on either side, both give notSimilar = true.
				if (left != null  &&  right != null) {
					 //object of primitive type
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				// Any exception in this block, such as a null right-hand original object, is
				// treated as "not similar" rather than passed on.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// check key attr (SMSCollectionClient)
		logger.debug("attribute name: SMSCollectionClient");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// This second key is checked only after the names have matched. It uses the same
				// presence rule as the name check.
				if (((SMSResource)getOriginalObject()).hasSMSCollectionClient()) {
					left = ((SMSResource)getOriginalObject()).getSMSCollectionClient();
					logger.debug("left="+left);
				}
				if (((SMSResource)obj.getOriginalObject()).hasSMSCollectionClient()) {
					right = ((SMSResource)obj.getOriginalObject()).getSMSCollectionClient();
					logger.debug("right="+right);
				}
				// When both values are present, the outcome is delegated to
				// SMSCollectionClientsCompare.similarObject on the two values. A value missing on
				// either side, including both sides, makes the resources not similar.
				if (left != null  &&  right != null) {
					 //object of compare type
					if (!new SMSCollectionClientsCompare(((SMSResource)getOriginalObject()).getSMSCollectionClient()).similarObject(new SMSCollectionClientsCompare(((SMSResource)obj.getOriginalObject()).getSMSCollectionClient())))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// true comes back only when both key attributes were present on both sides and each pair
		// matched.
		if (notSimilar == false)
			return true;
		return false;
	}

	// compareAttribute methods
	void compareAttribute_IPAddresses(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Each side's value is read only when its has flag is set, and otherwise the side stays
		// null and counts as absent. Exceptions are logged and swallowed, so a failure here adds
		// no entry and does not stop compareObject.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasIPAddresses())
			{
				left = ((SMSResource)getOriginalObject()).getIPAddresses();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasIPAddresses())
			{
				right = ((SMSResource)obj.getOriginalObject()).getIPAddresses();
				logger.debug("right="+right);
			}
			// When both sides are absent, nothing is recorded. When one side is absent, an entry
			// with null on that side is recorded. When both are present, an entry is added only if
			// equals reports a difference. Example: left present and right without the flag gives
			// (left, null) under IPAddresses.
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("IPAddresses", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("IPAddresses", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = IPAddresses");
						results.addNestedResults("IPAddresses", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_IPSubnets(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same presence-then-equals rule as compareAttribute_IPAddresses, with results
		// stored under the key IPSubnets.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasIPSubnets())
			{
				left = ((SMSResource)getOriginalObject()).getIPSubnets();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasIPSubnets())
			{
				right = ((SMSResource)obj.getOriginalObject()).getIPSubnets();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("IPSubnets", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("IPSubnets", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = IPSubnets");
						results.addNestedResults("IPSubnets", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_MACAddresses(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same presence-then-equals rule as the other scalar attributes, stored under
		// MACAddresses.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasMACAddresses())
			{
				left = ((SMSResource)getOriginalObject()).getMACAddresses();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasMACAddresses())
			{
				right = ((SMSResource)obj.getOriginalObject()).getMACAddresses();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("MACAddresses", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("MACAddresses", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = MACAddresses");
						results.addNestedResults("MACAddresses", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_SMSCollectionClient(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// SMSCollectionClient is a single reference to another model object. It is compared as a
		// nested object through a compare class picked at run time, not through equals.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasSMSCollectionClient())
			{
				left = ((SMSResource)getOriginalObject()).getSMSCollectionClient();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasSMSCollectionClient())
			{
				right = ((SMSResource)obj.getOriginalObject()).getSMSCollectionClient();
				logger.debug("right="+right);
			}
			// A value on one side only is recorded as an ObjectCompareResults with null on the
			// missing side. No nested attribute comparison runs in that case.
			if (left == null && right != null) {
				// missing single object
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = SMSCollectionClient");
				results.addNestedResults("SMSCollectionClient", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				// missing single object
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = SMSCollectionClient");
				results.addNestedResults("SMSCollectionClient", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// check resource existnce
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
			    // The model interfaces actually implemented by each value, which may be subtypes
			    // of the declared type, are what CompareUtil uses to choose the compare class and
			    // the compare case.
			    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The returned map holds the case number as its key and the compare class name
					// as its value. The switch below handles keys 1 to 6. The third argument names
					// the declared type of this attribute.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");
					Set keys = compareClassInfo.keySet();
			    Iterator iter = keys.iterator();
			    // Only the first key of the map is read. An empty map makes iter.next() throw
			    // NoSuchElementException, which the outer catch logs, and then no entry is added
			    // for this attribute.
			    Integer compareCase = (Integer)iter.next();
			    String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides get a fresh instance of the same compare class, created through
					// its no-argument constructor, and then receive their objects through
					// setOriginalObject. A class name that cannot be loaded or instantiated ends
					// up in the outer catch.
					ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute SMSCollectionClient");
					// compare two objects
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference is attached under SMSCollectionClient. The
					// class-type checks below run only when the attribute comparison found
					// nothing.
					if (!r.isEmpty()) {
						results.addNestedResults("SMSCollectionClient", r);
					}
					else {
						// With equal attribute values, the switch decides whether differing actual
						// types matter. The log messages name the cases: 1 same class, 2 left is
						// super, 3 right is super, 4 siblings, 5 null, 6 incompatible. Cases 1, 5
						// and 6 only log and add nothing.
						boolean diff = false;
				    String leftCompareClassName = null;
				    String rightCompareClassName = null;
						switch (compareCase) {
				    case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    	break;
				    case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// In case 2, the right value is checked with the compare class of its
							// own actual type. If that class reports any attribute set, an "Object
							// Class Type" entry with both class names is added to r, and r is
							// attached.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSCollectionClient", r);
							}
							else {
								// traverse super class and compare them
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName( leftActualClass.getName() );
								boolean ctd = true;
								while (ctd) {
									// getInterfaces returns only the direct superinterfaces. Each
									// pass of the while loop climbs one level from the current
									// sClass.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// stop here the left object class name and right object class name are same
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass takes each interface in turn, so when the for
										// loop finishes without a break, the next while pass
										// climbs from the last interface that was inspected.
										sClass = supers[i];
										// An interface that is not a subtype of the left type is
										// skipped. The walk stops only if it is the last one in
										// the list.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false; // no more super class to traverse
											}
										}
										else {
											// For an interface between the two types, the right
											// value is wrapped in that interface's compare class
											// and checked with hasNotNullAttr. Example: right type
											// R extends M and M extends L, with left type L. M is
											// checked first, then the next pass finds L and stops.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										// The first level that reports a set attribute records the
										// class-type entry, attaches r and ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("SMSCollectionClient", r);
											ctd = false; // find a difference.  done.
											break; // breaks out this for loop
										}
									}
								}	
															
							}
				    	break;
				    case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 mirrors case 2 with the sides swapped. The left value is
							// checked with its own type's compare class, and its interfaces are
							// walked toward the right value's type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSCollectionClient", r);
							}
							else {
								// traverse super class and compare them
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName( rightActualClass.getName() );
								boolean ctd = true;
								while (ctd) {
									// The walk climbs from the left type's direct superinterfaces.
									// It uses the same stop rules as case 2: reaching the right
									// type, or the last interface that is not a subtype of it.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// stop here the left object class name and right object class name are same
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false; // no more super class to traverse
											}
										}
										else {
											// Each interface between the two types re-wraps the
											// left value with that interface's compare class. A
											// set attribute at that level counts as a class-type
											// difference.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("SMSCollectionClient", r);
											ctd = false; // find a difference.  done.
											break;
										}
									}
								}	
							}
				    	break;
				    case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// For sibling types, the left value's own compare class is tried
							// first. The right value's own compare class is tried only when the
							// left one reports no attribute set.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSCollectionClient", r);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSCollectionClient", r);
								}
								else {
									// Sibling types with no set attribute on either side only
									// produce a warning, and nothing is recorded for this
									// attribute.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
				    	break;
				    case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    	break;
				    case 6:
							// not compatible class type
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    	break;
						}
					}
				}
			}
					
		} // end try
		catch (Exception ex)
		{
			// Reflection failures (class not found, instantiation, cast) and failures in nested
			// calls are logged here. Entries added to results before the failure stay in place.
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_name(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasName())
			{
				left = ((SMSResource)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasName())
			{
				right = ((SMSResource)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_netbiosName(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasNetbiosName())
			{
				left = ((SMSResource)getOriginalObject()).getNetbiosName();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasNetbiosName())
			{
				right = ((SMSResource)obj.getOriginalObject()).getNetbiosName();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("netbiosName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("netbiosName", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = netbiosName");
						results.addNestedResults("netbiosName", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_orgEntity(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same flow as compareAttribute_SMSCollectionClient: one-sided values are
		// recorded directly, and two values go through a run-time compare class and the class-type
		// cases. Results are stored under orgEntity.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasOrgEntity())
			{
				left = ((SMSResource)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((SMSResource)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if (left == null && right != null) {
				// missing single object
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				// missing single object
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// check resource existnce
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
			    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type passed to CompareUtil here is OrganizationalEntity. It is
					// used when choosing the compare class for the two values.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
			    Iterator iter = keys.iterator();
			    Integer compareCase = (Integer)iter.next();
			    String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// compare two objects
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {
						boolean diff = false;
				    String leftCompareClassName = null;
				    String rightCompareClassName = null;
						// Case handling here matches compareAttribute_SMSCollectionClient.
						// Class-type entries are added to r, and r is then attached under
						// orgEntity.
						switch (compareCase) {
				    case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    	break;
				    case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// traverse super class and compare them
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName( leftActualClass.getName() );
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// stop here the left object class name and right object class name are same
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false; // no more super class to traverse
											}
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false; // find a difference.  done.
											break; // breaks out this for loop
										}
									}
								}	
															
							}
				    	break;
				    case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// traverse super class and compare them
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								// The walk starts from the left value's interfaces and climbs
								// toward the right value's type, re-checking the left value at
								// each interface that lies between the two types.
								Class rootCls = Class.forName( rightActualClass.getName() );
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// stop here the left object class name and right object class name are same
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false; // no more super class to traverse
											}
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false; // find a difference.  done.
											break;
										}
									}
								}	
							}
				    	break;
				    case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
				    	break;
				    case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    	break;
				    case 6:
							// not compatible class type
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				    	break;
						}
					}
				}
			}
					
		} // end try
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_oslcChangeRegistrationTime(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// For a primitive attribute, presence comes only from the has flags. The getter is not
		// consulted until a flag is set.
		try {
			boolean left = ((SMSResource)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right =  ((SMSResource)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			// Nothing is recorded when neither flag is set. The stored values are boxed with
			// Long.valueOf so that the missing side can be null. Example: left has 100 and right
			// lacks the flag, which records (100, null).
			if (left || right)
			{
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SMSResource)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SMSResource)getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}

				else {
					// simple type
					if (((SMSResource)getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSResource)obj.getOriginalObject()).getOslcChangeRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SMSResource)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SMSResource)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_oslcRegistrationTime(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same has-flag and long comparison as
		// compareAttribute_oslcChangeRegistrationTime, stored under oslcRegistrationTime.
		try {
			boolean left = ((SMSResource)getOriginalObject()).hasOslcRegistrationTime();
			boolean right =  ((SMSResource)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right)
			{
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SMSResource)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SMSResource)getOriginalObject()).getOslcRegistrationTime()), null));
				}

				else {
					// simple type
					if (((SMSResource)getOriginalObject()).getOslcRegistrationTime() != ((SMSResource)obj.getOriginalObject()).getOslcRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SMSResource)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SMSResource)obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_serviceInstances(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is used only for the execution-time debug message at the end of the
		// method.
		long starttime = System.currentTimeMillis();
		// Collects the elements found only on the left, the elements found only on the right, and
		// the paired elements whose comparison found differences. It is attached to results only
		// when non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Array reads are kept in their own try block. A failure leaves the array null, which the
		// matching below treats the same as an empty array.
		try {
			if (((SMSResource)getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((SMSResource)getOriginalObject()).getServiceInstances();
			}
			if (((SMSResource)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((SMSResource)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		// //////  NOT MAINTAINING ORDER   /////////
		// //////// DO NESTED SEARCH ///////////////
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and an empty array are treated alike. When both sides are empty,
			// nothing is recorded.
			if ((leftArray != null  &&  leftArray.length != 0)  ||  (rightArray != null  &&  rightArray.length != 0) )
			{
				if ((leftArray == null  ||  leftArray.length == 0)  &&  (rightArray != null  &&  rightArray.length != 0) )
				{
					// missing all left
					for (int ri=0; ri<rightArray.length; ri++)
					{
						// Each element is cast to ServiceInstance while it is wrapped. An element
						// of another type throws ClassCastException, and the outer catch then
						// abandons the rest of the list.
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null  ||  rightArray.length == 0)  &&  (leftArray != null  &&  leftArray.length != 0) )
				{
					// missing all right
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {

					// Reaching this branch means both arrays are non-null and non-empty.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSResourceCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Matched elements are removed from these lists. Whatever remains after the
					// left pass is what each side holds without a counterpart.
					List leftList  = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// process left
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						ri:
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// The exact same object on both sides is removed from both lists, and
							// no result is recorded.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break ri;
							}
							else {
								logger.trace("(serviceInstancessame object NOT found.");
							    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							    // For a pair that is not the same object, the compare class and
							    // the compare case come from the two actual types, with
							    // ServiceInstance as the declared element type.
							    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							    		"com.seldelor.platform.model.topology.service.ServiceInstance");
							    Set keys = compareClassInfo.keySet();
							    Iterator iter = keys.iterator();
							    Integer compareCase = (Integer)iter.next();
							    String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// you sure they are different?
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// compare two objects
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										// Attribute differences of a similar pair are stored as a
										// matched entry, not as separate left-only and right-only
										// entries.
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
								    String leftCompareClassName = null;
								    String rightCompareClassName = null;
										// The class-type cases work as in
										// compareAttribute_SMSCollectionClient, except that any
										// finding is added to arrayCmp as a matched entry.
										switch (compareCase) {
								    case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								    	break;
								    case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													// traverse super class and compare them
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName( leftActualClass.getName() );
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														sLoop:
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															// stop here the left object class name and right object class name are same
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break sLoop;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false; // no more super class to traverse
																}
															}
															else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																		leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false; // find a difference.  done.
																break sLoop; // breaks out this for loop
															}
														}
													}	
																				
												}
								    	break;
								    case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													// traverse super class and compare them
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName( rightActualClass.getName() );
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														sLoop:
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															// stop here the left object class name and right object class name are same
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break sLoop;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false; // no more super class to traverse
																}
															}
															else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																		leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false; // find a difference.  done.
																break sLoop;
															}
														}
													}	
												}
								    	break;
								    case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
								    	break;
								    case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								    	break;
								    case 6:
												// not compatible class type
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								    	break;
										}
									}
								}
								else {
									// A dissimilar right element leaves both lists unchanged, and
									// the search moves on to the next right element.
									continue ri;
								}

								// ****  remove same ones on both ends
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break ri;
							}
						}
						// A left element with no same or similar right element is recorded as
						// present on the left only.
						if (matchFound == false)
						{
							// missing right
							compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					// process whatever left in right
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements still in the list had no left partner and are recorded as
					// present on the right only. Example: left [A, B] and right [B2, C], with B
					// and B2 similar but different. This gives one matched entry, A left-only and
					// C right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} // end else not missing any side
			}
		}
		catch (Exception ex)
		{
			// An exception here ends all remaining matching. Entries already added to arrayCmp are
			// still attached below.
			logger.error(ex.toString(), ex);
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));

	} 


	/**
	 * Presence of XA comes from its has flag. The values are compared by their stored text and
	 * recorded as they are.
	 */
	void compareAttribute_XA(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSResource)getOriginalObject()).hasXA();
			boolean right =  ((SMSResource)obj.getOriginalObject()).hasXA();
			
			if (left || right)
			{
				// When only one side has the flag, that side's value is recorded as returned,
				// without boxing, and the other side is null.
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SMSResource)obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((SMSResource)getOriginalObject()).getXA(), null));
				}

				else {
					// simple type
					if (!String.valueOf(((SMSResource)getOriginalObject()).getXA()).equals(String.valueOf(((SMSResource)obj.getOriginalObject()).getXA())))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((SMSResource)getOriginalObject()).getXA(), ((SMSResource)obj.getOriginalObject()).getXA()));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	/**
	 * Presence of XD comes from its has flag. The values are compared by their stored text and
	 * recorded as they are.
	 */
	void compareAttribute_XD(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSResource)getOriginalObject()).hasXD();
			boolean right =  ((SMSResource)obj.getOriginalObject()).hasXD();
			
			if (left || right)
			{
				// Presence and recording work as in compareAttribute_XA, with the entries stored
				// under XD.
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SMSResource)obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((SMSResource)getOriginalObject()).getXD(), null));
				}

				else {
					// simple type
					if (!String.valueOf(((SMSResource)getOriginalObject()).getXD()).equals(String.valueOf(((SMSResource)obj.getOriginalObject()).getXD())))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((SMSResource)getOriginalObject()).getXD(), ((SMSResource)obj.getOriginalObject()).getXD()));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_addressScope(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same presence-then-equals rule as the other scalar attributes, stored under
		// addressScope.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasAddressScope())
			{
				left = ((SMSResource)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((SMSResource)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_adminState(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSResource)getOriginalObject()).hasAdminState();
			boolean right =  ((SMSResource)obj.getOriginalObject()).hasAdminState();
			
			// adminState is a primitive int. The has flags decide presence, the values are boxed
			// with Integer.valueOf for storage, and two present values are compared with !=.
			if (left || right)
			{
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SMSResource)obj.getOriginalObject()).getAdminState())));
				}
				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SMSResource)getOriginalObject()).getAdminState()), null));
				}

				else {
					// simple type
					if (((SMSResource)getOriginalObject()).getAdminState() != ((SMSResource)obj.getOriginalObject()).getAdminState())
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SMSResource)getOriginalObject()).getAdminState()), Integer.valueOf(((SMSResource)obj.getOriginalObject()).getAdminState())));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_bidiFlag(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSResource)getOriginalObject()).hasBidiFlag();
			boolean right =  ((SMSResource)obj.getOriginalObject()).hasBidiFlag();
			
			// Uses the same int handling as compareAttribute_adminState, stored under bidiFlag.
			// Example: left 1 and right 0, both flagged, records (1, 0).
			if (left || right)
			{
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SMSResource)obj.getOriginalObject()).getBidiFlag())));
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SMSResource)getOriginalObject()).getBidiFlag()), null));
				}

				else {
					// simple type
					if (((SMSResource)getOriginalObject()).getBidiFlag() != ((SMSResource)obj.getOriginalObject()).getBidiFlag())
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SMSResource)getOriginalObject()).getBidiFlag()), Integer.valueOf(((SMSResource)obj.getOriginalObject()).getBidiFlag())));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_bidiFormat(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under bidiFormat.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasBidiFormat())
			{
				left = ((SMSResource)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((SMSResource)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_cmdbSource(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under cmdbSource.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasCmdbSource())
			{
				left = ((SMSResource)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((SMSResource)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_createdBy(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// createdBy has no has flag, so the getter is called on both sides and a null return
			// counts as absent.
			left = ((SMSResource)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((SMSResource)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_description(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under description.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasDescription())
			{
				left = ((SMSResource)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasDescription())
			{
				right = ((SMSResource)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_hierarchyDomain(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under hierarchyDomain.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasHierarchyDomain())
			{
				left = ((SMSResource)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((SMSResource)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_hierarchyType(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under hierarchyType.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasHierarchyType())
			{
				left = ((SMSResource)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((SMSResource)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_label(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under label.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasLabel())
			{
				left = ((SMSResource)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasLabel())
			{
				right = ((SMSResource)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_lastModifiedBy(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy is read without a has flag, and a null return counts
			// as absent.
			left = ((SMSResource)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((SMSResource)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	// lastModifiedTime is not compared
	void compareAttribute_lastModifiedTime(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}


	void compareAttribute_lastStoredTime(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSResource)getOriginalObject()).hasLastStoredTime();
			boolean right =  ((SMSResource)obj.getOriginalObject()).hasLastStoredTime();
			
			// lastStoredTime is a primitive long. The has flags decide presence, the values are
			// boxed for storage and compared with != when both are present.
			if (left || right)
			{
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SMSResource)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SMSResource)getOriginalObject()).getLastStoredTime()), null));
				}

				else {
					// simple type
					if (((SMSResource)getOriginalObject()).getLastStoredTime() != ((SMSResource)obj.getOriginalObject()).getLastStoredTime())
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SMSResource)getOriginalObject()).getLastStoredTime()), Long.valueOf(((SMSResource)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_locationTag(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under locationTag.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasLocationTag())
			{
				left = ((SMSResource)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((SMSResource)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	void compareAttribute_sourceToken(SMSResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the presence-then-equals rule, stored under sourceToken.
		try {
			Object left = null;
			Object right = null;
			if (((SMSResource)getOriginalObject()).hasSourceToken())
			{
				left = ((SMSResource)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((SMSResource)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((SMSResource)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSResourceCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
	
			}

		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

	}


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new top-level comparison with an empty TwoDimensionalMap, so pairs seen in
		// earlier calls do not short-circuit this one.
		return compareObject(o, includeDynamic,  includeDeep, new TwoDimensionalMap());
	}
	
  /**
   * Entry point for a full comparison of this resource against another compare wrapper. Both
   * wrappers must hold a non-null original object, because the interface lookups just below run
   * before any try block.
   */
  @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();		
    // The interface names are used only in the debug message below.
    String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		
		try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		
		// check if we have compared this object ref already to avoid cycle
		if (refMap.get(this, o) != null) {
			// A pair already present in refMap gets a new ObjectCompareResults with no nested
			// entries. A reference cycle back to a pair in progress therefore adds no differences
			// of its own.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
			
		// The results object is stored in refMap before any attribute is compared. Nested
		// comparisons that reach the same pair again stop at the check above.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// put this and that to map
		refMap.put(this, o, results);

		  // cast to the type that this is comparable to
			SMSResourceCompare obj = null;
			try {
					// An argument that is not an SMSResourceCompare returns the results object at
					// once, with no nested entries. The pair stays registered in refMap.
					obj = (SMSResourceCompare)o;
			}
			catch (Exception ex) {
					// this shoudl not happen but just return empty results if it does
					return results;
			}
		
		// call individual attr compare
		compareAttribute_IPAddresses(obj, results, includeDynamic, includeDeep, refMap);
		// Each attribute method catches its own exceptions, so a failure in one attribute does not
		// prevent the later ones from being compared.
		compareAttribute_IPSubnets(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_MACAddresses(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSCollectionClient(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_netbiosName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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

		// Holds only the attributes that differed, so an empty result means no difference was
		// found.
		return results;
	}


	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns true as soon as one attribute counts as set. The class-type checks in the
		// compare methods call this method on a subtype's compare class to decide whether a type
		// difference matters.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(SMSResource)this.getOriginalObject());
		try {
			// A reference or object attribute counts as set only when its has flag is true and the
			// getter returns non-null.
			if (((SMSResource)this.getOriginalObject()).hasIPAddresses()) {
				logger.trace("IPAddresses="+((SMSResource)this.getOriginalObject()).getIPAddresses());
				if (((SMSResource)this.getOriginalObject()).getIPAddresses() != null) {
					foundNotNullAttr = true;
					logger.trace("IPAddresses is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasIPSubnets()) {
				logger.trace("IPSubnets="+((SMSResource)this.getOriginalObject()).getIPSubnets());
				if (((SMSResource)this.getOriginalObject()).getIPSubnets() != null) {
					foundNotNullAttr = true;
					logger.trace("IPSubnets is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasMACAddresses()) {
				logger.trace("MACAddresses="+((SMSResource)this.getOriginalObject()).getMACAddresses());
				if (((SMSResource)this.getOriginalObject()).getMACAddresses() != null) {
					foundNotNullAttr = true;
					logger.trace("MACAddresses is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasSMSCollectionClient()) {
				logger.trace("SMSCollectionClient="+((SMSResource)this.getOriginalObject()).getSMSCollectionClient());
				if (((SMSResource)this.getOriginalObject()).getSMSCollectionClient() != null) {
					foundNotNullAttr = true;
					logger.trace("SMSCollectionClient is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasName()) {
				logger.trace("name="+((SMSResource)this.getOriginalObject()).getName());
				if (((SMSResource)this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasNetbiosName()) {
				logger.trace("netbiosName="+((SMSResource)this.getOriginalObject()).getNetbiosName());
				if (((SMSResource)this.getOriginalObject()).getNetbiosName() != null) {
					foundNotNullAttr = true;
					logger.trace("netbiosName is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((SMSResource)this.getOriginalObject()).getOrgEntity());
				if (((SMSResource)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Primitive attributes count as set from the has flag alone, because their getters
			// cannot return null.
			if (((SMSResource)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((SMSResource)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((SMSResource)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((SMSResource)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((SMSResource)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((SMSResource)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((SMSResource)this.getOriginalObject()).getServiceInstances() == null ? null : ((SMSResource)this.getOriginalObject()).getServiceInstances().length));
				// serviceInstances counts as set only when the array is non-null and holds at
				// least one element. A flagged but empty array does not count.
				if ((((SMSResource)this.getOriginalObject()).getServiceInstances() != null) &&
				    (((SMSResource)this.getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasXA()) {
				logger.trace("XA="+((SMSResource)this.getOriginalObject()).getXA());
				if (((SMSResource)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasXD()) {
				logger.trace("XD="+((SMSResource)this.getOriginalObject()).getXD());
				if (((SMSResource)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((SMSResource)this.getOriginalObject()).getAddressScope());
				if (((SMSResource)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((SMSResource)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}
			if (((SMSResource)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((SMSResource)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}
			if (((SMSResource)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((SMSResource)this.getOriginalObject()).getBidiFormat());
				if (((SMSResource)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((SMSResource)this.getOriginalObject()).getCmdbSource());
				if (((SMSResource)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has flag, so any non-null value makes the resource count as having
			// an attribute.
			logger.trace("createdBy="+((SMSResource)this.getOriginalObject()).getCreatedBy());
			if (((SMSResource)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((SMSResource)this.getOriginalObject()).hasDescription()) {
				logger.trace("description="+((SMSResource)this.getOriginalObject()).getDescription());
				if (((SMSResource)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((SMSResource)this.getOriginalObject()).getHierarchyDomain());
				if (((SMSResource)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((SMSResource)this.getOriginalObject()).getHierarchyType());
				if (((SMSResource)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasLabel()) {
				logger.trace("label="+((SMSResource)this.getOriginalObject()).getLabel());
				if (((SMSResource)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is likewise checked only for null. lastModifiedTime, which
			// compareObject skips, is not checked here either.
			logger.trace("lastModifiedBy="+((SMSResource)this.getOriginalObject()).getLastModifiedBy());
			if (((SMSResource)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((SMSResource)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((SMSResource)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}
			if (((SMSResource)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((SMSResource)this.getOriginalObject()).getLocationTag());
				if (((SMSResource)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSResource)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((SMSResource)this.getOriginalObject()).getSourceToken());
				if (((SMSResource)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		}
		catch (Exception ex) {
			// An exception is logged, and the method falls through to return foundNotNullAttr.
			// That value is still false, because every set attribute returns immediately.
			logger.error(ex.toString(), ex);
		}
		return foundNotNullAttr;
	}

}
