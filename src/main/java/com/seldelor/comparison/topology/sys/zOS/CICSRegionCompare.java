/*
 * Compares two CICSRegion model objects attribute by attribute and decides whether two regions are
 * close enough to be paired when they sit in arrays. compareObject first lets the AppServerCompare
 * superclass compare the inherited attributes, then runs one compareAttribute_ method per compared
 * attribute, and each adds a nested result under its own key only when it finds a difference.
 * Scalar attributes become PrimitiveCompareResults. The bindaddress object is compared recursively
 * through a compare class picked at run time by reflection. The file, program and transaction
 * arrays are paired up through similarObject before being compared in depth, while the
 * cicsresource association is matched by GUID alone. similarObject tries a sequence of identifying
 * attribute groups and answers true as soon as one group matches, and every method reads the
 * CICSRegion held in originalObject, which must be set by a constructor or setOriginalObject
 * first.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSFile;
import com.seldelor.platform.model.topology.sys.zOS.CICSProgram;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.model.topology.sys.zOS.CICSTransaction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to apply various rules for comparing new CICSRegion 
 * instance with an original CICSRegion object. Each instance of this class 
 * holds a reference to an instance of the data class, called originalObject, 
 * from which the static model data of that object can be retrieved.
 */
public class CICSRegionCompare extends AppServerCompare {

	/**
	 * Shared by every instance. Nearly all output is debug or trace detail about the values
	 * compared, plus error entries for exceptions that the methods catch and swallow.
	 */
	private static Logger logger = LogFactory.getLogger(CICSRegionCompare.class);
	
	/**
	 * The region this wrapper compares on the left side. It stays null until a constructor or
	 * setOriginalObject supplies it, and every comparison method casts and reads it without
	 * checking for null.
	 */
	private CICSRegion originalObject = null;


	/**
	 * Constructor
	 */
	public CICSRegionCompare (CICSRegion newObj)
	{
		// Keeps the given region by reference, with no copy, so later changes to the model object
		// show up in any comparison made afterwards.
		originalObject = newObj;
	}


	/**
	 * Constructor
	 */
	public CICSRegionCompare ()
	{
	}


	/**
	 * Lets instances made by reflection through the no-argument constructor be given their region,
	 * as the array and bindaddress comparisons do after Class.forName(...).newInstance(). The cast
	 * throws ClassCastException when mo is not a CICSRegion, so callers must pick this compare
	 * class only for CICSRegion objects.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (CICSRegion) mo;
	}


	/**
	 * Returns the wrapped region as a plain ModelObject. equals, hashCode, toString, similarObject
	 * and compareObject all read the region through this method rather than the field.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}


	/**
	 * Two wrappers are equal when their wrapped objects have equal GUIDs, whatever the concrete
	 * compare class of the other side, so this can equal another ICompare type wrapping an object
	 * with the same GUID. Any failure, such as o not being an ICompare, a missing original object
	 * or getGuid throwing, yields false instead of an exception.
	 */
	public boolean equals(Object o)
	{
		try {
			ICompare thisObj = (ICompare) this;
			// A null o passes this cast, but the getOriginalObject call on it then throws and the
			// catch turns that into false.
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = thisObj.getOriginalObject();		
			ModelObject thatOrig = thatObj.getOriginalObject();		
			// For example, two wrappers whose regions both carry the GUID g1 are equal even when
			// they are different wrapper instances around different model instances.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch(Exception e) {
			return false;
		}
	}


	/**
	 * Keeps hashCode in step with equals by hashing the wrapped object's GUID, so equal wrappers
	 * share a hash in hash-based collections. When there is no region yet or getGuid fails, it
	 * falls back to the identity-based Object hash.
	 */
	public int hashCode()
	{
		try {
			ICompare thisObj = (ICompare) this;
			ModelObject thisOrig = thisObj.getOriginalObject();
			
			return (thisOrig.getGuid().hashCode());
		} catch(Exception e) {
			return super.hashCode();
		}
	}


