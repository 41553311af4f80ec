package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServerRole;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares ExchangeServer attributes one by one; each compareAttribute_ method adds a nested
 * result only when the two sides differ.
 */
public class ExchangeServerCompare extends AppServerCompare {
	
	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);


	/**
	 * Matches serverRoles by pairs: first an identical object, then a similar one, whose nested
	 * differences are recorded. Unmatched left roles count as right missing and leftover right
	 * roles as left missing. Any exception is logged and the results gathered so far are still
	 * added.
	 */
	void compareAttribute_serverRoles(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		ICompare compareLeft = null, compareRight = null;
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object left[] = null;
		Object right[] = null;
		// An absent serverRoles attribute leaves the side null, and null is handled the same as an
		// empty array below.
		try{
			if (((ExchangeServer) getOriginalObject()).hasServerRoles()) {
				left = ((ExchangeServer) getOriginalObject()).getServerRoles();
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasServerRoles()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getServerRoles();
			}	
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
		try{
			// Three cases are split off here: both empty adds nothing, only left empty makes every
			// right role left missing, and only right empty makes every left role right missing.
			// Only when both sides have roles is the pairwise matching reached.
			if(!((left == null || left.length == 0) && (right == null || right.length == 0))){//not both null use case
				if(!((left == null || left.length == 0) && (right != null && right.length>0))){//not left:null and right:not null
					if(!((right == null || right.length == 0) && (left != null && left.length>0))){//not right:null and left:not null
						// Both arrays are non-empty here, so the length reads cannot throw.
						logger.debug("serverRoles(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" + "leftArray" + " lengh=" + left.length + "; " + "rightArray" +" length=" + right.length); 
						List leftList = CompareUtil.array2List(left);
						List rightList = CompareUtil.array2List(right);
						// Both loops run backwards because matched entries are removed from the
						// lists during iteration. Removing at or after the current index leaves
						// the lower indexes valid.
						for (int li=leftList.size()-1; li>= 0; li--) {
							boolean matchFound = false;
							Object l = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l);
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object r = rightList.get(ri);
								// An identical object needs no nested comparison; the pair is
								// dropped and nothing is recorded for it.
								if (CompareUtil.isSameObject((ModelObject)l,(ModelObject)r) ){
										// remove(Object) takes out the first equal element, which
										// need not be the one at index li when the list holds
										// duplicates.
										leftList.remove(l);
										rightList.remove(r);
										matchFound = true;
										break;
								}else{
									logger.trace("(" + "serverRoles" + "same object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(r);
									//get CompareClassName and compare case 
		        					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServerRole");
		        					Set keys = compareClassInfo.keySet();
		        					Iterator iter = keys.iterator();
		        					// only the first entry is used
		        					Integer compareCase = (Integer)iter.next();
		        					String compareClassName = (String) compareClassInfo.get(compareCase);
		        					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		        					compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
		            				compareLeft.setOriginalObject((ModelObject)l);
		            				compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
		            				compareRight.setOriginalObject((ModelObject)r);
		            				logger.debug("(" + "serverRoles" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString()); 
		            				// Elements that are not similar fall through to the next right
		            				// element. If no right element is similar, the left element is
		            				// reported as right missing.
		            				if (compareLeft.similarObject(compareRight) ) {
		            					logger.debug("****** calling compareObject for attribute " + "serverRoles" );
		            					ObjectCompareResults r2 = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
		            					// A non-empty result means the similar pair differs in
		            					// attribute values. An empty result can still hide a
		            					// difference in type, which the switch below checks by
		            					// class relationship.
		            					if( !r2.isEmpty() ) {
		            						arrayCmp.addNestedResultsMatch(r2);
        				        		}else {
        				        			boolean diff = false;
        				        			String leftCompareClassName = null;
        				        			String rightCompareClassName = null;
        				        			// The case numbers follow the list below. Only cases
        				        			// 2, 3 and 4 can record a difference.
        				        			switch (compareCase) {
        				        				/*
        				        				 * Compare cases returned by getCompareClassInfo:
        				        				 * 		COMPARE_SAME_CLASS_TYPE: =1 
                                                 *       COMPARE_LEFT_IS_SUPER_CLASS_TYPE: =2
                                                 *       COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: =3
                                                 *       COMPARE_SIBLING_CLASS_TYPE: =4
                                                 *       BOTH_NULL_CLASS_TYPE: = 5
                                                 *       COMPARE_NOT_SUPPORTED: =6
        				        				 */
        				        				case 1: {
        				        					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        				        					break;
        				        				}
        				        				case 2: {
        				        					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // With the left side as the supertype, any non-null
                                                    // attribute that exists only on the right subtype is
                                                    // recorded as a class type difference.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												 	compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
					            					compareRight.setOriginalObject((ModelObject)r);
					            					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					            					if (diff) {
			   	     					                r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			   	     					                arrayCmp.addNestedResultsMatch(r2);
					            					} else {
					            						// loop through super class of the diff-typed Class to see if the TWO have same attr (difftype, simattr)
					            				  		Class sClass = rightActualClass;
					            				  		logger.trace("sClass name: " + sClass.getName() );
					            				  		boolean ctd = true; //ctd = continueToDo
					            				  	
					            				  		Class rootCls = Class.forName(leftActualClass.getName());
					            				  		while (ctd ) {
				           					  		
						            				  		Class[] supers = sClass.getInterfaces();
						            				  		for (int i=0; i< supers.length; i++) {
						            				  			logger.trace("supers[" + i + "] name: " + supers[i].getName() );
						            				  			// This compares against the literal text
						            				  			// "rootClass.getName()", not a class name, so this
						            				  			// branch only runs for an interface with that exact
						            				  			// name.
						            				  			if (supers[i].getName().equals("rootClass.getName()")){
						            				  				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						            				  				ctd = false;
						            				  				break;
						            				  			} else {
						            				  				// sClass moves to each interface in turn. The next
						            				  				// pass of the while loop therefore climbs from the
						            				  				// last interface scanned.
						            				  				sClass = supers[i];
						            				  			}
						            				  			// Interfaces that are not subtypes of the left type
						            				  			// are skipped. The loop stops when the last one of
						            				  			// them fails this test.
						            				  			if (! rootCls.isAssignableFrom(sClass) ) { // this super type is not a subtype of the left class
						            				  				if (i == supers.length -1 ){ // no more super types to check
						            				  					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						            				  					ctd = false;
						            				  				}
						            				  			}
						            				  			else { // check the attributes at this super type's level
						            				  				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
							    				            		compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
							    				            		compareRight.setOriginalObject((ModelObject)r);
							    				            		// hasNotNullAttr is run by a comparer built for this
							    				            		// intermediate interface, over the right object.
							    				            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						            				  			}
						            				  			// The first level that has non-null attributes
						            				  			// records the type difference and ends both loops.
						            				  			if (diff) {
					   	      					                r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					   	      					                arrayCmp.addNestedResultsMatch(r2);
					   	      					                ctd = false; //exit while (ctd)
					   	      					                break; //exit for (i=0...
						            				  			}
						            				  		} //for
					            				  		} //while
					            					}
					            				
        				        					break;
        				        				}
        				        				case 3: {
        				        					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        				        					// This mirrors case 2 with the sides swapped: the
        				        					// left object is the subtype and is checked for
        				        					// extra non-null attributes.
        				        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												 	compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
				            						compareLeft.setOriginalObject((ModelObject)l);
			        								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			        								if(diff){
			        									r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   	    	    						arrayCmp.addNestedResultsMatch(r2);
			        								} else {
			        									// loop through super class of the diff-typed Class to see if the TWO have same attr (difftype, simattr)
			        				  			
			        									Class sClass = leftActualClass;
			        									logger.trace("sClass name: " + sClass.getName() );
			        									Class rootCls = Class.forName(rightActualClass.getName());
			        									boolean	ctd = true; //ctd = continueToDo
			        									while (ctd ) {
			        				  			 
			        										Class[] supers = sClass.getInterfaces();
			        										for (int i=0; i< supers.length; i++) {
			        											logger.trace("supers[" + i + "] name: " + supers[i].getName() );
			        											if (supers[i].getName().equals("rootClass.getName()")){
			        												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			        												ctd = false;
			        												break;
			        											} else {
			        												sClass = supers[i];
			        											}
			        											if (! rootCls.isAssignableFrom(sClass) ) { // this super type is not a subtype of the right class
			        												if (i == supers.length -1 ){ // no more super types to check
			        													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			        													ctd = false;
			        												}
			        											}
			        											else { // check the attributes at this super type's level
			        												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
			        												compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
			        												// This branch builds compareRight but re-checks
			        												// compareLeft, which still holds the comparer made
			        												// for the left actual class.
			        												compareLeft.setOriginalObject((ModelObject)l);
			        												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			        											}
			        											if (diff) {
			        												r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   	      					        	  	   	arrayCmp.addNestedResultsMatch(r2);
				   	      					        	  	   	ctd = false; //exit while (ctd)
				   	      					        	  	   	break; //exit for (i=0...
			        											}
			        										} //for
			        									} //while (ctd)
			        								} //inner else
			        								break;
        				        				}	
        				        				case 4: {
        				        					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        				        					// For sibling types each side has attributes the
        				        					// other lacks. The left side is checked first and
        				        					// the right only when the left has none.
        				        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												 	compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
				            						compareLeft.setOriginalObject((ModelObject)l);
				            						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				            						if(diff){
				            							r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   	         					        arrayCmp.addNestedResultsMatch(r2);
				            						} else {
				            							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													 	compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
					            						compareRight.setOriginalObject((ModelObject)r);
					            						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					            						if(diff){
					            							r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					   	   	         					    	arrayCmp.addNestedResultsMatch(r2);
					            						} else {
					            							// Equal values with no extra attributes on either
					            							// sibling are only logged, not recorded as a
					            							// difference.
					            							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					            						}
				            						}
        				        					break;
        				        				}
        				        				case 5: {
        				        					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        				        					break;
        				        				}
        				        				case 6: {
        				        					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        				        					break;
        				        				}
        				        			} //switch
        				        			
        				        		}// compareLeft==compareRight
		            				} else {
		            					// not similar: try the next right element
		            					continue;
		            				}
								} // not the same object
								// Reached only after a similar pair has been handled. Both
								// elements are dropped, so neither is reported again as missing.
								logger.debug("(" + "serverRoles" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + l);
								leftList.remove(l);
								logger.debug("removing right: " + r);
								rightList.remove(r);
								matchFound = true;
								break;
							} // rightList
							// No identical or similar right element was found, so the left role is
							// recorded as missing on the right.
							if (!matchFound) {
								compareLeft = new ExchangeServerRoleCompare((ExchangeServerRole)l);
								logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						} //leftList
						logger.debug("(" + "serverRoles" + ")" + " leftList lengh=" + leftList.size() + "; " + "rightList" +" length=" + rightList.size()); 
						// Any right roles still in the list were never matched, so each is
						// recorded as missing on the left.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							compareRight = new ExchangeServerRoleCompare((ExchangeServerRole)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						} 

					} else  {
						// right is null and left is not; so all left are missing
						for (int li=0; li< left.length; li++) {
							compareLeft = new ExchangeServerRoleCompare((ExchangeServerRole)left[li]);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// left is null and right is not; so all right are missing
					for (int ri=0; ri< right.length; ri++) {
						compareRight = new ExchangeServerRoleCompare((ExchangeServerRole)right[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = serverRoles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}	//not both null
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
		// An empty array result adds nothing, so results stays empty for serverRoles when the
		// arrays match.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serverRoles", arrayCmp);
		}
		long endtime = System.currentTimeMillis();				
		logger.debug("array comparison for " + "serverRoles" + "(" + "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerRoleCompare" +") exec time: " + (endtime-starttime));
	}

	/**
	 * Compares serverType by presence first and then by value; a side without the attribute is
	 * shown as null.
	 */
	void compareAttribute_serverType(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left;
			boolean right;
			left = ((ExchangeServer)getOriginalObject()).hasServerType();
			right = ((ExchangeServer)obj.getOriginalObject()).hasServerType();
			// Reached unless both sides lack serverType; that case records nothing.
			if(!(!left && !right))
			{
				if(!(left && right))
				{
					if (!left && right){
		    			results.addNestedResults("serverType",new PrimitiveCompareResults(null , ((ExchangeServer)obj.getOriginalObject()).getServerType()));
		    		}else if (left && !right){
		    			results.addNestedResults("serverType",new PrimitiveCompareResults(((ExchangeServer)getOriginalObject()).getServerType() , null));
		    		}
				}
				else if (((ExchangeServer)getOriginalObject()).getServerType() != ((ExchangeServer)obj.getOriginalObject()).getServerType()) {
        			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "serverType");
    				results.addNestedResults("serverType",new PrimitiveCompareResults(((ExchangeServer)getOriginalObject()).getServerType(), ((ExchangeServer)obj.getOriginalObject()).getServerType()));
				}
			}
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares site with the same presence rules as serverType, but the values are compared with
	 * equals.
	 */
	void compareAttribute_site(ExchangeServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left=null, right=null;
				if (((ExchangeServer)getOriginalObject()).hasSite()) {
					left = ((ExchangeServer)getOriginalObject()).getSite();
					logger.debug("left=" + left);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasSite()) {
					right = ((ExchangeServer)obj.getOriginalObject()).getSite();
					logger.debug("right=" + right);
				}
				// An absent site is held as null, so a present site whose value is null reads the
				// same as an absent one.
				if ( !(left == null && right == null))//not both null (absent)
				{
					if (left == null){
						results.addNestedResults("site",new PrimitiveCompareResults(null , right));
					}else if (right == null){
						results.addNestedResults("site",new PrimitiveCompareResults(left , null));
					}else if(!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "site");
						results.addNestedResults("site",new PrimitiveCompareResults(left, right));
					}
		    	}
		}catch (Exception e){
			logger.error(e.toString(),e);			
		}
	}

}
