/*
 * Computes the differences between two WebContainer model objects, each wrapped in a
 * WebContainerCompare, and records them in an ObjectCompareResults tree. compareObject first lets
 * the SoftwareContainerCompare superclass fill the results, then calls the four compareAttribute_
 * methods in a fixed order, and each one adds an entry only when its attribute differs. The two
 * array attributes, directives and virtualHosts, pair up elements either by identity or by
 * similarObject and recurse into compareObject on element comparers created by reflection.
 * Elements left without a partner are reported as present on one side only. similarObject and
 * hasNotNullAttr give the answers that this array matching asks of element comparers, here for a
 * WebContainer. The TwoDimensionalMap refMap is passed down every call, so a pair already in it is
 * not compared again.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Identity for equals, hashCode and toString is the GUID of the wrapped WebContainer, so two
 * comparers over objects with the same GUID are equal even when they are distinct instances.
 */
public class WebContainerCompare extends SoftwareContainerCompare 
{
	/**
	 * Most exceptions caught in this class are reported here with logger.error and then swallowed
	 * rather than rethrown, so a failed attribute simply leaves no entry in the results.
	 */
	private static Logger logger = LogFactory.getLogger(WebContainerCompare.class);
	/**
	 * The wrapped WebContainer, null until the constructor or setOriginalObject sets it; every
	 * attribute read goes through getOriginalObject and a cast to WebContainer.
	 */
	private WebContainer originalObject = null;
	
	/**
	 * Stores the given container directly rather than a copy.
	 */
	public WebContainerCompare(WebContainer originalObject) 
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must run before any compare, equals or hash
	 * call gives a GUID-based answer; the reflective newInstance calls below follow this
	 * construct-then-set order for element comparers.
	 */
	public WebContainerCompare() {
	}

