/*
 * Discovers one application server process from a seed and a discovery template, and records it in
 * a CustomAppServerResult. discover() runs the steps in order. It reads the template's name, type
 * and file captures from the seed, opens an Os session to the target, and builds the server model
 * object by reflection from the template type. It then attaches the captured config files and
 * static modules, the host and the process pools. Last, it runs the template's command file and
 * app descriptor discovery, both of which read the server back from result_, so setServer must
 * come before them. The fields filled by prepareTemplateData and the Os in os_ are shared by every
 * later step.
 */
package com.seldelor.discover.agent.app;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.common.MultiVersionLibRunner;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.CustomAppServerResult;
import com.seldelor.discover.template.AbstractTemplateImpl;
import com.seldelor.discover.template.FileCaptureImpl;
import com.seldelor.discover.template.TemplateMatcher;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.os.InaccessibleLogicalContentOsException;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.util.ChecksumCalculator;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.app.CustomAppServerSeed;
import com.ibm.cdb.discover.seed.app.internal.InternalCustomAppServerSeed;
import com.ibm.cdb.platform.ip.IpSimple;

import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomAppServerAgent
        extends AbstractAppServerAgent {

    /**
     * Set by setSeed; the cast there throws ClassCastException for any seed that is not a
     * CustomAppServerSeed. Every discovery step reads target, process and name-value data from it.
     */
    CustomAppServerSeed seed_;
    /**
     * Created up front so that getResult returns an object before discover runs. discover sets it
     * to null when the template data cannot be read.
     */
    CustomAppServerResult result_ = new CustomAppServerResult();
    /**
     * Opened in discover before any capture or command step. getLogicalContents, processCommands
     * and addRelatedProcesses all work through this one session.
     */
    Os os_;
    private String templateName = null;
    private String templateType = null;
    private FileCapture[] fileCaptureArray = null;
    /**
     * True only for InternalCustomAppServerSeed seeds. processCommands then reads its command file
     * from the internal-sensors directory instead of templates.
     */
    private boolean internalCstSensor = false;

    private Logger LOG = LogFactory.getLogger(CustomAppServerAgent.class);

    /**
     * Fills templateName, templateType and fileCaptureArray, from the seed's Template object when
     * it has one. fileCaptureArray stays null when a Template exists but has no file capture list,
     * and every capture getter treats that null as "no captures".
     */
    private void prepareTemplateData() throws AttributeNotSetException {
        Template template = seed_.getTemplate();
        if (template != null) {
            templateName = template.getName();
            templateType = template.getType();
            if (template.hasFileCaptureList()) {
                fileCaptureArray = template.getFileCaptureList();
            }
        } else {
            // no template object on the seed: use the seed's own template fields
            templateName = seed_.getTemplateName();
            templateType = seed_.getTemplateType();
            fileCaptureArray = seed_.getTemplateFileCaptureArray();

        }
        if (seed_ instanceof InternalCustomAppServerSeed) {
            internalCstSensor = true;
        }
    }

    public void setSeed(Seed seed) {
        seed_ = (CustomAppServerSeed) seed;
    }

    /**
     * Runs the whole discovery and leaves its outcome in result_. A failure to read template data
     * gives no exception and leaves a null result. A failure to open the Os, or an unknown model
     * class, throws AgentException. Any exception after the server object exists is wrapped in
     * AgentException E.5.
     */
    public void discover() throws AgentException {
        LOG.debug("Starting Custom Server Agent With Seed : " + seed_);
        try {
            prepareTemplateData();
        } catch (Exception ex) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("CustomAppServerAgent.E.0"), ex);
            // getResult returns null after this early return, so callers see no result rather than
            // an exception.
            result_ = null;
            return;
        }
        LOG.debug("CustomAppServerAgent.discover() : Using Template : " + templateName);

        try {
            IpSimple ip = seed_.getIpSimple();
            if (OsUtils.isLocalhostAddress(ip.getIpAddress()) &&
                    ip.getAddressSpace() != null) {
                os_ = OsFactory.newOs(ip.getAddressSpace(), getDiscoveryContext());
            } else {
                os_ = OsFactory.newOs(ip.getStringNotation(), getDiscoveryContext());
            }
        } catch (Exception e1) {
            LOG.debug("Exception while creating OS", e1);
            // retry with the primary IP address
            try {
                os_ = OsFactory.newOs(seed_.getPrimaryIpAddress().getStringNotation(), getDiscoveryContext());
            } catch (Exception e2) {
                LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomAppServerAgent.E.1", new Object[] {e1}));
                // Both attempts failed. The exception from the first attempt is the one logged and
                // wrapped; the fallback's exception is dropped.
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "CustomAppServerAgent.E.2", e1);
            }
        }
        // The template type is a display name. getTypeFromDisplay maps it to the model class name
        // that Class.forName loads below.
        String type = AbstractTemplateImpl.getTypeFromDisplay(templateType);
        // SLDServer templates may name their model class directly in the seed's "class"
        // name-value, which replaces the mapped type. Without that entry the mapped type stays.
        if (templateType.equalsIgnoreCase("SLDServer")) {
            Map<String, Object> map = seed_.getNameValues();
            if (map != null) {
                if (map.containsKey("class")) {
                    type = (String) map.get("class");
                }
            }
        }
        AppServer as = null;
        try {
            // The server object is created by reflection so that any AppServer subclass named by
            // the template can be produced. A class that cannot be found ends discovery with
            // AgentException E.4.
            Class cl = Class.forName(type);
            as = (AppServer) ModelFactory.newInstance(cl);
        } catch (ClassNotFoundException e) {
            LOG.error(
                DiscoverAgentLocalizedMessages.getFormattedString(
                    "CustomAppServerAgent.E.4", new Object[] {type}, Locale.ENGLISH));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "CustomAppServerAgent.E.4", new Object[] {type});

        }

        try {
            as.setKeyName("AppServer");
            // The template name becomes the object type, so servers found by different templates
            // are told apart in the result.
            as.setObjectType(templateName);
            as.setPrimarySAP(seed_.getPrimarySap());

            // The checks below are substring tests on the class name, so any class whose name
            // contains "OracleInstance" is cast and given SID, home and key name from the seed's
            // name-values.
            if (type.contains("OracleInstance")) {
                OracleInstance oi = (OracleInstance) as;
                Map<String, Object> map = seed_.getNameValues();
                oi.setSID((String) map.get("oracleSid"));
                oi.setHome((String) map.get("home"));
                oi.setKeyName((String) map.get("keyname"));
            }

            // For SAP packaged app classes, the key name is overridden from the name-values when
            // present. The system attributes are set only when all three of the needed keys exist,
            // so a partial set leaves them unset.
            if (type.contains("app.packagedapp.mysap")) {
                Map<String, Object> map = seed_.getNameValues();
                if (map != null) {
                    // handle keyname
                    if (map.containsKey("keyname")) {
                        as.setKeyName((String) map.get("keyname"));
                    }
                    if (as instanceof MySAPABAPApplicationServer) {
                        MySAPABAPApplicationServer server = (MySAPABAPApplicationServer) as;
                        if (map.containsKey("number") && map.containsKey("home") && map.containsKey("sid")) {
                            server.setBasisAppSystemNumber((String) map.get("number"));
                            server.setSystemHome((String) map.get("home"));
                            server.setSAPSystemSID((String) map.get("sid"));
                        }
                    } else if (as instanceof MySAPJ2EEEngineInstance) {
                        MySAPJ2EEEngineInstance instance = (MySAPJ2EEEngineInstance) as;
                        if (map.containsKey("id") && map.containsKey("home") && map.containsKey("sid")) {
                            instance.setJavaInstanceId((String) map.get("id"));
                            instance.setSystemHome((String) map.get("home"));
                            instance.setSAPSystemSID((String) map.get("sid"));
                        }
                    }
                }
            }
            // Set the config captures (if any) to the result as a list (note that these are ordered)
            FileCapture[] flist = getConfigCaptures();
            if (flist != null) {
                // lcs lines up with the capture paths that resolved, not with flist itself.
                // Captures whose path was null were dropped in getLogicalContents, so the number
                // of entries can be smaller than flist.length.
                LogicalContent[] lcs = getLogicalContents(flist);
                if (lcs.length > 0) {
                    AppConfig[] acs = new AppConfig[lcs.length];
                    for (int i = 0; i < lcs.length; i++) {
                        // skip entries for which no content was fetched
                        if (lcs[i] != null && lcs[i].hasURI()) {
                            acs[i] = ModelFactory.newInstance(AppConfig.class);
                            acs[i].setParent(as);
                            acs[i].setContent(lcs[i]);
                            // Only entries with content reach the result. acs keeps null slots for
                            // the skipped ones and serves only as a holder.
                            result_.addConfig(acs[i]);
                        }
                    }
                }
            }

            // set the static content modules on the result
            flist = getModuleCaptures();
            if (flist != null) {
                LogicalContent[] lcs = getLogicalContents(flist);
                if (lcs.length > 0) {
                    StaticContentModule[] acs = new StaticContentModule[lcs.length];
                    for (int i = 0; i < lcs.length; i++) {
                        // skip entries for which no content was fetched
                        if (lcs[i] != null && lcs[i].hasURI()) {
                            try{
                                acs[i] = ModelFactory.newInstance(StaticContentModule.class);
                                acs[i].setParent(as);
                                // A module's file name is the content URI and its name is the
                                // fixed path. If the content lacks one of these, that module alone
                                // is skipped with an error log.
                                acs[i].setFileName(lcs[i].getURI());
                                acs[i].setName(lcs[i].getFixedPath());
                                acs[i].setContent(lcs[i]);
                                result_.addModule(acs[i]);
                            }catch(AttributeNotSetException ex){
                                LOG.error(DiscoverAgentLocalizedMessages.getString("CustomAppServerAgent.E.3"), ex);
                            }
                        }
                    }
                }
            }

            as.setStatus(1);
            ComputerSystem shallowCS = os_.getComputerSystem(true);
            as.setHost(shallowCS);
            // assignProcessPool must run before the loop below, which takes the first process pool
            // it created for the seed process.
            os_.assignProcessPool(as, seed_.getProcess());
            // assign other processes if this is one of the known container types
            for (int i = 0; i < Template.TYPE_LIST_SOFTWARE.length; i++) {
                if (templateType.equals(Template.TYPE_LIST_SOFTWARE[i])) {
                    // The seed's process and its listen ports are compared against every pid in
                    // the Os pid-to-port list, and matching processes join the same pool.
                    addRelatedProcesses(seed_.getProcess(), as.getProcessPools()[0], os_.getPidPortList(), os_);
                    break;
                }
            }
            LOG.debug("Created A Custom AppServer Of Type : " + type);
            // Stored before processCommands and discoverAppDescriptors, which both fetch the
            // server back from result_.
            result_.setServer(as);

            String appDescDir = getAppDescriptorDir();
            // A blank directory string is stored as null, the same as when no app descriptor
            // capture exists. discoverAppDescriptors then receives null as the directory.
            if (appDescDir != null && !appDescDir.trim().equals("")) {
                LOG.debug("discover() - setting app desc dir default to " + appDescDir);
                result_.setAppDescriptorDirectory(appDescDir);
            } else {
                LOG.debug("discover() - setting app desc dir default to null");
                result_.setAppDescriptorDirectory(null);
            }

            // discover commands for this template (if there are any)
            processCommands();

            // Discover app descriptors (if any)
            this.discoverAppDescriptors();
        } catch (Exception e) {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomAppServerAgent.E.5", 
                        new Object[] {e}, Locale.ENGLISH));
            LOG.debug(e);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, 
                        "CustomAppServerAgent.E.5", new Object[] {InterMessageUtils.getIntactMessage(e)});
        }
    }

    /**
     * Runs the optional per-template command file. Lines starting with "#" are skipped.
     * "CMD:lhs=rhs" lines run rhs as a remote command and store its output under lhs. Every other
     * line is run as a script. A failing line adds a warning to the result, and later lines still
     * run. A missing file means nothing is done.
     */
    private void processCommands() {
        // The target counts as Windows when its OS string contains "Windows". This choice sets the
        // path separator used below and how the environment string is parsed.
        boolean isWindows = ( seed_.getTarget().getOs().indexOf("Windows") != -1 );
        String env = seed_.getTarget().getEnv();
        HashMap map = TemplateMatcher.getEnvMap(env, isWindows);
        String ppath = "";
        // COLL_PROGPATH is the program name up to its last separator. For example,
        // "C:\app\bin\srv.exe" gives "C:\app\bin" and "/opt/app/bin/srv" gives "/opt/app/bin". A
        // bare "srv" gives "".
        if (isWindows) {
            if(seed_.getProgName().indexOf('\\') >= 0)
            {
                ppath = seed_.getProgName().substring(0,seed_.getProgName().lastIndexOf('\\'));
            }
        } else {
            if(seed_.getProgName().indexOf('/') >= 0)
            {
                ppath = seed_.getProgName().substring(0,seed_.getProgName().lastIndexOf('/'));
            }
        }
        // These three COLL_ entries join the target's environment variables, so command lines can
        // use $COLL_PROGPATH$ and similar. The same map is handed to scripts as "environment".
        map.put("COLL_PROGPATH", ppath);
        map.put("COLL_PROGNAME", seed_.getProgName());
        map.put("COLL_CMDLINE", seed_.getCmdLine());
        LOG.debug("resolveCmdPath: env = " + env);
        LOG.debug("resolveCmdPath: env map = " + map);
        SSoftwareServer as = result_.getServer();
        String commandsDir = null;

        if (internalCstSensor) {
            commandsDir = "internal-sensors";
        } else {
            commandsDir = "templates";
        }
        // For example, with a template named "MyServer" the file read is
        // <home>/etc/templates/commands/MyServer. Internal sensors use internal-sensors in place
        // of templates.
        String cmdFile = Props.getHome() + "/etc/" + commandsDir + "/commands/" + templateName;
        LOG.debug("Looking for extra commands for this template in : " + cmdFile);
        BufferedReader br;
        try {
            br = new BufferedReader(new FileReader(cmdFile));
        } catch (FileNotFoundException e) {
            LOG.debug("No cmdfile found for : " + cmdFile);
            return;
        }
        try {
            String inline;
            while ((inline = br.readLine()) != null) {
                if (inline.startsWith("#")) {
                    continue;
                }
                if (inline.startsWith("CMD:")) {
                    // This is a remote command.
                    try {

                        // For "CMD:Version=$COLL_PROGPATH$/srv -v", lhs is "Version" and rhs is
                        // "$COLL_PROGPATH$/srv -v". A line with no '=' makes substring throw, and
                        // that is caught below as a warning.
                        int lhsindex = inline.indexOf('=');
                        String lhs = inline.substring(4, lhsindex).trim();
                        String rhs = inline.substring(lhsindex + 1).trim();
                        LOG.debug("Got Remote Command : LHS = " + lhs + " RHS = " + rhs);
                        String cmdLine = resolveCmdPath(rhs, map);
                        // The command runs on the target through the Os session, and its whole
                        // output is the value stored under lhs.
                        String res = os_.getSession().executeCommand(cmdLine);
                        if (lhs.startsWith("CONFCONTENT")) {
                            // handle a config file; the name follows the separator after CONFCONTENT
                            String filename = lhs.substring(12);
                            if (as instanceof AppServer) {
                                AppServer srv = (AppServer) as;
                                DataFile lc = ModelFactory.newInstance(DataFile.class);
                                lc.setContent(res);
                                lc.setSize(res.length());
                                lc.setFixedPath(templateName + '/' + filename);
                                lc.setURI("config://" + seed_.getIpSimple().getStringNotation()
                                        + ":" + seed_.getPort() + "/" + templateName + '/' + filename);
                                lc.setChecksum(ChecksumCalculator.getMD5Checksum(res));
                                AppConfig ac = ModelFactory.newInstance(AppConfig.class);
                                ac.setParent(srv);
                                ac.setContent(lc);

                                AppConfig[] confA = null;
                                try{
                                    confA = srv.getConfigContents();
                                }catch(AttributeNotSetException e){
                                    confA = new AppConfig[0];
                                }

                                List<AppConfig> configs = new ArrayList<AppConfig>(Arrays.asList(confA));
                                configs.add(ac);
                                srv.setConfigContents(configs.toArray(new AppConfig[configs.size()]));
                                result_.addConfig(ac);
                            } else {
                                // A server that is not an AppServer gets the output as a physical
                                // file carried in extended instance data. The server's physical
                                // files are set to this single file, which replaces any set by an
                                // earlier CONFCONTENT line.
                                SPhysicalFile pf = ModelFactory.newInstance(SPhysicalFile.class);
                                ExtendedInstanceData eia = new ExtendedInstanceData();
                                eia.addInstance(ExtendedInstanceData.INSTANCE_TYPE.customServerCfgFile.name(), 
                                        ExtendedInstanceData.INSTANCE_FORMAT.plain, true, res);
                                eia.toXML();
                                pf.setXD(eia);
                                pf.setSize(res.length());
                                pf.setAbsolutePath("config://" + seed_.getIpSimple().getStringNotation() 
                                        + ':' + seed_.getPort() + "/" + templateName + "/" + filename);
                                pf.setChecksum(ChecksumCalculator.getMD5Checksum(res));
                                pf.setConfiguredSoftwareServer(as);
                                as.setPhysicalFiles(new SPhysicalFile[] {pf});
                            }
                        } else {
                            // Any other lhs is taken as a bean property of the server's class and
                            // written through its setter. For example, lhs "Version" sets the
                            // property named "Version". An lhs that matches no property name
                            // leaves the server unchanged and gives no warning.
                            PropertyDescriptor[] pdarray = InterfaceIntrospector.getPropertyDescriptors(as.getClass());
                            for (int i = 0; i < pdarray.length; i++) {
                                LOG.debug("Got Method Name : " + pdarray[i].getName()
                                        + " Method type: " + pdarray[i].getPropertyType());
                                if (pdarray[i].getName().equals(lhs)) {
                                    Method setter = pdarray[i].getWriteMethod();
                                    LOG.debug("Got Method : " + setter + " for : " + lhs);
                                    // uh oh, need to adjust the parameter, based on the type.
                                    if (pdarray[i].getPropertyType().getName().equals("int")) {
                                        Integer intVal = new Integer(res.trim());
                                        LOG.debug("Got Integer Value : " + intVal + " From :" + res);
                                        Object[] or = {intVal};
                                        setter.invoke(as, or);
                                    } else if (pdarray[i].getPropertyType().getName().equals("long")) {
                                        Long longVal = new Long(res.trim());
                                        LOG.debug("Got Long Value : " + longVal + " From :" + res);
                                        Object[] or = {longVal};
                                        setter.invoke(as, or);
                                    } else {
                                        Object[] or = {res.trim()};
                                        setter.invoke(as, or);
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        LOG.debug("Unable to Process Command Directive : " + inline, e);
                        Object params[] = {inline, e};
                        result_.warning(InterMessageUtils.getFormattedString(
                                       DiscoverAgentLocalizedMessages.class, "CustomAppServerAgent.W.0", params));

                    }
                } else {
                    // any other line names a script file to run with the targets below
                    try{
                        // The script sees four bindings: the result, the seed, the environment map
                        // and the Os. It can therefore add to result_ directly.
                        new MultiVersionLibRunner().initialize(inline).runWithProperLibs("targets",
                            MultiVersionLibRunner.createTargets(
                            new String[]{"result","seed","environment","osobject"},
                            new Object[]{result_, seed_, map, os_})
                            );
                    } catch(Exception e){
                        LOG.debug("Error Executing Script File : " + inline, e);
                        Object[] params = {inline, e};
                        result_.warning(InterMessageUtils.getFormattedString(
                                       DiscoverAgentLocalizedMessages.class, "CustomAppServerAgent.W.1", params));
                    }
                }
            }
        } catch (IOException e) {
            LOG.debug("Unable to read command template file : " + cmdFile, e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Replaces each $NAME$ token in inPath with the value of NAME from map. For example,
     * "$JAVA_HOME$/bin/java" with JAVA_HOME=/opt/jdk becomes "/opt/jdk/bin/java". Tokens whose
     * name has no value stay in the text unchanged.
     */
    private String resolveCmdPath(String inPath, HashMap map) {
        String cmdpath = null;
        LOG.debug("resolveCmdPath : inPath : " + inPath);
        Pattern p = Pattern.compile("\\$[a-zA-Z_0-9]+\\$");
        Matcher m = p.matcher(inPath);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String matchstring = m.group();
            LOG.debug("resolveCmdPath : Match String = " + matchstring);
            if (matchstring != null) {
                String en = matchstring.substring(1, matchstring.length() - 1);
                if (en != null) {
                    String ev = (String) map.get(en);
                    LOG.debug("resolveCmdPath : ENV Variable = " + en + " Value :" + ev);
                    if (ev != null) {
                        // appendReplacement treats backslash as an escape, so each backslash is
                        // doubled first. Without this, a Windows path such as C:\app would lose
                        // its backslashes.
                        if (ev.indexOf('\\') != -1) {
                            ev = ev.replaceAll("\\\\", "\\\\\\\\");
                            LOG.debug("resolveCmdPath : Updated ENV Variable = " + en + " Value :" + ev);
                        }
                        m.appendReplacement(sb, ev);
                    }
                }
            }
        }
        m.appendTail(sb);
        cmdpath = sb.toString();
        LOG.debug("resolveCmdPath: Returning Command Path : " + cmdpath);
        return cmdpath;
    }


    /**
     * Returns only the ModuleCapture entries, in template order. The result is null when the
     * template has no captures and an empty array when none are modules.
     */
    private FileCapture[] getModuleCaptures() {
        if (fileCaptureArray == null) {
            return null;
        }
        List<FileCapture> fcs = new ArrayList<FileCapture>();
        for (int i = 0; i < fileCaptureArray.length; i++) {
            if (fileCaptureArray[i] instanceof ModuleCapture) {
                fcs.add(fileCaptureArray[i]);
            }
        }
        return fcs.toArray(new FileCapture[0]);
    }

    /**
     * Returns only the ConfigCapture entries, in template order. discover relies on that order for
     * the config list, and returns null or an empty array as getModuleCaptures does.
     */
    private FileCapture[] getConfigCaptures() {
        if (fileCaptureArray == null) {
            return null;
        }
        List<FileCapture> fcs = new ArrayList<FileCapture>();
        for (int i = 0; i < fileCaptureArray.length; i++) {
            if (fileCaptureArray[i] instanceof ConfigCapture) {
                fcs.add(fileCaptureArray[i]);
            }
        }
        return fcs.toArray(new FileCapture[0]);
    }

    /**
     * Get the AppDesc capture (if available) from the template.<br>
     * NOTE: We always return the first app desc directory that is part of the template.
     *
     */
    private String getAppDescriptorDir() {
        // Each capture is logged as it is examined. Any exception from resolving the path is
        // logged as E.9 and turns into null, the same as when no AppDescriptorCapture exists.
        if (fileCaptureArray == null) {
            return null;
        }
        try {
            for (int i=0; i < fileCaptureArray.length; i++) {
                LOG.debug("getAppDescriptorDir() - file capture[" + i + "]=" + fileCaptureArray[i]);
                if (fileCaptureArray[i] instanceof AppDescriptorCapture) {
                    return ((FileCaptureImpl)fileCaptureArray[i]).getFilePath(seed_.getTarget());
                }
            }
            return null;
        } catch (Exception e) {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("CustomAppServerAgent.E.9", new Object[] {e}));
            return null;
        }
    }

    /**
     * Get logical content of files under the location specified by the template's fileCapture elements. 
     */
    private LogicalContent[] getLogicalContents(FileCapture configs[]) {
        // Resolves each capture's path on the target and fetches all the files in one Os call. The
        // returned array follows the resolved paths. A failure of the whole call is logged as E.10
        // and gives an empty array, so discover adds nothing.
        LOG.debug("Getting Logical Contents");
        List<String> pathList = new ArrayList<String>(configs.length);
        int maxSize;
        boolean getStatOnly;
        boolean recurse;
        int[] maxSizes = new int[configs.length];
        boolean[] recurses = new boolean[configs.length];

        int n = 0;
        for (int i = 0; i < configs.length; i++) {
            FileCaptureImpl file = (FileCaptureImpl) configs[i];
            String path = file.getFilePath(seed_.getTarget());
            if (path == null) {
                // try to cook up something for the warning below
                String pathPrefix = file.getPathPrefix();
                String pathName = file.getPathName();
                Object[] params = {pathPrefix + pathName};
                result_.warning(InterMessageUtils.getFormattedString(
                               DiscoverAgentLocalizedMessages.class, "CustomAppServerAgent.W.2", params));
            } else {
                recurse = file.getRecurseDirectory();
                getStatOnly = file.getStatOnly();
                maxSize = file.getMaxSize();
                // In the template, 0 means no size limit. The Os call expects -1 for that, so the
                // value is mapped here before the statOnly override can set 0 again.
                if (maxSize == 0) {
                    // unlimited
                    maxSize = -1;
                }
                if (recurse) {
                    getStatOnly = false; // recursion needs content
                }
                if (getStatOnly) {
                    maxSize = 0;        // override with zero if stat only
                }

                LOG.debug("getLogicalContents: path=[" + path + "] maxSize=" + maxSize + " recurse=" + recurse);
                pathList.add(path);
                // n counts only the paths that resolved, so maxSizes and recurses are filled from
                // index 0 in step with pathList. Their slots beyond n stay unused when some paths
                // were null.
                maxSizes[n] = maxSize;
                recurses[n] = recurse;
                n++;
            }
        }

        String[] paths = pathList.toArray(new String[0]);

        // The Os call fills oe with one slot per path, and a non-null slot marks a path that
        // failed. Each failure becomes a result warning. An inaccessible path gives W.3 and any
        // other failure gives W.4; in both cases the other paths' contents are still returned.
        OsException[] oe = new OsException[n];
        try {
            FileSystemContent[] contents = os_.getFiles(paths, oe, maxSizes, recurses);
            for (int i = 0; i < oe.length; i++) {
                OsException e = oe[i];
                if (e != null) {
                    Object[] params = {paths[i], InterMessageUtils.getIntactMessage(e)};
                    String err;
                    if (e instanceof InaccessibleLogicalContentOsException) {
                        err = InterMessageUtils.getFormattedString(
                                DiscoverAgentLocalizedMessages.class, "CustomAppServerAgent.W.3", params);
                    } else {
                        err = InterMessageUtils.getFormattedString(
                                DiscoverAgentLocalizedMessages.class, "CustomAppServerAgent.W.4", params);
                    }
                    result_.warning(err);
                }
            }
            return contents;
        } catch (Exception e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("CustomAppServerAgent.E.10"), e);
            return new FileSystemContent[0];
        }
    }

    public Result getResult() {
        return result_;
    }

    public void setResult(Result result) {
        result_ = (CustomAppServerResult) result;
    }

    /**
     * Hands the server and the app descriptor directory stored by discover to
     * AppDescriptorAgentDelegate. Any exception is logged as a warning and never reaches
     * discover's caller, and a missing server only gives warning W.5.
     */
    public void discoverAppDescriptors() {
        try {
            LOG.debug("discoverAppDescriptors()");

            SSoftwareServer resultServer = result_.getServer();
            if ( resultServer != null) {
                AppDescriptorAgentDelegate.discover(result_,
                                                    resultServer,
                                                    result_.getAppDescriptorDirectory(),
                                                    seed_.getPrimarySapIpAddress(),
                                                    getDiscoveryContext(),
                                                    seed_.getScope());
            } else {
                LOG.warning(DiscoverAgentLocalizedMessages.getString("CustomAppServerAgent.W.5"));
            }
        } catch (Exception ignore) {
            LOG.warning(DiscoverAgentLocalizedMessages.getString("CustomAppServerAgent.W.6"), ignore);
        }
    }

    boolean sameListeners(BindAddress[] rp1, BindAddress[] rp2) {
        HashSet rp1_set = new HashSet();
        HashSet rp2_set = new HashSet();

        if (rp2 == null) {
            return true;
        }
        if (rp1 == null) {
            return false;
        }

        for (BindAddress ba : rp1) {
            try {
                if (ba == null) {
                    continue;
                }
                String socket = ba.getIpAddress().getStringNotation() + ":" + ba.getPortNumber();
                rp1_set.add(socket);
            } catch (com.seldelor.platform.model.AttributeNotSetException anse) {
            }
        }

        for (BindAddress ba : rp2) {
            try {
                if (ba == null) {
                    continue;
                }
                String socket = ba.getIpAddress().getStringNotation() + ":" + ba.getPortNumber();
                rp2_set.add(socket);
            } catch (com.seldelor.platform.model.AttributeNotSetException anse) {
            }
        }

        // compare "ip:port" strings rather than the BindAddress objects
        return (rp1_set.containsAll(rp2_set));
    }


    protected void addRelatedProcesses(RuntimeProcess rp, ProcessPool pool, Map pidportmap, Os os) {
        // A seed process without listen ports has nothing to match against, so no process is
        // added.
        if (rp.hasListenPorts() == false) {
            return;
        }

        try {
            BindAddress[] bas = rp.getListenPorts();
            Iterator pid_iter = pidportmap.keySet().iterator();
            while (pid_iter.hasNext()) {
                Long pid = (Long) pid_iter.next();
                try{
                    // The seed process itself is in the pid list and is skipped, so it is not
                    // compared with its own ports.
                    if(pid.longValue() == rp.getPID()) {
                        continue;
                    }
                    LOG.debug("addRelatedProcesses:  Checking PID " + pid +
                            " to see if it has common bind addresses with " + rp.getPID());
                } catch (Exception e) { }

                for (int i = 0; i < bas.length; ++i) {
                    // Port 0 is skipped, so a listener on port 0 never ties processes together.
                    if (bas[i].getPortNumber() == 0) {
                        continue;
                    }
                    List child_bas = (List) pidportmap.get(pid);
                    if (child_bas == null) {
                        continue;
                    }

                    Iterator port_iter = child_bas.iterator();
                    while (port_iter.hasNext()) {
                        boolean ip_match = false;
                        boolean port_match = false;
                        BindAddress child_port = (BindAddress) port_iter.next();
                        try {
                            if (bas[i].getIpAddress().getStringNotation().
                                    equals(child_port.getIpAddress().getStringNotation())) {
                                ip_match = true;
                            }
                            // A seed bind address whose path starts with "ForcedServer" never
                            // gives a port match, even when the numbers are equal.
                            if (bas[i].getPortNumber() == child_port.getPortNumber() &&
                                    (bas[i].getPath() == null || (bas[i].getPath() != null &&
                                    !bas[i].getPath().startsWith("ForcedServer")))) {
                                port_match = true;
                            }
                            // All interfaces address will match
                            if (bas[i].getIpAddress().getStringNotation().equals("0.0.0.0")) {
                                ip_match = true;
                            }
                            if (ip_match && port_match) {
                                LOG.debug("addRelatedProcesses:  Adding process " +
                                        pid + " to process pool due to BindAddress match with " + rp.getPID());
                                // The pid map can name processes the Os cannot resolve. Those are
                                // skipped rather than added as empty entries.
                                RuntimeProcess chld = os.getProcessByPid(pid);
                                if (chld == null) {
                                    LOG.debug("addRelatedProcesses: Skipping pid " + pid + ". No associated process.");
                                    continue;
                                }
                                if (chld.hasListenPorts() == true) {
                                    if(!sameListeners(rp.getListenPorts(),chld.getListenPorts())) { // seed process is a superset of the related process
                                        LOG.debug("addRelatedProcesses: Skipping process " + pid + ". Listen ports do not match.");
                                        continue;
                                    }
                                }
                                LOG.debug("addRelatedProcesses: Adding process " + pid + " to process pool due to BindAddress match with " + rp.getPID());
                                os.addProcessToPool(chld, pool);
                            }
                        } catch (Exception e) {
                            LOG.debug("addRelatedProcesses:  Caught exception processing " +
                                    pid + " for BindAddresses, skipping this process. ", e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOG.debug("addRelatedProcesses: Unexpected exception looking for additional runtime processes. ", e);
        }
    }

}
