/*
 * Compares two Board model objects, each wrapped in one of these comparison objects, in two ways.
 * similarObject decides through a series of attribute tiers whether both wrappers describe the
 * same board. compareObject collects the differences: first the inherited ones from the
 * superclass, then one compareAttribute_ method per Board attribute, each appending under the
 * attribute name into one shared ObjectCompareResults. The cpu, diskdrives and memory arrays are
 * matched element by element, with comparison classes chosen by reflection, and elements left
 * without a partner are reported on the side that has them. A wrapper must have its Board set,
 * through a constructor or setOriginalObject, before any comparison runs.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.DiskDriveCompare;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.comparison.topology.sys.MemoryCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Board-specific comparison layered on CardCompare: the superclass handles inherited attributes
 * and this class adds Board's own. equals and hashCode both key on the wrapped object's guid, so
 * two wrappers around objects with the same guid count as equal in hash-based collections. Because
 * equals only requires the other side to be an ICompare, this holds even when the other wrapper is
 * a different comparison class.
 */
public class BoardCompare extends CardCompare
{
	private static Logger logger = LogFactory.getLogger(BoardCompare.class);

	/**
	 * The wrapped Board. It stays null after the no-argument constructor until setOriginalObject
	 * is called. Every comparison method here reads it through getOriginalObject and casts the
	 * result back to Board, so a null value surfaces as exceptions that each method catches in its
	 * own way.
	 */
	private Board originalObject = null;
	
	/**
	 * Wraps an existing Board directly, so the wrapper is ready for similarObject and
	 * compareObject as soon as it is built, with no separate setOriginalObject call needed.
	 */
	public BoardCompare(Board o) {
		originalObject = o;
	}
	
	/**
	 * The no-argument form pairs with setOriginalObject. That two-step pattern,
	 * Class.forName(name).newInstance() followed by setOriginalObject, is how the array methods in
	 * this class build comparison objects whose class is only known as a name at run time.
	 */
	public BoardCompare() {
	}
	
