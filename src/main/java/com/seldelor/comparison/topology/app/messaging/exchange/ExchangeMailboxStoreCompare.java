/*
 * Compares two mailbox-store model objects attribute by attribute and gathers the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it takes
 * the superclass results and then runs one compareAttribute_ helper per attribute in a fixed
 * order, each helper adding a nested entry only when the two sides differ. Scalar helpers record a
 * left/right PrimitiveCompareResults pair, with null standing for a side that lacks the value. The
 * three list helpers pair up elements using similarObject, recurse into each pair's comparer and
 * report unpaired elements as left-only or right-only. hasNotNullAttr backs the list helpers'
 * check on element types, and the only state kept is the left-hand store in originalObject.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one store as the left side of a comparison. The right side is always another comparer
 * passed in, and its held object is cast to the same store type. Equality and hashing follow the
 * held object's guid, so two comparers over stores with the same guid act as the same key in
 * hashed collections.
 */
public class ExchangeMailboxStoreCompare extends SLogicalGroupCompare {
  private static Logger logger = LogFactory.getLogger(ExchangeMailboxStoreCompare.class);
  /**
   * The left-hand store. After the no-argument constructor it stays null until setOriginalObject
   * is called. Every method here reads it through getOriginalObject() and casts it to the store
   * type, and the methods that wrap those reads in try blocks log the failure and fall back when
   * it is null.
   */
  private ExchangeMailboxStore originalObject = null;

  /**
   * Wraps an existing store as the left side by plain assignment, so later changes to that store
   * show up in later comparisons.
   */
  public ExchangeMailboxStoreCompare(ExchangeMailboxStore originalO)
  {
    originalObject = originalO;
  }

  /**
   * Lets reflective callers create the comparer with newInstance() and supply the store afterwards
   * through setOriginalObject. The list helpers below use that same two-step pattern for element
   * comparers.
   */
  public ExchangeMailboxStoreCompare() {
  }

  /**
   * Takes the store as the generic model type so reflective callers can set it. The cast throws
   * ClassCastException for an object that is not a mailbox store, and the field is then left
   * unchanged; a null argument passes the cast and clears the held store.
   */
  @Override
  public void setOriginalObject(ModelObject mo){
    originalObject = (ExchangeMailboxStore) mo;
   
  }

  /**
   * Returns the held store typed as a plain model object; callers in this class cast it back to
   * ExchangeMailboxStore before reading any attribute.
   */
  @Override
  public ModelObject getOriginalObject(){
    return originalObject;
   
  }

  /**
   * Two comparers are equal when their held objects share a guid, whatever the concrete comparer
   * classes, since the argument only has to implement ICompare. Any exception ends in false
   * instead of propagating, for example a null argument, an argument that is not an ICompare, a
   * null held object on either side, or a null guid on this side.
   */
  @Override
  public boolean equals(Object o)
  {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // The guid alone decides equality; no attribute is consulted, so two stores with the same
      // guid and different settings are still equal here.
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch(Exception e) {
      return false;
    }
  }

