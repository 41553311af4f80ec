/*
 * Compares two cluster-node model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the attributes that differ or are present on one side.
 * compareObject is the entry point: it stops on a pair already in the refMap, records the pair
 * with a fresh result object, loads both objects' attributes, and then runs the per-attribute
 * methods in a fixed order, each of which appends a named nested result. Plain attributes are
 * compared directly. The orgEntity reference and the serviceInstances array are compared through
 * comparers that CompareUtil looks up and reflection creates, and the same refMap is passed down
 * to them. When those nested comparisons find equal values but different class types,
 * hasNotNullAttr on the more specific side decides whether a class-type entry is recorded, while
 * similarObject lets an outer array comparison pair nodes and equals, hashCode and toString all
 * key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap.basis;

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
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one node as the left side of a comparison. Every method that takes another comparer reads
 * that comparer's node as the right side, so recorded pairs keep the order (this side, other
 * side).
 */
public class MySAPClusterNodeCompare extends ICompare{
	
	/**
	 * Shared by all instances. Differences go to debug, class-walk details to trace, unexpected
	 * compare cases to warning, and caught exceptions to error with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(MySAPClusterNodeCompare.class);

	/**
	 * The node being compared, or null until the constructor or setOriginalObject supplies one.
	 * Comparisons never read the field directly; they go through getOriginalObject and cast the
	 * result back to the node type on each access.
	 */
	private MySAPClusterNode originalObject = null;
	
	/**
	 * Wraps a node directly. The serviceInstances comparison below builds ServiceInstanceCompare
	 * objects the same way.
	 */
	public MySAPClusterNodeCompare(MySAPClusterNode source){
		this.originalObject = source;		
	}
	/**
	 * Leaves the node unset. This no-argument form is what Class.forName(...).newInstance() needs,
	 * and each reflective creation in this file is followed at once by setOriginalObject.
	 */
	public MySAPClusterNodeCompare(){
	}
	/**
	 * Takes the general ModelObject type that reflective callers hold. Anything other than a
	 * cluster node fails the cast here with a ClassCastException, while null is stored as is.
	 */
	public void setOriginalObject(ModelObject mo){		
		this.originalObject = (MySAPClusterNode)mo;
	}
		
