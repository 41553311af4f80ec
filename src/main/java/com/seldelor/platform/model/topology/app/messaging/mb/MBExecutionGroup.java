/*
 * Describes a persisted, deployable execution-group element of the model as get/set/has triples
 * over scalar settings and links to other model objects. It sits between a broker, reached through
 * getBroker, and the message flows it holds, reached through getMessageFlows. Each MBMessageFlow
 * points back through getMessageFlowExecutionGroup, so the two ends are separate attributes. Every
 * getter declares AttributeNotSetException, so a caller either checks the matching has-method
 * first or handles the exception.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="broker,name"
 */
public interface MBExecutionGroup extends SDeployableComponent {

  String getActiveUserExitList() throws AttributeNotSetException;
  void setActiveUserExitList(String activeUserExitList);
  boolean hasActiveUserExitList();

  /**
   * Bar files are held both as an array of objects here and as a single string in barFileNames.
   * The two are declared as independent attributes, and nothing in this interface derives one from
   * the other.
   */
  MBBarFile[] getBarFile() throws AttributeNotSetException;
  void setBarFile(MBBarFile[] barFile);
  boolean hasBarFile();

  String getBarFileNames() throws AttributeNotSetException;
  void setBarFileNames(String barFileNames);
  boolean hasBarFileNames();

  /**
   * Broker is one of the attributes listed in the collation.key tag, next to name, which this
   * interface does not declare itself.
   */
  MBBroker getBroker() throws AttributeNotSetException;
  void setBroker(MBBroker broker);
  boolean hasBroker();

  /**
   * An int getter cannot return null, so an unset debug port and a port of 0 can be told apart
   * only through hasDebugPort or the declared exception.
   */
  int getDebugPort() throws AttributeNotSetException;
  void setDebugPort(int debugPort);
  boolean hasDebugPort();

  MBPolicySetBindingsConfigurableService[] getDeployedPolicySetBindings() throws AttributeNotSetException;
  void setDeployedPolicySetBindings(MBPolicySetBindingsConfigurableService[] deployedPolicySetBindings);
  boolean hasDeployedPolicySetBindings();

  MBPolicySetsConfigurableService[] getDeployedPolicySets() throws AttributeNotSetException;
  void setDeployedPolicySets(MBPolicySetsConfigurableService[] deployedPolicySets);
  boolean hasDeployedPolicySets();

  String getInactiveUserExitList() throws AttributeNotSetException;
  void setInactiveUserExitList(String inactiveUserExitList);
  boolean hasInactiveUserExitList();

  boolean getIsDebugPortActive() throws AttributeNotSetException;
  void setIsDebugPortActive(boolean isDebugPortActive);
  boolean hasIsDebugPortActive();

  /**
   * isRunning is an int here, not a boolean like isDebugPortActive, and this interface defines
   * none of the values it may take.
   */
  int getIsRunning() throws AttributeNotSetException;
  void setIsRunning(int isRunning);
  boolean hasIsRunning();

  String getLongDesc() throws AttributeNotSetException;
  void setLongDesc(String longDesc);
  boolean hasLongDesc();

  String getMessageFlowDependencies() throws AttributeNotSetException;
  void setMessageFlowDependencies(String messageFlowDependencies);
  boolean hasMessageFlowDependencies();

  MBMessageFlow[] getMessageFlows() throws AttributeNotSetException;
  void setMessageFlows(MBMessageFlow[] messageFlows);
  boolean hasMessageFlows();

  String getNodeTypes() throws AttributeNotSetException;
  void setNodeTypes(String nodeTypes);
  boolean hasNodeTypes();

  MBProperty[] getProperties() throws AttributeNotSetException;
  void setProperties(MBProperty[] properties);
  boolean hasProperties();

  MBPropertyEntity[] getPropertyEntities() throws AttributeNotSetException;
  void setPropertyEntities(MBPropertyEntity[] propertyEntities);
  boolean hasPropertyEntities();

  String getTraceFilter() throws AttributeNotSetException;
  void setTraceFilter(String traceFilter);
  boolean hasTraceFilter();

  int getTraceLevel() throws AttributeNotSetException;
  void setTraceLevel(int traceLevel);
  boolean hasTraceLevel();

  int getTraceNodeLevel() throws AttributeNotSetException;
  void setTraceNodeLevel(int traceNodeLevel);
  boolean hasTraceNodeLevel();

  String getUserTraceFilter() throws AttributeNotSetException;
  void setUserTraceFilter(String userTraceFilter);
  boolean hasUserTraceFilter();

  int getUserTraceLevel() throws AttributeNotSetException;
  void setUserTraceLevel(int userTraceLevel);
  boolean hasUserTraceLevel();

  String getUuid() throws AttributeNotSetException;
  void setUuid(String uuid);
  boolean hasUuid();
}
