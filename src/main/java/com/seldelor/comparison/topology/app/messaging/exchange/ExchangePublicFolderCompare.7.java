package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ExchangePublicFolder model objects attribute by attribute and collects each
 * difference as a nested result keyed by the attribute name.
 */
public class ExchangePublicFolderCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(ExchangePublicFolderCompare.class);
	


/**
 * Reads cmdbSource only where hasCmdbSource() is true, so an unset value counts as null. Nothing
 * is recorded when both sides are null or equal. If only one side is set, the missing side is
 * recorded as null. Any exception is logged and swallowed, so one failing attribute never stops
 * the others. includeDynamic, includeDeep and refMap are not used here.
 */
void compareAttribute_cmdbSource(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisCmdbSource = null;
			Object thatCmdbSource = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasCmdbSource() ) {
				thisCmdbSource = ((ExchangePublicFolder)this.getOriginalObject()).getCmdbSource();					
				logger.debug("left="+thisCmdbSource);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasCmdbSource() ) {
				thatCmdbSource = ((ExchangePublicFolder)obj.getOriginalObject()).getCmdbSource();					
				logger.debug("right="+thatCmdbSource);	
			}
					
				// The left value's equals() decides equality; the null checks above guarantee it
				// is non-null by then.
				if ( thisCmdbSource != null || thatCmdbSource != null ) {
					if ( thisCmdbSource == null ) {
						results.addNestedResults(String.valueOf("cmdbSource"), new PrimitiveCompareResults(null, thatCmdbSource));
					} else if (thatCmdbSource == null ) {
						results.addNestedResults(String.valueOf("cmdbSource"), new PrimitiveCompareResults(thisCmdbSource, null));
					} else if ( !thisCmdbSource.equals(thatCmdbSource) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = cmdbSource");
						results.addNestedResults(String.valueOf("cmdbSource"), new PrimitiveCompareResults(thisCmdbSource, thatCmdbSource));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




/**
 * Unlike most attributes, createdBy is read without a has-check, so a null from the getter is the
 * only sign of absence. Otherwise this follows the same null and equals rules as cmdbSource.
 */
void compareAttribute_createdBy(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisCreatedBy = null;
			Object thatCreatedBy = null;

			thisCreatedBy = ((ExchangePublicFolder)this.getOriginalObject()).getCreatedBy();					
			logger.debug("left="+thisCreatedBy);			
			thatCreatedBy = ((ExchangePublicFolder)obj.getOriginalObject()).getCreatedBy();					
			logger.debug("right="+thatCreatedBy);			
					if ( thisCreatedBy != null || thatCreatedBy != null ) {
						if ( thisCreatedBy == null ) {
							results.addNestedResults(String.valueOf("createdBy"), new PrimitiveCompareResults(null, thatCreatedBy));
						} else if (thatCreatedBy == null ) {
							results.addNestedResults(String.valueOf("createdBy"), new PrimitiveCompareResults(thisCreatedBy, null));
						} else if ( !thisCreatedBy.equals(thatCreatedBy) ) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = createdBy");
							results.addNestedResults(String.valueOf("createdBy"), new PrimitiveCompareResults(thisCreatedBy, thatCreatedBy));
						}
					}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




/**
 * Same has-check, null and equals rules as cmdbSource, applied to description.
 */
void compareAttribute_description(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisDescription = null;
			Object thatDescription = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasDescription() ) {
				thisDescription = ((ExchangePublicFolder)this.getOriginalObject()).getDescription();					
				logger.debug("left="+thisDescription);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasDescription() ) {
				thatDescription = ((ExchangePublicFolder)obj.getOriginalObject()).getDescription();					
				logger.debug("right="+thatDescription);	
			}
					
				if ( thisDescription != null || thatDescription != null ) {
					if ( thisDescription == null ) {
						results.addNestedResults(String.valueOf("description"), new PrimitiveCompareResults(null, thatDescription));
					} else if (thatDescription == null ) {
						results.addNestedResults(String.valueOf("description"), new PrimitiveCompareResults(thisDescription, null));
					} else if ( !thisDescription.equals(thatDescription) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = description");
						results.addNestedResults(String.valueOf("description"), new PrimitiveCompareResults(thisDescription, thatDescription));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




/**
 * Same has-check, null and equals rules as cmdbSource, applied to hierarchyDomain.
 */
void compareAttribute_hierarchyDomain(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisHierarchyDomain = null;
			Object thatHierarchyDomain = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasHierarchyDomain() ) {
				thisHierarchyDomain = ((ExchangePublicFolder)this.getOriginalObject()).getHierarchyDomain();					
				logger.debug("left="+thisHierarchyDomain);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasHierarchyDomain() ) {
				thatHierarchyDomain = ((ExchangePublicFolder)obj.getOriginalObject()).getHierarchyDomain();					
				logger.debug("right="+thatHierarchyDomain);	
			}
					
				if ( thisHierarchyDomain != null || thatHierarchyDomain != null ) {
					if ( thisHierarchyDomain == null ) {
						results.addNestedResults(String.valueOf("hierarchyDomain"), new PrimitiveCompareResults(null, thatHierarchyDomain));
					} else if (thatHierarchyDomain == null ) {
						results.addNestedResults(String.valueOf("hierarchyDomain"), new PrimitiveCompareResults(thisHierarchyDomain, null));
					} else if ( !thisHierarchyDomain.equals(thatHierarchyDomain) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = hierarchyDomain");
						results.addNestedResults(String.valueOf("hierarchyDomain"), new PrimitiveCompareResults(thisHierarchyDomain, thatHierarchyDomain));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




/**
 * Same has-check, null and equals rules as cmdbSource, applied to hierarchyType.
 */
void compareAttribute_hierarchyType(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisHierarchyType = null;
			Object thatHierarchyType = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasHierarchyType() ) {
				thisHierarchyType = ((ExchangePublicFolder)this.getOriginalObject()).getHierarchyType();					
				logger.debug("left="+thisHierarchyType);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasHierarchyType() ) {
				thatHierarchyType = ((ExchangePublicFolder)obj.getOriginalObject()).getHierarchyType();					
				logger.debug("right="+thatHierarchyType);	
			}
					
				if ( thisHierarchyType != null || thatHierarchyType != null ) {
					if ( thisHierarchyType == null ) {
						results.addNestedResults(String.valueOf("hierarchyType"), new PrimitiveCompareResults(null, thatHierarchyType));
					} else if (thatHierarchyType == null ) {
						results.addNestedResults(String.valueOf("hierarchyType"), new PrimitiveCompareResults(thisHierarchyType, null));
					} else if ( !thisHierarchyType.equals(thatHierarchyType) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = hierarchyType");
						results.addNestedResults(String.valueOf("hierarchyType"), new PrimitiveCompareResults(thisHierarchyType, thatHierarchyType));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




/**
 * Same has-check, null and equals rules as cmdbSource, applied to label.
 */
void compareAttribute_label(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisLabel = null;
			Object thatLabel = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasLabel() ) {
				thisLabel = ((ExchangePublicFolder)this.getOriginalObject()).getLabel();					
				logger.debug("left="+thisLabel);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasLabel() ) {
				thatLabel = ((ExchangePublicFolder)obj.getOriginalObject()).getLabel();					
				logger.debug("right="+thatLabel);	
			}
					
				if ( thisLabel != null || thatLabel != null ) {
					if ( thisLabel == null ) {
						results.addNestedResults(String.valueOf("label"), new PrimitiveCompareResults(null, thatLabel));
					} else if (thatLabel == null ) {
						results.addNestedResults(String.valueOf("label"), new PrimitiveCompareResults(thisLabel, null));
					} else if ( !thisLabel.equals(thatLabel) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = label");
						results.addNestedResults(String.valueOf("label"), new PrimitiveCompareResults(thisLabel, thatLabel));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




/**
 * Like createdBy, this is read without a has-check, so only a null from the getter means absent.
 */
void compareAttribute_lastModifiedBy(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisLastModifiedBy = null;
			Object thatLastModifiedBy = null;

			thisLastModifiedBy = ((ExchangePublicFolder)this.getOriginalObject()).getLastModifiedBy();					
			logger.debug("left="+thisLastModifiedBy);			
			thatLastModifiedBy = ((ExchangePublicFolder)obj.getOriginalObject()).getLastModifiedBy();					
			logger.debug("right="+thatLastModifiedBy);			
					if ( thisLastModifiedBy != null || thatLastModifiedBy != null ) {
						if ( thisLastModifiedBy == null ) {
							results.addNestedResults(String.valueOf("lastModifiedBy"), new PrimitiveCompareResults(null, thatLastModifiedBy));
						} else if (thatLastModifiedBy == null ) {
							results.addNestedResults(String.valueOf("lastModifiedBy"), new PrimitiveCompareResults(thisLastModifiedBy, null));
						} else if ( !thisLastModifiedBy.equals(thatLastModifiedBy) ) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = lastModifiedBy");
							results.addNestedResults(String.valueOf("lastModifiedBy"), new PrimitiveCompareResults(thisLastModifiedBy, thatLastModifiedBy));
						}
					}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




/**
 * This is a no-op, so this attribute never shows up in the results.
 */
void compareAttribute_lastModifiedTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared.
}




/**
 * lastStoredTime is a primitive long, so presence comes only from hasLastStoredTime(), never from
 * a null check. Values are boxed with Long.valueOf so the absent side can be passed as null. For
 * example, left unset and right 1700 gives (null, 1700); both set to 1700 records nothing.
 */
void compareAttribute_lastStoredTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			boolean thisLastStoredTime  = ((ExchangePublicFolder)this.getOriginalObject()).hasLastStoredTime() ;			
			boolean thatLastStoredTime = ((ExchangePublicFolder)obj.getOriginalObject()).hasLastStoredTime();			

			if ((thisLastStoredTime  == true) || (thatLastStoredTime == true)) {
				if (thisLastStoredTime  == false ) {
					results.addNestedResults(String.valueOf("lastStoredTime"), new PrimitiveCompareResults(null, Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getLastStoredTime())));
				} else if (thatLastStoredTime == false ) {
					results.addNestedResults(String.valueOf("lastStoredTime"), new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolder)this.getOriginalObject()).getLastStoredTime()), null));
				} else {
					// Primitive != is used here, so this compares values and not boxed identities.
					if ((((ExchangePublicFolder)this.getOriginalObject()).getLastStoredTime())!=((ExchangePublicFolder)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = lastStoredTime");
						results.addNestedResults(String.valueOf("lastStoredTime"), new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolder)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




void compareAttribute_locationTag(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisLocationTag = null;
			Object thatLocationTag = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasLocationTag() ) {
				thisLocationTag = ((ExchangePublicFolder)this.getOriginalObject()).getLocationTag();					
				logger.debug("left="+thisLocationTag);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasLocationTag() ) {
				thatLocationTag = ((ExchangePublicFolder)obj.getOriginalObject()).getLocationTag();					
				logger.debug("right="+thatLocationTag);	
			}
					
				if ( thisLocationTag != null || thatLocationTag != null ) {
					if ( thisLocationTag == null ) {
						results.addNestedResults(String.valueOf("locationTag"), new PrimitiveCompareResults(null, thatLocationTag));
					} else if (thatLocationTag == null ) {
						results.addNestedResults(String.valueOf("locationTag"), new PrimitiveCompareResults(thisLocationTag, null));
					} else if ( !thisLocationTag.equals(thatLocationTag) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = locationTag");
						results.addNestedResults(String.valueOf("locationTag"), new PrimitiveCompareResults(thisLocationTag, thatLocationTag));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




void compareAttribute_sourceToken(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object thisSourceToken = null;
			Object thatSourceToken = null;

			if (((ExchangePublicFolder)this.getOriginalObject()).hasSourceToken() ) {
				thisSourceToken = ((ExchangePublicFolder)this.getOriginalObject()).getSourceToken();					
				logger.debug("left="+thisSourceToken);	
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasSourceToken() ) {
				thatSourceToken = ((ExchangePublicFolder)obj.getOriginalObject()).getSourceToken();					
				logger.debug("right="+thatSourceToken);	
			}
					
				if ( thisSourceToken != null || thatSourceToken != null ) {
					if ( thisSourceToken == null ) {
						results.addNestedResults(String.valueOf("sourceToken"), new PrimitiveCompareResults(null, thatSourceToken));
					} else if (thatSourceToken == null ) {
						results.addNestedResults(String.valueOf("sourceToken"), new PrimitiveCompareResults(thisSourceToken, null));
					} else if ( !thisSourceToken.equals(thatSourceToken) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = sourceToken");
						results.addNestedResults(String.valueOf("sourceToken"), new PrimitiveCompareResults(thisSourceToken, thatSourceToken));
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}	
	}




	/**
	 * This entry point starts a fresh refMap, so pairs seen in earlier top-level calls are not
	 * treated as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
		
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare) obj).getOriginalObject();				
		
		// These are interface names, not implementation class names. They are used only in the log
		// line below.
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		
		// Any failure while building this log line, including from getGuid(), is logged and the
		// comparison goes on.
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " +thisOriginalObject.getGuid() + "  and that object "+rightActualClassName +" of guid "+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		// A pair already in refMap has been compared before; stop here to avoid cycles.
		if (refMap.get(this, obj) != null) {
			logger.debug("this " + this + " and o " + obj + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), ((ExchangePublicFolderCompare) obj).getOriginalObject());
		}
		
		// The returned value is discarded; only the call itself is made on each side.
		thisOriginalObject.getAllAttributes();
				
		thatOriginalObject.getAllAttributes();		
		
		// The results object is created before any attribute is compared, so the same instance can
		// be registered in refMap first.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((ExchangePublicFolderCompare) obj).getOriginalObject());
		
		// Registering the pair before comparing means any nested comparison that reaches the same
		// pair again takes the early return above, instead of recursing forever.
		refMap.put(this, obj, results);
		ExchangePublicFolderCompare o  = null;
		// If obj is not this type, the empty results already stored in refMap are returned.
		try {
			o = (ExchangePublicFolderCompare) obj;
		} catch (Exception e) {
			return results;
		}
		// Results are added in this call order. Each call handles its own exceptions, so every
		// attribute is tried even after an earlier one fails.
		compareAttribute_ADProxyPath(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_URL(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_addressBookName(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_administrativeNote(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_ageLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_children(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_creationTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_deletedItemLifetime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_folderComment(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_friendlyURL(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hasLocalReplica(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_mailEnabled(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_maximumItemSize(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_normalFolder(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_path(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_perUserReadDisabled(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_prohibitPostLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_publicFolderName(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_publishInAddressBook(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicaAgeLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicationMessagePriority(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicationSchedules(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_replicationStyle(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_searchFolder(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_secureInSite(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_storageLimitStyle(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_targetAddress(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_useDatabaseQuotaDefaults(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_useDatabaseReplicationSchedule(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_usePublicStoreAgeLimits(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_usePublicStoreDeletedLifetime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_warningLimit(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_orgEntity(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcChangeRegistrationTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcRegistrationTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_serviceInstances(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_XA(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_XD(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_addressScope(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_adminState(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFlag(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFormat(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_cmdbSource(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_createdBy(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_description(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyDomain(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyType(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_label(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastModifiedBy(o, results, includeDynamic, includeDeep,refMap);
		// This call adds nothing; lastModifiedTime is deliberately left out of the comparison.
		compareAttribute_lastModifiedTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastStoredTime(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_locationTag(o, results, includeDynamic, includeDeep,refMap);
		compareAttribute_sourceToken(o, results, includeDynamic, includeDeep,refMap);
		
		
		return results;
	}
	
	
	
}
