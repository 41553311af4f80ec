/*
 * Read-write OperatingSystem subtype that records the setup of a ZOS system: IPL and IODF
 * settings, dynamic APF, EXIT and LNKLST values, JES, network and security data, one String per
 * parmlib member, capacity figures, storage volumes and links to its Sysplex and owner. Every
 * attribute follows the same trio of a getter that declares AttributeNotSetException, a setter and
 * a has check. The interface declares no method that derives one attribute from another, so
 * callers set each value they need themselves.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.OperatingSystem
 */
public interface ZOS extends OperatingSystem {

  /**
   * The dynamic APF, EXIT and LNKLST settings are single Strings with no structure defined here.
   */
  String getDynamicAPF() throws AttributeNotSetException;
  void setDynamicAPF(String dynamicAPF);
  boolean hasDynamicAPF();

  String getDynamicEXIT() throws AttributeNotSetException;
  void setDynamicEXIT(String dynamicEXIT);
  boolean hasDynamicEXIT();

  String getDynamicLNKLST() throws AttributeNotSetException;
  void setDynamicLNKLST(String dynamicLNKLST);
  boolean hasDynamicLNKLST();

  /**
   * The dynamic LNKLST name is kept apart from the dynamic LNKLST value above, each with its own
   * setter and presence check.
   */
  String getDynamicLNKLSTName() throws AttributeNotSetException;
  void setDynamicLNKLSTName(String dynamicLNKLSTName);
  boolean hasDynamicLNKLSTName();

  String getFmid() throws AttributeNotSetException;
  void setFmid(String fmid);
  boolean hasFmid();

  /**
   * The IODF data set, EDT and volume are separate String attributes, and any one of them may be
   * absent while the others are set.
   */
  String getIODFDataset() throws AttributeNotSetException;
  void setIODFDataset(String iodfDataset);
  boolean hasIODFDataset();

  String getIODFEDT() throws AttributeNotSetException;
  void setIODFEDT(String iodfedt);
  boolean hasIODFEDT();

  /**
   * IODF time is an int, like IPL time below and unlike the long times on the CICS types; its
   * range tops out at 2147483647, which a millisecond epoch count already exceeds, and its unit is
   * not given here.
   */
  int getIODFTime() throws AttributeNotSetException;
  void setIODFTime(int iodfTime);
  boolean hasIODFTime();

  String getIODFVolume() throws AttributeNotSetException;
  void setIODFVolume(String iodfVolume);
  boolean hasIODFVolume();

  /**
   * The IPL parameter location is split over four Strings (data set, device, member and volume),
   * each settable and checkable on its own.
   */
  String getIPLParmDataset() throws AttributeNotSetException;
  void setIPLParmDataset(String iplParmDataset);
  boolean hasIPLParmDataset();

  String getIPLParmDevice() throws AttributeNotSetException;
  void setIPLParmDevice(String iplParmDevice);
  boolean hasIPLParmDevice();

  String getIPLParmMember() throws AttributeNotSetException;
  void setIPLParmMember(String iplParmMember);
  boolean hasIPLParmMember();

  String getIPLParmVolume() throws AttributeNotSetException;
  void setIPLParmVolume(String iplParmVolume);
  boolean hasIPLParmVolume();

  /**
   * IPL time has the same int range limit as IODF time above.
   */
  int getIPLTime() throws AttributeNotSetException;
  void setIPLTime(int iplTime);
  boolean hasIPLTime();

  String getJESNode() throws AttributeNotSetException;
  void setJESNode(String jesNode);
  boolean hasJESNode();

  /**
   * The master catalog is recorded as a data set plus a volume, two independent Strings.
   */
  String getMasterCatalogDataset() throws AttributeNotSetException;
  void setMasterCatalogDataset(String masterCatalogDataset);
  boolean hasMasterCatalogDataset();

  String getMasterCatalogVolume() throws AttributeNotSetException;
  void setMasterCatalogVolume(String masterCatalogVolume);
  boolean hasMasterCatalogVolume();

  /**
   * Network ID, NetidSSCP and SSCP are three separate String attributes, each with its own
   * presence check.
   */
  String getNetID() throws AttributeNotSetException;
  void setNetID(String netID);
  boolean hasNetID();

  String getNetidSSCP() throws AttributeNotSetException;
  void setNetidSSCP(String netidSSCP);
  boolean hasNetidSSCP();

  /**
   * Other security package is a String, while the security package below is an int code whose
   * values are not defined here.
   */
  String getOtherSecurityPackage() throws AttributeNotSetException;
  void setOtherSecurityPackage(String otherSecurityPackage);
  boolean hasOtherSecurityPackage();

