/*
 * Compares two EdgeTransport model objects, each wrapped in a compare object whose equality and
 * hash follow the wrapped object's guid, and reports how they differ. similarObject decides
 * whether two transports stand for the same server by trying attribute groups in turn.
 * compareObject runs the superclass comparison and then matches the acceptedDomains arrays entry
 * by entry, recording left-only, right-only and matched-with-differences entries in an
 * ArrayCompareResults nested under "acceptedDomains". The entries are paired by sameness or
 * similarity, using compare objects created by reflection from class names that CompareUtil
 * supplies. A refMap of pairs already compared is passed down through every nested comparison, and
 * hasNotNullAttr reports whether acceptedDomains holds any entry.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain;
import com.seldelor.platform.model.topology.app.messaging.exchange.EdgeTransport;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds the acceptedDomains array to the transport-server comparison; the casts below assume that
 * both this object and its partner wrap an EdgeTransport.
 */
public class EdgeTransportCompare 
	extends com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare {
	
	private static Logger logger = LogFactory.getLogger(EdgeTransportCompare.class);	
	/**
	 * The wrapped transport, null until a constructor or setOriginalObject sets it; while it is
	 * null, equals returns false and hashCode and toString fall back to the superclass versions.
	 */
	private EdgeTransport originalObject = null;

	public EdgeTransportCompare(EdgeTransport obj) {
		originalObject = obj;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison, as is
	 * done for compare objects created by name with newInstance.
	 */
	public EdgeTransportCompare() {}


	/**
	 * The cast throws ClassCastException for any non-null ModelObject that is not an
	 * EdgeTransport, so the field holds nothing else.
	 */
	public void setOriginalObject(ModelObject mo) { originalObject = (EdgeTransport)mo; }
	
	public ModelObject getOriginalObject() { return originalObject; }
	
	/**
	 * Two compare objects are equal when their wrapped objects share a guid, whatever their
	 * compare classes; a non-ICompare argument, a missing wrapped object or a failing getGuid all
	 * land in the catch and give false.
	 */
	public boolean equals(Object o) {
		ModelObject thisOrig, thatOrig;
		try {
			thisOrig = this.getOriginalObject();
			ICompare thatObj = (ICompare)o;
			thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Hashes the same guid that equals compares, so the two agree for any wrapped object that has
	 * a guid.
	 */
	public int hashCode() {
		ModelObject thisOrig;
		try {
			thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Falls back to the superclass text when the wrapped object or its guid is missing.
	 */
	public String toString() {
		try {
			return (getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two transports describe the same server by trying groups of attributes in
	 * order. The first group whose attributes all match returns true. The groups are: roleName;
	 * primarySAP with keyName; managedSystemName; openId; ipAddress with portNumber when both have
	 * a port; the same objects when neither has a port, then ipAddress, then connectsTo. An
	 * attribute missing on either side makes its group fail. An exception inside a block is
	 * logged and sets notSimilar, so that block fails its group.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar; the check returns before any attribute block runs.
		if (obj == null)
			return false;

		// Logging is guarded separately so that a missing wrapped object or guid does not stop the
		// comparison itself.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()
                    +" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar records failure within one group: the blocks of a group run only while it is
		// still false, and it is reset to false before the next group starts.
		boolean notSimilar = false;


		// Group one is roleName alone; for example, left "web" and right "web" return true at
		// once, while a roleName on only one side leaves left or right null and fails the group.
		logger.debug("attribute name: roleName");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasRoleName()) {
					left = ((EdgeTransport)this.getOriginalObject()).getRoleName();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasRoleName()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getRoleName();
					logger.debug("right="+right);
				}

				// Both values must be present and equal; a value on one side only counts as a
				// mismatch, not as unknown.
				if (left != null && right != null) {
					if (!(left.equals(right))) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute roleName
		if (!notSimilar)
			return true;
		notSimilar = false;	// reset notSimilar for next iteration


		// Group two starts with primarySAP; no return follows this block, so keyName below is
		// tested only if the bind addresses matched, and both must hold for a true result.
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasPrimarySAP()) {
					left = ((EdgeTransport)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasPrimarySAP()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+right);
				}


				// Bind addresses are judged by BindAddressCompare.similarObject instead of equals,
				// so two distinct address objects can still match.
				if (left != null && right != null) {
					if (!(new BindAddressCompare(((EdgeTransport)this
							.getOriginalObject()).getPrimarySAP())
							.similarObject(new BindAddressCompare(((EdgeTransport)obj
                            .getOriginalObject()).getPrimarySAP()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute primarySAP

		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasKeyName()) {
					left = ((EdgeTransport)this.getOriginalObject()).getKeyName();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasKeyName()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getKeyName();
					logger.debug("right="+right);
				}

				if (left != null && right != null) {
					if (!(left.equals(right))) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute keyName
		if (!notSimilar)
			return true;
		notSimilar = false;	// reset notSimilar for next iteration


		// Group three is managedSystemName alone, tested with equals like roleName.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((EdgeTransport)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasManagedSystemName()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}

				if (left != null && right != null) {
					if (!(left.equals(right))) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute managedSystemName
		if (!notSimilar)
			return true;
		notSimilar = false;	// reset notSimilar for next iteration


		// Group four is openId alone, tested with equals.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasOpenId()) {
					left = ((EdgeTransport)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasOpenId()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}

				if (left != null && right != null) {
					if (!(left.equals(right))) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute openId
		if (!notSimilar)
			return true;
		notSimilar = false;	// reset notSimilar for next iteration


		// Group five starts with ipAddress, judged by IpAddressCompare; like primarySAP it has no
		// return, so the portNumber block that follows must also pass.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasIpAddress()) {
					left = ((EdgeTransport)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasIpAddress()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}


				if (left != null && right != null) {
					if (!(new IpAddressCompare(((EdgeTransport)this
							.getOriginalObject()).getIpAddress())
							.similarObject(new IpAddressCompare(((EdgeTransport)obj
                            .getOriginalObject()).getIpAddress()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute ipAddress

		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {

				boolean left = false;
				boolean right = false;
		 
				// Both sides must report a port and the two getPortNumber values must be equal;
				// for example, matching addresses with ports 25 and 25 return true, while 25 and
				// 587 fail the group.
				left = ((EdgeTransport)this.getOriginalObject()).hasPortNumber();
				right = ((EdgeTransport)obj.getOriginalObject()).hasPortNumber();

				if (left && right) {
					if	(((EdgeTransport)this.getOriginalObject()).getPortNumber() != ((EdgeTransport)obj.getOriginalObject()).getPortNumber())
						notSimilar = true;
					else
						logger.debug("left="+((EdgeTransport)this.getOriginalObject()).getPortNumber()+
									"; right="+((EdgeTransport)obj.getOriginalObject()).getPortNumber());
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute portNumber
		if (!notSimilar)
			return true;
		notSimilar = false;	// reset notSimilar for next iteration


		// Group six applies only when neither side has a port: the two getPortNumber results are
		// still compared, and then ipAddress and connectsTo must match as well.
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {

				boolean left = false;
				boolean right = false;
		 
				left = ((EdgeTransport)this.getOriginalObject()).hasPortNumber();
				right = ((EdgeTransport)obj.getOriginalObject()).hasPortNumber();

				if (!left && !right) {
					if	(((EdgeTransport)this.getOriginalObject()).getPortNumber() != ((EdgeTransport)obj.getOriginalObject()).getPortNumber())
						notSimilar = true;
					else
						logger.debug("left="+((EdgeTransport)this.getOriginalObject()).getPortNumber()+
									"; right="+((EdgeTransport)obj.getOriginalObject()).getPortNumber());
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute portNumber

		// The same IpAddressCompare test as in group five, run again because the reset discarded
		// group five's outcome.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasIpAddress()) {
					left = ((EdgeTransport)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasIpAddress()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}

				if (left != null && right != null) {
					if (!(new IpAddressCompare(((EdgeTransport)this
							.getOriginalObject()).getIpAddress())
							.similarObject(new IpAddressCompare(((EdgeTransport)obj
                            .getOriginalObject()).getIpAddress()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute ipAddress

		// connectsTo holds a server object judged by SSoftwareServerCompare.similarObject; as the
		// last block of group six, it decides the final answer.
		logger.debug("attribute name: connectsTo");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
		 
				if (((EdgeTransport)this.getOriginalObject()).hasConnectsTo()) {
					left = ((EdgeTransport)this.getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				if (((EdgeTransport)obj.getOriginalObject()).hasConnectsTo()) {
					right =  ((EdgeTransport)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}

				if (left != null && right != null) {
					if (!(new SSoftwareServerCompare(((EdgeTransport)this
							.getOriginalObject()).getConnectsTo())
							.similarObject(new SSoftwareServerCompare(((EdgeTransport)obj
                            .getOriginalObject()).getConnectsTo()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}	// end block attribute connectsTo
		if (!notSimilar)
			return true;
		else
			return false;
	}
	
	/**
	 * Adds an "acceptedDomains" entry to results describing how the two accepted-domain arrays
	 * differ, and adds nothing when no difference is found. Entries on one side only are recorded
	 * as left-only or right-only. Pairs judged to be the same object, or similar, are consumed
	 * together, and any differences between them are recorded as matches.
	 */
	void compareAttribute_acceptedDomains(EdgeTransportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    // Start time for the execution-time debug message logged at the end.
	    long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
	    Object[] rightArray = null;
	    
	    // A failure while reading either array is logged and leaves that array null, so it is
	    // treated as empty below.
	    try {
	        if (((EdgeTransport)this.getOriginalObject()).hasAcceptedDomains()) {
	            leftArray = ((EdgeTransport)this.getOriginalObject()).getAcceptedDomains();
	        }    
	        if (((EdgeTransport)obj.getOriginalObject()).hasAcceptedDomains()) {
	            rightArray = ((EdgeTransport)obj.getOriginalObject()).getAcceptedDomains();
	        }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
	    }
	    
	    try {
	        ICompare compareLeft = null;
	        ICompare compareRight = null;
		
	        // Null and zero-length arrays are handled alike; for example, left [d1, d2] with right
	        // null gives two left-only results and no match results.
	        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
	            // do nothing
	        } else if (
	                (leftArray != null && leftArray.length != 0) &&
	                (rightArray == null || rightArray.length == 0) 
	                ) {		    
	            for (int li = 0; li < leftArray.length; li++) {
	                compareLeft = new AcceptedDomainCompare((AcceptedDomain)leftArray[li]);                
	                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.EdgeTransportCompare - Diff = acceptedDomains, right missing");
	                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                
	            }
	        } else if (
	                (leftArray == null || leftArray.length == 0) &&
	                (rightArray != null && rightArray.length != 0)
	                ) {
	            for (int ri = 0; ri < rightArray.length; ri++) {
	                compareRight = new AcceptedDomainCompare((AcceptedDomain)rightArray[ri]);                
	                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.EdgeTransportCompare - Diff = acceptedDomains, left missing");
	                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                	               
	            }
	        } else if (
	                (leftArray != null && leftArray.length != 0) &&
	                (rightArray != null && rightArray.length != 0) 
	                ) {
	            logger.debug("acceptedDomains(com.seldelor.comparison.topology.app.messaging.exchange.EdgeTransportCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
	            // Lists are used so that paired entries can be removed, leaving only unpaired
	            // right entries for the final loop.
	            List leftList = CompareUtil.array2List(leftArray);
	            List rightList = CompareUtil.array2List(rightArray);	    
	            
	            // Walking each list from its end keeps the indices still to be visited valid when
	            // the element just visited is removed. Each left entry is paired with at most one
	            // right entry: the first one, counting from the end, that is either the same
	            // object or similar.
	            for (int li = (leftList.size()-1); li >= 0; li--) {
	                Object left = leftList.get(li);
	                boolean matchFound = false;
	                
	                // The entry's model interface, not its runtime class, selects the compare
	                // class and the class-relationship case.
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                
	                for (int ri =  (rightList.size()-1); ri >= 0; ri--) {
	                    Object right = rightList.get(ri);
	                    // Identical entries leave both lists with no result recorded.
	                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                        leftList.remove(left);
	                        rightList.remove(right);
	                        matchFound = true;
	                        break;
	                    } else {
	                        logger.trace("(acceptedDomainssame object NOT found.");
		                    // Only the first key of the returned map is read. It is the
		                    // relationship case, whose meanings the log messages below give as 1
		                    // same type, 2 left is supertype, 3 right is supertype, 4 siblings, 5
		                    // null and 6 unsupported. Its value names the compare class used for
		                    // both sides.
		                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);		                    
				            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
				                    leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain");
		                    Set keys = compareClassInfo.keySet();
		                    Iterator iter = keys.iterator();
		                    Integer compareCase = (Integer)iter.next();
		                    String compareClassName = (String)compareClassInfo.get(compareCase);
		                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);		                    
		                    // Compare objects are created by name with newInstance, so each such
		                    // class needs an accessible no-argument constructor, and
		                    // setOriginalObject must run before the object is used.
		                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject)left);		                    
		                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		                    compareRight.setOriginalObject((ModelObject)right);		                    

					        logger.debug("(acceptedDomains leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					        
					        // A pair that is not similar moves on to the next right entry; only a
					        // similar pair is compared in depth and then consumed.
					        if (compareLeft.similarObject(compareRight)) {
					            logger.debug("****** calling compareObject for attribute acceptedDomains");
					            // The same refMap is passed down so that nested comparisons share
					            // the record of pairs already compared.
					            ObjectCompareResults objectCmp = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					            
							    // A non-empty result is recorded as it is; an empty one leaves the
							    // class types to decide whether the pair still differs.
							    if (!objectCmp.isEmpty()) {
							        arrayCmp.addNestedResultsMatch(objectCmp);
							    } else {					        
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// An empty result between different model types can hide
									// values held only by the more specific type. The switch
									// therefore asks that side's compare classes for non-null
									// attributes and, when one is found, adds an "Object Class
									// Type" entry holding both interface names.
									switch(compareCase.intValue()) {
									case 1:
									    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The right type is the more specific one, so its own compare
									// class is asked first whether it holds any non-null
									// attribute.
									case 2:
									    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);																					
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectCmp.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectCmp);
										} else { // check rest of the family tree																			
											// Walks up the right type's interfaces toward the left
											// type, checking each intermediate interface's compare
											// class. For example, with right R extending M
											// extending L and left L, R's interfaces give M, which
											// is not L but is assignable to L, so M's compare
											// class is checked. If that finds nothing, M's
											// interfaces give L, whose name equals the root, and
											// the walk ends with a warning.
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												
												for (int i = 0; i < supers.length; i++) {												
												    logger.trace("supers["+i+"] name: "+supers[i].getName());
												    
												    if (supers[i].getName().equals(rootCls.getName())) {
												        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												        ctd = false; // got to root level						        
												        break;
												    }
												    
												    sClass = supers[i];												
												    if (rootCls.isAssignableFrom(sClass)) {
												        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												    } else {
												        // Only the last interface at the current level can
												        // end the walk when none of them is assignable to
												        // the root.
												        if (i == (supers.length -1)) {
												            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												        	ctd = false; // looked at all and no matching super class type
												        }
												    }
												    // The first interface whose compare class finds a
												    // non-null attribute records the type difference and
												    // ends the walk.
												    if (diff) {
														objectCmp.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(objectCmp);
														ctd = false;
														break;
												    }
												}
											}
										} // done going thru family tree
										break;
									// Mirror of case 2 with the sides swapped: the left type is
									// the more specific one, and its interfaces are walked toward
									// the right type.
									case 3:
									    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);																						
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectCmp.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectCmp);
										} else { // check rest of the family tree																			
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;											
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
														leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false; // got to root level				
														break;
													}
													sClass = supers[i];														
													if (rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());													
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													} else {
														if (i == (supers.length -1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false; // looked at all and no matching super class type
														}
													}
													if (diff) {
														objectCmp.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(objectCmp);
														ctd = false;
														break;
													}
												}
											}
										} // done going thru family tree								
										break;
									// For sibling types, the left type's own compare class is
									// checked first and then the right's; the type difference is
									// recorded once if either finds a non-null attribute.
									case 4:
									    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);																				
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											objectCmp.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(objectCmp);
										} else { // 2nd check
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												objectCmp.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objectCmp);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
														leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									// Cases 5 and 6 only log, and the pair is still consumed below
									// with no result recorded.
									case 5:
									    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");										
										break;
									case 6:
									    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                                                leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									}							        
							    }
					            // Every similar pair reaches this point whatever the switch did,
					            // so both entries leave their lists and the inner loop stops.
					            logger.debug("(acceptedDomainssimilar object found.  shrinking list.");
				      	        logger.debug("removing left: "+left);	
					            leftList.remove(left);
					            logger.debug("removing right: "+right);
					            rightList.remove(right);
					            matchFound = true;
					            break;
					        }
					        
	                    }
	                }	                
	                // A left entry with no same or similar partner is reported as left-only.
	                if (!matchFound) {
	    	            compareLeft = new AcceptedDomainCompare((AcceptedDomain)left);	   
	    	            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.EdgeTransportCompare - Diff = acceptedDomains, right missing");
	    	            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));   
	                }
	            } // done looping thru left list
	            
	            logger.debug("(acceptedDomains) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	            // Right entries still in the list were never paired and are reported as
	            // right-only.
	            for (int ri = (rightList.size() -1); ri >= 0; ri--) {
	                compareRight = new AcceptedDomainCompare((AcceptedDomain)rightList.get(ri));	                  
	                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.EdgeTransportCompare - Diff = acceptedDomains, left missing");
	                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));   	                
	            }
	        } // done checking both sides have array entries        	    
	    } catch (Exception e) {
	        // Any failure during matching, including a compare class that cannot be loaded, is
	        // logged, and the results gathered so far are still added below.
	        logger.error(e.toString(), e);
	    }	    

	    // The attribute appears in results only when some difference was found.
	    if (!arrayCmp.isEmpty()) {
	        results.addNestedResults("acceptedDomains", arrayCmp);	        
	    }
	    long endtime = System.currentTimeMillis();	
	    logger.debug("array comparison for acceptedDomains(com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare) exec time: "+(endtime-starttime));
	}

	
	
    
/**
 * Starts a comparison with an empty record of compared pairs.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}
    
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Interface names are computed before the try, so a null o or a missing wrapped object
        // throws here instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+
			        rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap returns an empty result for these two objects instead of
		// comparing them again. Note that o is not cast here, so it may be of any compare class.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
		    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		// fetch all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

	    // The superclass comparison runs first, and its results object also receives the
	    // acceptedDomains entry.
	    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	    EdgeTransportCompare obj;
		try {
			// A partner of another compare class cannot be cast, so only the superclass results
			// are returned and acceptedDomains is not compared.
			obj = (EdgeTransportCompare)o;
		} catch (Exception ex) {
			return results;
		}	
		
		compareAttribute_acceptedDomains(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether acceptedDomains holds at least one entry. Only this attribute is checked,
	 * not the inherited ones, and an exception while reading it is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((EdgeTransport)this.getOriginalObject()));

	    try {    	    
	        ////////// acceptedDomains
	        if (((EdgeTransport)this.getOriginalObject()).hasAcceptedDomains()) {
				logger.trace("acceptedDomains="+((EdgeTransport)this.getOriginalObject()).getAcceptedDomains());
				logger.trace("acceptedDomains array length="+(((EdgeTransport)this.getOriginalObject()).getAcceptedDomains() == null ? null : ((EdgeTransport)this.getOriginalObject()).getAcceptedDomains().length));
				
	            // hasAcceptedDomains being true is not enough on its own: a null or empty array
	            // still counts as unset.
	            if (((EdgeTransport)this.getOriginalObject()).getAcceptedDomains() == null || 
	            	((EdgeTransport)this.getOriginalObject()).getAcceptedDomains().length == 0) {
	                return foundNotNullAttr;
	            } else {
	                foundNotNullAttr = true;
					logger.trace("acceptedDomains is not null");
	                return foundNotNullAttr;
	            }	                
	        }
	               
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
	    }
	    //////// end block acceptedDomains
		return foundNotNullAttr;
		
	}

}