	/**
	 * Casts to WebContainer, so any other ModelObject type fails here with ClassCastException; a
	 * null argument is stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebContainer)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equal when both wrapped objects have equal GUIDs, whatever concrete ICompare class each side
	 * is. A null or non-ICompare argument, a missing original object or a null GUID makes a cast
	 * or call throw, and the catch turns that into false.
	 */
	public boolean equals(Object o) {
	
		try { 		
			
			ICompare thatObj = (ICompare)o;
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
    * Hashes the GUID so that it agrees with equals; without an original object or GUID it falls
    * back to the superclass hash.
    */
   public int hashCode() {
   	
   	try {
	   	ModelObject  thisOrig = getOriginalObject();
   		return thisOrig.getGuid().hashCode();
   	}
		catch (Exception e){
			return super.hashCode();
		}
   }

	/**
	 * Used in the log lines of the array comparisons; prints the class name and GUID, or the
	 * superclass form when the GUID can't be read.
	 */
	public String toString() {
		try{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}catch (Exception e){
			return super.toString();
		}
			
	}
	
	/**
	 * Decides whether two containers stand for the same thing, testing name first and
	 * managedSystemName second. An attribute counts only when both sides have it and the values
	 * are equal, and one such match is enough. Example: names a and b with managedSystemName m on
	 * both gives true; equal names give true without reading managedSystemName; a side with
	 * neither attribute gives false.
	 */
	public boolean similarObject(ICompare obj) {

		// A null argument is never similar.
		if(obj == null )
			return false;

			// The GUIDs only feed the debug line; a failure here is logged and the attribute
			// checks still run.
			try {
				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			} catch (Exception ex){
				logger.error(ex.toString(), ex);
			}
			boolean notSimilar = false;
		
		logger.debug("attribute name: name");

if(notSimilar == false){

        try{

                Object left = null;
                Object right = null;
                // The same cast is applied to obj's original object, so a comparer wrapping
                // another model type throws here and the catch treats it as not similar.
                if(((WebContainer)this.getOriginalObject()).hasName()){
                        left = ((WebContainer)this.getOriginalObject()).getName();
			logger.debug("left="+left);
	        }
                if(((WebContainer)obj.getOriginalObject()).hasName()){
                        right = ((WebContainer)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
                }
                // An absent value on either side counts as a mismatch, even when both sides lack a
                // name.
                if(left != null && right != null){
                        if(!left.equals(right)){
                                notSimilar = true;
                        }
                }else{
                        notSimilar = true;
                }
        }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
        }
	
	logger.debug("notSimilar="+notSimilar);

}
// Equal names settle the answer; otherwise the flag is cleared so that managedSystemName gets its
// own test.
if(notSimilar == false){
        return true;
}
notSimilar=false;

		
		logger.debug("attribute name: managedSystemName");

if(notSimilar == false){

        try{

                Object left = null;
                Object right = null;
                if(((WebContainer)this.getOriginalObject()).hasManagedSystemName()){
                        left = ((WebContainer)this.getOriginalObject()).getManagedSystemName();
			logger.debug("left="+left);
	        }
                if(((WebContainer)obj.getOriginalObject()).hasManagedSystemName()){
                        right = ((WebContainer)obj.getOriginalObject()).getManagedSystemName();
			logger.debug("right="+right);
                }
                if(left != null && right != null){
                        if(!left.equals(right)){
                                notSimilar = true;
                        }
                }else{
                        notSimilar = true;
                }
        }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
        }
	
	logger.debug("notSimilar="+notSimilar);

}
// Only the managedSystemName test decides from here, since a name match has already returned.
if(notSimilar == false){
        return true;
}
return false;
	
	}

 		/**
 		 * diff report implementation for the directives attribute
 		 */

		void compareAttribute_directives(WebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
			// Directives are compared only in deep comparisons; when includeDeep is false nothing
			// is added to results. The outcome is a single ArrayCompareResults under the key
			// directives, holding matched pairs that differ, left-only elements and right-only
			// elements.
			if(includeDeep){

			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();					
			Object[] leftArray = null;
			Object[] rightArray = null;
			
			// A failure while reading either array is logged and leaves that side null, which the
			// branches below treat as empty.
			try{  
				if(((WebContainer)getOriginalObject()).hasDirectives())
	    	    	leftArray = ((WebContainer)getOriginalObject()).getDirectives();
					if(((WebContainer)obj.getOriginalObject()).hasDirectives())
	    	    	rightArray = ((WebContainer)obj.getOriginalObject()).getDirectives();
			
			}catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
			}
				
			try{
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Both empty adds nothing; one side empty reports every element of the other side
				// as missing on the opposite side; both non-empty go through the pairing below.
				// Example: left empty and right [d1, d2] gives two right-only entries.
				if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))
	    	    	;
				else if((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
	    	    	for(int ri = 0; ri<rightArray.length; ri++){
						compareRight = new WebServerConfigDirectiveCompare((WebServerConfigDirective)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = directives, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				else if((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0))
	    	    	for(int li = 0; li<leftArray.length; li++){
						compareLeft = new WebServerConfigDirectiveCompare((WebServerConfigDirective)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = directives, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
	    	    else{
					logger.debug("directives(com.seldelor.comparison.topology.app.web.WebContainerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Lists are used so that paired elements can be removed; whatever is still in
					// rightList after the left loop gets reported as right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		    		
		    		// Left elements are visited from last to first and right candidates likewise,
		    		// so a left element takes the last matching element still in rightList.
		    		for(int li = leftList.size()-1; li >= 0; li--){
	    		
		    			boolean matchFound = false;
		    			Object left = leftList.get(li);
		    			// The model interface, not the implementation class, decides which
		    			// comparer class and which type case apply.
		    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
		    			
		    			for(int ri = rightList.size()-1; ri >= 0; ri--){

		    				Object right = rightList.get(ri);
							// Elements that isSameObject judges identical are paired and dropped
							// with no entry at all, and no comparer is built for them.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
								leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				
		    				logger.trace("(directivessame object NOT found.");
		    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);    				

		    				// The two element types are related against WebServerConfigDirective.
		    				// Only the first key the key set's iterator yields is used, as the
		    				// case number, and its value names the comparer class to instantiate.
		    				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
								rightActualClass,
								"com.seldelor.platform.model.topology.app.web.WebServerConfigDirective");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);

		    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	    				
		    				// Both elements get comparers of the same class, each created with the
		    				// no-argument constructor and then given its object, so similarObject
		    				// and compareObject compare like with like.
		    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(directives leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    				// A dissimilar pair keeps the inner loop going with the next right
		    				// candidate; only a similar pair is compared in depth and then
		    				// removed.
		    				if(compareLeft.similarObject(compareRight)){
		    					if(includeDeep){
		    						logger.debug("****** calling compareObject for attribute directives");
							    	// The recursive call shares refMap with the outer comparison.
							    	// A non-empty result marks a changed pair; an empty one may
							    	// still hide a type difference, which the switch on
							    	// compareCase looks for.
							    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
							    	if(!r.isEmpty())						
										arrayCmp.addNestedResultsMatch(r);
									else
									{
										// no value diff found; check whether differing class types carry extra attributes
					 				    boolean diff = false;
					 				    String leftCompareClassName = null;
					 				    String rightCompareClassName = null;
					 				    switch(compareCase){
					 						case 1: // same class type
						    	    	    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					 							break;
					 						case 4: // sibling class types: any not null attribute on either side counts as a diff
					 				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					 				    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				 								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				 								compareLeft.setOriginalObject((ModelObject)left);
				 								// The left element's own comparer is asked first and
				 								// the right one only if the left finds nothing set;
				 								// if neither finds anything, the pair is only logged
				 								// and no entry is added.
				 								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
				 								if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				 									arrayCmp.addNestedResultsMatch(r);
				 								}else{
				 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				 									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				 									compareRight.setOriginalObject((ModelObject)right);
				 									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
				 									if(diff){
				 										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				 										arrayCmp.addNestedResultsMatch(r);
				 									}else{
				 										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				 									}
				 								}
					 							break;
					 						case 2: // left is the super class type
					 				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 				    		// Right is the subtype here, so only its own
					 				    		// comparer's attributes can add a difference; when
					 				    		// that finds nothing, the interface walk below
					 				    		// checks the types between.
					 				    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				 								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				 								compareRight.setOriginalObject((ModelObject)right);
				 								diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
				 								if(diff){
				 									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				 									arrayCmp.addNestedResultsMatch(r);
				 								}else{
				 									// walk up the right type's interfaces towards the left root type
					 								boolean searching = true;
					 			    				// Each pass of the while loop scans the interfaces
					 			    				// sClass extends. Reaching the left root ends the
					 			    				// walk with a warning. A non-assignable interface is
					 			    				// skipped, and ends the walk if it is the last one.
					 			    				// An assignable one has its comparer asked for set
					 			    				// attributes, and a hit adds the Object Class Type
					 			    				// entry and stops. sClass keeps the last interface
					 			    				// scanned, so the next pass climbs from there.
					 			    				// Example: right C extends B extends A, with left A:
					 			    				// B is checked and finds nothing, then A is reached
					 			    				// and the walk stops.
					 			    				Class sClass = rightActualClass ;
													logger.trace("sClass name: " +sClass.getName());
				 									Class rootCls = Class.forName(leftActualClass.getName());
				 									while(searching){
				 										Class[] supers = sClass.getInterfaces();
				 										int i = 0;
				 										for(i=0;i<supers.length;i++){
				 											logger.trace("supers[" + i + "] name: " +supers[i].getName());
				 											if (supers[i].getName().equals(rootCls.getName())){
				 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				 												searching = false;
				 												break;
				 											}else{
																sClass = supers[i];
																if(!rootCls.isAssignableFrom(sClass)){
																	if((i+1)==supers.length){
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		searching = false;
																	}else
																		continue;
																}else{
						 											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						 											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						 											compareRight.setOriginalObject((ModelObject)right);
						 											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
																}
				 												if(diff){
				 													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				 													arrayCmp.addNestedResultsMatch(r);
				 													searching = false;
				 													break;
				 												}
				 											}
				 										}
				 									}
				 								}
					 							break;
					 						case 3: // right is the super class type
					 				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					 				    		// Mirror of the previous case with left as the
					 				    		// subtype: the left element's own comparer goes
					 				    		// first, then the walk climbs left's interfaces
					 				    		// towards the right root type.
					 				    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				 								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				 								compareLeft.setOriginalObject((ModelObject)left);
				 								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
				 								if(diff){
				 									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				 									arrayCmp.addNestedResultsMatch(r);
				 								}else{
				 									// walk up the left type's interfaces towards the right root type
						 			    			boolean searching = true;
						 			    			Class sClass = leftActualClass ;
													logger.trace("sClass name: " +sClass.getName());
			    									Class rootCls = Class.forName(rightActualClass.getName());
			    									while(searching){
			    										Class[] supers = sClass.getInterfaces();
			    										int i = 0;
			    										for(i=0;i<supers.length;i++){
			    											logger.trace("supers[" + i + "] name: " +supers[i].getName());
			    											if (supers[i].getName().equals(rootCls.getName())){
			    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    												searching = false;
			    												break;
			    											}else{
																sClass = supers[i];
																if(!rootCls.isAssignableFrom(sClass)){
																	if((i+1)==supers.length){
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		searching = false;
																	}else
																		continue;
																}else{
					    											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					    											compareLeft.setOriginalObject((ModelObject)left);
					    											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
																}
				    											if(diff){
				    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    												arrayCmp.addNestedResultsMatch(r);
				    												searching = false;
				    												break;
				    											}
			    											}
			    										}
			    									}
				 								}
					 							break;
					 						case 5: // null class type
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
					 						case 6: // not supported class types
					 							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 							break;
					 				    }//end switch statement
									}
		    					}
		    					
			    				// A similar pair is removed from both lists whether or not a
			    				// difference was recorded, so neither element can later show up as
			    				// one-sided.
			    				logger.debug("(directivessimilar object found.  shrinking list.");
		    					logger.debug("removing left: " + left);
			    				leftList.remove(left);
			    				logger.debug("removing right: " + right);
			    				rightList.remove(right);
			    				matchFound = true;
			    				break;
		    				}//end of if(compareLeft.similarObject(compareRight)){
		    				
		    			}// end of for(int ri = rightList.size()-1; ri >= 0; ri--){
		    			
		    			// A left element with no identical or similar partner is reported as
		    			// present only on the left.
		    			if(!matchFound){
							compareLeft = new WebServerConfigDirectiveCompare((WebServerConfigDirective)left);
							logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = directives, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
		    		}//for(int li = leftList.size()-1; li >= 0; li--){

		    		logger.debug("(directives) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());  		
		    		// Right elements still here after every left element took its pick had no
		    		// partner, so each is reported as right-only.
		    		for(int ri = rightList.size()-1; ri >= 0; ri--){
						compareRight = new WebServerConfigDirectiveCompare((WebServerConfigDirective)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = directives, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}

	    	    	}
	    	    
			}catch(Exception ex)
			{
				// Any exception here, including a failed reflective instantiation, ends the
				// pairing early; entries already in arrayCmp are still attached below.
				logger.error(ex.toString(), ex);
			}
	    	    	
				// An empty array comparison adds no directives key, so equal arrays leave results
				// untouched.
				if (!arrayCmp.isEmpty()){
					results.addNestedResults("directives", arrayCmp);
				}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for directives(com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare) exec time: " + (endtime-starttime));
		
		} //end if includeDeep
		
		}

 		/**
 		 * diff report implementation for the serverRoot attribute
 		 */

		void compareAttribute_serverRoot(WebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
			// Adds a serverRoot entry when exactly one side has a value, or when both have values
			// that equals finds unequal. Example: left /srv with right absent gives
			// PrimitiveCompareResults(/srv, null); /srv on both sides gives nothing. The has-check
			// guards each getter, so an unset attribute reads as null.
			try{ 
					Object left = null;
					Object right = null;
					if(((WebContainer)getOriginalObject()).hasServerRoot()){
						left = ((WebContainer)getOriginalObject()).getServerRoot();
						logger.debug("left=" + left);
					}
					if(((WebContainer)obj.getOriginalObject()).hasServerRoot()){
						right = ((WebContainer)obj.getOriginalObject()).getServerRoot();
						logger.debug("right=" + right);
					}
					if (left!=null || right!=null){
						if(left==null){
							results.addNestedResults("serverRoot", new PrimitiveCompareResults(null, right));
						} else if (right==null) {
							results.addNestedResults("serverRoot", new PrimitiveCompareResults(left, null));
						} else 	if (!left.equals(right))
						{
							logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = serverRoot");
							results.addNestedResults("serverRoot", new PrimitiveCompareResults(left, right));
						}
			    	}
			
			} catch (Exception ex) 
			{ 
				// A failure is logged and leaves results without a serverRoot entry.
				logger.error(ex.toString(), ex);
			}
				
		}

 		/**
 		 * diff report implementation for the user attribute
 		 */

		void compareAttribute_user(WebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
			// Same rule as serverRoot, under the user key: one-sided or unequal values give an
			// entry, while equal values or both absent give none.
			try{ 
					Object left = null;
					Object right = null;
					if(((WebContainer)getOriginalObject()).hasUser()){
						left = ((WebContainer)getOriginalObject()).getUser();
						logger.debug("left=" + left);
					}
					if(((WebContainer)obj.getOriginalObject()).hasUser()){
						right = ((WebContainer)obj.getOriginalObject()).getUser();
						logger.debug("right=" + right);
					}
					if (left!=null || right!=null){
						if(left==null){
							results.addNestedResults("user", new PrimitiveCompareResults(null, right));
						} else if (right==null) {
							results.addNestedResults("user", new PrimitiveCompareResults(left, null));
						} else 	if (!left.equals(right))
						{
							logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = user");
							results.addNestedResults("user", new PrimitiveCompareResults(left, right));
						}
			    	}
			
			} catch (Exception ex) 
			{ 
				logger.error(ex.toString(), ex);
			}
				
		}

 		/**
 		 * diff report implementation for the virtualHosts attribute
 		 */

		void compareAttribute_virtualHosts(WebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
			// Unlike directives, virtualHosts are compared whatever includeDeep is, and
			// includeDeep is passed on to the element compareObject call. Pairing, one-sided
			// reporting and the type-case handling follow the directives method step for step,
			// using WebVirtualHost and WebVirtualHostCompare.
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();					
			Object[] leftArray = null;
			Object[] rightArray = null;
			
			try{  
				if(((WebContainer)getOriginalObject()).hasVirtualHosts())
	    	    	leftArray = ((WebContainer)getOriginalObject()).getVirtualHosts();
					if(((WebContainer)obj.getOriginalObject()).hasVirtualHosts())
	    	    	rightArray = ((WebContainer)obj.getOriginalObject()).getVirtualHosts();
			
			}catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
			}
				
			try{
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Example: left [h1] with right empty gives one left-only entry and skips pairing
				// altogether.
				if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))
	    	    	;
				else if((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
	    	    	for(int ri = 0; ri<rightArray.length; ri++){
						compareRight = new WebVirtualHostCompare((WebVirtualHost)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = virtualHosts, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				else if((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0))
	    	    	for(int li = 0; li<leftArray.length; li++){
						compareLeft = new WebVirtualHostCompare((WebVirtualHost)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = virtualHosts, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
	    	    else{
					// Both arrays are non-empty from here on, so their lengths can be read safely.
					logger.debug("virtualHosts(com.seldelor.comparison.topology.app.web.WebContainerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		    		
		    		for(int li = leftList.size()-1; li >= 0; li--){
	    		
		    			boolean matchFound = false;
		    			Object left = leftList.get(li);
		    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
		    			
		    			for(int ri = rightList.size()-1; ri >= 0; ri--){

		    				Object right = rightList.get(ri);
							// Identical elements are removed silently, with no entry, as for
							// directives.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
								leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;
		    				}
		    				
		    				logger.trace("(virtualHostssame object NOT found.");
		    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);    				

		    				// Here the element type relation is taken against WebVirtualHost.
		    				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
								rightActualClass,
								"com.seldelor.platform.model.topology.app.web.WebVirtualHost");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);

		    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	    				
		    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(virtualHosts leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    				// There is no inner includeDeep check here, so every similar pair is
		    				// compared in depth.
		    				if(compareLeft.similarObject(compareRight)){
	    						logger.debug("****** calling compareObject for attribute virtualHosts");
						    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
						    	if(!r.isEmpty())						
									arrayCmp.addNestedResultsMatch(r);
								else
								{
									// no value diff found; check whether differing class types carry extra attributes
				 				    boolean diff = false;
				 				    String leftCompareClassName = null;
				 				    String rightCompareClassName = null;
				 				    switch(compareCase){
				 						case 1: // same class type
					    	    	    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				 							break;
				 						case 4: // sibling class types: any not null attribute on either side counts as a diff
				 				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				 				    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			 								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			 								compareLeft.setOriginalObject((ModelObject)left);
			 								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
			 								if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			 									arrayCmp.addNestedResultsMatch(r);
			 								}else{
			 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			 									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			 									compareRight.setOriginalObject((ModelObject)right);
			 									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
			 									if(diff){
			 										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			 										arrayCmp.addNestedResultsMatch(r);
			 									}else{
			 										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			 									}
			 								}
				 							break;
				 						case 2: // left is the super class type
				 				    		// Subtype-only check as for directives: the right
				 				    		// element's own comparer first, then the interface
				 				    		// walk towards the left root type.
				 				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				 				    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			 								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			 								compareRight.setOriginalObject((ModelObject)right);
			 								diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
			 								if(diff){
			 									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			 									arrayCmp.addNestedResultsMatch(r);
			 								}else{
			 									// walk up the right type's interfaces towards the left root type
				 								boolean searching = true;
				 			    				// The walk ends at the left root type, at an
				 			    				// assignable interface with set attributes, or at a
				 			    				// last interface that isn't assignable.
				 			    				Class sClass = rightActualClass ;
												logger.trace("sClass name: " +sClass.getName());
			 									Class rootCls = Class.forName(leftActualClass.getName());
			 									while(searching){
			 										Class[] supers = sClass.getInterfaces();
			 										int i = 0;
			 										for(i=0;i<supers.length;i++){
			 											logger.trace("supers[" + i + "] name: " +supers[i].getName());
			 											if (supers[i].getName().equals(rootCls.getName())){
			 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			 												searching = false;
			 												break;
			 											}else{
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)){
																if((i+1)==supers.length){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	searching = false;
																}else
																	continue;
															}else{
					 											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					 											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					 											compareRight.setOriginalObject((ModelObject)right);
					 											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
															}
			 												if(diff){
			 													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			 													arrayCmp.addNestedResultsMatch(r);
			 													searching = false;
			 													break;
			 												}
			 											}
			 										}
			 									}
			 								}
				 							break;
				 						case 3: // right is the super class type
				 				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				 				    		// Mirror case: the left element's comparer first, then
				 				    		// a walk up left's interfaces towards the right root
				 				    		// type.
				 				    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			 								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			 								compareLeft.setOriginalObject((ModelObject)left);
			 								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
			 								if(diff){
			 									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			 									arrayCmp.addNestedResultsMatch(r);
			 								}else{
			 									// walk up the left type's interfaces towards the right root type
					 			    			boolean searching = true;
					 			    			Class sClass = leftActualClass ;
												logger.trace("sClass name: " +sClass.getName());
		    									Class rootCls = Class.forName(rightActualClass.getName());
		    									while(searching){
		    										Class[] supers = sClass.getInterfaces();
		    										int i = 0;
		    										for(i=0;i<supers.length;i++){
		    											logger.trace("supers[" + i + "] name: " +supers[i].getName());
		    											if (supers[i].getName().equals(rootCls.getName())){
		    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    												searching = false;
		    												break;
		    											}else{
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)){
																if((i+1)==supers.length){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	searching = false;
																}else
																	continue;
															}else{
				    											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				    											compareLeft.setOriginalObject((ModelObject)left);
				    											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
															}
			    											if(diff){
			    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    												arrayCmp.addNestedResultsMatch(r);
			    												searching = false;
			    												break;
			    											}
		    											}
		    										}
		    									}
			 								}
				 							break;
				 						case 5: // null class type
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
				 						case 6: // not supported class types
				 							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				 							break;
				 				    }//end switch statement
								}
		    					
			    				// Similar pairs leave both lists here, whether or not an entry was
			    				// recorded above.
			    				logger.debug("(virtualHostssimilar object found.  shrinking list.");
		    					logger.debug("removing left: " + left);
			    				leftList.remove(left);
			    				logger.debug("removing right: " + right);
			    				rightList.remove(right);
			    				matchFound = true;
			    				break;
		    				}//end of if(compareLeft.similarObject(compareRight)){
		    				
		    			}// end of for(int ri = rightList.size()-1; ri >= 0; ri--){
		    			
		    			// Unpartnered left hosts are reported as left-only.
		    			if(!matchFound){
							compareLeft = new WebVirtualHostCompare((WebVirtualHost)left);
							logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = virtualHosts, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
		    		}//for(int li = leftList.size()-1; li >= 0; li--){

		    		logger.debug("(virtualHosts) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());  		
		    		// Remaining right hosts had no partner and are reported as right-only.
		    		for(int ri = rightList.size()-1; ri >= 0; ri--){
						compareRight = new WebVirtualHostCompare((WebVirtualHost)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.web.WebContainerCompare - Diff = virtualHosts, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}

	    	    	}
	    	    
			}catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
			}
	    	    	
				// The virtualHosts key is added only when some host differs or is one-sided.
				if (!arrayCmp.isEmpty()){
					results.addNestedResults("virtualHosts", arrayCmp);
				}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for virtualHosts(com.seldelor.comparison.topology.app.web.WebVirtualHostCompare) exec time: " + (endtime-starttime));
		}

	/**
	 * Top-level entry point: a fresh TwoDimensionalMap means no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * @see com.seldelor.comparison.ICompare#compareObject(ICompare , boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
	 */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	
			// The class names and GUIDs read here only feed the debug line, but the interface
			// lookups sit outside the try, so a failure there reaches the caller.
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			try{
				logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName  + " of guid " + thatOriginalObject.getGuid());
		     } catch (Exception ex)
			 	{
				 logger.error(ex.toString(), ex);
		     }
		// A pair already in refMap returns results that hold only the two objects and no nested
		// entries. This method only reads refMap; the pair is not put into it here.
		if(refMap.get(this,o)!=null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here; only the later, guarded cast needs a WebContainerCompare. Any
			// other ICompare found in refMap gets the same empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// The return values are dropped; both calls run on the model objects before any attribute
		// is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes(); 
		 
		 // compare super class attributes first
		 ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		  // If o is not a WebContainerCompare, only the superclass attributes are reported.
		  WebContainerCompare obj = null;
		  try{
			obj = (WebContainerCompare)o;
  		  }catch(Exception ex){
  		  	return results;
  		  }
  
		 	// Each call appends to the same results under its own key, in the order directives,
		 	// serverRoot, user, virtualHosts; a failure in one attribute does not stop the later
		 	// ones, since each catches its own exceptions.
		 	compareAttribute_directives(obj, results, includeDynamic, includeDeep, refMap);
		 	
		 	compareAttribute_serverRoot(obj, results, includeDynamic, includeDeep, refMap);
		 	
		 	compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
		 	
		 	compareAttribute_virtualHosts(obj, results, includeDynamic, includeDeep, refMap);
		 	
				return results;
			}
			
	/**
	 * Tells whether any of this type's own four attributes is set, returning true at the first one
	 * found. Arrays count only when non-null and non-empty, serverRoot and user when non-null.
	 * Directives are looked at only when includeDeep is true, virtualHosts either way. The array
	 * comparisons above use this to decide whether a pair with equal values still differs by type.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
	
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " +(WebContainer)this.getOriginalObject());		
     	try{ 
  		   	if(includeDeep && ((WebContainer)this.getOriginalObject()).hasDirectives()){ 
				 	logger.trace("directives=" + ((WebContainer)this.getOriginalObject()).getDirectives());
			    	logger.trace("directives array length=" + (((WebContainer)this.getOriginalObject()).getDirectives() == null ? null : ((WebContainer)this.getOriginalObject()).getDirectives().length));
			if((((WebContainer)this.getOriginalObject()).getDirectives()!=null) && (((WebContainer)this.getOriginalObject()).getDirectives().length!=0)) {
				foundNotNullAttr = true;
				logger.trace("directives is not null");
				    	    	return foundNotNullAttr;
				}
			}
			if(((WebContainer)this.getOriginalObject()).hasServerRoot()){ 
				 	logger.trace("serverRoot=" + ((WebContainer)this.getOriginalObject()).getServerRoot());
			if((((WebContainer)this.getOriginalObject()).getServerRoot()!=null)) {
				foundNotNullAttr = true;
				logger.trace("serverRoot is not null");
				    	    	return foundNotNullAttr;
				}
			}
			if(((WebContainer)this.getOriginalObject()).hasUser()){ 
				 	logger.trace("user=" + ((WebContainer)this.getOriginalObject()).getUser());
			if((((WebContainer)this.getOriginalObject()).getUser()!=null)) {
				foundNotNullAttr = true;
				logger.trace("user is not null");
				    	    	return foundNotNullAttr;
				}
			}
  		   	if(((WebContainer)this.getOriginalObject()).hasVirtualHosts()){ 
				 	logger.trace("virtualHosts=" + ((WebContainer)this.getOriginalObject()).getVirtualHosts());
			    	logger.trace("virtualHosts array length=" + (((WebContainer)this.getOriginalObject()).getVirtualHosts() == null ? null : ((WebContainer)this.getOriginalObject()).getVirtualHosts().length));
			if((((WebContainer)this.getOriginalObject()).getVirtualHosts()!=null) && (((WebContainer)this.getOriginalObject()).getVirtualHosts().length!=0)) {
				foundNotNullAttr = true;
				logger.trace("virtualHosts is not null");
				    	    	return foundNotNullAttr;
				}
			}
     	}catch(Exception e){
     			// An exception is logged and the method reports false, because every true result
     			// has already returned.
     			logger.error(e.toString(), e);
     	}

		return foundNotNullAttr;
	}
}
