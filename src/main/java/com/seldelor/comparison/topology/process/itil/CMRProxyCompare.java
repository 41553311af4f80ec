/*
 * Compares two CMRProxy model objects attribute by attribute and gathers the differences into a
 * nested ObjectCompareResults tree. compareObject is the entry point: it records the pair in a
 * TwoDimensionalMap shared by the whole recursive comparison, then calls one compareAttribute_
 * method per attribute, and these add an entry under the attribute's name when the two sides
 * differ. Reference attributes recurse through comparator classes chosen by CompareUtil and
 * created by reflection, and array attributes are matched element by element. similarObject
 * decides whether two proxies may be paired, hasNotNullAttr reports whether any attribute holds a
 * value, and equals, hashCode and toString key on the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.itil.CMRProxy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* Comparison support for CMRProxy model objects
*/
public class CMRProxyCompare extends ICompare 
{
	/**
	 * Shared by every instance. Almost every compareAttribute_ method logs a caught exception here
	 * at error level and then returns normally, so a failure while comparing one attribute shows
	 * up in the log and leaves no entry for that attribute in the results.
	 */
	private static Logger logger = LogFactory.getLogger(CMRProxyCompare.class);
	/**
	* Holder for the CMRProxy being compared
	*/
	private CMRProxy originalObject = null;
	
	/**
	* Constructor used by contained instances
	* @param aCMRProxy is set as the originalObject
	*/
	public CMRProxyCompare(CMRProxy aCMRProxy) {
		super();
		// The proxy is kept as given, with no null check. Without a proxy, equals, hashCode and
		// toString catch the resulting exception and fall back, while compareObject and the
		// attribute methods need it to be set.
		originalObject = aCMRProxy;
	}
	
	/**
	* Default constructor; the original object is set later through setOriginalObject
	*/
	public CMRProxyCompare() {
		// Leaves the wrapped proxy null until setOriginalObject is called. The attribute methods
		// create comparators through Class.forName(...).newInstance(), which needs a public
		// no-argument constructor like this one, and then hand each new instance its object
		// through setOriginalObject.
		super();
	}
	
	/**
	* Sets the original object for this instance of the ComparableObject
	* @param aCMRProxy - the CMRProxy to be associated with this instance
	*/
	public void setOriginalObject(ModelObject aCMRProxy)
	{
		// Throws ClassCastException for a ModelObject that is not a CMRProxy, so the caller must
		// pair this comparator with the matching model type; the reflective code in the attribute
		// methods picks the comparator class from the object's model interface before calling
		// this.
		originalObject = (CMRProxy)aCMRProxy;
	}

	/**
	* Gets the original object referenced by this comparison object instance
	* @return ModelObject
	*/
	public ModelObject getOriginalObject()
	{
		// Returns null for an instance made with the default constructor that has not yet been
		// given an object.
		return originalObject;
	}
	/**
	* Compares referenced models objects and returns true if they have the same GUID
	* Returns false if the classes are not comparable or the GUID values not equal
	* 
	* @param obj the object reference with which to compare. 
	* @return boolean based on this comparison
	* @see Object 
	*/
	public boolean equals(Object obj)
	{
		try {
			// A non-ICompare argument fails this cast and a null argument fails at the next
			// dereference; the catch turns both, and a GUID that cannot be read on either side,
			// into false.
			ICompare compObj = (ICompare)obj;

			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject otherOriginalObject = compObj.getOriginalObject();

			// Only the GUIDs are compared, so two separately created wrappers around objects with
			// equal GUIDs are equal, even when the wrappers are of different comparator classes.
			// Example: wrappers over two proxy instances that both report GUID g compare equal;
			// with GUIDs g and h they do not.
			return thisOriginalObject.getGuid().equals(otherOriginalObject.getGuid());
			
		}
		catch (Exception e)
		{
			// Any exception in the comparison means "not equal" rather than an error for the
			// caller.
			return false;
		}
	}
	
	/**
	 * Returns a hash code value for this CMRProxy. 
	 * The implementation for this method defers to the GUID of the referenced object 
	 * as the basis for this method.
	 * 
	 * @return int based on the GUID for this instance
	 * @see Object 
	 */
	public int hashCode() 
	{
		try
		{
			ModelObject thisOriginalObject = getOriginalObject();

			// Hashes the same GUID that equals compares, so wrappers equal by GUID land in the
			// same bucket of a hash-based collection.
			return thisOriginalObject.getGuid().hashCode();
		}
		catch( Exception e)
		{
			// Reached when there is no wrapped object or its GUID cannot be read; the inherited
			// identity-based hash is returned instead.
			return super.hashCode();
		}
	}

	/**
	* Overrides Object.toString()
	* @see Object
	* @return String contains the class name and GUID reference
	*/
	public String toString() 
	{
		try
		{
			// Produces the fully qualified comparator class name followed by " of guid:" and the
			// GUID; the attribute methods log this text as leftGuid and rightGuid when they build
			// nested comparators.
			return getClass().getName() + " of guid:" 
					+ getOriginalObject().getGuid();
		}
		catch( Exception e)
		{
			// Without a readable GUID the inherited Object form is returned, so logging a wrapper
			// that has no object yet does not throw.
			return super.toString();
		}
	}

