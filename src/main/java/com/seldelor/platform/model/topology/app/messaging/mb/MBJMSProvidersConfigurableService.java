/*
 * Describes a messaging provider configuration: client acknowledgement batch size and time, jar
 * location, native libraries, naming-environment parameters, a proprietary API handler and five
 * numbered proprietary attributes. Each is a persisted get/set/has triple on top of
 * MBConfigurableService.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBJMSProvidersConfigurableService extends MBConfigurableService {

  /**
   * Batch size and batch time are separate ints. As primitives, 0 and unset can be told apart only
   * by the has-methods or the declared exception.
   */
  int getClientAckBatchSize() throws AttributeNotSetException;
  void setClientAckBatchSize(int clientAckBatchSize);
  boolean hasClientAckBatchSize();

  int getClientAckBatchTime() throws AttributeNotSetException;
  void setClientAckBatchTime(int clientAckBatchTime);
  boolean hasClientAckBatchTime();

  String getJarsURL() throws AttributeNotSetException;
  void setJarsURL(String jarsURL);
  boolean hasJarsURL();

  String getJndiEnvironmentParms() throws AttributeNotSetException;
  void setJndiEnvironmentParms(String jndiEnvironmentParms);
  boolean hasJndiEnvironmentParms();

  String getNativeLibs() throws AttributeNotSetException;
  void setNativeLibs(String nativeLibs);
  boolean hasNativeLibs();

  /**
   * Attributes 1 to 5 are fixed, separately named slots. The interface gives them no meaning and
   * no indexed access.
   */
  String getProprietaryAPIAttr1() throws AttributeNotSetException;
  void setProprietaryAPIAttr1(String proprietaryAPIAttr1);
  boolean hasProprietaryAPIAttr1();

  String getProprietaryAPIAttr2() throws AttributeNotSetException;
  void setProprietaryAPIAttr2(String proprietaryAPIAttr2);
  boolean hasProprietaryAPIAttr2();

  String getProprietaryAPIAttr3() throws AttributeNotSetException;
  void setProprietaryAPIAttr3(String proprietaryAPIAttr3);
  boolean hasProprietaryAPIAttr3();

  String getProprietaryAPIAttr4() throws AttributeNotSetException;
  void setProprietaryAPIAttr4(String proprietaryAPIAttr4);
  boolean hasProprietaryAPIAttr4();

  String getProprietaryAPIAttr5() throws AttributeNotSetException;
  void setProprietaryAPIAttr5(String proprietaryAPIAttr5);
  boolean hasProprietaryAPIAttr5();

  /**
   * The handler is stored only as a string, and this interface neither loads nor resolves it.
   */
  String getProprietaryAPIHandler() throws AttributeNotSetException;
  void setProprietaryAPIHandler(String proprietaryAPIHandler);
  boolean hasProprietaryAPIHandler();
}
