package com.seldelor.comparison.topology.app.messaging.exchange;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Exchange public folders attribute by attribute and records
 * each difference as a nested result.
 */
public class ExchangePublicFolderCompare extends ICompare {

private static Logger logger=LogFactory.getLogger(ExchangePublicFolderCompare.class);

	/**
	 * Compares mailEnabled between this folder and obj. The left value is always taken from this
	 * folder and the right from obj.
	 */
	void compareAttribute_mailEnabled(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasMailEnabled();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasMailEnabled();
			// Presence comes from the has flag rather than from the value, so an attribute that is
			// set on only one side is reported even when its value matches the other side's
			// default.
			if (val1==true||val2==true){
				// One-sided presence is recorded with null for the missing side, so the result
				// shows absence rather than a value.
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getMailEnabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("mailEnabled",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getMailEnabled();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("mailEnabled",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getMailEnabled() != ((ExchangePublicFolder)obj.getOriginalObject()).getMailEnabled()){
// Logged only for a value difference, not for one-sided presence.
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "mailEnabled");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getMailEnabled();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getMailEnabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("mailEnabled",pr);
				}
			}
		} catch (Exception e){
			// Any failure while reading or recording this attribute is logged and swallowed. The
			// comparison then goes on with the other attributes, but this one simply has no
			// result.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares maximumItemSize. The order of this folder first and obj second fixes the left and
	 * right sides of the result.
	 */
	void compareAttribute_maximumItemSize(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasMaximumItemSize();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasMaximumItemSize();
			if (val1==true||val2==true){
				// Only the right folder has a size, so the left side is recorded as null.
				if (val1==false && val2==true){
					Long tA=null;
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getMaximumItemSize();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("maximumItemSize",pr);
				} else if (val1==true && val2==false){
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getMaximumItemSize();
					Long tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("maximumItemSize",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getMaximumItemSize() != ((ExchangePublicFolder)obj.getOriginalObject()).getMaximumItemSize()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "maximumItemSize");
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getMaximumItemSize();
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getMaximumItemSize();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("maximumItemSize",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares normalFolder with the same presence-first rule as the other flag attributes.
	 */
	void compareAttribute_normalFolder(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasNormalFolder();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasNormalFolder();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getNormalFolder();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("normalFolder",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getNormalFolder();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("normalFolder",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getNormalFolder() != ((ExchangePublicFolder)obj.getOriginalObject()).getNormalFolder()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "normalFolder");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getNormalFolder();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getNormalFolder();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("normalFolder",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares path. Unlike the flag and number attributes, presence here is decided by both the
	 * has flag and a non-null value.
	 */
	void compareAttribute_path(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			// Text-like attributes are held as Object. Absence is represented by null, so a getter
			// that returns null while its has flag is set counts as absent.
			Object tA=null;
			Object tB=null;
			// The left value is read only when the has flag is set, so a stale value behind an
			// unset flag is never compared.
			if (((ExchangePublicFolder)this.getOriginalObject()).hasPath()){
				tA=((ExchangePublicFolder)this.getOriginalObject()).getPath();
				logger.debug("left="+tA);
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasPath()){
				tB=((ExchangePublicFolder)obj.getOriginalObject()).getPath();
				logger.debug("right="+tB);
			}
			// Both sides absent or null means no difference. Nothing is added in that case.
			if (tA!=null||tB!=null){
				if (tA==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(null, tB);
					comparePanel.addNestedResults("path",pr);
				} else if (tB==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, null);
					comparePanel.addNestedResults("path",pr);
				} else if (!tA.equals(tB)){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "path");
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("path",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares perUserReadDisabled with the presence-first rule.
	 */
	void compareAttribute_perUserReadDisabled(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasPerUserReadDisabled();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasPerUserReadDisabled();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPerUserReadDisabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("perUserReadDisabled",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPerUserReadDisabled();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("perUserReadDisabled",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getPerUserReadDisabled() != ((ExchangePublicFolder)obj.getOriginalObject()).getPerUserReadDisabled()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "perUserReadDisabled");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPerUserReadDisabled();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPerUserReadDisabled();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("perUserReadDisabled",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares prohibitPostLimit. For example, a limit present only on obj gives a result of null
	 * on the left and obj's limit on the right.
	 */
	void compareAttribute_prohibitPostLimit(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasProhibitPostLimit();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasProhibitPostLimit();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Long tA=null;
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getProhibitPostLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("prohibitPostLimit",pr);
				} else if (val1==true && val2==false){
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getProhibitPostLimit();
					Long tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("prohibitPostLimit",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getProhibitPostLimit() != ((ExchangePublicFolder)obj.getOriginalObject()).getProhibitPostLimit()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "prohibitPostLimit");
					Long tA=((ExchangePublicFolder)this.getOriginalObject()).getProhibitPostLimit();
					Long tB=((ExchangePublicFolder)obj.getOriginalObject()).getProhibitPostLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("prohibitPostLimit",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares publicFolderName. Absence is handled the same way as for path.
	 */
	void compareAttribute_publicFolderName(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			Object tA=null;
			Object tB=null;
			if (((ExchangePublicFolder)this.getOriginalObject()).hasPublicFolderName()){
				tA=((ExchangePublicFolder)this.getOriginalObject()).getPublicFolderName();
				logger.debug("left="+tA);
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasPublicFolderName()){
				tB=((ExchangePublicFolder)obj.getOriginalObject()).getPublicFolderName();
				logger.debug("right="+tB);
			}
			// Same rule as for path: nothing is recorded when both names are missing.
			if (tA!=null||tB!=null){
				if (tA==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(null, tB);
					comparePanel.addNestedResults("publicFolderName",pr);
				} else if (tB==null){
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, null);
					comparePanel.addNestedResults("publicFolderName",pr);
				} else if (!tA.equals(tB)){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "publicFolderName");
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publicFolderName",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares publishInAddressBook with the presence-first rule.
	 */
	void compareAttribute_publishInAddressBook(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasPublishInAddressBook();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasPublishInAddressBook();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Boolean tA=null;
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPublishInAddressBook();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publishInAddressBook",pr);
				} else if (val1==true && val2==false){
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPublishInAddressBook();
					Boolean tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publishInAddressBook",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getPublishInAddressBook() != ((ExchangePublicFolder)obj.getOriginalObject()).getPublishInAddressBook()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "publishInAddressBook");
					Boolean tA=((ExchangePublicFolder)this.getOriginalObject()).getPublishInAddressBook();
					Boolean tB=((ExchangePublicFolder)obj.getOriginalObject()).getPublishInAddressBook();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("publishInAddressBook",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares replicaAgeLimit. A limit present only on this folder gives this folder's value on
	 * the left and null on the right.
	 */
	void compareAttribute_replicaAgeLimit(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasReplicaAgeLimit();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasReplicaAgeLimit();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Integer tA=null;
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicaAgeLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicaAgeLimit",pr);
				} else if (val1==true && val2==false){
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicaAgeLimit();
					Integer tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicaAgeLimit",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getReplicaAgeLimit() != ((ExchangePublicFolder)obj.getOriginalObject()).getReplicaAgeLimit()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "replicaAgeLimit");
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicaAgeLimit();
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicaAgeLimit();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicaAgeLimit",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares replicationMessagePriority. A priority present only on one side is reported against
	 * null.
	 */
	void compareAttribute_replicationMessagePriority(ExchangePublicFolderCompare obj,ObjectCompareResults comparePanel,boolean ignoreDynamicAttributes, boolean deepCompare,TwoDimensionalMap objectCompares){
		try {
			boolean val1=((ExchangePublicFolder)this.getOriginalObject()).hasReplicationMessagePriority();
			boolean val2=((ExchangePublicFolder)obj.getOriginalObject()).hasReplicationMessagePriority();
			if (val1==true||val2==true){
				if (val1==false && val2==true){
					Integer tA=null;
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicationMessagePriority();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicationMessagePriority",pr);
				} else if (val1==true && val2==false){
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicationMessagePriority();
					Integer tB=null;
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicationMessagePriority",pr);
				} else if (((ExchangePublicFolder)this.getOriginalObject()).getReplicationMessagePriority() != ((ExchangePublicFolder)obj.getOriginalObject()).getReplicationMessagePriority()){
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff" + " = " + "replicationMessagePriority");
					Integer tA=((ExchangePublicFolder)this.getOriginalObject()).getReplicationMessagePriority();
					Integer tB=((ExchangePublicFolder)obj.getOriginalObject()).getReplicationMessagePriority();
					PrimitiveCompareResults pr=new PrimitiveCompareResults(tA, tB);
					comparePanel.addNestedResults("replicationMessagePriority",pr);
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

}
