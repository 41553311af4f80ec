/*
 * Models the operating system as component and profile lists plus a long run of system values,
 * each exposed as a get, set and has triplet. Every getter declares AttributeNotSetException, so
 * callers test the matching has method before reading. System values keep their native names and
 * come as int, boolean or String. These lists are the reverse side of the getI5operatingSystem
 * links on I5OSSoftwareComponent and I5Profile. Nothing here keeps the two sides in step.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.OperatingSystem
 */
public interface I5OperatingSystem extends OperatingSystem {

  /**
   * Returns an array, so a caller should handle a zero-length array separately from the unset case
   * that hasI5Components reports.
   */
  I5OSSoftwareComponent[] getI5Components() throws AttributeNotSetException;
  void setI5Components(I5OSSoftwareComponent[] i5Components);
  boolean hasI5Components();

  /**
   * Typed as I5Profile, so I5UserProfile objects fit here, while I5Profile.getI5operatingSystem
   * holds the reverse link.
   */
  I5Profile[] getProfiles() throws AttributeNotSetException;
  void setProfiles(I5Profile[] profiles);
  boolean hasProfiles();

  /**
   * This int system value, like the other int ones, comes as a raw code with no named constants
   * here to decode it.
   */
  int getSysValQABNORMSW() throws AttributeNotSetException;
  void setSysValQABNORMSW(int sysValQABNORMSW);
  boolean hasSysValQABNORMSW();

  int getSysValQACTJOB() throws AttributeNotSetException;
  void setSysValQACTJOB(int sysValQACTJOB);
  boolean hasSysValQACTJOB();

  int getSysValQADLACTJ() throws AttributeNotSetException;
  void setSysValQADLACTJ(int sysValQADLACTJ);
  boolean hasSysValQADLACTJ();

  /**
   * String system values such as this one are stored as given, and this interface specifies no
   * format or length for them.
   */
  String getSysValQAUDCTL() throws AttributeNotSetException;
  void setSysValQAUDCTL(String sysValQAUDCTL);
  boolean hasSysValQAUDCTL();

  int getSysValQBASACTLVL() throws AttributeNotSetException;
  void setSysValQBASACTLVL(int sysValQBASACTLVL);
  boolean hasSysValQBASACTLVL();

  int getSysValQBASPOOL() throws AttributeNotSetException;
  void setSysValQBASPOOL(int sysValQBASPOOL);
  boolean hasSysValQBASPOOL();

  int getSysValQCCSID() throws AttributeNotSetException;
  void setSysValQCCSID(int sysValQCCSID);
  boolean hasSysValQCCSID();

  String getSysValQCONSOLE() throws AttributeNotSetException;
  void setSysValQCONSOLE(String sysValQCONSOLE);
  boolean hasSysValQCONSOLE();

  int getSysValQDEVRCYACN() throws AttributeNotSetException;
  void setSysValQDEVRCYACN(int sysValQDEVRCYACN);
  boolean hasSysValQDEVRCYACN();

  /**
   * The getter returns a primitive boolean, so a false result cannot mean unset;
   * hasSysValQDYNPTYADJ is what tells the two apart.
   */
  boolean getSysValQDYNPTYADJ() throws AttributeNotSetException;
  void setSysValQDYNPTYADJ(boolean sysValQDYNPTYADJ);
  boolean hasSysValQDYNPTYADJ();

  boolean getSysValQDYNPTYSCD() throws AttributeNotSetException;
  void setSysValQDYNPTYSCD(boolean sysValQDYNPTYSCD);
  boolean hasSysValQDYNPTYSCD();

  int getSysValQIPLSTS() throws AttributeNotSetException;
  void setSysValQIPLSTS(int sysValQIPLSTS);
  boolean hasSysValQIPLSTS();

  int getSysValQIPLTYPE() throws AttributeNotSetException;
  void setSysValQIPLTYPE(int sysValQIPLTYPE);
  boolean hasSysValQIPLTYPE();

  String getSysValQLANGID() throws AttributeNotSetException;
  void setSysValQLANGID(String sysValQLANGID);
  boolean hasSysValQLANGID();

  String getSysValQLOCALE() throws AttributeNotSetException;
  void setSysValQLOCALE(String sysValQLOCALE);
  boolean hasSysValQLOCALE();

  int getSysValQMAXACTLVL() throws AttributeNotSetException;
  void setSysValQMAXACTLVL(int sysValQMAXACTLVL);
  boolean hasSysValQMAXACTLVL();

  int getSysValQMAXJOB() throws AttributeNotSetException;
  void setSysValQMAXJOB(int sysValQMAXJOB);
  boolean hasSysValQMAXJOB();

  int getSysValQMCHPOOL() throws AttributeNotSetException;
  void setSysValQMCHPOOL(int sysValQMCHPOOL);
  boolean hasSysValQMCHPOOL();

  /**
   * Model is spelled in mixed case, unlike the all-capital names around it, so any code that
   * refers to these accessors must match this exact spelling.
   */
  String getSysValQModel() throws AttributeNotSetException;
  void setSysValQModel(String sysValQModel);
  boolean hasSysValQModel();

  int getSysValQPWDEXPITV() throws AttributeNotSetException;
  void setSysValQPWDEXPITV(int sysValQPWDEXPITV);
  boolean hasSysValQPWDEXPITV();

  int getSysValQPWDLVL() throws AttributeNotSetException;
  void setSysValQPWDLVL(int sysValQPWDLVL);
  boolean hasSysValQPWDLVL();

  String getSysValQPWDVLDPGM() throws AttributeNotSetException;
  void setSysValQPWDVLDPGM(String sysValQPWDVLDPGM);
  boolean hasSysValQPWDVLDPGM();

  /**
   * This is another primitive boolean, so check hasSysValQPWRRSTIPL first because the getter
   * cannot return null.
   */
  boolean getSysValQPWRRSTIPL() throws AttributeNotSetException;
  void setSysValQPWRRSTIPL(boolean sysValQPWRRSTIPL);
  boolean hasSysValQPWRRSTIPL();

  boolean getSysValQRMTIPL() throws AttributeNotSetException;
  void setSysValQRMTIPL(boolean sysValQRMTIPL);
  boolean hasSysValQRMTIPL();

  int getSysValQRMTSIGN() throws AttributeNotSetException;
  void setSysValQRMTSIGN(int sysValQRMTSIGN);
  boolean hasSysValQRMTSIGN();

  /**
   * An int code with no range of allowed values declared here, so validate it before comparing it
   * against any threshold.
   */
  int getSysValQSECURITY() throws AttributeNotSetException;
  void setSysValQSECURITY(int sysValQSECURITY);
  boolean hasSysValQSECURITY();

  String getSysValQSPCENV() throws AttributeNotSetException;
  void setSysValQSPCENV(String sysValQSPCENV);
  boolean hasSysValQSPCENV();

  String getSysValQSRLNBR() throws AttributeNotSetException;
  void setSysValQSRLNBR(String sysValQSRLNBR);
  boolean hasSysValQSRLNBR();

  String getSysValQSTRUPPGM() throws AttributeNotSetException;
  void setSysValQSTRUPPGM(String sysValQSTRUPPGM);
  boolean hasSysValQSTRUPPGM();
}
