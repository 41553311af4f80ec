/*
 * Compares two Activity model objects attribute by attribute and builds a tree of differences.
 * Each comparer wraps one Activity. compareObject takes a second comparer, registers the pair in a
 * shared TwoDimensionalMap so a repeated or cyclic visit returns at once, then runs one
 * compareAttribute_ method per attribute against a single ObjectCompareResults. Scalars become
 * PrimitiveCompareResults, and the owner and orgEntity references recurse through a comparer class
 * that CompareUtil picks from the two runtime types. Arrays become ArrayCompareResults of matched,
 * left-only and right-only entries, with similarObject pairing elements before the deep
 * comparison.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the ICompare identity methods so two comparers count as equal exactly when their
 * wrapped objects share a GUID, and supplies the Activity-specific similarObject, compareObject
 * and hasNotNullAttr. The attribute steps catch and log their own exceptions, except that the
 * resources step catches only AttributeNotSetException during matching, so one unreadable
 * attribute leaves the others still compared and the failure shows only in the log.
 */
public class ActivityCompare extends ICompare
{
	/**
	 * One logger shared by all instances. Most failures in this class are reported only here,
	 * because the methods log exceptions and carry on instead of rethrowing them.
	 */
	private static Logger logger = LogFactory.getLogger(ActivityCompare.class);

	/**
	 * The left-hand Activity of every comparison; the argument comparer supplies the right-hand
	 * one. It is null after the no-argument constructor until setOriginalObject runs, and while it
	 * is null the attribute reads throw and fall into their catch blocks.
	 */
	private Activity originalObject = null;

