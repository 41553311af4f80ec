/*
 * Compares two ProcessPool model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject records the pair in a shared
 * TwoDimensionalMap before it reads any attribute, so nested comparisons that come back to the
 * same pair stop early. It then runs each compareAttribute_ method in a fixed order against one
 * results object. The executable and orgEntity references and the serviceInstances array are
 * handed to compare classes found by reflection through CompareUtil. When those find no difference
 * but the runtime types differ, hasNotNullAttr decides whether an "Object Class Type" entry is
 * added.
 */
package com.seldelor.comparison.topology.app;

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
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one ProcessPool and acts as the left side of a comparison, while the partner
 * compare object is the right side. Every attribute method reads both sides through
 * getOriginalObject and casts them to ProcessPool.
 */
public class ProcessPoolCompare extends ICompare  {

	/**
	 * Shared by all instances. Failures inside attribute comparisons are logged here at error
	 * level and are not thrown, so a caller sees only missing entries, never an exception.
	 */
	private static Logger logger = LogFactory.getLogger(ProcessPoolCompare.class);
	/**
	 * The wrapped model object, null until the constructor or setOriginalObject supplies it. Every
	 * comparison method casts it to ProcessPool, so it must be set before any compare or
	 * similarity call.
	 */
	private ProcessPool originalObject = null;
	
	/**
	 * Wraps the given pool at once, so the instance can go straight into compareObject or
	 * similarObject.
	 */
	public ProcessPoolCompare(ProcessPool obj) {
		originalObject =  obj;
	}
	
	/**
	 * A no-argument constructor suits reflective creation with Class.newInstance, the way this
	 * file creates other compare classes; the wrapped object then has to come through
	 * setOriginalObject.
	 */
	public ProcessPoolCompare() {
	}
	
	/**
	 * Casts when the value is set, so a model object that is not a ProcessPool throws
	 * ClassCastException here rather than later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ProcessPool) mo;
	}
	
	/**
	 * Both sides of every comparison are read through this accessor, including partners that
	 * compareObject receives only as ICompare.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two compare objects are equal when their wrapped objects have equal guids, whatever their
	 * concrete compare class. Any failure is caught and yields false: o being null or not an
	 * ICompare, a null wrapped object, or a null guid on this side.
	 */
	public boolean equals(Object o) {
		try {
			    ICompare thatObj = (ICompare) o;
			    ModelObject thisOrig = getOriginalObject(); 
			    ModelObject thatOrig = thatObj.getOriginalObject(); 
			    return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
	    	return false;
	    }
		
	}
	
	/**
	 * Hashes the same guid that equals compares, so two wrappers of one object fall in the same
	 * bucket of a hash-based collection.
	 */
	public int hashCode() {
		int rs = 0;
		try {
			ModelObject thisOrig = getOriginalObject(); 
			rs = thisOrig.getGuid().hashCode();
	    }
		catch (Exception e) {
	    	// Reached when the wrapped object or its guid is missing, for example for an instance
	    	// made with the no-argument constructor and never given an object.
	    	rs = super.hashCode();
	    }
		return rs;
	}
	
	/**
	 * Builds the class name followed by " of guid:" and the guid. This text appears in the
	 * leftGuid/rightGuid debug lines of the attribute comparisons.
	 */
	public String toString() {
		 String rs = null;
		 try {
			   rs = this.getClass().getName() +  " of guid:" + getOriginalObject().getGuid();
		 }
		 catch (Exception e) {
	    	// Falls back to the inherited text when the wrapped object is null or its guid cannot
	    	// be read.
	    	rs = super.toString();
	     }
		 return rs;
		 
	}
	
	/**
	 * Decides whether two pools should be paired for comparison by looking only at the name
	 * attribute. Both sides must have a name and the names must be equal. For example, names "p1"
	 * and "p1" give true, while "p1" against an unset name gives false.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar.
		if (obj == null) {
			return false;
		}
		
		// Logged in its own try block, so a guid that cannot be read produces only an error log
		// and does not stop the similarity check.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Starts as similar. A name mismatch, a missing name or an exception sets it to true, and
		// the method then returns false.
		boolean notSimilar = false;
		
	    // Only the name attribute is checked. Each side's name is read only when its has flag
	    // reports it set, so an unset name stays null.
	    String attrName = "name";
	    logger.debug("attribute name: " + attrName);
	    if (!notSimilar) {
	    	try  {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((ProcessPool) this.getOriginalObject()).hasName()) {
	    		    left = ((ProcessPool) this.getOriginalObject()).getName();
	    		    logger.debug("left=" + left);
	    		}
	    		
	    		if (((ProcessPool) obj.getOriginalObject()).hasName()) {
	    		    right = ((ProcessPool) obj.getOriginalObject()).getName();
	    		    logger.debug("right=" + right); 
	    		}
	    		
	    		// A missing name on either side counts as not similar, even when both sides lack
	    		// one, so two unnamed pools are never paired by this check.
	    		if (left != null && right != null) {
	    			if (!left.equals(right)) {
	    				notSimilar = true;
	    		    }
	    		}else {
	    			notSimilar = true;
	    		}
	    	}
	    	catch(Exception e) {
	    		// A failure, such as obj wrapping something that is not a ProcessPool, is treated
	    		// as not similar.
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
	    	}
	    	logger.debug("notSimilar=" + notSimilar);
	    }
	
		if (!notSimilar) {
			return true;
		}else {
		    return false;
		}
	}
	
	
	/**
	 * Compares the cmdLine value, read only when its has flag is set. Both absent, or equal by
	 * equals, adds nothing. One side absent adds a cmdLine entry with null on that side. Both
	 * present and unequal adds both values. For example, "run -a" against an unset right gives
	 * ("run -a", null).
	 */
	void compareAttribute_cmdLine(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasCmdLine()) {
				left = ((ProcessPool) this.getOriginalObject()).getCmdLine();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasCmdLine()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getCmdLine();
			    logger.debug("right=" + right);
			}
			
