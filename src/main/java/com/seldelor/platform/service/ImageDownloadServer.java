package com.seldelor.platform.service;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

/**
 * The images the clients download, on the server's web port (com.seldelor.web.port):
 * <code>GET /images/servlet/ImageDownloadServlet?fileName=&lt;name&gt;</code> answers the file of
 * that name under the images directory of the home (the splash image, the custom server icons of
 * images/custom and the tree icons of images/custom/tree); 404 for any other name.
 */
public class ImageDownloadServer implements HttpHandler {

  private static final Logger LOG = LogFactory.getLogger(ImageDownloadServer.class);

  /** The address the clients download from. */
  public static final String PATH = "/images/servlet/ImageDownloadServlet";

  private HttpServer server_;

  /**
   * Starts serving; a web port that can't be had leaves the clients without images (they say so
   * at their login), not the server without its services.
   */
  public void start() {
    try {
      server_ = HttpServer.create(new InetSocketAddress(Props.getWebPort()), 0);
    } catch (IOException e) {
      LOG.error("Can't serve the images at port " + Props.getWebPort() + ": " + e);
      return;
    }
    server_.createContext(PATH, this);
    server_.start();
    LOG.info("Serving the images of " + getImagesDir() + " at port " + Props.getWebPort() + PATH);
  }

  public void stop() {
    if (server_ != null) {
      server_.stop(0);
      server_ = null;
    }
  }

  private static File getImagesDir() {
    return new File(Props.getHome(), "images");
  }

  public void handle(HttpExchange exchange) throws IOException {
    try {
      String query = exchange.getRequestURI().getRawQuery();
      String name = null;
      for (String parameter : query == null ? new String[0] : query.split("&")) {
        if (parameter.startsWith("fileName=")) {
          name = URLDecoder.decode(parameter.substring("fileName=".length()), "UTF-8");
        }
      }
      File images = getImagesDir().getCanonicalFile();
      File file = name == null ? null : new File(images, name).getCanonicalFile();
      if (file == null || !file.isFile() || !file.getPath().startsWith(images.getPath() + File.separator)) {
        LOG.debug("No image " + name + " to download");
        exchange.sendResponseHeaders(404, -1);
        return;
      }
      byte[] bytes = Files.readAllBytes(file.toPath());
      exchange.sendResponseHeaders(200, bytes.length);
      OutputStream out = exchange.getResponseBody();
      out.write(bytes);
      out.close();
    } finally {
      exchange.close();
    }
  }
}
