/*
 * Compares two HiRDBStatusFile model objects attribute by attribute and collects the differences
 * into a tree of nested results keyed by attribute name. compareObject is the entry point. It
 * enters the pair in refMap, so a pair reached again through nested comparisons is not walked
 * twice, and then runs one compareAttribute_ method per attribute against the peer's wrapped
 * object. Scalar attributes become PrimitiveCompareResults entries. The fileSystemArea and
 * orgEntity references are handed to compare classes loaded by name and compared recursively.
 * serviceInstances is matched element by element with similarObject. hasNotNullAttr and
 * similarObject are the same hooks this file calls on the compare objects it builds for nested
 * values, and equals and hashCode identify a compare object by its wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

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
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one HiRDBStatusFile, which acts as the left side. The object passed to
 * compareObject is the right side, so every entry built here lists this object's value first and
 * the peer's value second.
 */
public class HiRDBStatusFileCompare extends ICompare
{
	/**
	 * The wrapped left-hand object. It stays null until a constructor or setOriginalObject sets
	 * it, and every comparison method casts it to HiRDBStatusFile before reading any attribute.
	 */
	private HiRDBStatusFile originalObject = null;
	/**
	 * One logger shared by every instance. Per-attribute values go to debug or trace, caught
	 * exceptions go to error, and relation cases the code does not handle go to warning.
	 */
	private static Logger logger = LogFactory.getLogger( HiRDBStatusFileCompare.class );
	
