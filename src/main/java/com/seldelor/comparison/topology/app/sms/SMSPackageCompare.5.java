package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Attribute comparison methods for SMS package fields.
 */
public class SMSPackageCompare extends ICompare{
	private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);

	/**
	 * Compares the lastRefreshTime attribute of this package with the one in compare and adds a
	 * nested "lastRefreshTime" result only when they differ. forceFullCompare, alwaysRecurse and
	 * compareHistory are not used here; they are accepted so this method has the same signature as
	 * every other compareAttribute_ method.
	 */
	void compareAttribute_lastRefreshTime(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Presence is checked through the has-flag rather than the getter, because a primitive
			// getter cannot return null. An unset field would otherwise read as a real value and
			// match a real zero on the other side.
			boolean leftHasLastRefreshTime = ((SMSPackage)getOriginalObject()).hasLastRefreshTime();
			boolean rightHasLastRefreshTime = ((SMSPackage)compare.getOriginalObject()).hasLastRefreshTime();
			
			// A diff is recorded only when at least one side has the attribute set. If both are
			// unset, nothing is added to the result, even if the getters would return different
			// defaults.
			if (leftHasLastRefreshTime || rightHasLastRefreshTime)
			{
				// When only one side is set, the missing side is recorded as null and the set
				// value is recorded without checking it against a default. A field set to 0 on the
				// right and unset on the left is still reported as a difference.
				if (!leftHasLastRefreshTime && rightHasLastRefreshTime)
					result.addNestedResults("lastRefreshTime", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getLastRefreshTime()));
				else if (leftHasLastRefreshTime && !rightHasLastRefreshTime)
					result.addNestedResults("lastRefreshTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastRefreshTime(), null));
				/* long */
				else if (((SMSPackage)getOriginalObject()).getLastRefreshTime() != ((SMSPackage)compare.getOriginalObject()).getLastRefreshTime())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastRefreshTime");
					result.addNestedResults("lastRefreshTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastRefreshTime(), ((SMSPackage)compare.getOriginalObject()).getLastRefreshTime()));
				}
			}
		}
		catch(Exception e) {
			// A failure is logged and swallowed, so a broken attribute adds no nested result and
			// does not stop the other attributes from being compared. A ClassCastException from
			// either getOriginalObject() cast ends up here too.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares the manufacter attribute by presence and then by equals(). The attribute key keeps
	 * the spelling "manufacter", and that spelling must match the SMSPackage accessors and
	 * whatever reads the result keys.
	 */
	void compareAttribute_manufacter(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Left and right stay null unless the matching has-flag is set. Null therefore means
			// "unset", and a set attribute whose getter returns null is treated the same as an
			// unset one.
			Object left = null;
			Object right = null;
			
			if (((SMSPackage)getOriginalObject()).hasManufacter()) {
				left = ((SMSPackage)getOriginalObject()).getManufacter();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasManufacter()) {
				right = ((SMSPackage)compare.getOriginalObject()).getManufacter();
				logger.debug("right=" + right);
			}
			
			// If both sides are unset, or both are null, nothing is recorded.
			if (left != null || right != null)
			{
				if (left == null)
					result.addNestedResults("manufacter", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("manufacter", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = manufacter");
					result.addNestedResults("manufacter", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares the package name using the same rules as manufacter: presence first, then equals(),
	 * with null recorded for the missing side.
	 */
	void compareAttribute_name(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SMSPackage)getOriginalObject()).hasName()) {
				left = ((SMSPackage)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasName()) {
				right = ((SMSPackage)compare.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
					result.addNestedResults("name", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("name", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = name");
					result.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares numSourceVersion as an int. The has-flag decides presence, so a version of 0 on one
	 * side against an unset field on the other is still reported.
	 */
	void compareAttribute_numSourceVersion(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			boolean leftHasNumSourceVersion = ((SMSPackage)getOriginalObject()).hasNumSourceVersion();
			boolean rightHasNumSourceVersion = ((SMSPackage)compare.getOriginalObject()).hasNumSourceVersion();
			
			if (leftHasNumSourceVersion || rightHasNumSourceVersion)
			{
				if (!leftHasNumSourceVersion && rightHasNumSourceVersion)
					result.addNestedResults("numSourceVersion", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getNumSourceVersion()));
				else if (leftHasNumSourceVersion && !rightHasNumSourceVersion)
					result.addNestedResults("numSourceVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getNumSourceVersion(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getNumSourceVersion() != ((SMSPackage)compare.getOriginalObject()).getNumSourceVersion())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = numSourceVersion");
					result.addNestedResults("numSourceVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getNumSourceVersion(), ((SMSPackage)compare.getOriginalObject()).getNumSourceVersion()));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares packageDescription using presence and equals(). Each side's value is logged at
	 * debug level before the comparison.
	 */
	void compareAttribute_packageDescription(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SMSPackage)getOriginalObject()).hasPackageDescription()) {
				left = ((SMSPackage)getOriginalObject()).getPackageDescription();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasPackageDescription()) {
				right = ((SMSPackage)compare.getOriginalObject()).getPackageDescription();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
					result.addNestedResults("packageDescription", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("packageDescription", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = packageDescription");
					result.addNestedResults("packageDescription", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares packagePriority as an int, using the has-flags to tell an unset priority apart from
	 * a priority of 0.
	 */
	void compareAttribute_packagePriority(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			boolean leftHasPackagePriority = ((SMSPackage)getOriginalObject()).hasPackagePriority();
			boolean rightHasPackagePriority = ((SMSPackage)compare.getOriginalObject()).hasPackagePriority();
			
			if (leftHasPackagePriority || rightHasPackagePriority)
			{
				if (!leftHasPackagePriority && rightHasPackagePriority)
					result.addNestedResults("packagePriority", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getPackagePriority()));
				else if (leftHasPackagePriority && !rightHasPackagePriority)
					result.addNestedResults("packagePriority", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPackagePriority(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getPackagePriority() != ((SMSPackage)compare.getOriginalObject()).getPackagePriority())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = packagePriority");
					result.addNestedResults("packagePriority", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPackagePriority(), ((SMSPackage)compare.getOriginalObject()).getPackagePriority()));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares pkgFlags as a single int using !=. Any change in any bit counts as one difference,
	 * and no per-bit diff is produced.
	 */
	void compareAttribute_pkgFlags(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			boolean leftHasPkgFlags = ((SMSPackage)getOriginalObject()).hasPkgFlags();
			boolean rightHasPkgFlags = ((SMSPackage)compare.getOriginalObject()).hasPkgFlags();
			
			if (leftHasPkgFlags || rightHasPkgFlags)
			{
				if (!leftHasPkgFlags && rightHasPkgFlags)
					result.addNestedResults("pkgFlags", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getPkgFlags()));
				else if (leftHasPkgFlags && !rightHasPkgFlags)
					result.addNestedResults("pkgFlags", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgFlags(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getPkgFlags() != ((SMSPackage)compare.getOriginalObject()).getPkgFlags())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = pkgFlags");
					result.addNestedResults("pkgFlags", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgFlags(), ((SMSPackage)compare.getOriginalObject()).getPkgFlags()));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares pkgSourceFlag as an int, using the same presence-then-value rule as the other
	 * primitive attributes.
	 */
	void compareAttribute_pkgSourceFlag(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			boolean leftHasPkgSourceFlag = ((SMSPackage)getOriginalObject()).hasPkgSourceFlag();
			boolean rightHasPkgSourceFlag = ((SMSPackage)compare.getOriginalObject()).hasPkgSourceFlag();
			
			if (leftHasPkgSourceFlag || rightHasPkgSourceFlag)
			{
				if (!leftHasPkgSourceFlag && rightHasPkgSourceFlag)
					result.addNestedResults("pkgSourceFlag", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getPkgSourceFlag()));
				else if (leftHasPkgSourceFlag && !rightHasPkgSourceFlag)
					result.addNestedResults("pkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgSourceFlag(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getPkgSourceFlag() != ((SMSPackage)compare.getOriginalObject()).getPkgSourceFlag())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = pkgSourceFlag");
					result.addNestedResults("pkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgSourceFlag(), ((SMSPackage)compare.getOriginalObject()).getPkgSourceFlag()));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares pkgSourcePath with equals(). Two paths that point to the same location but are
	 * written differently are reported as different.
	 */
	void compareAttribute_pkgSourcePath(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SMSPackage)getOriginalObject()).hasPkgSourcePath()) {
				left = ((SMSPackage)getOriginalObject()).getPkgSourcePath();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasPkgSourcePath()) {
				right = ((SMSPackage)compare.getOriginalObject()).getPkgSourcePath();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
					result.addNestedResults("pkgSourcePath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("pkgSourcePath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = pkgSourcePath");
					result.addNestedResults("pkgSourcePath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares prefferedAddressType by presence and equals(). The key keeps the spelling
	 * "prefferedAddressType" to match the accessors.
	 */
	void compareAttribute_prefferedAddressType(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SMSPackage)getOriginalObject()).hasPrefferedAddressType()) {
				left = ((SMSPackage)getOriginalObject()).getPrefferedAddressType();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasPrefferedAddressType()) {
				right = ((SMSPackage)compare.getOriginalObject()).getPrefferedAddressType();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
					result.addNestedResults("prefferedAddressType", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("prefferedAddressType", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = prefferedAddressType");
					result.addNestedResults("prefferedAddressType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares refreshPkgSourceFlag as a boolean. Because presence comes from the has-flag, an
	 * unset flag is reported against a set false rather than being treated as equal to it.
	 */
	void compareAttribute_refreshPkgSourceFlag(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			boolean leftHasRefreshPkgSourceFlag = ((SMSPackage)getOriginalObject()).hasRefreshPkgSourceFlag();
			boolean rightHasRefreshPkgSourceFlag = ((SMSPackage)compare.getOriginalObject()).hasRefreshPkgSourceFlag();
			
			if (leftHasRefreshPkgSourceFlag || rightHasRefreshPkgSourceFlag)
			{
				if (!leftHasRefreshPkgSourceFlag && rightHasRefreshPkgSourceFlag)
					result.addNestedResults("refreshPkgSourceFlag", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getRefreshPkgSourceFlag()));
				else if (leftHasRefreshPkgSourceFlag && !rightHasRefreshPkgSourceFlag)
					result.addNestedResults("refreshPkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getRefreshPkgSourceFlag(), null));
				/* boolean */
				else if (((SMSPackage)getOriginalObject()).getRefreshPkgSourceFlag() != ((SMSPackage)compare.getOriginalObject()).getRefreshPkgSourceFlag())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = refreshPkgSourceFlag");
					result.addNestedResults("refreshPkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getRefreshPkgSourceFlag(), ((SMSPackage)compare.getOriginalObject()).getRefreshPkgSourceFlag()));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares shareName by presence and equals(), recording null for a side that is unset.
	 */
	void compareAttribute_shareName(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SMSPackage)getOriginalObject()).hasShareName()) {
				left = ((SMSPackage)getOriginalObject()).getShareName();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasShareName()) {
				right = ((SMSPackage)compare.getOriginalObject()).getShareName();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
					result.addNestedResults("shareName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("shareName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = shareName");
					result.addNestedResults("shareName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares shareType as an int, using the same presence-then-value rule as packagePriority.
	 */
	void compareAttribute_shareType(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			boolean leftHasShareType = ((SMSPackage)getOriginalObject()).hasShareType();
			boolean rightHasShareType = ((SMSPackage)compare.getOriginalObject()).hasShareType();
			
			if (leftHasShareType || rightHasShareType)
			{
				if (!leftHasShareType && rightHasShareType)
					result.addNestedResults("shareType", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getShareType()));
				else if (leftHasShareType && !rightHasShareType)
					result.addNestedResults("shareType", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getShareType(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getShareType() != ((SMSPackage)compare.getOriginalObject()).getShareType())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = shareType");
					result.addNestedResults("shareType", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getShareType(), ((SMSPackage)compare.getOriginalObject()).getShareType()));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares sourceDate as a long, using the same rules as lastRefreshTime.
	 */
	void compareAttribute_sourceDate(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			boolean leftHasSourceDate = ((SMSPackage)getOriginalObject()).hasSourceDate();
			boolean rightHasSourceDate = ((SMSPackage)compare.getOriginalObject()).hasSourceDate();
			
			if (leftHasSourceDate || rightHasSourceDate)
			{
				if (!leftHasSourceDate && rightHasSourceDate)
					result.addNestedResults("sourceDate", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getSourceDate()));
				else if (leftHasSourceDate && !rightHasSourceDate)
					result.addNestedResults("sourceDate", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getSourceDate(), null));
				/* long */
				else if (((SMSPackage)getOriginalObject()).getSourceDate() != ((SMSPackage)compare.getOriginalObject()).getSourceDate())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = sourceDate");
					result.addNestedResults("sourceDate", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getSourceDate(), ((SMSPackage)compare.getOriginalObject()).getSourceDate()));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares storedPkgPath by presence and equals(), using the same rules as pkgSourcePath.
	 */
	void compareAttribute_storedPkgPath(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SMSPackage)getOriginalObject()).hasStoredPkgPath()) {
				left = ((SMSPackage)getOriginalObject()).getStoredPkgPath();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasStoredPkgPath()) {
				right = ((SMSPackage)compare.getOriginalObject()).getStoredPkgPath();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
					result.addNestedResults("storedPkgPath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("storedPkgPath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = storedPkgPath");
					result.addNestedResults("storedPkgPath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error("" + e, e);
		}
	}

}
