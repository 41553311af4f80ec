/*
 * Lazily built singleton that serves icons by file name from one static map. The constructor makes
 * sure a theme is parsed, loading /theme.xml from the class path if needed, and adopts the theme's
 * icon map. updateAndCacheRemoteTreeIcons later adds tree images downloaded from the server.
 * getKey maps class, subtype, collation type and virtual value to a tree icon name, and the image
 * helpers paint icons onto ARGB buffers.
 */
package com.seldelor.gui.client;

import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.util.ServerNameExtractor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.visual.graph.util.NodeInfo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Stores and offers icons for all object kinds.
 * 
 */
public class Icons {

	/**
	 * Icons keyed by file name.
	 */
	private static Map<String, ImageIcon> iconMap = new HashMap<String, ImageIcon>();

	private static Logger logger = LogFactory.getSimpleLogger("Icons");

	/**
	 * Assigned only in the constructor, so the static image helpers pass a null component to
	 * paintIcon until getInstance has run.
	 */
	private static JComponent base;
	
	/**
	 * Singleton pattern
	 */
	private static Icons instance = null;

	private Icons() {
		base = new JPanel();
		base.setBackground(SystemColor.window);
		base.setForeground(Color.white);

		if (ThemeParser.getInstance() == null) {
			// No window of the client parsed the theme yet (a screen started from its own main):
			// the theme shipped on the class path, as GuiMain reads it.
			try {
				ThemeParser.init(Icons.class.getResourceAsStream("/theme.xml"));
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		iconMap = ThemeParser.getInstance().getAllIcons();
	}

	/**
	 * Synchronized so concurrent first calls build only one instance.
	 */
	public static synchronized Icons getInstance() {
		if (instance == null) {
			instance = new Icons();
		}
		return instance;
	}

	/**
	 * Image names come from ConnectionInfo's login result. The secure flags choose https with the
	 * secure web port, otherwise http with the plain port. Each image is stored under its bare
	 * file name, so a downloaded router.png replaces a theme icon of that name; a malformed URL is
	 * logged and that image skipped.
	 */
	public void updateAndCacheRemoteTreeIcons() {
		String [] treeImages = ConnectionInfo.getLoginResult().getTreeImages();
 
		String server = ServerNameExtractor.extractServerName(System.getProperty(Context.PROVIDER_URL));
		String url = null;
		if (ConnectionInfo.isSecure() || Boolean.getBoolean("isLibertySecure")) {
			String websslPort = System.getProperty("com.ibm.cdb.service.web.secure.port");
			url = "https://" + server + ":" + websslPort + "/images/servlet/ImageDownloadServlet?fileName=custom/tree/";
		} else {
			String webPort = System.getProperty("com.ibm.cdb.service.web.port");
			url = "http://" + server + ":" + webPort + "/images/servlet/ImageDownloadServlet?fileName=custom/tree/";
		}
		for (String fileName : treeImages) {
			try {
				String name = url + "/" + fileName;
				URL resource = new URL(name);
				ImageIcon imageIcon = new ImageIcon(resource);
				iconMap.put(fileName, imageIcon);
			} catch (MalformedURLException e) {
				logger.error(e.toString(), e);
			}
		}
	}

	/**
	 * Tries the key as given, then with .png appended, so "server" finds "server.png"; a null key
	 * or a miss on both lookups gives null.
	 */
	public ImageIcon getIcon(String key) {
		if (key == null) {
			return null;
		}

		ImageIcon icon;
    	icon = iconMap.get(key);
		if ( icon == null ) {
			icon = iconMap.get(key + ".png");
		}
		
		return icon;
	}

	/**
	 * Expects GuiUtil to return a NodeInfo; a null result makes this call throw.
	 */
	public static final String getKey(String clazz, String subType, String collationType, int virtual)
	{
		NodeInfo nodeInfo = GuiUtil.motherOfAllIfStatements(clazz, subType, collationType, null, 2, -1, virtual);
		
		return nodeInfo.getTreeIcon();
	}
	public ImageIcon getSmallIcon(String clazz, String subType, String collationType)
	{
	    return getIcon(getKey(clazz, subType, collationType, 0));
	}
	public ImageIcon getSmallIcon(String clazz, String subType, String collationType,int virtual)
	{
	    // A virtual value of 2 overlays lpar.png on the object's icon and yields an empty
	    // ImageIcon, not null, if either icon is missing. Other values fall through to a plain
	    // lookup that can return null.
	    if (virtual == 2) {
		Image image = iconsToImage(getIcon(getKey(clazz, subType, collationType, virtual)), getIcon("lpar.png"));
		return image == null ? new ImageIcon() : new ImageIcon(image);
	    }
	    else 
		return getIcon(getKey(clazz, subType, collationType,virtual));
	}

	/**
	 * Overlays one icon upon another and returns image.
	 * 
	 * @param baseIcon
	 * @param overlayIcon
	 * @return the combined image, or null if either icon is null
	 */
	public static Image iconsToImage(Icon baseIcon, ImageIcon overlayIcon) {
		if (baseIcon == null || overlayIcon == null)
			return null;

		BufferedImage retVal = null;

		int baseHeight = baseIcon.getIconHeight();
		int baseWidth = baseIcon.getIconWidth();

		int transHeight = overlayIcon.getIconHeight();
		int transWidth = overlayIcon.getIconWidth();

		// The canvas is as wide as the wider icon and 4 pixels taller than the base: a 16x16 base
		// with a 16x16 overlay gives a 16x20 image.
		int width = baseWidth > transWidth ? baseWidth : transWidth;
		int height = baseHeight + 4;
		Image scaledOverlay = overlayIcon.getImage().getScaledInstance(width,
				(baseHeight - 6), Image.SCALE_SMOOTH);

		retVal = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

		Graphics g = retVal.getGraphics();

		// The base is painted first with its own graphics context, so the overlay painted next
		// lands on top.
		baseIcon.paintIcon(base, g, 0, 0);

		g.dispose();
		g = retVal.getGraphics();

		// The overlay is drawn at its own size, 8 pixels below the top edge.
		overlayIcon.paintIcon(base, g, 0, 8);

		return retVal;
	}

	/**
	 * Copies any icon into a same-sized ARGB image that stays transparent wherever the icon paints
	 * nothing; a null icon gives null.
	 */
	public static Image iconToImage(Icon icon) {
		if (icon == null)
			return null;

		BufferedImage retVal = null;

		int height = icon.getIconHeight();
		int width = icon.getIconWidth();

		retVal = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

		Graphics g = retVal.getGraphics();

		icon.paintIcon(base, g, 0, 0);
		g.dispose();
		return retVal;
	}

}
