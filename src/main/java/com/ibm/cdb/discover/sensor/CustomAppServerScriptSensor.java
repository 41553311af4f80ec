/*
 * Runs the SCRIPT: lines of a custom app server template's command file against the outputs
 * gathered from the target, collecting what they produce in a CustomAppServerResult. setSeed must
 * come before parseOutput, which reads the template name from the seed and passes control to
 * processCommands. That method builds an environment map from the seed's target and opens the
 * command file named after the template under the home directory. It hands each SCRIPT: line to
 * MultiVersionLibRunner together with the result, seed, map, system info and outputs. Read errors
 * and script failures become warnings on the result, not exceptions.
 */
package com.ibm.cdb.discover.sensor;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.common.MultiVersionLibRunner;
import com.seldelor.discover.common.MultiVersionLibRunnerException;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.CustomAppServerResult;
import com.seldelor.discover.template.TemplateMatcher;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.app.CustomAppServerSeed;
import com.ibm.cdb.platform.scripts.OutputDataSet;
import com.ibm.cdb.platform.scripts.SystemInfo;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Script sensor that runs the SCRIPT: lines of the command file
 * of a custom app server template.
 */
public class CustomAppServerScriptSensor extends AbstractScriptSensor
{

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Systems\n" +
        "5724-N55\n" +
        "(C)Copyright Acme Systems 2006, 2007, 2012.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Acme Systems.\n\n";

    private static final Logger LOG = 
        LogFactory.getLogger(CustomAppServerScriptSensor.class);

    private static final String SCRIPT = "SCRIPT:";

    /**
     * Cast from the general Seed in setSeed; a seed of any other type fails there with
     * ClassCastException.
     */
    private CustomAppServerSeed seed;
    /**
     * Set by the override below instead of the inherited systemInfo, so the base-class helpers
     * that read systemInfo do not see this value.
     */
    private SystemInfo info;
    private String templateName;

    public Result parseOutput(List<OutputDataSet> outputs) throws AgentException 
    {
        // Relies on setSeed having been called; a null seed throws here.
        templateName = seed.getTemplateName();
        return processCommands(outputs);
    }

    public void setSeed(Seed seed)
    {
        this.seed = (CustomAppServerSeed)seed;
    }

    @Override
    public void setSystemInfo(SystemInfo info)
    {
        this.info = info;
    }

    private CustomAppServerResult processCommands(List<OutputDataSet> outputs)
    {
        CustomAppServerResult result = new CustomAppServerResult();

        Map<String, String> map = null;

        // With no target, the map stays null, and every script receives null as its environment.
        if (seed.getTarget() != null)
        {
            // The OS string only has to contain "Windows" to choose backslash paths and Windows
            // parsing of the environment.
            boolean isWindows = 
                seed.getTarget().getOs().indexOf("Windows") != -1;

            String env = seed.getTarget().getEnv();

            map = TemplateMatcher.getEnvMap(env, isWindows);

            String ppath = "";
            
            // Takes the directory part of the program name, up to the last separator. For example,
            // /opt/app/bin/server gives /opt/app/bin, while a bare name leaves the path empty.
            if (isWindows)
            {
                if (seed.getProgName().indexOf('\\') >= 0)
                {
                    ppath = seed.getProgName().substring(0, 
                        seed.getProgName().lastIndexOf('\\'));
                }
            }
            else
            {
                if (seed.getProgName().indexOf('/') >= 0)
                {
                    ppath = seed.getProgName().substring(0, 
                            seed.getProgName().lastIndexOf('/'));
                }
            }

            // These puts replace any variables of the same name parsed from the target's
            // environment.
            map.put("COLL_PROGPATH", ppath);
            map.put("COLL_PROGNAME", seed.getProgName());
            map.put("COLL_CMDLINE", seed.getCmdLine());

            LOG.debug("resolveCmdPath: env = "+env);
            LOG.debug("resolveCmdPath: env map = "+map);
        }

        // The command file is found by template name alone, so each template has at most one such
        // file.
        String cmdFile = Props.getHome() + "/etc/templates/commands/" + 
             templateName;

        LOG.debug("Looking for extra commands for this template in : " + 
            cmdFile);

        BufferedReader br;

        try 
        {
            br = new BufferedReader(new FileReader(cmdFile));
        }
        catch (FileNotFoundException e) 
        {
            LOG.debug("No cmdfile found for : " + cmdFile);
            // A missing file is not treated as an error: the result comes back with no script
            // output added.
            return result;
        }

        try 
        {
            String inline;

            while ((inline = br.readLine()) != null) 
            {
            	// Only lines that start with SCRIPT: are run, and the whole line, prefix included,
            	// goes to the runner; all other lines are skipped.
            	if (inline.startsWith(SCRIPT))
            	{
                    // set up a chain of objects for parsers to use
                    String[] names = 
                    {
                        "result",
                        "seed",
                        "environment",
                        "systeminfo",
                        "outputs"
                    };
                    // Matched to names by position, so each script sees these objects under those
                    // names; reordering one array without the other would pair the wrong objects.
                    // Every SCRIPT: line gets the same result, map and outputs objects.
                    Object[] dataArray = 
                    {
                        result,
                        seed,
                        map,
                        info,
                        outputs
                    };

                    new MultiVersionLibRunner().initialize(inline).runWithProperLibs("scripttargets",
                            MultiVersionLibRunner.createTargets(names, dataArray));
                }
            }
        }
        catch (IOException e) 
        {
            LOG.debug("Unable to read command template file : " + 
                cmdFile, e);

            Object[] params = {e};
            // A read error partway through keeps the effects of lines already run, skips the rest,
            // and adds a warning.
            result.warning(InterMessageUtils.getFormattedString(
                DiscoverAgentLocalizedMessages.class, 
                    "CustomAppServerAgent.E.0", params));                   
        } 
        catch (MultiVersionLibRunnerException e)
        {
            // A failing script ends the loop, so any later SCRIPT: lines do not run; the warning
            // uses the same message key as a read error.
            LOG.debug("Failed to execute script : " + e.getMessage());

            Object[] params = {e};

            result.warning(InterMessageUtils.getFormattedString(
                DiscoverAgentLocalizedMessages.class, 
                "CustomAppServerAgent.E.0", params));                   
        }
        finally 
        {
            try 
            {
                // br is always assigned here, because the missing-file case has already returned
                // before this try.
                br.close();
            }
            catch (IOException ioe) { }
        }
        return result;
    }
}
