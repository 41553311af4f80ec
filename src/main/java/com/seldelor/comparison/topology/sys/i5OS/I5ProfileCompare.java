/*
 * Compares two I5Profile model objects attribute by attribute and gathers the differences into a
 * tree of ObjectCompareResults keyed by attribute name. compareObject is the entry point. It
 * registers the pair in a TwoDimensionalMap so that a pair reached again returns early, then calls
 * one compareAttribute_ method per attribute in a fixed order. Each of those methods appends a
 * nested result only when the two sides differ. Reference attributes get their own comparator
 * classes, looked up by name through CompareUtil and built by reflection, and are compared
 * recursively. This class offers the same hooks, hasNotNullAttr and similarObject, that its
 * nested-compare code calls on those other comparators.
 */
package com.seldelor.comparison.topology.sys.i5OS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class I5ProfileCompare is the comparison code for object I5Profile
 * based on it's attributes
 */
public class I5ProfileCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(I5ProfileCompare.class);

	/**
	 * The profile on the left side of every comparison; the right side is always read from the
	 * comparator passed in. It stays null until a constructor or setOriginalObject supplies it.
	 * While it is null, each compareAttribute_ method throws inside its try block, and that
	 * exception is only logged.
	 */
	private I5Profile originalObject = null;

	public I5ProfileCompare(I5Profile o) {
		this.originalObject = o;
	}


	/**
	 * The nested-compare code builds comparators with Class.forName(name).newInstance() and then
	 * calls setOriginalObject. That path needs a public no-argument constructor, and an instance
	 * made this way is unusable until setOriginalObject runs.
	 */
	public I5ProfileCompare() 
	{
	}

	/**
	 * The cast happens here, so passing a ModelObject that is not an I5Profile fails at once with
	 * ClassCastException rather than inside a later comparison. A null value passes the cast and
	 * leaves the comparator empty.
	 */
	public void setOriginalObject(ModelObject o) {
		this.originalObject = (I5Profile)o;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped model objects carry equal guids, whatever
	 * comparator class either one is. Several inputs throw inside the try and therefore yield
	 * false rather than an exception: an argument that is not an ICompare, a null argument, an
	 * empty comparator on either side, or a null guid on the left.
	 */
	public boolean equals(final Object obj) {
		try {
			final com.seldelor.comparison.ICompare c = (com.seldelor.comparison.ICompare) obj;
			final ModelObject o1 = getOriginalObject();
			final ModelObject o2 = c.getOriginalObject();

			return (o1.getGuid().equals(o2.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the wrapped object's guid, so two comparators with
	 * the same guid hash alike. When no guid can be read, the identity hash from Object is used
	 * instead.
	 */
	public int hashCode() {
		try {
			final ModelObject o1 = getOriginalObject();
			return o1.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * This text is what the debug lines print as leftGuid and rightGuid, e.g. the class name
	 * followed by " of guid:" and the guid. When the guid cannot be read it falls back to Object's
	 * default text instead of throwing.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

    /**
     * Decides whether two profiles count as the same logical entity when list entries are paired
     * up. The only test is managedSystemName: both sides must have it set and the values must be
     * equal. For example, "SYS1" against "SYS1" gives true. "SYS1" against "SYS2" gives false, and
     * so does a pair where either side lacks the name, including a pair where both lack it. A null
     * argument returns false before anything is read.
     */
    public boolean similarObject(final ICompare obj) {
    	if (obj == null)
    		return false;
    	
    	// The log line has its own try so that a missing guid or an empty comparator only logs an
    	// error and does not abort the similarity check itself.
    	try {
    		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
    	// This flag starts false, and the managedSystemName block below is the only code that can
    	// set it. The method's result is simply its negation.
    	boolean notSimilar = false;
		
    		logger.debug("attribute name: managedSystemName");
    		            
    	if (!notSimilar) {
    	    //the objects are similar only if both have the same managedSystemName
		    			  
    		try {
    			Object left = null;
    			Object right = null;
    				// The value is read only when the has-flag is set. An unset attribute
    				// therefore stays null, and the null check below treats it the same as a
    				// missing value.
    				if (((I5Profile)this.getOriginalObject()).hasManagedSystemName()) {
    					left = ((I5Profile)this.getOriginalObject()).getManagedSystemName();
    					logger.debug("left=" + left);
    				}
    				if (((I5Profile)obj.getOriginalObject()).hasManagedSystemName()) {
    					right = ((I5Profile)obj.getOriginalObject()).getManagedSystemName();
    					logger.debug("right=" + right);
    				}
    				
    			// Similar requires two non-null, equal values. Any null falls to the else branch,
    			// so an unset name on either side makes the pair not similar.
    			if (left != null && right != null) {
    				if (!left.equals(right)) {
    					notSimilar = true;
    				}
    			}
    			else
    				notSimilar = true;
    		}
    		catch (Exception e) {
    			// A failure counts as not similar, for example when the other comparator wraps a
    			// model object that is not an I5Profile and the cast throws.
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
    			
    		logger.debug("notSimilar=" + notSimilar);
    	}
    	
    	
		// Returns the inverse of notSimilar, which is true only when the managedSystemName test
		// above passed without an exception.
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
    }

			
	/**
	 * Compares the i5operatingSystem reference. If only one side has it, an ObjectCompareResults
	 * is recorded with null on the missing side. If both sides have it and
	 * CompareUtil.isSameObject says they differ, a comparator is chosen from the two objects'
	 * actual interfaces and the values are compared recursively. When that recursion finds
	 * nothing, the class relationship decides whether the type difference alone is worth
	 * reporting. Nothing is recorded when both sides are unset or are the same object.
	 */
	void compareAttribute_i5operatingSystem(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
			// The reference is fetched only when the has-flag is set, so an unset attribute on
			// either side reaches the branches below as null.
			if (((I5Profile)this.getOriginalObject()).hasI5operatingSystem()) {
				left = ((I5Profile)this.getOriginalObject()).getI5operatingSystem();
				logger.debug("left=" + left);
			}	
			if (((I5Profile)obj.getOriginalObject()).hasI5operatingSystem()) {
				right = ((I5Profile)obj.getOriginalObject()).getI5operatingSystem();
				logger.debug("right=" + right);
			}
			
			// Only the right profile has the reference. The left side is recorded as null and no
			// attribute-level comparison follows.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = i5operatingSystem");
				results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				// This is the mirror case: only the left profile has the reference, so the right
				// side of the nested result is null.
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = i5operatingSystem");
				results.addNestedResults("i5operatingSystem", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				//2nd part of cmp:  if gd still not equal, do attr by attr cmp
				final Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// This branch runs only when both sides are non-null, because the two one-sided
				// cases above were already handled. Both interface lookups therefore receive a
				// real object.
				final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Only the first key that the map's iterator yields is used. The Integer key
				// selects the case handled in the switch below, and its String value names the
				// comparator class to build for both sides. If the map were empty, iter.next()
				// would throw NoSuchElementException, which is caught at the bottom of this
				// method, and nothing would be recorded for the attribute.
				final Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				// Both sides get a comparator of the same class, so compareObject runs one
				// attribute list across both objects. The class is loaded by name, and a failure
				// to find or build it is caught at the bottom of the method.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				ModelObject leftObj = (ModelObject) left;
				compareLeft.setOriginalObject(leftObj);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				ModelObject rightObj = (ModelObject) right;
				compareRight.setOriginalObject(rightObj);
				
				logger.debug("leftGuid=" +  compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute i5operatingSystem");
				// The shared refMap is passed on so that a pair already being compared higher up
				// the call chain returns at once instead of recursing again.
				final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				// A non-empty recursive result is attached under the attribute name. An empty
				// result leads to the class-type checks below, because equal values on objects of
				// different interfaces can still count as a difference.
				if (!r.isEmpty()) {
					results.addNestedResults("i5operatingSystem", r);
				}
				else {
    				boolean diff = false;
    			    String leftCompareClassName = null;
    			    String rightCompareClassName = null;
    										
					// The switch runs only when the recursive comparison found no value
					// differences. The case numbers come from CompareUtil, and the debug text in
					// each case names the relationship between the two actual interfaces.
					switch (compareCase.intValue()) {
					  // For case 1, the two interfaces are the same and no values differ, so
					  // nothing is reported.
					  case 1 :
						  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						  break;
					  case 2 :
						  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");						  
				    	  //The right class clsInterface is a subclass of the left compare class C
						  //Need to check each of the attributes items in class clsInterface
					      //if the attribute items are not empty, then ObjectCompareResults r and add the class type difference to it with compareCase
					  	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					  	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					  	  rightObj = (ModelObject) right;
					  	  compareRight.setOriginalObject(rightObj);
					  	  								  				  	  
					  	  // The right object is a subtype of the left one. The comparator for the
					  	  // right object's own interface is asked whether any attribute is set. If
					  	  // so, the class names are added to r under "Object Class Type", and r is
					  	  // attached even though its value comparison was empty.
					  	  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					  	  if (diff) {
					  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							  results.addNestedResults("i5operatingSystem", r);
					  	  }
					  	  else {

					  		 // This walk climbs the right object's interface hierarchy toward the
					  		 // left interface, testing each intermediate type with its own
					  		 // comparator. Example: the right type C extends B, and B extends A,
					  		 // where A is the left type. In the first pass, supers is [B], and B
					  		 // is not A. Since A is assignable from B, B's comparator is asked. If
					  		 // nothing is set, the second pass finds A among B's supers, logs a
					  		 // warning and stops, and nothing is reported.
					  		 Class sClass = rightActualClass;
					  		 logger.trace("sClass name: " + sClass.getName());
							 final Class rootCls = Class.forName(leftActualClass.getName());
					  		 
					  		 //walk up the interface hierarchy and check the attributes 
					  		 //of the interface types assignable to the root class type
					  		 boolean ctd = true;
					  		 // The loop stops in three ways: when the left interface itself turns
					  		 // up among the supers, when the last super in a pass is not
					  		 // assignable to the left interface, or when some intermediate
					  		 // comparator reports a set attribute.
					  		 while (ctd) {
					  			Class[] supers = sClass.getInterfaces();
					  			for (int i=0; i<supers.length; i++)	{
					  				logger.trace("supers[" + i + "] name: " + supers[i].getName());
					  				if (supers[i].getName().equals(rootCls.getName())) {
					  					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					  					ctd = false;
					  					break;
					  				}
					  				
					  				// sClass moves to each super as it is examined. With several
					  				// superinterfaces, the next pass of the while loop therefore
					  				// climbs from the last one visited in this pass.
					  				sClass = supers[i];
					  				if (rootCls.isAssignableFrom(sClass)) {
							  		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							  		  rightObj = (ModelObject) right;
							  		  compareRight.setOriginalObject(rightObj);
							  		  								  				  	  
							  		  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						  			}
				  					else {
					  					// A super that is not assignable to the left interface
					  					// ends the walk only when it is the last one in the array.
					  					// Earlier non-assignable supers are skipped and the for
					  					// loop moves on.
					  					if (i == (supers.length-1)) {
				  							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());				  						
      						  				ctd = false;
					  					}
					  				}
					  				
									// diff is false when this walk begins, because the walk runs
									// only when the first hasNotNullAttr returned false. It
									// becomes true only through an intermediate comparator, which
									// then adds the class-type entry and ends both loops.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("i5operatingSystem", r);
										ctd = false;
					  					break;
									}
					  			}
					  		 }
					  	  }
					  	  
					  	  break;
					  // Case 3 mirrors case 2 with the roles swapped. The left object is the
					  // subtype. Its own comparator is asked first, and the hierarchy walk climbs
					  // from the left interface toward the right one.
					  case 3 :
						  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");						  
				    	  //The left class clsInterface C is a subclass of the right compare class 
						  //Need to check each of the attributes items in class clsInterface
					      //if the attribute items are not empty, then ObjectCompareResults r and add the class type difference to it with compareCase
					  	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					  	  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					  	  leftObj = (ModelObject) left;
					  	  compareLeft.setOriginalObject(leftObj);
					  	  								  				  	  
					  	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					  	  if (diff) {
					  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							  results.addNestedResults("i5operatingSystem", r);
					  	  }
					  	  else {
					  		  
					  		 // The walk starts from the left object's interface and uses the right
					  		 // interface as the root. At each assignable super, a comparator of
					  		 // that super type is built around the left object and asked whether
					  		 // any attribute is set.
					  		 Class sClass = leftActualClass;
					  		 logger.trace("sClass name: " + sClass.getName());
							 final Class rootCls = Class.forName(rightActualClass.getName());
					  		 
					  		 //walk up the interface hierarchy and check the attributes 
					  		 //of the interface types assignable to the root class type
					  		 boolean ctd = true;
					  		 while (ctd) {
					  			Class[] supers = sClass.getInterfaces();
					  			for (int i=0; i<supers.length; i++)	{
					  				logger.trace("supers[" + i + "] name: " + supers[i].getName());
					  				if (supers[i].getName().equals(rootCls.getName())) {
					  					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					  					ctd = false;
					  					break;
					  				}
					  				
					  				sClass = supers[i];
					  				if (rootCls.isAssignableFrom(sClass)) {
					  					 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							  		  	 compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
							  		  	 leftObj = (ModelObject) left;
							  		  	 compareLeft.setOriginalObject(leftObj);
							  		  								  				  	  
							  		  	 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						  			}
				  					else {
					  					if (i == (supers.length-1)) {
				  							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());				  						
      						  				ctd = false;
					  					}
					  				}
					  				
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("i5operatingSystem", r);
										ctd = false;
					  					break;
									}					  				
					  			}
					  		 }
					  	  }
					  
					  break;
					  // In case 4, the interfaces are siblings. The left object's comparator is
					  // consulted first, and the right one only when the left has no set
					  // attribute. Whichever reports a set attribute first causes the class names
					  // to be added to r and r to be attached.
					  case 4 :
						  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						  //akin to super-class relationship, diff instances of the siblings may have slightly different set of attributes
						  //YES.  Need to check each of the attributes items in class clsInterface
					      //if the attribute items are not empty, then obtain the items to the ObjectCompareResults r and 
						  //add the class type difference to it with compareCase
					  	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					  	  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					  	  leftObj = (ModelObject) left;
					  	  compareLeft.setOriginalObject(leftObj);
					  	  								  				  	  
					  	  /*
					  	   * The left class clsInterface is a sibling class of the right compare class rightCompareClassName
						   * Need to check each of the attributes items in class clsInterface
					       * If the attribute items are NOT empty-null, then obtain the items to the ObjectCompareResults r 
					       * and add the class type difference to it withe compareCase.
					  	   */
					  	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					  	  if (diff) {
					  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							  results.addNestedResults("i5operatingSystem", r);
					  	  }
					  	  else {
						  	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						  	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						  	  rightObj = (ModelObject) right;
						  	  compareRight.setOriginalObject(rightObj);
						  	  								  				  	  
						  	  /*
						  	   * The right class clsInterface is a sibling class of the left compare class rightCompareClassName
							   * Need to check each of the attributes items in class clsInterface
						       * If the attribute items are NOT empty-null, then obtain the items to the ObjectCompareResults r 
						       * and add the class type difference to it withe compareCase.
						  	   */
						  	  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						  	  if (diff) {
						  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								  results.addNestedResults("i5operatingSystem", r);
						  	  }
						  	  else {					  		  
							  	// If neither sibling has any set attribute, only a warning is
							  	// logged and no result is attached. The pair therefore counts as
							  	// equal for this attribute.
							  	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							  	  
						  		// if everything compares the same and the 2 objects are sibling classes, 
						  		// then assume it to be the same.
					  		  }
					  	  }
					  	  
					    break;
					  // Case 5 only logs a warning. The null combinations are already recorded by
					  // the one-sided branches above, so nothing is added here.
					  case 5 :
						  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    	  break;
					  // Case 6 and the default case add nothing. For case 6, an unsupported
					  // relationship between the two interfaces is logged as a warning.
					  case 6 :
						  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");						  
						  break;
					  default :
						  break;
				  }
									
				}
			}
		}
		catch (Exception e) {
			// Any exception in this attribute, including reflection failures while building
			// comparators, is logged here. The attribute then contributes only what was added
			// before the failure, and compareObject goes on with the next attribute.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares a plain-valued attribute. A value counts as present only when its has-flag is set
	 * and the getter returns non-null, and two present values are compared with equals. Examples:
	 * left "menuA" with the right unset records ("menuA", null). "menuA" against "menuA" records
	 * nothing. Both unset records nothing.
	 */
	void compareAttribute_initialMenu(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasInitialMenu()) {
					left = ((I5Profile)this.getOriginalObject()).getInitialMenu();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasInitialMenu()) {
					right = ((I5Profile)obj.getOriginalObject()).getInitialMenu();
					logger.debug("right=" + right);
				}
				
			// Only the outer check guards the both-absent case. Inside it, at most one of the
			// three branches adds a PrimitiveCompareResults keyed by the attribute name.
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("initialMenu", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("initialMenu", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = initialMenu");
					results.addNestedResults("initialMenu", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the same rule as initialMenu for the initialProgram attribute. It uses the has-flag
	 * to decide presence and equals on two present values, and records a one-sided result with
	 * null for a missing side.
	 */
	void compareAttribute_initialProgram(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasInitialProgram()) {
					left = ((I5Profile)this.getOriginalObject()).getInitialProgram();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasInitialProgram()) {
					right = ((I5Profile)obj.getOriginalObject()).getInitialProgram();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("initialProgram", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("initialProgram", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = initialProgram");
					results.addNestedResults("initialProgram", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * limitCapabilities is read as a primitive int, which cannot be null, so presence is decided
	 * by the has-flags alone. Values are boxed with Integer.valueOf for the result and compared
	 * with !=. Example: left has 2 and right is unset, giving (2, null). Both have 3, giving
	 * nothing. 3 against 4 gives (3, 4).
	 */
	void compareAttribute_limitCapabilities(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasLimitCapabilities();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasLimitCapabilities();
			
			// The first branch reads the value only from the side whose flag is set. The getter is
			// therefore never consulted on a profile that lacks the attribute.
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(null, Integer.valueOf(((I5Profile)obj.getOriginalObject()).getLimitCapabilities())));
				}
				else if (left && !right) {
					results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(Integer.valueOf(((I5Profile)this.getOriginalObject()).getLimitCapabilities()), null));
				}
				else if (((I5Profile)this.getOriginalObject()).getLimitCapabilities() != ((I5Profile)obj.getOriginalObject()).getLimitCapabilities()) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = limitCapabilities");
					results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(Integer.valueOf(((I5Profile)this.getOriginalObject()).getLimitCapabilities()), Integer.valueOf(((I5Profile)obj.getOriginalObject()).getLimitCapabilities())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * profileName follows the same presence and equals rule as initialMenu. A value that is set on
	 * one side only is recorded as a one-sided result.
	 */
	void compareAttribute_profileName(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasProfileName()) {
					left = ((I5Profile)this.getOriginalObject()).getProfileName();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasProfileName()) {
					right = ((I5Profile)obj.getOriginalObject()).getProfileName();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("profileName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("profileName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = profileName");
					results.addNestedResults("profileName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * specialAuthority follows the same presence and equals rule. The getter's result is held as
	 * an Object, so the equality test is whatever equals that value's own type defines.
	 */
	void compareAttribute_specialAuthority(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasSpecialAuthority()) {
					left = ((I5Profile)this.getOriginalObject()).getSpecialAuthority();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasSpecialAuthority()) {
					right = ((I5Profile)obj.getOriginalObject()).getSpecialAuthority();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("specialAuthority", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("specialAuthority", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = specialAuthority");
					results.addNestedResults("specialAuthority", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the orgEntity reference in the same way as i5operatingSystem. One-sided presence is
	 * recorded with ObjectCompareResults. Two different objects are compared recursively through a
	 * comparator chosen for their interfaces, and an empty recursive result leads to the
	 * class-relationship checks.
	 */
	void compareAttribute_orgEntity(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
			if (((I5Profile)this.getOriginalObject()).hasOrgEntity()) {
				left = ((I5Profile)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}	
			if (((I5Profile)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((I5Profile)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				//2nd part of cmp:  if gd still not equal, do attr by attr cmp
				final Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The OrganizationalEntity interface name is passed along with the two actual
				// interfaces. CompareUtil works out the case number and the comparator class name
				// from these three inputs.
				final Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				ModelObject leftObj = (ModelObject) left;
				compareLeft.setOriginalObject(leftObj);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				ModelObject rightObj = (ModelObject) right;
				compareRight.setOriginalObject(rightObj);
				
				logger.debug("leftGuid=" +  compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The recursive comparison shares refMap with the caller, so if this orgEntity
				// pair has already been visited in this top-level comparison, it returns without
				// comparing attributes again.
				final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else {
    				boolean diff = false;
    			    String leftCompareClassName = null;
    			    String rightCompareClassName = null;
    										
					switch (compareCase.intValue()) {
					  case 1 :
						  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						  break;
					  case 2 :
						  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");						  
				    	  //The right class clsInterface is a subclass of the left compare class C
						  //Need to check each of the attributes items in class clsInterface
					      //if the attribute items are not empty, then ObjectCompareResults r and add the class type difference to it with compareCase
					  	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					  	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					  	  rightObj = (ModelObject) right;
					  	  compareRight.setOriginalObject(rightObj);
					  	  								  				  	  
					  	  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					  	  if (diff) {
					  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							  results.addNestedResults("orgEntity", r);
					  	  }
					  	  else {

					  		 // This is the same upward walk as for i5operatingSystem, starting at
					  		 // the right object's interface. Example: the right type D extends the
					  		 // left type E directly. The first pass finds E among D's supers, logs
					  		 // a warning and stops, and nothing is reported for orgEntity.
					  		 Class sClass = rightActualClass;
					  		 logger.trace("sClass name: " + sClass.getName());
							 final Class rootCls = Class.forName(leftActualClass.getName());
					  		 
					  		 //walk up the interface hierarchy and check the attributes 
					  		 //of the interface types assignable to the root class type
					  		 boolean ctd = true;
					  		 while (ctd) {
					  			Class[] supers = sClass.getInterfaces();
					  			for (int i=0; i<supers.length; i++)	{
					  				logger.trace("supers[" + i + "] name: " + supers[i].getName());
					  				if (supers[i].getName().equals(rootCls.getName())) {
					  					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					  					ctd = false;
					  					break;
					  				}
					  				
					  				sClass = supers[i];
					  				if (rootCls.isAssignableFrom(sClass)) {
							  		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							  		  rightObj = (ModelObject) right;
							  		  compareRight.setOriginalObject(rightObj);
							  		  								  				  	  
							  		  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						  			}
				  					else {
					  					if (i == (supers.length-1)) {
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
					  case 3 :
						  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");						  
				    	  //The left class clsInterface C is a subclass of the right compare class 
						  //Need to check each of the attributes items in class clsInterface
					      //if the attribute items are not empty, then ObjectCompareResults r and add the class type difference to it with compareCase
					  	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					  	  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					  	  leftObj = (ModelObject) left;
					  	  compareLeft.setOriginalObject(leftObj);
					  	  								  				  	  
					  	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					  	  if (diff) {
					  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							  results.addNestedResults("orgEntity", r);
					  	  }
					  	  else {
					  		  
					  		 // This walk starts from the left object's interface because, in case
					  		 // 3, the left is the subtype. Each assignable intermediate type gets
					  		 // its own comparator around the left object. The first one that
					  		 // reports a set attribute ends the walk with a class-type entry.
					  		 Class sClass = leftActualClass;
					  		 logger.trace("sClass name: " + sClass.getName());
							 final Class rootCls = Class.forName(rightActualClass.getName());
					  		 
					  		 //walk up the interface hierarchy and check the attributes 
					  		 //of the interface types assignable to the root class type
					  		 boolean ctd = true;
					  		 while (ctd) {
					  			Class[] supers = sClass.getInterfaces();
					  			for (int i=0; i<supers.length; i++)	{
					  				logger.trace("supers[" + i + "] name: " + supers[i].getName());
					  				if (supers[i].getName().equals(rootCls.getName())) {
					  					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					  					ctd = false;
					  					break;
					  				}
					  				
					  				sClass = supers[i];
					  				if (rootCls.isAssignableFrom(sClass)) {
					  					 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							  		  	 compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
							  		  	 leftObj = (ModelObject) left;
							  		  	 compareLeft.setOriginalObject(leftObj);
							  		  								  				  	  
							  		  	 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						  			}
				  					else {
					  					if (i == (supers.length-1)) {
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
					  // In case 4, a sibling pair with equal values is reported only if the left
					  // object's comparator, or failing that the right object's comparator, finds
					  // a set attribute. Otherwise a warning is logged and orgEntity counts as
					  // equal.
					  case 4 :
						  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						  //akin to super-class relationship, diff instances of the siblings may have slightly different set of attributes
						  //YES.  Need to check each of the attributes items in class clsInterface
					      //if the attribute items are not empty, then obtain the items to the ObjectCompareResults r and 
						  //add the class type difference to it with compareCase
					  	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					  	  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					  	  leftObj = (ModelObject) left;
					  	  compareLeft.setOriginalObject(leftObj);
					  	  								  				  	  
					  	  /*
					  	   * The left class clsInterface is a sibling class of the right compare class rightCompareClassName
						   * Need to check each of the attributes items in class clsInterface
					       * If the attribute items are NOT empty-null, then obtain the items to the ObjectCompareResults r 
					       * and add the class type difference to it withe compareCase.
					  	   */
					  	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					  	  if (diff) {
					  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							  results.addNestedResults("orgEntity", r);
					  	  }
					  	  else {
						  	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						  	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						  	  rightObj = (ModelObject) right;
						  	  compareRight.setOriginalObject(rightObj);
						  	  								  				  	  
						  	  /*
						  	   * The right class clsInterface is a sibling class of the left compare class rightCompareClassName
							   * Need to check each of the attributes items in class clsInterface
						       * If the attribute items are NOT empty-null, then obtain the items to the ObjectCompareResults r 
						       * and add the class type difference to it withe compareCase.
						  	   */
						  	  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						  	  if (diff) {
						  		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								  results.addNestedResults("orgEntity", r);
						  	  }
						  	  else {					  		  
							  	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							  	  
						  		// if everything compares the same and the 2 objects are sibling classes, 
						  		// then assume it to be the same.
					  		  }
					  	  }
					  	  
					    break;
					  case 5 :
						  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    	  break;
					  case 6 :
						  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");						  
						  break;
					  default :
						  break;
				  }
									
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * oslcChangeRegistrationTime is a primitive long, so presence depends only on the has-flags.
	 * Values are boxed with Long.valueOf and compared with !=. Example: 1000 against 1001 records
	 * (1000, 1001). An unset right side records (1000, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((I5Profile)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((I5Profile)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}
				else if (((I5Profile)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((I5Profile)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((I5Profile)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((I5Profile)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * oslcRegistrationTime uses the same long rule as oslcChangeRegistrationTime: has-flags for
	 * presence, != for the value test, and boxed Long values in the result.
	 */
	void compareAttribute_oslcRegistrationTime(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((I5Profile)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((I5Profile)this.getOriginalObject()).getOslcRegistrationTime()), null));
				}
				else if (((I5Profile)this.getOriginalObject()).getOslcRegistrationTime() != ((I5Profile)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((I5Profile)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((I5Profile)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the serviceInstances arrays as unordered collections. If one side is empty, every
	 * entry on the other side is recorded as one-sided. Otherwise, entries that are the same
	 * object are dropped. Each remaining left entry is paired with the first similar right entry,
	 * scanning from the end, and that pair is compared recursively. Unpaired entries on either
	 * side are then recorded. The entries collect in one ArrayCompareResults, which is attached
	 * only if it is non-empty.
	 */
	void compareAttribute_serviceInstances(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		// The start time feeds only the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		//try to get the left and right collection array obj
		try {
			// Reading the arrays has its own try. A getter failure on one side leaves that array
			// null, so the other side's entries are still reported as one-sided instead of the
			// whole attribute being lost.
			if (((I5Profile)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((I5Profile)this.getOriginalObject()).getServiceInstances();
			}
			
			if (((I5Profile)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((I5Profile)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//if both left and right collection are not empty, prepare n^2 cmp.
		//check if left lengh is zero or right is zero and the corresponding array collection is null
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// A null array and a zero-length array are treated alike. When both sides are empty in
			// either way, nothing is recorded.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
					//left missing
					for (int ri=0; ri<rightArray.length; ri++) {
						// Each right entry is cast to ServiceInstance when it is wrapped. An entry
						// of another type throws ClassCastException, which the catch below logs,
						// and the entries after it are skipped.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0))) {
					//right missing
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The arrays are copied into lists because matched entries are removed as the
					// scan goes. The lists are what shrink, not the arrays.
					final List leftList = CompareUtil.array2List(leftArray);
					final List rightList = CompareUtil.array2List(rightArray);
					
					//remove all entries from both lists that are the same or similar objects
					for (int li = leftList.size()-1; li >= 0; li--) {
						// The outer index runs from the end so that removing the current left
						// entry never shifts an entry still waiting to be visited. matchFound
						// records whether this entry paired with anything.
						boolean matchFound = false;
						Object left = leftList.get(li);
						final Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// The same model object on both sides is dropped from both lists with
							// no result recorded, and the scan moves to the next left entry.
							// Example: left [A, B] and right [B, C], where B is the same object on
							// both sides. B is removed from both lists, leaving [A] and [C] for
							// the next steps.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {	
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstancessame object NOT found.");
							
							final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// For each candidate pair that is not the same object, the comparator
							// class is chosen from the two actual interfaces. As with single
							// references, the first key of the returned map gives the case number
							// and its value gives the class name.
							final Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							//only similar objects are compared attribute by attribute
							if (!compareLeft.similarObject(compareRight)) {
								// Only pairs that the chosen comparator calls similar are compared
								// attribute by attribute. A dissimilar candidate is skipped, and
								// the scan tries the next lower right index.
								continue;
							}
							
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// The first similar candidate becomes this left entry's partner. The
							// recursive result goes into the array result's match list rather than
							// under an attribute key.
							final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								// The class-relationship cases mirror those for single references.
								// The only difference is where a type difference goes: it is added
								// to r, and r is placed in arrayCmp's match list.
								switch (compareCase.intValue()) {
								  case 1 :
									  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									  break;
								  case 2 :
									  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									  compareRight.setOriginalObject((ModelObject) right);
									  
									  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff) {
										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  arrayCmp.addNestedResultsMatch(r);
									  }
									  else {
										  Class sClass = rightActualClass;
										  logger.trace("sClass name: " + sClass.getName());
										  final Class rootCls = Class.forName(leftActualClass.getName());
										  
										  //walk up the interface hierarchy and check the attributes 
										  //of the interface types assignable to the root class type
										  boolean ctd = true;
										  while (ctd) {
											  Class[] supers = sClass.getInterfaces();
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
													  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													  compareRight.setOriginalObject((ModelObject) right);
													  
													  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												  }
												  else {
													  if (i == (supers.length-1)) {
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
								  case 3 :
									  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									  compareLeft.setOriginalObject((ModelObject) left);
									  
									  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff) {
										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  arrayCmp.addNestedResultsMatch(r);
									  }
									  else {
										  Class sClass = leftActualClass;
										  logger.trace("sClass name: " + sClass.getName());
										  final Class rootCls = Class.forName(rightActualClass.getName());
										  
										  //walk up the interface hierarchy and check the attributes 
										  //of the interface types assignable to the root class type
										  boolean ctd = true;
										  while (ctd) {
											  Class[] supers = sClass.getInterfaces();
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
													  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													  compareLeft.setOriginalObject((ModelObject) left);
													  
													  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												  }
												  else {
													  if (i == (supers.length-1)) {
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
								  case 4 :
									  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									  compareLeft.setOriginalObject((ModelObject) left);
									  
									  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff) {
										  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  arrayCmp.addNestedResultsMatch(r);
									  }
									  else {
										  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										  compareRight.setOriginalObject((ModelObject) right);
										  
										  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										  if (diff) {
											  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											  arrayCmp.addNestedResultsMatch(r);
										  }
										  else {
											  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										  }
									  }
									  
									  break;
								  case 5 :
									  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									  break;
								  case 6 :
									  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									  break;
								  default :
									  break;
								}
							}
							
							// Once a similar pair is found and handled, both entries leave their
							// lists whether or not any difference was recorded, and the scan
							// breaks. Each left entry therefore pairs with at most one right
							// entry.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						
						// A left entry with no same or similar partner is reported as missing from
						// the right. Continuing the earlier example, A has no partner among [C],
						// so A is recorded as left-only.
						if (!matchFound) {
							//if this point is reached, then the item pointed by li is either 
							//(a) no longer existing in the right array list
							//or
							//(b) the right array list contains a number of different object instances which are not similar to the item pointed by li of the left array list.
							
							//add diff array entry case 1: missing from right
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
	
					//add diff array entry case 2: missing from left
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever remains in the right list never paired with a left entry, so each
					// remaining entry is recorded as left-missing. In the earlier example, C is
					// the one recorded.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						compareRight = new ServiceInstanceCompare((ServiceInstance)right);
						logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));						
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		// arrayCmp is created outside both try blocks. Entries added before an exception are
		// therefore still attached, and a collection with no differences adds no serviceInstances
		// key at all.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
	}
	/**
	 * The has* flag decides presence. The values are compared by their text, so for reference types
	 * this is a value test and not an identity test.
	 */
	void compareAttribute_XA(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasXA();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasXA();
			
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((I5Profile)obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((I5Profile)this.getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((I5Profile)this.getOriginalObject()).getXA()).equals(String.valueOf(((I5Profile)obj.getOriginalObject()).getXA()))) {
					// If the string forms differ, the raw values on both sides are recorded, not
					// their text. String.valueOf also turns a null value into the text "null", so
					// a set flag with a null value on both sides counts as equal.
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((I5Profile)this.getOriginalObject()).getXA(), ((I5Profile)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * XD uses the same rule as XA. The has-flags decide presence, the string forms of the two
	 * values decide equality, and a one-sided value is recorded with null for the missing side.
	 */
	void compareAttribute_XD(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasXD();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasXD();
			
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((I5Profile)obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((I5Profile)this.getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((I5Profile)this.getOriginalObject()).getXD()).equals(String.valueOf(((I5Profile)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((I5Profile)this.getOriginalObject()).getXD(), ((I5Profile)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * addressScope follows the presence and equals rule. A value counts only when its has-flag is
	 * set and the getter returns non-null.
	 */
	void compareAttribute_addressScope(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasAddressScope()) {
					left = ((I5Profile)this.getOriginalObject()).getAddressScope();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasAddressScope()) {
					right = ((I5Profile)obj.getOriginalObject()).getAddressScope();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * adminState is a primitive int. Presence comes from the has-flags alone, and the values are
	 * boxed with Integer.valueOf when recorded. Example: 1 against 2 records (1, 2).
	 */
	void compareAttribute_adminState(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasAdminState();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((I5Profile)obj.getOriginalObject()).getAdminState())));
				}
				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((I5Profile)this.getOriginalObject()).getAdminState()), null));
				}
				else if (((I5Profile)this.getOriginalObject()).getAdminState() != ((I5Profile)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((I5Profile)this.getOriginalObject()).getAdminState()), Integer.valueOf(((I5Profile)obj.getOriginalObject()).getAdminState())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * bidiFlag follows the same int rule as adminState: the has-flags decide presence, != decides
	 * a difference, and boxed Integer values go into the result.
	 */
	void compareAttribute_bidiFlag(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((I5Profile)obj.getOriginalObject()).getBidiFlag())));
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((I5Profile)this.getOriginalObject()).getBidiFlag()), null));
				}
				else if (((I5Profile)this.getOriginalObject()).getBidiFlag() != ((I5Profile)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((I5Profile)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((I5Profile)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * bidiFormat follows the presence and equals rule, so a value that is set but null on one side
	 * is recorded as missing on that side.
	 */
	void compareAttribute_bidiFormat(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasBidiFormat()) {
					left = ((I5Profile)this.getOriginalObject()).getBidiFormat();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasBidiFormat()) {
					right = ((I5Profile)obj.getOriginalObject()).getBidiFormat();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * cmdbSource is compared by the presence and equals rule, and a difference is recorded under
	 * the key cmdbSource.
	 */
	void compareAttribute_cmdbSource(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasCmdbSource()) {
					left = ((I5Profile)this.getOriginalObject()).getCmdbSource();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasCmdbSource()) {
					right = ((I5Profile)obj.getOriginalObject()).getCmdbSource();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * createdBy has no has-flag check. The getter is read on both sides, and null alone means
	 * absent. Example: left "userA" with a null right records ("userA", null).
	 */
	void compareAttribute_createdBy(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				left = ((I5Profile)this.getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
				right = ((I5Profile)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * description follows the presence and equals rule. Both values must be set and non-null
	 * before equals decides whether they differ.
	 */
	void compareAttribute_description(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasDescription()) {
					left = ((I5Profile)this.getOriginalObject()).getDescription();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasDescription()) {
					right = ((I5Profile)obj.getOriginalObject()).getDescription();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * hierarchyDomain follows the presence and equals rule, and a difference is recorded under its
	 * own key.
	 */
	void compareAttribute_hierarchyDomain(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasHierarchyDomain()) {
					left = ((I5Profile)this.getOriginalObject()).getHierarchyDomain();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasHierarchyDomain()) {
					right = ((I5Profile)obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * hierarchyType follows the presence and equals rule, and a difference is recorded under its
	 * own key.
	 */
	void compareAttribute_hierarchyType(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasHierarchyType()) {
					left = ((I5Profile)this.getOriginalObject()).getHierarchyType();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasHierarchyType()) {
					right = ((I5Profile)obj.getOriginalObject()).getHierarchyType();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * label follows the presence and equals rule, and a difference is recorded under its own key.
	 */
	void compareAttribute_label(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasLabel()) {
					left = ((I5Profile)this.getOriginalObject()).getLabel();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasLabel()) {
					right = ((I5Profile)obj.getOriginalObject()).getLabel();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check, so a null from the getter
	 * is the only way a side counts as absent.
	 */
	void compareAttribute_lastModifiedBy(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				left = ((I5Profile)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
				right = ((I5Profile)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	void compareAttribute_lastModifiedTime(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
	}
	/**
	 * lastStoredTime is a primitive long. Presence comes from the has-flags, and two present
	 * values are compared with != and boxed with Long.valueOf in the result.
	 */
	void compareAttribute_lastStoredTime(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			boolean left = ((I5Profile)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((I5Profile)obj.getOriginalObject()).hasLastStoredTime();
			
			if (left || right) {							
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((I5Profile)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((I5Profile)this.getOriginalObject()).getLastStoredTime()), null));
				}
				else if (((I5Profile)this.getOriginalObject()).getLastStoredTime() != ((I5Profile)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((I5Profile)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((I5Profile)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * locationTag follows the presence and equals rule, and a difference is recorded under its own
	 * key.
	 */
	void compareAttribute_locationTag(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasLocationTag()) {
					left = ((I5Profile)this.getOriginalObject()).getLocationTag();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasLocationTag()) {
					right = ((I5Profile)obj.getOriginalObject()).getLocationTag();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * sourceToken follows the presence and equals rule. It is the last attribute that
	 * compareObject checks.
	 */
	void compareAttribute_sourceToken(final I5ProfileCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)		
	{	
		try {
			Object left = null;
			Object right = null;
				if (((I5Profile)this.getOriginalObject()).hasSourceToken()) {
					left = ((I5Profile)this.getOriginalObject()).getSourceToken();
					logger.debug("left=" + left);
				}	
				if (((I5Profile)obj.getOriginalObject()).hasSourceToken()) {
					right = ((I5Profile)obj.getOriginalObject()).getSourceToken();
					logger.debug("right=" + right);
				}
				
			if (left != null || right != null) {							
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5ProfileCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * A fresh TwoDimensionalMap is made for each call through this overload. Repeat detection
     * therefore spans a single top-level comparison and its nested calls, not separate calls.
     */
    public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
        
    /**
     * Returns an ObjectCompareResults for this profile against the other comparator's object.
     * Attribute differences are added to it as nested results, so an empty result means no
     * recorded difference.
     */
    public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
        final ModelObject thisOriginalObject = getOriginalObject();
        final ModelObject thatOriginalObject = o.getOriginalObject();
        
        //log obj guids
        final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // Logging the guids is wrapped in a try so that an object without a readable guid still
        // gets compared.
        try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
        				 "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        
        // A pair already in refMap returns a new, empty result instead of recursing again. If a
        // nested reference leads back to a pair that is still being compared higher up, the chain
        // therefore ends here.
        if (refMap.get(this, o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        //preload all attributes before doing any comparison
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        
        final ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared. If it were registered
        // afterward, a nested comparison that loops back to this pair would not find the entry and
        // would recurse again.
        refMap.put(this, o, results);
        
        final I5ProfileCompare obj;
        try {
        	// If the other comparator is not an I5ProfileCompare, the cast fails and the empty
        	// result that is already registered is returned. No attribute is compared in that
        	// case.
        	obj = (I5ProfileCompare)o;
        }catch(Exception ex) {
        	//bail out if the right object is not the same class
        	return results;        	
        }
        
        // Each call adds to the same results object, so this order is the order in which nested
        // differences are inserted.
        compareAttribute_i5operatingSystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_initialMenu(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_initialProgram(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_limitCapabilities(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_profileName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_specialAuthority(obj, results, includeDynamic, includeDeep, refMap);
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
     * Reports whether the wrapped profile has at least one attribute set. Attributes are checked
     * in compareObject's order, and the method returns true at the first hit. Reference and text
     * attributes need their has-flag set and a non-null value. Primitive attributes need only the
     * flag. createdBy and lastModifiedBy need only a non-null value, and serviceInstances needs a
     * non-empty array. Example: a profile with only adminState set returns true at the adminState
     * check.
     */
    public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + ((I5Profile) this.getOriginalObject()));
    	
        try {			
    	  	   
    	  // Each check stays inside the same try, so an exception in any attribute ends the scan,
    	  // and the method falls through to return false.
    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasI5operatingSystem()) {
    			  logger.trace("i5operatingSystem=" + ((I5Profile)this.getOriginalObject()).getI5operatingSystem());
    			  if (((I5Profile)this.getOriginalObject()).getI5operatingSystem() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("i5operatingSystem is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasInitialMenu()) {
    			  logger.trace("initialMenu=" + ((I5Profile)this.getOriginalObject()).getInitialMenu());
    			  if (((I5Profile)this.getOriginalObject()).getInitialMenu() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("initialMenu is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasInitialProgram()) {
    			  logger.trace("initialProgram=" + ((I5Profile)this.getOriginalObject()).getInitialProgram());
    			  if (((I5Profile)this.getOriginalObject()).getInitialProgram() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("initialProgram is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  // For int and long attributes such as limitCapabilities, the has-flag alone counts
    		  // as set, because a primitive value cannot be null.
    		  if (((I5Profile)this.getOriginalObject()).hasLimitCapabilities()) {
    			  logger.trace("limitCapabilities=" + ((I5Profile)this.getOriginalObject()).getLimitCapabilities());
    			  foundNotNullAttr = true;
    			  logger.trace("limitCapabilities is not null");
    			  return foundNotNullAttr;
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasProfileName()) {
    			  logger.trace("profileName=" + ((I5Profile)this.getOriginalObject()).getProfileName());
    			  if (((I5Profile)this.getOriginalObject()).getProfileName() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("profileName is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasSpecialAuthority()) {
    			  logger.trace("specialAuthority=" + ((I5Profile)this.getOriginalObject()).getSpecialAuthority());
    			  if (((I5Profile)this.getOriginalObject()).getSpecialAuthority() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("specialAuthority is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasOrgEntity()) {
    			  logger.trace("orgEntity=" + ((I5Profile)this.getOriginalObject()).getOrgEntity());
    			  if (((I5Profile)this.getOriginalObject()).getOrgEntity() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("orgEntity is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
    			  logger.trace("oslcChangeRegistrationTime=" + ((I5Profile)this.getOriginalObject()).getOslcChangeRegistrationTime());
    			  foundNotNullAttr = true;
    			  logger.trace("oslcChangeRegistrationTime is not null");
    			  return foundNotNullAttr;
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasOslcRegistrationTime()) {
    			  logger.trace("oslcRegistrationTime=" + ((I5Profile)this.getOriginalObject()).getOslcRegistrationTime());
    			  foundNotNullAttr = true;
    			  logger.trace("oslcRegistrationTime is not null");
    			  return foundNotNullAttr;
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasServiceInstances()) {
    			  logger.trace("serviceInstances=" + ((I5Profile)this.getOriginalObject()).getServiceInstances());
    			  logger.trace("serviceInstances array length=" + (((I5Profile)this.getOriginalObject()).getServiceInstances() == null ? null : ((I5Profile)this.getOriginalObject()).getServiceInstances().length));
    			  // A serviceInstances array that is present but has zero length does not count as
    			  // set, matching how compareAttribute_serviceInstances treats empty arrays.
    			  if (((I5Profile)this.getOriginalObject()).getServiceInstances() != null && ((I5Profile)this.getOriginalObject()).getServiceInstances().length != 0) {
    				  foundNotNullAttr = true;
    				  logger.trace("serviceInstances is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasXA()) {
    			  logger.trace("XA=" + ((I5Profile)this.getOriginalObject()).getXA());
    			  if (((I5Profile)this.getOriginalObject()).getXA() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("XA is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasXD()) {
    			  logger.trace("XD=" + ((I5Profile)this.getOriginalObject()).getXD());
    			  if (((I5Profile)this.getOriginalObject()).getXD() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("XD is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasAddressScope()) {
    			  logger.trace("addressScope=" + ((I5Profile)this.getOriginalObject()).getAddressScope());
    			  if (((I5Profile)this.getOriginalObject()).getAddressScope() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("addressScope is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasAdminState()) {
    			  logger.trace("adminState=" + ((I5Profile)this.getOriginalObject()).getAdminState());
    			  foundNotNullAttr = true;
    			  logger.trace("adminState is not null");
    			  return foundNotNullAttr;
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasBidiFlag()) {
    			  logger.trace("bidiFlag=" + ((I5Profile)this.getOriginalObject()).getBidiFlag());
    			  foundNotNullAttr = true;
    			  logger.trace("bidiFlag is not null");
    			  return foundNotNullAttr;
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasBidiFormat()) {
    			  logger.trace("bidiFormat=" + ((I5Profile)this.getOriginalObject()).getBidiFormat());
    			  if (((I5Profile)this.getOriginalObject()).getBidiFormat() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("bidiFormat is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasCmdbSource()) {
    			  logger.trace("cmdbSource=" + ((I5Profile)this.getOriginalObject()).getCmdbSource());
    			  if (((I5Profile)this.getOriginalObject()).getCmdbSource() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("cmdbSource is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  // createdBy has no has-flag to check, so a non-null value from the getter is enough to
    	  // count as set.
    	  if (foundNotNullAttr == false) {
    			  logger.trace("createdBy=" + ((I5Profile)this.getOriginalObject()).getCreatedBy());
    			  if (((I5Profile)this.getOriginalObject()).getCreatedBy() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("createdBy is not null");
    				  return foundNotNullAttr;
    			  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasDescription()) {
    			  logger.trace("description=" + ((I5Profile)this.getOriginalObject()).getDescription());
    			  if (((I5Profile)this.getOriginalObject()).getDescription() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("description is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasHierarchyDomain()) {
    			  logger.trace("hierarchyDomain=" + ((I5Profile)this.getOriginalObject()).getHierarchyDomain());
    			  if (((I5Profile)this.getOriginalObject()).getHierarchyDomain() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("hierarchyDomain is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasHierarchyType()) {
    			  logger.trace("hierarchyType=" + ((I5Profile)this.getOriginalObject()).getHierarchyType());
    			  if (((I5Profile)this.getOriginalObject()).getHierarchyType() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("hierarchyType is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasLabel()) {
    			  logger.trace("label=" + ((I5Profile)this.getOriginalObject()).getLabel());
    			  if (((I5Profile)this.getOriginalObject()).getLabel() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("label is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    			  logger.trace("lastModifiedBy=" + ((I5Profile)this.getOriginalObject()).getLastModifiedBy());
    			  if (((I5Profile)this.getOriginalObject()).getLastModifiedBy() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("lastModifiedBy is not null");
    				  return foundNotNullAttr;
    			  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasLastStoredTime()) {
    			  logger.trace("lastStoredTime=" + ((I5Profile)this.getOriginalObject()).getLastStoredTime());
    			  foundNotNullAttr = true;
    			  logger.trace("lastStoredTime is not null");
    			  return foundNotNullAttr;
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasLocationTag()) {
    			  logger.trace("locationTag=" + ((I5Profile)this.getOriginalObject()).getLocationTag());
    			  if (((I5Profile)this.getOriginalObject()).getLocationTag() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("locationTag is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	  if (foundNotNullAttr == false) {
    		  if (((I5Profile)this.getOriginalObject()).hasSourceToken()) {
    			  logger.trace("sourceToken=" + ((I5Profile)this.getOriginalObject()).getSourceToken());
    			  if (((I5Profile)this.getOriginalObject()).getSourceToken() != null) {
    				  foundNotNullAttr = true;
    				  logger.trace("sourceToken is not null");
    				  return foundNotNullAttr;
    			  }
    		  }
    	  }

    	}
    	catch (Exception e) {
             logger.error(e.toString(), e);
    	}
    	
        // This line is reached with false in two cases: when no attribute was set, or when an
        // exception ended the scan. Any set attribute already returned true at its own check.
        return foundNotNullAttr;
    }

}