	/**
	 * Returns the wrapped node as a plain ModelObject. equals, hashCode, toString and the
	 * per-attribute methods all go through it, both for this comparer and for the one passed in.
	 */
	public ModelObject getOriginalObject(){
		return this.originalObject; 
	}
	/**
	 * Any exception is caught and answers false instead of propagating. This covers a non-ICompare
	 * argument (ClassCastException), a null argument, an unset wrapped object, or a null guid on
	 * this side (NullPointerException).
	 */
	public boolean equals(Object o){
		try
		{		
		// The argument only needs to be some ICompare, so a comparer of a different class that
		// wraps an object with the same guid is equal to this one.
		ICompare thatObj = (ICompare)o;
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e){
			return false;
		}
	}
	/**
	 * return the hashCode based on the guid of the original object.
	 */
	public int hashCode(){
		// Consistent with equals: equal comparers share a guid and therefore the same hash. When
		// the guid cannot be read, the superclass hash is used, and equals answers false for such
		// an instance, so the fallback never pairs with an equal comparer.
		try
		{					
		ModelObject thisOrig = this.getOriginalObject();
		return thisOrig.getGuid().hashCode();
		}
		catch(Exception e){
			return super.hashCode();
		}
	}
	/**
	 * return the class name and the guid of the original object.
	 */
	public String toString(){
		// Falls back to the superclass text if building the string throws, as it does when no
		// object is wrapped. A null guid simply prints as null.
		try
		{							
		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch(Exception e){
			return super.toString();
		}
	}
	/**
	 * Two nodes count as similar when clusterNodeID is set and equal on both sides, or, failing
	 * that, when managedSystemName is set and equal on both sides. Either attribute being absent
	 * on one side makes that test fail. An exception while reading an attribute is logged and
	 * makes that test fail too.
	 */
	public boolean similarObject(ICompare obj){
		// A null argument is never similar. A non-null argument whose wrapped object is not a
		// cluster node fails the casts below, and each test treats that as a mismatch.
		if(obj == null) return false;
		// Used only for logging: a failure to read either guid is logged and the tests still run.
		try
		{		
		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception ex){
			logger.error (ex.toString(), ex);
		}
		// One flag serves both tests and is reset between them, so the second test starts clean
		// even after the first has failed.
		boolean notSimilar = false;

		logger.debug("attribute name: clusterNodeID");
		// Always true at this point. The guard gives each attribute test the same shape.
		if (!notSimilar)
		{			
		try { 
		Object left = null;
		Object right = null;
		// The argument's node is cast as well. If it wraps another type, the ClassCastException
		// goes to the catch below and this test fails.
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasClusterNodeID()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getClusterNodeID();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasClusterNodeID()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getClusterNodeID();
			logger.debug("right=" + right);			
		}
		// Example: clusterNodeID "7" on both sides passes, and similarObject returns true at once
		// without reading managedSystemName. "7" against "8", or "7" against an absent value,
		// fails and moves on to the second test. equals, not identity, decides the match.
		if (left != null && right != null)
		{
			if (!left.equals(right))
			{
				notSimilar = true;
			}
		}
		else
		{
			notSimilar = true;
		}		
		} catch (Exception ex){
			logger.error (ex.toString(), ex);
			// A read failure on either side makes this test fail instead of propagating, and the
			// second test still runs.
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
		else notSimilar = false;

		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{			
		try { 
		Object left = null;
		Object right = null;
		// Same three outcomes as the first test: both present and equal, one side absent, or an
		// exception while reading. Example: clusterNodeIDs "7" and "8" with managedSystemName
		// "sysA" on both sides still yields true.
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasManagedSystemName()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getManagedSystemName();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasManagedSystemName()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getManagedSystemName();
			logger.debug("right=" + right);			
		}
		if (left != null && right != null)
		{
			if (!left.equals(right))
			{
				notSimilar = true;
			}
		}
		else
		{
			notSimilar = true;
		}		
		} catch (Exception ex){
			logger.error (ex.toString(), ex);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
		// Reached only when both tests have failed.
		return false;
	}
	
	

	/**
	 * Compares one optional attribute using the pattern also used for nodeType, addressScope,
	 * bidiFormat, cmdbSource, description, hierarchyDomain, hierarchyType, label, locationTag and
	 * sourceToken. A side whose has-check is false counts as null. A nested
	 * PrimitiveCompareResults keyed by the attribute name is added when only one side is present
	 * or the values are unequal. Example: left "n1" with right absent gives ("n1", null); "n1" and
	 * "n2" give ("n1", "n2"); both absent, or both "n1", add nothing.
	 */
	void compareAttribute_clusterNodeID (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasClusterNodeID()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getClusterNodeID();
			logger.debug("left=" + left);			
		}
		// Same guarded read for the argument's node; a false has-check leaves right null.
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasClusterNodeID()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getClusterNodeID();
			logger.debug("right=" + right);			
		}
		// Both sides absent is not a difference, so nothing is recorded.
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			// Only the right side has a value, so it is recorded with null on the left.
			results.addNestedResults("clusterNodeID", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("clusterNodeID", new PrimitiveCompareResults(left, null));
		}
		else
		{
			// The values are compared with equals on the left value, so two distinct objects with
			// equal content count as unchanged.
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "clusterNodeID");
				results.addNestedResults("clusterNodeID", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "nodeType".
	 */
	void compareAttribute_nodeType (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasNodeType()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getNodeType();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasNodeType()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getNodeType();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("nodeType", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("nodeType", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "nodeType");
				results.addNestedResults("nodeType", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Compares the orgEntity reference by delegating to a comparer for the referenced object's
	 * type, with the same flags and refMap so that cycles through this reference end at an
	 * already-compared pair. Nested differences are recorded under "orgEntity". When only one side
	 * is present, the entry is an ObjectCompareResults holding the object and null, not a
	 * primitive result.
	 */
	void compareAttribute_orgEntity (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasOrgEntity()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasOrgEntity()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);			
		}
		// check null reference, check same object, or continue with compareObject
		if (left == null && right != null)
		{
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		}
		else if (left != null && right == null)
		{
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		}
		else if (left == null && right == null)
		{
		}
		else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) 
		{
			{
				// Reached only when both sides are present and CompareUtil.isSameObject does not
				// report them as the same. When it does, nothing is recorded and no nested
				// comparison runs.
				String compareClassName = null;
				// The actual model interfaces of both sides decide which comparer class is used
				// and which case number the switch below handles.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the returned map is read, so this relies on the map
				// holding a single entry: a case number mapped to a comparer class name. An empty
				// map makes iter.next() throw NoSuchElementException, which the method's catch
				// logs, and orgEntity is left unrecorded.
				Integer compareCase = (Integer)iter.next();
				compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug ("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides are wrapped by the same comparer class, so the nested compareObject
				// sees matching types. That class needs an accessible no-argument constructor for
				// newInstance. A missing class or constructor ends up in the method's catch.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);	
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);	
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result means the attributes known to the chosen comparer differ, and
				// it is recorded as is. An empty result says only that those attributes are equal,
				// so the switch then checks whether the more specific side carries data that calls
				// for a class-type entry.
				if(!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// compareCase is unboxed here, so a null case would throw NullPointerException
					// into the method's catch. Case numbers outside one to six match no label and
					// record nothing.
					switch (compareCase)
					{
					// Same type on both sides: there is no class difference to report, so the
					// empty result is dropped.
					case 1:
						logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left's type is a supertype of right's. Right is first checked with the
					// comparer for its own actual type; if any attribute is set, r gains an
					// "Object Class Type" entry with both interface names and is recorded under
					// orgEntity. Example: left typed as the supertype and right as a subtype with
					// one attribute set gives r holding only (supertype name, subtype name).
					case 2:
						logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName ());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
						if (diff)
						{
							// r is empty at this point, so the recorded entry holds only the
							// class-type pair.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						// Walks up the interface chain from the right side's type, looking for an
						// interface that the left side's type can be assigned from, and checks the
						// right object's attributes through that interface's comparer. The loop
						// ends when a difference is found, the root type is reached, or the last
						// interface at a level is not assignable. When a non-last interface is assignable and has no
						// difference, sClass moves on to the next sibling and the outer loop
						// restarts from there.
						Class sClass = rightActualClass;
						
						logger.trace ("sClass name: " + sClass.getName ());
						// rootCls is left's actual interface, loaded again by name. The walk
						// compares interface names against it and uses isAssignableFrom to stay on
						// the path between right's type and left's.
						Class rootCls = Class.forName (leftActualClass.getName ());
						boolean ctd = true;	// allow to traverse down the interface tree
						while (ctd)
						{
							Class [] supers = sClass.getInterfaces ();
							for (int i = 0; i < supers.length; i ++)
							{
								logger.trace ("supers[" + i + "] name: " + supers [i].getName ());
								// Reaching left's own interface means no intermediate type had
								// attributes set. The pair is logged as an unexpected same-value,
								// different-type case and nothing is recorded.
								if (supers [i].getName ().equals (rootCls.getName()))
								{
									logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
									ctd = false;
									break;
								}
								// sClass moves before the check, so the next pass of the while
								// loop lists the interfaces of whichever interface was visited
								// last at this level.
								sClass = supers [i];
								if (!rootCls.isAssignableFrom (sClass))
								{
									// Only an unassignable last interface stops the walk. An
									// unassignable earlier one is passed over and the loop tries
									// the next.
									if (i == (supers.length - 1))
									{
										logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName ());
										ctd = false;
									}
								}
								else
								{
									// An assignable interface lies between right's type and
									// left's, so right is re-wrapped in that interface's comparer
									// and checked for set attributes, and a hit records the
									// class-type entry just below.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers [i].getName ());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);						
									diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
								}
								// diff is false when the walk starts, because a true result from
								// the first check has already left the case. Only a check made
								// inside the walk can trigger this.
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;
					// Mirror of case 2 with the roles swapped: right's type is the supertype. Left
					// is checked with its own actual comparer first and then walked up from left's
					// type toward right's, being re-wrapped at each assignable interface. The
					// class-type entry still lists left's name first.
					case 3:
						logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName ());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						// sClass, rootCls and ctd were declared in case 2 and share the switch's
						// scope, but their values do not carry over when control enters here, so
						// each is assigned before use.
						sClass = leftActualClass;
						logger.trace ("sClass name: " + sClass.getName ());
						// rootCls now names right's actual interface, the target of the walk that
						// starts from left's type.
						rootCls = Class.forName (rightActualClass.getName ());
						ctd = true;	// allow to traverse down the interface tree
						while (ctd)
						{
							Class [] supers = sClass.getInterfaces ();
							for (int i = 0; i < supers.length; i ++)
							{
								logger.trace ("supers[" + i + "] name: " + supers [i].getName ());
								if (supers [i].getName ().equals (rootCls.getName()))
								{
									logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
									ctd = false;
									break;
								}
								sClass = supers [i];
								if (!rootCls.isAssignableFrom (sClass))
								{
									if (i == (supers.length - 1))
									{
										logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName ());
										ctd = false;
									}
								}
								else
								{
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers [i].getName ());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);						
									diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
								}
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;
					// Sibling types, where neither is a supertype of the other. Left is checked
					// with its own actual comparer, then right with its own. The first side with
					// any attribute set records the class-type entry; if neither has any, only a
					// warning is logged.
					case 4:
						logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName ());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName ());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);						
						diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
						break;
					// Null pairs are handled before this point, so this case only logs.
					case 5:
						logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					// Type pairs with no supported relation are logged and not recorded.
					case 6:
						logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
						break;
					}
				}
			}
		}
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Presence is decided by the has-checks rather than by null. Both sides absent returns early,
	 * one-sided presence records the present value against null, and two present values are
	 * compared with !=. Example: left present with 100 and right absent gives (100, null). The
	 * same pattern serves oslcRegistrationTime, adminState, bidiFlag and lastStoredTime.
	 */
	void compareAttribute_oslcChangeRegistrationTime (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		// When both sides are absent there is nothing to record, and the value getters are never
		// called.
		if (!((MySAPClusterNode)this.getOriginalObject()).hasOslcChangeRegistrationTime() && !((MySAPClusterNode)obj.getOriginalObject()).hasOslcChangeRegistrationTime()){
			return;
		}
		if (!((MySAPClusterNode)this.getOriginalObject()).hasOslcChangeRegistrationTime() && ((MySAPClusterNode)obj.getOriginalObject()).hasOslcChangeRegistrationTime()){
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MySAPClusterNode)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).hasOslcChangeRegistrationTime() && !((MySAPClusterNode)obj.getOriginalObject()).hasOslcChangeRegistrationTime()){
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MySAPClusterNode)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "oslcChangeRegistrationTime");
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((MySAPClusterNode)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		}	
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same has-check pattern as oslcChangeRegistrationTime, keyed "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		if (!((MySAPClusterNode)this.getOriginalObject()).hasOslcRegistrationTime() && !((MySAPClusterNode)obj.getOriginalObject()).hasOslcRegistrationTime()){
			return;
		}
		if (!((MySAPClusterNode)this.getOriginalObject()).hasOslcRegistrationTime() && ((MySAPClusterNode)obj.getOriginalObject()).hasOslcRegistrationTime()){
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MySAPClusterNode)obj.getOriginalObject()).getOslcRegistrationTime()));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).hasOslcRegistrationTime() && !((MySAPClusterNode)obj.getOriginalObject()).hasOslcRegistrationTime()){
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getOslcRegistrationTime(), null));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).getOslcRegistrationTime() != ((MySAPClusterNode)obj.getOriginalObject()).getOslcRegistrationTime()){
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "oslcRegistrationTime");
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getOslcRegistrationTime(), ((MySAPClusterNode)obj.getOriginalObject()).getOslcRegistrationTime()));
		}	
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements are paired first by
	 * CompareUtil.isSameObject and then by the chosen comparer's similarObject, and unpaired
	 * elements become one-sided entries. Everything goes into one ArrayCompareResults, which is
	 * attached under "serviceInstances" only if it is not empty.
	 */
	void compareAttribute_serviceInstances (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		// Start time for the debug line that reports how long the array comparison took.
		long starttime = System.currentTimeMillis();
		// Collects three kinds of entries: left-only elements, right-only elements, and paired
		// elements whose nested comparison found differences.
		ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
		Object [] leftArray = null;
		Object [] rightArray = null;
		// Reading has its own try so that a read failure leaves the unread array null. The checks
		// below treat a null array as empty rather than aborting the comparison.
		try{
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasServiceInstances())
			leftArray = ((MySAPClusterNode)this.getOriginalObject()).getServiceInstances();
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasServiceInstances())
			rightArray = ((MySAPClusterNode)obj.getOriginalObject()).getServiceInstances();
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
		try{
		//check for nulls
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Null and zero-length arrays are treated alike. Example: left null with a right array of
		// length 0 records nothing; left null with a right array of length 2 records two
		// right-only entries.
		if ((leftArray == null || leftArray.length == 0) && ( rightArray == null || rightArray.length == 0))
		{
		}
		else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
		{
			for (int ri = 0; ri<rightArray.length; ri++)
			{
				// The wrapper only hands the element back through getOriginalObject. Each element
				// becomes its own right-only entry.
				compareRight = new ServiceInstanceCompare ((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "serviceInstances, left missing");
				arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject ()));
			}
		}
		else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0))
		{
			for (int li = 0; li<leftArray.length; li++)
			{
				// Mirror of the branch above: each left element becomes a left-only entry.
				compareLeft = new ServiceInstanceCompare ((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject (), null));
			}
		}
		else	// work on both arrays
		{
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Lists allow matched elements to be removed as pairing goes on. Each element is
			// paired at most once, and whatever remains afterwards is unmatched.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			// Both loops run from the ends of their lists. The inner loop breaks right after
			// removing a pair, so it never carries on over a list it has just shortened.
			for (int li = leftList.size()-1; li >= 0; li--)
			{
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size()-1; ri >= 0; ri--)
				{
					Object right = rightList.get(ri);
					// An element reported as the same object on the other side pairs immediately
					// and records nothing, so identical elements produce no entries.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
					{
						// List.remove(Object) drops the first element that is equal to the one
						// given.
						leftList.remove (left);
						rightList.remove (right);
						matchFound = true;
						break; // break out of ri loop
					}
					else
					{
						logger.trace("(serviceInstances" + "same object NOT found.");
					}
					// Reached only for a non-identical candidate. A comparer class is chosen for
					// this pair's types, and both elements are wrapped in it so that similarObject
					// can be asked.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Same single-entry map reading as for orgEntity. An empty map throws here and
					// ends the whole pairing through the catch below.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug ("compareClassName=" + compareClassName + "; case=" + compareCase);
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					// The chosen comparer's similarObject decides pairing. A candidate that is not
					// similar is skipped and the next right element is tried, so the first similar
					// candidate found from the end of the right list wins.
					boolean similarObject = compareLeft.similarObject(compareRight);
					if (!similarObject)
					{			
						continue; // not similar object, try other list items
					}
					// compare with similar object found
					logger.debug("****** calling compareObject for attribute serviceInstances");
					// The paired elements are compared in depth with the shared flags and refMap.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {
						// Differences found in a paired element are added as one match entry.
						arrayCmp.addNestedResultsMatch (r);
					}
					else
					{
						// Same class-type checks as for orgEntity, except that a class-type entry
						// goes to arrayCmp as a match. This switch also has a default that records
						// nothing.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase)
						{
						case 1:
							logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName ());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
							Class sClass = rightActualClass;
							
							logger.trace ("sClass name: " + sClass.getName ());
							// As for orgEntity, the walk climbs from right's type toward left's
							// actual interface.
							Class rootCls = Class.forName (leftActualClass.getName ());
							boolean ctd = true;	// allow to traverse down the interface tree
							while (ctd)
							{
								Class [] supers = sClass.getInterfaces ();
								for (int i = 0; i < supers.length; i ++)
								{
									logger.trace ("supers[" + i + "] name: " + supers [i].getName ());
									if (supers [i].getName ().equals (rootCls.getName()))
									{
										logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
										ctd = false;
										break;
									}
									sClass = supers [i];
									if (!rootCls.isAssignableFrom (sClass))
									{
										// Only an unassignable last interface ends the walk, as in
										// the orgEntity version.
										if (i == (supers.length - 1))
										{
											logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName ());
											ctd = false;
										}
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers [i].getName ());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);						
										diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
									}
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
										arrayCmp.addNestedResultsMatch(r);
										ctd = false;
										break;
									}
								}
							}
							break;
						case 3:
							logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2: left's own comparer is checked first, then the
							// walk climbs from left's type toward right's.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName ());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
							// These variables were declared in case 2 and are reassigned here
							// because their values do not carry across case labels.
							sClass = leftActualClass;
							logger.trace ("sClass name: " + sClass.getName ());
							rootCls = Class.forName (rightActualClass.getName ());
							ctd = true;	// allow to traverse down the interface tree
							while (ctd)
							{
								Class [] supers = sClass.getInterfaces ();
								for (int i = 0; i < supers.length; i ++)
								{
									logger.trace ("supers[" + i + "] name: " + supers [i].getName ());
									if (supers [i].getName ().equals (rootCls.getName()))
									{
										logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
										ctd = false;
										break;
									}
									sClass = supers [i];
									if (!rootCls.isAssignableFrom (sClass))
									{
										if (i == (supers.length - 1))
										{
											logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName ());
											ctd = false;
										}
									}
									else
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers [i].getName ());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);						
										diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
									}
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
										arrayCmp.addNestedResultsMatch(r);
										ctd = false;
										break;
									}
								}
							}
							break;
						case 4:
							logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName ());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName ());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);						
							diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName (), rightActualClass.getName ()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
							// Neither sibling has attributes set, so only a warning is logged. The
							// pair is still removed from both lists below as matched.
							logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
							break;
						case 5:
							logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName () + "; right:" + rightActualClass.getName () + ")");
							break;
						default:
							break;
						}
					}
					// A similar pair is removed from both lists whether or not differences were
					// found, so neither element can be paired again or reported as one-sided.
					logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
					logger.debug("removing left: " + left);
					leftList.remove (left);
					logger.debug("removing right: " + right);
					rightList.remove (right);
					matchFound = true;
					break; // break out of ri loop
				} // end of for ri
				// No identical or similar right element was found, so the left element is reported
				// as left-only.
				if (!matchFound)
				{
					compareLeft = new ServiceInstanceCompare ((ServiceInstance)left);
					logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject (), null));
				}
			}// end of for li leftList
			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Whatever is left in the right list was never paired, so each becomes a right-only
			// entry, added after all left-side entries. Example: left [a, b] and right [b2, c],
			// where b and b2 are the same object, b is not similar to c, and a is similar to c
			// with one differing attribute. b pairs with b2 and records nothing, a pairs with c
			// and records one match, and no one-sided entries remain.
			for (int ri = rightList.size()-1; ri>=0; ri--)
			{
				compareRight = new ServiceInstanceCompare ((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "serviceInstances, left missing");
				arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject ()));
			} // end of for ri
		} // end of work on both arrays
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
		if (!arrayCmp.isEmpty ())
			results.addNestedResults("serviceInstances", arrayCmp);
		// The duration is logged even when an exception cut the pairing short.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	/**
	 * Has-check pattern, but two present values are compared by their String.valueOf text instead
	 * of by equals or !=, so values with the same text form count as unchanged. Example: present
	 * values whose text is "1" on both sides add nothing.
	 */
	void compareAttribute_XA (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		if (!((MySAPClusterNode)this.getOriginalObject()).hasXA() && !((MySAPClusterNode)obj.getOriginalObject()).hasXA()){
			return;
		}
		if (!((MySAPClusterNode)this.getOriginalObject()).hasXA() && ((MySAPClusterNode)obj.getOriginalObject()).hasXA()){
			results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MySAPClusterNode)obj.getOriginalObject()).getXA()));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).hasXA() && !((MySAPClusterNode)obj.getOriginalObject()).hasXA()){
			results.addNestedResults("XA", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getXA(), null));
		}
		else if (!String.valueOf(((MySAPClusterNode)this.getOriginalObject()).getXA()).equals(String.valueOf(((MySAPClusterNode)obj.getOriginalObject()).getXA()))){
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "XA");
			results.addNestedResults("XA", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getXA(), ((MySAPClusterNode)obj.getOriginalObject()).getXA()));
		}	
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same text comparison as XA, keyed "XD".
	 */
	void compareAttribute_XD (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		if (!((MySAPClusterNode)this.getOriginalObject()).hasXD() && !((MySAPClusterNode)obj.getOriginalObject()).hasXD()){
			return;
		}
		if (!((MySAPClusterNode)this.getOriginalObject()).hasXD() && ((MySAPClusterNode)obj.getOriginalObject()).hasXD()){
			results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MySAPClusterNode)obj.getOriginalObject()).getXD()));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).hasXD() && !((MySAPClusterNode)obj.getOriginalObject()).hasXD()){
			results.addNestedResults("XD", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getXD(), null));
		}
		else if (!String.valueOf(((MySAPClusterNode)this.getOriginalObject()).getXD()).equals(String.valueOf(((MySAPClusterNode)obj.getOriginalObject()).getXD()))){
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "XD");
			results.addNestedResults("XD", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getXD(), ((MySAPClusterNode)obj.getOriginalObject()).getXD()));
		}	
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "addressScope".
	 */
	void compareAttribute_addressScope (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasAddressScope()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasAddressScope()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Has-check pattern with !=, as for oslcChangeRegistrationTime, keyed "adminState".
	 */
	void compareAttribute_adminState (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		if (!((MySAPClusterNode)this.getOriginalObject()).hasAdminState() && !((MySAPClusterNode)obj.getOriginalObject()).hasAdminState()){
			return;
		}
		if (!((MySAPClusterNode)this.getOriginalObject()).hasAdminState() && ((MySAPClusterNode)obj.getOriginalObject()).hasAdminState()){
			results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MySAPClusterNode)obj.getOriginalObject()).getAdminState()));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).hasAdminState() && !((MySAPClusterNode)obj.getOriginalObject()).hasAdminState()){
			results.addNestedResults("adminState", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getAdminState(), null));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).getAdminState() != ((MySAPClusterNode)obj.getOriginalObject()).getAdminState()){
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "adminState");
			results.addNestedResults("adminState", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getAdminState(), ((MySAPClusterNode)obj.getOriginalObject()).getAdminState()));
		}	
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Has-check pattern with !=, as for oslcChangeRegistrationTime, keyed "bidiFlag".
	 */
	void compareAttribute_bidiFlag (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		if (!((MySAPClusterNode)this.getOriginalObject()).hasBidiFlag() && !((MySAPClusterNode)obj.getOriginalObject()).hasBidiFlag()){
			return;
		}
		if (!((MySAPClusterNode)this.getOriginalObject()).hasBidiFlag() && ((MySAPClusterNode)obj.getOriginalObject()).hasBidiFlag()){
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MySAPClusterNode)obj.getOriginalObject()).getBidiFlag()));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).hasBidiFlag() && !((MySAPClusterNode)obj.getOriginalObject()).hasBidiFlag()){
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getBidiFlag(), null));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).getBidiFlag() != ((MySAPClusterNode)obj.getOriginalObject()).getBidiFlag()){
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "bidiFlag");
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getBidiFlag(), ((MySAPClusterNode)obj.getOriginalObject()).getBidiFlag()));
		}	
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "bidiFormat".
	 */
	void compareAttribute_bidiFormat (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasBidiFormat()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasBidiFormat()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "cmdbSource".
	 */
	void compareAttribute_cmdbSource (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasCmdbSource()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasCmdbSource()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Unlike the other optional attributes, createdBy is read with no has-check, so a null value
	 * is what marks it absent. The four outcomes are otherwise the same.
	 */
	void compareAttribute_createdBy (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		left = ((MySAPClusterNode)this.getOriginalObject()).getCreatedBy();
		logger.debug("left=" + left);			
		right = ((MySAPClusterNode)obj.getOriginalObject()).getCreatedBy();
		logger.debug("right=" + right);			
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "description".
	 */
	void compareAttribute_description (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasDescription()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getDescription();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasDescription()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasHierarchyDomain()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasHierarchyDomain()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "hierarchyType".
	 */
	void compareAttribute_hierarchyType (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasHierarchyType()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasHierarchyType()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "label".
	 */
	void compareAttribute_label (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasLabel()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getLabel();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasLabel()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Read with no has-check, like createdBy, so null marks absence.
	 */
	void compareAttribute_lastModifiedBy (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		left = ((MySAPClusterNode)this.getOriginalObject()).getLastModifiedBy();
		logger.debug("left=" + left);			
		right = ((MySAPClusterNode)obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right=" + right);			
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	void compareAttribute_lastModifiedTime (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
	}
	/**
	 * Has-check pattern with !=, as for oslcChangeRegistrationTime, keyed "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		if (!((MySAPClusterNode)this.getOriginalObject()).hasLastStoredTime() && !((MySAPClusterNode)obj.getOriginalObject()).hasLastStoredTime()){
			return;
		}
		if (!((MySAPClusterNode)this.getOriginalObject()).hasLastStoredTime() && ((MySAPClusterNode)obj.getOriginalObject()).hasLastStoredTime()){
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MySAPClusterNode)obj.getOriginalObject()).getLastStoredTime()));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).hasLastStoredTime() && !((MySAPClusterNode)obj.getOriginalObject()).hasLastStoredTime()){
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getLastStoredTime(), null));
		}
		else if (((MySAPClusterNode)this.getOriginalObject()).getLastStoredTime() != ((MySAPClusterNode)obj.getOriginalObject()).getLastStoredTime()){
			logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "lastStoredTime");
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MySAPClusterNode)this.getOriginalObject()).getLastStoredTime(), ((MySAPClusterNode)obj.getOriginalObject()).getLastStoredTime()));
		}	
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "locationTag".
	 */
	void compareAttribute_locationTag (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasLocationTag()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasLocationTag()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	/**
	 * Same optional-attribute pattern as clusterNodeID, keyed "sourceToken".
	 */
	void compareAttribute_sourceToken (MySAPClusterNodeCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep
		, TwoDimensionalMap refMap){
		try
		{
		Object left = null;
		Object right = null;
		if ( ((MySAPClusterNode)this.getOriginalObject()).hasSourceToken()){
			left = ((MySAPClusterNode)this.getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);			
		}
		if ( ((MySAPClusterNode)obj.getOriginalObject()).hasSourceToken()){
			right = ((MySAPClusterNode)obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);			
		}
		if (left == null && right == null)
		{
		}
		else if (left == null)
		{
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
		}
		else if (right == null)
		{
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterNodeCompare - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}		
		}catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
	}
	
	
	/**
	 * Starts a fresh TwoDimensionalMap, so only pairs met during this one call are remembered. The
	 * nested calls in this file use the four-argument form so that they share one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep
			, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		// These reads run outside any try, so a null argument throws NullPointerException out of
		// compareObject.
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Both actual interface names are read up front for the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{

		// Used only for logging; a failure here is logged and the comparison continues.
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " 
				+ thisOriginalObject.getGuid() 
				+ "  and that object " + rightActualClassName 
				+ " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception ex){
			logger.error(ex.toString(), ex);
		}
		// if already compared, return an empty result for the pair
		if (refMap.get(this, o) != null)
		{
			// Checked before anything is loaded or recorded. Recursion through orgEntity or
			// serviceInstances that reaches this same pair again stops here instead of looping.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early return is an empty result for the pair, not the one recorded earlier, so a
			// caller that reaches an already-compared pair sees no differences from this path. The
			// argument is not cast here, so an argument of any other type gets the same empty
			// result.
			return new ObjectCompareResults (getOriginalObject (), o.getOriginalObject());
		} 
		
		// to allow not-loaded attributes to get loaded in memory. 
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
 		// Set from the cast below; each per-attribute method takes the argument in this typed
 		// form.
 		MySAPClusterNodeCompare obj = null;
 		// record this pair of processed objects in the RefMap
		ObjectCompareResults results = new ObjectCompareResults (getOriginalObject (), o.getOriginalObject ());
		// The pair is stored before any attribute is compared, so a nested comparison that comes
		// back to this pair finds it through the check above.
		refMap.put (this, o, results);			
		try
		{
		// An argument of another comparer type fails this cast and gets the still-empty result,
		// although the pair has already been recorded in refMap.
		obj = (MySAPClusterNodeCompare)o;
		}
		catch (Exception ex){
			// in case you get invalid cast exception or other exceptions
			return results;
		}
		// Each call only appends to results and handles its own failures, so one failing attribute
		// leaves the entries of the others intact.
		compareAttribute_clusterNodeID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nodeType(obj, results, includeDynamic, includeDeep, refMap);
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
		// results is returned whether or not anything was added; an empty result means no
		// difference was found on any compared attribute.
		return results;
	}

	/**
	 * check if the object has any not-null attributes 
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep)
	{
		// Scans the attributes in the same order as compareObject and returns true at the first
		// one that is set. Most attributes must also hold a non-null value. The registration
		// times, adminState, bidiFlag and lastStoredTime count as set from their has-check alone.
		// Comparers in this file call this on the more specific side of a class-type mismatch.
		boolean foundNotNullAttr = false;	// initialize to false
		this.getOriginalObject ();
		logger.trace ("hasNotNullAttr() - this original object: " + (MySAPClusterNode)this.getOriginalObject ());
		try
		{
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasClusterNodeID()){
				logger.trace ("clusterNodeID=" + ((MySAPClusterNode)this.getOriginalObject()).getClusterNodeID());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getClusterNodeID() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("clusterNodeID is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasNodeType()){
				logger.trace ("nodeType=" + ((MySAPClusterNode)this.getOriginalObject()).getNodeType());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getNodeType() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("nodeType is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasOrgEntity()){
				logger.trace ("orgEntity=" + ((MySAPClusterNode)this.getOriginalObject()).getOrgEntity());
				if (((MySAPClusterNode)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("orgEntity is not null");
					return foundNotNullAttr;  
				}
			}
			// Presence alone counts here; no null check follows the has-check, just as these
			// values are compared with != in the attribute methods.
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasOslcChangeRegistrationTime()){
				logger.trace ("oslcChangeRegistrationTime=" + ((MySAPClusterNode)this.getOriginalObject()).getOslcChangeRegistrationTime());
			
				foundNotNullAttr = true;
				logger.trace ("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;  
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasOslcRegistrationTime()){
				logger.trace ("oslcRegistrationTime=" + ((MySAPClusterNode)this.getOriginalObject()).getOslcRegistrationTime());
			
				foundNotNullAttr = true;
				logger.trace ("oslcRegistrationTime is not null");
				return foundNotNullAttr;  
			}
			// Only a non-empty array counts.
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasServiceInstances()){
				logger.trace ("serviceInstances=" + ((MySAPClusterNode)this.getOriginalObject()).getServiceInstances());
				logger.trace ("serviceInstances array length=" + (((MySAPClusterNode)this.getOriginalObject()).getServiceInstances() == null ? null : ((MySAPClusterNode)this.getOriginalObject()).getServiceInstances().length) );
			
				if ((((MySAPClusterNode)this.getOriginalObject()).getServiceInstances() != null) && 
					( ((MySAPClusterNode)this.getOriginalObject()).getServiceInstances().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace ("serviceInstances is not null");
					return foundNotNullAttr;  
				}
			}
			// XA and XD count only when the has-check passes and the value is non-null.
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasXA()){
				logger.trace ("XA=" + ((MySAPClusterNode)this.getOriginalObject()).getXA());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("XA is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasXD()){
				logger.trace ("XD=" + ((MySAPClusterNode)this.getOriginalObject()).getXD());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("XD is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasAddressScope()){
				logger.trace ("addressScope=" + ((MySAPClusterNode)this.getOriginalObject()).getAddressScope());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("addressScope is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasAdminState()){
				logger.trace ("adminState=" + ((MySAPClusterNode)this.getOriginalObject()).getAdminState());
			
				foundNotNullAttr = true;
				logger.trace ("adminState is not null");
				return foundNotNullAttr;  
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasBidiFlag()){
				logger.trace ("bidiFlag=" + ((MySAPClusterNode)this.getOriginalObject()).getBidiFlag());
			
				foundNotNullAttr = true;
				logger.trace ("bidiFlag is not null");
				return foundNotNullAttr;  
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasBidiFormat()){
				logger.trace ("bidiFormat=" + ((MySAPClusterNode)this.getOriginalObject()).getBidiFormat());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("bidiFormat is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasCmdbSource()){
				logger.trace ("cmdbSource=" + ((MySAPClusterNode)this.getOriginalObject()).getCmdbSource());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("cmdbSource is not null");
					return foundNotNullAttr;  
				}
			}
			// No has-check guards createdBy, so its value is read directly and only null counts as
			// unset.
			logger.trace ("createdBy=" + ((MySAPClusterNode)this.getOriginalObject()).getCreatedBy());
			if (((MySAPClusterNode)this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace ("createdBy is not null");
				return foundNotNullAttr;  
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasDescription()){
				logger.trace ("description=" + ((MySAPClusterNode)this.getOriginalObject()).getDescription());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("description is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasHierarchyDomain()){
				logger.trace ("hierarchyDomain=" + ((MySAPClusterNode)this.getOriginalObject()).getHierarchyDomain());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("hierarchyDomain is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasHierarchyType()){
				logger.trace ("hierarchyType=" + ((MySAPClusterNode)this.getOriginalObject()).getHierarchyType());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("hierarchyType is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasLabel()){
				logger.trace ("label=" + ((MySAPClusterNode)this.getOriginalObject()).getLabel());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("label is not null");
					return foundNotNullAttr;  
				}
			}
			logger.trace ("lastModifiedBy=" + ((MySAPClusterNode)this.getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy is read without a has-check as well, so only a null value counts as
			// unset.
			if (((MySAPClusterNode)this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace ("lastModifiedBy is not null");
				return foundNotNullAttr;  
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasLastStoredTime()){
				logger.trace ("lastStoredTime=" + ((MySAPClusterNode)this.getOriginalObject()).getLastStoredTime());
			
				foundNotNullAttr = true;
				logger.trace ("lastStoredTime is not null");
				return foundNotNullAttr;  
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasLocationTag()){
				logger.trace ("locationTag=" + ((MySAPClusterNode)this.getOriginalObject()).getLocationTag());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("locationTag is not null");
					return foundNotNullAttr;  
				}
			}
			if ( ((MySAPClusterNode)this.getOriginalObject()).hasSourceToken()){
				logger.trace ("sourceToken=" + ((MySAPClusterNode)this.getOriginalObject()).getSourceToken());
			
				if (((MySAPClusterNode)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace ("sourceToken is not null");
					return foundNotNullAttr;  
				}
			}
		}
		catch (Exception ex){
			logger.error (ex.toString (), ex);
		}
		// Reached when no attribute was found set, or after an exception; in either case the
		// answer is false.
		return foundNotNullAttr;
	}
}