  /*
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // Hashes the held object's guid so the value agrees with equals. When the held object or its
    // guid is null, the resulting exception is caught and the superclass hash is returned instead.
    try {
      ModelObject thisOrig = getOriginalObject();   
      return (thisOrig.getGuid().hashCode());
    } catch(Exception e) {
      return super.hashCode();
    }
  }
 
  /*
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    try {
      // Produces the comparer's class name, then " of guid:", then the held object's guid. A null
      // held object makes this throw, and the superclass string is returned in that case.
      return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
    } catch(Exception e){
      return super.toString();
    }
  }

  /**
   * Decides whether two stores denote the same logical store by trying two keys in turn,
   * distinguishedName and then openId. A match on either key is enough to return true. A key that
   * is missing on either side, unequal, or throws while being read counts as a mismatch for that
   * key only. For example, equal distinguished names return true without openId being read, and
   * different names with equal openIds still return true. A null argument returns false before
   * anything is read.
   */
  @Override
  public boolean similarObject(ICompare obj) {
    if(obj == null){
      return false;
    }
   
    try {
      // Only logs. If this throws, for instance on a null held object, the error is logged and the
      // checks below still run; they then fail by themselves and leave the pair not similar.
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
   
    // Set if reading or comparing the attribute throws, so an exception during a check makes
    // the pair count as not similar.
    boolean notSimilar = false;
   
    logger.debug("attribute name: distinguishedName");
    // The flag was just set to false, so this block always runs and the distinguishedName check is
    // always made.
    if(!notSimilar) {

      try {
        Object left = null;
        Object right = null;
        // A side's value is read only when its has-flag is set. A store without the attribute
        // leaves its side null, and the branch below treats that as a mismatch.
        if(((ExchangeMailboxStore) getOriginalObject()).hasDistinguishedName()){
          left= ((ExchangeMailboxStore)  getOriginalObject()).getDistinguishedName();
          logger.debug("left=" + left);
        }
        if(((ExchangeMailboxStore) obj.getOriginalObject()).hasDistinguishedName()){
          right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getDistinguishedName();
          logger.debug("right=" + right);
        }
        // Both names must be present and equal under equals(). A name on only one side, or on
        // neither, is not a match, so two stores that both lack names go on to the openId check.
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch(Exception e) {
        // A ClassCastException raised because the argument holds something other than a mailbox
        // store also lands here, so such a pair fails this key instead of throwing to the caller.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
     
    // A matching distinguishedName decides the result alone; openId is looked at only after this
    // first key has failed.
    if(!notSimilar){
      return true;
    }
   
    // Cleared so the openId check starts fresh. Without this reset the guard below would skip the
    // second key, and every name mismatch would end in false.
    notSimilar = false;
   
    logger.debug("attribute name: openId");
    if(!notSimilar) {

      try {
        Object left = null;
        Object right = null;
        // Same presence rule as for the name: an absent openId leaves its side null, and the pair
        // then fails this key.
        if(((ExchangeMailboxStore) getOriginalObject()).hasOpenId()){
          left= ((ExchangeMailboxStore)  getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if(((ExchangeMailboxStore) obj.getOriginalObject()).hasOpenId()){
          right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          // Missing on either side fails the key, so two stores that set neither attribute end up
          // not similar.
          notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
     
    if(!notSimilar){
      return true;
    }
       
    // Reached only when both keys failed, or when one of them could not be read without an
    // exception.
    return false;
  }

  /**
   * Compares the boolean allowFileRestore and uses only the has-flags for presence, since a
   * primitive getter cannot return null. A value on one side only is recorded boxed, with null for
   * the other side. Two present values are recorded only when they differ, and two absent values
   * record nothing. For example, left true with right unset gives (true, null), and left true with
   * right false gives (true, false). The includeDynamic, includeDeep and refMap parameters only
   * keep the helper signatures uniform.
   */
  void compareAttribute_allowFileRestore(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasAllowFileRestore();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasAllowFileRestore();
      // When neither store sets the flag, the attribute gets no entry at all.
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getAllowFileRestore())));
        } else if(left && !right){
          results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeMailboxStore) getOriginalObject()).getAllowFileRestore()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getAllowFileRestore() != ((ExchangeMailboxStore) obj.getOriginalObject()).getAllowFileRestore()){
          // Both flags are set and the values differ, so the entry keeps both sides; two equal
          // values skip this branch and leave results untouched.
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = allowFileRestore");
          results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeMailboxStore) getOriginalObject()).getAllowFileRestore()), Boolean.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getAllowFileRestore())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      // A failure, such as a right-hand comparer whose held object is not a store, is logged and
      // leaves no allowFileRestore entry; compareObject still goes on to the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares copyEdbFilePath as an object value. A side counts only when its has-flag is set and
   * its getter returns non-null, so a value that is flagged but null is handled like an absent
   * one. Differences are found with the left value's equals(), and the entry holds the raw values.
   * For example, a path on the left and none on the right gives (leftPath, null).
   */
  void compareAttribute_copyEdbFilePath(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasCopyEdbFilePath()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getCopyEdbFilePath();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasCopyEdbFilePath()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getCopyEdbFilePath();
        logger.debug("right=" + right);
      }
      // Both sides null, whether unset or set to null, means no entry.
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(left, null));
        } else {
          // Equal values produce no entry, so an unchanged path leaves the results untouched.
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = copyEdbFilePath");
            results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares databaseName under the same object-value rule as copyEdbFilePath: an entry appears
   * only for a value present on one side, or for two values that are unequal under equals().
   */
  void compareAttribute_databaseName(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasDatabaseName()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getDatabaseName();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasDatabaseName()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getDatabaseName();
        logger.debug("right=" + right);
      }
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("databaseName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("databaseName", new PrimitiveCompareResults(left, null));
        } else {
          // The left value's equals() decides, so which differences count is up to the value type;
          // nothing is trimmed or normalised first.
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = databaseName");
            results.addNestedResults("databaseName", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares databasePath as an object value. A path that is flagged but null on one side and
   * absent on the other counts as null on both sides, so no entry is made.
   */
  void compareAttribute_databasePath(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasDatabasePath()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getDatabasePath();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasDatabasePath()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getDatabasePath();
        logger.debug("right=" + right);
      }
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("databasePath", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("databasePath", new PrimitiveCompareResults(left, null));
        } else {
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = databasePath");
            results.addNestedResults("databasePath", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      // An exception from either store's getter is logged here, and the results then have no
      // databasePath entry even if the values differ.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares deletedItemRetention as a primitive long with !=, and uses Long.valueOf only to box
   * values for the result. Example: left 30 with right 7 gives (30, 7), left 30 with right unset
   * gives (30, null), and 30 on both sides adds nothing. A value of 0 with its flag set counts as
   * present, so 0 against unset is still reported.
   */
  void compareAttribute_deletedItemRetention(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasDeletedItemRetention();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasDeletedItemRetention();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("deletedItemRetention", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getDeletedItemRetention())));
        } else if(left && !right){
          results.addNestedResults("deletedItemRetention", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getDeletedItemRetention()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getDeletedItemRetention() != ((ExchangeMailboxStore) obj.getOriginalObject()).getDeletedItemRetention()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = deletedItemRetention");
          results.addNestedResults("deletedItemRetention", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getDeletedItemRetention()), Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getDeletedItemRetention())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Reports distinguishedName like the other object attributes: a one-sided value or two unequal
   * values give an entry. Two stores whose names differ here can still have been accepted by
   * similarObject, which falls back to openId.
   */
  void compareAttribute_distinguishedName(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasDistinguishedName()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getDistinguishedName();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasDistinguishedName()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getDistinguishedName();
        logger.debug("right=" + right);
      }
      // Unlike similarObject, a missing name on both sides is not a difference here; only a
      // one-sided or changed name is.
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
        } else {
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = distinguishedName");
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares issueWarningQuota as a long under the has-flag rule. Example: left 100 with right 200
   * gives (100, 200), and left 100 with right unset gives (100, null). The raw numbers are
   * compared, with no unit conversion or tolerance.
   */
  void compareAttribute_issueWarningQuota(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasIssueWarningQuota();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasIssueWarningQuota();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getIssueWarningQuota())));
        } else if(left && !right){
          results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getIssueWarningQuota()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getIssueWarningQuota() != ((ExchangeMailboxStore) obj.getOriginalObject()).getIssueWarningQuota()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = issueWarningQuota");
          results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getIssueWarningQuota()), Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getIssueWarningQuota())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares journalRecipient as an object value: it must be flagged and non-null to count, and
   * two present values are compared with equals().
   */
  void compareAttribute_journalRecipient(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasJournalRecipient()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getJournalRecipient();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasJournalRecipient()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getJournalRecipient();
        logger.debug("right=" + right);
      }
      // Unset on both sides, or flagged with null on both, adds no entry, so a recipient that is
      // absent everywhere never shows as a change.
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("journalRecipient", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("journalRecipient", new PrimitiveCompareResults(left, null));
        } else {
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = journalRecipient");
            results.addNestedResults("journalRecipient", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastFullBackup as a long. Any change in the number is a difference, so two stores
   * backed up at different moments report (left, right) even if nothing else differs. A flag set
   * on one side only gives the present value paired with null.
   */
  void compareAttribute_lastFullBackup(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasLastFullBackup();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasLastFullBackup();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("lastFullBackup", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getLastFullBackup())));
        } else if(left && !right){
          results.addNestedResults("lastFullBackup", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getLastFullBackup()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getLastFullBackup() != ((ExchangeMailboxStore) obj.getOriginalObject()).getLastFullBackup()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = lastFullBackup");
          results.addNestedResults("lastFullBackup", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getLastFullBackup()), Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getLastFullBackup())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastIncrementalBackup as a long under the same has-flag rule. Left unset with right
   * set to 5 gives (null, 5).
   */
  void compareAttribute_lastIncrementalBackup(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasLastIncrementalBackup();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasLastIncrementalBackup();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getLastIncrementalBackup())));
        } else if(left && !right){
          results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getLastIncrementalBackup()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getLastIncrementalBackup() != ((ExchangeMailboxStore) obj.getOriginalObject()).getLastIncrementalBackup()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = lastIncrementalBackup");
          results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getLastIncrementalBackup()), Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getLastIncrementalBackup())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares mailboxRetention as a long. Example: left 14 with right 14 adds nothing, and left 14
   * with right 0 gives (14, 0), because 0 with its flag set is a real value and not a missing one.
   */
  void compareAttribute_mailboxRetention(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasMailboxRetention();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasMailboxRetention();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("mailboxRetention", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getMailboxRetention())));
        } else if(left && !right){
          results.addNestedResults("mailboxRetention", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getMailboxRetention()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getMailboxRetention() != ((ExchangeMailboxStore) obj.getOriginalObject()).getMailboxRetention()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = mailboxRetention");
          results.addNestedResults("mailboxRetention", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getMailboxRetention()), Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getMailboxRetention())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares mailboxStoreName as an object value, using equals() on the two present names and null
   * for a side that is unset or flagged with null.
   */
  void compareAttribute_mailboxStoreName(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasMailboxStoreName()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getMailboxStoreName();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasMailboxStoreName()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getMailboxStoreName();
        logger.debug("right=" + right);
      }
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("mailboxStoreName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("mailboxStoreName", new PrimitiveCompareResults(left, null));
        } else {
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = mailboxStoreName");
            results.addNestedResults("mailboxStoreName", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the mailboxes lists element by element. An empty or missing side reports every
   * element of the other side as one-sided. Otherwise each left element, taken from the end of the
   * list, is tried against the remaining right elements from last to first. The first candidate
   * that isSameObject matches is dropped silently, and the first similar one is compared in depth.
   * Pairing is greedy and depends on list order. Unpaired left elements are reported left-only and
   * leftover right elements right-only, and everything goes into one ArrayCompareResults under
   * "mailboxes".
   */
  void compareAttribute_mailboxes(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // Start of the debug timing reported at the end; it has no effect on the results.
    long starttime = System.currentTimeMillis();

    // Collects the left-only, right-only and matched-element results; it is attached to the store
    // results only if it ends up non-empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray=null;
    Object[] rightArray=null;

    // Each array is fetched only when its has-flag is set. A failure here is logged and leaves
    // that side null, so the comparison below treats that side as empty.
    try{
      if(((ExchangeMailboxStore) getOriginalObject()).hasMailboxes()){
        leftArray = ((ExchangeMailboxStore)getOriginalObject()).getMailboxes();
      }

      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasMailboxes()){
        rightArray = ((ExchangeMailboxStore)obj.getOriginalObject()).getMailboxes();
      }

    } catch(Exception e){
      logger.error(e.toString(), e);
    }

    try { ///comparison
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Nothing is recorded when both sides are null or empty; a null array and a zero-length
      // array are treated alike.
      if((leftArray != null && leftArray.length !=0) || (rightArray!=null && rightArray.length!=0)){

        // Left is empty, so every right element is reported right-only with null on the left, and
        // no pairing is tried. Each element is cast to ExchangeMailbox; an element of another type
        // throws, and the catch below then ends this attribute with whatever was recorded so far.
        if((leftArray == null || leftArray.length == 0) && rightArray!=null && rightArray.length !=0){
          for(int ri=0; ri<rightArray.length; ri++){
            // The wrapper is used only to read the element back through getOriginalObject(); the
            // result holds the element itself.
            compareRight = new ExchangeMailboxCompare((ExchangeMailbox)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = mailboxes, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } else if((rightArray == null || rightArray.length == 0) && leftArray!=null && leftArray.length !=0){
          // Mirror case: the right side is empty, so every left element is reported left-only with
          // null on the right.
          for(int li=0; li<leftArray.length; li++){
            compareLeft = new ExchangeMailboxCompare((ExchangeMailbox)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = mailboxes, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        } else {
          // Both arrays are known to be non-null and non-empty here, so reading their lengths
          // cannot throw.
          logger.debug("mailboxes(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

          // The elements are moved into lists so that matched ones can be removed while pairing
          // goes on; whatever is left in each list afterwards was never matched.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          Object left;
          Object right;
          Class leftActualClass;
          Class rightActualClass;
          boolean matchFound;
          Map<Integer, String> compareClassInfo;
          String compareClassName;
          Integer compareCase;
          // For each left element, matchFound records whether any right candidate was the same
          // object or similar; it drives the left-only report after the inner loop.
          for(int li=leftList.size()-1; li>=0; li--){
            matchFound = false;
            left = leftList.get(li);
            // The left element's model interface is computed once per left element and reused for
            // every right candidate it is tried against.
            leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Iterator iter;
            for(int ri=rightList.size()-1; ri>=0; ri--){
              right = rightList.get(ri);

              // Elements that isSameObject reports as the same are dropped from both lists, with
              // no comparer built and no entry made.
              if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              } else {
                logger.trace("(mailboxes"+"same object NOT found.");

                // The two elements are not the same object, so a comparer class is chosen from the
                // pair's model interfaces.
                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The code reads the map's first key as the compare case number and that key's
                // value as the comparer class name. The last argument names the declared element
                // interface of this attribute.
                compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox");
                Set keys = compareClassInfo.keySet();
                iter = keys.iterator();
                compareCase = (Integer)iter.next();
                compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                // Both elements get a comparer of the chosen class, created through its
                // no-argument constructor and then given its element. A class that cannot be found
                // or instantiated throws, and the outer catch then ends pairing for this
                // attribute.
                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(mailboxes"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                // Only similar pairs are compared in depth; a right candidate that is not similar
                // is passed over and the next one is tried.
                if(compareLeft.similarObject(compareRight)){
                  logger.debug("****** calling compareObject for attribute mailboxes");
                  // refMap is passed on so that the nested comparer's own repeat-pair check sees
                  // the same map as the rest of this comparison.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  // Any attribute difference records the pair as a match together with its nested
                  // differences. The type checks below run only when the shared comparer found
                  // nothing.
                  if(!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // With no attribute difference, the compare case decides whether the element
                    // types alone count as a change. Case 1 (same type) records nothing. Cases 2
                    // and 3 (one type is a supertype of the other) and case 4 (sibling types) look
                    // for set attributes through a more specific comparer. Cases 5 and 6 only log
                    // a warning, and any other number records nothing.
                    switch(compareCase.intValue()){

                      case 1: {
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                      }
                      case 2: {
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Left is the supertype, so the shared comparer only checked attributes
                        // both sides have. A comparer for the right element's own interface
                        // reports whether it sets any attribute, and if so the type difference is
                        // recorded under "Object Class Type" with both interface names.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          // The right element sets nothing at its own level, so the walk climbs
                          // from the right interface through its superinterfaces toward the left
                          // interface, testing each intermediate level in the same way.
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          Class rootCls = Class.forName(leftActualClass.getName());
                          boolean ctd = true;
                          // Each pass of the while loop scans the superinterfaces of sClass.
                          // sClass is reassigned inside the for loop, so if the scan ends without
                          // stopping, the next pass continues from the last superinterface
                          // scanned.
                          while(ctd){
                            Class[] supers = sClass.getInterfaces();

                            for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              // Reaching the left interface itself means no intermediate level set
                              // anything. The pair is logged as equal values with different types,
                              // and nothing is recorded.
                              if(supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];

                              // A superinterface that does not extend the left interface is off
                              // the path and is skipped; if the last one is skipped too, the walk
                              // stops with a warning.
                              if(!rootCls.isAssignableFrom(sClass)){
                                if(i == supers.length-1){
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                                continue;
                              } else {
                                // An intermediate interface on the path gets its own comparer,
                                // built from the class name CompareUtil returns for it, and is
                                // asked whether the right element sets any attribute.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }

                              // The first level that reports a set attribute records the type
                              // difference once and ends the walk.
                              if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 3: {
                        // Mirror of case 2 with the sides swapped: the left element is the more
                        // specific one, so its own comparer is checked first and then its
                        // superinterfaces toward the right interface.
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          Class rootCls = Class.forName(rightActualClass.getName());
                          boolean ctd = true;
                          // The same climb as in case 2, starting from the left interface and
                          // stopping at the right one, with an intermediate comparer re-created
                          // for the left element at each level on the path.
                          while(ctd){
                            Class[] supers = sClass.getInterfaces();

                            for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if(supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];

                              if(!rootCls.isAssignableFrom(sClass)){
                                if(i == supers.length-1){
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                                continue;
                              } else {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }

                              if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 4: {
                        // Sibling types: the left element's own comparer is checked first and the
                        // right one's only if the left sets nothing. If neither sets anything the
                        // types still differ, but only a warning is logged and nothing is
                        // recorded.
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if(diff){
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          } else {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                          }
                        }
                        break;
                      }
                      case 5: {
                        // Cases 5 and 6 add nothing to the results; the pair is still consumed
                        // below like any other similar pair.
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                      }
                      case 6: {
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                        break;
                      }
                    } //switch
                  }

                  // A similar pair is removed from both lists whatever the outcome above, and the
                  // inner loop stops at the first similar candidate, so one left element never
                  // pairs with two right elements.
                  logger.debug("(mailboxes"+"similar object found.  shrinking list.");
                  logger.debug("removing left: "+left);
                  leftList.remove(left);
                  logger.debug("removing right: "+right);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                } //if(compareLeft.similarObject(compareRight))
              } //else
            } //for(right)

            // No right candidate was the same object or similar, so this left element is reported
            // left-only.
            if(!matchFound){
              compareLeft = new ExchangeMailboxCompare((ExchangeMailbox)left);
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = mailboxes, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } //for(left)

          logger.debug("(mailboxes) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
          // Whatever stays in the right list was never paired and is reported right-only. Example:
          // with left [a1, a2] and right [b1, b2], a2 is tried against b2 and then b1, and pairs
          // with b1. a1 is then tried against b2 only, and if they are not similar a1 is reported
          // left-only above and b2 right-only by this loop.
          for(int ri=rightList.size()-1; ri>=0; ri--){
            compareRight = new ExchangeMailboxCompare((ExchangeMailbox)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = mailboxes, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } //else
      } //outer if
    } catch(Exception e) {
      // Any exception during pairing, such as a failed reflective creation or an element of an
      // unexpected type, stops this attribute. Results already added to arrayCmp are kept and
      // still attached below.
      logger.error(e.toString(), e);
    }

    // An attribute whose elements all matched without differences adds no "mailboxes" entry.
    if(!arrayCmp.isEmpty()){
      results.addNestedResults("mailboxes", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    // The elapsed milliseconds for this attribute are logged at debug level only.
    logger.debug("array comparison for mailboxes(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare) exec time: "+(endtime-starttime));
  }

  /**
   * Pairs the maintenanceSchedules elements exactly as compareAttribute_mailboxes pairs mailboxes.
   * ExchangeScheduleInterval is the declared element interface passed to getCompareClassInfo, and
   * ExchangeScheduleIntervalCompare wraps elements reported as one-sided. The list is compared on
   * its own, so an interval that sits in maintenanceSchedules on one side and in
   * quotaNotificationSchedules on the other is reported as missing in both lists.
   */
  void compareAttribute_maintenanceSchedules(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray=null;
    Object[] rightArray=null;

    try{
      // As for mailboxes, a has-flag that is not set leaves its side null, and null counts the
      // same as an empty list below.
      if(((ExchangeMailboxStore) getOriginalObject()).hasMaintenanceSchedules()){
        leftArray = ((ExchangeMailboxStore)getOriginalObject()).getMaintenanceSchedules();
      }

      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasMaintenanceSchedules()){
        rightArray = ((ExchangeMailboxStore)obj.getOriginalObject()).getMaintenanceSchedules();
      }

    } catch(Exception e){
      logger.error(e.toString(), e);
    }

    try { ///comparison
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if((leftArray != null && leftArray.length !=0) || (rightArray!=null && rightArray.length!=0)){

        // Left has no schedules, so each right interval is reported right-only without being
        // compared to anything.
        if((leftArray == null || leftArray.length == 0) && rightArray!=null && rightArray.length !=0){
          for(int ri=0; ri<rightArray.length; ri++){
            compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = maintenanceSchedules, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } else if((rightArray == null || rightArray.length == 0) && leftArray!=null && leftArray.length !=0){
          for(int li=0; li<leftArray.length; li++){
            compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = maintenanceSchedules, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        } else {
          logger.debug("maintenanceSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

          // The remaining steps run only when both sides have at least one interval, so every
          // interval is either consumed by a pairing or reported as one-sided.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          Object left;
          Object right;
          Class leftActualClass;
          Class rightActualClass;
          boolean matchFound;
          Map<Integer, String> compareClassInfo;
          String compareClassName;
          Integer compareCase;
          for(int li=leftList.size()-1; li>=0; li--){
            matchFound = false;
            left = leftList.get(li);
            leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Iterator iter;
            for(int ri=rightList.size()-1; ri>=0; ri--){
              right = rightList.get(ri);

              // Intervals that isSameObject reports as the same are dropped from both lists and
              // produce no entry.
              if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              } else {
                logger.trace("(maintenanceSchedules"+"same object NOT found.");

                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The compare case and the comparer class for a pair of intervals come from their
                // model interfaces, checked against the schedule interval interface.
                compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                Set keys = compareClassInfo.keySet();
                iter = keys.iterator();
                compareCase = (Integer)iter.next();
                compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(maintenanceSchedules"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                // Two intervals that the chosen comparer does not find similar are not compared at
                // all; the left one keeps looking among the remaining right intervals.
                if(compareLeft.similarObject(compareRight)){
                  logger.debug("****** calling compareObject for attribute maintenanceSchedules");
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Same case handling as for mailboxes: only cases 2, 3 and 4 can add an
                    // "Object Class Type" entry, and only when a more specific comparer finds a
                    // set attribute.
                    switch(compareCase.intValue()){

                      case 1: {
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                      }
                      case 2: {
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          Class rootCls = Class.forName(leftActualClass.getName());
                          boolean ctd = true;
                          while(ctd){
                            Class[] supers = sClass.getInterfaces();

                            for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if(supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];

                              if(!rootCls.isAssignableFrom(sClass)){
                                if(i == supers.length-1){
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                                continue;
                              } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }

                              if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 3: {
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          Class rootCls = Class.forName(rightActualClass.getName());
                          boolean ctd = true;
                          while(ctd){
                            Class[] supers = sClass.getInterfaces();

                            for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if(supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];

                              if(!rootCls.isAssignableFrom(sClass)){
                                if(i == supers.length-1){
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                                continue;
                              } else {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }

                              if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 4: {
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if(diff){
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          } else {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                          }
                        }
                        break;
                      }
                      case 5: {
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                      }
                      case 6: {
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                        break;
                      }
                    } //switch
                  }

                  logger.debug("(maintenanceSchedules"+"similar object found.  shrinking list.");
                  logger.debug("removing left: "+left);
                  // Both intervals leave their lists once paired, even when no difference was
                  // recorded for them.
                  leftList.remove(left);
                  logger.debug("removing right: "+right);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                } //if(compareLeft.similarObject(compareRight))
              } //else
            } //for(right)

            if(!matchFound){
              // An interval with no same or similar partner is reported left-only, wrapped with
              // ExchangeScheduleIntervalCompare and cast to ExchangeScheduleInterval.
              compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)left);
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = maintenanceSchedules, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } //for(left)

          logger.debug("(maintenanceSchedules) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
          // Right intervals never paired are reported right-only, walking what is left of the list
          // from its end.
          for(int ri=rightList.size()-1; ri>=0; ri--){
            compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = maintenanceSchedules, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } //else
      } //outer if
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    if(!arrayCmp.isEmpty()){
      // The entry is keyed "maintenanceSchedules" and is added only when at least one interval was
      // one-sided or differed.
      results.addNestedResults("maintenanceSchedules", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for maintenanceSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare) exec time: "+(endtime-starttime));
  }

  void compareAttribute_mountAtStartup(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasMountAtStartup();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasMountAtStartup();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("mountAtStartup", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getMountAtStartup())));
        } else if(left && !right){
          results.addNestedResults("mountAtStartup", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeMailboxStore) getOriginalObject()).getMountAtStartup()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getMountAtStartup() != ((ExchangeMailboxStore) obj.getOriginalObject()).getMountAtStartup()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = mountAtStartup");
          results.addNestedResults("mountAtStartup", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeMailboxStore) getOriginalObject()).getMountAtStartup()), Boolean.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getMountAtStartup())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_prohibitSendQuota(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasProhibitSendQuota();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasProhibitSendQuota();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("prohibitSendQuota", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getProhibitSendQuota())));
        } else if(left && !right){
          results.addNestedResults("prohibitSendQuota", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getProhibitSendQuota()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getProhibitSendQuota() != ((ExchangeMailboxStore) obj.getOriginalObject()).getProhibitSendQuota()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = prohibitSendQuota");
          results.addNestedResults("prohibitSendQuota", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getProhibitSendQuota()), Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getProhibitSendQuota())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_prohibitSendReceiveQuota(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasProhibitSendReceiveQuota();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasProhibitSendReceiveQuota();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("prohibitSendReceiveQuota", new PrimitiveCompareResults(null, Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getProhibitSendReceiveQuota())));
        } else if(left && !right){
          results.addNestedResults("prohibitSendReceiveQuota", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getProhibitSendReceiveQuota()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getProhibitSendReceiveQuota() != ((ExchangeMailboxStore) obj.getOriginalObject()).getProhibitSendReceiveQuota()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = prohibitSendReceiveQuota");
          results.addNestedResults("prohibitSendReceiveQuota", new PrimitiveCompareResults(Long.valueOf(((ExchangeMailboxStore) getOriginalObject()).getProhibitSendReceiveQuota()), Long.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getProhibitSendReceiveQuota())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the quotaNotificationSchedules elements with the same algorithm as
   * compareAttribute_mailboxes, using the schedule interval interface and
   * ExchangeScheduleIntervalCompare as compareAttribute_maintenanceSchedules does. Its results go
   * under their own "quotaNotificationSchedules" key, so a difference in one schedule list never
   * shows under the other.
   */
  void compareAttribute_quotaNotificationSchedules(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray=null;
    Object[] rightArray=null;

    try{
      // Each side's array is read only when its has-flag is set; an exception while reading is
      // logged and leaves that side null.
      if(((ExchangeMailboxStore) getOriginalObject()).hasQuotaNotificationSchedules()){
        leftArray = ((ExchangeMailboxStore)getOriginalObject()).getQuotaNotificationSchedules();
      }

      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasQuotaNotificationSchedules()){
        rightArray = ((ExchangeMailboxStore)obj.getOriginalObject()).getQuotaNotificationSchedules();
      }

    } catch(Exception e){
      logger.error(e.toString(), e);
    }

    try { ///comparison
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Two empty or missing lists skip every step below, and nothing is reported for this
      // attribute.
      if((leftArray != null && leftArray.length !=0) || (rightArray!=null && rightArray.length!=0)){

        if((leftArray == null || leftArray.length == 0) && rightArray!=null && rightArray.length !=0){
          for(int ri=0; ri<rightArray.length; ri++){
            compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = quotaNotificationSchedules, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } else if((rightArray == null || rightArray.length == 0) && leftArray!=null && leftArray.length !=0){
          // Right has no notification schedules, so each left interval is reported left-only.
          for(int li=0; li<leftArray.length; li++){
            compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = quotaNotificationSchedules, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        } else {
          logger.debug("quotaNotificationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          Object left;
          Object right;
          Class leftActualClass;
          Class rightActualClass;
          boolean matchFound;
          Map<Integer, String> compareClassInfo;
          String compareClassName;
          Integer compareCase;
          // Each left interval is tried against every right interval still unpaired, last to
          // first, and the first same or similar one ends the search for that left interval.
          for(int li=leftList.size()-1; li>=0; li--){
            matchFound = false;
            left = leftList.get(li);
            leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Iterator iter;
            for(int ri=rightList.size()-1; ri>=0; ri--){
              right = rightList.get(ri);

              if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              } else {
                logger.trace("(quotaNotificationSchedules"+"same object NOT found.");

                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The declared element interface given here matches maintenanceSchedules, so both
                // schedule lists choose comparers by the same rule.
                compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                Set keys = compareClassInfo.keySet();
                iter = keys.iterator();
                compareCase = (Integer)iter.next();
                compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(quotaNotificationSchedules"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                if(compareLeft.similarObject(compareRight)){
                  logger.debug("****** calling compareObject for attribute quotaNotificationSchedules");
                  // A deep comparison is made only for a similar pair, and its non-empty result is
                  // recorded as a match.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // A similar pair without attribute differences reaches this switch; only the
                    // type relation between the two intervals can add anything from here on.
                    switch(compareCase.intValue()){

                      case 1: {
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                      }
                      case 2: {
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          Class rootCls = Class.forName(leftActualClass.getName());
                          boolean ctd = true;
                          while(ctd){
                            Class[] supers = sClass.getInterfaces();

                            for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if(supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];

                              if(!rootCls.isAssignableFrom(sClass)){
                                if(i == supers.length-1){
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                                continue;
                              } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }

                              if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 3: {
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          Class rootCls = Class.forName(rightActualClass.getName());
                          boolean ctd = true;
                          while(ctd){
                            Class[] supers = sClass.getInterfaces();

                            for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if(supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];

                              if(!rootCls.isAssignableFrom(sClass)){
                                if(i == supers.length-1){
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                                continue;
                              } else {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }

                              if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 4: {
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                        if(diff){
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        } else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if(diff){
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          } else {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                          }
                        }
                        break;
                      }
                      case 5: {
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                      }
                      case 6: {
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                        break;
                      }
                    } //switch
                  }

                  logger.debug("(quotaNotificationSchedules"+"similar object found.  shrinking list.");
                  logger.debug("removing left: "+left);
                  leftList.remove(left);
                  logger.debug("removing right: "+right);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                } //if(compareLeft.similarObject(compareRight))
              } //else
            } //for(right)

            // No partner was found among the right intervals still in the list, so this interval
            // is reported left-only.
            if(!matchFound){
              compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)left);
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = quotaNotificationSchedules, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } //for(left)

          logger.debug("(quotaNotificationSchedules) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
          // Intervals left over on the right side are reported right-only after every left
          // interval has been tried.
          for(int ri=rightList.size()-1; ri>=0; ri--){
            compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = quotaNotificationSchedules, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } //else
      } //outer if
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    if(!arrayCmp.isEmpty()){
      // Attached under "quotaNotificationSchedules" only when something was recorded.
      results.addNestedResults("quotaNotificationSchedules", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for quotaNotificationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare) exec time: "+(endtime-starttime));
  }

  /**
   * Compares the boolean retainDeletedItemsUntilBackup under the has-flag rule: one-sided gives
   * (value, null) or (null, value), and two different values give both. False with its flag set
   * counts as a real value, so false against unset is reported.
   */
  void compareAttribute_retainDeletedItemsUntilBackup(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((ExchangeMailboxStore) getOriginalObject()).hasRetainDeletedItemsUntilBackup();
      boolean right = ((ExchangeMailboxStore) obj.getOriginalObject()).hasRetainDeletedItemsUntilBackup();
      if(left || right){ //if left or right is not null do the comparison
        if(!left && right){
          results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getRetainDeletedItemsUntilBackup())));
        } else if(left && !right){
          results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeMailboxStore) getOriginalObject()).getRetainDeletedItemsUntilBackup()), null));
        } else if(((ExchangeMailboxStore) getOriginalObject()).getRetainDeletedItemsUntilBackup() != ((ExchangeMailboxStore) obj.getOriginalObject()).getRetainDeletedItemsUntilBackup()){
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = retainDeletedItemsUntilBackup");
          results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeMailboxStore) getOriginalObject()).getRetainDeletedItemsUntilBackup()), Boolean.valueOf(((ExchangeMailboxStore) obj.getOriginalObject()).getRetainDeletedItemsUntilBackup())));
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares streamingDatabaseName as an object value, using equals() on two present values and
   * null for a side that is unset or flagged with null.
   */
  void compareAttribute_streamingDatabaseName(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasStreamingDatabaseName()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getStreamingDatabaseName();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasStreamingDatabaseName()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getStreamingDatabaseName();
        logger.debug("right=" + right);
      }
      // No entry when neither side has a usable name.
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(left, null));
        } else {
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = streamingDatabaseName");
            results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares streamingDatabasePath as an object value under the same rule as the other path
   * attributes.
   */
  void compareAttribute_streamingDatabasePath(ExchangeMailboxStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((ExchangeMailboxStore) getOriginalObject()).hasStreamingDatabasePath()){
        left= ((ExchangeMailboxStore)  getOriginalObject()).getStreamingDatabasePath();
        logger.debug("left=" + left);
      }
      if(((ExchangeMailboxStore) obj.getOriginalObject()).hasStreamingDatabasePath()){
        right= ((ExchangeMailboxStore)  obj.getOriginalObject()).getStreamingDatabasePath();
        logger.debug("right=" + right);
      }
      if(left != null || right != null){ //if left or right is not null do the comparison
        if (left == null) {
          results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(left, null));
        } else {
          if(!left.equals(right)){
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxStoreCompare - Diff = streamingDatabasePath");
            results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(left, right));
          }
        }
      } //end of if(left || right)
    } catch(Exception e) {
      // Logged and swallowed like every other helper, so compareObject still returns whatever
      // results were gathered before this last attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
   * compared. Nested comparisons started by the list helpers reuse the map they were given through
   * the four-argument form.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Runs the superclass comparison and then every attribute helper in the fixed order below, all
   * writing into one result object. If the argument is not an ExchangeMailboxStoreCompare, only
   * the superclass results are returned; if its held object is not a mailbox store, each helper
   * logs its cast failure and adds nothing.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();
   
    // The interface names are used only in the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
   
    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +" of guid "+thatOriginalObject.getGuid());
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    // Check for cyclical loop of references.
    if (refMap.get(this, o) != null) {
      // A pair already in refMap is not compared again. The caller gets a fresh result built from
      // just the two objects, with nothing added to it.
      logger.debug("this "+this+" and o "+o+" have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    // Cache attributes in the compared objects.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // Create result object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    // The helpers take this concrete comparer type, so the argument must be cast to it and not
    // merely to ICompare.
    ExchangeMailboxStoreCompare obj = null;
    try {
      obj = (ExchangeMailboxStoreCompare)o;
    } catch(Exception ex) {
      // An argument of another comparer class gets only the superclass results, and none of the
      // store attributes are compared.
      return results;
    }
   
    // Each helper catches its own exceptions, so a failure in one attribute does not stop the
    // attributes after it.
    compareAttribute_allowFileRestore(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_copyEdbFilePath(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_databaseName(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_databasePath(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_deletedItemRetention(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_issueWarningQuota(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_journalRecipient(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_lastFullBackup(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_lastIncrementalBackup(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_mailboxRetention(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_mailboxStoreName(obj, results, includeDynamic, includeDeep, refMap);
   
    // The three list helpers can recurse into element comparers and build comparers by reflection,
    // so they do the most work per call; they run in the same sequence as the scalar attributes.
    compareAttribute_mailboxes(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_maintenanceSchedules(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_mountAtStartup(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_prohibitSendQuota(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_prohibitSendReceiveQuota(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_quotaNotificationSchedules(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_retainDeletedItemsUntilBackup(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_streamingDatabaseName(obj, results, includeDynamic, includeDeep, refMap);
   
    compareAttribute_streamingDatabasePath(obj, results, includeDynamic, includeDeep, refMap);
   
    // Entries appear only for attributes that differ, so an empty result means no difference was
    // found at this level or in the superclass comparison.
    return results;
  }

  /**
   * Reports whether the held store sets at least one of its own attributes, checking them in
   * compareObject's order and returning at the first hit. Boolean and long attributes count as
   * soon as their has-flag is set, so a quota of 0 counts. Object attributes also need a non-null
   * value, and list attributes a non-null, non-empty array. Superclass attributes are not
   * consulted. An exception is logged and yields false, because any earlier hit would already have
   * returned. The list helpers call this on element comparers when deciding whether a type
   * difference is worth reporting.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    boolean foundNotNullAttr = false;
   
    getOriginalObject();
   
    logger.trace("hasNotNullAttr() - this original object: "+(ExchangeMailboxStore)getOriginalObject());
   
    try {
      // A set flag alone is enough for primitive attributes, since their getters cannot yield
      // null.
      if(((ExchangeMailboxStore)getOriginalObject()).hasAllowFileRestore()){
        logger.trace("allowFileRestore="+((ExchangeMailboxStore)getOriginalObject()).getAllowFileRestore());
        foundNotNullAttr = true;
        logger.trace("allowFileRestore is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasCopyEdbFilePath()){
        logger.trace("copyEdbFilePath="+((ExchangeMailboxStore)getOriginalObject()).getCopyEdbFilePath());
        // An object attribute that is flagged but holds null does not count, and the scan moves on
        // to the next attribute.
        if( (((ExchangeMailboxStore)getOriginalObject()).getCopyEdbFilePath() != null)){
          foundNotNullAttr = true;
          logger.trace("copyEdbFilePath is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasDatabaseName()){
        logger.trace("databaseName="+((ExchangeMailboxStore)getOriginalObject()).getDatabaseName());
        if( (((ExchangeMailboxStore)getOriginalObject()).getDatabaseName() != null)){
          foundNotNullAttr = true;
          logger.trace("databaseName is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasDatabasePath()){
        logger.trace("databasePath="+((ExchangeMailboxStore)getOriginalObject()).getDatabasePath());
        if( (((ExchangeMailboxStore)getOriginalObject()).getDatabasePath() != null)){
          foundNotNullAttr = true;
          logger.trace("databasePath is not null");
          return foundNotNullAttr;
        }
      }
      // deletedItemRetention counts whenever its flag is set, whatever the number, so 0 makes the
      // method return true.
      if(((ExchangeMailboxStore)getOriginalObject()).hasDeletedItemRetention()){
        logger.trace("deletedItemRetention="+((ExchangeMailboxStore)getOriginalObject()).getDeletedItemRetention());
        foundNotNullAttr = true;
        logger.trace("deletedItemRetention is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasDistinguishedName()){
        logger.trace("distinguishedName="+((ExchangeMailboxStore)getOriginalObject()).getDistinguishedName());
        if( (((ExchangeMailboxStore)getOriginalObject()).getDistinguishedName() != null)){
          foundNotNullAttr = true;
          logger.trace("distinguishedName is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasIssueWarningQuota()){
        logger.trace("issueWarningQuota="+((ExchangeMailboxStore)getOriginalObject()).getIssueWarningQuota());
        foundNotNullAttr = true;
        logger.trace("issueWarningQuota is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasJournalRecipient()){
        logger.trace("journalRecipient="+((ExchangeMailboxStore)getOriginalObject()).getJournalRecipient());
        if( (((ExchangeMailboxStore)getOriginalObject()).getJournalRecipient() != null)){
          foundNotNullAttr = true;
          logger.trace("journalRecipient is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasLastFullBackup()){
        logger.trace("lastFullBackup="+((ExchangeMailboxStore)getOriginalObject()).getLastFullBackup());
        foundNotNullAttr = true;
        logger.trace("lastFullBackup is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasLastIncrementalBackup()){
        logger.trace("lastIncrementalBackup="+((ExchangeMailboxStore)getOriginalObject()).getLastIncrementalBackup());
        foundNotNullAttr = true;
        logger.trace("lastIncrementalBackup is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasMailboxRetention()){
        logger.trace("mailboxRetention="+((ExchangeMailboxStore)getOriginalObject()).getMailboxRetention());
        foundNotNullAttr = true;
        logger.trace("mailboxRetention is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasMailboxStoreName()){
        logger.trace("mailboxStoreName="+((ExchangeMailboxStore)getOriginalObject()).getMailboxStoreName());
        if( (((ExchangeMailboxStore)getOriginalObject()).getMailboxStoreName() != null)){
          foundNotNullAttr = true;
          logger.trace("mailboxStoreName is not null");
          return foundNotNullAttr;
        }
      }
      // List attributes are read several times here only for the trace lines; each read goes back
      // to the store's getter.
      if(((ExchangeMailboxStore)getOriginalObject()).hasMailboxes()){
        logger.trace("mailboxes="+((ExchangeMailboxStore)getOriginalObject()).getMailboxes());
        logger.trace("mailboxes array length="+(((ExchangeMailboxStore)getOriginalObject()).getMailboxes() == null ? null : ((ExchangeMailboxStore)getOriginalObject()).getMailboxes().length));
        // A non-empty array is required, so a flagged mailboxes list of length 0 does not count.
        if( (((ExchangeMailboxStore)getOriginalObject()).getMailboxes() != null) && (((ExchangeMailboxStore)getOriginalObject()).getMailboxes().length != 0)){
          foundNotNullAttr = true;
          logger.trace("mailboxes is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasMaintenanceSchedules()){
        logger.trace("maintenanceSchedules="+((ExchangeMailboxStore)getOriginalObject()).getMaintenanceSchedules());
        logger.trace("maintenanceSchedules array length="+(((ExchangeMailboxStore)getOriginalObject()).getMaintenanceSchedules() == null ? null : ((ExchangeMailboxStore)getOriginalObject()).getMaintenanceSchedules().length));
        if( (((ExchangeMailboxStore)getOriginalObject()).getMaintenanceSchedules() != null) && (((ExchangeMailboxStore)getOriginalObject()).getMaintenanceSchedules().length != 0)){
          foundNotNullAttr = true;
          logger.trace("maintenanceSchedules is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasMountAtStartup()){
        logger.trace("mountAtStartup="+((ExchangeMailboxStore)getOriginalObject()).getMountAtStartup());
        foundNotNullAttr = true;
        logger.trace("mountAtStartup is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasProhibitSendQuota()){
        logger.trace("prohibitSendQuota="+((ExchangeMailboxStore)getOriginalObject()).getProhibitSendQuota());
        foundNotNullAttr = true;
        logger.trace("prohibitSendQuota is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasProhibitSendReceiveQuota()){
        logger.trace("prohibitSendReceiveQuota="+((ExchangeMailboxStore)getOriginalObject()).getProhibitSendReceiveQuota());
        foundNotNullAttr = true;
        logger.trace("prohibitSendReceiveQuota is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasQuotaNotificationSchedules()){
        logger.trace("quotaNotificationSchedules="+((ExchangeMailboxStore)getOriginalObject()).getQuotaNotificationSchedules());
        logger.trace("quotaNotificationSchedules array length="+(((ExchangeMailboxStore)getOriginalObject()).getQuotaNotificationSchedules() == null ? null : ((ExchangeMailboxStore)getOriginalObject()).getQuotaNotificationSchedules().length));
        if( (((ExchangeMailboxStore)getOriginalObject()).getQuotaNotificationSchedules() != null) && (((ExchangeMailboxStore)getOriginalObject()).getQuotaNotificationSchedules().length != 0)){
          foundNotNullAttr = true;
          logger.trace("quotaNotificationSchedules is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasRetainDeletedItemsUntilBackup()){
        logger.trace("retainDeletedItemsUntilBackup="+((ExchangeMailboxStore)getOriginalObject()).getRetainDeletedItemsUntilBackup());
        foundNotNullAttr = true;
        logger.trace("retainDeletedItemsUntilBackup is not null");
        return foundNotNullAttr;
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasStreamingDatabaseName()){
        logger.trace("streamingDatabaseName="+((ExchangeMailboxStore)getOriginalObject()).getStreamingDatabaseName());
        if( (((ExchangeMailboxStore)getOriginalObject()).getStreamingDatabaseName() != null)){
          foundNotNullAttr = true;
          logger.trace("streamingDatabaseName is not null");
          return foundNotNullAttr;
        }
      }
      if(((ExchangeMailboxStore)getOriginalObject()).hasStreamingDatabasePath()){
        logger.trace("streamingDatabasePath="+((ExchangeMailboxStore)getOriginalObject()).getStreamingDatabasePath());
        if( (((ExchangeMailboxStore)getOriginalObject()).getStreamingDatabasePath() != null)){
          foundNotNullAttr = true;
          logger.trace("streamingDatabasePath is not null");
          return foundNotNullAttr;
        }
      }
    } catch(Exception e){
      // A failure in any check ends the scan; attributes after the failing one are not examined.
      logger.error(e.toString(), e);
    }
   
    // False means no attribute passed its check, or a check threw before any attribute was found
    // set.
    return foundNotNullAttr;
  }
}