  /**
   * The owner is an OrganizationalEntity reference, the same type Sysplex uses for its owner.
   */
  OrganizationalEntity getOwner() throws AttributeNotSetException;
  void setOwner(OrganizationalEntity owner);
  boolean hasOwner();

  /**
   * From here on, each parmlib member kind is its own String attribute with a setter and a has
   * check; parmlibMembers and parmlibs are declared as separate attributes too, and no method
   * links them to these.
   */
  String getParmlibALLOC() throws AttributeNotSetException;
  void setParmlibALLOC(String parmlibALLOC);
  boolean hasParmlibALLOC();

  String getParmlibBPXPRM() throws AttributeNotSetException;
  void setParmlibBPXPRM(String parmlibBPXPRM);
  boolean hasParmlibBPXPRM();

  String getParmlibCEEPRM() throws AttributeNotSetException;
  void setParmlibCEEPRM(String parmlibCEEPRM);
  boolean hasParmlibCEEPRM();

  String getParmlibCLOCK() throws AttributeNotSetException;
  void setParmlibCLOCK(String parmlibCLOCK);
  boolean hasParmlibCLOCK();

  String getParmlibCOMMND() throws AttributeNotSetException;
  void setParmlibCOMMND(String parmlibCOMMND);
  boolean hasParmlibCOMMND();

  String getParmlibCONSOL() throws AttributeNotSetException;
  void setParmlibCONSOL(String parmlibCONSOL);
  boolean hasParmlibCONSOL();

  String getParmlibCOUPLE() throws AttributeNotSetException;
  void setParmlibCOUPLE(String parmlibCOUPLE);
  boolean hasParmlibCOUPLE();

  String getParmlibCSVRTL() throws AttributeNotSetException;
  void setParmlibCSVRTL(String parmlibCSVRTL);
  boolean hasParmlibCSVRTL();

  String getParmlibCUNUNI() throws AttributeNotSetException;
  void setParmlibCUNUNI(String parmlibCUNUNI);
  boolean hasParmlibCUNUNI();

  String getParmlibDEVSUP() throws AttributeNotSetException;
  void setParmlibDEVSUP(String parmlibDEVSUP);
  boolean hasParmlibDEVSUP();

  String getParmlibDIAG() throws AttributeNotSetException;
  void setParmlibDIAG(String parmlibDIAG);
  boolean hasParmlibDIAG();

  String getParmlibEXIT() throws AttributeNotSetException;
  void setParmlibEXIT(String parmlibEXIT);
  boolean hasParmlibEXIT();

  String getParmlibGRSCNF() throws AttributeNotSetException;
  void setParmlibGRSCNF(String parmlibGRSCNF);
  boolean hasParmlibGRSCNF();

  String getParmlibGRSRNL() throws AttributeNotSetException;
  void setParmlibGRSRNL(String parmlibGRSRNL);
  boolean hasParmlibGRSRNL();

  /**
   * ParmlibIEAAPF and the dynamic APF value above are distinct attributes, as are ParmlibEXIT and
   * dynamic EXIT, and ParmlibLNKLST and dynamic LNKLST.
   */
  String getParmlibIEAAPF() throws AttributeNotSetException;
  void setParmlibIEAAPF(String parmlibIEAAPF);
  boolean hasParmlibIEAAPF();

  String getParmlibIEAFIX() throws AttributeNotSetException;
  void setParmlibIEAFIX(String parmlibIEAFIX);
  boolean hasParmlibIEAFIX();

  String getParmlibIEALPA() throws AttributeNotSetException;
  void setParmlibIEALPA(String parmlibIEALPA);
  boolean hasParmlibIEALPA();

  String getParmlibIEAOPT() throws AttributeNotSetException;
  void setParmlibIEAOPT(String parmlibIEAOPT);
  boolean hasParmlibIEAOPT();

  String getParmlibIEAPAK() throws AttributeNotSetException;
  void setParmlibIEAPAK(String parmlibIEAPAK);
  boolean hasParmlibIEAPAK();

  String getParmlibIEASVC() throws AttributeNotSetException;
  void setParmlibIEASVC(String parmlibIEASVC);
  boolean hasParmlibIEASVC();

  String getParmlibIEASYM() throws AttributeNotSetException;
  void setParmlibIEASYM(String parmlibIEASYM);
  boolean hasParmlibIEASYM();

  String getParmlibIEASYS() throws AttributeNotSetException;
  void setParmlibIEASYS(String parmlibIEASYS);
  boolean hasParmlibIEASYS();

  String getParmlibIECIOS() throws AttributeNotSetException;
  void setParmlibIECIOS(String parmlibIECIOS);
  boolean hasParmlibIECIOS();

