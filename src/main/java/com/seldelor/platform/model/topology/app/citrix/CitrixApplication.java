/*
 * Describes a published Citrix application as a software module with many optional attributes,
 * each exposed as a getter that declares AttributeNotSetException, a setter and a has check. It
 * links to its folder, farm, groups, servers and users, and the opposite side of several links is
 * modelled on the other type, for example CitrixAppFolder.getApplications and
 * CitrixServer.getApplications. No collation key tag is given, unlike most of the other Citrix
 * types.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareModule
 */
public interface CitrixApplication extends SoftwareModule {

  /**
   * Single folder reference; CitrixAppFolder.getApplications holds the array in the reverse
   * direction.
   */
  CitrixAppFolder getAppFolder() throws AttributeNotSetException;
  void setAppFolder(CitrixAppFolder appFolder);
  boolean hasAppFolder();

  int getApplicationID() throws AttributeNotSetException;
  void setApplicationID(int applicationID);
  boolean hasApplicationID();

  String getBrowserName() throws AttributeNotSetException;
  void setBrowserName(String browserName);
  boolean hasBrowserName();

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  /**
   * Farm reference held directly, as its own attribute with its own has check, apart from the farm
   * reachable through the app folder.
   */
  CitrixFarm getCitrixFarm() throws AttributeNotSetException;
  void setCitrixFarm(CitrixFarm citrixFarm);
  boolean hasCitrixFarm();

  /**
   * Groups, servers and users are arrays; CitrixGroup.getCitrixApplications and
   * CitrixUser.getApplications model the reverse direction for groups and users.
   */
  CitrixGroup[] getCitrixGroups() throws AttributeNotSetException;
  void setCitrixGroups(CitrixGroup[] citrixGroups);
  boolean hasCitrixGroups();

  /**
   * The default encryption, sound and window settings that follow are plain ints with no constants
   * defined in this interface, so their meaning comes from whatever populates them.
   */
  int getDefaultEncryption() throws AttributeNotSetException;
  void setDefaultEncryption(int defaultEncryption);
  boolean hasDefaultEncryption();

  String getDefaultInitProg() throws AttributeNotSetException;
  void setDefaultInitProg(String defaultInitProg);
  boolean hasDefaultInitProg();

  int getDefaultSoundType() throws AttributeNotSetException;
  void setDefaultSoundType(int defaultSoundType);
  boolean hasDefaultSoundType();

  int getDefaultWindowColor() throws AttributeNotSetException;
  void setDefaultWindowColor(int defaultWindowColor);
  boolean hasDefaultWindowColor();

  int getDefaultWindowHeight() throws AttributeNotSetException;
  void setDefaultWindowHeight(int defaultWindowHeight);
  boolean hasDefaultWindowHeight();

  int getDefaultWindowScale() throws AttributeNotSetException;
  void setDefaultWindowScale(int defaultWindowScale);
  boolean hasDefaultWindowScale();

  int getDefaultWindowType() throws AttributeNotSetException;
  void setDefaultWindowType(int defaultWindowType);
  boolean hasDefaultWindowType();

  int getDefaultWindowWidth() throws AttributeNotSetException;
  void setDefaultWindowWidth(int defaultWindowWidth);
  boolean hasDefaultWindowWidth();

  String getDefaultWorkDir() throws AttributeNotSetException;
  void setDefaultWorkDir(String defaultWorkDir);
  boolean hasDefaultWorkDir();

  int getDesktopIntegrate() throws AttributeNotSetException;
  void setDesktopIntegrate(int desktopIntegrate);
  boolean hasDesktopIntegrate();

  String getDistinguishedName() throws AttributeNotSetException;
  void setDistinguishedName(String distinguishedName);
  boolean hasDistinguishedName();

  /**
   * Boolean attributes still have a has check, so callers can tell an unset flag from one set to
   * false before calling the getter.
   */
  boolean getEnableApp() throws AttributeNotSetException;
  void setEnableApp(boolean enableApp);
  boolean hasEnableApp();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  /**
   * Version data is split into major version, release, build level, service pack and version
   * string, the same layout CitrixLicense and CitrixLicensePool use.
   */
  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  /**
   * Attribute and flag words are kept as raw ints; no bit meanings are defined here.
   */
  int getMFAttributes() throws AttributeNotSetException;
  void setMFAttributes(int mfAttributes);
  boolean hasMFAttributes();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  int getPNAttributes() throws AttributeNotSetException;
  void setPNAttributes(int pnAttributes);
  boolean hasPNAttributes();

  int getPNFolder() throws AttributeNotSetException;
  void setPNFolder(int pnFolder);
  boolean hasPNFolder();

  int getPublishingFlags() throws AttributeNotSetException;
  void setPublishingFlags(int publishingFlags);
  boolean hasPublishingFlags();

  boolean getReadOnly() throws AttributeNotSetException;
  void setReadOnly(boolean readOnly);
  boolean hasReadOnly();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  /**
   * Servers listed for the application; CitrixServer.getApplications is the array in the reverse
   * direction.
   */
  CitrixServer[] getServers() throws AttributeNotSetException;
  void setServers(CitrixServer[] servers);
  boolean hasServers();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  /**
   * Users given the application; CitrixUser.getApplications is the array in the reverse direction.
   */
  CitrixUser[] getUsers() throws AttributeNotSetException;
  void setUsers(CitrixUser[] users);
  boolean hasUsers();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();
}