	/**
	 * Wraps the given status file at once. The reflective paths in this file instead build compare
	 * objects with a no-argument constructor and then call setOriginalObject.
	 */
	public HiRDBStatusFileCompare(HiRDBStatusFile originalObject)
	{
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null. This is the form Class.newInstance needs, as used in this file
	 * to build compare objects by class name, and setOriginalObject must be called before any
	 * comparison method.
	 */
	public HiRDBStatusFileCompare()
	{
	}	

	/**
	 * The cast makes a model object of another type fail here with ClassCastException instead of
	 * later inside a comparison; a null argument is stored as is.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (HiRDBStatusFile) mo;
	}

	/**
	 * Returns the stored reference itself. equals, hashCode, toString and every comparison step
	 * read the wrapped object through this method.
	 */
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	/**
	 * Two compare objects are equal when their wrapped objects have equal GUIDs, whatever their
	 * compare classes. A non-ICompare argument, a null argument, an unset wrapped object or a null
	 * GUID on this side throws inside the try, and equals then returns false.
	 */
	public boolean equals(Object o)
    {
    	try
    	{
    		ICompare thatObj = (ICompare) o;
    		ModelObject thisOrig = this.getOriginalObject();
        	ModelObject thatOrig = thatObj.getOriginalObject();
        	return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	}
    	catch(Exception e)
    	{
    		return false;
    	}
    }
	
	/**
	 * Hashes the same GUID that equals compares, so two objects that equals accepts get the same
	 * hash. When the wrapped object or its GUID cannot be read, it falls back to the superclass
	 * hash.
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
	
    /**
     * Builds the class name followed by the GUID; the leftGuid and rightGuid debug lines below
     * print this text. If the GUID cannot be read, it falls back to the superclass form.
     */
    public String toString()
	{
		try
		{
    		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
    
    /**
     * The two objects count as similar if either rule holds. The first rule needs both a similar
     * fileSystemArea and an equal logicalFileName. The second rule, tried only when the first
     * fails, needs an equal managedSystemName. A value missing on either side makes that rule
     * fail. An exception inside a rule is logged and makes that rule fail.
     */
    public boolean similarObject(ICompare obj)
    {
    	// A null peer is never similar, so the casts of obj.getOriginalObject() below run only on
    	// a real peer.
    	if (obj == null) return false;
    	
    	// The debug line reads both GUIDs, so it has its own try. A failure there is only logged,
    	// and the rule checks still run.
    	try
    	{
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	}
    	catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}
    	
		// determine if similar based on priority attributes
    	boolean notSimilar = false;
    	// first, starting with the first priority attribute fileSystemArea
		String attributeName = "fileSystemArea";
		logger.debug("attribute name: " + attributeName);		
		// Always true here because notSimilar was just set to false. Each later block tests the
		// same flag, so the first attribute that fails a rule skips the rest of that rule.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				// Each side is read only when its has-flag is set, so an unset attribute and a set
				// but null one both leave left or right null, which fails the rule.
				if (((HiRDBStatusFile) this.getOriginalObject()).hasFileSystemArea())
				{
					left = ((HiRDBStatusFile) this.getOriginalObject()).getFileSystemArea();
					logger.debug("left=" + left);
				}
				if (((HiRDBStatusFile) obj.getOriginalObject()).hasFileSystemArea())
				{
					right = ((HiRDBStatusFile) obj.getOriginalObject()).getFileSystemArea();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else
				{
    				// The areas are compared with HiRDBFileSystemAreaCompare.similarObject, not
    				// equals, so two distinct area objects pass when that class's own rules call
    				// them similar. The wrappers are built from fresh getter calls, not from left
    				// and right.
    				HiRDBFileSystemAreaCompare leftCompare = new HiRDBFileSystemAreaCompare(((HiRDBStatusFile) this.getOriginalObject()).getFileSystemArea());
    				HiRDBFileSystemAreaCompare rightCompare = new HiRDBFileSystemAreaCompare(((HiRDBStatusFile) obj.getOriginalObject()).getFileSystemArea());
    				if (!leftCompare.similarObject(rightCompare)) notSimilar = true;
				}
			}
			catch(Exception e)
			{
				// A cast or getter failure, such as a peer that does not wrap a HiRDBStatusFile,
				// is logged and counts as a failed rule instead of leaving the method.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		// second, next priority attribute logicalFileName
		attributeName = "logicalFileName";
		logger.debug("attribute name: " + attributeName);		
		// Skipped once fileSystemArea has failed, so logicalFileName is read only after the first
		// half of the rule has passed.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				// Read in the same has-flag way as the area, with no similarity check on the value
				// itself.
				if (((HiRDBStatusFile) this.getOriginalObject()).hasLogicalFileName())
				{
					left = ((HiRDBStatusFile) this.getOriginalObject()).getLogicalFileName();
					logger.debug("left=" + left);
				}
				if (((HiRDBStatusFile) obj.getOriginalObject()).hasLogicalFileName())
				{
					right = ((HiRDBStatusFile) obj.getOriginalObject()).getLogicalFileName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else
				{
					// Exact equals on the two values, unlike the similarity test used for the
					// area. Both have been checked non-null just above.
					if (!left.equals(right)) notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		// The first rule passed. For example, similar areas with logical names "a" and "a" return
		// true here, while similar areas with "a" and "b" fall through to the managedSystemName
		// rule.
		if (notSimilar == false) return true;
		
		// if not similar yet, go with the next priority attribute managedSystemName
		notSimilar = false;
		attributeName = "managedSystemName";
		logger.debug("attribute name: " + attributeName);		
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				// Same has-flag reading as above. A side without a managed system name leaves the
				// second rule failed even when the other side has one.
				if (((HiRDBStatusFile) this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((HiRDBStatusFile) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((HiRDBStatusFile) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((HiRDBStatusFile) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else
				{
					// The managed system names must be equal as values; being read from different
					// objects does not matter.
					if (!left.equals(right)) notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		// Only the second rule can succeed here, because a passing first rule already returned
		// above.
		if (notSimilar == false) return true;
		
		// not similar by any of the priority attributes
		return false;
		
    }
    
	/**
	 * Adds a fileSystemArea entry to results when the two referenced areas differ. If only one
	 * side has an area, the entry is an ObjectCompareResults holding the present object and null.
	 * If both are absent, or CompareUtil.isSameObject accepts them, nothing is added. Otherwise
	 * both areas are wrapped in a compare class chosen by name and compared recursively with the
	 * same flags and refMap, and an empty outcome is also checked for a subtype difference. Any
	 * exception is logged, and results keep whatever was added before it.
	 */
	void compareAttribute_fileSystemArea(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasFileSystemArea())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getFileSystemArea();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasFileSystemArea())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getFileSystemArea();
				logger.debug("right=" + right);
			}
			
			// Only the right has an area. The whole area object is recorded against null without
			// descending into its attributes.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = fileSystemArea");
				results.addNestedResults("fileSystemArea", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = fileSystemArea");
				results.addNestedResults("fileSystemArea", new ObjectCompareResults(left, null));
			}
			else if (left == null && right == null) {
			    return;
			}
			else {
			    // check if the same object
			    if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
			    	return;
			    }
			    else {
			    	
			    	// diff objects
			    	
			    	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			    	// get compare class name + case
			    	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFileSystemArea");
			    	Set keys = compareClassInfo.keySet();
			    	Iterator iter = keys.iterator();
			    	Integer compareCase = (Integer) iter.next();
			    	String compareClassName = compareClassInfo.get(compareCase);
						    	
		    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both wrappers come from the same class so that compareObject compares like
					// with like. This needs the named class to load and to have a public
					// no-argument constructor; otherwise the catch below ends the method.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);					
										
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					// check subclass attr if needed

		    		logger.debug("****** calling compareObject for attribute fileSystemArea");

		    		// The shared refMap goes down with the call, so a pair already entered higher
		    		// up returns at once instead of being compared again.
		    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    		// Any nested difference is recorded under fileSystemArea, and the subtype
		    		// checks are skipped.
		    		if (!r.isEmpty()) {
		    			results.addNestedResults("fileSystemArea", r);
		    		}
		    		else {
			    		// either left or right attr has any not null attr, create attr attr diff entry
			    		boolean diff = false;
			    		
			    		String leftCompareClassName = null;
			    		String rightCompareClassName = null;

			    		// Equal shared attributes can still hide a type difference. When one
			    		// side's interface is more specific, this switch asks whether that side
			    		// has any attribute set, and if so it adds an Object Class Type entry with
			    		// both interface names before recording r.
			    		switch(compareCase) {
			    			// Same interface on both sides, so an empty nested result means the
			    			// areas do not differ.
			    			case 1:
			    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			    			    break;
			    			// Left's interface is a supertype of right's. The right value is
			    			// wrapped in the compare class of its own interface, and a true
			    			// hasNotNullAttr there is taken as a class-type difference.
			    			case 2:
				    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// instantiate right attr and check if has any not null attr
					    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					    		compareRight.setOriginalObject((ModelObject) right);					
					    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    		if (diff == true) {
					    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("fileSystemArea", r);
			    				}
			    				else {
			    					// find which ancestor relates to the left's actual class
			    					Class sClass = rightActualClass;
			    					logger.trace("sClass name: " + sClass.getName());
			    					Class rootCls = Class.forName(leftActualClass.getName());
			    					boolean ctd = true; // continue
			    					while (ctd) {
				    					// sClass may have been moved inside the for loop, so each
				    					// pass of the while reads the interfaces of the last
				    					// interface visited.
				    					Class supers[] = sClass.getInterfaces();
				    					for (int i = 0; i < supers.length; i++) {
				    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    						// Reaching the left interface itself means no more
				    						// specific interface had any attribute set. This is
				    						// logged as unexpected and ends the walk.
				    						if (supers[i].getName().equals( rootCls.getName() )) {
				    				 			// break out of loop
						    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    				 			ctd = false;
				    				 			break;	
				    				 		}
				    						sClass = supers[i];
				    						// An interface outside the left type's hierarchy is
				    						// skipped. The walk is given up only when that
				    						// interface is the last one in the list.
				    						if (!rootCls.isAssignableFrom(sClass)) {
				    				 			// may need to go even further up
					    	         			if (i == supers.length - 1) {
					    	         				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    					   			ctd = false;	 
				    				 			}
				    						}
				    						else {
					    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								        		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								        		compareRight.setOriginalObject((ModelObject) right);					        		
								        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    						}
				    						// diff keeps its last value across iterations. A true
				    						// value records the class-type entry and then ends
				    						// both loops, so the entry is added once.
				    						if (diff == true) {
								        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    			results.addNestedResults("fileSystemArea", r);
				    							ctd = false;
				    							break;
							    			}
				    					}	    						
			    					}			    						
			    				}
			    				break;
			    			// Mirror of case 2 with the sides swapped. Right is the supertype, so
			    			// the left value's own compare class is asked first, and then left's
			    			// more specific interfaces on the way up to right's.
			    			case 3:
				    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    			// instantiate left attr and check if has any not null attr
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					
					    		compareLeft.setOriginalObject((ModelObject) left);					
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    		if (diff == true) {
					    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("fileSystemArea", r);
				    			}
				    			else {
			    					// find which ancestor relates to the right's actual class
			    					Class sClass = leftActualClass;
			    					logger.trace("sClass name: " + sClass.getName());
			    					Class rootCls = Class.forName(rightActualClass.getName());
			    					boolean ctd = true; // continue
			    					while (ctd) {
				    					Class supers[] = sClass.getInterfaces();
				    					for (int i = 0; i < supers.length; i++) {
				    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    						// Meeting the right interface directly ends the walk
				    						// with a warning; no class-type entry is added.
				    						if (supers[i].getName().equals( rootCls.getName() )) {
				    				 			// break out of loop
						    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    				 			ctd = false;
					    						break;				    							
				    				 		}
				    						sClass = supers[i];
				    						if (!rootCls.isAssignableFrom(sClass)) {
				    				 			// may need to go even further up
					    	         			if (i == supers.length - 1) {
					    	         				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    					   			ctd = false;	 
				    				 			}
				    						}
				    						else {
					    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								        		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								        		compareLeft.setOriginalObject((ModelObject) left);					        		
								        		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    						}
				    						// A true result from any interface on the way up
				    						// records the entry once and stops both loops.
				    						if (diff == true) {
								        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    			results.addNestedResults("fileSystemArea", r);
				    							ctd = false;
				    							break;
							    			}
				    					}	    						
			    					}			    						
				    			}
			    				break;
			    			// Sibling interfaces share only a common base. The left value is
			    			// checked first with its own compare class, then the right value.
			    			// Whichever reports a set attribute adds the class-type entry, and if
			    			// neither does, a warning is logged.
			    			case 4:
				    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    			// instantiate left attr and check if has any not null attr					
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					    		compareLeft.setOriginalObject((ModelObject) left);					
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    		if (diff == true) {
					    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("fileSystemArea", r);
			    				}
			    				else {
					    			// instantiate right attr and check if has any not null attr
						    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    		compareRight.setOriginalObject((ModelObject) right);					
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff == true) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("fileSystemArea", r);
				    				}
					    			else {
					    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    			}
			    				}
			    				break;
			    			// Only logs. Both values are known to be non-null at this point, since
			    			// null sides were handled before the switch.
			    			case 5:
					    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    				break;	
			    			// Interfaces with no supported relation produce only a warning, so no
			    			// entry is added even though the types differ.
			    			case 6:
					    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    				break;	
			    		}					    		
		    		}		    		
			    }
			}

		}
		catch(Exception e)
		{
			// Catches ClassNotFoundException, instantiation and cast failures from the reflective
			// steps. The attribute then has no entry in results; only this log line records the
			// failure.
			logger.error(e.toString(), e);
		}
	}    	

	
	
	
	/**
	 * Records a logicalFileName entry when exactly one side has a value, or when both have values
	 * that are not equal. A has-flag that is set with a null value counts as absent, so a
	 * set-but-null side against an unset one adds nothing. For example, left "x" and right unset
	 * gives PrimitiveCompareResults("x", null).
	 */
	void compareAttribute_logicalFileName(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasLogicalFileName())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getLogicalFileName();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasLogicalFileName())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getLogicalFileName();
				logger.debug("right=" + right);
			}
			
			// Both sides null, whether unset or set to null, is no difference.
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("logicalFileName", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("logicalFileName", new PrimitiveCompareResults(left, null));
			    }
			    else {
					// equals is called on the left value, and the entry keeps left first and right
					// second.
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = logicalFileName");
		    			results.addNestedResults("logicalFileName", new PrimitiveCompareResults(left, right));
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
	 * Same absent, null and equals scheme as logicalFileName, keyed primaryPhysicalFileName.
	 * Getters are only called on a side whose has-flag is set.
	 */
	void compareAttribute_primaryPhysicalFileName(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasPrimaryPhysicalFileName())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getPrimaryPhysicalFileName();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasPrimaryPhysicalFileName())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getPrimaryPhysicalFileName();
				logger.debug("right=" + right);
			}
			
			// Any entry made below carries the present value or values, with null standing for the
			// missing side.
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("primaryPhysicalFileName", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("primaryPhysicalFileName", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = primaryPhysicalFileName");
		    			results.addNestedResults("primaryPhysicalFileName", new PrimitiveCompareResults(left, right));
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
	 * Presence comes from the has-flags alone, not from null checks, so a set value is always
	 * reported against an unset one. When both are set, the getter results are compared with !=.
	 * For example, left 10 and right 20 gives an entry (10, 20), while 10 and 10 adds nothing.
	 */
	void compareAttribute_recordSize(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasRecordSize();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasRecordSize();
			
			if (left || right) {

			    // Only the right side is set, so the entry has null on the left and the right
			    // value read fresh from the peer.
			    if (!left && right) {
				    results.addNestedResults("recordSize", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getRecordSize()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("recordSize", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getRecordSize(), null));
			    }
			    else {
					// The getters are called again for the comparison and for the entry, rather
					// than being read once into locals.
					if (((HiRDBStatusFile) this.getOriginalObject()).getRecordSize() != ((HiRDBStatusFile) obj.getOriginalObject()).getRecordSize()) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = recordSize");
		    			results.addNestedResults("recordSize", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getRecordSize(), ((HiRDBStatusFile) obj.getOriginalObject()).getRecordSize()));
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
	 * Same absent, null and equals scheme as the other file-name attributes, keyed
	 * secondaryPhysicalFileName.
	 */
	void compareAttribute_secondaryPhysicalFileName(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasSecondaryPhysicalFileName())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getSecondaryPhysicalFileName();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasSecondaryPhysicalFileName())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getSecondaryPhysicalFileName();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("secondaryPhysicalFileName", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("secondaryPhysicalFileName", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = secondaryPhysicalFileName");
		    			results.addNestedResults("secondaryPhysicalFileName", new PrimitiveCompareResults(left, right));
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
	 * Same scheme as compareAttribute_fileSystemArea but for the orgEntity reference.
	 * OrganizationalEntity is handed to getCompareClassInfo as the base type, so the compare class
	 * and relation case come from that hierarchy. Missing sides give ObjectCompareResults with
	 * null; otherwise the two entities are compared recursively and then checked for a subtype
	 * difference.
	 */
	void compareAttribute_orgEntity(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasOrgEntity())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			
			// Only the right has an organizational entity, recorded whole against null.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left == null && right == null) {
			    return;
			}
			else {
			    // check if the same object
			    if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
			    	return;
			    }
			    else {
			    	
			    	// diff objects
			    	
			    	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			    	// get compare class name + case
			    	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
			    	Set keys = compareClassInfo.keySet();
			    	Iterator iter = keys.iterator();
			    	Integer compareCase = (Integer) iter.next();
			    	String compareClassName = compareClassInfo.get(compareCase);
						    	
		    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides share one compare class, so their attributes are compared on the
					// common type named by getCompareClassInfo.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);					
										
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					// check subclass attr if needed

		    		logger.debug("****** calling compareObject for attribute orgEntity");

		    		// Passing refMap lets a chain of references that leads back to a pair already
		    		// under way stop at that pair.
		    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    		if (!r.isEmpty()) {
		    			results.addNestedResults("orgEntity", r);
		    		}
		    		else {
			    		// either left or right attr has any not null attr, create attr attr diff entry
			    		boolean diff = false;
			    		
			    		String leftCompareClassName = null;
			    		String rightCompareClassName = null;

			    		// Reached only when the nested comparison found nothing; it decides
			    		// whether the difference lies in the type alone.
			    		switch(compareCase) {
			    			case 1:
			    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			    			    break;
			    			// Left is the supertype, so right's own interface is asked first
			    			// whether the entity has anything set beyond what the shared compare
			    			// covered.
			    			case 2:
				    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// instantiate right attr and check if has any not null attr
					    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					    		compareRight.setOriginalObject((ModelObject) right);					
					    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    		if (diff == true) {
					    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("orgEntity", r);
			    				}
			    				else {
			    					// find which ancestor relates to the left's actual class
			    					Class sClass = rightActualClass;
			    					logger.trace("sClass name: " + sClass.getName());
			    					Class rootCls = Class.forName(leftActualClass.getName());
			    					boolean ctd = true; // continue
			    					while (ctd) {
				    					Class supers[] = sClass.getInterfaces();
				    					for (int i = 0; i < supers.length; i++) {
				    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    						if (supers[i].getName().equals( rootCls.getName() )) {
				    				 			// break out of loop
						    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    				 			ctd = false;
				    				 			break;	
				    				 		}
				    						sClass = supers[i];
				    						// Interfaces not assignable to the left type are
				    						// passed over until the last one in the list, which
				    						// ends the walk with a warning.
				    						if (!rootCls.isAssignableFrom(sClass)) {
				    				 			// may need to go even further up
					    	         			if (i == supers.length - 1) {
					    	         				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    					   			ctd = false;	 
				    				 			}
				    						}
				    						else {
					    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								        		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								        		compareRight.setOriginalObject((ModelObject) right);					        		
								        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    						}
				    						if (diff == true) {
								        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    			results.addNestedResults("orgEntity", r);
				    							ctd = false;
				    							break;
							    			}
				    					}	    						
			    					}			    						
			    				}
			    				break;
			    			// Right is the supertype, so the left entity is the one checked for
			    			// set attributes of its more specific type.
			    			case 3:
				    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    			// instantiate left attr and check if has any not null attr
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					
					    		compareLeft.setOriginalObject((ModelObject) left);					
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    		if (diff == true) {
					    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("orgEntity", r);
				    			}
				    			else {
			    					// find which ancestor relates to the right's actual class
			    					Class sClass = leftActualClass;
			    					logger.trace("sClass name: " + sClass.getName());
			    					Class rootCls = Class.forName(rightActualClass.getName());
			    					boolean ctd = true; // continue
			    					while (ctd) {
				    					Class supers[] = sClass.getInterfaces();
				    					for (int i = 0; i < supers.length; i++) {
				    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    						if (supers[i].getName().equals( rootCls.getName() )) {
				    				 			// break out of loop
						    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    				 			ctd = false;
					    						break;				    							
				    				 		}
				    						sClass = supers[i];
				    						if (!rootCls.isAssignableFrom(sClass)) {
				    				 			// may need to go even further up
					    	         			if (i == supers.length - 1) {
					    	         				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    					   			ctd = false;	 
				    				 			}
				    						}
				    						else {
					    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								        		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								        		compareLeft.setOriginalObject((ModelObject) left);					        		
								        		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    						}
				    						if (diff == true) {
								        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    			results.addNestedResults("orgEntity", r);
				    							ctd = false;
				    							break;
							    			}
				    					}	    						
			    					}			    						
				    			}
			    				break;
			    			// Siblings: left is checked first and right second, and the first
			    			// positive answer adds the Object Class Type entry.
			    			case 4:
				    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    			// instantiate left attr and check if has any not null attr					
					    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					    		compareLeft.setOriginalObject((ModelObject) left);					
					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    		if (diff == true) {
					    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		results.addNestedResults("orgEntity", r);
			    				}
			    				else {
					    			// instantiate right attr and check if has any not null attr
						    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    		compareRight.setOriginalObject((ModelObject) right);					
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff == true) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("orgEntity", r);
				    				}
					    			else {
					    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    			}
			    				}
			    				break;
			    			// Logged only; null sides never reach the switch.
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
		catch(Exception e)
		{
			// Any reflective or cast failure is logged, and orgEntity is left without an entry.
			logger.error(e.toString(), e);
		}
	}    	

	
	
	
	/**
	 * Uses has-flag presence like recordSize. A value set on only one side is a difference
	 * whatever it is. With both set, the values are compared with != and both go into the entry.
	 */
	void compareAttribute_oslcChangeRegistrationTime(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (left || right) {

			    // Right set and left unset gives an entry with null on the left.
			    if (!left && right) {
				    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			    }
			    else {
					if (((HiRDBStatusFile) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((HiRDBStatusFile) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = oslcChangeRegistrationTime");
		    			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((HiRDBStatusFile) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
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
	 * Same flag-driven scheme as oslcChangeRegistrationTime, keyed oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right) {

			    if (!left && right) {
				    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getOslcRegistrationTime()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getOslcRegistrationTime(), null));
			    }
			    else {
					// Compared with !=, the same test used for the other flag-driven attributes.
					if (((HiRDBStatusFile) this.getOriginalObject()).getOslcRegistrationTime() != ((HiRDBStatusFile) obj.getOriginalObject()).getOslcRegistrationTime()) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = oslcRegistrationTime");
		    			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getOslcRegistrationTime(), ((HiRDBStatusFile) obj.getOriginalObject()).getOslcRegistrationTime()));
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
	 * Matches the two serviceInstances arrays into an ArrayCompareResults of left-only, right-only
	 * and matched entries, and adds it under serviceInstances only when it holds something. Null
	 * and empty arrays are treated alike. When both sides have elements, each left element pairs
	 * with the first right element, scanning from the end, that isSameObject accepts or whose
	 * compare class calls similar. Paired elements leave both lists. For example, left [A, B] and
	 * right [B2, C] with only B and B2 similar: B pairs with B2, A becomes left-only and C becomes
	 * right-only.
	 */
	void compareAttribute_serviceInstances(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		// Start time for the execution-time debug line at the end. It covers both reading the
		// arrays and matching them.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// A failure reading either array is only logged. Matching then runs with whatever was
			// read, so a side that failed counts as empty.
			if (((HiRDBStatusFile) this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((HiRDBStatusFile) this.getOriginalObject()).getServiceInstances();
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((HiRDBStatusFile) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides empty or null, so no entries are made.
			if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)) )
			{
				// nothing to do
			}
			else if ( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)) )
			{
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)) )
			{
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else 
			{
				
    			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Works on lists from CompareUtil.array2List so that paired elements can be
				// removed as matching goes on.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Walks from the last index down. Removing the element at li shifts only indices
				// above it, which have already been visited, so no left element is skipped.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Each inner scan starts at the current end of rightList, which shrinks as
					// earlier left elements claim partners, so a right element pairs with at most
					// one left element.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = rightList.get(ri);
						// check if the same object
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				    		leftList.remove(left);
				    		rightList.remove(right);
				    		matchFound = true;
				    		break;
						}
						else {
    		    			logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);					
    				    	// get compare class name
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
    						String compareClassName = compareClassInfo.get(compareCase);
    						
    		    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		    				compareLeft.setOriginalObject((ModelObject) left); 
		    				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			    			compareRight.setOriginalObject((ModelObject) right); 
		    				logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    				// Only similar pairs are compared in depth. A right element that is
		    				// not similar is skipped here and stays available for the remaining
		    				// left elements.
		    				if (compareLeft.similarObject(compareRight)) {
					    		logger.debug("****** calling compareObject for attribute serviceInstances");

					    		// Differences of a paired element go in as a match entry. An empty
					    		// result goes on to the same subtype checks used for single
					    		// references, recording into arrayCmp instead of results.
					    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					    		if (!r.isEmpty()) {
					    			arrayCmp.addNestedResultsMatch(r);
					    		}
					    		else {
						    		// either left or right attr has any not null attr, create attr attr diff entry
						    		boolean diff = false;
						    		
						    		String leftCompareClassName = null;
						    		String rightCompareClassName = null;

						    		// The cases mirror the single-reference switch: 1 needs
						    		// nothing more, 2 and 3 ask the more specific side whether it
						    		// has attributes set, and 4 asks both siblings.
						    		switch(compareCase) {
						    			case 1:
						    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    			    break;
						    			case 2:
							    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// instantiate right attr and check if has any not null attr
								    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								    		compareRight.setOriginalObject((ModelObject) right);					
								    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								    		if (diff == true) {
								    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    		arrayCmp.addNestedResultsMatch(r);
						    				}
						    				else {
						    					// find which ancestor relates to the left's actual class
						    					Class sClass = rightActualClass;
						    					logger.trace("sClass name: " + sClass.getName());
						    					Class rootCls = Class.forName(leftActualClass.getName());
						    					boolean ctd = true; // continue
						    					while (ctd) {
							    					Class supers[] = sClass.getInterfaces();
							    					for (int i = 0; i < supers.length; i++) {
							    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    						if (supers[i].getName().equals( rootCls.getName() )) {
							    				 			// break out of loop
									    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    				 			ctd = false;
							    				 			break;	
							    				 		}
							    						sClass = supers[i];
							    						if (!rootCls.isAssignableFrom(sClass)) {
							    				 			// may need to go even further up
								    	         			if (i == supers.length - 1) {
								    	         				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    					   			ctd = false;	 
							    				 			}
							    						}
							    						else {
								    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											        		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											        		compareRight.setOriginalObject((ModelObject) right);					        		
											        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    						}
							    						if (diff == true) {
											        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    			arrayCmp.addNestedResultsMatch(r);
											    			ctd = false;
							    							break;
										    			}
							    					}	    						
						    					}			    						
						    				}
						    				break;
						    			// Right is the supertype, so the left element is checked
						    			// through its own interface and then its ancestors.
						    			case 3:
							    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    			// instantiate left attr and check if has any not null attr
								    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					
								    		compareLeft.setOriginalObject((ModelObject) left);					
								    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								    		if (diff == true) {
								    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    		arrayCmp.addNestedResultsMatch(r);
							    			}
							    			else {
						    					// find which ancestor relates to the right's actual class
						    					Class sClass = leftActualClass;
						    					logger.trace("sClass name: " + sClass.getName());
						    					Class rootCls = Class.forName(rightActualClass.getName());
						    					boolean ctd = true; // continue
						    					while (ctd) {
							    					Class supers[] = sClass.getInterfaces();
							    					for (int i = 0; i < supers.length; i++) {
							    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    						if (supers[i].getName().equals( rootCls.getName() )) {
							    				 			// break out of loop
									    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    				 			ctd = false;
								    						break;				    							
							    				 		}
							    						sClass = supers[i];
							    						if (!rootCls.isAssignableFrom(sClass)) {
							    				 			// may need to go even further up
								    	         			if (i == supers.length - 1) {
								    	         				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    					   			ctd = false;	 
							    				 			}
							    						}
							    						else {
								    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											        		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											        		compareLeft.setOriginalObject((ModelObject) left);					        		
											        		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    						}
							    						if (diff == true) {
											        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    			arrayCmp.addNestedResultsMatch(r);
											    			ctd = false;
							    							break;
										    			}
							    					}	    						
						    					}			    						
							    			}
						    				break;
						    			// Sibling interfaces: the left element is checked first,
						    			// then the right one; the first with a set attribute adds
						    			// the match entry.
						    			case 4:
							    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							    			// instantiate left attr and check if has any not null attr					
								    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								    		compareLeft.setOriginalObject((ModelObject) left);					
								    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								    		if (diff == true) {
								    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    		arrayCmp.addNestedResultsMatch(r);
						    				}
						    				else {
								    			// instantiate right attr and check if has any not null attr	
									    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    		compareRight.setOriginalObject((ModelObject) right);					
									    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    		if (diff == true) {
									    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    		arrayCmp.addNestedResultsMatch(r);
							    				}
								    			else {
								    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    			}
						    				}
						    				break;
						    			// Only logs; null elements are not expected in this
						    			// branch.
						    			case 5:
								    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    				break;	
						    			case 6:
								    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    				break;	
						    		}					    		
					    		}		    		
    							// Whether or not differences were found, a similar pair is removed
    							// from both lists, and the inner scan ends.
    							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
					    		leftList.remove(left);
								logger.debug("removing right: " + right);
					    		rightList.remove(right);
					    		matchFound = true;
	    						break;					
		    				}
		    				else {
							    // Tries the next right element down for the same left element.
							    continue;
					        }
						}
					} // right internal loop end
					// No right element was identical or similar, so the left element is reported
					// as present only on the left.
					if (!matchFound) {
    					compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
    					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // left internal loop end

    			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// now handle what's left in the list
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} // if not empty left and right arrays case
		}
		catch(Exception e)
		{
			// An exception stops matching where it happened, but entries already in arrayCmp are
			// still added below.
			logger.error(e.toString(), e);
		}
		// An empty ArrayCompareResults adds nothing, so arrays that match element for element
		// leave results without a serviceInstances key.
		if (! arrayCmp.isEmpty() ) {
		    results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}    	

	
	
	
	/**
	 * Has-flag presence as with recordSize, but two set values are compared through
	 * String.valueOf. Values whose string forms match count as equal, and the entry still holds
	 * the raw values.
	 */
	void compareAttribute_XA(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasXA();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasXA();
			
			if (left || right) {

			    if (!left && right) {
				    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getXA()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getXA(), null));
			    }
			    else {
					// The string forms are compared with equals, so the result depends only on
					// each value's text.
					if (!String.valueOf(((HiRDBStatusFile) this.getOriginalObject()).getXA()).equals(String.valueOf(((HiRDBStatusFile) obj.getOriginalObject()).getXA()))) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = XA");
		    			results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getXA(), ((HiRDBStatusFile) obj.getOriginalObject()).getXA()));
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
	 * Same flag and string-form scheme as XA, keyed XD.
	 */
	void compareAttribute_XD(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasXD();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasXD();
			
			if (left || right) {

			    if (!left && right) {
				    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getXD()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getXD(), null));
			    }
			    else {
					if (!String.valueOf(((HiRDBStatusFile) this.getOriginalObject()).getXD()).equals(String.valueOf(((HiRDBStatusFile) obj.getOriginalObject()).getXD()))) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = XD");
		    			results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getXD(), ((HiRDBStatusFile) obj.getOriginalObject()).getXD()));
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
	 * Same absent, null and equals scheme as the file names, keyed addressScope.
	 */
	void compareAttribute_addressScope(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasAddressScope())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = addressScope");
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
	 * Flag-driven: a set adminState against an unset one is always reported, and two set values
	 * are compared with !=.
	 */
	void compareAttribute_adminState(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasAdminState();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {

			    if (!left && right) {
				    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getAdminState()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("adminState", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getAdminState(), null));
			    }
			    else {
					if (((HiRDBStatusFile) this.getOriginalObject()).getAdminState() != ((HiRDBStatusFile) obj.getOriginalObject()).getAdminState()) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = adminState");
		    			results.addNestedResults("adminState", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getAdminState(), ((HiRDBStatusFile) obj.getOriginalObject()).getAdminState()));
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
	 * Flag-driven like adminState, keyed bidiFlag. The value is fetched from each side only when
	 * building the entry or the comparison.
	 */
	void compareAttribute_bidiFlag(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right) {

			    if (!left && right) {
				    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getBidiFlag()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getBidiFlag(), null));
			    }
			    else {
					if (((HiRDBStatusFile) this.getOriginalObject()).getBidiFlag() != ((HiRDBStatusFile) obj.getOriginalObject()).getBidiFlag()) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = bidiFlag");
		    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getBidiFlag(), ((HiRDBStatusFile) obj.getOriginalObject()).getBidiFlag()));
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
	 * Absent, null and equals scheme, keyed bidiFormat.
	 */
	void compareAttribute_bidiFormat(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasBidiFormat())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = bidiFormat");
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
	 * Absent, null and equals scheme, keyed cmdbSource.
	 */
	void compareAttribute_cmdbSource(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasCmdbSource())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = cmdbSource");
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
	 * Unlike most attributes, createdBy has no has-flag check. The getters are called on both
	 * sides directly, and a null return is treated as absent.
	 */
	void compareAttribute_createdBy(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			left = ((HiRDBStatusFile) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((HiRDBStatusFile) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			// Both null adds nothing; one null gives an entry with null on that side.
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = createdBy");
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
	 * Absent, null and equals scheme, keyed description.
	 */
	void compareAttribute_description(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasDescription())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasDescription())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = description");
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
	 * Absent, null and equals scheme, keyed hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = hierarchyDomain");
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
	 * Absent, null and equals scheme, keyed hierarchyType.
	 */
	void compareAttribute_hierarchyType(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasHierarchyType())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = hierarchyType");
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
	 * Absent, null and equals scheme, keyed label.
	 */
	void compareAttribute_label(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasLabel())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasLabel())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = label");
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
	 * Like createdBy, read straight from the getters with no has-flag, so only a null value counts
	 * as absent.
	 */
	void compareAttribute_lastModifiedBy(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			left = ((HiRDBStatusFile) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((HiRDBStatusFile) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = lastModifiedBy");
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

	
	
	
	void compareAttribute_lastModifiedTime(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
	}
	
	
	/**
	 * Flag-driven like the registration times. A set lastStoredTime against an unset one is a
	 * difference, and two set values are compared with !=.
	 */
	void compareAttribute_lastStoredTime(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((HiRDBStatusFile) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((HiRDBStatusFile) obj.getOriginalObject()).hasLastStoredTime();
			
			if (left || right) {

			    if (!left && right) {
				    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((HiRDBStatusFile) obj.getOriginalObject()).getLastStoredTime()));
			    }
			    else if (left && !right) {
				    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getLastStoredTime(), null));
			    }
			    else {
					if (((HiRDBStatusFile) this.getOriginalObject()).getLastStoredTime() != ((HiRDBStatusFile) obj.getOriginalObject()).getLastStoredTime()) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = lastStoredTime");
		    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HiRDBStatusFile) this.getOriginalObject()).getLastStoredTime(), ((HiRDBStatusFile) obj.getOriginalObject()).getLastStoredTime()));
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
	 * Absent, null and equals scheme, keyed locationTag.
	 */
	void compareAttribute_locationTag(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasLocationTag())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = locationTag");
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
	 * Absent, null and equals scheme, keyed sourceToken.
	 */
	void compareAttribute_sourceToken(HiRDBStatusFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
			Object right = null;
			if (((HiRDBStatusFile) this.getOriginalObject()).hasSourceToken())
			{
				left = ((HiRDBStatusFile) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((HiRDBStatusFile) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((HiRDBStatusFile) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

			    if (left == null) {
				    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null) {
				    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			    }
			    else {
					if (!left.equals(right)) {
	    				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare - Diff = sourceToken");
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
     * Starts a new comparison with an empty refMap. Nested comparisons started from here share the
     * map passed to the four-argument form.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
    }
    
    /**
     * Compares this status file (left) with the one wrapped by o (right) and returns the results
     * for the pair. A pair already in refMap gets a new results object for the two originals, and
     * no attribute comparison runs; this stops recursion through references that lead back to a
     * pair under way. Otherwise the new results are entered in refMap before any attribute is
     * compared, so nested calls see the pair. A peer that is not a HiRDBStatusFileCompare gets
     * back the results with no attribute entries added here.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {  
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    	try
    	{
    		// The GUIDs are read inside a try, so a failure while logging does not stop the
    		// comparison.
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	}
    	catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}
    	
    	// The lookup uses the two compare objects as keys. A non-null hit means this pair was
    	// already entered by an earlier or enclosing call.
    	if (refMap.get((ICompare)this, (ICompare)o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
    		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	}
   	
    	// Called on both originals before any attribute is read. The return values are not used
    	// here.
    	thisOriginalObject.getAllAttributes();    		

    	thatOriginalObject.getAllAttributes();    		
    	
    	HiRDBStatusFileCompare obj = null;

    	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	
    	// Entered before the cast and before the attribute calls, so a peer of the wrong type
    	// still leaves its pair recorded.
    	refMap.put((ICompare)this, (ICompare)o, results);

		try
		{
    		// The attribute methods take a HiRDBStatusFileCompare, so any other ICompare ends the
    		// comparison here with the bare results.
    		obj = (HiRDBStatusFileCompare) o;
		}
		catch(Exception ex)
		{
    		return results;			
		}
		
    	// Each call reads one attribute from both sides and adds its entry under its own key. Each
    	// one catches its own exceptions, so a failing attribute does not stop the ones after it.
    	compareAttribute_fileSystemArea(obj, results, includeDynamic, includeDeep, refMap);
    	
    	compareAttribute_logicalFileName(obj, results, includeDynamic, includeDeep, refMap);
    	
    	compareAttribute_primaryPhysicalFileName(obj, results, includeDynamic, includeDeep, refMap);
    	
    	compareAttribute_recordSize(obj, results, includeDynamic, includeDeep, refMap);
    	
    	compareAttribute_secondaryPhysicalFileName(obj, results, includeDynamic, includeDeep, refMap);
    	
    	compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    	
    	compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    	
    	compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    	
    	// The only collection attribute. Its entry is an ArrayCompareResults, not a single left
    	// and right pair.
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
    	
       	// Returned whether or not any attribute entry was added.
       	return results;
    }	
    
    /**
     * Reports whether the wrapped status file has any attribute value, returning true at the first
     * one found. Reference and text attributes need the has-flag and a non-null value. recordSize,
     * the two registration times, adminState, bidiFlag and lastStoredTime count as soon as their
     * has-flag is set. serviceInstances needs a non-empty array, and createdBy and lastModifiedBy
     * are tested only for null. A caught exception gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    
    	boolean foundNotNullAttr = false;
    	
    	this.getOriginalObject();
    	
    	// Trace output only. The cast here already throws, outside the try, if the wrapped object
    	// is not a HiRDBStatusFile.
    	logger.trace("hasNotNullAttr() - this original object: " + (((HiRDBStatusFile) this.getOriginalObject())));
    	
    	try
    	{
    	
    	    // The first hit returns at once, so the attributes after it are never read.
    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasFileSystemArea())
    	    {
    	    	logger.trace("fileSystemArea=" + (((HiRDBStatusFile) this.getOriginalObject()).getFileSystemArea()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getFileSystemArea() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("fileSystemArea is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasLogicalFileName())
    	    {
    	    	logger.trace("logicalFileName=" + (((HiRDBStatusFile) this.getOriginalObject()).getLogicalFileName()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getLogicalFileName() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("logicalFileName is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasPrimaryPhysicalFileName())
    	    {
    	    	logger.trace("primaryPhysicalFileName=" + (((HiRDBStatusFile) this.getOriginalObject()).getPrimaryPhysicalFileName()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getPrimaryPhysicalFileName() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("primaryPhysicalFileName is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    // recordSize counts once its has-flag is set. Its value is only logged.
    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasRecordSize())
    	    {
    	    	logger.trace("recordSize=" + (((HiRDBStatusFile) this.getOriginalObject()).getRecordSize()));
    	    	foundNotNullAttr = true;
    	    	logger.trace("recordSize is not null");
    	    	return foundNotNullAttr;
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasSecondaryPhysicalFileName())
    	    {
    	    	logger.trace("secondaryPhysicalFileName=" + (((HiRDBStatusFile) this.getOriginalObject()).getSecondaryPhysicalFileName()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getSecondaryPhysicalFileName() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("secondaryPhysicalFileName is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasOrgEntity())
    	    {
    	    	logger.trace("orgEntity=" + (((HiRDBStatusFile) this.getOriginalObject()).getOrgEntity()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getOrgEntity() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("orgEntity is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    // The registration times count on their has-flag alone, like recordSize.
    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasOslcChangeRegistrationTime())
    	    {
    	    	logger.trace("oslcChangeRegistrationTime=" + (((HiRDBStatusFile) this.getOriginalObject()).getOslcChangeRegistrationTime()));
    	    	foundNotNullAttr = true;
    	    	logger.trace("oslcChangeRegistrationTime is not null");
    	    	return foundNotNullAttr;
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasOslcRegistrationTime())
    	    {
    	    	logger.trace("oslcRegistrationTime=" + (((HiRDBStatusFile) this.getOriginalObject()).getOslcRegistrationTime()));
    	    	foundNotNullAttr = true;
    	    	logger.trace("oslcRegistrationTime is not null");
    	    	return foundNotNullAttr;
    	    }

    	    // An empty serviceInstances array does not count, matching how the array comparison
    	    // treats empty the same as null.
    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasServiceInstances())
    	    {
    	    	logger.trace("serviceInstances=" + (((HiRDBStatusFile) this.getOriginalObject()).getServiceInstances()));
    	    	logger.trace("serviceInstances array length=" + ((((HiRDBStatusFile) this.getOriginalObject()).getServiceInstances() == null ? null : ((HiRDBStatusFile) this.getOriginalObject()).getServiceInstances().length)));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getServiceInstances() != null && ((HiRDBStatusFile) this.getOriginalObject()).getServiceInstances().length != 0)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("serviceInstances is not null");
    		    	return foundNotNullAttr;
    	        }
    	    }

    	    // XA counts only when its has-flag is set and the value is not null.
    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasXA())
    	    {
    	    	logger.trace("XA=" + (((HiRDBStatusFile) this.getOriginalObject()).getXA()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getXA() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("XA is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasXD())
    	    {
    	    	logger.trace("XD=" + (((HiRDBStatusFile) this.getOriginalObject()).getXD()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getXD() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("XD is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasAddressScope())
    	    {
    	    	logger.trace("addressScope=" + (((HiRDBStatusFile) this.getOriginalObject()).getAddressScope()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getAddressScope() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("addressScope is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    // adminState and bidiFlag count on their has-flag alone.
    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasAdminState())
    	    {
    	    	logger.trace("adminState=" + (((HiRDBStatusFile) this.getOriginalObject()).getAdminState()));
    	    	foundNotNullAttr = true;
    	    	logger.trace("adminState is not null");
    	    	return foundNotNullAttr;
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasBidiFlag())
    	    {
    	    	logger.trace("bidiFlag=" + (((HiRDBStatusFile) this.getOriginalObject()).getBidiFlag()));
    	    	foundNotNullAttr = true;
    	    	logger.trace("bidiFlag is not null");
    	    	return foundNotNullAttr;
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasBidiFormat())
    	    {
    	    	logger.trace("bidiFormat=" + (((HiRDBStatusFile) this.getOriginalObject()).getBidiFormat()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getBidiFormat() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("bidiFormat is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasCmdbSource())
    	    {
    	    	logger.trace("cmdbSource=" + (((HiRDBStatusFile) this.getOriginalObject()).getCmdbSource()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getCmdbSource() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("cmdbSource is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    		// createdBy has no has-flag check here, as in compareAttribute_createdBy, so only a
    		// non-null value counts.
    		logger.trace("createdBy=" + (((HiRDBStatusFile) this.getOriginalObject()).getCreatedBy()));
	        if (((HiRDBStatusFile) this.getOriginalObject()).getCreatedBy() != null)
	        {
	        	foundNotNullAttr = true;
		    	logger.trace("createdBy is not null");
		    	return foundNotNullAttr;
	        }	

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasDescription())
    	    {
    	    	logger.trace("description=" + (((HiRDBStatusFile) this.getOriginalObject()).getDescription()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getDescription() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("description is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasHierarchyDomain())
    	    {
    	    	logger.trace("hierarchyDomain=" + (((HiRDBStatusFile) this.getOriginalObject()).getHierarchyDomain()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getHierarchyDomain() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("hierarchyDomain is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasHierarchyType())
    	    {
    	    	logger.trace("hierarchyType=" + (((HiRDBStatusFile) this.getOriginalObject()).getHierarchyType()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getHierarchyType() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("hierarchyType is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasLabel())
    	    {
    	    	logger.trace("label=" + (((HiRDBStatusFile) this.getOriginalObject()).getLabel()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getLabel() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("label is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    		// lastModifiedBy, like createdBy, is checked for null only.
    		logger.trace("lastModifiedBy=" + (((HiRDBStatusFile) this.getOriginalObject()).getLastModifiedBy()));
	        if (((HiRDBStatusFile) this.getOriginalObject()).getLastModifiedBy() != null)
	        {
	        	foundNotNullAttr = true;
		    	logger.trace("lastModifiedBy is not null");
		    	return foundNotNullAttr;
	        }	

    	    // lastStoredTime counts on its has-flag alone.
    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasLastStoredTime())
    	    {
    	    	logger.trace("lastStoredTime=" + (((HiRDBStatusFile) this.getOriginalObject()).getLastStoredTime()));
    	    	foundNotNullAttr = true;
    	    	logger.trace("lastStoredTime is not null");
    	    	return foundNotNullAttr;
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasLocationTag())
    	    {
    	    	logger.trace("locationTag=" + (((HiRDBStatusFile) this.getOriginalObject()).getLocationTag()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getLocationTag() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("locationTag is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	    if (((HiRDBStatusFile) this.getOriginalObject()).hasSourceToken())
    	    {
    	    	logger.trace("sourceToken=" + (((HiRDBStatusFile) this.getOriginalObject()).getSourceToken()));
    	        if (((HiRDBStatusFile) this.getOriginalObject()).getSourceToken() != null)
    	        {
    	        	foundNotNullAttr = true;
    		    	logger.trace("sourceToken is not null");
    		    	return foundNotNullAttr;
    	        }	
    	    }

    	}
    	
    	catch(Exception e)
    	{
    		// Every true result returns early, so foundNotNullAttr is still false here, and a
    		// failure reads as no attribute set.
    		logger.error(e.toString(), e);
    	}
    	
        // Reached when none of the checked attributes was present.
        return foundNotNullAttr;	
     
    }	

}
