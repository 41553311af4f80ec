/*
 * Compares two ComputerSystemCluster model objects attribute by attribute and gathers the
 * differences into a tree of ObjectCompareResults keyed by attribute name. compareObject skips
 * pairs already present in the refMap, calls getAllAttributes on both objects, lets the superclass
 * compare inherited attributes, and then runs one compareAttribute_ method per attribute of this
 * class. Each of those methods adds a nested entry only when the two sides differ. The
 * computerSystems array is paired element by element with CompareUtil.isSameObject and
 * similarObject, and elements without a partner are reported as missing on one side.
 * similarObject, hasNotNullAttr, equals and hashCode all read the wrapped cluster held in
 * originalObject, with equality based on its GUID.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ComputerSystemClusterCompare comparison
 */
public class ComputerSystemClusterCompare extends SLogicalGroupCompare { 
		
	    /**
	     * Shared by every instance. Exceptions caught in the comparison methods are written here
	     * as errors and are not rethrown, so a failed attribute shows up only in the log.
	     */
	    private static Logger logger = LogFactory.getLogger(ComputerSystemClusterCompare.class);
	    /**
	     * The wrapped cluster that every method reads through getOriginalObject() and casts back
	     * to ComputerSystemCluster. It is null after the no-argument constructor until
	     * setOriginalObject is called, and it must be set before compareObject, which calls
	     * methods on it outside any try block.
	     */
	    private ComputerSystemCluster originalObject = null;

	    public ComputerSystemClusterCompare(ComputerSystemCluster originalObject) {
	        this.originalObject = originalObject;
	    }

	    /**
	     * Allows creation through Class.forName(...).newInstance(), the way this code builds its
	     * other compare objects. setOriginalObject must follow before the instance is used.
	     */
	    public ComputerSystemClusterCompare() {}

	    @Override
	    public void setOriginalObject(ModelObject mo) {
	        // The cast runs at once, so passing a model object that is not a ComputerSystemCluster
	        // throws ClassCastException here rather than later during comparison.
	        this.originalObject = (ComputerSystemCluster) mo;
	    }

	    @Override
	    public ModelObject getOriginalObject() {
	        return originalObject;
	    }
	    
	    /**
		 * Original Object is used as equality comparison (returns true only if both have the same GUID).
		 * @see Object#equals(Object)
		 */
	    @Override
		public boolean equals(Object o) {	     
			// Any failure counts as not equal: an argument that is not an ICompare, a null
			// argument, a missing original object on either side, or a null GUID. The compare
			// class itself is never checked, so another ICompare type wrapping an object with the
			// same GUID compares equal.
			try {
				ICompare thatObj = (ICompare) o;
				ModelObject thisOrig = this.getOriginalObject();
				ModelObject thatOrig = thatObj.getOriginalObject();
				return thisOrig.getGuid().equals(thatOrig.getGuid());
			}catch (Exception ex) {
				return false;
			}
		}	
		
		@Override
		public int hashCode() {
			// Hashes the GUID so that wrappers equal under equals land in the same bucket. This
			// matters because the refMap lookup in compareObject is keyed by these wrappers.
			try {
				ModelObject thisOrig = this.getOriginalObject();
				return thisOrig.getGuid().hashCode();
			}catch (Exception ex) {
				// With no original object or no GUID, this falls back to the identity hash, which
				// matches equals returning false in that state.
				return super.hashCode();
			}
		}
		
		@Override
		public String toString() {
			try {
				// Produces "<compare class name> of guid:<guid>". The matching code logs this
				// string as the left and right GUIDs.
				return this.getClass().getName() + " of guid:" +this.getOriginalObject().getGuid();
			}catch (Exception ex) {
				return super.toString();
			}
		}
		
