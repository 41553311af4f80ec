package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.engine.oslc.OslcCacheManager;
import com.seldelor.platform.ContextIdUtils;
import com.seldelor.platform.ip.AnchorInfo;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.LogGroup;
import com.seldelor.platform.logger.SplitLogCleaner;
import com.seldelor.platform.util.AddressSpaceResolver;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;
import com.ibm.cdb.osgi.platform.BundlePlatform;
import com.ibm.cdb.osgi.platform.BundleType;
import com.ibm.cdb.osgi.platform.OSGiException;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

final public class AnchorServer {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Examplesoft\n" +
    "5724-N55\n" +
    "(C)Copyright Examplesoft Ltd 2006, 2007, 2012, 2013.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

  // defaults for the class
  public static final int PROTOCOL_VERSION   = 1;
  public static final int DEFAULT_PORT       = 8497;
  public static final String JARDIR          = "lib";
  /** Time in mS, to wait for a discover request before exiting */
  public static final int SERVER_SOCKET_TIMEOUT = 2*60*60*1000;

  /** Time in mS, to wait for a local anchor request before exiting */
  public static final int LOCAL_ANCHOR_TIMEOUT = 2*60*60*1000;

  // router if we have one
  private AnchorRouter router = null;
  // stats
  public AnchorStats stats = null;
  private static CallHomeHandler callHomeHandler = null;
  
  private int port_	    	  	   = DEFAULT_PORT;
  private int timeout         = SERVER_SOCKET_TIMEOUT;
  private String ip_		      = null;
  
  private String firstConnIp_ = null;
  public static volatile boolean everythingOK = true; // set to false by halt
  private ThreadPool pool            = null;
  private ServerSocket sock	    = null;
  private HashMap jarMap		  = null;
  private static AnchorLog log_      = null;
  private static CollationClassLoader rootLoader;
  private static CollationURLClassLoader jarLoader;  // special loader for JARs
   private boolean local_anchor       = false;
  private Set<String> filesTransferred = new HashSet<String>();
  
