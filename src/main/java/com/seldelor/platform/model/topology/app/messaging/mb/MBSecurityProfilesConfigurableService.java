/*
 * Describes a security profile as a configurable service: authentication, authorization and
 * mapping settings, key and trust store locations, a password value and a propagation flag.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBSecurityProfilesConfigurableService extends MBConfigurableService {

  /**
   * Authentication, authorization and mapping are integer codes, each paired with a config
   * attribute; authenticationConfig and mappingConfig are strings while authorizationConfig is an
   * int, so the pairs are read differently.
   */
  int getAuthentication() throws AttributeNotSetException;
  void setAuthentication(int authentication);
  boolean hasAuthentication();

  String getAuthenticationConfig() throws AttributeNotSetException;
  void setAuthenticationConfig(String authenticationConfig);
  boolean hasAuthenticationConfig();

  int getAuthorization() throws AttributeNotSetException;
  void setAuthorization(int authorization);
  boolean hasAuthorization();

  int getAuthorizationConfig() throws AttributeNotSetException;
  void setAuthorizationConfig(int authorizationConfig);
  boolean hasAuthorizationConfig();

  String getKeyStore() throws AttributeNotSetException;
  void setKeyStore(String keyStore);
  boolean hasKeyStore();

  int getMapping() throws AttributeNotSetException;
  void setMapping(int mapping);
  boolean hasMapping();

  String getMappingConfig() throws AttributeNotSetException;
  void setMappingConfig(String mappingConfig);
  boolean hasMappingConfig();

  int getPasswordValue() throws AttributeNotSetException;
  void setPasswordValue(int passwordValue);
  boolean hasPasswordValue();

  /**
   * propagation is the only boolean here; as with the int attributes, a false result means nothing
   * until hasPropagation returns true.
   */
  boolean getPropagation() throws AttributeNotSetException;
  void setPropagation(boolean propagation);
  boolean hasPropagation();

  String getTrustStore() throws AttributeNotSetException;
  void setTrustStore(String trustStore);
  boolean hasTrustStore();
}
