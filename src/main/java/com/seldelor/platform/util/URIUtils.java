package com.seldelor.platform.util;

import com.ibm.cdb.platform.ip.IpSimple;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds and reads the URIs that name captured files and contents. A file on a host is named
 * <code>file://host/path</code>; a Windows path is written with forward slashes behind a leading
 * slash (C:\dir\f.ini becomes /C:/dir/f.ini) and unmangleWindowsPath gives it back. Contents that
 * are no files are named after the model class that holds them:
 * <code>ClassName:path#name</code>. Characters a URI may not hold (blanks, for example) are
 * escaped, and the URI's getPath() gives the path back as it was.
 */
public final class URIUtils {

  private static final Logger LOG = LogFactory.getLogger(URIUtils.class);

  private static final String FILE_SCHEME = "file";

  private static final Pattern SERVER_URI = Pattern.compile("^([A-Za-z][A-Za-z0-9+.-]*)://([^/]*)(/.*)?$");
  private static final Pattern DRIVE = Pattern.compile("^/*([A-Za-z]:.*)$");
  private static final Pattern ESCAPE = Pattern.compile("%[0-9A-Fa-f]{2}");

  private URIUtils() {
  }

  /**
   * The URI of a file on a host, the path given in the form of the host's system.
   *
   * @throws IllegalArgumentException when host and path make no URI
   */
  public static URI newURI(String host, String path) {
    return newURI(host, path, true);
  }

  /**
   * The URI of a file on a host, the host given by its address.
   */
  public static URI newURI(IpSimple ip, String path) {
    return newURI(ip == null ? null : ip.getStringNotation(), path, true);
  }

  /**
   * The URI of a file on a host. With mangle, a path in Windows form (backslashes, drive letter)
   * is first written as a URI path; without it the path is taken as it is given.
   *
   * @throws IllegalArgumentException when host and path make no URI
   */
  public static URI newURI(String host, String path, boolean mangle) {
    String uriPath = path == null ? "" : path;
    if (mangle) {
      uriPath = uriPath.replace('\\', '/');
    }
    // a URI with a host needs an absolute path
    if (!uriPath.startsWith("/")) {
      uriPath = "/" + uriPath;
    }
    try {
      return new URI(FILE_SCHEME, host, uriPath, null);
    } catch (URISyntaxException e) {
      LOG.debug("newURI(" + host + ", " + path + "): " + e.getMessage());
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  /**
   * The URI of a content that is no file, such as a command's output: its scheme is the simple
   * name of the model class that holds the content, path names where it was taken (for example
   * host/system) and name what it is.
   *
   * @throws IllegalArgumentException when the parts make no URI
   */
  public static URI newURI(Class<?> modelClass, String path, String name) {
    try {
      return new URI(modelClass.getSimpleName(), path, name);
    } catch (URISyntaxException e) {
      LOG.debug("newURI(" + modelClass + ", " + path + ", " + name + "): " + e.getMessage());
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  /**
   * Reads a URI string as built by the other methods; a string that is not strictly a URI (a
   * plain path, or one with blanks) is escaped first. Null when the string makes no URI.
   */
  public static URI newURI(String uriString) {
    if (uriString == null) {
      return null;
    }
    try {
      return new URI(uriString);
    } catch (URISyntaxException e) {
      LOG.debug("newURI(" + uriString + "): " + e.getMessage());
    }
    try {
      Matcher m = SERVER_URI.matcher(uriString);
      if (m.matches()) {
        String host = m.group(2).length() == 0 ? null : m.group(2);
        return new URI(m.group(1), host, m.group(3), null);
      }
      return new URI(null, null, uriString, null);
    } catch (URISyntaxException e) {
      LOG.debug("newURI(" + uriString + "): " + e.getMessage());
      return null;
    }
  }

  /**
   * Gives back the Windows form of a path taken from a URI: "/C:/dir/f.ini" becomes
   * "C:\dir\f.ini" and "//server/share/f" becomes "\\server\share\f". A path already in Windows
   * form is returned unchanged.
   */
  public static String unmangleWindowsPath(String path) {
    if (path == null) {
      return null;
    }
    String result = path;
    Matcher m = DRIVE.matcher(result);
    if (m.matches()) {
      result = m.group(1);
    }
    return result.replace('/', '\\');
  }

  /**
   * Removes the escapes left in a Unix path that was escaped more than once (a blank written as
   * %2520 becomes %20 and then a blank).
   */
  public static String uriDecodingForUnix(String path) {
    if (path == null) {
      return null;
    }
    String result = path;
    while (ESCAPE.matcher(result).find()) {
      String decoded = decode(result);
      if (decoded.equals(result)) {
        break;
      }
      result = decoded;
    }
    return result;
  }

  private static String decode(String s) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    StringBuffer out = new StringBuffer();
    for (int i = 0; i < s.length(); ) {
      char c = s.charAt(i);
      if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
        bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
        i += 3;
        continue;
      }
      flush(bytes, out);
      out.append(c);
      i++;
    }
    flush(bytes, out);
    return out.toString();
  }

  private static boolean isHex(char c) {
    return Character.digit(c, 16) >= 0;
  }

  private static void flush(ByteArrayOutputStream bytes, StringBuffer out) {
    if (bytes.size() > 0) {
      try {
        out.append(bytes.toString("UTF-8"));
      } catch (UnsupportedEncodingException e) {
        out.append(bytes.toString());
      }
      bytes.reset();
    }
  }
}