  public AnchorServer(String ip, int port, int debug, int timeout, boolean local_anchor) {
    port_ = port;
    this.timeout = timeout;
   this.local_anchor = local_anchor;

    if (debug > 0){
    	String home = System.getProperty("com.seldelor.home");
		if(home == null) {home = "/tmp";}
		if(System.getProperty("com.seldelor.LogFile") == null) {
			System.setProperty("com.seldelor.LogFile", home + "/anchor.log");
		}
		LogFactory.redirectStdOutErr();
    }
    AnchorLog.setDebugLevel(debug);
    log_ = new AnchorLog("AnchorServer[main]");
    log_.info("@@@.new AnchorServer(ip="+ip+", port="+port+", debug="+debug+", timeout="+timeout+", local_anchor="+local_anchor+")");
    System.out.println(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorServer.I.5", new Object[] {port,debug,new Date()}));
   if (local_anchor){
     int local_timeout = Props.getLocalAnchorTimeout();
     if (local_timeout>0){
        this.timeout = local_timeout;
        log_.debug("Overridding local anchor timeout to " + this.timeout + " milliseconds");
     }
   }

   int nthreads = Props.getDiscoverWorkerCount() * 4 + 4;

   if (local_anchor){
     System.out.println(DiscoverAnchorLocalizedMessages.getString("AnchorServer.I.6"));
     pool = new ThreadPool(nthreads,log_,port_);

   }else{
     pool = new ThreadPool(nthreads,log_,0);
   }



    // start the pool
    pool.startPool();

    // set our IP if we have it
    try{
		  ip_ = ip;
      log_.debug(1, "@@@.Created anchor server, local host is:" + InetAddress.getLocalHost().getHostName()+ "("+ip_+","+port_+")", null);
      if (ip_ != null) {
        log_.debug(1, "Given ip of: "+ip_ + " maps to: " + InetAddress.getByName(ip_).getHostName());
        LocalAnchorServerHandle.setAnchorIp(ip_);
      }
    }catch(UnknownHostException ex){
      log_.warning(DiscoverAnchorLocalizedMessages.getString("AnchorServer.W.0"), ex);
    }

    OslcCacheManager.setAnchorOslcCacheManager(this);

   // load the plugins in memory and not just the definitions 
   if (Props.getAnchorLazyDeployment() == false) {
     SensorPluginPlatform.getInstance().fixClasspathForAll();
   }

    // also, set up our loaders
    rootLoader  = new CollationClassLoader(this);
    stats       = new AnchorStats(log_);
    jarMap      = new HashMap(10);
    jarLoader   = initJarLoader();

    //Clean up sensor logs
    SplitLogCleaner.clearGroup(LogGroup.SENSORS);
    //  Load sensors that should be loaded every time

    try {
      BundlePlatform.getBundles(BundleType.GENERAL);
    }catch(OSGiException e){
      log_.error("Unable to load general bundles");
      log_.debug(1, "Unable to load general bundles", e);
    }

    // register the local anchor port
    if (local_anchor){
      ContextIdUtils.setLocalAnchorPort(port);
    }

  }
  
  // Applies the anchor's signing, location tag and address space settings
  public void setAnchorInfo(AnchorInfo anchorInfo) throws Exception {
    if (anchorInfo != null) {
      if (ip_ != null) {
        if (anchorInfo.getZone() == null || anchorInfo.getIpSet() != null) {
          // Only set SystemSigner info if we are not a member of a zone
          // or have an ip set
          SystemSigner.setAnchorInfo(anchorInfo);
          ModelFactory.setAnchorIp(ip_);
          LocalAnchor.setAnchorInfo(ip_, anchorInfo);
        }
      }
      if (anchorInfo.getLocationTag() != null) {
        LocationTagResolver.setLocationTag(anchorInfo.getLocationTag());
      }
      if (anchorInfo.getAddressSpace() != null) {
        AddressSpaceResolver.setLocalAddressSpace(anchorInfo.getAddressSpace());
      }
    }
  }
  
  protected void loadPluginSensor(String pluginsName){
    // Refresh the plugin platform and fix the class path of the named plugin
    log_.debug(1, "Loading plugin: "+pluginsName);
   
    SensorPluginPlatform.getInstance().setRefresh(true);
    //Call fix classpath for the specific plugin we want
    SensorPluginPlatform.getInstance().getPluginByName(pluginsName).fixClassPath();
  }
  
  // the real meat
  public void go() {
    try{
      sock = new ServerSocket(port_);
      sock.setSoTimeout(timeout);
      // wait for a connection from a client
      while (everythingOK) {
        log_.debug(1,"Server, waiting for connection...");
        try {
          // hand the accepted connection to the pool
          pool.add(new Handler(sock.accept(), this));
        }catch(AnchorException ex){
          log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.0"),null);
        }

      }
    }catch(SocketTimeoutException ex){
      log_.error(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorServer.E.1", new Object[] {timeout/1000}), null);
    }catch(IOException e){
      if(everythingOK){
        log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.2"), e);
      }else{
        log_.info(DiscoverAnchorLocalizedMessages.getString("AnchorServer.I.0"));
      }
    }catch(Exception t){
      log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.3"), t);
    }
    log_.debug(1,"AnchorServer.go(), exited accept loop, time to stop immediately");

    try{
      Thread.sleep(5000);
    }catch(InterruptedException e){}

    stats.report(log_);

    pool.stopPool();
    //We want to close our socket.
    if(sock != null){
      try{
        sock.close();
      }catch(IOException e) {
        log_.debug("close io error:"+e.getMessage(), e);
      }
    }
    System.exit(0);


  }

  protected	 AnchorLog getLog(){
    return log_;
  }

  /** this routine tells our children to shutdown. Can only be called if this
   * server has previously established an AnchorRouter, in which case it will
   * get a list of children and tell them to shut down.
   * @param fileVerificationMaps the verification maps passed on to each child
   * @returns an array of any exceptions. empty array on no exceptions.
   */
  public java.lang.Exception [] stopChildren(Map<String, Map<String, Long>> fileVerificationMaps) {
    List<Exception> exceptions = new ArrayList<Exception>();
    log_.debug(1,"stopping children");
    if (router == null) { // return empty array
      return new java.lang.Exception[0];
    }

    AnchorClient[] children = router.getDirectChildren();
    for(int i=0; i<children.length;i++){
      if(children[i] != null){
        try{
          AnchorStats childstats =children[i].shutdown(null, fileVerificationMaps);
          childstats.report(log_);
        }catch(AnchorException e){
          log_.debug(1,"Failed to close child: " + children[i].ipAddress_,e);
          exceptions.add(e);
        }
      }
    }
    return exceptions.toArray(new java.lang.Exception[0]);
  }

  public void halt(boolean waitFlag) {
    log_.debug(1,"halt: just told to halt");
    everythingOK = false;
   if (!local_anchor){
    // remove was cert(s)
    removeWasCert();
   }

    // halt all the threads
    pool.stopPool();

    // close up our stuff

    log_.debug(1,"halt: aborting any remaining threads");

    try {
      callHome().close();
      sock.close();
      sock = null;

    } catch(Exception ex) {
      log_.warning(DiscoverAnchorLocalizedMessages.getString("AnchorServer.W.1"));
    }

  }

  private void removeWasCert() {
    String home = System.getProperty("com.seldelor.home");
    if(home != null){
      String cert = home + File.separator + "etc" + File.separator + "certificates";
      File dir = new File(cert);
      if(dir.exists() && dir.isDirectory()){
        File files[] = dir.listFiles();
        for(int i=0;i<files.length;i++){
          if(!files[i].delete()){
            log_.warning("Unable to delete WAS cert: "+files[i].getName());
          }
        }
      }
    }

  }


  // add a new class to our local cache. The 'data' here called the actual CLASS
  // bytes, NOT the jar file bytes.
  public void  loadNewClass(String name,byte [] data) throws AnchorException {
    try{
      Class c = null;

      log_.debug(3,"loadNewClass: class: " + name,null);

      // note, we sync on the rootLoader

      synchronized (rootLoader){
        rootLoader.setData(name,data);
        c = rootLoader.loadClass(name);
      }
      log_.debug(3,"loadNewClass: loaded: " + c.getName());
    }catch (Exception t) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorServer.E.4", new Object[] {name}, t, null);
    }
  }

  // look for a class on our local disk/caches
  public Class lookForClass(String name, boolean okToAsk) throws AnchorException {
    Class cl = null;

    log_.debug(3,"lookForClass: "+name);

    synchronized (rootLoader) {

      try {
        cl = rootLoader.classCacheGet(name);
      } catch(AnchorException e) {
      }

      // if we couldn't get it locally, go ask the CMDBA point *IF* we're allowed,
      // some of the searching code doesn't want to ask, in which case, we're done

      if (cl == null) {
        try {
          if (!okToAsk) rootLoader.disableAsk();

          cl = rootLoader.loadClass(name);
          rootLoader.enableAsk();

          if (cl == null) {
            log_.debug(3, "lookForClass: unable to find class");
          }
        } catch (ClassNotFoundException ex) {
          log_.debug(2,"unable to find class:"+name);
        } catch (Exception t) {
          throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorServer.E.5", new Object[] {name}, t, log_);
        } finally {
          rootLoader.enableAsk();
        }
      }
    }

    if (cl != null) {
      log_.debug(3,"found class:"+cl.getName());
    }
    return cl;
  }

  // check and see if a given jar name is in our cache. This cache is purely
  // in memory, it has nothing to do with the disk cache.
  public ClassLoader lookForJar(String name) {
    ClassLoader cl = null;
    log_.debug(2,"lookForJar: asking for: "+ name);
    try {
      cl = (ClassLoader)jarMap.get(name);
    } catch(Exception e) {
    }
    if (cl == null) {
      log_.debug(2,"lookForJar: DIDN'T find it");
    } else {
      log_.debug(2,"lookForJar: found it");
    }
    return cl;
  }

  // adda new jar loaded to our fast lookup memory map
  public void addJar(String name,ClassLoader loader) {
    if (jarMap.get(name) == null) {
      log_.debug(2,"addJar: adding: " + name);
      jarMap.put(name,loader);
    }
  }

  // validate incoming messages here
  public boolean validateMessage(Msg msg) {
    // the version is the only thing we are looking for at the moment,
    // so just check it and get out

    return((msg.version == PROTOCOL_VERSION)  ? true : false);
  }

  // get our root class loader, shared by the other classes of the anchor
  public CollationClassLoader getRootLoader() {
    return rootLoader;
  }

  protected CollationURLClassLoader getJarLoader() {
    return jarLoader;
  }

  protected String getFirstAddress(){
    return firstConnIp_;
  }

  protected void setFirstAddress(String str){
    firstConnIp_ = str;
  }
  
  protected AnchorStats getStats(){
	return stats;
  }

  protected void setJarLoader(CollationURLClassLoader url) throws AnchorException {
    rootLoader.setJarLoader(url);
    jarLoader = url;
  }

  // These next three allow the ServerConnection or Handler class to
  // find out what our IP and port are

  public String getIp() {
    return ip_;
  }

  protected int getPort() {
    return port_;
  }
  
  public boolean isLocal() {
    return local_anchor;
  }
  
  
  protected void startCallHomeHandler(ServerConnection conn) {
    synchronized (CallHomeHandler.class) {
      callHomeHandler = new CallHomeHandler(this.ip_,conn);
    }
  }
  
  public CallHomeHandler callHome() throws IllegalStateException {
    synchronized (CallHomeHandler.class) {
      if (callHomeHandler == null) {
        throw new IllegalStateException();
      }
    }
    return callHomeHandler;
  }
 
  protected AnchorRouter getRouter() {
	  return router;
  }
  
  protected void setRouter(AnchorRouter router) {
	  this.router = router;
  }

  private class BombTimerTask extends TimerTask {
    ServerConnection conn = null;
    ReplyMsg reply = null;
    public BombTimerTask(ServerConnection conn, ReplyMsg reply) {
      this.conn = conn;
      this.reply = reply;
    }

    public void run() {
      try {
        log_.debug("Exploding timebomb, sending reply msg to server before shutting down anchor machine: "+reply);
        conn.sendMessage(reply);
      } catch (AnchorException e) {
        log_.error(e);
      } finally {
        log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.10"));
        Runtime.getRuntime().halt(1);
      }
    }
  };

  public Timer setTimebomb(long quota, ServerConnection conn, ReplyMsg reply) {
    Date timeToRun = new Date(System.currentTimeMillis()+quota);
    Timer timer = new Timer(true);
    timer.schedule(new BombTimerTask(conn, reply), timeToRun);
    return timer;
  }

  // this function initializes our jar loader at startup for the jar in the
  // lib directory, and registers that jar in memory.
  private com.seldelor.discover.anchor.CollationURLClassLoader initJarLoader() {
    CollationURLClassLoader jarLoader = null;

    String jarName = null;
    
    if (isLocal()) {
      jarName = "weblogic.jar";
    } else {
      jarName = "platform-model.jar";
    }
    
    try {
      URL u = new URL("file:"+JARDIR+"/"+jarName);
      URL[] urlToLoadFrom = new URL[] {u};
      jarLoader = new CollationURLClassLoader(urlToLoadFrom,this);

      if (jarLoader != null) {
        synchronized (getRootLoader()) {
          setJarLoader(jarLoader);
          addJar(jarName, jarLoader);
        }

        stats.jarLoaded(jarName);
      }
    } catch (Exception t) {
      log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.11"),t);
    }
    return jarLoader;

  }
  
  void addFileTranserrfed(String filename) {
    synchronized(filesTransferred) {
      filesTransferred.add(filename);
    }
  }
  
  boolean isFileActive(String filename) {
    synchronized(filesTransferred) {
      return filesTransferred.contains(filename);
    }
  }

}
