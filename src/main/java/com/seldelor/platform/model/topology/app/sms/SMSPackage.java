/*
 * Describes a persisted package record under an SMS hierarchy, with its asset and version data,
 * forced-disconnect settings, source paths and links to its owner, advertisement, programs, site
 * and Windows computer. Every attribute is a get/set/has triple whose getter declares
 * AttributeNotSetException, so a reader can test has* first instead of catching. The javadoc key
 * lists the SMSHierarchy reference together with name.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;

/**
 * @collation.persist true
 * @collation.table SMSPACKAGES
 * @collation.key 0="SMSHierarchy,name"
 */
public interface SMSPackage extends ManagedSystemElement {

  /**
   * A primitive getter like this one cannot return null, so has* is the way to tell an unset value
   * from a real 0 or false.
   */
  int getActionInProgress() throws AttributeNotSetException;
  void setActionInProgress(int actionInProgress);
  boolean hasActionInProgress();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * Delay, enabled flag and retry count for forced disconnect are declared as three independent
   * triples, so each has its own has* check.
   */
  int getForcedDissconnectDelay() throws AttributeNotSetException;
  void setForcedDissconnectDelay(int forcedDissconnectDelay);
  boolean hasForcedDissconnectDelay();

  boolean getForcedDissconnectEnabled() throws AttributeNotSetException;
  void setForcedDissconnectEnabled(boolean forcedDissconnectEnabled);
  boolean hasForcedDissconnectEnabled();

  int getForcedDissconnectNumRetries() throws AttributeNotSetException;
  void setForcedDissconnectNumRetries(int forcedDissconnectNumRetries);
  boolean hasForcedDissconnectNumRetries();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getIconSize() throws AttributeNotSetException;
  void setIconSize(int iconSize);
  boolean hasIconSize();

  boolean getIgnoreAddressSchedule() throws AttributeNotSetException;
  void setIgnoreAddressSchedule(boolean ignoreAddressSchedule);
  boolean hasIgnoreAddressSchedule();

  String getLanguage() throws AttributeNotSetException;
  void setLanguage(String language);
  boolean hasLanguage();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * Audit and lifecycle times are long, while getLastRefreshTime and getSourceDate are int; a long
   * value passed to those int setters must be range-checked, since a cast past Integer.MAX_VALUE
   * wraps to a negative number.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLastRefreshTime() throws AttributeNotSetException;
  void setLastRefreshTime(int lastRefreshTime);
  boolean hasLastRefreshTime();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  /**
   * Version data is spread over major version, release, modifier, build level, service pack,
   * version string, stored package version and number of source versions, and none of them is
   * declared as computed from the others.
   */
  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  String getManufacter() throws AttributeNotSetException;
  void setManufacter(String manufacter);
  boolean hasManufacter();

  String getMIFFileName() throws AttributeNotSetException;
  void setMIFFileName(String mifFileName);
  boolean hasMIFFileName();

  String getMIFName() throws AttributeNotSetException;
  void setMIFName(String mifName);
  boolean hasMIFName();

  String getMIFPublisher() throws AttributeNotSetException;
  void setMIFPublisher(String mifPublisher);
  boolean hasMIFPublisher();

  String getMIFVersion() throws AttributeNotSetException;
  void setMIFVersion(String mifVersion);
  boolean hasMIFVersion();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  /**
   * One of the two fields in the collation key; the other is the SMSHierarchy reference declared
   * further down.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  int getNumSourceVersion() throws AttributeNotSetException;
  void setNumSourceVersion(int numSourceVersion);
  boolean hasNumSourceVersion();

  String getPackageDescription() throws AttributeNotSetException;
  void setPackageDescription(String packageDescription);
  boolean hasPackageDescription();

  int getPackagePriority() throws AttributeNotSetException;
  void setPackagePriority(int packagePriority);
  boolean hasPackagePriority();

  int getPkgFlags() throws AttributeNotSetException;
  void setPkgFlags(int pkgFlags);
  boolean hasPkgFlags();

  int getPkgSourceFlag() throws AttributeNotSetException;
  void setPkgSourceFlag(int pkgSourceFlag);
  boolean hasPkgSourceFlag();

  /**
   * The int source flag, this path and the boolean refresh flag sit side by side; getStoredPkgPath
   * is a separate path that is not derived from this one.
   */
  String getPkgSourcePath() throws AttributeNotSetException;
  void setPkgSourcePath(String pkgSourcePath);
  boolean hasPkgSourcePath();

  String getPrefferedAddressType() throws AttributeNotSetException;
  void setPrefferedAddressType(String prefferedAddressType);
  boolean hasPrefferedAddressType();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  boolean getRefreshPkgSourceFlag() throws AttributeNotSetException;
  void setRefreshPkgSourceFlag(boolean refreshPkgSourceFlag);
  boolean hasRefreshPkgSourceFlag();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  String getShareName() throws AttributeNotSetException;
  void setShareName(String shareName);
  boolean hasShareName();

  int getShareType() throws AttributeNotSetException;
  void setShareType(int shareType);
  boolean hasShareType();

  /**
   * A single advertisement reference, whereas SMSHierarchy and SMSSiteServer each hold an array of
   * the same type.
   */
  SMSAdvertizements getSMSAdvertisement() throws AttributeNotSetException;
  void setSMSAdvertisement(SMSAdvertizements smsAdvertisement);
  boolean hasSMSAdvertisement();

  /**
   * Back reference to the owning hierarchy; SMSHierarchy.getSMSPackages lists packages from the
   * other side as a separate attribute.
   */
  SMSHierarchy getSMSHierarchy() throws AttributeNotSetException;
  void setSMSHierarchy(SMSHierarchy smsHierarchy);
  boolean hasSMSHierarchy();

  /**
   * Each SMSProgram in this array declares its own getSMSPackage reference and is keyed by
   * programName together with that package.
   */
  SMSProgram[] getSMSPrograms() throws AttributeNotSetException;
  void setSMSPrograms(SMSProgram[] smsPrograms);
  boolean hasSMSPrograms();

  /**
   * One site-server reference; SMSSiteServer in turn declares a single getSMSPackage, not an
   * array.
   */
  SMSSiteServer getSMSSite() throws AttributeNotSetException;
  void setSMSSite(SMSSiteServer smsSite);
  boolean hasSMSSite();

  int getSourceDate() throws AttributeNotSetException;
  void setSourceDate(int sourceDate);
  boolean hasSourceDate();

  String getStoredPkgPath() throws AttributeNotSetException;
  void setStoredPkgPath(String storedPkgPath);
  boolean hasStoredPkgPath();

  int getStoredPkgVersion() throws AttributeNotSetException;
  void setStoredPkgVersion(int storedPkgVersion);
  boolean hasStoredPkgVersion();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();

  WindowsComputerSystem getWindowsComputerSystem() throws AttributeNotSetException;
  void setWindowsComputerSystem(WindowsComputerSystem windowsComputerSystem);
  boolean hasWindowsComputerSystem();
}
