/*
 * Decides whether two DosUnitaryComputerSystem model objects describe the same system, and builds
 * comparison results for them on top of UnitaryComputerSystemCompare. Each instance wraps one
 * original object, set through the constructor or setOriginalObject, and every method reads it
 * through getOriginalObject. equals, hashCode and toString rest on the wrapped object's guid.
 * similarObject walks an ordered list of identifying attribute groups and answers true as soon as
 * one group matches on both sides. compareObject loads all attributes of both originals and hands
 * off to the parent comparison, sharing a TwoDimensionalMap of pairs so that a pair already
 * recorded there is not compared again.
 */
package com.seldelor.comparison.topology.sys.dos;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DosUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {
	/**
	 * Shared by all instances; similarObject and compareObject log each attribute value they read
	 * at debug level.
	 */
	private static Logger logger = LogFactory.getLogger(DosUnitaryComputerSystemCompare.class);
	
	/**
	 * The wrapped system. It stays null after the no-argument constructor until setOriginalObject
	 * is called, and while it is null equals, hashCode and toString take their catch paths.
	 */
	private DosUnitaryComputerSystem originalObject = null;
		
	/**
	 * Wraps the given system directly; a null argument is stored as is.
	 */
	public DosUnitaryComputerSystemCompare(DosUnitaryComputerSystem originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the original unset, so setOriginalObject must run before similarObject can match
	 * anything. With a null original every attribute read throws inside its try and counts as not
	 * similar.
	 */
	public DosUnitaryComputerSystemCompare() {
	}
	
	/**
	 * Narrows the argument with a cast. A ModelObject that is not a DosUnitaryComputerSystem
	 * throws ClassCastException here and leaves the old value in place, while null passes the
	 * cast.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (DosUnitaryComputerSystem)mo;
	}
	
	/**
	 * Returns the field typed as ModelObject; callers in this class cast it back to
	 * DosUnitaryComputerSystem before reading attributes.
	 */
	@Override
	public ModelObject getOriginalObject () {
		
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their originals have equal guids, and the argument is only
	 * checked as far as ICompare, so a wrapper of another model type with the same guid also
	 * counts as equal. A null or non-ICompare argument, or a null original or guid on this side,
	 * throws inside the try and gives false.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());			
		} catch (Exception e) {
			return false;
		}	                
	}

	/**
	 * Hashes the guid, so wrappers that are equal under equals share a hash. When the original or
	 * its guid is null, the parent's hashCode is used instead.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
						
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}	                
	}

	/**
	 * Prints the class name followed by the guid; a null original throws inside the try and falls
	 * back to the parent's toString.
	 */
	@Override
	public String toString() {
		try {		
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries attribute groups in a fixed order and returns true at the first group whose attributes
	 * all hold on both sides. The groups are: signature; model, no VMID, serialNumber and
	 * manufacturer; systemBoardUUID; primaryMACAddress; VMID and hostSystem; managedSystemName;
	 * model, manufacturer, VMID and serialNumber; UUID; ZEnterpriseUUID; awsInstanceId; openId. An
	 * attribute holds only when both sides have it and the values are equal, and the first failing
	 * attribute skips the rest of its group.
	 */
	@Override
	public boolean similarObject (ICompare obj) {

		// A null argument is never similar. Other arguments are cast to DosUnitaryComputerSystem
		// below; one that wraps another type makes the casts throw, which counts as not similar.
		if(obj==null) {
			return false;
		}

		try {
			// Logging only. A null original on either side throws here and is logged as an error
			// without ending the method, so the attribute checks below still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Compare groups of attributes that identify the managed system
		boolean notSimilar = false;

		logger.debug("attribute name: signature");
		if(!notSimilar) {
			try {
				// Each check follows one pattern: read a value only when its has-method reports it
				// present, leave it null otherwise, then set notSimilar when either side is null
				// or the values differ.
				Object left = null;
				Object right = null;
				if((((DosUnitaryComputerSystem)getOriginalObject()).hasSignature())) {
					left = (((DosUnitaryComputerSystem)getOriginalObject()).getSignature());
					logger.debug("left=" + left);
				}

				if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasSignature())) {
					right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getSignature());
					logger.debug("right=" + right);
				}

				// Two nulls fail as well, so two systems that both lack a signature are not
				// similar through this group.
				if(left !=null && right !=null) {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				// Any exception fails only the current group, for example the ClassCastException
				// from an argument wrapping another model type or a NullPointerException from a
				// null original. Later groups are still tried and fail the same way.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if the signatures match, the objects are similar; otherwise try the next group
		if(!notSimilar) {
			return true;
		} 
		else { 
			// Resets the flag so the failure of the previous group does not carry into this one;
			// the same reset comes before every later group.
			notSimilar = false;

			// Example: two systems with no signature, both with model M1, neither with a VMID,
			// both with serialNumber S and manufacturer X. They fail the signature group but pass
			// this one, so the method returns true right after the manufacturer check.
			logger.debug("attribute name: model");
			if(!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if((((DosUnitaryComputerSystem)getOriginalObject()).hasModel())) {
						left = (((DosUnitaryComputerSystem)getOriginalObject()).getModel());
						logger.debug("left=" + left);
					}

					if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasModel())) {
						right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getModel());
						logger.debug("right=" + right);
					}

					if(left !=null && right !=null) {
						if(!left.equals(right)) {
							notSimilar = true;
						}
					}
					else {
						notSimilar = true;
					}
				}
				catch(Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}

			// this group only applies when neither side has a VMID
			logger.debug("attribute name: VMID");
			if(!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if((((DosUnitaryComputerSystem)getOriginalObject()).hasVMID())) {
						left = (((DosUnitaryComputerSystem)getOriginalObject()).getVMID());
						logger.debug("left=" + left);
					}

					if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasVMID())) {
						right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getVMID());
						logger.debug("right=" + right);
					}

					// A read error also fails the group. No values are compared here, so two
					// matching VMIDs still fail this group and are tested only by later groups.
					if(left !=null || right !=null) {
						notSimilar = true;
					}
				}
				catch(Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}

			// Reached only when the models matched and neither side has a VMID.
			logger.debug("attribute name: serialNumber");
			if(!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if((((DosUnitaryComputerSystem)getOriginalObject()).hasSerialNumber())) {
						left = (((DosUnitaryComputerSystem)getOriginalObject()).getSerialNumber());
						logger.debug("left=" + left);
					}

					if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber())) {
						right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber());
						logger.debug("right=" + right);
					}

					if(left !=null && right !=null) {
						if(!left.equals(right)) {
							notSimilar = true;
						}
					}
					else {
						notSimilar = true;
					}
				}
				catch(Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}

			// Last attribute of this group; if notSimilar is still false after it, model, absent
			// VMID, serialNumber and manufacturer all held.
			logger.debug("attribute name: manufacturer");
			if(!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if((((DosUnitaryComputerSystem)getOriginalObject()).hasManufacturer())) {
						left = (((DosUnitaryComputerSystem)getOriginalObject()).getManufacturer());
						logger.debug("left=" + left);
					}

					if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer())) {
						right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer());
						logger.debug("right=" + right);
					}

					if(left !=null && right !=null) {
						if(!left.equals(right)) {
							notSimilar = true;
						}
					}
					else {
						notSimilar = true;
					}
				}
				catch(Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}

			// the attributes of a group need to all match, so if any group matches then return true
			if(!notSimilar) {
				return true;
			} 
			else { 
				notSimilar = false;

				// A single-attribute group: equal system board UUIDs on both sides are enough on
				// their own.
				logger.debug("attribute name: systemBoardUUID");
				if(!notSimilar) {
					try {
						Object left = null;
						Object right = null;
						if((((DosUnitaryComputerSystem)getOriginalObject()).hasSystemBoardUUID())) {
							left = (((DosUnitaryComputerSystem)getOriginalObject()).getSystemBoardUUID());
							logger.debug("left=" + left);
						}

						if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID())) {
							right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getSystemBoardUUID());
							logger.debug("right=" + right);
						}

						if(left !=null && right !=null) {
							if(!left.equals(right)) {
								notSimilar = true;
							}
						}
						else {
							notSimilar = true;
						}
					}
					catch(Exception e) {
						logger.error(e.toString(), e);
						notSimilar = true;
					}
					logger.debug("notSimilar=" + notSimilar);
				}

				// the attributes of a group need to all match, so if any group matches then return true
				if(!notSimilar) {
					return true;
				} 
				else { 
					notSimilar = false;

					// Another single-attribute group. Values are compared with equals on whatever
					// the getter returns, with no normalization here.
					logger.debug("attribute name: primaryMACAddress");
					if(!notSimilar) {
						try {
							Object left = null;
							Object right = null;
							if((((DosUnitaryComputerSystem)getOriginalObject()).hasPrimaryMACAddress())) {
								left = (((DosUnitaryComputerSystem)getOriginalObject()).getPrimaryMACAddress());
								logger.debug("left=" + left);
							}

							if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress())) {
								right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress());
								logger.debug("right=" + right);
							}

							if(left !=null && right !=null) {
								if(!left.equals(right)) {
									notSimilar = true;
								}
							}
							else {
								notSimilar = true;
							}
						}
						catch(Exception e) {
							logger.error(e.toString(), e);
							notSimilar = true;
						}
						logger.debug("notSimilar=" + notSimilar);
					}

					// the attributes of a group need to all match, so if any group matches then return true
					if(!notSimilar) {
						return true;
					} 
					else { 
						notSimilar = false;

						// Unlike the earlier VMID check, both sides must have a VMID and the
						// values must be equal before hostSystem is looked at.
						logger.debug("attribute name: VMID");
						if(!notSimilar) {
							try {
								Object left = null;
								Object right = null;
								if((((DosUnitaryComputerSystem)getOriginalObject()).hasVMID())) {
									left = (((DosUnitaryComputerSystem)getOriginalObject()).getVMID());
									logger.debug("left=" + left);
								}

								if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasVMID())) {
									right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getVMID());
									logger.debug("right=" + right);
								}

								if(left !=null && right !=null) {
									if(!left.equals(right)) {
										notSimilar = true;
									}
								}
								else {
									notSimilar = true;
								}
							}
							catch(Exception e) {
								logger.error(e.toString(), e);
								notSimilar = true;
							}
							logger.debug("notSimilar=" + notSimilar);
						}

						logger.debug("attribute name: hostSystem");
						if(!notSimilar) {
							try {
								Object left = null;
								Object right = null;
								if((((DosUnitaryComputerSystem)getOriginalObject()).hasHostSystem())) {
									left = (((DosUnitaryComputerSystem)getOriginalObject()).getHostSystem());
									logger.debug("left=" + left);
								}

								if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasHostSystem())) {
									right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem());
									logger.debug("right=" + right);
								}

								if(left !=null && right !=null) {
									// Hosts are compared by similarity rather than equality. Each
									// host is wrapped in a new ComputerSystemCompare, and that
									// class's similarObject decides, so this check follows
									// whatever rules it applies to hosts. Example: VMIDs v1 and v1
									// with hosts it finds similar make this group return true even
									// when every earlier group failed.
									if(!((new ComputerSystemCompare(((DosUnitaryComputerSystem)getOriginalObject()).getHostSystem()))
											.similarObject(
													new ComputerSystemCompare(((DosUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem())))) {
										notSimilar = true;
									}
								}
								else {
									// A missing host on either side fails this group even when the
									// VMIDs matched.
									notSimilar = true;
								}
							}
							catch(Exception e) {
								logger.error(e.toString(), e);
								notSimilar = true;
							}
							logger.debug("notSimilar=" + notSimilar);
						}

						// the attributes of a group need to all match, so if any group matches then return true
						if(!notSimilar) {
							return true;
						} 
						else { 
							notSimilar = false;

							// managedSystemName alone decides this group.
							logger.debug("attribute name: managedSystemName");
							if(!notSimilar) {
								try {
									Object left = null;
									Object right = null;
									if((((DosUnitaryComputerSystem)getOriginalObject()).hasManagedSystemName())) {
										left = (((DosUnitaryComputerSystem)getOriginalObject()).getManagedSystemName());
										logger.debug("left=" + left);
									}

									if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasManagedSystemName())) {
										right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getManagedSystemName());
										logger.debug("right=" + right);
									}

									if(left !=null && right !=null) {
										if(!left.equals(right)) {
											notSimilar = true;
										}
									}
									else {
										notSimilar = true;
									}
								}
								catch(Exception e) {
									logger.error(e.toString(), e);
									notSimilar = true;
								}
								logger.debug("notSimilar=" + notSimilar);
							}

							// the attributes of a group need to all match, so if any group matches then return true
							if(!notSimilar) {
								return true;
							} 
							else { 
								notSimilar = false;

								// Reuses model, manufacturer and serialNumber together with a
								// matching VMID, the case the second group excluded by requiring
								// the VMID to be absent.
								logger.debug("attribute name: model");
								if(!notSimilar) {
									try {
										Object left = null;
										Object right = null;
										if((((DosUnitaryComputerSystem)getOriginalObject()).hasModel())) {
											left = (((DosUnitaryComputerSystem)getOriginalObject()).getModel());
											logger.debug("left=" + left);
										}

										if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasModel())) {
											right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getModel());
											logger.debug("right=" + right);
										}

										if(left !=null && right !=null) {
											if(!left.equals(right)) {
												notSimilar = true;
											}
										}
										else {
											notSimilar = true;
										}
									}
									catch(Exception e) {
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}

								logger.debug("attribute name: manufacturer");
								if(!notSimilar) {
									try {
										Object left = null;
										Object right = null;
										if((((DosUnitaryComputerSystem)getOriginalObject()).hasManufacturer())) {
											left = (((DosUnitaryComputerSystem)getOriginalObject()).getManufacturer());
											logger.debug("left=" + left);
										}

										if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer())) {
											right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer());
											logger.debug("right=" + right);
										}

										if(left !=null && right !=null) {
											if(!left.equals(right)) {
												notSimilar = true;
											}
										}
										else {
											notSimilar = true;
										}
									}
									catch(Exception e) {
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}

								logger.debug("attribute name: VMID");
								if(!notSimilar) {
									try {
										Object left = null;
										Object right = null;
										if((((DosUnitaryComputerSystem)getOriginalObject()).hasVMID())) {
											left = (((DosUnitaryComputerSystem)getOriginalObject()).getVMID());
											logger.debug("left=" + left);
										}

										if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasVMID())) {
											right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getVMID());
											logger.debug("right=" + right);
										}

										if(left !=null && right !=null) {
											if(!left.equals(right)) {
												notSimilar = true;
											}
										}
										else {
											notSimilar = true;
										}
									}
									catch(Exception e) {
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}

								logger.debug("attribute name: serialNumber");
								if(!notSimilar) {
									try {
										Object left = null;
										Object right = null;
										if((((DosUnitaryComputerSystem)getOriginalObject()).hasSerialNumber())) {
											left = (((DosUnitaryComputerSystem)getOriginalObject()).getSerialNumber());
											logger.debug("left=" + left);
										}

										if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber())) {
											right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber());
											logger.debug("right=" + right);
										}

										if(left !=null && right !=null) {
											if(!left.equals(right)) {
												notSimilar = true;
											}
										}
										else {
											notSimilar = true;
										}
									}
									catch(Exception e) {
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}

								// the attributes of a group need to all match, so if any group matches then return true
								if(!notSimilar) {
									return true;
								} 
								else { 
									notSimilar = false;

									// From here each group is one identifier, tried in turn: UUID,
									// then ZEnterpriseUUID, awsInstanceId and openId.
									logger.debug("attribute name: UUID");
									if(!notSimilar) {
										try {
											Object left = null;
											Object right = null;
											if((((DosUnitaryComputerSystem)getOriginalObject()).hasUUID())) {
												left = (((DosUnitaryComputerSystem)getOriginalObject()).getUUID());
												logger.debug("left=" + left);
											}

											if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasUUID())) {
												right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getUUID());
												logger.debug("right=" + right);
											}

											if(left !=null && right !=null) {
												if(!left.equals(right)) {
													notSimilar = true;
												}
											}
											else {
												notSimilar = true;
											}
										}
										catch(Exception e) {
											logger.error(e.toString(), e);
											notSimilar = true;
										}
										logger.debug("notSimilar=" + notSimilar);
									}

									// the attributes of a group need to all match, so if any group matches then return true
									if(!notSimilar) {
										return true;
									} 
									else { 
										notSimilar = false;

										logger.debug("attribute name: ZEnterpriseUUID");
										if(!notSimilar) {
											try {
												Object left = null;
												Object right = null;
												if((((DosUnitaryComputerSystem)getOriginalObject()).hasZEnterpriseUUID())) {
													left = (((DosUnitaryComputerSystem)getOriginalObject()).getZEnterpriseUUID());
													logger.debug("left=" + left);
												}

												if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID())) {
													right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID());
													logger.debug("right=" + right);
												}

												if(left !=null && right !=null) {
													if(!left.equals(right)) {
														notSimilar = true;
													}
												}
												else {
													notSimilar = true;
												}
											}
											catch(Exception e) {
												logger.error(e.toString(), e);
												notSimilar = true;
											}
											logger.debug("notSimilar=" + notSimilar);
										}

										// the attributes of a group need to all match, so if any group matches then return true
										if(!notSimilar) {
											return true;
										} 
										else { 
											notSimilar = false;

											logger.debug("attribute name: awsInstanceId");
											if(!notSimilar) {
												try {
													Object left = null;
													Object right = null;
													if((((DosUnitaryComputerSystem)getOriginalObject()).hasAwsInstanceId())) {
														left = (((DosUnitaryComputerSystem)getOriginalObject()).getAwsInstanceId());
														logger.debug("left=" + left);
													}

													if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasAwsInstanceId())) {
														right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getAwsInstanceId());
														logger.debug("right=" + right);
													}

													if(left !=null && right !=null) {
														if(!left.equals(right)) {
															notSimilar = true;
														}
													}
													else {
														notSimilar = true;
													}
												}
												catch(Exception e) {
													logger.error(e.toString(), e);
													notSimilar = true;
												}
												logger.debug("notSimilar=" + notSimilar);
											}

											// the attributes of a group need to all match, so if any group matches then return true
											if(!notSimilar) {
												return true;
											} 
											else { 
												notSimilar = false;

												logger.debug("attribute name: openId");
												if(!notSimilar) {
													try {
														Object left = null;
														Object right = null;
														if((((DosUnitaryComputerSystem)getOriginalObject()).hasOpenId())) {
															left = (((DosUnitaryComputerSystem)getOriginalObject()).getOpenId());
															logger.debug("left=" + left);
														}

														if((((DosUnitaryComputerSystem)obj.getOriginalObject()).hasOpenId())) {
															right = (((DosUnitaryComputerSystem)obj.getOriginalObject()).getOpenId());
															logger.debug("right=" + right);
														}

														if(left !=null && right !=null) {
															if(!left.equals(right)) {
																notSimilar = true;
															}
														}
														else {
															notSimilar = true;
														}
													}
													catch(Exception e) {
														logger.error(e.toString(), e);
														notSimilar = true;
													}
													logger.debug("notSimilar=" + notSimilar);
												}

												// the attributes of a group need to all match, so if any group matches then return true
												if(!notSimilar) {
													return true;
												} 
												else { 
													// No group matched. This is also the outcome when
													// the argument wraps another model type or an
													// original is null, since every group then fails
													// through its catch.
													return false;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Starts a top-level comparison with a new TwoDimensionalMap of compared pairs; the
	 * four-argument form passes that map on, so nested comparisons share it.
	 */
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Unlike in similarObject, the originals are read outside any try, so a null argument
		// throws here to the caller.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// If this and o have been compared before, then return without doing the compare again. This will save our day when we are trying to compare
		// a graph.
		if(refMap.get(this, o) !=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early return builds results from the two originals without running any attribute
			// comparison. A pair counts as compared once refMap holds a non-null entry keyed by
			// this and o.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} 
		
		// Load all attributes (primitive + object type) that have been populated in respective objects
		thisOriginalObject.getAllAttributes();	
		thatOriginalObject.getAllAttributes();
		
		// The parent does the comparison with the same refMap, so entries it makes there are seen
		// by later calls that share the map; its results are returned unchanged.
		ObjectCompareResults myResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
		DosUnitaryComputerSystemCompare obj = null;

		try {
			obj = (DosUnitaryComputerSystemCompare) o;			
		} catch (Exception ex) {
			return myResults;
		}
		
		return myResults;
	}
	
	@Override
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
		// Returns false whatever the two flags are; apart from that the method only writes a trace
		// message.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		// The cast runs even when trace logging is off, because the message is built before the
		// call. An original of another model type therefore throws ClassCastException here.
		logger.trace("hasNotNullAttr() - this original object: " + (DosUnitaryComputerSystem)this.getOriginalObject());

		return foundNotNullAttr;
	}

}