	/**
	 * Determines whether the given object has similar attribute values.
	 * This method implements the business logic for determining when this ComparableObject
	 * and the given ComparableObject are similar by comparing select attribute values.
	 * 
	 * Note that the mere fact that two object are similar does not mean that they actually match.
	 * Rather, it means that they could potentially match or match with some less obvious changes
	 * (in the case where the object has a key which was changed).
	 * 
	 * @param aObject - the ComparableObject to compare
	 * @return boolean true if similar and false otherwise
	 */
	public boolean similarObject(ICompare aObject)
	{
		// A null candidate gives false at once. The candidate is not checked for wrapping a
		// CMRProxy; if it does not, the casts below throw and the catch blocks count that as not
		// similar.
		if(aObject == null) return false;
		
		try{
			// Kept in its own try so that a GUID that cannot be read only produces an error log
			// line and the similarity test still runs.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + aObject.getOriginalObject().getGuid());
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	    // notSimilar holds the verdict of the rule being evaluated, and true means that rule
	    // failed. It starts false so the first rule's block runs, and it is reset after the first
	    // rule so the second rule starts afresh.
	    boolean notSimilar = false;	 	    	  	    
	    String attrName = null;
 
			// Rule one: similar when both proxies have ITSMCMRID set and the values are equal by
			// equals. Example: "X1" against "X1" returns true at once; "X1" against "X2", or an
			// unset value on either side, moves on to rule two.
			attrName = "ITSMCMRID";
			logger.debug("attribute name: " + attrName);
		    if(!notSimilar)
		    {
		      try
		      {
			    Object left = null;
			    Object right = null;
			    			    
			    // The has check comes before get, so an unset attribute leaves left or right null,
			    // which the test below counts as a failed rule.
			    if (((CMRProxy)getOriginalObject()).hasITSMCMRID())
			    {
			    	left = ((CMRProxy)getOriginalObject()).getITSMCMRID();
			    	logger.debug("left="+left);
			    }
			    
			    // The candidate's object is cast to CMRProxy here; a candidate wrapping another
			    // model type throws at this point.
			    if (((CMRProxy)aObject.getOriginalObject()).hasITSMCMRID())
			    {
					right = ((CMRProxy)aObject.getOriginalObject()).getITSMCMRID();		    	
			    	logger.debug("right="+right);
			    }

		    	// Both values unset also fails the rule, so two proxies without ITSMCMRID can be
		    	// paired only through rule two.
		    	if(left != null && right != null){
		    		if(!left.equals(right)) notSimilar = true;
			    	
			    }else{
			    	notSimilar = true;
			    }
		      }
		      catch (Exception e)
		      {
		          // Any failure while reading, including the ClassCastException from a candidate
		          // that does not wrap a CMRProxy, is logged and counted as a failed rule rather
		          // than passed on.
		          logger.error(e.toString(), e);
		          notSimilar = true;
		      }			      
		      logger.debug("notSimilar="+notSimilar);			      
		    }

		    // Rule one passed, so the answer is true without reading foreign or foreignCMRID.
		    if(!notSimilar)
		    	return true;
		    
		    else
		    	notSimilar = false; 	    	
 
			//foreign and foreignCMRID must both match
			attrName = "foreign";
			// Rule two needs foreign and foreignCMRID to match together. notSimilar carries over
			// from the foreign block into the foreignCMRID block, so a foreign mismatch skips the
			// foreignCMRID read and the method ends in false.
			logger.debug("attribute name: " + attrName);
		    if(!notSimilar)
		    {
		      try
		      {
			    Object left = null;
			    Object right = null;
			    			    
			    // Same has-before-get reading as in rule one, now for the foreign references on
			    // both sides.
			    if (((CMRProxy)getOriginalObject()).hasForeign())
			    {
			    	left = ((CMRProxy)getOriginalObject()).getForeign();
			    	logger.debug("left="+left);
			    }
			    
			    if (((CMRProxy)aObject.getOriginalObject()).hasForeign())
			    {
					right = ((CMRProxy)aObject.getOriginalObject()).getForeign();		    	
			    	logger.debug("right="+right);
			    }

		    	if(left != null && right != null){
					// The foreign references are matched by
					// ManagementSoftwareSystemCompare.similarObject on two fresh wrappers, so this
					// rule uses that class's notion of similarity rather than equality or identity
					// of the referenced objects.
					ManagementSoftwareSystemCompare compObj = new ManagementSoftwareSystemCompare(((CMRProxy)getOriginalObject()).getForeign());
					if (!compObj.similarObject(new ManagementSoftwareSystemCompare(((CMRProxy)aObject.getOriginalObject()).getForeign()) ) )
		    			notSimilar = true;
			    }else{
			    	// One or both foreign references unset: rule two fails before foreignCMRID is
			    	// looked at.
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
 
			// Second half of rule two; it takes effect only if foreign matched.
			attrName = "foreignCMRID";
			logger.debug("attribute name: " + attrName);
		    // Skipped when foreign failed; a failure in this block also ends in false because
		    // notSimilar stays true.
		    if(!notSimilar)
		    {
		      try
		      {
			    Object left = null;
			    Object right = null;
			    			    
			    if (((CMRProxy)getOriginalObject()).hasForeignCMRID())
			    {
			    	left = ((CMRProxy)getOriginalObject()).getForeignCMRID();
			    	logger.debug("left="+left);
			    }
			    
			    if (((CMRProxy)aObject.getOriginalObject()).hasForeignCMRID())
			    {
					right = ((CMRProxy)aObject.getOriginalObject()).getForeignCMRID();		    	
			    	logger.debug("right="+right);
			    }

		    	// Example: similar foreign references and foreignCMRID "F7" on both sides give
		    	// true; "F7" against "F8", or one side unset, gives false.
		    	if(left != null && right != null){
		    		if(!left.equals(right)) notSimilar = true;
			    	
			    }else{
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

		    // Both halves of rule two passed.
		    if(!notSimilar)
		    	return true;

		// Neither rule matched.
		return false;
	}

	/**
	 * Compares ITSMCMRHandle. Presence comes from the has method and the value from get, so an
	 * unset side is treated as null. Both null records nothing; one null records a
	 * PrimitiveCompareResults with null on that side; two values unequal by equals record both.
	 * Example: "H1" against "H2" adds ("H1", "H2") under "ITSMCMRHandle", while "H1" against "H1"
	 * adds nothing.
	 */
	void compareAttribute_ITSMCMRHandle(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "ITSMCMRHandle";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    // The left side is this comparator's proxy and the right side is the proxy
				    // wrapped by aComparableObject, which compareObject has already cast to
				    // CMRProxyCompare.
				    if (((CMRProxy)this.getOriginalObject()).hasITSMCMRHandle())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getITSMCMRHandle();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasITSMCMRHandle())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getITSMCMRHandle();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        // Only the right value exists, so the entry carries null on the left; no
				        // Diff debug line is written for one-sided entries, only for two differing
				        // values.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        // Only two set values reach this branch, so thisAttr is known to be
				        // non-null when equals is called.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          // A failure reading either side is logged and the attribute is left out of the
		          // results; compareObject still goes on to the next attribute.
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares ITSMCMRID with the same has/get reading and equals test. This is the identifier
	 * matched by the first rule of similarObject, yet two proxies that were found similar through
	 * foreign and foreignCMRID can still produce an entry here. Example: "X1" against an unset
	 * value adds ("X1", null).
	 */
	void compareAttribute_ITSMCMRID(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "ITSMCMRID";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasITSMCMRID())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getITSMCMRID();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasITSMCMRID())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getITSMCMRID();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        // The entry keeps both raw values, left first, so a reader of the results
				        // sees the old and new identifiers side by side.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares closeDate using the has flags for presence and reading values only where needed.
	 * Both unset records nothing; one set records its value against null; both set compares the
	 * two getCloseDate results with !=, which compares values for a primitive return type and
	 * references for an object type, and records both when they differ.
	 */
	void compareAttribute_closeDate(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "closeDate";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    // Presence is decided by hasCloseDate alone; the value itself is never tested
				    // for null in this method.
				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasCloseDate();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasCloseDate();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        // The right value is read only in this branch, after hasCloseDate
				        // confirmed it is set.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getCloseDate())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getCloseDate(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getCloseDate() != ((CMRProxy)aComparableObject.getOriginalObject()).getCloseDate())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        // Both values are read again to build the entry, so each getter runs twice
				        // on this path.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getCloseDate(), ((CMRProxy)aComparableObject.getOriginalObject()).getCloseDate())));
 					}
		      }
		      catch (Exception e)
		      {
		          // A read failure leaves closeDate out of the results and is only logged.
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares the foreign reference by recursing into a comparator chosen for the referenced
	 * objects' model interfaces. One side unset records an ObjectCompareResults with null on that
	 * side; both unset, or CompareUtil.isSameObject true, records nothing. Otherwise a non-empty
	 * nested result is added under "foreign", and an empty one lets the compare case decide
	 * whether a difference in model type alone is recorded.
	 */
	void compareAttribute_foreign(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "foreign";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasForeign())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getForeign();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasForeign())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getForeign();		    	
				    	logger.debug("right="+thatAttr);
				    }

					if (thisAttr == null && thatAttr != null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						// The one-sided entry is an ObjectCompareResults holding the referenced
						// model object, not a PrimitiveCompareResults, because the value is itself
						// a model object with its own attributes.
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(null, thatAttr)));
					}
					else if (thisAttr != null && thatAttr == null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(thisAttr, null)));
					}
					else if ((thisAttr == null && thatAttr == null) || (CompareUtil.isSameObject((ModelObject)thisAttr, (ModelObject)thatAttr)))
					{
						//both are null, stop comparison
						//or
						//neither are null, but the are the same
						return;
					}
					else
					{			    	
						//has this and that
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisAttr);
						// Comparator choice follows the model interfaces reported by
						// InterfaceIntrospector, not the runtime classes; the two sides may carry
						// different interfaces from the same hierarchy.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatAttr);
		
						//get the comparison class name and comparison case of the compareclassinfo 
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");

						// The map from getCompareClassInfo, built with the
						// ManagementSoftwareSystem interface name as the hierarchy root, is read
						// as one entry: its first key is the compare case and that key's value is
						// the comparator class name. Further entries are not read, and an empty
						// map makes next() throw, which the catch at the end logs.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();

						String compareClassName = (String)compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// Both sides get a new instance of the same comparator class, loaded by
						// name through reflection, so compareObject judges the two references by
						// one set of attribute rules; a class that cannot be loaded or created
						// ends the method in the catch.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)thisAttr);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)thatAttr);
						logger.debug("leftGuid="+compareLeft.toString()
										+"; rightGuid="+compareRight.toString());				

