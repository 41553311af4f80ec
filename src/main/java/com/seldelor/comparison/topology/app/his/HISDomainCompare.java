/*
 * Compares two HISDomain model objects attribute by attribute and gathers the differences into a
 * tree of nested compare results, keyed by attribute name. compareObject lets the
 * AppServerClusterCompare superclass fill the result object first, then calls one
 * compareAttribute_ method per domain attribute; each method reads the has/get pair on both sides
 * and adds a PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults entry only when
 * the sides differ. similarObject decides through a ladder of identifying attributes whether two
 * domains stand for the same thing, and hasNotNullAttr reports whether any domain attribute is
 * set; the reflective class-type checks rely on both. The comparison methods all read the wrapped
 * domain through getOriginalObject, so it must be supplied by a constructor or setOriginalObject
 * first.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.APPCMode;
import com.seldelor.platform.model.topology.app.his.HISDomain;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * HISDomainCompare extends AppServerClusterCompare
 * 
 */
public class HISDomainCompare extends AppServerClusterCompare {
	
	/**
	 * Shared by all instances. Failures caught inside the comparison methods are logged here with
	 * their stack trace and are not rethrown, so a caller gets a partial result rather than an
	 * exception.
	 */
	private static Logger logger = LogFactory.getLogger(HISDomainCompare.class);
	/**
	 * Left-hand side of every comparison; the argument's wrapped domain is the right-hand side. It
	 * stays null until a constructor or setOriginalObject supplies it, and while it is null equals
	 * returns false and hashCode and toString fall back to the superclass versions through their
	 * catch blocks.
	 */
	private HISDomain originalObject = null;

	/**
	 * The default constructor
	 * 
	 */
    public HISDomainCompare() {}

    /**
     * Creates a compare wrapper around the given domain.
     * 
     * @param originalObject
     */
    public HISDomainCompare(HISDomain originalObject) {
    	// The domain is stored by reference, not copied, so later changes to it are seen by the
    	// next comparison made through this wrapper.
    	this.originalObject = originalObject;
    }

	/**
	 * set the HISDomain original object reference
	 * 
	 * @param mo
	 */
	public void setOriginalObject(ModelObject mo) {
    	// The cast rejects a ModelObject that is not a HISDomain with a ClassCastException at set
    	// time rather than midway through a comparison. A null argument passes the cast and leaves
    	// the wrapper empty. The reflective code in this file calls this on freshly created
    	// wrappers right after newInstance, so this setter is how those wrappers receive their
    	// object.
    	this.originalObject = (HISDomain) mo;
    }

    /**
     * get the HISDomain original object reference
     * 
     * @return ModelObject
     */
	public ModelObject getOriginalObject() {
    	// Returns the field as it stands, which may be null; callers in this class cast the result
    	// back to HISDomain before reading attributes.
    	return this.originalObject;
    }
    