		@Override
		public boolean similarObject(ICompare obj) {
			// A null candidate is never similar. The later casts assume obj wraps a
			// ComputerSystemCluster.
			if(obj == null)
				return false;
			
			// Kept in its own try so that a missing original object on either side only writes an
			// error to the log. The key checks below handle that case on their own.
			try {
				logger.debug("similarObject called for : " +  this.getOriginalObject().getGuid() +
						" and " + obj.getOriginalObject().getGuid());
			}catch (Exception ex) {
				logger.error(ex.toString(), ex);			
			}
			
			// One flag is reused for all three key attributes and reset to false before each
			// check. It ends up false only when the current key is set on both sides and equal.
			boolean notSimilar = false;
			
			// the objects are similar as soon as one of the key attributes is set on both sides and equal
			logger.debug("attribute name: " + "loadBalancer");
			if(!notSimilar){
				try {	
					Object left = null;
					Object right = null;
					
					// A side whose has-flag is false keeps left or right at null, so an attribute
					// that is unset on either side can never make the clusters similar. For
					// example, left loadBalancer "lb1" with right unset sets notSimilar, and the
					// check moves on to managedSystemName.
					if(((ComputerSystemCluster)this.getOriginalObject()).hasLoadBalancer()){						
						left = ((ComputerSystemCluster)this.getOriginalObject()).getLoadBalancer();
						logger.debug("left=" + left);	
					}
					if(((ComputerSystemCluster)obj.getOriginalObject()).hasLoadBalancer()){
						right = ((ComputerSystemCluster)obj.getOriginalObject()).getLoadBalancer();
						logger.debug("right=" + right);
					}
					 
					if(left == null || right == null){
						notSimilar = true;
					}else{
						// Equality uses the equals method of the attribute value's own type.
						if(! left.equals(right)){
							notSimilar = true;
						}
					}
				}
				catch (Exception ex) {
					// A failure here, for example obj wrapping some other model type, counts as no
					// match on this key only. The next key is still tried.
					logger.error(ex.toString(), ex);			         
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			
			// The first key that matches ends the search. If loadBalancer differs but both sides
			// have managedSystemName "ms-a", the result is true without openId being read.
			if(! notSimilar)
				return true;
			
			notSimilar = false;
			logger.debug("attribute name: " + "managedSystemName");
			if(!notSimilar){
				try {	
					Object left = null;
					Object right = null;
					
					// managedSystemName is the second key. It is reached only when loadBalancer
					// was unset on a side, unequal, or failed.
					if(((ComputerSystemCluster)this.getOriginalObject()).hasManagedSystemName()){						
						left = ((ComputerSystemCluster)this.getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);	
					}
					if(((ComputerSystemCluster)obj.getOriginalObject()).hasManagedSystemName()){
						right = ((ComputerSystemCluster)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}
					 
					if(left == null || right == null){
						notSimilar = true;
					}else{
						if(! left.equals(right)){
							notSimilar = true;
						}
					}
				}
				catch (Exception ex) {
					logger.error(ex.toString(), ex);			         
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			
			if(! notSimilar)
				return true;
			
			notSimilar = false;
			logger.debug("attribute name: " + "openId");
			if(!notSimilar){
				try {	
					Object left = null;
					Object right = null;
					
					// openId is the last key. It is checked the same way as the two before it.
					if(((ComputerSystemCluster)this.getOriginalObject()).hasOpenId()){						
						left = ((ComputerSystemCluster)this.getOriginalObject()).getOpenId();
						logger.debug("left=" + left);	
					}
					if(((ComputerSystemCluster)obj.getOriginalObject()).hasOpenId()){
						right = ((ComputerSystemCluster)obj.getOriginalObject()).getOpenId();
						logger.debug("right=" + right);
					}
					 
					if(left == null || right == null){
						notSimilar = true;
					}else{
						if(! left.equals(right)){
							notSimilar = true;
						}
					}
				}
				catch (Exception ex) {
					logger.error(ex.toString(), ex);			         
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			
			if(! notSimilar)
				return true;
			
			// Reached when none of loadBalancer, managedSystemName and openId is set on both sides
			// with equal values.
			return false;
		}
		
		/**
		 * Pairs the computerSystems elements of the two clusters. The result is an
		 * ArrayCompareResults holding left-only elements, right-only elements, and matched pairs
		 * whose compareObject found differences. It is attached to results under "computerSystems"
		 * only when it is not empty. includeDynamic, includeDeep and refMap are passed on to the
		 * nested comparisons.
		 */
		void compareAttribute_computerSystems(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			
	        
			//BEGIN array/list
			long starttime = System.currentTimeMillis();
			// Collects the three kinds of outcome: addNestedResultsLeft for left-only,
			// addNestedResultsRight for right-only, and addNestedResultsMatch for paired elements
			// that differ.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			
			Object[] leftArray = null;
			Object[] rightArray = null;
			// If reading either array throws, the error is logged and that side stays null. The
			// code below then treats it as empty, so every element on the other side is reported
			// as missing.
			try {
				if(((ComputerSystemCluster)this.getOriginalObject()).hasComputerSystems()){					
					leftArray = ((ComputerSystemCluster)this.getOriginalObject()).getComputerSystems();			
				}	
				
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasComputerSystems()){					
					rightArray = ((ComputerSystemCluster)obj.getOriginalObject()).getComputerSystems();
				}	
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	
			
			try{
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// A null array and a zero-length array are treated the same. When both sides are
				// empty nothing is recorded.
				if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				}
				else if (leftArray == null || leftArray.length == 0) {
					//rightArray not null
					//left element missing for this "attribute"					
					for(int ri=0;ri < rightArray.length; ri++){
						// Every right element becomes a right-only entry built as
						// ObjectCompareResults(null, element). The ComputerSystemCompare wrapper
						// only hands the element back. An element that is not a ComputerSystem
						// throws ClassCastException, which jumps to the outer catch and skips the
						// remaining elements.
						compareRight = new ComputerSystemCompare((ComputerSystem) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = computerSystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}					
				}
				else if (rightArray == null || rightArray.length == 0) {
					//leftArray not null
					//right element missing for this "attribute"
					for(int li=0;li<leftArray.length;li++){
						// Mirror of the left-missing branch: each left element becomes
						// ObjectCompareResults(element, null) through addNestedResultsLeft.
						compareLeft = new ComputerSystemCompare((ComputerSystem)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = computerSystems, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("computerSystems(com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare)" + "leftArray lengh=" + leftArray.length + 
							"; rightArray length=" + rightArray.length);
					
					// The arrays are copied into lists so that paired elements can be removed as
					// they are consumed. After the loop, what is left in rightList is exactly the
					// set of right elements that found no partner.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);					
					// Each left element is checked against the right candidates from the last
					// index down and is paired with the first one that is either the same object
					// or similar. Walking down means that removing the element just visited does
					// not move the positions still to be visited.
					for(int li = leftList.size() - 1; li >= 0; li--){		
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The model interface of the left element, worked out once per left
						// element. It selects the compare class and is the name reported in any
						// class-type difference.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri = rightList.size() - 1; ri >= 0; ri--){
							Object right = rightList.get(ri);
							// A pair that isSameObject accepts is consumed without any attribute
							// comparison and adds nothing to arrayCmp.
							if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){								
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(" + "computerSystems" + "same object NOT found.");
							}
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The map holds a case number as its first key, mapped to a compare
							// class name. The case values handled below are 1 to 6, and the log
							// messages name them same class, left is super, right is super,
							// sibling, null and unsupported. An empty map makes iter.next() throw
							// NoSuchElementException, which ends all remaining matching through
							// the outer catch.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
									leftActualClass, rightActualClass, ComputerSystem.class.getName());
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both elements are wrapped in the same compare class so that
							// similarObject and compareObject run on a common type. Each wrapper
							// is made reflectively with the no-argument constructor and then given
							// its element.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();		        
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(computerSystems leftGuid=" +  compareLeft.toString() +
									"; rightGuid=" +  compareRight.toString());
							
							// When the elements are not similar, the next right candidate is
							// tried. compareLeft and compareRight are rebuilt for every candidate.
							if(!compareLeft.similarObject(compareRight)){
								continue;
							}
							else {
								logger.debug("****** calling compareObject for attribute computerSystems");
								// The shared refMap goes down into the nested comparison. A
								// non-empty result is recorded as a matched pair with differences.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);			
								}
								else{
									/*
									 * No attribute difference found: if the class types differ, check the
									 * subclass side for non-null attributes and report the class type difference.
									 */	
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The attribute comparison found nothing, so the case number
									// decides whether a difference in class type should still be
									// reported. The test is whether the subtype side carries any
									// attribute that is set.
									switch(compareCase){
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											//same object value 
											//no addition of the object class type difference to results (1)
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//in this part, check compareRight directly.
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// Case 2: the right interface is a subtype of the
											// left. The right element is rewrapped in the compare
											// class of its own interface so that hasNotNullAttr
											// also sees the subtype's attributes. If any is set,
											// "Object Class Type" with both interface names is
											// added to r and r is recorded as a match.
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else{
												// walk up the interfaces of the right class towards the left (root) class
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());	
												// Walks up the interfaces of the right type one
												// level per while pass, testing each level that
												// still extends the left type. Example: right C
												// extends B and B extends A (left). The first pass
												// tests B's compare class. If nothing is set there,
												// the next pass finds A among B's interfaces, logs a
												// warning and stops without recording anything.
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												while(ctd){		
													
													Class[] supers = sClass.getInterfaces();											
													
													for(int i=0;i<supers.length; i++){	
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: " + 
																	"same object value with different object class type" + 
																	" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
															ctd = false;
															break;
														}
														else{
															sClass = supers[i];
														}
														
														// An interface that does not extend the root type is
														// skipped, unless it is the last one at this level,
														// in which case the walk stops with a warning.
														if(!rootCls.isAssignableFrom(sClass)){
															if(i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															else{
																continue;
															}														
														}
														else{
															// The right element is wrapped in the compare class
															// of this intermediate interface so that
															// hasNotNullAttr looks at the attributes that level
															// adds.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														// The first intermediate level with a set attribute
														// records the class-type difference and ends both
														// the for loop and the while loop.
														if(diff){
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}			
													}//for i
												}//while										
											}
											
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											//in this part, check compareLeft directly.
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// Case 3 mirrors case 2 with the sides swapped. The
											// left element is the subtype, so its own compare
											// class is checked first, and then its interface chain
											// is walked up toward the right type.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else{
												// walk up the interfaces of the left class towards the right (root) class
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());	
												// The root of this walk is the right interface,
												// because the left type extends it in this case.
												Class rootCls =  Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												while(ctd){		
													
													Class[] supers = sClass.getInterfaces();											
													
													for(int i=0;i<supers.length; i++){	
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: " + 
																	"same object value with different object class type" + 
																	" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
															ctd = false;
															break;
														}
														else{
															sClass = supers[i];
														}
														
														if(!rootCls.isAssignableFrom(sClass)){
															if (i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															else{
																continue;
															}														
														}
														else{
															// The left element is rewrapped at this intermediate
															// interface level. The class-type entry still
															// reports the original left and right interface
															// names.
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());											
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if(diff){
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}		
													}//for
												}//while																
											}											
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
											// Case 4, sibling types: the left element's own
											// compare class is checked first. If it has no set
											// attribute, the right's compare class is checked.
											// Either one being set records the class-type
											// difference.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());									
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		
											if(diff){
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());																						
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}										
											}							
											// Reached only when neither sibling has a set
											// attribute, because every recording branch above
											// breaks out of the switch. In that case nothing is
											// added and only a warning is logged.
											logger.warning("UNEXPECTED COMPARE CASE: " + 
													"same object value with sibling object class type" + 
													" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											
											break;
										case 5:
											// Cases 5 and 6 only log a warning, so two similar
											// elements with an empty r add nothing to arrayCmp.
											logger.warning("UNEXPECTED COMPARE CASE: " +
													"NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: " +
													"not supported class type relns" + 
													" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											
											break;											
									}	//switch
								}	//else						
							}							
							
							// Every similar pair is consumed whether or not a difference was
							// recorded. This stops a right element from being paired with a second
							// left element.
							logger.debug("(" + "computerSystems" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						} //within right for loop
						
						// No right candidate was the same object or similar, so this left element
						// is reported as left-only.
						if(!matchFound){
							compareLeft = new ComputerSystemCompare((ComputerSystem) left);
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = computerSystems, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}//leftList for loop
					
					logger.debug("(" + "computerSystems" + ") leftList lengh=" + leftList.size() + 
							"; rightList length=" + rightList.size());
					
					//All remaining right elements have no match on the left.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// Right elements still in the list found no left partner and are reported
						// as right-only.
						compareRight = new ComputerSystemCompare((ComputerSystem) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = computerSystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}			
					
				}
			}//try
			catch (Exception ex) {
				// Any failure in the matching, such as a failed cast, a reflective instantiation
				// error or an empty case map, drops the rest of the work. Entries already added to
				// arrayCmp are kept and attached below.
				logger.error(ex.toString(), ex);			         
			}		
			
			// The key is added only when something was found, so equal or empty lists leave no
			// "computerSystems" entry in results.
			if(!arrayCmp.isEmpty()){
				results.addNestedResults("computerSystems", arrayCmp);
			}
			
			long endtime = System.currentTimeMillis();
			// Wall-clock time of the whole array comparison, logged at debug level.
			logger.debug("array comparison for " + "computerSystems" + "(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" + 
					" exec time: " + (endtime - starttime));
	        //END array
		}
	    
		
		/**
		 * Compares a value attribute. A side whose has-flag is false counts as null. Both null
		 * records nothing, one null records a PrimitiveCompareResults with null on the missing
		 * side, and two values record a pair only when equals fails. For example, "lb1" against
		 * unset gives ("lb1", null).
		 */
		void compareAttribute_loadBalancer(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				Object left = null;
				Object right = null;
				
				if(((ComputerSystemCluster)this.getOriginalObject()).hasLoadBalancer()){						
					left = ((ComputerSystemCluster)this.getOriginalObject()).getLoadBalancer();
					logger.debug("left=" + left);	
				}
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasLoadBalancer()){
					right = ((ComputerSystemCluster)obj.getOriginalObject()).getLoadBalancer();
					logger.debug("right=" + right);
				}
				 
				if ( left == null && right == null ){
				}
				else {
					if(left == null) {
						// Only the right side has a value. The pair is (null, right).
						results.addNestedResults("loadBalancer", new PrimitiveCompareResults(null, right));
					}
					else if(right == null) {
						results.addNestedResults("loadBalancer", new PrimitiveCompareResults(left, null));
					}
					else  if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "loadBalancer");
						results.addNestedResults("loadBalancer", new PrimitiveCompareResults(left, right));
					}
				}
			}
			catch (Exception ex) {
				// A failure, for example obj wrapping another model type, is logged, and this
				// attribute contributes nothing.
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * CICategory follows the same has-flag and equals rules as loadBalancer and records under
		 * "CICategory".
		 */
		void compareAttribute_CICategory(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				Object left = null;
				Object right = null;
				
				if(((ComputerSystemCluster)this.getOriginalObject()).hasCICategory()){						
					left = ((ComputerSystemCluster)this.getOriginalObject()).getCICategory();
					logger.debug("left=" + left);	
				}
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasCICategory()){
					right = ((ComputerSystemCluster)obj.getOriginalObject()).getCICategory();
					logger.debug("right=" + right);
				}
				 
				if ( left == null && right == null ){
				}
				else {
					if(left == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
					}
					else if(right == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
					}
					else  if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "CICategory");
						results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * CIRole is read as a primitive int, so presence comes only from hasCIRole and cannot come
		 * from a null check. Values are boxed with Integer.valueOf for the result and compared
		 * with !=. Example: left role 2 with right unset gives (2, null), and 2 against 2 records
		 * nothing.
		 */
		void compareAttribute_CIRole(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				boolean left = ((ComputerSystemCluster)this.getOriginalObject()).hasCIRole();
				boolean right = ((ComputerSystemCluster)obj.getOriginalObject()).hasCIRole();
				
				if ( (!left && !right) ) {
				}
				else{
					if(!left && right){
						results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getCIRole())));
					}
					else if(left && !right){
						results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getCIRole()), null));
					}
					else{
						// Both sides are set, and a difference is recorded only when the two ints
						// are not equal.
						if( ((ComputerSystemCluster)this.getOriginalObject()).getCIRole() !=
								((ComputerSystemCluster)obj.getOriginalObject()).getCIRole()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "CIRole");
							results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getCIRole()), 
									Integer.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getCIRole())));
						}		
					}				
				}				
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * assetID uses the value pattern: the has-flag decides presence and equals decides
		 * difference. Results go under "assetID".
		 */
		void compareAttribute_assetID(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				Object left = null;
				Object right = null;
				
				if(((ComputerSystemCluster)this.getOriginalObject()).hasAssetID()){						
					left = ((ComputerSystemCluster)this.getOriginalObject()).getAssetID();
					logger.debug("left=" + left);	
				}
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasAssetID()){
					right = ((ComputerSystemCluster)obj.getOriginalObject()).getAssetID();
					logger.debug("right=" + right);
				}
				 
				if ( left == null && right == null ){
				}
				else {
					if(left == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
					}
					else if(right == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
					}
					else  if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "assetID");
						results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * assetTag is compared like assetID, recorded under "assetTag".
		 */
		void compareAttribute_assetTag(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				Object left = null;
				Object right = null;
				
				if(((ComputerSystemCluster)this.getOriginalObject()).hasAssetTag()){						
					left = ((ComputerSystemCluster)this.getOriginalObject()).getAssetTag();
					logger.debug("left=" + left);	
				}
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasAssetTag()){
					right = ((ComputerSystemCluster)obj.getOriginalObject()).getAssetTag();
					logger.debug("right=" + right);
				}
				 
				if ( left == null && right == null ){
				}
				else {
					if(left == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
					}
					else if(right == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
					}
					else  if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "assetTag");
						results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * configLastUpdate is compared with the equals of its value type, recorded under
		 * "configLastUpdate".
		 */
		void compareAttribute_configLastUpdate(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				Object left = null;
				Object right = null;
				
				if(((ComputerSystemCluster)this.getOriginalObject()).hasConfigLastUpdate()){						
					left = ((ComputerSystemCluster)this.getOriginalObject()).getConfigLastUpdate();
					logger.debug("left=" + left);	
				}
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasConfigLastUpdate()){
					right = ((ComputerSystemCluster)obj.getOriginalObject()).getConfigLastUpdate();
					logger.debug("right=" + right);
				}
				 
				if ( left == null && right == null ){
				}
				else {
					if(left == null) {
						results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
					}
					else if(right == null) {
						results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
					}
					else  if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "configLastUpdate");
						results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * generalCIRole is compared by value with equals, unlike CIRole, which is compared as an
		 * int.
		 */
		void compareAttribute_generalCIRole(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				Object left = null;
				Object right = null;
				
				if(((ComputerSystemCluster)this.getOriginalObject()).hasGeneralCIRole()){						
					left = ((ComputerSystemCluster)this.getOriginalObject()).getGeneralCIRole();
					logger.debug("left=" + left);	
				}
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasGeneralCIRole()){
					right = ((ComputerSystemCluster)obj.getOriginalObject()).getGeneralCIRole();
					logger.debug("right=" + right);
				}
				 
				if ( left == null && right == null ){
				}
				else {
					if(left == null) {
						results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
					}
					else if(right == null) {
						results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
					}
					else  if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "generalCIRole");
						results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * lastAuditState is an int attribute. It follows the CIRole rules, with Integer boxing and
		 * comparison by !=.
		 */
		void compareAttribute_lastAuditState(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				boolean left = ((ComputerSystemCluster)this.getOriginalObject()).hasLastAuditState();
				boolean right = ((ComputerSystemCluster)obj.getOriginalObject()).hasLastAuditState();
				
				if ( (!left && !right) ) {
				}
				else{
					if(!left && right){
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLastAuditState())));
					}
					else if(left && !right){
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLastAuditState()), null));
					}
					else{
						if( ((ComputerSystemCluster)this.getOriginalObject()).getLastAuditState() !=
								((ComputerSystemCluster)obj.getOriginalObject()).getLastAuditState()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "lastAuditState");
							results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLastAuditState()), 
									Integer.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLastAuditState())));
						}		
					}				
				}				
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * lastAuditTime is a long and is boxed with Long.valueOf. A mismatch such as 1000 against
		 * 2000 records (1000, 2000), and one unset side records null there.
		 */
		void compareAttribute_lastAuditTime(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				boolean left = ((ComputerSystemCluster)this.getOriginalObject()).hasLastAuditTime();
				boolean right = ((ComputerSystemCluster)obj.getOriginalObject()).hasLastAuditTime();
				
				if ( (!left && !right) ) {
				}
				else{
					if(!left && right){
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLastAuditTime())));
					}
					else if(left && !right){
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLastAuditTime()), null));
					}
					else{
						if( ((ComputerSystemCluster)this.getOriginalObject()).getLastAuditTime() !=
								((ComputerSystemCluster)obj.getOriginalObject()).getLastAuditTime()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "lastAuditTime");
							results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLastAuditTime()), 
									Long.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLastAuditTime())));
						}		
					}				
				}				
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * lastLifecycleStateTime follows the same long-valued rules as lastAuditTime.
		 */
		void compareAttribute_lastLifecycleStateTime(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				boolean left = ((ComputerSystemCluster)this.getOriginalObject()).hasLastLifecycleStateTime();
				boolean right = ((ComputerSystemCluster)obj.getOriginalObject()).hasLastLifecycleStateTime();
				
				if ( (!left && !right) ) {
				}
				else{
					if(!left && right){
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLastLifecycleStateTime())));
					}
					else if(left && !right){
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLastLifecycleStateTime()), null));
					}
					else{
						if( ((ComputerSystemCluster)this.getOriginalObject()).getLastLifecycleStateTime() !=
								((ComputerSystemCluster)obj.getOriginalObject()).getLastLifecycleStateTime()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "lastLifecycleStateTime");
							results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLastLifecycleStateTime()), 
									Long.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLastLifecycleStateTime())));
						}		
					}				
				}				
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * lifecycleState is an int attribute compared like CIRole.
		 */
		void compareAttribute_lifecycleState(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				boolean left = ((ComputerSystemCluster)this.getOriginalObject()).hasLifecycleState();
				boolean right = ((ComputerSystemCluster)obj.getOriginalObject()).hasLifecycleState();
				
				if ( (!left && !right) ) {
				}
				else{
					if(!left && right){
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLifecycleState())));
					}
					else if(left && !right){
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLifecycleState()), null));
					}
					else{
						if( ((ComputerSystemCluster)this.getOriginalObject()).getLifecycleState() !=
								((ComputerSystemCluster)obj.getOriginalObject()).getLifecycleState()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "lifecycleState");
							results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystemCluster)this.getOriginalObject()).getLifecycleState()), 
									Integer.valueOf(((ComputerSystemCluster)obj.getOriginalObject()).getLifecycleState())));
						}		
					}				
				}				
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
		
		/**
		 * primaryOwner holds a model object, not a plain value. When it is missing on one side the
		 * entry is an ObjectCompareResults, not a PrimitiveCompareResults. When it is set on both
		 * sides it is compared deeply with the same class-type rules used for paired
		 * computerSystems elements, and results are recorded directly under "primaryOwner".
		 */
		void compareAttribute_primaryOwner(ComputerSystemClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {	
				Object left = null;
				Object right = null;
				
				if(((ComputerSystemCluster)this.getOriginalObject()).hasPrimaryOwner()){						
					left = ((ComputerSystemCluster)this.getOriginalObject()).getPrimaryOwner();
					logger.debug("left=" + left);	
				}
				if(((ComputerSystemCluster)obj.getOriginalObject()).hasPrimaryOwner()){
					right = ((ComputerSystemCluster)obj.getOriginalObject()).getPrimaryOwner();
					logger.debug("right=" + right);
				}
				 
				if ( left == null && right == null ){
				}
				else if(left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
				}
				else if(left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare - Diff = " + "primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
				}
				else {
					if ( (left != null || right != null) && 
							!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ){
						// Reached only when isSameObject rejects the two owners. Owners it accepts
						// record nothing.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
						
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();		        
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" +  compareLeft.toString() +
								"; rightGuid=" +  compareRight.toString());
						
						logger.debug("****** calling compareObject for attribute primaryOwner");
						/*
						 * !r.isEmpty() -> difference exists, add it to the results.
						 * Otherwise, if the object class types differ, check the subclass attributes.
						 */
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Any attribute difference is recorded directly under "primaryOwner". No
						// array wrapper is involved.
						if(!r.isEmpty()){
							results.addNestedResults("primaryOwner", r);
						}
						else{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// When r is empty, the same case-by-case check of the subtype side as
							// in the computerSystems matching decides whether to record "Object
							// Class Type".
							switch(compareCase){
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									//same object value 
									//no addition of the object class type difference to results (1)
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//in this part, check compareRight directly.
									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										
										results.addNestedResults("primaryOwner", r);
										break;
									}
									else{
										// walk up the interfaces of the right class towards the left (root) class
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());	
										// Walks up the right owner's interfaces toward the left
										// type. The first intermediate level with a set attribute
										// records the difference, and reaching the left type
										// itself only logs a warning.
										Class rootCls = Class.forName(leftActualClass.getName());
										
										boolean ctd = true;
										while(ctd){		
											
											Class[] supers = sClass.getInterfaces();											
											
											for(int i=0;i<supers.length; i++){	
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: " + 
															"same object value with different object class type" + 
															" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
													ctd = false;
													break;
												}
												else{
													sClass = supers[i];
												}
												
												if(!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													else{
														continue;
													}														
												}
												else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("primaryOwner", r);
													ctd = false;
													break;
												}			
											}//for i
										}//while										
									}
									
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									//in this part, check compareLeft directly.
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									// Case 3 mirrors case 2 for owners: the left owner's own
									// compare class is checked first, and then its interfaces are
									// walked toward the right type.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									else{
										// walk up the interfaces of the left class towards the right (root) class
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());	
										Class rootCls =  Class.forName(rightActualClass.getName());
										
										boolean ctd = true;
										while(ctd){		
											
											Class[] supers = sClass.getInterfaces();											
											
											for(int i=0;i<supers.length; i++){	
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: " + 
															"same object value with different object class type" + 
															" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
													ctd = false;
													break;
												}
												else{
													sClass = supers[i];
												}
												
												if(!rootCls.isAssignableFrom(sClass)){
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													else{
														continue;
													}														
												}
												else{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());											
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("primaryOwner", r);
													ctd = false;
													break;
												}		
											}//for
										}//while																
									}											
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									
									// Sibling owner types: left attributes are checked first, then
									// right. The warning below is logged only if neither side has
									// a set attribute.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());									
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		
									if(diff){
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									else{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());																						
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											break;
										}										
									}							
									logger.warning("UNEXPECTED COMPARE CASE: " + 
											"same object value with sibling object class type" + 
											" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
									
									break;
								// Cases 5 and 6 record nothing for primaryOwner and only log a
								// warning.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: " +
											"NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: " +
											"not supported class type relns" + 
											" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
									
									break;											
							}							
						}
					}	
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);			         
			}
	        //END simple
		}
	    
	    
		@Override
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
			// Starts a top-level comparison with an empty TwoDimensionalMap, so the
			// already-compared check in the four-argument overload cannot match on entry.
			return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());	   
	    }

	    
		/**
		 * Compares the attributes handled by the superclass first, then the attributes of this class.
		 */
	    @Override
	    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    	
	    	// o must not be null. Its getOriginalObject() is called outside any try, so a
	    	// NullPointerException reaches the caller.
	    	ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			
			// The interface names are used only in the debug message below.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		    
			try {
				logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
						"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
			
			// The lookup is keyed by the pair of compare objects, which hash and compare by GUID
			// in this class. A pair found there returns a result holding both original objects,
			// and no attribute methods run.
			if (refMap.get(this, o) != null) {
	        	logger.debug("this " + this + " and o " + o + " have been compared already");
	        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	        } 
			
			/*
	    	 * getAllAttributes() is called on both objects before
	    	 * their attributes are accessed
	    	 */
			thisOriginalObject.getAllAttributes();						
			thatOriginalObject.getAllAttributes();
			
	    	/*
	    	 * Delegate the method execution to super class compare
	    	 */	    	
	    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    	ComputerSystemClusterCompare obj = null;
			try{
				// If o is not a ComputerSystemClusterCompare, the cast fails and only the
				// superclass results are returned. The attributes of this class are skipped.
				obj = (ComputerSystemClusterCompare) o;
			}catch(Exception ex){
		     	return results;
		    }
			
			// Each attribute method adds its own entries to the same results object and catches
			// its own exceptions, so a failure in one does not stop the next. The call order sets
			// the order in which entries are added.
			this.compareAttribute_computerSystems(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_loadBalancer(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_CICategory(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_CIRole(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_assetID(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_assetTag(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_configLastUpdate(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_generalCIRole(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_lastAuditState(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_lastAuditTime(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_lastLifecycleStateTime(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_lifecycleState(obj,results,includeDynamic,includeDeep,refMap);
			this.compareAttribute_primaryOwner(obj,results,includeDynamic,includeDeep,refMap);
			
			return results;
	    }
	    
	    /**
	     * Returns true as soon as any attribute of this class is set. Arrays must be non-empty,
	     * object attributes need their has-flag and a non-null value, and primitive attributes
	     * need only their has-flag. The case checks in the comparison methods use it to tell
	     * whether a subtype side carries data.
	     */
	    @Override
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			boolean foundNotNullAttr = false;
			
			logger.trace("hasNotNullAttr() - this original object: " + (ComputerSystemCluster) this.getOriginalObject());			
			
			try{		
				
				//computerSystems
				if(((ComputerSystemCluster)this.getOriginalObject()).hasComputerSystems() ) {
					logger.trace("computerSystems=" + ((ComputerSystemCluster)this.getOriginalObject()).getComputerSystems());
					// The length is logged through a null check so that a set flag with a null
					// array does not throw inside the trace call.
					logger.trace("computerSystems array length=" + (((ComputerSystemCluster)this.getOriginalObject()).getComputerSystems() == null ? null : ((ComputerSystemCluster)this.getOriginalObject()).getComputerSystems().length));
					if(((ComputerSystemCluster)this.getOriginalObject()).getComputerSystems() != null
						&& ((ComputerSystemCluster)this.getOriginalObject()).getComputerSystems().length != 0){
						foundNotNullAttr = true;
						logger.trace("computerSystems is not null");
						return foundNotNullAttr;
					}	
				}
				
				
				//loadBalancer
				if(((ComputerSystemCluster)this.getOriginalObject()).hasLoadBalancer() ) {
					logger.trace("loadBalancer=" + ((ComputerSystemCluster)this.getOriginalObject()).getLoadBalancer());
					if(((ComputerSystemCluster)this.getOriginalObject()).getLoadBalancer() != null){
						foundNotNullAttr = true;
						logger.trace("loadBalancer is not null");
						return foundNotNullAttr;
					}	
				}			
				
				
				//CICategory
				if(((ComputerSystemCluster)this.getOriginalObject()).hasCICategory() ) {
					logger.trace("CICategory=" + ((ComputerSystemCluster)this.getOriginalObject()).getCICategory());
					if(((ComputerSystemCluster)this.getOriginalObject()).getCICategory() != null){
						foundNotNullAttr = true;
						logger.trace("CICategory is not null");
						return foundNotNullAttr;
					}	
				}			
				
				
				//CIRole
				if(((ComputerSystemCluster)this.getOriginalObject()).hasCIRole() ) {
					// CIRole is a primitive, so a set has-flag alone counts as non-null.
					logger.trace("CIRole=" + ((ComputerSystemCluster)this.getOriginalObject()).getCIRole());
					foundNotNullAttr = true;
					logger.trace("CIRole is not null");
					return foundNotNullAttr;
				}			
				
				
				//assetID
				if(((ComputerSystemCluster)this.getOriginalObject()).hasAssetID() ) {
					logger.trace("assetID=" + ((ComputerSystemCluster)this.getOriginalObject()).getAssetID());
					if(((ComputerSystemCluster)this.getOriginalObject()).getAssetID() != null){
						foundNotNullAttr = true;
						logger.trace("assetID is not null");
						return foundNotNullAttr;
					}	
				}			
				
				
				//assetTag
				if(((ComputerSystemCluster)this.getOriginalObject()).hasAssetTag() ) {
					logger.trace("assetTag=" + ((ComputerSystemCluster)this.getOriginalObject()).getAssetTag());
					if(((ComputerSystemCluster)this.getOriginalObject()).getAssetTag() != null){
						foundNotNullAttr = true;
						logger.trace("assetTag is not null");
						return foundNotNullAttr;
					}	
				}			
				
				
				//configLastUpdate
				if(((ComputerSystemCluster)this.getOriginalObject()).hasConfigLastUpdate() ) {
					logger.trace("configLastUpdate=" + ((ComputerSystemCluster)this.getOriginalObject()).getConfigLastUpdate());
					if(((ComputerSystemCluster)this.getOriginalObject()).getConfigLastUpdate() != null){
						foundNotNullAttr = true;
						logger.trace("configLastUpdate is not null");
						return foundNotNullAttr;
					}	
				}			
				
				
				//generalCIRole
				if(((ComputerSystemCluster)this.getOriginalObject()).hasGeneralCIRole() ) {
					logger.trace("generalCIRole=" + ((ComputerSystemCluster)this.getOriginalObject()).getGeneralCIRole());
					if(((ComputerSystemCluster)this.getOriginalObject()).getGeneralCIRole() != null){
						foundNotNullAttr = true;
						logger.trace("generalCIRole is not null");
						return foundNotNullAttr;
					}	
				}			
				
				
				//lastAuditState
				if(((ComputerSystemCluster)this.getOriginalObject()).hasLastAuditState() ) {
					logger.trace("lastAuditState=" + ((ComputerSystemCluster)this.getOriginalObject()).getLastAuditState());
					foundNotNullAttr = true;
					logger.trace("lastAuditState is not null");
					return foundNotNullAttr;
				}			
				
				
				//lastAuditTime
				if(((ComputerSystemCluster)this.getOriginalObject()).hasLastAuditTime() ) {
					logger.trace("lastAuditTime=" + ((ComputerSystemCluster)this.getOriginalObject()).getLastAuditTime());
					foundNotNullAttr = true;
					logger.trace("lastAuditTime is not null");
					return foundNotNullAttr;
				}			
				
				
				//lastLifecycleStateTime
				if(((ComputerSystemCluster)this.getOriginalObject()).hasLastLifecycleStateTime() ) {
					logger.trace("lastLifecycleStateTime=" + ((ComputerSystemCluster)this.getOriginalObject()).getLastLifecycleStateTime());
					foundNotNullAttr = true;
					logger.trace("lastLifecycleStateTime is not null");
					return foundNotNullAttr;
				}			
				
				
				//lifecycleState
				if(((ComputerSystemCluster)this.getOriginalObject()).hasLifecycleState() ) {
					logger.trace("lifecycleState=" + ((ComputerSystemCluster)this.getOriginalObject()).getLifecycleState());
					foundNotNullAttr = true;
					logger.trace("lifecycleState is not null");
					return foundNotNullAttr;
				}			
				
				
				//primaryOwner
				if(((ComputerSystemCluster)this.getOriginalObject()).hasPrimaryOwner() ) {
					logger.trace("primaryOwner=" + ((ComputerSystemCluster)this.getOriginalObject()).getPrimaryOwner());
					if(((ComputerSystemCluster)this.getOriginalObject()).getPrimaryOwner() != null){
						foundNotNullAttr = true;
						logger.trace("primaryOwner is not null");
						return foundNotNullAttr;
					}	
				}			
			}
			catch (Exception ex) {
				// An exception leaves foundNotNullAttr false, because every branch that sets it
				// returns at once. A failure therefore reads as no set attribute.
				logger.error(ex.toString(), ex);			         
			}
			return foundNotNullAttr;
		}	 	
		    
	}