	/**
	 * Gives the class name plus the wrapped GUID for log lines such as the leftGuid and rightGuid
	 * messages below; falls back to the default Object text when the GUID cannot be read.
	 */
	public String toString()
	{
		try {
			return 	(this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch(Exception e) {
			return super.toString();
		}
	}

	
	/*
	 * similarObject is called when doing array comparison.
	 * objects of the same "class" type will be compared to each other.
	 * "class" is based on compare classes used to compare corresponding model.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null partner can never be paired, so the array comparisons treat it like any
		// dissimilar element.
		if (obj == null) {
			return false;
		}

		// getGuid can throw AttributeNotSetException, so this log line sits in its own try; a
		// failure here is only logged and the similarity checks still run.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		
		/*
		 * key - applID
		 */
		
		boolean notSimilar = false;
		
		/* applID */
		logger.debug("attribute name: applID");
		// left and right are reused by every attribute check below and are reset to null before
		// each one, so a value from an earlier attribute can never leak into a later comparison.
		Object left = null;
		Object right = null;

		// First identifying group: applID and then netID. notSimilar is always false when this
		// guard is reached, so the applID check always runs; the same guard on later attributes is
		// what chains the checks of one group together.
		if (notSimilar == false) {
			try {
				// The has check comes before the get, so an attribute that was never set stays
				// null here and fails the group instead of being compared.
				if (((CICSRegion) this.getOriginalObject()).hasApplID()) {
					left =  ((CICSRegion) this.getOriginalObject()).getApplID();
					logger.debug("left=" + left);
				}
				if (((CICSRegion) obj.getOriginalObject()).hasApplID()) {
					right =  ((CICSRegion) obj.getOriginalObject()).getApplID();
					logger.debug("right=" + right);
				}
				// A value missing on either side fails the check, even when both sides lack it.
				// For example, two regions that both leave applID unset are not similar by this
				// group and move on to the next group.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception while reading or comparing fails only this group; the next group
				// still gets its chance to match.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

/**            key - netID            **/
               
        logger.debug("attribute name: netID");
        left = null;
        right = null;
               
        // netID is compared only when applID already matched, so this group needs both attributes
        // set on both sides and equal.
        if (notSimilar == false) {
                                try {
						if (((CICSRegion) this.getOriginalObject()).hasNetID()) {
							left =  ((CICSRegion) this.getOriginalObject()).getNetID();
							logger.debug("left=" + left);
						}
						if (((CICSRegion) obj.getOriginalObject()).hasNetID()) {
							right =  ((CICSRegion) obj.getOriginalObject()).getNetID();
							logger.debug("right=" + right);
						}
						if ((left != null) && (right != null)) {
							if (!left.equals(right)) {
								notSimilar = true;
							}
						} else {
							notSimilar = true;
						}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
                        }
                

		// For example, applID A1 with A1 and netID N1 with N1 returns true here; applID A1 with A1
		// but netID N1 with N2 falls through to the jobName group.
		if (notSimilar == false) {
			return true;
		} 

		/* re-initialize the flag for similarity */
		notSimilar = false;		

		
/**         primary attribute -  jobName            **/
                
        logger.debug("attribute name: jobName");
        left = null;
        right = null;
                
         // Second group: jobName on its own. The doubled guard changes nothing because the flag
         // was just reset to false.
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
										if (((CICSRegion) this.getOriginalObject()).hasJobName()) {
											left =  ((CICSRegion) this.getOriginalObject()).getJobName();
                                            logger.debug("left=" + left);
										}
										if (((CICSRegion) obj.getOriginalObject()).hasJobName()) {
											right =  ((CICSRegion) obj.getOriginalObject()).getJobName();
                                            logger.debug("right=" + right);
										}
										if ((left != null) && (right != null)) {
											if (!left.equals(right)) {
												notSimilar = true;
											}
										} else {
											notSimilar = true;
										}
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
				}

		// Two regions with the same set jobName are similar even when their applID or netID
		// differ.
		if (notSimilar == false) {
			return true;
		} 

			/* re-initialize the flag for similarity */
		notSimilar = false;

	
	/**         primary attribute -  primarySAP            **/
                
        logger.debug("attribute name: primarySAP");
        left = null;
        right = null;
                
         // Third group starts with primarySAP, judged by BindAddressCompare.similarObject rather
         // than equals. No return follows it, so its outcome carries straight into the keyName
         // check and both must pass for the group to match.
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
										if (((CICSRegion) this.getOriginalObject()).hasPrimarySAP()) {
											left =  ((CICSRegion) this.getOriginalObject()).getPrimarySAP();
                                            logger.debug("left=" + left);
										}
										if (((CICSRegion) obj.getOriginalObject()).hasPrimarySAP()) {
											right =  ((CICSRegion) obj.getOriginalObject()).getPrimarySAP();
                                            logger.debug("right=" + right);
										}
										if ((left != null) && (right != null)) {
                                            // Fresh BindAddressCompare wrappers are built around
                                            // each side's primarySAP, which is read again from the
                                            // regions rather than taken from left and right; left
                                            // and right only serve as the presence test.
                                            if (!(new BindAddressCompare(((CICSRegion) this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((CICSRegion) obj.getOriginalObject()).getPrimarySAP())))) {
                                                notSimilar = true;
                                            }
                                        } else {
                                            notSimilar = true;
                                        }
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
                        }

/**            key - keyName            **/
               
        logger.debug("attribute name: keyName");
        left = null;
        right = null;
               
        // keyName is checked only when primarySAP was judged similar; if primarySAP failed, this
        // block is skipped and the group fails.
        if (notSimilar == false) {
                                try {
						if (((CICSRegion) this.getOriginalObject()).hasKeyName()) {
							left =  ((CICSRegion) this.getOriginalObject()).getKeyName();
							logger.debug("left=" + left);
						}
						if (((CICSRegion) obj.getOriginalObject()).hasKeyName()) {
							right =  ((CICSRegion) obj.getOriginalObject()).getKeyName();
							logger.debug("right=" + right);
						}
						if ((left != null) && (right != null)) {
							if (!left.equals(right)) {
								notSimilar = true;
							}
						} else {
							notSimilar = true;
						}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
                        }
                
		// Returns true only when both the primarySAP and the keyName checks passed; otherwise the
		// flag is reset for the next group.
		if (notSimilar == false) {
			return true;
		} 

		/* re-initialize the flag for similarity */
		notSimilar = false;		

	
	/**         primary attribute -  managedSystemName            **/
                
        logger.debug("attribute name: managedSystemName");
        left = null;
        right = null;
                
         // Fourth group: managedSystemName on its own, set on both sides and equal by equals.
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
										if (((CICSRegion) this.getOriginalObject()).hasManagedSystemName()) {
											left =  ((CICSRegion) this.getOriginalObject()).getManagedSystemName();
                                            logger.debug("left=" + left);
										}
										if (((CICSRegion) obj.getOriginalObject()).hasManagedSystemName()) {
											right =  ((CICSRegion) obj.getOriginalObject()).getManagedSystemName();
                                            logger.debug("right=" + right);
										}
										if ((left != null) && (right != null)) {
											if (!left.equals(right)) {
												notSimilar = true;
											}
										} else {
											notSimilar = true;
										}
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
				}

		// A match on managedSystemName alone makes the regions similar.
		if (notSimilar == false) {
			return true;
		} 

			/* re-initialize the flag for similarity */
		notSimilar = false;

	
	/**         primary attribute -  openId            **/
                
        logger.debug("attribute name: openId");
        left = null;
        right = null;
                
         // Fifth group: openId on its own, with the same set-on-both-sides and equals rule.
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
										if (((CICSRegion) this.getOriginalObject()).hasOpenId()) {
											left =  ((CICSRegion) this.getOriginalObject()).getOpenId();
                                            logger.debug("left=" + left);
										}
										if (((CICSRegion) obj.getOriginalObject()).hasOpenId()) {
											right =  ((CICSRegion) obj.getOriginalObject()).getOpenId();
                                            logger.debug("right=" + right);
										}
										if ((left != null) && (right != null)) {
											if (!left.equals(right)) {
												notSimilar = true;
											}
										} else {
											notSimilar = true;
										}
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
				}

		// A match on openId alone makes the regions similar.
		if (notSimilar == false) {
			return true;
		} 

			/* re-initialize the flag for similarity */
		notSimilar = false;

	
	/**         primary attribute -  ipAddress            **/
                
        logger.debug("attribute name: ipAddress");
        left = null;
        right = null;
                
         // Sixth group starts with ipAddress, judged by IpAddressCompare.similarObject, and
         // continues with portNumber without returning in between, so both must pass.
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
										if (((CICSRegion) this.getOriginalObject()).hasIpAddress()) {
											left =  ((CICSRegion) this.getOriginalObject()).getIpAddress();
                                            logger.debug("left=" + left);
										}
										if (((CICSRegion) obj.getOriginalObject()).hasIpAddress()) {
											right =  ((CICSRegion) obj.getOriginalObject()).getIpAddress();
                                            logger.debug("right=" + right);
										}
										if ((left != null) && (right != null)) {
                                            if (!(new IpAddressCompare(((CICSRegion) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((CICSRegion) obj.getOriginalObject()).getIpAddress())))) {
                                                notSimilar = true;
                                            }
                                        } else {
                                            notSimilar = true;
                                        }
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
                        }


/**            key - portNumber            **/
               
        logger.debug("attribute name: portNumber");
        left = null;
        right = null;
               
        // portNumber is read as a primitive, so presence comes from the has flags instead of a
        // null test, and the values are compared with != rather than equals.
        if (notSimilar == false) {
                                try {
                                        boolean exists1 = false;
                                        boolean exists2 = false;

						exists1 = ((CICSRegion) this.getOriginalObject()).hasPortNumber();
						exists2 = ((CICSRegion) obj.getOriginalObject()).hasPortNumber();
						if (exists1 && exists2) {
							// For example, ports 1435 and 1435 pass and are logged, while 1435 and
							// 1436, or a port set on one side only, fail the group.
							if ( 	((CICSRegion) this.getOriginalObject()).getPortNumber() != 
								((CICSRegion) obj.getOriginalObject()).getPortNumber() ) {
								notSimilar = true;
							} else {
								logger.debug("left=" + ((CICSRegion) this.getOriginalObject()).getPortNumber() + "; right=" + ((CICSRegion) obj.getOriginalObject()).getPortNumber());
							}
						} else {
							notSimilar = true;
						}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
                        }
                

		// True here means the ipAddress and portNumber checks both passed.
		if (notSimilar == false) {
			return true;
		} 

		/* re-initialize the flag for similarity */
		notSimilar = false;
	
	
	/**         primary attribute -  connectsTo            **/
                
        logger.debug("attribute name: connectsTo");
        left = null;
        right = null;
                
         // Last group starts with connectsTo, judged by SSoftwareServerCompare.similarObject. No
         // reset or return follows it, so the flag it leaves carries through every remaining
         // check, and the method returns true only if all checks from here on keep it false.
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
										if (((CICSRegion) this.getOriginalObject()).hasConnectsTo()) {
											left =  ((CICSRegion) this.getOriginalObject()).getConnectsTo();
                                            logger.debug("left=" + left);
										}
										if (((CICSRegion) obj.getOriginalObject()).hasConnectsTo()) {
											right =  ((CICSRegion) obj.getOriginalObject()).getConnectsTo();
                                            logger.debug("right=" + right);
										}
										if ((left != null) && (right != null)) {
                                            // Wrappers are built around each side's connectsTo
                                            // value, read again from the regions, as the ipAddress
                                            // and primarySAP checks do.
                                            if (!(new SSoftwareServerCompare(((CICSRegion) this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((CICSRegion) obj.getOriginalObject()).getConnectsTo())))) {
                                                notSimilar = true;
                                            }
                                        } else {
                                            notSimilar = true;
                                        }
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
				}

	
	/**         primary attribute -  portNumber            **/
                
        logger.debug("attribute name: portNumber");
        left = null;
        right = null;
                
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
                                        boolean exists1 = false;
                                        boolean exists2 = false;

										exists1 = ((CICSRegion) this.getOriginalObject()).hasPortNumber();
										exists2 = ((CICSRegion) obj.getOriginalObject()).hasPortNumber();
										if ((!exists1) && (!exists2)) {
											if ( 	((CICSRegion) this.getOriginalObject()).getPortNumber() != 
												((CICSRegion) obj.getOriginalObject()).getPortNumber() ) {
												notSimilar = true;
											} else {
                                                logger.debug("left=" + ((CICSRegion) this.getOriginalObject()).getPortNumber() + "; right=" + ((CICSRegion) obj.getOriginalObject()).getPortNumber());
											}
										} else {
											notSimilar = true;
										}
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
				}

	
	/**         primary attribute -  ipAddress            **/
                