  String getParmlibIEFSSN() throws AttributeNotSetException;
  void setParmlibIEFSSN(String parmlibIEFSSN);
  boolean hasParmlibIEFSSN();

  String getParmlibIFAPRD() throws AttributeNotSetException;
  void setParmlibIFAPRD(String parmlibIFAPRD);
  boolean hasParmlibIFAPRD();

  String getParmlibIGDSMS() throws AttributeNotSetException;
  void setParmlibIGDSMS(String parmlibIGDSMS);
  boolean hasParmlibIGDSMS();

  String getParmlibIKJTSO() throws AttributeNotSetException;
  void setParmlibIKJTSO(String parmlibIKJTSO);
  boolean hasParmlibIKJTSO();

  String getParmlibLNKLST() throws AttributeNotSetException;
  void setParmlibLNKLST(String parmlibLNKLST);
  boolean hasParmlibLNKLST();

  String getParmlibLOAD() throws AttributeNotSetException;
  void setParmlibLOAD(String parmlibLOAD);
  boolean hasParmlibLOAD();

  String getParmlibLPALST() throws AttributeNotSetException;
  void setParmlibLPALST(String parmlibLPALST);
  boolean hasParmlibLPALST();

  /**
   * ParmlibMembers is one String whose format is not defined here, kept alongside the per-member
   * attributes.
   */
  String getParmlibMembers() throws AttributeNotSetException;
  void setParmlibMembers(String parmlibMembers);
  boolean hasParmlibMembers();

  String getParmlibMSTJCL() throws AttributeNotSetException;
  void setParmlibMSTJCL(String parmlibMSTJCL);
  boolean hasParmlibMSTJCL();

  String getParmlibPROG() throws AttributeNotSetException;
  void setParmlibPROG(String parmlibPROG);
  boolean hasParmlibPROG();

  /**
   * Parmlibs, a single String, sits apart from parmlibMembers; the interface gives no rule for
   * splitting either into entries.
   */
  String getParmlibs() throws AttributeNotSetException;
  void setParmlibs(String parmlibs);
  boolean hasParmlibs();

  String getParmlibSCHED() throws AttributeNotSetException;
  void setParmlibSCHED(String parmlibSCHED);
  boolean hasParmlibSCHED();

  String getParmlibSMFPRM() throws AttributeNotSetException;
  void setParmlibSMFPRM(String parmlibSMFPRM);
  boolean hasParmlibSMFPRM();

  String getParmlibSPXPRM() throws AttributeNotSetException;
  void setParmlibSPXPRM(String parmlibSPXPRM);
  boolean hasParmlibSPXPRM();

  String getParmlibVATLST() throws AttributeNotSetException;
  void setParmlibVATLST(String parmlibVATLST);
  boolean hasParmlibVATLST();

  /**
   * The primary JES is a String separate from the JES node above.
   */
  String getPrimaryJES() throws AttributeNotSetException;
  void setPrimaryJES(String primaryJES);
  boolean hasPrimaryJES();

  /**
   * Capacity comes as an int unit count and a float processing capacity; the two are set
   * independently, with no conversion between them here.
   */
  int getProcessCapacityUnits() throws AttributeNotSetException;
  void setProcessCapacityUnits(int processCapacityUnits);
  boolean hasProcessCapacityUnits();

  float getProcessingCapacity() throws AttributeNotSetException;
  void setProcessingCapacity(float processingCapacity);
  boolean hasProcessingCapacity();

  int getSecurityPackage() throws AttributeNotSetException;
  void setSecurityPackage(int securityPackage);
  boolean hasSecurityPackage();

  /**
   * SMFID is a plain String with no length or format check in the interface.
   */
  String getSMFID() throws AttributeNotSetException;
  void setSMFID(String smfid);
  boolean hasSMFID();

  String getSSCP() throws AttributeNotSetException;
  void setSSCP(String sscp);
  boolean hasSSCP();

  /**
   * Storage volumes are passed as a whole StorageVolume array, while the IODF, IPL, master catalog
   * and sysres volumes are plain String values.
   */
  StorageVolume[] getStorageVolume() throws AttributeNotSetException;
  void setStorageVolume(StorageVolume[] storageVolume);
  boolean hasStorageVolume();

  /**
   * This Sysplex link is set here independently of the Sysplex members collection, so these types
   * do not keep the two sides in step.
   */
  Sysplex getSysplex() throws AttributeNotSetException;
  void setSysplex(Sysplex sysplex);
  boolean hasSysplex();

  /**
   * The sysres volume is a String, not a StorageVolume reference.
   */
  String getSysResVolume() throws AttributeNotSetException;
  void setSysResVolume(String sysResVolume);
  boolean hasSysResVolume();
}