	/**
	 * Wraps a known Activity directly; compareAttribute_prerequisites uses this form for
	 * prerequisite elements it reports as present on one side only.
	 */
	public ActivityCompare(Activity originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Reflective creation as used throughout this file,
	 * Class.forName(name).newInstance(), needs a public no-argument constructor, and the caller
	 * must then call setOriginalObject before any comparison.
	 */
	public ActivityCompare()
	{

	}

	/**
	 * Casts on assignment, so a ModelObject that is not an Activity throws ClassCastException here
	 * rather than later inside a comparison.
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (Activity)mo;
	}

	/**
	 * Returned as ModelObject; the attribute methods cast it back to Activity before every read.
	 */
	@Override
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Identity is the GUID of the wrapped object, not the comparer instance. Comparers of
	 * different ICompare subclasses that wrap objects with the same GUID are therefore equal, and
	 * any failure, such as a null argument, a null wrapped object or getGuid throwing, gives
	 * false.
	 */
	@Override
	public boolean equals(Object o)
	{
	    try
	    {
	        // An argument that is not an ICompare throws ClassCastException here, and the catch
	        // turns it into false.
	        ICompare thatObj = (ICompare)o;
	             
	        ModelObject thisOrig = getOriginalObject();
	        ModelObject thatOrig = thatObj.getOriginalObject();
	        
	        // A null argument passes the cast but fails on getOriginalObject, and a null wrapped
	        // object fails on getGuid; both land in the catch.
	        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
	    }
	    catch (Exception e)
	    {
	        return false;
	    }
	}
	
	/**
	 * Hashes the same GUID that equals compares, so equal comparers hash alike.
	 */
	@Override
	public int hashCode()
	{
	    try
	    {
	        ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
	    }
	    catch (Exception e)
	    {
	        // Falls back to the identity hash when the wrapped object or its GUID cannot be read;
	        // equals returns false in that same situation.
	        return super.hashCode();
	    }		
	}
	
	
	@Override
	public String toString()
	{
	    try
	    {
	        // Shows the concrete comparer class and the GUID; the debug lines that print leftGuid
	        // and rightGuid use this text.
	        return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	    }
	    catch (Exception e)
	    {
	        // Used when no GUID can be read, for example while originalObject is still null.
	        return super.toString();
	    }
	}
	
	/**
	 * Quick similarity check on the key attributes only, used to pair up elements
	 * when comparing arrays of comparison objects.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
	    // A null candidate is never similar. Every other failure below is logged and sets the
	    // running flag.
	    if (obj == null)
            return false;
	    
	    // True means not similar. It starts true, but the step after the logging block resets it,
	    // so only the attribute checks below decide the answer.
	    boolean notSimilar = true;
	    
		try
		{
	        
			// Only for logging; if either side has no readable GUID, the exception is logged and
			// the check goes on.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}
		
		// Unconditional reset, so a failure in the logging step is not counted as a mismatch.
		notSimilar = false;
		
		
		// First phase: a match here needs both sides to have no owner, no namespace and the same
		// activity name. Example: names "deploy" and "deploy", with neither side holding an owner
		// or namespace, pass this phase and the method returns true without running the second
		// phase.
		logger.debug("attribute name: " + "owner");
		
        
		//hard coded for equality
		if (! notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
		
				// Reads through the has-check, so an unset owner stays null instead of being
				// fetched.
				if (((Activity)getOriginalObject()).hasOwner())
				{
					left = ((Activity)getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
		
				if (((Activity)obj.getOriginalObject()).hasOwner())
				{
					right = ((Activity)obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
				}
		
				// Any owner on either side fails this phase, even when the two owners are alike;
				// owners are compared for likeness only in the second phase.
				if ((left != null) || (right != null))
				{
		 			notSimilar = true;
				}
			}
			catch(Exception e)
			{
			    // A read that throws sets notSimilar, so the failure counts as a mismatch for this
			    // attribute.
			    logger.error(e.toString(), e);
			    notSimilar = true;
			}
	
			logger.debug("notSimilar=" + notSimilar);
		}
		

		

		// Namespace follows the same rule as owner: the phase fails if either side has one. The
		// second phase does not look at namespace at all, so two activities with different
		// namespaces can still be paired there.
		logger.debug("attribute name: " + "namespace");
		
        
		//hard coded for equality
		if (! notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
		
				if (((Activity)getOriginalObject()).hasNamespace())
				{
					left = ((Activity)getOriginalObject()).getNamespace();
					logger.debug("left=" + left);
				}
		
				if (((Activity)obj.getOriginalObject()).hasNamespace())
				{
					right = ((Activity)obj.getOriginalObject()).getNamespace();
					logger.debug("right=" + right);
				}
		
				if ((left != null) || (right != null))
				{
		 			notSimilar = true;
				}
			}
			catch(Exception e)
			{
			    logger.error(e.toString(), e);
			    notSimilar = true;
			}
	
			logger.debug("notSimilar=" + notSimilar);
		}
		

		

		// The name must be set on both sides and equal. Example: "build" against "build" keeps
		// notSimilar false; "build" against an unset name sets it true, and so do two unset names,
		// since both reach the else branch.
		logger.debug("attribute name: " + "activityName");
		
        
		//hard coded for equality
		if (! notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
		
				if (((Activity)getOriginalObject()).hasActivityName())
				{
					left = ((Activity)getOriginalObject()).getActivityName();
					logger.debug("left=" + left);
				}
		
				if (((Activity)obj.getOriginalObject()).hasActivityName())
				{
					right = ((Activity)obj.getOriginalObject()).getActivityName();
					logger.debug("right=" + right);
				}
		
				if ((left != null) && (right != null))
				{
		 			if (! left.equals(right))
		 				notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(Exception e)
			{
			    logger.error(e.toString(), e);
			    notSimilar = true;
			}
	
			logger.debug("notSimilar=" + notSimilar);
		}
		

		
		
		// Phase one passed, so the second phase is skipped.
		if (! notSimilar)
			return true;
		
		// Clears the phase-one outcome so the second phase is judged only on its own checks: both
		// owners present and similar, and activity names equal.
		notSimilar = false;
		
		//check hard-coded attribute for non-equality

		
		logger.debug("attribute name: " + "owner");
		
        
		//hard coded for non-equality
		if (! notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
		
				if (((Activity)getOriginalObject()).hasOwner())
				{
					left = ((Activity)getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
		
				if (((Activity)obj.getOriginalObject()).hasOwner())
				{
					right = ((Activity)obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
				}
		
				// An owner missing on either side fails this phase, the reverse of phase one,
				// which required both to be missing. Example: two activities named "x" whose
				// owners O1 and O2 are judged similar pass here, even though phase one failed on
				// those same owners.
				if ((left != null) && (right != null))
				{
		 			// Builds the owner comparers from fresh getOwner calls rather than from left
		 			// and right, and leaves the likeness decision to that class's similarObject.
		 			OrganizationalEntityCompare leftCompare = new OrganizationalEntityCompare(((Activity)getOriginalObject()).getOwner());
		 			OrganizationalEntityCompare rightCompare = new OrganizationalEntityCompare(((Activity)obj.getOriginalObject()).getOwner());
		 			if (! leftCompare.similarObject(rightCompare))
		 				notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(Exception e)
			{
			    logger.error(e.toString(), e);
			    notSimilar = true;
			}
	
			logger.debug("notSimilar=" + notSimilar);
		}
		

		

		logger.debug("attribute name: " + "activityName");
		
        
		//hard coded for non-equality
		if (! notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
		
				if (((Activity)getOriginalObject()).hasActivityName())
				{
					left = ((Activity)getOriginalObject()).getActivityName();
					logger.debug("left=" + left);
				}
		
				if (((Activity)obj.getOriginalObject()).hasActivityName())
				{
					right = ((Activity)obj.getOriginalObject()).getActivityName();
					logger.debug("right=" + right);
				}
		
				// Same name rule as in phase one: set on both sides and equal.
				if ((left != null) && (right != null))
				{
		 			if (! left.equals(right))
		 				notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch(Exception e)
			{
			    logger.error(e.toString(), e);
			    notSimilar = true;
			}
	
			logger.debug("notSimilar=" + notSimilar);
		}
		

		
		
		// Both second-phase checks passed.
		if (! notSimilar)
			return true;
		
		
		
		// Both phases failed. In this file's array comparisons, a false result moves the search on
		// to the next right-hand candidate.
		return false;
	}

	/**
	 * Records an activityName entry only when the sides differ. One side set and the other unset
	 * gives a PrimitiveCompareResults with null on the missing side, both set but unequal gives
	 * both values, and equal or both unset adds nothing. Example: "a" against unset adds ("a",
	 * null); "a" against "b" adds ("a", "b").
	 */
	void compareAttribute_activityName(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			// The has-check guards the read, so an unset name is treated the same as a null one.
			if (((Activity)getOriginalObject()).hasActivityName())
			{
				left = ((Activity)getOriginalObject()).getActivityName();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasActivityName())
			{
				right = ((Activity)obj.getOriginalObject()).getActivityName();
				logger.debug("right=" + right);
			}
	
			// Both null skips everything, so two unset names are not a difference.
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("activityName", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("activityName", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Uses equals on the values, so two distinct but equal strings produce no
						// entry.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = activityName");
							results.addNestedResults("activityName", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    // A failed read is only logged. No entry is added, so the results show no difference
		    // for this attribute.
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to namespace. Example: "ns1" against "ns2" adds
	 * ("ns1", "ns2"); unset against "ns2" adds (null, "ns2").
	 */
	void compareAttribute_namespace(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasNamespace())
			{
				left = ((Activity)getOriginalObject()).getNamespace();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasNamespace())
			{
				right = ((Activity)obj.getOriginalObject()).getNamespace();
				logger.debug("right=" + right);
			}
	
			// Both unset gives no entry.
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("namespace", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("namespace", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = namespace");
							results.addNestedResults("namespace", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the owner reference. If one side is missing, the present owner is recorded whole as
	 * an ObjectCompareResults without looking inside it. Two owners that CompareUtil.isSameObject
	 * does not accept are compared in depth through a comparer class chosen from their runtime
	 * types, and the nested result is attached under "owner" only if it has content or if the
	 * class-type check below finds a reason to report.
	 */
	void compareAttribute_owner(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasOwner())
			{
				left = ((Activity)getOriginalObject()).getOwner();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasOwner())
			{
				right = ((Activity)obj.getOriginalObject()).getOwner();
				logger.debug("right=" + right);
			}
	
			// Left unset and right set: the right owner is reported as added, with no recursion
			// into it.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = owner");
				results.addNestedResults("owner", new ObjectCompareResults(null, right));				
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = owner");
				results.addNestedResults("owner", new ObjectCompareResults(left, null));				
			}
			else if (left != null || right != null)
    	    {
    	        // Owners that isSameObject accepts need no deeper look; both unset also ends here,
    	        // since this branch needs at least one side set.
    	        if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        	    {
        	        // The model interface of each runtime object, not the declared type of the
        	        // attribute, decides which comparer class is used.
        	        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        	        
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        			
                    // Returns a map whose key is the relation case between the two types and whose
                    // value is the comparer class name to use; the last argument is the fully
                    // qualified OrganizationalEntity interface name.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    
                    Set     keys  = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
    
                    // Only the first entry of the map is used. If the map were empty, iter.next
                    // would throw NoSuchElementException; the outer catch would log it, and no
                    // owner entry would be added.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Two fresh comparers of the same chosen class wrap the two owners, so both
                    // sides are read by the same set of attribute methods.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
        			
        			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        					
        			logger.debug("*".concat("*".concat("**** calling compareObject for attribute owner")));
        			// Passes the same refMap down. If comparing the owners leads back to a pair
        			// already registered, that nested call returns at its refMap check instead of
        			// recursing without end.
        			ObjectCompareResults r = compareLeft.compareObject(compareRight, 
	                       									includeDynamic, 
            	                       							includeDeep, 
                	                   	    						refMap);
                	                   	    					    	
					// A non-empty nested result is a real difference and is attached as it is.
					if (! r.isEmpty())
					{
						results.addNestedResults("owner", r);
					}
					else
					{
                        // The nested result is empty, so the question is whether the two types
                        // differ in a way worth reporting. The switch on the relation case answers
                        // it; when it reports, it adds an "Object Class Type" entry with the two
                        // interface names to r and attaches r under "owner".
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
    	                switch (compareCase.intValue())
        				{
    					// The case numbers follow the labels logged in each branch: 1 same type, 2
    					// left is the supertype, 3 right is the supertype, 4 siblings, 5 a null
    					// side, 6 an unsupported relation. Same type with no field differences
    					// leaves nothing to report.
    					case 1:
        					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        					break;
    						
    					// Left is the supertype. The first comparison used one comparer class for
    					// both sides; here the right owner is rechecked with the comparer for its
    					// own actual type, and any set attribute found there makes the type
    					// difference reportable.
    					case 2:
        					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					results.addNestedResults("owner", r);
                            }
                            else
                            {
            					// If the right owner's own comparer finds nothing set, the walk
            					// climbs the interfaces of the right type toward the left type. It
            					// rechecks the right owner with the comparer of each intermediate
            					// interface that still extends the left type.
            					boolean ctd = true;
            					Class sClass = rightActualClass;
            					logger.trace("sClass name: " + sClass.getName());
            					Class rootCls = Class.forName(leftActualClass.getName());
            					// Each pass scans the interfaces of sClass, and sClass ends as the
            					// last interface scanned, so the next pass climbs from there.
            					// Example: the right type R extends A, A extends L, and the left
            					// type is L. Pass one sees A; L is assignable from A, so A's
            					// comparer checks the right owner. If that finds nothing, pass two
            					// sees L itself, logs a warning and stops.
            					while (ctd)
            					{
									Class[] supers = sClass.getInterfaces();
									                	                                
                	            	for (int i=0; i<supers.length; i++)
                	            	{
                	                	logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									// Reaching the left type itself means no intermediate type
    									// had a set attribute: the values are the same but the
    									// classes differ. This is logged as unexpected and not
    									// reported.
    									if (supers[i].getName().equals(rootCls.getName()))
                	                	{
                		                	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    										ctd = false;
                	                		break;
                		                }
                		                sClass = supers[i];
                	                	// check if right class is assignable from root class
                	                	if (! rootCls.isAssignableFrom(sClass))
                	                	{
    										// The walk gives up here only when the last interface
    										// in this pass is also unrelated to the left type.
    										if (i == supers.length-1)
                	                		{
                		                		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        										ctd = false;
    										}
                	                	}
                	               	 	else
                	                	{
                	                	    // This interface still extends the left type, so its
                	                	    // comparer checks the right owner for set attributes.
                	                	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                	                		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            	                    		compareRight.setOriginalObject((ModelObject)right);
            	                    		// compare subclass attributes
                	                	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                	                	}
                	                	
            							// The first set attribute found reports the type
            							// difference once and ends both loops.
            							if (diff)
            							{
            	        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		            			results.addNestedResults("owner", r);

            								ctd = false;
    										break;
            							}
                	            	}
            					}
                            }
        					break;
        					
    					// Mirror of the left-is-supertype case with the sides swapped. The left
    					// owner is rechecked with the comparer for its own type and, if that finds
    					// nothing, the walk climbs the left type's interfaces toward the right
    					// type.
    					case 3:
        					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					results.addNestedResults("owner", r);
                            }
                            else
                            {
            					// Same walk as in case 2, starting from the left type and stopping
            					// at the right type.
            					boolean ctd = true;
            					Class sClass = leftActualClass;
            					logger.trace("sClass name: " + sClass.getName());
            					Class rootCls = Class.forName(rightActualClass.getName());
            					while (ctd)
            					{
									Class[] supers = sClass.getInterfaces();
									                	                                
                	            	for (int i=0; i<supers.length; i++)
                	            	{
                	                	logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName()))
                	                	{
                		                	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    										ctd = false;
                	                		break;
                		                }
                		                sClass = supers[i];
                	                	// check if left class is assignable from root class
                	                	if (! rootCls.isAssignableFrom(sClass))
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
                	                		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            	                    		compareLeft.setOriginalObject((ModelObject)left);
            	                    		// compare subclass attributes
                	                	    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	                	}
                	                	
            							if (diff)
            							{
            	        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		            			results.addNestedResults("owner", r);

            								ctd = false;
    										break;
            							}
                	            	}
            					}
                            }
        					break;
    						
    					// Sibling types: each side is rechecked with the comparer for its own
    					// actual type, left first. The type difference is reported if either finds
    					// a set attribute; otherwise only a warning is logged.
    					case 4:
        					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					results.addNestedResults("owner", r);
                            }
                            else
                            {
                        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        		compareRight.setOriginalObject((ModelObject)right);
                        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
            						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("owner", r);
                                }
    							else
    							{
		                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");				
    							}
                            }
        					break;
        					
    					// Case 5 only logs a warning; the two one-sided null cases were handled
    					// before the deep comparison, so nothing is added here.
    					case 5:
    							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
        					break;
        					
    					case 6:
    							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");				
        					break;
        					
                        // Any other case number adds nothing.
                        default:
        					break;
        				}
					} 
    
	   			 } 
			 }
		}
		catch(Exception e)
		{
		    // A failure anywhere in this method, including a Class.forName or newInstance that
		    // fails for a comparer class, is logged; an owner entry already attached before the
		    // failure stays.
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches the prerequisite arrays of the two activities element by element. Pairs that
	 * isSameObject accepts are paired and dropped without a result. Other pairs that similarObject
	 * accepts are compared in depth, and non-empty results are added as matches. Left elements
	 * with no partner are added as left-only, and right elements still unpaired at the end as
	 * right-only. The whole ArrayCompareResults is attached under "prerequisites" only if it holds
	 * something.
	 */
	void compareAttribute_prerequisites(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
	        // Start time for the execution-time debug line at the end.
	        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
		java.lang.Object[] leftArray = null;
		java.lang.Object[] rightArray = null;

		
		try
		{
			// An unset array stays null, and the branches below treat null like an empty array.
			if (((Activity)getOriginalObject()).hasPrerequisites())
			{
				leftArray = ((Activity)getOriginalObject()).getPrerequisites();
			}
			if (((Activity)obj.getOriginalObject()).hasPrerequisites())
			{
				rightArray = ((Activity)obj.getOriginalObject()).getPrerequisites();
			}
		}
		catch(Exception e)
		{
		    // A failed read is logged, and comparison goes on with whatever arrays were read. For
		    // example, a failure on the right side leaves rightArray null, so every left element
		    // is reported as left-only.
		    logger.error(e.toString(), e);
		}

		try
		{        
        		
    		ICompare compareLeft = null;
    		ICompare compareRight = null;
                
            // Both arrays empty or unset adds nothing. Otherwise there are three outcomes: both
            // non-empty goes to element matching; only the left non-empty reports every left
            // element as left-only; only the right non-empty reports every right element as
            // right-only.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
                // False only when the left is empty and the right is not, which sends control to
                // the right-only loop.
                if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0))
                {
                    // Within the outer branch, false only when the right is empty and the left is
                    // not, which sends control to the left-only loop. The matching code therefore
                    // runs only when both arrays have elements, which is why the lengths can be
                    // logged here.
                    if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0))
                    {
                       logger.debug("prerequisites(com.seldelor.comparison.topology.process.ActivityCompare)" +
                                            "leftArray lengh=" + leftArray.length +
                                            "; rightArray length=" + rightArray.length
                                        );
            
                        // Working lists. Paired elements are removed from them, so whatever
                        // remains in rightList after the loop is the right-only set.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
            
        		        // Both lists are walked from the end, and each left element is removed as
        		        // soon as it is paired, before the walk moves to the next lower index.
        		        for ( int li = leftList.size()-1; li>=0; li--)
                        {
                            boolean matchFound = false;
                            Object left = (Object)leftList.get(li);
                            
                            // Resolved once per left element and reused for every right candidate.
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                
                        		for ( int ri = rightList.size()-1; ri>=0; ri--)
        		                {
        		                	Object right = (Object)rightList.get(ri);
                        	            
                        	            // A pair accepted by isSameObject is removed from both
                        	            // lists and counts as matched, with no result added.
                        	            if (CompareUtil.isSameObject((ModelObject)left,
                        	                                         (ModelObject)right
                        	                                        )
                        	               )
                        	            {
                            				leftList.remove(left);
                            				rightList.remove(right);
                        	    	        
                        	    	        matchFound = true;
                        	                	break;
                        	            }
                        	            else
                        	            {
                        		            logger.trace("(" + "prerequisitessame object NOT found.");
                        	            }
                        	               	// For pairs that are not the same object, the comparer
                        	               	// class comes from the relation between the two
                        	               	// runtime types, with Activity named as the root
                        	               	// interface.
                        	               	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        	               		
                        	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Activity");
                        	                
                        	                Set     keys  = compareClassInfo.keySet();
                					Iterator iter = keys.iterator();
                
                				    	    Integer compareCase = (Integer)iter.next();
                					String compareClassName = compareClassInfo.get(compareCase);
        
				            	    	        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        	                
								// Both elements get fresh comparers of the same class, used first
								// for the similarity test and then for the deep comparison.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
		                		
                        		            	    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            	                            	compareRight.setOriginalObject((ModelObject)right);
        			
        			        	            	    logger.debug("(" + "prerequisites leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());				
                				
        		                		        // A dissimilar candidate is skipped and the search
        		                		        // goes on at the next lower right index. If no
        		                		        // candidate passes, the left element ends up
        		                		        // left-only.
        		                		        if (! compareLeft.similarObject(compareRight))
        		                		        		continue;
                				
        				                    logger.debug("*".concat("*".concat("**** calling compareObject for attribute prerequisites")));
    		            	            	    // Uses the same refMap as the outer comparison, so
    		            	            	    // an element pair already under comparison returns
    		            	            	    // at once.
    		            	            	    ObjectCompareResults r = compareLeft.compareObject(compareRight, 
                                            	                                					includeDynamic, 
                                                    	                           				includeDeep, 
                                                            	                   	    				refMap);
                    	                                            						    
        					            	    // A non-empty result is added as a match, and the
        					            	    // class-type switch is skipped.
        					            	    if (! r.isEmpty())
                    	                        			arrayCmp.addNestedResultsMatch(r);
				                    	                        			        		
                        	                        	else 
                        	                        	{
                        	                                boolean diff = false;
                        	                                String leftCompareClassName = null;
                        	                                String rightCompareClassName = null;
                        	                                
    								    	                // Empty result: the same relation-case handling as
    								    	                // in compareAttribute_owner, except that a reported
    								    	                // type difference is added to arrayCmp as a match
    								    	                // instead of under an attribute name.
    								    	                switch (compareCase.intValue())
      			                	    				{
                                					case 1:
                        				    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        				    					break;
                        	                				
    								                    		case 2:
                								                		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                 							                    // Left-supertype case for an array element: the
                 							                    // right element is rechecked with the comparer for
                 							                    // its own actual type, and a set attribute there
                 							                    // adds the type difference as a match.
                 							                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                 							                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        						                compareRight.setOriginalObject((ModelObject)right);
                 							                    // compare subclass attributes
                 							                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                 							                    if (diff)
                 							                    {
    								                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    								                    			arrayCmp.addNestedResultsMatch(r);
				    					                }
                 							                    else
                 							                    {
    													                // Climbs the right type's interfaces toward the left
    													                // type, as in compareAttribute_owner. The first
    													                // intermediate comparer that finds a set attribute
    													                // adds the type difference as a match and ends the
    													                // walk.
    													                boolean ctd = true;
    													                Class sClass = rightActualClass;
    													                logger.trace("sClass name: " + sClass.getName());
    													                Class rootCls = Class.forName(leftActualClass.getName());
    																while (ctd)
                                                				{
												                    	Class[] supers = sClass.getInterfaces();
                													// check if this right class is a subclass of root class (already checked), or
                													// assignable from root class
                                        	    					for (int i=0; i<supers.length; i++)
                                            	    				{
                	                    	            				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            	                		if (supers[i].getName().equals(rootCls.getName()))
                	                            	    				{
                		                        	    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        											                		ctd = false;
                		                                				break;
                		                                        	}
                		                                        	sClass = supers[i];
                            	                                	// check if right class is assignable from root class
                            	                                	if (! rootCls.isAssignableFrom(sClass))
                                                            	    {
            					                						if (i == supers.length-1)
                	                            	    				{
                		                        	    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        														                	ctd = false;
    															        	}
                                                            	    	}
                            	                                   	 	else
                                                            	    	{
                                                        	            	    //	get the compare class for this super type
                                            	                        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            	                            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				        				    	                            compareRight.setOriginalObject((ModelObject)right);
    					            	                    				// compare subclass attributes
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
                                            	    					break;
                                        	    				
    								                    		case 3:
          								                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                 							                    // Right-supertype case: the left element is
                 							                    // rechecked with the comparer for its own actual
                 							                    // type.
                 							                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                 							                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            		    		compareLeft.setOriginalObject((ModelObject)left);
                 							                    // compare subclass attributes
                 							                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                 							                    if (diff)
                 							                    {
    								                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    								                    			arrayCmp.addNestedResultsMatch(r);
				    						                }
                 							                    else
                 							                    {
                	                							// The same walk in the other direction, from the
                	                							// left element's type up toward the right type.
                	                							boolean ctd = true;
                            	    							Class sClass = leftActualClass;
                	                							logger.trace("sClass name: " + sClass.getName());
                            	    							Class rootCls = Class.forName(rightActualClass.getName());
                	    										while (ctd)
                    				                    		{
													                    	Class[] supers = sClass.getInterfaces();
                                    												// check if this left class is a subclass of root class (already checked), or
                        										            // assignable from root class
    												                    	for (int i=0; i<supers.length; i++)
                    				                                    	{
                         		                                				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                		                                                		if (supers[i].getName().equals(rootCls.getName()))
                                    	                            			{
                                        	                        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            	        							ctd = false;
                                                		        				break;
                                                        	            			}
                                                        	            			sClass = supers[i];
												                    	        // check if left class is assignable from root class
              									                            if (! rootCls.isAssignableFrom(sClass))
														                            {
    															                    if (i == supers.length-1)
                        					                    	            	{
                                         				               			    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            																	    ctd = false;
    												                    	    }
                        						                            	}
                                    	                           	 	else
                        				                                	{
                        						                            //	get the compare class for this super type
              									                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              									                        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                    	    					    	compareLeft.setOriginalObject((ModelObject)left);
            																// compare subclass attributes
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
                							  	break;
                
    											case 4:
                        		    						// Siblings: left first, then right, each rechecked
                        		    						// with the comparer for its own type; if neither
                        		    						// finds a set attribute, only a warning is logged.
                        		    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        		                    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
                        	                                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
        		                				
    											// Cases 5 and 6 only log a warning, yet the pair is
    											// still removed and counted as matched below.
    											case 5:
         					    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
                        	    					break;
                    		                	
    											case 6:
            					    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");				
                	    					    	break;
                    		            			}
		                                    }
    									// Reached after any similar pair has been compared,
    									// whether or not a difference was recorded. A similar pair
    									// is consumed here and is never reported as left-only or
    									// right-only.
    									logger.debug("(" + "prerequisitessimilar object found.  shrinking list.");
                						logger.debug("removing left: " + left);
                        				leftList.remove(left);
                        				logger.debug("removing right: " + right);
                						rightList.remove(right);
                
            							matchFound = true;
                        					break;
												
										}
										
                        			// No right element was the same object or similar, so the left
                        			// element is reported as present only on the left.
                        			if (! matchFound)
                        			{
         						// Wraps the element in an ActivityCompare only to pass its object
         						// to the result. The cast means a prerequisite that is not an
         						// Activity throws ClassCastException, which the method's outer
         						// catch logs.
         						compareLeft = new ActivityCompare((Activity)left);
                					logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = prerequisites, right missing");
                        			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                                					
                        			}
                                                }
                    
                                                logger.debug("(" + "prerequisites)" + 
                                                						" leftList lengh=" + leftList.size() +
                                                						"; rightList length=" + rightList.size()
                                                					);
                    
                                                
        		                		// Each right element still left after all left elements
        		                		// were tried had no partner and is reported as right-only.
        		                		for ( int ri = rightList.size()-1; ri>=0; ri--)
        		                		{
         					    	compareRight = new ActivityCompare((Activity)rightList.get(ri));
            				    	logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = prerequisites, left missing");
        			        	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                                					
        		                		}
                
                    } // both not null
                    else
                    {
                        // Only the left array has elements: each one is reported as left-only,
                        // with no matching.
                        for ( int li = 0; li<leftArray.length; li++)
        		    	    {
    			        compareLeft = new ActivityCompare((Activity)leftArray[li]);
        		        	 logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = prerequisites, right missing");
                            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                                					
                        }
                    }
                } // left not null
                else
                {
                    // Only the right array has elements: each one is reported as right-only.
                    for ( int ri = 0; ri<rightArray.length; ri++)
		    	   {
    			        compareRight = new ActivityCompare((Activity)rightArray[ri]);
        		        	 logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = prerequisites, left missing");
                            	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                                					
                   }
                }
            }
		
		}
		catch(Exception e)
		{
		    // An exception during matching is logged; matches and one-sided entries already in
		    // arrayCmp are still attached below.
		    logger.error(e.toString(), e);
		}

        // An empty ArrayCompareResults is dropped, so equal prerequisite arrays leave no trace in
        // results.
        if (! arrayCmp.isEmpty())
        {
			results.addNestedResults("prerequisites", arrayCmp);
        }
		// Elapsed milliseconds for the whole method, reads included, logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for prerequisites(com.seldelor.comparison.topology.process.ActivityCompare) exec time: " + (endtime - starttime));	
	}

	/**
	 * Compares the resources arrays by GUID only. An element counts as present on the other side
	 * if any element there has the same GUID, and no nested comparison is made. Example: left
	 * GUIDs g1 and g2 against right g2 and g3 gives g1 left-only and g3 right-only; left g1 twice
	 * against right g1 once gives nothing, since counts are not compared.
	 */
	void compareAttribute_resources(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
		java.lang.Object[] leftArray = null;
		java.lang.Object[] rightArray = null;

		
		try
		{
			// Unset arrays stay null, and the null checks in both passes skip them.
			if (((Activity)getOriginalObject()).hasResources())
			{
				leftArray = ((Activity)getOriginalObject()).getResources();
			}
			if (((Activity)obj.getOriginalObject()).hasResources())
			{
				rightArray = ((Activity)obj.getOriginalObject()).getResources();
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

		try
		{        
        		
            // Nothing to do when both arrays are empty or unset.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
            	    // First pass: each left element is searched for in the right array. A null
            	    // right array makes every left element left-only.
            	    if (leftArray != null)
            	    {
            	        for ( int li = 0; li < leftArray.length; li++)
            	        {
            	        		ModelObject compareLeft = (ModelObject)leftArray[li];
            	                    boolean matchFound = false;
            	                    
            	                    if (rightArray != null)
            	                    {
            	        		        for ( int ri = 0; ri < rightArray.length; ri++)
        		                    	{
        		                    		ModelObject compareRight = (ModelObject)rightArray[ri];
        	                            	
        	                            	// Matching uses GUID equality only, so two resources
        	                            	// with the same GUID but different attributes count as
        	                            	// the same.
        	                            	if (compareLeft.getGuid().equals(compareRight.getGuid()))
        	        		                    {
            								matchFound = true;
                			                    	break;
        			                        }
            		                    }
            	                    
            	                    }
            
                    			if (! matchFound)
                    			{
                			        logger.debug("Guid - Diff = resources, left missing");
                            		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));                                					
                    			}
            	        	}
            	     }
            
            	    // Second pass: the same search in the other direction. The passes are
            	    // independent, so a pair found in one pass is found again in the other.
            	    if (rightArray != null)
            	    {
            	        for ( int ri = 0; ri < rightArray.length; ri++)
            	        {
            	        		ModelObject compareRight = (ModelObject)rightArray[ri];
            	                boolean matchFound = false;
            	                
            	                if (leftArray != null)
            	                {
            	        	    	    for ( int li = 0; li < leftArray.length; li++)
			            		        {
            		                    	ModelObject compareLeft = (ModelObject)leftArray[li];	
								
            	                        	if (compareRight.getGuid().equals(compareLeft.getGuid()))
            		                    	{
                    				            matchFound = true;
        	            	                    break;
            			                    }
								}
                	                	    }
                	    
                    			if (! matchFound)
                    			{
                			    logger.debug("Guid - Diff = resources, left missing");
                			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));                                					
                    			}
            	        	}
            	        }
            }
		}
		catch (AttributeNotSetException ex)
		{
			// Only AttributeNotSetException is caught in this block; any other exception from the
			// loops leaves the method before arrayCmp is attached.
			logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
		}

        // Attached only if at least one one-sided element was found.
        if (! arrayCmp.isEmpty())
        {
			results.addNestedResults("resources", arrayCmp);
        }
	}

	/**
	 * Same handling as compareAttribute_owner, applied to orgEntity, with OrganizationalEntity as
	 * the named root interface and results attached under "orgEntity". Example: left unset and
	 * right set adds ObjectCompareResults(null, right) with no recursion. Two set entities that
	 * are not the same object are compared in depth, and the nested result is attached if it is
	 * non-empty or if the class-type check reports.
	 */
	void compareAttribute_orgEntity(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasOrgEntity())
			{
				left = ((Activity)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((Activity)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
	
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));				
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));				
			}
			else if (left != null || right != null)
    	    {
    	        // isSameObject accepted the pair, so nothing further is compared.
    	        if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        	    {
        	        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        	        
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        			
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    
                    Set     keys  = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
    
                    // Only the first map entry is used, as for owner.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
        			
        			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        					
        			logger.debug("*".concat("*".concat("**** calling compareObject for attribute orgEntity")));
        			// Uses the shared refMap, so a pair of entities already under comparison
        			// returns at once.
        			ObjectCompareResults r = compareLeft.compareObject(compareRight, 
	                       									includeDynamic, 
            	                       							includeDeep, 
                	                   	    						refMap);
                	                   	    					    	
					if (! r.isEmpty())
					{
						results.addNestedResults("orgEntity", r);
					}
					else
					{
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
    	                // Same relation cases as for owner: 1 same type, 2 left is the supertype,
    	                // 3 right is the supertype, 4 siblings, 5 and 6 log only.
    	                switch (compareCase.intValue())
        				{
    					case 1:
        					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        					break;
    						
    					case 2:
        					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right entity is rechecked with the comparer for its own actual
                            // type.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					results.addNestedResults("orgEntity", r);
                            }
                            else
                            {
            					// Climbs the right type's interfaces toward the left type until a
            					// comparer finds a set attribute or the left type is reached.
            					boolean ctd = true;
            					Class sClass = rightActualClass;
            					logger.trace("sClass name: " + sClass.getName());
            					Class rootCls = Class.forName(leftActualClass.getName());
            					while (ctd)
            					{
									Class[] supers = sClass.getInterfaces();
									                	                                
                	            	for (int i=0; i<supers.length; i++)
                	            	{
                	                	logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName()))
                	                	{
                		                	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    										ctd = false;
                	                		break;
                		                }
                		                sClass = supers[i];
                	                	// check if right class is assignable from root class
                	                	if (! rootCls.isAssignableFrom(sClass))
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
                	                		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            	                    		compareRight.setOriginalObject((ModelObject)right);
            	                    		// compare subclass attributes
                	                	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                	                	}
                	                	
            							if (diff)
            							{
            	        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		            			results.addNestedResults("orgEntity", r);

            								ctd = false;
    										break;
            							}
                	            	}
            					}
                            }
        					break;
        					
    					case 3:
        					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Mirror case: the left entity is rechecked with the comparer for its
                            // own type.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					results.addNestedResults("orgEntity", r);
                            }
                            else
                            {
            					// Climbs the left type's interfaces toward the right type, the
            					// mirror of the walk in case 2.
            					boolean ctd = true;
            					Class sClass = leftActualClass;
            					logger.trace("sClass name: " + sClass.getName());
            					Class rootCls = Class.forName(rightActualClass.getName());
            					while (ctd)
            					{
									Class[] supers = sClass.getInterfaces();
									                	                                
                	            	for (int i=0; i<supers.length; i++)
                	            	{
                	                	logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName()))
                	                	{
                		                	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    										ctd = false;
                	                		break;
                		                }
                		                sClass = supers[i];
                	                	// check if left class is assignable from root class
                	                	if (! rootCls.isAssignableFrom(sClass))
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
                	                		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            	                    		compareLeft.setOriginalObject((ModelObject)left);
            	                    		// compare subclass attributes
                	                	    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	                	}
                	                	
            							if (diff)
            							{
            	        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		            			results.addNestedResults("orgEntity", r);

            								ctd = false;
    										break;
            							}
                	            	}
            					}
                            }
        					break;
    						
    					case 4:
        					// Both sides are rechecked with the comparers for their own types,
        					// left first.
        					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					results.addNestedResults("orgEntity", r);
                            }
                            else
                            {
                        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        		compareRight.setOriginalObject((ModelObject)right);
                        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
            						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                                }
    							else
    							{
		                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");				
    							}
                            }
        					break;
        					
    					// Cases 5 and 6 only log; nothing is attached.
    					case 5:
    							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
        					break;
        					
    					case 6:
    							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");				
        					break;
        					
                        default:
        					break;
        				}
					} 
    
	   			 } 
			 }
		}
		catch(Exception e)
		{
		    // Failures are logged; no orgEntity entry is added unless one was attached before the
		    // failure.
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares a primitive long attribute by its has-flags rather than by null. Set on one side
	 * only records the value, boxed with Long.valueOf, against null; set on both records both
	 * values when they differ; unset on both adds nothing. Example: 100 against 100 adds nothing,
	 * 100 against 200 adds (100, 200), and unset against 200 adds (null, 200).
	 */
	void compareAttribute_oslcChangeRegistrationTime(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Only the flags are read up front; each branch reads the values again from the
			// activities.
			boolean left = ((Activity)getOriginalObject()).hasOslcChangeRegistrationTime();
	
			boolean right = ((Activity)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
	
			if (left || right)
			{			
				if ((! left) && (right))
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Activity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				else
					if ((left) && (!right))
			    	    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Activity)getOriginalObject()).getOslcChangeRegistrationTime()), null));
			    	else
			    	{
		 				// Compared with != on the primitive longs, so no boxing happens unless a
		 				// difference is recorded.
		 				if (((Activity)getOriginalObject()).getOslcChangeRegistrationTime() != ((Activity)obj.getOriginalObject()).getOslcChangeRegistrationTime()) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Activity)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Activity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag rule as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((Activity)getOriginalObject()).hasOslcRegistrationTime();
	
			boolean right = ((Activity)obj.getOriginalObject()).hasOslcRegistrationTime();
	
			if (left || right)
			{			
				if ((! left) && (right))
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Activity)obj.getOriginalObject()).getOslcRegistrationTime())));
				else
					if ((left) && (!right))
			    	    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Activity)getOriginalObject()).getOslcRegistrationTime()), null));
			    	else
			    	{
		 				// Example: 5 against 7 adds (5, 7); equal values add nothing.
		 				if (((Activity)getOriginalObject()).getOslcRegistrationTime() != ((Activity)obj.getOriginalObject()).getOslcRegistrationTime()) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Activity)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Activity)obj.getOriginalObject()).getOslcRegistrationTime())));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same matching as compareAttribute_prerequisites, applied to the serviceInstances arrays.
	 * ServiceInstance is the named root interface, and unpaired elements are wrapped in
	 * ServiceInstanceCompare, so an element that is not a ServiceInstance throws
	 * ClassCastException into the outer catch.
	 */
	void compareAttribute_serviceInstances(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
	        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
		java.lang.Object[] leftArray = null;
		java.lang.Object[] rightArray = null;

		
		try
		{
			// Unset arrays stay null and are treated like empty ones below.
			if (((Activity)getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((Activity)getOriginalObject()).getServiceInstances();
			}
			if (((Activity)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((Activity)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

		try
		{        
        		
    		ICompare compareLeft = null;
    		ICompare compareRight = null;
                
            // Same three outcomes as for prerequisites: match both, all left-only, or all
            // right-only.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
                if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0))
                {
                    if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0))
                    {
                       logger.debug("serviceInstances(com.seldelor.comparison.topology.process.ActivityCompare)" +
                                            "leftArray lengh=" + leftArray.length +
                                            "; rightArray length=" + rightArray.length
                                        );
            
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
            
        		        // Walks from the end of both lists, removing each left element as it is
        		        // paired.
        		        for ( int li = leftList.size()-1; li>=0; li--)
                        {
                            boolean matchFound = false;
                            Object left = (Object)leftList.get(li);
                            
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                
                        		for ( int ri = rightList.size()-1; ri>=0; ri--)
        		                {
        		                	Object right = (Object)rightList.get(ri);
                        	            
                        	            // A pair accepted by isSameObject is dropped from both
                        	            // lists without a result.
                        	            if (CompareUtil.isSameObject((ModelObject)left,
                        	                                         (ModelObject)right
                        	                                        )
                        	               )
                        	            {
                            				leftList.remove(left);
                            				rightList.remove(right);
                        	    	        
                        	    	        matchFound = true;
                        	                	break;
                        	            }
                        	            else
                        	            {
                        		            logger.trace("(" + "serviceInstancessame object NOT found.");
                        	            }
                        	               	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        	               		
                        	                // ServiceInstance is the root interface that the
                        	                // comparer-class lookup is given.
                        	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        	                
                        	                Set     keys  = compareClassInfo.keySet();
                					Iterator iter = keys.iterator();
                
                				    	    Integer compareCase = (Integer)iter.next();
                					String compareClassName = compareClassInfo.get(compareCase);
        
				            	    	        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        	                
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
		                		
                        		            	    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            	                            	compareRight.setOriginalObject((ModelObject)right);
        			
        			        	            	    logger.debug("(" + "serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());				
                				
        		                		        // Only a similar candidate is compared in depth;
        		                		        // others are skipped, and the search goes on at the
        		                		        // next lower right index.
        		                		        if (! compareLeft.similarObject(compareRight))
        		                		        		continue;
                				
        				                    logger.debug("*".concat("*".concat("**** calling compareObject for attribute serviceInstances")));
    		            	            	    ObjectCompareResults r = compareLeft.compareObject(compareRight, 
                                            	                                					includeDynamic, 
                                                    	                           				includeDeep, 
                                                            	                   	    				refMap);
                    	                                            						    
        					            	    if (! r.isEmpty())
                    	                        			arrayCmp.addNestedResultsMatch(r);
				                    	                        			        		
                        	                        	else 
                        	                        	{
                        	                                boolean diff = false;
                        	                                String leftCompareClassName = null;
                        	                                String rightCompareClassName = null;
                        	                                
    								    	                // Empty nested result: the relation case decides
    								    	                // whether a type difference is added as a match.
    								    	                switch (compareCase.intValue())
      			                	    				{
                                					case 1:
                        				    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        				    					break;
                        	                				
    								                    		case 2:
                								                		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                 							                    // Left is the supertype: the right element is
                 							                    // rechecked with its own type's comparer.
                 							                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                 							                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        						                compareRight.setOriginalObject((ModelObject)right);
                 							                    // compare subclass attributes
                 							                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                 							                    if (diff)
                 							                    {
    								                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    								                    			arrayCmp.addNestedResultsMatch(r);
				    					                }
                 							                    else
                 							                    {
    													                // Walks up the right type's interfaces toward the
    													                // left type, as for prerequisites.
    													                boolean ctd = true;
    													                Class sClass = rightActualClass;
    													                logger.trace("sClass name: " + sClass.getName());
    													                Class rootCls = Class.forName(leftActualClass.getName());
    																while (ctd)
                                                				{
												                    	Class[] supers = sClass.getInterfaces();
                													// check if this right class is a subclass of root class (already checked), or
                													// assignable from root class
                                        	    					for (int i=0; i<supers.length; i++)
                                            	    				{
                	                    	            				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            	                		if (supers[i].getName().equals(rootCls.getName()))
                	                            	    				{
                		                        	    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        											                		ctd = false;
                		                                				break;
                		                                        	}
                		                                        	sClass = supers[i];
                            	                                	// check if right class is assignable from root class
                            	                                	if (! rootCls.isAssignableFrom(sClass))
                                                            	    {
            					                						if (i == supers.length-1)
                	                            	    				{
                		                        	    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        														                	ctd = false;
    															        	}
                                                            	    	}
                            	                                   	 	else
                                                            	    	{
                                                        	            	    //	get the compare class for this super type
                                            	                        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            	                            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				        				    	                            compareRight.setOriginalObject((ModelObject)right);
    					            	                    				// compare subclass attributes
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
                                            	    					break;
                                        	    				
    								                    		case 3:
          								                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                 							                    // Right is the supertype: the left element is
                 							                    // rechecked with its own type's comparer.
                 							                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                 							                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            		    		compareLeft.setOriginalObject((ModelObject)left);
                 							                    // compare subclass attributes
                 							                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                 							                    if (diff)
                 							                    {
    								                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    								                    			arrayCmp.addNestedResultsMatch(r);
				    						                }
                 							                    else
                 							                    {
                	                							// Walks up the left type's interfaces toward the
                	                							// right type.
                	                							boolean ctd = true;
                            	    							Class sClass = leftActualClass;
                	                							logger.trace("sClass name: " + sClass.getName());
                            	    							Class rootCls = Class.forName(rightActualClass.getName());
                	    										while (ctd)
                    				                    		{
													                    	Class[] supers = sClass.getInterfaces();
                                    												// check if this left class is a subclass of root class (already checked), or
                        										            // assignable from root class
    												                    	for (int i=0; i<supers.length; i++)
                    				                                    	{
                         		                                				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                		                                                		if (supers[i].getName().equals(rootCls.getName()))
                                    	                            			{
                                        	                        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            	        							ctd = false;
                                                		        				break;
                                                        	            			}
                                                        	            			sClass = supers[i];
												                    	        // check if left class is assignable from root class
              									                            if (! rootCls.isAssignableFrom(sClass))
														                            {
    															                    if (i == supers.length-1)
                        					                    	            	{
                                         				               			    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            																	    ctd = false;
    												                    	    }
                        						                            	}
                                    	                           	 	else
                        				                                	{
                        						                            //	get the compare class for this super type
              									                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              									                        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                    	    					    	compareLeft.setOriginalObject((ModelObject)left);
            																// compare subclass attributes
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
                							  	break;
                
    											case 4:
                        		    						// Siblings: each side is rechecked with its own
                        		    						// type's comparer, left first.
                        		    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        		                    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
                        	                                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
        		                				
    											// Cases 5 and 6 only log; the pair still counts as
    											// matched below.
    											case 5:
         					    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
                        	    					break;
                    		                	
    											case 6:
            					    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");				
                	    					    	break;
                    		            			}
		                                    }
    									// A similar pair is consumed here whether or not it
    									// produced a result.
    									logger.debug("(" + "serviceInstancessimilar object found.  shrinking list.");
                						logger.debug("removing left: " + left);
                        				leftList.remove(left);
                        				logger.debug("removing right: " + right);
                						rightList.remove(right);
                
            							matchFound = true;
                        					break;
												
										}
										
                        			// No same or similar right element was found, so the left
                        			// element is reported as left-only.
                        			if (! matchFound)
                        			{
         						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                					logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = serviceInstances, right missing");
                        			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                                					
                        			}
                                                }
                    
                                                logger.debug("(" + "serviceInstances)" + 
                                                						" leftList lengh=" + leftList.size() +
                                                						"; rightList length=" + rightList.size()
                                                					);
                    
                                                
        		                		// Right elements still unpaired are reported as
        		                		// right-only.
        		                		for ( int ri = rightList.size()-1; ri>=0; ri--)
        		                		{
         					    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            				    	logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = serviceInstances, left missing");
        			        	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                                					
        		                		}
                
                    } // both not null
                    else
                    {
                        for ( int li = 0; li<leftArray.length; li++)
        		    	    {
    			        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
        		        	 logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = serviceInstances, right missing");
                            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                                					
                        }
                    }
                } // left not null
                else
                {
                    for ( int ri = 0; ri<rightArray.length; ri++)
		    	   {
    			        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
        		        	 logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = serviceInstances, left missing");
                            	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                                					
                   }
                }
            }
		
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

        // Attached only when non-empty, so matching instance arrays leave no entry.
        if (! arrayCmp.isEmpty())
        {
			results.addNestedResults("serviceInstances", arrayCmp);
        }
		// Elapsed milliseconds for the whole method, logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));	
	}

	/**
	 * Uses the has-flags to decide presence. When both are set, the values are compared through
	 * their String.valueOf forms, so they count as equal whenever their text forms match.
	 */
	void compareAttribute_XA(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((Activity)getOriginalObject()).hasXA();
	
			boolean right = ((Activity)obj.getOriginalObject()).hasXA();
	
			if (left || right)
			{			
				if ((! left) && (right))
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Activity)obj.getOriginalObject()).getXA()));
				else
					if ((left) && (!right))
			    	    results.addNestedResults("XA", new PrimitiveCompareResults(((Activity)getOriginalObject()).getXA(), null));
			    	else
			    	{
		 				// A difference records the raw values, not their text forms.
		 				if (!String.valueOf(((Activity)getOriginalObject()).getXA()).equals(String.valueOf(((Activity)obj.getOriginalObject()).getXA()))) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults(((Activity)getOriginalObject()).getXA(), ((Activity)obj.getOriginalObject()).getXA()));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag and text-form rule as XA, applied to XD.
	 */
	void compareAttribute_XD(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((Activity)getOriginalObject()).hasXD();
	
			boolean right = ((Activity)obj.getOriginalObject()).hasXD();
	
			if (left || right)
			{			
				if ((! left) && (right))
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Activity)obj.getOriginalObject()).getXD()));
				else
					if ((left) && (!right))
			    	    results.addNestedResults("XD", new PrimitiveCompareResults(((Activity)getOriginalObject()).getXD(), null));
			    	else
			    	{
		 				// Compared through String.valueOf, as in compareAttribute_XA.
		 				if (!String.valueOf(((Activity)getOriginalObject()).getXD()).equals(String.valueOf(((Activity)obj.getOriginalObject()).getXD()))) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults(((Activity)getOriginalObject()).getXD(), ((Activity)obj.getOriginalObject()).getXD()));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to addressScope: a one-sided value records null
	 * for the missing side, and unequal values record both.
	 */
	void compareAttribute_addressScope(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasAddressScope())
			{
				left = ((Activity)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((Activity)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				// Example: unset against a set scope adds (null, scope).
				if (left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares a primitive int attribute by its has-flags, boxing with Integer.valueOf only when
	 * recording. Example: 1 against 2 adds (1, 2); unset against 2 adds (null, 2).
	 */
	void compareAttribute_adminState(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((Activity)getOriginalObject()).hasAdminState();
	
			boolean right = ((Activity)obj.getOriginalObject()).hasAdminState();
	
			if (left || right)
			{			
				if ((! left) && (right))
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Activity)obj.getOriginalObject()).getAdminState())));
				else
					if ((left) && (!right))
			    	    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Activity)getOriginalObject()).getAdminState()), null));
			    	else
			    	{
		 				// Compared with != on the primitive ints.
		 				if (((Activity)getOriginalObject()).getAdminState() != ((Activity)obj.getOriginalObject()).getAdminState()) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Activity)getOriginalObject()).getAdminState()), Integer.valueOf(((Activity)obj.getOriginalObject()).getAdminState())));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same has-flag int rule as adminState, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((Activity)getOriginalObject()).hasBidiFlag();
	
			boolean right = ((Activity)obj.getOriginalObject()).hasBidiFlag();
	
			if (left || right)
			{			
				if ((! left) && (right))
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Activity)obj.getOriginalObject()).getBidiFlag())));
				else
					if ((left) && (!right))
			    	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Activity)getOriginalObject()).getBidiFlag()), null));
			    	else
			    	{
		 				// Example: 0 against 0 adds nothing, since both flags are set and the
		 				// values match.
		 				if (((Activity)getOriginalObject()).getBidiFlag() != ((Activity)obj.getOriginalObject()).getBidiFlag()) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Activity)getOriginalObject()).getBidiFlag()), Integer.valueOf(((Activity)obj.getOriginalObject()).getBidiFlag())));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasBidiFormat())
			{
				left = ((Activity)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((Activity)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Compared with equals after both has-checks passed.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasCmdbSource())
			{
				left = ((Activity)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((Activity)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Equal values add nothing; unequal ones record both.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Unlike most attributes, createdBy is read without a has-check, so the getter's own null
	 * return decides presence; if the getter throws, the catch logs it and nothing is added.
	 */
	void compareAttribute_createdBy(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			// Read directly, with no has-flag guard.
			left = ((Activity)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
	
			right = ((Activity)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to description.
	 */
	void compareAttribute_description(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasDescription())
			{
				left = ((Activity)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasDescription())
			{
				right = ((Activity)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Example: "old text" against "new text" adds both values.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasHierarchyDomain())
			{
				left = ((Activity)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((Activity)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Compared with equals once both sides are set.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasHierarchyType())
			{
				left = ((Activity)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((Activity)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Compared with equals once both sides are set.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to label.
	 */
	void compareAttribute_label(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasLabel())
			{
				left = ((Activity)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasLabel())
			{
				right = ((Activity)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Example: "A" against "a" adds both values, since equals is
						// case-sensitive for strings.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Read without a has-check, like createdBy, so the getter's null return decides presence.
	 */
	void compareAttribute_lastModifiedBy(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			// Read directly, with no has-flag guard.
			left = ((Activity)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
	
			right = ((Activity)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Does nothing, so differences in lastModifiedTime never appear in the results; hasNotNullAttr
	 * does not check it either.
	 */
	void compareAttribute_lastModifiedTime(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		//no-op
	}

	/**
	 * Same has-flag long rule as oslcChangeRegistrationTime, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((Activity)getOriginalObject()).hasLastStoredTime();
	
			boolean right = ((Activity)obj.getOriginalObject()).hasLastStoredTime();
	
			if (left || right)
			{			
				if ((! left) && (right))
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Activity)obj.getOriginalObject()).getLastStoredTime())));
				else
					if ((left) && (!right))
			    	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Activity)getOriginalObject()).getLastStoredTime()), null));
			    	else
			    	{
		 				// Compared with != on the primitive longs.
		 				if (((Activity)getOriginalObject()).getLastStoredTime() != ((Activity)obj.getOriginalObject()).getLastStoredTime()) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Activity)getOriginalObject()).getLastStoredTime()), Long.valueOf(((Activity)obj.getOriginalObject()).getLastStoredTime())));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to locationTag.
	 */
	void compareAttribute_locationTag(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasLocationTag())
			{
				left = ((Activity)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((Activity)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Compared with equals once both sides are set.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Same three-way rule as activityName, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(ActivityCompare obj, ObjectCompareResults results, boolean includeDynamic,
		    boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
	
			if (((Activity)getOriginalObject()).hasSourceToken())
			{
				left = ((Activity)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
	
			if (((Activity)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((Activity)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
	
			if ((left != null) || (right != null))
			{			
				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
			    	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			    	else
			    	{
						// Compared with equals once both sides are set.
						if (! left.equals(right)) 
						{
							logger.debug("com.seldelor.comparison.topology.process.ActivityCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));								
						}
			   	 	}
			}
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}

	}

	/**
	 * Entry point without a map. It starts a fresh TwoDimensionalMap, so cycle tracking covers
	 * this call and every nested call it makes.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, 
    						includeDynamic, 
    						includeDeep, 
                            new TwoDimensionalMap()
                           );
	}

	/**
	 * Main comparison. It registers the pair in refMap, then runs each attribute comparer against
	 * one shared results object that it returns.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	    ModelObject thisOriginalObject = getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
	    
		// Interface names for the debug line. They are computed outside the try, so a failure
		// resolving either object's interface is not caught here.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			// Inside a try because getGuid may throw; a failure only loses this log line.
			logger.debug("*".concat("*".concat("**** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid())));
		}
		catch(Exception e)
		{
		    logger.error(e.toString(), e);
		}
	
		
		
		// The pair is already registered. It returns a new result for the pair with no nested
		// entries added, so this visit reports no difference, while the first visit's registered
		// result carries the real entries.
		if (refMap.get((ICompare)this, (ICompare)o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		//get all attributes of this object
		thisOriginalObject.getAllAttributes();

		//get all attributes of that object
		thatOriginalObject.getAllAttributes();
	
		// The single result object that every attribute method adds to.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	
		// Registered before any attribute is compared, so a nested compareObject that reaches the
		// same pair through owner, orgEntity or an array element stops at the check above instead
		// of recursing.
		refMap.put((ICompare)this, (ICompare)o, results);		
	
		ActivityCompare obj;
		try
		{
			// Only an ActivityCompare argument gets attribute comparison.
			obj = (ActivityCompare)o;
		}
		catch (Exception ex)
		{
			// Any other comparer type returns the registered result with no attribute entries.
			return results;
		}
	
		// Each call below adds at most one entry to results, under the attribute's name.
		compareAttribute_activityName(obj, results, includeDynamic, includeDeep, refMap);
	
		compareAttribute_namespace(obj, results, includeDynamic, includeDeep, refMap);
	
		// owner may recurse into other comparers, sharing refMap with this call.
		compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
	
		// prerequisites may call compareObject on element comparers, which can reach this same
		// pair and stop at the refMap check.
		compareAttribute_prerequisites(obj, results, includeDynamic, includeDeep, refMap);
	
		compareAttribute_resources(obj, results, includeDynamic, includeDeep, refMap);
	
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
	
	
		// Holds only the attributes that differed; an empty result means no difference was found
		// or recorded.
		return results;
	}

	/**
	 * Returns true as soon as one attribute is found set, checking them in compareObject's order
	 * without lastModifiedTime. Object attributes must also be non-null, and arrays must be
	 * non-empty. The primitive ones (the two registration times, adminState, bidiFlag and
	 * lastStoredTime) count as soon as their has-flag is true. The class-type cases in this file
	 * call hasNotNullAttr on the comparer for a runtime type to decide whether a type difference
	 * is worth reporting.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stays false unless an early return fires, so an exception or an activity with nothing
		// set gives false.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " +((Activity) this.getOriginalObject()));
		try
		{
			if (((Activity)getOriginalObject()).hasActivityName())
			{
				logger.trace("activityName=" + ((Activity)getOriginalObject()).getActivityName());
				if (((Activity)getOriginalObject()).getActivityName() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("activityName" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasNamespace())
			{
				logger.trace("namespace=" + ((Activity)getOriginalObject()).getNamespace());
				if (((Activity)getOriginalObject()).getNamespace() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("namespace" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasOwner())
			{
				logger.trace("owner=" + ((Activity)getOriginalObject()).getOwner());
				if (((Activity)getOriginalObject()).getOwner() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("owner" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// Arrays count only when non-null and non-empty, so an empty prerequisites array is
			// treated like an unset one.
			if (((Activity)getOriginalObject()).hasPrerequisites())
			{
				logger.trace("prerequisites=" + ((Activity)getOriginalObject()).getPrerequisites());
				logger.trace("prerequisites" + " array length=" + (((Activity)getOriginalObject()).getPrerequisites() == null ? null : ((Activity)getOriginalObject()).getPrerequisites().length));
				if (((Activity)getOriginalObject()).getPrerequisites() != null && ((Activity)getOriginalObject()).getPrerequisites().length != 0)
				{
					foundNotNullAttr = true; 
					logger.trace("prerequisites" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasResources())
			{
				logger.trace("resources=" + ((Activity)getOriginalObject()).getResources());
				logger.trace("resources" + " array length=" + (((Activity)getOriginalObject()).getResources() == null ? null : ((Activity)getOriginalObject()).getResources().length));
				if (((Activity)getOriginalObject()).getResources() != null && ((Activity)getOriginalObject()).getResources().length != 0)
				{
					foundNotNullAttr = true; 
					logger.trace("resources" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((Activity)getOriginalObject()).getOrgEntity());
				if (((Activity)getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("orgEntity" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// A primitive attribute: the has-flag alone decides, so a stored zero still counts as
			// set.
			if (((Activity)getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((Activity)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime" + " is not null");
				return foundNotNullAttr;
			}
			
			
			if (((Activity)getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((Activity)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime" + " is not null");
				return foundNotNullAttr;
			}
			
			
			if (((Activity)getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((Activity)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances" + " array length=" + (((Activity)getOriginalObject()).getServiceInstances() == null ? null : ((Activity)getOriginalObject()).getServiceInstances().length));
				if (((Activity)getOriginalObject()).getServiceInstances() != null && ((Activity)getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true; 
					logger.trace("serviceInstances" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((Activity)getOriginalObject()).getXA());
				if (((Activity)getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("XA" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((Activity)getOriginalObject()).getXD());
				if (((Activity)getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("XD" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((Activity)getOriginalObject()).getAddressScope());
				if (((Activity)getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("addressScope" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((Activity)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState" + " is not null");
				return foundNotNullAttr;
			}
			
			
			if (((Activity)getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((Activity)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag" + " is not null");
				return foundNotNullAttr;
			}
			
			
			if (((Activity)getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((Activity)getOriginalObject()).getBidiFormat());
				if (((Activity)getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("bidiFormat" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((Activity)getOriginalObject()).getCmdbSource());
				if (((Activity)getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("cmdbSource" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			

			// createdBy has no has-flag check here either, as in compareAttribute_createdBy.
			logger.trace("createdBy=" + ((Activity)getOriginalObject()).getCreatedBy());
			if (((Activity)getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true; 
				logger.trace("createdBy" + " is not null");
				return foundNotNullAttr;
			}
			
			
			
			if (((Activity)getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((Activity)getOriginalObject()).getDescription());
				if (((Activity)getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("description" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((Activity)getOriginalObject()).getHierarchyDomain());
				if (((Activity)getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("hierarchyDomain" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((Activity)getOriginalObject()).getHierarchyType());
				if (((Activity)getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("hierarchyType" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((Activity)getOriginalObject()).getLabel());
				if (((Activity)getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("label" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			

			// lastModifiedBy is likewise checked only for null.
			logger.trace("lastModifiedBy=" + ((Activity)getOriginalObject()).getLastModifiedBy());
			if (((Activity)getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true; 
				logger.trace("lastModifiedBy" + " is not null");
				return foundNotNullAttr;
			}
			
			
			
			if (((Activity)getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((Activity)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime" + " is not null");
				return foundNotNullAttr;
			}
			
			
			if (((Activity)getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((Activity)getOriginalObject()).getLocationTag());
				if (((Activity)getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("locationTag" + " is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((Activity)getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((Activity)getOriginalObject()).getSourceToken());
				if (((Activity)getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true; 
					logger.trace("sourceToken" + " is not null");
					return foundNotNullAttr;
				}
			}
			
		}
		catch (Exception e)
		{
		       // An exception at any point is logged and false is returned, even if an attribute
		       // not yet checked would have been set.
		       logger.error(e.toString(), e);
		}

		
		// Reached only when no checked attribute was set, or after a logged exception.
		return foundNotNullAttr;
	}
}
