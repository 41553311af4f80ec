package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.gui.client.layout.CategoryFolder;
import com.ibm.cdb.gui.client.layout.impl.CategoryFolderImpl;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;

/**
 * Server-side handler of the layout request of the access list and discovery profile screens: the
 * credential types the access dialog offers (CategoryFolder.xml next to CategoryFolder), keyed by
 * category name as the access table model and dialog look them up.
 */
public class LayoutProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("LayoutModule");

    /** The layout, a class path resource of the CategoryFolder package. */
    public static final String LAYOUT_FILE = "CategoryFolder.xml";

    /**
     * @return a map of category name to CategoryFolder.Category
     */
    public Object getLayout(Request request) throws UserException, RemoteException {
        InputStream in = CategoryFolder.class.getResourceAsStream(LAYOUT_FILE);
        if (in == null) {
            throw new RemoteException("No " + LAYOUT_FILE + " on the class path");
        }
        try {
            CategoryFolder folder = (CategoryFolder) JAXBContext.newInstance(CategoryFolderImpl.class)
                    .createUnmarshaller().unmarshal(in);
            HashMap<String, CategoryFolder.Category> layout = new HashMap<String, CategoryFolder.Category>();
            for (Iterator<CategoryFolder.Category> it = folder.getCategory().iterator(); it.hasNext();) {
                CategoryFolder.Category category = it.next();
                layout.put(category.getCategoryName(), category);
            }
            return layout;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        } finally {
            try {
                in.close();
            } catch (Exception e) {
                // nothing to do
            }
        }
    }
}
