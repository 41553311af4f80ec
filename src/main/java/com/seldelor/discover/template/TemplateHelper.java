/*
 * Saves model objects as XML "action class" files under the product home directory and loads them
 * back, choosing either the regular or the internal subdirectory. createActionClassFile serialises
 * one object through XMLUtils. readActionClassForTemplate maps a template name to "<name>.xml",
 * returns null if the file is missing, and otherwise goes through readActionClassFile and
 * readModelObjectsFromFile to parse it and return the first object. Static fields hold a one-time
 * result of the directory check that every later write depends on. createBaseMibCSTemplate builds
 * a preset ComputerSystemTemplate.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class TemplateHelper 
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n0000-X00\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    
    private static final Logger LOG = LogFactory.getLogger(TemplateHelper.class);

    private static final String TEMPLATE_ACTION_CLASS_LOCATION = "/etc/templates/action/";
    private static final String INTERNAL_TEMPLATE_ACTION_CLASS_LOCATION = "/etc/internal-sensors/action/";

    /**
     * Passed as the second XMLUtils constructor argument when an object is serialised.
     */
    private static final int ACTION_CLASS_DEPTH = 30;
    
    /**
     * Holds the directory-creation failure, if any, so that every later createActionClassFile call
     * throws it again without retrying.
     */
    private static TemplateException verifyException = null;

    /**
     * Set before the check runs, so the directory is checked at most once while this class is
     * loaded. Only the regular action directory is checked, never the internal one.
     */
    private static boolean verified = false;
    
    public static void createActionClassFile(ModelObject mo, String fileName) throws TemplateException
    {
        if (verifyException != null)
            throw verifyException;
        
        if (!verified) 
        {
            verified = true;
            File dir = new File(Props.getHome() + TEMPLATE_ACTION_CLASS_LOCATION);
            if (!dir.exists()) 
            {
                if (!dir.mkdirs()) 
                {
                    String msg = DiscoverTemplateLocalizedMessages.getFormattedString("TemplateHelper.E.1", new Object[] {dir.getAbsolutePath()});
                    LOG.error(msg);
                    verifyException = new TemplateException(msg);
                    throw verifyException;
                }
            }
        }

        BufferedWriter out = null;
        try 
        {
            // fileName is used exactly as given, so the caller must include any ".xml" extension.
            // An existing file is overwritten.
            String actionClassName = Props.getHome() + TEMPLATE_ACTION_CLASS_LOCATION + fileName;
            XMLUtils utils = new XMLUtils(new ModelObject[] {mo}, ACTION_CLASS_DEPTH);
            String embeddedXml = utils.toXml();
            out = new BufferedWriter(new FileWriter(actionClassName));

            out.write(embeddedXml);
        }
        catch (Exception e) 
        {
            String msg = DiscoverTemplateLocalizedMessages.getString("TemplateHelper.E.2");
            LOG.error(msg);
            LOG.debug(e);
            
            throw new TemplateException(msg);
        }
        finally 
        {
            try 
            {
                // A failure while closing is ignored, so a close error does not replace the
                // exception from the write.
                if (out != null)
                    out.close();
            }
            catch (IOException e) {}
        }
    }

    /**
     * Returns the first parsed object and logs a warning if the file held more than one. It also
     * warns and returns null if parsing gave null. An empty result makes mos[0] throw, and the
     * catch block below turns that into a TemplateException naming the file.
     */
    protected static ModelObject readActionClassFile(String fileName, boolean isInternal) throws TemplateException
    {
        String fullFileName = null;
        try
        {
            if (isInternal)
                fullFileName = Props.getHome() + INTERNAL_TEMPLATE_ACTION_CLASS_LOCATION + fileName;
            else
                fullFileName = Props.getHome() + TEMPLATE_ACTION_CLASS_LOCATION + fileName;

            File file = new File(fullFileName);
            ModelObject[] mos = readModelObjectsFromFile(file);
            if (mos != null)
            {
                if (mos.length > 1) 
                {
                    LOG.warning(DiscoverTemplateLocalizedMessages.getFormattedString("TemplateHelper.W.2", new Object[] {fullFileName}));
                }

                return mos[0];
            }
            else
            {
                LOG.warning(DiscoverTemplateLocalizedMessages.getFormattedString("TemplateHelper.W.1", new Object[] {fullFileName}));
                return null;
            }
        }
        catch (Exception e)
        {
            String msg = DiscoverTemplateLocalizedMessages.getFormattedString("TemplateHelper.E.3", new Object[] {fullFileName});
            LOG.error(msg);
            LOG.debug(e);
            
            throw new TemplateException(msg);
        }
    }

    protected static ModelObject[] readModelObjectsFromFile(File file) throws TemplateException
    {
        BufferedInputStream bstr = null;
        try
        {
            bstr = new BufferedInputStream(new FileInputStream(file));
            // The whole file is read into one buffer sized from file.length() cast to int, and
            // decoded with the platform default charset before XML parsing.
            int size = (int)file.length();
            byte[] data = new byte[size];
            bstr.read(data, 0, size);
            
            String csData = new String(data);
            XMLUtils utils = new XMLUtils(csData);

            return utils.toModel();
        }
        catch (FileNotFoundException e) 
        {
            throw new TemplateException(e.getMessage());
        }
        catch (IOException e) 
        {
            throw new TemplateException(e.getMessage());
        } 
        catch (XMLException e) 
        {
            throw new TemplateException(e.getMessage());
        } 
        finally
        {
            if (bstr != null)
            {
                try
                {
                    bstr.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    protected static ModelObject readActionClassForTemplate(String templateName, boolean isInternal) throws TemplateException
    {
        // The name gets ".xml" appended, so "web" resolves to "web.xml" in the chosen directory.
        String fileName = templateName + ".xml";
        File fullFile = null;
        
        if (isInternal)
            fullFile = new File(Props.getHome() + INTERNAL_TEMPLATE_ACTION_CLASS_LOCATION + fileName);
        else
            fullFile = new File(Props.getHome() + TEMPLATE_ACTION_CLASS_LOCATION + fileName);
        
        // A missing file is an expected case: it is logged at debug level and gives null instead
        // of an exception.
        if (!fullFile.exists()) 
        {
            LOG.debug("No action class file for template: " + templateName);
            return null;
        }

        return readActionClassFile(fileName, isInternal);
    }

    /**
     * The template is only built and returned, not saved. Callers that need it stored must save it
     * themselves.
     */
    public static ComputerSystemTemplate createBaseMibCSTemplate(String name, boolean internal)
    {
        ComputerSystemTemplate template = new ComputerSystemTemplateImpl();
        template.setName(name);
        template.setType("UnitaryComputerSystem");
        template.setEnabled(true);
        template.setInternal(internal);
        template.setAction(1);
        template.setIsMib(true);
        
        return template;
    }

    /**
     * Checks only the regular action directory and does not append ".xml", unlike
     * readActionClassForTemplate.
     */
    public static boolean isActionClassFileCreated(String fileName)
    {
        File actionClassFile = new File(Props.getHome() + TEMPLATE_ACTION_CLASS_LOCATION + fileName);
        return actionClassFile.exists();
    }
}