	/**
	 * Casts the incoming model object to Board, so passing any other ModelObject type fails here
	 * with a ClassCastException rather than later, part-way through a comparison. A null argument
	 * is accepted and leaves the wrapper empty again.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Board)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
    /**
     * Two wrappers are equal when their wrapped objects have equal guids. Any failure along the
     * way lands in the catch and yields false instead of an exception: o not being an ICompare, o
     * being null, either wrapped object being null, or this side's guid being null. Because only
     * ICompare is required, a wrapper of another comparison class around an object with the same
     * guid also compares equal to this one.
     */
    public boolean equals(final Object o ) {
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
     * Hashes the guid so that it agrees with equals. When the wrapped object or its guid is null,
     * the call throws and the superclass hashCode is used instead; equals returns false in those
     * same cases, so the fallback does not break the equals and hashCode contract.
     */
    public int hashCode() {
    	try {
    		ModelObject thisOrig = this.getOriginalObject();
    		return thisOrig.getGuid().hashCode();
    	} catch(Exception e) {
    		return super.hashCode();
    	}
    }
    
    /**
     * Produces the runtime class name followed by " of guid:" and the guid, so a board with guid
     * g1 prints the full class name and then " of guid:g1". A null guid is simply printed as null
     * by string concatenation. Only a missing wrapped object throws, and then the superclass
     * string is returned instead.
     */
    public String toString() {    	
    	try{
    		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	}catch(Exception e){
    		return super.toString(); 
    	}
    }
    
    /**Object comparison
     * 
     */
    public boolean similarObject(ICompare o){
    	// similarObject works in tiers, checked in order: originNode, machineName, domainName and
    	// distinguishedName; then name, relativePosition and physicalPackage; then
    	// managedSystemName; then manufacturer, model and serialNumber; then systemBoardUUID; and
    	// finally managedSystemName again. The first tier whose checks all pass makes the method
    	// return true. A failing tier resets the flag so the next tier starts fresh, and the
    	// outcome of the last tier is the result. A null argument is rejected before any logging.
    	if (o == null) {
			return false;
		}
    	
    	try{
    		// The guids are read only for this debug line. If either wrapped object is missing,
    		// the resulting exception is logged and the method carries on; the tier checks then
    		// fail one by one through their own catch blocks, so the method ends up returning
    		// false.
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
    	// Set by the first failing check of a tier. Each later check in the same tier is guarded
    	// by !notSimilar and is therefore skipped once one check has failed, which means a tier
    	// stops at its first failure and the later attributes of that tier are never read.
    	boolean notSimilar = false;
    	
		logger.debug("attribute name: originNode");
		// Each check has its own catch. An exception sets notSimilar, so a check that throws
		// counts as failed for that tier.
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasOriginNode()) {
					left = ((Board)this.getOriginalObject()).getOriginNode();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasOriginNode()) {
					right = ((Board)o.getOriginalObject()).getOriginNode();
					logger.debug("right=" + right);
				}
				
				// originNode passes only when both boards have it and the values are equal by
				// equals. For example, left "n1" and right "n1" passes; left "n1" and right absent
				// fails; and two boards that both lack originNode fail as well, because absence on
				// both sides is not treated as agreement.
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		logger.debug("attribute name: machineName");
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasMachineName()) {
					left = ((Board)this.getOriginalObject()).getMachineName();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasMachineName()) {
					right = ((Board)o.getOriginalObject()).getMachineName();
					logger.debug("right=" + right);
				}
				
				// machineName uses a different rule from originNode: the check fails as soon as
				// either side has a value, so it passes only when neither board has a machineName,
				// or both getters return null. Two boards with the same machineName "m1" therefore
				// fail this first tier and move on to the second.
				if (left != null || right != null) {
					notSimilar = true;
				}					
			} catch(Exception e) {
				logger.error(e.toString(), e);				
				notSimilar = true;
			}		
			
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: domainName");
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasDomainName()) {
					left = ((Board)this.getOriginalObject()).getDomainName();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasDomainName()) {
					right = ((Board)o.getOriginalObject()).getDomainName();
					logger.debug("right=" + right);
				}
				
				// domainName follows the same rule as machineName just above: any value on either
				// side fails the tier, and only absence on both sides lets the tier continue to
				// distinguishedName.
				if (left != null || right != null) {
					notSimilar = true;
				}					
			} catch(Exception e) {
				logger.error(e.toString(), e);				
				notSimilar = true;
			}		
			
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: distinguishedName");
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasDistinguishedName()) {
					left = ((Board)this.getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasDistinguishedName()) {
					right = ((Board)o.getOriginalObject()).getDistinguishedName();
					logger.debug("right=" + right);
				}
				
				// distinguishedName returns to the both-present-and-equal rule. If this check also
				// passes, the first tier is complete. For instance, boards with matching
				// originNode and distinguishedName and with no machineName or domainName on either
				// side return true straight away, without any later tier being read.
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		// End of the first tier. Clearing notSimilar in the else branch is what lets the second
		// tier's checks run; without it they would all be skipped and the second tier would count
		// as failed without reading name, relativePosition or physicalPackage.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}


		logger.debug("attribute name: name");
		// Second tier, starting with name under the both-present-and-equal rule. Like every tier
		// after the first, it runs only because the previous tier failed.
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasName()) {
					left = ((Board)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasName()) {
					right = ((Board)o.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		logger.debug("attribute name: relativePosition");
		if (!notSimilar) {
			//primitive type
			try {
				// relativePosition is read through its presence flags rather than null checks, and
				// the two getter values are compared directly with !=. A board lacking the
				// attribute fails the tier, even when the other board lacks it too.
				boolean left = ((Board)this.getOriginalObject()).hasRelativePosition();
				boolean right = ((Board)o.getOriginalObject()).hasRelativePosition();
				
				if (left && right) {
					if (((Board)this.getOriginalObject()).getRelativePosition() != ((Board)o.getOriginalObject()).getRelativePosition()) 
						notSimilar = true;
					else
						logger.debug("left=" + ((Board)this.getOriginalObject()).getRelativePosition() + "; right=" + ((Board)o.getOriginalObject()).getRelativePosition());
				} else {
					notSimilar = true;
				}					
			} catch(Exception e) {
				logger.error(e.toString(), e);				
				notSimilar = true;
			}		
			
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: physicalPackage");
		if (!notSimilar) {
			//model object type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasPhysicalPackage()) {
					left = ((Board)this.getOriginalObject()).getPhysicalPackage();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasPhysicalPackage()) {
					right = ((Board)o.getOriginalObject()).getPhysicalPackage();
					logger.debug("right=" + right);
				}
				
				// physicalPackage is a model object, so its similarity is delegated: each side is
				// wrapped in a PhysicalPackageCompare and that class's similarObject decides. An
				// absent package on either side fails the tier without delegating.
				if (left != null && right != null) {
					PhysicalPackageCompare leftObj = new PhysicalPackageCompare(((Board)this.getOriginalObject()).getPhysicalPackage());
					PhysicalPackageCompare rightObj = new PhysicalPackageCompare(((Board)o.getOriginalObject()).getPhysicalPackage());
					if(!leftObj.similarObject(rightObj))
						notSimilar = true;
				} else {
					notSimilar = true;
				}					
			} catch(Exception e) {
				logger.error(e.toString(), e);				
				notSimilar = true;
			}		
			
			logger.debug("notSimilar=" + notSimilar);
		}

		// End of the second tier. Matching name, relativePosition and physicalPackage are enough
		// to call the boards similar even when the first tier failed, for example because either
		// board carries a machineName.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}


		logger.debug("attribute name: managedSystemName");
		// Third tier: managedSystemName alone, present on both sides and equal. Once the first two
		// tiers have failed, a single shared managedSystemName is therefore enough for the boards
		// to count as similar.
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((Board)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasManagedSystemName()) {
					right = ((Board)o.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}


		logger.debug("attribute name: manufacturer");
		// Fourth tier combines manufacturer, model and serialNumber, each required on both boards
		// and equal. A pair with the same manufacturer and model but no serialNumber on one side
		// fails this tier and continues to systemBoardUUID.
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasManufacturer()) {
					left = ((Board)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasManufacturer()) {
					right = ((Board)o.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		logger.debug("attribute name: model");
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasModel()) {
					left = ((Board)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasModel()) {
					right = ((Board)o.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasSerialNumber()) {
					left = ((Board)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasSerialNumber()) {
					right = ((Board)o.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}


		logger.debug("attribute name: systemBoardUUID");
		// Fifth tier: systemBoardUUID alone, under the same both-present-and-equal rule. Equal
		// identifiers on both boards return true from the tier end below.
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasSystemBoardUUID()) {
					left = ((Board)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasSystemBoardUUID()) {
					right = ((Board)o.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}


		logger.debug("attribute name: managedSystemName");
		// The final tier repeats the managedSystemName check of the third tier with the same rule.
		// Unlike the earlier tier ends, its outcome is returned directly as true or false instead
		// of being reset.
		if (!notSimilar) {
			//primitive type
			try {
				Object left = null;
				Object right = null;
				if(((Board)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((Board)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if(((Board)o.getOriginalObject()).hasManagedSystemName()) {
					right = ((Board)o.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
		
	
    }
    
	/**
	 * Compares one optional object-valued attribute and records at most one entry under
	 * "attachementPointType": (null, right) when only the other board has it, (left, null) when
	 * only this board has it, and (left, right) when both have it and equals says they differ.
	 * Equal values, or absence on both sides, add nothing. A has-flag that is true with a null
	 * getter value counts as absent. Exceptions are logged and leave results unchanged.
	 */
	void compareAttribute_attachementPointType(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasAttachementPointType()) {
				left = ((Board)this.getOriginalObject()).getAttachementPointType();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasAttachementPointType()) {
				right = ((Board)o.getOriginalObject()).getAttachementPointType();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("attachementPointType",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("attachementPointType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = attachementPointType");
					results.addNestedResults("attachementPointType", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * Compares an int-valued attribute. Presence comes from hasBoardType rather than from null
	 * checks, and the values are boxed with Integer.valueOf only to build the result. For example,
	 * left 3 and right absent records (3, null); left 3 and right 5 records (3, 5); left 3 and
	 * right 3 records nothing. As with every compareAttribute_ method, an exception is logged and
	 * adds no entry.
	 */
	void compareAttribute_boardType(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasBoardType();
			boolean right = (((Board)o.getOriginalObject()).hasBoardType());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("boardType",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getBoardType())));
				} else if (left && !right) {
					results.addNestedResults("boardType", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getBoardType()), null));
				} else if (((Board)this.getOriginalObject()).getBoardType() != ((Board)o.getOriginalObject()).getBoardType()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = boardType");
					results.addNestedResults("boardType", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getBoardType()), Integer.valueOf(((Board)o.getOriginalObject()).getBoardType())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * Compares the cpu arrays of both boards and, if anything differs, stores one
	 * ArrayCompareResults under "cpu". Elements only on the right are added with
	 * addNestedResultsRight, elements only on the left with addNestedResultsLeft, and paired
	 * elements whose comparison finds differences with addNestedResultsMatch. Pairs that are
	 * identical, or similar with no differences, leave no trace. The elapsed time is logged at
	 * debug level at the end.
	 */
	void compareAttribute_cpu(final BoardCompare o, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,final TwoDimensionalMap refMap) 
	{
		// Get the timestamp of an attempt to do the compare for this attribute
		long starttime = System.currentTimeMillis();
		
		// Collects every element-level outcome for cpu. It is attached to results only if
		// non-empty, so cpu arrays with no differences produce no "cpu" entry at all.
		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null, rightArray = null;
		
		// Get the valueTypes of the given property from the given systems...
		try {
			// An exception while reading either array is logged and leaves that side null, which
			// the checks below treat the same as an empty array. A read failure on one side
			// therefore makes every element of the other side appear as unmatched.
			if (((Board)this.getOriginalObject()).hasCpu()) {
				leftArray = ((Board)this.getOriginalObject()).getCpu();
			}
			if (((Board)o.getOriginalObject()).hasCpu()) {
				rightArray = ((Board)o.getOriginalObject()).getCpu();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike. When both sides are null or empty,
			// nothing is compared and nothing is recorded.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				// Only the right board has CPUs: each is wrapped in a CPUCompare just to fetch its
				// model object back out, and is reported as right-only in array order.
				if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {
					for (int ri = 0; ri < rightArray.length; ri++) { // left missing
						compareRight = new CPUCompare((CPU)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}												
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) { // right array missing
					// The mirror case: only the left board has CPUs, and each one is reported as
					// left-only in array order.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new CPUCompare((CPU)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}											
				} else {
					// From here on both arrays are non-null and have at least one element, which
					// is why their lengths can be logged without checks.
					logger.debug("cpu(com.seldelor.comparison.topology.phys.physpkg.BoardCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The arrays are turned into lists by CompareUtil.array2List. Matched elements
					// are removed from these lists, and whatever remains in rightList after the
					// outer loop has no partner.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound = false;
					
					// Both loops walk from the end toward index 0, so removing the current left
					// element only moves entries whose indices were already visited. Each left
					// element pairs with at most one right element: the first one, scanning
					// backwards, that is either the same object or similar.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						// The Class returned by InterfaceIntrospector.getModelObjectInterface for
						// each element is what getCompareClassInfo uses below to pick the
						// comparison class and the class-relation case, and its name is what a
						// type difference records.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							
							// Check for object identity						
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// When CompareUtil.isSameObject accepts the pair, both are removed
								// from their lists at once. Such a pair contributes no result, and
								// no attribute comparison is run for it.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;									
								break;
							} else
 							{
								// in addition to checking the same object, need to do an attribute comparison
								logger.trace("(cpusame object NOT found.");
	
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
								// Asks CompareUtil which comparison class to use for this pair of
								// model interfaces, with the CPU interface name as the base type.
								// The answer is a map from a case number to a comparison class
								// name.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the map is read, and any further entries
								// are ignored. An empty map makes next() throw, which ends the
								// whole cpu comparison in the outer catch while keeping whatever
								// arrayCmp already holds.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both elements are wrapped in fresh instances of that one class,
								// created through its public no-argument constructor and then
								// given their model object, so both sides are judged by the same
								// comparison class.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();						
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
							
								logger.debug("(cpu leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());								
								// Pairing requires that class's similarObject to accept the pair.
								// If it does, compareObject collects the attribute differences,
								// and refMap is passed down so nested comparisons see the same
								// record of pairs already compared.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute cpu");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);							
									// A non-empty result is a match with differences. An empty one
									// means the attributes seen by the shared comparison class
									// agree, so the switch below looks for attributes that only
									// the more specific type of one side carries.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											
											// The case numbers come from getCompareClassInfo and
											// are named by the log text in each branch: 1 same
											// type, 2 left is the supertype, 3 right is the
											// supertype, 4 sibling types, 5 a null side, and 6 an
											// unsupported relation. Only cases 2 to 4 can add an
											// "Object Class Type" entry, which records the two
											// interface names as the left and right values.
											switch (compareCase.intValue()) {
												case 1:
												{
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												}
												case 2:
												{
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														
													// Case 2: the right element has the more specific
													// type. Its own comparison class is looked up from
													// the right interface name. If hasNotNullAttr finds
													// any value set on it, the type difference is
													// recorded on r, r is added as a match, and the
													// break leaves the switch.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														Class sClass = rightActualClass;
														logger.trace("sClass name: " + sClass.getName());
														
														Class rootCls = Class.forName(leftActualClass.getName());
														Class [] supers = null;
														boolean ctd = true;
														
														// Otherwise the right element's interface hierarchy
														// is climbed toward the left interface, rootCls.
														// Each intermediate interface that is still a
														// subtype of rootCls is tested for set attributes
														// through its own comparison class. Each pass reads
														// the interfaces of sClass, and the inner loop
														// reassigns sClass as it goes, so the next pass
														// starts from the last interface visited. The loop
														// ends only when ctd is cleared: on meeting rootCls
														// itself, when the last interface of a pass is not a
														// subtype of rootCls, or when a difference is
														// recorded.
														while(ctd) {
															supers = sClass.getInterfaces();
															for (int i = 0; i < supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																// Reaching the left interface itself means no
																// intermediate interface showed a set attribute. A
																// warning is logged and the climb stops without
																// recording anything.
																if (supers[i].getName().equals(rootCls.getName())) { // shouldn't happen
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																
																sClass = supers[i];
																// Interfaces outside rootCls's hierarchy are
																// skipped. Only when the last interface in the
																// current list is outside it does the climb give up
																// with a warning.
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;																
																	}																	
																} else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());																
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);															
																}
																
																// A set attribute on an intermediate type records
																// the type difference exactly as the direct check
																// above does, and then stops both loops.
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
																	arrayCmp.addNestedResultsMatch(r);													
																	ctd = false;
																	break;																	
																} 
															}														
														}
													}	
													
													break;
												}
												case 3:
												{
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													// Case 3 mirrors case 2 with the sides swapped: the
													// left element is the more specific one. Its own
													// comparison class is checked first, and then its
													// interface hierarchy is climbed up to the right
													// interface, looking for set attributes.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														Class sClass = leftActualClass;
														logger.trace("sClass name: " + sClass.getName());
														
														Class rootCls = Class.forName(rightActualClass.getName());
														Class [] supers = null;
														boolean ctd = true;
														
														while(ctd) {
															supers = sClass.getInterfaces();
															for (int i = 0; i < supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) { // shouldn't happen
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;																
																	}																	
																} else {
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());																
																	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);															
																}
																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
																	arrayCmp.addNestedResultsMatch(r);													
																	ctd = false;
																	break;																	
																} 
															}														
														}
													}	
													
													break;
												}
												case 4:
												{
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													
													// Case 4, sibling types: the left element's own
													// comparison class is checked first and, if it has
													// nothing set, the right element's. The first side
													// with a set attribute records the type difference.
													// If neither has one, a warning is logged and the
													// pair still counts as matched, with no entry.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());																
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													}
													
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());																
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");													
													}
													
													break;
												}
												// Cases 5 and 6 only log a warning. The pair is
												// still treated as matched below and adds nothing to
												// arrayCmp.
												case 5:
												{
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");													
													break;
												}
												case 6:
												{
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												}
											}
									}
								} else {
									// Not similar, so the scan moves on to the next right element.
									// This left element stays unmatched unless a later candidate
									// pairs with it.
									continue;
								}						
							}
							logger.debug("(cpusimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Whatever the switch decided, a similar pair leaves both lists and
							// the inner loop ends. Each right element can therefore pair with at
							// most one left element and is never offered to another one.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						
						// No right element was identical or similar, so the left CPU is reported
						// as left-only. It is wrapped in a CPUCompare only to take its model
						// object back out.
						if (!matchFound) { // right missing
							compareLeft = new CPUCompare((CPU)left);
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}												
					
					logger.debug("(cpu) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// What is left in rightList had no partner on the left and is reported as
					// right-only, walking from the end of the list. Example: left [a, b] and right
					// [b2, c], where b and b2 are similar with no differences. b and b2 are
					// removed silently, a is reported left-only, and c right-only.
					if (rightList.size() > 0) { //left array missing
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new CPUCompare((CPU)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}						
					}						
				}
			}
		} catch (Exception e) {
			// Any exception during matching, including a failed reflective lookup or
			// instantiation, stops the comparison for this attribute only. The entries already
			// gathered in arrayCmp are still attached below, and the other attribute methods still
			// run.
			logger.error(e.toString(),e);
		}
		
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("cpu", arrayCmp);
		}
	
		long endtime = System.currentTimeMillis();
		// The logged time covers reading the arrays, the matching and the nested comparisons,
		// since starttime is taken before any of them.
		logger.debug("array comparison for cpu(com.seldelor.comparison.topology.sys.CPUCompare) exec time: " + (endtime - starttime));
    }	

	/**
	 * Uses the same matching scheme as compareAttribute_cpu, applied to disk drives:
	 * DiskDriveCompare wraps unmatched elements, the DiskDrive interface name is the base type
	 * passed to getCompareClassInfo, and the result is stored under "diskdrives". A change to the
	 * pairing rules has to be made in each of the three array methods to keep them consistent.
	 */
	void compareAttribute_diskdrives(final BoardCompare o, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,final TwoDimensionalMap refMap) 
	{
		// Get the timestamp of an attempt to do the compare for this attribute
		long starttime = System.currentTimeMillis();
		
		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null, rightArray = null;
		
		// Get the valueTypes of the given property from the given systems...
		try {
			if (((Board)this.getOriginalObject()).hasDiskdrives()) {
				leftArray = ((Board)this.getOriginalObject()).getDiskdrives();
			}
			if (((Board)o.getOriginalObject()).hasDiskdrives()) {
				rightArray = ((Board)o.getOriginalObject()).getDiskdrives();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Empty and null disk drive arrays are equivalent here too, so a board with an empty
			// array and a board without the attribute compare as unchanged.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {
					for (int ri = 0; ri < rightArray.length; ri++) { // left missing
						compareRight = new DiskDriveCompare((DiskDrive)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}												
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) { // right array missing
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new DiskDriveCompare((DiskDrive)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}											
				} else {
					logger.debug("diskdrives(com.seldelor.comparison.topology.phys.physpkg.BoardCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound = false;
					
					// Worked case: left [d1, d2] and right [d2], where the two d2 entries are the
					// same object according to CompareUtil.isSameObject. d2 is paired first
					// because the outer loop starts at the end. d1 then finds an empty right list
					// and is reported left-only, and nothing is reported right-only.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							
							// Check for object identity						
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;									
								break;
							} else
 							{
								// in addition to checking the same object, need to do an attribute comparison
								logger.trace("(diskdrivessame object NOT found.");
	
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
								// The base type for the class lookup is the DiskDrive interface,
								// so disk drives of more specific types on either side go through
								// the same case analysis as CPUs do.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.DiskDrive");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();						
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
							
								logger.debug("(diskdrives leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());								
								// Only similar pairs are compared in depth. Two disk drives that
								// are not similar are never diffed against each other; both end up
								// reported as unmatched unless another partner turns up.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute diskdrives");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);							
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											
											switch (compareCase.intValue()) {
												case 1:
												{
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												}
												case 2:
												{
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														Class sClass = rightActualClass;
														logger.trace("sClass name: " + sClass.getName());
														
														Class rootCls = Class.forName(leftActualClass.getName());
														Class [] supers = null;
														boolean ctd = true;
														
														while(ctd) {
															supers = sClass.getInterfaces();
															for (int i = 0; i < supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) { // shouldn't happen
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;																
																	}																	
																} else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());																
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);															
																}
																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
																	arrayCmp.addNestedResultsMatch(r);													
																	ctd = false;
																	break;																	
																} 
															}														
														}
													}	
													
													break;
												}
												case 3:
												{
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														Class sClass = leftActualClass;
														logger.trace("sClass name: " + sClass.getName());
														
														Class rootCls = Class.forName(rightActualClass.getName());
														Class [] supers = null;
														boolean ctd = true;
														
														while(ctd) {
															supers = sClass.getInterfaces();
															for (int i = 0; i < supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) { // shouldn't happen
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;																
																	}																	
																} else {
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());																
																	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);															
																}
																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
																	arrayCmp.addNestedResultsMatch(r);													
																	ctd = false;
																	break;																	
																} 
															}														
														}
													}	
													
													break;
												}
												case 4:
												{
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());																
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													}
													
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());																
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");													
													}
													
													break;
												}
												case 5:
												{
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");													
													break;
												}
												case 6:
												{
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												}
											}
									}
								} else {
									continue;
								}						
							}
							logger.debug("(diskdrivessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						
						// A disk drive reaches this point only after every remaining right element
						// was neither identical nor similar, so it is reported as left-only.
						if (!matchFound) { // right missing
							compareLeft = new DiskDriveCompare((DiskDrive)left);
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}												
					
					logger.debug("(diskdrives) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					if (rightList.size() > 0) { //left array missing
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new DiskDriveCompare((DiskDrive)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}						
					}						
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("diskdrives", arrayCmp);
		}
	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for diskdrives(com.seldelor.comparison.topology.dev.DiskDriveCompare) exec time: " + (endtime - starttime));
    }	

	/**
	 * Memory counterpart of compareAttribute_cpu: MemoryCompare wraps unmatched elements, the
	 * Memory interface name is the base type, and non-empty results are stored under "memory". As
	 * in the other array methods, the running time of the attribute comparison is logged at debug
	 * level when it finishes.
	 */
	void compareAttribute_memory(final BoardCompare o, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,final TwoDimensionalMap refMap) 
	{
		// Get the timestamp of an attempt to do the compare for this attribute
		long starttime = System.currentTimeMillis();
		
		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null, rightArray = null;
		
		// Get the valueTypes of the given property from the given systems...
		try {
			if (((Board)this.getOriginalObject()).hasMemory()) {
				leftArray = ((Board)this.getOriginalObject()).getMemory();
			}
			if (((Board)o.getOriginalObject()).hasMemory()) {
				rightArray = ((Board)o.getOriginalObject()).getMemory();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				if (((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))) {
					for (int ri = 0; ri < rightArray.length; ri++) { // left missing
						compareRight = new MemoryCompare((Memory)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}												
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) { // right array missing
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new MemoryCompare((Memory)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}											
				} else {
					logger.debug("memory(com.seldelor.comparison.topology.phys.physpkg.BoardCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound = false;
					
					// In the worst case the matching cost grows with the product of the two list
					// lengths, since every left element may scan every remaining right element and
					// run similarObject on each candidate pair.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							
							// Check for object identity						
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;									
								break;
							} else
 							{
								// in addition to checking the same object, need to do an attribute comparison
								logger.trace("(memorysame object NOT found.");
	
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
								// A memory pair whose interfaces fall into case 5 or 6 still goes
								// through similarObject and compareObject of the class returned
								// for it before the switch logs a warning.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.Memory");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();						
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
							
								logger.debug("(memory leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());								
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute memory");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);							
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											
											switch (compareCase.intValue()) {
												case 1:
												{
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												}
												case 2:
												{
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														Class sClass = rightActualClass;
														logger.trace("sClass name: " + sClass.getName());
														
														Class rootCls = Class.forName(leftActualClass.getName());
														Class [] supers = null;
														boolean ctd = true;
														
														while(ctd) {
															supers = sClass.getInterfaces();
															for (int i = 0; i < supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) { // shouldn't happen
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;																
																	}																	
																} else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());																
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);															
																}
																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
																	arrayCmp.addNestedResultsMatch(r);													
																	ctd = false;
																	break;																	
																} 
															}														
														}
													}	
													
													break;
												}
												case 3:
												{
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														Class sClass = leftActualClass;
														logger.trace("sClass name: " + sClass.getName());
														
														Class rootCls = Class.forName(rightActualClass.getName());
														Class [] supers = null;
														boolean ctd = true;
														
														while(ctd) {
															supers = sClass.getInterfaces();
															for (int i = 0; i < supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) { // shouldn't happen
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;																
																	}																	
																} else {
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());																
																	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);															
																}
																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
																	arrayCmp.addNestedResultsMatch(r);													
																	ctd = false;
																	break;																	
																} 
															}														
														}
													}	
													
													break;
												}
												case 4:
												{
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());																
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													}
													
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());																
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName() ));
														arrayCmp.addNestedResultsMatch(r);													
														break;
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");													
													}
													
													break;
												}
												case 5:
												{
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");													
													break;
												}
												case 6:
												{
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													break;
												}
											}
									}
								} else {
									continue;
								}						
							}
							logger.debug("(memorysimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						
						// A memory module with no identical or similar counterpart is reported
						// once, as left-only. It is never compared attribute by attribute against
						// a dissimilar module.
						if (!matchFound) { // right missing
							compareLeft = new MemoryCompare((Memory)left);
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}												
					
					logger.debug("(memory) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Memory modules still in rightList were never paired with a left module and
					// are each reported as right-only.
					if (rightList.size() > 0) { //left array missing
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new MemoryCompare((Memory)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}						
					}						
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("memory", arrayCmp);
		}
	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for memory(com.seldelor.comparison.topology.sys.MemoryCompare) exec time: " + (endtime - starttime));
    }	

	/**
	 * moduleSide follows the int pattern of compareAttribute_boardType: presence flags decide the
	 * one-sided cases, and the values are compared with != only when both boards have the
	 * attribute.
	 */
	void compareAttribute_moduleSide(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasModuleSide();
			boolean right = (((Board)o.getOriginalObject()).hasModuleSide());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("moduleSide",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getModuleSide())));
				} else if (left && !right) {
					results.addNestedResults("moduleSide", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getModuleSide()), null));
				} else if (((Board)this.getOriginalObject()).getModuleSide() != ((Board)o.getOriginalObject()).getModuleSide()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = moduleSide");
					results.addNestedResults("moduleSide", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getModuleSide()), Integer.valueOf(((Board)o.getOriginalObject()).getModuleSide())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * For example, left 4 ports and right 8 ports records (4, 8) under "numberofPorts"; left 4 and
	 * right without the attribute records (4, null); both at 4 records nothing.
	 */
	void compareAttribute_numberofPorts(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasNumberofPorts();
			boolean right = (((Board)o.getOriginalObject()).hasNumberofPorts());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("numberofPorts",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getNumberofPorts())));
				} else if (left && !right) {
					results.addNestedResults("numberofPorts", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getNumberofPorts()), null));
				} else if (((Board)this.getOriginalObject()).getNumberofPorts() != ((Board)o.getOriginalObject()).getNumberofPorts()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = numberofPorts");
					results.addNestedResults("numberofPorts", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getNumberofPorts()), Integer.valueOf(((Board)o.getOriginalObject()).getNumberofPorts())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * operability and the operationalState, performance, power, presence, thermal and voltage
	 * methods that follow all use the same int pattern; only the attribute and the result key
	 * change.
	 */
	void compareAttribute_operability(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasOperability();
			boolean right = (((Board)o.getOriginalObject()).hasOperability());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("operability",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getOperability())));
				} else if (left && !right) {
					results.addNestedResults("operability", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getOperability()), null));
				} else if (((Board)this.getOriginalObject()).getOperability() != ((Board)o.getOriginalObject()).getOperability()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = operability");
					results.addNestedResults("operability", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getOperability()), Integer.valueOf(((Board)o.getOriginalObject()).getOperability())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_operationalState(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasOperationalState();
			boolean right = (((Board)o.getOriginalObject()).hasOperationalState());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("operationalState",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getOperationalState())));
				} else if (left && !right) {
					results.addNestedResults("operationalState", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getOperationalState()), null));
				} else if (((Board)this.getOriginalObject()).getOperationalState() != ((Board)o.getOriginalObject()).getOperationalState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = operationalState");
					results.addNestedResults("operationalState", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getOperationalState()), Integer.valueOf(((Board)o.getOriginalObject()).getOperationalState())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_performance(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasPerformance();
			boolean right = (((Board)o.getOriginalObject()).hasPerformance());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("performance",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getPerformance())));
				} else if (left && !right) {
					results.addNestedResults("performance", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getPerformance()), null));
				} else if (((Board)this.getOriginalObject()).getPerformance() != ((Board)o.getOriginalObject()).getPerformance()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = performance");
					results.addNestedResults("performance", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getPerformance()), Integer.valueOf(((Board)o.getOriginalObject()).getPerformance())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_power(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasPower();
			boolean right = (((Board)o.getOriginalObject()).hasPower());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("power",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getPower())));
				} else if (left && !right) {
					results.addNestedResults("power", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getPower()), null));
				} else if (((Board)this.getOriginalObject()).getPower() != ((Board)o.getOriginalObject()).getPower()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = power");
					results.addNestedResults("power", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getPower()), Integer.valueOf(((Board)o.getOriginalObject()).getPower())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * presence is also an int attribute judged by its has-flag, so a value that is set on both
	 * boards and equal on both produces no entry, whatever that value is.
	 */
	void compareAttribute_presence(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasPresence();
			boolean right = (((Board)o.getOriginalObject()).hasPresence());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("presence",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getPresence())));
				} else if (left && !right) {
					results.addNestedResults("presence", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getPresence()), null));
				} else if (((Board)this.getOriginalObject()).getPresence() != ((Board)o.getOriginalObject()).getPresence()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = presence");
					results.addNestedResults("presence", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getPresence()), Integer.valueOf(((Board)o.getOriginalObject()).getPresence())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_thermal(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasThermal();
			boolean right = (((Board)o.getOriginalObject()).hasThermal());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("thermal",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getThermal())));
				} else if (left && !right) {
					results.addNestedResults("thermal", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getThermal()), null));
				} else if (((Board)this.getOriginalObject()).getThermal() != ((Board)o.getOriginalObject()).getThermal()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = thermal");
					results.addNestedResults("thermal", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getThermal()), Integer.valueOf(((Board)o.getOriginalObject()).getThermal())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * Like the other int attributes, voltage is compared with !=, so only exact equality of the
	 * two int values suppresses an entry.
	 */
	void compareAttribute_voltage(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasVoltage();
			boolean right = (((Board)o.getOriginalObject()).hasVoltage());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("voltage",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getVoltage())));
				} else if (left && !right) {
					results.addNestedResults("voltage", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getVoltage()), null));
				} else if (((Board)this.getOriginalObject()).getVoltage() != ((Board)o.getOriginalObject()).getVoltage()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = voltage");
					results.addNestedResults("voltage", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getVoltage()), Integer.valueOf(((Board)o.getOriginalObject()).getVoltage())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * distinguishedName is reported as an ordinary difference here. A pair found similar through a
	 * later tier of similarObject, for example by systemBoardUUID, can still show a
	 * distinguishedName difference in these results.
	 */
	void compareAttribute_distinguishedName(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasDistinguishedName()) {
				left = ((Board)this.getOriginalObject()).getDistinguishedName();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasDistinguishedName()) {
				right = ((Board)o.getOriginalObject()).getDistinguishedName();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("distinguishedName",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = distinguishedName");
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * Here domainName is an ordinary difference check; the rule that any value fails applies only
	 * inside similarObject.
	 */
	void compareAttribute_domainName(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasDomainName()) {
				left = ((Board)this.getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasDomainName()) {
				right = ((Board)o.getOriginalObject()).getDomainName();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("domainName",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = domainName");
					results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * id takes no part in similarObject; it is only reported here, under "id", with the same
	 * one-sided and unequal cases as the other object attributes.
	 */
	void compareAttribute_id(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasId()) {
				left = ((Board)this.getOriginalObject()).getId();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasId()) {
				right = ((Board)o.getOriginalObject()).getId();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("id",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("id", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = id");
					results.addNestedResults("id", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * Two boards with the same machineName record nothing here, although the same pair fails the
	 * first tier of similarObject.
	 */
	void compareAttribute_machineName(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasMachineName()) {
				left = ((Board)this.getOriginalObject()).getMachineName();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasMachineName()) {
				right = ((Board)o.getOriginalObject()).getMachineName();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("machineName",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("machineName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = machineName");
					results.addNestedResults("machineName", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_originNode(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasOriginNode()) {
				left = ((Board)this.getOriginalObject()).getOriginNode();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasOriginNode()) {
				right = ((Board)o.getOriginalObject()).getOriginNode();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("originNode",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("originNode", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = originNode");
					results.addNestedResults("originNode", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * activeStatus uses the int pattern: presence flags first, then != on the two values.
	 */
	void compareAttribute_activeStatus(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasActiveStatus();
			boolean right = (((Board)o.getOriginalObject()).hasActiveStatus());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("activeStatus",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getActiveStatus())));
				} else if (left && !right) {
					results.addNestedResults("activeStatus", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getActiveStatus()), null));
				} else if (((Board)this.getOriginalObject()).getActiveStatus() != ((Board)o.getOriginalObject()).getActiveStatus()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = activeStatus");
					results.addNestedResults("activeStatus", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getActiveStatus()), Integer.valueOf(((Board)o.getOriginalObject()).getActiveStatus())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * The version attributes, backupVersion, runningVersion, startupVersion and updateVersion, are
	 * compared with equals on whatever objects the getters return, so their equality rules come
	 * from those objects.
	 */
	void compareAttribute_backupVersion(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasBackupVersion()) {
				left = ((Board)this.getOriginalObject()).getBackupVersion();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasBackupVersion()) {
				right = ((Board)o.getOriginalObject()).getBackupVersion();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("backupVersion",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("backupVersion", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = backupVersion");
					results.addNestedResults("backupVersion", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * managementControllerDN follows the object-attribute pattern: the has-flag and a non-null
	 * value both count toward presence, and differing values are recorded as (left, right).
	 */
	void compareAttribute_managementControllerDN(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasManagementControllerDN()) {
				left = ((Board)this.getOriginalObject()).getManagementControllerDN();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasManagementControllerDN()) {
				right = ((Board)o.getOriginalObject()).getManagementControllerDN();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("managementControllerDN",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("managementControllerDN", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = managementControllerDN");
					results.addNestedResults("managementControllerDN", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_runningVersion(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasRunningVersion()) {
				left = ((Board)this.getOriginalObject()).getRunningVersion();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasRunningVersion()) {
				right = ((Board)o.getOriginalObject()).getRunningVersion();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("runningVersion",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("runningVersion", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = runningVersion");
					results.addNestedResults("runningVersion", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_startupVersion(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasStartupVersion()) {
				left = ((Board)this.getOriginalObject()).getStartupVersion();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasStartupVersion()) {
				right = ((Board)o.getOriginalObject()).getStartupVersion();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("startupVersion",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("startupVersion", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = startupVersion");
					results.addNestedResults("startupVersion", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	/**
	 * updateStatus is the last int attribute: a value on only one side records that value against
	 * null.
	 */
	void compareAttribute_updateStatus(BoardCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			boolean left = ((Board)this.getOriginalObject()).hasUpdateStatus();
			boolean right = (((Board)o.getOriginalObject()).hasUpdateStatus());
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("updateStatus",new PrimitiveCompareResults(null, Integer.valueOf(((Board)o.getOriginalObject()).getUpdateStatus())));
				} else if (left && !right) {
					results.addNestedResults("updateStatus", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getUpdateStatus()), null));
				} else if (((Board)this.getOriginalObject()).getUpdateStatus() != ((Board)o.getOriginalObject()).getUpdateStatus()) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = updateStatus");
					results.addNestedResults("updateStatus", new PrimitiveCompareResults(Integer.valueOf(((Board)this.getOriginalObject()).getUpdateStatus()), Integer.valueOf(((Board)o.getOriginalObject()).getUpdateStatus())));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
	void compareAttribute_updateVersion(final BoardCompare o, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		//primitive type
		try {
			Object left = null;
			Object right = null;
			if(((Board)this.getOriginalObject()).hasUpdateVersion()) {
				left = ((Board)this.getOriginalObject()).getUpdateVersion();
				logger.debug("left=" + left);
			}

			if(((Board)o.getOriginalObject()).hasUpdateVersion()) {
				right = ((Board)o.getOriginalObject()).getUpdateVersion();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("updateVersion",new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("updateVersion", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = updateVersion");
					results.addNestedResults("updateVersion", new PrimitiveCompareResults(left, right));
				}
			}					
		} catch(Exception e) {
				logger.error(e.toString(), e);			
		}		
	}
	
    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so at the start no pair
     * counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Returns the superclass results extended by Board's own attributes. The same
     * ObjectCompareResults instance is filled in turn by every compareAttribute_ method below.
     */
    public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    	try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
		// A pair already present in refMap gets a new result that holds both objects and no nested
		// entries, which stops repeated or cyclic comparisons of the same pair. This method itself
		// only reads refMap.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, only in the guarded cast below, so a pair of another type
			// found in refMap gets the same empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());			
		}

		// getAllAttributes is run on both objects before the superclass and the per-attribute
		// methods read them; its return values are discarded.
		thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();        
 
        // CardCompare's comparison fills results with the inherited attributes first; the
        // Board-specific entries are then added to the same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
                  
        BoardCompare obj;
        try {
        	// If o wraps something other than a BoardCompare, only the superclass differences are
        	// returned, because the Board-specific methods need a BoardCompare on the other side.
        	obj = (BoardCompare)o;
        } catch (Exception ex) {
        	return results;
        }

        // Each call is independent and catches its own exceptions, so a failure in one attribute
        // leaves the entries of the others intact. The keys are the attribute names, such as "cpu"
        // or "voltage".
        compareAttribute_attachementPointType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_boardType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cpu(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_diskdrives(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_memory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_moduleSide(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numberofPorts(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operability(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operationalState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_performance(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_power(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_presence(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_thermal(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_voltage(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_id(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machineName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_originNode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_activeStatus(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_backupVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_managementControllerDN(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_runningVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startupVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_updateStatus(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_updateVersion(obj, results, includeDynamic, includeDeep, refMap);
    
		return results;
    }

    /**
     * Reports whether this board has any attribute set, checking in the order shown and returning
     * true at the first hit. The rules differ by kind: an object attribute needs its flag and a
     * non-null value, an array needs its flag and at least one element, and an int attribute
     * counts from its flag alone, whatever its value. The array methods above call hasNotNullAttr
     * in the same way on their element comparison objects.
     */
    public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;

    	this.getOriginalObject();
    	logger.trace ("hasNotNullAttr() - this original object: " + (Board)this.getOriginalObject());
    	
 		try{
			//attribute 

			if(((Board)this.getOriginalObject()).hasAttachementPointType()) {
				logger.trace("attachementPointType=" + ((Board)this.getOriginalObject()).getAttachementPointType());
				// An attachementPointType that is flagged present but null does not count, and
				// checking moves on to boardType.
				if (((Board)this.getOriginalObject()).getAttachementPointType() != null) {
					foundNotNullAttr = true;
					logger.trace("attachementPointType is not null");
					return foundNotNullAttr;
				}
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasBoardType()) {
				logger.trace("boardType=" + ((Board)this.getOriginalObject()).getBoardType());
				foundNotNullAttr = true;
				logger.trace("boardType is not null");
				return foundNotNullAttr;				
			}
			//Array 
			if(((Board)this.getOriginalObject()).hasCpu()) {
				logger.trace("cpu=" + ((Board)this.getOriginalObject()).getCpu());
				logger.trace("cpu array length=" + (((Board)this.getOriginalObject()).getCpu() == null ? null : ((Board)this.getOriginalObject()).getCpu().length));
				// A cpu array that is flagged but null or empty does not count; a single element
				// is enough to return true.
				if (((Board)this.getOriginalObject()).getCpu() != null && ((Board)this.getOriginalObject()).getCpu().length != 0) {
					foundNotNullAttr = true;
					logger.trace("cpu is not null");
					return foundNotNullAttr;
				}				
					
			}
			//Array 
			if(((Board)this.getOriginalObject()).hasDiskdrives()) {
				logger.trace("diskdrives=" + ((Board)this.getOriginalObject()).getDiskdrives());
				logger.trace("diskdrives array length=" + (((Board)this.getOriginalObject()).getDiskdrives() == null ? null : ((Board)this.getOriginalObject()).getDiskdrives().length));
				if (((Board)this.getOriginalObject()).getDiskdrives() != null && ((Board)this.getOriginalObject()).getDiskdrives().length != 0) {
					foundNotNullAttr = true;
					logger.trace("diskdrives is not null");
					return foundNotNullAttr;
				}				
					
			}
			//Array 
			if(((Board)this.getOriginalObject()).hasMemory()) {
				logger.trace("memory=" + ((Board)this.getOriginalObject()).getMemory());
				logger.trace("memory array length=" + (((Board)this.getOriginalObject()).getMemory() == null ? null : ((Board)this.getOriginalObject()).getMemory().length));
				if (((Board)this.getOriginalObject()).getMemory() != null && ((Board)this.getOriginalObject()).getMemory().length != 0) {
					foundNotNullAttr = true;
					logger.trace("memory is not null");
					return foundNotNullAttr;
				}				
					
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasModuleSide()) {
				logger.trace("moduleSide=" + ((Board)this.getOriginalObject()).getModuleSide());
				foundNotNullAttr = true;
				logger.trace("moduleSide is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasNumberofPorts()) {
				logger.trace("numberofPorts=" + ((Board)this.getOriginalObject()).getNumberofPorts());
				foundNotNullAttr = true;
				logger.trace("numberofPorts is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasOperability()) {
				logger.trace("operability=" + ((Board)this.getOriginalObject()).getOperability());
				foundNotNullAttr = true;
				logger.trace("operability is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasOperationalState()) {
				logger.trace("operationalState=" + ((Board)this.getOriginalObject()).getOperationalState());
				foundNotNullAttr = true;
				logger.trace("operationalState is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasPerformance()) {
				logger.trace("performance=" + ((Board)this.getOriginalObject()).getPerformance());
				foundNotNullAttr = true;
				logger.trace("performance is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasPower()) {
				logger.trace("power=" + ((Board)this.getOriginalObject()).getPower());
				foundNotNullAttr = true;
				logger.trace("power is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasPresence()) {
				logger.trace("presence=" + ((Board)this.getOriginalObject()).getPresence());
				foundNotNullAttr = true;
				logger.trace("presence is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasThermal()) {
				logger.trace("thermal=" + ((Board)this.getOriginalObject()).getThermal());
				foundNotNullAttr = true;
				logger.trace("thermal is not null");
				return foundNotNullAttr;				
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasVoltage()) {
				logger.trace("voltage=" + ((Board)this.getOriginalObject()).getVoltage());
				foundNotNullAttr = true;
				logger.trace("voltage is not null");
				return foundNotNullAttr;				
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasDistinguishedName()) {
				logger.trace("distinguishedName=" + ((Board)this.getOriginalObject()).getDistinguishedName());
				if (((Board)this.getOriginalObject()).getDistinguishedName() != null) {
					foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");
					return foundNotNullAttr;
				}				
					
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasDomainName()) {
				logger.trace("domainName=" + ((Board)this.getOriginalObject()).getDomainName());
				if (((Board)this.getOriginalObject()).getDomainName() != null) {
					foundNotNullAttr = true;
					logger.trace("domainName is not null");
					return foundNotNullAttr;
				}				
					
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasId()) {
				logger.trace("id=" + ((Board)this.getOriginalObject()).getId());
				if (((Board)this.getOriginalObject()).getId() != null) {
					foundNotNullAttr = true;
					logger.trace("id is not null");
					return foundNotNullAttr;
				}				
					
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasMachineName()) {
				logger.trace("machineName=" + ((Board)this.getOriginalObject()).getMachineName());
				if (((Board)this.getOriginalObject()).getMachineName() != null) {
					foundNotNullAttr = true;
					logger.trace("machineName is not null");
					return foundNotNullAttr;
				}				
					
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasOriginNode()) {
				logger.trace("originNode=" + ((Board)this.getOriginalObject()).getOriginNode());
				if (((Board)this.getOriginalObject()).getOriginNode() != null) {
					foundNotNullAttr = true;
					logger.trace("originNode is not null");
					return foundNotNullAttr;
				}				
					
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasActiveStatus()) {
				logger.trace("activeStatus=" + ((Board)this.getOriginalObject()).getActiveStatus());
				foundNotNullAttr = true;
				logger.trace("activeStatus is not null");
				return foundNotNullAttr;				
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasBackupVersion()) {
				logger.trace("backupVersion=" + ((Board)this.getOriginalObject()).getBackupVersion());
				if (((Board)this.getOriginalObject()).getBackupVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("backupVersion is not null");
					return foundNotNullAttr;
				}				
					
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasManagementControllerDN()) {
				logger.trace("managementControllerDN=" + ((Board)this.getOriginalObject()).getManagementControllerDN());
				if (((Board)this.getOriginalObject()).getManagementControllerDN() != null) {
					foundNotNullAttr = true;
					logger.trace("managementControllerDN is not null");
					return foundNotNullAttr;
				}				
					
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasRunningVersion()) {
				logger.trace("runningVersion=" + ((Board)this.getOriginalObject()).getRunningVersion());
				if (((Board)this.getOriginalObject()).getRunningVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("runningVersion is not null");
					return foundNotNullAttr;
				}				
					
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasStartupVersion()) {
				logger.trace("startupVersion=" + ((Board)this.getOriginalObject()).getStartupVersion());
				if (((Board)this.getOriginalObject()).getStartupVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("startupVersion is not null");
					return foundNotNullAttr;
				}				
					
			}
			//primitive type
			//attribute 
			if(((Board)this.getOriginalObject()).hasUpdateStatus()) {
				logger.trace("updateStatus=" + ((Board)this.getOriginalObject()).getUpdateStatus());
				foundNotNullAttr = true;
				logger.trace("updateStatus is not null");
				return foundNotNullAttr;				
			}
			//attribute 
			if(((Board)this.getOriginalObject()).hasUpdateVersion()) {
				logger.trace("updateVersion=" + ((Board)this.getOriginalObject()).getUpdateVersion());
				if (((Board)this.getOriginalObject()).getUpdateVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("updateVersion is not null");
					return foundNotNullAttr;
				}				
					
			}
 		
 		} catch (Exception e) {
			// An exception part-way through is logged and the method returns false, even if
			// attributes later in the order are set, because the flag is still false at that
			// point.
			logger.error(e.toString(), e);				
		}    	
 		     	
    	return foundNotNullAttr;    	
    }      
}
