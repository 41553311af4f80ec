/*
 * Compares two SystemPComputerSystem model objects held by comparer instances, in two ways.
 * similarObject decides whether they describe the same system by trying groups of identifying
 * attributes in a fixed order. compareObject records per-attribute differences into an
 * ObjectCompareResults, adding to what the ComputerSystemCompare superclass records. Each comparer
 * wraps one original object, supplied by a constructor or setOriginalObject, and the comparison
 * methods read the partner's object through ICompare.getOriginalObject and cast it to
 * SystemPComputerSystem. compareObject passes the same TwoDimensionalMap of already-compared pairs
 * to the superclass, then runs one compareAttribute_ helper per attribute, and each helper adds at
 * most one nested PrimitiveCompareResults keyed by the attribute name. equals and hashCode depend
 * only on the wrapped object's guid, and the attribute checks log the exceptions they catch and
 * turn them into "not similar" or "no entry" instead of throwing.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Keeps its own originalObject field typed SystemPComputerSystem and overrides both accessors, so
 * casting this.getOriginalObject() to SystemPComputerSystem cannot fail anywhere in the class.
 * Only the partner's object, read through ICompare, may be some other ModelObject and throw on its
 * cast.
 */
public class SystemPComputerSystemCompare extends ComputerSystemCompare {
	// Logging 
	private static Logger logger = LogFactory.getLogger(SystemPComputerSystemCompare.class);

	/**
	 * Stays null until a constructor argument or setOriginalObject supplies it. While it is null,
	 * equals returns false, hashCode and toString fall back to the superclass, and hasNotNullAttr
	 * returns false. In each case the dereference throws inside a try and the catch supplies that
	 * result.
	 */
	private SystemPComputerSystem originalObject = null;

	/**
	 * Wraps the given system directly. A null argument is accepted and leaves the comparer in the
	 * same state as the no-argument constructor.
	 */
	public SystemPComputerSystemCompare(SystemPComputerSystem originalObj){
		originalObject = originalObj;
	}

	/**
	 * Leaves originalObject null. Until setOriginalObject is called, similarObject returns false
	 * for any partner, because every first attribute read throws and the catch counts it as a
	 * mismatch.
	 */
	public SystemPComputerSystemCompare(){}

	/**
	 * Narrows the incoming ModelObject with a cast. A null argument clears the field. An object of
	 * any other model type throws ClassCastException to the caller and leaves the previous value
	 * in place, because the assignment never happens.
	 */
	@Override
	public void setOriginalObject(ModelObject object){
		this.originalObject = (SystemPComputerSystem) object;
	}