        logger.debug("attribute name: ipAddress");
        // ipAddress is checked again inside the last group with the same IpAddressCompare rule
        // used in the sixth group.
        left = null;
        right = null;
                
         if (notSimilar == false) {
                if (notSimilar == false) {
                                try {
										if (((CICSRegion) this.getOriginalObject()).hasIpAddress()) {
											left =  ((CICSRegion) this.getOriginalObject()).getIpAddress();
                                            logger.debug("left=" + left);
										}
										if (((CICSRegion) obj.getOriginalObject()).hasIpAddress()) {
											right =  ((CICSRegion) obj.getOriginalObject()).getIpAddress();
                                            logger.debug("right=" + right);
										}
										if ((left != null) && (right != null)) {
                                            // Two similar ipAddress values leave the flag as it
                                            // stood after the checks before this one in the last
                                            // group.
                                            if (!(new IpAddressCompare(((CICSRegion) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((CICSRegion) obj.getOriginalObject()).getIpAddress())))) {
                                                notSimilar = true;
                                            }
                                        } else {
                                            notSimilar = true;
                                        }
                                } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                                notSimilar = true;
                                }
                                logger.debug("notSimilar=" + notSimilar);
                        }
				}

                                        
		// Reached only when the last group's checks all left the flag false.
		if (notSimilar == false) {
			return true;
		}

		// No identifying group matched, so the caller treats the two regions as different elements
		// and keeps looking for another partner.
		return false;
	}


	/**
	 * Reads ACBName from both regions only when it is set and adds one PrimitiveCompareResults
	 * under the key ACBName when the value is on one side only or the two values differ by equals.
	 * Nothing is added when both are unset or equal. The flag and map parameters are there so that
	 * every compareAttribute_ method has the same signature for compareObject to call.
	 */
	void compareAttribute_ACBName(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* ACBName *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasACBName()) {
				left =  ((CICSRegion) this.getOriginalObject()).getACBName();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasACBName()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getACBName();
				logger.debug("right=" + right);
			}

			// Worked cases: ACB1 on the left with the right unset gives (ACB1, null); the left
			// unset with ACB2 on the right gives (null, ACB2); ACB1 against ACB2 gives (ACB1,
			// ACB2).
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("ACBName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ACBName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "ACBName");
					results.addNestedResults("ACBName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to CICSPlexSMName and recorded under
	 * that key.
	 */
	void compareAttribute_CICSPlexSMName(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* CICSPlexSMName *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasCICSPlexSMName()) {
				left =  ((CICSRegion) this.getOriginalObject()).getCICSPlexSMName();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasCICSPlexSMName()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getCICSPlexSMName();
				logger.debug("right=" + right);
			}

			// Both unset means no entry, so an attribute that is absent on both sides never shows
			// up as a difference.
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("CICSPlexSMName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CICSPlexSMName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "CICSPlexSMName");
					results.addNestedResults("CICSPlexSMName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to GRName and recorded under that key.
	 */
	void compareAttribute_GRName(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* GRName *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasGRName()) {
				left =  ((CICSRegion) this.getOriginalObject()).getGRName();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasGRName()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getGRName();
				logger.debug("right=" + right);
			}

			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("GRName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("GRName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "GRName");
					results.addNestedResults("GRName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to applID. This is the full diff of the
	 * value that similarObject also uses as an identifying key.
	 */
	void compareAttribute_applID(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* applID *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasApplID()) {
				left =  ((CICSRegion) this.getOriginalObject()).getApplID();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasApplID()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getApplID();
				logger.debug("right=" + right);
			}

			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("applID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("applID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "applID");
					results.addNestedResults("applID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Compares the object-valued bindaddress. A value present on one side only becomes an
	 * ObjectCompareResults with null for the missing side, and two absent values or the same
	 * object according to CompareUtil.isSameObject add nothing. Otherwise it picks a compare class
	 * for the pair, compares the two objects recursively, and, if that finds nothing, checks
	 * whether the extra subtype of one side carries data, which is then reported as an Object
	 * Class Type difference.
	 */
	void compareAttribute_bindaddress(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
        /* bindaddress */              
        try {
        	Object left = null;
            Object right = null;
                
            if (((CICSRegion) this.getOriginalObject()).hasBindaddress()) {
               	left =  ((CICSRegion) this.getOriginalObject()).getBindaddress();
                logger.debug("left=" + left);
            }
            if (((CICSRegion) obj.getOriginalObject()).hasBindaddress()) {
              	right =  ((CICSRegion) obj.getOriginalObject()).getBindaddress();
                logger.debug("right=" + right);
            }

            // The two one-sided cases add an entry at once, without any recursive comparison.
            if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "bindaddress");
                results.addNestedResults("bindaddress", new ObjectCompareResults(null,right));
            } else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "bindaddress");
                results.addNestedResults("bindaddress", new ObjectCompareResults(left,null));
            } else if ((left == null) && (right == null)) {
                //(left == null) and (right == null)
            } else if ( CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                //same object
            } else {    
				// Each object's model interface, not its implementation class, decides which
				// compare class is used and which relation case applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The returned map is read as holding one entry: its key is the relation case code
				// and its value is the compare class name. The base BindAddress interface name is
				// passed as the common type, presumably used when the two sides differ.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
				String compareClassName = null;
				Set keys = compareClassInfo.keySet();
				Integer compareCase;
				
				Iterator iter = keys.iterator();
				// With an empty map, next() throws NoSuchElementException, which the outer catch
				// logs, leaving bindaddress out of the results.
				compareCase = (Integer) iter.next();
				compareClassName = (String) compareClassInfo.get(compareCase);
				
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

	            ObjectCompareResults r;
    	        // Compare classes are created by name, so each needs a public no-argument
    	        // constructor, and the model object is attached afterwards through
    	        // setOriginalObject. Reflection failures end this attribute in the catch below.
    	        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        	    ICompare compareRight;
            
	            compareLeft.setOriginalObject((ModelObject)left);

				/* Do a compareObject of the next level with RHS */	
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() +  "; rightGuid=" + compareRight.toString());
                
				
				
        	    logger.debug("****** calling compareObject for attribute bindaddress");
            	// refMap is passed down so the nested compareObject can tell whether this pair was
            	// already compared and stop recursion through shared references.
            	r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				// A non-empty result holds the nested differences. An empty one only means that
				// the attributes seen by the shared compare class match, so the case codes below
				// check whether the two sides still differ in type.
				if (!r.isEmpty()) {
					results.addNestedResults("bindaddress", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The case codes follow the meanings named in the comments below: 1 same type,
					// 2 left is the supertype, 3 right is the supertype, 4 siblings, 5 a null
					// side, 6 an unsupported relation.
					switch(compareCase.intValue()) {
						case 1:
							/* COMPARE_SAME_CLASS_TYPE. */
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							/* COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr*/
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// In case 2 the shared compare class only saw the left's supertype
							// attributes. The right is therefore checked with the compare class of
							// its own interface, and any set attribute there counts as a type
							// difference added to r.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("bindaddress", r);
							} else {
								// When the right's own level has no set attributes, the walk
								// climbs the right's interface hierarchy toward the left's type
								// and checks each intermediate level's compare class for set
								// attributes.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									// getInterfaces returns only the direct superinterfaces of
									// sClass; the walk then moves sClass to the interface just
									// examined, one level nearer the root.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left's own type means no level in between
										// had extra data. A warning is logged and the walk ends
										// without adding a result.
										if (supers[i].getName().equals(rootCls.getName())) {
											/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// Only interfaces that are themselves subtypes of the root
										// lie on the path and get their attributes checked. If the
										// last direct superinterface is off the path, the walk
										// ends with a warning.
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
												ctd = false;
											}
										}
										
										// The first level found with set attributes adds the two
										// interface names as an Object Class Type entry and stops
										// the walk.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("bindaddress", r);
											ctd = false;
											break;
										} else {
											continue;
										}
									}
								} /* end of while loop */
							} /* end of diff == false */
							break;
						case 3:
							/* COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr*/
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Case 3 mirrors case 2 with the sides swapped: the left is the
							// subtype, so its own compare class is checked first and the walk then
							// climbs the left's interfaces toward the right's type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("bindaddress", r);
							} else {
								// Same hierarchy walk as case 2, starting from the left's
								// interface and rebuilding compareLeft for each level on the path.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
												ctd = false;
											}
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("bindaddress", r);
											ctd = false;
											break;
										} else {
											continue;
										}
									}
								} /* end of while loop */
							} /* end of diff == false */
							break;
						case 4:
							/* COMPARE_SIBLING_CLASS_TYPE. check each subclass attr*/
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// In case 4 neither type contains the other. Each side is checked with
							// its own compare class, left first, and set attributes on either side
							// report a type difference; if neither has any, only a warning is
							// logged.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("bindaddress", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindaddress", r);
								} else {
									/*UNEXPECTED COMPARE CASE: same object value with sibling object class type*/
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							// A null side was already handled before the case lookup, so this
							// branch only logs a warning.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							// An unsupported type relation adds no result and only logs the two
							// interface names.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					} /* end of compare case */
				} /* end of r.isEmpty() */
			} /* end of if ((left == null) && (right == null)) else */
	    } catch (Exception e) {
    	        logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Pairs the cicsfiles elements of the two regions. When both arrays are null or empty, nothing
	 * is added. When one side is empty, every element of the other side becomes a one-sided entry.
	 * Otherwise each left element is matched to a right element that is the same object or similar
	 * by similarObject, each matched pair is compared in depth, and unmatched elements on either
	 * side become one-sided entries.
	 */
	void compareAttribute_cicsfiles(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		// The start time only feeds the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged and leaves that side null, which the code
		// below treats the same as an empty array.
		try {
			if (((CICSRegion) this.getOriginalObject()).hasCicsfiles()) {
				leftArray = ((CICSRegion) this.getOriginalObject()).getCicsfiles();
			}
			if (((CICSRegion) obj.getOriginalObject()).hasCicsfiles()) {
				rightArray = ((CICSRegion) obj.getOriginalObject()).getCicsfiles();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		
		try {
                	if (((leftArray == null) || (leftArray.length == 0)) &&
                    	((rightArray == null) || (rightArray.length == 0))   ) {
				//((leftArray == null) || (leftArray.length == 0)) &&
    	            //((rightArray == null) || (rightArray.length == 0))
        	    } else if ((leftArray == null) || (leftArray.length == 0)) {
				/* every right element is missing on the left */
				for (int ri = 0; ri < rightArray.length; ri++) {
					// The CICSFileCompare wrapper only hands back its element through
					// getOriginalObject; no comparison happens in this branch.
					ICompare compareRight = new CICSFileCompare((CICSFile) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsfiles" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
            } else if ((rightArray == null) || (rightArray.length == 0)) {
				/* every left element is missing on the right */
				for (int li = 0; li < leftArray.length; li++) {
					ICompare compareLeft = new CICSFileCompare((CICSFile) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsfiles" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { 
				/*****	Use ArrayList to hold arrays	*****/
                	ObjectCompareResults r;
	                ICompare compareLeft = null;
	                ICompare compareRight;

					logger.debug("cicsfiles(com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                	// The arrays are turned into lists so that matched elements can be removed,
                	// which keeps any element from being paired twice.
                	List leftList = CompareUtil.array2List(leftArray);
                	List rightList = CompareUtil.array2List(rightArray);
					
					int  li, ri;
					// Both loops run from the end, so removing the current element cannot shift
					// the positions still to be visited; the inner loop also breaks right after a
					// removal.
					for (li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Identical elements are paired and removed without any comparison and
							// add no result.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(cicsfilessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class is chosen for each candidate pair from the two
								// actual interfaces, with CICSFile as the common type, so a
								// subtype pair can use a more specific compare class.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSFile");
								String compareClassName = null;
								Set keys = compareClassInfo.keySet();
								Integer compareCase;

								Iterator iter = keys.iterator();
								compareCase = (Integer) iter.next();
								compareClassName = (String) compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            	        		compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);

								/* Do a compareObject of the next level with RHS */
							    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    	                        compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(cicsfiles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
								// The chosen compare class's similarObject decides whether this
								// right element is the partner. A dissimilar pair leaves both
								// lists untouched and the next right element is tried.
								if (!compareLeft.similarObject(compareRight)) {
									continue; /* to next right */
								}

        	                    logger.debug("****** calling compareObject for attribute cicsfiles");
            	                // Once similar, the pair is compared in depth, sharing refMap with
            	                // the outer comparison, and any differences are recorded as a
            	                // match entry.
            	                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// An empty deep result goes through the same type-difference
									// cases as bindaddress, but findings are added as match
									// entries of the array result instead of under an attribute
									// key.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch(compareCase.intValue()) {
										case 1:
											/* COMPARE_SAME_CLASS_TYPE. */
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											/* COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr*/
				                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Case 2 for an element pair: the right's own compare
											// class checks for attributes the left's supertype
											// cannot see.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    			            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                			compareRight.setOriginalObject((ModelObject)right);
			                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Same interface walk as in the bindaddress
												// comparison, climbing the right element's
												// interfaces toward the left's type.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
                                                        }
                                                        								                                                
														if (diff) {
			                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        			                                        arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														} else {
															continue;
														}
													}
												} /* end of while loop */
											} /* end of diff == false */
											break;
										case 3:
											/* COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr*/
				                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Case 3 for an element pair: the left is the subtype,
											// so its own compare class is checked first.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            			                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        				    compareLeft.setOriginalObject((ModelObject)left);
			                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                                    arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
                                                        }
                                                        								                                                
														if (diff) {
			                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        			                                        arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														} else {
															continue;
														}
													}
												} /* end of while loop */
											} /* end of diff == false */
											break;
										case 4:
											/* COMPARE_SIBLING_CLASS_TYPE. check each subclass attr*/
				                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// Case 4 for an element pair: both sibling types are
											// checked, left first, for attributes of their own.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                	            compareLeft.setOriginalObject((ModelObject)left);
                        			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                            if (diff) {
        			                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                			                arrayCmp.addNestedResultsMatch(r);
			                            } else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								} /* end of else !r.isempty */
								// After the first similar right element, both elements leave their
								// lists and the search for this left element ends. For left [L0,
								// L1] and right [R0, R1], L1 is tried against R1 first, then R0.
								logger.debug("(cicsfilessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} /* end of isSameObject else */
 					    } /* end of for ri loop */

        	            // A left element that found no same or similar partner is reported as
        	            // missing on the right.
        	            if (matchFound == false) {
							compareLeft = new CICSFileCompare((CICSFile) left);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsfiles" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               	        }
		            } /* end of for li loop */

					logger.debug("(cicsfiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Whatever is still in rightList found no partner during the left loop, so
					// each remaining element is reported as missing on the left.
					for (ri = rightList.size()-1; ri >= 0; ri--) {
            	        compareRight = new CICSFileCompare((CICSFile)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsfiles" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				    }
				}
		} catch (Exception e) {
        		logger.error(e.toString(), e);
		}

		// The array result is attached only when it holds at least one entry, so equal arrays
		// leave no cicsfiles key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("cicsfiles", arrayCmp);
		}

		// Logs the elapsed milliseconds for the whole cicsfiles pairing.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for cicsfiles(com.seldelor.comparison.topology.sys.zOS.CICSFileCompare) exec time: " + (endtime-starttime));

	}

	
	/**
	 * Pairs the cicsprograms arrays with the same algorithm as cicsfiles, using CICSProgram as the
	 * common type and CICSProgramCompare for the one-sided entries.
	 */
	void compareAttribute_cicsprograms(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged and leaves that side null, so it is
		// handled as an empty side.
		try {
			if (((CICSRegion) this.getOriginalObject()).hasCicsprograms()) {
				leftArray = ((CICSRegion) this.getOriginalObject()).getCicsprograms();
			}
			if (((CICSRegion) obj.getOriginalObject()).hasCicsprograms()) {
				rightArray = ((CICSRegion) obj.getOriginalObject()).getCicsprograms();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		
		try {
                	if (((leftArray == null) || (leftArray.length == 0)) &&
                    	((rightArray == null) || (rightArray.length == 0))   ) {
				//((leftArray == null) || (leftArray.length == 0)) &&
    	            //((rightArray == null) || (rightArray.length == 0))
        	    } else if ((leftArray == null) || (leftArray.length == 0)) {
				/* every right element is missing on the left */
				for (int ri = 0; ri < rightArray.length; ri++) {
					ICompare compareRight = new CICSProgramCompare((CICSProgram) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsprograms" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
            } else if ((rightArray == null) || (rightArray.length == 0)) {
				/* every left element is missing on the right */
				for (int li = 0; li < leftArray.length; li++) {
					ICompare compareLeft = new CICSProgramCompare((CICSProgram) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsprograms" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { 
				/*****	Use ArrayList to hold arrays	*****/
                	ObjectCompareResults r;
	                ICompare compareLeft = null;
	                ICompare compareRight;

					logger.debug("cicsprograms(com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                	// The list forms let matched programs be removed so each is paired at most
                	// once.
                	List leftList = CompareUtil.array2List(leftArray);
                	List rightList = CompareUtil.array2List(rightArray);
					
					int  li, ri;
					for (li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical program is paired silently, with no entry.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(cicsprogramssame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class and relation case are chosen for each
								// candidate pair from the two actual interfaces.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSProgram");
								String compareClassName = null;
								Set keys = compareClassInfo.keySet();
								Integer compareCase;

								Iterator iter = keys.iterator();
								compareCase = (Integer) iter.next();
								compareClassName = (String) compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            	        		compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);

								/* Do a compareObject of the next level with RHS */
							    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    	                        compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(cicsprograms leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
								// A dissimilar program pair is skipped and the next right program
								// is tried.
								if (!compareLeft.similarObject(compareRight)) {
									continue; /* to next right */
								}

        	                    logger.debug("****** calling compareObject for attribute cicsprograms");
            	                // A similar pair is compared in depth with the shared refMap;
            	                // differences become a match entry.
            	                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// An empty deep result goes through the same type-difference
									// cases as cicsfiles.
									switch(compareCase.intValue()) {
										case 1:
											/* COMPARE_SAME_CLASS_TYPE. */
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											/* COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr*/
				                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    			            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                			compareRight.setOriginalObject((ModelObject)right);
			                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
                                                        }
                                                        								                                                
														if (diff) {
			                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        			                                        arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														} else {
															continue;
														}
													}
												} /* end of while loop */
											} /* end of diff == false */
											break;
										case 3:
											/* COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr*/
				                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            			                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        				    compareLeft.setOriginalObject((ModelObject)left);
			                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                                    arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
                                                        }
                                                        								                                                
														if (diff) {
			                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        			                                        arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														} else {
															continue;
														}
													}
												} /* end of while loop */
											} /* end of diff == false */
											break;
										case 4:
											/* COMPARE_SIBLING_CLASS_TYPE. check each subclass attr*/
				                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                	            compareLeft.setOriginalObject((ModelObject)left);
                        			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                            if (diff) {
        			                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                			                arrayCmp.addNestedResultsMatch(r);
			                            } else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								} /* end of else !r.isempty */
								// The first similar right program ends the search and removes both
								// programs from their lists.
								logger.debug("(cicsprogramssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} /* end of isSameObject else */
 					    } /* end of for ri loop */

        	            // A left program that found no partner is reported as missing on the
        	            // right.
        	            if (matchFound == false) {
							compareLeft = new CICSProgramCompare((CICSProgram) left);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsprograms" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               	        }
		            } /* end of for li loop */

					logger.debug("(cicsprograms) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Programs still in rightList had no partner and are reported as missing on
					// the left.
					for (ri = rightList.size()-1; ri >= 0; ri--) {
            	        compareRight = new CICSProgramCompare((CICSProgram)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicsprograms" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				    }
				}
		} catch (Exception e) {
        		logger.error(e.toString(), e);
		}

		// Attaches the array result under cicsprograms only when it holds an entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("cicsprograms", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for cicsprograms(com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare) exec time: " + (endtime-starttime));

	}

	
	/**
	 * Compares the cicsresource association by membership only. An element counts as present on
	 * the other side when some element there has the same GUID; no attribute comparison happens.
	 * GUIDs found only on the left become left-only entries, and those found only on the right
	 * become right-only entries. Because matching is by GUID presence, left [A, A] against right
	 * [A] reports nothing.
	 */
	void compareAttribute_cicsresource(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* cicsresource *//* for Association */
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A read failure is logged and leaves that side null, so it is handled as having no
		// resources.
		try {
			if (((CICSRegion) this.getOriginalObject()).hasCicsresource()) {
				leftArray = ((CICSRegion) this.getOriginalObject()).getCicsresource();
			}
			if (((CICSRegion) obj.getOriginalObject()).hasCicsresource()) {
				rightArray = ((CICSRegion) obj.getOriginalObject()).getCicsresource();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		
		// Null and empty arrays count the same, so two regions with no resources add nothing.
		if (((leftArray == null) || (leftArray.length == 0)) &&
                    ((rightArray == null) || (rightArray.length == 0))   ) {
			//((leftArray == null) || (leftArray.length == 0)) &&
		    //((rightArray == null) || (rightArray.length == 0))
		} else {
			try {
				ModelObject compareLeft;
				ModelObject compareRight;

				// First pass: each left element is searched for among the right elements, so the
				// cost grows with the product of the two lengths.
				if (leftArray != null) {
					for (int li=0; li < leftArray.length; li++) {
						compareLeft = (ModelObject) leftArray[li];
						boolean matchFound = false;
						if (rightArray != null) {
							for (int ri=0; ri < rightArray.length; ri++) {
								compareRight = (ModelObject) rightArray[ri];
								// getGuid can throw AttributeNotSetException. That ends both
								// passes at once through the catch below, while entries already
								// added stay and are still attached.
								if (compareLeft.getGuid().equals(compareRight.getGuid())) {
									matchFound = true;
									break;
								}
							}
						}
						
						if (matchFound == false) {
							logger.debug("Guid" + " - Diff = " + "cicsresource" + ", left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));
						}
					}
				}

				// Second pass: the same GUID search in the other direction finds right elements
				// with no left partner.
				if (rightArray != null) {
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight = (ModelObject) rightArray[ri];
						boolean matchFound = false;
						if (leftArray != null) {
							for (int li=0; li < leftArray.length; li++) {

								compareLeft = (ModelObject) leftArray[li];
								if (compareRight.getGuid().equals(compareLeft.getGuid())) {
									matchFound = true;
									break;
								}
							}
						}
					
						if (matchFound == false) {
							logger.debug("Guid" + " - Diff = " + "cicsresource" + ", left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);	
			}
		} 

		// Attaches the association result under cicsresource only when a GUID appears on one side
		// only.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("cicsresource", arrayCmp);
		}

	}

	
	/**
	 * Pairs the cicstransactions arrays with the same algorithm as cicsfiles, using
	 * CICSTransaction as the common type and CICSTransactionCompare for the one-sided entries.
	 */
	void compareAttribute_cicstransactions(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged and leaves that side null, so it is
		// handled as an empty side.
		try {
			if (((CICSRegion) this.getOriginalObject()).hasCicstransactions()) {
				leftArray = ((CICSRegion) this.getOriginalObject()).getCicstransactions();
			}
			if (((CICSRegion) obj.getOriginalObject()).hasCicstransactions()) {
				rightArray = ((CICSRegion) obj.getOriginalObject()).getCicstransactions();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		
		try {
                	if (((leftArray == null) || (leftArray.length == 0)) &&
                    	((rightArray == null) || (rightArray.length == 0))   ) {
				//((leftArray == null) || (leftArray.length == 0)) &&
    	            //((rightArray == null) || (rightArray.length == 0))
        	    } else if ((leftArray == null) || (leftArray.length == 0)) {
				/* every right element is missing on the left */
				for (int ri = 0; ri < rightArray.length; ri++) {
					ICompare compareRight = new CICSTransactionCompare((CICSTransaction) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicstransactions" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
            } else if ((rightArray == null) || (rightArray.length == 0)) {
				/* every left element is missing on the right */
				for (int li = 0; li < leftArray.length; li++) {
					ICompare compareLeft = new CICSTransactionCompare((CICSTransaction) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicstransactions" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { 
				/*****	Use ArrayList to hold arrays	*****/
                	ObjectCompareResults r;
	                ICompare compareLeft = null;
	                ICompare compareRight;

					logger.debug("cicstransactions(com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                	// The list forms let matched transactions be removed so each is paired at most
                	// once.
                	List leftList = CompareUtil.array2List(leftArray);
                	List rightList = CompareUtil.array2List(rightArray);
					
					int  li, ri;
					for (li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical transaction is paired silently, with no entry.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(cicstransactionssame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class and relation case are chosen for each
								// candidate pair, with CICSTransaction as the common type.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSTransaction");
								String compareClassName = null;
								Set keys = compareClassInfo.keySet();
								Integer compareCase;

								Iterator iter = keys.iterator();
								compareCase = (Integer) iter.next();
								compareClassName = (String) compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            	        		compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);

								/* Do a compareObject of the next level with RHS */
							    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    	                        compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(cicstransactions leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
								// A dissimilar transaction pair is skipped and the next right
								// transaction is tried.
								if (!compareLeft.similarObject(compareRight)) {
									continue; /* to next right */
								}

        	                    logger.debug("****** calling compareObject for attribute cicstransactions");
            	                // A similar pair is compared in depth with the shared refMap;
            	                // differences become a match entry.
            	                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// An empty deep result goes through the same type-difference
									// cases as cicsfiles.
									switch(compareCase.intValue()) {
										case 1:
											/* COMPARE_SAME_CLASS_TYPE. */
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											/* COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr*/
				                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    			            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                			compareRight.setOriginalObject((ModelObject)right);
			                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
                                                        }
                                                        								                                                
														if (diff) {
			                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        			                                        arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														} else {
															continue;
														}
													}
												} /* end of while loop */
											} /* end of diff == false */
											break;
										case 3:
											/* COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr*/
				                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            			                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        				    compareLeft.setOriginalObject((ModelObject)left);
			                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                                    arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i< supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															/*UNEXPECTED COMPARE CASE: same object value with different object class type*/
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
                                                        }
                                                        								                                                
														if (diff) {
			                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        			                                        arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														} else {
															continue;
														}
													}
												} /* end of while loop */
											} /* end of diff == false */
											break;
										case 4:
											/* COMPARE_SIBLING_CLASS_TYPE. check each subclass attr*/
				                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                	            compareLeft.setOriginalObject((ModelObject)left);
                        			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                            if (diff) {
        			                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                			                arrayCmp.addNestedResultsMatch(r);
			                            } else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								} /* end of else !r.isempty */
								// The first similar right transaction ends the search and removes
								// both transactions from their lists.
								logger.debug("(cicstransactionssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} /* end of isSameObject else */
 					    } /* end of for ri loop */

        	            // A left transaction that found no partner is reported as missing on the
        	            // right.
        	            if (matchFound == false) {
							compareLeft = new CICSTransactionCompare((CICSTransaction) left);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicstransactions" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               	        }
		            } /* end of for li loop */

					logger.debug("(cicstransactions) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Transactions still in rightList had no partner and are reported as missing
					// on the left.
					for (ri = rightList.size()-1; ri >= 0; ri--) {
            	        compareRight = new CICSTransactionCompare((CICSTransaction)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare" + " - Diff = " + "cicstransactions" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				    }
				}
		} catch (Exception e) {
        		logger.error(e.toString(), e);
		}

		// Attaches the array result under cicstransactions only when it holds an entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("cicstransactions", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for cicstransactions(com.seldelor.comparison.topology.sys.zOS.CICSTransactionCompare) exec time: " + (endtime-starttime));

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to filesChecksum. The checksum is
	 * compared as a value of its own, separately from the element-by-element cicsfiles pairing.
	 */
	void compareAttribute_filesChecksum(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* filesChecksum *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasFilesChecksum()) {
				left =  ((CICSRegion) this.getOriginalObject()).getFilesChecksum();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasFilesChecksum()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getFilesChecksum();
				logger.debug("right=" + right);
			}

			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("filesChecksum", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("filesChecksum", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "filesChecksum");
					results.addNestedResults("filesChecksum", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to jobName, which similarObject also
	 * uses as an identifying group on its own.
	 */
	void compareAttribute_jobName(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* jobName *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasJobName()) {
				left =  ((CICSRegion) this.getOriginalObject()).getJobName();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasJobName()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getJobName();
				logger.debug("right=" + right);
			}

			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("jobName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("jobName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "jobName");
					results.addNestedResults("jobName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to netID.
	 */
	void compareAttribute_netID(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* netID *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasNetID()) {
				left =  ((CICSRegion) this.getOriginalObject()).getNetID();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasNetID()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getNetID();
				logger.debug("right=" + right);
			}

			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("netID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("netID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "netID");
					results.addNestedResults("netID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to programsChecksum, separate from the
	 * cicsprograms pairing.
	 */
	void compareAttribute_programsChecksum(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* programsChecksum *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasProgramsChecksum()) {
				left =  ((CICSRegion) this.getOriginalObject()).getProgramsChecksum();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasProgramsChecksum()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getProgramsChecksum();
				logger.debug("right=" + right);
			}

			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("programsChecksum", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("programsChecksum", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "programsChecksum");
					results.addNestedResults("programsChecksum", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Same presence and equality rule as ACBName, applied to transactionsChecksum, separate from
	 * the cicstransactions pairing.
	 */
	void compareAttribute_transactionsChecksum(CICSRegionCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		/* transactionsChecksum *//* not an object or array */		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion) this.getOriginalObject()).hasTransactionsChecksum()) {
				left =  ((CICSRegion) this.getOriginalObject()).getTransactionsChecksum();
				logger.debug("left=" + left);
			}
			if (((CICSRegion) obj.getOriginalObject()).hasTransactionsChecksum()) {
				right =  ((CICSRegion) obj.getOriginalObject()).getTransactionsChecksum();
				logger.debug("right=" + right);
			}

			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("transactionsChecksum", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("transactionsChecksum", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {							
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = " + "transactionsChecksum");
					results.addNestedResults("transactionsChecksum", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	
	/**
	 * Top-level entry point: starts with a fresh, empty TwoDimensionalMap, so no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Compares this region with the one wrapped by o and returns one results object that holds the
	 * superclass's entries for inherited attributes and this class's entries under their attribute
	 * names. Nested comparisons reached through bindaddress and the arrays get the same refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolved outside any try, so a failure to introspect either object goes straight to the
		// caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();						
		
		// getGuid can throw, so the guid log line is guarded on its own and a failure does not
		// stop the comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
				
		// A pair already present in refMap gets a new ObjectCompareResults for the two objects and
		// skips every attribute check, which ends recursion when shared or cyclic references lead
		// back to the same pair.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
	
		
		// Called on both objects before any attribute is read; the returned values are not used
		// here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare obj;
		// The superclass comparison runs first and its results object then collects this class's
		// entries as well.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			// If o is not a CICSRegionCompare, only the inherited attributes are compared and the
			// superclass results are returned as they are.
			obj = (com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each attribute adds under its own key, and none reads another's result, so this order
		// only sets the order in which entries are inserted.
		compareAttribute_ACBName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICSPlexSMName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_GRName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_applID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bindaddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cicsfiles(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cicsprograms(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cicsresource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cicstransactions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_filesChecksum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_jobName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_netID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_programsChecksum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_transactionsChecksum(obj, results, includeDynamic, includeDeep, refMap);

		// An empty results object means no difference was found in any inherited or region
		// attribute.
		return results; 
	}

	/*
	 * Returns: 
	 * boolean : true (the original object has at least one attribute that is 
	 * 		not null and, for arrays, not empty); 
	 * 		false (otherwise)
	 */	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Answers whether this region carries any data at the level of this class, and is used by
		// the type-difference checks to see whether a subtype instance holds attributes its
		// supertype cannot see. It covers only the attributes declared for CICSRegion here, not
		// inherited ones, and returns true at the first attribute that is set and non-null, with
		// arrays also needing at least one element. On an exception it logs and returns false,
		// because every true result returns at once.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (CICSRegion) this.getOriginalObject());	

		try {

			// Each attribute is counted only when its has flag is set and the value read is
			// non-null, so an attribute that is set but holds null still counts as empty.
			if (((CICSRegion) this.getOriginalObject()).hasACBName()) {
				logger.trace("ACBName=" + ((CICSRegion) this.getOriginalObject()).getACBName());
				if (((CICSRegion) this.getOriginalObject()).getACBName() != null) {
					foundNotNullAttr = true;
					logger.trace("ACBName is not null");
					return foundNotNullAttr ;
				}
			}

			
			if (((CICSRegion) this.getOriginalObject()).hasCICSPlexSMName()) {
				logger.trace("CICSPlexSMName=" + ((CICSRegion) this.getOriginalObject()).getCICSPlexSMName());
				if (((CICSRegion) this.getOriginalObject()).getCICSPlexSMName() != null) {
					foundNotNullAttr = true;
					logger.trace("CICSPlexSMName is not null");
					return foundNotNullAttr ;
				}
			}

			
			if (((CICSRegion) this.getOriginalObject()).hasGRName()) {
				logger.trace("GRName=" + ((CICSRegion) this.getOriginalObject()).getGRName());
				if (((CICSRegion) this.getOriginalObject()).getGRName() != null) {
					foundNotNullAttr = true;
					logger.trace("GRName is not null");
					return foundNotNullAttr ;
				}
			}

			
			if (((CICSRegion) this.getOriginalObject()).hasApplID()) {
				logger.trace("applID=" + ((CICSRegion) this.getOriginalObject()).getApplID());
				if (((CICSRegion) this.getOriginalObject()).getApplID() != null) {
					foundNotNullAttr = true;
					logger.trace("applID is not null");
					return foundNotNullAttr ;
				}
			}

	
			// The bindaddress object counts as data just by being present; its own attributes are
			// not inspected.
			if (((CICSRegion) this.getOriginalObject()).hasBindaddress()) {
				logger.trace("bindaddress=" + ((CICSRegion) this.getOriginalObject()).getBindaddress());
				if (((CICSRegion) this.getOriginalObject()).getBindaddress() != null) {
					foundNotNullAttr = true;
					logger.trace("bindaddress is not null");
					return foundNotNullAttr ;
				}
			}

	
			// For arrays a non-null but empty array counts as no data, the same way the array
			// comparisons treat empty and null alike.
			if (((CICSRegion) this.getOriginalObject()).hasCicsfiles()) {
				logger.trace("cicsfiles=" + ((CICSRegion) this.getOriginalObject()).getCicsfiles());
				logger.trace("cicsfiles array length=" + (((CICSRegion) this.getOriginalObject()).getCicsfiles() == null ? null : ((CICSRegion) this.getOriginalObject()).getCicsfiles().length));
				if ((((CICSRegion) this.getOriginalObject()).getCicsfiles() != null) && 
					(((CICSRegion) this.getOriginalObject()).getCicsfiles().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("cicsfiles is not null");
					return foundNotNullAttr ;
				}
			}

	
			if (((CICSRegion) this.getOriginalObject()).hasCicsprograms()) {
				logger.trace("cicsprograms=" + ((CICSRegion) this.getOriginalObject()).getCicsprograms());
				logger.trace("cicsprograms array length=" + (((CICSRegion) this.getOriginalObject()).getCicsprograms() == null ? null : ((CICSRegion) this.getOriginalObject()).getCicsprograms().length));
				if ((((CICSRegion) this.getOriginalObject()).getCicsprograms() != null) && 
					(((CICSRegion) this.getOriginalObject()).getCicsprograms().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("cicsprograms is not null");
					return foundNotNullAttr ;
				}
			}

	
			// The cicsresource association counts as data as soon as it holds at least one
			// element.
			if (((CICSRegion) this.getOriginalObject()).hasCicsresource()) {
				logger.trace("cicsresource=" + ((CICSRegion) this.getOriginalObject()).getCicsresource());
				logger.trace("cicsresource array length=" + (((CICSRegion) this.getOriginalObject()).getCicsresource() == null ? null : ((CICSRegion) this.getOriginalObject()).getCicsresource().length));
				if ((((CICSRegion) this.getOriginalObject()).getCicsresource() != null) && 
					(((CICSRegion) this.getOriginalObject()).getCicsresource().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("cicsresource is not null");
					return foundNotNullAttr ;
				}
			}

	
			if (((CICSRegion) this.getOriginalObject()).hasCicstransactions()) {
				logger.trace("cicstransactions=" + ((CICSRegion) this.getOriginalObject()).getCicstransactions());
				logger.trace("cicstransactions array length=" + (((CICSRegion) this.getOriginalObject()).getCicstransactions() == null ? null : ((CICSRegion) this.getOriginalObject()).getCicstransactions().length));
				if ((((CICSRegion) this.getOriginalObject()).getCicstransactions() != null) && 
					(((CICSRegion) this.getOriginalObject()).getCicstransactions().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("cicstransactions is not null");
					return foundNotNullAttr ;
				}
			}

	
			// The three checksum attributes are checked last, after the arrays, using the same
			// set-and-non-null rule.
			if (((CICSRegion) this.getOriginalObject()).hasFilesChecksum()) {
				logger.trace("filesChecksum=" + ((CICSRegion) this.getOriginalObject()).getFilesChecksum());
				if (((CICSRegion) this.getOriginalObject()).getFilesChecksum() != null) {
					foundNotNullAttr = true;
					logger.trace("filesChecksum is not null");
					return foundNotNullAttr ;
				}
			}

			
			if (((CICSRegion) this.getOriginalObject()).hasJobName()) {
				logger.trace("jobName=" + ((CICSRegion) this.getOriginalObject()).getJobName());
				if (((CICSRegion) this.getOriginalObject()).getJobName() != null) {
					foundNotNullAttr = true;
					logger.trace("jobName is not null");
					return foundNotNullAttr ;
				}
			}

			
			if (((CICSRegion) this.getOriginalObject()).hasNetID()) {
				logger.trace("netID=" + ((CICSRegion) this.getOriginalObject()).getNetID());
				if (((CICSRegion) this.getOriginalObject()).getNetID() != null) {
					foundNotNullAttr = true;
					logger.trace("netID is not null");
					return foundNotNullAttr ;
				}
			}

			
			if (((CICSRegion) this.getOriginalObject()).hasProgramsChecksum()) {
				logger.trace("programsChecksum=" + ((CICSRegion) this.getOriginalObject()).getProgramsChecksum());
				if (((CICSRegion) this.getOriginalObject()).getProgramsChecksum() != null) {
					foundNotNullAttr = true;
					logger.trace("programsChecksum is not null");
					return foundNotNullAttr ;
				}
			}

	
			if (((CICSRegion) this.getOriginalObject()).hasTransactionsChecksum()) {
				logger.trace("transactionsChecksum=" + ((CICSRegion) this.getOriginalObject()).getTransactionsChecksum());
				if (((CICSRegion) this.getOriginalObject()).getTransactionsChecksum() != null) {
					foundNotNullAttr = true;
					logger.trace("transactionsChecksum is not null");
					return foundNotNullAttr ;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached with false only when none of the attributes above holds data, or when an
		// exception cut the checks short.
		return foundNotNullAttr ;
	}

}
