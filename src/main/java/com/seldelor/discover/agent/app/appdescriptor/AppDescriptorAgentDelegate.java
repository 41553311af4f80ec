/*
 * Finds application descriptor files for a discovered software server, validates their XML and
 * stores the valid ones on the server as BizAppDescriptor objects. Both discover overloads call
 * doDiscover, which chooses the descriptor path and an IP address, checks the address against the
 * discovery scope, then calls captureAppDescriptors. The path comes from the first process pool's
 * environment, then its command line, then the sensor's default. captureAppDescriptors opens a
 * session to the URI's host, reads a single file or a whole directory, and replaces the server's
 * descriptor list. Most failures are logged rather than thrown.
 */
package com.seldelor.discover.agent.app.appdescriptor;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.ip.ScopeContainsHelper;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionFactory;
import com.seldelor.platform.util.CommandLineParser;
import com.seldelor.platform.util.CommandLineParserException;
import com.seldelor.platform.util.EnvParser;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.topomgr.topobuilder.agents.AppDescriptorXMLValidator;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDescriptorAgentDelegate {


	private static Logger Log = LogFactory.getLogger("com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate");

	/**
	 * The environment variable and the command-line setting use the same name.
	 */
	public static final String COLL_APP_DESCRIPTOR_DIR_ENV_VAR = "COLL_APP_DESC_DIR"; //$NON-NLS-1$
	public static final String COLL_APP_DESCRIPTOR_DIR_CMDLINE_VAR = "COLL_APP_DESC_DIR"; //$NON-NLS-1$

	public static final String DEFAULT_APP_DESCRIPTOR_DIRNAME = "appdescriptors"; //$NON-NLS-1$

	public static void discover(Result result, SSoftwareServer resultServer, String defaultAppDescriptorPath, IpAddress hostIpAddress, DiscoveryContext context, Scope scope) {
		doDiscover( result,  resultServer,  defaultAppDescriptorPath,  hostIpAddress,  context,  scope);
	}

	/**
	 * Passes no host IP, so doDiscover derives the address from the server itself.
	 */
	public static void discover(Result result, SSoftwareServer resultServer, String defaultAppDescriptorPath, DiscoveryContext context, Scope scope) {
		doDiscover( result,  resultServer,  defaultAppDescriptorPath, null,  context,  scope);
	}
	
	/**
	 * Every exception ends here as a log entry: AttributeNotSetException from the inner block is
	 * logged as an error, and anything else as a warning.
	 */
	static void doDiscover(Result result, SSoftwareServer resultServer, String defaultAppDescriptorPath, IpAddress hostIpAddress, DiscoveryContext context, Scope scope) {
		  boolean found;
		  try {

		    Log.debug("discover()");
		    String appDescriptorPath = null; //$NON-NLS-1$

		    // check if we've got process pool and env settings that say where the app descriptor folder to look for descriptors
		    try {
		      // Only an AppServer carries the process pools searched for an explicit descriptor
		      // directory.
		      if (resultServer instanceof AppServer) {
		        appDescriptorPath = lookupAppdescInProcess((AppServer)resultServer, appDescriptorPath);
		      }
		      // fall back to the default path provided by the sensor, unless it is blank
		      if (appDescriptorPath == null &&  
		          defaultAppDescriptorPath != null && 	
		          !defaultAppDescriptorPath.trim().equals("")) { //$NON-NLS-1$
		      
		        Log.debug("discover() - no env or cmd line settings found, using default provided by sensor - " + defaultAppDescriptorPath); //$NON-NLS-1$
		        appDescriptorPath = defaultAppDescriptorPath;
		      }
		      
		      // if it was set
		      if (appDescriptorPath != null) {
		    	found = false;
		        if (hostIpAddress == null && resultServer instanceof AppServer) {
		        	AppServer resultAppServer = (AppServer)resultServer;
		        	com.seldelor.platform.model.topology.net.IpAddress ipAddress = resultAppServer.getPrimarySAP().getPrimaryIpAddress();
		            if (isIpDiscoverable(ipAddress, context, scope)) {
		            	try {
		            		// Exceptions from this first attempt are swallowed so the second
		            		// address can still be tried.
		            		found = findCorrectIpAddress(result, resultServer, ipAddress.getStringNotation(), appDescriptorPath, context);
		            	} catch (Exception e) {
		            		Log.debug("Failed to catch app descriptors for ip: " + hostIpAddress);
		            	}
		            } else {
		              Log.debug("IP " + ipAddress.getStringNotation() + " is outside of scope. Won't process descriptor file");
		            }
		        	
			        	//need to worry about ip address that might be host or app ip address
			        	if (!found){
			        		ipAddress = resultAppServer.getPrimarySAP().getIpAddress();
				            if (isIpDiscoverable(ipAddress, context, scope)) {
				            	try {
				            		findCorrectIpAddress(result, resultServer, ipAddress.getStringNotation(), appDescriptorPath, context);
				            	} catch (Exception e) {
				            		Log.debug("Failed to catch app descriptors for ip: " + hostIpAddress);
				            		throw e;
				            	}
				            } else {
				              Log.debug("IP " + ipAddress.getStringNotation() + " is outside of scope. Won't process descriptor file");
				            }
			        	}
		        	
		        }	else if (hostIpAddress == null) {
		        	// A non-AppServer without a host IP uses its host system's context IP, wrapped
		        	// in a new IpAddress only so the scope check can read it.
		        	String ipString = resultServer.getHostComputerSystem().getContextIp();
		            IpAddress ipAddress = ModelFactory.newInstance(IpAddress.class);
		            ipAddress.setStringNotation(ipString);
		        	 if (isIpDiscoverable(ipAddress, context, scope)) {
			            	try {
			              		findCorrectIpAddress(result, resultServer, ipString, appDescriptorPath, context);
			              	} catch (Exception e) {
			            		Log.debug("Failed to catch app descriptors for ip: " + hostIpAddress);
			              		throw e;
			              	}
			            } else {
			              Log.debug("IP " + ipString + " is outside of scope. Won't process descriptor file");
			            }
		        } else {
		        	captureAppDescriptors(result, resultServer, URIUtils.newURI(hostIpAddress.getStringNotation(), appDescriptorPath, false), context);
		        }
		      } else {
		        Log.debug("captureAppDescriptors() - App Desc path is not set, setting null app descriptors"); //$NON-NLS-1$
		        // No path was found, so the server gets an empty descriptor array.
		        resultServer.setBizAppDescriptors(new BizAppDescriptor[] {});
		      }
		    } catch (AttributeNotSetException anse) {
		      Log.error(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.E.0"), anse); //$NON-NLS-1$
		    } 
		  } catch (Exception ex) {
		    Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.3")); //$NON-NLS-1$
		    Log.debug("Exception: ", ex);  //$NON-NLS-1$
		  }
		}

	/**
	 * Consults only the first process pool. The environment variable wins; the command line is
	 * scanned only when the environment lacks the setting. The appDescriptorPath argument is
	 * returned unchanged when there are no pools to read.
	 */
	private static String lookupAppdescInProcess(AppServer resultServer,
			String appDescriptorPath) throws AttributeNotSetException,
			CommandLineParserException {
		if (resultServer.hasProcessPools()) {
			ProcessPool[] procs = resultServer.getProcessPools();
			if (procs.length > 0) {
				ProcessPool proc = procs[0]; //pick first process by default

				if (proc.hasEnv()) {
					String env = proc.getEnv();
					Log.debug("discover() - env=" + env); //$NON-NLS-1$
					HashMap<String, String> mEnv = EnvParser.getEnvMap(env);
					// Null when the parsed environment has no such key, which sends the search on
					// to the command line.
					appDescriptorPath = mEnv
							.get(COLL_APP_DESCRIPTOR_DIR_ENV_VAR);
				} else {
					Log.warning(DiscoverAgentLocalizedMessages
							.getString("AppDescriptorAgentDelegate.W.0")); //$NON-NLS-1$
				}
				if (appDescriptorPath == null) {
					// no env setting, so check cmd line
					if (proc.hasCmdLine()) {
						String cmd = proc.getCmdLine();
						Log.debug("discover() - cmdline=" + cmd); //$NON-NLS-1$

						CommandLineParser cmdp = new CommandLineParser();
						cmdp.parse(cmd);
						String[] cmds = cmdp.getRemainingArgs();
						// Starts at index 1, so the first remaining argument is never matched.
						// Later matches overwrite earlier ones.
						for (int i = 1; i < cmds.length; i++) {
							// Substring match, so any argument containing the name qualifies,
							// whatever its prefix.
							if (cmds[i]
									.indexOf(COLL_APP_DESCRIPTOR_DIR_CMDLINE_VAR) != -1) {
								Log.debug("discover() - matched app descriptor dir setting in command line fragment =" + cmds[i]); //$NON-NLS-1$
								String[] cmdtok = cmds[i].split("=");
								// Example: "-DCOLL_APP_DESC_DIR=/opt/ad" splits into two parts and
								// gives "/opt/ad". A value containing another "=" splits into
								// three parts and is ignored.
								if (cmdtok.length == 2) {
									appDescriptorPath = cmdtok[1];
									Log.debug("discover() - found app descriptor dir setting in command line=" + appDescriptorPath); //$NON-NLS-1$
								}
							}
						}

					} else {
						Log.warning(DiscoverAgentLocalizedMessages
								.getString("AppDescriptorAgentDelegate.W.1")); //$NON-NLS-1$
					}
				}
			} else {
				Log.warning(DiscoverAgentLocalizedMessages
						.getString("AppDescriptorAgentDelegate.W.2")); //$NON-NLS-1$
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages
					.getString("AppDescriptorAgentDelegate.W.2")); //$NON-NLS-1$
		}
		return appDescriptorPath;
	}
	
	  /**
	   * Check if IP is out of scope, but also check profile property
	   * as the profile property can yield the opposite result
	   */
	  public static boolean isIpDiscoverable(IpAddress ip, DiscoveryContext context, Scope scope) {
	    try {
	      // The profile's outside-scope setting is checked first and can allow an IP that the
	      // scope would reject.
	      if (context.getProfileProperties().getDiscoverOutsideScope(ip.getStringNotation())) {
	        return true;
	      } else {
	        return ScopeContainsHelper.contains(ip, scope);
	      }
	    } catch (AttributeNotSetException e) {
	      Log.debug(e);
	      // An unset attribute is treated as discoverable rather than blocking discovery.
	      return true;
	    }
	  }

	private static boolean findCorrectIpAddress(Result result,
			SSoftwareServer resultServer, String ipAddress,
			String appDescriptorPath, DiscoveryContext context) throws Exception {
        if (!ipAddress
                .equals("0.0.0.0")) {
          Log.debug("Trying IP address: " + ipAddress); //$NON-NLS-1$
          captureAppDescriptors(result, resultServer, URIUtils.newURI(ipAddress, appDescriptorPath, false), context);
          return true;
        } else {
          Log.debug("Not using 0.0.0.0 address"); //$NON-NLS-1$
          return false;
        }
        
	}

	/**
	   * Only take content that's a fixed path, we'll read it and validate it and add it to results, otherwise, deem invalid with error message
	   * 
	   * @param result
	   * @param resultServer the server that these app descriptors will be set on
	   * @param appDescPath
	   * @param context
	   * @throws Exception
	   */
	  @SuppressWarnings("nls")
	protected static void captureAppDescriptors(Result result,
			SSoftwareServer resultServer, URI appDescPath,
			DiscoveryContext context) throws Exception {
		Log.debug("captureAppDescriptors(" + resultServer + ", " + appDescPath
				+ ")");

		// The session targets only the URI's host and uses the profile properties for access; the
		// path part is used below.
		SessionClient session = SessionFactory.getSession(
				IpFactory.newAddress(appDescPath.getHost()),
				context.getProfileProperties()).getSessionClient();

		Os os = OsFactory.newOs(session, context);

		LogicalContent[] adContents = null;
		try {
			LogicalContent adContent = os.getLogicalContent(
					appDescPath.toString(), -1);
			if (adContent instanceof Directory) {
				Log.debug("captureAppDescriptors() - App Desc path was a dir, capturing contents"); //$NON-NLS-1$
				adContents = os.getFiles(appDescPath.getPath() + "/*", -1,
						false);
			} else {
				Log.debug("captureAppDescriptors() - App Desc path was a single file, captured contents"); //$NON-NLS-1$
				adContents = new LogicalContent[] { adContent };
			}
		} catch (com.seldelor.platform.os.OsException ose) {
			Log.warning(DiscoverAgentLocalizedMessages
					.getString("AppDescriptorAgentDelegate.W.4")); //$NON-NLS-1$
			Log.debug("captureAppDescriptors() - App Desc path cannot be read, setting null app descriptors: " + ose.getMessage()); //$NON-NLS-1$
			resultServer.setBizAppDescriptors(new BizAppDescriptor[] {});
			return;
		}

		Log.debug("captureAppDescriptors() captured app descriptor(s) from path - "
				+ appDescPath);

		// A null or empty listing also leaves the server with an empty array.
		if (adContents != null && adContents.length >= 1) {
			Log.debug("captureAppDescriptors() found " + adContents.length + " app descriptors"); //$NON-NLS-1$
			
			List<BizAppDescriptor> lstADs = new ArrayList<BizAppDescriptor>();

			for (int i = 0; i < adContents.length; i++) {
				LogicalContent descriptorLogicalContent = adContents[i];
				String adURI = descriptorLogicalContent.getURI();
				Log.debug("captureAppDescriptors() validating app descriptor file " + adURI); //$NON-NLS-1$ 

				// Content without a fixed path is logged and skipped, because the descriptor's
				// path is taken from getFixedPath.
				if (!descriptorLogicalContent.hasFixedPath()) {
					Log.error(DiscoverAgentLocalizedMessages
							.getFormattedString(
									"AppDescriptorAgentDelegate.E.4",
									new Object[] { adURI }));
				} else {
					String fileContent = descriptorLogicalContent.getContent();

					// try to validate
					boolean valid = AppDescriptorXMLValidator.getInstance()
							.validate(fileContent, false);

					// Invalid XML is logged as an error and also reported on the Result as a
					// warning; the file is not added.
					if (!valid) {
						Object[] params = new Object[] { adURI };
						Log.error(DiscoverAgentLocalizedMessages
								.getFormattedString(
										"AppDescriptorAgentDelegate.E.3",
										params));
						result.warning(InterMessageUtils
								.getFormattedString(
										DiscoverAgentLocalizedMessages.class,
										"AppDescriptorAgentDelegate.W.6",
										params));

					} else {
						// Each valid descriptor points back to resultServer and keeps the full
						// file content in its extended instance data.
						BizAppDescriptor newAppDescriptor = ModelFactory
								.newInstance(BizAppDescriptor.class);
						newAppDescriptor.setContextObject(resultServer);
						newAppDescriptor.setPath(descriptorLogicalContent
								.getFixedPath());
						newAppDescriptor
								.setXD(new ExtendedInstanceData(
										ExtendedInstanceData.INSTANCE_TYPE.bizAppDescriptor.name(),
										null, false, fileContent));

						// The last-modified time is copied only for file-system content that has
						// one.
						if (descriptorLogicalContent instanceof FileSystemContent
								&& ((FileSystemContent) descriptorLogicalContent)
										.hasLastModified()) {
							newAppDescriptor
									.setFileLastModified(((FileSystemContent) descriptorLogicalContent)
											.getLastModified());
						}

						// if no errors, assume app descriptor was valid, add to
						// list of app descriptors
						lstADs.add(newAppDescriptor);
					}
				}
			}

			// setBizAppDescriptors replaces any earlier list, so the server ends up with exactly
			// the valid descriptors from this call, or none.
			if (!lstADs.isEmpty()) {
				Log.debug("captureAppDescriptors() adding " + lstADs.size() + " app descriptors"); //$NON-NLS-1$
				resultServer.setBizAppDescriptors(lstADs
						.toArray(new BizAppDescriptor[lstADs.size()]));
			} else {
				Log.debug("captureAppDescriptors() found no valid app descriptors, setting 0 app descriptors"); //$NON-NLS-1$
				resultServer.setBizAppDescriptors(new BizAppDescriptor[] {});
				Log.warning(DiscoverAgentLocalizedMessages
						.getString("AppDescriptorAgentDelegate.W.7")); //$NON-NLS-1$
			}
		} else {
			Log.debug("captureAppDescriptors() found no app descriptors, setting 0 app descriptors"); //$NON-NLS-1$
			resultServer.setBizAppDescriptors(new BizAppDescriptor[] {});
		}
	}

}
