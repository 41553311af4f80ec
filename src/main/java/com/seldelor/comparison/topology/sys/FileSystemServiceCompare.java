/*
 * Compares two file-system-service model objects, each wrapped in an instance of this class as its
 * original object. similarObject decides whether two wrappers describe the same service by trying
 * groups of identifying attributes in turn, handing nested values to other compare classes.
 * compareObject runs the superclass comparison first and then pairs up the two exports arrays.
 * Export entries are compared through compare classes that CompareUtil names and that are created
 * by reflection, and hasNotNullAttr answers whether exports alone holds data when this class is
 * reached that way. equals, hashCode and toString all key on the wrapped object's guid, so the
 * original object must be set before a wrapper goes into a hashed collection.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.FileSystemService;

import java.util.List;

/**
 * <p>
 * The Class FileSystemServiceCompare.
 */
public class FileSystemServiceCompare extends com.seldelor.comparison.topology.sys.ServiceCompare {

	/** The logger. */
	private static Logger logger = LogFactory.getLogger(FileSystemServiceCompare.class);
	
	/** The original object. */
	private FileSystemService originalObject = null;
	
	/**
	 * Instantiates a new file system service compare.
	 * 
	 * @param original
	 *            the original
	 */
	public FileSystemServiceCompare (FileSystemService original) {
		// Keeps the reference as given; null is accepted here, and the guid-based methods then
		// fall back to their superclass forms.
		originalObject = original;
	}

	/**
	 * Instantiates a new file system service compare.
	 */
	public FileSystemServiceCompare() {
	}

