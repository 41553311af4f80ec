package com.seldelor.gui.client.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.net.MalformedURLException;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;

/**
 * A helper class to help show a URL
 */
public class ShowURLHelper
{
    private static final Logger logger = LogFactory.getSimpleLogger(ShowURLHelper.class.getSimpleName());
    private static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Example Vendor\n" +
        "5724-N55\n" +
        "(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    
    /**
     * Shows a URL by passing the URL to the browser through the JNLP basic service
     * @param uri The String URL to show in the browser
     * @return whether the URL was shown
     */
    public boolean showURL(String uri)
    {
        // Returns true only when the URL parses, the JNLP BasicService is available and supports a
        // browser, and showDocument reports success.
        boolean success = false;
        
        // Create a URL and pass it to the browser
        try
        {
            URL theUrl = new URL(uri);
            
            // Get the jnlp service
            try
            {
                // Outside a JNLP launch the service classes may be missing, which raises
                // NoClassDefFoundError. The lookup can also throw, for example
                // UnavailableServiceException. Both leave the result false without logging.
                BasicService bs = (BasicService)ServiceManager.lookup("javax.jnlp.BasicService");
           
                if (bs.isWebBrowserSupported())
                {
                    success = bs.showDocument(theUrl);
                    logger.debug("showURL = " + theUrl);
                }
                
            }
            catch (NoClassDefFoundError e)
            {
                // The JNLP classes are not available; the URL is not shown
            }
            
            catch (Exception e)
            {
                // The JNLP service could not be used; the URL is not shown
            }
         }
        catch (MalformedURLException me)
        {
            // Only a malformed URL is logged; a missing service is silent.
            logger.error(me.toString(),me);
        }
        
        // return whether we were successful
        return success;         
    }
}