						//compare them
						logger.debug("****** calling compareObject for attribute " + attrName);
						// The shared aRefMap goes down with the call, so a reference chain that
						// leads back to a pair already under comparison returns empty results
						// instead of recursing without end.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamic, compareDeep, aRefMap);
						// Differences found by the common comparator are attached as they are; the
						// type checks below run only when that comparison found nothing.
						if (!r.isEmpty())
						{
							mainResults.addNestedResults(attrName, r);
						}
						else
						{
							//the refMap is already updated so if circular ref, it'll stop
							boolean diff = false;
							String leftCompareClassName = null, rightCompareClassName = null;
							// The cases follow the labels in the log messages: 1 same type, 2 left
							// is the supertype, 3 right is the supertype, 4 sibling types, 5 a
							// null side, 6 an unsupported relation; other values do nothing. Only
							// cases 2, 3 and 4 can add an entry.
							switch (compareCase.intValue())
							{
								// Same type and no attribute difference: the references count as
								// unchanged.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
									// In case 2 the common comparator saw only the supertype's
									// attributes. A comparator for the right object's own
									// interface is created, and if the right object has any
									// attribute set at that level the pair is treated as differing
									// in type.
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)thatAttr);
									diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										// The "Object Class Type" entry holds the two interface
										// names, left then right; it goes into the otherwise empty
										// r so that "foreign" still appears in the results with
										// the type change as its only content.
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
									}									
									else
									{
										// Otherwise the code climbs from the right interface
										// toward the left one, taken as rootCls, trying a
										// comparator for each intermediate interface that is
										// assignable to the root.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;	
										// Example: right interface C extends B, B extends A, and
										// the left interface is A. If C's comparator finds
										// nothing, the first pass visits B, which is assignable to
										// A, and tries B's comparator; if that also finds nothing,
										// the next pass starts from B, meets A among its
										// superinterfaces and stops with a warning.
										while (ctd)
										{
											// Each pass reads the direct superinterfaces of
											// sClass. When the for loop ends without stopping the
											// walk, sClass is the last interface it visited, and
											// the next pass climbs from there.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												// Meeting the root itself means no intermediate
												// level carried set attributes; the walk ends with a
												// warning and nothing is recorded.
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												// An interface outside the root's hierarchy is
												// passed over; when it is also the last one at this
												// level the walk ends with a warning and nothing is
												// recorded.
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													// An intermediate interface inside the hierarchy
													// gets its own comparator over the same right
													// object, and that comparator's hasNotNullAttr
													// decides whether the right object has values at
													// this level.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)thatAttr);
													diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												// The first level with a set attribute records the
												// type entry and ends both loops.
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}							

									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									// Case 3 mirrors case 2 with the roles swapped: the left
									// object is the subtype, so its own comparator is tried first
									// and then, if needed, its intermediate interfaces up to the
									// right interface as root.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
									}									
									else
									{
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Here the right interface is the root of the climb and
										// sClass starts at the left interface.
										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;	
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													// The comparator for an intermediate left interface
													// is given the left object itself, so it inspects
													// that object's attributes as seen at this level.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)thisAttr);
													diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}								

									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									// Case 4, sibling types: each side's own comparator is tried,
									// left first, and the first that finds a set attribute records
									// the type entry. If neither finds one, a warning is logged
									// and the references count as unchanged.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);
										// This break leaves the switch, so the right side is not
										// examined once the left side has already shown a type
										// difference.
										break;
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)thatAttr);
										diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											mainResults.addNestedResults(attrName, r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
									break;
								case 5:
									// Logs a warning and records nothing; null sides were handled
									// before the switch.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									// Logs a warning and records nothing, so an unsupported
									// relation between two objects with no attribute difference
									// leaves no trace in the results.
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
					        		break;					        		
							}								
						}
					}//else
		      }
		      catch (Exception e)
		      {
		          // A failure, such as a reflective load or creation error, is logged; entries
		          // this method already added to mainResults stay there.
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares foreignCMRHandle by has/get and equals, recording a PrimitiveCompareResults when
	 * exactly one side is set or the two set values differ. Example: both unset, or "K" on both
	 * sides, records nothing; "K" against "L" adds ("K", "L").
	 */
	void compareAttribute_foreignCMRHandle(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "foreignCMRHandle";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasForeignCMRHandle())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getForeignCMRHandle();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasForeignCMRHandle())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getForeignCMRHandle();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares foreignCMRID by has/get and equals. A pair that similarObject accepted through its
	 * second rule has equal foreignCMRID values, so this attribute adds no entry for it; pairs
	 * accepted through ITSMCMRID may still differ here.
	 */
	void compareAttribute_foreignCMRID(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "foreignCMRID";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasForeignCMRID())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getForeignCMRID();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasForeignCMRID())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getForeignCMRID();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares openDate with the flag scheme used for closeDate: presence from hasOpenDate, values
	 * compared with !=. Example: set on the left only records the left value against null; set on
	 * both to the same value records nothing.
	 */
	void compareAttribute_openDate(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "openDate";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasOpenDate();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasOpenDate();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        // The right value is fetched here because hasOpenDate said it is set; the
				        // left side of the entry is null.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getOpenDate())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getOpenDate(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getOpenDate() != ((CMRProxy)aComparableObject.getOriginalObject()).getOpenDate())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getOpenDate(), ((CMRProxy)aComparableObject.getOriginalObject()).getOpenDate())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares title by has/get and equals, adding an entry under "title" when one side alone is
	 * set or the two values are unequal.
	 */
	void compareAttribute_title(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "title";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasTitle())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getTitle();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasTitle())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getTitle();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        // Two differing titles are logged at debug level before the entry is
				        // added.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares the MSS reference the way compareAttribute_foreign compares foreign, with the
	 * ManagementSoftwareSystem interface as hierarchy root: a one-sided reference records an
	 * ObjectCompareResults, the same object or two unset sides record nothing, and otherwise the
	 * nested comparator's results, or a type-only difference found by the case handling, go under
	 * "MSS".
	 */
	void compareAttribute_MSS(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "MSS";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasMSS())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getMSS();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasMSS())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getMSS();		    	
				    	logger.debug("right="+thatAttr);
				    }

					if (thisAttr == null && thatAttr != null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(null, thatAttr)));
					}
					else if (thisAttr != null && thatAttr == null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						// A reference present on the left only is recorded with null on the right;
						// no nested comparison is made for it.
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(thisAttr, null)));
					}
					else if ((thisAttr == null && thatAttr == null) || (CompareUtil.isSameObject((ModelObject)thisAttr, (ModelObject)thatAttr)))
					{
						//both are null, stop comparison
						//or
						//neither are null, but the are the same
						return;
					}
					else
					{			    	
						//has this and that
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisAttr);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatAttr);
		
						//get the comparison class name and comparison case of the compareclassinfo 
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");

						// The first key of the returned map is taken as the compare case, so the
						// map is expected to hold the case-to-class entry for this pair of
						// interfaces.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();

						String compareClassName = (String)compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// A fresh comparator pair is created for every call; no comparator
						// instance is reused between attributes.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)thisAttr);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)thatAttr);
						logger.debug("leftGuid="+compareLeft.toString()
										+"; rightGuid="+compareRight.toString());				

						//compare them
						logger.debug("****** calling compareObject for attribute " + attrName);
						// Differences inside the referenced objects come back as one nested
						// ObjectCompareResults and are attached under "MSS" as a unit.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamic, compareDeep, aRefMap);
						if (!r.isEmpty())
						{
							mainResults.addNestedResults(attrName, r);
						}
						else
						{
							//the refMap is already updated so if circular ref, it'll stop
							boolean diff = false;
							String leftCompareClassName = null, rightCompareClassName = null;
							// Reached when the nested comparison found no attribute differences;
							// the case decides whether a difference in model type alone is
							// recorded.
							switch (compareCase.intValue())
							{
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
									// Right is the subtype: its own comparator tells whether it
									// carries values beyond the left supertype's attributes.
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)thatAttr);
									diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
									}									
									else
									{
										// The climb starts at the right interface; rootCls is
										// loaded again by name from the left interface and is the
										// stopping point.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;	
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)thatAttr);
													diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}								

									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									// In case 3 the left object is the subtype, so its own
									// comparator is asked first.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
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
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)thisAttr);
													diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}								

									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									// Sibling case for MSS: left comparator first, then right; a
									// class-type entry is added as soon as one side shows a set
									// attribute.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);
										break;
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)thatAttr);
										diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											mainResults.addNestedResults(attrName, r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
									break;
								case 5:
									// Logged as unexpected; nothing is recorded for this case.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
					        		break;					        		
							}								
						}
					}//else
		      }
		      catch (Exception e)
		      {
		          // Logged and swallowed like the other reference attributes, so compareObject
		          // goes on to externalHandle.
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares externalHandle by has/get and equals; a value present on one side is recorded with
	 * null for the other side, and two values are recorded together when equals reports them
	 * different.
	 */
	void compareAttribute_externalHandle(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "externalHandle";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasExternalHandle())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getExternalHandle();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasExternalHandle())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getExternalHandle();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Matches the managedElements arrays purely by GUID and reports the elements present on one
	 * side. Elements found on both sides are not compared further, so a changed attribute inside a
	 * matched element adds nothing here. Results collect in an ArrayCompareResults, attached under
	 * "managedElements" when it is not empty.
	 */
	void compareAttribute_managedElements(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
		//create a comparison results array and add results to this array only if it is not empty
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

			String attrName = "managedElements";
		      
		      Object[] leftArray = null;
		      Object[] rightArray = null;
			      
		      //try to get the array objects of the current instances
		      try
		      {
				// A failure while reading is logged and leaves that array null, which the steps
				// below treat like an empty array.
				if (((CMRProxy)this.getOriginalObject()).hasManagedElements())
			    {
				   	leftArray = ((CMRProxy)this.getOriginalObject()).getManagedElements();				    	
			    }

			    if (((CMRProxy)aComparableObject.getOriginalObject()).hasManagedElements())
			    {
				   	rightArray = ((CMRProxy)aComparableObject.getOriginalObject()).getManagedElements();				    	
			    }

		      }catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }
		      
		      // Nothing is matched when both arrays are null or empty. Example: left GUIDs [g1,
		      // g2] and right [g2, g3] give g1 as left-only and g3 as right-only, with nothing
		      // recorded for g2.
		      if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))// an array object exists
		      {
		        //match elements of both sides by GUID
		        try
		        {
					if(leftArray != null){
			        	// Every left element is searched for in the whole right array, so the work
			        	// grows with the product of the two lengths.
			        	for(int li = 0; li < leftArray.length; li++)
			        	{		
			        		ModelObject compareLeft = null;
			        		ModelObject compareRight = null;			        		
			        		
			        		// The cast throws for an element that is not a ModelObject; that
			        		// exception is not an AttributeNotSetException, so it leaves this
			        		// method.
			        		compareLeft = (ModelObject)leftArray[li];
			        		boolean matchFound = false;
	
			        		//check if it appears on that side
			        		if(rightArray != null)
			        		{
				        		for(int ri = 0; ri < rightArray.length; ri++)
				        		{
				        			compareRight = (ModelObject)rightArray[ri];
				        			// Matched right elements are not consumed. Example: left [g1,
				        			// g1] against right [g1] matches both left entries and records
				        			// nothing, so differing duplicate counts go unreported.
				        			if(compareLeft.getGuid().equals(compareRight.getGuid()))
				        			{
				        				//match found
				        				matchFound = true;//to indicate no diff found, so no need to record
	
				        				break;
				        			}
				        		}	        			
			        		}
			        		
			        		if(matchFound == false)
			        		{
			        			logger.debug("Guid - Diff = " + attrName + ", left missing");
			        			// An unmatched left element is added to the left list of arrayCmp
			        			// with null as its counterpart.
			        			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));
			        		}
			        	} 
					}
					if(rightArray != null){
			        	// The second pass repeats the search from the right side, so right
			        	// elements whose GUID is absent on the left are reported too.
			        	for(int ri = 0; ri < rightArray.length; ri++)
			        	{		
			        		ModelObject compareRight = null;
			        		
			        		compareRight = (ModelObject)rightArray[ri];
			        		boolean matchFound = false;
	
   			        		//check if it appears on that side
			        		if(leftArray != null)
			        		{
				        		for(int li = 0; li < leftArray.length; li++)
				        		{
				        			ModelObject compareLeft = (ModelObject)leftArray[li];
				        			if(compareRight.getGuid().equals(compareLeft.getGuid()))
				        			{
				        				//match found
				        				matchFound = true;//to indicate no diff found, so no need to record

				        				break;
				        			}
				        		}	        			
			        		}
			        		
			        		if(matchFound == false)
			        		{
			        			logger.debug("Guid - Diff = " + attrName + ", left missing");
			        			// An unmatched right element goes to the right list with null as
			        			// its counterpart.
			        			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));
			        		}
			        	} 
					}

		        }catch (AttributeNotSetException ex)
		        {
	        		// Only AttributeNotSetException is caught here and logged with the localized
	        		// message; any other exception from the matching leaves the method and reaches
	        		// compareObject's caller.
	        		logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
		        }		        
		      }
		      
		      //attach the arrayCompareResults to the mainResults only if not empty
		      if(!arrayCmp.isEmpty()) {
		    	  // Attached when at least one GUID appears on one side only.
		    	  mainResults.addNestedResults(attrName, arrayCmp);
		      }
	}

	/**
	 * Compares the orgEntity reference with the same reference handling as foreign and MSS, but
	 * the comparator class and compare case come from getCompareClassInfo with the
	 * OrganizationalEntity interface as hierarchy root.
	 */
	void compareAttribute_orgEntity(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "orgEntity";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasOrgEntity())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getOrgEntity();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasOrgEntity())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getOrgEntity();		    	
				    	logger.debug("right="+thatAttr);
				    }

					if (thisAttr == null && thatAttr != null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						// A reference that appears on the right only records
						// ObjectCompareResults(null, reference), which keeps the whole referenced
						// object rather than its attribute values.
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(null, thatAttr)));
					}
					else if (thisAttr != null && thatAttr == null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(thisAttr, null)));
					}
					else if ((thisAttr == null && thatAttr == null) || (CompareUtil.isSameObject((ModelObject)thisAttr, (ModelObject)thatAttr)))
					{
						//both are null, stop comparison
						//or
						//neither are null, but the are the same
						return;
					}
					else
					{			    	
						//has this and that
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisAttr);
						// Both interfaces are looked up before the comparator is chosen; when they
						// differ, the compare case says how they relate within the
						// OrganizationalEntity hierarchy.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatAttr);
		
						//get the comparison class name and comparison case of the compareclassinfo 
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

						// As in the other reference methods, the first key is the case and its
						// value the comparator class name.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();

						String compareClassName = (String)compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)thisAttr);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)thatAttr);
						logger.debug("leftGuid="+compareLeft.toString()
										+"; rightGuid="+compareRight.toString());				

						//compare them
						logger.debug("****** calling compareObject for attribute " + attrName);
						// The nested call shares aRefMap, so a referenced pair already compared in
						// the same call tree returns empty results here and falls through to the
						// case handling.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamic, compareDeep, aRefMap);
						if (!r.isEmpty())
						{
							mainResults.addNestedResults(attrName, r);
						}
						else
						{
							//the refMap is already updated so if circular ref, it'll stop
							boolean diff = false;
							String leftCompareClassName = null, rightCompareClassName = null;
							// Reached on an empty nested result; the compare case decides whether
							// the model types alone differ.
							switch (compareCase.intValue())
							{
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
									// Case 2 for orgEntity: the right object is examined through a
									// comparator for its own interface.
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)thatAttr);
									diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
									}									
									else
									{
										// The case 2 climb starts at the right interface, with the
										// left one as rootCls.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;	
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)thatAttr);
													diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}								

									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									// Case 3 for orgEntity: the left object's own comparator
									// decides first.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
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
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)thisAttr);
													diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}								

									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									// Sibling case for orgEntity: left comparator, then right.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);
										break;
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)thatAttr);
										diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											mainResults.addNestedResults(attrName, r);
											break;
										}
										// Neither side has set attributes at its own level: a
										// warning, no entry.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
					        		break;					        		
							}								
						}
					}//else
		      }
		      catch (Exception e)
		      {
		          // Logged only; compareObject continues with oslcChangeRegistrationTime.
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares oslcChangeRegistrationTime by the flag scheme: has flags for presence, != for two
	 * set values, and both values in the entry when they differ. Example: set on the left only
	 * adds (left value, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "oslcChangeRegistrationTime";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasOslcChangeRegistrationTime();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasOslcChangeRegistrationTime();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        // Left unset and right set: the right value is read only now.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getOslcChangeRegistrationTime())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getOslcChangeRegistrationTime(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CMRProxy)aComparableObject.getOriginalObject()).getOslcChangeRegistrationTime())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((CMRProxy)aComparableObject.getOriginalObject()).getOslcChangeRegistrationTime())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares oslcRegistrationTime the same way as oslcChangeRegistrationTime; a change in either
	 * one produces its own entry under its own name.
	 */
	void compareAttribute_oslcRegistrationTime(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "oslcRegistrationTime";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasOslcRegistrationTime();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasOslcRegistrationTime();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getOslcRegistrationTime())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getOslcRegistrationTime(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getOslcRegistrationTime() != ((CMRProxy)aComparableObject.getOriginalObject()).getOslcRegistrationTime())
					{
		    			// Differing values are logged at debug level and then recorded left first.
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getOslcRegistrationTime(), ((CMRProxy)aComparableObject.getOriginalObject()).getOslcRegistrationTime())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Pairs the serviceInstances arrays and records differences in an ArrayCompareResults.
	 * Elements on one side only are reported as left-only or right-only. When both sides have
	 * elements, a left element pairs with a right one that is the same object or, failing that,
	 * similar by the comparator chosen for the pair; similar pairs are compared deeply with the
	 * shared aRefMap and their differences go into the match list. The array results are attached
	 * under "serviceInstances" when not empty.
	 */
	void compareAttribute_serviceInstances(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
		// Start time for the execution-time debug line written at the end of the method.
		long starttime = System.currentTimeMillis(); 
		//create a comparison results array and add results to this array only if it is not empty
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

			String attrName = "serviceInstances";
		      
		      Object[] leftArray = null;
		      Object[] rightArray = null;
			      
		      //try to get the array objects of the current instances
		      try
		      {
				// A read failure is logged and leaves that side null, treated as empty below.
				if (((CMRProxy)this.getOriginalObject()).hasServiceInstances())
			    {
				   	leftArray = ((CMRProxy)this.getOriginalObject()).getServiceInstances();				    	
			    }

			    if (((CMRProxy)aComparableObject.getOriginalObject()).hasServiceInstances())
			    {
				   	rightArray = ((CMRProxy)aComparableObject.getOriginalObject()).getServiceInstances();				    	
			    }

		      }catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }
		      
		        try
		        {
		        	ICompare compareLeft = null;
		        	ICompare compareRight  = null;
		        	
				      if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))// an array object exists
				      {
				    	  // The right side alone has elements: every right element is reported as
				    	  // right-only without any matching.
				    	  if( ( (leftArray == null || leftArray.length == 0) && ( rightArray != null && rightArray.length != 0))) {
				    		  //only the right side has elements
				    		  for(int ri = 0; ri < rightArray.length; ri++) {
				    			  // The ServiceInstanceCompare wrapper serves only to read the
				    			  // element back through getOriginalObject; the cast throws for an
				    			  // element that is not a ServiceInstance, which the catch below
				    			  // logs, ending the array comparison.
				    			  compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
									logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName + ", left missing");
									arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				    		  }
				    	  }else if(((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))) {
				    		  	//only the left side has elements
				    		  	for(int li=0; li<leftArray.length; li++) {
				    		  		// The left side alone has elements: every left element is
				    		  		// reported as left-only.
				    		  		compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
									logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName + ", right missing");
				    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				    		  	}
				    	  }
				    	  else {	
					          // Both arrays are non-null and non-empty on this branch, so reading
					          // their lengths cannot fail.
					          logger.debug("serviceInstances(com.seldelor.comparison.topology.process.itil.CMRProxyCompare)leftArray lengh="+leftArray.length+"; rightArray length="+ rightArray.length);
					        	
					    	  // The arrays become lists because paired elements are removed as
					    	  // matching goes on; what stays in rightList at the end has no
					    	  // partner on the left.
					    	  List leftList = CompareUtil.array2List(leftArray);
					    	  List rightList = CompareUtil.array2List(rightArray);
					    	  
					    	  // The left list is walked from the end, so when the current element
					    	  // is removed the positions still to visit, all lower, do not shift.
					    	  // Example: left [a, b], right [b, c], b the same object on both
					    	  // sides and a similar to c. b pairs with b at once and both go; a
					    	  // then meets c, is found similar, is compared deeply, and both go,
					    	  // leaving no one-sided entries.
					    	  for(int li = (leftList.size()-1); li >= 0; li--)
					          	{	
					          		boolean matchFound = false;
					          		Object left = leftList.get(li);
					          		// The left interface is looked up once per left element and
					          		// reused for every right candidate.
					          		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					          		
					          		//check if it appears on that side
						    		for(int ri = (rightList.size()-1); ri >= 0; ri--)
						          	{
						        		Object right = rightList.get(ri);
						        		
						              	// First test per candidate: the same object per
						              	// CompareUtil.isSameObject pairs at once, both are removed
						              	// and no deeper comparison is made.
						              	if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							        	{
							        		leftList.remove(left);
							        		rightList.remove(right);
						              		matchFound = true;
						              		break;
							        	}						              			
						              		logger.trace("(serviceInstancessame object NOT found.");
				              				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				              				
											// Not the same object: a comparator class and compare
											// case are chosen for this pair under the
											// ServiceInstance root, and new comparator instances
											// are created by reflection for every candidate tried.
											Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
											
											Set keys = compareClassInfo.keySet();
											Iterator iter = keys.iterator();
											Integer compareCase = (Integer)iter.next();
	
											String compareClassName = (String)compareClassInfo.get(compareCase);
											
											logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
											// Pairing rests on the chosen comparator's
											// similarObject. It is greedy: the first similar right
											// element, scanning from the end, is taken even if a
											// later one would match better.
											compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											compareRight = (ICompare)Class.forName(compareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											logger.debug("(serviceInstances leftGuid="+compareLeft.toString()
															+"; rightGuid="+compareRight.toString());				
											
											//not similar: try the next element on the right side
											if(!compareLeft.similarObject(compareRight)){
												continue;
											}

											//compare them
											logger.debug("****** calling compareObject for attribute " + attrName);
											// Deep comparison of a similar pair with the shared
											// aRefMap; differences go into the match list of
											// arrayCmp rather than under a named attribute.
											ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamic, compareDeep, aRefMap);
											if (!r.isEmpty()) 
									        {
									            //the refMap is already updated so if circular ref, it'll stop
									            arrayCmp.addNestedResultsMatch(r);
									        }
											else 
											{
												boolean diff = false;
												String leftCompareClassName = null, rightCompareClassName = null;
												// Same case handling as the single-reference
												// attributes, but type differences go into the match
												// list; comparators built here replace compareLeft
												// and compareRight for the rest of this pair.
												switch (compareCase.intValue())
												{
													case 1:
														logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
														break;
													case 2:
														logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														//get the actual object class type of right object
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
														
														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															// The type entry is added to r, which then goes into
															// the match list even though it held no attribute
															// differences.
															arrayCmp.addNestedResultsMatch(r);
														}									
														else
														{
															Class sClass = rightActualClass;
															logger.trace("sClass name: " + sClass.getName());
															// Climb from the right interface toward the left
															// one, as rootCls, looking for an intermediate level
															// at which the right element has set attributes.
															Class rootCls = Class.forName(leftActualClass.getName());
															boolean ctd = true;	
															while (ctd)
															{
																Class[] supers = sClass.getInterfaces();
																for (int i=0; i < supers.length; i++)
																{
																	logger.trace("supers["+i+"] name: " + supers[i].getName());
																	
																	if (supers[i].getName().equals(rootCls.getName()))
																	{
																		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														        		ctd = false;
														        		break;	
																	}
																	
																	sClass = supers[i];
																	if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
																	{	
																		if (i == (supers.length-1)) {
															        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															        		ctd = false;				
																		}
																	}
																	else
																	{
																		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
																		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																		compareRight.setOriginalObject((ModelObject)right);
																		diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);									
																	}
																	
																	if (diff){
																		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																		arrayCmp.addNestedResultsMatch(r);
																		ctd = false;
																		break;
																	}								
																}
															}							
														}								

														break;
													case 3:
														logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														//get the actual object class type of left object
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
														
														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
														}									
														else
														{
															Class sClass = leftActualClass;
															logger.trace("sClass name: " + sClass.getName());
															// In case 3 the right interface is the root and the
															// climb starts at the left interface.
															Class rootCls = Class.forName(rightActualClass.getName());

															boolean ctd = true;	
															while (ctd)
															{
																Class[] supers = sClass.getInterfaces();
																for (int i=0; i < supers.length; i++)
																{
																	logger.trace("supers["+i+"] name: " + supers[i].getName());
																	
																	if (supers[i].getName().equals(rootCls.getName()))
																	{
																		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														        		ctd = false;
														        		break;	
																	}
																	
																	sClass = supers[i];
																	if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
																	{	
																		if (i == (supers.length-1)) {
															        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															        		ctd = false;				
																		}
																	}
																	else
																	{
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
																		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);									
																	}
																	
																	if (diff){
																		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																		arrayCmp.addNestedResultsMatch(r);
																		ctd = false;
																		break;
																	}								
																}
															}							
														}								

														break;
													case 4:
														logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
														// In this sibling case a type entry is added when
														// either side's own comparator finds a set
														// attribute; otherwise a warning is logged, and both
														// paths end at the switch break.
														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
															}
															else
																logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														}
														break;
													case 5:
														// Logs a warning and records nothing for this pair.
														logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
														break;
													case 6:
														logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													default:
														break;
												}											
											}

											// A similar pair is consumed whether or not
											// differences were recorded, so neither element can
											// pair again.
											logger.debug("(serviceInstancessimilar object found.  shrinking list.");
											
											logger.debug("removing left: " + left);
											leftList.remove(left);
											logger.debug("removing right: " + right);
							        		rightList.remove(right);							
						              		matchFound = true;
						              		break;
						          }
						    		// No same or similar partner: the left element is reported as
						    		// left-only and stays in leftList.
						    		if(matchFound == false)
					    		  {
										compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
										logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName + ", right missing");
										arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				    		  }
					          	} 
					    	  
					          // leftList still holds the left elements that found no partner, and
					          // rightList the right elements that were never paired.
					          logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+ rightList.size());
					    	  
					          //whatever is left on the right side has no counterpart on the left side
					          for(int ri = (rightList.size()-1); ri >= 0; ri--)
				          	{	
					    		  // Every right element still in the list is reported as
					    		  // right-only.
					    		  compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					    		  logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName + ", left missing");
					    		  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				          }
				    	  }
				      }
		        }catch (Exception e)
		        {
		        	// A failure stops the matching where it happened; entries already in arrayCmp
		        	// are kept and still attached below, so the result can be partial.
		        	logger.error(e.toString(), e);
		        }		        
		      
		      //attach the arrayCompareResults to the mainResults only if not empty
		      if(!arrayCmp.isEmpty()) {
		    	  mainResults.addNestedResults(attrName, arrayCmp);
		      }
		      
		      long endtime = System.currentTimeMillis(); 
		      // The elapsed milliseconds cover reading, matching and attaching the results for
		      // this attribute.
		      logger.debug("array comparison for " + attrName + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));

	}

	/**
	 * Uses the has flags for presence, like the other flag attributes, but two set values are
	 * compared by the text String.valueOf gives for each, so values whose string forms match count
	 * as equal and record nothing. A difference records both raw values, not their text.
	 */
	void compareAttribute_XA(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "XA";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasXA();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasXA();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getXA())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getXA(), null)));
 				    }
			    	else if (!String.valueOf(((CMRProxy)this.getOriginalObject()).getXA()).equals(String.valueOf(((CMRProxy)aComparableObject.getOriginalObject()).getXA())))
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getXA(), ((CMRProxy)aComparableObject.getOriginalObject()).getXA())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Same presence test and String.valueOf text equality as compareAttribute_XA, applied to XD.
	 * Example: both unset records nothing; set on the right only records (null, right value).
	 */
	void compareAttribute_XD(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "XD";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasXD();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasXD();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getXD())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getXD(), null)));
 				    }
			    	else if (!String.valueOf(((CMRProxy)this.getOriginalObject()).getXD()).equals(String.valueOf(((CMRProxy)aComparableObject.getOriginalObject()).getXD())))
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getXD(), ((CMRProxy)aComparableObject.getOriginalObject()).getXD())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares addressScope by has/get and equals; an entry appears under "addressScope" when
	 * exactly one side is set or the two set values are unequal. Example: the same value on both
	 * sides records nothing.
	 */
	void compareAttribute_addressScope(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "addressScope";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasAddressScope())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getAddressScope();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasAddressScope())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getAddressScope();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        // Both values go into the entry as read, left first.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares adminState by the flag scheme: has flags for presence, != for two set values. A
	 * change from set to unset records the old value against null.
	 */
	void compareAttribute_adminState(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "adminState";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasAdminState();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasAdminState();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getAdminState())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getAdminState(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getAdminState() != ((CMRProxy)aComparableObject.getOriginalObject()).getAdminState())
					{
		    			// Only reached when both sides report adminState set, so both getters are
		    			// called on this path.
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getAdminState(), ((CMRProxy)aComparableObject.getOriginalObject()).getAdminState())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares bidiFlag by the flag scheme with !=, unlike bidiFormat, which is read through
	 * has/get and compared with equals.
	 */
	void compareAttribute_bidiFlag(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "bidiFlag";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasBidiFlag();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasBidiFlag();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getBidiFlag())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getBidiFlag(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getBidiFlag() != ((CMRProxy)aComparableObject.getOriginalObject()).getBidiFlag())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getBidiFlag(), ((CMRProxy)aComparableObject.getOriginalObject()).getBidiFlag())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares bidiFormat by has/get and equals; one-sided values are recorded against null, and
	 * two unequal values are recorded together.
	 */
	void compareAttribute_bidiFormat(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "bidiFormat";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasBidiFormat())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getBidiFormat();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasBidiFormat())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getBidiFormat();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares cmdbSource by has/get and equals. A read error on either side is caught, logged,
	 * and leaves cmdbSource out of the results rather than recording a difference.
	 */
	void compareAttribute_cmdbSource(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "cmdbSource";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasCmdbSource())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getCmdbSource();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasCmdbSource())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getCmdbSource();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares createdBy without has checks: both getters are called directly, so the null tests
	 * below see whatever getCreatedBy returns, and an exception from either getter skips the
	 * attribute through the catch.
	 */
	void compareAttribute_createdBy(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "createdBy";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    thisAttr = ((CMRProxy)this.getOriginalObject()).getCreatedBy();
				    logger.debug("left="+ thisAttr);
				    
				    thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getCreatedBy();		    	
				    logger.debug("right="+thatAttr);

			    	// Both getters returning null is treated as no change, the same as two unset
			    	// values elsewhere.
			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares description by has/get and equals; two set values that are unequal are logged as a
	 * Diff and recorded together.
	 */
	void compareAttribute_description(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "description";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasDescription())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getDescription();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasDescription())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getDescription();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares hierarchyDomain by has/get and equals, recording one-sided values against null and
	 * unequal pairs in full.
	 */
	void compareAttribute_hierarchyDomain(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "hierarchyDomain";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasHierarchyDomain())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getHierarchyDomain();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasHierarchyDomain())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getHierarchyDomain();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares hierarchyType the same way as hierarchyDomain; the two attributes are recorded
	 * separately, each under its own name.
	 */
	void compareAttribute_hierarchyType(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "hierarchyType";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasHierarchyType())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getHierarchyType();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasHierarchyType())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getHierarchyType();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares label by has/get and equals. Example: label set on the left only adds (left label,
	 * null) under "label".
	 */
	void compareAttribute_label(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "label";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasLabel())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getLabel();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasLabel())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getLabel();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares lastModifiedBy like createdBy, reading both getters directly with no has check, so
	 * their return values alone decide presence.
	 */
	void compareAttribute_lastModifiedBy(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "lastModifiedBy";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    thisAttr = ((CMRProxy)this.getOriginalObject()).getLastModifiedBy();
				    logger.debug("left="+ thisAttr);
				    
				    thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getLastModifiedBy();		    	
				    logger.debug("right="+thatAttr);

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * compareObject calls this like the other attribute methods, yet it adds nothing to
	 * mainResults, so two proxies that differ only in lastModifiedTime produce results with no
	 * attribute entries.
	 */
	void compareAttribute_lastModifiedTime(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
		//lastModifiedTime is intentionally not compared
	}

	/**
	 * Compares lastStoredTime by the flag scheme; presence comes from hasLastStoredTime and two
	 * set values are compared with !=.
	 */
	void compareAttribute_lastStoredTime(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "lastStoredTime";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasLastStoredTime();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasLastStoredTime();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getLastStoredTime())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastStoredTime(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getLastStoredTime() != ((CMRProxy)aComparableObject.getOriginalObject()).getLastStoredTime())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        // Differing times are recorded left first, as read from the two getters.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastStoredTime(), ((CMRProxy)aComparableObject.getOriginalObject()).getLastStoredTime())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		}

	/**
	 * Compares locationTag by has/get and equals, adding an entry when one side alone is set or
	 * the values are unequal.
	 */
	void compareAttribute_locationTag(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "locationTag";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasLocationTag())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getLocationTag();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasLocationTag())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getLocationTag();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares sourceToken by has/get and equals; a read failure on either side leaves it out of
	 * the results and is logged.
	 */
	void compareAttribute_sourceToken(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "sourceToken";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasSourceToken())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getSourceToken();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasSourceToken())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getSourceToken();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares CICategory by has/get and equals, recording both values when they are unequal.
	 */
	void compareAttribute_CICategory(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "CICategory";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasCICategory())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getCICategory();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasCICategory())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getCICategory();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares CIRole by the flag scheme with !=, while generalCIRole is compared as a has/get
	 * value with equals.
	 */
	void compareAttribute_CIRole(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "CIRole";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasCIRole();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasCIRole();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getCIRole())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getCIRole(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getCIRole() != ((CMRProxy)aComparableObject.getOriginalObject()).getCIRole())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        // Differing values are logged at debug level before the entry is added.
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getCIRole(), ((CMRProxy)aComparableObject.getOriginalObject()).getCIRole())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares assetID by has/get and equals. Example: "A1" against "A2" adds ("A1", "A2") under
	 * "assetID".
	 */
	void compareAttribute_assetID(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "assetID";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasAssetID())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getAssetID();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasAssetID())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getAssetID();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares assetTag by has/get and equals, recording one-sided values against null.
	 */
	void compareAttribute_assetTag(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "assetTag";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasAssetTag())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getAssetTag();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasAssetTag())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getAssetTag();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares configLastUpdate by has/get and equals rather than the flag scheme used for the
	 * other time-like attributes, so equality here is whatever equals on the returned value
	 * defines.
	 */
	void compareAttribute_configLastUpdate(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "configLastUpdate";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasConfigLastUpdate())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getConfigLastUpdate();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasConfigLastUpdate())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getConfigLastUpdate();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares generalCIRole by has/get and equals, adding an entry when one side alone is set or
	 * the two values are unequal.
	 */
	void compareAttribute_generalCIRole(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "generalCIRole";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasGeneralCIRole())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getGeneralCIRole();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasGeneralCIRole())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getGeneralCIRole();		    	
				    	logger.debug("right="+thatAttr);
				    }

			    	if (thisAttr == null && thatAttr == null)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (thisAttr == null && thatAttr != null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, thatAttr)));
			    	}
			    	else if (thisAttr != null && thatAttr == null)
			    	{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, null)));
			    	}
			    	else if (!thisAttr.equals(thatAttr))
			    	{	    		
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(thisAttr, thatAttr)));
			    	}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares lastAuditState by the flag scheme: has flags for presence and != for two set
	 * values.
	 */
	void compareAttribute_lastAuditState(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "lastAuditState";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasLastAuditState();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasLastAuditState();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getLastAuditState())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastAuditState(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getLastAuditState() != ((CMRProxy)aComparableObject.getOriginalObject()).getLastAuditState())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastAuditState(), ((CMRProxy)aComparableObject.getOriginalObject()).getLastAuditState())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares lastAuditTime by the flag scheme; set on one side only records that value against
	 * null.
	 */
	void compareAttribute_lastAuditTime(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "lastAuditTime";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasLastAuditTime();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasLastAuditTime();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getLastAuditTime())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastAuditTime(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getLastAuditTime() != ((CMRProxy)aComparableObject.getOriginalObject()).getLastAuditTime())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastAuditTime(), ((CMRProxy)aComparableObject.getOriginalObject()).getLastAuditTime())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares lastLifecycleStateTime by the flag scheme with !=, recording both values when they
	 * differ.
	 */
	void compareAttribute_lastLifecycleStateTime(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "lastLifecycleStateTime";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasLastLifecycleStateTime();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasLastLifecycleStateTime();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getLastLifecycleStateTime())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastLifecycleStateTime(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getLastLifecycleStateTime() != ((CMRProxy)aComparableObject.getOriginalObject()).getLastLifecycleStateTime())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLastLifecycleStateTime(), ((CMRProxy)aComparableObject.getOriginalObject()).getLastLifecycleStateTime())));
 					}
		      }
		      catch (Exception e)
		      {
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares lifecycleState by the flag scheme. Example: set on the right only adds (null, right
	 * value) under "lifecycleState".
	 */
	void compareAttribute_lifecycleState(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "lifecycleState";
		      try
		      {
				    boolean thisHasAttr = false;
				    boolean thatHasAttr = false;

				    thisHasAttr = ((CMRProxy)this.getOriginalObject()).hasLifecycleState();
				    
				    thatHasAttr = ((CMRProxy)aComparableObject.getOriginalObject()).hasLifecycleState();

			    	if (!thisHasAttr && !thatHasAttr)
			    	{
			    		//if both null, no change has occured
			    	}
			    	else if (!thisHasAttr && thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(null, ((CMRProxy)aComparableObject.getOriginalObject()).getLifecycleState())));
 				    }
			    	else if (thisHasAttr && !thatHasAttr)
   					{
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLifecycleState(), null)));
 				    }
			    	else if (((CMRProxy)this.getOriginalObject()).getLifecycleState() != ((CMRProxy)aComparableObject.getOriginalObject()).getLifecycleState())
					{
		    			logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
				        mainResults.addNestedResults(attrName, (new PrimitiveCompareResults(((CMRProxy)this.getOriginalObject()).getLifecycleState(), ((CMRProxy)aComparableObject.getOriginalObject()).getLifecycleState())));
 					}
		      }
		      catch (Exception e)
		      {
		          // A read failure leaves lifecycleState out and is logged; compareObject
		          // continues with primaryOwner.
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares the primaryOwner reference with the reference handling used for orgEntity,
	 * including the OrganizationalEntity interface as hierarchy root; differences or a type-only
	 * change are recorded under "primaryOwner".
	 */
	void compareAttribute_primaryOwner(CMRProxyCompare aComparableObject, ObjectCompareResults mainResults, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	{
			String attrName = "primaryOwner";
		      try
		      {
				    Object thisAttr = null;
				    Object thatAttr = null;

				    if (((CMRProxy)this.getOriginalObject()).hasPrimaryOwner())
				    {
				    	thisAttr = ((CMRProxy)this.getOriginalObject()).getPrimaryOwner();
				    	logger.debug("left="+ thisAttr);
				    }
				    
				    if (((CMRProxy)aComparableObject.getOriginalObject()).hasPrimaryOwner())
				    {
						thatAttr = ((CMRProxy)aComparableObject.getOriginalObject()).getPrimaryOwner();		    	
				    	logger.debug("right="+thatAttr);
				    }

					if (thisAttr == null && thatAttr != null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						// A primaryOwner present on the right only is recorded as a whole object
						// against null.
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(null, thatAttr)));
					}
					else if (thisAttr != null && thatAttr == null)
					{
						logger.debug("com.seldelor.comparison.topology.process.itil.CMRProxyCompare - Diff = " + attrName);
						mainResults.addNestedResults(attrName, (new ObjectCompareResults(thisAttr, null)));
					}
					else if ((thisAttr == null && thatAttr == null) || (CompareUtil.isSameObject((ModelObject)thisAttr, (ModelObject)thatAttr)))
					{
						//both are null, stop comparison
						//or
						//neither are null, but the are the same
						return;
					}
					else
					{			    	
						//has this and that
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisAttr);
						// The model interfaces of both owners decide the comparator class and the
						// compare case.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatAttr);
		
						//get the comparison class name and comparison case of the compareclassinfo 
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();

						String compareClassName = (String)compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)thisAttr);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)thatAttr);
						logger.debug("leftGuid="+compareLeft.toString()
										+"; rightGuid="+compareRight.toString());				

						//compare them
						logger.debug("****** calling compareObject for attribute " + attrName);
						// Recursion into the owners shares aRefMap, so owners already compared in
						// this call tree return empty results.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamic, compareDeep, aRefMap);
						if (!r.isEmpty())
						{
							mainResults.addNestedResults(attrName, r);
						}
						else
						{
							//the refMap is already updated so if circular ref, it'll stop
							boolean diff = false;
							String leftCompareClassName = null, rightCompareClassName = null;
							// Reached on an empty nested result; cases 2, 3 and 4 may still record
							// a type-only difference.
							switch (compareCase.intValue())
							{
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)thatAttr);
									diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
									}									
									else
									{
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;	
										while (ctd)
										{
											// Each pass of the case 2 climb reads the direct
											// superinterfaces of the current right-side interface.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)thatAttr);
													diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}								

									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//get the actual object class type of left object
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);	
									}									
									else
									{
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;	
										while (ctd)
										{
											// The case 3 climb reads the direct superinterfaces of
											// the current left-side interface.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									        		ctd = false;
									        		break;	
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))//has to be assignable to the root level super
												{	
													if (i == (supers.length-1)) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										        		ctd = false;				
													}
												}
												else
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)thisAttr);
													diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);									
												}
												
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													mainResults.addNestedResults(attrName, r);	
													ctd = false;
													break;
												}								
											}
										}							
									}								

									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
									// Sibling owners: the left owner's own comparator is asked
									// first.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)thisAttr);
									diff = compareLeft.hasNotNullAttr(compareDynamic, compareDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										mainResults.addNestedResults(attrName, r);
										break;
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)thatAttr);
										diff = compareRight.hasNotNullAttr(compareDynamic, compareDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											mainResults.addNestedResults(attrName, r);
											break;
										}
										// Neither owner has set attributes at its own level: a
										// warning is logged and nothing is recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
					        		break;					        		
							}								
						}
					}//else
		      }
		      catch (Exception e)
		      {
		          // The last attribute method in compareObject; its failure is logged like the
		          // others.
		          logger.error(e.toString(), e);
		      }			      
		    }

	/**
	 * Compares this CMRProxyCompare object with the given one using a new reference map.
	 * 
	 * @param aComparableObject the right object to compare
	 * @return ObjectCompareResults based on this comparison
	 */
	   public ObjectCompareResults compareObject(ICompare aComparableObject, boolean compareDynamic, boolean compareDeep)
	   {
		      // Starts with an empty reference map, so cycle detection covers this call and the
		      // comparisons nested inside it.
		      return compareObject(aComparableObject, compareDynamic, compareDeep, new TwoDimensionalMap());
	   }

	  /**
	   * Compares this CMRProxyCompare object with the given CMRProxyCompare and returns an ObjectCompareResults.
	   * If none of the attributes are different then the ObjectCompareResults will contain this and the given
	   * CMRProxyCompare instances.  Otherwise, the ObjectcompareResults instance will contain the AttributeCompareResults
	   * for each attribute which is different.
	   * 
	   * @param aComparableObject the right object to compare. 
	   * @return ObjectCompareResults based on this comparison
	   * @see Object 
	   */
	   public ObjectCompareResults compareObject(ICompare aComparableObject, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap aRefMap)
	   {
	 	    ModelObject thisOriginalObject = getOriginalObject();
	      ModelObject thatOriginalObject = aComparableObject.getOriginalObject();
	 	    // These interface lookups and the reads before them run outside any try, so a failure
	 	    // here reaches the caller; the debug line below is guarded on its own.
	 	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	 	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	      try
	      {
	        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
	            + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	      }catch(Exception e)
	      {
	    	  logger.error(e.toString(), e);
	      }
	    
	      //compare here to see if this object was compared previously
	      if(aRefMap.get(this, aComparableObject) != null){

	    	  // A pair already in the map, whether finished or still being compared higher up the
	    	  // recursion, returns a new result holding the two objects and no attribute entries;
	    	  // this is how cycles among referenced objects end.
	    	  logger.debug("this " + this 
	    	            + " and o " + aComparableObject
	    	            + " have been compared already");
	    	  
	    	  //then return an empty resultset
	          return new ObjectCompareResults(getOriginalObject(), aComparableObject.getOriginalObject());
	      }   
	 	    
	      //get all attributes of the current instances
	      thisOriginalObject.getAllAttributes();
	      // Called on both objects before any attribute is read; the returned values are
	      // discarded.
	      thatOriginalObject.getAllAttributes();

	      // The same results object is registered in the map and filled by the attribute methods,
	      // so the map refers to a result that may still be growing.
	      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), aComparableObject.getOriginalObject());
	      
	      //add this comparison to the reference map
	      aRefMap.put(this, aComparableObject, results);
	      
	      // Registration happens before any attribute comparison, so a nested comparison that
	      // reaches this same pair stops at the check above.
	      CMRProxyCompare obj = null;
	      try
	      {
	        // A comparator of another class gives back results with the two objects and no
	        // attribute entries.
	        obj = (CMRProxyCompare)aComparableObject;
	      }catch(Exception e)
	      {
	          //results not same wrapper object
	          return results;
	      }

	      // Attributes are compared in this fixed order into one results object. Most attribute
	      // methods catch their own exceptions so one bad attribute does not stop the rest, but
	      // exceptions other than AttributeNotSetException from the matching in
	      // compareAttribute_managedElements leave this method.
	      compareAttribute_ITSMCMRHandle((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_ITSMCMRID((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_closeDate((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_foreign((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_foreignCMRHandle((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_foreignCMRID((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_openDate((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_title((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_MSS((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_externalHandle((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_managedElements((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_orgEntity((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_oslcChangeRegistrationTime((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_oslcRegistrationTime((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_serviceInstances((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_XA((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_XD((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_addressScope((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_adminState((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_bidiFlag((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_bidiFormat((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_cmdbSource((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_createdBy((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_description((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_hierarchyDomain((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_hierarchyType((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_label((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_lastModifiedBy((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      // Called like the others but adds no entry, so lastModifiedTime changes do not appear in
	      // the results.
	      compareAttribute_lastModifiedTime((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_lastStoredTime((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_locationTag((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_sourceToken((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_CICategory((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_CIRole((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_assetID((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_assetTag((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_configLastUpdate((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_generalCIRole((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_lastAuditState((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_lastAuditTime((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_lastLifecycleStateTime((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_lifecycleState((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);
	      compareAttribute_primaryOwner((CMRProxyCompare)obj, results, compareDynamic, compareDeep, aRefMap);

	      // Results with no nested entries mean the two proxies matched on every compared
	      // attribute.
	      return results;
	   }

	   /**
	    * Determines whether this object has any attributes which contain a non null value 
	    * 
	    * @param includeDynamic  indicates whether dynamic values should be included in this comparison
	    * @param includeDeep  indicates whether the comparison should compare nested values in addition to the embedded values
	    * 
	    * @return boolean true if there is at least 1 attribute there is not null
	    */
	   public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep)
	   {
		   // Answers whether the wrapped proxy has any attribute set, checking in nearly the order
		   // compareObject uses and returning true at the first hit. The type-difference cases in
		   // the reference methods call hasNotNullAttr on subtype comparators to decide whether a
		   // change of model type alone is recorded.
		   boolean foundNotNullAttr = false;

		   getOriginalObject();
		   // Example: a proxy with only title set returns true at the title check; one whose only
		   // set attribute is an empty managedElements array, and whose createdBy and
		   // lastModifiedBy are null, returns false.
		   logger.trace("hasNotNullAttr() - this original object: " + (CMRProxy)getOriginalObject());
	  
		   try
		   {
		           // Reference and text-like attributes need both the has flag and a non-null
		           // value from the getter.
		           if (((CMRProxy)getOriginalObject()).hasITSMCMRHandle())
				   {
				        logger.trace("ITSMCMRHandle" + "=" + ((CMRProxy)getOriginalObject()).getITSMCMRHandle());
			           if (((CMRProxy)getOriginalObject()).getITSMCMRHandle() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("ITSMCMRHandle" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasITSMCMRID())
				   {
				        logger.trace("ITSMCMRID" + "=" + ((CMRProxy)getOriginalObject()).getITSMCMRID());
			           if (((CMRProxy)getOriginalObject()).getITSMCMRID() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("ITSMCMRID" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           // For closeDate, as for the other attributes compared with !=, the has flag
		           // alone makes the attribute count; the value is read only for the trace line.
		           if (((CMRProxy)getOriginalObject()).hasCloseDate())
				   {
				        logger.trace("closeDate" + "=" + ((CMRProxy)getOriginalObject()).getCloseDate());
   					   foundNotNullAttr = true;
			               logger.trace("closeDate" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasForeign())
				   {
				        logger.trace("foreign" + "=" + ((CMRProxy)getOriginalObject()).getForeign());
			           if (((CMRProxy)getOriginalObject()).getForeign() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("foreign" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasForeignCMRHandle())
				   {
				        logger.trace("foreignCMRHandle" + "=" + ((CMRProxy)getOriginalObject()).getForeignCMRHandle());
			           if (((CMRProxy)getOriginalObject()).getForeignCMRHandle() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("foreignCMRHandle" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasForeignCMRID())
				   {
				        logger.trace("foreignCMRID" + "=" + ((CMRProxy)getOriginalObject()).getForeignCMRID());
			           if (((CMRProxy)getOriginalObject()).getForeignCMRID() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("foreignCMRID" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasOpenDate())
				   {
				        logger.trace("openDate" + "=" + ((CMRProxy)getOriginalObject()).getOpenDate());
   					   foundNotNullAttr = true;
			               logger.trace("openDate" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasTitle())
				   {
				        logger.trace("title" + "=" + ((CMRProxy)getOriginalObject()).getTitle());
			           if (((CMRProxy)getOriginalObject()).getTitle() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("title" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasMSS())
				   {
				        logger.trace("MSS" + "=" + ((CMRProxy)getOriginalObject()).getMSS());
			           if (((CMRProxy)getOriginalObject()).getMSS() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("MSS" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasExternalHandle())
				   {
				        logger.trace("externalHandle" + "=" + ((CMRProxy)getOriginalObject()).getExternalHandle());
			           if (((CMRProxy)getOriginalObject()).getExternalHandle() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("externalHandle" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           // Array attributes count when the array is non-null and has at least one
		           // element.
		           if (((CMRProxy)getOriginalObject()).hasManagedElements())
				   {
				        logger.trace("managedElements" + "=" + ((CMRProxy)getOriginalObject()).getManagedElements());
			           logger.trace("managedElements" + " array length=" + (((CMRProxy)getOriginalObject()).getManagedElements() == null ? null : ((CMRProxy)getOriginalObject()).getManagedElements().length));
  			           if (((CMRProxy)getOriginalObject()).getManagedElements() != null && ((CMRProxy)getOriginalObject()).getManagedElements().length != 0)
			           {
			               foundNotNullAttr = true;
			               logger.trace("managedElements is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasOrgEntity())
				   {
				        logger.trace("orgEntity" + "=" + ((CMRProxy)getOriginalObject()).getOrgEntity());
			           if (((CMRProxy)getOriginalObject()).getOrgEntity() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("orgEntity" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasOslcChangeRegistrationTime())
				   {
				        logger.trace("oslcChangeRegistrationTime" + "=" + ((CMRProxy)getOriginalObject()).getOslcChangeRegistrationTime());
   					   foundNotNullAttr = true;
			               logger.trace("oslcChangeRegistrationTime" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasOslcRegistrationTime())
				   {
				        logger.trace("oslcRegistrationTime" + "=" + ((CMRProxy)getOriginalObject()).getOslcRegistrationTime());
   					   foundNotNullAttr = true;
			               logger.trace("oslcRegistrationTime" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasServiceInstances())
				   {
				        logger.trace("serviceInstances" + "=" + ((CMRProxy)getOriginalObject()).getServiceInstances());
			           logger.trace("serviceInstances" + " array length=" + (((CMRProxy)getOriginalObject()).getServiceInstances() == null ? null : ((CMRProxy)getOriginalObject()).getServiceInstances().length));
  			           if (((CMRProxy)getOriginalObject()).getServiceInstances() != null && ((CMRProxy)getOriginalObject()).getServiceInstances().length != 0)
			           {
			               foundNotNullAttr = true;
			               logger.trace("serviceInstances is not null");
			               return foundNotNullAttr;
			           }
				   }

		           // XA is tested by has flag and non-null value here, unlike the flag-only test
		           // used for closeDate.
		           if (((CMRProxy)getOriginalObject()).hasXA())
				   {
				        logger.trace("XA" + "=" + ((CMRProxy)getOriginalObject()).getXA());
			           if (((CMRProxy)getOriginalObject()).getXA() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("XA" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasXD())
				   {
				        logger.trace("XD" + "=" + ((CMRProxy)getOriginalObject()).getXD());
			           if (((CMRProxy)getOriginalObject()).getXD() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("XD" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasAddressScope())
				   {
				        logger.trace("addressScope" + "=" + ((CMRProxy)getOriginalObject()).getAddressScope());
			           if (((CMRProxy)getOriginalObject()).getAddressScope() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("addressScope" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasAdminState())
				   {
				        logger.trace("adminState" + "=" + ((CMRProxy)getOriginalObject()).getAdminState());
   					   foundNotNullAttr = true;
			               logger.trace("adminState" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasBidiFlag())
				   {
				        logger.trace("bidiFlag" + "=" + ((CMRProxy)getOriginalObject()).getBidiFlag());
   					   foundNotNullAttr = true;
			               logger.trace("bidiFlag" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasBidiFormat())
				   {
				        logger.trace("bidiFormat" + "=" + ((CMRProxy)getOriginalObject()).getBidiFormat());
			           if (((CMRProxy)getOriginalObject()).getBidiFormat() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("bidiFormat" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasCmdbSource())
				   {
				        logger.trace("cmdbSource" + "=" + ((CMRProxy)getOriginalObject()).getCmdbSource());
			           if (((CMRProxy)getOriginalObject()).getCmdbSource() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("cmdbSource" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

    			        // createdBy has no has check: the getter is called directly, so its result
    			        // decides, and an exception from it ends the scan through the catch.
    			        logger.trace("createdBy" + "=" + ((CMRProxy)getOriginalObject()).getCreatedBy());
			             if (((CMRProxy)getOriginalObject()).getCreatedBy() != null)
			        	{
						foundNotNullAttr = true;
			        		logger.trace("createdBy" + " is not null");
			        		return foundNotNullAttr;
			        	}

		           if (((CMRProxy)getOriginalObject()).hasDescription())
				   {
				        logger.trace("description" + "=" + ((CMRProxy)getOriginalObject()).getDescription());
			           if (((CMRProxy)getOriginalObject()).getDescription() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("description" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasHierarchyDomain())
				   {
				        logger.trace("hierarchyDomain" + "=" + ((CMRProxy)getOriginalObject()).getHierarchyDomain());
			           if (((CMRProxy)getOriginalObject()).getHierarchyDomain() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("hierarchyDomain" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasHierarchyType())
				   {
				        logger.trace("hierarchyType" + "=" + ((CMRProxy)getOriginalObject()).getHierarchyType());
			           if (((CMRProxy)getOriginalObject()).getHierarchyType() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("hierarchyType" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasLabel())
				   {
				        logger.trace("label" + "=" + ((CMRProxy)getOriginalObject()).getLabel());
			           if (((CMRProxy)getOriginalObject()).getLabel() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("label" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

    			        // lastModifiedBy is likewise read without a has check. lastModifiedTime,
    			        // which compareObject does not compare, is not checked here either.
    			        logger.trace("lastModifiedBy" + "=" + ((CMRProxy)getOriginalObject()).getLastModifiedBy());
			             if (((CMRProxy)getOriginalObject()).getLastModifiedBy() != null)
			        	{
						foundNotNullAttr = true;
			        		logger.trace("lastModifiedBy" + " is not null");
			        		return foundNotNullAttr;
			        	}

		           if (((CMRProxy)getOriginalObject()).hasLastStoredTime())
				   {
				        logger.trace("lastStoredTime" + "=" + ((CMRProxy)getOriginalObject()).getLastStoredTime());
   					   foundNotNullAttr = true;
			               logger.trace("lastStoredTime" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasLocationTag())
				   {
				        logger.trace("locationTag" + "=" + ((CMRProxy)getOriginalObject()).getLocationTag());
			           if (((CMRProxy)getOriginalObject()).getLocationTag() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("locationTag" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasSourceToken())
				   {
				        logger.trace("sourceToken" + "=" + ((CMRProxy)getOriginalObject()).getSourceToken());
			           if (((CMRProxy)getOriginalObject()).getSourceToken() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("sourceToken" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasCICategory())
				   {
				        logger.trace("CICategory" + "=" + ((CMRProxy)getOriginalObject()).getCICategory());
			           if (((CMRProxy)getOriginalObject()).getCICategory() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("CICategory" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasCIRole())
				   {
				        logger.trace("CIRole" + "=" + ((CMRProxy)getOriginalObject()).getCIRole());
   					   foundNotNullAttr = true;
			               logger.trace("CIRole" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasAssetID())
				   {
				        logger.trace("assetID" + "=" + ((CMRProxy)getOriginalObject()).getAssetID());
			           if (((CMRProxy)getOriginalObject()).getAssetID() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("assetID" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasAssetTag())
				   {
				        logger.trace("assetTag" + "=" + ((CMRProxy)getOriginalObject()).getAssetTag());
			           if (((CMRProxy)getOriginalObject()).getAssetTag() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("assetTag" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasConfigLastUpdate())
				   {
				        logger.trace("configLastUpdate" + "=" + ((CMRProxy)getOriginalObject()).getConfigLastUpdate());
			           if (((CMRProxy)getOriginalObject()).getConfigLastUpdate() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("configLastUpdate" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasGeneralCIRole())
				   {
				        logger.trace("generalCIRole" + "=" + ((CMRProxy)getOriginalObject()).getGeneralCIRole());
			           if (((CMRProxy)getOriginalObject()).getGeneralCIRole() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("generalCIRole" + " is not null");
			               return foundNotNullAttr;
			           }
				   }

		           if (((CMRProxy)getOriginalObject()).hasLastAuditState())
				   {
				        logger.trace("lastAuditState" + "=" + ((CMRProxy)getOriginalObject()).getLastAuditState());
   					   foundNotNullAttr = true;
			               logger.trace("lastAuditState" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasLastAuditTime())
				   {
				        logger.trace("lastAuditTime" + "=" + ((CMRProxy)getOriginalObject()).getLastAuditTime());
   					   foundNotNullAttr = true;
			               logger.trace("lastAuditTime" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasLastLifecycleStateTime())
				   {
				        logger.trace("lastLifecycleStateTime" + "=" + ((CMRProxy)getOriginalObject()).getLastLifecycleStateTime());
   					   foundNotNullAttr = true;
			               logger.trace("lastLifecycleStateTime" + " is not null");
			               return foundNotNullAttr;
				   }

		           if (((CMRProxy)getOriginalObject()).hasLifecycleState())
				   {
				        logger.trace("lifecycleState" + "=" + ((CMRProxy)getOriginalObject()).getLifecycleState());
   					   foundNotNullAttr = true;
			               logger.trace("lifecycleState" + " is not null");
			               return foundNotNullAttr;
				   }

		           // primaryOwner is the last attribute checked.
		           if (((CMRProxy)getOriginalObject()).hasPrimaryOwner())
				   {
				        logger.trace("primaryOwner" + "=" + ((CMRProxy)getOriginalObject()).getPrimaryOwner());
			           if (((CMRProxy)getOriginalObject()).getPrimaryOwner() != null)
			           {
			               foundNotNullAttr = true;
			               logger.trace("primaryOwner" + " is not null");
			               return foundNotNullAttr;
			           }
				   }
		   }//try
		   catch (Exception e)
		   {
		       // An exception ends the scan with false, because every earlier hit has already
		       // returned true; attributes further down are then not checked.
		       logger.error(e.toString(), e);
		       return foundNotNullAttr;
		   }
		   // false means none of the listed attributes was set.
		   return foundNotNullAttr;
	   }//hasnotnull
	}//classname
