/*
 * Builds two static registries of topology model test classes once per class loader and hands them
 * out through getTestList and getFullList. The static initializer first appends fully qualified
 * class names, as plain strings, to testList_. It then replaces the null fullList_ with a new
 * Vector and fills it with one freshly constructed instance of each imported test class. The names
 * are only text, so nothing here checks that they resolve, while every instance line needs its
 * class imported and compiled. Both getters return the shared Vector itself rather than a copy, so
 * any caller that adds or removes entries changes what every later caller sees.
 */
package com.ibm.cdb.topomgr.test;

import com.ibm.cdb.topomgr.test.discovery.DiscoveryRunTest;
import com.ibm.cdb.topomgr.test.discovery.scope.ScopeElementTest;
import com.ibm.cdb.topomgr.test.taddm.NetworkLogicalConnectionTest;
import com.ibm.cdb.topomgr.test.topology.admin.AdminInfoTest;
import com.ibm.cdb.topomgr.test.topology.admin.ContactInfoTest;
import com.ibm.cdb.topomgr.test.topology.admin.ContactPurposeTest;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.app.AppConfigTest;
import com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.app.AppProtocolTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.ApplicationDefTest;
import com.ibm.cdb.topomgr.test.topology.app.ApplicationTest;
import com.ibm.cdb.topomgr.test.topology.app.CertificateFileTest;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.DefinitiveSoftwareLibraryTest;
import com.ibm.cdb.topomgr.test.topology.app.ExecutableFileTest;
import com.ibm.cdb.topomgr.test.topology.app.FunctionalGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.GenericAppServerClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.GenericServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.JavaProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.JavaServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.KVMTest;
import com.ibm.cdb.topomgr.test.topology.app.LegacySystemTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.PrivateKeyFileTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.ServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareFixTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareImageTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareProductTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareUpdateTest;
import com.ibm.cdb.topomgr.test.topology.app.TWSAgentTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixAccountAuthorityTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixAppFolderTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixApplicationTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixFarmTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixFolderTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixLicensePoolTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixLicenseTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerFolderTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixUserTest;
import com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixZoneTest;
import com.ibm.cdb.topomgr.test.topology.app.db.DatabaseServerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.GenericDatabaseServerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2AdminServerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2AliasTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2BufferPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2ContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseConfigValueTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2InstanceConfigValueTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2InstanceTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2SchemaTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2ServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2SystemConfigValueTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2SystemTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2TableSpaceTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMDiskGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMDiskTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMInstanceTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleBackgroundProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleControlFileTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleDBLinkTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleDataFileTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleDatabaseTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleInitValueTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleInstanceTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleListenerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleParameterTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleRACTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleRedoLogFileTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleSGAValueTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleSchemaDetailTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleSchemaTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleServerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleTableSpaceTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseConfigValueTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseDatabaseTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseDeviceTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseEngineProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseLoginTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseRemoteServerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseResourceLimitationTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseRoleTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseSegmentTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseServerTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseTablePartitionTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseTableTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseThresholdTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseTimeRangeTest;
import com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseUserTest;
import com.ibm.cdb.topomgr.test.topology.app.dependencies.ServiceDependencyTest;
import com.ibm.cdb.topomgr.test.topology.app.dependencies.SystemDependencyTest;
import com.ibm.cdb.topomgr.test.topology.app.dependencies.TransactionalDependencyTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPAppResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterHeartbeatNetworkTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterManagerTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPLocalAppResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPLocalResourceGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPResourceGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.ServiceIPLabelTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.ConnectorModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.EJBContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.EJBModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.GenericJ2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEApplicationTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEWebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.JDBCDriverTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicAdminServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicConnectorModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicConnectorTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicEntityEJBTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCDriverTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSDestinationTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSFileStoreTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSQueueTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSTopicTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJTATest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicMachineTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicMessageEJBTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicNodeManagerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicSSLSettingsTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicServletTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicSessionEJBTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicWebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicWebModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereAuthMappingModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereCellTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereConfiguredConnectionTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereDeploymentManagerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereEFixInfoTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereHTTPTransportTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJ2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCDataSourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCProviderTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJVMSettingsTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereNamedEndpointTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereNodeAgentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereProcessDefinitionTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSpherePropertyTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereRoleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereSSLSettingsTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereSharedLibraryTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereUserRegistryTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereUserTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereVariableTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBAdministeredObjectTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBAggregationConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBarFileTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerProfileTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerSecurityTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBCORBAConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBCollectorConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBEISProvidersConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBEmailServerConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBExecutionGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBFtpServerConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPConnectorPropertyTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPListenerPropertiesTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPListenerPropertyTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPSConnectorPropertyTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBIMSConnectConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJDEdwardsConnectionConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJavaClassLoaderConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBMessageFlowNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBMessageFlowTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBMonitoringProfilesConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPeopleSoftConnectionConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPolicySetBindingsConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPolicySetsConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPropertyEntityTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPropertyTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBResequenceConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSMTPConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSiebelConnectionConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBTCPIPClientConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBTimerConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBUserDefinedConfigurableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQAliasQueueTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitCommonsTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitLocalTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTemplatesTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQAuthInfoTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQBaseTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQBufferPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClientConnectionChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClusterReceiverChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClusterSenderChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQInstallableServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQInstallationTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQListenerTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQLocalQueueTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQModelQueueTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQNameListTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQNetBIOSListenerTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQPageSetTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueManagerTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueSharingGroupTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQReceiverChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQRemoteQueueTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQRequesterChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQSNAListenerTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQSPXListenerTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQSenderChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServerChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServerConnectionChannelTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServiceComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServiceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQStorageClassTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQTCPListenerTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSAdvertizementsTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSCollectionClientsTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSCollectionsTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSHierarchyTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSPackageTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSProgramTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSQueryTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSReportsTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteBoundariesTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteComponentsTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.CGIScriptTest;
import com.ibm.cdb.topomgr.test.topology.app.web.GenericWebServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.ServerAliasTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebConnectionTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebProxyServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebServerConfigDirectiveTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostConfigDirectiveTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheAllowCONNECTPortTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheGlobalSSLSettingsTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheProxyServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheSSLSettingsTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheWebContainerTest;
import com.ibm.cdb.topomgr.test.topology.core.EnsembleTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.core.ObjectIDTest;
import com.ibm.cdb.topomgr.test.topology.core.SystemSpecificCollectionTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.SelectorTest;
import com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.ControlledByTest;
import com.ibm.cdb.topomgr.test.topology.dev.ControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.DiskDriveTest;
import com.ibm.cdb.topomgr.test.topology.dev.DiskPartitionTest;
import com.ibm.cdb.topomgr.test.topology.dev.FCPortTest;
import com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.SCSIInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.dev.SCSIPathTest;
import com.ibm.cdb.topomgr.test.topology.dev.SCSIProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.SCSIProtocolEndPointTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.dev.sun.SolarisStorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasDiskGroupTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasPlexTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasSubdiskTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasVMDiskTest;
import com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasVolumeTest;
import com.ibm.cdb.topomgr.test.topology.dev.vios.MpioPathTest;
import com.ibm.cdb.topomgr.test.topology.dev.vios.VirtualTargetDeviceTest;
import com.ibm.cdb.topomgr.test.topology.metric.MetricTest;
import com.ibm.cdb.topomgr.test.topology.metric.OperatingSystemMetricTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.BridgeTest;
import com.ibm.cdb.topomgr.test.topology.net.FqdnTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.IpNetworkTest;
import com.ibm.cdb.topomgr.test.topology.net.IpRouteTest;
import com.ibm.cdb.topomgr.test.topology.net.IpV6AddressTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.LogicalConnectionTest;
import com.ibm.cdb.topomgr.test.topology.net.NetBIOSProtocolEndpointTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkConnectionTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkPipeTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkRedundancyConfigurationTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkTopologyTest;
import com.ibm.cdb.topomgr.test.topology.net.ProtocolEndpointTest;
import com.ibm.cdb.topomgr.test.topology.net.RouterTest;
import com.ibm.cdb.topomgr.test.topology.net.SNAProtocolEndpointTest;
import com.ibm.cdb.topomgr.test.topology.net.SPXProtocolEndpointTest;
import com.ibm.cdb.topomgr.test.topology.net.SegmentTest;
import com.ibm.cdb.topomgr.test.topology.net.TcpConnectionTest;
import com.ibm.cdb.topomgr.test.topology.net.TcpPortTest;
import com.ibm.cdb.topomgr.test.topology.net.TransportEndpointTest;
import com.ibm.cdb.topomgr.test.topology.net.UdpPortTest;
import com.ibm.cdb.topomgr.test.topology.net.VlanInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.VlanTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.RealServerGroupTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.RealServerTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VipTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VirtualServiceTest;
import com.ibm.cdb.topomgr.test.topology.phys.GeographyTest;
import com.ibm.cdb.topomgr.test.topology.phys.PhysicalLocationTest;
import com.ibm.cdb.topomgr.test.topology.phys.RoomTest;
import com.ibm.cdb.topomgr.test.topology.phys.ZoneTest;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.CPUCoreTest;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.ChipTest;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalMediaTest;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalTapeTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.SlotTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.BoardTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.CardTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.ChassisTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.FanTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.OtherPhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalFrameTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PowerSupplyTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.RackTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.SensorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.SystemBusCardTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.SystemMediaLocationTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.AgentTest;
import com.ibm.cdb.topomgr.test.topology.process.BusinessProcessTest;
import com.ibm.cdb.topomgr.test.topology.process.CPUResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.CapabilityTest;
import com.ibm.cdb.topomgr.test.topology.process.DataStoreResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.DocumentTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.MSSAccessInfoTest;
import com.ibm.cdb.topomgr.test.topology.process.ManagementSoftwareSystemTest;
import com.ibm.cdb.topomgr.test.topology.process.MemoryResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.NetworkAdapterResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.OperationTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.PersonTest;
import com.ibm.cdb.topomgr.test.topology.process.PurposeTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.relation.AllocatedToTest;
import com.ibm.cdb.topomgr.test.topology.relation.ConnectsAEndTest;
import com.ibm.cdb.topomgr.test.topology.relation.ConnectsZEndTest;
import com.ibm.cdb.topomgr.test.topology.relation.DependsOnTest;
import com.ibm.cdb.topomgr.test.topology.relation.DonatedToTest;
import com.ibm.cdb.topomgr.test.topology.relation.UsesDefaultTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceElementTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructurePerformancePolicyTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructurePolicyTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructureServiceClassTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructureTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SBaseCollectionTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.storage.FCSwitchTest;
import com.ibm.cdb.topomgr.test.topology.storage.StoragePoolTest;
import com.ibm.cdb.topomgr.test.topology.storage.StorageSubSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.BusinessSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.CPUTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ControlSoftwareTest;
import com.ibm.cdb.topomgr.test.topology.sys.DNSLookupTest;
import com.ibm.cdb.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.ibm.cdb.topomgr.test.topology.sys.DNSSAPTest;
import com.ibm.cdb.topomgr.test.topology.sys.DNSServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.DirectoryTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemContentTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemExportTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;
import com.ibm.cdb.topomgr.test.topology.sys.GenericComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.GenericFirewallTest;
import com.ibm.cdb.topomgr.test.topology.sys.GenericLoadBalancerTest;
import com.ibm.cdb.topomgr.test.topology.sys.GenericRouterTest;
import com.ibm.cdb.topomgr.test.topology.sys.GenericServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.GenericSwitchTest;
import com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.JavaRuntimeProcessTest;
import com.ibm.cdb.topomgr.test.topology.sys.KernelDriverTest;
import com.ibm.cdb.topomgr.test.topology.sys.LDAPSAPTest;
import com.ibm.cdb.topomgr.test.topology.sys.LDAPServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.LocalFileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.MemoryTest;
import com.ibm.cdb.topomgr.test.topology.sys.NFSExportTest;
import com.ibm.cdb.topomgr.test.topology.sys.NFSFileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.NFSSAPTest;
import com.ibm.cdb.topomgr.test.topology.sys.NFSServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ProcessFileSystemMappingTest;
import com.ibm.cdb.topomgr.test.topology.sys.RemoteFileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;
import com.ibm.cdb.topomgr.test.topology.sys.SMTPSAPTest;
import com.ibm.cdb.topomgr.test.topology.sys.SMTPServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SnmpSystemGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwarePatchTest;
import com.ibm.cdb.topomgr.test.topology.sys.StartupGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.UnitaryComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.VirtualComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.aix.AixKernelDriverTest;
import com.ibm.cdb.topomgr.test.topology.sys.aix.AixTest;
import com.ibm.cdb.topomgr.test.topology.sys.aix.AixUnitaryComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.appliance.ApplianceTest;
import com.ibm.cdb.topomgr.test.topology.sys.appliance.DataPowerTest;
import com.ibm.cdb.topomgr.test.topology.sys.appliance.HypervisorTest;
import com.ibm.cdb.topomgr.test.topology.sys.appliance.NetworkSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.appliance.SmartAnalyticsOptimizerTest;
import com.ibm.cdb.topomgr.test.topology.sys.hpnonstop.HpNonStopComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.hpnonstop.HpNonStopTest;
import com.ibm.cdb.topomgr.test.topology.sys.i5OS.I5OSSoftwareComponentTest;
import com.ibm.cdb.topomgr.test.topology.sys.i5OS.I5OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.i5OS.I5ProfileTest;
import com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxKernelDriverTest;
import com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxRPMTest;
import com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxTest;
import com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxUnitaryComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisFileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisKernelDriverTest;
import com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisPackageTest;
import com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisPatchTest;
import com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisTest;
import com.ibm.cdb.topomgr.test.topology.sys.sun.SunSPARCUnitaryComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.sun.SunSPARCVirtualComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.unix.UnixFileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.unix.UnixProcessTest;
import com.ibm.cdb.topomgr.test.topology.sys.unix.UnixTest;
import com.ibm.cdb.topomgr.test.topology.sys.veritas.VeritasStorageServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VAppTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareClusterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDVUplinkTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWarePortGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareVirtualSwitchTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VirtualCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsOperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.AddressSpaceTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ChannelSubSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.DB2DataSharingGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.DB2SubsystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.SysplexGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.SysplexTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZBXFeatureTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZCouplingFacilityTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZHMCTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZOSTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZSupportElementTest;