	/**
	 * Sets the original object.
	 * 
	 * @param mo
	 *            the new original object
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a FileSystemService,
		// so a reflective caller must pass the type this class was chosen for; null passes the
		// cast.
		originalObject = (FileSystemService)mo;
	}
	
	/**
	 * Gets the original object.
	 * 
	 * @return the original object
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		// Returns the field as stored; it is null when the no-argument constructor was used and
		// setOriginalObject was never called.
		return originalObject;
	}
	
	
    /**
     * Equals.
     * 
     * @param o
     *            the o
     * @return true, if successful
     */
    public boolean equals (Object o) {
    	// Two wrappers are equal when their original objects share a guid. The argument may be any
    	// ICompare, not only this class, so a wrapper of another type around an object with the
    	// same guid also counts as equal. A null argument, one that is not an ICompare, or a
    	// missing original object or guid on this side ends in an exception or a failed match, and
    	// so in false.
    	try {
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	} catch (Exception e) {
			return false;
		}
    }

    
    /**
     * Hash code.
     * 
     * @return the int
     */
    public int hashCode () {
    	// Agrees with equals by hashing the same guid; when the original object or its guid is
    	// null the exception sends it to the superclass hashCode instead. Replacing the original
    	// object after the wrapper is in a hash set or map changes this value.
    	try {
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
    	} catch (Exception e) {
			return super.hashCode();
		}
    }
    
    
    /**
     * To string.
     * 
     * @return the string
     */
    public String toString() {
    	// Used in the debug logs of the exports comparison to show which guid each side wraps;
    	// falls back to the superclass form when there is no original object.
    	try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
			return super.toString();
		}
    }
	
	
	/**
	 * Similar object.
	 * 
	 * @param obj
	 *            the obj
	 * @return true, if successful
	 */
	public boolean similarObject (com.seldelor.comparison.ICompare obj) {
		// A null argument is not similar to anything.
		if ( obj == null ) return false;
		// The guids are read only for logging; a failure here is logged and does not stop the
		// comparison.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An attribute that is absent on either side makes its group fail. An exception inside a
		// block counts as a mismatch for that attribute.
		boolean notSimilar = false;
		// attribute primarySAP
		logger.debug("attribute name: primarySAP");
		// The attributes form groups that are tried in order: primarySAP alone; host with name;
		// managedSystemName alone; openId alone; ipAddress with portNumber; connectsTo with
		// portNumber and ipAddress. The first group whose members all match returns true, and each
		// later group restarts from notSimilar = false, so a failed group never blocks the next.
		// For example, two services with different primarySAP values but equal managedSystemName
		// values are similar.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Both sides are cast to FileSystemService; if the other wrapper holds a different
				// model type the cast throws and the catch below marks this attribute as a
				// mismatch.
				if ( ((FileSystemService)this.getOriginalObject()).hasPrimarySAP() ) {
					left = ((FileSystemService)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasPrimarySAP() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					// The access points are each wrapped in ServiceAccessPointCompare and tested
					// with its similarObject, so a match here follows that class's rules rather
					// than equals.
					if ( !(new ServiceAccessPointCompare(((FileSystemService)this.getOriginalObject()).getPrimarySAP()).similarObject(
						new ServiceAccessPointCompare(((FileSystemService)obj.getOriginalObject()).getPrimarySAP()))) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returning here means primarySAP alone was enough; the later groups are never consulted.
		if (!notSimilar) return true;

		notSimilar = false;
		// attribute host
		logger.debug("attribute name: host");
		// Host and name form one group: there is no return between them, so name is only checked
		// when host matched, and the group succeeds only if both do.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((FileSystemService)this.getOriginalObject()).hasHost() ) {
					left = ((FileSystemService)this.getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasHost() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					// Hosts are matched through ComputerSystemCompare.similarObject rather than by
					// equality.
					if ( !(new ComputerSystemCompare(((FileSystemService)this.getOriginalObject()).getHost()).similarObject(
						new ComputerSystemCompare(((FileSystemService)obj.getOriginalObject()).getHost()))) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// attribute name
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((FileSystemService)this.getOriginalObject()).hasName() ) {
					left = ((FileSystemService)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasName() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					// Names are matched with equals on the values returned, so the comparison is
					// exact.
					if ( !(left.equals(right)) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reached with notSimilar false only when both host and name matched.
		if (!notSimilar) return true;

		notSimilar = false;
		// attribute managedSystemName
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((FileSystemService)this.getOriginalObject()).hasManagedSystemName() ) {
					left = ((FileSystemService)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasManagedSystemName() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					if ( !(left.equals(right)) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) return true;

		notSimilar = false;
		// attribute openId
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((FileSystemService)this.getOriginalObject()).hasOpenId() ) {
					left = ((FileSystemService)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasOpenId() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					if ( !(left.equals(right)) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) return true;

		notSimilar = false;
		// attribute ipAddress
		logger.debug("attribute name: ipAddress");
		// ipAddress and portNumber make the next group; the addresses go through
		// IpAddressCompare.similarObject.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((FileSystemService)this.getOriginalObject()).hasIpAddress() ) {
					left = ((FileSystemService)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasIpAddress() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					if ( !(new IpAddressCompare(((FileSystemService)this.getOriginalObject()).getIpAddress()).similarObject(
						new IpAddressCompare(((FileSystemService)obj.getOriginalObject()).getIpAddress()))) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// attribute portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				// Ports are tested through the hasPortNumber flags rather than null checks, so a
				// port missing on either side fails the group before any value is read; present
				// ports must not differ under !=.
				boolean left = ((FileSystemService)this.getOriginalObject()).hasPortNumber();
				boolean right = ((FileSystemService)obj.getOriginalObject()).hasPortNumber();
				if ( left && right) {
					if ( ((FileSystemService)this.getOriginalObject()).getPortNumber() != ((FileSystemService)obj.getOriginalObject()).getPortNumber() )
						notSimilar = true;
					else
						logger.debug("left=" + ((FileSystemService)this.getOriginalObject()).getPortNumber() + "; right=" + ((FileSystemService)obj.getOriginalObject()).getPortNumber());
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returning here means the address and the port both matched.
		if (!notSimilar) return true;

		notSimilar = false;
		// attribute connectsTo
		logger.debug("attribute name: connectsTo");
		// The last group needs connectsTo, portNumber and ipAddress to match together; connectsTo
		// values are wrapped in SSoftwareServerCompare.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((FileSystemService)this.getOriginalObject()).hasConnectsTo() ) {
					left = ((FileSystemService)this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasConnectsTo() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					if ( !(new SSoftwareServerCompare(((FileSystemService)this.getOriginalObject()).getConnectsTo()).similarObject(
						new SSoftwareServerCompare(((FileSystemService)obj.getOriginalObject()).getConnectsTo()))) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// attribute portNumber
		logger.debug("attribute name: portNumber");
		// Same port test as in the previous group, repeated because each group is judged on its
		// own.
		if (!notSimilar) {
			try {
				boolean left = ((FileSystemService)this.getOriginalObject()).hasPortNumber();
				boolean right = ((FileSystemService)obj.getOriginalObject()).hasPortNumber();
				if ( left && right) {
					if ( ((FileSystemService)this.getOriginalObject()).getPortNumber() != ((FileSystemService)obj.getOriginalObject()).getPortNumber() )
						notSimilar = true;
					else
						logger.debug("left=" + ((FileSystemService)this.getOriginalObject()).getPortNumber() + "; right=" + ((FileSystemService)obj.getOriginalObject()).getPortNumber());
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// attribute ipAddress
		logger.debug("attribute name: ipAddress");
		// Same address test as in the earlier group; here it joins connectsTo and port.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((FileSystemService)this.getOriginalObject()).hasIpAddress() ) {
					left = ((FileSystemService)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if ( ((FileSystemService)obj.getOriginalObject()).hasIpAddress() ) {
					right = ((FileSystemService)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ( left != null && right != null ) {
					if ( !(new IpAddressCompare(((FileSystemService)this.getOriginalObject()).getIpAddress()).similarObject(
						new IpAddressCompare(((FileSystemService)obj.getOriginalObject()).getIpAddress()))) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) return true;

		// None of the six groups matched in full.
		return false;
	}
	

	/**
	 * Compares the exports arrays of this and obj and, when any difference is found, adds one
	 * ArrayCompareResults under the key exports to results. Entries are paired by identity first
	 * and by similarity second. Similar but not identical pairs get a full compareObject result,
	 * and unpaired entries are recorded as present on one side only. Called from compareObject
	 * after the superclass comparison.
	 */
	void compareAttribute_exports (com.seldelor.comparison.topology.sys.FileSystemServiceCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Each side is read only when hasExports reports it and otherwise stays null. A
			// failure while reading is logged and leaves the array null, which the branches below
			// treat as empty.
			if ( ((FileSystemService)this.getOriginalObject()).hasExports() ) leftArray = ((FileSystemService)this.getOriginalObject()).getExports();
			if ( ((FileSystemService)obj.getOriginalObject()).hasExports() ) rightArray = ((FileSystemService)obj.getOriginalObject()).getExports();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// Both sides are null or empty, so nothing differs; arrayCmp stays empty and no
			// exports entry is added.
			if ( ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
			} else if ( ((leftArray == null || leftArray.length == 0) && (rightArray != null) ) ) {
				// Only the right side has entries, so each becomes a right-only result with null
				// on the left.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new com.seldelor.comparison.topology.sys.FileSystemExportCompare((com.seldelor.platform.model.topology.sys.FileSystemExport) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemServiceCompare - Diff = " + "exports" + ", left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ( (leftArray != null) && ((rightArray == null || rightArray.length == 0) ) ) {
				// Only the left side has entries, so each becomes a left-only result with null on
				// the right.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new com.seldelor.comparison.topology.sys.FileSystemExportCompare((com.seldelor.platform.model.topology.sys.FileSystemExport) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemServiceCompare - Diff = " + "exports" + ", right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("exports(com.seldelor.comparison.topology.sys.FileSystemServiceCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
				// Both sides have entries. They are turned into lists so that matched entries can
				// be removed, leaving only the unmatched ones at the end.
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
				// Walking backwards means removing the current entry does not shift the indexes
				// still to be visited. Example: with left [A, B, C] and right [B2, D], where only
				// B and B2 pass isSameObject and no other pair is similar, C finds no partner and
				// is recorded as left-only. B and B2 are then removed, A finds only D and is
				// recorded as left-only, and D is left over as right-only.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// An identical pair is dropped from both lists with no result recorded,
						// since there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound =true;
							break;
						} else {
							logger.trace("(exports" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// CompareUtil returns a map whose key is the compare case number and
							// whose value is the compare class name for this pair, with
							// FileSystemExport as the base type; only the first key the iterator
							// yields is read.
							java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystemExport");
							java.util.Set keys = compareClassInfo.keySet();
							java.util.Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both sides get a fresh instance of the same compare class by
							// reflection, so they are judged by one set of rules even when their
							// model types differ.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(exports " + "leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A similar but not identical pair is treated as the same export and
							// compared in full, passing on the same refMap.
							if ( compareLeft.similarObject(compareRight) ) {
								// invoke compareObject call and to determine whether they are different
								logger.debug("****** calling compareObject for attribute " + "exports");
								com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result is a real attribute difference and is stored
								// as a matched pair with its nested diffs.
								if ( !r.isEmpty() ) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// An empty result can still hide a type difference, because
									// the shared compare class only sees the attributes of the
									// common type. The case number says how the two model types
									// relate, and each case checks the more specific side for
									// non-null attributes of its own. If any are found, the pair
									// is recorded with an Object Class Type entry holding both
									// type names.
									boolean diff = false;
									String leftCompareClassName=null;
									String rightCompareClassName=null;
									switch (compareCase) {
									case 1: // same non abstract object class definition type
										// Same type on both sides, so an empty result means no
										// difference at all.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is a super class type of right
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Left's type is a supertype of right's, so right's own
										// compare class is asked whether right sets attributes the
										// supertype compare could not see.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// obtain the compare class of the right class type
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// Otherwise the walk climbs the interfaces of right's
											// type toward left's type, asking each intermediate
											// interface that still extends left's type whether
											// right sets its attributes. Reaching left's type
											// directly, or finding at the last interface that none
											// extends it, ends the walk with a warning. When a
											// pass ends without stopping, the while loop starts
											// again from the last interface visited.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Loads left's interface again by name; it is the root
											// the walk must stay under.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class supers[] = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// isAssignableFrom keeps the walk on interfaces that
														// lie between right's type and left's type.
														if ( ! rootCls.isAssignableFrom(sClass) ) {
															// this super class is not a subclass of root class, check the next super class
															if ( i == supers.length - 1)  {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															// obtain the compare class of the right super class type
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// The first intermediate level with non-null
														// attributes records the type difference and stops
														// the walk.
														if ( diff ) {
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}	
										break;
									case 3: // right is a super class type of left
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of case 2 with the sides swapped: right's type is
										// the supertype, so left's own compare class and then
										// left's intermediate interfaces are checked.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// obtain the left compare class
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class supers[] = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if ( ! rootCls.isAssignableFrom(sClass) ) {
															// this super class is not a subclass of root class, check the next super class
															if ( i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															// obtain the right super class compare class
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if ( diff ) {
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}	
										break;
									case 4: // sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Sibling types share only a common supertype, so left's
										// own compare class is checked first and then right's; the
										// difference is recorded if either finds non-null
										// attributes, and a warning is logged when neither does.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// obtain the left compare class
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// check right class attribute only
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// obtain the right compare class
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if ( diff ) {
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}	
										break;
									case 5: // object exists only either on left or right
										// Cases 5 and 6 add nothing to the results and are only
										// logged as warnings.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // not supported relationships
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									}							
								
								}
								// Whatever the result, a similar pair is removed from both lists
								// so neither entry is reported again as one-sided; the inner loop
								// stops at the first similar partner found from the end.
								logger.debug("(exports" + "similar object found.  shrinking list.");
								// Remove both objects left and right from the respective list
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// No identical or similar partner was found, so this entry exists only on the
					// left.
					if ( !matchFound) {
						compareLeft = new com.seldelor.comparison.topology.sys.FileSystemExportCompare((com.seldelor.platform.model.topology.sys.FileSystemExport) left);
						logger.debug("com.seldelor.comparison.topology.sys.FileSystemServiceCompare - Diff = " + "exports" + ", right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(exports) " + "leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
				// Right entries still in the list were never paired, so each is recorded as
				// right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new com.seldelor.comparison.topology.sys.FileSystemExportCompare((com.seldelor.platform.model.topology.sys.FileSystemExport) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemServiceCompare - Diff = " + "exports" + ", left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// Any exception, such as a failed reflective instantiation or an entry that is not a
			// FileSystemExport, ends the pairing; results gathered so far are still attached
			// below.
			logger.error(e.toString(), e);
		}
		// Only a non-empty array result is attached, so equal exports leave no trace in results.
		if ( !arrayCmp.isEmpty()) {
			results.addNestedResults("exports", arrayCmp);
		}
		// Elapsed milliseconds for this attribute alone, logged at debug level.
		long endtime = System.currentTimeMillis();	
		logger.debug("array comparison for exports(com.seldelor.comparison.topology.sys.FileSystemExportCompare) exec time: " + (endtime-starttime));
	}

		
	/**
	 * Compare object.
	 * 
	 * @param o
	 *            the o
	 * @param includeDynamic
	 *            the include dynamic
	 * @param includeDeep
	 *            the include deep
	 * @return the object compare results
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh TwoDimensionalMap of pairs already compared, so each top-level call
		// tracks repeats on its own.
		return this.compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	
	/**
	 * Compare object.
	 * 
	 * @param o
	 *            the o
	 * @param includeDynamic
	 *            the include dynamic
	 * @param includeDeep
	 *            the include deep
	 * @param refMap
	 *            the ref map
	 * @return the object compare results
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		// The names are the model interfaces reported by InterfaceIntrospector and are used only
		// in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// no cyclic compare is allowed between same o
		if (refMap.get(this,o) != null) {
			// A pair already present in refMap is not compared again. A result holding just the
			// two objects is returned, with no nested differences added here, which stops endless
			// recursion when model objects refer back to each other.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject() ,o.getOriginalObject());
		}

		// Both objects are asked for all their attributes before the superclass comparison reads
		// them; the return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass comparison fills results first; this class then adds only the exports
		// array.
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		com.seldelor.comparison.topology.sys.FileSystemServiceCompare obj = null;
		try {
			// If o is another compare type the cast fails and only the superclass result is
			// returned, so exports are compared only between two FileSystemServiceCompare
			// wrappers.
			obj = (com.seldelor.comparison.topology.sys.FileSystemServiceCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// arrays exports
		compareAttribute_exports(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	
	
	/**
	 * Checks for not null attr.
	 * 
	 * @param includeDynamic
	 *            the include dynamic
	 * @param includeDeep
	 *            the include deep
	 * @return true, if successful
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
		// Only exports is checked: the result is true exactly when exports is reported present and
		// is a non-null, non-empty array, and a failure reading it is logged and gives false. The
		// type-difference cases of an export comparison use this same method on other compare
		// classes to learn whether one level holds data of its own.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (FileSystemService)this.getOriginalObject());
		try {
			// attribute exports
			if (!((FileSystemService)this.getOriginalObject()).hasExports()) return foundNotNullAttr;
			logger.trace("exports=" + ((FileSystemService)this.getOriginalObject()).getExports());
			logger.trace("exports array length=" + (((FileSystemService)this.getOriginalObject()).getExports() == null ? null : ((FileSystemService)this.getOriginalObject()).getExports().length));
			// A present but empty array counts as null, matching how compareAttribute_exports
			// treats an empty side.
			if ( ((FileSystemService)this.getOriginalObject()).getExports() == null || ((FileSystemService)this.getOriginalObject()).getExports().length == 0) return foundNotNullAttr;
			foundNotNullAttr = true;
			logger.trace("exports is not null");
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}	
}