			// The case with both sides absent is skipped here, because there is no difference to
			// record.
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("cmdLine", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("cmdLine", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = cmdLine");
					results.addNestedResults("cmdLine", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			// Any exception is logged and swallowed, so a failing attribute leaves no entry and
			// compareObject goes on with the next attribute.
			logger.error(e.toString(), e);
		}
	}	
	
	/**
	 * Compares the executable reference. A missing side adds an ObjectCompareResults with null on
	 * that side. When both are present and CompareUtil.isSameObject accepts them, nothing is
	 * added. Otherwise a compare class chosen by CompareUtil is created reflectively for each side
	 * and compareObject recurses, sharing refMap so cycles stop. Non-empty nested results go under
	 * "executable"; empty ones fall into the class-type check below.
	 */
	void compareAttribute_executable(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasExecutable()) {
				left = ((ProcessPool) this.getOriginalObject()).getExecutable();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasExecutable()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getExecutable();
			    logger.debug("right=" + right);
			}
			
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = executable");
				results.addNestedResults("executable", new ObjectCompareResults(null, right));
			}else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = executable");
				results.addNestedResults("executable", new ObjectCompareResults(left, null));
			}else if ((left != null || right != null)){
			    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	
                	
                	// The model interface of each side, not its implementation class, decides both
                	// the compare class and the case code.
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                	// The root type passed to CompareUtil for this attribute. The case code and
                	// the compare class name it returns depend on how both actual types relate to
                	// this root.
                	String rootClassName = "com.seldelor.platform.model.topology.sys.DataFile";
                	Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
                	
                	// Only the first key the map's iterator returns is used as the case code,
                	// together with the compare class name it maps to.
                	Set keys = compareClassInfo.keySet();
                	Iterator iter = keys.iterator();
                	Integer compareCase = (Integer)iter.next();
                	String compareClassName = (String)compareClassInfo.get(compareCase);
                	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
      
                	// Both sides get a fresh instance of the same compare class, so the nested
                	// comparison covers the attributes that class handles, even when the actual
                	// types differ.
                	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
			    		    		
                	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();

                	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));

                	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                	logger.debug("****** calling compareObject for attribute executable"); 
                	
                	// includeDynamic, includeDeep and refMap pass straight through, so the nested
                	// comparison sees every pair already recorded by the outer ones.
                	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                	if (!r.isEmpty()) {
                		results.addNestedResults("executable", r);
                	}else {
                		
                		// No attribute differed through the common compare class, so the only
                		// question left is whether the difference in runtime type matters. diff
                		// becomes true once a type-specific compare object reports a non-null
                		// attribute, and then the class-type entry is recorded.
                		boolean diff = false;
                		
                		String leftCompareClassName = null;
                		String rightCompareClassName = null;
                		Class sClass = null;
                		Class rootCls = null;
                		
                		// The log text of each branch names the case codes: 1 same type, 2 left is
                		// a supertype, 3 right is a supertype, 4 siblings, 5 a null side, 6 an
                		// unsupported type relation.
                		switch(compareCase.intValue()) {
                		// Same type with no attribute differences, so nothing is recorded.
                		case 1:
                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                			break;
                		case 2:
                			// right has the sub-class attributes.  need to cover final class type.
                			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                			// Checks only the right side, using the compare class of its own, more
                			// specific type. Example: if the left is type P and the right is type
                			// C extending P, and the C compare object reports a non-null
                			// attribute, the result records ("Object Class Type", P, C).
                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                			if (diff) {
                				// The class-type entry goes into r, and r is attached under the
                				// attribute only at this point, so an empty r is never attached.
                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                				results.addNestedResults("executable", r);
                    		}else {
                    			// walk up the super interfaces of the right actual class type
                    			// that are assignable to the left actual class type.
                    			sClass = rightActualClass;
                        		logger.trace("sClass name: " + sClass.getName());
                        		// rootCls is the left type. The loop climbs from the right type
                        		// one level of interfaces at a time, looking for an intermediate
                        		// type assignable to the left type.
                        		rootCls = Class.forName(leftActualClass.getName());
                        		boolean ctd = true;
                        		// Ends when the left type itself appears among the interfaces,
                        		// when the last interface at a level is not assignable to the left
                        		// type, or when an intermediate type reports a non-null attribute.
                        		// Otherwise it climbs again from the last interface visited at
                        		// this level.
                        		while(ctd) {
                        			Class [] supers = sClass.getInterfaces();
                        			for (int i=0; i<supers.length; i++) {
                        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        				// Reaching the left type means no intermediate type had a
                        				// non-null attribute, so the two objects hold equal values
                        				// under different types. This case is only logged.
                        				if (supers[i].getName().equals(rootCls.getName())) {
                        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        					ctd = false;
                        					break;
                        				}

                        				// sClass moves to each interface in turn, so the next
                        				// round of the while loop starts from the last one
                        				// inspected.
                        				sClass = supers[i];
                        				// This interface lies between the right type and the left
                        				// type, so its own compare class checks the right object
                        				// for non-null attributes.
                        				if (rootCls.isAssignableFrom(sClass)) {
                        					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
                        					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        				}else {
                        					// An interface outside the left type's hierarchy stops
                        					// the climb only when it is the last one at this
                        					// level.
                        					if (i == supers.length - 1) {
                        					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        					    ctd = false;
                        				    }
                        				}

                        				// Checked after every interface, so the first intermediate
                        				// type with a non-null attribute records the difference
                        				// and ends both loops.
                        				if (diff) {
                        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                        					results.addNestedResults("executable", r);
                        					ctd = false;
                        					break;
                        				}
                        			}
                        		}
                    		}
                			break;
                		// The mirror of case 2 with the sides swapped. The left object has the
                		// more specific type, so its own compare class checks it first, and then
                		// its intermediate interfaces are checked against the right type.
                		case 3:
                			// left has the sub-class attributes.  need to cover final class type.
                			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                			if (diff) {
                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                				results.addNestedResults("executable", r);
                    		}else {
                    			// walk up the super interfaces of the left actual class type
                    			// that are assignable to the right actual class type.
                    			sClass = leftActualClass;
                        		logger.trace("sClass name: " + sClass.getName());
                        		// rootCls is now the right type, and the climb starts from the
                        		// left type.
                        		rootCls = Class.forName(rightActualClass.getName());
                        		boolean ctd = true;
                        		while(ctd) {
                        			Class [] supers = sClass.getInterfaces();
                        			for (int i=0; i<supers.length; i++) {
                        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        				if (supers[i].getName().equals(rootCls.getName())) {
                        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        					ctd = false;
                        					break;
                        				}

                        				sClass = supers[i];
                        				if (rootCls.isAssignableFrom(sClass)) {
                        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                        					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        				}else {
                        					if (i == supers.length - 1) {
                        					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        					    ctd = false;
                        				    }
                        				}

                        				if (diff) {
                        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                        					results.addNestedResults("executable", r);
                        					ctd = false;
                        					break;
                        				}
                        			}
                        		}
                    		}

                			break;
                		// Sibling types, where neither is a supertype of the other. Each side is
                		// checked with the compare class of its own type, left first, and the
                		// first side that reports a non-null attribute records the class-type
                		// entry.
                		case 4:
                    		// sibling types: check each subclass' attributes for not null values.
                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                			if (diff) {
                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                				results.addNestedResults("executable", r);
                				// Leaves the switch once the entry is recorded, which skips the
                				// right-side check.
                				break;
                			}else {
                    		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                			    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
                			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                			    if (diff) {
                				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                				    results.addNestedResults("executable", r);
                				    break;
                			    }
                			    
                			    // Neither sibling has a non-null attribute under its own type, so
                			    // this case is only logged.
                			    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                			}
                			
                			break;
                		// A null side was already handled by the one-sided branches above, so this
                		// case only logs a warning.
                		case 5:
                			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                			break;
                		// An unsupported type relation records nothing and only logs a warning.
                		case 6:
                			
                			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                			break;
                		default:
                		}
                	}
			    }
			}
				
	    } catch (Exception e) {
		    // A failed reflective lookup or creation of a compare class ends here. It is logged,
		    // and executable gets no entry beyond anything already added.
		    logger.error(e.toString(), e);
	    }
	}
	
	/**
	 * Follows the same flow as the executable comparison, with OrganizationalEntity as the root
	 * type and orgEntity as the result key. A one-sided value records an ObjectCompareResults. A
	 * distinct pair recurses through a reflectively chosen compare class, and an empty nested
	 * result falls through to the class-type check.
	 */
	void compareAttribute_orgEntity(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasOrgEntity()) {
				left = ((ProcessPool) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasOrgEntity()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getOrgEntity();
			    logger.debug("right=" + right);
			}
			
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}else if ((left != null || right != null)){
			    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	
                	
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                	// The root type for this attribute. Because it differs from executable's root,
                	// the case code is worked out against the organizational-entity hierarchy.
                	String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
                	Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
                	
                	Set keys = compareClassInfo.keySet();
                	Iterator iter = keys.iterator();
                	// As for executable, the first key the iterator returns is the case code.
                	Integer compareCase = (Integer)iter.next();
                	String compareClassName = (String)compareClassInfo.get(compareCase);
                	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
      
                	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
			    		    		
                	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();

                	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));

                	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                	logger.debug("****** calling compareObject for attribute orgEntity"); 
                	
                	// Shares refMap, so an orgEntity pair already being compared higher up returns
                	// at once without recursing again.
                	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                	if (!r.isEmpty()) {
                		results.addNestedResults("orgEntity", r);
                	}else {
                		
                		boolean diff = false;
                		
                		String leftCompareClassName = null;
                		String rightCompareClassName = null;
                		Class sClass = null;
                		Class rootCls = null;
                		
                		// Same case handling as executable. Every recorded class-type entry goes
                		// into r, and r is attached under orgEntity.
                		switch(compareCase.intValue()) {
                		case 1:
                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                			break;
                		case 2:
                			// right has the sub-class attributes.  need to cover final class type.
                			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                			if (diff) {
                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                				results.addNestedResults("orgEntity", r);
                    		}else {
                    			// walk up the super interfaces of the right actual class type
                    			// that are assignable to the left actual class type.
                    			sClass = rightActualClass;
                        		logger.trace("sClass name: " + sClass.getName());
                        		// Climbs from the right type toward the left type, as in
                        		// executable.
                        		rootCls = Class.forName(leftActualClass.getName());
                        		boolean ctd = true;
                        		while(ctd) {
                        			Class [] supers = sClass.getInterfaces();
                        			for (int i=0; i<supers.length; i++) {
                        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        				if (supers[i].getName().equals(rootCls.getName())) {
                        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        					ctd = false;
                        					break;
                        				}

                        				sClass = supers[i];
                        				if (rootCls.isAssignableFrom(sClass)) {
                        					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
                        					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        				}else {
                        					if (i == supers.length - 1) {
                        					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        					    ctd = false;
                        				    }
                        				}

                        				if (diff) {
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
                			// left has the sub-class attributes.  need to cover final class type.
                			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    		// The left side is the more specific type, so its own compare class
                    		// checks it first.
                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                			if (diff) {
                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                				results.addNestedResults("orgEntity", r);
                    		}else {
                    			// walk up the super interfaces of the left actual class type
                    			// that are assignable to the right actual class type.
                    			sClass = leftActualClass;
                        		logger.trace("sClass name: " + sClass.getName());
                        		// Climbs from the left type toward the right type.
                        		rootCls = Class.forName(rightActualClass.getName());
                        		boolean ctd = true;
                        		while(ctd) {
                        			Class [] supers = sClass.getInterfaces();
                        			for (int i=0; i<supers.length; i++) {
                        				logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        				if (supers[i].getName().equals(rootCls.getName())) {
                        					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        					ctd = false;
                        					break;
                        				}

                        				sClass = supers[i];
                        				if (rootCls.isAssignableFrom(sClass)) {
                        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                        					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        				}else {
                        					if (i == supers.length - 1) {
                        					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        					    ctd = false;
                        				    }
                        				}

                        				if (diff) {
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
                    		// sibling types: check each subclass' attributes for not null values.
                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    		// Siblings: the left side is checked first, then the right, each with
                    		// the compare class of its own type.
                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                			if (diff) {
                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                				results.addNestedResults("orgEntity", r);
                				break;
                			}else {
                    		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                			    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
                			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                			    if (diff) {
                				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                				    results.addNestedResults("orgEntity", r);
                				    break;
                			    }
                			    
                			    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                			}
                			
                			break;
                		case 5:
                			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                			break;
                		case 6:
                			
                			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                			break;
                		default:
                		}
                	}
			    }
			}
				
	    } catch (Exception e) {
		    // Failures are logged, and orgEntity gets no further entry.
		    logger.error(e.toString(), e);
	    }
	}	
	
	
	/**
	 * Presence comes only from the has flags, and the getters are read once presence is known.
	 * When both are present, an entry is added only if the two getter results differ under !=.
	 * When only one side is present, its value is paired with null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try 	{	
		    boolean left = ((ProcessPool) this.getOriginalObject()).hasOslcChangeRegistrationTime();
		    boolean right = ((ProcessPool) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		    
		    if (left || right) {
			    if (!left && right) {
			    	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ProcessPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			    }else if (left && !right) {
			    	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			    }else {
			    	if (((ProcessPool) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ProcessPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = oslcChangeRegistrationTime");
			    	    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((ProcessPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			    	}
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value pattern as oslcChangeRegistrationTime, keyed oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try 	{	
		    boolean left = ((ProcessPool) this.getOriginalObject()).hasOslcRegistrationTime();
		    boolean right = ((ProcessPool) obj.getOriginalObject()).hasOslcRegistrationTime();
		    
		    if (left || right) {
			    if (!left && right) {
			    	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ProcessPool) obj.getOriginalObject()).getOslcRegistrationTime()));
			    }else if (left && !right) {
			    	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getOslcRegistrationTime(), null));
			    }else {
			    	// Example: both flags set with equal values adds nothing; left set and right
			    	// unset adds (left value, null).
			    	if (((ProcessPool) this.getOriginalObject()).getOslcRegistrationTime() != ((ProcessPool) obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = oslcRegistrationTime");
			    	    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getOslcRegistrationTime(), ((ProcessPool) obj.getOriginalObject()).getOslcRegistrationTime()));
			    	}
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Matches the two serviceInstances arrays element by element. Elements found on only one side
	 * become left-only or right-only entries, and paired elements that differ become match
	 * entries. Everything is collected in one ArrayCompareResults, which is attached only when
	 * non-empty, and the elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// Reading the arrays has its own try block, so a failure there leaves that side null, and
		// that side is then treated as empty.
		try {
		    if (((ProcessPool) this.getOriginalObject()).hasServiceInstances()) {
			    leftArray = (Object[])((ProcessPool) this.getOriginalObject()).getServiceInstances();
		    }
		
		    if (((ProcessPool) obj.getOriginalObject()).hasServiceInstances()) {
			    rightArray = (Object[])((ProcessPool) obj.getOriginalObject()).getServiceInstances();
		    }	
	    }
	    catch (Exception e) {
		    logger.error(e.toString(), e);
	    }
		
		try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
			
		    // A null array and a zero-length array are handled alike, so when both sides are empty
		    // nothing is recorded.
		    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			   // do nothing
		    }else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
		    	for (int ri=0; ri<rightArray.length; ri++) {    			    		    	    		    	  			
				    // Each element is cast to ServiceInstance; an element of another type throws,
				    // and the catch below keeps the entries already added.
				    compareRight = (ICompare)new ServiceInstanceCompare((ServiceInstance)rightArray[ri]); 
			        logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = serviceInstances, left missing");
				    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			    }
		    }else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
		    	for (int li=0; li<leftArray.length; li++) {    			    		    	    		    	  			
				    compareLeft = (ICompare)new ServiceInstanceCompare((ServiceInstance)leftArray[li]); 
			        logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = serviceInstances, right missing");
				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			    }		    				
		    }else {
		    	logger.debug("serviceInstances(com.seldelor.comparison.topology.app.ProcessPoolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length); 
		    		
			    // Works on lists built from the arrays, so matched elements can be removed as
			    // pairing proceeds.
			    List leftList = CompareUtil.array2List(leftArray);
			    List rightList = CompareUtil.array2List(rightArray);
		
			    // Walks from the end, so removing the current element leaves the indices still to
			    // visit unchanged. Trace: left [a, b], right [b2, c], where b and b2 are the same
			    // object. b is tried against c (not similar) and then b2, and both are removed. a
			    // is then tried against c, is not similar, and becomes left-only. c remains and
			    // becomes right-only.
			    for (int li=leftList.size() -1; li>=0; li--) {    // get rid of compared objects from the leftList
			        boolean matchFound = false;
 				    Object left = leftList.get(li);
 				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

				    for (int ri=rightList.size()-1; ri>=0; ri--) {
					    Object right = rightList.get(ri);

					    // Same object: the pair is removed with no entry, because nothing differs.
					    boolean isSameObject = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);	        
					    if ( isSameObject){  // shrink the list
						    leftList.remove(left);
						    rightList.remove(right);
					    
						    matchFound = true;
					        break;
					    }else {
						    logger.trace("(serviceInstancessame object NOT found.");
						    // Not the same object, so the compare class for this pair is chosen
						    // against the ServiceInstance root type, as for executable.
						    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						    String rootClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";
						    Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
					    	
					    	Set keys = compareClassInfo.keySet();
					    	Iterator iter = keys.iterator();
					    	// The first key the iterator returns is the case code.
					    	Integer compareCase = (Integer)iter.next();
					    	String compareClassName = (String)compareClassInfo.get(compareCase);
					    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
					    	
					    	compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					    	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
							    		
						    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));

						    logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                		
						    // Only similar elements are treated as a pair. A dissimilar right
						    // element is skipped, and the next one is tried.
						    if (compareLeft.similarObject(compareRight)) {
                		    
							    logger.debug("****** calling compareObject for attribute serviceInstances");
								
							    // Differences in a similar pair are recorded as a match entry in
							    // the array results, not under an attribute name.
							    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							    if (!r.isEmpty()) {
								    arrayCmp.addNestedResultsMatch(r);
							    }else {
							    	
							    	boolean diff = false;
							    	
							    	String leftCompareClassName = null;
							    	String rightCompareClassName = null;
							    	Class sClass = null;
							    	Class rootCls = null;
							    	
							    	// The class-type check works as for executable, except that
							    	// each recorded entry goes into the array results as a match.
							    	switch(compareCase.intValue()) {
							    	case 1:
							    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							    		break;
							    	case 2:
							    		// right has the sub-class attributes.  need to cover final class type.
							    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    		// The right side is the more specific type and is checked
							    		// with its own compare class.
							    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
							    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
							    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
							    			arrayCmp.addNestedResultsMatch(r);
							    		}else {
							    			// walk up the super interfaces of the right actual class type
							    			// that are assignable to the left actual class type.
							    			sClass = rightActualClass;
							    		    logger.trace("sClass name: " + sClass.getName());
							    		    // Climbs from the right type toward the left type.
							    		    rootCls = Class.forName(leftActualClass.getName());
							    		    boolean ctd = true;
							    		    while(ctd) {
							    			    Class [] supers = sClass.getInterfaces();
							    			    for (int i=0; i<supers.length; i++) {
							    				    logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    				    if (supers[i].getName().equals(rootCls.getName())) {
							    					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    					    ctd = false;
							    					    break;
							    				    }

							    				    sClass = supers[i];
							    				    if (rootCls.isAssignableFrom(sClass)) {
							    					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    					    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
							    					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    				    }else {
							    					    if (i == supers.length - 1) {
							    					        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    					        ctd = false;
							    				        }
							    				    }

							    				    if (diff) {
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
							    		// left has the sub-class attributes.  need to cover final class type.
							    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    		// The left side is the more specific type and is checked
							    		// first.
							    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
							    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
							    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
							    			arrayCmp.addNestedResultsMatch(r);
							    		}else {
							    			// walk up the super interfaces of the left actual class type
							    			// that are assignable to the right actual class type.
							    			sClass = leftActualClass;
							    		    logger.trace("sClass name: " + sClass.getName());
							    		    // Climbs from the left type toward the right type.
							    		    rootCls = Class.forName(rightActualClass.getName());
							    		    boolean ctd = true;
							    		    while(ctd) {
							    			    Class [] supers = sClass.getInterfaces();
							    			    for (int i=0; i<supers.length; i++) {
							    				    logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    				    if (supers[i].getName().equals(rootCls.getName())) {
							    					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    					    ctd = false;
							    					    break;
							    				    }

							    				    sClass = supers[i];
							    				    if (rootCls.isAssignableFrom(sClass)) {
							    					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    					    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
							    					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    				    }else {
							    					    if (i == supers.length - 1) {
							    					        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    					        ctd = false;
							    				        }
							    				    }

							    				    if (diff) {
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
							    		// sibling types: check each subclass' attributes for not null values.
							    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							    		// Siblings: the left side is checked first, then the
							    		// right.
							    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
							    		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) (left));
							    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    			arrayCmp.addNestedResultsMatch(r);
							    			// This break leaves only the switch, so control still
							    			// reaches the pair removal below.
							    			break;
							    		}else {
								    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
								    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								    		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) (right));
								    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								    		if (diff) {
								    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
								    			arrayCmp.addNestedResultsMatch(r);
								    			break;
								    		}
							    				
							        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    		}
							    		
							    		break;
							    	case 5:
							    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							    		break;
							    	case 6:
							    		
							    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    		break;
							    	default:
							    	}
							    }		
						   
                		    }else { 
						    	// Dissimilar: the next right element is tried, and the left
						    	// element stays in the list.
						    	continue;
                		    }
					    }
			    
					    // Reached for every similar pair, whatever the comparison recorded. The
					    // pair is removed so that neither side is reported as missing, and the
					    // inner loop ends.
					    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
					    logger.debug("removing left: " + left);
					    leftList.remove(left);
					    logger.debug("removing right: " + right);
					    rightList.remove(right);
			    		
					    matchFound = true;
					    break;
				    }
					// No right element matched, so the left element becomes a left-only entry. It
					// stays in leftList, but the outer loop has already passed its index.
					if (!matchFound) {
					    compareLeft = (ICompare)new ServiceInstanceCompare((ServiceInstance)left); 
				        logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = serviceInstances, right missing");
					    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			        }
		    	 			    	
			    }
		    
			    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size()); 
	    		
			    // Each element still in rightList had no partner and becomes a right-only entry.
			    for (int ri=rightList.size() -1; ri>=0; ri--) {    // get rid of compared objects from the rightList
				    compareRight = (ICompare)new ServiceInstanceCompare((ServiceInstance)rightList.get(ri)); 
			        logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = serviceInstances, left missing");
			        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		        }
		    }
		    
		} catch (Exception e) {
			// After an exception, the entries already collected in arrayCmp are kept and still
			// attached below.
			logger.error(e.toString(), e);
		}
		
		// Attaching the array result only when non-empty means matching arrays leave no
		// serviceInstances key in results.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime)); 
		
	}
	
	/**
	 * Compares XA using the has flags for presence and stored text when both sides have it.
	 */
	void compareAttribute_XA(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try 	{	
		    // When both sides are set, the values are compared as text through String.valueOf. Two
		    // null values therefore count as equal, as do any two values whose string forms match.
		    boolean left = ((ProcessPool) this.getOriginalObject()).hasXA();
		    boolean right = ((ProcessPool) obj.getOriginalObject()).hasXA();
		    
		    if (left || right) {
			    if (!left && right) {
			    	results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ProcessPool) obj.getOriginalObject()).getXA()));
			    }else if (left && !right) {
			    	results.addNestedResults("XA", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getXA(), null));
			    }else {
			    	if (!String.valueOf(((ProcessPool) this.getOriginalObject()).getXA()).equals(String.valueOf(((ProcessPool) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = XA");
			    	    results.addNestedResults("XA", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getXA(), ((ProcessPool) obj.getOriginalObject()).getXA()));
			    	}
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_XD(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try 	{	
		    // Same text comparison as XA. For example, values whose text is "1" and "2" add both
		    // values under XD.
		    boolean left = ((ProcessPool) this.getOriginalObject()).hasXD();
		    boolean right = ((ProcessPool) obj.getOriginalObject()).hasXD();
		    
		    if (left || right) {
			    if (!left && right) {
			    	results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ProcessPool) obj.getOriginalObject()).getXD()));
			    }else if (left && !right) {
			    	results.addNestedResults("XD", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getXD(), null));
			    }else {
			    	if (!String.valueOf(((ProcessPool) this.getOriginalObject()).getXD()).equals(String.valueOf(((ProcessPool) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = XD");
			    	    results.addNestedResults("XD", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getXD(), ((ProcessPool) obj.getOriginalObject()).getXD()));
			    	}
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Same rule as cmdLine, keyed addressScope: the has flags gate the reads, and the values are
	 * compared with equals.
	 */
	void compareAttribute_addressScope(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasAddressScope()) {
				left = ((ProcessPool) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasAddressScope()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getAddressScope();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			// Logged and swallowed, so addressScope gets no entry.
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Presence comes from the has flags, and the values are compared with != once both are set.
	 * One-sided presence records the set value against null.
	 */
	void compareAttribute_adminState(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try 	{	
		    boolean left = ((ProcessPool) this.getOriginalObject()).hasAdminState();
		    boolean right = ((ProcessPool) obj.getOriginalObject()).hasAdminState();
		    
		    if (left || right) {
			    if (!left && right) {
			    	results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ProcessPool) obj.getOriginalObject()).getAdminState()));
			    }else if (left && !right) {
			    	results.addNestedResults("adminState", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getAdminState(), null));
			    }else {
			    	// Example: both flags set and different getter results add an entry holding
			    	// the left value and then the right value.
			    	if (((ProcessPool) this.getOriginalObject()).getAdminState() != ((ProcessPool) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = adminState");
			    	    results.addNestedResults("adminState", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getAdminState(), ((ProcessPool) obj.getOriginalObject()).getAdminState()));
			    	}
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same pattern as adminState, keyed bidiFlag.
	 */
	void compareAttribute_bidiFlag(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try 	{	
		    boolean left = ((ProcessPool) this.getOriginalObject()).hasBidiFlag();
		    boolean right = ((ProcessPool) obj.getOriginalObject()).hasBidiFlag();
		    
		    if (left || right) {
			    if (!left && right) {
			    	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ProcessPool) obj.getOriginalObject()).getBidiFlag()));
			    }else if (left && !right) {
			    	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getBidiFlag(), null));
			    }else {
			    	if (((ProcessPool) this.getOriginalObject()).getBidiFlag() != ((ProcessPool) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = bidiFlag");
			    	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getBidiFlag(), ((ProcessPool) obj.getOriginalObject()).getBidiFlag()));
			    	}
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same pattern as cmdLine, keyed bidiFormat.
	 */
	void compareAttribute_bidiFormat(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasBidiFormat()) {
				left = ((ProcessPool) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasBidiFormat()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getBidiFormat();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Same pattern as cmdLine, keyed cmdbSource.
	 */
	void compareAttribute_cmdbSource(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasCmdbSource()) {
				left = ((ProcessPool) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasCmdbSource()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getCmdbSource();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Unlike most value attributes, createdBy has no has-flag check: the getters are called
	 * directly, and null stands for absent. Example: null on the left and a value on the right
	 * adds (null, value).
	 */
	void compareAttribute_createdBy(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			left = ((ProcessPool) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left );
			right = ((ProcessPool) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Gated by the has flags, compared with equals, keyed description.
	 */
	void compareAttribute_description(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasDescription()) {
				left = ((ProcessPool) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasDescription()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getDescription();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Gated by the has flags, compared with equals, keyed hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((ProcessPool) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasHierarchyDomain()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getHierarchyDomain();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Gated by the has flags, compared with equals, keyed hierarchyType.
	 */
	void compareAttribute_hierarchyType(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasHierarchyType()) {
				left = ((ProcessPool) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasHierarchyType()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getHierarchyType();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Gated by the has flags, compared with equals, keyed label.
	 */
	void compareAttribute_label(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasLabel()) {
				left = ((ProcessPool) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasLabel()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getLabel();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Read without has flags, like createdBy, so null counts as absent.
	 */
	void compareAttribute_lastModifiedBy(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			left = ((ProcessPool) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left );
			right = ((ProcessPool) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	void compareAttribute_lastModifiedTime(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
	}	
	
	
	/**
	 * Presence comes from the has flags, with a != comparison when both are set, keyed
	 * lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try 	{	
		    boolean left = ((ProcessPool) this.getOriginalObject()).hasLastStoredTime();
		    boolean right = ((ProcessPool) obj.getOriginalObject()).hasLastStoredTime();
		    
		    if (left || right) {
			    if (!left && right) {
			    	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ProcessPool) obj.getOriginalObject()).getLastStoredTime()));
			    }else if (left && !right) {
			    	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getLastStoredTime(), null));
			    }else {
			    	if (((ProcessPool) this.getOriginalObject()).getLastStoredTime() != ((ProcessPool) obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = lastStoredTime");
			    	    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ProcessPool) this.getOriginalObject()).getLastStoredTime(), ((ProcessPool) obj.getOriginalObject()).getLastStoredTime()));
			    	}
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Gated by the has flags, compared with equals, keyed locationTag.
	 */
	void compareAttribute_locationTag(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasLocationTag()) {
				left = ((ProcessPool) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasLocationTag()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getLocationTag();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Gated by the has flags, compared with equals, keyed sourceToken.
	 */
	void compareAttribute_sourceToken(ProcessPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		
		try 	{	
			
			Object left = null;
		    Object right = null;
			
			if (((ProcessPool) this.getOriginalObject()).hasSourceToken()) {
				left = ((ProcessPool) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left );
		    }  
			
			if (((ProcessPool) obj.getOriginalObject()).hasSourceToken()) {
			    right = ((ProcessPool) obj.getOriginalObject()).getSourceToken();
			    logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			    if (left == null) {
			    	results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			    }else if (right == null) {
			    	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			    }else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProcessPoolCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			    }  
			    
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	
	/**
	 * Top-level entry point. It starts with a fresh refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	/**
	 * Runs every attribute comparison of this pool against o and returns the collected results,
	 * where an empty result means no difference was found. refMap holds every pair compared so far
	 * in this run and is passed down to the nested comparisons.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		String leftActualClassName = null;
		String rightActualClassName = null;
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are used only in the log line below.
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch (Exception e) {
			logger.error(e.toString(), e);
	    }
		
		//if the 2 objects has been compared, no more comparison needed.
		if (refMap.get(this,  o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A pair already in refMap gets a new results object with no nested entries, so a
			// reference cycle between objects ends here instead of recursing again.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// o is not cast here, so a partner of another compare type reaches the guarded cast below
		// and gets these results.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before the attribute comparisons run, so nested comparisons that
		// reach this same pair again find it in refMap and stop.
		refMap.put(this,  o,  results);
		
		ProcessPoolCompare obj = null;
		try {
			obj = (ProcessPoolCompare) o;
		}catch (Exception ex) {
			return results;
		}
		
		// Each call adds at most one entry, under its attribute name, and handles its own
		// failures, so all of them run even when an earlier one fails.
		compareAttribute_cmdLine(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_executable(obj, results, includeDynamic, includeDeep, refMap);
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
		
		return results;
	}
	
	/**
	 * Reports whether this pool has any attribute set, stopping at the first one found. Most
	 * attributes count only when the has flag is set and the getter is also non-null. For the oslc
	 * times, adminState, bidiFlag and lastStoredTime, the flag alone counts. serviceInstances
	 * needs a non-empty array, and createdBy and lastModifiedBy are checked without flags.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) { 
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((ProcessPool)this.getOriginalObject()));
		
		try {
			if (((ProcessPool) this.getOriginalObject()).hasCmdLine()) {
			    logger.trace("cmdLine=" + ((ProcessPool) this.getOriginalObject()).getCmdLine());
			    if (((ProcessPool) this.getOriginalObject()).getCmdLine() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("cmdLine is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasExecutable()) {
			    logger.trace("executable=" + ((ProcessPool) this.getOriginalObject()).getExecutable());
			    if (((ProcessPool) this.getOriginalObject()).getExecutable() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("executable is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasOrgEntity()) {
			    logger.trace("orgEntity=" + ((ProcessPool) this.getOriginalObject()).getOrgEntity());
			    if (((ProcessPool) this.getOriginalObject()).getOrgEntity() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("orgEntity is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			// The flag alone counts here; the value is only logged.
			if (((ProcessPool) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			    logger.trace("oslcChangeRegistrationTime=" + ((ProcessPool) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
			    logger.trace("oslcChangeRegistrationTime is not null");
			    return foundNotNullAttr;
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasOslcRegistrationTime()) {
			    logger.trace("oslcRegistrationTime=" + ((ProcessPool) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
			    logger.trace("oslcRegistrationTime is not null");
			    return foundNotNullAttr;
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ProcessPool) this.getOriginalObject()).getServiceInstances());
			    logger.trace("serviceInstances array length=" + (((ProcessPool) this.getOriginalObject()).getServiceInstances() == null ? null : ((ProcessPool) this.getOriginalObject()).getServiceInstances().length));
			    // An empty array does not count as set.
			    if (((ProcessPool) this.getOriginalObject()).getServiceInstances() != null && ((ProcessPool) this.getOriginalObject()).getServiceInstances().length != 0) {
			    	foundNotNullAttr = true;
			    	logger.trace("serviceInstances is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasXA()) {
			    logger.trace("XA=" + ((ProcessPool) this.getOriginalObject()).getXA());
			    if (((ProcessPool) this.getOriginalObject()).getXA() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("XA is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasXD()) {
			    logger.trace("XD=" + ((ProcessPool) this.getOriginalObject()).getXD());
			    if (((ProcessPool) this.getOriginalObject()).getXD() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("XD is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasAddressScope()) {
			    logger.trace("addressScope=" + ((ProcessPool) this.getOriginalObject()).getAddressScope());
			    if (((ProcessPool) this.getOriginalObject()).getAddressScope() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("addressScope is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasAdminState()) {
			    logger.trace("adminState=" + ((ProcessPool) this.getOriginalObject()).getAdminState());
			    foundNotNullAttr = true;
			    logger.trace("adminState is not null");
			    return foundNotNullAttr;
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasBidiFlag()) {
			    logger.trace("bidiFlag=" + ((ProcessPool) this.getOriginalObject()).getBidiFlag());
			    foundNotNullAttr = true;
			    logger.trace("bidiFlag is not null");
			    return foundNotNullAttr;
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasBidiFormat()) {
			    logger.trace("bidiFormat=" + ((ProcessPool) this.getOriginalObject()).getBidiFormat());
			    if (((ProcessPool) this.getOriginalObject()).getBidiFormat() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("bidiFormat is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasCmdbSource()) {
			    logger.trace("cmdbSource=" + ((ProcessPool) this.getOriginalObject()).getCmdbSource());
			    if (((ProcessPool) this.getOriginalObject()).getCmdbSource() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("cmdbSource is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			// createdBy has no has-flag check, so a non-null getter result counts.
			logger.trace("createdBy=" + ((ProcessPool) this.getOriginalObject()).getCreatedBy());
			if (((ProcessPool) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasDescription()) {
			    logger.trace("description=" + ((ProcessPool) this.getOriginalObject()).getDescription());
			    if (((ProcessPool) this.getOriginalObject()).getDescription() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("description is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasHierarchyDomain()) {
			    logger.trace("hierarchyDomain=" + ((ProcessPool) this.getOriginalObject()).getHierarchyDomain());
			    if (((ProcessPool) this.getOriginalObject()).getHierarchyDomain() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("hierarchyDomain is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasHierarchyType()) {
			    logger.trace("hierarchyType=" + ((ProcessPool) this.getOriginalObject()).getHierarchyType());
			    if (((ProcessPool) this.getOriginalObject()).getHierarchyType() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("hierarchyType is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasLabel()) {
			    logger.trace("label=" + ((ProcessPool) this.getOriginalObject()).getLabel());
			    if (((ProcessPool) this.getOriginalObject()).getLabel() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("label is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			// Like createdBy, lastModifiedBy counts whenever its getter returns non-null.
			logger.trace("lastModifiedBy=" + ((ProcessPool) this.getOriginalObject()).getLastModifiedBy());
			if (((ProcessPool) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasLastStoredTime()) {
			    logger.trace("lastStoredTime=" + ((ProcessPool) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
			    logger.trace("lastStoredTime is not null");
			    return foundNotNullAttr;
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasLocationTag()) {
			    logger.trace("locationTag=" + ((ProcessPool) this.getOriginalObject()).getLocationTag());
			    if (((ProcessPool) this.getOriginalObject()).getLocationTag() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("locationTag is not null");
			    	return foundNotNullAttr;
			    }
			}
			
			if (((ProcessPool) this.getOriginalObject()).hasSourceToken()) {
			    logger.trace("sourceToken=" + ((ProcessPool) this.getOriginalObject()).getSourceToken());
			    if (((ProcessPool) this.getOriginalObject()).getSourceToken() != null) {
			    	foundNotNullAttr = true;
			    	logger.trace("sourceToken is not null");
			    	return foundNotNullAttr;
			    }
			}
		}
		catch (Exception e) {
	    	// An exception ends the scan and returns false, because every earlier match has
	    	// already returned true.
	    	logger.error(e.toString(), e);
	    }
		
		
		return foundNotNullAttr;
	}
}