import java.util.List;
import java.util.Vector;

/**
 * JdoMasterTest holds the lists of test classes for the elements of the Topology data model.
 */
public class JdoMasterTest {

	/**
	 * List of class names that are currently tested.
	 */
	static List testList_ = new Vector();
	
	
	/**
	 * @return the list of test classes for derived classes to test.
	 */
	public static List getTestList() { return testList_; }

	/**
	 * Instances of all the test classes.
	 */
	static List fullList_ = null;
	
	/**
	 * @return the full list of test instances
	 */
	public static List getFullList() { return fullList_; }
	
	
	static {
		
		// testList_ already holds an empty Vector when this block starts, because its field
		// initializer sits above the block and static initializers run in source order. Each add
		// appends at the end, so this first name lands at index zero and the rest follow in
		// exactly the order written, with no sorting or grouping afterwards. These strings are
		// plain text, so a misspelled package or class name still compiles and only surfaces
		// wherever the names are consumed.
		testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest");
		// The names from the simple package open the list, but not all of them:
		// SBaseCollectionTest is appended as the very last name at the end of this block. Code
		// that expects one package's entries to be contiguous cannot rely on that here.
		testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest");
		// The core package names are spread out as well. ObjectIDTest and LogicalContentTest sit
		// here, SystemSpecificCollectionTest comes after the resource pool names, and EnsembleTest
		// comes after the websphere names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.core.ObjectIDTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest");
		// The process package run starts here and continues to RoleTest, with one foreign entry
		// noted below. More process names, namely the four resource pools and AgentTest, are
		// appended much later after the physical hardware names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.OrganizationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.ActivityTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.PersonTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.BusinessProcessTest");
		// This name is in the app package even though it sits inside the process run. Position in
		// the list follows the hand-written order of this block, not the package tree, so a new
		// entry goes wherever it is written.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.DefinitiveSoftwareLibraryTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.ManagementSoftwareSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.CapabilityTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.MSSAccessInfoTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.InterfaceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.DocumentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.PurposeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.OperationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.RoleTest");
		// ITSystemTest and the Generic run that follows cross packages. The computer system,
		// router, switch, firewall and load balancer names are in sys, while the database, web and
		// J2EE server names come from app.db, app.web and app.j2ee.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.GenericComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.GenericRouterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.GenericSwitchTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.GenericFirewallTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.GenericLoadBalancerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.GenericDatabaseServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.GenericWebServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.GenericJ2EEServerTest");
		// GenericServerProcessTest, LegacySystemTest and GenericAppServerClusterTest are plain app
		// package names. The run then returns to sys with GenericServiceTest and
		// SnmpSystemGroupTest before the operating system names begin.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.GenericServerProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.LegacySystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.GenericAppServerClusterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.GenericServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.SnmpSystemGroupTest");
		// Operating system names start with the general OperatingSystemTest and then move through
		// the sys.windows, sys.aix, sys.linux, sys.unix and sys.sun subpackages. Each platform
		// subpackage mixes operating system, kernel driver, package and computer system names in
		// its own short run.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsOperatingSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.aix.AixTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.aix.AixKernelDriverTest");
		// AixUnitaryComputerSystemTest and LinuxUnitaryComputerSystemTest are written before
		// ComputerSystemTest and UnitaryComputerSystemTest further down. The list therefore does
		// not place the shorter, more general-looking names ahead of every name that shares their
		// stem.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.aix.AixUnitaryComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxKernelDriverTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxRPMTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.linux.LinuxUnitaryComputerSystemTest");
		// WindowsComputerSystemTest follows the linux names instead of sitting beside
		// WindowsOperatingSystemTest eight lines above. WindowsServiceTest appears later still,
		// among the runtime process names, so the three sys.windows entries occupy three separate
		// positions.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.unix.UnixTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisKernelDriverTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisPackageTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisPatchTest");
		// The file system run goes from FileSystemTest through LocalFileSystemTest and its unix
		// and sun variants, then to RemoteFileSystemTest and NFSFileSystemTest. Within this run,
		// each shorter name is written before the longer names that contain it.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.LocalFileSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.unix.UnixFileSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.sun.SolarisFileSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.RemoteFileSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.NFSFileSystemTest");
		// FileSystemContentTest, DataFileTest and DirectoryTest follow directly after the file
		// system names and before the DNS entries. SPhysicalFileTest at the top of the list
		// belongs to the separate simple package.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.FileSystemContentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.DataFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.DirectoryTest");
		// These two DNS names are written apart from DNSServiceTest and DNSSAPTest, which come in
		// the service and access point runs below. A search for one DNS entry will not find the
		// others next to it.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.DNSResolveEntryTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.DNSLookupTest");
		// ComputerSystemTest, UnitaryComputerSystemTest and VirtualComputerSystemTest are
		// interleaved with their sys.sun variants. Each sun name is written directly after the sys
		// name whose stem it shares, and ComputerSystemClusterTest closes the run.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.UnitaryComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.sun.SunSPARCUnitaryComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.VirtualComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.sun.SunSPARCVirtualComputerSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest");
		// SoftwareComponentTest, SoftwarePatchTest and KernelDriverTest are the sys package forms.
		// The platform driver and patch names such as AixKernelDriverTest and SolarisPatchTest
		// were already written in the platform runs above.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.SoftwarePatchTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.KernelDriverTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.FunctionTest");
		// Service names and service access point names pair up by protocol: DNS, LDAP, NFS and
		// SMTP each appear in both runs. FileSystemServiceTest has no access point counterpart,
		// and FileSystemExportTest and NFSExportTest follow the access point run.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.DNSServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.LDAPServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.FileSystemServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.NFSServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.SMTPServiceTest");
		// ServiceAccessPointTest heads the access point run in the same way ServiceTest heads the
		// service run six lines above. The four protocol-specific access point names keep the same
		// protocol order as the service names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.DNSSAPTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.LDAPSAPTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.NFSSAPTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.SMTPSAPTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.FileSystemExportTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.NFSExportTest");
		// ProcessFileSystemMappingTest and PageSpaceTest are sys names that close the sys block
		// before the dev names start. They are separated only by the sys.veritas entry between
		// them.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ProcessFileSystemMappingTest");
		// This entry comes from sys.veritas, while the five other Veritas names a little further
		// down come from dev.veritas. The same prefix therefore lives in two package trees, and a
		// package-based filter would split them.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.veritas.VeritasStorageServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest");
		// The dev package names start here with the storage extent and volume entries, and
		// dev.sun.SolarisStorageVolumeTest is placed among them. Further dev names, the SCSI
		// protocol endpoint and path entries and the dev.vios ones, are appended much later in the
		// block.
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.sun.SolarisStorageVolumeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.DiskPartitionTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest");
		// DiskDriveTest, ControllerTest and ControlledByTest sit together, followed by the SCSI
		// and protocol controller names and FCPortTest. FCSwitchTest, which shares the FC prefix,
		// is in the storage package and is written much further down.
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.DiskDriveTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.ControllerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.ControlledByTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.SCSIInterfaceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.SCSIProtocolControllerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.FCPortTest");
		// The dev.veritas run has five names in one stretch. Their order, with VeritasPlexTest
		// last, is exactly the order these strings are appended and later read back.
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasDiskGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasVMDiskTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasSubdiskTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasVolumeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.veritas.VeritasPlexTest");
		// The runtime process names come from sys and sys.unix, and WindowsServiceTest from
		// sys.windows closes the run. After that the net package entries begin.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.JavaRuntimeProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.unix.UnixProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest");
		// The net package entries start here and run, apart from the one noted below, to
		// LogicalConnectionTest. NetworkRedundancyConfigurationTest and IpV6AddressTest are also
		// in net but are appended much later.
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.IpAddressTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.NetworkConnectionTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.NetworkTopologyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.NetworkPipeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.NetworkInterfaceTest");
		// This name's package is taddm, not topology.net, even though it sits inside the net run.
		// The matching instance line below uses the class imported from that taddm package.
		testList_.add("com.ibm.cdb.topomgr.test.taddm.NetworkLogicalConnectionTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.FqdnTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.IpNetworkTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.SegmentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.BridgeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.VlanTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.VlanInterfaceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.RouterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.IpRouteTest");
		// The net.vip subpackage contributes five consecutive names here. After them the list
		// returns to plain net names with IpInterfaceTest.
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.vip.VipTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.vip.VirtualServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.vip.RealServerGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.vip.RealServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest");
		// TcpPortTest, UdpPortTest and TcpConnectionTest are followed by the endpoint names
		// TransportEndpointTest, BindAddressTest and ProtocolEndpointTest. The three
		// protocol-specific endpoint names then come after ProtocolEndpointTest.
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.TcpPortTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.UdpPortTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.TcpConnectionTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.TransportEndpointTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.BindAddressTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.ProtocolEndpointTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.SPXProtocolEndpointTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.NetBIOSProtocolEndpointTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.SNAProtocolEndpointTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.LogicalConnectionTest");
		// The app package run starts here with protocol, server, config and cluster names. It
		// continues through process, module, file and software names to the container and
		// application names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.AppProtocolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.AppServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.AppConfigTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.ServerProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.JavaServerProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest");
		// ExecutableFileTest, CertificateFileTest, ConfigFileTest and PrivateKeyFileTest form a
		// run of file-like app names. Other file-like entries such as DataFileTest and the oracle
		// file names are written in their own package sections.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.ExecutableFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.CertificateFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.PrivateKeyFileTest");
		// ProcessPoolTest and JavaProcessPoolTest are app names, while the resource pools written
		// later are in the process package. Names that look alike are still registered in separate
		// places.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.JavaProcessPoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareProductTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareImageTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareUpdateTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.SoftwareFixTest");
		// ControlSoftwareTest is a sys name placed among app software names. It is written after
		// the app software entries and before ProcessContainerTest.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ControlSoftwareTest");
		// ProcessContainerTest, JVMContainerTest and JVMTest keep the container name ahead of the
		// JVM name. SoftwareContainerTest, written above, is a separate app entry.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.ProcessContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.JVMContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.JVMTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.ApplicationDefTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.ApplicationTest");
		// BusinessSystemTest is in sys but sits between ApplicationTest and FunctionalGroupTest in
		// the app run. Only the textual order written here decides its position.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.BusinessSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.FunctionalGroupTest");
		// The three app.dependencies names are written together here. The relation package names
		// that look similar, such as DependsOnTest, are appended near the end of the block.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.dependencies.TransactionalDependencyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.dependencies.ServiceDependencyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.dependencies.SystemDependencyTest");
		// The admin package contributes four names in one run. None of them appear anywhere else
		// in this list.
		testList_.add("com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.admin.ContactInfoTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.admin.ContactPurposeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.admin.AdminInfoTest");
		// The app.web run starts here. WebModuleTest in this run has the same simple name as an
		// app.j2ee entry a little further down, so only the package part of the string tells the
		// two apart.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.WebServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.WebContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.WebModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.WebConnectionTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.CGIScriptTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.WebProxyServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.ServerAliasTest");
		// The app.web.apache subpackage adds eight names in one run. The list then moves on to the
		// app.j2ee names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheAllowCONNECTPortTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheGlobalSSLSettingsTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheProxyServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheSSLSettingsTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheVirtualHostTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.web.apache.ApacheWebContainerTest");
		// The app.j2ee run starts with EJBContainerTest and moves through the J2EE domain, server,
		// container, deployed object, application, resource, component and module names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.EJBContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEWebContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEApplicationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.EJBModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.ConnectorModuleTest");
		// This string names app.j2ee.WebModuleTest, a different class from app.web.WebModuleTest
		// above. The string is unambiguous, but the matching instance line has to spell out the
		// package because the short name is already taken by the app.web import.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.WebModuleTest");
		// The app.j2ee.weblogic run is the longest single subpackage stretch in this part of the
		// list. It covers cluster, domain, server, JMS, JDBC, module, EJB, servlet and connector
		// names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicClusterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicDomainTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJTATest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicMachineTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicNodeManagerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicAdminServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicWebContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicVirtualHostTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicSSLSettingsTest");
		// The JMS names for this subpackage start here: server, destination, queue, topic,
		// connection factory, session pool and three store names. They are followed directly by
		// the JDBC names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSDestinationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSQueueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSTopicTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSFileStoreTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreTest");
		// These JDBC names are specific to the weblogic subpackage. The plain
		// app.j2ee.JDBCDriverTest and the websphere JDBC names are written much further down, each
		// in its own section.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCDriverTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSourceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicWebModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicConnectorModuleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicEntityEJBTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicSessionEJBTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicMessageEJBTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicServletTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic.WebLogicConnectorTest");
		// DatabaseServerTest from app.db comes before the app.db.sybase names. The sybase
		// subpackage is split: eight names here and nine more appended later under the sybase
		// comment.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.DatabaseServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseServerProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseEngineProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseDeviceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseConfigValueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseDatabaseTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseSegmentTest");
		// The app.db.oracle names here are the first of two oracle runs. OracleParameterTest and
		// the ASM and RAC names are appended later in the block.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleSGAValueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleInitValueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleServerProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleSchemaTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleListenerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleInstanceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleDataFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleDatabaseTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleRedoLogFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleControlFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleBackgroundProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleTableSpaceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleDBLinkTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleSchemaDetailTest");
		// The app.citrix subpackage adds twelve names in one stretch. Its account, folder,
		// application, farm, group, license, server, user and zone entries are all written
		// together here.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixAccountAuthorityTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixAppFolderTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixApplicationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixFarmTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixFolderTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixLicenseTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixLicensePoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerFolderTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixUserTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixZoneTest");
		// The app.messaging.mq names are not in alphabetical order. For example, MQAliasQueueTest
		// comes first, but MQBaseTest is near the end. Any new mq name lands wherever it is
		// written, and the position that results is the only ordering the list keeps.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQAliasQueueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQLocalQueueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueSharingGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitCommonsTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClientConnectionChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQModelQueueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQReceiverChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQSNAListenerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClusterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQNameListTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQRemoteQueueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQSPXListenerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitLocalTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClusterReceiverChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQNetBIOSListenerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQRequesterChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQStorageClassTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTemplatesTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQClusterSenderChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQPageSetTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQSenderChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQTCPListenerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQAuthInfoTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQInstallableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServerChannelTest");
		// MQBaseTest sits in the middle of the mq run rather than at its start. Code reading this
		// list cannot assume a general-looking name precedes the more specific ones in this
		// subpackage.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQBaseTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQInstallationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServerConnectionChannelTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQBufferPoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQListenerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueManagerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQServiceComponentTest");
		// The app.messaging.mb run starts here. Most of its names end in ConfigurableServiceTest,
		// and they are mixed with broker, bar file, execution group, message flow and property
		// names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBAdministeredObjectTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBAggregationConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBarFileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerProfileTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerSecurityTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBCollectorConfigurableServiceTest");
		// MBConfigurableServiceTest, the name without any qualifier, sits among the specific
		// configurable service names instead of ahead of them.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBCORBAConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBEISProvidersConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBEmailServerConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBExecutionGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBFtpServerConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPConnectorPropertyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPListenerPropertiesTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPListenerPropertyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBHTTPSConnectorPropertyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBIMSConnectConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJavaClassLoaderConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJDEdwardsConnectionConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBMessageFlowTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBMessageFlowNodeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBMonitoringProfilesConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPeopleSoftConnectionConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPolicySetBindingsConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPolicySetsConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPropertyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPropertyEntityTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBResequenceConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSAPConnectionConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBServiceRegistriesConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSiebelConnectionConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBSMTPConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBTCPIPClientConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBTCPIPServerConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBTimerConfigurableServiceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBUserDefinedConfigurableServiceTest");
		// The app.sms subpackage adds thirteen names here. After them the sys.i5OS names close the
		// first long stretch of the list, before the discovery names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSHierarchyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSCollectionsTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSPackageTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSReportsTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSResourceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSQueryTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSCollectionClientsTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteBoundariesTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSServerProcessTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSAdvertizementsTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSProgramTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteComponentsTest");
		// The sys.i5OS names end the first block of entries that has no separating comment. The
		// next entries are the two discovery package names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.i5OS.I5OperatingSystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.i5OS.I5OSSoftwareComponentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.i5OS.I5ProfileTest");

		
		// classes unique to the Discovery package...
		testList_.add("com.ibm.cdb.topomgr.test.discovery.DiscoveryRunTest");
		// DiscoveryRunTest and this name come from discovery and discovery.scope, not from
		// topology. They are the only entries outside topology and taddm.
		testList_.add("com.ibm.cdb.topomgr.test.discovery.scope.ScopeElementTest");

		
		// The phys names start with room, zone, location and geography entries from the phys
		// package. The physpkg, physcomp, physconn and physlink subpackages then follow in small
		// runs.
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.RoomTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.ZoneTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.PhysicalLocationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.GeographyTest");

		// The physpkg run here holds package, frame, card, rack, chassis, bus card and media
		// location names. Five more physpkg names, FanTest through BoardTest, come after the
		// physlink entry below.
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalFrameTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.CardTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.RackTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.ChassisTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.SystemBusCardTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.SystemMediaLocationTest");
        // ChipTest and CPUCoreTest are physcomp names. They are written inside the physpkg run
        // instead of with the other physcomp names just below.
        testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physcomp.ChipTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physcomp.CPUCoreTest");
		
		// PhysicalComponentTest, PhysicalMediaTest and PhysicalTapeTest complete the physcomp
		// names. ChipTest and CPUCoreTest from the same subpackage were written just above.
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalMediaTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalTapeTest");
		
		// The physconn subpackage has two names here, and physlink follows with one. No further
		// names from either subpackage appear later in the list.
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physconn.SlotTest");
		
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest");
		
		// Fans, power supplies, etc.
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.FanTest");
		// SensorTest through BoardTest continue the physpkg names after FanTest. CPUTest and
		// MemoryTest from sys are then written directly after them.
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.SensorTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.PowerSupplyTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.OtherPhysicalPackageTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.phys.physpkg.BoardTest");
		// CPUTest and MemoryTest are sys names placed after the physical hardware names. The sys
		// block near the top of the list does not contain them.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.CPUTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.MemoryTest");
		
		// The four resource pool names are in the process package, written long after the main
		// process run near the top. AgentTest follows them, and then one app name.
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.CPUResourcePoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.MemoryResourcePoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.NetworkAdapterResourcePoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.DataStoreResourcePoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.process.AgentTest");
		// TWSAgentTest is an app name written directly after AgentTest from process. Like the
		// other cross-package placements, this follows the order written here rather than any
		// grouping.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.TWSAgentTest");
		
		// SystemSpecificCollectionTest is a core name written on its own between the resource pool
		// names and the db2 section.
		testList_.add("com.ibm.cdb.topomgr.test.topology.core.SystemSpecificCollectionTest");
		
		//----------------- D B 2   S P E C I F I C ------------------
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2AdminServerTest");
		// The app.db.db2 names are written in two runs separated by a blank line. The first run
		// holds admin server, instance, tablespace, database, buffer pool, schema, alias and
		// server process entries.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2InstanceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2TableSpaceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2BufferPoolTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2SchemaTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2AliasTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2ServerProcessTest");

		// The second db2 run adds the system, the three config value entries and the container
		// entry. DB2SubsystemTest and DB2DataSharingGroupTest below are sys.zOS names, not
		// app.db.db2 names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2SystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2SystemConfigValueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2InstanceConfigValueTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2ContainerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseConfigValueTest");
		
		
		//----------------- z / O S   S P E C I F I C ------------------
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.ZOSTest");
		// The sys.zOS names are also split. Eight are written here, and ChannelSubSystemTest,
		// ZBXFeatureTest, ZHMCTest and ZSupportElementTest are appended much later.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.SysplexTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.SysplexGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.DB2SubsystemTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.DB2DataSharingGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.AddressSpaceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.ZCouplingFacilityTest");
		// ZReportFileTest ends this zOS run. The two relation names that follow are the first of
		// two relation runs in the list.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest");
		
        // Relationships
		testList_.add("com.ibm.cdb.topomgr.test.topology.relation.DonatedToTest");
		// AllocatedToTest joins DonatedToTest from the relation package. UsesDefaultTest,
		// ConnectsAEndTest, ConnectsZEndTest and DependsOnTest are appended under a second
		// relationships comment further down.
		testList_.add("com.ibm.cdb.topomgr.test.topology.relation.AllocatedToTest");
				
		// Utilization 
		testList_.add("com.ibm.cdb.topomgr.test.topology.metric.OperatingSystemMetricTest");
		// The metric package contributes only OperatingSystemMetricTest and MetricTest. Here the
		// more specific name is written first.
		testList_.add("com.ibm.cdb.topomgr.test.topology.metric.MetricTest");
		
		// VM and FC classes
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.SCSIProtocolEndPointTest");
		// SCSIPathTest is a dev name written after SCSIProtocolEndPointTest. The section that
		// follows mixes dev, sys.vmware and app.MsFailoverCluster names with no sub-grouping.
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.SCSIPathTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDVUplinkTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWarePortGroupTest");
		// MsClusterTest from app.MsFailoverCluster is placed among the vmware names. Its three
		// sibling names come a few lines later, after DataCenterTest.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest");

		// The vmware data store and data center names are followed by the remaining
		// MsFailoverCluster names and then three more vmware names. VAppTest is a vmware entry
		// written later still, beside StartupGroupTest.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareClusterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.VirtualCenterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareVirtualSwitchTest");

		// IPv6 class
		testList_.add("com.ibm.cdb.topomgr.test.topology.net.IpV6AddressTest");
		
		// Oracle classes
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleParameterTest");
		// OracleASMTest, OracleASMDiskTest, OracleASMInstanceTest, OracleASMDiskGroupTest and
		// OracleRACTest form the second oracle run, together with OracleParameterTest just above.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMDiskTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMInstanceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleASMDiskGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.oracle.OracleRACTest");
		
		// StartupGroupTest from sys and VAppTest from sys.vmware are written as a pair with no
		// package in common.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.StartupGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.vmware.VAppTest");

		//sybase stuff 
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseLoginTest");
		// These sybase names continue the app.db.sybase entries begun much earlier, after
		// DatabaseServerTest. Together the two runs make up all sybase names in the list.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseRemoteServerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseResourceLimitationTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseRoleTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseTableTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseTablePartitionTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseThresholdTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseTimeRangeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.db.sybase.SybaseUserTest");

		//HACMP stuff
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPAppResourceTest");
		// The app.hacmp names run from here to the end of this section, with one sys name placed
		// between the resource names and the heartbeat network names.
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterManagerTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPLocalAppResourceTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPLocalResourceGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPNodeTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPResourceGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.ServiceIPLabelTest");
		// ServiceGroupTest is a sys name written inside the hacmp section. It appears only here,
		// not in the sys block near the top.
		testList_.add("com.ibm.cdb.topomgr.test.topology.sys.ServiceGroupTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterHeartbeatNetworkTest");
		testList_.add("com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementTest");

		// Mpio stuff
		testList_.add("com.ibm.cdb.topomgr.test.topology.dev.vios.MpioPathTest");
        // FCSwitchTest is a storage name written between the two dev.vios names. The other storage
        // names, StoragePoolTest and StorageSubSystemTest, are appended near the end.
        testList_.add("com.ibm.cdb.topomgr.test.topology.storage.FCSwitchTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.dev.vios.VirtualTargetDeviceTest");
		
        //JDBCDriver stuff
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.JDBCDriverTest");
		
        //WebSphere stuff
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereVariableTest");
        // The app.j2ee.websphere names run from here through WebSphereHTTPTransportTest. Their
        // order mixes variables, node agents, libraries, clusters, resources, cells, nodes, JDBC,
        // security, servers and transport.
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereNodeAgentTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereSharedLibraryTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereClusterTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJ2EEResourceTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereCellTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereNodeTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCDataSourceTest");
        // WebSphereJDBCProviderTest sits between the data source and connection pool names. These
        // websphere JDBC names are separate from the weblogic ones and from the plain app.j2ee
        // JDBCDriverTest.
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCProviderTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereVirtualHostTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereUserTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereGroupTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereRoleTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereDeploymentManagerTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereAuthMappingModuleTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereNamedEndpointTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereEFixInfoTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereProcessDefinitionTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSpherePropertyTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereServerTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereUserRegistryTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereSSLSettingsTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJVMSettingsTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereConfiguredConnectionTest");
        // WebSphereHTTPTransportTest closes the websphere run. The core EnsembleTest entry follows
        // on its own.
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereHTTPTransportTest");
        
        // misc classes -- Ensemble, etc.
        testList_.add("com.ibm.cdb.topomgr.test.topology.core.EnsembleTest");
        
        // Relationships
        testList_.add("com.ibm.cdb.topomgr.test.topology.relation.UsesDefaultTest");
        // These three relation names follow UsesDefaultTest. With DonatedToTest and
        // AllocatedToTest written earlier, they make up the relation package entries.
        testList_.add("com.ibm.cdb.topomgr.test.topology.relation.ConnectsAEndTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.relation.ConnectsZEndTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.relation.DependsOnTest");
        
        // Infrastructure classes
        testList_.add("com.ibm.cdb.topomgr.test.topology.service.ServiceElementTest");
        // The service package names follow ServiceElementTest in one run of six. No other service
        // package names appear elsewhere in the list.
        testList_.add("com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructureTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructurePerformancePolicyTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructurePolicyTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructureServiceClassTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest");

        // The sys.appliance subpackage adds five names here. It appears nowhere else in the list.
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.appliance.ApplianceTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.appliance.DataPowerTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.appliance.HypervisorTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.appliance.NetworkSystemTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.appliance.SmartAnalyticsOptimizerTest");

        // These four sys.zOS names continue the zOS entries written under the zOS comment much
        // earlier. A search by package has to look in both places.
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.ChannelSubSystemTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.ZBXFeatureTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.ZHMCTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.zOS.ZSupportElementTest");
        
        // The sys.hpnonstop names are a pair, with the computer system name written before the
        // operating-system-style name.
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.hpnonstop.HpNonStopComputerSystemTest");
        testList_.add("com.ibm.cdb.topomgr.test.topology.sys.hpnonstop.HpNonStopTest");
          
        // KVMTest is an app name written on its own between the hpnonstop and storage names.
        testList_.add("com.ibm.cdb.topomgr.test.topology.app.KVMTest");
        
        // Storage Classes
        testList_.add("com.ibm.cdb.topomgr.test.topology.storage.StoragePoolTest");
        // StorageSubSystemTest follows StoragePoolTest. These, together with FCSwitchTest above,
        // are the storage package entries.
        testList_.add("com.ibm.cdb.topomgr.test.topology.storage.StorageSubSystemTest");
        
        // Network Topology Network Redundancy Configuration
        testList_.add("com.ibm.cdb.topomgr.test.topology.net.NetworkRedundancyConfigurationTest");
        
        // Custom Collections
        testList_.add("com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest");
        // SelectorTest follows BizAppDescriptorTest and completes the customCollection names.
        testList_.add("com.ibm.cdb.topomgr.test.topology.customCollection.SelectorTest");

        // SBaseCollectionTest is the last name appended, and it belongs to the simple package
        // whose other names open the list. Once this line runs, testList_ is never added to again
        // by this class.
        testList_.add("com.ibm.cdb.topomgr.test.topology.simple.SBaseCollectionTest");

		
		// The null written by fullList_'s own initializer runs before this block because it sits
		// earlier in the source. This assignment therefore replaces it with a new Vector. Because
		// class initialization happens once per class loader, getFullList returns these same
		// instances on every call, and any state a test object keeps carries over between uses.
		fullList_ = new Vector();
		// Each new runs the test class's constructor during JdoMasterTest's class initialization.
		// If any constructor throws, the error surfaces as ExceptionInInitializerError, no later
		// entries are added, and the class stays unusable in that class loader. Other threads
		// asking for the class wait until initialization finishes, so they see both lists only
		// after the last line.
		fullList_.add(new SPhysicalFileTest());
		fullList_.add(new SGroupTest());
		fullList_.add(new SLogicalGroupTest());
		fullList_.add(new SComputerSystemTest());
		fullList_.add(new SSoftwareServerTest());
		fullList_.add(new SDeployableComponentTest());
		fullList_.add(new SSoftwareInstallationTest());
		// ObjectIDTest and LogicalContentTest sit at the same positions as their names, indices
		// seven and eight. Up to the web section, fullList_ follows testList_ one for one.
		fullList_.add(new ObjectIDTest());
		fullList_.add(new LogicalContentTest());
		fullList_.add(new OrganizationalEntityTest());
		fullList_.add(new OrganizationTest());
		fullList_.add(new ActivityTest());
		fullList_.add(new PersonTest());
		fullList_.add(new BusinessProcessTest());
		fullList_.add(new DefinitiveSoftwareLibraryTest());
		fullList_.add(new ManagementSoftwareSystemTest());
		fullList_.add(new CapabilityTest());
		fullList_.add(new MSSAccessInfoTest());
		fullList_.add(new InterfaceTest());
		fullList_.add(new DocumentTest());
		fullList_.add(new PurposeTest());
		fullList_.add(new OperationTest());
		fullList_.add(new RoleTest());
		// Instance lines compile only because every class here has an import at the top of the
		// file. Adding a name to testList_ needs no import, but adding the matching instance line
		// does.
		fullList_.add(new ITSystemTest());
		fullList_.add(new GenericComputerSystemTest());
		fullList_.add(new GenericRouterTest());
		fullList_.add(new GenericSwitchTest());
		fullList_.add(new GenericFirewallTest());
		fullList_.add(new GenericLoadBalancerTest());
		fullList_.add(new GenericDatabaseServerTest());
		fullList_.add(new GenericWebServerTest());
		fullList_.add(new GenericJ2EEServerTest());
		fullList_.add(new GenericServerProcessTest());
		fullList_.add(new LegacySystemTest());
		fullList_.add(new GenericAppServerClusterTest());
		fullList_.add(new GenericServiceTest());
		fullList_.add(new SnmpSystemGroupTest());
		fullList_.add(new OperatingSystemTest());
		// If a constructor of one of these classes were to call back into JdoMasterTest on the
		// same thread, the language lets the nested call proceed while initialization is still
		// running. It would see a partly filled fullList_, but the complete testList_, because all
		// names are appended before the first instance is created.
		fullList_.add(new WindowsOperatingSystemTest());
		fullList_.add(new AixTest());
		fullList_.add(new AixKernelDriverTest());
		fullList_.add(new AixUnitaryComputerSystemTest());
		fullList_.add(new LinuxTest());
		fullList_.add(new LinuxKernelDriverTest());
		fullList_.add(new LinuxRPMTest());
		fullList_.add(new LinuxUnitaryComputerSystemTest());
		fullList_.add(new WindowsComputerSystemTest());
		fullList_.add(new UnixTest());
		fullList_.add(new SolarisTest());
		fullList_.add(new SolarisKernelDriverTest());
		fullList_.add(new SolarisPackageTest());
		fullList_.add(new SolarisPatchTest());
		fullList_.add(new FileSystemTest());
		fullList_.add(new LocalFileSystemTest());
		fullList_.add(new UnixFileSystemTest());
		fullList_.add(new SolarisFileSystemTest());
		fullList_.add(new RemoteFileSystemTest());
		fullList_.add(new NFSFileSystemTest());
		fullList_.add(new FileSystemContentTest());
		fullList_.add(new DataFileTest());
		fullList_.add(new DirectoryTest());
		fullList_.add(new DNSResolveEntryTest());
		fullList_.add(new DNSLookupTest());
		fullList_.add(new ComputerSystemTest());
		fullList_.add(new UnitaryComputerSystemTest());
		// The sun unitary and virtual computer system instances alternate with the sys ones
		// exactly as their names do. This keeps indices aligned in this part of the list.
		fullList_.add(new SunSPARCUnitaryComputerSystemTest());
		fullList_.add(new VirtualComputerSystemTest());
		fullList_.add(new SunSPARCVirtualComputerSystemTest());
		fullList_.add(new ComputerSystemClusterTest());
		fullList_.add(new SoftwareComponentTest());
		fullList_.add(new SoftwarePatchTest());
		fullList_.add(new KernelDriverTest());
		fullList_.add(new FunctionTest());
		fullList_.add(new ServiceTest());
		fullList_.add(new DNSServiceTest());
		fullList_.add(new LDAPServiceTest());
		fullList_.add(new FileSystemServiceTest());
		fullList_.add(new NFSServiceTest());
		fullList_.add(new SMTPServiceTest());
		fullList_.add(new ServiceAccessPointTest());
		fullList_.add(new DNSSAPTest());
		fullList_.add(new LDAPSAPTest());
		fullList_.add(new NFSSAPTest());
		fullList_.add(new SMTPSAPTest());
		fullList_.add(new FileSystemExportTest());
		fullList_.add(new NFSExportTest());
		fullList_.add(new ProcessFileSystemMappingTest());
		// VeritasStorageServiceTest here is the sys.veritas class from its import, matching the
		// name at the same relative position. The dev.veritas instances come further down in step
		// with their names.
		fullList_.add(new VeritasStorageServiceTest());
		fullList_.add(new PageSpaceTest());
		fullList_.add(new StorageExtentTest());
		fullList_.add(new StorageVolumeTest());
		fullList_.add(new BasedOnExtentTest());
		fullList_.add(new SolarisStorageVolumeTest());
		fullList_.add(new DiskPartitionTest());
		fullList_.add(new MediaAccessDeviceTest());
		fullList_.add(new RealizesExtentTest());
		fullList_.add(new DiskDriveTest());
		fullList_.add(new ControllerTest());
		fullList_.add(new ControlledByTest());
		fullList_.add(new SCSIInterfaceTest());
		fullList_.add(new ProtocolControllerTest());
		fullList_.add(new SCSIProtocolControllerTest());
		fullList_.add(new FCPortTest());
		fullList_.add(new VeritasDiskGroupTest());
		fullList_.add(new VeritasVMDiskTest());
		fullList_.add(new VeritasSubdiskTest());
		fullList_.add(new VeritasVolumeTest());
		fullList_.add(new VeritasPlexTest());
		fullList_.add(new RuntimeProcessTest());
		fullList_.add(new JavaRuntimeProcessTest());
		fullList_.add(new UnixProcessTest());
		fullList_.add(new WindowsServiceTest());
		fullList_.add(new IpAddressTest());
		fullList_.add(new NetworkConnectionTest());
		fullList_.add(new NetworkTopologyTest());
		fullList_.add(new NetworkPipeTest());
		fullList_.add(new NetworkInterfaceTest());
		// This instance comes from the taddm import, matching the string in testList_ that points
		// into the taddm package rather than topology.net.
		fullList_.add(new NetworkLogicalConnectionTest());
		fullList_.add(new FqdnTest());
		fullList_.add(new IpNetworkTest());
		fullList_.add(new L2InterfaceTest());
		fullList_.add(new SegmentTest());
		fullList_.add(new BridgeTest());
		fullList_.add(new VlanTest());
		fullList_.add(new VlanInterfaceTest());
		fullList_.add(new RouterTest());
		fullList_.add(new IpRouteTest());
		fullList_.add(new VipFunctionTest());
		fullList_.add(new VipTest());
		fullList_.add(new VirtualServiceTest());
		fullList_.add(new RealServerGroupTest());
		fullList_.add(new RealServerTest());
		fullList_.add(new IpInterfaceTest());
		fullList_.add(new TcpPortTest());
		fullList_.add(new UdpPortTest());
		fullList_.add(new TcpConnectionTest());
		fullList_.add(new TransportEndpointTest());
		fullList_.add(new BindAddressTest());
		fullList_.add(new ProtocolEndpointTest());
		fullList_.add(new SPXProtocolEndpointTest());
		fullList_.add(new NetBIOSProtocolEndpointTest());
		fullList_.add(new SNAProtocolEndpointTest());
		fullList_.add(new LogicalConnectionTest());
		fullList_.add(new AppProtocolTest());
		fullList_.add(new AppServerTest());
		fullList_.add(new AppConfigTest());
		fullList_.add(new AppServerClusterTest());
		fullList_.add(new ServerProcessTest());
		fullList_.add(new JavaServerProcessTest());
		fullList_.add(new SoftwareModuleTest());
		fullList_.add(new SoftwareResourceTest());
		fullList_.add(new ExecutableFileTest());
		fullList_.add(new CertificateFileTest());
		fullList_.add(new ConfigFileTest());
		fullList_.add(new PrivateKeyFileTest());
		fullList_.add(new ProcessPoolTest());
		fullList_.add(new JavaProcessPoolTest());
		fullList_.add(new SoftwareContainerTest());
		// SoftwareInstallationTest here is the app class. SSoftwareInstallationTest near the top
		// is a different class from the simple package, and the two are separate entries in both
		// lists.
		fullList_.add(new SoftwareInstallationTest());
		fullList_.add(new SoftwareProductTest());
		fullList_.add(new SoftwareImageTest());
		fullList_.add(new SoftwareUpdateTest());
		fullList_.add(new SoftwareFixTest());
		fullList_.add(new ControlSoftwareTest());
		fullList_.add(new ProcessContainerTest());
		fullList_.add(new JVMContainerTest());
		fullList_.add(new JVMTest());
		fullList_.add(new ApplicationDefTest());
		fullList_.add(new AppDescriptorTest());
		fullList_.add(new ApplicationTest());
		fullList_.add(new BusinessSystemTest());
		fullList_.add(new FunctionalGroupTest());
		fullList_.add(new TransactionalDependencyTest());
		fullList_.add(new ServiceDependencyTest());
		fullList_.add(new SystemDependencyTest());
		fullList_.add(new SiteInfoTest());
		fullList_.add(new ContactInfoTest());
		fullList_.add(new ContactPurposeTest());
		fullList_.add(new AdminInfoTest());
		// Up to CGIScriptTest the positions still match the names. CGIScriptTest has index 184 in
		// both lists, from 756 minus 572 and 1351 minus 1167.
		fullList_.add(new WebServerTest());
		fullList_.add(new WebContainerTest());
		fullList_.add(new WebVirtualHostTest());
		fullList_.add(new WebModuleTest());
		fullList_.add(new WebConnectionTest());
		fullList_.add(new CGIScriptTest());
		// WebServerConfigDirectiveTest and the next instance have no string in testList_.
		// fullList_ therefore holds two more entries than testList_, and the two lists stop lining
		// up by index from here on.
		fullList_.add(new WebServerConfigDirectiveTest());
		// This second instance without a name pushes every later instance two places further along
		// than its name. For example, WebProxyServerTest is at index 185 in testList_ but 187 in
		// fullList_.
		fullList_.add(new WebVirtualHostConfigDirectiveTest());
		fullList_.add(new WebProxyServerTest());
		fullList_.add(new ServerAliasTest());
		fullList_.add(new ApacheAllowCONNECTPortTest());
		fullList_.add(new ApacheGlobalSSLSettingsTest());
		fullList_.add(new ApacheModuleTest());
		fullList_.add(new ApacheProxyServerTest());
		fullList_.add(new ApacheServerTest());
		fullList_.add(new ApacheSSLSettingsTest());
		fullList_.add(new ApacheVirtualHostTest());
		fullList_.add(new ApacheWebContainerTest());
		fullList_.add(new EJBContainerTest());
		fullList_.add(new J2EEDomainTest());
		fullList_.add(new J2EEServerTest());
		fullList_.add(new J2EEWebContainerTest());
		fullList_.add(new J2EEDeployedObjectTest());
		fullList_.add(new J2EEApplicationTest());
		fullList_.add(new J2EEResourceTest());
		fullList_.add(new J2EEComponentTest());
		fullList_.add(new J2EEModuleTest());
		fullList_.add(new EJBModuleTest());
		fullList_.add(new ConnectorModuleTest());
		// The full package is written out because the short name WebModuleTest is already bound by
		// the app.web import. Without the qualifier this line would construct the app.web class a
		// second time instead of the app.j2ee one. With the offset, this instance has index 208
		// while its name has index 206.
		fullList_.add(new com.ibm.cdb.topomgr.test.topology.app.j2ee.WebModuleTest());
		// The weblogic instances follow the same order as their names. Each sits at its name's
		// index plus two because of the two extra web entries above.
		fullList_.add(new WebLogicClusterTest());
		fullList_.add(new WebLogicDomainTest());
		fullList_.add(new WebLogicEJBContainerTest());
		fullList_.add(new WebLogicJTATest());
		fullList_.add(new WebLogicMachineTest());
		fullList_.add(new WebLogicNodeManagerTest());
		fullList_.add(new WebLogicServerTest());
		fullList_.add(new WebLogicAdminServerTest());
		fullList_.add(new WebLogicWebContainerTest());
		fullList_.add(new WebLogicVirtualHostTest());
		fullList_.add(new WebLogicSSLSettingsTest());
		fullList_.add(new WebLogicJMSServerTest());
		fullList_.add(new WebLogicJMSDestinationTest());
		fullList_.add(new WebLogicJMSQueueTest());
		fullList_.add(new WebLogicJMSTopicTest());
		fullList_.add(new WebLogicJMSConnectionFactoryTest());
		fullList_.add(new WebLogicJMSSessionPoolTest());
		fullList_.add(new WebLogicJMSStoreTest());
		fullList_.add(new WebLogicJMSFileStoreTest());
		fullList_.add(new WebLogicJMSJDBCStoreTest());
		fullList_.add(new WebLogicJDBCDriverTest());
		fullList_.add(new WebLogicJDBCConnectionPoolTest());
		fullList_.add(new WebLogicJDBCDataSourceTest());
		fullList_.add(new WebLogicJDBCMultiPoolTest());
		fullList_.add(new WebLogicJDBCTxDataSourceTest());
		fullList_.add(new WebLogicJ2EEApplicationTest());
		fullList_.add(new WebLogicWebModuleTest());
		fullList_.add(new WebLogicEJBModuleTest());
		fullList_.add(new WebLogicConnectorModuleTest());
		fullList_.add(new WebLogicEntityEJBTest());
		fullList_.add(new WebLogicSessionEJBTest());
		fullList_.add(new WebLogicMessageEJBTest());
		fullList_.add(new WebLogicServletTest());
		fullList_.add(new WebLogicConnectorTest());
		// The first sybase and oracle instances mirror the name order exactly. Their second runs,
		// appended later, also follow the names.
		fullList_.add(new DatabaseServerTest());
		fullList_.add(new SybaseServerTest());
		fullList_.add(new SybaseServerProcessTest());
		fullList_.add(new SybaseEngineProcessTest());
		fullList_.add(new SybaseDeviceTest());
		fullList_.add(new SybaseConfigValueTest());
		fullList_.add(new SybaseDatabaseTest());
		fullList_.add(new SybaseSegmentTest());
		fullList_.add(new OracleServerTest());
		fullList_.add(new OracleSGAValueTest());
		fullList_.add(new OracleInitValueTest());
		fullList_.add(new OracleServerProcessTest());
		fullList_.add(new OracleSchemaTest());
		fullList_.add(new OracleListenerTest());
		fullList_.add(new OracleInstanceTest());
		fullList_.add(new OracleDataFileTest());
		fullList_.add(new OracleDatabaseTest());
		fullList_.add(new OracleRedoLogFileTest());
		fullList_.add(new OracleControlFileTest());
		fullList_.add(new OracleBackgroundProcessTest());
		fullList_.add(new OracleTableSpaceTest());
		fullList_.add(new OracleDBLinkTest());
		fullList_.add(new OracleSchemaDetailTest());
		fullList_.add(new CitrixAccountAuthorityTest());
		fullList_.add(new CitrixAppFolderTest());
		fullList_.add(new CitrixApplicationTest());
		fullList_.add(new CitrixFarmTest());
		fullList_.add(new CitrixFolderTest());
		fullList_.add(new CitrixGroupTest());
		fullList_.add(new CitrixLicenseTest());
		fullList_.add(new CitrixLicensePoolTest());
		fullList_.add(new CitrixServerTest());
		fullList_.add(new CitrixServerFolderTest());
		fullList_.add(new CitrixUserTest());
		fullList_.add(new CitrixZoneTest());
		// MQAliasQueueTest has index 278 here and 276 in testList_, from 1445 minus 1167 and 848
		// minus 572. The same offset of two holds across the mq and mb runs.
		fullList_.add(new MQAliasQueueTest());
		fullList_.add(new MQChannelTest());
		fullList_.add(new MQLocalQueueTest());
		fullList_.add(new MQQueueSharingGroupTest());
		fullList_.add(new MQServiceTest());
		fullList_.add(new MQApiExitCommonsTest());
		fullList_.add(new MQClientConnectionChannelTest());
		fullList_.add(new MQModelQueueTest());
		fullList_.add(new MQReceiverChannelTest());
		fullList_.add(new MQSNAListenerTest());
		fullList_.add(new MQApiExitTest());
		fullList_.add(new MQClusterTest());
		fullList_.add(new MQNameListTest());
		fullList_.add(new MQRemoteQueueTest());
		fullList_.add(new MQSPXListenerTest());
		fullList_.add(new MQApiExitLocalTest());
		fullList_.add(new MQClusterReceiverChannelTest());
		fullList_.add(new MQNetBIOSListenerTest());
		fullList_.add(new MQRequesterChannelTest());
		fullList_.add(new MQStorageClassTest());
		fullList_.add(new MQApiExitTemplatesTest());
		fullList_.add(new MQClusterSenderChannelTest());
		fullList_.add(new MQPageSetTest());
		fullList_.add(new MQSenderChannelTest());
		fullList_.add(new MQTCPListenerTest());
		fullList_.add(new MQAuthInfoTest());
		fullList_.add(new MQInstallableServiceTest());
		fullList_.add(new MQProcessTest());
		fullList_.add(new MQServerChannelTest());
		fullList_.add(new MQBaseTest());
		fullList_.add(new MQInstallationTest());
		fullList_.add(new MQQueueTest());
		fullList_.add(new MQServerConnectionChannelTest());
		fullList_.add(new MQBufferPoolTest());
		fullList_.add(new MQListenerTest());
		fullList_.add(new MQQueueManagerTest());
		fullList_.add(new MQServiceComponentTest());
		fullList_.add(new MBAdministeredObjectTest());
		fullList_.add(new MBAggregationConfigurableServiceTest());
		fullList_.add(new MBBarFileTest());
		fullList_.add(new MBBrokerTest());
		fullList_.add(new MBBrokerProfileTest());
		fullList_.add(new MBBrokerSecurityTest());
		fullList_.add(new MBCICSConnectionConfigurableServiceTest());
		fullList_.add(new MBCollectorConfigurableServiceTest());
		fullList_.add(new MBConfigurableServiceTest());
		fullList_.add(new MBCORBAConfigurableServiceTest());
		fullList_.add(new MBEISProvidersConfigurableServiceTest());
		fullList_.add(new MBEmailServerConfigurableServiceTest());
		fullList_.add(new MBExecutionGroupTest());
		fullList_.add(new MBFtpServerConfigurableServiceTest());
		fullList_.add(new MBHTTPConnectorPropertyTest());
		fullList_.add(new MBHTTPListenerPropertiesTest());
		fullList_.add(new MBHTTPListenerPropertyTest());
		fullList_.add(new MBHTTPSConnectorPropertyTest());
		fullList_.add(new MBIMSConnectConfigurableServiceTest());
		fullList_.add(new MBJavaClassLoaderConfigurableServiceTest());
		fullList_.add(new MBJDBCProvidersConfigurableServiceTest());
		fullList_.add(new MBJDEdwardsConnectionConfigurableServiceTest());
		fullList_.add(new MBJMSProvidersConfigurableServiceTest());
		fullList_.add(new MBMessageFlowTest());
		fullList_.add(new MBMessageFlowNodeTest());
		fullList_.add(new MBMonitoringProfilesConfigurableServiceTest());
		fullList_.add(new MBPeopleSoftConnectionConfigurableServiceTest());
		fullList_.add(new MBPolicySetBindingsConfigurableServiceTest());
		fullList_.add(new MBPolicySetsConfigurableServiceTest());
		fullList_.add(new MBPropertyTest());
		fullList_.add(new MBPropertyEntityTest());
		fullList_.add(new MBResequenceConfigurableServiceTest());
		fullList_.add(new MBSAPConnectionConfigurableServiceTest());
		fullList_.add(new MBSecurityProfilesConfigurableServiceTest());
		fullList_.add(new MBServiceRegistriesConfigurableServiceTest());
		fullList_.add(new MBSiebelConnectionConfigurableServiceTest());
		fullList_.add(new MBSMTPConfigurableServiceTest());
		fullList_.add(new MBTCPIPClientConfigurableServiceTest());
		fullList_.add(new MBTCPIPServerConfigurableServiceTest());
		fullList_.add(new MBTimerConfigurableServiceTest());
		fullList_.add(new MBUserDefinedConfigurableServiceTest());
		// The sms instances keep the same order as their names. As with every instance line, each
		// object is created only once and shared by all callers of getFullList.
		fullList_.add(new SMSHierarchyTest());
		fullList_.add(new SMSCollectionsTest());
		fullList_.add(new SMSPackageTest());
		fullList_.add(new SMSSiteServerTest());
		fullList_.add(new SMSReportsTest());
		fullList_.add(new SMSResourceTest());
		fullList_.add(new SMSQueryTest());
		fullList_.add(new SMSCollectionClientsTest());
		fullList_.add(new SMSSiteBoundariesTest());
		fullList_.add(new SMSServerProcessTest());
		fullList_.add(new SMSAdvertizementsTest());
		fullList_.add(new SMSProgramTest());
		fullList_.add(new SMSSiteComponentsTest());
		// The i5OS instances close the first unbroken run of instance lines. Counting from 1167,
		// this run ends at index 371, two past the 369 where the name run ended.
		fullList_.add(new I5OperatingSystemTest());
		fullList_.add(new I5OSSoftwareComponentTest());
		fullList_.add(new I5ProfileTest());

		// For discovery package...
		fullList_.add(new DiscoveryRunTest());
		// ScopeElementTest lands at index 373 here, while its name is at 371 in testList_. The
		// discovery name and instance therefore follow the same offset of two as everything after
		// the web section.
		fullList_.add(new ScopeElementTest());

                // The phys instances follow the order of their names, including RoomTest,
                // ZoneTest, PhysicalLocationTest and GeographyTest first.
                fullList_.add(new RoomTest());
		fullList_.add(new ZoneTest());
		fullList_.add(new PhysicalLocationTest());
		fullList_.add(new GeographyTest());		

		// The physpkg instances here also include ChipTest and CPUCoreTest from physcomp at the
		// end, matching where their names were written.
		fullList_.add(new PhysicalPackageTest());
		fullList_.add(new PhysicalFrameTest());
		fullList_.add(new CardTest());
		fullList_.add(new RackTest());
		fullList_.add(new ChassisTest());
		fullList_.add(new SystemBusCardTest());
		fullList_.add(new SystemMediaLocationTest());
        fullList_.add(new ChipTest());
        fullList_.add(new CPUCoreTest());
		
		// The remaining physcomp, physconn and physlink instances follow in the same small runs as
		// the names.
		fullList_.add(new PhysicalComponentTest());
		fullList_.add(new PhysicalMediaTest());
		fullList_.add(new PhysicalTapeTest());
		
		fullList_.add(new PhysicalConnectorTest());
		fullList_.add(new SlotTest());
		
		fullList_.add(new PhysicalLinkTest());

		// The instance block joins FanTest with the rest of the physpkg instances and then CPUTest
		// and MemoryTest with no blank line between. Their order still matches the names.
		fullList_.add(new FanTest());
		fullList_.add(new SensorTest());
		fullList_.add(new PowerSupplyTest());
		fullList_.add(new OtherPhysicalPackageTest());
		fullList_.add(new BoardTest());
		fullList_.add(new CPUTest());
		fullList_.add(new MemoryTest());
		// The resource pool, AgentTest and TWSAgentTest instances follow CPUTest and MemoryTest
		// directly. This reproduces the same cross-package placement as the names.
		fullList_.add(new CPUResourcePoolTest());
		fullList_.add(new MemoryResourcePoolTest());
		fullList_.add(new NetworkAdapterResourcePoolTest());
		fullList_.add(new DataStoreResourcePoolTest());
		fullList_.add(new AgentTest());
		fullList_.add(new TWSAgentTest());

		// SystemSpecificCollectionTest keeps its solitary position between the resource pool and
		// db2 entries, matching its name.
		fullList_.add(new SystemSpecificCollectionTest());

		// DB2 classes
		fullList_.add(new Db2AdminServerTest());
		fullList_.add(new Db2InstanceTest());
		fullList_.add(new Db2TableSpaceTest());
		fullList_.add(new Db2DatabaseTest());
		fullList_.add(new Db2BufferPoolTest());
		fullList_.add(new Db2SchemaTest());
		fullList_.add(new Db2AliasTest());
		fullList_.add(new Db2ServerProcessTest());
		fullList_.add(new Db2SystemTest());
		fullList_.add(new Db2SystemConfigValueTest());
		fullList_.add(new Db2InstanceConfigValueTest());
		fullList_.add(new Db2ContainerTest());
		fullList_.add(new Db2DatabaseConfigValueTest());
		// The zOS instances follow the last db2 instance with no blank line between them. Their
		// order is the same as the names under the zOS comment.
		fullList_.add(new ZOSTest());
		fullList_.add(new SysplexTest());
		fullList_.add(new SysplexGroupTest());
		fullList_.add(new DB2SubsystemTest());
		fullList_.add(new DB2DataSharingGroupTest());
		fullList_.add(new AddressSpaceTest());
		fullList_.add(new ZCouplingFacilityTest());
		fullList_.add(new ZReportFileTest());

		// The relation and metric instances are written as one run. Their order, DonatedToTest,
		// AllocatedToTest, OperatingSystemMetricTest and MetricTest, still matches the two name
		// sections.
		fullList_.add(new DonatedToTest());
		fullList_.add(new AllocatedToTest());
		fullList_.add(new OperatingSystemMetricTest());
		fullList_.add(new MetricTest());

		// VM and FC classes
		fullList_.add(new SCSIProtocolEndPointTest());
		// The dev, vmware and MsFailoverCluster instances mirror the mixed name order under the VM
		// and FC comment. MsClusterTest stays among the vmware entries.
		fullList_.add(new SCSIPathTest());
		fullList_.add(new VMWareDVUplinkTest());
		fullList_.add(new VMWarePortGroupTest());
		fullList_.add(new MsClusterTest());

		fullList_.add(new VMWareDataStoreTest());
		fullList_.add(new DataCenterTest());
		fullList_.add(new MsClusterNodeTest());
		fullList_.add(new MsClusterResourceGroupTest());
		fullList_.add(new MsClusterResourceTest());
		fullList_.add(new VMWareClusterTest());
		fullList_.add(new VirtualCenterTest());
		fullList_.add(new VMWareVirtualSwitchTest());

		// IPv6 class
		fullList_.add(new IpV6AddressTest());		
		// OracleParameterTest follows IpV6AddressTest directly here, with no blank line. Its
		// position relative to the names still matches.
		fullList_.add(new OracleParameterTest());
		fullList_.add(new OracleASMTest());
		fullList_.add(new OracleASMDiskTest());
		fullList_.add(new OracleASMInstanceTest());			
		fullList_.add(new OracleASMDiskGroupTest());
		fullList_.add(new OracleRACTest());
		
		// StartupGroupTest and VAppTest are constructed as the same pair as their names.
		fullList_.add(new StartupGroupTest());
		fullList_.add(new VAppTest());		
		
		// The later sybase instances match the nine later sybase names.
		fullList_.add(new SybaseLoginTest());
		fullList_.add(new SybaseRemoteServerTest());
		fullList_.add(new SybaseResourceLimitationTest());
		fullList_.add(new SybaseRoleTest());
		fullList_.add(new SybaseTableTest());
		fullList_.add(new SybaseTablePartitionTest());
		fullList_.add(new SybaseThresholdTest());
		fullList_.add(new SybaseTimeRangeTest());
		fullList_.add(new SybaseUserTest());
		
		// The hacmp instances, with ServiceGroupTest between the resource and heartbeat entries,
		// follow the names' order.
		fullList_.add(new HACMPAppResourceTest());
		fullList_.add(new HACMPClusterTest());
		fullList_.add(new HACMPClusterManagerTest());
		fullList_.add(new HACMPLocalAppResourceTest());
		fullList_.add(new HACMPLocalResourceGroupTest());
		fullList_.add(new HACMPNodeTest());
		fullList_.add(new HACMPResourceGroupTest());
		fullList_.add(new ServiceIPLabelTest());
		fullList_.add(new ServiceGroupTest());
		fullList_.add(new HACMPClusterHeartbeatNetworkTest());
		fullList_.add(new HACMPClusterHeartbeatNetworkElementTest());
		
		// MpioPathTest, FCSwitchTest and VirtualTargetDeviceTest are constructed in the same order
		// as their names. FCSwitchTest is the storage class placed between the two dev.vios
		// classes.
		fullList_.add(new MpioPathTest()); 
		fullList_.add(new FCSwitchTest());
		fullList_.add(new VirtualTargetDeviceTest());
		
		// JDBCDriverTest here is the plain app.j2ee class from its import, separate from
		// WebLogicJDBCDriverTest constructed earlier.
		fullList_.add(new JDBCDriverTest());
		
		// The websphere instances keep the same order as the websphere names. Adding a new
		// websphere test needs a name line above, an import, and an instance line here to keep
		// both lists growing together.
		fullList_.add(new WebSphereVariableTest());
		fullList_.add(new WebSphereNodeAgentTest());
		fullList_.add(new WebSphereSharedLibraryTest());
		fullList_.add(new WebSphereClusterTest()); 
		fullList_.add(new WebSphereJ2EEResourceTest());
		fullList_.add(new WebSphereJ2EEResourcePropertyTest());  
		fullList_.add(new WebSphereCellTest());
		fullList_.add(new WebSphereNodeTest());     
		fullList_.add(new WebSphereJDBCDataSourceTest());
		fullList_.add(new WebSphereJDBCProviderTest());
		fullList_.add(new WebSphereJDBCConnectionPoolTest());
		fullList_.add(new WebSphereVirtualHostTest()); 
		fullList_.add(new WebSphereUserTest());  
		fullList_.add(new WebSphereGroupTest());
		fullList_.add(new WebSphereRoleTest());
		fullList_.add(new WebSphereDeploymentManagerTest());
		fullList_.add(new WebSphereGlobalSecuritySettingsTest());
		fullList_.add(new WebSphereAuthMappingModuleTest());
        fullList_.add(new WebSphereNamedEndpointTest());
        fullList_.add(new WebSphereEFixInfoTest());
        fullList_.add(new WebSphereProcessDefinitionTest());
        fullList_.add(new WebSpherePropertyTest());
        fullList_.add(new WebSphereServerTest());
        fullList_.add(new WebSphereUserRegistryTest());
        fullList_.add(new WebSphereSSLSettingsTest());
        fullList_.add(new WebSphereProcessMonitoringPolicyTest());
        fullList_.add(new WebSphereJVMSettingsTest());
        fullList_.add(new WebSphereConfiguredConnectionTest());
        fullList_.add(new WebSphereHTTPTransportTest());

        // EnsembleTest is constructed between the websphere and relation instances, matching where
        // its name sits.
        fullList_.add(new EnsembleTest());

            // Relationship class tests
        fullList_.add(new UsesDefaultTest());
        // These relation instances follow UsesDefaultTest in the same order as the second
        // relationships name section.
        fullList_.add(new ConnectsAEndTest());
        fullList_.add(new ConnectsZEndTest());
        fullList_.add(new DependsOnTest());

        // The six service package instances match the infrastructure name section one for one.
        fullList_.add(new ServiceElementTest());
        fullList_.add(new ServiceInfrastructureTest());
        fullList_.add(new ServiceInfrastructurePerformancePolicyTest());
        fullList_.add(new ServiceInfrastructurePolicyTest());
        fullList_.add(new ServiceInfrastructureServiceClassTest());
        fullList_.add(new ServiceInstanceTest());

        // The appliance instances follow the service ones, as their names do.
        fullList_.add(new ApplianceTest());
        fullList_.add(new DataPowerTest());
        fullList_.add(new HypervisorTest());
        fullList_.add(new NetworkSystemTest());
        fullList_.add(new SmartAnalyticsOptimizerTest());

        // These four zOS instances match the later zOS names and keep the same two-place offset
        // against them.
        fullList_.add(new ChannelSubSystemTest());
        fullList_.add(new ZBXFeatureTest());
        fullList_.add(new ZHMCTest());
        fullList_.add(new ZSupportElementTest());
        
        // The hpnonstop pair and KVMTest follow in the same order as their names.
        fullList_.add(new HpNonStopComputerSystemTest());
        fullList_.add(new HpNonStopTest());
        
        fullList_.add(new KVMTest());
        
        // The storage instances match the storage classes name section.
        fullList_.add(new StoragePoolTest());
        fullList_.add(new StorageSubSystemTest());
        
        // NetworkRedundancyConfigurationTest keeps its solitary position between the storage and
        // custom collection entries.
        fullList_.add(new NetworkRedundancyConfigurationTest());

        // The customCollection instances match their names and come just before the last entry.
        fullList_.add(new BizAppDescriptorTest());
        fullList_.add(new SelectorTest());
        // This is the last instance, and once it is added class initialization completes and both
        // lists are fully built. Vector methods are synchronized, but an iterator over either list
        // is fail-fast. A caller that iterates while another thread adds or removes through the
        // getters can get ConcurrentModificationException.
        fullList_.add(new SBaseCollectionTest());

	}
}