    /**
     * The equals implementation.
     * 
     * @see #hashCode()
     */
	public boolean equals(Object o) {
        // Equality goes by the guid of the two wrapped objects, so wrappers around two different
        // instances that carry the same guid are equal, matching hashCode below. The argument only
        // has to be an ICompare, not a HISDomainCompare. Any failure, such as o not being an
        // ICompare, either original being null, or this side's guid being null, is caught and
        // yields false instead of an exception.
        try {
        	ICompare thatObj = (ICompare)o;
        	ModelObject thisOrig = this.getOriginalObject();
        	ModelObject thatOrig = thatObj.getOriginalObject();
        	
        	return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch(Exception e) {
        	return false;
        }
    }

    /**
     * The hashCode implementation.
     * 
     * @see #equals(Object)
     */
	public int hashCode() {
        // Hashes the guid so equal wrappers hash alike. When the original or its guid is null the
        // resulting NullPointerException is caught and the superclass hashCode is used, which
        // keeps the method usable on an empty wrapper.
        try {
        	ModelObject thisOrig = this.getOriginalObject();

        	return thisOrig.getGuid().hashCode();
        } catch(Exception e) {
        	return super.hashCode();
        }
    }
	
	/**
	 * Builds the runtime class name followed by " of guid:" and the guid; the debug messages in
	 * this class print wrappers through this text. An empty wrapper makes getGuid throw, and the
	 * superclass text is returned instead.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * Answers whether obj wraps a domain that stands for the same thing as this one by trying
	 * identifying attributes in a fixed order and returning true at the first tier where both
	 * sides hold matching values. The tiers are domainName, managedSystemName, ip together with
	 * port, managedSystemName again, then openId. A tier fails when either side lacks its
	 * attribute, so a domain with none of them set is similar to nothing. For example, domains
	 * named A and B that share a managedSystemName return true at the second tier. If obj does not
	 * wrap a HISDomain, every cast fails, each tier logs an error, and the answer is false.
	 */
	public boolean similarObject(ICompare obj) {
		// notSimilar is reset to false before each tier. An exception inside a tier is caught,
		// logged, and counts as a mismatch for that tier.
		boolean notSimilar = false;
		
		// A null argument is rejected before any getter or log call runs.
		if ( obj == null ) {
		    return false;
		}
		
		// The debug message is guarded on its own so that a null original on either side only
		// loses this line; the tiers below then fail through their own catch blocks and count as
		// mismatches.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
					" and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		logger.debug("attribute name: domainName");
		if ( !notSimilar ) {
			try {
			    // Values are read only when the has flag is set and otherwise stay null, so an
			    // unset attribute and a set-but-null value are both treated as missing.
			    Object left=null, right=null;

			    if ( ((HISDomain)this.getOriginalObject()).hasDomainName() ) {
			        left = ((HISDomain)this.getOriginalObject()).getDomainName();
			        logger.debug("left=" + left);
			    }
			    if ( ((HISDomain)obj.getOriginalObject()).hasDomainName() ) {
			        right = ((HISDomain)obj.getOriginalObject()).getDomainName();
			        logger.debug("right=" + right);
			    }
			    // Both names present and equal keeps notSimilar false. One or both missing sets
			    // it, so two domains that both lack a domainName are not matched by this tier even
			    // though they agree.
			    if ( (left != null) && (right != null) ) {
			    	if ( !left.equals(right) ) {
			    		notSimilar = true;
			    	}
			    } else {
			    	notSimilar = true;
			    }
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// First match wins: an equal domainName ends the search with true, and no later attribute
		// is looked at even if it differs.
		if ( !notSimilar ) {
			return true;
		}

		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if ( !notSimilar ) {
			try {
			    Object left=null, right=null;

			    if ( ((HISDomain)this.getOriginalObject()).hasManagedSystemName() ) {
			        left = ((HISDomain)this.getOriginalObject()).getManagedSystemName();
			        logger.debug("left=" + left);
			    }
			    if ( ((HISDomain)obj.getOriginalObject()).hasManagedSystemName() ) {
			        right = ((HISDomain)obj.getOriginalObject()).getManagedSystemName();
			        logger.debug("right=" + right);
			    }
			    // Same rule as the domainName tier: equals on the two values, and absence on
			    // either side fails the tier.
			    if ( (left != null) && (right != null) ) {
			    	if ( !left.equals(right) ) {
			    		notSimilar = true;
			    	}
			    } else {
			    	notSimilar = true;
			    }
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Reached only when domainName failed; a managedSystemName match alone is enough to call
		// the domains similar.
		if ( !notSimilar ) {
			return true;
		}

		notSimilar = false;
		logger.debug("attribute name: ip");
		if ( !notSimilar ) {
			try {
			    Object left=null, right=null;

			    if ( ((HISDomain)this.getOriginalObject()).hasIp() ) {
			        left = ((HISDomain)this.getOriginalObject()).getIp();
			        logger.debug("left=" + left);
			    }
			    if ( ((HISDomain)obj.getOriginalObject()).hasIp() ) {
			        right = ((HISDomain)obj.getOriginalObject()).getIp();
			        logger.debug("right=" + right);
			    }
			    // Both addresses present: they are wrapped in IpAddressCompare and judged by its
			    // similarObject rather than by equals, so the address comparer's own similarity
			    // rule decides this step. Either address missing fails the step.
			    if ( (left != null) && (right != null) ) {
			    	IpAddressCompare lipc = new IpAddressCompare(((HISDomain)this.getOriginalObject()).getIp());
			    	IpAddressCompare ripc = new IpAddressCompare(((HISDomain)obj.getOriginalObject()).getIp());
			    	if ( !lipc.similarObject(ripc) ) {
			    		notSimilar = true;
			    	}
			    } else {
			    	notSimilar = true;
			    }
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// ip and port are checked together before deciding similarity
		logger.debug("attribute name: port");
		// Runs only when the ip step passed, because notSimilar is not reset between ip and port;
		// a failed ip step skips the port test and goes straight to the next tier.
		if ( !notSimilar ) {
			try {
			    // Port presence comes from the has flags alone. Both must be set and the two
			    // getPort values must not differ under !=. Example: matching addresses with ports
			    // 8080 and 8080 return true below; ports 8080 and 8081, or a port set on one side
			    // only, fail the tier.
			    boolean left=false, right=false;

			    left = ((HISDomain)this.getOriginalObject()).hasPort();
			    right = ((HISDomain)obj.getOriginalObject()).hasPort();
			    if ( left && right ) {
			    	if ( ((HISDomain)this.getOriginalObject()).getPort() != ((HISDomain)obj.getOriginalObject()).getPort() ) {
			    		notSimilar = true;
			    	} else {
			    		logger.debug("left=" + ((HISDomain)this.getOriginalObject()).getPort() + "; right="+ ((HISDomain)obj.getOriginalObject()).getPort() );
			    	}
			    } else {
			    	notSimilar = true;
			    }
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// True here means both the ip step and the port step passed.
		if ( !notSimilar ) {
			return true;
		}

		notSimilar = false;
		// Fourth tier applies the managedSystemName test again with the same has/get/equals rule;
		// it is reached only after the ip and port tier failed.
		logger.debug("attribute name: managedSystemName");
		if ( !notSimilar ) {
			try {
			    Object left=null, right=null;

			    if ( ((HISDomain)this.getOriginalObject()).hasManagedSystemName() ) {
			        left = ((HISDomain)this.getOriginalObject()).getManagedSystemName();
			        logger.debug("left=" + left);
			    }
			    if ( ((HISDomain)obj.getOriginalObject()).hasManagedSystemName() ) {
			        right = ((HISDomain)obj.getOriginalObject()).getManagedSystemName();
			        logger.debug("right=" + right);
			    }
			    if ( (left != null) && (right != null) ) {
			    	if ( !left.equals(right) ) {
			    		notSimilar = true;
			    	}
			    } else {
			    	notSimilar = true;
			    }
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if ( !notSimilar ) {
			return true;
		}

		notSimilar = false;
		// Last tier: openId, with the same presence check and equals comparison as the name tiers.
		logger.debug("attribute name: openId");
		if ( !notSimilar ) {
			try {
			    Object left=null, right=null;

			    if ( ((HISDomain)this.getOriginalObject()).hasOpenId() ) {
			        left = ((HISDomain)this.getOriginalObject()).getOpenId();
			        logger.debug("left=" + left);
			    }
			    if ( ((HISDomain)obj.getOriginalObject()).hasOpenId() ) {
			        right = ((HISDomain)obj.getOriginalObject()).getOpenId();
			        logger.debug("right=" + right);
			    }
			    if ( (left != null) && (right != null) ) {
			    	if ( !left.equals(right) ) {
			    		notSimilar = true;
			    	}
			    } else {
			    	notSimilar = true;
			    }
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if ( !notSimilar ) {
			return true;
		}

		// No tier matched; this also covers the case where every tier threw and was logged.
		return false;
	}
	
	/**
	 * Pairs up the APPCMode entries of the two domains and records left-only, right-only and
	 * changed entries in one ArrayCompareResults, which is attached to results under "APPCModes"
	 * only when it is not empty. A null array and a zero-length array are treated alike. Pairing
	 * is greedy from the end of each list: a left entry takes the first right entry, scanning
	 * downwards, that CompareUtil.isSameObject accepts or whose compare wrapper calls it similar,
	 * and both are then removed so that each right entry pairs with at most one left entry.
	 */
	void compareAttribute_APPCModes(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The elapsed milliseconds are only written to the debug log at the end; nothing is
		// returned.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null, rightArray=null;
		
		// A failure while reading either array is logged and leaves that array null, which the
		// next block treats as an empty side.
		try {
		    if ( ((HISDomain)this.getOriginalObject()).hasAPPCModes() ) {
		    	leftArray = ((HISDomain)this.getOriginalObject()).getAPPCModes();
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasAPPCModes() ) {
		    	rightArray = ((HISDomain)obj.getOriginalObject()).getAPPCModes();
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft=null, compareRight=null;
			
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				// both sides empty: nothing to compare
			} else if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {
			    // Left side empty: every right entry becomes a right-only result built through an
			    // APPCModeCompare wrapper. For example, a null left array and a right array of two
			    // modes give two right-only entries and no nested comparison.
			    for ( int ri=0; ri<rightArray.length; ri ++ ) {
					compareRight = new APPCModeCompare((APPCMode)(rightArray[ri]));
		    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = APPCModes, left missing");
		    		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()) );
			    }
			} else if (((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))) {
			    // Mirror case: with the right side empty, every left entry is reported as present
			    // only on the left.
			    for ( int li=0; li<leftArray.length; li ++ ) {
					compareLeft = new APPCModeCompare((APPCMode)(leftArray[li]));
		    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = APPCModes, right missing");
		    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			    }
			} else { 
				// Both sides have entries, so both lengths are known to be non-zero here and the
				// full matching runs.
				logger.debug("APPCModes" + "(com.seldelor.comparison.topology.app.his.HISDomainCompare)" + "leftArray lengh=" +
				        leftArray.length + "; rightArray length=" + rightArray.length);
				// Lists are used instead of the arrays because matched entries are removed as they
				// pair, and whatever is left on the right is reported after the loop.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walking both lists from the end keeps the indexes of unvisited entries valid
				// when the current left entry, or a right entry followed at once by break, is
				// removed. Trace: left [A, B], right [B2, C], with B and B2 accepted by
				// isSameObject. B is tried against C, then B2, and both are removed; A is then
				// tried against C alone and, if not similar, is reported left-only; C remains and
				// is reported right-only.
				for ( int li=leftList.size()-1;li  >= 0;li -- ) {
				    boolean matchFound = false;
				    Object left=leftList.get(li);
				    // The model interface of the left entry is looked up once per left entry and
				    // reused for every right entry it is tried against, both to pick the compare
				    // class and to choose the class-relationship case.
				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for ( int ri=rightList.size()-1; ri >= 0; ri -- ) {
					    Object right=rightList.get(ri);
					    // Entries that CompareUtil.isSameObject accepts are paired without running
					    // compareObject, so no nested result is recorded for them.
					    if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
						    leftList.remove(left);
						    rightList.remove(right);
						    matchFound = true;
						    break;
					    } else {
							logger.trace("(APPCModes" + "same object NOT found.");
					    	// Not the same object: CompareUtil.getCompareClassInfo relates the two
					    	// interfaces under the APPCMode root and returns a map whose key is
					    	// the relation case, as the log texts below name them: 1 same class, 2
					    	// left is super, 3 right is super, 4 siblings, 5 null, 6 unsupported;
					    	// its value is the compare class to instantiate.
					    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = 
								CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.app.his.APPCMode");
			                Set keys = compareClassInfo.keySet();
			                Iterator iter = keys.iterator();
			                // Only the first key from the map's iterator is read. An empty map
			                // makes next throw NoSuchElementException, which the outer catch logs,
			                // ending the matching for the entries not yet visited.
			                Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			                // Both wrappers are created from the same compare class by reflection,
			                // so that class needs a public no-argument constructor and must accept
			                // either entry in setOriginalObject.
			                compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
						    compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(APPCModes" + " leftGuid=" + compareLeft.toString() +
									"; rightGuid=" + compareRight.toString());
							
							// Only similar entries are paired. When similarObject is false the
							// inner loop moves on to the next right entry, and if none qualifies
							// this left entry stays unpaired.
							if ( compareLeft.similarObject(compareRight) ) {
								logger.debug("****** calling compareObject for attribute APPCModes");
								// refMap and both flags are passed through unchanged to the nested
								// comparison of the paired entries.
								ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
								
								// A non-empty result is recorded as a changed pair. An empty
								// result, meaning equal values, goes to the class-type checks
								// below, which add an "Object Class Type" entry when one entry's
								// more specific type carries attributes the shared comparison did
								// not see.
								if (!r.isEmpty()) {
						            arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff=false;
						            String leftCompareClassName=null, rightCompareClassName=null;

						            // The switch runs on the case number read from the map; case
						            // 1, the same interface on both sides, needs nothing more
						            // since equal values mean no difference.
						            switch ( compareCase ) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Case 2, the left interface is a supertype of the
											// right: the right entry is rewrapped in the compare
											// class of its own interface, and if that reports any
											// set attribute the extra subtype data counts as a
											// difference and both interface names are recorded.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										    compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    arrayCmp.addNestedResultsMatch(r);
											    break;
											}
											// Otherwise climb from the right interface through
											// getInterfaces toward the left, or root, interface.
											// At each super-interface assignable to the root, a
											// compare wrapper for that level is built and asked
											// whether it has set attributes. The climb stops on
											// reaching the root interface itself, on finding a
											// difference, or when the last interface of a level is
											// not assignable.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd=true;
											
											while ( ctd ) {
												Class[] supers = sClass.getInterfaces();
												for ( int i=0; i<supers.length ; i ++ ) {
										    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
										    		// Meeting the root interface directly means no
										    		// intermediate level carried data; this is logged as
										    		// a warning and nothing is added.
										    		if ( supers[i].getName().equals(rootCls.getName()) ) {
										    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
										    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										    			ctd=false;
										    			break;
										    		}
										    		
										    		// sClass moves to each interface as it is inspected,
										    		// so the next pass of the while loop reads the
										    		// super-interfaces of the last one visited in this
										    		// pass.
										    		sClass = supers[i];
						 
								            		// Interfaces assignable to the root lie between it
								            		// and the subtype, so their compare classes can hold
								            		// the attributes that the shared comparison skipped.
								            		if ( rootCls.isAssignableFrom(sClass) ) {
								        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
				        							    compareRight.setOriginalObject((ModelObject) right);
				        								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								            		} else if ( i == supers.length-1 ) {
										    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
										    					                   rootCls.getName());
										    			ctd=false;
								            		} else {
								            			// A non-assignable interface that is not the last of
								            			// its level is skipped without the difference check.
								            			continue;
								            		}

								        		// A difference at this level records the class names
								        		// once and stops both the for loop and the while
								        		// loop.
								        		if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
												    ctd=false;
												    break;
								        		}
								        	}
								    	}
									    
									    // Ends case 2 whether or not the climb found a difference.
									    break;
										case 3:
											// Case 3 mirrors case 2 with the sides swapped: the
											// left interface is the subtype, so the left entry is
											// checked with its own compare class and the climb
											// starts from the left interface toward the right one.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
										    compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    arrayCmp.addNestedResultsMatch(r);
											    break;
											}
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											ctd=true;
											
											// Same climb as in case 2, but the wrappers built at
											// each level hold the left entry.
											while ( ctd ) {
												Class[] supers = sClass.getInterfaces();
												for ( int i=0; i<supers.length ; i ++ ) {
										    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
										    		if ( supers[i].getName().equals(rootCls.getName()) ) {
										    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
									    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										    			ctd=false;
										    			break;
										    		}
									    			
										    		sClass = supers[i];
						 
								            		if ( rootCls.isAssignableFrom(sClass) ) {
								        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
				        							    compareLeft.setOriginalObject((ModelObject) left);
				        								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								            		} else if ( i == supers.length-1 ) {
										    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
									    					                   rootCls.getName());
										    			ctd=false;
								            		} else {
								            			continue;
								            		}

								        		if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
												    ctd=false;
												    break;
								        		}
								        	}
								    	}
									    
									    break;
										case 4:
										    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Case 4, sibling interfaces: each side is rewrapped
											// in its own interface's compare class and checked,
											// left first; the first side with set attributes
											// records both class names.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
										    compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    arrayCmp.addNestedResultsMatch(r);
											    break;
											}
							        		
											// Left has no extra attributes, so the right entry
											// gets the same check.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										    compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    arrayCmp.addNestedResultsMatch(r);
											    break;
							        		}
							        		
									    	// Neither sibling carries extra data, so nothing is
									    	// recorded, but the pair still counts as matched and
									    	// is removed below; only a warning is logged.
									    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
									    			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    break;
								    	// Cases 5 and 6 only log a warning and add nothing; case 5
								    	// is a null relation the log text says should not reach
								    	// this point, case 6 an unsupported relation between the
								    	// two interfaces.
								    	case 5:
										    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								        	break;
									    case 6:
										    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
									    			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								        	break;
										default:
											break;
						            }
								}
							    // A similar pair is removed from both lists whatever the switch
							    // decided, so it is never also reported as left-only or
							    // right-only.
							    logger.debug("(APPCModes" + "similar object found.  shrinking list.");
						        logger.debug("removing left: " + left);
								leftList.remove(left);
	    				        logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
							    break;
							}
					    }
					}
					// No right entry was the same as, or similar to, this left entry, so it is
					// reported as present only on the left.
					if ( !matchFound ) {
						compareLeft = new APPCModeCompare((APPCMode)left);
			    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = APPCModes, right missing");
			    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
			    }
				logger.debug("(APPCModes) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			    // Right entries still in the list found no partner and are reported as present
			    // only on the right.
			    for ( int ri=rightList.size()-1; ri >= 0; ri -- ) {
    				compareRight = new APPCModeCompare((APPCMode)(rightList.get(ri)));
		    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = APPCModes, left missing");
		    		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()) );
			    }
	        }
		} catch(Exception e) {
			// An exception stops the matching, but entries already added to arrayCmp are kept and
			// still attached below.
			logger.error(e.toString(), e);
		}		
		
		// The "APPCModes" key is added only when something differs, so identical lists leave
		// results unchanged.
		if (!arrayCmp.isEmpty())
		    results.addNestedResults("APPCModes", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for APPCModes" + "(com.seldelor.comparison.topology.app.his.APPCModeCompare) exec time: " + (endtime - starttime));
	}
	/**
	 * Compares a scalar attribute using only the has flags for presence. Set on one side only adds
	 * a one-sided PrimitiveCompareResults; set on both adds a two-sided entry when the getters
	 * differ under !=; unset on both adds nothing. Example: left unset and right set to 5 gives
	 * the entry (null, 5) under "RTMEndOfSession".
	 */
	void compareAttribute_RTMEndOfSession(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasRTMEndOfSession();
		    right = ((HISDomain)obj.getOriginalObject()).hasRTMEndOfSession();
		    // Skipping the unset-on-both case means a missing value on each side is not a
		    // difference.
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("RTMEndOfSession", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getRTMEndOfSession()));
		    	} else if ( left && !right ) {
					results.addNestedResults("RTMEndOfSession", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getRTMEndOfSession(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getRTMEndOfSession()
		    				!= ((HISDomain)obj.getOriginalObject()).getRTMEndOfSession()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = RTMEndOfSession");
	    				results.addNestedResults("RTMEndOfSession",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getRTMEndOfSession(),
			    						((HISDomain)obj.getOriginalObject()).getRTMEndOfSession()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-value rule, recorded under "RTMOverflow". Because presence comes from
	 * hasRTMOverflow alone, an explicitly set value equal to the type's default still differs from
	 * an unset one: unset against set to 0 gives (null, 0).
	 */
	void compareAttribute_RTMOverflow(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasRTMOverflow();
		    right = ((HISDomain)obj.getOriginalObject()).hasRTMOverflow();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("RTMOverflow", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getRTMOverflow()));
		    	} else if ( left && !right ) {
					results.addNestedResults("RTMOverflow", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getRTMOverflow(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getRTMOverflow()
		    				!= ((HISDomain)obj.getOriginalObject()).getRTMOverflow()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = RTMOverflow");
	    				results.addNestedResults("RTMOverflow",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getRTMOverflow(),
			    						((HISDomain)obj.getOriginalObject()).getRTMOverflow()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object-valued variant: values are read only when their flag is set, so unset and null both
	 * become null, and two present values are compared with equals instead of !=. Both null adds
	 * nothing; one null adds a one-sided entry; two values that are equal under equals add
	 * nothing.
	 */
	void compareAttribute_RTMThreshold(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasRTMThreshold() ) {
		        left = ((HISDomain)this.getOriginalObject()).getRTMThreshold();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasRTMThreshold() ) {
		        right = ((HISDomain)obj.getOriginalObject()).getRTMThreshold();
		        logger.debug("right=" + right);
		    }
		    // A flagged but null value on one side and an unset value on the other both end up
		    // null here and therefore count as no difference.
		    if ( (left != null) || (right != null) ) {
		    	if ( left == null ) {
					results.addNestedResults("RTMThreshold", new PrimitiveCompareResults(null, right));
		    	} else if ( right == null ) {
					results.addNestedResults("RTMThreshold", new PrimitiveCompareResults(left, null));
		    	} else {
		    		if ( !left.equals(right) ) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = RTMThreshold");
		    			results.addNestedResults("RTMThreshold",
			    				new PrimitiveCompareResults(left, right));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar presence/value rule as for RTMEndOfSession, recorded under "RTMTimerUntil": a
	 * one-sided entry when only one flag is set, a two-sided entry when both are set and the
	 * values differ under !=.
	 */
	void compareAttribute_RTMTimerUntil(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasRTMTimerUntil();
		    right = ((HISDomain)obj.getOriginalObject()).hasRTMTimerUntil();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("RTMTimerUntil", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getRTMTimerUntil()));
		    	} else if ( left && !right ) {
					results.addNestedResults("RTMTimerUntil", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getRTMTimerUntil(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getRTMTimerUntil()
		    				!= ((HISDomain)obj.getOriginalObject()).getRTMTimerUntil()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = RTMTimerUntil");
	    				results.addNestedResults("RTMTimerUntil",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getRTMTimerUntil(),
			    						((HISDomain)obj.getOriginalObject()).getRTMTimerUntil()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "auditLevel". Example: both set, left 1 and right 2, gives the
	 * entry (1, 2); both set to 2 adds nothing.
	 */
	void compareAttribute_auditLevel(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasAuditLevel();
		    right = ((HISDomain)obj.getOriginalObject()).hasAuditLevel();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("auditLevel", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getAuditLevel()));
		    	} else if ( left && !right ) {
					results.addNestedResults("auditLevel", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getAuditLevel(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getAuditLevel()
		    				!= ((HISDomain)obj.getOriginalObject()).getAuditLevel()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = auditLevel");
	    				results.addNestedResults("auditLevel",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getAuditLevel(),
			    						((HISDomain)obj.getOriginalObject()).getAuditLevel()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "broadcastMeanTime"; as elsewhere, a value set on the left only
	 * gives an entry whose right side is null.
	 */
	void compareAttribute_broadcastMeanTime(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasBroadcastMeanTime();
		    right = ((HISDomain)obj.getOriginalObject()).hasBroadcastMeanTime();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("broadcastMeanTime", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getBroadcastMeanTime()));
		    	} else if ( left && !right ) {
					results.addNestedResults("broadcastMeanTime", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getBroadcastMeanTime(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getBroadcastMeanTime()
		    				!= ((HISDomain)obj.getOriginalObject()).getBroadcastMeanTime()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = broadcastMeanTime");
	    				results.addNestedResults("broadcastMeanTime",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getBroadcastMeanTime(),
			    						((HISDomain)obj.getOriginalObject()).getBroadcastMeanTime()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "broadcastProtocolBanyanVines"; the value is read from the getter
	 * only on the side whose has flag is set, or on both when both flags are set.
	 */
	void compareAttribute_broadcastProtocolBanyanVines(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolBanyanVines();
		    right = ((HISDomain)obj.getOriginalObject()).hasBroadcastProtocolBanyanVines();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("broadcastProtocolBanyanVines", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolBanyanVines()));
		    	} else if ( left && !right ) {
					results.addNestedResults("broadcastProtocolBanyanVines", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getBroadcastProtocolBanyanVines(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getBroadcastProtocolBanyanVines()
		    				!= ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolBanyanVines()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = broadcastProtocolBanyanVines");
	    				results.addNestedResults("broadcastProtocolBanyanVines",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getBroadcastProtocolBanyanVines(),
			    						((HISDomain)obj.getOriginalObject()).getBroadcastProtocolBanyanVines()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "broadcastProtocolIpxSpx"; unset on both sides adds no entry even
	 * when the getters would return different defaults.
	 */
	void compareAttribute_broadcastProtocolIpxSpx(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolIpxSpx();
		    right = ((HISDomain)obj.getOriginalObject()).hasBroadcastProtocolIpxSpx();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("broadcastProtocolIpxSpx", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolIpxSpx()));
		    	} else if ( left && !right ) {
					results.addNestedResults("broadcastProtocolIpxSpx", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getBroadcastProtocolIpxSpx(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getBroadcastProtocolIpxSpx()
		    				!= ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolIpxSpx()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = broadcastProtocolIpxSpx");
	    				results.addNestedResults("broadcastProtocolIpxSpx",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getBroadcastProtocolIpxSpx(),
			    						((HISDomain)obj.getOriginalObject()).getBroadcastProtocolIpxSpx()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "broadcastProtocolNamedPipes", compared with != when both flags
	 * are set.
	 */
	void compareAttribute_broadcastProtocolNamedPipes(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolNamedPipes();
		    right = ((HISDomain)obj.getOriginalObject()).hasBroadcastProtocolNamedPipes();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("broadcastProtocolNamedPipes", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolNamedPipes()));
		    	} else if ( left && !right ) {
					results.addNestedResults("broadcastProtocolNamedPipes", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getBroadcastProtocolNamedPipes(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getBroadcastProtocolNamedPipes()
		    				!= ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolNamedPipes()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = broadcastProtocolNamedPipes");
	    				results.addNestedResults("broadcastProtocolNamedPipes",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getBroadcastProtocolNamedPipes(),
			    						((HISDomain)obj.getOriginalObject()).getBroadcastProtocolNamedPipes()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "broadcastProtocolTcpIp". Together with the three methods above,
	 * each protocol flag gets its own entry, so a change to several protocols yields several
	 * nested results rather than one combined entry.
	 */
	void compareAttribute_broadcastProtocolTcpIp(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolTcpIp();
		    right = ((HISDomain)obj.getOriginalObject()).hasBroadcastProtocolTcpIp();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("broadcastProtocolTcpIp", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolTcpIp()));
		    	} else if ( left && !right ) {
					results.addNestedResults("broadcastProtocolTcpIp", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getBroadcastProtocolTcpIp(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getBroadcastProtocolTcpIp()
		    				!= ((HISDomain)obj.getOriginalObject()).getBroadcastProtocolTcpIp()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = broadcastProtocolTcpIp");
	    				results.addNestedResults("broadcastProtocolTcpIp",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getBroadcastProtocolTcpIp(),
			    						((HISDomain)obj.getOriginalObject()).getBroadcastProtocolTcpIp()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object-valued rule recorded under "clientBackupDomainNames": presence needs the flag and a
	 * non-null value, and two present values are compared with equals.
	 */
	void compareAttribute_clientBackupDomainNames(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasClientBackupDomainNames() ) {
		        left = ((HISDomain)this.getOriginalObject()).getClientBackupDomainNames();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasClientBackupDomainNames() ) {
		        right = ((HISDomain)obj.getOriginalObject()).getClientBackupDomainNames();
		        logger.debug("right=" + right);
		    }
		    // At least one side present; a value on one side only is recorded with null for the
		    // other.
		    if ( (left != null) || (right != null) ) {
		    	if ( left == null ) {
					results.addNestedResults("clientBackupDomainNames", new PrimitiveCompareResults(null, right));
		    	} else if ( right == null ) {
					results.addNestedResults("clientBackupDomainNames", new PrimitiveCompareResults(left, null));
		    	} else {
		    		if ( !left.equals(right) ) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = clientBackupDomainNames");
		    			results.addNestedResults("clientBackupDomainNames",
			    				new PrimitiveCompareResults(left, right));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object-valued rule recorded under "clientBackupSponsorNames"; both absent, whether unset or
	 * null, adds nothing.
	 */
	void compareAttribute_clientBackupSponsorNames(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasClientBackupSponsorNames() ) {
		        left = ((HISDomain)this.getOriginalObject()).getClientBackupSponsorNames();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasClientBackupSponsorNames() ) {
		        right = ((HISDomain)obj.getOriginalObject()).getClientBackupSponsorNames();
		        logger.debug("right=" + right);
		    }
		    if ( (left != null) || (right != null) ) {
		    	if ( left == null ) {
					results.addNestedResults("clientBackupSponsorNames", new PrimitiveCompareResults(null, right));
		    	} else if ( right == null ) {
					results.addNestedResults("clientBackupSponsorNames", new PrimitiveCompareResults(left, null));
		    	} else {
		    		if ( !left.equals(right) ) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = clientBackupSponsorNames");
		    			results.addNestedResults("clientBackupSponsorNames",
			    				new PrimitiveCompareResults(left, right));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "clientDomainBackupType", one-sided when only one flag is set.
	 */
	void compareAttribute_clientDomainBackupType(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasClientDomainBackupType();
		    right = ((HISDomain)obj.getOriginalObject()).hasClientDomainBackupType();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("clientDomainBackupType", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getClientDomainBackupType()));
		    	} else if ( left && !right ) {
					results.addNestedResults("clientDomainBackupType", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getClientDomainBackupType(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getClientDomainBackupType()
		    				!= ((HISDomain)obj.getOriginalObject()).getClientDomainBackupType()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = clientDomainBackupType");
	    				results.addNestedResults("clientDomainBackupType",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getClientDomainBackupType(),
			    						((HISDomain)obj.getOriginalObject()).getClientDomainBackupType()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the referenced configuration server object. A reference on one side only becomes a
	 * one-sided ObjectCompareResults; references on both sides that CompareUtil.isSameObject
	 * accepts add nothing; otherwise the pair is compared through a compare class chosen by
	 * reflection and, if that finds no value differences, checked for subtype-only attributes as
	 * in the APPCModes matching, with findings stored under "configServer".
	 */
	void compareAttribute_configServer(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    // Values are taken only when the flag is set, so an unset reference and a flagged null
		    // reference both count as absent.
		    if ( ((HISDomain)this.getOriginalObject()).hasConfigServer() ) {
		    	left = ((HISDomain)this.getOriginalObject()).getConfigServer();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasConfigServer() ) {
		    	right = ((HISDomain)obj.getOriginalObject()).getConfigServer();
		        logger.debug("right=" + right);
		    }
		    // Unlike the scalar methods, a one-sided reference is reported with
		    // ObjectCompareResults, keeping the whole referenced object rather than a single
		    // value.
		    if ( (left == null) && (right != null) ) {
	    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = configServer");
				results.addNestedResults("configServer", new ObjectCompareResults(null, right));
		    } else if ( (left != null) && (right == null) ) {
	    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = configServer");
				results.addNestedResults("configServer", new ObjectCompareResults(left, null));
		    } else if ( (left != null) || (right != null) ) {
				// Both present and not the same object. There is no similarObject check here,
				// unlike the APPCModes matching: the single reference on each side is compared
				// directly. Both absent falls through every branch and adds nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The relation between the two interfaces is worked out under the
                        // HostIntegrationServer root; the first key of the returned map is the
                        // case number and its value the compare class name.
                        Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.app.his.HostIntegrationServer");
		                Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		                // Both wrappers come from the same compare class, created by reflection,
		                // which needs a public no-argument constructor.
		                ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("leftGuid=" + compareLeft.toString() +
								"; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute configServer");
						// A non-empty result is stored under "configServer" as it is; an empty one
						// moves on to the class-type checks.
						ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
						if (!r.isEmpty()) {
				            results.addNestedResults("configServer", r);
						} else {
								boolean diff=false;
					            String leftCompareClassName=null, rightCompareClassName=null;
	
					            // The cases follow the same rules as in the APPCModes matching,
					            // except that a found difference is stored directly under
					            // "configServer" instead of in an array result.
					            switch ( compareCase ) {
									case 1:
						    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
										// Case 2: the right object is rewrapped in its own
										// interface's compare class; any set attribute there marks
										// a class-type difference.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
			        					compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    results.addNestedResults("configServer", r);
											break;
										}
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd=true;
										
										// Climbs from the right interface toward the left one,
										// checking each assignable super-interface level for set
										// attributes, and stops at the root, at a difference, or
										// at a level whose last interface is not assignable.
										while ( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length ; i ++ ) {
									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    		if ( supers[i].getName().equals(rootCls.getName()) ) {
									    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
									    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    			ctd=false;
									    			break;
									    		}
										    		
									    		sClass = supers[i];
				        
							            		if ( rootCls.isAssignableFrom(sClass) ) {
							        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
	        										compareRight.setOriginalObject((ModelObject) right);
			        								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							            		} else if ( i == supers.length-1 ) {
									    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
									                        rootCls.getName());
									    			ctd=false;
							            		} else {
							            			continue;
							            		}

							        		// A difference found during the climb is stored under
							        		// "configServer" and ends both loops.
							        		if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    results.addNestedResults("configServer", r);
	        									ctd=false;
							        			break;
							        		}
							        	}
							    	}
										
									break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3: the left object is the subtype, so its own
										// compare class is checked first and the climb then starts
										// from the left interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		        						compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									results.addNestedResults("configServer", r);
										    break;
										}
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd=true;
										
									    // Mirror of the case 2 climb, with the wrappers built
									    // around the left object.
									    while ( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length ; i ++ ) {
									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    		if ( supers[i].getName().equals(rootCls.getName()) ) {
									    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
								    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    			ctd=false;
									    			break;
									    		}
									    			
									    		sClass = supers[i];
											        
							            		if ( rootCls.isAssignableFrom(sClass) ) {
							        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
	        	        							compareLeft.setOriginalObject((ModelObject) left);
			        								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							            		} else if ( i == supers.length-1 ) {
								    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
								    						rootCls.getName());
									    			ctd=false;
							            		} else {
							            			continue;
							            		}

							        		if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										        results.addNestedResults("configServer", r);
	        									ctd=false;
							        			break;
							        		}
							        	}
							    	}
										
									break;
									case 4:
									    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Case 4, sibling interfaces: the left object is checked
										// with its own compare class, then the right; the first
										// with set attributes records the class difference.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		        						compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        								results.addNestedResults("configServer", r);
										    break;
										}
						        		
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
	        							compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									results.addNestedResults("configServer", r);
										    break;
						        		}
						        		
								    	// Neither sibling carries extra data, so only a warning is
								    	// logged and no entry is added.
								    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
					    						leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							    	// Cases 5 and 6 only log; no entry is added for configServer.
							    	case 5:
								    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								    case 6:
									    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								    			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    	break;
										default:
											break;
								    }										
						
						}
	    			}								
	        }
		} catch(Exception e) {
			// Reflection failures, such as an unknown compare class name, land here and are only
			// logged; results keeps whatever was added before the failure.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "dateTimeSaved": presence from the has flags, values compared
	 * with != when both are set.
	 */
	void compareAttribute_dateTimeSaved(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasDateTimeSaved();
		    right = ((HISDomain)obj.getOriginalObject()).hasDateTimeSaved();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("dateTimeSaved", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getDateTimeSaved()));
		    	} else if ( left && !right ) {
					results.addNestedResults("dateTimeSaved", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getDateTimeSaved(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getDateTimeSaved()
		    				!= ((HISDomain)obj.getOriginalObject()).getDateTimeSaved()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = dateTimeSaved");
	    				results.addNestedResults("dateTimeSaved",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getDateTimeSaved(),
			    						((HISDomain)obj.getOriginalObject()).getDateTimeSaved()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the referenced display verb connection in the same way as configServer, with the
	 * interfaces related under the HISConnection root and findings stored under
	 * "displayVerbConnection".
	 */
	void compareAttribute_displayVerbConnection(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasDisplayVerbConnection() ) {
		    	left = ((HISDomain)this.getOriginalObject()).getDisplayVerbConnection();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasDisplayVerbConnection() ) {
		    	right = ((HISDomain)obj.getOriginalObject()).getDisplayVerbConnection();
		        logger.debug("right=" + right);
		    }
		    // One-sided references are recorded with the referenced object itself; both absent
		    // adds nothing.
		    if ( (left == null) && (right != null) ) {
	    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = displayVerbConnection");
				results.addNestedResults("displayVerbConnection", new ObjectCompareResults(null, right));
		    } else if ( (left != null) && (right == null) ) {
	    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = displayVerbConnection");
				results.addNestedResults("displayVerbConnection", new ObjectCompareResults(left, null));
		    } else if ( (left != null) || (right != null) ) {
				// References accepted by isSameObject add nothing; any other pair goes through a
				// full nested comparison.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The HISConnection root passed here decides how the two connection
                        // interfaces are classed into the cases handled by the switch below.
                        Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.app.his.HISConnection");
		                Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		                ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("leftGuid=" + compareLeft.toString() +
								"; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute displayVerbConnection");
						// refMap and the flags go through unchanged to the nested comparison.
						ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
						if (!r.isEmpty()) {
				            results.addNestedResults("displayVerbConnection", r);
						} else {
								boolean diff=false;
					            String leftCompareClassName=null, rightCompareClassName=null;
	
					            // Same case handling as configServer; each class-type difference
					            // is stored under "displayVerbConnection".
					            switch ( compareCase ) {
									case 1:
						    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Case 2: the right connection's own compare class is
									// consulted for extra attributes before climbing its interface
									// hierarchy toward the left interface.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
			    						compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    results.addNestedResults("displayVerbConnection", r);
											break;
										}
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd=true;
										
										while ( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length ; i ++ ) {
									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    		if ( supers[i].getName().equals(rootCls.getName()) ) {
									    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
									    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    			ctd=false;
									    			break;
									    		}
										    		
									    		sClass = supers[i];
				        
							            		if ( rootCls.isAssignableFrom(sClass) ) {
							        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
	        										compareRight.setOriginalObject((ModelObject) right);
			        								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							            		} else if ( i == supers.length-1 ) {
									    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
									                        rootCls.getName());
									    			ctd=false;
							            		} else {
							            			continue;
							            		}

							        		if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    results.addNestedResults("displayVerbConnection", r);
	        									ctd=false;
							        			break;
							        		}
							        	}
							    	}
										
									break;
									// Case 3 swaps the roles, checking the left connection and
									// climbing from its interface.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		        						compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									results.addNestedResults("displayVerbConnection", r);
										    break;
										}
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd=true;
										
									    while ( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length ; i ++ ) {
									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    		if ( supers[i].getName().equals(rootCls.getName()) ) {
									    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
								    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    			ctd=false;
									    			break;
									    		}
									    			
									    		sClass = supers[i];
											        
							            		if ( rootCls.isAssignableFrom(sClass) ) {
							        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
	        	        							compareLeft.setOriginalObject((ModelObject) left);
			        								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							            		} else if ( i == supers.length-1 ) {
								    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
								    						rootCls.getName());
									    			ctd=false;
							            		} else {
							            			continue;
							            		}

							        		if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										        results.addNestedResults("displayVerbConnection", r);
	        									ctd=false;
							        			break;
							        		}
							        	}
							    	}
										
									break;
									// Case 4 checks each sibling in turn, left first, and records
									// the class difference for the first side that has set
									// attributes.
									case 4:
									    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		        						compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        								results.addNestedResults("displayVerbConnection", r);
										    break;
										}
						        		
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
	        							compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									results.addNestedResults("displayVerbConnection", r);
										    break;
						        		}
						        		
								    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
					    						leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							    	// Cases 5 and 6 only log a warning.
							    	case 5:
								    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								    case 6:
									    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								    			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    	break;
										default:
											break;
								    }										
						
						}
	    			}								
	        }
		} catch(Exception e) {
			// Any failure is logged and ends the comparison of this attribute only; compareObject
			// still runs the remaining attribute methods.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object-valued rule recorded under "domainName", using equals on two present values. When two
	 * domains were paired by the first tier of similarObject, their names are equal and this
	 * method adds nothing.
	 */
	void compareAttribute_domainName(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasDomainName() ) {
		        left = ((HISDomain)this.getOriginalObject()).getDomainName();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasDomainName() ) {
		        right = ((HISDomain)obj.getOriginalObject()).getDomainName();
		        logger.debug("right=" + right);
		    }
		    if ( (left != null) || (right != null) ) {
		    	if ( left == null ) {
					results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
		    	} else if ( right == null ) {
					results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
		    	} else {
		    		if ( !left.equals(right) ) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = domainName");
		    			results.addNestedResults("domainName",
			    				new PrimitiveCompareResults(left, right));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object-valued rule recorded under "eventLogServerName"; a name present on one side only is
	 * reported with null on the other.
	 */
	void compareAttribute_eventLogServerName(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasEventLogServerName() ) {
		        left = ((HISDomain)this.getOriginalObject()).getEventLogServerName();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasEventLogServerName() ) {
		        right = ((HISDomain)obj.getOriginalObject()).getEventLogServerName();
		        logger.debug("right=" + right);
		    }
		    if ( (left != null) || (right != null) ) {
		    	if ( left == null ) {
					results.addNestedResults("eventLogServerName", new PrimitiveCompareResults(null, right));
		    	} else if ( right == null ) {
					results.addNestedResults("eventLogServerName", new PrimitiveCompareResults(left, null));
		    	} else {
		    		if ( !left.equals(right) ) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = eventLogServerName");
		    			results.addNestedResults("eventLogServerName",
			    				new PrimitiveCompareResults(left, right));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the referenced NetView connection exactly as displayVerbConnection does, under the
	 * same HISConnection root, with findings stored under "netViewConnection".
	 */
	void compareAttribute_netViewConnection(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasNetViewConnection() ) {
		    	left = ((HISDomain)this.getOriginalObject()).getNetViewConnection();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasNetViewConnection() ) {
		    	right = ((HISDomain)obj.getOriginalObject()).getNetViewConnection();
		        logger.debug("right=" + right);
		    }
		    // Absent on one side: the whole referenced object is recorded against null.
		    if ( (left == null) && (right != null) ) {
	    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = netViewConnection");
				results.addNestedResults("netViewConnection", new ObjectCompareResults(null, right));
		    } else if ( (left != null) && (right == null) ) {
	    		logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = netViewConnection");
				results.addNestedResults("netViewConnection", new ObjectCompareResults(left, null));
		    } else if ( (left != null) || (right != null) ) {
				// A pair accepted by isSameObject is treated as unchanged without a nested
				// comparison.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.app.his.HISConnection");
		                Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		                ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("leftGuid=" + compareLeft.toString() +
								"; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute netViewConnection");
						// Non-empty results are stored at once; an empty result goes to the
						// class-type checks.
						ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
						if (!r.isEmpty()) {
				            results.addNestedResults("netViewConnection", r);
						} else {
								boolean diff=false;
					            String leftCompareClassName=null, rightCompareClassName=null;
	
					            // Case handling matches displayVerbConnection, with each
					            // difference stored under "netViewConnection".
					            switch ( compareCase ) {
									case 1:
						    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Case 2: the right connection's own compare class, then each
									// assignable super-interface level, is checked for set
									// attributes.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
			    						compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    results.addNestedResults("netViewConnection", r);
											break;
										}
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd=true;
										
										while ( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length ; i ++ ) {
									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    		if ( supers[i].getName().equals(rootCls.getName()) ) {
									    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
									    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    			ctd=false;
									    			break;
									    		}
										    		
									    		sClass = supers[i];
				        
							            		if ( rootCls.isAssignableFrom(sClass) ) {
							        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
	        										compareRight.setOriginalObject((ModelObject) right);
			        								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							            		} else if ( i == supers.length-1 ) {
									    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
									                        rootCls.getName());
									    			ctd=false;
							            		} else {
							            			continue;
							            		}

							        		if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    results.addNestedResults("netViewConnection", r);
	        									ctd=false;
							        			break;
							        		}
							        	}
							    	}
										
									break;
									// Case 3: the same checks starting from the left connection.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		        						compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									results.addNestedResults("netViewConnection", r);
										    break;
										}
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd=true;
										
									    while ( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for ( int i=0; i<supers.length ; i ++ ) {
									    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    		if ( supers[i].getName().equals(rootCls.getName()) ) {
									    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class " +
								    					"type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    			ctd=false;
									    			break;
									    		}
									    			
									    		sClass = supers[i];
											        
							            		if ( rootCls.isAssignableFrom(sClass) ) {
							        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
	        	        							compareLeft.setOriginalObject((ModelObject) left);
			        								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							            		} else if ( i == supers.length-1 ) {
								    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
								    						rootCls.getName());
									    			ctd=false;
							            		} else {
							            			continue;
							            		}

							        		if ( diff ) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										        results.addNestedResults("netViewConnection", r);
	        									ctd=false;
							        			break;
							        		}
							        	}
							    	}
										
									break;
									// Case 4: both sibling connections are checked, left first.
									case 4:
									    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		        						compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        								results.addNestedResults("netViewConnection", r);
										    break;
										}
						        		
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
	        							compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    									results.addNestedResults("netViewConnection", r);
										    break;
						        		}
						        		
								    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
					    						leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							    	// Cases 5 and 6 log a warning and add nothing.
							    	case 5:
								    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								    case 6:
									    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								    			leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    	break;
										default:
											break;
								    }										
						
						}
	    			}								
	        }
		} catch(Exception e) {
			// Failures are logged; entries already added stay in results.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object-valued rule recorded under "popupServerName": equals on two present values, one-sided
	 * entry when only one side has a value.
	 */
	void compareAttribute_popupServerName(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null, right=null;

		    if ( ((HISDomain)this.getOriginalObject()).hasPopupServerName() ) {
		        left = ((HISDomain)this.getOriginalObject()).getPopupServerName();
		        logger.debug("left=" + left);
		    }
		    if ( ((HISDomain)obj.getOriginalObject()).hasPopupServerName() ) {
		        right = ((HISDomain)obj.getOriginalObject()).getPopupServerName();
		        logger.debug("right=" + right);
		    }
		    if ( (left != null) || (right != null) ) {
		    	if ( left == null ) {
					results.addNestedResults("popupServerName", new PrimitiveCompareResults(null, right));
		    	} else if ( right == null ) {
					results.addNestedResults("popupServerName", new PrimitiveCompareResults(left, null));
		    	} else {
		    		if ( !left.equals(right) ) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = popupServerName");
		    			results.addNestedResults("popupServerName",
			    				new PrimitiveCompareResults(left, right));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "security3270"; a value set on the right only gives the entry
	 * (null, value).
	 */
	void compareAttribute_security3270(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasSecurity3270();
		    right = ((HISDomain)obj.getOriginalObject()).hasSecurity3270();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("security3270", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getSecurity3270()));
		    	} else if ( left && !right ) {
					results.addNestedResults("security3270", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getSecurity3270(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getSecurity3270()
		    				!= ((HISDomain)obj.getOriginalObject()).getSecurity3270()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = security3270");
	    				results.addNestedResults("security3270",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getSecurity3270(),
			    						((HISDomain)obj.getOriginalObject()).getSecurity3270()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "securityAPPC", compared with != when both sides have the flag
	 * set.
	 */
	void compareAttribute_securityAPPC(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasSecurityAPPC();
		    right = ((HISDomain)obj.getOriginalObject()).hasSecurityAPPC();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("securityAPPC", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getSecurityAPPC()));
		    	} else if ( left && !right ) {
					results.addNestedResults("securityAPPC", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getSecurityAPPC(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getSecurityAPPC()
		    				!= ((HISDomain)obj.getOriginalObject()).getSecurityAPPC()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = securityAPPC");
	    				results.addNestedResults("securityAPPC",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getSecurityAPPC(),
			    						((HISDomain)obj.getOriginalObject()).getSecurityAPPC()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "securityLUA"; unset on both sides adds nothing.
	 */
	void compareAttribute_securityLUA(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasSecurityLUA();
		    right = ((HISDomain)obj.getOriginalObject()).hasSecurityLUA();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("securityLUA", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getSecurityLUA()));
		    	} else if ( left && !right ) {
					results.addNestedResults("securityLUA", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getSecurityLUA(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getSecurityLUA()
		    				!= ((HISDomain)obj.getOriginalObject()).getSecurityLUA()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = securityLUA");
	    				results.addNestedResults("securityLUA",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getSecurityLUA(),
			    						((HISDomain)obj.getOriginalObject()).getSecurityLUA()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Scalar rule recorded under "serverBroadcastProtocol"; this is the last attribute
	 * compareObject checks.
	 */
	void compareAttribute_serverBroadcastProtocol(HISDomainCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=false, right=false;

			left = ((HISDomain)this.getOriginalObject()).hasServerBroadcastProtocol();
		    right = ((HISDomain)obj.getOriginalObject()).hasServerBroadcastProtocol();
		    if ( left || right ) {
	    	    if ( !left && right ) {
					results.addNestedResults("serverBroadcastProtocol", new PrimitiveCompareResults(null, ((HISDomain)obj.getOriginalObject()).getServerBroadcastProtocol()));
		    	} else if ( left && !right ) {
					results.addNestedResults("serverBroadcastProtocol", new PrimitiveCompareResults(((HISDomain)this.getOriginalObject()).getServerBroadcastProtocol(), null));
		    	} else {
		    		if (((HISDomain)this.getOriginalObject()).getServerBroadcastProtocol()
		    				!= ((HISDomain)obj.getOriginalObject()).getServerBroadcastProtocol()) {
		    			logger.debug("com.seldelor.comparison.topology.app.his.HISDomainCompare - Diff = serverBroadcastProtocol");
	    				results.addNestedResults("serverBroadcastProtocol",
			    				new PrimitiveCompareResults(
			    						((HISDomain)this.getOriginalObject()).getServerBroadcastProtocol(),
			    						((HISDomain)obj.getOriginalObject()).getServerBroadcastProtocol()));
		    		}
	    		}
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point without a shared refMap: a new, empty TwoDimensionalMap is created for this
	 * call, so no pair counts as already compared when it starts.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
	/**
	 * Builds the full difference report of this domain against o. The two interface names are
	 * resolved for the debug message; a pair already present in refMap returns early. Otherwise
	 * the superclass fills the result with its differences and, when o is a HISDomainCompare, each
	 * domain attribute method adds its own entries to that same result in a fixed order.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// The early return yields a result holding only the two originals, with no nested entries
		// added here. This method only reads refMap and does not record the pair itself.
		if ( refMap.get(this, o) != null ) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// getAllAttributes runs on both originals before any comparison, and its return value is
		// discarded, so only its effect on the model objects is wanted.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass result becomes the container that every attribute method below adds to,
		// so cluster-level and domain-level differences end up side by side.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		HISDomainCompare obj = null;
		try {
			// If o wraps some other kind of object, the cast fails and only the superclass
			// comparison is returned.
			obj = (HISDomainCompare)o;
	    } catch ( Exception ex ) {
	    	return results;
	    }

		// Each attribute method catches and logs its own exceptions, so a failure in one attribute
		// still lets the later ones run and add their entries.
		compareAttribute_APPCModes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RTMEndOfSession(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RTMOverflow(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RTMThreshold(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_RTMTimerUntil(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_auditLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_broadcastMeanTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_broadcastProtocolBanyanVines(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_broadcastProtocolIpxSpx(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_broadcastProtocolNamedPipes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_broadcastProtocolTcpIp(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clientBackupDomainNames(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clientBackupSponsorNames(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clientDomainBackupType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dateTimeSaved(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_displayVerbConnection(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_eventLogServerName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_netViewConnection(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_popupServerName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_security3270(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_securityAPPC(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_securityLUA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverBroadcastProtocol(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

    /**
     * Reports whether this domain has any of its own attributes set, returning true at the first
     * one found in the order below; superclass attributes are not examined. Scalar attributes
     * count as soon as their has flag is set, object attributes also need a non-null value, and
     * APPCModes needs a non-empty array. The class-type checks in this file call hasNotNullAttr on
     * a subtype's compare wrapper to decide whether extra subtype data makes two otherwise equal
     * objects differ.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	
    	this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HISDomain)this.getOriginalObject());
    	
		// A failure, such as a missing original or one that is not a HISDomain, is logged and
		// false is returned, because each true result returns straight away from inside this
		// block.
		try {
		    if ( ((HISDomain)this.getOriginalObject()).hasAPPCModes() ) {
		    	logger.trace("APPCModes=" + ((HISDomain)this.getOriginalObject()).getAPPCModes());
		    	logger.trace("APPCModes array length=" + (((HISDomain)this.getOriginalObject()).getAPPCModes() == null ? null : ((HISDomain)this.getOriginalObject()).getAPPCModes().length));
		    	// A null or zero-length APPCModes array does not count as set, and checking moves
		    	// on to the next attribute.
		    	if ( ((HISDomain)this.getOriginalObject()).getAPPCModes() != null
		    			&& ((HISDomain)this.getOriginalObject()).getAPPCModes().length != 0 ) {
		    	    foundNotNullAttr = true;
		    	    logger.trace("APPCModes is not null");
		    	    return foundNotNullAttr;
		    	}
		    }
		    // Scalars need only the flag: a set value equal to its type's default still counts as
		    // present.
		    if ( ((HISDomain)this.getOriginalObject()).hasRTMEndOfSession() ) {
		    	logger.trace("RTMEndOfSession=" + ((HISDomain)this.getOriginalObject()).getRTMEndOfSession());
		        foundNotNullAttr = true;
		        logger.trace("RTMEndOfSession is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasRTMOverflow() ) {
		    	logger.trace("RTMOverflow=" + ((HISDomain)this.getOriginalObject()).getRTMOverflow());
		        foundNotNullAttr = true;
		        logger.trace("RTMOverflow is not null");
		        return foundNotNullAttr;
		    }
		    // RTMThreshold counts only when it is flagged and non-null; a flagged null value falls
		    // through to the next check.
		    if ( ((HISDomain)this.getOriginalObject()).hasRTMThreshold() ) {
		    	logger.trace("RTMThreshold=" + ((HISDomain)this.getOriginalObject()).getRTMThreshold());
		    	if ( ((HISDomain)this.getOriginalObject()).getRTMThreshold() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("RTMThreshold is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasRTMTimerUntil() ) {
		    	logger.trace("RTMTimerUntil=" + ((HISDomain)this.getOriginalObject()).getRTMTimerUntil());
		        foundNotNullAttr = true;
		        logger.trace("RTMTimerUntil is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasAuditLevel() ) {
		    	logger.trace("auditLevel=" + ((HISDomain)this.getOriginalObject()).getAuditLevel());
		        foundNotNullAttr = true;
		        logger.trace("auditLevel is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasBroadcastMeanTime() ) {
		    	logger.trace("broadcastMeanTime=" + ((HISDomain)this.getOriginalObject()).getBroadcastMeanTime());
		        foundNotNullAttr = true;
		        logger.trace("broadcastMeanTime is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolBanyanVines() ) {
		    	logger.trace("broadcastProtocolBanyanVines=" + ((HISDomain)this.getOriginalObject()).getBroadcastProtocolBanyanVines());
		        foundNotNullAttr = true;
		        logger.trace("broadcastProtocolBanyanVines is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolIpxSpx() ) {
		    	logger.trace("broadcastProtocolIpxSpx=" + ((HISDomain)this.getOriginalObject()).getBroadcastProtocolIpxSpx());
		        foundNotNullAttr = true;
		        logger.trace("broadcastProtocolIpxSpx is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolNamedPipes() ) {
		    	logger.trace("broadcastProtocolNamedPipes=" + ((HISDomain)this.getOriginalObject()).getBroadcastProtocolNamedPipes());
		        foundNotNullAttr = true;
		        logger.trace("broadcastProtocolNamedPipes is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasBroadcastProtocolTcpIp() ) {
		    	logger.trace("broadcastProtocolTcpIp=" + ((HISDomain)this.getOriginalObject()).getBroadcastProtocolTcpIp());
		        foundNotNullAttr = true;
		        logger.trace("broadcastProtocolTcpIp is not null");
		        return foundNotNullAttr;
		    }
		    // The two backup name lists follow the object rule: flag plus non-null value.
		    if ( ((HISDomain)this.getOriginalObject()).hasClientBackupDomainNames() ) {
		    	logger.trace("clientBackupDomainNames=" + ((HISDomain)this.getOriginalObject()).getClientBackupDomainNames());
		    	if ( ((HISDomain)this.getOriginalObject()).getClientBackupDomainNames() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("clientBackupDomainNames is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasClientBackupSponsorNames() ) {
		    	logger.trace("clientBackupSponsorNames=" + ((HISDomain)this.getOriginalObject()).getClientBackupSponsorNames());
		    	if ( ((HISDomain)this.getOriginalObject()).getClientBackupSponsorNames() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("clientBackupSponsorNames is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasClientDomainBackupType() ) {
		    	logger.trace("clientDomainBackupType=" + ((HISDomain)this.getOriginalObject()).getClientDomainBackupType());
		        foundNotNullAttr = true;
		        logger.trace("clientDomainBackupType is not null");
		        return foundNotNullAttr;
		    }
		    // Referenced objects count when the reference is set; the referenced object's own
		    // attributes are not inspected.
		    if ( ((HISDomain)this.getOriginalObject()).hasConfigServer() ) {
		    	logger.trace("configServer=" + ((HISDomain)this.getOriginalObject()).getConfigServer());
		    	if ( ((HISDomain)this.getOriginalObject()).getConfigServer() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("configServer is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasDateTimeSaved() ) {
		    	logger.trace("dateTimeSaved=" + ((HISDomain)this.getOriginalObject()).getDateTimeSaved());
		        foundNotNullAttr = true;
		        logger.trace("dateTimeSaved is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasDisplayVerbConnection() ) {
		    	logger.trace("displayVerbConnection=" + ((HISDomain)this.getOriginalObject()).getDisplayVerbConnection());
		    	if ( ((HISDomain)this.getOriginalObject()).getDisplayVerbConnection() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("displayVerbConnection is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    // Name attributes count only when they hold a non-null value.
		    if ( ((HISDomain)this.getOriginalObject()).hasDomainName() ) {
		    	logger.trace("domainName=" + ((HISDomain)this.getOriginalObject()).getDomainName());
		    	if ( ((HISDomain)this.getOriginalObject()).getDomainName() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("domainName is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasEventLogServerName() ) {
		    	logger.trace("eventLogServerName=" + ((HISDomain)this.getOriginalObject()).getEventLogServerName());
		    	if ( ((HISDomain)this.getOriginalObject()).getEventLogServerName() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("eventLogServerName is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasNetViewConnection() ) {
		    	logger.trace("netViewConnection=" + ((HISDomain)this.getOriginalObject()).getNetViewConnection());
		    	if ( ((HISDomain)this.getOriginalObject()).getNetViewConnection() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("netViewConnection is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasPopupServerName() ) {
		    	logger.trace("popupServerName=" + ((HISDomain)this.getOriginalObject()).getPopupServerName());
		    	if ( ((HISDomain)this.getOriginalObject()).getPopupServerName() != null ) {
		    		foundNotNullAttr = true;
		    		logger.trace("popupServerName is not null");
		    		return foundNotNullAttr;
		    	}
		    }
		    // The three security settings and the server broadcast protocol are scalars, so each
		    // counts on its flag alone.
		    if ( ((HISDomain)this.getOriginalObject()).hasSecurity3270() ) {
		    	logger.trace("security3270=" + ((HISDomain)this.getOriginalObject()).getSecurity3270());
		        foundNotNullAttr = true;
		        logger.trace("security3270 is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasSecurityAPPC() ) {
		    	logger.trace("securityAPPC=" + ((HISDomain)this.getOriginalObject()).getSecurityAPPC());
		        foundNotNullAttr = true;
		        logger.trace("securityAPPC is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasSecurityLUA() ) {
		    	logger.trace("securityLUA=" + ((HISDomain)this.getOriginalObject()).getSecurityLUA());
		        foundNotNullAttr = true;
		        logger.trace("securityLUA is not null");
		        return foundNotNullAttr;
		    }
		    if ( ((HISDomain)this.getOriginalObject()).hasServerBroadcastProtocol() ) {
		    	logger.trace("serverBroadcastProtocol=" + ((HISDomain)this.getOriginalObject()).getServerBroadcastProtocol());
		        foundNotNullAttr = true;
		        logger.trace("serverBroadcastProtocol is not null");
		        return foundNotNullAttr;
		    }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
    	// Reached with false when no attribute is set or when a check threw.
    	return foundNotNullAttr;
	}
}