	/**
	 * Returns the wrapped system widened to ModelObject. This is what a partner sees when it
	 * compares against this instance through ICompare, and what the helpers cast back to
	 * SystemPComputerSystem.
	 */
	@Override
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids, whatever the
	 * comparers' classes or other attributes. A non-ICompare argument throws ClassCastException; a
	 * null argument, a missing original object or a null guid on this side throws
	 * NullPointerException. Every one of these ends in the catch and yields false.
	 */
	@Override
	public boolean equals(Object obj){

		try{
			ICompare o = (ICompare)obj;
			ModelObject p1 = this.getOriginalObject();	    	
			ModelObject p2 = o.getOriginalObject();
			// For example, two comparers wrapping separate SystemPComputerSystem instances with
			// the same guid are equal even if every other attribute differs. A null guid on this
			// side throws here and gives false, even when the partner's guid is also null.
			return (p1.getGuid().equals(p2.getGuid()));
		}catch(Exception ex){
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so comparers that are equal get the same hash.
	 * When the original object is missing or its guid is null, the call throws and the superclass
	 * hash is used instead.
	 */
	@Override
	public int hashCode(){
		try{
			ModelObject p1 = this.getOriginalObject();	    	
			return p1.getGuid().hashCode();
		}catch(Exception ex){
			return super.hashCode();
		}
	}

	@Override
	public String toString(){

		try{
			// Produces the runtime class name, then " of guid:", then the guid. A null guid simply
			// prints as "null", so only a missing original object reaches the superclass fallback.
			return (this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid());
		}catch(Exception ex){
			return super.toString();
		}
	}

	/**
	 * Tries eleven identifying groups in order and returns true at the first group whose checks
	 * all pass. The groups are: signature; no VMID on either side plus serialNumber, manufacturer
	 * and model; systemBoardUUID; primaryMACAddress; VMID plus hostSystem; managedSystemName;
	 * manufacturer, serialNumber, VMID and model; UUID; ZEnterpriseUUID; awsInstanceId; openId.
	 * Except for group 2's VMID test, a check passes only when both sides hold the value and the
	 * values are equal. Returns false only after all eleven groups fail.
	 */
	@Override
	public boolean similarObject(ICompare obj){
		// A null partner is rejected before any logging or casting. A non-null partner whose
		// object is not a SystemPComputerSystem gets past this line but fails every group, because
		// each cast throws and the catch marks that group as not similar.
		if(obj == null) return false;

		try{
			// Logs both guids for tracing. If either original object is missing this line throws;
			// the exception is only logged, so the group checks still run.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}catch(Exception ex){logger.error(ex.toString(),ex);}

		// Failure flag for the current group. It is set as soon as one check in the group fails,
		// which makes the group's later checks skip through their if(!notSimilar) guards. It is
		// cleared again before the next group starts.
		boolean notSimilar = false;

		logger.debug("attribute name: signature");
		// Group 1 is signature alone. If both sides hold equal signatures the flag stays false and
		// the method returns true at once, without reading any other identifier.
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				// The has-flag gates each read. An attribute that is not set stays null here, and
				// a set attribute whose getter returns null looks exactly like an unset one to the
				// test below.
				if(((SystemPComputerSystem)this.getOriginalObject()).hasSignature()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getSignature();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasSignature()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getSignature();
					logger.debug("right="+right);
				}
				// Both values must be present and equal under equals(). One value present and one
				// absent is a mismatch, the same as two different values, and absent on both sides
				// is a mismatch too.
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		// Stops the search at the first fully matched group. After a failure the flag is cleared
		// so the next group starts from a clean state; every group boundary below repeats this
		// return-then-reset step.
		if(!notSimilar) return true;
		notSimilar=false;

		// Group 2 opens with a VMID test that runs the opposite way to the other checks. It fails
		// the group when either side has a VMID, so serialNumber, manufacturer and model are
		// consulted here only when neither system has a VMID.
		logger.debug("attribute name: VMID");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasVMID()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getVMID();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasVMID()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right="+right);
				}
				// For example, a VMID set on the left but not on the right gives left!=null, so
				// group 2 fails here. With neither set, both stay null and the flag stays false.
				// Equal VMIDs also fail group 2 and are left to groups 5 and 7.
				if(left!=null || right!=null){
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		// The attribute name is logged even when the guard below skips the check, so the debug
		// output lists every member of a group that has already failed.
		logger.debug("attribute name: serialNumber");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasSerialNumber()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getSerialNumber();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasSerialNumber()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		// Manufacturer must also match in group 2. Once the VMID test or the serialNumber check
		// has failed, this block is skipped.
		logger.debug("attribute name: manufacturer");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasManufacturer()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getManufacturer();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasManufacturer()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		// Model is the last member of group 2. Together with the VMID test, serial number and
		// manufacturer, it matches two systems with no VMID whose manufacturer, model and serial
		// number values are all equal.
		logger.debug("attribute name: model");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasModel()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getModel();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasModel()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		// Group 2 has matched only if the VMID test and all three equality checks left the flag
		// false.
		if(!notSimilar) return true;
		notSimilar=false;

		// Group 3 is systemBoardUUID alone, under the usual rule that both values are present and
		// equal.
		logger.debug("attribute name: systemBoardUUID");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasSystemBoardUUID()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 4 is primaryMACAddress alone. A MAC address present on only one side does not
		// decide anything; the search falls through to the next group.
		logger.debug("attribute name: primaryMACAddress");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasPrimaryMACAddress()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 5 pairs VMID with hostSystem. Unlike group 2, this VMID check needs both values
		// present and equal, so this group can match two systems that carry the same VMID,
		// provided their host systems are also judged similar.
		logger.debug("attribute name: VMID");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasVMID()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getVMID();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasVMID()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: hostSystem");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasHostSystem()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getHostSystem();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasHostSystem()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getHostSystem();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					// Each host system is wrapped in a plain ComputerSystemCompare and compared
					// with that class's similarObject, so the superclass's similarity rules decide
					// the hosts, not this class's groups. The hosts are read again through
					// getHostSystem rather than taken from left and right.
					if(! new ComputerSystemCompare((((SystemPComputerSystem)this.getOriginalObject()).getHostSystem())).similarObject(new ComputerSystemCompare((((SystemPComputerSystem)obj.getOriginalObject()).getHostSystem())))) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 6 is managedSystemName alone.
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasManagedSystemName()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasManagedSystemName()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 7 needs manufacturer, serialNumber, VMID and model all present and equal. Together
		// with group 2 it covers both VMID cases: equal VMIDs can match here, absent VMIDs can
		// match in group 2, and a VMID on only one side fails both groups.
		logger.debug("attribute name: manufacturer");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasManufacturer()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getManufacturer();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasManufacturer()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: serialNumber");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasSerialNumber()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getSerialNumber();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasSerialNumber()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: VMID");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasVMID()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getVMID();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasVMID()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right="+right);
				}
				// For example, left VMID "a" and right "a" pass this check. Left "a" with the
				// right side unset takes the else branch and fails group 7, after already failing
				// group 2's absence test, so such a pair can still match only through a later
				// group.
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: model");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasModel()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getModel();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasModel()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 8 is UUID alone.
		logger.debug("attribute name: UUID");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasUUID()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getUUID();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasUUID()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getUUID();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 9 is ZEnterpriseUUID alone.
		logger.debug("attribute name: ZEnterpriseUUID");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 10 is awsInstanceId alone.
		logger.debug("attribute name: awsInstanceId");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasAwsInstanceId()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;
		notSimilar=false;

		// Group 11, openId alone, is the last chance to match before the method gives up.
		logger.debug("attribute name: openId");
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;

				if(((SystemPComputerSystem)this.getOriginalObject()).hasOpenId()){
					left = ((SystemPComputerSystem)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasOpenId()){
					right = ((SystemPComputerSystem)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				if(left!=null && right!=null){
					if(!left.equals(right)) notSimilar = true;
                }else{
				    notSimilar = true;
                }

			}catch(Exception ex){logger.error(ex.toString(),ex); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar) return true;

		// Reached only when every group has failed. This includes partners whose object is of
		// another type, and cases where the attribute reads threw.
		return false;
	}

	/**
	 * Adds one nested entry under the key "LPAREntitledSysProcUnitsUtilization" when this system
	 * (left) and the partner (right) differ. Presence comes from the has-flags: neither set adds
	 * nothing, exactly one set adds a pair with null on the missing side, and both set compares
	 * the getter results and adds the pair only if they differ. For example, left 5 and right 7
	 * add (5, 7), and left 5 with the right side unset adds (5, null).
	 */
	void compareAttribute_LPAREntitledSysProcUnitsUtilization(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				// Presence is read from the has-flag, not from the value, so this style of helper
				// never tests the values themselves for null.
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasLPAREntitledSysProcUnitsUtilization());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasLPAREntitledSysProcUnitsUtilization());
				// Neither side set means nothing to report, so no entry is added.
				if(p1Used || p2Used){
					// Set only on the partner: the pair is recorded with null on this side.
					if(!p1Used && p2Used ){
						results.addNestedResults("LPAREntitledSysProcUnitsUtilization", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getLPAREntitledSysProcUnitsUtilization()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("LPAREntitledSysProcUnitsUtilization", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getLPAREntitledSysProcUnitsUtilization(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getLPAREntitledSysProcUnitsUtilization() != ((SystemPComputerSystem)obj.getOriginalObject()).getLPAREntitledSysProcUnitsUtilization()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = LPAREntitledSysProcUnitsUtilization");
							results.addNestedResults("LPAREntitledSysProcUnitsUtilization", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getLPAREntitledSysProcUnitsUtilization(), ((SystemPComputerSystem)obj.getOriginalObject()).getLPAREntitledSysProcUnitsUtilization()));
						}
					}
				}		
		}catch(Exception ex){
			// Any exception, such as a missing original object on either side, is logged and
			// swallowed. The attribute then has no entry, and compareObject moves on to the next
			// helper.
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Same has-flag pattern, keyed "availableSysProcUnits". For example, this side unset and the
	 * partner holding 12 adds (null, 12). Swapping which comparer calls compareObject swaps the
	 * order of the pair.
	 */
	void compareAttribute_availableSysProcUnits(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasAvailableSysProcUnits());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasAvailableSysProcUnits());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("availableSysProcUnits", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getAvailableSysProcUnits()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("availableSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getAvailableSysProcUnits(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getAvailableSysProcUnits() != ((SystemPComputerSystem)obj.getOriginalObject()).getAvailableSysProcUnits()){
									 // Only the branch where both are set and differ writes this
									 // debug line. The one-sided entries above are added without
									 // logging.
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = availableSysProcUnits");
							results.addNestedResults("availableSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getAvailableSysProcUnits(), ((SystemPComputerSystem)obj.getOriginalObject()).getAvailableSysProcUnits()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares configurableNumSysHugePages by has-flags, under that literal key. Because the key
	 * is the attribute name written as a string, renaming the attribute also means updating this
	 * key if results are expected under the new name.
	 */
	void compareAttribute_configurableNumSysHugePages(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasConfigurableNumSysHugePages());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasConfigurableNumSysHugePages());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("configurableNumSysHugePages", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableNumSysHugePages()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("configurableNumSysHugePages", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableNumSysHugePages(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableNumSysHugePages() != ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableNumSysHugePages()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = configurableNumSysHugePages");
							results.addNestedResults("configurableNumSysHugePages", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableNumSysHugePages(), ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableNumSysHugePages()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Same pattern for configurableSysProcUnits. When both are set, each getter is called twice,
	 * once for the != test and once to build the recorded pair, so the pair holds the values read
	 * the second time.
	 */
	void compareAttribute_configurableSysProcUnits(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasConfigurableSysProcUnits());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasConfigurableSysProcUnits());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("configurableSysProcUnits", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableSysProcUnits()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("configurableSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSysProcUnits(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSysProcUnits() != ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableSysProcUnits()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = configurableSysProcUnits");
							results.addNestedResults("configurableSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSysProcUnits(), ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableSysProcUnits()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares configurableSystemMemory. For example, left 4096 and right 4096 add nothing; left
	 * 4096 and right 2048 add (4096, 2048).
	 */
	void compareAttribute_configurableSystemMemory(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasConfigurableSystemMemory());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasConfigurableSystemMemory());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("configurableSystemMemory", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableSystemMemory()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("configurableSystemMemory", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSystemMemory(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSystemMemory() != ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableSystemMemory()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = configurableSystemMemory");
							results.addNestedResults("configurableSystemMemory", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSystemMemory(), ((SystemPComputerSystem)obj.getOriginalObject()).getConfigurableSystemMemory()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares deconfiguredSysProcUnits. When neither system has the attribute set, nothing is
	 * recorded, so the absence of an entry means "no difference or not set on either side".
	 */
	void compareAttribute_deconfiguredSysProcUnits(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasDeconfiguredSysProcUnits());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasDeconfiguredSysProcUnits());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("deconfiguredSysProcUnits", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getDeconfiguredSysProcUnits()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("deconfiguredSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSysProcUnits(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSysProcUnits() != ((SystemPComputerSystem)obj.getOriginalObject()).getDeconfiguredSysProcUnits()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = deconfiguredSysProcUnits");
							results.addNestedResults("deconfiguredSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSysProcUnits(), ((SystemPComputerSystem)obj.getOriginalObject()).getDeconfiguredSysProcUnits()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares deconfiguredSystemMemory with the same three branches. The left value always comes
	 * from this comparer's object and the right from the partner passed in by compareObject.
	 */
	void compareAttribute_deconfiguredSystemMemory(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasDeconfiguredSystemMemory());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasDeconfiguredSystemMemory());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("deconfiguredSystemMemory", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getDeconfiguredSystemMemory()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("deconfiguredSystemMemory", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSystemMemory(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSystemMemory() != ((SystemPComputerSystem)obj.getOriginalObject()).getDeconfiguredSystemMemory()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = deconfiguredSystemMemory");
							results.addNestedResults("deconfiguredSystemMemory", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSystemMemory(), ((SystemPComputerSystem)obj.getOriginalObject()).getDeconfiguredSystemMemory()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Unlike the has-flag helpers, this one reads both values into Object and decides by nullness.
	 * A set attribute whose getter returns null counts as absent, and two non-null values are
	 * compared with equals(). For example, left "a" and right unset add ("a", null), while both
	 * "a" add nothing.
	 */
	void compareAttribute_driverLevel(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				Object p1Val = null;
				Object p2Val = null;
		
				if(((SystemPComputerSystem)this.getOriginalObject()).hasDriverLevel()){
						p1Val = ((SystemPComputerSystem)this.getOriginalObject()).getDriverLevel();
					logger.debug("left="+p1Val); 			}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasDriverLevel()){
						p2Val = ((SystemPComputerSystem)obj.getOriginalObject()).getDriverLevel();
					logger.debug("right="+p2Val); 			}
		
				// Both null, whether unset or set to null, adds no entry.
				if(p1Val!=null || p2Val!=null){
					if(p1Val==null){
						results.addNestedResults("driverLevel", new PrimitiveCompareResults(null, p2Val));
					}else if(p2Val==null){
						results.addNestedResults("driverLevel", new PrimitiveCompareResults(p1Val, null));
					}else if(!p1Val.equals(p2Val)){ 
						 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = driverLevel");
											results.addNestedResults("driverLevel", new PrimitiveCompareResults(p1Val, p2Val));
					}
				}		
		}catch(Exception ex){
			// Exceptions raised by either getter or by equals() are logged here and leave
			// driverLevel without an entry.
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares hardwarePlatform through has-flags and !=. Unlike driverLevel, no equals() call is
	 * involved, so how "differ" behaves depends on the getter's return type.
	 */
	void compareAttribute_hardwarePlatform(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasHardwarePlatform());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasHardwarePlatform());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("hardwarePlatform", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getHardwarePlatform()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("hardwarePlatform", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getHardwarePlatform(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getHardwarePlatform() != ((SystemPComputerSystem)obj.getOriginalObject()).getHardwarePlatform()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = hardwarePlatform");
							results.addNestedResults("hardwarePlatform", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getHardwarePlatform(), ((SystemPComputerSystem)obj.getOriginalObject()).getHardwarePlatform()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares hugePageSize. For example, left 16 and the partner unset add (16, null); the
	 * partner's missing value is recorded as null, not skipped.
	 */
	void compareAttribute_hugePageSize(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasHugePageSize());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasHugePageSize());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("hugePageSize", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getHugePageSize()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("hugePageSize", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getHugePageSize(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getHugePageSize() != ((SystemPComputerSystem)obj.getOriginalObject()).getHugePageSize()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = hugePageSize");
							results.addNestedResults("hugePageSize", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getHugePageSize(), ((SystemPComputerSystem)obj.getOriginalObject()).getHugePageSize()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares installedSysProcUnits. Each helper writes to the shared results object
	 * independently, so an exception here does not affect entries already added by earlier
	 * helpers.
	 */
	void compareAttribute_installedSysProcUnits(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasInstalledSysProcUnits());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasInstalledSysProcUnits());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("installedSysProcUnits", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getInstalledSysProcUnits()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("installedSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getInstalledSysProcUnits(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getInstalledSysProcUnits() != ((SystemPComputerSystem)obj.getOriginalObject()).getInstalledSysProcUnits()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = installedSysProcUnits");
							results.addNestedResults("installedSysProcUnits", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getInstalledSysProcUnits(), ((SystemPComputerSystem)obj.getOriginalObject()).getInstalledSysProcUnits()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares is5250ApplicationCapable by has-flags. An attribute that is set on both sides with
	 * the same value leaves no trace in results.
	 */
	void compareAttribute_is5250ApplicationCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIs5250ApplicationCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIs5250ApplicationCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("is5250ApplicationCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIs5250ApplicationCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("is5250ApplicationCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIs5250ApplicationCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIs5250ApplicationCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIs5250ApplicationCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = is5250ApplicationCapable");
							results.addNestedResults("is5250ApplicationCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIs5250ApplicationCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIs5250ApplicationCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isActiveLPARMobilityCapable. When the value is set only on this system, the
	 * recorded pair has null on the right.
	 */
	void compareAttribute_isActiveLPARMobilityCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsActiveLPARMobilityCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsActiveLPARMobilityCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isActiveLPARMobilityCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsActiveLPARMobilityCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isActiveLPARMobilityCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARMobilityCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARMobilityCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsActiveLPARMobilityCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isActiveLPARMobilityCapable");
							results.addNestedResults("isActiveLPARMobilityCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARMobilityCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsActiveLPARMobilityCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isActiveLPARProcessorSharingCapable under the same three-way presence rule: neither
	 * set, one set, or both set and compared.
	 */
	void compareAttribute_isActiveLPARProcessorSharingCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsActiveLPARProcessorSharingCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsActiveLPARProcessorSharingCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isActiveLPARProcessorSharingCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsActiveLPARProcessorSharingCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isActiveLPARProcessorSharingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARProcessorSharingCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARProcessorSharingCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsActiveLPARProcessorSharingCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isActiveLPARProcessorSharingCapable");
							results.addNestedResults("isActiveLPARProcessorSharingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARProcessorSharingCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsActiveLPARProcessorSharingCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isBSRCapable. The partner is the SystemPComputerSystemCompare that compareObject
	 * has already narrowed, so reading its original object needs only the SystemPComputerSystem
	 * cast, which its typed field guarantees.
	 */
	void compareAttribute_isBSRCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsBSRCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsBSRCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isBSRCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsBSRCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isBSRCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsBSRCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsBSRCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsBSRCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isBSRCapable");
							results.addNestedResults("isBSRCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsBSRCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsBSRCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isCoDMemoryCapable; a difference appears only as a nested PrimitiveCompareResults
	 * under this exact key.
	 */
	void compareAttribute_isCoDMemoryCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsCoDMemoryCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsCoDMemoryCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isCoDMemoryCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsCoDMemoryCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isCoDMemoryCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsCoDMemoryCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsCoDMemoryCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsCoDMemoryCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isCoDMemoryCapable");
							results.addNestedResults("isCoDMemoryCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsCoDMemoryCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsCoDMemoryCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isCoDProcessorCapable. The check is not symmetric in position: the left slot always
	 * holds this system's value, which is how callers can tell which side changed.
	 */
	void compareAttribute_isCoDProcessorCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsCoDProcessorCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsCoDProcessorCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isCoDProcessorCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsCoDProcessorCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isCoDProcessorCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsCoDProcessorCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsCoDProcessorCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsCoDProcessorCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isCoDProcessorCapable");
							results.addNestedResults("isCoDProcessorCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsCoDProcessorCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsCoDProcessorCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isElectronicErrorReportingCapable by has-flags and !=, and adds at most one entry.
	 */
	void compareAttribute_isElectronicErrorReportingCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsElectronicErrorReportingCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsElectronicErrorReportingCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isElectronicErrorReportingCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsElectronicErrorReportingCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isElectronicErrorReportingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsElectronicErrorReportingCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsElectronicErrorReportingCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsElectronicErrorReportingCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isElectronicErrorReportingCapable");
							results.addNestedResults("isElectronicErrorReportingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsElectronicErrorReportingCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsElectronicErrorReportingCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isHardwareDiscoveryCapable. An exception thrown from either getter lands in the
	 * catch and is only logged.
	 */
	void compareAttribute_isHardwareDiscoveryCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsHardwareDiscoveryCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsHardwareDiscoveryCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isHardwareDiscoveryCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsHardwareDiscoveryCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isHardwareDiscoveryCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsHardwareDiscoveryCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsHardwareDiscoveryCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsHardwareDiscoveryCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isHardwareDiscoveryCapable");
							results.addNestedResults("isHardwareDiscoveryCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsHardwareDiscoveryCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsHardwareDiscoveryCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isHugePageCapable, which is separate from isHugePageMemoryCapable below; each has
	 * its own key and its own entry.
	 */
	void compareAttribute_isHugePageCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsHugePageCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsHugePageCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isHugePageCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsHugePageCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isHugePageCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsHugePageCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isHugePageCapable");
							results.addNestedResults("isHugePageCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsHugePageCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isHugePageMemoryCapable under the same rule. Set on both sides with different
	 * values adds a pair holding both values.
	 */
	void compareAttribute_isHugePageMemoryCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsHugePageMemoryCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsHugePageMemoryCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isHugePageMemoryCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsHugePageMemoryCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isHugePageMemoryCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageMemoryCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageMemoryCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsHugePageMemoryCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isHugePageMemoryCapable");
							results.addNestedResults("isHugePageMemoryCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageMemoryCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsHugePageMemoryCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isI5OSCapable. Presence on only one side is itself a difference, even when the
	 * present value is the one an unset attribute might be expected to have.
	 */
	void compareAttribute_isI5OSCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsI5OSCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsI5OSCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isI5OSCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsI5OSCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isI5OSCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsI5OSCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsI5OSCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsI5OSCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isI5OSCapable");
							results.addNestedResults("isI5OSCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsI5OSCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsI5OSCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isInactiveLPARMobilityCapable, which is independent of isActiveLPARMobilityCapable;
	 * a system may show a difference in one and not the other.
	 */
	void compareAttribute_isInactiveLPARMobilityCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsInactiveLPARMobilityCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsInactiveLPARMobilityCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isInactiveLPARMobilityCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsInactiveLPARMobilityCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isInactiveLPARMobilityCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsInactiveLPARMobilityCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsInactiveLPARMobilityCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsInactiveLPARMobilityCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isInactiveLPARMobilityCapable");
							results.addNestedResults("isInactiveLPARMobilityCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsInactiveLPARMobilityCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsInactiveLPARMobilityCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isLHCACapable under the has-flag rule.
	 */
	void compareAttribute_isLHCACapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsLHCACapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsLHCACapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isLHCACapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsLHCACapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isLHCACapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLHCACapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsLHCACapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsLHCACapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isLHCACapable");
							results.addNestedResults("isLHCACapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLHCACapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsLHCACapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isLHEACapable. Neither side set gives no entry, which is indistinguishable in
	 * results from both set and equal.
	 */
	void compareAttribute_isLHEACapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsLHEACapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsLHEACapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isLHEACapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsLHEACapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isLHEACapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLHEACapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsLHEACapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsLHEACapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isLHEACapable");
							results.addNestedResults("isLHEACapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLHEACapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsLHEACapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isLPARAvailabilitypriorityCapable; the key keeps the attribute's exact
	 * capitalisation.
	 */
	void compareAttribute_isLPARAvailabilitypriorityCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsLPARAvailabilitypriorityCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsLPARAvailabilitypriorityCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isLPARAvailabilitypriorityCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsLPARAvailabilitypriorityCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isLPARAvailabilitypriorityCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLPARAvailabilitypriorityCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsLPARAvailabilitypriorityCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsLPARAvailabilitypriorityCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isLPARAvailabilitypriorityCapable");
							results.addNestedResults("isLPARAvailabilitypriorityCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLPARAvailabilitypriorityCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsLPARAvailabilitypriorityCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isLPARProcessorCompatibilityModelCapable and adds at most one nested entry.
	 */
	void compareAttribute_isLPARProcessorCompatibilityModelCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsLPARProcessorCompatibilityModelCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsLPARProcessorCompatibilityModelCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isLPARProcessorCompatibilityModelCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsLPARProcessorCompatibilityModelCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isLPARProcessorCompatibilityModelCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLPARProcessorCompatibilityModelCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsLPARProcessorCompatibilityModelCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsLPARProcessorCompatibilityModelCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isLPARProcessorCompatibilityModelCapable");
							results.addNestedResults("isLPARProcessorCompatibilityModelCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsLPARProcessorCompatibilityModelCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsLPARProcessorCompatibilityModelCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isMicroPartitioningCapable. When set on this side only, the pair is (value, null).
	 */
	void compareAttribute_isMicroPartitioningCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsMicroPartitioningCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsMicroPartitioningCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isMicroPartitioningCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsMicroPartitioningCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isMicroPartitioningCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsMicroPartitioningCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsMicroPartitioningCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsMicroPartitioningCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isMicroPartitioningCapable");
							results.addNestedResults("isMicroPartitioningCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsMicroPartitioningCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsMicroPartitioningCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isRedundantErrorPathReportingCapable by has-flags and !=.
	 */
	void compareAttribute_isRedundantErrorPathReportingCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsRedundantErrorPathReportingCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsRedundantErrorPathReportingCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isRedundantErrorPathReportingCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsRedundantErrorPathReportingCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isRedundantErrorPathReportingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsRedundantErrorPathReportingCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsRedundantErrorPathReportingCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsRedundantErrorPathReportingCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isRedundantErrorPathReportingCapable");
							results.addNestedResults("isRedundantErrorPathReportingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsRedundantErrorPathReportingCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsRedundantErrorPathReportingCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isSNIMsgPassingCapable under the same three-way rule.
	 */
	void compareAttribute_isSNIMsgPassingCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsSNIMsgPassingCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsSNIMsgPassingCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isSNIMsgPassingCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsSNIMsgPassingCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isSNIMsgPassingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsSNIMsgPassingCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsSNIMsgPassingCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsSNIMsgPassingCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isSNIMsgPassingCapable");
							results.addNestedResults("isSNIMsgPassingCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsSNIMsgPassingCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsSNIMsgPassingCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isSPFailoverCapable. Its debug line names this class and the attribute, so
	 * differences can be traced per attribute in the log.
	 */
	void compareAttribute_isSPFailoverCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsSPFailoverCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsSPFailoverCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isSPFailoverCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsSPFailoverCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isSPFailoverCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsSPFailoverCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsSPFailoverCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsSPFailoverCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isSPFailoverCapable");
							results.addNestedResults("isSPFailoverCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsSPFailoverCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsSPFailoverCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isSharedEhternetFailoverCapable. The key is written exactly as the accessor names
	 * spell it, so it must stay in step with them.
	 */
	void compareAttribute_isSharedEhternetFailoverCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsSharedEhternetFailoverCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsSharedEhternetFailoverCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isSharedEhternetFailoverCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsSharedEhternetFailoverCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isSharedEhternetFailoverCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsSharedEhternetFailoverCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsSharedEhternetFailoverCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsSharedEhternetFailoverCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isSharedEhternetFailoverCapable");
							results.addNestedResults("isSharedEhternetFailoverCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsSharedEhternetFailoverCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsSharedEhternetFailoverCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares isVIOSCapable, the last of the capability attributes handled by has-flags.
	 */
	void compareAttribute_isVIOSCapable(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasIsVIOSCapable());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasIsVIOSCapable());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("isVIOSCapable", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getIsVIOSCapable()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("isVIOSCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsVIOSCapable(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getIsVIOSCapable() != ((SystemPComputerSystem)obj.getOriginalObject()).getIsVIOSCapable()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = isVIOSCapable");
							results.addNestedResults("isVIOSCapable", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getIsVIOSCapable(), ((SystemPComputerSystem)obj.getOriginalObject()).getIsVIOSCapable()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares maxNumProcessorsPerLPAR. For example, left 64 and right 32 add (64, 32); left 64
	 * and right 64 add nothing.
	 */
	void compareAttribute_maxNumProcessorsPerLPAR(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasMaxNumProcessorsPerLPAR());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasMaxNumProcessorsPerLPAR());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("maxNumProcessorsPerLPAR", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getMaxNumProcessorsPerLPAR()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("maxNumProcessorsPerLPAR", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMaxNumProcessorsPerLPAR(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getMaxNumProcessorsPerLPAR() != ((SystemPComputerSystem)obj.getOriginalObject()).getMaxNumProcessorsPerLPAR()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = maxNumProcessorsPerLPAR");
							results.addNestedResults("maxNumProcessorsPerLPAR", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMaxNumProcessorsPerLPAR(), ((SystemPComputerSystem)obj.getOriginalObject()).getMaxNumProcessorsPerLPAR()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares maxsSharedProcessorPools under the has-flag rule, keyed by that literal name.
	 */
	void compareAttribute_maxsSharedProcessorPools(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasMaxsSharedProcessorPools());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasMaxsSharedProcessorPools());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("maxsSharedProcessorPools", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getMaxsSharedProcessorPools()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("maxsSharedProcessorPools", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMaxsSharedProcessorPools(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getMaxsSharedProcessorPools() != ((SystemPComputerSystem)obj.getOriginalObject()).getMaxsSharedProcessorPools()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = maxsSharedProcessorPools");
							results.addNestedResults("maxsSharedProcessorPools", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMaxsSharedProcessorPools(), ((SystemPComputerSystem)obj.getOriginalObject()).getMaxsSharedProcessorPools()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares memoryAvailableForPartitions. When both are set, each getter is read once for the
	 * test and once more to build the pair.
	 */
	void compareAttribute_memoryAvailableForPartitions(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasMemoryAvailableForPartitions());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasMemoryAvailableForPartitions());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("memoryAvailableForPartitions", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getMemoryAvailableForPartitions()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("memoryAvailableForPartitions", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMemoryAvailableForPartitions(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getMemoryAvailableForPartitions() != ((SystemPComputerSystem)obj.getOriginalObject()).getMemoryAvailableForPartitions()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = memoryAvailableForPartitions");
							results.addNestedResults("memoryAvailableForPartitions", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMemoryAvailableForPartitions(), ((SystemPComputerSystem)obj.getOriginalObject()).getMemoryAvailableForPartitions()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares memoryRegionSize. For example, this side unset and the partner 256 add (null, 256).
	 */
	void compareAttribute_memoryRegionSize(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasMemoryRegionSize());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasMemoryRegionSize());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("memoryRegionSize", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getMemoryRegionSize()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("memoryRegionSize", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMemoryRegionSize(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getMemoryRegionSize() != ((SystemPComputerSystem)obj.getOriginalObject()).getMemoryRegionSize()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = memoryRegionSize");
							results.addNestedResults("memoryRegionSize", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMemoryRegionSize(), ((SystemPComputerSystem)obj.getOriginalObject()).getMemoryRegionSize()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares minProcessingUnitsPerVirtualProcessor through has-flags and !=. If the getter
	 * returns an object rather than a primitive, != compares references, not values.
	 */
	void compareAttribute_minProcessingUnitsPerVirtualProcessor(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasMinProcessingUnitsPerVirtualProcessor());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasMinProcessingUnitsPerVirtualProcessor());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("minProcessingUnitsPerVirtualProcessor", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getMinProcessingUnitsPerVirtualProcessor()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("minProcessingUnitsPerVirtualProcessor", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMinProcessingUnitsPerVirtualProcessor(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getMinProcessingUnitsPerVirtualProcessor() != ((SystemPComputerSystem)obj.getOriginalObject()).getMinProcessingUnitsPerVirtualProcessor()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = minProcessingUnitsPerVirtualProcessor");
							results.addNestedResults("minProcessingUnitsPerVirtualProcessor", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getMinProcessingUnitsPerVirtualProcessor(), ((SystemPComputerSystem)obj.getOriginalObject()).getMinProcessingUnitsPerVirtualProcessor()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares permanentSystemFirwareImage by reading into Object and testing nullness, so a value
	 * that is set but null counts as absent. Two non-null values are compared with equals().
	 */
	void compareAttribute_permanentSystemFirwareImage(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				Object p1Val = null;
				Object p2Val = null;
		
				if(((SystemPComputerSystem)this.getOriginalObject()).hasPermanentSystemFirwareImage()){
						p1Val = ((SystemPComputerSystem)this.getOriginalObject()).getPermanentSystemFirwareImage();
					logger.debug("left="+p1Val); 			}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasPermanentSystemFirwareImage()){
						p2Val = ((SystemPComputerSystem)obj.getOriginalObject()).getPermanentSystemFirwareImage();
					logger.debug("right="+p2Val); 			}
		
				// For example, left null and right "b" add (null, "b"), while two equal non-null
				// images add nothing.
				if(p1Val!=null || p2Val!=null){
					if(p1Val==null){
						results.addNestedResults("permanentSystemFirwareImage", new PrimitiveCompareResults(null, p2Val));
					}else if(p2Val==null){
						results.addNestedResults("permanentSystemFirwareImage", new PrimitiveCompareResults(p1Val, null));
					}else if(!p1Val.equals(p2Val)){ 
						 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = permanentSystemFirwareImage");
											results.addNestedResults("permanentSystemFirwareImage", new PrimitiveCompareResults(p1Val, p2Val));
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares systemFirmwareMemory with the has-flag pattern, keyed by that name.
	 */
	void compareAttribute_systemFirmwareMemory(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				boolean p1Used = (((SystemPComputerSystem)this.getOriginalObject()).hasSystemFirmwareMemory());
				boolean p2Used = (((SystemPComputerSystem)obj.getOriginalObject()).hasSystemFirmwareMemory());
				if(p1Used || p2Used){
					if(!p1Used && p2Used ){
						results.addNestedResults("systemFirmwareMemory", new PrimitiveCompareResults(null, ((SystemPComputerSystem)obj.getOriginalObject()).getSystemFirmwareMemory()));
					}else if(p1Used && !p2Used){
						results.addNestedResults("systemFirmwareMemory", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getSystemFirmwareMemory(), null));
					}else{
										// if both true	
						// if both non-Null and if not equal 
						if(((SystemPComputerSystem)this.getOriginalObject()).getSystemFirmwareMemory() != ((SystemPComputerSystem)obj.getOriginalObject()).getSystemFirmwareMemory()){
									 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = systemFirmwareMemory");
							results.addNestedResults("systemFirmwareMemory", new PrimitiveCompareResults(((SystemPComputerSystem)this.getOriginalObject()).getSystemFirmwareMemory(), ((SystemPComputerSystem)obj.getOriginalObject()).getSystemFirmwareMemory()));
						}
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares systemFirmwarePhysicalLocationCode by nullness and equals(). A code that is set but
	 * null on both sides adds no entry.
	 */
	void compareAttribute_systemFirmwarePhysicalLocationCode(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				Object p1Val = null;
				Object p2Val = null;
		
				if(((SystemPComputerSystem)this.getOriginalObject()).hasSystemFirmwarePhysicalLocationCode()){
						p1Val = ((SystemPComputerSystem)this.getOriginalObject()).getSystemFirmwarePhysicalLocationCode();
					logger.debug("left="+p1Val); 			}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasSystemFirmwarePhysicalLocationCode()){
						p2Val = ((SystemPComputerSystem)obj.getOriginalObject()).getSystemFirmwarePhysicalLocationCode();
					logger.debug("right="+p2Val); 			}
		
				// Reached with both sides non-null only when both the has-flags were set and both
				// getters returned values.
				if(p1Val!=null || p2Val!=null){
					if(p1Val==null){
						results.addNestedResults("systemFirmwarePhysicalLocationCode", new PrimitiveCompareResults(null, p2Val));
					}else if(p2Val==null){
						results.addNestedResults("systemFirmwarePhysicalLocationCode", new PrimitiveCompareResults(p1Val, null));
					}else if(!p1Val.equals(p2Val)){ 
						 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = systemFirmwarePhysicalLocationCode");
											results.addNestedResults("systemFirmwarePhysicalLocationCode", new PrimitiveCompareResults(p1Val, p2Val));
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	/**
	 * Compares temporarySystemFirmwareImage the same way as the permanent image: read into Object,
	 * compared by nullness, then by equals().
	 */
	void compareAttribute_temporarySystemFirmwareImage(SystemPComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
				Object p1Val = null;
				Object p2Val = null;
		
				if(((SystemPComputerSystem)this.getOriginalObject()).hasTemporarySystemFirmwareImage()){
						p1Val = ((SystemPComputerSystem)this.getOriginalObject()).getTemporarySystemFirmwareImage();
					logger.debug("left="+p1Val); 			}
				if(((SystemPComputerSystem)obj.getOriginalObject()).hasTemporarySystemFirmwareImage()){
						p2Val = ((SystemPComputerSystem)obj.getOriginalObject()).getTemporarySystemFirmwareImage();
					logger.debug("right="+p2Val); 			}
		
				// For example, left "a" and right "b" add ("a", "b"). The debug line below is
				// written only in this both-present, differing case.
				if(p1Val!=null || p2Val!=null){
					if(p1Val==null){
						results.addNestedResults("temporarySystemFirmwareImage", new PrimitiveCompareResults(null, p2Val));
					}else if(p2Val==null){
						results.addNestedResults("temporarySystemFirmwareImage", new PrimitiveCompareResults(p1Val, null));
					}else if(!p1Val.equals(p2Val)){ 
						 logger.debug("com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare - Diff = temporarySystemFirmwareImage");
											results.addNestedResults("temporarySystemFirmwareImage", new PrimitiveCompareResults(p1Val, p2Val));
					}
				}		
		}catch(Exception ex){
			logger.error(ex.toString(),ex);	
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep){
		// Starts with a fresh TwoDimensionalMap, so nothing from an earlier top-level call can be
		// found by the refMap lookup in the overload below.
		return this.compareObject(obj, includeDynamic, includeDeep,new TwoDimensionalMap());
	}

	/**
	 * Builds the difference report. The superclass fills in the inherited attributes, then each
	 * helper adds at most one nested entry for an attribute of this class. The same refMap is
	 * handed to the superclass call.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){

		ModelObject p1= this.getOriginalObject();	    	
		ModelObject p2= obj.getOriginalObject();

        // The interface names are used only in the debug message below.
        String p1ActClassName = InterfaceIntrospector.getModelObjectInterface(p1).getName();
        String p2ActClassName = InterfaceIntrospector.getModelObjectInterface(p2).getName();

		try{
			// A missing guid or object during this logging is only reported to the error log and
			// does not stop the comparison.
			logger.debug("****** compareObject called for this object "+p1ActClassName+" of guid "+p1.getGuid()+"  and that object "+p2ActClassName+" of guid "+p2.getGuid());
		}catch(Exception ex){logger.error(ex.toString(),ex);}

		// A pair already present in refMap is not compared again. The caller gets a new result
		// holding just the two objects, with no nested entries added by this method.
		if(refMap.get(this,(ICompare)obj)!=null){
			logger.debug("this "+this+" and o "+obj+" have been compared already");
			// The partner is not cast here, so a pair already in the map gets this empty result
			// whatever ICompare type the partner is.
			return new ObjectCompareResults(this.getOriginalObject(), obj.getOriginalObject()); 
		}

		p1.getAllAttributes();
		p2.getAllAttributes();

		// Superclass differences are collected first, and this class's entries are added to the
		// same results object.
		ObjectCompareResults results = super.compareObject(obj,includeDynamic,includeDeep,refMap);
		SystemPComputerSystemCompare thatObj = null;
		try{
				// A partner of another comparer type cannot supply these attributes, so a failed
				// cast returns the result holding only the superclass's differences.
				thatObj = (SystemPComputerSystemCompare)obj;
		}catch(Exception ex){
			return results;
		}

		// One helper runs per attribute, in the order of the attribute names. Each reads the
		// partner through thatObj and logs its own failures, so one failing attribute never stops
		// the later ones.
		this.compareAttribute_LPAREntitledSysProcUnitsUtilization(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_availableSysProcUnits(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_configurableNumSysHugePages(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_configurableSysProcUnits(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_configurableSystemMemory(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_deconfiguredSysProcUnits(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_deconfiguredSystemMemory(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_driverLevel(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_hardwarePlatform(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_hugePageSize(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_installedSysProcUnits(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_is5250ApplicationCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isActiveLPARMobilityCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isActiveLPARProcessorSharingCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isBSRCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isCoDMemoryCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isCoDProcessorCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isElectronicErrorReportingCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isHardwareDiscoveryCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isHugePageCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isHugePageMemoryCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isI5OSCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isInactiveLPARMobilityCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isLHCACapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isLHEACapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isLPARAvailabilitypriorityCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isLPARProcessorCompatibilityModelCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isMicroPartitioningCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isRedundantErrorPathReportingCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isSNIMsgPassingCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isSPFailoverCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isSharedEhternetFailoverCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_isVIOSCapable(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_maxNumProcessorsPerLPAR(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_maxsSharedProcessorPools(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_memoryAvailableForPartitions(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_memoryRegionSize(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_minProcessingUnitsPerVirtualProcessor(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_permanentSystemFirwareImage(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_systemFirmwareMemory(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_systemFirmwarePhysicalLocationCode(thatObj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_temporarySystemFirmwareImage(thatObj, results,includeDynamic,includeDeep, refMap);

		// Returned even if some helpers logged exceptions; those attributes simply have no entry.
		return results;
	}

	/**
	 * Reports whether this system has at least one of the attributes this class adds, checking
	 * them in the same order compareObject compares them and stopping at the first one found. For
	 * has-flag attributes the flag alone is enough. For driverLevel, permanentSystemFirwareImage,
	 * systemFirmwarePhysicalLocationCode and temporarySystemFirmwareImage the getter must also
	 * return non-null. Inherited attributes are not checked here.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep){
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		// This trace runs outside the try. Casting and concatenating a null field does not throw,
		// so a missing original object reaches the try and ends as false there.
		logger.trace("hasNotNullAttr() - this original object: "+(SystemPComputerSystem)this.getOriginalObject());

		try{
			// Each branch returns true at once, so later attributes are never read once one is
			// found. The trace lines before the return show which attribute decided.
			if(((SystemPComputerSystem)this.getOriginalObject()).hasLPAREntitledSysProcUnitsUtilization()){
				logger.trace("LPAREntitledSysProcUnitsUtilization="+((SystemPComputerSystem)this.getOriginalObject()).getLPAREntitledSysProcUnitsUtilization());
				foundNotNullAttr=true;
				logger.trace("LPAREntitledSysProcUnitsUtilization is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasAvailableSysProcUnits()){
				logger.trace("availableSysProcUnits="+((SystemPComputerSystem)this.getOriginalObject()).getAvailableSysProcUnits());
				foundNotNullAttr=true;
				logger.trace("availableSysProcUnits is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasConfigurableNumSysHugePages()){
				logger.trace("configurableNumSysHugePages="+((SystemPComputerSystem)this.getOriginalObject()).getConfigurableNumSysHugePages());
				foundNotNullAttr=true;
				logger.trace("configurableNumSysHugePages is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasConfigurableSysProcUnits()){
				logger.trace("configurableSysProcUnits="+((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSysProcUnits());
				foundNotNullAttr=true;
				logger.trace("configurableSysProcUnits is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasConfigurableSystemMemory()){
				logger.trace("configurableSystemMemory="+((SystemPComputerSystem)this.getOriginalObject()).getConfigurableSystemMemory());
				foundNotNullAttr=true;
				logger.trace("configurableSystemMemory is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasDeconfiguredSysProcUnits()){
				logger.trace("deconfiguredSysProcUnits="+((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSysProcUnits());
				foundNotNullAttr=true;
				logger.trace("deconfiguredSysProcUnits is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasDeconfiguredSystemMemory()){
				logger.trace("deconfiguredSystemMemory="+((SystemPComputerSystem)this.getOriginalObject()).getDeconfiguredSystemMemory());
				foundNotNullAttr=true;
				logger.trace("deconfiguredSystemMemory is not null");
				return foundNotNullAttr;
			}
			// For driverLevel the flag alone does not count. A null getter result falls through to
			// the next attribute instead of returning true.
			if(((SystemPComputerSystem)this.getOriginalObject()).hasDriverLevel()){
												logger.trace("driverLevel="+((SystemPComputerSystem)this.getOriginalObject()).getDriverLevel());
						if(((SystemPComputerSystem)this.getOriginalObject()).getDriverLevel()!=null){
						foundNotNullAttr=true;
						logger.trace("driverLevel is not null");
						return foundNotNullAttr;
					}
									}
			// hardwarePlatform goes back to the flag-only rule: the value is logged but never
			// tested for null.
			if(((SystemPComputerSystem)this.getOriginalObject()).hasHardwarePlatform()){
				logger.trace("hardwarePlatform="+((SystemPComputerSystem)this.getOriginalObject()).getHardwarePlatform());
				foundNotNullAttr=true;
				logger.trace("hardwarePlatform is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasHugePageSize()){
				logger.trace("hugePageSize="+((SystemPComputerSystem)this.getOriginalObject()).getHugePageSize());
				foundNotNullAttr=true;
				logger.trace("hugePageSize is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasInstalledSysProcUnits()){
				logger.trace("installedSysProcUnits="+((SystemPComputerSystem)this.getOriginalObject()).getInstalledSysProcUnits());
				foundNotNullAttr=true;
				logger.trace("installedSysProcUnits is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIs5250ApplicationCapable()){
				logger.trace("is5250ApplicationCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIs5250ApplicationCapable());
				foundNotNullAttr=true;
				logger.trace("is5250ApplicationCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsActiveLPARMobilityCapable()){
				logger.trace("isActiveLPARMobilityCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARMobilityCapable());
				foundNotNullAttr=true;
				logger.trace("isActiveLPARMobilityCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsActiveLPARProcessorSharingCapable()){
				logger.trace("isActiveLPARProcessorSharingCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsActiveLPARProcessorSharingCapable());
				foundNotNullAttr=true;
				logger.trace("isActiveLPARProcessorSharingCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsBSRCapable()){
				logger.trace("isBSRCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsBSRCapable());
				foundNotNullAttr=true;
				logger.trace("isBSRCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsCoDMemoryCapable()){
				logger.trace("isCoDMemoryCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsCoDMemoryCapable());
				foundNotNullAttr=true;
				logger.trace("isCoDMemoryCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsCoDProcessorCapable()){
				logger.trace("isCoDProcessorCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsCoDProcessorCapable());
				foundNotNullAttr=true;
				logger.trace("isCoDProcessorCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsElectronicErrorReportingCapable()){
				logger.trace("isElectronicErrorReportingCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsElectronicErrorReportingCapable());
				foundNotNullAttr=true;
				logger.trace("isElectronicErrorReportingCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsHardwareDiscoveryCapable()){
				logger.trace("isHardwareDiscoveryCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsHardwareDiscoveryCapable());
				foundNotNullAttr=true;
				logger.trace("isHardwareDiscoveryCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsHugePageCapable()){
				logger.trace("isHugePageCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageCapable());
				foundNotNullAttr=true;
				logger.trace("isHugePageCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsHugePageMemoryCapable()){
				logger.trace("isHugePageMemoryCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsHugePageMemoryCapable());
				foundNotNullAttr=true;
				logger.trace("isHugePageMemoryCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsI5OSCapable()){
				logger.trace("isI5OSCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsI5OSCapable());
				foundNotNullAttr=true;
				logger.trace("isI5OSCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsInactiveLPARMobilityCapable()){
				logger.trace("isInactiveLPARMobilityCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsInactiveLPARMobilityCapable());
				foundNotNullAttr=true;
				logger.trace("isInactiveLPARMobilityCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsLHCACapable()){
				logger.trace("isLHCACapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsLHCACapable());
				foundNotNullAttr=true;
				logger.trace("isLHCACapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsLHEACapable()){
				logger.trace("isLHEACapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsLHEACapable());
				foundNotNullAttr=true;
				logger.trace("isLHEACapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsLPARAvailabilitypriorityCapable()){
				logger.trace("isLPARAvailabilitypriorityCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsLPARAvailabilitypriorityCapable());
				foundNotNullAttr=true;
				logger.trace("isLPARAvailabilitypriorityCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsLPARProcessorCompatibilityModelCapable()){
				logger.trace("isLPARProcessorCompatibilityModelCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsLPARProcessorCompatibilityModelCapable());
				foundNotNullAttr=true;
				logger.trace("isLPARProcessorCompatibilityModelCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsMicroPartitioningCapable()){
				logger.trace("isMicroPartitioningCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsMicroPartitioningCapable());
				foundNotNullAttr=true;
				logger.trace("isMicroPartitioningCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsRedundantErrorPathReportingCapable()){
				logger.trace("isRedundantErrorPathReportingCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsRedundantErrorPathReportingCapable());
				foundNotNullAttr=true;
				logger.trace("isRedundantErrorPathReportingCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsSNIMsgPassingCapable()){
				logger.trace("isSNIMsgPassingCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsSNIMsgPassingCapable());
				foundNotNullAttr=true;
				logger.trace("isSNIMsgPassingCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsSPFailoverCapable()){
				logger.trace("isSPFailoverCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsSPFailoverCapable());
				foundNotNullAttr=true;
				logger.trace("isSPFailoverCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsSharedEhternetFailoverCapable()){
				logger.trace("isSharedEhternetFailoverCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsSharedEhternetFailoverCapable());
				foundNotNullAttr=true;
				logger.trace("isSharedEhternetFailoverCapable is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasIsVIOSCapable()){
				logger.trace("isVIOSCapable="+((SystemPComputerSystem)this.getOriginalObject()).getIsVIOSCapable());
				foundNotNullAttr=true;
				logger.trace("isVIOSCapable is not null");
				return foundNotNullAttr;
			}
			// maxNumProcessorsPerLPAR is judged by the has-flag alone, like the capability
			// attributes above.
			if(((SystemPComputerSystem)this.getOriginalObject()).hasMaxNumProcessorsPerLPAR()){
				logger.trace("maxNumProcessorsPerLPAR="+((SystemPComputerSystem)this.getOriginalObject()).getMaxNumProcessorsPerLPAR());
				foundNotNullAttr=true;
				logger.trace("maxNumProcessorsPerLPAR is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasMaxsSharedProcessorPools()){
				logger.trace("maxsSharedProcessorPools="+((SystemPComputerSystem)this.getOriginalObject()).getMaxsSharedProcessorPools());
				foundNotNullAttr=true;
				logger.trace("maxsSharedProcessorPools is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasMemoryAvailableForPartitions()){
				logger.trace("memoryAvailableForPartitions="+((SystemPComputerSystem)this.getOriginalObject()).getMemoryAvailableForPartitions());
				foundNotNullAttr=true;
				logger.trace("memoryAvailableForPartitions is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasMemoryRegionSize()){
				logger.trace("memoryRegionSize="+((SystemPComputerSystem)this.getOriginalObject()).getMemoryRegionSize());
				foundNotNullAttr=true;
				logger.trace("memoryRegionSize is not null");
				return foundNotNullAttr;
			}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasMinProcessingUnitsPerVirtualProcessor()){
				logger.trace("minProcessingUnitsPerVirtualProcessor="+((SystemPComputerSystem)this.getOriginalObject()).getMinProcessingUnitsPerVirtualProcessor());
				foundNotNullAttr=true;
				logger.trace("minProcessingUnitsPerVirtualProcessor is not null");
				return foundNotNullAttr;
			}
			// permanentSystemFirwareImage needs both the flag and a non-null value. Set-but-null
			// continues to systemFirmwareMemory.
			if(((SystemPComputerSystem)this.getOriginalObject()).hasPermanentSystemFirwareImage()){
												logger.trace("permanentSystemFirwareImage="+((SystemPComputerSystem)this.getOriginalObject()).getPermanentSystemFirwareImage());
						if(((SystemPComputerSystem)this.getOriginalObject()).getPermanentSystemFirwareImage()!=null){
						foundNotNullAttr=true;
						logger.trace("permanentSystemFirwareImage is not null");
						return foundNotNullAttr;
					}
									}
			if(((SystemPComputerSystem)this.getOriginalObject()).hasSystemFirmwareMemory()){
				logger.trace("systemFirmwareMemory="+((SystemPComputerSystem)this.getOriginalObject()).getSystemFirmwareMemory());
				foundNotNullAttr=true;
				logger.trace("systemFirmwareMemory is not null");
				return foundNotNullAttr;
			}
			// systemFirmwarePhysicalLocationCode uses the same flag-and-non-null rule.
			if(((SystemPComputerSystem)this.getOriginalObject()).hasSystemFirmwarePhysicalLocationCode()){
												logger.trace("systemFirmwarePhysicalLocationCode="+((SystemPComputerSystem)this.getOriginalObject()).getSystemFirmwarePhysicalLocationCode());
						if(((SystemPComputerSystem)this.getOriginalObject()).getSystemFirmwarePhysicalLocationCode()!=null){
						foundNotNullAttr=true;
						logger.trace("systemFirmwarePhysicalLocationCode is not null");
						return foundNotNullAttr;
					}
									}
			// temporarySystemFirmwareImage is checked last. If it is set but null, the method
			// falls through to the final return.
			if(((SystemPComputerSystem)this.getOriginalObject()).hasTemporarySystemFirmwareImage()){
												logger.trace("temporarySystemFirmwareImage="+((SystemPComputerSystem)this.getOriginalObject()).getTemporarySystemFirmwareImage());
						if(((SystemPComputerSystem)this.getOriginalObject()).getTemporarySystemFirmwareImage()!=null){
						foundNotNullAttr=true;
						logger.trace("temporarySystemFirmwareImage is not null");
						return foundNotNullAttr;
					}
									}
		}catch(Exception ex){logger.error(ex.toString(),ex);}

		// False when none of the checked attributes is present, or when a read threw and the catch
		// skipped the rest.
		return foundNotNullAttr;
	}
}
