/*
 * Describes a persisted program belonging to an SMS package, holding its command line, working
 * directory, drive letter, requirements and other launch settings as get/set/has triples. Its
 * collation key pairs programName with the SMSPackage reference, so the same program name can
 * appear under different packages.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="programName,SMSPackage"
 */
public interface SMSProgram extends ManagedSystemElement {

  int getActionInProgress() throws AttributeNotSetException;
  void setActionInProgress(int actionInProgress);
  boolean hasActionInProgress();

  String getApplicationHierarchy() throws AttributeNotSetException;
  void setApplicationHierarchy(String applicationHierarchy);
  boolean hasApplicationHierarchy();

  String getCommandLine() throws AttributeNotSetException;
  void setCommandLine(String commandLine);
  boolean hasCommandLine();

  String getComment() throws AttributeNotSetException;
  void setComment(String comment);
  boolean hasComment();

  /**
   * The dependent program is a String rather than an SMSProgram reference, so nothing in this type
   * resolves it to another program object.
   */
  String getDependentProgram() throws AttributeNotSetException;
  void setDependentProgram(String dependentProgram);
  boolean hasDependentProgram();

  String getDiskSpaceReq() throws AttributeNotSetException;
  void setDiskSpaceReq(String diskSpaceReq);
  boolean hasDiskSpaceReq();

  String getDriveLetter() throws AttributeNotSetException;
  void setDriveLetter(String driveLetter);
  boolean hasDriveLetter();

  String getDuration() throws AttributeNotSetException;
  void setDuration(String duration);
  boolean hasDuration();

  int getIconSize() throws AttributeNotSetException;
  void setIconSize(int iconSize);
  boolean hasIconSize();

  /**
   * An int package id sits alongside the getSMSPackage reference, and the interface does not
   * derive one from the other.
   */
  int getPackageID() throws AttributeNotSetException;
  void setPackageID(int packageID);
  boolean hasPackageID();

  /**
   * Program flags are a String here, while SMSPackage keeps pkgFlags as an int, so flag values
   * cannot move between the two types without conversion.
   */
  String getProgramFlags() throws AttributeNotSetException;
  void setProgramFlags(String programFlags);
  boolean hasProgramFlags();

  String getProgramName() throws AttributeNotSetException;
  void setProgramName(String programName);
  boolean hasProgramName();

  String getRemovalKey() throws AttributeNotSetException;
  void setRemovalKey(String removalKey);
  boolean hasRemovalKey();

  String getRequirements() throws AttributeNotSetException;
  void setRequirements(String requirements);
  boolean hasRequirements();

  SMSPackage getSMSPackage() throws AttributeNotSetException;
  void setSMSPackage(SMSPackage smsPackage);
  boolean hasSMSPackage();

  String getSupportedOperatingSystems() throws AttributeNotSetException;
  void setSupportedOperatingSystems(String supportedOperatingSystems);
  boolean hasSupportedOperatingSystems();

  String getWorkingDirectory() throws AttributeNotSetException;
  void setWorkingDirectory(String workingDirectory);
  boolean hasWorkingDirectory();
}
